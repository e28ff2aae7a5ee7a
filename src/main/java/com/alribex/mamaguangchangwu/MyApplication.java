package com.alribex.mamaguangchangwu;

import android.content.Context;

import bi.m_2;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.PlatformConfig;

import app.config.AppConfig2;

import f0.a_2;

import base.AppUserManager;

public class MyApplication extends BaseApplication{

	public static MyApplication instance2;
	public static String channel;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		a_2.k(base);
	}

	@Override
	public void initChannelSdk(){
		PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
		PlatformConfig.setWXFileProvider("com.alribex.mamaguangchangwu.jgqq.fileProvider");
		PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		PlatformConfig.setQQFileProvider("com.alribex.mamaguangchangwu.jgqq.fileProvider");
		Tencent.setIsPermissionGranted(true);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Static flags persist as long as the process, so they are reset on every process start.
		HomeActivity.isActive = false;
		BaseApplication.flagT = false;
		instance2 = this;
		channel = AppConfig2.platformType;
		TrStatic.initConfig(instance2, AppConfig2.gcwApiUrl, AppConfig2.appKey,channel,AppConfig2.wuqusPath,AppConfig2.packageName,AppConfig2.socketHost,AppConfig2.platformType,AppConfig2.analyticsAppId,AppConfig2.umengKey,AppConfig2.shareSecret);
		// Any package name containing ".jgqq" sets flagT; initSdk() also sets it for the vivo
		// channel.
		if (TrStatic.appPackage.indexOf(".jgqq") > -1){
			BaseApplication.flagT = true;
		}
		userManager = new AppUserManager();
		getProcessName(this);
		initSdks(instance2);
		new com.example.threelibrary.util.AppInitializer().init();
		// SDK setup runs at startup only once "friendsMessage" has been stored; otherwise it waits
		// for the event with code 999991.
		if (!StringUtils.isEmpty(baseStorageManager.getString("friendsMessage"))) {
			initSdk();
		}
	}


	@Override
	@m_2
	public void onEvent(EventMessage msg) {
		// Can run initSdk() again if the event arrives after startup setup already happened.
		if (msg.getCode() == 999991) {
			initSdk();
		}
	}
	public void initAdConfig(){
		txAdKeyHolder.setTengxunAdAPPID(AppConfig2.qqAppId);
		txAdKeyHolder.setTengxunSplashPosID(AppConfig2.adSlotId1);
		txAdKeyHolder.setTengxunVideoPosID(AppConfig2.adSlotId2);
		txAdKeyHolder.setTengxunVideoPosID_H(AppConfig2.adSlotId3);
		txAdKeyHolder.setTengxunVideoStart_Hokan(AppConfig2.adSlotId4);
		txAdKeyHolder.setTengxunVideoEnd_Hokan(AppConfig2.adSlotId5);
		txAdKeyHolder.setTengxunChapingFull(AppConfig2.adSlotId6);

		ttAdKeyHolder.setToutiaoappId(AppConfig2.bannerSlotId);
		ttAdKeyHolder.setToutiaoContentappId(AppConfig2.feedSlotId);
		ttAdKeyHolder.setToutiaoSplash(AppConfig2.splashSlotId);
		ttAdKeyHolder.setToutiaoBanner(AppConfig2.interstitialSlotId);
		ttAdKeyHolder.setToutiaoHaokanRecomment(AppConfig2.videoSlotId);
		ttAdKeyHolder.setToutiaoLittleBanner(AppConfig2.nativeSlotId);
		ttAdKeyHolder.setToutiaoChapingFull(AppConfig2.rewardSlotId);

		bdAdKeyHolder.setBaiduAppSid(AppConfig2.buglyAppKey);
		bdAdKeyHolder.setBaiduKaiping(AppConfig2.tencentAdAppId2);
		bdAdKeyHolder.setBaiduAppCustomKaipingFromXinxiLiu(AppConfig2.tencentAdAppId1);
	}
	public void initSdk() {
		if (TrStatic.getChannel().equals("vivo")){
			BaseApplication.flagT = true;
		}
		String packageName = getProcessName(this);
		// only the main process (or an unknown one) sets up the SDKs
		if (packageName.equals(AppConfig2.packageName) || StringUtils.isEmpty(packageName)) {
			initPrivacyAndOaid();
			initAdConfig();
			TrStatic.handlePageOpen("MyApplication");
			onSdkReady();
			// Media libraries load on a background thread, so onSdkReady() runs before they are
			// ready.
			new Thread(){
				public void run() {
					initMediaLibs(instance2);
				}
			}.start();
		}
	}

	/**
	 * Empty by default; subclasses can override it to run after ad config and page-open handling.
	 */
	public void onSdkReady() {}
}

/*
 * Sets up the application process: multidex, share-platform keys, the global TrStatic
 * configuration and the user manager. The heavier SDK setup in initSdk runs at startup only when
 * stored "friendsMessage" is non-empty; otherwise it runs when an EventMessage with code 999991
 * arrives. initSdk works only in the main process, loading ad keys, then calling onSdkReady, then
 * loading media libraries on a new thread.
 */
package com.alribex.mamaguangchangwu;

import android.content.Context;

import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.PlatformConfig;

import app.config.AppConfig2;

import androidx.multidex.MultiDex;

import base.AppUserManager;

public class MyApplication extends BaseApplication{

	public static MyApplication instance2;
	public static String channel;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Multidex must be installed here, before classes from secondary dex files are loaded.
		MultiDex.install(base);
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
		HomeActivity.isActive = false;
		// flagT is reset on every start and then set to true when the package name contains
		// ".jgqq". initSdk also sets it for the "vivo" channel.
		BaseApplication.flagT = false;
		instance2 = this;
		channel = AppConfig2.platformType;
		TrStatic.init(instance2, AppConfig2.gcwApiUrl, AppConfig2.appKey,channel,AppConfig2.wuqusPath,AppConfig2.packageName,AppConfig2.socketHost,AppConfig2.platformType,AppConfig2.analyticsAppId,AppConfig2.umengKey,AppConfig2.shareSecret);
		if (TrStatic.appPackageName.indexOf(".jgqq") > -1){
			BaseApplication.flagT = true;
		}
		userManager = new AppUserManager();
		getProcessName(this);
		initSdks(instance2);
		new com.example.threelibrary.util.AppInitializer().init();
		// A stored "friendsMessage" value triggers full SDK setup at launch; without one, setup
		// waits for event code 999991.
		if (!StringUtils.isEmpty(storageManager.getString("friendsMessage"))) {
			initSdk();
		}
	}


	@Override
	@Subscribe
	public void onEvent(EventMessage msg) {
		if (msg.getCode() == 999991) {
			initSdk();
		}
	}
	/**
	 * Copies the configured ad app and slot ids into the three ad key holders; initSdk calls it
	 * before the page-open tracking and onSdkReady.
	 */
	public void initAdConfig(){
		txAdKey.setTengxunAdAPPID(AppConfig2.qqAppId);
		txAdKey.setTengxunSplashPosID(AppConfig2.adSlotId1);
		txAdKey.setTengxunVideoPosID(AppConfig2.adSlotId2);
		txAdKey.setTengxunVideoPosID_H(AppConfig2.adSlotId3);
		txAdKey.setTengxunVideoStart_Hokan(AppConfig2.adSlotId4);
		txAdKey.setTengxunVideoEnd_Hokan(AppConfig2.adSlotId5);
		txAdKey.setTengxunChapingFull(AppConfig2.adSlotId6);

		ttAdKey.setToutiaoappId(AppConfig2.bannerSlotId);
		ttAdKey.setToutiaoContentappId(AppConfig2.feedSlotId);
		ttAdKey.setToutiaoSplash(AppConfig2.splashSlotId);
		ttAdKey.setToutiaoBanner(AppConfig2.interstitialSlotId);
		ttAdKey.setToutiaoHaokanRecomment(AppConfig2.videoSlotId);
		ttAdKey.setToutiaoLittleBanner(AppConfig2.nativeSlotId);
		ttAdKey.setToutiaoChapingFull(AppConfig2.rewardSlotId);

		bdAdKey.setBaiduAppSid(AppConfig2.buglyAppKey);
		bdAdKey.setBaiduKaiping(AppConfig2.tencentAdAppId2);
		bdAdKey.setBaiduAppCustomKaipingFromXinxiLiu(AppConfig2.tencentAdAppId1);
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
			// Media libraries are initialised on a separate thread, so initSdk returns without
			// waiting for them.
			new Thread(){
				public void run() {
					initMediaLibs(instance2);
				}
			}.start();
		}
	}

	/**
	 * An empty hook called once SDK setup has finished in the main process; subclasses can
	 * override it.
	 */
	public void onSdkReady() {}
}

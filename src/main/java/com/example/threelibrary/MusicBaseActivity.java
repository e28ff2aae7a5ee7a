/*
 * Abstract base for the app's activities, set up when a subclass calls a Minit overload, which
 * fills context, thisActivity, the intent extras, shared preferences, the title bar and the
 * loading popup that later methods read. Activities exchange EventBus EventMessage codes: onEvent
 * and doEvent handle play, pause, stop, float-window and cast codes, and the helpers post codes
 * back. Text reading runs from play through playBaidu, a local server on the port kept in
 * BaseApplication.instance.pendingCode, a 121212 message to myhandler, and playReadMp3, whose
 * DynamicTSPlayer events drive the floating read-text window. With hasMusic set, a bound music
 * service feeds the rotating cover header through the same handler.
 */
package com.example.threelibrary;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import base.BaseMethod;

import com.allen.library.SuperTextView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.arialyy.aria.core.Aria;
import com.example.MyChapingActivity;
import com.example.NormalWebViewActivity;
import com.example.threelibrary.XPopup.FolderPopup;
import com.example.threelibrary.database.down.DownFile;
import com.example.threelibrary.model.BuildConfigBean;
import com.example.threelibrary.model.CastObject;
import com.example.threelibrary.model.CommonResult;
import com.example.threelibrary.model.Config;
import com.example.threelibrary.model.DLNADeviceBean;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.XimaMp3;
import com.example.threelibrary.service.BaseMusicService;
import com.example.threelibrary.service_download.BaseDownloadAriaService;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.AppSetup;
import com.example.threelibrary.util.CodecUtils;
import com.example.threelibrary.util.CommonResult2;
import com.example.threelibrary.util.DeviceIdUtils;
import com.example.threelibrary.util.DialogParams;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ReadTextUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.ServiceUtils;
import com.example.threelibrary.util.StopWatch;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.roundImage.RoundedImageView;
import com.example.threelibrary.view.title.CommonTitleBar;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.internal.ThemeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jgl.baselibrary.model.ShareInfo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.custom.PopupNotificationPermission;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import dialog.PrivacyDialog;
import event.NoticeVoteEvent;
import logging.Logger;
import app.mine2.MineFragment;
import app.permission.CameraPermissionHandler;
import app.permission.PermissionRequester;
import app.photo.PhotoCategoryFragment;
import app.photo.PhotoListFragment;
import player.DynamicTSPlayer;
import app.space.SpaceFragment;
import storage.StorageEntry;
import app.visitor.VisitorFragment2;
import app.visitor.VisitorTabFragment;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Stack;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

import org.fourthline.cling.model.meta.Device;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Subclasses extend this activity and get hooks that do nothing or little here, such as
 * dobusiness, openCameraCallBack, doHandler, canAdCallBack and the music-service getters; the
 * EasyPermissions callbacks implemented below receive results for requests made through
 * EasyPermissions.
 */
public abstract class MusicBaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Read only by initStatusBar; a subclass that sets it false before Minit keeps ImmersionBar
     * from styling the status bar.
     */
    public boolean barInit = true;
    /**
     * Holds the same key that the shared-element overload of startActivityByAnim writes as a
     * literal into the launched intent.
     */
    public static final String start_share_ele = "start_with_share_ele";
    /**
     * Message what-code used by sendMsg(String); doHandler turns such a message into a toast of
     * msg.obj.
     */
    public final int TOAST = 10002;
    /**
     * Default title; setTitle replaces it with the launching intent's title extra when one is
     * present, then writes it to the toolbar and the common title bar.
     */
    public String titleBar = "详情";
    /**
     * Static copy taken once when this class is initialized, so a later reassignment of
     * BaseApplication.bookDb is not seen here.
     */
    public static DbManager dbBook = BaseApplication.bookDb;
    /**
     * Uptime in ms of the last launch checked by startActivitySelfCheck; together with
     * mActivityJumpTag it suppresses a repeat launch of the same target within 500 ms.
     */
    private long mActivityJumpTime;
    public Context Mcontext;
    public MusicBaseActivity dActivity;
    public boolean musicActivity = false;
    public int TTSplaybackState;
    private String mActivityJumpTag;
    public BaseMusicService musicService;
    public BaseDownloadAriaService baseDownloadAriaService;
    public String currentClassSuijizhi = TrStatic.generateUuid();
    public int activity_random_id = BaseApplication.memoryCache.nextUnique();
    /**
     * Tags built in the constructor from the class name and the creation time; EasyFloat windows
     * are created, looked up and dismissed by these tags, so each instance addresses its own
     * floating windows.
     */
    public String showFloatReatTextTag;
    public String showDebugFloatButton;
    /**
     * Set once by createFloatReadTxt, and hasCreateDebugButton by createDebugFloatButton; neither
     * is cleared in this class, so each instance builds each floating window at most once.
     */
    public boolean hasCreate;
    public boolean hasCreateDebugButton;
    /**
     * True from initFunActivity until onDestroy; myhandler's header updates and the delayed
     * runnables in initFunActivity check it so they do nothing once the activity is destroyed.
     */
    public boolean isRunning = false;
    /**
     * Created by the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the activity. onDestroy sets it to null, which is why every sendMsg overload
     * checks it first.
     */
    public Handler myhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the header messages are gated by isRunning: what 1 shows or hides the rotating
            // cover according to playStatus, and what 2 reloads its image.
            if (isRunning) {
                if (msg.what == 1) {
                    if (playStatus) {
                        context.toString();
                        // header stays null unless initMusic found R.id.mp3_cirle in the layout,
                        // so activities without that view ignore these messages.
                        if (header != null) {
                            header.setVisibility(View.VISIBLE);
                            giveHeaderImg();
                        }
                    } else {
                        if (header != null) {
                            header.setVisibility(View.GONE);
                        }
                    }
                }
                if (msg.what == 2) {
                    giveHeaderImg();
                }
            }
            // Every message, including TOAST and 121212, reaches doHandler whether or not the
            // activity is running; a subclass can override doHandler to add its own codes.
            doHandler(msg);
        }

    };
    /**
     * Copied from the launching extras in initFunActivity; getDParams appends them with + "", so
     * an absent value reaches the server as the text null.
     */
    public String queryCunMId;
    public String queryUuid;
    /**
     * Both point at the "user" preferences file and are assigned in initFunActivity; the profile
     * getters read sharedPreferences and throw NullPointerException if called before Minit.
     */
    protected SharedPreferences.Editor editor;
    protected SharedPreferences sharedPreferences;
    /**
     * Last popup shown by addSongSheet.
     */
    public BasePopupView xPopup;
    /**
     * Built in initFunActivity as a loading popup that the back key does not dismiss;
     * dismissLoadingDialog needs it to exist.
     */
    public LoadingPopupView loading;
    /**
     * Latest isPlaying value from the music service listener; myhandler's what 1 branch reads it
     * to show or hide the header.
     */
    public boolean playStatus;
    /**
     * Views a subclass may assign; playBaidu's failure path resets them only when all three are
     * non-null.
     */
    public RoundLinearLayout ttsLoading;
    public RoundedImageView play;
    public RoundedImageView tvOpenMainPause;
    public ImageView header;
    public long startTime;
    /**
     * Extras of the launching intent, set in initFunActivity; paramBundle is null when the
     * activity was started without extras, which getParamInt and getParamString turn into 0 and
     * null.
     */
    public Bundle paramBundle = null;
    public Intent paramIntent = null;
    /**
     * Created in getLocationOptions and started by canLocationCallBack; its listener stops it
     * after the first fix.
     */
    public AMapLocationClient mLocationClient = null;
    public CommonTitleBar commonTitleBar;
    public TextView title_text;
    public TextView title;
    public CommonResult myCommonResult;
    /**
     * Built by initMusic; startService and onDestroy bind and unbind through it, and startService
     * skips binding while it is null.
     */
    public ServiceConnection mServiceConnection;
    /**
     * context and thisActivity both hold the activity passed to initFunActivity; most helpers use
     * thisActivity as the Context for popups, intents and permission requests.
     */
    public Context context;
    public AppCompatActivity thisActivity;
    public String apiResult = "";
    public boolean barFit = true;
    /**
     * Status bar color resource for initStatusBar; it is replaced by R.color.darkMain when
     * userLevel is "21".
     */
    public int barColor = R.color.main;
    public boolean seekbarState = true;
    public ShareInfo shareInfo = null;
    public boolean isPortrait = true;
    public boolean webLoaded = false;
    /**
     * Read by initFunActivity to register with EventBus and by onDestroy to unregister, so it must
     * keep the same value between those two calls.
     */
    public boolean hasEvenBus = true;
    /**
     * Loaded from the MEIWEI preferences only when userLevel is 23 or 25; setTitle uses it for
     * level 23 to pick toolbar and status bar colors.
     */
    public boolean darkMode;
    public Intent serviceIntent = null;
    public Intent donwServiceIntent = null;
    /**
     * Folder list from the last getFolderList response; addSongSheet's confirm compares the user's
     * selection with it to decide whether a request is needed.
     */
    public List<SuperBean> folderList = new ArrayList<>();
    /**
     * Main-looper handler that schedules updateProgressAction; onDestroy removes the pending
     * action.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    public FolderPopup folderPopup = null;
    public SuperBean folderSuperBean;
    /**
     * Set by startDog; Minit shows a reminder toast on HomeActivity while it is still false.
     */
    public boolean hasStartDog = false;
    /**
     * fun, detailType, id and mId come from the launching extras in initFunActivity; fun becomes 0
     * when the extra is missing, and detailType stays null unless the extra is non-empty.
     */
    public int fun = 0;
    public String detailType = null;
    /**
     * After initFunActivity this holds the id int extra, or -1 when there is none, because the
     * later getIntExtra call with default -1 overwrites the Bundle.getInt value.
     */
    public int id = -1;
    public String mId = null;
    /**
     * Fully qualified runtime class name; initFunActivity assigns the same value again, while
     * activityName holds the simple name parsed from toString.
     */
    public String className = getClass().getName();
    public String activityName = "";
    /**
     * Current track of the music service, refreshed on prepare, track change, playing change and
     * resume; giveHeaderImg loads its large cover into header.
     */
    public XimaMp3 ximaMp3;
    /**
     * ExoPlayer created by playM3U8 or playReadMp3 and released in onDestroy; the event codes
     * handled in doEvent and the phone listener act on it when non-null.
     */
    public ExoPlayer mPlayer;
    private SharedPreferences prefs;
    /**
     * One DynamicTSPlayer per activity: playReadMp3 stops and releases the previous one before
     * creating the next, and onDestroy releases the last.
     */
    public DynamicTSPlayer dynamicTSPlayer;
    /**
     * duration and position are copied from the music service's onProgress callback.
     */
    public long duration = 0L;
    public long position = 0L;
    private ObjectAnimator mCircleAnimator;
    /**
     * Local server started by startTtsServer when playBaidu cannot reach the port stored in
     * BaseApplication.instance.pendingCode.
     */
    TtsRequestHandler httpTtsServer;
    List<XimaMp3> collection = new ArrayList<>();
    /**
     * Set true after startService binds or startDownService starts the download service.
     */
    private boolean hasBindService = false;
    /**
     * True only while a ringing call has paused a playing mPlayer, so the idle state resumes just
     * the playback that the ring interrupted.
     */
    private boolean phoneCallAnswered = false;
    private SwipeBackActivityHelper mHelper;

    // 来电时暂停播放，通话结束后恢复
    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        // States arrive as TelephonyManager CALL_STATE values; ringing, off-hook and idle are the
        // three handled.
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            // The ring branch pauses only when the ring stream volume is above 0 and mPlayer is
            // playing, so a silent ring leaves playback running.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                if (((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_RING) > 0) {
                    Logger.log("当电话打进来时");
                    if (mPlayer != null && mPlayer.isPlaying()) {
                        phoneCallAnswered = true;
                        mPlayer.pause();
                    }
                }
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                // Off-hook pauses without setting phoneCallAnswered, so idle resumes playback only
                // when the call first rang while mPlayer was playing; an exception from pause is
                // ignored.
                if (mPlayer != null) {
                    try {
                        mPlayer.pause();
                    } catch (Exception e) {
                    }
                }
                Logger.log("接电话");
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                // Resumes once and clears the flag; if something else already restarted playback,
                // the flag stays set until an idle state finds mPlayer paused.
                if (mPlayer != null && phoneCallAnswered && !mPlayer.isPlaying()) {
                    mPlayer.play();
                    phoneCallAnswered = false;
                }
                Logger.log("闲置状态");
            }
        }
    };

    /**
     * Tags join a prefix, the runtime class name and the construction time, e.g.
     * createFloatReadTxt + com.example.DetailActivity + 1000, so instances created at different ms
     * get separate floating windows.
     */
    public MusicBaseActivity() {
        showFloatReatTextTag = "createFloatReadTxt" + className + System.currentTimeMillis();
        showDebugFloatButton = "open_debug_activity" + className + System.currentTimeMillis();
    }

    /**
     * Delegates to Activity.recreate, which rebuilds the activity as a new instance, so every
     * field of this class starts over.
     */
    public static void restartActivity(Activity activity) {
        activity.recreate();
    }

    /**
     * Generic findViewById: the result type is inferred from the assignment, so a wrong target
     * type fails with ClassCastException at the call site, and an unknown id returns null.
     */
    protected <T extends View> T $(int paramInt) {
        return super.findViewById(paramInt);
    }

    /**
     * Toolbar navigation target set in setTitle; it just finishes the activity.
     */
    public void active_back(View v) {
        finish();
    }

    /**
     * Opens the folder picker for one item: the item is kept in folderSuperBean, the popup is
     * shown with the folderList loaded earlier, and getFolderList then refreshes it. getFolderList
     * and the confirm handler both read folderSuperBean, so a later call replaces the item they
     * use.
     */
    public void addSongSheet(SuperBean superBean) {
        folderSuperBean = superBean;
        folderPopup = new FolderPopup(thisActivity, folderSuperBean);
        folderPopup.setCommonListener(new FolderPopup.CommonListener() {
            @Override
            public void onConfirm(List list) {
                // An unchanged selection, compared as JSON against the last fetched folderList,
                // closes the popup without a request.
                if (TrStatic.jsonEquals(list, folderList)) {
                    folderPopup.dismiss();
                } else {
                    //处理要选择的list，来做关联关系的增减
                    String mIdListStr = "";
                    // Builds a comma list of the checked folders' mIds with a trailing comma, e.g.
                    // A and C checked with B unchecked gives "A,C,"; no checked item sends an
                    // empty string.
                    for (int i = 0; i < list.size(); i++) {
                        SuperBean renshu = (SuperBean) list.get(i);
                        if (renshu.getChecked() == 1) {
                            mIdListStr = mIdListStr + renshu.getmId() + ",";
                        }
                    }
                    // The item's mId, fun and detailType travel with the list; the popup closes
                    // only on success, while an error shows a toast and leaves it open.
                    RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/insertFolderRelation");
                    params.addQueryStringParameter("mIdListStr", mIdListStr);
                    params.addQueryStringParameter("song_mId", folderSuperBean.getmId());
                    params.addQueryStringParameter("fun", folderSuperBean.getFun() + "");
                    params.addQueryStringParameter("detailType", folderSuperBean.getDetailType() + "");
                    TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            TrStatic.showToastMessage("添加失败");
                        }

                        @Override
                        public void onSuccess(String result, int typeCode) {
                            ResultBean<SuperBean> myclassResult = ResultParser.parseEncodedList(result, SuperBean.class);
                            folderPopup.dismiss();
                            TrStatic.showToastMessage("添加成功");
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            }

            @Override
            public void clickItem(SuperBean superBean, int pos) {
                String name = superBean.getName();
                if (name.equals("人工客服")) {

                } else if (name.equals("加入QQ群")) {

                }
            }
        });
        // The popup first shows the list from the previous fetch, which may belong to another
        // item, until getFolderList replaces it.
        folderPopup.setSuperBeanList(folderList);
        folderPopup.setTitle(folderSuperBean.getTitle());
        xPopup = new XPopup.Builder(thisActivity).asCustom(folderPopup).show();
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                getFolderList();
            }
        }, 0);
    }


    /**
     * Starts a DLNA device search on the shared DLNACastManager; found devices reach the listener
     * registered by startDLNAService.
     */
    public void autoStartSearch() {//自动开始搜索
        DLNACastManager.getInstance().search(null, 60);
    }

    /**
     * Checks the phone-state, location and storage group; when all are held it runs
     * canDownLoadCallBack and returns true, otherwise it starts an EasyPermissions request with
     * code 1004 and returns false.
     */
    @AfterPermissionGranted(1004)
    public boolean canAd() {
        String[] localPermissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, localPermissions)) {
            canDownLoadCallBack();
            return true;
        } else {
            EasyPermissions.requestPermissions(this, "运行需要的权限哦", 1004, localPermissions);
            return false;
        }
    }

    /**
     * Subclass hook; the base version only shows a toast when BaseApplication.isDebugServer is
     * set.
     */
    public void canAdCallBack() {
        if (BaseApplication.isDebugServer) {
            TrStatic.showToast("请在子Activity实现这个方法");
        }
    }

    /**
     * Returns true and runs canBackgroundLocationCallBack at once when the permission is held;
     * otherwise it shows a dialog with content, requests the permission from the dialog's
     * callback, returns false straight away, and runs the callback later only if every permission
     * was granted.
     */
    public boolean canBackgroundLocation(String content) {
        String[] localPermissions = new String[]{
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
        };
        if (XXPermissions.isGranted(this, localPermissions)) {
            canBackgroundLocationCallBack();
            return true;
        } else {
            TrStatic.showConfirmCallbackDialog(content, new TrStatic.OnCommonListener() {
                @Override
                public void callback(CommonResult2 result) {
                    XXPermissions.with(thisActivity).permission(localPermissions).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            canBackgroundLocationCallBack();
                        }
                    });
                }
            });

            return false;
        }
    }

    /**
     * Posts event code 1002311 so other activities can react; subclasses override to act on the
     * grant.
     */
    public void canBackgroundLocationCallBack() {
        TrStatic.postEventCode(1002311);
        if (BaseApplication.isDebugServer) {
            TrStatic.showToast("请在子Activity实现这个方法canBackgroundLocationCallBack");
        }
    }

    /**
     * Same flow as canBackgroundLocation for video media and camera. Cache1001 is read before the
     * check, so a later grant still posts the value as it was at call time; event 10021 is routed
     * by doEvent to openCameraCallBack, which decides whether Cache1001 is removed.
     */
    public boolean canCamera(String content) {
        String[] localPermissions = new String[]{
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA};
        String imageType = TrStatic.getCachedString("Cache1001");
        if (XXPermissions.isGranted(this, localPermissions)) {
            sendEvent(10021, imageType);
            return true;
        } else {
            TrStatic.showConfirmCallbackDialog(content, new TrStatic.OnCommonListener() {
                @Override
                public void callback(CommonResult2 result) {
                    XXPermissions.with(thisActivity).permission(localPermissions).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            sendEvent(10021, imageType);
                        }
                    });
                }
            });
            return false;
        }
    }

    /**
     * Subclass hook; the base version only shows a debug toast.
     */
    public void canCameraCallBack() {
        if (BaseApplication.isDebugServer) {
            TrStatic.showToast("请在子Activity实现这个方法");
        }
    }

    /**
     * Same flow for MANAGE_EXTERNAL_STORAGE; a grant posts event 10023 through
     * canDownLoadCallBack.
     */
    public boolean canDownLoad(String content) {
        String[] localPermissions = new String[]{
                Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(this, localPermissions)) {
            canDownLoadCallBack();
            return true;
        } else {
            TrStatic.showConfirmCallbackDialog(content, new TrStatic.OnCommonListener() {
                @Override
                public void callback(CommonResult2 result) {
                    XXPermissions.with(thisActivity).permission(localPermissions).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            canDownLoadCallBack();
                        }
                    });
                }
            });

            return false;
        }
    }

    public void canDownLoadCallBack() {
        TrStatic.postEventCode(10023);
        BaseApplication.isDebugServer.booleanValue();
    }

    /**
     * content is shown in the confirmation dialog, content2 in an explanation popup that stays up
     * while the system request is pending. The popup is dismissed on denial and on any grant
     * result; canLocationCallBack runs only when both location permissions are granted.
     */
    public boolean canLocation(String content, String content2) {
        String[] localPermissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        if (XXPermissions.isGranted(this, localPermissions)) {
            canLocationCallBack();
            return true;
        } else {
            TrStatic.showConfirmCallbackDialog(content, new TrStatic.OnCommonListener() {
                @Override
                public void callback(CommonResult2 result) {
                    PopupNotificationPermission popupNotificationPermission = TrStatic.showNotificationPermissionDefault("位置权限使用说明", content2, R.drawable.location);
                    XXPermissions.with(thisActivity).permission(localPermissions).request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            popupNotificationPermission.dismiss();
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if (never) {
                                //用户勾选了'不再提示'
                                TrStatic.showPermissionDialog();
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                //只有部分权限获取成功
                                popupNotificationPermission.dismiss();
                                return;
                            }
                            popupNotificationPermission.dismiss();
                            canLocationCallBack();

                        }
                    });
                }
            });

            return false;
        }
    }

    /**
     * Posts 100231, then starts one location fix when hasGaodeMap or justLocation is set;
     * getLocationOptions builds the client and its listener, and any exception from creating or
     * starting it is only printed.
     */
    public void canLocationCallBack() {
        TrStatic.postEventCode(100231);
        if (BaseApplication.isDebugServer) {
            TrStatic.showToast("盛情成功了");
        }
        BuildConfigBean buildConfigBean = BaseApplication.buildConfig;
        if (!buildConfigBean.hasGaodeMap && !buildConfigBean.justLocation) {
            TrStatic.showToastMessage("需要高德sdk");
        } else {
            try {
                getLocationOptions();
                mLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects only the missing permissions, e.g. phone state granted and the other three missing
     * gives an array of three, and asks with code 1004 through the platform API; nothing is
     * requested when all four are held. Results return to onRequestPermissionsResult, which does
     * not pass code 1004 on to EasyPermissions.
     */
    public void checkAndRequestPermission() {
        List<String> permissionList = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionList.size() != 0) {
            String[] permissions = new String[permissionList.size()];
            permissionList.toArray(permissions);
            requestPermissions(permissions, 1004);
        }
    }

    /**
     * Posts 100232 with the user's answer as data.
     */
    public void checkCanLocationResult(Boolean isAgree) {
        TrStatic.postEvent(100232, isAgree);
        BaseApplication.isDebugServer.booleanValue();
    }

    /**
     * Called from onResume: an activity not on this list reopens the home activity when
     * userManager reports it is not running, and toasts when userManager is missing. Names are
     * compared exactly with activityName, which initFunActivity fills.
     */
    public void checkHomeActivity() {
        List<String> list = new ArrayList<>();
        list.add("HomeActivity");
        list.add("BeginActivity");
        list.add("SplashActivityBaidu");
        list.add("SplashActivityTengxun");
        list.add("SplashActivityTouTiao");
        list.add("JustWebViewActivity");
        list.add("NormalWebViewActivity");
        boolean ifHomeActivity = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(activityName)) {
                ifHomeActivity = true;
            }
        }
        if (!ifHomeActivity) {
            BaseMethod baseMethod = BaseApplication.instance.userManager;
            if (baseMethod != null) {
                if (!baseMethod.isRunning()) {
                    TrStatic.debugToast("重启了");
                    ActivityNavigator.openHomeActivity(null);
                }
            } else {
                TrStatic.showToastMessage("需要实例化baseMethod");
            }
        }
    }

    //创建浮动按钮，为了调试
    public void createDebugFloatButton() {
        // hasCreateDebugButton keeps a second call from adding another window.
        if (hasCreateDebugButton) return;
        hasCreateDebugButton = true;
        // The window is tagged with showDebugFloatButton, shown with the CURRENT_ACTIVITY pattern
        // and placed at the end edge, vertically centered with zero offsets; its callbacks are
        // empty.
        EasyFloat.with(thisActivity)
                .setLayout(R.layout.float_debug_button, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        // The single button opens DebugInfoActivity.
                        Button closeButton = (Button) view.findViewById(R.id.open_debug_activity);
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(thisActivity, DebugInfoActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                })
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setTag(showDebugFloatButton)
                .h(true)
                .d(false)
                //位置设置
                .setGravity(Gravity.END | Gravity.CENTER_VERTICAL, 0, 0)
                .setMatchParent(false, false)
                .g(null)
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void a(View view, MotionEvent event) {

                    }

                    @Override
                    public void b(View view, MotionEvent event) {

                    }

                    @Override
                    public void c(View view) {

                    }

                    @Override
                    public void d(View view) {

                    }

                    @Override
                    public void createdResult(boolean isOpen, String magnetViewTag, View magnetView) {

                    }

                    @Override
                    public void f(View view) {

                    }

                    @Override
                    public void dismiss() {

                    }
                })
                .show();
    }

    /**
     * Builds the read-text floating window only when ifSHowReadText allows it and this instance
     * has not built one yet.
     */
    public void createFloatReadTxt() {
        if (!ifSHowReadText()) return;
        if (hasCreate) return;
        hasCreate = true;
        EasyFloat.with(thisActivity)
                .setLayout(R.layout.float_read_txt, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        // Closing clears the createFloatReadTxt cache flag so showFloatReadText in
                        // other activities dismisses their copies, and posts 1000441, which
                        // doEvent turns into stopping both players in every registered activity.
                        ImageView closeButton = (ImageView) view.findViewById(R.id.close_read_txt);
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TrStatic.showToastMessage("关闭了声音");
                                EasyFloat.dismiss(showFloatReatTextTag);
                                TrStatic.saveCacheString("createFloatReadTxt", null);
                                sendEvent(1000441);
                            }
                        });
                        // The initial button state follows BaseApplication.instance.errorCode,
                        // which onEvent sets to 100045 while reading plays (pause shown) and
                        // 100046 when it stops (play shown); any other value keeps the layout's
                        // defaults.
                        if (BaseApplication.instance.errorCode == 100046) {
                            view.findViewById(R.id.text_play).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.text_pause).setVisibility(View.GONE);
                        }
                        if (BaseApplication.instance.errorCode == 100045) {
                            view.findViewById(R.id.text_play).setVisibility(View.GONE);
                            view.findViewById(R.id.text_pause).setVisibility(View.VISIBLE);
                        }
                        // Play and pause only post events 100044 and 100043; doEvent then drives
                        // mPlayer and dynamicTSPlayer in every registered activity.
                        view.findViewById(R.id.text_play).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendEvent(100044);
                            }
                        });
                        view.findViewById(R.id.text_pause).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendEvent(100043);
                            }
                        });
                    }
                })
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setTag(showFloatReatTextTag)
                .h(true)
                .d(false)
                //位置设置
                .setGravity(Gravity.END | Gravity.CENTER_VERTICAL, 0, 0)
                .setMatchParent(false, false)
                .g(null)
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void a(View view, MotionEvent event) {

                    }

                    @Override
                    public void b(View view, MotionEvent event) {

                    }

                    @Override
                    public void c(View view) {

                    }

                    @Override
                    public void d(View view) {

                    }

                    @Override
                    public void createdResult(boolean isOpen, String magnetViewTag, View magnetView) {

                    }

                    @Override
                    public void f(View view) {

                    }

                    @Override
                    public void dismiss() {

                    }
                })
                .show();
    }

    /**
     * Requires Minit, which creates loading.
     */
    public void dismissLoadingDialog() {
        loading.dismiss();
    }

    /**
     * Called by onEvent for every EventMessage this activity receives. Because every registered
     * activity gets the same event, the play, pause and stop codes reach the players of all live
     * activities, while 10015 acts only in HomeActivity.
     */
    public void doEvent(EventMessage eventMessage) {
        SuperBean mSuperBean;
        String activityName = context.toString();
        // Takes the text between the last dot and the @ of Object.toString, e.g.
        // com.example.app.HomeActivity@1a2b gives HomeActivity; toString must keep that shape for
        // the substring to work.
        activityName = activityName.substring(activityName.lastIndexOf(".") + 1, activityName.indexOf("@"));
        // 10015 carries a SuperBean whose summary is read aloud through play.
        if (eventMessage.getType().intValue() == 10015) {
            if ("HomeActivity".equals(activityName)) {
                mSuperBean = (SuperBean) eventMessage.getData();
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        play(mSuperBean);
                    }
                });
            }
        }
        if (eventMessage.getType().intValue() == 100043) {
            if (mPlayer != null) {
                mPlayer.pause();
            }
            if (dynamicTSPlayer != null) {
                dynamicTSPlayer.pause();
            }
        }
        if (eventMessage.getType().intValue() == 100044) {
            if (mPlayer != null) {
                mPlayer.play();
            }
            if (dynamicTSPlayer != null) {
                dynamicTSPlayer.play();
            }
        }
        if (eventMessage.getType().intValue() == 1000441) {
            if (mPlayer != null) {
                mPlayer.stop();
            }
            if (dynamicTSPlayer != null) {
                dynamicTSPlayer.stop();
            }
        }
        if (eventMessage.getType().intValue() == 100048) {
            // 判断是否需要显示
            showFloatReadText();
        }
        // 10021 comes from canCamera; Cache1001 is removed only when openCameraCallBack returns
        // true, and the base version returns false.
        if (eventMessage.getType().intValue() == 10021) {
            if (openCameraCallBack((String) eventMessage.getData())) {
                TrStatic.removeCache("Cache1001");
            }
        }
    }

    /**
     * Base handling of myhandler messages: TOAST shows msg.obj, and 121212, sent by playBaidu,
     * logs memory figures and starts playReadMp3 with msg.obj as text; other codes are left to
     * overrides.
     */
    public void doHandler(Message msg) {
        if (msg.what == TOAST) {
            TrStatic.showToast(msg.obj + "");
        }
        if (msg.what == 121212) {
            ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            int memClass = manager.getMemoryClass(); // 获取应用并分配的最大内存， 单位为MB

            Log.d("Memory--->", "应用的最大内存限制: " + memClass + " MB");
            // 获取 Java 堆的最大内存
            Runtime runtime = Runtime.getRuntime();
            // Figures are logged in MB, e.g. maxMemory 268435456 bytes gives 256 MB; used memory
            // is the total heap minus its free part.
            long maxMemory = runtime.maxMemory();  // 获取应用的最大内存（字节）
            long usedMemory = runtime.totalMemory() - runtime.freeMemory(); // 当前已用的内存

            Log.d("Memory--->", "最大内存: " + (maxMemory / 1024 / 1024) + " MB");
            Log.d("Memory--->", "已用内存: " + (usedMemory / 1024 / 1024) + " MB");
            Log.d("Memory--->", "可用内存: " + ((maxMemory - usedMemory) / 1024 / 1024) + " MB");

            // msg.obj must be non-null here, since toString is called on it.
            String playTxt = msg.obj.toString();
            playReadMp3(playTxt);
        }
    }

    /**
     * These finders cast the found view, so a wrong type throws ClassCastException and an unknown
     * id returns null.
     */
    public EditText findEditText(int paramInt) {
        return (EditText) findViewById(paramInt);
    }

    public ImageView findImageView(int paramInt) {
        return (ImageView) findViewById(paramInt);
    }

    public SuperTextView findSuperTextView(int paramInt) {
        return (SuperTextView) findViewById(paramInt);
    }

    public TextView findTextView(int paramInt) {
        return (TextView) findViewById(paramInt);
    }

    /**
     * Profile getters read the "user" preferences and return an empty string for a missing key.
     */
    public String getAvatar() {
        return sharedPreferences.getString("avatar", "");
    }

    public String getBirthday() {
        return sharedPreferences.getString("birthday", "");
    }

    public AppCompatActivity getContext() {
        return thisActivity;
    }

    /**
     * Adds fun, queryCunMId and queryUuid to a request for url; with no extras this sends fun=0,
     * queryCunMId=null and queryUuid=null as text.
     */
    public RequestParams getDParams(String url) {
        RequestParams params = TrStatic.buildRequestParams(url);
        params.addQueryStringParameter("fun", fun + "");
        params.addQueryStringParameter("queryCunMId", queryCunMId + "");
        params.addQueryStringParameter("queryUuid", queryUuid + "");
        return params;
    }

    /**
     * The intent comes from BaseApplication.instance.userManager, which must be set, as with
     * getMusicService and getMusicServiceIntent.
     */
    public Intent getDownAriaServiceIntent() {
        BaseMethod baseMethod = BaseApplication.instance.userManager;
        Intent intent = baseMethod.getDownAriaServiceIntent(thisActivity);
        return intent;
    }

    /**
     * Loads the folders for folderSuperBean, so addSongSheet must have set that item. Errors are
     * ignored and folderList keeps its previous content.
     */
    public void getFolderList() {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/getFolderList");
        params.addQueryStringParameter("fun", folderSuperBean.getFun() + "");
        params.addQueryStringParameter("queryUuid", TrStatic.getUuid());
        params.addQueryStringParameter("mId", folderSuperBean.getmId());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String result, int typeCode) {
                ResultBean<SuperBean> devicesResult = ResultParser.parseEncodedList(result, SuperBean.class);
                folderList = devicesResult.getDataList();
                // Every folder gets the same outline icon and dark grey color, and its remote
                // cover image is cleared.
                for (int i = 0; i < folderList.size(); i++) {
                    SuperBean type = folderList.get(i);
                    type.setCoverImgId(com.jgl.baselibrary.R.drawable.mdi_text_box_outline);
                    type.setCoverImgColor(R.color.darkgrey);
                    type.setCoverImg(null);
                }
                folderPopup.setSuperBeanList(folderList);
                if (folderPopup != null) {
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 0);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Maps a fun code to a fragment: 2029 MineFragment, 2009 PhotoCategoryFragment, 2010
     * PhotoListFragment, 2013 VisitorTabFragment, 2014 VisitorFragment2, 2011 SpaceFragment; any
     * other code returns null. The codes are distinct, so at most one branch assigns.
     */
    public CommonPageFragment getForFragment(int fun, Bundle bundle) {
        CommonPageFragment pageFragment = null;
        if (2029 == fun) {
            pageFragment = new MineFragment();
        }
        if (2009 == fun) {
            pageFragment = new PhotoCategoryFragment();
        }
        if (2010 == fun) {
            // For 2010 the album id written into bundle is the mId extra, or albumMId when mId is
            // empty; paramBundle and bundle must both be non-null.
            if (StringUtils.isEmpty(paramBundle.getString("mId"))) {
                bundle.putString("albumMId", paramBundle.getString("albumMId"));
            } else {
                bundle.putString("albumMId", paramBundle.getString("mId"));
            }
            pageFragment = new PhotoListFragment();
        }
        if (2013 == fun) {
            pageFragment = new VisitorTabFragment();
        }
        if (2014 == fun) {
            pageFragment = new VisitorFragment2();
        }
        if (2011 == fun) {
            pageFragment = new SpaceFragment();
        }
        return pageFragment;
    }

    public LinearLayout getLinearLayout(int paramInt) {
        return (LinearLayout) super.findViewById(paramInt);
    }

    /**
     * Builds a high-accuracy client with a 10000 ms interval and a listener, without starting it;
     * it returns early with a toast when neither hasGaodeMap nor justLocation is set. The throws
     * clause passes failures from building the client to the caller.
     */
    public void getLocationOptions() throws Exception {
        BuildConfigBean buildConfigBean = BaseApplication.buildConfig;
        if (!buildConfigBean.hasGaodeMap && !buildConfigBean.justLocation) {
            TrStatic.showToastMessage("需要高德sdk");
            return;
        }
        // 初始化定位
        mLocationClient = new AMapLocationClient(thisActivity);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Stopping first makes each startLocation yield a single fix; latitude and
                // longitude go into the SuperBean as strings together with the adcode and are
                // posted as event 10027.
                mLocationClient.stopLocation();
                // 获取纬度
                double latitude = location.getLatitude();
                // 获取经度
                double longitude = location.getLongitude();
                SuperBean superBean = new SuperBean();
                superBean.setLat(latitude + "");
                superBean.setLng(longitude + "");
                String adcode = location.getAdCode();
                superBean.setAdcode(adcode);
                sendEvent(10027, superBean);
            }
        });
        //设置定位模式为高精度模式
        AMapLocationClientOption afterDefaultOption = new AMapLocationClientOption();
        afterDefaultOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        afterDefaultOption.setInterval(10000);
        afterDefaultOption.isOnceLocation();
        //设置定位参数
        mLocationClient.setLocationOption(afterDefaultOption);
    }

    /**
     * Casts the userManager's service object, so a service of another type fails with
     * ClassCastException.
     */
    public BaseMusicService getMusicService(IBinder paramIBinder) {
        BaseMethod baseMethod = BaseApplication.instance.userManager;
        BaseMusicService baseMusicService = (BaseMusicService) baseMethod.getMusicService(paramIBinder);
        return baseMusicService;
    }

    public Intent getMusicServiceIntent() {
        BaseMethod baseMethod = BaseApplication.instance.userManager;
        Intent intent = baseMethod.getMusicServiceIntent(thisActivity);
        return intent;
    }

    /**
     * Asks the server for an interstitial page; only a response with typeCode 2 and at least one
     * item opens MyChapingActivity, passing the first item as JSON in the detail extra.
     */
    public void getMyChapingActivity() {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/getMyChapingActivity");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String result, int typeCode) {
                ResultBean<LunBoItemBean> resultBean = ResultParser.parseEncodedList(result, LunBoItemBean.class);
                if (typeCode == 2) {
                    if (resultBean.getDataList().size() > 0) {
                        Intent intent = new Intent();
                        String detail = TrStatic.lunBoToJson(resultBean.getDataList().get(0));
                        Bundle bundle = new Bundle();
                        bundle.putString("detail", detail);
                        intent.putExtras(bundle);
                        intent.setClass(thisActivity, MyChapingActivity.class);
                        startActivity(intent);
                    } else {
                        TrStatic.showDebugMessage("没有插屏呀");
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fetches remote config with a 5000 ms connect timeout and no retries; a parsed response with
     * data replaces BaseApplication.remoteConfig, and errors keep the old value.
     */
    public void getNewConfig_2025_01_09() {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/getNewConfig_2025_01_09");
        String channel = TrStatic.getChannel();
        params.addQueryStringParameter("channel", channel);
        params.addQueryStringParameter("justRefresh", "true");
        params.setConnectTimeout(5000);
        params.setMaxRetryCount(0);
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String result, int typeCode) {
                ResultBean<Config> myclassResult = ResultParser.parseResult(result, Config.class);
                if (myclassResult != null) {
                    if (myclassResult.getData() != null) {
                        BaseApplication.remoteConfig = myclassResult.getData();
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    public String getNickname() {
        return sharedPreferences.getString("nickname", "");
    }

    /**
     * Returns 0 both when there are no extras and when the key is missing, so 0 cannot tell those
     * apart from a real 0.
     */
    public int getParamInt(String key) {
        return paramBundle == null ? 0 : paramBundle.getInt(key);
    }

    /**
     * Returns null without extras or for a missing key.
     */
    public String getParamString(String key) {
        return paramBundle == null ? null : paramBundle.getString(key);
    }

    public String getPassword() {
        return sharedPreferences.getString("password", "");
    }

    public String getSex() {
        return sharedPreferences.getString("sex", "");
    }

    /**
     * Reads mHelper, which must be set before this, setSwipeBackEnable or scrollToFinishActivity
     * is used.
     */
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    public String getTel() {
        return sharedPreferences.getString("tel", "");
    }

    public TextView getTextView(int paramInt) {
        return (TextView) super.findViewById(paramInt);
    }

    public <T extends View> T getView(int paramInt) {
        return findViewById(paramInt);
    }

    /**
     * Reloads the cover only when the resolved URL differs from the URI tag stored on header under
     * R.id.imageloader_uri; a null resolved URL always triggers a load. The loader receives the
     * raw cover URL, not the resolved one.
     */
    public void giveHeaderImg() {
        if (ximaMp3 != null) {
            if (header != null) {
                String currentUri = TrStatic.resolveImageUrl(ximaMp3.getCoverLarge());
                String oldUri = (String) header.getTag(R.id.imageloader_uri);
                if (currentUri == null || !currentUri.equals(oldUri)) {
                    TrStatic.loadImageWithPlaceholder(header, ximaMp3.getCoverLarge(), R.mipmap.ic_launcher);
                }
            }
        }
    }

    public void goback(View v) {
        finish();
    }

    /**
     * Decides whether the read-text window may appear here: false without thisActivity or when
     * userLevel is neither 25 nor 6; with the show list empty, it then returns false only for
     * names in the hide list. E.g. level 25 in DetailActivity gives true, level 25 in
     * BeginActivity gives false.
     */
    public boolean ifSHowReadText() {
        List<String> hideFloatReadTxtActivity = new ArrayList<>();//不需要显示悬浮功能的页面集合
        hideFloatReadTxtActivity.add("BeginActivity");//开始页面，不显示悬浮框

        List<String> showFloatReadTxtActivity = new ArrayList<>();//需要显示悬浮功能的业务的页面集合

        String activityName = "";
        if (thisActivity != null) {
            activityName = TrStatic.getSimpleClassName(thisActivity);
        } else {
            TrStatic.debugToast("不是标准的activity__ifSHowReadText");
            return false;
        }
        if (TrStatic.equalsInt(TrStatic.userLevel, 25) || TrStatic.equalsInt(TrStatic.userLevel, 6)) {
            //符合业务
        } else {
            return false;
        }
        // A non-empty show list would be the only list consulted; it is empty here, so the hide
        // list decides.
        if (showFloatReadTxtActivity.size() > 0) {
            int pos = showFloatReadTxtActivity.indexOf(activityName);
            if (pos > -1) {
                return true;
            } else {
                return false;
            }
        } else {
            int pos = hideFloatReadTxtActivity.indexOf(activityName);
            if (pos > -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Common setup run by both Minit overloads. Order matters: HomeActivity work runs first, then
     * EventBus registration, extras, context fields, title and preferences, so context,
     * thisActivity and sharedPreferences are null until this method has run.
     */
    public void initFunActivity(AppCompatActivity activity) {
        isRunning = true;
        // For levels 23 and 25 night mode is forced off for the whole app through
        // AppCompatDelegate, and the dark_mode preference is kept in darkMode instead.
        if (TrStatic.equalsInt(TrStatic.userLevel, 23) || TrStatic.equalsInt(TrStatic.userLevel, 25)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            prefs = getSharedPreferences("MEIWEI", Context.MODE_PRIVATE);
            darkMode = prefs.getBoolean("dark_mode", false);
        }
        startTime = System.currentTimeMillis();
        String atvityName = activity.toString();
        commonTitleBar = findViewById(R.id.commonTitleBar);
        if (commonTitleBar != null) {
            if (commonTitleBar.getLeftImageButton() != null) {
                commonTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goback(v);
                    }
                });
            }
        }
        // Simple name parsed from toString as in doEvent; checkHomeActivity, onCastUrl,
        // startDLNAService and Minit compare against it.
        activityName = atvityName.substring(atvityName.lastIndexOf(".") + 1, atvityName.indexOf("@"));
        // Only the home activity fetches the interstitial and remote config, resets the float flag
        // and cache key, configures downloads and closes the other pages.
        if ("HomeActivity".equals(activityName)) {
            getMyChapingActivity();

            // A new cacheKey each time the home activity is created.
            BaseApplication.cacheKey = TrStatic.generateUuid();
            if (BaseApplication.appReady) {
                reloadGetNewConfig();
            }
            // Clearing createFloatReadTxt makes showFloatReadText dismiss any read-text window
            // left from before.
            TrStatic.saveCacheString("createFloatReadTxt", null);
            // Stores the current time in seconds only when storageManager has no firstLoginTime,
            // e.g. 123456789 ms is saved as "123456".
            if (StringUtils.isEmpty(BaseApplication.storageManager.getString("firstLoginTime"))) {
                TrStatic.saveCacheString("firstLoginTime", System.currentTimeMillis() / 1000 + "");
            }
            if (BaseApplication.isDebugServer) {
                String sh1 = TrStatic.getSha1Fingerprint(BaseApplication.instance);
                Logger.log("sh1--->" + sh1);
            }
            // Only toasts warnings when userManager is missing or not running; nothing else
            // depends on methodRunning.
            Boolean methodRunning = false;
            BaseMethod baseMethod = BaseApplication.instance.userManager;
            if (baseMethod != null) {
                methodRunning = baseMethod.isRunning();
            } else {
                TrStatic.showToastMessage("需要实例化Method方法");
            }
            if (!methodRunning) {
                TrStatic.showToastMessage("HomeActivity 需要激活runnig");
            }
            // When the build has Aria downloads, the task count comes from remoteConfig; the speed
            // is 128 on the debug server once isInitDone is set, otherwise remoteConfig's
            // maxSpeed.
            if (BaseApplication.buildConfig.hasAriaDown) {
                int taskNum = BaseApplication.remoteConfig.getMaxTaskNum();
                int maxSpeed = BaseApplication.remoteConfig.getMaxSpeed();
                if (BaseApplication.isDebugServer) {
                    if (BaseApplication.isInitDone) {
                        Aria.get(this).getDownloadConfig().setMaxTaskNum(taskNum).setMaxSpeed(128);
                    } else {
                        Aria.get(this).getDownloadConfig().setMaxTaskNum(taskNum).setMaxSpeed(maxSpeed);
                    }
                } else {
                    Aria.get(this).getDownloadConfig().setMaxTaskNum(taskNum).setMaxSpeed(maxSpeed);
                }
            }
            // The delay is (2 + randomNum) * 500, so 1000, 1500 or 2000 for randomNum 0, 1 or 2.
            // activityStack is a snapshot copied now, so activities started during the delay are
            // not finished by it.
            Random rand = new Random();
            int randomNum = rand.nextInt(3);//随机生成0-2的整数
            Stack<Activity> activityStack = new Stack<Activity>();
            for (int i = 0; i < BaseApplication.activityStack.size(); i++) {
                activityStack.add((Activity) BaseApplication.activityStack.get(i));
            }
            // 延迟关闭除首页以外的其他页面
            x.task().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After finishing every non-home activity in the snapshot, the global
                    // activityStack is cleared, including entries added after the snapshot; a
                    // failure on one activity is swallowed so the rest are still processed.
                    if (isRunning) {
                        for (int i = 0; i < activityStack.size(); i++) {
                            try {
                                Activity thisActivity = activityStack.get(i);
                                thisActivity.toString();
                                String activityName = thisActivity.toString().substring(thisActivity.toString().lastIndexOf(".") + 1, thisActivity.toString().indexOf("@"));
                                boolean exist = "HomeActivity".equals(activityName);
                                if (!exist) {
                                    thisActivity.finish();
                                }
                            } catch (Exception e) {

                            }
                        }
                        BaseApplication.activityStack.clear();
                    }
                }
            }, (2 + randomNum) * 500);
            // selfUpdate is read from whatever remoteConfig holds at this point; when it is 1, the
            // update check and analytics sign-in run after 5000 ms if the activity is still
            // running.
            getNewConfig_2025_01_09();
            if (BaseApplication.remoteConfig.selfUpdate == 1) {
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRunning) {
                            if (TrStatic.isFeatureDisabled()) {
                                TrStatic.checkUpdateWithDialog(false, thisActivity);
                            } else {
                                TrStatic.checkUpdate(false, false);
                            }

                            // Signed-in users are reported under their uuid, others under nologin
                            // with the device id.
                            if (TrStatic.checkLoggedIn(false)) {
                                MobclickAgent.onProfileSignIn(TrStatic.getUuid());
                            } else {
                                MobclickAgent.onProfileSignIn("nologin", DeviceIdUtils.getDeviceId(thisActivity));
                            }
                        }
                    }
                }, 5000);
            }
        }
        // Registered here and removed in onDestroy.
        ActivityStack.getInstance().addActivity(this);
        if (hasEvenBus) {
            EventBus.getDefault().register(this);//默认每个页面可以接受消息
        }
        // Bundle.getInt gives 0 for a missing fun or id; detailType is replaced only by a
        // non-empty extra.
        paramIntent = activity.getIntent();
        paramBundle = paramIntent.getExtras();
        if (paramBundle != null) {
            mId = paramBundle.getString("mId");
            id = paramBundle.getInt("id");
            if (!StringUtils.isEmpty(paramBundle.getString("detailType"))) {
                detailType = paramBundle.getString("detailType");
            }
            queryCunMId = paramBundle.getString("queryCunMId");
            queryUuid = paramBundle.getString("queryUuid");
            fun = paramBundle.getInt("fun");
        }
        // context, thisActivity and dActivity are set here; the dActivity cast requires activity
        // to be a MusicBaseActivity.
        context = activity;
        thisActivity = activity;
        dActivity = (MusicBaseActivity) activity;
        // setTitle reads paramBundle and thisActivity, so it must stay after both are assigned.
        setTitle();
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        String className = getClass().getName();
        Log.w("activity", className);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        this.className = className;
        id = getIntent().getIntExtra("id", -1);
        sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        loading = new XPopup.Builder(thisActivity)
                .dismissOnBackPressed(false)
                .asLoading();
    }

    /**
     * Applies the status bar style and looks up title_text; both Minit overloads call it after
     * initFunActivity.
     */
    public void initFunView() {
        initStatusBar();
        title_text = findViewById(R.id.title_text);
    }

    /**
     * Prepares music support without binding: header rotates once per 30000 ms forever and opens
     * the mp3 page on tap, and the ServiceConnection built here is bound later by startService.
     */
    public void initMusic() {
        //图标旋转效果
        header = (ImageView) findViewById(R.id.mp3_cirle);
        if (header != null) {
            header.setContentDescription("播放中，点击进入");
            mCircleAnimator = ObjectAnimator.ofFloat(header, "rotation", 0f, 360f).setDuration(30000);
            mCircleAnimator.setInterpolator(new LinearInterpolator());
            mCircleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            mCircleAnimator.setRepeatMode(ObjectAnimator.RESTART);
            mCircleAnimator.start();
            header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openMp3Activity();
                }
            });
        }
        mServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // The service object comes from userManager; a null result toasts and leaves no
                // listener installed.
                musicService = getMusicService(iBinder);
                if (musicService == null) {
                    TrStatic.showToast("需要在子类中传递MusicService");
                    return;
                }
                musicService.setListener(new BaseMusicService.PlaybackListener() {

                    // On prepare the current track is cached, the header image refreshed through
                    // what 2, and the subclass's dobusiness gets the current index.
                    @Override
                    public void onPrepared() {
                        ximaMp3 = musicService.getCurrentMp3();
                        sendMsg(2);
                        dobusiness(context, musicService.getCurrentIndex());
                    }

                    // Fills ximaMp3 if still empty, stores the playing flag, refreshes header
                    // visibility through what 1 and broadcasts event 1002 with the flag.
                    @Override
                    public void onPlayingChanged(boolean isPlaying) {
                        if (ximaMp3 == null && musicService.playlist.size() > 0) {
                            ximaMp3 = musicService.getCurrentMp3();
                            sendMsg(2);
                        }
                        playStatus = isPlaying;
                        sendMsg(1);
                        sendEvent(1002, playStatus);
                    }

                    @Override
                    public void onTick(int progress) {

                    }

                    // Refreshes the cover only when there is a header and a non-empty playlist.
                    @Override
                    public void onTrackChanged() {//切换播放列表的时候
                        if (musicService != null) {
                            if (header != null && musicService.playlist.size() > 0) {
                                ximaMp3 = musicService.getCurrentMp3();
                                sendMsg(2);
                            }
                        }
                    }

                    // The parameters shadow the fields, hence the qualified assignments.
                    @Override
                    public void onProgress(long duration, long position) {
                        MusicBaseActivity.this.duration = duration;
                        MusicBaseActivity.this.position = position;
                    }

                });
            }

            // Nothing is cleared on disconnect, so musicService keeps the last service object.
            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
    }

    /**
     * Runs only when barInit is true; barFit decides whether ImmersionBar fits system windows, and
     * keyboard handling is enabled.
     */
    public void initStatusBar() {
        if (barInit) {
            if (TrStatic.userLevel.equals("21")) {
                //代表暗黑模式
                barColor = R.color.darkMain;
            }
            ImmersionBar.with(this)
                    .fitsSystemWindows(barFit).keyboardEnable(true).statusBarColor(barColor)
                    .init();
        }
    }

    public void intentActivity(Class<?> uclass) {
        Intent intent = new Intent();
        intent.setClass(thisActivity, uclass);
        startActivity(intent);
    }

    /**
     * UMShareAPI sees the result before the superclass, and openCamera feeds its own results
     * through here too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles event 20007; casts only from HomeActivity and only when a DLNA device was chosen,
     * sending the URL with id 101 and the app label plus a title suffix.
     */
    public void onCastUrl(String videoUrl) {
        if ("HomeActivity".equals(activityName)) {
            if (BaseApplication.currentDlnaDevice != null) {
                DLNACastManager.getInstance().cast(BaseApplication.currentDlnaDevice.getDevice(), CastObject.CastVideo.newInstance(videoUrl, "101", TrStatic.getAppLabel() + "投屏"));
            }
        }
    }

    /**
     * Subclass hook for camera results from event 10021; returning true removes Cache1001.
     */
    public boolean openCameraCallBack(String imageType) {
        return false;
    }

    /**
     * isRunning goes false first so pending runnables and header messages stop acting, then
     * myhandler is emptied and nulled, which makes sendMsg log instead of send.
     */
    @Override
    protected void onDestroy() {
        isRunning = false;
        myhandler.removeCallbacksAndMessages(null);
        myhandler = null;
        // Unbinds only when the service connected; activities that never bound skip it.
        if (musicService != null && mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
        if (hasEvenBus) {
            EventBus.getDefault().unregister(this);
        }
        String helloWord = TrStatic.getSimpleClassName(this);
        // HomeActivity posts 100043 after unregistering itself, so every other registered activity
        // pauses its players.
        if ("HomeActivity".equals(helloWord)) {
            sendEvent(100043);
        }
        if (ActivityStack.getInstance() != null) {
            ActivityStack.getInstance().removeActivity(this);
        }
        if (mCircleAnimator != null) {
            mCircleAnimator.cancel();
        }
        // Progress ticks stop before both players are released and nulled.
        handler.removeCallbacks(updateProgressAction);
        if (dynamicTSPlayer != null) {
            dynamicTSPlayer.stop();
            dynamicTSPlayer.release();
            dynamicTSPlayer = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Default EventBus delivery runs this on the posting thread. The float-window and cast codes
     * are handled here, then doEvent sees every message as well.
     */
    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        // 100045 and 100046 flip the float window between pause and play buttons and record the
        // state in BaseApplication.instance.errorCode for windows built later.
        if (eventMessage.getType().intValue() == 100045) {
            View floatView = EasyFloat.getFloatView(showFloatReatTextTag);
            if (floatView != null) {
                floatView.findViewById(R.id.text_play).setVisibility(View.GONE);
                floatView.findViewById(R.id.text_pause).setVisibility(View.VISIBLE);
            }
            BaseApplication.instance.errorCode = 100045;
        }
        if (eventMessage.getType().intValue() == 100046) {
            View floatView = EasyFloat.getFloatView(showFloatReatTextTag);
            if (floatView != null) {
                floatView.findViewById(R.id.text_play).setVisibility(View.VISIBLE);
                floatView.findViewById(R.id.text_pause).setVisibility(View.GONE);
            }
            BaseApplication.instance.errorCode = 100046;
        }
        if (eventMessage.getType().intValue() == 100050) {
            //开始一个dlna服务
            startDLNAService();
        }
        if (eventMessage.getType().intValue() == 20007) {
            onCastUrl((String) eventMessage.getData());
        }
        doEvent(eventMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeVoteEvent(NoticeVoteEvent bean) {
        if (!isFinishing()) {
            throw new NullPointerException();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Empty hooks: the first runs after every platform permission result, the second on every
     * EasyPermissions denial.
     */
    public void easyPermissionAllCallBack() {

    }

    public void easyPermissionDeniedCallBack() {

    }

    /**
     * The denial hook always runs; the settings dialog appears only when some permission is
     * permanently denied, the code is not 1004 and BaseApplication.flagU is set. Code 2 gets the
     * image-and-video storage message.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        easyPermissionDeniedCallBack();
        // 判断用户是否点击了不再提醒。(检测该权限是否还可以申请)
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String message = "";
            if (requestCode == 2) {
                message = "选择图片和视频需要打开读取本地存储的权限，否则无法读取";
            } else {
                message = "没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限";
            }
            if (requestCode != 1004) {
                if (BaseApplication.flagU) {
                    new AppSettingsDialog.Builder(this)
                            .setRationale(message)
                            .setTitle("必需权限")
                            .build().show();
                }
            }
        }
    }

    /**
     * Only a debug toast; granted work is done by AfterPermissionGranted methods or subclass
     * overrides.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (BaseApplication.isDebugServer) {
            TrStatic.showToast("---如果checkPerm方法，没有注解AfterPermissionGranted，也可以在这里调用该方法");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Results with code 1004 are not forwarded to EasyPermissions; other codes are, with any
     * exception logged. easyPermissionAllCallBack runs for every code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1004) {
            try {
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            } catch (Exception e) {
                Logger.log(e);
            }
        }
        easyPermissionAllCallBack();
    }

    /**
     * Before super.onResume, refreshes the cached track and cover from a connected service with a
     * non-empty playlist, sends non-home pages back home if userManager is not running, and syncs
     * the read-text window.
     */
    @Override
    protected void onResume() {
        if (musicService != null) {
            List playlist = musicService.playlist;
            if (playlist != null) {
                if (playlist.size() > 0) {
                    ximaMp3 = musicService.getCurrentMp3();
                    sendMsg(2);
                }
            }
        }

        checkHomeActivity();
        showFloatReadText();
        super.onResume();

    }

    /**
     * Main entry for subclasses, applying a shape theme overlay, then initFunActivity and
     * initFunView; hasMusic decides whether initMusic runs and whether onStart restarts the music
     * service. The startDog reminder matches any name containing HomeActivity, so startDog must be
     * called before Minit to avoid it.
     */
    @SuppressLint("RestrictedApi")
    public void Minit(AppCompatActivity activity, boolean hasMusic) {
        ThemeUtils.applyThemeOverlay(activity, R.style.ThemeOverlay_ShapeCornerSize_ExtraSmall);
        this.musicActivity = hasMusic;
        Mcontext = activity;
        initFunActivity(activity);
        initFunView();
        if (hasMusic) {
            initMusic();
        }

        if (BaseApplication.isDebugServer) {
            createDebugFloatButton();
        }
        if (!hasStartDog) {
            if (activityName.indexOf("HomeActivity") > -1) {
                TrStatic.showToastMessage("你需要startDog");
            }
        }
    }

    public void onStartCommand() {
    }

    /**
     * For music activities, a running music service is started and bound again, which reconnects
     * mServiceConnection when the activity returns to view.
     */
    @Override
    protected void onStart() {
        if (musicActivity) {
            if (ServiceUtils.isServiceRunning(this, TrStatic.musicServiceClass)) {
                startService();
            }
        }
        showFloatReadText();
        super.onStart();

    }

    /**
     * camera is stored under just_camera in dialogParams for the permission handlers; results are
     * wrapped in an intent under extra_result_media and passed to onActivityResult with request
     * code 188 and result code 1, so subclasses handle them like an activity result.
     */
    public void openCamera(Activity activity, DialogParams dialogParams, boolean camera) {
        dialogParams.put("just_camera", camera);
        PictureSelector.create(activity)
                .openCamera(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setPermissionsInterceptListener(new CameraPermissionHandler(dialogParams))
                .setPermissionDeniedListener(new PermissionRequester(dialogParams))
                .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                    @Override
                    public void onDismiss(Fragment fragment) {
                        Logger.log(5);
                    }

                    @Override
                    public void onPermissionDescription(Fragment fragment, String[] permissions) {
                        Logger.log(4);
                    }
                })
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList results) {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("extra_result_media", results);
                        int requestCode = 188;
                        int resultCode = 1;
                        onActivityResult(requestCode, resultCode, intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Turns a SuperBean summary into speech: the text is normalised, saved to history for level
     * 17, turned into an m3u8 playlist string whose build time is logged, cached under a fresh
     * uuid, and that uuid becomes the playlist name requested by playBaidu.
     */
    public void play(SuperBean playSuperBean) {
        String oldstr = playSuperBean.getSummary();
        String readTxtStr = ReadTextUtils.toReadText(oldstr)
                .replace('\u3000', ' ');//把全角空格换成普通空格
        if (TrStatic.equalsInt(TrStatic.userLevel, 17)) {
            TrStatic.saveReadHistory(readTxtStr);
        }
        String m3u8Str;
        StopWatch.markStart();
        m3u8Str = TrStatic.buildM3u8(readTxtStr);
        Log.d("PackageData", "someFunctionOne ran for " + StopWatch.elapsedMillis() + " ms");
        String queryKey = TrStatic.generateUuid();
        TrStatic.saveCacheString(queryKey, m3u8Str);
        playBaidu(queryKey);
    }

    /**
     * First probes the local server's connectTest path on the port in
     * BaseApplication.instance.pendingCode; a failure starts the server and resets the play, pause
     * and loading views. The playlist URL is built and sent as message 121212 right after the
     * probe is issued, not from its callback.
     */
    public void playBaidu(String textFragment) {
        TrStatic.requestWithCache(TrStatic.buildRequestParams("http://127.0.0.1:" + BaseApplication.instance.pendingCode + "/connectTest/test"), new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.log("本地语音服务器连接失败，或许没启动");
                TrStatic.showDebugMessage("本地语音服务器连接失败，或许没启动");
                Logger.log(ex);
                startTtsServer();
                if (play != null && tvOpenMainPause != null && ttsLoading != null) {
                    play.setVisibility(View.VISIBLE);
                    tvOpenMainPause.setVisibility(View.GONE);
                    ttsLoading.setVisibility(View.GONE);
                    TrStatic.showToast("播放失败");
                }
            }

            @Override
            public void onSuccess(String s, int i) {
                Logger.log(s);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
        // E.g. port 9221 and key abc give the path getTtsM3U8/abc.m3u8 on the loopback host at
        // port 9221.
        String httpUrl = "http://127.0.0.1:" + BaseApplication.instance.pendingCode + "/getTtsM3U8/" + textFragment + ".m3u8";
        String[] urlArray = new String[]{httpUrl};
        Logger.log("播放地址为：" + urlArray[0]);
        x.task().run(new Runnable() {
            @Override
            public void run() {
                sendMsg(121212, urlArray[0]);
            }
        });
    }

    public void playM3U8(String httpUrl) {
        // 创建一个 DefaultLoadControl 并设置参数
        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setBufferDurationsMs(2000, 5000, 1000, 1000);
        DefaultLoadControl loadControl = loadControlBuilder.build();

        // The player is kept in mPlayer, so the pause, play and stop events handled in doEvent
        // reach it and onDestroy releases it.
        if (mPlayer != null) {
            // The previous ExoPlayer is released before the field is replaced.
            mPlayer.release();
        }
        // Built on context, so Minit must have run.
        mPlayer = new ExoPlayer.Builder(context).build();
        ExoPlayer player = mPlayer;
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) {
                    Log.d("---ExoPlayer-->4", "Playback ready");
                }
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Log.d("---ExoPlayer-->5", "Position changed: " + newPosition.mediaItemIndex);
            }
        });
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onTimelineChanged(EventTime eventTime, int reason) {
                AnalyticsListener.super.onTimelineChanged(eventTime, reason);
                Log.d("---ExoPlayer-->6", "Loaded TS file: " + reason);
                Log.d("---ExoPlayer-->6", "Loaded TS eventTime: " + eventTime);
            }

            @Override
            public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
                AnalyticsListener.super.onDownstreamFormatChanged(eventTime, mediaLoadData);
                Log.d("---ExoPlayer-->7", "Playing TS segment: " + mediaLoadData.mediaStartTimeMs + " ms");
            }

            @Override
            public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                AnalyticsListener.super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
                if (mediaLoadData.dataType == C.DATA_TYPE_MEDIA) {
                    Log.d("---ExoPlayer-->2", "Loaded TS file: " + URLDecoder.decode(loadEventInfo.uri.toString()));
                }
            }

            @Override
            public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
                if (mediaLoadData.dataType == C.DATA_TYPE_MEDIA) {
                    Log.d("---ExoPlayer-->1", "Loading TS file: " + URLDecoder.decode(loadEventInfo.uri.toString()));
                }
            }

            @Override
            public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                AnalyticsListener.super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
                Log.d("ExoPlayer", "Position discontinuity detected: " + reason);
                Log.d("---ExoPlayer-->3", "eventTime: " + eventTime + "__oldPosition__" + oldPosition + "__newPosition__" + newPosition + "__reason__" + reason);
            }
        });
        MediaItem mediaItem = MediaItem.fromUri(httpUrl);
        DefaultHlsExtractorFactory hlsExtractorFactory = new DefaultHlsExtractorFactory();
        // An HLS source over DefaultHttpDataSource with the default HLS extractor factory; prepare
        // then play starts playback at once.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(new DefaultHttpDataSource.Factory())
                .setExtractorFactory(hlsExtractorFactory)
                .createMediaSource(mediaItem);

        player.setMediaSource(mediaSource);
        player.prepare();
        player.play();
    }

    /**
     * Plays the URL list cached under "urlList12" through a new DynamicTSPlayer. playTxt only
     * arrives from the 121212 message and does not choose the URLs. mPlayer is built on the
     * application context when missing and is stopped and emptied on every call.
     */
    public void playReadMp3(String playTxt) {
        if (mPlayer == null) {
            mPlayer = new ExoPlayer.Builder(getApplication()).build();
        }
        mPlayer.stop();
        mPlayer.clearMediaItems();
        List<String> urlArray = TrStatic.getCachedList("urlList12", String.class);

        // Every segment gets 10000, e.g. three cached URLs give {10000, 10000, 10000}; an empty
        // cached list gives empty arrays.
        long[] durations = new long[urlArray.size()];
        for (int i = 0; i < urlArray.size(); i++) {
            durations[i] = 10000;
        }
        if (dynamicTSPlayer != null) {
            dynamicTSPlayer.stop();
            dynamicTSPlayer.release();
            dynamicTSPlayer = null;
        }
        // Built on thisActivity with the cached URL list and the durations array.
        dynamicTSPlayer = new DynamicTSPlayer(thisActivity, urlArray, durations, 100);
        dynamicTSPlayer.setListener(new DynamicTSPlayer.PlayerListener() {
            @Override
            public void onEvents(Player player, Player.Events events) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // When playback starts: set the cache flag that keeps read-text windows on, build
                // this activity's window, post 100045 and 1002 true, and ask the current activity
                // to show its window too; a NoSuchElementException from finding it is reported,
                // not thrown.
                if (isPlaying) {
                    Log.i("---->playbackState__1", "isPlaying");
                    TrStatic.saveCacheString("createFloatReadTxt", "true");
                    createFloatReadTxt();
                    sendEvent(100045);
                    sendEvent(1002, true);
                    try {
                        TrStatic.getCurrentActivity().showFloatReadText();
                    } catch (NoSuchElementException e) {
                        Log.e("DActivity", "NoSuchElementException: " + e.getMessage());
                        TrStatic.reportError("onIsPlayingChanged->getCurrentDActivity->NoSuchElementException", "后面继续研究这个问题怎么出现的，看有好转吗", e);
                    }
                } else {
                    // Stopping or pausing posts 100046 and 1002 false; the cache flag stays set,
                    // so windows stay visible.
                    Log.i("---->playbackState__2", "isNotPlaying");
                    sendEvent(100046);
                    sendEvent(1002, false);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                // Decodes the segment URL and takes the text between getData/ and the next
                // underscore, e.g. .../getData/hello_01.ts gives hello; a URL without getData/
                // throws ArrayIndexOutOfBoundsException. The text is posted as event 100047 with
                // index 0.
                if (mediaItem != null) {
                    String currentDataUrl = mediaItem.localConfiguration.uri.toString();
                    try {
                        // Decoding turns escapes such as %20 back into characters before the
                        // split.
                        currentDataUrl = java.net.URLDecoder.decode(currentDataUrl, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        java.net.URLDecoder.decode(currentDataUrl);
                        throw new RuntimeException(e);
                    }
                    Log.d("position--->", currentDataUrl.replace("http://", "____"));
                    String summaryQuery = currentDataUrl.split("getData/")[1].split("_")[0];
                    SuperBean superBean = new SuperBean();
                    superBean.setIndex(0);
                    superBean.setSummary(summaryQuery);
                    sendEvent(100047, superBean);
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // READY starts progress ticks after 1000 ms and posts 100041; ENDED stops them and
                // posts 100042; TTSplaybackState records the last of the two.
                if (playbackState == Player.STATE_READY) {
                    handler.postDelayed(updateProgressAction, 1000);
                    TTSplaybackState = Player.STATE_READY;
                    sendEvent(100041);
                }
                if (playbackState == Player.STATE_ENDED) {
                    handler.removeCallbacks(updateProgressAction);
                    TTSplaybackState = Player.STATE_ENDED;
                    sendEvent(100042);
                }
                Log.i("---->playbackState", "" + playbackState);
            }

        });
        // 启动播放
        dynamicTSPlayer.play();
    }

    /**
     * Kept in a field so the same instance can be removed from handler on ENDED, in updateProgress
     * and in onDestroy.
     */
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * Reads position and state from mPlayer and reschedules itself while the state is neither IDLE
     * nor ENDED; pending ticks are removed first so only one stays queued.
     */
    private void updateProgress() {
        long currentPosition;
        long duration = mPlayer == null ? 0 : mPlayer.getDuration();//总时长
        currentPosition = mPlayer == null ? 0 : mPlayer.getCurrentPosition();//当前进度
        Log.i("position--->", "" + mPlayer.getCurrentMediaItemIndex());

        long bufferedPosition = mPlayer == null ? 0 : mPlayer.getBufferedPosition();//缓冲进度
        handler.removeCallbacks(updateProgressAction);
        int playbackState = mPlayer == null ? Player.STATE_IDLE : mPlayer.getPlaybackState();
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            long delayMillis = 1000;
            if (mPlayer.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                // While playing, ticks land just after each whole second: position 2350 gives 1000
                // - 350 = 650 ms, while 2900 gives 100, which is below 200 and becomes 1100 to
                // avoid an almost immediate tick.
                delayMillis = 1000 - (currentPosition % 1000);
                if (delayMillis < 200) {
                    delayMillis += 1000;
                }
            }
            handler.postDelayed(updateProgressAction, delayMillis);
        }

    }

    /**
     * Same config endpoint with header fl=1, a 5000 ms connect timeout and no retries; with a null
     * callback the response is not applied to remoteConfig here.
     */
    public void reloadGetNewConfig() {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/getNewConfig_2025_01_09");
        String channel = TrStatic.getChannel();
        params.addQueryStringParameter("channel", channel);
        params.addHeader("fl", "1");
        params.setConnectTimeout(5000);
        params.setMaxRetryCount(0);
        TrStatic.requestWithCache(params, null);
    }

    /**
     * The activity is made translucent first so the page underneath shows while the swipe-back
     * layout slides it away.
     */
    public void scrollToFinishActivity() {
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    /**
     * EventMessage codes go through the default EventBus to every registered subscriber, this
     * activity included.
     */
    public void sendEvent(int type) {
        EventBus.getDefault().post(new EventMessage().setType(type));
    }

    /**
     * The sendMsg overloads build a fresh Message each time and drop it with an error log once
     * onDestroy has nulled myhandler.
     */
    public void sendMsg(int msgType) {
        Message mMessage = new Message();
        mMessage.what = msgType;
        if (myhandler != null) {
            myhandler.sendMessage(mMessage);
        } else {
            Log.e("error->?????", "需要记录这个地方如何发生的");
        }
    }

    /**
     * The result's typeCode becomes the event code and its data the payload.
     */
    public void sendMsgToApp(ResultBean<SuperBean> result) {
        SuperBean newsResult = result.getData();
        sendEvent(result.getTypeCode(), newsResult);
    }

    public void setSwipeBackEnable(boolean paramBoolean) {
        getSwipeBackLayout().setEnableGesture(paramBoolean);
    }

    /**
     * Links every autolink kind and renders the HTML with blue links through TrStatic, handing it
     * onCommonListener.
     */
    public TextView setTextViewWithClick(TextView textView, String string, TrStatic.OnCommonListener onCommonListener) {
        textView.setAutoLinkMask(Linkify.ALL);
        textView.setText(TrStatic.htmlToLinkedTextBlue(string, onCommonListener));
        //android中为了实现响应超链接的功能需要使用这句话
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return textView;
    }

    /**
     * Title from the title extra; toolbar navigation finishes the activity, and the common title
     * bar gets white title text and a white back arrow. For userLevel 23 outside HomeActivity,
     * darkMode picks the toolbar icon, text and background colors and the status bar color.
     */
    public void setTitle() {
        if (paramBundle != null && paramBundle.getString("title") != null) {
            titleBar = paramBundle.getString("title");
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        commonTitleBar = findViewById(R.id.commonTitleBar);
        if (toolbar != null) {
            toolbar.setTitle(titleBar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    active_back(v);
                }
            });
        }
        if (commonTitleBar != null) {
            if (StringUtils.isNotEmpty(titleBar)) {
                if (commonTitleBar.getCenterTextView() != null) {
                    commonTitleBar.getCenterTextView().setText(titleBar);
                    commonTitleBar.getCenterTextView().setTextColor(BaseApplication.instance.getResources().getColor(R.color.white));
                }
            }
            if (commonTitleBar.getLeftImageButton() != null) {
                commonTitleBar.getLeftImageButton().setImageResource(com.jgl.baselibrary.R.drawable.mdi_arrow_left);
                commonTitleBar.getLeftImageButton().setImageTintList(ColorStateList.valueOf(BaseApplication.instance.getResources().getColor(R.color.white)));
            }
        }
        if (TrStatic.userLevel.equals("23")) {
            String simpleName = TrStatic.getSimpleClassName(thisActivity);
            if ("HomeActivity".equals(simpleName)) {
                return;
            }
            if (toolbar != null) {
                if (darkMode) {
                    // 深色模式
                    toolbar.setNavigationIcon(R.drawable.back_white);
                    toolbar.setTitleTextColor(getResources().getColor(R.color.white));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark_dark));

                } else {
                    toolbar.setNavigationIcon(R.drawable.icon_black_left_back);
                    toolbar.setTitleTextColor(getResources().getColor(R.color.colorPrimaryDark_dark));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                }
                if (darkMode) {
                    ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorPrimaryDark_dark).init();
                } else {
                    ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorPrimaryDark).init();
                }
            }
        }
    }

    /**
     * Called from onStart, onResume and event 100048: a cleared createFloatReadTxt flag dismisses
     * this instance's window, a set flag creates it if absent or shows it again if hidden.
     */
    public void showFloatReadText() {
        if (!ifSHowReadText()) return;
        String createFloatReadTxt = TrStatic.getCachedString("createFloatReadTxt");
        if (createFloatReadTxt == null) {
            View floatView = EasyFloat.getFloatView(showFloatReatTextTag);
            if (floatView != null) {
                EasyFloat.dismiss(showFloatReatTextTag);
            }
        } else {
            View floatView = EasyFloat.getFloatView(showFloatReatTextTag);
            if (floatView == null) {
                createFloatReadTxt();
            } else {
                // 判断悬浮窗是否隐藏了
                if (!EasyFloat.getFloatView(showFloatReatTextTag).isShown()) {
                    EasyFloat.show(showFloatReatTextTag);
                }
            }
        }
    }

    public void showPrivacy() {
        showPrivacy(null);
    }

    public void showToastLong(String paramString) {
        AppSetup.toastLong(paramString);
    }

    public void showToastShort(String paramString) {
        AppSetup.toastShort(paramString);
    }

    /**
     * Starts uclass with an empty extras bundle attached.
     */
    public void startActivity(Class uclass) {
        Intent intent = new Intent(this, uclass);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Applies the transition pair right after starting the activity.
     */
    public void startActivityByAnim(Intent intent, int enterAnim, int exitAnim) {
        startActivity(intent);
        overridePendingTransition(enterAnim, exitAnim);
    }

    // 500 毫秒内重复跳转同一页面时忽略
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // A blocked launch returns without starting anything or reporting it.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * The key is the target class name, else the action; an intent with neither always passes and
     * is not recorded. The same key within 500 ms fails, e.g. launches at uptime 1000 and 1300
     * block the second, and since the time is updated even on a block, taps every 300 ms keep
     * being ignored.
     */
    protected boolean startActivitySelfCheck(Intent intent) {
        boolean result = true;
        String tag = "";
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            return true;
        }
        if (tag.equals(mActivityJumpTag)
                && mActivityJumpTime >= (SystemClock.uptimeMillis() - 500)) {
            result = false;
        }
        mActivityJumpTag = tag;
        mActivityJumpTime = SystemClock.uptimeMillis();
        return result;
    }

    /**
     * Binds the cast service once from HomeActivity: when the manager has no service yet, the
     * device lists are cleared, the service bound to the application, and device and action
     * listeners registered. The listeners turn results into event codes 20002 to 20006 for other
     * activities.
     */
    public void startDLNAService() {
        String activityName = this.activityName;
        if ("HomeActivity".equals(activityName)) {
            if (DLNACastManager.getInstance().mDLNACastService == null) {
                // 重新绑定DLNA投屏服务
                // 清空队列
                BaseApplication.playlist.clear();
                BaseApplication.historyList.clear();
                DLNACastManager.getInstance().bindCastService(BaseApplication.instance);
                DLNACastManager.getInstance().registerDeviceListener(new OnDeviceRegistryListener() {
                    @Override
                    public void onDeviceAdded(Device device) {

                        // historyList keeps devices already seen so repeat announcements add
                        // nothing; devices whose friendly name contains Local Media Server are
                        // skipped, and 20004 is posted after every added-device callback, skipped
                        // ones included.
                        if (!BaseApplication.historyList.contains(device)) {
                            String friendlyName = device.getDetails().getFriendlyName();
                            if (friendlyName != null && friendlyName.indexOf("Local Media Server") > -1) {
                                // 如果是本地的软件，那么一律不添加
                            } else {
                                DLNADeviceBean deviceBean = new DLNADeviceBean();
                                deviceBean.setDevice(device);
                                BaseApplication.playlist.add(deviceBean);
                                // 更新历史记录
                                BaseApplication.historyList.add(device);
                            }
                        }
                        sendEvent(20004);
                    }

                    @Override
                    public void onDeviceRemoved(Device device) {

                    }

                    @Override
                    public void onDeviceUpdated(Device device) {


                    }
                });
                DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
                    @Override
                    public void onSuccess(String url) {
                        sendEvent(20002);
                    }

                    @Override
                    public void onFailed(String error) {
                        Log.e("onFailed", error);
                    }
                }, new ICastInterface.PlayEventListener() {
                    @Override
                    public void onSuccess(Void result) {
                        sendEvent(20003);
                    }

                    @Override
                    public void onFailed(String error) {
                        Log.e("onFailed", error);
                        TrStatic.showToastMessage("出错了");
                    }
                }, new ICastInterface.PauseEventListener() {
                    @Override
                    public void onSuccess(Void result) {
                        sendEvent(20005);
                    }

                    @Override
                    public void onFailed(String error) {
                        Log.e("onFailed", error);
                    }
                }, new ICastInterface.StopEventListener() {
                    @Override
                    public void onSuccess(Void result) {
                        sendEvent(20006);
                    }

                    @Override
                    public void onFailed(String error) {

                    }
                }, new ICastInterface.SeekToEventListener() {
                    @Override
                    public void onSuccess(Long result) {

                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });
            }
        }
    }

    /**
     * Sets hasStartDog for Minit's check and plays the raw dog sound only when the device's IP
     * string contains the prefix checked here; the MediaPlayer is released when playback
     * completes.
     */
    public void startDog() {
        hasStartDog = true;
        if (TrStatic.getIpAddress(BaseApplication.instance).indexOf("192.168.20") > -1) {
            MediaPlayer mediaPlayer = MediaPlayer.create(BaseApplication.instance, R.raw.dog);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            // 播放音频文件
            mediaPlayer.start();
        }
    }

    /**
     * Passes the download URL, this activity's mId and the DownFile itself as extras and starts
     * the service; nothing is bound, though hasBindService is set.
     */
    public void startDownService(DownFile downFile) {
        donwServiceIntent = getDownAriaServiceIntent();
        Bundle bundle = new Bundle();
        bundle.putString("downUrl", downFile.getUrl());
        bundle.putString("mId", mId);
        bundle.putSerializable("downFile", downFile);
        donwServiceIntent.putExtras(bundle);
        TrStatic.startServiceCompat(donwServiceIntent);
        hasBindService = true;
    }

    /**
     * Unbinds a connected service first; an IllegalArgumentException from unbinding stops the
     * music service and toasts. The extras carry album, page, listUrl and index, with singerId
     * stored under name; position is unboxed, so it must not be null. Binding happens only when
     * initMusic built mServiceConnection.
     */
    public void startService(String albumId, int page, String title, String singerId, String listUrl, Integer position) {
        if (musicService != null) {
            try {
                unbindService(mServiceConnection);
            } catch (IllegalArgumentException e) {
                stopMusicService();
                TrStatic.showToast("后台播放错误");
            }
        }
        serviceIntent = getMusicServiceIntent();
        Bundle bundle = new Bundle();
        bundle.putString("albumId", albumId);
        bundle.putInt("page", page);
        bundle.putString("name", singerId);
        bundle.putString("listUrl", listUrl);
        bundle.putInt("index", position);
        serviceIntent.putExtras(bundle);
        TrStatic.startForegroundServiceCompat(serviceIntent);
        if (mServiceConnection != null) {
            bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            hasBindService = true;
        }
    }

    /**
     * Tries port 9221, then a system-assigned port, and stores the port that started in
     * BaseApplication.instance.pendingCode for playBaidu; if both fail, pendingCode keeps its old
     * value.
     */
    public void startTtsServer() {
        Logger.log("新的服务启动了一次服务");
        httpTtsServer = new TtsRequestHandler(9221);
        try {
            httpTtsServer.start();
            BaseApplication.instance.pendingCode = 9221;
            Logger.log("新的服务地址是旧的---" + BaseApplication.instance.pendingCode);
        } catch (IOException e1) {
            // 默认端口不可用时改用系统分配的端口
            httpTtsServer = new TtsRequestHandler(0);
            try {
                httpTtsServer.start();
                BaseApplication.instance.pendingCode = httpTtsServer.getListeningPort();
                Logger.log("新的服务地址是---" + BaseApplication.instance.pendingCode);
            } catch (IOException e) {
                Logger.log("新的服务启动失败" + BaseApplication.instance.pendingCode);
                e.printStackTrace();
            }
            e1.printStackTrace();
        }
        Logger.log("新的服务地址是11---" + httpTtsServer.getListeningPort());
    }

    /**
     * Opens a page under BaseApplication.h5IndexUrl through TrStatic.openUniWebBundle with the
     * title demo.
     */
    public void startUrlDemo(String path) {
        String demoUrl = BaseApplication.h5IndexUrl;
        String url = TrStatic.buildRequestParams(demoUrl + path).toString();
        String title = "demo";
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", url);
        bundle.putString("title", title);
        TrStatic.openUniWebBundle(bundle);
    }

    /**
     * serviceIntent is set by startService, so this needs a prior startService call.
     */
    public void stopMusicService() {
        stopService(serviceIntent);
    }

    /**
     * A null text leaves the current text untouched.
     */
    public TextView findTextView(int paramInt, String text) {
        TextView textView = (TextView) findViewById(paramInt);
        if (text != null) {
            textView.setText(text);
        }
        return textView;
    }

    public <T extends View> T getView(View view, int paramInt) {
        return view.findViewById(paramInt);
    }

    public void sendEvent(int type, Object data) {
        EventBus.getDefault().post(new EventMessage().setType(type).setData(data));
    }

    /**
     * Shows the privacy dialog, colors and enlarges the two bracketed titles and links them to the
     * agreement and policy pages. Exit reports -1 to the listener and finishes the activity; enter
     * reports 1 and stores friendsMessage=ok.
     */
    public void showPrivacy(TrStatic.OnCommonListener listener) {
        PrivacyDialog privacyDialog = new PrivacyDialog(thisActivity);
        TextView tvPrivacyTips = (TextView) privacyDialog.findViewById(R.id.tv_privacy_tips);
        View btnExit = (TextView) privacyDialog.findViewById(R.id.btn_exit);
        View btnEnter = (TextView) privacyDialog.findViewById(R.id.btn_enter);
        privacyDialog.show();
        String privacyText = "欢迎使用" + getResources().getString(R.string.app_name)
                + "！为了保护您的隐私和使用安全，请您务必仔细阅读我们的  《用户协议》  和  《隐私政策》  。在确认充分理解并同意后再开始使用此应用。感谢！";
        int agreementStart = privacyText.indexOf("《用户协议》");
        int policyStart = privacyText.indexOf("《隐私政策》");
        SpannableString spannable = new SpannableString(privacyText);
        ForegroundColorSpan agreementColor = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        // Each span covers the whole bracketed title, brackets included, as start + 6 characters.
        int agreementEnd = agreementStart + 6;
        spannable.setSpan(agreementColor, agreementStart, agreementEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan policyColor = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        int policyEnd = policyStart + 6;
        spannable.setSpan(policyColor, policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // AbsoluteSizeSpan with dip true makes both titles 18 dp whatever the surrounding text
        // size.
        spannable.setSpan(new AbsoluteSizeSpan(18, true), agreementStart, agreementEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(18, true), policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Both links open NormalWebViewActivity on apiHost plus /per/ or /pri/, the encoded appId,
        // the ad channel key and a c query holding the channel; underlines are turned off.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(thisActivity, NormalWebViewActivity.class);
                Bundle bundle = new Bundle();
                String suffix = TrStatic.getAdChannelKey();
                bundle.putString("webUrl",
                        TrStatic.apiHost + "/per/" + CodecUtils.encode(TrStatic.appId) + suffix + "?c="
                                + TrStatic.getChannel());
                bundle.putString("title", "用户协议");
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setUnderlineText(false);
            }
        }, agreementStart, agreementEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(thisActivity, NormalWebViewActivity.class);
                Bundle bundle = new Bundle();
                String suffix = TrStatic.getAdChannelKey();
                bundle.putString("webUrl",
                        TrStatic.apiHost + "/pri/" + CodecUtils.encode(TrStatic.appId) + suffix + "?c="
                                + TrStatic.getChannel());
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setUnderlineText(false);
            }
        }, policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Highlight color 0 keeps a tapped link from being tinted.
        tvPrivacyTips.setHighlightColor(0);
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spannable);
        // 弹窗宽度为屏幕宽度的 80%
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = privacyDialog.getWindow().getAttributes();
        // E.g. a display 1080 pixels wide gives a dialog 864 pixels wide.
        attributes.width = (int) (defaultDisplay.getWidth() * 0.8);
        privacyDialog.getWindow().setAttributes(attributes);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                if (listener != null) {
                    CommonResult2 result = new CommonResult2();
                    result.setCode(-1);
                    listener.callback(result);
                }
                finish();
            }
        });
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    CommonResult2 result = new CommonResult2();
                    result.setCode(1);
                    listener.callback(result);
                }
                privacyDialog.dismiss();
                // friendsMessage=ok records consent in storageManager; the dialog closes after the
                // listener runs.
                BaseApplication.storageManager.put(new StorageEntry("friendsMessage", "ok"));
            }
        });
    }

    public void showToastShort(int resId) {
        AppSetup.toastShort(resId);
    }

    /**
     * A List<Object> argument selects this overload; it posts the same way as sendEvent(int,
     * Object).
     */
    public void sendEvent(int type, List<Object> dataList) {
        EventBus.getDefault().post(new EventMessage().setType(type).setData(dataList));
    }

    /**
     * Adds the start_with_share_ele flag and launches with a scene transition for view under
     * shareName.
     */
    public void startActivityByAnim(Intent intent, View view, String shareName, int enterAnim, int exitAnim) {
        intent.putExtra("start_with_share_ele", true);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, shareName).toBundle());
    }

    /**
     * Unlike the other overload it sets no autolink mask and passes color to TrStatic.
     */
    public TextView setTextViewWithClick(TextView textView, String string, int color, TrStatic.OnCommonListener onCommonListener) {
        textView.setText(TrStatic.htmlToLinkedText(string, color, onCommonListener));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return textView;
    }

    /**
     * Queued as a TOAST message, so doHandler shows msgData on the handler's thread.
     */
    public void sendMsg(String msgData) {
        Message mMessage = new Message();
        mMessage.what = TOAST;
        mMessage.obj = msgData;
        if (myhandler != null) {
            myhandler.sendMessage(mMessage);
        } else {
            Log.e("error->?????", "需要记录这个地方如何发生的");
        }
    }

    /**
     * Lighter entry: no theme overlay, music, debug button or startDog check. With extras,
     * showFrameTitle true hides the toolbar; otherwise a present toolbar is shown and set up with
     * the title extra or --.
     */
    public void Minit(AppCompatActivity activity) {
        musicActivity = musicActivity;
        Mcontext = activity;
        initFunActivity(activity);
        initFunView();
        if (paramBundle != null) {
            if (paramBundle.getBoolean("showFrameTitle")) {//需要隐藏标题栏
                if (findViewById(R.id.toolbar) != null) {
                    findViewById(R.id.toolbar).setVisibility(View.GONE);
                }
            } else if (findViewById(R.id.toolbar) != null) {
                findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
                TrStatic.initToolbar(this, R.id.toolbar, true, paramBundle.getString("title", "--"));
            }
        }
    }

    public void sendMsg(int msgType, Object msgData) {
        Message mMessage = new Message();
        mMessage.what = msgType;
        mMessage.obj = msgData;
        if (myhandler != null) {
            myhandler.sendMessage(mMessage);
        } else {
            Log.e("error->?????", "需要记录这个地方如何发生的");
        }
    }

    public void addWebFun() {
    }

    public void buglyError(String errorDesc, Throwable throwable) {
    }

    public void dobusiness(Context context, int index) {
        // 空置方法，由子类实现各自的业务
    }

    /**
     * Default returns null; subclasses supply the download service and its intent.
     */
    public BaseDownloadAriaService getDownloadAriaService(IBinder paramIBinder) {
        return null;
    }

    public Intent getDownloadAriaServiceIntent() {
        return null;
    }

    public void startVideoCache() {
    }

    /**
     * Restarts and rebinds the music service with empty extras; unlike the other overload, an
     * unbind failure is not caught.
     */
    public void startService() {
        if (musicService != null) {
            unbindService(mServiceConnection);
        }
        serviceIntent = getMusicServiceIntent();
        Bundle bundle = new Bundle();
        serviceIntent.putExtras(bundle);
        TrStatic.startForegroundServiceCompat(serviceIntent);
        if (mServiceConnection != null) {
            bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            hasBindService = true;
        }
    }

    public void steepStatusBar() {
    }
}

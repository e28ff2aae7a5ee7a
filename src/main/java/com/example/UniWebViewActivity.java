/*
 * Hosts an H5 page in a CommentWebHolder and links it to native screens through event messages.
 * onCreate reads the title and URL from the extras, may rewrite a LAN development URL to the
 * bundled asset page, and registers a WebEventListener, which writes the page title and a pending
 * URL back through the static accessors. Events carrying a URL reload the page, and location and
 * image-list events are forwarded into it. Activity results feed the file chooser callbacks, or
 * collect picked image paths and open the upload screen with them as one comma-joined string.
 */
package com.example;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.appcompat.widget.Toolbar;

import app.square4.CommentWebHolder;

import com.example.threelibrary.ActivityStack;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.filepicker.FileUploadActivity;
import com.example.threelibrary.filepicker.model.FileEntity;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.List;

import w3.FileSelectManager;

public class UniWebViewActivity extends MusicBaseActivity {



    private String webUrl = "http://site.example?id=1";
    private String titleText = "";

    CommentWebHolder webHelper = null;
    String remark = "";
    /**
     * Request codes 1 and 2 select which file callback onActivityResult answers; code 3 is handled
     * as an image pick result.
     */
    private final int requestCodeA = 1;
    private final int requestCodeB = 2;

    /**
     * The single-Uri callback answers request 1 and the Uri-array callback answers request 2; each
     * is set to null once answered, so one result answers one request.
     */
    private ValueCallback fileCallback;
    private ValueCallback fileCallbackAlt;
    private String pendingUrl = null;

    private String lat = null;
    private String lng = null;

    // Accessors used by the page listener classes
    static void setTitleText(UniWebViewActivity activity, String titleText) {
        activity.titleText = titleText;
    }

    static String getTitleText(UniWebViewActivity activity) {
        return activity.titleText;
    }

    static void setPendingUrl(UniWebViewActivity activity, String pendingUrl) {
        activity.pendingUrl = pendingUrl;
    }

    /**
     * Sends the task to the background (true lets this work even when this activity is not the
     * task root) and posts event 10013 with the loading page URL, which doEvent handles by loading
     * that URL.
     */
    public void moveBackAndClose(Boolean nonRoot) {
        moveTaskToBack(nonRoot);
        TrStatic.postEvent(10013, BaseApplication.h5IndexUrl + "#/pages/three/loading");


    }
    public void openUploadPage() {
        Intent intent = new Intent();
        intent.setClass(thisActivity, FileUploadActivity.class);
        Bundle bundle = new Bundle();
        String imgs="";
        // Joins the paths with commas and none after the last; example: [a, b, c] becomes "a,b,c",
        // and an empty list gives an empty string.
        for(int i=0;i<selectedImages.size();i++){
            if(i==selectedImages.size()-1){
                String uri =(String)selectedImages.get(i);
                imgs += uri.toString();
            }else {
                String uri =(String)selectedImages.get(i);
                imgs += uri.toString()+",";

            }

        }

        // Code 10030 is passed to the upload screen; doEvent forwards a 10030 message with an
        // image list into the page.
        bundle.putInt("EventCode", 10030);
        bundle.putInt("publish_circle_mode", 2);
        bundle.putString("publish_pic_list",imgs);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    List selectedImages = new ArrayList();

    @Override
    public void active_back(View v) {
        // Toolbar back works like the hardware back key: background the task, post the loading
        // URL, then remove this activity from the stack.
        moveBackAndClose(Boolean.valueOf(true));
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public void doEvent(EventMessage message) {
        if (message.getCode() == 10013 && webHelper != null) {
            String uUrl = message.getData().toString();
            com.orhanobut.logger.Logger.i("uUrl-->",uUrl);
            webHelper.loadContent(uUrl);
        }
        if(message.getCode()== 10027){
            SuperBean bean = (SuperBean)message.getData();
            // Keeps the last received coordinates before passing the whole message to the page.
            lat=bean.getLat();
            lng=bean.getLng();
            webHelper.postMessageToWeb(message);
        }

        if(message.getCode()== 10029){

          List<String> images=  (List<String>)message.getData();
            // Codes 10029 and 10030 are wrapped again in a new message with the same code and list
            // before being posted to the page.
            EventMessage event = new EventMessage();
            event.setData(images);
            event.setCode(10029);
            webHelper.postMessageToWeb(event);
        }
        if(message.getCode()== 10030){

            List<String> images=  (List<String>)message.getData();
            EventMessage event = new EventMessage();
            event.setData(images);
            event.setCode(10030);
            webHelper.postMessageToWeb(event);
        }
        super.doEvent(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case requestCodeA:
                // With neither callback pending the method returns without reaching the break;
                // request 1 passes the single Uri from the result intent to fileCallback.
                if (fileCallback != null || fileCallbackAlt != null) {
                    Uri uri = webHelper.getUriFromIntent(data);
                    if (fileCallback != null) {
                        fileCallback.onReceiveValue(uri);
                        fileCallback = null;
                    }
                } else
                    return;

                break;
            case requestCodeB:
                if (fileCallback != null || fileCallbackAlt != null) {

                    try {
                        Uri uri = webHelper.getUriFromIntent(data);

                        // A null Uri is answered with an empty array; any exception in this block
                        // clears fileCallbackAlt and prints the stack trace.
                        if (uri == null) {
                            fileCallbackAlt.onReceiveValue(new Uri[]{});
                            fileCallbackAlt = null;
                        } else {
                            if (fileCallbackAlt != null) {
                                fileCallbackAlt.onReceiveValue(new Uri[]{uri});
                                fileCallbackAlt = null;
                            }

                        }

                    } catch (Exception ex) {
                        fileCallbackAlt = null;
                        ex.printStackTrace();
                    }
                } else
                    return;

                break;
            case 3:
                if (data == null) {
                    // The file picker answers without data: the files it chose stand in FileSelectManager.
                    if (resultCode == RESULT_OK) {
                        // Replaces the previous selection, so the upload gets only this pick.
                        selectedImages = new ArrayList();
                        for (FileEntity file : FileSelectManager.getInstance().selectedFiles) {
                            selectedImages.add(file.getPath());
                        }
                        openUploadPage();
                    }
                    break;
                }
                List list = new ArrayList<>();
                // With intent data, the paths are read from the intent instead, and the upload
                // page opens whatever the resultCode is.
                selectedImages = TrStatic.getImagePathsFromIntent(data);

                openUploadPage();
                break;




        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasEvenBus = true;
        setContentView(R.layout.activity_just_webview);
        initFunActivity(this);


        webHelper = new CommentWebHolder(thisActivity, null);

        webHelper.fullHeight=true;
        webHelper.enabledFlag=false;
        Toolbar toolbar = (Toolbar) findViewById(R.ViewIds.toolbar);

        if (paramBundle != null) {
            titleText = paramBundle.getString("title", "");
            webUrl = paramBundle.getString("webUrl", "");
            // A title of "0" hides the toolbar; the toolbar still receives "0" as its title below.
            if("0".equals(titleText)
            ){
                if(toolbar!=null){
                    toolbar.setVisibility(View.GONE);
                }
            }
        }
        toolbar.setTitle(titleText);
        webHelper.setSquareId(id);
        com.orhanobut.logger.Logger.d("webUrl----->" + webUrl);
        if(!BaseApplication.isDebugServer && (webUrl.indexOf("http://192.168.")>-1) ){
            webUrl = webUrl.replace("http://"+ BaseApplication.buildConfig.getIp()+":8082/#/pages",
                    "file:///android_asset/h5/index.html#/pages");
        }

        webHelper.setInitialUrl(webUrl);
        WebEventListener listener = new WebEventListener(this, toolbar);
        webHelper.setPresenter(listener);
        webHelper.initCommentView();

    }


    @Override
    protected void onDestroy() {
        webHelper.destroyWebView();
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key down events are consumed here and never reach the default handling; they follow
        // the same path as active_back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            moveBackAndClose(Boolean.valueOf(true));
            ActivityStack.getInstance().finishActivity(this);

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void sendMsgToApp(ResultBean bean) {
        super.sendMsgToApp(bean);
    }
}

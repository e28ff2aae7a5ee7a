package com.example;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.LoadedPage;

import org.xutils.x;

import webview.WebBridge;
import webview.WebViewHolder;

public class UniWebViewFragment extends DLazyFragment {



    private String defaultUrl = "http://site.example?id=1";
    private String title = "";

    private String frameUrl = "http://site.example?id=2";
    private String showFrameFlag = "false";



    String lastText="";
    private final int modeOne=1;
    private final int modeTwo=2;

    WebViewHolder webView=null;

    public UniWebViewFragment() {

    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        View vv = inflater.inflate(R.layout.layout_preview, container, false);
        return vv;
    }


    @Override
    protected void initView(Bundle baseInfoBundle) {
        setContentLayout(R.layout.activity_just_webview_fragment);
        super.initView(baseInfoBundle);


        webView = new WebViewHolder(this.getActivity(),null);
        webView.reusable= Boolean.TRUE;

        webView.showLoading=false;

        if(argumentsBundle!=null){
            title= argumentsBundle.getString("title","详情");
            // A missing key yields an empty URL, not the field default.
            defaultUrl= argumentsBundle.getString("webUrl","");
            frameUrl= argumentsBundle.getString("webFrameUrl","");
            showFrameFlag=argumentsBundle.getString("showWebFrame","");
        }

        // Only the exact string "true" loads frameUrl. Without arguments the field default "false"
        // keeps defaultUrl.
        if(showFrameFlag.equals("true")){
            webView.setUrl(frameUrl);
        }else{
            webView.setUrl(defaultUrl);
        }



        // 监听网页发来的消息
        webView.setMessageListener(new WebBridge.MessageListener(){
            @Override
            public void onMessage(LoadedPage datas2) {


                    // 网页回传的标题
                    if( datas2.getCode()==110021){
                        title=datas2.getData().toString();
                        x.task().postDelayed(new Runnable(){
                            @Override
                            public void run() {
                                // The title is applied only while the view exists. An empty title
                                // falls back to "详情".
                                if(isViewCreated){
                                    if(StringUtils.isEmpty(title)){
                                        title="详情";
                                    }
                                    // 最外层设置界面title
                                    if(toolbar!=null) {
                                        toolbar.setTitle(title);
                                    }

                                }
                            }
                        }, 0);



                    }



            }

        });

        // add dom
        webView.attachTo((LinearLayout)this.findView(R.id.webview_wrap));
        webView.load();
    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
    }

    @Override
    public void onEventMessage(EventMessage event)
    {
        super.onEventMessage(event);
    }




}

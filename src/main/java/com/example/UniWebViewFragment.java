/*
 * Hosts a CommentWebHolder web page inside the webview_wrap layout of this fragment. initView
 * reads the title and two URLs from the fragment arguments and loads the frame URL only when
 * showWebFrame is exactly "true", otherwise the main URL. It then attaches the holder to its
 * layout. A page result with code 110021 becomes the toolbar title, with 详情 used when it is empty.
 */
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

import app.square4.BaseSquarePage;
import app.square4.CommentWebHolder;

public class UniWebViewFragment extends DLazyFragment {



    private String defaultUrl = "http://site.example?id=1";
    private String title = "";

    private String frameUrl = "http://site.example?id=2";
    /**
     * Compared as a string, so only the exact value "true" selects frameUrl.
     */
    private String showFrameFlag = "false";



    String lastText="";
    private final int modeOne=1;
    private final int modeTwo=2;

    CommentWebHolder webView=null;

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


        webView = new CommentWebHolder(this.getActivity(),null);
        webView.fullHeight= Boolean.TRUE;

        webView.enabledFlag=false;

        // Without arguments the field defaults stay. With arguments, missing webUrl, webFrameUrl
        // or showWebFrame keys become empty strings and a missing title becomes 详情.
        if(arguments!=null){
            title= arguments.getString("title","详情");
            defaultUrl= arguments.getString("webUrl","");
            frameUrl= arguments.getString("webFrameUrl","");
            showFrameFlag=arguments.getString("showWebFrame","");
        }

        if(showFrameFlag.equals("true")){
            webView.setInitialUrl(frameUrl);
        }else{
            webView.setInitialUrl(defaultUrl);
        }



        // 监听网页发来的消息
        webView.setPresenter(new BaseSquarePage.ResultListener(){
            @Override
            public void onResult(LoadedPage datas2) {


                    // 网页回传的标题
                    if( datas2.getCode()==110021){
                        // The title is stored at once but applied on a posted task. That task does
                        // nothing until created is true and skips the toolbar when it is null.
                        title=datas2.getData().toString();
                        x.task().postDelayed(new Runnable(){
                            @Override
                            public void run() {
                                if(created){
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
        webView.setWrapLayout((LinearLayout)this.findView(R.id.webview_wrap));
        // Runs last so the holder starts with the wrap layout, initial URL and presenter already
        // set.
        webView.initCommentView();
    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
    }

    @Override
    public void onEventReceived(EventMessage event)
    {
        super.onEventReceived(event);
    }




}

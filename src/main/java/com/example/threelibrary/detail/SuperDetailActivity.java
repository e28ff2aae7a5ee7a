/*
 * Shows a detail screen whose body depends on the detail type in the launch bundle, with a shared
 * comment panel. onCreate reads the title, "fun", "detailType" and "queryParentMId" extras and
 * builds one CommentPanel from the inherited mId. A series of checks then picks a page module:
 * SquareDetailPage, SquareDetailLoader, CommentWebHolder, CommentDetailPage or PhotoDetailPage.
 * Each branch binds the panel to msg_area and comment_area before the module builds its views,
 * then loads comments, sometimes after 500 ms. onDestroy releases the panel and tears down modules
 * by funType, and sendMsgToApp turns a 10032 result into a share menu.
 */
package com.example.threelibrary.detail;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.square2.CommentPanel;
import app.square4.CommentDetailPage;
import app.square4.CommentWebHolder;
import app.square4.PhotoDetailPage;
import app.square4.SquareDetailLoader;
import app.square4.SquareDetailPage;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CommenCallBackBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.CommonResult2;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.xutils.x;

public class SuperDetailActivity extends MusicBaseActivity{
    /**
     * funType stays -1 only when there is no bundle; with a bundle, getInt returns 0 when "fun" is
     * absent.
     */
    public int funType=-1;//2 模块内容 3 webUrl
    public int detailFlag=-1;
    public String queryParentMId=null;//来源的mId
    SquareDetailPage commentModule =null;
    SquareDetailLoader replyModule=null;
    CommentWebHolder webModule=null;
    CommentDetailPage ratingModule=null;
    CommentPanel commentPanel;
    LinearLayout msgArea,commentArea;
    LinearLayout webviewWrap;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_deitail);
        Minit(this);

        if (paramBundle != null) {
            String title=paramBundle.getString("title","详情");
            detailType=paramBundle.getString("detailType");
            TextView title_tv = commonTitleBar.getCenterTextView();
            if (title_tv != null) {
                title_tv.setText(title);

            }
        }
        // 获取屏幕的宽度和高度
        TrStatic.getScreenWidth();
        TrStatic.getScreenHeight();

        // 设置窗口背景透明
        Window window = getWindow();
        window.setFormat(PixelFormat.TRANSLUCENT);
        webviewWrap=findViewById(R.id.webview_wrap);
        SmartRefreshLayout swipeRefreshLayout = findViewById(R.id.refreshLayout);
        if (paramBundle != null) {
            funType=paramBundle.getInt("fun");
            // detailType falls back to funType as text: fun 3 with no detailType yields "3", which
            // selects the web branch below. A present detailType decides the branch, but onDestroy
            // still goes by funType.
            detailType=paramBundle.getString("detailType",funType+"");
            queryParentMId=paramBundle.getString("queryParentMId");
        }

    // The panel is built before any module so every module gets the same instance; the overridden
    // onCommentCallback reads the callback type and takes no action.
    commentPanel=new CommentPanel(thisActivity,mId,funType,"1",detailType){
            @Override
            protected void onCommentCallback(CommenCallBackBean commenCallBackBean) {
                int callBackType=commenCallBackBean.callBackType;
            }
        };
        commentPanel.setQueryParentId(queryParentMId);
        msgArea=findViewById(R.id.msg_area);
        commentArea=findViewById(R.id.comment_area);
        commentPanel.setRefreshOnStart(true);
        //创建moudel
        if(detailType.equals("2")){
            // Order here: the module gets the panel, its ids are set, the panel binds its two
            // containers, the module builds its views, the collect area is shown, and then
            // comments load at once.
            commentModule =new SquareDetailPage(thisActivity,commentPanel);
            commentModule.setSquareId(id);
            commentModule.setMemberId(mId);
            commentPanel.initViews(msgArea,commentArea);
            commentModule.initViews();
            commentPanel.showCollectWrap();
            commentPanel.loadComments();
        }
        // This check and the later ones are separate ifs, not else-ifs, so more than one can run;
        // for example, fun 4 with detailType "3" enters both web branches.
        if(detailType.equals("12031")){
            replyModule =new SquareDetailLoader(thisActivity,commentPanel);
            replyModule.setSquareId(id);
            replyModule.setMemberId(mId);
            commentPanel.initViews(msgArea,commentArea);
            replyModule.initViews();
            commentPanel.showCollectWrap();
            commentPanel.loadComments();

        }
        if(detailType.equals("3")){
            commentPanel.setScrollPosition(2);
            // The callback reads the webModule field when it fires, after the assignment below,
            // and relays code 10001 to the page as an EventMessage with the same code.
            commentPanel.setCallback(new CommentPanel.CommentCallback() {
                @Override
                public void callback(CommonResult2 result) {

                    int result_code=result.getCode();
                    if(result.getCode() == 10001){
                        EventMessage eventMessage=new EventMessage();
                        eventMessage.setCode(10001);
                        webModule.postMessageToWeb(eventMessage);

                    }
                }
            });
            webModule =new CommentWebHolder(thisActivity,commentPanel);
            // Web setup and panel view binding happen only when a bundle exists; the delayed load
            // below is scheduled either way.
            if (paramBundle != null) {
                String webUrl = paramBundle.getString("webUrl","");
                Boolean progressViewStatus = paramBundle.getBoolean("progressViewStatus",true);
                webModule.setSquareId(id);
                webModule.setInitialUrl(webUrl);
                webModule.setShowProgress(progressViewStatus);
                commentPanel.initViews(msgArea,commentArea);
                webModule.initCommentView();
            }

            // Loading waits 500 ms after setup. The inherited isRunning flag skips the load once
            // the activity stops running, and the null check covers onDestroy having cleared
            // commentPanel.
            x.task().postDelayed(() ->{
                if(isRunning)
                    if(commentPanel!=null)
                commentPanel.loadComments();
            }   ,500);
        }
        if(funType==4){
            webModule =new CommentWebHolder(thisActivity,commentPanel);
            String webUrl ="";
            // Without a bundle the progress view stays off, but a bundle that lacks the key turns
            // it on by default.
            Boolean progressViewStatus = false;
            if (paramBundle != null) {
                webUrl = paramBundle.getString("webUrl","");
                progressViewStatus = paramBundle.getBoolean("progressViewStatus",true);
            }
            webModule.setSquareId(id);
            webModule.setInitialUrl(webUrl);
            webModule.setShowProgress(progressViewStatus);
            // An empty URL means no web content: comments load immediately and the web view is
            // never initialised. Otherwise the web view is set up and comments follow after 500
            // ms.
            if(StringUtils.isEmpty(webUrl)){
                commentPanel.initViews(msgArea,commentArea);
                commentPanel.loadComments();
            }else{
                commentPanel.initViews(msgArea,commentArea);
                webModule.initCommentView();
                x.task().postDelayed(() ->{
                    if(isRunning)
                    commentPanel.loadComments();;
                } ,500);
            }

        }
        if(detailType.equals("25")){
            // Replies for this type go to msg_area_up, bound before initViews; the empty-list text
            // is set only after initViews has bound the panel's views.
            commentPanel.bindReplyLayout((LinearLayout)findViewById(R.id.msg_area_up));
            commentPanel.setScrollPosition(2);
            commentPanel.initViews(msgArea,commentArea);
            commentPanel.recyclerView.setEmptyText("暂时还没有留言哦");
            commentPanel.setCallback(new CommentPanel.CommentCallback() {
                @Override
                public void callback(CommonResult2 result) {

                    int result_code=result.getCode();
                    if(result.getCode() == 10001){
                        EventMessage eventMessage=new EventMessage();
                        eventMessage.setCode(10001);
                        // This branch builds no web module, so webModule is set only if the fun 4
                        // branch also ran; otherwise the null check turns code 10001 into a no-op.
                        if(webModule!=null)
                        webModule.postMessageToWeb(eventMessage);

                    }
                }
            });
            x.task().postDelayed(() ->{
                if(isRunning)
                if(commentPanel !=null)
                            commentPanel.loadComments();
                    ;
                        } ,500);
        }
        if(detailType.equals("28")){
            commentPanel.bindReplyLayout((LinearLayout)findViewById(R.id.msg_area_up));
            commentPanel.setScrollPosition(2);
            commentPanel.initViews(msgArea,commentArea);
            commentPanel.recyclerView.setEmptyText("暂时还没有留言哦");


            commentPanel.setCallback(new CommentPanel.CommentCallback() {
                @Override
                public void callback(CommonResult2 result) {

                    int result_code=result.getCode();
                }
            });
            x.task().postDelayed(() ->{
                if(commentPanel !=null)
                    commentPanel.loadComments();
            } ,500);
        }

        if(detailType.equals("504")){
            ratingModule =new CommentDetailPage(thisActivity,commentPanel);
            ratingModule.setSquareId(id);
            ratingModule.setMemberId(mId);
            ratingModule.setMemberId2(queryParentMId);
            commentPanel.initViews(msgArea,commentArea);
            ratingModule.initView();
            commentPanel.loadComments();

        }
        // Types 301, 302 and 303 share one photo page; photoModule is a local, so onDestroy does
        // nothing for it.
        if(detailType.equals("301")||detailType.equals("302")||detailType.equals("303")){
            PhotoDetailPage photoModule=new PhotoDetailPage(thisActivity,commentPanel);
            photoModule.setSquareId(id);
            photoModule.setMemberId(mId);
            photoModule.setMemberId3(queryParentMId);

            commentPanel.initViews(msgArea,commentArea);
            photoModule.initView();
            commentPanel.loadComments();

        }


    }

    @Override
    public void dobusiness(Context mContext, int what) {

    }

    @Override
    protected void onDestroy() {
        // Nulling commentPanel after release makes a pending delayed load that checks for null
        // skip rather than use released views.
        commentPanel.releaseViews();

        commentPanel = null;

        // Teardown is keyed on funType, not detailType: commentModule gets onPrepare only when fun
        // is 2, and the web view is destroyed only when fun is 3 or 4.
        if(funType==2){
            if(commentModule!=null){
             commentModule.onPrepare();
            }
        }
            if(funType==3||funType==4){
                if(webModule!=null){
                    webModule.destroyWebView();
                }
                }
        super.onDestroy();

    }

    @Override
    public void sendMsgToApp(ResultBean resultBean) {
        // Result code 10032 carries a SuperBean; its base64 data goes into dActivity.shareInfo
        // before the share menu opens, and super still runs for every result.
        if(resultBean.getTypeCode()==10032){
            dismissLoadingDialog();
            SuperBean bean= (SuperBean) resultBean.getData();
            String dataBase64Str=bean.dataBase64Str;
           dActivity.shareInfo.setDataBase64Str(dataBase64Str);
           TrStatic.showShareMenu(dActivity.shareInfo);
        }
        super.sendMsgToApp(resultBean);
    }
}

/*
 * Search entry screen: it loads the searchable categories from the searchCategorys endpoint, hosts
 * the searchMainContent web page inside funWrap, and opens SearchContentActivity for a keyword. A
 * keyword can come from the title bar, where actions 3, 5 and 6 carry it in extra. It can also
 * come from the embedded page, which reports code 110024 with method_name
 * "toSearchContentActivity" and the keyword in title. Both routes go through search2, which
 * depends on categories having arrived from loadCategories. The keyboard is raised on the center
 * search field 200 ms after each resume and whenever the field gains focus.
 */
package com.example.threelibrary.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.Category;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.LoadedPage;
import com.example.threelibrary.util.StringCache;
import com.example.threelibrary.util.StringUtil;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.title.CommonTitleBar;

import logging.Logger;
import ui.WindowHelper;
import app.square4.BaseSquarePage;
import app.square4.CommentWebHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SearchParentBaseActivity extends MusicBaseActivity {
    public String name;
    public String searchMsg;
    public String categoryId;
    List itemList = new ArrayList();
    /**
     * Replaced, not refilled, by each successful loadCategories response; search2 caches whatever
     * list this field holds at search time.
     */
    public List categories = new ArrayList();
    public LinearLayout funWrap;
    /**
     * Refuses to search until categories are loaded, so a search made before the response arrives
     * only shows a toast. A keyword of "   " fails the trimmed check and asks for input. The list
     * goes into StringCache before startActivity, because SearchContentActivity reads
     * "categoryList" in its onCreate.
     */
    public void  search2(String keywords){
        if(categories==null||categories.size()==0){
            TrStatic.showToast("网络错误，请联系客服");
            return ;
        }
        if(StringUtil.isEmpty(keywords)||StringUtil.isEmpty(keywords.trim())){
            TrStatic.showToastMessage("请输入搜索内容");
            return ;
        }
        StringCache.getInstance().putObject("categoryList",categories);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", keywords);
        intent.putExtras(bundle);
        intent.setClass(thisActivity, SearchContentActivity.class);
        startActivity(intent);
    }
    @Override
    public void doEvent(EventMessage msg) {
        // Closes on code 10008 or 10009, matching SearchContentActivity, before passing the
        // message on.
        if (msg.getCode() == 10008) {
            finish();
        }
        if (msg.getCode() == 10009) {
            finish();
        }
        super.doEvent(msg);
    }
    @Override
    public void dobusiness(Context mContext, int requestCode) {

    }
    @Override
    public void doHandler(Message msg) {
        super.doHandler(msg);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        WindowHelper.setupWindow(getWindow());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无头部栏
        setContentView(R.layout.activity_search_parent);
        hasEvenBus = true;
        Minit(this, false);
        Intent intent = getIntent();
        categoryId = intent.getStringExtra("CategoryId");
        name = intent.getStringExtra("name");
        searchMsg = intent.getStringExtra("searchMsg");
        funWrap = findViewById(R.id.fun_wrap);
        if(StringUtil.isNotEmpty(searchMsg)) {
            findTextView(R.id.searchMsg, searchMsg);
        }
        initTitleBar();

        // The categories arrive through a callback, so there is a window after startup in which
        // search2 still finds the list empty and refuses.
        loadCategories();
       findViewById(R.id.searchMsg).setVisibility(View.GONE);
        String url=BaseApplication.h5IndexUrl+"#/pages/common/searchMainContent";

        // The web page is laid into funWrap and its results come back through the presenter; only
        // code 110024 with the matching method name starts a search.
        uniView =TrStatic.createLayoutPopup(thisActivity,url,funWrap);
        uniView.setPresenter(new BaseSquarePage.ResultListener( ) {
            @Override
            public void onResult(LoadedPage loadedPage) {
                if (loadedPage.getCode() == 110024) {
                    SuperBean superBean = (SuperBean) loadedPage.getData();
                    if ("toSearchContentActivity".equals(superBean.method_name)) {//搜索
                        search2(superBean.title);
                    }
                }
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    CommentWebHolder uniView = null;
    @Override
    protected void onResume() {
        // Delays showKeyboard by 200 ms so it runs after onResume returns. This happens on every
        // resume, including a return from the results screen.
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                TrStatic.showKeyboard(commonTitleBar.getCenterSearchEditText());
            }
        }, 200);
        super.onResume();
    }
    public void loadCategories(){
        // categoryTypes is taken from paramBundle and defaults to 10001 when the bundle or the key
        // is absent; a bundle value of 7 is sent as "7".
        RequestParams params= TrStatic.buildRequestParams(TrStatic.apiHost+"/searchCategorys");
        if (paramBundle != null){
            params.addQueryStringParameter("categoryTypes",""+paramBundle.getInt("categoryTypes",10001));

        }else{
            params.addQueryStringParameter("categoryTypes",""+ 10001);
        }
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result,int requestCode) {
                ResultBean rs= ResultParser.parseEncodedList(result,Category.class);
                // The old list is cleared before the field is pointed at the parsed list, so code
                // holding the previous list object sees it emptied.
                categories.clear();
                categories=rs.getDataList();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Actions 1 and 2 close the screen, while 3, 5 and 6 all search with the text in extra. The
     * text listener only logs, and gaining focus raises the keyboard after the same 200 ms delay
     * used in onResume.
     */
    public void initTitleBar() {
        commonTitleBar = (CommonTitleBar)findViewById(R.id.commonTitleBar);
        if (commonTitleBar.searchTextView != null) {
            commonTitleBar.searchTextView.setHint("搜索");
            commonTitleBar.searchTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        commonTitleBar.setListener(new CommonTitleBar.OnActionListener() {
            @Override
            public void onAction(View v, int action, String extra) {
                if (action == 1) {
                    finish();
                }
                if (action == 2) {
                    finish();
                }
                if (action == 3) {
                    search2(extra);
                }
                if (action == 6) {
                    search2(extra);
                }
                if (action == 5) {
                    search2(extra);
                }
            }
        });
        commonTitleBar.setTextChangeListener(new CommonTitleBar.OnTextChangeListener() {

            @Override
            public void afterTextChanged(Editable s) {
            }
            //输入文字前的状态
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            //输入文字中的状态，count是一次性输入字符数
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.debug("输入了");
                Logger.debug(s);
            }
        });
        commonTitleBar.setFocusListener(new CommonTitleBar.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFoucuse) {
                if(hasFoucuse){
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TrStatic.showKeyboard(view);
                        }
                    }, 200);
                }
            }
        });

    }
}

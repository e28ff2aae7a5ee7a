/*
 * Shows one category's feed of square posts under a header with the category's image, name,
 * description and a follow toggle. setupPage reads mId and listByuuid from the arguments, builds
 * the header, and hands a preset /squareList request to SquareListPresenter, which owns the list
 * data and the refresh layout. Each lazy resume calls loadCategoryDetail, which stores the
 * Category, fills the header and wires the follow button. follow and unfollow change the server
 * state and then call loadCategoryDetail again, so the header follows what the server reports. The
 * write button opens the publish screen only once a category has loaded, and a published post
 * arrives through onEvent and is prepended by addSquare.
 */
package app.square3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.Subscribe;

import com.allen.library.SuperButton;
import com.example.threelibrary.ActivityStack;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.circle.PublichCircleActivity;
import com.example.threelibrary.model.Category;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.SquareWidthImageView;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import app.square2.SquareListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CircleSquareFragment extends CommonPageFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    RefreshLayout refreshLayout;
    LinearLayout writeButton, backButton;

    /**
     * Owns the list: addSquare edits its dataList and pushes the whole list through its inner
     * adapter.
     */
    public SquareListPresenter adapter;
    private RelativeLayout failedLayout;
    private ProgressBar progressBar;
    public ImageView republishButton, cancelButton;
    /**
     * Inflated by initHeader without a parent and attached as the recycler view's header at the
     * end of setupPage; loadCategoryDetail and updateFollowButton look up their views in it and
     * return early while it is null.
     */
    public View headerView;

    /**
     * Looked up again from headerView on each updateFollowButton; its tag carries the current
     * follow flag as an Integer, which the click listener reads back.
     */
    public SuperButton guanzhuButton;

    List squareList = new ArrayList<>();
    private WrapRecyclerView recyclerView;
    private int page = 1;
    private boolean isLoading = false;

    private LoadingPopupView loadingPopup6;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.layout_preview, container, false);
        return view;
    }


    /**
     * Sent unchanged as the lastCreateTime query parameter of the list request configured in
     * setupPage.
     */
    long lastCreateTime = 1642990058354L;

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        // The content layout is set first because every findViewOrNull lookup below searches it.
        setContentLayout(R.layout.fragment_square_for_quanzi);
        super.setupPage(savedInstanceState);
        // The host activity must be a MusicBaseActivity, or this cast throws ClassCastException;
        // follow and unfollow use it to send event 10001.
        listener = (MusicBaseActivity) getActivity();

        if (getArguments() != null) {
            String listByuuid = getArguments().getString("listByuuid");
            this.listByUuid = listByuuid;

            mId = getArguments().getString("mId");

        }
        // Any non-null listByuuid, even an empty one, hides the title layout, while the query
        // parameter below is added only when it is non-empty.
        if (listByUuid != null) {
            this.findViewOrNull(R.id.title_layout).setVisibility(View.GONE);
        }

        loadingPopup6 = TrStatic.createLoadingPopup(getActivity());

        // Must run before addHeaderView at the end of this method, which needs a non-null
        // headerView.
        initHeader();

        recyclerView = (WrapRecyclerView) findViewOrNull(R.id.recyclerView);
        recyclerView = (WrapRecyclerView) findViewOrNull(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewOrNull(R.id.refreshLayout);

        adapter = new SquareListPresenter(getActivity(), this, recyclerView, refreshLayout);

        // The presenter takes these parameters as its list request; secondCategoryMId carries the
        // category mId, so the default empty mId sends an empty value.
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/squareList");
        params.addQueryStringParameter("lastCreateTime", "" + lastCreateTime);

        params.addQueryStringParameter("secondCategoryMId", "" + mId);
        if (!StringUtils.isEmpty(listByUuid)) {
            params.addQueryStringParameter("listByuuid", "" + listByUuid);
        }
        adapter.setListParams(params);
        adapter.start();
        recyclerView.addHeaderView(headerView);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    private String listByUuid = null;
    private MusicBaseActivity listener = null;

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        // Drops pending what-1 messages so the handler does not run once events are unregistered.
        handler.removeMessages(1);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Runs on every lazy resume, so the header and follow state are reloaded from the server
        // each time the page comes back.
        loadCategoryDetail();
    }

    /**
     * Prepends a newly published post: the bean goes to index 0 of the presenter's dataList and
     * the full list is handed to replaceItems; a null bean is ignored.
     */
    public void addSquare(SquareBean bean) {
        if (bean == null) {
            return;
        }
        adapter.dataList.add(0, bean);
        adapter.adapter.replaceItems(adapter.dataList);
    }

    public String mId = "";

    /**
     * Styles the follow button for flag 1 (dark grey text on white) or any other value (white text
     * on light red), and stores the flag in the tag so the next click picks unfollow or follow.
     * Returns early when the header is missing or the fragment has no context, because the colour
     * lookups need one.
     */
    public void updateFollowButton(int hasGuanzhu) {
        if(headerView==null || getContext() == null){
            return;
        }
        this.guanzhuButton =  (SuperButton)headerView.findViewById(R.id.guanzhu);
        if (hasGuanzhu == 1) {
            guanzhuButton.setTextColor(ContextCompat.getColor(this.getContext(), R.color.darkgrey));
            guanzhuButton.g(this.getResources().getColor(R.color.white));
            guanzhuButton.e(this.getResources().getColor(R.color.white));
            guanzhuButton.f(this.getResources().getColor(R.color.white));
            guanzhuButton.h(this.getResources().getColor(R.color.darkgrey));
            guanzhuButton.setText("已关注");
            guanzhuButton.i();
            guanzhuButton.setTag(hasGuanzhu);
        } else {
            guanzhuButton.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            guanzhuButton.g(this.getResources().getColor(R.color.light_red));
            guanzhuButton.e(this.getResources().getColor(R.color.light_red));
            guanzhuButton.f(this.getResources().getColor(R.color.light_red));
            guanzhuButton.h(this.getResources().getColor(R.color.light_red));
            guanzhuButton.setText("关注");
            guanzhuButton.i();
            guanzhuButton.setTag(hasGuanzhu);
        }
    }

    /**
     * Shows the pending text, then asks /delGuanzhuCategory to drop the category's mId. Requires
     * category to be loaded; the click listener that calls this is only set after
     * loadCategoryDetail has stored it.
     */
    public void unfollow() {
        this.guanzhuButton.setText("...");

        RequestParams params = TrStatic.buildRequestParams("/delGuanzhuCategory");

        params.addQueryStringParameter("friendUuid", category.getmId());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onError(Throwable t, boolean flag) {
                TrStatic.showToast("取消关注失败");
                // Restores flag 1 so the button and its tag match the state before the click.
                updateFollowButton(1);
            }

            @Override
            public void onSuccess(String arg0, int code) {
                // Any code other than 2 leaves the handler without parsing, event or reload.
                if (code != 2) {
                    return;
                }
                ResultBean resultBean = ResultParser.parseResult(arg0, Category.class);
                // Type code 1 switches the button and tag to flag 0; any other type code only
                // restores the label text, leaving tag and colours as they were.
                if (resultBean.getTypeCode() == 1) {
                    TrStatic.showToast("已取消关注");
                    updateFollowButton(0);
                } else {
                    CircleSquareFragment.this.guanzhuButton.setText("已关注");
                }

                // Both outcomes notify the activity and reload the detail, whose hasGuanzhu then
                // restyles the button from the server's state.
                listener.sendEvent(10001);
                loadCategoryDetail();
            }


        });
    }

    /**
     * Fetches /getCategoryDetail for mId, keeps the Category for follow, unfollow and the write
     * button, and fills the header. Called from onResumeLazy and after each follow change.
     */
    public void loadCategoryDetail() {
        RequestParams params = TrStatic.buildRequestParams("/getCategoryDetail");

        params.addQueryStringParameter("mId", "" + mId);
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onFinished() {
                // Runs after success or failure alike, stopping the refresh and load-more
                // indicators and hiding the loading popup.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                loadingPopup6.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onError(Throwable t, boolean flag) {
            }

            @Override
            public void onSuccess(String arg0, int code) {
                ResultBean resultBean = ResultParser.parseResult(arg0, Category.class);
                if (resultBean.getData() == null) {
                    return;
                }
                // Stored before the header check so the write button and the follow calls can use
                // it even when the header view is gone.
                category = (Category) resultBean.getData();


                if (headerView == null || getContext() == null) {
                    return;
                }
                SquareWidthImageView imgView = (SquareWidthImageView) headerView.findViewById(R.id.title_img);
                TextView titleView = (TextView) headerView.findViewById(R.id.item_title);
                TextView introView = (TextView) headerView.findViewById(R.id.intro);
                guanzhuButton = (SuperButton) headerView.findViewById(R.id.guanzhu);
                TrStatic.loadImageGlide(imgView, category.getImgUrl(), CircleSquareFragment.this.getContext());
                TrStatic.setTextSafe(titleView, category.getName());
                TrStatic.setTextSafe(introView, category.getDiscription());

                updateFollowButton(category.getHasGuanzhu());

                // Set again on every load, replacing the previous listener; it reads the tag
                // written by updateFollowButton, so tag 1 leads to unfollow and tag 0 to follow.
                guanzhuButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int hasGuanzhu = (int) guanzhuButton.getTag();
                        if (hasGuanzhu == 1) {
                            unfollow();
                        } else {
                            follow();
                        }
                    }
                });
            }


        });
    }


    private TextView titleView;
    private ProgressBar loadingBar;
    private Category category;

    public void follow() {
        // The pending text stays until updateFollowButton or the fallback label in the callbacks
        // replaces it.
        this.guanzhuButton.setText("...");

        RequestParams params = TrStatic.buildRequestParams("/guanzhuCategory");

        params.addQueryStringParameter("friendUuid", category.getmId());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onFinished() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onError(Throwable t, boolean flag) {
                TrStatic.showToast("关注失败");
                // Restores flag 0 so the button and its tag match the state before the click.
                updateFollowButton(0);
            }

            @Override
            public void onSuccess(String arg0, int code) {
                if (code != 2) {
                    return;
                }
                ResultBean resultBean = ResultParser.parseResult(arg0, Category.class);
                if (resultBean.getTypeCode() == 1) {
                    TrStatic.showToast("关注成功");
                    updateFollowButton(1);
                } else {
                    CircleSquareFragment.this.guanzhuButton.setText("未关注");
                }

                listener.sendEvent(10001);
                loadCategoryDetail();
            }


        });
    }

    /**
     * Inflates the header and binds the page's own controls. Back finishes whichever activity
     * ActivityStack reports on top, write opens the publish screen, and the failed-publish banner
     * reflects storage.
     */
    public void initHeader() {
        headerView = LayoutInflater.from(this.getContext()).inflate(R.layout.quanzi_header_view, null);
        failedLayout = (RelativeLayout) findViewOrNull(R.id.failed_circle_lay);
        republishButton = (ImageView) findViewOrNull(R.id.republish_circle_btn);
        cancelButton = (ImageView) findViewOrNull(R.id.cancel_circle_btn);
        progressBar = (ProgressBar) findViewOrNull(R.id.progress_bar);

        writeButton = (LinearLayout) findViewOrNull(R.id.write);
        backButton = (LinearLayout) findViewOrNull(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.getInstance().getTopActivity().finish();
            }
        });

        writeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty value under the failed circle key means an earlier publish is still
                // waiting to be retried or cancelled, so nothing new starts.
                String value=BaseApplication.storageManager.getValue(TrStatic.getFailedCircleKey());
                if(value!=null && !value.equals("")){
                    TrStatic.showToastInContext(CircleSquareFragment.this.getContext(),"有家园发布失败，请重试或取消");
                    return;
                }
                // Checked after the failed-publish key, so a pending failure is reported even to a
                // logged-out user.
                if (!TrStatic.checkLoggedIn(true)) {
                    return;
                }
                if (category == null) {
                    return;
                }

                Intent intent = new Intent(CircleSquareFragment.this.getContext(), PublichCircleActivity.class);
                Bundle bundle =new Bundle();
                bundle.putString("mId", CircleSquareFragment.this.mId);
                // Needs category, so nothing opens until details have loaded.
                bundle.putString("title", category.getName());
                bundle.putBoolean("needSelectTag",true);
                intent.putExtras(bundle);

                // Started from the host activity, so request code 3302 comes back to the
                // activity's onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(intent, 3302);

            }
        });

        // Read once while the header is built; the banner and progress bar are shown or hidden
        // together and are not updated here if the stored value changes later.
        String value=BaseApplication.storageManager.getValue(TrStatic.getFailedCircleKey());
        if(value!=null && !value.equals("")){
            failedLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }else {
            failedLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    @Subscribe
    public void onEvent(EventMessage message) {
        message.getKey();
        // Only publishCommentBean events are handled. A payload that is not a SquareBean throws
        // ClassCastException, which the catch turns into a toast, while a null payload is ignored
        // by addSquare.
        if ("publishCommentBean".equals(message.getKey())) {
            try {
                addSquare((SquareBean) message.getData());
            } catch (Exception e) {
                TrStatic.showToast("发生了什么错误，记得告诉客服哦。");
            }
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            titleView.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };
}

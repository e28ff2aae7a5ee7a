/*
 * Shows the general square feed with a title taken from the arguments and a write button for
 * publishing. setupPage sets the layout, hides the write button when queryUuid is set, binds the
 * header controls and starts a SquareListPresenter without setting list parameters. Posts
 * published elsewhere arrive through onEvent and are prepended by addSquare. The write button
 * sends users of level 6 through ActivityNavigator with optional village data, and everyone else
 * straight to the publish activity.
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

import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.circle.PublichCircleActivity;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;

import app.square2.SquareListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SquareFragment extends CommonPageFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    public RefreshLayout refreshLayout;
    LinearLayout writeButton;

    public SquareListPresenter adapter;
    private RelativeLayout failedLayout;
    private ProgressBar progressBar;
    public ImageView republishButton, cancelButton;
    public WrapRecyclerView recyclerView;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.layout_preview, container, false);
        return view;
    }

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_square);
        super.setupPage(savedInstanceState);

        if (getArguments() != null) {
            // Only a non-empty title replaces the layout's title text.
            title = (getArguments().getString("title"));
            if (StringUtils.isNotEmpty(title)) {
                findTextViewById(R.id.title).setText(title);
                TrStatic.bindTextViewRead(findTextViewById(R.id.title));
            }
        }

        // INVISIBLE rather than GONE, so the write button keeps its space in the layout.
        if (queryUuid != null) {
            findViewOrNull(R.id.write).setVisibility(View.INVISIBLE);
        }

        initHeader();

        recyclerView = (WrapRecyclerView) findViewOrNull(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewOrNull(R.id.refreshLayout);

        adapter = new SquareListPresenter(getActivity(), this, recyclerView, refreshLayout);

        adapter.start();

        loadData();
    }

    public void loadData() {

    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        // Drops pending what-1 messages so the handler does not run once events are unregistered.
        handler.removeMessages(1);
    }

    /**
     * Same prepend as the circle page: the bean goes to index 0 of dataList, then the whole list
     * goes to replaceItems; a null bean is ignored.
     */
    public void addSquare(SquareBean bean) {
        if (bean == null) {
            return;
        }

        adapter.dataList.add(0, bean);
        adapter.adapter.replaceItems(adapter.dataList);
    }

    public void initHeader() {
        failedLayout = (RelativeLayout) findViewOrNull(R.id.failed_circle_lay);
        republishButton = (ImageView) findViewOrNull(R.id.republish_circle_btn);
        cancelButton = (ImageView) findViewOrNull(R.id.cancel_circle_btn);

        progressBar = (ProgressBar) findViewOrNull(R.id.progress_bar);
        writeButton = (LinearLayout) findViewOrNull(R.id.write);
        // Checks run in order: feature switch, pending failed publish, login. Only after all three
        // pass is the publish path chosen by user level.
        TrStatic.bindReadListeners(this.writeButton, "发布", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                if (TrStatic.isFeatureDisabled()) {
                    TrStatic.showToastMessage("你的手机版本低于android5.0，不能使用该功能");
                    return;
                }
                String value = BaseApplication.storageManager.getValue(TrStatic.getFailedCircleKey());
                if (value != null && !value.equals("")) {
                    TrStatic.showToastInContext(SquareFragment.this.getContext(), "有家园发布失败，请重试或取消");
                    return;
                }
                if (!TrStatic.checkLoggedIn(true)) {
                    return;
                }

                // Level 6 goes through ActivityNavigator. needSelectTag is set in every case,
                // while the village id and the name of the first cached bean are added only when
                // checkJoinedVillage(false) holds.
                if (TrStatic.userLevel.equals("6")) {
                    Intent intent = new Intent();

                    Bundle bundle = new Bundle();
                    if (TrStatic.checkJoinedVillage(false)) {
                        bundle.putString("fromCunId", TrStatic.getVillageId() + "");
                        // Reads element 0, so the cached bean list must be non-empty whenever the
                        // user has joined a village.
                        bundle.putString("title", ((SuperBean) TrStatic.getBeanListFromCache().get(0)).getName());
                    }
                    bundle.putBoolean("needSelectTag", true);

                    intent.putExtras(bundle);

                    ActivityNavigator.openPublishCircle(intent);
                    return;
                }
                // Other levels open the publish activity with no extras, from the host activity,
                // with request code 3302.
                Intent intent = new Intent(SquareFragment.this.getContext(), PublichCircleActivity.class);
                getActivity().startActivityForResult(intent, 3302);

            }
        });

        // Evaluated once when the header is set up; a non-empty failed-publish value shows both
        // the banner and the progress bar.
        String value = BaseApplication.storageManager.getValue(TrStatic.getFailedCircleKey());
        if (value != null && !value.equals("")) {
            failedLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            failedLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    @Subscribe
    public void onEvent(EventMessage message) {
        message.getKey();
        // Only publishCommentBean events are handled. A payload that is not a SquareBean is caught
        // and reported by a toast, and a null payload is ignored by addSquare.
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
    private TextView titleView;
    private ProgressBar loadingBar;
    private String title;
}

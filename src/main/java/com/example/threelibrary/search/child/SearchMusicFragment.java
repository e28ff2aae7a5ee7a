/*
 * Shows music search results by handing the search URL to a TrackListPage, which drives the list
 * and the refresh layout. The controller's callbacks with type 2004 show the empty-result notice,
 * and those with type 2005 hide it. initView passes both views to the controller before calling
 * the controller's initView.
 */
package com.example.threelibrary.search.child;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.square2.TrackListPage;

import com.example.threelibrary.DActivity;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CommenCallBackBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchMusicFragment extends DLazyFragment {

	private String  contentType , secondType , searchContent;
	 
	public TrackListPage listController;
	private String musicCategory = "wuqu" ;
	
	
	List items = new ArrayList();

	private int page = 1;
	private boolean noMoreData = false;
	
	private ProgressBar progressBar;
	private TextView messageText;

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			messageText.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		};
	};

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.setContentLayout(R.layout.fragment_search_book);
		super.initView(savedInstanceState);

		this.searchContent = getArguments().getString("searchContent",null);
		this.contentType = getArguments().getString("cType",null);
		this.secondType = getArguments().getString("cSecondType",null);
		
		// The controller gets the activity's music service, so the context has to be a DActivity
		// or the cast throws. It also gets the category wuqu, code 1201, an empty string and the
		// same search URL the other search fragments build.
		listController = new TrackListPage( ((DActivity) context).musicService , getActivity() , musicCategory , 1201, "", TrStatic.apiHost+"/searchContent/"+contentType+"/"+secondType+"/"+android.net.Uri.encode(searchContent) ){
				@Override
				protected void dispatchCallBack(CommenCallBackBean commenCallBackBean) {
					// Type 2004 shows the notice asking for another search term, and tapping the
					// notice closes the activity.
					if (commenCallBackBean.getCallBackType() ==  2004){
						findView(R.id.no_content ).setVisibility(View.VISIBLE);
						findView(R.id.no_content ).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								SearchMusicFragment.this.getActivity().finish();
							}
						});
						findTextView(R.id.no_content ).setText("没有搜索到你要的内容吆,请换一个搜索词重新搜索。或者你可以反馈给客服吆。");
					}
					if (commenCallBackBean.getCallBackType() ==  2005 ){
						findView(R.id.no_content ).setVisibility(View.GONE);
					}
				}
			};
		listController.setRecyclerView( ((WrapRecyclerView)findView( R.id.recyclerView )));
		listController.setRefreshLayout((SmartRefreshLayout)findView(R.id.refreshLayout));
		listController.initView();

	}

	@Override
	protected void unregisterEventBus() {
		super.unregisterEventBus();
		// Removes queued what-1 messages from this fragment's handler when the event bus is
		// unregistered.
		handler.removeMessages(1);
	}
	
	@Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflates layout_preview, while initView sets fragment_search_book as the content layout.
        return inflater.inflate(R.layout.layout_preview, container ,false);
    }

    }

/*
 * Builds a tab strip over a ViewPager with one page per video category. The categories are fetched
 * once from /getVideoCategory. The outer categories list is the same object the pager adapter
 * holds. The first successful response fills it in place and notifies the adapter, and later
 * responses are ignored once it is non-empty. Each page is a VideoAdItemFragment when the
 * category's remenType is 1001 and a VideoItemFragment otherwise, and both get the same argument
 * keys. An EventBus message carrying "currentpostion" jumps the pager to a given page.
 */
package com.example.threelibrary.videoList;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.model.MenuCategory;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.shizhefei.fragment.LazyFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.indicator.Indicator;

public class VideoCategoryWrapFragment extends LazyFragment{
	
	/**
	 * Created in onCreateViewLazy, and onEvent uses it to jump pages, so events must not arrive
	 * before the view exists.
	 */
	public IndicatorViewPager indicatorHelper;


	private LayoutInflater inflater;


	private String tabName;


	/**
	 * This same list instance is handed to CategoryPagerAdapter, so filling it in place is how the
	 * adapter sees the fetched categories.
	 */
	List categories=new ArrayList();





	CategoryPagerAdapter pagerAdapter;



	private class CategoryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
		List categories;
		private ArrayList<View> pageViews = new ArrayList<View>();



		public CategoryPagerAdapter(FragmentManager fragmentManager,List categories) {
			super(fragmentManager);
			this.categories = categories;

		}
		@Override
		public int getCount() {
			return categories.size();
		}
		@Override
		public Fragment getFragmentForPage(int position) {

			// Type 1001 selects the ad-backed page. Both branches pass the same five keys, which
			// the child fragments read back by name.
			if(((MenuCategory)categories.get(position)).getRemenType()==1001){
				Fragment articleFragment = new VideoAdItemFragment();
				Bundle extras = new Bundle();
				extras.putString("intent_String_tabName", tabName);
				extras.putInt("CategoryId", ((MenuCategory)categories.get(position)).getId());
				extras.putString("category", ((MenuCategory)categories.get(position)).getName()  );
				extras.putInt("remenType", ((MenuCategory)categories.get(position)).getRemenType()  );
				extras.putString("haokanAdId", ((MenuCategory)categories.get(position)).getHaokanAdId()  );
				articleFragment.setArguments(extras);
				return articleFragment;

			}else {
				Fragment articleFragment = new VideoItemFragment();
				Bundle extras = new Bundle();
				extras.putString("intent_String_tabName", tabName);
				extras.putInt("CategoryId", ((MenuCategory) categories.get(position)).getId());
				extras.putString("category", ((MenuCategory) categories.get(position)).getName());
				extras.putInt("remenType", ((MenuCategory) categories.get(position)).getRemenType());
				extras.putString("haokanAdId", ((MenuCategory) categories.get(position)).getHaokanAdId());
				articleFragment.setArguments(extras);
				return articleFragment;
			}

		}

		@Override
		public View getViewForTab(int position, View convertView, ViewGroup container) {
			if (convertView == null) {
				// The inflated tab layout is cast straight to TextView, so its root view must be a
				// TextView. A convertView that is passed in is reused as is.
				convertView = inflater.inflate(R.layout.tab_top, container, false);
			}
			TextView textView = (TextView) convertView;
			textView.setText(((MenuCategory) categories.get(position)).getName());



			// The width is the measured text width times 1.3 plus 8dp of padding. For example,
			// 40px of text at density 2.0 gives 52 + 16 = 68px.
			textView.setWidth(
					(int) (TrStatic.getTextWidth(textView) * 1.3F) +

							DensityUtil.dip2px(VideoCategoryWrapFragment.this.getApplicationContext(), 8) //取padding
			);



			return convertView;
		}


		@Override
		public int getItemPosition(Object object) {
			return -1;
		}

	}

	@Subscribe
	public void onEvent(EventMessage event){

		String eventMsg=	event.getMessage();
		// The message must carry the index as the second underscore-separated part. For example,
		// "currentpostion_3" splits into ["currentpostion", "3"] and selects page 3. A message
		// without an underscore throws at numArr[1].
		if(eventMsg.indexOf("currentpostion")>-1){

			String[] numArr =eventMsg.split("_");
			//setViewPaperPosition
			int currentpostion= Integer.parseInt(numArr[1]);

			// false switches pages without the scroll animation.
			indicatorHelper.setCurrentItem(currentpostion, false);

		}

	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("cccc","Fragment 所在的Activity onDestroy " +this);
	}

	@Override
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		setContentView(R.layout.fragment_video_item_category_wrap);
		super.onCreateViewLazy(savedInstanceState);

		getResources();

		ViewPager viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
		Indicator indicator = (Indicator) findViewById(R.id.fragment_tabmain_indicator);

		// The selected tab is blue at size 15.6, and unselected tabs are gray at size 12.
		indicator.setOnTransitionListener(new OnTransitionTextListener()
				.setColor(0xFF2196F3, 0xFF888888)
			.setSize(15.599999f, 12));

		// The selected-tab bar is drawn in the same blue, 4 units high.
		indicator.setScrollBar(new ColorBar(getContext(), 0xFF2196F3, 4));

		// Keeps up to four pages on each side alive, so nearby category fragments are not rebuilt
		// when swiping between them.
		viewPager.setOffscreenPageLimit(4);

		indicatorHelper =new IndicatorViewPager(indicator, viewPager);
		inflater = LayoutInflater.from(getApplicationContext());
		// The child fragment manager ties each page fragment to this fragment's lifecycle rather
		// than to the activity's.
		pagerAdapter=new CategoryPagerAdapter(getChildFragmentManager(),categories);
		indicatorHelper.setAdapter(pagerAdapter);

		String uriGetGeneralCategory = TrStatic.apiHost+ "/getVideoCategory";
		RequestParams uploadParams=TrStatic.buildRequestParams(uriGetGeneralCategory);
		TrStatic.request(uploadParams, new TrStatic.XCallBack() {
			@Override
			public void onSuccess(String result, int btnId) {
				// Once categories exist, any later success returns early, so the tabs never change
				// under the user after the first fill.
				if(categories!=null && categories .size()>0){
					return;
				}
				List dataList   = ResultParser.parseResult(result, MenuCategory.class).getDataList();

				categories.clear();
				categories.addAll(dataList);
				// notifyDataSetChanged rebuilds the tabs and pages from the now-filled shared
				// list.
				pagerAdapter.notifyDataSetChanged();
				ToastUtil.show("成功");
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

				ToastUtil.show("失败");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
		Log.d("cccc","Fragment 将要创建View " +this);
	}




	@Override
	protected void onDestroyViewLazy() {
		super.onDestroyViewLazy();
		Log.d("cccc","Fragment View将被销毁 " +this);
		// Stops receiving page-switch events once the view is gone, because onEvent relies on
		// indicatorHelper, which was built for that view.
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onFragmentStartLazy() {
		super.onFragmentStartLazy();
		Log.d("cccc","Fragment 显示 " +this);
	}
	
	@Override
	protected void onFragmentStopLazy() {
		super.onFragmentStopLazy();
		Log.d("cccc","Fragment 掩藏 " +this);
	}
	
	@Override
	protected void onPauseLazy() {
		super.onPauseLazy();
		Log.d("cccc","Fragment所在的Activity onPause, onPauseLazy " +this);
		
	}
	@Override
	protected void onResumeLazy() {
		super.onResumeLazy();
		Log.d("cccc","Fragment所在的Activity onResume, onResumeLazy " +this);
	}
}

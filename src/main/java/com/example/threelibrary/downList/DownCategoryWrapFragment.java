/*
 * Shows the download list screen as a lazily created fragment: a tab strip over a ViewPager, with
 * one DownImgListFragment page per category. Categories come from the getDownCategory endpoint
 * through a cached request. The result fills categoryList, which the pager adapter holds by
 * reference, so notifying the adapter is enough to show the tabs. An EventBus message can switch
 * the selected tab. The fragment registers when its lazy view is created and unregisters when that
 * view is destroyed.
 */
package com.example.threelibrary.downList;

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

import com.example.threelibrary.R;
import com.example.threelibrary.model.MenuCategory;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import com.orhanobut.logger.Logger;

import org.xutils.common.Callback;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class DownCategoryWrapFragment extends LazyFragment {
	public IndicatorViewPager tabIndicator;
	/**
	 * CategoryPagerAdapter holds this same list instance, so filling it here changes the adapter's
	 * page and tab count.
	 */
	List categoryList = new ArrayList();
	CategoryPagerAdapter pagerAdapter;
	private LayoutInflater inflater; 
	private String tabName;

	public void onDestroy() {
		super.onDestroy();
		Log.d("cccc","Fragment 所在的Activity onDestroy "+this);
	}

	/**
	 * Acts only on messages containing "currentpostion" and takes the index after the first
	 * underscore. For example, "currentpostion_2" splits into "currentpostion" and "2", which
	 * selects the third tab without animation. The part after the underscore must parse as an
	 * integer or parseInt throws NumberFormatException.
	 */
	@Subscribe
	public void onEvent(EventMessage msg) {
		String strMsg = msg.getMessage();
		if (strMsg.indexOf("currentpostion") > -1) {
			String[] arrPosition = strMsg.split("_");
			int position = Integer.parseInt(arrPosition[1]);
			tabIndicator.setCurrentItem( position,false);
		}
	}
 
	@Override
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		setContentView(R.layout.fragment_top_category);
	 
		super.onCreateViewLazy(savedInstanceState);
		// Paired with the unregister in onDestroyViewLazy, so EventMessage posts reach this
		// fragment only while its lazy view exists.
		EventBus.getDefault().register(this);

		TextView title = (TextView) findViewById(R.id.title);
		title.setText("下载列表");

		getResources();
		ViewPager topViewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
		Indicator scrollIndicatorView = (Indicator) findViewById(R.id.fragment_tabmain_indicator);
		// Selected tab text is blue at size 15.6, other tabs are grey at size 12. The bar under
		// the selected tab uses the same blue with a height of 4.
		scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF2196F3, 0xFF888888) 
				.setSize(15.599999f, 12));
		scrollIndicatorView.setScrollBar(new ColorBar(getContext(),
				0xFF2196F3, 4));//滑动条背景色
		// Keeps up to four pages on each side of the current one alive, so switching between
		// nearby categories does not recreate their fragments.
		topViewPager.setOffscreenPageLimit(4);

		tabIndicator = new IndicatorViewPager(
				scrollIndicatorView, topViewPager);
		inflater = LayoutInflater.from(getApplicationContext());

		pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), categoryList);
		tabIndicator.setAdapter(pagerAdapter);

		// 加载分类栏目
		TrStatic.requestWithCache( TrStatic.buildRequestParams(TrStatic.apiHost + "/getDownCategory"),new TrStatic.XCallBack() {

			@Override
			public void onSuccess(String result, int flag) {
					// Only the first successful result fills the list. Once categories exist,
					// later results return early, so the tabs are not rebuilt.
					if (null != categoryList && categoryList.size() > 0)
						return;
					// Parses the response into MenuCategory objects. The adapter casts them back
					// when it builds each page and tab.
					List tempdata = ResultParser.parseResult(result, MenuCategory.class).getDataList();
					categoryList.clear();
					categoryList.addAll(tempdata);
					// Tells the tab strip and pager to read the new count from the shared list.
					pagerAdapter.notifyDataSetChanged();
					 
					Logger.d("成功");
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Logger.d("失败");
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
	 * Builds one page fragment and one text tab per category; both are indexed by position into
	 * the menus list.
	 */
	private class CategoryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
		List menus = new ArrayList();

		public CategoryPagerAdapter(FragmentManager fragmentManager,
				List menus) {
			super(fragmentManager);
			// Stores the caller's list reference rather than a copy, which is how the category
			// fetch reaches this adapter.
			this.menus = menus;
		}

		@Override
		public int getCount() {
			return menus.size();
		}

		/**
		 * Each page gets a new fragment whose arguments carry the category id, name, remenType and
		 * haokanAdId, plus tabName. DownImgListFragment reads the tab name, CategoryId and
		 * category keys.
		 */
		@Override
		public Fragment getFragmentForPage(int position) {

			Fragment subFragment = new DownImgListFragment();
			Bundle bundle = new Bundle();
			bundle.putString("intent_String_tabName",
					tabName);
			bundle.putInt("CategoryId",
					((MenuCategory) menus.get(position)).getId());
			bundle.putString("category",
					((MenuCategory) menus.get(position)).getName());
			bundle.putInt("remenType",
					((MenuCategory) menus.get(position)).getRemenType());

			bundle.putString("haokanAdId",
					((MenuCategory) menus.get(position)).getHaokanAdId());
			subFragment.setArguments(bundle);
			return subFragment;

		}

		@Override
		public int getItemPosition(Object object) {
			return -1;
		}

		@Override
		public View getViewForTab(int position, View convertView, ViewGroup container) {

			// A convertView passed back by the indicator is reused, so R.layout.tab_top is
			// inflated only for new tab views. Its root must be a TextView because of the cast
			// below.
			if (convertView == null) {
				convertView = inflater
						.inflate(R.layout.tab_top, container, false);
			}

			TextView textView = (TextView) convertView;
	
			textView.setText(((MenuCategory) menus.get(position)).getName());
		 
			int width = TrStatic.getTextWidth(textView);
			// Widens the tab to 1.3 times its measured text width, plus 8 dp converted to pixels.
			// For example, text 100 px wide gives 130 px plus that padding.
			textView.setWidth((int) (width * 1.3f) + DensityUtil.dip2px(getApplicationContext(), 8));

			return convertView;
		}
	}

	protected void onDestroyViewLazy() {
		super.onDestroyViewLazy();
		Log.d("cccc","Fragment View将被销毁 "+this);
		// Matches the register in onCreateViewLazy, so no events arrive after the view is gone.
		// The remaining lifecycle hooks only call the superclass and log under tag cccc.
		EventBus.getDefault().unregister(this);
	}
	protected void onFragmentStartLazy() {
		super.onFragmentStartLazy();
		Log.d("cccc","Fragment 显示 "+this);
	}

	protected void onFragmentStopLazy() {
		super.onFragmentStopLazy();
		Log.d("cccc","Fragment 掩藏 "+this);
	}

	protected void onPauseLazy() {
		super.onPauseLazy();
		Log.d("cccc", "Fragment所在的"
				+ "Activity onPause, onPauseLazy "+this);
	}


	protected void onResumeLazy() {
		super.onResumeLazy();
		Log.d("cccc", "Fragment所在的Activity "
				+ "onResume, onResumeLazy "+this);
	}

}

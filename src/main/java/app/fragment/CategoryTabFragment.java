/*
 * Lazily loaded fragment that shows a tab strip over a ViewPager, with one page per video category
 * fetched from /getVideoCategory. initViews builds the indicator and adapter around an empty list
 * and starts the request. The success callback then fills that same list and refreshes the
 * adapter. Each category becomes either an ad page or a regular page depending on its remenType.
 * An EventBus event whose tag carries a position jumps the pager there; registration in initViews
 * is undone in onViewDestroyed.
 */
package app.fragment;

import android.graphics.Color;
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
import app.lazy.LazyLoadFragment;
import logging.Logger;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.model.MenuCategory;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class CategoryTabFragment extends LazyLoadFragment {

  public IndicatorViewPager indicator;
  private LayoutInflater inflater;
  private String tabName;

  CategoryPagerAdapter adapter;
  /**
   * Shared with the adapter as its items list, so filling this list is what gives the pager its
   * pages.
   */
  List categories = new ArrayList();

  @Override
  protected void onPauseLazy() {
    super.onPauseLazy();
    Log.d("cccc", "Fragment所在的Activity onPause, onPauseLazy " + this);
  }

  @Override
  protected void onResumeLazy() {
    super.onResumeLazy();
    Log.d("cccc", "Fragment所在的Activity onResume, onResumeLazy " + this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.d("cccc", "Fragment 所在的Activity onDestroy " + this);
  }

  @Subscribe
  public void onEvent(EventMessage tip) {
    String tipTag = tip.getTag();
    // Tags look like "currentpostion_2": the text after the first underscore is parsed, so this
    // selects page 2 without animation. A tag with no underscore, or a non-numeric part, throws.
    if (tipTag.indexOf("currentpostion") > -1) {
      int position = Integer.parseInt(tipTag.split("_")[1]);
      indicator.setCurrentItem(position, false);

    }

  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    // The layout is set first; the findView lookups below depend on it.
    setContentView(R.layout.fragment_video_item_category_wrap);
    super.initViews(savedInstanceState);
    // Balanced by the unregister in onViewDestroyed; without it, onEvent receives nothing.
    EventBus.getDefault().register(this);
    getResources();

    ViewPager viewPager = (ViewPager) findView(R.id.fragment_tabmain_viewPager);
    Indicator fixedIndicatorView = (Indicator) findView(R.id.fragment_tabmain_indicator);
    // The selected tab text is blue at size 15.6, the others gray at 12.
    fixedIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF2196F3, Color.GRAY)
        .setSize(15.599999F, 12.0F));// 设置字体变化起伏大小
    fixedIndicatorView.setScrollBar(new ColorBar(getContext(), 0xFF2196F3, 4));
    // Keeps up to four pages on each side of the current one alive rather than recreating their
    // fragments.
    viewPager.setOffscreenPageLimit(4);

    indicator = new IndicatorViewPager(fixedIndicatorView, viewPager);
    inflater = LayoutInflater.from(getPageContext());
    // Passes the categories list itself, so later changes to it reach getCount.
    adapter = new CategoryPagerAdapter(getChildFragmentManager(), categories);
    indicator.setAdapter(adapter);


    TrStatic.requestWithCache(TrStatic.buildRequestParams(TrStatic.apiHost + "/getVideoCategory"), new TrStatic.XCallBack() {
      @Override
      public void onSuccess(String json, int type) {
        // A response is used only while the list is still empty; once it holds categories, later
        // successful responses are dropped and the tabs are not rebuilt.
        List current = categories;
        if (current != null && current.size() > 0) {
          return;
        }

        List results = ResultParser.parseEncodedList(json, MenuCategory.class).getDataList();

        // Clear then addAll keeps the same list object the adapter holds; notifyDataSetChanged
        // then makes the pager and tab strip re-read the count.
        categories.clear();
        categories.addAll(results);
        adapter.notifyDataSetChanged();
        Logger.log("成功");
      }


      @Override
      public void onCancelled(Callback.CancelledException cex) {
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        // Failures are only logged, and the pager keeps whatever pages it already has.
        Logger.log("失败");
      }

      @Override
      public void onFinished() {
      }
    });


    Log.d("cccc", "Fragment 将要创建View " + this);
  }


  @Override
  protected void onViewDestroyed() {
    super.onViewDestroyed();
    Log.d("cccc", "Fragment View将被销毁 " + this);
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onShow() {
    super.onShow();
    Log.d("cccc", "Fragment 显示 " + this);
  }

  @Override
  protected void onHide() {
    super.onHide();
    Log.d("cccc", "Fragment 掩藏 " + this);
  }

  /**
   *
   * 视频分类
   */
  private class CategoryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Ends up as the same list object as the fragment's categories once the constructor finishes.
     */
    List items;

    public CategoryPagerAdapter(FragmentManager fragmentManager, List objs) {
      super(fragmentManager);
      items = new ArrayList();
      this.items = objs;
    }

    @Override
    public int getCount() {
      return items.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {

      Fragment fragment = null;

      // remenType 1001 marks an ad category. For example, a category with remenType 1001 opens a
      // VideoAdItemFragment, and any other value opens a HaokanFragment; both receive the same
      // five arguments.
      if (((MenuCategory) items.get(position)).getRemenType() == 1001) {
        // 处理广告
        fragment = new VideoAdItemFragment();
        Bundle args = new Bundle();
        // VideoAdItemFragment.setupPage reads these keys back under the same names.
        args.putString("intent_String_tabName", tabName);
        args.putInt("CategoryId", ((MenuCategory) items.get(position)).getId());
        args.putString("category", ((MenuCategory) items.get(position)).getName());
        args.putInt("remenType", ((MenuCategory) items.get(position)).getRemenType());
        args.putString("haokanAdId", ((MenuCategory) items.get(position)).getHaokanAdId());
        fragment.setArguments(args);
      } else {
        fragment = new HaokanFragment();
        Bundle args = new Bundle();
        args.putString("intent_String_tabName", tabName);
        args.putInt("CategoryId", ((MenuCategory) items.get(position)).getId());
        args.putString("category", ((MenuCategory) items.get(position)).getName());
        args.putInt("remenType", ((MenuCategory) items.get(position)).getRemenType());
        args.putString("haokanAdId", ((MenuCategory) items.get(position)).getHaokanAdId());
        fragment.setArguments(args);
      }

      return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
      return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
      if (convertView == null) {
        // Inflated only when there is no view to reuse; the cast below requires tab_top's root
        // view to be a TextView.
        convertView = inflater.inflate(R.layout.tab_top, container, false);
      }
      TextView textView = (TextView) convertView;
      textView.setText(((MenuCategory) items.get(position)).getName());
      // Width is the measured text width times 1.3, plus 8dp. For example, 100px of text at 2x
      // density gives 130 + 16 = 146px.
      textView.setWidth((int) (TrStatic.getTextWidth(textView) * 1.3f) + DensityUtil.dp2px(getPageContext(), 8));
      return convertView;
    }
  }
}

/*
 * A four-span GridLayoutManager that shrinks the RecyclerView's height to fit its rows, capped at
 * the RecyclerView's measured height. After the parent measure, it measures the first item of each
 * row until the running sum reaches that cap, then sets the smaller of the sum and the cap as the
 * measured height. The caller must assign the public recyclerView and adapter fields. recyclerView
 * is read on every measure, and without an adapter the normal measure is kept.
 */
package com.example.threelibrary.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.BaseListAdapter;

public class AutoHeightGridLayoutManager extends GridLayoutManager {
    public RecyclerView recyclerView;
    public BaseListAdapter adapter;

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // 先由父类完成测量
        super.onMeasure(recycler, state, widthSpec, heightSpec);

        int widthSize = recyclerView.getMeasuredWidth();
        int HeightSize=recyclerView.getMeasuredHeight();
        int itemCount = state.getItemCount();


        if(adapter==null){
            return ;
        }
        // Keeps the normal measure while the layout state's item count differs from the adapter's
        // count.
        if(itemCount!=adapter.getCount()){
            return ;
        }
        // 初始化总高度
        int totalHeight = 0;

        // 遍历 item，每 4 个取第一个累加高度，直到达到 RecyclerView 的高度
        for (int i = 0; i < itemCount; i++) {
            // 获取每个 item 的 view
            View view = recycler.getViewForPosition(i);
            if (view != null) {
                // Only indexes 0, 4, 8 and so on are measured, one per row of four spans, and
                // adding stops once the cap is reached. For example, 100 px rows under a 250 px
                // cap add 100, 200, 300 and then stop, so the height becomes min(250, 300) = 250.
                // Every position is still fetched and recycled.
                if(totalHeight<HeightSize&&i%4==0) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

                    // 测量子view的尺寸
                    view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width),
                            ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), layoutParams.height));

                    // 累加该 item 的高度
                    totalHeight += view.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                }
                // 回收视图
                recycler.recycleView(view);
            }
        }

        // 计算后的最大高度不能超过 RecyclerView 的高度
        int heightMode = Math.min(HeightSize, totalHeight);

        // 设置 RecyclerView 最终的宽高
        setMeasuredDimension(widthSize, heightMode);
    }

    /**
     * Four spans, matching the i % 4 row step in onMeasure.
     */
    protected AutoHeightGridLayoutManager() {
        super(null, 4);
    }
}

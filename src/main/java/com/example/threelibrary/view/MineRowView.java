/*
 * Builds a settings-style row from the view_mine_row layout and fills its icon, title, divider and
 * arrow from XML attributes. The one- and two-argument constructors both chain into the
 * three-argument one. That constructor must inflate and look up the child views before
 * initAttributes writes into them.
 */
package com.example.threelibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.threelibrary.R;
import com.example.threelibrary.util.TrStatic;

import logging.Logger;

public class MineRowView extends RelativeLayout {

    private ImageView iconView;
    private TextView titleView;
    private View dividerView;
    private View arrowView;

    public MineRowView(Context context) {
        this(context, null);
    }

    public MineRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAttributes(context, attrs);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_mine_row, this, true);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        titleView = (TextView) findViewById(R.id.tv_title);
        dividerView = findViewById(R.id.divider);
        arrowView = findViewById(R.id.arrow);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineRowView);

        // Only the icon step is guarded. If turning the resource into a bitmap fails, the error is
        // logged and the row still gets its title and visibilities.
        try {
            // 获取并设置 icon 图像
            int iconResId = typedArray.getResourceId(R.styleable.MineRowView_mine_icon, 0);
            // 0 means the attribute was not set, so the icon view keeps whatever the layout gives
            // it.
            if (iconResId != 0) {
                iconView.setImageBitmap(TrStatic.drawableToBitmap(iconResId));
            }
        } catch (Exception e) {
            Logger.error("报错了" + e);
        }

        // 获取并设置标题
        String title = typedArray.getString(R.styleable.MineRowView_mine_title);
        // If no title attribute is set, getString returns null here.
        titleView.setText(title);

        // 获取并设置分隔线的可见性
        boolean isDividerVisible = typedArray.getBoolean(R.styleable.MineRowView_mine_divider_visibility, true);
        // Both the divider and arrow flags default to true, so they show unless the XML turns them
        // off. Hidden ones use GONE and take up no space.
        dividerView.setVisibility(isDividerVisible ? View.VISIBLE : View.GONE);

        // 获取并设置箭头的可见性
        boolean isArrowVisible = typedArray.getBoolean(R.styleable.MineRowView_mine_arrow_visibility, true);
        arrowView.setVisibility(isArrowVisible ? View.VISIBLE : View.GONE);

        // 释放资源
        typedArray.recycle();
    }
}

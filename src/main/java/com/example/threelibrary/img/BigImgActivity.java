/*
 * Full-screen image viewer that takes a list of ImgBean from the intent extra "imgBeanList" and a
 * start index from "position". Each image becomes one BigImgFragement page in a ViewPager, and a
 * tab indicator above it shows each image's name. setFullScreen lays content under a transparent
 * status bar, and the start page is shown without animation.
 */
package com.example.threelibrary.img;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.threelibrary.R;
import com.example.threelibrary.model.ImgBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.DensityUtil;

import com.example.threelibrary.img.BigImgFragement;
import logging.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class BigImgActivity extends AppCompatActivity {
    private IndicatorViewPager indicatorHelper;
    private LayoutInflater inflater;
    private Indicator indicator;
    private ViewPager viewPager;
    ImagePagerAdapter pagerAdapter;
    List imgBeans = new ArrayList<ImgBean>();
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_img);
        x.view().inject(this);
        setFullScreen(true);
        // getSupportActionBar() returns null when the theme has no action bar; the resulting
        // exception is caught and only logged.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            Logger.log("没有头部哦");
        }
        initViews();
        // Both extras are read after initViews, and the list must be present, since its size is
        // used on the next line.
        imgBeans = (List) getIntent().getSerializableExtra("imgBeanList");
        position = getIntent().getIntExtra("position", 0);
        // A limit equal to the image count keeps every page alive once created, so swiping back
        // does not reload images.
        viewPager.setOffscreenPageLimit(imgBeans.size());
        indicatorHelper = new IndicatorViewPager(indicator, viewPager);
        inflater = LayoutInflater.from(getApplicationContext());
        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imgBeans);
        indicatorHelper.setAdapter(pagerAdapter);
        // false jumps straight to the tapped image instead of scrolling there from the first page.
        indicatorHelper.setCurrentItem(position, false);
        indicatorHelper.setPageOffscreenLimit(20);

    }

    protected boolean fullScreen;

    /**
     * Clears translucent status, lets content draw under the status bar and paints the bar with
     * color 0, which is fully transparent. true adds LAYOUT_STABLE; false asks for light
     * status-bar styling, which darkens the status-bar icons.
     */
    public void setFullScreen(boolean fullScreen) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (fullScreen) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        this.fullScreen = fullScreen;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
    }

    public void initViews() {
        indicator = (Indicator) findViewById(R.id.fragment_tabmain_indicator);
        viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
    }

    private class ImagePagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Replaced by the constructor argument, so the adapter reads the same list object the
         * activity holds.
         */
        List imgBeans = new ArrayList();

        public ImagePagerAdapter(FragmentManager fragmentManager, List imgBeans) {
            super(fragmentManager);
            this.imgBeans = imgBeans;
        }

        @Override
        public int getCount() {
            return imgBeans.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup parent) {
            //顶部tab实现文字的逻辑
            if (convertView == null) {
                // Inflates only when there is no view to reuse; the tab_top root must be a
                // TextView for the cast below.
                convertView = inflater.inflate(R.layout.tab_top, parent, false);
            }
            TextView textView = (TextView) convertView;
            ImgBean imgBean = (ImgBean) imgBeans.get(position);

            textView.setText(imgBean.getName());

            // Width is the measured text width times 1.3 plus 8 dp in pixels: a 100 px name gets
            // 130 px plus that padding.
            textView.setWidth((int) (TrStatic.getTextWidth(textView) * 1.3F) + DensityUtil.dp2px(getApplicationContext(), 8));

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // A new fragment is built per page, with its ImgBean passed in the arguments under
            // "imgBean"; each list element must be Serializable for the cast.
            Fragment fragment = new BigImgFragement();
            Bundle bundle = new Bundle();
            bundle.putSerializable("imgBean", (Serializable) imgBeans.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition(Object item) {
            return -1;
        }
    }

}

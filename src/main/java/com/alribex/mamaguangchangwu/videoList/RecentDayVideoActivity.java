package com.alribex.mamaguangchangwu.videoList;

import android.os.Bundle;
import android.widget.FrameLayout;

import base.BaseActivity;

/**
 * "每日更新" screen opened from the home tab: hosts RecentDayCategoryWrapFragment (the last-30-days
 * tab strip) full screen, with the "title" extra as its title.
 */
public class RecentDayVideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(com.example.threelibrary.R.id.fragment_container);
        setContentView(container);
        Minit(this);
        if (savedInstanceState == null) {
            RecentDayCategoryWrapFragment fragment = new RecentDayCategoryWrapFragment();
            fragment.title = getIntent().getStringExtra("title");
            getSupportFragmentManager().beginTransaction()
                    .replace(com.example.threelibrary.R.id.fragment_container, fragment)
                    .commit();
        }
    }
}

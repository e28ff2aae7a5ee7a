/*
 * Screen that shows a BrowseHistoryFragment inside its fragment_container layout and otherwise
 * ignores incoming events and business callbacks.
 */
package com.example.threelibrary.history;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.util.EventMessage;

import app.square.BrowseHistoryFragment;

public class HistoryTempCategoryActivity extends MusicBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_category);
        Minit(this);
        getResources();
        Fragment fragment = new BrowseHistoryFragment();
        //此处的R.id.fragment_container是要盛放fragment的父容器
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(com.example.threelibrary.R.id.fragment_container, fragment).commit();
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Subscribe
    public void onEvent(EventMessage event) {
        // The event's what value is read but not acted on.
        event.getWhat();
    }

    @Override
    public void dobusiness(Context mContext, int what) {
    }

}

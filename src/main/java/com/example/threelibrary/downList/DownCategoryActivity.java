/*
 * Hosts the download tab screen. On a fresh start it places a DownloadTabFragment in the shared
 * fragment container, and it hands each EventBus EventMessage it receives back to that message's
 * own dispatch method.
 */
package com.example.threelibrary.downList;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.util.EventMessage;

import app.downloads.DownloadTabFragment;

public class DownCategoryActivity extends MusicBaseActivity {

    @Override
    public void dobusiness(Context mContext, int msg_id) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_item_category);
        Minit(DownCategoryActivity.this);

        getResources();

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate in the container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, new DownloadTabFragment());
            transaction.commit();
        }
    }

    @Subscribe
    @Override
    public void onEvent(EventMessage eventMessage) {
        eventMessage.dispatch();
    }

}

/*
 * Screen that shows the listening history as a TrackListPage, built with the music service, the
 * activity, the list id 1201 and the key "hostory". Selection runs through selectItem from two
 * entry points: dobusiness passes the index it is given, and each resume passes the service's
 * current index, so the playing track is marked again whenever the screen comes back.
 */
package com.example.threelibrary.history;

import android.content.Context;
import android.os.Bundle;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CommenCallBackBean;
import com.example.threelibrary.util.TrStatic;

import app.square2.TrackListPage;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class Mp3HistoryActivity extends MusicBaseActivity {
    public TrackListPage historyLoader;
    List items = new ArrayList<>();
    private boolean firstLoad = true;
    private int page = 1;
    private boolean isLoading = false;
    long startTime = 1642990058354L;
    private String title;

    @Override
    public void dobusiness(Context mContext, int what) {
        // Uses the what value directly as the item index to mark in the list.
        historyLoader.selectItem(what);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mp3_xima);

        titleBar = "收听历史";
        Minit(this, true);
        (historyLoader = new TrackListPage(musicService, thisActivity, title, 1201, "hostory", TrStatic.appMarket) {
            @Override
            protected void dispatchCallBack(CommenCallBackBean ba) {
            }
        }).initView();

    }

    @Override
    protected void onDestroy() {
        Logger.log("子类销毁");
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        try {
            // The null check skips marking when the service is not yet bound, and any exception
            // thrown while reading the index or selecting is swallowed, so super.onResume still
            // runs.
            if (musicService != null) historyLoader.selectItem(musicService.getCurrentIndex());
        } catch (Exception e) {

        }
        super.onResume();
    }


}

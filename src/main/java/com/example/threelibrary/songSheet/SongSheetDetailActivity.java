/*
 * Plays or lists the items of one song folder. TrackListPage is built with the folder's
 * "/folderItemList?folder_mId=" URL and the music service, and the toolbar shows the folder title
 * passed in the launch bundle. dobusiness and onResume both forward a track index to
 * itemLoader.selectItem so the current track stays selected.
 */
package com.example.threelibrary.songSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import app.square2.TrackListPage;

import com.example.threelibrary.DActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CommenCallBackBean;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.List;

import com.orhanobut.logger.Logger;

public class SongSheetDetailActivity extends DActivity {
    public TrackListPage itemLoader;
    List items = new ArrayList();
    private boolean autoLoad = true;
    private String sortMode = "wuqu";
    private int page = 1;
    private String title;

    @Override
    public void dobusiness(Context mContext, int position) {
        // Forwards the position straight to itemLoader. itemLoader is only assigned in onCreate,
        // so this must not be called before onCreate.
        itemLoader.selectItem(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mp3_xima);

        // paramBundle and musicService are read only after Minit(this, true) has run.
        Minit(this, true);
        if (paramBundle!=null){
             title = paramBundle.getString("title");
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Without a title in the bundle, the toolbar keeps its default title.
        if(title!=null){
            toolbar.setTitle(title);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SongSheetDetailActivity.this.finish();
            }
        });

        // Callbacks from the page are ignored because dispatchCallBack is empty.
        itemLoader = new TrackListPage(musicService, SongSheetDetailActivity.this.thisActivity, sortMode, 4, "",
                TrStatic.baseUrl + "/folderItemList?folder_mId="+getParamString("folder_mId")) {

            @Override
            protected void dispatchCallBack(CommenCallBackBean b) {
            }
        };
        itemLoader.initView();
    }

    @Override
    protected void onDestroy() {
        Logger.d("子类销毁");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Any exception from selecting the current index is swallowed, so super.onResume still
        // runs.
        try {
            if (musicService != null)
                itemLoader.selectItem(musicService.getCurrentIndex());
        } catch (Exception e) {
        }
        super.onResume();
    }
}

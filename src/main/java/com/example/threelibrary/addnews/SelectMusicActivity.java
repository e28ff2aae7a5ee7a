package com.example.threelibrary.addnews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.threelibrary.BaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.XimaMp3;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the background music of an article from the first page of the app's dance music list
 * (TrStatic.appMarket, mode 1201 as on the dance music screen). A tap returns RESULT_OK with the
 * track's play address in "music_url" and its title in "nusic_name", the keys
 * CreatANewsActivity reads for request code 6.
 */
public class SelectMusicActivity extends BaseActivity {
    private ListView musicListView;
    private ArrayAdapter<String> adapter;
    private List<XimaMp3> musicList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addnews_activity_select_music);
        musicListView = (ListView) getView(R.id.music_listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        musicListView.setAdapter(adapter);
        musicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                XimaMp3 mp3 = musicList.get(position);
                Intent intent = new Intent();
                intent.putExtra("music_url", mp3.getPlayUrl64());
                intent.putExtra("nusic_name", mp3.getTitle());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        loadMusic();
    }

    private void loadMusic() {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.appMarket);
        params.addQueryStringParameter("page", "1");
        params.addQueryStringParameter("fun", "1201");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                TrStatic.showToast("音乐列表加载失败");
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result, int code) {
                List<XimaMp3> list = ResultParser.parseEncodedList(result, XimaMp3.class).getDataList();
                if (list == null) {
                    return;
                }
                // A cached answer and the fresh one may both arrive; each replaces the list.
                musicList = list;
                adapter.clear();
                for (XimaMp3 mp3 : list) {
                    adapter.add(mp3.getTitle());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}

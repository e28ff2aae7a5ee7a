/*
 * Collects a title and a web address for importing a news item and, once both are valid, opens
 * PushLinkActivity with them and the small picture path. The title is not typed here. Tapping the
 * title view starts ImportNewsAddTitleActivity with request code 1, and onActivityResult stores
 * the returned "title" in the field that the send handler checks. A "type" extra of 1 switches to
 * edit mode: the "news_id" extra is read and the send button calls updateNews instead of
 * validating.
 */
package com.example.threelibrary.addnews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.threelibrary.BaseActivity;
import com.example.threelibrary.R;

import tempfile.TempImageFile;

public class CreatNewsImportActivity extends BaseActivity implements View.OnClickListener {
    private String title;
    private String smallPicPath = "";
    /**
     * 0 means a new import and 1 means editing an existing item. It comes from the "type" extra
     * and is read in onCreate and by the send button.
     */
    private int type = 0;
    private int newsId;


    private Button sendButton;
    private TextView titleView;
    private ImageView imageView;
    private EditText linkUrlEdit;

    public CreatNewsImportActivity() {
        TempImageFile mTempImageFile = new TempImageFile("minisite", ".jpg");
    }

    private void initView() {
        linkUrlEdit = (EditText) getView(R.ViewId.link_url);
        sendButton = (Button) getView(R.ViewId.send_btn);
        sendButton.setOnClickListener(this);
        titleView = (TextView) getView(R.ViewId.add_title);
        titleView.setOnClickListener(this);
        imageView = (ImageView) getView(R.ViewId.add_img);
        imageView.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addnews_activity_creat_news_import);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
        }
        initView();
        // intent is only dereferenced when type is 1, and type can only become 1 when the intent
        // was non-null.
        if (type == 1) {
            newsId = intent.getIntExtra("news_id", 0);
            loadNews(newsId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK, so a cancelled or back-pressed child leaves the
        // current title unchanged.
        if (resultCode != -1) {
            return;
        }

        switch (requestCode) {
            case 1:
                // Request code 1 is the one used when starting the title editor. Its title arrives
                // trimmed and may be empty, and the send check below then refuses it.
                title = data.getStringExtra("title");
                titleView.setText(title);
                break;
        }
    }

    private void chooseImage() {
    }


    private void loadNews(int newsId2) {

    }

    private void updateNews(int newsId2) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.ViewId.send_btn) {
            if (type == 1) {
                updateNews(newsId);
            } else {
                String linkUrl = linkUrlEdit.getText().toString().trim();
                // title stays null until a title screen has returned with RESULT_OK, so the null
                // test has to come before equals.
                if (title == null || title.equals("")) {
                    showToastShort("请输入标题");
                } else if (linkUrl.equals("")) {
                    showToastShort("链接地址不能为空");
                } else if (linkUrl.startsWith("http://") || linkUrl.startsWith("https://")) {
                    Intent mIntent = new Intent(this, PushLinkActivity.class);
                    mIntent.putExtra("title", title);
                    mIntent.putExtra("smallpic_path", smallPicPath);
                    mIntent.putExtra("link_url", linkUrl);
                    startActivity(mIntent);
                } else {
                    showToastShort("请输入正确的链接地址!");
                }
            }
        } else if (id != R.ViewId.add_title && id == R.ViewId.add_img) {
            chooseImage();
        } else if (id == R.ViewId.add_title) {
            // No "titleStr" extra is passed, so the editor opens without the current title filled
            // in.
            startActivityForResult(new Intent(this, ImportNewsAddTitleActivity.class), 1);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

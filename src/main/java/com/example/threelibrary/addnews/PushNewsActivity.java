/*
 * Sets up the push options for a finished news item. onCreate reads the news extras and keeps the
 * small picture path and the "type" mode in fields. initView then builds a three-way radio group
 * whose selection is stored in pushType as 0, 1 or 2. In mode 2 the radio buttons are disabled and
 * the finish button, when present, is clicked in code. Because initView reads type, the intent has
 * to be read first.
 */
package com.example.threelibrary.addnews;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.threelibrary.BaseActivity;
import com.example.threelibrary.R;

import java.util.ArrayList;
import java.util.List;

import tempfile.TempImageFile;

public class PushNewsActivity extends BaseActivity implements View.OnClickListener {
    private RadioButton defaultRadio;
    private int pushType;
    /**
     * Mode from the "type" extra, 0 when absent; it must be set before initView reads it.
     */
    private int type;
    private RadioGroup pushGroup;
    private String smallPicPath = "";
    private TextView dateView;
    private TextView timeView;
    private TextView finishButton;

    public PushNewsActivity() {
        new ArrayList();
        TempImageFile mTempImageFile = new TempImageFile("minisite", ".jpg");
        new ArrayList();
    }

    private void initView() {
        dateView = (TextView) getView(R.ViewId.chek_date);
        dateView.setOnClickListener(this);
        timeView = (TextView) getView(R.ViewId.chek_time);
        timeView.setOnClickListener(this);
        pushGroup = (RadioGroup) getView(R.ViewId.push_rg);
        defaultRadio = (RadioButton) getView(R.ViewId.push_rb_1);
        RadioButton radioButton_2 = (RadioButton) getView(R.ViewId.push_rb_2);
        RadioButton radioButton_3 = (RadioButton) getView(R.ViewId.push_rb_3);
        defaultRadio.setChecked(true);
        // Mode 2 fixes the push choice at the default by disabling the group's first three
        // children. The group needs at least three children, since getChildAt returns null past
        // the end.
        if (type == 2) {
            for (int i = 0; i < 3; i++) {
                pushGroup.getChildAt(i).setEnabled(false);
            }
        }
        pushGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // pushType starts at 0, which matches the first button because setChecked ran
                // before this listener was attached.
                if (checkedId == R.ViewId.push_rb_1) {
                    pushType = 0;
                } else if (checkedId == R.ViewId.push_rb_2) {
                    pushType = 1;
                } else if (checkedId == R.ViewId.push_rb_3) {
                    pushType = 2;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.ViewId.chek_date) {
            // The range is in years from now: 0 to 3.
            pickDate(0, 3);
        } else if (id == R.ViewId.chek_time) {
            pickTime();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean hasSmallPic;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addnews_activity_push_news);
        Intent intent = getIntent();
        if (intent != null) {
            boolean fromMain = intent.getBooleanExtra("is_from_main_quick", false);
            // Apart from smallPicPath and type, the extras are kept only in locals, so they are
            // gone once onCreate returns.
            List beans = (List) intent.getSerializableExtra("list");
            String title = intent.getStringExtra("title");
            String bgmUrl = intent.getStringExtra("bgm_url");
            String bgmName = intent.getStringExtra("bgm_name");
            smallPicPath = intent.getStringExtra("smallpic_path");
            String template_id = intent.getStringExtra("template_id");
            type = intent.getIntExtra("type", 0);
            int newsId = intent.getIntExtra("news_id", 0);
        }
        // hasSmallPic is true only for a non-null, non-empty path; a missing extra gives null and
        // counts as no picture.
        if (TextUtils.isEmpty(smallPicPath)) {
            hasSmallPic = false;
        } else {
            hasSmallPic = true;
        }
        initView();
        // performClick runs the button's click listener as if it were tapped, so mode 2 moves on
        // without user input. It comes after initView so the views are set up first.
        if (type == 2 && finishButton != null) {
            finishButton.performClick();
        }
    }

    private void pickDate(int from, int to) {
    }


    private void pickTime() {
    }
}

/*
 * Lets the user write or edit one block of news text. The "text" extra prefills an edit field.
 * Tapping 完成 checks the entry and, if it passes, returns it as "content" with RESULT_OK; otherwise
 * a short toast gives the reason and the screen stays open.
 */
package com.example.threelibrary.addnews;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.threelibrary.BaseActivity;
import com.example.threelibrary.R;

public class CreatNewsAddTextActivity extends BaseActivity implements View.OnClickListener{

    private EditText newsEdit;
    private String text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addnews_activity_creat_news_add_text);
        Intent intent = getIntent();
        if(intent!=null){
            text = intent.getStringExtra("text");
        }
        initView();
    }

    private void initView() {
        newsEdit = (EditText) getView(R.ViewId.news_edit);
        newsEdit.setText(text);
        TextView finishTv = (TextView)findViewById(R.ViewId.wancheng);
        finishTv.setText("完成");
        finishTv.setTextColor(Color.parseColor("#5dd4ca"));
        // The 完成 label gets its own anonymous listener, so the activity's onClick below plays no
        // part in this tap.
        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newsStr = newsEdit.getText().toString();
                // TextUtils.isEmpty covers both null and a zero-length string; text made only of
                // spaces passes this check.
                if(TextUtils.isEmpty(newsStr)){
                    showToastShort("内容不能为空");
                }else if(newsStr.length() >2000){
                    showToastShort("内容不得超过2000字");
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("content",newsStr);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Edits a news title. The "titleStr" extra prefills the field, and 完成 returns the trimmed text as
 * the "title" extra with RESULT_OK, which CreatNewsImportActivity reads under request code 1.
 */
package com.example.threelibrary.addnews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.threelibrary.BaseActivity;
import com.example.threelibrary.R;

public class ImportNewsAddTitleActivity extends BaseActivity implements View.OnClickListener{
    private EditText titleEdit;
    private String titleStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addnews_activity_import_news_add_title);
        Intent intent = getIntent();
        if(intent!=null){
            // A missing extra yields null, which replaces the empty default.
            titleStr = intent.getStringExtra("titleStr");
        }
        initView();
    }


    private void initView() {
        titleEdit = (EditText) getView(R.ViewId.title_edit);
        titleEdit.setText(titleStr);
        TextView finishTv = (TextView) findViewById(R.ViewId.wancheng);
        finishTv.setText("完成");
        finishTv.setOnClickListener(this);
    }

    /** 完成: the title goes back to the caller as the "title" extra with RESULT_OK. */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Trimming turns a title made only of spaces into an empty string. No emptiness check is
        // made here, so the caller has to validate.
        intent.putExtra("title", titleEdit.getText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

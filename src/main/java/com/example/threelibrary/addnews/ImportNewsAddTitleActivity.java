package com.example.threelibrary.addnews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.example.threelibrary.BaseActivity;
import com.example.threelibrary.R;

/**
 * Title editing screen prefilled from "titleStr". CreatNewsImportActivity starts it without that
 * extra, so the field then starts empty.
 */
public class ImportNewsAddTitleActivity extends BaseActivity implements View.OnClickListener{
    private EditText titleEdit;
    private String titleStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addnews_activity_import_news_add_title);
        Intent intent = getIntent();
        if(intent!=null){
            titleStr = intent.getStringExtra("titleStr");
        }
        initView();
    }


    private void initView() {
        titleEdit = (EditText) getView(R.ViewId.title_edit);
        titleEdit.setText(titleStr);
    }

    @Override
    public void onClick(View v) {

    }
}

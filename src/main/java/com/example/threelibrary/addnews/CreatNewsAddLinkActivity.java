/*
 * Edits one link for a news item. The description and address passed in as the "name" and "url"
 * extras prefill two text fields, and the 完成 label returns the edited pair to the caller through
 * setResult. The caller has to start this screen for a result to receive the values.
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

public class CreatNewsAddLinkActivity extends BaseActivity implements View.OnClickListener{
    private EditText descEdit,urlEdit;
    private String linkName="",linkUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addnews_activity_creat_news_add_link);
        Intent intent = getIntent();
        if(intent!=null){
            // getStringExtra returns null for an absent extra, and that null replaces the
            // empty-string default before initView copies it into the field.
            linkName = intent.getStringExtra("name");
            linkUrl = intent.getStringExtra("url");
        }
        initView();
    }

    private void initView() {
        descEdit = (EditText) getView(R.ViewId.link_des_edit);
        urlEdit = (EditText) getView(R.ViewId.link_url_edit);
        descEdit.setText(linkName);
        urlEdit.setText(linkUrl);
        TextView finishTv = (TextView) findViewById(R.ViewId.wancheng);
        finishTv.setText("完成");
        finishTv.setOnClickListener(this);
    }

    /** 完成: the description goes back as "content" and the address as "url", with RESULT_OK. */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("content", descEdit.getText().toString());
        // Only the address is trimmed; the description keeps any surrounding whitespace.
        intent.putExtra("url", urlEdit.getText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

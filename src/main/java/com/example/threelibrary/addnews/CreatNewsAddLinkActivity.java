package com.example.threelibrary.addnews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.example.threelibrary.BaseActivity;
import com.example.threelibrary.R;

/**
 * Shows a link's description and URL, prefilled from the "name" and "url" extras.
 */
public class CreatNewsAddLinkActivity extends BaseActivity implements View.OnClickListener{
    private EditText descEdit,urlEdit;
    private String linkName="",linkUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addnews_activity_creat_news_add_link);
        Intent intent = getIntent();
        if(intent!=null){
            // An absent extra gives null in place of the "" default; setText(null) then shows an
            // empty field.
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
    }

    @Override
    public void onClick(View v) {

    }
}

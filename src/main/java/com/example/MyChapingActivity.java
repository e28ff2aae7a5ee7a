/*
 * Shows a full-screen promotional item parsed from the "detail" string in the launch extras. The
 * screen has a cover image, a cancel button that finishes the activity and a confirm button. The
 * confirm button and the image both hand the parsed item to the shared banner-click handler, and
 * both button labels come from the item's cancel and confirm text.
 */
package com.example;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.util.TrStatic;

public class MyChapingActivity extends MusicBaseActivity  {
    public String name = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_chaping);
        super.onCreate(savedInstanceState);
        Minit(this);
        // The parsed item is final so that all three click listeners below can capture it.
        final LunBoItemBean title = TrStatic.parseLunBoItem(paramBundle.getString("detail"));
        findViewById(R.ViewIds.close_chaping).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        findTextView(R.ViewIds.close_chaping,title.getCancel_btn_text());
        findTextView(R.ViewIds.go_fun,title.getConfirm_btn_text());
        findViewById(R.ViewIds.go_fun).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle args = new Bundle();
                TrStatic.handleBannerClick(null, title);

            }
        });
        findViewById(R.ViewIds.imageView).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle args = new Bundle();
                TrStatic.handleBannerClick(null, title);

            }
        });

        ImageView imageView = findImageView(R.ViewIds.imageView);
        TrStatic.loadImageDefault(imageView, title.getCoverImg());
        // Height is switched to wrap content after the image load starts, so the view takes the
        // height of its content rather than the value from the layout.
        imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.requestLayout();

    }
}

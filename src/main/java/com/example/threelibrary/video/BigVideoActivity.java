/*
 * Reuses the full-screen video screen and, through the onPostInit hook, gives its close button a
 * "close video" caption.
 */
package com.example.threelibrary.video;

import com.example.threelibrary.R;

public class BigVideoActivity extends BigVideoBetaGSYActivity {

    @Override
    public void onPostInit() {
        super.onPostInit();
        findSuperTextView(R.id.close_btn).setRightString("关闭视频");
    }
}

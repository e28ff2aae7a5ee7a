/*
 * Hosts one fragment chosen by the integer "Frame_Key" in paramBundle, read after Minit(this), and
 * can show a toolbar titled from the bundle's "title". Some keys map to fixed fragment classes,
 * two take a fragment from the user session, and any other key falls back to getForFragment. The
 * whole bundle, with "mId" and "frame" written into it, becomes the fragment's arguments. The
 * fragment is added only on a fresh create, not when the activity is recreated.
 */
package com.alribex.mamaguangchangwu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.threelibrary.BaseActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;

import app.photo.PhotoCategoryFragment;
import app.photo.PhotoListFragment;

import app.square3.CircleSquareFragment;
import app.square3.SquareFragment;
import square.SquareListFragment;

import app.visitor.VisitorFragment2;
import app.visitor.VisitorTabFragment;

public class ForFrameActivity extends BaseActivity {
    /**
     * Copy of the "mId" string from the bundle, set in onCreate; it stays null when the bundle is
     * null or has no "mId".
     */
    public String memberId = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.example.threelibrary.R.layout.activity_for_frame);
        Minit(this);
        getResources();
        this.hasEvenBus = true;

        if (this.paramBundle != null) {
            Fragment baseFragment = null;
            // The toolbar is shown only when the bundle has a "title" and no "showFrameTitle"
            // string.
            if (this.paramBundle.getString("showFrameTitle") == null && this.paramBundle.getString("title") != null) {
                View toolbar = findViewById(com.example.threelibrary.R.id.toolbar);
                toolbar.setVisibility(View.VISIBLE);
                TrStatic.initToolbar(this, com.example.threelibrary.R.id.toolbar, true, this.paramBundle.getString("title"));
            }
            // getInt gives 0 when "Frame_Key" is absent; 0 matches none of the keys below, so that
            // case goes to getForFragment.
            int i = this.paramBundle.getInt("Frame_Key");
            String memberId = this.paramBundle.getString("mId");
            this.memberId = memberId;
            // "mId" is written back with the same value, possibly null, and the key is stored as
            // "frame" so the fragment can read which key opened it.
            this.paramBundle.putString("mId", memberId);
            this.paramBundle.putInt("frame", i);
            // These are separate ifs, not else-ifs; each key equals at most one constant, so at
            // most one of them assigns baseFragment.
            if (2004 == i) {
                baseFragment = new SquareFragment();
            }
            if (2005 == i) {
                baseFragment = new CircleSquareFragment();
            }
            if (200501 == i) {
                baseFragment = new SquareListFragment();
            }
            if (2010 == i) {
                // For key 2010, "albumMId" is taken from "mId" when that is non-empty; otherwise
                // the caller's own "albumMId" is kept.
                if (StringUtils.isEmpty(this.paramBundle.getString("mId"))) {
                    this.paramBundle.putString("albumMId", this.paramBundle.getString("albumMId"));
                } else {
                    this.paramBundle.putString("albumMId", this.paramBundle.getString("mId"));
                }
                baseFragment = new PhotoListFragment();
            }
            if (2013 == i) {
                baseFragment = new VisitorTabFragment();
            }
            if (2014 == i) {
                baseFragment = new VisitorFragment2();
            }
            if (2009 == i) {
                baseFragment = new PhotoCategoryFragment();
            }
            if (2023 == i) {
                // Keys 2023 and 2024 get their fragment instance from the application's user
                // session instead of creating a new one.
                baseFragment = BaseApplication.instance.userSession.getPrimaryFrameFragment();
            }
            if (2024 == i) {
                baseFragment = BaseApplication.instance.userSession.getSecondaryFrameFragment();
            }
            if (baseFragment == null) {
                // Any unmatched key, or a session that returned null, goes to getForFragment with
                // the same bundle.
                baseFragment = getForFragment(i, this.paramBundle);
            }
            if (baseFragment == null) {
                // With no fragment, the activity shows a toast ("page missing, contact the
                // administrator") and stays open with an empty container.
                TrStatic.showToastMessage("缺少页面，请联系管理员");
                return;
            }
            baseFragment.setArguments(this.paramBundle);
            // The bundle is non-null on recreation; only a fresh create adds the fragment.
            if (bundle == null) {
                getSupportFragmentManager().beginTransaction().add(com.example.threelibrary.R.id.fragment_container, baseFragment).commit();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void dobusiness(Context context, int i) {
    }
}

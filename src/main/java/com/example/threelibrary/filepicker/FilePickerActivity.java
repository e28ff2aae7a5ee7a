/*
 * Lets the user pick files from two tabs, a common-files fragment and an all-files fragment, which
 * share one container and report size changes back through OnFileSelectListener. All setup waits
 * for the permission flow that canDownLoad starts in onCreate; once canDownLoadCallBack runs, the
 * views and click listeners are bound and the common tab is shown. Selections live in the
 * FileSelectManager singleton. Confirming returns RESULT_OK and keeps them, while backing out
 * without confirming clears them. Each tab fragment is created on first use and afterwards toggled
 * with hide and show.
 */
package com.example.threelibrary.filepicker;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;

import w3.AllFileFragment;
import w3.CommonFileFragment;
import w3.FileSelectManager;
import w3.OnFileSelectListener;

import y3.FileSizeUtil;

public class FilePickerActivity extends MusicBaseActivity implements View.OnClickListener, OnFileSelectListener {
    private TextView sizeText;
    private TextView confirmText;
    private Button commonButton;
    private Button allButton;

    /**
     * Running total built from the deltas passed to onSelectSizeChanged, and it is only changed
     * there.
     */
    private long selectedSize;

    public static final int FRAG_COMMON = 1;
    public static final int FRAG_ALL = 2;

    private Fragment commonFragment;
    private Fragment allFragment;
    /**
     * Set only by the confirm button, and onBackPressed uses it to decide whether to discard the
     * shared selection.
     */
    private boolean confirmed = false;

    private void bindViews() {
        commonButton = (Button) findViewById(R.id.btn_common);
        allButton = (Button) findViewById(R.id.btn_all);
        sizeText = (TextView) findViewById(R.id.tv_size);
        confirmText = (TextView) findViewById(R.id.tv_confirm);
    }

    /**
     * Hides whichever tabs exist, then either creates the requested fragment on first use
     * (registering this activity as its listener) or shows the existing one, all in one
     * transaction so only the chosen tab is visible. An index other than FRAG_COMMON or FRAG_ALL
     * just hides both.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case FRAG_COMMON:
                if (commonFragment == null) {
                    commonFragment = CommonFileFragment.newInstance();
                    ((CommonFileFragment) commonFragment).setOnSelectListener(FilePickerActivity.this);
                    transaction.add(R.id.fl_content, commonFragment);
                } else {
                    transaction.show(commonFragment);
                }
                break;


            case FRAG_ALL:
                if (allFragment == null) {
                    allFragment = AllFileFragment.newInstance();
                    ((AllFileFragment) allFragment).setOnSelectListener(FilePickerActivity.this);
                    transaction.add(R.id.fl_content, allFragment);
                } else {
                    transaction.show(allFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (commonFragment != null) {
            transaction.hide(commonFragment);
        }
        if (allFragment != null) {
            transaction.hide(allFragment);
        }
    }

    private void bindClickListeners() {
        commonButton.setOnClickListener(this);
        allButton.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    @Override
    public void onSelectSizeChanged(long size) {
        // Adds the delta the fragment reports, e.g. 2048 then 1024 gives 3072, which
        // FileSizeUtil.formatSize turns into display text.
        selectedSize += size;
        sizeText.setText(getString(R.string.already_select, FileSizeUtil.formatSize(selectedSize)));
        // The count is read from the shared manager rather than kept here, and it is shown as
        // "(selected/max)", e.g. "(3/9)".
        confirmText.setText(getString(R.string.file_select_res, "(" + FileSelectManager.getInstance().selectedFiles.size() + "/" + FileSelectManager.getInstance().maxCount + ")"));
    }

    /**
     * Invoked from the flow canDownLoad started in onCreate, so until it runs the view fields are
     * null and no tab is shown.
     */
    @Override
    public void canDownLoadCallBack() {
        bindViews();//绑定视图
        bindClickListeners();//绑定事件
        showTab(FRAG_COMMON);//默认显示常用Tab
        super.canDownLoadCallBack();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Without a confirm, the singleton's selection is emptied so the next reader of
        // FileSelectManager does not see the abandoned pick.
        if (!confirmed) {
            FileSelectManager.getInstance().selectedFiles.clear();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Switches the tab, then swaps the pressed and unpressed backgrounds and the white and
        // blue text colours so the active tab stands out.
        if (id == R.id.btn_common) {
            showTab(FRAG_COMMON);
            commonButton.setBackgroundResource(R.mipmap.no_read_pressed);
            commonButton.setTextColor(ContextCompat.getColor(FilePickerActivity.this, R.color.white));
            allButton.setBackgroundResource(R.mipmap.already_read);
            allButton.setTextColor(ContextCompat.getColor(FilePickerActivity.this, R.color.blue));
        } else if (id == R.id.btn_all) {
            showTab(FRAG_ALL);
            commonButton.setBackgroundResource(R.mipmap.no_read);
            commonButton.setTextColor(ContextCompat.getColor(FilePickerActivity.this, R.color.blue));
            allButton.setBackgroundResource(R.mipmap.already_read_pressed);
            allButton.setTextColor(ContextCompat.getColor(FilePickerActivity.this, R.color.white));
        } else if (id == R.id.tv_confirm) {
            // Marking confirmed before finish stops onBackPressed from clearing the selection that
            // the RESULT_OK caller will read.
            confirmed = true;
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_picker);
        Minit(FilePickerActivity.this);
        // Defers all view setup to canDownLoadCallBack, passing the reason string for needing disk
        // read/write permission.
        canDownLoad("需要使用到磁盘读写权限");
    }
}

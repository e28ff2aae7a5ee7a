/*
 * Holds the state shared by square detail pages: the hosting activity, the comment panel, the
 * loading popup borrowed from the host, and the post and member ids that the setters record before
 * loading. ResultListener passes a LoadedPage to whoever registers through setPresenter.
 */
package app.square4;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.square2.CommentPanel;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.util.LoadedPage;
import com.lxj.xpopup.impl.LoadingPopupView;

public abstract class BaseSquarePage {

    public View rootView;

    public Context context;

    public Activity activity;
    public MusicBaseActivity host;
    public CommentPanel helper;
    public int squareId;
    public LoadingPopupView loadingPopup;
    public String memberId;
    public ResultListener presenter;


    public interface ResultListener {
        void onResult(LoadedPage data);

    }

    public BaseSquarePage(Activity activity, CommentPanel helper) {
        this.context = activity;
        this.activity = activity;
        // The cast throws ClassCastException unless the activity is a MusicBaseActivity, and its
        // loading popup is reused here.
        this.host=(MusicBaseActivity) activity;
        this.helper=helper;
        this.loadingPopup=host.loading;
    }
    public void setSquareId(int id) {
        this.squareId = id;
    }

    public void setPresenter(ResultListener presenter) {
        this.presenter = presenter;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

}

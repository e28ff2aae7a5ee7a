/*
 * Base class for helpers that work on the views of one activity. It keeps the activity, its
 * context, an optional attached view and a prefix string for subclasses to use.
 */
package app.square2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.example.threelibrary.MusicBaseActivity;

public abstract class BaseView{
    public String prefix = "__";
    public View view;
    public Context context;
    public Activity activity;
    public MusicBaseActivity host;

    public BaseView(Activity activity){
        this.context = activity;
        this.activity = activity;
        // The cast throws ClassCastException unless the activity is a MusicBaseActivity, so only
        // such activities can host these helpers.
        this.host = (MusicBaseActivity)activity;
    }

    // Looks in the activity first, then in the attached view
    protected View findView(int id){
        View view = null;
        if(activity.findViewById(id) != null){
            view = activity.findViewById(id);
        }else if(this.view != null){
            view = this.view.findViewById(id);
        }
        return view;
    }

    /**
     * The prefix must be set before a subclass reads it; VideoPlayerHelper passes it to the player
     * in setupPlayer.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}

/*
 * Abstract base for list-backed tasks. It holds an Android context, an optional refresh layout, a
 * list adapter and an untyped item list, and subclasses supply start() and the per-holder onResult
 * handling.
 */
package app.base2;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

public abstract class BaseTask {

    public String tag = null;

    public Context context;
    public RefreshLayout store = null;

    public BaseListAdapter handler;

    public List items = new ArrayList();

    public abstract void start();

    public BaseTask(Context context) {
        this.context = context;
    }

    public abstract void onResult(CommonViewHolder holder, int resId, int requestCode);
}

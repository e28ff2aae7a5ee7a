package h4;

import android.content.Context;

/**
 * Source manager of the app (BaseApplication.sourceManager). It is created at start with the
 * application context; no code asks anything of it yet.
 */
public class a_2 {

    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}

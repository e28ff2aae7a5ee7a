package h4;

import android.content.Context;

/**
 * Source manager of the app (BaseApplication.sourceManager). It is created at start with the
 * application context; no code asks anything of it yet.
 */
public class SourceManager {

    private final Context context;

    public SourceManager(Context context) {
        this.context = context;
    }
}

package helper;

import android.content.Context;

/**
 * Base of the helpers that work on a Context; keeps the context and a state code for subclasses.
 */
public class BaseHelper {

    protected final Context context;

    protected int state;

    public BaseHelper(Context context) {
        this.context = context;
    }
}

package l3;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the base context the system gives the Application, so that the whole app resolves its
 * resources and services through one context of its own.
 */
public class i_2 extends ContextWrapper {

    public i_2(Context base) {
        super(base);
    }
}

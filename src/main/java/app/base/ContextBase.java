/*
 * Passes the Context to BaseHelper, then sets the inherited state to zero.
 */
package app.base;

import android.content.Context;

import helper.BaseHelper;

public class ContextBase extends BaseHelper {

    public ContextBase(Context context) {

        super(context);

        state = 0;

    }

}

package app.cast.remote;

import android.os.IInterface;

/**
 * Remote listener of session events that SessionManager adds and removes; it is sent across as a
 * binder.
 */
public interface SessionListener extends IInterface {
}

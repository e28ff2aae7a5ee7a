package base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * What the shared screens need from the app that runs them (BaseApplication.userManager): whether
 * its home screen is running and which services play music and download files.
 */
public abstract class BaseMethod {

    /** True while the app's home screen is alive. */
    public abstract boolean isRunning();

    /** Intent that starts or binds the app's music playback service. */
    public abstract Intent getMusicServiceIntent(Context context);

    /** The music service behind the binder that binding to getMusicServiceIntent gave. */
    public abstract Service getMusicService(IBinder binder);

    /** Intent that starts or binds the app's download service. */
    public abstract Intent getDownAriaServiceIntent(Context context);
}

package app.platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.android.AndroidComponents;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class AndroidSupport {

    /**
     * Reports whether AndroidComponentsImpl can be loaded. A ClassNotFoundException or
     * NoClassDefFoundError gives false, and any other error reaches the caller.
     */
    public static boolean hasAndroidComponents() {
        try {
            // Lets the catch clause below compile; reading the field loads the class.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            int d = AndroidComponentsImpl.class.getModifiers();
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (NoClassDefFoundError e) {
            return false;
        }
    }

    /**
     * Creates the implementation through its public no-arg constructor. Any Throwable, including a
     * missing class, gives null, so callers must check for null.
     */
    public static AndroidComponents createAndroidComponents() {
        try {
            int D = AndroidComponentsImpl.class.getModifiers();
            Class<AndroidComponentsImpl> impl = AndroidComponentsImpl.class;
            return (AndroidComponents) impl.getConstructor().newInstance();
        } catch (Throwable throwable) {
            // Failed to load Android component
            return null;
        }
    }

    /**
     * Looks up android.os.Looper by name, so nothing here links to it directly. Returns true only
     * when getMainLooper returns a non-null value.
     */
    public static boolean isMainLooperAvailable() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
            return getMainLooper.invoke(null) != null;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (NoSuchMethodException e) {
            return false;
        } catch (IllegalAccessException e) {
            return false;
        } catch (InvocationTargetException e) {
            return false;
        }
    }

}

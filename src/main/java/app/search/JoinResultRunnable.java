/*
 * After a successful join reply, posts event 10009 with the joined bean through the fragment's
 * postEvent.
 */
package app.search;

class JoinResultRunnable implements Runnable {
    final JoinResultCallback callback;

    JoinResultRunnable(JoinResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.postEvent(10009, callback.bean);
    }
}

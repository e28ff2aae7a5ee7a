/*
 * Runnable posted by JoinCallback after a successful join; it posts event 10009 with the joined
 * bean through the fragment.
 */
package app.search;

@SuppressWarnings({"CodeBlock2Expr"})
class DelayedNotify implements Runnable {
    final JoinCallback callback;

    DelayedNotify(JoinCallback joinCallback) { this.callback = joinCallback;}

    @Override
    public void run() { this.callback.searchFragment.postEvent(10009, callback.bean);}
}

/*
 * Runs the join step by calling joinCun on the listener's fragment with the listener's bean.
 */
package app.search;

class JoinConfirmRunnable implements Runnable {
    final JoinConfirmListener listener;

    JoinConfirmRunnable(JoinConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.joinCun(listener.bean);
    }
}

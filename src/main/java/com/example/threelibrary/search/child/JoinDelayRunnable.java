/*
 * Runs as the delayed task from AddConfirmListener and starts the join request for the listener's
 * bean.
 */
package com.example.threelibrary.search.child;

class JoinDelayRunnable implements Runnable
{
    final AddConfirmListener listener;

    JoinDelayRunnable(AddConfirmListener paramAddConfirmListener)
    {
        this.listener = paramAddConfirmListener;
    }

    public void run()
    {
        this.listener.fragment.requestJoin(this.listener.bean);
    }
}

/*
 * Posts event 10009 with the joined bean through the fragment held by the JoinCallback that
 * scheduled this task.
 */
package com.example.threelibrary.search.child;

class JoinResultRunnable implements Runnable
{
    final JoinCallback callback;

    JoinResultRunnable(JoinCallback paramJoinCallback)
    {
        this.callback = paramJoinCallback;
    }

    public void run()
    {
        this.callback.fragment.postEvent(10009, this.callback.bean);
    }
}

/*
 * A chrome client bound to one holder. It keeps VideoChromeClient's fullscreen and file-chooser
 * handling and feeds page progress into the holder's progress bar. At 100 it hides the bar and
 * scrolls the helper's list back to the top.
 */
package app.square4;

import android.view.View;
import android.webkit.WebView;

class ProgressChromeClient extends CommentWebHolder.VideoChromeClient {

    final CommentWebHolder host;

    ProgressChromeClient (CommentWebHolder host1) {
        // host1.super() supplies the outer CommentWebHolder that the inner superclass
        // VideoChromeClient needs.
        host1.super();
        host = host1;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        if (progress == 100) {
            host.progressView.setVisibility(View.GONE);
            if (host.helper != null && host.helper.recyclerView != null) {
                host.helper.recyclerView.scrollToPosition(0);
            }

        } else {
            host.progressView.setProgress(progress);
        }
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (title != null) {
            if (title.contains("404")) {
            } else if (title.contains("System Error")) {
            }
        }

        super.onReceivedTitle(view, title);
    }


}

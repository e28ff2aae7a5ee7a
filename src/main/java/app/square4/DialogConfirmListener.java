/*
 * Links the XPopup confirm button to the page: onConfirm schedules a ConfirmRunnable 200 ms later,
 * which reads the bridge and bean kept here.
 */
package app.square4;

import com.example.threelibrary.model.SuperBean;

import org.xutils.x;
import com.lxj.xpopup.interfaces.OnConfirmListener;

class DialogConfirmListener implements OnConfirmListener {

    final CommentWebHolder.JsBridge jsBridge;
    final SuperBean bean;

    DialogConfirmListener(CommentWebHolder.JsBridge jsBridge1, SuperBean bean1) {
        jsBridge = jsBridge1;
        bean = bean1;
    }

    @Override
    public void onConfirm () {

        x.task().postDelayed(new ConfirmRunnable(this), 200L);
    }

}

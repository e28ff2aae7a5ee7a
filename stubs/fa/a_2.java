// Stand-in for XPopup (not served here): its obfuscated entry class and builder, as the code names them.
package fa;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.Arrays;
import java.util.List;

/** XPopup under its obfuscated name. */
public class a_2 {

    /**
     * Popup builder. Options: p = dismiss on back, o = dismiss on touch outside, u = shadow
     * background, v = animation, n = anchor view, w = watched view; q, r, t are kept but change
     * nothing in this stand-in. Builders: j = custom popup, k/l = loading, h = confirm,
     * e = centred list, b/c = list attached to the anchor.
     */
    public static class a_3 {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private Boolean hasShadowBg;
        private ha.c_2 animation;
        private View atView;
        private View watchView;
        private boolean optionQ;
        private boolean optionR;
        private boolean optionT;

        public a_3(Context context) {
            this.context = context;
        }

        public a_3 p(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public a_3 o(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public a_3 u(Boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public a_3 q(boolean value) {
            this.optionQ = value;
            return this;
        }

        public a_3 r(boolean value) {
            this.optionR = value;
            return this;
        }

        public a_3 t(boolean value) {
            this.optionT = value;
            return this;
        }

        public a_3 v(ha.c_2 animation) {
            this.animation = animation;
            return this;
        }

        public a_3 n(View atView) {
            this.atView = atView;
            return this;
        }

        public a_3 w(View watchView) {
            this.watchView = watchView;
            return this;
        }

        private <T extends BasePopupView> T apply(T popup) {
            popup.dismissOnBackPressed = dismissOnBackPressed;
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            if (hasShadowBg != null) {
                popup.hasShadowBg = hasShadowBg;
            }
            if (animation != null) {
                popup.popupAnimation = animation;
            }
            if (atView != null) {
                popup.atView = atView;
            }
            return popup;
        }

        public BasePopupView j(BasePopupView popup) {
            return apply(popup);
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return j(popup);
        }

        public LoadingPopupView k() {
            return l(null);
        }

        public LoadingPopupView l(CharSequence title) {
            return apply(new LoadingPopupView(context)).Y(title);
        }

        public LoadingPopupView asLoading() {
            return k();
        }

        public ConfirmPopupView h(CharSequence title, CharSequence content, CharSequence cancelText,
                                  CharSequence confirmText, ia.c_2 confirmListener, ia.a_2 cancelListener,
                                  boolean hideCancel) {
            return apply(new ConfirmPopupView(context, title, content, cancelText, confirmText, confirmListener,
                    cancelListener, hideCancel));
        }

        public BasePopupView e(CharSequence title, String[] data, ia.e_2 listener) {
            return apply(new CenterListPopupView(context, title, data, listener));
        }

        public AttachPopupView c(List data, int[] iconIds, ia.e_2 listener, int layoutId, int itemLayoutId) {
            return b(data, iconIds, listener);
        }

        public AttachPopupView b(List data, int[] iconIds, ia.e_2 listener) {
            return apply(new AttachListPopupView(context, data, iconIds, listener));
        }
    }
}

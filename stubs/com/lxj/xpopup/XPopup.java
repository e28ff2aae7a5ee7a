// Stand-in for XPopup (not served here): builds popups that show in a Dialog.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

/** Entry point of the popups. */
public class XPopup {

    /**
     * Popup builder: set the options, then build one popup. q, r and t are options under the
     * obfuscated names the code uses; they are kept but change nothing in this stand-in.
     */
    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private Boolean hasShadowBg;
        private PopupAnimation animation;
        private View atView;
        private View watchView;
        private boolean optionQ;
        private boolean optionR;
        private boolean optionT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder q(boolean value) {
            this.optionQ = value;
            return this;
        }

        public Builder r(boolean value) {
            this.optionR = value;
            return this;
        }

        public Builder t(boolean value) {
            this.optionT = value;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder watchView(View watchView) {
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

        public BasePopupView asCustom(BasePopupView popup) {
            return apply(popup);
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return apply(new LoadingPopupView(context)).setTitle(title);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                  CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                  boolean hideCancel) {
            return apply(new ConfirmPopupView(context, title, content, cancelText, confirmText, confirmListener,
                    cancelListener, hideCancel));
        }

        public BasePopupView asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            return apply(new CenterListPopupView(context, title, data, listener));
        }

        public AttachPopupView asAttachList(List data, int[] iconIds, OnSelectListener listener, int layoutId, int itemLayoutId) {
            return asAttachList(data, iconIds, listener);
        }

        public AttachPopupView asAttachList(List data, int[] iconIds, OnSelectListener listener) {
            return apply(new AttachListPopupView(context, data, iconIds, listener));
        }
    }
}

package dialog;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import dialoglistener.CancelListener;
import dialoglistener.ConfirmListener;
import popuplistener.SelectListener;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Builds the app's popups (confirm, loading, list, custom) on top of the popup builder; the
 * builder carries the option and popup names the pages call it by.
 */
public class DialogFactory {

    private DialogFactory() {
    }

    /** Popup builder: set the options first, then build one popup and show it. */
    public static class ConfirmDialogBuilder extends XPopup.Builder {
        private boolean autoDismiss = true;

        public ConfirmDialogBuilder(Context context) {
            super(context);
        }

        // ---- options ----

        public ConfirmDialogBuilder setCancelable(boolean cancelable) {
            super.dismissOnBackPressed(cancelable);
            return this;
        }

        public ConfirmDialogBuilder dismissOnBack(boolean dismiss) {
            super.dismissOnBackPressed(dismiss);
            return this;
        }

        public ConfirmDialogBuilder dismissOnBackPressed(boolean dismiss) {
            super.dismissOnBackPressed(dismiss);
            return this;
        }

        public ConfirmDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            super.dismissOnTouchOutside(cancel);
            return this;
        }

        public ConfirmDialogBuilder dismissOnOutsideTouch(boolean dismiss) {
            super.dismissOnTouchOutside(dismiss);
            return this;
        }

        public ConfirmDialogBuilder dismissOnTouchOutside(boolean dismiss) {
            super.dismissOnTouchOutside(dismiss);
            return this;
        }

        public ConfirmDialogBuilder setDismissOnTouchOutside(boolean dismiss) {
            super.dismissOnTouchOutside(dismiss);
            return this;
        }

        public ConfirmDialogBuilder setHasShadowBg(boolean hasShadowBg) {
            hasShadowBg(hasShadowBg);
            return this;
        }

        public ConfirmDialogBuilder setHasShadow(Boolean hasShadowBg) {
            hasShadowBg(hasShadowBg);
            return this;
        }

        /** Whether a list popup closes itself once a row is picked (it does by default). */
        public ConfirmDialogBuilder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        // ---- confirm popup ----

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, final ConfirmListener confirmListener,
                                          final CancelListener cancelListener, boolean hideCancel) {
            OnConfirmListener onConfirm = null;
            if (confirmListener != null) {
                onConfirm = new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        confirmListener.onConfirm();
                    }
                };
            }
            OnCancelListener onCancel = null;
            if (cancelListener != null) {
                onCancel = new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        cancelListener.onCancel();
                    }
                };
            }
            return asConfirm(title, content, cancelText, confirmText, onConfirm, onCancel, hideCancel);
        }

        public ConfirmPopupView confirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                        CharSequence confirmText, ConfirmListener confirmListener,
                                        CancelListener cancelListener, boolean hideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, hideCancel);
        }

        public ConfirmPopupView setConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                           CharSequence confirmText, ConfirmListener confirmListener,
                                           CancelListener cancelListener, boolean hideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, hideCancel);
        }

        public ConfirmPopupView createConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                              CharSequence confirmText, ConfirmListener confirmListener,
                                              CancelListener cancelListener, boolean hideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, hideCancel);
        }

        public ConfirmPopupView buildConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                             CharSequence confirmText, ConfirmListener confirmListener,
                                             CancelListener cancelListener, boolean hideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, hideCancel);
        }

        public ConfirmPopupView configure(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, ConfirmListener confirmListener,
                                          CancelListener cancelListener, boolean hideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, hideCancel);
        }

        public ConfirmPopupView setContent(CharSequence title, CharSequence content, CharSequence cancelText,
                                           CharSequence confirmText, ConfirmListener confirmListener,
                                           CancelListener cancelListener, boolean hideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, hideCancel);
        }

        // ---- loading popup ----

        public LoadingPopupView loading(CharSequence title) {
            return asLoading(title);
        }

        public LoadingPopupView setTitle(CharSequence title) {
            return asLoading(title);
        }

        public LoadingPopupView setText(CharSequence title) {
            return asLoading(title);
        }

        // ---- list popup ----

        public BasePopupView asList(CharSequence title, String[] data, final SelectListener listener) {
            final BasePopupView[] shown = new BasePopupView[1];
            shown[0] = asCenterList(title, data, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    if (listener != null) {
                        listener.onSelect(position, text);
                    }
                    if (autoDismiss && shown[0] != null) {
                        shown[0].dismiss();
                    }
                }
            });
            return shown[0];
        }

        // ---- custom popup ----

        public BasePopupView setPopup(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView asPopup(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView setPopupView(BasePopupView popup) {
            return asCustom(popup);
        }
    }
}

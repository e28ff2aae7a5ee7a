// Stand-in for XPopup (not served here): shows the popup's own layout in a Dialog.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Base of every popup: inflates getImplLayoutId() once, calls initPopupContent() to set the views
 * up, and shows itself in a full-screen translucent Dialog.
 */
public class BasePopupView extends FrameLayout {

    /** Options set by the builder. */
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public PopupAnimation popupAnimation;
    public View atView;

    private Dialog dialog;
    private FrameLayout root;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** A width above 0 is used as the exact popup width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** A height above 0 caps the popup height. */
    protected int getMaxHeight() {
        return 0;
    }

    /** A width above 0 caps the popup width. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Creates the content, then lets the popup look its views up in initPopupContent(). */
    protected void onCreate() {
        addInnerContent();
        initPopupContent();
    }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    /** Initialises the content views; subclasses override it. */
    protected void initPopupContent() {
    }

    /** Called after the popup is shown. */
    protected void onShow() {
    }

    /** Called after the popup is dismissed. */
    protected void onDismiss() {
    }

    /** Gravity of the popup inside the screen. */
    protected int popupGravity() {
        return Gravity.CENTER;
    }

    protected int popupLayoutWidth() {
        return getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int popupLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        Activity activity = getActivity();
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return this;
        }
        if (!created) {
            created = true;
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        root = new FrameLayout(getContext());
        if (hasShadowBg) {
            root.setBackgroundColor(0x80000000);
        }
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(popupLayoutWidth(), popupLayoutHeight(),
                popupGravity());
        root.addView(this, params);
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(BasePopupView.this);
                }
                BasePopupView.this.onDismiss();
            }
        });
        dialog.show();
        if (atView != null || popupAnimation != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    placeAndAnimate();
                }
            });
        }
        onShow();
        return this;
    }

    /** Puts an attached popup under its anchor and runs the entrance animation. */
    protected void placeAndAnimate() {
        if (popupAnimation == PopupAnimation.TranslateFromTop) {
            setTranslationY(-getHeight());
            animate().translationY(0).setDuration(250).start();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = getMaxWidth();
        if (maxWidth > 0 && getPopupWidth() <= 0) {
            int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? maxWidth : Math.min(maxWidth, MeasureSpec.getSize(widthMeasureSpec));
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        int max = getMaxHeight();
        if (max > 0) {
            int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? max : Math.min(max, MeasureSpec.getSize(heightMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

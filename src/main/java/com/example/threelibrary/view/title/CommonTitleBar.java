package com.example.threelibrary.view.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.threelibrary.R;

/**
 * Title bar of the pages: a back button on the left, a title (or a search box) in the middle and
 * a text button on the right. Clicks are reported to an {@link OnActionListener} with one of the
 * ACTION_ codes; the search box's text goes along as the extra. The attributes of the
 * CommonTitleBar styleable set the texts, colours and the centre type (1 text, 2 search box).
 */
public class CommonTitleBar extends RelativeLayout {

    public static final int ACTION_LEFT_BUTTON = 1;
    public static final int ACTION_LEFT_TEXT = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    public static final int ACTION_SEARCH_SUBMIT = 5;
    public static final int ACTION_SEARCH_ICON = 6;
    public static final int ACTION_CENTER_TEXT = 7;

    public static final int CENTER_TYPE_TEXT = 1;
    public static final int CENTER_TYPE_SEARCH = 2;

    private ImageButton leftImageButton;
    private TextView leftTextView;
    private TextView centerTextView;
    private LinearLayout searchLayout;
    private ImageView searchRightImageView;
    private TextView rightTextView;
    private ImageButton rightImageButton;

    /** The search box's text field. */
    public EditText searchTextView;
    /** The right-hand area (text button and image button). */
    public LinearLayout rightView;

    private OnActionListener listener;
    private OnTextChangeListener textChangeListener;
    private OnFocusChangeListener focusListener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAttributes(context, attrs);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void initViews(Context context) {
        setBackgroundColor(0xFFFF8F00);
        setMinimumHeight(dp(48));

        LinearLayout leftView = new LinearLayout(context);
        leftView.setOrientation(LinearLayout.HORIZONTAL);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setId(View.generateViewId());
        leftImageButton = new ImageButton(context);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftImageButton.setColorFilter(Color.WHITE);
        leftImageButton.setPadding(dp(12), 0, dp(12), 0);
        leftView.addView(leftImageButton, new LinearLayout.LayoutParams(dp(48), dp(48)));
        leftTextView = newText(context, 15);
        leftTextView.setVisibility(GONE);
        leftView.addView(leftTextView);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftView, leftParams);

        rightView = new LinearLayout(context);
        rightView.setOrientation(LinearLayout.HORIZONTAL);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setId(View.generateViewId());
        rightTextView = newText(context, 15);
        rightTextView.setPadding(dp(12), 0, dp(12), 0);
        rightView.addView(rightTextView);
        rightImageButton = new ImageButton(context);
        rightImageButton.setBackgroundColor(Color.TRANSPARENT);
        rightImageButton.setColorFilter(Color.WHITE);
        rightImageButton.setVisibility(GONE);
        rightView.addView(rightImageButton, new LinearLayout.LayoutParams(dp(48), dp(48)));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightView, rightParams);

        centerTextView = newText(context, 18);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setGravity(Gravity.CENTER);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        centerParams.leftMargin = dp(64);
        centerParams.rightMargin = dp(64);
        addView(centerTextView, centerParams);

        searchLayout = new LinearLayout(context);
        searchLayout.setOrientation(LinearLayout.HORIZONTAL);
        searchLayout.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable searchBg = new GradientDrawable();
        searchBg.setColor(Color.WHITE);
        searchBg.setCornerRadius(dp(16));
        searchLayout.setBackground(searchBg);
        searchLayout.setPadding(dp(12), 0, dp(4), 0);
        searchTextView = new EditText(context);
        searchTextView.setBackgroundColor(Color.TRANSPARENT);
        searchTextView.setSingleLine(true);
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchTextView.setTextColor(Color.DKGRAY);
        searchTextView.setPadding(0, 0, 0, 0);
        searchTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchLayout.addView(searchTextView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        searchRightImageView = new ImageView(context);
        searchRightImageView.setImageResource(androidx.appcompat.R.drawable.abc_ic_search_api_material);
        searchRightImageView.setColorFilter(Color.GRAY);
        searchLayout.addView(searchRightImageView, new LinearLayout.LayoutParams(dp(32), dp(32)));
        LayoutParams searchParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(32));
        searchParams.addRule(CENTER_VERTICAL);
        searchParams.addRule(RIGHT_OF, leftView.getId());
        searchParams.addRule(LEFT_OF, rightView.getId());
        searchParams.rightMargin = dp(8);
        searchLayout.setVisibility(GONE);
        addView(searchLayout, searchParams);

        leftImageButton.setOnClickListener(new ActionClick(ACTION_LEFT_BUTTON));
        leftTextView.setOnClickListener(new ActionClick(ACTION_LEFT_TEXT));
        rightTextView.setOnClickListener(new ActionClick(ACTION_RIGHT_TEXT));
        rightImageButton.setOnClickListener(new ActionClick(ACTION_RIGHT_BUTTON));
        centerTextView.setOnClickListener(new ActionClick(ACTION_CENTER_TEXT));
        searchRightImageView.setOnClickListener(new ActionClick(ACTION_SEARCH_ICON));
        searchTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    fireAction(v, ACTION_SEARCH_SUBMIT);
                    return true;
                }
                return false;
            }
        });
        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textChangeListener != null) {
                    textChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    textChangeListener.afterTextChanged(s);
                }
            }
        });
        searchTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusListener != null) {
                    focusListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    private TextView newText(Context context, int sizeSp) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        text.setGravity(Gravity.CENTER_VERTICAL);
        return text;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        if (a.hasValue(R.styleable.CommonTitleBar_titleBarColor)) {
            setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_titleBarColor, 0xFFFF8F00));
        }
        int leftImage = a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0);
        if (leftImage != 0) {
            leftImageButton.setImageResource(leftImage);
        }
        String leftText = a.getString(R.styleable.CommonTitleBar_leftText);
        if (leftText != null) {
            leftTextView.setText(leftText);
            leftTextView.setVisibility(VISIBLE);
        }
        String centerText = a.getString(R.styleable.CommonTitleBar_centerText);
        if (centerText != null) {
            centerTextView.setText(centerText);
        }
        if (a.hasValue(R.styleable.CommonTitleBar_centerTextColor)) {
            centerTextView.setTextColor(a.getColor(R.styleable.CommonTitleBar_centerTextColor, Color.WHITE));
        }
        String rightText = a.getString(R.styleable.CommonTitleBar_rightText);
        if (rightText != null) {
            rightTextView.setText(rightText);
        }
        int rightImage = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        if (rightImage != 0) {
            rightImageButton.setImageResource(rightImage);
            rightImageButton.setVisibility(VISIBLE);
        }
        if (a.getInt(R.styleable.CommonTitleBar_centerType, CENTER_TYPE_TEXT) == CENTER_TYPE_SEARCH) {
            centerTextView.setVisibility(GONE);
            searchLayout.setVisibility(VISIBLE);
        }
        if (!a.getBoolean(R.styleable.CommonTitleBar_centerSearchEditable, true)) {
            searchTextView.setFocusable(false);
            searchTextView.setFocusableInTouchMode(false);
        }
        a.recycle();
    }

    private void fireAction(View v, int action) {
        if (listener != null) {
            String extra = searchLayout.getVisibility() == VISIBLE
                    ? searchTextView.getText().toString() : null;
            listener.onAction(v, action, extra);
        }
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public EditText getCenterSearchEditText() {
        return searchTextView;
    }

    public ImageView getCenterSearchRightImageView() {
        return searchRightImageView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setFocusListener(OnFocusChangeListener listener) {
        this.focusListener = listener;
    }

    private class ActionClick implements View.OnClickListener {
        private final int action;

        ActionClick(int action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            fireAction(v, action);
        }
    }

    /** Click on one of the bar's parts; extra is the search box's text in search mode. */
    public interface OnActionListener {
        void onAction(View v, int action, String extra);
    }

    /** Text changes of the search box. */
    public interface OnTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    /** Focus changes of the search box. */
    public interface OnFocusChangeListener {
        void onFocusChange(View v, boolean hasFocus);
    }
}

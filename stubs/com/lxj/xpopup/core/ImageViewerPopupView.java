// Stand-in for XPopup (not served here): full-screen picture pager shown in a Dialog.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

/**
 * Full-screen image viewer: a ViewPager over the picture urls, with the subclass layout
 * (getImplLayoutId) laid over it. A tap on a picture calls U(), which closes the viewer.
 * Obfuscated names kept as the code calls them: z = pager, R_2 = its adapter, D = the source-view
 * listener, X = setSrcView, W = setImageUrls, Z = set loader, S/T = show indicator/save button,
 * Y = set source-view listener, c0 = update source view. Some pages use another set of names for
 * the same members: S(view, position), U(loader), N/O(flags), T(listener), X(view).
 */
public class ImageViewerPopupView extends BasePopupView implements View.OnClickListener {

    public ViewPager z;
    public PagerAdapter R_2;
    public OnSrcViewUpdateListener D;

    protected List urls = new ArrayList();
    protected ImageView srcView;
    protected int position;
    protected XPopupImageLoader imageLoader;
    protected boolean showIndicator = true;
    protected boolean showSaveButton = true;
    private TextView indicatorView;

    public ImageViewerPopupView(Context context) {
        super(context);
        hasShadowBg = false;
        setBackgroundColor(Color.BLACK);
    }

    @Override
    protected int popupLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int popupLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void addInnerContent() {
        z = new ViewPager(getContext());
        z.setId(View.generateViewId());
        R_2 = new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(ImageViewerPopupView.this);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                Object uri = urls.get(pos);
                if (imageLoader != null) {
                    imageLoader.loadImage(pos, uri, imageView);
                } else {
                    Glide.with(imageView).load(uri).into(imageView);
                }
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        z.setAdapter(R_2);
        z.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                position = pos;
                showIndicatorText();
                if (D != null) {
                    D.onSrcViewUpdate(ImageViewerPopupView.this, pos);
                }
            }
        });
        addView(z, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorView = new TextView(getContext());
        indicatorView.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        addView(indicatorView, lp);
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
        if (position < urls.size()) {
            z.setCurrentItem(position, false);
        }
        showIndicatorText();
    }

    private void showIndicatorText() {
        if (indicatorView == null) {
            return;
        }
        indicatorView.setVisibility(showIndicator && urls.size() > 1 ? View.VISIBLE : View.GONE);
        indicatorView.setText((position + 1) + "/" + urls.size());
    }

    /** Sets the view the viewer was opened from and the picture to start at. */
    public ImageViewerPopupView X(ImageView imageView, int position) {
        this.srcView = imageView;
        this.position = position;
        if (z != null && position < urls.size()) {
            z.setCurrentItem(position, false);
        }
        return this;
    }

    public ImageViewerPopupView X(View view, int position) {
        return X((ImageView) view, position);
    }

    public ImageViewerPopupView setSrcView(ImageView imageView, int position) {
        return X(imageView, position);
    }

    public ImageViewerPopupView S(ImageView imageView, int position) {
        return X(imageView, position);
    }

    /** Sets the picture urls; the list is kept, so later changes show after notifyDataSetChanged. */
    public ImageViewerPopupView W(List urls) {
        this.urls = urls == null ? new ArrayList() : urls;
        if (R_2 != null) {
            R_2.notifyDataSetChanged();
        }
        showIndicatorText();
        return this;
    }

    public ImageViewerPopupView Z(XPopupImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public ImageViewerPopupView setPopupCallback(XPopupImageLoader loader) {
        return Z(loader);
    }

    public ImageViewerPopupView U(XPopupImageLoader loader) {
        return Z(loader);
    }

    public ImageViewerPopupView S(boolean show) {
        this.showIndicator = show;
        showIndicatorText();
        return this;
    }

    public ImageViewerPopupView setShowIndicator(boolean show) {
        return S(show);
    }

    public ImageViewerPopupView N(boolean show) {
        return S(show);
    }

    public ImageViewerPopupView T(boolean show) {
        this.showSaveButton = show;
        return this;
    }

    public ImageViewerPopupView setShowSaveButton(boolean show) {
        return T(show);
    }

    public ImageViewerPopupView O(boolean show) {
        return T(show);
    }

    public ImageViewerPopupView Y(OnSrcViewUpdateListener listener) {
        this.D = listener;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateCallback(OnSrcViewUpdateListener listener) {
        return Y(listener);
    }

    public ImageViewerPopupView T(OnSrcViewUpdateListener listener) {
        return Y(listener);
    }

    /** Replaces the source view after the pager moved or the list changed. */
    public void c0(ImageView imageView) {
        this.srcView = imageView;
    }

    public void X(ImageView imageView) {
        c0(imageView);
    }

    /** A tap on a picture: closes the viewer. */
    public void U() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        U();
    }
}

/*
 * Wraps one inflated row view for the adapter: it sends taps on the row to an AdapterView-style
 * click listener along with the holder's current adapter position. It also offers helpers that
 * find child views by id, where id 0 means the row view itself, and that set text or images on
 * them. The image loaders resolve the URL first and store it as the ImageView's imageloader_uri
 * tag. Later Glide callbacks compare that tag with their own URL, so a view that has since been
 * rebound to another image is left alone. loadImageFit also resizes the view to the bitmap's
 * aspect ratio.
 */
package app.recycler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.util.CommentListTextView;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;

public class CommonViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {
    public BaseListAdapter adapter;
    private final AdapterView.OnItemClickListener clickListener;
    /**
     * Read only by loadImageFit's failure path to keep an aspect ratio for the empty box; when
     * either value is 0, a 100 by 150 ratio is used instead.
     */
    public int imageWidth;
    public int imageHeight;

    /**
     * The holder is the click listener of the whole row, so every tap on a part with no listener
     * of its own reaches onClick.
     */
    public CommonViewHolder(View view, AdapterView.OnItemClickListener itemClickListener) {
        super(view);
        this.clickListener = itemClickListener;
        view.setOnClickListener(this);
        if (view.getBackground() == null) {
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = view.getContext().getTheme();
            // The padding is saved first because setting a background drawable can replace the
            // view's padding with the drawable's own; it is restored afterwards so the layout
            // spacing stays as inflated.
            int paddingTop = view.getPaddingTop();
            int paddingBottom = view.getPaddingBottom();
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();
            // resolveAttribute returns false when the theme has no such attribute; the background
            // then stays empty and only the padding is reapplied.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                view.setBackgroundResource(outValue.resourceId);
            }
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * Id 0 selects the row's root view; any other id is looked up among its descendants with
     * findViewById.
     */
    private View findChildView(int viewId) {
        return viewId == 0 ? this.itemView : this.itemView.findViewById(viewId);
    }

    public CommentListTextView findCommentView(int viewId) {
        View childView = findChildView(viewId);
        if (childView instanceof TextView) {
            return (CommentListTextView) childView;
        }
        return (CommentListTextView) childView;
    }

    public ImageView setImageRes(int viewId, int resId) {
        ImageView imageView = (ImageView) findChildView(viewId);
        // After the cast, the instanceof test is false only for null, that is, when no child has
        // that id; nothing is set and null is returned.
        if (imageView instanceof ImageView) {
            imageView.setImageResource(resId);
        }
        return imageView;
    }

    /**
     * Glide ties the request to the given context's lifecycle.
     */
    public View loadImageRes(int viewId, int resId, Context context) {
        ImageView imageView = (ImageView) findChildView(viewId);
        Glide.with(context).load(resId).into(imageView);
        return imageView;
    }

    /**
     * Loads with no size override and no center crop.
     */
    public ImageView loadImage(int imageId , String url, Context context) {
        return loadImageWithOptions(imageId, url, context, false);
    }

    /**
     * Paths whose characters 1 to 7 read "storage" skip the disk cache; every other URL caches the
     * decoded resource. For example, "/storage/emulated/0/a.jpg" gives substring(1, 8) =
     * "storage", so the strategy is NONE. Empty URLs and URLs shorter than 9 characters keep
     * RESOURCE.
     */
    public ImageView loadImageWithOptions(int viewId, String url, Context context, boolean applyExtra) {
        ImageView imageView;
        String resolveImageUrl = TrStatic.resolveImageUrl(url);
        ImageView childImageView = (ImageView) findChildView(viewId);
        String.valueOf(childImageView.getTag(R.id.imageloader_uri));
        // The tag records which URL this view currently expects, and callbacks check it against
        // their own URL.
        childImageView.setTag(R.id.imageloader_uri, resolveImageUrl);
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESOURCE;
        if (StringUtils.isEmpty(resolveImageUrl)) {
            imageView = childImageView;
        } else if (resolveImageUrl.length() < 9) {
            imageView = childImageView;
        } else if (resolveImageUrl.substring(1, 8).equals("storage")) {
            imageView = childImageView;
            diskCacheStrategy = DiskCacheStrategy.NONE;
        } else {
            imageView = childImageView;
        }
        if (imageView.getTag(R.id.imageloader_uri).equals(resolveImageUrl)) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(diskCacheStrategy);
            if (applyExtra) {
                options.override(Integer.MIN_VALUE).centerCrop();
            }
            // The background color drawable shows until the request finishes.
            options.placeholder(R.drawable.backgroud_color);
            Glide.with(context).load(resolveImageUrl).apply(options).listener(new RequestListener<Drawable>() {
                public boolean handleResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Logs the failure and each root cause together with the URL. Returning false
                    // leaves Glide to apply its usual failure handling to the target.
                    if (exception != null) {
                        Log.e("GlideError", "图片加载失败: " + exception.getMessage() + "图片地址: " + resolveImageUrl);
                        for (Object cause : exception.getRootCauses()) {
                            Log.e("GlideError", "原因: " + ((Throwable) cause).getMessage() + "图片地址: " + resolveImageUrl);
                        }
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the drawable into the ImageView itself.
                    return handleResourceReady(drawable, model, target, dataSource, isFirstResource);
                }
            }).into(imageView);
        }
        return imageView;
    }

    /**
     * Loads in two steps. First the bitmap is fetched into a SimpleTarget only to learn its size.
     * Then the view gets a width of fixedWidth, or the screen width when that is 0, and a height
     * that keeps the image ratio. Finally the URL is loaded into the view.
     */
    public ImageView loadImageFit(int viewId, String url, Context context, int fixedWidth) {
        String resolveImageUrl = TrStatic.resolveImageUrl(url);
        ImageView imageView = (ImageView) findChildView(viewId);
        // The old picture is replaced right away, so a reused row does not show the previous image
        // while the new one loads.
        imageView.setImageDrawable(BaseApplication.instance.getResources().getDrawable(R.drawable.backgroud_color));
        String.valueOf(imageView.getTag(R.id.imageloader_uri));
        imageView.setTag(R.id.imageloader_uri, resolveImageUrl);
        // 本地 /storage 路径与网络地址使用不同的缓存策略
        DiskCacheStrategy diskCacheStrategy = !StringUtils.isEmpty(resolveImageUrl) && resolveImageUrl.length() >= 9
                ? resolveImageUrl.substring(1, 8).equals("storage") ? DiskCacheStrategy.NONE : DiskCacheStrategy.RESOURCE
                : DiskCacheStrategy.RESOURCE;
        // FIT_XY stretches the image to the view, whose size is set to the image's own ratio in
        // the callbacks below.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.weixin);
        options.diskCacheStrategy(diskCacheStrategy);
        Glide.with(context).asBitmap().load(resolveImageUrl).apply(options).listener(new RequestListener<Bitmap>() {
            public boolean handleResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Skips the resize when the view has been given a different URL since this request
                // started.
                if (imageView.getTag(R.id.imageloader_uri).equals(resolveImageUrl)) {
                    // imageloader_success records the outcome, false here and true in
                    // onResourceReady.
                    imageView.setTag(R.id.imageloader_success, false);
                    int height = imageHeight;
                    int width = imageWidth;
                    if (height == 0 || width == 0) {
                        width = 100;
                        height = 150;
                    }
                    // The ratio is height over width. With the 100 by 150 fallback it is 1.5, so a
                    // 1080-pixel width gives a 1620-pixel height, truncated to an int.
                    float ratio = (float) height / width;
                    int targetWidth = fixedWidth;
                    if (targetWidth == 0) {
                        targetWidth = DensityUtil.getScreenWidth(context);
                    }
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(targetWidth, (int) (ratio * targetWidth)));
                    RequestOptions failOptions = new RequestOptions();
                    failOptions.diskCacheStrategy(diskCacheStrategy);
                    // Fills the sized box with the background color drawable.
                    Glide.with(context).load(R.drawable.backgroud_color).apply(failOptions).into(imageView);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return handleResourceReady(bitmap, model, target, dataSource, isFirstResource);
            }
        }).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                imageView.setTag(R.id.imageloader_success, true);
                if (imageView.getTag(R.id.imageloader_uri).equals(resolveImageUrl)) {
                    float width = (float) bitmap.getWidth();
                    // height holds the height-to-width ratio, not a height. An 800 by 600 bitmap
                    // gives 0.75, so a 1080-pixel target width yields 810 pixels.
                    float height = ((float) bitmap.getHeight()) / width;
                    int targetWidth = fixedWidth;
                    if (targetWidth == 0) {
                        targetWidth = DensityUtil.getScreenWidth(context);
                    }
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(targetWidth, (int) (height * ((float) targetWidth))));
                    RequestOptions readyOptions = new RequestOptions();
                    readyOptions.diskCacheStrategy(diskCacheStrategy);
                    // The sized view then receives the image through a normal Glide load with the
                    // same cache strategy as the first fetch.
                    Glide.with(context).load(resolveImageUrl).apply(readyOptions).into(imageView);
                }
            }
        });
        return imageView;
    }

    public SuperTextView findSuperTextView(int viewId) {
        return (SuperTextView) findChildView(viewId);
    }

    public TextView setTextWithNumber(int viewId, int number) {
        // The int is turned into its decimal text, so "42" is displayed rather than the number
        // being read as a string resource id.
        return setText2(viewId, number + "");
    }

    public TextView setText2(int viewId, CharSequence charSequence) {
        View childView = findChildView(viewId);
        // Text is set only on TextView instances; the view is returned either way.
        if (childView instanceof TextView) {
            ((TextView) childView).setText(charSequence);
        }
        return (TextView) childView;
    }

    public View findView(int viewId) {
        return findChildView(viewId);
    }

    @Override
    public void onClick(View view) {
        int adapterPosition;
        // getAdapterPosition is negative when the holder has no current position, for example
        // while an update is pending, so such taps are dropped. No AdapterView exists, so the
        // parent passed on is null; the adapter's listener turns the tap into item action 0.
        if (this.clickListener != null && (adapterPosition = getAdapterPosition()) >= 0) {
            this.clickListener.onItemClick((AdapterView<?>) null, view, adapterPosition, getItemId());
        }
    }
}

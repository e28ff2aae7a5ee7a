/*
 * Holds one row's view and gives binders short helpers to find a child by id (0 means the row
 * itself), set text and load images with Glide. loadImageInternal and loadImageFitWidth record the
 * resolved URI in the view's R.id.imageloader_uri tag. loadImageFitWidth's callbacks act only
 * while that tag still matches, so a recycled row does not take another row's image. That method
 * sizes the ImageView to a given or screen width and a height from the image's aspect ratio. On
 * failure it falls back to imageWidth/imageHeight or a 150:100 height-to-width ratio. Row clicks
 * go to an AdapterView.OnItemClickListener with the current adapter position.
 */
package com.example.threelibrary.adapter;

import com.bumptech.glide.request.target.Target;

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

import com.bumptech.glide.request.transition.Transition;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.util.CommentListTextView;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;

import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * May be null, in which case clicks are ignored.
     */
    private final AdapterView.OnItemClickListener itemClickListener;
    public BaseRecyclerAdapter owningAdapter;
    /**
     * Expected image size, used only by loadImageFitWidth when loading fails; both must be
     * non-zero to count.
     */
    public int imageWidth, imageHeight;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        itemView.setOnClickListener(this);

        // Give views without a background the theme's selectable background, keeping their padding
        if (itemView.getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            // Padding is saved first because setting a background drawable can replace the view's
            // padding with the drawable's. It is restored below whether or not the attribute
            // resolved.
            int oT = itemView.getPaddingTop(), oB = itemView.getPaddingBottom(),
                    oL = itemView.getPaddingLeft(), oR = itemView.getPaddingRight();
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                itemView.setBackgroundResource(typedValue.resourceId);
            }
            itemView.setPadding(oL, oT, oR, oB);
        }

    }

    /**
     * Id 0 returns itemView itself, letting helpers target the whole row.
     */
    private View findViewById(int id) {
        return id == 0? itemView : itemView.findViewById(id);
    }

    public CommentListTextView getCommentTextView(int viewId){
        View view = findViewById(viewId);
        return (CommentListTextView) view;
    }

    /**
     * The cast already rejects other view types, so the instanceof test only skips a null view,
     * which is then returned.
     */
    public ImageView setImageResourceById(int viewId, int resId){
        ImageView imageView = (ImageView) findViewById(viewId);
        if(imageView instanceof ImageView) {
            imageView.setImageResource(resId);
        }
        return imageView;
    }

    public View loadResourceImage(int viewId, int resId, Context context){
        ImageView imageView = (ImageView) findViewById(viewId);
        // Glide ties the request's lifecycle to the context passed in.
        Glide.with(context).load(resId).into(imageView);
        return imageView;
    }

    /**
     * 加载图片
     */
    public ImageView loadImage(int viewId, String uri, Context context) {
        return loadImageInternal(viewId, uri, context, false);
    }

    /**
     * originalSize asks Glide for the source dimensions, center-cropped; otherwise Glide sizes the
     * image to the view.
     */
    public ImageView loadImageInternal(int viewId, String rawUri, Context context, boolean originalSize) {
        // The raw value goes through TrStatic.resolveImageUrl first, and the resolved form is what
        // is tagged, cached and logged.
        String uri = TrStatic.resolveImageUrl(rawUri);

        ImageView imageView = (ImageView) findViewById(viewId);
        String impId = String.valueOf(imageView.getTag(R.id.imageloader_uri));
        imageView.setTag(R.id.imageloader_uri, uri);

        // 本地 storage 路径与其它地址使用不同的磁盘缓存策略
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESOURCE;
        // Characters 1 to 7 are compared with "storage", so a local path such as
        // "/storage/emulated/0/a.jpg" skips the disk cache, while anything else caches the decoded
        // resource. The length test keeps substring(1, 8) in range.
        if(!StringUtils.isEmpty(uri) && uri.length() >= 9){
            String fileStr = uri.substring(1, 8);
            if(fileStr.equals("storage")) {
                diskCacheStrategy = DiskCacheStrategy.NONE;
            }
        }

        if(imageView.getTag(R.id.imageloader_uri).equals(uri)) {
            BaseRequestOptions options = new RequestOptions();
            options.diskCacheStrategy(diskCacheStrategy);//磁盘缓存 硬盘
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the full source size is
            // requested.
            if (originalSize) {
                ((RequestOptions) options.override(Integer.MIN_VALUE)).centerCrop();
            }

            options.placeholder(R.drawable.backgroud_color);//默认的背景色

            // Both callbacks return false, so Glide still shows the result or the failure in
            // imageView; the listener only logs.
            Glide.with(context).load(uri).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                    // Logs the failure, then each root cause, each with the URI.
                    if(e != null ) {
                        Log.e("GlideError", "图片加载失败: "+e.getMessage()+ "图片地址: "+ uri);
                        List<Throwable> causes = e.getRootCauses();
                        Iterator iterator = causes.iterator();
                        while (iterator.hasNext()) {
                            Throwable cause = (Throwable) iterator.next();
                            Log.e("GlideError", "原因: "+cause.getMessage()+ "图片地址: "+ uri);
                        }
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                    return false;
                }
            }).into(imageView);
        }
        return imageView;
    }

    //宽度撑开 高度按照图片比例来展示
    public ImageView loadImageFitWidth(int viewId, String rawUri, Context context, int width){
        String uri = TrStatic.resolveImageUrl(rawUri);

        ImageView imageView = (ImageView) findViewById(viewId);
        // The placeholder is shown at once so a recycled row does not keep its previous image
        // while the new one loads.
        imageView.setImageDrawable(BaseApplication.instance.getResources().getDrawable(R.drawable.backgroud_color));
        String impId = String.valueOf(imageView.getTag(R.id.imageloader_uri));
        imageView.setTag(R.id.imageloader_uri, uri);

        final DiskCacheStrategy diskCacheStrategy = !StringUtils.isEmpty(uri) && uri.length() >= 9 && uri.substring(1, 8).equals("storage")
                ? DiskCacheStrategy.NONE : DiskCacheStrategy.RESOURCE;
        // FIT_XY stretches the bitmap to the view, whose height is set from the image ratio below,
        // so the stretch keeps proportions.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.weixin);
        options.diskCacheStrategy(diskCacheStrategy);

        final String finalUri = uri;
        // The bitmap goes into a SimpleTarget rather than the ImageView, so it is used only to
        // measure. The view is resized first, and the image is then loaded into it by a second
        // request.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        // 只处理当前仍对应该 uri 的图片
                        if(imageView.getTag(R.id.imageloader_uri).equals(finalUri)) {
                            imageView.setTag(R.id.imageloader_success, false);
                            // Failure example: with imageWidth and imageHeight unset and width 0
                            // on a 1080-pixel screen, the height is 1080 × 150/100 = 1620 and the
                            // row shows the background colour.
                            int targetHeight;
                            // Example with a caller-set size: imageWidth 400, imageHeight 300 and
                            // width 600 give ratio 0.75 and height 450.
                            if (imageHeight != 0 && imageWidth != 0) {
                                final float ratio = (float) imageHeight / imageWidth;
                                final int targetWidth = (width == 0) ? DensityUtil.getScreenWidth(context) : width;
                                targetHeight = (int) (ratio * targetWidth);
                            } else {
                                // 如果没有给出宽度和高度，默认按照 100:150 的比例
                                final float ratio = (float) 150 / 100;
                                targetHeight = (int) (ratio * ((width == 0) ? DensityUtil.getScreenWidth(context) : width));
                            }

                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    (width == 0) ? DensityUtil.getScreenWidth(context) : width,
                                    targetHeight);
                            imageView.setLayoutParams(lp);

                            BaseRequestOptions options = new RequestOptions();
                            options.diskCacheStrategy(diskCacheStrategy);//磁盘缓存 硬盘
                            Glide.with(context)
                                    .load(R.drawable.backgroud_color)
                                    .apply(options)
                                    .into(imageView);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                        return false;
                    }
                }).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition transition) {
                // The success flag is set before the URI check, so it is true even when the row
                // has since moved to another URI.
                imageView.setTag(R.id.imageloader_success, true);
                if(imageView.getTag(R.id.imageloader_uri).equals(finalUri)) {
                    int targetHeight;
                    // Example: an 800×600 bitmap with width 0 on a 1080-pixel screen gives ratio
                    // 0.75 and a 1080×810 layout.
                    final float ratio = (float) bitmap.getHeight() / bitmap.getWidth();
                    final int targetWidth = (width == 0) ? DensityUtil.getScreenWidth(context) : width;
                    targetHeight = (int) (ratio * targetWidth);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            (width == 0) ? DensityUtil.getScreenWidth(context) : width,
                            targetHeight);
                    imageView.setLayoutParams(lp);

                    BaseRequestOptions options = new RequestOptions();
                    options.diskCacheStrategy(diskCacheStrategy);//磁盘缓存 硬盘
                    // Loading the same URI with the same disk strategy into the view puts the
                    // image in place at the new size.
                    Glide.with(context)
                            .load(finalUri)
                            .apply(options)
                            .into(imageView);
                }
            }
        });


        return imageView;
    }

    public SuperTextView getSuperTextView(int viewId){
        SuperTextView superTextView = (SuperTextView) findViewById(viewId);
        return superTextView;
    }

    /**
     * Shows the number itself, so 5 becomes "5"; it is not treated as a string resource.
     */
    public TextView setTextResource(int viewId, int i) {
        TextView view = setTextById(viewId, i+"");
        return view;
    }

    public TextView setTextById(int viewId, CharSequence text) {
        View view = findViewById(viewId);
        // A null view is returned as null; a view that is not a TextView makes the cast on return
        // throw.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return (TextView) view;
    }

    public View getChildView(int viewId) {
        View view = findViewById(viewId);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // NO_POSITION means the holder is not tied to an adapter position, for example while
            // it is being removed, so the click is dropped. The AdapterView argument is always
            // null.
            final int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(null, view, position, getItemId());
            }
        }
    }
}

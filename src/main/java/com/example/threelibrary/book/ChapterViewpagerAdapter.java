/*
 * Shows one image per page in a ViewPager: each page is a PhotoView that loadImage fills from a
 * chapter path taken from the chapters list, either from the end or from the start.
 * instantiateItem reuses the first view queued in recycledViews when there is one and otherwise
 * inflates a new one, then hands it to loadImage. loadImage loads the image twice: first as a
 * bitmap to size the view to the screen width, then into the view itself. The path is stored as a
 * view tag so that late callbacks for a view now showing a different path change nothing.
 */
package com.example.threelibrary.book;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.transition.Transition;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.example.threelibrary.R;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.StringUtils;

import java.util.LinkedList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class ChapterViewpagerAdapter extends PagerAdapter {
    private Context context;
    private int reverseOrder;
    private LinkedList recycledViews;
    private List chapters;

    /**
     * Stored as the page view's tag so a reused view gives back its PhotoView without another
     * findViewById.
     */
    public class PhotoHolder {
        public PhotoView photoView = null;
    }

    public void loadImage(final String str, final PhotoView photoView, boolean reversed) {
        // A path whose characters 1 to 7 read "storage", as in "/storage/emulated/0/p1.jpg", gets
        // no disk cache; any other path, or one shorter than 9 characters, caches the decoded
        // resource.
        final DiskCacheStrategy strategy = !StringUtils.isEmpty(str) && str.length() >= 9 ? str.substring(1, 8).equals("storage") ? DiskCacheStrategy.NONE : DiskCacheStrategy.RESOURCE : DiskCacheStrategy.RESOURCE;
        final DiskCacheStrategy cacheStrategy = strategy;
        // Async callbacks compare this tag with str, so only the latest request for this view may
        // change it.
        photoView.setTag(R.id.imageloader_uri, str);
        BaseRequestOptions options = new RequestOptions();
        options.diskCacheStrategy(strategy);
        Glide.with(this.context).asBitmap().load(str).apply(options).listener(new com.bumptech.glide.request.RequestListener() {
            // Returning false lets Glide go on and deliver the bitmap to the SimpleTarget below.
            public boolean handleBitmap(Bitmap bitmap, Object model, Target target, com.bumptech.glide.load.DataSource source, boolean flag) {
                return false;
            }

            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException error, Object model, Target target, boolean flag) {
                // Shows the background drawable only if the view still belongs to this path;
                // returning false in both branches leaves Glide's own failure handling in place.
                if (photoView.getTag(R.id.imageloader_uri).equals(str)) {
                    BaseRequestOptions fallbackOptions = new RequestOptions();
                    fallbackOptions.diskCacheStrategy(cacheStrategy);
                    Glide.with(ChapterViewpagerAdapter.this.context).load(R.drawable.backgroud_color).apply(fallbackOptions).into(photoView);
                    return false;
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource source, boolean flag) {
                return handleBitmap((Bitmap) resource, model, target, source, flag);
            }
        }).into(new SimpleTarget() {
            public void onResourceReady(Bitmap resource, Transition transition) {
                // Drops a bitmap that arrives after the view was reassigned to another path.
                if (!photoView.getTag(R.id.imageloader_uri).equals(str)) {
                    return;
                }
                // Fit the view to the screen width while keeping the bitmap's aspect ratio
                int width = resource.getWidth();
                // Height over width, so an 800x1200 bitmap gives 1.5 and on a 1080 px wide screen
                // the view becomes 1080x1620.
                float ratio = (float) resource.getHeight() / width;
                int screenWidth = DensityUtil.getScreenWidth(ChapterViewpagerAdapter.this.context);
                photoView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) (ratio * screenWidth)));
                BaseRequestOptions imageOptions = new RequestOptions();
                imageOptions.diskCacheStrategy(cacheStrategy);
                // The second load draws into the view that was just resized, using the same cache
                // rule as the first.
                Glide.with(ChapterViewpagerAdapter.this.context).load(str).apply(imageOptions).into(photoView);
            }

            @Override
            public void onResourceReady(Object obj, Transition transition) {
                // Bridges the raw-typed callback to the Bitmap overload above.
                onResourceReady((Bitmap) obj, transition);
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page from the container but does not add it back to recycledViews.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.chapters.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View viewInflate;
        PhotoHolder photoHolder;
        // An empty queue means inflating a new page and tagging it with its holder.
        if (this.recycledViews.size() == 0) {
            photoHolder = new PhotoHolder();
            viewInflate = ((Activity) this.context).getLayoutInflater().inflate(R.layout.item_chapters, (ViewGroup) null);
            photoHolder.photoView = (PhotoView) viewInflate.findViewById(R.id.pv_comic);
            viewInflate.setTag(photoHolder);
        } else {
            LinkedList linkedList = this.recycledViews;
            // Takes a queued view and gets its PhotoView back from the tag set when it was
            // inflated.
            viewInflate = (View) linkedList.removeFirst();
            photoHolder = (PhotoHolder) viewInflate.getTag();
        }
        List chapterList = this.chapters;
        DiskCacheStrategy itemStrategy = ((String) chapterList.get(chapterList.size() - position - 1)).substring(1, 8).equals("storage") ? DiskCacheStrategy.ALL : DiskCacheStrategy.ALL;
        PhotoView photoView = photoHolder.photoView;
        // With reverseOrder 0 the last chapter shows first: 10 chapters at position 0 give index 9
        // and position 9 gives index 0.
        if (this.reverseOrder == 0) {
            List list = this.chapters;
            loadImage((String) list.get((list.size() - position) - 1), photoView, true);
        } else {
            List list2 = this.chapters;
            loadImage((String) list2.get(position), photoView, false);
        }
        // The view itself is returned as the page key, which isViewFromObject relies on.
        container.addView(viewInflate);
        return viewInflate;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity compare works because instantiateItem returns the added view as its key.
        return arg0 == arg1;
    }
}

package com.example.threelibrary.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * Picture loader of the full-screen photo viewer (TrStatic.showPhotoViewer): shows each picture
 * at its full size so it can be zoomed, and fetches it as a file when the user saves it.
 */
public class ImageViewerLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /**
     * Blocks until the picture is in Glide's disk cache, so it must be called off the main
     * thread. Returns null when it can't be fetched.
     */
    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}

// Stand-in for XPopup (not served here): the image viewer's picture loader.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/** Loads a picture of the image viewer into its view and fetches it as a file for saving. */
public interface XPopupImageLoader {

    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}

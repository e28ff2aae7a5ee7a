// Stand-in for XPopup (not served here): its source-view listener under the obfuscated name the code uses.
package ia;

import com.lxj.xpopup.core.ImageViewerPopupView;

/** Called when the image viewer moved to another picture, to point it at that picture's view. */
public interface f_2 {

    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}

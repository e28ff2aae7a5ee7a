package com.example.threelibrary.util;

import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * Look of the picture picker opened by the article editor.
 */
public class PickerStyle {

    /** The picker's own default look (title bar, album list, bottom bar as the library ships them). */
    public static PictureSelectorStyle defaultStyle() {
        return new PictureSelectorStyle();
    }
}

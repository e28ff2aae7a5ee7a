// Stand-in for XPopup's list adapter (EasyAdapter, not served here).
package com.lxj.easyadapter;

import java.util.List;

/** Single-layout adapter whose rows are filled in bind(holder, item, position). */
public abstract class EasyAdapter<T> extends MultiItemTypeAdapter<T> {

    public EasyAdapter(List<T> data, int layoutId) {
        super(data, layoutId);
    }
}

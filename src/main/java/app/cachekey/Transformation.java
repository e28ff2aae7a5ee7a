package app.cachekey;

import android.content.Context;

import m2.v_2;

/**
 * 数据处理转换
 */
public interface Transformation extends CacheKey {
    /**
     * May return the input itself; MultiTransformation then leaves it unrecycled.
     */
    v_2 transform(Context context, v_2 resource, int outWidth,
                                   int outHeight);

}

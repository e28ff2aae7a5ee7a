/*
 * A cache key that can also convert a Resource, given a Context and a target width and height.
 */
package app.cachekey;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

/**
 * 数据处理转换
 */
public interface Transformation extends CacheKey {
    Resource transform(Context context, Resource resource, int outWidth,
                                   int outHeight);

}

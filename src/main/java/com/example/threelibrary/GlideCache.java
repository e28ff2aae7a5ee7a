/*
 * Moves Glide's disk cache to cache/GlideCache under the app's base path and caps it at
 * 100,000,000 bytes; no extra components are registered.
 */
package com.example.threelibrary;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.example.threelibrary.util.ImageFileUtils;

public class GlideCache extends AppGlideModule {
    @Override
    public void registerComponents(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull Glide glide, @androidx.annotation.NonNull Registry registry) {

    }

    /**
     * 在此方法内自定义你的一些配置
     */
    @Override
    public void applyOptions(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull GlideBuilder builder) {
        String basePath = Environment.getExternalStorageDirectory() + "";
        basePath = ImageFileUtils.getBasePath(BaseApplication.instance);

        // Example: if getBasePath returns B, the cache folder is B/cache/GlideCache.
        String diskCacheFolder = basePath + "/cache" + "/GlideCache";
        int diskCacheSize = 100 * 1000 * 1000;//意思是 指定硬盘缓存所使用的总字节数(大约100M)
        builder.setDiskCache(new DiskLruCacheFactory(diskCacheFolder, diskCacheSize));//这样就修改了Glide原有缓存路径
    }
}

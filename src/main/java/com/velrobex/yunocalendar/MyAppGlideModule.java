/*
 * Configures Glide's caches for the whole app: an in-memory LRU cache and a disk cache in the
 * app's internal cache directory, both capped at the same size.
 */
package com.velrobex.yunocalendar;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 10 * 1024 * 1024 = 10,485,760 bytes. Both caches use this one value, so changing it
        // resizes both.
        int internalCacheSizeMB = 10;
        builder.setMemoryCache(new LruResourceCache(internalCacheSizeMB * 1024 * 1024));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, internalCacheSizeMB * 1024 * 1024));
    }
}

// Stand-in for Glide's DiskCacheStrategy (the stand-in caches nothing anyway).
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {

    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}

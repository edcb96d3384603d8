// Stand-in for Glide's entry point. There is no network: only Firebase Storage download URLs are
// loaded, from the Storage stand-in's objects. Nothing is cached, so there is no cache to clear.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    private static Glide instance;

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public void clearDiskCache() {
        // nothing is kept on disk
    }
}

// Stand-in for Glide's RequestBuilder (for Drawables). The placeholder is shown at once; for a
// Firebase Storage download URL (https://firebasestorage.googleapis.com/v0/b/<bucket>/o/<name>
// with alt=media) the object's bytes are fetched from the Storage stand-in, decoded with
// BitmapFactory and shown on the main looper. Any other URL, a missing object or bytes that are
// no image leave the placeholder in place.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

public class RequestBuilder {

    /** The latest load for each view: an older load that finishes later must not overwrite it. */
    private static final Map<ImageView, Object> LATEST = new WeakHashMap<>();

    private final Context context;
    private final String url;
    private Drawable placeholder;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this; // nothing is cached
    }

    public RequestBuilder skipMemoryCache(boolean skip) {
        return this; // nothing is cached
    }

    public RequestBuilder placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    public void into(ImageView view) {
        Object load = new Object();
        LATEST.put(view, load);
        view.setImageDrawable(placeholder);
        fetch(drawable -> {
            if (LATEST.get(view) == load) {
                view.setImageDrawable(drawable);
            }
        });
    }

    public <Y extends SimpleTarget<Drawable>> Y into(Y target) {
        fetch(drawable -> target.onResourceReady(drawable, null));
        return target;
    }

    private void fetch(Consumer<Drawable> onReady) {
        if (url == null || !"media".equals(Uri.parse(url).getQueryParameter("alt"))) {
            return;
        }
        StorageReference ref;
        try {
            ref = FirebaseStorage.getInstance().getReferenceFromUrl(url);
        } catch (IllegalArgumentException notStorage) {
            return;
        }
        ref.getBytes(Long.MAX_VALUE).addOnSuccessListener(bytes -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                onReady.accept(new BitmapDrawable(context.getResources(), bitmap));
            }
        });
    }
}

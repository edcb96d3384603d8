// Stand-in for Firebase Storage's FirebaseStorage: one bucket whose objects (bytes by name) are
// held in memory for the process. Download URLs have the form
// https://firebasestorage.googleapis.com/v0/b/<bucket>/o/<name>?<query>.
package com.google.firebase.storage;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {

    static final String BUCKET = "whotnaija.appspot.com";

    private static FirebaseStorage instance;

    final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The bucket's root; its toString() is "gs://<bucket>/". */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The object a download URL of this bucket names. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        List<String> segments = uri.getPathSegments();
        if (!"https".equals(uri.getScheme()) || !"firebasestorage.googleapis.com".equals(uri.getHost())
                || segments.size() != 5 || !segments.get(0).equals("v0") || !segments.get(1).equals("b")
                || !segments.get(3).equals("o")) {
            throw new IllegalArgumentException("Not a Firebase Storage URL: " + fullUrl);
        }
        if (!segments.get(2).equals(BUCKET)) {
            throw new IllegalArgumentException("The bucket of " + fullUrl + " is not " + BUCKET);
        }
        return new StorageReference(this, segments.get(4));
    }
}

// Stand-in for Firebase Storage's StorageReference: an object name in the in-memory bucket.
// Uploads, downloads and deletes complete on the main looper.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String name;

    StorageReference(FirebaseStorage storage, String name) {
        this.storage = storage;
        this.name = name;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, name.isEmpty() ? child : name + "/" + child);
    }

    public UploadTask putBytes(byte[] bytes) {
        byte[] copy = bytes.clone();
        UploadTask task = new UploadTask();
        new Handler(Looper.getMainLooper()).post(() -> {
            storage.objects.put(name, copy);
            task.finish(new UploadTask.TaskSnapshot());
        });
        return task;
    }

    /** The object's bytes; fails if it does not exist or is larger than the limit. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            byte[] bytes = storage.objects.get(name);
            if (bytes == null) {
                // A missing object fails here with a plain Exception, whereas Firebase Storage
                // fails with a StorageException; callers that check for that type will not match.
                source.setException(new Exception("Object does not exist at location: " + this));
            } else if (bytes.length > maxDownloadSizeBytes) {
                source.setException(new IndexOutOfBoundsException("The object is larger than " + maxDownloadSizeBytes + " bytes"));
            } else {
                source.setResult(bytes.clone());
            }
        });
        return source.getTask();
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (storage.objects.remove(name) == null) {
                // This also fails with a plain Exception, whereas Firebase Storage reports a
                // missing object as a StorageException.
                source.setException(new Exception("Object does not exist at location: " + this));
            } else {
                source.setResult(null);
            }
        });
        return source.getTask();
    }

    @Override
    public String toString() {
        return "gs://" + FirebaseStorage.BUCKET + "/" + name;
    }
}

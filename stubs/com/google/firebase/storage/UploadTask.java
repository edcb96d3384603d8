// Stand-in for Firebase Storage's UploadTask: a Task completed once the bytes are stored.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {

    /** The state of a finished upload; the project reads nothing from it. */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }

    UploadTask() {
    }

    void finish(TaskSnapshot snapshot) {
        setResult(snapshot);
    }
}

// Stand-in for Google Play services Tasks' TaskCompletionSource: the producer side of a Task,
// used by the Firebase stand-ins to complete their tasks.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {

    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}

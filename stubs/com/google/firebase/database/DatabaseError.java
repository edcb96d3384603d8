// Stand-in for Firebase Realtime Database's DatabaseError: why a listener was cancelled. The
// in-memory tree has no access rules, so it never cancels one.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

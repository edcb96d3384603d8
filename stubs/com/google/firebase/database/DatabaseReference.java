// Stand-in for Firebase Realtime Database's DatabaseReference: a location in the in-memory tree
// ('/' separates keys in paths); writes go straight to the tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path, false, 0);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(db, childPath);
    }

    /** A new child with a unique, time-ordered key. */
    public DatabaseReference push() {
        return child(db.nextPushKey());
    }

    public void setValue(Object value) {
        db.write(path, FirebaseDatabase.normalize(value));
    }

    public void removeValue() {
        db.write(path, null);
    }
}

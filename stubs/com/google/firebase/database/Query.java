// Stand-in for Firebase Realtime Database's Query: a location, optionally ordered by key and
// limited to its last children; listeners attach here.
package com.google.firebase.database;

import java.util.List;

public class Query {

    final FirebaseDatabase db;
    final List<String> path;
    final boolean orderedByKey;
    final int limitLast;

    Query(FirebaseDatabase db, List<String> path, boolean orderedByKey, int limitLast) {
        this.db = db;
        this.path = path;
        this.orderedByKey = orderedByKey;
        this.limitLast = limitLast;
    }

    public Query orderByKey() {
        // Firebase's own Query throws if orderByKey is called on a query that is already ordered,
        // whereas this stub returns a new key-ordered copy.
        return new Query(db, path, true, limitLast);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer");
        }
        // Firebase throws if a limit was already set on the query, whereas this stub replaces the
        // previous limit with the new one.
        return new Query(db, path, orderedByKey, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(this, listener);
    }

    boolean loadsAllData() {
        return !orderedByKey && limitLast == 0;
    }

    boolean sameParams(Query other) {
        return orderedByKey == other.orderedByKey && limitLast == other.limitLast;
    }
}

// Stand-in for Firebase Realtime Database's DataSnapshot: an unchanging copy of the data at a
// location. getValue() gives Strings, Longs, Doubles, Booleans, or HashMaps for nodes with
// children; children come in key order.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    @SuppressWarnings("unchecked")
    public DataSnapshot child(String path) {
        Object at = node;
        String atKey = key;
        for (String k : path.split("/")) {
            if (k.isEmpty()) {
                continue;
            }
            at = at instanceof Map ? ((Map<String, Object>) at).get(k) : null;
            atKey = k;
        }
        return new DataSnapshot(atKey, at);
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
                children.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    public boolean exists() {
        return node != null;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return FirebaseDatabase.plain(node);
    }

    /**
     * Only casts, so asking for a model class throws ClassCastException, whereas the real method
     * maps a node with children onto that class's fields.
     */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(getValue());
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return (T) getValue();
    }
}

// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory JSON tree shared by
// the process, holding the game's server data. Nodes are Strings, Longs, Doubles, Booleans or
// maps of children kept in Firebase key order; a node left without children disappears.
// Listeners get their first snapshot on attach and a new one after every write that changes the
// data they watch (a write at, below or above their location), delivered on the main looper.
// The tree starts with the config nodes the app reads, in their plainest working form (see
// seedConfig).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseDatabase {

    /** Firebase key order: keys that are 32-bit integers first, by value; then the rest as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static FirebaseDatabase instance;

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean single;
        Object last;
        boolean active = true;

        Registration(Query query, ValueEventListener listener, boolean single) {
            this.query = query;
            this.listener = listener;
            this.single = single;
        }
    }

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new Random();
    private long lastPushTime = Long.MIN_VALUE;
    private final int[] lastPushTail = new int[12];

    private FirebaseDatabase() {
        seedConfig();
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /**
     * The server's config nodes (read by Login, Users and Chat), set so that the app runs
     * normally: no maintenance notice, a media token (the query appended to Storage download
     * URLs), players seen within 24 hours listed, no cache clearing, an app version (0) that is
     * never newer than the installed one, no celebration, no notification, and ads at the
     * frequencies Chat uses by default.
     */
    private void seedConfig() {
        seed("maintenance/maintenance", "no");
        seed("mediatoken/mediatoken", "?alt=media");
        seed("hoursago/hoursago", "24");
        seed("cacheimages/cacheimages", "no");
        seed("appversion/appversion", "0,https://play.google.com/store/apps/details?id=store.imastudio.whotnaija,no");
        seed("celebration/celebration", "none@none@no");
        seed("notification/notification", "");
        seed("controlads/admob", "100");
        seed("controlads/unity", "100");
        seed("controlads/adcolony", "100");
    }

    private void seed(String path, String value) {
        root = put(root, Arrays.asList(path.split("/")), 0, value);
    }

    // ---- used by DatabaseReference and Query ----

    /** Stores a value (already normalized; null removes) and tells the listeners it concerns. */
    synchronized void write(List<String> path, Object value) {
        root = put(root, path, 0, value);
        for (Registration r : new ArrayList<>(registrations)) {
            if (r.single || !related(r.query.path, path)) {
                continue;
            }
            Object now = read(r.query);
            if (!Objects.equals(now, r.last)) {
                r.last = now;
                deliver(r, now);
            }
        }
    }

    synchronized void addListener(Query query, ValueEventListener listener, boolean single) {
        Registration r = new Registration(query, listener, single);
        r.last = read(query);
        registrations.add(r);
        deliver(r, r.last);
    }

    /** From a plain reference this removes the listener from every query at that location. */
    synchronized void removeListener(Query query, ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.query.path.equals(query.path)
                    && (query.loadsAllData() || r.query.sameParams(query))) {
                r.active = false;
                it.remove();
            }
        }
    }

    /** A unique key that sorts after every key pushed before it: the time, then a random tail. */
    synchronized String nextPushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        if (now == lastPushTime) {
            int i = lastPushTail.length - 1;
            while (i >= 0 && lastPushTail[i] == 63) {
                lastPushTail[i--] = 0;
            }
            if (i >= 0) {
                lastPushTail[i]++;
            } else {
                now++;
            }
        } else {
            for (int i = 0; i < lastPushTail.length; i++) {
                lastPushTail[i] = random.nextInt(64);
            }
        }
        lastPushTime = now;
        char[] key = new char[8 + lastPushTail.length];
        long t = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (t & 63));
            t >>>= 6;
        }
        for (int i = 0; i < lastPushTail.length; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastPushTail[i]);
        }
        return new String(key);
    }

    /** Turns what the app passes to setValue into a stored node. */
    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0e18 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map) {
            if (ServerValue.TIMESTAMP.equals(value)) {
                return System.currentTimeMillis();
            }
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) value).entrySet()) {
                Object child = normalize(e.getValue());
                if (child != null) {
                    node.put(String.valueOf(e.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        throw new IllegalArgumentException("Cannot store a " + value.getClass().getName());
    }

    /** A stored node as the app reads it: maps become HashMaps. */
    @SuppressWarnings("unchecked")
    static Object plain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            map.put(e.getKey(), plain(e.getValue()));
        }
        return map;
    }

    // ---- internals ----

    /** The data a query sees now, as a private copy. */
    @SuppressWarnings("unchecked")
    private Object read(Query query) {
        Object node = root;
        for (String key : query.path) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        node = copy(node);
        if (query.limitLast > 0 && node instanceof TreeMap) {
            TreeMap<String, Object> children = (TreeMap<String, Object>) node;
            while (children.size() > query.limitLast) {
                children.pollFirstEntry();
            }
        }
        return node;
    }

    private void deliver(Registration r, Object value) {
        List<String> path = r.query.path;
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (!r.active) {
                    return;
                }
                if (r.single) {
                    r.active = false;
                    registrations.remove(r);
                }
            }
            r.listener.onDataChange(snapshot);
        });
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        if (!(node instanceof TreeMap)) {
            if (value == null) {
                return node; // nothing stored below a leaf or an empty place
            }
            node = new TreeMap<String, Object>(KEY_ORDER);
        }
        TreeMap<String, Object> children = (TreeMap<String, Object>) node;
        String key = path.get(depth);
        Object child = put(children.get(key), path, depth + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object node) {
        if (!(node instanceof TreeMap)) {
            return node;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> e : ((TreeMap<String, Object>) node).entrySet()) {
            copy.put(e.getKey(), copy(e.getValue()));
        }
        return copy;
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }
}

// Stand-in for Firebase Realtime Database's GenericTypeIndicator: a type token for
// DataSnapshot.getValue (the stand-in returns maps as HashMap<String, Object>).
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}

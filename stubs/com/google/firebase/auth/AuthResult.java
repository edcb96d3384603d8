// Stand-in for Firebase Auth's AuthResult: the result of a sign-in or sign-up. The project
// reads nothing from it.
package com.google.firebase.auth;

public interface AuthResult {
}

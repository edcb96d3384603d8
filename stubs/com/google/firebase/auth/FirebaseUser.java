// Stand-in for Firebase Auth's FirebaseUser: the signed-in account as seen at sign-in time
// (whether the address is verified is read when signing in, as with the real service).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {

    private final FirebaseAuth auth;
    private final FirebaseAuth.Account account;
    private final boolean emailVerified;
    private String displayName;

    FirebaseUser(FirebaseAuth auth, FirebaseAuth.Account account) {
        this.auth = auth;
        this.account = account;
        this.emailVerified = account.verified;
        this.displayName = account.displayName;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** No mail goes out: the link counts as followed, so the next sign-in is verified. */
    public Task<Void> sendEmailVerification() {
        return auth.run(() -> {
            auth.requireAccount(account);
            account.verified = true;
            return null;
        });
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return auth.run(() -> {
            auth.requireAccount(account);
            account.displayName = request.displayName;
            displayName = request.displayName;
            return null;
        });
    }

    /** Deletes the account; if it is the signed-in one, nobody is signed in any more. */
    public Task<Void> delete() {
        return auth.run(() -> {
            auth.requireAccount(account);
            auth.deleteAccount(this, account);
            return null;
        });
    }
}

// Stand-in for Firebase Auth's FirebaseAuth: a sign-in service holding email/password accounts
// in memory for the process. It sends no mail: a verification link counts as followed as soon as
// it is sent, so the next sign-in finds the address verified. Every call completes on the main
// looper, with the failures the real service reports for unknown users, wrong passwords,
// malformed addresses, weak passwords and addresses already in use.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {

    static final class Account {
        final String email;
        String password;
        String displayName;
        boolean verified;

        Account(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    interface Step<T> {
        T run() throws Exception;
    }

    private static final AuthResult SIGNED_IN = new AuthResult() {
    };
    private static FirebaseAuth instance;

    private final Map<String, Account> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    /**
     * No FirebaseApp is needed here, whereas the real getInstance throws IllegalStateException
     * when the default app has not been initialized.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        requireText(email);
        requireText(password);
        return run(() -> {
            checkAddress(email);
            Account account = accounts.get(key(email));
            if (account == null) {
                throw new FirebaseAuthInvalidUserException("There is no account for " + email + ".");
            }
            if (!account.password.equals(password)) {
                throw new FirebaseAuthInvalidCredentialsException("The password is wrong.");
            }
            currentUser = new FirebaseUser(this, account);
            return SIGNED_IN;
        });
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        requireText(email);
        requireText(password);
        return run(() -> {
            checkAddress(email);
            if (password.length() < 6) {
                throw new FirebaseAuthWeakPasswordException("The password must have at least 6 characters.");
            }
            if (accounts.containsKey(key(email))) {
                throw new FirebaseAuthUserCollisionException(email + " already has an account.");
            }
            Account account = new Account(email, password);
            accounts.put(key(email), account);
            currentUser = new FirebaseUser(this, account);
            return SIGNED_IN;
        });
    }

    /**
     * For a known address this succeeds but changes nothing, so the old password keeps working;
     * the real service mails a link through which the user sets a new password.
     */
    public Task<Void> sendPasswordResetEmail(String email) {
        requireText(email);
        return run(() -> {
            checkAddress(email);
            if (!accounts.containsKey(key(email))) {
                throw new FirebaseAuthInvalidUserException("There is no account for " + email + ".");
            }
            return null;
        });
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    // ---- used by FirebaseUser ----

    /** Fails unless the account still exists. */
    void requireAccount(Account account) throws FirebaseAuthInvalidUserException {
        if (accounts.get(key(account.email)) != account) {
            throw new FirebaseAuthInvalidUserException("The account of " + account.email + " no longer exists.");
        }
    }

    void deleteAccount(FirebaseUser user, Account account) {
        accounts.remove(key(account.email));
        if (currentUser == user) {
            currentUser = null;
        }
    }

    /** Runs the step on the main looper and completes the returned task with its outcome. */
    <T> Task<T> run(Step<T> step) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            T result;
            try {
                synchronized (this) {
                    result = step.run();
                }
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            source.setResult(result);
        });
        return source.getTask();
    }

    private static void requireText(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    private static void checkAddress(String email) throws FirebaseAuthInvalidCredentialsException {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw new FirebaseAuthInvalidCredentialsException("The email address is malformed.");
        }
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }
}

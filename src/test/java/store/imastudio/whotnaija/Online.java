package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Helpers for the online screens: reaching them as a player does, typing and tapping. */
final class Online {

    private static int serial;

    private Online() {
    }

    /** A name and an address no other test uses (the stand-ins keep their state for the JVM). */
    static String fresh(String prefix) {
        return prefix + System.nanoTime() % 1_000_000 + (++serial);
    }

    /**
     * The stand-ins keep their state for the whole JVM (Robolectric does not reload them between
     * tests): nobody signed in, no player online, no message, and the config as the server starts.
     */
    static void reset() {
        FirebaseAuth.getInstance().signOut();
        for (String node : new String[]{"status", "pings", "messages", "activity"}) {
            FirebaseDatabase.getInstance().getReference(node).removeValue();
        }
        config("appversion", "0,https://play.google.com/store/apps/details?id=store.imastudio.whotnaija,no");
        config("celebration", "none@none@no");
        config("notification", "");
    }

    /** A config value as the admin sets it: <node>/<node>. */
    static void config(String node, String value) {
        FirebaseDatabase.getInstance().getReference(node).child(node).setValue(value);
    }

    /** MainActivity as the launcher starts it, then its Online button: the Login screen. */
    static Login login() {
        Activity main = Start.launch().get();
        main.findViewById(R.id.online).performClick();
        Start.idle(1000);
        Activity next = Start.follow(main);
        assertEquals(Login.class, next.getClass());
        return (Login) next;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Start.idle(1000);
    }

    /** Lets real time pass (for work on other threads), then the main looper catch up. */
    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Start.idle(millis);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void typeIn(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    static void tapIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Start.idle(1000);
    }

    static CharSequence error(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getError();
    }

    /**
     * An account as a player has it after registering, following the verification link and
     * signing in once: verified, with its display name and its users/<name> record.
     */
    static void account(String name, String email, String password) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(email, password);
        Start.idle(10);
        auth.getCurrentUser().sendEmailVerification();
        Start.idle(10);
        auth.signInWithEmailAndPassword(email, password);
        Start.idle(10);
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName(name).build());
        Start.idle(10);
        auth.signOut();
        record(name, email, password);
    }

    /** users/<name> as the first verified sign-in writes it (with some games played). */
    static void record(String name, String email, String password) {
        Map<String, String> record = new HashMap<>();
        record.put("password", UserDetails.hashPassword(password));
        record.put("achievement", "4.2.1");
        record.put("status", "0.online.0");
        record.put("coins", "0");
        record.put("email", email);
        FirebaseDatabase.getInstance().getReference("users").child(name).setValue(record);
    }

    /** The Register screen, reached from Login's link. */
    static Register register() {
        Login login = login();
        tap(login, R.id.register);
        Activity next = Start.follow(login);
        assertEquals(Register.class, next.getClass());
        return (Register) next;
    }

    /** Signs in through the Login screen and returns the screen it opens (the lobby). */
    static Activity signIn(String email, String password) {
        Login login = login();
        type(login, R.id.username, email);
        type(login, R.id.password, password);
        tap(login, R.id.loginButton);
        return Start.follow(login);
    }

    /** The lobby of a player with an account (password Secret12), reached by signing in. */
    static Users lobby(String name) {
        String email = name.toLowerCase() + "@mail.example";
        account(name, email, "Secret12");
        Activity lobby = signIn(email, "Secret12");
        assertEquals(Users.class, lobby.getClass());
        return (Users) lobby;
    }

    /** Another player's status/<name> as that player's app keeps it: seen at time, online or ingame. */
    static void status(String name, long time, String state) {
        Map<String, String> status = new HashMap<>();
        status.put("achievement", "7.3.1");
        status.put("status", time + "." + state + ".0");
        status.put("coins", "0");
        status.put("email", name + "@mail.example");
        FirebaseDatabase.getInstance().getReference("status").child(name).setValue(status);
    }

    /** A picture as players upload it: a 4 x 4 PNG. */
    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The value at path now, read through the database's API. */
    static Object read(String path) {
        AtomicReference<Object> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Start.idle(10);
        return value.get();
    }
}

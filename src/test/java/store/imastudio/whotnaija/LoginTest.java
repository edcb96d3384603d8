/*
 * Robolectric tests of the online sign-in path as a player drives it. They cover blank-field
 * errors, toasts for an unknown user and a wrong password, a first verified sign-in that writes
 * users/<name> and opens the lobby, the dialog for a taken name, a changed password kept as a
 * hash, and the forgot-password dialog. Each test starts from Online.reset, signed out with
 * status, pings, messages and activity cleared. Names come from Online.fresh, so records left in
 * the shared database by earlier tests in the same JVM never collide. The registered helper fills
 * the Register form and returns the Login screen it opens.
 */
package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static store.imastudio.whotnaija.Online.error;
import static store.imastudio.whotnaija.Online.tap;
import static store.imastudio.whotnaija.Online.type;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Auth and database state outlive each test in the JVM, so each test starts signed out with
     * the shared nodes cleared.
     */
    @Before
    public void signedOut() {
        Online.reset();
    }

    @Test
    public void onlineOpensLogin() {
        Login login = Online.login();
        assertTrue(login.findViewById(R.id.loginButton).isShown());
        assertTrue(login.findViewById(R.id.username).isShown());
    }

    @Test
    public void blankFieldsUnknownUserAndWrongPasswordEachSayWhy() {
        String name = Online.fresh("Known");
        String email = name.toLowerCase() + "@mail.example";
        // Creates a verified account with its display name and users/<name> record, then signs
        // out, so Login opens with nobody signed in.
        Online.account(name, email, "Secret12");
        Login login = Online.login();
        // With both fields empty, only the username gets the blank error. The password error is
        // checked once the username holds text.
        tap(login, R.id.loginButton);
        assertEquals(login.getString(R.string.cannot_be_blank), error(login, R.id.username).toString());
        type(login, R.id.username, email);
        tap(login, R.id.loginButton);
        assertEquals(login.getString(R.string.cannot_be_blank), error(login, R.id.password).toString());
        // A well-formed address with no account behind it gets a toast rather than a field error.
        type(login, R.id.username, "nobody@mail.example");
        type(login, R.id.password, "Secret12");
        tap(login, R.id.loginButton);
        assertEquals("User Not Found", ShadowToast.getTextOfLatestToast());
        type(login, R.id.username, email);
        type(login, R.id.password, "Wrong123");
        tap(login, R.id.loginButton);
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Register, sign in (unverified), sign in again: the record is made and the lobby opens,
     * showing the pictures players put in Storage from this first visit on.
     */
    @Test
    public void firstVerifiedSignInCreatesTheRecordAndOpensTheLobby() {
        String name = Online.fresh("Neo");
        String email = name.toLowerCase() + "@mail.example";
        // Another player online with a picture stored under "<that name>.jpg" at the Storage root.
        // The lobby's first row, checked at the end, must show that 4 x 4 picture.
        Online.status("bob" + name, System.currentTimeMillis(), "online");
        FirebaseStorage.getInstance().getReference().child("bob" + name + ".jpg").putBytes(Online.png());
        Login login = registered(name, email);
        // The first tap meets an unverified account. It shows the verify text and writes no
        // users/<name> record, as the null read below confirms.
        tap(login, R.id.loginButton);
        TextView verify = login.findViewById(R.id.verify_email_text);
        assertEquals(View.VISIBLE, verify.getVisibility());
        assertTrue(verify.getText().toString().startsWith("We've sent a verification link to " + email));
        assertEquals(null, Online.read("users/" + name));

        // The second sign-in is the one that writes the record and opens the lobby.
        tap(login, R.id.loginButton);
        Activity lobby = Start.follow(login);
        assertEquals(Users.class, lobby.getClass());
        Map<?, ?> record = (Map<?, ?>) Online.read("users/" + name);
        String stored = (String) record.get("password");
        // The record never holds the typed password in plain text. UserDetails.passwordMatches
        // must still accept it against the stored hash.
        assertTrue("a hash, not the password", !stored.contains("Secret12") && UserDetails.passwordMatches("Secret12", stored));
        // When the stored hash already matches the password just used, no passwordlist/<name>
        // entry is made. The changed-password test below shows the opposite case.
        assertNull("and the lobby finds it the same", Online.read("passwordlist/" + name));
        // A new record starts at "0.0.0" and "0" coins, unlike the "4.2.1" that Online.record
        // writes for an older player.
        assertEquals("0.0.0", record.get("achievement"));
        assertEquals("0", record.get("coins"));
        assertEquals(email, record.get("email"));
        assertEquals(name, FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        ImageView bob = ((ListView) lobby.findViewById(R.id.usersList)).getChildAt(0).findViewById(R.id.listview_image);
        // A width of 4 matches the bitmap from Online.png, so the picture was loaded from Storage.
        assertEquals(4, ((BitmapDrawable) bob.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aTakenNameAsksForAnother() {
        String name = Online.fresh("Twin");
        String email = name.toLowerCase() + "@mail.example";
        // users/<name> already exists with a different email, so after the two taps the name
        // counts as taken and a dialog asks for another.
        Online.record(name, name + "@other.example", "Other123");
        Login login = registered(name, email);
        tap(login, R.id.loginButton);
        tap(login, R.id.loginButton);
        Dialog ask = Online.dialog();
        assertTrue(ask.isShowing());
        assertEquals(name, ((TextView) ask.findViewById(R.id.usernametaken)).getText().toString());
        // Two characters fail the length rule: the dialog stays open and the field shows
        // atleast_fivee_char_long.
        Online.typeIn(ask, R.id.usernametaken, "ab");
        Online.tapIn(ask, R.id.go);
        assertTrue("a name too short leaves the dialog open", ask.isShowing());
        assertEquals(login.getString(R.string.atleast_fivee_char_long), ((TextView) ask.findViewById(R.id.usernametaken)).getError().toString());
        // Adding "b" gives an unused name, so the record is written under that name with this
        // player's email.
        Online.typeIn(ask, R.id.usernametaken, name + "b");
        Online.tapIn(ask, R.id.go);
        assertEquals(Users.class, Start.follow(login).getClass());
        assertEquals(email, ((Map<?, ?>) Online.read("users/" + name + "b")).get("email"));
    }

    /** The password was reset by mail since the record was written: the lobby keeps the new one, hashed. */
    @Test
    public void aChangedPasswordIsKeptAsAHash() {
        String name = Online.fresh("Reset");
        String email = name.toLowerCase() + "@mail.example";
        // The account's password is Secret12. The record written next holds the hash of Older123
        // instead, as after a reset by mail.
        Online.account(name, email, "Secret12");
        Online.record(name, email, "Older123");
        // This earlier hash must turn up as oldpassword in passwordlist/<name> once the lobby
        // replaces it.
        Object old = Online.read("users/" + name + "/password");
        assertEquals(Users.class, Online.signIn(email, "Secret12").getClass());
        String stored = (String) Online.read("users/" + name + "/password");
        assertTrue("a hash, not the password", !stored.contains("Secret12") && UserDetails.passwordMatches("Secret12", stored));
        Map<?, ?> entries = (Map<?, ?>) Online.read("passwordlist/" + name);
        // passwordlist/<name> maps keys to entries. With a fresh name there is one entry, and it
        // holds the replaced hash.
        assertEquals(old, ((Map<?, ?>) entries.values().iterator().next()).get("oldpassword"));
    }

    @Test
    public void forgotPasswordSendsTheReset() {
        String name = Online.fresh("Forgot");
        String email = name.toLowerCase() + "@mail.example";
        Online.account(name, email, "Secret12");
        Login login = Online.login();
        tap(login, R.id.resetpwd);
        Dialog entry = Online.dialog();
        // "a@b" is three characters, under the five the dialog requires, so the field shows an
        // error and the dialog stays open.
        Online.typeIn(entry, R.id.entermail, "a@b");
        Online.tapIn(entry, R.id.go);
        assertEquals(login.getString(R.string.atleast_five_char_long), ((TextView) entry.findViewById(R.id.entermail)).getError().toString());
        Online.typeIn(entry, R.id.entermail, email);
        Online.tapIn(entry, R.id.go);
        // A valid address closes the dialog, and Login's verify text reports the reset link.
        assertEquals(false, entry.isShowing());
        assertTrue(((TextView) login.findViewById(R.id.verify_email_text)).getText().toString()
                .startsWith("A password reset link has been sent to " + email));
    }

    /** The Login screen the Register form opens, filled with the new account's details. */
    private static Login registered(String name, String email) {
        // Register is reached through Login's link. The password Secret12 matches the one the
        // other tests sign in with.
        Register form = Online.register();
        type(form, R.id.username, name);
        type(form, R.id.password, "Secret12");
        type(form, R.id.email, email);
        tap(form, R.id.registerButton);
        // Tapping register must open Login, otherwise the cast fails.
        return (Login) Start.follow(form);
    }
}

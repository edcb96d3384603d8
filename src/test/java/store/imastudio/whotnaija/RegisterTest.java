/*
 * Drives the Register form through each validation rule and then one good sign-up, using Online
 * helpers that type into fields and tap register. Each bad case is expected to set an error on one
 * field and leave no user signed in. A valid entry shows a success toast, finishes the form, saves
 * name, password and email in myPrefs, and starts Login with the email and password filled in. A
 * second test first creates an account, then expects a form reusing that email to stay open with
 * an in-use toast.
 */
package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static store.imastudio.whotnaija.Online.error;
import static store.imastudio.whotnaija.Online.tap;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void signedOut() {
        // Signing out before each test keeps the current user null, which the first test relies on
        // up to its good sign-up.
        Online.reset();
    }

    /**
     * All three errors are cleared before typing, so each case reads only the error its own tap
     * produced.
     */
    private static void fill(Register form, String name, String password, String email) {
        for (int id : new int[]{R.id.username, R.id.password, R.id.email}) {
            ((EditText) form.findViewById(id)).setError(null);
        }
        Online.type(form, R.id.username, name);
        Online.type(form, R.id.password, password);
        Online.type(form, R.id.email, email);
        tap(form, R.id.registerButton);
    }

    @Test
    public void eachRuleShowsItsErrorAndGoodInputOpensLogin() {
        Register form = Online.register();
        String name = Online.fresh("Reg");
        // The email is built from the generated name in lower case, so the pair used for the good
        // sign-up matches what myPrefs must hold.
        String email = name.toLowerCase() + "@mail.example";
        String blank = form.getString(R.string.cannot_be_blank);

        fill(form, "", "Secret12", email);
        assertEquals(blank, error(form, R.id.username).toString());
        fill(form, name, "", email);
        assertEquals(blank, error(form, R.id.password).toString());
        fill(form, "bad_name!", "Secret12", email);
        assertEquals(form.getString(R.string.only_alphabets_allowed), error(form, R.id.username).toString());
        // Abc1 has four characters, so it is expected to hit the username length message.
        fill(form, "Abc1", "Secret12", email);
        assertEquals(form.getString(R.string.atleast_fivee_char_long), error(form, R.id.username).toString());
        // Se1 has three characters, so it is expected to hit the password length message.
        fill(form, name, "Se1", email);
        assertEquals(form.getString(R.string.atleast_five_char_long), error(form, R.id.password).toString());
        fill(form, name, "Secret12", "");
        assertEquals(blank, error(form, R.id.email).toString());
        // a@b has only three characters and fails on length; no-address.example below is long
        // enough but has no @, so it reaches the format message instead.
        fill(form, name, "Secret12", "a@b");
        assertEquals(form.getString(R.string.atleast_five_char_long), error(form, R.id.email).toString());
        fill(form, name, "Secret12", "no-address.example");
        assertEquals(form.getString(R.string.invalid_email), error(form, R.id.email).toString());
        // This password differs from the accepted Secret12 only by its lower-case first letter;
        // only the message prefix is compared.
        fill(form, name, "secret12", email);
        assertTrue(error(form, R.id.password).toString().startsWith("Password is weak"));
        fill(form, "Hiroshi123", "Secret12", email);
        assertEquals("Username unavailable", error(form, R.id.username).toString());
        // Six digits pass the length rule but get their own message.
        fill(form, "123456", "Secret12", email);
        assertEquals("Username can't be all numbers", error(form, R.id.username).toString());
        // None of the failing cases may sign anyone in.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        fill(form, name, "Secret12", email);
        assertEquals("Registration Success", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        SharedPreferences prefs = form.getSharedPreferences("myPrefs", Activity.MODE_PRIVATE);
        assertEquals(name, prefs.getString("username", ""));
        assertEquals("Secret12", prefs.getString("password", ""));
        assertEquals(email, prefs.getString("email", ""));
        // The activity the form started is Login, and its username field receives the email, not
        // the name.
        Activity login = Start.follow(form);
        assertEquals(Login.class, login.getClass());
        assertEquals(email, ((EditText) login.findViewById(R.id.username)).getText().toString());
        assertEquals("Secret12", ((EditText) login.findViewById(R.id.password)).getText().toString());
    }

    @Test
    public void anAddressInUseSaysSo() {
        String other = Online.fresh("Taken");
        String email = other.toLowerCase() + "@mail.example";
        Online.account(other, email, "Secret12");
        Register form = Online.register();
        // A different fresh name with the same email makes the address the only cause of failure.
        fill(form, Online.fresh("Other"), "Secret12", email);
        assertEquals("User Already Exit", ShadowToast.getTextOfLatestToast());
        // The form staying open shows the in-use case takes a different path from the success
        // case, which finishes the form.
        assertEquals(false, form.isFinishing());
    }
}

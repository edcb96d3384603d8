/*
 * Robolectric tests of the lobby's profile panel. Before each test, a freshly named player with
 * password Secret12 signs in through Login while another player shows as online. The info button
 * then opens the panel, and its dialog is kept for the test. The tests upload a picture picked
 * from the gallery, open the report and rate intents, log out back to an empty Login, and delete
 * the account, which needs the right password and removes the player's nodes under users, status,
 * pings, activity and passwordlist.
 */
package store.imastudio.whotnaija;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private String me;
    private Users lobby;
    private Dialog panel;

    /** The lobby of a signed-in player with another player online, its profile panel open. */
    @Before
    public void profilePanel() {
        Online.reset();
        me = Online.fresh("Ada");
        // A second player online gives the lobby a row to list.
        Online.status("bob" + me, System.currentTimeMillis(), "online");
        lobby = Online.lobby(me);
        Online.tap(lobby, R.id.info);
        panel = Online.dialog();
        assertTrue(panel.isShowing());
    }

    @Test
    public void aPictureFromTheGalleryIsUploadedAndShown() {
        Online.tapIn(panel, R.id.user_profile);
        // Tapping the picture starts an activity for a result, and the next one recorded must be a
        // pick.
        ShadowActivity.IntentForResult pick = shadowOf(lobby).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery's answer: a picture, with its file path in the media column.
        Uri picture = Uri.parse("content://gallery.example/images/7");
        RoboCursor row = new RoboCursor();
        row.setColumnNames(List.of(MediaStore.Images.Media.DATA));
        row.setResults(new Object[][]{{"/sdcard/DCIM/me.png"}});
        // The same picture uri gets both a cursor row in the media DATA column and the PNG bytes
        // below, so it resolves whether read as a path or as a stream.
        shadowOf(lobby.getContentResolver()).setCursor(picture, row);
        shadowOf(lobby.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(Online.png()));
        // Answers the pick with RESULT_OK and the picture's uri, as the gallery would.
        shadowOf(lobby).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        Start.idle(1000);

        assertEquals("Succeeded", ShadowToast.getTextOfLatestToast());
        // The upload is stored as "<name>.jpg" at the Storage root, the same naming the lobby
        // reads other players' pictures by.
        byte[] stored = stored(me + ".jpg");
        assertNotNull(BitmapFactory.decodeByteArray(stored, 0, stored.length));
        ImageView shown = panel.findViewById(R.id.user_profile);
        // Width 4 is the 4 x 4 PNG the gallery handed back.
        assertEquals(4, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void reportAProblemAndRateOpenTheirIntents() {
        Online.tapIn(panel, R.id.problem_report);
        Intent chooser = shadowOf(lobby).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"developer@gamedev.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Username: " + me));

        Online.tapIn(panel, R.id.rate);
        Intent rate = shadowOf(lobby).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=store.imastudio.whotnaija"), rate.getData());
    }

    @Test
    public void logOutGoesBackToAnEmptyLogin() {
        Online.tapIn(panel, R.id.logout);
        // Logging out asks for confirmation. After OK, the player is signed out, the saved email
        // in myPrefs is cleared and Login opens with empty fields.
        Online.tapIn(Online.dialog(), R.id.exit_dialog_ok);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(lobby.isFinishing());
        assertEquals("", lobby.getSharedPreferences("myPrefs", 0).getString("email", ""));
        Activity login = Start.follow(lobby);
        assertEquals(Login.class, login.getClass());
        assertEquals("", ((EditText) login.findViewById(R.id.username)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.password)).getText().toString());
    }

    /**
     * The lobby's heartbeat (every 5 s from its start: status, ping, activity) goes on while the
     * dialogs are open; here the right password comes half a second before a beat.
     */
    @Test
    public void deletingTheAccountNeedsTheRightPassword() {
        Online.tapIn(panel, R.id.deleteaccount);
        // Confirming the delete opens a second dialog that asks for the password.
        Online.tapIn(Online.dialog(), R.id.delete_dialog_ok);
        Dialog password = Online.dialog();
        Online.typeIn(password, R.id.enterpass, "Wrong123");
        Online.tapIn(password, R.id.go);
        assertEquals("Incorrect Password", ((TextView) password.findViewById(R.id.enterpass)).getError().toString());
        // A wrong password leaves the record in place.
        assertNotNull(Online.read("users/" + me));

        Start.idle(4_500); // 9.5 s since the lobby started: 1 s to open it, 1 s for each tap
        Online.typeIn(password, R.id.enterpass, "Secret12");
        Online.tapIn(password, R.id.go);
        // This wait covers the heartbeat due half a second after the tap. The checks below show it
        // wrote nothing back under the deleted name.
        Start.idle(5_000);
        for (String node : new String[]{"users", "status", "pings", "activity", "passwordlist"}) {
            assertNull(node, Online.read(node + "/" + me));
        }
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The old credentials no longer sign in, so the auth account is gone too. The listener's
        // assertion runs during the idle that follows.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(me.toLowerCase() + "@mail.example", "Secret12")
                .addOnCompleteListener(task -> assertFalse("the account is gone", task.isSuccessful()));
        Start.idle(10);
        assertTrue(lobby.isFinishing());
    }

    /**
     * Reads a Storage object's bytes, with no size cap, and returns null if none arrive within the
     * short idle.
     */
    private static byte[] stored(String name) {
        // A one-element array lets the success lambda hand back its value.
        byte[][] bytes = new byte[1][];
        FirebaseStorage.getInstance().getReference().child(name).getBytes(Long.MAX_VALUE).addOnSuccessListener(b -> bytes[0] = b);
        Start.idle(10);
        return bytes[0];
    }
}

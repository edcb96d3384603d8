/*
 * Tests the Users lobby against Firebase Database and Storage. Each test resets the data through
 * Online, seeds status records, config values or stored images, and opens the lobby for a fresh
 * user. It then checks the list rows, their status icons, the dialogs shown and the intents the
 * lobby starts. rows and statusIcon read the list through its adapter rather than through laid-out
 * views. Time-driven refreshes are reached by letting simulated time pass with Start.idle.
 */
package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static store.imastudio.whotnaija.Online.config;
import static store.imastudio.whotnaija.Online.status;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {

    /**
     * Set fresh before each test; every other player name here is built with it as a suffix.
     */
    private String me;

    @Before
    public void freshServer() {
        Online.reset();
        me = Online.fresh("Ada");
    }

    /** The rows the list shows, as "name status". */
    static List<String> rows(Users lobby) {
        ListAdapter adapter = ((ListView) lobby.findViewById(R.id.usersList)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Map<?, ?> row = (Map<?, ?>) adapter.getItem(i);
            // Each row map carries listview_title and listview_status_text.
            rows.add(row.get("listview_title") + " " + row.get("listview_status_text"));
        }
        return rows;
    }

    /** The status icon the list shows in row position. */
    static int statusIcon(Users lobby, int position) {
        ListView list = lobby.findViewById(R.id.usersList);
        // A null convertView makes the adapter build a new row, so the icon can be read for any
        // position.
        View row = list.getAdapter().getView(position, null, list);
        return shadowOf(((ImageView) row.findViewById(R.id.listview_status_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsThePlayersWithTheirStatusAndSearchFiltersThem() {
        long now = System.currentTimeMillis();
        // bob is seen now and online, and cat now and in game. zed, seen 2 h ago, is listed
        // offline. old, seen 30 h ago, is dropped from status altogether. The expected order is
        // bob, cat, zed.
        status("zed" + me, now - 2 * 3600_000L, "online");
        status("bob" + me, now, "online");
        status("cat" + me, now, "ingame");
        status("old" + me, now - 30 * 3600_000L, "online");
        Users lobby = Online.lobby(me);
        assertEquals(List.of("bob" + me + " online", "cat" + me + " ingame", "zed" + me + " offline"), rows(lobby));
        assertEquals(R.drawable.online_status, statusIcon(lobby, 0));
        assertEquals(R.drawable.ingame_status, statusIcon(lobby, 1));
        assertEquals(R.drawable.offline_status, statusIcon(lobby, 2));
        assertNull("a player not seen for a day leaves status", Online.read("status/old" + me));

        EditText search = lobby.findViewById(R.id.search_edit_text);
        search.setText("BOB");
        // Polls in 10 ms steps, up to 200 of them, while cat is still listed. Typing BOB must
        // still find bob, so the filter ignores case.
        for (int i = 0; i < 200 && rows(lobby).contains("cat" + me + " ingame"); i++) {
            Online.pause(10); // the list filters on a worker thread
        }
        assertFalse(rows(lobby).isEmpty());
        for (String row : rows(lobby)) {
            assertEquals("bob" + me + " online", row);
        }
        search.setText("");
        // An empty search brings all three rows back.
        assertEquals(3, rows(lobby).size());
    }

    @Test
    public void theBotIsOnlineWhenNobodyElseIs() {
        Users lobby = Online.lobby(me);
        List<String> rows = rows(lobby);
        assertEquals(1, rows.size());
        // The bot's name is kept in its own preferences file.
        String bot = lobby.getSharedPreferences("myPrefs_bot_name", 0).getString("bot_name", "");
        assertEquals(bot + " online", rows.get(0));
        assertEquals(R.drawable.online_status, statusIcon(lobby, 0));
        Intent challenge = shadowOf(lobby).getNextStartedActivity();
        if (challenge != null) { // one time in six the bot challenges at once and the game starts
            assertEquals(Chat.class.getName(), challenge.getComponent().getClassName());
            assertEquals("bot_receive_challenge", challenge.getStringExtra("botreceivechallenge_keyName"));
            assertTrue(lobby.isFinishing());
            return;
        }
        // After bob comes online, the 12 s refresh replaces the bot with him.
        Online.status("bob" + me, System.currentTimeMillis(), "online");
        Start.idle(12_000);
        assertEquals(List.of("bob" + me + " online"), rows(lobby));
    }

    @Test
    public void theBellShowsANewNotificationAndItsDialog() {
        status("bob" + me, System.currentTimeMillis(), "online");
        config("notification", "Tournament on Friday");
        Users lobby = Online.lobby(me);
        ImageView bell = lobby.findViewById(R.id.notification);
        // 12 s lets the lobby fetch the notification and switch the bell to bell_message. Opening
        // the dialog turns it back to bell.
        Start.idle(12_000);
        assertEquals(R.drawable.bell_message, shadowOf(bell.getDrawable()).getCreatedFromResId());
        Online.tap(lobby, R.id.notification);
        Dialog dialog = Online.dialog();
        assertTrue(dialog.isShowing());
        assertEquals("New Notification", ((TextView) dialog.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Tournament on Friday", ((TextView) dialog.findViewById(R.id.notification_msg_text)).getText().toString());
        assertEquals(R.drawable.bell, shadowOf(bell.getDrawable()).getCreatedFromResId());
        Online.tapIn(dialog, R.id.notification_dialog_exit);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNewerVersionAsksForTheUpdate() {
        status("bob" + me, System.currentTimeMillis(), "online");
        // The appversion value is comma-separated: version 5, the store link, and a flag. Tapping
        // ok opens that link as an ACTION_VIEW intent.
        config("appversion", "5,https://play.google.com/store/apps/details?id=store.imastudio.whotnaija,yes");
        Users lobby = Online.lobby(me);
        Dialog update = Online.dialog();
        assertTrue(update.isShowing());
        assertTrue(update.findViewById(R.id.ok_action).isEnabled());
        Online.tapIn(update, R.id.ok_action);
        Intent store = shadowOf(lobby).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=store.imastudio.whotnaija"), store.getData());
    }

    @Test
    public void aCelebrationShowsItsBannerAndPanel() {
        status("bob" + me, System.currentTimeMillis(), "online");
        // Both celebration images are stored before the lobby opens.
        FirebaseStorage.getInstance().getReference().child("celebrity_two.png").putBytes(Online.png());
        FirebaseStorage.getInstance().getReference().child("celebrity_one.jpeg").putBytes(Online.png());
        // The celebration value is split on @ into title, info and a flag. The banner joins the
        // first two with a space, and the panel shows them apart.
        config("celebration", "Happy Eid@Play a game with friends@yes");
        Users lobby = Online.lobby(me);
        Start.idle(12_000);
        TextView banner = lobby.findViewById(R.id.xeleb);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Happy Eid Play a game with friends", banner.getText().toString());
        Dialog panel = Online.dialog();
        assertTrue(panel.isShowing());
        assertEquals("Happy Eid", ((TextView) panel.findViewById(R.id.celebrate_title)).getText().toString());
        assertEquals("Play a game with friends", ((TextView) panel.findViewById(R.id.celebrate_info)).getText().toString());
    }

    @Test
    public void tappingAnOnlinePlayerStartsTheChallenge() {
        long now = System.currentTimeMillis();
        status("bob" + me, now, "online");
        // zed, seen an hour ago, sits at row 1. Tapping him shows the offline-active dialog and
        // starts nothing.
        status("zed" + me, now - 3600_000L, "online");
        Users lobby = Online.lobby(me);
        ListView list = lobby.findViewById(R.id.usersList);
        list.performItemClick(list.getChildAt(1), 1, 1);
        Start.idle(100);
        assertEquals(lobby.getString(R.string.offlineactive_text), ((TextView) Online.dialog().findViewById(R.id.active_title)).getText().toString());
        assertNull(shadowOf(lobby).getNextStartedActivity());

        // Tapping bob at row 0 starts Chat with perform_challenge and the three achievement
        // extras, sets chatWith and finishes the lobby.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Start.idle(100);
        Intent chat = shadowOf(lobby).peekNextStartedActivity();
        assertEquals(Chat.class.getName(), chat.getComponent().getClassName());
        assertEquals("perform_challenge", chat.getStringExtra("challenge_keyName"));
        assertEquals(4, chat.getIntExtra("winachievement_keyName", -1));
        assertEquals(2, chat.getIntExtra("lossachievement_keyName", -1));
        assertEquals(1, chat.getIntExtra("levelachievement_keyName", -1));
        assertEquals("bob" + me, UserDetails.chatWith);
        assertTrue(lobby.isFinishing());
        assertEquals(Chat.class, Start.follow(lobby).getClass());
    }

    @Test
    public void aChallengeForThePlayerStartsChatToReceiveIt() {
        status("bob" + me, System.currentTimeMillis(), "online");
        Users lobby = Online.lobby(me);
        challenge(lobby);
    }

    @Test
    public void backFromTheBackgroundAChallengeStillComes() {
        status("bob" + me, System.currentTimeMillis(), "online");
        Users lobby = Online.lobby(me);
        // The lobby goes to the background and returns before the challenge is written.
        Start.background(lobby);
        challenge(lobby);
    }

    /** A challenge from bob reaches the lobby, which starts Chat to receive it. */
    private void challenge(Users lobby) {
        Map<String, String> challenge = new HashMap<>();
        // The challenge text puts the receiver first and bob second. It is pushed under
        // messages/<me>_ZeeChallenge, and the 100 ms idle lets the lobby's listener start Chat.
        challenge.put("message", me + ".bob" + me + "." + System.currentTimeMillis() + ".12,40,3,");
        challenge.put("user", me);
        FirebaseDatabase.getInstance().getReference("messages").child(me + "_ZeeChallenge").push().setValue(challenge);
        Start.idle(100);
        Intent chat = shadowOf(lobby).peekNextStartedActivity();
        assertEquals(Chat.class.getName(), chat.getComponent().getClassName());
        assertEquals("receive_challenge", chat.getStringExtra("receivechallenge_keyName"));
        assertEquals("bob" + me, UserDetails.chatWith);
        assertEquals(Chat.class, Start.follow(lobby).getClass());
    }
}

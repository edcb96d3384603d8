/*
 * Drives whole online-game jobs end to end under Robolectric. Each test signs a user in, opens the
 * Users lobby through lobby, and moves between screens with next and chat. It plays the opponent's
 * app by writing challenges, moves and acknowledgements straight into the Firebase Realtime
 * Database paths that app writes. Results are checked on the live Chat screen's fields and views,
 * and by reading the database back with read, entries and last. Database nodes are emptied before
 * each test, and every screen opened is recorded in screens so the after-hook can tear down those
 * still alive. Waits are simulated milliseconds let pass through Start.idle.
 */
package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

/**
 * The online game's jobs, each started where the user starts it: the lobby after sign-in. The
 * other player's app is played by the test, writing into the database stand-in what that app
 * writes (reference online-game.md §0).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Every controller built by lobby and next, in creation order. closeScreens walks this list so
     * a screen left open by one test is torn down before the next test runs.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    static DatabaseReference db() {
        return FirebaseDatabase.getInstance().getReference();
    }

    @Before
    public void clearServer() {
        // These are the nodes the app reads and writes in these jobs. Emptying them keeps one
        // test's challenges, messages, statuses, pings and activity marks from reaching the next
        // test.
        for (String node : new String[]{"messages", "messages_acknowledgement", "users", "status", "pings", "activity"})
            db().child(node).removeValue();
    }

    @After
    public void closeScreens() {
        // Screens that next already destroyed, because they were finishing, are skipped; only live
        // ones go through pause, stop and destroy.
        for (ActivityController<? extends Activity> screen : screens)
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
    }

    // ---- the user's side: sign-in, lobby, screens ----

    /** Signs me in as Login does (verified account, users/<me> record, saved details) and opens the lobby. */
    ActivityController<? extends Activity> lobby(String me) {
        // The first screen's activity serves only as the Context for SharedPreferences and as the
        // source of the Intent that opens the lobby.
        ActivityController<? extends Activity> start = Start.launch();
        screens.add(start);
        Activity main = start.get();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        String email = me + "@mail.example";
        auth.createUserWithEmailAndPassword(email, "Secret12");
        // Each idle(10) lets the pending auth task finish, so getCurrentUser is set before the
        // following step reads it.
        Start.idle(10);
        auth.getCurrentUser().sendEmailVerification();
        auth.signInWithEmailAndPassword(email, "Secret12");
        Start.idle(10);
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName(me).build());
        Start.idle(10);
        // achievement starts at 0.0.0. A won game later reads back as 1.0.0, as the winner,
        // timeout and connection-loss jobs check.
        DatabaseReference user = db().child("users").child(me);
        user.child("password").setValue(UserDetails.hashPassword("Secret12"));
        user.child("achievement").setValue("0.0.0");
        user.child("status").setValue("0.online.0");
        user.child("coins").setValue("0");
        user.child("email").setValue(email);
        main.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putString("username", me)
                .putString("password", "Secret12").putString("email", email).apply();
        main.getSharedPreferences("myPrefs_mediatoken", Context.MODE_PRIVATE).edit().putString("mediatoken", "?alt=media").apply();
        // UserDetails holds static fields that the screens read, so they are set before Users is
        // built.
        UserDetails.username = me;
        UserDetails.password = "Secret12";
        // Retries until a lobby starts no screen within its first 1000 ms. When one does start,
        // the bot has challenged at once, so that intent is consumed and that lobby destroyed
        // before a fresh one is built. The loop has no bound; each round is a new draw.
        while (true) {
            ActivityController<? extends Activity> users = Robolectric.buildActivity(Users.class, new Intent(main, Users.class)).setup();
            screens.add(users);
            Start.idle(1000);
            if (shadowOf(users.get()).peekNextStartedActivity() == null) return users;
            // With nobody online the bot challenges at once one time in six: open the lobby again.
            shadowOf(users.get()).getNextStartedActivity();
            // The discarded lobby is not removed from screens, but closeScreens skips it because
            // it is already destroyed.
            users.pause().stop().destroy();
        }
    }

    /** The screen that from started last, brought up as Android does; from is paused, stopped and, if finishing, destroyed. */
    ActivityController<? extends Activity> next(ActivityController<? extends Activity> from) {
        // getNextStartedActivity consumes the intent, so a second next on the same screen finds
        // null and fails unless that screen started another.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Follows the Android order. from pauses, setup creates, starts and resumes the new
        // screen, then from stops. from is destroyed only when it called finish, so a screen kept
        // on the back stack stays alive.
        from.pause();
        ActivityController<? extends Activity> to;
        try {
            // The class comes from the intent's component name, so any screen the app starts can
            // be followed, not only Chat.
            to = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        screens.add(to);
        from.stop();
        if (from.get().isFinishing()) from.destroy();
        // The 1000 ms let the new screen's start-up tasks and database listeners run before the
        // caller inspects it.
        Start.idle(1000);
        return to;
    }

    @SuppressWarnings("unchecked")
    ActivityController<Chat> chat(ActivityController<? extends Activity> from) {
        ActivityController<? extends Activity> to = next(from);
        // The cast below holds because the class was just checked.
        assertEquals(Chat.class, to.get().getClass());
        return (ActivityController<Chat>) to;
    }

    static void tapRow(Activity users, String name) {
        // Matches rows by the listview_title value in the adapter's row maps and clicks the first
        // match the way the list itself would. getChildAt(i) gives the laid-out row view at that
        // position. Fails when no row carries name.
        ListView list = users.findViewById(R.id.usersList);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++)
            if (name.equals(((Map<?, ?>) rows.getItem(i)).get("listview_title"))) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        fail(name + " is not listed");
    }

    static Dialog dialog() {
        // The most recent dialog must also still be showing; a dismissed one fails here.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog is showing", d != null && d.isShowing());
        return d;
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static void until(String what, long ms, BooleanSupplier done) {
        // Polls done, then lets 100 ms of simulated time pass, and fails with what once t reaches
        // ms. For ms 2000 that is 20 idle steps and 21 checks, the last at t = 2000.
        for (long t = 0; !done.getAsBoolean(); t += 100) {
            if (t >= ms) fail(what);
            Start.idle(100);
        }
    }

    static int face(ImageView view) {
        // Gives the resource id the drawable was created from, so a card face compares directly
        // with an R.drawable id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // ---- the other player's side, as their app writes it ----

    static void online(String name) {
        // The status string begins with the current time in milliseconds. LobbyTest shows the
        // lobby listing a recent time as online and an older one as offline.
        DatabaseReference status = db().child("status").child(name);
        status.child("achievement").setValue("3.2.1");
        status.child("status").setValue(System.currentTimeMillis() + ".online.0");
        status.child("coins").setValue("0");
        status.child("email").setValue(name + "@mail.example");
    }

    /** A deck: the given cards first, then the others in order. */
    static String deck(int... top) {
        // Builds a comma-terminated list of all 54 ids with the given ones first. For example,
        // deck(13, 34) yields "13,34,1,2,...,12,14,...,33,35,...,54,". deck() yields 1 to 54 in
        // order. remove(Integer.valueOf) removes by value, not index. A repeated id in top is
        // written twice, since its second remove finds nothing.
        StringBuilder out = new StringBuilder();
        List<Integer> rest = new ArrayList<>();
        for (int i = 1; i <= 54; i++) rest.add(i);
        for (int card : top) {
            out.append(card).append(',');
            rest.remove(Integer.valueOf(card));
        }
        for (int card : rest) out.append(card).append(',');
        return out.toString();
    }

    static void push(String path, String key, String value, String user) {
        // Each pushed child is a two-field map: the payload under key, plus the user field. push
        // gives it a fresh child key.
        Map<String, String> entry = new HashMap<>();
        entry.put(key, value);
        entry.put("user", user);
        db().child(path).push().setValue(entry);
    }

    /** opp's SendMessage: pushed to both conversation paths. */
    static void send(String opp, String me, String message) {
        // Both paths get the same message, so a listener on either ordering of the two names sees
        // it.
        push("messages/" + opp + "_" + me, "message", message, opp);
        push("messages/" + me + "_" + opp, "message", message, opp);
    }

    /** opp's Send_Acknowledgement_Message. */
    static void ack(String opp, String me) {
        // Mirrors the acknowledgement cy's own app writes in movesGoBothWays, whose signcode names
        // the other player. Here opp confirms to me.
        push("messages_acknowledgement/" + opp + "_" + me, "signcode", me, opp);
        push("messages_acknowledgement/" + me + "_" + opp, "signcode", me, opp);
    }

    /** What the database holds at path, as the app reads it. */
    static Object read(String path) {
        // The one-element array lets the anonymous listener hand its value out, and idle(10) lets
        // the callback run. The result is null when the path holds nothing, when the callback has
        // not arrived, or when it is cancelled.
        Object[] out = new Object[1];
        db().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Start.idle(10);
        return out[0];
    }

    /** The pushed entries at path, oldest first. */
    @SuppressWarnings("unchecked")
    static List<Map<String, String>> entries(String path) {
        Object node = read(path);
        // A TreeMap orders the children by push key, and Firebase push keys increase with time, so
        // the values come out oldest first. An empty path gives an empty list.
        return node == null ? new ArrayList<>() : new ArrayList<>(new TreeMap<>((Map<String, Map<String, String>>) node).values());
    }

    static String last(String path) {
        List<Map<String, String>> list = entries(path);
        // Gives null for an empty path, and also for acknowledgement entries, which carry signcode
        // rather than message.
        return list.isEmpty() ? null : list.get(list.size() - 1).get("message");
    }

    /** Lobby of me, challenged by opp with the given deck; returns the game screen showing the accept dialog. */
    ActivityController<Chat> challengedBy(String opp, String me, String deck) {
        // The opponent goes online first, so the lobby lists a real player.
        online(opp);
        ActivityController<? extends Activity> users = lobby(me);
        // The challenge text is receiver.challenger.time.deck, the same order
        // challengingAPlayerSendsTheChallengeAndTheirAcceptDeals finds in what the app writes.
        // Pushing it under messages/<me>_ZeeChallenge reaches the lobby's listener, and the idle
        // lets the lobby start Chat.
        push("messages/" + me + "_ZeeChallenge", "message", me + "." + opp + "." + System.currentTimeMillis() + "." + deck, me);
        Start.idle(100);
        ActivityController<Chat> chat = chat(users);
        assertEquals(opp + " " + chat.get().getString(R.string.accept_challenge_text), text(dialog(), R.id.challenge_info));
        return chat;
    }

    // ---- the jobs ----

    @Test
    public void challengingTheBotIsPlayedToTheWinnerPanel() {
        ActivityController<? extends Activity> users = lobby("ada");
        ListView list = users.get().findViewById(R.id.usersList);
        // With nobody else online, the bot is the only row, at position 0.
        assertEquals(1, list.getCount());
        String bot = (String) ((Map<?, ?>) list.getAdapter().getItem(0)).get("listview_title");
        tapRow(users.get(), bot);
        Chat chat = chat(users).get();
        // Challenging the bot writes the same receiver-first challenge text that a player
        // challenge does.
        assertTrue(last("messages/" + bot + "_ZeeChallenge").startsWith(bot + ".ada."));
        until("no deal", 10000, () -> !chat.Played_Cards_ArrayList.isEmpty());
        assertEquals(5, chat.User_Cards_ArrayList.size());
        assertEquals(5, chat.Bia_Cards_ArrayList.size());
        until("never my turn", 15000, () -> chat.isMyTurnToPlay);
        // From here on a fixed hand: circle 10 and square 13 against the bot's square 10 and
        // triangle 3, on circle 7; a pick, request or market left by the first cards is cleared.
        chat.Played_Cards_ArrayList.add(0, 11);
        chat.User_Cards_ArrayList.clear();
        chat.User_Cards_ArrayList.addAll(Arrays.asList(13, 34));
        chat.Bia_Cards_ArrayList.clear();
        chat.Bia_Cards_ArrayList.addAll(Arrays.asList(32, 45));
        chat.a_pick_exits = chat.a_card_requested = chat.gen_market = false;
        // Redraws both hands and reruns the pile check, so the views and game state follow the
        // edited lists before the tap.
        chat.DISPLAY_USER_CARDS();
        chat.DISPLAY_BIA_CARDS();
        chat.PlayedDeck_CheckCard_Type_Number();
        // Slot 1 holds 13, circle 10, played on circle 7 by shape. The bot answers by number with
        // 32, square 10. Slot 1 then holds 34, square 13, which goes on square 10 as ada's last
        // card.
        chat.findViewById(R.id.user_slot1).performClick();
        until("my turn did not pass", 2000, () -> !chat.isMyTurnToPlay);
        until("the bot did not answer", 5000, () -> chat.isMyTurnToPlay);
        assertEquals(32, (int) chat.Played_Cards_ArrayList.get(0));
        chat.findViewById(R.id.user_slot1).performClick();
        Start.idle(1000);
        assertEquals("ada wins", text(dialog(), R.id.winner_text));
        // The win moves achievement from 0.0.0 to 1.0.0.
        assertEquals("1.0.0", read("users/ada/achievement"));
        assertNull("the status others read holds no password", read("status/ada/password"));
    }

    @Test
    public void challengingAPlayerSendsTheChallengeAndTheirAcceptDeals() {
        online("bea");
        ActivityController<? extends Activity> users = lobby("abe");
        tapRow(users.get(), "bea");
        Chat chat = chat(users).get();
        String challenge = last("messages/bea_ZeeChallenge");
        assertEquals(challenge, last("messages/ZeeChallenge_bea"));
        assertEquals("bea", entries("messages/bea_ZeeChallenge").get(0).get("user"));
        // Splitting on dots gives receiver, challenger, time and deck; the deck uses commas, so it
        // stays whole in part[3].
        String[] part = challenge.split("\\.");
        assertEquals(Arrays.asList("bea", "abe"), Arrays.asList(part[0], part[1]));
        // Accepts in the same shape the app's own accept takes, ending in .1111, as
        // aReceivedChallengeAcceptedRepliesAndDeals checks.
        send("bea", "abe", "abe.bea." + part[2] + "." + part[3] + ".1111");
        until("no deal", 10000, () -> !chat.Played_Cards_ArrayList.isEmpty());
        // Both sides deal from the challenge's deck: the challenger takes the first card.
        String[] cards = part[3].split(",");
        List<Integer> mine = new ArrayList<>(), theirs = new ArrayList<>();
        // Cards at indices 0, 2, 4, 6 and 8 go to the challenger abe, and 1, 3, 5, 7 and 9 go to
        // bea. Index 10 opens the pile.
        for (int i = 0; i < 10; i++) (i % 2 == 0 ? mine : theirs).add(Integer.parseInt(cards[i]));
        assertEquals(mine, chat.User_Cards_ArrayList);
        assertEquals(theirs, chat.Bia_Cards_ArrayList);
        assertEquals(Integer.parseInt(cards[10]), (int) chat.Played_Cards_ArrayList.get(0));
    }

    @Test
    public void aDeclinedChallengeSaysSoAndBackGoesToTheLobby() {
        online("bo");
        ActivityController<? extends Activity> users = lobby("al");
        tapRow(users.get(), "bo");
        ActivityController<Chat> chat = chat(users);
        String[] part = last("messages/bo_ZeeChallenge").split("\\.");
        // A reply ending in .0000 declines, the shape the app's own decline has in
        // aReceivedChallengeDeclinedRepliesAndReturnsToTheLobby.
        send("bo", "al", "al.bo." + part[2] + "." + part[3] + ".0000");
        Start.idle(6000);
        assertEquals("bo rejected your challenge, pls go back to players list.", chat.get().Waiting_For_PlayerText.getText().toString());
        assertTrue(chat.get().User_Cards_ArrayList.isEmpty());
        // Back from the waiting screen must lead to the lobby.
        chat.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Users.class, next(chat).get().getClass());
    }

    @Test
    public void aReceivedChallengeAcceptedRepliesAndDeals() {
        // The challenger dan is dealt 45, 44, 48, 11 and 12, and cy is dealt 50, 1, 13, 34 and 35.
        // Card 20 opens the pile.
        String deck = deck(45, 50, 44, 1, 48, 13, 11, 34, 12, 35, 20);
        Chat chat = challengedBy("dan", "cy", deck).get();
        dialog().findViewById(R.id.accept_challenge).performClick();
        Start.idle(2000);
        // The deck string holds only digits and commas, so it can sit in the regular expression as
        // it is.
        assertTrue(last("messages/dan_cy").matches("dan\\.cy\\.\\d+\\." + deck + "\\.1111"));
        assertEquals(last("messages/dan_cy"), last("messages/cy_dan"));
        assertEquals(Arrays.asList(50, 1, 13, 34, 35), chat.User_Cards_ArrayList);
        assertEquals(Arrays.asList(45, 44, 48, 11, 12), chat.Bia_Cards_ArrayList);
        assertEquals(20, (int) chat.Played_Cards_ArrayList.get(0));
        // The challenger moves first, so the turn text names dan.
        assertEquals("dan " + chat.getString(R.string.turn_text), chat.turn_instruction.getText().toString());
    }

    @Test
    public void aReceivedChallengeDeclinedRepliesAndReturnsToTheLobby() {
        // deck() lays out 1 to 54 in order; the cards do not matter when the challenge is
        // declined.
        ActivityController<Chat> chat = challengedBy("eve", "di", deck());
        dialog().findViewById(R.id.decline_challenge).performClick();
        ActivityController<? extends Activity> users = next(chat);
        assertEquals(Users.class, users.get().getClass());
        assertTrue(last("messages/eve_di").endsWith(".0000"));
    }

    @Test
    public void theBotsChallengeAcceptedDealsAndDeclinedReturnsToTheLobby() throws Exception {
        ActivityController<? extends Activity> users = lobby("flo");
        String bot = (String) ((Map<?, ?>) ((ListView) users.get().findViewById(R.id.usersList)).getAdapter().getItem(0)).get("listview_title");
        // The lobby's own one-in-six pick of the bot challenging, made here.
        java.lang.reflect.Method challenge = Users.class.getDeclaredMethod("BotToChallenge");
        challenge.setAccessible(true);
        challenge.invoke(users.get());
        ActivityController<Chat> chat = chat(users);
        assertEquals(bot + " " + chat.get().getString(R.string.accept_challenge_text), text(dialog(), R.id.challenge_info));
        dialog().findViewById(R.id.decline_challenge).performClick();
        users = next(chat);
        assertEquals(Users.class, users.get().getClass());
        // The second call is made on the lobby that the decline brought back.
        challenge.invoke(users.get());
        Chat game = chat(users).get();
        dialog().findViewById(R.id.accept_challenge).performClick();
        until("no deal", 10000, () -> !game.Played_Cards_ArrayList.isEmpty());
        assertEquals(5, game.User_Cards_ArrayList.size());
        assertEquals(5, game.Bia_Cards_ArrayList.size());
        assertEquals(bot, UserDetails.chatWith);
        assertTrue(game.playingwithBot);
    }

    @Test
    public void movesGoBothWaysAsMessages() {
        // dan holds triangle 13, triangle 2 (pick two), triangle 7, circle 7 and a Whot; I hold
        // triangle 10, a Whot, circle 10, square 13 and 14; triangle 3 opens; the market starts 2, 3, 5.
        Chat chat = challengedBy("dan", "cy", deck(53, 50, 44, 1, 48, 13, 11, 34, 4, 35, 45)).get();
        dialog().findViewById(R.id.accept_challenge).performClick();
        Start.idle(2000);
        // dan plays 53, triangle 13. His hand drops it, its face shows in the opponent slot, and
        // cy's app acknowledges with signcode dan.
        send("dan", "cy", "@007#,53");
        Start.idle(1000);
        assertEquals(Arrays.asList(44, 48, 11, 4), chat.Bia_Cards_ArrayList);
        assertEquals(53, (int) chat.Played_Cards_ArrayList.get(0));
        assertEquals(R.drawable.triangle_thirteen, face(chat.findViewById(R.id.double_opp1_slot1)));
        assertEquals("dan", entries("messages_acknowledgement/dan_cy").get(0).get("signcode"));
        assertTrue(chat.isMyTurnToPlay);

        // Slot 1 holds 50, triangle 10, which goes on triangle 13 by shape and is written to both
        // paths.
        chat.findViewById(R.id.user_slot1).performClick();
        Start.idle(1000);
        assertEquals("@007#,50", last("messages/cy_dan"));
        assertEquals("@007#,50", last("messages/dan_cy"));
        ack("dan", "cy");
        // dan answers with 44, triangle 2, so cy must pick two.
        send("dan", "cy", "@007#,44");
        Start.idle(1000);
        assertEquals(chat.getString(R.string.pick_two_text), chat.card_instruction.getText().toString());
        // The market gives 2 and then 3, each put at the front of the hand, giving [3, 2, 1, 13,
        // 34, 35] once 50 has been played. The turn then passes.
        chat.findViewById(R.id.market).performClick();
        Start.idle(2000);
        assertEquals("@008#,1000,dan", last("messages/cy_dan"));
        assertEquals(Arrays.asList(3, 2, 1, 13, 34, 35), chat.User_Cards_ArrayList);
        assertFalse(chat.isMyTurnToPlay);

        ack("dan", "cy");
        // dan draws next from the market: 5 goes to the front of his hand, giving [5, 48, 11, 4].
        send("dan", "cy", "@008#,1000,cy");
        Start.idle(1000);
        assertEquals(Arrays.asList(5, 48, 11, 4), chat.Bia_Cards_ArrayList);
        assertEquals("B205086", last("messages/cy_dan"));
        assertTrue(chat.isMyTurnToPlay);
        // Slot 1 now holds 3, a Whot, so a request for a shape follows.
        chat.findViewById(R.id.user_slot1).performClick();
        Start.idle(1000);
        chat.findViewById(R.id.request_circle_card).performClick();
        Start.idle(1000);
        assertEquals("@009#,3,100", last("messages/cy_dan"));

        ack("dan", "cy");
        // dan answers with his Whot 4, and the screen then asks for a triangle.
        send("dan", "cy", "@009#,4,500");
        Start.idle(1000);
        assertEquals(4, (int) chat.Played_Cards_ArrayList.get(0));
        assertEquals(chat.getString(R.string.play_triangle_text), chat.card_instruction.getText().toString());
        assertTrue(chat.isMyTurnToPlay);
    }

    @Test
    public void theScreensIconsAndPanelsRunTheirOwnHandlers() {
        online("lu");
        ActivityController<? extends Activity> users = lobby("mo");
        tapRow(users.get(), "lu");
        Chat chat = chat(users).get();
        // While waiting for lu: the menu's board, remove-ads, profile and sound controls.
        int board = chat.board_type;
        // board_type cycles through 1 to 5: 3 becomes 4, and 5 wraps to 1.
        chat.findViewById(R.id.changeboard).performClick();
        assertEquals(board % 5 + 1, chat.board_type);
        chat.findViewById(R.id.imageViewrads).performClick();
        Start.idle(100);
        assertEquals(1, chat.responceCode); // the billing stand-in's USER_CANCELED
        chat.findViewById(R.id.buttonsettings).performClick();
        chat.findViewById(R.id.profile).performClick();
        Dialog profile = dialog();
        // Tapping the i-th frame selects avatar i + 1 and opens a dialog, which is closed before
        // the next frame is tried.
        int[] frames = {R.id.user_avatar_container_profile, R.id.bia_avatar_container_profile, R.id.wa_avatar_container_profile, R.id.zo_avatar_container_profile};
        for (int i = 0; i < 4; i++) {
            profile.findViewById(frames[i]).performClick();
            assertEquals(i + 1, chat.avatar_selected);
            dialog().findViewById(R.id.avatar_dialog_exit).performClick();
        }
        profile.findViewById(R.id.profile_dialog_exit).performClick();
        chat.findViewById(R.id.sound).performClick();
        Dialog sound = dialog();
        sound.findViewById(R.id.image_checkbox_clap_status).performClick();
        sound.findViewById(R.id.image_checkbox_music_status).performClick();
        assertEquals(Arrays.asList(true, false, true, true), Arrays.asList(chat.sound_on, chat.clap_on, chat.music_on, chat.voice_on));
        sound.findViewById(R.id.image_checkbox_voice_status).performClick();
        assertEquals(Arrays.asList(true, false, true, false), Arrays.asList(chat.sound_on, chat.clap_on, chat.music_on, chat.voice_on));
        sound.findViewById(R.id.image_checkbox_sound_status).performClick();
        // Turning sound off also clears the three other switches.
        assertEquals(Arrays.asList(false, false, false, false), Arrays.asList(chat.sound_on, chat.clap_on, chat.music_on, chat.voice_on));
        sound.findViewById(R.id.sound_dialog_exit).performClick();
        // In the game: settings, sound and exit icons.
        String[] part = last("messages/lu_ZeeChallenge").split("\\.");
        send("lu", "mo", "mo.lu." + part[2] + "." + part[3] + ".1111");
        until("no deal", 10000, () -> !chat.Played_Cards_ArrayList.isEmpty());
        // Each pair is an icon and a view that the panel it opens must contain.
        int[][] icons = {{R.id.settings, R.id.rate_us}, {R.id.speaker, R.id.image_checkbox_sound_status}, {R.id.exit, R.id.exit_dialog_ok}};
        for (int[] icon : icons) {
            chat.findViewById(icon[0]).performClick();
            Dialog panel = dialog();
            assertNotNull(panel.findViewById(icon[1]));
            panel.dismiss();
            Start.idle(100);
        }
    }

    @Test
    public void noAcceptWithinTheWaitingTimeOffersTheWayBack() {
        online("gus");
        ActivityController<? extends Activity> users = lobby("gil");
        tapRow(users.get(), "gus");
        ActivityController<Chat> chat = chat(users);
        // A full minute with no reply brings the expiry dialog with its way back.
        Start.idle(60000);
        dialog().findViewById(R.id.expire_goback).performClick();
        assertEquals(Users.class, next(chat).get().getClass());
    }

    @Test
    public void noMoveWithinTheTurnTimeEndsTheGame() {
        // hal is marked as being on Chat against ian, so the opponent looks present and only the
        // turn timer can end the game.
        db().child("activity/hal/activity").setValue("Chat");
        db().child("activity/hal/opponent").setValue("ian");
        ActivityController<Chat> chat = challengedBy("hal", "ian", deck());
        dialog().findViewById(R.id.accept_challenge).performClick();
        Start.idle(2000);
        assertFalse(chat.get().isMyTurnToPlay);
        // hal moves first and never does, so after 70 s the unresponsive dialog shows and ian is
        // credited the win as 1.0.0.
        Start.idle(70000);
        dialog().findViewById(R.id.unresponsive_ok_action).performClick();
        assertEquals(Users.class, next(chat).get().getClass());
        assertEquals("1.0.0", read("users/ian/achievement"));
    }

    @Test
    public void theOpponentGoneShowsTheConnectionLoss() {
        db().child("activity/jo/activity").setValue("Chat");
        db().child("activity/jo/opponent").setValue("kim");
        ActivityController<Chat> chat = challengedBy("jo", "kim", deck());
        dialog().findViewById(R.id.accept_challenge).performClick();
        Start.idle(2000);
        // jo's app goes back to the lobby, which marks its activity so.
        db().child("activity/jo/activity").setValue("Users");
        db().child("activity/jo/opponent").setValue("");
        // 16 s lets the lobby mark on jo be noticed. The resulting dialog's message ends in
        // (E200), and kim is credited the win.
        Start.idle(16000);
        Dialog lost = dialog();
        assertTrue(text(lost, R.id.errorMessage).endsWith("(E200)"));
        lost.findViewById(R.id.connectionloss_dialog_ok).performClick();
        assertEquals(Users.class, next(chat).get().getClass());
        assertEquals("1.0.0", read("users/kim/achievement"));
    }

    @Test
    public void offlineOneNoticeShowsUntilTheConnectionIsBack() {
        ActivityController<? extends Activity> users = lobby("lu");
        tapRow(users.get(), ((Map<?, ?>) ((ListView) users.get().findViewById(R.id.usersList)).getAdapter().getItem(0)).get("listview_title").toString());
        Chat chat = chat(users).get();
        ConnectivityManager network = (ConnectivityManager) chat.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // A null active network reads as offline to the screen.
        shadowOf(network).setActiveNetworkInfo(null);
        Start.idle(16000);
        // Several checks pass while offline, yet only one notice is showing.
        assertEquals(1, notices());
        shadowOf(network).setActiveNetworkInfo(connected);
        Start.idle(6000);
        assertEquals(0, notices());
    }

    /** The internet_check dialogs showing now. */
    static long notices() {
        // distinct counts each dialog object once. Exit_button is what marks the internet_check
        // layout.
        return ShadowDialog.getShownDialogs().stream().distinct().filter(d -> d.isShowing() && d.findViewById(R.id.Exit_button) != null).count();
    }

    @Test
    public void theMenuDealsNothingWhileWaitingForThePlayer() {
        online("ola");
        ActivityController<? extends Activity> users = lobby("pat");
        tapRow(users.get(), "ola");
        Chat chat = chat(users).get();
        // All three menu buttons are tapped while still waiting for ola, and none of them may
        // deal.
        chat.findViewById(R.id.buttonplaygame).performClick();
        chat.findViewById(R.id.quick_play).performClick();
        chat.findViewById(R.id.tournament).performClick();
        Start.idle(3000);
        assertTrue(chat.User_Cards_ArrayList.isEmpty());
        assertTrue(chat.Waiting_For_PlayerText.getText().toString().startsWith("Waiting for player"));
    }
}

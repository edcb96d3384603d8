package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatStartTest {

    /** Users starts Chat this way when the bot challenges the player. */
    @Test
    public void botChallengeOpensTheAcceptDialog() {
        Start.launch();
        UserDetails.username = "tester";
        UserDetails.chatWith = "";
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Chat.class)
                .putExtra("botreceivechallenge_keyName", "bot_receive_challenge");
        Chat chat = Robolectric.buildActivity(Chat.class, intent).setup().get();
        Start.idle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.challenge_info)).getText().toString()
                .endsWith(chat.getString(R.string.accept_challenge_text)));
        assertEquals(Chat.class, chat.getClass());
    }
}

/*
 * Checks the rating dialog that appears on the second launch, and the remove-ads button on the
 * menu. secondStart launches one activity and tears it down, so the next Game.start counts as a
 * second start. A low rating is expected to save the written feedback and to come back through the
 * in-game settings. A high rating is expected to open the store page and stop the prompt for good.
 * Tapping remove ads is expected to change nothing, either in the view or in the stored flag.
 */
package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static store.imastudio.whotnaija.Game.dialogText;
import static store.imastudio.whotnaija.Game.shown;
import static store.imastudio.whotnaija.Game.shows;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10-11: rating the app, removing ads. */
@RunWith(RobolectricTestRunner.class)
public class RateAndAdsTest {

    /** Starts the program, closes it and starts it again: the rating dialog is offered. */
    private static MainActivity secondStart() {
        Start.launch().pause().stop().destroy();
        // The first launch must leave no dialog at all, so the dialog checked next can only come
        // from the second start.
        assertNull(ShadowDialog.getLatestDialog()); // not on the first start
        MainActivity a = Game.start();
        assertTrue(Game.dialog().isShowing());
        // The feedback box is hidden until a star is chosen.
        assertFalse(shown(Game.dialog().findViewById(R.id.editText)));
        return a;
    }

    @Test
    public void lowRatingKeepsTheFeedbackAndIsShownAgain() {
        MainActivity a = secondStart();
        Dialog rate = Game.dialog();
        // Tapping star two fills stars one and two and leaves star three empty, and that choice is
        // what reveals the feedback box.
        Game.tapDialog(R.id.imageButton2, 50);
        assertTrue(shows((ImageView) rate.findViewById(R.id.imageButton2), R.drawable.ratestar_two));
        assertTrue(shows((ImageView) rate.findViewById(R.id.imageButton3), R.drawable.rate_star));
        EditText feedback = rate.findViewById(R.id.editText);
        assertTrue(shown(feedback));
        feedback.setText("More cards please");
        Game.tapDialog(R.id.button10, 50);
        assertFalse(rate.isShowing());
        assertEquals("Thanks for your review", ShadowToast.getTextOfLatestToast());
        assertEquals("More cards please", RuntimeEnvironment.getApplication()
                .getSharedPreferences("RatePrefs", Context.MODE_PRIVATE).getString("", ""));

        // Rate us is reached from the in-game settings dialog, so a quick game is started first.
        Game.tap(a, R.id.buttonplaygame, 100);
        Game.tap(a, R.id.quick_play, 1000);
        Game.tap(a, R.id.settings, 100);
        Game.tapDialog(R.id.rate_us, 100);
        Dialog again = Game.dialog();
        assertEquals("More cards please", dialogText(R.id.textView6));
        assertTrue(shown(again.findViewById(R.id.editText))); // the two stars chosen before
        assertTrue(shows((ImageView) again.findViewById(R.id.imageButton2), R.drawable.ratestar_two));
    }

    @Test
    public void highRatingOpensTheStorePageAndIsNotAskedAgain() {
        MainActivity a = secondStart();
        Game.tapDialog(R.id.imageButton5, 50);
        assertFalse(Game.dialog().isShowing());
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=store.imastudio.whotnaija", store.getDataString());
        Dialog rate = Game.dialog();
        a.finish();
        Game.start();
        // The dialog captured before finish is still the latest one, which proves the restart
        // showed no new rating prompt.
        assertEquals(rate, Game.dialog()); // no new rating dialog
    }

    @Test
    public void removeAdsStaysUnpaid() {
        MainActivity a = Game.start();
        Game.tap(a, R.id.imageViewrads, 500);
        assertTrue(shown(a.findViewById(R.id.imageViewrads)));
        // The field, the saved removeads flag and the button after a restart are each checked, so
        // the tap must leave every one of them unchanged.
        assertFalse(a.Remove_Ads);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .getBoolean("removeads", false));
        a.finish();
        assertTrue(shown(Game.start().findViewById(R.id.imageViewrads)));
    }
}

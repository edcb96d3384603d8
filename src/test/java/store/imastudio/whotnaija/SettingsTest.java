/*
 * Exercises the menu and in-game settings: board backgrounds, the card and advance configuration
 * dialogs, sound switches, profile, how-to-play, exit and shuffle. Most tests open a dialog with
 * Game.tap or Game.tapDialog and change one control. They then read the named SharedPreferences
 * file the activity writes. A later Game.start or Game.deal shows that the choice took effect in a
 * new game.
 */
package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static store.imastudio.whotnaija.Game.dialogText;
import static store.imastudio.whotnaija.Game.list;
import static store.imastudio.whotnaija.Game.same;
import static store.imastudio.whotnaija.Game.shown;
import static store.imastudio.whotnaija.Game.shows;
import static store.imastudio.whotnaija.Game.text;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Reads a preferences file by name through the application context, so checks do not depend on
     * any live activity.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void changeBoardCyclesFiveBackgroundsAndKeepsTheChoice() {
        MainActivity a = Game.start();
        View board = a.findViewById(R.id.bkg);
        assertTrue(same(board.getBackground(), R.drawable.smoothboard));
        // Six taps over five backgrounds: the fifth tap returns to smoothboard and the sixth
        // reaches smoothdarkboard again, proving the cycle wraps.
        for (int b : new int[]{R.drawable.smoothdarkboard, R.drawable.brownboard, R.drawable.darkbrown,
                R.drawable.lightboard, R.drawable.smoothboard, R.drawable.smoothdarkboard}) {
            Game.tap(a, R.id.changeboard, 50);
            assertTrue(same(board.getBackground(), b));
        }
        a.finish();
        MainActivity later = Game.start();
        // A new start must show smoothdarkboard, the background left by the sixth tap.
        assertTrue(same(later.findViewById(R.id.bkg).getBackground(), R.drawable.smoothdarkboard));
    }

    @Test
    public void cardConfigurationRefusesANumberInUseAndLoadsDefaults() {
        MainActivity a = Game.start();
        Game.tap(a, R.id.buttonsettings, 100);
        assertTrue(a.findViewById(R.id.configuration).isShown());
        Game.tap(a, R.id.configuration, 100);
        Dialog config = Game.dialog();
        Spinner pickTwo = config.findViewById(R.id.spinner1);
        assertEquals(2, pickTwo.getSelectedItem());
        // Spinner positions are one below the numbers they show: position 4 is 5, position 5 is 6.
        pickTwo.setSelection(4); // 5 is pick three's number
        Game.run(100);
        // Choosing a number already in use opens a separate notice and puts the spinner back on 2.
        assertNotNull(Game.dialog().findViewById(R.id.no_in_use_exit));
        assertEquals(2, pickTwo.getSelectedItem());
        Game.tapDialog(R.id.no_in_use_exit, 50);
        pickTwo.setSelection(5); // 6 is free
        Game.run(100);
        // The number and the on/off option are stored in two different files, and the button label
        // switches to No.
        config.findViewById(R.id.yes1).performClick(); // pick two: off
        SharedPreferences numbers = prefs("Card_Configure_Panel_PanelPrefs");
        SharedPreferences options = prefs("Card_Configure_Panel_Int_PanelPrefs");
        assertEquals(6, numbers.getInt("pick_two_configuration_number_name_key", 0));
        assertFalse(options.getBoolean("pick_two_configuration_option_name_key", true));
        assertEquals("No", ((android.widget.TextView) config.findViewById(R.id.yes1)).getText().toString());

        // Load default resets both the spinners and the stored values: pick two back to 2 and on,
        // spinner5 back to 8.
        config.findViewById(R.id.load_default).performClick();
        Game.run(100);
        assertEquals(2, pickTwo.getSelectedItem());
        assertEquals(8, ((Spinner) config.findViewById(R.id.spinner5)).getSelectedItem());
        assertEquals(2, numbers.getInt("pick_two_configuration_number_name_key", 0));
        assertTrue(options.getBoolean("pick_two_configuration_option_name_key", false));
        assertEquals("Yes", ((android.widget.TextView) config.findViewById(R.id.yes1)).getText().toString());
    }

    @Test
    public void advanceConfigurationIsKeptAndTakesEffect() {
        MainActivity a = Game.start();
        Game.tap(a, R.id.buttonsettings, 100);
        Game.tap(a, R.id.configuration, 100);
        Game.tapDialog(R.id.advance, 100);
        assertEquals("No", dialogText(R.id.advance_yes1));
        assertEquals("5", dialogText(R.id.advance_yes5));
        Game.tapDialog(R.id.advance_yes1, 50); // auto pick: yes
        // The share limit wraps: from 5 one tap gives 1, and a second tap gives 2.
        Game.tapDialog(R.id.advance_yes5, 50); // share limit 5 -> 1
        Game.tapDialog(R.id.advance_yes5, 50); // -> 2
        assertEquals("Yes", dialogText(R.id.advance_yes1));
        assertEquals("2", dialogText(R.id.advance_yes5));
        Game.tapDialog(R.id.advance_back, 50);
        SharedPreferences advance = prefs("Advance_Card_Configure_Panel_PanelPrefs");
        assertTrue(advance.getBoolean("allow_auto_pick_cards_advance_configuration_option_name_key", false));
        assertEquals(2, advance.getInt("card_share_limit_advanceconfiguration_option_name_key", 0));

        // With the share limit at 2, each player is dealt two cards and the market shows 49.
        Game.deal(a, R.id.quick_play, new int[][]{{22, 31}, {9, 20}}, Game.PILE, 34);
        assertEquals(2, a.User_Cards_ArrayList.size());
        assertEquals("49", text(a, R.id.market_countView));
        Game.run(800); // Bia draws
        Game.tap(a, R.id.market, 100); // and so do you
        // Index 0 makes circle 2 Bia's next play; with auto pick on, the two penalty cards are
        // drawn without a tap. Worked: 2 dealt, plus 1 from the market, plus 2 = 5.
        a.Bia_Cards_ArrayList.add(0, 7); // Bia's circle 2 makes you pick two: it is done for you
        Game.run(2000);
        assertEquals(5, a.User_Cards_ArrayList.size());
    }

    @Test
    public void soundCheckboxesToggleAndAreKept() {
        MainActivity a = Game.start();
        Game.tap(a, R.id.buttonsettings, 100);
        Game.tap(a, R.id.sound, 100);
        Dialog sound = Game.dialog();
        ImageView all = sound.findViewById(R.id.image_checkbox_sound_status);
        ImageView clap = sound.findViewById(R.id.image_checkbox_clap_status);
        ImageView music = sound.findViewById(R.id.image_checkbox_music_status);
        ImageView voice = sound.findViewById(R.id.image_checkbox_voice_status);
        // The defaults are all sound, clap and voice on, and music off.
        assertTrue(shows(all, R.drawable.checkbox_on) && shows(clap, R.drawable.checkbox_on)
                && shows(music, R.drawable.checkbox_off) && shows(voice, R.drawable.checkbox_on));
        clap.performClick();
        music.performClick();
        voice.performClick();
        assertTrue(shows(clap, R.drawable.checkbox_off) && shows(music, R.drawable.checkbox_on) && shows(voice, R.drawable.checkbox_off));
        SharedPreferences saved = prefs("Sound_PanelPrefs");
        // Each default passed to getBoolean is the opposite of the expected value, so a key that
        // was never written fails the check.
        assertEquals(list(1, 0, 1, 0), list(saved.getBoolean("sound_name_key", false) ? 1 : 0, saved.getBoolean("clap_name_key", true) ? 1 : 0,
                saved.getBoolean("music_name_key", false) ? 1 : 0, saved.getBoolean("voice_name_key", true) ? 1 : 0));
        // Turning all sound off also clears music, on screen and in the file, and the board's
        // speaker switches to volumeoff.
        all.performClick(); // all sound off
        assertEquals("All sound is off", dialogText(R.id.checkbox_off_text));
        assertTrue(shows(music, R.drawable.checkbox_off));
        assertFalse(saved.getBoolean("sound_name_key", true));
        assertFalse(saved.getBoolean("music_name_key", true));
        Game.tapDialog(R.id.sound_dialog_exit, 50);
        assertTrue(shows((ImageView) a.findViewById(R.id.speaker), R.drawable.volumeoff));

        Game.tap(a, R.id.sound, 100); // opened again: as saved
        assertTrue(shows((ImageView) Game.dialog().findViewById(R.id.image_checkbox_sound_status), R.drawable.checkbox_off));
        // Turning voice on while all sound is off switches all sound back on.
        Game.tapDialog(R.id.image_checkbox_voice_status, 50); // voice on brings sound back on
        assertTrue(shows((ImageView) Game.dialog().findViewById(R.id.image_checkbox_sound_status), R.drawable.checkbox_on));
        assertTrue(saved.getBoolean("sound_name_key", false));
        Game.tapDialog(R.id.sound_dialog_exit, 50);
        assertTrue(shows((ImageView) a.findViewById(R.id.speaker), R.drawable.volumeon));
    }

    @Test
    public void profileNameVoiceAndAvatarsReachTheGame() {
        MainActivity a = Game.start();
        Game.tap(a, R.id.buttonsettings, 100);
        Game.tap(a, R.id.profile, 100);
        Dialog profile = Game.dialog();
        EditText name = profile.findViewById(R.id.editTextUserName);
        assertEquals("Me", name.getText().toString());
        name.setText("Ada");
        // The done action commits the typed name, which then shows in the profile title and later
        // on the game board.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Ada", ((android.widget.TextView) profile.findViewById(R.id.user_player_name_profile)).getText().toString());
        // The two voice boxes exclude each other: female on stores male_voice_key false, and male
        // on sets it true and clears the female box.
        profile.findViewById(R.id.image_checkbox_female_voice).performClick();
        assertTrue(shows((ImageView) profile.findViewById(R.id.image_checkbox_female_voice), R.drawable.checkbox_on));
        assertFalse(prefs("MaleVoice_ProfilePrefs").getBoolean("male_voice_key", true));
        profile.findViewById(R.id.image_checkbox_male_voice).performClick();
        assertTrue(prefs("MaleVoice_ProfilePrefs").getBoolean("male_voice_key", false));
        assertTrue(shows((ImageView) profile.findViewById(R.id.image_checkbox_female_voice), R.drawable.checkbox_off));
        // Bia's profile slot opens an avatar picker; the chosen zo_male later appears on
        // opp1_avatar, Bia's seat in the game.
        profile.findViewById(R.id.bia_avatar_container_profile).performClick();
        Game.tapDialog(R.id.zo_male_avatar_avatar, 50);
        assertTrue(shows((ImageView) profile.findViewById(R.id.bia_avatar_profile), R.drawable.zo_male));
        profile.findViewById(R.id.profile_dialog_exit).performClick();

        Game.deal(a, R.id.quick_play, new int[][]{Game.BIA, {9, 20, 29, 11, 45}}, Game.PILE, 34);
        assertEquals("Ada", text(a, R.id.user_player_name));
        assertTrue(shows((ImageView) a.findViewById(R.id.opp1_avatar), R.drawable.zo_male));
    }

    @Test
    public void howToPlayOpensAndCloses() {
        MainActivity a = Game.start();
        Game.tap(a, R.id.buttonhow, 100);
        Dialog how = Game.dialog();
        assertTrue(how.isShowing());
        assertTrue(how.findViewById(R.id.svtext).isShown());
        assertEquals(a.getString(R.string.whot_rules), dialogText(R.id.svtext));
        Game.tapDialog(R.id.settings_dialog_exit, 50);
        assertFalse(how.isShowing());
    }

    @Test
    public void inGameSettingsAndExitBackToTheMenu() {
        MainActivity a = Game.quick(9, 20, 29, 11, 45);
        Game.tap(a, R.id.settings, 100);
        // More apps starts a view intent for a store search page.
        Game.tapDialog(R.id.more_apps, 50);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals("https://play.google.com/store/search?q=pub:SampleGames", store.getDataString());
        Game.tap(a, R.id.settings, 100);
        Game.tapDialog(R.id.exit_game, 100);
        // Answering no leaves the game running with the hand untouched.
        Game.tapDialog(R.id.exit_dialog_no, 100);
        assertTrue(a.findViewById(R.id.gameplay_view).isShown());
        assertEquals(5, a.User_Cards_ArrayList.size());

        Game.tap(a, R.id.exit, 100);
        Game.tapDialog(R.id.exit_dialog_ok, 100);
        assertFalse(a.findViewById(R.id.gameplay_view).isShown());
        assertTrue(a.findViewById(R.id.buttonplaygame).isShown());
        // A second quick game after exiting is dealt with the same counts as the first.
        Game.deal(a, R.id.quick_play, new int[][]{Game.BIA, {9, 20, 29, 11, 45}}, Game.PILE); // as the first did
        assertEquals(5, a.User_Cards_ArrayList.size());
        assertEquals(5, a.Bia_Cards_ArrayList.size());
        assertEquals("43", text(a, R.id.market_countView));
    }

    @Test
    public void shuffleKeepsYourCardsAndRedrawsThem() {
        MainActivity a = Game.quick(9, 20, 29, 11, 45);
        Game.tap(a, R.id.shuffle, 50);
        java.util.List<Integer> hand = new java.util.ArrayList<>(a.User_Cards_ArrayList);
        // Sorting restores the dealt order, so the shuffle changed the order only, never the
        // cards.
        java.util.Collections.sort(hand);
        assertEquals(list(9, 11, 20, 29, 45), hand);
        int[] slots = {R.id.user_slot1, R.id.user_slot2, R.id.user_slot3, R.id.user_slot4, R.id.user_slot5};
        for (int i = 0; i < 5; i++) {
            // Cards_Images starts at index 0 while card numbers start at 1, so card 9 uses entry
            // 8.
            assertTrue(shows((ImageView) a.findViewById(slots[i]), a.Cards_Images.get(a.User_Cards_ArrayList.get(i) - 1)));
            assertTrue(shown(a.findViewById(slots[i])));
        }
    }
}

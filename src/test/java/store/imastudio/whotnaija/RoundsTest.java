/*
 * Covers the end of a hand: the winner panel, the card count after a tournament round, who is
 * eliminated, and how the next round is dealt. Each test builds a game through Game.quick or
 * Game.tournament. It then cuts the hand lists on MainActivity directly, so that a single tap ends
 * the hand. Game.arrange fixes the next deal, so hand sizes and the market count can be checked
 * exactly. loseARound is shared by both elimination tests and leaves the elimination panel open
 * for them to answer.
 */
package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static store.imastudio.whotnaija.Game.dialogText;
import static store.imastudio.whotnaija.Game.list;
import static store.imastudio.whotnaija.Game.shown;
import static store.imastudio.whotnaija.Game.text;

import android.app.Dialog;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7-8: the winner panel, counting cards, the tournament's rounds and eliminations. */
@RunWith(RobolectricTestRunner.class)
public class RoundsTest {

    @Test
    public void quickPlayWinnerPanelThenANewGame() {
        MainActivity a = Game.quick(9, 20, 29, 11, 45);
        // Removing positions 1 to 4 leaves only the card at position 0, so tapping slot 1 plays
        // the last card and ends the hand.
        a.User_Cards_ArrayList.subList(1, 5).clear();
        Game.tap(a, R.id.user_slot1, 500); // your last card, circle 4
        Dialog winner = Game.dialog();
        assertTrue(winner.isShowing());
        assertEquals("Me wins", dialogText(R.id.winner_text));
        assertEquals("Play game", dialogText(R.id.count_cards));
        // The panel's new-game button starts hidden and is expected to appear only after the wait
        // below.
        assertFalse(shown(winner.findViewById(R.id.count_cards)));
        Game.run(8000);
        assertTrue(shown(winner.findViewById(R.id.count_cards)));
        // The top played card and Bia's first six cards must be unchanged, which proves she
        // neither drew nor played while the panel was up.
        assertEquals(list(9, 34, 22, 31, 41, 48, 25), list(a.Played_Cards_ArrayList.get(0), a.Bia_Cards_ArrayList.get(0),
                a.Bia_Cards_ArrayList.get(1), a.Bia_Cards_ArrayList.get(2), a.Bia_Cards_ArrayList.get(3),
                a.Bia_Cards_ArrayList.get(4), a.Bia_Cards_ArrayList.get(5))); // Bia did not move meanwhile

        winner.findViewById(R.id.count_cards).performClick();
        // Arranged straight after the click, so the new deal is Bia's cards, then the user's five,
        // then the pile card.
        Game.arrange(a, new int[][]{Game.BIA, {9, 20, 29, 11, 45}}, Game.PILE);
        assertFalse(winner.isShowing());
        assertEquals(5, a.User_Cards_ArrayList.size());
        assertEquals(5, a.Bia_Cards_ArrayList.size());
        assertEquals(1, a.Played_Cards_ArrayList.size());
        assertEquals("43", text(a, R.id.market_countView));
    }

    @Test
    public void checkingUpOnAPickTwoStillMakesBiaDrawTwo() {
        MainActivity a = Game.quick(7, 20, 29, 11, 45);
        a.User_Cards_ArrayList.subList(1, 5).clear();
        Game.tap(a, R.id.user_slot1, 1500); // circle 2, your last card
        assertEquals("Me wins", dialogText(R.id.winner_text));
        // Eight cards show the pick two was served to Bia even though the card also ended the
        // hand.
        assertEquals(8, a.Bia_Cards_ArrayList.size());
    }

    @Test
    public void aSpecialCardWhoseWinSettingIsOffCannotCheckUp() {
        MainActivity a = Game.start();
        Game.tap(a, R.id.buttonsettings, 100);
        Game.tap(a, R.id.configuration, 100);
        Game.tapDialog(R.id.win_yes1, 50); // finishing on pick two: no
        Game.tapDialog(R.id.card_configure_dialog_exit, 50);
        // The configuration dialog is captured so that a winner panel would show up as a different
        // Game.dialog().
        Dialog config = Game.dialog();
        // Passing the same activity keeps the setting just changed.
        Game.quick(a, Game.BIA, 7, 20, 29, 11, 45);
        a.User_Cards_ArrayList.subList(1, 5).clear();
        Game.tap(a, R.id.user_slot1, 100);
        assertEquals("You may not finish on a special card", text(a, R.id.custom_toast));
        Game.run(1500); // the pick two still holds for Bia
        assertEquals(config, Game.dialog()); // no winner panel
        assertEquals(8, a.Bia_Cards_ArrayList.size());
        assertEquals("Your Turn", text(a, R.id.turn_instruction));
        Game.tap(a, R.id.market, 100); // with no card left you draw
        // The pick two was played but the win refused, leaving the hand empty; drawing from the
        // market brings it to one card.
        assertEquals(1, a.User_Cards_ArrayList.size());
    }

    @Test
    public void tournamentRoundCountsCardsAndTheLoserIsOut() {
        // The second array is Wa's hand, as the next round's arrangement shows: you, then Wa, then
        // Zo.
        MainActivity a = Game.tournament(new int[]{9, 6, 11, 12, 14}, new int[]{24, 46, 39, 16, 19});
        a.User_Cards_ArrayList.subList(1, 5).clear();
        a.Bia_Cards_ArrayList.clear();
        // Worked count: 14 plus star 5 doubled gives 14 + 10 = 24, the value expected in Bia's
        // count view.
        a.Bia_Cards_ArrayList.addAll(list(17, 40)); // 14 + star 5 counted double
        a.Zo_Cards_ArrayList.clear();
        a.Zo_Cards_ArrayList.add(38); // star 3: 6
        a.Wa_Cards_ArrayList.clear();
        a.Wa_Cards_ArrayList.add(1); // whot: 20
        Game.tap(a, R.id.user_slot1, 500);
        assertEquals("Me wins", dialogText(R.id.winner_text));
        assertEquals("Count cards", dialogText(R.id.count_cards));

        // Bia's 24 is the highest of 24, 6 and 20, so she loses the round and round_losser becomes
        // 1.
        Game.tapDialog(R.id.count_cards, 15000);
        assertEquals("24", text(a, R.id.opp1_countView));
        assertEquals("6", text(a, R.id.opp2_card_countView));
        assertEquals("20", text(a, R.id.opp3_card_countView));
        Dialog podium = Game.dialog();
        assertEquals("Me wins", dialogText(R.id.winner_text));
        // Wa and Zo take the first two podium places; the fourth container, holding Bia's avatar,
        // is made visible for the loser.
        assertTrue(Game.same(((ImageView) podium.findViewById(R.id.round_end_avatar1)).getDrawable(), R.drawable.wa_male));
        assertTrue(Game.same(((ImageView) podium.findViewById(R.id.round_end_avatar2)).getDrawable(), R.drawable.zo_male));
        assertTrue(Game.same(((ImageView) podium.findViewById(R.id.round_end_avatar4)).getDrawable(), R.drawable.bia_female));
        assertTrue(shown(podium.findViewById(R.id.round_end_avatar_container4)));
        assertEquals(1, a.round_losser); // Bia

        Game.run(8000);
        podium.findViewById(R.id.play_again).performClick(); // you won: you deal, then Wa, then Zo
        // With Bia out, only three hands are dealt: yours first as the winner, then Wa's, then
        // Zo's.
        Game.arrange(a, new int[][]{{9, 6, 11, 12, 14}, {24, 46, 39, 16, 19}, Game.ZO}, Game.PILE);
        assertFalse(podium.isShowing());
        assertFalse(shown(a.findViewById(R.id.opp1_avatar_container)));
        assertTrue(shown(a.findViewById(R.id.double_opp1_avatar_container)));
        // Bia's number 1 is gone from the turn order, and her avatar container is replaced by the
        // double one.
        assertEquals(list(2, 3, 4), a.Turn_To_Play);
        assertEquals(0, a.Bia_Cards_ArrayList.size());
        assertEquals(5, a.Zo_Cards_ArrayList.size());
        assertEquals(5, a.User_Cards_ArrayList.size());
        assertEquals("38", text(a, R.id.market_countView));
        assertEquals("Your Turn", text(a, R.id.turn_instruction)); // the winner deals and starts
        assertEquals("Rounds played:1", text(a, R.id.rounds_played));
        assertEquals("Rounds won:1", text(a, R.id.rounds_won));
    }

    /** Bia checks up; your cards count highest, so you lose the round. */
    private static MainActivity loseARound() {
        // Your hand drops to four cards below, so its total is the highest when Bia checks up.
        MainActivity a = Game.tournament(new int[]{9, 17, 35, 26, 12}, new int[]{40, 46, 39, 16, 19});
        a.User_Cards_ArrayList.remove(4);
        a.Bia_Cards_ArrayList.clear();
        // Bia keeps only triangle 4, which matches your circle 4 by number and ends her hand.
        a.Bia_Cards_ArrayList.add(46); // triangle 4
        a.Wa_Cards_ArrayList.subList(1, 5).clear(); // star 5: no match, Wa draws
        a.Zo_Cards_ArrayList.subList(1, 6).clear();
        Game.tap(a, R.id.user_slot1, 1500); // circle 4
        assertEquals("Bia wins", dialogText(R.id.winner_text));
        Game.tapDialog(R.id.count_cards, 15000);
        // round_losser 3 is you; watching removes 3 from Turn_To_Play, as the next test shows.
        assertEquals(3, a.round_losser);
        assertTrue(Game.dialog().isShowing());
        assertEquals("Watch", dialogText(R.id.elim_yes));
        return a;
    }

    @Test
    public void losingARoundOpensTheEliminationPanelWatchGoesOnWithoutYou() {
        MainActivity a = loseARound();
        Game.tapDialog(R.id.elim_yes, 1000);
        // You are number 3, so the order keeps 1, 2 and 4; your hand stays empty while Wa is dealt
        // five.
        assertEquals(list(1, 2, 4), a.Turn_To_Play);
        assertFalse(shown(a.findViewById(R.id.user_avatar_container)));
        assertTrue(shown(a.findViewById(R.id.double_user_avatar_container)));
        assertEquals(0, a.User_Cards_ArrayList.size());
        assertEquals(5, a.Wa_Cards_ArrayList.size());
    }

    @Test
    public void afterALossRestartBringsAllFourBack() {
        MainActivity a = loseARound();
        Game.tapDialog(R.id.elim_no, 1000);
        // Restart puts all four players back in the turn order with a fresh five-card hand each,
        // and the market shows 33.
        assertEquals(list(1, 2, 3, 4), a.Turn_To_Play);
        assertTrue(shown(a.findViewById(R.id.user_avatar_container)));
        assertFalse(shown(a.findViewById(R.id.double_user_avatar_container)));
        assertEquals(5, a.User_Cards_ArrayList.size());
        assertEquals("33", text(a, R.id.market_countView));
    }
}

/*
 * Checks how special cards change play: whot asking for a shape, pick two and pick three,
 * defending with a two, and suspension, hold on and general market in four-player tournaments. One
 * test first changes the card numbers in the configuration dialog, then reuses the activity for
 * the deal. Tests fix Bia's next play by inserting a card at the front of her hand.
 * Played_Cards_ArrayList is read newest first, with the starting pile card last.
 */
package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static store.imastudio.whotnaija.Game.list;
import static store.imastudio.whotnaija.Game.text;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4-6: whot cards, the special cards with their configured numbers, the bots' turns. */
@RunWith(RobolectricTestRunner.class)
public class SpecialCardsTest {

    @Test
    public void whotCardsAskForAShape() {
        MainActivity a = Game.quick(1, 9, 20, 29, 11);
        Game.tap(a, R.id.user_slot1, 300); // whot
        // A whot opens the shape request, and the turn stays yours until a shape is chosen.
        assertTrue(a.findViewById(R.id.request).isShown());
        assertEquals("Your Turn", text(a, R.id.turn_instruction));
        Game.tap(a, R.id.request_star_card, 100);
        assertEquals("Play star", text(a, R.id.card_instruction));
        assertEquals("Bia Turn", text(a, R.id.turn_instruction));
        Game.run(800); // Bia plays her first star
        // Newest first: Bia's star 41, then your whot 1, then the starting pile card.
        assertEquals(list(41, 1, Game.PILE), a.Played_Cards_ArrayList);
        assertEquals("Your Turn", text(a, R.id.turn_instruction));

        Game.tap(a, R.id.market, 100);
        // Inserting at index 0 makes card 2 the next one Bia plays.
        a.Bia_Cards_ArrayList.add(0, 2); // Bia's next card is a whot, then her square 13
        Game.run(800);
        assertEquals(2, (int) a.Played_Cards_ArrayList.get(0));
        assertEquals("Play square", text(a, R.id.card_instruction));
        Game.tap(a, R.id.user_slot2, 100); // circle 4
        // A non-matching card is refused with a toast and the turn does not pass.
        assertEquals("Play the requested card: square", text(a, R.id.custom_toast));
        Game.tap(a, R.id.user_slot4, 100); // square 3
        assertEquals(29, (int) a.Played_Cards_ArrayList.get(0));
        assertEquals("Bia Turn", text(a, R.id.turn_instruction));
    }

    @Test
    public void pickThreeMakesBiaDrawThree() {
        MainActivity a = Game.quick(10, 9, 20, 29, 11);
        Game.tap(a, R.id.user_slot1, 100); // circle 5
        assertEquals("Pick three", text(a, R.id.card_instruction));
        Game.run(2000);
        // Nine Bia cards and a market of 39 reflect the three cards drawn.
        assertEquals(9, a.Bia_Cards_ArrayList.size());
        assertEquals("39", text(a, R.id.market_countView));
        // Only your card sits on the pile, so Bia played nothing after drawing.
        assertEquals(list(10, Game.PILE), a.Played_Cards_ArrayList);
        assertEquals("Your Turn", text(a, R.id.turn_instruction));
    }

    @Test
    public void pickTwoOnYouRefusesOtherCardsUntilYouDrawTwo() {
        MainActivity a = Game.quick(9, 20, 29, 11, 45);
        Game.tap(a, R.id.market, 100);
        a.Bia_Cards_ArrayList.add(0, 7); // circle 2
        Game.run(800);
        assertEquals("Pick two", text(a, R.id.card_instruction));
        assertEquals("Your Turn", text(a, R.id.turn_instruction));
        Game.tap(a, R.id.user_slot2, 100); // circle 4
        assertEquals("Pick from the market or defend", text(a, R.id.custom_toast));
        // Worked: 5 dealt plus 1 from the first market tap gives 6; the refused card leaves it at
        // 6, and drawing two makes 8.
        assertEquals(6, a.User_Cards_ArrayList.size());
        Game.tap(a, R.id.market, 1200);
        assertEquals(8, a.User_Cards_ArrayList.size());
        assertEquals(7, a.Bia_Cards_ArrayList.size()); // then Bia, with nothing to match, drew one
        assertEquals("Your Turn", text(a, R.id.turn_instruction));
    }

    @Test
    public void pickTwoIsDefendedWithATwo() {
        MainActivity a = Game.quick(Game.start(), new int[]{22, 31, 41, 19, 25}, 7, 9, 20, 29, 11);
        Game.tap(a, R.id.user_slot1, 100); // circle 2
        Game.run(800); // Bia answers with cross 2
        assertEquals(list(19, 7, Game.PILE), a.Played_Cards_ArrayList);
        assertEquals(5, a.Bia_Cards_ArrayList.size());
        assertEquals("Defended", text(a, R.id.card_instruction));
        assertEquals("Your Turn", text(a, R.id.turn_instruction));
        Game.tap(a, R.id.user_slot2, 100); // cross 3 is a match: nothing to draw
        assertEquals(20, (int) a.Played_Cards_ArrayList.get(0));
        // Two cards played from five leave three.
        assertEquals(3, a.User_Cards_ArrayList.size());
    }

    @Test
    public void configuredNumbersDecideTheSpecialCards() {
        MainActivity a = Game.start();
        Game.tap(a, R.id.buttonsettings, 100);
        Game.tap(a, R.id.configuration, 100);
        ((Spinner) Game.dialog().findViewById(R.id.spinner1)).setSelection(2); // pick two: 3
        Game.run(100);
        Game.tapDialog(R.id.defend_yes1, 100); // defending a pick two: no
        Game.tapDialog(R.id.card_configure_dialog_exit, 100);
        Game.quick(a, new int[]{22, 29, 41, 48, 25}, 8, 7, 20, 9, 11);
        Game.tap(a, R.id.user_slot1, 100); // circle 3 is now pick two
        assertEquals("Pick two", text(a, R.id.card_instruction));
        Game.run(1500); // Bia's square 3 may not answer it: she draws two
        assertEquals(8, a.Bia_Cards_ArrayList.size());
        // The two cards Bia drew include her square 3, which she could not play in defence.
        assertTrue(a.Bia_Cards_ArrayList.contains(29));
        Game.tap(a, R.id.user_slot1, 100); // circle 2 is a plain card now
        assertEquals("", text(a, R.id.card_instruction));
        Game.run(800);
        // Circle 2 now carries no penalty, and Bia goes from 8 to 9 cards.
        assertEquals(9, a.Bia_Cards_ArrayList.size());
    }

    @Test
    public void suspensionAndHoldOnInATournament() {
        MainActivity a = Game.tournament(new int[]{12, 6, 9, 11, 14}, new int[]{24, 46, 39, 16, 19});
        Game.tap(a, R.id.user_slot1, 300); // circle 8: suspension, you play again
        assertEquals("Suspension", text(a, R.id.card_instruction));
        assertEquals("Your Turn", text(a, R.id.turn_instruction));
        Game.tap(a, R.id.user_slot1, 300); // circle 1: hold on, Wa is passed over
        assertEquals("Hold on", text(a, R.id.card_instruction));
        assertEquals("Bia Turn", text(a, R.id.turn_instruction));
        // Wa is passed over, so she neither plays nor draws and keeps five cards.
        assertEquals(5, a.Wa_Cards_ArrayList.size());
    }

    @Test
    public void generalMarketMakesEveryOtherPlayerDrawOne() {
        MainActivity a = Game.tournament(new int[]{17, 6, 9, 11, 14}, new int[]{24, 46, 39, 16, 19});
        Game.tap(a, R.id.user_slot1, 100); // circle 14
        assertEquals("General market: everyone draws one", text(a, R.id.card_instruction));
        Game.run(2000);
        // Every other player gains one card: Wa from 5 to 6, and Bia and Zo, who had already drawn
        // at the start, from 6 to 7.
        assertEquals(6, a.Wa_Cards_ArrayList.size());
        assertEquals(7, a.Bia_Cards_ArrayList.size());
        assertEquals(7, a.Zo_Cards_ArrayList.size());
        assertEquals(4, a.User_Cards_ArrayList.size());
        assertEquals("Your Turn", text(a, R.id.turn_instruction));
    }

    @Test
    public void botsPlayTheirFirstLegalCardOrDraw() {
        MainActivity a = Game.tournament(new int[]{9, 6, 11, 12, 14}, new int[]{24, 46, 39, 16, 19});
        // At the first turns Bia and Zo could not match the pile card, so each drew and holds six.
        assertEquals(6, a.Bia_Cards_ArrayList.size()); // Bia and Zo had no match: they drew
        assertEquals(6, a.Zo_Cards_ArrayList.size());
        Game.tap(a, R.id.user_slot1, 100); // circle 4
        assertEquals("Wa Turn", text(a, R.id.turn_instruction));
        Game.run(2500);
        // Wa: triangle 4 (same number), Bia: triangle 7, Zo: triangle 13 (same shape)
        assertEquals(list(53, 48, 46, 9, Game.PILE), a.Played_Cards_ArrayList);
        // Wa's triangle 4 left her hand, confirming she played it rather than drawing.
        assertFalse(a.Wa_Cards_ArrayList.contains(46));
        assertEquals("Your Turn", text(a, R.id.turn_instruction));
    }
}

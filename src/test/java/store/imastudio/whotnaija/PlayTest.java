/*
 * Robolectric tests of the offline game in MainActivity against Bia. They fix the cards through
 * the Game helpers, then read the activity's card lists and count views directly. Index 0 of the
 * pile list is the card on top, and a drawn card lands at index 0 of the hand. Game.run lets time
 * pass so that Bia's moves and the card count can run.
 */
package store.imastudio.whotnaija;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static store.imastudio.whotnaija.Game.list;
import static store.imastudio.whotnaija.Game.shown;
import static store.imastudio.whotnaija.Game.text;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1-3: the deal, playing a card, drawing from the market. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @Test
    public void quickPlayDealsFiveEachThePileAndTheMarket() {
        MainActivity a = Game.start();
        Game.tap(a, R.id.buttonplaygame, 100);
        assertTrue(a.findViewById(R.id.quick_play).isShown());
        assertTrue(a.findViewById(R.id.tournament).isShown());
        // You get 9, 20, 29, 11 and 45, and Bia gets Game.BIA. Game.PILE starts the pile, drawn as
        // circle ten.
        Game.deal(a, R.id.quick_play, new int[][]{Game.BIA, {9, 20, 29, 11, 45}}, Game.PILE, 34);

        assertFalse(a.findViewById(R.id.main_menu_view).isShown());
        assertTrue(a.findViewById(R.id.gameplay_view).isShown());
        assertEquals(list(Game.BIA), a.Bia_Cards_ArrayList);
        assertEquals(list(9, 20, 29, 11, 45), a.User_Cards_ArrayList);
        for (int id : new int[]{R.id.user_slot1, R.id.user_slot5, R.id.opp1_slot1, R.id.opp1_slot5, R.id.played_card, R.id.market}) {
            assertTrue(a.findViewById(id).isShown());
        }
        assertEquals(View.GONE, a.findViewById(R.id.opp2_avatar_container).getVisibility());
        assertEquals(list(Game.PILE), a.Played_Cards_ArrayList);
        assertTrue(Game.shows((android.widget.ImageView) a.findViewById(R.id.played_card), R.drawable.circle_ten));
        // Bia's one draw below takes the market from 43 to 42 and her hand from 5 to 6.
        assertEquals("43", text(a, R.id.market_countView));
        assertEquals("5", text(a, R.id.user_countView));
        assertEquals("Bia Turn", text(a, R.id.turn_instruction));

        Game.run(800); // Bia holds no circle and no 10: she draws
        assertEquals(6, a.Bia_Cards_ArrayList.size());
        assertEquals("42", text(a, R.id.market_countView));
        assertEquals("Your Turn", text(a, R.id.turn_instruction));
    }

    @Test
    public void aLegalCardGoesToThePileOthersAreRefused() {
        MainActivity a = Game.quick(9, 20, 29, 11, 45); // circle 4, cross 3, square 3, circle 7, triangle 3

        // Slot 2 holds 20, cross 3, which shares neither the shape nor the number of circle ten.
        // The card is refused and the turn stays yours.
        Game.tap(a, R.id.user_slot2, 100); // cross 3 on circle 10
        assertTrue(shown(a.custom_toast));
        assertEquals("Not a match: play the same shape or number", text(a, R.id.custom_toast));
        assertEquals(5, a.User_Cards_ArrayList.size());
        assertEquals("Your Turn", text(a, R.id.turn_instruction));

        // Slot 1 holds 9, circle 4. It goes to index 0 of the pile, and the other cards in your
        // hand shift left.
        Game.tap(a, R.id.user_slot1, 100); // circle 4: same shape
        assertEquals(list(9, Game.PILE), a.Played_Cards_ArrayList);
        assertEquals(list(20, 29, 11, 45), a.User_Cards_ArrayList);
        assertEquals("4", text(a, R.id.user_countView));
        assertEquals("Bia Turn", text(a, R.id.turn_instruction));

        // Playing passed the turn to Bia, so this tap is refused with its own message.
        Game.tap(a, R.id.user_slot1, 100); // out of turn
        assertEquals("It is not your turn", text(a, R.id.custom_toast));
        assertEquals(4, a.User_Cards_ArrayList.size());
    }

    @Test
    public void drawingFromTheMarketAndRefillingIt() {
        MainActivity a = Game.quick(9, 20, 29, 11, 45);
        // The market's index 0 is the card you draw, and it becomes index 0 of your hand.
        int top = a.Market_Deck_ArrayList.get(0);
        Game.tap(a, R.id.market, 100);
        assertEquals(6, a.User_Cards_ArrayList.size());
        assertEquals(top, (int) a.User_Cards_ArrayList.get(0));
        assertEquals("6", text(a, R.id.user_countView));
        assertEquals("41", text(a, R.id.market_countView));
        assertEquals("Bia Turn", text(a, R.id.turn_instruction));
        Game.run(800);
        assertEquals("Your Turn", text(a, R.id.turn_instruction));

        // The market is empty and the pile holds four cards: the three under the top go back.
        a.Market_Deck_ArrayList.clear();
        a.Played_Cards_ArrayList.clear();
        a.Played_Cards_ArrayList.addAll(list(16, 44, 3, 27));
        // With the market empty and the pile at 16, 44, 3, 27, 16 stays as the top. The three
        // under it come back in reverse order (27, 3, 44): you draw 27, and 3 and 44 remain in the
        // market.
        Game.tap(a, R.id.market, 500);
        assertEquals(list(16), a.Played_Cards_ArrayList);
        assertEquals(7, a.User_Cards_ArrayList.size()); // and you get the first of them
        assertEquals(27, (int) a.User_Cards_ArrayList.get(0));
        assertEquals(list(3, 44), a.Market_Deck_ArrayList);

        // A new deal, the market empty and one card on the pile: nothing to refill with, so the cards are counted.
        a = Game.quick(9, 20, 29, 11, 45);
        // Only the top card is on the pile, so there is nothing to refill from, and the draw
        // starts the count instead.
        a.Market_Deck_ArrayList.clear();
        Game.tap(a, R.id.market, 0);
        assertTrue(a.Counting_Cards);
        // The count runs on a timer, so 20 s of game time lets it finish and the winner dialog
        // appear.
        Game.run(20000);
        // Your cards give 4 + 7 + 3 + 3 + 3 = 20.
        assertEquals("20", text(a, R.id.user_countView)); // circle 4 and 7, cross 3, square 3, triangle 3
        assertEquals("Me wins", Game.dialogText(R.id.winner_text));
    }
}

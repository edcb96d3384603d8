package store.imastudio.whotnaija;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the offline-game tests: taps on real views, and a deck laid out before the deal so
 * that the hands are known. Card ids: 1-5 whot; circle 6-17 (1,2,3,4,5,7,8,10,11,12,13,14);
 * cross 18-26 and square 27-35 (1,2,3,5,7,10,11,13,14); star 36-42 (1,2,3,4,5,7,8); triangle
 * 43-54 (as circle). Specials by default: 1 hold on, 2 pick two, 5 pick three, 8 suspension,
 * 14 general market.
 */
final class Game {

    /** Bia's hand in the standard deals: no circle and no 10, so Bia draws on the circle 10. */
    static final int[] BIA = {22, 31, 41, 48, 25};
    /** Zo's hand in the standard tournament deal: no circle and no 10 either. */
    static final int[] ZO = {20, 29, 38, 45, 33};
    /** The first card on the pile in the standard deals: circle 10. */
    static final int PILE = 13;

    private Game() {
    }

    static MainActivity start() {
        return (MainActivity) Start.launch().get();
    }

    /**
     * Lets ms pass in steps of 50 ms, so that tasks posted by other tasks run in between (a view
     * animation runs to its end within the step in which it starts, moving the clock on).
     */
    static void run(long ms) {
        for (long t = 0; t < ms; t += 50) Start.idle(50);
    }

    static void tap(MainActivity a, int id, long ms) {
        a.findViewById(id).performClick();
        run(ms);
    }

    static void tapDialog(int id, long ms) {
        dialog().findViewById(id).performClick();
        run(ms);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    /** True when the image view shows the drawable res. */
    static boolean shows(ImageView v, int res) {
        return same(v.getDrawable(), res);
    }

    static boolean same(Drawable d, int res) {
        return d != null && d.getConstantState().equals(v().getResources().getDrawable(res, null).getConstantState());
    }

    private static android.content.Context v() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /**
     * Play game, then the given button (quick play or tournament), with the deck laid out so that
     * hands[i] goes to the i-th seat in dealing order (Bia, Zo, you, Wa), then the pile card, then
     * the market in the given order, then the other cards from 54 down. Returns once the deal is over, before the first turn.
     */
    static MainActivity deal(MainActivity a, int button, int[][] hands, int pile, int... market) {
        tap(a, R.id.buttonplaygame, 100);
        a.findViewById(button).performClick();
        return arrange(a, hands, pile, market);
    }

    /** Lays out the deck of a deal that has just been started, and lets the deal run. */
    static MainActivity arrange(MainActivity a, int[][] hands, int pile, int... market) {
        List<Integer> deck = new ArrayList<>();
        for (int c = 0; c < hands[0].length; c++) {
            for (int[] hand : hands) deck.add(hand[c]);
        }
        deck.add(pile);
        for (int m : market) deck.add(m);
        for (int id = 54; id >= 1; id--) if (!deck.contains(id)) deck.add(id);
        a.Market_Deck_ArrayList.clear();
        a.Market_Deck_ArrayList.addAll(deck);
        run(1000);
        return a;
    }

    /** Quick play: Bia draws square 13 from the market, then it is your turn on circle 10. */
    static MainActivity quick(int... user) {
        return quick(start(), BIA, user);
    }

    static MainActivity quick(MainActivity a, int[] bia, int... user) {
        deal(a, R.id.quick_play, new int[][]{bia, user}, PILE, 34);
        run(800);
        return a;
    }

    /** Tournament: Bia draws square 13, Zo triangle 13, then it is your turn on circle 10. */
    static MainActivity tournament(int[] user, int[] wa) {
        MainActivity a = deal(start(), R.id.tournament, new int[][]{BIA, ZO, user, wa}, PILE, 34, 53);
        run(1600);
        return a;
    }

    static List<Integer> list(int... ids) {
        List<Integer> l = new ArrayList<>();
        for (int i : ids) l.add(i);
        return l;
    }
}

package store.imastudio.whotnaija;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/*
 * Handlers that play a card from the opponents' and the user's hands onto the play area,
 * moving each card with an animation.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener,
        IUnityAdsInitializationListener {

    ////////////////////////////////////////////////////All IMAGES///////////////////////////////////////////////////////////
    ImageView First_Opponent_Main_slot5,First_Opponent_Main_slot4,First_Opponent_Main_slot3,First_Opponent_Main_slot2,First_Opponent_Main_slot1,
            Second_Opponent_slot3,Second_Opponent_slot2,Second_Opponent_slot1,
            First_Opponent_slot5,First_Opponent_slot4,First_Opponent_slot3,First_Opponent_slot2,First_Opponent_slot1,
            User_slot5,User_slot4,User_slot3,Played_Card_Deck,
            Double_First_Opponent_Main_slot5,Double_First_Opponent_Main_slot4,Double_First_Opponent_Main_slot3,Double_First_Opponent_Main_slot2,Double_First_Opponent_Main_slot1,
            Double_First_Opponent_slot5,

            Double_First_Opponent_slot4,Double_First_Opponent_slot3,Double_First_Opponent_slot2,
            Double_First_Opponent_slot1,Double_Second_Opponent_slot3,Double_Second_Opponent_slot2,Double_Second_Opponent_slot1,Double_User_slot5,Double_User_slot4,Double_User_slot3;
    ////////////////////////////////////////////////////All IMAGES///////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////All ARRAYLISTS///////////////////////////////////////////////////////////
    ArrayList <Integer> Cards_Images,
            Bia_Cards_ArrayList,Zo_Cards_ArrayList,
            User_Cards_ArrayList,Played_Cards_ArrayList;

    ////////////////////////////////////////////////////All ARRAYLISTS///////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////All BOOLEANS/////////////////////////////////////////////////////////
    Boolean Quick_play, played_a_card ;
    ////////////////////////////////////////////////////All BOOLEANS/////////////////////////////////////////////////////////

    TranslateAnimation Move_Card_Animation;
    /**
     * These are move offsets in pixels from a slot to Played_Card_Deck, recomputed on every play.
     */
    double move_card_getY, move_card_getX, zeros;
    /**
     * This names the slot of the latest played card, such as "ZO_SLOT3" or "USER_SLOT5".
     */
    String player_playedCard_identifier;


    /**
     * Plays Zo's third card. It shows the card face on the Double view over the hidden slot, moves
     * the card from the hand to the front of the played pile, and animates it toward the deck.
     */
    public void Play_Zo_Slot3_Card() {
        // Quick_play is a Boolean object, so it must be set before any handler runs, because
        // unboxing null throws NullPointerException. The Zo and Bia_t handlers act only when quick
        // play is off.
        if (!Quick_play) {
            // The Double view carries the card during the move while the slot itself is hidden.
            Double_Second_Opponent_slot3.setVisibility(View.VISIBLE);
            Second_Opponent_slot3.setVisibility(View.INVISIBLE);
            // Hand lists hold 1-based card numbers while Cards_Images is 0-based, so card number 1
            // shows Cards_Images.get(0). Slot 3 is hand index 2, so Zo must hold at least three
            // cards or get(2) throws IndexOutOfBoundsException.
            Double_Second_Opponent_slot3.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(2) - 1));
            // The played pile grows at the front, so index 0 is always the most recent card.
            Played_Cards_ArrayList.add(0, Zo_Cards_ArrayList.get(2));
            // The card is read before it is removed. remove(2) with an int literal removes by
            // position, not the card numbered 2, and the later cards shift down one place.
            Zo_Cards_ArrayList.remove(2);
            // This runs after the removal, so the redraw sees the hand without the played card.
            DISPLAY_ZO_CARDS();
            player_playedCard_identifier = "ZO_SLOT3";
            move_card_getY = 0;
            move_card_getX = 0;
            // The offset is measured from the hidden slot, but the Double view is what moves. The
            // Double view must sit at the slot's position for the card to end on the deck. For
            // example, a deck at x=540 and a slot at x=120 give a move of 420 pixels to the right.
            move_card_getX = (Played_Card_Deck.getX()) - (Second_Opponent_slot3.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (Second_Opponent_slot3.getY());
            // TranslateAnimation deltas are relative to the view's own position, and zeros is the
            // start offset on both axes. Each play builds a new animation and replaces the field.
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            // A view animation only draws the view shifted, so the Double view's real layout
            // position stays at the slot.
            Double_Second_Opponent_slot3.startAnimation(Move_Card_Animation);
            // This is called last, after the hand and pile already reflect the move.
            played_a_card();
        }
    }
    /**
     * Plays Zo's second card (index 1), so the hand needs at least two cards.
     */
    public void Play_Zo_Slot2_Card() {
        if (!Quick_play) {
            Double_Second_Opponent_slot2.setVisibility(View.VISIBLE);
            Second_Opponent_slot2.setVisibility(View.INVISIBLE);
            Double_Second_Opponent_slot2.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(1) - 1));
            Played_Cards_ArrayList.add(0, Zo_Cards_ArrayList.get(1));
            Zo_Cards_ArrayList.remove(1);
            DISPLAY_ZO_CARDS();
            player_playedCard_identifier = "ZO_SLOT2";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (Second_Opponent_slot2.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (Second_Opponent_slot2.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_Second_Opponent_slot2.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Plays Zo's first card (index 0). This works on any non-empty hand, and the remaining cards
     * shift down.
     */
    public void Play_Zo_Slot1_Card() {
        if (!Quick_play) {
            Double_Second_Opponent_slot1.setVisibility(View.VISIBLE);
            Second_Opponent_slot1.setVisibility(View.INVISIBLE);
            Double_Second_Opponent_slot1.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(0) - 1));
            Played_Cards_ArrayList.add(0, Zo_Cards_ArrayList.get(0));
            Zo_Cards_ArrayList.remove(0);
            DISPLAY_ZO_CARDS();
            player_playedCard_identifier = "ZO_SLOT1";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (Second_Opponent_slot1.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (Second_Opponent_slot1.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_Second_Opponent_slot1.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }


    /**
     * Plays Bia's fifth card (index 4) when quick play is off, so the hand needs five cards.
     */
    public void Play_Bia_t_Slot5_Card() {
        if (!Quick_play) {
            Double_First_Opponent_slot5.setVisibility(View.VISIBLE);
            First_Opponent_slot5.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot5.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(4) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(4));
            Bia_Cards_ArrayList.remove(4);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT5";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_slot5.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_slot5.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot5.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Plays Bia's fourth card (index 3) when quick play is off.
     */
    public void Play_Bia_t_Slot4_Card() {
        if (!Quick_play) {
            Double_First_Opponent_slot4.setVisibility(View.VISIBLE);
            First_Opponent_slot4.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot4.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(3) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(3));
            Bia_Cards_ArrayList.remove(3);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT4";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_slot4.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_slot4.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot4.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Plays Bia's third card (index 2) when quick play is off.
     */
    public void Play_Bia_t_Slot3_Card() {
        if (!Quick_play) {
            Double_First_Opponent_slot3.setVisibility(View.VISIBLE);
            First_Opponent_slot3.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot3.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(2) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(2));
            Bia_Cards_ArrayList.remove(2);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT3";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_slot3.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_slot3.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot3.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Plays Bia's second card (index 1) when quick play is off.
     */
    public void Play_Bia_t_Slot2_Card() {
        if (!Quick_play) {
            Double_First_Opponent_slot2.setVisibility(View.VISIBLE);
            First_Opponent_slot2.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot2.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(1) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(1));
            Bia_Cards_ArrayList.remove(1);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT2";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_slot2.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_slot2.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot2.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Plays Bia's first card (index 0) when quick play is off.
     */
    public void Play_Bia_t_Slot1_Card() {
        if (!Quick_play) {
            Double_First_Opponent_slot1.setVisibility(View.VISIBLE);
            First_Opponent_slot1.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot1.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(0) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(0));
            Bia_Cards_ArrayList.remove(0);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT1";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_slot1.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_slot1.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot1.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }


    /**
     * This is the quick-play counterpart of Play_Bia_t_Slot5_Card. It uses the Main slot views and
     * DISPLAY_BIA_CARDS, and it needs five cards in hand.
     */
    public void Play_Bia_Slot5_Card() {
        // Main slots are used only in quick play, the opposite of the Bia_t handlers, although
        // both read Bia_Cards_ArrayList.
        if (Quick_play) {
            Double_First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot5.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot5.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(4) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(4));
            Bia_Cards_ArrayList.remove(4);
            DISPLAY_BIA_CARDS();
            // The BIA_ prefix without _t marks a card that left a Main slot.
            player_playedCard_identifier = "BIA_SLOT5";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_Main_slot5.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_Main_slot5.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot5.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Quick-play version for Bia's fourth card (index 3).
     */
    public void Play_Bia_Slot4_Card() {
        if (Quick_play) {
            Double_First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot4.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot4.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(3) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(3));
            Bia_Cards_ArrayList.remove(3);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT4";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_Main_slot4.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_Main_slot4.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot4.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Quick-play version for Bia's third card (index 2).
     */
    public void Play_Bia_Slot3_Card() {
        if (Quick_play) {
            Double_First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot3.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot3.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(2) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(2));
            Bia_Cards_ArrayList.remove(2);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT3";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_Main_slot3.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_Main_slot3.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot3.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Quick-play version for Bia's second card (index 1).
     */
    public void Play_Bia_Slot2_Card() {
        if (Quick_play) {
            Double_First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot2.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot2.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(1) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(1));
            Bia_Cards_ArrayList.remove(1);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT2";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_Main_slot2.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_Main_slot2.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot2.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Quick-play version for Bia's first card (index 0).
     */
    public void Play_Bia_Slot1_Card() {
        if (Quick_play) {
            Double_First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot1.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(0) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(0));
            Bia_Cards_ArrayList.remove(0);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT1";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_Main_slot1.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_Main_slot1.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot1.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }

    /**
     * Plays the user's fifth card (index 4) in either mode. Unlike the opponent handlers, it does
     * not check Quick_play, change visibility or set an image. The pile and hand are updated only
     * after the animation has started.
     */
    public void Play_User_Slot5_Card() {
        player_playedCard_identifier = "USER_SLOT5";
        move_card_getY = 0;
        move_card_getX = 0;
        move_card_getX = (Played_Card_Deck.getX()) - (User_slot5.getX());
        move_card_getY = (Played_Card_Deck.getY()) - (User_slot5.getY());
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_Card_To_PlayArea();
        Double_User_slot5.startAnimation(Move_Card_Animation);
        // Index 4 is read before it is removed, and removal is by position.
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(4));
        User_Cards_ArrayList.remove(4);
        played_a_card();
    }
    /**
     * Plays the user's fourth card (index 3) in either mode, so the hand needs four cards.
     */
    public void Play_User_Slot4_Card() {
        player_playedCard_identifier = "USER_SLOT4";
        move_card_getY = 0;
        move_card_getX = 0;
        move_card_getX = (Played_Card_Deck.getX()) - (User_slot4.getX());
        move_card_getY = (Played_Card_Deck.getY()) - (User_slot4.getY());
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_Card_To_PlayArea();
        Double_User_slot4.startAnimation(Move_Card_Animation);
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(3));
        User_Cards_ArrayList.remove(3);
        played_a_card();
    }
    /**
     * Plays the user's third card (index 2) in either mode, so the hand needs three cards.
     */
    public void Play_User_Slot3_Card() {
        player_playedCard_identifier = "USER_SLOT3";
        move_card_getY = 0;
        move_card_getX = 0;
        move_card_getX = (Played_Card_Deck.getX()) - (User_slot3.getX());
        move_card_getY = (Played_Card_Deck.getY()) - (User_slot3.getY());
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_Card_To_PlayArea();
        Double_User_slot3.startAnimation(Move_Card_Animation);
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(2));
        User_Cards_ArrayList.remove(2);
        played_a_card();
    }
}

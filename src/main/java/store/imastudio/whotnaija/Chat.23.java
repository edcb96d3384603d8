package store.imastudio.whotnaija;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Activity that moves cards from the user's hand and from the Wa and Zo hands onto the played
 * pile, animating a copy view from each slot to Played_Card_Deck. Cards are Integer ids, and every
 * hand list is indexed by slot number minus one.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {
    /**
     * move_card_getX and move_card_getY hold the last offset from a slot to the played deck. zeros
     * is the start offset of every card animation.
     */
    double move_card_getX, zeros, move_card_getY;
    TranslateAnimation Move_Card_Animation;
    ImageView Played_Card_Deck, Third_Opponent_slot1, Third_Opponent_slot2, Third_Opponent_slot3, Third_Opponent_slot4, Third_Opponent_slot5, Second_Opponent_slot1, Second_Opponent_slot2, Second_Opponent_slot3, Second_Opponent_slot4, Second_Opponent_slot5, User_slot2, User_slot3, User_slot4, User_slot5, Double_Second_Opponent_slot1, Double_Second_Opponent_slot2, Double_Second_Opponent_slot3, Double_Second_Opponent_slot4, Double_Second_Opponent_slot5, Double_Third_Opponent_slot1, Double_Third_Opponent_slot2, Double_Third_Opponent_slot3, Double_Third_Opponent_slot4, Double_Third_Opponent_slot5, Double_User_slot2, Double_User_slot3, Double_User_slot4, Double_User_slot5;
    ArrayList<Integer> Played_Cards_ArrayList, Wa_Cards_ArrayList, Zo_Cards_ArrayList, User_Cards_ArrayList, Cards_Images;
    /**
     * These are boxed Booleans that the play methods unbox in conditions, so they must be set
     * before any of those methods runs.
     */
    Boolean Quick_play, Connected_Gameplay_Started, played_a_card;
    String messageText, player_playedCard_identifier;
    int PLAYED_CHECK_CARD_TYPE, played_card_no_type;
    public void Play_User_Slot2_Card() {
        // Records which slot played; it is set before played_a_card runs.
        player_playedCard_identifier = "USER_SLOT2";
        move_card_getX = 0;
        move_card_getY = 0;
        float playedCardDeck_x = Played_Card_Deck.getX();
        float playedCardDeck_y = Played_Card_Deck.getY();
        float userSlot_x = User_slot2.getX();
        float userSlot_y = User_slot2.getY();
        move_card_getX =  playedCardDeck_x - userSlot_x;
        move_card_getY =  playedCardDeck_y - userSlot_y;
        // TranslateAnimation takes fromX, toX, fromY, toY deltas in pixels, relative to the
        // animated view's own position. The end delta is deck minus slot: with the deck at x=540
        // and the slot at x=200 it is 340, a move to the right. A slot right of the deck gives a
        // negative delta. The offset is measured from User_slot2 but applied to Double_User_slot2,
        // so the card lands on the deck only if both views start at the same place.
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
        // Move_Card_Animation already holds this slot's animation when this runs.
        Move_Card_To_PlayArea();
        Double_User_slot2.startAnimation(Move_Card_Animation);
        // In connected play, the outgoing text is built from the card before it leaves the hand.
        // Only ids above 5 are sent here, with the "@007#," prefix. For ids of 5 or below,
        // messageText is rewritten with "@009#," and SendMessage_Action is not called in this
        // method. Unboxing Connected_Gameplay_Started throws NullPointerException if it is null.
        if(Connected_Gameplay_Started){messageText = "@007#,"+ User_Cards_ArrayList.get(1); if (User_Cards_ArrayList.get(1) > 5) {SendMessage_Action();} else {messageText = "@009#,"+ User_Cards_ArrayList.get(1);} }
        // Index 0 of Played_Cards_ArrayList is the top of the played pile, which
        // PlayedDeck_CheckCard_Type_Number reads. This must run before the remove below, since
        // both read index 1 of the hand. The hand needs at least two cards, or get(1) throws
        // IndexOutOfBoundsException.
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(1));
        // The int argument selects remove(int index), not remove(Object), so this drops the card
        // at position 1, not a card whose id is 1. Later cards shift down one place: with five
        // cards, the card that was at index 2 is now at index 1.
        User_Cards_ArrayList.remove(1);
        // Called last, once the card is on the played pile and out of the hand.
        played_a_card();
    }
    public void Play_User_Slot3_Card() {
        player_playedCard_identifier = "USER_SLOT3";
        move_card_getX = 0;
        move_card_getY = 0;
        float playedCardDeck_x = Played_Card_Deck.getX();
        float playedCardDeck_y = Played_Card_Deck.getY();
        float userSlot_x = User_slot3.getX();
        float userSlot_y = User_slot3.getY();
        move_card_getX =  playedCardDeck_x - userSlot_x;
        move_card_getY  =  playedCardDeck_y - userSlot_y;
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
        Move_Card_To_PlayArea();
        Double_User_slot3.startAnimation(Move_Card_Animation);
        // Slot 3 is hand index 2, so the hand needs at least three cards. As for slot 2, the
        // message is built before the card is removed.
        if(Connected_Gameplay_Started){messageText = "@007#," + User_Cards_ArrayList.get(2); if (User_Cards_ArrayList.get(2) > 5) {SendMessage_Action();} else {messageText = "@009#,"+ User_Cards_ArrayList.get(2);}}
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(2));
        User_Cards_ArrayList.remove(2);
        played_a_card();

    }
    public void Play_User_Slot4_Card() {
        player_playedCard_identifier = "USER_SLOT4";
        move_card_getX = 0;
        move_card_getY = 0;
        float playedCardDeck_x = Played_Card_Deck.getX();
        float playedCardDeck_y = Played_Card_Deck.getY();
        float userSlot_x = User_slot4.getX();
        float userSlot_y = User_slot4.getY();
        move_card_getX =  playedCardDeck_x - userSlot_x;
        move_card_getY =  playedCardDeck_y - userSlot_y;
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
        Move_Card_To_PlayArea();
        Double_User_slot4.startAnimation(Move_Card_Animation);
        // Slot 4 is hand index 3, so the hand needs at least four cards.
        if(Connected_Gameplay_Started){messageText = "@007#," + User_Cards_ArrayList.get(3); if (User_Cards_ArrayList.get(3) > 5) {SendMessage_Action();} else {messageText = "@009#,"+ User_Cards_ArrayList.get(3);}}
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(3));
        User_Cards_ArrayList.remove(3);
        played_a_card();
    }
    public void Play_User_Slot5_Card() {
        player_playedCard_identifier = "USER_SLOT5";
        move_card_getX = 0;
        move_card_getY = 0;
        float playedCardDeck_x = Played_Card_Deck.getX();
        float playedCardDeck_y = Played_Card_Deck.getY();
        float userSlot_x = User_slot5.getX();
        float userSlot_y = User_slot5.getY();
        move_card_getX =  playedCardDeck_x - userSlot_x;
        move_card_getY =  playedCardDeck_y - userSlot_y;
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
        Move_Card_To_PlayArea();
        Double_User_slot5.startAnimation(Move_Card_Animation);
        // Slot 5 is hand index 4, so the hand needs all five cards.
        if(Connected_Gameplay_Started){messageText = "@007#," + User_Cards_ArrayList.get(4); if (User_Cards_ArrayList.get(4) > 5) {SendMessage_Action();} else {messageText = "@009#,"+ User_Cards_ArrayList.get(4);}}
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(4));
        User_Cards_ArrayList.remove(4);
        played_a_card();
    }
    public void Play_Wa_Slot1_Card() {
        // In quick play this whole method does nothing: no card leaves the Wa hand and
        // played_a_card is not called. Comparing the Boolean to false unboxes it, which throws
        // NullPointerException if Quick_play is null.
        if(Quick_play == false) {
            // The Double view, which receives the card image below, is shown and the slot view
            // hidden, so only the moving copy is visible.
            Double_Third_Opponent_slot1.setVisibility(View.VISIBLE);
            Third_Opponent_slot1.setVisibility(View.INVISIBLE);
            // The image index is one past the card id: card 6 shows Cards_Images entry 7. This is
            // read before the remove below, so it shows the card being played.
            Double_Third_Opponent_slot1.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(0) + 1));
            // Unlike the user methods, the hand is changed and DISPLAY_WA_CARDS runs before the
            // slot position is read. The offset therefore uses Third_Opponent_slot1 as it stands
            // after that call.
            Played_Cards_ArrayList.add(0, Wa_Cards_ArrayList.get(0));
            Wa_Cards_ArrayList.remove(0);
            DISPLAY_WA_CARDS();
            player_playedCard_identifier = "WA_SLOT1";
            move_card_getX = 0;
            move_card_getY = 0;
            float playedCardDeck_x = Played_Card_Deck.getX();
            float playedCardDeck_y = Played_Card_Deck.getY();
            float userSlot_x = Third_Opponent_slot1.getX();
            float userSlot_y = Third_Opponent_slot1.getY();
            move_card_getX =  playedCardDeck_x - userSlot_x;
            move_card_getY =  playedCardDeck_y - userSlot_y;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
            Move_Card_To_PlayArea();
            Double_Third_Opponent_slot1.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Slot 2 is Wa hand index 1, so the hand needs at least two cards. The image is read before
     * the remove.
     */
    public void Play_Wa_Slot2_Card() {
        if(Quick_play == false) {
            Double_Third_Opponent_slot2.setVisibility(View.VISIBLE);
            Third_Opponent_slot2.setVisibility(View.INVISIBLE);
            Double_Third_Opponent_slot2.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(1) + 1));
            Played_Cards_ArrayList.add(0, Wa_Cards_ArrayList.get(1));
            Wa_Cards_ArrayList.remove(1);
            DISPLAY_WA_CARDS();
            player_playedCard_identifier = "WA_SLOT2";
            move_card_getX = 0;
            move_card_getY = 0;
            float playedCardDeck_x = Played_Card_Deck.getX();
            float playedCardDeck_y = Played_Card_Deck.getY();
            float userSlot_x = Third_Opponent_slot2.getX();
            float userSlot_y = Third_Opponent_slot2.getY();
            move_card_getX =  playedCardDeck_x - userSlot_x;
            move_card_getY =  playedCardDeck_y - userSlot_y;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
            Move_Card_To_PlayArea();
            Double_Third_Opponent_slot2.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    public void Play_Wa_Slot3_Card() {
        if(Quick_play == false) {
            Double_Third_Opponent_slot3.setVisibility(View.VISIBLE);
            Third_Opponent_slot3.setVisibility(View.INVISIBLE);
            Double_Third_Opponent_slot3.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(2) + 1));
            Played_Cards_ArrayList.add(0, Wa_Cards_ArrayList.get(2));
            Wa_Cards_ArrayList.remove(2);
            DISPLAY_WA_CARDS();
            player_playedCard_identifier = "WA_SLOT3";
            move_card_getX = 0;
            move_card_getY = 0;
            float playedCardDeck_x = Played_Card_Deck.getX();
            float playedCardDeck_y = Played_Card_Deck.getY();
            float userSlot_x = Third_Opponent_slot3.getX();
            float userSlot_y = Third_Opponent_slot3.getY();
            move_card_getX =  playedCardDeck_x - userSlot_x;
            move_card_getY =  playedCardDeck_y - userSlot_y;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
            Move_Card_To_PlayArea();
            Double_Third_Opponent_slot3.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    public void Play_Wa_Slot4_Card() {
        if(Quick_play == false) {
            Double_Third_Opponent_slot4.setVisibility(View.VISIBLE);
            Third_Opponent_slot4.setVisibility(View.INVISIBLE);
            Double_Third_Opponent_slot4.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(3) + 1));
            Played_Cards_ArrayList.add(0, Wa_Cards_ArrayList.get(3));
            Wa_Cards_ArrayList.remove(3);
            DISPLAY_WA_CARDS();
            player_playedCard_identifier = "WA_SLOT4";
            move_card_getX = 0;
            move_card_getY = 0;
            float playedCardDeck_x = Played_Card_Deck.getX();
            float playedCardDeck_y = Played_Card_Deck.getY();
            float userSlot_x = Third_Opponent_slot4.getX();
            float userSlot_y = Third_Opponent_slot4.getY();
            move_card_getX =  playedCardDeck_x - userSlot_x;
            move_card_getY =  playedCardDeck_y - userSlot_y;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
            Move_Card_To_PlayArea();
            Double_Third_Opponent_slot4.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    public void Play_Wa_Slot5_Card() {
        if(Quick_play == false) {
            Double_Third_Opponent_slot5.setVisibility(View.VISIBLE);
            Third_Opponent_slot5.setVisibility(View.INVISIBLE);
            Double_Third_Opponent_slot5.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(4) + 1));
            Played_Cards_ArrayList.add(0, Wa_Cards_ArrayList.get(4));
            Wa_Cards_ArrayList.remove(4);
            DISPLAY_WA_CARDS();
            player_playedCard_identifier = "WA_SLOT5";
            move_card_getX = 0;
            move_card_getY = 0;
            float playedCardDeck_x = Played_Card_Deck.getX();
            float playedCardDeck_y = Played_Card_Deck.getY();
            float userSlot_x = Third_Opponent_slot5.getX();
            float userSlot_y = Third_Opponent_slot5.getY();
            move_card_getX =  playedCardDeck_x - userSlot_x;
            move_card_getY =  playedCardDeck_y - userSlot_y;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
            Move_Card_To_PlayArea();
            Double_Third_Opponent_slot5.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    public void Play_Zo_Slot1_Card() {
        // Follows the Wa flow, but with the Zo hand, DISPLAY_ZO_CARDS and the Second_Opponent
        // views.
        if(Quick_play == false) {
            Double_Second_Opponent_slot1.setVisibility(View.VISIBLE);
            Second_Opponent_slot1.setVisibility(View.INVISIBLE);
            Double_Second_Opponent_slot1.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(0) + 1));
            Played_Cards_ArrayList.add(0, Zo_Cards_ArrayList.get(0));
            Zo_Cards_ArrayList.remove(0);
            DISPLAY_ZO_CARDS();
            player_playedCard_identifier = "ZO_SLOT1";
            move_card_getX = 0;
            move_card_getY = 0;
            float playedCardDeck_x = Played_Card_Deck.getX();
            float playedCardDeck_y = Played_Card_Deck.getY();
            float userSlot_x = Second_Opponent_slot1.getX();
            float userSlot_y = Second_Opponent_slot1.getY();
            move_card_getX =  playedCardDeck_x - userSlot_x;
            move_card_getY =  playedCardDeck_y - userSlot_y;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
            Move_Card_To_PlayArea();
            Double_Second_Opponent_slot1.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    public void Play_Zo_Slot2_Card() {
        if(Quick_play == false) {
            Double_Second_Opponent_slot2.setVisibility(View.VISIBLE);
            Second_Opponent_slot2.setVisibility(View.INVISIBLE);
            Double_Second_Opponent_slot2.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(1) + 1));
            Played_Cards_ArrayList.add(0, Zo_Cards_ArrayList.get(1));
            Zo_Cards_ArrayList.remove(1);
            DISPLAY_ZO_CARDS();
            player_playedCard_identifier = "ZO_SLOT2";
            move_card_getX = 0;
            move_card_getY = 0;
            float playedCardDeck_x = Played_Card_Deck.getX();
            float playedCardDeck_y = Played_Card_Deck.getY();
            float userSlot_x = Second_Opponent_slot2.getX();
            float userSlot_y = Second_Opponent_slot2.getY();
            move_card_getX =  playedCardDeck_x - userSlot_x;
            move_card_getY =  playedCardDeck_y - userSlot_y;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
            Move_Card_To_PlayArea();
            Double_Second_Opponent_slot2.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    public void Play_Zo_Slot3_Card() {
        if(Quick_play == false) {
            Double_Second_Opponent_slot3.setVisibility(View.VISIBLE);
            Second_Opponent_slot3.setVisibility(View.INVISIBLE);
            Double_Second_Opponent_slot3.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(2) + 1));
            Played_Cards_ArrayList.add(0, Zo_Cards_ArrayList.get(2));
            Zo_Cards_ArrayList.remove(2);
            DISPLAY_ZO_CARDS();
            player_playedCard_identifier = "ZO_SLOT3";
            move_card_getX = 0;
            move_card_getY = 0;
            float playedCardDeck_x = Played_Card_Deck.getX();
            float playedCardDeck_y = Played_Card_Deck.getY();
            float userSlot_x = Second_Opponent_slot3.getX();
            float userSlot_y = Second_Opponent_slot3.getY();
            move_card_getX =  playedCardDeck_x - userSlot_x;
            move_card_getY =  playedCardDeck_y - userSlot_y;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
            Move_Card_To_PlayArea();
            Double_Second_Opponent_slot3.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    public void Play_Zo_Slot4_Card() {
        if(Quick_play == false) {
            Double_Second_Opponent_slot4.setVisibility(View.VISIBLE);
            Second_Opponent_slot4.setVisibility(View.INVISIBLE);
            Double_Second_Opponent_slot4.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(3) + 1));
            Played_Cards_ArrayList.add(0, Zo_Cards_ArrayList.get(3));
            Zo_Cards_ArrayList.remove(3);
            DISPLAY_ZO_CARDS();
            player_playedCard_identifier = "ZO_SLOT4";
            move_card_getX = 0;
            move_card_getY = 0;
            float playedCardDeck_x = Played_Card_Deck.getX();
            float playedCardDeck_y = Played_Card_Deck.getY();
            float userSlot_x = Second_Opponent_slot4.getX();
            float userSlot_y = Second_Opponent_slot4.getY();
            move_card_getX =  playedCardDeck_x - userSlot_x;
            move_card_getY =  playedCardDeck_y - userSlot_y;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
            Move_Card_To_PlayArea();
            Double_Second_Opponent_slot4.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }

    public void Play_Zo_Slot5_Card() {
        if(Quick_play == false) {
            Double_Second_Opponent_slot5.setVisibility(View.VISIBLE);
            Second_Opponent_slot5.setVisibility(View.INVISIBLE);
            Double_Second_Opponent_slot5.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(4) + 1));
            Played_Cards_ArrayList.add(0, Zo_Cards_ArrayList.get(4));
            Zo_Cards_ArrayList.remove(4);
            DISPLAY_ZO_CARDS();
            player_playedCard_identifier = "ZO_SLOT5";
            move_card_getX = 0;
            move_card_getY = 0;
            float playedCardDeck_x = Played_Card_Deck.getX();
            float playedCardDeck_y = Played_Card_Deck.getY();
            float userSlot_x = Second_Opponent_slot5.getX();
            float userSlot_y = Second_Opponent_slot5.getY();
            move_card_getX =  playedCardDeck_x - userSlot_x;
            move_card_getY =  playedCardDeck_y - userSlot_y;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) (move_card_getX), (float) zeros , (float) (move_card_getY));
            Move_Card_To_PlayArea();
            Double_Second_Opponent_slot5.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Classifies the top played card, at index 0, by id. The ids fall in runs. 6-17 give
     * 1,2,3,4,5,7,8,10,11,12,13,14 in order. 18-26 and 27-35 give the same values without 4, 8 and
     * 12. 36-42 stop at 8, and 43-54 repeat the first run. For example, id 29 gives 3 and id 47
     * gives 5. There is no default, so any other id leaves played_card_no_type at its previous
     * value, and 6 and 9 are never assigned. An empty played list makes get(0) throw.
     */
    public void PlayedDeck_CheckCard_Type_Number() {
        PLAYED_CHECK_CARD_TYPE = Played_Cards_ArrayList.get(0);
        switch (PLAYED_CHECK_CARD_TYPE) {
            case  6: case  18: case  27: case  36: case  43:
                played_card_no_type = 1;
                break;
            case  7: case  19: case  28: case  37: case  44:
                played_card_no_type = 2;
                break;
            case  8: case  20: case  29: case  38: case  45:
                played_card_no_type = 3;
                break;
            case  9: case  39: case  46:
                played_card_no_type = 4;
                break;
            case  10: case  21: case  30: case  40: case  47:
                played_card_no_type = 5;
                break;
            case  11: case  22: case  31: case  41: case  48:
                played_card_no_type = 7;
                break;
            case  12: case  42: case  49:
                played_card_no_type = 8;
                break;
            case  13: case  23: case  32: case  50:
                played_card_no_type = 10;
                break;
            case  14: case  24: case  33: case  51:
                played_card_no_type = 11;
                break;
            case  15: case  52:
                played_card_no_type = 12;
                break;
            case  16: case  25: case  34: case  53:
                played_card_no_type = 13;
                break;
            case  17: case  26: case  35: case  54:
                played_card_no_type = 14;
                break;
        }
        // Runs only after played_card_no_type has been set for the current top card.
        PlayedDeck_CheckCard_Type_Shape();
    }

}

package store.imastudio.whotnaija;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Game screen for the card table. Each hand slot has a plain slot view and a Double_ copy that
 * shows the card's image while it moves to the play pile.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    /**
     * Names the Double_ view last sent to the pile, such as "WA_SLOT5". AfterPlayed_CardAction
     * switches on it, so it must not be null there.
     */
    String player_playedCard_identifier;
    int PLAYER_CHECK_CARD_TYPE;

    TranslateAnimation Move_Card_Animation;
    /**
     * Animation deltas in pixels. zeros is the start delta, so the card begins where its view
     * already is.
     */
    double move_card_getX = 0.0, move_card_getY = 0.0, zeros = 0.0;

    // CARDS
    ImageView User_slot5;
    ImageView User_slot4;
    ImageView User_slot3;
    ImageView User_slot2;
    ImageView User_slot1;
    ImageView Second_Opponent_slot4;
    ImageView Second_Opponent_slot5;
    ImageView Third_Opponent_slot1;
    ImageView Third_Opponent_slot2;
    ImageView Third_Opponent_slot3;
    ImageView Third_Opponent_slot4;
    ImageView Third_Opponent_slot5;

    //DOUBLE CARDS
    ImageView Double_First_Opponent_Main_slot1;
    ImageView Double_First_Opponent_Main_slot2;
    ImageView Double_First_Opponent_Main_slot3;
    ImageView Double_First_Opponent_Main_slot4;
    ImageView Double_First_Opponent_Main_slot5;

    ImageView Double_Second_Opponent_slot1;
    ImageView Double_Second_Opponent_slot2;
    ImageView Double_Second_Opponent_slot3;
    ImageView Double_Second_Opponent_slot4;
    ImageView Double_Second_Opponent_slot5;

    ImageView Double_Third_Opponent_slot1;
    ImageView Double_Third_Opponent_slot2;
    ImageView Double_Third_Opponent_slot3;
    ImageView Double_Third_Opponent_slot4;
    ImageView Double_Third_Opponent_slot5;

    ImageView Double_First_Opponent_slot1;
    ImageView Double_First_Opponent_slot2;
    ImageView Double_First_Opponent_slot3;
    ImageView Double_First_Opponent_slot4;
    ImageView Double_First_Opponent_slot5;

    ImageView Double_User_slot5;
    ImageView Double_User_slot4;
    ImageView Double_User_slot3;
    ImageView Double_User_slot2;
    ImageView Double_User_slot1;

    TextView custom_toast;

    /**
     * Index into Turn_To_Play. Only the player whose order number sits at that index may play.
     */
    int turn_to_play;
    int user_share_order;
    Boolean check_basic_rule_success;

    //CARD IMAGES
    ArrayList<Integer> Cards_Images ;

    /**
     * Hands hold card values starting at 1. Value n is drawn with Cards_Images.get(n - 1), so a
     * value of 0 would throw.
     */
    ArrayList<Integer> User_Cards_ArrayList;
    ArrayList<Integer> Wa_Cards_ArrayList;
    ArrayList<Integer> Zo_Cards_ArrayList;
    /**
     * Every play here inserts at index 0, so index 0 is the newest card on the pile.
     */
    ArrayList<Integer> Played_Cards_ArrayList;
    ArrayList<Integer> Turn_To_Play;

    //ELEMENTS
    ImageView Played_Card_Deck;


    Boolean played_a_card;
    /**
     * Boxed Boolean, so it must be set before any play method runs or the unboxing in the checks
     * throws.
     */
    Boolean Quick_play;

    /**
     * Hides the Double_ copy named by player_playedCard_identifier. BIA maps to
     * Double_First_Opponent_Main, BIA_t to Double_First_Opponent, ZO to Double_Second_Opponent, WA
     * to Double_Third_Opponent and USER to Double_User. A null identifier makes the switch throw.
     */
    public void AfterPlayed_CardAction() {

        switch (player_playedCard_identifier) {

            case "BIA_SLOT1":
                Double_First_Opponent_Main_slot1.setVisibility(View.GONE);
                break;
            case "BIA_SLOT2":
                Double_First_Opponent_Main_slot2.setVisibility(View.GONE);
                break;
            case "BIA_SLOT3":
                Double_First_Opponent_Main_slot3.setVisibility(View.GONE);
                break;
            case "BIA_SLOT4":
                Double_First_Opponent_Main_slot4.setVisibility(View.GONE);
                break;
            case "BIA_SLOT5":
                Double_First_Opponent_Main_slot5.setVisibility(View.GONE);
                break;
            case "BIA_t_SLOT1":
                Double_First_Opponent_slot1.setVisibility(View.GONE);
                break;
            case "BIA_t_SLOT2":
                Double_First_Opponent_slot2.setVisibility(View.GONE);
                break;
            case "BIA_t_SLOT3":
                Double_First_Opponent_slot3.setVisibility(View.GONE);
                break;
            case "BIA_t_SLOT4":
                Double_First_Opponent_slot4.setVisibility(View.GONE);
                break;
            case "BIA_t_SLOT5":
                Double_First_Opponent_slot5.setVisibility(View.GONE);
                break;
            case "ZO_SLOT1":
                Double_Second_Opponent_slot1.setVisibility(View.GONE);
                break;
            case "ZO_SLOT2":
                Double_Second_Opponent_slot2.setVisibility(View.GONE);
                break;
            case "ZO_SLOT3":
                Double_Second_Opponent_slot3.setVisibility(View.GONE);
                break;
            case "ZO_SLOT4":
                Double_Second_Opponent_slot4.setVisibility(View.GONE);
                break;
            case "ZO_SLOT5":
                Double_Second_Opponent_slot5.setVisibility(View.GONE);
                break;
            case "WA_SLOT1":
                Double_Third_Opponent_slot1.setVisibility(View.GONE);
                break;
            case "WA_SLOT2":
                Double_Third_Opponent_slot2.setVisibility(View.GONE);
                break;
            case "WA_SLOT3":
                Double_Third_Opponent_slot3.setVisibility(View.GONE);
                break;
            case "WA_SLOT4":
                Double_Third_Opponent_slot4.setVisibility(View.GONE);
                break;
            case "WA_SLOT5":
                Double_Third_Opponent_slot5.setVisibility(View.GONE);
                break;
            case "USER_SLOT1":
                Double_User_slot1.setVisibility(View.GONE);
                break;
            case "USER_SLOT2":
                Double_User_slot2.setVisibility(View.GONE);
                break;
            case "USER_SLOT3":
                Double_User_slot3.setVisibility(View.GONE);
                break;
            case "USER_SLOT4":
                Double_User_slot4.setVisibility(View.GONE);
                break;
            case "USER_SLOT5":
                Double_User_slot5.setVisibility(View.GONE);
                break;
            // An unknown name hides nothing, and the identifier is reset to "NONE".
            default:
                player_playedCard_identifier = "NONE";
                break;
        }


    }


    /**
     * Wires the five user slots. Slot n reads User_Cards_ArrayList at index n - 1, so tapping slot
     * 5 needs five cards in hand.
     */
    public void User_Card_Click_Action (){

        User_slot5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Integer from the list is compared with an int, so it unboxes and compares by
                // value, not by reference.
                if (Turn_To_Play.get(turn_to_play) == user_share_order) {
                    // The tapped card's value is stored before the rule checks run.
                    PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(4);
                    Player_CheckCard_Type_Number();
                    Check_For_Basic_Rules();
                    if (check_basic_rule_success) {
                        Double_User_slot5.setVisibility(View.VISIBLE);
                        // INVISIBLE keeps the slot's layout space, so the other slots don't shift
                        // while the copy is shown. AfterPlayed_CardAction later uses GONE on the
                        // copy.
                        User_slot5.setVisibility(View.INVISIBLE);
                        // The image is read from the hand before Play_User_Slot5_Card is called.
                        Double_User_slot5.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(4) - 1));
                        Hide_Custom_Toast();
                        CheckPlayers_CardStatus();
                        Play_User_Slot5_Card();
                        DISPLAY_USER_CARDS();
                        reset_CheckCardType();
                    }
                }else {

                    // not your turn
                    Show_Custom_Toast();
                    // A tap out of turn only shows this message and changes no game state.
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.not_your_turn_text));

                }

            }
        });


        User_slot4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same steps as slot 5, at index 3.
                if (Turn_To_Play.get(turn_to_play) == user_share_order) {

                    PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(3);
                    Player_CheckCard_Type_Number();
                    Check_For_Basic_Rules();
                    if (check_basic_rule_success) {
                        Double_User_slot4.setVisibility(View.VISIBLE);
                        User_slot4.setVisibility(View.INVISIBLE);
                        Double_User_slot4.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(3) - 1));
                        Hide_Custom_Toast();
                        CheckPlayers_CardStatus();
                        Play_User_Slot4_Card();
                        DISPLAY_USER_CARDS();
                        reset_CheckCardType();
                    }

                }else {

                    // not your turn
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.not_your_turn_text));

                }

            }
        });


        User_slot3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same steps as slot 5, at index 2.
                if (Turn_To_Play.get(turn_to_play) == user_share_order) {

                    PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(2);
                    Player_CheckCard_Type_Number();
                    Check_For_Basic_Rules();
                    if (check_basic_rule_success) {
                        Double_User_slot3.setVisibility(View.VISIBLE);
                        User_slot3.setVisibility(View.INVISIBLE);
                        Double_User_slot3.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(2) - 1));
                        Hide_Custom_Toast();
                        CheckPlayers_CardStatus();
                        Play_User_Slot3_Card();
                        DISPLAY_USER_CARDS();
                        reset_CheckCardType();
                    }

                }else {

                    // not your turn
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.not_your_turn_text));

                }


            }
        });


        User_slot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same steps as slot 5, at index 1.
                if (Turn_To_Play.get(turn_to_play) == user_share_order) {

                    PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(1);
                    Player_CheckCard_Type_Number();
                    Check_For_Basic_Rules();
                    if (check_basic_rule_success) {
                        Double_User_slot2.setVisibility(View.VISIBLE);
                        User_slot2.setVisibility(View.INVISIBLE);
                        Double_User_slot2.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(1) - 1));
                        Hide_Custom_Toast();
                        CheckPlayers_CardStatus();
                        Play_User_Slot2_Card();
                        DISPLAY_USER_CARDS();
                        reset_CheckCardType();
                    }


                }else {

                    // not your turn
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.not_your_turn_text));

                }


            }
        });

        User_slot1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same steps as slot 5, at index 0. This needs only one card in hand.
                if (Turn_To_Play.get(turn_to_play) == user_share_order) {

                    PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(0);
                    Player_CheckCard_Type_Number();
                    Check_For_Basic_Rules();
                    if (check_basic_rule_success) {
                        Double_User_slot1.setVisibility(View.VISIBLE);
                        User_slot1.setVisibility(View.INVISIBLE);
                        Double_User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0) - 1));
                        Hide_Custom_Toast();
                        CheckPlayers_CardStatus();
                        Play_User_Slot1_Card();
                        DISPLAY_USER_CARDS();
                        reset_CheckCardType();
                    }


                }else {

                    // not your turn
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.not_your_turn_text));

                }

            }
        });

    }

    /**
     * Wa plays use the Third_Opponent views and Wa_Cards_ArrayList. Slot n is index n - 1.
     */
    public void Play_Wa_Slot5_Card (){

        // With Quick_play set, the whole play is skipped, so the hand, the pile and the identifier
        // stay unchanged.
        if (!Quick_play) {

            // Make the Design Change of the Wa Card
            Double_Third_Opponent_slot5.setVisibility(View.VISIBLE);
            Third_Opponent_slot5.setVisibility(View.INVISIBLE);
            // Index 4 is slot 5. The hand needs at least five cards or get throws.
            Double_Third_Opponent_slot5.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(4) - 1));
            // Remove it from the original Wa_Cards_ArrayList ///////////////////////////////////////////
            // And Add it to the play card array list in the first selection
            Played_Cards_ArrayList.add( 0, Wa_Cards_ArrayList.get(4));
            // remove(int) drops by position, not by value. It must come after the get above,
            // because it shifts later cards left. Example: hand [3, 7, 9, 12, 20] puts 20 at the
            // front of the pile and leaves [3, 7, 9, 12].
            Wa_Cards_ArrayList.remove(4);
            DISPLAY_WA_CARDS();

            //################################################################ play card animation

            player_playedCard_identifier = "WA_SLOT5";
            move_card_getX = 0;
            move_card_getY = 0;
            // Distance from the slot to the pile. For example, a pile at x=600 and a slot at x=150
            // give a 450 px move to the right.
            move_card_getX = Played_Card_Deck.getX() - Third_Opponent_slot5.getX();
            move_card_getY = Played_Card_Deck.getY() - Third_Opponent_slot5.getY();


            // Argument order is fromX, toX, fromY, toY. The card starts at its own place and ends
            // offset by the deltas above.
            Move_Card_Animation = new TranslateAnimation(
                    (float) (zeros), (float) (move_card_getX),
                    (float) (zeros), (float) (move_card_getY));

            Move_Card_To_PlayArea();
            // The delta is measured from Third_Opponent_slot5 but runs on the Double_ copy, so the
            // copy lands on the pile only if it sits where the slot does.
            Double_Third_Opponent_slot5.startAnimation(Move_Card_Animation);
            played_a_card();

        }

    }

    /**
     * Same steps as slot 5, at index 3. The hand needs at least four cards.
     */
    public void Play_Wa_Slot4_Card (){
        if (!Quick_play) {

            // Make the Design Change of the Wa Card
            Double_Third_Opponent_slot4.setVisibility(View.VISIBLE);
            Third_Opponent_slot4.setVisibility(View.INVISIBLE);
            Double_Third_Opponent_slot4.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(3) - 1));
            // Remove it from the original Wa_Cards_ArrayList ///////////////////////////////////////////
            // And Add it to the play card array list in the first selection
            Played_Cards_ArrayList.add( 0, Wa_Cards_ArrayList.get(3));
            // After this, the former index 4 card moves into index 3.
            Wa_Cards_ArrayList.remove(3);
            DISPLAY_WA_CARDS();

            //################################################################ play card animation

            player_playedCard_identifier = "WA_SLOT4";
            move_card_getX = 0;
            move_card_getY = 0;
            move_card_getX = Played_Card_Deck.getX() - Third_Opponent_slot4.getX();
            move_card_getY = Played_Card_Deck.getY() - Third_Opponent_slot4.getY();


            Move_Card_Animation = new TranslateAnimation(
                    (float) (zeros), (float) (move_card_getX),
                    (float) (zeros), (float) (move_card_getY));

            Move_Card_To_PlayArea();
            Double_Third_Opponent_slot4.startAnimation(Move_Card_Animation);
            played_a_card();

        }


    }

    /**
     * Same steps as slot 5, at index 2. The hand needs at least three cards.
     */
    public void Play_Wa_Slot3_Card (){
        if (!Quick_play) {

            // Make the Design Change of the Wa Card
            Double_Third_Opponent_slot3.setVisibility(View.VISIBLE);
            Third_Opponent_slot3.setVisibility(View.INVISIBLE);
            Double_Third_Opponent_slot3.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(2) - 1));
            // Remove it from the original Wa_Cards_ArrayList ///////////////////////////////////////////
            // And Add it to the play card array list in the first selection
            Played_Cards_ArrayList.add( 0, Wa_Cards_ArrayList.get(2));
            Wa_Cards_ArrayList.remove(2);
            DISPLAY_WA_CARDS();

            //################################################################ play card animation

            player_playedCard_identifier = "WA_SLOT3";
            move_card_getX = 0;
            move_card_getY = 0;
            move_card_getX = Played_Card_Deck.getX() - Third_Opponent_slot3.getX();
            move_card_getY = Played_Card_Deck.getY() - Third_Opponent_slot3.getY();


            Move_Card_Animation = new TranslateAnimation(
                    (float) (zeros), (float) (move_card_getX),
                    (float) (zeros), (float) (move_card_getY));

            Move_Card_To_PlayArea();
            Double_Third_Opponent_slot3.startAnimation(Move_Card_Animation);
            played_a_card();

        }


    }

    /**
     * Same steps as slot 5, at index 1. The hand needs at least two cards.
     */
    public void Play_Wa_Slot2_Card (){
        if (!Quick_play) {

            // Make the Design Change of the Wa Card
            Double_Third_Opponent_slot2.setVisibility(View.VISIBLE);
            Third_Opponent_slot2.setVisibility(View.INVISIBLE);
            Double_Third_Opponent_slot2.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(1) - 1));
            // Remove it from the original Wa_Cards_ArrayList ///////////////////////////////////////////
            // And Add it to the play card array list in the first selection
            Played_Cards_ArrayList.add( 0, Wa_Cards_ArrayList.get(1));
            Wa_Cards_ArrayList.remove(1);
            DISPLAY_WA_CARDS();

            //################################################################ play card animation

            player_playedCard_identifier = "WA_SLOT2";
            move_card_getX = 0;
            move_card_getY = 0;
            move_card_getX = Played_Card_Deck.getX() - Third_Opponent_slot2.getX();
            move_card_getY = Played_Card_Deck.getY() - Third_Opponent_slot2.getY();


            Move_Card_Animation = new TranslateAnimation(
                    (float) (zeros), (float) (move_card_getX),
                    (float) (zeros), (float) (move_card_getY));

            Move_Card_To_PlayArea();
            Double_Third_Opponent_slot2.startAnimation(Move_Card_Animation);
            played_a_card();

        }

    }

    /**
     * Same steps as slot 5, at index 0. This works with a single card in hand.
     */
    public void Play_Wa_Slot1_Card (){
        if (!Quick_play) {

            // Make the Design Change of the Wa Card
            Double_Third_Opponent_slot1.setVisibility(View.VISIBLE);
            Third_Opponent_slot1.setVisibility(View.INVISIBLE);
            Double_Third_Opponent_slot1.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(0) - 1));
            // Remove it from the original Wa_Cards_ArrayList ///////////////////////////////////////////
            // And Add it to the play card array list in the first selection
            Played_Cards_ArrayList.add( 0, Wa_Cards_ArrayList.get(0));
            // Removing index 0 shifts every remaining card left, so the old index 1 becomes slot
            // 1.
            Wa_Cards_ArrayList.remove(0);
            DISPLAY_WA_CARDS();

            //################################################################ play card animation

            player_playedCard_identifier = "WA_SLOT1";
            move_card_getX = 0;
            move_card_getY = 0;
            move_card_getX = Played_Card_Deck.getX() - Third_Opponent_slot1.getX();
            move_card_getY = Played_Card_Deck.getY() - Third_Opponent_slot1.getY();


            Move_Card_Animation = new TranslateAnimation(
                    (float) (zeros), (float) (move_card_getX),
                    (float) (zeros), (float) (move_card_getY));

            Move_Card_To_PlayArea();
            Double_Third_Opponent_slot1.startAnimation(Move_Card_Animation);
            played_a_card();

        }

    }

    /**
     * Zo plays use the Second_Opponent views and Zo_Cards_ArrayList, with the same steps as the Wa
     * plays.
     */
    public void Play_Zo_Slot5_Card (){
        if (!Quick_play) {
            // Make the Design Change of the Zo Card
            Double_Second_Opponent_slot5.setVisibility(View.VISIBLE);
            Second_Opponent_slot5.setVisibility(View.INVISIBLE);
            // Index 4 is slot 5. The Zo hand needs at least five cards.
            Double_Second_Opponent_slot5.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(4) - 1));
            // Remove it from the original Zo_Cards_ArrayList ///////////////////////////////////////////
            // And Add it to the play card array list in the first selection
            Played_Cards_ArrayList.add( 0, Zo_Cards_ArrayList.get(4));
            // The card is read before this removal, since the removal shifts later cards left.
            Zo_Cards_ArrayList.remove(4);
            DISPLAY_ZO_CARDS();

            //################################################################ play card animation

            player_playedCard_identifier = "ZO_SLOT5";
            move_card_getX = 0;
            move_card_getY = 0;
            move_card_getX = Played_Card_Deck.getX() - Second_Opponent_slot5.getX();
            move_card_getY = Played_Card_Deck.getY() - Second_Opponent_slot5.getY();


            Move_Card_Animation = new TranslateAnimation(
                    (float) (zeros), (float) (move_card_getX),
                    (float) (zeros), (float) (move_card_getY));

            Move_Card_To_PlayArea();
            Double_Second_Opponent_slot5.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    /**
     * Same steps as Zo slot 5, at index 3. The hand needs at least four cards.
     */
    public void Play_Zo_Slot4_Card (){
        if (!Quick_play) {
            // Make the Design Change of the Zo Card
            Double_Second_Opponent_slot4.setVisibility(View.VISIBLE);
            Second_Opponent_slot4.setVisibility(View.INVISIBLE);
            Double_Second_Opponent_slot4.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(3) - 1));
            // Remove it from the original Zo_Cards_ArrayList ///////////////////////////////////////////
            // And Add it to the play card array list in the first selection
            Played_Cards_ArrayList.add( 0, Zo_Cards_ArrayList.get(3));
            Zo_Cards_ArrayList.remove(3);
            DISPLAY_ZO_CARDS();

            //################################################################ play card animation

            player_playedCard_identifier = "ZO_SLOT4";
            move_card_getX = 0;
            move_card_getY = 0;
            // The delta is taken from Second_Opponent_slot4, while the animation runs on its
            // Double_ copy.
            move_card_getX = Played_Card_Deck.getX() - Second_Opponent_slot4.getX();
            move_card_getY = Played_Card_Deck.getY() - Second_Opponent_slot4.getY();


            Move_Card_Animation = new TranslateAnimation(
                    (float) (zeros), (float) (move_card_getX),
                    (float) (zeros), (float) (move_card_getY));

            Move_Card_To_PlayArea();
            Double_Second_Opponent_slot4.startAnimation(Move_Card_Animation);
            played_a_card();

        }

    }



}

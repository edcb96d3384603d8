package store.imastudio.whotnaija;

import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends AppCompatActivity implements  PurchasesUpdatedListener, IUnityAdsInitializationListener {



    ImageView First_Opponent_slot1,First_Opponent_Main_slot3,Third_Opponent_slot1,First_Opponent_Main_slot2,First_Opponent_Main_slot4,First_Opponent_Main_slot5;
    ImageView Market_Deck,Double_Market_Deck;
    TranslateAnimation Draw_Card_MarketDeck_Animation;
    ArrayList<Integer> Market_Deck_ArrayList,Bia_Cards_ArrayList,Wa_Cards_ArrayList;
    ArrayList<Integer> Played_Cards_ArrayList;
    /**
     * Holds the share order values in turn sequence; turn_to_play indexes into it.
     */
    ArrayList<Integer> Turn_To_Play;
    int PLAYED_CHECK_CARD_TYPE,PLAYER_CHECK_CARD_TYPE;
    int player_card_shape_type,player_card_no_type,player_card_need_type;
    int played_card_shape_type,played_card_no_type;
    double move_card_getX,move_card_getY;
    double zeros;
    String Draw_Market_Identifier;
    TextView turn_instruction,Rounds_Played,Rounds_Won;
    int market_draw_speed;
    Boolean Quick_play;
    int share_card_speed;
    /**
     * Compared with Turn_To_Play entries to decide whose turn it is.
     */
    int zo_share_order,bia_share_order,wa_share_order,user_share_order;
    // this value checkup when false will allow Bot check if a card in the Bot deck can be played
   //   or else Bot will not check if a card can be played at all!
    boolean checkup;
    int pick_monitor,Number_ofMarket_cards_toDraw;
    Boolean check_basic_rule_success;





    int turn_to_play;
    Boolean StopBot,a_pick_exits;
    int number_of_round_played,number_of_round_won;




    /**
     * Bia's bot turn, used when Quick_play is false. It plays the first playable card in hand
     * order or draws from the market.
     */
    public void Bot_Bia_T(){

        // The turn runs 610 ms later on the calling thread's looper, so the turn text set in
        // Who_To_PlayNext shows before the bot acts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                // An empty hand reaches neither the check nor the draw; it goes to
                // Cant_Check_Wit_Card_Action.
                if (Bia_Cards_ArrayList.size()!=0){

                    Boolean go_and_draw=true;

                    // When checkup is true the loop is skipped and go_and_draw stays true, so the
                    // bot always draws from the market.
                    if(!checkup){

                        for (int i=0; (i<=Bia_Cards_ArrayList.size()-1);i++)
                        {

                            PLAYER_CHECK_CARD_TYPE=Bia_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            // A card is playable when it is a need card (20) or matches the top
                            // card's number or shape. Who_To_PlayNext refreshes the top card's
                            // values before it dispatches to the bot.
                            if((player_card_need_type==20) || (player_card_no_type==played_card_no_type) || (player_card_shape_type==played_card_shape_type))
                            {


                                // Indexes 0 to 4 are played through the slot method of the same
                                // position. The index and the slot number must stay paired.
                                if (i==0){
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot1_Card();
                                    // need_type still holds the checked card's value here, because
                                    // reset_CheckCardType runs only after this test. Moving the
                                    // reset above it would skip CardRequest.
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    // Clearing go_and_draw and breaking means the bot plays at
                                    // most one card per turn: the first playable one in hand
                                    // order.
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }

                                else  if (i==1){
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot2_Card();
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }
                                else  if (i==2){
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot3_Card();
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }

                                else  if (i==3){
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot4_Card();
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }

                                else  if (i==4){
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot5_Card();
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }

                                else  if (i>4){
                                    // bring the playable card into the first slot before playing it
                                    Collections.swap(Bia_Cards_ArrayList, 0, i);
                                    // After the swap, the card that was first sits at index i, so
                                    // the hand order stays changed for later turns.
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot1_Card();
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }


                            }

                        }
                    }

                    if (go_and_draw){

                        DrawCards_from_MarketDeck();
                    }
                }else {

                    Cant_Check_Wit_Card_Action();
                }


            }
        },610);
    }

    /**
     * Same check, play and draw as Bot_Bia_T, but it plays through the Play_Bia_Slot methods.
     * Who_To_PlayNext picks this one when Quick_play is true.
     */
    public void Bot_Bia(){

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                if (Bia_Cards_ArrayList.size()!=0){

                    Boolean go_and_draw=true;

                    if(!checkup){

                        for (int i=0; (i<=Bia_Cards_ArrayList.size()-1);i++)
                        {

                            PLAYER_CHECK_CARD_TYPE=Bia_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            // Same playability rule as Bot_Bia_T; keep the two in step.
                            if((player_card_need_type==20) || (player_card_no_type==played_card_no_type) || (player_card_shape_type==played_card_shape_type))
                            {


                                if (i==0){
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot1_Card();
                                    // As in Bot_Bia_T, CardRequest must stay before
                                    // reset_CheckCardType.
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }

                                else  if (i==1){
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot2_Card();
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }
                                else  if (i==2){
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot3_Card();
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }

                                else  if (i==3){
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot4_Card();
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }

                                else  if (i==4){
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot5_Card();
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }

                                else  if (i>4){
                                    // bring the playable card into the first slot before playing it
                                    Collections.swap(Bia_Cards_ArrayList, 0, i);
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot1_Card();
                                    if(player_card_need_type==20)
                                    {
                                        CardRequest();
                                    }
                                    go_and_draw=false;
                                    reset_CheckCardType();
                                    break;
                                }


                            }

                        }
                    }

                    if (go_and_draw){

                        DrawCards_from_MarketDeck();
                    }
                }else {

                    Cant_Check_Wit_Card_Action();
                }


            }
        },610);
    }

    /**
     * Clears the checked card's values so the next check starts from zero, and sets
     * check_basic_rule_success back to false. This matters because ids 1 to 5 set neither number
     * nor shape, and a failed Check_For_Basic_Rules leaves the flag unchanged.
     */
    public void reset_CheckCardType() {

       player_card_shape_type=0;
       player_card_no_type=0;
       player_card_need_type=0;
       check_basic_rule_success=false;

    }

    /**
     * The order matters: a need card (20) wins before number or shape, and only that branch calls
     * CardRequest. Example: played card 20 gives number 3 and shape 200. Player card 29 (number 3,
     * shape 300) then passes on number.
     */
    public void Check_For_Basic_Rules(){

        //check if Card_need==20  or player_card_no_type== Played_card_ no_type or player_card_shape_type== Played_card_ shape_type
        // if either is true the card can be played, otherwise an error message is shown

        if(player_card_need_type==20){

            check_basic_rule_success=true;
            CardRequest();

        }else if(player_card_no_type==played_card_no_type){

            check_basic_rule_success=true;

        }else if(player_card_shape_type==played_card_shape_type){

            check_basic_rule_success=true;

        }else{

            // A failure shows the error but never sets check_basic_rule_success to false, so
            // callers depend on an earlier reset_CheckCardType.
            error_card_Messages();
        }


    }

    /**
     * Reads index 0 as the top of the played deck. An empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public void PlayedDeck_CheckCard_Type_Shape() {

        // shape of the top card of the played deck

        PLAYED_CHECK_CARD_TYPE=Played_Cards_ArrayList.get(0);
        // Shape ranges by card id: 6 to 17 give 100, 18 to 26 give 200, 27 to 35 give 300, 36 to
        // 42 give 400, 43 to 54 give 500. Any other id leaves played_card_shape_type at its
        // previous value. Player_CheckCard_Type_Shape uses the same ranges, so a change to one
        // must be made to the other.
        switch (PLAYED_CHECK_CARD_TYPE){

            case  6:
            case  7:
            case  8:
            case  9:
            case  10:
            case  11:
            case  12:
            case  13:
            case  14:
            case  15:
            case  16:
            case  17:
                played_card_shape_type=100;
                break;


            case  18:
            case  19:
            case  20:
            case  21:
            case  22:
            case  23:
            case  24:
            case  25:
            case  26:
                played_card_shape_type=200;
                break;

            case  27:
            case  28:
            case  29:
            case  30:
            case  31:
            case  32:
            case  33:
            case  34:
            case  35:
                played_card_shape_type=300;
                break;

            case  36:
            case  37:
            case  38:
            case  39:
            case  40:
            case  41:
            case  42:
                played_card_shape_type=400;
                break;

            case  43:
            case  44:
            case  45:
            case  46:
            case  47:
            case  48:
            case  49:
            case  50:
            case  51:
            case  52:
            case  53:
            case  54:
                played_card_shape_type=500;
                break;







        }


    }

    public void PlayedDeck_CheckCard_Type_Number() {


        // number of the top card of the played deck

        PLAYED_CHECK_CARD_TYPE=Played_Cards_ArrayList.get(0);

        // Numbers run from 1 to 14 without 6 and 9. Shapes 100 and 500 hold all twelve numbers,
        // 200 and 300 lack 4, 8 and 12, and 400 stops at 8. Example: id 39 gives number 4 and
        // shape 400.
        switch (PLAYED_CHECK_CARD_TYPE){

            case  6:
            case  18:
            case  27:
            case  36:
            case  43:
                played_card_no_type=1;
                break;

            case  7:
            case  19:
            case  28:
            case  37:
            case  44:
                played_card_no_type=2;
                break;

            case  8:
            case  20:
            case  29:
            case  38:
            case  45:
                played_card_no_type=3;
                break;

            case  9:
            case  39:
            case  46:
                played_card_no_type=4;
                break;

            case  10:
            case  21:
            case  30:
            case  40:
            case  47:
                played_card_no_type=5;
                break;

            case  11:
            case  22:
            case  31:
            case  41:
            case  48:
                played_card_no_type=7;
                break;

            case  12:
            case  42:
            case  49:
                played_card_no_type=8;
                break;

            case  13:
            case  23:
            case  32:
            case  50:
                played_card_no_type=10;
                break;

            case  14:
            case  24:
            case  33:
            case  51:
                played_card_no_type=11;
                break;

            case  15:
            case  52:
                played_card_no_type=12;
                break;

            case  16:
            case  25:
            case  34:
            case  53:
                played_card_no_type=13;
                break;

            case  17:
            case  26:
            case  35:
            case  54:
                played_card_no_type=14;
                break;

        }

        // The shape is set after the number, so one call refreshes both played values from the
        // same top card.
        PlayedDeck_CheckCard_Type_Shape();
    }

    public void Player_CheckCard_Type_Shape() {

        switch (PLAYER_CHECK_CARD_TYPE){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                if(!a_pick_exits){

                    player_card_need_type=20;// 20 marks a card that can be played on any card
                }
                break;

            case  6:
            case  7:
            case  8:
            case  9:
            case  10:
            case  11:
            case  12:
            case  13:
            case  14:
            case  15:
            case  16:
            case  17:
                player_card_shape_type=100;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;


            case  18:
            case  19:
            case  20:
            case  21:
            case  22:
            case  23:
            case  24:
            case  25:
            case  26:
                player_card_shape_type=200;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  27:
            case  28:
            case  29:
            case  30:
            case  31:
            case  32:
            case  33:
            case  34:
            case  35:
                player_card_shape_type=300;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  36:
            case  37:
            case  38:
            case  39:
            case  40:
            case  41:
            case  42:
                player_card_shape_type=400;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  43:
            case  44:
            case  45:
            case  46:
            case  47:
            case  48:
            case  49:
            case  50:
            case  51:
            case  52:
            case  53:
            case  54:
                player_card_shape_type=500;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

        }

    }

    public void Player_CheckCard_Type_Number() {

        // sets the number first, then the shape through Player_CheckCard_Type_Shape


        switch (PLAYER_CHECK_CARD_TYPE){

            // Ids 1 to 5 become need cards (20) only while no pick is pending. Otherwise need_type
            // is left as it was, and these ids never set a number or shape.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                if(!a_pick_exits){

                    player_card_need_type=20;// 20 marks a card that can be played on any card
                }
                break;

            case  6:
            case  18:
            case  27:
            case  36:
            case  43:
                player_card_no_type=1;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  7:
            case  19:
            case  28:
            case  37:
            case  44:
                player_card_no_type=2;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  8:
            case  20:
            case  29:
            case  38:
            case  45:
                player_card_no_type=3;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  9:
            case  39:
            case  46:
                player_card_no_type=4;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  10:
            case  21:
            case  30:
            case  40:
            case  47:
                player_card_no_type=5;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  11:
            case  22:
            case  31:
            case  41:
            case  48:
                player_card_no_type=7;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  12:
            case  42:
            case  49:
                player_card_no_type=8;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  13:
            case  23:
            case  32:
            case  50:
                player_card_no_type=10;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  14:
            case  24:
            case  33:
            case  51:
                player_card_no_type=11;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  15:
            case  52:
                player_card_no_type=12;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  16:
            case  25:
            case  34:
            case  53:
                player_card_no_type=13;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;

            case  17:
            case  26:
            case  35:
            case  54:
                player_card_no_type=14;
                player_card_need_type=0; // assigning to zero will enable the basic rule to be enable so that a check for player_card_no_type and player_card_shape_type can be made.
                break;


        }

        // The shape is filled in last, so one call on PLAYER_CHECK_CARD_TYPE sets number, shape
        // and need type together.
        Player_CheckCard_Type_Shape();
    }

    /**
     * The top card's values are refreshed before the rule and draw steps run, and the turn index
     * is wrapped before it is read.
     */
    public void Who_To_PlayNext() {

        Remove_Text_instruction();
        PlayedDeck_CheckCard_Type_Number();// sets played_card_no_type and played_card_shape_type
        Check_For_Card_Configuration_Rule();
        Draw_General_Market_Card();
        Check_For_Last_Pick_Played();


        // When StopBot is true no turn is dispatched, but the round counters below are still
        // refreshed.
        if (!StopBot){

            // Wraps to the first entry once the index passes the end. With 4 entries, an index of
            // 4 goes back to 0. Any larger index also resets to 0 rather than wrapping by modulo.
            if (turn_to_play> Turn_To_Play.size() -1){
                turn_to_play=0;
            }

            // Each seat is tested with its own if, not else-if, so the share order values must
            // differ or two handlers fire on one turn.
            if (Turn_To_Play.get(turn_to_play) == bia_share_order){

                turn_instruction.setVisibility(View.VISIBLE);
                turn_instruction.setText("Bia Turn");

                if(Quick_play){
                    Bot_Bia();
                }
                else {
                    Bot_Bia_T();
                }
                Market_Deck.setEnabled(false);
            }

            if (Turn_To_Play.get(turn_to_play) == zo_share_order){

                turn_instruction.setVisibility(View.VISIBLE);
                turn_instruction.setText("Zo Turn");

                Bot_Zo();
                Market_Deck.setEnabled(false);
            }

            if (Turn_To_Play.get(turn_to_play) == user_share_order){

                turn_instruction.setVisibility(View.VISIBLE);
                turn_instruction.setText("Your Turn");

                // Only the user's turn enables the market deck; every bot turn disables it.
                Market_Deck.setEnabled(true);
            }

            if (Turn_To_Play.get(turn_to_play) == wa_share_order){

                turn_instruction.setVisibility(View.VISIBLE);
                turn_instruction.setText("Wa Turn");

                Bot_Wa();
                Market_Deck.setEnabled(false);
            }

        }

        // The label is followed directly by the count, so 3 rounds shows the label then "3".
        Rounds_Played.setText(
                String.format(
                        "%s%d",
                        getApplicationContext().getResources().getString(R.string.no_of_round_played),
                        number_of_round_played
                )
        );

        Rounds_Won.setText(
                String.format(
                        "%s%d",
                        getApplicationContext().getResources().getString(R.string.no_of_round_won),
                        number_of_round_won
                )
        );

    }

    /**
     * Takes a copy of Number_ofMarket_cards_toDraw; later changes to either int do not affect the
     * other.
     */
    public void Pick_Monitor() {
        pick_monitor=Number_ofMarket_cards_toDraw;
    }

    public void Move_Bia_Main_Slots_AfterMarket() {

        // Half the deal speed, using integer division. For example, 401 gives 200 ms.
        market_draw_speed=share_card_speed/2;

        if (First_Opponent_Main_slot2.getVisibility()==View.VISIBLE){
            // Nudges the slot 30 px to the right with fill-after off, so each visible slot springs
            // back when the animation ends. Slot 1 is not moved here.
            final TranslateAnimation yardage_Animation_fingerprint = new TranslateAnimation(0, +30f,0,+0);
            yardage_Animation_fingerprint.setDuration(market_draw_speed);
            yardage_Animation_fingerprint.setFillAfter(false);
            First_Opponent_Main_slot2.startAnimation(yardage_Animation_fingerprint);
        }
        if (First_Opponent_Main_slot3.getVisibility()==View.VISIBLE){
            final TranslateAnimation yardage_Animation_fingerprint = new TranslateAnimation(0, +30f,0,+0);
            yardage_Animation_fingerprint.setDuration(market_draw_speed);
            yardage_Animation_fingerprint.setFillAfter(false);
            First_Opponent_Main_slot3.startAnimation(yardage_Animation_fingerprint);
        }
        if (First_Opponent_Main_slot4.getVisibility()==View.VISIBLE){
            final TranslateAnimation yardage_Animation_fingerprint = new TranslateAnimation(0, +30f,0,+0);
            yardage_Animation_fingerprint.setDuration(market_draw_speed);
            yardage_Animation_fingerprint.setFillAfter(false);
            First_Opponent_Main_slot4.startAnimation(yardage_Animation_fingerprint);
        }
        if (First_Opponent_Main_slot5.getVisibility()==View.VISIBLE){
            final TranslateAnimation yardage_Animation_fingerprint = new TranslateAnimation(0, +30f,0,+0);
            yardage_Animation_fingerprint.setDuration(market_draw_speed);
            yardage_Animation_fingerprint.setFillAfter(false);
            First_Opponent_Main_slot5.startAnimation(yardage_Animation_fingerprint);
        }

    }

    public void Bia_t_draw_Market() {

        Market_Deck.setEnabled(false);
        // Marks this draw as Bia's; Wa_draw_Market sets "WA" instead.
        Draw_Market_Identifier="BIA_T";
        move_card_getX=0;
        move_card_getY=0;

        market_draw_speed=share_card_speed;

        final float Market_X=Market_Deck.getX();
        final float Market_Y=Market_Deck.getY();

        final float First_Opponent_slot1X=First_Opponent_slot1.getX();
        final float First_Opponent_slot1Y=First_Opponent_slot1.getY();

        // The offset from the market to the slot: a market at (500, 800) and a slot at (100, 200)
        // give (-400, -600).
        move_card_getX=-(Market_X-First_Opponent_slot1X);
        move_card_getY=-(Market_Y-First_Opponent_slot1Y);

        Double_Market_Deck.setRotation(20);

        // The animation field is replaced on every draw, and it is assigned before
        // Move_MarketCard_toArea is called.
        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_MarketCard_toArea();

        // An empty market moves no card, yet the animation and sound still play.
        if (Market_Deck_ArrayList.size() > 0) {

            // The drawn card goes to the front of the hand at index 0, the first opponent slot the
            // animation targets.
            Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(0));
            Market_Deck_ArrayList.remove(0);
        }

        DISPLAY_BIA_t_CARDS();

        First_Opponent_slot1.setVisibility(View.INVISIBLE);

        MarketDraw_Sound();
        Disable_User_Slot_Cards();
    }

    public void Wa_draw_Market() {

        Market_Deck.setEnabled(false);
        Draw_Market_Identifier="WA";
        move_card_getX=0;
        move_card_getY=0;

        market_draw_speed=share_card_speed;

        // rotate card market to desired location
        Double_Market_Deck.setRotation(-90);


        final float Market_X=Market_Deck.getX();
        final float Market_Y=Market_Deck.getY();

        final float Third_Opponent_Slot1X=Third_Opponent_slot1.getX();
        final float Third_Opponent_Slot1Y=Third_Opponent_slot1.getY();

        // Same offset rule as in Bia_t_draw_Market, this time towards Third_Opponent_slot1.
        move_card_getX=-(Market_X-Third_Opponent_Slot1X);
        move_card_getY=-(Market_Y-Third_Opponent_Slot1Y);

        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_MarketCard_toArea();

        // As with Bia, an empty market adds no card but the animation and sound still run.
        if (Market_Deck_ArrayList.size() > 0) {

            // The drawn card goes to index 0 of Wa's hand.
            Wa_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(0));
            Market_Deck_ArrayList.remove(0);
        }

        DISPLAY_WA_CARDS();

        Third_Opponent_slot1.setVisibility(View.INVISIBLE);

        MarketDraw_Sound();
        Disable_User_Slot_Cards();

    }

}

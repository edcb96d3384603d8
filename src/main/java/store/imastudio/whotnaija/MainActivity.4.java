package store.imastudio.whotnaija;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Random;

/**
 * Game screen that also takes billing purchase updates and Unity Ads initialization callbacks.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {
    Button Play_Again;
    Dialog winner;

    /**
     * These Boolean wrapper fields start as null. Every if that reads one unboxes it, so each must
     * be set before that code runs.
     */
    Boolean allow_ojoro;
    Boolean StopBot;
    Boolean checked_next_round_players;
    Boolean count_cards_market_end_advance_configuration_option;
    int refill_count;
    ArrayList<Integer> Played_Cards_ArrayList;
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> Market_Deck_ArrayList;
    /**
     * Player codes read by Remove_Prev_Lossers: 1 Bia, 2 Zo, 3 User, 4 Wa.
     */
    ArrayList<Integer> Round_Losser_Tournament_Track;
    ArrayList<Integer> Turn_To_Play;

    /**
     * An index into Turn_To_Play, not a player value. Make_Sharer_Turn sets it by looking up
     * share_order.
     */
    int turn_to_play;
    int share_order;

    ImageView User_Avatar,Double_User_Avatar;
    ImageView First_Opponent_Avatar, Double_First_Opponent_Avatar, Second_Opponent_Avatar, Double_Second_Opponent_Avatar, Third_Opponent_Avatar, Double_Third_Opponent_Avatar;
    MaterialCardView Double_User_Avatar_Container;
    MaterialCardView Double_Second_Opponent_Avatar_Container;
    MaterialCardView Double_Third_Opponent_Avatar_Container;
    MaterialCardView Double_First_Opponent_Avatar_Container;

    TextView Double_User_Player_Name,Double_Opponent1_Player_Name,Double_Opponent2_Player_Name,Double_Opponent3_Player_Name;

    // Swaps Bia's first card for a market card matching the current card, when cheating is allowed
        private void Ojoro_for_Bia() {
        new Random().nextInt(refill_count+1);
        // Read before the allow_ojoro check, so Played_Cards_ArrayList must be non-empty even when
        // the swap is switched off. Otherwise get(0) throws.
        int current_card_bot = Played_Cards_ArrayList.get(0);

        // allow_ojoro and count_cards_market_end_advance_configuration_option are Boolean
        // wrappers, so a null in either throws here while unboxing. refill_count must be above
        // zero.
        if (allow_ojoro && refill_count > 0 && !count_cards_market_end_advance_configuration_option ){


                    // Each branch lists a set of card ids that count as a match for one another.
                    // Only the first market card from the same set as the top played card is
                    // swapped in. If none is found, nothing changes and the hand is not redrawn.
                    if (current_card_bot == 6 || current_card_bot == 18 || current_card_bot == 27 || current_card_bot == 36 || current_card_bot == 43) {

                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ){

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 6 || temp == 18 || temp == 27 || temp == 36 || temp == 43){

                                // Bia's old card is saved before remove(0), so it can go into the
                                // market slot. Bia_Cards_ArrayList must be non-empty here or
                                // get(0) throws.
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                // i and 0 are ints, so remove() removes by index, not by value.
                                // Passing an Integer would remove the first element equal to it.
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                // remove(i) then add(i, ...) puts Bia's old card at the same
                                // position. Both lists keep their sizes. For example, market [5,
                                // 27, 9] with Bia [3, ...] and top card 6 becomes market [5, 3, 9]
                                // and Bia [27, ...].
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                               DISPLAY_BIA_CARDS();
                                // Stops after the first swap, so at most one card changes hands
                                // per call.
                                break;

                            }

                        }

                    } else if (current_card_bot == 7 || current_card_bot == 19 || current_card_bot == 28 || current_card_bot == 37 || current_card_bot == 44) {
                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ){

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 7 || temp == 19 || temp == 28 || temp == 37 || temp == 44){
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                                DISPLAY_BIA_CARDS();
                                break;

                            }

                        }

                    } else if (current_card_bot == 8 || current_card_bot == 20 || current_card_bot == 29 || current_card_bot == 38 || current_card_bot == 45) {
                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ){

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 8 || temp == 20 || temp == 29 || temp == 38 || temp == 45){
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                                DISPLAY_BIA_CARDS();
                                break;

                            }

                        }


                    } else if (current_card_bot == 9 || current_card_bot == 39 || current_card_bot == 46){
                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ) {

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 9 || temp == 39 || temp == 46){
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                                DISPLAY_BIA_CARDS();
                                break;

                            }
                        }

                    } else if (current_card_bot == 10 || current_card_bot == 21 || current_card_bot == 30 || current_card_bot == 40 || current_card_bot == 47){
                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ) {

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 10 || temp == 21 || temp == 30 || temp == 40 || temp == 47){
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                                DISPLAY_BIA_CARDS();
                                break;

                            }

                        }

                    } else if (current_card_bot == 11 || current_card_bot == 22 || current_card_bot == 31 || current_card_bot == 41 || current_card_bot == 48){
                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ) {

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 11 || temp == 22 || temp == 31 || temp == 41 || temp == 48){
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                                DISPLAY_BIA_CARDS();
                                break;

                            }

                        }

                    } else if (current_card_bot == 12 || current_card_bot == 42 || current_card_bot == 49){
                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ) {

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 12 || temp == 42 || temp == 49){
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                                DISPLAY_BIA_CARDS();
                                break;

                            }

                        }

                    } else if (current_card_bot == 13 || current_card_bot == 23 || current_card_bot == 32 || current_card_bot == 50){
                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ) {

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 13 || temp == 23 || temp == 32 || temp == 50){
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                                DISPLAY_BIA_CARDS();
                                break;

                            }

                        }

                    } else if (current_card_bot == 14 || current_card_bot == 24 || current_card_bot == 33 || current_card_bot == 51) {
                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ) {

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 14 || temp == 24 || temp == 33 || temp == 51){
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                                DISPLAY_BIA_CARDS();
                                break;

                            }

                        }

                    } else if (current_card_bot == 15 || current_card_bot == 52){
                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ) {

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 15 || temp == 52){
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                                DISPLAY_BIA_CARDS();
                                break;

                            }

                        }

                    } else if (current_card_bot == 16 || current_card_bot == 25 || current_card_bot == 34 || current_card_bot == 53) {
                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ) {

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 16 || temp == 25 || temp == 34 || temp == 53){
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                                DISPLAY_BIA_CARDS();
                                break;

                            }

                        }

                    } else if (current_card_bot == 17 || current_card_bot == 26 || current_card_bot == 35 || current_card_bot == 54) {
                        for (int i = 0; i<Market_Deck_ArrayList.size(); i++ ) {

                            int temp = Market_Deck_ArrayList.get(i);

                            if  (temp == 17 || temp == 26 || temp == 35 || temp == 54){
                                int temp2 = Bia_Cards_ArrayList.get(0);
                                Bia_Cards_ArrayList.remove(0);
                                Bia_Cards_ArrayList.add(0,Market_Deck_ArrayList.get(i));
                                Market_Deck_ArrayList.remove(i);
                                Market_Deck_ArrayList.add(i,(temp2));
                                DISPLAY_BIA_CARDS();
                                break;

                            }

                        }

                    }


                }

            }


    /**
     * Only ever sets StopBot to true, never clears it. winner must be non-null. StopBot must be
     * non-null while the dialog shows, or the check throws on unboxing.
     */
    private void Make_Sure_StopBot_For_WinnerPanel(){


        if (winner.isShowing()){


            if (!StopBot){

                StopBot = true;

            }

        }

    }

    /**
     * All four branches run the same search. turn_to_play ends as the last index whose value
     * equals share_order. If no entry matches, or share_order is not 1 to 4, turn_to_play keeps
     * its old value.
     */
    private void Make_Sharer_Turn(){

        if (share_order == 1){

            for (int i = 0; i<Turn_To_Play.size(); i++) {

                // share_order is an int, so == unboxes the Integer and compares numbers, not
                // object identity.
                if (Turn_To_Play.get(i) ==share_order) {

                    turn_to_play = i;
                }
            }

        }else if (share_order==2){

            for (int i = 0; i<Turn_To_Play.size(); i++) {

                if (Turn_To_Play.get(i) ==share_order) {

                    turn_to_play = i;
                }
            }

        }else if (share_order==3){

            for (int i = 0; i<Turn_To_Play.size(); i++) {

                if (Turn_To_Play.get(i) ==share_order) {

                    turn_to_play = i;
                }
            }

        }else if (share_order==4){

            for (int i = 0; i<Turn_To_Play.size(); i++) {

                if (Turn_To_Play.get(i) ==share_order) {

                    turn_to_play = i;
                }
            }

        }

    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so it only closes through one of
     * its two buttons.
     */
    public void Elimination_Panel(){



        final Dialog elimination = new Dialog(MainActivity.this);
        elimination.setContentView(R.layout.eliminated);
        // A transparent window background lets only the layout's own shape show.
        elimination.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        elimination.setCanceledOnTouchOutside(false);
        elimination.setCancelable(false);
        TextView play_again = elimination.findViewById(R.id.elim_yes);
        TextView after_break = elimination.findViewById(R.id.elim_no);
        elimination.show();
        play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Dismissed before the restart click, so the dialog does not stay open over the
                 // next round.
                 elimination.dismiss();
                Play_Again.performClick();



            }
        });

        after_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                elimination.dismiss();
                // Fully resets the tournament before restarting. It clears the loser history and
                // removes every "out" marker. Then it calls all four NotPlaying methods and
                // No_of_Players before Play_Again runs.
                checked_next_round_players = false;
                Round_Losser_Tournament_Track.clear();
                Hide_Bia_Out();
                Hide_Zo_Out();
                Hide_User_Out();
                Hide_Wa_Out();
                Bia_is_NotPlaying();
                Zo_is_NotPlaying();
                User_is_NotPlaying();
                Wa_is_NotPlaying();
                No_of_Players();
                Play_Again.performClick();




            }
        });





    }


    /**
     * Uses the main avatar's current drawable, so the main avatar must already be set when this
     * runs.
     */
    public void Show_Bia_Out(){

        Double_Opponent1_Player_Name.setVisibility(View.VISIBLE);
        Double_First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);

        Double_First_Opponent_Avatar.setImageDrawable(First_Opponent_Avatar.getDrawable());
    }
    public void Hide_Bia_Out(){

        // Name visibility is the guard. The container is only hidden if the name is visible. This
        // keeps both in step as long as only the Show and Hide methods change them.
        if (Double_Opponent1_Player_Name.getVisibility() == View.VISIBLE) {
            Double_Opponent1_Player_Name.setVisibility(View.GONE);
            Double_First_Opponent_Avatar.setImageDrawable(First_Opponent_Avatar.getDrawable());

            Double_First_Opponent_Avatar_Container.setVisibility(View.GONE);
        }
    }

    public void Show_Zo_Out(){

        Double_Opponent2_Player_Name.setVisibility(View.VISIBLE);
        Double_Second_Opponent_Avatar_Container.setVisibility(View.VISIBLE);

        Double_Second_Opponent_Avatar.setImageDrawable(Second_Opponent_Avatar.getDrawable());
    }
    public void Hide_Zo_Out(){

        if (Double_Opponent2_Player_Name.getVisibility() == View.VISIBLE) {
            Double_Opponent2_Player_Name.setVisibility(View.GONE);
            Double_Second_Opponent_Avatar.setImageDrawable(Second_Opponent_Avatar.getDrawable());

            Double_Second_Opponent_Avatar_Container.setVisibility(View.GONE);
        }
    }

    public void Show_User_Out(){

        Double_User_Player_Name.setVisibility(View.VISIBLE);
        Double_User_Avatar_Container.setVisibility(View.VISIBLE);

        Double_User_Avatar.setImageDrawable(User_Avatar.getDrawable());
    }
    public void Hide_User_Out(){

        if (Double_User_Player_Name.getVisibility() == View.VISIBLE) {
            Double_User_Player_Name.setVisibility(View.GONE);
            Double_User_Avatar.setImageDrawable(User_Avatar.getDrawable());

            Double_User_Avatar_Container.setVisibility(View.GONE);
        }
    }

    public void Show_Wa_Out(){

        Double_Opponent3_Player_Name.setVisibility(View.VISIBLE);
        Double_Third_Opponent_Avatar_Container.setVisibility(View.VISIBLE);

        Double_Third_Opponent_Avatar.setImageDrawable(Third_Opponent_Avatar.getDrawable());
    }
    public void Hide_Wa_Out(){

        if (Double_Opponent3_Player_Name.getVisibility() == View.VISIBLE) {
            Double_Opponent3_Player_Name.setVisibility(View.GONE);
            Double_Third_Opponent_Avatar.setImageDrawable(Third_Opponent_Avatar.getDrawable());

            Double_Third_Opponent_Avatar_Container.setVisibility(View.GONE);
        }
    }

    /**
     * Replays every loser except the last entry: the loop stops at size() - 1. For example, [2, 4,
     * 1] marks Zo and Wa out and leaves 1 untouched. An empty list gives a bound of -1, so the
     * loop body never runs.
     */
    private void Remove_Prev_Lossers(){

        for (int i = 0; i <Round_Losser_Tournament_Track.size()-1; i++){

            // Comparing with int literals unboxes each element, so values are compared
            // numerically. Separate ifs mean each entry is checked against all four codes.
            if (Round_Losser_Tournament_Track.get(i) == 1){
                Bia_is_NotPlaying();
                Show_Bia_Out();
            }
            if (Round_Losser_Tournament_Track.get(i) == 2){
                Zo_is_NotPlaying();
                Show_Zo_Out();
            }
            if (Round_Losser_Tournament_Track.get(i) == 3){
                User_is_NotPlaying();
                Show_User_Out();
            } if (Round_Losser_Tournament_Track.get(i) == 4){
                Wa_is_NotPlaying();
                Show_Wa_Out();
            }


        }

    }

}

package store.imastudio.whotnaija;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.database.DatabaseReference;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener,IUnityAdsInitializationListener {


    ImageView Volume;
    ConstraintLayout Card_Instruction_Layout;

    String last_message_sent;
    int pick_two_configuration_number,
        pick_three_configuration_number,
        gen_market_configuration_number,
        hold_on_configuration_number,
        suspension_configuration_number;

    Boolean pick_two_configuration_option,
            pick_three_configuration_option,
            gen_market_configuration_option,
            hold_on_configuration_option,
            suspension_configuration_option;

    ImageView Exit,
              Settings;
    Boolean   pick_two_configuration_defend,
              pick_three_configuration_defend;



    ArrayList<Integer> Turn_To_Play;
    TextView User_Player_Name,
            Opponent1_Player_Name,
            Opponent2_Player_Name,
            Opponent3_Player_Name,
            Double_Opponent1_Player_Name,
            Double_Opponent2_Player_Name,
            Double_Opponent3_Player_Name,
            market_countView,
            user_countView,
            Rounds_Won,
            Rounds_Played,
            Waiting_For_PlayerText,
            card_instruction;

    ProgressBar waiting_player_progress;

    ImageView Bia_Profile_Avatar,
            Wa_Profile_Avatar,
            Zo_Profile_Avatar,
            User_Profile_Avatar,
            Market_Deck;
    ArrayList<Integer> Cards_Images;

    ImageView Share_Card_Deck,Shuffle;

    Boolean Quick_play;

    int bia_share_order,wa_share_order,zo_share_order,user_share_order;
    int Number_ofMarket_cards_toDraw;
    int turn_to_play;
    Boolean check_basic_rule_success,StopBot,played_a_card,gen_market,a_pick_exits;
    int user_avatar_choosen,wa_avatar_choosen,zo_avatar_choosen,bia_avatar_choosen,avatar_selected;
    int player_card_no_type,player_card_shape_type,player_card_need_type,played_card_shape_type,played_card_no_type;
    int pick_exits_for_defending;
    Boolean Recently_Defendeded;

    Boolean request_challenge;
    DatabaseReference reference1,reference2;
    CountDownTimer timer;
    /**
     * A user_share_order of 0 means the user holds no cards, so the user's count, shuffle and
     * instruction views stay hidden.
     */
    public void Card_Sharing_Finished(){

        Share_Card_Deck.setVisibility(View.GONE);
        Market_Deck.setVisibility(View.VISIBLE);
        market_countView.setVisibility(View.VISIBLE);
        Update_MarketDeck_CountView();
        if(user_share_order !=0){
            user_countView.setVisibility(View.VISIBLE);
            Update_User_CountView();
            Shuffle.setVisibility(View.VISIBLE);
            Card_Instruction_Layout.setVisibility(View.VISIBLE);
        }

        // The round counters are shown only outside quick play.
        if(!Quick_play) {
            Rounds_Played.setVisibility(View.VISIBLE);
            Rounds_Won.setVisibility(View.VISIBLE);
        }
        // These controls are enabled again only after dealing is done.
        Settings.setEnabled(true);
        Exit.setEnabled(true);
        Volume.setEnabled(true);
        Play_MediaPlayer();
        Enable_User_Slot_Cards();
    }


    /**
     * This appends 53 drawable ids in a fixed order and never clears the list, so a second call
     * duplicates every entry.
     */
    public void Cards_Images(){
        Cards_Images.add(R.drawable.need_one);
        Cards_Images.add(R.drawable.need_two);
        Cards_Images.add(R.drawable.need_three);
        Cards_Images.add(R.drawable.need_four);
        Cards_Images.add(R.drawable.need_five);
        Cards_Images.add(R.drawable.circle_one);
        Cards_Images.add(R.drawable.circle_two);
        Cards_Images.add(R.drawable.circle_three);
        Cards_Images.add(R.drawable.circle_four);
        Cards_Images.add(R.drawable.circle_five);
        Cards_Images.add(R.drawable.circle_seven);
        Cards_Images.add(R.drawable.circle_eight);
        Cards_Images.add(R.drawable.circle_ten);
        Cards_Images.add(R.drawable.circle_eleven);
        Cards_Images.add(R.drawable.circle_twelve);
        Cards_Images.add(R.drawable.circle_thieteen);
        Cards_Images.add(R.drawable.circle_fourteen);
        Cards_Images.add(R.drawable.cross_one);
        Cards_Images.add(R.drawable.cross_two);
        Cards_Images.add(R.drawable.cross_three);
        Cards_Images.add(R.drawable.cross_five);
        Cards_Images.add(R.drawable.cross_seven);
        Cards_Images.add(R.drawable.cross_ten);
        Cards_Images.add(R.drawable.cross_eleven);
        Cards_Images.add(R.drawable.cross_thirteen);
        Cards_Images.add(R.drawable.cross_fourteen);
        Cards_Images.add(R.drawable.square_one);
        Cards_Images.add(R.drawable.square_two);
        Cards_Images.add(R.drawable.square_three);
        Cards_Images.add(R.drawable.square_five);
        Cards_Images.add(R.drawable.square_seven);
        Cards_Images.add(R.drawable.square_ten);
        Cards_Images.add(R.drawable.square_eleven);
        Cards_Images.add(R.drawable.square_thirteen);
        Cards_Images.add(R.drawable.square_fourteen);
        Cards_Images.add(R.drawable.star_one);
        Cards_Images.add(R.drawable.star_two);
        Cards_Images.add(R.drawable.star_three);
        Cards_Images.add(R.drawable.star_four);
        Cards_Images.add(R.drawable.star_five);
        Cards_Images.add(R.drawable.star_seven);
        Cards_Images.add(R.drawable.star_eight);
        Cards_Images.add(R.drawable.triangle_one);
        Cards_Images.add(R.drawable.triangle_two);
        Cards_Images.add(R.drawable.triangle_three);
        Cards_Images.add(R.drawable.triangle_four);
        Cards_Images.add(R.drawable.triangle_five);
        Cards_Images.add(R.drawable.triangle_seven);
        Cards_Images.add(R.drawable.triangle_eight);
        Cards_Images.add(R.drawable.triangle_ten);
        Cards_Images.add(R.drawable.triangle_eleven);
        Cards_Images.add(R.drawable.triangle_twelve);
        Cards_Images.add(R.drawable.triangle_thirteen);
        Cards_Images.add(R.drawable.triangle_fourteen);
    }


    /**
     * ""+ turns a null name into the text "null" rather than throwing. Every opponent label,
     * including the Double_ set, shows the same chatWith name.
     */
    public void Change_PlayersNames(){

        Opponent1_Player_Name.setText(""+UserDetails.chatWith);
        Opponent2_Player_Name.setText(""+UserDetails.chatWith);
        Opponent3_Player_Name.setText(""+UserDetails.chatWith);
        User_Player_Name.setText(""+UserDetails.username);

        Double_Opponent1_Player_Name.setText(""+UserDetails.chatWith);
        Double_Opponent2_Player_Name.setText(""+UserDetails.chatWith);
        Double_Opponent3_Player_Name.setText(""+UserDetails.chatWith);
        User_Player_Name.setText(""+UserDetails.username);
    }

    /**
     * avatar_selected 1 to 4 selects the user, Bia, Wa or Zo view, and any other value changes
     * nothing. The stored code is 1 wa_male, 2 wa_female, 3 bia_female, 4 bia_male, 5 zo_female, 6
     * zo_male.
     */
    public void Change_To_Bia_Female_Avatar(){
        if(avatar_selected==1) {
            User_Profile_Avatar.setImageResource(R.drawable.bia_female);
            user_avatar_choosen=3;
        }
        if(avatar_selected==2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.bia_female);
            bia_avatar_choosen=3;
        }
        if(avatar_selected==3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.bia_female);
            wa_avatar_choosen=3;
        }
        if(avatar_selected==4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.bia_female);
            zo_avatar_choosen=3;
        }
    }

    /**
     * This stores code 4 for the chosen seat.
     */
    public void Change_To_Bia_Male_Avatar(){
        if(avatar_selected==1) {
            User_Profile_Avatar.setImageResource(R.drawable.bia_male);
            user_avatar_choosen=4;
        }
        if(avatar_selected==2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.bia_male);
            bia_avatar_choosen=4;
        }
        if(avatar_selected==3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.bia_male);
            wa_avatar_choosen=4;
        }
        if(avatar_selected==4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.bia_male);
            zo_avatar_choosen=4;
        }
    }

    /**
     * This stores code 1 (wa_male) for the chosen seat.
     */
    public void Change_To_User_Avatar(){
        if(avatar_selected==1) {
            User_Profile_Avatar.setImageResource(R.drawable.wa_male);
            user_avatar_choosen=1;
        }
        if(avatar_selected==2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.wa_male);
            bia_avatar_choosen=1;
        }
        if(avatar_selected==3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.wa_male);
            wa_avatar_choosen=1;
        }
        if(avatar_selected==4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.wa_male);
            zo_avatar_choosen=1;
        }
    }

    /**
     * This stores code 2 for the chosen seat.
     */
    public void Change_To_Wa_Female_Avatar(){
        if(avatar_selected==1) {
            User_Profile_Avatar.setImageResource(R.drawable.wa_female);
            user_avatar_choosen=2;
        }
        if(avatar_selected==2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.wa_female);
            bia_avatar_choosen=2;
        }
        if(avatar_selected==3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.wa_female);
            wa_avatar_choosen=2;
        }
        if(avatar_selected==4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.wa_female);
            zo_avatar_choosen=2;
        }
    }

    /**
     * This stores code 5 for the chosen seat.
     */
    public void Change_To_Zo_Female_Avatar(){
        if(avatar_selected==1) {
            User_Profile_Avatar.setImageResource(R.drawable.zo_female);
            user_avatar_choosen=5;
        }
        if(avatar_selected==2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.zo_female);
            bia_avatar_choosen=5;
        }
        if(avatar_selected==3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.zo_female);
            wa_avatar_choosen=5;
        }
        if(avatar_selected==4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.zo_female);
            zo_avatar_choosen=5;
        }
    }

    /**
     * This stores code 6 for the chosen seat.
     */
    public void Change_To_Zo_Male_Avatar(){
        if(avatar_selected==1) {
            User_Profile_Avatar.setImageResource(R.drawable.zo_male);
            user_avatar_choosen=6;
        }
        if(avatar_selected==2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.zo_male);
            bia_avatar_choosen=6;
        }
        if(avatar_selected==3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.zo_male);
            wa_avatar_choosen=6;
        }
        if(avatar_selected==4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.zo_male);
            zo_avatar_choosen=6;
        }
    }

    /**
     * The Integer from Turn_To_Play is unboxed before comparing, and turn_to_play must be a valid
     * index. When it is a bot seat's turn, the bot stops and a need is chosen and announced. On
     * the user's turn nothing happens, so the user picks the need.
     */
    public void CheckForNeeD_MULTIPLAYER(){
        if(Turn_To_Play.get(turn_to_play)==bia_share_order){
            StopBot=true;
            choose_CardRequest2();
            SayVoiceforRequestedNeed();
        }else if(Turn_To_Play.get(turn_to_play)==zo_share_order) {
            StopBot=true;
            choose_CardRequest2();
            SayVoiceforRequestedNeed();
        }else if(Turn_To_Play.get(turn_to_play)==user_share_order) {
            //nothing
        }else if(Turn_To_Play.get(turn_to_play)==wa_share_order) {
            StopBot=true;
            choose_CardRequest2();
            SayVoiceforRequestedNeed();
        }
    }


    /**
     * Need type 20 is accepted whatever the number or shape and opens a card request. Otherwise a
     * number match is tested before a shape match. The failure path never sets
     * check_basic_rule_success to false, so the caller must clear it before each check.
     */
    public void Check_For_Basic_Rules(){
        if (player_card_need_type==20){
            check_basic_rule_success=true;
            CardRequest();
        }else
            if (player_card_no_type==played_card_no_type){
            check_basic_rule_success=true;
        }else if (player_card_shape_type==played_card_shape_type){
            check_basic_rule_success=true;
        }else{
            error_card_Messages();
        }

    }




    /**
     * The labels set here are fixed to the printed numbers 2, 5, 8 and 14, not to the
     * configuration numbers. Numbers with no case, such as 6 or 9, skip Check_Special_CardsAction
     * entirely.
     */
    public void Check_For_Card_Configuration_Rule() {
        if (played_a_card) {
                switch (played_card_no_type) {
                    case 1:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                        Check_Special_CardsAction();
                        break;
                    case 2:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.pick_two_text));
                        Check_Special_CardsAction();
                        break;
                    case 3:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                        Check_Special_CardsAction();
                        break;
                    case 4:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                        Check_Special_CardsAction();
                        break;
                    case 5:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.pick_three_text));
                        Check_Special_CardsAction();
                        break;
                    case 7:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                        Check_Special_CardsAction();
                        break;
                    case 8:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.suspension_text));
                        Check_Special_CardsAction();
                        break;
                    case 10:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                        Check_Special_CardsAction();
                        break;
                    case 11:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                        Check_Special_CardsAction();
                        break;
                    case 12:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                        Check_Special_CardsAction();
                        break;
                    case 13:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                        Check_Special_CardsAction();
                        break;
                    case 14:
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.gen_market_text));
                        Check_Special_CardsAction();

                        break;
                }

        }
        // This is cleared on every call, so the rule check runs at most once per played card.
        played_a_card=false;
    }

    /**
     * This only acts when the latest message is longer than 4 characters and ends in "1111" or
     * "0000". A message of exactly 4 characters is ignored. Either result is acted on only by the
     * side that sent the challenge.
     */
    public void Check_For_Pending_Challenges(){
        if(last_message_sent==null)return;
        if (last_message_sent.length()>4){
            String check_For_ChallengeStatus=last_message_sent.substring(last_message_sent.length()-4);
            if(check_For_ChallengeStatus.equals("1111")){
                if(request_challenge){
                  VerifyAcceptance();
                }
            }else if(check_For_ChallengeStatus.equals("0000")){
                // On rejection the countdown is cancelled and both database references are
                // removed, so the rejected challenge does not stay stored.
                if(request_challenge){
                    timer.cancel();
                    Waiting_For_PlayerText.setText(UserDetails.chatWith+" rejected your challenge, pls go back to players list.");
                    waiting_player_progress.setVisibility(View.INVISIBLE);
                    reference1.removeValue();
                    reference2.removeValue();
                }
            }
        }
    }



    /**
     * The branches are tested in this order and only the first match runs. If two configuration
     * numbers are equal, hold on wins over pick two, pick two over pick three, and so on. Each
     * *_option is a Boolean compared with true, so it is unboxed and must be non-null before this
     * runs.
     */
    public void Check_Special_CardsAction(){
        Set_TextEmpty();
        a_pick_exits=false;
            if (played_card_no_type == hold_on_configuration_number && hold_on_configuration_option==true){
                Player_Voice_Sound();
                card_instruction.setText(getApplicationContext().getResources().getString(R.string.hold_on_text));
                // Hold on skips one seat and wraps at the end of the list. With 4 seats, index 3
                // becomes 4 and then wraps to 0.
                turn_to_play++;
                if(turn_to_play>Turn_To_Play.size()-1){
                    turn_to_play=0;
                }
            }else if(played_card_no_type == pick_two_configuration_number && pick_two_configuration_option==true) {

                    // One counter is shared by pick two and pick three, so a pick three right
                    // after a pick two also counts toward a defence. The counter only grows while
                    // defending is enabled, so with defending off it stays at or below 1 (from 0)
                    // and every pick card makes the next player draw.
                    if(pick_two_configuration_defend) {
                        pick_exits_for_defending++;
                    }
                    // With defending on, the first pick card takes the counter from 0 to 1 and
                    // forces a draw of 2. A second one takes it to 2 and falls to the defended
                    // branch.
                    if(pick_exits_for_defending<=1) {
                        Player_Voice_Sound();
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.pick_two_text));
                        // This count must be set before Pick_Monitor runs.
                        Number_ofMarket_cards_toDraw = 2;
                        Pick_Monitor();
                        reset_PlayedCards();
                        a_pick_exits=true;
                        if(pick_two_configuration_defend){
                            //this isto allow auto pick when defending pick two instead of the requested pick.
                            played_card_no_type=pick_two_configuration_number;
                            player_card_need_type=0;
                        }
                        AutoPick_Cards();

                    }else{
                        // The defended branch is the only place here that resets the counter. The
                        // defence ends with a draw of 1 instead of 2 and clears a_pick_exits.
                        pick_exits_for_defending=0;
                        Player_Voice_Defended();
                        Recently_Defendeded=true;
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.defended_text));
                        Number_ofMarket_cards_toDraw = 1;
                        Pick_Monitor();
                        reset_PlayedCards();
                        a_pick_exits=false;
                        PlayedDeck_CheckCard_Type_Number();
                    }
            }else if(played_card_no_type == pick_three_configuration_number && pick_three_configuration_option==true){

                    if(pick_three_configuration_defend)   {
                        pick_exits_for_defending++;

                    }
                    // This mirrors the pick two branch with a draw of 3. With defending on, the
                    // counter going from 1 to 2 means defended and a draw of 1.
                    if(pick_exits_for_defending<=1) {
                        Player_Voice_Sound();
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.pick_three_text));
                        Number_ofMarket_cards_toDraw = 3;
                        Pick_Monitor();
                        reset_PlayedCards();
                        a_pick_exits=true;
                        if(pick_three_configuration_defend){
                            //this isto allow auto pick when defending pick three instead of the requested pick.
                            played_card_no_type=pick_three_configuration_number;
                            player_card_need_type=0;
                        }
                        AutoPick_Cards();

                    }else{
                        pick_exits_for_defending=0;
                        Player_Voice_Defended();
                        Recently_Defendeded=true;
                        card_instruction.setText(getApplicationContext().getResources().getString(R.string.defended_text));
                        Number_ofMarket_cards_toDraw = 1;
                        Pick_Monitor();
                        reset_PlayedCards();
                        a_pick_exits=false;
                        PlayedDeck_CheckCard_Type_Number();
                    }

            }else if(played_card_no_type == suspension_configuration_number && suspension_configuration_option==true){
                Player_Voice_Sound();
                card_instruction.setText(getApplicationContext().getResources().getString(R.string.suspension_text));
                // Suspension steps back one seat and wraps below zero. Index 0 becomes -1 and then
                // size - 1.
                turn_to_play--;
                if(turn_to_play<0){
                    turn_to_play=Turn_To_Play.size()-1;
                }
            }else if(played_card_no_type == gen_market_configuration_number && gen_market_configuration_option==true){
                Player_Voice_Sound();
                card_instruction.setText(getApplicationContext().getResources().getString(R.string.gen_market_text));
                // Both flags are set together, so the bot stays stopped while the general market
                // is pending.
                StopBot=gen_market=true;
            }
    }




}

package store.imastudio.whotnaija;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Activity holding a four-seat card game's state and its online challenge exchange through
 * Firebase. It also receives billing purchase updates and Unity Ads initialisation callbacks.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    //Variables
    boolean checkup;
    /**
     * Boxed Boolean fields such as this start as null. Reading one in an if or a putBoolean before
     * it is given a value throws NullPointerException. ResetAllVar and Reset_Challenge_VAR assign
     * many of them.
     */
    Boolean allow_ojoro;

    TextView load_default_textview, custom_toast;

    //Card Count Variable;
    int bia_count_cards_num, zo_count_cards_num, user_count_cards_num, wa_count_cards_num;

    int bia_winner_num, zo_winner_num, user_winner_num, wa_winner_num;

    //Round
    int round_winner, round_losser;

    Boolean Counting_Cards;

    int refill_count;

    Boolean Remove_Ads;

    //Advance card configuration options
    Boolean allow_auto_pick_cards_advance_configuration_option;
    Boolean count_cards_market_end_advance_configuration_option;
    Boolean double_star_cards_advance_configuration_option;

    String allow_auto_pick_cards_advance_configuration_option_nameKey;

    //Traking Players
    ArrayList<Integer> User_Cards_ArrayList;
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> Wa_Cards_ArrayList;
    ArrayList<Integer> Zo_Cards_ArrayList;

    //Traking Played_Cards
    ArrayList<Integer> Played_Cards_ArrayList;

    //Traking MarketDeck Cards
    ArrayList<Integer> Market_Deck_ArrayList;

    //Share card variable
    int CARD_SHARE_NO, share_card_anim_has_ended;

    int Number_ofMarket_cards_toDraw, playcard_card_anim_has_ended;

    //Total No of Cards
    int TOTAL_NO_OF_CARDS;

    //int pick_monitor
    int pick_monitor;

    //Assigning cards numerically to their various designs in an arraylist
    ArrayList<Integer> Cards_Images;

    //Creatign turn to play
    ArrayList<Integer> Turn_To_Play;

    //Turn to play num
    int turn_to_play;

    //Turn to play initially
    ArrayList<Integer> Share_order_finder;

    int sof_index_No;

    //Boolean Basic Rule Var
    Boolean check_basic_rule_success, played_a_card;

    Boolean StopBot;

    //Market Var
    Boolean gen_market, a_pick_exits;

    int market_card_anim_has_ended, gen_mkt_player_turn;

    //Market Choice Var
    boolean a_card_requested, stopCount, count_card;

    ArrayList<String> Last_message_Arraylist, Remove_comma_Encoder, Remove_comma_Decoder;

    ConstraintLayout MainMenu_View, GamePlay_View;

    //Screen markers
    Boolean Quick_play, play_game_marker, main_settings_marker, game_play_marker;

    //Market Card
    String addCard;

    DatabaseReference reference1, reference3, reference4, reference_acknoledgement1, reference_acknoledgement2;

    DatabaseReference getcurrentTimeref;

    Boolean Connected_Gameplay_Started;

    String shuffledCardDetails, shuffledCardDetailsREMOVE_COMMA, shuffledCardDetailsREMOVE_COMMA2;

    /**
     * Each listener is detached in RemoveFireBaseListeners from the reference it pairs with there,
     * and only when it is non-null.
     */
    ValueEventListener valueEventListener_ForReceiveMessage, valueEventListener_ForReceiveChallenge, valueEventListener_ForGetCurrentTime, valueEventListener_ForReceiveAcknowledgementMessage1, valueEventListener_ForReceiveAcknowledgementMessage2;

    //Waiting for the opponent
    TextView Waiting_For_PlayerText;
    ProgressBar waiting_player_progress;

    Boolean Checked_Up;

    int allow_last_draw_two, allow_last_draw_three, pick_exits_for_defending;

    Boolean Recently_Defendeded;

    Boolean SUPER_STOP_BOT;

    boolean StopReceiveMessage;

    public void RemoveFireBaseListeners(){
        System.out.println("Removing FireBase Listeners in ChatActivity");

        if(valueEventListener_ForReceiveMessage != null){
            reference1.removeEventListener(valueEventListener_ForReceiveMessage);
        }

        // This removes the listener from whatever reference3 points to now, which
        // Request_Challenge changes.
        if(valueEventListener_ForReceiveChallenge != null){
            reference3.removeEventListener(valueEventListener_ForReceiveChallenge);
        }

        if(valueEventListener_ForGetCurrentTime != null){
            // The listener has to be removed from the same child location it was attached to.
            // Removing it from getcurrentTimeref itself would leave it attached. This also relies
            // on UserDetails.username being unchanged since the listener was attached.
            getcurrentTimeref.child("pings").child(UserDetails.username).removeEventListener(valueEventListener_ForGetCurrentTime);
        }

        if(valueEventListener_ForReceiveAcknowledgementMessage1 != null){
            reference_acknoledgement1.removeEventListener(valueEventListener_ForReceiveAcknowledgementMessage1);
        }

        if(valueEventListener_ForReceiveAcknowledgementMessage2 != null){
            reference_acknoledgement2.removeEventListener(valueEventListener_ForReceiveAcknowledgementMessage2);
        }

        // Pending handlers are cleared only after all database listeners are detached.
        RemoveAllHandlersAndRunnables();
    }

    public void Request_Challenge(){
        Shuffle_Encoder();
        // These paths are keyed by the opponent's name, so the challenge is written where the
        // opponent's side is keyed.
        reference3 = DBLINK.child("messages").child(UserDetails.chatWith + "_" +"ZeeChallenge");
        reference4 = DBLINK.child("messages").child("ZeeChallenge_" + UserDetails.chatWith);

        // With an empty challengeText nothing is pushed and request_challenge keeps its old value.
        // The references are still repointed below.
        if(!challengeText.equals("")){
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("message", challengeText);
            map.put("user", UserDetails.chatWith);
            reference3.push().setValue(map);
            reference4.push().setValue(map);
            request_challenge = true;

            Waiting_For_PlayerText.setVisibility(View.VISIBLE);
            waiting_player_progress.setVisibility(View.VISIBLE);
        }
        // After the push, reference3 and reference4 are pointed at this user's own challenge
        // paths. Any later listener on reference3, and its removal in RemoveFireBaseListeners,
        // works on the own-username path rather than the opponent's.
        reference3 = DBLINK.child("messages").child(UserDetails.username + "_" +"ZeeChallenge");
        reference4 = DBLINK.child("messages").child("ZeeChallenge_" + UserDetails.username);
    }

    /**
     * All the tracking lists must already be created, because they are cleared, not replaced.
     * Challenge and online state is reset separately in Reset_Challenge_VAR.
     */
    public void ResetAllVar(){
        share_card_anim_has_ended = 0;
        playcard_card_anim_has_ended = 0;
        market_card_anim_has_ended = 0;

        //share card Name Array List
        Share_order_finder.clear();

        sof_index_No = 0;

        //Clear MarketDeck Cards
        Market_Deck_ArrayList.clear();

        //Tracking Players
        Wa_Cards_ArrayList.clear();
        Zo_Cards_ArrayList.clear();
        Bia_Cards_ArrayList.clear();
        User_Cards_ArrayList.clear();

        //Tracking Played_Cards
        Played_Cards_ArrayList.clear();

        //Total No of cards
        TOTAL_NO_OF_CARDS = 54;

        //share card variable
        CARD_SHARE_NO = 1;

        //Clear Assigning cards numerically to their various designs in an arraylist
        Cards_Images.clear();

        //No of market cards to use for drawing
        Number_ofMarket_cards_toDraw = 1;

        //Reset pick_monitor
        pick_monitor=0;

        //clear turn to play arraylist
        Turn_To_Play.clear();
        turn_to_play = 0;

        //Reset Basic Rule
        check_basic_rule_success = false;
        played_a_card = false;

        gen_market = false;
        gen_mkt_player_turn = 0;
        a_pick_exits = false;

        a_card_requested = false;
        stopCount = false;
        count_card = false;

        bia_count_cards_num=0; zo_count_cards_num=0; user_count_cards_num=0; wa_count_cards_num=0;
        bia_winner_num=-1; zo_winner_num=-1; user_winner_num=-1; wa_winner_num=-1;

        Counting_Cards = false;
        allow_ojoro = true;

        refill_count=0;

        Checked_Up = false;

        allow_last_draw_two = 2;
        allow_last_draw_three = 3;

        // pick_two_configuration_defend must be non-null here. When it is false,
        // pick_exits_for_defending keeps whatever value it had.
        if(pick_two_configuration_defend) {
            pick_exits_for_defending = 0;
        }

        Recently_Defendeded = false;

        SUPER_STOP_BOT = false;

        StopReceiveMessage = false;
    }

    public void ResetCardConfigurations_ForMultiPlayer(){
        Card_Configuration_Panel();
        load_default_textview.performClick();
        // These are set after performClick, which runs the click listener straight away, so the
        // defaults it loads cannot overwrite the two defend flags.
        pick_two_configuration_defend = true;
        pick_three_configuration_defend = true;

        // Both saves come after the overrides, so the forced defend flags are what gets stored.
        Save_Card_Configuration_Panel_Settings();
        Save_Advanced_Card_Configuration_Panel_Settings();

        // card_configure must already exist here, and Card_Configuration_Panel above is called
        // first.
        card_configure.dismiss();
        custom_toast.setText(getApplicationContext().getResources().getString(R.string.default_card_text));
        Show_Custom_Toast();
    }

    Boolean request_challenge;
    String Received_challengeText;
    ArrayList<String> Receive_Challenge_Arraylist;
    Boolean matching_challenge_found;
    Boolean accepted_challenge;

    ArrayList<String> LaggingArrayList;
    String last_message_sent;

    String challengeTime, opponentUserName;

    public void Reset_Challenge_VAR(){
       messageText = "";
       Last_message_Arraylist.clear();
       last_message_sent = "";

       challengeText = "";

       shuffle_encoder = "";

       current_date = new Date();

       encoding_time = "";

       myUserName = "";
       opponentUserName = "";

       challengeTime = "";

       shuffledCardDetails = "";

       request_challenge = false;

       Receive_Challenge_Arraylist.clear();
       Received_challengeText = "";

       matching_challenge_found = false;

       shuffledCardDetailsREMOVE_COMMA = "";
       Remove_comma_Encoder.clear();

       shuffledCardDetailsREMOVE_COMMA2 = "";
       Remove_comma_Decoder.clear();

       accepted_challenge = false;

       addCard = "";
       Connected_Gameplay_Started = false;
       lockMarket = false;
       Request_no = 0;
       control_lag = 0;
       LaggingArrayList.clear();
       takeAction = false;
       // Stored game orders are deleted last, after all challenge state has been cleared.
       Delete_Gameplay_Orders_AfterGame_Ends();
    }

    String shuffle_encoder;

    Date current_date;
    String encoding_time;

    String myUserName;

    String challengeText;
    String messageText;

    DatabaseReference DBLINK;

    //Has An action been granted to take.
    Boolean takeAction;

    //Lock Market Boolean
    Boolean lockMarket;

    //Check up Request Letters
    int Request_no;
    int control_lag;

    //Swaps each pair of neighbouring cards among the first market deck cards
    public void Rotate_MarketDeckCards(){
        // The loop only runs while i + 1 is a valid index, so an empty or one-card deck is left
        // alone, and with an odd size the last card is never moved. The i <= 9 test limits swaps
        // to pairs starting at 0, 2, 4, 6 and 8, so at most the first ten cards move. For example,
        // [a,b,c,d,e] becomes [b,a,d,c,e].
        for(int i = 0; i < Market_Deck_ArrayList.size() - 1; i += 2){
            if(i <= 9){
                int Last_MarketDeckItem = Market_Deck_ArrayList.get(i);

                Market_Deck_ArrayList.set(i, Market_Deck_ArrayList.get(i+1));
                Market_Deck_ArrayList.set(i+1, Last_MarketDeckItem);
            }
        }
    }

    //No of players
    int no_of_players;

    Boolean checked_next_round_players;

    //Winner Position Result
    TextView Winner_Text;

    //Winner Position Result
    TextView No1_Winner_Text, No2_Winner_Text, No3_Winner_Text, No4_Winner_Text;

    //Avatars
    MaterialCardView First_Position, Second_Position, Third_Position, Fourth_Position;

    ImageView FirstPosition, SecondPosition, ThirdPosition, FourthPosition;

    //Round Loser
    ArrayList<Integer> Round_Losser_Tournament_Track;

    //Round Results
    Dialog round_end_panel;
    Button Play_Again;

    Handler handler26;
    Runnable runnable26;

    public void Round_End_Panel(){
        // The player count is refreshed before no_of_players is tested below and in the Play_Again
        // handler.
        No_of_Players();
        round_end_panel = new Dialog(this);
        round_end_panel.setContentView(R.layout.round_end);
        round_end_panel.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The dialog ignores back and outside touches, so here the round is left through
        // Play_Again.
        round_end_panel.setCanceledOnTouchOutside(false);
        round_end_panel.setCancelable(false);

        Winner_Text = round_end_panel.findViewById(R.id.winner_text);
        No1_Winner_Text = round_end_panel.findViewById(R.id.no1_textView);
        No2_Winner_Text = round_end_panel.findViewById(R.id.no2_textView);
        No3_Winner_Text = round_end_panel.findViewById(R.id.no3_textView);
        No4_Winner_Text = round_end_panel.findViewById(R.id.no4_textView);

        First_Position = round_end_panel.findViewById(R.id.round_end_avatar_container1);
        FirstPosition = round_end_panel.findViewById(R.id.round_end_avatar1);

        Second_Position = round_end_panel.findViewById(R.id.round_end_avatar_container2);
        SecondPosition = round_end_panel.findViewById(R.id.round_end_avatar2);

        Third_Position = round_end_panel.findViewById(R.id.round_end_avatar_container3);
        ThirdPosition = round_end_panel.findViewById(R.id.round_end_avatar3);

        Fourth_Position = round_end_panel.findViewById(R.id.round_end_avatar_container4);
        FourthPosition = round_end_panel.findViewById(R.id.round_end_avatar4);

        Play_Again = round_end_panel.findViewById(R.id.play_again);

        round_end_panel.show();

        // The elimination panel is shown only when round_losser is 3 and more than two players
        // remain.
        if(round_losser == 3 && no_of_players > 2){
            Elimination_Panel();
        }

        Play_Again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With two or fewer players the tournament is reset: the loser track is cleared,
                // all four seats are shown as playing again, and the count is taken again.
                // Otherwise the round's loser is added to the track.
                if(no_of_players <=2){
                    Round_Losser_Tournament_Track.clear();
                    Hide_Bia_Out();
                    Hide_Zo_Out();
                    Hide_User_Out();
                    Hide_Wa_Out();

                    Bia_isPlaying(); Zo_isPlaying(); User_isPlaying(); Wa_isPlaying();

                    No_of_Players();
                }
                else{
                    checked_next_round_players = true;
                    Round_Losser_Tournament_Track.add(round_losser);
                }

                // Both branches reset round flags and close the panel before the board is set up.
                // Quick_play keeps its value and decides which board is built.
                if(Quick_play){
                    Reset_Round_Flags(Chat.this);
                    round_end_panel.dismiss();
                    Quick_play = true;
                    Set_QuickGame_Board();
                }
                else{
                    Reset_Round_Flags(Chat.this);
                    round_end_panel.dismiss();
                    Quick_play = false;
                    Set_TournamentGame_Board();
                }

                MainMenu_View.setVisibility(View.GONE);
                GamePlay_View.setVisibility(View.VISIBLE);

                // The screen markers are switched before Start_Game_Turns runs.
                main_settings_marker = play_game_marker = false;
                game_play_marker = true;
                checkup = false;
                StopBot = true;

                Start_Game_Turns(Chat.this);

                // These are zeroed only after Start_Game_Turns, and after round_losser was added
                // to the tournament track, so both of those still see the finished round's values.
                round_winner = 0;
                round_losser = 0;
            }
        });

        // Play_Again stays hidden for 8000 ms (8 seconds) before it can be pressed.
        Play_Again.setVisibility(View.INVISIBLE);
        int wait_time = 8000;

        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one, such as the main thread.
        handler26 = new Handler();
        runnable26 = new Runnable() {
            @Override
            public void run() {
                Play_Again.setVisibility(View.VISIBLE);
            }
        };
        handler26.postDelayed(runnable26, wait_time);

        // Remove_Ads is a boxed Boolean and must be set before this point, or unboxing it throws.
        if(!Remove_Ads){
            Show_Admob_Ads();
        }
    }

    //Reads the saved level; the value read is not kept
    public void RetriveSavedLevel(){
        SharedPreferences retrieveSavedLevel = getSharedPreferences("myPrefs_level", Context.MODE_PRIVATE);
        retrieveSavedLevel.getInt("lastlevel", 0);
    }

    public void SavedLevel(){
        SharedPreferences.Editor saved_level_editor = getSharedPreferences("myPrefs_level", Context.MODE_PRIVATE).edit();
        // This file name and key must match those read in RetriveSavedLevel. apply() updates the
        // in-memory value at once and writes to disk in the background.
        saved_level_editor.putInt("lastlevel", myLevel);

        saved_level_editor.apply();
    }

    Dialog card_configure;

    SharedPreferences advance_card_configure_panel_sharedPreferences;
    SharedPreferences advance_card_configure_panel_Int_sharedPreferences;

    public void Save_Advanced_Card_Configuration_Panel_Settings(){
        advance_card_configure_panel_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor advanced_card_settings_editor = advance_card_configure_panel_sharedPreferences.edit();
        // putBoolean takes a primitive, so each of these Boolean fields must be non-null.
        advanced_card_settings_editor.putBoolean(allow_auto_pick_cards_advance_configuration_option_nameKey, allow_auto_pick_cards_advance_configuration_option);
        advanced_card_settings_editor.putBoolean(count_cards_market_end_advance_configuration_option_nameKey, count_cards_market_end_advance_configuration_option);
        advanced_card_settings_editor.putBoolean(double_star_cards_advance_configuration_option_nameKey, double_star_cards_advance_configuration_option);

        advanced_card_settings_editor.apply();

        // Integer settings go in a second preferences file, separate from the boolean ones above.
        advance_card_configure_panel_Int_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT, Context.MODE_PRIVATE);
        SharedPreferences.Editor advanced_card_settings_Int_editor = advance_card_configure_panel_Int_sharedPreferences.edit();
        advanced_card_settings_Int_editor.putInt(card_animation_speed_advance_configuration_option_nameKey, card_animation_speed);

        advanced_card_settings_Int_editor.putInt(card_share_limit_advance_configuration_option_nameKey, card_share_limit);

        advanced_card_settings_Int_editor.apply();
    }

    public void Save_BoardType(){
        change_board_sharedPreferences = getSharedPreferences(CHANGE_BOARD_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor change_board_settings_editor = change_board_sharedPreferences.edit();
        change_board_settings_editor.putInt(change_board_nameKey, board_type);

        change_board_settings_editor.apply();
    }

    public void Save_Last_Played_Reference(){
        // The fields are updated in memory as well as stored, so later code sees the new pair
        // without reading preferences back.
        reference_oldChallenge1 = UserDetails.username;
        reference_oldChallenge2 = UserDetails.chatWith;

        SharedPreferences LastPlayedReference = getSharedPreferences("refPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor SaveLastPlayedReference = LastPlayedReference.edit();

        SaveLastPlayedReference.putString("reference_oldChallenge1", reference_oldChallenge1);
        SaveLastPlayedReference.putString("reference_oldChallenge2", reference_oldChallenge2);

        SaveLastPlayedReference.apply();
    }

    public void Save_Chosen_Avatar_Status(){
        user_avatar_profile_sharedPreferences = getSharedPreferences(USER_AVATAR_PROFILE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor user_avatar_editor = user_avatar_profile_sharedPreferences.edit();
        user_avatar_editor.putInt(user_avatar_saveKey, user_avatar_choosen);
        user_avatar_editor.putInt(bia_avatar_saveKey, bia_avatar_choosen);
        user_avatar_editor.putInt(wa_avatar_saveKey, wa_avatar_choosen);
        user_avatar_editor.putInt(zo_avatar_saveKey, zo_avatar_choosen);

        user_avatar_editor.apply();
    }

    public void Save_PlayerVoice_Status(){
        male_voice_profile_sharedPreferences = getSharedPreferences(MALEVOICE_PROFILE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor male_voice_editor = male_voice_profile_sharedPreferences.edit();
        male_voice_editor.putBoolean(male_voiceKey, male_voice);

        male_voice_editor.apply();
    }

    Boolean pick_two_configuration_defend, pick_three_configuration_defend;

    public void Save_User_Name(){
        user_name_profile_sharedPreferences = getSharedPreferences(USERNAME_PROFILE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor user_name_editor = user_name_profile_sharedPreferences.edit();
        user_name_editor.putString(user_player_nameKey, user_player_name);

        user_name_editor.apply();
    }
    public void Save_Card_Configuration_Panel_Settings(){
        card_configure_panel_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor settings_config_editor = card_configure_panel_sharedPreferences.edit();
        settings_config_editor.putInt(pick_two_configuration_number_nameKey, pick_two_configuration_number);
        settings_config_editor.putInt(pick_three_configuration_number_nameKey, pick_three_configuration_number);
        settings_config_editor.putInt(gen_market_configuration_number_nameKey, gen_market_configuration_number);
        settings_config_editor.putInt(hold_on_configuration_number_nameKey, hold_on_configuration_number);
        settings_config_editor.putInt(suspension_configuration_number_nameKey, suspension_configuration_number);

        settings_config_editor.apply();

        // This second file holds the boolean option, win and defend flags, while the numbers went
        // in the first file.
        card_configure_panel_int_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_INT_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor settings_config_int_editor = card_configure_panel_int_sharedPreferences.edit();
        settings_config_int_editor.putBoolean(pick_two_configuration_option_nameKey, pick_two_configuration_option);
        settings_config_int_editor.putBoolean(pick_three_configuration_option_nameKey, pick_three_configuration_option);
        settings_config_int_editor.putBoolean(gen_market_configuration_option_nameKey, gen_market_configuration_option);
        settings_config_int_editor.putBoolean(hold_on_configuration_option_nameKey, hold_on_configuration_option);
        settings_config_int_editor.putBoolean(suspension_configuration_option_nameKey, suspension_configuration_option);
        settings_config_int_editor.putBoolean(need_configuration_option_nameKey, need_configuration_option);

        settings_config_int_editor.putBoolean(pick_two_configuration_win_nameKey, pick_two_configuration_win);
        settings_config_int_editor.putBoolean(pick_three_configuration_win_nameKey, pick_three_configuration_win);
        settings_config_int_editor.putBoolean(gen_market_configuration_win_nameKey, gen_market_configuration_win);
        settings_config_int_editor.putBoolean(hold_on_configuration_win_nameKey, hold_on_configuration_win);
        settings_config_int_editor.putBoolean(suspension_configuration_win_nameKey, suspension_configuration_win);
        settings_config_int_editor.putBoolean(need_configuration_win_nameKey, need_configuration_win);

        settings_config_int_editor.putBoolean(pick_two_configuration_defend_nameKey, pick_two_configuration_defend);
        settings_config_int_editor.putBoolean(pick_three_configuration_defend_nameKey, pick_three_configuration_defend);
        settings_config_int_editor.putBoolean(gen_market_configuration_defend_nameKey, gen_market_configuration_defend);

        settings_config_int_editor.apply();
    }

    public void Save_Sound_Panel_Settings(){
        sound_panel_sharedPreferences = getSharedPreferences(SOUND_PANEL_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor sound_panel_editor = sound_panel_sharedPreferences.edit();
        sound_panel_editor.putBoolean(sound_nameKey, sound_on);
        sound_panel_editor.putBoolean(clap_nameKey, clap_on);
        sound_panel_editor.putBoolean(music_nameKey, music_on);
        sound_panel_editor.putBoolean(voice_nameKey, voice_on);

        sound_panel_editor.apply();
    }
}

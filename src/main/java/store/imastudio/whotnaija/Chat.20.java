package store.imastudio.whotnaija;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Activity that owns the game screens. It also listens for billing purchase updates and for Unity
 * Ads initialization, so both kinds of callback arrive on this object. This part holds the view
 * fields and the setup that fills them.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    ImageView Played_Card_Deck, Share_Card_Deck, Double_Played_Card_Deck, Double_Played_Card_Deck2, Double_Played_Card_Deck3, Settings, ProfilePics;
    ArrayList<Integer> Played_Cards_ArrayList, Round_Losser_Tournament_Track, Market_Deck_ArrayList, Bia_Cards_ArrayList, Cards_Images;
    ConstraintLayout Board_Background_Type, MainMenu_View, Action_Type, PlayGame_Type,
            GamePlay_View, Request_Panel, Card_Instruction_Layout, Settings_Type;
    Button PlayGame, Main_Settings, How_To_Play, QuickPlay_Button, Online,
            Profile_Button, Card_Configuration, Internet_ExitButton, ACCEPTCHANLENGE_BUTTON, REQUESTCHALENGE_BUTTON;
    TextView SelectPics;
    MaterialCardView Double_First_Opponent_Avatar_Container, Double_Second_Opponent_Avatar_Container,
            Double_User_Avatar_Container, First_Opponent_Avatar_Container, Second_Opponent_Avatar_Container,
            Double_Third_Opponent_Avatar_Container;
    ImageView First_Opponent_Avatar, Second_Opponent_Avatar, Double_Third_Opponent_Avatar,
            Double_First_Opponent_Avatar, Double_Second_Opponent_Avatar, Double_User_Avatar;
    TextView Double_User_Player_Name, Double_Opponent1_Player_Name, Double_Opponent2_Player_Name, Double_Opponent3_Player_Name, Rounds_Played, Rounds_Won, Opponent1_Player_Name,
            Opponent2_Player_Name, Opponent3_Player_Name;
    /**
     * Every hand row has exactly five slot views, numbered 1 to 5. Code that walks a row by index
     * has to stay within that range.
     */
    ImageView Double_User_slot1, Double_User_slot2, Double_User_slot3, Double_User_slot4, Double_User_slot5,
            First_Opponent_Main_slot1, First_Opponent_Main_slot2, First_Opponent_Main_slot3,
            First_Opponent_Main_slot4, First_Opponent_Main_slot5,
            Double_First_Opponent_Main_slot1, Double_First_Opponent_Main_slot2, Double_First_Opponent_Main_slot3,
            Double_First_Opponent_Main_slot4, Double_First_Opponent_Main_slot5,
            First_Opponent_slot1, First_Opponent_slot2, First_Opponent_slot3,
            First_Opponent_slot4, First_Opponent_slot5,
            Double_First_Opponent_slot1, Double_First_Opponent_slot2, Double_First_Opponent_slot3,
            Double_First_Opponent_slot4, Double_First_Opponent_slot5,
            Second_Opponent_slot1, Second_Opponent_slot2, Second_Opponent_slot3,
            Second_Opponent_slot4, Second_Opponent_slot5,
            Double_Second_Opponent_slot1, Double_Second_Opponent_slot2, Double_Second_Opponent_slot3,
            Double_Second_Opponent_slot4, Double_Second_Opponent_slot5,
            Double_Third_Opponent_slot1, Double_Third_Opponent_slot2, Double_Third_Opponent_slot3,
            Double_Third_Opponent_slot4, Double_Third_Opponent_slot5,
            Double_Market_Deck, Market_Deck,
            Shuffle, Exit, Cross_Card, Circle_Card;
    /**
     * Modal dialog built once in Initialize_Resources from the internet_check layout. Its exit
     * button and text view come from the dialog, not from the activity.
     */
    Dialog Internet_Check;
    TextView Internet_TextView;
    /**
     * String lists that start empty in Initialize_Resources. Each call to it replaces them, so
     * anything queued or remembered in them before that call is dropped.
     */
    ArrayList<String> Receive_Challenge_Arraylist, Last_message_Arraylist, Remove_comma_Decoder, Remove_comma_Encoder,
            LaggingArrayList, Queue_Messages_ArrayList;
    ImageView Change_board,RemoveAds;

    /**
     * Must run after the activity's content view is set, or every findViewById here returns null.
     * It assigns views, creates fresh lists and loads every sound, so a second call throws away
     * the hands, queues and decks built since the first. The three calls at the end need the
     * fields set above, so they stay last.
     */
    public void Initialize_Resources() {
        // A new list on each call. Messages queued before a re-run are lost.
        Queue_Messages_ArrayList = new ArrayList<>();
        Waiting_For_PlayerText = findViewById(R.id.waiting_for_player);
        ProfilePics = findViewById(R.id.user_profile);
        SelectPics = findViewById(R.id.selectphoto);
        // Built here with its own layout rather than on demand, so later code can show and hide
        // the same instance.
        Internet_Check = new Dialog(this);
        Internet_Check.setContentView(R.layout.internet_check);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame behind it.
        Internet_Check.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither the back key nor a touch outside can dismiss it. Only code that calls dismiss or
        // hide closes it.
        Internet_Check.setCancelable(false);
        Internet_Check.setCanceledOnTouchOutside(false);
        // Looked up on the dialog, not the activity. The dialog has its own window, so activity
        // lookups would return null for these ids.
        Internet_ExitButton = Internet_Check.findViewById(R.id.Exit_button);
        Internet_TextView = Internet_Check.findViewById(R.id.textView);
        LaggingArrayList = new ArrayList<>();
        REQUESTCHALENGE_BUTTON = findViewById(R.id.sendChallenge);
        ACCEPTCHANLENGE_BUTTON = findViewById(R.id.receiveChallenge);
        Remove_comma_Decoder = new ArrayList<>();
        Remove_comma_Encoder = new ArrayList<>();
        Receive_Challenge_Arraylist = new ArrayList<>();
        waiting_player_progress = findViewById(R.id.progressBar);
        Last_message_Arraylist = new ArrayList<>();
        // Opponent 1's name id carries the bia suffix, opponent 2's carries zo and opponent 3's
        // carries wa. The same three names key the hand lists and sound sets below.
        Double_Opponent1_Player_Name = findViewById(R.id.double_opp1_player_name_bia);
        Double_Opponent2_Player_Name = findViewById(R.id.double_opp2_player_name_zo);
        Double_Opponent3_Player_Name = findViewById(R.id.double_opp3_player_name_wa);
        Double_User_Player_Name = findViewById(R.id.double_user_player_name);
        Double_First_Opponent_Avatar_Container = findViewById(R.id.double_opp1_avatar_container);
        Double_Second_Opponent_Avatar_Container = findViewById(R.id.double_opp2_avatar_container);
        Double_Third_Opponent_Avatar_Container = findViewById(R.id.double_opp3_avatar_container);
        Double_User_Avatar_Container = findViewById(R.id.double_user_avatar_container);
        Double_First_Opponent_Avatar = findViewById(R.id.double_opp1_avatar);
        Double_Second_Opponent_Avatar = findViewById(R.id.double_opp2_avatar);
        Double_Third_Opponent_Avatar = findViewById(R.id.double_opp3_avatar);
        Double_User_Avatar = findViewById(R.id.double_user_avatar);

        Round_Losser_Tournament_Track = new ArrayList<>();
        Inni_TextToSpeech();
        Turn_To_Play = new ArrayList<>();
        Double_Played_Card_Deck = findViewById(R.id.double_played_card);
        Double_Played_Card_Deck2 = findViewById(R.id.double_played_card2);
        Double_Played_Card_Deck3 = findViewById(R.id.double_played_card3);
        // In the field names, slot maps to the ids with opp1t and Main_slot maps to the ids
        // without the t. Swapping them here would swap the two rows on screen.
        Double_First_Opponent_slot1 = findViewById(R.id.double_opp1t_slot1);
        Double_First_Opponent_slot2 = findViewById(R.id.double_opp1t_slot2);
        Double_First_Opponent_slot3 = findViewById(R.id.double_opp1t_slot3);
        Double_First_Opponent_slot4 = findViewById(R.id.double_opp1t_slot4);
        Double_First_Opponent_slot5 = findViewById(R.id.double_opp1t_slot5);
        Double_First_Opponent_Main_slot1 = findViewById(R.id.double_opp1_slot1);
        Double_First_Opponent_Main_slot2 = findViewById(R.id.double_opp1_slot2);
        Double_First_Opponent_Main_slot3 = findViewById(R.id.double_opp1_slot3);
        Double_First_Opponent_Main_slot4 = findViewById(R.id.double_opp1_slot4);
        Double_First_Opponent_Main_slot5 = findViewById(R.id.double_opp1_slot5);
        Double_Second_Opponent_slot1 = findViewById(R.id.double_opp2_slot1);
        Double_Second_Opponent_slot2 = findViewById(R.id.double_opp2_slot2);
        Double_Second_Opponent_slot3 = findViewById(R.id.double_opp2_slot3);
        Double_Second_Opponent_slot4 = findViewById(R.id.double_opp2_slot4);
        Double_Second_Opponent_slot5 = findViewById(R.id.double_opp2_slot5);

        Double_Third_Opponent_slot1 = findViewById(R.id.double_opp3_slot1);
        Double_Third_Opponent_slot2 = findViewById(R.id.double_opp3_slot2);
        Double_Third_Opponent_slot3 = findViewById(R.id.double_opp3_slot3);
        Double_Third_Opponent_slot4 = findViewById(R.id.double_opp3_slot4);
        Double_Third_Opponent_slot5 = findViewById(R.id.double_opp3_slot5);

        Double_User_slot1 = findViewById(R.id.double_user_slot1);
        Double_User_slot2 = findViewById(R.id.double_user_slot2);
        Double_User_slot3 = findViewById(R.id.double_user_slot3);
        Double_User_slot4 = findViewById(R.id.double_user_slot4);
        Double_User_slot5 = findViewById(R.id.double_user_slot5);


        LoadMediaPlayer();
        Cards_Images = new ArrayList<>();
        // All card lists start empty on every call. Any cards dealt before a re-run are discarded,
        // not merged.
        Played_Cards_ArrayList = new ArrayList<>();
        User_Cards_ArrayList = new ArrayList<>();
        Bia_Cards_ArrayList = new ArrayList<>();
        Zo_Cards_ArrayList = new ArrayList<>();
        Wa_Cards_ArrayList = new ArrayList<>();
        Market_Deck_ArrayList = new ArrayList<>();

        // Plays at most 5 sounds at once. When a sixth starts, one of the five playing streams is
        // stopped. Routing to the music stream puts these sounds under the media volume control.
        // The quality argument of 0 is the usual value for this constructor.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // load returns an id at once, but decoding finishes later. Playing an id before its load
        // has completed gives no sound. Every id below is loaded here, up front: 4 game sounds,
        // then 8 voice sets of 14 (checkup through square), then 5 effects, which makes 4 + 8 × 14
        // + 5 = 121 loads in a single pass.
        soundId_share_card = soundPool.load(this, R.raw.draw_card, 1);
        soundId_card_drop = soundPool.load(this, R.raw.card_drop, 1);
        soundId_refill = soundPool.load(this, R.raw.refill_deck, 1);
        soundId_draw_market_deck = soundPool.load(this, R.raw.draw_card_market, 1);
        // Each voice set follows the same order: checkup, warning, lastcard, holdon, picktwo,
        // pickthree, suspension, generalmarket, need, then the five shapes star, triangle, circle,
        // cross and square. The field name, not the resource name, says which event each id is
        // for.
        soundId_wa_male_checkup = soundPool.load(this, R.raw.wa_male_checkup, 1);
        soundId_wa_male_warning = soundPool.load(this, R.raw.wa_male_warning, 1);
        soundId_wa_male_lastcard = soundPool.load(this, R.raw.wa_male_lastcard, 1);
        soundId_wa_male_holdon = soundPool.load(this, R.raw.wa_male_holdon, 1);
        soundId_wa_male_picktwo = soundPool.load(this, R.raw.wa_male_picktwo, 1);
        soundId_wa_male_pickthree = soundPool.load(this, R.raw.wa_male_pickthree, 1);
        soundId_wa_male_suspension = soundPool.load(this, R.raw.wa_male_suspension, 1);
        soundId_wa_male_gen_market = soundPool.load(this, R.raw.wa_male_generalmarket, 1);
        soundId_wa_male_ineed = soundPool.load(this, R.raw.wa_male_need, 1);
        soundId_wa_male_star = soundPool.load(this, R.raw.wa_male_star, 1);
        soundId_wa_male_triangle = soundPool.load(this, R.raw.wa_male_triangle, 1);
        soundId_wa_male_circle = soundPool.load(this, R.raw.wa_male_circle, 1);
        soundId_wa_male_cross = soundPool.load(this, R.raw.wa_male_cross, 1);
        soundId_wa_male_square = soundPool.load(this, R.raw.wa_male_square, 1);//end of male

        soundId_wa_female_checkup = soundPool.load(this, R.raw.wa_female_checkup, 1);
        soundId_wa_female_warning = soundPool.load(this, R.raw.wa_female_warning, 1);
        soundId_wa_female_lastcard = soundPool.load(this, R.raw.wa_female_lastcard, 1);
        soundId_wa_female_holdon = soundPool.load(this, R.raw.wa_female_holdon, 1);
        soundId_wa_female_picktwo = soundPool.load(this, R.raw.wa_female_picktwo, 1);
        soundId_wa_female_pickthree = soundPool.load(this, R.raw.wa_female_pickthree, 1);
        soundId_wa_female_suspension = soundPool.load(this, R.raw.wa_female_suspension, 1);
        soundId_wa_female_gen_market = soundPool.load(this, R.raw.wa_female_generalmarket, 1);
        soundId_wa_female_ineed = soundPool.load(this, R.raw.wa_female_need, 1);
        soundId_wa_female_star = soundPool.load(this, R.raw.wa_female_star, 1);
        soundId_wa_female_triangle = soundPool.load(this, R.raw.wa_female_triangle, 1);
        soundId_wa_female_circle = soundPool.load(this, R.raw.wa_female_circle, 1);
        soundId_wa_female_cross = soundPool.load(this, R.raw.wa_female_cross, 1);
        soundId_wa_female_square = soundPool.load(this, R.raw.wa_female_square, 1);//end of female

        //SONG FOR ZO
        soundId_zo_male_checkup = soundPool.load(this, R.raw.zo_male_checkup, 1);
        soundId_zo_male_warning = soundPool.load(this, R.raw.zo_male_warning, 1);
        soundId_zo_male_lastcard = soundPool.load(this, R.raw.zo_male_lastcard, 1);
        soundId_zo_male_holdon = soundPool.load(this, R.raw.zo_male_holdon, 1);
        soundId_zo_male_picktwo = soundPool.load(this, R.raw.zo_male_picktwo, 1);
        soundId_zo_male_pickthree = soundPool.load(this, R.raw.zo_male_pickthree, 1);
        soundId_zo_male_suspension = soundPool.load(this, R.raw.zo_male_suspension, 1);
        soundId_zo_male_gen_market = soundPool.load(this, R.raw.zo_male_generalmarket, 1);
        // The resource names for this set differ from the others (irequest, playstar and so on).
        // The field names still follow the common pattern, so callers pick these by field name.
        soundId_zo_male_ineed = soundPool.load(this, R.raw.zo_male_irequest, 1);
        soundId_zo_male_star = soundPool.load(this, R.raw.zo_male_playstar, 1);
        soundId_zo_male_triangle = soundPool.load(this, R.raw.zo_male_playtriangle, 1);
        soundId_zo_male_circle = soundPool.load(this, R.raw.zo_male_playcircle, 1);
        soundId_zo_male_cross = soundPool.load(this, R.raw.zo_male_playcross, 1);
        soundId_zo_male_square = soundPool.load(this, R.raw.zo_male_playsquare, 1);//end of male

        soundId_zo_female_checkup = soundPool.load(this, R.raw.zo_female_checkup, 1);
        soundId_zo_female_warning = soundPool.load(this, R.raw.zo_female_warning, 1);
        soundId_zo_female_lastcard = soundPool.load(this, R.raw.zo_female_lastcard, 1);
        soundId_zo_female_holdon = soundPool.load(this, R.raw.zo_female_holdon, 1);
        soundId_zo_female_picktwo = soundPool.load(this, R.raw.zo_female_picktwo, 1);
        soundId_zo_female_pickthree = soundPool.load(this, R.raw.zo_female_pickthree, 1);
        soundId_zo_female_suspension = soundPool.load(this, R.raw.zo_female_suspension, 1);
        soundId_zo_female_gen_market = soundPool.load(this, R.raw.zo_female_generalmarket, 1);
        soundId_zo_female_ineed = soundPool.load(this, R.raw.zo_female_ineed, 1);
        soundId_zo_female_star = soundPool.load(this, R.raw.zo_female_star, 1);
        soundId_zo_female_triangle = soundPool.load(this, R.raw.zo_female_triangle, 1);
        soundId_zo_female_circle = soundPool.load(this, R.raw.zo_female_circle, 1);
        soundId_zo_female_cross = soundPool.load(this, R.raw.zo_female_cross, 1);
        soundId_zo_female_square = soundPool.load(this, R.raw.zo_female_square, 1);//end of female

        //USER MASSAGES
        soundId_user_male_checkup = soundPool.load(this, R.raw.user_male_checkup, 1);
        soundId_user_male_warning = soundPool.load(this, R.raw.user_male_warning, 1);
        soundId_user_male_lastcard = soundPool.load(this, R.raw.user_male_lastcard, 1);
        soundId_user_male_holdon = soundPool.load(this, R.raw.user_male_holdon, 1);
        soundId_user_male_picktwo = soundPool.load(this, R.raw.user_male_picktwo, 1);
        soundId_user_male_pickthree = soundPool.load(this, R.raw.user_male_pickthree, 1);
        soundId_user_male_suspension = soundPool.load(this, R.raw.user_male_suspension, 1);
        soundId_user_male_gen_market = soundPool.load(this, R.raw.user_male_generalmarket, 1);
        soundId_user_male_ineed = soundPool.load(this, R.raw.user_male_ineed, 1);
        soundId_user_male_star = soundPool.load(this, R.raw.user_male_star, 1);
        soundId_user_male_triangle = soundPool.load(this, R.raw.user_male_triangle, 1);
        soundId_user_male_circle = soundPool.load(this, R.raw.user_male_circle, 1);
        soundId_user_male_cross = soundPool.load(this, R.raw.user_male_cross, 1);
        soundId_user_male_square = soundPool.load(this, R.raw.user_male_square, 1);//end of male

        soundId_user_female_checkup = soundPool.load(this, R.raw.user_female_checkup, 1);
        soundId_user_female_warning = soundPool.load(this, R.raw.zo_female_warning, 1);
        soundId_user_female_lastcard = soundPool.load(this, R.raw.user_female_lastcard, 1);
        soundId_user_female_holdon = soundPool.load(this, R.raw.user_female_holdon, 1);
        soundId_user_female_picktwo = soundPool.load(this, R.raw.user_female_picktwo, 1);
        soundId_user_female_pickthree = soundPool.load(this, R.raw.user_female_pickthree, 1);
        soundId_user_female_suspension = soundPool.load(this, R.raw.user_female_suspension, 1);
        soundId_user_female_gen_market = soundPool.load(this, R.raw.user_female_generalmarket, 1);
        soundId_user_female_ineed = soundPool.load(this, R.raw.user_female_ineed, 1);
        soundId_user_female_star = soundPool.load(this, R.raw.user_female_star, 1);
        soundId_user_female_triangle = soundPool.load(this, R.raw.user_female_triangle, 1);
        soundId_user_female_circle = soundPool.load(this, R.raw.user_female_circle, 1);
        soundId_user_female_cross = soundPool.load(this, R.raw.user_female_cross, 1);
        soundId_user_female_square = soundPool.load(this, R.raw.user_female_square, 1);//end of female


        //BIA MASSAGES
        soundId_bia_male_checkup = soundPool.load(this, R.raw.bia_male_checkup, 1);
        soundId_bia_male_warning = soundPool.load(this, R.raw.bia_male_warning, 1);
        soundId_bia_male_lastcard = soundPool.load(this, R.raw.bia_male_lastcard, 1);
        soundId_bia_male_holdon = soundPool.load(this, R.raw.bia_male_holdon, 1);
        soundId_bia_male_picktwo = soundPool.load(this, R.raw.bia_male_picktwo, 1);
        soundId_bia_male_pickthree = soundPool.load(this, R.raw.bia_male_pickthree, 1);
        soundId_bia_male_suspension = soundPool.load(this, R.raw.bia_male_suspension, 1);
        soundId_bia_male_gen_market = soundPool.load(this, R.raw.bia_male_generalmarket, 1);
        soundId_bia_male_ineed = soundPool.load(this, R.raw.bia_male_ineed, 1);
        soundId_bia_male_star = soundPool.load(this, R.raw.bia_male_star, 1);
        soundId_bia_male_triangle = soundPool.load(this, R.raw.bia_male_triangle, 1);
        soundId_bia_male_circle = soundPool.load(this, R.raw.bia_male_circle, 1);
        soundId_bia_male_cross = soundPool.load(this, R.raw.bia_male_cross, 1);
        soundId_bia_male_square = soundPool.load(this, R.raw.bia_male_square, 1);//end of male

        soundId_bia_female_checkup = soundPool.load(this, R.raw.bia_female_checkup, 1);
        soundId_bia_female_warning = soundPool.load(this, R.raw.bia_female_warning, 1);
        soundId_bia_female_lastcard = soundPool.load(this, R.raw.bia_female_lastcard, 1);
        soundId_bia_female_holdon = soundPool.load(this, R.raw.bia_female_holdon, 1);
        soundId_bia_female_picktwo = soundPool.load(this, R.raw.bia_female_picktwo, 1);
        soundId_bia_female_pickthree = soundPool.load(this, R.raw.bia_female_pickthree, 1);
        soundId_bia_female_suspension = soundPool.load(this, R.raw.bia_female_suspension, 1);
        soundId_bia_female_gen_market = soundPool.load(this, R.raw.bia_female_generalmarket, 1);
        soundId_bia_female_ineed = soundPool.load(this, R.raw.bia_female_ineed, 1);
        soundId_bia_female_star = soundPool.load(this, R.raw.bia_female_star, 1);
        soundId_bia_female_triangle = soundPool.load(this, R.raw.bia_female_triangle, 1);
        soundId_bia_female_circle = soundPool.load(this, R.raw.bia_female_circle, 1);
        soundId_bia_female_cross = soundPool.load(this, R.raw.bia_female_cross, 1);
        soundId_bia_female_square = soundPool.load(this, R.raw.bia_female_square, 1);//end of female
        //SOUND EFFECTS
        soundId_laugh = soundPool.load(this, R.raw.laughing, 1);
        soundId_clap = soundPool.load(this, R.raw.crowd_clapping, 1);
        soundId_male_defended = soundPool.load(this, R.raw.defended_male, 1);
        soundId_defended_ding = soundPool.load(this, R.raw.defended_ding, 1);
        soundId_levelup = soundPool.load(this, R.raw.levelup, 1);

        Share_order_finder = new ArrayList<>();

        // Board_Background_Type and Change_board are assigned here, before Load_Board_Type and
        // Change_Board_Type run at the end.
        Board_Background_Type = findViewById(R.id.bkg);
        MainMenu_View = findViewById(R.id.main_menu_view);
        RemoveAds = findViewById(R.id.imageViewrads);
        Change_board = findViewById(R.id.changeboard);
        imageWhot = findViewById(R.id.image_whot);
        PlayGame = findViewById(R.id.buttonplaygame);
        Main_Settings = findViewById(R.id.buttonsettings);
        How_To_Play = findViewById(R.id.buttonhow);
        Action_Type = findViewById(R.id.button_house_one);
        PlayGame_Type = findViewById(R.id.button_house_two);
        Settings_Type = findViewById(R.id.button_house_three);

        QuickPlay_Button = findViewById(R.id.quick_play);
        Tournament_Button = findViewById(R.id.tournament);
        Online = findViewById(R.id.online);
        Profile_Button = findViewById(R.id.profile);
        Card_Configuration = findViewById(R.id.configuration);
        Sounds = findViewById(R.id.sound);

        GamePlay_View = findViewById(R.id.gameplay_view);
        Opponent1_Player_Name = findViewById(R.id.opp1_player_name_bia);
        Opponent2_Player_Name = findViewById(R.id.opp2_player_name_zo);
        Opponent3_Player_Name = findViewById(R.id.opp3_player_name_wa);
        User_Player_Name = findViewById(R.id.user_player_name);
        Rounds_Played = findViewById(R.id.rounds_played);
        Rounds_Won = findViewById(R.id.rounds_won);
        First_Opponent_Avatar_Container = findViewById(R.id.opp1_avatar_container);
        Second_Opponent_Avatar_Container = findViewById(R.id.opp2_avatar_container);
        Third_Opponent_Avatar_Container = findViewById(R.id.opp3_avatar_container);
        User_Avatar_Container = findViewById(R.id.user_avatar_container);
        First_Opponent_Avatar = findViewById(R.id.opp1_avatar);
        Second_Opponent_Avatar = findViewById(R.id.opp2_avatar);
        Third_Opponent_Avatar = findViewById(R.id.opp3_avatar);
        User_Avatar = findViewById(R.id.user_avatar);
        // Two separate opponent 1 counters live on screen. This one is bound to
        // opp1_card_countView, while opponent1_countView further down is bound to opp1_countView.
        // Updating one does not change the other.
        opponent1_tournament_countView = findViewById(R.id.opp1_card_countView);
        opponent2_countView = findViewById(R.id.opp2_card_countView);
        opponent3_countView = findViewById(R.id.opp3_card_countView);

        First_Opponent_Avatar = findViewById(R.id.opp1_avatar);
        Second_Opponent_Avatar = findViewById(R.id.opp2_avatar);
        Third_Opponent_Avatar = findViewById(R.id.opp3_avatar);
        User_Avatar = findViewById(R.id.user_avatar);
        User_slot1 = findViewById(R.id.user_slot1);
        User_slot2 = findViewById(R.id.user_slot2);
        User_slot3 = findViewById(R.id.user_slot3);
        User_slot4 = findViewById(R.id.user_slot4);
        User_slot5 = findViewById(R.id.user_slot5);
        First_Opponent_Main_slot1 = findViewById(R.id.opp1_slot1);
        First_Opponent_Main_slot2 = findViewById(R.id.opp1_slot2);
        First_Opponent_Main_slot3 = findViewById(R.id.opp1_slot3);
        First_Opponent_Main_slot4 = findViewById(R.id.opp1_slot4);
        First_Opponent_Main_slot5 = findViewById(R.id.opp1_slot5);
        First_Opponent_slot1 = findViewById(R.id.opp1t_slot1);
        First_Opponent_slot2 = findViewById(R.id.opp1t_slot2);
        First_Opponent_slot3 = findViewById(R.id.opp1t_slot3);
        First_Opponent_slot4 = findViewById(R.id.opp1t_slot4);
        First_Opponent_slot5 = findViewById(R.id.opp1t_slot5);
        // The double and single layouts each have their own market view. The single layout's
        // played and share decks are also separate views from the double layout's three played
        // card views above.
        Double_Market_Deck = findViewById(R.id.double_market);
        Market_Deck = findViewById(R.id.market);
        Share_Card_Deck = findViewById(R.id.share_card);
        Share_Card_Deck_Duplicate = findViewById(R.id.share_card_duplicate);
        Played_Card_Deck = findViewById(R.id.played_card);
        Card_Instruction_Layout = findViewById(R.id.card_instruction_layout);
        card_instruction = findViewById(R.id.card_instruction);
        turn_instruction = findViewById(R.id.turn_instruction);
        user_countView = findViewById(R.id.user_countView);
        market_countView = findViewById(R.id.market_countView);
        opponent1_countView = findViewById(R.id.opp1_countView);
        count_all_cards_countView = findViewById(R.id.count_all_cards_countView);
        custom_toast = findViewById(R.id.custom_toast);
        // The request panel and its five shape views (circle, cross, star, square, triangle) are
        // assigned together, so they are all set before the panel can be shown.
        Request_Panel = findViewById(R.id.request);
        Circle_Card = findViewById(R.id.request_circle_card);
        Cross_Card = findViewById(R.id.request_cross_card);
        Star_Card = findViewById(R.id.request_star_card);
        Square_Card = findViewById(R.id.request_square_card);
        Triangle_Card = findViewById(R.id.request_triangle_card);

        Settings = findViewById(R.id.settings);
        Exit = findViewById(R.id.exit);
        Volume = findViewById(R.id.speaker);
        Shuffle = findViewById(R.id.shuffle);

        Second_Opponent_slot1 = findViewById(R.id.opp2_slot1);
        Second_Opponent_slot2 = findViewById(R.id.opp2_slot2);
        Second_Opponent_slot3 = findViewById(R.id.opp2_slot3);
        Second_Opponent_slot4 = findViewById(R.id.opp2_slot4);
        Second_Opponent_slot5 = findViewById(R.id.opp2_slot5);
        Third_Opponent_slot1 = findViewById(R.id.opp3_slot1);
        Third_Opponent_slot2 = findViewById(R.id.opp3_slot2);
        Third_Opponent_slot3 = findViewById(R.id.opp3_slot3);
        Third_Opponent_slot4 = findViewById(R.id.opp3_slot4);
        Third_Opponent_slot5 = findViewById(R.id.opp3_slot5);
        // Kept after every assignment above so these calls see each view field already set. Moving
        // them earlier would hand them unassigned fields.
        Load_Board_Type();
        Change_Board_Type();
        Find_Views_Pos();
    }
}

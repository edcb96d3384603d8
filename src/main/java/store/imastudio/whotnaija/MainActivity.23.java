package store.imastudio.whotnaija;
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
 * Main screen and game table in one activity. It also receives Play Billing purchase updates and
 * the Unity Ads initialization result, so billing and ads callbacks arrive on this instance.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {
    /**
     * Panels that are shown or hidden to switch between the main menu, the menu sub-panels, the
     * game table, the instruction banner and the shape-request panel.
     */
    ConstraintLayout PlayGame_Type, Action_Type, Settings_Type, Board_Background_Type, GamePlay_View, MainMenu_View, Card_Instruction_Layout,Request_Panel;
    Button PlayGame, Main_Settings, How_To_Play, QuickPlay_Button, Tournament_Button, Online, Profile_Button, Card_Configuration, Sounds;
    TextView Opponent1_Player_Name,Opponent2_Player_Name,Opponent3_Player_Name, Double_Opponent1_Player_Name,Double_Opponent2_Player_Name,Double_Opponent3_Player_Name, Double_User_Player_Name,
            Rounds_Played, Rounds_Won;


    /**
     * Card and avatar views for two table layouts. Fields without the Double_ prefix belong to one
     * layout and Double_ fields to the other. Each player seat has five card slot views. The first
     * opponent has two five-slot rows, Main_slot and slot, which are bound to different view ids.
     */
    ImageView Exit, Shuffle, Volume, RemoveAds, Change_board,
            Played_Card_Deck,
            Double_Played_Card_Deck,
            Double_Played_Card_Deck2,
            Double_Played_Card_Deck3,
            Double_Market_Deck,
            Market_Deck,
            First_Opponent_Avatar, Second_Opponent_Avatar, Third_Opponent_Avatar,
            Settings,
            Share_Card_Deck,
            Share_Card_Deck_Duplicate,
            Circle_Card,Cross_Card,Star_Card,Square_Card,Triangle_Card,
            First_Opponent_Main_slot1,
            First_Opponent_Main_slot2,
            First_Opponent_Main_slot3,
            First_Opponent_Main_slot4,
            First_Opponent_Main_slot5,

            First_Opponent_slot1,
            First_Opponent_slot2,
            First_Opponent_slot3,
            First_Opponent_slot4,
            First_Opponent_slot5,
            Second_Opponent_slot1,
            Second_Opponent_slot2,
            Second_Opponent_slot3,
            Second_Opponent_slot4,
            Second_Opponent_slot5,
            Third_Opponent_slot1,
            Third_Opponent_slot2,
            Third_Opponent_slot3,
            Third_Opponent_slot4,
            Third_Opponent_slot5,
            Double_First_Opponent_slot1,
                Double_First_Opponent_slot2,
            Double_First_Opponent_slot3,
                        Double_First_Opponent_slot4,
            Double_First_Opponent_slot5,
                        Double_First_Opponent_Main_slot1,
            Double_First_Opponent_Main_slot2,
            Double_First_Opponent_Main_slot3,
            Double_First_Opponent_Main_slot4,
            Double_First_Opponent_Main_slot5,
            Double_Second_Opponent_slot1,
            Double_Second_Opponent_slot2,
            Double_Second_Opponent_slot3,
            Double_Second_Opponent_slot4,
            Double_Second_Opponent_slot5,
            Double_Third_Opponent_slot1,
            Double_Third_Opponent_slot2,
            Double_Third_Opponent_slot3,
            Double_Third_Opponent_slot4,
            Double_Third_Opponent_slot5,
            Double_User_slot1,
            Double_User_slot2,
            Double_User_slot3,
            Double_User_slot4,
            Double_User_slot5,
            Double_First_Opponent_Avatar,
            Double_Second_Opponent_Avatar,
            Double_Third_Opponent_Avatar,
            Double_User_Avatar;
    /**
     * Avatar frames for each seat. The Double_ layout also holds the user's own frame here.
     */
    MaterialCardView First_Opponent_Avatar_Container, Second_Opponent_Avatar_Container, Third_Opponent_Avatar_Container,
            Double_First_Opponent_Avatar_Container,
            Double_Second_Opponent_Avatar_Container,
            Double_Third_Opponent_Avatar_Container,
            Double_User_Avatar_Container;
    /**
     * Card values are kept as Integer lists. Bia_Cards_ArrayList is one of the hand lists. The
     * other hands, and Turn_To_Play, are declared outside this block.
     */
    ArrayList<Integer> Cards_Images,
            Played_Cards_ArrayList,
            Share_order_finder,
            Market_Deck_ArrayList,
            Bia_Cards_ArrayList,
            Round_Losser_Tournament_Track;

    /**
     * Binds every view field, creates empty card lists and loads all sound clips. findViewById
     * searches the current content view, so this must run after the layout is set. Otherwise every
     * view field here is null.
     */
    public void Initialize_Resources() {

        // The Double_ name views follow the same seat order as the other layout: opponent 1 is
        // Bia, opponent 2 is Zo and opponent 3 is Wa, as the view ids show.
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
        // Each call replaces these lists with new empty ones. Calling this method again drops any
        // hands, deck or tracking state they held.
        Round_Losser_Tournament_Track = new ArrayList<>();
        Inni_TextToSpeech();
        Turn_To_Play = new ArrayList<>();
        Double_Played_Card_Deck = findViewById(R.id.double_played_card);
        Double_Played_Card_Deck2 = findViewById(R.id.double_played_card2);
        Double_Played_Card_Deck3 = findViewById(R.id.double_played_card3);

        // Double_opp1t_ ids fill the slot row and double_opp1_ ids fill the Main_slot row.
        // Swapping them would draw the first opponent's cards in the other row.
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
        // Card lists start empty. Dealing must fill Cards_Images and the hands before any code
        // reads a card from them.
        Cards_Images = new ArrayList<>();
        Played_Cards_ArrayList = new ArrayList<>();
        // One hand list per seat: User, Bia, Zo and Wa. This is the same seat order as the name
        // and avatar views.
        User_Cards_ArrayList = new ArrayList<>();
        Bia_Cards_ArrayList = new ArrayList<>();
        Zo_Cards_ArrayList = new ArrayList<>();
        Wa_Cards_ArrayList = new ArrayList<>();
        Market_Deck_ArrayList = new ArrayList<>();
        // At most 5 clips can play at the same time. When a sixth starts, SoundPool stops one of
        // the running streams, so bursts of card and voice sounds can cut each other off. A
        // sample-rate quality of 0 means the default.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // load() returns an id at once and decodes in the background. Playing an id before its
        // clip has finished loading gives no sound. The trailing 1 is the load priority argument.
        soundId_share_card = soundPool.load(this, R.raw.draw_card, 1);
        soundId_card_drop = soundPool.load(this, R.raw.card_drop, 1);
        soundId_refill = soundPool.load(this, R.raw.refill_deck, 1);
        soundId_draw_market_deck = soundPool.load(this, R.raw.draw_card_market, 1);
        // Every seat has a male and a female set of 14 clips in the same order: checkup, warning,
        // lastcard, holdon, picktwo, pickthree, suspension, gen_market, ineed, then one clip per
        // shape (star, triangle, circle, cross, square). With 4 seats and 2 voices that is 8 × 14
        // = 112 loads. Adding the 4 deck clips above and the 4 crowd clips below gives 120 clips
        // in this pool.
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
        soundId_wa_male_square = soundPool.load(this, R.raw.wa_male_square, 1);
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
        soundId_wa_female_square = soundPool.load(this, R.raw.wa_female_square, 1);
        soundId_zo_male_checkup = soundPool.load(this, R.raw.zo_male_checkup, 1);
        soundId_zo_male_warning = soundPool.load(this, R.raw.zo_male_warning, 1);
        soundId_zo_male_lastcard = soundPool.load(this, R.raw.zo_male_lastcard, 1);
        soundId_zo_male_holdon = soundPool.load(this, R.raw.zo_male_holdon, 1);
        soundId_zo_male_picktwo = soundPool.load(this, R.raw.zo_male_picktwo, 1);
        soundId_zo_male_pickthree = soundPool.load(this, R.raw.zo_male_pickthree, 1);
        soundId_zo_male_suspension = soundPool.load(this, R.raw.zo_male_suspension, 1);
        soundId_zo_male_gen_market = soundPool.load(this, R.raw.zo_male_generalmarket, 1);
        // For Zo's male voice the resource names differ (irequest, playstar and so on), but they
        // fill the same ineed and shape slots as every other set. Code that picks clips by slot
        // name therefore works the same for Zo.
        soundId_zo_male_ineed = soundPool.load(this, R.raw.zo_male_irequest, 1);
        soundId_zo_male_star = soundPool.load(this, R.raw.zo_male_playstar, 1);
        soundId_zo_male_triangle = soundPool.load(this, R.raw.zo_male_playtriangle, 1);
        soundId_zo_male_circle = soundPool.load(this, R.raw.zo_male_playcircle, 1);
        soundId_zo_male_cross = soundPool.load(this, R.raw.zo_male_playcross, 1);
        soundId_zo_male_square = soundPool.load(this, R.raw.zo_male_playsquare, 1);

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
        soundId_zo_female_square = soundPool.load(this, R.raw.zo_female_square, 1);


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
        soundId_user_male_square = soundPool.load(this, R.raw.user_male_square, 1);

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
        soundId_user_female_square = soundPool.load(this, R.raw.user_female_square, 1);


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
        soundId_bia_male_square = soundPool.load(this, R.raw.bia_male_square, 1);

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
        soundId_bia_female_square = soundPool.load(this, R.raw.bia_female_square, 1);






        // These crowd reaction and defence clips are shared by all seats and have no male or
        // female variant.
        soundId_laugh = soundPool.load(this, R.raw.laughing, 1);
        soundId_clap = soundPool.load(this, R.raw.crowd_clapping, 1);
        soundId_male_defended = soundPool.load(this, R.raw.defended_male, 1);
        soundId_defended_ding = soundPool.load(this, R.raw.defended_ding, 1);


        // Created empty here. Whatever decides the deal order must add entries before it is read.
        Share_order_finder = new ArrayList<>();


        // Menu and board chrome. These views exist once, not per layout.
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
        // Name, avatar and count views for the layout without the Double_ prefix. Opponent 1, 2
        // and 3 map to Bia, Zo and Wa through the view ids.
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
        opponent1_tournament_countView = findViewById(R.id.opp1_card_countView);
        opponent2_countView = findViewById(R.id.opp2_card_countView);
        opponent3_countView = findViewById(R.id.opp3_card_countView);
        First_Opponent_Avatar = findViewById(R.id.opp1_avatar);
        Second_Opponent_Avatar = findViewById(R.id.opp2_avatar);
        Third_Opponent_Avatar = findViewById(R.id.opp3_avatar);
        User_Avatar = findViewById(R.id.user_avatar);
        // The user's five card slots for this layout. In the Double_ layout the user uses the
        // Double_User_slot views instead.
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
        // opp1t_ ids go to the slot row and opp1_ ids went to the Main_slot row above. Keep the
        // two rows in step with the Double_ pairing.
        First_Opponent_slot1 = findViewById(R.id.opp1t_slot1);
        First_Opponent_slot2 = findViewById(R.id.opp1t_slot2);
        First_Opponent_slot3 = findViewById(R.id.opp1t_slot3);
        First_Opponent_slot4 = findViewById(R.id.opp1t_slot4);
        First_Opponent_slot5 = findViewById(R.id.opp1t_slot5);
        // Each layout has its own market deck view. Only the Double_ layout has three played-card
        // views.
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

        // The request panel holds one view per shape. There are five, matching the five shape
        // clips in each voice set.
        Request_Panel  = findViewById(R.id.request);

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


        // These run only after every view field above has been assigned, so any of those fields
        // they read is already bound. Moving these calls earlier would give them null views.
        Load_Board_Type();
        Change_Board_Type();
        Find_Views_Pos();


    }


}

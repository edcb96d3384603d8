package store.imastudio.whotnaija;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Game activity that keeps all views, decks, sounds, timers and network state as fields. Because
 * it implements PurchasesUpdatedListener, billing results arrive through onPurchasesUpdated on
 * this activity. Because it implements IUnityAdsInitializationListener, Unity Ads reports its
 * start-up success or failure here too.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    /**
     * View fields stay null until they are assigned, and any use before the layout is bound throws
     * NullPointerException.
     */
    ImageView Exit;
    ImageView SecondPosition;
    ImageView FirstPosition;
    ImageView ThirdPosition;
    ImageView FourthPosition;

    //THE PROFILE GAME PLAY
    ConstraintLayout MainMenu_View;
    MaterialCardView First_Position;
    MaterialCardView Second_Position;
    MaterialCardView Third_Position;
    MaterialCardView Fourth_Position;
    ConstraintLayout Action_Type;
    Button PlayGame;
    Button Main_Settings;
    ProgressBar waiting_player_progress;
    ImageView Shuffle;
    ImageView ProfilePics;
    ImageView Settings;
    ImageView Change_board;
    TextView SelectPics;

    ConstraintLayout PlayGame_Type;

    Button Online;
    Button QuickPlay_Button;

    Button How_To_Play;

    Button Tournament_Button;

    TextView waiting_for_player;
    TextView Waiting_For_PlayerText;

    ConstraintLayout Board_Background_Type;
    ConstraintLayout Settings_Type;
    ConstraintLayout Request_Panel;

    //GAME PLAY PANEL CONFIG
    ConstraintLayout GamePlay_View;

    ConstraintLayout Card_Instruction_Layout;

    //Card Instruction(UP)
    TextView card_instruction;
    TextView Off_Text;

    //Result of Winner
    TextView Winner_Text;
    TextView No1_Winner_Text;
    TextView No2_Winner_Text;
    TextView No3_Winner_Text;
    TextView No4_Winner_Text;

    //Turn Instruction (UP)
    TextView turn_instruction;

    TextView custom_toast;

    //User Player (DOWN)
    ImageView User_Avatar;
    MaterialCardView User_Avatar_Container;
    TextView User_Player_Name;
    ImageView User_slot1;
    ImageView User_slot2;
    ImageView User_slot3;
    ImageView User_slot4;
    ImageView User_slot5;

    //Gamer Player 1 (LEFT)
    ImageView First_Opponent_Avatar;
    MaterialCardView First_Opponent_Avatar_Container;
    TextView Opponent1_Player_Name;
    ImageView First_Opponent_slot1;
    ImageView First_Opponent_slot2;
    ImageView First_Opponent_slot3;
    ImageView First_Opponent_slot4;
    ImageView First_Opponent_slot5;
    ImageView First_Opponent_Main_slot1;
    ImageView First_Opponent_Main_slot2;
    ImageView First_Opponent_Main_slot3;
    ImageView First_Opponent_Main_slot4;
    ImageView First_Opponent_Main_slot5;

    //Gamer Player 2 (UP)
    ImageView Second_Opponent_Avatar;
    MaterialCardView Second_Opponent_Avatar_Container;
    TextView Opponent2_Player_Name;
    ImageView Second_Opponent_slot1;
    ImageView Second_Opponent_slot2;
    ImageView Second_Opponent_slot3;
    ImageView Second_Opponent_slot4;
    ImageView Second_Opponent_slot5;

    //Gamer Player 3 (RIGHT)
    ImageView Third_Opponent_Avatar;
    MaterialCardView Third_Opponent_Avatar_Container;
    TextView Opponent3_Player_Name;
    ImageView Third_Opponent_slot1;
    ImageView Third_Opponent_slot2;
    ImageView Third_Opponent_slot3;
    ImageView Third_Opponent_slot4;
    ImageView Third_Opponent_slot5;

    //Double Gamer Play Configuration
    ImageView Double_First_Opponent_Main_slot1;
    ImageView Double_First_Opponent_Main_slot2;
    ImageView Double_First_Opponent_Main_slot3;
    ImageView Double_First_Opponent_Main_slot4;
    ImageView Double_First_Opponent_Main_slot5;

    ImageView Double_First_Opponent_slot1;
    ImageView Double_First_Opponent_slot2;
    ImageView Double_First_Opponent_slot3;
    ImageView Double_First_Opponent_slot4;
    ImageView Double_First_Opponent_slot5;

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

    TextView Double_Opponent1_Player_Name;
    TextView Double_Opponent2_Player_Name;
    TextView Double_Opponent3_Player_Name;

    //Natural Avatars For Double
    ImageView Double_First_Opponent_Avatar;
    MaterialCardView Double_First_Opponent_Avatar_Container;

    ImageView Double_Second_Opponent_Avatar;
    MaterialCardView Double_Second_Opponent_Avatar_Container;

    ImageView Double_Third_Opponent_Avatar;
    MaterialCardView Double_Third_Opponent_Avatar_Container;

    TextView Double_User_Player_Name;

    ImageView Double_User_Avatar;
    MaterialCardView Double_User_Avatar_Container;

    ImageView Double_User_slot1;
    ImageView Double_User_slot2;
    ImageView Double_User_slot3;
    ImageView Double_User_slot4;
    ImageView Double_User_slot5;

    ImageView Double_Market_Deck;

    MaterialCardView User_Profile_Avatar_Container;
    MaterialCardView Bia_Profile_Avatar_Container;
    MaterialCardView Wa_Profile_Avatar_Container;
    MaterialCardView Zo_Profile_Avatar_Container;

    //PLay Cards Panel
    ImageView Star_Card;
    ImageView Square_Card;
    ImageView Triangle_Card;
    ImageView Cross_Card;
    ImageView Circle_Card;

    //Market Deck
    ImageView Market_Deck;

    //Played Card Deck
    ImageView Played_Card_Deck;
    ImageView Double_Played_Card_Deck;
    ImageView Double_Played_Card_Deck2;
    ImageView Double_Played_Card_Deck3;

    TextView load_default_textview;
    TextView opponent1_countView;
    TextView opponent2_countView;
    TextView opponent3_countView;

    TextView market_countView;

    TextView user_countView;

    TextView count_all_cards_countView;

    TextView opponent1_tournament_countView;

    //Profile Avatar
    ImageView User_Profile_Avatar;
    ImageView Bia_Profile_Avatar;
    ImageView Wa_Profile_Avatar;
    ImageView Zo_Profile_Avatar;

    //Mahsuper(OneKill)
    ImageView imageWhot;

    /**
     * TextToSpeech cannot speak until its init listener reports success, and it keeps its engine
     * connection until shutdown() is called.
     */
    TextToSpeech SpeakAction_female;

    //Challenge Confirmation Panel
    Dialog WaitingForPlayer;
    Button ACCEPTCHANLENGE_BUTTON;
    Button REQUESTCHALENGE_BUTTON;

    //Turn timeout
    CountDownTimer turntimer;

    //Numbering Bottom Cards that is all cards selected that is playable
    ArrayList<Integer> Cards_Images, User_Cards_ArrayList, Bia_Cards_ArrayList, Wa_Cards_ArrayList, Zo_Cards_ArrayList; //List Track Cards
    /**
     * These lists hold Integer, so remove(n) with an int drops the element at index n, while
     * remove(Integer.valueOf(n)) drops the first element equal to n. Compare elements with equals,
     * not ==, because == on Integer only matches reliably inside the cached range -128 to 127.
     * Each list is null until it is created.
     */
    ArrayList<Integer> Market_Deck_ArrayList, Played_Cards_ArrayList, Round_Losser_Tournament_Track; //Track Card Card Flowing in the Market Deck
    ArrayList<Integer> Turn_To_Play, Share_order_finder;
    /**
     * Starts at 0 until a card is played.
     */
    int CardPLAYED;

    /**
     * Screen size and the slot coordinates below start at 0 until they are measured, so anything
     * computed from them before that uses 0 as the position.
     */
    int Width_of_Device_Screen, Height_of_Device_Screen;
    double Market_Card_Screen_XLoc, Market_Card_Screen_YLoc, Play_Card_Screen_XLoc, Play_Card_Screen_YLoc;
    double Share_Card_Screen_XLoc, Share_Card_Screen_YLoc;
    double User_Slot1_Screen_XLoc, User_Slot1_Screen_YLoc, User_Slot2_Screen_XLoc, User_Slot2_Screen_YLoc, User_Slot3_Screen_XLoc, User_Slot3_Screen_YLoc, User_Slot4_Screen_XLoc, User_Slot4_Screen_YLoc, User_Slot5_Screen_XLoc, User_Slot5_Screen_YLoc;
    double Bia_Slot1_Screen_XLoc, Bia_Slot1_Screen_YLoc, Bia_Slot2_Screen_XLoc, Bia_Slot2_Screen_YLoc, Bia_Slot3_Screen_XLoc, Bia_Slot3_Screen_YLoc, Bia_Slot4_Screen_XLoc, Bia_Slot4_Screen_YLoc, Bia_Slot5_Screen_XLoc, Bia_Slot5_Screen_YLoc;
    double Wa_Slot1_Screen_XLoc, Wa_Slot1_Screen_YLoc, Wa_Slot2_Screen_XLoc, Wa_Slot2_Screen_YLoc, Wa_Slot3_Screen_XLoc, Wa_Slot3_Screen_YLoc, Wa_Slot4_Screen_XLoc, Wa_Slot4_Screen_YLoc, Wa_Slot5_Screen_XLoc, Wa_Slot5_Screen_YLoc;
    double Zo_Slot1_Screen_XLoc, Zo_Slot1_Screen_YLoc, Zo_Slot2_Screen_XLoc, Zo_Slot2_Screen_YLoc, Zo_Slot3_Screen_XLoc, Zo_Slot3_Screen_YLoc, Zo_Slot4_Screen_XLoc, Zo_Slot4_Screen_YLoc, Zo_Slot5_Screen_XLoc, Zo_Slot5_Screen_YLoc;
    /**
     * A second set of five slot positions for Bia, kept apart from the Bia_Slot set above.
     */
    double Bia_t_Slot1_Screen_XLoc, Bia_t_Slot1_Screen_YLoc, Bia_t_Slot2_Screen_XLoc, Bia_t_Slot2_Screen_YLoc, Bia_t_Slot3_Screen_XLoc, Bia_t_Slot3_Screen_YLoc, Bia_t_Slot4_Screen_XLoc, Bia_t_Slot4_Screen_YLoc, Bia_t_Slot5_Screen_XLoc, Bia_t_Slot5_Screen_YLoc;

    TranslateAnimation Move_Card_Animation, Draw_Card_MarketDeck_Animation, Refill_Market_Card_Deck_Animation, Refill_Market_Card_Deck_Animation2, Refill_Market_Card_Deck_Animation3;

    //Updating Sounds
    SharedPreferences sound_panel_sharedPreferences, user_avatar_profile_sharedPreferences, male_voice_profile_sharedPreferences, card_configure_panel_sharedPreferences, card_configure_panel_int_sharedPreferences, change_board_sharedPreferences, user_name_profile_sharedPreferences, advance_card_configure_panel_sharedPreferences, advance_card_configure_panel_Int_sharedPreferences;
    /**
     * SoundPool and MediaPlayer hold native resources until release() is called, and a released
     * instance cannot be reused.
     */
    SoundPool soundPool;
    MediaPlayer mediaPlayer;
    /**
     * A sound id stays 0 until a load result is stored in it.
     */
    int soundId_share_card, soundId_laugh, soundId_refill, soundId_clap, soundId_card_drop, soundId_levelup, soundId_draw_market_deck, soundId_male_defended, soundId_defended_ding;

    /**
     * The eight groups from here down (user, bia, wa and zo, each female and male) each hold the
     * same fourteen cues. A cue added to one voice has to be added to all eight, or the other
     * voices are left with id 0 for it.
     */
    int soundId_bia_female_checkup, soundId_bia_female_circle, soundId_bia_female_cross, soundId_bia_female_gen_market,
            soundId_bia_female_holdon, soundId_bia_female_ineed,
            soundId_bia_female_lastcard, soundId_bia_female_pickthree,
            soundId_bia_female_picktwo, soundId_bia_female_square, soundId_bia_female_star,
            soundId_bia_female_suspension, soundId_bia_female_triangle, soundId_bia_female_warning;
    int soundId_bia_male_checkup, soundId_bia_male_circle, soundId_bia_male_cross,
            soundId_bia_male_gen_market, soundId_bia_male_holdon,
            soundId_bia_male_ineed, soundId_bia_male_lastcard, soundId_bia_male_pickthree,
            soundId_bia_male_picktwo, soundId_bia_male_square, soundId_bia_male_star, soundId_bia_male_suspension, soundId_bia_male_triangle, soundId_bia_male_warning;
    int soundId_user_female_checkup, soundId_user_female_circle, soundId_user_female_cross,
            soundId_user_female_gen_market, soundId_user_female_holdon, soundId_user_female_ineed,
            soundId_user_female_lastcard, soundId_user_female_pickthree,
            soundId_user_female_picktwo, soundId_user_female_square, soundId_user_female_star, soundId_user_female_suspension,
            soundId_user_female_triangle, soundId_user_female_warning;
    int soundId_user_male_checkup, soundId_user_male_circle,
            soundId_user_male_cross, soundId_user_male_gen_market,
            soundId_user_male_holdon, soundId_user_male_ineed,
            soundId_user_male_lastcard, soundId_user_male_pickthree,
            soundId_user_male_picktwo, soundId_user_male_square,
            soundId_user_male_star, soundId_user_male_suspension,
            soundId_user_male_triangle, soundId_user_male_warning;
    int soundId_wa_female_checkup, soundId_wa_female_circle, soundId_wa_female_cross,
            soundId_wa_female_gen_market, soundId_wa_female_holdon, soundId_wa_female_ineed,
            soundId_wa_female_lastcard, soundId_wa_female_pickthree,
            soundId_wa_female_picktwo, soundId_wa_female_square,
            soundId_wa_female_star, soundId_wa_female_suspension,
            soundId_wa_female_triangle, soundId_wa_female_warning;
    int soundId_wa_male_checkup, soundId_wa_male_circle, soundId_wa_male_cross,
            soundId_wa_male_gen_market, soundId_wa_male_holdon, soundId_wa_male_ineed,
            soundId_wa_male_lastcard, soundId_wa_male_pickthree,
            soundId_wa_male_picktwo, soundId_wa_male_square,
            soundId_wa_male_star, soundId_wa_male_suspension,
            soundId_wa_male_triangle, soundId_wa_male_warning;
    int soundId_zo_female_checkup, soundId_zo_female_circle, soundId_zo_female_cross,
            soundId_zo_female_gen_market, soundId_zo_female_holdon, soundId_zo_female_ineed,
            soundId_zo_female_lastcard, soundId_zo_female_pickthree,
            soundId_zo_female_picktwo, soundId_zo_female_square,
            soundId_zo_female_star, soundId_zo_female_suspension,
            soundId_zo_female_triangle, soundId_zo_female_warning;
    int soundId_zo_male_checkup, soundId_zo_male_circle, soundId_zo_male_cross,
            soundId_zo_male_gen_market, soundId_zo_male_holdon, soundId_zo_male_ineed,
            soundId_zo_male_lastcard, soundId_zo_male_pickthree,
            soundId_zo_male_picktwo, soundId_zo_male_square,
            soundId_zo_male_star, soundId_zo_male_suspension,
            soundId_zo_male_triangle, soundId_zo_male_warning;

    SharedPreferences pref;

    //Changing Avatar on chic
    int avatar_selected, user_avatar_choosen, bia_avatar_choosen, wa_avatar_choosen, zo_avatar_choosen;
    int market_draw_speed;
    int Spinner_item_select;

    //Shared Multiplayer Info Track
    SharedPreferences Multiplayer_Info_sharedPreferences;
    /**
     * SharedPreferences file names and the key strings below have to stay the same across
     * releases, because renaming one leaves values saved under the old name unreachable.
     */
    String PREFS;
    //Sharing cards on holdon
    int user_shared_cards_no, bia_shared_cards_no, wa_shared_cards_no,
            zo_shared_cards_no;

    //SHOWING USER STATISTICS
    TextView Rounds_Played, Rounds_Won;

    //LOADING RECIEVE MESSAGE
    ArrayList<String> Remove_comma_Decoder;
    ArrayList<String> Queue_Messages_ArrayList;
    /**
     * A started CountDownTimer keeps ticking after the activity finishes unless cancel() is
     * called, so its callbacks can still reach views that are gone.
     */
    CountDownTimer timer;
    //How many cards played to form chain
    int PLAYED_CHECK_CARD_TYPE, PLAYER_CHECK_CARD_TYPE;
    //Winning Panel
    Dialog winner, round_end_panel, card_configure;
    //Winning Data
    SharedPreferences sharedPreferences;
    //COUNT COLUMNS
    int No_game, No_win, No_loss;
    String USER_AVATAR_PROFILE_PREFS, bia_avatar_saveKey, wa_avatar_saveKey, zo_avatar_saveKey, user_avatar_saveKey;
    //MUSIC TICKER CONFIGURATION
    Boolean music_on, sound_on, clap_on;
    Button Sounds;
    ImageView Volume;
    ImageView RemoveAds;
    Button Card_Configuration;
    ImageView Image_Checkbox_Music_Status;
    ImageView Image_Checkbox_Sound_Status;
    ImageView Image_Checkbox_Clap_Status;
    ImageView Image_Checkbox_Voice_Status;

    String TEX;
    private static final int PICK_IMAGE = 100;
    Uri imageUri;

    String user_player_name, MALEVOICE_PROFILE_PREFS, opponentUserName, USERNAME_PROFILE_PREFS, user_player_nameKey;
    /**
     * A boxed Boolean defaults to null, not false, so an if test or unboxing before a value is
     * stored throws NullPointerException.
     */
    Boolean male_voice;
    String male_voiceKey;
    /**
     * A Dialog shown after the activity is finishing throws BadTokenException, and one still
     * showing when the activity is destroyed leaks its window.
     */
    Dialog Internet_Check;
    TextView Internet_TextView;
    Handler Internet_handler;
    Runnable internet;
    /**
     * These boxed flags have the same null default as male_voice.
     */
    Boolean play_game_marker, main_settings_marker,
            game_play_marker, Quick_play;
    Button Internet_ExitButton;

    //FIREBASE SETTING WITH THE CURRENT TIME FEATURE
    String myUserName;
    Runnable Interval;
    Handler Interval_handler;

    //FIREBASE DATABASE
    DatabaseReference DBLINK;
    /**
     * Firebase listeners stay attached until removeEventListener is called on the same reference
     * or query with the same listener instance, which is why each listener is kept in a field next
     * to its reference.
     */
    DatabaseReference ref_sendStatus;
    DatabaseReference ref_adsControl;
    DatabaseReference ref_pingTime;

    //FIREBASE STORAGE
    FirebaseStorage DBstorage;
    StorageReference DBstorageRef;
    String DBstorageRef_Format;

    DatabaseReference reference2;
    DatabaseReference reference4;

    /**
     * A listener added to a Query has to be removed from that Query object, not from its parent
     * reference.
     */
    Query latestQuery_RAM1;
    Query latestQuery_RAM2;

    String encoding_time;

    //PROCESS INCOMING MESSAGE
    ValueEventListener valueEventListener_ForReceiveMessage;
    /**
     * Each Handler pairs with the Runnable of the same number. removeCallbacks only cancels the
     * exact Runnable instance that was posted, so replacing the field before cancelling leaves the
     * old one queued, and a queued Runnable keeps this activity referenced.
     */
    Handler handler1, handler2;
    Runnable runnable1, runnable2;

    //WAITING FOR OPPONENT TO PLAY
    Handler handler3, handler4;
    Runnable runnable3, runnable4;

    //PROCESS INCOMING MESSAGE
    DatabaseReference reference1;

    //RESET CHALLENGE PANEL
    Handler handler5;
    Runnable runnable5;

    //LISTEN FOR INCOMING CHALLENGE REQUEST
    ValueEventListener valueEventListener_ForReceiveChallenge;
    Handler handler6;
    Runnable runnable6;

    //CHECKING WAITING FOR PLAYER REQUEST
    ValueEventListener valueEventListener_ForGetCurrentTime;

    String challengeTime;
    Handler handler7;
    Runnable runnable7;

    //DATABASE NAVIGATION REFERENCE
    DatabaseReference getcurrentTimeref;

    DatabaseReference reference3;

    String shuffledCardDetails;
    String shuffle_encoder;
    Handler handler8;
    Runnable runnable8;
    //REMOVE COMMA AFTER RECEIVING MESSAGE
    ArrayList<String> Remove_comma_Encoder;

    ArrayList<String> Receive_Challenge_Arraylist, Last_message_Arraylist;
    Handler handler9, handler10;
    Runnable runnable9, runnable10;
    Button Profile_Button;
    Button Play_Again;
    /**
     * Kept as long because a millisecond count since the epoch is around 1.7 trillion, far past
     * the int maximum of 2,147,483,647, and would wrap if narrowed to int.
     */
    long current_timestamp;
    Handler handler11, handler14;
    Runnable runnable11, runnable14;
    String shuffledCardDetailsREMOVE_COMMA, shuffledCardDetailsREMOVE_COMMA2;

    String card_requested;
    /**
     * Each acknowledgement reference has its matching listener on the next line, and each listener
     * must be detached from its own reference.
     */
    DatabaseReference reference_acknoledgement1, reference_acknoledgement2;
    ValueEventListener valueEventListener_ForReceiveAcknowledgementMessage1,
            valueEventListener_ForReceiveAcknowledgementMessage2;
    /**
     * This is a primitive, so it starts false, unlike the boxed Boolean flags.
     */
    boolean checkup;
    ArrayList<String> LaggingArrayList;
    int once_app_checker;
    Handler handler12, handler13;
    Runnable runnable12, runnable13;
    Handler handler15;
    Runnable runnable15;
    String reference_oldChallenge1;
    String reference_oldChallenge2;

    //MAIN NETWORKING
    String lastSignMessage;
    Handler handler16;
    Runnable runnable16;
    //bot feature
    String SelectedBotName;
    int GetRandNo;
    Handler handler17;
    Runnable runnable17;
    String last_message_sent;
    int botNo_game, botNo_win, botNo_loss;
    Handler handler18;
    Runnable runnable18;
    Handler handler19;
    Runnable runnable19;
    Handler handler20;
    Runnable runnable20;
    /**
     * The billing connection stays open until endConnection() is called.
     */
    private BillingClient billingClient;
    SharedPreferences.Editor editor_ads_purchase;
    int responceCode;
    int israted;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;

    /**
     * An InterstitialAd can be shown only once, so another has to be loaded before the next show.
     * The field is null until one loads.
     */
    private InterstitialAd mInterstitialAd;

    TranslateAnimation Share_DeckCards_Animation, Share_PlayDeckCards_Animation;
    TranslateAnimation Share_MarketDeckCards_Animation;
    String ReceivedSignatureCode;
    ImageView Share_Card_Deck;
    /**
     * An ObjectAnimator keeps running, and keeps its target view referenced, until it ends or
     * cancel() is called.
     */
    ObjectAnimator oa1;
    ObjectAnimator oa2;
    ImageView Share_Card_Deck_Duplicate;

    Handler handler21, handler22;
    Runnable runnable21, runnable22;
    Handler handler23, handler24, handler25, handler26, handler27, handler28, handler29,
            handler30, handler31, handler32, handler33, handler34, handler35;
    Runnable runnable23, runnable24, runnable25, runnable26, runnable27, runnable28, runnable29,
            runnable30, runnable31, runnable32, runnable33, runnable34, runnable35;

    int Urpoint;
    /**
     * The same Integer remove and equality rules as the card lists apply here.
     */
    private ArrayList<Integer> GamePlay_Songs;

    int player_card_need_type, played_card_need_type, player_card_no_type,
            played_card_no_type, player_card_shape_type, played_card_shape_type;
    String under_revew_text;
}

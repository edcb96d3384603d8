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
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import java.util.Date;
import java.util.List;
import android.util.Log;
import android.view.View;
import androidx.annotation.NonNull;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.unity3d.ads.UnityAds;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import java.util.Collections;
import android.content.Context;
import android.view.animation.Animation;
import com.bumptech.glide.Glide;
import java.util.Random;
import java.util.Objects;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import com.google.firebase.database.FirebaseDatabase;
import java.util.HashMap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import android.content.ActivityNotFoundException;
import androidx.annotation.Nullable;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import android.content.DialogInterface;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import com.unity3d.ads.UnityAdsShowOptions;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.media.AudioManager;
import android.view.WindowManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import java.util.Locale;
import com.google.firebase.database.GenericTypeIndicator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import android.os.Bundle;
import androidx.activity.OnBackPressedCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ServerValue;


/**
 * Game activity that keeps all views, decks, sounds, timers and network state as fields. Because
 * it implements PurchasesUpdatedListener, billing results arrive through onPurchasesUpdated on
 * this activity. Because it implements IUnityAdsInitializationListener, Unity Ads reports its
 * start-up success or failure here too.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {
    ProgressBar waiting_player_progress;
    TextView SelectPics;

    Button Tournament_Button;

    TextView waiting_for_player;

    //Winner Position Result
    //Result of Winner
    TextView Winner_Text;

    //Turn Instruction (UP)
    TextView turn_instruction;
    MaterialCardView User_Avatar_Container;
    MaterialCardView Third_Opponent_Avatar_Container;

    TextView Double_User_Player_Name;

    MaterialCardView User_Profile_Avatar_Container;
    MaterialCardView Bia_Profile_Avatar_Container;
    MaterialCardView Wa_Profile_Avatar_Container;
    MaterialCardView Zo_Profile_Avatar_Container;

    //PLay Cards Panel
    ImageView Star_Card;
    ImageView Square_Card;
    ImageView Triangle_Card;
    TextView opponent1_countView;
    TextView opponent2_countView;
    TextView opponent3_countView;

    // INITIALIZING ELEMENTS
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
    int market_draw_speed;
    /**
     * Holds the value just picked in whichever spinner fired last, and all five listeners share
     * it. It is only meaningful inside the listener that has just set it.
     */
    int Spinner_item_select;

    //Shared Multiplayer Info Track
    SharedPreferences Multiplayer_Info_sharedPreferences;
    //Sharing cards on holdon
    int user_shared_cards_no, bia_shared_cards_no, wa_shared_cards_no,
            zo_shared_cards_no;
    // 4/6
    //How many cards played to form chain
    int PLAYED_CHECK_CARD_TYPE, PLAYER_CHECK_CARD_TYPE;
    //Round Results
    //Winning Panel
    Dialog winner, round_end_panel, card_configure;
    //Winning Data
    SharedPreferences sharedPreferences;
    //COUNT COLUMNS
    int No_loss;
    Button Sounds;
    ImageView Volume;
    private static final int PICK_IMAGE = 100;
    Uri imageUri;
    /**
     * Modal dialog built once in Initialize_Resources from the internet_check layout. Its exit
     * button and text view come from the dialog, not from the activity.
     */
    /**
     * A Dialog shown after the activity is finishing throws BadTokenException, and one still
     * showing when the activity is destroyed leaks its window.
     */
    Dialog Internet_Check;
    TextView Internet_TextView;
    Handler Internet_handler;
    Runnable Interval;
    Handler Interval_handler;

    //FIREBASE DATABASE
    DatabaseReference DBLINK;

    //FIREBASE STORAGE
    FirebaseStorage DBstorage;
    StorageReference DBstorageRef;
    String DBstorageRef_Format;

    String encoding_time;

    //DATABASE NAVIGATION REFERENCE
    DatabaseReference getcurrentTimeref;
    String shuffle_encoder;
    Button Play_Again;
    /**
     * Kept as long because a millisecond count since the epoch is around 1.7 trillion, far past
     * the int maximum of 2,147,483,647, and would wrap if narrowed to int.
     */
    long current_timestamp;
    ArrayList<String> LaggingArrayList;
    int once_app_checker;

    //MAIN NETWORKING
    String lastSignMessage;
    //bot feature
    String SelectedBotName;
    int GetRandNo;
    //declaration for Billing variables
    //GLOBAL VARIABLES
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
    ImageView Share_Card_Deck_Duplicate;
    Handler handler35;
    Runnable runnable35;

    //This Declares a String called sku which will be used to pick current sku id

   
    /**
     * Holds the star count read back from the "age" key.
     */
    int Urpoint;
    /**
     * The same Integer remove and equality rules as the card lists apply here.
     */
    private ArrayList<Integer> GamePlay_Songs;

    // 3/6 CARD NUMBER(TYPE)
    int player_card_need_type, played_card_need_type, player_card_no_type,
            played_card_no_type, player_card_shape_type, played_card_shape_type;
    String under_revew_text;

    /**
     * Implementing these interfaces lets the activity itself be passed as the Play Billing purchase
     * listener and as the Unity Ads initialization listener. In onPurchasesUpdated the purchase list
     * can be null.
     */double User_Slot5_Vert_Bias_NO;

    double Bia_Slot1_Hor_Bias_No;double Bia_Slot1_Vert_Bias_NO;
    double Bia_Slot2_Hor_Bias_No;double Bia_Slot2_Vert_Bias_NO;
    double Bia_Slot3_Hor_Bias_No;double Bia_Slot3_Vert_Bias_NO;
    double Bia_Slot4_Hor_Bias_No;double Bia_Slot4_Vert_Bias_NO;
    double Bia_Slot5_Hor_Bias_No;double Bia_Slot5_Vert_Bias_NO;


    double Bia_t_Slot1_Hor_Bias_No;double Bia_t_Slot1_Vert_Bias_NO;
    double Bia_t_Slot2_Hor_Bias_No;double Bia_t_Slot2_Vert_Bias_NO;
    double Bia_t_Slot3_Hor_Bias_No;double Bia_t_Slot3_Vert_Bias_NO;
    double Bia_t_Slot4_Hor_Bias_No;double Bia_t_Slot4_Vert_Bias_NO;
    double Bia_t_Slot5_Hor_Bias_No;double Bia_t_Slot5_Vert_Bias_NO;


    double Zo_Slot1_Hor_Bias_No;double Zo_Slot1_Vert_Bias_NO;
    double Zo_Slot2_Hor_Bias_No;double Zo_Slot2_Vert_Bias_NO;
    double Zo_Slot3_Hor_Bias_No;double Zo_Slot3_Vert_Bias_NO;
    double Zo_Slot4_Hor_Bias_No;double Zo_Slot4_Vert_Bias_NO;
    double Zo_Slot5_Hor_Bias_No;double Zo_Slot5_Vert_Bias_NO;


    double Wa_Slot1_Hor_Bias_No;double Wa_Slot1_Vert_Bias_NO;
    double Wa_Slot2_Hor_Bias_No;double Wa_Slot2_Vert_Bias_NO;
    double Wa_Slot3_Hor_Bias_No;double Wa_Slot3_Vert_Bias_NO;
    double Wa_Slot4_Hor_Bias_No;double Wa_Slot4_Vert_Bias_NO;
    double Wa_Slot5_Hor_Bias_No;double Wa_Slot5_Vert_Bias_NO;
    /**
     * Set to 0 or 1 when quick play starts, depending on accepted_challenge.
     */
    //Turn to play num
    int turn_to_play;

    //Boolean Basic Rule Var
    Boolean check_basic_rule_success;

    int gen_mkt_player_turn;

    boolean stopCount;

    //Round
    int round_winner;

    //Var for Game Board
    Boolean checked_next_round_players;


    /**
     * Product ids passed to the sku details query. sku picks which returned entry is bought.
     */
    /**
     * A raw List carries no element type, so items read from it come back as Object and need a
     * cast.
     */
    private List skuList;
    //Holds the sku ids to query
    private String sku;

    /**
     * Boxed flags stay null until assigned, and unboxing a null one in a condition throws
     * NullPointerException, so set them before any method here reads them.
     */
    Boolean Remove_Ads;

    int starsaver;



    int No_level;


    String adUnit;
    String  GameID;
    String interPlacement;
    String interPlacement2;
    String rewardedPlacement;
	int number_of_round_won;

    Boolean Data_is_ON;

    String multiplayer_Info_PREFS;

    String multiplayer_login_username_nameKey;
    String multiplayer_login_password_nameKey;

    /**
     * java.util.Date is mutable, so every holder of the same instance sees changes made through
     * any one of them.
     */
    Date current_date;



    Boolean request_challenge;
    String Received_challengeText, profile_image_link;

    Boolean matching_challenge_found;

    Boolean accepted_challenge;

    int LastPLAYED_CARD;

    //Lock Market Boolean
    Boolean lockMarket;

    //Check up Request Letters
    int Request_no;

    int control_lag;

    //Has An action been granted to take.
    Boolean takeAction, internetBox_isShowned;

    /**
     * Holds the last "timestamp" read by getCurrentTime. A missing value or a cancelled listener
     * leaves the previous time in place.
     */
    /**
     * As a long this holds values past the int limit of 2,147,483,647 without wrapping negative.
     */
    long SERVERTIME;

    int actionCode;

    boolean send_status_runPermit;

    /**
     * Unboxed inside both Firebase listeners, so it must be non-null before any data arrives.
     */
    Boolean StopAllFireebaseListeners;

	 boolean turntimer_isRunning;

    boolean isMyTurnToPlay;

    // FOR INTERNET CONNECTION ABILITY
    boolean StopReceiveMessage;

    /**
     * This boxed flag and playing_with_bot below are separate fields. This one starts null and the
     * other starts false, and setting one leaves the other unchanged.
     */
    Boolean playingwithBot;
    int botNo_level;

    Boolean allow_intenent_check;
	Boolean challenge_request_made;

    int AdmobAds_FrequecyPerctage;
    int UnityAds_FrequecyPerctage;
    int AdcolonyAds_FrequecyPerctage;
    int OthersAds_FrequecyPerctage;
    int Unity_loadAds_count;

    boolean aMessageJustSent;


    //Var For Achievement
    boolean playing_with_bot;

    //Var for Challenge Connection
    int connectionCount;

    String errorCode;

    boolean shownDialog;

    boolean connLoss_isShowning;

    boolean playTimeOut;


    /**
     * Both listeners stay null until assigned.
     */
    private IUnityAdsLoadListener loadListener;
    private IUnityAdsShowListener showListener;

    /**
     * An Activity that also receives billing purchase updates and Unity Ads initialization callbacks,
     * so both SDKs report back into this one instance.
     */

    /**
     * These are boxed Booleans. Each must be assigned before a handler tests it, since unboxing a
     * null in an if throws NullPointerException.
     */
    /**
     * These are boxed Booleans that the play methods unbox in conditions, so they must be set
     * before any of those methods runs.
     */
    //Screen markers
    Boolean Quick_play = false;

    /**
     * SharedPreferences file names and the key strings below have to stay the same across
     * releases, because renaming one leaves values saved under the old name unreachable.
     */
    /**
     * Preference file name and key for the saved review text.
     */
    //external variables for rate_Us_popup
    String PREFS = "RatePrefs";
    String TEX = "";

    /**
     * These boxed flags have the same null default as male_voice.
     */
    //MainMenu Variable Declares...
    //prefs variables for settings popup
    Boolean play_game_marker = false;
    Boolean main_settings_marker = false;
    Boolean game_play_marker = false;
    /**
     * A boxed Boolean defaults to null, not false, so an if test or unboxing before a value is
     * stored throws NullPointerException.
     */
    // CHAT MAIN --------
    Boolean male_voice = true;
    //Changing Avatar on chic
    int avatar_selected = 0;
    int user_avatar_choosen = 1;
    int wa_avatar_choosen = 2;
    int zo_avatar_choosen = 6;
    int bia_avatar_choosen = 3;
    String user_avatar_saveKey = "user_avatar_save_key";
    String bia_avatar_saveKey = "bia_avatar_save_key";
    String wa_avatar_saveKey = "wa_avatar_save_key";
    String zo_avatar_saveKey = "zo_avatar_save_key";
    String male_voiceKey = "male_voice_key";
    String user_player_nameKey = "user_name_key";
    String user_player_name = "Me";
    String USER_AVATAR_PROFILE_PREFS = "UserAvatar_ProfilePrefs";
    String MALEVOICE_PROFILE_PREFS = "MaleVoice_ProfilePrefs";
    String USERNAME_PROFILE_PREFS = "UserName_ProfilePrefs";

    //sound and voice setup
    /**
     * Boxed Booleans: each one read by a click handler must be assigned first, or unboxing throws
     * NullPointerException.
     */
    //SOUND PANEL
    Boolean sound_on = true;
    Boolean clap_on = true;
    //MUSIC TICKER CONFIGURATION
    Boolean music_on = false;
    /**
     * Boxed Boolean fields like this one start as null, not false. Testing one in a condition
     * before it is assigned throws NullPointerException when Java unboxes it.
     */
    Boolean voice_on = true;
    String sound_nameKey = "sound_name_key";
    String clap_nameKey = "clap_name_key";
    String music_nameKey = "music_name_key";
    String voice_nameKey = "voice_name_key";
    String SOUND_PANEL_PREFS = "Sound_PanelPrefs";

    /**
     * Int fields start at 0, so any count, order or speed read before it is assigned is zero.
     */
    //CHANGE BOARD COLOR
    int no_of_board_type = 5;
    int board_type = 1;
    String change_board_nameKey = "voice_name_key";
    String CHANGE_BOARD_PREFS = "Change_Board_PanelPrefs";

    //CONFIGURABLE CARDS
    int pick_two_configuration_number = 2;
    int pick_three_configuration_number = 5;
    int gen_market_configuration_number = 14;
    int hold_on_configuration_number = 1;
    int suspension_configuration_number = 2;

    Boolean pick_two_configuration_option = true;
    Boolean pick_three_configuration_option = true;
    Boolean gen_market_configuration_option = true;
    Boolean hold_on_configuration_option = true;
    Boolean suspension_configuration_option = true;
    Boolean need_configuration_option = true;

    Boolean pick_two_configuration_win = true;
    Boolean pick_three_configuration_win = true;
    Boolean gen_market_configuration_win = true;
    Boolean hold_on_configuration_win = true;
    Boolean suspension_configuration_win = true;
    Boolean need_configuration_win = true;

    Boolean pick_two_configuration_defend = false;
    Boolean pick_three_configuration_defend = false;
    Boolean gen_market_configuration_defend = false;

    /**
     * These strings are the keys values are saved under. Renaming one orphans whatever was already
     * stored under the old string, including the uneven spellings in the hold_on and
     * "advanceconfiguration" keys.
     */
    String pick_two_configuration_number_nameKey = "pick_two_configuration_number_name_key";
    String pick_three_configuration_number_nameKey = "pick_three_configuration_number_name_key";
    String gen_market_configuration_number_nameKey = "gen_market_configuration_number_name_key";
    String hold_on_configuration_number_nameKey = "hold_on_configuration_option_number_key";
    String suspension_configuration_number_nameKey = "suspension_configuration_number_name_key";

    String pick_two_configuration_option_nameKey = "pick_two_configuration_option_name_key";
    String pick_three_configuration_option_nameKey = "pick_three_configuration_option_name_key";
    String gen_market_configuration_option_nameKey = "gen_market_configuration_option_name_key";
    String hold_on_configuration_option_nameKey = "hold_on_configuration_option_name_key";
    String suspension_configuration_option_nameKey = "suspension_configuration_option_name_key";
    String need_configuration_option_nameKey = "need_configuration_option_name_key";

    String pick_two_configuration_win_nameKey = "pick_two_configuration_win_name_key";
    String pick_three_configuration_win_nameKey = "pick_three_configuration_win_name_key";
    String gen_market_configuration_win_nameKey = "gen_market_configuration_win_name_key";
    String hold_on_configuration_win_nameKey = "hold_on_configuration_option_win_key";
    String suspension_configuration_win_nameKey = "suspension_configuration_win_name_key";
    String need_configuration_win_nameKey = "need_configuration_win_name_key";

    String pick_two_configuration_defend_nameKey = "pick_two_configuration_defend_name_key";
    String pick_three_configuration_defend_nameKey = "pick_three_configuration_defend_name_key";
    String gen_market_configuration_defend_nameKey = "gen_market_configuration_defend_name_key";

    String CARD_CONFIGURE_PANEL_PREFS = "Card_Configure_Panel_PanelPrefs";
    String CARD_CONFIGURE_PANEL_INT_PREFS = "Card_Configure_Panel_Int_PanelPrefs";

    //Advance card configuration options
    //ADVANCE CONFIGURATION PREFS
    Boolean allow_auto_pick_cards_advance_configuration_option = false;
    Boolean count_cards_market_end_advance_configuration_option = false;
    Boolean double_star_cards_advance_configuration_option = true;

    String allow_auto_pick_cards_advance_configuration_option_nameKey = "allow_auto_pick_cards_advance_configuration_option_name_key";
    String count_cards_market_end_advance_configuration_option_nameKey = "count_cards_market_end_advance_configuration_option_name_key";
    String double_star_cards_advance_configuration_option_nameKey = "double_star_cards_advanceconfiguration_option_name_key";
    String ADVANCE_CARD_CONFIGURE_PANEL_PREFS = "Advance_Card_Configure_Panel_PanelPrefs";

    int card_share_limit = 5;
    int card_animation_speed = 3;
    String card_share_limit_advance_configuration_option_nameKey = "card_share_limit_advanceconfiguration_option_name_key";
    String card_animation_speed_advance_configuration_option_nameKey = "card_animation_speed_advanceconfiguration_option_name_key";
    String ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT = "Advance_Card_Configure_Panel_PanelPrefs";

    //Shard Card Variables
    int share_card_speed = 400;
    int share_to_pos = 600;

    /**
     * Seat numbers 1 to 4 must stay distinct: bia 1, zo 2, user 3, wa 4. Turn checks compare
     * entries of Turn_To_Play against these values.
     */
    int share_order = 1;
    // 2/6 SHARE + TURNING CARDS
    int bia_share_order = 1;
    //turn setup
    int wa_share_order = 4;
    int zo_share_order = 2;
    int user_share_order = 3;
    //No of players
    int no_of_players = 0;


    /**
     * The default number of cards dealt to each hand, the same value as card_share_limit.
     */
    int Max_No_Card_toShare = 5;


    int Current_Share = 0;

    /**
     * Double fields start at 0.0, so a bias value read before it is assigned is zero.
     */
    //Play Card Postions
    double Play_Card_Hor_Bias_No = 0.75;
    double Play_Card_Vert_Bias_NO = 0.5;

    double Share_Card_Hor_Bias_No = 0.5;
    double Share_Card_Vert_Bias_NO = 0.5;

    //INITIAL BIAS VALUES
    double Market_Card_Hor_Bias_No = 0.25;
    double Market_Card_Vert_Bias_NO = 0.5;

    int share_card_anim_has_ended = 0;
    int playcard_card_anim_has_ended = 0;
    int market_card_anim_has_ended = 0;

    int sof_index_No = 0;

    //Total No of Cards
    /**
     * The full deck size the game assumes when dealing and refilling.
     */
    int TOTAL_NO_OF_CARDS = 54;

    //Share card variable
    int CARD_SHARE_NO = 1;

    int songPlaying = 0;

    /**
     * The five user slots sit 0.125 apart, at 0.25, 0.375, 0.5, 0.625 and 0.75, which centres the
     * hand on 0.5.
     */
    double User_Slot1_Hor_Bias_No = 0.25;
    double User_Slot1_Vert_Bias_NO = 0.1;

    double User_Slot2_Hor_Bias_No = 0.375;
    double User_Slot2_Vert_Bias_NO = 0.1;

    double User_Slot3_Hor_Bias_No = 0.5;
    double User_Slot3_Vert_Bias_NO = 0.1;

    double User_Slot4_Hor_Bias_No = 0.625;
    double User_Slot4_Vert_Bias_NO = 0.1;

    double User_Slot5_Hor_Bias_No = 0.75;

    /**
     * The constructor runs before the Activity has a Context, so only plain values and listener
     * objects are set here. Anything needing resources, preferences or views must wait for the
     * lifecycle callbacks.
     */
    public Chat() {
        User_Slot5_Vert_Bias_NO = 0.1;

        //Bia Card Bias
        Bia_Slot1_Hor_Bias_No = 0.25;
        Bia_Slot1_Vert_Bias_NO = 0.0;
        Bia_Slot2_Hor_Bias_No = 0.375;
        Bia_Slot2_Vert_Bias_NO = 0.0;
        Bia_Slot3_Hor_Bias_No = 0.5;
        Bia_Slot3_Vert_Bias_NO = 0.0;
        Bia_Slot4_Hor_Bias_No = 0.625;
        Bia_Slot4_Vert_Bias_NO = 0.0;
        Bia_Slot5_Hor_Bias_No = 0.75;
        Bia_Slot5_Vert_Bias_NO = 0.0;

        //Bia top Card Bias
        Bia_t_Slot1_Hor_Bias_No = 0.5;
        Bia_t_Slot1_Vert_Bias_NO = 0.0;
        Bia_t_Slot2_Hor_Bias_No = 0.5;
        Bia_t_Slot2_Vert_Bias_NO = 0.0;
        Bia_t_Slot3_Hor_Bias_No = 0.5;
        Bia_t_Slot3_Vert_Bias_NO = 0.0;
        Bia_t_Slot4_Hor_Bias_No = 0.5;
        Bia_t_Slot4_Vert_Bias_NO = 0.0;
        Bia_t_Slot5_Hor_Bias_No = 0.5;
        Bia_t_Slot5_Vert_Bias_NO = 0.0;

        //Zo Card Bias
        Zo_Slot1_Hor_Bias_No = 0.02;
        Zo_Slot1_Vert_Bias_NO = 0.5;
        Zo_Slot2_Hor_Bias_No = 0.02;
        Zo_Slot2_Vert_Bias_NO = 0.5;
        Zo_Slot3_Hor_Bias_No = 0.02;
        Zo_Slot3_Vert_Bias_NO = 0.5;
        Zo_Slot4_Hor_Bias_No = 0.02;
        Zo_Slot4_Vert_Bias_NO = 0.5;
        Zo_Slot5_Hor_Bias_No = 0.02;
        Zo_Slot5_Vert_Bias_NO = 0.5;

        //Wa Card Bias
        Wa_Slot1_Hor_Bias_No = 0.98;
        Wa_Slot1_Vert_Bias_NO = 0.5;
        Wa_Slot2_Hor_Bias_No = 0.98;
        Wa_Slot2_Vert_Bias_NO = 0.5;
        Wa_Slot3_Hor_Bias_No = 0.98;
        Wa_Slot3_Vert_Bias_NO = 0.5;
        Wa_Slot4_Hor_Bias_No = 0.98;
        Wa_Slot4_Vert_Bias_NO = 0.5;
        Wa_Slot5_Hor_Bias_No = 0.98;
        Wa_Slot5_Vert_Bias_NO = 0.5;

        move_card_getX = 0.0;
        move_card_getY = 0.0;
        zeros = 0.1;
        player_playedCard_identifier = "NONE";
        Draw_Market_Identifier = "NONE";
        Number_ofMarket_cards_toDraw = 1;
        pick_monitor = 0;
        turn_to_play = 1;
        check_basic_rule_success = false;
        StopBot = false;
        played_a_card = false;
        gen_market = false;
        gen_mkt_player_turn = 0;
        a_pick_exits = false;
        a_card_requested = false;
        allow_checkup = true;
        stopCount = false;
        count_card = false;
        bia_count_cards_num = 0;
        zo_count_cards_num = 0;
        user_count_cards_num = 0;
        wa_count_cards_num = 0;
        bia_winner_num = -1;
        zo_winner_num = -1;
        user_winner_num = -1;
        wa_winner_num = -1;
        //INT round_winner was used to record user who won a round
        round_winner = 0;
        //INT round_losser was used to record the loser of a round
        round_losser = 0;
        checked_next_round_players = false;
        Counting_Cards = false;
        allow_ojoro = true;
        refill_count = 0;

        //INAPP FOR REMOVE ADS
        skuList = new ArrayList<>();
        sku = "inapp_purchase";
        //Variable for Remove Ads
        Remove_Ads = false;

        starsaver = 0;
        already_rated = false;

        No_level = 0;

        //THE ADS VARIABLES
        adUnit = "Interstitial_Android";
        GameID = "YOUR_UNITY_GAME_ID";
        interPlacement = "Android_Interstitial";
        interPlacement2 = "video";
        rewardedPlacement = "rewardedVideo";

        testMode = false;

        //VARIABLE TO TELL WHEN TO STOP CHECKING AT ALL
        Checked_Up = false;
        allow_last_draw_two = 2;
        allow_last_draw_three = 3;
        pick_exits_for_defending = 0;
        Recently_Defendeded = false;

        //NUMBER OF ROUNDE WON AND PLAYED
        number_of_round_played = 0;
        number_of_round_won = 0;

        //BOOLEANS FOR RUNNING HANDLERS
        SUPER_STOP_BOT = false;
        Data_is_ON = false;

        //MULTIPLAYER SHIT
        multiplayer_Info_PREFS = "multiplayer_Info_Prefs";
        multiplayer_login_username_nameKey = "multiplayer_login_username_nameKey";
        multiplayer_login_password_nameKey = "multiplayer_login_password_nameKey";

        messageText = "";
        challengeText = "";
        //Adding TimeStamp
        current_date = new Date();

        request_challenge = false;
        Received_challengeText = "";
        matching_challenge_found = false;
        accepted_challenge = false;
        addCard = "";
        Connected_Gameplay_Started = false;
        LastPLAYED_CARD = 0;
        lockMarket = false;
        Request_no = 0;
        control_lag = 0;
        takeAction = false;
        internetBox_isShowned = false;
        SERVERTIME = 0L;
        profile_image_link = "";

        accept_challenge_dialog_isShowing = false;

        //int bet I.D FOR MESSAGE REQUESTING ACTION
        actionCode = 0;

        //Sent status
        send_status_runPermit = true;

        myLoss = 0;
        myWin = 0;
        myLevel = 0;

        MEDIATOKEN = "";
        StopAllFireebaseListeners = false;

        //TURN TIMER ACTIVITY
        turntimer_isRunning = false;
        isMyTurnToPlay = false;
        Unity_loadAds_count = 0;
        StopReceiveMessage = false;

        playingwithBot = false;
        botNo_level = 0;
        allow_intenent_check = false;
        challenge_request_made = false;

        //ADS FREQUENCY CONTROLS
        AdmobAds_FrequecyPerctage = 100;
        UnityAds_FrequecyPerctage = 100;
        AdcolonyAds_FrequecyPerctage = 100;
        OthersAds_FrequecyPerctage = 100;

        aMessageJustSent = false;

        IsChallenger = true;

        playing_with_bot = false;

        isBoardReady = false;

        lockAllHandlers = false;

        connectionCount = 0;
        errorCode = "";
        shownDialog = false;
        connLoss_isShowning = false;
        playTimeOut = false;
        receiveMsgHTime = 5000;

        // A failed load immediately requests another through Load_UnityAd(). A successful load
        // does nothing here, so readiness is not tracked in this listener.
        loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);

                Load_UnityAd();
            }

            @Override
            public void onUnityAdsAdLoaded(String placementId) {
            }
        };

        showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(String placementId) {
//Optional actions to take when the user clicks on an ad
                Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
//Load another ad:
                Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);

                // Only a fully watched ad queues the next one. A skipped ad or a show failure
                // leaves nothing loading from this listener.
                if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {

                    Load_UnityAd();
                }

            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
//Log show error to the console
                Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
//Optional actions to take when the ad starts showing
                Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
            }

        };
    }

    /**
     * A static entry point that forwards to the instance method on the Chat passed in.
     */
    public static void callAvatarsPanelWaFemaleClick(Chat chat, Dialog dialog, View view) {
        chat.Avatars_Panel_WaFemale_Click(dialog, view);
    }

    public static void callCountCards(Chat chat) {
        chat.Count_Cards();
    }

    private void AdsControl_DB(){

        // This is a single read, not a live subscription. Each of "admob", "unity" and "adcolony"
        // must be stored as a numeric string: the String cast fails on a numeric node, and
        // parseInt throws on a missing child or non-digits.
        ref_adsControl.child("controlads").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String getadmob = (String) dataSnapshot.child("admob").getValue();
                String getunity = (String) dataSnapshot.child("unity").getValue();
                String getadcolony = (String) dataSnapshot.child("adcolony").getValue();

                // Only three percentages are overwritten. OthersAds_FrequecyPerctage keeps its
                // default of 100, and all four stay at 100 if the read is cancelled.
                AdmobAds_FrequecyPerctage = Integer.parseInt(getadmob);
                UnityAds_FrequecyPerctage = Integer.parseInt(getunity);
                AdcolonyAds_FrequecyPerctage = Integer.parseInt(getadcolony);


                ref_adsControl.removeEventListener(this);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    //Draws from the market automatically on the user's turn, after a short delay
    private void AutoPick_Cards(){
        // When the option is off, nothing is scheduled and the user must tap the market.
        if(allow_auto_pick_cards_advance_configuration_option) {
            handler7 = new Handler();
            final Runnable r7 = new Runnable() {
                public void run() {

                    // The turn is checked when the task runs, 200 ms after posting, not when it
                    // was scheduled. If play moved on or a check-up ended the game, no draw
                    // happens.
                    if (Turn_To_Play.get(turn_to_play) == user_share_order && (!Checked_Up)) {
                        // Simulating a tap sends the auto-draw through the same click listener as
                        // a manual draw.
                        Market_Deck.performClick();
                    }

                }
            };

            // Each call replaces handler7 and runnable7, so only the most recently posted task
            // stays reachable for removal.
            runnable7=r7;

            handler7.postDelayed(r7, 200);
        }
    }

    /**
     * Unlike the other bridges, this one needs no Chat instance because How_to_play_Panel_Close_Click is
     * called statically.
     */
    public static void callHowToPlayPanelCloseClick(Dialog dialog, View view){
        How_to_play_Panel_Close_Click(dialog, view);
    }

    public static void callDisplayPlayedDeckCards(Chat chat) {
        chat.Display_PlayedDeck_Cards();
    }

    /**
     * Game screen for a card table with up to four seats: the user plus the opponents Bia, Zo and Wa.
     * It also receives billing purchase updates and Unity Ads initialization callbacks. Most state
     * lives in fields that BackExit_Refresh puts back to their start values.
     */
    private void Card_Drop_Sound() {
        // Both Boolean fields are unboxed here, so sound_on must be set before the first card
        // drops. The sound plays only while the game board is on screen: equal left and right
        // volume, priority 0, no loop, normal rate.
        if (sound_on && GamePlay_View.getVisibility() == View.VISIBLE) {
            soundPool.play(soundId_card_drop, 1.f, 1.f, 0, 0, 1.f);
        }
    }
    //int pick_monitor
    int pick_monitor, refill_count;
    // 6/6
    //Market Var
    Boolean StopBot, played_a_card, gen_market, a_pick_exits, SUPER_STOP_BOT;
    /**
     * Primitive boolean fields start as false, so unlike the Boolean fields they can be read
     * safely before any assignment.
     */
    /**
     * Set true by Close_Request_Panel as soon as it is called, before the panel is actually
     * hidden.
     */
    //Market Choice Var
    boolean a_card_requested, allow_checkup, count_card;

    private void CheckForBotNames() {
        // Cleared first so that a name not in the list below always leaves the game in non-bot
        // mode.
        playingwithBot = false;
        switch (UserDetails.chatWith) {
            case "Hiroshi123":
            case "Ayodele543":
            case "Ime098":
            case "Gbenga345":
            case "Gbenga541":
            case "Ifeanyi464":
            case "Ifeanyi567":
            case "AmaNkosi454":
            case "Esosa234":
            case "Aghogho543":
            case "Kazuhiro098":
            case "Cebo123":
            case "Olamide890":
            case "Ayanda908":
            case "Omolara051":
            case "Hannah567":
            case "Obi876":
            case "Odo345":
            case "Odo876":
            case "Oku567":
            case "Oku765":
            case "Souleymane567":
            case "Kayode453":
            case "Yinka123":
            case "Amaka088":
            case "Ibrahima567":
            case "Oluwaseun315":
            case "Oluwaseyi621":
            case "Ikponmwosa345":
            case "Uju234":
            case "Uju567":
            case "Cheikh876":
            case "Nnamdi123":
            case "Nnamdi567":
            case "Aboniati876":
            case "Yaa123":
            case "Yaw234":
            case "Mamadou234":
            case "Aminu876":
            case "Wale323":
            case "Charlotte876":
            case "Onyinye098":
            case "Onyinye876":
            case "Chibueze856":
            case "Chibueze908":
            case "Ovbiagele876":
            case "Buhle543":
            case "Olushola744":
            case "Gontse098":
            case "Kwaku543":
            case "Kwame908":
            case "Kwasi454":
            case "Uzoamaka765":
            case "Ngozi098":
            case "Ngozi876":
            case "Zuwaira098":
            case "Aguebor123":
            case "Temitope567":
            case "Adama543":
            case "Ugonna345":
            case "Kweku765":
            case "Kwesi543":
            case "Dare543":
            case "Korede611":
            case "Etomi543":
            case "Busisiwe321":
            case "Busisiwe345":
            case "Busisiwe876":
            case "Olayinka723":
            case "Kabelo876":
            case "Chizoba345":
            case "Dele123":
            case "Seydou345":
            case "Samuel876":
            case "Gbemisola567":
            case "Efeze098":
            case "Yemisi382":
            case "Yemisi543":
            case "Yemisi876":
            case "Oyibo098":
            case "Oyibo876":
            case "Wumi876":
            case "Chukwudi688":
            case "Chukwudi876":
            case "Nana098":
            case "Akosua876":
            case "Bontle234":
            case "Igwe543":
            case "Kwabena321":
            case "Kwabena987":
            case "Bolaade456":
            case "Kolawole876":
            case "Kagiso543":
            case "Kosisochukwu765":
            case "George345":
            case "Damilare742":
            case "Atsushi876":
            case "Adeola567":
            case "Bongani543":
            case "Abiola778":
            case "Bongeka876":
            case "Tolulope876":
            case "Ndèye345":
            case "Uzochukwu098":
            case "Abisola553":
            case "Udoka098":
            case "Mustapha234":
            case "Djibril765":
            case "Olajide091":
            case "Hafsat876":
            case "Damilola143":
            case "Damilola876":
            case "Okoro098":
            case "Okoro123":
            case "Opeyemi232":
            case "Zainab765":
            case "Oyinlola567":
            case "Oyinlola765":
            case "Odinmwene876":
            case "Jack876":
            case "Ibukun521":
            case "Bongumusa876":
            case "Ugwumba876":
            case "Fikile098":
            case "Gcina345":
            case "Aiyebele876":
            case "Eghosa345":
            case "Olusegun234":
            case "Abiodun988":
            case "Adaobi454":
            case "Ugbodu098":
            case "Bamidele876":
            case "Esan876":
            case "Gcobani234":
            case "Gcobani876":
            case "Chidinma234":
            case "Chidinma837":
            case "Adedamola345":
            case "Okon567":
            case "Okon765":
            case "Yawo567":
            case "Idris561":
            case "Yusuf454":
            case "Olivia234":
            case "Kwamina234":
            case "Babatunde421":
            case "Babatunde876":
            case "Halima543":
            case "Nyankopon678":
            case "Rokhaya543":
            case "Adam876":
            case "Tolu123":
            case "Efemena765":
            case "Afua543":
            case "Gcinile567":
            case "Oyin234":
            case "Oyin345":
            case "Femi098":
            case "Emmanuel532":
            case "Akua876":
            case "Chinaza892":
            case "Odunayo122":
            case "Kadiri567":
            case "Bidemi765":
            case "Kemi321":
            case "Kemi543":
            case "Daniel765":
            case "Papa876":
            case "Akira543":
            case "Ndubuisi345":
            case "Ndubuisi543":
            case "Bimpe876":
            case "Mamour543":
            case "Emily098":
            case "Fatou345":
            case "Uche765":
            case "Ikechi876":
            case "Kenechi123":
            case "Kenechi345":
            case "Kofi876":
            case "Kojo876":
            case "Boluwatife342":
            case "Abanobong908":
            case "Chukwuemeka567":
            case "Mariama098":
            case "Chinenye902":
            case "Iyabo345":
            case "Abasi454":
            case "Osazee543":
            case "Ifeoma764":
            case "Ifeoma987":
            case "Temidayo101":
            case "Folorunsho822":
            case "Umar909":
            case "Abdou876":
            case "Nyame345":
            case "Ikenna123":
            case "Ikenna765":
            case "Elhadji098":
            case "Oluwabunmi822":
            case "Agbai876":
            case "Osunde123":
            case "Folakemi576":
            case "Uzochi567":
            case "Chinonye098":
            case "Ighodaro098":
            case "Dumisani876":
            case "Somto543":
            case "Khadim876":
            case "Abimbola009":
            case "Ayomide123":
            case "Ayomide711":
            case "Masaya345":
            case "Boniswa543":
            case "Chiedu342":
            case "Gomolemo765":
            case "Khanyisa876":
            case "Aliou123":
            case "Dumisile765":
            case "Eleojo876":
            case "Itumeleng345":
            case "Itumeleng567":
            case "Ibrahim543":
            case "Kelechi876":
            case "Odili543":
            case "Odili765":
            case "Ayoola743":
            case "Onaji234":
            case "Onaji345":
            case "Ama345":
            case "Amy543":
            case "Ayo543":
            case "Ben123":
            case "Uzoma345":
            case "Oluwatoyin322":
            case "Saliou098":
            case "Bonga567":
            case "Bonke987":
            case "Kgosi123":
            case "Ese567":
            case "Ese765":
                playingwithBot = true;
                break;
        }
        // The bot game setup below runs only when the chat partner matched one of the names above.
        if (playingwithBot) {
            //Reset & Re-Initialize The Market_Deck_ArrayList Variable
            Market_Deck_ArrayList.clear();
            // Called after the clear and before the loop, so the loop bounds are read once this
            // call has run.
            Need_Cards_Configuration_Option();
            // The range is inclusive at both ends: CARD_SHARE_NO 1 and TOTAL_NO_OF_CARDS 54 give
            // 54 entries. If CARD_SHARE_NO is above TOTAL_NO_OF_CARDS, the deck stays empty.
            for (int a = CARD_SHARE_NO; a <= TOTAL_NO_OF_CARDS; a++) {
                Market_Deck_ArrayList.add(a);
            }
            Collections.shuffle(Market_Deck_ArrayList);

            Connected_Gameplay_Started = true;
            Delete_Challenge_Request();
            // The listener may never have been attached, so it is removed only when it exists.
            if (valueEventListener_ForReceiveChallenge != null) {
                reference3.removeEventListener(valueEventListener_ForReceiveChallenge);
            }
            Save_Last_Played_Reference();
            Rotate_MarketDeckCards();
            // Runs the quick play button's click handler right away, so a bot game starts through
            // the same path as a user tap.
            QuickPlay_Button.performClick();
            // timer must already exist here, or this throws.
            timer.cancel();
            StopReceiveMessage = true;
            //For Counting How Many Time You Have Played With Bot
            retriveBotAchievement();
            No_game++;
            saveBotAchievement();
            //For Counting How Many Time You Have Played With Unique Bot
            retriveUniqueBotAchievement();
            botNo_game++;
            saveUniqueBotAchievement();
        }
    }

    private void BackExit_Refresh() {
        //Let's Reset The Game
        main_settings_marker = play_game_marker = game_play_marker = false;

        GamePlay_View.setVisibility(View.GONE);
        Action_Type.setVisibility(View.VISIBLE);
        PlayGame_Type.setVisibility(View.INVISIBLE);
        MainMenu_View.setVisibility(View.VISIBLE);

        Current_Share = user_shared_cards_no = bia_shared_cards_no = wa_shared_cards_no = zo_shared_cards_no = 0;
        End_Sharing_Animations();

        Market_Deck_ArrayList.clear();
        Bia_Cards_ArrayList.clear();
        Wa_Cards_ArrayList.clear();
        Zo_Cards_ArrayList.clear();
        User_Cards_ArrayList.clear();

        Played_Cards_ArrayList.clear();
        CARD_SHARE_NO = 1;
        Cards_Images.clear();

        // The song list is emptied, so the completion listener is cleared as well. That stops a
        // finishing track from starting the next song out of an empty list.
        GamePlay_Songs.clear();
        mediaPlayer.setOnCompletionListener(null);
        // Only a player that is still playing is stopped, released and replaced. An idle player is
        // kept as it is. After release the old instance cannot be used, which is why
        // LoadMediaPlayer follows.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            LoadMediaPlayer();
        }

        move_card_getX = 0;  move_card_getY = 0;
        player_playedCard_identifier = "NONE";

        Hide_All_Doubles();
        Request_Panel.setVisibility(View.GONE);

        Double_Market_Deck.setVisibility(View.GONE);
        pick_monitor = 0;

        Turn_To_Play.clear();
        turn_to_play = 0;

        Hide_Custom_Toast();
        StopBot = played_a_card = false;
        reset_PlayedCards();
        a_pick_exits = a_card_requested =  false;
        allow_checkup = true;
        count_card = false;

        count_all_cards_countView.setVisibility(View.GONE);
        opponent1_countView.setVisibility(View.GONE);
        bia_count_cards_num = 0;
        opponent2_countView.setVisibility(View.GONE);
        zo_count_cards_num = 0;
        user_countView.setVisibility(View.GONE);
        user_count_cards_num = 0;
        opponent3_countView.setVisibility(View.GONE);
        wa_count_cards_num = 0;
        Counting_Cards = false;

        //Reset Cards Variable
        played_card_no_type = -1;
        played_card_shape_type = -1;
        played_card_need_type = -1;
        PLAYED_CHECK_CARD_TYPE = -1;
        player_card_no_type = 0;
        player_card_shape_type = 0;
        player_card_need_type = 0;
        PLAYER_CHECK_CARD_TYPE = 0;

        // Puts the market draw back to one card per draw.
        Number_ofMarket_cards_toDraw = 1;
        allow_ojoro = true;
        refill_count = 0;
        Checked_Up = false;
        allow_last_draw_two = 2;
        allow_last_draw_three = 3;

        // The defending pick counter is reset only when the pick-two defend option is on.
        // Otherwise it keeps its value across games.
        if (pick_two_configuration_defend) {
            pick_exits_for_defending = 0;
        }
        Recently_Defendeded = false;
        SUPER_STOP_BOT = false;
    }

    /**
     * Ranks the visible seats by cards left (fewest first), picks the round loser, then runs the
     * per-seat checks. At least one avatar must be visible, or list.get(list.size() - 1) throws on
     * an empty list.
     */
    private void Calculate_Winners() {
        ArrayList<Integer> list = new ArrayList<>();
        bia_winner_num = -1;
        zo_winner_num = -1;
        user_winner_num = -1;
        wa_winner_num = -1;
        if (First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            list.add(bia_count_cards_num);
        }
        if (Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            list.add(zo_count_cards_num);
        }
        if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
            list.add(user_count_cards_num);
        }
        if (Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            list.add(wa_count_cards_num);
        }
        Collections.sort(list);
        //Rank the visible players by their card count, fewest first
        for (int i = 0; i < list.size(); i++) {
            if (bia_count_cards_num == list.get(i) && bia_winner_num == -1
                    && First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                bia_winner_num = i + 1;
            } else if (zo_count_cards_num == list.get(i) && zo_winner_num == -1
                    && Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                zo_winner_num = i + 1;
            } else if (user_count_cards_num == list.get(i) && user_winner_num == -1
                    && User_Avatar_Container.getVisibility() == View.VISIBLE) {
                user_winner_num = i + 1;
            } else if (wa_count_cards_num == list.get(i) && wa_winner_num == -1
                    && Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                wa_winner_num = i + 1;
            }
        }
        //The player holding the highest count loses the round
        if (bia_count_cards_num == list.get(list.size() - 1)
                && First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 1;
        } else if (zo_count_cards_num == list.get(list.size() - 1)
                && Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 2;
        } else if (user_count_cards_num == list.get(list.size() - 1)
                && User_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 3;
            Laugh_Sound();
        } else if (wa_count_cards_num == list.get(list.size() - 1)
                && Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 4;
        }
        Round_End_Panel();
        bia_winner_check();
        zo_winner_check();
        user_winner_check();
        wa_winner_check();
        players_check();
        // Incremented after the checks, so those checks still see the count from before this
        // round.
        number_of_round_played++;
    }

    private void Cant_Check_Wit_Card_Action() {
        // Draws only when the player has not checked up and no market draw is already under way.
        // isShown also requires every parent of the market count to be visible.
        if (!Checked_Up && !gen_market && market_countView.isShown()) {
            DrawCards_from_MarketDeck();
        }
    }

    private void Change_Board_Type() {
        // Values outside 1 to 5 leave the current background unchanged.
        if (board_type == 1) {
            Board_Background_Type.setBackgroundResource(R.drawable.smoothboard);
        }
        if (board_type == 2) {
            Board_Background_Type.setBackgroundResource(R.drawable.smoothdarkboard);
        }
        if (board_type == 3) {
            Board_Background_Type.setBackgroundResource(R.drawable.brownboard);
        }
        if (board_type == 4) {
            Board_Background_Type.setBackgroundResource(R.drawable.darkbrown);
        }
        if (board_type == 5) {
            Board_Background_Type.setBackgroundResource(R.drawable.lightboard);
        }
    }

    // Game Logic Variable Declares...
    int Number_ofMarket_cards_toDraw, myLoss, myWin, myLevel;
    /**
     * Boxed Boolean fields such as this start as null. Reading one in an if or a putBoolean before
     * it is given a value throws NullPointerException. ResetAllVar and Reset_Challenge_VAR assign
     * many of them.
     */
    Boolean Counting_Cards, allow_ojoro, Checked_Up, Recently_Defendeded, Connected_Gameplay_Started;
    //Card Count Variable;
    int bia_count_cards_num, zo_count_cards_num, user_count_cards_num, wa_count_cards_num;
    int bia_winner_num, zo_winner_num, user_winner_num, wa_winner_num;
    int round_losser, number_of_round_played;
        
    ///FOR LEVEL DETECTION
    private void CheckForLevel() {
        SharedPreferences preferences = getSharedPreferences("myPrefs_level",MODE_PRIVATE);
        // 0 is the default when no level has been stored. The panel opens only when the new level
        // differs from the stored one. Nothing is written back to lastlevel here.
        int lastLevel = preferences.getInt("lastlevel",0);
        if(myWin == 7 && myLoss < 7) {
            myLevel = 1;
            if(lastLevel!= 1){
                OpenLevelPanel();
            }
        } else if (myWin == 10 && myLoss < 15) {
            myLevel = 2;
            if(lastLevel!= 2){
                OpenLevelPanel();
            }
        } else if (myWin == 20 && myLoss < 30) {
            myLevel = 3;
            if(lastLevel!= 3){
                OpenLevelPanel();
            }
        } else if (myWin == 40 && myLoss < 40) {
            myLevel = 4;
            if(lastLevel!= 4){
                OpenLevelPanel();
            }
        } else if (myWin == 80 && myLoss < 60) {
            myLevel = 5;
            if(lastLevel!= 5){
                OpenLevelPanel();
            }
        } else if (myWin == 100 && myLoss < 100) {
            myLevel = 6;
            if(lastLevel!= 6){
                OpenLevelPanel();
            }
        } else if (myWin == 300 && myLoss < 250) {
            myLevel = 7;
            if(lastLevel!= 7){
                OpenLevelPanel();
            }
        } else if (myWin == 500 && myLoss < 700) {
            myLevel = 8;
            if(lastLevel!= 8){
                OpenLevelPanel();
            }
        } else if (myWin == 1000 && myLoss < 1000) {
            myLevel = 9;
            if(lastLevel!= 9){
                OpenLevelPanel();
            }
        } else if (myWin == 2000 && myLoss < 1500) {
            myLevel = 10;
            if(lastLevel!= 10){
                OpenLevelPanel();
            }
        } else if (myWin == 2500 && myLoss < 2000) {
            myLevel = 11;
            if(lastLevel!= 11){
                OpenLevelPanel();
            }
        } else if (myWin == 5000 && myLoss < 2500) {
            myLevel = 12;
            if(lastLevel!= 12){
                OpenLevelPanel();
            }
        }
    }
    private void CheckInternetConnectedStatus() {
        // The one dialog built in Initialize_Resources, so a call while it shows opens no other.
        // Setting it non-cancelable means back and outside taps cannot close it, so only the exit
        // button does.
        final Dialog Internet_Check = this.Internet_Check;
        Internet_Check.setContentView(R.layout.internet_check);
        Window window = Internet_Check.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Internet_Check.setCancelable(false);
        Button Internet_ExitButton = Internet_Check.findViewById(R.id.Exit_button);
        if (!isDataAvailable()) {
            // Unboxed, so allow_intenent_check must be set before this runs. With no data
            // connection and the flag false, the dialog is built but never shown.
            if (allow_intenent_check) {
                Internet_Check.show();
            }
            Internet_ExitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Internet_ExitButton.getVisibility() == View.VISIBLE) {
                        Internet_Check.dismiss();
                    }
                }
            });
        } else {
            Internet_Check.dismiss();
        }
    }

    /**
     * Game screen activity. It also receives billing purchase updates and Unity Ads initialization
     * callbacks through the two interfaces.
     */

    /**
     * A missing "removeads" key reads as false.
     */
    private void Check_RemoveAds_Purchase_State() {
        SharedPreferences sharedpreferencee = getApplicationContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        if (!sharedpreferencee.getBoolean("removeads", false)) {
            Remove_Ads = false;
        } else {
            Remove_Ads = true;
        }

        // RemoveAds must be bound before this runs. The button is only hidden here, never shown
        // again.
        if (Remove_Ads){
            RemoveAds.setVisibility(View.GONE);
        }
    }
    private void Clap_Sound() {
        // Plays only with sound and clap both on, and only while the game view is visible.
        if (sound_on && clap_on){
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                // Full volume on both channels, priority 0, no loop, normal rate.
                soundPool.play(soundId_clap, 1f, 1f, 0, 0, 1f);
            }
        }
    }
    //Game_Play variable declarations...
    //Traking Played_Cards
    ArrayList<Integer> Played_Cards_ArrayList;

    /**
     * Static forwarder that runs Avatars_Panel_User_Click on the given instance.
     */
    public static void callAvatarsPanelUserClick(Chat chat, Dialog dialog, View view) {
        chat.Avatars_Panel_User_Click(dialog, view);
    }

    /**
     * Static forwarder to Make_Sure_StopBot_For_WinnerPanel on the given instance.
     */
    public static void callMakeSureStopBotForWinnerPanel(Chat chat) {
        chat.Make_Sure_StopBot_For_WinnerPanel();
    }

    // COUNTING CARDS: BIA -> ZO -> USER -> WA, ONE CARD EVERY 1.5 SECONDS
    private void CountBia_Cards() {
        if (Counting_Cards) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. Each call overwrites handler11/runnable11, so the fields hold only the
            // most recent post.
            handler11 = new Handler();
            runnable11 = new Runnable() {
                @Override
                public void run() {
                    if (Bia_Cards_ArrayList.size() != 0) {
                        // Counts the card at the head of the list, the same card the slot-1 play
                        // below acts on.
                        PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(0);
                        Player_CheckCard_Type_Number();
                        // STAR CARDS COUNT DOUBLE WHEN THE OPTION IS ON
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }
                        // WHOT CARDS COUNT 20
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            player_card_no_type = 20;
                        }
                        bia_count_cards_num += player_card_no_type;
                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        // Concatenating with "" passes a String. TextView.setText(int) would treat
                        // a bare int as a string resource id.
                        count_all_cards_countView.setText("" + bia_count_cards_num);
                        opponent1_countView.setVisibility(View.VISIBLE);
                        opponent1_countView.setText("" + bia_count_cards_num);
                        // StopBot and count_card are set before the play call, so the play already
                        // sees them.
                        if (Quick_play) {
                            StopBot = true;
                            count_card = true;
                            Play_Bia_Slot1_Card();
                        } else {
                            StopBot = true;
                            count_card = true;
                            Play_Bia_t_Slot1_Card();
                        }
                        callCountBiaCards(Chat.this);
                    } else {
                        callCountZoCards(Chat.this);
                    }
                }
            };
            // 1500 ms spacing between counted cards.
            handler11.postDelayed(runnable11, 1500);
        }
    }

    private void CountZo_Cards() {
        if (Counting_Cards) {
            handler10 = new Handler();
            runnable10 = new Runnable() {
                @Override
                public void run() {
                    if (Zo_Cards_ArrayList.size() != 0) {
                        PLAYER_CHECK_CARD_TYPE = Zo_Cards_ArrayList.get(0);
                        Player_CheckCard_Type_Number();
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            player_card_no_type = 20;
                        }
                        zo_count_cards_num += player_card_no_type;
                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        count_all_cards_countView.setText("" + zo_count_cards_num);
                        opponent2_countView.setVisibility(View.VISIBLE);
                        opponent2_countView.setText("" + zo_count_cards_num);
                        StopBot = true;
                        count_card = true;
                        Play_Zo_Slot1_Card();
                        callCountZoCards(Chat.this);
                    } else {
                        callCountUserCards(Chat.this);
                    }
                }
            };
            handler10.postDelayed(runnable10, 1500);
        }
    }

    private void CountUser_Cards() {
        if (Counting_Cards) {
            handler9 = new Handler();
            runnable9 = new Runnable() {
                @Override
                public void run() {
                    if (User_Cards_ArrayList.size() != 0) {
                        PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(0);
                        Player_CheckCard_Type_Number();
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            player_card_no_type = 20;
                        }
                        user_count_cards_num += player_card_no_type;
                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        count_all_cards_countView.setText("" + user_count_cards_num);
                        user_countView.setVisibility(View.VISIBLE);
                        user_countView.setText("" + user_count_cards_num);
                        StopBot = true;
                        count_card = true;
                        // Card ids start at 1 and Cards_Images starts at 0, so card id 1 shows
                        // image index 0. The image is set from index 0 before the play call, so it
                        // shows the card being counted.
                        Double_User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0) - 1));
                        Play_User_Slot1_Card();
                        DISPLAY_USER_CARDS();
                        callCountUserCards(Chat.this);
                    } else {
                        callCountWaCards(Chat.this);
                    }
                }
            };
            handler9.postDelayed(runnable9, 1500);
        }
    }

    private void CountWa_Cards() {
        if (Counting_Cards) {
            handler8 = new Handler();
            runnable8 = new Runnable() {
                @Override
                public void run() {
                    if (Wa_Cards_ArrayList.size() != 0) {
                        PLAYER_CHECK_CARD_TYPE = Wa_Cards_ArrayList.get(0);
                        Player_CheckCard_Type_Number();
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            player_card_no_type = 20;
                        }
                        wa_count_cards_num += player_card_no_type;
                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        count_all_cards_countView.setText("" + wa_count_cards_num);
                        opponent3_countView.setVisibility(View.VISIBLE);
                        opponent3_countView.setText("" + wa_count_cards_num);
                        StopBot = true;
                        count_card = true;
                        Play_Wa_Slot1_Card();
                        callCountWaCards(Chat.this);
                    } else {
                        callCalculateWinners(Chat.this);
                        // Counting_Cards is cleared here, when Wa's hand is empty. While it stays
                        // true, the Count* methods keep scheduling.
                        Counting_Cards = false;
                    }
                }
            };
            handler8.postDelayed(runnable8, 1500);
        }
    }

    private void Count_Cards() {
        // Must be true before CountBia_Cards, which otherwise returns without posting.
        Counting_Cards = true;
        card_instruction.setText(" ");
        turn_instruction.setVisibility(View.INVISIBLE);
        StopBot = true;
        // The market and user slots are disabled so no move can change the hands while they are
        // being counted.
        Market_Deck.setEnabled(false);
        Disable_User_Slot_Cards();
        CountBia_Cards();
    }

    // SHOWS BIA'S NEXT SHARED CARD SLOT AFTER THE SHARE DELAY
    private void Display_Bia_Shared_Cards() {
        // The counter goes up at call time, but the runnable reads it when it runs. If a second
        // call comes within share_card_speed, both runnables see the later value. Counts above 5
        // show no slot.
        bia_shared_cards_no++;
        handler32 = new Handler();
        runnable32 = new Runnable() {
            @Override
            public void run() {
                if (bia_shared_cards_no == 1) {
                    if (Quick_play) {
                        First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
                    } else {
                        First_Opponent_slot1.setVisibility(View.VISIBLE);
                    }
                } else if (bia_shared_cards_no == 2) {
                    if (Quick_play) {
                        First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
                    } else {
                        First_Opponent_slot2.setVisibility(View.VISIBLE);
                    }
                } else if (bia_shared_cards_no == 3) {
                    if (Quick_play) {
                        First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
                    } else {
                        First_Opponent_slot3.setVisibility(View.VISIBLE);
                    }
                } else if (bia_shared_cards_no == 4) {
                    if (Quick_play) {
                        First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
                    } else {
                        First_Opponent_slot4.setVisibility(View.VISIBLE);
                    }
                } else if (bia_shared_cards_no == 5) {
                    if (Quick_play) {
                        First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
                    } else {
                        First_Opponent_slot5.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // share_card_speed is the delay in milliseconds before the slot appears.
        handler32.postDelayed(runnable32, share_card_speed);
    }

    private void Display_User_Shared_Cards()
    {
        user_shared_cards_no++;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                if(user_shared_cards_no==1) User_slot1.setVisibility(View.VISIBLE);
                else
                if(user_shared_cards_no==2) User_slot2.setVisibility(View.VISIBLE);
                else
                if(user_shared_cards_no==3) User_slot3.setVisibility(View.VISIBLE);
                else
                if(user_shared_cards_no==4) User_slot4.setVisibility(View.VISIBLE);
                else
                if(user_shared_cards_no==5) User_slot5.setVisibility(View.VISIBLE);
            }
        }, share_card_speed);
    }

    /**
     * The counter is raised now but read only when the delayed task runs, share_card_speed ms later.
     * Each task therefore shows the slot for the count at run time, not at the time it was posted.
     */
    private void Display_Wa_Shared_Cards(){
        wa_shared_cards_no++;

        // The no-argument Handler binds to the calling thread's looper, so this must be called from a
        // thread that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {



                // Counts above 5 make no slot visible.
                if(wa_shared_cards_no == 1){

                    Third_Opponent_slot1.setVisibility(View.VISIBLE);


                }
                else if(wa_shared_cards_no == 2){

                    Third_Opponent_slot2.setVisibility(View.VISIBLE);

                }
                else if(wa_shared_cards_no == 3){

                    Third_Opponent_slot3.setVisibility(View.VISIBLE);

                }
                else if(wa_shared_cards_no == 4){

                    Third_Opponent_slot4.setVisibility(View.VISIBLE);

                }
                else if(wa_shared_cards_no == 5){

                    Third_Opponent_slot5.setVisibility(View.VISIBLE);

                }

            }
        }, share_card_speed);
    }

    /**
     * This works like Display_Wa_Shared_Cards, with the same delayed read of the counter, for the
     * Second_Opponent slots.
     */
    private void Display_Zo_Shared_Cards(){

        zo_shared_cards_no++;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if(zo_shared_cards_no == 1){

                    Second_Opponent_slot1.setVisibility(View.VISIBLE);

                }
                else if(zo_shared_cards_no == 2){

                    Second_Opponent_slot2.setVisibility(View.VISIBLE);

                }
                else if(zo_shared_cards_no == 3){

                    Second_Opponent_slot3.setVisibility(View.VISIBLE);

                }
                else if(zo_shared_cards_no == 4){

                    Second_Opponent_slot4.setVisibility(View.VISIBLE);

                }
                else if(zo_shared_cards_no == 5){

                    Second_Opponent_slot5.setVisibility(View.VISIBLE);

                }
            }
        }, share_card_speed);
    }

    // SHOWS THE TOP CARD OF THE PLAYED DECK
    private void Display_PlayedDeck_Cards() {
        // An empty played list leaves the previous image on the deck.
        if (Played_Cards_ArrayList.size() > 0) {
            // Same 1-based card id to 0-based image index mapping as for the user slot.
            Played_Card_Deck.setImageResource(Cards_Images.get(Played_Cards_ArrayList.get(0) - 1));
        }
    }


    private void Check_For_Last_Pick_Played() {
        // Runs only after a checkup that was not just defended.
        if (Checked_Up && !Recently_Defendeded){
            PlayedDeck_CheckCard_Type_Number();
            // Pick two is tested first, so if both configuration numbers are equal, only the
            // pick-two path runs. A counter of 0 skips its branch.
            if (played_card_no_type == pick_two_configuration_number && allow_last_draw_two != 0 && pick_two_configuration_win){
                // Each call uses one remaining draw. Starting at 2, the first call leaves 1 and
                // draws a card. The second leaves 0 and sets StopBot instead of drawing.
                allow_last_draw_two--;
                if (allow_last_draw_two > 0){
                    DrawCards_from_MarketDeck();
                    // The market is disabled after the forced draw so the player cannot draw on
                    // top of it.
                    Market_Deck.setEnabled(false);
                }else{
                    StopBot = true;
                }

            }else if (played_card_no_type == pick_three_configuration_number && allow_last_draw_three != 0 && pick_three_configuration_win) {
                allow_last_draw_three--;
                if (allow_last_draw_three > 0){
                    DrawCards_from_MarketDeck();
                    Market_Deck.setEnabled(false);
                }else{
                    StopBot = true;
                }
            }
        }
    }


    // CHECKING FOR ALLOW CHECK UP -----

    private void CheckPlayers_CardStatus() {
        // CHECKING FOR PLAYERS POSITIONS
        // WHEN THE PLAYER HAS 1 CARD LEFT IN HAND >> LAST
        // 2 CARDS LEFT IN HAND >> WARNING


        // ATTEMPT TO CHECK FOR BIA
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {
            match_Bia_Voice_toAvatar();
            // Sizes are read minus one, as the hand after the current card leaves. Size 1 means
            // checkup, 2 means last card, 3 means warning. Other sizes are silent.
            if (Bia_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                // The winner panel and checkup voice follow only when CheckWithStatus leaves
                // allow_checkup true.
                if (allow_checkup) {
                    Winner_Panel();
                    // CHECKUP SPEECH
                    if (voice_on && sound_on) {
                        if (male_voice){
                            // Male voices are pre-loaded SoundPool clips; the female voice is
                            // text-to-speech.
                            soundPool.play(soundId_bia_male_checkup, 1f, 1f, 1, 0, 1f);
                        }else{
                            // QUEUE_FLUSH drops any speech still queued or playing, so each
                            // callout cuts off the one before.
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Bia_Cards_ArrayList.size() - 1 == 1) {
                // LAST CARD
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_bia_male_lastcard, 1f, 1f, 1, 0, 1f);
                    }else{
                        // Speak Lastcard
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Bia_Cards_ArrayList.size() - 1 == 2) {
                // WARNING
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_bia_male_warning, 1f, 1f, 1, 0, 1f);
                    }else{
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } // END CHECKING FOR BIA


        // ATTEMPT TO CHECK FOR ZO
        else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
            match_Zo_Voice_toAvatar();
            if (Zo_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup) {
                    Winner_Panel();
                    // CHECKUP SPEECH
                    if (voice_on && sound_on) {
                        if (male_voice){
                            soundPool.play(soundId_zo_male_checkup, 1f, 1f, 1, 0, 1f);
                        }else{
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Zo_Cards_ArrayList.size() - 1 == 1) {
                // LAST CARD
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_zo_male_lastcard, 1f, 1f, 1, 0, 1f);
                    }else{
                        // Speak Lastcard
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Zo_Cards_ArrayList.size() - 1 == 2) {
                // WARNING
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_zo_male_warning, 1f, 1f, 1, 0, 1f);
                    }else{
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } // END CHECKING FOR ZO


        // ATTEMPT TO CHECK FOR YOU
        else if (Turn_To_Play.get(turn_to_play) == user_share_order) {
            match_User_Voice_toAvatar();
            if (User_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup) {
                    Winner_Panel();
                    // CHECKUP SPEECH
                    if (voice_on && sound_on) {
                        if (male_voice){
                            soundPool.play(soundId_user_male_checkup, 1f, 1f, 1, 0, 1f);
                        }else{
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (User_Cards_ArrayList.size() - 1 == 1) {
                // LAST CARD
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_user_male_lastcard, 1f, 1f, 1, 0, 1f);
                    }else{
                        // Speak Lastcard
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (User_Cards_ArrayList.size() - 1 == 2) {
                // WARNING
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_user_male_warning, 1f, 1f, 1, 0, 1f);
                    }else{
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } // END CHECKING FOR YOU
        // AND FIN, CHECK FOR WA
        else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
            match_Wa_Voice_toAvatar();
            if (Wa_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup) {
                    Winner_Panel();
                    // CHECKUP SPEECH
                    if (voice_on && sound_on) {
                        if (male_voice){
                            // Wa's clips play at priority 0, below the priority 1 used for the
                            // others. When SoundPool runs out of streams, it stops lower-priority
                            // streams first.
                            soundPool.play(soundId_wa_male_checkup, 1f, 1f, 0, 0, 1f);
                        }else{
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Wa_Cards_ArrayList.size() - 1 == 1) {
                // LAST CARD
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_wa_male_lastcard, 1f, 1f, 0, 0, 1f);
                    }else{
                        // Speak Lastcard
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Wa_Cards_ArrayList.size() - 1 == 2) {
                // WARNING
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_wa_male_warning, 1f, 1f, 0, 0, 1f);
                    }else{
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } // END CHECKING FOR WA
    }

    /**
     * Settings are reloaded first so the follow-up calls see the saved card configuration.
     */
    private void CheckWithStatus() {
        Load_Saved_Card_Configuration_Panel_Settings();
        // CHECKING FOR PLAYED CARD TYPES | NO. TYPE
        switch (player_card_no_type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                // Every branch sets allow_checkup to true before its follow-up call. The switch
                // only chooses the follow-up, which runs after the flag is set.
                allow_checkup = true;
                Special_CardsAction_Player();
                break;
            // Types not listed, such as 6, 9 or 20, go through Need_Check_For_Allow_Checkup.
            default:
                allow_checkup = true;
                Need_Check_For_Allow_Checkup();
                break;
        }
    }

    private void Draw_Card_Sound() {
        if (sound_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                soundPool.play(soundId_share_card, 1, 1, 0, 0, 1);
            }
        }
    }

    private void Draw_General_Market_Card() {
        // Refreshes no_of_players before it is compared with the counter.
        No_of_Players();
        // Does nothing unless a general market card has set gen_market.
        if (gen_market) {
            //increase gen_mkt_player_turn
            gen_mkt_player_turn++;

            // With 4 players, calls 1 to 3 each schedule a one-card draw, and call 4 ends the
            // market and zeroes the counter for the next one.
            if (gen_mkt_player_turn == no_of_players) {
                gen_market = false;
                StopBot = false;
                gen_mkt_player_turn = 0;
            } else {
                //Pick a card
                new Handler().postDelayed(new Runnable() {
                    // The count is set to 1 when the runnable runs, 250 ms after posting, so it
                    // overrides any value set in between.
                    @Override
                    public void run() {
                        // Now Draw one card from the Market_Deck_Arraylist
                        Number_ofMarket_cards_toDraw = 1;
                        //Arrange Draw Monitor eg. pick two etc
                        Pick_Monitor();
                        DrawCards_from_MarketDeck();

                    }
                }, 250);
            }
        }
    }

    /**
     * Tears down whichever share, play and market animations are still set up.
     */
    private void End_Sharing_Animations() {
        if (share_card_anim_has_ended == 1) {
            Share_Card_Deck.clearAnimation();
            // Each branch removes the listener before reset(), so a cancelled share cannot fire
            // its listener. The *_anim_has_ended flags use 1 for an animation that is still set up
            // and 0 once it has been torn down.
            Share_DeckCards_Animation.setAnimationListener(null); //Ends The Animation Listener that listen to if a card as been shared or not
            Share_DeckCards_Animation.reset();
            share_card_anim_has_ended = 0;
        }

        if (playcard_card_anim_has_ended == 1) {
            Share_Card_Deck.clearAnimation();
            Share_PlayDeckCards_Animation.setAnimationListener(null); //Ends The Animation Listener that listen to if a card as been shared or not
            Share_PlayDeckCards_Animation.reset();
            playcard_card_anim_has_ended = 0;
        }

        if (market_card_anim_has_ended == 1) {
            Share_Card_Deck.clearAnimation();
            Share_MarketDeckCards_Animation.setAnimationListener(null); //Ends The Animation Listener that listen to if a card as been shared or not
            Share_MarketDeckCards_Animation.reset();
            market_card_anim_has_ended = 0;
        }
        // Puts the share deck and the share order back to their starting state: rotation 180,
        // first share order 1, finder index 0.
        Share_Card_Deck.setRotation(180);
        Share_order_finder.clear();
        sof_index_No = 0;
        share_order = 1;
    }

    /**
     * Each position is a screen dimension in pixels times a bias fraction. For example, a bias of
     * 0.5 on a 1080-px-wide screen gives 540. The values follow the current display metrics, so
     * call this again after the screen size changes.
     */
    private void Find_Views_Pos(){


        Context context = getApplicationContext();

        Width_of_Device_Screen = context.getResources().getDisplayMetrics().widthPixels;

        Height_of_Device_Screen = context.getResources().getDisplayMetrics().heightPixels;

        Play_Card_Screen_XLoc = (Width_of_Device_Screen * Play_Card_Hor_Bias_No);

        Play_Card_Screen_YLoc = (Height_of_Device_Screen * Play_Card_Vert_Bias_NO);

        Share_Card_Screen_XLoc = (Width_of_Device_Screen * Share_Card_Hor_Bias_No);

        Share_Card_Screen_YLoc = (Height_of_Device_Screen * Share_Card_Screen_YLoc);

        Market_Card_Screen_XLoc = (Width_of_Device_Screen * Market_Card_Hor_Bias_No);

        Market_Card_Screen_YLoc = (Height_of_Device_Screen * Market_Card_Vert_Bias_NO);

        User_Slot1_Screen_XLoc = (Width_of_Device_Screen * User_Slot1_Hor_Bias_No);

        User_Slot1_Screen_YLoc = (Height_of_Device_Screen * User_Slot1_Vert_Bias_NO);

        User_Slot2_Screen_XLoc = (Width_of_Device_Screen * User_Slot2_Hor_Bias_No);

        User_Slot2_Screen_YLoc = (Height_of_Device_Screen * User_Slot2_Vert_Bias_NO);

        User_Slot3_Screen_XLoc = (Width_of_Device_Screen * User_Slot3_Hor_Bias_No);

        User_Slot3_Screen_YLoc = (Height_of_Device_Screen * User_Slot3_Vert_Bias_NO);

        User_Slot4_Screen_XLoc = (Width_of_Device_Screen * User_Slot4_Hor_Bias_No);

        User_Slot4_Screen_YLoc = (Height_of_Device_Screen * User_Slot4_Vert_Bias_NO);

        User_Slot5_Screen_XLoc = (Width_of_Device_Screen * User_Slot5_Hor_Bias_No);

        User_Slot5_Screen_YLoc = (Height_of_Device_Screen * User_Slot5_Vert_Bias_NO);

        Bia_Slot1_Screen_XLoc = (Width_of_Device_Screen * Bia_Slot1_Hor_Bias_No);

        Bia_Slot1_Screen_YLoc = (Height_of_Device_Screen * Bia_Slot1_Vert_Bias_NO);

        Bia_Slot2_Screen_XLoc = (Width_of_Device_Screen * Bia_Slot2_Hor_Bias_No);

        Bia_Slot2_Screen_YLoc = (Height_of_Device_Screen * Bia_Slot2_Vert_Bias_NO);

        Bia_Slot3_Screen_XLoc = (Width_of_Device_Screen * Bia_Slot3_Hor_Bias_No);

        Bia_Slot3_Screen_YLoc = (Height_of_Device_Screen * Bia_Slot3_Vert_Bias_NO);

        Bia_Slot4_Screen_XLoc = (Width_of_Device_Screen * Bia_Slot4_Hor_Bias_No);

        Bia_Slot4_Screen_YLoc = (Height_of_Device_Screen * Bia_Slot4_Vert_Bias_NO);

        Bia_Slot5_Screen_XLoc = (Width_of_Device_Screen * Bia_Slot5_Hor_Bias_No);

        Bia_Slot5_Screen_YLoc = (Height_of_Device_Screen * Bia_Slot5_Vert_Bias_NO);

        Bia_t_Slot1_Screen_XLoc = (Width_of_Device_Screen * Bia_t_Slot1_Hor_Bias_No);

        Bia_t_Slot1_Screen_YLoc = (Height_of_Device_Screen * Bia_t_Slot1_Vert_Bias_NO);

        Bia_t_Slot2_Screen_XLoc = (Width_of_Device_Screen * Bia_t_Slot2_Hor_Bias_No);

        Bia_t_Slot2_Screen_YLoc = (Height_of_Device_Screen * Bia_t_Slot2_Vert_Bias_NO);

        Bia_t_Slot3_Screen_XLoc = (Width_of_Device_Screen * Bia_t_Slot3_Hor_Bias_No);

        Bia_t_Slot3_Screen_YLoc = (Height_of_Device_Screen * Bia_t_Slot3_Vert_Bias_NO);

        Bia_t_Slot4_Screen_XLoc = (Width_of_Device_Screen * Bia_t_Slot4_Hor_Bias_No);

        Bia_t_Slot4_Screen_YLoc = (Height_of_Device_Screen * Bia_t_Slot4_Vert_Bias_NO);

        Bia_t_Slot5_Screen_XLoc = (Width_of_Device_Screen * Bia_t_Slot5_Hor_Bias_No);

        Bia_t_Slot5_Screen_YLoc = (Height_of_Device_Screen * Bia_t_Slot5_Vert_Bias_NO);

        //Zo

        Zo_Slot1_Screen_XLoc = (Width_of_Device_Screen * Zo_Slot1_Hor_Bias_No);

        Zo_Slot1_Screen_YLoc = (Height_of_Device_Screen * Zo_Slot1_Vert_Bias_NO);

        Zo_Slot2_Screen_XLoc = (Width_of_Device_Screen * Zo_Slot2_Hor_Bias_No);

        Zo_Slot2_Screen_YLoc= (Height_of_Device_Screen * Zo_Slot2_Vert_Bias_NO);

        Zo_Slot3_Screen_XLoc = (Width_of_Device_Screen * Zo_Slot3_Hor_Bias_No);

        Zo_Slot3_Screen_YLoc = (Height_of_Device_Screen * Zo_Slot3_Vert_Bias_NO);

        Zo_Slot4_Screen_XLoc = (Width_of_Device_Screen * Zo_Slot4_Hor_Bias_No);

        Zo_Slot4_Screen_YLoc = (Height_of_Device_Screen * Zo_Slot4_Vert_Bias_NO);

        Zo_Slot5_Screen_XLoc = (Width_of_Device_Screen * Zo_Slot5_Hor_Bias_No);

        Zo_Slot5_Screen_YLoc = (Height_of_Device_Screen * Zo_Slot5_Vert_Bias_NO);


        //Wa

        Wa_Slot1_Screen_XLoc = (Width_of_Device_Screen * Wa_Slot1_Hor_Bias_No);

        Wa_Slot1_Screen_YLoc = (Height_of_Device_Screen * Wa_Slot1_Vert_Bias_NO);

        Wa_Slot2_Screen_XLoc = (Width_of_Device_Screen * Wa_Slot2_Hor_Bias_No);

        Wa_Slot2_Screen_YLoc = (Height_of_Device_Screen * Wa_Slot2_Vert_Bias_NO);

        Wa_Slot3_Screen_XLoc = (Width_of_Device_Screen * Wa_Slot3_Hor_Bias_No);

        Wa_Slot3_Screen_YLoc = (Height_of_Device_Screen * Wa_Slot3_Vert_Bias_NO);

        Wa_Slot4_Screen_XLoc = (Width_of_Device_Screen * Wa_Slot4_Hor_Bias_No);

        Wa_Slot4_Screen_YLoc = (Height_of_Device_Screen * Wa_Slot4_Vert_Bias_NO);

        Wa_Slot5_Screen_XLoc = (Width_of_Device_Screen * Wa_Slot5_Hor_Bias_No);

        Wa_Slot5_Screen_YLoc = (Height_of_Device_Screen * Wa_Slot5_Vert_Bias_NO);

    }

    private void GamePlay_SongList()
    {
        GamePlay_Songs = new ArrayList<>();
        GamePlay_Songs.add(R.raw.the_good_bad_ugly);
        GamePlay_Songs.add(R.raw.cancion_triste);
        GamePlay_Songs.add(R.raw.forest_walk);
        Collections.shuffle(GamePlay_Songs);
    }

    /**
     * Fallbacks when nothing is saved: user 1 (wa_male), Bia 3 (bia_female), Wa 2 (wa_female), Zo
     * 6 (zo_male).
     */
    private void Getting_Saved_Avatar_Choices() {
        user_avatar_profile_sharedPreferences = getSharedPreferences(USER_AVATAR_PROFILE_PREFS, Context.MODE_PRIVATE);
        user_avatar_choosen = user_avatar_profile_sharedPreferences.getInt(user_avatar_saveKey, 1);
        bia_avatar_choosen = user_avatar_profile_sharedPreferences.getInt(bia_avatar_saveKey, 3);
        wa_avatar_choosen = user_avatar_profile_sharedPreferences.getInt(wa_avatar_saveKey, 2);
        zo_avatar_choosen = user_avatar_profile_sharedPreferences.getInt(zo_avatar_saveKey, 6);
    }

    private void LastLosser() {
        // Player numbers run 1 Bia, 2 Zo, 3 User, 4 Wa. Any other value changes nothing.
        if (round_losser == 1) {
            Bia_is_NotPlaying();
            Show_Bia_Out();
        } else if (round_losser == 2) {
            Zo_is_NotPlaying();
            Show_Zo_Out();
        } else if (round_losser == 3) {
            User_is_NotPlaying();
            Show_User_Out();
        } else if (round_losser == 4) {
            Wa_is_NotPlaying();
            Show_Wa_Out();
        } 
    }

    private void LastWinner() {
        // Any value outside 1–4 leaves share_order as it was.
        if (round_winner == 1) {
            share_order = 1;
        } else if (round_winner == 2) {
            share_order = 2;
        } else if (round_winner == 3) {

            share_order = 3;
        } else if (round_winner == 4) {
            share_order = 4;
        } 
    }

    /**
     * Game screen activity. It also receives billing purchase updates and Unity Ads initialization
     * callbacks.
     */

    /**
     * The song list is built before create(), and songPlaying must be a valid index into it when
     * this runs.
     */
    private void LoadMediaPlayer(){
        GamePlay_SongList();
        mediaPlayer = MediaPlayer.create(this,GamePlay_Songs.get(songPlaying));
        MediaPlayer_Listener();

    }

    /**
     * Plays only when sound and clap are both on and the game board is showing. sound_on and
     * clap_on must be set first, because a null Boolean throws on unboxing.
     */
    private void Laugh_Sound(){
        if (sound_on && clap_on && GamePlay_View.getVisibility() == View.VISIBLE) {
            // Full left and right volume, priority 0, no loop, normal playback rate.
            soundPool.play(soundId_laugh, 1, 1, 0, 0, 1);
        }
    }

    private void MarketDraw_Sound() {
        if (sound_on && GamePlay_View.getVisibility() == View.VISIBLE) {
            soundPool.play(soundId_draw_market_deck, 1, 1, 0, 0, 1);
        }
    }

    private void MediaPlayer_Listener(){

        // Loops the playlist. With three songs, index 2 becomes 3 after a track ends, which is
        // past size - 1, so it wraps to 0.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                songPlaying++;
                if(songPlaying > GamePlay_Songs.size() -1)
                    songPlaying=0;

                Play_Next_Song();
            }
        });

    }

    private void Move_MarketCard_toArea(){
        Draw_Card_MarketDeck_Animation.setDuration(market_draw_speed);
        // With fill-after off, the view snaps back to its layout position at the end. It is also
        // hidden on end, so it is ready for the next draw.
        Draw_Card_MarketDeck_Animation.setFillAfter(false);
        // A new listener is attached on every call, replacing the previous one, so only one end
        // callback fires per draw.
        Draw_Card_MarketDeck_Animation.setAnimationListener(new DrawCards_from_MarketDeck_Anim());

        // Made visible before starting, because the end callback sets it back to GONE.
        Double_Market_Deck.setVisibility(View.VISIBLE);
        Double_Market_Deck.startAnimation(Draw_Card_MarketDeck_Animation);

    }

    private void Load_Saved_Profile_Avatars(){
       Load_User_Avatar_For_Profile();
       Load_Wa_Avatar_For_Profile();
       Load_Zo_Avatar_For_Profile();
       Load_Bia_Avatar_For_Profile();
    }

    private void Load_Saved_Gameplay_Username(){


        // Falls back to "Me" when no name has been saved.
        user_name_profile_sharedPreferences = getSharedPreferences(USERNAME_PROFILE_PREFS,MODE_PRIVATE);
        User_Player_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey,"Me"));

        User_Player_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey,"Me"));
    }

    private void Load_Saved_Gameplay_Avatars(){
       Load_User_Avatar_For_GamePlay();
       Load_Wa_Avatar_For_Profile_GamePlay();
       Load_Zo_Avatar_For_GamePlay();
       Load_Bia_Avatar_For_GamePlay();
    }

    /**
     * Values 1–6 pick a drawable. Any other value leaves the current image unchanged. The same
     * mapping is used by every avatar loader below.
     */
    private void Load_Wa_Avatar_For_Profile(){

        if(wa_avatar_choosen == 1)
            Wa_Profile_Avatar.setImageResource(R.drawable.wa_male);
        else if(wa_avatar_choosen == 2)
            Wa_Profile_Avatar.setImageResource(R.drawable.wa_female);
        else if(wa_avatar_choosen == 3)
            Wa_Profile_Avatar.setImageResource(R.drawable.bia_female);
        else if(wa_avatar_choosen == 4)
            Wa_Profile_Avatar.setImageResource(R.drawable.bia_male);
        else if(wa_avatar_choosen == 5)
            Wa_Profile_Avatar.setImageResource(R.drawable.zo_female);
        else if(wa_avatar_choosen == 6)
            Wa_Profile_Avatar.setImageResource(R.drawable.zo_male);

    }

  private void Load_Wa_Avatar_For_Profile_GamePlay(){

        if(wa_avatar_choosen == 1)
            Third_Opponent_Avatar.setImageResource(R.drawable.wa_male);
        else if(wa_avatar_choosen == 2)
            Third_Opponent_Avatar.setImageResource(R.drawable.wa_female);
        else if(wa_avatar_choosen == 3)
            Third_Opponent_Avatar.setImageResource(R.drawable.bia_female);
        else if(wa_avatar_choosen == 4)
            Third_Opponent_Avatar.setImageResource(R.drawable.bia_male);
        else if(wa_avatar_choosen == 5)
            Third_Opponent_Avatar.setImageResource(R.drawable.zo_female);
        else if(wa_avatar_choosen == 6)
            Third_Opponent_Avatar.setImageResource(R.drawable.zo_male);

    }

    private void Load_Zo_Avatar_For_Profile(){
        if(zo_avatar_choosen == 1)
            Zo_Profile_Avatar.setImageResource(R.drawable.wa_male);
        else if(zo_avatar_choosen == 2)
            Zo_Profile_Avatar.setImageResource(R.drawable.wa_female);
        else if(zo_avatar_choosen == 3)
            Zo_Profile_Avatar.setImageResource(R.drawable.bia_female);
        else if(zo_avatar_choosen == 4)
            Zo_Profile_Avatar.setImageResource(R.drawable.bia_male);
        else if(zo_avatar_choosen == 5)
            Zo_Profile_Avatar.setImageResource(R.drawable.zo_female);
        else if(zo_avatar_choosen == 6)
            Zo_Profile_Avatar.setImageResource(R.drawable.zo_male);

    }

    private void Load_Zo_Avatar_For_GamePlay(){
        if(zo_avatar_choosen == 1)
            Second_Opponent_Avatar.setImageResource(R.drawable.wa_male);
        else if(zo_avatar_choosen == 2)
            Second_Opponent_Avatar.setImageResource(R.drawable.wa_female);
        else if(zo_avatar_choosen == 3)
            Second_Opponent_Avatar.setImageResource(R.drawable.bia_female);
        else if(zo_avatar_choosen == 4)
            Second_Opponent_Avatar.setImageResource(R.drawable.bia_male);
        else if(zo_avatar_choosen == 5)
            Second_Opponent_Avatar.setImageResource(R.drawable.zo_female);
        else if(zo_avatar_choosen == 6)
            Second_Opponent_Avatar.setImageResource(R.drawable.zo_male);

    }

    private void Load_Bia_Avatar_For_Profile(){
        if(bia_avatar_choosen == 1)
            Bia_Profile_Avatar.setImageResource(R.drawable.wa_male);
        else if(bia_avatar_choosen == 2)
            Bia_Profile_Avatar.setImageResource(R.drawable.wa_female);
        else if(bia_avatar_choosen == 3)
            Bia_Profile_Avatar.setImageResource(R.drawable.bia_female);
        else if(bia_avatar_choosen == 4)
            Bia_Profile_Avatar.setImageResource(R.drawable.bia_male);
        else if(bia_avatar_choosen == 5)
            Bia_Profile_Avatar.setImageResource(R.drawable.zo_female);
        else if(bia_avatar_choosen == 6)
            Bia_Profile_Avatar.setImageResource(R.drawable.zo_male);

    }

    private void Load_User_Avatar_For_Profile(){

        if(user_avatar_choosen == 1)
            User_Profile_Avatar.setImageResource(R.drawable.wa_male);
        else if(user_avatar_choosen == 2)
            User_Profile_Avatar.setImageResource(R.drawable.wa_female);
        else if(user_avatar_choosen == 3)
            User_Profile_Avatar.setImageResource(R.drawable.bia_female);
        else if(user_avatar_choosen == 4)
            User_Profile_Avatar.setImageResource(R.drawable.bia_male);
        else if(user_avatar_choosen == 5)
            User_Profile_Avatar.setImageResource(R.drawable.zo_female);
        else if(user_avatar_choosen == 6)
            User_Profile_Avatar.setImageResource(R.drawable.zo_male);
    }

    private void Load_User_Avatar_For_GamePlay(){

        if(user_avatar_choosen == 1)
            User_Avatar.setImageResource(R.drawable.wa_male);
        else if(user_avatar_choosen == 2)
            User_Avatar.setImageResource(R.drawable.wa_female);
        else if(user_avatar_choosen == 3)
            User_Avatar.setImageResource(R.drawable.bia_female);
        else if(user_avatar_choosen == 4)
            User_Avatar.setImageResource(R.drawable.bia_male);
        else if(user_avatar_choosen == 5)
            User_Avatar.setImageResource(R.drawable.zo_female);
        else if(user_avatar_choosen == 6)
            User_Avatar.setImageResource(R.drawable.zo_male);

        // The drawable chosen above is shown first. Glide then loads the player's picture from
        // Firebase Storage into the same view. The object name is the username plus ".jpg",
        // followed by MEDIATOKEN. The placeholder from default_imageLoader is shown while the load
        // runs.
        String uuname = UserDetails.username;

        Glide.with(getApplicationContext()).load("https://firebasestorage.googleapis.com/v0/b/"+DBstorageRef_Format+"/o/"+UserDetails.username+".jpg"+MEDIATOKEN)
                .placeholder(default_imageLoader(uuname)).into(User_Avatar);

    }

    private void Load_Bia_Avatar_For_GamePlay(){

        if(bia_avatar_choosen == 1)
            First_Opponent_Avatar.setImageResource(R.drawable.wa_male);
        else if(bia_avatar_choosen == 2)
            First_Opponent_Avatar.setImageResource(R.drawable.wa_female);
        else if(bia_avatar_choosen == 3)
            First_Opponent_Avatar.setImageResource(R.drawable.bia_female);
        else if(bia_avatar_choosen == 4)
            First_Opponent_Avatar.setImageResource(R.drawable.bia_male);
        else if(bia_avatar_choosen == 5)
            First_Opponent_Avatar.setImageResource(R.drawable.zo_female);
        else if(bia_avatar_choosen == 6)
            First_Opponent_Avatar.setImageResource(R.drawable.zo_male);

        checkForBiaPicture();
        String ccname = UserDetails.chatWith;

        // Same pattern as the user avatar, keyed on UserDetails.chatWith instead of the username.
        Glide.with(getApplicationContext()).load("https://firebasestorage.googleapis.com/v0/b/"+DBstorageRef_Format+"/o/"+UserDetails.chatWith+".jpg"+MEDIATOKEN)
                .placeholder(default_imageLoader(ccname)).into(First_Opponent_Avatar);

    }

    /**
     * Load_Saved_Gameplay_Avatars uses the current *_avatar_choosen values, so it runs after
     * Getting_Saved_Avatar_Choices.
     */
    private void Load_Profile_Settings(){
        Load_Saved_Gameplay_Username();

        Getting_Saved_Avatar_Choices();

        Load_Saved_Gameplay_Avatars();


        Load_Voice_Status_ForGameplay();



    }

    private void Load_Board_Type(){
        change_board_sharedPreferences = getSharedPreferences(CHANGE_BOARD_PREFS,MODE_PRIVATE);
        // Board type 1 is used when nothing has been saved.
        board_type = change_board_sharedPreferences.getInt(change_board_nameKey,1);

    }

    private void Load_Voice_Status_ForGameplay() {
        male_voice_profile_sharedPreferences = getSharedPreferences(MALEVOICE_PROFILE_PREFS,MODE_PRIVATE);
        // The male voice is on by default when no choice has been saved.
        male_voice = male_voice_profile_sharedPreferences.getBoolean(male_voiceKey,true);
    }


    /**
     * Finds the index in Turn_To_Play whose entry equals share_order. The Integer entry is
     * unboxed, so values are compared, not references. If several entries match, the last one
     * wins. If none match, or share_order is outside 1–4, turn_to_play keeps its previous value.
     */
    private void Make_Sharer_Turn(){

        if(share_order == 1) {
            for (int i = 0; i < Turn_To_Play.size(); i++) {
                if (Turn_To_Play.get(i) == share_order)
                    turn_to_play = i;
            }
        }
        else if(share_order == 2) {
            for (int i = 0; i < Turn_To_Play.size(); i++) {
                if (Turn_To_Play.get(i) == share_order)
                    turn_to_play = i;
            }
        }else if(share_order == 3) {
            for (int i = 0; i < Turn_To_Play.size(); i++) {
                if (Turn_To_Play.get(i) == share_order)
                    turn_to_play = i;
            }
        }
        else if(share_order == 4) {
            for (int i = 0; i < Turn_To_Play.size(); i++) {
                if (Turn_To_Play.get(i) == share_order)
                    turn_to_play = i;
            }
        }

    }

    /**
     * Only ever sets StopBot to true, and only while the winner dialog is showing. Nothing here
     * clears it again.
     */
    private void Make_Sure_StopBot_For_WinnerPanel(){
        if(winner.isShowing() && !StopBot){
            StopBot = true;
        }
    }

    /**
     * This activity is itself the Play Billing purchases listener and the Unity Ads initialization
     * listener. Callbacks from those SDKs are delivered to this instance and can arrive after
     * NullifyAllVariables has cleared its fields.
     */
    ArrayList<Integer> Bia_Cards_ArrayList;
    //List Track Cards
    /**
     * These lists hold Integer, so remove(n) with an int drops the element at index n, while
     * remove(Integer.valueOf(n)) drops the first element equal to n. Compare elements with equals,
     * not ==, because == on Integer only matches reliably inside the cached range -128 to 127.
     * Each list is null until it is created.
     */
    //Traking MarketDeck Cards
    ArrayList<Integer> Market_Deck_ArrayList;

    // Drops every reference the activity holds: views, preferences, keys, animations, listeners, handlers and runnables.
    private void NullifyAllVariables() {
        // The assignments below are plain field stores with no side effects, so their order
        // carries no meaning. After the method returns, every object field listed here reads null,
        // and dereferencing one throws NullPointerException.
        User_slot1 = null;
        User_slot2 = null;
        User_slot3 = null;
        User_slot4 = null;
        User_slot5 = null;
        First_Opponent_Main_slot1 = null;
        First_Opponent_Main_slot2 = null;
        First_Opponent_Main_slot3 = null;
        First_Opponent_Main_slot4 = null;
        First_Opponent_Main_slot5 = null;
        First_Opponent_slot1 = null;
        First_Opponent_slot2 = null;
        First_Opponent_slot3 = null;
        First_Opponent_slot4 = null;
        First_Opponent_slot5 = null;
        Second_Opponent_slot1 = null;
        Second_Opponent_slot2 = null;
        Second_Opponent_slot3 = null;
        Second_Opponent_slot4 = null;
        Second_Opponent_slot5 = null;
        Third_Opponent_slot1 = null;
        Third_Opponent_slot2 = null;
        Third_Opponent_slot3 = null;
        Third_Opponent_slot4 = null;
        Third_Opponent_slot5 = null;
        Double_Market_Deck = null;
        Market_Deck = null;
        Share_Card_Deck = null;
        Share_Card_Deck_Duplicate = null;
        Played_Card_Deck = null;
        Card_Instruction_Layout = null;
        card_instruction = null;
        turn_instruction = null;
        user_countView = null;
        market_countView = null;
        opponent1_countView = null;
        count_all_cards_countView = null;
        custom_toast = null;
        Request_Panel = null;
        Circle_Card = null;
        Cross_Card = null;
        Star_Card = null;
        Square_Card = null;
        Triangle_Card = null;
        Settings = null;
        Exit = null;
        Volume = null;
        Shuffle = null;
        Quick_play = null;
        First_Opponent_Avatar = null;
        Second_Opponent_Avatar = null;
        Third_Opponent_Avatar = null;
        User_Avatar = null;
        opponent1_tournament_countView = null;
        opponent2_countView = null;
        opponent3_countView = null;
        First_Opponent_Avatar_Container = null;
        Second_Opponent_Avatar_Container = null;
        Third_Opponent_Avatar_Container = null;
        User_Avatar_Container = null;
        Opponent1_Player_Name = null;
        Opponent2_Player_Name = null;
        Opponent3_Player_Name = null;
        User_Player_Name = null;
        Rounds_Played = null;
        Rounds_Won = null;
        PREFS = null;
        TEX = null;
        // Dropping the SharedPreferences reference discards only this in-memory handle. Values
        // already written stay in the preferences file and come back on the next
        // getSharedPreferences call.
        sharedPreferences = null;
        under_revew_text = null;
        GamePlay_View = null;
        MainMenu_View = null;
        RemoveAds = null;
        Change_board = null;
        imageWhot = null;
        PlayGame = null;
        Main_Settings = null;
        How_To_Play = null;
        Action_Type = null;
        PlayGame_Type = null;
        Settings_Type = null;
        QuickPlay_Button = null;
        Tournament_Button = null;
        Online = null;
        Profile_Button = null;
        Card_Configuration = null;
        Sounds = null;
        play_game_marker = null;
        main_settings_marker = null;
        game_play_marker = null;
        User_Profile_Avatar_Container = null;
        User_Profile_Avatar = null;
        Bia_Profile_Avatar_Container = null;
        Bia_Profile_Avatar = null;
        Wa_Profile_Avatar_Container = null;
        Wa_Profile_Avatar = null;
        Zo_Profile_Avatar_Container = null;
        Zo_Profile_Avatar = null;
        male_voice = null;
        // This is set to 0 rather than null, so code reading it after teardown sees 0.
        avatar_selected = 0;
        user_avatar_saveKey = null;
        bia_avatar_saveKey = null;
        wa_avatar_saveKey = null;
        zo_avatar_saveKey = null;
        male_voiceKey = null;
        user_player_nameKey = null;
        user_player_name = null;
        USER_AVATAR_PROFILE_PREFS = null;
        user_avatar_profile_sharedPreferences = null;
        MALEVOICE_PROFILE_PREFS = null;
        male_voice_profile_sharedPreferences = null;
        USERNAME_PROFILE_PREFS = null;
        user_name_profile_sharedPreferences = null;
        Image_Checkbox_Sound_Status = null;
        Image_Checkbox_Clap_Status = null;
        Image_Checkbox_Music_Status = null;
        Image_Checkbox_Voice_Status = null;
        Off_Text = null;
        sound_on = null;
        clap_on = null;
        music_on = null;
        voice_on = null;
        sound_nameKey = null;
        clap_nameKey = null;
        music_nameKey = null;
        voice_nameKey = null;
        SOUND_PANEL_PREFS = null;
        sound_panel_sharedPreferences = null;
        change_board_nameKey = null;
        CHANGE_BOARD_PREFS = null;
        change_board_sharedPreferences = null;
        Board_Background_Type = null;
        pick_two_configuration_option = null;
        pick_three_configuration_option = null;
        gen_market_configuration_option = null;
        hold_on_configuration_option = null;
        suspension_configuration_option = null;
        need_configuration_option = null;
        pick_two_configuration_win = null;
        pick_three_configuration_win = null;
        gen_market_configuration_win = null;
        hold_on_configuration_win = null;
        suspension_configuration_win = null;
        need_configuration_win = null;
        pick_two_configuration_defend = null;
        pick_three_configuration_defend = null;
        gen_market_configuration_defend = null;
        pick_two_configuration_number_nameKey = null;
        pick_three_configuration_number_nameKey = null;
        gen_market_configuration_number_nameKey = null;
        hold_on_configuration_number_nameKey = null;
        suspension_configuration_number_nameKey = null;
        pick_two_configuration_option_nameKey = null;
        pick_three_configuration_option_nameKey = null;
        gen_market_configuration_option_nameKey = null;
        hold_on_configuration_option_nameKey = null;
        suspension_configuration_option_nameKey = null;
        need_configuration_option_nameKey = null;
        pick_two_configuration_win_nameKey = null;
        pick_three_configuration_win_nameKey = null;
        gen_market_configuration_win_nameKey = null;
        hold_on_configuration_win_nameKey = null;
        suspension_configuration_win_nameKey = null;
        need_configuration_win_nameKey = null;
        pick_two_configuration_defend_nameKey = null;
        pick_three_configuration_defend_nameKey = null;
        gen_market_configuration_defend_nameKey = null;
        CARD_CONFIGURE_PANEL_PREFS = null;
        card_configure_panel_sharedPreferences = null;
        CARD_CONFIGURE_PANEL_INT_PREFS = null;
        card_configure_panel_int_sharedPreferences = null;
        load_default_textview = null;
        card_configure = null;
        allow_auto_pick_cards_advance_configuration_option = null;
        count_cards_market_end_advance_configuration_option = null;
        double_star_cards_advance_configuration_option = null;
        allow_auto_pick_cards_advance_configuration_option_nameKey = null;
        count_cards_market_end_advance_configuration_option_nameKey = null;
        double_star_cards_advance_configuration_option_nameKey = null;
        ADVANCE_CARD_CONFIGURE_PANEL_PREFS = null;
        advance_card_configure_panel_sharedPreferences = null;
        card_share_limit_advance_configuration_option_nameKey = null;
        card_animation_speed_advance_configuration_option_nameKey = null;
        ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT = null;
        advance_card_configure_panel_Int_sharedPreferences = null;
        Share_DeckCards_Animation = null;
        Share_PlayDeckCards_Animation = null;
        Share_MarketDeckCards_Animation = null;
        Share_order_finder = null;
        // Clearing the field does not free a SoundPool; its loaded sounds are released only
        // through release(). The same holds for mediaPlayer further down, which needs its own
        // release().
        soundPool = null;
        oa1 = null;
        oa2 = null;
        Market_Deck_ArrayList = null;
        Wa_Cards_ArrayList = null;
        Zo_Cards_ArrayList = null;
        Bia_Cards_ArrayList = null;
        User_Cards_ArrayList = null;
        Played_Cards_ArrayList = null;
        Cards_Images = null;
        mediaPlayer = null;
        GamePlay_Songs = null;
        Move_Card_Animation = null;
        player_playedCard_identifier = null;
        Double_First_Opponent_slot1 = null;
        Double_First_Opponent_slot2 = null;
        Double_First_Opponent_slot3 = null;
        Double_First_Opponent_slot4 = null;
        Double_First_Opponent_slot5 = null;
        Double_First_Opponent_Main_slot1 = null;
        Double_First_Opponent_Main_slot2 = null;
        Double_First_Opponent_Main_slot3 = null;
        Double_First_Opponent_Main_slot4 = null;
        Double_First_Opponent_Main_slot5 = null;
        Double_Second_Opponent_slot1 = null;
        Double_Second_Opponent_slot2 = null;
        Double_Second_Opponent_slot3 = null;
        Double_Second_Opponent_slot4 = null;
        Double_Second_Opponent_slot5 = null;
        Double_Third_Opponent_slot1 = null;
        Double_Third_Opponent_slot2 = null;
        Double_Third_Opponent_slot3 = null;
        Double_Third_Opponent_slot4 = null;
        Double_Third_Opponent_slot5 = null;
        Double_User_slot1 = null;
        Double_User_slot2 = null;
        Double_User_slot3 = null;
        Double_User_slot4 = null;
        Double_User_slot5 = null;
        Double_Played_Card_Deck = null;
        Double_Played_Card_Deck2 = null;
        Double_Played_Card_Deck3 = null;
        Refill_Market_Card_Deck_Animation = null;
        Refill_Market_Card_Deck_Animation2 = null;
        Refill_Market_Card_Deck_Animation3 = null;
        Draw_Card_MarketDeck_Animation = null;
        Draw_Market_Identifier = null;
        Turn_To_Play = null;
        check_basic_rule_success = null;
        StopBot = null;
        played_a_card = null;
        gen_market = null;
        a_pick_exits = null;
        card_requested = null;
        Winner_Text = null;
        No1_Winner_Text = null;
        No2_Winner_Text = null;
        No3_Winner_Text = null;
        No4_Winner_Text = null;
        First_Position = null;
        FirstPosition = null;
        Second_Position = null;
        SecondPosition = null;
        Third_Position = null;
        ThirdPosition = null;
        Fourth_Position = null;
        FourthPosition = null;
        Play_Again = null;
        round_end_panel = null;
        checked_next_round_players = null;
        Round_Losser_Tournament_Track = null;
        Double_First_Opponent_Avatar_Container = null;
        Double_Second_Opponent_Avatar_Container = null;
        Double_Third_Opponent_Avatar_Container = null;
        Double_User_Avatar_Container = null;
        Double_Opponent1_Player_Name = null;
        Double_Opponent2_Player_Name = null;
        Double_Opponent3_Player_Name = null;
        Double_User_Player_Name = null;
        Double_First_Opponent_Avatar = null;
        Double_Second_Opponent_Avatar = null;
        Double_Third_Opponent_Avatar = null;
        Double_User_Avatar = null;
        Counting_Cards = null;
        winner = null;
        allow_ojoro = null;
        // Nulling the field leaves any open billing connection as it is; only endConnection()
        // closes it.
        billingClient = null;
        skuList = null;
        sku = null;
        Remove_Ads = null;
        pref = null;
        editor_ads_purchase = null;
        adUnit = null;
        GameID = null;
        interPlacement = null;
        interPlacement2 = null;
        rewardedPlacement = null;
        Checked_Up = null;
        Recently_Defendeded = null;
        SUPER_STOP_BOT = null;
        Data_is_ON = null;
        Multiplayer_Info_sharedPreferences = null;
        multiplayer_Info_PREFS = null;
        multiplayer_login_username_nameKey = null;
        multiplayer_login_password_nameKey = null;
        reference1 = null;
        reference2 = null;
        reference3 = null;
        reference4 = null;
        messageText = null;
        Interval_handler = null;
        Interval = null;
        Last_message_Arraylist = null;
        last_message_sent = null;
        challengeText = null;
        shuffle_encoder = null;
        current_date = null;
        encoding_time = null;
        myUserName = null;
        opponentUserName = null;
        challengeTime = null;
        shuffledCardDetails = null;
        waiting_player_progress = null;
        waiting_for_player = null;
        request_challenge = null;
        Receive_Challenge_Arraylist = null;
        Received_challengeText = null;
        matching_challenge_found = null;
        shuffledCardDetailsREMOVE_COMMA = null;
        Remove_comma_Encoder = null;
        shuffledCardDetailsREMOVE_COMMA2 = null;
        Remove_comma_Decoder = null;
        accepted_challenge = null;
        addCard = null;
        Connected_Gameplay_Started = null;
        REQUESTCHALENGE_BUTTON = null;
        ACCEPTCHANLENGE_BUTTON = null;
        reference_oldChallenge1 = null;
        reference_oldChallenge2 = null;
        lockMarket = null;
        LaggingArrayList = null;
        takeAction = null;
        Internet_Check = null;
        Internet_ExitButton = null;
        Internet_TextView = null;
        internetBox_isShowned = null;
        ProfilePics = null;
        SelectPics = null;
        imageUri = null;
        profile_image_link = null;
        Waiting_For_PlayerText = null;
        timer = null;
        WaitingForPlayer = null;
        // Clearing these Firebase database and storage references does not detach listeners that
        // were added through them.
        DBLINK = null;
        DBstorage = null;
        DBstorageRef = null;
        DBstorageRef_Format = null;
        MEDIATOKEN = null;
        StopAllFireebaseListeners = null;
        turntimer = null;
        // This is the only flag set to a value instead of null. It ends as true, so any later
        // check of StopReceiveMessage sees receiving as stopped.
        StopReceiveMessage = true;
        playingwithBot = null;
        getcurrentTimeref = null;
        // Nulling a ValueEventListener field does not unregister it. The database keeps calling a
        // listener until removeEventListener is called on the reference it was added to.
        valueEventListener_ForReceiveMessage = null;
        valueEventListener_ForReceiveChallenge = null;
        valueEventListener_ForGetCurrentTime = null;
        valueEventListener_ForReceiveAcknowledgementMessage1 = null;
        valueEventListener_ForReceiveAcknowledgementMessage2 = null;
        Internet_handler = null;
        internet = null;
        // Nulling a Handler does not remove callbacks already posted to it. A pending runnable
        // still runs on its Looper and will find these fields null.
        handler1 = null;
        runnable1 = null;
        handler2 = null;
        runnable2 = null;
        handler3 = null;
        runnable3 = null;
        handler4 = null;
        runnable4 = null;
        handler5 = null;
        runnable5 = null;
        handler6 = null;
        runnable6 = null;
        handler7 = null;
        runnable7 = null;
        handler8 = null;
        runnable8 = null;
        handler9 = null;
        runnable9 = null;
        handler10 = null;
        runnable10 = null;
        handler11 = null;
        runnable11 = null;
        handler12 = null;
        runnable12 = null;
        handler13 = null;
        runnable13 = null;
        handler14 = null;
        runnable14 = null;
        handler15 = null;
        runnable15 = null;
        handler16 = null;
        runnable16 = null;
        handler17 = null;
        runnable17 = null;
        handler18 = null;
        runnable18 = null;
        handler19 = null;
        runnable19 = null;
        handler20 = null;
        runnable20 = null;
        handler21 = null;
        runnable21 = null;
        handler22 = null;
        runnable22 = null;
        handler23 = null;
        runnable23 = null;
        handler24 = null;
        runnable24 = null;
        handler25 = null;
        runnable25 = null;
        handler26 = null;
        runnable26 = null;
        handler27 = null;
        runnable27 = null;
        handler28 = null;
        runnable28 = null;
        handler29 = null;
        runnable29 = null;
        handler30 = null;
        runnable30 = null;
        handler31 = null;
        runnable31 = null;
        handler32 = null;
        runnable32 = null;
        handler33 = null;
        runnable33 = null;
        handler34 = null;
        runnable34 = null;
        SelectedBotName = null;
        allow_intenent_check = null;
        challenge_request_made = null;
        reference_acknoledgement1 = null;
        reference_acknoledgement2 = null;
        Queue_Messages_ArrayList = null;
        ReceivedSignatureCode = null;
        lastSignMessage = null;
        ref_adsControl = null;
        ref_pingTime = null;
        ref_sendStatus = null;
    }

    // Click handler of the "number in use" panel.
    public static void onNumberInUseClick(Dialog dialogToDismiss, View buttonView) {
        // This passes the dialog and the clicked view through unchanged, in the same order.
        Number_in_Use_Panel_Close_Click(dialogToDismiss, buttonView);
    }

    /**
     * Static entry point that runs checkChallengeConnection on the given activity. A null chat
     * throws NullPointerException before anything runs.
     */
    public static void checkChallenge(Chat chat) {
        chat.checkChallengeConnection();
    }

    // Part of the Chat class: the Ojoro card swap for Bia and the voice playback for each player.

    // Ojoro: when the top played card belongs to a group, the first market card of the same group
    // is swapped with Bia's first card.
    private void Ojoro_for_Bia(){
        // nextInt needs a bound above zero, so refill_count must be at least zero when this runs.
        // The draw falls in 0..refill_count inclusive. Both lines run before the allow_ojoro
        // check, so the rule holds even when Ojoro is off.
        Random rand_choose_card = new Random();
        // The value drawn here is not read again in this method.
        int random_number_choose_card = rand_choose_card.nextInt(refill_count + 1);//limit+1, count starting at zero

        // Index 0 holds the top played card, so the played pile must not be empty. This read also
        // happens before the allow_ojoro check.
        int top_played_card = Played_Cards_ArrayList.get(0);

        // allow_ojoro is a boxed Boolean, so a null value throws NullPointerException when it is
        // unboxed here. The same applies to count_cards_market_end_advance_configuration_option
        // below.
        if(allow_ojoro){
            // The swap happens only when refill_count is positive and the market-end counting
            // option is off. Otherwise the hands and the market are left exactly as they were.
            if( refill_count > 0 && !count_cards_market_end_advance_configuration_option){

                //cards 6,18,27,36,43
                if(top_played_card == 6 || top_played_card ==18 || top_played_card ==27 || top_played_card ==36 || top_played_card ==43){
                    // The market is scanned from index 0, so the first group member in market
                    // order is taken. If no market card is in the group, nothing changes and Bia's
                    // cards are not redisplayed.
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        // Each element is an Integer compared with an int literal, so it is
                        // unboxed and the values are compared. This is not a reference check.
                        // Example: with a top card of 27 and a market of [3, 36, 18], the 36 at
                        // index 1 is taken.
                        if(Market_Deck_ArrayList.get(i) == 6 || Market_Deck_ArrayList.get(i) ==18 || Market_Deck_ArrayList.get(i)==27 || Market_Deck_ArrayList.get(i)==36 || Market_Deck_ArrayList.get(i)==43){
                            // Despite its name, swap_card_index holds Bia's first card value, not
                            // a position. Bia must hold at least one card, or get(0) throws.
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            // Removing at 0 and then adding at 0 keeps Bia's hand the same size.
                            // Every other card in the hand stays in place.
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            // The market card is removed and Bia's old card is inserted at the
                            // same index i. This leaves the market's size and the order of its
                            // other cards unchanged. Example: market [3, 36, 18] and Bia's first
                            // card 40 become market [3, 40, 18], with 36 now first in Bia's hand.
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            // The display is refreshed only after a swap. The break then limits
                            // each call to at most one swap.
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }


                }else if( top_played_card == 7 || top_played_card ==19 || top_played_card ==28 || top_played_card ==37 || top_played_card ==44){ //cards 7,19,28,37,44
                    // This is the same single swap as the first branch, checked against this
                    // branch's group.
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 7 || Market_Deck_ArrayList.get(i) ==19 || Market_Deck_ArrayList.get(i)==28 || Market_Deck_ArrayList.get(i)==37 || Market_Deck_ArrayList.get(i)==44){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }


                }else if( top_played_card == 8 || top_played_card ==20 || top_played_card ==29 || top_played_card ==38 || top_played_card ==45){
                    //cards 8,20,29,38,45
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 8 || Market_Deck_ArrayList.get(i) ==20 || Market_Deck_ArrayList.get(i)==29 || Market_Deck_ArrayList.get(i)==38 || Market_Deck_ArrayList.get(i)==45){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 9 || top_played_card ==39 || top_played_card ==46){
                    //cards 9,39,46
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 9 || Market_Deck_ArrayList.get(i) ==39 || Market_Deck_ArrayList.get(i)==46){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 10 || top_played_card ==21 || top_played_card ==30 || top_played_card ==40 || top_played_card ==47){
                    //cards 10,21,30,40,47
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 10 || Market_Deck_ArrayList.get(i) ==21 || Market_Deck_ArrayList.get(i)==30 || Market_Deck_ArrayList.get(i)==40 || Market_Deck_ArrayList.get(i)==47){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 11 || top_played_card ==22 || top_played_card ==31 || top_played_card ==41 || top_played_card ==48){
                    //cards 11,22,31,41,48
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 11 || Market_Deck_ArrayList.get(i) ==22 || Market_Deck_ArrayList.get(i)==31 || Market_Deck_ArrayList.get(i)==41 || Market_Deck_ArrayList.get(i)==48){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 12 || top_played_card ==42 || top_played_card ==49){
                    //cards 12,42,49
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 12 || Market_Deck_ArrayList.get(i) ==42 || Market_Deck_ArrayList.get(i)==49){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 13 || top_played_card ==23 || top_played_card ==32 || top_played_card ==50){
                    //cards 13,23,32,50
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 13 || Market_Deck_ArrayList.get(i) ==23 || Market_Deck_ArrayList.get(i)==32 || Market_Deck_ArrayList.get(i)==50){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 14 || top_played_card ==24 || top_played_card ==33 || top_played_card ==51){
                    //cards 14,24,33,51
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 14 || Market_Deck_ArrayList.get(i) ==24 || Market_Deck_ArrayList.get(i)==33 || Market_Deck_ArrayList.get(i)==51){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 15 || top_played_card ==52){
                    //cards 15,52
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 15 || Market_Deck_ArrayList.get(i) ==52){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 16 || top_played_card ==25 || top_played_card ==34 || top_played_card ==53){
                    //cards 16,25,34,53
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 16 || Market_Deck_ArrayList.get(i) ==25 || Market_Deck_ArrayList.get(i)==34 || Market_Deck_ArrayList.get(i)==53){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 17 || top_played_card ==26 || top_played_card ==35 || top_played_card ==54){
                    //cards 17,26,35,54
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 17 || Market_Deck_ArrayList.get(i) ==26 || Market_Deck_ArrayList.get(i)==35 || Market_Deck_ArrayList.get(i)==54){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }
            }
        }
    }

    /**
     * Announces Bia's played action card. played_card_no_type is checked against the five
     * configuration numbers in this order: hold on, pick two, pick three, suspension, general
     * market. The first match wins, so if two configuration numbers are equal, the earlier branch
     * is always the one that plays. A type that matches none plays nothing.
     */
    private void PlayBiaVoice(){
        //announce the played action card for Bia
        match_Bia_Voice_toAvatar();
        // male_voice is a boxed Boolean, so null throws when it is unboxed. True plays Bia's
        // preloaded SoundPool clips. False speaks a shared string through one TextToSpeech voice.
        if(male_voice){
            if(played_card_no_type == hold_on_configuration_number){
                // Both channels are at full volume (1.0). Priority 0 is the lowest, loop 0 plays
                // the clip once, and rate 1 is normal speed.
                soundPool.play(soundId_bia_male_holdon, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_bia_male_picktwo, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_three_configuration_number){
                soundPool.play(soundId_bia_male_pickthree, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == suspension_configuration_number){
                soundPool.play(soundId_bia_male_suspension, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == gen_market_configuration_number){
                soundPool.play(soundId_bia_male_gen_market, (float) 1, (float) 1, 0, 0, 1);
            }

        }else{
            if(played_card_no_type == hold_on_configuration_number){
                // The female branch uses the same string resources for every player, so players
                // differ here only through the avatar matching call above.
                String text = getApplicationContext().getResources().getString(R.string.hold_on_text);
                // QUEUE_FLUSH drops any utterance still playing or queued. A new announcement
                // therefore cuts off the one before it instead of waiting.
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_two_configuration_number) {
                String text = getApplicationContext().getResources().getString(R.string.pick_two_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_three_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.pick_three_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == suspension_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.suspension_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == gen_market_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.general_market_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }

        }


    }

    /**
     * Announces the user's played action card. It follows the same branch order and first-match
     * rule as PlayBiaVoice, but plays the user's male clips.
     */
    private void PlayUserVoice(){
        //announce the played action card for the user
        match_User_Voice_toAvatar();
        // A null male_voice throws when unboxed, as in PlayBiaVoice.
        if(male_voice){
            if(played_card_no_type == hold_on_configuration_number){
                // The play arguments match PlayBiaVoice: full volume, lowest priority, no loop,
                // normal rate.
                soundPool.play(soundId_user_male_holdon, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_user_male_picktwo, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_three_configuration_number){
                soundPool.play(soundId_user_male_pickthree, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == suspension_configuration_number){
                soundPool.play(soundId_user_male_suspension, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == gen_market_configuration_number){
                soundPool.play(soundId_user_male_gen_market, (float) 1, (float) 1, 0, 0, 1);
            }

        }else{
            if(played_card_no_type == hold_on_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.hold_on_text);
                // QUEUE_FLUSH interrupts any earlier announcement still being spoken, including
                // one made for another player.
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_two_configuration_number) {
                String text = getApplicationContext().getResources().getString(R.string.pick_two_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_three_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.pick_three_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == suspension_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.suspension_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == gen_market_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.general_market_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }

    }


    /**
     * Announces Wa's played action card. It follows the same branch order and first-match rule as
     * PlayBiaVoice, using Wa's male clips.
     */
    private void PlayWaVoice(){
        //announce the played action card for Wa
        match_Wa_Voice_toAvatar();
        if(male_voice){
            if(played_card_no_type == hold_on_configuration_number){
                // The play arguments match PlayBiaVoice: full volume, lowest priority, no loop,
                // normal rate.
                soundPool.play(soundId_wa_male_holdon, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_wa_male_picktwo, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_three_configuration_number){
                soundPool.play(soundId_wa_male_pickthree, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == suspension_configuration_number){
                soundPool.play(soundId_wa_male_suspension, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == gen_market_configuration_number){
                soundPool.play(soundId_wa_male_gen_market, (float) 1, (float) 1, 0, 0, 1);
            }

        }else{
            if(played_card_no_type == hold_on_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.hold_on_text);
                // The text and flush behaviour are identical to the other players' female
                // branches.
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_two_configuration_number) {
                String text = getApplicationContext().getResources().getString(R.string.pick_two_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_three_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.pick_three_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == suspension_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.suspension_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == gen_market_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.general_market_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }

    }


    /**
     * Announces Zo's played action card. It follows the same branch order and first-match rule as
     * PlayBiaVoice, using Zo's male clips.
     */
    private void PlayZoVoice(){
        //announce the played action card for Zo
        match_Zo_Voice_toAvatar();
        if(male_voice){
            if(played_card_no_type == hold_on_configuration_number){
                // The play arguments match PlayBiaVoice: full volume, lowest priority, no loop,
                // normal rate.
                soundPool.play(soundId_zo_male_holdon, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_zo_male_picktwo, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_three_configuration_number){
                soundPool.play(soundId_zo_male_pickthree, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == suspension_configuration_number){
                soundPool.play(soundId_zo_male_suspension, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == gen_market_configuration_number){
                soundPool.play(soundId_zo_male_gen_market, (float) 1, (float) 1, 0, 0, 1);
            }

        }else{
            if(played_card_no_type == hold_on_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.hold_on_text);
                // The text and flush behaviour are identical to the other players' female
                // branches.
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_two_configuration_number) {
                String text = getApplicationContext().getResources().getString(R.string.pick_two_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_three_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.pick_three_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == suspension_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.suspension_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == gen_market_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.general_market_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }

    }

    /**
     * Game screen activity. It also receives Google Play Billing purchase updates and Unity Ads
     * initialization callbacks.
     */
    /**
     * A listener added to a Query has to be removed from that Query object, not from its parent
     * reference.
     */
    Query latestQuery_RAM1, latestQuery_RAM2;
    String last_message_sent, MEDIATOKEN;
    Runnable runnable1, runnable2, runnable3, runnable4, runnable5, runnable6, runnable8, runnable7,
            runnable9, runnable10, runnable11, runnable12, runnable13, runnable14, runnable15, runnable16, runnable17, runnable18, runnable19, runnable20,
            runnable21, runnable22, runnable23, runnable24, runnable25, runnable26, runnable27, runnable28, runnable29, runnable30, runnable31, runnable32, runnable33, runnable34,
            internet;
    /**
     * Each Handler pairs with the Runnable of the same number. removeCallbacks only cancels the
     * exact Runnable instance that was posted, so replacing the field before cancelling leaves the
     * old one queued, and a queued Runnable keeps this activity referenced.
     */
    //WAITING FOR OPPONENT TO PLAY
    //RESET CHALLENGE PANEL
    Handler handler1, handler2, handler3, handler4, handler5, handler6, handler7, handler8, handler9,
            handler10, handler11, handler12, handler13, handler14, handler15, handler16, handler17, handler18, handler19,
            handler20, handler21, handler22, handler23, handler24, handler25, handler26, handler27, handler28, handler29, handler30,
            handler31, handler32, handler33, handler34;

    private void Player_Voice_Defended() {
        // sound_on and voice_on are Boolean objects, so both must be assigned before this runs or
        // unboxing throws.
        if ((sound_on && voice_on)) {
            // The previous player is found by stepping back one slot in Turn_To_Play and wrapping.
            // With four entries and turn_to_play 0, prev_turn becomes 3. turn_to_play must be a
            // valid index and the list must not be empty.
            int prev_turn = turn_to_play - 1;
            if (prev_turn < 0) {
                prev_turn = Turn_To_Play.size() - 1;
            }
            // Turn_To_Play holds Integer objects, so each comparison unboxes against an int share
            // order. If no share order matches, no sound is played.
            if (Turn_To_Play.get(prev_turn) == bia_share_order) {
                match_Bia_Voice_toAvatar();
                if ((sound_on && voice_on)) {
                    // The ding and the male clip are started together in the SoundPool. Female
                    // speech goes through TextToSpeech with QUEUE_FLUSH, which drops any speech
                    // still queued.
                    soundPool.play(soundId_defended_ding, 1, 1, 0, 0, 1);
                    if (male_voice) {
                        soundPool.play(soundId_male_defended, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.defended_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(prev_turn) == zo_share_order) {
                match_Zo_Voice_toAvatar();
                if ((sound_on && voice_on)) {
                    soundPool.play(soundId_defended_ding, 1, 1, 0, 0, 1);
                    if (male_voice) {
                        soundPool.play(soundId_male_defended, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.defended_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(prev_turn) == user_share_order) {
                match_User_Voice_toAvatar();
                if ((sound_on && voice_on)) {
                    soundPool.play(soundId_defended_ding, 1, 1, 0, 0, 1);
                    if (male_voice) {
                        soundPool.play(soundId_male_defended, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.defended_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(prev_turn) == wa_share_order) {
                match_Wa_Voice_toAvatar();
                if ((sound_on && voice_on)) {
                    soundPool.play(soundId_defended_ding, 1, 1, 0, 0, 1);
                    if (male_voice) {
                        soundPool.play(soundId_male_defended, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.defended_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        }

    }

    private void Player_Voice_Sound() {
        if ((sound_on && voice_on)) {
            // Wraps to the last slot when the current turn is at index 0, so the voice belongs to
            // whoever played just before.
            int prev_turn = turn_to_play - 1;
            if (prev_turn < 0) {
                prev_turn = Turn_To_Play.size() - 1;
            }
            if (Turn_To_Play.get(prev_turn) == bia_share_order) {
                PlayBiaVoice();
            } else if (Turn_To_Play.get(prev_turn) == zo_share_order) {
                PlayZoVoice();
            } else if (Turn_To_Play.get(prev_turn) == user_share_order) {
                PlayUserVoice();
            } else if (Turn_To_Play.get(prev_turn) == wa_share_order) {
                PlayWaVoice();
            }

        }
    }

    // static bridges into the instance handlers
    public static void callSoundPanelClapClick(Chat chat, View view) {
        chat.Sound_Panel_Clap_Click(view);
    }

    public static void callIsPlayingWithBot(Chat chat) {
        chat.isPlayingWithBot();
    }

    public static void callSoundPanelSoundClick(Chat chat, View view) {
        chat.Sound_Panel_Sound_Click(view);
    }

    public static void callLoadAllskus(Chat chat) {
        chat.loadAllskus();
    }

    private void RandomNo() {
        // Picks one of three fixed values, each with equal chance, by shuffling the list and
        // taking its head.
        ArrayList<Integer> lista = new ArrayList<Integer>();
        lista.add(1300);
        lista.add(2300);
        lista.add(3200);
        Collections.shuffle(lista);
        GetRandNo = lista.get(0);
    }

    /**
     * Listens to the newest child only; the listener also fires once on attach with the current
     * data, so the latest stored message is handled right away. Until gameplay has started,
     * messages go to the challenge check rather than to card decoding.
     */
    private void ReceiveMessage_New() {
        reference1.orderByKey().limitToLast(1)
                .addValueEventListener(valueEventListener_ForReceiveAcknowledgementMessage1 = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot localSnapshot : snapshot.getChildren()) {
                    last_message_sent = localSnapshot.child("message").getValue(String.class);
                    if (!Connected_Gameplay_Started) {
                        Check_For_Pending_Challenges();
                    } else {
                        Get_and_DecodeCardPlayed();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void Receive_Acknowledgement_Message1() {
        latestQuery_RAM1 = reference_acknoledgement1.orderByKey().limitToLast(1); //any recent message sent will be checked
        valueEventListener_ForReceiveAcknowledgementMessage1 = latestQuery_RAM1.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot localSnapshot : snapshot.getChildren()) {
                    // The signcode names the recipient; the acknowledgement counts only when it
                    // equals the local username, and any other value is ignored.
                    String Получатель = localSnapshot.child("signcode").getValue(String.class);
                    lastSignMessage = Получатель;
                    if (Objects.equals(lastSignMessage, UserDetails.username)) { //if the recipient is the right username
                        // This removes the whole acknowledgement node, not just this child. The
                        // listener then fires again with no children, so the loop body does not
                        // run a second time.
                        reference_acknoledgement1.removeValue(); //clear the acknowledgement
                        // The queue is drained only while a sent message is waiting for its
                        // acknowledgement. Each acknowledgement releases at most one queued
                        // message, in first-in, first-out order.
                        if (aMessageJustSent) {
                            if (!Queue_Messages_ArrayList.isEmpty()) {
                                messageText = Queue_Messages_ArrayList.get(0);
                                Queue_Messages_ArrayList.remove(0);
                                aMessageJustSent = false; //reset
                                // messageText already holds the dequeued head when SendMessage_Action is
                                // called, and the flag is already cleared.
                                SendMessage_Action();
                            } else {
                                aMessageJustSent = false; //reset and no Queue to clear
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void Receive_Acknowledgement_Message2() {
        latestQuery_RAM2 = reference_acknoledgement2.orderByKey().limitToLast(1); //any recent message sent will be checked
        valueEventListener_ForReceiveAcknowledgementMessage2 = latestQuery_RAM2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot localSnapshot : snapshot.getChildren()) {
                    // Same rule as the first acknowledgement channel: act only when the signcode
                    // matches the local username.
                    String Получатель = localSnapshot.child("signcode").getValue(String.class);
                    lastSignMessage = Получатель;
                    if (Objects.equals(lastSignMessage, UserDetails.username)) { //if the recipient is the right username
                        // Clearing the node fires this listener again with an empty snapshot,
                        // which changes nothing.
                        reference_acknoledgement2.removeValue(); //clear the acknowledgement
                        if (aMessageJustSent) {
                            if (!Queue_Messages_ArrayList.isEmpty()) {
                                messageText = Queue_Messages_ArrayList.get(0);
                                Queue_Messages_ArrayList.remove(0);
                                aMessageJustSent = false; //reset
                                // Releases one queued message per acknowledgement, as on the first
                                // channel.
                                SendMessage_Action();
                            } else {
                                aMessageJustSent = false; //reset and no Queue to clear
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    //SOUND EFFECTS FLOW
    private void Refill_Sound() {
        // Plays only while sound is on and the gameplay view is visible, so refills that happen
        // off-screen stay silent.
        if (sound_on && GamePlay_View.getVisibility() == View.VISIBLE) {
            soundPool.play(soundId_refill, 1, 1, 0, 0, 1);
        }
    }


    /**
     * Stops every pending timer and delayed callback so none of them fires after the game state is
     * reset or the screen closes.
     */
    private void RemoveAllHandlersAndRunnables() {
        // The timer is cancelled only when turntimer_isRunning is true, so the flag must be set
        // whenever turntimer is started.
        if (turntimer_isRunning) {
            turntimer.cancel();  //stop timer if it's running
            turntimer_isRunning = false;
        }
        if (Internet_handler != null) {
            // A null token removes every pending callback and message on this handler.
            Internet_handler.removeCallbacksAndMessages(null);
            Internet_handler.removeCallbacksAndMessages(internet);
        }
        if (Interval_handler != null) {
            Interval_handler.removeCallbacksAndMessages(null);
            Interval_handler.removeCallbacksAndMessages(Interval);
        }
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
            handler1.removeCallbacksAndMessages(runnable1);
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
            handler2.removeCallbacksAndMessages(runnable2);
        }
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
            handler3.removeCallbacksAndMessages(runnable3);
        }
        if (handler4 != null) {
            handler4.removeCallbacksAndMessages(null);
            handler4.removeCallbacksAndMessages(runnable4);
        }
        if (handler5 != null) {
            handler5.removeCallbacksAndMessages(null);
            handler5.removeCallbacksAndMessages(runnable5);
        }
        if (handler6 != null) {
            handler6.removeCallbacksAndMessages(null);
            handler6.removeCallbacksAndMessages(runnable6);
        }
        if (handler7 != null) {
            handler7.removeCallbacksAndMessages(null);
            handler7.removeCallbacksAndMessages(runnable7);
        }
        if (handler8 != null) {
            handler8.removeCallbacksAndMessages(null);
            handler8.removeCallbacksAndMessages(runnable8);
        }
        if (handler9 != null) {
            handler9.removeCallbacksAndMessages(null);
            handler9.removeCallbacksAndMessages(runnable9);
        }
        if (handler10 != null) {
            handler10.removeCallbacksAndMessages(null);
            handler10.removeCallbacksAndMessages(runnable10);
        }
        if (handler11 != null) {
            handler11.removeCallbacksAndMessages(null);
            handler11.removeCallbacksAndMessages(runnable11);
        }
        if (handler12 != null) {
            handler12.removeCallbacksAndMessages(null);
            handler12.removeCallbacksAndMessages(runnable12);
        }
        if (handler13 != null) {
            handler13.removeCallbacksAndMessages(null);
            handler13.removeCallbacksAndMessages(runnable13);
        }
        if (handler14 != null) {
            handler14.removeCallbacksAndMessages(null);
            handler14.removeCallbacksAndMessages(runnable14);
        }
        if (handler15 != null) {
            handler15.removeCallbacksAndMessages(null);
            handler15.removeCallbacksAndMessages(runnable15);
        }
        if (handler16 != null) {
            handler16.removeCallbacksAndMessages(null);
            handler16.removeCallbacksAndMessages(runnable16);
        }
        if (handler17 != null) {
            handler17.removeCallbacksAndMessages(null);
            handler17.removeCallbacksAndMessages(runnable17);
        }
        if (handler18 != null) {
            handler18.removeCallbacksAndMessages(null);
            handler18.removeCallbacksAndMessages(runnable18);
        }
        if (handler19 != null) {
            handler19.removeCallbacksAndMessages(null);
            handler19.removeCallbacksAndMessages(runnable19);
        }
        if (handler20 != null) {
            handler20.removeCallbacksAndMessages(null);
            handler20.removeCallbacksAndMessages(runnable20);
        }
        if (handler21 != null) {
            handler21.removeCallbacksAndMessages(null);
            handler21.removeCallbacksAndMessages(runnable21);
        }
        if (handler22 != null) {
            handler22.removeCallbacksAndMessages(null);
            handler22.removeCallbacksAndMessages(runnable22);
        }
        if (handler23 != null) {
            handler23.removeCallbacksAndMessages(null);
            handler23.removeCallbacksAndMessages(runnable23);
        }
        if (handler24 != null) {
            handler24.removeCallbacksAndMessages(null);
            handler24.removeCallbacksAndMessages(runnable24);
        }
        if (handler25 != null) {
            handler25.removeCallbacksAndMessages(null);
            handler25.removeCallbacksAndMessages(runnable25);
        }
        if (handler26 != null) {
            handler26.removeCallbacksAndMessages(null);
            handler26.removeCallbacksAndMessages(runnable26);
        }
        if (handler27 != null) {
            handler27.removeCallbacksAndMessages(null);
            handler27.removeCallbacksAndMessages(runnable27);
        }
        if (handler28 != null) {
            handler28.removeCallbacksAndMessages(null);
            handler28.removeCallbacksAndMessages(runnable28);
        }
        if (handler29 != null) {
            handler29.removeCallbacksAndMessages(null);
            handler29.removeCallbacksAndMessages(runnable29);
        }
        if (handler30 != null) {
            handler30.removeCallbacksAndMessages(null);
            handler30.removeCallbacksAndMessages(runnable30);
        }
        if (handler31 != null) {
            handler31.removeCallbacksAndMessages(null);
            handler31.removeCallbacksAndMessages(runnable31);
        }
        if (handler32 != null) {
            handler32.removeCallbacksAndMessages(null);
            handler32.removeCallbacksAndMessages(runnable32);
        }
        if (handler33 != null) {
            handler33.removeCallbacksAndMessages(null);
            handler33.removeCallbacksAndMessages(runnable33);
        }
        if (handler34 != null) {
            handler34.removeCallbacksAndMessages(null);
            handler34.removeCallbacksAndMessages(runnable34);
        }
    }

    private void Remove_Prev_Lossers() {
        // Every entry except the last is applied. Codes 1 to 4 mark a player as out, and any other
        // value is skipped.
        for (int i = 0; i < Round_Losser_Tournament_Track.size() - 1; i++) {
            if (Round_Losser_Tournament_Track.get(i) == 1) {
                Bia_is_NotPlaying();
                Show_Bia_Out();
            }
            if (Round_Losser_Tournament_Track.get(i) == 2) {
                Zo_is_NotPlaying();
                Show_Zo_Out();
            }
            if (Round_Losser_Tournament_Track.get(i) == 3) {
                User_is_NotPlaying();
                Show_User_Out();
            }
            if (Round_Losser_Tournament_Track.get(i) == 4) {
                Wa_is_NotPlaying();
                Show_Wa_Out();
            }
        }
    }


    private void Remove_Text_instruction() {
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
        // The instruction is blanked first. Get_requestCard may then set a_card_requested, and in
        // that case the requested card is shown instead.
        Get_requestCard();
        if (a_card_requested) {
            card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_text) + card_requested);
            // One-shot: the flag is cleared once the request text is shown, so a later call leaves
            // the instruction blank unless it is set again.
            a_card_requested = false;
        }
    }

    private void Request_Circle() {
        // Number and need types are set to -1 before the shape code is stored. Shape codes run
        // 100, 200, 300, 400 and 500 across the five Request_ methods.
        played_card_need_type = -1;
        played_card_no_type = -1;
        played_card_shape_type = 100;//for circle shape
        Close_Request_Panel();
        // StopBot is reset after the panel closes and is raised again only if Checked_Up, so its
        // final value follows Checked_Up.
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_circle_text));
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Cross() {
        played_card_need_type = -1;
        played_card_no_type = -1;
        played_card_shape_type = 200;//for cross shape
        Close_Request_Panel();
        // Same order as the circle request: reset StopBot, then raise it only when Checked_Up.
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_cross_text));
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Square() {
        played_card_need_type = -1;
        played_card_no_type = -1;
        played_card_shape_type = 300;//for square shape
        Close_Request_Panel();
        // Same order as the circle request: reset StopBot, then raise it only when Checked_Up.
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_square_text));
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Star() {
        played_card_need_type = -1;
        played_card_no_type = -1;
        played_card_shape_type = 400;//for star shape
        Close_Request_Panel();
        // Same order as the circle request: reset StopBot, then raise it only when Checked_Up.
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_star_text));
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Triangle() {
        played_card_need_type = -1;
        played_card_no_type = -1;
        // StopBot is cleared here after the panel closes.
        played_card_shape_type = 500;//for triangle shape
        Close_Request_Panel();
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_triangle_text));
    }
    /**
     * Returns the message exchange to its starting state. Nothing is awaiting an acknowledgement,
     * the queue is empty, both acknowledgement nodes are cleared and the board is marked not
     * ready.
     */
    private void Reset_Acknowledgement_Details() {
        aMessageJustSent = false;
        Queue_Messages_ArrayList.clear();
        // This side is marked as the challenger on every reset.
        IsChallenger = true;
        reference_acknoledgement1.removeValue();
        reference_acknoledgement2.removeValue();
        isBoardReady = false;
    }

    private void RetriveMediaToken() {
        SharedPreferences sharedpreferences = getSharedPreferences("myPrefs_mediatoken", Context.MODE_PRIVATE);
        // Falls back to an empty string when no token has been stored.
        MEDIATOKEN = sharedpreferences.getString("mediatoken", "");
    }

    public static void callAvatarsPanelBiaFemaleClick(Chat chat, Dialog dialog, View view) {
        chat.Avatars_Panel_BiaFemale_Click(dialog, view);
    }

    public static void callRetriveUniqueBotAchievement(Chat chat) {
        chat.retriveUniqueBotAchievement();
    }

    // sets the super stop flag when a check card type 1-5 was played after checking up
    private void SSB() {
        // Only check card types 1 to 5 inclusive count, and only after Checked_Up. SUPER_STOP_BOT
        // is set here but never cleared.
        if ((PLAYED_CHECK_CARD_TYPE == 1 || PLAYED_CHECK_CARD_TYPE == 2 || PLAYED_CHECK_CARD_TYPE == 3 || PLAYED_CHECK_CARD_TYPE == 4 || PLAYED_CHECK_CARD_TYPE == 5) && Checked_Up) {
            SUPER_STOP_BOT = true;
        }
    }

    ArrayList<String> Queue_Messages_ArrayList = new ArrayList<>();

    //Numbering Bottom Cards that is all cards selected that is playable
    //Track Card Card Flowing in the Market Deck
    //Assigning cards numerically to their various designs in an arraylist
    //Creatign turn to play
    //var for game algorithm
    ArrayList<Integer> Turn_To_Play =new ArrayList<>(),Cards_Images =new ArrayList<>();

    /**
     * With a bot, the message goes to SendMessage and nothing is pushed. Otherwise only one
     * message is pushed at a time: after a push, aMessageJustSent stays true, and later texts are
     * queued instead of sent. Empty text is ignored, and messageText must not be null.
     */
    private void SendMessage_Action() {
        if (!playing_with_bot){
            if (!aMessageJustSent) {
                if (!messageText.equals("")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("message", messageText);
                    map.put("user", UserDetails.username);
                    // The same map is pushed under both references, so each side's copy of the
                    // conversation gets one entry with its own push key.
                    reference1.push().setValue(map);
                    reference2.push().setValue(map);
                    aMessageJustSent = true;
                }
            }else {
                if (!messageText.equals("")) {
                    Queue_Messages_ArrayList.add(messageText);
                }
            }
        }else {
            SendMessage();
        }
    }
    /**
     * Sends only when last_message_sent is non-empty; it must not be null. The "signcode" value is
     * UserDetails.chatWith, not the copied code.
     */
    private void Send_Acknowledgement_Message() {
        ReceivedSignatureCode=last_message_sent;
        if (!ReceivedSignatureCode.equals("")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("signcode", UserDetails.chatWith);
            map.put("user", UserDetails.username);
            reference_acknoledgement1.push().setValue(map);
            reference_acknoledgement2.push().setValue(map);
        }
    }
    //User Player (DOWN)
    //Gamer Player 1 (LEFT)
    //Gamer Player 2 (UP)
    //Gamer Player 3 (RIGHT)
    ImageView First_Opponent_Avatar,
            Second_Opponent_Avatar,Third_Opponent_Avatar,User_Avatar,
            FirstPosition, SecondPosition,ThirdPosition,FourthPosition;
    //Round Loser
    ArrayList<Integer> Round_Losser_Tournament_Track = new ArrayList<>();


    //var for bot
    int botNo_loss, botNo_win, No_win, receiveMsgHTime;
    /**
     * Deals a new round. Slots and counters are hidden and the deck and images rebuilt before
     * players are chosen. No_of_Players runs after the isPlaying calls so the count reflects them.
     */
    private void Share_cards() {
        StopBot=false;
        Market_Deck.setEnabled(true);

        Hide_User_Slot_Cards();
        Hide_First_Opponent_Main_Slot_Cards();
        Hide_First_Opponent_Slot_Cards();
        Hide_Second_Opponent_Slot_Cards();
        Hide_Third_Opponent_Slot_Cards();

        user_countView.setVisibility(View.GONE);
        market_countView.setVisibility(View.GONE);

        Create_Market_Deck_Cards_No();
        Cards_Images();
        // Quick play seats only Bia and the user, and never calls Make_Sharer_Turn.
        if (Quick_play) {
            zeros_all_players();
            zeros_all_players_avatar();
            Bia_isPlaying();
            User_isPlaying();
            No_of_Players();
            shareOrderFinder();
        }else {
            zeros_all_players();
            zeros_all_players_avatar();
            if(checked_next_round_players){
                // Previous losers are removed only when both round_winner and round_losser are
                // non-zero. Restarting a tournament sets both to 0, so the first round after that
                // keeps all four players. The flag is cleared only on this path.
                if (round_winner!=0 && round_losser!=0) {
                    Bia_isPlaying();
                    Zo_isPlaying();
                    User_isPlaying();
                    Wa_isPlaying();
                    Remove_Prev_Lossers();
                    LastLosser();
                    LastWinner();
                    No_of_Players();
                    checked_next_round_players =false;
                }else {
                    Bia_isPlaying();
                    Zo_isPlaying();
                    User_isPlaying();
                    Wa_isPlaying();
                    No_of_Players();
                }
            }else {
                Bia_isPlaying();
                Zo_isPlaying();
                User_isPlaying();
                Wa_isPlaying();
                No_of_Players();
            }
            shareOrderFinder();
            Make_Sharer_Turn();
        }

        turn_instruction.setVisibility(View.GONE);
        Rounds_Played.setVisibility(View.GONE);
        Rounds_Won.setVisibility(View.GONE);
        Shuffle.setVisibility(View.GONE);
        Card_Instruction_Layout.setVisibility(View.GONE);
        Market_Deck.setVisibility(View.GONE);
        Played_Card_Deck.setVisibility(View.GONE);
        // Settings, Exit and Volume stay disabled while cards are dealt. The handler and runnable
        // are kept in fields so the pending deal can be referenced later.
        Settings.setEnabled(false);
        Exit.setEnabled(false);
        Volume.setEnabled(false);
        Share_Card_Deck.setVisibility(View.VISIBLE);
        Share_Card_Deck_Duplicate.setVisibility(View.VISIBLE);
        handler34 =new Handler();
        handler34.postDelayed(runnable34 = new Runnable() {
            @Override
            public void run() {
                Share_Dealer_Decision();
            }
        },850);
    }

    // static forwarders to the click and panel handlers
    public static void callMainMenuActionsSettingsClick(Chat chat, View view) {
        chat.Main_Menu_Actions_Settings_Click(view);
    }

    public static void callSaveUniqueBotAchievement(Chat chat) {
        chat.saveUniqueBotAchievement();
    }

    public static void callRateViewFiveStarsClick(Chat chat, ImageView view, ImageView view1, ImageView view2, ImageView view3, ImageView view4,
            EditText text, Button button, Dialog dialog, View view5) {
        chat.RateView_FiveStars_Click(view, view1, view2, view3, view4, text, button, dialog, view5);
    }

    /**
     * Level is read, checked and saved before the write. The result is stored as "win.loss.level";
     * for example, 5 wins, 2 losses and level 3 give "5.2.3" at users/<username>/achievement.
     */
    private void Update_AcheivementData() {
        RetriveSavedLevel();
        CheckForLevel();
        SavedLevel();
        FirebaseDatabase.getInstance().getReference().child("users").child(UserDetails.username).child("achievement").setValue(myWin+"."+myLoss+"."+myLevel);
    }

    public static void callSettingsInGamePanelRateUsClick(Chat chat, Dialog dialog, View view) {
        chat.Settings_inGame_Panel_RateUs_Click(dialog, view);
    }

    public static void callOtherViewClickControlsSettingsClick(Chat chat, View view) {
        chat.Other_View_Click_controls_Settings_Click(view);
    }

    /**
     * Builds the end-of-round dialog. StopBot and Checked_Up are set first, and the dialog cannot
     * be dismissed by touch or back. It shows after 300 ms, and an open request panel is closed at
     * that point.
     */
    private void Winner_Panel() {
        StopBot=Checked_Up=true;
         winner = new Dialog(this);
        winner.setContentView(R.layout.check_up);
        winner.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        winner.setCanceledOnTouchOutside(false);
        winner.setCancelable(false);
        ImageView winner_avatar= winner.findViewById(R.id.winner_avatar1);
        Button count_cards= winner.findViewById(R.id.count_cards);
        TextView winner_text =winner.findViewById(R.id.winner_text);
        Button goto_menu= winner.findViewById(R.id.goto_menu);

        handler12 =new Handler();  //==>callback
        handler12.postDelayed(runnable12= new Runnable() {
            @Override
            public void run() {
                winner.show();callMakeSureStopBotForWinnerPanel(Chat.this);
                if(Request_Panel.getVisibility()==View.VISIBLE){
                    Close_Request_Panel();
                }
            }
        },300);
        // Recount before reading no_of_players. Two or fewer players means the match is over; more
        // means the remaining cards are counted.
        No_of_Players();
        if (no_of_players <= 2) {
            count_cards.setText(getText(R.string.play_game_text));
            count_cards.setVisibility(View.INVISIBLE);
            handler13 =new Handler();  //==>callback
            handler13.postDelayed(runnable13= new Runnable() {
                @Override
                public void run() {
                    count_cards.setVisibility(View.VISIBLE);
                }
            },8000);
            if (!Remove_Ads) {
                if (Queue_Messages_ArrayList.isEmpty()){
                    count_cards.setVisibility(View.VISIBLE);
                    Show_Admob_Ads();
                }else {
                    // If messages are still queued, the ad and button wait receiveMsgHTime + 2000
                    // ms; for example, a receiveMsgHTime of 1500 gives 3500 ms.
                    handler35 =new Handler();  //==>callback
                    handler35.postDelayed(runnable35= new Runnable() {
                        @Override
                        public void run() {
                            count_cards.setVisibility(View.VISIBLE);
                            Show_Admob_Ads();
                        }
                    },receiveMsgHTime+2000);
                }
                }
        }else {
            count_cards.setText(getText(R.string.count_card_text));
        }
    // This runs after the branches above, so goto_menu starts hidden here. In the two-player
    // case count_cards does too, and becomes visible only when a posted callback runs.
    if (no_of_players <= 2) count_cards.setVisibility(View.GONE);
    goto_menu.setVisibility(View.GONE);
        count_cards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With two or fewer players, the button restarts or leaves the game; with more, it
                // starts card counting from turn index 0.
                if (no_of_players<= 2 ) {
                    if (Quick_play){
                        // A finished online challenge ends the activity and opens Users instead of
                        // replaying. number_of_round_played is still incremented on this path.
                        if (Connected_Gameplay_Started){
                            Connected_Gameplay_Started=accepted_challenge=false;
                            Reset_Challenge_VAR();
                            finish();
                            startActivity(new Intent(Chat.this,Users.class));
                            count_cards.setVisibility(View.GONE);
                            goto_menu.setVisibility(View.VISIBLE);
                        }else {
                            Round_Losser_Tournament_Track.clear();
                            Hide_Bia_Out();
                            Hide_Zo_Out();
                            Hide_User_Out();
                            Hide_Wa_Out();
                            callBackExitRefresh(Chat.this);
                            winner.dismiss();
                            Quick_play=true;
                            Set_QuickGame_Board();
                            MainMenu_View.setVisibility(View.GONE);
                            GamePlay_View.setVisibility(View.VISIBLE);
                            play_game_marker=false;
                            main_settings_marker=false;
                            game_play_marker=true;
                            checkup = false;
                            Share_cards();
                        }
                    }else {
                        // A tournament replay re-seats all four players and zeroes round_winner
                        // and round_losser, so the next deal removes no previous losers.
                        Round_Losser_Tournament_Track.clear();
                        Hide_Bia_Out();Hide_Zo_Out();Hide_User_Out();Hide_Wa_Out();
                        callBackExitRefresh(Chat.this);
                        Bia_isPlaying();
                        Zo_isPlaying();
                        User_isPlaying();
                        Wa_isPlaying();
                        winner.dismiss();
                        Quick_play=false;
                        Set_TournamentGame_Board();
                        MainMenu_View.setVisibility(View.GONE);
                        GamePlay_View.setVisibility(View.VISIBLE);
                        play_game_marker=false;
                        main_settings_marker=false;
                        game_play_marker=true;
                        checkup=false;
                        Share_cards();
                        round_winner =round_losser=0;
                    }
                    number_of_round_played+=1;
                }else {
                    count_card=true;
                    turn_to_play=0;
                    winner.dismiss();
                    Count_Cards();
                }
            }
        });

        goto_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Reset_Challenge_VAR();
                    finish();
                      startActivity(new Intent(Chat.this,Users.class));
            }
        });

        // turn_to_play must be a valid index into Turn_To_Play. The seat is the stored value minus
        // 1, and 0 wraps to 3. For example, 1 gives seat 0 (first opponent), 3 gives 2 (user), and
        // 0 gives 3 (third opponent).
        int share_card_turn = Turn_To_Play.get(turn_to_play);
        int card_receiver_order = share_card_turn - 1;
        if (card_receiver_order<0){
            card_receiver_order=3;
        }
        if (card_receiver_order==0){ // show the winner message
            winner_text.setText(String.format("%s%s%s", Opponent1_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            winner_avatar.setImageDrawable(First_Opponent_Avatar.getDrawable());
            // Win and loss stats change only when the match ends. An opponent's win counts as the
            // user's loss only while the user's avatar is still shown.
            if (no_of_players<= 2) {
                if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                    Laugh_Sound();
                    myLoss++; Update_AcheivementData(); retriveBotAchievement(); saveBotAchievement();
                    retriveUniqueBotAchievement(); botNo_win++;saveUniqueBotAchievement();
                }
            }
        }else
            if (card_receiver_order==1){// show the winner message
                winner_text.setText(String.format("%s%s%s", Opponent2_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
                winner_avatar.setImageDrawable(Second_Opponent_Avatar.getDrawable());
                if (no_of_players<= 2) {
                    if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                        Laugh_Sound();myLoss++;
                        Update_AcheivementData(); retriveBotAchievement(); saveBotAchievement();
                        retriveUniqueBotAchievement(); botNo_win++;saveUniqueBotAchievement();
                    }
                }
            }else
                if (card_receiver_order==2){// show the winner message
                winner_text.setText(String.format("%s%s%s", User_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
                winner_avatar.setImageDrawable(User_Avatar.getDrawable());
                // A user win adds to rounds won, myWin and No_win, and lowers botNo_loss by one.
                if (no_of_players<= 2) {
                    Clap_Sound();
                    number_of_round_won+=1;myWin++;Update_AcheivementData();
                    retriveBotAchievement(); No_win++;saveBotAchievement();
                    retriveUniqueBotAchievement();botNo_loss--;saveUniqueBotAchievement();
                 }
            }else
                if (card_receiver_order==3){// show the winner message
                 winner_text.setText(String.format("%s%s%s", Opponent3_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
                 winner_avatar.setImageDrawable(Third_Opponent_Avatar.getDrawable());
                if (no_of_players<= 2) {
                    if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                        Laugh_Sound();myLoss++;
                        Update_AcheivementData();retriveBotAchievement(); saveBotAchievement();
                        retriveUniqueBotAchievement(); botNo_win++;saveUniqueBotAchievement();
                     }
                }
            }
    }

    /**
     * No Chat argument is taken here, because the exit-panel handlers it calls are static.
     */
    public static void callExitPanelNoClick(Dialog dialog, View view) {
        Exit_Panel_No_Click(dialog, view);
    }

    public static void callExitPanelCloseClick(Dialog dialog, View view) {
        Exit_Panel_Close_Click(dialog, view);
    }

    public static void callSettingsInGamePanelExitGameClick(Chat chat, Dialog dialog, View view) {
        chat.Settings_inGame_Panel_ExitGame_Click(dialog, view);
    }

    public static void callProfilePanelMaleVoiceClick(Chat chat, ImageView view, ImageView view1, View view2) {
        chat.Profile_Panel_MaleVoice_Click(view, view1, view2);
    }

    public static void callOtherViewClickControlsVolumeClick(Chat chat, View view) {
        chat.Other_View_Click_controls_Volume_Click(view);
    }

    /**
     * Only 1 sets the winner text and makes the first opponent both round winner and next sharer.
     * Values 2 to 4 only fill a position image, and any other value changes nothing.
     */
    private void bia_winner_check() {
        if (bia_winner_num ==1){
            FirstPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
            Winner_Text.setText(String.format("%s%s%s", Opponent1_Player_Name.getText(), " ",
                    getApplicationContext().getResources().getString(R.string.win_text)));
            share_order=round_winner=1;
        }else if (bia_winner_num ==2){
            SecondPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        }else if (bia_winner_num ==3){
            ThirdPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        }else if (bia_winner_num ==4){
            FourthPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        }
    }

    public static void callMainMenuActionsPlayGameClick(Chat chat, View view) {
        chat.Main_Menu_Actions_PlayGame_Click(view);
    }

     /**
      * One-time read of activity/<chatWith>, using its "activity" and "opponent" children. Nothing
      * happens unless chatWith is non-empty. Every such read increments connectionCount, so the
      * first two reads (counts 0 and 1) never raise an error.
      */
     private void  checkChallengeConnection() {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        Query chConnection = ref.child("activity").child(UserDetails.chatWith);
        chConnection.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String act_ref = snapshot.child("activity").getValue(String.class);
                String opponent_ref = snapshot.child("opponent").getValue(String.class);
                if (UserDetails.chatWith!=null && !UserDetails.chatWith.equals("")){
                     callIsPlayingWithBot(Chat.this);
                            if (act_ref != null) {
                                if (act_ref.equals("Chat")) {
                                    if(opponent_ref!=null){
                                        // E100 is raised when the opponent is someone else, E300
                                        // when no opponent is recorded, and E200 when the activity
                                        // is not "Chat". A missing activity raises nothing, and no
                                        // error is raised while playing with a bot.
                                        if (!opponent_ref.equals(UserDetails.username)&& !playingwithBot) {
                                            if (connectionCount >= 2) {
                                                errorCode="Connection Lost Please Go Back To PlayerList (E100)";
                                                // The dialog is skipped if one was already shown, a
                                                // connection-loss view is showing, or play timed
                                                // out.
                                                if (!shownDialog && !connLoss_isShowning && !playTimeOut){
                                                    alertDialog();
                                                }
                                                shownDialog=true;
                                            }
                                        }
                                    }else {
                                        if (!playingwithBot) {
                                            if (connectionCount >= 2) {
                                                errorCode="Connection not found Please Go Back To PlayerList (E300)";
                                                if (!shownDialog && !connLoss_isShowning && !playTimeOut) {
                                                    alertDialog();
                                                }
                                            }
                                        }
                                    }
                                }else {
                                    if (!playingwithBot) {
                                        if (connectionCount >= 2) {
                                            errorCode="Connection Lost Please Go Back To PlayerList (E200)";
                                            if (!shownDialog && !connLoss_isShowning && !playTimeOut){
                                                alertDialog();}
                                            shownDialog=true;
                                        }
                                    }
                                }
                            }
                     connectionCount++;
                    ref.removeEventListener(this);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }

    public static void callAvatarsPanelZoFemaleClick(Chat chat, Dialog dialog, View view) {
        chat.Avatars_Panel_ZoFemale_Click(dialog, view);
    }

    /**
     * Picks an avatar from the first letter, ignoring case. Letters a to z get their own drawable,
     * and any other character gets zx_default_pp. An empty name makes charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    private Drawable default_imageLoader(String user) {
        int letter ;
         switch (Character.toLowerCase(user.charAt(0))){
        case 'a':
            letter =R.drawable.a_default_pp;break;
        case 'b':
            letter =R.drawable.b_default_pp;break;
        case'c':
            letter =R.drawable.c_default_pp;break;
        case 'd':
            letter =R.drawable.d_default_pp;break;
        case 'e':
            letter =R.drawable.e_default_pp;break;
        case 'f':
            letter =R.drawable.f_default_pp;break;
        case 'g':
            letter =R.drawable.g_default_pp;break;
        case 'h':
            letter =R.drawable.h_default_pp;break;
        case 'i':
            letter =R.drawable.i_default_pp;break;
        case 'j':
            letter =R.drawable.j_default_pp;break;
        case 'k':
            letter =R.drawable.k_default_pp;break;
        case 'l':
            letter =R.drawable.l_default_pp;break;
        case 'm':
            letter =R.drawable.m_default_pp;break;
        case 'n':
            letter =R.drawable.n_default_pp;break;
        case 'o':
            letter =R.drawable.o_default_pp;break;
        case 'p':
            letter =R.drawable.p_default_pp;break;
        case 'q':
            letter =R.drawable.q_default_pp;break;
        case 'r':
            letter =R.drawable.r_default_pp;break;
        case 's':
            letter =R.drawable.s_default_pp;break;
        case 't':
            letter =R.drawable.t_default_pp;break;
        case 'u':
            letter =R.drawable.u_default_pp;break;
        case 'v':
            letter =R.drawable.v_default_pp;break;
        case 'w':
            letter =R.drawable.w_default_pp;break;
        case 'x':
            letter =R.drawable.x_default_pp;break;
        case 'y':
            letter =R.drawable.y_default_pp;break;
        case 'z':
            letter =R.drawable.z_default_pp;break;
        default:
            letter =R.drawable.zx_default_pp;
    }
        return getResources().getDrawable(letter);
    }

        // CHAT MAIN --------


    // GAME ALL INITIALIZATIONS -----------------------

    // 1/6 PLAYERS LISTS
        //Traking Players
        ArrayList<Integer> User_Cards_ArrayList;

    // Static bridges to the listener bodies below.
        public static void callSoundPanelCloseClick(Dialog dialog, View v2) {
                Chat.Sound_Panel_Close_Click(dialog, v2);
        }

        public static void callProfilePanelCloseClick(Dialog dialog, View v2) {
                Chat.Profile_Panel_Close_Click(dialog, v2);
        }

        public static void callMainMenuActionsHowToPlayClick(Chat activity, View v1) {
                activity.Main_Menu_Actions_HowToPlay_Click(v1);
        }

        public static void callOnCreateQuickPlayClick(Chat activity, View v) {
                activity.onCreate_QuickPlay_Click(v);
        }

        private void handlePurchase(Purchase purchase) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && purchase.getProducts().get(0).equals(sku)) {
                        setBoolInPref(Chat.this, "myprefs", sku, true);
                        Toast.makeText(Chat.this, "Purchase done, Ads is now Disabled", Toast.LENGTH_SHORT).show();

                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
                                @Override
                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                        Toast.makeText(Chat.this, "Purchase acknowledge", Toast.LENGTH_SHORT).show();
                                        editor_ads_purchase.putBoolean("removeads", true);
                                        editor_ads_purchase.commit();
                                        SharedPreferences prefs = getApplicationContext().getSharedPreferences("myprefs", MODE_PRIVATE);
                                        if (!prefs.getBoolean("removeads", false)) {
                                                Remove_Ads = false;
                                        } else {
                                                Remove_Ads = true;
                                        }
                                        if (Remove_Ads) {
                                                RemoveAds.setVisibility(View.GONE);
                                        }
                                }
                        };
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
                }
        }

        public static void callProfilePanelWaAvatarClick(Chat activity, View v) {
                activity.Profile_Panel_WaAvatar_Click(v);
        }

        private boolean isDataAvailable() {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                return isConnected;
        }

        // Bot opponents are recognised by their user names.
        private void isPlayingWithBot() {

                switch (UserDetails.chatWith) {
                        case "Hiroshi123":
                        case "Ayodele543":
                        case "Ime098":
                        case "Gbenga345":
                        case "Gbenga541":
                        case "Ifeanyi464":
                        case "Ifeanyi567":
                        case "AmaNkosi454":
                        case "Esosa234":
                        case "Aghogho543":
                        case "Kazuhiro098":
                        case "Cebo123":
                        case "Olamide890":
                        case "Ayanda908":
                        case "Omolara051":
                        case "Hannah567":
                        case "Obi876":
                        case "Odo345":
                        case "Odo876":
                        case "Oku567":
                        case "Oku765":
                        case "Souleymane567":
                        case "Kayode453":
                        case "Yinka123":
                        case "Amaka088":
                        case "Ibrahima567":
                        case "Oluwaseun315":
                        case "Oluwaseyi621":
                        case "Ikponmwosa345":
                        case "Uju234":
                        case "Uju567":
                        case "Cheikh876":
                        case "Nnamdi123":
                        case "Nnamdi567":
                        case "Aboniati876":
                        case "Yaa123":
                        case "Yaw234":
                        case "Mamadou234":
                        case "Aminu876":
                        case "Wale323":
                        case "Charlotte876":
                        case "Onyinye098":
                        case "Onyinye876":
                        case "Chibueze856":
                        case "Chibueze908":
                        case "Ovbiagele876":
                        case "Buhle543":
                        case "Olushola744":
                        case "Gontse098":
                        case "Kwaku543":
                        case "Kwame908":
                        case "Kwasi454":
                        case "Uzoamaka765":
                        case "Ngozi098":
                        case "Ngozi876":
                        case "Zuwaira098":
                        case "Aguebor123":
                        case "Temitope567":
                        case "Adama543":
                        case "Ugonna345":
                        case "Kweku765":
                        case "Kwesi543":
                        case "Dare543":
                        case "Korede611":
                        case "Etomi543":
                        case "Busisiwe321":
                        case "Busisiwe345":
                        case "Busisiwe876":
                        case "Olayinka723":
                        case "Kabelo876":
                        case "Chizoba345":
                        case "Dele123":
                        case "Seydou345":
                        case "Samuel876":
                        case "Gbemisola567":
                        case "Efeze098":
                        case "Yemisi382":
                        case "Yemisi543":
                        case "Yemisi876":
                        case "Oyibo098":
                        case "Oyibo876":
                        case "Wumi876":
                        case "Chukwudi688":
                        case "Chukwudi876":
                        case "Nana098":
                        case "Akosua876":
                        case "Bontle234":
                        case "Igwe543":
                        case "Kwabena321":
                        case "Kwabena987":
                        case "Bolaade456":
                        case "Kolawole876":
                        case "Kagiso543":
                        case "Kosisochukwu765":
                        case "George345":
                        case "Damilare742":
                        case "Atsushi876":
                        case "Adeola567":
                        case "Bongani543":
                        case "Abiola778":
                        case "Bongeka876":
                        case "Tolulope876":
                        case "Nd\u00e8ye345":
                        case "Uzochukwu098":
                        case "Abisola553":
                        case "Udoka098":
                        case "Mustapha234":
                        case "Djibril765":
                        case "Olajide091":
                        case "Hafsat876":
                        case "Damilola143":
                        case "Damilola876":
                        case "Okoro098":
                        case "Okoro123":
                        case "Opeyemi232":
                        case "Zainab765":
                        case "Oyinlola567":
                        case "Oyinlola765":
                        case "Odinmwene876":
                        case "Jack876":
                        case "Ibukun521":
                        case "Bongumusa876":
                        case "Ugwumba876":
                        case "Fikile098":
                        case "Gcina345":
                        case "Aiyebele876":
                        case "Eghosa345":
                        case "Olusegun234":
                        case "Abiodun988":
                        case "Adaobi454":
                        case "Ugbodu098":
                        case "Bamidele876":
                        case "Esan876":
                        case "Gcobani234":
                        case "Gcobani876":
                        case "Chidinma234":
                        case "Chidinma837":
                        case "Adedamola345":
                        case "Okon567":
                        case "Okon765":
                        case "Yawo567":
                        case "Idris561":
                        case "Yusuf454":
                        case "Olivia234":
                        case "Kwamina234":
                        case "Babatunde421":
                        case "Babatunde876":
                        case "Halima543":
                        case "Nyankopon678":
                        case "Rokhaya543":
                        case "Adam876":
                        case "Tolu123":
                        case "Efemena765":
                        case "Afua543":
                        case "Gcinile567":
                        case "Oyin234":
                        case "Oyin345":
                        case "Femi098":
                        case "Emmanuel532":
                        case "Akua876":
                        case "Chinaza892":
                        case "Odunayo122":
                        case "Kadiri567":
                        case "Bidemi765":
                        case "Kemi321":
                        case "Kemi543":
                        case "Daniel765":
                        case "Papa876":
                        case "Akira543":
                        case "Ndubuisi345":
                        case "Ndubuisi543":
                        case "Bimpe876":
                        case "Mamour543":
                        case "Emily098":
                        case "Fatou345":
                        case "Uche765":
                        case "Ikechi876":
                        case "Kenechi123":
                        case "Kenechi345":
                        case "Kofi876":
                        case "Kojo876":
                        case "Boluwatife342":
                        case "Abanobong908":
                        case "Chukwuemeka567":
                        case "Mariama098":
                        case "Chinenye902":
                        case "Iyabo345":
                        case "Abasi454":
                        case "Osazee543":
                        case "Ifeoma764":
                        case "Ifeoma987":
                        case "Temidayo101":
                        case "Folorunsho822":
                        case "Umar909":
                        case "Abdou876":
                        case "Nyame345":
                        case "Ikenna123":
                        case "Ikenna765":
                        case "Elhadji098":
                        case "Oluwabunmi822":
                        case "Agbai876":
                        case "Osunde123":
                        case "Folakemi576":
                        case "Uzochi567":
                        case "Chinonye098":
                        case "Ighodaro098":
                        case "Dumisani876":
                        case "Somto543":
                        case "Khadim876":
                        case "Abimbola009":
                        case "Ayomide123":
                        case "Ayomide711":
                        case "Masaya345":
                        case "Boniswa543":
                        case "Chiedu342":
                        case "Gomolemo765":
                        case "Khanyisa876":
                        case "Aliou123":
                        case "Dumisile765":
                        case "Eleojo876":
                        case "Itumeleng345":
                        case "Itumeleng567":
                        case "Ibrahim543":
                        case "Kelechi876":
                        case "Odili543":
                        case "Odili765":
                        case "Ayoola743":
                        case "Onaji234":
                        case "Onaji345":
                        case "Ama345":
                        case "Amy543":
                        case "Ayo543":
                        case "Ben123":
                        case "Uzoma345":
                        case "Oluwatoyin322":
                        case "Saliou098":
                        case "Bonga567":
                        case "Bonke987":
                        case "Kgosi123":
                        case "Ese567":
                        case "Ese765":
                                playing_with_bot = true;
                                SelectedBotName = UserDetails.chatWith;
                                break;
                        default:
                                playingwithBot = false;
                                playing_with_bot = false;
                }
        }

        public static ArrayList getGamePlaySongs(Chat activity) {
                return activity.GamePlay_Songs;
        }

        public static void callProfilePanelBiaAvatarClick(Chat activity, View v) {
                activity.Profile_Panel_BiaAvatar_Click(v);
        }

        public static BillingClient getBillingClient(Chat activity) {
                return activity.billingClient;
        }

        public static void callRateViewFourStarsClick(
                Chat activity,
                ImageView star1,
                ImageView star2,
                ImageView star3,
                ImageView star4,
                ImageView star5,
                EditText commentEditText,
                Button skipButton,
                Dialog rateAppMenu,
                View v) {
                activity.RateView_FourStars_Click(star1, star2, star3, star4, star5,
                    commentEditText, skipButton, rateAppMenu, v);
        }

    public static ConsentInformation getConsentInformation(Chat activity) {
        return activity.consentInformation;
    }

    private static void Advance_Configuration_Panel_Close_Click(Dialog card_configure, View v) {
        card_configure.dismiss();
    }

    private void Avatars_Panel_ZoFemale_Click(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_Zo_Female_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private void Avatars_Panel_ZoMale_Click(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_Zo_Male_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private static void Avatars_Panel_Close_Click(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
    }

    private void Avatars_Panel_User_Click(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_User_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private void Avatars_Panel_BiaFemale_Click(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_Bia_Female_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private void Avatars_Panel_BiaMale_Click(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_Bia_Male_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private void Avatars_Panel_WaFemale_Click(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_Wa_Female_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private void Card_Configuration_Panel_Close_Click(View v) {
        card_configure.dismiss();
    }

    private static void Exit_Panel_Close_Click(Dialog exit_dialog, View v) {
        exit_dialog.dismiss();
    }

    private static void Exit_Panel_No_Click(Dialog confirm_exit_dialog, View v) {
        confirm_exit_dialog.dismiss();
    }

    // Leaves the game: counts a loss if not checked up, resets all game state and returns to the user list.
    private void Exit_Panel_Ok_Click(Dialog confirm_exit_dialog, View v) {

        if (Checked_Up == false) {
            myLoss++;
            Update_AcheivementData();

        }
        confirm_exit_dialog.dismiss();

        main_settings_marker = false;
        play_game_marker = false;
        game_play_marker = false;
        GamePlay_View.setVisibility(View.GONE);
        Action_Type.setVisibility(View.VISIBLE);
        PlayGame_Type.setVisibility(View.INVISIBLE);
        MainMenu_View.setVisibility(View.VISIBLE);

        // declare and reset all variables......

        Current_Share = 0;

        user_shared_cards_no = 0;
        bia_shared_cards_no = 0;
        wa_shared_cards_no = 0;
        zo_shared_cards_no = 0;

        End_Sharing_Animations();

        Market_Deck_ArrayList.clear();
        Bia_Cards_ArrayList.clear();
        Wa_Cards_ArrayList.clear();
        Zo_Cards_ArrayList.clear();
        User_Cards_ArrayList.clear();
        Played_Cards_ArrayList.clear();
        CARD_SHARE_NO = 1;
        Cards_Images.clear();
        GamePlay_Songs.clear();
        mediaPlayer.setOnCompletionListener(null);

        if (mediaPlayer.isPlaying() == true) {
            mediaPlayer.stop();
            mediaPlayer.release();
            LoadMediaPlayer();
        }

        move_card_getX = 0;
        move_card_getY = 0;
        player_playedCard_identifier = "NONE";
        Hide_All_Doubles();
        Request_Panel.setVisibility(View.GONE);
        Double_Market_Deck.setVisibility(View.GONE);
        pick_monitor = 0;
        Turn_To_Play.clear();
        turn_to_play = 0;
        Hide_Custom_Toast();
        StopBot = false;

        played_a_card = false;
        reset_PlayedCards();
        a_pick_exits = false;
        a_card_requested = false;
        allow_checkup = true;
        count_card = false;
        count_all_cards_countView.setVisibility(View.GONE);
        opponent1_countView.setVisibility(View.GONE);
        bia_count_cards_num = 0;
        opponent2_countView.setVisibility(View.GONE);
        zo_count_cards_num = 0;
        user_countView.setVisibility(View.GONE);
        user_count_cards_num = 0;
        opponent3_countView.setVisibility(View.GONE);
        wa_count_cards_num = 0;
        Round_Losser_Tournament_Track.clear();
        Hide_Bia_Out();
        Hide_Zo_Out();
        Hide_User_Out();
        Hide_Wa_Out();
        Counting_Cards = false;
        played_card_no_type = -1;
        played_card_shape_type = -1;
        played_card_need_type = -1;
        PLAYED_CHECK_CARD_TYPE = -1;
        player_card_no_type = 0;
        player_card_shape_type = 0;
        player_card_need_type = 0;
        PLAYER_CHECK_CARD_TYPE = 0;

        Number_ofMarket_cards_toDraw = 1;
        allow_ojoro = true;
        refill_count = 0;

        RateBar();

        if (already_rated) {
            if (!Remove_Ads) {
            }
        }

        Checked_Up = false;
        allow_last_draw_two = 2;
        allow_last_draw_three = 3;
        if (pick_two_configuration_defend) {
            pick_exits_for_defending = 0;
        }
        Recently_Defendeded = false;
        number_of_round_played = 0;
        number_of_round_won = 0;
        SUPER_STOP_BOT = false;
        ResetAllVar();
        finish();
        startActivity(new Intent(this, Users.class));
    }

    private static void How_to_play_Panel_Close_Click(Dialog How_to_play_Menu, View v) {
        How_to_play_Menu.dismiss();
    }

    // THE LISTENERS FOR USER INITIAL ACTIONS---STARTS HERE!!---
    private void Main_Menu_Actions_PlayGame_Click(View v) {
        play_game_marker = true;
        main_settings_marker = false;
        Action_Type.setVisibility(View.GONE);
        PlayGame_Type.setVisibility(View.VISIBLE);
    }

        private void Main_Menu_Actions_Settings_Click(View v) {
                play_game_marker = false;
                main_settings_marker = true;
                Action_Type.setVisibility(View.GONE);
                Settings_Type.setVisibility(View.VISIBLE);
        }

        private void Main_Menu_Actions_HowToPlay_Click(View v) {
                How_to_play_Panel();
        }

        private void Main_Menu_Actions_Online_Click(View v) {
                startActivity(new Intent(this, Login.class));
        }

        private void Main_Menu_Actions_Profile_Click(View v) {
                Profile_Panel();
        }

        private void Main_Menu_Actions_CardConfiguration_Click(View v) {
                Card_Configuration_Panel();
        }

        private void Main_Menu_Actions_Sounds_Click(View v) {
                Sound_Panel();
        }

        private static void Number_in_Use_Panel_Close_Click(Dialog opponentInUse_dialog, View v) {
                opponentInUse_dialog.dismiss();
        }

        private void Other_View_Click_controls_Settings_Click(View v) {
                Settings_inGame_Panel();
        }

        private void Other_View_Click_controls_Exit_Click(View v) {
                Exit_Panel();
        }

        private void Other_View_Click_controls_Volume_Click(View v) {
                Sound_Panel();
        }

        private void Other_View_Click_controls_RemoveAds_Click(View v) {
                // Set up the billing client
                skuList.add(sku);
                setupBillingClient();
        }

        // Cycles through the board types, wrapping back to the first.
        private void Other_View_Click_controls_ChangeBoard_Click(View v) {
                board_type++;
                if (board_type > no_of_board_type) {
                        board_type = 1;
                }
                Change_Board_Type();
                Save_BoardType();
        }

        private boolean Profile_Panel_UserName_EditorAction(
                TextView tv, EditText playerNameET, TextView Profile_User_NameView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                        tv.setText(playerNameET.getText().toString());
                        playerNameET.setText(playerNameET.getText().toString());
                        user_player_name = playerNameET.getText().toString();
                        Save_User_Name();
                }
                return false;
        }

        private static void Profile_Panel_Close_Click(Dialog Profile_Menu, View v) {
                Profile_Menu.dismiss();
        }

        private void Profile_Panel_MaleVoice_Click(ImageView male_red_view, ImageView female_red_view, View v) {
                male_voice = true;
                male_red_view.setImageResource(R.drawable.checkbox_on);
                female_red_view.setImageResource(R.drawable.checkbox_off);
                Save_PlayerVoice_Status();
        }

        private void Profile_Panel_FemaleVoice_Click(ImageView male_red_view, ImageView female_red_view, View v) {
                male_voice = false;
                male_red_view.setImageResource(R.drawable.checkbox_off);
                female_red_view.setImageResource(R.drawable.checkbox_on);
                Save_PlayerVoice_Status();
        }

        private void Profile_Panel_UserAvatar_Click(View v) {
                avatar_selected = 1;
                Avatars_Panel();
        }

        private void Profile_Panel_BiaAvatar_Click(View v) {
                avatar_selected = 2;
                Avatars_Panel();
        }

        private void Profile_Panel_WaAvatar_Click(View v) {
                avatar_selected = 3;
                Avatars_Panel();
        }

        private void Profile_Panel_ZoAvatar_Click(View v) {
                avatar_selected = 4;
                Avatars_Panel();
        }

    /**
     * Game activity. It also receives Play Billing purchase updates and Unity Ads initialisation
     * callbacks.
     */

    //Avatars
    MaterialCardView First_Position, Second_Position, Third_Position, Fourth_Position;

    //Winner Position Result
    TextView No1_Winner_Text, No2_Winner_Text, No3_Winner_Text, No4_Winner_Text, Off_Text;

    ImageView Image_Checkbox_Sound_Status, Image_Checkbox_Clap_Status, Image_Checkbox_Music_Status, Image_Checkbox_Voice_Status;

    /**
     * This is a primitive, so it starts false, unlike the boxed Boolean flags.
     */
    //Variables
    boolean already_rated, checkup;


    //***********************************************************************************
    //Ratings Code Block

    private void RateView_OneStar_Click(ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                             ImageView fifthstar, EditText edittext, Button goratebutton, View padview) {

        firststar.setImageResource(R.drawable.ratestar_two);
        secondstar.setImageResource(R.drawable.rate_star);
        thirdstar.setImageResource(R.drawable.rate_star);
        fourthstar.setImageResource(R.drawable.rate_star);
        fifthstar.setImageResource(R.drawable.rate_star);
        edittext.setVisibility(View.VISIBLE);
        goratebutton.setVisibility(View.VISIBLE);
        // The star count is saved under the key "age" in "MySharedPrefs". The parseInt of the
        // string form gives back the same int.
        starsaver = 1; //This will tell us how many stars was given

        SharedPreferences.Editor editor = getSharedPreferences("MySharedPrefs", MODE_PRIVATE).edit();
        editor.putInt("age", Integer.parseInt("" + starsaver));
        // commit writes synchronously, so the read just below always sees this value. Urpoint ends
        // up equal to starsaver, here 1.
        editor.commit();

        // Urpoint mirrors the last star count given: 1, 2 or 3 from the low-star handlers.
        Urpoint = getSharedPreferences("MySharedPrefs", MODE_PRIVATE)
                .getInt("age", 0);

    }

    private void RateView_TwoStars_Click(ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                              ImageView fifthstar, EditText edittext, Button goratebutton, View padview) {

        firststar.setImageResource(R.drawable.ratestar_two);
        secondstar.setImageResource(R.drawable.ratestar_two);
        thirdstar.setImageResource(R.drawable.rate_star);
        fourthstar.setImageResource(R.drawable.rate_star);
        fifthstar.setImageResource(R.drawable.rate_star);
        edittext.setVisibility(View.VISIBLE);
        goratebutton.setVisibility(View.VISIBLE);
        starsaver = 2; //This will tell us how many stars was given

        SharedPreferences.Editor editor = getSharedPreferences("MySharedPrefs", MODE_PRIVATE).edit();
        editor.putInt("age", Integer.parseInt("" + starsaver));
        editor.commit();

        Urpoint = getSharedPreferences("MySharedPrefs", MODE_PRIVATE)
                .getInt("age", 0);


    }

    private void RateView_ThreeStars_Click(ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                                ImageView fifthstar, EditText edittext, Button goratebutton, View padview) {

        firststar.setImageResource(R.drawable.ratestar_two);
        secondstar.setImageResource(R.drawable.ratestar_two);
        thirdstar.setImageResource(R.drawable.ratestar_two);
        fourthstar.setImageResource(R.drawable.rate_star);
        fifthstar.setImageResource(R.drawable.rate_star);
        edittext.setVisibility(View.VISIBLE);
        goratebutton.setVisibility(View.VISIBLE);
        starsaver = 3; //This will tell us how many stars was given

        SharedPreferences.Editor editor = getSharedPreferences("MySharedPrefs", MODE_PRIVATE).edit();
        editor.putInt("age", Integer.parseInt("" + starsaver));
        editor.commit();

        Urpoint = getSharedPreferences("MySharedPrefs", MODE_PRIVATE)
                .getInt("age", 0);


    }

    /**
     * Four stars, like five, hides the feedback box and button and sends the user to the store
     * listing. One to three stars show the box instead, so low ratings become written feedback.
     */
    private void RateView_FourStars_Click(ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                               ImageView fifthstar, EditText edittext, Button goratebutton, Dialog rateview, View padview) {

        firststar.setImageResource(R.drawable.ratestar_two);
        secondstar.setImageResource(R.drawable.ratestar_two);
        thirdstar.setImageResource(R.drawable.ratestar_two);
        fourthstar.setImageResource(R.drawable.ratestar_two);
        fifthstar.setImageResource(R.drawable.rate_star);
        edittext.setVisibility(View.INVISIBLE);
        goratebutton.setVisibility(View.INVISIBLE);
        // launchMarket runs before dismiss, so the store intent starts while the dialog is still
        // up.
        launchMarket();
        rateview.dismiss();

    }


    private void RateView_FiveStars_Click(ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                               ImageView fifthstar, EditText edittext, Button goratebutton, Dialog rateview, View padview) {

        firststar.setImageResource(R.drawable.ratestar_two);
        secondstar.setImageResource(R.drawable.ratestar_two);
        thirdstar.setImageResource(R.drawable.ratestar_two);
        fourthstar.setImageResource(R.drawable.ratestar_two);
        fifthstar.setImageResource(R.drawable.ratestar_two);
        edittext.setVisibility(View.INVISIBLE);
        goratebutton.setVisibility(View.INVISIBLE);
        launchMarket();
        rateview.dismiss();

    }

    /**
     * Stores the typed review under key TEX in preferences file PREFS. Both must hold the intended
     * file name and key before this runs.
     */
    private void RateView_Submit_Click(EditText edittext, TextView textView, Dialog rateview, View padview) {
        //Save value to shared Preference
        sharedPreferences = getSharedPreferences(PREFS, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TEX, edittext.getText().toString());
        editor.apply();
        // apply commits in the background but updates the in-memory preferences at once. Reading
        // straight back returns the text just typed.
        sharedPreferences = getSharedPreferences(PREFS, MODE_PRIVATE);
        under_revew_text = sharedPreferences.getString(TEX, "");

        textView.setText(under_revew_text);


        rateview.dismiss();
        Toast.makeText(this, "" + getApplicationContext().getResources().getString(R.string.thanks_for_review), Toast.LENGTH_SHORT).show();
    }




    
    /**
     * Static because it touches only the dialog passed in.
     */
    private static void Settings_inGame_Panel_Close_Click(Dialog dialog, View padview) {
        dialog.dismiss();
    }

    private void Settings_inGame_Panel_RateUs_Click(Dialog dialog, View padview) {
        dialog.dismiss();
        RateView();
    }

    /**
     * Opens a store search for the publisher's apps.
     */
    private void Settings_inGame_Panel_MoreGames_Click(View padview) {
        startActivity(
                new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://play.google.com/store/search?q=pub:ExamplePublisher"))
        );
    }

    private void Settings_inGame_Panel_ExitGame_Click(Dialog dialog, View padview) {
        dialog.dismiss();
        Exit_Panel();
    }

    private static void Sound_Panel_Close_Click(Dialog dialog, View padview) {
        dialog.dismiss();
    }

    /**
     * The master switch: turning it off clears clap, music and voice. Turning it on re-enables
     * clap and voice but leaves music off. set_On_Off_Music then pauses or starts the player to
     * match music_on.
     */
    private void Sound_Panel_Sound_Click(View padview) {
        if (sound_on) {
            sound_on = false;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);

            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));

            clap_on = false;
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);

            music_on = false;
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);

            voice_on = false;
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);
            set_On_Off_Music();
        } else {
            sound_on = true;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

            clap_on = true;
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);

            music_on = false;
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);

            voice_on = true;
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);
            set_On_Off_Music();
        }
        // Rule kept by all four sound handlers: sound_on stays on only while at least one of clap,
        // music or voice is on. In this handler both branches already satisfy it.
        if (sound_on && !clap_on && !music_on && !voice_on) {
            sound_on = false;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
        }

        Save_Sound_Panel_Settings();

    }

    /**
     * Turning a sub-option on also forces the master switch on. Turning the last one off lets the
     * check below switch the master off too.
     */
    private void Sound_Panel_Clap_Click(View padview) {
        if (clap_on) {
            clap_on = false;
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);

        } else {
            clap_on = true;
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);

            sound_on = true;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

        }

        // For example, with music and voice already off, unticking clap leaves sound_on true with
        // nothing on, so it is reset here.
        if (sound_on && !clap_on && !music_on && !voice_on) {
            sound_on = false;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
        }

        Save_Sound_Panel_Settings();

    }

    /**
     * Unlike clap and voice, music changes also start or pause the MediaPlayer straight away.
     */
    private void Sound_Panel_Music_Click(View padview) {
        if (music_on) {
            music_on = false;
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);
            set_On_Off_Music();

        } else {
            music_on = true;
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_on);
            set_On_Off_Music();

            sound_on = true;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

        }
        if (sound_on && !clap_on && !music_on && !voice_on) {
            sound_on = false;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
        }
        Save_Sound_Panel_Settings();
    }

    private void Sound_Panel_Voice_Click(View padview) {
        if (voice_on) {
            voice_on = false;
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);

        } else {
            voice_on = true;
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);

            sound_on = true;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

        }

        if (sound_on && !clap_on && !music_on && !voice_on) {
            sound_on = false;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
        }
        Save_Sound_Panel_Settings();

    }

    /**
     * Quick play. Cards are dealt before names and card configuration are reset, and checkup is
     * cleared before dealing.
     */
    private void onCreate_QuickPlay_Click(View padview) {
        Quick_play = true; //This tells us that the user wants to play quickly if this is not activated it means the user does not want to play the quick version of the game
        Set_QuickGame_Board();
        MainMenu_View.setVisibility(View.GONE);
        GamePlay_View.setVisibility(View.VISIBLE);
        play_game_marker = false;
        main_settings_marker = false;
        game_play_marker = true;

        checkup = false;
        Share_cards();
        // An accepted challenge gives turn 0 to the first player; otherwise turn 1 opens the game.
        if (accepted_challenge) {
            turn_to_play = 0;
            Change_PlayersNames();
            ResetCardConfigurations_ForMultiPlayer();

        } else {
            turn_to_play = 1;
            Change_PlayersNames();
            ResetCardConfigurations_ForMultiPlayer();

        }

    }

    /**
     * Tournament play deals cards but, unlike quick play, sets no turn and resets no player names
     * here.
     */
    private void onCreate_Tournament_Click(View padview) {
        Quick_play = false; //This tells us that the user wants to play quickly if this is not activated it means the user does not want to play the quick version of the game
        Set_TournamentGame_Board();
        MainMenu_View.setVisibility(View.GONE);
        GamePlay_View.setVisibility(View.VISIBLE);
        play_game_marker = false;
        main_settings_marker = false;
        game_play_marker = true;

        checkup = false;

        Share_cards();

    }



    // Launch GooglePlay Market Function
    private void launchMarket() {

        // already_rated() runs before the store is opened. The rating is marked even when no app
        // can handle the intent and only the toast is shown.
        already_rated();
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "" + getApplicationContext().getResources().getString(R.string.app_not_found), Toast.LENGTH_LONG).show();
        }
    }

    //END OF Ratings Code Block
    //**********************************************************************************************

    //***********************************************************************************************
    //Sku Items Code Block
    private void loadAllskus() {
        // Nothing is queried when the client is not ready, so a purchase tap before setup finishes
        // does nothing.
        if (billingClient.isReady()) {

            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();

            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The billing flow is launched only for the entry whose id equals sku. If
                        // no entry matches, nothing happens.
                        for (SkuDetails skuDetails : skuDetailsList) {
                            if (skuDetails.getSku().equals(sku)) {
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build();

                                Chat.getBillingClient(Chat.this).launchBillingFlow(Chat.this, billingFlowParams);
                            }
                        }

                    }

                }
            });
        }

    }

    //End of Sku Items Code Block
    //****************************************************************************************************


    private void players_check() {

        // Every slot is made visible first, then the unused ones are hidden. Any count other than
        // 1, 2 or 3, including 0 or 4, leaves all four slots showing.
        No_of_Players();

        FirstPosition.setVisibility(View.VISIBLE);
        SecondPosition.setVisibility(View.VISIBLE);
        ThirdPosition.setVisibility(View.VISIBLE);
        FourthPosition.setVisibility(View.VISIBLE);


        First_Position.setVisibility(View.VISIBLE);
        Second_Position.setVisibility(View.VISIBLE);
        Third_Position.setVisibility(View.VISIBLE);
        Fourth_Position.setVisibility(View.VISIBLE);

        No1_Winner_Text.setVisibility(View.VISIBLE);
        No2_Winner_Text.setVisibility(View.VISIBLE);
        No3_Winner_Text.setVisibility(View.VISIBLE);
        No4_Winner_Text.setVisibility(View.VISIBLE);

        if (no_of_players == 1) {
            SecondPosition.setVisibility(View.GONE);
            ThirdPosition.setVisibility(View.GONE);
            FourthPosition.setVisibility(View.GONE);

            Second_Position.setVisibility(View.GONE);
            Third_Position.setVisibility(View.GONE);
            Fourth_Position.setVisibility(View.GONE);

            No2_Winner_Text.setVisibility(View.GONE);
            No3_Winner_Text.setVisibility(View.GONE);
            No4_Winner_Text.setVisibility(View.GONE);

        } else if (no_of_players == 2) {
            ThirdPosition.setVisibility(View.GONE);
            FourthPosition.setVisibility(View.GONE);
            Third_Position.setVisibility(View.GONE);
            Fourth_Position.setVisibility(View.GONE);
            No3_Winner_Text.setVisibility(View.GONE);
            No4_Winner_Text.setVisibility(View.GONE);
        } else if (no_of_players == 3) {
            FourthPosition.setVisibility(View.GONE);
            Fourth_Position.setVisibility(View.GONE);
            No4_Winner_Text.setVisibility(View.GONE);
        }

    }

    /**
     * Reads one bot's stats; keys are the bot name followed by "no_game", "no_win" or "no_level".
     * Nothing is read when no bot is selected.
     */
    private void retriveUniqueBotAchievement() {
        if (SelectedBotName != null) {
            SharedPreferences sharedPreferences = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE);

            botNo_game = sharedPreferences.getInt(SelectedBotName + "no_game", 0);
            botNo_win = sharedPreferences.getInt(SelectedBotName + "no_win", 0);
            // Losses are derived, not read. For example, 14 games with 10 wins gives 4 losses.
            botNo_loss = botNo_game - botNo_win;
            botNo_level = sharedPreferences.getInt(SelectedBotName + "no_level", 0);

            // 7 WIN
            if (botNo_win == 7 && botNo_loss < 7) {
                botNo_level = 1;
            }  // 10 WIN
            else if (botNo_win == 10 && botNo_loss < 15) {
                botNo_level = 2;
            } //20 WIN
            else if (botNo_win == 20 && botNo_loss < 30) {
                botNo_level = 3;
            } //40 WIN
            else if (botNo_win == 40 && botNo_loss < 40) {
                botNo_level = 4;
            } //80 WIN
            else if (botNo_win == 80 && botNo_loss < 60) {
                botNo_level = 5;
            } //100 WIN
            else if (botNo_win == 100 && botNo_loss < 100) {
                botNo_level = 6;
            } //300 WIN
            else if (botNo_win == 300 && botNo_loss < 250) {
                botNo_level = 7;
            } //700 WIN
            else if (botNo_win == 700 && botNo_loss < 500) {
                botNo_level = 8;
            }


        }
    }

    /**
     * Writes under the same name-prefixed keys that retrieveUniqueBotAchievement reads. "no_loss"
     * is stored too, though the read side recomputes losses from games minus wins.
     */
    private void saveUniqueBotAchievement() {
        if (SelectedBotName != null) {
            SharedPreferences.Editor UniqueBot_Achievement_Settings = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE).edit();
            UniqueBot_Achievement_Settings.putInt(SelectedBotName + "no_game", botNo_game);
            UniqueBot_Achievement_Settings.putInt(SelectedBotName + "no_win", botNo_win);
            UniqueBot_Achievement_Settings.putInt(SelectedBotName + "no_loss", botNo_loss);
            UniqueBot_Achievement_Settings.putInt(SelectedBotName + "no_level", botNo_level);
            UniqueBot_Achievement_Settings.apply();
        }
    }



    private void set_On_Off_Music() {
        if (music_on) {
            // isPlaying is checked so an already running track is not restarted. mediaPlayer must
            // exist before any sound toggle reaches this.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } else {
            mediaPlayer.pause();
        }
    }

  


    /**
     * Pending purchases are enabled and this activity receives purchase updates through
     * onPurchasesUpdated.
     */
    private void setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Chat.callLoadAllskus(Chat.this);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // On disconnect this listener only shows a toast; startConnection is not called
                // again here.
                Toast.makeText(Chat.this, "Billing Setup Disconnected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //Static bridges used by listeners and callbacks
    public static void callSoundPanelMusicClick(Chat chat, View view) {
        chat.Sound_Panel_Music_Click(view);
    }

    public static String getSku(Chat chat) {
        return chat.sku;
    }

    /**
     * The boolean from the profile editor-action handler is returned unchanged to the caller.
     */
    public static boolean callProfilePanelUserNameEditorAction(Chat chat, TextView view, EditText text, TextView view1, int actionId, KeyEvent event) {
        return chat.Profile_Panel_UserName_EditorAction(view, text, view1, actionId, event);
    }

    /**
     * Stores the consent form on the given activity for later use.
     */
    public static void setConsentForm(Chat chat, ConsentForm consentForm) {
        chat.consentForm = consentForm;
    }

    public static void callMainMenuActionsProfileClick(Chat chat, View view) {
        chat.Main_Menu_Actions_Profile_Click(view);
    }

    /**
     * Stores the loaded interstitial on the given activity.
     */
    public static void setInterstitialAd(Chat chat, InterstitialAd mInterstitialAd) {
        chat.mInterstitialAd = mInterstitialAd;
    }

    public static void callCardConfigurationPanelCloseClick(Chat chat, View view) {
        chat.Card_Configuration_Panel_Close_Click(view);
    }

    public static void callBackExitRefresh(Chat chat) {
        chat.BackExit_Refresh();
    }

    public static void callMainMenuActionsSoundsClick(Chat chat, View view) {
        chat.Main_Menu_Actions_Sounds_Click(view);
    }

    public static void callCalculateWinners(Chat chat) {
        chat.Calculate_Winners();
    }

    public static void callProfilePanelZoAvatarClick(Chat chat, View view) {
        chat.Profile_Panel_ZoAvatar_Click(view);
    }

    public static void callCantCheckWitCardAction(Chat chat) {
        chat.Cant_Check_Wit_Card_Action();
    }

    public static void callSoundPanelVoiceClick(Chat chat, View view) {
        chat.Sound_Panel_Voice_Click(view);
    }

    public static void callCardDropSound(Chat chat) {
        chat.Card_Drop_Sound();
    }

    public static void callRateViewTwoStarsClick(Chat chat, ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                         ImageView fifthstar, EditText edittext, Button goratebutton, View padview) {
        chat.RateView_TwoStars_Click(firststar, secondstar, thirdstar, fourthstar, fifthstar, edittext, goratebutton, padview);
    }

    public static void callCheckForBotNames(Chat chat) {
        chat.CheckForBotNames();
    }

    public static void callOtherViewClickControlsChangeBoardClick(Chat chat, View view) {
        chat.Other_View_Click_controls_ChangeBoard_Click(view);
    }

    public static void callCheckInternetConnectedStatus(Chat chat) {
        chat.CheckInternetConnectedStatus();
    }

    //FIREBASE SETTING WITH THE CURRENT TIME FEATURE
    //var for chat
    //Market Card
    String messageText, myUserName, opponentUserName, challengeTime, addCard;
    boolean accept_challenge_dialog_isShowing, IsChallenger;

    /**
     * Places the user's avatar at the finishing position given by user_winner_num (1 to 4). Other
     * values change nothing.
     */
    private void user_winner_check(){

        if (user_winner_num == 1){
            FirstPosition.setImageDrawable(User_Avatar.getDrawable());

            Winner_Text.setText(String.format("%s%s%s", User_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            // On a first place, share_order and round_winner take the user's seat number, 3. Only
            // the user's win plays the clap and counts toward number_of_round_won.
            share_order = 3;
            round_winner = 3;
            Clap_Sound();
            number_of_round_won++;
        }
        else if (user_winner_num == 2){
            SecondPosition.setImageDrawable(User_Avatar.getDrawable());
        }
        else if (user_winner_num == 3){
            ThirdPosition.setImageDrawable(User_Avatar.getDrawable());
        }
        else if (user_winner_num == 4){
            FourthPosition.setImageDrawable(User_Avatar.getDrawable());
        }
    }

    public static void callExitPanelOkClick(Chat chat, Dialog dialog, View view) {
        chat.Exit_Panel_Ok_Click(dialog, view);
    }

    public static void callCheckPlayersCardStatus(Chat chat) {
        chat.CheckPlayers_CardStatus();
    }

    public static void callOtherViewClickControlsRemoveAdsClick(Chat chat, View view) {
        chat.Other_View_Click_controls_RemoveAds_Click(view);
    }

    public static void callCountBiaCards(Chat chat) {
        chat.CountBia_Cards();
    }

    /**
     * Same placement as user_winner_check for the third opponent. A first place sets share_order
     * and round_winner to seat 4.
     */
    private void  wa_winner_check(){
        if (wa_winner_num == 1){

            FirstPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());

            Winner_Text.setText(String.format("%s%s%s", Opponent3_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));

            share_order = 4;
            round_winner = 4;
        }
        else if (wa_winner_num == 2){
            SecondPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());
        }
        else if (wa_winner_num == 3){
            ThirdPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());
        }
        else if (wa_winner_num == 4){
            FourthPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());
        }
    }

    public static void callRateViewSubmitClick(Chat chat, EditText commentText, TextView textView, Dialog dialog, View view) {
        chat.RateView_Submit_Click(commentText, textView, dialog, view);
    }

    public static void callCountUserCards(Chat chat) {
        chat.CountUser_Cards();
    }

    public static void callOtherViewClickControlsExitClick(Chat chat, View view) {
        chat.Other_View_Click_controls_Exit_Click(view);
    }

    public static void callCountWaCards(Chat chat) {
        chat.CountWa_Cards();
    }

    public static void callRateViewThreeStarsClick(Chat chat, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5,
            EditText commentText, Button button, View view) {
        chat.RateView_ThreeStars_Click(star1, star2, star3, star4, star5, commentText, button, view);
    }

    public static void callCountZoCards(Chat chat) {
        chat.CountZo_Cards();
    }

    /**
     * Same placement for the second opponent. A first place sets share_order and round_winner to
     * seat 2.
     */
    private void zo_winner_check(){
        if (zo_winner_num == 1){

            FirstPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());

            Winner_Text.setText(String.format("%s%s%s", Opponent2_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            share_order = 2;
            round_winner = 2;
        }
        else if (zo_winner_num == 2){
            SecondPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());
        }
        else if (zo_winner_num == 3){
            ThirdPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());
        }
        else if (zo_winner_num == 4){
            FourthPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());
        }
    }

    public void Accept_Challenge_Panel(){

        final Dialog accept_challenge = new Dialog(this);
        accept_challenge.setContentView(R.layout.accept_challenge);
        accept_challenge.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        accept_challenge.setCanceledOnTouchOutside(false);

        TextView errorClose = accept_challenge.findViewById(R.id.accept_challenge);
        TextView declineChallenge = accept_challenge.findViewById(R.id.decline_challenge);
        TextView challenge_info = accept_challenge.findViewById(R.id.challenge_info);

        accept_challenge.show();
        accept_challenge_dialog_isShowing = true;
        challenge_info.setText(opponentUserName + " " + getApplicationContext().getResources().getString(R.string.accept_challenge_text));

        errorClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetails.chatWith = opponentUserName;

                // Both conversation keys are built, one for each name order, so the reply can
                // reach whichever key the other side reads.
                reference1 = DBLINK.child("messages").child(UserDetails.username + "_" + UserDetails.chatWith);
                reference2 = DBLINK.child("messages").child(UserDetails.chatWith + "_" + UserDetails.username);

                // The reply joins opponent, self, challenge time and card list with dots and ends
                // with "1111" for accepted. The card list is comma-separated, so it adds no dots
                // of its own.
                messageText = opponentUserName + "." + myUserName + "." + challengeTime + "." + shuffledCardDetails + ".1111";//accepted challenge

                SendMessage();
                accept_challenge.dismiss();

                //add shuffled cards to the market deck
                addCard = shuffledCardDetails;
                // Fills the market deck from the same shuffled list sent in the reply, so both
                // players hold the same deck order.
                AddCardToMarketDeck();

                //stop listening for challenge requests
                Connected_Gameplay_Started = true;
                // The listener may never have been registered, hence the null check.
                if (valueEventListener_ForReceiveChallenge != null) {
                    reference3.removeEventListener(valueEventListener_ForReceiveChallenge);
                }

                Delete_Challenge_Request();
                Save_Last_Played_Reference();
                // Must be set before performClick so the Quick Play handler takes the
                // accepted-challenge path.
                accepted_challenge = true;
                QuickPlay_Button.performClick();
                // Any nonzero actionCode tells the dismiss listener that a choice was made, so it
                // does not send a second decline.
                actionCode = 1;
                timer.cancel();
                IsChallenger = false;
                if (valueEventListener_ForReceiveChallenge != null) {
                    reference3.removeEventListener(valueEventListener_ForReceiveChallenge);
                }
            }
        });

        declineChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetails.chatWith = opponentUserName;

                reference1 = DBLINK.child("messages").child(UserDetails.username + "_" + UserDetails.chatWith);
                reference2 = DBLINK.child("messages").child(UserDetails.chatWith + "_" + UserDetails.username);

                // Same reply format as accepting, ending with "0000" for declined.
                messageText = opponentUserName + "." + myUserName + "." + challengeTime + "." + shuffledCardDetails + "." + "0000";//declined challenge

                SendMessage_Action(); // at once: the screen stops before a delayed send
                accepted_challenge = false;
                accept_challenge.dismiss();
                accept_challenge_dialog_isShowing = false;
                actionCode = 2;
                timer.cancel();
                Delete_Challenge_Request();

                Intent intent = new Intent(Chat.this, Users.class);
                startActivity(intent);
            }
        });

        accept_challenge.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //dismissed without a choice: decline the challenge
                if (actionCode == 0){
                    UserDetails.chatWith = opponentUserName;

                    reference1 = DBLINK.child("messages").child(UserDetails.username + "_" + UserDetails.chatWith);
                    reference2 = DBLINK.child("messages").child(UserDetails.chatWith + "_" + UserDetails.username);

                    messageText = opponentUserName + "." + myUserName + "." + challengeTime + "." + shuffledCardDetails + "." + "0000";//declined challenge

                    SendMessage_Action();
                    accepted_challenge = false;
                    accept_challenge.dismiss();
                    accept_challenge_dialog_isShowing = false;
                    Delete_Challenge_Request();

                    Intent intent = new Intent(Chat.this, Users.class);
                    startActivity(intent);
                }
            }
        });

    }

    public void AddCardToMarketDeck() {

        Market_Deck_ArrayList.clear();

        // Parses the comma-separated card list into ints, e.g. "3,14,27" gives [3, 14, 27]. The
        // deck is cleared first, so a non-numeric piece throws NumberFormatException and leaves
        // only the cards parsed before it.
        for (String currentCard : addCard.split(",")) {
            int addCardNumber = Integer.parseInt(currentCard);
            Market_Deck_ArrayList.add(addCardNumber);
        }
    }

    public void Admob_Listener(){
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.e("TAG", "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.e("TAG", "Ad dismissed fullscreen content.");
                mInterstitialAd = null;
                // Starts loading a replacement, since the reference cleared above can no longer be
                // shown.
                Load_Admob_ads();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e("TAG", "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
                // A failed show also discards the ad and reloads, so the next show attempt does
                // not reuse it.
                Load_Admob_ads();
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.e("TAG", "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.e("TAG", "Ad showed fullscreen content.");
            }
        });
    }

    /**
     * Game screen holding the board views and the settings, market draw and turn state shared by the
     * methods below.
     */
    String player_playedCard_identifier, Draw_Market_Identifier;

    public void Advance_Configuration_Panel() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.advance_configure);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        TextView Exit = dialog.findViewById(R.id.advance_back);
        TextView Auto_Pick_Cards_Option = dialog.findViewById(R.id.advance_yes1);
        TextView Count_Card_Market_End_Option = dialog.findViewById(R.id.advance_yes2);
        TextView Double_Star_Cards = dialog.findViewById(R.id.advance_yes3);
        TextView Card_anim_speed_textview = dialog.findViewById(R.id.advance_yes4);
        TextView Card_share_lim_textview = dialog.findViewById(R.id.advance_yes5);
        dialog.show();
        // The flags below are read right after this call, so it has to run first. They are Boolean
        // objects and would throw on unboxing if left null.
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();

        if (allow_auto_pick_cards_advance_configuration_option) {
            Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        } else {
            Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        if (count_cards_market_end_advance_configuration_option) {
            Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        } else {
            Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        if (double_star_cards_advance_configuration_option) {
            Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        } else {
            Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }

        // update shuffle texts with saved data of user
        if (card_animation_speed == 1) {
            // Higher settings give a smaller share_card_speed: 1 gives 600, each step takes off
            // 100, and 5 gives 200. A value outside 1 to 5 changes neither the field nor the
            // label. This table is repeated in the click handler below, and both must stay in
            // step.
            share_card_speed = 600;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
        } else if (card_animation_speed == 2) {
            share_card_speed = 500;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
        } else if (card_animation_speed == 3) {
            share_card_speed = 400;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
        } else if (card_animation_speed == 4) {
            share_card_speed = 300;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
        } else if (card_animation_speed == 5) {
            share_card_speed = 200;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
        }

        // update share card limit texts
        if (card_share_limit == 1) {
            // Max_No_Card_toShare simply equals card_share_limit within 1 to 5. Outside that range
            // it keeps its old value, and the label keeps its layout text. The click handler below
            // repeats this mapping.
            Max_No_Card_toShare = 1;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
        } else if (card_share_limit == 2) {
            Max_No_Card_toShare = 2;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
        } else if (card_share_limit == 3) {
            Max_No_Card_toShare = 3;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
        } else if (card_share_limit == 4) {
            Max_No_Card_toShare = 4;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
        } else if (card_share_limit == 5) {
            Max_No_Card_toShare = 5;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
        }

        Exit.setOnClickListener(new DialogClickHandler(dialog, 5));

        // Each option saves as soon as it is toggled, so closing the dialog needs no separate save
        // step.
        Auto_Pick_Cards_Option.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (allow_auto_pick_cards_advance_configuration_option) {
                    allow_auto_pick_cards_advance_configuration_option = false;
                    Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
                } else {
                    allow_auto_pick_cards_advance_configuration_option = true;
                    Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });

        Count_Card_Market_End_Option.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (count_cards_market_end_advance_configuration_option) {
                    count_cards_market_end_advance_configuration_option = false;
                    Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
                } else {
                    count_cards_market_end_advance_configuration_option = true;
                    Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });

        Double_Star_Cards.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (double_star_cards_advance_configuration_option) {
                    double_star_cards_advance_configuration_option = false;
                    Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.no_text));
                } else {
                    double_star_cards_advance_configuration_option = true;
                    Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });

        Card_anim_speed_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A stored 0 becomes 1 on the first click. A negative value only climbs by one per
                // click, matches no branch, leaves the label unchanged, and is still saved.
                card_animation_speed++;
                // wrap back to the first setting after 5
                if (card_animation_speed > 5) {
                    card_animation_speed = 1;
                }
                if (card_animation_speed == 1) {
                    share_card_speed = 600;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
                } else if (card_animation_speed == 2) {
                    share_card_speed = 500;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
                } else if (card_animation_speed == 3) {
                    share_card_speed = 400;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
                } else if (card_animation_speed == 4) {
                    share_card_speed = 300;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
                } else if (card_animation_speed == 5) {
                    share_card_speed = 200;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });

        Card_share_lim_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same cycle as the speed setting: 5 wraps to 1, and values below 1 step up one
                // per click without matching any branch.
                card_share_limit++;
                if (card_share_limit > 5) {
                    card_share_limit = 1;
                }
                if (card_share_limit == 1) {
                    Max_No_Card_toShare = 1;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
                } else if (card_share_limit == 2) {
                    Max_No_Card_toShare = 2;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
                } else if (card_share_limit == 3) {
                    Max_No_Card_toShare = 3;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
                } else if (card_share_limit == 4) {
                    Max_No_Card_toShare = 4;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
                } else if (card_share_limit == 5) {
                    Max_No_Card_toShare = 5;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
    }

    public void AfterPlayed_CardAction() {
        // Hides the one slot view named by the identifier. Prefixes map to view groups as follows:
        // USER to the user slots, BIA_t to the first opponent slots, BIA to the first opponent
        // main slots, ZO to the second opponent slots and WA to the third. Matching is
        // case-sensitive, and the prefix here is "BIA_t_" while the market draw uses "BIA_T". A
        // null identifier throws; anything unmatched hides nothing and becomes "NONE".
        switch (player_playedCard_identifier) {
            case "USER_SLOT1":
                Double_User_slot1.setVisibility(ImageView.GONE);
                break;
            case "USER_SLOT2":
                Double_User_slot2.setVisibility(ImageView.GONE);
                break;
            case "USER_SLOT3":
                Double_User_slot3.setVisibility(ImageView.GONE);
                break;
            case "USER_SLOT4":
                Double_User_slot4.setVisibility(ImageView.GONE);
                break;
            case "USER_SLOT5":
                Double_User_slot5.setVisibility(ImageView.GONE);
                break;
            case "BIA_t_SLOT1":
                Double_First_Opponent_slot1.setVisibility(ImageView.GONE);
                break;
            case "BIA_t_SLOT2":
                Double_First_Opponent_slot2.setVisibility(ImageView.GONE);
                break;
            case "BIA_t_SLOT3":
                Double_First_Opponent_slot3.setVisibility(ImageView.GONE);
                break;
            case "BIA_t_SLOT4":
                Double_First_Opponent_slot4.setVisibility(ImageView.GONE);
                break;
            case "BIA_t_SLOT5":
                Double_First_Opponent_slot5.setVisibility(ImageView.GONE);
                break;
            case "BIA_SLOT1":
                Double_First_Opponent_Main_slot1.setVisibility(ImageView.GONE);
                break;
            case "BIA_SLOT2":
                Double_First_Opponent_Main_slot2.setVisibility(ImageView.GONE);
                break;
            case "BIA_SLOT3":
                Double_First_Opponent_Main_slot3.setVisibility(ImageView.GONE);
                break;
            case "BIA_SLOT4":
                Double_First_Opponent_Main_slot4.setVisibility(ImageView.GONE);
                break;
            case "BIA_SLOT5":
                Double_First_Opponent_Main_slot5.setVisibility(ImageView.GONE);
                break;
            case "WA_SLOT1":
                Double_Third_Opponent_slot1.setVisibility(ImageView.GONE);
                break;
            case "WA_SLOT2":
                Double_Third_Opponent_slot2.setVisibility(ImageView.GONE);
                break;
            case "WA_SLOT3":
                Double_Third_Opponent_slot3.setVisibility(ImageView.GONE);
                break;
            case "WA_SLOT4":
                Double_Third_Opponent_slot4.setVisibility(ImageView.GONE);
                break;
            case "WA_SLOT5":
                Double_Third_Opponent_slot5.setVisibility(ImageView.GONE);
                break;
            case "ZO_SLOT1":
                Double_Second_Opponent_slot1.setVisibility(ImageView.GONE);
                break;
            case "ZO_SLOT2":
                Double_Second_Opponent_slot2.setVisibility(ImageView.GONE);
                break;
            case "ZO_SLOT3":
                Double_Second_Opponent_slot3.setVisibility(ImageView.GONE);
                break;
            case "ZO_SLOT4":
                Double_Second_Opponent_slot4.setVisibility(ImageView.GONE);
                break;
            case "ZO_SLOT5":
                Double_Second_Opponent_slot5.setVisibility(ImageView.GONE);
                break;
            default:
                player_playedCard_identifier = "NONE";
        }
    }

    public void After_MarketDraw_Action() {
        // A null identifier throws here, as a switch on a null String does. An unknown value is
        // reset to "NONE", but the pick count below is still used up.
        switch (Draw_Market_Identifier) {
            case "WA":
                Double_Market_Deck.setRotation(180);
                DISPLAY_WA_CARDS();
                Market_Deck.setEnabled(true);
                // Counts down the cards this player still has to draw. Above 0, the same player
                // draws again at once; at 0, the count is put back to 1 as the default for the
                // next draw. Starting from 3, this branch redraws twice and then resets to 1.
                Number_ofMarket_cards_toDraw--;
                if (Number_ofMarket_cards_toDraw >= 1) {
                    Wa_redraw_Market();
                } else {
                    Number_ofMarket_cards_toDraw = 1;
                }
                break;
            case "ZO":
                Double_Market_Deck.setRotation(180);
                DISPLAY_ZO_CARDS();
                Market_Deck.setEnabled(true);
                Number_ofMarket_cards_toDraw--;
                if (Number_ofMarket_cards_toDraw >= 1) {
                    Zo_redraw_Market();
                } else {
                    Number_ofMarket_cards_toDraw = 1;
                }
                break;
            // Unlike the WA, ZO and BIA_T branches, this branch and the USER branch leave
            // Double_Market_Deck's rotation as it is.
            case "BIA":
                DISPLAY_BIA_CARDS();
                Market_Deck.setEnabled(true);
                Number_ofMarket_cards_toDraw--;
                if (Number_ofMarket_cards_toDraw >= 1) {
                    Bia_redraw_Market();
                } else {
                    Number_ofMarket_cards_toDraw = 1;
                }
                break;
            case "USER":
                FlipCard_User();
                Update_User_CountView();
                Market_Deck.setEnabled(true);
                Number_ofMarket_cards_toDraw--;
                if (Number_ofMarket_cards_toDraw >= 1) {
                    User_redraw_Market();
                } else {
                    Number_ofMarket_cards_toDraw = 1;
                }
                break;
            case "BIA_T":
                Double_Market_Deck.setRotation(180);
                DISPLAY_BIA_t_CARDS();
                Market_Deck.setEnabled(true);
                Number_ofMarket_cards_toDraw--;
                if (Number_ofMarket_cards_toDraw >= 1) {
                    Bia_t_redraw_Market();
                } else {
                    Number_ofMarket_cards_toDraw = 1;
                }
                break;
            default:
                Draw_Market_Identifier = "NONE";
        }
        Enable_User_Slot_Cards();

        // Each call uses up one pending pick. While picks remain, the deck is switched off again
        // after the branch above enabled it. The turn passes only when the count lands exactly on
        // 0, so a count already below 0 never advances the turn.
        pick_monitor--;

        if (pick_monitor > 0) {
            Market_Deck.setEnabled(false);
        }

        if (pick_monitor == 0) {

            turn_to_play++;

            // Wraps the turn index to 0 past the last entry; with three players, index 2 becomes 3
            // and then 0. An empty Turn_To_Play also yields 0, since its size minus one is -1.
            if (turn_to_play > Turn_To_Play.size() - 1) {
                turn_to_play = 0;
            }

            // With Checked_Up set, the next player is started only when gen_market is also true;
            // otherwise the turn index moves but no one is called. Both are Boolean objects, so a
            // null here throws on unboxing.
            if (!Checked_Up) {
                SSB();
                // SUPER_STOP_BOT is read after SSB() returns, so keep this order.
                if(!SUPER_STOP_BOT) {
                    Who_To_PlayNext(); // Go and do the next PLAYER!
                }
            } else {
                if (gen_market) {
                    SSB();
                    if(!SUPER_STOP_BOT) {
                        Who_To_PlayNext(); // Go and do the next PLAYER!
                    }
                }
            }
        }
    }

    /**
     * Sets sof_index_No to the position of share_order in Share_order_finder.
     */
    public void Allow_Spcific_Player_toShare() {
        // Keeps the last index whose value equals share_order, since later matches overwrite
        // earlier ones; for [2, 0, 1] and share_order 1, the result is 2. The Integer is unboxed
        // for ==, so values, not references, are compared. With no match or an empty list,
        // sof_index_No keeps its previous value.
        for (int x = 0; x < Share_order_finder.size(); x++) {
            if (Share_order_finder.get(x) == share_order) {
                sof_index_No = x;
            }
        }
    }

    /**
     * Only the sound setting also changes Off_Text; the other three only swap their checkbox
     * image. All four flags are Boolean objects and throw on unboxing if null.
     */
    public void Apply_SavedSound_Panel_Settings() {
        // saved SOUND_STATUS!
        if (!(sound_on)) {
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
        } else {
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));
        }

        // saved CLAP_STATUS!
        if (!(clap_on)) {
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);
        } else {
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);
        }

        // saved MUSIC_STATUS!
        if (!(music_on)) {
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);
        } else {
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_on);
        }

        // saved VOICE_STATUS!
        if (!(voice_on)) {
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);
        } else {
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);
        }
    }

    public void Avatars_Panel() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.avatars);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView Close_button = dialog.findViewById(R.id.avatar_dialog_exit);
        MaterialCardView user_avatar = dialog.findViewById(R.id.user_avatar_avatar);
        MaterialCardView Bia_female_avatar = dialog.findViewById(R.id.bia_female_avatar_avatar);
        MaterialCardView Bia_male_avatar = dialog.findViewById(R.id.bia_male_avatar_avatar);
        MaterialCardView Wa_female_avatar = dialog.findViewById(R.id.wa_female_avatar_avatar);
        MaterialCardView Zo_female_avatar = dialog.findViewById(R.id.zo_female_avatar_avatar);
        MaterialCardView Zo_male_avatar = dialog.findViewById(R.id.zo_male_avatar_avatar);

        Close_button.setOnClickListener(new DialogClickHandler(dialog, 2));

        user_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 2));

        Bia_female_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 3));

        Bia_male_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 4));

        Wa_female_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 5));

        Zo_female_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 6));

        Zo_male_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 7));

    }

    // One listener for the dialog lambdas that only dismiss: id 2 closes the avatar panel, id 5
    // the advance configuration panel.
    static class DialogClickHandler implements View.OnClickListener {
        private final Dialog dialog;
        private final int id;

        DialogClickHandler(Dialog dialog, int id) {
            this.dialog = dialog;
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            switch (id) {
                case 2:
                    Avatars_Panel_Close_Click(dialog, v);
                    break;
                case 5:
                    Advance_Configuration_Panel_Close_Click(dialog, v);
                    break;
            }
        }
    }

    // One listener for the avatar choices: id n runs its Avatars_Panel_*_Click body, from 2 (user)
    // to 7 (Zo male).
    static class ChatDialogClickHandler implements View.OnClickListener {
        private final Chat chat;
        private final Dialog dialog;
        private final int id;

        ChatDialogClickHandler(Chat chat, Dialog dialog, int id) {
            this.chat = chat;
            this.dialog = dialog;
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            switch (id) {
                case 2:
                    chat.Avatars_Panel_User_Click(dialog, v);
                    break;
                case 3:
                    chat.Avatars_Panel_BiaFemale_Click(dialog, v);
                    break;
                case 4:
                    chat.Avatars_Panel_BiaMale_Click(dialog, v);
                    break;
                case 5:
                    chat.Avatars_Panel_WaFemale_Click(dialog, v);
                    break;
                case 6:
                    chat.Avatars_Panel_ZoFemale_Click(dialog, v);
                    break;
                case 7:
                    chat.Avatars_Panel_ZoMale_Click(dialog, v);
                    break;
            }
        }
    }



    /**
     * Moves the top market card into Bia's hand and animates it from the deck toward
     * First_Opponent_Main_slot1.
     */
    public void Bia_draw_Market() {
        // The deck is disabled for the whole draw, so it cannot be tapped while the bot's card is
        // moving.
        Market_Deck.setEnabled(false);
        // Records that this draw used the main Bia layout. Bia_t_draw_Market records "BIA_T"
        // instead.
        Draw_Market_Identifier = "BIA";
        move_card_getX = 0.0;
        move_card_getY = 0.0;
        // Integer division, so this draw runs at half the deal speed. For example, a
        // share_card_speed of 301 gives 150.
        market_draw_speed = share_card_speed / 2;
        float deckX = Market_Deck.getX();
        float deckY = Market_Deck.getY();

        float slotX = First_Opponent_Main_slot1.getX();
        float slotY = First_Opponent_Main_slot1.getY();

        // The X offset here is deck minus slot, while Bia_t_draw_Market negates both axes. For
        // example, a deck at x=500 with the slot at x=100 gives 400.
        move_card_getX = deckX - slotX;
        move_card_getY = -(deckY - slotY);


        // Assigned before Move_MarketCard_toArea runs, so the field holds this draw's offsets and
        // not the previous draw's. The start point is (zeros, zeros).
        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_MarketCard_toArea();
        // An empty market leaves Bia's hand unchanged. The display, sound and disabling below
        // still run.
        if (Market_Deck_ArrayList.size() > 0) {
            // The drawn card goes to index 0, so it becomes slot 1 in the displayed hand.
            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
            Market_Deck_ArrayList.remove(0);
        }
        DISPLAY_BIA_CARDS();
        // Hidden after DISPLAY_BIA_CARDS, so slot 1 ends up invisible whatever that call set.
        First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
        Move_Bia_Main_Slots_AfterMarket();
        MarketDraw_Sound();
        Disable_User_Slot_Cards();
    }


    public void Bia_isPlaying() {
        // Any nonzero value takes part in the CardRequest turn matching. Bia uses 1.
        bia_share_order = 1;
        First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Opponent1_Player_Name.setVisibility(View.VISIBLE);
    }

    public void Bia_is_NotPlaying() {
        // Removes Bia's avatar and name from layout entirely (GONE, not INVISIBLE).
        bia_share_order = 0;
        First_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent1_Player_Name.setVisibility(View.GONE);
    }

    public void Bia_redraw_Market() {
        // Draws again for Bia through DrawCards_from_MarketDeck after 350 ms. Each call replaces
        // handler24 and runnable24.
        handler24 = new Handler();

        runnable24 = new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        };
        handler24.postDelayed(runnable24, 350);
    }

    /**
     * Same draw as Bia_draw_Market, but toward First_Opponent_slot1 at full share_card_speed.
     */
    public void Bia_t_draw_Market() {
        Market_Deck.setEnabled(false);
        Draw_Market_Identifier = "BIA_T";
        move_card_getX = 0.0;
        move_card_getY = 0.0;
        market_draw_speed = share_card_speed;
        float deckX = Market_Deck.getX();
        float deckY = Market_Deck.getY();

        float slotX = First_Opponent_slot1.getX();
        float slotY = First_Opponent_slot1.getY();

        // Both axes are negated here. For example, a deck at (500, 300) with the slot at (100, 50)
        // gives (-400, -250).
        move_card_getX = -(deckX - slotX);
        move_card_getY = -(deckY - slotY);
        Double_Market_Deck.setRotation(20.0f);

        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_MarketCard_toArea();
        // As in Bia_draw_Market, an empty market adds no card, and the drawn card otherwise lands
        // at index 0.
        if (Market_Deck_ArrayList.size() > 0) {
            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
            Market_Deck_ArrayList.remove(0);
        }
        DISPLAY_BIA_t_CARDS();
        // Set after DISPLAY_BIA_t_CARDS, so slot 1 stays invisible whatever the display set.
        First_Opponent_slot1.setVisibility(View.INVISIBLE);
        MarketDraw_Sound();
        Disable_User_Slot_Cards();
    }

    public void Bia_t_redraw_Market() {
        // Redraw for the Bia_t layout after only 100 ms, against 350 ms for Bia_redraw_Market.
        handler21 = new Handler();
        runnable21 = new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }

        };
        handler21.postDelayed(runnable21, 100);
    }

    /**
     * Bia's bot turn, run 610 ms after the call on the calling thread's looper, against the slots
     * used by Bia_draw_Market.
     */
    public void Bot_Bia() {
        // Each call replaces handler18 and runnable18. A turn posted earlier still runs, but only
        // the latest one stays reachable through these fields.
        handler18 = new Handler();

        // Define the new runnable
        runnable18 = new Runnable() {
            @Override
            public void run() {

                if (Bia_Cards_ArrayList.size() != 0) {
                    // Stays true unless a card is played, so no playable card means a market draw.
                    Boolean Draw_From_Market = true;


                    // When checkup is true, no card is tried. Draw_From_Market stays true and the
                    // bot always draws.
                    if (!checkup) {
                        // Plays only the first playable card in hand order, then breaks. Later
                        // cards are never weighed against it.
                        for (int i = 0; i <= Bia_Cards_ArrayList.size() - 1; i++) {
                            PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                            // The test below reads player_card_need_type, player_card_no_type and
                            // player_card_shape_type right after this call, so they must describe
                            // PLAYER_CHECK_CARD_TYPE by then.
                            Player_CheckCard_Type_Number();
                            // A card is playable when its need type is 20, or when its number or
                            // its shape equals that of the last played card. Need type 20 matches
                            // whatever is on the pile.
                            if ((player_card_need_type == 20) || (player_card_no_type == played_card_no_type) || (player_card_shape_type == played_card_shape_type)) {
                                if (i == 0) {
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot1_Card();
                                    // A need-type-20 card is played first and the request is
                                    // raised after it.
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {


                                    // Only five slots have their own play method. A playable card
                                    // at index 5 or later is swapped to index 0 and played from
                                    // slot 1. The card that was first moves to index i. For
                                    // example, a hand of 7 with a match at index 6 swaps indexes 0
                                    // and 6.
                                    Collections.swap(Bia_Cards_ArrayList, 0, i);
                                    CheckPlayers_CardStatus();
                                    Play_Bia_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }
                        }
                    }

                    // Reached when nothing was played: no playable card, or checkup set.
                    if (Draw_From_Market) {
                        DrawCards_from_MarketDeck();
                    }
                } else {
                    // An empty hand never reaches the matching loop.
                    Cant_Check_Wit_Card_Action();
                }

            }
        };
        handler18.postDelayed(runnable18, 610);
    }

    /**
     * Same turn logic as Bot_Bia, but plays through the Bia_t slot methods, which match the
     * First_Opponent_slot1 layout used by Bia_t_draw_Market.
     */
    public void Bot_Bia_T() {
        handler17 = new Handler();
        runnable17 = new Runnable() {
            @Override
            public void run() {
                if (Bia_Cards_ArrayList.size() != 0) {
                    Boolean Draw_From_Market = true;

                    if (!checkup) {
                        for (int i = 0; i <= Bia_Cards_ArrayList.size() - 1; i++) {
                            PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            if ((player_card_need_type == 20) || (player_card_no_type == played_card_no_type) || (player_card_shape_type == played_card_shape_type)) {
                                if (i == 0) {
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {
                                    Collections.swap(Bia_Cards_ArrayList, 0, i);
                                    CheckPlayers_CardStatus();
                                    Play_Bia_t_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }
                        }
                    }
                    if (Draw_From_Market) {
                        DrawCards_from_MarketDeck();
                    }
                } else {
                    Cant_Check_Wit_Card_Action();
                }
            }
        };
        handler17.postDelayed(runnable17, 610);
    }

    /**
     * Wa's bot turn with the same rules as Bot_Bia, posted after 640 ms.
     */
    public void Bot_Wa() {
        handler15 = new Handler();

        // Define the new runnable
        runnable15 = new Runnable() {
            @Override
            public void run() {

                if (Wa_Cards_ArrayList.size() != 0) {
                    Boolean Draw_From_Market = true;

                    if (!checkup) {
                        for (int i = 0; i <= Wa_Cards_ArrayList.size() - 1; i++) {
                            PLAYER_CHECK_CARD_TYPE = Wa_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            if ((player_card_need_type == 20) || (player_card_no_type == played_card_no_type) || (player_card_shape_type == played_card_shape_type)) {
                                if (i == 0) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {
                                    Collections.swap(Wa_Cards_ArrayList, 0, i);
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }
                        }
                    }
                    if (Draw_From_Market) {
                        DrawCards_from_MarketDeck();
                    }
                } else {
                    Cant_Check_Wit_Card_Action();
                }
            }
        };
        handler15.postDelayed(runnable15, 640);
    }

    /**
     * Zo's bot turn with the same rules as Bot_Bia, posted after 630 ms.
     */
    public void Bot_Zo() {
        handler16 = new Handler();

        // Define the new runnable
        runnable16 = new Runnable() {
            @Override
            public void run() {
                if (Zo_Cards_ArrayList.size() != 0) {
                    Boolean Draw_From_Market = true;

                    if (!checkup) {
                        for (int i = 0; i <= Zo_Cards_ArrayList.size() - 1; i++) {
                            PLAYER_CHECK_CARD_TYPE = Zo_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            if ((player_card_need_type == 20) || (player_card_no_type == played_card_no_type) || (player_card_shape_type == played_card_shape_type)) {
                                if (i == 0) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {
                                    Collections.swap(Zo_Cards_ArrayList, 0, i);
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }
                        }
                    }
                    if (Draw_From_Market) {
                        DrawCards_from_MarketDeck();
                    }
                } else {
                    Cant_Check_Wit_Card_Action();
                }
            }
        };
        handler16.postDelayed(runnable16, 630);
    }

    public void CardRequest() {
        // Finds whose turn it is by comparing the current Turn_To_Play entry with each share
        // order, in the order Bia, Zo, user, Wa, and the first equal one wins. Bia_is_NotPlaying
        // sets bia_share_order to 0, so while Bia is out an entry of 0 is taken as Bia's turn. If
        // no order matches, nothing happens and StopBot is left as it was.
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {
            // Every branch sets StopBot before asking for the request.
            StopBot = true;
            choose_CardRequest();

            SayVoiceforRequestedNeed();
        } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
            StopBot = true;
            choose_CardRequest();

            SayVoiceforRequestedNeed();
        } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {
            // Only the user's turn opens the request panel. Bot turns pick the request through
            // choose_CardRequest.
            StopBot = true;

            SayVoiceforNeed();
            Open_Request_Panel();

        } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
            StopBot = true;
            choose_CardRequest();

            SayVoiceforRequestedNeed();
        }
    }

    /**
     * Activity that owns the card configuration dialog. The *_number fields hold the number chosen for
     * each special card, from 1 to 14. The option, win and defend flags are shown as yes/no labels in
     * the dialog. Every change is saved as soon as it is made.
     */

    public void Card_Configuration_Panel() {

        card_configure = new Dialog(this);
        card_configure.setContentView(R.layout.card_configure);
        // A transparent window background lets the shape of the dialog layout show instead of the
        // default dialog frame.
        card_configure.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside the dialog does not close it. The exit button dismisses it.
        card_configure.setCanceledOnTouchOutside(false);
        ImageView exit_button = card_configure.findViewById(R.id.card_configure_dialog_exit);

        Spinner pick_two_spinner_found = card_configure.findViewById(R.id.spinner1);
        Spinner pick_three_spinner_found = card_configure.findViewById(R.id.spinner2);

        Spinner gen_market_spinner_found = card_configure.findViewById(R.id.spinner3);
        Spinner hold_on_spinner_found = card_configure.findViewById(R.id.spinner4);
        Spinner suspension_spinner_found = card_configure.findViewById(R.id.spinner5);

        TextView option_picktwo_textview = card_configure.findViewById(R.id.yes1);
        TextView option_pickthree_textview = card_configure.findViewById(R.id.yes2);

        TextView option_gen_market_textview = card_configure.findViewById(R.id.yes3);
        TextView option_hold_on_textview = card_configure.findViewById(R.id.yes4);
        TextView option_suspension_textview = card_configure.findViewById(R.id.yes5);
        TextView option_need_textview = card_configure.findViewById(R.id.yes6);

        TextView win_picktwo_textview = card_configure.findViewById(R.id.win_yes1);
        TextView win_pickthree_textview = card_configure.findViewById(R.id.win_yes2);
        TextView win_gen_market_textview = card_configure.findViewById(R.id.win_yes3);

        TextView win_hold_on_textview = card_configure.findViewById(R.id.win_yes4);
        TextView win_suspension_textview = card_configure.findViewById(R.id.win_yes5);
        TextView win_need_textview = card_configure.findViewById(R.id.win_yes6);

        TextView defend_picktwo_textview = card_configure.findViewById(R.id.defend_yes1);
        TextView defend_pickthree_textview = card_configure.findViewById(R.id.defend_yes2);
        TextView defend_gen_market_textview = card_configure.findViewById(R.id.defend_yes3);

        TextView advance_configuration = card_configure.findViewById(R.id.advance);
        load_default_textview = card_configure.findViewById(R.id.load_default);

        // Load_Saved_Card_Configuration_Panel_Settings must give every Boolean flag and card
        // number a value before this point. The label code below compares the boxed Boolean fields
        // with == false, which unboxes them, so a flag still null at this point would throw
        // instead of showing a label.
        Load_Saved_Card_Configuration_Panel_Settings();


        // The yes/no text starts out matching the loaded flags. The click handlers rely on this:
        // they switch the text and the flag together, so the two must agree before the first
        // click.
        if (pick_two_configuration_option == false) {
            option_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_option == false) {
            option_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_option == false) {
            option_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }

        if (hold_on_configuration_option == false) {
            option_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (suspension_configuration_option == false) {
            option_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (need_configuration_option == false) {
            option_need_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }


        if (pick_two_configuration_win == false) {
            win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_win == false) {
            win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_win == false) {
            win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (hold_on_configuration_win == false) {
            win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (suspension_configuration_win == false) {
            win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (need_configuration_win == false) {
            win_need_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }


        if (pick_two_configuration_defend == false) {
            defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_defend == false) {
            defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_defend == false) {
            defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }

        // Each label toggles its flag and its yes/no text together and saves straight away, so
        // dismissing the dialog needs no separate save. The test is == true, so any value that is
        // not true is treated as no and flips to yes. A null flag would throw when unboxed.
        option_picktwo_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_two_configuration_option == true) {
                    option_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_option = false;


                } else {
                    option_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        option_pickthree_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_three_configuration_option == true) {
                    option_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_option = false;


                } else {
                    option_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        option_gen_market_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gen_market_configuration_option == true) {
                    option_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_option = false;


                } else {
                    option_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        option_hold_on_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hold_on_configuration_option == true) {
                    option_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    hold_on_configuration_option = false;


                } else {
                    option_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    hold_on_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        option_suspension_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (suspension_configuration_option == true) {
                    option_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    suspension_configuration_option = false;


                } else {
                    option_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    suspension_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        option_need_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (need_configuration_option == true) {
                    option_need_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    need_configuration_option = false;


                } else {
                    option_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    need_configuration_option = true;
                }

                Save_Card_Configuration_Panel_Settings();
            }

        });

        win_picktwo_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_two_configuration_win == true) {
                    win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_win = false;


                } else {
                    win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        win_pickthree_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_three_configuration_win == true) {
                    win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_win = false;


                } else {
                    win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        win_gen_market_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gen_market_configuration_win == true) {
                    win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_win = false;


                } else {
                    win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });
        win_hold_on_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hold_on_configuration_win == true) {
                    win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    hold_on_configuration_win = false;


                } else {
                    win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    hold_on_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });
        win_suspension_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (suspension_configuration_win == true) {
                    win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    suspension_configuration_win = false;


                } else {
                    win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    suspension_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        win_need_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (need_configuration_win == true) {
                    win_need_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    need_configuration_win = false;


                } else {
                    win_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    need_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }

        });
        defend_picktwo_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_two_configuration_defend == true) {
                    defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_defend = false;


                } else {
                    defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_defend = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });
        defend_pickthree_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_three_configuration_defend == true) {
                    defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_defend = false;


                } else {
                    defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_defend = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });
        defend_gen_market_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gen_market_configuration_defend == true) {
                    defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_defend = false;


                } else {
                    defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_defend = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        // The advanced settings are edited in their own panel, opened over this dialog.
        advance_configuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Advance_Configuration_Panel();

            }


        });

        // Restores the default card numbers, options and advanced settings
        load_default_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zero matches no entry in the spinner list, which runs from 1 to 14. Zeroing all
                // five numbers first means none of the old numbers is left behind for the default
                // selections to be checked against.
                pick_two_configuration_number = 0;
                pick_three_configuration_number = 0;

                gen_market_configuration_number = 0;
                hold_on_configuration_number = 0;
                suspension_configuration_number = 0;
                // These positions stand for the numbers 2, 5, 14, 1 and 8. The spinner listeners
                // run afterwards with these values, and because the numbers are distinct, none of
                // them is rejected.
                pick_two_spinner_found.setSelection(1);

                pick_three_spinner_found.setSelection(4);
                gen_market_spinner_found.setSelection(13);

                hold_on_spinner_found.setSelection(0);
                suspension_spinner_found.setSelection(7);
                pick_two_configuration_option = true;
                pick_three_configuration_option = true;


                gen_market_configuration_option = true;
                hold_on_configuration_option = true;
                suspension_configuration_option = true;
                need_configuration_option = true;


                pick_two_configuration_win = true;
                pick_three_configuration_win = true;
                gen_market_configuration_win = true;
                hold_on_configuration_win = true;
                suspension_configuration_win = true;
                need_configuration_win = true;


                // Defend flags default to no, unlike the option and win flags, which default to
                // yes. The labels below are set to match.
                pick_two_configuration_defend = false;
                pick_three_configuration_defend = false;
                gen_market_configuration_defend = false;
                // Labels are set by hand to match the default flags, because the flags and their
                // text are kept in step only through these assignments and the click handlers.
                option_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));

                option_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));

                option_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                option_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                option_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                option_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                // getSelectedItemPosition reports the positions just requested above, so the
                // numbers become 2, 5, 14, 1 and 8. These are position + 1, and all five differ
                // from one another.
                pick_two_configuration_number = pick_two_spinner_found.getSelectedItemPosition() + 1;
                pick_three_configuration_number = pick_three_spinner_found.getSelectedItemPosition() + 1;
                gen_market_configuration_number = gen_market_spinner_found.getSelectedItemPosition() + 1;
                hold_on_configuration_number = hold_on_spinner_found.getSelectedItemPosition() + 1;
                suspension_configuration_number = suspension_spinner_found.getSelectedItemPosition() + 1;

                // The card settings are saved here, before the advanced fields are reset. The
                // advanced group is stored by its own call below, so both saves are needed to
                // restore every default.
                Save_Card_Configuration_Panel_Settings();
                // Advanced defaults: auto pick off, card counting off, double star cards on,
                // animation speed 3 and share limit 5.
                allow_auto_pick_cards_advance_configuration_option = false;
                count_cards_market_end_advance_configuration_option = false;
                double_star_cards_advance_configuration_option = true;
                card_animation_speed = 3;
                card_share_limit = 5;
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        // The dialog is shown before the spinners get their adapter, selections and listeners. All
        // of these are set within this same call, so they are in place before the spinners are
        // first laid out.
        card_configure.show();
        exit_button.setOnClickListener(view -> card_configure.dismiss());
        // Spinner entries 1 to 14. Position p shows the number p + 1, which is why selections are
        // set with number - 1 and read back with position + 1.
        List<Integer> pick = new ArrayList<>();
        pick.add(1);
        pick.add(2);
        pick.add(3);
        pick.add(4);
        pick.add(5);
        pick.add(6);
        pick.add(7);
        pick.add(8);
        pick.add(9);
        pick.add(10);
        pick.add(11);
        pick.add(12);
        pick.add(13);
        pick.add(14);


        // One adapter backs all five spinners, so every card chooses from the same 1 to 14 range.
        ArrayAdapter pick_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, pick);
        pick_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        pick_two_spinner_found.setAdapter(pick_adapter);

        pick_three_spinner_found.setAdapter(pick_adapter);
        gen_market_spinner_found.setAdapter(pick_adapter);
        hold_on_spinner_found.setAdapter(pick_adapter);
        suspension_spinner_found.setAdapter(pick_adapter);

        // Each number must lie between 1 and 14, because the spinner position is the number minus
        // one. For example, number 14 selects position 13, while a number of 0 would ask for
        // position -1.
        pick_two_spinner_found.setSelection(pick_two_configuration_number - 1);
        pick_three_spinner_found.setSelection(pick_three_configuration_number - 1);
        gen_market_spinner_found.setSelection(gen_market_configuration_number - 1);
        hold_on_spinner_found.setSelection(hold_on_configuration_number - 1);
        // The selection listeners are attached after these restored selections. Spinners report
        // their selection once on first layout, so each listener still runs once with its restored
        // number. When the restored numbers all differ, each keeps its number and saves it again.
        suspension_spinner_found.setSelection(suspension_configuration_number - 1);
        // Each special card needs its own number; a number already taken by another card is rejected
        pick_two_spinner_found.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The items are Integer values, so the cast cannot fail. Unboxing into the int
                // field makes the comparisons below compare values rather than object identity.
                Spinner_item_select = (Integer) adapterView.getItemAtPosition(i);
                if (Spinner_item_select == pick_three_configuration_number || Spinner_item_select == gen_market_configuration_number || Spinner_item_select == hold_on_configuration_number || Spinner_item_select == suspension_configuration_number) {
                    // Putting the spinner back on its own current number selects that item again
                    // and runs this listener a second time. A card's own number is never compared
                    // with itself, so the second run accepts it and does not loop.
                    pick_two_spinner_found.setSelection(pick_two_configuration_number - 1);
                    Number_in_Use_Panel();

                } else {


                    // The item is an Integer, so parsing its text gives back the same value that
                    // was just checked for clashes.
                    String pick_two_selection_item = adapterView.getItemAtPosition(i).toString();
                    pick_two_configuration_number = Integer.parseInt(pick_two_selection_item);


                }
                // This save runs on both branches, so a rejected pick also writes the settings,
                // with the number left unchanged.
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Same clash check as the pick two spinner, here guarding pick_three_configuration_number
        // against the other four numbers.
        pick_three_spinner_found.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Spinner_item_select = (Integer) adapterView.getItemAtPosition(i);
                if (Spinner_item_select == pick_two_configuration_number || Spinner_item_select == gen_market_configuration_number || Spinner_item_select == hold_on_configuration_number || Spinner_item_select == suspension_configuration_number) {
                    pick_three_spinner_found.setSelection(pick_three_configuration_number - 1);
                    Number_in_Use_Panel();
                } else {

                    String pick_three_selection_item = adapterView.getItemAtPosition(i).toString();

                    pick_three_configuration_number = Integer.parseInt(pick_three_selection_item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same clash check, here guarding gen_market_configuration_number against the other four
        // numbers.
        gen_market_spinner_found.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Spinner_item_select = (Integer) adapterView.getItemAtPosition(i);
                if (Spinner_item_select == pick_three_configuration_number || Spinner_item_select == pick_two_configuration_number || Spinner_item_select == hold_on_configuration_number || Spinner_item_select == suspension_configuration_number) {
                    gen_market_spinner_found.setSelection(gen_market_configuration_number - 1);
                    Number_in_Use_Panel();
                } else {
                    String gen_market_selection_item = adapterView.getItemAtPosition(i).toString();
                    gen_market_configuration_number = Integer.parseInt(gen_market_selection_item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Same clash check, here guarding hold_on_configuration_number against the other four
        // numbers.
        hold_on_spinner_found.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Spinner_item_select = (Integer) adapterView.getItemAtPosition(i);
                if (Spinner_item_select == pick_three_configuration_number || Spinner_item_select == gen_market_configuration_number || Spinner_item_select == pick_two_configuration_number || Spinner_item_select == suspension_configuration_number) {
                    hold_on_spinner_found.setSelection(hold_on_configuration_number - 1);
                    Number_in_Use_Panel();
                } else {
                    String hold_on_selection_item = adapterView.getItemAtPosition(i).toString();


                    hold_on_configuration_number = Integer.parseInt(hold_on_selection_item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Same clash check, here guarding suspension_configuration_number against the other four
        // numbers.
        suspension_spinner_found.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Spinner_item_select = (Integer) adapterView.getItemAtPosition(i);
                if (Spinner_item_select == pick_three_configuration_number || Spinner_item_select == gen_market_configuration_number || Spinner_item_select == hold_on_configuration_number || Spinner_item_select == pick_two_configuration_number) {
                    suspension_spinner_found.setSelection(suspension_configuration_number - 1);
                    Number_in_Use_Panel();
                } else {
                    String suspension_selection_item = adapterView.getItemAtPosition(i).toString();

                    suspension_configuration_number = Integer.parseInt(suspension_selection_item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //Card Instruction(UP)
    //SHOWING USER STATISTICS
    //Waiting for the opponent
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

    /**
     * Activity for a Whot match: the user's hand, three opponents shown face-down, the played pile,
     * the market deck and a shape-request panel.
     */

    public void Click_Action_For_MarketDeck(){
        Market_Deck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawCards_from_MarketDeck();
                Update_MarketDeck_CountView();
                // Drawing and the count update happen on any tap; the message is built and passed
                // on only when the current turn entry equals the user's order.
                if (Turn_To_Play.get(turn_to_play) == user_share_order) {
                    messageText = "@008#,1000," + UserDetails.chatWith;
                    SendMessage_Action();
                }

            }
        });


    }

    public void Click_Action_forRequest(){
        Circle_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each shape button appends its own code to the pending message: circle 100, cross
                // 200, square 300, star 400, triangle 500.
                messageText = messageText + ",100";
                SendMessage_Action();
                Request_Circle();
                SSB();


                // SUPER_STOP_BOT is a Boolean, so it must be non-null here; when true the next
                // turn is not advanced from this handler.
                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
                match_User_Voice_toAvatar();

                // Both flags must be on; either one off silences the announcement.
                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_circle, 1, 1, 0, 0, 1);

                    } else {

                        // QUEUE_FLUSH drops anything still queued, so rapid choices speak only the
                        // latest shape.
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);

                    }


                }

            }


        });

        Cross_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageText = messageText + ",200";
                SendMessage_Action();
                Request_Cross();
                SSB();


                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_cross, 1, 1, 0, 0, 1);

                    } else {

                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);

                    }


                }

            }


        });

        Star_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageText = messageText + ",400";
                SendMessage_Action();
                Request_Star();
                SSB();


                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_star, 1, 1, 0, 0, 1);

                    } else {

                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);

                    }


                }

            }


        });

        Square_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageText = messageText + ",300";
                SendMessage_Action();
                Request_Square();
                SSB();


                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_square, 1, 1, 0, 0, 1);

                    } else {

                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);

                    }


                }

            }


        });

        Triangle_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageText = messageText + ",500";
                SendMessage_Action();
                Request_Triangle();
                SSB();


                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_triangle, 1, 1, 0, 0, 1);

                    } else {

                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);

                    }


                }

            }


        });


    }

    /**
     * The panel hides after share_card_speed ms, but the flag below is set at once. Each call
     * replaces handler28 and runnable28, so earlier pending hides stay scheduled and can't be
     * cancelled through these fields.
     */
    public void Close_Request_Panel(){
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the UI thread.
        handler28 = new Handler();
        runnable28 = new Runnable() {
            @Override
            public void run() {
                Request_Panel.setVisibility(View.GONE);
            }
        };
        handler28.postDelayed(runnable28, share_card_speed);
        a_card_requested = true;

    }

    /**
     * Example: three calls within 900 ms give control_lag 1, 2, 3. The first sets takeAction; the
     * second adds last_message_sent and the third finds it already listed.
     */
    public void Control_Lagging(){
        // The first call opens a 900 ms window; further calls inside it mark the last message as lagging.
        if (control_lag==0){
            handler5 = new Handler();
            runnable5 = new Runnable() {
                @Override
                public void run() {
                    if (!lockAllHandlers) {
                        control_lag = 0;
                        takeAction = false;
                    }
                }
            };
            // One timer per window; only the call that finds control_lag at 0 schedules it.
            handler5.postDelayed(runnable5, 900);
        }
        control_lag++;

        if (control_lag<2){
            takeAction=true;
        } else {
            // Duplicates are skipped, so a message is listed at most once however often it lags.
            if (!(LaggingArrayList.contains(last_message_sent))) {
                LaggingArrayList.add(last_message_sent);
            }
        }


    }

    /**
     * Shows one card back per card held, capped at five; a hand of 8 still shows 5 slots.
     * INVISIBLE keeps each slot's layout space.
     */
    public void DISPLAY_BIA_CARDS(){
        if (Bia_Cards_ArrayList.size() >= 1) {
            First_Opponent_Main_slot1.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 2) {
            First_Opponent_Main_slot2.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_Main_slot2.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 3) {
            First_Opponent_Main_slot3.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_Main_slot3.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 4) {
            First_Opponent_Main_slot4.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_Main_slot4.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 5) {
            First_Opponent_Main_slot5.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_Main_slot5.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same rule as DISPLAY_BIA_CARDS, drawn on the First_Opponent row instead of the Main row.
     */
    public void DISPLAY_BIA_t_CARDS(){
        if (Bia_Cards_ArrayList.size() >= 1) {
            First_Opponent_slot1.setImageResource(R.drawable.whot);
            First_Opponent_slot1.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_slot1.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 2) {
            First_Opponent_slot2.setImageResource(R.drawable.whot);
            First_Opponent_slot2.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_slot2.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 3) {
            First_Opponent_slot3.setImageResource(R.drawable.whot);
            First_Opponent_slot3.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_slot3.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 4) {
            First_Opponent_slot4.setImageResource(R.drawable.whot);
            First_Opponent_slot4.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_slot4.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 5) {
            First_Opponent_slot5.setImageResource(R.drawable.whot);
            First_Opponent_slot5.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_slot5.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Card ids are 1-based: id 1 maps to Cards_Images index 0. An id of 0 or above the image count
     * throws IndexOutOfBoundsException. Slots are set VISIBLE again when the hand grows.
     */
    public void DISPLAY_USER_CARDS(){
        if (User_Cards_ArrayList.size() >= 1) {
            User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0)-1));
            User_slot1.setVisibility(View.VISIBLE);
        }
        else {
            User_slot1.setVisibility(View.INVISIBLE);
        }
        if (User_Cards_ArrayList.size() >= 2) {
            User_slot2.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(1)-1));
            User_slot2.setVisibility(View.VISIBLE);
        }
        else {
            User_slot2.setVisibility(View.INVISIBLE);
        }
        if (User_Cards_ArrayList.size() >= 3) {
            User_slot3.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(2)-1));
            User_slot3.setVisibility(View.VISIBLE);
        }
        else {
            User_slot3.setVisibility(View.INVISIBLE);
        }
        if (User_Cards_ArrayList.size() >= 4) {
            User_slot4.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(3)-1));
            User_slot4.setVisibility(View.VISIBLE);
        }
        else {
            User_slot4.setVisibility(View.INVISIBLE);
        }
        if (User_Cards_ArrayList.size() >= 5) {
            User_slot5.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(4)-1));
            User_slot5.setVisibility(View.VISIBLE);
        }
        else {
            User_slot5.setVisibility(View.INVISIBLE);
        }
        // Count view is refreshed after the slots, whether or not any are shown.
        Update_User_CountView();
    }

    public void DISPLAY_WA_CARDS(){

        if (Wa_Cards_ArrayList.size() >= 1) {
            Third_Opponent_slot1.setImageResource(R.drawable.whot);
            Third_Opponent_slot1.setVisibility(View.VISIBLE);
        } else {
            Third_Opponent_slot1.setVisibility(View.INVISIBLE);
        }
        if (Wa_Cards_ArrayList.size() >= 2) {
            Third_Opponent_slot2.setImageResource(R.drawable.whot);
            Third_Opponent_slot2.setVisibility(View.VISIBLE);
        } else {
            Third_Opponent_slot2.setVisibility(View.INVISIBLE);
        }
        if (Wa_Cards_ArrayList.size() >= 3) {
            Third_Opponent_slot3.setImageResource(R.drawable.whot);
            Third_Opponent_slot3.setVisibility(View.VISIBLE);
        } else {
            Third_Opponent_slot3.setVisibility(View.INVISIBLE);
        }
        if (Wa_Cards_ArrayList.size() >= 4) {
            Third_Opponent_slot4.setImageResource(R.drawable.whot);
            Third_Opponent_slot4.setVisibility(View.VISIBLE);
        } else {
            Third_Opponent_slot4.setVisibility(View.INVISIBLE);
        }
        if (Wa_Cards_ArrayList.size() >= 5) {
            Third_Opponent_slot5.setImageResource(R.drawable.whot);
            Third_Opponent_slot5.setVisibility(View.VISIBLE);
        } else {
            Third_Opponent_slot5.setVisibility(View.INVISIBLE);
        }
    }

    public void DISPLAY_ZO_CARDS(){

        if (Zo_Cards_ArrayList.size() >= 1) {
            Second_Opponent_slot1.setImageResource(R.drawable.whot);
            Second_Opponent_slot1.setVisibility(View.VISIBLE);
        } else {
            Second_Opponent_slot1.setVisibility(View.INVISIBLE);
        }

        if (Zo_Cards_ArrayList.size() >= 2) {
            Second_Opponent_slot2.setImageResource(R.drawable.whot);
            Second_Opponent_slot2.setVisibility(View.VISIBLE);
        } else {
            Second_Opponent_slot2.setVisibility(View.INVISIBLE);
        }

        if (Zo_Cards_ArrayList.size() >= 3) {
            Second_Opponent_slot3.setImageResource(R.drawable.whot);
            Second_Opponent_slot3.setVisibility(View.VISIBLE);
        } else {
            Second_Opponent_slot3.setVisibility(View.INVISIBLE);
        }

        if (Zo_Cards_ArrayList.size() >= 4) {
            Second_Opponent_slot4.setImageResource(R.drawable.whot);
            Second_Opponent_slot4.setVisibility(View.VISIBLE);
        } else {
            Second_Opponent_slot4.setVisibility(View.INVISIBLE);
        }

        if (Zo_Cards_ArrayList.size() >= 5) {
            Second_Opponent_slot5.setImageResource(R.drawable.whot);
            Second_Opponent_slot5.setVisibility(View.VISIBLE);
        } else {
            Second_Opponent_slot5.setVisibility(View.INVISIBLE);
        }
    }

    public void Delete_Challenge_Request(){
        // Both references must be set before this runs, or it throws NullPointerException.
        reference3.removeValue();
        reference4.removeValue();
    }

    public void Delete_Gameplay_Orders_AfterGame_Ends(){
        reference1.removeValue();
        reference2.removeValue();
    }

    public void Delete_thisChallenge_Request(){
        // Both key orders are removed; chatWith "abc" clears "abc_ZeeChallenge" and
        // "ZeeChallenge_abc" under "messages".
        String link_reference = UserDetails.chatWith + "_ZeeChallenge";
        String another_link_reference = "ZeeChallenge_" + UserDetails.chatWith;
        DatabaseReference zeereference = DBLINK.child("messages").child(link_reference);
        DatabaseReference another_lastzeereference = DBLINK.child("messages").child(another_link_reference);
        zeereference.removeValue();
        another_lastzeereference.removeValue();
    }

    /**
     * Only the five visible slots are disabled; cards past the fifth have no slot.
     */
    public void Disable_User_Slot_Cards(){
        User_slot1.setEnabled(false);
        User_slot2.setEnabled(false);
        User_slot3.setEnabled(false);
        User_slot4.setEnabled(false);
        User_slot5.setEnabled(false);
    }

    /**
     * The pile shows the card at index 0 as its top.
     */
    public void Display_Played_Cards(){
        if (Played_Cards_ArrayList.size() >= 1)
            Played_Card_Deck.setImageResource(Cards_Images.get(Played_Cards_ArrayList.get(0)-1));
        else
            Played_Card_Deck.setVisibility(View.GONE);
    }

    /**
     * nextInt(100) yields 0 to 99, so a percentage p shows an ad with chance (p+1)/100: 0 still
     * shows 1 time in 100, and 99 or more always shows.
     */
    public void Display_UnityAds(){
        if(new Random().nextInt(100) <= UnityAds_FrequecyPerctage)
        {
            if(isDataAvailable())
            {
                UnityAds.show(this, adUnit, new UnityAdsShowOptions(), showListener);
            }
        } else {
            // Logged at error level even though skipping is the expected outcome of the roll.
            Log.e("UnityAdsExample", "Unity Ads frequency stopped ads from showing.");
        }
    }

    /**
     * Unlike DISPLAY_USER_CARDS, this never sets VISIBLE and hides with GONE, which collapses the
     * slot's space; a slot hidden here stays hidden when the hand grows unless shown elsewhere.
     */
    public void Display_User_Cards(){
        if (User_Cards_ArrayList.size() >= 1) {
            User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0)-1));
        }
        else {
            User_slot1.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 2) {
            User_slot2.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(1)-1));
        }
        else {
            User_slot2.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 3) {
            User_slot3.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(2)-1));
        }
        else {
            User_slot3.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 4) {
            User_slot4.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(3)-1));
        }
        else {
            User_slot4.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 5) {
            User_slot5.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(4)-1));
        }
        else {
            User_slot5.setVisibility(View.GONE);
        }
        Update_User_CountView();
    }

    ImageView User_slot1, User_slot2, User_slot3, User_slot4, User_slot5;
    ImageView Third_Opponent_slot1, Third_Opponent_slot2, Third_Opponent_slot3, Third_Opponent_slot4, Third_Opponent_slot5;

    //Natural Avatars For Double
    ImageView Double_First_Opponent_Avatar, Double_User_Avatar, Double_Second_Opponent_Avatar, Double_Third_Opponent_Avatar;
    /**
     * An ObjectAnimator keeps running, and keeps its target view referenced, until it ends or
     * cancel() is called.
     */
    ObjectAnimator oa1, oa2;
    String card_requested, reference_oldChallenge1, reference_oldChallenge2;


    public void DrawCards_from_MarketDeck() {

        Pick_Monitor();
        if (Market_Deck_ArrayList.size() > 0) {

            if (Turn_To_Play.get(turn_to_play) == bia_share_order) {


                if (Quick_play) {
                    Bia_draw_Market();
                } else {
                    Bia_t_draw_Market();
                }



            } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {

                Zo_draw_Market();

            } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {

                User_draw_Market();
                Hide_Custom_Toast();


            } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
                Wa_draw_Market();
            }



            if (a_pick_exits) {
                a_pick_exits = false;
            }


        } else {
            if (Played_Cards_ArrayList.size() > 1) {

                if (count_cards_market_end_advance_configuration_option) {

                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.market_exusted_text));
                    Checked_Up = false;

                } else {
                    Refill_MarketCard_Deck();
                }


            } else {
                Show_Custom_Toast();
                custom_toast.setText(getApplicationContext().getResources().getString(R.string.refill_exusted_text));
                Checked_Up = false;
            }
        }

        if (pick_two_configuration_defend) {
            pick_exits_for_defending = 0;
        }
        Recently_Defendeded = false;
    }

    public void Elimination_Panel() {

        Dialog elimination = new Dialog(this);
        elimination.setContentView(R.layout.eliminated);
        elimination.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        elimination.setCanceledOnTouchOutside(false);
        elimination.setCancelable(false);


        TextView yesButton = elimination.findViewById(R.id.elim_yes);
        TextView noButton = elimination.findViewById(R.id.elim_no);

        elimination.show();


        yesButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                elimination.dismiss();
                Play_Again.performClick();


            }

        });

        noButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                elimination.dismiss();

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

    public void Enable_User_Slot_Cards() {

        User_slot1.setEnabled(true);
        User_slot2.setEnabled(true);
        User_slot3.setEnabled(true);
        User_slot4.setEnabled(true);
        User_slot5.setEnabled(true);


    }

    public void Exit_Panel() {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        ImageView exitButton = dialog.findViewById(R.id.exit_dialog_exit);
        ImageView okButton = dialog.findViewById(R.id.exit_dialog_ok);
        ImageView noButton = dialog.findViewById(R.id.exit_dialog_no);
        dialog.show();

        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();


            }

        });

        noButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();

            }

        });

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();


                Reset_Challenge_VAR();
                GoBackToPlayerList();


            }

        });


    }

    public void FlipCard() {

        int speed = share_card_speed;

        Played_Card_Deck.setImageResource(R.drawable.whot);

        oa1 = ObjectAnimator.ofFloat(this.Played_Card_Deck, "scaleX", 1f, 0f);
        oa2 = ObjectAnimator.ofFloat(this.Played_Card_Deck, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.setDuration(speed - 100);
        oa2.setDuration(speed - 100);

        oa1.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {

                super.onAnimationEnd(animation);

                Display_Played_Cards();
                oa2.start();
            }
        });
        oa1.start();

    }

    public void FlipCard_User() {


        int speed = share_card_speed;

        User_slot1.setVisibility(View.VISIBLE);
        User_slot1.setImageResource(R.drawable.whot);

        oa1 = ObjectAnimator.ofFloat(this.User_slot1, "scaleX", 1f, 0f);
        oa2 = ObjectAnimator.ofFloat(this.User_slot1, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.setDuration(speed / 3);
        oa2.setDuration(speed / 3);

        oa1.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {

                super.onAnimationEnd(animation);

                DISPLAY_USER_CARDS();
                oa2.start();
            }
        });
        oa1.start();


    }

    public void GetUserDetails() {

        DatabaseReference usersRef = DBLINK.child("users/" + UserDetails.username);

        usersRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    HashMap<String, Object> userData = (HashMap<String, Object>) snapshot.getValue();

                    String achievement_data = (String) userData.get("achievement");
                    String coins_data = (String) userData.get("coins");
                    String email_data = (String) userData.get("email");
                    String password_data = (String) userData.get("password");
                    String status_data = (String) userData.get("status");


                    SendOnlineStatus(
                            password_data,
                            achievement_data,
                            status_data,
                            coins_data,
                            email_data);

                    usersRef.removeEventListener(this);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

    }

    public void Get_Last_Played_Reference() {

        SharedPreferences prefs = getSharedPreferences("refPrefs", 0);

        reference_oldChallenge1 = prefs.getString("reference_oldChallenge1", "");
        reference_oldChallenge2 = prefs.getString("reference_oldChallenge2", "");

        if (!reference_oldChallenge1.isEmpty() && !reference_oldChallenge2.isEmpty()) {
            DatabaseReference messagesRef = DBLINK.child("messages");
            DatabaseReference reference1 = messagesRef.child(reference_oldChallenge1 + "_" + reference_oldChallenge2);
            DatabaseReference reference2 = messagesRef.child(reference_oldChallenge2 + "_" + reference_oldChallenge1);

            reference1.removeValue();
            reference2.removeValue();
        }
    }

    public void Get_and_DecodeCardPlayed() {
        String desiredFormatoo = last_message_sent.substring(0, 5);
        if (desiredFormatoo.equals("@007#")) {
            String selecedCard = last_message_sent.substring(last_message_sent.indexOf(",") + 1);
            CardPLAYED = Integer.parseInt(selecedCard);
            Play_User_Choices();

        } else if (desiredFormatoo.equals("@008#")) {
            CardPLAYED = 1000;
            Play_User_Choices();

        } else if (Objects.equals(last_message_sent, "B205086")) {

            lockMarket = false;

        } else if (desiredFormatoo.equals("@009#")) {
            String[] parts = last_message_sent.split(",");
            CardPLAYED = Integer.parseInt(parts[1]);
            Request_no = Integer.parseInt(parts[2]);
            Play_User_Choices();

        }

    }

    public void Get_requestCard() {


        if (played_card_shape_type == 100) {
            card_requested = getString(R.string.circle_text);
        } else if (played_card_shape_type == 200) {
            card_requested = getString(R.string.cross_text);
        } else if (played_card_shape_type == 300) {
            card_requested = getString(R.string.square_text);
        } else if (played_card_shape_type == 400) {
            card_requested = getString(R.string.star_text);
        } else if (played_card_shape_type == 500) {
            card_requested = getString(R.string.triangle_text);
        }

    }


    public void GoBackToPlayerList() {
        handler4 = new Handler();
        runnable4 = new Runnable() {
            public void run() {
                if (!lockAllHandlers) {
                    Reset_Challenge_VAR();
                    finish();
                    startActivity(new Intent(Chat.this, Users.class));
                    finish();

                }
            }
        };
        handler4.postDelayed(runnable4, 5000);

    }

    public void Hide_All_Doubles() {


        Double_First_Opponent_slot1.setVisibility(View.GONE);
        Double_First_Opponent_slot2.setVisibility(View.GONE);
        Double_First_Opponent_slot3.setVisibility(View.GONE);
        Double_First_Opponent_slot4.setVisibility(View.GONE);
        Double_First_Opponent_slot5.setVisibility(View.GONE);

        Double_First_Opponent_Main_slot1.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot2.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot3.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot4.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot5.setVisibility(View.GONE);


        Double_Second_Opponent_slot1.setVisibility(View.GONE);
        Double_Second_Opponent_slot2.setVisibility(View.GONE);
        Double_Second_Opponent_slot3.setVisibility(View.GONE);
        Double_Second_Opponent_slot4.setVisibility(View.GONE);
        Double_Second_Opponent_slot5.setVisibility(View.GONE);

        Double_Third_Opponent_slot1.setVisibility(View.GONE);
        Double_Third_Opponent_slot2.setVisibility(View.GONE);
        Double_Third_Opponent_slot3.setVisibility(View.GONE);
        Double_Third_Opponent_slot4.setVisibility(View.GONE);
        Double_Third_Opponent_slot5.setVisibility(View.GONE);

        Double_User_slot1.setVisibility(View.GONE);
        Double_User_slot2.setVisibility(View.GONE);
        Double_User_slot3.setVisibility(View.GONE);
        Double_User_slot4.setVisibility(View.GONE);
        Double_User_slot5.setVisibility(View.GONE);

    }

    public void Hide_Bia_Out() {

        if (Double_Opponent1_Player_Name.getVisibility() == View.VISIBLE) {
            Double_Opponent1_Player_Name.setVisibility(View.GONE);
            Double_First_Opponent_Avatar.setImageDrawable(First_Opponent_Avatar.getDrawable());
            Double_First_Opponent_Avatar_Container.setVisibility(View.GONE);
        }
    }

    public void Hide_Custom_Toast() {
        if (custom_toast.getVisibility() == View.VISIBLE) {
            custom_toast.setVisibility(View.INVISIBLE);
        }
    }


    public void Hide_First_Opponent_Main_Slot_Cards() {

        First_Opponent_Main_slot1.setVisibility(View.GONE);
        First_Opponent_Main_slot2.setVisibility(View.GONE);
        First_Opponent_Main_slot3.setVisibility(View.GONE);
        First_Opponent_Main_slot4.setVisibility(View.GONE);
        First_Opponent_Main_slot5.setVisibility(View.GONE);


    }

    public void Hide_First_Opponent_Slot_Cards() {

        First_Opponent_slot1.setVisibility(View.GONE);
        First_Opponent_slot2.setVisibility(View.GONE);
        First_Opponent_slot3.setVisibility(View.GONE);
        First_Opponent_slot4.setVisibility(View.GONE);
        First_Opponent_slot5.setVisibility(View.GONE);


    }

    public void Hide_Second_Opponent_Slot_Cards() {

        Second_Opponent_slot1.setVisibility(View.GONE);
        Second_Opponent_slot2.setVisibility(View.GONE);
        Second_Opponent_slot3.setVisibility(View.GONE);
        Second_Opponent_slot4.setVisibility(View.GONE);
        Second_Opponent_slot5.setVisibility(View.GONE);


    }


    public void Hide_Third_Opponent_Slot_Cards() {

        Third_Opponent_slot1.setVisibility(View.GONE);
        Third_Opponent_slot2.setVisibility(View.GONE);
        Third_Opponent_slot3.setVisibility(View.GONE);
        Third_Opponent_slot4.setVisibility(View.GONE);
        Third_Opponent_slot5.setVisibility(View.GONE);


    }

    public void Hide_User_Out() {
        if (Double_User_Player_Name.getVisibility() == View.VISIBLE) {
            Double_User_Player_Name.setVisibility(View.GONE);
            Double_User_Avatar.setImageDrawable(User_Avatar.getDrawable());
            Double_User_Avatar_Container.setVisibility(View.GONE);
        }
    }

    public void   Hide_User_Slot_Cards(){

        User_slot1.setVisibility(View.GONE);
        User_slot2.setVisibility(View.GONE);
        User_slot3.setVisibility(View.GONE);
        User_slot4.setVisibility(View.GONE);
        User_slot5.setVisibility(View.GONE);

    }

    public void Hide_Wa_Out() {

        if (Double_Opponent3_Player_Name.getVisibility() == View.VISIBLE) {
            Double_Opponent3_Player_Name.setVisibility(View.GONE);
            Double_Third_Opponent_Avatar.setImageDrawable(Third_Opponent_Avatar.getDrawable());
            Double_Third_Opponent_Avatar_Container.setVisibility(View.GONE);
        }

    }

    public void Hide_Zo_Out() {

        if (Double_Opponent2_Player_Name.getVisibility() == View.VISIBLE) {
            Double_Opponent2_Player_Name.setVisibility(View.GONE);
            Double_Second_Opponent_Avatar.setImageDrawable(Second_Opponent_Avatar.getDrawable());
            Double_Second_Opponent_Avatar_Container.setVisibility(View.GONE);
        }
    }

    public void How_to_play_Panel() {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.how_to_play);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        ImageView exitButton = dialog.findViewById(R.id.settings_dialog_exit);
        dialog.show();

        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();


            }

        });


    }

    /**
     * Activity that owns the game screens. It also listens for billing purchase updates and for Unity
     * Ads initialization, so both kinds of callback arrive on this object. This part holds the view
     * fields and the setup that fills them.
     */

    //Played Card Deck
    ImageView Played_Card_Deck, Share_Card_Deck, Double_Played_Card_Deck, Double_Played_Card_Deck2, Double_Played_Card_Deck3, Settings, ProfilePics;
    //THE PROFILE GAME PLAY
    //GAME PLAY PANEL CONFIG
    //var for layout selection
    ConstraintLayout Board_Background_Type, MainMenu_View, Action_Type, PlayGame_Type,
            GamePlay_View, Request_Panel, Card_Instruction_Layout, Settings_Type;
    /**
     * Fields here are package-private, so other classes in store.imastudio.whotnaija can read and
     * write them directly. GamePlay_Songs is the one private exception. NullifyAllVariables resets
     * every one of them.
     */
    Button PlayGame, Main_Settings, How_To_Play, QuickPlay_Button, Online,
            Profile_Button, Card_Configuration, Internet_ExitButton, ACCEPTCHANLENGE_BUTTON, REQUESTCHALENGE_BUTTON;
    MaterialCardView Double_First_Opponent_Avatar_Container, Double_Second_Opponent_Avatar_Container,
            Double_User_Avatar_Container, First_Opponent_Avatar_Container, Second_Opponent_Avatar_Container,
            Double_Third_Opponent_Avatar_Container;
    /**
     * View fields stay null until they are assigned, and any use before the layout is bound throws
     * NullPointerException.
     */
    //Double Gamer Play Configuration
    //Market Deck
    // For MARKET CARD GENERATOR
    // VIEW FOR THE PAD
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
    //Remove Ads Variable Declares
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



    /**
     * The language is set only when init does not report ERROR. Until onInit runs, the engine
     * exists with no language set by this code. The callback runs after the constructor returns,
     * so SpeakAction_female is already assigned when it is used here.
     */
    public void Inni_TextToSpeech() {
        SpeakAction_female = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i != TextToSpeech.ERROR) {
                    SpeakAction_female.setLanguage(Locale.US);
                }
            }
        });
    }

    /**
     * The completion callback is empty. Callers load ads right after this call without waiting for
     * initialisation to finish.
     */
    public void InnitializeAdmobSdk() {
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(
                Chat.this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });
    }
    /**
     * Starts a polling loop on the looper of the calling thread, because new Handler() with no
     * argument binds to it. The method must be called from a thread that has a looper.
     */
    public void InternetChecker() {

        Internet_handler = new Handler();
        internet = new Runnable() {
            @Override
            public void run() {

                // The runnable reposts itself every 300 ms whether or not lockAllHandlers is set.
                // The flag only skips the dialog work, so this loop never stops on its own.
                if (!lockAllHandlers) {

                    if (!isDataAvailable()) {

                        // The flag makes show() run once per outage instead of on every 300 ms
                        // tick. internetBox_isShowned is a Boolean, so it must be assigned before
                        // the first tick, or unboxing it throws a NullPointerException.
                        if (!internetBox_isShowned) {
                            internetBox_isShowned = true;
                            Internet_Check.show();

                            Internet_ExitButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        }

                    } else {
                        // This runs on every tick while isDataAvailable returns true, not only after an outage.
                        // Internet_Check must already be built before InternetChecker is called.
                        Internet_Check.dismiss();
                        internetBox_isShowned = false;
                    }
                }

                // Re-check the connection every 300 ms
                Internet_handler.postDelayed(this, 300);
            }
        };
        Internet_handler.postDelayed(internet, 300);
    }



    public void Load_Admob_ads() {

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // Handle the error
                        Log.e("TAG", adError.toString());
                        setInterstitialAd(Chat.this, null);
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAdp) {
                        setInterstitialAd(Chat.this, interstitialAdp);
                        Log.e("TAG", "onAdLoaded");
                        Admob_Listener();
                    }
                });
    }

    public void Load_SavedSound_Panel_Settings() {
        // Mode 0 is MODE_PRIVATE. The file name and key fields must be set before this call.
        // Defaults are sound on, clap on, music off and voice on.
        sound_panel_sharedPreferences = getSharedPreferences(SOUND_PANEL_PREFS, 0);
        sound_on = sound_panel_sharedPreferences.getBoolean(sound_nameKey, true);
        clap_on = sound_panel_sharedPreferences.getBoolean(clap_nameKey, true);
        music_on = sound_panel_sharedPreferences.getBoolean(music_nameKey, false);
        voice_on = sound_panel_sharedPreferences.getBoolean(voice_nameKey, true);
    }

    public void Load_Saved_Advanced_Card_Configuration_Panel_Settings() {
        advance_card_configure_panel_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS, 0);
        allow_auto_pick_cards_advance_configuration_option = advance_card_configure_panel_sharedPreferences.getBoolean(allow_auto_pick_cards_advance_configuration_option_nameKey, false);
        count_cards_market_end_advance_configuration_option = advance_card_configure_panel_sharedPreferences.getBoolean(count_cards_market_end_advance_configuration_option_nameKey, false);
        double_star_cards_advance_configuration_option = advance_card_configure_panel_sharedPreferences.getBoolean(double_star_cards_advance_configuration_option_nameKey, true);

        advance_card_configure_panel_Int_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT, 0);
        // If nothing is saved, animation speed defaults to 3 and share limit to 5.
        // Update_Animation_Speed_Share_Limit runs after both reads, so it sees the saved values.
        card_animation_speed = advance_card_configure_panel_Int_sharedPreferences.getInt(card_animation_speed_advance_configuration_option_nameKey, 3);
        card_share_limit = advance_card_configure_panel_Int_sharedPreferences.getInt(card_share_limit_advance_configuration_option_nameKey, 5);

        Update_Animation_Speed_Share_Limit();
    }

    public void Load_Saved_Card_Configuration_Panel_Settings() {
        card_configure_panel_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_PREFS, 0);
        // Despite the names, the integer settings are read from CARD_CONFIGURE_PANEL_PREFS and the
        // booleans from CARD_CONFIGURE_PANEL_INT_PREFS, so whatever writes these settings must use
        // the same file for each key. With nothing saved, the counts default to 2, 5, 14, 1 and 8.
        pick_two_configuration_number = card_configure_panel_sharedPreferences.getInt(pick_two_configuration_number_nameKey, 2);
        pick_three_configuration_number = card_configure_panel_sharedPreferences.getInt(pick_three_configuration_number_nameKey, 5);
        gen_market_configuration_number = card_configure_panel_sharedPreferences.getInt(gen_market_configuration_number_nameKey, 14);
        hold_on_configuration_number = card_configure_panel_sharedPreferences.getInt(hold_on_configuration_number_nameKey, 1);
        suspension_configuration_number = card_configure_panel_sharedPreferences.getInt(suspension_configuration_number_nameKey, 8);

        card_configure_panel_int_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_INT_PREFS, 0);
        pick_two_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_option_nameKey, true);
        pick_three_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_option_nameKey, true);
        gen_market_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_option_nameKey, true);
        hold_on_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(hold_on_configuration_option_nameKey, true);
        suspension_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(suspension_configuration_option_nameKey, true);
        need_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(need_configuration_option_nameKey, true);

        // Win flags default to true and defend flags to false when nothing is saved.
        pick_two_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_win_nameKey, true);
        pick_three_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_win_nameKey, true);
        gen_market_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_win_nameKey, true);
        hold_on_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(hold_on_configuration_win_nameKey, true);
        suspension_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(suspension_configuration_win_nameKey, true);
        need_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(need_configuration_win_nameKey, true);

        pick_two_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_defend_nameKey, false);
        pick_three_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_defend_nameKey, false);
        gen_market_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_defend_nameKey, false);
    }

    public void Load_UnityAd() {
        if (isDataAvailable()) {
            // Unity loads are capped at 20 for each instance of this activity. The counter only
            // advances when a load is actually requested, which needs isDataAvailable to be true.
            if (Unity_loadAds_count < 20) {
                UnityAds.load(adUnit, loadListener);
                Unity_loadAds_count++;
            }
        }
    }


    public void Main_Menu_Actions() {

        // Each button runs its Main_Menu_Actions_*_Click body, as MainActivity's menu does: Play
        // and Settings switch panels, Online opens Login, the others open their panels.
        PlayGame.setOnClickListener(view -> {

            Main_Menu_Actions_PlayGame_Click(view);

        });

        Main_Settings.setOnClickListener(view -> {
            Main_Menu_Actions_Settings_Click(view);
        });

        How_To_Play.setOnClickListener(view -> {
            Main_Menu_Actions_HowToPlay_Click(view);
        });

        Online.setOnClickListener(view -> {
            Main_Menu_Actions_Online_Click(view);
        });

        Profile_Button.setOnClickListener(view -> {
            Main_Menu_Actions_Profile_Click(view);
        });

        Card_Configuration.setOnClickListener(view -> {
            Main_Menu_Actions_CardConfiguration_Click(view);
        });

        Sounds.setOnClickListener(v -> {
            Main_Menu_Actions_Sounds_Click(v);
        });

    }


    public void Make_Activity_Fullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Market slots move at half the share speed with integer division. For example, a
     * share_card_speed of 600 gives 300 ms, and 601 also gives 300. Only visible slots are nudged
     * 30 px right. fillAfter is false, so each one snaps back when its animation ends.
     */
    public void Move_Bia_Main_Slots_AfterMarket() {

        market_draw_speed = share_card_speed / 2;

        if (First_Opponent_Main_slot2.getVisibility() == View.VISIBLE) {

            // This local hides the field Move_Card_Animation, so the field is left unchanged here.
            Animation Move_Card_Animation = new TranslateAnimation(0, 30, 0, 0);
            Move_Card_Animation.setDuration(market_draw_speed);
            Move_Card_Animation.setFillAfter(false);
            First_Opponent_Main_slot2.startAnimation(Move_Card_Animation);
        }
        if (First_Opponent_Main_slot3.getVisibility() == View.VISIBLE) {

            Animation Move_Card_Animation = new TranslateAnimation(0, 30, 0, 0);
            Move_Card_Animation.setDuration(market_draw_speed);
            Move_Card_Animation.setFillAfter(false);
            First_Opponent_Main_slot3.startAnimation(Move_Card_Animation);

        }
        if (First_Opponent_Main_slot4.getVisibility() == View.VISIBLE) {

            Animation Move_Card_Animation = new TranslateAnimation(0, 30, 0, 0);
            Move_Card_Animation.setDuration(market_draw_speed);
            Move_Card_Animation.setFillAfter(false);
            First_Opponent_Main_slot4.startAnimation(Move_Card_Animation);

        }
        if (First_Opponent_Main_slot5.getVisibility() == View.VISIBLE) {

            Animation Move_Card_Animation = new TranslateAnimation(0, 30, 0, 0);
            Move_Card_Animation.setDuration(market_draw_speed);
            Move_Card_Animation.setFillAfter(false);
            First_Opponent_Main_slot5.startAnimation(Move_Card_Animation);

        }
    }

    /**
     * Only configures the field Move_Card_Animation and does not start it. The field must be
     * created before this call, or it throws. count_card chooses which listener runs when the card
     * lands.
     */
    public void Move_Card_To_PlayArea() {

        if (!count_card) {

            Move_Card_Animation.setDuration(share_card_speed);
            Move_Card_Animation.setFillAfter(false);
            Move_Card_Animation.setAnimationListener(new Move_Card_Anim(0));
        } else {

            Move_Card_Animation.setDuration(share_card_speed);
            Move_Card_Animation.setFillAfter(false);
            Move_Card_Animation.setAnimationListener(new Count_Card_Anim(0));
        }
    }

    public void Need_Cards_Configuration_Option() {
        // CARD_SHARE_NO is forced to 6 only when the option is off. Otherwise it keeps whatever
        // value it already holds.
        if (!need_configuration_option) {
            CARD_SHARE_NO = 6;
        }
    }

    public void Need_Check_For_Allow_Checkup() {
        // Only check types 1 to 5 are affected. For any other type, allow_checkup keeps its
        // previous value. For these types, allow_checkup simply mirrors need_configuration_win.
        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3
                || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {

            if (!need_configuration_win) {

                allow_checkup = false;
            } else {
                allow_checkup = true;
            }

            if (!allow_checkup) {

                // The toast is shown first and its text is set afterwards, so custom_toast must
                // point at the view that Show_Custom_Toast displays.
                Show_Custom_Toast();
                custom_toast.setText(getApplicationContext().getResources().
                        getString(R.string.checkupwarning_text));
            }
        }
    }

    public void No_of_Players() {

        // Resets the count and then adds one for each visible avatar, so the result is between 0
        // and 4.
        no_of_players = 0;

        if (First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            no_of_players++;
        }

        if (Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            no_of_players++;
        }

        if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
            no_of_players++;
        }

        if (Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            no_of_players++;
        }
    }

    public void Number_in_Use_Panel() {

        Dialog Small_Panel = new Dialog(this);
        Small_Panel.setContentView(R.layout.no_in_use);
        Small_Panel.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Small_Panel.setCanceledOnTouchOutside(false);
        TextView Small_Panel_Exit = Small_Panel.findViewById(R.id.no_in_use_exit);
        Small_Panel.show();

        Small_Panel_Exit.setOnClickListener(view -> Small_Panel.dismiss());
    }

    /**
     * Ads are initialised and loaded only for a known status that is not REQUIRED. REQUIRED opens
     * the consent form, when one is available, and loads no ads. UNKNOWN does nothing at all. The
     * failure path applies the same rule to the status already held.
     */
    public void ObtainGDPRConsent() {

        // Set tag for under age of consent. false means users are not under age
        // of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(Chat.this);
        consentInformation.requestConsentInfoUpdate(
                Chat.this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {

                        if (getConsentInformation(Chat.this).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {

                            if (getConsentInformation(Chat.this).isConsentFormAvailable()) {
                                loadForm();
                            }
                            // This logs even when no form is available to show.
                            Log.e("Obtain GDPR Consent", "Consent required, load form " + getConsentInformation(Chat.this).getConsentStatus());

                        } else if (getConsentInformation(Chat.this).getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN) {

                            InnitializeAdmobSdk();
                            Load_Admob_ads();
                            Log.e("Obtain GDPR Consent", "Consent not required & unknown " + getConsentInformation(Chat.this).getConsentStatus());

                        }

                    }
                }

                ,
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Ads are only loaded when consent is neither required nor unknown
                        if (getConsentInformation(Chat.this).getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED && getConsentInformation(Chat.this).getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN) {

                            InnitializeAdmobSdk();
                            Load_Admob_ads();

                        }
                    }
                });
    }

    /**
     * Shows the level-up dialog once, 1.5 s after the call, and only if lockAllHandlers is false
     * when the delay ends. Each call creates a new Handler and replaces handler2 and runnable2.
     */
    public void OpenLevelPanel() {

        handler2 = new Handler();
        runnable2 = new Runnable() {
            @Override
            public void run() {

                if (!lockAllHandlers) {

                    Dialog LevelUp = new Dialog(Chat.this);
                    LevelUp.setContentView(R.layout.levelup);
                    LevelUp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    LevelUp.setCanceledOnTouchOutside(false);
                    LevelUp.show();

                    // Plays at full volume on both channels, with priority 0, no loop and normal
                    // rate.
                    soundPool.play(soundId_levelup, 1, 1, 0, 0, 1);

                    TextView Level_number = LevelUp.findViewById(R.id.level_number);
                    ImageView level_dialog_exit = LevelUp.findViewById(R.id.level_dialog_exit);

                    level_dialog_exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LevelUp.dismiss();
                        }
                    });

                    // The empty string turns the int into text. setText(int) would instead treat
                    // myLevel as a string resource id.
                    Level_number.setText("" + myLevel);
                }


            }
        };

        handler2.postDelayed(runnable2, 1500);
    }

    public void OpenNoPlayerAction() {

        Dialog RestPlayer = new Dialog(Chat.this);
        RestPlayer.setContentView(R.layout.no_card_played);
        RestPlayer.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RestPlayer.setCanceledOnTouchOutside(false);
        RestPlayer.show();

        // playTimeOut stays true while this dialog is open. The dismiss listener clears it on
        // every dismissal, including the one from the button.
        playTimeOut = true;
        Button ResetGame = RestPlayer.findViewById(R.id.unresponsive_ok_action);

        ResetGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish() so it is not left attached to a
                // finishing activity.
                RestPlayer.dismiss();
                finish();
                startActivity(new Intent(Chat.this, Users.class));
            }
        });

        RestPlayer.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                playTimeOut = false;
            }
        });
    }

    public void OpenWaitingForPlayerDialog() {

        // WaitingForPlayer is replaced on each call, so the field always holds the latest dialog.
        WaitingForPlayer = new Dialog(Chat.this);
        WaitingForPlayer.setContentView(R.layout.challenge_timout);
        WaitingForPlayer.setCanceledOnTouchOutside(false);
        WaitingForPlayer.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WaitingForPlayer.show();

        Button expire_goback = WaitingForPlayer.findViewById(R.id.expire_goback);
        Button expire_retry = WaitingForPlayer.findViewById(R.id.expire_retry);

        expire_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WaitingForPlayer.dismiss();
                finish();
                startActivity(new Intent(Chat.this, Users.class));
            }
        });

        // Retry dismisses the dialog, fires the challenge button's own listener again, and then
        // restarts the countdown and the progress spinner.
        expire_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WaitingForPlayer.dismiss();
                REQUESTCHALENGE_BUTTON.performClick();
                waitingForPlayerCountDown();
                waiting_player_progress.setVisibility(View.VISIBLE);
            }
        });
    }

    public void Open_Request_Panel() {
        Request_Panel.setVisibility(View.VISIBLE);
    }

    /**
     * move_card_getX and move_card_getY hold the last offset from a slot to the played deck. zeros
     * is the start offset of every card animation.
     */
    double move_card_getX, move_card_getY, zeros;

    /**
     * Registers click handlers, including request and market deck clicks. setOnClickListener
     * replaces any earlier handler, so a second call rebinds rather than stacking. The views must
     * already be bound.
     */
    public void Other_View_Click_controls()
    {
        Settings.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Other_View_Click_controls_Settings_Click(view);
            }
        });


        Exit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Other_View_Click_controls_Exit_Click(view);
            }
        });


        Volume.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Other_View_Click_controls_Volume_Click(view);
            }
        });

        Shuffle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The guard skips the redraw when the hand is empty. Shuffling only reorders
                // cards; the hand's contents stay the same.
                if (User_Cards_ArrayList.size() > 0)
                {
                    Collections.shuffle(User_Cards_ArrayList);
                    DISPLAY_USER_CARDS();
                }
            }
        });

        RemoveAds.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Other_View_Click_controls_RemoveAds_Click(view);
            }
        });

        Change_board.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Other_View_Click_controls_ChangeBoard_Click(view);
            }
        });

        user_countView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // allow_ojoro must be non-null before the first click, or unboxing throws. Each
                // click flips it.
                if (allow_ojoro)
                {
                    allow_ojoro = false;
                } else
                {
                    allow_ojoro = true;
                }
            }
        });

Click_Action_forRequest();
Click_Action_For_MarketDeck();


    }

    /**
     * Copies the current draw count; later changes to Number_ofMarket_cards_toDraw do not update
     * it.
     */
    public void Pick_Monitor()
    {
        pick_monitor = Number_ofMarket_cards_toDraw;

    }

    /**
     * Needs at least one card in Bia_Cards_ArrayList. Slot N methods read index N-1 and throw
     * IndexOutOfBoundsException on a shorter list.
     */
    public void Play_Bia_Slot1_Card()
    {
        // Quick_play is a Boolean, so it must be set before this runs, or unboxing throws. The
        // Slot methods act only when it is true, and the Bia_t methods only when it is false.
        // Calling the wrong family does nothing.
        if (Quick_play)
        {
            Double_First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
            // Card value 7 shows Cards_Images entry 6 (ids 1-54, entries 0-53). The card
            // must be read before the remove below, or index 0 would already hold the next card.
            Double_First_Opponent_Main_slot1.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(0) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(0));
            // Removing shifts every later card one place left. Slot numbers always mean current
            // list positions, so the display is redrawn right after.
            Bia_Cards_ArrayList.remove(0);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT1";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_Main_slot1.getX();
            float ToY = First_Opponent_Main_slot1.getY();
            // TranslateAnimation deltas are relative to the animated view's own place. Deck minus
            // slot moves the overlay from the slot onto the deck. Example: deck x = 400, slot x =
            // 100 gives a delta of 300.
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            // Move_Card_Animation is one shared field, replaced on every play. It is built before
            // Move_Card_To_PlayArea and startAnimation run so both see this move's animation.
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot1.startAnimation(Move_Card_Animation);
            played_a_card();

        }

    }

    public void Play_Bia_Slot2_Card()
    {
        if (Quick_play)
        {
            Double_First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot2.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot2.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(1) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(1));
            Bia_Cards_ArrayList.remove(1);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT2";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_Main_slot2.getX();
            float ToY = First_Opponent_Main_slot2.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot2.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_Slot3_Card()
    {
        if (Quick_play)
        {
            Double_First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot3.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot3.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(2) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(2));
            Bia_Cards_ArrayList.remove(2);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT3";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_Main_slot3.getX();
            float ToY = First_Opponent_Main_slot3.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot3.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_Slot4_Card()
    {
        if (Quick_play)
        {
            Double_First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot4.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot4.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(3) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(3));
            Bia_Cards_ArrayList.remove(3);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT4";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_Main_slot4.getX();
            float ToY = First_Opponent_Main_slot4.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot4.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_Slot5_Card()
    {
        if (Quick_play)
        {
            Double_First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot5.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot5.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(4) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(4));
            Bia_Cards_ArrayList.remove(4);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT5";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_Main_slot5.getX();
            float ToY = First_Opponent_Main_slot5.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot5.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    /**
     * Same steps as Play_Bia_Slot1_Card, but for the non-quick layout. It uses the
     * First_Opponent_slot views and DISPLAY_BIA_t_CARDS.
     */
    public void Play_Bia_t_Slot1_Card()
    {
        if (!Quick_play)
        {
            Double_First_Opponent_slot1.setVisibility(View.VISIBLE);
            First_Opponent_slot1.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot1.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(0) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(0));
            Bia_Cards_ArrayList.remove(0);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT1";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_slot1.getX();
            float ToY = First_Opponent_slot1.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot1.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_t_Slot2_Card()
    {
        if (!Quick_play)
        {
            Double_First_Opponent_slot2.setVisibility(View.VISIBLE);
            First_Opponent_slot2.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot2.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(1) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(1));
            Bia_Cards_ArrayList.remove(1);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT2";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_slot2.getX();
            float ToY = First_Opponent_slot2.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot2.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_t_Slot3_Card()
    {
        if (!Quick_play)
        {
            Double_First_Opponent_slot3.setVisibility(View.VISIBLE);
            First_Opponent_slot3.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot3.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(2) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(2));
            Bia_Cards_ArrayList.remove(2);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT3";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_slot3.getX();
            float ToY = First_Opponent_slot3.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot3.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_t_Slot4_Card()
    {
        if (!Quick_play)
        {
            Double_First_Opponent_slot4.setVisibility(View.VISIBLE);
            First_Opponent_slot4.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot4.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(3) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(3));
            Bia_Cards_ArrayList.remove(3);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT4";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_slot4.getX();
            float ToY = First_Opponent_slot4.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
Move_Card_Animation=new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot4.startAnimation(Move_Card_Animation);
            played_a_card();




        }
    }

    public void Play_Bia_t_Slot5_Card()
    {
        if (!Quick_play)
        {
            Double_First_Opponent_slot5.setVisibility(View.VISIBLE);
            First_Opponent_slot5.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot5.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(4) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(4));
            Bia_Cards_ArrayList.remove(4);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT5";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_slot5.getX();
            float ToY = First_Opponent_slot5.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot5.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    /**
     * Starts only with music on, the player idle, and the game view visible. A call while already
     * playing is ignored.
     */
    public void Play_MediaPlayer()
    {
        if (music_on)
        {
            if ((!mediaPlayer.isPlaying()) && (GamePlay_View.getVisibility() == View.VISIBLE))
            {
                mediaPlayer.start();
            }
        }
    }

    /**
     * Releases the old player before replacing it. The new instance has no listeners, so
     * MediaPlayer_Listener must run again. songPlaying must be a valid index into GamePlay_Songs.
     */
    public void Play_Next_Song()
    {
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, GamePlay_Songs.get(songPlaying));
        MediaPlayer_Listener();
        Play_MediaPlayer();

    }

    /**
     * Acts only if the list is non-empty. A CardPLAYED found in Bia_Cards_ArrayList is played.
     * Otherwise the value 1000 starts a market draw.
     */
    public void Play_User_Choices()
    {
        if (Bia_Cards_ArrayList.size() != 0)
        {

            // indexOf returns the first match, so with duplicate values the lowest slot is the one
            // played. A value not in the list gives -1.
            int bia_slot = Bia_Cards_ArrayList.indexOf(CardPLAYED);

            if (bia_slot != -1)
            {
                Control_Lagging();
                // takeAction is cleared before acting, so a single grant allows one play or draw.
                // Repeat calls do nothing until it is set again.
                if (takeAction)
                {
                    takeAction = false;
                    CheckPlayers_CardStatus();

                    if (bia_slot > 4)
                    {
                        // Uses the same value as CardPLAYED. Only values of 5 or below go through
                        // CheckForNeeD_MULTIPLAYER before the play.
                        if (Bia_Cards_ArrayList.get(bia_slot) <= 5)
                        {
                            CheckForNeeD_MULTIPLAYER();

                        }

                        // Only five slots are shown: swap the card into slot 1 before playing it
                        int copy_bia_slot = Bia_Cards_ArrayList.get(0);
                        Bia_Cards_ArrayList.set(0, Bia_Cards_ArrayList.get(bia_slot));
                        Bia_Cards_ArrayList.set(bia_slot, copy_bia_slot);

                        if (Quick_play)
                        {
                            Play_Bia_Slot1_Card();
                            Send_Acknowledgement_Message();
                        } else
                        {
                            Play_Bia_t_Slot1_Card();
                            Send_Acknowledgement_Message();
                        }


                    } else
                    {
                        if (Bia_Cards_ArrayList.get(bia_slot) <= 5)
                        {
                            CheckForNeeD_MULTIPLAYER();
                        }

                        if (bia_slot == 0)
                        {
                            if (Quick_play)
                            {
                                Play_Bia_Slot1_Card();
                                Send_Acknowledgement_Message();
                            } else
                            {
                                Play_Bia_t_Slot1_Card();
                                Send_Acknowledgement_Message();
                            }
                        } else if (bia_slot == 1)
                        {
                            if (Quick_play)
                            {
                                Play_Bia_Slot2_Card();
                                Send_Acknowledgement_Message();
                            } else
                            {
                                Play_Bia_t_Slot2_Card();
                                Send_Acknowledgement_Message();
                            }
                        } else if (bia_slot == 2)
                        {
                            if (Quick_play)
                            {
                                Play_Bia_Slot3_Card();
                                Send_Acknowledgement_Message();
                            } else
                            {
                                Play_Bia_t_Slot3_Card();
                                Send_Acknowledgement_Message();
                            }
                        } else if (bia_slot == 3)
                        {
                            if (Quick_play)
                            {
                                Play_Bia_Slot4_Card();
                                Send_Acknowledgement_Message();
                            } else
                            {
                                Play_Bia_t_Slot4_Card();
                                Send_Acknowledgement_Message();
                            }
                        } else if (bia_slot == 4)
                        {
                            if (Quick_play)
                            {
                                Play_Bia_Slot5_Card();
                                Send_Acknowledgement_Message();
                            } else
                            {
                                Play_Bia_t_Slot5_Card();
                                Send_Acknowledgement_Message();
                            }
                        }
                    }
                }
            } else
            {
                if (CardPLAYED == 1000)
                {
                    if (!lockMarket)
                    {
                        // substring(0, 5) throws on a message shorter than five characters. The
                        // draw goes ahead only when the message starts with "@008#" and its last
                        // comma field equals UserDetails.username.
                        if (last_message_sent.substring(0, 5).equals("@008#"))
                        {
                            String[] collectors = last_message_sent.split(",");

                            if (Objects.equals(collectors[collectors.length - 1], UserDetails.username))
                            {
                                Control_Lagging();
                                if (takeAction)
                                {
                                    takeAction = false;
                                    Send_Acknowledgement_Message();

                                    reference1.removeValue();
                                    reference2.removeValue();
                                    Last_message_Arraylist.clear();
                                    // Six characters, so the prefix check above still has room. It
                                    // does not start with "@008#", so a second draw is refused
                                    // until a new message arrives.
                                    last_message_sent = "hahaha";

                                    // Moves CardPLAYED off 1000 so a repeated call does not match
                                    // the draw branch again.
                                    CardPLAYED = 90000;
                                    messageText = "B205086";
                                    SendMessage();
                                    // Set before DrawCards_from_MarketDeck, so a call made while
                                    // the draw runs skips this branch.
                                    lockMarket = true;
                                    DrawCards_from_MarketDeck();
                                }

                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * Always plays the card at index 0 of User_Cards_ArrayList, which must be non-empty. The
     * message is built before that card is removed, because it reads get(0).
     */
    public void Play_User_Slot1_Card()
    {
        player_playedCard_identifier = "USER_SLOT1";
        move_card_getX = 0;
        move_card_getY = 0;
        float FromX = Played_Card_Deck.getX();
        float FromY = Played_Card_Deck.getY();
        float ToX = User_slot1.getX();
        float ToY = User_slot1.getY();
        move_card_getX = FromX - ToX;
        move_card_getY = FromY - ToY;
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_Card_To_PlayArea();
        Double_User_slot1.startAnimation(Move_Card_Animation);

        if (Connected_Gameplay_Started)
        {

            // Cards above 5 send "@007#,<card>": card 12 gives "@007#,12". Cards of 5 or below are
            // sent as "@009#,<card>,100" only when they are the last card: card 3 gives
            // "@009#,3,100". Otherwise nothing is sent here, and messageText keeps the "@009#"
            // text.
            messageText = "@007#," + User_Cards_ArrayList.get(0);

            if (User_Cards_ArrayList.get(0) > 5)
            {
                SendMessage_Action();

            } else
            {
                messageText = "@009#," + User_Cards_ArrayList.get(0);

                if (User_Cards_ArrayList.size() <= 1)
                {
                    messageText = messageText + ",100";
                    SendMessage_Action();

                }

            }


        }


        // Newest played card goes to the head of Played_Cards_ArrayList.
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(0));
        User_Cards_ArrayList.remove(0);

        played_a_card();


    }

    /**
     * Activity that moves cards from the user's hand and from the Wa and Zo hands onto the played
     * pile, animating a copy view from each slot to Played_Card_Deck. Cards are Integer ids, and every
     * hand list is indexed by slot number minus one.
     */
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
            // The image index is one below the card id: card 6 shows Cards_Images entry 5. This is
            // read before the remove below, so it shows the card being played.
            Double_Third_Opponent_slot1.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(0) - 1));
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
            Double_Third_Opponent_slot2.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(1) - 1));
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
            Double_Third_Opponent_slot3.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(2) - 1));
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
            Double_Third_Opponent_slot4.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(3) - 1));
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
            Double_Third_Opponent_slot5.setImageResource(Cards_Images.get(Wa_Cards_ArrayList.get(4) - 1));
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
            Double_Second_Opponent_slot1.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(0) - 1));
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
            Double_Second_Opponent_slot2.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(1) - 1));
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
            Double_Second_Opponent_slot3.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(2) - 1));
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
            Double_Second_Opponent_slot4.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(3) - 1));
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
            Double_Second_Opponent_slot5.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(4) - 1));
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

    /**
     * String lists that start empty in Initialize_Resources. Each call to it replaces them, so
     * anything queued or remembered in them before that call is dropped.
     */
    ArrayList<String> Receive_Challenge_Arraylist;
    /**
     * Gates decoding of received moves once connected gameplay has started.
     */
    boolean isBoardReady = false;
    /**
     * While true, the lag timer fires without resetting control_lag or takeAction, so every later
     * call counts as lagging.
     */
    boolean lockAllHandlers =false;

    /**
     * Maps the code of the card at index 0 of the played pile to a shape group: 6-17 is 100, 18-26
     * is 200, 27-35 is 300, 36-42 is 400 and 43-54 is 500.
     */
    public void PlayedDeck_CheckCard_Type_Shape() {
        // Only index 0 is read, so an empty played pile throws IndexOutOfBoundsException. Codes
        // outside 6 to 54, such as 1 to 5, leave played_card_shape_type at its previous value.
        PLAYED_CHECK_CARD_TYPE = Played_Cards_ArrayList.get(0).intValue();
        switch (PLAYED_CHECK_CARD_TYPE) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                played_card_shape_type = 100;
                break;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                played_card_shape_type = 200;
                break;
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                played_card_shape_type = 300;
                break;
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
                played_card_shape_type = 400;
                break;
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
                played_card_shape_type = 500;
                break;
            default:
                break;
        }
    }

    /**
     * Maps PLAYER_CHECK_CARD_TYPE, set by the caller, to a face number and clears
     * player_card_need_type. For example, 29 gives number 3 and then shape 300. Codes 1 to 5 have
     * no number and set the need type to 20 only when no pick is pending. Unlisted codes leave
     * every field unchanged.
     */
    public void Player_CheckCard_Type_Number() {
        switch (PLAYER_CHECK_CARD_TYPE) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // a_pick_exits is a Boolean that is unboxed here, so it must be non-null whenever
                // a code from 1 to 5 is checked.
                if (!a_pick_exits) {
                    player_card_need_type = 20;
                }
                break;
            case 6:
            case 18:
            case 27:
            case 36:
            case 43:
                player_card_no_type = 1;
                player_card_need_type = 0;
                break;
            case 7:
            case 19:
            case 28:
            case 37:
            case 44:
                player_card_no_type = 2;
                player_card_need_type = 0;
                break;
            case 8:
            case 20:
            case 29:
            case 38:
            case 45:
                player_card_no_type = 3;
                player_card_need_type = 0;
                break;
            case 9:
            case 39:
            case 46:
                player_card_no_type = 4;
                player_card_need_type = 0;
                break;
            case 10:
            case 21:
            case 30:
            case 40:
            case 47:
                player_card_no_type = 5;
                player_card_need_type = 0;
                break;
            case 11:
            case 22:
            case 31:
            case 41:
            case 48:
                player_card_no_type = 7;
                player_card_need_type = 0;
                break;
            case 12:
            case 42:
            case 49:
                player_card_no_type = 8;
                player_card_need_type = 0;
                break;
            case 13:
            case 23:
            case 32:
            case 50:
                player_card_no_type = 10;
                player_card_need_type = 0;
                break;
            case 14:
            case 24:
            case 33:
            case 51:
                player_card_no_type = 11;
                player_card_need_type = 0;
                break;
            case 15:
            case 52:
                player_card_no_type = 12;
                player_card_need_type = 0;
                break;
            case 16:
            case 25:
            case 34:
            case 53:
                player_card_no_type = 13;
                player_card_need_type = 0;
                break;
            case 17:
            case 26:
            case 35:
            case 54:
                player_card_no_type = 14;
                player_card_need_type = 0;
                break;
            default:
                break;
        }
        // The shape is always resolved after the number, so both fields describe the same code on
        // return.
        Player_CheckCard_Type_Shape();
    }

    /**
     * Uses the same groups as PlayedDeck_CheckCard_Type_Shape, so player and played shape values
     * can be compared directly.
     */
    public void Player_CheckCard_Type_Shape() {
        switch (PLAYER_CHECK_CARD_TYPE) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                if (!a_pick_exits) {
                    player_card_need_type = 20;
                }
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                player_card_shape_type = 100;
                player_card_need_type = 0;
                break;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                player_card_shape_type = 200;
                player_card_need_type = 0;
                break;
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                player_card_shape_type = 300;
                player_card_need_type = 0;
                break;
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
                player_card_shape_type = 400;
                player_card_need_type = 0;
                break;
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
                player_card_shape_type = 500;
                player_card_need_type = 0;
                break;
            default:
                break;
        }
    }

    /**
     * Builds the profile dialog and points the avatar fields at views inside this dialog each time
     * it opens. The name defaults to "Me" and the voice to male when nothing is saved.
     */
    public void Profile_Panel() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(store.imastudio.whotnaija.R.layout.profile);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ImageView exitButton = dialog.findViewById(store.imastudio.whotnaija.R.id.profile_dialog_exit);
        EditText userNameEdit = dialog.findViewById(store.imastudio.whotnaija.R.id.editTextUserName);
        ImageView maleVoiceCheckbox = dialog.findViewById(store.imastudio.whotnaija.R.id.image_checkbox_male_voice);
        ImageView femaleVoiceCheckbox = dialog.findViewById(store.imastudio.whotnaija.R.id.image_checkbox_female_voice);
        TextView userNameText = dialog.findViewById(store.imastudio.whotnaija.R.id.user_player_name_profile);
        User_Profile_Avatar_Container = dialog.findViewById(store.imastudio.whotnaija.R.id.user_avatar_container_profile);
        User_Profile_Avatar = dialog.findViewById(store.imastudio.whotnaija.R.id.user_avatar_profile);
        Bia_Profile_Avatar_Container = dialog.findViewById(store.imastudio.whotnaija.R.id.bia_avatar_container_profile);
        Bia_Profile_Avatar = dialog.findViewById(store.imastudio.whotnaija.R.id.bia_avatar_profile);
        Wa_Profile_Avatar_Container = dialog.findViewById(store.imastudio.whotnaija.R.id.wa_avatar_container_profile);
        Wa_Profile_Avatar = dialog.findViewById(store.imastudio.whotnaija.R.id.wa_avatar_profile);
        Zo_Profile_Avatar_Container = dialog.findViewById(store.imastudio.whotnaija.R.id.zo_avatar_container_profile);
        Zo_Profile_Avatar = dialog.findViewById(store.imastudio.whotnaija.R.id.zo_avatar_profile);
        user_name_profile_sharedPreferences = getSharedPreferences(USERNAME_PROFILE_PREFS, 0);
        userNameText.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));
        userNameEdit.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));
        male_voice_profile_sharedPreferences = getSharedPreferences(MALEVOICE_PROFILE_PREFS, 0);
        boolean savedMaleVoice = male_voice_profile_sharedPreferences.getBoolean(male_voiceKey, true);
        male_voice = savedMaleVoice;
        if (savedMaleVoice) {
            maleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_on);
            femaleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_off);
        } else {
            maleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_off);
            femaleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_on);
        }
        Getting_Saved_Avatar_Choices();
        Load_Saved_Profile_Avatars();
        // Saves the typed player name and shows it on the panel
        userNameEdit.setOnEditorActionListener((v, actionId, event) -> {
            String name = userNameEdit.getText().toString();
            userNameText.setText(name);
            SharedPreferences.Editor editor = user_name_profile_sharedPreferences.edit();
            editor.putString(user_player_nameKey, name);
            editor.apply();
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after saving.
            return false;
        });
        exitButton.setOnClickListener(v -> dialog.dismiss());
        maleVoiceCheckbox.setOnClickListener(v -> {
            male_voice = true;
            maleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_on);
            femaleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_off);
            male_voice_profile_sharedPreferences.edit().putBoolean(male_voiceKey, true).apply();
        });
        femaleVoiceCheckbox.setOnClickListener(v -> {
            male_voice = false;
            maleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_off);
            femaleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_on);
            male_voice_profile_sharedPreferences.edit().putBoolean(male_voiceKey, false).apply();
        });
        // Each avatar container opens the avatars dialog for its seat (avatar_selected 1 to 4:
        // User, Bia, Wa and Zo).
        User_Profile_Avatar_Container.setOnClickListener(v -> {
            Profile_Panel_UserAvatar_Click(v);
        });
        Bia_Profile_Avatar_Container.setOnClickListener(v -> {
            Profile_Panel_BiaAvatar_Click(v);
        });
        Wa_Profile_Avatar_Container.setOnClickListener(v -> {
            Profile_Panel_WaAvatar_Click(v);
        });
        Zo_Profile_Avatar_Container.setOnClickListener(v -> {
            Profile_Panel_ZoAvatar_Click(v);
        });
    }

    /**
     * Counts calls in MORE_THAN_ONCE/oncecheck: a stored 3 becomes 4. From the second call on,
     * saved feedback sets already_rated; without feedback, the RATED flag is loaded into israted.
     */
    public void RateBar() {
        once_app_checker = getSharedPreferences("MORE_THAN_ONCE", 0).getInt("oncecheck", 0) + 1;
        if (once_app_checker > 1) {
            sharedPreferences = getSharedPreferences(PREFS, 0);
            if (sharedPreferences.getString(TEX, "").isEmpty()) {
                israted = getSharedPreferences("RATED", 0).getInt("rated", 0);
            } else {
                already_rated = true;
            }
        }
        SharedPreferences.Editor editor = getSharedPreferences("MORE_THAN_ONCE", 0).edit();
        editor.putInt("oncecheck", Integer.parseInt("" + once_app_checker));
        // commit() writes synchronously, so the new count is stored before this method returns.
        editor.commit();
    }

    /**
     * Shows the rating dialog with any earlier feedback text. Visibility 4 is INVISIBLE and 8 is
     * GONE, so the hint is removed from layout once feedback exists.
     */
    public void RateView() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(store.imastudio.whotnaija.R.layout.rateview);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        ImageView star1 = dialog.findViewById(store.imastudio.whotnaija.R.id.imageButton);
        ImageView star2 = dialog.findViewById(store.imastudio.whotnaija.R.id.imageButton2);
        ImageView star3 = dialog.findViewById(store.imastudio.whotnaija.R.id.imageButton3);
        ImageView star4 = dialog.findViewById(store.imastudio.whotnaija.R.id.imageButton4);
        ImageView star5 = dialog.findViewById(store.imastudio.whotnaija.R.id.imageButton5);
        TextView feedbackText = dialog.findViewById(store.imastudio.whotnaija.R.id.textView6);
        EditText feedbackEdit = dialog.findViewById(store.imastudio.whotnaija.R.id.editText);
        Button submitButton = dialog.findViewById(store.imastudio.whotnaija.R.id.button10);
        TextView feedbackHint = dialog.findViewById(store.imastudio.whotnaija.R.id.textView7);
        dialog.show();
        feedbackEdit.setVisibility(4);
        submitButton.setVisibility(4);
        sharedPreferences = getSharedPreferences(PREFS, 0);
        String savedFeedback = sharedPreferences.getString(TEX, "");
        feedbackText.setText(savedFeedback);
        if (!savedFeedback.isEmpty()) {
            feedbackHint.setVisibility(8);
        }
        // Stars 1 to 3 open the feedback box, stars 4 and 5 record the rating and close the dialog
        ImageView[] stars = {star1, star2, star3, star4, star5};
        for (int i = 0; i < stars.length; i++) {
            // Each listener captures its own rating. Tapping star 3 selects stars 1 to 3 and shows
            // the feedback box.
            final int rating = i + 1;
            stars[i].setOnClickListener(v -> {
                for (int j = 0; j < stars.length; j++) {
                    stars[j].setSelected(j < rating);
                }
                if (rating <= 3) {
                    feedbackEdit.setVisibility(View.VISIBLE);
                    submitButton.setVisibility(View.VISIBLE);
                } else {
                    // Only a rating of 4 or 5 stores rated = 1, the value RateBar later loads into
                    // israted.
                    getSharedPreferences("RATED", 0).edit().putInt("rated", 1).apply();
                    dialog.dismiss();
                }
            });
        }
        submitButton.setOnClickListener(v -> {
            String feedback = feedbackEdit.getText().toString();
            // Submitting empty text stores "", which RateBar still treats as no feedback.
            getSharedPreferences(PREFS, 0).edit().putString(TEX, feedback).apply();
            feedbackText.setText(feedback);
            dialog.dismiss();
        });
        // These clicks run after the listeners are attached, so an Urpoint of 1 to 3 preselects
        // that star and opens the feedback box. Any other value leaves every star unselected.
        if (Urpoint == 1) {
            star1.performClick();
        }
        if (Urpoint == 2) {
            star2.performClick();
        }
        if (Urpoint == 3) {
            star3.performClick();
        }
    }

    /**
     * Listens on reference3 and keeps only non-empty messages whose user equals
     * UserDetails.username. Each match is appended to Receive_Challenge_Arraylist, which is never
     * cleared here, so it grows with every snapshot.
     */
    public void ReceiveChallenge() {
        valueEventListener_ForReceiveChallenge = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (Chat.this.StopAllFireebaseListeners) {
                    Chat.this.reference3.removeEventListener(this);
                } else {
                    Map<String, Object> messages = snapshot.getValue(new GenericTypeIndicator<Map<String, Object>>() {});
                    if (messages != null) {
                        System.out.println("ShowMap " + messages);
                        for (Map.Entry<String, Object> entry : messages.entrySet()) {
                            Map entryMap = (Map) entry.getValue();
                            String message = (String) entryMap.get("message");
                            String user = (String) entryMap.get("user");
                            if (message != null && user != null && user.equals(UserDetails.username) && !message.isEmpty()) {
                                Chat.this.Receive_Challenge_Arraylist.add(message);
                                // The list is rescanned from the start for each match. The scan
                                // stops at the first entry for which Shuffle_Decoder sets
                                // matching_challenge_found, and the flag is reset so the next scan
                                // starts false.
                                for (int i = 0; i < Chat.this.Receive_Challenge_Arraylist.size(); i++) {
                                    Chat.this.Received_challengeText = Chat.this.Receive_Challenge_Arraylist.get(i);
                                    Chat.this.Shuffle_Decoder();
                                    if (Chat.this.matching_challenge_found) {
                                        Chat.this.matching_challenge_found = Boolean.FALSE;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        };
        reference3.addValueEventListener(valueEventListener_ForReceiveChallenge);
        // accepted_challenge and request_challenge are unboxed here, so both must be non-null
        // before this call.
        if (!accepted_challenge && !request_challenge) {
            // A no-argument Handler posts to the calling thread's Looper, so this method must run
            // on a thread that has one.
            handler6 = new Handler();
            runnable6 = new Runnable() {
                @Override
                public void run() {
                    boolean lockAllHandlers = Chat.this.lockAllHandlers;
                }
            };
            // Posted only when no challenge was accepted or requested; the runnable fires after
            // 5000 ms.
            handler6.postDelayed(runnable6, 5000L);
        }
    }

    /**
     * Listens on reference1 and re-reads the whole message map on every change. Messages from this
     * user and from others are handled the same way.
     */
    public void ReceiveMessage() {
        valueEventListener_ForReceiveMessage = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // StopReceiveMessage only skips processing and keeps the listener attached.
                // StopAllFireebaseListeners detaches it, but only when the next change arrives.
                if (!Chat.this.StopReceiveMessage) {
                    if (Chat.this.StopAllFireebaseListeners) {
                        Chat.this.reference1.removeEventListener(this);
                    } else {
                        Map<String, Object> messages = snapshot.getValue(new GenericTypeIndicator<Map<String, Object>>() {});
                        if (messages != null) {
                            System.out.println("ShowMap " + messages);
                            for (Map.Entry<String, Object> entry : messages.entrySet()) {
                                // Each child value is cast to Map, so a child that is not an
                                // object throws ClassCastException.
                                Map entryMap = (Map) entry.getValue();
                                String message = (String) entryMap.get("message");
                                String user = (String) entryMap.get("user");
                                if (message != null && user != null) {
                                    if (user.equals(UserDetails.username)) {
                                        Chat.this.Last_message_Arraylist.add(message);
                                        Chat.this.last_message_sent = Chat.this.Last_message_Arraylist
                                                .get(Chat.this.Last_message_Arraylist.size() - 1);
                                        // Before connected gameplay every message goes to the
                                        // challenge check. Afterwards a message is decoded only
                                        // when isBoardReady is true; otherwise nothing is done
                                        // with it here.
                                        if (!Chat.this.Connected_Gameplay_Started) {
                                            Chat.this.Check_For_Pending_Challenges();
                                        } else {
                                            if (Chat.this.isBoardReady) {
                                                if (!Chat.this.LaggingArrayList.isEmpty()) {
                                                    Chat.this.last_message_sent = Chat.this.LaggingArrayList
                                                            .get(Chat.this.Last_message_Arraylist.size() - 1);
                                                    // One lagging entry is used up for each decoded
                                                    // message, so the lagging list shrinks by one per
                                                    // call.
                                                    Chat.this.LaggingArrayList.remove(0);
                                                }
                                                Chat.this.Get_and_DecodeCardPlayed();
                                            }
                                        }
                                    } else {
                                        Chat.this.Last_message_Arraylist.add(message);
                                        Chat.this.last_message_sent = Chat.this.Last_message_Arraylist
                                                .get(Chat.this.Last_message_Arraylist.size() - 1);
                                        if (!Chat.this.Connected_Gameplay_Started) {
                                            Chat.this.Check_For_Pending_Challenges();
                                        } else {
                                            if (Chat.this.isBoardReady) {
                                                if (!Chat.this.LaggingArrayList.isEmpty()) {
                                                    Chat.this.last_message_sent = Chat.this.LaggingArrayList
                                                            .get(Chat.this.Last_message_Arraylist.size() - 1);
                                                    Chat.this.LaggingArrayList.remove(0);
                                                }
                                                Chat.this.Get_and_DecodeCardPlayed();
                                            }
                                        }
                                    }
                                    if (!Chat.this.Last_message_Arraylist.isEmpty()) {
                                        Chat.this.Last_message_Arraylist.remove(0);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        };
        reference1.addValueEventListener(valueEventListener_ForReceiveMessage);
    }

    /**
     * Sends three overlay cards from the played pile to the market deck and moves the played cards
     * back into the market list. The offset is market position minus played position. For example,
     * market at (100, 800) and played at (400, 600) gives a move of (-300, 200).
     */
    public void Refill_MarketCard_Deck() {
        move_card_getX = 0.0;
        move_card_getY = 0.0;
        float marketX = Market_Deck.getX();
        float marketY = Market_Deck.getY();
        float playedX = Played_Card_Deck.getX();
        float playedY = Played_Card_Deck.getY();
        move_card_getX = marketX - playedX;
        move_card_getY = marketY - playedY;
        Refill_Market_Card_Deck_Animation3 = new TranslateAnimation(0.0F, (float) move_card_getX, 0.0F, (float) move_card_getY);
        // The durations are share_card_speed + 300, + 360 and + 440, so the three cards land one
        // after another.
        Refill_Market_Card_Deck_Animation3.setDuration(share_card_speed + 300);
        // With fill-after off, each overlay view goes back to its layout position when its
        // animation ends.
        Refill_Market_Card_Deck_Animation3.setFillAfter(false);
        Refill_Market_Card_Deck_Animation2 = new TranslateAnimation(0.0F, (float) move_card_getX, 0.0F, (float) move_card_getY);
        Refill_Market_Card_Deck_Animation2.setDuration(share_card_speed + 360);
        Refill_Market_Card_Deck_Animation2.setFillAfter(false);
        Refill_Market_Card_Deck_Animation = new TranslateAnimation(0.0F, (float) move_card_getX, 0.0F, (float) move_card_getY);
        Refill_Market_Card_Deck_Animation.setDuration(share_card_speed + 440);
        Refill_Market_Card_Deck_Animation.setFillAfter(false);
        // Only the slowest animation has a listener, so its end is the point where all three cards
        // have arrived.
        Refill_Market_Card_Deck_Animation.setAnimationListener(new Refill_Market_card_Deck_Anim(0));
        Double_Played_Card_Deck3.setVisibility(0);
        Double_Played_Card_Deck2.setVisibility(0);
        Double_Played_Card_Deck.setVisibility(0);
        Double_Played_Card_Deck3.startAnimation(Refill_Market_Card_Deck_Animation3);
        Double_Played_Card_Deck2.startAnimation(Refill_Market_Card_Deck_Animation2);
        Double_Played_Card_Deck.startAnimation(Refill_Market_Card_Deck_Animation);
        Refill_Sound();
        // Moves every played card except the bottom one back into the market deck
        for (int size = Played_Cards_ArrayList.size(); size > 0; size--) {
            if (Played_Cards_ArrayList.size() > 1) {
                int index = size - 1;
                Market_Deck_ArrayList.add(Played_Cards_ArrayList.get(index));
                Played_Cards_ArrayList.remove(index);
            }
        }
        refill_count++;
        // Clearing reference1 fires ReceiveMessage's listener with a null value, which it skips
        // because the map is null.
        reference1.removeValue();
        reference2.removeValue();
    }

    /**
     * Activity holding a four-seat card game's state and its online challenge exchange through
     * Firebase. It also receives billing purchase updates and Unity Ads initialisation callbacks.
     */

    TextView load_default_textview, custom_toast;

    //Turn to play initially
    ArrayList<Integer> Share_order_finder;

    //LOADING RECIEVE MESSAGE
    //REMOVE COMMA AFTER RECEIVING MESSAGE
    ArrayList<String> Last_message_Arraylist, Remove_comma_Encoder, Remove_comma_Decoder;

    String shuffledCardDetails, shuffledCardDetailsREMOVE_COMMA, shuffledCardDetailsREMOVE_COMMA2;

    //PROCESS INCOMING MESSAGE
    //LISTEN FOR INCOMING CHALLENGE REQUEST
    //CHECKING WAITING FOR PLAYER REQUEST
    /**
     * Each listener is detached in RemoveFireBaseListeners from the reference it pairs with there,
     * and only when it is non-null.
     */
    ValueEventListener valueEventListener_ForReceiveMessage, valueEventListener_ForReceiveChallenge, valueEventListener_ForGetCurrentTime, valueEventListener_ForReceiveAcknowledgementMessage1, valueEventListener_ForReceiveAcknowledgementMessage2;

    // 5/6
    int allow_last_draw_two, allow_last_draw_three, pick_exits_for_defending;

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

    String challengeText;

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
                    BackExit_Refresh();
                    round_end_panel.dismiss();
                    Quick_play = true;
                    Set_QuickGame_Board();
                }
                else{
                    BackExit_Refresh();
                    round_end_panel.dismiss();
                    Quick_play = false;
                    Set_TournamentGame_Board();
                }

                MainMenu_View.setVisibility(View.GONE);
                GamePlay_View.setVisibility(View.VISIBLE);

                // The screen markers are switched before Share_cards runs.
                main_settings_marker = play_game_marker = false;
                game_play_marker = true;
                checkup = false;
                StopBot = true;

                Share_cards();

                // These are zeroed only after Share_cards, and after round_losser was added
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



    public void SayVoiceforNeed() {

        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {

            match_Bia_Voice_toAvatar();

            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_bia_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {


            match_Zo_Voice_toAvatar();

            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_zo_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {

            match_User_Voice_toAvatar();

            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_user_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {

            match_Wa_Voice_toAvatar();

            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_wa_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        }
    }



    public void SayVoiceforRequestedNeed() {

        if (voice_on && sound_on) {
            if (Turn_To_Play.get(turn_to_play) == bia_share_order) {

                if (played_card_shape_type == 100) {

                    match_Bia_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_bia_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {

                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {

                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {

                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {

                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {

                if (played_card_shape_type == 100) {

                    match_Zo_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_zo_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {

                    match_Zo_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_zo_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {

                    match_Zo_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_zo_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {

                    match_Zo_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_zo_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {

                    match_Zo_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_zo_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {

                if (played_card_shape_type == 100) {

                    match_User_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_user_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {

                    match_User_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_user_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {

                    match_User_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_user_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {

                    match_User_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_user_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {

                    match_User_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_user_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {

                if (played_card_shape_type == 100) {

                    match_Wa_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_wa_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {

                    match_Wa_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_wa_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {

                    match_Wa_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_wa_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {

                    match_Wa_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_wa_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {

                    match_Wa_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_wa_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        }
    }

    public void SendMessage(){


        Interval_handler = new Handler();
        Interval = new Runnable() {
            @Override
            public void run() {
                if (!lockAllHandlers) {
                    if (!messageText.equals("")) {

                        Map<String, String> map = new HashMap<String, String>();
                        map.put("message", messageText);
                        map.put("user", UserDetails.username);
                        reference1.push().setValue(map);
                        reference2.push().setValue(map);
                    }
                }
            }
        };

        Interval_handler.postDelayed(Interval, 600);
    }


    public void SendOnlineStatus(String password, String achievement, String status, String coins, String emailaddress){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("status");
        ref.child(UserDetails.username).child("password").removeValue();
        ref.child(UserDetails.username).child("achievement").setValue(achievement);
        ref.child(UserDetails.username).child("status").setValue(status);
        ref.child(UserDetails.username).child("coins").setValue(coins);
        ref.child(UserDetails.username).child("email").setValue(emailaddress);
    }


    public void Send_Status(){
        if(Connected_Gameplay_Started || accept_challenge_dialog_isShowing || challenge_request_made){
            if (SERVERTIME != 0) {
                ref_sendStatus.child("users").child(UserDetails.username).child("status").setValue(SERVERTIME + ".ingame.0");
            }
        }else{
            if (SERVERTIME != 0) {
                ref_sendStatus.child("users").child(UserDetails.username).child("status").setValue(SERVERTIME + ".online.0");
            }
        }

    }

    public void Set_First_Opponent_Slot(){

        First_Opponent_slot1.setRotation(0);
        First_Opponent_slot2.setRotation(5);
        First_Opponent_slot3.setRotation(10);
        First_Opponent_slot4.setRotation(15);
        First_Opponent_slot5.setRotation(20);
    }
    public void Set_QuickGame_Board(){
        Hide_Second_Opponent_Slot_Cards();
        Hide_Third_Opponent_Slot_Cards();
        Show_First_Opponent_Main_Slot_Cards();
        Hide_First_Opponent_Slot_Cards();

        First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Second_Opponent_Avatar_Container.setVisibility(View.GONE);
        Third_Opponent_Avatar_Container.setVisibility(View.GONE);
        User_Avatar_Container.setVisibility(View.VISIBLE);

        Share_Card_Deck.setVisibility(View.VISIBLE);
        Share_Card_Deck_Duplicate.setVisibility(View.VISIBLE);

        Opponent1_Player_Name.setVisibility(View.VISIBLE);
        Opponent2_Player_Name.setVisibility(View.GONE);
        Opponent3_Player_Name.setVisibility(View.GONE);
        User_Player_Name.setVisibility(View.VISIBLE);
        Rounds_Played.setVisibility(View.GONE);
        Rounds_Won.setVisibility(View.GONE);

        Load_Profile_Settings();
        Load_SavedSound_Panel_Settings();
        Load_Saved_Card_Configuration_Panel_Settings();
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();
        set_Volume_resource_from_sound_settings();

        bia_share_order = 1;
        user_share_order = 3;
        wa_share_order = 0;
        zo_share_order = 0;

    }

    public void Set_Second_Opponent_Slot(){

        Second_Opponent_slot1.setRotation(90);
        Second_Opponent_slot2.setRotation(95);
        Second_Opponent_slot3.setRotation(100);
        Second_Opponent_slot4.setRotation(105);
        Second_Opponent_slot5.setRotation(110);
    }

    public void Set_TextEmpty(){
        card_instruction.setText(getApplicationContext().getResources()
                .getString(R.string.empty_text));
    }

    public void Set_Third_Opponent_Slot(){

        Third_Opponent_slot1.setRotation(-90);
        Third_Opponent_slot2.setRotation(-95);
        Third_Opponent_slot3.setRotation(-100);
        Third_Opponent_slot4.setRotation(-105);
        Third_Opponent_slot5.setRotation(-110);
    }


    public void Set_TournamentGame_Board(){
        Show_Second_Opponent_Slot_Cards();
        Show_Third_Opponent_Slot_Cards();
        Hide_First_Opponent_Main_Slot_Cards();
        Show_First_Opponent_Slot_Cards();

        First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Second_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Third_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        User_Avatar_Container.setVisibility(View.VISIBLE);


        Share_Card_Deck.setVisibility(View.GONE);
        Share_Card_Deck_Duplicate.setVisibility(View.GONE);

        Opponent1_Player_Name.setVisibility(View.VISIBLE);
        Opponent2_Player_Name.setVisibility(View.VISIBLE);
        Opponent3_Player_Name.setVisibility(View.VISIBLE);
        User_Player_Name.setVisibility(View.VISIBLE);
        Rounds_Played.setVisibility(View.VISIBLE);
        Rounds_Won.setVisibility(View.VISIBLE);

        Load_Profile_Settings();
        Load_SavedSound_Panel_Settings();
        Load_Saved_Card_Configuration_Panel_Settings();
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();
        set_Volume_resource_from_sound_settings();

        bia_share_order = 1;
        wa_share_order = 4;
        zo_share_order = 2;
        user_share_order = 3;

    }

    public void  Settings_inGame_Panel(){

        Dialog settings_inGame_dialog = new Dialog(this);
        settings_inGame_dialog.setContentView(R.layout.settings_in_gameplay);
        settings_inGame_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        settings_inGame_dialog.setCancelable(false);

        ImageView exit = settings_inGame_dialog.findViewById(R.id.settings_dialog_exit);

        Button rate_us = settings_inGame_dialog.findViewById(R.id.rate_us);
        Button more_games = settings_inGame_dialog.findViewById(R.id.more_apps);
        Button exit_game = settings_inGame_dialog.findViewById(R.id.exit_game);

        settings_inGame_dialog.show();

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                settings_inGame_dialog.dismiss();
            }
        });

        rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String str = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse(str));
                startActivity(i);
            }
        });

        more_games.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(i);
            }
        });



        exit_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settings_inGame_dialog.dismiss();

                finish();
            }
        });

    }


    public void Setup_Share_Anim_Values(){

        Share_DeckCards_Animation.setDuration(share_card_speed);
        Share_DeckCards_Animation.setFillAfter(false);

        Share_DeckCards_Animation.setAnimationListener(new Chat.ShareDeckCardsListener_Anim());

        Share_Card_Deck.startAnimation(Share_DeckCards_Animation);
    }

    public void Share_Cards_To_User(){

        User_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
    }

    public void Share_Cards_To_Bia(){
        Bia_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
    }

    public void Share_Cards_To_Played_Cards(){
        Played_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
    }


    public void Show_Second_Opponent_Slot_Cards() {
        Second_Opponent_slot1.setVisibility(View.VISIBLE);
        Second_Opponent_slot2.setVisibility(View.VISIBLE);
        Second_Opponent_slot3.setVisibility(View.VISIBLE);
        Second_Opponent_slot4.setVisibility(View.VISIBLE);
        Second_Opponent_slot5.setVisibility(View.VISIBLE);
    }

    public void Show_Zo_Out() {
        Double_Opponent2_Player_Name.setVisibility(View.VISIBLE);
        Double_Second_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        // The avatar is copied from the main seat view into the double-mode view.
        Double_Second_Opponent_Avatar.setImageDrawable(Second_Opponent_Avatar.getDrawable());
    }

    public void Show_Third_Opponent_Slot_Cards() {
        Third_Opponent_slot1.setVisibility(View.VISIBLE);
        Third_Opponent_slot2.setVisibility(View.VISIBLE);
        Third_Opponent_slot3.setVisibility(View.VISIBLE);
        Third_Opponent_slot4.setVisibility(View.VISIBLE);
        Third_Opponent_slot5.setVisibility(View.VISIBLE);
    }

    public void Show_Wa_Out() {
        Double_Opponent3_Player_Name.setVisibility(View.VISIBLE);
        Double_Third_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Double_Third_Opponent_Avatar.setImageDrawable(Third_Opponent_Avatar.getDrawable());
    }

    public void Show_User_Slot_Cards() {
        User_slot1.setVisibility(View.VISIBLE);
        User_slot2.setVisibility(View.VISIBLE);
        User_slot3.setVisibility(View.VISIBLE);
        User_slot4.setVisibility(View.VISIBLE);
        User_slot5.setVisibility(View.VISIBLE);
    }

    public void Show_User_Out() {
        Double_User_Player_Name.setVisibility(View.VISIBLE);
        Double_User_Avatar_Container.setVisibility(View.VISIBLE);
        Double_User_Avatar.setImageDrawable(User_Avatar.getDrawable());
    }

    public void Show_Bia_Out() {
        Double_Opponent1_Player_Name.setVisibility(View.VISIBLE);
        Double_First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Double_First_Opponent_Avatar.setImageDrawable(First_Opponent_Avatar.getDrawable());
    }

    public void Shuffle_Encoder() {
        Need_Cards_Configuration_Option();
        // Both bounds are inclusive. For example, CARD_SHARE_NO 5 and TOTAL_NO_OF_CARDS 10 put 6
        // numbers (5 to 10) into the deck.
        for (int x = CARD_SHARE_NO; x <= TOTAL_NO_OF_CARDS; x++) {
            Market_Deck_ArrayList.add(x);
        }
        Collections.shuffle(Market_Deck_ArrayList);
        // Server time is used when it is non-zero, so both players compare against the same clock
        // in Shuffle_Decoder.
        current_timestamp = current_date.getTime();
        encoding_time = String.valueOf(current_timestamp);
        if (SERVERTIME != 0) {
            encoding_time = String.valueOf(SERVERTIME);
        }
        // Challenge text: opponent.user.time.card1,card2,...
        shuffle_encoder = UserDetails.chatWith + "." + UserDetails.username + "." + encoding_time + ".";
        for (int y = 0; y < Market_Deck_ArrayList.size(); y++) {
            shuffle_encoder = shuffle_encoder + String.valueOf(Market_Deck_ArrayList.get(y)) + ",";
        }
        // After this line the shuffled order exists only in challengeText.
        Market_Deck_ArrayList.clear();
        challengeText = shuffle_encoder;
    }

    public void Shuffle_Decoder() {
        // Fields come from splitting on '.', so the user names and the time must not contain a
        // dot. Fewer than four fields throws ArrayIndexOutOfBoundsException, and a non-numeric
        // time field makes parseLong throw NumberFormatException.
        String[] shuffle_details_with_encoder = Received_challengeText.split("\\.");
        if (Objects.equals(shuffle_details_with_encoder[0], UserDetails.username)) {
            myUserName = shuffle_details_with_encoder[0];
            opponentUserName = shuffle_details_with_encoder[1];
        } else {
            myUserName = shuffle_details_with_encoder[1];
            opponentUserName = shuffle_details_with_encoder[0];
        }
        challengeTime = shuffle_details_with_encoder[2];
        shuffledCardDetails = shuffle_details_with_encoder[3];

        long timeInMillis = Long.parseLong(challengeTime);
        long current_timestamp = current_date.getTime();
        if (SERVERTIME != 0) {
            current_timestamp = SERVERTIME;
        }
        // Only accept challenges addressed to this user and created within the last minute
        if ((Math.abs(timeInMillis - current_timestamp) < TimeUnit.MINUTES.toMillis(1)) && Objects.equals(myUserName, UserDetails.username) && !accept_challenge_dialog_isShowing) {
            Waiting_For_PlayerText.setVisibility(View.INVISIBLE);
            waiting_player_progress.setVisibility(View.INVISIBLE);
            Accept_Challenge_Panel();
            matching_challenge_found = true;
        }
    }

    public void Share_MarketCardDeck_Anim() {
        // A stored 0 counts as "not yet measured". The first measured position is saved in private
        // preferences and reused on later runs.
        float marketdeck_x_location = getSharedPreferences("myPrefs_marketloc", 0).getFloat("marketloc", 0);
        double share_marketcard_to_pos = marketdeck_x_location;
        if (marketdeck_x_location == 0) {
            // The negated slot position moves the deck left. If getX() returns 0, nothing useful
            // is cached and the position is measured again next time.
            share_marketcard_to_pos = -User_slot1.getX();
            SharedPreferences.Editor editor = getSharedPreferences("myPrefs_marketloc", 0).edit();
            editor.putFloat("marketloc", (float) share_marketcard_to_pos);
            editor.apply();
        }
        Share_MarketDeckCards_Animation = new TranslateAnimation(0, (float) share_marketcard_to_pos, 0, 0);
        Share_MarketDeckCards_Animation.setDuration(share_card_speed * 2);
        Share_MarketDeckCards_Animation.setFillAfter(false);
        Share_MarketDeckCards_Animation.setAnimationListener(new ShareMarketCardDeck_Anim());
        Share_Card_Deck.startAnimation(Share_MarketDeckCards_Animation);
        // The duplicate deck is hidden once the real deck starts moving.
        Share_Card_Deck_Duplicate.setVisibility(View.GONE);

    }

    public void Share_PlayCardDeck_Anim() {
        // Mirrors the market deck method, but the offset is positive, so the deck moves right.
        float playdeck_x_location = getSharedPreferences("myPrefs_playcardloc", 0).getFloat("playcardloc", 0);
        double share_playedcard_to_pos = playdeck_x_location;
        if (playdeck_x_location == 0) {
            share_playedcard_to_pos = User_slot1.getX();
            SharedPreferences.Editor editor = getSharedPreferences("myPrefs_playcardloc", 0).edit();
            editor.putFloat("playcardloc", (float) share_playedcard_to_pos);
            editor.apply();
        }
        Share_PlayDeckCards_Animation = new TranslateAnimation(0, (float) share_playedcard_to_pos, 0, 0);
        Share_PlayDeckCards_Animation.setDuration(share_card_speed * 2);
        Share_PlayDeckCards_Animation.setFillAfter(false);
        Share_PlayDeckCards_Animation.setAnimationListener(new SharePlayCardDeck_Anim());
        Share_Card_Deck.startAnimation(Share_PlayDeckCards_Animation);
    }

    public void Share_Cards_To_Wa() {
        // Always deals the top card (index 0). An empty market deck throws
        // IndexOutOfBoundsException.
        Wa_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
    }

    public void Share_Cards_To_Zo() {
        Zo_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
    }

    public void Share_Dealer_Decision() {
        // Seat order repeats round-robin. With four entries the index runs 0, 1, 2, 3, 0. A
        // share_order that matches no seat still advances the index, and the previous animation
        // object is kept.
        share_order = Share_order_finder.get(sof_index_No);
        if (bia_share_order == share_order) {
            // Rotation and translation direction follow the seat: 0 moves up, 90 moves left, 180
            // moves down and -90 moves right, all by share_to_pos.
            Share_Card_Deck.setRotation(0);
            Share_DeckCards_Animation = new TranslateAnimation(0, 0, 0, -share_to_pos);
            Display_Bia_Shared_Cards();
            Draw_Card_Sound();
            Share_Cards_To_Bia();
        } else if (zo_share_order == share_order) {
            Share_Card_Deck.setRotation(90);
            Share_DeckCards_Animation = new TranslateAnimation(0, -share_to_pos, 0, 0);
            Display_Zo_Shared_Cards();
            Draw_Card_Sound();
            Share_Cards_To_Zo();
        } else if (user_share_order == share_order) {
            Share_Card_Deck.setRotation(180);
            Share_DeckCards_Animation = new TranslateAnimation(0, 0, 0, share_to_pos);
            Disable_User_Slot_Cards();
            Display_User_Shared_Cards();
            Draw_Card_Sound();
            Share_Cards_To_User();
            Display_User_Cards();
        } else if (wa_share_order == share_order) {
            Share_Card_Deck.setRotation(-90);
            Share_DeckCards_Animation = new TranslateAnimation(0, share_to_pos, 0, 0);
            Display_Wa_Shared_Cards();
            Draw_Card_Sound();
            Share_Cards_To_Wa();
        }
        sof_index_No++;
        if (sof_index_No == Share_order_finder.size()) {
            sof_index_No = 0;
        }
        Setup_Share_Anim_Values();
    }

    public void Show_Custom_Toast() {
        custom_toast.setVisibility(View.VISIBLE);
        // Every call posts a new 4 second hide. Runnables posted by earlier calls still fire, so
        // an earlier one can hide a later toast early.
        handler27 = new Handler();
        runnable27 = new Runnable() {
            @Override
            public void run() {
                custom_toast.setVisibility(View.GONE);
            }
        };
        handler27.postDelayed(runnable27, 4000);
    }

    public void Show_First_Opponent_Slot_Cards() {
        First_Opponent_slot1.setVisibility(View.VISIBLE);
        First_Opponent_slot2.setVisibility(View.VISIBLE);
        First_Opponent_slot3.setVisibility(View.VISIBLE);
        First_Opponent_slot4.setVisibility(View.VISIBLE);
        First_Opponent_slot5.setVisibility(View.VISIBLE);
    }

    public void Show_First_Opponent_Main_Slot_Cards() {
        First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
    }

    public void Shutdown_TextToSpeech() {
        // Null when speech was never created. stop() halts current speech before shutdown()
        // releases the engine.
        if (SpeakAction_female != null) {
            SpeakAction_female.stop();
            SpeakAction_female.shutdown();
        }
    }

    public void Show_Admob_Ads() {
        Random random = new Random();
        // nextInt(100) gives 0 to 99 and the test uses <=. A value of 30 accepts 31 of 100 draws,
        // and 0 still accepts 1 in 100.
        boolean will_show_ads = random.nextInt(100) <= AdmobAds_FrequecyPerctage;
        if (will_show_ads) {
            // Each path that does not show the interstitial falls back to Unity ads.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(Chat.this);
            } else {
                Log.e("TAG", "The interstitial ad wasn't ready yet.");
                Display_UnityAds();
            }
        } else {
            Log.e("TAG", "The (self made) admob ad frequency stopped the ad from showing.");
            Display_UnityAds();
        }
    }

    public void Sound_Panel() {
        Dialog sound_dialog = new Dialog(this);
        sound_dialog.setContentView(R.layout.sound_dialog);
        sound_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog cannot be cancelled. Only the exit icon closes it, and the dismiss listener
        // then applies the volume settings.
        sound_dialog.setCancelable(false);
        ImageView soundpanel_dialog_exit = sound_dialog.findViewById(R.id.sound_dialog_exit);
        // The checkbox fields are taken from this dialog's views before the saved settings are
        // loaded and applied below.
        Image_Checkbox_Sound_Status = sound_dialog.findViewById(R.id.image_checkbox_sound_status);
        Image_Checkbox_Clap_Status = sound_dialog.findViewById(R.id.image_checkbox_clap_status);
        Image_Checkbox_Music_Status = sound_dialog.findViewById(R.id.image_checkbox_music_status);
        Image_Checkbox_Voice_Status = sound_dialog.findViewById(R.id.image_checkbox_voice_status);
        Off_Text = sound_dialog.findViewById(R.id.checkbox_off_text);
        sound_dialog.show();
        Load_SavedSound_Panel_Settings();
        Apply_SavedSound_Panel_Settings();
        soundpanel_dialog_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound_dialog.dismiss();
            }
        });
        sound_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                set_Volume_resource_from_sound_settings();
            }
        });
        // Each checkbox has its own handler: sound, clap, music and voice.
        Image_Checkbox_Sound_Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Panel_Sound_Click(v);
            }
        });
        Image_Checkbox_Clap_Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Panel_Clap_Click(v);
            }
        });
        Image_Checkbox_Music_Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Panel_Music_Click(v);
            }
        });
        Image_Checkbox_Voice_Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Panel_Voice_Click(v);
            }
        });
    }

    public void Special_CardsAction_Player() {
        // Types 1 to 5 depend only on need_configuration_win.
        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
            if (!need_configuration_win) {
                allow_checkup = false;
            } else {
                allow_checkup = true;
            }
        } else {
            // For other types, allow_checkup becomes false only when the card number matches a
            // rule, that rule is not yet won and its option is on. Otherwise it keeps its earlier
            // value. The first matching rule wins if numbers coincide. The Boolean options throw
            // NullPointerException on unboxing if never set.
            if (player_card_no_type == hold_on_configuration_number && !hold_on_configuration_win && hold_on_configuration_option) {
                allow_checkup = false;
            } else if (player_card_no_type == pick_two_configuration_number && !pick_two_configuration_win && pick_two_configuration_option) {
                allow_checkup = false;
            } else if (player_card_no_type == pick_three_configuration_number && !pick_three_configuration_win && pick_three_configuration_option) {
                allow_checkup = false;
            } else if (player_card_no_type == suspension_configuration_number && !suspension_configuration_win && suspension_configuration_option) {
                allow_checkup = false;
            } else if (player_card_no_type == gen_market_configuration_number && !gen_market_configuration_win && gen_market_configuration_option) {
                allow_checkup = false;
            }
        }
        if (!allow_checkup) {
            Show_Custom_Toast();
            // The text is set right after the toast is made visible, before the next frame draws
            // it.
            custom_toast.setText(getApplicationContext().getResources().getString(R.string.checkupwarning_text));
        }
    }

    /**
     * Activity that runs a match: it accepts or declines a challenge, plays cards from five hand slots
     * and draws from the market deck.
     */

    /**
     * Per-bot statistics, loaded and saved under keys prefixed with SelectedBotName.
     */
    int No_game, botNo_game;

    public void Update_Animation_Speed_Share_Limit()
    {
        // Speed settings 1 to 5 map to 600 down to 200 ms in 100 ms steps. Any other value leaves
        // the previous share_card_speed unchanged.
        if(card_animation_speed ==1)share_card_speed = 600;
        else if(card_animation_speed ==2)share_card_speed = 500;
        else if(card_animation_speed ==3)share_card_speed = 400;
        else if(card_animation_speed ==4)share_card_speed = 300;
        else if(card_animation_speed ==5)share_card_speed = 200;

        // Max_No_Card_toShare equals card_share_limit for 1 to 5. Values outside that range keep
        // the old limit.
        if(card_share_limit ==1)Max_No_Card_toShare = 1;
        else if(card_share_limit ==2)Max_No_Card_toShare = 2;
        else if(card_share_limit ==3)Max_No_Card_toShare = 3;
        else if(card_share_limit ==4)Max_No_Card_toShare = 4;
        else if(card_share_limit ==5)Max_No_Card_toShare = 5;

    }
    public void Update_MarketDeck_CountView(){market_countView.setText("" + Market_Deck_ArrayList.size());}
    public void Update_User_CountView(){user_countView.setText("" + User_Cards_ArrayList.size());}

    public void User_Card_Click_Action()
    {
        // Slot N plays hand index N-1, so User_Cards_ArrayList must hold at least N cards when the
        // slot is clicked. Turn_To_Play holds share orders, and the user's order is 3 while
        // playing and 0 otherwise.
        User_slot5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Turn_To_Play.get(turn_to_play) == user_share_order) {
                    PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(4);
                    Player_CheckCard_Type_Number();
                    Check_For_Basic_Rules();
                    // The slot changes only if Check_For_Basic_Rules set check_basic_rule_success
                    // for the card loaded just above.
                    if (check_basic_rule_success) {
                        Double_User_slot5.setVisibility(View.VISIBLE);
                        User_slot5.setVisibility(View.INVISIBLE);
                        // Card id k uses Cards_Images index k-1.
                        Double_User_slot5.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(4) - 1));
                        Hide_Custom_Toast();
                        callCheckPlayersCardStatus(Chat.this);
                        Play_User_Slot5_Card();
                        DISPLAY_USER_CARDS();
                        reset_CheckCardType();
                    }
                } else {
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.not_your_turn_text));
                }
            }
        });

        User_slot4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Turn_To_Play.get(turn_to_play) == user_share_order) {
                    PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(3);
                    Player_CheckCard_Type_Number();
                    Check_For_Basic_Rules();
                    if (check_basic_rule_success) {
                        Double_User_slot4.setVisibility(View.VISIBLE);
                        User_slot4.setVisibility(View.INVISIBLE);
                        Double_User_slot4.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(3) - 1));
                        Hide_Custom_Toast();
                        callCheckPlayersCardStatus(Chat.this);
                        Play_User_Slot4_Card();
                        DISPLAY_USER_CARDS();
                        reset_CheckCardType();
                    }
                } else {
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.not_your_turn_text));
                }
            }
        });

        User_slot3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Turn_To_Play.get(turn_to_play) == user_share_order) {
                    PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(2);
                    Player_CheckCard_Type_Number();
                    Check_For_Basic_Rules();
                    if (check_basic_rule_success) {
                        Double_User_slot3.setVisibility(View.VISIBLE);
                        User_slot3.setVisibility(View.INVISIBLE);
                        Double_User_slot3.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(2) - 1));
                        Hide_Custom_Toast();
                        callCheckPlayersCardStatus(Chat.this);
                        Play_User_Slot3_Card();
                        DISPLAY_USER_CARDS();
                        reset_CheckCardType();
                    }
                } else {
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.not_your_turn_text));
                }
            }
        });

        User_slot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Turn_To_Play.get(turn_to_play) == user_share_order) {
                    PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(1);
                    Player_CheckCard_Type_Number();
                    Check_For_Basic_Rules();
                    if (check_basic_rule_success) {
                        Double_User_slot2.setVisibility(View.VISIBLE);
                        User_slot2.setVisibility(View.INVISIBLE);
                        Double_User_slot2.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(1) - 1));
                        Hide_Custom_Toast();
                        callCheckPlayersCardStatus(Chat.this);
                        Play_User_Slot2_Card();
                        DISPLAY_USER_CARDS();
                        reset_CheckCardType();
                    }
                } else {
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.not_your_turn_text));
                }
            }
        });

        User_slot1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Turn_To_Play.get(turn_to_play) == user_share_order) {
                    PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(0);
                    Player_CheckCard_Type_Number();
                    Check_For_Basic_Rules();
                    if (check_basic_rule_success) {
                        Double_User_slot1.setVisibility(View.VISIBLE);
                        User_slot1.setVisibility(View.INVISIBLE);
                        Double_User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0) - 1));
                        Hide_Custom_Toast();
                        callCheckPlayersCardStatus(Chat.this);
                        Play_User_Slot1_Card();
                        DISPLAY_USER_CARDS();
                        reset_CheckCardType();
                    }
                } else {
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.not_your_turn_text));
                }

            }
        });
    }

    // =============== DRAW_CARD_MARKET & GAME ANIMATION ==================== //
    public void User_draw_Market() {
        // The deck is disabled first so that a second tap cannot start another draw while this one
        // animates.
        Market_Deck.setEnabled(false);
        Draw_Market_Identifier = "USER";
        move_card_getX = 0;
        move_card_getY = 0;
        // The draw runs at half the share speed, for example 400 ms gives 200 ms.
        market_draw_speed = share_card_speed / 2;
        // The offset runs from slot 1 to the market deck, with Y negated. It is read before the
        // hand changes, so it uses the current layout.
        move_card_getX = Market_Deck.getX() - User_slot1.getX();
        move_card_getY = -(Market_Deck.getY() - User_slot1.getY());
        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_MarketCard_toArea();

        // On an empty market no card is added, but the animation, sound and slot disabling below
        // still run.
        if (Market_Deck_ArrayList.size() > 0) {
            // The drawn card goes to index 0 so it lands in slot 1. Slot 1 is hidden until the
            // animation shows it.
            User_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
            Market_Deck_ArrayList.remove(0);
        }

        DISPLAY_USER_CARDS();
        User_slot1.setVisibility(View.INVISIBLE);
        MarketDraw_Sound();
        Disable_User_Slot_Cards();
    }

    public void User_isPlaying() {
        user_share_order = 3;
        User_Avatar_Container.setVisibility(View.VISIBLE);
        User_Player_Name.setVisibility(View.VISIBLE);
    }

    public void User_is_NotPlaying() {
        user_share_order = 0;
        User_Avatar_Container.setVisibility(View.GONE);
        User_Player_Name.setVisibility(View.GONE);
    }

    // =============== DRAW_CARD_MARKET & GAME ANIMATION ==================== //

    public void User_redraw_Market() {
        // Each call posts its own runnable after 350 ms. An earlier pending draw is not cancelled,
        // so two calls within that window draw twice.
        handler25 = new Handler();
        runnable25 = new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }

        };
        handler25.postDelayed(runnable25, 350);
    }

    public void VerifyAcceptance() {

        // The message is dot-separated as name.name.time.cards..., with at least four parts. A dot
        // inside a name shifts every later part.
        String[] messageParts = last_message_sent.split("\\.");

        // Assign the parts to their respective variables
        String sender = Objects.equals(messageParts[0], UserDetails.username) ? messageParts[0] : messageParts[1];
        // The opponent is whichever of the first two parts is not the sender.
        String opponent = Objects.equals(sender, messageParts[1]) ? messageParts[0] : messageParts[1];
        String challenge_Time = messageParts[2];
        String main_Cards = messageParts[3];

        // The time must first match encoding_time exactly as text. Only then is it parsed, and a
        // non-numeric value throws NumberFormatException.
        if (Objects.equals(challenge_Time, encoding_time)) {
            long longencode_time = Long.parseLong(encoding_time);
            long local_time = current_date.getTime();

            // prefer the server time when it is known
            long time_difference = Math.abs(longencode_time - (SERVERTIME != 0 ? SERVERTIME : local_time));
            // The challenge is accepted within one minute. For example, encoded 1,000,000 against
            // server time 1,045,000 gives 45,000 ms, which is under 60,000.
            if (time_difference < TimeUnit.MINUTES.toMillis(1)) {
                // If the names do not match this pair, nothing happens and the timer keeps
                // running.
                if (Objects.equals(opponent, UserDetails.chatWith) && Objects.equals(sender, UserDetails.username)) {
                    addCard = main_Cards;
                    // The market deck is filled from the received cards before rotating and
                    // starting play, so both sides use the same order.
                    AddCardToMarketDeck();
                    Connected_Gameplay_Started = true;

                    Delete_Challenge_Request(); // delete challenge request
                    // stop read challenge
                    if (valueEventListener_ForReceiveChallenge != null) {
                        // Removing the listener stops this accepted challenge from being read
                        // again as a new request.
                        reference3.removeEventListener(valueEventListener_ForReceiveChallenge);
                    }

                    Save_Last_Played_Reference();

                    Rotate_MarketDeckCards();

                    // This starts play through the Quick Play button's own click handler.
                    QuickPlay_Button.performClick();
                    timer.cancel();
                    StopReceiveMessage = true;
                    challenge_request_made = false;

                }
            } else {
                timer.cancel();
                Waiting_For_PlayerText.setText(UserDetails.chatWith + " challenge expired, pls go back to players list.");
                waiting_player_progress.setVisibility(View.INVISIBLE);
            }
        } else {
            timer.cancel();
            Waiting_For_PlayerText.setText(UserDetails.chatWith + " Error, pls go back to players list.");
            waiting_player_progress.setVisibility(View.INVISIBLE);
        }

    }

    public void SpoofAccept_Challenge_Panel() {

        Waiting_For_PlayerText.setVisibility(View.INVISIBLE);
        waiting_player_progress.setVisibility(View.INVISIBLE);

        final Dialog accept_challenge = new Dialog(this);
        accept_challenge.setContentView(R.layout.accept_challenge);
        accept_challenge.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        accept_challenge.setCanceledOnTouchOutside(false);
        TextView accept_challenge_btn = accept_challenge.findViewById(R.id.accept_challenge);
        TextView reject_challenge_btn = accept_challenge.findViewById(R.id.decline_challenge);
        TextView challenge_info = accept_challenge.findViewById(R.id.challenge_info);
        accept_challenge.show();
        accept_challenge_dialog_isShowing = true;

        SharedPreferences prefs = getSharedPreferences("myPrefs_bot_name", MODE_PRIVATE);
        // The name is an empty string if no bot name was saved, and challenge_info then starts
        // with a space.
        opponentUserName = prefs.getString("bot_name", "");

        challenge_info.setText(opponentUserName + " " + getApplicationContext().getResources().getString(R.string.accept_challenge_text));

        accept_challenge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both accept and decline bind the chat to the bot name before building the
                // message paths.
                UserDetails.chatWith = Chat.this.opponentUserName;

                // Both key orders of the pair are kept: "me_them" in reference1 and "them_me" in
                // reference2.
                reference1 = DBLINK.child("messages").child(UserDetails.username + "_" + UserDetails.chatWith);
                reference2 = DBLINK.child("messages").child(UserDetails.chatWith + "_" + UserDetails.username);
                accept_challenge.dismiss();

                // A nonzero actionCode marks that a button was chosen. The dismiss listener acts
                // only when actionCode is 0.
                actionCode = 1;
                Market_Deck_ArrayList.clear();
                // This runs before the loop reads CARD_SHARE_NO and TOTAL_NO_OF_CARDS as its
                // bounds.
                Need_Cards_Configuration_Option();
                // Both bounds are inclusive, so the deck holds TOTAL_NO_OF_CARDS - CARD_SHARE_NO +
                // 1 cards. For example, 5 and 54 give 50 cards.
                for (int i = CARD_SHARE_NO; i <= TOTAL_NO_OF_CARDS; i++) Market_Deck_ArrayList.add(i);
                Collections.shuffle(Market_Deck_ArrayList);
                Connected_Gameplay_Started = true;

                Delete_Challenge_Request();

                // stop read challenge
                if (valueEventListener_ForReceiveChallenge != null) {
                    reference3.removeEventListener(valueEventListener_ForReceiveChallenge);
                }

                Save_Last_Played_Reference();

                Rotate_MarketDeckCards();

                QuickPlay_Button.performClick();
                timer.cancel();
                StopReceiveMessage = true;

                retriveBotAchievement();
                // The count is loaded before the increment and saved after it. Reordering these
                // steps would lose or overwrite the stored value.
                No_game++;
                saveBotAchievement();

                playingwithBot = true;
                callRetriveUniqueBotAchievement(Chat.this);
                botNo_game++;
                callSaveUniqueBotAchievement(Chat.this);
            }
        });

        reject_challenge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UserDetails.chatWith = Chat.this.opponentUserName;

                reference1 = DBLINK.child("messages").child(UserDetails.username + "_" + UserDetails.chatWith);
                reference2 = DBLINK.child("messages").child(UserDetails.chatWith + "_" + UserDetails.username);

                accepted_challenge = false;

                accept_challenge.dismiss();
                accept_challenge_dialog_isShowing = false;

                // 2 marks a decline, so the dismiss listener does not also send a rejection.
                actionCode = 2;
                timer.cancel();

                Delete_Challenge_Request();

                // stop read challenge
                if (valueEventListener_ForReceiveChallenge != null) {
                    reference3.removeEventListener(valueEventListener_ForReceiveChallenge);
                }

                Intent intent = new Intent(Chat.this, Users.class);
                startActivity(intent);
            }
        });

        accept_challenge.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // dismissed without choosing accept or decline
                if (actionCode == 0) {

                    UserDetails.chatWith = Chat.this.opponentUserName;

                    reference1 = DBLINK.child("messages").child(UserDetails.username + "_" + UserDetails.chatWith);
                    reference2 = DBLINK.child("messages").child(UserDetails.chatWith + "_" + UserDetails.username);

                    // Five dot-separated parts, in the same layout that VerifyAcceptance splits,
                    // with the opponent name first and "0000" as the last part.
                    messageText = opponentUserName + "." + myUserName + "." + challengeTime + "." + shuffledCardDetails + ".0000";
                    SendMessage(); // auto reject the challenge

                    accepted_challenge = false;

                    // This dismiss call comes from inside the dismiss listener. The flag and
                    // cleanup below still run once for this close.
                    accept_challenge.dismiss();
                    accept_challenge_dialog_isShowing = false;

                    Delete_Challenge_Request();
                    if (valueEventListener_ForReceiveChallenge != null) {
                        reference3.removeEventListener(valueEventListener_ForReceiveChallenge);
                    }

                    Intent intent = new Intent(Chat.this, Users.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Game screen for the user and up to three opponent seats: Bia, Zo (second slot) and Wa (third
     * slot). Turn order comes from the share-order values held in Turn_To_Play.
     */
    /**
     * Each opponent list drives one row of face-down slots: Wa fills the Third_Opponent row, Zo
     * the Second_Opponent row, Bia both First_Opponent rows.
     */
    ArrayList<Integer> Wa_Cards_ArrayList,Zo_Cards_ArrayList;

    public void Wa_draw_Market() {
        // Market_Deck stays disabled here. Only the user's turn in Who_To_PlayNext enables it
        // again.
        Market_Deck.setEnabled(false);
        Draw_Market_Identifier="WA";
        move_card_getX =0;
        move_card_getY =0;
        market_draw_speed=share_card_speed;

        // Wa's side uses -90 and Zo's side uses +90, so the drawn card faces the receiving seat.
        Double_Market_Deck.setRotation(-90);

        float getMyStartingPointX = Market_Deck.getX();
        float getMyStartingPointY = Market_Deck.getY();

        float getMyEndingPointX = Third_Opponent_slot1.getX();
        float getMyEndingPointY = Third_Opponent_slot1.getY();

        // The move is end minus start. For example, Market_Deck at x=300 and the slot at x=50 give
        // -250. TranslateAnimation's float constructor uses absolute pixel offsets from the view's
        // own position.
        move_card_getX =  -(getMyStartingPointX - getMyEndingPointX);
        move_card_getY =  -(getMyStartingPointY - getMyEndingPointY);
        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros,(float)move_card_getX,(float)zeros,(float)move_card_getY);
        Move_MarketCard_toArea();
        // An empty market moves no card, but the animation, redisplay and sound below still run.
        if (Market_Deck_ArrayList.size() > 0) {
            // The top card (index 0) of the market goes to the front of Wa's hand. remove(0) takes
            // the int-index overload, so it removes by position, not by value.
            Wa_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
            Market_Deck_ArrayList.remove(0);
        }
        DISPLAY_WA_CARDS();
        Third_Opponent_slot1.setVisibility(View.INVISIBLE);
        MarketDraw_Sound();
        Disable_User_Slot_Cards();
    }
    public void Wa_isPlaying() {
        // 4 is the value Turn_To_Play entries are compared against for Wa. Zo uses 2.
        wa_share_order=4;
        Third_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Opponent3_Player_Name.setVisibility(View.VISIBLE);
    }
    public void Wa_is_NotPlaying() {
        // Order 0 takes Wa out of turn matching. GONE also removes the seat from layout, unlike
        // INVISIBLE.
        wa_share_order=0;
        Third_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent3_Player_Name.setVisibility(View.GONE);
    }


    /**
     * Redraws after 100 ms on a new Handler each call. Only the latest runnable is kept in
     * runnable22.
     */
    public void Wa_redraw_Market() {
        handler22 = new Handler();
        runnable22 = new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        };
        handler22.postDelayed(runnable22, 100);
    }

    public void Who_To_PlayNext()  {
        Remove_Text_instruction();
        PlayedDeck_CheckCard_Type_Number();
        Check_For_Card_Configuration_Rule();
        Draw_General_Market_Card();
        Check_For_Last_Pick_Played();

        // When StopBot is set, no turn is dispatched, but the checks above have already run and
        // the round counters below are still refreshed.
        if (!StopBot){
            // Turn_To_Play must not be empty: an index past the end goes back to 0, but an empty
            // list still fails on get(0). Only the upper bound is checked, so a negative
            // turn_to_play is not corrected.
            if (turn_to_play>Turn_To_Play.size()-1) {
                turn_to_play=0;}

//Where Its BIA's Turn
            if(Turn_To_Play.get(turn_to_play)==bia_share_order){
                // Cancelling first keeps the previous player's countdown from running alongside
                // the new one.
                if (turntimer_isRunning){
                    turntimer.cancel();
                }
                turnPlayerCountDown();
                turn_instruction.setVisibility(View.VISIBLE);
                turn_instruction.setText(UserDetails.chatWith+" "+getApplicationContext().getResources().getString(R.string.turn_text));

                // Only Bia's turn schedules a bot move, and only when playingwithBot is set.
                // Quick_play picks Bot_Bia, otherwise Bot_Bia_T. GetRandNo is read as the delay in
                // milliseconds after RandomNo runs.
                if (Quick_play){
                    if (playingwithBot){
                        RandomNo();
                        // Each scheduled move replaces handler19 and runnable19, so these fields
                        // refer only to the latest pending post.
                        handler19 = new Handler();
                        runnable19 = new Runnable() {
                            @Override
                            public void run() {
                                Bot_Bia();
                            }
                        };
                        handler19.postDelayed(runnable19, GetRandNo);

                    }
                }else{
                    if (playingwithBot){
                        RandomNo();
                        handler20 = new Handler();
                        runnable20 = new Runnable() {
                            @Override
                            public void run() {
                                Bot_Bia_T();
                            }
                        };
                        handler20.postDelayed(runnable20, GetRandNo);

                    }
                }
                Market_Deck.setEnabled(false);
                isMyTurnToPlay =false;
            }
//Where Its ZO's Turn
            if(Turn_To_Play.get(turn_to_play)==zo_share_order){
                if (turntimer_isRunning){
                    turntimer.cancel();
                }
                turnPlayerCountDown();
                turn_instruction.setVisibility(View.VISIBLE);
                turn_instruction.setText(UserDetails.chatWith+" "+getApplicationContext().getResources().getString(R.string.turn_text));
                Market_Deck.setEnabled(false);
                isMyTurnToPlay =false;
            }
//Where Its User's Turn
            if(Turn_To_Play.get(turn_to_play)==user_share_order){
                if (turntimer_isRunning){
                    turntimer.cancel();
                }
                turnPlayerCountDown();
                turn_instruction.setVisibility(View.VISIBLE);
                turn_instruction.setText(""+getApplicationContext().getResources().getString(R.string.turn_instruction));
                Market_Deck.setEnabled(true);
                isMyTurnToPlay =true;
            }
            //Where Its WA's Turn
            if(Turn_To_Play.get(turn_to_play)==wa_share_order){
                if (turntimer_isRunning){
                    turntimer.cancel();
                }
                turnPlayerCountDown();
                turn_instruction.setVisibility(View.VISIBLE);
                turn_instruction.setText(UserDetails.chatWith+" "+getApplicationContext().getResources().getString(R.string.turn_text));
                Market_Deck.setEnabled(false);
                isMyTurnToPlay =false;
            }

        }
        // "%s%d" joins label and count with no separator. For example, a label "Rounds: " and 3
        // give "Rounds: 3".
        Rounds_Played.setText(String.format("%s%d",getApplicationContext().getResources().getString(R.string.no_of_round_played),
                number_of_round_played));
        Rounds_Won.setText(String.format("%s%d",getApplicationContext().getResources().getString(R.string.no_of_round_won),
                number_of_round_won));
    }

    public void Zo_draw_Market() {
        Market_Deck.setEnabled(false);
        Draw_Market_Identifier="ZO";
        move_card_getX =0;
        move_card_getY =0;
        market_draw_speed=share_card_speed;

        Double_Market_Deck.setRotation(90);

        float getMyStartingPointX = Market_Deck.getX();
        float getMyStartingPointY = Market_Deck.getY();

        float getMyEndingPointX = Second_Opponent_slot1.getX();
        float getMyEndingPointY = Second_Opponent_slot1.getY();

        move_card_getX =  -(getMyStartingPointX - getMyEndingPointX);
        move_card_getY =  -(getMyStartingPointY - getMyEndingPointY);
        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros,(float)move_card_getX,(float)zeros,(float)move_card_getY);
        Move_MarketCard_toArea();
        // Same as Wa's draw: the top market card goes to the front of Zo's hand, and an empty
        // market still animates.
        if (Market_Deck_ArrayList.size() > 0) {
            Zo_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
            Market_Deck_ArrayList.remove(0);
        }
        DISPLAY_ZO_CARDS();
        Second_Opponent_slot1.setVisibility(View.INVISIBLE);
        MarketDraw_Sound();
        Disable_User_Slot_Cards();
    }
    public void Zo_isPlaying() {
        zo_share_order=2;
        Second_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Opponent2_Player_Name.setVisibility(View.VISIBLE);
    }
    public void Zo_is_NotPlaying() {
        // Order 0 takes Zo out of turn matching, and GONE frees its layout space.
        zo_share_order=0;
        Second_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent2_Player_Name.setVisibility(View.GONE);
    }

    /**
     * Redraws after 100 ms on a new Handler each call. Only the latest runnable is kept in
     * runnable23.
     */
    public void Zo_redraw_Market() {
        handler23 = new Handler();
        runnable23 = new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        };
        handler23.postDelayed(runnable23, 100);
    }


    public void alertDialog(){

        Dialog connectionLossDialog = new Dialog(this);
        connectionLossDialog.setContentView(R.layout.connectloss);
        connectionLossDialog.getWindow().getAttributes().verticalMargin=0.0f;
        connectionLossDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog. The OK button or another dismissal runs the
        // dismiss listener below, which clears connLoss_isShowning.
        connectionLossDialog.setCanceledOnTouchOutside(false);

        Button connectionloss_dialog_ok = connectionLossDialog.findViewById(R.id.connectionloss_dialog_ok);
        TextView errorMessage = connectionLossDialog.findViewById(R.id.errorMessage);


        // The dialog appears only when Checked_Up is false.
        if (!Checked_Up){
            connectionLossDialog.show();
        }
        connLoss_isShowning=true;
        connectionloss_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg00) {
                // Closing this activity before starting Users keeps the game screen off the back
                // stack.
                connectionLossDialog.dismiss();
                finish();
                startActivity(new Intent(Chat.this,Users.class));

            }
        });

        errorMessage.setText(""+errorCode);

        connectionLossDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                connLoss_isShowning = false;
            }
        });

        //count the round as a win and update the achievement data
        if (!Checked_Up){
            // isShown is true only if Played_Card_Deck and all its ancestors are visible. Only
            // then does the round count as a win.
            if (Played_Card_Deck.isShown()){

                myWin++;
                Update_AcheivementData();
            }}

    }



    public void already_rated(){
        israted = 1;
        SharedPreferences.Editor editor = getSharedPreferences("RATED", MODE_PRIVATE).edit();
        // parseInt of the string form just returns israted, so 1 is stored under "rated" in the
        // "RATED" preferences.
        editor.putInt("rated", Integer.parseInt("" + israted));
        // commit writes synchronously on the calling thread and its boolean result is ignored.
        editor.commit();

    }
    // Sets Bia's avatar from the first character of the opponent's name
    public void checkForBiaPicture() {
        // chatWith must be non-empty; charAt(0) throws on an empty string.
        char fcs = UserDetails.chatWith.charAt(0);
        // Upper- and lower-case initials share one image. Digits, symbols and letters outside a to
        // z fall to the default image.
        char lfs = Character.toLowerCase(fcs); // convert to lowercase
        switch (lfs) {
            // If first character of our friend name is "a"
            case 'a':
                First_Opponent_Avatar.setImageResource(R.drawable.a_default_pp);
                break;
            //If first character of our friend name is "b"
            case 'b':
                First_Opponent_Avatar.setImageResource(R.drawable.b_default_pp);
                break;
            //If first character of our friend name is "c"
            case 'c':
                First_Opponent_Avatar.setImageResource(R.drawable.c_default_pp);
                break;
            // If first character of our friend name is "d"
            case 'd':
                First_Opponent_Avatar.setImageResource(R.drawable.d_default_pp);
                break;
            // If first character of our friend name is "e"
            case 'e':
                First_Opponent_Avatar.setImageResource(R.drawable.e_default_pp);
                break;
            case 'f':
                First_Opponent_Avatar.setImageResource(R.drawable.f_default_pp);
                break;
            case 'g':
                First_Opponent_Avatar.setImageResource(R.drawable.g_default_pp);
                break;
            case 'h':
                First_Opponent_Avatar.setImageResource(R.drawable.h_default_pp);
                break;
            case 'i':
                First_Opponent_Avatar.setImageResource(R.drawable.i_default_pp);
                break;
            case 'j':
                First_Opponent_Avatar.setImageResource(R.drawable.j_default_pp);
                break;
            case 'k':
                First_Opponent_Avatar.setImageResource(R.drawable.k_default_pp);
                break;
            case 'l':
                First_Opponent_Avatar.setImageResource(R.drawable.l_default_pp);
                break;
            case 'm':
                First_Opponent_Avatar.setImageResource(R.drawable.m_default_pp);
                break;
            case 'n':
                First_Opponent_Avatar.setImageResource(R.drawable.n_default_pp);
                break;
            case 'o':
                First_Opponent_Avatar.setImageResource(R.drawable.o_default_pp);
                break;
            case 'p':
                First_Opponent_Avatar.setImageResource(R.drawable.p_default_pp);
                break;
            case 'q':
                First_Opponent_Avatar.setImageResource(R.drawable.q_default_pp);
                break;
            case 'r':
                First_Opponent_Avatar.setImageResource(R.drawable.r_default_pp);
                break;
            case 's':
                First_Opponent_Avatar.setImageResource(R.drawable.s_default_pp);
                break;
            case 't':
                First_Opponent_Avatar.setImageResource(R.drawable.t_default_pp);
                break;
            case 'u':
                First_Opponent_Avatar.setImageResource(R.drawable.u_default_pp);
                break;
            case 'v':
                First_Opponent_Avatar.setImageResource(R.drawable.v_default_pp);
                break;
            case 'w':
                First_Opponent_Avatar.setImageResource(R.drawable.w_default_pp);
                break;
            case 'x':
                First_Opponent_Avatar.setImageResource(R.drawable.x_default_pp);
                break;
            case 'y':
                First_Opponent_Avatar.setImageResource(R.drawable.y_default_pp);
                break;
            case 'z':
                First_Opponent_Avatar.setImageResource(R.drawable.z_default_pp);
                break;
            default:
                First_Opponent_Avatar.setImageResource(R.drawable.zx_default_pp);
                break;
        }

    }

    // Sets the user's avatar from the first character of the user name
    public void checkForUserPicture() {
        // profile_image_link receives the user name itself, not a link. The name must be non-empty
        // for charAt(0).
        profile_image_link = UserDetails.username;
        char fcs = profile_image_link.charAt(0);
        char lfs = Character.toLowerCase(fcs); // convert to lowercase
        // As with Bia, the initial is matched case-insensitively. Anything outside a to z uses
        // zx_default_pp.
        switch (lfs) {
            // If first character of our user name is "a"
            case 'a':
                ProfilePics.setImageResource(R.drawable.a_default_pp);
                break;
            //If first character of our user name is "b"
            case 'b':
                ProfilePics.setImageResource(R.drawable.b_default_pp);
                break;
            //If first character of our user name is "c"
            case 'c':
                ProfilePics.setImageResource(R.drawable.c_default_pp);
                break;
            // If first character of our user name is "d"
            case 'd':
                ProfilePics.setImageResource(R.drawable.d_default_pp);
                break;
            // If first character of our user name is "e"
            case 'e':
                ProfilePics.setImageResource(R.drawable.e_default_pp);
                break;
            case 'f':
                ProfilePics.setImageResource(R.drawable.f_default_pp);
                break;
            case 'g':
                ProfilePics.setImageResource(R.drawable.g_default_pp);
                break;
            case 'h':
                ProfilePics.setImageResource(R.drawable.h_default_pp);
                break;
            case 'i':
                ProfilePics.setImageResource(R.drawable.i_default_pp);
                break;
            case 'j':
                ProfilePics.setImageResource(R.drawable.j_default_pp);
                break;
            case 'k':
                ProfilePics.setImageResource(R.drawable.k_default_pp);
                break;
            case 'l':
                ProfilePics.setImageResource(R.drawable.l_default_pp);
                break;
            case 'm':
                ProfilePics.setImageResource(R.drawable.m_default_pp);
                break;
            case 'n':
                ProfilePics.setImageResource(R.drawable.n_default_pp);
                break;
            case 'o':
                ProfilePics.setImageResource(R.drawable.o_default_pp);
                break;
            case 'p':
                ProfilePics.setImageResource(R.drawable.p_default_pp);
                break;
            case 'q':
                ProfilePics.setImageResource(R.drawable.q_default_pp);
                break;
            case 'r':
                ProfilePics.setImageResource(R.drawable.r_default_pp);
                break;
            case 's':
                ProfilePics.setImageResource(R.drawable.s_default_pp);
                break;
            case 't':
                ProfilePics.setImageResource(R.drawable.t_default_pp);
                break;
            case 'u':
                ProfilePics.setImageResource(R.drawable.u_default_pp);
                break;
            case 'v':
                ProfilePics.setImageResource(R.drawable.v_default_pp);
                break;
            case 'w':
                ProfilePics.setImageResource(R.drawable.w_default_pp);
                break;
            case 'x':
                ProfilePics.setImageResource(R.drawable.x_default_pp);
                break;
            case 'y':
                ProfilePics.setImageResource(R.drawable.y_default_pp);
                break;
            case 'z':
                ProfilePics.setImageResource(R.drawable.z_default_pp);
                break;
            default:
                ProfilePics.setImageResource(R.drawable.zx_default_pp);
                break;
        }

    }

    /**
     * Game screen activity that also receives billing purchase updates and Unity Ads initialization
     * callbacks. The Boolean fields below are boxed, so each must be set before any method that tests
     * it, or unboxing throws.
     */


    /**
     * AI chooses the card request otherwise
     */
    public void choose_CardRequest() {
        // Only the player whose share order matches the current turn picks a shape. If no order
        // matches, no request is made. The turn index must lie inside Turn_To_Play, or get throws.
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {
            //if Bia has no card, ask for circle
            if (Bia_Cards_ArrayList.size() != 0) {
                //the range of the first card in hand decides which shape is requested
                switch (Bia_Cards_ArrayList.get(0)) {
                    // Every range follows one rule. A card in this range makes its own shape the
                    // request. If that shape is already the played shape and more cards remain, a
                    // different shape is asked for instead. A single last card keeps its own shape
                    // even when it matches.
                    case 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 -> {
                        if (played_card_shape_type == 100 && Bia_Cards_ArrayList.size() == 1){
                            Request_Circle();
                        }else if (played_card_shape_type == 100){
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                    case 18, 19, 20, 21, 22, 23, 24, 25, 26 -> {
                        if (played_card_shape_type == 200 && Bia_Cards_ArrayList.size() == 1){
                            Request_Cross();
                        }else if (played_card_shape_type == 200){
                            Request_Circle();

                        } else {
                            Request_Cross();
                        }
                    }
                    case 27, 28, 29, 30, 31, 32, 33, 34, 35 -> {
                        if (played_card_shape_type == 300 && Bia_Cards_ArrayList.size() == 1){
                            Request_Square();
                        }else if (played_card_shape_type == 300){
                            Request_Cross();

                        } else {
                            Request_Square();
                        }
                    }
                    case 36, 37, 38, 39, 40, 41, 42 -> {
                        if (played_card_shape_type == 400 && Bia_Cards_ArrayList.size() == 1){
                            Request_Star();
                        }else if (played_card_shape_type == 400){
                            Request_Square();

                        } else {
                            Request_Star();
                        }
                    }
                    case 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54 -> {
                        if (played_card_shape_type == 500 && Bia_Cards_ArrayList.size() == 1){
                            Request_Triangle();
                        }else if (played_card_shape_type == 500){
                            Request_Circle();//choose circle

                        } else {
                            Request_Triangle();
                        }
                    }
                    // Catches first cards below 6 or above 54. Each player has its own fallback
                    // shape here: Bia circle, Zo cross, Wa star. It is the same shape that player
                    // asks for with an empty hand.
                    default -> {
                        if (played_card_shape_type == 100 && Bia_Cards_ArrayList.size() == 1){
                            Request_Circle();
                        }else if (played_card_shape_type == 100){
                            Request_Triangle();//choose triangle
                        } else {
                            Request_Circle();
                        }
                    }
                }
            } else {
                // An empty hand still produces a request, so the game never waits without one.
                Request_Circle();
            }

        } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
            //if Zo has no card, ask for cross
            if (Zo_Cards_ArrayList.size() != 0) {
                //the range of the first card in hand decides which shape is requested
                switch (Zo_Cards_ArrayList.get(0)) {
                    // Same range table as Bia's, read from Zo's first card.
                    case 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 -> {
                        if (played_card_shape_type == 100 && Zo_Cards_ArrayList.size() == 1){
                            Request_Circle();
                        }else if (played_card_shape_type == 100){
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                    case 18, 19, 20, 21, 22, 23, 24, 25, 26 -> {
                        if (played_card_shape_type == 200 && Zo_Cards_ArrayList.size() == 1){
                            Request_Cross();
                        }else if (played_card_shape_type == 200){
                            Request_Circle();

                        } else {
                            Request_Cross();
                        }
                    }
                    case 27, 28, 29, 30, 31, 32, 33, 34, 35 -> {
                        if (played_card_shape_type == 300 && Zo_Cards_ArrayList.size() == 1){
                            Request_Square();
                        }else if (played_card_shape_type == 300){
                            Request_Cross();

                        } else {
                            Request_Square();
                        }
                    }
                    case 36, 37, 38, 39, 40, 41, 42 -> {
                        if (played_card_shape_type == 400 && Zo_Cards_ArrayList.size() == 1){
                            Request_Star();
                        }else if (played_card_shape_type == 400){
                            Request_Square();

                        } else {
                            Request_Star();
                        }
                    }
                    case 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54 -> {
                        if (played_card_shape_type == 500 && Zo_Cards_ArrayList.size() == 1){
                            Request_Triangle();
                        }else if (played_card_shape_type == 500){
                            Request_Circle();//choose circle

                        } else {
                            Request_Triangle();
                        }
                    }
                    // Zo's fallback is cross, with triangle used when cross is already the played
                    // shape.
                    default -> {
                        if (played_card_shape_type == 200 && Zo_Cards_ArrayList.size() == 1){
                            Request_Cross();
                        }else if (played_card_shape_type == 200){
                            Request_Triangle();//choose triangle
                        } else {
                            Request_Cross();
                        }
                    }
                }
            } else {
                Request_Cross();
            }
        } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
            //if Wa has no card, ask for star
            if (Wa_Cards_ArrayList.size() != 0) {
                //the range of the first card in hand decides which shape is requested
                switch (Wa_Cards_ArrayList.get(0)) {
                    // Same range table as Bia's, read from Wa's first card.
                    case 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 -> {
                        if (played_card_shape_type == 100 && Wa_Cards_ArrayList.size() == 1){
                            Request_Circle();
                        }else if (played_card_shape_type == 100){
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                    case 18, 19, 20, 21, 22, 23, 24, 25, 26 -> {
                        if (played_card_shape_type == 200 && Wa_Cards_ArrayList.size() == 1){
                            Request_Cross();
                        }else if (played_card_shape_type == 200){
                            Request_Circle();

                        } else {
                            Request_Cross();
                        }
                    }
                    case 27, 28, 29, 30, 31, 32, 33, 34, 35 -> {
                        if (played_card_shape_type == 300 && Wa_Cards_ArrayList.size() == 1){
                            Request_Square();
                        }else if (played_card_shape_type == 300){
                            Request_Cross();

                        } else {
                            Request_Square();
                        }
                    }
                    case 36, 37, 38, 39, 40, 41, 42 -> {
                        if (played_card_shape_type == 400 && Wa_Cards_ArrayList.size() == 1){
                            Request_Star();
                        }else if (played_card_shape_type == 400){
                            Request_Square();

                        } else {
                            Request_Star();
                        }
                    }
                    case 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54 -> {
                        if (played_card_shape_type == 500 && Wa_Cards_ArrayList.size() == 1){
                            Request_Triangle();
                        }else if (played_card_shape_type == 500){
                            Request_Circle();//choose circle

                        } else {
                            Request_Triangle();
                        }
                    }
                    // Wa's fallback is star, with triangle used when star is already the played
                    // shape.
                    default -> {
                        if (played_card_shape_type == 400 && Wa_Cards_ArrayList.size() == 1){
                            Request_Star();
                        }else if (played_card_shape_type == 400){
                            Request_Triangle();//choose triangle
                        } else {
                            Request_Star();
                        }
                    }
                }
            } else {
                Request_Star();
            }
        }

    }


    /**
     * Repeats a stored request. Request_no uses the same codes as played_card_shape_type: 100
     * circle, 200 cross, 300 square, 400 star, 500 triangle. Any other value requests nothing.
     */
    public void choose_CardRequest2() {
        switch (Request_no) {
            case 100 -> Request_Circle();
            case 200 -> Request_Cross();
            case 300 -> Request_Square();
            case 400 -> Request_Star();
            case 500 -> Request_Triangle();
        }

    }


    /**
     * Picks one message for an illegal play. The order of the checks sets its priority: a pending
     * card request first, then a pick to answer, then cards to draw, and only then "not a match".
     * Played_Cards_ArrayList must not be empty, since its first card is read.
     */
    public void error_card_Messages() {
        // Top cards 1 to 4 always lead to the request message. Card 5 does so only on the user's
        // own turn.
        if (Played_Cards_ArrayList.get(0) == 1 || Played_Cards_ArrayList.get(0) == 2 || Played_Cards_ArrayList.get(0) == 3 || Played_Cards_ArrayList.get(0) == 4 || (Played_Cards_ArrayList.get(0) == 5 && Turn_To_Play.get(turn_to_play) == user_share_order)) {
            Get_requestCard();
            Show_Custom_Toast();
            // card_requested is read only after Get_requestCard has run.
            custom_toast.setText(getApplicationContext().getResources().getString(R.string.play_requested_card_text) + " " + card_requested);
        } else {
            // A pending pick only matters on the user's turn. Otherwise the code falls through to
            // the generic checks.
            if (a_pick_exits && Turn_To_Play.get(turn_to_play) == user_share_order) {
                Show_Custom_Toast();
                if (pick_two_configuration_defend || pick_three_configuration_defend) {
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_or_defend_text));
                } else {
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_text));
                }
            } else {
                // One card to draw is treated as an ordinary mismatch. Only a draw of two or more
                // gets the pick message.
                if (!a_pick_exits && Turn_To_Play.get(turn_to_play) == user_share_order && Number_ofMarket_cards_toDraw > 1) {
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_text));

                } else {
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.card_not_a_match_text));
                }

            }
        }
    }


    public Boolean getBoolFromPref(Context c, String name, String title) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sb = c.getSharedPreferences(name, 0);
        return sb.getBoolean(title, false);//returns false if the title is not found
    }

    /*
     * ....................SERVERTIME....................
     * */
    public void getCurrentTime() {
        // The listener is kept in a field so it can be detached later. It stays attached and fires
        // on every change under pings/<username>.
        getcurrentTimeref = FirebaseDatabase.getInstance().getReference();
        getcurrentTimeref.child("pings").child(UserDetails.username).addValueEventListener(
                valueEventListener_ForGetCurrentTime = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Setting StopAllFireebaseListeners does not detach the listener right
                        // away. It is removed on the next change that arrives after the flag is
                        // set, and that change's timestamp is ignored.
                        if (StopAllFireebaseListeners){
                            getcurrentTimeref.child("pings").child(UserDetails.username).removeEventListener(this);
                        }else {
                            // The cast expects the database to hand back a whole number as Long.
                            // Any other stored type throws ClassCastException here.
                            Long newTime = (Long) snapshot.child("timestamp").getValue();
                            if (newTime != null) {
                                SERVERTIME = newTime;
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });

    }


    /**
     * Loads the consent form each time it is called. The form is shown only while consent is
     * REQUIRED. The dismiss handler calls loadForm again, so the user is shown the form again
     * until the status stops being REQUIRED, and then the cycle ends.
     */
    public void loadForm(){
        UserMessagingPlatform.loadConsentForm(this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        Chat.setConsentForm(Chat.this, consentForm);
                        if(Chat.getConsentInformation(Chat.this).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED){
                            consentForm.show(Chat.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            // If consent was obtained, initialize the SDK
                                            // and load the ads.
                                            if (Chat.getConsentInformation(Chat.this).getConsentStatus() ==
                                                    ConsentInformation.ConsentStatus.OBTAINED) {
                                                // The ads SDK is initialized and ads are loaded only
                                                // once consent is OBTAINED. Other statuses leave ads
                                                // untouched.
                                                InnitializeAdmobSdk();
                                                Load_Admob_ads();
                                            }
                                            // Load the form again.
                                           loadForm();


                                        }
                                    }
                            );
                        }


                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    // A load failure is only logged, with the current status. No retry is made.
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle the error.
                        Log.e("Obtain GDPR Consent", "Consent form failed to load " +
                                "" + Chat.getConsentInformation(Chat.this).getConsentStatus());
                    }
                }
        );
    }

/**
 * Writes the two fields as two separate setValue calls, not one update. A reader can briefly see
 * the new activity with the old opponent.
 */
public void markActivity (){
    // record the current activity and opponent
    FirebaseDatabase f = FirebaseDatabase.getInstance();
    DatabaseReference userid = f.getReference();
    userid.child("activity").child(UserDetails.username).child("activity").setValue("Chat");
    userid.child("activity").child(UserDetails.username).child("opponent").setValue(UserDetails.chatWith);

}

    /**
     * The four match_*_Voice_toAvatar methods all do the same thing. The voice status is loaded
     * before it is saved, so the save writes the freshly loaded state.
     */
    public void match_Bia_Voice_toAvatar(){
        Load_Voice_Status_ForGameplay();
        Save_PlayerVoice_Status();

    }
    public void match_Zo_Voice_toAvatar(){
        Load_Voice_Status_ForGameplay();
        Save_PlayerVoice_Status();

    }
    public void match_Wa_Voice_toAvatar(){
        Load_Voice_Status_ForGameplay();
        Save_PlayerVoice_Status();

    }

    public void match_User_Voice_toAvatar(){
        Load_Voice_Status_ForGameplay();
        Save_PlayerVoice_Status();

    }

    //Turn timeout
    /**
     * A started CountDownTimer keeps ticking after the activity finishes unless cancel() is
     * called, so its callbacks can still reach views that are gone.
     */
    CountDownTimer timer,turntimer;
    /**
     * Firebase listeners stay attached until removeEventListener is called on the same reference
     * or query with the same listener instance, which is why each listener is kept in a field next
     * to its reference.
     */
    //PROCESS INCOMING MESSAGE
    /**
     * Each acknowledgement reference has its matching listener on the next line, and each listener
     * must be detached from its own reference.
     */
    DatabaseReference ref_pingTime, reference_acknoledgement2,reference2,reference3,reference4,ref_sendStatus, reference1, reference_acknoledgement1,ref_adsControl;
    boolean testMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Make_Activity_Fullscreen();
        setContentView(R.layout.activity_chat);

        FirebaseApp.initializeApp(this);

        if (isDataAvailable()) {
            UnityAds.initialize(getApplicationContext(), GameID, testMode, this);
        }

        ObtainGDPRConsent();

        DBLINK = FirebaseDatabase.getInstance().getReference();

        DBstorage = FirebaseStorage.getInstance();
        DBstorageRef = DBstorage.getReference();
        DBstorageRef_Format = DBstorageRef.toString().replace("gs://", "").replace("/", "");

            //Get the Link for Receiving Message from Opponent
            DatabaseReference DBLINKMessage = DBLINK.child("messages");
            reference1 = DBLINKMessage.child(UserDetails.username + "_" + UserDetails.chatWith);

            //Get the Link for Sending or Writing Message to Opponent
            DatabaseReference DBLINKMessage2 = DBLINK.child("messages");
            reference2 = DBLINKMessage2.child(UserDetails.chatWith + "_" + UserDetails.username);

            //Get the Link for Receiving Challenge from Challenger
            DatabaseReference DBLINKMessage3 = DBLINK.child("messages");
            reference3 = DBLINKMessage3.child(UserDetails.username + "_ZeeChallenge");

            //Get the Link for Writing Challenge to Opponent
            DatabaseReference DBLINKMessage4 = DBLINK.child("messages");
            reference4 = DBLINKMessage4.child("ZeeChallenge_" + UserDetails.username);

        //Get the Link to read Acknowledgement from receiver
        DatabaseReference DBLINK_acknoledgement1 = DBLINK.child("messages_acknowledgement");
        reference_acknoledgement1 = DBLINK_acknoledgement1.child(UserDetails.username + "_" + UserDetails.chatWith);

        //Get the Link to write Acknowledgement from receiver
        DatabaseReference DBLINK_acknoledgement2 = DBLINK.child("messages_acknowledgement");
        reference_acknoledgement2 = DBLINK_acknoledgement2.child(UserDetails.chatWith + "_" + UserDetails.username);

        ref_adsControl = DBLINK;
        ref_pingTime = DBLINK;
        ref_sendStatus = DBLINK;

        Initialize_Resources();

        RetriveMediaToken();

        RateBar();

        Set_Second_Opponent_Slot();

        Set_Third_Opponent_Slot();

        Set_First_Opponent_Slot();

        Other_View_Click_controls();

        Main_Menu_Actions();

        User_Card_Click_Action();

        Check_RemoveAds_Purchase_State();

        // Chat builds no deck of its own: a deal waits for the challenge's deck, so a tap on the
        // menu while waiting for a player does nothing.
        QuickPlay_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Market_Deck_ArrayList.isEmpty()) onCreate_QuickPlay_Click(view);
            }
        });

        Tournament_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Market_Deck_ArrayList.isEmpty()) onCreate_Tournament_Click(view);

            }
        });

        REQUESTCHALENGE_BUTTON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Request_Challenge();

                RandomNo();

                handler1 = new Handler();
                runnable1 = new Runnable() {
                    @Override
                    public void run() {

                        if (!lockAllHandlers) {

                            callCheckForBotNames(Chat.this);
                        }

                    }
                };
                handler1.postDelayed(runnable1, GetRandNo);

            }
        });

        ACCEPTCHANLENGE_BUTTON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Receive_Challenge_Arraylist.clear();
                ReceiveChallenge();

            }
        });

        waitingForPlayerCountDown();

        REQUESTCHALENGE_BUTTON.setVisibility(View.INVISIBLE);

        ACCEPTCHANLENGE_BUTTON.setVisibility(View.INVISIBLE);

        Bundle receivedXtras = getIntent().getExtras();

        if (receivedXtras != null) {

            String perform_challenge = "perform_challenge";

            String receive_challenge = "receive_challenge";

            String challenge_message = receivedXtras.getString("challenge_keyName");

            String receivechallenge_message = receivedXtras.getString("receivechallenge_keyName");

            String botreceivechallenge_message = receivedXtras.getString("botreceivechallenge_keyName");

            if (Objects.equals(challenge_message, perform_challenge)) {

                REQUESTCHALENGE_BUTTON.performClick();
                challenge_request_made = true;

            }  else if (Objects.equals(receivechallenge_message, receive_challenge)) {
                    ACCEPTCHANLENGE_BUTTON.performClick();
                    timer.cancel();
            }else if (Objects.equals(botreceivechallenge_message, "bot_receive_challenge")) {
                SpoofAccept_Challenge_Panel();
                timer.cancel();
            }

            int xwin_achievement = receivedXtras.getInt("winachievement_keyName");
            int xloss_achievement = receivedXtras.getInt("lossachievement_keyName");
            int xlevel_achievement = receivedXtras.getInt("levelachievement_keyName");

            myWin = xwin_achievement;
            myLoss = xloss_achievement;
            myLevel = xlevel_achievement;

        }

        Get_Last_Played_Reference();

        pingCurrentTime();

        getCurrentTime();

        checkForUserPicture();

        Interval_handler = new Handler();

        Interval = new Runnable() {
            @Override
            public void run() {

                if (!lockAllHandlers) {

                    //Remove ValueEventListener for Receiving Message
                    if (valueEventListener_ForReceiveMessage != null) {

                        reference1.removeEventListener(valueEventListener_ForReceiveMessage);
                    }

                    Last_message_Arraylist.clear();
                    ReceiveMessage();
                    if (!playingwithBot)
                        checkChallengeConnection();

                    callCheckInternetConnectedStatus(Chat.this);


                    callIsPlayingWithBot(Chat.this);

                    if (send_status_runPermit) {
                        Send_Status();
                    }

                    markActivity();

                    //Repeat Interval Runnable
                    Interval_handler.postDelayed(this, receiveMsgHTime);

                }
            }
        };

        Interval_handler.postDelayed(Interval, receiveMsgHTime);


        CheckInternetConnectedStatus(); // Check if Use has a Connected Network

        isPlayingWithBot();

        AdsControl_DB();

        if (IsChallenger)
            Receive_Acknowledgement_Message1();
        else
            Receive_Acknowledgement_Message2();

        OnBackPressedCallback callback = new OnBackPressedCallback(true /*enabled by default*/) {

            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                if (play_game_marker) {

                    play_game_marker = false;

                    main_settings_marker = false;

                    game_play_marker = false;

                    PlayGame_Type.setVisibility(View.INVISIBLE);

                    Action_Type.setVisibility(View.VISIBLE);

                } else if (main_settings_marker) {

                    main_settings_marker = false;

                    play_game_marker = false;

                    game_play_marker = false;

                    Settings_Type.setVisibility(View.INVISIBLE);

                    Action_Type.setVisibility(View.VISIBLE);

                } else if (game_play_marker) {

                    Exit_Panel();

                } else {

                    finish();
                    Chat.this.startActivity(new Intent(Chat.this, Users.class));

                }
            }
        };

        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mediaPlayer.isPlaying())
            mediaPlayer.stop();

       Shutdown_TextToSpeech();

        ResetAllVar();

        RemoveFireBaseListeners();

        Reset_Acknowledgement_Details();

        System.out.println("ChatDestroyed");

        playingwithBot = false;

        allow_intenent_check = false;

        NullifyAllVariables();

        lockAllHandlers = true;

    }


    @Override
    public void onInitializationComplete() {

        Load_UnityAd();
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("UnityAdsExample", "Unity Ads initialization failed with error: [" + error + "] " + message);

        Load_UnityAd();

    }

    @Override
    public void onPause() {

        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();

        Shutdown_TextToSpeech();

        timer.cancel();

        send_status_runPermit = false;

        allow_intenent_check = false;

        super.onPause();

    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();
        responceCode = responseCode;

        //Calls if Purchase is Successful
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {

                handlePurchase(purchase);
            }
        }

        //Calls if The Item is already Purchased
        else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            setBoolInPref(Chat.this, "myprefs", sku, true);

            Toast.makeText(Chat.this, "Item already purchased, Open Form", Toast.LENGTH_SHORT).show();

            //Save in Local Preference for Later Usage (Always Remove)
            editor_ads_purchase.putBoolean("removeads", true);

            editor_ads_purchase.commit();

            SharedPreferences prefs = getApplicationContext().getSharedPreferences("myprefs", 0);

            boolean card_won = prefs.getBoolean("removeads", false);

            if (card_won == false)
                Remove_Ads = false;
            else {

                Remove_Ads = true;
            }

            if (Remove_Ads) {
                RemoveAds.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onResume() {
        if (!mediaPlayer.isPlaying()) {
            if (mediaPlayer.getCurrentPosition() > 1)
                Play_MediaPlayer();
        }

        Inni_TextToSpeech();

        send_status_runPermit = true;

        StopAllFireebaseListeners = false;

        allow_intenent_check = true;

        lockAllHandlers = false;

        super.onResume();

    }

    @Override
    public void onStop() {

        super.onStop();

        if (!this.isFinishing()) {

            if (turntimer_isRunning) {
                turntimer.cancel();
                turntimer_isRunning = false;
            }

            StopAllFireebaseListeners = true;

            playingwithBot = false;

            allow_intenent_check = false;

            finish();

        }

        playingwithBot = false;

        allow_intenent_check = false;

        RemoveFireBaseListeners();

        Reset_Acknowledgement_Details();

        lockAllHandlers = true;

    }

    public void pingCurrentTime() {
        handler3 = new Handler();
        runnable3 = new Runnable() {
            @Override
            public void run() {

                if (!lockAllHandlers) {

                    DatabaseReference serverTimeRef = FirebaseDatabase.getInstance().getReference("pings").child(UserDetails.username).child("timestamp");

                    serverTimeRef.setValue(ServerValue.TIMESTAMP);

                    GetUserDetails();

                    handler3.postDelayed(this, 1000);
                }
            }
        };
        handler3.postDelayed(runnable3, 1000);
    }

    public void played_a_card() {

        if (player_card_need_type != 20) {

            played_a_card = true;


        }

    }

    public void reset_CheckCardType() {

        player_card_shape_type = 0;
        player_card_no_type = 0;
        player_card_need_type = 0;
        check_basic_rule_success = false;

    }

    public void reset_PlayedCards() {

        played_card_shape_type = -1;
        played_card_no_type = -1;
        played_card_need_type = -1;

    }

    public void retriveBotAchievement() {

        SharedPreferences sp = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE);
        No_game = sp.getInt("bot_achievement_game", 0);
        No_win = sp.getInt("bot_achievement_win", 0);
        No_loss = No_game - No_win;
        No_level = sp.getInt("bot_achievement_level", 0);


        //Level Achievement
        if (No_win == 7 && No_loss < 7) {
            No_level = 1;
        } else if (No_win == 10 && No_loss < 15) {
            No_level = 2;
        } else if (No_win == 20 && No_loss < 30) {
            No_level = 3;
        } else if (No_win == 40 && No_loss < 40) {
            No_level = 4;
        } else if (No_win == 80 && No_loss < 60) {
            No_level = 5;
        } else if (No_win == 100 && No_loss < 100) {
            No_level = 6;
        } else if (No_win == 300 && No_loss < 250) {
            No_level = 7;
        } else if (No_win == 700 && No_loss < 500) {
            No_level = 8;
        }


    }


    public void saveBotAchievement() {


        SharedPreferences pref = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("bot_achievement_game", No_game);
        editor.putInt("bot_achievement_win", No_win);
        editor.putInt("bot_achievement_level", No_level);
        editor.apply();

    }

    public void setBoolInPref(Context contxt, String prefname, String key, Boolean value) {

        pref = contxt.getSharedPreferences(prefname, MODE_PRIVATE);
        editor_ads_purchase = pref.edit();
        editor_ads_purchase.putBoolean(key, value);
        editor_ads_purchase.commit();
    }

    public void set_Volume_resource_from_sound_settings() {

        sound_panel_sharedPreferences = getSharedPreferences(SOUND_PANEL_PREFS, MODE_PRIVATE);
        sound_on = sound_panel_sharedPreferences.getBoolean(sound_nameKey, true);

        if (sound_on) {

            Volume.setImageResource(R.drawable.volumeon);
        } else {
            Volume.setImageResource(R.drawable.volumeoff);
        }

    }


    public void shareOrderFinder() {

        if (First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {

            Share_order_finder.add(1);

        }if (Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {

            Share_order_finder.add(2);
        }
        if (User_Avatar_Container.getVisibility() == View.VISIBLE) {

            Share_order_finder.add(3);
        }

        if (Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {

            Share_order_finder.add(4);
        }


        Allow_Spcific_Player_toShare();

        for (int i = 0; i < Share_order_finder.size(); i++) {

            Turn_To_Play.add(Share_order_finder.get(i));

        }


    }

    public void turnPlayerCountDown() {

        turntimer = new CountDownTimer(70000, 1000) {
            public void onTick(long millisUntilFinished) {

                turntimer_isRunning = true;

                if (!playingwithBot) {

                    if (isMyTurnToPlay) {

                        //Cancel Timer
                        turntimer.cancel();
                        turntimer_isRunning = false;

                    }

                }
            }

            public void onFinish() {

                turntimer_isRunning = false;

                if (!Checked_Up) {

                    if (!connLoss_isShowning && !playTimeOut) { //Check for Connection Timeout
                        OpenNoPlayerAction();
                    }

                    turntimer_isRunning = false;

                    if(isMyTurnToPlay) {

                        myLoss = myLoss + 1;
                        Update_AcheivementData();

                    }else {

                        myWin = myWin + 1;
                        Update_AcheivementData();

                    }
                }

            }
        }.start();
    }

    public void waitingForPlayerCountDown() {

        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {

                Waiting_For_PlayerText.setText("Waiting for player in: " + millisUntilFinished / 1000);

            }

            public void onFinish() {

                Waiting_For_PlayerText.setText("TimeOut");

                waiting_player_progress.setVisibility(View.INVISIBLE);

                OpenWaitingForPlayerDialog();

            }
        }.start();
    }

    /**
     * Ends a market-deck draw: hides the animated card and carries on with the turn.
     */
    public class DrawCards_from_MarketDeck_Anim implements Animation.AnimationListener {

        public DrawCards_from_MarketDeck_Anim(int i) {
            this();
        }

        private DrawCards_from_MarketDeck_Anim() {
        }

        @Override
        public void onAnimationStart(Animation animation) {


        }

        @Override
        public void onAnimationEnd(Animation animation) {

            Double_Market_Deck.setVisibility(View.GONE);

            After_MarketDraw_Action();

            Update_MarketDeck_CountView();

        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

    }

    public void zeros_all_players() {

        bia_share_order=0;
        zo_share_order=0;
        user_share_order=0;
        wa_share_order=0;

    }


    public void zeros_all_players_avatar() {


        First_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent1_Player_Name.setVisibility(View.GONE);

        Second_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent2_Player_Name.setVisibility(View.GONE);

        User_Avatar_Container.setVisibility(View.GONE);
        User_Player_Name.setVisibility(View.GONE);

        Third_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent3_Player_Name.setVisibility(View.GONE);

    }

    public void Create_Market_Deck_Cards_No() {
    }

    /**
     * Game activity that also receives billing purchase updates and Unity Ads initialisation
     * callbacks. Dealing runs as a chain of animations: each deal, then the play card deck, then the
     * market deck, after which the board is ready.
     */


    public class Move_Card_Anim implements Animation.AnimationListener {
        /**
         * The argument is ignored. This only delegates to the private constructor.
         */
        public Move_Card_Anim(int i) {
            this();
        }

        private Move_Card_Anim() {
        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // User cards are disabled for the whole move animation and turned back on here before
            // the played card takes effect.
            Enable_User_Slot_Cards();

            AfterPlayed_CardAction();

            callCardDropSound(Chat.this);

            // ADVANCE TO THE NEXT PLAYER
            turn_to_play++;
            // Wraps the turn index, e.g. with four entries index 3 becomes 4, which is past 3, so
            // it goes back to 0.
            if(turn_to_play > Turn_To_Play.size()-1)
            {
                turn_to_play = 0;
            }

            Display_PlayedDeck_Cards();

            SSB();


            // SUPER_STOP_BOT is a Boolean, so it must be set before this runs or unboxing throws.
            if(!SUPER_STOP_BOT)
            Who_To_PlayNext();

        }

        @Override
        public void onAnimationStart(Animation animation) {
            Market_Deck.setEnabled(false);

            Disable_User_Slot_Cards();

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public class Refill_Market_card_Deck_Anim implements Animation.AnimationListener {
        public Refill_Market_card_Deck_Anim(int i) {
            this();
        }

        private Refill_Market_card_Deck_Anim() {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Market_Deck.setEnabled(true);

            Double_Played_Card_Deck3.setVisibility(View.GONE);
            Double_Played_Card_Deck2.setVisibility(View.GONE);
            Double_Played_Card_Deck.setVisibility(View.GONE);


            // KEEP DRAWING WHILE CARDS ARE STILL OWED
            if(pick_monitor>0)
            {
                handler29 = new Handler();
                runnable29 = new Runnable() {
                    @Override
                    public void run() {
                        DrawCards_from_MarketDeck();
                    }
                };
                // Draws the next owed card after 400 ms. The market deck, re-enabled above, is
                // locked again until the chain ends.
                handler29.postDelayed(runnable29, 400);

                Market_Deck.setEnabled(false);

            }
            else
            {
                // Clamps a negative count back to zero.
                pick_monitor = 0;
            }


        }

        @Override
        public void onAnimationStart(Animation animation) {

            Market_Deck.setEnabled(false);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public class Count_Card_Anim implements Animation.AnimationListener {
        public Count_Card_Anim(int i) {
            this();
        }

        private Count_Card_Anim() {
        }

        @Override
        public void onAnimationEnd(Animation animation) {


            Display_PlayedDeck_Cards();



            // Quick_play decides which first-opponent slot is hidden and which display routine
            // runs.
            if (Quick_play) {
                Double_First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
                DISPLAY_BIA_CARDS();
            }
            else
            {
                Double_First_Opponent_slot1.setVisibility(View.INVISIBLE);
                DISPLAY_BIA_t_CARDS();
            }


           Double_Second_Opponent_slot1.setVisibility(View.INVISIBLE);
            DISPLAY_ZO_CARDS();



            Double_User_slot1.setVisibility(View.INVISIBLE);
            DISPLAY_USER_CARDS();

            user_countView.setText(user_count_cards_num+"");




            Double_Third_Opponent_slot1.setVisibility(View.INVISIBLE);
            DISPLAY_WA_CARDS();


            Market_Deck.setVisibility(View.GONE);
            market_countView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public class ShareDeckCardsListener_Anim implements Animation.AnimationListener {
        public ShareDeckCardsListener_Anim(int i) {
            this();
        }

        private ShareDeckCardsListener_Anim() {
        }

        @Override
        public void onAnimationEnd(Animation animation) {

            No_of_Players();

            // Each finished deal counts one card. Dealing ends when the count equals
            // Max_No_Card_toShare * no_of_players, e.g. 5 cards to 4 players ends on the 20th.
            // Equality is tested, so the counter must start at or below that total.
            Current_Share++;

            // ALL CARDS DEALT: MOVE ON TO THE PLAY CARD DECK
            if (Current_Share == Max_No_Card_toShare*no_of_players)
            {
                Share_Card_Deck.setRotation(180);

                Share_PlayCardDeck_Anim();

                share_card_anim_has_ended = 0;
                End_Sharing_Animations();


            } else {


                Share_Dealer_Decision();

            }


        }

        @Override
        public void onAnimationStart(Animation animation) {

            // The flag is 1 while the deal animation runs and 0 once it ends.
            share_card_anim_has_ended = 1;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Runs the played-deck sequence once the deck slide finishes. playcard_card_anim_has_ended is
     * 1 while the slide runs and 0 after it.
     */
    public class SharePlayCardDeck_Anim implements Animation.AnimationListener {
        public SharePlayCardDeck_Anim(int i) {
            this();
        }

        private SharePlayCardDeck_Anim() {
        }

        @Override
        public void onAnimationEnd(Animation animation) {


            Played_Card_Deck.setVisibility(android.view.View.VISIBLE);

            // The card is flipped before the cards move to the played list, and the market deck
            // animation starts after that.
            FlipCard();

            Share_Cards_To_Played_Cards();

            Share_MarketCardDeck_Anim();

            playcard_card_anim_has_ended = 0;
            End_Sharing_Animations();

            // INSPECT THE TYPE OF THE FIRST CARD PLAYED AND NUMBER
            PlayedDeck_CheckCard_Type_Number();
        }

        @Override
        public void onAnimationStart(Animation animation) {


            playcard_card_anim_has_ended = 1;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public class ShareMarketCardDeck_Anim implements Animation.AnimationListener {
        public ShareMarketCardDeck_Anim(int i) {
            this();
        }

        private ShareMarketCardDeck_Anim() {
        }

        @Override
        public void onAnimationEnd(Animation animation) {

            Card_Sharing_Finished();

            market_card_anim_has_ended = 0;
            End_Sharing_Animations();



            isBoardReady = true;


            PlayedDeck_CheckCard_Type_Number();
            // An opening card of 1 to 5 sets need type 20 and the "@009#," message with that
            // card's value.
            if (Played_Cards_ArrayList.get(0) == 1 || Played_Cards_ArrayList.get(0) == 2 || Played_Cards_ArrayList.get(0) == 3 ||
                   Played_Cards_ArrayList.get(0) == 4 || Played_Cards_ArrayList.get(0) == 5)
            {
                played_card_need_type = 20;
                messageText = "@009#,"+Played_Cards_ArrayList.get(0);
            }



            // OPENING CARD 1 TO 5 SETS NEED TYPE 20
            if (played_card_need_type == 20)
            {
                Request_Circle();

                SayVoiceforRequestedNeed();

                // GO TO NEXT PLAYER
                turn_to_play++;
                if (turn_to_play > Turn_To_Play.size() - 1) {
                    turn_to_play = 0;
                }
            }
            else
            {
                played_a_card = true;
            }

            Who_To_PlayNext();

            // Cleared only at the very end, after isBoardReady and the turn are set.
            StopReceiveMessage = false;


            }

        @Override
        public void onAnimationStart(Animation animation) {

            market_card_anim_has_ended = 1;

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}

package store.imastudio.whotnaija;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.speech.tts.TextToSpeech;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.unity3d.ads.IUnityAdsInitializationListener;
import java.util.ArrayList;
import android.util.Log;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import java.util.List;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import androidx.annotation.Nullable;
import com.adcolony.sdk.AdColony;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import java.util.Collections;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import java.util.Random;
import java.util.Locale;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import android.util.DisplayMetrics;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.content.Intent;
import android.net.Uri;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import com.adcolony.sdk.AdColonyZone;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.UnityAdsShowOptions;



/**
 * Implementing these two interfaces obliges this class to supply the billing purchase-update
 * callback and the Unity Ads initialization complete and failed callbacks.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener{

    ImageView imageWhot;
    MaterialCardView First_Position,Second_Position,Third_Position,Fourth_Position;

    ImageView FirstPosition,SecondPosition,ThirdPosition,FourthPosition;
    TextView turn_instruction;
    /**
     * Each X location has a matching Y location on the next line. All of these default to 0.0
     * until assigned.
     */
    double Market_Card_Screen_XLoc, Play_Card_Screen_XLoc, Share_Card_Screen_XLoc;
    double Market_Card_Screen_YLoc, Play_Card_Screen_YLoc, Share_Card_Screen_YLoc;
    double Wa_Slot1_Screen_XLoc,Wa_Slot2_Screen_XLoc,Wa_Slot3_Screen_XLoc,Wa_Slot4_Screen_XLoc,Wa_Slot5_Screen_XLoc;
    double Wa_Slot1_Screen_YLoc,Wa_Slot2_Screen_YLoc,Wa_Slot3_Screen_YLoc,Wa_Slot4_Screen_YLoc,Wa_Slot5_Screen_YLoc;
    double Bia_Slot1_Screen_XLoc,Bia_Slot2_Screen_XLoc,Bia_Slot3_Screen_XLoc,Bia_Slot4_Screen_XLoc,Bia_Slot5_Screen_XLoc;
    double Bia_Slot1_Screen_YLoc,Bia_Slot2_Screen_YLoc,Bia_Slot3_Screen_YLoc,Bia_Slot4_Screen_YLoc,Bia_Slot5_Screen_YLoc;
    double Bia_t_Slot1_Screen_XLoc,Bia_t_Slot2_Screen_XLoc,Bia_t_Slot3_Screen_XLoc,Bia_t_Slot4_Screen_XLoc,Bia_t_Slot5_Screen_XLoc;
    double Bia_t_Slot1_Screen_YLoc,Bia_t_Slot2_Screen_YLoc,Bia_t_Slot3_Screen_YLoc,Bia_t_Slot4_Screen_YLoc,Bia_t_Slot5_Screen_YLoc;
    double Zo_Slot1_Screen_XLoc,Zo_Slot2_Screen_XLoc,Zo_Slot3_Screen_XLoc,Zo_Slot4_Screen_XLoc,Zo_Slot5_Screen_XLoc;
    double Zo_Slot1_Screen_YLoc,Zo_Slot2_Screen_YLoc,Zo_Slot3_Screen_YLoc,Zo_Slot4_Screen_YLoc,Zo_Slot5_Screen_YLoc;
    /**
     * The user slot X and Y coordinates pair the same way as the slot rows above and also start at
     * 0.0.
     */
    double User_Slot1_Screen_XLoc,User_Slot2_Screen_XLoc,User_Slot3_Screen_XLoc,User_Slot4_Screen_XLoc,User_Slot5_Screen_XLoc;
    double User_Slot1_Screen_YLoc,User_Slot2_Screen_YLoc,User_Slot3_Screen_YLoc,User_Slot4_Screen_YLoc,User_Slot5_Screen_YLoc;
    ObjectAnimator oa1,oa2;
    //play game buttons views
    //View for Main Menu and UI Updates
    Button PlayGame, Main_Settings, Play_Again, Sounds,Online,How_To_Play,Card_Configuration,Profile_Button,QuickPlay_Button,Tournament_Button;
    /**
     * Avatar frames for each seat. The Double_ layout also holds the user's own frame here.
     */
    MaterialCardView First_Opponent_Avatar_Container,Second_Opponent_Avatar_Container,Third_Opponent_Avatar_Container,User_Avatar_Container,
            Double_User_Avatar_Container, Double_First_Opponent_Avatar_Container, Double_Second_Opponent_Avatar_Container,
            Double_Third_Opponent_Avatar_Container;
    ImageView Wa_Profile_Avatar, Bia_Profile_Avatar, Zo_Profile_Avatar,
            User_Profile_Avatar;
    MaterialCardView Wa_Profile_Avatar_Container, Bia_Profile_Avatar_Container, Zo_Profile_Avatar_Container,
            User_Profile_Avatar_Container;

    //SETTINGS
    /**
     * Holds the preferences for the int card settings; it is reassigned on every load and save.
     */
    /**
     * Despite the name, this file holds the Boolean card settings, not the ints.
     */
    //setting up SharedPreferences for sound panel settings
    //setting up SharedPreferences for player voice
    //setting up SharedPreferences for player saved name
    //setting up SharedPreferences for saved avatar choice
    /**
     * Each handle reads and writes only the preferences file it was opened on. A key written
     * through one handle is not visible through another.
     */
    SharedPreferences card_configure_panel_sharedPreferences,advance_card_configure_panel_sharedPreferences,
            advance_card_configure_panel_Int_sharedPreferences,card_configure_panel_int_sharedPreferences,
            pref,change_board_sharedPreferences,user_avatar_profile_sharedPreferences,user_name_profile_sharedPreferences,
            male_voice_profile_sharedPreferences,sound_panel_sharedPreferences;

    //sounds and voice
    //Text to Speech
    //TTS ACTION
    /**
     * TextToSpeech binds to its engine asynchronously. Calls to speak are only reliable after the
     * init listener has reported SUCCESS.
     */
    TextToSpeech SpeakAction_female;
    Dialog round_end_panel,winner;
    TextView Winner_Text;
    TextView Off_Text;
    //purchase
    private BillingClient billingClient;
    // keeps the number of bia player shared cards
    // keeps the number of wa player shared cards
    // keeps the number of zo player shared cards
    // keeps the number of player shared cards
    int user_shared_cards_no,wa_shared_cards_no,bia_shared_cards_no,zo_shared_cards_no;
    /**
     * Spinner_item_select is a scratch field shared by all five spinner listeners. It only holds
     * the value being checked in the current callback.
     */
    int Spinner_item_select;
    /**
     * Sound ids are plain ints and default to 0 until the value returned by SoundPool.load is
     * stored in them.
     */
    int soundId_card_drop,soundId_share_card,soundId_draw_market_deck,soundId_refill,soundId_clap,soundId_laugh;
    int soundId_defended_ding,soundId_male_defended;
    int soundId_bia_male_picktwo,soundId_bia_male_pickthree,soundId_bia_male_gen_market,  soundId_bia_male_suspension,soundId_bia_male_triangle,
            soundId_bia_male_circle,  soundId_bia_male_square,soundId_bia_male_star,soundId_bia_male_cross,  soundId_bia_male_holdon,soundId_bia_male_ineed,soundId_bia_male_warning,
            soundId_bia_male_checkup,soundId_bia_male_lastcard;
    int soundId_bia_female_picktwo,soundId_bia_female_pickthree,soundId_bia_female_gen_market,soundId_bia_female_suspension,
            soundId_bia_female_triangle,soundId_bia_female_circle, soundId_bia_female_square,soundId_bia_female_star,soundId_bia_female_cross,soundId_bia_female_holdon,
            soundId_bia_female_ineed,soundId_bia_female_warning,soundId_bia_female_checkup,soundId_bia_female_lastcard;
    int soundId_zo_male_picktwo,soundId_zo_male_pickthree,soundId_zo_male_gen_market,
            soundId_zo_male_suspension,  soundId_zo_male_triangle,soundId_zo_male_circle, soundId_zo_male_square,
            soundId_zo_male_star,soundId_zo_male_cross,  soundId_zo_male_holdon,
            soundId_zo_male_ineed,soundId_zo_male_warning,soundId_zo_male_checkup,soundId_zo_male_lastcard;
    int soundId_zo_female_picktwo,soundId_zo_female_pickthree,soundId_zo_female_gen_market,
            soundId_zo_female_suspension,  soundId_zo_female_triangle,soundId_zo_female_circle, soundId_zo_female_square,
            soundId_zo_female_star,soundId_zo_female_cross,  soundId_zo_female_holdon,
            soundId_zo_female_ineed,soundId_zo_female_warning,soundId_zo_female_checkup,soundId_zo_female_lastcard;
    int soundId_user_male_picktwo,soundId_user_male_pickthree,soundId_user_male_gen_market,
            soundId_user_male_suspension,  soundId_user_male_triangle,soundId_user_male_circle, soundId_user_male_square,
            soundId_user_male_star,soundId_user_male_cross,  soundId_user_male_holdon,
            soundId_user_male_ineed,soundId_user_male_warning,soundId_user_male_checkup,soundId_user_male_lastcard;
    int soundId_user_female_picktwo,soundId_user_female_pickthree,soundId_user_female_gen_market,
            soundId_user_female_suspension,  soundId_user_female_triangle,soundId_user_female_circle, soundId_user_female_square,
            soundId_user_female_star,soundId_user_female_cross,  soundId_user_female_holdon,
            soundId_user_female_ineed,soundId_user_female_warning,soundId_user_female_checkup,soundId_user_female_lastcard;
    int soundId_wa_male_picktwo,soundId_wa_male_pickthree,soundId_wa_male_gen_market,
            soundId_wa_male_suspension,  soundId_wa_male_triangle,soundId_wa_male_circle, soundId_wa_male_square,
            soundId_wa_male_star,soundId_wa_male_cross,  soundId_wa_male_holdon,
            soundId_wa_male_ineed,soundId_wa_male_warning,soundId_wa_male_checkup,soundId_wa_male_lastcard;
    int soundId_wa_female_picktwo,soundId_wa_female_pickthree,soundId_wa_female_gen_market,
            soundId_wa_female_suspension,  soundId_wa_female_triangle,soundId_wa_female_circle, soundId_wa_female_square,
            soundId_wa_female_star,soundId_wa_female_cross,  soundId_wa_female_holdon,
            soundId_wa_female_ineed,soundId_wa_female_warning,soundId_wa_female_checkup,soundId_wa_female_lastcard;

    //Sound Effect
    /**
     * SoundPool.play returns a stream id, distinct from the sound id passed in. Pausing or
     * stopping a playing sound needs that stream id.
     */
    SoundPool soundPool;
    /**
     * The list fields are null until constructed, and calling add, get or size before then throws
     * a NullPointerException.
     */
    ArrayList<Integer> Share_order_finder;
    /**
     * Indexed by card value minus one, so card 1 is at index 0.
     */
    /**
     * Indexed from 0 while card ids start at 1, so card id n uses image n - 1.
     */
    /**
     * Drawable ids indexed by card id minus one, so card id 1 maps to index 0.
     */
    //CARD IMAGES
    ////////////////////////////////////////////////////All IMAGES///////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////All ARRAYLISTS///////////////////////////////////////////////////////////
    /**
     * Card values are kept as Integer lists. Bia_Cards_ArrayList is one of the hand lists. The
     * other hands, and Turn_To_Play, are declared outside this block.
     */
    ArrayList<Integer> Cards_Images;
    /**
     * Player codes read by Remove_Prev_Lossers: 1 Bia, 2 Zo, 3 User, 4 Wa.
     */
    /**
     * Cleared whenever a new game starts from the winner panel.
     */
    ArrayList<Integer> Round_Losser_Tournament_Track;
    private ArrayList<Integer> GamePlay_Songs;
    ////////////////////////////////////////////////////All BOOLEANS/////////////////////////////////////////////////////////
    TranslateAnimation Draw_Card_MarketDeck_Animation, Share_DeckCards_Animation, Move_Card_Animation, Refill_Market_Card_Deck_Animation,
            Refill_Market_Card_Deck_Animation2,Refill_Market_Card_Deck_Animation3,Share_MarketDeckCards_Animation,Share_PlayDeckCards_Animation;
    TextView opponent1_tournament_countView;
    //Process cards for playing
    /**
     * played_card_* describe the card on the pile. player_card_* are read right after
     * Player_CheckCard_Type_Number for the card being tested.
     */
    //Card Types Variable
    int played_card_need_type, player_card_need_type,played_card_shape_type,played_card_no_type,
            player_card_shape_type,player_card_no_type;
    //card check variables
    //raise chance to check the cards played
    //raise chance to check the player held cards
    int PLAYED_CHECK_CARD_TYPE,PLAYER_CHECK_CARD_TYPE;

    SharedPreferences sharedPreferences;
    //set shared preference boolean and true when purchase
    /**
     * Edits made through this editor are not persisted until apply() or commit() is called on it.
     */
    SharedPreferences.Editor editor_ads_purchase;
    int once_app_checker;
    // Requested card shape
    String card_requested,under_revew_text;
    /**
     * This is a primitive boolean, so unlike the Boolean wrappers above it starts as false, not
     * null.
     */
    boolean multiPlayReady;
    int market_draw_speed;
    /**
     * A Google Mobile Ads interstitial can be shown only once, so a fresh one has to be loaded
     * before the next show.
     */
    private InterstitialAd mInterstitialAd;

    int Width_of_Device_Screen;
    int Height_of_Device_Screen,israted;

    //Media
    //SOUNDS VARIABLES
    //Assign all app sound
    /**
     * A MediaPlayer holds native resources until release() is called. After release the same
     * object cannot be prepared or started again.
     */
    MediaPlayer mediaPlayer;
    int Urpoint;

    //***AdsSection****
    //ADCOLONY
    AdColonyInterstitialListener listener;
    private AdColonyInterstitial ad;
    int responceCode;
    /**
     * When true, the bot turns skip matching and draw from the market even if a playable card is
     * held.
     */
    // this value checkup when false will allow Bot check if a card in the Bot deck can be played
   //   or else Bot will not check if a card can be played at all!
    boolean checkup;
    /**
     * User consent status has to be updated through this object before a consent form is shown or
     * ads are requested.
     */
    private ConsentInformation consentInformation;
    //Ads declaration
    private ConsentForm consentForm;

    /**
     * This single activity holds the whole game's state and settings. It takes billing purchase
     * updates and Unity Ads start-up callbacks itself, while ad load and show events go to the two
     * listener fields below.
     */

    /**
     * A Boolean wrapper, so it is null rather than false until assigned.
     */
    //play setup variables
    /**
     * Boxed Boolean, so it must be set before any play method runs or the unboxing in the checks
     * throws.
     */
    ////////////////////////////////////////////////////All ARRAYLISTS///////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////All BOOLEANS/////////////////////////////////////////////////////////
    Boolean Quick_play = false;
    String PREFS = "RatePrefs";
    String TEX = "";



    /**
     * These wrappers are null until assigned, and testing one before then throws a
     * NullPointerException.
     */
    //screen markers
    // All Variables is been keep in each string and Integer, to keep on changing them
    /**
     * Boxed Booleans start as null, so reading either marker as a boolean before a menu click
     * throws NullPointerException. The click handlers always set both together, so afterwards
     * exactly one is true.
     */
    Boolean play_game_marker = false;
    //Boolean of device
    Boolean main_settings_marker = false;

    Boolean game_play_marker = false;

    /**
     * These Boolean fields stay null until loaded. Unboxing them in an if or in putBoolean before
     * then throws NullPointerException.
     */
    Boolean male_voice = true;

    /**
     * Slot the avatar picker writes into: 1 user, 2 Bia, 3 Wa, 4 Zo. Any other value, including
     * the 0 set after each pick, makes every Change_To_* call change nothing.
     */
    /*************************User player Avatar selection section**********************************/
    int avatar_selected = 0;    /**
     * Int fields default to 0, so an avatar choice read before it is set holds 0.
     */
    /**
     * Avatar codes shared by all four *_avatar_choosen fields: 1 wa_male, 2 wa_female, 3
     * bia_female, 4 bia_male, 5 zo_female, 6 zo_male. A code must keep matching the drawable its
     * Change_To_* method shows, or the saved choice comes back as a different picture.
     */
    // The Profile Avatar chosen by the user
    //0, no selection; 1, bia selected; 2, user selected; 3 zo selected; 4 wa selected;
    int user_avatar_choosen = 1;
    int wa_avatar_choosen = 2;
    int zo_avatar_choosen = 6;
    int bia_avatar_choosen = 3;
    /**
     * The same key rule applies to the profile keys: renaming one hides what was saved under the
     * old name.
     */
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
    /**
     * These sound switches are Boolean wrappers and stay null until set, so read them only after
     * they are loaded.
     */
    /**
     * These are boxed Booleans, so reading one while it is still null throws NullPointerException
     * on unboxing. They must be set before any voice or turn method runs.
     */
    /**
     * These flags are boxed Booleans, so each must be assigned before the sound or music methods
     * read it; unboxing a null throws NullPointerException.
     */
    /**
     * These are the starting values before anything is loaded. Music starts off while sound, clap
     * and voice start on.
     */
    Boolean sound_on=true, clap_on=true, music_on=false, voice_on=true;
    /**
     * Sound panel keys follow the same rule: the read key must match the written key exactly.
     */
    String sound_nameKey = "sound_name_key";
    String clap_nameKey = "clap_name_key";
    String music_nameKey = "music_name_key";
    String voice_nameKey = "voice_name_key";
    String SOUND_PANEL_PREFS = "Sound_PanelPrefs";

    /*******************************Change Board section************************************************/
    int no_of_board_type = 5,board_type = 1;

    String change_board_nameKey = "voice_name_key";
    String CHANGE_BOARD_PREFS = "Change_Board_PanelPrefs";
    //NEED CONFIGURATION
    /*************************End Change Board section************************************************/

    /***************************************Configuration section****************************************/
    int pick_two_configuration_number = 2;
    int pick_three_configuration_number = 5;
    int gen_market_configuration_number = 14;
    int hold_on_configuration_number = 1;
    int suspension_configuration_number = 2;
    /**
     * These rule flags are Boolean wrappers, not boolean, so each starts as null. Reading one in a
     * condition before it is assigned throws a NullPointerException on unboxing.
     */
    // Special card options
    /**
     * These are Boolean objects, not boolean, so each one is null until the saved settings are
     * loaded.
     */
    Boolean pick_two_configuration_option = true;
    Boolean pick_three_configuration_option = true;
    Boolean gen_market_configuration_option = true;
    Boolean hold_on_configuration_option = true;
    Boolean suspension_configuration_option = true;
    //VARIABLES
    Boolean need_configuration_option = true;
    /**
     * Like the flags above, these start null and fail on unboxing until assigned.
     */
    Boolean pick_two_configuration_win = true;
    Boolean pick_three_configuration_win = true;
    Boolean gen_market_configuration_win = true;
    Boolean hold_on_configuration_win = true;
    Boolean suspension_configuration_win = true;
    Boolean need_configuration_win = true;
    /**
     * Like the flags above, these start null and fail on unboxing until assigned.
     */
    //Boolean of settings features
    // Special card defend options
    Boolean pick_two_configuration_defend = false;
    Boolean pick_three_configuration_defend = false;
    Boolean gen_market_configuration_defend = false;


    /**
     * A saved setting is found only under the exact key text it was written with. Changing a key's
     * text leaves values saved earlier unread, and the setting falls back to whatever default the
     * read supplies.
     */
    /**
     * Keys into the preference files; changing one orphans any value already saved under the old
     * key.
     */
    /**
     * These key strings are what is written to disk. Renaming one makes the game read the default
     * instead of the value saved under the old key.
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
    /**
     * Like the other Boolean flags, these start null until assigned.
     */
    /***************************************End Configuration section****************************************/

    /***************************************Advance_Configuration section****************************************/
    Boolean allow_auto_pick_cards_advance_configuration_option = false;
    Boolean count_cards_market_end_advance_configuration_option = false;
    Boolean double_star_cards_advance_configuration_option = true;
    String allow_auto_pick_cards_advance_configuration_option_nameKey = "allow_auto_pick_cards_advance_configuration_option_name_key";
    String count_cards_market_end_advance_configuration_option_nameKey = "count_cards_market_end_advance_configuration_option_name_key";
    String double_star_cards_advance_configuration_option_nameKey = "double_star_cards_advanceconfiguration_option_name_key";
    String ADVANCE_CARD_CONFIGURE_PANEL_PREFS = "Advance_Card_Configure_Panel_PanelPrefs";
    /**
     * Setting levels used by the advanced panel, each expected in the range 1 to 5.
     */
    int card_share_limit = 5;
    int card_animation_speed = 3;


    String card_share_limit_advance_configuration_option_nameKey = "card_share_limit_advanceconfiguration_option_name_key";
    String card_animation_speed_advance_configuration_option_nameKey = "card_animation_speed_advanceconfiguration_option_name_key";

    /**
     * This holds the same file name as ADVANCE_CARD_CONFIGURE_PANEL_PREFS, so the int and boolean
     * advance options share one prefs file. Their keys must stay distinct.
     */
    String ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT = "Advance_Card_Configure_Panel_PanelPrefs";

    /**
     * Derived from card_animation_speed in the advanced panel, 600 down to 200.
     */
    /***************************************End Advance_Configuration section****************************************/
    int share_card_speed = 400;
    int share_to_pos = 600;
    /**
     * Player codes for dealing are 1 bia, 2 zo, 3 user and 4 wa. The per-player fields below must
     * keep these same values.
     */
    int share_order = 1;/////1,bia; 2,zo; 3,user; 4,wa
    int bia_share_order = 1;
    int wa_share_order = 4;
    /**
     * Compared with Turn_To_Play entries to decide whose turn it is.
     */
    int zo_share_order = 2;
    /**
     * The first share order equal to the current Turn_To_Play entry wins: bia, then zo, then user,
     * then wa. Equal orders would always pick the earlier one.
     */
    int user_share_order = 3;
    //no of players
    int no_of_players = 0;
    /**
     * Derived from card_share_limit in the advanced panel and equal to it for levels 1 to 5.
     */
    int Max_No_Card_toShare = 5;
    int Current_Share = 0; //1,bia; 2,zo; 3,user; 4,wa
    /**
     * Each pair is a horizontal and vertical bias from 0 to 1. With the play pile at 0.75, the
     * share pile at 0.5 and the market at 0.25, the three piles sit right of centre, centred and
     * left of centre on one row.
     */
    double Play_Card_Hor_Bias_No = 0.75, Play_Card_Vert_Bias_NO=0.5;
    double Share_Card_Hor_Bias_No = 0.5, Share_Card_Vert_Bias_NO=0.5; //hor, 0 is left and 1 is right
    double Market_Card_Hor_Bias_No = 0.25, Market_Card_Vert_Bias_NO=0.5;
    int share_card_anim_has_ended = 0;
    int playcard_card_anim_has_ended = 0;
    int market_card_anim_has_ended = 0;

    /**
     * A *_share_order of 0 means that player is not in the game, and 1 to 4 gives the seat order.
     */
    int sof_index_No = 0;
    /**
     * This is the full deck size that dealing and the market draw from.
     */
    int TOTAL_NO_OF_CARDS = 54;
    int CARD_SHARE_NO = 1;

    int songPlaying = 0;


    /**
     * The five user slots step by 0.125, from 0.25 to 0.75. This spreads the hand evenly across
     * the middle half of the width, just below the top edge at 0.1 vertical.
     */
    double User_Slot1_Hor_Bias_No = 0.25, User_Slot1_Vert_Bias_NO=0.1;
    double User_Slot2_Hor_Bias_No = 0.375, User_Slot2_Vert_Bias_NO=0.1;
    double User_Slot3_Hor_Bias_No = 0.5, User_Slot3_Vert_Bias_NO=0.1;
    double User_Slot4_Hor_Bias_No = 0.625, User_Slot4_Vert_Bias_NO=0.1;
    double User_Slot5_Hor_Bias_No = 0.75, User_Slot5_Vert_Bias_NO=0.1;


    /**
     * Bia uses the same horizontal spread as the user but sits right on the top edge at 0.0.
     */
    double Bia_Slot1_Hor_Bias_No = 0.25, Bia_Slot1_Vert_Bias_NO=0.0;
    double Bia_Slot2_Hor_Bias_No = 0.375, Bia_Slot2_Vert_Bias_NO=0.0;
    double Bia_Slot3_Hor_Bias_No = 0.5, Bia_Slot3_Vert_Bias_NO=0.0;
    double Bia_Slot4_Hor_Bias_No = 0.625, Bia_Slot4_Vert_Bias_NO=0.0;
    double Bia_Slot5_Hor_Bias_No = 0.75, Bia_Slot5_Vert_Bias_NO=0.0;

    /**
     * All five of these slots share one point, so cards placed there stack on the top centre.
     */
    double Bia_t_Slot1_Hor_Bias_No = 0.5, Bia_t_Slot1_Vert_Bias_NO=0.0;
    double Bia_t_Slot2_Hor_Bias_No = 0.5, Bia_t_Slot2_Vert_Bias_NO=0.0;
    double Bia_t_Slot3_Hor_Bias_No = 0.5, Bia_t_Slot3_Vert_Bias_NO=0.0;
    double Bia_t_Slot4_Hor_Bias_No = 0.5, Bia_t_Slot4_Vert_Bias_NO=0.0;
    double Bia_t_Slot5_Hor_Bias_No = 0.5, Bia_t_Slot5_Vert_Bias_NO=0.0;

    /**
     * Zo's five slots all share one point at the far left edge, vertically centred, so its cards
     * stack.
     */
    double Zo_Slot1_Hor_Bias_No = 0.02, Zo_Slot1_Vert_Bias_NO=0.5;
    double Zo_Slot2_Hor_Bias_No = 0.02, Zo_Slot2_Vert_Bias_NO=0.5;
    double Zo_Slot3_Hor_Bias_No = 0.02, Zo_Slot3_Vert_Bias_NO=0.5;
    double Zo_Slot4_Hor_Bias_No = 0.02, Zo_Slot4_Vert_Bias_NO=0.5;
    double Zo_Slot5_Hor_Bias_No = 0.02, Zo_Slot5_Vert_Bias_NO=0.5;

    /**
     * Wa mirrors zo at the far right edge, with 0.98 matching zo's 0.02 from the other side.
     */
    double Wa_Slot1_Hor_Bias_No = 0.98, Wa_Slot1_Vert_Bias_NO=0.5;
    double Wa_Slot2_Hor_Bias_No = 0.98, Wa_Slot2_Vert_Bias_NO=0.5;
    double Wa_Slot3_Hor_Bias_No = 0.98, Wa_Slot3_Vert_Bias_NO=0.5;
    double Wa_Slot4_Hor_Bias_No = 0.98, Wa_Slot4_Vert_Bias_NO=0.5;
    double Wa_Slot5_Hor_Bias_No = 0.98, Wa_Slot5_Vert_Bias_NO=0.5;

    /**
     * Animation deltas in pixels. zeros is the start delta, so the card begins where its view
     * already is.
     */
    /**
     * These are move offsets in pixels from a slot to Played_Card_Deck, recomputed on every play.
     */
    double move_card_getX = 0, move_card_getY=0;
    double zeros = 0.1;
    /**
     * Names the Double_ view last sent to the pile, such as "WA_SLOT5". AfterPlayed_CardAction
     * switches on it, so it must not be null there.
     */
    /**
     * This names the slot of the latest played card, such as "ZO_SLOT3" or "USER_SLOT5".
     */
    String player_playedCard_identifier = "NONE";
    String Draw_Market_Identifier = "NONE";
    /**
     * Cards the current player must draw. Pick two sets 2, pick three sets 3, and a defence or
     * general market draw sets 1.
     */
    int  Number_ofMarket_cards_toDraw = 1;

    int  pick_monitor = 0;
    /**
     * An index into Turn_To_Play, not a player value. Make_Sharer_Turn sets it by looking up
     * share_order.
     */
    /**
     * Index into Turn_To_Play, whose entries are the players' share orders.
     */
    /**
     * turn_to_play indexes Turn_To_Play. The value found there is compared with the four share
     * orders, so they must differ for exactly one branch to fire.
     */
    /**
     * Index into Turn_To_Play. Only the player whose order number sits at that index may play.
     */
    int  turn_to_play = 0;

    Boolean check_basic_rule_success = false;
    //Boolean to check whether it is s turn to play
    Boolean StopBot = false;
    /**
     * Boxed, so it must hold a value before Check_For_Card_Configuration_Rule runs; unboxing a
     * null there throws NullPointerException.
     */
    Boolean played_a_card = false;

    //general market
    Boolean gen_market = false;
    int gen_mkt_player_turn = 0;

    // Special picks
    //Tell if the bot is still playing
    Boolean a_pick_exits = false;

    boolean a_card_requested = false;

    boolean allow_checkup = true;


    boolean stopCount = false;
    boolean count_card = false;
    int bia_count_cards_num = 0, zo_count_cards_num = 0, user_count_cards_num = 0, wa_count_cards_num = 0;

    int bia_winner_num = -1, zo_winner_num = -1, user_winner_num = -1, wa_winner_num = -1;

    /**
     * This numbering differs from the share order codes: here user is 1 and bia is 2, while in
     * share_order bia is 1 and user is 3.
     */
    int round_winner = 0; //0,none; 1,user; 2,bia; 3,zo; 4,wa;
    int round_losser = 0; //0,none; 1,user; 2,bia; 3,zo; 4,wa;

    Boolean checked_next_round_players = false;

    //Boolean of main box flags
    Boolean Counting_Cards = false;

    /**
     * These Boolean wrapper fields start as null. Every if that reads one unboxes it, so each must
     * be set before that code runs.
     */
    Boolean allow_ojoro = true;

    //ojoro allow of bot
    int refill_count = 0;

    private List skuList = new ArrayList();
    private String sku = "inapp_purchase";

    // check number of refill
    Boolean Remove_Ads = false;

    int starsaver = 0;
    //allows the developer to control, and stop all add display
    boolean already_rated = false;

    /******Monetisation********/

    String adUnit = "video";
    //ads stuffs
    String GameID = "YOUR_UNITY_GAME_ID";
    String interPlacement = "Android_Interstitial";
    String interPlacement2 = "video";
    String rewardedPlacement = "rewardedVideo";

    boolean testMode = false;
    Boolean adNotfilled = true;
    Boolean Checked_Up = false;

    int allow_last_draw_two = 2, allow_last_draw_three = 3;
    /**
     * The pick two and pick three branches share this counter, so a pick three played after a pick
     * two also counts as a defence.
     */
    int pick_exits_for_defending = 0; //0: nothing ; 1: draw ; 2: play

    Boolean Recently_Defendeded = false;

    /**
     * The *_winner_num fields hold a 1-based rank, or -1 when the player was not ranked.
     * round_winner, round_losser and share_order code players as 1 bia, 2 zo, 3 user, 4 wa.
     */
    // Tournanment //
    int number_of_round_played = 0;
    int number_of_round_won = 0;

    /**
     * Boxed Booleans: they must be assigned before any code compares them, because unboxing a null
     * throws NullPointerException.
     */
    Boolean SUPER_STOP_BOT = false;


    Boolean Data_is_ON = false;

    int Unity_loadAds_count = 0;

    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
            // Every load failure starts a new load at once. Nothing in this listener delays the
            // retry or counts attempts, so a placement that keeps failing keeps reloading.
            Load_UnityAd();
        }

        @Override
        public void onUnityAdsAdLoaded(String s) {}
    };
    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            // If the Unity ad cannot be shown, this falls back to the AdColony interstitial
            // instead of retrying Unity.
            Show_AdColonyInterstitialAd();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
            // Only a fully completed show queues the next Unity load. Other completion states do
            // not reload here.
            if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
               Load_UnityAd();
            }
        }
    };

    TextView market_countView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //making activity full screen
        Make_Activity_Fullscreen();
        setContentView(R.layout.activity_main);

        //initiate ads
        if (isDataAvailable()) {
            UnityAds.initialize(getApplicationContext(), GameID, testMode, this);

        }
        AdColony.configure(this, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
        Loadadcolonyads();

        //obtain gdpr consent for ads
        ObtainGDPRConsent();
        //initialize resources
        Initialize_Resources();
        //end of initialize resources

        //rating function
        RateBar();


        //Set opponent slot details
        Set_Second_Opponent_Slot();
        Set_Third_Opponent_Slot();

        Set_First_Opponent_Slot();
        //end of opponent slot details set


        //OtherViewControl
        Other_View_Click_controls();
        //end of other view controls


        //Main Menu
        Main_Menu_Actions();
        //end of main menu


        //watch User turn controls
        User_Card_Click_Action();
        //end of user turn controls

        //check if removed ads
        Check_RemoveAds_Purchase_State();


        //Quick Game
        QuickPlay_Button.setOnClickListener(view -> {
            Quick_play = true;
            Set_QuickGame_Board();
            MainMenu_View.setVisibility(View.GONE);
            GamePlay_View.setVisibility(View.VISIBLE);


            play_game_marker = false;
            main_settings_marker = false;
            game_play_marker = true;

            checkup = false;

            //share cards according to gameplays rules
            Share_cards();

        });
        //End of Quick Game

        //Tournamnet game
        Tournament_Button.setOnClickListener(view -> {
            Quick_play = false;
            Set_TournamentGame_Board();
            MainMenu_View.setVisibility(View.GONE);
            GamePlay_View.setVisibility(View.VISIBLE);


            play_game_marker = false;
            main_settings_marker = false;
            game_play_marker = true;

            //declare checkup variable
            checkup = false;

            //share cards according to gameplays rules
            Share_cards();

        });


    }//End of On Create Function


    ///Ads GDPR consent check function
    public void ObtainGDPRConsent() {


        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {

                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            if (consentInformation.isConsentFormAvailable()) {
                                loadForm();
                            }
                            Log.e("Obtain GDPR Consent", "Consent required, load form " + consentInformation.getConsentStatus());
                        } else {
                            if (consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN) {
                                //ads code here
                                InnitializeAdmobSdk();
                                Load_Admob_ads();
                                Log.e("Obtain GDPR Consent", "Consent not required & unknown " + consentInformation.getConsentStatus());
                            }

                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {

                        if ((consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) &&
                                (consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN) ){
                            InnitializeAdmobSdk();
                            Load_Admob_ads();

                        }
                    }
                });
    }// end of get gdpr consent check


    ///Ads gdpr form load function
    public void loadForm() {

        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        MainActivity.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    MainActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            // Handle dismissal by reloading form.
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {

                                                //ads code here
                                                InnitializeAdmobSdk();
                                                Load_Admob_ads();

                                            }
                                            loadForm();


                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle the error
                        Log.e("Obtain GDPR Consent", "Consent form failed to load " + consentInformation.getConsentStatus());
                    }
                }
        );

    }// end of gdpr consent form check

    ///Ads admob sdk initialise function
    public void InnitializeAdmobSdk() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }// end of admob ads  initialise function


    //Check whether total ram (in MB) is below the threshold
    public boolean isRamLessThan2GB() {

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        long totalRAM = memoryInfo.totalMem;
        int ramTotalMB = (int) (totalRAM >> 20);
        int thresholdSize = 100;

        if (ramTotalMB < thresholdSize) {
            return true;
        }


        return false;
    }//end of Check for ram func


    //auto give pick card if available when turning for Bia
    private void Give_Pick_If_Available_forBia() {


        for (int i = 0; i < Bia_Cards_ArrayList.size(); i++) {

            if (played_card_shape_type == 100) {

                PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                Player_CheckCard_Type_Number(); //validate

                if (player_card_shape_type == played_card_shape_type && player_card_no_type == pick_two_configuration_number) { // pick two code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;


                } else if (player_card_no_type == pick_three_configuration_number) { // pick Three code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;

                } else if (player_card_no_type == gen_market_configuration_number) { // General Market code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                }


            } else if (played_card_shape_type == 200) {

                PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                Player_CheckCard_Type_Number(); //validate

                if (player_card_shape_type == played_card_shape_type && player_card_no_type == pick_two_configuration_number) { // pick two code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;



                } else if (player_card_no_type == pick_three_configuration_number) { // pick Three code

                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;


                } else if (player_card_no_type == gen_market_configuration_number) { // General Market code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                }


            } else if (played_card_shape_type == 300) {

                PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                Player_CheckCard_Type_Number(); //validate

                if (player_card_shape_type == played_card_shape_type && player_card_no_type == pick_two_configuration_number) { // pick two code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;



                } else if (player_card_no_type == pick_three_configuration_number) { // pick Three code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;


                } else if (player_card_no_type == gen_market_configuration_number) { // General Market code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                }

            } else if (played_card_shape_type == 400) {

                PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                Player_CheckCard_Type_Number(); //validate

                if (player_card_shape_type == played_card_shape_type && player_card_no_type == pick_two_configuration_number) { // pick two code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                } else if (player_card_no_type == pick_three_configuration_number) { // pick Three code

                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;

                } else if (player_card_no_type == gen_market_configuration_number) { // General Market code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                }


            } else if (played_card_shape_type == 500) {

                PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                Player_CheckCard_Type_Number(); //validate

                if (player_card_shape_type == played_card_shape_type && player_card_no_type == pick_two_configuration_number) { // pick two code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;



                } else if (player_card_no_type == pick_three_configuration_number) { // pick Three code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;


                } else if (player_card_no_type == gen_market_configuration_number) { // General Market code

                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                }
            }


        }


    }///End of  auto give pick card if available when turning for Bia

    //internet connection check
    private boolean isDataAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    } //end of internet connection check

    //check super stop bot
    private void SSB() {

        //check for player stopbot
        if (PLAYED_CHECK_CARD_TYPE == 1 || PLAYED_CHECK_CARD_TYPE == 2 || PLAYED_CHECK_CARD_TYPE == 3 || PLAYED_CHECK_CARD_TYPE == 4
                || PLAYED_CHECK_CARD_TYPE == 5) {
            if (Checked_Up) {
                SUPER_STOP_BOT = true;

            }


        }

    }

    //Cant check this check card response action
    private void Cant_Check_Wit_Card_Action() {

        if (!Checked_Up && !gen_market) {

            if (market_countView.isShown()) { // if market not empty
                DrawCards_from_MarketDeck();
            }

        }

    }
    //End of Cant check this check card response action

    //AutoPick card when available
    private void AutoPick_Cards() {

        if (allow_auto_pick_cards_advance_configuration_option) {


            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    if ((Turn_To_Play.get(turn_to_play) == user_share_order) && !Checked_Up) {

                        Market_Deck.performClick();

                    }
                }
            }, 200);

        }
    }
    // End of AutoPick card when available


    //play defended sound for the previous player
    private void Player_Voice_Defended() {


        if (sound_on && voice_on) {


            int Prev_Player_Turn = (turn_to_play - 1);


            if (Prev_Player_Turn < 0) {

                Prev_Player_Turn = Turn_To_Play.size() - 1;
            }


            if (Turn_To_Play.get(Prev_Player_Turn) == bia_share_order) {

                match_Bia_Voice_toAvatar();



                if (sound_on && voice_on) {

                    //sound pool custom sounds
                    soundPool.play(soundId_defended_ding,
                            1, 1, 0, 0, 1);


                    if (male_voice) {
                        soundPool.play(soundId_male_defended,
                                1, 1, 0, 0, 1);

                    } else {

                        String Defended = getApplicationContext().getResources().getString(R.string.defended_text);

                        SpeakAction_female.speak(Defended, TextToSpeech.QUEUE_FLUSH, null);
                    }


                }

            } else if (Turn_To_Play.get(Prev_Player_Turn) == zo_share_order) {

                match_Zo_Voice_toAvatar();


                if (sound_on && voice_on) {

                    //sound pool custom sounds
                    soundPool.play(soundId_defended_ding,
                            1, 1, 0, 0, 1);

                    if (male_voice) {
                        soundPool.play(soundId_male_defended,
                                1, 1, 0, 0, 1);

                    } else {

                        String Defended = getApplicationContext().getResources().getString(R.string.defended_text);

                        SpeakAction_female.speak(Defended, TextToSpeech.QUEUE_FLUSH, null);
                    }


                }

            } else if (Turn_To_Play.get(Prev_Player_Turn) == user_share_order) {
                match_User_Voice_toAvatar();

                if (sound_on && voice_on) {

                    //sound pool custom sounds
                    soundPool.play(soundId_defended_ding,
                            1, 1, 0, 0, 1);


                    if (male_voice) {
                        soundPool.play(soundId_male_defended,
                                1, 1, 0, 0, 1);

                    } else {

                        String Defended = getApplicationContext().getResources().getString(R.string.defended_text);

                        SpeakAction_female.speak(Defended, TextToSpeech.QUEUE_FLUSH, null);
                    }


                }

            } else if (Turn_To_Play.get(Prev_Player_Turn) == wa_share_order) {

                match_Wa_Voice_toAvatar();


                if (sound_on && voice_on) {

                    //sound pool custom sounds
                    soundPool.play(soundId_defended_ding,
                            1, 1, 0, 0, 1);


                    if (male_voice) {
                        soundPool.play(soundId_male_defended,
                                1, 1, 0, 0, 1);

                    } else {

                        String Defended = getApplicationContext().getResources().getString(R.string.defended_text);

                        SpeakAction_female.speak(Defended, TextToSpeech.QUEUE_FLUSH, null);
                    }


                }

            }


        }


    }

    //End of play defended sound for the previous player
    private void Check_For_Last_Pick_Played() {
        //check player played pick for others
        if (Checked_Up && !Recently_Defendeded) {

            PlayedDeck_CheckCard_Type_Number();//validate

            //check players configuration for last
            if (played_card_no_type == pick_two_configuration_number && allow_last_draw_two != 0
                    && pick_two_configuration_win) { // pick two

                --allow_last_draw_two;

                if (allow_last_draw_two > 0) {

                    DrawCards_from_MarketDeck();

                    Market_Deck.setEnabled(false);

                } else {

                    StopBot = true;
                }


            } else if (played_card_no_type == pick_three_configuration_number && allow_last_draw_three != 0
                    && pick_three_configuration_win) { //pick three

                --allow_last_draw_three;

                if (allow_last_draw_three > 0) {

                    DrawCards_from_MarketDeck();

                    Market_Deck.setEnabled(false);

                } else {

                    StopBot = true;
                }


            }


        }
    }

    //End of check player played pick for others


    //check removed ads purchase or not
    private void Check_RemoveAds_Purchase_State() {

        Context context = getApplicationContext();
        SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        String RemoveAds_key = "removeads";
        boolean stateRemoveAds = sp.getBoolean(RemoveAds_key, false);

        if (stateRemoveAds == false) {

            Remove_Ads = false;
        } else {

            Remove_Ads = true;
        }

        if (Remove_Ads) {
            //HIDE
            RemoveAds.setVisibility(View.GONE);
        }


    }

    public void setBoolInPref(Context context, String fileName, String key, Boolean value) {

        pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor_ads_purchase = pref.edit();
        editor_ads_purchase.putBoolean(key, value);
        editor_ads_purchase.commit();
    }

    //retrieve the saved Boolean preferences from loading or load
    public Boolean getBoolFromPref(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    //Ads BillingClient process Purchases
    private void handlePurchase(Purchase purchase) {

        // Grant entitlement to the user.
        String purchase_product_id = purchase.getProducts().get(0);
        if (purchase_product_id.equals(sku)
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {


            setBoolInPref(MainActivity.this, "myprefs", sku, true);

            //SEND RESULT TO USER
            Toast.makeText(this, "Purchase done, Ads is now Disabled", Toast.LENGTH_SHORT).show();

            // Acknowledge the purchase
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(@androidx.annotation.NonNull BillingResult billingResult) {

                    Toast.makeText(MainActivity.this, "Purchase acknowledge", Toast.LENGTH_SHORT).show();

                    // Preferences KEYS for saving/checking status
                    String RemoveAds_key = "removeads";
                    editor_ads_purchase.putBoolean(RemoveAds_key, true);
                    editor_ads_purchase.commit();

                    //check if ads was removed
                    Context context = getApplicationContext();
                    SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
                    boolean stateRemoveAds = sp.getBoolean(RemoveAds_key, false);

                    if (stateRemoveAds == false) {

                        Remove_Ads = false;
                    } else {

                        Remove_Ads = true;
                    }

                    if (Remove_Ads) {
                        //HIDE
                        RemoveAds.setVisibility(View.GONE);
                    }

                }
            };

            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);



        }
    }//End of Ads BillingClient process Purchases

    //Ads query sku details and launch the billing flow for the sku
    private void loadAllskus() {

        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams
                    .newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@androidx.annotation.NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (SkuDetails skuDetails : skuDetailsList) {
                            if (skuDetails.getSku().equals(sku)) {
                                BillingFlowParams billingFlowParams = BillingFlowParams
                                        .newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build();
                                billingClient.launchBillingFlow(MainActivity.this, billingFlowParams);
                            }

                        }
                    }
                }
            });
        }


    }//End of Ads query sku details

    ///Ads BillingClient
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

        responceCode = billingResult.getResponseCode();

        if (responceCode == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responceCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {


            setBoolInPref(MainActivity.this, "myprefs", sku, true);

            //SEND RESULT TO USER
            Toast.makeText(this, "Item already purchased, Open Form", Toast.LENGTH_SHORT).show();

            // Preferences KEYS for saving/checking status
            String RemoveAds_key = "removeads";
            editor_ads_purchase.putBoolean(RemoveAds_key, true);
            editor_ads_purchase.commit();

            //check if ads was removed
            Context context = getApplicationContext();
            SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
            boolean stateRemoveAds = sp.getBoolean(RemoveAds_key, false);

            if (stateRemoveAds == false) {

                Remove_Ads = false;
            } else {

                Remove_Ads = true;
            }

            if (Remove_Ads) {
                //HIDE
                RemoveAds.setVisibility(View.GONE);
            }

        }


    }

/// End of Ads BillingClient

    //Purchase Setup billing function
    private void setupBillingClient() {

        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        //Start the Connection
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@androidx.annotation.NonNull BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllskus();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Toast.makeText(MainActivity.this, "Billing Setup Disconnected", Toast.LENGTH_SHORT).show();
            }
        });
    } //end of Purchase Setup billing function


    /**
     * Game screen that also takes billing purchase updates and Unity Ads initialization callbacks.
     */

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

    ImageView User_Avatar;
    TextView count_all_cards_countView, opponent1_countView, opponent2_countView, opponent3_countView, user_countView, No1_Winner_Text, No2_Winner_Text, No3_Winner_Text, No4_Winner_Text;
    /**
     * For an ArrayList<Integer>, remove(int) removes by position, while remove(Integer.valueOf(x))
     * removes the first element equal to x. Mixing these up on card lists takes out the wrong
     * entry.
     */
    //card lists
    /**
     * Each hand holds card ids. During counting, the first card of Bia's hand is the one read each
     * pass.
     */
    /**
     * Holds share orders in play order. turn_to_play indexes it, and the entry found there is
     * matched against the four share-order fields.
     */
    //Card_Customise
    /**
     * Holds the share order values in turn sequence; turn_to_play indexes into it.
     */
    /**
     * Hands hold card values starting at 1. Value n is drawn with Cards_Images.get(n - 1), so a
     * value of 0 would throw.
     */
    /**
     * Every play here inserts at index 0, so index 0 is the newest card on the pile.
     */
    /**
     * Index 0 is shown in User_slot1, index 1 in User_slot2, and so on up to index 4 in
     * User_slot5.
     */
    /**
     * The newest played card is kept at index 0, and that is the card Display_Played_Cards shows.
     */
    // every deck are stored in this array manager
    //Array lists of all games cards
    ArrayList<Integer> Bia_Cards_ArrayList, Wa_Cards_ArrayList, Zo_Cards_ArrayList, Turn_To_Play, User_Cards_ArrayList, Market_Deck_ArrayList, Played_Cards_ArrayList;

    /**
     * Returns to the main menu and resets all per-game state, so the next game starts from the
     * same values as a fresh one.
     */
    private void BackExit_Refresh() {
            //Boolean of device
            main_settings_marker = false;
            play_game_marker = false;
            game_play_marker = false;

            GamePlay_View.setVisibility(View.GONE);
            Action_Type.setVisibility(View.VISIBLE);
            PlayGame_Type.setVisibility(View.INVISIBLE);
            MainMenu_View.setVisibility(View.VISIBLE);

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
            // The deal starts again from 1, and so does the market draw count set below.
            CARD_SHARE_NO = 1;
            Cards_Images.clear();

            GamePlay_Songs.clear();


            // Cleared before stopping so no completion callback from this player carries the song
            // sequence on.
            mediaPlayer.setOnCompletionListener(null);
            if (mediaPlayer.isPlaying())
            {
                mediaPlayer.stop();
                // A released MediaPlayer cannot be used again, so a new one is loaded. When
                // nothing is playing, the existing player is kept as is.
                mediaPlayer.release();
                //reset media player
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
            Counting_Cards = false;

            // Played-card fields reset to -1 while player-card fields reset to 0. Code comparing
            // the two can tell an unset pile from an unset hand card.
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
            Checked_Up = false;
            // Starting allowances of 2 and 3 for the last pick-two and pick-three draws.
            allow_last_draw_two = 2;
            allow_last_draw_three = 3;
            // pick_exits_for_defending is reset only when the defend option is on, and otherwise
            // carries over. The Boolean must be non-null here.
            if (pick_two_configuration_defend) {
                pick_exits_for_defending = 0;
            }
            Recently_Defendeded = false;
            SUPER_STOP_BOT = false;




    }

    /**
     * Shows every podium slot, then hides those past no_of_players. A value of 1 leaves only first
     * place. Any value other than 1, 2 or 3 leaves all four shown.
     */
    private void players_check() {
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
        }
        else if (no_of_players == 2) {

            ThirdPosition.setVisibility(View.GONE);
            FourthPosition.setVisibility(View.GONE);

            Third_Position.setVisibility(View.GONE);
            Fourth_Position.setVisibility(View.GONE);

            No3_Winner_Text.setVisibility(View.GONE);
            No4_Winner_Text.setVisibility(View.GONE);
        }
        else if (no_of_players == 3) {

            FourthPosition.setVisibility(View.GONE);

            Fourth_Position.setVisibility(View.GONE);

            No4_Winner_Text.setVisibility(View.GONE);

        }
    }

    private void wa_winner_check() {
      if (wa_winner_num == 1) {
            FirstPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());
            // Banner reads name, a space, then the win string.
            Winner_Text.setText(String.format("%s%s%s", Opponent3_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            share_order = 4;
            round_winner = 4;
        } else if (wa_winner_num == 2) {
            SecondPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());
        } else if (wa_winner_num == 3) {
            ThirdPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());
        } else if (wa_winner_num == 4) {
            FourthPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());
        }


    }

    private void user_winner_check() {
     if (user_winner_num == 1) {
            FirstPosition.setImageDrawable(User_Avatar.getDrawable());
            Winner_Text.setText(String.format("%s%s%s", User_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            // Winning as the user also plays the clap sound and adds one to number_of_round_won.
            // Opponent wins do neither.
            share_order = 3;
            round_winner = 3;
            Clap_Sound();
            number_of_round_won += 1;
        } else if (user_winner_num == 2) {
            SecondPosition.setImageDrawable(User_Avatar.getDrawable());
        } else if (user_winner_num == 3) {
            ThirdPosition.setImageDrawable(User_Avatar.getDrawable());
        } else if (user_winner_num == 4) {
            FourthPosition.setImageDrawable(User_Avatar.getDrawable());
        }
    }

    private void zo_winner_check() {
        if (zo_winner_num == 1) {
            FirstPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());
            Winner_Text.setText(String.format("%s%s%s", Opponent2_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            share_order = 2;
            round_winner = 2;
        } else if (zo_winner_num == 2) {
            SecondPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());
        } else if (zo_winner_num == 3) {
            ThirdPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());
        } else if (zo_winner_num == 4) {
            FourthPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());
        }
    }

    private void bia_winner_check() {
        if (bia_winner_num == 1) {
            FirstPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
            Winner_Text.setText(String.format("%s%s%s", Opponent1_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            share_order = 1;
            round_winner = 1;
        } else if (bia_winner_num == 2) {
            SecondPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        } else if (bia_winner_num == 3) {
            ThirdPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        } else if (bia_winner_num == 4) {
            FourthPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        }
    }

    /**
     * Ranks the visible players by their counted card totals, lowest first, and fills the
     * round-end panel. At least one avatar container must be visible, since the loser lookup reads
     * the last element of the sorted list and get(size - 1) on an empty list throws.
     */
    private void Calculate_Winners() {

        ArrayList<Integer> sort_for_winners = new ArrayList<Integer>();

        bia_winner_num = -1;
        zo_winner_num = -1;
        user_winner_num = -1;
        wa_winner_num = -1;

        //put the card counts of all visible players into the array
        if (First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            sort_for_winners.add(bia_count_cards_num);
        }

        if (Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            sort_for_winners.add(zo_count_cards_num);
        }

        if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
            sort_for_winners.add(user_count_cards_num);
        }
        if (Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            sort_for_winners.add(wa_count_cards_num);
        }


        Collections.sort(sort_for_winners);

        // Each sorted slot goes to the first player, in the order bia, zo, user, wa, whose total
        // matches and who has no rank yet. The else-if chain hands out one rank per slot. Example:
        // bia 10, zo 10, user 5 gives sorted [5, 10, 10], so user = 1, bia = 2, zo = 3.
        for (int check_points_for_winner = 0; check_points_for_winner < sort_for_winners.size(); check_points_for_winner++) {

            //check for winner
            if (bia_count_cards_num == sort_for_winners.get(check_points_for_winner) && bia_winner_num == -1 && First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                bia_winner_num = check_points_for_winner + 1;
            } else if (zo_count_cards_num == sort_for_winners.get(check_points_for_winner) && zo_winner_num == -1 && Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                zo_winner_num = check_points_for_winner + 1;
            } else if (user_count_cards_num == sort_for_winners.get(check_points_for_winner) && user_winner_num == -1 && User_Avatar_Container.getVisibility() == View.VISIBLE) {
                user_winner_num = check_points_for_winner + 1;
            } else if (wa_count_cards_num == sort_for_winners.get(check_points_for_winner) && wa_winner_num == -1 && Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                wa_winner_num = check_points_for_winner + 1;
            }

        }


//check for loser
        if (bia_count_cards_num == sort_for_winners.get(sort_for_winners.size() - 1) && First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 1;
        } else if (zo_count_cards_num == sort_for_winners.get(sort_for_winners.size() - 1) && Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 2;
        } else if (user_count_cards_num == sort_for_winners.get(sort_for_winners.size() - 1) && User_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 3;
            Laugh_Sound();
        } else if (wa_count_cards_num == sort_for_winners.get(sort_for_winners.size() - 1) && Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 4;
        }
        Round_End_Panel();
        // A rank of -1 (container not visible) matches no branch in these checks, so that player
        // is left off the podium.
        bia_winner_check();
        zo_winner_check();
        user_winner_check();
        wa_winner_check();
        players_check();
        // Counted once per call, whether or not the user won.
        number_of_round_played += 1;
    }

    /**
     * Last hand in the count chain. When it is empty the round is scored.
     */
    private void CountWa_Cards() {
        if (Counting_Cards) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Wa_Cards_ArrayList.size() != 0) {

                        PLAYER_CHECK_CARD_TYPE = Wa_Cards_ArrayList.get(0);
                        //deconstract cards into shape and number
                        Player_CheckCard_Type_Number();


                        //special case for double star card
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {// if configuration is set for advance double start configuration option
                            // Runs before the 1 to 5 override below, so that override always wins.
                            // Example: a shape-400 card with number 5 adds 10 when the option is
                            // on.
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }

                        //card types 1 to 5 count as 20
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            // Fixed value after any doubling. These cards add exactly 20 each.
                            player_card_no_type = 20;
                        }

                        wa_count_cards_num += player_card_no_type;


                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        count_all_cards_countView.setText("" + wa_count_cards_num);

                        opponent3_countView.setVisibility(View.VISIBLE);

                        opponent3_countView.setText("" + wa_count_cards_num);


                        StopBot = true;
                        count_card = true;

                        // Must remove index 0 of Wa_Cards_ArrayList, or the chain never reaches
                        // Calculate_Winners.
                        Play_Wa_Slot1_Card();

                        CountWa_Cards();

                    } else {
                        //end game

                        Calculate_Winners();


                        Counting_Cards = false;
                    }
                }
            }, 1500);

        }


    }

    /**
     * Counts the user's hand one card every 1500 ms, then hands over to CountWa_Cards. The order
     * is zo, then user, then wa, then Calculate_Winners. Each step re-posts itself instead of
     * looping, so the UI thread stays free between cards.
     */
    private void CountUser_Cards() {
        // The flag is checked only when posting. A runnable already queued still runs once after
        // Counting_Cards turns false, and the Boolean must be non-null because it is unboxed here.
        if (Counting_Cards) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (User_Cards_ArrayList.size() != 0) {

                        PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(0);
                        //deconstract cards into shape and number
                        Player_CheckCard_Type_Number();


                        //special case for double star card
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {// if configuration is set for advance double start configuration option
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }

                        //card types 1 to 5 count as 20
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
                        // The image is set from index 0 before Play_User_Slot1_Card, so it shows
                        // the card being counted.
                        Double_User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0) - 1));

                        // The chain ends only when the list empties, so this call has to take
                        // index 0 out of User_Cards_ArrayList.
                        Play_User_Slot1_Card();
                        DISPLAY_USER_CARDS();


                        CountUser_Cards();

                    } else {

                        CountWa_Cards();
                    }
                }
            }, 1500);

        }

    }

    /**
     * First hand counted. When it is empty the chain moves on to the user.
     */
    private void CountZo_Cards() {
        if (Counting_Cards) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Zo_Cards_ArrayList.size() != 0) {

                        PLAYER_CHECK_CARD_TYPE = Zo_Cards_ArrayList.get(0);
                        //deconstract cards into shape and number
                        Player_CheckCard_Type_Number();


                        //special case for double star card
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {// if configuration is set for advance double start configuration option
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }

                        //card types 1 to 5 count as 20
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
                        // Must remove index 0 of Zo_Cards_ArrayList for the chain to advance.
                        Play_Zo_Slot1_Card();

                        CountZo_Cards();

                    } else {

                        CountUser_Cards();


                    }
                }
            }, 1500);

        }


    }

    /**
     * Hosts the main menu and the game board, and receives purchase updates and Unity Ads
     * initialization callbacks.
     */
    // Tournanment //


    // Counting cards AI //
    private void CountBia_Cards() {
        // Each pass counts one card and schedules the next pass after 1500 ms. The chain ends only
        // when Counting_Cards is false or Bia's hand is empty, and then moves on to Zo. Four cards
        // take 6 s before Zo's count starts.
        if (Counting_Cards == true) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (Bia_Cards_ArrayList.size() == 0) {
                        CountZo_Cards();
                    } else {
                        PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(0);
                        Player_CheckCard_Type_Number();

                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option == true) {
                            // For example, a shape-400 card numbered 7 adds 14 while double star
                            // is on and 7 otherwise.
                            player_card_no_type = player_card_no_type * 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }
                        // card types 1 to 5 count as 20
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 ||
                                PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            // This runs after the double-star step, so a card of type 1 to 5
                            // always adds 20, even when the doubling toast was shown for it.
                            player_card_no_type = 20;
                        }
                        // bia_count_cards_num is not reset here, so the total builds on whatever
                        // value it held when counting began.
                        bia_count_cards_num = bia_count_cards_num + player_card_no_type;
                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        // Both views show the same running total.
                        count_all_cards_countView.setText(bia_count_cards_num + "");
                        opponent1_countView.setVisibility(View.VISIBLE);
                        opponent1_countView.setText(bia_count_cards_num + "");
                        if (Quick_play) {
                            StopBot = true;
                            count_card = true;
                            Play_Bia_Slot1_Card();
                        } else {

                            StopBot = true;
                            count_card = true;
                            Play_Bia_t_Slot1_Card();

                        }
                        CountBia_Cards();

                    }
                }

            }, 1500);

        }
    }

    /**
     * This stops the bots and disables the market deck and the user's slot cards before Bia's
     * count begins.
     */
    private void Count_Cards() {
        Counting_Cards = true;
        card_instruction.setText(" ");
        turn_instruction.setVisibility(View.INVISIBLE);
        StopBot = true;
        Market_Deck.setEnabled(false);
        Disable_User_Slot_Cards();
        CountBia_Cards();
    }

    // Counting cards AI //

    // Show Result //
    private void Winner_Panel() {
        // Builds the check-up dialog. It ignores back presses and outside touches, so its button
        // is the only way to leave it.
        StopBot = true;
        Checked_Up = true;
        winner = new Dialog(this);
        winner.setContentView(R.layout.check_up);
        winner.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        winner.setCanceledOnTouchOutside(false);
        winner.setCancelable(false);

        ImageView Winner_Avatar = winner.findViewById(R.id.winner_avatar1);
        // This local Button shares its name with the Count_Cards() method. The call in the click
        // handler still reaches the method.
        Button Count_Cards = winner.findViewById(R.id.count_cards);
        TextView Win_text = winner.findViewById(R.id.winner_text);
        // This Handler uses this thread's looper, so the text, avatar and button set after this
        // post are in place before the dialog shows 300 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                winner.show();
                Make_Sure_StopBot_For_WinnerPanel();
                if (Request_Panel.getVisibility() == View.VISIBLE) {
                    Close_Request_Panel();
                }
            }
        }, 300);
        No_of_Players();
        // with two players or fewer the button starts a new game instead of counting cards
        if (no_of_players <= 2) {

            Count_Cards.setText(getText(R.string.play_game_text));
            // The play-game button appears 8000 ms after the panel is built, about 7.7 s after the
            // dialog shows.
            Count_Cards.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Count_Cards.setVisibility(View.VISIBLE);
                }
            }, 8000);
            if (Remove_Ads == false)
                Show_Admob_Ads();
        } else {
            Count_Cards.setText(getText(R.string.count_card_text));
        }

        Count_Cards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With two players or fewer, the click starts a new game. It clears the tournament
                // track, resets the hidden-out players, deals again and raises the played-round
                // count. Tournament play also marks every player as playing and clears the round
                // winner and loser.
                if (no_of_players <= 2) {
                    if (Quick_play) {
                        Round_Losser_Tournament_Track.clear();
                        Hide_Bia_Out();
                        Hide_Zo_Out();
                        Hide_User_Out();
                        Hide_Wa_Out();
                        BackExit_Refresh();
                        winner.dismiss();
                        Quick_play = true;
                        Set_QuickGame_Board();
                        MainMenu_View.setVisibility(View.GONE);
                        GamePlay_View.setVisibility(View.VISIBLE);
                        play_game_marker = false;
                        main_settings_marker = false;
                        game_play_marker = true;
                        checkup = false;
                        Share_cards();
                    } else {
                        Round_Losser_Tournament_Track.clear();
                        Hide_Bia_Out();
                        Hide_Zo_Out();
                        Hide_User_Out();
                        Hide_Wa_Out();
                        BackExit_Refresh();
                        Bia_isPlaying();
                        Zo_isPlaying();
                        User_isPlaying();
                        Wa_isPlaying();
                        winner.dismiss();
                        Quick_play = false;
                        Set_TournamentGame_Board();
                        MainMenu_View.setVisibility(View.GONE);
                        GamePlay_View.setVisibility(View.VISIBLE);
                        play_game_marker = false;
                        main_settings_marker = false;
                        game_play_marker = true;
                        checkup = false;
                        Share_cards();
                        round_winner = 0;
                        round_losser = 0;

                    }
                    number_of_round_played++;
                } else {
                    // Otherwise the turn index goes back to 0 and counting starts, always from
                    // Bia's hand.
                    count_card = true;
                    turn_to_play = 0;
                    winner.dismiss();
                    Count_Cards();
                }

            }
        });
        // The entry at the current turn picks the winner: 1 gives index 0 (first opponent), 2 the
        // second opponent, 3 the user and 4 the third opponent, while 0 gives -1, which wraps to
        // 3. Turn_To_Play must hold an entry at turn_to_play.
        int check_index = Turn_To_Play.get(turn_to_play) - 1;
        if (check_index < 0) {
            check_index = 3;
        }
        if (check_index == 0) {
            Win_text.setText(String.format("%s%s%s", Opponent1_Player_Name.getText(), " ", getApplicationContext()
                    .getResources().getString(R.string.win_text)));
            Winner_Avatar.setImageDrawable(First_Opponent_Avatar.getDrawable());
            if (no_of_players <= 2) {
                // The laugh plays only while the user's avatar is shown and only with two players
                // or fewer.
                if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                    Laugh_Sound();
                }
            }

        } else if (check_index == 1) {
            Win_text.setText(String.format("%s%s%s", Opponent2_Player_Name.getText(), " ", getApplicationContext()
                    .getResources().getString(R.string.win_text)));
            Winner_Avatar.setImageDrawable(Second_Opponent_Avatar.getDrawable());
            if (no_of_players <= 2) {
                if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                    Laugh_Sound();
                }
            }

        } else if (check_index == 2) {
            Win_text.setText(String.format("%s%s%s", User_Player_Name.getText(), " ", getApplicationContext()
                    .getResources().getString(R.string.win_text)));
            Winner_Avatar.setImageDrawable(User_Avatar.getDrawable());
            if (no_of_players <= 2) {
                Clap_Sound();
                // A round counts as won only for a user win with two players or fewer.
                number_of_round_won++;
            }

        } else if (check_index == 3) {
            Win_text.setText(String.format("%s%s%s", Opponent3_Player_Name.getText(), " ", getApplicationContext()
                    .getResources().getString(R.string.win_text)));
            Winner_Avatar.setImageDrawable(Third_Opponent_Avatar.getDrawable());
            if (no_of_players <= 2) {
                if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                    Laugh_Sound();
                }
            }

        }

    }

    private void CheckPlayers_CardStatus() {

        // Only the first share order that matches the current entry is handled. If two share
        // orders are equal, the later player's branch is never reached.
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {

            match_Bia_Voice_toAvatar();
            // This tests the hand size less one. A one-card hand reaches the check-up branch, a
            // two-card hand the last-card call and a three-card hand the warning. Larger hands
            // announce nothing.
            if (Bia_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup == true) {
                    Winner_Panel();
                    if (voice_on && sound_on) {
                        if (male_voice) {
                            soundPool.play(soundId_bia_male_checkup, 1.0f, 1.0f, 1, 0, 1.0f);
                        } else {
                            // QUEUE_FLUSH cuts off any phrase still being spoken, so each call
                            // replaces the previous one rather than following it.
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Bia_Cards_ArrayList.size() - 1 == 1) {

                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_lastcard, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            } else if (Bia_Cards_ArrayList.size() - 1 == 2) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_warning, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            }
        } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
            match_Zo_Voice_toAvatar();
            if (Zo_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup == true) {
                    Winner_Panel();
                    if (voice_on && sound_on) {
                        if (male_voice) {
                            soundPool.play(soundId_zo_male_checkup, 1.0f, 1.0f, 1, 0, 1.0f);
                        } else {
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Zo_Cards_ArrayList.size() - 1 == 1) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_lastcard, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Zo_Cards_ArrayList.size() - 1 == 2) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_warning, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {

            match_User_Voice_toAvatar();
            if (User_Cards_ArrayList.size() - 1 == 0) {

                CheckWithStatus();
                if (allow_checkup == true) {
                    Winner_Panel();
                    if (voice_on && sound_on) {
                        if (male_voice) {
                            soundPool.play(soundId_user_male_checkup, 1.0f, 1.0f, 1, 0, 1.0f);
                        } else {
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (User_Cards_ArrayList.size() - 1 == 1) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_user_male_lastcard, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }


            } else if (User_Cards_ArrayList.size() - 1 == 2) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_user_male_warning, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {

            match_Wa_Voice_toAvatar();
            if (Wa_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup == true) {
                    Winner_Panel();
                    if (voice_on && sound_on) {
                        if (male_voice) {
                            // Wa's calls play at priority 0, the lowest, where the other players
                            // use 1. When the pool runs out of streams, a Wa call is the first one
                            // stopped.
                            soundPool.play(soundId_wa_male_checkup, 1.0f, 1.0f, 0, 0, 1.0f);
                        } else {
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Wa_Cards_ArrayList.size() - 1 == 1) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_lastcard, 1.0f, 1.0f, 0, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Wa_Cards_ArrayList.size() - 1 == 2) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_warning, 1.0f, 1.0f, 0, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        }

    }

    /**
     * For card types 1 to 5, need_configuration_win alone decides the check-up. Other types leave
     * allow_checkup as the caller set it.
     */
    public void Need_Check_For_Allow_Checkup() {
        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 ||
                PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {

            if (need_configuration_win == false) {
                allow_checkup = false;
            } else {
                allow_checkup = true;
            }

            if (allow_checkup == false) {
                Show_Custom_Toast();
                custom_toast.setText(getApplicationContext().getResources().getString(R.string.checkupwarning_text));
            }
        }

    }

    /**
     * Card types 1 to 5 are settled by need_configuration_win. Otherwise each number rule applies
     * only while its option is on and its win flag is off, and then it withholds the check-up. A
     * card matching no rule keeps the caller's value.
     */
    public void Special_CardsAction_Player() {
        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 ||
                PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {

            if (need_configuration_win == false) {
                allow_checkup = false;
            } else {
                allow_checkup = true;
            }
        } else if (player_card_no_type == hold_on_configuration_number
                && hold_on_configuration_win == false && hold_on_configuration_option == true) {
            allow_checkup = false;
        } else if (player_card_no_type == pick_two_configuration_number
                && pick_two_configuration_win == false && pick_two_configuration_option == true) {
            allow_checkup = false;
        } else if (player_card_no_type == pick_three_configuration_number
                && pick_three_configuration_win == false && pick_three_configuration_option == true) {
            allow_checkup = false;
        } else if (player_card_no_type == suspension_configuration_number
                && suspension_configuration_win == false && suspension_configuration_option == true) {
            allow_checkup = false;
        } else if (player_card_no_type == gen_market_configuration_number
                && gen_market_configuration_win == false && gen_market_configuration_option == true) {
            allow_checkup = false;
        }
        if (allow_checkup == false) {
            Show_Custom_Toast();
            custom_toast.setText(getApplicationContext().getResources().getString(R.string.checkupwarning_text));
        }
    }


    // decides whether the last card played allows the player to check up
    private void CheckWithStatus() {
        // The settings are reloaded first so that the configuration numbers, options and win flags
        // compared below match the saved panel.
        Load_Saved_Card_Configuration_Panel_Settings();
        // Card numbers 1 to 5, 7, 8 and 10 to 14 go through the full special-card rules. Any other
        // number gets only the card-type check.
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
                // allow_checkup starts true on both paths. The called checks can only turn it off,
                // except for card types 1 to 5, where need_configuration_win alone decides.
                allow_checkup = true;
                Special_CardsAction_Player();
                break;
            default:
                allow_checkup = true;
                Need_Check_For_Allow_Checkup();
                break;


        }
    }

    /**
     * Game screen holding the turn, pick and voice state. It listens for billing purchase updates and
     * Unity Ads initialisation.
     */


    //Textview card_instruction
    TextView custom_toast, card_instruction;



    /**
     * Here we will Say Voice
     * */

    public void SayVoiceforRequestedNeed() {
        // Voice plays only when both voice and sound are on, and nothing else runs in this method
        // when either is off.
        if (voice_on && sound_on) {

            // Integer compared with int unboxes, so this compares values. turn_to_play must be in
            // 0 to Turn_To_Play.size() - 1.
            if (Turn_To_Play.get(turn_to_play) == bia_share_order) {

                // Shape codes 100 to 500 are circle, cross, square, star and triangle. Any other
                // value, such as the -1 from reset_PlayedCards, says nothing.
                if (played_card_shape_type == 100) {
                    //Match voices to Avatar
                    match_Bia_Voice_toAvatar();
                    // The avatar match runs before male_voice is read for the choice between the
                    // sound clip and text to speech.
                    if (male_voice) {
                        // Full volume on both channels, priority 0, no loop, normal rate.
                        soundPool.play(soundId_bia_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        // QUEUE_FLUSH cuts off any speech still playing, so only the latest
                        // request is heard.
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {
                    //Match voices to Avatar
                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {
                    //Match voices to Avatar
                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {
                    //Match voices to Avatar
                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {
                    //Match voices to Avatar
                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(turn_to_play)== zo_share_order) {

                if (played_card_shape_type == 100) {
                    //Match voices to Avatar
                    match_Zo_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {
                    //Match voices to Avatar
                    match_Zo_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {
                    //Match voices to Avatar
                    match_Zo_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {
                    //Match voices to Avatar
                    match_Zo_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {
                    //Match voices to Avatar
                    match_Zo_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {

                if (played_card_shape_type == 100) {
                    //Match voices to Avatar
                    match_User_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_user_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {
                    //Match voices to Avatar
                    match_User_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_user_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {
                    //Match voices to Avatar
                    match_User_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_user_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {
                    //Match voices to Avatar
                    match_User_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_user_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {
                    //Match voices to Avatar
                    match_User_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_user_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }

            else if (Turn_To_Play.get(turn_to_play)== wa_share_order) {

                if (played_card_shape_type == 100) {
                    //Match voices to Avatar
                    match_Wa_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {
                    //Match voices to Avatar
                    match_Wa_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {
                    //Match voices to Avatar
                    match_Wa_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {
                    //Match voices to Avatar
                    match_Wa_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {
                    //Match voices to Avatar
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

    public void SayVoiceforNeed() {
        // Unlike SayVoiceforRequestedNeed, the avatar match runs here even when voice or sound is
        // off. Only the playback is gated.
        if (Turn_To_Play.get(turn_to_play)== bia_share_order) {
            //Match voices to Avatar
            match_Bia_Voice_toAvatar();
            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_bia_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        } else if (Turn_To_Play.get(turn_to_play)== zo_share_order) {
            //Match voices to Avatar
            match_Zo_Voice_toAvatar();
            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_zo_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }

            }
        } else if (Turn_To_Play.get(turn_to_play)== user_share_order) {
            //Match voices to Avatar
            match_User_Voice_toAvatar();
            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_user_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }

            }
        }

        else  if (Turn_To_Play.get(turn_to_play)== wa_share_order) {
            //Match voices to Avatar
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


    public void Inni_TextToSpeech() {
         // The engine starts asynchronously, so a speak call made before onInit has run may not be
         // heard.
         SpeakAction_female = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // setLanguage is skipped when the engine fails to start, so the engine's default
                // language stays in use.
                if (i != TextToSpeech.ERROR) {
                    //Assign use Language type
                    SpeakAction_female.setLanguage(Locale.US);
                }
            }
        });
    }

    public void Shutdown_TextToSpeech() {
        // Guards against shutdown being called before Inni_TextToSpeech has created the engine.
        if (SpeakAction_female != null) {
            SpeakAction_female.stop();
            SpeakAction_female.shutdown();
        }
    }



    private void Remove_Text_instruction() {

        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));

        // Fills card_requested from the current shape code before the requested text can be shown.
        Get_requestCard();



        // a_card_requested is one-shot: it is cleared once shown, so the next call leaves the
        // instruction empty unless it is set again.
        if (a_card_requested) {
            card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_text) + card_requested);
            a_card_requested = false;
        }
    }


    /**
     * An unknown shape code leaves card_requested with its previous value.
     */
    public void Get_requestCard() {

        if (played_card_shape_type==100) {
            card_requested = getString(R.string.circle_text);
        }
        else if (played_card_shape_type==200) {
         card_requested =getString(R.string.cross_text);
        }
        else if (played_card_shape_type==300) {
         card_requested =getString(R.string.square_text);
        }
        else if (played_card_shape_type==400) {
            card_requested =getString(R.string.star_text);
        }
        else if (played_card_shape_type==500) {
         card_requested =getString(R.string.triangle_text);
        }
    }


    public void error_card_Messages() {
        // Reads index 0, so Played_Cards_ArrayList must not be empty when this is called.
        if (Played_Cards_ArrayList.get(0) == 1 ||
                Played_Cards_ArrayList.get(0) == 2 ||
                Played_Cards_ArrayList.get(0) == 3 ||
                Played_Cards_ArrayList.get(0) == 4 ||
                Played_Cards_ArrayList.get(0) == 5 && Turn_To_Play.get(turn_to_play) == user_share_order) {

            Get_requestCard();
            Show_Custom_Toast();
            // The text is set after Show_Custom_Toast, so it is what the shown toast displays.
            custom_toast.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.play_requested_card_text), card_requested));
        } else {
            if (a_pick_exits && Turn_To_Play.get(turn_to_play) == user_share_order) {
                Show_Custom_Toast();
                if (pick_two_configuration_defend || pick_three_configuration_defend) {
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_or_defend_text));
                } else {
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_text));
                }
            } else if (!a_pick_exits && Turn_To_Play.get(turn_to_play) == user_share_order && Number_ofMarket_cards_toDraw > 1) {
                // A draw of more than one card is still pending even though no pick is active, so
                // the user is told to pick rather than shown a mismatch.
                Show_Custom_Toast();
                custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_text));
            } else {
                Show_Custom_Toast();
                custom_toast.setText(getApplicationContext().getResources().getString(R.string.card_not_a_match_text));
            }
        }
    }


    /**
     * -1 lies outside the 100 to 500 shape codes, so Get_requestCard and the voice methods do
     * nothing for a reset card.
     */
    public void reset_PlayedCards() {
        //Reset the played card types to -1
        played_card_need_type = -1;
        played_card_no_type = -1;
        played_card_shape_type = -1;
    }


    public void Set_TextEmpty() {
        //Set textview of card_instruction to empty
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
    }


    /**
     * a_pick_exits is cleared first, so only a pick two or pick three that is not defended leaves
     * it true.
     */
    public void Check_Special_CardsAction() {
        //Set the textview to empty
        Set_TextEmpty();

        //The reset boolean a_pick_exits to false
        a_pick_exits = false;

        //hold_on special
        if (played_card_no_type == hold_on_configuration_number && hold_on_configuration_option) {
            //Set voice
            Player_Voice_Sound();

            //display  text
            card_instruction.setText(getApplicationContext().getResources().getString(R.string.hold_on_text));

            //increase the turn_to_play
            turn_to_play++;

            // Hold on moves the turn one index further and wraps past the end: with 4 entries in
            // Turn_To_Play, index 3 becomes 4 and then 0.
            if (turn_to_play > Turn_To_Play.size() - 1) {
                turn_to_play = 0;
            }


            //pick_two special
        } else if (played_card_no_type == pick_two_configuration_number && pick_two_configuration_option) {

            // With defending on, each pick card bumps this counter. The first pick two takes it
            // from 0 to 1 and the penalty applies. A pick answered in turn takes it to 2, which
            // goes to the defended branch and resets it to 0. With defending off it never rises,
            // so the penalty always applies.
            if (pick_two_configuration_defend) {
                //Increase the pick_exits_for_defending
                pick_exits_for_defending++;
            }


            //Checked if defended
            if (pick_exits_for_defending <= 1) {

                //Set voice
                Player_Voice_Sound();

                //display  text
                card_instruction.setText(getApplicationContext().getResources().getString(R.string.pick_two_text));

                // Set Number_ofMarket_cards_toDraw
                Number_ofMarket_cards_toDraw = 2;

                //Assign no of needed cards
                Pick_Monitor();
                //Reset played card to empty
                reset_PlayedCards();

                //Set the a_pick_exits
                a_pick_exits = true;


                // reset_PlayedCards has just set played_card_no_type to -1, so the pick number is
                // put back here. That way later checks still see it while defending is allowed.
                if (pick_two_configuration_defend) {
                    //change their card_need_type to 0 and play amount created
                    played_card_no_type = pick_two_configuration_number;
                    player_card_need_type = 0;
                }
                // Runs last, after the draw count, Pick_Monitor, the reset and a_pick_exits are
                // all set for this pick.
                AutoPick_Cards();
            } else {

                //zero value referring to not defending yet
                pick_exits_for_defending = 0;

                // Defended: the pending pick is dropped, the next draw is one card, and the card
                // match check runs again so the player can play.
                Player_Voice_Defended();

                Recently_Defendeded = true;

                //Set text
                card_instruction.setText(getApplicationContext().getResources().getString(R.string.defended_text));

                // Set Number_ofMarket_cards_toDraw to one
                Number_ofMarket_cards_toDraw = 1;

                //Assign no of needed cards
                Pick_Monitor();

                //Reset card to empty
                reset_PlayedCards();

                //Set the a_pick_exits
                a_pick_exits = false;

                //Now check for card match to allow player to play
                PlayedDeck_CheckCard_Type_Number();
            }
        }

        else if (played_card_no_type == pick_three_configuration_number && pick_three_configuration_option) {
            // Same counting as pick two, on the same pick_exits_for_defending counter.
            if (pick_three_configuration_defend) {
                //Increase the pick_exits_for_defending
                pick_exits_for_defending++;
            }


            //Checked if defended
            if (pick_exits_for_defending <= 1) {
                //Set voice
                Player_Voice_Sound();

                //Set text
                card_instruction.setText(getApplicationContext().getResources().getString(R.string.pick_three_text));

                // Set Number_ofMarket_cards_toDraw
                Number_ofMarket_cards_toDraw = 3;

                //Assign no of needed cards
                Pick_Monitor();

                //Reset card to empty
                reset_PlayedCards();

                //Set the a_pick_exits
                a_pick_exits = true;

                // Same restore as in pick two, because reset_PlayedCards cleared
                // played_card_no_type to -1.
                if (pick_three_configuration_defend) {
                    //change their card_need_type to 0 and play amount created
                    played_card_no_type = pick_three_configuration_number;
                    player_card_need_type = 0;
                }
                AutoPick_Cards();
            } else {
                //zero value referring to not defending yet
                pick_exits_for_defending = 0;

                Player_Voice_Defended();

                Recently_Defendeded = true;

                //Set text
                card_instruction.setText(getApplicationContext().getResources().getString(R.string.defended_text));

                // Set Number_ofMarket_cards_toDraw
                Number_ofMarket_cards_toDraw = 1;

                //Assign no of needed cards
                Pick_Monitor();

                //Reset card to empty
                reset_PlayedCards();

                //Set the a_pick_exits
                a_pick_exits = false;

                //Now check for card match to allow player to play
                PlayedDeck_CheckCard_Type_Number();
            }

        }
        //suspension special
        else if (played_card_no_type == suspension_configuration_number && suspension_configuration_option) {
            //Set voice
            Player_Voice_Sound();

            //Set text
            card_instruction.setText(getApplicationContext().getResources().getString(R.string.suspension_text));

            //Decrease the turn_to_play
            turn_to_play--;

            //Check to ensure that Turn_to_play is not less than zero
            if (turn_to_play < 0) {
                // Suspension moves the turn one index back and wraps below zero: with 4 entries,
                // index 0 becomes -1 and then 3.
                turn_to_play = Turn_To_Play.size() - 1;
            }

            //general market special
        } else if (played_card_no_type == gen_market_configuration_number && gen_market_configuration_option) {
            //Set voice
            Player_Voice_Sound();

            //Set text
            card_instruction.setText(getApplicationContext().getResources().getString(R.string.gen_market_text));
            // gen_market and StopBot stay true until Draw_General_Market_Card has counted
            // no_of_players calls.
            gen_market = true;
            StopBot = true;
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

    public void played_a_card() {
        // When the need type is 20, played_a_card is left as it was, not set to false.
        if (player_card_need_type != 20) {
            played_a_card = true;
        }
    }

    /**
     * Game screen that also takes billing purchase updates and Unity Ads initialization callbacks.
     * Bia, Zo and Wa are hands played by the code beside the user's. All turn and card state lives in
     * these fields and is shared by the methods below.
     */

    /**
     * Shows the card at index 0 of the played pile. An empty pile leaves the current image in
     * place.
     */
    private void Display_PlayedDeck_Cards() {
        if (Played_Cards_ArrayList.size() > 0) {
            // For example, id 1 takes image 0 and id 54 takes image 53. An id of 0, or one past
            // the image list, throws IndexOutOfBoundsException.
            Played_Card_Deck.setImageResource(Cards_Images.get(Played_Cards_ArrayList.get(0) - 1));
        }
    }

    /**
     * Plays Wa's turn after 640 ms: the first matching card in hand is played, otherwise one draw
     * from the market. At most one card is played per call, because every match ends the loop.
     */
    public void Bot_Wa() {
        // Handler() without a Looper binds to the calling thread's Looper. The caller must
        // therefore have one, normally the main thread, which is where the view updates inside run
        // are allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty hand goes to Cant_Check_Wit_Card_Action rather than drawing.
                if (Wa_Cards_ArrayList.size() != 0) {
                    // Stays true only when no card matched or checkup is true. Either way the turn
                    // ends with a draw.
                    Boolean drawCard = true;
                    if (checkup == false) {
                        for (int i = 0; i <= Wa_Cards_ArrayList.size() - 1; i++) {
                            // The card under test is passed through this field, so it is set
                            // before Player_CheckCard_Type_Number is called for it.
                            PLAYER_CHECK_CARD_TYPE = Wa_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            // A need type of 20 is playable on anything. Otherwise the card must
                            // share the number or the shape of the played card. Hand order decides
                            // which of several matches is played.
                            if (player_card_need_type == 20 ||
                                    player_card_no_type == played_card_no_type ||
                                    player_card_shape_type == played_card_shape_type) {
                                // Indices 0 to 4 map to the five slot methods, so slot n plays
                                // index n - 1.
                                if (i == 0) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        // Checked before reset_CheckCardType, while
                                        // player_card_need_type still holds the value read for the
                                        // card just tested.
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {
                                    // move the card beyond the visible slots to the first slot and play it
                                    Collections.swap(Wa_Cards_ArrayList, 0, i);
                                    // After the swap, the old index-0 card sits at index i. For
                                    // example, a match at i = 7 plays that card through slot 1 and
                                    // moves the former first card to index 7.
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }
                        }
                    }
                    if (drawCard) {
                        DrawCards_from_MarketDeck();
                    }

                } else {
                    Cant_Check_Wit_Card_Action();
                }
            }
        }, 640);
    }

    /**
     * Same steps as Bot_Wa on Zo's hand, with 630 ms in place of 640. If both are posted on the
     * same thread at the same moment, Zo's runs first.
     */
    public void Bot_Zo() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (Zo_Cards_ArrayList.size() != 0) {
                    Boolean drawCard = true;
                    if (checkup == false) {

                        for (int i = 0; i <= Zo_Cards_ArrayList.size() - 1; i++) {

                            PLAYER_CHECK_CARD_TYPE = Zo_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            if (player_card_need_type == 20 ||
                                    player_card_no_type == played_card_no_type ||
                                    player_card_shape_type == played_card_shape_type) {
                                if (i == 0) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {
                                    // move the card beyond the visible slots to the first slot and play it
                                    Collections.swap(Zo_Cards_ArrayList, 0, i);
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }

                        }
                    }
                    if (drawCard) {
                        DrawCards_from_MarketDeck();
                    }

                } else {
                    Cant_Check_Wit_Card_Action();
                }
            }
        }, 630);
    }

    /**
     * Picks the shape a computer hand asks for. Only the hand's first card decides: ids 6 to 17
     * circle, 18 to 26 cross, 27 to 35 square, 36 to 42 star, 43 to 54 triangle. Inside those
     * branches the played shape codes 100, 200, 300, 400 and 500 are paired with the same shapes
     * in that order.
     */
    public void choose_CardRequest() {
        // Hands are tested in the order Bia, Zo, Wa. A turn value matching none of them, the
        // user's included, requests nothing. The Integer from get is unboxed against the int
        // field, so values are compared.
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {
            if (Bia_Cards_ArrayList.size() != 0) {
                // If the played shape already equals the first card's shape and more cards remain,
                // a different fixed shape is asked for. The first card's own shape is asked only
                // when it differs from the played shape or is the last card. Example: Bia holds 3
                // cards, the first is id 20 (cross range), played shape 200, so circle is
                // requested; with only that one card, cross. Each comparison unboxes the Integer,
                // so values are compared, and a null element throws NullPointerException.
                if (Bia_Cards_ArrayList.get(0) == 6 || Bia_Cards_ArrayList.get(0) == 7 || Bia_Cards_ArrayList.get(0) == 8 || Bia_Cards_ArrayList.get(0) == 9
                        || Bia_Cards_ArrayList.get(0) == 10 || Bia_Cards_ArrayList.get(0) == 11 || Bia_Cards_ArrayList.get(0) == 12 || Bia_Cards_ArrayList.get(0) == 13
                        || Bia_Cards_ArrayList.get(0) == 14 || Bia_Cards_ArrayList.get(0) == 15 || Bia_Cards_ArrayList.get(0) == 16 || Bia_Cards_ArrayList.get(0) == 17) {

                    //MARK CIRCLE SHAPE
                    if (played_card_shape_type == 100 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Circle();
                    } else {
                        if (played_card_shape_type == 100) {
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                } else if (Bia_Cards_ArrayList.get(0) == 18 || Bia_Cards_ArrayList.get(0) == 19 || Bia_Cards_ArrayList.get(0) == 20 || Bia_Cards_ArrayList.get(0) == 21
                        || Bia_Cards_ArrayList.get(0) == 22 || Bia_Cards_ArrayList.get(0) == 23 || Bia_Cards_ArrayList.get(0) == 24 || Bia_Cards_ArrayList.get(0) == 25
                        || Bia_Cards_ArrayList.get(0) == 26) {

                    //MARK CROSS SHAPE
                    if (played_card_shape_type == 200 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Cross();
                    } else {
                        if (played_card_shape_type == 200) {
                            Request_Circle();
                        } else {
                            Request_Cross();
                        }
                    }
                } else if (Bia_Cards_ArrayList.get(0) == 27 || Bia_Cards_ArrayList.get(0) == 28 || Bia_Cards_ArrayList.get(0) == 29 || Bia_Cards_ArrayList.get(0) == 30
                        || Bia_Cards_ArrayList.get(0) == 31 || Bia_Cards_ArrayList.get(0) == 32 || Bia_Cards_ArrayList.get(0) == 33 || Bia_Cards_ArrayList.get(0) == 34
                        || Bia_Cards_ArrayList.get(0) == 35) {

                    //MARK SQUARE SHAPE
                    if (played_card_shape_type == 300 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Square();
                    } else {
                        if (played_card_shape_type == 300) {
                            Request_Cross();
                        } else {
                            Request_Square();
                        }
                    }
                } else if (Bia_Cards_ArrayList.get(0) == 36 || Bia_Cards_ArrayList.get(0) == 37 || Bia_Cards_ArrayList.get(0) == 38 || Bia_Cards_ArrayList.get(0) == 39
                        || Bia_Cards_ArrayList.get(0) == 40 || Bia_Cards_ArrayList.get(0) == 41 || Bia_Cards_ArrayList.get(0) == 42) {

                    //MARK STAR SHAPE
                    if (played_card_shape_type == 400 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Star();
                    } else {
                        if (played_card_shape_type == 400) {
                            Request_Square();
                        } else {
                            Request_Star();
                        }
                    }
                } else if (Bia_Cards_ArrayList.get(0) == 43 || Bia_Cards_ArrayList.get(0) == 44 || Bia_Cards_ArrayList.get(0) == 45 || Bia_Cards_ArrayList.get(0) == 46
                        || Bia_Cards_ArrayList.get(0) == 47 || Bia_Cards_ArrayList.get(0) == 48 || Bia_Cards_ArrayList.get(0) == 49 || Bia_Cards_ArrayList.get(0) == 50
                        || Bia_Cards_ArrayList.get(0) == 51 || Bia_Cards_ArrayList.get(0) == 52 || Bia_Cards_ArrayList.get(0) == 53 || Bia_Cards_ArrayList.get(0) == 54) {

                    //MARK TRIANGLE SHAPE
                    if (played_card_shape_type == 500 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Triangle();
                    } else {
                        if (played_card_shape_type == 500) {
                            Request_Circle();
                        } else {
                            Request_Triangle();
                        }
                    }
                } else {

                    //CARD OUTSIDE THE SHAPE RANGES
                    if (played_card_shape_type == 100 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Circle();
                    } else {
                        if (played_card_shape_type == 100) {
                            Request_Triangle();
                        } else {
                            Request_Circle();
                        }
                    }
                }
            } else {
                // An empty hand asks for circle here, while Zo asks for cross and Wa for star. Ids
                // below 6 or above 54 fall to the same per-hand default, unless that shape was
                // just played and more cards remain.
                Request_Circle();
            }

        } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
            if (Zo_Cards_ArrayList.size() != 0) {
                if (Zo_Cards_ArrayList.get(0) == 6 || Zo_Cards_ArrayList.get(0) == 7 || Zo_Cards_ArrayList.get(0) == 8 || Zo_Cards_ArrayList.get(0) == 9
                        || Zo_Cards_ArrayList.get(0) == 10 || Zo_Cards_ArrayList.get(0) == 11 || Zo_Cards_ArrayList.get(0) == 12 || Zo_Cards_ArrayList.get(0) == 13
                        || Zo_Cards_ArrayList.get(0) == 14 || Zo_Cards_ArrayList.get(0) == 15 || Zo_Cards_ArrayList.get(0) == 16 || Zo_Cards_ArrayList.get(0) == 17) {
                    //MARK CIRCLE SHAPE
                    if (played_card_shape_type == 100 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Circle();
                    } else {
                        if (played_card_shape_type == 100) {
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                } else if (Zo_Cards_ArrayList.get(0) == 18 || Zo_Cards_ArrayList.get(0) == 19 || Zo_Cards_ArrayList.get(0) == 20 || Zo_Cards_ArrayList.get(0) == 21
                        || Zo_Cards_ArrayList.get(0) == 22 || Zo_Cards_ArrayList.get(0) == 23 || Zo_Cards_ArrayList.get(0) == 24 || Zo_Cards_ArrayList.get(0) == 25
                        || Zo_Cards_ArrayList.get(0) == 26) {

                    //MARK CROSS SHAPE
                    if (played_card_shape_type == 200 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Cross();
                    } else {
                        if (played_card_shape_type == 200) {
                            Request_Circle();
                        } else {
                            Request_Cross();
                        }
                    }
                } else if (Zo_Cards_ArrayList.get(0) == 27 || Zo_Cards_ArrayList.get(0) == 28 || Zo_Cards_ArrayList.get(0) == 29 || Zo_Cards_ArrayList.get(0) == 30
                        || Zo_Cards_ArrayList.get(0) == 31 || Zo_Cards_ArrayList.get(0) == 32 || Zo_Cards_ArrayList.get(0) == 33 || Zo_Cards_ArrayList.get(0) == 34
                        || Zo_Cards_ArrayList.get(0) == 35) {

                    //MARK SQUARE SHAPE
                    if (played_card_shape_type == 300 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Square();
                    } else {

                        if (played_card_shape_type == 300) {
                            Request_Cross();
                        } else {
                            Request_Square();
                        }
                    }
                } else if (Zo_Cards_ArrayList.get(0) == 36 || Zo_Cards_ArrayList.get(0) == 37 || Zo_Cards_ArrayList.get(0) == 38 || Zo_Cards_ArrayList.get(0) == 39
                        || Zo_Cards_ArrayList.get(0) == 40 || Zo_Cards_ArrayList.get(0) == 41 || Zo_Cards_ArrayList.get(0) == 42) {

                    //MARK STAR SHAPE

                    if (played_card_shape_type == 400 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Star();
                    } else {

                        if (played_card_shape_type == 400) {
                            Request_Square();
                        } else {
                            Request_Star();
                        }
                    }
                } else if (Zo_Cards_ArrayList.get(0) == 43 || Zo_Cards_ArrayList.get(0) == 44 || Zo_Cards_ArrayList.get(0) == 45 || Zo_Cards_ArrayList.get(0) == 46
                        || Zo_Cards_ArrayList.get(0) == 47 || Zo_Cards_ArrayList.get(0) == 48 || Zo_Cards_ArrayList.get(0) == 49 || Zo_Cards_ArrayList.get(0) == 50
                        || Zo_Cards_ArrayList.get(0) == 51 || Zo_Cards_ArrayList.get(0) == 52 || Zo_Cards_ArrayList.get(0) == 53 || Zo_Cards_ArrayList.get(0) == 54) {

                    //MARK TRIANGLE SHAPE

                    if (played_card_shape_type == 500 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Triangle();
                    } else {

                        if (played_card_shape_type == 500) {
                            Request_Circle();
                        } else {
                            Request_Triangle();
                        }
                    }
                } else {

                    //CARD OUTSIDE THE SHAPE RANGES
                    if (played_card_shape_type == 200 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Cross();
                    } else {

                        if (played_card_shape_type == 200) {
                            Request_Triangle();
                        } else {
                            Request_Cross();
                        }
                    }
                }
            } else {
                Request_Cross();
            }
        } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
            if (Wa_Cards_ArrayList.size() != 0) {
                if (Wa_Cards_ArrayList.get(0) == 6 || Wa_Cards_ArrayList.get(0) == 7 || Wa_Cards_ArrayList.get(0) == 8 || Wa_Cards_ArrayList.get(0) == 9
                        || Wa_Cards_ArrayList.get(0) == 10 || Wa_Cards_ArrayList.get(0) == 11 || Wa_Cards_ArrayList.get(0) == 12 || Wa_Cards_ArrayList.get(0) == 13
                        || Wa_Cards_ArrayList.get(0) == 14 || Wa_Cards_ArrayList.get(0) == 15 || Wa_Cards_ArrayList.get(0) == 16 || Wa_Cards_ArrayList.get(0) == 17) {
                    //MARK CIRCLE SHAPE
                    if (played_card_shape_type == 100 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Circle();
                    } else {

                        if (played_card_shape_type == 100) {
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                } else if (Wa_Cards_ArrayList.get(0) == 18 || Wa_Cards_ArrayList.get(0) == 19 || Wa_Cards_ArrayList.get(0) == 20 || Wa_Cards_ArrayList.get(0) == 21
                        || Wa_Cards_ArrayList.get(0) == 22 || Wa_Cards_ArrayList.get(0) == 23 || Wa_Cards_ArrayList.get(0) == 24 || Wa_Cards_ArrayList.get(0) == 25
                        || Wa_Cards_ArrayList.get(0) == 26) {

                    //MARK CROSS SHAPE

                    if (played_card_shape_type == 200 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Cross();
                    } else {

                        if (played_card_shape_type == 200) {
                            Request_Circle();
                        } else {
                            Request_Cross();
                        }
                    }
                } else if (Wa_Cards_ArrayList.get(0) == 27 || Wa_Cards_ArrayList.get(0) == 28 || Wa_Cards_ArrayList.get(0) == 29 || Wa_Cards_ArrayList.get(0) == 30
                        || Wa_Cards_ArrayList.get(0) == 31 || Wa_Cards_ArrayList.get(0) == 32 || Wa_Cards_ArrayList.get(0) == 33 || Wa_Cards_ArrayList.get(0) == 34
                        || Wa_Cards_ArrayList.get(0) == 35) {

                    //MARK SQUARE SHAPE
                    if (played_card_shape_type == 300 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Square();
                    } else {

                        if (played_card_shape_type == 300) {
                            Request_Cross();
                        } else {
                            Request_Square();
                        }
                    }
                } else if (Wa_Cards_ArrayList.get(0) == 36 || Wa_Cards_ArrayList.get(0) == 37 || Wa_Cards_ArrayList.get(0) == 38 || Wa_Cards_ArrayList.get(0) == 39
                        || Wa_Cards_ArrayList.get(0) == 40 || Wa_Cards_ArrayList.get(0) == 41 || Wa_Cards_ArrayList.get(0) == 42) {

                    //MARK STAR SHAPE
                    if (played_card_shape_type == 400 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Star();
                    } else {

                        if (played_card_shape_type == 400) {
                            Request_Square();
                        } else {
                            Request_Star();
                        }
                    }
                } else if (Wa_Cards_ArrayList.get(0) == 43 || Wa_Cards_ArrayList.get(0) == 44 || Wa_Cards_ArrayList.get(0) == 45 || Wa_Cards_ArrayList.get(0) == 46
                        || Wa_Cards_ArrayList.get(0) == 47 || Wa_Cards_ArrayList.get(0) == 48 || Wa_Cards_ArrayList.get(0) == 49 || Wa_Cards_ArrayList.get(0) == 50
                        || Wa_Cards_ArrayList.get(0) == 51 || Wa_Cards_ArrayList.get(0) == 52 || Wa_Cards_ArrayList.get(0) == 53 || Wa_Cards_ArrayList.get(0) == 54) {

                    //MARK TRIANGLE SHAPE
                    if (played_card_shape_type == 500 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Triangle();
                    } else {

                        if (played_card_shape_type == 500) {
                            Request_Circle();
                        } else {
                            Request_Triangle();
                        }
                    }
                } else {

                    //CARD OUTSIDE THE SHAPE RANGES
                    if (played_card_shape_type == 400 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Star();
                    } else {

                        if (played_card_shape_type == 400) {
                            Request_Triangle();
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
     * Computer hands choose a shape and then announce it. The user instead hears the need prompt
     * and gets the request panel. A turn value matching no share order leaves StopBot and
     * everything else unchanged.
     */
    public void CardRequest() {
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {
            StopBot = true;
            // The shape is chosen before SayVoiceforRequestedNeed runs, in the same order for all
            // three computer hands.
            choose_CardRequest();
            SayVoiceforRequestedNeed();
        } else {
            if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
                StopBot = true;
                choose_CardRequest();
                SayVoiceforRequestedNeed();
            } else {
                if (Turn_To_Play.get(turn_to_play) == user_share_order) {
                    StopBot = true;
                    SayVoiceforNeed();
                    Open_Request_Panel();
                } else {
                    if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
                        StopBot = true;
                        choose_CardRequest();
                        SayVoiceforRequestedNeed();
                    }
                }
            }
        }
    }

    /**
     * Sets the instruction text for the number of the card just played and runs
     * Check_Special_CardsAction. This happens once per played card, since played_a_card is cleared
     * on every exit and a repeat call does nothing until another card is played.
     */
    public void Check_For_Card_Configuration_Rule() {
        if (played_a_card) {
            // Numbers 2, 5, 8 and 14 show their own instruction, while 1, 3, 4, 7 and 10 to 13
            // blank it. A number with no case, such as 6 or 9, keeps the previous text and skips
            // Check_Special_CardsAction.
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
        // Cleared even when no card was played. It is cleared after Check_Special_CardsAction, so
        // anything that call runs still sees played_a_card as true.
        played_a_card = false;
    }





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



    private class DrawCards_from_MarketDeck_Anim implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // fillAfter is false, so the moving copy would jump back onto the deck if it stayed
            // visible.
            Double_Market_Deck.setVisibility(View.GONE);

            // After_MarketDraw_Action may already schedule the next draw, so the count refresh
            // follows it and reflects the removed card.
            After_MarketDraw_Action();
            Update_MarketDeck_CountView();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public void Zo_draw_Market() {
        // Disabled so taps during the flight cannot start a second draw. After_MarketDraw_Action
        // enables it again.
        Market_Deck.setEnabled(false);
        Draw_Market_Identifier = "ZO";
        move_card_getX = 0;
        move_card_getY = 0;
        // The Zo draw flies at full share_card_speed, while the Bia and User draws use half of it.
        market_draw_speed = share_card_speed;
        Double_Market_Deck.setRotation(90);

        float current_item_getX = Market_Deck.getX(),
                current_item_getY = Market_Deck.getY(),
                selected_item_getX = Second_Opponent_slot1.getX(),
                selected_item_getY = Second_Opponent_slot1.getY(),
                card_getX = current_item_getX - selected_item_getX,
                card_getY = current_item_getY - selected_item_getY;

        // Both axes are negated, so the card travels from the deck to the slot. For example, with
        // the deck at x=500 and the slot at x=100, card_getX is 400 and the card moves by -400.
        move_card_getX = -card_getX;
        move_card_getY = -card_getY;

        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_MarketCard_toArea();

        // On an empty market no hand changes, but the animation, sound and slot hiding below still
        // run. The top card is index 0, and it goes to index 0 of the hand.
        if (Market_Deck_ArrayList.size() > 0) {

        Zo_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
        }

        DISPLAY_ZO_CARDS();
        Second_Opponent_slot1.setVisibility(View.INVISIBLE);
        MarketDraw_Sound();
        Disable_User_Slot_Cards();

    }

    public void Bia_draw_Market() {
        Market_Deck.setEnabled(false);
        Draw_Market_Identifier = "BIA";
        move_card_getX = 0;
        move_card_getY = 0;
        market_draw_speed = share_card_speed/2;

       float  current_item_getX = Market_Deck.getX();
       float  current_item_getY = Market_Deck.getY();
       float  selected_item_getX = First_Opponent_Main_slot1.getX();
       float  selected_item_getY = First_Opponent_Main_slot1.getY();
       float  card_getX = current_item_getX - selected_item_getX;
       float  card_getY = current_item_getY - selected_item_getY;

        // Only Y is negated here, unlike the Zo draw, which negates both axes.
        move_card_getX = card_getX;
        move_card_getY = -card_getY;

        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);

        Move_MarketCard_toArea();

        if (Market_Deck_ArrayList.size() > 0) {
        Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
        }

        DISPLAY_BIA_CARDS();
        First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
        Move_Bia_Main_Slots_AfterMarket();
        MarketDraw_Sound();
        Disable_User_Slot_Cards();

    }

    public void User_draw_Market() {

        Market_Deck.setEnabled(false);
        Draw_Market_Identifier = "USER";
        move_card_getX = 0;
        move_card_getY = 0;
        market_draw_speed = share_card_speed/2;

        float current_item_getX = Market_Deck.getX();
        float current_item_getY = Market_Deck.getY();
        float selected_item_getX = User_slot1.getX();
        float selected_item_getY = User_slot1.getY();

        float card_getX = current_item_getX - selected_item_getX;
        float card_getY = current_item_getY - selected_item_getY;

        move_card_getX = card_getX;
        move_card_getY = -card_getY;

        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);

        Move_MarketCard_toArea();

        if (Market_Deck_ArrayList.size() > 0) {

        User_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
       }

        DISPLAY_USER_CARDS();
        User_slot1.setVisibility(View.INVISIBLE);
        MarketDraw_Sound();
        Disable_User_Slot_Cards();

        }



    public void DrawCards_from_MarketDeck() {
        Pick_Monitor();

                if (Market_Deck_ArrayList.size() > 0) {

                // Turn_To_Play holds Integer objects, and comparing one with an int field unboxes
                // it. Equal values therefore match even outside the small Integer cache, but a
                // null entry would throw.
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


                } else if (Played_Cards_ArrayList.size() > 1) {

                    if (count_cards_market_end_advance_configuration_option) {
                        Show_Custom_Toast();
                        custom_toast.setText(getApplicationContext().getResources().getString(R.string.market_exusted_text));
                        Checked_Up = true;
                        if (Checked_Up){
                            Count_Cards();
                        }
                    } else {
                        Refill_MarketCard_Deck();
                    }
                } else {
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.refill_exusted_text));

                    Checked_Up = true;
                    if (Checked_Up) {
                        Count_Cards();
                    }
                }

                if (pick_two_configuration_defend) {
                    pick_exits_for_defending = 0;
                }
                 // Cleared after every draw attempt, including ones that found the market empty.
                 Recently_Defendeded = false;

    }

    public void Click_Action_For_MarketDeck() {
        Market_Deck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DrawCards_from_MarketDeck();
                Update_MarketDeck_CountView();
            }
        });
    }
    public void FlipCard_User() {
        int cardSpeed = share_card_speed;
        // On API 23 and below the flip runs with zero duration.
        if (Build.VERSION.SDK_INT <= 23) {
            cardSpeed = 0;
            }
        User_slot1.setVisibility(View.VISIBLE);
        User_slot1.setImageResource(R.drawable.whot);

        oa1 = ObjectAnimator.ofFloat(User_slot1, "scaleX", 1f, 0f);
        oa2 = ObjectAnimator.ofFloat(User_slot1, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each half takes a third of the speed, using integer division. For example, 900 gives 300
        // ms per half, 600 ms in all.
        long time = cardSpeed/3;
        oa1.setDuration(time);
        oa2.setDuration(time);
        // oa2 starts only when oa1 ends, so the hand is redrawn while the card is at zero width.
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

    public void Bia_t_redraw_Market() {
        // Delayed so the next draw starts after this one's listener has returned. Bia and User
        // redraws wait 350 ms, the others 100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        }, 100);

        }

    public void Wa_redraw_Market() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        }, 100);

        }

    public void Zo_redraw_Market() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        }, 100);

        }

    public void Bia_redraw_Market() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        }, 350);

       }

    public void User_redraw_Market() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        }, 350);

       }

    public void After_MarketDraw_Action() {
        // Java throws NullPointerException on a switch over a null String, so
        // Draw_Market_Identifier must be set before the draw animation ends. An unrecognised value
        // only falls to default and becomes "NONE".
        switch (Draw_Market_Identifier) {
            default:
                Draw_Market_Identifier = "NONE";
                break;

            case "BIA_T": {
                Double_Market_Deck.setRotation(180);
                DISPLAY_BIA_t_CARDS();
                Market_Deck.setEnabled(true);
                // The pre-decrement makes a count of N draw N cards in all. For example, 2 becomes
                // 1, so one more draw is scheduled, then 0, which resets the count to 1. A later
                // draw therefore takes a single card unless the count is raised again.
                if (--Number_ofMarket_cards_toDraw >= 1) {
                    Bia_t_redraw_Market();
                }else{Number_ofMarket_cards_toDraw = 1;}

            }
            break;

            case "USER":
                FlipCard_User();
                Update_User_CountView();
                Market_Deck.setEnabled(true);

                if (--Number_ofMarket_cards_toDraw >= 1) {
                    User_redraw_Market();
                }else{Number_ofMarket_cards_toDraw = 1;}

                break;

            case "BIA":
                DISPLAY_BIA_CARDS();
                Market_Deck.setEnabled(true);

                if (--Number_ofMarket_cards_toDraw >= 1) {
                    Bia_redraw_Market();
                }else{Number_ofMarket_cards_toDraw = 1;}

                break;

            case "ZO":
                Double_Market_Deck.setRotation(180);
                DISPLAY_ZO_CARDS();
                Market_Deck.setEnabled(true);

                if (--Number_ofMarket_cards_toDraw >= 1) {
                    Zo_redraw_Market();
                }else{Number_ofMarket_cards_toDraw = 1;}
                break;

            case "WA":
                Double_Market_Deck.setRotation(180);
                DISPLAY_WA_CARDS();
                Market_Deck.setEnabled(true);
                if (--Number_ofMarket_cards_toDraw >= 1) {
                    Wa_redraw_Market();
                }else{Number_ofMarket_cards_toDraw = 1;}
                break;

        }

           // Undoes the Disable_User_Slot_Cards call made when every draw starts.
           Enable_User_Slot_Cards();

            // pick_monitor drops by one on every finished draw, whatever the identifier. The deck
            // stays disabled while draws remain, and the turn moves on only when it reaches
            // exactly 0.
            if (--pick_monitor > 0) {
                Market_Deck.setEnabled(false);
            }


        if (pick_monitor == 0) {
            // Wraps the turn index back to 0 past the last entry of Turn_To_Play. With 4 entries,
            // index 3 goes to 0.
            ++turn_to_play;
            if (turn_to_play > (Turn_To_Play.size()-1)) {
                turn_to_play = 0;
            }

            // When Checked_Up is true, play passes on only if gen_market is also set. Otherwise
            // the turn index moves but no next player is triggered.
            if (!Checked_Up) {
                SSB();
                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
            } else {
                if (gen_market) {
                    SSB();
                    if (!SUPER_STOP_BOT) {
                        Who_To_PlayNext();
                    }
                }
            }


        }

    }

    private void Move_MarketCard_toArea() {
        Draw_Card_MarketDeck_Animation.setDuration(market_draw_speed);
        // On API 23 and below the flight always takes 500 ms, whatever market_draw_speed is.
        if (Build.VERSION.SDK_INT <= 23) {
          Draw_Card_MarketDeck_Animation.setDuration(500);
            }
        Draw_Card_MarketDeck_Animation.setFillAfter(false);
        Draw_Card_MarketDeck_Animation.setAnimationListener(new DrawCards_from_MarketDeck_Anim());
        Double_Market_Deck.setVisibility(View.VISIBLE);
        Double_Market_Deck.startAnimation(Draw_Card_MarketDeck_Animation);
    }


    public void Round_End_Panel() {
        No_of_Players();
        round_end_panel = new Dialog(this);
        round_end_panel.setContentView(R.layout.round_end);
        round_end_panel.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Neither outside touches nor back close the panel, so Play_Again is the only way out.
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
        /**
         * Show panel
         */
        round_end_panel.show();
        // Loser 3 is the user in LastLosser's numbering. Elimination is offered only when more
        // than two players remain.
        if ((round_losser == 3) && (no_of_players > 2)){
            Elimination_Panel();
        }
        /**
         * CLICK ACTION FOR (Play_AGAIN) BUTTON
         */
        Play_Again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // With two or fewer players every seat is reset for a fresh game. Otherwise the
                // loser is recorded and the next round keeps the elimination.
                if (no_of_players <= 2) {
                    Round_Losser_Tournament_Track.clear();
                    Hide_Bia_Out();
                    Hide_Zo_Out();
                    Hide_User_Out();
                    Hide_Wa_Out();
                    Bia_isPlaying();
                    Zo_isPlaying();
                    User_isPlaying();
                    Wa_isPlaying();
                    No_of_Players();
                 } else {
                 checked_next_round_players = true;
                 Round_Losser_Tournament_Track.add(round_losser);
                }

                if (Quick_play) {
                    BackExit_Refresh();
                    round_end_panel.dismiss();
                    Quick_play = true;
                    Set_QuickGame_Board();

                }else {
                    BackExit_Refresh();
                    round_end_panel.dismiss();
                    Quick_play = false;
                    Set_TournamentGame_Board();
                }

                MainMenu_View.setVisibility(View.GONE);
                GamePlay_View.setVisibility(View.VISIBLE);
                play_game_marker = false;
                main_settings_marker = false;
                game_play_marker = true;

                checkup = false;

                StopBot = true;
                Share_cards();

                // Cleared only after Share_cards, which runs with the previous round's values
                // still set.
                round_winner = 0;
                round_losser = 0;

            }
        });

        /**
         * PLAY AGAIN CONTINUES...
         */
        Play_Again.setVisibility(View.INVISIBLE);
        // The button stays hidden for 8 s after the panel opens.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Play_Again.setVisibility(View.VISIBLE);

            }
        }, 8000);

        if(!Remove_Ads) {
            Show_Admob_Ads();
        }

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


    public void Update_MarketDeck_CountView() {
        // Concatenation turns the size into text. Passing the int straight to setText would be
        // read as a string resource ID.
        market_countView.setText(""+Market_Deck_ArrayList.size());
    }
    public void Update_User_CountView() {
        user_countView.setText(""+User_Cards_ArrayList.size());
    }

    public void Hide_Custom_Toast(){
        // Only a visible toast is switched to INVISIBLE. A GONE toast keeps its state.
        if(custom_toast.getVisibility()==View.VISIBLE){
            custom_toast.setVisibility(View.INVISIBLE);
            }
        }

    public void Show_Custom_Toast(){
        custom_toast.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInLeft).duration(share_card_speed).repeat(0).playOn(custom_toast);
                        // Every show schedules its own 4 s hide, so a timer left from an earlier
                        // show can hide a newer message.
                        new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        custom_toast.setVisibility(View.GONE);
                        }
                    }, 4000);
        }

    public void Close_Request_Panel(){
        YoYo.with(Techniques.SlideOutLeft).duration(share_card_speed).repeat(0).playOn(Request_Panel);
        // Hidden once the slide-out, which has the same duration, has had time to finish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Request_Panel.setVisibility(View.GONE);
                    }
                }, share_card_speed);

             // Set at once, not when the panel finishes closing.
             a_card_requested = true;

            }

    public void Open_Request_Panel(){
        Request_Panel.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInLeft).duration(share_card_speed).repeat(0).playOn(Request_Panel);
        }

    /**
     * Game screen for the card table. Hands, the played pile and the market deck are lists of integer
     * card ids, and the ImageViews only mirror those lists.
     */

    /**
     * Wires the five shape buttons of the request panel. Each click records the requested shape,
     * runs SSB(), hands the turn on unless SUPER_STOP_BOT is set, and then voices the request.
     */
    public void Click_Action_forRequest() {
        Circle_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request is stored first, so SSB() and Who_To_PlayNext() already see the new
                // shape.
                Request_Circle();
                SSB();

                // SSB() runs before this check, so any change it makes to SUPER_STOP_BOT decides
                // whether the next player is called here.
                if (SUPER_STOP_BOT == false) {
                    Who_To_PlayNext();
                }

                 match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {
                        // Arguments are full left and right volume, priority 0, no loop and normal
                        // playback rate.
                        soundPool.play(soundId_user_male_circle, (float) 1, (float) 1, 0, 0, (float) 1);
                    } else {
                        // QUEUE_FLUSH drops any speech still pending, so quick clicks do not pile
                        // up spoken announcements.
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            }
        });

        Cross_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Request_Cross();
                SSB();

                if (SUPER_STOP_BOT == false) {
                    Who_To_PlayNext();

                }
               match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_cross, (float) 1, (float) 1, 0, 0, (float) 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            }
        });

        Star_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Request_Star();
                SSB();

                if (SUPER_STOP_BOT == false) {
                    Who_To_PlayNext();

                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_user_male_star, (float) 1, (float) 1, 0, 0, (float) 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        });

        Square_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Request_Square();
                SSB();

                if (SUPER_STOP_BOT == false) {
                    Who_To_PlayNext();

                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_user_male_square, (float) 1, (float) 1, 0, 0, (float) 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        });

        Triangle_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Request_Triangle();
                SSB();

                if (SUPER_STOP_BOT == false) {
                    Who_To_PlayNext();

                }
              match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_user_male_triangle, (float) 1, (float) 1, 0, 0, (float) 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        });
    }

    /**
     * Each Request_ method clears the number and need markers to -1 and leaves only the shape code
     * set. The codes are circle 100, cross 200, square 300, star 400 and triangle 500.
     */
    private void Request_Triangle() {

        played_card_need_type = -1;
        played_card_no_type = -1;

        // REQUEST
        played_card_shape_type = 500;

        Close_Request_Panel();
        // StopBot is cleared on every request. In this method it is not raised again for
        // Checked_Up.
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_triangle_text));
    }

    private void Request_Square() {

        played_card_need_type = -1;
        played_card_no_type = -1;

        // REQUEST
        played_card_shape_type = 300;

        Close_Request_Panel();
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_square_text));

        // When Checked_Up holds, StopBot ends up true, which overrides the reset just above.
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Star() {

        played_card_need_type = -1;
        played_card_no_type = -1;

        // REQUEST
        played_card_shape_type = 400;

        Close_Request_Panel();
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_star_text));
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Cross() {

        played_card_need_type = -1;
        played_card_no_type = -1;

        // REQUEST
        played_card_shape_type = 200;

        Close_Request_Panel();
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_cross_text));

        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Circle() {

        played_card_need_type = -1;
        played_card_no_type = -1;

        // REQUEST
        played_card_shape_type = 100;

        Close_Request_Panel();
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_circle_text));

        if (Checked_Up) {
            StopBot = true;
        }
    }

    /**
     * Moves every played card except the bottom one back into the market list and animates three
     * overlay cards sliding from the played pile to the market deck.
     */
    public void Refill_MarketCard_Deck(){

        move_card_getX = 0;
        move_card_getY = 0;

        float Market_Deck_X = Market_Deck.getX();
        float Market_Deck_Y = Market_Deck.getY();

        float Played_Card_Deck_X = Played_Card_Deck.getX();
        float Played_Card_Deck_Y = Played_Card_Deck.getY();

        // The offset runs from the played pile to the market deck. For example, market at (40,
        // 900) and pile at (300, 500) give a shift of (-260, 400).
        move_card_getX = Market_Deck_X - Played_Card_Deck_X;
        move_card_getY = Market_Deck_Y - Played_Card_Deck_Y;

        Refill_Market_Card_Deck_Animation3 = new TranslateAnimation(0, (float) move_card_getX, 0, (float) move_card_getY);
        // Durations are staggered at +300, +360 and +440 ms, so the three cards land one after
        // another. With share_card_speed 500 they take 800, 860 and 940 ms.
        Refill_Market_Card_Deck_Animation3.setDuration(share_card_speed+300);
        // With fill-after off, each overlay jumps back to its layout position when its animation
        // ends.
        Refill_Market_Card_Deck_Animation3.setFillAfter(false);

        Refill_Market_Card_Deck_Animation2 = new TranslateAnimation(0, (float) move_card_getX, 0, (float) move_card_getY);
        Refill_Market_Card_Deck_Animation2.setDuration(share_card_speed+360);
        Refill_Market_Card_Deck_Animation2.setFillAfter(false);

        Refill_Market_Card_Deck_Animation = new TranslateAnimation(0, (float) move_card_getX, 0, (float) move_card_getY);
        Refill_Market_Card_Deck_Animation.setDuration(share_card_speed + 440);
        Refill_Market_Card_Deck_Animation.setFillAfter(false);

        // Only the longest animation has the listener, so its callback fires after all three cards
        // have arrived.
        Refill_Market_Card_Deck_Animation.setAnimationListener(new Refill_Market_card_Deck_Anim());

        Double_Played_Card_Deck3.setVisibility(View.VISIBLE);
        Double_Played_Card_Deck2.setVisibility(View.VISIBLE);
        Double_Played_Card_Deck.setVisibility(View.VISIBLE);

        // The overlays are made visible before they start, so the slide can be seen from its first
        // frame.
        Double_Played_Card_Deck3.startAnimation(Refill_Market_Card_Deck_Animation3);
        Double_Played_Card_Deck2.startAnimation(Refill_Market_Card_Deck_Animation2);
        Double_Played_Card_Deck.startAnimation(Refill_Market_Card_Deck_Animation);

        Refill_Sound();

        // Return played cards to the market deck
        for (int i = Played_Cards_ArrayList.size(); i > 0; --i) {

            // Stops once one card is left. With a pile of 4, three cards move and index 0 stays.
            if(Played_Cards_ArrayList.size() > 1) {
                Market_Deck_ArrayList.add(Played_Cards_ArrayList.get(i - 1)); // the first card stays, it is the one currently in play
                Played_Cards_ArrayList.remove((i - 1));

            }
        }

        // Counted on every call, even when the pile held one card or none and nothing moved.
        refill_count = refill_count + 1;
    }

    /**
     * Hides the overlay copies of all player and opponent slots. GONE also takes them out of
     * layout. The Double_Played_Card_Deck overlays are not touched here.
     */
    public void Hide_All_Doubles(){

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

    /**
     * Draws the Wa hand face down in the Third_Opponent slots. Only the count matters: with 3
     * cards, slots 1 to 3 show and slots 4 and 5 are hidden. A hand larger than five still shows
     * just five slots.
     */
    public void DISPLAY_WA_CARDS() {

        // display Opponent cards
        if (Wa_Cards_ArrayList.size() >= 1) {

            Third_Opponent_slot1.setImageResource(R.drawable.whot);
            Third_Opponent_slot1.setVisibility(View.VISIBLE);
        } else Third_Opponent_slot1.setVisibility(View.INVISIBLE);
        if (Wa_Cards_ArrayList.size() >= 2) {

            Third_Opponent_slot2.setImageResource(R.drawable.whot);
            Third_Opponent_slot2.setVisibility(View.VISIBLE);
        } else Third_Opponent_slot2.setVisibility(View.INVISIBLE);
        if (Wa_Cards_ArrayList.size() >= 3) {

            Third_Opponent_slot3.setImageResource(R.drawable.whot);
            Third_Opponent_slot3.setVisibility(View.VISIBLE);
        } else Third_Opponent_slot3.setVisibility(View.INVISIBLE);
        if (Wa_Cards_ArrayList.size() >= 4) {

            Third_Opponent_slot4.setImageResource(R.drawable.whot);
            Third_Opponent_slot4.setVisibility(View.VISIBLE);
        } else Third_Opponent_slot4.setVisibility(View.INVISIBLE);
        if (Wa_Cards_ArrayList.size() >= 5) {

            Third_Opponent_slot5.setImageResource(R.drawable.whot);
            Third_Opponent_slot5.setVisibility(View.VISIBLE);
        } else Third_Opponent_slot5.setVisibility(View.INVISIBLE);

    }

    /**
     * Same as DISPLAY_WA_CARDS, but for the Zo hand in the Second_Opponent slots.
     */
    public void DISPLAY_ZO_CARDS() {
        // display Opponent cards
        if (Zo_Cards_ArrayList.size() >= 1) {

            Second_Opponent_slot1.setImageResource(R.drawable.whot);
            Second_Opponent_slot1.setVisibility(View.VISIBLE);
        } else Second_Opponent_slot1.setVisibility(View.INVISIBLE);
        if (Zo_Cards_ArrayList.size() >= 2) {

            Second_Opponent_slot2.setImageResource(R.drawable.whot);
            Second_Opponent_slot2.setVisibility(View.VISIBLE);
        } else Second_Opponent_slot2.setVisibility(View.INVISIBLE);
        if (Zo_Cards_ArrayList.size() >= 3) {

            Second_Opponent_slot3.setImageResource(R.drawable.whot);
            Second_Opponent_slot3.setVisibility(View.VISIBLE);
        } else Second_Opponent_slot3.setVisibility(View.INVISIBLE);
        if (Zo_Cards_ArrayList.size() >= 4) {

            Second_Opponent_slot4.setImageResource(R.drawable.whot);
            Second_Opponent_slot4.setVisibility(View.VISIBLE);
        } else Second_Opponent_slot4.setVisibility(View.INVISIBLE);
        if (Zo_Cards_ArrayList.size() >= 5) {

            Second_Opponent_slot5.setImageResource(R.drawable.whot);
            Second_Opponent_slot5.setVisibility(View.VISIBLE);
        } else Second_Opponent_slot5.setVisibility(View.INVISIBLE);

    }

    /**
     * Shows the Bia hand in the First_Opponent slots. DISPLAY_BIA_CARDS draws the same list into
     * the First_Opponent_Main slots instead.
     */
    public void DISPLAY_BIA_t_CARDS() {
        // display Opponent cards
        if (Bia_Cards_ArrayList.size() >= 1) {

            First_Opponent_slot1.setImageResource(R.drawable.whot);
            First_Opponent_slot1.setVisibility(View.VISIBLE);
        } else First_Opponent_slot1.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 2) {

            First_Opponent_slot2.setImageResource(R.drawable.whot);
            First_Opponent_slot2.setVisibility(View.VISIBLE);
        } else First_Opponent_slot2.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 3) {

            First_Opponent_slot3.setImageResource(R.drawable.whot);
            First_Opponent_slot3.setVisibility(View.VISIBLE);
        } else First_Opponent_slot3.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 4) {

            First_Opponent_slot4.setImageResource(R.drawable.whot);
            First_Opponent_slot4.setVisibility(View.VISIBLE);
        } else First_Opponent_slot4.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 5) {

            First_Opponent_slot5.setImageResource(R.drawable.whot);
            First_Opponent_slot5.setVisibility(View.VISIBLE);
        } else First_Opponent_slot5.setVisibility(View.INVISIBLE);

    }

    /**
     * Face-down view of the Bia hand in the First_Opponent_Main slots, filled by count like the
     * other opponent displays.
     */
    public void DISPLAY_BIA_CARDS() {
        // display Opponent cards
        if (Bia_Cards_ArrayList.size() >= 1) {

            First_Opponent_Main_slot1.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
        } else First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 2) {

            First_Opponent_Main_slot2.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
        } else First_Opponent_Main_slot2.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 3) {

            First_Opponent_Main_slot3.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
        } else First_Opponent_Main_slot3.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 4) {

            First_Opponent_Main_slot4.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
        } else First_Opponent_Main_slot4.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 5) {

            First_Opponent_Main_slot5.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
        } else First_Opponent_Main_slot5.setVisibility(View.INVISIBLE);

    }

    /**
     * Shows the first five user cards face up. Each card id is turned into a Cards_Images index by
     * subtracting one, so an id of 0, or one above the image count, throws
     * IndexOutOfBoundsException. Cards past the fifth are not drawn.
     */
    public void DISPLAY_USER_CARDS() {
        // display User cards
        if (User_Cards_ArrayList.size() >= 1) {
            // Example: card id 12 shows Cards_Images.get(11).
            User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0) - 1));
            User_slot1.setVisibility(View.VISIBLE);
        } else User_slot1.setVisibility(View.INVISIBLE);


        // display User cards
        if (User_Cards_ArrayList.size() >= 2) {
            User_slot2.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(1) - 1));
            User_slot2.setVisibility(View.VISIBLE);
        } else User_slot2.setVisibility(View.INVISIBLE);


        // display User cards
        if (User_Cards_ArrayList.size() >= 3) {

            User_slot3.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(2) - 1));
            User_slot3.setVisibility(View.VISIBLE);
        } else User_slot3.setVisibility(View.INVISIBLE);

        // display User cards
        if (User_Cards_ArrayList.size() >= 4) {

            User_slot4.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(3) - 1));
            User_slot4.setVisibility(View.VISIBLE);
        } else User_slot4.setVisibility(View.INVISIBLE);

        // display User cards
        if (User_Cards_ArrayList.size() >= 5) {

            User_slot5.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(4) - 1));
            User_slot5.setVisibility(View.VISIBLE);
        } else User_slot5.setVisibility(View.INVISIBLE);

        // Runs after the slots are drawn, so the count view is refreshed on every redraw,
        // including when the hand is empty.
        Update_User_CountView();

    }

    /**
     * Game screen for the card table. Each hand slot has a plain slot view and a Double_ copy that
     * shows the card's image while it moves to the play pile.
     */

    // CARDS
    ImageView User_slot5;
    ImageView User_slot4;
    ImageView User_slot3;
    ImageView User_slot2;
    //views for cardslots
    ImageView User_slot1;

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

    /*
     * Handlers that play a card from the opponents' and the user's hands onto the play area,
     * moving each card with an animation.
     */


    /**
     * Plays Zo's third card. It shows the card face on the Double view over the hidden slot, moves
     * the card from the hand to the front of the played pile, and animates it toward the deck.
     */
    public void Play_Zo_Slot3_Card() {
        // Quick_play is a Boolean object, so it must be set before any handler runs, because
        // unboxing null throws NullPointerException. The Zo and Bia_t handlers act only when quick
        // play is off.
        if (!Quick_play) {
            // The Double view carries the card during the move while the slot itself is hidden.
            Double_Second_Opponent_slot3.setVisibility(View.VISIBLE);
            Second_Opponent_slot3.setVisibility(View.INVISIBLE);
            // Hand lists hold 1-based card numbers while Cards_Images is 0-based, so card number 1
            // shows Cards_Images.get(0). Slot 3 is hand index 2, so Zo must hold at least three
            // cards or get(2) throws IndexOutOfBoundsException.
            Double_Second_Opponent_slot3.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(2) - 1));
            // The played pile grows at the front, so index 0 is always the most recent card.
            Played_Cards_ArrayList.add(0, Zo_Cards_ArrayList.get(2));
            // The card is read before it is removed. remove(2) with an int literal removes by
            // position, not the card numbered 2, and the later cards shift down one place.
            Zo_Cards_ArrayList.remove(2);
            // This runs after the removal, so the redraw sees the hand without the played card.
            DISPLAY_ZO_CARDS();
            player_playedCard_identifier = "ZO_SLOT3";
            move_card_getY = 0;
            move_card_getX = 0;
            // The offset is measured from the hidden slot, but the Double view is what moves. The
            // Double view must sit at the slot's position for the card to end on the deck. For
            // example, a deck at x=540 and a slot at x=120 give a move of 420 pixels to the right.
            move_card_getX = (Played_Card_Deck.getX()) - (Second_Opponent_slot3.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (Second_Opponent_slot3.getY());
            // TranslateAnimation deltas are relative to the view's own position, and zeros is the
            // start offset on both axes. Each play builds a new animation and replaces the field.
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            // A view animation only draws the view shifted, so the Double view's real layout
            // position stays at the slot.
            Double_Second_Opponent_slot3.startAnimation(Move_Card_Animation);
            // This is called last, after the hand and pile already reflect the move.
            played_a_card();
        }
    }
    /**
     * Plays Zo's second card (index 1), so the hand needs at least two cards.
     */
    public void Play_Zo_Slot2_Card() {
        if (!Quick_play) {
            Double_Second_Opponent_slot2.setVisibility(View.VISIBLE);
            Second_Opponent_slot2.setVisibility(View.INVISIBLE);
            Double_Second_Opponent_slot2.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(1) - 1));
            Played_Cards_ArrayList.add(0, Zo_Cards_ArrayList.get(1));
            Zo_Cards_ArrayList.remove(1);
            DISPLAY_ZO_CARDS();
            player_playedCard_identifier = "ZO_SLOT2";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (Second_Opponent_slot2.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (Second_Opponent_slot2.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_Second_Opponent_slot2.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Plays Zo's first card (index 0). This works on any non-empty hand, and the remaining cards
     * shift down.
     */
    public void Play_Zo_Slot1_Card() {
        if (!Quick_play) {
            Double_Second_Opponent_slot1.setVisibility(View.VISIBLE);
            Second_Opponent_slot1.setVisibility(View.INVISIBLE);
            Double_Second_Opponent_slot1.setImageResource(Cards_Images.get(Zo_Cards_ArrayList.get(0) - 1));
            Played_Cards_ArrayList.add(0, Zo_Cards_ArrayList.get(0));
            Zo_Cards_ArrayList.remove(0);
            DISPLAY_ZO_CARDS();
            player_playedCard_identifier = "ZO_SLOT1";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (Second_Opponent_slot1.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (Second_Opponent_slot1.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_Second_Opponent_slot1.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }


    /**
     * Plays Bia's fifth card (index 4) when quick play is off, so the hand needs five cards.
     */
    public void Play_Bia_t_Slot5_Card() {
        if (!Quick_play) {
            Double_First_Opponent_slot5.setVisibility(View.VISIBLE);
            First_Opponent_slot5.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot5.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(4) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(4));
            Bia_Cards_ArrayList.remove(4);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT5";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_slot5.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_slot5.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot5.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Plays Bia's fourth card (index 3) when quick play is off.
     */
    public void Play_Bia_t_Slot4_Card() {
        if (!Quick_play) {
            Double_First_Opponent_slot4.setVisibility(View.VISIBLE);
            First_Opponent_slot4.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot4.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(3) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(3));
            Bia_Cards_ArrayList.remove(3);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT4";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_slot4.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_slot4.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot4.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Plays Bia's third card (index 2) when quick play is off.
     */
    public void Play_Bia_t_Slot3_Card() {
        if (!Quick_play) {
            Double_First_Opponent_slot3.setVisibility(View.VISIBLE);
            First_Opponent_slot3.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot3.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(2) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(2));
            Bia_Cards_ArrayList.remove(2);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT3";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_slot3.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_slot3.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot3.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Plays Bia's second card (index 1) when quick play is off.
     */
    public void Play_Bia_t_Slot2_Card() {
        if (!Quick_play) {
            Double_First_Opponent_slot2.setVisibility(View.VISIBLE);
            First_Opponent_slot2.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot2.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(1) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(1));
            Bia_Cards_ArrayList.remove(1);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT2";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_slot2.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_slot2.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot2.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Plays Bia's first card (index 0) when quick play is off.
     */
    public void Play_Bia_t_Slot1_Card() {
        if (!Quick_play) {
            Double_First_Opponent_slot1.setVisibility(View.VISIBLE);
            First_Opponent_slot1.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot1.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(0) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(0));
            Bia_Cards_ArrayList.remove(0);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT1";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_slot1.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_slot1.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot1.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }


    /**
     * This is the quick-play counterpart of Play_Bia_t_Slot5_Card. It uses the Main slot views and
     * DISPLAY_BIA_CARDS, and it needs five cards in hand.
     */
    public void Play_Bia_Slot5_Card() {
        // Main slots are used only in quick play, the opposite of the Bia_t handlers, although
        // both read Bia_Cards_ArrayList.
        if (Quick_play) {
            Double_First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot5.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot5.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(4) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(4));
            Bia_Cards_ArrayList.remove(4);
            DISPLAY_BIA_CARDS();
            // The BIA_ prefix without _t marks a card that left a Main slot.
            player_playedCard_identifier = "BIA_SLOT5";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_Main_slot5.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_Main_slot5.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot5.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Quick-play version for Bia's fourth card (index 3).
     */
    public void Play_Bia_Slot4_Card() {
        if (Quick_play) {
            Double_First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot4.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot4.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(3) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(3));
            Bia_Cards_ArrayList.remove(3);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT4";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_Main_slot4.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_Main_slot4.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot4.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Quick-play version for Bia's third card (index 2).
     */
    public void Play_Bia_Slot3_Card() {
        if (Quick_play) {
            Double_First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot3.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot3.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(2) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(2));
            Bia_Cards_ArrayList.remove(2);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT3";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_Main_slot3.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_Main_slot3.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot3.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Quick-play version for Bia's second card (index 1).
     */
    public void Play_Bia_Slot2_Card() {
        if (Quick_play) {
            Double_First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot2.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot2.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(1) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(1));
            Bia_Cards_ArrayList.remove(1);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT2";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_Main_slot2.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_Main_slot2.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot2.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }
    /**
     * Quick-play version for Bia's first card (index 0).
     */
    public void Play_Bia_Slot1_Card() {
        if (Quick_play) {
            Double_First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot1.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(0) - 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(0));
            Bia_Cards_ArrayList.remove(0);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT1";
            move_card_getY = 0;
            move_card_getX = 0;
            move_card_getX = (Played_Card_Deck.getX()) - (First_Opponent_Main_slot1.getX());
            move_card_getY = (Played_Card_Deck.getY()) - (First_Opponent_Main_slot1.getY());
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot1.startAnimation(Move_Card_Animation);
            played_a_card();
        }
    }

    /**
     * Plays the user's fifth card (index 4) in either mode. Unlike the opponent handlers, it does
     * not check Quick_play, change visibility or set an image. The pile and hand are updated only
     * after the animation has started.
     */
    public void Play_User_Slot5_Card() {
        player_playedCard_identifier = "USER_SLOT5";
        move_card_getY = 0;
        move_card_getX = 0;
        move_card_getX = (Played_Card_Deck.getX()) - (User_slot5.getX());
        move_card_getY = (Played_Card_Deck.getY()) - (User_slot5.getY());
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_Card_To_PlayArea();
        Double_User_slot5.startAnimation(Move_Card_Animation);
        // Index 4 is read before it is removed, and removal is by position.
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(4));
        User_Cards_ArrayList.remove(4);
        played_a_card();
    }
    /**
     * Plays the user's fourth card (index 3) in either mode, so the hand needs four cards.
     */
    public void Play_User_Slot4_Card() {
        player_playedCard_identifier = "USER_SLOT4";
        move_card_getY = 0;
        move_card_getX = 0;
        move_card_getX = (Played_Card_Deck.getX()) - (User_slot4.getX());
        move_card_getY = (Played_Card_Deck.getY()) - (User_slot4.getY());
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_Card_To_PlayArea();
        Double_User_slot4.startAnimation(Move_Card_Animation);
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(3));
        User_Cards_ArrayList.remove(3);
        played_a_card();
    }
    /**
     * Plays the user's third card (index 2) in either mode, so the hand needs three cards.
     */
    public void Play_User_Slot3_Card() {
        player_playedCard_identifier = "USER_SLOT3";
        move_card_getY = 0;
        move_card_getX = 0;
        move_card_getX = (Played_Card_Deck.getX()) - (User_slot3.getX());
        move_card_getY = (Played_Card_Deck.getY()) - (User_slot3.getY());
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_Card_To_PlayArea();
        Double_User_slot3.startAnimation(Move_Card_Animation);
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(2));
        User_Cards_ArrayList.remove(2);
        played_a_card();
    }

    /**
     * Game screen activity. It also receives Play Billing purchase updates and Unity Ads
     * initialization callbacks.
     */



    //ANIMATIONS AFTER USER PLAYED A CARD WITH SLOT 2
    public void Play_User_Slot2_Card() {
        // Computes the offset from slot 2 to the played deck, animates the slot 2 copy there, then
        // moves the card from hand index 1 to the top of the played pile.
        player_playedCard_identifier = "USER_SLOT2";

        move_card_getX = 0.0;
        move_card_getY = 0.0;

        float play_card_Deck_getX = Played_Card_Deck.getX();
        float play_card_Deck_getY = Played_Card_Deck.getY();
        float user_slot2_getX = User_slot2.getX();
        float user_slot2_getY = User_slot2.getY();

        // The offset is the played deck position minus the slot position, so the view ends over
        // the deck. With the deck at x=300 and the slot at x=100, it slides 200 px right.
        move_card_getX = (play_card_Deck_getX - user_slot2_getX);
        move_card_getY = (play_card_Deck_getY - user_slot2_getY);

        Move_Card_Animation = new TranslateAnimation(
                (float) zeros,
                (float) move_card_getX,
                (float) zeros,
                (float) move_card_getY
        );

        // Duration and listener must be set before startAnimation below, otherwise the end
        // callback would not be attached to this run.
        Move_Card_To_PlayArea();

        Double_User_slot2.startAnimation(Move_Card_Animation);
        // Read index 1 before removing it. Reversing these two lines would push the wrong card, or
        // throw once the hand has a single card.
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(1));
        User_Cards_ArrayList.remove(1);

        played_a_card();
    }



    public void Play_User_Slot1_Card() {
        // Same as Play_User_Slot2_Card but for slot 1 and hand index 0.
        player_playedCard_identifier = "USER_SLOT1";

        move_card_getX = 0.0;
        move_card_getY = 0.0;

        float play_card_Deck_getX = Played_Card_Deck.getX();
        float play_card_Deck_getY = Played_Card_Deck.getY();
        float user_slot1_getX = User_slot1.getX();
        float user_slot1_getY = User_slot1.getY();

        move_card_getX = (play_card_Deck_getX - user_slot1_getX);
        move_card_getY = (play_card_Deck_getY - user_slot1_getY);

        Move_Card_Animation = new TranslateAnimation(
                (float) zeros,
                (float) move_card_getX,
                (float) zeros,
                (float) move_card_getY
        );

        Move_Card_To_PlayArea();

        Double_User_slot1.startAnimation(Move_Card_Animation);
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(0));
        User_Cards_ArrayList.remove(0);
        played_a_card();
    }

    public void Move_Card_To_PlayArea() {
        // count_card only selects which end-of-animation listener runs. The timing is the same in
        // both branches.
        if (!count_card)
        {
            //ANIM DURATION IS FIXED FOR ANDROID API 23 AND BELOW
            Move_Card_Animation.setDuration(share_card_speed);
            // The fixed 400 ms is applied after share_card_speed, so on API 23 and below it always
            // wins.
            if(Build.VERSION.SDK_INT <= 23) {
                Move_Card_Animation.setDuration(400);
            }
            // With fill-after off, the view returns to its slot when the animation ends. Only the
            // deck image shows the card afterwards.
            Move_Card_Animation.setFillAfter(false);

            Move_Card_Animation.setAnimationListener(new Move_Card_Anim());
        }
        else
        {
            //ANIM DURATION IS FIXED FOR ANDROID API 23 AND BELOW
            Move_Card_Animation.setDuration(share_card_speed);
            if(Build.VERSION.SDK_INT <= 23) {
                Move_Card_Animation.setDuration(400);
            }
            Move_Card_Animation.setFillAfter(false);

            Move_Card_Animation.setAnimationListener(new Count_Card_Anim());
        }
    }

    @Override
    public void onPause() {
        // mediaPlayer must already exist here. onDestroy and onResume read it without a null
        // check.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // Speech is shut down on pause and rebuilt in onResume.
        Shutdown_TextToSpeech();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        Shutdown_TextToSpeech();
        ResetAllVar();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (!(mediaPlayer.isPlaying())) {
            // A position above 1 ms means the track had already been started. A fresh player at
            // position 0 is not started from here.
            if (mediaPlayer.getCurrentPosition() > 1) {
                Play_MediaPlayer();
            }
        }
        Inni_TextToSpeech();
        super.onResume();
    }


    public void Display_Played_Cards() {
        if (Played_Cards_ArrayList.size() >= 1) {
            // Card numbers are 1-based and Cards_Images is 0-based, hence the minus one. Card 1
            // uses Cards_Images entry 0.
            Played_Card_Deck.setImageResource(Cards_Images.get(Played_Cards_ArrayList.get(0) - 1));
        } else {
            Played_Card_Deck.setVisibility(View.GONE);
        }
    }

    public void Display_User_Cards() {
        // Slot k is filled only when the hand holds at least k cards. Otherwise the slot is set to
        // GONE; nothing in this method makes it visible again.
        if (User_Cards_ArrayList.size() >= 1) {
            User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0) - 1));
        } else {
            User_slot1.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 2) {
            User_slot2.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(1) - 1));
        } else {
            User_slot2.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 3) {
            User_slot3.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(2) - 1));
        } else {
            User_slot3.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 4) {
            User_slot4.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(3) - 1));
        } else {
            User_slot4.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 5) {
            User_slot5.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(4) - 1));
        } else {
            User_slot5.setVisibility(View.GONE);
        }
        Update_User_CountView();
    }

    /**
     * List order defines the card number to image mapping: card n is entry n-1. There are 54
     * entries: 5 need, 12 circle, 9 cross, 9 square, 7 star and 12 triangle. Inserting or
     * reordering an entry shifts every card after it.
     */
    public void Cards_Images() {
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


    public void Share_Cards_To_Played_Cards() {
        // Every deal takes from the front of the market deck. If the deck is empty, get(0) throws
        // IndexOutOfBoundsException.
        Played_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));

        Market_Deck_ArrayList.remove(0);

    }

    public void Share_Cards_To_User() {
        User_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));

        Market_Deck_ArrayList.remove(0);

    }

    public void Share_Cards_To_Wa() {
        Wa_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));

        Market_Deck_ArrayList.remove(0);

    }

    public void Share_Cards_To_Zo() {
        Zo_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));

        Market_Deck_ArrayList.remove(0);

    }

    public void Share_Cards_To_Bia() {
        Bia_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));

        Market_Deck_ArrayList.remove(0);

    }

    public void Create_Market_Deck_Cards_No() {
        // This must run before the loop, because it can change the loop's start value.
        Need_Cards_Configuration_Option();
        // Both bounds are inclusive. With CARD_SHARE_NO = 6 and TOTAL_NO_OF_CARDS = 54, cards 6 to
        // 54 are added, 49 in all. Cards 1 to 5 are the need images and are left out.
        for (int i = CARD_SHARE_NO; i <= TOTAL_NO_OF_CARDS; i++) {
            Market_Deck_ArrayList.add(i);
        }
        Collections.shuffle(Market_Deck_ArrayList);
    }

    public void Need_Cards_Configuration_Option() {
        if (!(need_configuration_option)) {
            // When the option is on, CARD_SHARE_NO keeps whatever value it already had.
            CARD_SHARE_NO = 6;
        }
    }

    //Card flip animation of the played card deck
    public void FlipCard() {
        int play_card_speed = share_card_speed;
        if(Build.VERSION.SDK_INT <= 23) {
            play_card_speed = 100;
        }

        Played_Card_Deck.setImageResource(R.drawable.whot);
        oa1 = ObjectAnimator.ofFloat(Played_Card_Deck, "scaleX", 1f, 0f);
        oa2 = ObjectAnimator.ofFloat(Played_Card_Deck, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each half lasts play_card_speed minus 100 ms. A speed of 500 gives two 400 ms halves. On
        // API 23 and below the speed is 100, so each half lasts 0 ms. A speed under 100 gives a
        // negative duration, which ObjectAnimator rejects with IllegalArgumentException.
        oa1.setDuration(play_card_speed - 100);
        oa2.setDuration(play_card_speed - 100);
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The image changes only after the first half finishes, while the card is edge-on.
                Display_Played_Cards();
                oa2.start();
            }
        });
        oa1.start();

    }


    //PREPARE GAME MUSIC
    private void LoadMediaPlayer()
    {
        GamePlay_SongList();
        // The list is shuffled on every load, so songPlaying selects a position in the shuffled
        // order, not a fixed track.
        mediaPlayer = MediaPlayer.create(this, GamePlay_Songs.get(songPlaying));
        MediaPlayer_Listener();
    }

    private void GamePlay_SongList()
    {
        GamePlay_Songs = new ArrayList<>();
        GamePlay_Songs.add(R.raw.the_good_bad_ugly);
        GamePlay_Songs.add(R.raw.cancion_triste);
        GamePlay_Songs.add(R.raw.forest_walk);
        Collections.shuffle(GamePlay_Songs);
    }

    private void MediaPlayer_Listener()
    {
        // Each new MediaPlayer needs this listener attached again. Play_Next_Song does that after
        // every create.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                songPlaying++;
                // This wraps back to the first song. With 3 songs, index 2 becomes 3 and is reset
                // to 0.
                if (songPlaying > (GamePlay_Songs.size() - 1))
                {
                    songPlaying = 0;
                }
                Play_Next_Song();
            }
        });
    }

    public void Play_Next_Song()
    {
        // The finished player is released before it is replaced, so its native resources are not
        // left behind.
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, GamePlay_Songs.get(songPlaying));
        MediaPlayer_Listener();
        Play_MediaPlayer();
    }

    private void set_On_Off_Music() {
        if (music_on)
        {
            if (!(mediaPlayer.isPlaying()))
            {
                mediaPlayer.start();
            }
        }
        else
        {
            // Here pause is called whether or not the player is currently playing.
            mediaPlayer.pause();
        }
    }

    public void Play_MediaPlayer()
    {
        if (music_on && !(mediaPlayer.isPlaying())) {
            // Music starts only while the game view is visible, even when music_on is set.
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                mediaPlayer.start();
            }
        }
    }

    private void Laugh_Sound() {
        // The laugh and clap sounds need both sound_on and clap_on.
        if (sound_on && clap_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE)
            {
                // SoundPool.play takes left and right volume 1, priority 0, loop 0 (play once) and
                // rate 1 (normal speed). The other sound methods use the same arguments.
                soundPool.play(soundId_laugh, 1, 1, 0, 0, 1);
            }
        }
    }

    private void Clap_Sound() {
        if (sound_on && clap_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE)
            {
                soundPool.play(soundId_clap, 1, 1, 0, 0, 1);
            }
        }
    }

    private void Draw_Card_Sound() {
        if (sound_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                soundPool.play(soundId_share_card, 1, 1, 0, 0, 1);
            }
        }
    }

    private void Card_Drop_Sound() {
        if (sound_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                soundPool.play(soundId_card_drop, 1, 1, 0, 0, 1);
            }
        }
    }

    private void Refill_Sound() {
        if (sound_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                soundPool.play(soundId_refill, 1, 1, 0, 0, 1);
            }
        }
    }

    private void MarketDraw_Sound() {
        if (sound_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                soundPool.play(soundId_draw_market_deck, 1, 1, 0, 0, 1);
            }
        }
    }


    //PLAY VOICE
    private void PlayBiaVoice() {
        // This runs before male_voice is read below.
        match_Bia_Voice_toAvatar();
        if (male_voice)
        {
            // The checks run in order and the first match wins. If two configuration numbers are
            // equal, the later phrase is never heard. A card matching none of them plays nothing.
            if (played_card_no_type == hold_on_configuration_number) {
                soundPool.play(soundId_bia_male_holdon, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_bia_male_picktwo, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == pick_three_configuration_number) {
                soundPool.play(soundId_bia_male_pickthree, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == suspension_configuration_number) {
                soundPool.play(soundId_bia_male_suspension, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == gen_market_configuration_number) {
                soundPool.play(soundId_bia_male_gen_market, 1, 1, 0, 0, 1);
            }
        } else {
            if (played_card_no_type == hold_on_configuration_number) {
                // QUEUE_FLUSH cuts off any phrase still being spoken.
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.hold_on_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == pick_two_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_two_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == pick_three_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_three_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == suspension_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.suspension_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == gen_market_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.general_market_text), TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    /**
     * Same selection as PlayBiaVoice, using the Zo male samples.
     */
    private void PlayZoVoice() {
        match_Zo_Voice_toAvatar();
        if (male_voice)
        {
            if (played_card_no_type == hold_on_configuration_number) {
                soundPool.play(soundId_zo_male_holdon, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_zo_male_picktwo, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == pick_three_configuration_number) {
                soundPool.play(soundId_zo_male_pickthree, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == suspension_configuration_number) {
                soundPool.play(soundId_zo_male_suspension, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == gen_market_configuration_number) {
                soundPool.play(soundId_zo_male_gen_market, 1, 1, 0, 0, 1);
            }
        } else {
            if (played_card_no_type == hold_on_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.hold_on_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == pick_two_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_two_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == pick_three_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_three_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == suspension_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.suspension_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == gen_market_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.general_market_text), TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }



    private class SharePlayCardDeck_Anim implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

            // This flag is 1 while the play-deck slide is running and is set back to 0 in
            // onAnimationEnd.
            playcard_card_anim_has_ended=1;

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The played deck is shown before FlipCard and Share_Cards_To_Played_Cards run, so
            // those calls work on a visible view.
            Played_Card_Deck.setVisibility(View.VISIBLE);

            FlipCard();

            Share_Cards_To_Played_Cards();

            // The market-deck slide is chained here, so it only starts after the play-deck slide
            // has finished.
            Share_MarketCardDeck_Anim();
            // The flag is cleared before End_Sharing_Animations and the card-type check run, so
            // both already see the slide as over.
            playcard_card_anim_has_ended=0;

            End_Sharing_Animations();

            PlayedDeck_CheckCard_Type_Number();

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }


/**
 * Voices the card played by the seat before the current turn. Nothing plays unless both sound_on
 * and voice_on are true. A null in either Boolean throws on unboxing.
 */
private void Player_Voice_Sound(){
    if(sound_on){
        if(voice_on){

        // the card was played by the player before the current turn
        int turn_to_call_avatar = turn_to_play -1;

        // This wraps to the last seat when the current turn is the first. For example, with 4
        // seats and turn_to_play 0, index 3 is read. An empty Turn_To_Play gives index -1 and
        // throws.
        if(turn_to_call_avatar < 0){

            turn_to_call_avatar = (Turn_To_Play.size() - 1);
        }

        // The Integer from the list is unboxed and compared to an int, so this compares values.
        // The first matching order wins, and a seat that matches no order stays silent.
        if(Turn_To_Play.get(turn_to_call_avatar) == bia_share_order){
            PlayBiaVoice();
        }
        else if(Turn_To_Play.get(turn_to_call_avatar) == zo_share_order){
            PlayZoVoice();
        }
        else if( Turn_To_Play.get(turn_to_call_avatar) == user_share_order){
            PlayUserVoice();
        }
        else if( Turn_To_Play.get(turn_to_call_avatar) == wa_share_order){
            PlayWaVoice();
        }

        }
    }
}

    /**
     * A male voice plays a recorded clip, and otherwise text-to-speech reads the string. A card
     * type that matches none of the configuration numbers plays nothing. If two configuration
     * numbers are equal, the earlier branch wins.
     */
    private void PlayUserVoice(){

        match_User_Voice_toAvatar();

        if(male_voice){

            if (played_card_no_type ==hold_on_configuration_number) {

                // The arguments are full left and right volume, priority 0, no loop and normal
                // rate.
                soundPool.play(soundId_user_male_holdon, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == pick_two_configuration_number) {

                soundPool.play(soundId_user_male_picktwo, 1, 1, 0, 0, 1);
            }
            else if (played_card_no_type  == pick_three_configuration_number) {

                soundPool.play(soundId_user_male_pickthree, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == suspension_configuration_number) {

                soundPool.play(soundId_user_male_suspension, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == gen_market_configuration_number) {

                soundPool.play(soundId_user_male_gen_market, 1, 1, 0, 0, 1);

            }

        }
        else{
            if (played_card_no_type ==hold_on_configuration_number) {

                // QUEUE_FLUSH drops any speech still queued, so only the latest call is heard.
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.hold_on_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == pick_two_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_two_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == pick_three_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_three_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == suspension_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.suspension_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == gen_market_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.general_market_text), TextToSpeech.QUEUE_FLUSH, null);

            }

        }

    }

    /**
     * This mirrors PlayUserVoice but uses its own set of male clip ids.
     */
    private void PlayWaVoice(){

        match_Wa_Voice_toAvatar();

        if(male_voice){

            if (played_card_no_type == hold_on_configuration_number) {

                soundPool.play(soundId_wa_male_holdon, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == pick_two_configuration_number) {

                soundPool.play(soundId_wa_male_picktwo, 1, 1, 0, 0, 1);
            }
            else if (played_card_no_type == pick_three_configuration_number) {

                soundPool.play(soundId_wa_male_pickthree, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == suspension_configuration_number) {

                soundPool.play(soundId_wa_male_suspension, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == gen_market_configuration_number) {

                soundPool.play(soundId_wa_male_gen_market, 1, 1, 0, 0, 1);

            }

        }
        else{
            if (played_card_no_type == hold_on_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.hold_on_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == pick_two_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_two_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == pick_three_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_three_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == suspension_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.suspension_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == gen_market_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.general_market_text), TextToSpeech.QUEUE_FLUSH, null);

            }

        }

    }

    /**
     * The market deck takes the sharing deck's place once dealing ends.
     */
    public void Card_Sharing_Finished() {

        Share_Card_Deck.setVisibility(View.GONE);

        Market_Deck.setVisibility(View.VISIBLE);

        market_countView.setVisibility(View.VISIBLE);

        Update_MarketDeck_CountView();


        // The count view, shuffle button and instructions are shown only when user_share_order is
        // not 0.
        if(user_share_order!= 0){

            user_countView.setVisibility(View.VISIBLE);

            Update_User_CountView();

            Shuffle.setVisibility(View.VISIBLE);

            Card_Instruction_Layout.setVisibility(View.VISIBLE);

        }

        // The round counters stay hidden in quick play.
        if(!Quick_play) {

            Rounds_Played.setVisibility(View.VISIBLE);

            Rounds_Won.setVisibility(View.VISIBLE);
        }

        // The controls are enabled again here, and the user's cards are enabled last, after the
        // music has started.
        Settings.setEnabled(true);

        Exit.setEnabled(true);

        Volume.setEnabled(true);

        Play_MediaPlayer();

        Enable_User_Slot_Cards();
    }
    /**
     * Slides the sharing deck left by the first user slot's x position, for twice
     * share_card_speed. For example, a slot at x=120 with speed 300 gives a -120 px slide over 600
     * ms.
     */
    public void Share_MarketCardDeck_Anim(){

        double math;

        SharedPreferences mark_height = getSharedPreferences("myPrefs_marketloc", Context.MODE_PRIVATE);

        // A stored 0 means "not measured yet". An offset that really is 0, such as a getX() read
        // before layout, is therefore measured again on the next call.
        float market_loc = mark_height.getFloat("marketloc", 0);


        // the offset is measured once and then reused from the preferences
        if(market_loc == 0.0 ){

            math = -(User_slot1.getX());

            SharedPreferences.Editor Editor10 = getSharedPreferences("myPrefs_marketloc", Context.MODE_PRIVATE).edit();

            Editor10.putFloat("marketloc", (float) math);

            Editor10.apply();
        }
        else
            math = market_loc;


        Share_MarketDeckCards_Animation = new TranslateAnimation(0.0f, (float) math,
                0, 0);

        Share_MarketDeckCards_Animation.setDuration(share_card_speed * 2);

        // With fill-after off, the view snaps back to its laid-out position when the slide ends.
        Share_MarketDeckCards_Animation.setFillAfter(false);

        Share_MarketDeckCards_Animation.setAnimationListener(new ShareMarketCardDeck_Anim());

        Share_Card_Deck.startAnimation(Share_MarketDeckCards_Animation);

        // The duplicate deck is hidden as soon as this slide starts.
        Share_Card_Deck_Duplicate.setVisibility(View.GONE);
    }



    /**
     * This is the same as the market slide but goes right by the slot's x position and is cached
     * in its own preferences file. Its listener starts the market slide when it ends.
     */
    public void Share_PlayCardDeck_Anim(){

        double math;

        SharedPreferences playcard_height = getSharedPreferences("myPrefs_playcardloc", Context.MODE_PRIVATE);

        float playcard_loc = playcard_height.getFloat("playcardloc", 0);

        // As in the market slide, a 0 read here triggers a fresh measurement.
        if(playcard_loc == 0.0){

            math = User_slot1.getX();

            SharedPreferences.Editor Editor1 = getSharedPreferences("myPrefs_playcardloc", Context.MODE_PRIVATE).edit();

            Editor1.putFloat("playcardloc", (float) (math));

            Editor1.apply();
        }
        else {
            math = playcard_loc;

        }

        Share_PlayDeckCards_Animation = new TranslateAnimation(0.0f, (float) math,
                0, 0);

         Share_PlayDeckCards_Animation.setDuration(share_card_speed * 2);

        Share_PlayDeckCards_Animation.setFillAfter(false);

         Share_PlayDeckCards_Animation.setAnimationListener(new SharePlayCardDeck_Anim());

        Share_Card_Deck.startAnimation( Share_PlayDeckCards_Animation);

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


    private class ShareDeckCardsListener_Anim implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation){
            // This marks a deal animation as running. It is cleared to 0 only after the last card
            // is dealt.
            share_card_anim_has_ended=1;
        }

        @Override
        public void onAnimationRepeat(Animation animation){}

        @Override
        public void onAnimationEnd(Animation animation){

            No_of_Players();Current_Share++;

            // Dealing stops once every counted player has Max_No_Card_toShare cards. For example,
            // 5 cards and 3 players end after the 15th animation. The player count is taken again
            // on every end.
            if(Current_Share!=Max_No_Card_toShare*no_of_players)
                Share_Dealer_Decision();
            else
            {
                // After the last card the deck turns back to the user's side and the deal controls
                // are restored.
                Share_Card_Deck.setRotation(180);Share_PlayCardDeck_Anim();
                share_card_anim_has_ended=0;End_Sharing_Animations();
            }
        }
    }


    private void Display_Bia_Shared_Cards()
    {
        bia_shared_cards_no++;

        // The counter is raised at once, but the slot appears after share_card_speed, the length
        // of one deck animation, so the card shows when the deck arrives. A count above 5 shows no
        // slot.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {

                if(bia_shared_cards_no==1){
                    // Quick play uses the main slot row for this opponent instead of the normal
                    // slots.
                    if(Quick_play)First_Opponent_Main_slot1.setVisibility(View.VISIBLE);else First_Opponent_slot1.setVisibility(View.VISIBLE);}
                else
                if(bia_shared_cards_no==2){
                    if(Quick_play)First_Opponent_Main_slot2.setVisibility(View.VISIBLE);else First_Opponent_slot2.setVisibility(View.VISIBLE);}
                else
                if(bia_shared_cards_no==3) {
                    if(Quick_play)First_Opponent_Main_slot3.setVisibility(View.VISIBLE); else First_Opponent_slot3.setVisibility(View.VISIBLE);}
                else
                if(bia_shared_cards_no==4) {
                    if(Quick_play)First_Opponent_Main_slot4.setVisibility(View.VISIBLE); else First_Opponent_slot4.setVisibility(View.VISIBLE);}
                else
                if(bia_shared_cards_no==5) {
                    if(Quick_play)First_Opponent_Main_slot5.setVisibility(View.VISIBLE);else First_Opponent_slot5.setVisibility(View.VISIBLE);}
            }
        }, share_card_speed);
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

    private void Share_cards()
    {
        // Player setup must come before No_of_Players and shareOrderFinder, because both read the
        // avatar containers' visibility.
        StopBot=false; Market_Deck.setEnabled(true); Hide_User_Slot_Cards(); Hide_First_Opponent_Main_Slot_Cards(); Hide_First_Opponent_Slot_Cards(); Hide_Second_Opponent_Slot_Cards(); Hide_Third_Opponent_Slot_Cards();
        user_countView.setVisibility(View.GONE); market_countView.setVisibility(View.GONE);Create_Market_Deck_Cards_No();Cards_Images();
        if(Quick_play)
        {
            zeros_all_players();zeros_all_players_avatar();Bia_isPlaying();
            User_isPlaying();No_of_Players();shareOrderFinder();
        }
        else
        {
            zeros_all_players();zeros_all_players_avatar();
            // The previous round's result is used only when both the winner and the loser are set.
            // The flag is then cleared so it applies once.
            if(checked_next_round_players && round_winner!=0 && round_losser!=0)
            {
                Bia_isPlaying();Zo_isPlaying();
                User_isPlaying();Wa_isPlaying();
                Remove_Prev_Lossers();LastLosser();LastWinner();No_of_Players();checked_next_round_players=false;
            }
            else
            {
                Bia_isPlaying();Zo_isPlaying();
                User_isPlaying();Wa_isPlaying();No_of_Players();
            }
            shareOrderFinder();Make_Sharer_Turn();
        }turn_instruction.setVisibility(View.GONE); Rounds_Played.setVisibility(View.GONE); Rounds_Won.setVisibility(View.GONE);Shuffle.setVisibility(View.GONE);Card_Instruction_Layout.setVisibility(View.GONE);
        // Settings, exit and volume stay disabled while dealing runs.
        Market_Deck.setVisibility(View.GONE); Played_Card_Deck.setVisibility(View.GONE); Settings.setEnabled(false); Exit.setEnabled(false); Volume.setEnabled(false); Share_Card_Deck.setVisibility(View.VISIBLE); Share_Card_Deck_Duplicate.setVisibility(View.VISIBLE);

        // The first deal starts 850 ms after the table is laid out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                Share_Dealer_Decision();
            }
        },850);
    }

    public void shareOrderFinder()
    {

        // Seat codes are 1 for the first opponent, 2 for the second, 3 for the user and 4 for the
        // third. The list order is the dealing order.
        if(First_Opponent_Avatar_Container.getVisibility()==View.VISIBLE)
            Share_order_finder.add(1);
        if(Second_Opponent_Avatar_Container.getVisibility()==View.VISIBLE)
            Share_order_finder.add(2);
        if(User_Avatar_Container.getVisibility()==View.VISIBLE)
            Share_order_finder.add(3);
        if(Third_Opponent_Avatar_Container.getVisibility()==View.VISIBLE)
            Share_order_finder.add(4);

        Allow_Spcific_Player_toShare();

        // The turn order is the same as the dealing order.
        for(int i=0;i<Share_order_finder.size();i++){
            Turn_To_Play.add(Share_order_finder.get(i));
        }
    }

    public void Allow_Spcific_Player_toShare()
    {

        // This looks for share_order in the list. If there are duplicates, the last match wins. If
        // there is no match, sof_index_No keeps its old value.
        for(int i=0; i < Share_order_finder.size(); ++i)
        {
            if(Share_order_finder.get(i)==share_order)
            {sof_index_No=i;}
        }
    }

    public void No_of_Players()
    {
        // The result is 0 to 4, one for each visible avatar container.
        no_of_players=0;
        if(First_Opponent_Avatar_Container.getVisibility()==View.VISIBLE) {no_of_players=no_of_players+1;}
        if(Second_Opponent_Avatar_Container.getVisibility()==View.VISIBLE) {no_of_players=no_of_players+1;}
        if(User_Avatar_Container.getVisibility()==View.VISIBLE) {no_of_players=no_of_players+1;}
        if(Third_Opponent_Avatar_Container.getVisibility()==View.VISIBLE){no_of_players=no_of_players+1;}
    }

    public void Share_Dealer_Decision()
    {
        // Rotation and move direction depend on the seat. Bia moves up, Zo left, the user down and
        // Wa right. share_to_pos sets the distance.
        share_order=Share_order_finder.get(sof_index_No);

        if(bia_share_order==share_order)
        {Share_Card_Deck.setRotation(0);
            Share_DeckCards_Animation= new TranslateAnimation(0,0,0,-share_to_pos);
            Display_Bia_Shared_Cards();Draw_Card_Sound();
            Share_Cards_To_Bia();}
        else
        if(zo_share_order==share_order)
        {Share_Card_Deck.setRotation(90);
            Share_DeckCards_Animation= new TranslateAnimation(0,-share_to_pos,0,0);
            Display_Zo_Shared_Cards(); Draw_Card_Sound();
            Share_Cards_To_Zo();}
        else
        if(user_share_order==share_order)
        {Share_Card_Deck.setRotation(180);
            Share_DeckCards_Animation= new TranslateAnimation(0,0,0,share_to_pos);

            Disable_User_Slot_Cards(); Display_User_Shared_Cards();Draw_Card_Sound();
            Share_Cards_To_User();Display_User_Cards();}
        else
        if(wa_share_order==share_order)
        {Share_Card_Deck.setRotation(-90);
            Share_DeckCards_Animation= new TranslateAnimation(0,share_to_pos,0,0);
            Display_Wa_Shared_Cards(); Draw_Card_Sound();
            Share_Cards_To_Wa();}
        //Moves to the next player in the share order
        sof_index_No=sof_index_No+1;

        // Wraps back to the first player
        if(sof_index_No==Share_order_finder.size())
        {
            // The index cycles round-robin. For example, with 3 players it goes 0,1,2,0.
            sof_index_No=0;
        }

        Setup_Share_Anim_Values();
    }

    public void Setup_Share_Anim_Values()
    {
        Share_DeckCards_Animation.setDuration(share_card_speed);
        // With fillAfter off, the deck snaps back to its start point after each deal, ready for
        // the next one.
        Share_DeckCards_Animation.setFillAfter(false);
        // Each animation gets a new listener whose end callback starts the next deal, so dealing
        // runs as a chain of one animation per card.
        Share_DeckCards_Animation.setAnimationListener(new ShareDeckCardsListener_Anim());
        Share_Card_Deck.startAnimation(Share_DeckCards_Animation);
    }

    public void set_Volume_resource_from_sound_settings()
    {
        sound_panel_sharedPreferences  = getSharedPreferences(SOUND_PANEL_PREFS, Context.MODE_PRIVATE);
        // Sound counts as on when nothing has been saved yet.
        sound_on = sound_panel_sharedPreferences.getBoolean(sound_nameKey,true);

        if(sound_on){Volume.setImageResource(R.drawable.volumeon);}
        else{Volume.setImageResource(R.drawable.volumeoff);}
    }
    public void Update_Animation_Speed_Share_Limit()
    {
        // Speed levels 1 to 5 map to 600 down to 200 ms in 100 ms steps. The default level 3 gives
        // 400 ms. A level outside 1 to 5 leaves share_card_speed unchanged.
        if(card_animation_speed==1){share_card_speed=600;}else
            if(card_animation_speed==2){share_card_speed=500;}else
                if(card_animation_speed==3){share_card_speed=400;}else
                    if(card_animation_speed==4){share_card_speed=300;}else
                        if(card_animation_speed==5){share_card_speed=200;}
        // Only limits 1 to 5 are copied. Any other value keeps the previous Max_No_Card_toShare.
        if(card_share_limit==1){Max_No_Card_toShare=1;}else
            if(card_share_limit==2){Max_No_Card_toShare=2;}else
                if(card_share_limit==3){Max_No_Card_toShare=3;}else
                    if(card_share_limit==4){Max_No_Card_toShare=4;}else
                        if(card_share_limit==5){Max_No_Card_toShare=5;}
    }

    public void Load_Saved_Advanced_Card_Configuration_Panel_Settings()
    {
        advance_card_configure_panel_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS, Context.MODE_PRIVATE);
        allow_auto_pick_cards_advance_configuration_option=advance_card_configure_panel_sharedPreferences.getBoolean(allow_auto_pick_cards_advance_configuration_option_nameKey,false);
        count_cards_market_end_advance_configuration_option=advance_card_configure_panel_sharedPreferences.getBoolean(count_cards_market_end_advance_configuration_option_nameKey,false);
        // The defaults are auto-pick off, market-end count off and double star on.
        double_star_cards_advance_configuration_option=advance_card_configure_panel_sharedPreferences.getBoolean(double_star_cards_advance_configuration_option_nameKey,true);
        advance_card_configure_panel_Int_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT, Context.MODE_PRIVATE);
        // The defaults are speed level 3 and a share limit of 5.
        card_animation_speed=advance_card_configure_panel_Int_sharedPreferences.getInt(card_animation_speed_advance_configuration_option_nameKey,3);
        card_share_limit=advance_card_configure_panel_Int_sharedPreferences.getInt(card_share_limit_advance_configuration_option_nameKey,5);
        // This must follow the reads so the derived speed and limit match the stored levels.
        Update_Animation_Speed_Share_Limit();
    }

    public void Save_Advanced_Card_Configuration_Panel_Settings()
    {
        advance_card_configure_panel_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS,Context.MODE_PRIVATE);
        SharedPreferences.Editor advanceConfigurePanelSharedPreferencesEditor =advance_card_configure_panel_sharedPreferences.edit();
        // The Boolean fields are unboxed here, so each one must be non-null before saving.
        advanceConfigurePanelSharedPreferencesEditor.putBoolean(allow_auto_pick_cards_advance_configuration_option_nameKey, allow_auto_pick_cards_advance_configuration_option);
        advanceConfigurePanelSharedPreferencesEditor.putBoolean(count_cards_market_end_advance_configuration_option_nameKey, count_cards_market_end_advance_configuration_option);
        advanceConfigurePanelSharedPreferencesEditor.putBoolean(double_star_cards_advance_configuration_option_nameKey, double_star_cards_advance_configuration_option);
        advanceConfigurePanelSharedPreferencesEditor.apply();
        // Integer settings go in a separate preference file from the booleans. Both are written
        // with apply, which does not wait for disk.
        advance_card_configure_panel_Int_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT,Context.MODE_PRIVATE);
        SharedPreferences.Editor advanceConfigurePanelSharedPreferencesEditorInt =advance_card_configure_panel_Int_sharedPreferences.edit();
        advanceConfigurePanelSharedPreferencesEditorInt.putInt(card_animation_speed_advance_configuration_option_nameKey, card_animation_speed);
        advanceConfigurePanelSharedPreferencesEditorInt.putInt(card_share_limit_advance_configuration_option_nameKey, card_share_limit);
        advanceConfigurePanelSharedPreferencesEditorInt.apply();
    }


    /**
     * Opens the advanced settings dialog, shows the saved values, and lets each label be tapped to
     * toggle or cycle its setting. Every change is persisted as soon as it is made.
     */
    public void Advance_Configuration_Panel() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.advance_configure);
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only touches outside the dialog are ignored; the advance_back control and the system
        // back button still close it.
        dialog.setCanceledOnTouchOutside(false);
        TextView view = dialog.findViewById(R.id.advance_back);
        TextView Auto_Pick_Cards_Option = dialog.findViewById(R.id.advance_yes1);
        TextView Count_Card_Market_End_Option = dialog.findViewById(R.id.advance_yes2);
        TextView Double_Star_Cards = dialog.findViewById(R.id.advance_yes3);
        TextView Card_anim_speed_textview = dialog.findViewById(R.id.advance_yes4);
        TextView Card_share_lim_textview = dialog.findViewById(R.id.advance_yes5);
        dialog.show();
        // The checks below unbox the Boolean option fields, so this load has to leave them
        // non-null; a null field throws NullPointerException at the first if.
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();
        if (allow_auto_pick_cards_advance_configuration_option){
            Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }else{
            Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        if (count_cards_market_end_advance_configuration_option){
            Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        else{
            Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        if (double_star_cards_advance_configuration_option){
            Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }else{
            Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        // Maps animation level 1 to 5 onto share_card_speed of 600 down to 200 in steps of 100, so
        // speed = 700 - 100 * level; for example, level 3 gives 400. Any other stored level leaves
        // share_card_speed and the label as they were.
        if (card_animation_speed ==1 ){
            share_card_speed=600;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
        }
        else if (card_animation_speed ==2 ){
            share_card_speed =500;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
        }
        else if (card_animation_speed ==3 ){
            share_card_speed =400;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
        }
        else if (card_animation_speed ==4 ){
            share_card_speed =300;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
        }
        else if (card_animation_speed ==5 ){
            share_card_speed =200;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
        }
        // Max_No_Card_toShare equals the level for 1 to 5. A stored value outside that range
        // leaves both the field and the label unchanged.
        if (card_share_limit ==1 ){
            Max_No_Card_toShare =1;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
        }
        else if (card_share_limit ==2 ){
            Max_No_Card_toShare =2;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
        }
        else if (card_share_limit ==3 ){
            Max_No_Card_toShare =3;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
        }
        else if (card_share_limit ==4 ){
            Max_No_Card_toShare =4;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
        }
        else if (card_share_limit ==5 ){
            Max_No_Card_toShare =5;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
        }
        // Dismissing only closes the dialog; the fields keep whatever the last tap set.
        view.setOnClickListener(view1 -> dialog.dismiss());
        Auto_Pick_Cards_Option.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(allow_auto_pick_cards_advance_configuration_option){
                    allow_auto_pick_cards_advance_configuration_option = false;
                    Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
                }else{
                    allow_auto_pick_cards_advance_configuration_option = true;
                    Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                // Every toggle saves immediately, which is why closing through the back control
                // needs no separate save step.
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        Count_Card_Market_End_Option.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(count_cards_market_end_advance_configuration_option){
                    count_cards_market_end_advance_configuration_option = false;
                    Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
                }else{
                    count_cards_market_end_advance_configuration_option = true;
                    Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        Double_Star_Cards.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(double_star_cards_advance_configuration_option){
                    double_star_cards_advance_configuration_option = false;
                    Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.no_text));
                }else{
                    double_star_cards_advance_configuration_option = true;
                    Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        Card_anim_speed_textview.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Each tap advances the level and wraps 5 back to 1. A stored 0 becomes 1 on the
                // first tap, but a negative value stays unmatched until repeated taps bring it up
                // to 1.
                card_animation_speed += 1;
                if (card_animation_speed >5){
                    card_animation_speed = 1;
                }
                if (card_animation_speed ==1 ){
                    share_card_speed=600;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
                }
                else if (card_animation_speed ==2 ){
                    share_card_speed =500;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
                }
                else if (card_animation_speed ==3 ){
                    share_card_speed =400;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
                }
                else if (card_animation_speed ==4 ){
                    share_card_speed =300;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
                }
                else if (card_animation_speed ==5 ){
                    share_card_speed =200;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        Card_share_lim_textview.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Same cycle as the animation level: 1 to 5, then back to 1. Out-of-range values
                // only come back into range once the increment reaches 1.
                card_share_limit += 1;
                if (card_share_limit >5){
                    card_share_limit = 1;
                }
                if (card_share_limit ==1 ){
                    Max_No_Card_toShare =1;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
                }
                else if (card_share_limit ==2 ){
                    Max_No_Card_toShare =2;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
                }
                else if (card_share_limit ==3 ){
                    Max_No_Card_toShare =3;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
                }
                else if (card_share_limit ==4 ){
                    Max_No_Card_toShare =4;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
                }
                else if (card_share_limit ==5 ){
                    Max_No_Card_toShare =5;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
    }
    /**
     * Shows a dialog whose only control closes it. It cannot be dismissed by touching outside.
     */
    public void Number_in_Use_Panel(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.no_in_use);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        TextView view = dialog.findViewById(R.id.no_in_use_exit);
        dialog.show();
        view.setOnClickListener(view1 -> dialog.dismiss());
    }
    /**
     * Reads the card settings into fields, using the defaults below for missing keys. The
     * preference file names and every nameKey must already be set and must match the values Save
     * uses.
     */
    public void Load_Saved_Card_Configuration_Panel_Settings() {
        //Load Shared Preferences
        card_configure_panel_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_PREFS, Context.MODE_PRIVATE);
        // Defaults apply only while a key has never been saved; once saved, the stored value
        // always wins.
        pick_two_configuration_number = card_configure_panel_sharedPreferences.getInt(pick_two_configuration_number_nameKey, 2);
        pick_three_configuration_number = card_configure_panel_sharedPreferences.getInt(pick_three_configuration_number_nameKey, 5);
        gen_market_configuration_number = card_configure_panel_sharedPreferences.getInt(gen_market_configuration_number_nameKey, 14);
        hold_on_configuration_number = card_configure_panel_sharedPreferences.getInt(hold_on_configuration_number_nameKey, 1);
        suspension_configuration_number = card_configure_panel_sharedPreferences.getInt(suspension_configuration_number_nameKey, 8);
        // The Boolean settings live in the file named by CARD_CONFIGURE_PANEL_INT_PREFS and the
        // int settings in CARD_CONFIGURE_PANEL_PREFS. Save must write each key to the same file
        // this method reads, or the value falls back to its default here.
        card_configure_panel_int_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_INT_PREFS, Context.MODE_PRIVATE);
        pick_two_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_option_nameKey, true);
        pick_three_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_option_nameKey, true);
        gen_market_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_option_nameKey, true);
        hold_on_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(hold_on_configuration_option_nameKey, true);
        suspension_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(suspension_configuration_option_nameKey, true);
        need_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(need_configuration_option_nameKey, true);
        pick_two_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_win_nameKey, true);
        pick_three_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_win_nameKey, true);
        gen_market_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_win_nameKey, true);
        hold_on_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(hold_on_configuration_win_nameKey, true);
        suspension_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(suspension_configuration_win_nameKey, true);
        need_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(need_configuration_win_nameKey, true);
        pick_two_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_defend_nameKey, true);
        pick_three_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_defend_nameKey, true);
        // This is the only Boolean setting that defaults to false; every other one defaults to
        // true.
        gen_market_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_defend_nameKey, false);

    }
    /**
     * Writes every card setting field back under the same keys and files Load reads. Each of the
     * two editors is applied separately, so the two files are not updated as one step.
     */
    public void Save_Card_Configuration_Panel_Settings() {
        //Save Shared Preferences
        card_configure_panel_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = card_configure_panel_sharedPreferences.edit();
        editor.putInt(pick_two_configuration_number_nameKey, pick_two_configuration_number);
        editor.putInt(pick_three_configuration_number_nameKey, pick_three_configuration_number);
        editor.putInt(gen_market_configuration_number_nameKey, gen_market_configuration_number);
        editor.putInt(hold_on_configuration_number_nameKey, hold_on_configuration_number);
        editor.putInt(suspension_configuration_number_nameKey, suspension_configuration_number);
        // apply commits to the in-memory preferences at once and writes to disk in the background,
        // so a load straight after this save already sees the new values.
        editor.apply();
        card_configure_panel_int_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_INT_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_int = card_configure_panel_int_sharedPreferences.edit();
        // putBoolean takes a primitive, so every Boolean field here is unboxed. Load must have run
        // first, or a null field throws NullPointerException.
        editor_int.putBoolean(pick_two_configuration_option_nameKey, pick_two_configuration_option);
        editor_int.putBoolean(pick_three_configuration_option_nameKey, pick_three_configuration_option);
        editor_int.putBoolean(gen_market_configuration_option_nameKey, gen_market_configuration_option);
        editor_int.putBoolean(hold_on_configuration_option_nameKey, hold_on_configuration_option);
        editor_int.putBoolean(suspension_configuration_option_nameKey, suspension_configuration_option);
        editor_int.putBoolean(need_configuration_option_nameKey, need_configuration_option);
        editor_int.putBoolean(pick_two_configuration_win_nameKey, pick_two_configuration_win);
        editor_int.putBoolean(pick_three_configuration_win_nameKey, pick_three_configuration_win);
        editor_int.putBoolean(gen_market_configuration_win_nameKey, gen_market_configuration_win);
        editor_int.putBoolean(hold_on_configuration_win_nameKey, hold_on_configuration_win);
        editor_int.putBoolean(suspension_configuration_win_nameKey, suspension_configuration_win);
        editor_int.putBoolean(need_configuration_win_nameKey, need_configuration_win);
        editor_int.putBoolean(pick_two_configuration_defend_nameKey, pick_two_configuration_defend);
        editor_int.putBoolean(pick_three_configuration_defend_nameKey, pick_three_configuration_defend);
        editor_int.putBoolean(gen_market_configuration_defend_nameKey, gen_market_configuration_defend);
        editor_int.apply();
    }

    /**
     * Holds the card configuration fields. The billing and ad initialization callbacks are declared on
     * this class as well.
     */

    /**
     * Builds and shows the card configuration dialog. Every toggle and spinner change updates its
     * field and saves at once, so no separate apply step exists, and closing the dialog discards
     * nothing.
     */
    public void Card_Configuration_Panel(){

        Dialog card_configure = new Dialog(this);

        card_configure.setContentView(R.layout.card_configure);

        // The transparent window background leaves only the layout's own drawing in view.
        card_configure.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A touch outside the dialog doesn't close it. The exit icon dismisses it.
        card_configure.setCanceledOnTouchOutside(false);

        ImageView card_configure_dialog_exit = card_configure.findViewById(R.id.card_configure_dialog_exit);
        Spinner spinner1 = card_configure.findViewById(R.id.spinner1);
        Spinner spinner2 = card_configure.findViewById(R.id.spinner2);
        Spinner spinner3 = card_configure.findViewById(R.id.spinner3);
        Spinner spinner4 = card_configure.findViewById(R.id.spinner4);
        Spinner spinner5 = card_configure.findViewById(R.id.spinner5);
        TextView yes1 = card_configure.findViewById(R.id.yes1);
        TextView yes2 = card_configure.findViewById(R.id.yes2);
        TextView yes3 = card_configure.findViewById(R.id.yes3);
        TextView yes4 = card_configure.findViewById(R.id.yes4);
        TextView yes5 = card_configure.findViewById(R.id.yes5);
        TextView yes6 = card_configure.findViewById(R.id.yes6);
        TextView win_picktwo_textview = card_configure.findViewById(R.id.win_yes1);
        TextView win_pickthree_textview = card_configure.findViewById(R.id.win_yes2);
        TextView win_gen_market_textview = card_configure.findViewById(R.id.win_yes3);
        TextView win_hold_on_textview = card_configure.findViewById(R.id.win_yes4);
        TextView win_suspension_textview = card_configure.findViewById(R.id.win_yes5);
        TextView win_need_textview = card_configure.findViewById(R.id.win_yes6);
        TextView defend_picktwo_textview = card_configure.findViewById(R.id.defend_yes1);
        TextView defend_pickthree_textview = card_configure.findViewById(R.id.defend_yes2);
        TextView defend_gen_market_textview = card_configure.findViewById(R.id.defend_yes3);
        TextView advance_configuration_panel = card_configure.findViewById(R.id.advance);
        TextView load_default = card_configure.findViewById(R.id.load_default);

        // This must run before the label checks below. The flags are Boolean objects and stay null
        // until loaded, and comparing a null Boolean with false unboxes it and throws
        // NullPointerException.
        Load_Saved_Card_Configuration_Panel_Settings();

        //************************ card configure dialog option and win text  *************************************************

        if (pick_two_configuration_option == false) {

            yes1.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes1.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_option ==false) {

            yes2.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes2.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_option==false) {

            yes3.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes3.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (hold_on_configuration_option ==false) {

            yes4.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes4.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (suspension_configuration_option ==false) {

            yes5.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes5.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (need_configuration_option ==false) {

            yes6.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes6.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_two_configuration_win ==false) {

            win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_win ==false) {

            win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_win ==false) {

            win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (hold_on_configuration_win ==false) {

            win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (suspension_configuration_win ==false) {

            win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (need_configuration_win ==false) {

            win_need_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            win_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_two_configuration_defend ==false) {

            defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_defend ==false) {

            defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_defend ==false) {

            defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }

        // Each handler flips its flag, keeps the label matching the new value, and saves straight
        // away.
        yes1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_two_configuration_option == true){

                    yes1.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_option = false;
                }
                else {

                    yes1.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_three_configuration_option ==true){

                    yes2.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_option =false;
                }
                else {

                    yes2.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_option =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (gen_market_configuration_option ==true){

                    yes3.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_option =false;
                }
                else
                {
                    yes3.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_option =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (hold_on_configuration_option==true){

                    yes4.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    hold_on_configuration_option = false;
                }
                else {
                    yes4.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    hold_on_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (suspension_configuration_option ==true){

                    yes5.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    suspension_configuration_option =false;
                }
                else {
                    yes5.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    suspension_configuration_option =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (need_configuration_option ==true){

                    yes6.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    need_configuration_option =false;
                }
                else {

                    yes6.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    need_configuration_option =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        win_picktwo_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_two_configuration_win ==true){

                    win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_win =false;
                }

                else {
                    win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        win_pickthree_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_three_configuration_win==true){

                    win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_win =false;
                }
                else {

                    win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        win_gen_market_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (gen_market_configuration_win==true){

                    win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_win =false;
                }
                else {

                    win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        win_hold_on_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (hold_on_configuration_win==true){

                    win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    hold_on_configuration_win =false;
                }
                else {

                    win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    hold_on_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        win_suspension_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (suspension_configuration_win ==true){

                    win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    suspension_configuration_win =false;
                }
                else {
                    win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    suspension_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        win_need_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (need_configuration_win==true){

                    win_need_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    need_configuration_win =false;
                }
                else {

                    win_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    need_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        defend_picktwo_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_two_configuration_defend==true){

                    defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_defend =false;
                }
                else {

                    defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_defend =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        defend_pickthree_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_three_configuration_defend==true){

                    defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_defend =false;
                }
                else {

                    defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_defend =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        defend_gen_market_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (gen_market_configuration_defend==true){

                    defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_defend =false;
                }
                else {

                    defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_defend =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        //************************ card configure advance_configuration_panel  *************************************************

        advance_configuration_panel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This dialog isn't dismissed first, so it stays open under the advanced panel.
                Advance_Configuration_Panel();
            }
        });

        //************************ card configure load_default  *************************************************

        load_default.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // All five numbers are zeroed before the spinners are moved. Zero is outside the 1
                // to 14 list, so no spinner value can match one of these while they are zero. The
                // real values are taken from the spinners further down.
                pick_two_configuration_number =0;
                pick_three_configuration_number =0;
                gen_market_configuration_number =0;
                hold_on_configuration_number =0;
                suspension_configuration_number =0;

                // These are default positions, not values. Each maps to position + 1 in the list.
                spinner1.setSelection(1);
                spinner2.setSelection(4);
                spinner3.setSelection(13);
                spinner4.setSelection(0);
                spinner5.setSelection(7);

                // In the defaults, every option and win flag is true and every defend flag is
                // false. The labels below are set to match.
                pick_two_configuration_option = true ;
                pick_three_configuration_option = true ;

                gen_market_configuration_option = true ;
                hold_on_configuration_option = true;
                suspension_configuration_option = true;
                need_configuration_option = true;

                pick_two_configuration_win = true ;
                pick_three_configuration_win = true ;
                gen_market_configuration_win= true;
                hold_on_configuration_win= true;
                suspension_configuration_win= true;
                need_configuration_win= true;
                pick_two_configuration_defend= false;
                pick_three_configuration_defend= false ;
                gen_market_configuration_defend = false ;

                yes1.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes2.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes3.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes4.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes5.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes6.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));

                // Each number is read back from the spinner as position + 1, because the list
                // holds 1 to 14 in order. The default positions 1, 4, 13, 0 and 7 give numbers 2,
                // 5, 14, 1 and 8. These five are distinct, as the spinner listeners require.
                pick_two_configuration_number = spinner1.getSelectedItemPosition() + 1;
                pick_three_configuration_number = spinner2.getSelectedItemPosition() + 1;
                gen_market_configuration_number = spinner3.getSelectedItemPosition() + 1;
                hold_on_configuration_number  = spinner4.getSelectedItemPosition() + 1;
                suspension_configuration_number = spinner5.getSelectedItemPosition() + 1;

                // The basic settings are saved here. The advanced defaults are stored by a
                // separate save.
                Save_Card_Configuration_Panel_Settings();

                //************************ card configure Advanced DEFAULT  *************************************************

                allow_auto_pick_cards_advance_configuration_option = false ;
                // Load default also resets the advanced settings. Auto pick and market-end
                // counting are turned off, double star is turned on, the animation speed becomes 3
                // and the share limit becomes 5.
                count_cards_market_end_advance_configuration_option = false ;
                double_star_cards_advance_configuration_option = true ;
                card_animation_speed = 3;
                card_share_limit = 5;

                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        // The dialog is shown before the exit handler, the adapter and the spinner listeners are
        // set. All of these are set in this same call, before any touch can be handled.
        card_configure.show();

        card_configure_dialog_exit.setOnClickListener(v -> {

            card_configure.dismiss();
        });

        //************************ card configure spinners  *************************************************

        List<Integer> list = new ArrayList<Integer>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        list.add(5);
        list.add(6);
        list.add(7);
        list.add(8);
        list.add(9);
        list.add(10);
        list.add(11);
        list.add(12);
        list.add(13);
        list.add(14);

        // A single adapter serves all five spinners. Position p always shows the value p + 1.
        ArrayAdapter<Integer> dataAdapter = new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner1.setAdapter(dataAdapter);
        spinner2.setAdapter(dataAdapter);
        spinner3.setAdapter(dataAdapter);
        spinner4.setAdapter(dataAdapter);
        spinner5.setAdapter(dataAdapter);

        // Each stored number must lie between 1 and 14, since position = number - 1. For example,
        // 5 selects position 4. The listeners are attached only after these calls.
        spinner1.setSelection(pick_two_configuration_number - 1);
        spinner2.setSelection(pick_three_configuration_number - 1);
        spinner3.setSelection(gen_market_configuration_number - 1);
        spinner4.setSelection(hold_on_configuration_number - 1);
        spinner5.setSelection(suspension_configuration_number - 1);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The adapter holds Integer items, so this cast unboxes to an int. The comparisons
                // that follow are by value, because the fields are int.
                Spinner_item_select =(int) parent.getItemAtPosition(position);

                // The five numbers must stay distinct. A value already held by another spinner is
                // refused: this spinner goes back to its own number and the in-use panel is shown.
                // The reverted selection can arrive here again, and its value, this spinner's own
                // number, passes the check.
                if (Spinner_item_select== pick_three_configuration_number|| Spinner_item_select== gen_market_configuration_number
                        ||Spinner_item_select== hold_on_configuration_number||Spinner_item_select== suspension_configuration_number) {

                    spinner1.setSelection(pick_two_configuration_number - 1);
                    Number_in_Use_Panel();
                }
                else
                {
                    // This is the same value as Spinner_item_select, read again through its text.
                    String item = parent.getItemAtPosition(position).toString();
                    pick_two_configuration_number = Integer.parseInt(item);
                }
                // The save runs on both branches. After a refusal it writes the unchanged numbers
                // back.
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {



            }
        });

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Spinner_item_select =(int) parent.getItemAtPosition(position);

                // Same distinctness rule as the first spinner, checked against the other four
                // numbers.
                if (Spinner_item_select== pick_two_configuration_number|| Spinner_item_select== gen_market_configuration_number
                        || Spinner_item_select== hold_on_configuration_number|| Spinner_item_select== suspension_configuration_number) {

                    spinner2.setSelection(pick_three_configuration_number - 1);
                    Number_in_Use_Panel();
                }
                else
                {
                    String item = parent.getItemAtPosition(position).toString();
                    pick_three_configuration_number = Integer.parseInt(item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {



            }
        });

        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Spinner_item_select =(int) parent.getItemAtPosition(position);

                // Same distinctness rule as the first spinner, checked against the other four
                // numbers.
                if (Spinner_item_select== pick_two_configuration_number|| Spinner_item_select== pick_three_configuration_number
                        || Spinner_item_select== hold_on_configuration_number|| Spinner_item_select== suspension_configuration_number) {

                    spinner3.setSelection(gen_market_configuration_number - 1);
                    Number_in_Use_Panel();
                }
                else
                {
                    String item = parent.getItemAtPosition(position).toString();
                    gen_market_configuration_number = Integer.parseInt(item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {



            }
        });

        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Spinner_item_select =(int) parent.getItemAtPosition(position);

                // Same distinctness rule as the first spinner, checked against the other four
                // numbers.
                if (Spinner_item_select== pick_two_configuration_number|| Spinner_item_select== pick_three_configuration_number
                        || Spinner_item_select== gen_market_configuration_number || Spinner_item_select== suspension_configuration_number) {

                    spinner4.setSelection(hold_on_configuration_number - 1);
                    Number_in_Use_Panel();
                }
                else
                {
                    String item = parent.getItemAtPosition(position).toString();
                    hold_on_configuration_number = Integer.parseInt(item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {



            }
        });

        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Spinner_item_select =(int) parent.getItemAtPosition(position);

                // Same distinctness rule as the first spinner, checked against the other four
                // numbers.
                if (Spinner_item_select== pick_two_configuration_number|| Spinner_item_select== pick_three_configuration_number
                        || Spinner_item_select== gen_market_configuration_number || Spinner_item_select== hold_on_configuration_number) {

                    spinner5.setSelection(suspension_configuration_number - 1);
                    Number_in_Use_Panel();
                }
                else
                {
                    String item = parent.getItemAtPosition(position).toString();
                    suspension_configuration_number = Integer.parseInt(item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {



            }
        });
    }

    /**
     * Activity that loads, shows and saves the player's profile (name, voice, four avatar slots) and
     * the sound panel toggles, each group in its own SharedPreferences file.
     */



    /**
     * The avatar codes are read before Load_Saved_Gameplay_Avatars runs, so the *_avatar_choosen
     * fields hold saved values by the time the game avatars are set.
     */
    private void Load_Profile_Settings() {
        Load_Saved_Gameplay_Username();
        Getting_Saved_Avatar_Choices();
        Load_Saved_Gameplay_Avatars();
        Load_Voice_Status_ForGameplay();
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

    /**
     * Load_SavedSound_Panel_Settings must run first, or the null Boolean fields throw here. Only
     * the sound toggle also changes Off_Text. The other three toggles only swap their checkbox
     * image.
     */
    public void Apply_SavedSound_Panel_Settings() {

        //Applying sound status
        if (!sound_on) {
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));

        }

        else {
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

        }

        //Applying clap status
        if (!clap_on) {
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);
        }
        else {
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);
        }

        //Applying music status
        if (!music_on) {
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);
        }
        else {
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_on);
        }

        //Applying voice status
        if (!voice_on) {
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);
        }
        else {
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);
        }

    }

    public void Load_SavedSound_Panel_Settings() {
        sound_panel_sharedPreferences = getSharedPreferences(SOUND_PANEL_PREFS, Context.MODE_PRIVATE);

        // Fallbacks for a first run: sound, clap and voice on, music off.
        sound_on = sound_panel_sharedPreferences.getBoolean(sound_nameKey, true);
        clap_on = sound_panel_sharedPreferences.getBoolean(clap_nameKey, true);
        music_on = sound_panel_sharedPreferences.getBoolean(music_nameKey, false);
        voice_on = sound_panel_sharedPreferences.getBoolean(voice_nameKey, true);

    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. A
     * later load in this process sees the new values even before that write ends.
     */
    public void Save_Sound_Panel_Settings() {
        sound_panel_sharedPreferences = getSharedPreferences(SOUND_PANEL_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sound_panel_sharedPreferences.edit();

        editor.putBoolean(sound_nameKey, sound_on);
        editor.putBoolean(clap_nameKey, clap_on);
        editor.putBoolean(music_nameKey, music_on);
        editor.putBoolean(voice_nameKey, voice_on);

        editor.apply();
    }



    /**
     * Sets male_voice from the image on Third_Opponent_Avatar. Two drawables match when their
     * ConstantState is equal, which holds when both come from the same resource. If no listed
     * image matches, male_voice keeps its previous value. The result is not saved here.
     */
    public void match_Wa_Voice_toAvatar() {

        // match male voice to wa's male avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to wa's female avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to Bia's male avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to Bia's female avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to zo's male avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_male).getConstantState())) {
            male_voice = true;
        }


        // match female voice to zo's female avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_female).getConstantState())) {
            male_voice = false;
        }

    }

    /**
     * Same test as match_Wa_Voice_toAvatar, but it reads Second_Opponent_Avatar. The result is not
     * saved.
     */
    public void match_Zo_Voice_toAvatar() {

        // match male voice to wa's male avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to wa's female avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to Bia's male avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to Bia's female avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to zo's male avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_male).getConstantState())) {
            male_voice = true;
        }


        // match female voice to zo's female avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_female).getConstantState())) {
            male_voice = false;
        }

    }

    /**
     * Same test, but it reads First_Opponent_Avatar. The result is not saved.
     */
    public void match_Bia_Voice_toAvatar() {

        // match male voice to wa's male avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to wa's female avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to Bia's male avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to Bia's female avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to zo's male avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_male).getConstantState())) {
            male_voice = true;
        }


        // match female voice to zo's female avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_female).getConstantState())) {
            male_voice = false;
        }

    }

    /**
     * Same test on User_Avatar. Unlike the opponent versions, each match is saved at once, so the
     * player's voice setting follows the avatar shown. No match leaves the saved voice unchanged.
     */
    public void match_User_Voice_toAvatar() {

        // match male voice to wa's male avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_male).getConstantState())) {
            male_voice = true;
            Save_PlayerVoice_Status();
        }

        // match female voice to wa's female avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_female).getConstantState())) {
            male_voice = false;
            Save_PlayerVoice_Status();
        }

        // match male voice to Bia's male avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_male).getConstantState())) {
            male_voice = true;
            Save_PlayerVoice_Status();
        }

        // match female voice to Bia's female avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_female).getConstantState())) {
            male_voice = false;
            Save_PlayerVoice_Status();
        }

        // match male voice to zo's male avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_male).getConstantState())) {
            male_voice = true;
            Save_PlayerVoice_Status();
        }


        // match female voice to zo's female avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_female).getConstantState())) {
            male_voice = false;
            Save_PlayerVoice_Status();
        }
    }

    /**
     * Puts wa_male (code 1) in the slot named by avatar_selected. It writes to the
     * *_Profile_Avatar views, which Profile_Panel assigns, so it only works after that panel has
     * been opened.
     */
    public void Change_To_User_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.wa_male);
            user_avatar_choosen =1;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.wa_male);
            bia_avatar_choosen = 1;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.wa_male);
            wa_avatar_choosen = 1;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.wa_male);
            zo_avatar_choosen = 1;
        }
    }

    /**
     * Puts bia_female (code 3) in the selected slot.
     */
    public void Change_To_Bia_Female_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.bia_female);
            user_avatar_choosen = 3;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.bia_female);
            bia_avatar_choosen = 3;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.bia_female);
            wa_avatar_choosen = 3;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.bia_female);
            zo_avatar_choosen = 3;
        }
    }

    /**
     * Puts bia_male (code 4) in the selected slot.
     */
    public void Change_To_Bia_Male_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.bia_male);
            user_avatar_choosen = 4;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.bia_male);
            bia_avatar_choosen = 4;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.bia_male);
            wa_avatar_choosen = 4;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.bia_male);
            zo_avatar_choosen = 4;
        }
    }

    /**
     * Puts wa_female (code 2) in the selected slot.
     */
    public void Change_To_Wa_Female_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.wa_female);
            user_avatar_choosen = 2;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.wa_female);
            bia_avatar_choosen = 2;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.wa_female);
            wa_avatar_choosen = 2;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.wa_female);
            zo_avatar_choosen = 2;
        }
    }

    /**
     * Puts zo_female (code 5) in the selected slot.
     */
    public void Change_To_Zo_Female_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.zo_female);
            user_avatar_choosen = 5;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.zo_female);
            bia_avatar_choosen = 5;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.zo_female);
            wa_avatar_choosen = 5;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.zo_female);
            zo_avatar_choosen = 5;
        }
    }

    /**
     * Puts zo_male (code 6) in the selected slot.
     */
    public void Change_To_Zo_Male_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.zo_male);
            user_avatar_choosen = 6;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.zo_male);
            bia_avatar_choosen = 6;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.zo_male);
            wa_avatar_choosen = 6;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.zo_male);
            zo_avatar_choosen = 6;
        }

    }

    /**
     * Avatar picker opened over the profile dialog. It relies on avatar_selected having just been
     * set by a slot click in Profile_Panel.
     */
    public void Avatars_Panel() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.avatars);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);//disables dismissing the dialog by touching outside it
        dialog.show();

        ImageView close_avatar_dialog = dialog.findViewById(R.id.avatar_dialog_exit);
        MaterialCardView User_Avatar_Avatar = dialog.findViewById(R.id.user_avatar_avatar);
        MaterialCardView Bia_Female_Avatar_Avatar = dialog.findViewById(R.id.bia_female_avatar_avatar);
        MaterialCardView Bia_Male_Avatar_Avatar = dialog.findViewById(R.id.bia_male_avatar_avatar);
        MaterialCardView Wa_Female_Avatar_Avatar = dialog.findViewById(R.id.wa_female_avatar_avatar);
        MaterialCardView Zo_Female_Avatar_Avatar = dialog.findViewById(R.id.zo_female_avatar_avatar);
        MaterialCardView Zo_Male_Avatar_Avatar = dialog.findViewById(R.id.zo_male_avatar_avatar);

        // Closing without a pick leaves avatar_selected at the slot number. That is harmless
        // because every slot click sets it again before the picker opens.
        close_avatar_dialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Order matters. The slot must change while avatar_selected still names it, then the index
        // is reset, then all four codes are saved so the new one persists.
        User_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_User_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });

        Bia_Female_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_Bia_Female_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });


        Bia_Male_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_Bia_Male_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });

        Wa_Female_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_Wa_Female_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });

        Zo_Female_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_Zo_Female_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });

        Zo_Male_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_Zo_Male_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });

    }

    public void Save_User_Name() {
        user_name_profile_sharedPreferences = getSharedPreferences(USERNAME_PROFILE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = user_name_profile_sharedPreferences.edit();

        editor.putString(user_player_nameKey, user_player_name);

        editor.apply();
    }

    public void Save_PlayerVoice_Status() {
        male_voice_profile_sharedPreferences = getSharedPreferences(MALEVOICE_PROFILE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = male_voice_profile_sharedPreferences.edit();

        editor.putBoolean(male_voiceKey, male_voice);

        editor.apply();
    }

    /**
     * Writes all four slot codes together, so one pick also rewrites the three slots that did not
     * change with their current values.
     */
    public void Save_Chosen_Avatar_Status() {
        user_avatar_profile_sharedPreferences = getSharedPreferences(USER_AVATAR_PROFILE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = user_avatar_profile_sharedPreferences.edit();

        editor.putInt(user_avatar_saveKey, user_avatar_choosen);
        editor.putInt(bia_avatar_saveKey, bia_avatar_choosen);
        editor.putInt(wa_avatar_saveKey, wa_avatar_choosen);
        editor.putInt(zo_avatar_saveKey, zo_avatar_choosen);

        editor.apply();
    }

    /**
     * Builds the profile dialog. It rebinds the four *_Profile_Avatar fields to this dialog's
     * views, so the Change_To_* methods update the open dialog.
     */
    public void Profile_Panel() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.profile);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);//disables dismissing the dialog by touching outside it
        dialog.show();

        ImageView close_profile_dialog = dialog.findViewById(R.id.profile_dialog_exit);
        EditText User_Name = dialog.findViewById(R.id.editTextUserName);
        ImageView Image_Checkbox_Male_Voice = dialog.findViewById(R.id.image_checkbox_male_voice);
        ImageView Image_Checkbox_Female_Voice = dialog.findViewById(R.id.image_checkbox_female_voice);
        TextView User_Player_Name = dialog.findViewById(R.id.user_player_name_profile);


        User_Profile_Avatar_Container = dialog.findViewById(R.id.user_avatar_container_profile);
        User_Profile_Avatar = dialog.findViewById(R.id.user_avatar_profile);

        Bia_Profile_Avatar_Container = dialog.findViewById(R.id.bia_avatar_container_profile);
        Bia_Profile_Avatar = dialog.findViewById(R.id.bia_avatar_profile);

        Wa_Profile_Avatar_Container = dialog.findViewById(R.id.wa_avatar_container_profile);
        Wa_Profile_Avatar = dialog.findViewById(R.id.wa_avatar_profile);

        Zo_Profile_Avatar_Container = dialog.findViewById(R.id.zo_avatar_container_profile);
        Zo_Profile_Avatar = dialog.findViewById(R.id.zo_avatar_profile);


        //Setting User name

        user_name_profile_sharedPreferences = getSharedPreferences(USERNAME_PROFILE_PREFS, Context.MODE_PRIVATE);
        // "Me" appears only when no name has been saved. A saved empty string is shown as empty.
        User_Player_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));
        User_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));


        // Showing player saved voice status

        male_voice_profile_sharedPreferences = getSharedPreferences(MALEVOICE_PROFILE_PREFS, Context.MODE_PRIVATE);
        // With no saved voice, male voice is the default, matching the checkbox shown below.
        male_voice = male_voice_profile_sharedPreferences.getBoolean(male_voiceKey, true);

        if (male_voice) {
            // Show male check box if male voice saved
            Image_Checkbox_Male_Voice.setImageResource(R.drawable.checkbox_on);
            Image_Checkbox_Female_Voice.setImageResource(R.drawable.checkbox_off);
        }
        else {
            // Show female check box if female voice saved
            Image_Checkbox_Male_Voice.setImageResource(R.drawable.checkbox_off);
            Image_Checkbox_Female_Voice.setImageResource(R.drawable.checkbox_on);
        }

        //Setting Avatars

        Getting_Saved_Avatar_Choices();
        Load_Saved_Profile_Avatars();


        //Let dialog editText act as button

        User_Name.setOnEditorActionListener((v, actionId, event) -> {

            // The name is stored only when the keyboard's Done action fires. Leaving the field any
            // other way keeps the old saved name. Text is saved as typed, so empty or repeated
            // names are stored too.
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                User_Player_Name.setText(User_Name.getText().toString());
                User_Name.setText(User_Name.getText().toString());
                user_player_name = User_Name.getText().toString();
                Save_User_Name();
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling for
            // Done still runs.
            return false;
        });

        //Close_profile_dialog

        close_profile_dialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Set player voice after selecting at profile setting

        Image_Checkbox_Male_Voice.setOnClickListener(v -> {
            male_voice = true;
            Image_Checkbox_Male_Voice.setImageResource(R.drawable.checkbox_on);
            Image_Checkbox_Female_Voice.setImageResource(R.drawable.checkbox_off);
            Save_PlayerVoice_Status();
        });

        Image_Checkbox_Female_Voice.setOnClickListener(v -> {
            male_voice = false;
            Image_Checkbox_Male_Voice.setImageResource(R.drawable.checkbox_off);
            Image_Checkbox_Female_Voice.setImageResource(R.drawable.checkbox_on);
            Save_PlayerVoice_Status();

        });

        // show avatar panel

        User_Profile_Avatar_Container.setOnClickListener(v -> {
            avatar_selected = 1;
            Avatars_Panel();
        });

        Bia_Profile_Avatar_Container.setOnClickListener(v -> {
            avatar_selected = 2;
            Avatars_Panel();
        });

        Wa_Profile_Avatar_Container.setOnClickListener(v -> {
            avatar_selected = 3;
            Avatars_Panel();
        });

        Zo_Profile_Avatar_Container.setOnClickListener(v -> {
            avatar_selected = 4;
            Avatars_Panel();
        });
    }

    /**
     * Main game screen. It wires the board controls, the settings, how-to-play and rating dialogs, and
     * stores board type, rating and review state in SharedPreferences. It also receives billing
     * purchase updates and Unity Ads initialization callbacks.
     */
    //assign the name of each player
    TextView User_Player_Name;

    /**
     * Shows the saved player name, or "Me" when none has been stored.
     */
    private void Load_Saved_Gameplay_Username() {

        user_name_profile_sharedPreferences = getSharedPreferences(USERNAME_PROFILE_PREFS, 0);
        User_Player_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));
        User_Player_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));
    }

    /**
     * Male voice is on by default when nothing has been saved yet.
     */
    private void Load_Voice_Status_ForGameplay() {

        male_voice_profile_sharedPreferences = getSharedPreferences(MALEVOICE_PROFILE_PREFS, 0);
        male_voice = male_voice_profile_sharedPreferences.getBoolean(male_voiceKey, true);
    }

    /**
     * Profile avatars appear in the profile panel. Gameplay avatars below use the same choices but
     * show them in the board seats.
     */
    private void Load_Saved_Profile_Avatars (){

        Load_User_Avatar_For_Profile();
        Load_Wa_Avatar_For_Profile();
        Load_Zo_Avatar_For_Profile();
        Load_Bia_Avatar_For_Profile();
    }

    /**
     * Seats: the user gets their own choice, bia goes to the first opponent, zo to the second and
     * wa to the third.
     */
    private void Load_Saved_Gameplay_Avatars (){
        Load_User_Avatar_For_GamePlay();
        Load_Wa_Avatar_For_Profile_GamePlay();
        Load_Zo_Avatar_For_GamePlay();
        Load_Bia_Avatar_For_GamePlay();
    }

    /**
     * Avatar codes: 1 wa_male, 2 wa_female, 3 bia_female, 4 bia_male, 5 zo_female, 6 zo_male. Any
     * other value leaves the current image unchanged, and every avatar loader below follows this
     * table.
     */
    private void Load_User_Avatar_For_Profile(){

        if (user_avatar_choosen  == 1) { User_Profile_Avatar.setImageResource(R.drawable.wa_male); }
        else if (user_avatar_choosen  == 2) { User_Profile_Avatar.setImageResource(R.drawable.wa_female); }
        else if (user_avatar_choosen  == 3) { User_Profile_Avatar.setImageResource(R.drawable.bia_female); }
        else if (user_avatar_choosen  == 4) { User_Profile_Avatar.setImageResource(R.drawable.bia_male); }
        else if (user_avatar_choosen  == 5) { User_Profile_Avatar.setImageResource(R.drawable.zo_female); }
        else if (user_avatar_choosen  == 6) { User_Profile_Avatar.setImageResource(R.drawable.zo_male); }
    }

    private void Load_Bia_Avatar_For_Profile(){

        if (bia_avatar_choosen  == 1) { Bia_Profile_Avatar.setImageResource(R.drawable.wa_male); }
        else if (bia_avatar_choosen  == 2) { Bia_Profile_Avatar.setImageResource(R.drawable.wa_female); }
        else if (bia_avatar_choosen  == 3) { Bia_Profile_Avatar.setImageResource(R.drawable.bia_female); }
        else if (bia_avatar_choosen  == 4) { Bia_Profile_Avatar.setImageResource(R.drawable.bia_male); }
        else if (bia_avatar_choosen  == 5) { Bia_Profile_Avatar.setImageResource(R.drawable.zo_female); }
        else if (bia_avatar_choosen  == 6) { Bia_Profile_Avatar.setImageResource(R.drawable.zo_male); }
    }

    private void Load_Wa_Avatar_For_Profile(){

        if (wa_avatar_choosen  == 1) { Wa_Profile_Avatar.setImageResource(R.drawable.wa_male); }
        else if (wa_avatar_choosen  == 2) { Wa_Profile_Avatar.setImageResource(R.drawable.wa_female); }
        else if (wa_avatar_choosen  == 3) { Wa_Profile_Avatar.setImageResource(R.drawable.bia_female); }
        else if (wa_avatar_choosen  == 4) { Wa_Profile_Avatar.setImageResource(R.drawable.bia_male); }
        else if (wa_avatar_choosen  == 5) { Wa_Profile_Avatar.setImageResource(R.drawable.zo_female); }
        else if (wa_avatar_choosen  == 6) { Wa_Profile_Avatar.setImageResource(R.drawable.zo_male); }
    }


    private void Load_Zo_Avatar_For_Profile(){

        if (zo_avatar_choosen  == 1) { Zo_Profile_Avatar.setImageResource(R.drawable.wa_male); }
        else if (zo_avatar_choosen  == 2) {  Zo_Profile_Avatar.setImageResource(R.drawable.wa_female); }
        else if (zo_avatar_choosen  == 3) {  Zo_Profile_Avatar.setImageResource(R.drawable.bia_female); }
        else if (zo_avatar_choosen  == 4) {  Zo_Profile_Avatar.setImageResource(R.drawable.bia_male); }
        else if (zo_avatar_choosen  == 5) {  Zo_Profile_Avatar.setImageResource(R.drawable.zo_female); }
        else if (zo_avatar_choosen  == 6) {  Zo_Profile_Avatar.setImageResource(R.drawable.zo_male); }
    }

    private void Load_User_Avatar_For_GamePlay(){

        if (user_avatar_choosen  == 1) { User_Avatar.setImageResource(R.drawable.wa_male); }
        else if (user_avatar_choosen  == 2) { User_Avatar.setImageResource(R.drawable.wa_female); }
        else if (user_avatar_choosen  == 3) { User_Avatar.setImageResource(R.drawable.bia_female); }
        else if (user_avatar_choosen  == 4) { User_Avatar.setImageResource(R.drawable.bia_male); }
        else if (user_avatar_choosen  == 5) { User_Avatar.setImageResource(R.drawable.zo_female); }
        else if (user_avatar_choosen  == 6) { User_Avatar.setImageResource(R.drawable.zo_male); }
    }

    /**
     * bia's choice is drawn in the first opponent seat.
     */
    private void Load_Bia_Avatar_For_GamePlay(){

        if (bia_avatar_choosen  == 1) { First_Opponent_Avatar.setImageResource(R.drawable.wa_male); }
        else if (bia_avatar_choosen  == 2) { First_Opponent_Avatar.setImageResource(R.drawable.wa_female); }
        else if (bia_avatar_choosen  == 3) { First_Opponent_Avatar.setImageResource(R.drawable.bia_female); }
        else if (bia_avatar_choosen  == 4) { First_Opponent_Avatar.setImageResource(R.drawable.bia_male); }
        else if (bia_avatar_choosen  == 5) { First_Opponent_Avatar.setImageResource(R.drawable.zo_female); }
        else if (bia_avatar_choosen  == 6) { First_Opponent_Avatar.setImageResource(R.drawable.zo_male); }
    }

    /**
     * wa's choice is drawn in the third opponent seat.
     */
    private void Load_Wa_Avatar_For_Profile_GamePlay(){

        if (wa_avatar_choosen  == 1) { Third_Opponent_Avatar.setImageResource(R.drawable.wa_male); }
        else if (wa_avatar_choosen  == 2) { Third_Opponent_Avatar.setImageResource(R.drawable.wa_female); }
        else if (wa_avatar_choosen  == 3) { Third_Opponent_Avatar.setImageResource(R.drawable.bia_female); }
        else if (wa_avatar_choosen  == 4) { Third_Opponent_Avatar.setImageResource(R.drawable.bia_male); }
        else if (wa_avatar_choosen  == 5) { Third_Opponent_Avatar.setImageResource(R.drawable.zo_female); }
        else if (wa_avatar_choosen  == 6) { Third_Opponent_Avatar.setImageResource(R.drawable.zo_male); }
    }


    /**
     * zo's choice is drawn in the second opponent seat.
     */
    private void Load_Zo_Avatar_For_GamePlay(){

        if (zo_avatar_choosen  == 1) { Second_Opponent_Avatar.setImageResource(R.drawable.wa_male); }
        else if (zo_avatar_choosen  == 2) {  Second_Opponent_Avatar.setImageResource(R.drawable.wa_female); }
        else if (zo_avatar_choosen  == 3) {  Second_Opponent_Avatar.setImageResource(R.drawable.bia_female); }
        else if (zo_avatar_choosen  == 4) {  Second_Opponent_Avatar.setImageResource(R.drawable.bia_male); }
        else if (zo_avatar_choosen  == 5) {  Second_Opponent_Avatar.setImageResource(R.drawable.zo_female); }
        else if (zo_avatar_choosen  == 6) {  Second_Opponent_Avatar.setImageResource(R.drawable.zo_male); }
    }

    /**
     * Attaches every board click handler, so the views must already be bound before this runs.
     */
    public void Other_View_Click_controls() {

        // Settings Panel Icon from the Top brings out the User Settings Panel
        Settings.setOnClickListener(clicked -> Settings_inGame_Panel());

        // This will exit the User from the Game
        Exit.setOnClickListener(clicked -> Exit_Panel());  // The Exit View Panel.

        // Sound On and Off Panel
        Volume.setOnClickListener(clicked -> Sound_Panel());


        // This Shuffles the User_Cards in the Container of the User
        Shuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An empty hand is neither shuffled nor redrawn.
                if (User_Cards_ArrayList.size() > 0) {

                    Collections.shuffle(User_Cards_ArrayList);
                    DISPLAY_USER_CARDS();
                }

            }
        });

        // Starts the purchase flow for removing ads
        RemoveAds.setOnClickListener(clicked -> {

            skuList.add(sku);
            setupBillingClient();
        });

        // This lets the user cycle through the board backgrounds
        Change_board.setOnClickListener(clicked -> {

            // Cycles through the boards and wraps to 1 after the last one. For example, with
            // no_of_board_type = 5 the sequence runs 4 → 5 → 1.
            board_type++;
            if (board_type > no_of_board_type) {

                board_type = 1;
            }

            // Applies the background first, then saves it so the next launch restores the same
            // board.
            Change_Board_Type();
            Save_BoardType();
        });


        // Toggles allow_ojoro and animates the card count view
        user_countView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // allow_ojoro must be set before the first tap, because comparing a null Boolean
                // unboxes it and throws. Shake plays when the flag turns off, RubberBand when it
                // turns on, each once with repeat(0).
                if (allow_ojoro == true) {

                    allow_ojoro = false;
                    YoYo.with(Techniques.Shake).
                            duration(share_card_speed).
                            repeat(0).
                            playOn(user_countView);
                } else {
                    allow_ojoro = true;
                    YoYo.with(Techniques.RubberBand).
                            duration(share_card_speed).
                            repeat(0).
                            playOn(user_countView);
                }

            }
        });

        Click_Action_forRequest();
        Click_Action_For_MarketDeck();
    }


    // Loads the saved board background type
    private void Load_Board_Type() {

        // Board 1 is used when no board has been saved yet.
        change_board_sharedPreferences = getSharedPreferences(CHANGE_BOARD_PREFS, 0);
        board_type = change_board_sharedPreferences.getInt(change_board_nameKey, 1);
    }

    public void Save_BoardType() {
        // apply() updates memory at once and writes to disk in the background.
        SharedPreferences.Editor editor = (change_board_sharedPreferences = getSharedPreferences(CHANGE_BOARD_PREFS, 0)).edit();
        editor.putInt(change_board_nameKey, board_type);
        editor.apply();
    }

    /**
     * Only values 1 to 5 have a background, so any other value keeps the current one.
     */
    private void Change_Board_Type() {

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


    // This Panel Shows the user how to play the game.
    public void How_to_play_Panel(){
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.how_to_play);
        // The transparent window background lets the layout's own shape show. Touches outside do
        // not close the dialog; only the exit icon does.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        ImageView dialog_settings_exit = dialog.findViewById(R.id.settings_dialog_exit);

        dialog.show();

        dialog_settings_exit.setOnClickListener(clicked -> {
            dialog.dismiss();
        });

    }

    public void Settings_inGame_Panel(){

        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.settings_in_gameplay);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);


        ImageView dialog_settings_exit = dialog.findViewById(R.id.settings_dialog_exit);
        Button Settings_Mute_Exit = dialog.findViewById(R.id.rate_us);
        Button Settings_MoreApps = dialog.findViewById(R.id.more_apps);

        Button Settings_Exit_Game = dialog.findViewById(R.id.exit_game);

        dialog.show();


        dialog_settings_exit.setOnClickListener(clicked -> {
            dialog.dismiss();
        });

        // Closes the settings dialog before the rating dialog opens, so the two do not stack.
        Settings_Mute_Exit.setOnClickListener(clicked -> {
            dialog.dismiss();
            RateView();
        });


        Settings_MoreApps.setOnClickListener(clicked -> startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/search?q=pub:SampleGames"))));


        Settings_Exit_Game.setOnClickListener(clicked -> {

            dialog.dismiss();
            Exit_Panel();
        });

    }

    /**
     * Counts launches in "MORE_THAN_ONCE" and may offer the rating dialog. The first launch never
     * prompts. For example, a stored 0 becomes 1 with no prompt, and the next launch reads 1,
     * becomes 2 and may prompt.
     */
    public void RateBar() {

        SharedPreferences oncpref = getSharedPreferences("MORE_THAN_ONCE",0);
        int oncchecker = oncpref.getInt("oncecheck",0);
        once_app_checker = ++oncchecker;

        if (once_app_checker > 1) {   // not the first launch

            sharedPreferences = getSharedPreferences(PREFS, 0);
            String message = (sharedPreferences.getString(TEX, ""));

            // A prompt appears only when no written review is saved and the "RATED" flag is still
            // 0.
            if (message.isEmpty()) {
                SharedPreferences rated = getSharedPreferences("RATED",0);
                israted = rated.getInt("rated",0);

                if (israted == 0) {

                    Handler handler = new Handler();
                    // Posting the call, even with a 1 ms delay, opens the dialog after the current
                    // main-thread work finishes rather than in the middle of it.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            RateView();
                        }
                    }, 1);

                }

            } else {
                // A saved written review counts as already rated, so no prompt is shown.
                already_rated = true;
            }
        }

        // The counter is saved on every call whether or not a prompt appeared. commit() writes
        // synchronously.
        SharedPreferences.Editor oncounter = getSharedPreferences("MORE_THAN_ONCE",0).edit();
        oncounter.putInt("oncecheck", Integer.parseInt("" + once_app_checker));
        oncounter.commit();
    }

    /**
     * Sets the "RATED" flag that RateBar checks. Once it is 1, the rating dialog is never offered
     * automatically again.
     */
    public void already_rated() {

        israted = 1;
        SharedPreferences store_rated = getSharedPreferences("RATED",0);
        SharedPreferences.Editor editor = store_rated.edit();
        editor.putInt("rated", Integer.parseInt("" + israted));
        editor.commit();
    }

    // Rating of the App
    public void RateView() {

        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.rateview);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);


        ImageView one = dialog.findViewById(R.id.imageButton);
        ImageView two = dialog.findViewById(R.id.imageButton2);
        ImageView three = dialog.findViewById(R.id.imageButton3);
        ImageView four = dialog.findViewById(R.id.imageButton4);
        ImageView five = dialog.findViewById(R.id.imageButton5);
        TextView yourfeedback = dialog.findViewById(R.id.textView6);
        EditText yourfeedbackhere = dialog.findViewById(R.id.editText);
        Button sendyourfeedback = dialog.findViewById(R.id.button10);
        TextView thankyoutexthint = dialog.findViewById(R.id.textView7);


        dialog.show();
        // The feedback box stays hidden until a low rating is chosen.
        yourfeedbackhere.setVisibility(View.INVISIBLE);
        sendyourfeedback.setVisibility(View.INVISIBLE);

        sharedPreferences = getSharedPreferences(PREFS, 0);
        String saved_review = (sharedPreferences.getString(TEX, ""));
        yourfeedback.setText(saved_review);


        // When a review already exists, it is shown and the hint is hidden.
        if (!(saved_review.isEmpty())) {

            thankyoutexthint.setVisibility(View.GONE); // hides the Hint
        }





        // Each star fills itself and every star before it, and clears the ones after it.
        one.setOnClickListener(clicked -> {
            one.setImageResource(R.drawable.ratestar_two);
            two.setImageResource(R.drawable.rate_star);
            three.setImageResource(R.drawable.rate_star);
            four.setImageResource(R.drawable.rate_star);
            five.setImageResource(R.drawable.rate_star);

            yourfeedbackhere.setVisibility(View.VISIBLE);
            sendyourfeedback.setVisibility(View.VISIBLE);


            // The star count is kept in "MySharedPrefs" under the key "age".
            starsaver = 1;
            SharedPreferences pref = getSharedPreferences("MySharedPrefs",0); // 0 - for private mode
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("age", Integer.parseInt("" + starsaver)); // Storing integer
            editor.commit();

            SharedPreferences prefs = getSharedPreferences("MySharedPrefs",0);
            Urpoint = prefs.getInt("age",0);


        });
        two.setOnClickListener(clicked -> {
            one.setImageResource(R.drawable.ratestar_two);
            two.setImageResource(R.drawable.ratestar_two);
            three.setImageResource(R.drawable.rate_star);
            four.setImageResource(R.drawable.rate_star);
            five.setImageResource(R.drawable.rate_star);

            yourfeedbackhere.setVisibility(View.VISIBLE);
            sendyourfeedback.setVisibility(View.VISIBLE);

            starsaver = 2;
            SharedPreferences pref = getSharedPreferences("MySharedPrefs",0); // 0 - for private mode
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("age", Integer.parseInt("" + starsaver)); // Storing integer
            editor.commit();

            SharedPreferences prefs = getSharedPreferences("MySharedPrefs",0);
            Urpoint = prefs.getInt("age",0);

        });
        three.setOnClickListener(clicked -> {
            one.setImageResource(R.drawable.ratestar_two);
            two.setImageResource(R.drawable.ratestar_two);
            three.setImageResource(R.drawable.ratestar_two);
            four.setImageResource(R.drawable.rate_star);
            five.setImageResource(R.drawable.rate_star);

            yourfeedbackhere.setVisibility(View.VISIBLE);
            sendyourfeedback.setVisibility(View.VISIBLE);

            starsaver = 3;
            SharedPreferences pref = getSharedPreferences("MySharedPrefs",0); // 0 - for private mode
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("age", Integer.parseInt("" + starsaver)); // Storing integer
            editor.commit();

            SharedPreferences prefs = getSharedPreferences("MySharedPrefs",0);
            Urpoint = prefs.getInt("age",0);
        });
        // High ratings go to the store listing. No star count is stored for them, so they are
        // never replayed when the dialog reopens.
        four.setOnClickListener(clicked -> {
            one.setImageResource(R.drawable.ratestar_two);
            two.setImageResource(R.drawable.ratestar_two);
            three.setImageResource(R.drawable.ratestar_two);
            four.setImageResource(R.drawable.ratestar_two);
            five.setImageResource(R.drawable.rate_star);

            yourfeedbackhere.setVisibility(View.INVISIBLE);
            sendyourfeedback.setVisibility(View.INVISIBLE);

            launchMarket();
            dialog.dismiss();
        });
        five.setOnClickListener(clicked -> {
            one.setImageResource(R.drawable.ratestar_two);
            two.setImageResource(R.drawable.ratestar_two);
            three.setImageResource(R.drawable.ratestar_two);
            four.setImageResource(R.drawable.ratestar_two);
            five.setImageResource(R.drawable.ratestar_two);

            yourfeedbackhere.setVisibility(View.INVISIBLE);
            sendyourfeedback.setVisibility(View.INVISIBLE);

            launchMarket();
            dialog.dismiss();
        });



        // Saves the typed review under TEX. Reading it back right away returns the new text
        // because apply() updates memory immediately. Any non-empty review stops RateBar from
        // prompting again, but an empty submission leaves prompts enabled.
        sendyourfeedback.setOnClickListener(clicked -> {

            final SharedPreferences.Editor editor = (sharedPreferences = getSharedPreferences(PREFS,0)).edit();
            editor.putString(TEX, (yourfeedbackhere.getText().toString()));
            editor.apply();
            under_revew_text = (sharedPreferences = getSharedPreferences(PREFS,0)).getString(TEX, "");
            yourfeedback.setText(under_revew_text);

            dialog.dismiss();
            Toast.makeText(MainActivity.this, "" + getApplicationContext().getResources().getString(R.string.thanks_for_review), Toast.LENGTH_SHORT).show();

        });

        // Replays an earlier low-star choice. This has to run after the listeners are attached,
        // because performClick only triggers listeners that already exist. Only values 1 to 3 are
        // replayed.
        if (Urpoint==1){
            one.performClick();
        }

        if (Urpoint==2){
            two.performClick();
        }

        if (Urpoint==3){
            three.performClick();
        }

    }

    /**
     * Main screen. It holds the menu, the sound panel and board setup for the two-player quick game
     * and the four-player tournament, plus all round state.
     */

    //Assigning the togler to works
    ImageView Image_Checkbox_Sound_Status, Image_Checkbox_Clap_Status, Image_Checkbox_Music_Status, Image_Checkbox_Voice_Status;

    private void launchMarket() {
        // The app is marked as rated before the store is opened, so it counts as rated even when
        // no app can handle the link.
        already_rated();
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, ""+getApplicationContext().getResources().getString(R.string.app_not_found), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Confirmation dialog. On OK it leaves the game and resets all round, tournament and share
     * state to the values a new game expects.
     */
    public void Exit_Panel() {

        Dialog dialog =
                new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable
                (new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside does not close the panel; the buttons close it.
        dialog.setCanceledOnTouchOutside(false);

        ImageView img = dialog.findViewById(R.id.exit_dialog_exit);
        ImageView ok = dialog.findViewById(R.id.exit_dialog_ok);
        ImageView no = dialog.findViewById(R.id.exit_dialog_no);

        dialog.show();

        img.setOnClickListener(view -> dialog.dismiss()

        );

        no.setOnClickListener(view -> dialog.dismiss()

        );

        ok.setOnClickListener(view -> {
            dialog.dismiss();
            main_settings_marker = false;
            play_game_marker = false;
            game_play_marker = false;
            GamePlay_View.setVisibility(View.GONE);
            // PlayGame_Type is made INVISIBLE, not GONE, so it keeps its layout space.
            Action_Type.setVisibility(View.VISIBLE);
            PlayGame_Type.setVisibility(View.INVISIBLE);
            MainMenu_View.setVisibility(View.VISIBLE);
            Current_Share = 0;
            user_shared_cards_no = 0;
            bia_shared_cards_no = 0;
            wa_shared_cards_no = 0;
            zo_shared_cards_no = 0;
            //reset the share animation and others once again before exiting

            End_Sharing_Animations();

            Market_Deck_ArrayList.clear();

            Bia_Cards_ArrayList.clear();
            Wa_Cards_ArrayList.clear();
            Zo_Cards_ArrayList.clear();
            User_Cards_ArrayList.clear();
            Played_Cards_ArrayList.clear();
            // Card sharing counts from 1 again.
            CARD_SHARE_NO = 1;
            Cards_Images.clear();

            GamePlay_Songs.clear();
            //Stop and relaese the main player and inilizze teh new one
            mediaPlayer.setOnCompletionListener(null);
            // The old player is stopped, released and replaced only while it is playing; a paused
            // or stopped player is kept as is. Once released, mediaPlayer must not be used until
            // LoadMediaPlayer has run, so keep these three calls together and in this order.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                LoadMediaPlayer();
            }


            move_card_getX = 0.00;
            move_card_getY = 0.00;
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

            Round_Losser_Tournament_Track.clear(); //Clear the losser track
            Hide_Bia_Out();
            Hide_Zo_Out();
            Hide_User_Out();
            Hide_Wa_Out();
            Counting_Cards = false;
            // The played-card fields start at -1 and the player-card fields start at 0. Keep these
            // different starting values when adding new fields.
            played_card_no_type = -1;
            played_card_shape_type = -1; //represent the no as a shapes
            played_card_need_type = -1;
            PLAYED_CHECK_CARD_TYPE = -1;
            player_card_no_type = 0;
            player_card_shape_type = 0; //represent the no as a shapes
            player_card_need_type = 0;
            PLAYER_CHECK_CARD_TYPE = 0;
            // One market card is drawn by default after reset.
            Number_ofMarket_cards_toDraw = 1;
            allow_ojoro = true;
            refill_count = 0;
            RateBar();
            // RateBar runs first and this reads already_rated afterwards. Remove_Ads and the other
            // Boolean fields used here must be non-null, because comparing a null Boolean throws
            // on unboxing.
            if (already_rated == true && Remove_Ads == false) {
                Show_Admob_Ads();
            }
            Checked_Up = false;
            // Restores the last-draw allowances to 2 and 3.
            allow_last_draw_two = 2;
            allow_last_draw_three = 3;
            // pick_exits_for_defending is reset only in the pick-two-defend setup. Otherwise it
            // keeps its value across the exit.
            if (pick_two_configuration_defend) {
                pick_exits_for_defending = 0; //pick two defender, if True, defend mach with pick two else defend math with all pick
            }
            Recently_Defendeded = false;

            //tournament game things
            number_of_round_played = 0;
            number_of_round_won = 0;
            SUPER_STOP_BOT = false;
            //tournament game things

            ResetAllVar();

        });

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
     * Sound settings dialog. Each toggle updates the flag and its checkbox image, then saves at
     * once.
     */
    public void Sound_Panel() {
        Dialog dialog =
                new Dialog(this);
        dialog.setContentView(R.layout.sound_dialog);
        dialog.getWindow().setBackgroundDrawable
                (new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        ImageView img = dialog.findViewById(R.id.sound_dialog_exit);
        // These fields are set again each time the panel opens, so they always point at the views
        // of the latest dialog.
        Image_Checkbox_Sound_Status = dialog.findViewById(R.id.image_checkbox_sound_status);
        Image_Checkbox_Clap_Status = dialog.findViewById(R.id.image_checkbox_clap_status);
        Image_Checkbox_Music_Status = dialog.findViewById(R.id.image_checkbox_music_status);
        Image_Checkbox_Voice_Status = dialog.findViewById(R.id.image_checkbox_voice_status);
        Off_Text = dialog.findViewById(R.id.checkbox_off_text);


        dialog.show();

        //Load the saved sound settings
        Load_SavedSound_Panel_Settings();

        // The saved settings must be loaded before they are applied to the checkbox images.
        Apply_SavedSound_Panel_Settings();

        img.setOnClickListener(view -> dialog.dismiss()

        );
        // Runs on every dismissal, including the back key, so the volume is applied however the
        // panel is closed. The toggles below save at once but take effect on volume only here.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                set_Volume_resource_from_sound_settings();
            }
        });


        Image_Checkbox_Sound_Status.setOnClickListener(view -> {
            if (sound_on == true) {
                //Turn off the sound
                sound_on = false;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));

                clap_on = false;
                Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);

                music_on = false;
                Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);

                voice_on = false;
                Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);

                // Music playback follows music_on, so this call comes after the flag has changed.
                set_On_Off_Music();

            } else {
                //Turn ON the sound
                sound_on = true;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

                clap_on = true;
                Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);

                // Turning the master switch on enables clap and voice but leaves music off, so
                // music must be switched on separately.
                music_on = false;
                Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);

                voice_on = true;
                Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);

                set_On_Off_Music();

            }
            // Rule kept by every toggle: sound_on stays true only while at least one of clap,
            // music or voice is on. Turning off the last sub-option also turns the master switch
            // off.
            if (sound_on && clap_on == false && music_on == false && voice_on == false) {
                sound_on = false;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);

                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
            }
            Save_Sound_Panel_Settings();
        });

        Image_Checkbox_Clap_Status.setOnClickListener(view -> {
            if (clap_on == true) {
                //Turn off the sound
                clap_on = false;
                Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);
            } else {
                //Turn ON the sound
                clap_on = true;
                Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);

                // Turning any sub-option on also turns the master switch on.
                sound_on = true;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));
            }
            if (sound_on && clap_on == false && music_on == false && voice_on == false) {
                sound_on = false;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);

                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
            }
            Save_Sound_Panel_Settings();
        });

        Image_Checkbox_Music_Status.setOnClickListener(view -> {
            if (music_on == true) {
                //Turn off the sound
                music_on = false;
                Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);

                set_On_Off_Music();
            } else {
                //Turn ON the sound
                music_on = true;
                Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_on);

                set_On_Off_Music();

                sound_on = true;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);
                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));
            }
            if (sound_on && clap_on == false && music_on == false && voice_on == false) {
                sound_on = false;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
            }
            Save_Sound_Panel_Settings();
        });

        Image_Checkbox_Voice_Status.setOnClickListener(view -> {
            if (voice_on == true) {
                //Turn off the sound
                voice_on = false;
                Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);
            } else {
                //Turn ON the sound
                voice_on = true;
                Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);

                sound_on = true;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);
                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));
            }
            if (sound_on && clap_on == false && music_on == false && voice_on == false) {
                sound_on = false;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
            }
            Save_Sound_Panel_Settings();
        });


    }

    /**
     * Four-player board. All opponents, names and round counters are shown, and the saved profile,
     * sound and card settings are reloaded.
     */
    public void Set_TournamentGame_Board() {
        //Now All the three Opponent can be viewed here
        Show_Second_Opponent_Slot_Cards();
        Show_Third_Opponent_Slot_Cards();

        //Now since all the opponent can be seen here, there is no need the first opponent
        Hide_First_Opponent_Main_Slot_Cards();
        Show_First_Opponent_Slot_Cards();

        First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Second_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Third_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        User_Avatar_Container.setVisibility(View.VISIBLE);

        // The share deck is shown only on the quick game board.
        Share_Card_Deck.setVisibility(View.GONE);
        Share_Card_Deck_Duplicate.setVisibility(View.GONE);

        Opponent1_Player_Name.setVisibility(View.VISIBLE);
        Opponent2_Player_Name.setVisibility(View.VISIBLE);
        Opponent3_Player_Name.setVisibility(View.VISIBLE);
        User_Player_Name.setVisibility(View.VISIBLE);

        Rounds_Played.setVisibility(View.VISIBLE);
        Rounds_Won.setVisibility(View.VISIBLE);


        Load_Profile_Settings();

        //Load the saved sound settings
        Load_SavedSound_Panel_Settings();

        //Load the saved card configuration
        Load_Saved_Card_Configuration_Panel_Settings();
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();

        // The volume is applied after the sound settings have been loaded.
        set_Volume_resource_from_sound_settings();

        // Share order in tournament: Bia 1, Zo 2, User 3, Wa 4. These values match the *_isPlaying
        // methods.
        bia_share_order = 1; //Bia first to draw first in tournament  if a game start
        wa_share_order = 4;
        zo_share_order = 2;
        user_share_order = 3;
    }

    /**
     * Two-player board. The second and third opponents and the round counters are hidden.
     */
    public void Set_QuickGame_Board() {
        //Now since only two opponent can be played here,
        Hide_Second_Opponent_Slot_Cards();
        Hide_Third_Opponent_Slot_Cards();

        //Now since two player alone can be seen here, open the first opponent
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

        Rounds_Won.setVisibility(View.GONE);
        Rounds_Played.setVisibility(View.GONE);

        Load_Profile_Settings();

        //Load the saved sound settings
        Load_SavedSound_Panel_Settings();

        //Load the saved card configuration
        Load_Saved_Card_Configuration_Panel_Settings();
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();

        set_Volume_resource_from_sound_settings();

        // Quick game seats only Bia and User. Order 0 marks Zo and Wa as not playing, as in the
        // *_is_NotPlaying methods. The order therefore skips 2 and 4.
        bia_share_order = 1;
        user_share_order = 3;

        wa_share_order = 0;
        zo_share_order = 0;
    }

    /**
     * Hides only the avatars and names; share orders are left unchanged.
     */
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

    /**
     * Sets every player to not playing without touching visibility.
     */
    public void zeros_all_players() {
        bia_share_order = 0;
        zo_share_order = 0;
        user_share_order = 0;
        wa_share_order = 0;
    }

    /**
     * Each *_is_NotPlaying and *_isPlaying method sets the share order and the avatar visibility
     * together, so the two stay in step.
     */
    public void Wa_is_NotPlaying() {
        wa_share_order = 0;
        Third_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent3_Player_Name.setVisibility(View.GONE);
    }

    public void User_is_NotPlaying() {
        user_share_order = 0;
        User_Avatar_Container.setVisibility(View.GONE);
        User_Player_Name.setVisibility(View.GONE);
    }

    public void Zo_is_NotPlaying() {
        zo_share_order = 0;
        Second_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent2_Player_Name.setVisibility(View.GONE);
    }

    public void Bia_is_NotPlaying() {
        bia_share_order = 0;
        First_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent1_Player_Name.setVisibility(View.GONE);
    }

    public void Wa_isPlaying() {
        wa_share_order = 4;
        Third_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Opponent3_Player_Name.setVisibility(View.VISIBLE);
    }

    public void User_isPlaying() {
        user_share_order = 3;
        User_Avatar_Container.setVisibility(View.VISIBLE);
        User_Player_Name.setVisibility(View.VISIBLE);
    }

    public void Zo_isPlaying() {
        zo_share_order = 2;
        Second_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Opponent2_Player_Name.setVisibility(View.VISIBLE);
    }

    public void Bia_isPlaying() {
        bia_share_order = 1;
        First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Opponent1_Player_Name.setVisibility(View.VISIBLE);
    }

    public void Show_Third_Opponent_Slot_Cards() {
        Third_Opponent_slot1.setVisibility(View.VISIBLE);
        Third_Opponent_slot2.setVisibility(View.VISIBLE);
        Third_Opponent_slot3.setVisibility(View.VISIBLE);
        Third_Opponent_slot4.setVisibility(View.VISIBLE);
        Third_Opponent_slot5.setVisibility(View.VISIBLE);
    }


    public void Hide_Third_Opponent_Slot_Cards() {
        Third_Opponent_slot1.setVisibility(View.GONE);
        Third_Opponent_slot2.setVisibility(View.GONE);
        Third_Opponent_slot3.setVisibility(View.GONE);
        Third_Opponent_slot4.setVisibility(View.GONE);
        Third_Opponent_slot5.setVisibility(View.GONE);
    }

    /**
     * Game screen and main menu, with five card slots per seat. It also receives billing and Unity Ads
     * initialization callbacks.
     */

    public void Show_Second_Opponent_Slot_Cards() {
        Second_Opponent_slot1.setVisibility(View.VISIBLE);
        Second_Opponent_slot2.setVisibility(View.VISIBLE);
        Second_Opponent_slot3.setVisibility(View.VISIBLE);
        Second_Opponent_slot4.setVisibility(View.VISIBLE);
        Second_Opponent_slot5.setVisibility(View.VISIBLE);
    }

    /**
     * GONE frees the slots' layout space, unlike INVISIBLE, so neighbouring views may shift when
     * these hide.
     */
    public void Hide_Second_Opponent_Slot_Cards() {
        Second_Opponent_slot1.setVisibility(View.GONE);
        Second_Opponent_slot2.setVisibility(View.GONE);
        Second_Opponent_slot3.setVisibility(View.GONE);
        Second_Opponent_slot4.setVisibility(View.GONE);
        Second_Opponent_slot5.setVisibility(View.GONE);
    }

    public void Show_First_Opponent_Slot_Cards() {
        First_Opponent_slot1.setVisibility(View.VISIBLE);
        First_Opponent_slot2.setVisibility(View.VISIBLE);
        First_Opponent_slot3.setVisibility(View.VISIBLE);
        First_Opponent_slot4.setVisibility(View.VISIBLE);
        First_Opponent_slot5.setVisibility(View.VISIBLE);
    }

    public void Hide_First_Opponent_Slot_Cards() {
        First_Opponent_slot1.setVisibility(View.GONE);
        First_Opponent_slot2.setVisibility(View.GONE);
        First_Opponent_slot3.setVisibility(View.GONE);
        First_Opponent_slot4.setVisibility(View.GONE);
        First_Opponent_slot5.setVisibility(View.GONE);
    }

    public void Hide_First_Opponent_Main_Slot_Cards() {
        First_Opponent_Main_slot1.setVisibility(View.GONE);
        First_Opponent_Main_slot2.setVisibility(View.GONE);
        First_Opponent_Main_slot3.setVisibility(View.GONE);
        First_Opponent_Main_slot4.setVisibility(View.GONE);
        First_Opponent_Main_slot5.setVisibility(View.GONE);
    }

    public void Show_First_Opponent_Main_Slot_Cards() {
        First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
    }

    public void Show_User_Slot_Cards() {
        User_slot1.setVisibility(View.VISIBLE);
        User_slot2.setVisibility(View.VISIBLE);
        User_slot3.setVisibility(View.VISIBLE);
        User_slot4.setVisibility(View.VISIBLE);
        User_slot5.setVisibility(View.VISIBLE);
    }

    public void Hide_User_Slot_Cards() {
        User_slot1.setVisibility(View.GONE);
        User_slot2.setVisibility(View.GONE);
        User_slot3.setVisibility(View.GONE);
        User_slot4.setVisibility(View.GONE);
        User_slot5.setVisibility(View.GONE);
    }

    public void Enable_User_Slot_Cards() {
        User_slot1.setEnabled(true);
        User_slot2.setEnabled(true);
        User_slot3.setEnabled(true);
        User_slot4.setEnabled(true);
        User_slot5.setEnabled(true);
    }

    /**
     * A disabled view ignores taps, so the user's cards cannot be played while this holds.
     */
    public void Disable_User_Slot_Cards() {
        User_slot1.setEnabled(false);
        User_slot2.setEnabled(false);
        User_slot3.setEnabled(false);
        User_slot4.setEnabled(false);
        User_slot5.setEnabled(false);
    }

    /**
     * The cards fan out in 5 degree steps, from -90 to -110. This is a 20 degree spread mirroring
     * Set_Second_Opponent_Slot.
     */
    public void Set_Third_Opponent_Slot() {
        Third_Opponent_slot1.setRotation(-90);
        Third_Opponent_slot2.setRotation(-95);
        Third_Opponent_slot3.setRotation(-100);
        Third_Opponent_slot4.setRotation(-105);
        Third_Opponent_slot5.setRotation(-110);
    }

    public void Set_Second_Opponent_Slot() {
        Second_Opponent_slot1.setRotation(90);
        Second_Opponent_slot2.setRotation(95);
        Second_Opponent_slot3.setRotation(100);
        Second_Opponent_slot4.setRotation(105);
        Second_Opponent_slot5.setRotation(110);
    }

    /**
     * The same 5 degree fan as the side seats, but starting from upright: 0 to 20 degrees.
     */
    public void Set_First_Opponent_Slot() {
        First_Opponent_slot1.setRotation(0);
        First_Opponent_slot2.setRotation(5);
        First_Opponent_slot3.setRotation(10);
        First_Opponent_slot4.setRotation(15);
        First_Opponent_slot5.setRotation(20);
    }

    /**
     * Call this only after the buttons and layouts are assigned, because each setOnClickListener
     * call would otherwise throw on a null field.
     */
    public void Main_Menu_Actions() {
        PlayGame.setOnClickListener(v -> {
            play_game_marker = true;
            main_settings_marker = false;
            Action_Type.setVisibility(View.GONE);
            PlayGame_Type.setVisibility(View.VISIBLE);
            // On devices below 2 GB of RAM the Online button is removed from the layout rather
            // than animated. A single 1.5 s shake draws attention to it everywhere else.
            if (!isRamLessThan2GB()) {
                YoYo.with(Techniques.Shake).duration(1500).repeat(0).playOn(Online);
            } else {
                Online.setVisibility(View.GONE);
            }

        });
        // Opening settings hides the action panel and clears play_game_marker.
        Main_Settings.setOnClickListener(v -> {
            play_game_marker = false;
            main_settings_marker = true;
            Action_Type.setVisibility(View.GONE);
            Settings_Type.setVisibility(View.VISIBLE);
        });
        How_To_Play.setOnClickListener(v -> How_to_play_Panel());
        Online.setOnClickListener(v -> startActivity(new Intent(this, Login.class)));
        Profile_Button.setOnClickListener(v -> Profile_Panel());

        Card_Configuration.setOnClickListener(v -> Card_Configuration_Panel());
        Sounds.setOnClickListener(v -> Sound_Panel());
    }

    /**
     * Main screen and game table in one activity. It also receives Play Billing purchase updates and
     * the Unity Ads initialization result, so billing and ads callbacks arrive on this instance.
     */
    /* ** Gameplay Views, Animation, Drawables, Settings: **
     ** ==================================================
     */
    //Assign a layout
    /**
     * Panels that are shown or hidden to switch between the main menu, the menu sub-panels, the
     * game table, the instruction banner and the shape-request panel.
     */
    ConstraintLayout PlayGame_Type, Action_Type, Settings_Type, Board_Background_Type, GamePlay_View, MainMenu_View, Card_Instruction_Layout,Request_Panel;
    TextView Opponent1_Player_Name,Opponent2_Player_Name,Opponent3_Player_Name, Double_Opponent1_Player_Name,Double_Opponent2_Player_Name,Double_Opponent3_Player_Name, Double_User_Player_Name,
            Rounds_Played, Rounds_Won;


    //game views
    //Xmll
    /**
     * The Double_ views are overlay copies of the slots, used for card-movement animations.
     */
    //DOUBLE CARDS
    //ELEMENTS
    ////////////////////////////////////////////////////All IMAGES///////////////////////////////////////////////////////////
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


//********************
    public void Make_Activity_Fullscreen()
    {
        // FLAG_FULLSCREEN hides the status bar for this window.
        MainActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    @Override
    public void onBackPressed() {
        // Each screen marker is checked in this order. Back from a submenu returns to Action_Type,
        // back during play opens Exit_Panel, and back anywhere else ends the process.
        if (play_game_marker){
            play_game_marker = false;
            main_settings_marker = false;
            game_play_marker = false;
            PlayGame_Type.setVisibility(View.INVISIBLE);
            Action_Type.setVisibility(View.VISIBLE);
        }
        else if (main_settings_marker){
            main_settings_marker = false;
            play_game_marker = false;
            game_play_marker = false;
            Settings_Type.setVisibility(View.INVISIBLE);
            Action_Type.setVisibility(View.VISIBLE);
        }
        else if (game_play_marker){
            Exit_Panel();
        }
        else {
            finish();
            // System.exit(0) kills the whole process, not just this activity.
            System.exit(0);
        }
    }
    /**
     * Returns every game counter and list to its start state. The lists must already exist, since
     * they are cleared rather than created.
     */
    public void ResetAllVar(){
        share_card_anim_has_ended = 0;
        playcard_card_anim_has_ended = 0;
        market_card_anim_has_ended = 0;
        Share_order_finder.clear();
        sof_index_No = 0;
        Market_Deck_ArrayList.clear();
        Wa_Cards_ArrayList.clear();
        Zo_Cards_ArrayList.clear();
        Bia_Cards_ArrayList.clear();
        User_Cards_ArrayList.clear();
        Played_Cards_ArrayList.clear();
        TOTAL_NO_OF_CARDS = 54;
        CARD_SHARE_NO = 1;
        Cards_Images.clear();
        Number_ofMarket_cards_toDraw = 1;
        pick_monitor = 0;
        Turn_To_Play.clear();
        turn_to_play = 0;
        check_basic_rule_success = false;
        played_a_card = false;
        gen_market = false;
        gen_mkt_player_turn = 0;
        a_pick_exits = false;
        a_card_requested = false;
        stopCount = false;

        //Counting Card Variables
        count_card =false;
        bia_count_cards_num = 0;
        zo_count_cards_num = 0;
        user_count_cards_num = 0;
        wa_count_cards_num = 0;
        // -1 marks a player with no winner position yet.
        bia_winner_num = -1;
        zo_winner_num = -1;
        user_winner_num = -1;
        wa_winner_num = -1;
        Counting_Cards = false;
        allow_ojoro = true;
        refill_count = 0;

        Checked_Up = false;
        allow_last_draw_two = 2;
        allow_last_draw_three = 3;
        // pick_exits_for_defending is reset only when defending is enabled. Otherwise it keeps its
        // value from the last game.
        if (pick_two_configuration_defend)
        {
            pick_exits_for_defending = 0;
        }
        Recently_Defendeded = false;
        SUPER_STOP_BOT = false;
    }

//***AdmobAd**********************************************************************************
    public void Load_Admob_ads(){
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.e("TAG", "onAdLoaded");
                Admob_Listener();
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("TAG", loadAdError.toString());
                mInterstitialAd = null;
            }
        });
    }
    public void Show_Admob_Ads() {
        // Waits 2000 ms on the current thread's looper before showing. If no AdMob ad has loaded
        // by then, a Unity ad is shown instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.e("TAG", "The interstitial ad wasn't ready yet.");
                    Display_UnityAds();
                }
            }
        }, 2000);
    }
    /**
     * Called only right after mInterstitialAd is assigned, so the reference is non-null here.
     */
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
                // Each ad is shown at most once; a new one is requested as soon as the old one
                // closes.
                Load_Admob_ads();
            }
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e("TAG", "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
                // A failed show is handled like a dismissal: the ad is dropped and another is
                // requested.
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

//***AddColonyAds********************************************************************************
    public void Show_AdColonyInterstitialAd(){
        // The ad is shown only when the last request was filled. Since adNotfilled is a Boolean,
        // it must have been set before this comparison.
        if (adNotfilled == false){
            ad.show();
        }
        // A fresh request is made after every call, whether or not an ad was shown.
        Loadadcolonyads();
    }
    public void Loadadcolonyads(){
        // The listener is also kept in a field while the request is passed to AdColony.
        AdColony.requestInterstitial("YOUR_ADCOLONY_ZONE_ID", listener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                ad = adColonyInterstitial;
                adNotfilled = false;
            }
            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                adNotfilled = true;
            }
            @Override
            public void onOpened(AdColonyInterstitial ad) {}
            @Override
            public void onExpiring(AdColonyInterstitial ad) {}
            @Override
            public void onClosed(AdColonyInterstitial ad) {}
        });
    }
//***UnityAd********************************************************************************
    public void Load_UnityAd(){
        // At most 20 load requests are made while Unity_loadAds_count stays below 20. A count of
        // 19 allows one more load.
        if (isDataAvailable() && Unity_loadAds_count < 20) {
            UnityAds.load(adUnit, loadListener);
            Unity_loadAds_count += 1;
        }
    }
    public void Display_UnityAds(){
        // No show is attempted when isDataAvailable() is false.
        if (isDataAvailable()) {
            UnityAds.show(this, adUnit, new UnityAdsShowOptions(), showListener);
        }
    }
    @Override
    public void onInitializationComplete() {
        Load_UnityAd();
    }
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("UnityAdsExample", "Unity Ads initialization failed with error: [" + error +"] " + message);
        // A load is attempted even after initialization fails, and the same 20-load cap still
        // applies.
        Load_UnityAd();
    }


//***CustomAnimation*************************************************************************
    //This Class Finishes The Sharing And Starts The First Turn
    private class ShareMarketCardDeck_Anim implements Animation.AnimationListener
    {
        public void onAnimationEnd(Animation a) {
            Card_Sharing_Finished();
            // Cleared before End_Sharing_Animations, the same as the other sharing listeners.
            market_card_anim_has_ended = 0;
            End_Sharing_Animations();
            PlayedDeck_CheckCard_Type_Number();
            // Only the first entry of Played_Cards_ArrayList is tested, so the list must be
            // non-empty here. A value from 1 to 5 forces need type 20, overriding whatever
            // PlayedDeck_CheckCard_Type_Number just set.
            if (Played_Cards_ArrayList.get(0)==1 || Played_Cards_ArrayList.get(0)==2 || Played_Cards_ArrayList.get(0)==3 || Played_Cards_ArrayList.get(0)==4 || Played_Cards_ArrayList.get(0)==5)
            {
                played_card_need_type = 20; //This should be a card request
            }
            // On a request the turn moves on before Who_To_PlayNext runs. Otherwise played_a_card
            // marks the opening card as already played.
            if (played_card_need_type==20) {
                CardRequest();
                //Next Player's Turn
                ++turn_to_play;
                // Keeps turn_to_play in 0..size-1. With 4 entries, 3 goes to 4 and wraps to 0. An
                // empty Turn_To_Play always yields 0.
                if (turn_to_play > Turn_To_Play.size()-1) { turn_to_play = 0; }
            }
            else {
                played_a_card = true;
            }
            Who_To_PlayNext();
        }
        public void onAnimationStart(Animation a)
        {
            market_card_anim_has_ended = 1;
        }
        public void onAnimationRepeat(Animation a) {}
    };

    //This Class Handles The End Of A Played Card Move And Passes The Turn On
    private class Move_Card_Anim implements Animation.AnimationListener
    {
        public void onAnimationEnd(Animation a) {
            Enable_User_Slot_Cards();
            AfterPlayed_CardAction();
            Card_Drop_Sound();
            // The turn advances only after AfterPlayed_CardAction, so that action still sees the
            // player who just moved.
            turn_to_play++;
            if (turn_to_play > Turn_To_Play.size()-1){ turn_to_play = 0; }
            Display_PlayedDeck_Cards();
            SSB();
            // SUPER_STOP_BOT is read after SSB(), so whatever SSB() leaves decides whether the
            // next turn starts.
            if (SUPER_STOP_BOT == false) { Who_To_PlayNext(); }
        }
        /**
         * Input is locked for the whole move. Only the user slots are re-enabled at the end; the
         * market deck stays disabled.
         */
        public void onAnimationStart(Animation a)
        {
            Market_Deck.setEnabled(false);
            Disable_User_Slot_Cards();
        }
        public void onAnimationRepeat(Animation a) {}
    };

    private class Refill_Market_card_Deck_Anim implements Animation.AnimationListener
    {
        public void onAnimationEnd(Animation a){
            Market_Deck.setEnabled(true);
            Double_Played_Card_Deck3.setVisibility(View.GONE);
            Double_Played_Card_Deck2.setVisibility(View.GONE);
            Double_Played_Card_Deck.setVisibility(View.GONE);
            /*Checking if is a Pick Two/Three is Still In Effect*/
            if (pick_monitor > 0) {
                // a Little Delay before drawing the next card
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        DrawCards_from_MarketDeck();
                    }
                }, 400);
                Market_Deck.setEnabled(false);
            }
            else {
                // Any zero or negative pick_monitor ends up as exactly 0.
                pick_monitor = 0;
            }
        }
        public void onAnimationStart(Animation a){
            Market_Deck.setEnabled(false);
        }
        public void onAnimationRepeat(Animation a) {}
    };

    private class Count_Card_Anim implements Animation.AnimationListener
    {
        public void onAnimationEnd(Animation a) {
            Display_PlayedDeck_Cards();
            // Quick_play picks which first-opponent slot is hidden and which Bia display routine
            // runs.
            if (Quick_play){
                Double_First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
                DISPLAY_BIA_CARDS();
            }
            else {
                Double_First_Opponent_slot1.setVisibility(View.INVISIBLE);
                DISPLAY_BIA_t_CARDS();
            }

            Double_Second_Opponent_slot1.setVisibility(View.INVISIBLE);
            DISPLAY_ZO_CARDS();

            Double_User_slot1.setVisibility(View.INVISIBLE);
            DISPLAY_USER_CARDS();
            user_countView.setText(""+user_count_cards_num);

            Double_Third_Opponent_slot1.setVisibility(View.INVISIBLE);
            DISPLAY_WA_CARDS();

            // Once counting finishes, the market deck and its counter are taken off the layout
            // entirely.
            Market_Deck.setVisibility(View.GONE);
            market_countView.setVisibility(View.GONE);
        }
        public void onAnimationStart(Animation a) {}
        public void onAnimationRepeat(Animation a) {}
    };
}

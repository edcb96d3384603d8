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

/**
 * Implementing these two interfaces obliges this class to supply the billing purchase-update
 * callback and the Unity Ads initialization complete and failed callbacks.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener{

    ImageView RemoveAds,imageWhot;
    ImageView Square_Card, Circle_Card, Cross_Card,Triangle_Card,Star_Card;

    ImageView Market_Deck,Share_Card_Deck,Played_Card_Deck,Double_Played_Card_Deck,Double_Played_Card_Deck2,
    Double_Played_Card_Deck3,Double_Market_Deck,
    Share_Card_Deck_Duplicate;
    MaterialCardView First_Position,Second_Position,Third_Position,Fourth_Position;

    ImageView FirstPosition,SecondPosition,ThirdPosition,FourthPosition;

    ConstraintLayout Card_Instruction_Layout;
    TextView card_instruction,custom_toast, turn_instruction,Opponent1_Player_Name,Opponent2_Player_Name,Opponent3_Player_Name, Rounds_Won,Rounds_Played;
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
    double Play_Card_Hor_Bias_No, Play_Card_Vert_Bias_NO, Share_Card_Hor_Bias_No, Share_Card_Vert_Bias_NO, Market_Card_Hor_Bias_No,  Market_Card_Vert_Bias_NO;
    /**
     * The user slot X and Y coordinates pair the same way as the slot rows above and also start at
     * 0.0.
     */
    double User_Slot1_Screen_XLoc,User_Slot2_Screen_XLoc,User_Slot3_Screen_XLoc,User_Slot4_Screen_XLoc,User_Slot5_Screen_XLoc;
    double User_Slot1_Screen_YLoc,User_Slot2_Screen_YLoc,User_Slot3_Screen_YLoc,User_Slot4_Screen_YLoc,User_Slot5_Screen_YLoc;
    ConstraintLayout GamePlay_View,MainMenu_View,PlayGame_Type,Settings_Type,Board_Background_Type,Request_Panel,Action_Type;
    ObjectAnimator oa1,oa2;
    Button PlayGame, Main_Settings, Play_Again, Sounds,Online,How_To_Play,Card_Configuration,Profile_Button,QuickPlay_Button,Tournament_Button;
    ImageView Settings,Exit,Shuffle,Change_board,Volume;
    ImageView User_Avatar, First_Opponent_Avatar, Second_Opponent_Avatar, Third_Opponent_Avatar,Double_User_Avatar, Double_First_Opponent_Avatar,
            Double_Second_Opponent_Avatar,Double_Third_Opponent_Avatar;
    MaterialCardView First_Opponent_Avatar_Container,Second_Opponent_Avatar_Container,Third_Opponent_Avatar_Container,User_Avatar_Container,
            Double_User_Avatar_Container, Double_First_Opponent_Avatar_Container, Double_Second_Opponent_Avatar_Container,
            Double_Third_Opponent_Avatar_Container;
    ImageView User_slot1,User_slot2,User_slot3,User_slot4,User_slot5,
            Double_User_slot1,Double_User_slot2,Double_User_slot3,Double_User_slot4,Double_User_slot5;
    ImageView Wa_Profile_Avatar, Bia_Profile_Avatar, Zo_Profile_Avatar,
            User_Profile_Avatar;
    MaterialCardView Wa_Profile_Avatar_Container, Bia_Profile_Avatar_Container, Zo_Profile_Avatar_Container,
            User_Profile_Avatar_Container;
    ImageView  First_Opponent_slot1,Second_Opponent_slot1,Third_Opponent_slot1,First_Opponent_slot2,Second_Opponent_slot2,Third_Opponent_slot2,
            First_Opponent_slot3,Second_Opponent_slot3,Third_Opponent_slot3,First_Opponent_slot4,Second_Opponent_slot4,Third_Opponent_slot4,
            First_Opponent_slot5,Second_Opponent_slot5,Third_Opponent_slot5;
    ImageView  Double_First_Opponent_slot1,Double_Second_Opponent_slot1,Double_Third_Opponent_slot1,
            Double_First_Opponent_slot2,Double_Second_Opponent_slot2,Double_Third_Opponent_slot2,
            Double_First_Opponent_slot3,Double_Second_Opponent_slot3,Double_Third_Opponent_slot3,
            Double_First_Opponent_slot4,Double_Second_Opponent_slot4,Double_Third_Opponent_slot4,
            Double_First_Opponent_slot5,Double_Second_Opponent_slot5,Double_Third_Opponent_slot5;
    ImageView  First_Opponent_Main_slot1,Double_First_Opponent_Main_slot1,First_Opponent_Main_slot4,
            Double_First_Opponent_Main_slot4,First_Opponent_Main_slot2,Double_First_Opponent_Main_slot2,
            First_Opponent_Main_slot5,Double_First_Opponent_Main_slot5,
            First_Opponent_Main_slot3,Double_First_Opponent_Main_slot3;

    /**
     * Each handle reads and writes only the preferences file it was opened on. A key written
     * through one handle is not visible through another.
     */
    SharedPreferences card_configure_panel_sharedPreferences,advance_card_configure_panel_sharedPreferences,
            advance_card_configure_panel_Int_sharedPreferences,card_configure_panel_int_sharedPreferences,
            pref,change_board_sharedPreferences,user_avatar_profile_sharedPreferences,user_name_profile_sharedPreferences,
            male_voice_profile_sharedPreferences,sound_panel_sharedPreferences;

    /**
     * TextToSpeech binds to its engine asynchronously. Calls to speak are only reliable after the
     * init listener has reported SUCCESS.
     */
    TextToSpeech SpeakAction_female;
    Dialog round_end_panel,winner;
    TextView No1_Winner_Text,No2_Winner_Text,No3_Winner_Text,No4_Winner_Text;
    TextView Double_User_Player_Name,Double_Opponent1_Player_Name,Double_Opponent2_Player_Name,Double_Opponent3_Player_Name,User_Player_Name,Winner_Text;
    /**
     * Int fields default to 0, so an avatar choice read before it is set holds 0.
     */
    int user_avatar_choosen,wa_avatar_choosen,zo_avatar_choosen,bia_avatar_choosen,avatar_selected;

    ImageView Image_Checkbox_Sound_Status, Image_Checkbox_Music_Status,Image_Checkbox_Voice_Status;
    ImageView Image_Checkbox_Clap_Status;
    TextView Off_Text;
    //purchase
    private BillingClient billingClient;
    int pick_two_configuration_number,pick_three_configuration_number,gen_market_configuration_number,
            hold_on_configuration_number,suspension_configuration_number;
    /**
     * These rule flags are Boolean wrappers, not boolean, so each starts as null. Reading one in a
     * condition before it is assigned throws a NullPointerException on unboxing.
     */
    Boolean pick_two_configuration_option,pick_three_configuration_option,gen_market_configuration_option,
            hold_on_configuration_option,suspension_configuration_option,need_configuration_option;
    /**
     * Like the flags above, these start null and fail on unboxing until assigned.
     */
    Boolean pick_two_configuration_win,pick_three_configuration_win,gen_market_configuration_win,
            hold_on_configuration_win,suspension_configuration_win,need_configuration_win;
    /**
     * Like the flags above, these start null and fail on unboxing until assigned.
     */
    Boolean pick_two_configuration_defend,pick_three_configuration_defend,gen_market_configuration_defend;
    int user_shared_cards_no,wa_shared_cards_no,bia_shared_cards_no,zo_shared_cards_no;
    /**
     * Like the other Boolean flags, these start null until assigned.
     */
    Boolean allow_auto_pick_cards_advance_configuration_option,count_cards_market_end_advance_configuration_option,
            double_star_cards_advance_configuration_option;
    int card_share_limit,card_animation_speed;
    int Max_No_Card_toShare,Current_Share,share_card_anim_has_ended,playcard_card_anim_has_ended,market_card_anim_has_ended;
    int share_card_speed;
    int share_to_pos;
    int share_order,bia_share_order,wa_share_order,zo_share_order,user_share_order;
    int no_of_players,Spinner_item_select;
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
     * For an ArrayList<Integer>, remove(int) removes by position, while remove(Integer.valueOf(x))
     * removes the first element equal to x. Mixing these up on card lists takes out the wrong
     * entry.
     */
    ArrayList<Integer> Market_Deck_ArrayList;
    ArrayList<Integer> Played_Cards_ArrayList;
    ArrayList<Integer> User_Cards_ArrayList;
    ArrayList<Integer> Wa_Cards_ArrayList;
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> Zo_Cards_ArrayList;
    ArrayList<Integer> Cards_Images;
    ArrayList<Integer> Round_Losser_Tournament_Track;
    private ArrayList<Integer> GamePlay_Songs;
    ArrayList<Integer> Turn_To_Play;
    TranslateAnimation Draw_Card_MarketDeck_Animation, Share_DeckCards_Animation, Move_Card_Animation, Refill_Market_Card_Deck_Animation,
            Refill_Market_Card_Deck_Animation2,Refill_Market_Card_Deck_Animation3,Share_MarketDeckCards_Animation,Share_PlayDeckCards_Animation;
    TextView market_countView, user_countView, opponent1_countView, opponent2_countView, opponent3_countView,opponent1_tournament_countView,
    count_all_cards_countView;
    int played_card_need_type, player_card_need_type,played_card_shape_type,played_card_no_type,
            player_card_shape_type,player_card_no_type;
    int PLAYED_CHECK_CARD_TYPE,PLAYER_CHECK_CARD_TYPE;

    SharedPreferences sharedPreferences;
    /**
     * Edits made through this editor are not persisted until apply() or commit() is called on it.
     */
    SharedPreferences.Editor editor_ads_purchase;
    int once_app_checker;
    /**
     * A Boolean wrapper, so it is null rather than false until assigned.
     */
    Boolean Quick_play;
    String PREFS;
    String TEX;
    /**
     * These wrappers are null until assigned, and testing one before then throws a
     * NullPointerException.
     */
    Boolean play_game_marker, main_settings_marker, game_play_marker,male_voice;
    /**
     * The same key rule applies to the profile keys: renaming one hides what was saved under the
     * old name.
     */
    String user_avatar_saveKey,wa_avatar_saveKey ,bia_avatar_saveKey, zo_avatar_saveKey, male_voiceKey,user_player_nameKey, user_player_name;
    String USER_AVATAR_PROFILE_PREFS, MALEVOICE_PROFILE_PREFS,USERNAME_PROFILE_PREFS;
    /**
     * These sound switches are Boolean wrappers and stay null until set, so read them only after
     * they are loaded.
     */
    Boolean sound_on, music_on, voice_on,clap_on;
    /**
     * Sound panel keys follow the same rule: the read key must match the written key exactly.
     */
    String sound_nameKey, music_nameKey, voice_nameKey,clap_nameKey;
    String SOUND_PANEL_PREFS;
    int no_of_board_type,board_type;
    String change_board_nameKey;
    String CHANGE_BOARD_PREFS;
    /**
     * A saved setting is found only under the exact key text it was written with. Changing a key's
     * text leaves values saved earlier unread, and the setting falls back to whatever default the
     * read supplies.
     */
    String pick_two_configuration_number_nameKey,pick_three_configuration_number_nameKey,gen_market_configuration_number_nameKey,
    hold_on_configuration_number_nameKey,  suspension_configuration_number_nameKey,
            pick_two_configuration_option_nameKey,pick_three_configuration_option_nameKey,gen_market_configuration_option_nameKey,need_configuration_option_nameKey,
            hold_on_configuration_option_nameKey,    suspension_configuration_option_nameKey,
            pick_two_configuration_win_nameKey,pick_three_configuration_win_nameKey,gen_market_configuration_win_nameKey,need_configuration_win_nameKey,
            hold_on_configuration_win_nameKey,  suspension_configuration_win_nameKey,
            pick_two_configuration_defend_nameKey,pick_three_configuration_defend_nameKey,gen_market_configuration_defend_nameKey;
    String CARD_CONFIGURE_PANEL_PREFS,CARD_CONFIGURE_PANEL_INT_PREFS;
    String allow_auto_pick_cards_advance_configuration_option_nameKey,count_cards_market_end_advance_configuration_option_nameKey,
            double_star_cards_advance_configuration_option_nameKey;
    String ADVANCE_CARD_CONFIGURE_PANEL_PREFS;
    String  card_share_limit_advance_configuration_option_nameKey,
            card_animation_speed_advance_configuration_option_nameKey;
    String ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT;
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

    /**
     * A MediaPlayer holds native resources until release() is called. After release the same
     * object cannot be prepared or started again.
     */
    MediaPlayer mediaPlayer;
    int Urpoint;

    //ADCOLONY
    AdColonyInterstitialListener listener;
    private AdColonyInterstitial ad;
    int responceCode;
    boolean checkup;
    /**
     * User consent status has to be updated through this object before a consent form is shown or
     * ads are requested.
     */
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
}

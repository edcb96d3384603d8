package store.imastudio.whotnaija;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

/**
 * This single activity holds the whole game's state and settings. It takes billing purchase
 * updates and Unity Ads start-up callbacks itself, while ad load and show events go to the two
 * listener fields below.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    Boolean Quick_play = false;
    String PREFS = "RatePrefs";
    String TEX = "";



    Boolean play_game_marker = false;
    Boolean main_settings_marker = false;

    Boolean game_play_marker = false;

    Boolean male_voice = true;

    /*************************User player Avatar selection section**********************************/
    int avatar_selected = 0; //0, no selection; 1, bia selected; 2, user selected; 3 zo selected; 4 wa selected;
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
    /**
     * These are the starting values before anything is loaded. Music starts off while sound, clap
     * and voice start on.
     */
    Boolean sound_on=true, clap_on=true, music_on=false, voice_on=true;
    String sound_nameKey = "sound_name_key";
    String clap_nameKey = "clap_name_key";
    String music_nameKey = "music_name_key";
    String voice_nameKey = "voice_name_key";
    String SOUND_PANEL_PREFS = "Sound_PanelPrefs";

    /*******************************Change Board section************************************************/
    int no_of_board_type = 5,board_type = 1;

    String change_board_nameKey = "voice_name_key";
    String CHANGE_BOARD_PREFS = "Change_Board_PanelPrefs";
    /*************************End Change Board section************************************************/

    /***************************************Configuration section****************************************/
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
    /***************************************End Configuration section****************************************/

    /***************************************Advance_Configuration section****************************************/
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

    /**
     * This holds the same file name as ADVANCE_CARD_CONFIGURE_PANEL_PREFS, so the int and boolean
     * advance options share one prefs file. Their keys must stay distinct.
     */
    String ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT = "Advance_Card_Configure_Panel_PanelPrefs";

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
    int zo_share_order = 2;
    int user_share_order = 3;
    int no_of_players = 0;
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

    double move_card_getX = 0, move_card_getY=0;
    double zeros = 0.1;
    String player_playedCard_identifier = "NONE";
    String Draw_Market_Identifier = "NONE";
    int  Number_ofMarket_cards_toDraw = 1;

    int  pick_monitor = 0;
    int  turn_to_play = 0;

    Boolean check_basic_rule_success = false;
    Boolean StopBot = false;
    Boolean played_a_card = false;

    Boolean gen_market = false;
    int gen_mkt_player_turn = 0;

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

    Boolean Counting_Cards = false;

    Boolean allow_ojoro = true;

    int refill_count = 0;

    private List skuList = new ArrayList();
    private String sku = "inapp_purchase";

    Boolean Remove_Ads = false;

    int starsaver = 0;
    boolean already_rated = false;

    /******Monetisation********/

    String adUnit = "video";
    String GameID = "YOUR_UNITY_GAME_ID";
    String interPlacement = "Android_Interstitial";
    String interPlacement2 = "video";
    String rewardedPlacement = "rewardedVideo";

    boolean testMode = false;
    Boolean adNotfilled = true;
    Boolean Checked_Up = false;

    int allow_last_draw_two = 2, allow_last_draw_three = 3;
    int pick_exits_for_defending = 0; //0: nothing ; 1: draw ; 2: play

    Boolean Recently_Defendeded = false;

    int number_of_round_played = 0;
    int number_of_round_won = 0;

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


}

package store.imastudio.whotnaija;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Date;

/**
 * An Activity that also receives billing purchase updates and Unity Ads initialization callbacks,
 * so both SDKs report back into this one instance.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    Boolean Quick_play = false;

    //external variables for rate_Us_popup
    String PREFS = "RatePrefs";
    String TEX = "";

    //prefs variables for settings popup
    Boolean play_game_marker = false;
    Boolean main_settings_marker = false;
    Boolean game_play_marker = false;
    Boolean male_voice = true;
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

    //SOUND PANEL
    Boolean sound_on = true;
    Boolean clap_on = true;
    Boolean music_on = false;
    Boolean voice_on = true;
    String sound_nameKey = "sound_name_key";
    String clap_nameKey = "clap_name_key";
    String music_nameKey = "music_name_key";
    String voice_nameKey = "voice_name_key";
    String SOUND_PANEL_PREFS = "Sound_PanelPrefs";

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
    int bia_share_order = 1;
    int wa_share_order = 4;
    int zo_share_order = 2;
    int user_share_order = 3;
    int no_of_players = 0;


    /**
     * The default number of cards dealt to each hand, the same value as card_share_limit.
     */
    int Max_No_Card_toShare = 5;


    int Current_Share = 0;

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

    /**
     * The full deck size the game assumes when dealing and refilling.
     */
    int TOTAL_NO_OF_CARDS = 54;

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
    public static void callAvatarsPanelLambda(Chat chat, Dialog dialog, View view) {
        chat.lambdaAvatarsPanel9(dialog, view);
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
     * Unlike the other bridges, this one needs no Chat instance because lambdaHowToPlayPanel25 is
     * called statically.
     */
    public static void callHowToPlayPanelLambda(Dialog dialog, View view){
        lambdaHowToPlayPanel25(dialog, view);
    }

    public static void callDisplayPlayedDeckCards(Chat chat) {
        chat.Display_PlayedDeck_Cards();
    }


}

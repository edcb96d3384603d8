package store.imastudio.whotnaija;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import java.util.Date;
import java.util.List;

/**
 * Implementing these interfaces lets the activity itself be passed as the Play Billing purchase
 * listener and as the Unity Ads initialization listener. In onPurchasesUpdated the purchase list
 * can be null.
 */
public class Chat extends AppCompatActivity implements  PurchasesUpdatedListener , IUnityAdsInitializationListener {

    /**
     * Boxed Boolean fields like this one start as null, not false. Testing one in a condition
     * before it is assigned throws NullPointerException when Java unboxes it.
     */
    Boolean voice_on;
    String sound_nameKey;

    String clap_nameKey, music_nameKey, voice_nameKey;


    String  SOUND_PANEL_PREFS;
    /**
     * Int fields start at 0, so any count, order or speed read before it is assigned is zero.
     */
    int no_of_board_type;

    int board_type;
    String change_board_nameKey;
    String CHANGE_BOARD_PREFS;



    int pick_two_configuration_number;
    int pick_three_configuration_number;
    int gen_market_configuration_number;
    int hold_on_configuration_number;
    int suspension_configuration_number;

    Boolean pick_two_configuration_option;
    Boolean pick_three_configuration_option;
    Boolean gen_market_configuration_option;
    Boolean hold_on_configuration_option;
    Boolean suspension_configuration_option;
    Boolean need_configuration_option;

    Boolean pick_two_configuration_win;
    Boolean pick_three_configuration_win;
    Boolean gen_market_configuration_win;
    Boolean hold_on_configuration_win;
    Boolean suspension_configuration_win;
    Boolean need_configuration_win;

    Boolean pick_two_configuration_defend;
    Boolean pick_three_configuration_defend;
    Boolean gen_market_configuration_defend;

    String pick_two_configuration_number_nameKey;
    String pick_three_configuration_number_nameKey;
    String gen_market_configuration_number_nameKey;
    String hold_on_configuration_number_nameKey;
    String suspension_configuration_number_nameKey;


    String pick_two_configuration_option_nameKey;
    String pick_three_configuration_option_nameKey;
    String gen_market_configuration_option_nameKey;
    String hold_on_configuration_option_nameKey;
    String suspension_configuration_option_nameKey;
    String need_configuration_option_nameKey;

    String pick_two_configuration_win_nameKey;
    String pick_three_configuration_win_nameKey;
    String gen_market_configuration_win_nameKey;
    String hold_on_configuration_win_nameKey;
    String suspension_configuration_win_nameKey;
    String need_configuration_win_nameKey;

    String pick_two_configuration_defend_nameKey;
    String pick_three_configuration_defend_nameKey;
    String gen_market_configuration_defend_nameKey;


    String CARD_CONFIGURE_PANEL_PREFS;

    String CARD_CONFIGURE_PANEL_INT_PREFS;

    Boolean allow_auto_pick_cards_advance_configuration_option;
    Boolean count_cards_market_end_advance_configuration_option;
    Boolean double_star_cards_advance_configuration_option;

    String allow_auto_pick_cards_advance_configuration_option_nameKey;
    String count_cards_market_end_advance_configuration_option_nameKey;
    String double_star_cards_advance_configuration_option_nameKey;


    String ADVANCE_CARD_CONFIGURE_PANEL_PREFS;

    int card_share_limit;
    int card_animation_speed;

    String card_share_limit_advance_configuration_option_nameKey;
    String card_animation_speed_advance_configuration_option_nameKey;

    String ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT;


    int share_card_speed; int share_to_pos;
    int share_order;

    int bia_share_order;
    int wa_share_order;
    int zo_share_order;
    int user_share_order;


    int no_of_players;

    int Max_No_Card_toShare;
    int Current_Share;

    /**
     * Double fields start at 0.0, so a bias value read before it is assigned is zero.
     */
    double Play_Card_Hor_Bias_No;
    double Play_Card_Vert_Bias_NO;

    double Share_Card_Hor_Bias_No;
    double Share_Card_Vert_Bias_NO;

    double Market_Card_Hor_Bias_No;
    double Market_Card_Vert_Bias_NO;


    int share_card_anim_has_ended;
    int playcard_card_anim_has_ended;

    int market_card_anim_has_ended;


    int sof_index_No;


    int TOTAL_NO_OF_CARDS;
    int CARD_SHARE_NO;

    int songPlaying;


    double User_Slot1_Hor_Bias_No;double User_Slot1_Vert_Bias_NO;
    double User_Slot2_Hor_Bias_No;double User_Slot2_Vert_Bias_NO;
    double User_Slot3_Hor_Bias_No;double User_Slot3_Vert_Bias_NO;
    double User_Slot4_Hor_Bias_No;double User_Slot4_Vert_Bias_NO;
    double User_Slot5_Hor_Bias_No;double User_Slot5_Vert_Bias_NO;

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
    double move_card_getX, move_card_getY;

    double zeros;



    String player_playedCard_identifier;

    String Draw_Market_Identifier;

    int Number_ofMarket_cards_toDraw;


    int pick_monitor;
    int turn_to_play;

    Boolean check_basic_rule_success;

    Boolean StopBot;

    Boolean played_a_card;

    Boolean gen_market;

    int gen_mkt_player_turn;

    Boolean a_pick_exits;

    /**
     * Primitive boolean fields start as false, so unlike the Boolean fields they can be read
     * safely before any assignment.
     */
    boolean a_card_requested;

    boolean allow_checkup;

    boolean stopCount;

    boolean count_card;

    int bia_count_cards_num;
    int zo_count_cards_num;
    int user_count_cards_num;
    int wa_count_cards_num;


    int bia_winner_num;
    int zo_winner_num;
    int user_winner_num;
    int wa_winner_num;

    int round_winner;
    int round_losser;

    Boolean checked_next_round_players;

    Boolean Counting_Cards;


    Boolean allow_ojoro;



    int refill_count;


    /**
     * A raw List carries no element type, so items read from it come back as Object and need a
     * cast.
     */
    private List skuList;
    private String sku;

    Boolean Remove_Ads;

    int starsaver;

    boolean already_rated;



    int No_level;


    String adUnit;
    String  GameID;
    String interPlacement;
    String interPlacement2;
    String rewardedPlacement;

    boolean testMode;



    Boolean Checked_Up;
    int allow_last_draw_two;
    int allow_last_draw_three;

    int pick_exits_for_defending;

    Boolean Recently_Defendeded;

    int number_of_round_played;
	int number_of_round_won;

    Boolean SUPER_STOP_BOT;

    Boolean Data_is_ON;

    String multiplayer_Info_PREFS;

    String multiplayer_login_username_nameKey;
    String multiplayer_login_password_nameKey;

    String messageText, challengeText;

    /**
     * java.util.Date is mutable, so every holder of the same instance sees changes made through
     * any one of them.
     */
    Date current_date;



    Boolean request_challenge;
    String Received_challengeText, profile_image_link;

    Boolean matching_challenge_found;

    Boolean accepted_challenge;
    String addCard;

    Boolean Connected_Gameplay_Started;

    int LastPLAYED_CARD;

    Boolean lockMarket;

    int Request_no;

    int control_lag;

    Boolean takeAction, internetBox_isShowned;

    /**
     * As a long this holds values past the int limit of 2,147,483,647 without wrapping negative.
     */
    long SERVERTIME;

    boolean accept_challenge_dialog_isShowing;

    int actionCode;

    boolean send_status_runPermit;

    String MEDIATOKEN;

    Boolean StopAllFireebaseListeners;


    int myWin;
    int myLoss;
    int myLevel;

	 boolean turntimer_isRunning;

    boolean isMyTurnToPlay;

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

    boolean IsChallenger;


    boolean playing_with_bot;

    boolean isBoardReady;

    boolean lockAllHandlers;

    int connectionCount;

    String errorCode;

    boolean shownDialog;

    boolean connLoss_isShowning;

    boolean playTimeOut;

    int receiveMsgHTime;


    /**
     * Both listeners stay null until assigned.
     */
    private IUnityAdsLoadListener loadListener;
    private IUnityAdsShowListener showListener;





}

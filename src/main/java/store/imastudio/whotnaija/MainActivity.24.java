package store.imastudio.whotnaija;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    ConstraintLayout Action_Type;
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> Cards_Images;
    ImageView Double_First_Opponent_Main_slot1;
    ImageView Double_First_Opponent_slot1;
    ImageView Double_Market_Deck;
    ImageView Double_Played_Card_Deck;
    ImageView Double_Played_Card_Deck2;
    ImageView Double_Played_Card_Deck3;
    ImageView Double_Second_Opponent_slot1;
    ImageView Double_Third_Opponent_slot1;
    ImageView Double_User_slot1;
    ImageView Market_Deck;
    ArrayList<Integer> Market_Deck_ArrayList;
    ConstraintLayout PlayGame_Type;
    ImageView Played_Card_Deck;
    ArrayList<Integer> Played_Cards_ArrayList;
    ConstraintLayout Settings_Type;
    ImageView Share_Card_Deck;
    ArrayList<Integer> Share_order_finder;
    ArrayList<Integer> Turn_To_Play;
    ArrayList<Integer> User_Cards_ArrayList;
    ArrayList<Integer> Wa_Cards_ArrayList;
    ArrayList<Integer> Zo_Cards_ArrayList;
    TextView market_countView;
    int played_card_need_type;
    TextView user_countView;
    Boolean Quick_play;
    Boolean play_game_marker;
    Boolean main_settings_marker;
    Boolean game_play_marker;
    Boolean pick_two_configuration_defend;
    int no_of_players;
    int Max_No_Card_toShare;
    int Current_Share;
    int share_card_anim_has_ended;
    int playcard_card_anim_has_ended;
    int market_card_anim_has_ended;
    int sof_index_No;
    int TOTAL_NO_OF_CARDS;
    int CARD_SHARE_NO;
    int Number_ofMarket_cards_toDraw;
    int pick_monitor;
    int turn_to_play;
    Boolean check_basic_rule_success;
    Boolean played_a_card;
    Boolean gen_market;
    int gen_mkt_player_turn;
    Boolean a_pick_exits;
    boolean a_card_requested;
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
    Boolean Counting_Cards;
    Boolean allow_ojoro;
    int refill_count;
    Boolean Checked_Up;
    int allow_last_draw_two;
    int allow_last_draw_three;
    int pick_exits_for_defending;
    Boolean Recently_Defendeded;
    Boolean SUPER_STOP_BOT;

//***AdsSection****

    AdColonyInterstitialListener listener;
    private AdColonyInterstitial ad;
    String adUnit;
    private IUnityAdsLoadListener loadListener;
    private IUnityAdsShowListener showListener;
    int Unity_loadAds_count;
    private InterstitialAd mInterstitialAd;
    Boolean adNotfilled;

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
    //This Class Handles The Sharing Of Player Shared Cards
    private class ShareDeckCardsListener_Anim implements Animation.AnimationListener
    {
        public void onAnimationEnd(Animation a) {
            No_of_Players();
            Current_Share++;
            // Dealing repeats until every player has Max_No_Card_toShare cards. With 5 cards and 4
            // players it stops after the 20th drop. No_of_Players() runs first, so the total uses
            // whatever no_of_players it leaves.
            if (Current_Share != Max_No_Card_toShare * no_of_players) {
                Share_Dealer_Decision();
            }
            else{
                // Actions after Dropping the First Card to Start the Game
                Share_Card_Deck.setRotation(180);
                //At this point the last card to be dropped as the first played card is animated
                Share_PlayCardDeck_Anim();
                // The flag is cleared before End_Sharing_Animations so that call sees this
                // animation as finished.
                share_card_anim_has_ended = 0;
                End_Sharing_Animations();
            }
        }
        public void onAnimationStart(Animation a)
        {
            share_card_anim_has_ended = 1;
        }
        public void onAnimationRepeat(Animation a) {}
    };

    //This Class Handles The Dropping Of The First Played Card
    private class SharePlayCardDeck_Anim implements Animation.AnimationListener
    {
        public void onAnimationEnd(Animation a) {
            Played_Card_Deck.setVisibility(View.VISIBLE);
            FlipCard();
            Share_Cards_To_Played_Cards();
            Share_MarketCardDeck_Anim();
            // Cleared before End_Sharing_Animations, the same as the other sharing listeners.
            playcard_card_anim_has_ended = 0;
            End_Sharing_Animations();
            //Checking the type and number of the first played card
            PlayedDeck_CheckCard_Type_Number();
        }
        public void onAnimationStart(Animation a)
        {
            playcard_card_anim_has_ended = 1;
        }
        public void onAnimationRepeat(Animation a) {}
    };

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

    private class DrawCards_from_MarketDeck_Anim implements Animation.AnimationListener
    {
        public void onAnimationEnd(Animation a) {
            // The animated copy is hidden before the draw result is applied and the market count
            // is refreshed.
            Double_Market_Deck.setVisibility(View.GONE);
            After_MarketDraw_Action();
            Update_MarketDeck_CountView();
        }
        public void onAnimationStart(Animation a)
        {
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

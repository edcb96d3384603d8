package store.imastudio.whotnaija;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Game activity that also receives billing purchase updates and Unity Ads initialisation
 * callbacks. Dealing runs as a chain of animations: each deal, then the play card deck, then the
 * market deck, after which the board is ready.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    // For MARKET CARD GENERATOR
    ImageView Market_Deck, Played_Card_Deck;
    ImageView Double_Played_Card_Deck,Double_Played_Card_Deck2,Double_Played_Card_Deck3;
    ImageView Share_Card_Deck;

    ArrayList<Integer> Played_Cards_ArrayList;
    ArrayList<Integer> Turn_To_Play;

    int pick_monitor, Current_Share;

    Handler handler29;
    Runnable runnable29;

    // VIEW FOR THE PAD
    ImageView Double_User_slot1;
    ImageView Double_First_Opponent_Main_slot1;
    ImageView Double_First_Opponent_slot1;
    ImageView Double_Second_Opponent_slot1;
    ImageView Double_Third_Opponent_slot1;

    TextView market_countView,user_countView;

    Boolean Quick_play;

    int user_count_cards_num;

     int Max_No_Card_toShare;

    int no_of_players;

    int turn_to_play;
    Boolean played_a_card;
    int played_card_need_type;

    int share_card_anim_has_ended;
    int playcard_card_anim_has_ended;
    int market_card_anim_has_ended;

    Boolean SUPER_STOP_BOT;

    // FOR INTERNET CONNECTION ABILITY
    boolean StopReceiveMessage;
    String messageText;

    boolean isBoardReady;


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

            s0(Chat.this);

            // ADVANCE TO THE NEXT PLAYER
            turn_to_play++;
            // Wraps the turn index, e.g. with four entries index 3 becomes 4, which is past 3, so
            // it goes back to 0.
            if(turn_to_play > Turn_To_Play.size()-1)
            {
                turn_to_play = 0;
            }

            B0(Chat.this);

            K0(Chat.this);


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


            B0(Chat.this);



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
                C0(Chat.this);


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
            C0(Chat.this);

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
            C0(Chat.this);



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
                F0(Chat.this);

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

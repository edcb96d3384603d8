package store.imastudio.whotnaija;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Activity that runs a match: it accepts or declines a challenge, plays cards from five hand slots
 * and draws from the market deck.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    TextView Waiting_For_PlayerText;
    String opponentUserName, myUserName;
    boolean accept_challenge_dialog_isShowing;
    Date current_date;
    Boolean accepted_challenge;

    ProgressBar waiting_player_progress;
    CountDownTimer timer;
    DatabaseReference DBLINK, reference1, reference2, reference3;
    ValueEventListener valueEventListener_ForReceiveChallenge;
    String challengeTime, encoding_time;
    String addCard, messageText, last_message_sent, shuffledCardDetails;
    Boolean Connected_Gameplay_Started, challenge_request_made, playingwithBot;
    boolean StopReceiveMessage;
    int actionCode, market_draw_speed, share_card_speed, Max_No_Card_toShare;

    ArrayList<Integer> Cards_Images;
    ArrayList<Integer> Market_Deck_ArrayList;
    ArrayList<Integer> User_Cards_ArrayList;
    ArrayList<Integer> Turn_To_Play;

    TranslateAnimation Draw_Card_MarketDeck_Animation;

    int PLAYER_CHECK_CARD_TYPE, turn_to_play, user_share_order;

    Boolean check_basic_rule_success;
    MaterialCardView User_Avatar_Container;

    int No_game, botNo_game;
    double zeros, move_card_getX, move_card_getY;

    String Draw_Market_Identifier;
    Handler handler25;
    Runnable runnable25;

    Button QuickPlay_Button;
    int TOTAL_NO_OF_CARDS, CARD_SHARE_NO;

    TextView user_countView, market_countView, custom_toast;

    ImageView Market_Deck, Double_User_slot1, Double_User_slot2, Double_User_slot3, Double_User_slot4, Double_User_slot5;
    ImageView User_slot1, User_slot2, User_slot3, User_slot4, User_slot5;
    int card_share_limit, card_animation_speed;
    TextView User_Player_Name;
    long SERVERTIME;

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
                        // Card images are offset by one: card id k uses Cards_Images index k+1.
                        Double_User_slot5.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(4) + 1));
                        Hide_Custom_Toast();
                        v0(Chat.this);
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
                        Double_User_slot4.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(3) + 1));
                        Hide_Custom_Toast();
                        v0(Chat.this);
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
                        Double_User_slot3.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(2) + 1));
                        Hide_Custom_Toast();
                        v0(Chat.this);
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
                        Double_User_slot2.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(1) + 1));
                        Hide_Custom_Toast();
                        v0(Chat.this);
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
                        Double_User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0) + 1));
                        Hide_Custom_Toast();
                        v0(Chat.this);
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
                S0(Chat.this);
                botNo_game++;
                T0(Chat.this);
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

}

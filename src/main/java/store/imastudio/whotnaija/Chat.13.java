package store.imastudio.whotnaija;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    DatabaseReference reference1, reference2, reference3;
    TextView User_Player_Name, Opponent2_Player_Name, Opponent3_Player_Name, Winner_Text;
    ImageView User_Avatar, Second_Opponent_Avatar, Third_Opponent_Avatar;
    String messageText, myUserName, opponentUserName, challengeTime, addCard;
    ValueEventListener valueEventListener_ForReceiveChallenge;
    String shuffledCardDetails;
    Boolean accepted_challenge, Connected_Gameplay_Started;
    Button QuickPlay_Button;
    boolean accept_challenge_dialog_isShowing, IsChallenger;
    private InterstitialAd mInterstitialAd;
    CountDownTimer timer;
    int number_of_round_won;
    ImageView FirstPosition, SecondPosition, ThirdPosition, FourthPosition;
    DatabaseReference DBLINK;
    int actionCode, round_winner, zo_winner_num, wa_winner_num, user_winner_num, share_order;
    ArrayList<Integer> Market_Deck_ArrayList;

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

    public static void v(Chat chat, Dialog dialog, View view) {
        chat._lambda$Exit_Panel$38(dialog, view);
    }

    public static void v0(Chat chat) {
        chat.CheckPlayers_CardStatus();
    }

    public static void w(Chat chat, View view) {
        chat._lambda$Other_View_Click_controls$23(view);
    }

    public static void w0(Chat chat) {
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

    public static void x(Chat chat, EditText commentText, TextView textView, Dialog dialog, View view) {
        chat._lambda$RateView$35(commentText, textView, dialog, view);
    }

    public static void x0(Chat chat) {
        chat.CountUser_Cards();
    }

    public static void y(Chat chat, View view) {
        chat._lambda$Other_View_Click_controls$21(view);
    }

    public static void y0(Chat chat) {
        chat.CountWa_Cards();
    }

    public static void z(Chat chat, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5,
            EditText commentText, Button button, View view) {
        chat._lambda$RateView$32(star1, star2, star3, star4, star5, commentText, button, view);
    }

    public static void z0(Chat chat) {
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

                SendMessage();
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

                    SendMessage();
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

}

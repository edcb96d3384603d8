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
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Game screen for the user and up to three opponent seats: Bia, Zo (second slot) and Wa (third
 * slot). Turn order comes from the share-order values held in Turn_To_Play.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener,IUnityAdsInitializationListener {

    Runnable runnable19, runnable20, runnable22, runnable23;
    int GetRandNo;
    Handler handler19, handler20, handler22, handler23;
    ImageView ProfilePics,Played_Card_Deck,Market_Deck,Double_Market_Deck,First_Opponent_Avatar,Second_Opponent_slot1,Third_Opponent_slot1;
    Boolean Quick_play;
    ArrayList<Integer> Wa_Cards_ArrayList,Zo_Cards_ArrayList;
    ArrayList<Integer> Market_Deck_ArrayList;
    ArrayList<Integer> Turn_To_Play;
    int share_card_speed,bia_share_order,wa_share_order,zo_share_order,user_share_order;
    double move_card_getX,move_card_getY,zeros;
    TranslateAnimation Draw_Card_MarketDeck_Animation;
    String Draw_Market_Identifier;
    int turn_to_play;
    Boolean StopBot;
    TextView Opponent2_Player_Name,Opponent3_Player_Name,turn_instruction,Rounds_Played,Rounds_Won;
    MaterialCardView Second_Opponent_Avatar_Container,Third_Opponent_Avatar_Container;
    CountDownTimer turntimer;
    boolean already_rated;
    Boolean Checked_Up;
    int number_of_round_played,number_of_round_won;
    int israted,myWin;
    boolean turntimer_isRunning;
    String profile_image_link;
    int market_draw_speed;
    boolean isMyTurnToPlay;
    Boolean playingwithBot;
    String errorCode;
    boolean connLoss_isShowning;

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
}

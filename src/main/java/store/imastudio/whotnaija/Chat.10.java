package store.imastudio.whotnaija;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.HashMap;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    Boolean Remove_Ads;

    //var for layout selection
    ConstraintLayout MainMenu_View,GamePlay_View;

    //var for chat
    String messageText,last_message_sent,ReceivedSignatureCode;
    boolean aMessageJustSent;
    DatabaseReference reference1,reference2,reference_acknoledgement1,reference_acknoledgement2;
    ArrayList<String> Queue_Messages_ArrayList = new ArrayList<>();

    //var for game algorithm
    ArrayList<Integer> Turn_To_Play =new ArrayList<>(),Cards_Images =new ArrayList<>();

    Boolean play_game_marker,main_settings_marker,game_play_marker,Quick_play;boolean shownDialog;
    boolean connLoss_isShowning;boolean playTimeOut;

    /**
     * With a bot, the message goes to SendMessage and nothing is pushed. Otherwise only one
     * message is pushed at a time: after a push, aMessageJustSent stays true, and later texts are
     * queued instead of sent. Empty text is ignored, and messageText must not be null.
     */
    private void SendMessage_Action() {
        if (!playing_with_bot){
            if (!aMessageJustSent) {
                if (!messageText.equals("")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("message", messageText);
                    map.put("user", UserDetails.username);
                    // The same map is pushed under both references, so each side's copy of the
                    // conversation gets one entry with its own push key.
                    reference1.push().setValue(map);
                    reference2.push().setValue(map);
                    aMessageJustSent = true;
                }
            }else {
                if (!messageText.equals("")) {
                    Queue_Messages_ArrayList.add(messageText);
                }
            }
        }else {
            SendMessage();
        }
    }
    /**
     * Sends only when last_message_sent is non-empty; it must not be null. The "signcode" value is
     * UserDetails.chatWith, not the copied code.
     */
    private void Send_Acknowledgement_Message() {
        ReceivedSignatureCode=last_message_sent;
        if (!ReceivedSignatureCode.equals("")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("signcode", UserDetails.chatWith);
            map.put("user", UserDetails.username);
            reference_acknoledgement1.push().setValue(map);
            reference_acknoledgement2.push().setValue(map);
        }
    }

    //Var for Game Board
    Boolean checked_next_round_players;boolean checkup;
    ConstraintLayout Card_Instruction_Layout;
    ImageView Volume,Market_Deck,Played_Card_Deck,Shuffle,
            Settings, Exit, Share_Card_Deck, Share_Card_Deck_Duplicate;
    TextView turn_instruction,Rounds_Played,Rounds_Won,
            user_countView,market_countView;
    int turn_to_play,no_of_players,share_order,round_winner,round_losser,
            number_of_round_won,number_of_round_played,bia_winner_num;
    ImageView First_Opponent_Avatar,
            Second_Opponent_Avatar,Third_Opponent_Avatar,User_Avatar,
            FirstPosition, SecondPosition,ThirdPosition,FourthPosition;
    MaterialCardView User_Avatar_Container;
    Dialog winner;TextView Winner_Text;
    TextView Opponent1_Player_Name, Opponent2_Player_Name,
            Opponent3_Player_Name,User_Player_Name;
    ArrayList<Integer> Round_Losser_Tournament_Track = new ArrayList<>();
    Handler handler13,handler12,handler34,handler35;Runnable runnable13,runnable12,runnable34,runnable35;

    Boolean Checked_Up;
    ConstraintLayout Request_Panel;
    Boolean StopBot;


    //var for bot
    int botNo_loss, botNo_win, No_win, receiveMsgHTime;
    boolean count_card;

    //Var For Achievement
    boolean playing_with_bot;
    int myWin,myLoss,myLevel;

    //Var for Challenge Connection
    int connectionCount;
    Boolean accepted_challenge,Connected_Gameplay_Started,playingwithBot;String errorCode;
    /**
     * Deals a new round. Slots and counters are hidden and the deck and images rebuilt before
     * players are chosen. No_of_Players runs after the isPlaying calls so the count reflects them.
     */
    private void Share_cards() {
        StopBot=false;
        Market_Deck.setEnabled(true);

        Hide_User_Slot_Cards();
        Hide_First_Opponent_Main_Slot_Cards();
        Hide_First_Opponent_Slot_Cards();
        Hide_Second_Opponent_Slot_Cards();
        Hide_Third_Opponent_Slot_Cards();

        user_countView.setVisibility(View.GONE);
        market_countView.setVisibility(View.GONE);

        Create_Market_Deck_Cards_No();
        Cards_Images();
        // Quick play seats only Bia and the user, and never calls Make_Sharer_Turn.
        if (Quick_play) {
            zeros_all_players();
            zeros_all_players_avatar();
            Bia_isPlaying();
            User_isPlaying();
            No_of_Players();
            shareOrderFinder();
        }else {
            zeros_all_players();
            zeros_all_players_avatar();
            if(checked_next_round_players){
                // Previous losers are removed only when both round_winner and round_losser are
                // non-zero. Restarting a tournament sets both to 0, so the first round after that
                // keeps all four players. The flag is cleared only on this path.
                if (round_winner!=0 && round_losser!=0) {
                    Bia_isPlaying();
                    Zo_isPlaying();
                    User_isPlaying();
                    Wa_isPlaying();
                    Remove_Prev_Lossers();
                    LastLosser();
                    LastWinner();
                    No_of_Players();
                    checked_next_round_players =false;
                }else {
                    Bia_isPlaying();
                    Zo_isPlaying();
                    User_isPlaying();
                    Wa_isPlaying();
                    No_of_Players();
                }
            }else {
                Bia_isPlaying();
                Zo_isPlaying();
                User_isPlaying();
                Wa_isPlaying();
                No_of_Players();
            }
            shareOrderFinder();
            Make_Sharer_Turn();
        }

        turn_instruction.setVisibility(View.GONE);
        Rounds_Played.setVisibility(View.GONE);
        Rounds_Won.setVisibility(View.GONE);
        Shuffle.setVisibility(View.GONE);
        Card_Instruction_Layout.setVisibility(View.GONE);
        Market_Deck.setVisibility(View.GONE);
        Played_Card_Deck.setVisibility(View.GONE);
        // Settings, Exit and Volume stay disabled while cards are dealt. The handler and runnable
        // are kept in fields so the pending deal can be referenced later.
        Settings.setEnabled(false);
        Exit.setEnabled(false);
        Volume.setEnabled(false);
        Share_Card_Deck.setVisibility(View.VISIBLE);
        Share_Card_Deck_Duplicate.setVisibility(View.VISIBLE);
        handler34 =new Handler();
        handler34.postDelayed(runnable34 = new Runnable() {
            @Override
            public void run() {
                Share_Dealer_Decision();
            }
        },850);
    }

    // static forwarders to the click and panel handlers
    public static void T(Chat chat, View view) {
        chat._lambda$Main_Menu_Actions$45(view);
    }

    public static void T0(Chat chat) {
        chat.saveUniqueBotAchievement();
    }

    public static void U(Chat chat, ImageView view, ImageView view1, ImageView view2, ImageView view3, ImageView view4,
            EditText text, Button button, Dialog dialog, View view5) {
        chat._lambda$RateView$34(view, view1, view2, view3, view4, text, button, dialog, view5);
    }

    /**
     * Level is read, checked and saved before the write. The result is stored as "win.loss.level";
     * for example, 5 wins, 2 losses and level 3 give "5.2.3" at users/<username>/achievement.
     */
    private void Update_AcheivementData() {
        RetriveSavedLevel();
        CheckForLevel();
        SavedLevel();
        FirebaseDatabase.getInstance().getReference().child("users").child(UserDetails.username).child("achievement").setValue(myWin+"."+myLoss+"."+myLevel);
    }

    public static void V(Chat chat, Dialog dialog, View view) {
        chat._lambda$Settings_inGame_Panel$27(dialog, view);
    }

    public static void W(Chat chat, View view) {
        chat._lambda$Other_View_Click_controls$20(view);
    }

    /**
     * Builds the end-of-round dialog. StopBot and Checked_Up are set first, and the dialog cannot
     * be dismissed by touch or back. It shows after 300 ms, and an open request panel is closed at
     * that point.
     */
    private void Winner_Panel() {
        StopBot=Checked_Up=true;
         winner = new Dialog(this);
        winner.setContentView(R.layout.check_up);
        winner.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        winner.setCanceledOnTouchOutside(false);
        winner.setCancelable(false);
        ImageView winner_avatar= winner.findViewById(R.id.winner_avatar1);
        Button count_cards= winner.findViewById(R.id.count_cards);
        TextView winner_text =winner.findViewById(R.id.winner_text);
        Button goto_menu= winner.findViewById(R.id.goto_menu);

        handler12 =new Handler();  //==>callback
        handler12.postDelayed(runnable12= new Runnable() {
            @Override
            public void run() {
                winner.show();D0(Chat.this);
                if(Request_Panel.getVisibility()==View.VISIBLE){
                    Close_Request_Panel();
                }
            }
        },300);
        // Recount before reading no_of_players. Two or fewer players means the match is over; more
        // means the remaining cards are counted.
        No_of_Players();
        if (no_of_players <= 2) {
            count_cards.setText(getText(R.string.play_game_text));
            count_cards.setVisibility(View.INVISIBLE);
            handler13 =new Handler();  //==>callback
            handler13.postDelayed(runnable13= new Runnable() {
                @Override
                public void run() {
                    count_cards.setVisibility(View.VISIBLE);
                }
            },8000);
            if (!Remove_Ads) {
                if (Queue_Messages_ArrayList.isEmpty()){
                    count_cards.setVisibility(View.VISIBLE);
                    Show_Admob_Ads();
                }else {
                    // If messages are still queued, the ad and button wait receiveMsgHTime + 2000
                    // ms; for example, a receiveMsgHTime of 1500 gives 3500 ms.
                    handler35 =new Handler();  //==>callback
                    handler35.postDelayed(runnable35= new Runnable() {
                        @Override
                        public void run() {
                            count_cards.setVisibility(View.VISIBLE);
                            Show_Admob_Ads();
                        }
                    },receiveMsgHTime+2000);
                }
                }
        }else {
            count_cards.setText(getText(R.string.count_card_text));
        }
    // This runs after the branches above, so both buttons start hidden here. In the two-player
    // case, count_cards becomes visible only when a posted callback runs.
    count_cards.setVisibility(View.GONE);
    goto_menu.setVisibility(View.GONE);
        count_cards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With two or fewer players, the button restarts or leaves the game; with more, it
                // starts card counting from turn index 0.
                if (no_of_players<= 2 ) {
                    if (Quick_play){
                        // A finished online challenge ends the activity and opens Users instead of
                        // replaying. number_of_round_played is still incremented on this path.
                        if (Connected_Gameplay_Started){
                            Connected_Gameplay_Started=accepted_challenge=false;
                            Reset_Challenge_VAR();
                            finish();
                            startActivity(new Intent(Chat.this,Users.class));
                            count_cards.setVisibility(View.GONE);
                            goto_menu.setVisibility(View.VISIBLE);
                        }else {
                            Round_Losser_Tournament_Track.clear();
                            Hide_Bia_Out();
                            Hide_Zo_Out();
                            Hide_User_Out();
                            Hide_Wa_Out();
                            p0(Chat.this);
                            winner.dismiss();
                            Quick_play=true;
                            Set_QuickGame_Board();
                            MainMenu_View.setVisibility(View.GONE);
                            GamePlay_View.setVisibility(View.VISIBLE);
                            play_game_marker=false;
                            main_settings_marker=false;
                            game_play_marker=true;
                            checkup = false;
                            M0(Chat.this);
                        }
                    }else {
                        // A tournament replay re-seats all four players and zeroes round_winner
                        // and round_losser, so the next deal removes no previous losers.
                        Round_Losser_Tournament_Track.clear();
                        Hide_Bia_Out();Hide_Zo_Out();Hide_User_Out();Hide_Wa_Out();
                        p0(Chat.this);
                        Bia_isPlaying();
                        Zo_isPlaying();
                        User_isPlaying();
                        Wa_isPlaying();
                        winner.dismiss();
                        Quick_play=false;
                        Set_TournamentGame_Board();
                        MainMenu_View.setVisibility(View.GONE);
                        GamePlay_View.setVisibility(View.VISIBLE);
                        play_game_marker=false;
                        main_settings_marker=false;
                        game_play_marker=true;
                        checkup=false;
                        M0(Chat.this);
                        round_winner =round_losser=0;
                    }
                    number_of_round_played+=1;
                }else {
                    count_card=true;
                    turn_to_play=0;
                    winner.dismiss();
                    A0(Chat.this);
                }
            }
        });

        goto_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Reset_Challenge_VAR();
                    finish();
                      startActivity(new Intent(Chat.this,Users.class));
            }
        });

        // turn_to_play must be a valid index into Turn_To_Play. The seat is the stored value minus
        // 1, and 0 wraps to 3. For example, 1 gives seat 0 (first opponent), 3 gives 2 (user), and
        // 0 gives 3 (third opponent).
        int share_card_turn = Turn_To_Play.get(turn_to_play);
        int card_receiver_order = share_card_turn - 1;
        if (card_receiver_order<0){
            card_receiver_order=3;
        }
        if (card_receiver_order==0){ // show the winner message
            winner_text.setText(String.format("%s%s%s", Opponent1_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            winner_avatar.setImageDrawable(First_Opponent_Avatar.getDrawable());
            // Win and loss stats change only when the match ends. An opponent's win counts as the
            // user's loss only while the user's avatar is still shown.
            if (no_of_players<= 2) {
                if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                    Laugh_Sound();
                    myLoss++; Update_AcheivementData(); retriveBotAchievement(); saveBotAchievement();
                    retriveUniqueBotAchievement(); botNo_win++;saveUniqueBotAchievement();
                }
            }
        }else
            if (card_receiver_order==1){// show the winner message
                winner_text.setText(String.format("%s%s%s", Opponent2_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
                winner_avatar.setImageDrawable(Second_Opponent_Avatar.getDrawable());
                if (no_of_players<= 2) {
                    if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                        Laugh_Sound();myLoss++;
                        Update_AcheivementData(); retriveBotAchievement(); saveBotAchievement();
                        retriveUniqueBotAchievement(); botNo_win++;saveUniqueBotAchievement();
                    }
                }
            }else
                if (card_receiver_order==2){// show the winner message
                winner_text.setText(String.format("%s%s%s", User_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
                winner_avatar.setImageDrawable(User_Avatar.getDrawable());
                // A user win adds to rounds won, myWin and No_win, and lowers botNo_loss by one.
                if (no_of_players<= 2) {
                    Clap_Sound();
                    number_of_round_won+=1;myWin++;Update_AcheivementData();
                    retriveBotAchievement(); No_win++;saveBotAchievement();
                    retriveUniqueBotAchievement();botNo_loss--;saveUniqueBotAchievement();
                 }
            }else
                if (card_receiver_order==3){// show the winner message
                 winner_text.setText(String.format("%s%s%s", Opponent3_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
                 winner_avatar.setImageDrawable(Third_Opponent_Avatar.getDrawable());
                if (no_of_players<= 2) {
                    if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                        Laugh_Sound();myLoss++;
                        Update_AcheivementData();retriveBotAchievement(); saveBotAchievement();
                        retriveUniqueBotAchievement(); botNo_win++;saveUniqueBotAchievement();
                     }
                }
            }
    }

    /**
     * No Chat argument is taken here, because the exit-panel handlers it calls are static.
     */
    public static void X(Dialog dialog, View view) {
        _lambda$Exit_Panel$37(dialog, view);
    }

    public static void Y(Dialog dialog, View view) {
        _lambda$Exit_Panel$36(dialog, view);
    }

    public static void Z(Chat chat, Dialog dialog, View view) {
        chat._lambda$Settings_inGame_Panel$29(dialog, view);
    }

    public static void a0(Chat chat, ImageView view, ImageView view1, View view2) {
        chat._lambda$Profile_Panel$14(view, view1, view2);
    }

    public static void b0(Chat chat, View view) {
        chat._lambda$Other_View_Click_controls$22(view);
    }

    /**
     * Only 1 sets the winner text and makes the first opponent both round winner and next sharer.
     * Values 2 to 4 only fill a position image, and any other value changes nothing.
     */
    private void bia_winner_check() {
        if (bia_winner_num ==1){
            FirstPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
            Winner_Text.setText(String.format("%s%s%s", Opponent1_Player_Name.getText(), " ",
                    getApplicationContext().getResources().getString(R.string.win_text)));
            share_order=round_winner=1;
        }else if (bia_winner_num ==2){
            SecondPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        }else if (bia_winner_num ==3){
            ThirdPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        }else if (bia_winner_num ==4){
            FourthPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        }
    }

    public static void c0(Chat chat, View view) {
        chat._lambda$Main_Menu_Actions$44(view);
    }

     /**
      * One-time read of activity/<chatWith>, using its "activity" and "opponent" children. Nothing
      * happens unless chatWith is non-empty. Every such read increments connectionCount, so the
      * first two reads (counts 0 and 1) never raise an error.
      */
     private void  checkChallengeConnection() {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        Query chConnection = ref.child("activity").child(UserDetails.chatWith);
        chConnection.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String act_ref = snapshot.child("activity").getValue(String.class);
                String opponent_ref = snapshot.child("opponent").getValue(String.class);
                if (UserDetails.chatWith!=null && !UserDetails.chatWith.equals("")){
                     Q0(Chat.this);
                            if (act_ref != null) {
                                if (act_ref.equals("Chat")) {
                                    if(opponent_ref!=null){
                                        // E100 is raised when the opponent is someone else, E300
                                        // when no opponent is recorded, and E200 when the activity
                                        // is not "Chat". A missing activity raises nothing, and no
                                        // error is raised while playing with a bot.
                                        if (!opponent_ref.equals(UserDetails.username)&& !playingwithBot) {
                                            if (connectionCount >= 2) {
                                                errorCode="Connection Lost Please Go Back To PlayerList (E100)";
                                                // The dialog is skipped if one was already shown, a
                                                // connection-loss view is showing, or play timed
                                                // out.
                                                if (!shownDialog && !connLoss_isShowning && !playTimeOut){
                                                    alertDialog();
                                                }
                                                shownDialog=true;
                                            }
                                        }
                                    }else {
                                        if (!playingwithBot) {
                                            if (connectionCount >= 2) {
                                                errorCode="Connection not found Please Go Back To PlayerList (E300)";
                                                if (!shownDialog && !connLoss_isShowning && !playTimeOut) {
                                                    alertDialog();
                                                }
                                            }
                                        }
                                    }
                                }else {
                                    if (!playingwithBot) {
                                        if (connectionCount >= 2) {
                                            errorCode="Connection Lost Please Go Back To PlayerList (E200)";
                                            if (!shownDialog && !connLoss_isShowning && !playTimeOut){
                                                alertDialog();}
                                            shownDialog=true;
                                        }
                                    }
                                }
                            }
                     connectionCount++;
                    ref.removeEventListener(this);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }

    public static void d0(Chat chat, Dialog dialog, View view) {
        chat._lambda$Avatars_Panel$10(dialog, view);
    }

    /**
     * Picks an avatar from the first letter, ignoring case. Letters a to z get their own drawable,
     * and any other character gets zx_default_pp. An empty name makes charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    private Drawable default_imageLoader(String user) {
        int letter ;
         switch (Character.toLowerCase(user.charAt(0))){
        case 'a':
            letter =R.drawable.a_default_pp;break;
        case 'b':
            letter =R.drawable.b_default_pp;break;
        case'c':
            letter =R.drawable.c_default_pp;break;
        case 'd':
            letter =R.drawable.d_default_pp;break;
        case 'e':
            letter =R.drawable.e_default_pp;break;
        case 'f':
            letter =R.drawable.f_default_pp;break;
        case 'g':
            letter =R.drawable.g_default_pp;break;
        case 'h':
            letter =R.drawable.h_default_pp;break;
        case 'i':
            letter =R.drawable.i_default_pp;break;
        case 'j':
            letter =R.drawable.j_default_pp;break;
        case 'k':
            letter =R.drawable.k_default_pp;break;
        case 'l':
            letter =R.drawable.l_default_pp;break;
        case 'm':
            letter =R.drawable.m_default_pp;break;
        case 'n':
            letter =R.drawable.n_default_pp;break;
        case 'o':
            letter =R.drawable.o_default_pp;break;
        case 'p':
            letter =R.drawable.p_default_pp;break;
        case 'q':
            letter =R.drawable.q_default_pp;break;
        case 'r':
            letter =R.drawable.r_default_pp;break;
        case 's':
            letter =R.drawable.s_default_pp;break;
        case 't':
            letter =R.drawable.t_default_pp;break;
        case 'u':
            letter =R.drawable.u_default_pp;break;
        case 'v':
            letter =R.drawable.v_default_pp;break;
        case 'w':
            letter =R.drawable.w_default_pp;break;
        case 'x':
            letter =R.drawable.x_default_pp;break;
        case 'y':
            letter =R.drawable.y_default_pp;break;
        case 'z':
            letter =R.drawable.z_default_pp;break;
        default:
            letter =R.drawable.zx_default_pp;
    }
        return getResources().getDrawable(letter);
    }
}

package store.imastudio.whotnaija;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    Boolean allow_intenent_check;
    MediaPlayer mediaPlayer;
    Handler Interval_handler;
    Runnable Interval;
    CountDownTimer timer,turntimer;
    Handler handler1, handler3;
    Runnable runnable1, runnable3;
    ArrayList<String> Receive_Challenge_Arraylist,Last_message_Arraylist;
    Boolean Checked_Up,playingwithBot,challenge_request_made;
    Button REQUESTCHALENGE_BUTTON, ACCEPTCHANLENGE_BUTTON, QuickPlay_Button, Tournament_Button;
    ImageView Volume,RemoveAds, Double_Market_Deck;
    String SOUND_PANEL_PREFS, sound_nameKey;
    int GetRandNo,myWin,myLoss,myLevel,No_game,No_win,No_loss,No_level,receiveMsgHTime,user_share_order,bia_share_order,zo_share_order,wa_share_order,responceCode,player_card_shape_type, player_card_no_type, player_card_need_type, played_card_shape_type, played_card_no_type, played_card_need_type;
    Boolean sound_on, Remove_Ads, check_basic_rule_success,played_a_card;
    ConstraintLayout PlayGame_Type, Action_Type, Settings_Type;
    Boolean play_game_marker, main_settings_marker, game_play_marker;
    MaterialCardView  First_Opponent_Avatar_Container,Second_Opponent_Avatar_Container,Third_Opponent_Avatar_Container,User_Avatar_Container;
    TextView User_Player_Name, Opponent1_Player_Name, Opponent2_Player_Name,Opponent3_Player_Name, Waiting_For_PlayerText;
    ProgressBar waiting_player_progress;
    boolean IsChallenger,turntimer_isRunning,connLoss_isShowning,playTimeOut,send_status_runPermit,isMyTurnToPlay,lockAllHandlers;
    String GameID;
    private String sku;
    Boolean StopAllFireebaseListeners;
    ArrayList<Integer> Turn_To_Play,Share_order_finder;
    DatabaseReference ref_pingTime, reference_acknoledgement2,reference2,reference3,reference4,ref_sendStatus, reference1, reference_acknoledgement1,ref_adsControl;
    String DBstorageRef_Format;
    SharedPreferences.Editor editor_ads_purchase;
    SharedPreferences sound_panel_sharedPreferences, pref;
    FirebaseStorage DBstorage;
    StorageReference DBstorageRef;
    ValueEventListener valueEventListener_ForReceiveMessage;
    DatabaseReference DBLINK;
    boolean testMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Make_Activity_Fullscreen();
        setContentView(R.layout.activity_chat);

        FirebaseApp.initializeApp(this);

        if (isDataAvailable()) {
            UnityAds.initialize(getApplicationContext(), GameID, testMode, this);
        }

        ObtainGDPRConsent();

        DBLINK = FirebaseDatabase.getInstance().getReference();

        DBstorage = FirebaseStorage.getInstance();
        DBstorageRef = DBstorage.getReference();
        DBstorageRef_Format = DBstorageRef.toString().replace("gs://", "").replace("/", "");

            //Get the Link for Receiving Message from Opponent
            DatabaseReference DBLINKMessage = DBLINK.child("messages");
            reference1 = DBLINKMessage.child(UserDetails.username + "_" + UserDetails.chatWith);

            //Get the Link for Sending or Writing Message to Opponent
            DatabaseReference DBLINKMessage2 = DBLINK.child("messages");
            reference2 = DBLINKMessage2.child(UserDetails.chatWith + "_" + UserDetails.username);

            //Get the Link for Receiving Challenge from Challenger
            DatabaseReference DBLINKMessage3 = DBLINK.child("messages");
            reference3 = DBLINKMessage3.child(UserDetails.username + "_ZeeChallenge");

            //Get the Link for Writing Challenge to Opponent
            DatabaseReference DBLINKMessage4 = DBLINK.child("messages");
            reference4 = DBLINKMessage4.child("ZeeChallenge_" + UserDetails.username);

        //Get the Link to read Acknowledgement from receiver
        DatabaseReference DBLINK_acknoledgement1 = DBLINK.child("messages_acknowledgement");
        reference_acknoledgement1 = DBLINK_acknoledgement1.child(UserDetails.username + "_" + UserDetails.chatWith);

        //Get the Link to write Acknowledgement from receiver
        DatabaseReference DBLINK_acknoledgement2 = DBLINK.child("messages_acknowledgement");
        reference_acknoledgement2 = DBLINK_acknoledgement2.child(UserDetails.chatWith + "_" + UserDetails.username);

        ref_adsControl = DBLINK;
        ref_pingTime = DBLINK;
        ref_sendStatus = DBLINK;

        Initialize_Resources();

        RetriveMediaToken();

        RateBar();

        Set_Second_Opponent_Slot();

        Set_Third_Opponent_Slot();

        Set_First_Opponent_Slot();

        Other_View_Click_controls();

        Main_Menu_Actions();

        User_Card_Click_Action();

        Check_RemoveAds_Purchase_State();

        QuickPlay_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        Tournament_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        REQUESTCHALENGE_BUTTON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Request_Challenge();

                E0(Chat.this);

                handler1 = new Handler();
                runnable1 = new Runnable() {
                    @Override
                    public void run() {

                        if (!lockAllHandlers) {

                            t0(Chat.this);
                        }

                    }
                };
                handler1.postDelayed(runnable1, GetRandNo);

            }
        });

        ACCEPTCHANLENGE_BUTTON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Receive_Challenge_Arraylist.clear();
                ReceiveChallenge();

            }
        });

        waitingForPlayerCountDown();

        REQUESTCHALENGE_BUTTON.setVisibility(View.INVISIBLE);

        ACCEPTCHANLENGE_BUTTON.setVisibility(View.INVISIBLE);

        Bundle receivedXtras = getIntent().getExtras();

        if (receivedXtras != null) {

            String perform_challenge = "perform_challenge";

            String receive_challenge = "receive_challenge";

            String challenge_message = receivedXtras.getString("challenge_keyName");

            String receivechallenge_message = receivedXtras.getString("receivechallenge_keyName");

            String botreceivechallenge_message = receivedXtras.getString("botreceivechallenge_keyName");

            if (Objects.equals(challenge_message, perform_challenge)) {

                REQUESTCHALENGE_BUTTON.performClick();
                challenge_request_made = true;

            }  else if (Objects.equals(receivechallenge_message, receive_challenge)) {
                    ACCEPTCHANLENGE_BUTTON.performClick();
                    timer.cancel();
            }else if (Objects.equals(botreceivechallenge_message, "bot_receive_challenge")) {
                SpoofAccept_Challenge_Panel();
                timer.cancel();
            }

            int xwin_achievement = receivedXtras.getInt("winachievement_keyName");
            int xloss_achievement = receivedXtras.getInt("lossachievement_keyName");
            int xlevel_achievement = receivedXtras.getInt("levelachievement_keyName");

            myWin = xwin_achievement;
            myLoss = xloss_achievement;
            myLevel = xlevel_achievement;

        }

        Get_Last_Played_Reference();

        pingCurrentTime();

        getCurrentTime();

        checkForUserPicture();

        Interval_handler = new Handler();

        Interval = new Runnable() {
            @Override
            public void run() {

                if (!lockAllHandlers) {

                    //Remove ValueEventListener for Receiving Message
                    if (valueEventListener_ForReceiveMessage != null) {

                        reference1.removeEventListener(valueEventListener_ForReceiveMessage);
                    }

                    Last_message_Arraylist.clear();
                    ReceiveMessage();
                    if (!playingwithBot)
                        O0(Chat.this);

                    u0(Chat.this);


                    Q0(Chat.this);

                    if (send_status_runPermit) {
                        Send_Status();
                    }

                    markActivity();

                    //Repeat Interval Runnable
                    Interval_handler.postDelayed(this, receiveMsgHTime);

                }
            }
        };

        Interval_handler.postDelayed(Interval, receiveMsgHTime);


        CheckInternetConnectedStatus(); // Check if Use has a Connected Network

        isPlayingWithBot();

        AdsControl_DB();

        if (IsChallenger)
            Receive_Acknowledgement_Message1();
        else
            Receive_Acknowledgement_Message2();

        OnBackPressedCallback callback = new OnBackPressedCallback(true /*enabled by default*/) {

            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                if (play_game_marker) {

                    play_game_marker = false;

                    main_settings_marker = false;

                    game_play_marker = false;

                    PlayGame_Type.setVisibility(View.INVISIBLE);

                    Action_Type.setVisibility(View.VISIBLE);

                } else if (main_settings_marker) {

                    main_settings_marker = false;

                    play_game_marker = false;

                    game_play_marker = false;

                    Settings_Type.setVisibility(View.INVISIBLE);

                    Action_Type.setVisibility(View.VISIBLE);

                } else if (game_play_marker) {

                    Exit_Panel();

                } else {

                    finish();
                    Chat.this.startActivity(new Intent(Chat.this, Users.class));

                }
            }
        };

        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mediaPlayer.isPlaying())
            mediaPlayer.stop();

       Shutdown_TextToSpeech();

        ResetAllVar();

        RemoveFireBaseListeners();

        Reset_Acknowledgement_Details();

        System.out.println("ChatDestroyed");

        playingwithBot = false;

        allow_intenent_check = false;

        NullifyAllVariables();

        lockAllHandlers = true;

    }


    @Override
    public void onInitializationComplete() {

        Load_UnityAd();
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("UnityAdsExample", "Unity Ads initialization failed with error: [" + error + "] " + message);

        Load_UnityAd();

    }

    @Override
    public void onPause() {

        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();

        Shutdown_TextToSpeech();

        timer.cancel();

        send_status_runPermit = false;

        allow_intenent_check = false;

        super.onPause();

    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();
        responceCode = responseCode;

        //Calls if Purchase is Successful
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {

                handlePurchase(purchase);
            }
        }

        //Calls if The Item is already Purchased
        else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            setBoolInPref(Chat.this, "myprefs", sku, true);

            Toast.makeText(Chat.this, "Item already purchased, Open Form", Toast.LENGTH_SHORT).show();

            //Save in Local Preference for Later Usage (Always Remove)
            editor_ads_purchase.putBoolean("removeads", true);

            editor_ads_purchase.commit();

            SharedPreferences prefs = getApplicationContext().getSharedPreferences("myprefs", 0);

            boolean card_won = prefs.getBoolean("removeads", false);

            if (card_won == false)
                Remove_Ads = false;
            else {

                Remove_Ads = true;
            }

            if (Remove_Ads) {
                RemoveAds.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onResume() {
        if (!mediaPlayer.isPlaying()) {
            if (mediaPlayer.getCurrentPosition() > 1)
                Play_MediaPlayer();
        }

        Inni_TextToSpeech();

        send_status_runPermit = true;

        StopAllFireebaseListeners = false;

        allow_intenent_check = true;

        lockAllHandlers = false;

        super.onResume();

    }

    @Override
    public void onStop() {

        super.onStop();

        if (!this.isFinishing()) {

            if (turntimer_isRunning) {
                turntimer.cancel();
                turntimer_isRunning = false;
            }

            StopAllFireebaseListeners = true;

            playingwithBot = false;

            allow_intenent_check = false;

            finish();

        }

        playingwithBot = false;

        allow_intenent_check = false;

        RemoveFireBaseListeners();

        Reset_Acknowledgement_Details();

        lockAllHandlers = true;

    }

    public void pingCurrentTime() {
        handler3 = new Handler();
        runnable3 = new Runnable() {
            @Override
            public void run() {

                if (!lockAllHandlers) {

                    DatabaseReference serverTimeRef = FirebaseDatabase.getInstance().getReference("pings").child(UserDetails.username).child("timestamp");

                    serverTimeRef.setValue(ServerValue.TIMESTAMP);

                    GetUserDetails();

                    handler3.postDelayed(this, 1000);
                }
            }
        };
        handler3.postDelayed(runnable3, 1000);
    }

    public void played_a_card() {

        if (player_card_need_type != 20) {

            played_a_card = true;


        }

    }

    public void reset_CheckCardType() {

        player_card_shape_type = 0;
        player_card_no_type = 0;
        player_card_need_type = 0;
        check_basic_rule_success = false;

    }

    public void reset_PlayedCards() {

        played_card_shape_type = -1;
        played_card_no_type = -1;
        played_card_need_type = -1;

    }

    public void retriveBotAchievement() {

        SharedPreferences sp = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE);
        No_game = sp.getInt("bot_achievement_game", 0);
        No_win = sp.getInt("bot_achievement_win", 0);
        No_loss = No_game - No_win;
        No_level = sp.getInt("bot_achievement_level", 0);


        //Level Achievement
        if (No_win == 7 && No_loss < 7) {
            No_level = 1;
        } else if (No_win == 10 && No_loss < 15) {
            No_level = 2;
        } else if (No_win == 20 && No_loss < 30) {
            No_level = 3;
        } else if (No_win == 40 && No_loss < 40) {
            No_level = 4;
        } else if (No_win == 80 && No_loss < 60) {
            No_level = 5;
        } else if (No_win == 100 && No_loss < 100) {
            No_level = 6;
        } else if (No_win == 300 && No_loss < 250) {
            No_level = 7;
        } else if (No_win == 700 && No_loss < 500) {
            No_level = 8;
        }


    }


    public void saveBotAchievement() {


        SharedPreferences pref = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("bot_achievement_game", No_game);
        editor.putInt("bot_achievement_win", No_win);
        editor.putInt("bot_achievement_level", No_level);
        editor.apply();

    }

    public void setBoolInPref(Context contxt, String prefname, String key, Boolean value) {

        pref = contxt.getSharedPreferences(prefname, MODE_PRIVATE);
        editor_ads_purchase = pref.edit();
        editor_ads_purchase.putBoolean(key, value);
        editor_ads_purchase.commit();
    }

    public void set_Volume_resource_from_sound_settings() {

        sound_panel_sharedPreferences = getSharedPreferences(SOUND_PANEL_PREFS, MODE_PRIVATE);
        sound_on = sound_panel_sharedPreferences.getBoolean(sound_nameKey, true);

        if (sound_on) {

            Volume.setImageResource(R.drawable.volumeon);
        } else {
            Volume.setImageResource(R.drawable.volumeoff);
        }

    }


    public void shareOrderFinder() {

        if (First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {

            Share_order_finder.add(1);

        }if (Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {

            Share_order_finder.add(2);
        }
        if (User_Avatar_Container.getVisibility() == View.VISIBLE) {

            Share_order_finder.add(3);
        }

        if (Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {

            Share_order_finder.add(4);
        }


        Allow_Spcific_Player_toShare();

        for (int i = 0; i < Share_order_finder.size(); i++) {

            Turn_To_Play.add(Share_order_finder.get(i));

        }


    }

    public void turnPlayerCountDown() {

        turntimer = new CountDownTimer(70000, 1000) {
            public void onTick(long millisUntilFinished) {

                turntimer_isRunning = true;

                if (!playingwithBot) {

                    if (isMyTurnToPlay) {

                        //Cancel Timer
                        turntimer.cancel();
                        turntimer_isRunning = false;

                    }

                }
            }

            public void onFinish() {

                turntimer_isRunning = false;

                if (!Checked_Up) {

                    if (!connLoss_isShowning && !playTimeOut) { //Check for Connection Timeout
                        OpenNoPlayerAction();
                    }

                    turntimer_isRunning = false;

                    if(isMyTurnToPlay) {

                        myLoss = myLoss + 1;
                        N0(Chat.this);

                    }else {

                        myWin = myWin + 1;
                        N0(Chat.this);

                    }
                }

            }
        }.start();
    }

    public void waitingForPlayerCountDown() {

        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {

                Waiting_For_PlayerText.setText("Waiting for player in: " + millisUntilFinished / 1000);

            }

            public void onFinish() {

                Waiting_For_PlayerText.setText("TimeOut");

                waiting_player_progress.setVisibility(View.INVISIBLE);

                OpenWaitingForPlayerDialog();

            }
        }.start();
    }

    public class DrawCards_from_MarketDeck_Anim implements Animation.AnimationListener {

        public DrawCards_from_MarketDeck_Anim(int i) {
            this();
        }

        private DrawCards_from_MarketDeck_Anim() {
        }

        @Override
        public void onAnimationStart(Animation animation) {


        }

        @Override
        public void onAnimationEnd(Animation animation) {

            Double_Market_Deck.setVisibility(View.GONE);

            After_MarketDraw_Action();

            Update_MarketDeck_CountView();

        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

    }

    public void zeros_all_players() {

        bia_share_order=0;
        zo_share_order=0;
        user_share_order=0;
        wa_share_order=0;

    }


    public void zeros_all_players_avatar() {


        First_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent1_Player_Name.setVisibility(View.GONE);

        Second_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent2_Player_Name.setVisibility(View.GONE);

        User_Avatar_Container.setVisibility(View.GONE);
        User_Player_Name.setVisibility(View.GONE);

        Third_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent3_Player_Name.setVisibility(View.GONE);

    }

    public void Create_Market_Deck_Cards_No() {
    }

}

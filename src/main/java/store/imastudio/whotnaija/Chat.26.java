package store.imastudio.whotnaija;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {


    DatabaseReference ref_sendStatus;
    String messageText;
    long SERVERTIME;
    Runnable Interval;
    Handler Interval_handler;

    ArrayList<Integer> Played_Cards_ArrayList;
    ArrayList<Integer> User_Cards_ArrayList;
    ArrayList<Integer> Market_Deck_ArrayList;
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> Turn_To_Play;

    TextToSpeech SpeakAction_female;
    Boolean male_voice;
    Boolean voice_on;
    Boolean sound_on;

    SoundPool soundPool;

    int played_card_shape_type;
    int turn_to_play;

    int soundId_user_male_star;
    int soundId_bia_male_star;
    int soundId_zo_male_star;
    int soundId_wa_male_star;

    int soundId_user_male_cross;
    int soundId_bia_male_cross;
    int soundId_zo_male_cross;
    int soundId_wa_male_cross;

    int soundId_user_male_square;
    int soundId_bia_male_square;
    int soundId_zo_male_square;
    int soundId_wa_male_square;

    int soundId_user_male_triangle;
    int soundId_bia_male_triangle;
    int soundId_zo_male_triangle;
    int soundId_wa_male_triangle;

    int soundId_user_male_circle;
    int soundId_bia_male_circle;
    int soundId_zo_male_circle;
    int soundId_wa_male_circle;

    int soundId_user_male_ineed;
    int soundId_bia_male_ineed;
    int soundId_zo_male_ineed;
    int soundId_wa_male_ineed;

    int user_share_order;
    int bia_share_order;
    int wa_share_order;
    int zo_share_order;
    int share_card_speed;

    ImageView First_Opponent_slot1;
    ImageView First_Opponent_slot2;
    ImageView First_Opponent_slot3;
    ImageView First_Opponent_slot4;
    ImageView First_Opponent_slot5;
    ImageView Second_Opponent_slot1;
    ImageView Second_Opponent_slot2;
    ImageView Second_Opponent_slot3;
    ImageView Second_Opponent_slot4;
    ImageView Second_Opponent_slot5;
    ImageView Third_Opponent_slot1;
    ImageView Third_Opponent_slot2;
    ImageView Third_Opponent_slot3;
    ImageView Third_Opponent_slot4;
    ImageView Third_Opponent_slot5;

    ImageView Share_Card_Deck;
    ImageView Share_Card_Deck_Duplicate;

    MaterialCardView First_Opponent_Avatar_Container;
    MaterialCardView Second_Opponent_Avatar_Container;
    MaterialCardView Third_Opponent_Avatar_Container;
    MaterialCardView User_Avatar_Container;

    TextView Opponent1_Player_Name;
    TextView Opponent2_Player_Name;
    TextView Opponent3_Player_Name;
    TextView User_Player_Name;
    TextView Rounds_Played;
    TextView Rounds_Won;
    TextView card_instruction;

    Boolean Connected_Gameplay_Started;
    boolean lockAllHandlers;

    DatabaseReference reference1,reference2;

    Boolean challenge_request_made;
    boolean accept_challenge_dialog_isShowing;

    TranslateAnimation Share_DeckCards_Animation;

    public class ShareDeckCardsListener_Anim implements Animation.AnimationListener {

        private ShareDeckCardsListener_Anim() {}

        @Override
        public void onAnimationEnd(Animation animation) {

            No_of_Players();

            Current_Share += 1;

            if(Current_Share != (Max_No_Card_toShare * no_of_players)){

                Share_Dealer_Decision();

            }else{
                Share_Card_Deck.setRotation(180);

                Share_PlayCardDeck_Anim();

                share_card_anim_has_ended = 0;

                Chat.Finish_Share_Deck_Animation(Chat.this);

            }

        }

        @Override
        public void onAnimationRepeat(Animation animation) {



        }

        @Override
        public void onAnimationStart(Animation animation) {
            share_card_anim_has_ended = 1;
        }

    }


    public void SayVoiceforNeed() {

        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {

            match_Bia_Voice_toAvatar();

            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_bia_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {


            match_Zo_Voice_toAvatar();

            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_zo_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {

            match_User_Voice_toAvatar();

            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_user_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {

            match_Wa_Voice_toAvatar();

            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_wa_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        }
    }



    public void SayVoiceforRequestedNeed() {

        if (voice_on && sound_on) {
            if (Turn_To_Play.get(turn_to_play) == bia_share_order) {

                if (played_card_shape_type == 100) {

                    match_Bia_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_bia_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {

                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {

                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {

                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {

                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {

                if (played_card_shape_type == 100) {

                    match_Zo_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_zo_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {

                    match_Zo_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_zo_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {

                    match_Zo_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_zo_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {

                    match_Zo_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_zo_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {

                    match_Zo_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_zo_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {

                if (played_card_shape_type == 100) {

                    match_User_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_user_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {

                    match_User_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_user_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {

                    match_User_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_user_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {

                    match_User_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_user_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {

                    match_User_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_user_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {

                if (played_card_shape_type == 100) {

                    match_Wa_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_wa_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {

                    match_Wa_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_wa_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {

                    match_Wa_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_wa_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {

                    match_Wa_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_wa_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {

                    match_Wa_Voice_toAvatar();

                    if (male_voice) {
                        soundPool.play(soundId_wa_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        }
    }

    public void SendMessage(){


        Interval_handler = new Handler();
        Interval = new Runnable() {
            @Override
            public void run() {
                if (!lockAllHandlers) {
                    if (!messageText.equals("")) {

                        Map<String, String> map = new HashMap<String, String>();
                        map.put("message", messageText);
                        map.put("user", UserDetails.username);
                        reference1.push().setValue(map);
                        reference2.push().setValue(map);
                    }
                }
            }
        };

        Interval_handler.postDelayed(Interval, 600);
    }


    public void SendOnlineStatus(String password, String achievement, String status, String coins, String emailaddress){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("status");
        ref.child(UserDetails.username).child("password").setValue(password);
        ref.child(UserDetails.username).child("achievement").setValue(achievement);
        ref.child(UserDetails.username).child("status").setValue(status);
        ref.child(UserDetails.username).child("coins").setValue(coins);
        ref.child(UserDetails.username).child("email").setValue(emailaddress);
    }


    public void Send_Status(){
        if(Connected_Gameplay_Started || accept_challenge_dialog_isShowing || challenge_request_made){
            if (SERVERTIME != 0) {
                ref_sendStatus.child("users").child(UserDetails.username).child("status").setValue(SERVERTIME + ".ingame.0");
            }
        }else{
            if (SERVERTIME != 0) {
                ref_sendStatus.child("users").child(UserDetails.username).child("status").setValue(SERVERTIME + ".online.0");
            }
        }

    }

    public void Set_First_Opponent_Slot(){

        First_Opponent_slot1.setRotation(0);
        First_Opponent_slot2.setRotation(5);
        First_Opponent_slot3.setRotation(10);
        First_Opponent_slot4.setRotation(15);
        First_Opponent_slot5.setRotation(20);
    }
    public void Set_QuickGame_Board(){
        Hide_Second_Opponent_Slot_Cards();
        Hide_Third_Opponent_Slot_Cards();
        Show_First_Opponent_Main_Slot_Cards();
        Hide_First_Opponent_Slot_Cards();

        First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Second_Opponent_Avatar_Container.setVisibility(View.GONE);
        Third_Opponent_Avatar_Container.setVisibility(View.GONE);
        User_Avatar_Container.setVisibility(View.VISIBLE);

        Share_Card_Deck.setVisibility(View.VISIBLE);
        Share_Card_Deck_Duplicate.setVisibility(View.VISIBLE);

        Opponent1_Player_Name.setVisibility(View.VISIBLE);
        Opponent2_Player_Name.setVisibility(View.GONE);
        Opponent3_Player_Name.setVisibility(View.GONE);
        User_Player_Name.setVisibility(View.VISIBLE);
        Rounds_Played.setVisibility(View.GONE);
        Rounds_Won.setVisibility(View.GONE);

        Load_Profile_Settings();
        Load_SavedSound_Panel_Settings();
        Load_Saved_Card_Configuration_Panel_Settings();
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();
        set_Volume_resource_from_sound_settings();

        bia_share_order = 1;
        user_share_order = 3;
        wa_share_order = 0;
        zo_share_order = 0;

    }

    public void Set_Second_Opponent_Slot(){

        Second_Opponent_slot1.setRotation(90);
        Second_Opponent_slot2.setRotation(95);
        Second_Opponent_slot3.setRotation(100);
        Second_Opponent_slot4.setRotation(105);
        Second_Opponent_slot5.setRotation(110);
    }

    public void Set_TextEmpty(){
        card_instruction.setText(getApplicationContext().getResources()
                .getString(R.string.empty_text));
    }

    public void Set_Third_Opponent_Slot(){

        Third_Opponent_slot1.setRotation(-90);
        Third_Opponent_slot2.setRotation(-95);
        Third_Opponent_slot3.setRotation(-100);
        Third_Opponent_slot4.setRotation(-105);
        Third_Opponent_slot5.setRotation(-110);
    }


    public void Set_TournamentGame_Board(){
        Show_Second_Opponent_Slot_Cards();
        Show_Third_Opponent_Slot_Cards();
        Hide_First_Opponent_Main_Slot_Cards();
        Show_First_Opponent_Slot_Cards();

        First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Second_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Third_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        User_Avatar_Container.setVisibility(View.VISIBLE);


        Share_Card_Deck.setVisibility(View.GONE);
        Share_Card_Deck_Duplicate.setVisibility(View.GONE);

        Opponent1_Player_Name.setVisibility(View.VISIBLE);
        Opponent2_Player_Name.setVisibility(View.VISIBLE);
        Opponent3_Player_Name.setVisibility(View.VISIBLE);
        User_Player_Name.setVisibility(View.VISIBLE);
        Rounds_Played.setVisibility(View.VISIBLE);
        Rounds_Won.setVisibility(View.VISIBLE);

        Load_Profile_Settings();
        Load_SavedSound_Panel_Settings();
        Load_Saved_Card_Configuration_Panel_Settings();
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();
        set_Volume_resource_from_sound_settings();

        bia_share_order = 1;
        wa_share_order = 4;
        zo_share_order = 2;
        user_share_order = 3;

    }

    public void  Settings_inGame_Panel(){

        Dialog settings_inGame_dialog = new Dialog(this);
        settings_inGame_dialog.setContentView(R.layout.settings_in_gameplay);
        settings_inGame_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        settings_inGame_dialog.setCancelable(false);

        ImageView exit = settings_inGame_dialog.findViewById(R.id.settings_dialog_exit);

        Button rate_us = settings_inGame_dialog.findViewById(R.id.rate_us);
        Button more_games = settings_inGame_dialog.findViewById(R.id.more_apps);
        Button exit_game = settings_inGame_dialog.findViewById(R.id.exit_game);

        settings_inGame_dialog.show();

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                settings_inGame_dialog.dismiss();
            }
        });

        rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String str = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse(str));
                startActivity(i);
            }
        });

        more_games.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(i);
            }
        });



        exit_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settings_inGame_dialog.dismiss();

                finish();
            }
        });

    }


    public void Setup_Share_Anim_Values(){

        Share_DeckCards_Animation.setDuration(share_card_speed);
        Share_DeckCards_Animation.setFillAfter(false);

        Share_DeckCards_Animation.setAnimationListener(new Chat.ShareDeckCardsListener_Anim());

        Share_Card_Deck.startAnimation(Share_DeckCards_Animation);
    }

    public void Share_Cards_To_User(){

        User_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
    }

    public void Share_Cards_To_Bia(){
        Bia_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
    }

    public void Share_Cards_To_Played_Cards(){
        Played_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
    }

}

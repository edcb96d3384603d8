package store.imastudio.whotnaija;

import android.media.SoundPool;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.database.DatabaseReference;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;
import java.util.Random;

/**
 * Activity for a Whot match: the user's hand, three opponents shown face-down, the played pile,
 * the market deck and a shape-request panel.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    ImageView User_slot1,User_slot2,User_slot3,User_slot4,User_slot5,
            First_Opponent_slot1, First_Opponent_slot2, First_Opponent_slot3, First_Opponent_slot4, First_Opponent_slot5,
            Second_Opponent_slot1, Second_Opponent_slot2, Second_Opponent_slot3, Second_Opponent_slot4, Second_Opponent_slot5,
            Third_Opponent_slot1, Third_Opponent_slot2, Third_Opponent_slot3, Third_Opponent_slot4, Third_Opponent_slot5,
            First_Opponent_Main_slot1,First_Opponent_Main_slot2,First_Opponent_Main_slot3,First_Opponent_Main_slot4,First_Opponent_Main_slot5;

    ImageView Played_Card_Deck, Market_Deck, Circle_Card, Triangle_Card, Square_Card, Star_Card, Cross_Card;

    ConstraintLayout Request_Panel;
    int user_share_order;
    /**
     * Each opponent list drives one row of face-down slots: Wa fills the Third_Opponent row, Zo
     * the Second_Opponent row, Bia both First_Opponent rows.
     */
    ArrayList<Integer> Wa_Cards_ArrayList;
    ArrayList<Integer> Zo_Cards_ArrayList;
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> User_Cards_ArrayList;
    ArrayList<Integer> Turn_To_Play;
    ArrayList<Integer> Played_Cards_ArrayList;

    int turn_to_play;
    DatabaseReference reference1, reference2, reference3, reference4, DBLINK;

    SoundPool soundPool;
    Runnable runnable5;
    Handler handler5;

    ArrayList<Integer> Cards_Images;

    /**
     * Set true by Close_Request_Panel as soon as it is called, before the panel is actually
     * hidden.
     */
    boolean a_card_requested;
    ArrayList<String> LaggingArrayList;

    /**
     * Boxed Booleans: each one read by a click handler must be assigned first, or unboxing throws
     * NullPointerException.
     */
    Boolean sound_on;
    Boolean voice_on;
    TextToSpeech SpeakAction_female;
    String messageText;
    String last_message_sent;

    Boolean takeAction;
    int share_card_speed;

    int soundId_user_male_circle, soundId_user_male_cross, soundId_user_male_square,
            soundId_user_male_star, soundId_user_male_triangle;

    Boolean male_voice;
    Handler handler28;
    Runnable runnable28;

    /**
     * While true, the lag timer fires without resetting control_lag or takeAction, so every later
     * call counts as lagging.
     */
    boolean lockAllHandlers;
    int control_lag;

    public void Click_Action_For_MarketDeck(){
        Market_Deck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawCards_from_MarketDeck();
                Update_MarketDeck_CountView();
                // Drawing and the count update happen on any tap; the message is built and passed
                // on only when the current turn entry equals the user's order.
                if (Turn_To_Play.get(turn_to_play) == user_share_order) {
                    messageText = "@008#,1000," + UserDetails.chatWith;
                    Chat.L0(Chat.this);
                }

            }
        });


    }

    public void Click_Action_forRequest(){
        Circle_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each shape button appends its own code to the pending message: circle 100, cross
                // 200, square 300, star 400, triangle 500.
                messageText = messageText + ",100";
                Chat.L0(Chat.this);
                Chat.F0(Chat.this);
                Chat.K0(Chat.this);


                // SUPER_STOP_BOT is a Boolean, so it must be non-null here; when true the next
                // turn is not advanced from this handler.
                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
                match_User_Voice_toAvatar();

                // Both flags must be on; either one off silences the announcement.
                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_circle, 1, 1, 0, 0, 1);

                    } else {

                        // QUEUE_FLUSH drops anything still queued, so rapid choices speak only the
                        // latest shape.
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);

                    }


                }

            }


        });

        Cross_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageText = messageText + ",200";
                Chat.L0(Chat.this);
                Chat.G0(Chat.this);
                Chat.K0(Chat.this);


                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_cross, 1, 1, 0, 0, 1);

                    } else {

                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);

                    }


                }

            }


        });

        Star_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageText = messageText + ",400";
                Chat.L0(Chat.this);
                Chat.I0(Chat.this);
                Chat.K0(Chat.this);


                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_star, 1, 1, 0, 0, 1);

                    } else {

                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);

                    }


                }

            }


        });

        Square_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageText = messageText + ",300";
                Chat.L0(Chat.this);
                Chat.H0(Chat.this);
                Chat.K0(Chat.this);


                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_square, 1, 1, 0, 0, 1);

                    } else {

                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);

                    }


                }

            }


        });

        Triangle_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageText = messageText + ",500";
                Chat.L0(Chat.this);
                Chat.J0(Chat.this);
                Chat.K0(Chat.this);


                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_triangle, 1, 1, 0, 0, 1);

                    } else {

                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);

                    }


                }

            }


        });


    }

    /**
     * The panel hides after share_card_speed ms, but the flag below is set at once. Each call
     * replaces handler28 and runnable28, so earlier pending hides stay scheduled and can't be
     * cancelled through these fields.
     */
    public void Close_Request_Panel(){
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the UI thread.
        handler28 = new Handler();
        runnable28 = new Runnable() {
            @Override
            public void run() {
                Request_Panel.setVisibility(View.GONE);
            }
        };
        handler28.postDelayed(runnable28, share_card_speed);
        a_card_requested = true;

    }

    /**
     * Example: three calls within 900 ms give control_lag 1, 2, 3. The first sets takeAction; the
     * second adds last_message_sent and the third finds it already listed.
     */
    public void Control_Lagging(){
        // The first call opens a 900 ms window; further calls inside it mark the last message as lagging.
        if (control_lag==0){
            handler5 = new Handler();
            runnable5 = new Runnable() {
                @Override
                public void run() {
                    if (!lockAllHandlers) {
                        control_lag = 0;
                        takeAction = false;
                    }
                }
            };
            // One timer per window; only the call that finds control_lag at 0 schedules it.
            handler5.postDelayed(runnable5, 900);
        }
        control_lag++;

        if (control_lag<2){
            takeAction=true;
        } else {
            // Duplicates are skipped, so a message is listed at most once however often it lags.
            if (!(LaggingArrayList.contains(last_message_sent))) {
                LaggingArrayList.add(last_message_sent);
            }
        }


    }

    /**
     * Shows one card back per card held, capped at five; a hand of 8 still shows 5 slots.
     * INVISIBLE keeps each slot's layout space.
     */
    public void DISPLAY_BIA_CARDS(){
        if (Bia_Cards_ArrayList.size() >= 1) {
            First_Opponent_Main_slot1.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 2) {
            First_Opponent_Main_slot2.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_Main_slot2.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 3) {
            First_Opponent_Main_slot3.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_Main_slot3.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 4) {
            First_Opponent_Main_slot4.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_Main_slot4.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 5) {
            First_Opponent_Main_slot5.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_Main_slot5.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same rule as DISPLAY_BIA_CARDS, drawn on the First_Opponent row instead of the Main row.
     */
    public void DISPLAY_BIA_t_CARDS(){
        if (Bia_Cards_ArrayList.size() >= 1) {
            First_Opponent_slot1.setImageResource(R.drawable.whot);
            First_Opponent_slot1.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_slot1.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 2) {
            First_Opponent_slot2.setImageResource(R.drawable.whot);
            First_Opponent_slot2.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_slot2.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 3) {
            First_Opponent_slot3.setImageResource(R.drawable.whot);
            First_Opponent_slot3.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_slot3.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 4) {
            First_Opponent_slot4.setImageResource(R.drawable.whot);
            First_Opponent_slot4.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_slot4.setVisibility(View.INVISIBLE);
        }

        if (Bia_Cards_ArrayList.size() >= 5) {
            First_Opponent_slot5.setImageResource(R.drawable.whot);
            First_Opponent_slot5.setVisibility(View.VISIBLE);
        } else {
            First_Opponent_slot5.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Card ids are 1-based: id 1 maps to Cards_Images index 0. An id of 0 or above the image count
     * throws IndexOutOfBoundsException. Slots are set VISIBLE again when the hand grows.
     */
    public void DISPLAY_USER_CARDS(){
        if (User_Cards_ArrayList.size() >= 1) {
            User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0)-1));
            User_slot1.setVisibility(View.VISIBLE);
        }
        else {
            User_slot1.setVisibility(View.INVISIBLE);
        }
        if (User_Cards_ArrayList.size() >= 2) {
            User_slot2.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(1)-1));
            User_slot2.setVisibility(View.VISIBLE);
        }
        else {
            User_slot2.setVisibility(View.INVISIBLE);
        }
        if (User_Cards_ArrayList.size() >= 3) {
            User_slot3.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(2)-1));
            User_slot3.setVisibility(View.VISIBLE);
        }
        else {
            User_slot3.setVisibility(View.INVISIBLE);
        }
        if (User_Cards_ArrayList.size() >= 4) {
            User_slot4.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(3)-1));
            User_slot4.setVisibility(View.VISIBLE);
        }
        else {
            User_slot4.setVisibility(View.INVISIBLE);
        }
        if (User_Cards_ArrayList.size() >= 5) {
            User_slot5.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(4)-1));
            User_slot5.setVisibility(View.VISIBLE);
        }
        else {
            User_slot5.setVisibility(View.INVISIBLE);
        }
        // Count view is refreshed after the slots, whether or not any are shown.
        Update_User_CountView();
    }

    public void DISPLAY_WA_CARDS(){

        if (Wa_Cards_ArrayList.size() >= 1) {
            Third_Opponent_slot1.setImageResource(R.drawable.whot);
            Third_Opponent_slot1.setVisibility(View.VISIBLE);
        } else {
            Third_Opponent_slot1.setVisibility(View.INVISIBLE);
        }
        if (Wa_Cards_ArrayList.size() >= 2) {
            Third_Opponent_slot2.setImageResource(R.drawable.whot);
            Third_Opponent_slot2.setVisibility(View.VISIBLE);
        } else {
            Third_Opponent_slot2.setVisibility(View.INVISIBLE);
        }
        if (Wa_Cards_ArrayList.size() >= 3) {
            Third_Opponent_slot3.setImageResource(R.drawable.whot);
            Third_Opponent_slot3.setVisibility(View.VISIBLE);
        } else {
            Third_Opponent_slot3.setVisibility(View.INVISIBLE);
        }
        if (Wa_Cards_ArrayList.size() >= 4) {
            Third_Opponent_slot4.setImageResource(R.drawable.whot);
            Third_Opponent_slot4.setVisibility(View.VISIBLE);
        } else {
            Third_Opponent_slot4.setVisibility(View.INVISIBLE);
        }
        if (Wa_Cards_ArrayList.size() >= 5) {
            Third_Opponent_slot5.setImageResource(R.drawable.whot);
            Third_Opponent_slot5.setVisibility(View.VISIBLE);
        } else {
            Third_Opponent_slot5.setVisibility(View.INVISIBLE);
        }
    }

    public void DISPLAY_ZO_CARDS(){

        if (Zo_Cards_ArrayList.size() >= 1) {
            Second_Opponent_slot1.setImageResource(R.drawable.whot);
            Second_Opponent_slot1.setVisibility(View.VISIBLE);
        } else {
            Second_Opponent_slot1.setVisibility(View.INVISIBLE);
        }

        if (Zo_Cards_ArrayList.size() >= 2) {
            Second_Opponent_slot2.setImageResource(R.drawable.whot);
            Second_Opponent_slot2.setVisibility(View.VISIBLE);
        } else {
            Second_Opponent_slot2.setVisibility(View.INVISIBLE);
        }

        if (Zo_Cards_ArrayList.size() >= 3) {
            Second_Opponent_slot3.setImageResource(R.drawable.whot);
            Second_Opponent_slot3.setVisibility(View.VISIBLE);
        } else {
            Second_Opponent_slot3.setVisibility(View.INVISIBLE);
        }

        if (Zo_Cards_ArrayList.size() >= 4) {
            Second_Opponent_slot4.setImageResource(R.drawable.whot);
            Second_Opponent_slot4.setVisibility(View.VISIBLE);
        } else {
            Second_Opponent_slot4.setVisibility(View.INVISIBLE);
        }

        if (Zo_Cards_ArrayList.size() >= 5) {
            Second_Opponent_slot5.setImageResource(R.drawable.whot);
            Second_Opponent_slot5.setVisibility(View.VISIBLE);
        } else {
            Second_Opponent_slot5.setVisibility(View.INVISIBLE);
        }
    }

    public void Delete_Challenge_Request(){
        // Both references must be set before this runs, or it throws NullPointerException.
        reference3.removeValue();
        reference4.removeValue();
    }

    public void Delete_Gameplay_Orders_AfterGame_Ends(){
        reference1.removeValue();
        reference2.removeValue();
    }

    public void Delete_thisChallenge_Request(){
        // Both key orders are removed; chatWith "abc" clears "abc_ZeeChallenge" and
        // "ZeeChallenge_abc" under "messages".
        String link_reference = UserDetails.chatWith + "_ZeeChallenge";
        String another_link_reference = "ZeeChallenge_" + UserDetails.chatWith;
        DatabaseReference zeereference = DBLINK.child("messages").child(link_reference);
        DatabaseReference another_lastzeereference = DBLINK.child("messages").child(another_link_reference);
        zeereference.removeValue();
        another_lastzeereference.removeValue();
    }

    /**
     * Only the five visible slots are disabled; cards past the fifth have no slot.
     */
    public void Disable_User_Slot_Cards(){
        User_slot1.setEnabled(false);
        User_slot2.setEnabled(false);
        User_slot3.setEnabled(false);
        User_slot4.setEnabled(false);
        User_slot5.setEnabled(false);
    }

    /**
     * The pile shows the card at index 0 as its top.
     */
    public void Display_Played_Cards(){
        if (Played_Cards_ArrayList.size() >= 1)
            Played_Card_Deck.setImageResource(Cards_Images.get(Played_Cards_ArrayList.get(0)-1));
        else
            Played_Card_Deck.setVisibility(View.GONE);
    }
    private IUnityAdsShowListener showListener;
    String adUnit;

    /**
     * nextInt(100) yields 0 to 99, so a percentage p shows an ad with chance (p+1)/100: 0 still
     * shows 1 time in 100, and 99 or more always shows.
     */
    public void Display_UnityAds(){
        if(new Random().nextInt(100) <= UnityAds_FrequecyPerctage)
        {
            if(isDataAvailable())
            {
                UnityAds.show(this, adUnit, new UnityAdsShowOptions(), showListener);
            }
        } else {
            // Logged at error level even though skipping is the expected outcome of the roll.
            Log.e("UnityAdsExample", "Unity Ads frequency stopped ads from showing.");
        }
    }
    int UnityAds_FrequecyPerctage;

    /**
     * Unlike DISPLAY_USER_CARDS, this never sets VISIBLE and hides with GONE, which collapses the
     * slot's space; a slot hidden here stays hidden when the hand grows unless shown elsewhere.
     */
    public void Display_User_Cards(){
        if (User_Cards_ArrayList.size() >= 1) {
            User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0)-1));
        }
        else {
            User_slot1.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 2) {
            User_slot2.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(1)-1));
        }
        else {
            User_slot2.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 3) {
            User_slot3.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(2)-1));
        }
        else {
            User_slot3.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 4) {
            User_slot4.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(3)-1));
        }
        else {
            User_slot4.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 5) {
            User_slot5.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(4)-1));
        }
        else {
            User_slot5.setVisibility(View.GONE);
        }
        Update_User_CountView();
    }


    Boolean SUPER_STOP_BOT;

}

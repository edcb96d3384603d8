package store.imastudio.whotnaija;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Game screen activity. It also receives Google Play Billing purchase updates and Unity Ads
 * initialization callbacks.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {
    CountDownTimer turntimer;
    ConstraintLayout GamePlay_View;
    DatabaseReference reference1, reference_acknoledgement1, reference_acknoledgement2;
    ValueEventListener valueEventListener_ForReceiveAcknowledgementMessage1, valueEventListener_ForReceiveAcknowledgementMessage2;
    Query latestQuery_RAM1, latestQuery_RAM2;
    Handler Internet_handler;
    Runnable Interval;
    Handler Interval_handler;
    int GetRandNo;
    //sound and voice setup
    Boolean sound_on, voice_on, male_voice;
    String last_message_sent, MEDIATOKEN;
    ArrayList<Integer> Turn_To_Play, Round_Losser_Tournament_Track;
    //turn setup
    int wa_share_order, bia_share_order, zo_share_order, user_share_order, turn_to_play;
    int played_card_no_type, played_card_shape_type, played_card_need_type;
    SoundPool soundPool;
    int soundId_defended_ding, soundId_male_defended, soundId_refill;
    boolean turntimer_isRunning, a_card_requested, aMessageJustSent, isBoardReady, IsChallenger;
    Boolean StopBot, Checked_Up, Connected_Gameplay_Started, SUPER_STOP_BOT;
    String card_requested, lastSignMessage, messageText;
    int PLAYED_CHECK_CARD_TYPE;
    TextView card_instruction;
    Runnable runnable1, runnable2, runnable3, runnable4, runnable5, runnable6, runnable8, runnable7,
            runnable9, runnable10, runnable11, runnable12, runnable13, runnable14, runnable15, runnable16, runnable17, runnable18, runnable19, runnable20,
            runnable21, runnable22, runnable23, runnable24, runnable25, runnable26, runnable27, runnable28, runnable29, runnable30, runnable31, runnable32, runnable33, runnable34,
            internet;
    TextToSpeech SpeakAction_female;
    ArrayList<String> Queue_Messages_ArrayList;
    Handler handler1, handler2, handler3, handler4, handler5, handler6, handler7, handler8, handler9,
            handler10, handler11, handler12, handler13, handler14, handler15, handler16, handler17, handler18, handler19,
            handler20, handler21, handler22, handler23, handler24, handler25, handler26, handler27, handler28, handler29, handler30,
            handler31, handler32, handler33, handler34;

    private void Player_Voice_Defended() {
        // sound_on and voice_on are Boolean objects, so both must be assigned before this runs or
        // unboxing throws.
        if ((sound_on && voice_on)) {
            // The previous player is found by stepping back one slot in Turn_To_Play and wrapping.
            // With four entries and turn_to_play 0, prev_turn becomes 3. turn_to_play must be a
            // valid index and the list must not be empty.
            int prev_turn = turn_to_play - 1;
            if (prev_turn < 0) {
                prev_turn = Turn_To_Play.size() - 1;
            }
            // Turn_To_Play holds Integer objects, so each comparison unboxes against an int share
            // order. If no share order matches, no sound is played.
            if (Turn_To_Play.get(prev_turn) == bia_share_order) {
                match_Bia_Voice_toAvatar();
                if ((sound_on && voice_on)) {
                    // The ding and the male clip are started together in the SoundPool. Female
                    // speech goes through TextToSpeech with QUEUE_FLUSH, which drops any speech
                    // still queued.
                    soundPool.play(soundId_defended_ding, 1, 1, 0, 0, 1);
                    if (male_voice) {
                        soundPool.play(soundId_male_defended, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.defended_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(prev_turn) == zo_share_order) {
                match_Zo_Voice_toAvatar();
                if ((sound_on && voice_on)) {
                    soundPool.play(soundId_defended_ding, 1, 1, 0, 0, 1);
                    if (male_voice) {
                        soundPool.play(soundId_male_defended, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.defended_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(prev_turn) == user_share_order) {
                match_User_Voice_toAvatar();
                if ((sound_on && voice_on)) {
                    soundPool.play(soundId_defended_ding, 1, 1, 0, 0, 1);
                    if (male_voice) {
                        soundPool.play(soundId_male_defended, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.defended_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(prev_turn) == wa_share_order) {
                match_Wa_Voice_toAvatar();
                if ((sound_on && voice_on)) {
                    soundPool.play(soundId_defended_ding, 1, 1, 0, 0, 1);
                    if (male_voice) {
                        soundPool.play(soundId_male_defended, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.defended_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        }

    }

    private void Player_Voice_Sound() {
        if ((sound_on && voice_on)) {
            // Wraps to the last slot when the current turn is at index 0, so the voice belongs to
            // whoever played just before.
            int prev_turn = turn_to_play - 1;
            if (prev_turn < 0) {
                prev_turn = Turn_To_Play.size() - 1;
            }
            if (Turn_To_Play.get(prev_turn) == bia_share_order) {
                PlayBiaVoice();
            } else if (Turn_To_Play.get(prev_turn) == zo_share_order) {
                PlayZoVoice();
            } else if (Turn_To_Play.get(prev_turn) == user_share_order) {
                PlayUserVoice();
            } else if (Turn_To_Play.get(prev_turn) == wa_share_order) {
                PlayWaVoice();
            }

        }
    }

    // static bridges into the instance handlers
    public static void Q(Chat chat, View view) {
        chat._lambda$Sound_Panel$41(view);
    }

    public static void Q0(Chat chat) {
        chat.isPlayingWithBot();
    }

    public static void R(Chat chat, View view) {
        chat._lambda$Sound_Panel$40(view);
    }

    public static void R0(Chat chat) {
        chat.loadAllskus();
    }

    private void RandomNo() {
        // Picks one of three fixed values, each with equal chance, by shuffling the list and
        // taking its head.
        ArrayList<Integer> lista = new ArrayList<Integer>();
        lista.add(1300);
        lista.add(2300);
        lista.add(3200);
        Collections.shuffle(lista);
        GetRandNo = lista.get(0);
    }

    /**
     * Listens to the newest child only; the listener also fires once on attach with the current
     * data, so the latest stored message is handled right away. Until gameplay has started,
     * messages go to the challenge check rather than to card decoding.
     */
    private void ReceiveMessage_New() {
        reference1.orderByKey().limitToLast(1)
                .addValueEventListener(valueEventListener_ForReceiveAcknowledgementMessage1 = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot localSnapshot : snapshot.getChildren()) {
                    last_message_sent = localSnapshot.child("message").getValue(String.class);
                    if (!Connected_Gameplay_Started) {
                        Check_For_Pending_Challenges();
                    } else {
                        Get_and_DecodeCardPlayed();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void Receive_Acknowledgement_Message1() {
        latestQuery_RAM1 = reference_acknoledgement1.orderByKey().limitToLast(1); //any recent message sent will be checked
        valueEventListener_ForReceiveAcknowledgementMessage1 = latestQuery_RAM1.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot localSnapshot : snapshot.getChildren()) {
                    // The signcode names the recipient; the acknowledgement counts only when it
                    // equals the local username, and any other value is ignored.
                    String Получатель = localSnapshot.child("signcode").getValue(String.class);
                    lastSignMessage = Получатель;
                    if (Objects.equals(lastSignMessage, UserDetails.username)) { //if the recipient is the right username
                        // This removes the whole acknowledgement node, not just this child. The
                        // listener then fires again with no children, so the loop body does not
                        // run a second time.
                        reference_acknoledgement1.removeValue(); //clear the acknowledgement
                        // The queue is drained only while a sent message is waiting for its
                        // acknowledgement. Each acknowledgement releases at most one queued
                        // message, in first-in, first-out order.
                        if (aMessageJustSent) {
                            if (!Queue_Messages_ArrayList.isEmpty()) {
                                messageText = Queue_Messages_ArrayList.get(0);
                                Queue_Messages_ArrayList.remove(0);
                                aMessageJustSent = false; //reset
                                // messageText already holds the dequeued head when Chat.L0 is
                                // called, and the flag is already cleared.
                                Chat.L0(Chat.this);
                            } else {
                                aMessageJustSent = false; //reset and no Queue to clear
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void Receive_Acknowledgement_Message2() {
        latestQuery_RAM2 = reference_acknoledgement2.orderByKey().limitToLast(1); //any recent message sent will be checked
        valueEventListener_ForReceiveAcknowledgementMessage2 = latestQuery_RAM2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot localSnapshot : snapshot.getChildren()) {
                    // Same rule as the first acknowledgement channel: act only when the signcode
                    // matches the local username.
                    String Получатель = localSnapshot.child("signcode").getValue(String.class);
                    lastSignMessage = Получатель;
                    if (Objects.equals(lastSignMessage, UserDetails.username)) { //if the recipient is the right username
                        // Clearing the node fires this listener again with an empty snapshot,
                        // which changes nothing.
                        reference_acknoledgement2.removeValue(); //clear the acknowledgement
                        if (aMessageJustSent) {
                            if (!Queue_Messages_ArrayList.isEmpty()) {
                                messageText = Queue_Messages_ArrayList.get(0);
                                Queue_Messages_ArrayList.remove(0);
                                aMessageJustSent = false; //reset
                                // Releases one queued message per acknowledgement, as on the first
                                // channel.
                                Chat.L0(Chat.this);
                            } else {
                                aMessageJustSent = false; //reset and no Queue to clear
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    //SOUND EFFECTS FLOW
    private void Refill_Sound() {
        // Plays only while sound is on and the gameplay view is visible, so refills that happen
        // off-screen stay silent.
        if (sound_on && GamePlay_View.getVisibility() == View.VISIBLE) {
            soundPool.play(soundId_refill, 1, 1, 0, 0, 1);
        }
    }


    /**
     * Stops every pending timer and delayed callback so none of them fires after the game state is
     * reset or the screen closes.
     */
    private void RemoveAllHandlersAndRunnables() {
        // The timer is cancelled only when turntimer_isRunning is true, so the flag must be set
        // whenever turntimer is started.
        if (turntimer_isRunning) {
            turntimer.cancel();  //stop timer if it's running
            turntimer_isRunning = false;
        }
        if (Internet_handler != null) {
            // A null token removes every pending callback and message on this handler.
            Internet_handler.removeCallbacksAndMessages(null);
            Internet_handler.removeCallbacksAndMessages(internet);
        }
        if (Interval_handler != null) {
            Interval_handler.removeCallbacksAndMessages(null);
            Interval_handler.removeCallbacksAndMessages(Interval);
        }
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
            handler1.removeCallbacksAndMessages(runnable1);
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
            handler2.removeCallbacksAndMessages(runnable2);
        }
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
            handler3.removeCallbacksAndMessages(runnable3);
        }
        if (handler4 != null) {
            handler4.removeCallbacksAndMessages(null);
            handler4.removeCallbacksAndMessages(runnable4);
        }
        if (handler5 != null) {
            handler5.removeCallbacksAndMessages(null);
            handler5.removeCallbacksAndMessages(runnable5);
        }
        if (handler6 != null) {
            handler6.removeCallbacksAndMessages(null);
            handler6.removeCallbacksAndMessages(runnable6);
        }
        if (handler7 != null) {
            handler7.removeCallbacksAndMessages(null);
            handler7.removeCallbacksAndMessages(runnable7);
        }
        if (handler8 != null) {
            handler8.removeCallbacksAndMessages(null);
            handler8.removeCallbacksAndMessages(runnable8);
        }
        if (handler9 != null) {
            handler9.removeCallbacksAndMessages(null);
            handler9.removeCallbacksAndMessages(runnable9);
        }
        if (handler10 != null) {
            handler10.removeCallbacksAndMessages(null);
            handler10.removeCallbacksAndMessages(runnable10);
        }
        if (handler11 != null) {
            handler11.removeCallbacksAndMessages(null);
            handler11.removeCallbacksAndMessages(runnable11);
        }
        if (handler12 != null) {
            handler12.removeCallbacksAndMessages(null);
            handler12.removeCallbacksAndMessages(runnable12);
        }
        if (handler13 != null) {
            handler13.removeCallbacksAndMessages(null);
            handler13.removeCallbacksAndMessages(runnable13);
        }
        if (handler14 != null) {
            handler14.removeCallbacksAndMessages(null);
            handler14.removeCallbacksAndMessages(runnable14);
        }
        if (handler15 != null) {
            handler15.removeCallbacksAndMessages(null);
            handler15.removeCallbacksAndMessages(runnable15);
        }
        if (handler16 != null) {
            handler16.removeCallbacksAndMessages(null);
            handler16.removeCallbacksAndMessages(runnable16);
        }
        if (handler17 != null) {
            handler17.removeCallbacksAndMessages(null);
            handler17.removeCallbacksAndMessages(runnable17);
        }
        if (handler18 != null) {
            handler18.removeCallbacksAndMessages(null);
            handler18.removeCallbacksAndMessages(runnable18);
        }
        if (handler19 != null) {
            handler19.removeCallbacksAndMessages(null);
            handler19.removeCallbacksAndMessages(runnable19);
        }
        if (handler20 != null) {
            handler20.removeCallbacksAndMessages(null);
            handler20.removeCallbacksAndMessages(runnable20);
        }
        if (handler21 != null) {
            handler21.removeCallbacksAndMessages(null);
            handler21.removeCallbacksAndMessages(runnable21);
        }
        if (handler22 != null) {
            handler22.removeCallbacksAndMessages(null);
            handler22.removeCallbacksAndMessages(runnable22);
        }
        if (handler23 != null) {
            handler23.removeCallbacksAndMessages(null);
            handler23.removeCallbacksAndMessages(runnable23);
        }
        if (handler24 != null) {
            handler24.removeCallbacksAndMessages(null);
            handler24.removeCallbacksAndMessages(runnable24);
        }
        if (handler25 != null) {
            handler25.removeCallbacksAndMessages(null);
            handler25.removeCallbacksAndMessages(runnable25);
        }
        if (handler26 != null) {
            handler26.removeCallbacksAndMessages(null);
            handler26.removeCallbacksAndMessages(runnable26);
        }
        if (handler27 != null) {
            handler27.removeCallbacksAndMessages(null);
            handler27.removeCallbacksAndMessages(runnable27);
        }
        if (handler28 != null) {
            handler28.removeCallbacksAndMessages(null);
            handler28.removeCallbacksAndMessages(runnable28);
        }
        if (handler29 != null) {
            handler29.removeCallbacksAndMessages(null);
            handler29.removeCallbacksAndMessages(runnable29);
        }
        if (handler30 != null) {
            handler30.removeCallbacksAndMessages(null);
            handler30.removeCallbacksAndMessages(runnable30);
        }
        if (handler31 != null) {
            handler31.removeCallbacksAndMessages(null);
            handler31.removeCallbacksAndMessages(runnable31);
        }
        if (handler32 != null) {
            handler32.removeCallbacksAndMessages(null);
            handler32.removeCallbacksAndMessages(runnable32);
        }
        if (handler33 != null) {
            handler33.removeCallbacksAndMessages(null);
            handler33.removeCallbacksAndMessages(runnable33);
        }
        if (handler34 != null) {
            handler34.removeCallbacksAndMessages(null);
            handler34.removeCallbacksAndMessages(runnable34);
        }
    }

    private void Remove_Prev_Lossers() {
        // Every entry except the last is applied. Codes 1 to 4 mark a player as out, and any other
        // value is skipped.
        for (int i = 0; i < Round_Losser_Tournament_Track.size() - 1; i++) {
            if (Round_Losser_Tournament_Track.get(i) == 1) {
                Bia_is_NotPlaying();
                Show_Bia_Out();
            }
            if (Round_Losser_Tournament_Track.get(i) == 2) {
                Zo_is_NotPlaying();
                Show_Zo_Out();
            }
            if (Round_Losser_Tournament_Track.get(i) == 3) {
                User_is_NotPlaying();
                Show_User_Out();
            }
            if (Round_Losser_Tournament_Track.get(i) == 4) {
                Wa_is_NotPlaying();
                Show_Wa_Out();
            }
        }
    }


    private void Remove_Text_instruction() {
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
        // The instruction is blanked first. Get_requestCard may then set a_card_requested, and in
        // that case the requested card is shown instead.
        Get_requestCard();
        if (a_card_requested) {
            card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_text) + card_requested);
            // One-shot: the flag is cleared once the request text is shown, so a later call leaves
            // the instruction blank unless it is set again.
            a_card_requested = false;
        }
    }

    private void Request_Circle() {
        // Number and need types are set to -1 before the shape code is stored. Shape codes run
        // 100, 200, 300, 400 and 500 across the five Request_ methods.
        played_card_need_type = -1;
        played_card_no_type = -1;
        played_card_shape_type = 100;//for circle shape
        Close_Request_Panel();
        // StopBot is reset after the panel closes and is raised again only if Checked_Up, so its
        // final value follows Checked_Up.
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_circle_text));
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Cross() {
        played_card_need_type = -1;
        played_card_no_type = -1;
        played_card_shape_type = 200;//for cross shape
        Close_Request_Panel();
        // Same order as the circle request: reset StopBot, then raise it only when Checked_Up.
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_cross_text));
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Square() {
        played_card_need_type = -1;
        played_card_no_type = -1;
        played_card_shape_type = 300;//for square shape
        Close_Request_Panel();
        // Same order as the circle request: reset StopBot, then raise it only when Checked_Up.
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_square_text));
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Star() {
        played_card_need_type = -1;
        played_card_no_type = -1;
        played_card_shape_type = 400;//for star shape
        Close_Request_Panel();
        // Same order as the circle request: reset StopBot, then raise it only when Checked_Up.
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_star_text));
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Triangle() {
        played_card_need_type = -1;
        played_card_no_type = -1;
        // StopBot is cleared here after the panel closes.
        played_card_shape_type = 500;//for triangle shape
        Close_Request_Panel();
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_triangle_text));
    }
    /**
     * Returns the message exchange to its starting state. Nothing is awaiting an acknowledgement,
     * the queue is empty, both acknowledgement nodes are cleared and the board is marked not
     * ready.
     */
    private void Reset_Acknowledgement_Details() {
        aMessageJustSent = false;
        Queue_Messages_ArrayList.clear();
        // This side is marked as the challenger on every reset.
        IsChallenger = true;
        reference_acknoledgement1.removeValue();
        reference_acknoledgement2.removeValue();
        isBoardReady = false;
    }

    private void RetriveMediaToken() {
        SharedPreferences sharedpreferences = getSharedPreferences("myPrefs_mediatoken", Context.MODE_PRIVATE);
        // Falls back to an empty string when no token has been stored.
        MEDIATOKEN = sharedpreferences.getString("mediatoken", "");
    }

    public static void S(Chat chat, Dialog dialog, View view) {
        chat._lambda$Avatars_Panel$7(dialog, view);
    }

    public static void S0(Chat chat) {
        chat.retriveUniqueBotAchievement();
    }

    // sets the super stop flag when a check card type 1-5 was played after checking up
    private void SSB() {
        // Only check card types 1 to 5 inclusive count, and only after Checked_Up. SUPER_STOP_BOT
        // is set here but never cleared.
        if ((PLAYED_CHECK_CARD_TYPE == 1 || PLAYED_CHECK_CARD_TYPE == 2 || PLAYED_CHECK_CARD_TYPE == 3 || PLAYED_CHECK_CARD_TYPE == 4 || PLAYED_CHECK_CARD_TYPE == 5) && Checked_Up) {
            SUPER_STOP_BOT = true;
        }
    }
}

package store.imastudio.whotnaija;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Game screen activity. It also receives billing purchase updates and Unity Ads initialization
 * callbacks through the two interfaces.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    // INITIALIZING ELEMENTS
    TextView count_all_cards_countView,opponent1_countView, opponent2_countView, opponent3_countView, user_countView, card_instruction, turn_instruction, custom_toast;
    ImageView First_Opponent_slot1, First_Opponent_slot2, First_Opponent_slot3, First_Opponent_slot4, First_Opponent_slot5;
    ImageView Double_User_slot1;
    ImageView First_Opponent_Main_slot1, First_Opponent_Main_slot2, First_Opponent_Main_slot3, First_Opponent_Main_slot4, First_Opponent_Main_slot5;
    ConstraintLayout GamePlay_View;
    ImageView RemoveAds;

    int soundId_clap;
    int soundId_bia_male_checkup,soundId_bia_male_lastcard,soundId_bia_male_warning;
    int soundId_zo_male_checkup,soundId_zo_male_lastcard,soundId_zo_male_warning;
    int soundId_user_male_checkup,soundId_user_male_lastcard,soundId_user_male_warning;
    int soundId_wa_male_checkup,soundId_wa_male_lastcard,soundId_wa_male_warning;

    /**
     * Boxed flags stay null until assigned, and unboxing a null one in a condition throws
     * NullPointerException, so set them before any method here reads them.
     */
    Boolean Remove_Ads;
    Boolean Quick_play;

    /**
     * A missing "removeads" key reads as false.
     */
    private void Check_RemoveAds_Purchase_State() {
        SharedPreferences sharedpreferencee = getApplicationContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        if (!sharedpreferencee.getBoolean("removeads", false)) {
            Remove_Ads = false;
        } else {
            Remove_Ads = true;
        }

        // RemoveAds must be bound before this runs. The button is only hidden here, never shown
        // again.
        if (Remove_Ads){
            RemoveAds.setVisibility(View.GONE);
        }
    }

    // CHAT MAIN --------
    Boolean male_voice,sound_on,clap_on,voice_on;
    int pick_two_configuration_number;

    int pick_three_configuration_number;
    Boolean pick_two_configuration_win;
    Boolean pick_three_configuration_win;
    Boolean double_star_cards_advance_configuration_option;
    int share_card_speed;

    ArrayList<Integer> Turn_To_Play;
    private void Clap_Sound() {
        // Plays only with sound and clap both on, and only while the game view is visible.
        if (sound_on && clap_on){
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                // Full volume on both channels, priority 0, no loop, normal rate.
                soundPool.play(soundId_clap, 1f, 1f, 0, 0, 1f);
            }
        }
    }
    SoundPool soundPool;
    TextToSpeech SpeakAction_female;
    // CHAT MAIN --------


    // GAME ALL INITIALIZATIONS -----------------------

    // 1/6 PLAYERS LISTS
    ArrayList<Integer> User_Cards_ArrayList, Bia_Cards_ArrayList, Zo_Cards_ArrayList, Wa_Cards_ArrayList, Cards_Images;
    ArrayList<Integer> Played_Cards_ArrayList;
    ImageView Market_Deck,Played_Card_Deck;
    // 2/6 SHARE + TURNING CARDS
    int bia_share_order,wa_share_order,zo_share_order,user_share_order,turn_to_play;
    int bia_shared_cards_no;
    // 3/6 CARD NUMBER(TYPE)
    int player_card_no_type, player_card_shape_type ;
    int bia_count_cards_num, zo_count_cards_num, user_count_cards_num, wa_count_cards_num;

    // 4/6
    int PLAYER_CHECK_CARD_TYPE,played_card_no_type;
    // 5/6
    int allow_last_draw_two, allow_last_draw_three;
    // 6/6
    Boolean StopBot,Checked_Up,Counting_Cards,Recently_Defendeded;
    boolean allow_checkup,count_card;

    Handler handler8, handler9, handler10, handler11, handler32;
    Runnable runnable8, runnable9, runnable10, runnable11, runnable32;

    /**
     * Static forwarder that runs _lambda$Avatars_Panel$6 on the given instance.
     */
    public static void D(Chat chat, Dialog dialog, View view) {
        chat._lambda$Avatars_Panel$6(dialog, view);
    }

    /**
     * Static forwarder to Make_Sure_StopBot_For_WinnerPanel on the given instance.
     */
    public static void D0(Chat chat) {
        chat.Make_Sure_StopBot_For_WinnerPanel();
    }

    // COUNTING CARDS: BIA -> ZO -> USER -> WA, ONE CARD EVERY 1.5 SECONDS
    private void CountBia_Cards() {
        if (Counting_Cards) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. Each call overwrites handler11/runnable11, so the fields hold only the
            // most recent post.
            handler11 = new Handler();
            runnable11 = new Runnable() {
                @Override
                public void run() {
                    if (Bia_Cards_ArrayList.size() != 0) {
                        // Counts the card at the head of the list, the same card the slot-1 play
                        // below acts on.
                        PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(0);
                        Player_CheckCard_Type_Number();
                        // STAR CARDS COUNT DOUBLE WHEN THE OPTION IS ON
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }
                        // WHOT CARDS COUNT 20
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            player_card_no_type = 20;
                        }
                        bia_count_cards_num += player_card_no_type;
                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        // Concatenating with "" passes a String. TextView.setText(int) would treat
                        // a bare int as a string resource id.
                        count_all_cards_countView.setText("" + bia_count_cards_num);
                        opponent1_countView.setVisibility(View.VISIBLE);
                        opponent1_countView.setText("" + bia_count_cards_num);
                        // StopBot and count_card are set before the play call, so the play already
                        // sees them.
                        if (Quick_play) {
                            StopBot = true;
                            count_card = true;
                            Play_Bia_Slot1_Card();
                        } else {
                            StopBot = true;
                            count_card = true;
                            Play_Bia_t_Slot1_Card();
                        }
                        w0(Chat.this);
                    } else {
                        z0(Chat.this);
                    }
                }
            };
            // 1500 ms spacing between counted cards.
            handler11.postDelayed(runnable11, 1500);
        }
    }

    private void CountZo_Cards() {
        if (Counting_Cards) {
            handler10 = new Handler();
            runnable10 = new Runnable() {
                @Override
                public void run() {
                    if (Zo_Cards_ArrayList.size() != 0) {
                        PLAYER_CHECK_CARD_TYPE = Zo_Cards_ArrayList.get(0);
                        Player_CheckCard_Type_Number();
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            player_card_no_type = 20;
                        }
                        zo_count_cards_num += player_card_no_type;
                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        count_all_cards_countView.setText("" + zo_count_cards_num);
                        opponent2_countView.setVisibility(View.VISIBLE);
                        opponent2_countView.setText("" + zo_count_cards_num);
                        StopBot = true;
                        count_card = true;
                        Play_Zo_Slot1_Card();
                        z0(Chat.this);
                    } else {
                        x0(Chat.this);
                    }
                }
            };
            handler10.postDelayed(runnable10, 1500);
        }
    }

    private void CountUser_Cards() {
        if (Counting_Cards) {
            handler9 = new Handler();
            runnable9 = new Runnable() {
                @Override
                public void run() {
                    if (User_Cards_ArrayList.size() != 0) {
                        PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(0);
                        Player_CheckCard_Type_Number();
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            player_card_no_type = 20;
                        }
                        user_count_cards_num += player_card_no_type;
                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        count_all_cards_countView.setText("" + user_count_cards_num);
                        user_countView.setVisibility(View.VISIBLE);
                        user_countView.setText("" + user_count_cards_num);
                        StopBot = true;
                        count_card = true;
                        // Card ids start at 1 and Cards_Images starts at 0, so card id 1 shows
                        // image index 0. The image is set from index 0 before the play call, so it
                        // shows the card being counted.
                        Double_User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0) - 1));
                        Play_User_Slot1_Card();
                        DISPLAY_USER_CARDS();
                        x0(Chat.this);
                    } else {
                        y0(Chat.this);
                    }
                }
            };
            handler9.postDelayed(runnable9, 1500);
        }
    }

    private void CountWa_Cards() {
        if (Counting_Cards) {
            handler8 = new Handler();
            runnable8 = new Runnable() {
                @Override
                public void run() {
                    if (Wa_Cards_ArrayList.size() != 0) {
                        PLAYER_CHECK_CARD_TYPE = Wa_Cards_ArrayList.get(0);
                        Player_CheckCard_Type_Number();
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            player_card_no_type = 20;
                        }
                        wa_count_cards_num += player_card_no_type;
                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        count_all_cards_countView.setText("" + wa_count_cards_num);
                        opponent3_countView.setVisibility(View.VISIBLE);
                        opponent3_countView.setText("" + wa_count_cards_num);
                        StopBot = true;
                        count_card = true;
                        Play_Wa_Slot1_Card();
                        y0(Chat.this);
                    } else {
                        q0(Chat.this);
                        // Counting_Cards is cleared here, when Wa's hand is empty. While it stays
                        // true, the Count* methods keep scheduling.
                        Counting_Cards = false;
                    }
                }
            };
            handler8.postDelayed(runnable8, 1500);
        }
    }

    private void Count_Cards() {
        // Must be true before CountBia_Cards, which otherwise returns without posting.
        Counting_Cards = true;
        card_instruction.setText(" ");
        turn_instruction.setVisibility(View.INVISIBLE);
        StopBot = true;
        // The market and user slots are disabled so no move can change the hands while they are
        // being counted.
        Market_Deck.setEnabled(false);
        Disable_User_Slot_Cards();
        CountBia_Cards();
    }

    // SHOWS BIA'S NEXT SHARED CARD SLOT AFTER THE SHARE DELAY
    private void Display_Bia_Shared_Cards() {
        // The counter goes up at call time, but the runnable reads it when it runs. If a second
        // call comes within share_card_speed, both runnables see the later value. Counts above 5
        // show no slot.
        bia_shared_cards_no++;
        handler32 = new Handler();
        runnable32 = new Runnable() {
            @Override
            public void run() {
                if (bia_shared_cards_no == 1) {
                    if (Quick_play) {
                        First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
                    } else {
                        First_Opponent_slot1.setVisibility(View.VISIBLE);
                    }
                } else if (bia_shared_cards_no == 2) {
                    if (Quick_play) {
                        First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
                    } else {
                        First_Opponent_slot2.setVisibility(View.VISIBLE);
                    }
                } else if (bia_shared_cards_no == 3) {
                    if (Quick_play) {
                        First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
                    } else {
                        First_Opponent_slot3.setVisibility(View.VISIBLE);
                    }
                } else if (bia_shared_cards_no == 4) {
                    if (Quick_play) {
                        First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
                    } else {
                        First_Opponent_slot4.setVisibility(View.VISIBLE);
                    }
                } else if (bia_shared_cards_no == 5) {
                    if (Quick_play) {
                        First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
                    } else {
                        First_Opponent_slot5.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // share_card_speed is the delay in milliseconds before the slot appears.
        handler32.postDelayed(runnable32, share_card_speed);
    }

    // SHOWS THE TOP CARD OF THE PLAYED DECK
    private void Display_PlayedDeck_Cards() {
        // An empty played list leaves the previous image on the deck.
        if (Played_Cards_ArrayList.size() > 0) {
            // Same 1-based card id to 0-based image index mapping as for the user slot.
            Played_Card_Deck.setImageResource(Cards_Images.get(Played_Cards_ArrayList.get(0) - 1));
        }
    }


    private void Check_For_Last_Pick_Played() {
        // Runs only after a checkup that was not just defended.
        if (Checked_Up && !Recently_Defendeded){
            PlayedDeck_CheckCard_Type_Number();
            // Pick two is tested first, so if both configuration numbers are equal, only the
            // pick-two path runs. A counter of 0 skips its branch.
            if (played_card_no_type == pick_two_configuration_number && allow_last_draw_two != 0 && pick_two_configuration_win){
                // Each call uses one remaining draw. Starting at 2, the first call leaves 1 and
                // draws a card. The second leaves 0 and sets StopBot instead of drawing.
                allow_last_draw_two--;
                if (allow_last_draw_two > 0){
                    DrawCards_from_MarketDeck();
                    // The market is disabled after the forced draw so the player cannot draw on
                    // top of it.
                    Market_Deck.setEnabled(false);
                }else{
                    StopBot = true;
                }

            }else if (played_card_no_type == pick_three_configuration_number && allow_last_draw_three != 0 && pick_three_configuration_win) {
                allow_last_draw_three--;
                if (allow_last_draw_three > 0){
                    DrawCards_from_MarketDeck();
                    Market_Deck.setEnabled(false);
                }else{
                    StopBot = true;
                }
            }
        }
    }


    // CHECKING FOR ALLOW CHECK UP -----

    private void CheckPlayers_CardStatus() {
        // CHECKING FOR PLAYERS POSITIONS
        // WHEN THE PLAYER HAS 1 CARD LEFT IN HAND >> LAST
        // 2 CARDS LEFT IN HAND >> WARNING


        // ATTEMPT TO CHECK FOR BIA
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {
            match_Bia_Voice_toAvatar();
            // Sizes are read minus one, as the hand after the current card leaves. Size 1 means
            // checkup, 2 means last card, 3 means warning. Other sizes are silent.
            if (Bia_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                // The winner panel and checkup voice follow only when CheckWithStatus leaves
                // allow_checkup true.
                if (allow_checkup) {
                    Winner_Panel();
                    // CHECKUP SPEECH
                    if (voice_on && sound_on) {
                        if (male_voice){
                            // Male voices are pre-loaded SoundPool clips; the female voice is
                            // text-to-speech.
                            soundPool.play(soundId_bia_male_checkup, 1f, 1f, 1, 0, 1f);
                        }else{
                            // QUEUE_FLUSH drops any speech still queued or playing, so each
                            // callout cuts off the one before.
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Bia_Cards_ArrayList.size() - 1 == 1) {
                // LAST CARD
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_bia_male_lastcard, 1f, 1f, 1, 0, 1f);
                    }else{
                        // Speak Lastcard
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Bia_Cards_ArrayList.size() - 1 == 2) {
                // WARNING
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_bia_male_warning, 1f, 1f, 1, 0, 1f);
                    }else{
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } // END CHECKING FOR BIA


        // ATTEMPT TO CHECK FOR ZO
        else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
            match_Zo_Voice_toAvatar();
            if (Zo_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup) {
                    Winner_Panel();
                    // CHECKUP SPEECH
                    if (voice_on && sound_on) {
                        if (male_voice){
                            soundPool.play(soundId_zo_male_checkup, 1f, 1f, 1, 0, 1f);
                        }else{
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Zo_Cards_ArrayList.size() - 1 == 1) {
                // LAST CARD
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_zo_male_lastcard, 1f, 1f, 1, 0, 1f);
                    }else{
                        // Speak Lastcard
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Zo_Cards_ArrayList.size() - 1 == 2) {
                // WARNING
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_zo_male_warning, 1f, 1f, 1, 0, 1f);
                    }else{
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } // END CHECKING FOR ZO


        // ATTEMPT TO CHECK FOR YOU
        else if (Turn_To_Play.get(turn_to_play) == user_share_order) {
            match_User_Voice_toAvatar();
            if (User_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup) {
                    Winner_Panel();
                    // CHECKUP SPEECH
                    if (voice_on && sound_on) {
                        if (male_voice){
                            soundPool.play(soundId_user_male_checkup, 1f, 1f, 1, 0, 1f);
                        }else{
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (User_Cards_ArrayList.size() - 1 == 1) {
                // LAST CARD
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_user_male_lastcard, 1f, 1f, 1, 0, 1f);
                    }else{
                        // Speak Lastcard
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (User_Cards_ArrayList.size() - 1 == 2) {
                // WARNING
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_user_male_warning, 1f, 1f, 1, 0, 1f);
                    }else{
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } // END CHECKING FOR YOU
        // AND FIN, CHECK FOR WA
        else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
            match_Wa_Voice_toAvatar();
            if (Wa_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup) {
                    Winner_Panel();
                    // CHECKUP SPEECH
                    if (voice_on && sound_on) {
                        if (male_voice){
                            // Wa's clips play at priority 0, below the priority 1 used for the
                            // others. When SoundPool runs out of streams, it stops lower-priority
                            // streams first.
                            soundPool.play(soundId_wa_male_checkup, 1f, 1f, 0, 0, 1f);
                        }else{
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Wa_Cards_ArrayList.size() - 1 == 1) {
                // LAST CARD
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_wa_male_lastcard, 1f, 1f, 0, 0, 1f);
                    }else{
                        // Speak Lastcard
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Wa_Cards_ArrayList.size() - 1 == 2) {
                // WARNING
                if (voice_on && sound_on) {
                    if (male_voice){
                        soundPool.play(soundId_wa_male_warning, 1f, 1f, 0, 0, 1f);
                    }else{
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } // END CHECKING FOR WA
    }

    /**
     * Settings are reloaded first so the follow-up calls see the saved card configuration.
     */
    private void CheckWithStatus() {
        Load_Saved_Card_Configuration_Panel_Settings();
        // CHECKING FOR PLAYED CARD TYPES | NO. TYPE
        switch (player_card_no_type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                // Every branch sets allow_checkup to true before its follow-up call. The switch
                // only chooses the follow-up, which runs after the flag is set.
                allow_checkup = true;
                Special_CardsAction_Player();
                break;
            // Types not listed, such as 6, 9 or 20, go through Need_Check_For_Allow_Checkup.
            default:
                allow_checkup = true;
                Need_Check_For_Allow_Checkup();
                break;
        }
    }

}

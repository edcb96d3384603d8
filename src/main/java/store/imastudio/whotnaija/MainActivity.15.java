package store.imastudio.whotnaija;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    double Play_Card_Screen_XLoc,Play_Card_Screen_YLoc;
    double Share_Card_Screen_XLoc,Share_Card_Screen_YLoc;
    double Market_Card_Screen_XLoc,Market_Card_Screen_YLoc;
    int Width_of_Device_Screen, Height_of_Device_Screen;

    double User_Slot1_Screen_XLoc,User_Slot1_Screen_YLoc;
    double User_Slot2_Screen_XLoc,User_Slot2_Screen_YLoc;
    double User_Slot3_Screen_XLoc, User_Slot3_Screen_YLoc;
    double User_Slot4_Screen_XLoc, User_Slot4_Screen_YLoc;
    double User_Slot5_Screen_XLoc, User_Slot5_Screen_YLoc;

    double Bia_Slot1_Screen_XLoc, Bia_Slot1_Screen_YLoc;
    double Bia_Slot2_Screen_XLoc, Bia_Slot2_Screen_YLoc;
    double Bia_Slot3_Screen_XLoc, Bia_Slot3_Screen_YLoc;
    double Bia_Slot4_Screen_XLoc, Bia_Slot4_Screen_YLoc;
    double Bia_Slot5_Screen_XLoc, Bia_Slot5_Screen_YLoc;
    double Bia_t_Slot1_Screen_XLoc, Bia_t_Slot1_Screen_YLoc;
    double Bia_t_Slot2_Screen_XLoc, Bia_t_Slot2_Screen_YLoc;
    double Bia_t_Slot3_Screen_XLoc, Bia_t_Slot3_Screen_YLoc;
    double Bia_t_Slot4_Screen_XLoc, Bia_t_Slot4_Screen_YLoc;
    double Bia_t_Slot5_Screen_XLoc, Bia_t_Slot5_Screen_YLoc;

    double Zo_Slot1_Screen_XLoc, Zo_Slot1_Screen_YLoc;
    double Zo_Slot2_Screen_XLoc;

    double Wa_Slot1_Screen_XLoc, Wa_Slot1_Screen_YLoc;
    double Wa_Slot2_Screen_XLoc, Wa_Slot2_Screen_YLoc;
    double Wa_Slot3_Screen_XLoc, Wa_Slot3_Screen_YLoc;
    double Wa_Slot4_Screen_XLoc, Wa_Slot4_Screen_YLoc;
    double Wa_Slot5_Screen_XLoc, Wa_Slot5_Screen_YLoc;

    SoundPool soundPool;
    int pick_two_configuration_number,pick_three_configuration_number,suspension_configuration_number,hold_on_configuration_number,gen_market_configuration_number;
    TextToSpeech SpeakAction_female;
    int soundId_user_male_picktwo, soundId_user_male_pickthree, soundId_user_male_suspension, soundId_user_male_holdon, soundId_user_male_gen_market;
    int soundId_wa_male_picktwo,soundId_wa_male_pickthree,soundId_wa_male_suspension,soundId_wa_male_holdon,soundId_wa_male_gen_market;
    Boolean male_voice, sound_on, voice_on;
    int played_card_no_type;

    TranslateAnimation Share_MarketDeckCards_Animation, Share_PlayDeckCards_Animation;

    int share_card_speed;

    ImageView User_slot1;

    ImageView Share_Card_Deck_Duplicate;

    ImageView Exit, Settings, Shuffle, Volume;

    int bia_share_order, wa_share_order, zo_share_order, user_share_order;
    ArrayList<Integer> Turn_To_Play;
    int turn_to_play;
    Boolean Quick_play;
    ConstraintLayout Card_Instruction_Layout;

    ImageView Market_Deck, Share_Card_Deck;

TextView market_countView,user_countView;
    TextView Rounds_Played, Rounds_Won;


    private class SharePlayCardDeck_Anim implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

            // This flag is 1 while the play-deck slide is running and is set back to 0 in
            // onAnimationEnd.
            playcard_card_anim_has_ended=1;

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The played deck is shown before FlipCard and Share_Cards_To_Played_Cards run, so
            // those calls work on a visible view.
            Played_Card_Deck.setVisibility(View.VISIBLE);

            FlipCard();

            Share_Cards_To_Played_Cards();

            // The market-deck slide is chained here, so it only starts after the play-deck slide
            // has finished.
            Share_MarketCardDeck_Anim();
            // The flag is cleared before End_Sharing_Animations and the card-type check run, so
            // both already see the slide as over.
            playcard_card_anim_has_ended=0;

            End_Sharing_Animations();

            PlayedDeck_CheckCard_Type_Number();

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }


/**
 * Voices the card played by the seat before the current turn. Nothing plays unless both sound_on
 * and voice_on are true. A null in either Boolean throws on unboxing.
 */
private void Player_Voice_Sound(){
    if(sound_on){
        if(voice_on){

        // the card was played by the player before the current turn
        int turn_to_call_avatar = turn_to_play -1;

        // This wraps to the last seat when the current turn is the first. For example, with 4
        // seats and turn_to_play 0, index 3 is read. An empty Turn_To_Play gives index -1 and
        // throws.
        if(turn_to_call_avatar < 0){

            turn_to_call_avatar = (Turn_To_Play.size() - 1);
        }

        // The Integer from the list is unboxed and compared to an int, so this compares values.
        // The first matching order wins, and a seat that matches no order stays silent.
        if(Turn_To_Play.get(turn_to_call_avatar) == bia_share_order){
            PlayBiaVoice();
        }
        else if(Turn_To_Play.get(turn_to_call_avatar) == zo_share_order){
            PlayZoVoice();
        }
        else if( Turn_To_Play.get(turn_to_call_avatar) == user_share_order){
            PlayUserVoice();
        }
        else if( Turn_To_Play.get(turn_to_call_avatar) == wa_share_order){
            PlayWaVoice();
        }

        }
    }
}

    /**
     * A male voice plays a recorded clip, and otherwise text-to-speech reads the string. A card
     * type that matches none of the configuration numbers plays nothing. If two configuration
     * numbers are equal, the earlier branch wins.
     */
    private void PlayUserVoice(){

        match_User_Voice_toAvatar();

        if(male_voice){

            if (played_card_no_type ==hold_on_configuration_number) {

                // The arguments are full left and right volume, priority 0, no loop and normal
                // rate.
                soundPool.play(soundId_user_male_holdon, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == pick_two_configuration_number) {

                soundPool.play(soundId_user_male_picktwo, 1, 1, 0, 0, 1);
            }
            else if (played_card_no_type  == pick_three_configuration_number) {

                soundPool.play(soundId_user_male_pickthree, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == suspension_configuration_number) {

                soundPool.play(soundId_user_male_suspension, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == gen_market_configuration_number) {

                soundPool.play(soundId_user_male_gen_market, 1, 1, 0, 0, 1);

            }

        }
        else{
            if (played_card_no_type ==hold_on_configuration_number) {

                // QUEUE_FLUSH drops any speech still queued, so only the latest call is heard.
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.hold_on_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == pick_two_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_two_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == pick_three_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_three_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == suspension_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.suspension_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == gen_market_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.general_market_text), TextToSpeech.QUEUE_FLUSH, null);

            }

        }

    }

    /**
     * This mirrors PlayUserVoice but uses its own set of male clip ids.
     */
    private void PlayWaVoice(){

        match_Wa_Voice_toAvatar();

        if(male_voice){

            if (played_card_no_type == hold_on_configuration_number) {

                soundPool.play(soundId_wa_male_holdon, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == pick_two_configuration_number) {

                soundPool.play(soundId_wa_male_picktwo, 1, 1, 0, 0, 1);
            }
            else if (played_card_no_type == pick_three_configuration_number) {

                soundPool.play(soundId_wa_male_pickthree, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == suspension_configuration_number) {

                soundPool.play(soundId_wa_male_suspension, 1, 1, 0, 0, 1);

            }
            else if (played_card_no_type == gen_market_configuration_number) {

                soundPool.play(soundId_wa_male_gen_market, 1, 1, 0, 0, 1);

            }

        }
        else{
            if (played_card_no_type == hold_on_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.hold_on_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == pick_two_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_two_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == pick_three_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_three_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == suspension_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.suspension_text), TextToSpeech.QUEUE_FLUSH, null);

            }
            else if (played_card_no_type == gen_market_configuration_number) {

                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.general_market_text), TextToSpeech.QUEUE_FLUSH, null);

            }

        }

    }

    /**
     * The market deck takes the sharing deck's place once dealing ends.
     */
    public void Card_Sharing_Finished() {

        Share_Card_Deck.setVisibility(View.GONE);

        Market_Deck.setVisibility(View.VISIBLE);

        market_countView.setVisibility(View.VISIBLE);

        Update_MarketDeck_CountView();


        // The count view, shuffle button and instructions are shown only when user_share_order is
        // not 0.
        if(user_share_order!= 0){

            user_countView.setVisibility(View.VISIBLE);

            Update_User_CountView();

            Shuffle.setVisibility(View.VISIBLE);

            Card_Instruction_Layout.setVisibility(View.VISIBLE);

        }

        // The round counters stay hidden in quick play.
        if(!Quick_play) {

            Rounds_Played.setVisibility(View.VISIBLE);

            Rounds_Won.setVisibility(View.VISIBLE);
        }

        // The controls are enabled again here, and the user's cards are enabled last, after the
        // music has started.
        Settings.setEnabled(true);

        Exit.setEnabled(true);

        Volume.setEnabled(true);

        Play_MediaPlayer();

        Enable_User_Slot_Cards();
    }
    /**
     * Slides the sharing deck left by the first user slot's x position, for twice
     * share_card_speed. For example, a slot at x=120 with speed 300 gives a -120 px slide over 600
     * ms.
     */
    public void Share_MarketCardDeck_Anim(){

        double math;

        SharedPreferences mark_height = getSharedPreferences("myPrefs_marketloc", Context.MODE_PRIVATE);

        // A stored 0 means "not measured yet". An offset that really is 0, such as a getX() read
        // before layout, is therefore measured again on the next call.
        float market_loc = mark_height.getFloat("marketloc", 0);


        // the offset is measured once and then reused from the preferences
        if(market_loc == 0.0 ){

            math = -(User_slot1.getX());

            SharedPreferences.Editor Editor10 = getSharedPreferences("myPrefs_marketloc", Context.MODE_PRIVATE).edit();

            Editor10.putFloat("marketloc", (float) math);

            Editor10.apply();
        }
        else
            math = market_loc;


        Share_MarketDeckCards_Animation = new TranslateAnimation(0.0f, (float) math,
                0, 0);

        Share_MarketDeckCards_Animation.setDuration(share_card_speed * 2);

        // With fill-after off, the view snaps back to its laid-out position when the slide ends.
        Share_MarketDeckCards_Animation.setFillAfter(false);

        Share_MarketDeckCards_Animation.setAnimationListener(new ShareMarketCardDeck_Anim());

        Share_Card_Deck.startAnimation(Share_MarketDeckCards_Animation);

        // The duplicate deck is hidden as soon as this slide starts.
        Share_Card_Deck_Duplicate.setVisibility(View.GONE);
    }



    /**
     * This is the same as the market slide but goes right by the slot's x position and is cached
     * in its own preferences file. Its listener starts the market slide when it ends.
     */
    public void Share_PlayCardDeck_Anim(){

        double math;

        SharedPreferences playcard_height = getSharedPreferences("myPrefs_playcardloc", Context.MODE_PRIVATE);

        float playcard_loc = playcard_height.getFloat("playcardloc", 0);

        // As in the market slide, a 0 read here triggers a fresh measurement.
        if(playcard_loc == 0.0){

            math = User_slot1.getX();

            SharedPreferences.Editor Editor1 = getSharedPreferences("myPrefs_playcardloc", Context.MODE_PRIVATE).edit();

            Editor1.putFloat("playcardloc", (float) (math));

            Editor1.apply();
        }
        else {
            math = playcard_loc;

        }

        Share_PlayDeckCards_Animation = new TranslateAnimation(0.0f, (float) math,
                0, 0);

         Share_PlayDeckCards_Animation.setDuration(share_card_speed * 2);

        Share_PlayDeckCards_Animation.setFillAfter(false);

         Share_PlayDeckCards_Animation.setAnimationListener(new SharePlayCardDeck_Anim());

        Share_Card_Deck.startAnimation( Share_PlayDeckCards_Animation);

    }



    /**
     * Each position is a screen dimension in pixels times a bias fraction. For example, a bias of
     * 0.5 on a 1080-px-wide screen gives 540. The values follow the current display metrics, so
     * call this again after the screen size changes.
     */
    private void Find_Views_Pos(){


        Context context = getApplicationContext();

        Width_of_Device_Screen = context.getResources().getDisplayMetrics().widthPixels;

        Height_of_Device_Screen = context.getResources().getDisplayMetrics().heightPixels;

        Play_Card_Screen_XLoc = (Width_of_Device_Screen * Play_Card_Hor_Bias_No);

        Play_Card_Screen_YLoc = (Height_of_Device_Screen * Play_Card_Vert_Bias_NO);

        Share_Card_Screen_XLoc = (Width_of_Device_Screen * Share_Card_Hor_Bias_No);

        Share_Card_Screen_YLoc = (Height_of_Device_Screen * Share_Card_Screen_YLoc);

        Market_Card_Screen_XLoc = (Width_of_Device_Screen * Market_Card_Hor_Bias_No);

        Market_Card_Screen_YLoc = (Height_of_Device_Screen * Market_Card_Vert_Bias_NO);

        User_Slot1_Screen_XLoc = (Width_of_Device_Screen * User_Slot1_Hor_Bias_No);

        User_Slot1_Screen_YLoc = (Height_of_Device_Screen * User_Slot1_Vert_Bias_NO);

        User_Slot2_Screen_XLoc = (Width_of_Device_Screen * User_Slot2_Hor_Bias_No);

        User_Slot2_Screen_YLoc = (Height_of_Device_Screen * User_Slot2_Vert_Bias_NO);

        User_Slot3_Screen_XLoc = (Width_of_Device_Screen * User_Slot3_Hor_Bias_No);

        User_Slot3_Screen_YLoc = (Height_of_Device_Screen * User_Slot3_Vert_Bias_NO);

        User_Slot4_Screen_XLoc = (Width_of_Device_Screen * User_Slot4_Hor_Bias_No);

        User_Slot4_Screen_YLoc = (Height_of_Device_Screen * User_Slot4_Vert_Bias_NO);

        User_Slot5_Screen_XLoc = (Width_of_Device_Screen * User_Slot5_Hor_Bias_No);

        User_Slot5_Screen_YLoc = (Height_of_Device_Screen * User_Slot5_Vert_Bias_NO);

        Bia_Slot1_Screen_XLoc = (Width_of_Device_Screen * Bia_Slot1_Hor_Bias_No);

        Bia_Slot1_Screen_YLoc = (Height_of_Device_Screen * Bia_Slot1_Vert_Bias_NO);

        Bia_Slot2_Screen_XLoc = (Width_of_Device_Screen * Bia_Slot2_Hor_Bias_No);

        Bia_Slot2_Screen_YLoc = (Height_of_Device_Screen * Bia_Slot2_Vert_Bias_NO);

        Bia_Slot3_Screen_XLoc = (Width_of_Device_Screen * Bia_Slot3_Hor_Bias_No);

        Bia_Slot3_Screen_YLoc = (Height_of_Device_Screen * Bia_Slot3_Vert_Bias_NO);

        Bia_Slot4_Screen_XLoc = (Width_of_Device_Screen * Bia_Slot4_Hor_Bias_No);

        Bia_Slot4_Screen_YLoc = (Height_of_Device_Screen * Bia_Slot4_Vert_Bias_NO);

        Bia_Slot5_Screen_XLoc = (Width_of_Device_Screen * Bia_Slot5_Hor_Bias_No);

        Bia_Slot5_Screen_YLoc = (Height_of_Device_Screen * Bia_Slot5_Vert_Bias_NO);

        Bia_t_Slot1_Screen_XLoc = (Width_of_Device_Screen * Bia_t_Slot1_Hor_Bias_No);

        Bia_t_Slot1_Screen_YLoc = (Height_of_Device_Screen * Bia_t_Slot1_Vert_Bias_NO);

        Bia_t_Slot2_Screen_XLoc = (Width_of_Device_Screen * Bia_t_Slot2_Hor_Bias_No);

        Bia_t_Slot2_Screen_YLoc = (Height_of_Device_Screen * Bia_t_Slot2_Vert_Bias_NO);

        Bia_t_Slot3_Screen_XLoc = (Width_of_Device_Screen * Bia_t_Slot3_Hor_Bias_No);

        Bia_t_Slot3_Screen_YLoc = (Height_of_Device_Screen * Bia_t_Slot3_Vert_Bias_NO);

        Bia_t_Slot4_Screen_XLoc = (Width_of_Device_Screen * Bia_t_Slot4_Hor_Bias_No);

        Bia_t_Slot4_Screen_YLoc = (Height_of_Device_Screen * Bia_t_Slot4_Vert_Bias_NO);

        Bia_t_Slot5_Screen_XLoc = (Width_of_Device_Screen * Bia_t_Slot5_Hor_Bias_No);

        Bia_t_Slot5_Screen_YLoc = (Height_of_Device_Screen * Bia_t_Slot5_Vert_Bias_NO);

        //Zo

        Zo_Slot1_Screen_XLoc = (Width_of_Device_Screen * Zo_Slot1_Hor_Bias_No);

        Zo_Slot1_Screen_YLoc = (Height_of_Device_Screen * Zo_Slot1_Vert_Bias_NO);

        Zo_Slot2_Screen_XLoc = (Width_of_Device_Screen * Zo_Slot2_Hor_Bias_No);

        Zo_Slot2_Screen_YLoc= (Height_of_Device_Screen * Zo_Slot2_Vert_Bias_NO);

        Zo_Slot3_Screen_XLoc = (Width_of_Device_Screen * Zo_Slot3_Hor_Bias_No);

        Zo_Slot3_Screen_YLoc = (Height_of_Device_Screen * Zo_Slot3_Vert_Bias_NO);

        Zo_Slot4_Screen_XLoc = (Width_of_Device_Screen * Zo_Slot4_Hor_Bias_No);

        Zo_Slot4_Screen_YLoc = (Height_of_Device_Screen * Zo_Slot4_Vert_Bias_NO);

        Zo_Slot5_Screen_XLoc = (Width_of_Device_Screen * Zo_Slot5_Hor_Bias_No);

        Zo_Slot5_Screen_YLoc = (Height_of_Device_Screen * Zo_Slot5_Vert_Bias_NO);


        //Wa

        Wa_Slot1_Screen_XLoc = (Width_of_Device_Screen * Wa_Slot1_Hor_Bias_No);

        Wa_Slot1_Screen_YLoc = (Height_of_Device_Screen * Wa_Slot1_Vert_Bias_NO);

        Wa_Slot2_Screen_XLoc = (Width_of_Device_Screen * Wa_Slot2_Hor_Bias_No);

        Wa_Slot2_Screen_YLoc = (Height_of_Device_Screen * Wa_Slot2_Vert_Bias_NO);

        Wa_Slot3_Screen_XLoc = (Width_of_Device_Screen * Wa_Slot3_Hor_Bias_No);

        Wa_Slot3_Screen_YLoc = (Height_of_Device_Screen * Wa_Slot3_Vert_Bias_NO);

        Wa_Slot4_Screen_XLoc = (Width_of_Device_Screen * Wa_Slot4_Hor_Bias_No);

        Wa_Slot4_Screen_YLoc = (Height_of_Device_Screen * Wa_Slot4_Vert_Bias_NO);

        Wa_Slot5_Screen_XLoc = (Width_of_Device_Screen * Wa_Slot5_Hor_Bias_No);

        Wa_Slot5_Screen_YLoc = (Height_of_Device_Screen * Wa_Slot5_Vert_Bias_NO);

    }

/**
 * The counter is raised now but read only when the delayed task runs, share_card_speed ms later.
 * Each task therefore shows the slot for the count at run time, not at the time it was posted.
 */
private void Display_Wa_Shared_Cards(){
wa_shared_cards_no++;

    // The no-argument Handler binds to the calling thread's looper, so this must be called from a
    // thread that has one, such as the UI thread.
    new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {



            // Counts above 5 make no slot visible.
            if(wa_shared_cards_no == 1){

                Third_Opponent_slot1.setVisibility(View.VISIBLE);


            }
            else if(wa_shared_cards_no == 2){

                Third_Opponent_slot2.setVisibility(View.VISIBLE);

            }
            else if(wa_shared_cards_no == 3){

                Third_Opponent_slot3.setVisibility(View.VISIBLE);

            }
            else if(wa_shared_cards_no == 4){

                Third_Opponent_slot4.setVisibility(View.VISIBLE);

            }
            else if(wa_shared_cards_no == 5){

                Third_Opponent_slot5.setVisibility(View.VISIBLE);

            }

        }
    }, share_card_speed);
}

    /**
     * This works like Display_Wa_Shared_Cards, with the same delayed read of the counter, for the
     * Second_Opponent slots.
     */
    private void Display_Zo_Shared_Cards(){

        zo_shared_cards_no++;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if(zo_shared_cards_no == 1){

                    Second_Opponent_slot1.setVisibility(View.VISIBLE);

                }
                else if(zo_shared_cards_no == 2){

                    Second_Opponent_slot2.setVisibility(View.VISIBLE);

                }
                else if(zo_shared_cards_no == 3){

                    Second_Opponent_slot3.setVisibility(View.VISIBLE);

                }
                else if(zo_shared_cards_no == 4){

                    Second_Opponent_slot4.setVisibility(View.VISIBLE);

                }
                else if(zo_shared_cards_no == 5){

                    Second_Opponent_slot5.setVisibility(View.VISIBLE);

                }
            }
        }, share_card_speed);
    }

}

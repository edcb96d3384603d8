package store.imastudio.whotnaija;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Game screen activity. It also receives Play Billing purchase updates and Unity Ads
 * initialization callbacks.
 */
public class MainActivity extends AppCompatActivity
        implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    //Card Types Variable
    int played_card_no_type;

    //SOUNDS VARIABLES
    MediaPlayer mediaPlayer;
    SoundPool soundPool;
    int soundId_share_card;
    int soundId_card_drop;
    int soundId_clap;
    int soundId_refill;
    int soundId_laugh;
    int soundId_draw_market_deck;

    int soundId_zo_male_gen_market;
    int soundId_zo_male_holdon;
    int soundId_zo_male_pickthree;
    int soundId_zo_male_picktwo;
    int soundId_zo_male_suspension;

    int soundId_bia_male_gen_market;
    int soundId_bia_male_holdon;
    int soundId_bia_male_pickthree;
    int soundId_bia_male_picktwo;
    int soundId_bia_male_suspension;

    /**
     * These flags are boxed Booleans, so each must be assigned before the sound or music methods
     * read it; unboxing a null throws NullPointerException.
     */
    Boolean clap_on;
    Boolean sound_on;
    Boolean music_on;


    //TTS ACTION
    TextToSpeech SpeakAction_female;


    //NEED CONFIGURATION
    int pick_two_configuration_number;
    int pick_three_configuration_number;
    int gen_market_configuration_number;
    int hold_on_configuration_number;
    int suspension_configuration_number;

    //VARIABLES
    Boolean need_configuration_option;
    int share_card_speed;
    int TOTAL_NO_OF_CARDS ;
    int CARD_SHARE_NO ;

    /**
     * Index 0 is shown in User_slot1, index 1 in User_slot2, and so on up to index 4 in
     * User_slot5.
     */
    ArrayList<Integer> User_Cards_ArrayList;
    ArrayList<Integer> Zo_Cards_ArrayList;
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> Wa_Cards_ArrayList;
    ArrayList<Integer> Market_Deck_ArrayList;
    /**
     * The newest played card is kept at index 0, and that is the card Display_Played_Cards shows.
     */
    ArrayList<Integer> Played_Cards_ArrayList;

    ObjectAnimator oa1;
    ObjectAnimator oa2;
    int songPlaying;


    ImageView User_slot1;
    ImageView User_slot2;
    ImageView User_slot3;
    ImageView User_slot4;
    ImageView User_slot5;
    ImageView Played_Card_Deck;
    ImageView Double_User_slot2;
    ImageView Double_User_slot1;

    private ArrayList<Integer> GamePlay_Songs;
    Boolean male_voice;

    ArrayList<Integer> Cards_Images;
    double move_card_getX;
    double move_card_getY;
    double zeros;


    Boolean played_a_card;
    String player_playedCard_identifier;
    boolean count_card;

    TranslateAnimation Move_Card_Animation;

    ConstraintLayout GamePlay_View;



    //ANIMATIONS AFTER USER PLAYED A CARD WITH SLOT 2
    public void Play_User_Slot2_Card() {
        // Computes the offset from slot 2 to the played deck, animates the slot 2 copy there, then
        // moves the card from hand index 1 to the top of the played pile.
        player_playedCard_identifier = "USER_SLOT2";

        move_card_getX = 0.0;
        move_card_getY = 0.0;

        float play_card_Deck_getX = Played_Card_Deck.getX();
        float play_card_Deck_getY = Played_Card_Deck.getY();
        float user_slot2_getX = User_slot2.getX();
        float user_slot2_getY = User_slot2.getY();

        // The offset is the played deck position minus the slot position, so the view ends over
        // the deck. With the deck at x=300 and the slot at x=100, it slides 200 px right.
        move_card_getX = (play_card_Deck_getX - user_slot2_getX);
        move_card_getY = (play_card_Deck_getY - user_slot2_getY);

        Move_Card_Animation = new TranslateAnimation(
                (float) zeros,
                (float) move_card_getX,
                (float) zeros,
                (float) move_card_getY
        );

        // Duration and listener must be set before startAnimation below, otherwise the end
        // callback would not be attached to this run.
        Move_Card_To_PlayArea();

        Double_User_slot2.startAnimation(Move_Card_Animation);
        // Read index 1 before removing it. Reversing these two lines would push the wrong card, or
        // throw once the hand has a single card.
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(1));
        User_Cards_ArrayList.remove(1);

        played_a_card();
    }



    public void Play_User_Slot1_Card() {
        // Same as Play_User_Slot2_Card but for slot 1 and hand index 0.
        player_playedCard_identifier = "USER_SLOT1";

        move_card_getX = 0.0;
        move_card_getY = 0.0;

        float play_card_Deck_getX = Played_Card_Deck.getX();
        float play_card_Deck_getY = Played_Card_Deck.getY();
        float user_slot1_getX = User_slot1.getX();
        float user_slot1_getY = User_slot1.getY();

        move_card_getX = (play_card_Deck_getX - user_slot1_getX);
        move_card_getY = (play_card_Deck_getY - user_slot1_getY);

        Move_Card_Animation = new TranslateAnimation(
                (float) zeros,
                (float) move_card_getX,
                (float) zeros,
                (float) move_card_getY
        );

        Move_Card_To_PlayArea();

        Double_User_slot1.startAnimation(Move_Card_Animation);
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(0));
        User_Cards_ArrayList.remove(0);
        played_a_card();
    }

    public void Move_Card_To_PlayArea() {
        // count_card only selects which end-of-animation listener runs. The timing is the same in
        // both branches.
        if (!count_card)
        {
            //ANIM DURATION IS FIXED FOR ANDROID API 23 AND BELOW
            Move_Card_Animation.setDuration(share_card_speed);
            // The fixed 400 ms is applied after share_card_speed, so on API 23 and below it always
            // wins.
            if(Build.VERSION.SDK_INT <= 23) {
                Move_Card_Animation.setDuration(400);
            }
            // With fill-after off, the view returns to its slot when the animation ends. Only the
            // deck image shows the card afterwards.
            Move_Card_Animation.setFillAfter(false);

            Move_Card_Animation.setAnimationListener(new Move_Card_Anim());
        }
        else
        {
            //ANIM DURATION IS FIXED FOR ANDROID API 23 AND BELOW
            Move_Card_Animation.setDuration(share_card_speed);
            if(Build.VERSION.SDK_INT <= 23) {
                Move_Card_Animation.setDuration(400);
            }
            Move_Card_Animation.setFillAfter(false);

            Move_Card_Animation.setAnimationListener(new Count_Card_Anim());
        }
    }

    @Override
    public void onPause() {
        // mediaPlayer must already exist here. onDestroy and onResume read it without a null
        // check.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // Speech is shut down on pause and rebuilt in onResume.
        Shutdown_TextToSpeech();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        Shutdown_TextToSpeech();
        ResetAllVar();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (!(mediaPlayer.isPlaying())) {
            // A position above 1 ms means the track had already been started. A fresh player at
            // position 0 is not started from here.
            if (mediaPlayer.getCurrentPosition() > 1) {
                Play_MediaPlayer();
            }
        }
        Inni_TextToSpeech();
        super.onResume();
    }


    public void Display_Played_Cards() {
        if (Played_Cards_ArrayList.size() >= 1) {
            // Card numbers are 1-based and Cards_Images is 0-based, hence the minus one. Card 1
            // uses Cards_Images entry 0.
            Played_Card_Deck.setImageResource(Cards_Images.get(Played_Cards_ArrayList.get(0) - 1));
        } else {
            Played_Card_Deck.setVisibility(View.GONE);
        }
    }

    public void Display_User_Cards() {
        // Slot k is filled only when the hand holds at least k cards. Otherwise the slot is set to
        // GONE; nothing in this method makes it visible again.
        if (User_Cards_ArrayList.size() >= 1) {
            User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0) - 1));
        } else {
            User_slot1.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 2) {
            User_slot2.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(1) - 1));
        } else {
            User_slot2.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 3) {
            User_slot3.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(2) - 1));
        } else {
            User_slot3.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 4) {
            User_slot4.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(3) - 1));
        } else {
            User_slot4.setVisibility(View.GONE);
        }
        if (User_Cards_ArrayList.size() >= 5) {
            User_slot5.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(4) - 1));
        } else {
            User_slot5.setVisibility(View.GONE);
        }
        Update_User_CountView();
    }

    /**
     * List order defines the card number to image mapping: card n is entry n-1. There are 54
     * entries: 5 need, 12 circle, 9 cross, 9 square, 7 star and 12 triangle. Inserting or
     * reordering an entry shifts every card after it.
     */
    public void Cards_Images() {
        Cards_Images.add(R.drawable.need_one);
        Cards_Images.add(R.drawable.need_two);
        Cards_Images.add(R.drawable.need_three);
        Cards_Images.add(R.drawable.need_four);
        Cards_Images.add(R.drawable.need_five);

        Cards_Images.add(R.drawable.circle_one);
        Cards_Images.add(R.drawable.circle_two);
        Cards_Images.add(R.drawable.circle_three);
        Cards_Images.add(R.drawable.circle_four);
        Cards_Images.add(R.drawable.circle_five);
        Cards_Images.add(R.drawable.circle_seven);
        Cards_Images.add(R.drawable.circle_eight);
        Cards_Images.add(R.drawable.circle_ten);
        Cards_Images.add(R.drawable.circle_eleven);
        Cards_Images.add(R.drawable.circle_twelve);
        Cards_Images.add(R.drawable.circle_thieteen);
        Cards_Images.add(R.drawable.circle_fourteen);

        Cards_Images.add(R.drawable.cross_one);
        Cards_Images.add(R.drawable.cross_two);
        Cards_Images.add(R.drawable.cross_three);
        Cards_Images.add(R.drawable.cross_five);
        Cards_Images.add(R.drawable.cross_seven);
        Cards_Images.add(R.drawable.cross_ten);
        Cards_Images.add(R.drawable.cross_eleven);
        Cards_Images.add(R.drawable.cross_thirteen);
        Cards_Images.add(R.drawable.cross_fourteen);

        Cards_Images.add(R.drawable.square_one);
        Cards_Images.add(R.drawable.square_two);
        Cards_Images.add(R.drawable.square_three);
        Cards_Images.add(R.drawable.square_five);
        Cards_Images.add(R.drawable.square_seven);
        Cards_Images.add(R.drawable.square_ten);
        Cards_Images.add(R.drawable.square_eleven);
        Cards_Images.add(R.drawable.square_thirteen);
        Cards_Images.add(R.drawable.square_fourteen);

        Cards_Images.add(R.drawable.star_one);
        Cards_Images.add(R.drawable.star_two);
        Cards_Images.add(R.drawable.star_three);
        Cards_Images.add(R.drawable.star_four);
        Cards_Images.add(R.drawable.star_five);
        Cards_Images.add(R.drawable.star_seven);
        Cards_Images.add(R.drawable.star_eight);

        Cards_Images.add(R.drawable.triangle_one);
        Cards_Images.add(R.drawable.triangle_two);
        Cards_Images.add(R.drawable.triangle_three);
        Cards_Images.add(R.drawable.triangle_four);
        Cards_Images.add(R.drawable.triangle_five);
        Cards_Images.add(R.drawable.triangle_seven);
        Cards_Images.add(R.drawable.triangle_eight);
        Cards_Images.add(R.drawable.triangle_ten);
        Cards_Images.add(R.drawable.triangle_eleven);
        Cards_Images.add(R.drawable.triangle_twelve);
        Cards_Images.add(R.drawable.triangle_thirteen);
        Cards_Images.add(R.drawable.triangle_fourteen);
    }


    public void Share_Cards_To_Played_Cards() {
        // Every deal takes from the front of the market deck. If the deck is empty, get(0) throws
        // IndexOutOfBoundsException.
        Played_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));

        Market_Deck_ArrayList.remove(0);

    }

    public void Share_Cards_To_User() {
        User_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));

        Market_Deck_ArrayList.remove(0);

    }

    public void Share_Cards_To_Wa() {
        Wa_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));

        Market_Deck_ArrayList.remove(0);

    }

    public void Share_Cards_To_Zo() {
        Zo_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));

        Market_Deck_ArrayList.remove(0);

    }

    public void Share_Cards_To_Bia() {
        Bia_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));

        Market_Deck_ArrayList.remove(0);

    }

    public void Create_Market_Deck_Cards_No() {
        // This must run before the loop, because it can change the loop's start value.
        Need_Cards_Configuration_Option();
        // Both bounds are inclusive. With CARD_SHARE_NO = 6 and TOTAL_NO_OF_CARDS = 54, cards 6 to
        // 54 are added, 49 in all. Cards 1 to 5 are the need images and are left out.
        for (int i = CARD_SHARE_NO; i <= TOTAL_NO_OF_CARDS; i++) {
            Market_Deck_ArrayList.add(i);
        }
        Collections.shuffle(Market_Deck_ArrayList);
    }

    public void Need_Cards_Configuration_Option() {
        if (!(need_configuration_option)) {
            // When the option is on, CARD_SHARE_NO keeps whatever value it already had.
            CARD_SHARE_NO = 6;
        }
    }

    //Card flip animation of the played card deck
    public void FlipCard() {
        int i = share_card_speed;
        if(Build.VERSION.SDK_INT <= 23) {
            i = 100;
        }
        int play_card_speed = i;

        Played_Card_Deck.setImageResource(R.drawable.whot);
        oa1 = ObjectAnimator.ofFloat(Played_Card_Deck, "scaleX", 1f, 0f);
        oa2 = ObjectAnimator.ofFloat(Played_Card_Deck, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each half lasts play_card_speed minus 100 ms. A speed of 500 gives two 400 ms halves. On
        // API 23 and below the speed is 100, so each half lasts 0 ms. A speed under 100 gives a
        // negative duration, which ObjectAnimator rejects with IllegalArgumentException.
        oa1.setDuration(play_card_speed - 100);
        oa2.setDuration(play_card_speed - 100);
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The image changes only after the first half finishes, while the card is edge-on.
                Display_Played_Cards();
                oa2.start();
            }
        });
        oa1.start();

    }


    //PREPARE GAME MUSIC
    private void LoadMediaPlayer()
    {
        GamePlay_SongList();
        // The list is shuffled on every load, so songPlaying selects a position in the shuffled
        // order, not a fixed track.
        mediaPlayer = MediaPlayer.create(this, GamePlay_Songs.get(songPlaying));
        MediaPlayer_Listener();
    }

    private void GamePlay_SongList()
    {
        GamePlay_Songs = new ArrayList<>();
        GamePlay_Songs.add(R.raw.the_good_bad_ugly);
        GamePlay_Songs.add(R.raw.cancion_triste);
        GamePlay_Songs.add(R.raw.forest_walk);
        Collections.shuffle(GamePlay_Songs);
    }

    private void MediaPlayer_Listener()
    {
        // Each new MediaPlayer needs this listener attached again. Play_Next_Song does that after
        // every create.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                songPlaying++;
                // This wraps back to the first song. With 3 songs, index 2 becomes 3 and is reset
                // to 0.
                if (songPlaying > (GamePlay_Songs.size() - 1))
                {
                    songPlaying = 0;
                }
                Play_Next_Song();
            }
        });
    }

    public void Play_Next_Song()
    {
        // The finished player is released before it is replaced, so its native resources are not
        // left behind.
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, GamePlay_Songs.get(songPlaying));
        MediaPlayer_Listener();
        Play_MediaPlayer();
    }

    private void set_On_Off_Music() {
        if (music_on)
        {
            if (!(mediaPlayer.isPlaying()))
            {
                mediaPlayer.start();
            }
        }
        else
        {
            // Here pause is called whether or not the player is currently playing.
            mediaPlayer.pause();
        }
    }

    public void Play_MediaPlayer()
    {
        if (music_on && !(mediaPlayer.isPlaying())) {
            // Music starts only while the game view is visible, even when music_on is set.
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                mediaPlayer.start();
            }
        }
    }

    private void Laugh_Sound() {
        // The laugh and clap sounds need both sound_on and clap_on.
        if (sound_on && clap_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE)
            {
                // SoundPool.play takes left and right volume 1, priority 0, loop 0 (play once) and
                // rate 1 (normal speed). The other sound methods use the same arguments.
                soundPool.play(soundId_laugh, 1, 1, 0, 0, 1);
            }
        }
    }

    private void Clap_Sound() {
        if (sound_on && clap_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE)
            {
                soundPool.play(soundId_clap, 1, 1, 0, 0, 1);
            }
        }
    }

    private void Draw_Card_Sound() {
        if (sound_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                soundPool.play(soundId_share_card, 1, 1, 0, 0, 1);
            }
        }
    }

    private void Card_Drop_Sound() {
        if (sound_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                soundPool.play(soundId_card_drop, 1, 1, 0, 0, 1);
            }
        }
    }

    private void Refill_Sound() {
        if (sound_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                soundPool.play(soundId_refill, 1, 1, 0, 0, 1);
            }
        }
    }

    private void MarketDraw_Sound() {
        if (sound_on) {
            if (GamePlay_View.getVisibility() == View.VISIBLE) {
                soundPool.play(soundId_draw_market_deck, 1, 1, 0, 0, 1);
            }
        }
    }


    //PLAY VOICE
    private void PlayBiaVoice() {
        // This runs before male_voice is read below.
        match_Bia_Voice_toAvatar();
        if (male_voice)
        {
            // The checks run in order and the first match wins. If two configuration numbers are
            // equal, the later phrase is never heard. A card matching none of them plays nothing.
            if (played_card_no_type == hold_on_configuration_number) {
                soundPool.play(soundId_bia_male_holdon, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_bia_male_picktwo, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == pick_three_configuration_number) {
                soundPool.play(soundId_bia_male_pickthree, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == suspension_configuration_number) {
                soundPool.play(soundId_bia_male_suspension, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == gen_market_configuration_number) {
                soundPool.play(soundId_bia_male_gen_market, 1, 1, 0, 0, 1);
            }
        } else {
            if (played_card_no_type == hold_on_configuration_number) {
                // QUEUE_FLUSH cuts off any phrase still being spoken.
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.hold_on_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == pick_two_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_two_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == pick_three_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_three_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == suspension_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.suspension_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == gen_market_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.general_market_text), TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    /**
     * Same selection as PlayBiaVoice, using the Zo male samples.
     */
    private void PlayZoVoice() {
        match_Zo_Voice_toAvatar();
        if (male_voice)
        {
            if (played_card_no_type == hold_on_configuration_number) {
                soundPool.play(soundId_zo_male_holdon, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_zo_male_picktwo, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == pick_three_configuration_number) {
                soundPool.play(soundId_zo_male_pickthree, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == suspension_configuration_number) {
                soundPool.play(soundId_zo_male_suspension, 1, 1, 0, 0, 1);
            } else if (played_card_no_type == gen_market_configuration_number) {
                soundPool.play(soundId_zo_male_gen_market, 1, 1, 0, 0, 1);
            }
        } else {
            if (played_card_no_type == hold_on_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.hold_on_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == pick_two_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_two_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == pick_three_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.pick_three_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == suspension_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.suspension_text), TextToSpeech.QUEUE_FLUSH, null);
            } else if (played_card_no_type == gen_market_configuration_number) {
                SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.general_market_text), TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }


}

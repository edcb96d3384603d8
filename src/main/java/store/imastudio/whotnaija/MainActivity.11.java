package store.imastudio.whotnaija;

import android.media.SoundPool;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Game screen for the card table. Hands, the played pile and the market deck are lists of integer
 * card ids, and the ImageViews only mirror those lists.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    ImageView Circle_Card, Cross_Card, Star_Card, Triangle_Card, Square_Card;

    ImageView Played_Card_Deck, First_Opponent_slot1, First_Opponent_slot2,

            First_Opponent_slot3,
            First_Opponent_slot4,
            First_Opponent_slot5,
    Market_Deck, Second_Opponent_slot1, Third_Opponent_slot1, Second_Opponent_slot5, Third_Opponent_slot5, Second_Opponent_slot4, Third_Opponent_slot4,
            Second_Opponent_slot3, Third_Opponent_slot3, Second_Opponent_slot2, Third_Opponent_slot2,
            First_Opponent_Main_slot1,
            First_Opponent_Main_slot2, First_Opponent_Main_slot3, First_Opponent_Main_slot4, First_Opponent_Main_slot5,
            User_slot1, User_slot2, User_slot3, User_slot4, User_slot5;

    /**
     * The Double_ views are overlay copies of the slots, used for card-movement animations.
     */
    ImageView Double_Played_Card_Deck,Double_Played_Card_Deck2, Double_Played_Card_Deck3, Double_First_Opponent_slot1,Double_First_Opponent_slot2,Double_First_Opponent_slot3,
            Double_First_Opponent_slot4,Double_First_Opponent_slot5, Double_Second_Opponent_slot1, Double_Third_Opponent_slot1,
            Double_Second_Opponent_slot2, Double_Third_Opponent_slot2, Double_User_slot1, Double_User_slot2, Double_User_slot3, Double_User_slot4, Double_User_slot5,
            Double_Second_Opponent_slot3, Double_Third_Opponent_slot3, Double_Second_Opponent_slot4, Double_Third_Opponent_slot4,Double_First_Opponent_Main_slot1,
            Double_First_Opponent_Main_slot2, Double_First_Opponent_Main_slot3,Double_First_Opponent_Main_slot4,
            Double_First_Opponent_Main_slot5,
            Double_Second_Opponent_slot5,Double_Third_Opponent_slot5;

    ArrayList<Integer> User_Cards_ArrayList;
    TextView card_instruction;

    ArrayList<Integer> Wa_Cards_ArrayList;
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> Zo_Cards_ArrayList;
    /**
     * Drawable ids indexed by card id minus one, so card id 1 maps to index 0.
     */
    ArrayList<Integer> Cards_Images;
    ArrayList<Integer> Played_Cards_ArrayList;

    ArrayList<Integer> Market_Deck_ArrayList;

    TranslateAnimation Refill_Market_Card_Deck_Animation,Refill_Market_Card_Deck_Animation2,Refill_Market_Card_Deck_Animation3;

    double move_card_getX, move_card_getY;
    int share_card_speed;

    int refill_count;

    SoundPool soundPool;

    int soundId_user_male_square,soundId_user_male_cross,soundId_user_male_star,soundId_user_male_circle,soundId_user_male_triangle;

    TextToSpeech SpeakAction_female;

    int played_card_no_type, played_card_shape_type;
    /**
     * Boxed Booleans: they must be assigned before any code compares them, because unboxing a null
     * throws NullPointerException.
     */
    Boolean SUPER_STOP_BOT, StopBot,Checked_Up;
    int played_card_need_type;

    Boolean voice_on, sound_on,male_voice;

    /**
     * Wires the five shape buttons of the request panel. Each click records the requested shape,
     * runs SSB(), hands the turn on unless SUPER_STOP_BOT is set, and then voices the request.
     */
    public void Click_Action_forRequest() {
        Circle_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request is stored first, so SSB() and Who_To_PlayNext() already see the new
                // shape.
                Request_Circle();
                SSB();

                // SSB() runs before this check, so any change it makes to SUPER_STOP_BOT decides
                // whether the next player is called here.
                if (SUPER_STOP_BOT == false) {
                    Who_To_PlayNext();
                }

                 match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {
                        // Arguments are full left and right volume, priority 0, no loop and normal
                        // playback rate.
                        soundPool.play(soundId_user_male_circle, (float) 1, (float) 1, 0, 0, (float) 1);
                    } else {
                        // QUEUE_FLUSH drops any speech still pending, so quick clicks do not pile
                        // up spoken announcements.
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            }
        });

        Cross_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Request_Cross();
                SSB();

                if (SUPER_STOP_BOT == false) {
                    Who_To_PlayNext();

                }
               match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {

                        soundPool.play(soundId_user_male_cross, (float) 1, (float) 1, 0, 0, (float) 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            }
        });

        Star_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Request_Star();
                SSB();

                if (SUPER_STOP_BOT == false) {
                    Who_To_PlayNext();

                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_user_male_star, (float) 1, (float) 1, 0, 0, (float) 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        });

        Square_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Request_Square();
                SSB();

                if (SUPER_STOP_BOT == false) {
                    Who_To_PlayNext();

                }
                match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_user_male_square, (float) 1, (float) 1, 0, 0, (float) 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        });

        Triangle_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Request_Triangle();
                SSB();

                if (SUPER_STOP_BOT == false) {
                    Who_To_PlayNext();

                }
              match_User_Voice_toAvatar();

                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_user_male_triangle, (float) 1, (float) 1, 0, 0, (float) 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        });
    }

    /**
     * Each Request_ method clears the number and need markers to -1 and leaves only the shape code
     * set. The codes are circle 100, cross 200, square 300, star 400 and triangle 500.
     */
    private void Request_Triangle() {

        played_card_need_type = -1;
        played_card_no_type = -1;

        // REQUEST
        played_card_shape_type = 500;

        Close_Request_Panel();
        // StopBot is cleared on every request. In this method it is not raised again for
        // Checked_Up.
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_triangle_text));
    }

    private void Request_Square() {

        played_card_need_type = -1;
        played_card_no_type = -1;

        // REQUEST
        played_card_shape_type = 300;

        Close_Request_Panel();
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_square_text));

        // When Checked_Up holds, StopBot ends up true, which overrides the reset just above.
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Star() {

        played_card_need_type = -1;
        played_card_no_type = -1;

        // REQUEST
        played_card_shape_type = 400;

        Close_Request_Panel();
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_star_text));
        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Cross() {

        played_card_need_type = -1;
        played_card_no_type = -1;

        // REQUEST
        played_card_shape_type = 200;

        Close_Request_Panel();
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_cross_text));

        if (Checked_Up) {
            StopBot = true;
        }
    }

    private void Request_Circle() {

        played_card_need_type = -1;
        played_card_no_type = -1;

        // REQUEST
        played_card_shape_type = 100;

        Close_Request_Panel();
        StopBot = false;
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_circle_text));

        if (Checked_Up) {
            StopBot = true;
        }
    }

    /**
     * Moves every played card except the bottom one back into the market list and animates three
     * overlay cards sliding from the played pile to the market deck.
     */
    public void Refill_MarketCard_Deck(){

        move_card_getX = 0;
        move_card_getY = 0;

        float Market_Deck_X = Market_Deck.getX();
        float Market_Deck_Y = Market_Deck.getY();

        float Played_Card_Deck_X = Played_Card_Deck.getX();
        float Played_Card_Deck_Y = Played_Card_Deck.getY();

        // The offset runs from the played pile to the market deck. For example, market at (40,
        // 900) and pile at (300, 500) give a shift of (-260, 400).
        move_card_getX = Market_Deck_X - Played_Card_Deck_X;
        move_card_getY = Market_Deck_Y - Played_Card_Deck_Y;

        Refill_Market_Card_Deck_Animation3 = new TranslateAnimation(0, (float) move_card_getX, 0, (float) move_card_getY);
        // Durations are staggered at +300, +360 and +440 ms, so the three cards land one after
        // another. With share_card_speed 500 they take 800, 860 and 940 ms.
        Refill_Market_Card_Deck_Animation3.setDuration(share_card_speed+300);
        // With fill-after off, each overlay jumps back to its layout position when its animation
        // ends.
        Refill_Market_Card_Deck_Animation3.setFillAfter(false);

        Refill_Market_Card_Deck_Animation2 = new TranslateAnimation(0, (float) move_card_getX, 0, (float) move_card_getY);
        Refill_Market_Card_Deck_Animation2.setDuration(share_card_speed+360);
        Refill_Market_Card_Deck_Animation2.setFillAfter(false);

        Refill_Market_Card_Deck_Animation = new TranslateAnimation(0, (float) move_card_getX, 0, (float) move_card_getY);
        Refill_Market_Card_Deck_Animation.setDuration(share_card_speed + 440);
        Refill_Market_Card_Deck_Animation.setFillAfter(false);

        // Only the longest animation has the listener, so its callback fires after all three cards
        // have arrived.
        Refill_Market_Card_Deck_Animation.setAnimationListener(new Refill_Market_card_Deck_Anim());

        Double_Played_Card_Deck3.setVisibility(View.VISIBLE);
        Double_Played_Card_Deck2.setVisibility(View.VISIBLE);
        Double_Played_Card_Deck.setVisibility(View.VISIBLE);

        // The overlays are made visible before they start, so the slide can be seen from its first
        // frame.
        Double_Played_Card_Deck3.startAnimation(Refill_Market_Card_Deck_Animation3);
        Double_Played_Card_Deck2.startAnimation(Refill_Market_Card_Deck_Animation2);
        Double_Played_Card_Deck.startAnimation(Refill_Market_Card_Deck_Animation);

        Refill_Sound();

        // Return played cards to the market deck
        for (int i = Played_Cards_ArrayList.size(); i > 0; --i) {

            // Stops once one card is left. With a pile of 4, three cards move and index 0 stays.
            if(Played_Cards_ArrayList.size() > 1) {
                Market_Deck_ArrayList.add(Played_Cards_ArrayList.get(i - 1)); // the first card stays, it is the one currently in play
                Played_Cards_ArrayList.remove((i - 1));

            }
        }

        // Counted on every call, even when the pile held one card or none and nothing moved.
        refill_count = refill_count + 1;
    }

    /**
     * Hides the overlay copies of all player and opponent slots. GONE also takes them out of
     * layout. The Double_Played_Card_Deck overlays are not touched here.
     */
    public void Hide_All_Doubles(){

        Double_First_Opponent_slot1.setVisibility(View.GONE);
        Double_First_Opponent_slot2.setVisibility(View.GONE);
        Double_First_Opponent_slot3.setVisibility(View.GONE);
        Double_First_Opponent_slot4.setVisibility(View.GONE);
        Double_First_Opponent_slot5.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot1.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot2.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot3.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot4.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot5.setVisibility(View.GONE);
        Double_Second_Opponent_slot1.setVisibility(View.GONE);
        Double_Second_Opponent_slot2.setVisibility(View.GONE);
        Double_Second_Opponent_slot3.setVisibility(View.GONE);
        Double_Second_Opponent_slot4.setVisibility(View.GONE);
        Double_Second_Opponent_slot5.setVisibility(View.GONE);
        Double_Third_Opponent_slot1.setVisibility(View.GONE);
        Double_Third_Opponent_slot2.setVisibility(View.GONE);
        Double_Third_Opponent_slot3.setVisibility(View.GONE);
        Double_Third_Opponent_slot4.setVisibility(View.GONE);
        Double_Third_Opponent_slot5.setVisibility(View.GONE);
        Double_User_slot1.setVisibility(View.GONE);
        Double_User_slot2.setVisibility(View.GONE);
        Double_User_slot3.setVisibility(View.GONE);
        Double_User_slot4.setVisibility(View.GONE);
        Double_User_slot5.setVisibility(View.GONE);
    }

    /**
     * Draws the Wa hand face down in the Third_Opponent slots. Only the count matters: with 3
     * cards, slots 1 to 3 show and slots 4 and 5 are hidden. A hand larger than five still shows
     * just five slots.
     */
    public void DISPLAY_WA_CARDS() {

        // display Opponent cards
        if (Wa_Cards_ArrayList.size() >= 1) {

            Third_Opponent_slot1.setImageResource(R.drawable.whot);
            Third_Opponent_slot1.setVisibility(View.VISIBLE);
        } else Third_Opponent_slot1.setVisibility(View.INVISIBLE);
        if (Wa_Cards_ArrayList.size() >= 2) {

            Third_Opponent_slot2.setImageResource(R.drawable.whot);
            Third_Opponent_slot2.setVisibility(View.VISIBLE);
        } else Third_Opponent_slot2.setVisibility(View.INVISIBLE);
        if (Wa_Cards_ArrayList.size() >= 3) {

            Third_Opponent_slot3.setImageResource(R.drawable.whot);
            Third_Opponent_slot3.setVisibility(View.VISIBLE);
        } else Third_Opponent_slot3.setVisibility(View.INVISIBLE);
        if (Wa_Cards_ArrayList.size() >= 4) {

            Third_Opponent_slot4.setImageResource(R.drawable.whot);
            Third_Opponent_slot4.setVisibility(View.VISIBLE);
        } else Third_Opponent_slot4.setVisibility(View.INVISIBLE);
        if (Wa_Cards_ArrayList.size() >= 5) {

            Third_Opponent_slot5.setImageResource(R.drawable.whot);
            Third_Opponent_slot5.setVisibility(View.VISIBLE);
        } else Third_Opponent_slot5.setVisibility(View.INVISIBLE);

    }

    /**
     * Same as DISPLAY_WA_CARDS, but for the Zo hand in the Second_Opponent slots.
     */
    public void DISPLAY_ZO_CARDS() {
        // display Opponent cards
        if (Zo_Cards_ArrayList.size() >= 1) {

            Second_Opponent_slot1.setImageResource(R.drawable.whot);
            Second_Opponent_slot1.setVisibility(View.VISIBLE);
        } else Second_Opponent_slot1.setVisibility(View.INVISIBLE);
        if (Zo_Cards_ArrayList.size() >= 2) {

            Second_Opponent_slot2.setImageResource(R.drawable.whot);
            Second_Opponent_slot2.setVisibility(View.VISIBLE);
        } else Second_Opponent_slot2.setVisibility(View.INVISIBLE);
        if (Zo_Cards_ArrayList.size() >= 3) {

            Second_Opponent_slot3.setImageResource(R.drawable.whot);
            Second_Opponent_slot3.setVisibility(View.VISIBLE);
        } else Second_Opponent_slot3.setVisibility(View.INVISIBLE);
        if (Zo_Cards_ArrayList.size() >= 4) {

            Second_Opponent_slot4.setImageResource(R.drawable.whot);
            Second_Opponent_slot4.setVisibility(View.VISIBLE);
        } else Second_Opponent_slot4.setVisibility(View.INVISIBLE);
        if (Zo_Cards_ArrayList.size() >= 5) {

            Second_Opponent_slot5.setImageResource(R.drawable.whot);
            Second_Opponent_slot5.setVisibility(View.VISIBLE);
        } else Second_Opponent_slot5.setVisibility(View.INVISIBLE);

    }

    /**
     * Shows the Bia hand in the First_Opponent slots. DISPLAY_BIA_CARDS draws the same list into
     * the First_Opponent_Main slots instead.
     */
    public void DISPLAY_BIA_t_CARDS() {
        // display Opponent cards
        if (Bia_Cards_ArrayList.size() >= 1) {

            First_Opponent_slot1.setImageResource(R.drawable.whot);
            First_Opponent_slot1.setVisibility(View.VISIBLE);
        } else First_Opponent_slot1.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 2) {

            First_Opponent_slot2.setImageResource(R.drawable.whot);
            First_Opponent_slot2.setVisibility(View.VISIBLE);
        } else First_Opponent_slot2.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 3) {

            First_Opponent_slot3.setImageResource(R.drawable.whot);
            First_Opponent_slot3.setVisibility(View.VISIBLE);
        } else First_Opponent_slot3.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 4) {

            First_Opponent_slot4.setImageResource(R.drawable.whot);
            First_Opponent_slot4.setVisibility(View.VISIBLE);
        } else First_Opponent_slot4.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 5) {

            First_Opponent_slot5.setImageResource(R.drawable.whot);
            First_Opponent_slot5.setVisibility(View.VISIBLE);
        } else First_Opponent_slot5.setVisibility(View.INVISIBLE);

    }

    /**
     * Face-down view of the Bia hand in the First_Opponent_Main slots, filled by count like the
     * other opponent displays.
     */
    public void DISPLAY_BIA_CARDS() {
        // display Opponent cards
        if (Bia_Cards_ArrayList.size() >= 1) {

            First_Opponent_Main_slot1.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
        } else First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 2) {

            First_Opponent_Main_slot2.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
        } else First_Opponent_Main_slot2.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 3) {

            First_Opponent_Main_slot3.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
        } else First_Opponent_Main_slot3.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 4) {

            First_Opponent_Main_slot4.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
        } else First_Opponent_Main_slot4.setVisibility(View.INVISIBLE);
        if (Bia_Cards_ArrayList.size() >= 5) {

            First_Opponent_Main_slot5.setImageResource(R.drawable.whot);
            First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
        } else First_Opponent_Main_slot5.setVisibility(View.INVISIBLE);

    }

    /**
     * Shows the first five user cards face up. Each card id is turned into a Cards_Images index by
     * subtracting one, so an id of 0, or one above the image count, throws
     * IndexOutOfBoundsException. Cards past the fifth are not drawn.
     */
    public void DISPLAY_USER_CARDS() {
        // display User cards
        if (User_Cards_ArrayList.size() >= 1) {
            // Example: card id 12 shows Cards_Images.get(11).
            User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0) - 1));
            User_slot1.setVisibility(View.VISIBLE);
        } else User_slot1.setVisibility(View.INVISIBLE);


        // display User cards
        if (User_Cards_ArrayList.size() >= 2) {
            User_slot2.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(1) - 1));
            User_slot2.setVisibility(View.VISIBLE);
        } else User_slot2.setVisibility(View.INVISIBLE);


        // display User cards
        if (User_Cards_ArrayList.size() >= 3) {

            User_slot3.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(2) - 1));
            User_slot3.setVisibility(View.VISIBLE);
        } else User_slot3.setVisibility(View.INVISIBLE);

        // display User cards
        if (User_Cards_ArrayList.size() >= 4) {

            User_slot4.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(3) - 1));
            User_slot4.setVisibility(View.VISIBLE);
        } else User_slot4.setVisibility(View.INVISIBLE);

        // display User cards
        if (User_Cards_ArrayList.size() >= 5) {

            User_slot5.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(4) - 1));
            User_slot5.setVisibility(View.VISIBLE);
        } else User_slot5.setVisibility(View.INVISIBLE);

        // Runs after the slots are drawn, so the count view is refreshed on every redraw,
        // including when the hand is empty.
        Update_User_CountView();

    }

}

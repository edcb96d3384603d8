package store.imastudio.whotnaija;

import android.media.SoundPool;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Game screen holding the turn, pick and voice state. It listens for billing purchase updates and
 * Unity Ads initialisation.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener,
        IUnityAdsInitializationListener {

    //Text to Speech
    TextToSpeech SpeakAction_female;

    //Process cards for playing
    int played_card_no_type, played_card_shape_type,player_card_need_type,played_card_need_type;


    //Boolean to check whether it is s turn to play
    Boolean StopBot, played_a_card ;


    // Requested card shape
    String card_requested;
    boolean a_card_requested;

    //general market
    Boolean gen_market;

    int gen_mkt_player_turn;


    //no of players
    int no_of_players;

    // Special picks
    Boolean  a_pick_exits;
    /**
     * Cards the current player must draw. Pick two sets 2, pick three sets 3, and a defence or
     * general market draw sets 1.
     */
    int Number_ofMarket_cards_toDraw;


    //Textview card_instruction
    TextView custom_toast, card_instruction;

    //Sound Effect
    SoundPool soundPool;
    int soundId_user_male_triangle,soundId_user_male_circle,soundId_user_male_cross,soundId_user_male_square, soundId_user_male_star,soundId_user_male_ineed;
    int soundId_zo_male_triangle,soundId_zo_male_circle,soundId_zo_male_cross,soundId_zo_male_square, soundId_zo_male_star,soundId_zo_male_ineed;
    int soundId_wa_male_triangle,soundId_wa_male_circle,soundId_wa_male_cross,soundId_wa_male_square, soundId_wa_male_star,soundId_wa_male_ineed;
    int soundId_bia_male_triangle,soundId_bia_male_circle,soundId_bia_male_cross,soundId_bia_male_square, soundId_bia_male_star,soundId_bia_male_ineed;

    /**
     * These are boxed Booleans, so reading one while it is still null throws NullPointerException
     * on unboxing. They must be set before any voice or turn method runs.
     */
    Boolean voice_on, male_voice, sound_on;

    // Special card options
    Boolean pick_two_configuration_option, pick_three_configuration_option, gen_market_configuration_option,
            hold_on_configuration_option, suspension_configuration_option;

    // Special card defend options
    Boolean pick_two_configuration_defend, pick_three_configuration_defend;

    Boolean Recently_Defendeded;

    /**
     * The pick two and pick three branches share this counter, so a pick three played after a pick
     * two also counts as a defence.
     */
    int pick_exits_for_defending;


    int pick_two_configuration_number, pick_three_configuration_number,
            gen_market_configuration_number, hold_on_configuration_number, suspension_configuration_number;


    //Card_Customise
    ArrayList<Integer> Played_Cards_ArrayList, Turn_To_Play;
    /**
     * The first share order equal to the current Turn_To_Play entry wins: bia, then zo, then user,
     * then wa. Equal orders would always pick the earlier one.
     */
    int user_share_order, zo_share_order, wa_share_order, bia_share_order;
    /**
     * Index into Turn_To_Play, whose entries are the players' share orders.
     */
    int turn_to_play;



    /**
     * Here we will Say Voice
     * */

    public void SayVoiceforRequestedNeed() {
        // Voice plays only when both voice and sound are on, and nothing else runs in this method
        // when either is off.
        if (voice_on && sound_on) {

            // Integer compared with int unboxes, so this compares values. turn_to_play must be in
            // 0 to Turn_To_Play.size() - 1.
            if (Turn_To_Play.get(turn_to_play) == bia_share_order) {

                // Shape codes 100 to 500 are circle, cross, square, star and triangle. Any other
                // value, such as the -1 from reset_PlayedCards, says nothing.
                if (played_card_shape_type == 100) {
                    //Match voices to Avatar
                    match_Bia_Voice_toAvatar();
                    // The avatar match runs before male_voice is read for the choice between the
                    // sound clip and text to speech.
                    if (male_voice) {
                        // Full volume on both channels, priority 0, no loop, normal rate.
                        soundPool.play(soundId_bia_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        // QUEUE_FLUSH cuts off any speech still playing, so only the latest
                        // request is heard.
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {
                    //Match voices to Avatar
                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {
                    //Match voices to Avatar
                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {
                    //Match voices to Avatar
                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {
                    //Match voices to Avatar
                    match_Bia_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Turn_To_Play.get(turn_to_play)== zo_share_order) {

                if (played_card_shape_type == 100) {
                    //Match voices to Avatar
                    match_Zo_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {
                    //Match voices to Avatar
                    match_Zo_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {
                    //Match voices to Avatar
                    match_Zo_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {
                    //Match voices to Avatar
                    match_Zo_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {
                    //Match voices to Avatar
                    match_Zo_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {

                if (played_card_shape_type == 100) {
                    //Match voices to Avatar
                    match_User_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_user_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {
                    //Match voices to Avatar
                    match_User_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_user_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {
                    //Match voices to Avatar
                    match_User_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_user_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {
                    //Match voices to Avatar
                    match_User_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_user_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {
                    //Match voices to Avatar
                    match_User_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_user_male_triangle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_triangle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }

            else if (Turn_To_Play.get(turn_to_play)== wa_share_order) {

                if (played_card_shape_type == 100) {
                    //Match voices to Avatar
                    match_Wa_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_circle, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_circle_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 200) {
                    //Match voices to Avatar
                    match_Wa_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_cross, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_cross_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 300) {
                    //Match voices to Avatar
                    match_Wa_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_square, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_square_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 400) {
                    //Match voices to Avatar
                    match_Wa_Voice_toAvatar();
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_star, 1, 1, 0, 0, 1);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.play_star_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else if (played_card_shape_type == 500) {
                    //Match voices to Avatar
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

    public void SayVoiceforNeed() {
        // Unlike SayVoiceforRequestedNeed, the avatar match runs here even when voice or sound is
        // off. Only the playback is gated.
        if (Turn_To_Play.get(turn_to_play)== bia_share_order) {
            //Match voices to Avatar
            match_Bia_Voice_toAvatar();
            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_bia_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        } else if (Turn_To_Play.get(turn_to_play)== zo_share_order) {
            //Match voices to Avatar
            match_Zo_Voice_toAvatar();
            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_zo_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }

            }
        } else if (Turn_To_Play.get(turn_to_play)== user_share_order) {
            //Match voices to Avatar
            match_User_Voice_toAvatar();
            if (voice_on && sound_on) {
                if (male_voice) {
                    soundPool.play(soundId_user_male_ineed, 1, 1, 0, 0, 1);
                } else {
                    SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.ineed_text), TextToSpeech.QUEUE_FLUSH, null);
                }

            }
        }

        else  if (Turn_To_Play.get(turn_to_play)== wa_share_order) {
            //Match voices to Avatar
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


    public void Inni_TextToSpeech() {
         // The engine starts asynchronously, so a speak call made before onInit has run may not be
         // heard.
         SpeakAction_female = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // setLanguage is skipped when the engine fails to start, so the engine's default
                // language stays in use.
                if (i != TextToSpeech.ERROR) {
                    //Assign use Language type
                    SpeakAction_female.setLanguage(Locale.US);
                }
            }
        });
    }

    public void Shutdown_TextToSpeech() {
        // Guards against shutdown being called before Inni_TextToSpeech has created the engine.
        if (SpeakAction_female != null) {
            SpeakAction_female.stop();
            SpeakAction_female.shutdown();
        }
    }



    private void Remove_Text_instruction() {

        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));

        // Fills card_requested from the current shape code before the requested text can be shown.
        Get_requestCard();



        // a_card_requested is one-shot: it is cleared once shown, so the next call leaves the
        // instruction empty unless it is set again.
        if (a_card_requested) {
            card_instruction.setText(getApplicationContext().getResources().getString(R.string.play_text) + card_requested);
            a_card_requested = false;
        }
    }


    /**
     * An unknown shape code leaves card_requested with its previous value.
     */
    public void Get_requestCard() {

        if (played_card_shape_type==100) {
            card_requested = getString(R.string.circle_text);
        }
        else if (played_card_shape_type==200) {
         card_requested =getString(R.string.cross_text);
        }
        else if (played_card_shape_type==300) {
         card_requested =getString(R.string.square_text);
        }
        else if (played_card_shape_type==400) {
            card_requested =getString(R.string.star_text);
        }
        else if (played_card_shape_type==500) {
         card_requested =getString(R.string.triangle_text);
        }
    }


    public void error_card_Messages() {
        // Reads index 0, so Played_Cards_ArrayList must not be empty when this is called.
        if (Played_Cards_ArrayList.get(0) == 1 ||
                Played_Cards_ArrayList.get(0) == 2 ||
                Played_Cards_ArrayList.get(0) == 3 ||
                Played_Cards_ArrayList.get(0) == 4 ||
                Played_Cards_ArrayList.get(0) == 5 && Turn_To_Play.get(turn_to_play) == user_share_order) {

            Get_requestCard();
            Show_Custom_Toast();
            // The text is set after Show_Custom_Toast, so it is what the shown toast displays.
            custom_toast.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.play_requested_card_text), card_requested));
        } else {
            if (a_pick_exits && Turn_To_Play.get(turn_to_play) == user_share_order) {
                Show_Custom_Toast();
                if (pick_two_configuration_defend || pick_three_configuration_defend) {
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_or_defend_text));
                } else {
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_text));
                }
            } else if (!a_pick_exits && Turn_To_Play.get(turn_to_play) == user_share_order && Number_ofMarket_cards_toDraw > 1) {
                // A draw of more than one card is still pending even though no pick is active, so
                // the user is told to pick rather than shown a mismatch.
                Show_Custom_Toast();
                custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_text));
            } else {
                Show_Custom_Toast();
                custom_toast.setText(getApplicationContext().getResources().getString(R.string.card_not_a_match_text));
            }
        }
    }


    /**
     * -1 lies outside the 100 to 500 shape codes, so Get_requestCard and the voice methods do
     * nothing for a reset card.
     */
    public void reset_PlayedCards() {
        //Reset the played card types to -1
        played_card_need_type = -1;
        played_card_no_type = -1;
        played_card_shape_type = -1;
    }


    public void Set_TextEmpty() {
        //Set textview of card_instruction to empty
        card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
    }


    /**
     * a_pick_exits is cleared first, so only a pick two or pick three that is not defended leaves
     * it true.
     */
    public void Check_Special_CardsAction() {
        //Set the textview to empty
        Set_TextEmpty();

        //The reset boolean a_pick_exits to false
        a_pick_exits = false;

        //hold_on special
        if (played_card_no_type == hold_on_configuration_number && hold_on_configuration_option) {
            //Set voice
            Player_Voice_Sound();

            //display  text
            card_instruction.setText(getApplicationContext().getResources().getString(R.string.hold_on_text));

            //increase the turn_to_play
            turn_to_play++;

            // Hold on moves the turn one index further and wraps past the end: with 4 entries in
            // Turn_To_Play, index 3 becomes 4 and then 0.
            if (turn_to_play > Turn_To_Play.size() - 1) {
                turn_to_play = 0;
            }


            //pick_two special
        } else if (played_card_no_type == pick_two_configuration_number && pick_two_configuration_option) {

            // With defending on, each pick card bumps this counter. The first pick two takes it
            // from 0 to 1 and the penalty applies. A pick answered in turn takes it to 2, which
            // goes to the defended branch and resets it to 0. With defending off it never rises,
            // so the penalty always applies.
            if (pick_two_configuration_defend) {
                //Increase the pick_exits_for_defending
                pick_exits_for_defending++;
            }


            //Checked if defended
            if (pick_exits_for_defending <= 1) {

                //Set voice
                Player_Voice_Sound();

                //display  text
                card_instruction.setText(getApplicationContext().getResources().getString(R.string.pick_two_text));

                // Set Number_ofMarket_cards_toDraw
                Number_ofMarket_cards_toDraw = 2;

                //Assign no of needed cards
                Pick_Monitor();
                //Reset played card to empty
                reset_PlayedCards();

                //Set the a_pick_exits
                a_pick_exits = true;


                // reset_PlayedCards has just set played_card_no_type to -1, so the pick number is
                // put back here. That way later checks still see it while defending is allowed.
                if (pick_two_configuration_defend) {
                    //change their card_need_type to 0 and play amount created
                    played_card_no_type = pick_two_configuration_number;
                    player_card_need_type = 0;
                }
                // Runs last, after the draw count, Pick_Monitor, the reset and a_pick_exits are
                // all set for this pick.
                AutoPick_Cards();
            } else {

                //zero value referring to not defending yet
                pick_exits_for_defending = 0;

                // Defended: the pending pick is dropped, the next draw is one card, and the card
                // match check runs again so the player can play.
                Player_Voice_Defended();

                Recently_Defendeded = true;

                //Set text
                card_instruction.setText(getApplicationContext().getResources().getString(R.string.defended_text));

                // Set Number_ofMarket_cards_toDraw to one
                Number_ofMarket_cards_toDraw = 1;

                //Assign no of needed cards
                Pick_Monitor();

                //Reset card to empty
                reset_PlayedCards();

                //Set the a_pick_exits
                a_pick_exits = false;

                //Now check for card match to allow player to play
                PlayedDeck_CheckCard_Type_Number();
            }
        }

        else if (played_card_no_type == pick_three_configuration_number && pick_three_configuration_option) {
            // Same counting as pick two, on the same pick_exits_for_defending counter.
            if (pick_three_configuration_defend) {
                //Increase the pick_exits_for_defending
                pick_exits_for_defending++;
            }


            //Checked if defended
            if (pick_exits_for_defending <= 1) {
                //Set voice
                Player_Voice_Sound();

                //Set text
                card_instruction.setText(getApplicationContext().getResources().getString(R.string.pick_three_text));

                // Set Number_ofMarket_cards_toDraw
                Number_ofMarket_cards_toDraw = 3;

                //Assign no of needed cards
                Pick_Monitor();

                //Reset card to empty
                reset_PlayedCards();

                //Set the a_pick_exits
                a_pick_exits = true;

                // Same restore as in pick two, because reset_PlayedCards cleared
                // played_card_no_type to -1.
                if (pick_three_configuration_defend) {
                    //change their card_need_type to 0 and play amount created
                    played_card_no_type = pick_three_configuration_number;
                    player_card_need_type = 0;
                }
                AutoPick_Cards();
            } else {
                //zero value referring to not defending yet
                pick_exits_for_defending = 0;

                Player_Voice_Defended();

                Recently_Defendeded = true;

                //Set text
                card_instruction.setText(getApplicationContext().getResources().getString(R.string.defended_text));

                // Set Number_ofMarket_cards_toDraw
                Number_ofMarket_cards_toDraw = 1;

                //Assign no of needed cards
                Pick_Monitor();

                //Reset card to empty
                reset_PlayedCards();

                //Set the a_pick_exits
                a_pick_exits = false;

                //Now check for card match to allow player to play
                PlayedDeck_CheckCard_Type_Number();
            }

        }
        //suspension special
        else if (played_card_no_type == suspension_configuration_number && suspension_configuration_option) {
            //Set voice
            Player_Voice_Sound();

            //Set text
            card_instruction.setText(getApplicationContext().getResources().getString(R.string.suspension_text));

            //Decrease the turn_to_play
            turn_to_play--;

            //Check to ensure that Turn_to_play is not less than zero
            if (turn_to_play < 0) {
                // Suspension moves the turn one index back and wraps below zero: with 4 entries,
                // index 0 becomes -1 and then 3.
                turn_to_play = Turn_To_Play.size() - 1;
            }

            //general market special
        } else if (played_card_no_type == gen_market_configuration_number && gen_market_configuration_option) {
            //Set voice
            Player_Voice_Sound();

            //Set text
            card_instruction.setText(getApplicationContext().getResources().getString(R.string.gen_market_text));
            // gen_market and StopBot stay true until Draw_General_Market_Card has counted
            // no_of_players calls.
            gen_market = true;
            StopBot = true;
        }
    }

    private void Draw_General_Market_Card() {
        // Refreshes no_of_players before it is compared with the counter.
        No_of_Players();
        // Does nothing unless a general market card has set gen_market.
        if (gen_market) {
            //increase gen_mkt_player_turn
            gen_mkt_player_turn++;

            // With 4 players, calls 1 to 3 each schedule a one-card draw, and call 4 ends the
            // market and zeroes the counter for the next one.
            if (gen_mkt_player_turn == no_of_players) {
                gen_market = false;
                StopBot = false;
                gen_mkt_player_turn = 0;
            } else {
                //Pick a card
                new Handler().postDelayed(new Runnable() {
                    // The count is set to 1 when the runnable runs, 250 ms after posting, so it
                    // overrides any value set in between.
                    @Override
                    public void run() {
                        // Now Draw one card from the Market_Deck_Arraylist
                        Number_ofMarket_cards_toDraw = 1;
                        //Arrange Draw Monitor eg. pick two etc
                        Pick_Monitor();
                        DrawCards_from_MarketDeck();

                    }
                }, 250);
            }
        }
    }

    public void played_a_card() {
        // When the need type is 20, played_a_card is left as it was, not set to false.
        if (player_card_need_type != 20) {
            played_a_card = true;
        }
    }
}

package store.imastudio.whotnaija;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Hosts the main menu and the game board, and receives purchase updates and Unity Ads
 * initialization callbacks.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener,
        IUnityAdsInitializationListener {

    /**
     * Each hand holds card ids. During counting, the first card of Bia's hand is the one read each
     * pass.
     */
    ArrayList<Integer> Wa_Cards_ArrayList, Zo_Cards_ArrayList, Bia_Cards_ArrayList, User_Cards_ArrayList;

    ConstraintLayout GamePlay_View, MainMenu_View;
    Dialog winner;
    TextToSpeech SpeakAction_female;
    SoundPool soundPool;

    TextView Opponent3_Player_Name, Opponent2_Player_Name, Opponent1_Player_Name, User_Player_Name;

    MaterialCardView User_Avatar_Container;

    Boolean sound_on, voice_on, male_voice;

    ConstraintLayout Request_Panel;
    ImageView First_Opponent_Avatar, Second_Opponent_Avatar, Third_Opponent_Avatar, User_Avatar;
    Boolean Quick_play, play_game_marker, main_settings_marker, game_play_marker;
    int pick_two_configuration_number, pick_three_configuration_number, gen_market_configuration_number,
            hold_on_configuration_number, suspension_configuration_number;
    Boolean pick_two_configuration_option, pick_three_configuration_option, gen_market_configuration_option,
            hold_on_configuration_option, suspension_configuration_option;
    Boolean pick_two_configuration_win, pick_three_configuration_win, gen_market_configuration_win,
            hold_on_configuration_win, suspension_configuration_win, need_configuration_win;
    Boolean double_star_cards_advance_configuration_option;
    ImageView Market_Deck;
    TextView custom_toast, turn_instruction, card_instruction,
            opponent1_countView, count_all_cards_countView;

    int bia_share_order, wa_share_order, user_share_order, zo_share_order, turn_to_play, no_of_players;
    int soundId_wa_male_checkup, soundId_zo_male_checkup, soundId_bia_male_checkup, soundId_user_male_checkup;
    int soundId_wa_male_warning, soundId_zo_male_warning, soundId_bia_male_warning, soundId_user_male_warning;
    int soundId_wa_male_lastcard, soundId_zo_male_lastcard, soundId_bia_male_lastcard, soundId_user_male_lastcard;


    int PLAYER_CHECK_CARD_TYPE, player_card_shape_type, player_card_no_type, bia_count_cards_num;
    boolean checkup, count_card, allow_checkup;
    Boolean Counting_Cards, Remove_Ads, StopBot, Checked_Up;
    /**
     * Holds share orders in play order. turn_to_play indexes it, and the entry found there is
     * matched against the four share-order fields.
     */
    ArrayList<Integer> Turn_To_Play;


    // Tournanment //
    int number_of_round_played, number_of_round_won, round_winner, round_losser;
    /**
     * Cleared whenever a new game starts from the winner panel.
     */
    ArrayList<Integer> Round_Losser_Tournament_Track;
    // Tournanment //


    // Counting cards AI //
    private void CountBia_Cards() {
        // Each pass counts one card and schedules the next pass after 1500 ms. The chain ends only
        // when Counting_Cards is false or Bia's hand is empty, and then moves on to Zo. Four cards
        // take 6 s before Zo's count starts.
        if (Counting_Cards == true) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (Bia_Cards_ArrayList.size() == 0) {
                        CountZo_Cards();
                    } else {
                        PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(0);
                        Player_CheckCard_Type_Number();

                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option == true) {
                            // For example, a shape-400 card numbered 7 adds 14 while double star
                            // is on and 7 otherwise.
                            player_card_no_type = player_card_no_type * 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }
                        // card types 1 to 5 count as 20
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 ||
                                PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            // This runs after the double-star step, so a card of type 1 to 5
                            // always adds 20, even when the doubling toast was shown for it.
                            player_card_no_type = 20;
                        }
                        // bia_count_cards_num is not reset here, so the total builds on whatever
                        // value it held when counting began.
                        bia_count_cards_num = bia_count_cards_num + player_card_no_type;
                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        // Both views show the same running total.
                        count_all_cards_countView.setText(bia_count_cards_num + "");
                        opponent1_countView.setVisibility(View.VISIBLE);
                        opponent1_countView.setText(bia_count_cards_num + "");
                        if (Quick_play) {
                            StopBot = true;
                            count_card = true;
                            Play_Bia_Slot1_Card();
                        } else {

                            StopBot = true;
                            count_card = true;
                            Play_Bia_t_Slot1_Card();

                        }
                        CountBia_Cards();

                    }
                }

            }, 1500);

        }
    }

    /**
     * This stops the bots and disables the market deck and the user's slot cards before Bia's
     * count begins.
     */
    private void Count_Cards() {
        Counting_Cards = true;
        card_instruction.setText(" ");
        turn_instruction.setVisibility(View.INVISIBLE);
        StopBot = true;
        Market_Deck.setEnabled(false);
        Disable_User_Slot_Cards();
        CountBia_Cards();
    }

    // Counting cards AI //

    // Show Result //
    private void Winner_Panel() {
        // Builds the check-up dialog. It ignores back presses and outside touches, so its button
        // is the only way to leave it.
        StopBot = true;
        Checked_Up = true;
        winner = new Dialog(this);
        winner.setContentView(R.layout.check_up);
        winner.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        winner.setCanceledOnTouchOutside(false);
        winner.setCancelable(false);

        ImageView Winner_Avatar = winner.findViewById(R.id.winner_avatar1);
        // This local Button shares its name with the Count_Cards() method. The call in the click
        // handler still reaches the method.
        Button Count_Cards = winner.findViewById(R.id.count_cards);
        TextView Win_text = winner.findViewById(R.id.winner_text);
        // This Handler uses this thread's looper, so the text, avatar and button set after this
        // post are in place before the dialog shows 300 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                winner.show();
                Make_Sure_StopBot_For_WinnerPanel();
                if (Request_Panel.getVisibility() == View.VISIBLE) {
                    Close_Request_Panel();
                }
            }
        }, 300);
        No_of_Players();
        // with two players or fewer the button starts a new game instead of counting cards
        if (no_of_players <= 2) {

            Count_Cards.setText(getText(R.string.play_game_text));
            // The play-game button appears 8000 ms after the panel is built, about 7.7 s after the
            // dialog shows.
            Count_Cards.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Count_Cards.setVisibility(View.VISIBLE);
                }
            }, 8000);
            if (Remove_Ads == false)
                Show_Admob_Ads();
        } else {
            Count_Cards.setText(getText(R.string.count_card_text));
        }

        Count_Cards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With two players or fewer, the click starts a new game. It clears the tournament
                // track, resets the hidden-out players, deals again and raises the played-round
                // count. Tournament play also marks every player as playing and clears the round
                // winner and loser.
                if (no_of_players <= 2) {
                    if (Quick_play) {
                        Round_Losser_Tournament_Track.clear();
                        Hide_Bia_Out();
                        Hide_Zo_Out();
                        Hide_User_Out();
                        Hide_Wa_Out();
                        BackExit_Refresh();
                        winner.dismiss();
                        Quick_play = true;
                        Set_QuickGame_Board();
                        MainMenu_View.setVisibility(View.GONE);
                        GamePlay_View.setVisibility(View.VISIBLE);
                        play_game_marker = false;
                        main_settings_marker = false;
                        game_play_marker = true;
                        checkup = false;
                        Share_cards();
                    } else {
                        Round_Losser_Tournament_Track.clear();
                        Hide_Bia_Out();
                        Hide_Zo_Out();
                        Hide_User_Out();
                        Hide_Wa_Out();
                        BackExit_Refresh();
                        Bia_isPlaying();
                        Zo_isPlaying();
                        User_isPlaying();
                        Wa_isPlaying();
                        winner.dismiss();
                        Quick_play = false;
                        Set_TournamentGame_Board();
                        MainMenu_View.setVisibility(View.GONE);
                        GamePlay_View.setVisibility(View.VISIBLE);
                        play_game_marker = false;
                        main_settings_marker = false;
                        game_play_marker = true;
                        checkup = false;
                        Share_cards();
                        round_winner = 0;
                        round_losser = 0;

                    }
                    number_of_round_played++;
                } else {
                    // Otherwise the turn index goes back to 0 and counting starts, always from
                    // Bia's hand.
                    count_card = true;
                    turn_to_play = 0;
                    winner.dismiss();
                    Count_Cards();
                }

            }
        });
        // The entry at the current turn picks the winner: 1 gives index 0 (first opponent), 2 the
        // second opponent, 3 the user and 4 the third opponent, while 0 gives -1, which wraps to
        // 3. Turn_To_Play must hold an entry at turn_to_play.
        int check_index = Turn_To_Play.get(turn_to_play) - 1;
        if (check_index < 0) {
            check_index = 3;
        }
        if (check_index == 0) {
            Win_text.setText(String.format("%s%s%s", Opponent1_Player_Name.getText(), " ", getApplicationContext()
                    .getResources().getString(R.string.win_text)));
            Winner_Avatar.setImageDrawable(First_Opponent_Avatar.getDrawable());
            if (no_of_players <= 2) {
                // The laugh plays only while the user's avatar is shown and only with two players
                // or fewer.
                if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                    Laugh_Sound();
                }
            }

        } else if (check_index == 1) {
            Win_text.setText(String.format("%s%s%s", Opponent2_Player_Name.getText(), " ", getApplicationContext()
                    .getResources().getString(R.string.win_text)));
            Winner_Avatar.setImageDrawable(Second_Opponent_Avatar.getDrawable());
            if (no_of_players <= 2) {
                if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                    Laugh_Sound();
                }
            }

        } else if (check_index == 2) {
            Win_text.setText(String.format("%s%s%s", User_Player_Name.getText(), " ", getApplicationContext()
                    .getResources().getString(R.string.win_text)));
            Winner_Avatar.setImageDrawable(User_Avatar.getDrawable());
            if (no_of_players <= 2) {
                Clap_Sound();
                // A round counts as won only for a user win with two players or fewer.
                number_of_round_won++;
            }

        } else if (check_index == 3) {
            Win_text.setText(String.format("%s%s%s", Opponent3_Player_Name.getText(), " ", getApplicationContext()
                    .getResources().getString(R.string.win_text)));
            Winner_Avatar.setImageDrawable(Third_Opponent_Avatar.getDrawable());
            if (no_of_players <= 2) {
                if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
                    Laugh_Sound();
                }
            }

        }

    }

    private void CheckPlayers_CardStatus() {

        // Only the first share order that matches the current entry is handled. If two share
        // orders are equal, the later player's branch is never reached.
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {

            match_Bia_Voice_toAvatar();
            // This tests the hand size less one. A one-card hand reaches the check-up branch, a
            // two-card hand the last-card call and a three-card hand the warning. Larger hands
            // announce nothing.
            if (Bia_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup == true) {
                    Winner_Panel();
                    if (voice_on && sound_on) {
                        if (male_voice) {
                            soundPool.play(soundId_bia_male_checkup, 1.0f, 1.0f, 1, 0, 1.0f);
                        } else {
                            // QUEUE_FLUSH cuts off any phrase still being spoken, so each call
                            // replaces the previous one rather than following it.
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Bia_Cards_ArrayList.size() - 1 == 1) {

                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_lastcard, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            } else if (Bia_Cards_ArrayList.size() - 1 == 2) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_bia_male_warning, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            }
        } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
            match_Zo_Voice_toAvatar();
            if (Zo_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup == true) {
                    Winner_Panel();
                    if (voice_on && sound_on) {
                        if (male_voice) {
                            soundPool.play(soundId_zo_male_checkup, 1.0f, 1.0f, 1, 0, 1.0f);
                        } else {
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Zo_Cards_ArrayList.size() - 1 == 1) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_lastcard, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Zo_Cards_ArrayList.size() - 1 == 2) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_zo_male_warning, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {

            match_User_Voice_toAvatar();
            if (User_Cards_ArrayList.size() - 1 == 0) {

                CheckWithStatus();
                if (allow_checkup == true) {
                    Winner_Panel();
                    if (voice_on && sound_on) {
                        if (male_voice) {
                            soundPool.play(soundId_user_male_checkup, 1.0f, 1.0f, 1, 0, 1.0f);
                        } else {
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (User_Cards_ArrayList.size() - 1 == 1) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_user_male_lastcard, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }


            } else if (User_Cards_ArrayList.size() - 1 == 2) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_user_male_warning, 1.0f, 1.0f, 1, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {

            match_Wa_Voice_toAvatar();
            if (Wa_Cards_ArrayList.size() - 1 == 0) {
                CheckWithStatus();
                if (allow_checkup == true) {
                    Winner_Panel();
                    if (voice_on && sound_on) {
                        if (male_voice) {
                            // Wa's calls play at priority 0, the lowest, where the other players
                            // use 1. When the pool runs out of streams, a Wa call is the first one
                            // stopped.
                            soundPool.play(soundId_wa_male_checkup, 1.0f, 1.0f, 0, 0, 1.0f);
                        } else {
                            SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.checkup_text), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            } else if (Wa_Cards_ArrayList.size() - 1 == 1) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_lastcard, 1.0f, 1.0f, 0, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.lastcard_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            } else if (Wa_Cards_ArrayList.size() - 1 == 2) {
                if (voice_on && sound_on) {
                    if (male_voice) {
                        soundPool.play(soundId_wa_male_warning, 1.0f, 1.0f, 0, 0, 1.0f);
                    } else {
                        SpeakAction_female.speak(getApplicationContext().getResources().getString(R.string.warning_text), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        }

    }

    /**
     * For card types 1 to 5, need_configuration_win alone decides the check-up. Other types leave
     * allow_checkup as the caller set it.
     */
    public void Need_Check_For_Allow_Checkup() {
        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 ||
                PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {

            if (need_configuration_win == false) {
                allow_checkup = false;
            } else {
                allow_checkup = true;
            }

            if (allow_checkup == false) {
                Show_Custom_Toast();
                custom_toast.setText(getApplicationContext().getResources().getString(R.string.checkupwarning_text));
            }
        }

    }

    /**
     * Card types 1 to 5 are settled by need_configuration_win. Otherwise each number rule applies
     * only while its option is on and its win flag is off, and then it withholds the check-up. A
     * card matching no rule keeps the caller's value.
     */
    public void Special_CardsAction_Player() {
        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 ||
                PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {

            if (need_configuration_win == false) {
                allow_checkup = false;
            } else {
                allow_checkup = true;
            }
        } else if (player_card_no_type == hold_on_configuration_number
                && hold_on_configuration_win == false && hold_on_configuration_option == true) {
            allow_checkup = false;
        } else if (player_card_no_type == pick_two_configuration_number
                && pick_two_configuration_win == false && pick_two_configuration_option == true) {
            allow_checkup = false;
        } else if (player_card_no_type == pick_three_configuration_number
                && pick_three_configuration_win == false && pick_three_configuration_option == true) {
            allow_checkup = false;
        } else if (player_card_no_type == suspension_configuration_number
                && suspension_configuration_win == false && suspension_configuration_option == true) {
            allow_checkup = false;
        } else if (player_card_no_type == gen_market_configuration_number
                && gen_market_configuration_win == false && gen_market_configuration_option == true) {
            allow_checkup = false;
        }
        if (allow_checkup == false) {
            Show_Custom_Toast();
            custom_toast.setText(getApplicationContext().getResources().getString(R.string.checkupwarning_text));
        }
    }


    // decides whether the last card played allows the player to check up
    private void CheckWithStatus() {
        // The settings are reloaded first so that the configuration numbers, options and win flags
        // compared below match the saved panel.
        Load_Saved_Card_Configuration_Panel_Settings();
        // Card numbers 1 to 5, 7, 8 and 10 to 14 go through the full special-card rules. Any other
        // number gets only the card-type check.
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
                // allow_checkup starts true on both paths. The called checks can only turn it off,
                // except for card types 1 to 5, where need_configuration_win alone decides.
                allow_checkup = true;
                Special_CardsAction_Player();
                break;
            default:
                allow_checkup = true;
                Need_Check_For_Allow_Checkup();
                break;


        }
    }

}

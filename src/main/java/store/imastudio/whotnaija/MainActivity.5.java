package store.imastudio.whotnaija;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {


    //Xmll
    ImageView Double_User_slot1;
    ImageView User_Avatar;
    ImageView Double_Market_Deck;
    ConstraintLayout MainMenu_View, GamePlay_View, Request_Panel, PlayGame_Type, Action_Type;
    TextView count_all_cards_countView, opponent1_countView, opponent2_countView, opponent3_countView, user_countView, No1_Winner_Text, No2_Winner_Text, No3_Winner_Text, No4_Winner_Text;
    ImageView FourthPosition, ThirdPosition, SecondPosition, FirstPosition;
    MaterialCardView User_Avatar_Container,Third_Opponent_Avatar_Container, Second_Opponent_Avatar_Container, First_Opponent_Avatar_Container;
    MaterialCardView Fourth_Position, Third_Position, Second_Position, First_Position;
    ImageView First_Opponent_Avatar, Second_Opponent_Avatar, Third_Opponent_Avatar;
    TextView Opponent1_Player_Name, Opponent2_Player_Name, Opponent3_Player_Name, User_Player_Name, Winner_Text;
    TextView custom_toast;


    //Media
    MediaPlayer mediaPlayer;
    /**
     * Indexed by card value minus one, so card 1 is at index 0.
     */
    ArrayList<Integer> Cards_Images;


    String player_playedCard_identifier;
    double move_card_getX, move_card_getY;
    int user_shared_cards_no, bia_shared_cards_no, wa_shared_cards_no, zo_shared_cards_no;
    /**
     * The *_winner_num fields hold a 1-based rank, or -1 when the player was not ranked.
     * round_winner, round_losser and share_order code players as 1 bia, 2 zo, 3 user, 4 wa.
     */
    int number_of_round_played, number_of_round_won, refill_count, player_card_need_type, player_card_shape_type, player_card_no_type, allow_last_draw_three, allow_last_draw_two, PLAYED_CHECK_CARD_TYPE, PLAYER_CHECK_CARD_TYPE, pick_exits_for_defending, zo_count_cards_num, wa_count_cards_num, bia_count_cards_num, user_count_cards_num, bia_winner_num, zo_winner_num, user_winner_num, wa_winner_num, round_winner, round_losser;
    int Current_Share, Number_ofMarket_cards_toDraw, CARD_SHARE_NO, share_order, no_of_players, turn_to_play, pick_monitor, played_card_no_type, played_card_shape_type, played_card_need_type;

    boolean a_card_requested, allow_checkup, count_card;
    //Boolean of device
    Boolean main_settings_marker, play_game_marker, game_play_marker;
    //Boolean of settings features
    Boolean pick_two_configuration_defend, double_star_cards_advance_configuration_option;
    //Boolean of main box flags
    Boolean Counting_Cards, allow_ojoro, Checked_Up, a_pick_exits, played_a_card, StopBot, Recently_Defendeded, SUPER_STOP_BOT;
    //Array lists of all games cards
    ArrayList<Integer> Bia_Cards_ArrayList, Wa_Cards_ArrayList, Zo_Cards_ArrayList, Turn_To_Play, User_Cards_ArrayList, Market_Deck_ArrayList, Played_Cards_ArrayList;
    private ArrayList<Integer> GamePlay_Songs;

    /**
     * Returns to the main menu and resets all per-game state, so the next game starts from the
     * same values as a fresh one.
     */
    private void BackExit_Refresh() {
            //Boolean of device
            main_settings_marker = false;
            play_game_marker = false;
            game_play_marker = false;

            GamePlay_View.setVisibility(View.GONE);
            Action_Type.setVisibility(View.VISIBLE);
            PlayGame_Type.setVisibility(View.INVISIBLE);
            MainMenu_View.setVisibility(View.VISIBLE);

            Current_Share = 0;
            user_shared_cards_no = 0;
            bia_shared_cards_no = 0;
            wa_shared_cards_no = 0;
            zo_shared_cards_no = 0;
            End_Sharing_Animations();
            Market_Deck_ArrayList.clear();
            Bia_Cards_ArrayList.clear();
            Wa_Cards_ArrayList.clear();
            Zo_Cards_ArrayList.clear();
            User_Cards_ArrayList.clear();
            Played_Cards_ArrayList.clear();
            // The deal starts again from 1, and so does the market draw count set below.
            CARD_SHARE_NO = 1;
            Cards_Images.clear();

            GamePlay_Songs.clear();


            // Cleared before stopping so no completion callback from this player carries the song
            // sequence on.
            mediaPlayer.setOnCompletionListener(null);
            if (mediaPlayer.isPlaying())
            {
                mediaPlayer.stop();
                // A released MediaPlayer cannot be used again, so a new one is loaded. When
                // nothing is playing, the existing player is kept as is.
                mediaPlayer.release();
                //reset media player
                LoadMediaPlayer();

            }

            move_card_getX = 0;
            move_card_getY = 0;
            player_playedCard_identifier = "NONE";

            Hide_All_Doubles();

            Request_Panel.setVisibility(View.GONE);

            Double_Market_Deck.setVisibility(View.GONE);



            pick_monitor = 0;
            Turn_To_Play.clear();
            turn_to_play = 0;

            Hide_Custom_Toast();


            StopBot = false;
            played_a_card = false;
            reset_PlayedCards();
            a_pick_exits = false;
            a_card_requested = false;
            allow_checkup = true;
            count_card = false;
            count_all_cards_countView.setVisibility(View.GONE);
            opponent1_countView.setVisibility(View.GONE);
            bia_count_cards_num = 0;
            opponent2_countView.setVisibility(View.GONE);
            zo_count_cards_num = 0;
            user_countView.setVisibility(View.GONE);
            user_count_cards_num = 0;
            opponent3_countView.setVisibility(View.GONE);
            wa_count_cards_num = 0;
            Counting_Cards = false;

            // Played-card fields reset to -1 while player-card fields reset to 0. Code comparing
            // the two can tell an unset pile from an unset hand card.
            played_card_no_type = -1;
            played_card_shape_type = -1;
            played_card_need_type = -1;
            PLAYED_CHECK_CARD_TYPE = -1;
            player_card_no_type = 0;
            player_card_shape_type = 0;
            player_card_need_type = 0;
            PLAYER_CHECK_CARD_TYPE = 0;
            Number_ofMarket_cards_toDraw = 1;
            allow_ojoro = true;
            refill_count = 0;
            Checked_Up = false;
            // Starting allowances of 2 and 3 for the last pick-two and pick-three draws.
            allow_last_draw_two = 2;
            allow_last_draw_three = 3;
            // pick_exits_for_defending is reset only when the defend option is on, and otherwise
            // carries over. The Boolean must be non-null here.
            if (pick_two_configuration_defend) {
                pick_exits_for_defending = 0;
            }
            Recently_Defendeded = false;
            SUPER_STOP_BOT = false;




    }

    /**
     * Shows every podium slot, then hides those past no_of_players. A value of 1 leaves only first
     * place. Any value other than 1, 2 or 3 leaves all four shown.
     */
    private void players_check() {
        No_of_Players();
        FirstPosition.setVisibility(View.VISIBLE);
        SecondPosition.setVisibility(View.VISIBLE);
        ThirdPosition.setVisibility(View.VISIBLE);
        FourthPosition.setVisibility(View.VISIBLE);

        First_Position.setVisibility(View.VISIBLE);
        Second_Position.setVisibility(View.VISIBLE);
        Third_Position.setVisibility(View.VISIBLE);
        Fourth_Position.setVisibility(View.VISIBLE);

        No1_Winner_Text.setVisibility(View.VISIBLE);
        No2_Winner_Text.setVisibility(View.VISIBLE);
        No3_Winner_Text.setVisibility(View.VISIBLE);
        No4_Winner_Text.setVisibility(View.VISIBLE);
        if (no_of_players == 1) {

            SecondPosition.setVisibility(View.GONE);
            ThirdPosition.setVisibility(View.GONE);
            FourthPosition.setVisibility(View.GONE);

            Second_Position.setVisibility(View.GONE);
            Third_Position.setVisibility(View.GONE);
            Fourth_Position.setVisibility(View.GONE);

            No2_Winner_Text.setVisibility(View.GONE);
            No3_Winner_Text.setVisibility(View.GONE);
            No4_Winner_Text.setVisibility(View.GONE);
        }
        else if (no_of_players == 2) {

            ThirdPosition.setVisibility(View.GONE);
            FourthPosition.setVisibility(View.GONE);

            Third_Position.setVisibility(View.GONE);
            Fourth_Position.setVisibility(View.GONE);

            No3_Winner_Text.setVisibility(View.GONE);
            No4_Winner_Text.setVisibility(View.GONE);
        }
        else if (no_of_players == 3) {

            FourthPosition.setVisibility(View.GONE);

            Fourth_Position.setVisibility(View.GONE);

            No4_Winner_Text.setVisibility(View.GONE);

        }
    }

    private void wa_winner_check() {
      if (wa_winner_num == 1) {
            FirstPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());
            // Banner reads name, a space, then the win string.
            Winner_Text.setText(String.format("%s%s%s", Opponent3_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            share_order = 4;
            round_winner = 4;
        } else if (wa_winner_num == 2) {
            SecondPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());
        } else if (wa_winner_num == 3) {
            ThirdPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());
        } else if (wa_winner_num == 4) {
            FourthPosition.setImageDrawable(Third_Opponent_Avatar.getDrawable());
        }


    }

    private void user_winner_check() {
     if (user_winner_num == 1) {
            FirstPosition.setImageDrawable(User_Avatar.getDrawable());
            Winner_Text.setText(String.format("%s%s%s", User_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            // Winning as the user also plays the clap sound and adds one to number_of_round_won.
            // Opponent wins do neither.
            share_order = 3;
            round_winner = 3;
            Clap_Sound();
            number_of_round_won += 1;
        } else if (user_winner_num == 2) {
            SecondPosition.setImageDrawable(User_Avatar.getDrawable());
        } else if (user_winner_num == 3) {
            ThirdPosition.setImageDrawable(User_Avatar.getDrawable());
        } else if (user_winner_num == 4) {
            FourthPosition.setImageDrawable(User_Avatar.getDrawable());
        }
    }

    private void zo_winner_check() {
        if (zo_winner_num == 1) {
            FirstPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());
            Winner_Text.setText(String.format("%s%s%s", Opponent2_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            share_order = 2;
            round_winner = 2;
        } else if (zo_winner_num == 2) {
            SecondPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());
        } else if (zo_winner_num == 3) {
            ThirdPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());
        } else if (zo_winner_num == 4) {
            FourthPosition.setImageDrawable(Second_Opponent_Avatar.getDrawable());
        }
    }

    private void bia_winner_check() {
        if (bia_winner_num == 1) {
            FirstPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
            Winner_Text.setText(String.format("%s%s%s", Opponent1_Player_Name.getText(), " ", getApplicationContext().getResources().getString(R.string.win_text)));
            share_order = 1;
            round_winner = 1;
        } else if (bia_winner_num == 2) {
            SecondPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        } else if (bia_winner_num == 3) {
            ThirdPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        } else if (bia_winner_num == 4) {
            FourthPosition.setImageDrawable(First_Opponent_Avatar.getDrawable());
        }
    }

    /**
     * Ranks the visible players by their counted card totals, lowest first, and fills the
     * round-end panel. At least one avatar container must be visible, since the loser lookup reads
     * the last element of the sorted list and get(size - 1) on an empty list throws.
     */
    private void Calculate_Winners() {

        ArrayList<Integer> sort_for_winners = new ArrayList<Integer>();

        bia_winner_num = -1;
        zo_winner_num = -1;
        user_winner_num = -1;
        wa_winner_num = -1;

        //put the card counts of all visible players into the array
        if (First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            sort_for_winners.add(bia_count_cards_num);
        }

        if (Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            sort_for_winners.add(zo_count_cards_num);
        }

        if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
            sort_for_winners.add(user_count_cards_num);
        }
        if (Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            sort_for_winners.add(wa_count_cards_num);
        }


        Collections.sort(sort_for_winners);

        // Each sorted slot goes to the first player, in the order bia, zo, user, wa, whose total
        // matches and who has no rank yet. The else-if chain hands out one rank per slot. Example:
        // bia 10, zo 10, user 5 gives sorted [5, 10, 10], so user = 1, bia = 2, zo = 3.
        for (int check_points_for_winner = 0; check_points_for_winner < sort_for_winners.size(); check_points_for_winner++) {

            //check for winner
            if (bia_count_cards_num == sort_for_winners.get(check_points_for_winner) && bia_winner_num == -1 && First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                bia_winner_num = check_points_for_winner + 1;
            } else if (zo_count_cards_num == sort_for_winners.get(check_points_for_winner) && zo_winner_num == -1 && Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                zo_winner_num = check_points_for_winner + 1;
            } else if (user_count_cards_num == sort_for_winners.get(check_points_for_winner) && user_winner_num == -1 && User_Avatar_Container.getVisibility() == View.VISIBLE) {
                user_winner_num = check_points_for_winner + 1;
            } else if (wa_count_cards_num == sort_for_winners.get(check_points_for_winner) && wa_winner_num == -1 && Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                wa_winner_num = check_points_for_winner + 1;
            }

        }


//check for loser
        if (bia_count_cards_num == sort_for_winners.get(sort_for_winners.size() - 1) && First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 1;
        } else if (zo_count_cards_num == sort_for_winners.get(sort_for_winners.size() - 1) && Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 2;
        } else if (user_count_cards_num == sort_for_winners.get(sort_for_winners.size() - 1) && User_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 3;
            Laugh_Sound();
        } else if (wa_count_cards_num == sort_for_winners.get(sort_for_winners.size() - 1) && Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 4;
        }
        Round_End_Panel();
        // A rank of -1 (container not visible) matches no branch in these checks, so that player
        // is left off the podium.
        bia_winner_check();
        zo_winner_check();
        user_winner_check();
        wa_winner_check();
        players_check();
        // Counted once per call, whether or not the user won.
        number_of_round_played += 1;
    }

    /**
     * Last hand in the count chain. When it is empty the round is scored.
     */
    private void CountWa_Cards() {
        if (Counting_Cards) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Wa_Cards_ArrayList.size() != 0) {

                        PLAYER_CHECK_CARD_TYPE = Wa_Cards_ArrayList.get(0);
                        //deconstract cards into shape and number
                        Player_CheckCard_Type_Number();


                        //special case for double star card
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {// if configuration is set for advance double start configuration option
                            // Runs before the 1 to 5 override below, so that override always wins.
                            // Example: a shape-400 card with number 5 adds 10 when the option is
                            // on.
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }

                        //card types 1 to 5 count as 20
                        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
                            // Fixed value after any doubling. These cards add exactly 20 each.
                            player_card_no_type = 20;
                        }

                        wa_count_cards_num += player_card_no_type;


                        count_all_cards_countView.setVisibility(View.VISIBLE);
                        count_all_cards_countView.setText("" + wa_count_cards_num);

                        opponent3_countView.setVisibility(View.VISIBLE);

                        opponent3_countView.setText("" + wa_count_cards_num);


                        StopBot = true;
                        count_card = true;

                        // Must remove index 0 of Wa_Cards_ArrayList, or the chain never reaches
                        // Calculate_Winners.
                        Play_Wa_Slot1_Card();

                        CountWa_Cards();

                    } else {
                        //end game

                        Calculate_Winners();


                        Counting_Cards = false;
                    }
                }
            }, 1500);

        }


    }

    /**
     * Counts the user's hand one card every 1500 ms, then hands over to CountWa_Cards. The order
     * is zo, then user, then wa, then Calculate_Winners. Each step re-posts itself instead of
     * looping, so the UI thread stays free between cards.
     */
    private void CountUser_Cards() {
        // The flag is checked only when posting. A runnable already queued still runs once after
        // Counting_Cards turns false, and the Boolean must be non-null because it is unboxed here.
        if (Counting_Cards) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (User_Cards_ArrayList.size() != 0) {

                        PLAYER_CHECK_CARD_TYPE = User_Cards_ArrayList.get(0);
                        //deconstract cards into shape and number
                        Player_CheckCard_Type_Number();


                        //special case for double star card
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {// if configuration is set for advance double start configuration option
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }

                        //card types 1 to 5 count as 20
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
                        // The image is set from index 0 before Play_User_Slot1_Card, so it shows
                        // the card being counted.
                        Double_User_slot1.setImageResource(Cards_Images.get(User_Cards_ArrayList.get(0) - 1));

                        // The chain ends only when the list empties, so this call has to take
                        // index 0 out of User_Cards_ArrayList.
                        Play_User_Slot1_Card();
                        DISPLAY_USER_CARDS();


                        CountUser_Cards();

                    } else {

                        CountWa_Cards();
                    }
                }
            }, 1500);

        }

    }

    /**
     * First hand counted. When it is empty the chain moves on to the user.
     */
    private void CountZo_Cards() {
        if (Counting_Cards) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Zo_Cards_ArrayList.size() != 0) {

                        PLAYER_CHECK_CARD_TYPE = Zo_Cards_ArrayList.get(0);
                        //deconstract cards into shape and number
                        Player_CheckCard_Type_Number();


                        //special case for double star card
                        if (player_card_shape_type == 400 && double_star_cards_advance_configuration_option) {// if configuration is set for advance double start configuration option
                            player_card_no_type *= 2;
                            Show_Custom_Toast();
                            custom_toast.setText(getApplicationContext().getResources().getString(R.string.double_star_text));
                        }

                        //card types 1 to 5 count as 20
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
                        // Must remove index 0 of Zo_Cards_ArrayList for the chain to advance.
                        Play_Zo_Slot1_Card();

                        CountZo_Cards();

                    } else {

                        CountUser_Cards();


                    }
                }
            }, 1500);

        }


    }

}

package store.imastudio.whotnaija;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Main screen. It holds the menu, the sound panel and board setup for the two-player quick game
 * and the four-player tournament, plus all round state.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    //Assign a layout
    ConstraintLayout MainMenu_View, PlayGame_Type, Action_Type, GamePlay_View, Request_Panel;

    //Assign all app sound
    MediaPlayer mediaPlayer;
    private ArrayList<Integer> GamePlay_Songs;

    TextView Off_Text;

    //assign the name of each player

    TextView User_Player_Name, Opponent1_Player_Name, Opponent2_Player_Name, Opponent3_Player_Name;

    ImageView  Share_Card_Deck, Share_Card_Deck_Duplicate,
            Double_Market_Deck, Third_Opponent_slot1, Third_Opponent_slot2, Third_Opponent_slot3, Third_Opponent_slot4, Third_Opponent_slot5;

    MaterialCardView  First_Opponent_Avatar_Container, Second_Opponent_Avatar_Container, Third_Opponent_Avatar_Container, User_Avatar_Container;


    TextView user_countView, opponent1_countView, opponent2_countView, opponent3_countView, count_all_cards_countView, Rounds_Won, Rounds_Played;


    TranslateAnimation Share_DeckCards_Animation, Share_PlayDeckCards_Animation, Share_MarketDeckCards_Animation;

    ArrayList<Integer> Share_order_finder;

    ArrayList<Integer> Turn_To_Play;

    //raise chance to check the cards played
    int PLAYED_CHECK_CARD_TYPE;

    //raise chance to check the player held cards
    int PLAYER_CHECK_CARD_TYPE;

    // keeps the number of bia player shared cards
    int bia_shared_cards_no;

    // keeps the number of wa player shared cards
    int wa_shared_cards_no;

    // keeps the number of zo player shared cards
    int zo_shared_cards_no;

    // keeps the number of player shared cards
    int user_shared_cards_no;

    // every deck are stored in this array manager
    ArrayList<Integer> Market_Deck_ArrayList, Bia_Cards_ArrayList, Wa_Cards_ArrayList, Zo_Cards_ArrayList, User_Cards_ArrayList, Played_Cards_ArrayList, Cards_Images;
    ArrayList<Integer> Round_Losser_Tournament_Track;

    //Assigning the togler to works
    ImageView Image_Checkbox_Sound_Status, Image_Checkbox_Clap_Status, Image_Checkbox_Music_Status, Image_Checkbox_Voice_Status;

    // All Variables is been keep in each string and Integer, to keep on changing them
    Boolean play_game_marker, main_settings_marker, game_play_marker, sound_on, clap_on, music_on, voice_on, pick_two_configuration_defend;
    /**
     * A *_share_order of 0 means that player is not in the game, and 1 to 4 gives the seat order.
     */
    int sof_index_No, bia_share_order, wa_share_order, zo_share_order, user_share_order, Current_Share, share_order, share_card_anim_has_ended, playcard_card_anim_has_ended, market_card_anim_has_ended, CARD_SHARE_NO;
    double move_card_getX, move_card_getY;
    String player_playedCard_identifier;
    int Number_ofMarket_cards_toDraw, pick_monitor, turn_to_play, played_card_no_type, played_card_shape_type, played_card_need_type, player_card_no_type, player_card_shape_type, player_card_need_type, pick_exits_for_defending, number_of_round_won, number_of_round_played;
    Boolean StopBot, played_a_card, SUPER_STOP_BOT; //Tell if the bot is still playing

    Boolean a_pick_exits;
    boolean a_card_requested, allow_checkup, count_card;
    int bia_count_cards_num, zo_count_cards_num, user_count_cards_num, wa_count_cards_num;
    Boolean Counting_Cards;

    Boolean allow_ojoro, Recently_Defendeded; //ojoro allow of bot

    int refill_count;  // check number of refill
    Boolean Remove_Ads, Checked_Up; //allows the developer to control, and stop all add display
    boolean already_rated = false;

    int allow_last_draw_two, allow_last_draw_three;

    private void launchMarket() {
        // The app is marked as rated before the store is opened, so it counts as rated even when
        // no app can handle the link.
        already_rated();
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, ""+getApplicationContext().getResources().getString(R.string.app_not_found), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Confirmation dialog. On OK it leaves the game and resets all round, tournament and share
     * state to the values a new game expects.
     */
    public void Exit_Panel() {

        Dialog dialog =
                new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable
                (new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside does not close the panel; the buttons close it.
        dialog.setCanceledOnTouchOutside(false);

        ImageView img = dialog.findViewById(R.id.exit_dialog_exit);
        ImageView ok = dialog.findViewById(R.id.exit_dialog_ok);
        ImageView no = dialog.findViewById(R.id.exit_dialog_no);

        dialog.show();

        img.setOnClickListener(view -> dialog.dismiss()

        );

        no.setOnClickListener(view -> dialog.dismiss()

        );

        ok.setOnClickListener(view -> {
            dialog.dismiss();
            main_settings_marker = false;
            play_game_marker = false;
            game_play_marker = false;
            GamePlay_View.setVisibility(View.GONE);
            // PlayGame_Type is made INVISIBLE, not GONE, so it keeps its layout space.
            Action_Type.setVisibility(View.VISIBLE);
            PlayGame_Type.setVisibility(View.INVISIBLE);
            MainMenu_View.setVisibility(View.VISIBLE);
            Current_Share = 0;
            user_shared_cards_no = 0;
            bia_shared_cards_no = 0;
            wa_shared_cards_no = 0;
            zo_shared_cards_no = 0;
            //reset the share animation and others once again before exiting

            End_Sharing_Animations();

            Market_Deck_ArrayList.clear();

            Bia_Cards_ArrayList.clear();
            Wa_Cards_ArrayList.clear();
            Zo_Cards_ArrayList.clear();
            User_Cards_ArrayList.clear();
            Played_Cards_ArrayList.clear();
            // Card sharing counts from 1 again.
            CARD_SHARE_NO = 1;
            Cards_Images.clear();

            GamePlay_Songs.clear();
            //Stop and relaese the main player and inilizze teh new one
            mediaPlayer.setOnCompletionListener(null);
            // The old player is stopped, released and replaced only while it is playing; a paused
            // or stopped player is kept as is. Once released, mediaPlayer must not be used until
            // LoadMediaPlayer has run, so keep these three calls together and in this order.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                LoadMediaPlayer();
            }


            move_card_getX = 0.00;
            move_card_getY = 0.00;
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

            Round_Losser_Tournament_Track.clear(); //Clear the losser track
            Hide_Bia_Out();
            Hide_Zo_Out();
            Hide_User_Out();
            Hide_Wa_Out();
            Counting_Cards = false;
            // The played-card fields start at -1 and the player-card fields start at 0. Keep these
            // different starting values when adding new fields.
            played_card_no_type = -1;
            played_card_shape_type = -1; //represent the no as a shapes
            played_card_need_type = -1;
            PLAYED_CHECK_CARD_TYPE = -1;
            player_card_no_type = 0;
            player_card_shape_type = 0; //represent the no as a shapes
            player_card_need_type = 0;
            PLAYER_CHECK_CARD_TYPE = 0;
            // One market card is drawn by default after reset.
            Number_ofMarket_cards_toDraw = 1;
            allow_ojoro = true;
            refill_count = 0;
            RateBar();
            // RateBar runs first and this reads already_rated afterwards. Remove_Ads and the other
            // Boolean fields used here must be non-null, because comparing a null Boolean throws
            // on unboxing.
            if (already_rated == true && Remove_Ads == false) {
                Show_Admob_Ads();
            }
            Checked_Up = false;
            // Restores the last-draw allowances to 2 and 3.
            allow_last_draw_two = 2;
            allow_last_draw_three = 3;
            // pick_exits_for_defending is reset only in the pick-two-defend setup. Otherwise it
            // keeps its value across the exit.
            if (pick_two_configuration_defend) {
                pick_exits_for_defending = 0; //pick two defender, if True, defend mach with pick two else defend math with all pick
            }
            Recently_Defendeded = false;

            //tournament game things
            number_of_round_played = 0;
            number_of_round_won = 0;
            SUPER_STOP_BOT = false;
            //tournament game things

            ResetAllVar();

        });

    }

    /**
     * Tears down whichever share, play and market animations are still set up.
     */
    private void End_Sharing_Animations() {
        if (share_card_anim_has_ended == 1) {
            Share_Card_Deck.clearAnimation();
            // Each branch removes the listener before reset(), so a cancelled share cannot fire
            // its listener. The *_anim_has_ended flags use 1 for an animation that is still set up
            // and 0 once it has been torn down.
            Share_DeckCards_Animation.setAnimationListener(null); //Ends The Animation Listener that listen to if a card as been shared or not
            Share_DeckCards_Animation.reset();
            share_card_anim_has_ended = 0;
        }

        if (playcard_card_anim_has_ended == 1) {
            Share_Card_Deck.clearAnimation();
            Share_PlayDeckCards_Animation.setAnimationListener(null); //Ends The Animation Listener that listen to if a card as been shared or not
            Share_PlayDeckCards_Animation.reset();
            playcard_card_anim_has_ended = 0;
        }

        if (market_card_anim_has_ended == 1) {
            Share_Card_Deck.clearAnimation();
            Share_MarketDeckCards_Animation.setAnimationListener(null); //Ends The Animation Listener that listen to if a card as been shared or not
            Share_MarketDeckCards_Animation.reset();
            market_card_anim_has_ended = 0;
        }
        // Puts the share deck and the share order back to their starting state: rotation 180,
        // first share order 1, finder index 0.
        Share_Card_Deck.setRotation(180);
        Share_order_finder.clear();
        sof_index_No = 0;
        share_order = 1;
    }


    /**
     * Sound settings dialog. Each toggle updates the flag and its checkbox image, then saves at
     * once.
     */
    public void Sound_Panel() {
        Dialog dialog =
                new Dialog(this);
        dialog.setContentView(R.layout.sound_dialog);
        dialog.getWindow().setBackgroundDrawable
                (new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        ImageView img = dialog.findViewById(R.id.sound_dialog_exit);
        // These fields are set again each time the panel opens, so they always point at the views
        // of the latest dialog.
        Image_Checkbox_Sound_Status = dialog.findViewById(R.id.image_checkbox_sound_status);
        Image_Checkbox_Clap_Status = dialog.findViewById(R.id.image_checkbox_clap_status);
        Image_Checkbox_Music_Status = dialog.findViewById(R.id.image_checkbox_music_status);
        Image_Checkbox_Voice_Status = dialog.findViewById(R.id.image_checkbox_voice_status);
        Off_Text = dialog.findViewById(R.id.checkbox_off_text);


        dialog.show();

        //Load the saved sound settings
        Load_SavedSound_Panel_Settings();

        // The saved settings must be loaded before they are applied to the checkbox images.
        Apply_SavedSound_Panel_Settings();

        img.setOnClickListener(view -> dialog.dismiss()

        );
        // Runs on every dismissal, including the back key, so the volume is applied however the
        // panel is closed. The toggles below save at once but take effect on volume only here.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                set_Volume_resource_from_sound_settings();
            }
        });


        Image_Checkbox_Sound_Status.setOnClickListener(view -> {
            if (sound_on == true) {
                //Turn off the sound
                sound_on = false;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));

                clap_on = false;
                Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);

                music_on = false;
                Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);

                voice_on = false;
                Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);

                // Music playback follows music_on, so this call comes after the flag has changed.
                set_On_Off_Music();

            } else {
                //Turn ON the sound
                sound_on = true;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

                clap_on = true;
                Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);

                // Turning the master switch on enables clap and voice but leaves music off, so
                // music must be switched on separately.
                music_on = false;
                Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);

                voice_on = true;
                Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);

                set_On_Off_Music();

            }
            // Rule kept by every toggle: sound_on stays true only while at least one of clap,
            // music or voice is on. Turning off the last sub-option also turns the master switch
            // off.
            if (sound_on && clap_on == false && music_on == false && voice_on == false) {
                sound_on = false;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);

                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
            }
            Save_Sound_Panel_Settings();
        });

        Image_Checkbox_Clap_Status.setOnClickListener(view -> {
            if (clap_on == true) {
                //Turn off the sound
                clap_on = false;
                Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);
            } else {
                //Turn ON the sound
                clap_on = true;
                Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);

                // Turning any sub-option on also turns the master switch on.
                sound_on = true;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));
            }
            if (sound_on && clap_on == false && music_on == false && voice_on == false) {
                sound_on = false;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);

                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
            }
            Save_Sound_Panel_Settings();
        });

        Image_Checkbox_Music_Status.setOnClickListener(view -> {
            if (music_on == true) {
                //Turn off the sound
                music_on = false;
                Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);

                set_On_Off_Music();
            } else {
                //Turn ON the sound
                music_on = true;
                Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_on);

                set_On_Off_Music();

                sound_on = true;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);
                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));
            }
            if (sound_on && clap_on == false && music_on == false && voice_on == false) {
                sound_on = false;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
            }
            Save_Sound_Panel_Settings();
        });

        Image_Checkbox_Voice_Status.setOnClickListener(view -> {
            if (voice_on == true) {
                //Turn off the sound
                voice_on = false;
                Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);
            } else {
                //Turn ON the sound
                voice_on = true;
                Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);

                sound_on = true;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);
                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));
            }
            if (sound_on && clap_on == false && music_on == false && voice_on == false) {
                sound_on = false;
                Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
                Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
            }
            Save_Sound_Panel_Settings();
        });


    }

    /**
     * Four-player board. All opponents, names and round counters are shown, and the saved profile,
     * sound and card settings are reloaded.
     */
    public void Set_TournamentGame_Board() {
        //Now All the three Opponent can be viewed here
        Show_Second_Opponent_Slot_Cards();
        Show_Third_Opponent_Slot_Cards();

        //Now since all the opponent can be seen here, there is no need the first opponent
        Hide_First_Opponent_Main_Slot_Cards();
        Show_First_Opponent_Slot_Cards();

        First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Second_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Third_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        User_Avatar_Container.setVisibility(View.VISIBLE);

        // The share deck is shown only on the quick game board.
        Share_Card_Deck.setVisibility(View.GONE);
        Share_Card_Deck_Duplicate.setVisibility(View.GONE);

        Opponent1_Player_Name.setVisibility(View.VISIBLE);
        Opponent2_Player_Name.setVisibility(View.VISIBLE);
        Opponent3_Player_Name.setVisibility(View.VISIBLE);
        User_Player_Name.setVisibility(View.VISIBLE);

        Rounds_Played.setVisibility(View.VISIBLE);
        Rounds_Won.setVisibility(View.VISIBLE);


        Load_Profile_Settings();

        //Load the saved sound settings
        Load_SavedSound_Panel_Settings();

        //Load the saved card configuration
        Load_Saved_Card_Configuration_Panel_Settings();
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();

        // The volume is applied after the sound settings have been loaded.
        set_Volume_resource_from_sound_settings();

        // Share order in tournament: Bia 1, Zo 2, User 3, Wa 4. These values match the *_isPlaying
        // methods.
        bia_share_order = 1; //Bia first to draw first in tournament  if a game start
        wa_share_order = 4;
        zo_share_order = 2;
        user_share_order = 3;
    }

    /**
     * Two-player board. The second and third opponents and the round counters are hidden.
     */
    public void Set_QuickGame_Board() {
        //Now since only two opponent can be played here,
        Hide_Second_Opponent_Slot_Cards();
        Hide_Third_Opponent_Slot_Cards();

        //Now since two player alone can be seen here, open the first opponent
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

        Rounds_Won.setVisibility(View.GONE);
        Rounds_Played.setVisibility(View.GONE);

        Load_Profile_Settings();

        //Load the saved sound settings
        Load_SavedSound_Panel_Settings();

        //Load the saved card configuration
        Load_Saved_Card_Configuration_Panel_Settings();
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();

        set_Volume_resource_from_sound_settings();

        // Quick game seats only Bia and User. Order 0 marks Zo and Wa as not playing, as in the
        // *_is_NotPlaying methods. The order therefore skips 2 and 4.
        bia_share_order = 1;
        user_share_order = 3;

        wa_share_order = 0;
        zo_share_order = 0;
    }

    /**
     * Hides only the avatars and names; share orders are left unchanged.
     */
    public void zeros_all_players_avatar() {
        First_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent1_Player_Name.setVisibility(View.GONE);

        Second_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent2_Player_Name.setVisibility(View.GONE);

        User_Avatar_Container.setVisibility(View.GONE);
        User_Player_Name.setVisibility(View.GONE);

        Third_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent3_Player_Name.setVisibility(View.GONE);
    }

    /**
     * Sets every player to not playing without touching visibility.
     */
    public void zeros_all_players() {
        bia_share_order = 0;
        zo_share_order = 0;
        user_share_order = 0;
        wa_share_order = 0;
    }

    /**
     * Each *_is_NotPlaying and *_isPlaying method sets the share order and the avatar visibility
     * together, so the two stay in step.
     */
    public void Wa_is_NotPlaying() {
        wa_share_order = 0;
        Third_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent3_Player_Name.setVisibility(View.GONE);
    }

    public void User_is_NotPlaying() {
        user_share_order = 0;
        User_Avatar_Container.setVisibility(View.GONE);
        User_Player_Name.setVisibility(View.GONE);
    }

    public void Zo_is_NotPlaying() {
        zo_share_order = 0;
        Second_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent2_Player_Name.setVisibility(View.GONE);
    }

    public void Bia_is_NotPlaying() {
        bia_share_order = 0;
        First_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent1_Player_Name.setVisibility(View.GONE);
    }

    public void Wa_isPlaying() {
        wa_share_order = 4;
        Third_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Opponent3_Player_Name.setVisibility(View.VISIBLE);
    }

    public void User_isPlaying() {
        user_share_order = 3;
        User_Avatar_Container.setVisibility(View.VISIBLE);
        User_Player_Name.setVisibility(View.VISIBLE);
    }

    public void Zo_isPlaying() {
        zo_share_order = 2;
        Second_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Opponent2_Player_Name.setVisibility(View.VISIBLE);
    }

    public void Bia_isPlaying() {
        bia_share_order = 1;
        First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Opponent1_Player_Name.setVisibility(View.VISIBLE);
    }

    public void Show_Third_Opponent_Slot_Cards() {
        Third_Opponent_slot1.setVisibility(View.VISIBLE);
        Third_Opponent_slot2.setVisibility(View.VISIBLE);
        Third_Opponent_slot3.setVisibility(View.VISIBLE);
        Third_Opponent_slot4.setVisibility(View.VISIBLE);
        Third_Opponent_slot5.setVisibility(View.VISIBLE);
    }


    public void Hide_Third_Opponent_Slot_Cards() {
        Third_Opponent_slot1.setVisibility(View.GONE);
        Third_Opponent_slot2.setVisibility(View.GONE);
        Third_Opponent_slot3.setVisibility(View.GONE);
        Third_Opponent_slot4.setVisibility(View.GONE);
        Third_Opponent_slot5.setVisibility(View.GONE);
    }

}

package store.imastudio.whotnaija;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {
    ImageView Double_First_Opponent_Avatar;
    MaterialCardView Double_First_Opponent_Avatar_Container;
    TextView Double_Opponent1_Player_Name, Double_Opponent2_Player_Name, Double_Opponent3_Player_Name;
    ImageView Double_Second_Opponent_Avatar;
    MaterialCardView Double_Second_Opponent_Avatar_Container;
    ImageView Double_Third_Opponent_Avatar;
    MaterialCardView Double_Third_Opponent_Avatar_Container;
    ImageView Double_User_Avatar;
    MaterialCardView Double_User_Avatar_Container;
    TextView Double_User_Player_Name;
    ImageView First_Opponent_Avatar;
    ImageView First_Opponent_Main_slot1, First_Opponent_Main_slot2, First_Opponent_Main_slot3, First_Opponent_Main_slot4, First_Opponent_Main_slot5;
    ImageView First_Opponent_slot1, First_Opponent_slot2, First_Opponent_slot3, First_Opponent_slot4, First_Opponent_slot5;
    ImageView Image_Checkbox_Clap_Status, Image_Checkbox_Music_Status, Image_Checkbox_Sound_Status, Image_Checkbox_Voice_Status;
    ArrayList<Integer> Market_Deck_ArrayList;
    TextView Off_Text;
    ImageView Second_Opponent_Avatar;
    ImageView Second_Opponent_slot1, Second_Opponent_slot2, Second_Opponent_slot3, Second_Opponent_slot4, Second_Opponent_slot5;
    ImageView Share_Card_Deck;
    ImageView Share_Card_Deck_Duplicate;
    TranslateAnimation Share_DeckCards_Animation;
    TranslateAnimation Share_MarketDeckCards_Animation;
    TranslateAnimation Share_PlayDeckCards_Animation;
    ArrayList<Integer> Share_order_finder;
    TextToSpeech SpeakAction_female;
    ImageView Third_Opponent_Avatar;
    ImageView Third_Opponent_slot1, Third_Opponent_slot2, Third_Opponent_slot3, Third_Opponent_slot4, Third_Opponent_slot5;
    ImageView User_Avatar;
    ImageView User_slot1, User_slot2, User_slot3, User_slot4, User_slot5;
    ArrayList<Integer> Wa_Cards_ArrayList;
    TextView Waiting_For_PlayerText;
    ArrayList<Integer> Zo_Cards_ArrayList;
    String challengeTime;
    long current_timestamp;
    TextView custom_toast;
    String encoding_time;
    Handler handler27;
    private InterstitialAd mInterstitialAd;
    Runnable runnable27;
    String shuffle_encoder;
    ProgressBar waiting_player_progress;
    int pick_two_configuration_number, pick_three_configuration_number, gen_market_configuration_number, hold_on_configuration_number, suspension_configuration_number;
    Boolean pick_two_configuration_option, pick_three_configuration_option, gen_market_configuration_option, hold_on_configuration_option, suspension_configuration_option;
    int share_card_speed;
    int share_to_pos, share_order, bia_share_order, wa_share_order, zo_share_order, user_share_order, sof_index_No, TOTAL_NO_OF_CARDS, CARD_SHARE_NO;
    String challengeText, Received_challengeText, myUserName, opponentUserName, shuffledCardDetails;
    Date current_date;
    Boolean matching_challenge_found;
    boolean accept_challenge_dialog_isShowing;
    int AdmobAds_FrequecyPerctage;
    long SERVERTIME;

    public void Show_Second_Opponent_Slot_Cards() {
        Second_Opponent_slot1.setVisibility(View.VISIBLE);
        Second_Opponent_slot2.setVisibility(View.VISIBLE);
        Second_Opponent_slot3.setVisibility(View.VISIBLE);
        Second_Opponent_slot4.setVisibility(View.VISIBLE);
        Second_Opponent_slot5.setVisibility(View.VISIBLE);
    }

    public void Show_Zo_Out() {
        Double_Opponent2_Player_Name.setVisibility(View.VISIBLE);
        Double_Second_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        // The avatar is copied from the main seat view into the double-mode view.
        Double_Second_Opponent_Avatar.setImageDrawable(Second_Opponent_Avatar.getDrawable());
    }

    public void Show_Third_Opponent_Slot_Cards() {
        Third_Opponent_slot1.setVisibility(View.VISIBLE);
        Third_Opponent_slot2.setVisibility(View.VISIBLE);
        Third_Opponent_slot3.setVisibility(View.VISIBLE);
        Third_Opponent_slot4.setVisibility(View.VISIBLE);
        Third_Opponent_slot5.setVisibility(View.VISIBLE);
    }

    public void Show_Wa_Out() {
        Double_Opponent3_Player_Name.setVisibility(View.VISIBLE);
        Double_Third_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Double_Third_Opponent_Avatar.setImageDrawable(Third_Opponent_Avatar.getDrawable());
    }

    public void Show_User_Slot_Cards() {
        User_slot1.setVisibility(View.VISIBLE);
        User_slot2.setVisibility(View.VISIBLE);
        User_slot3.setVisibility(View.VISIBLE);
        User_slot4.setVisibility(View.VISIBLE);
        User_slot5.setVisibility(View.VISIBLE);
    }

    public void Show_User_Out() {
        Double_User_Player_Name.setVisibility(View.VISIBLE);
        Double_User_Avatar_Container.setVisibility(View.VISIBLE);
        Double_User_Avatar.setImageDrawable(User_Avatar.getDrawable());
    }

    public void Show_Bia_Out() {
        Double_Opponent1_Player_Name.setVisibility(View.VISIBLE);
        Double_First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Double_First_Opponent_Avatar.setImageDrawable(First_Opponent_Avatar.getDrawable());
    }

    /**
     * Runs the played-deck sequence once the deck slide finishes. playcard_card_anim_has_ended is
     * 1 while the slide runs and 0 after it.
     */
    public class SharePlayCardDeck_Anim implements Animation.AnimationListener {
        private SharePlayCardDeck_Anim() {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Played_Card_Deck.setVisibility(View.VISIBLE);
            FlipCard();
            Share_Cards_To_Played_Cards();
            // The market-deck slide starts only after the played-deck slide has ended, so the two
            // never overlap.
            Share_MarketCardDeck_Anim();
            playcard_card_anim_has_ended = 0;
            Chat.C0(Chat.this);
            PlayedDeck_CheckCard_Type_Number();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            playcard_card_anim_has_ended = 1;
        }
    }

    public void Shuffle_Encoder() {
        Need_Cards_Configuration_Option();
        // Both bounds are inclusive. For example, CARD_SHARE_NO 5 and TOTAL_NO_OF_CARDS 10 put 6
        // numbers (5 to 10) into the deck.
        for (int x = CARD_SHARE_NO; x <= TOTAL_NO_OF_CARDS; x++) {
            Market_Deck_ArrayList.add(x);
        }
        Collections.shuffle(Market_Deck_ArrayList);
        // Server time is used when it is non-zero, so both players compare against the same clock
        // in Shuffle_Decoder.
        current_timestamp = current_date.getTime();
        encoding_time = String.valueOf(current_timestamp);
        if (SERVERTIME != 0) {
            encoding_time = String.valueOf(SERVERTIME);
        }
        // Challenge text: opponent.user.time.card1,card2,...
        shuffle_encoder = UserDetails.chatWith + "." + UserDetails.username + "." + encoding_time + ".";
        for (int y = 0; y < Market_Deck_ArrayList.size(); y++) {
            shuffle_encoder = shuffle_encoder + String.valueOf(Market_Deck_ArrayList.get(y)) + ",";
        }
        // After this line the shuffled order exists only in challengeText.
        Market_Deck_ArrayList.clear();
        challengeText = shuffle_encoder;
    }

    public void Shuffle_Decoder() {
        // Fields come from splitting on '.', so the user names and the time must not contain a
        // dot. Fewer than four fields throws ArrayIndexOutOfBoundsException, and a non-numeric
        // time field makes parseLong throw NumberFormatException.
        String[] shuffle_details_with_encoder = Received_challengeText.split("\\.");
        if (Objects.equals(shuffle_details_with_encoder[0], UserDetails.username)) {
            myUserName = shuffle_details_with_encoder[0];
            opponentUserName = shuffle_details_with_encoder[1];
        } else {
            myUserName = shuffle_details_with_encoder[1];
            opponentUserName = shuffle_details_with_encoder[0];
        }
        challengeTime = shuffle_details_with_encoder[2];
        shuffledCardDetails = shuffle_details_with_encoder[3];

        long timeInMillis = Long.parseLong(challengeTime);
        long current_timestamp = current_date.getTime();
        if (SERVERTIME != 0) {
            current_timestamp = SERVERTIME;
        }
        // Only accept challenges addressed to this user and created within the last minute
        if ((Math.abs(timeInMillis - current_timestamp) < TimeUnit.MINUTES.toMillis(1)) && Objects.equals(myUserName, UserDetails.username) && !accept_challenge_dialog_isShowing) {
            Waiting_For_PlayerText.setVisibility(View.INVISIBLE);
            waiting_player_progress.setVisibility(View.INVISIBLE);
            Accept_Challenge_Panel();
            matching_challenge_found = true;
        }
    }

    public void Share_MarketCardDeck_Anim() {
        // A stored 0 counts as "not yet measured". The first measured position is saved in private
        // preferences and reused on later runs.
        float marketdeck_x_location = getSharedPreferences("myPrefs_marketloc", 0).getFloat("marketloc", 0);
        double share_marketcard_to_pos = marketdeck_x_location;
        if (marketdeck_x_location == 0) {
            // The negated slot position moves the deck left. If getX() returns 0, nothing useful
            // is cached and the position is measured again next time.
            share_marketcard_to_pos = -User_slot1.getX();
            SharedPreferences.Editor editor = getSharedPreferences("myPrefs_marketloc", 0).edit();
            editor.putFloat("marketloc", (float) share_marketcard_to_pos);
            editor.apply();
        }
        Share_MarketDeckCards_Animation = new TranslateAnimation(0, (float) share_marketcard_to_pos, 0, 0);
        Share_MarketDeckCards_Animation.setDuration(share_card_speed * 2);
        Share_MarketDeckCards_Animation.setFillAfter(false);
        Share_MarketDeckCards_Animation.setAnimationListener(new ShareMarketCardDeck_Anim());
        Share_Card_Deck.startAnimation(Share_MarketDeckCards_Animation);
        // The duplicate deck is hidden once the real deck starts moving.
        Share_Card_Deck_Duplicate.setVisibility(View.GONE);

    }

    public void Share_PlayCardDeck_Anim() {
        // Mirrors the market deck method, but the offset is positive, so the deck moves right.
        float playdeck_x_location = getSharedPreferences("myPrefs_playcardloc", 0).getFloat("playcardloc", 0);
        double share_playedcard_to_pos = playdeck_x_location;
        if (playdeck_x_location == 0) {
            share_playedcard_to_pos = User_slot1.getX();
            SharedPreferences.Editor editor = getSharedPreferences("myPrefs_playcardloc", 0).edit();
            editor.putFloat("playcardloc", (float) share_playedcard_to_pos);
            editor.apply();
        }
        Share_PlayDeckCards_Animation = new TranslateAnimation(0, (float) share_playedcard_to_pos, 0, 0);
        Share_PlayDeckCards_Animation.setDuration(share_card_speed * 2);
        Share_PlayDeckCards_Animation.setFillAfter(false);
        Share_PlayDeckCards_Animation.setAnimationListener(new SharePlayCardDeck_Anim());
        Share_Card_Deck.startAnimation(Share_PlayDeckCards_Animation);
    }

    public void Share_Cards_To_Wa() {
        // Always deals the top card (index 0). An empty market deck throws
        // IndexOutOfBoundsException.
        Wa_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
    }

    public void Share_Cards_To_Zo() {
        Zo_Cards_ArrayList.add(Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
    }

    public void Share_Dealer_Decision() {
        // Seat order repeats round-robin. With four entries the index runs 0, 1, 2, 3, 0. A
        // share_order that matches no seat still advances the index, and the previous animation
        // object is kept.
        share_order = Share_order_finder.get(sof_index_No);
        if (bia_share_order == share_order) {
            // Rotation and translation direction follow the seat: 0 moves up, 90 moves left, 180
            // moves down and -90 moves right, all by share_to_pos.
            Share_Card_Deck.setRotation(0);
            Share_DeckCards_Animation = new TranslateAnimation(0, 0, 0, -share_to_pos);
            Display_Bia_Shared_Cards();
            Draw_Card_Sound();
            Share_Cards_To_Bia();
        } else if (zo_share_order == share_order) {
            Share_Card_Deck.setRotation(90);
            Share_DeckCards_Animation = new TranslateAnimation(0, -share_to_pos, 0, 0);
            Display_Zo_Shared_Cards();
            Draw_Card_Sound();
            Share_Cards_To_Zo();
        } else if (user_share_order == share_order) {
            Share_Card_Deck.setRotation(180);
            Share_DeckCards_Animation = new TranslateAnimation(0, 0, 0, share_to_pos);
            Disable_User_Slot_Cards();
            Display_User_Shared_Cards();
            Draw_Card_Sound();
            Share_Cards_To_User();
            Display_User_Cards();
        } else if (wa_share_order == share_order) {
            Share_Card_Deck.setRotation(-90);
            Share_DeckCards_Animation = new TranslateAnimation(0, share_to_pos, 0, 0);
            Display_Wa_Shared_Cards();
            Draw_Card_Sound();
            Share_Cards_To_Wa();
        }
        sof_index_No++;
        if (sof_index_No == Share_order_finder.size()) {
            sof_index_No = 0;
        }
        Setup_Share_Anim_Values();
    }

    public void Show_Custom_Toast() {
        custom_toast.setVisibility(View.VISIBLE);
        // Every call posts a new 4 second hide. Runnables posted by earlier calls still fire, so
        // an earlier one can hide a later toast early.
        handler27 = new Handler();
        runnable27 = new Runnable() {
            @Override
            public void run() {
                custom_toast.setVisibility(View.GONE);
            }
        };
        handler27.postDelayed(runnable27, 4000);
    }

    public void Show_First_Opponent_Slot_Cards() {
        First_Opponent_slot1.setVisibility(View.VISIBLE);
        First_Opponent_slot2.setVisibility(View.VISIBLE);
        First_Opponent_slot3.setVisibility(View.VISIBLE);
        First_Opponent_slot4.setVisibility(View.VISIBLE);
        First_Opponent_slot5.setVisibility(View.VISIBLE);
    }

    public void Show_First_Opponent_Main_Slot_Cards() {
        First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
    }

    public void Shutdown_TextToSpeech() {
        // Null when speech was never created. stop() halts current speech before shutdown()
        // releases the engine.
        if (SpeakAction_female != null) {
            SpeakAction_female.stop();
            SpeakAction_female.shutdown();
        }
    }

    public void Show_Admob_Ads() {
        Random random = new Random();
        // nextInt(100) gives 0 to 99 and the test uses <=. A value of 30 accepts 31 of 100 draws,
        // and 0 still accepts 1 in 100.
        boolean will_show_ads = random.nextInt(100) <= AdmobAds_FrequecyPerctage;
        if (will_show_ads) {
            // Each path that does not show the interstitial falls back to Unity ads.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(Chat.this);
            } else {
                Log.e("TAG", "The interstitial ad wasn't ready yet.");
                Display_UnityAds();
            }
        } else {
            Log.e("TAG", "The (self made) admob ad frequency stopped the ad from showing.");
            Display_UnityAds();
        }
    }

    public void Sound_Panel() {
        Dialog sound_dialog = new Dialog(this);
        sound_dialog.setContentView(R.layout.sound_dialog);
        sound_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog cannot be cancelled. Only the exit icon closes it, and the dismiss listener
        // then applies the volume settings.
        sound_dialog.setCancelable(false);
        ImageView soundpanel_dialog_exit = sound_dialog.findViewById(R.id.sound_dialog_exit);
        // The checkbox fields are taken from this dialog's views before the saved settings are
        // loaded and applied below.
        Image_Checkbox_Sound_Status = sound_dialog.findViewById(R.id.image_checkbox_sound_status);
        Image_Checkbox_Clap_Status = sound_dialog.findViewById(R.id.image_checkbox_clap_status);
        Image_Checkbox_Music_Status = sound_dialog.findViewById(R.id.image_checkbox_music_status);
        Image_Checkbox_Voice_Status = sound_dialog.findViewById(R.id.image_checkbox_voice_status);
        Off_Text = sound_dialog.findViewById(R.id.checkbox_off_text);
        sound_dialog.show();
        Load_SavedSound_Panel_Settings();
        Apply_SavedSound_Panel_Settings();
        soundpanel_dialog_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound_dialog.dismiss();
            }
        });
        sound_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                set_Volume_resource_from_sound_settings();
            }
        });
        // All four checkboxes share one handler, which receives the clicked view.
        Image_Checkbox_Sound_Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                q(Chat.this, v);
            }
        });
        Image_Checkbox_Clap_Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                q(Chat.this, v);
            }
        });
        Image_Checkbox_Music_Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                q(Chat.this, v);
            }
        });
        Image_Checkbox_Voice_Status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                q(Chat.this, v);
            }
        });
    }

    int PLAYER_CHECK_CARD_TYPE, player_card_no_type;

    public void Special_CardsAction_Player() {
        // Types 1 to 5 depend only on need_configuration_win.
        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3 || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {
            if (!need_configuration_win) {
                allow_checkup = false;
            } else {
                allow_checkup = true;
            }
        } else {
            // For other types, allow_checkup becomes false only when the card number matches a
            // rule, that rule is not yet won and its option is on. Otherwise it keeps its earlier
            // value. The first matching rule wins if numbers coincide. The Boolean options throw
            // NullPointerException on unboxing if never set.
            if (player_card_no_type == hold_on_configuration_number && !hold_on_configuration_win && hold_on_configuration_option) {
                allow_checkup = false;
            } else if (player_card_no_type == pick_two_configuration_number && !pick_two_configuration_win && pick_two_configuration_option) {
                allow_checkup = false;
            } else if (player_card_no_type == pick_three_configuration_number && !pick_three_configuration_win && pick_three_configuration_option) {
                allow_checkup = false;
            } else if (player_card_no_type == suspension_configuration_number && !suspension_configuration_win && suspension_configuration_option) {
                allow_checkup = false;
            } else if (player_card_no_type == gen_market_configuration_number && !gen_market_configuration_win && gen_market_configuration_option) {
                allow_checkup = false;
            }
        }
        if (!allow_checkup) {
            Show_Custom_Toast();
            // The text is set right after the toast is made visible, before the next frame draws
            // it.
            custom_toast.setText(getApplicationContext().getResources().getString(R.string.checkupwarning_text));
        }
    }

}

package store.imastudio.whotnaija;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.card.MaterialCardView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import java.util.Locale;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {


    MaterialCardView First_Opponent_Avatar_Container, Second_Opponent_Avatar_Container,
            User_Avatar_Container, Third_Opponent_Avatar_Container;

    TextToSpeech SpeakAction_female;

    Handler handler2;
    Runnable runnable2;
    TranslateAnimation Move_Card_Animation;


    /**
     * The language is set only when init does not report ERROR. Until onInit runs, the engine
     * exists with no language set by this code. The callback runs after the constructor returns,
     * so SpeakAction_female is already assigned when it is used here.
     */
    public void Inni_TextToSpeech() {
        SpeakAction_female = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i != TextToSpeech.ERROR) {
                    SpeakAction_female.setLanguage(Locale.US);
                }
            }
        });
    }

    /**
     * The completion callback is empty. Callers load ads right after this call without waiting for
     * initialisation to finish.
     */
    public void InnitializeAdmobSdk() {
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(
                Chat.this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });
    }

    Runnable internet;
    Handler Internet_handler;
    Button Internet_ExitButton;
    Dialog Internet_Check;

    Boolean internetBox_isShowned;
    /**
     * Starts a polling loop on the looper of the calling thread, because new Handler() with no
     * argument binds to it. The method must be called from a thread that has a looper.
     */
    public void InternetChecker() {

        Internet_handler = new Handler();
        internet = new Runnable() {
            @Override
            public void run() {

                // The runnable reposts itself every 300 ms whether or not lockAllHandlers is set.
                // The flag only skips the dialog work, so this loop never stops on its own.
                if (!lockAllHandlers) {

                    if (!P0(Chat.this)) {

                        // The flag makes show() run once per outage instead of on every 300 ms
                        // tick. internetBox_isShowned is a Boolean, so it must be assigned before
                        // the first tick, or unboxing it throws a NullPointerException.
                        if (!internetBox_isShowned) {
                            internetBox_isShowned = true;
                            Internet_Check.show();

                            Internet_ExitButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        }

                    } else {
                        // This runs on every tick while P0 returns true, not only after an outage.
                        // Internet_Check must already be built before InternetChecker is called.
                        Internet_Check.dismiss();
                        internetBox_isShowned = false;
                    }
                }

                // Re-check the connection every 300 ms
                Internet_handler.postDelayed(this, 300);
            }
        };
        Internet_handler.postDelayed(internet, 300);
    }



    public void Load_Admob_ads() {

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // Handle the error
                        Log.e("TAG", adError.toString());
                        o0(Chat.this, null);
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAdp) {
                        o0(Chat.this, interstitialAdp);
                        Log.e("TAG", "onAdLoaded");
                        Admob_Listener();
                    }
                });
    }

    public void Load_SavedSound_Panel_Settings() {
        // Mode 0 is MODE_PRIVATE. The file name and key fields must be set before this call.
        // Defaults are sound on, clap on, music off and voice on.
        sound_panel_sharedPreferences = getSharedPreferences(SOUND_PANEL_PREFS, 0);
        sound_on = sound_panel_sharedPreferences.getBoolean(sound_nameKey, true);
        clap_on = sound_panel_sharedPreferences.getBoolean(clap_nameKey, true);
        music_on = sound_panel_sharedPreferences.getBoolean(music_nameKey, false);
        voice_on = sound_panel_sharedPreferences.getBoolean(voice_nameKey, true);
    }

    public void Load_Saved_Advanced_Card_Configuration_Panel_Settings() {
        advance_card_configure_panel_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS, 0);
        allow_auto_pick_cards_advance_configuration_option = advance_card_configure_panel_sharedPreferences.getBoolean(allow_auto_pick_cards_advance_configuration_option_nameKey, false);
        count_cards_market_end_advance_configuration_option = advance_card_configure_panel_sharedPreferences.getBoolean(count_cards_market_end_advance_configuration_option_nameKey, false);
        double_star_cards_advance_configuration_option = advance_card_configure_panel_sharedPreferences.getBoolean(double_star_cards_advance_configuration_option_nameKey, true);

        advance_card_configure_panel_Int_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT, 0);
        // If nothing is saved, animation speed defaults to 3 and share limit to 5.
        // Update_Animation_Speed_Share_Limit runs after both reads, so it sees the saved values.
        card_animation_speed = advance_card_configure_panel_Int_sharedPreferences.getInt(card_animation_speed_advance_configuration_option_nameKey, 3);
        card_share_limit = advance_card_configure_panel_Int_sharedPreferences.getInt(card_share_limit_advance_configuration_option_nameKey, 5);

        Update_Animation_Speed_Share_Limit();
    }

    public void Load_Saved_Card_Configuration_Panel_Settings() {
        card_configure_panel_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_PREFS, 0);
        // Despite the names, the integer settings are read from CARD_CONFIGURE_PANEL_PREFS and the
        // booleans from CARD_CONFIGURE_PANEL_INT_PREFS, so whatever writes these settings must use
        // the same file for each key. With nothing saved, the counts default to 2, 5, 14, 1 and 8.
        pick_two_configuration_number = card_configure_panel_sharedPreferences.getInt(pick_two_configuration_number_nameKey, 2);
        pick_three_configuration_number = card_configure_panel_sharedPreferences.getInt(pick_three_configuration_number_nameKey, 5);
        gen_market_configuration_number = card_configure_panel_sharedPreferences.getInt(gen_market_configuration_number_nameKey, 14);
        hold_on_configuration_number = card_configure_panel_sharedPreferences.getInt(hold_on_configuration_number_nameKey, 1);
        suspension_configuration_number = card_configure_panel_sharedPreferences.getInt(suspension_configuration_number_nameKey, 8);

        card_configure_panel_int_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_INT_PREFS, 0);
        pick_two_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_option_nameKey, true);
        pick_three_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_option_nameKey, true);
        gen_market_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_option_nameKey, true);
        hold_on_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(hold_on_configuration_option_nameKey, true);
        suspension_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(suspension_configuration_option_nameKey, true);
        need_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(need_configuration_option_nameKey, true);

        // Win flags default to true and defend flags to false when nothing is saved.
        pick_two_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_win_nameKey, true);
        pick_three_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_win_nameKey, true);
        gen_market_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_win_nameKey, true);
        hold_on_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(hold_on_configuration_win_nameKey, true);
        suspension_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(suspension_configuration_win_nameKey, true);
        need_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(need_configuration_win_nameKey, true);

        pick_two_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_defend_nameKey, false);
        pick_three_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_defend_nameKey, false);
        gen_market_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_defend_nameKey, false);
    }

    public void Load_UnityAd() {
        if (isDataAvailable()) {
            // Unity loads are capped at 20 for each instance of this activity. The counter only
            // advances when a load is actually requested, which needs isDataAvailable to be true.
            if (Unity_loadAds_count < 20) {
                UnityAds.load(adUnit, loadListener);
                Unity_loadAds_count++;
            }
        }
    }


    public void Main_Menu_Actions() {

        // Every menu action finishes this activity before starting the next, so Back does not
        // return here. Play and Online both open Play_Wait_Room.
        PlayGame.setOnClickListener(view -> {

            finish();
            startActivity(new Intent(Chat.this, Play_Wait_Room.class));

        });

        Main_Settings.setOnClickListener(view -> {
            finish();
            startActivity(new Intent(Chat.this, Settings.class));
        });

        How_To_Play.setOnClickListener(view -> {
            finish();
            startActivity(new Intent(Chat.this, Game_Info.class));
        });

        Online.setOnClickListener(view -> {
            finish();
            startActivity(new Intent(Chat.this, Play_Wait_Room.class));
        });

        Profile_Button.setOnClickListener(view -> {
            finish();
            startActivity(new Intent(Chat.this, Profile.class));
        });

        Card_Configuration.setOnClickListener(view -> {
            finish();
            startActivity(new Intent(Chat.this, Card_Configure.class));
        });

        Sounds.setOnClickListener(v -> {
            finish();
            startActivity(new Intent(Chat.this, Sound_Panel.class));
        });

    }


    public void Make_Activity_Fullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Market slots move at half the share speed with integer division. For example, a
     * share_card_speed of 600 gives 300 ms, and 601 also gives 300. Only visible slots are nudged
     * 30 px right. fillAfter is false, so each one snaps back when its animation ends.
     */
    public void Move_Bia_Main_Slots_AfterMarket() {

        market_draw_speed = share_card_speed / 2;

        if (First_Opponent_Main_slot2.getVisibility() == View.VISIBLE) {

            // This local hides the field Move_Card_Animation, so the field is left unchanged here.
            Animation Move_Card_Animation = new TranslateAnimation(0, 30, 0, 0);
            Move_Card_Animation.setDuration(market_draw_speed);
            Move_Card_Animation.setFillAfter(false);
            First_Opponent_Main_slot2.startAnimation(Move_Card_Animation);
        }
        if (First_Opponent_Main_slot3.getVisibility() == View.VISIBLE) {

            Animation Move_Card_Animation = new TranslateAnimation(0, 30, 0, 0);
            Move_Card_Animation.setDuration(market_draw_speed);
            Move_Card_Animation.setFillAfter(false);
            First_Opponent_Main_slot3.startAnimation(Move_Card_Animation);

        }
        if (First_Opponent_Main_slot4.getVisibility() == View.VISIBLE) {

            Animation Move_Card_Animation = new TranslateAnimation(0, 30, 0, 0);
            Move_Card_Animation.setDuration(market_draw_speed);
            Move_Card_Animation.setFillAfter(false);
            First_Opponent_Main_slot4.startAnimation(Move_Card_Animation);

        }
        if (First_Opponent_Main_slot5.getVisibility() == View.VISIBLE) {

            Animation Move_Card_Animation = new TranslateAnimation(0, 30, 0, 0);
            Move_Card_Animation.setDuration(market_draw_speed);
            Move_Card_Animation.setFillAfter(false);
            First_Opponent_Main_slot5.startAnimation(Move_Card_Animation);

        }
    }

    /**
     * Only configures the field Move_Card_Animation and does not start it. The field must be
     * created before this call, or it throws. count_card chooses which listener runs when the card
     * lands.
     */
    public void Move_Card_To_PlayArea() {

        if (!count_card) {

            Move_Card_Animation.setDuration(share_card_speed);
            Move_Card_Animation.setFillAfter(false);
            Move_Card_Animation.setAnimationListener(new Move_Card_Anim(0));
        } else {

            Move_Card_Animation.setDuration(share_card_speed);
            Move_Card_Animation.setFillAfter(false);
            Move_Card_Animation.setAnimationListener(new Count_Card_Anim(0));
        }
    }

    public void Need_Cards_Configuration_Option() {
        // CARD_SHARE_NO is forced to 6 only when the option is off. Otherwise it keeps whatever
        // value it already holds.
        if (!need_configuration_option) {
            CARD_SHARE_NO = 6;
        }
    }

    public void Need_Check_For_Allow_Checkup() {
        // Only check types 1 to 5 are affected. For any other type, allow_checkup keeps its
        // previous value. For these types, allow_checkup simply mirrors need_configuration_win.
        if (PLAYER_CHECK_CARD_TYPE == 1 || PLAYER_CHECK_CARD_TYPE == 2 || PLAYER_CHECK_CARD_TYPE == 3
                || PLAYER_CHECK_CARD_TYPE == 4 || PLAYER_CHECK_CARD_TYPE == 5) {

            if (!need_configuration_win) {

                allow_checkup = false;
            } else {
                allow_checkup = true;
            }

            if (!allow_checkup) {

                // The toast is shown first and its text is set afterwards, so custom_toast must
                // point at the view that Show_Custom_Toast displays.
                Show_Custom_Toast();
                custom_toast.setText(getApplicationContext().getResources().
                        getString(R.string.checkupwarning_text));
            }
        }
    }

    public void No_of_Players() {

        // Resets the count and then adds one for each visible avatar, so the result is between 0
        // and 4.
        no_of_players = 0;

        if (First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            no_of_players++;
        }

        if (Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            no_of_players++;
        }

        if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
            no_of_players++;
        }

        if (Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            no_of_players++;
        }
    }

    Dialog WaitingForPlayer;

    public void Number_in_Use_Panel() {

        Dialog Small_Panel = new Dialog(this);
        Small_Panel.setContentView(R.layout.no_in_use);
        Small_Panel.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Small_Panel.setCanceledOnTouchOutside(false);
        TextView Small_Panel_Exit = Small_Panel.findViewById(R.id.no_in_use_exit);
        Small_Panel.show();

        Small_Panel_Exit.setOnClickListener(view -> Small_Panel.dismiss());
    }

    private ConsentInformation consentInformation;

    /**
     * Ads are initialised and loaded only for a known status that is not REQUIRED. REQUIRED opens
     * the consent form, when one is available, and loads no ads. UNKNOWN does nothing at all. The
     * failure path applies the same rule to the status already held.
     */
    public void ObtainGDPRConsent() {

        // Set tag for under age of consent. false means users are not under age
        // of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(Chat.this);
        consentInformation.requestConsentInfoUpdate(
                Chat.this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {

                        if (l0(Chat.this).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {

                            if (l0(Chat.this).isConsentFormAvailable()) {
                                loadForm();
                            }
                            // This logs even when no form is available to show.
                            Log.e("Obtain GDPR Consent", "Consent required, load form " + l0(Chat.this).getConsentStatus());

                        } else if (l0(Chat.this).getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN) {

                            InnitializeAdmobSdk();
                            Load_Admob_ads();
                            Log.e("Obtain GDPR Consent", "Consent not required & unknown " + l0(Chat.this).getConsentStatus());

                        }

                    }
                }

                ,
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Ads are only loaded when consent is neither required nor unknown
                        if (l0(Chat.this).getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED && l0(Chat.this).getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN) {

                            InnitializeAdmobSdk();
                            Load_Admob_ads();

                        }
                    }
                });
    }

    /**
     * Shows the level-up dialog once, 1.5 s after the call, and only if lockAllHandlers is false
     * when the delay ends. Each call creates a new Handler and replaces handler2 and runnable2.
     */
    public void OpenLevelPanel() {

        handler2 = new Handler();
        runnable2 = new Runnable() {
            @Override
            public void run() {

                if (!lockAllHandlers) {

                    Dialog LevelUp = new Dialog(Chat.this);
                    LevelUp.setContentView(R.layout.levelup);
                    LevelUp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    LevelUp.setCanceledOnTouchOutside(false);
                    LevelUp.show();

                    // Plays at full volume on both channels, with priority 0, no loop and normal
                    // rate.
                    soundPool.play(soundId_levelup, 1, 1, 0, 0, 1);

                    TextView Level_number = LevelUp.findViewById(R.id.level_number);
                    ImageView level_dialog_exit = LevelUp.findViewById(R.id.level_dialog_exit);

                    level_dialog_exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LevelUp.dismiss();
                        }
                    });

                    // The empty string turns the int into text. setText(int) would instead treat
                    // myLevel as a string resource id.
                    Level_number.setText("" + myLevel);
                }


            }
        };

        handler2.postDelayed(runnable2, 1500);
    }

    public void OpenNoPlayerAction() {

        Dialog RestPlayer = new Dialog(Chat.this);
        RestPlayer.setContentView(R.layout.no_card_played);
        RestPlayer.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RestPlayer.setCanceledOnTouchOutside(false);
        RestPlayer.show();

        // playTimeOut stays true while this dialog is open. The dismiss listener clears it on
        // every dismissal, including the one from the button.
        playTimeOut = true;
        Button ResetGame = RestPlayer.findViewById(R.id.unresponsive_ok_action);

        ResetGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish() so it is not left attached to a
                // finishing activity.
                RestPlayer.dismiss();
                finish();
                startActivity(new Intent(Chat.this, Users.class));
            }
        });

        RestPlayer.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                playTimeOut = false;
            }
        });
    }

    public void OpenWaitingForPlayerDialog() {

        // WaitingForPlayer is replaced on each call, so the field always holds the latest dialog.
        WaitingForPlayer = new Dialog(Chat.this);
        WaitingForPlayer.setContentView(R.layout.challenge_timout);
        WaitingForPlayer.setCanceledOnTouchOutside(false);
        WaitingForPlayer.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WaitingForPlayer.show();

        Button expire_goback = WaitingForPlayer.findViewById(R.id.expire_goback);
        Button expire_retry = WaitingForPlayer.findViewById(R.id.expire_retry);

        expire_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WaitingForPlayer.dismiss();
                finish();
                startActivity(new Intent(Chat.this, Users.class));
            }
        });

        // Retry dismisses the dialog, fires the challenge button's own listener again, and then
        // restarts the countdown and the progress spinner.
        expire_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WaitingForPlayer.dismiss();
                REQUESTCHALENGE_BUTTON.performClick();
                waitingForPlayerCountDown();
                waiting_player_progress.setVisibility(View.VISIBLE);
            }
        });
    }

    public void Open_Request_Panel() {
        Request_Panel.setVisibility(View.VISIBLE);
    }

    Button Main_Settings, PlayGame, How_To_Play, Online, Profile_Button, Card_Configuration, Sounds;
    Button REQUESTCHALENGE_BUTTON;
    ProgressBar waiting_player_progress;


    ConstraintLayout Request_Panel;

    SharedPreferences sound_panel_sharedPreferences;
    Boolean sound_on,clap_on,music_on,voice_on;
    String sound_nameKey,clap_nameKey,music_nameKey,voice_nameKey;
    String SOUND_PANEL_PREFS;
    SoundPool soundPool;
    int soundId_levelup;

    SharedPreferences card_configure_panel_sharedPreferences,advance_card_configure_panel_sharedPreferences;
    SharedPreferences card_configure_panel_int_sharedPreferences,advance_card_configure_panel_Int_sharedPreferences;

    String CARD_CONFIGURE_PANEL_PREFS,ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT,ADVANCE_CARD_CONFIGURE_PANEL_PREFS,
            CARD_CONFIGURE_PANEL_INT_PREFS;
    int pick_two_configuration_number, pick_three_configuration_number, gen_market_configuration_number,
            hold_on_configuration_number, suspension_configuration_number,market_draw_speed;

    Boolean pick_two_configuration_option,pick_three_configuration_option,
            gen_market_configuration_option,hold_on_configuration_option,suspension_configuration_option,
            need_configuration_option;
    Boolean pick_two_configuration_win,pick_three_configuration_win,gen_market_configuration_win,hold_on_configuration_win,
            suspension_configuration_win,need_configuration_win;
    Boolean pick_two_configuration_defend,pick_three_configuration_defend,gen_market_configuration_defend;
    String pick_two_configuration_number_nameKey,pick_three_configuration_number_nameKey,
            gen_market_configuration_number_nameKey,hold_on_configuration_number_nameKey,
            suspension_configuration_number_nameKey;
    String pick_two_configuration_option_nameKey,pick_three_configuration_option_nameKey,
            gen_market_configuration_option_nameKey,hold_on_configuration_option_nameKey,
            suspension_configuration_option_nameKey,need_configuration_option_nameKey;
    String pick_two_configuration_win_nameKey,pick_three_configuration_win_nameKey,
            gen_market_configuration_win_nameKey,hold_on_configuration_win_nameKey,
            suspension_configuration_win_nameKey, need_configuration_win_nameKey;
    String pick_two_configuration_defend_nameKey,pick_three_configuration_defend_nameKey,
            gen_market_configuration_defend_nameKey;

    Boolean allow_auto_pick_cards_advance_configuration_option,count_cards_market_end_advance_configuration_option,
            double_star_cards_advance_configuration_option;

    String allow_auto_pick_cards_advance_configuration_option_nameKey,
            count_cards_market_end_advance_configuration_option_nameKey,double_star_cards_advance_configuration_option_nameKey;

    int card_share_limit,card_animation_speed;
    String card_share_limit_advance_configuration_option_nameKey,card_animation_speed_advance_configuration_option_nameKey;

    ImageView First_Opponent_Main_slot2,First_Opponent_Main_slot3,First_Opponent_Main_slot4,First_Opponent_Main_slot5;

    TextView custom_toast;
    int share_card_speed;
    int PLAYER_CHECK_CARD_TYPE;
    boolean allow_checkup;
    int no_of_players;
    int CARD_SHARE_NO;
    boolean count_card;
    private IUnityAdsLoadListener loadListener;
    String adUnit;
    int Unity_loadAds_count;
    boolean lockAllHandlers,playTimeOut;
    int myLevel;

}

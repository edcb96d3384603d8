package store.imastudio.whotnaija;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.ump.ConsentForm;
import com.unity3d.ads.IUnityAdsInitializationListener;
import java.util.List;

/**
 * Game activity. It also receives Play Billing purchase updates and Unity Ads initialisation
 * callbacks.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    

    //GLOBAL VARIABLES
    private BillingClient billingClient;

    



    /**
     * Per-bot statistics, loaded and saved under keys prefixed with SelectedBotName.
     */
    int botNo_game;
    int botNo_win;
    int botNo_loss;
    int botNo_level;

    String SelectedBotName;

    int no_of_players;
    /**
     * Set to 0 or 1 when quick play starts, depending on accepted_challenge.
     */
    int turn_to_play;

    ConstraintLayout GamePlay_View, MainMenu_View;

    MaterialCardView First_Position, Second_Position, Third_Position, Fourth_Position;

    ImageView FirstPosition, SecondPosition, ThirdPosition, FourthPosition;

    TextView No1_Winner_Text, No2_Winner_Text, No3_Winner_Text, No4_Winner_Text, Off_Text;

    ImageView Image_Checkbox_Sound_Status, Image_Checkbox_Clap_Status, Image_Checkbox_Music_Status, Image_Checkbox_Voice_Status;

    /**
     * These are boxed Booleans. Each must be assigned before a handler tests it, since unboxing a
     * null in an if throws NullPointerException.
     */
    Boolean Quick_play;
    Boolean play_game_marker, main_settings_marker, game_play_marker;
    Boolean sound_on, clap_on, music_on, voice_on;
    Boolean accepted_challenge;

    MediaPlayer mediaPlayer;

    private InterstitialAd mInterstitialAd;
    private ConsentForm consentForm;
    
   

    /**
     * Product ids passed to the sku details query. sku picks which returned entry is bought.
     */
    private List skuList;//Holds the sku ids to query
    private String sku;//This Declares a String called sku which will be used to pick current sku id

   
    /**
     * Holds the star count read back from the "age" key.
     */
    int Urpoint;
    int starsaver;
    String under_revew_text;
    SharedPreferences sharedPreferences;

    /**
     * Preference file name and key for the saved review text.
     */
    String PREFS;
    String TEX;

    boolean already_rated, checkup;


    //***********************************************************************************
    //Ratings Code Block

    private void _lambda$RateView$30(ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                             ImageView fifthstar, EditText edittext, Button goratebutton, View padview) {

        firststar.setImageResource(R.drawable.ratestar_two);
        secondstar.setImageResource(R.drawable.rate_star);
        thirdstar.setImageResource(R.drawable.rate_star);
        fourthstar.setImageResource(R.drawable.rate_star);
        fifthstar.setImageResource(R.drawable.rate_star);
        edittext.setVisibility(View.VISIBLE);
        goratebutton.setVisibility(View.VISIBLE);
        // The star count is saved under the key "age" in "MySharedPrefs". The parseInt of the
        // string form gives back the same int.
        starsaver = 1; //This will tell us how many stars was given

        SharedPreferences.Editor editor = getSharedPreferences("MySharedPrefs", MODE_PRIVATE).edit();
        editor.putInt("age", Integer.parseInt("" + starsaver));
        // commit writes synchronously, so the read just below always sees this value. Urpoint ends
        // up equal to starsaver, here 1.
        editor.commit();

        // Urpoint mirrors the last star count given: 1, 2 or 3 from the low-star handlers.
        Urpoint = getSharedPreferences("MySharedPrefs", MODE_PRIVATE)
                .getInt("age", 0);

    }

    private void _lambda$RateView$31(ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                              ImageView fifthstar, EditText edittext, Button goratebutton, View padview) {

        firststar.setImageResource(R.drawable.ratestar_two);
        secondstar.setImageResource(R.drawable.ratestar_two);
        thirdstar.setImageResource(R.drawable.rate_star);
        fourthstar.setImageResource(R.drawable.rate_star);
        fifthstar.setImageResource(R.drawable.rate_star);
        edittext.setVisibility(View.VISIBLE);
        goratebutton.setVisibility(View.VISIBLE);
        starsaver = 2; //This will tell us how many stars was given

        SharedPreferences.Editor editor = getSharedPreferences("MySharedPrefs", MODE_PRIVATE).edit();
        editor.putInt("age", Integer.parseInt("" + starsaver));
        editor.commit();

        Urpoint = getSharedPreferences("MySharedPrefs", MODE_PRIVATE)
                .getInt("age", 0);


    }

    private void _lambda$RateView$32(ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                                ImageView fifthstar, EditText edittext, Button goratebutton, View padview) {

        firststar.setImageResource(R.drawable.ratestar_two);
        secondstar.setImageResource(R.drawable.ratestar_two);
        thirdstar.setImageResource(R.drawable.ratestar_two);
        fourthstar.setImageResource(R.drawable.rate_star);
        fifthstar.setImageResource(R.drawable.rate_star);
        edittext.setVisibility(View.VISIBLE);
        goratebutton.setVisibility(View.VISIBLE);
        starsaver = 3; //This will tell us how many stars was given

        SharedPreferences.Editor editor = getSharedPreferences("MySharedPrefs", MODE_PRIVATE).edit();
        editor.putInt("age", Integer.parseInt("" + starsaver));
        editor.commit();

        Urpoint = getSharedPreferences("MySharedPrefs", MODE_PRIVATE)
                .getInt("age", 0);


    }

    /**
     * Four stars, like five, hides the feedback box and button and sends the user to the store
     * listing. One to three stars show the box instead, so low ratings become written feedback.
     */
    private void _lambda$RateView$33(ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                               ImageView fifthstar, EditText edittext, Button goratebutton, Dialog rateview, View padview) {

        firststar.setImageResource(R.drawable.ratestar_two);
        secondstar.setImageResource(R.drawable.ratestar_two);
        thirdstar.setImageResource(R.drawable.ratestar_two);
        fourthstar.setImageResource(R.drawable.ratestar_two);
        fifthstar.setImageResource(R.drawable.rate_star);
        edittext.setVisibility(View.INVISIBLE);
        goratebutton.setVisibility(View.INVISIBLE);
        // launchMarket runs before dismiss, so the store intent starts while the dialog is still
        // up.
        launchMarket();
        rateview.dismiss();

    }


    private void _lambda$RateView$34(ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                               ImageView fifthstar, EditText edittext, Button goratebutton, Dialog rateview, View padview) {

        firststar.setImageResource(R.drawable.ratestar_two);
        secondstar.setImageResource(R.drawable.ratestar_two);
        thirdstar.setImageResource(R.drawable.ratestar_two);
        fourthstar.setImageResource(R.drawable.ratestar_two);
        fifthstar.setImageResource(R.drawable.ratestar_two);
        edittext.setVisibility(View.INVISIBLE);
        goratebutton.setVisibility(View.INVISIBLE);
        launchMarket();
        rateview.dismiss();

    }

    /**
     * Stores the typed review under key TEX in preferences file PREFS. Both must hold the intended
     * file name and key before this runs.
     */
    private void _lambda$RateView$35(EditText edittext, TextView textView, Dialog rateview, View padview) {
        //Save value to shared Preference
        sharedPreferences = getSharedPreferences(PREFS, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TEX, edittext.getText().toString());
        editor.apply();
        // apply commits in the background but updates the in-memory preferences at once. Reading
        // straight back returns the text just typed.
        sharedPreferences = getSharedPreferences(PREFS, MODE_PRIVATE);
        under_revew_text = sharedPreferences.getString(TEX, "");

        textView.setText(under_revew_text);


        rateview.dismiss();
        Toast.makeText(this, "" + getApplicationContext().getResources().getString(R.string.thanks_for_review), Toast.LENGTH_SHORT).show();
    }




    
    /**
     * Static because it touches only the dialog passed in.
     */
    private static void _lambda$Settings_inGame_Panel$26(Dialog dialog, View padview) {
        dialog.dismiss();
    }

    private void _lambda$Settings_inGame_Panel$27(Dialog dialog, View padview) {
        dialog.dismiss();
        RateView();
    }

    /**
     * Opens a store search for the publisher's apps.
     */
    private void _lambda$Settings_inGame_Panel$28(View padview) {
        startActivity(
                new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://play.google.com/store/search?q=pub:ExamplePublisher"))
        );
    }

    private void _lambda$Settings_inGame_Panel$29(Dialog dialog, View padview) {
        dialog.dismiss();
        Exit_Panel();
    }

    private static void _lambda$Sound_Panel$39(Dialog dialog, View padview) {
        dialog.dismiss();
    }

    /**
     * The master switch: turning it off clears clap, music and voice. Turning it on re-enables
     * clap and voice but leaves music off. set_On_Off_Music then pauses or starts the player to
     * match music_on.
     */
    private void _lambda$Sound_Panel$40(View padview) {
        if (sound_on) {
            sound_on = false;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);

            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));

            clap_on = false;
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);

            music_on = false;
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);

            voice_on = false;
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);
            set_On_Off_Music();
        } else {
            sound_on = true;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

            clap_on = true;
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);

            music_on = false;
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);

            voice_on = true;
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);
            set_On_Off_Music();
        }
        // Rule kept by all four sound handlers: sound_on stays on only while at least one of clap,
        // music or voice is on. In this handler both branches already satisfy it.
        if (sound_on && !clap_on && !music_on && !voice_on) {
            sound_on = false;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
        }

        Save_Sound_Panel_Settings();

    }

    /**
     * Turning a sub-option on also forces the master switch on. Turning the last one off lets the
     * check below switch the master off too.
     */
    private void _lambda$Sound_Panel$41(View padview) {
        if (clap_on) {
            clap_on = false;
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);

        } else {
            clap_on = true;
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);

            sound_on = true;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

        }

        // For example, with music and voice already off, unticking clap leaves sound_on true with
        // nothing on, so it is reset here.
        if (sound_on && !clap_on && !music_on && !voice_on) {
            sound_on = false;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
        }

        Save_Sound_Panel_Settings();

    }

    /**
     * Unlike clap and voice, music changes also start or pause the MediaPlayer straight away.
     */
    private void _lambda$Sound_Panel$42(View padview) {
        if (music_on) {
            music_on = false;
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);
            set_On_Off_Music();

        } else {
            music_on = true;
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_on);
            set_On_Off_Music();

            sound_on = true;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

        }
        if (sound_on && !clap_on && !music_on && !voice_on) {
            sound_on = false;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
        }
        Save_Sound_Panel_Settings();
    }

    private void _lambda$Sound_Panel$43(View padview) {
        if (voice_on) {
            voice_on = false;
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);

        } else {
            voice_on = true;
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);

            sound_on = true;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);

            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

        }

        if (sound_on && !clap_on && !music_on && !voice_on) {
            sound_on = false;
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
        }
        Save_Sound_Panel_Settings();

    }

    /**
     * Quick play. Cards are dealt before names and card configuration are reset, and checkup is
     * cleared before dealing.
     */
    private void _lambda$onCreate$0(View padview) {
        Quick_play = true; //This tells us that the user wants to play quickly if this is not activated it means the user does not want to play the quick version of the game
        Set_QuickGame_Board();
        MainMenu_View.setVisibility(View.GONE);
        GamePlay_View.setVisibility(View.VISIBLE);
        play_game_marker = false;
        main_settings_marker = false;
        game_play_marker = true;

        checkup = false;
        Share_cards();
        // An accepted challenge gives turn 0 to the first player; otherwise turn 1 opens the game.
        if (accepted_challenge) {
            turn_to_play = 0;
            Change_PlayersNames();
            ResetCardConfigurations_ForMultiPlayer();

        } else {
            turn_to_play = 1;
            Change_PlayersNames();
            ResetCardConfigurations_ForMultiPlayer();

        }

    }

    /**
     * Tournament play deals cards but, unlike quick play, sets no turn and resets no player names
     * here.
     */
    private void _lambda$onCreate$1(View padview) {
        Quick_play = false; //This tells us that the user wants to play quickly if this is not activated it means the user does not want to play the quick version of the game
        Set_TournamentGame_Board();
        MainMenu_View.setVisibility(View.GONE);
        GamePlay_View.setVisibility(View.VISIBLE);
        play_game_marker = false;
        main_settings_marker = false;
        game_play_marker = true;

        checkup = false;

        Share_cards();

    }



    // Launch GooglePlay Market Function
    private void launchMarket() {

        // already_rated() runs before the store is opened. The rating is marked even when no app
        // can handle the intent and only the toast is shown.
        already_rated();
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "" + getApplicationContext().getResources().getString(R.string.app_not_found), Toast.LENGTH_LONG).show();
        }
    }

    //END OF Ratings Code Block
    //**********************************************************************************************

    //***********************************************************************************************
    //Sku Items Code Block
    private void loadAllskus() {
        // Nothing is queried when the client is not ready, so a purchase tap before setup finishes
        // does nothing.
        if (billingClient.isReady()) {

            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();

            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The billing flow is launched only for the entry whose id equals sku. If
                        // no entry matches, nothing happens.
                        for (SkuDetails skuDetails : skuDetailsList) {
                            if (skuDetails.getSku().equals(sku)) {
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build();

                                Chat.k0(Chat.this).launchBillingFlow(Chat.this, billingFlowParams);
                            }
                        }

                    }

                }
            });
        }

    }

    //End of Sku Items Code Block
    //****************************************************************************************************


    private void players_check() {

        // Every slot is made visible first, then the unused ones are hidden. Any count other than
        // 1, 2 or 3, including 0 or 4, leaves all four slots showing.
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

        } else if (no_of_players == 2) {
            ThirdPosition.setVisibility(View.GONE);
            FourthPosition.setVisibility(View.GONE);
            Third_Position.setVisibility(View.GONE);
            Fourth_Position.setVisibility(View.GONE);
            No3_Winner_Text.setVisibility(View.GONE);
            No4_Winner_Text.setVisibility(View.GONE);
        } else if (no_of_players == 3) {
            FourthPosition.setVisibility(View.GONE);
            Fourth_Position.setVisibility(View.GONE);
            No4_Winner_Text.setVisibility(View.GONE);
        }

    }

    /**
     * Reads one bot's stats; keys are the bot name followed by "no_game", "no_win" or "no_level".
     * Nothing is read when no bot is selected.
     */
    private void retriveUniqueBotAchievement() {
        if (SelectedBotName != null) {
            SharedPreferences sharedPreferences = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE);

            botNo_game = sharedPreferences.getInt(SelectedBotName + "no_game", 0);
            botNo_win = sharedPreferences.getInt(SelectedBotName + "no_win", 0);
            // Losses are derived, not read. For example, 14 games with 10 wins gives 4 losses.
            botNo_loss = botNo_game - botNo_win;
            botNo_level = sharedPreferences.getInt(SelectedBotName + "no_level", 0);

            // 7 WIN
            if (botNo_win == 7 && botNo_loss < 7) {
                botNo_level = 1;
            }  // 10 WIN
            else if (botNo_win == 10 && botNo_loss < 15) {
                botNo_level = 2;
            } //20 WIN
            else if (botNo_win == 20 && botNo_loss < 30) {
                botNo_level = 3;
            } //40 WIN
            else if (botNo_win == 40 && botNo_loss < 40) {
                botNo_level = 4;
            } //80 WIN
            else if (botNo_win == 80 && botNo_loss < 60) {
                botNo_level = 5;
            } //100 WIN
            else if (botNo_win == 100 && botNo_loss < 100) {
                botNo_level = 6;
            } //300 WIN
            else if (botNo_win == 300 && botNo_loss < 250) {
                botNo_level = 7;
            } //700 WIN
            else if (botNo_win == 700 && botNo_loss < 500) {
                botNo_level = 8;
            }


        }
    }

    /**
     * Writes under the same name-prefixed keys that retrieveUniqueBotAchievement reads. "no_loss"
     * is stored too, though the read side recomputes losses from games minus wins.
     */
    private void saveUniqueBotAchievement() {
        if (SelectedBotName != null) {
            SharedPreferences.Editor UniqueBot_Achievement_Settings = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE).edit();
            UniqueBot_Achievement_Settings.putInt(SelectedBotName + "no_game", botNo_game);
            UniqueBot_Achievement_Settings.putInt(SelectedBotName + "no_win", botNo_win);
            UniqueBot_Achievement_Settings.putInt(SelectedBotName + "no_loss", botNo_loss);
            UniqueBot_Achievement_Settings.putInt(SelectedBotName + "no_level", botNo_level);
            UniqueBot_Achievement_Settings.apply();
        }
    }



    private void set_On_Off_Music() {
        if (music_on) {
            // isPlaying is checked so an already running track is not restarted. mediaPlayer must
            // exist before any sound toggle reaches this.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } else {
            mediaPlayer.pause();
        }
    }

  


    /**
     * Pending purchases are enabled and this activity receives purchase updates through
     * onPurchasesUpdated.
     */
    private void setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Chat.R0(Chat.this);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // On disconnect this listener only shows a toast; startConnection is not called
                // again here.
                Toast.makeText(Chat.this, "Billing Setup Disconnected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //Static bridges used by listeners and callbacks
    public static void m(Chat chat, View view) {
        chat._lambda$Sound_Panel$42(view);
    }

    public static String m0(Chat chat) {
        return chat.sku;
    }

    /**
     * The boolean from the profile editor-action handler is returned unchanged to the caller.
     */
    public static boolean n(Chat chat, TextView view, EditText text, TextView view1, int actionId, KeyEvent event) {
        return chat._lambda$Profile_Panel$12(view, text, view1, actionId, event);
    }

    /**
     * Stores the consent form on the given activity for later use.
     */
    public static void n0(Chat chat, ConsentForm consentForm) {
        chat.consentForm = consentForm;
    }

    public static void o(Chat chat, View view) {
        chat._lambda$Main_Menu_Actions$48(view);
    }

    /**
     * Stores the loaded interstitial on the given activity.
     */
    public static void o0(Chat chat, InterstitialAd mInterstitialAd) {
        chat.mInterstitialAd = mInterstitialAd;
    }

    public static void p(Chat chat, View view) {
        chat._lambda$Card_Configuration_Panel$4(view);
    }

    public static void p0(Chat chat) {
        chat.BackExit_Refresh();
    }

    public static void q(Chat chat, View view) {
        chat._lambda$Main_Menu_Actions$50(view);
    }

    public static void q0(Chat chat) {
        chat.Calculate_Winners();
    }

    public static void r(Chat chat, View view) {
        chat._lambda$Profile_Panel$19(view);
    }

    public static void r0(Chat chat) {
        chat.Cant_Check_Wit_Card_Action();
    }

    public static void s(Chat chat, View view) {
        chat._lambda$Sound_Panel$43(view);
    }

    public static void s0(Chat chat) {
        chat.Card_Drop_Sound();
    }

    public static void t(Chat chat, ImageView firststar, ImageView secondstar, ImageView thirdstar, ImageView fourthstar,
                         ImageView fifthstar, EditText edittext, Button goratebutton, View padview) {
        chat._lambda$RateView$31(firststar, secondstar, thirdstar, fourthstar, fifthstar, edittext, goratebutton, padview);
    }

    public static void t0(Chat chat) {
        chat.CheckForBotNames();
    }

    public static void u(Chat chat, View view) {
        chat._lambda$Other_View_Click_controls$24(view);
    }

    public static void u0(Chat chat) {
        chat.CheckInternetConnectedStatus();
    }
    
}

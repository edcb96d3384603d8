package store.imastudio.whotnaija;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adcolony.sdk.AdColony;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {


    //Ads declaration
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;
    //ads stuffs
    String GameID;
    boolean testMode;

    //play game buttons views
    Button QuickPlay_Button, Tournament_Button;

    private BillingClient billingClient;
    private List skuList;
    private String sku;
    int responceCode;

    ConstraintLayout MainMenu_View, GamePlay_View;

    //game views
    ImageView Market_Deck;
    ImageView RemoveAds;
    TextView market_countView;

    //card lists
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> Turn_To_Play;

    //card check variables
    int PLAYED_CHECK_CARD_TYPE, PLAYER_CHECK_CARD_TYPE;
    int played_card_no_type, played_card_shape_type, player_card_no_type, player_card_shape_type;

    //sounds and voice
    TextToSpeech SpeakAction_female;
    SoundPool soundPool;
    int soundId_defended_ding, soundId_male_defended;
    Boolean male_voice, sound_on, voice_on;

    //screen markers
    Boolean play_game_marker, main_settings_marker, game_play_marker;
    boolean checkup;

    int pick_two_configuration_number;
    int pick_three_configuration_number;
    int gen_market_configuration_number;

    Boolean pick_two_configuration_win, pick_three_configuration_win, allow_auto_pick_cards_advance_configuration_option;

    //play setup variables
    Boolean Quick_play, StopBot, gen_market;

    int bia_share_order, wa_share_order, zo_share_order, user_share_order, turn_to_play;

    int allow_last_draw_two, allow_last_draw_three;

    Boolean Recently_Defendeded, SUPER_STOP_BOT;

    Boolean Checked_Up;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //making activity full screen
        Make_Activity_Fullscreen();
        setContentView(R.layout.activity_main);

        //initiate ads
        if (isDataAvailable()) {
            UnityAds.initialize(getApplicationContext(), GameID, testMode, this);

        }
        AdColony.configure(this, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
        Loadadcolonyads();

        //obtain gdpr consent for ads
        ObtainGDPRConsent();
        //initialize resources
        Initialize_Resources();
        //end of initialize resources

        //rating function
        RateBar();


        //Set opponent slot details
        Set_Second_Opponent_Slot();
        Set_Third_Opponent_Slot();

        Set_First_Opponent_Slot();
        //end of opponent slot details set


        //OtherViewControl
        Other_View_Click_controls();
        //end of other view controls


        //Main Menu
        Main_Menu_Actions();
        //end of main menu


        //watch User turn controls
        User_Card_Click_Action();
        //end of user turn controls

        //check if removed ads
        Check_RemoveAds_Purchase_State();


        //Quick Game
        QuickPlay_Button.setOnClickListener(view -> {
            Quick_play = true;
            Set_QuickGame_Board();
            MainMenu_View.setVisibility(View.GONE);
            GamePlay_View.setVisibility(View.VISIBLE);


            play_game_marker = false;
            main_settings_marker = false;
            game_play_marker = true;

            checkup = false;

            //share cards according to gameplays rules
            Share_cards();

        });
        //End of Quick Game

        //Tournamnet game
        Tournament_Button.setOnClickListener(view -> {
            Quick_play = false;
            Set_TournamentGame_Board();
            MainMenu_View.setVisibility(View.GONE);
            GamePlay_View.setVisibility(View.VISIBLE);


            play_game_marker = false;
            main_settings_marker = false;
            game_play_marker = true;

            //declare checkup variable
            checkup = false;

            //share cards according to gameplays rules
            Share_cards();

        });


    }//End of On Create Function


    ///Ads GDPR consent check function
    public void ObtainGDPRConsent() {


        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {

                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            if (consentInformation.isConsentFormAvailable()) {
                                loadForm();
                            }
                            Log.e("Obtain GDPR Consent", "Consent required, load form " + consentInformation.getConsentStatus());
                        } else {
                            if (consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN) {
                                //ads code here
                                InnitializeAdmobSdk();
                                Load_Admob_ads();
                                Log.e("Obtain GDPR Consent", "Consent not required & unknown " + consentInformation.getConsentStatus());
                            }

                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {

                        if ((consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) &&
                                (consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN) ){
                            InnitializeAdmobSdk();
                            Load_Admob_ads();

                        }
                    }
                });
    }// end of get gdpr consent check


    ///Ads gdpr form load function
    public void loadForm() {

        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        MainActivity.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    MainActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            // Handle dismissal by reloading form.
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {

                                                //ads code here
                                                InnitializeAdmobSdk();
                                                Load_Admob_ads();

                                            }
                                            loadForm();


                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle the error
                        Log.e("Obtain GDPR Consent", "Consent form failed to load " + consentInformation.getConsentStatus());
                    }
                }
        );

    }// end of gdpr consent form check

    ///Ads admob sdk initialise function
    public void InnitializeAdmobSdk() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }// end of admob ads  initialise function


    //Check whether total ram (in MB) is below the threshold
    public boolean isRamLessThan2GB() {

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        long totalRAM = memoryInfo.totalMem;
        int ramTotalMB = (int) (totalRAM >> 20);
        int thresholdSize = 100;

        if (ramTotalMB < thresholdSize) {
            return true;
        }


        return false;
    }//end of Check for ram func


    //auto give pick card if available when turning for Bia
    private void Give_Pick_If_Available_forBia() {


        for (int i = 0; i < Bia_Cards_ArrayList.size(); i++) {

            if (played_card_shape_type == 100) {

                PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                Player_CheckCard_Type_Number(); //validate

                if (player_card_shape_type == played_card_shape_type && player_card_no_type == pick_two_configuration_number) { // pick two code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;


                } else if (player_card_no_type == pick_three_configuration_number) { // pick Three code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;

                } else if (player_card_no_type == gen_market_configuration_number) { // General Market code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                }


            } else if (played_card_shape_type == 200) {

                PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                Player_CheckCard_Type_Number(); //validate

                if (player_card_shape_type == played_card_shape_type && player_card_no_type == pick_two_configuration_number) { // pick two code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;



                } else if (player_card_no_type == pick_three_configuration_number) { // pick Three code

                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;


                } else if (player_card_no_type == gen_market_configuration_number) { // General Market code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                }


            } else if (played_card_shape_type == 300) {

                PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                Player_CheckCard_Type_Number(); //validate

                if (player_card_shape_type == played_card_shape_type && player_card_no_type == pick_two_configuration_number) { // pick two code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;



                } else if (player_card_no_type == pick_three_configuration_number) { // pick Three code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;


                } else if (player_card_no_type == gen_market_configuration_number) { // General Market code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                }

            } else if (played_card_shape_type == 400) {

                PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                Player_CheckCard_Type_Number(); //validate

                if (player_card_shape_type == played_card_shape_type && player_card_no_type == pick_two_configuration_number) { // pick two code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                } else if (player_card_no_type == pick_three_configuration_number) { // pick Three code

                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;

                } else if (player_card_no_type == gen_market_configuration_number) { // General Market code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                }


            } else if (played_card_shape_type == 500) {

                PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                Player_CheckCard_Type_Number(); //validate

                if (player_card_shape_type == played_card_shape_type && player_card_no_type == pick_two_configuration_number) { // pick two code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;



                } else if (player_card_no_type == pick_three_configuration_number) { // pick Three code


                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;


                } else if (player_card_no_type == gen_market_configuration_number) { // General Market code

                    Collections.swap(Bia_Cards_ArrayList, i, 0);
                    return;
                }
            }


        }


    }///End of  auto give pick card if available when turning for Bia

    //internet connection check
    private boolean isDataAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    } //end of internet connection check

    //check super stop bot
    private void SSB() {

        //check for player stopbot
        if (PLAYED_CHECK_CARD_TYPE == 1 || PLAYED_CHECK_CARD_TYPE == 2 || PLAYED_CHECK_CARD_TYPE == 3 || PLAYED_CHECK_CARD_TYPE == 4
                || PLAYED_CHECK_CARD_TYPE == 5) {
            if (Checked_Up) {
                SUPER_STOP_BOT = true;

            }


        }

    }

    //Cant check this check card response action
    private void Cant_Check_Wit_Card_Action() {

        if (!Checked_Up && !gen_market) {

            if (market_countView.isShown()) { // if market not empty
                DrawCards_from_MarketDeck();
            }

        }

    }
    //End of Cant check this check card response action

    //AutoPick card when available
    private void AutoPick_Cards() {

        if (allow_auto_pick_cards_advance_configuration_option) {


            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    if ((Turn_To_Play.get(turn_to_play) == user_share_order) && !Checked_Up) {

                        Market_Deck.performClick();

                    }
                }
            }, 200);

        }
    }
    // End of AutoPick card when available


    //play defended sound for the previous player
    private void Player_Voice_Defended() {


        if (sound_on && voice_on) {


            int Prev_Player_Turn = (turn_to_play - 1);


            if (Prev_Player_Turn < 0) {

                Prev_Player_Turn = Turn_To_Play.size() - 1;
            }


            if (Turn_To_Play.get(Prev_Player_Turn) == bia_share_order) {

                match_Bia_Voice_toAvatar();



                if (sound_on && voice_on) {

                    //sound pool custom sounds
                    soundPool.play(soundId_defended_ding,
                            1, 1, 0, 0, 1);


                    if (male_voice) {
                        soundPool.play(soundId_male_defended,
                                1, 1, 0, 0, 1);

                    } else {

                        String Defended = getApplicationContext().getResources().getString(R.string.defended_text);

                        SpeakAction_female.speak(Defended, TextToSpeech.QUEUE_FLUSH, null);
                    }


                }

            } else if (Turn_To_Play.get(Prev_Player_Turn) == zo_share_order) {

                match_Zo_Voice_toAvatar();


                if (sound_on && voice_on) {

                    //sound pool custom sounds
                    soundPool.play(soundId_defended_ding,
                            1, 1, 0, 0, 1);

                    if (male_voice) {
                        soundPool.play(soundId_male_defended,
                                1, 1, 0, 0, 1);

                    } else {

                        String Defended = getApplicationContext().getResources().getString(R.string.defended_text);

                        SpeakAction_female.speak(Defended, TextToSpeech.QUEUE_FLUSH, null);
                    }


                }

            } else if (Turn_To_Play.get(Prev_Player_Turn) == user_share_order) {
                match_User_Voice_toAvatar();

                if (sound_on && voice_on) {

                    //sound pool custom sounds
                    soundPool.play(soundId_defended_ding,
                            1, 1, 0, 0, 1);


                    if (male_voice) {
                        soundPool.play(soundId_male_defended,
                                1, 1, 0, 0, 1);

                    } else {

                        String Defended = getApplicationContext().getResources().getString(R.string.defended_text);

                        SpeakAction_female.speak(Defended, TextToSpeech.QUEUE_FLUSH, null);
                    }


                }

            } else if (Turn_To_Play.get(Prev_Player_Turn) == wa_share_order) {

                match_Wa_Voice_toAvatar();


                if (sound_on && voice_on) {

                    //sound pool custom sounds
                    soundPool.play(soundId_defended_ding,
                            1, 1, 0, 0, 1);


                    if (male_voice) {
                        soundPool.play(soundId_male_defended,
                                1, 1, 0, 0, 1);

                    } else {

                        String Defended = getApplicationContext().getResources().getString(R.string.defended_text);

                        SpeakAction_female.speak(Defended, TextToSpeech.QUEUE_FLUSH, null);
                    }


                }

            }


        }


    }

    //End of play defended sound for the previous player
    private void Check_For_Last_Pick_Played() {
        //check player played pick for others
        if (Checked_Up && !Recently_Defendeded) {

            PlayedDeck_CheckCard_Type_Number();//validate

            //check players configuration for last
            if (played_card_no_type == pick_two_configuration_number && allow_last_draw_two != 0
                    && pick_two_configuration_win) { // pick two

                --allow_last_draw_two;

                if (allow_last_draw_two > 0) {

                    DrawCards_from_MarketDeck();

                    Market_Deck.setEnabled(false);

                } else {

                    StopBot = true;
                }


            } else if (played_card_no_type == pick_three_configuration_number && allow_last_draw_three != 0
                    && pick_three_configuration_win) { //pick three

                --allow_last_draw_three;

                if (allow_last_draw_three > 0) {

                    DrawCards_from_MarketDeck();

                    Market_Deck.setEnabled(false);

                } else {

                    StopBot = true;
                }


            }


        }
    }

    //End of check player played pick for others


    //check removed ads purchase or not
    private void Check_RemoveAds_Purchase_State() {

        Context context = getApplicationContext();
        SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        String RemoveAds_key = "removeads";
        boolean stateRemoveAds = sp.getBoolean(RemoveAds_key, false);

        if (stateRemoveAds == false) {

            Remove_Ads = false;
        } else {

            Remove_Ads = true;
        }

        if (Remove_Ads) {
            //HIDE
            RemoveAds.setVisibility(View.GONE);
        }


    }

    //set shared preference boolean and true when purchase
    SharedPreferences.Editor editor_ads_purchase;
    SharedPreferences pref;
    Boolean Remove_Ads;

    public void setBoolInPref(Context context, String fileName, String key, Boolean value) {

        pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor_ads_purchase = pref.edit();
        editor_ads_purchase.putBoolean(key, value);
        editor_ads_purchase.commit();
    }

    //retrieve the saved Boolean preferences from loading or load
    public Boolean getBoolFromPref(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    //Ads BillingClient process Purchases
    private void handlePurchase(Purchase purchase) {

        // Grant entitlement to the user.
        String purchase_product_id = purchase.getProducts().get(0);
        if (purchase_product_id.equals(sku)
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {


            setBoolInPref(MainActivity.this, "myprefs", sku, true);

            //SEND RESULT TO USER
            Toast.makeText(this, "Purchase done, Ads is now Disabled", Toast.LENGTH_SHORT).show();

            // Acknowledge the purchase
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(@androidx.annotation.NonNull BillingResult billingResult) {

                    Toast.makeText(MainActivity.this, "Purchase acknowledge", Toast.LENGTH_SHORT).show();

                    // Preferences KEYS for saving/checking status
                    String RemoveAds_key = "removeads";
                    editor_ads_purchase.putBoolean(RemoveAds_key, true);
                    editor_ads_purchase.commit();

                    //check if ads was removed
                    Context context = getApplicationContext();
                    SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
                    boolean stateRemoveAds = sp.getBoolean(RemoveAds_key, false);

                    if (stateRemoveAds == false) {

                        Remove_Ads = false;
                    } else {

                        Remove_Ads = true;
                    }

                    if (Remove_Ads) {
                        //HIDE
                        RemoveAds.setVisibility(View.GONE);
                    }

                }
            };

            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);



        }
    }//End of Ads BillingClient process Purchases

    //Ads query sku details and launch the billing flow for the sku
    private void loadAllskus() {

        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams
                    .newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@androidx.annotation.NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (SkuDetails skuDetails : skuDetailsList) {
                            if (skuDetails.getSku().equals(sku)) {
                                BillingFlowParams billingFlowParams = BillingFlowParams
                                        .newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build();
                                billingClient.launchBillingFlow(MainActivity.this, billingFlowParams);
                            }

                        }
                    }
                }
            });
        }


    }//End of Ads query sku details

    ///Ads BillingClient
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

        responceCode = billingResult.getResponseCode();

        if (responceCode == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responceCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {


            setBoolInPref(MainActivity.this, "myprefs", sku, true);

            //SEND RESULT TO USER
            Toast.makeText(this, "Item already purchased, Open Form", Toast.LENGTH_SHORT).show();

            // Preferences KEYS for saving/checking status
            String RemoveAds_key = "removeads";
            editor_ads_purchase.putBoolean(RemoveAds_key, true);
            editor_ads_purchase.commit();

            //check if ads was removed
            Context context = getApplicationContext();
            SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
            boolean stateRemoveAds = sp.getBoolean(RemoveAds_key, false);

            if (stateRemoveAds == false) {

                Remove_Ads = false;
            } else {

                Remove_Ads = true;
            }

            if (Remove_Ads) {
                //HIDE
                RemoveAds.setVisibility(View.GONE);
            }

        }


    }

/// End of Ads BillingClient

    //Purchase Setup billing function
    private void setupBillingClient() {

        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        //Start the Connection
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@androidx.annotation.NonNull BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllskus();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Toast.makeText(MainActivity.this, "Billing Setup Disconnected", Toast.LENGTH_SHORT).show();
            }
        });
    } //end of Purchase Setup billing function


}/// End of MainActivity class

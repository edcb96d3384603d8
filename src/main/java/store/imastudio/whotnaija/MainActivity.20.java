package store.imastudio.whotnaija;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Main game screen. It wires the board controls, the settings, how-to-play and rating dialogs, and
 * stores board type, rating and review state in SharedPreferences. It also receives billing
 * purchase updates and Unity Ads initialization callbacks.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {
    ImageView Settings, Exit, Change_board;
    ConstraintLayout Board_Background_Type;
    ImageView Shuffle, RemoveAds;
    ImageView User_Avatar, First_Opponent_Avatar, Second_Opponent_Avatar, Third_Opponent_Avatar;
    TextView User_Player_Name;
    ImageView Volume;
    TextView user_countView;
    ArrayList<Integer> User_Cards_ArrayList;

    ImageView User_Profile_Avatar, Wa_Profile_Avatar, Zo_Profile_Avatar, Bia_Profile_Avatar;
    String USERNAME_PROFILE_PREFS;
    String male_voiceKey;
    String user_player_nameKey;
    String MALEVOICE_PROFILE_PREFS;
    Boolean male_voice;
    SharedPreferences user_name_profile_sharedPreferences, male_voice_profile_sharedPreferences;


    // The Profile Avatar chosen by the user

    int user_avatar_choosen;
    int wa_avatar_choosen;
    int zo_avatar_choosen;
    int bia_avatar_choosen;

    String change_board_nameKey;
    String CHANGE_BOARD_PREFS;
    SharedPreferences change_board_sharedPreferences;
    int board_type;
    int no_of_board_type;

    String PREFS;
    String TEX;
    String under_revew_text;
    SharedPreferences sharedPreferences;
    int once_app_checker;
    boolean already_rated;
    int israted;
    int starsaver;

    int share_card_speed;
    Boolean allow_ojoro;

    private List skuList;
    private String sku;
    int Urpoint;

    /**
     * Shows the saved player name, or "Me" when none has been stored.
     */
    private void Load_Saved_Gameplay_Username() {

        user_name_profile_sharedPreferences = getSharedPreferences(USERNAME_PROFILE_PREFS, 0);
        User_Player_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));
        User_Player_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));
    }

    /**
     * Male voice is on by default when nothing has been saved yet.
     */
    private void Load_Voice_Status_ForGameplay() {

        male_voice_profile_sharedPreferences = getSharedPreferences(MALEVOICE_PROFILE_PREFS, 0);
        male_voice = male_voice_profile_sharedPreferences.getBoolean(male_voiceKey, true);
    }

    /**
     * Profile avatars appear in the profile panel. Gameplay avatars below use the same choices but
     * show them in the board seats.
     */
    private void Load_Saved_Profile_Avatars (){

        Load_User_Avatar_For_Profile();
        Load_Wa_Avatar_For_Profile();
        Load_Zo_Avatar_For_Profile();
        Load_Bia_Avatar_For_Profile();
    }

    /**
     * Seats: the user gets their own choice, bia goes to the first opponent, zo to the second and
     * wa to the third.
     */
    private void Load_Saved_Gameplay_Avatars (){
        Load_User_Avatar_For_GamePlay();
        Load_Wa_Avatar_For_Profile_GamePlay();
        Load_Zo_Avatar_For_GamePlay();
        Load_Bia_Avatar_For_GamePlay();
    }

    /**
     * Avatar codes: 1 wa_male, 2 wa_female, 3 bia_female, 4 bia_male, 5 zo_female, 6 zo_male. Any
     * other value leaves the current image unchanged, and every avatar loader below follows this
     * table.
     */
    private void Load_User_Avatar_For_Profile(){

        if (user_avatar_choosen  == 1) { User_Profile_Avatar.setImageResource(R.drawable.wa_male); }
        else if (user_avatar_choosen  == 2) { User_Profile_Avatar.setImageResource(R.drawable.wa_female); }
        else if (user_avatar_choosen  == 3) { User_Profile_Avatar.setImageResource(R.drawable.bia_female); }
        else if (user_avatar_choosen  == 4) { User_Profile_Avatar.setImageResource(R.drawable.bia_male); }
        else if (user_avatar_choosen  == 5) { User_Profile_Avatar.setImageResource(R.drawable.zo_female); }
        else if (user_avatar_choosen  == 6) { User_Profile_Avatar.setImageResource(R.drawable.zo_male); }
    }

    private void Load_Bia_Avatar_For_Profile(){

        if (bia_avatar_choosen  == 1) { Bia_Profile_Avatar.setImageResource(R.drawable.wa_male); }
        else if (bia_avatar_choosen  == 2) { Bia_Profile_Avatar.setImageResource(R.drawable.wa_female); }
        else if (bia_avatar_choosen  == 3) { Bia_Profile_Avatar.setImageResource(R.drawable.bia_female); }
        else if (bia_avatar_choosen  == 4) { Bia_Profile_Avatar.setImageResource(R.drawable.bia_male); }
        else if (bia_avatar_choosen  == 5) { Bia_Profile_Avatar.setImageResource(R.drawable.zo_female); }
        else if (bia_avatar_choosen  == 6) { Bia_Profile_Avatar.setImageResource(R.drawable.zo_male); }
    }

    private void Load_Wa_Avatar_For_Profile(){

        if (wa_avatar_choosen  == 1) { Wa_Profile_Avatar.setImageResource(R.drawable.wa_male); }
        else if (wa_avatar_choosen  == 2) { Wa_Profile_Avatar.setImageResource(R.drawable.wa_female); }
        else if (wa_avatar_choosen  == 3) { Wa_Profile_Avatar.setImageResource(R.drawable.bia_female); }
        else if (wa_avatar_choosen  == 4) { Wa_Profile_Avatar.setImageResource(R.drawable.bia_male); }
        else if (wa_avatar_choosen  == 5) { Wa_Profile_Avatar.setImageResource(R.drawable.zo_female); }
        else if (wa_avatar_choosen  == 6) { Wa_Profile_Avatar.setImageResource(R.drawable.zo_male); }
    }


    private void Load_Zo_Avatar_For_Profile(){

        if (zo_avatar_choosen  == 1) { Zo_Profile_Avatar.setImageResource(R.drawable.wa_male); }
        else if (zo_avatar_choosen  == 2) {  Zo_Profile_Avatar.setImageResource(R.drawable.wa_female); }
        else if (zo_avatar_choosen  == 3) {  Zo_Profile_Avatar.setImageResource(R.drawable.bia_female); }
        else if (zo_avatar_choosen  == 4) {  Zo_Profile_Avatar.setImageResource(R.drawable.bia_male); }
        else if (zo_avatar_choosen  == 5) {  Zo_Profile_Avatar.setImageResource(R.drawable.zo_female); }
        else if (zo_avatar_choosen  == 6) {  Zo_Profile_Avatar.setImageResource(R.drawable.zo_male); }
    }

    private void Load_User_Avatar_For_GamePlay(){

        if (user_avatar_choosen  == 1) { User_Avatar.setImageResource(R.drawable.wa_male); }
        else if (user_avatar_choosen  == 2) { User_Avatar.setImageResource(R.drawable.wa_female); }
        else if (user_avatar_choosen  == 3) { User_Avatar.setImageResource(R.drawable.bia_female); }
        else if (user_avatar_choosen  == 4) { User_Avatar.setImageResource(R.drawable.bia_male); }
        else if (user_avatar_choosen  == 5) { User_Avatar.setImageResource(R.drawable.zo_female); }
        else if (user_avatar_choosen  == 6) { User_Avatar.setImageResource(R.drawable.zo_male); }
    }

    /**
     * bia's choice is drawn in the first opponent seat.
     */
    private void Load_Bia_Avatar_For_GamePlay(){

        if (bia_avatar_choosen  == 1) { First_Opponent_Avatar.setImageResource(R.drawable.wa_male); }
        else if (bia_avatar_choosen  == 2) { First_Opponent_Avatar.setImageResource(R.drawable.wa_female); }
        else if (bia_avatar_choosen  == 3) { First_Opponent_Avatar.setImageResource(R.drawable.bia_female); }
        else if (bia_avatar_choosen  == 4) { First_Opponent_Avatar.setImageResource(R.drawable.bia_male); }
        else if (bia_avatar_choosen  == 5) { First_Opponent_Avatar.setImageResource(R.drawable.zo_female); }
        else if (bia_avatar_choosen  == 6) { First_Opponent_Avatar.setImageResource(R.drawable.zo_male); }
    }

    /**
     * wa's choice is drawn in the third opponent seat.
     */
    private void Load_Wa_Avatar_For_Profile_GamePlay(){

        if (wa_avatar_choosen  == 1) { Third_Opponent_Avatar.setImageResource(R.drawable.wa_male); }
        else if (wa_avatar_choosen  == 2) { Third_Opponent_Avatar.setImageResource(R.drawable.wa_female); }
        else if (wa_avatar_choosen  == 3) { Third_Opponent_Avatar.setImageResource(R.drawable.bia_female); }
        else if (wa_avatar_choosen  == 4) { Third_Opponent_Avatar.setImageResource(R.drawable.bia_male); }
        else if (wa_avatar_choosen  == 5) { Third_Opponent_Avatar.setImageResource(R.drawable.zo_female); }
        else if (wa_avatar_choosen  == 6) { Third_Opponent_Avatar.setImageResource(R.drawable.zo_male); }
    }


    /**
     * zo's choice is drawn in the second opponent seat.
     */
    private void Load_Zo_Avatar_For_GamePlay(){

        if (zo_avatar_choosen  == 1) { Second_Opponent_Avatar.setImageResource(R.drawable.wa_male); }
        else if (zo_avatar_choosen  == 2) {  Second_Opponent_Avatar.setImageResource(R.drawable.wa_female); }
        else if (zo_avatar_choosen  == 3) {  Second_Opponent_Avatar.setImageResource(R.drawable.bia_female); }
        else if (zo_avatar_choosen  == 4) {  Second_Opponent_Avatar.setImageResource(R.drawable.bia_male); }
        else if (zo_avatar_choosen  == 5) {  Second_Opponent_Avatar.setImageResource(R.drawable.zo_female); }
        else if (zo_avatar_choosen  == 6) {  Second_Opponent_Avatar.setImageResource(R.drawable.zo_male); }
    }

    /**
     * Attaches every board click handler, so the views must already be bound before this runs.
     */
    public void Other_View_Click_controls() {

        // Settings Panel Icon from the Top brings out the User Settings Panel
        Settings.setOnClickListener(clicked -> Settings_inGame_Panel());

        // This will exit the User from the Game
        Exit.setOnClickListener(clicked -> Exit_Panel());  // The Exit View Panel.

        // Sound On and Off Panel
        Volume.setOnClickListener(clicked -> Sound_Panel());


        // This Shuffles the User_Cards in the Container of the User
        Shuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An empty hand is neither shuffled nor redrawn.
                if (User_Cards_ArrayList.size() > 0) {

                    Collections.shuffle(User_Cards_ArrayList);
                    DISPLAY_USER_CARDS();
                }

            }
        });

        // Starts the purchase flow for removing ads
        RemoveAds.setOnClickListener(clicked -> {

            skuList.add(sku);
            setupBillingClient();
        });

        // This lets the user cycle through the board backgrounds
        Change_board.setOnClickListener(clicked -> {

            // Cycles through the boards and wraps to 1 after the last one. For example, with
            // no_of_board_type = 5 the sequence runs 4 → 5 → 1.
            board_type++;
            if (board_type > no_of_board_type) {

                board_type = 1;
            }

            // Applies the background first, then saves it so the next launch restores the same
            // board.
            Change_Board_Type();
            Save_BoardType();
        });


        // Toggles allow_ojoro and animates the card count view
        user_countView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // allow_ojoro must be set before the first tap, because comparing a null Boolean
                // unboxes it and throws. Shake plays when the flag turns off, RubberBand when it
                // turns on, each once with repeat(0).
                if (allow_ojoro == true) {

                    allow_ojoro = false;
                    YoYo.with(Techniques.Shake).
                            duration(share_card_speed).
                            repeat(0).
                            playOn(user_countView);
                } else {
                    allow_ojoro = true;
                    YoYo.with(Techniques.RubberBand).
                            duration(share_card_speed).
                            repeat(0).
                            playOn(user_countView);
                }

            }
        });

        Click_Action_forRequest();
        Click_Action_For_MarketDeck();
    }


    // Loads the saved board background type
    private void Load_Board_Type() {

        // Board 1 is used when no board has been saved yet.
        change_board_sharedPreferences = getSharedPreferences(CHANGE_BOARD_PREFS, 0);
        board_type = change_board_sharedPreferences.getInt(change_board_nameKey, 1);
    }

    public void Save_BoardType() {
        // apply() updates memory at once and writes to disk in the background.
        SharedPreferences.Editor editor = (change_board_sharedPreferences = getSharedPreferences(CHANGE_BOARD_PREFS, 0)).edit();
        editor.putInt(change_board_nameKey, board_type);
        editor.apply();
    }

    /**
     * Only values 1 to 5 have a background, so any other value keeps the current one.
     */
    private void Change_Board_Type() {

        if (board_type == 1) {
            Board_Background_Type.setBackgroundResource(R.drawable.smoothboard);
        }

        if (board_type == 2) {
            Board_Background_Type.setBackgroundResource(R.drawable.smoothdarkboard);
        }

        if (board_type == 3) {
            Board_Background_Type.setBackgroundResource(R.drawable.brownboard);
        }
        if (board_type == 4) {
            Board_Background_Type.setBackgroundResource(R.drawable.darkbrown);
        }

        if (board_type == 5) {
            Board_Background_Type.setBackgroundResource(R.drawable.lightboard);
        }
    }


    // This Panel Shows the user how to play the game.
    public void How_to_play_Panel(){
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.how_to_play);
        // The transparent window background lets the layout's own shape show. Touches outside do
        // not close the dialog; only the exit icon does.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        ImageView dialog_settings_exit = dialog.findViewById(R.id.settings_dialog_exit);

        dialog.show();

        dialog_settings_exit.setOnClickListener(clicked -> {
            dialog.dismiss();
        });

    }

    public void Settings_inGame_Panel(){

        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.settings_in_gameplay);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);


        ImageView dialog_settings_exit = dialog.findViewById(R.id.settings_dialog_exit);
        Button Settings_Mute_Exit = dialog.findViewById(R.id.rate_us);
        Button Settings_MoreApps = dialog.findViewById(R.id.more_apps);

        Button Settings_Exit_Game = dialog.findViewById(R.id.exit_game);

        dialog.show();


        dialog_settings_exit.setOnClickListener(clicked -> {
            dialog.dismiss();
        });

        // Closes the settings dialog before the rating dialog opens, so the two do not stack.
        Settings_Mute_Exit.setOnClickListener(clicked -> {
            dialog.dismiss();
            RateView();
        });


        Settings_MoreApps.setOnClickListener(clicked -> startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/search?q=pub:SampleGames"))));


        Settings_Exit_Game.setOnClickListener(clicked -> {

            dialog.dismiss();
            Exit_Panel();
        });

    }

    /**
     * Counts launches in "MORE_THAN_ONCE" and may offer the rating dialog. The first launch never
     * prompts. For example, a stored 0 becomes 1 with no prompt, and the next launch reads 1,
     * becomes 2 and may prompt.
     */
    public void RateBar() {

        SharedPreferences oncpref = getSharedPreferences("MORE_THAN_ONCE",0);
        int oncchecker = oncpref.getInt("oncecheck",0);
        once_app_checker = ++oncchecker;

        if (once_app_checker > 1) {   // not the first launch

            sharedPreferences = getSharedPreferences(PREFS, 0);
            String message = (sharedPreferences.getString(TEX, ""));

            // A prompt appears only when no written review is saved and the "RATED" flag is still
            // 0.
            if (message.isEmpty()) {
                SharedPreferences rated = getSharedPreferences("RATED",0);
                israted = rated.getInt("rated",0);

                if (israted == 0) {

                    Handler handler = new Handler();
                    // Posting the call, even with a 1 ms delay, opens the dialog after the current
                    // main-thread work finishes rather than in the middle of it.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            RateView();
                        }
                    }, 1);

                }

            } else {
                // A saved written review counts as already rated, so no prompt is shown.
                already_rated = true;
            }
        }

        // The counter is saved on every call whether or not a prompt appeared. commit() writes
        // synchronously.
        SharedPreferences.Editor oncounter = getSharedPreferences("MORE_THAN_ONCE",0).edit();
        oncounter.putInt("oncecheck", Integer.parseInt("" + once_app_checker));
        oncounter.commit();
    }

    /**
     * Sets the "RATED" flag that RateBar checks. Once it is 1, the rating dialog is never offered
     * automatically again.
     */
    public void already_rated() {

        israted = 1;
        SharedPreferences store_rated = getSharedPreferences("RATED",0);
        SharedPreferences.Editor editor = store_rated.edit();
        editor.putInt("rated", Integer.parseInt("" + israted));
        editor.commit();
    }

    // Rating of the App
    public void RateView() {

        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.rateview);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);


        ImageView one = dialog.findViewById(R.id.imageButton);
        ImageView two = dialog.findViewById(R.id.imageButton2);
        ImageView three = dialog.findViewById(R.id.imageButton3);
        ImageView four = dialog.findViewById(R.id.imageButton4);
        ImageView five = dialog.findViewById(R.id.imageButton5);
        TextView yourfeedback = dialog.findViewById(R.id.textView6);
        EditText yourfeedbackhere = dialog.findViewById(R.id.editText);
        Button sendyourfeedback = dialog.findViewById(R.id.button10);
        TextView thankyoutexthint = dialog.findViewById(R.id.textView7);


        dialog.show();
        // The feedback box stays hidden until a low rating is chosen.
        yourfeedbackhere.setVisibility(View.INVISIBLE);
        sendyourfeedback.setVisibility(View.INVISIBLE);

        sharedPreferences = getSharedPreferences(PREFS, 0);
        String saved_review = (sharedPreferences.getString(TEX, ""));
        yourfeedback.setText(saved_review);


        // When a review already exists, it is shown and the hint is hidden.
        if (!(saved_review.isEmpty())) {

            thankyoutexthint.setVisibility(View.GONE); // hides the Hint
        }





        // Each star fills itself and every star before it, and clears the ones after it.
        one.setOnClickListener(clicked -> {
            one.setImageResource(R.drawable.ratestar_two);
            two.setImageResource(R.drawable.rate_star);
            three.setImageResource(R.drawable.rate_star);
            four.setImageResource(R.drawable.rate_star);
            five.setImageResource(R.drawable.rate_star);

            yourfeedbackhere.setVisibility(View.VISIBLE);
            sendyourfeedback.setVisibility(View.VISIBLE);


            // The star count is kept in "MySharedPrefs" under the key "age".
            starsaver = 1;
            SharedPreferences pref = getSharedPreferences("MySharedPrefs",0); // 0 - for private mode
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("age", Integer.parseInt("" + starsaver)); // Storing integer
            editor.commit();

            SharedPreferences prefs = getSharedPreferences("MySharedPref",0);
            Urpoint = prefs.getInt("age",0);


        });
        two.setOnClickListener(clicked -> {
            one.setImageResource(R.drawable.ratestar_two);
            two.setImageResource(R.drawable.ratestar_two);
            three.setImageResource(R.drawable.rate_star);
            four.setImageResource(R.drawable.rate_star);
            five.setImageResource(R.drawable.rate_star);

            yourfeedbackhere.setVisibility(View.VISIBLE);
            sendyourfeedback.setVisibility(View.VISIBLE);

            starsaver = 2;
            SharedPreferences pref = getSharedPreferences("MySharedPrefs",0); // 0 - for private mode
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("age", Integer.parseInt("" + starsaver)); // Storing integer
            editor.commit();

            SharedPreferences prefs = getSharedPreferences("MySharedPref",0);
            Urpoint = prefs.getInt("age",0);

        });
        three.setOnClickListener(clicked -> {
            one.setImageResource(R.drawable.ratestar_two);
            two.setImageResource(R.drawable.ratestar_two);
            three.setImageResource(R.drawable.ratestar_two);
            four.setImageResource(R.drawable.rate_star);
            five.setImageResource(R.drawable.rate_star);

            yourfeedbackhere.setVisibility(View.VISIBLE);
            sendyourfeedback.setVisibility(View.VISIBLE);

            starsaver = 3;
            SharedPreferences pref = getSharedPreferences("MySharedPrefs",0); // 0 - for private mode
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("age", Integer.parseInt("" + starsaver)); // Storing integer
            editor.commit();

            SharedPreferences prefs = getSharedPreferences("MySharedPref",0);
            Urpoint = prefs.getInt("age",0);
        });
        // High ratings go to the store listing. No star count is stored for them, so they are
        // never replayed when the dialog reopens.
        four.setOnClickListener(clicked -> {
            one.setImageResource(R.drawable.ratestar_two);
            two.setImageResource(R.drawable.ratestar_two);
            three.setImageResource(R.drawable.ratestar_two);
            four.setImageResource(R.drawable.ratestar_two);
            five.setImageResource(R.drawable.rate_star);

            yourfeedbackhere.setVisibility(View.INVISIBLE);
            sendyourfeedback.setVisibility(View.INVISIBLE);

            launchMarket();
            dialog.dismiss();
        });
        five.setOnClickListener(clicked -> {
            one.setImageResource(R.drawable.ratestar_two);
            two.setImageResource(R.drawable.ratestar_two);
            three.setImageResource(R.drawable.ratestar_two);
            four.setImageResource(R.drawable.ratestar_two);
            five.setImageResource(R.drawable.ratestar_two);

            yourfeedbackhere.setVisibility(View.INVISIBLE);
            sendyourfeedback.setVisibility(View.INVISIBLE);

            launchMarket();
            dialog.dismiss();
        });



        // Saves the typed review under TEX. Reading it back right away returns the new text
        // because apply() updates memory immediately. Any non-empty review stops RateBar from
        // prompting again, but an empty submission leaves prompts enabled.
        sendyourfeedback.setOnClickListener(clicked -> {

            final SharedPreferences.Editor editor = (sharedPreferences = getSharedPreferences(PREFS,0)).edit();
            editor.putString(TEX, (yourfeedbackhere.getText().toString()));
            editor.apply();
            under_revew_text = (sharedPreferences = getSharedPreferences(PREFS,0)).getString(TEX, "");
            yourfeedback.setText(under_revew_text);

            dialog.dismiss();
            Toast.makeText(MainActivity.this, "" + getApplicationContext().getResources().getString(R.string.thanks_for_review), Toast.LENGTH_SHORT).show();

        });

        // Replays an earlier low-star choice. This has to run after the listeners are attached,
        // because performClick only triggers listeners that already exist. Only values 1 to 3 are
        // replayed.
        if (Urpoint==1){
            one.performClick();
        }

        if (Urpoint==2){
            two.performClick();
        }

        if (Urpoint==3){
            three.performClick();
        }

    }





}

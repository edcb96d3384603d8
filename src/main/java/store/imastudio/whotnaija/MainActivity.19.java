package store.imastudio.whotnaija;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

/**
 * Activity that loads, shows and saves the player's profile (name, voice, four avatar slots) and
 * the sound panel toggles, each group in its own SharedPreferences file.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    /**
     * Avatar codes shared by all four *_avatar_choosen fields: 1 wa_male, 2 wa_female, 3
     * bia_female, 4 bia_male, 5 zo_female, 6 zo_male. A code must keep matching the drawable its
     * Change_To_* method shows, or the saved choice comes back as a different picture.
     */
    int user_avatar_choosen;
    int bia_avatar_choosen;
    int wa_avatar_choosen;
    int zo_avatar_choosen;
    /**
     * These Boolean fields stay null until loaded. Unboxing them in an if or in putBoolean before
     * then throws NullPointerException.
     */
    Boolean male_voice;
    Boolean sound_on;
    Boolean clap_on;
    Boolean music_on;
    Boolean voice_on;
    /**
     * Slot the avatar picker writes into: 1 user, 2 Bia, 3 Wa, 4 Zo. Any other value, including
     * the 0 set after each pick, makes every Change_To_* call change nothing.
     */
    int avatar_selected;
    String user_player_name;

    TextView Off_Text;


    ImageView User_Profile_Avatar;
    ImageView Bia_Profile_Avatar;
    ImageView Wa_Profile_Avatar;
    ImageView Zo_Profile_Avatar;


    ImageView Image_Checkbox_Music_Status;
    ImageView Image_Checkbox_Sound_Status;
    ImageView Image_Checkbox_Clap_Status;
    ImageView Image_Checkbox_Voice_Status;

    MaterialCardView User_Profile_Avatar_Container;
    MaterialCardView Bia_Profile_Avatar_Container;
    MaterialCardView Wa_Profile_Avatar_Container;
    MaterialCardView Zo_Profile_Avatar_Container;
    ImageView Third_Opponent_Avatar;
    ImageView Second_Opponent_Avatar;
    ImageView First_Opponent_Avatar;
    ImageView User_Avatar;

    //setting up SharedPreferences for sound panel settings
    SharedPreferences sound_panel_sharedPreferences;
    String SOUND_PANEL_PREFS;
    String sound_nameKey;
    String clap_nameKey;
    String music_nameKey;
    String voice_nameKey;

    //setting up SharedPreferences for player voice
    SharedPreferences male_voice_profile_sharedPreferences;
    String MALEVOICE_PROFILE_PREFS;
    String male_voiceKey;

    //setting up SharedPreferences for player saved name
    SharedPreferences user_name_profile_sharedPreferences;
    String USERNAME_PROFILE_PREFS;
    String user_player_nameKey;


    //setting up SharedPreferences for saved avatar choice
    SharedPreferences user_avatar_profile_sharedPreferences;
    String USER_AVATAR_PROFILE_PREFS;
    String user_avatar_saveKey;
    String bia_avatar_saveKey;
    String wa_avatar_saveKey;
    String zo_avatar_saveKey;



    /**
     * The avatar codes are read before Load_Saved_Gameplay_Avatars runs, so the *_avatar_choosen
     * fields hold saved values by the time the game avatars are set.
     */
    private void Load_Profile_Settings() {
        Load_Saved_Gameplay_Username();
        Getting_Saved_Avatar_Choices();
        Load_Saved_Gameplay_Avatars();
        Load_Voice_Status_ForGameplay();
    }

    /**
     * Fallbacks when nothing is saved: user 1 (wa_male), Bia 3 (bia_female), Wa 2 (wa_female), Zo
     * 6 (zo_male).
     */
    private void Getting_Saved_Avatar_Choices() {
        user_avatar_profile_sharedPreferences = getSharedPreferences(USER_AVATAR_PROFILE_PREFS, Context.MODE_PRIVATE);
        user_avatar_choosen = user_avatar_profile_sharedPreferences.getInt(user_avatar_saveKey, 1);
        bia_avatar_choosen = user_avatar_profile_sharedPreferences.getInt(bia_avatar_saveKey, 3);
        wa_avatar_choosen = user_avatar_profile_sharedPreferences.getInt(wa_avatar_saveKey, 2);
        zo_avatar_choosen = user_avatar_profile_sharedPreferences.getInt(zo_avatar_saveKey, 6);
    }

    /**
     * Load_SavedSound_Panel_Settings must run first, or the null Boolean fields throw here. Only
     * the sound toggle also changes Off_Text. The other three toggles only swap their checkbox
     * image.
     */
    public void Apply_SavedSound_Panel_Settings() {

        //Applying sound status
        if (!sound_on) {
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));

        }

        else {
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));

        }

        //Applying clap status
        if (!clap_on) {
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);
        }
        else {
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);
        }

        //Applying music status
        if (!music_on) {
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);
        }
        else {
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_on);
        }

        //Applying voice status
        if (!voice_on) {
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);
        }
        else {
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);
        }

    }

    public void Load_SavedSound_Panel_Settings() {
        sound_panel_sharedPreferences = getSharedPreferences(SOUND_PANEL_PREFS, Context.MODE_PRIVATE);

        // Fallbacks for a first run: sound, clap and voice on, music off.
        sound_on = sound_panel_sharedPreferences.getBoolean(sound_nameKey, true);
        clap_on = sound_panel_sharedPreferences.getBoolean(clap_nameKey, true);
        music_on = sound_panel_sharedPreferences.getBoolean(music_nameKey, false);
        voice_on = sound_panel_sharedPreferences.getBoolean(voice_nameKey, true);

    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. A
     * later load in this process sees the new values even before that write ends.
     */
    public void Save_Sound_Panel_Settings() {
        sound_panel_sharedPreferences = getSharedPreferences(SOUND_PANEL_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sound_panel_sharedPreferences.edit();

        editor.putBoolean(sound_nameKey, sound_on);
        editor.putBoolean(clap_nameKey, clap_on);
        editor.putBoolean(music_nameKey, music_on);
        editor.putBoolean(voice_nameKey, voice_on);

        editor.apply();
    }



    /**
     * Sets male_voice from the image on Third_Opponent_Avatar. Two drawables match when their
     * ConstantState is equal, which holds when both come from the same resource. If no listed
     * image matches, male_voice keeps its previous value. The result is not saved here.
     */
    public void match_Wa_Voice_toAvatar() {

        // match male voice to wa's male avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to wa's female avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to Bia's male avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to Bia's female avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to zo's male avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_male).getConstantState())) {
            male_voice = true;
        }


        // match female voice to zo's female avatar
        if (Third_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_female).getConstantState())) {
            male_voice = false;
        }

    }

    /**
     * Same test as match_Wa_Voice_toAvatar, but it reads Second_Opponent_Avatar. The result is not
     * saved.
     */
    public void match_Zo_Voice_toAvatar() {

        // match male voice to wa's male avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to wa's female avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to Bia's male avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to Bia's female avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to zo's male avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_male).getConstantState())) {
            male_voice = true;
        }


        // match female voice to zo's female avatar
        if (Second_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_female).getConstantState())) {
            male_voice = false;
        }

    }

    /**
     * Same test, but it reads First_Opponent_Avatar. The result is not saved.
     */
    public void match_Bia_Voice_toAvatar() {

        // match male voice to wa's male avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to wa's female avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to Bia's male avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_male).getConstantState())) {
            male_voice = true;
        }

        // match female voice to Bia's female avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_female).getConstantState())) {
            male_voice = false;
        }

        // match male voice to zo's male avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_male).getConstantState())) {
            male_voice = true;
        }


        // match female voice to zo's female avatar
        if (First_Opponent_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_female).getConstantState())) {
            male_voice = false;
        }

    }

    /**
     * Same test on User_Avatar. Unlike the opponent versions, each match is saved at once, so the
     * player's voice setting follows the avatar shown. No match leaves the saved voice unchanged.
     */
    public void match_User_Voice_toAvatar() {

        // match male voice to wa's male avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_male).getConstantState())) {
            male_voice = true;
            Save_PlayerVoice_Status();
        }

        // match female voice to wa's female avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.wa_female).getConstantState())) {
            male_voice = false;
            Save_PlayerVoice_Status();
        }

        // match male voice to Bia's male avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_male).getConstantState())) {
            male_voice = true;
            Save_PlayerVoice_Status();
        }

        // match female voice to Bia's female avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.bia_female).getConstantState())) {
            male_voice = false;
            Save_PlayerVoice_Status();
        }

        // match male voice to zo's male avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_male).getConstantState())) {
            male_voice = true;
            Save_PlayerVoice_Status();
        }


        // match female voice to zo's female avatar
        if (User_Avatar.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.zo_female).getConstantState())) {
            male_voice = false;
            Save_PlayerVoice_Status();
        }
    }

    /**
     * Puts wa_male (code 1) in the slot named by avatar_selected. It writes to the
     * *_Profile_Avatar views, which Profile_Panel assigns, so it only works after that panel has
     * been opened.
     */
    public void Change_To_User_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.wa_male);
            user_avatar_choosen =1;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.wa_male);
            bia_avatar_choosen = 1;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.wa_male);
            wa_avatar_choosen = 1;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.wa_male);
            zo_avatar_choosen = 1;
        }
    }

    /**
     * Puts bia_female (code 3) in the selected slot.
     */
    public void Change_To_Bia_Female_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.bia_female);
            user_avatar_choosen = 3;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.bia_female);
            bia_avatar_choosen = 3;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.bia_female);
            wa_avatar_choosen = 3;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.bia_female);
            zo_avatar_choosen = 3;
        }
    }

    /**
     * Puts bia_male (code 4) in the selected slot.
     */
    public void Change_To_Bia_Male_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.bia_male);
            user_avatar_choosen = 4;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.bia_male);
            bia_avatar_choosen = 4;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.bia_male);
            wa_avatar_choosen = 4;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.bia_male);
            zo_avatar_choosen = 4;
        }
    }

    /**
     * Puts wa_female (code 2) in the selected slot.
     */
    public void Change_To_Wa_Female_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.wa_female);
            user_avatar_choosen = 2;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.wa_female);
            bia_avatar_choosen = 2;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.wa_female);
            wa_avatar_choosen = 2;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.wa_female);
            zo_avatar_choosen = 2;
        }
    }

    /**
     * Puts zo_female (code 5) in the selected slot.
     */
    public void Change_To_Zo_Female_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.zo_female);
            user_avatar_choosen = 5;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.zo_female);
            bia_avatar_choosen = 5;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.zo_female);
            wa_avatar_choosen = 5;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.zo_female);
            zo_avatar_choosen = 5;
        }
    }

    /**
     * Puts zo_male (code 6) in the selected slot.
     */
    public void Change_To_Zo_Male_Avatar() {
        if (avatar_selected == 1) {
            User_Profile_Avatar.setImageResource(R.drawable.zo_male);
            user_avatar_choosen = 6;
        }
        if (avatar_selected == 2) {
            Bia_Profile_Avatar.setImageResource(R.drawable.zo_male);
            bia_avatar_choosen = 6;
        }
        if (avatar_selected == 3) {
            Wa_Profile_Avatar.setImageResource(R.drawable.zo_male);
            wa_avatar_choosen = 6;
        }
        if (avatar_selected == 4) {
            Zo_Profile_Avatar.setImageResource(R.drawable.zo_male);
            zo_avatar_choosen = 6;
        }

    }

    /**
     * Avatar picker opened over the profile dialog. It relies on avatar_selected having just been
     * set by a slot click in Profile_Panel.
     */
    public void Avatars_Panel() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.avatars);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);//disables dismissing the dialog by touching outside it
        dialog.show();

        ImageView close_avatar_dialog = (ImageView) dialog.findViewById(R.id.avatar_dialog_exit);
        MaterialCardView User_Avatar_Avatar = (MaterialCardView) dialog.findViewById(R.id.user_avatar_avatar);
        MaterialCardView Bia_Female_Avatar_Avatar = (MaterialCardView) dialog.findViewById(R.id.bia_female_avatar_avatar);
        MaterialCardView Bia_Male_Avatar_Avatar = (MaterialCardView) dialog.findViewById(R.id.bia_male_avatar_avatar);
        MaterialCardView Wa_Female_Avatar_Avatar = (MaterialCardView) dialog.findViewById(R.id.wa_female_avatar_avatar);
        MaterialCardView Zo_Female_Avatar_Avatar = (MaterialCardView) dialog.findViewById(R.id.zo_female_avatar_avatar);
        MaterialCardView Zo_Male_Avatar_Avatar = (MaterialCardView) dialog.findViewById(R.id.zo_male_avatar_avatar);

        // Closing without a pick leaves avatar_selected at the slot number. That is harmless
        // because every slot click sets it again before the picker opens.
        close_avatar_dialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Order matters. The slot must change while avatar_selected still names it, then the index
        // is reset, then all four codes are saved so the new one persists.
        User_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_User_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });

        Bia_Female_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_Bia_Female_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });


        Bia_Male_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_Bia_Male_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });

        Wa_Female_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_Wa_Female_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });

        Zo_Female_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_Zo_Female_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });

        Zo_Male_Avatar_Avatar.setOnClickListener(v -> {
            dialog.dismiss();
            Change_To_Zo_Male_Avatar();
            avatar_selected = 0;
            Save_Chosen_Avatar_Status();
        });

    }

    public void Save_User_Name() {
        user_name_profile_sharedPreferences = getSharedPreferences(USERNAME_PROFILE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = user_name_profile_sharedPreferences.edit();

        editor.putString(user_player_nameKey, user_player_name);

        editor.apply();
    }

    public void Save_PlayerVoice_Status() {
        male_voice_profile_sharedPreferences = getSharedPreferences(MALEVOICE_PROFILE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = male_voice_profile_sharedPreferences.edit();

        editor.putBoolean(male_voiceKey, male_voice);

        editor.apply();
    }

    /**
     * Writes all four slot codes together, so one pick also rewrites the three slots that did not
     * change with their current values.
     */
    public void Save_Chosen_Avatar_Status() {
        user_avatar_profile_sharedPreferences = getSharedPreferences(USER_AVATAR_PROFILE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = user_avatar_profile_sharedPreferences.edit();

        editor.putInt(user_avatar_saveKey, user_avatar_choosen);
        editor.putInt(bia_avatar_saveKey, bia_avatar_choosen);
        editor.putInt(wa_avatar_saveKey, wa_avatar_choosen);
        editor.putInt(zo_avatar_saveKey, zo_avatar_choosen);

        editor.apply();
    }

    /**
     * Builds the profile dialog. It rebinds the four *_Profile_Avatar fields to this dialog's
     * views, so the Change_To_* methods update the open dialog.
     */
    public void Profile_Panel() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.profile);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);//disables dismissing the dialog by touching outside it
        dialog.show();

        ImageView close_profile_dialog = (ImageView) dialog.findViewById(R.id.profile_dialog_exit);
        EditText User_Name = (EditText) dialog.findViewById(R.id.editTextUserName);
        ImageView Image_Checkbox_Male_Voice = (ImageView) dialog.findViewById(R.id.image_checkbox_male_voice);
        ImageView Image_Checkbox_Female_Voice = (ImageView) dialog.findViewById(R.id.image_checkbox_female_voice);
        TextView User_Player_Name = (TextView) dialog.findViewById(R.id.user_player_name_profile);


        User_Profile_Avatar_Container = (MaterialCardView) dialog.findViewById(R.id.user_avatar_container_profile);
        User_Profile_Avatar = (ImageView) dialog.findViewById(R.id.user_avatar_profile);

        Bia_Profile_Avatar_Container = (MaterialCardView) dialog.findViewById(R.id.bia_avatar_container_profile);
        Bia_Profile_Avatar = (ImageView) dialog.findViewById(R.id.bia_avatar_profile);

        Wa_Profile_Avatar_Container = (MaterialCardView) dialog.findViewById(R.id.wa_avatar_container_profile);
        Wa_Profile_Avatar = (ImageView) dialog.findViewById(R.id.wa_avatar_profile);

        Zo_Profile_Avatar_Container = (MaterialCardView) dialog.findViewById(R.id.zo_avatar_container_profile);
        Zo_Profile_Avatar = (ImageView) dialog.findViewById(R.id.zo_avatar_profile);


        //Setting User name

        user_name_profile_sharedPreferences = getSharedPreferences(USERNAME_PROFILE_PREFS, Context.MODE_PRIVATE);
        // "Me" appears only when no name has been saved. A saved empty string is shown as empty.
        User_Player_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));
        User_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));


        // Showing player saved voice status

        male_voice_profile_sharedPreferences = getSharedPreferences(MALEVOICE_PROFILE_PREFS, Context.MODE_PRIVATE);
        // With no saved voice, male voice is the default, matching the checkbox shown below.
        male_voice = male_voice_profile_sharedPreferences.getBoolean(male_voiceKey, true);

        if (male_voice) {
            // Show male check box if male voice saved
            Image_Checkbox_Male_Voice.setImageResource(R.drawable.checkbox_on);
            Image_Checkbox_Female_Voice.setImageResource(R.drawable.checkbox_off);
        }
        else {
            // Show female check box if female voice saved
            Image_Checkbox_Male_Voice.setImageResource(R.drawable.checkbox_off);
            Image_Checkbox_Female_Voice.setImageResource(R.drawable.checkbox_on);
        }

        //Setting Avatars

        Getting_Saved_Avatar_Choices();
        Load_Saved_Profile_Avatars();


        //Let dialog editText act as button

        User_Name.setOnEditorActionListener((v, actionId, event) -> {

            // The name is stored only when the keyboard's Done action fires. Leaving the field any
            // other way keeps the old saved name. Text is saved as typed, so empty or repeated
            // names are stored too.
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                User_Player_Name.setText(User_Name.getText().toString());
                User_Name.setText(User_Name.getText().toString());
                user_player_name = User_Name.getText().toString();
                Save_User_Name();
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling for
            // Done still runs.
            return false;
        });

        //Close_profile_dialog

        close_profile_dialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Set player voice after selecting at profile setting

        Image_Checkbox_Male_Voice.setOnClickListener(v -> {
            male_voice = true;
            Image_Checkbox_Male_Voice.setImageResource(R.drawable.checkbox_on);
            Image_Checkbox_Female_Voice.setImageResource(R.drawable.checkbox_off);
            Save_PlayerVoice_Status();
        });

        Image_Checkbox_Female_Voice.setOnClickListener(v -> {
            male_voice = false;
            Image_Checkbox_Male_Voice.setImageResource(R.drawable.checkbox_off);
            Image_Checkbox_Female_Voice.setImageResource(R.drawable.checkbox_on);
            Save_PlayerVoice_Status();

        });

        // show avatar panel

        User_Profile_Avatar_Container.setOnClickListener(v -> {
            avatar_selected = 1;
            Avatars_Panel();
        });

        Bia_Profile_Avatar_Container.setOnClickListener(v -> {
            avatar_selected = 2;
            Avatars_Panel();
        });

        Wa_Profile_Avatar_Container.setOnClickListener(v -> {
            avatar_selected = 3;
            Avatars_Panel();
        });

        Zo_Profile_Avatar_Container.setOnClickListener(v -> {
            avatar_selected = 4;
            Avatars_Panel();
        });
    }

}

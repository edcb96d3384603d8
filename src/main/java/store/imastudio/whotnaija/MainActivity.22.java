package store.imastudio.whotnaija;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.unity3d.ads.IUnityAdsInitializationListener;

/**
 * Game screen and main menu, with five card slots per seat. It also receives billing and Unity Ads
 * initialization callbacks.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {
    //views for cardslots
    ImageView User_slot1, User_slot2, User_slot3, User_slot4, User_slot5, First_Opponent_Main_slot1, First_Opponent_Main_slot2, First_Opponent_Main_slot3, First_Opponent_Main_slot4, First_Opponent_Main_slot5;
    ImageView First_Opponent_slot1, First_Opponent_slot2, First_Opponent_slot3, First_Opponent_slot4, First_Opponent_slot5, Second_Opponent_slot1, Second_Opponent_slot2, Second_Opponent_slot3, Second_Opponent_slot4, Second_Opponent_slot5, Third_Opponent_slot1, Third_Opponent_slot2, Third_Opponent_slot3, Third_Opponent_slot4, Third_Opponent_slot5;

    //View for Main Menu and UI Updates
    Button Card_Configuration, How_To_Play, PlayGame, Online, Main_Settings, Profile_Button, Sounds;
    ConstraintLayout Action_Type, PlayGame_Type, Settings_Type;
    /**
     * Boxed Booleans start as null, so reading either marker as a boolean before a menu click
     * throws NullPointerException. The click handlers always set both together, so afterwards
     * exactly one is true.
     */
    Boolean play_game_marker, main_settings_marker;

    public void Show_Second_Opponent_Slot_Cards() {
        Second_Opponent_slot1.setVisibility(View.VISIBLE);
        Second_Opponent_slot2.setVisibility(View.VISIBLE);
        Second_Opponent_slot3.setVisibility(View.VISIBLE);
        Second_Opponent_slot4.setVisibility(View.VISIBLE);
        Second_Opponent_slot5.setVisibility(View.VISIBLE);
    }

    /**
     * GONE frees the slots' layout space, unlike INVISIBLE, so neighbouring views may shift when
     * these hide.
     */
    public void Hide_Second_Opponent_Slot_Cards() {
        Second_Opponent_slot1.setVisibility(View.GONE);
        Second_Opponent_slot2.setVisibility(View.GONE);
        Second_Opponent_slot3.setVisibility(View.GONE);
        Second_Opponent_slot4.setVisibility(View.GONE);
        Second_Opponent_slot5.setVisibility(View.GONE);
    }

    public void Show_First_Opponent_Slot_Cards() {
        First_Opponent_slot1.setVisibility(View.VISIBLE);
        First_Opponent_slot2.setVisibility(View.VISIBLE);
        First_Opponent_slot3.setVisibility(View.VISIBLE);
        First_Opponent_slot4.setVisibility(View.VISIBLE);
        First_Opponent_slot5.setVisibility(View.VISIBLE);
    }

    public void Hide_First_Opponent_Slot_Cards() {
        First_Opponent_slot1.setVisibility(View.GONE);
        First_Opponent_slot2.setVisibility(View.GONE);
        First_Opponent_slot3.setVisibility(View.GONE);
        First_Opponent_slot4.setVisibility(View.GONE);
        First_Opponent_slot5.setVisibility(View.GONE);
    }

    public void Hide_First_Opponent_Main_Slot_Cards() {
        First_Opponent_Main_slot1.setVisibility(View.GONE);
        First_Opponent_Main_slot2.setVisibility(View.GONE);
        First_Opponent_Main_slot3.setVisibility(View.GONE);
        First_Opponent_Main_slot4.setVisibility(View.GONE);
        First_Opponent_Main_slot5.setVisibility(View.GONE);
    }

    public void Show_First_Opponent_Main_Slot_Cards() {
        First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
        First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
    }

    public void Show_User_Slot_Cards() {
        User_slot1.setVisibility(View.VISIBLE);
        User_slot2.setVisibility(View.VISIBLE);
        User_slot3.setVisibility(View.VISIBLE);
        User_slot4.setVisibility(View.VISIBLE);
        User_slot5.setVisibility(View.VISIBLE);
    }

    public void Hide_User_Slot_Cards() {
        User_slot1.setVisibility(View.GONE);
        User_slot2.setVisibility(View.GONE);
        User_slot3.setVisibility(View.GONE);
        User_slot4.setVisibility(View.GONE);
        User_slot5.setVisibility(View.GONE);
    }

    public void Enable_User_Slot_Cards() {
        User_slot1.setEnabled(true);
        User_slot2.setEnabled(true);
        User_slot3.setEnabled(true);
        User_slot4.setEnabled(true);
        User_slot5.setEnabled(true);
    }

    /**
     * A disabled view ignores taps, so the user's cards cannot be played while this holds.
     */
    public void Disable_User_Slot_Cards() {
        User_slot1.setEnabled(false);
        User_slot2.setEnabled(false);
        User_slot3.setEnabled(false);
        User_slot4.setEnabled(false);
        User_slot5.setEnabled(false);
    }

    /**
     * The cards fan out in 5 degree steps, from -90 to -110. This is a 20 degree spread mirroring
     * Set_Second_Opponent_Slot.
     */
    public void Set_Third_Opponent_Slot() {
        Third_Opponent_slot1.setRotation(-90);
        Third_Opponent_slot2.setRotation(-95);
        Third_Opponent_slot3.setRotation(-100);
        Third_Opponent_slot4.setRotation(-105);
        Third_Opponent_slot5.setRotation(-110);
    }

    public void Set_Second_Opponent_Slot() {
        Second_Opponent_slot1.setRotation(90);
        Second_Opponent_slot2.setRotation(95);
        Second_Opponent_slot3.setRotation(100);
        Second_Opponent_slot4.setRotation(105);
        Second_Opponent_slot5.setRotation(110);
    }

    /**
     * The same 5 degree fan as the side seats, but starting from upright: 0 to 20 degrees.
     */
    public void Set_First_Opponent_Slot() {
        First_Opponent_slot1.setRotation(0);
        First_Opponent_slot2.setRotation(5);
        First_Opponent_slot3.setRotation(10);
        First_Opponent_slot4.setRotation(15);
        First_Opponent_slot5.setRotation(20);
    }

    /**
     * Call this only after the buttons and layouts are assigned, because each setOnClickListener
     * call would otherwise throw on a null field.
     */
    public void Main_Menu_Actions() {
        PlayGame.setOnClickListener(v -> {
            play_game_marker = true;
            main_settings_marker = false;
            Action_Type.setVisibility(View.GONE);
            PlayGame_Type.setVisibility(View.VISIBLE);
            // On devices below 2 GB of RAM the Online button is removed from the layout rather
            // than animated. A single 1.5 s shake draws attention to it everywhere else.
            if (!isRamLessThan2GB()) {
                YoYo.with(Techniques.Shake).duration(1500).repeat(0).playOn(Online);
            } else {
                Online.setVisibility(View.GONE);
            }

        });
        // Opening settings hides the action panel and clears play_game_marker.
        Main_Settings.setOnClickListener(v -> {
            play_game_marker = false;
            main_settings_marker = true;
            Action_Type.setVisibility(View.GONE);
            Settings_Type.setVisibility(View.VISIBLE);
        });
        How_To_Play.setOnClickListener(v -> How_to_play_Panel());
        Profile_Button.setOnClickListener(v -> Profile_Panel());

        Card_Configuration.setOnClickListener(v -> Card_Configuration_Panel());
        Sounds.setOnClickListener(v -> Sound_Panel());
    }
}

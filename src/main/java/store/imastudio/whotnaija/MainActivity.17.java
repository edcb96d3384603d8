package store.imastudio.whotnaija;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

public class MainActivity extends AppCompatActivity
        implements  PurchasesUpdatedListener, IUnityAdsInitializationListener {
    /**
     * Holds the preferences for the int card settings; it is reassigned on every load and save.
     */
    SharedPreferences card_configure_panel_sharedPreferences;
    /**
     * Despite the name, this file holds the Boolean card settings, not the ints.
     */
    SharedPreferences card_configure_panel_int_sharedPreferences;
    int pick_two_configuration_number;
    int pick_three_configuration_number;
    int gen_market_configuration_number;
    int hold_on_configuration_number;
    int suspension_configuration_number;
    Boolean pick_two_configuration_option;
    Boolean pick_three_configuration_option;
    Boolean gen_market_configuration_option;
    Boolean hold_on_configuration_option;
    Boolean suspension_configuration_option;
    Boolean need_configuration_option;
    Boolean pick_two_configuration_win;
    Boolean pick_three_configuration_win;
    Boolean gen_market_configuration_win;
    Boolean hold_on_configuration_win;
    Boolean suspension_configuration_win;
    Boolean need_configuration_win;
    Boolean pick_two_configuration_defend;
    Boolean pick_three_configuration_defend;
    Boolean gen_market_configuration_defend;
    /**
     * Keys into the preference files; changing one orphans any value already saved under the old
     * key.
     */
    String pick_two_configuration_number_nameKey;
    String pick_three_configuration_number_nameKey;
    String gen_market_configuration_number_nameKey;
    String hold_on_configuration_number_nameKey;
    String suspension_configuration_number_nameKey;
    String pick_two_configuration_option_nameKey;
    String pick_three_configuration_option_nameKey;
    String gen_market_configuration_option_nameKey;
    String hold_on_configuration_option_nameKey;
    String suspension_configuration_option_nameKey;
    String need_configuration_option_nameKey;
    String pick_two_configuration_win_nameKey;
    String pick_three_configuration_win_nameKey;
    String gen_market_configuration_win_nameKey;
    String hold_on_configuration_win_nameKey;
    String suspension_configuration_win_nameKey;
    String need_configuration_win_nameKey;
    String pick_two_configuration_defend_nameKey;
    String pick_three_configuration_defend_nameKey;
    String gen_market_configuration_defend_nameKey;
    String CARD_CONFIGURE_PANEL_PREFS;
    String CARD_CONFIGURE_PANEL_INT_PREFS;
    Boolean allow_auto_pick_cards_advance_configuration_option;
    Boolean count_cards_market_end_advance_configuration_option;
    Boolean double_star_cards_advance_configuration_option;
    /**
     * Setting levels used by the advanced panel, each expected in the range 1 to 5.
     */
    int card_share_limit;
    int card_animation_speed;
    /**
     * Derived from card_animation_speed in the advanced panel, 600 down to 200.
     */
    int share_card_speed;
    /**
     * Derived from card_share_limit in the advanced panel and equal to it for levels 1 to 5.
     */
    int Max_No_Card_toShare;

    /**
     * Opens the advanced settings dialog, shows the saved values, and lets each label be tapped to
     * toggle or cycle its setting. Every change is persisted as soon as it is made.
     */
    public void Advance_Configuration_Panel() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.advance_configure);
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only touches outside the dialog are ignored; the advance_back control and the system
        // back button still close it.
        dialog.setCanceledOnTouchOutside(false);
        TextView view = dialog.findViewById(R.id.advance_back);
        TextView Auto_Pick_Cards_Option = dialog.findViewById(R.id.advance_yes1);
        TextView Count_Card_Market_End_Option = dialog.findViewById(R.id.advance_yes2);
        TextView Double_Star_Cards = dialog.findViewById(R.id.advance_yes3);
        TextView Card_anim_speed_textview = dialog.findViewById(R.id.advance_yes4);
        TextView Card_share_lim_textview = dialog.findViewById(R.id.advance_yes5);
        dialog.show();
        // The checks below unbox the Boolean option fields, so this load has to leave them
        // non-null; a null field throws NullPointerException at the first if.
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();
        if (allow_auto_pick_cards_advance_configuration_option){
            Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }else{
            Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        if (count_cards_market_end_advance_configuration_option){
            Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        else{
            Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        if (double_star_cards_advance_configuration_option){
            Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }else{
            Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        // Maps animation level 1 to 5 onto share_card_speed of 600 down to 200 in steps of 100, so
        // speed = 700 - 100 * level; for example, level 3 gives 400. Any other stored level leaves
        // share_card_speed and the label as they were.
        if (card_animation_speed ==1 ){
            share_card_speed=600;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
        }
        else if (card_animation_speed ==2 ){
            share_card_speed =500;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
        }
        else if (card_animation_speed ==3 ){
            share_card_speed =400;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
        }
        else if (card_animation_speed ==4 ){
            share_card_speed =300;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
        }
        else if (card_animation_speed ==5 ){
            share_card_speed =200;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
        }
        // Max_No_Card_toShare equals the level for 1 to 5. A stored value outside that range
        // leaves both the field and the label unchanged.
        if (card_share_limit ==1 ){
            Max_No_Card_toShare =1;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
        }
        else if (card_share_limit ==2 ){
            Max_No_Card_toShare =2;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
        }
        else if (card_share_limit ==3 ){
            Max_No_Card_toShare =3;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
        }
        else if (card_share_limit ==4 ){
            Max_No_Card_toShare =4;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
        }
        else if (card_share_limit ==5 ){
            Max_No_Card_toShare =5;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
        }
        // Dismissing only closes the dialog; the fields keep whatever the last tap set.
        view.setOnClickListener(view1 -> dialog.dismiss());
        Auto_Pick_Cards_Option.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(allow_auto_pick_cards_advance_configuration_option){
                    allow_auto_pick_cards_advance_configuration_option = false;
                    Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
                }else{
                    allow_auto_pick_cards_advance_configuration_option = true;
                    Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                // Every toggle saves immediately, which is why closing through the back control
                // needs no separate save step.
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        Count_Card_Market_End_Option.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(count_cards_market_end_advance_configuration_option){
                    count_cards_market_end_advance_configuration_option = false;
                    Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
                }else{
                    count_cards_market_end_advance_configuration_option = true;
                    Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        Double_Star_Cards.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(double_star_cards_advance_configuration_option){
                    double_star_cards_advance_configuration_option = false;
                    Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.no_text));
                }else{
                    double_star_cards_advance_configuration_option = true;
                    Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        Card_anim_speed_textview.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Each tap advances the level and wraps 5 back to 1. A stored 0 becomes 1 on the
                // first tap, but a negative value stays unmatched until repeated taps bring it up
                // to 1.
                card_animation_speed += 1;
                if (card_animation_speed >5){
                    card_animation_speed = 1;
                }
                if (card_animation_speed ==1 ){
                    share_card_speed=600;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
                }
                else if (card_animation_speed ==2 ){
                    share_card_speed =500;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
                }
                else if (card_animation_speed ==3 ){
                    share_card_speed =400;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
                }
                else if (card_animation_speed ==4 ){
                    share_card_speed =300;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
                }
                else if (card_animation_speed ==5 ){
                    share_card_speed =200;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        Card_share_lim_textview.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Same cycle as the animation level: 1 to 5, then back to 1. Out-of-range values
                // only come back into range once the increment reaches 1.
                card_share_limit += 1;
                if (card_share_limit >5){
                    card_share_limit = 1;
                }
                if (card_share_limit ==1 ){
                    Max_No_Card_toShare =1;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
                }
                else if (card_share_limit ==2 ){
                    Max_No_Card_toShare =2;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
                }
                else if (card_share_limit ==3 ){
                    Max_No_Card_toShare =3;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
                }
                else if (card_share_limit ==4 ){
                    Max_No_Card_toShare =4;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
                }
                else if (card_share_limit ==5 ){
                    Max_No_Card_toShare =5;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
    }
    /**
     * Shows a dialog whose only control closes it. It cannot be dismissed by touching outside.
     */
    public void Number_in_Use_Panel(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.no_in_use);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        TextView view = dialog.findViewById(R.id.no_in_use_exit);
        dialog.show();
        view.setOnClickListener(view1 -> dialog.dismiss());
    }
    /**
     * Reads the card settings into fields, using the defaults below for missing keys. The
     * preference file names and every nameKey must already be set and must match the values Save
     * uses.
     */
    public void Load_Saved_Card_Configuration_Panel_Settings() {
        //Load Shared Preferences
        card_configure_panel_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_PREFS, Context.MODE_PRIVATE);
        // Defaults apply only while a key has never been saved; once saved, the stored value
        // always wins.
        pick_two_configuration_number = card_configure_panel_sharedPreferences.getInt(pick_two_configuration_number_nameKey, 2);
        pick_three_configuration_number = card_configure_panel_sharedPreferences.getInt(pick_three_configuration_number_nameKey, 5);
        gen_market_configuration_number = card_configure_panel_sharedPreferences.getInt(gen_market_configuration_number_nameKey, 14);
        hold_on_configuration_number = card_configure_panel_sharedPreferences.getInt(hold_on_configuration_number_nameKey, 1);
        suspension_configuration_number = card_configure_panel_sharedPreferences.getInt(suspension_configuration_number_nameKey, 8);
        // The Boolean settings live in the file named by CARD_CONFIGURE_PANEL_INT_PREFS and the
        // int settings in CARD_CONFIGURE_PANEL_PREFS. Save must write each key to the same file
        // this method reads, or the value falls back to its default here.
        card_configure_panel_int_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_INT_PREFS, Context.MODE_PRIVATE);
        pick_two_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_option_nameKey, true);
        pick_three_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_option_nameKey, true);
        gen_market_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_option_nameKey, true);
        hold_on_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(hold_on_configuration_option_nameKey, true);
        suspension_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(suspension_configuration_option_nameKey, true);
        need_configuration_option = card_configure_panel_int_sharedPreferences.getBoolean(need_configuration_option_nameKey, true);
        pick_two_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_win_nameKey, true);
        pick_three_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_win_nameKey, true);
        gen_market_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_win_nameKey, true);
        hold_on_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(hold_on_configuration_win_nameKey, true);
        suspension_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(suspension_configuration_win_nameKey, true);
        need_configuration_win = card_configure_panel_int_sharedPreferences.getBoolean(need_configuration_win_nameKey, true);
        pick_two_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(pick_two_configuration_defend_nameKey, true);
        pick_three_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(pick_three_configuration_defend_nameKey, true);
        // This is the only Boolean setting that defaults to false; every other one defaults to
        // true.
        gen_market_configuration_defend = card_configure_panel_int_sharedPreferences.getBoolean(gen_market_configuration_defend_nameKey, false);

    }
    /**
     * Writes every card setting field back under the same keys and files Load reads. Each of the
     * two editors is applied separately, so the two files are not updated as one step.
     */
    public void Save_Card_Configuration_Panel_Settings() {
        //Save Shared Preferences
        card_configure_panel_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = card_configure_panel_sharedPreferences.edit();
        editor.putInt(pick_two_configuration_number_nameKey, pick_two_configuration_number);
        editor.putInt(pick_three_configuration_number_nameKey, pick_three_configuration_number);
        editor.putInt(gen_market_configuration_number_nameKey, gen_market_configuration_number);
        editor.putInt(hold_on_configuration_number_nameKey, hold_on_configuration_number);
        editor.putInt(suspension_configuration_number_nameKey, suspension_configuration_number);
        // apply commits to the in-memory preferences at once and writes to disk in the background,
        // so a load straight after this save already sees the new values.
        editor.apply();
        card_configure_panel_int_sharedPreferences = getSharedPreferences(CARD_CONFIGURE_PANEL_INT_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_int = card_configure_panel_int_sharedPreferences.edit();
        // putBoolean takes a primitive, so every Boolean field here is unboxed. Load must have run
        // first, or a null field throws NullPointerException.
        editor_int.putBoolean(pick_two_configuration_option_nameKey, pick_two_configuration_option);
        editor_int.putBoolean(pick_three_configuration_option_nameKey, pick_three_configuration_option);
        editor_int.putBoolean(gen_market_configuration_option_nameKey, gen_market_configuration_option);
        editor_int.putBoolean(hold_on_configuration_option_nameKey, hold_on_configuration_option);
        editor_int.putBoolean(suspension_configuration_option_nameKey, suspension_configuration_option);
        editor_int.putBoolean(need_configuration_option_nameKey, need_configuration_option);
        editor_int.putBoolean(pick_two_configuration_win_nameKey, pick_two_configuration_win);
        editor_int.putBoolean(pick_three_configuration_win_nameKey, pick_three_configuration_win);
        editor_int.putBoolean(gen_market_configuration_win_nameKey, gen_market_configuration_win);
        editor_int.putBoolean(hold_on_configuration_win_nameKey, hold_on_configuration_win);
        editor_int.putBoolean(suspension_configuration_win_nameKey, suspension_configuration_win);
        editor_int.putBoolean(need_configuration_win_nameKey, need_configuration_win);
        editor_int.putBoolean(pick_two_configuration_defend_nameKey, pick_two_configuration_defend);
        editor_int.putBoolean(pick_three_configuration_defend_nameKey, pick_three_configuration_defend);
        editor_int.putBoolean(gen_market_configuration_defend_nameKey, gen_market_configuration_defend);
        editor_int.apply();
    }
}

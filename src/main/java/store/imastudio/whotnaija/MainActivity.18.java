package store.imastudio.whotnaija;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the card configuration fields. The billing and ad initialization callbacks are declared on
 * this class as well.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener,
                                                               IUnityAdsInitializationListener {

    /**
     * Spinner_item_select is a scratch field shared by all five spinner listeners. It only holds
     * the value being checked in the current callback.
     */
    int Spinner_item_select,pick_two_configuration_number ,pick_three_configuration_number ,
            gen_market_configuration_number ,hold_on_configuration_number ,suspension_configuration_number, card_animation_speed ,card_share_limit;

    /**
     * These are Boolean objects, not boolean, so each one is null until the saved settings are
     * loaded.
     */
    Boolean pick_two_configuration_option ,pick_three_configuration_option ,
            gen_market_configuration_option ,
            hold_on_configuration_option,suspension_configuration_option,need_configuration_option,
            pick_two_configuration_win ,pick_three_configuration_win ,
            gen_market_configuration_win,hold_on_configuration_win,suspension_configuration_win,
            need_configuration_win,pick_two_configuration_defend,pick_three_configuration_defend ,
            gen_market_configuration_defend ,allow_auto_pick_cards_advance_configuration_option,
            count_cards_market_end_advance_configuration_option,double_star_cards_advance_configuration_option;

    /**
     * Builds and shows the card configuration dialog. Every toggle and spinner change updates its
     * field and saves at once, so no separate apply step exists, and closing the dialog discards
     * nothing.
     */
    public void Card_Configuration_Panel(){

        Dialog card_configure = new Dialog(this);

        card_configure.setContentView(R.layout.card_configure);

        // The transparent window background leaves only the layout's own drawing in view.
        card_configure.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A touch outside the dialog doesn't close it. The exit icon dismisses it.
        card_configure.setCanceledOnTouchOutside(false);

        ImageView card_configure_dialog_exit = card_configure.findViewById(R.id.card_configure_dialog_exit);
        Spinner spinner1 = card_configure.findViewById(R.id.spinner1);
        Spinner spinner2 = card_configure.findViewById(R.id.spinner2);
        Spinner spinner3 = card_configure.findViewById(R.id.spinner3);
        Spinner spinner4 = card_configure.findViewById(R.id.spinner4);
        Spinner spinner5 = card_configure.findViewById(R.id.spinner5);
        TextView yes1 = card_configure.findViewById(R.id.yes1);
        TextView yes2 = card_configure.findViewById(R.id.yes2);
        TextView yes3 = card_configure.findViewById(R.id.yes3);
        TextView yes4 = card_configure.findViewById(R.id.yes4);
        TextView yes5 = card_configure.findViewById(R.id.yes5);
        TextView yes6 = card_configure.findViewById(R.id.yes6);
        // yes7 to yes12 are bound to the win views and show the six win flags.
        TextView yes7 = card_configure.findViewById(R.id.win_yes1);
        TextView yes8 = card_configure.findViewById(R.id.win_yes2);
        TextView yes9 = card_configure.findViewById(R.id.win_yes3);
        TextView yes10 = card_configure.findViewById(R.id.win_yes4);
        TextView yes11 = card_configure.findViewById(R.id.win_yes5);
        TextView yes12 = card_configure.findViewById(R.id.win_yes6);
        // no1 to no3 are bound to the defend views and show the three defend flags, with the same
        // yes/no label rule as the rest.
        TextView no1 = card_configure.findViewById(R.id.defend_yes1);
        TextView no2 = card_configure.findViewById(R.id.defend_yes2);
        TextView no3 = card_configure.findViewById(R.id.defend_yes3);
        TextView advance_configuration_panel = card_configure.findViewById(R.id.advance);
        TextView load_default = card_configure.findViewById(R.id.load_default);

        // This must run before the label checks below. The flags are Boolean objects and stay null
        // until loaded, and comparing a null Boolean with false unboxes it and throws
        // NullPointerException.
        Load_Saved_Card_Configuration_Panel_Settings();

        //************************ card configure dialog option and win text  *************************************************

        if (pick_two_configuration_option == false) {

            yes1.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes1.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_option ==false) {

            yes2.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes2.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_option==false) {

            yes3.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes3.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (hold_on_configuration_option ==false) {

            yes4.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes4.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (suspension_configuration_option ==false) {

            yes5.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes5.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (need_configuration_option ==false) {

            yes6.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes6.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_two_configuration_win ==false) {

            yes7.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes7.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_win ==false) {

            yes8.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes8.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_win ==false) {

            yes9.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes9.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (hold_on_configuration_win ==false) {

            yes10.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes10.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (suspension_configuration_win ==false) {

            yes11.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes11.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (need_configuration_win ==false) {

            yes12.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            yes12.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_two_configuration_defend ==false) {

            no1.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            no1.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_defend ==false) {

            no2.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            no2.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_defend ==false) {

            no3.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        else {

            no3.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }

        // Each handler flips its flag, keeps the label matching the new value, and saves straight
        // away.
        yes1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_two_configuration_option == true){

                    yes1.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_option = false;
                }
                else {

                    yes1.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_three_configuration_option ==true){

                    yes2.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_option =false;
                }
                else {

                    yes2.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_option =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (gen_market_configuration_option ==true){

                    yes3.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_option =false;
                }
                else
                {
                    yes3.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_option =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (hold_on_configuration_option==true){

                    yes4.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    hold_on_configuration_option = false;
                }
                else {
                    yes4.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    hold_on_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (suspension_configuration_option ==true){

                    yes5.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    suspension_configuration_option =false;
                }
                else {
                    yes5.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    suspension_configuration_option =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (need_configuration_option ==true){

                    yes6.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    need_configuration_option =false;
                }
                else {

                    yes6.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    need_configuration_option =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_two_configuration_win ==true){

                    yes7.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_win =false;
                }

                else {
                    yes7.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_three_configuration_win==true){

                    yes8.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_win =false;
                }
                else {

                    yes8.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (gen_market_configuration_win==true){

                    yes9.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_win =false;
                }
                else {

                    yes9.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (hold_on_configuration_win==true){

                    yes10.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    hold_on_configuration_win =false;
                }
                else {

                    yes10.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    hold_on_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (suspension_configuration_win ==true){

                    yes11.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    suspension_configuration_win =false;
                }
                else {
                    yes11.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    suspension_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        yes12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (need_configuration_win==true){

                    yes12.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    need_configuration_win =false;
                }
                else {

                    yes12.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    need_configuration_win =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        no1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_two_configuration_defend==true){

                    no1.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_defend =false;
                }
                else {

                    no1.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_defend =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        no2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pick_three_configuration_defend==true){

                    no2.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_defend =false;
                }
                else {

                    no2.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_defend =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        no3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (gen_market_configuration_defend==true){

                    no3.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_defend =false;
                }
                else {

                    no3.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_defend =true;
                }
                Save_Card_Configuration_Panel_Settings(); 
            }
        });

        //************************ card configure advance_configuration_panel  *************************************************

        advance_configuration_panel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This dialog isn't dismissed first, so it stays open under the advanced panel.
                Advance_Configuration_Panel();
            }
        });

        //************************ card configure load_default  *************************************************

        load_default.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // All five numbers are zeroed before the spinners are moved. Zero is outside the 1
                // to 14 list, so no spinner value can match one of these while they are zero. The
                // real values are taken from the spinners further down.
                pick_two_configuration_number =0;
                pick_three_configuration_number =0;
                gen_market_configuration_number =0;
                hold_on_configuration_number =0;
                suspension_configuration_number =0;

                // These are default positions, not values. Each maps to position + 1 in the list.
                spinner1.setSelection(1);
                spinner2.setSelection(4);
                spinner3.setSelection(13);
                spinner4.setSelection(0);
                spinner5.setSelection(7);

                // In the defaults, every option and win flag is true and every defend flag is
                // false. The labels below are set to match.
                pick_two_configuration_option = true ;
                pick_three_configuration_option = true ;

                gen_market_configuration_option = true ;
                hold_on_configuration_option = true;
                suspension_configuration_option = true;
                need_configuration_option = true;

                pick_two_configuration_win = true ;
                pick_three_configuration_win = true ;
                gen_market_configuration_win= true;
                hold_on_configuration_win= true;
                suspension_configuration_win= true;
                need_configuration_win= true;
                pick_two_configuration_defend= false;
                pick_three_configuration_defend= false ;
                gen_market_configuration_defend = false ;

                yes1.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes2.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes3.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes4.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes5.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes6.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes7.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes8.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes9.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes10.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes11.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                yes12.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                no1.setText(getApplicationContext().getResources().getString(R.string.no_text));
                no2.setText(getApplicationContext().getResources().getString(R.string.no_text));
                no3.setText(getApplicationContext().getResources().getString(R.string.no_text));

                // Each number is read back from the spinner as position + 1, because the list
                // holds 1 to 14 in order. The default positions 1, 4, 13, 0 and 7 give numbers 2,
                // 5, 14, 1 and 8. These five are distinct, as the spinner listeners require.
                pick_two_configuration_number = spinner1.getSelectedItemPosition() + 1;
                pick_three_configuration_number = spinner2.getSelectedItemPosition() + 1;
                gen_market_configuration_number = spinner3.getSelectedItemPosition() + 1;
                hold_on_configuration_number  = spinner4.getSelectedItemPosition() + 1;
                suspension_configuration_number = spinner5.getSelectedItemPosition() + 1;

                // The basic settings are saved here. The advanced defaults are stored by a
                // separate save.
                Save_Card_Configuration_Panel_Settings();

                //************************ card configure Advanced DEFAULT  *************************************************

                allow_auto_pick_cards_advance_configuration_option = false ;
                // Load default also resets the advanced settings. Auto pick and market-end
                // counting are turned off, double star is turned on, the animation speed becomes 3
                // and the share limit becomes 5.
                count_cards_market_end_advance_configuration_option = false ;
                double_star_cards_advance_configuration_option = true ;
                card_animation_speed = 3;
                card_share_limit = 5;

                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        // The dialog is shown before the exit handler, the adapter and the spinner listeners are
        // set. All of these are set in this same call, before any touch can be handled.
        card_configure.show();

        card_configure_dialog_exit.setOnClickListener(v -> {

            card_configure.dismiss();
        });

        //************************ card configure spinners  *************************************************

        List<Integer> list = new ArrayList<Integer>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        list.add(5);
        list.add(6);
        list.add(7);
        list.add(8);
        list.add(9);
        list.add(10);
        list.add(11);
        list.add(12);
        list.add(13);
        list.add(14);

        // A single adapter serves all five spinners. Position p always shows the value p + 1.
        ArrayAdapter<Integer> dataAdapter = new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner1.setAdapter(dataAdapter);
        spinner2.setAdapter(dataAdapter);
        spinner3.setAdapter(dataAdapter);
        spinner4.setAdapter(dataAdapter);
        spinner5.setAdapter(dataAdapter);

        // Each stored number must lie between 1 and 14, since position = number - 1. For example,
        // 5 selects position 4. The listeners are attached only after these calls.
        spinner1.setSelection(pick_two_configuration_number - 1);
        spinner2.setSelection(pick_three_configuration_number - 1);
        spinner3.setSelection(gen_market_configuration_number - 1);
        spinner4.setSelection(hold_on_configuration_number - 1);
        spinner5.setSelection(suspension_configuration_number - 1);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The adapter holds Integer items, so this cast unboxes to an int. The comparisons
                // that follow are by value, because the fields are int.
                Spinner_item_select =(int) parent.getItemAtPosition(position);

                // The five numbers must stay distinct. A value already held by another spinner is
                // refused: this spinner goes back to its own number and the in-use panel is shown.
                // The reverted selection can arrive here again, and its value, this spinner's own
                // number, passes the check.
                if (Spinner_item_select== pick_three_configuration_number|| Spinner_item_select== gen_market_configuration_number
                        ||Spinner_item_select== hold_on_configuration_number||Spinner_item_select== suspension_configuration_number) {

                    spinner1.setSelection(pick_two_configuration_number - 1);
                    Number_in_Use_Panel();
                }
                else
                {
                    // This is the same value as Spinner_item_select, read again through its text.
                    String item = parent.getItemAtPosition(position).toString();
                    pick_two_configuration_number = Integer.parseInt(item);
                }
                // The save runs on both branches. After a refusal it writes the unchanged numbers
                // back.
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {



            }
        });

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Spinner_item_select =(int) parent.getItemAtPosition(position);

                // Same distinctness rule as the first spinner, checked against the other four
                // numbers.
                if (Spinner_item_select== pick_two_configuration_number|| Spinner_item_select== gen_market_configuration_number
                        || Spinner_item_select== hold_on_configuration_number|| Spinner_item_select== suspension_configuration_number) {

                    spinner2.setSelection(pick_three_configuration_number - 1);
                    Number_in_Use_Panel();
                }
                else
                {
                    String item = parent.getItemAtPosition(position).toString();
                    pick_three_configuration_number = Integer.parseInt(item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {



            }
        });

        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Spinner_item_select =(int) parent.getItemAtPosition(position);

                // Same distinctness rule as the first spinner, checked against the other four
                // numbers.
                if (Spinner_item_select== pick_two_configuration_number|| Spinner_item_select== pick_three_configuration_number
                        || Spinner_item_select== hold_on_configuration_number|| Spinner_item_select== suspension_configuration_number) {

                    spinner3.setSelection(gen_market_configuration_number - 1);
                    Number_in_Use_Panel();
                }
                else
                {
                    String item = parent.getItemAtPosition(position).toString();
                    gen_market_configuration_number = Integer.parseInt(item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {



            }
        });

        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Spinner_item_select =(int) parent.getItemAtPosition(position);

                // Same distinctness rule as the first spinner, checked against the other four
                // numbers.
                if (Spinner_item_select== pick_two_configuration_number|| Spinner_item_select== pick_three_configuration_number
                        || Spinner_item_select== gen_market_configuration_number || Spinner_item_select== suspension_configuration_number) {

                    spinner4.setSelection(hold_on_configuration_number - 1);
                    Number_in_Use_Panel();
                }
                else
                {
                    String item = parent.getItemAtPosition(position).toString();
                    hold_on_configuration_number = Integer.parseInt(item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {



            }
        });

        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Spinner_item_select =(int) parent.getItemAtPosition(position);

                // Same distinctness rule as the first spinner, checked against the other four
                // numbers.
                if (Spinner_item_select== pick_two_configuration_number|| Spinner_item_select== pick_three_configuration_number
                        || Spinner_item_select== gen_market_configuration_number || Spinner_item_select== hold_on_configuration_number) {

                    spinner5.setSelection(suspension_configuration_number - 1);
                    Number_in_Use_Panel();
                }
                else
                {
                    String item = parent.getItemAtPosition(position).toString();
                    suspension_configuration_number = Integer.parseInt(item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {



            }
        });
    }
}

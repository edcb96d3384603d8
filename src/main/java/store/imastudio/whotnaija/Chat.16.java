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
 * Activity that owns the card configuration dialog. The *_number fields hold the number chosen for
 * each special card, from 1 to 14. The option, win and defend flags are shown as yes/no labels in
 * the dialog. Every change is saved as soon as it is made.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    /**
     * Holds the value just picked in whichever spinner fired last, and all five listeners share
     * it. It is only meaningful inside the listener that has just set it.
     */
    int Spinner_item_select;
    Dialog card_configure;
    TextView load_default_textview;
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
    Boolean allow_auto_pick_cards_advance_configuration_option;
    Boolean count_cards_market_end_advance_configuration_option;

    Boolean double_star_cards_advance_configuration_option;
    int card_share_limit;
    int card_animation_speed;

    public void Card_Configuration_Panel() {

        card_configure = new Dialog(this);
        card_configure.setContentView(R.layout.card_configure);
        // A transparent window background lets the shape of the dialog layout show instead of the
        // default dialog frame.
        card_configure.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside the dialog does not close it. The exit button dismisses it.
        card_configure.setCanceledOnTouchOutside(false);
        ImageView exit_button = (ImageView) card_configure.findViewById(R.id.card_configure_dialog_exit);

        Spinner pick_two_spinner_found = card_configure.findViewById(R.id.spinner1);
        Spinner pick_three_spinner_found = card_configure.findViewById(R.id.spinner2);

        Spinner gen_market_spinner_found = card_configure.findViewById(R.id.spinner3);
        Spinner hold_on_spinner_found = card_configure.findViewById(R.id.spinner4);
        Spinner suspension_spinner_found = card_configure.findViewById(R.id.spinner5);

        TextView option_picktwo_textview = card_configure.findViewById(R.id.yes1);
        TextView option_pickthree_textview = card_configure.findViewById(R.id.yes2);

        TextView option_gen_market_textview = card_configure.findViewById(R.id.yes3);
        TextView option_hold_on_textview = card_configure.findViewById(R.id.yes4);
        TextView option_suspension_textview = card_configure.findViewById(R.id.yes5);
        TextView option_need_textview = card_configure.findViewById(R.id.yes6);

        TextView win_picktwo_textview = card_configure.findViewById(R.id.win_yes1);
        TextView win_pickthree_textview = card_configure.findViewById(R.id.win_yes2);
        TextView win_gen_market_textview = card_configure.findViewById(R.id.win_yes3);

        TextView win_hold_on_textview = card_configure.findViewById(R.id.win_yes4);
        TextView win_suspension_textview = card_configure.findViewById(R.id.win_yes5);
        TextView win_need_textview = card_configure.findViewById(R.id.win_yes6);

        TextView defend_picktwo_textview = card_configure.findViewById(R.id.defend_yes1);
        TextView defend_pickthree_textview = card_configure.findViewById(R.id.defend_yes2);
        TextView defend_gen_market_textview = card_configure.findViewById(R.id.defend_yes3);

        TextView advance_configuration = card_configure.findViewById(R.id.advance);
        load_default_textview = card_configure.findViewById(R.id.load_default);

        // Load_Saved_Card_Configuration_Panel_Settings must give every Boolean flag and card
        // number a value before this point. The label code below compares the boxed Boolean fields
        // with == false, which unboxes them, so a flag still null at this point would throw
        // instead of showing a label.
        Load_Saved_Card_Configuration_Panel_Settings();


        // The yes/no text starts out matching the loaded flags. The click handlers rely on this:
        // they switch the text and the flag together, so the two must agree before the first
        // click.
        if (pick_two_configuration_option == false) {
            option_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_option == false) {
            option_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_option == false) {
            option_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }

        if (hold_on_configuration_option == false) {
            option_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (suspension_configuration_option == false) {
            option_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (need_configuration_option == false) {
            option_need_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            option_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }


        if (pick_two_configuration_win == false) {
            win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_win == false) {
            win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_win == false) {
            win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (hold_on_configuration_win == false) {
            win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (suspension_configuration_win == false) {
            win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (need_configuration_win == false) {
            win_need_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            win_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }


        if (pick_two_configuration_defend == false) {
            defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (pick_three_configuration_defend == false) {
            defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }
        if (gen_market_configuration_defend == false) {
            defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
        } else {
            defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        }

        // Each label toggles its flag and its yes/no text together and saves straight away, so
        // dismissing the dialog needs no separate save. The test is == true, so any value that is
        // not true is treated as no and flips to yes. A null flag would throw when unboxed.
        option_picktwo_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_two_configuration_option == true) {
                    option_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_option = false;


                } else {
                    option_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        option_pickthree_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_three_configuration_option == true) {
                    option_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_option = false;


                } else {
                    option_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        option_gen_market_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gen_market_configuration_option == true) {
                    option_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_option = false;


                } else {
                    option_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        option_hold_on_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hold_on_configuration_option == true) {
                    option_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    hold_on_configuration_option = false;


                } else {
                    option_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    hold_on_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        option_suspension_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (suspension_configuration_option == true) {
                    option_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    suspension_configuration_option = false;


                } else {
                    option_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    suspension_configuration_option = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        option_need_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (need_configuration_option == true) {
                    option_need_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    need_configuration_option = false;


                } else {
                    option_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    need_configuration_option = true;
                }

                Save_Card_Configuration_Panel_Settings();
            }

        });

        win_picktwo_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_two_configuration_win == true) {
                    win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_win = false;


                } else {
                    win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        win_pickthree_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_three_configuration_win == true) {
                    win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_win = false;


                } else {
                    win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        win_gen_market_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gen_market_configuration_win == true) {
                    win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_win = false;


                } else {
                    win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });
        win_hold_on_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hold_on_configuration_win == true) {
                    win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    hold_on_configuration_win = false;


                } else {
                    win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    hold_on_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });
        win_suspension_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (suspension_configuration_win == true) {
                    win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    suspension_configuration_win = false;


                } else {
                    win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    suspension_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        win_need_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (need_configuration_win == true) {
                    win_need_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    need_configuration_win = false;


                } else {
                    win_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    need_configuration_win = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }

        });
        defend_picktwo_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_two_configuration_defend == true) {
                    defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_two_configuration_defend = false;


                } else {
                    defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_two_configuration_defend = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });
        defend_pickthree_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pick_three_configuration_defend == true) {
                    defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    pick_three_configuration_defend = false;


                } else {
                    defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    pick_three_configuration_defend = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });
        defend_gen_market_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gen_market_configuration_defend == true) {
                    defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                    gen_market_configuration_defend = false;


                } else {
                    defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                    gen_market_configuration_defend = true;
                }
                Save_Card_Configuration_Panel_Settings();
            }
        });

        // The advanced settings are edited in their own panel, opened over this dialog.
        advance_configuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Advance_Configuration_Panel();

            }


        });

        // Restores the default card numbers, options and advanced settings
        load_default_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zero matches no entry in the spinner list, which runs from 1 to 14. Zeroing all
                // five numbers first means none of the old numbers is left behind for the default
                // selections to be checked against.
                pick_two_configuration_number = 0;
                pick_three_configuration_number = 0;

                gen_market_configuration_number = 0;
                hold_on_configuration_number = 0;
                suspension_configuration_number = 0;
                // These positions stand for the numbers 2, 5, 14, 1 and 8. The spinner listeners
                // run afterwards with these values, and because the numbers are distinct, none of
                // them is rejected.
                pick_two_spinner_found.setSelection(1);

                pick_three_spinner_found.setSelection(4);
                gen_market_spinner_found.setSelection(13);

                hold_on_spinner_found.setSelection(0);
                suspension_spinner_found.setSelection(7);
                pick_two_configuration_option = true;
                pick_three_configuration_option = true;


                gen_market_configuration_option = true;
                hold_on_configuration_option = true;
                suspension_configuration_option = true;
                need_configuration_option = true;


                pick_two_configuration_win = true;
                pick_three_configuration_win = true;
                gen_market_configuration_win = true;
                hold_on_configuration_win = true;
                suspension_configuration_win = true;
                need_configuration_win = true;


                // Defend flags default to no, unlike the option and win flags, which default to
                // yes. The labels below are set to match.
                pick_two_configuration_defend = false;
                pick_three_configuration_defend = false;
                gen_market_configuration_defend = false;
                // Labels are set by hand to match the default flags, because the flags and their
                // text are kept in step only through these assignments and the click handlers.
                option_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));

                option_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));

                option_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                option_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                option_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                option_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_hold_on_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_suspension_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                win_need_textview.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                defend_picktwo_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                defend_pickthree_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                defend_gen_market_textview.setText(getApplicationContext().getResources().getString(R.string.no_text));
                // getSelectedItemPosition reports the positions just requested above, so the
                // numbers become 2, 5, 14, 1 and 8. These are position + 1, and all five differ
                // from one another.
                pick_two_configuration_number = pick_two_spinner_found.getSelectedItemPosition() + 1;
                pick_three_configuration_number = pick_three_spinner_found.getSelectedItemPosition() + 1;
                gen_market_configuration_number = gen_market_spinner_found.getSelectedItemPosition() + 1;
                hold_on_configuration_number = hold_on_spinner_found.getSelectedItemPosition() + 1;
                suspension_configuration_number = suspension_spinner_found.getSelectedItemPosition() + 1;

                // The card settings are saved here, before the advanced fields are reset. The
                // advanced group is stored by its own call below, so both saves are needed to
                // restore every default.
                Save_Card_Configuration_Panel_Settings();
                // Advanced defaults: auto pick off, card counting off, double star cards on,
                // animation speed 3 and share limit 5.
                allow_auto_pick_cards_advance_configuration_option = false;
                count_cards_market_end_advance_configuration_option = false;
                double_star_cards_advance_configuration_option = true;
                card_animation_speed = 3;
                card_share_limit = 5;
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
        // The dialog is shown before the spinners get their adapter, selections and listeners. All
        // of these are set within this same call, so they are in place before the spinners are
        // first laid out.
        card_configure.show();
        exit_button.setOnClickListener(view -> card_configure.dismiss());
        // Spinner entries 1 to 14. Position p shows the number p + 1, which is why selections are
        // set with number - 1 and read back with position + 1.
        List<Integer> pick = new ArrayList<>();
        pick.add(1);
        pick.add(2);
        pick.add(3);
        pick.add(4);
        pick.add(5);
        pick.add(6);
        pick.add(7);
        pick.add(8);
        pick.add(9);
        pick.add(10);
        pick.add(11);
        pick.add(12);
        pick.add(13);
        pick.add(14);


        // One adapter backs all five spinners, so every card chooses from the same 1 to 14 range.
        ArrayAdapter pick_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, pick);
        pick_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        pick_two_spinner_found.setAdapter(pick_adapter);

        pick_three_spinner_found.setAdapter(pick_adapter);
        gen_market_spinner_found.setAdapter(pick_adapter);
        hold_on_spinner_found.setAdapter(pick_adapter);
        suspension_spinner_found.setAdapter(pick_adapter);

        // Each number must lie between 1 and 14, because the spinner position is the number minus
        // one. For example, number 14 selects position 13, while a number of 0 would ask for
        // position -1.
        pick_two_spinner_found.setSelection(pick_two_configuration_number - 1);
        pick_three_spinner_found.setSelection(pick_three_configuration_number - 1);
        gen_market_spinner_found.setSelection(gen_market_configuration_number - 1);
        hold_on_spinner_found.setSelection(hold_on_configuration_number - 1);
        // The selection listeners are attached after these restored selections. Spinners report
        // their selection once on first layout, so each listener still runs once with its restored
        // number. When the restored numbers all differ, each keeps its number and saves it again.
        suspension_spinner_found.setSelection(suspension_configuration_number - 1);
        // Each special card needs its own number; a number already taken by another card is rejected
        pick_two_spinner_found.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The items are Integer values, so the cast cannot fail. Unboxing into the int
                // field makes the comparisons below compare values rather than object identity.
                Spinner_item_select = (Integer) adapterView.getItemAtPosition(i);
                if (Spinner_item_select == pick_three_configuration_number || Spinner_item_select == gen_market_configuration_number || Spinner_item_select == hold_on_configuration_number || Spinner_item_select == suspension_configuration_number) {
                    // Putting the spinner back on its own current number selects that item again
                    // and runs this listener a second time. A card's own number is never compared
                    // with itself, so the second run accepts it and does not loop.
                    pick_two_spinner_found.setSelection(pick_two_configuration_number - 1);
                    Number_in_Use_Panel();

                } else {


                    // The item is an Integer, so parsing its text gives back the same value that
                    // was just checked for clashes.
                    String pick_two_selection_item = adapterView.getItemAtPosition(i).toString();
                    pick_two_configuration_number = Integer.parseInt(pick_two_selection_item);


                }
                // This save runs on both branches, so a rejected pick also writes the settings,
                // with the number left unchanged.
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Same clash check as the pick two spinner, here guarding pick_three_configuration_number
        // against the other four numbers.
        pick_three_spinner_found.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Spinner_item_select = (Integer) adapterView.getItemAtPosition(i);
                if (Spinner_item_select == pick_two_configuration_number || Spinner_item_select == gen_market_configuration_number || Spinner_item_select == hold_on_configuration_number || Spinner_item_select == suspension_configuration_number) {
                    pick_three_spinner_found.setSelection(pick_three_configuration_number - 1);
                    Number_in_Use_Panel();
                } else {

                    String pick_three_selection_item = adapterView.getItemAtPosition(i).toString();

                    pick_three_configuration_number = Integer.parseInt(pick_three_selection_item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same clash check, here guarding gen_market_configuration_number against the other four
        // numbers.
        gen_market_spinner_found.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Spinner_item_select = (Integer) adapterView.getItemAtPosition(i);
                if (Spinner_item_select == pick_three_configuration_number || Spinner_item_select == pick_two_configuration_number || Spinner_item_select == hold_on_configuration_number || Spinner_item_select == suspension_configuration_number) {
                    gen_market_spinner_found.setSelection(gen_market_configuration_number - 1);
                    Number_in_Use_Panel();
                } else {
                    String gen_market_selection_item = adapterView.getItemAtPosition(i).toString();
                    gen_market_configuration_number = Integer.parseInt(gen_market_selection_item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Same clash check, here guarding hold_on_configuration_number against the other four
        // numbers.
        hold_on_spinner_found.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Spinner_item_select = (Integer) adapterView.getItemAtPosition(i);
                if (Spinner_item_select == pick_three_configuration_number || Spinner_item_select == gen_market_configuration_number || Spinner_item_select == pick_two_configuration_number || Spinner_item_select == suspension_configuration_number) {
                    hold_on_spinner_found.setSelection(hold_on_configuration_number - 1);
                    Number_in_Use_Panel();
                } else {
                    String hold_on_selection_item = adapterView.getItemAtPosition(i).toString();


                    hold_on_configuration_number = Integer.parseInt(hold_on_selection_item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Same clash check, here guarding suspension_configuration_number against the other four
        // numbers.
        suspension_spinner_found.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Spinner_item_select = (Integer) adapterView.getItemAtPosition(i);
                if (Spinner_item_select == pick_three_configuration_number || Spinner_item_select == gen_market_configuration_number || Spinner_item_select == hold_on_configuration_number || Spinner_item_select == pick_two_configuration_number) {
                    suspension_spinner_found.setSelection(suspension_configuration_number - 1);
                    Number_in_Use_Panel();
                } else {
                    String suspension_selection_item = adapterView.getItemAtPosition(i).toString();

                    suspension_configuration_number = Integer.parseInt(suspension_selection_item);
                }
                Save_Card_Configuration_Panel_Settings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

}

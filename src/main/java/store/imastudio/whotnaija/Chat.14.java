package store.imastudio.whotnaija;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Game screen holding the board views and the settings, market draw and turn state shared by the
 * methods below.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    ImageView Market_Deck, Double_Market_Deck;
    ImageView Double_User_slot1, Double_User_slot2, Double_User_slot3, Double_User_slot4, Double_User_slot5;
    ImageView Double_First_Opponent_Main_slot1, Double_First_Opponent_Main_slot2, Double_First_Opponent_Main_slot3, Double_First_Opponent_Main_slot4, Double_First_Opponent_Main_slot5;
    ImageView Double_First_Opponent_slot1, Double_First_Opponent_slot2, Double_First_Opponent_slot3, Double_First_Opponent_slot4, Double_First_Opponent_slot5;
    ImageView Double_Second_Opponent_slot1, Double_Second_Opponent_slot2, Double_Second_Opponent_slot3, Double_Second_Opponent_slot4, Double_Second_Opponent_slot5;
    ImageView Double_Third_Opponent_slot1, Double_Third_Opponent_slot2, Double_Third_Opponent_slot3, Double_Third_Opponent_slot4, Double_Third_Opponent_slot5;
    ImageView Image_Checkbox_Clap_Status, Image_Checkbox_Sound_Status, Image_Checkbox_Music_Status, Image_Checkbox_Voice_Status;
    ArrayList<Integer> Turn_To_Play, Share_order_finder;
    TextView Off_Text;
    String player_playedCard_identifier, Draw_Market_Identifier;
    Boolean sound_on, clap_on, music_on, voice_on, allow_auto_pick_cards_advance_configuration_option, gen_market, Checked_Up, count_cards_market_end_advance_configuration_option, double_star_cards_advance_configuration_option,SUPER_STOP_BOT;
    int pick_monitor, turn_to_play, Number_ofMarket_cards_toDraw, card_animation_speed, card_share_limit, Max_No_Card_toShare, share_order, sof_index_No, share_card_speed;

    public void Advance_Configuration_Panel() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.advance_configure);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        TextView Exit = (TextView) dialog.findViewById(R.id.advance_back);
        TextView Auto_Pick_Cards_Option = (TextView) dialog.findViewById(R.id.advance_yes1);
        TextView Count_Card_Market_End_Option = (TextView) dialog.findViewById(R.id.advance_yes2);
        TextView Double_Star_Cards = (TextView) dialog.findViewById(R.id.advance_yes3);
        TextView Card_anim_speed_textview = (TextView) dialog.findViewById(R.id.advance_yes4);
        TextView Card_share_lim_textview = (TextView) dialog.findViewById(R.id.advance_yes5);
        dialog.show();
        // The flags below are read right after this call, so it has to run first. They are Boolean
        // objects and would throw on unboxing if left null.
        Load_Saved_Advanced_Card_Configuration_Panel_Settings();

        if (allow_auto_pick_cards_advance_configuration_option) {
            Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        } else {
            Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        if (count_cards_market_end_advance_configuration_option) {
            Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        } else {
            Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }
        if (double_star_cards_advance_configuration_option) {
            Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.yes_text));
        } else {
            Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.no_text));
        }

        // update shuffle texts with saved data of user
        if (card_animation_speed == 1) {
            // Higher settings give a smaller share_card_speed: 1 gives 600, each step takes off
            // 100, and 5 gives 200. A value outside 1 to 5 changes neither the field nor the
            // label. This table is repeated in the click handler below, and both must stay in
            // step.
            share_card_speed = 600;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
        } else if (card_animation_speed == 2) {
            share_card_speed = 500;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
        } else if (card_animation_speed == 3) {
            share_card_speed = 400;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
        } else if (card_animation_speed == 4) {
            share_card_speed = 300;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
        } else if (card_animation_speed == 5) {
            share_card_speed = 200;
            Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
        }

        // update share card limit texts
        if (card_share_limit == 1) {
            // Max_No_Card_toShare simply equals card_share_limit within 1 to 5. Outside that range
            // it keeps its old value, and the label keeps its layout text. The click handler below
            // repeats this mapping.
            Max_No_Card_toShare = 1;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
        } else if (card_share_limit == 2) {
            Max_No_Card_toShare = 2;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
        } else if (card_share_limit == 3) {
            Max_No_Card_toShare = 3;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
        } else if (card_share_limit == 4) {
            Max_No_Card_toShare = 4;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
        } else if (card_share_limit == 5) {
            Max_No_Card_toShare = 5;
            Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
        }

        Exit.setOnClickListener(new DialogClickHandler(dialog, 5));

        // Each option saves as soon as it is toggled, so closing the dialog needs no separate save
        // step.
        Auto_Pick_Cards_Option.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (allow_auto_pick_cards_advance_configuration_option) {
                    allow_auto_pick_cards_advance_configuration_option = false;
                    Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
                } else {
                    allow_auto_pick_cards_advance_configuration_option = true;
                    Auto_Pick_Cards_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });

        Count_Card_Market_End_Option.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (count_cards_market_end_advance_configuration_option) {
                    count_cards_market_end_advance_configuration_option = false;
                    Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.no_text));
                } else {
                    count_cards_market_end_advance_configuration_option = true;
                    Count_Card_Market_End_Option.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });

        Double_Star_Cards.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (double_star_cards_advance_configuration_option) {
                    double_star_cards_advance_configuration_option = false;
                    Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.no_text));
                } else {
                    double_star_cards_advance_configuration_option = true;
                    Double_Star_Cards.setText(getApplicationContext().getResources().getString(R.string.yes_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });

        Card_anim_speed_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A stored 0 becomes 1 on the first click. A negative value only climbs by one per
                // click, matches no branch, leaves the label unchanged, and is still saved.
                card_animation_speed++;
                // wrap back to the first setting after 5
                if (card_animation_speed > 5) {
                    card_animation_speed = 1;
                }
                if (card_animation_speed == 1) {
                    share_card_speed = 600;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
                } else if (card_animation_speed == 2) {
                    share_card_speed = 500;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
                } else if (card_animation_speed == 3) {
                    share_card_speed = 400;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
                } else if (card_animation_speed == 4) {
                    share_card_speed = 300;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
                } else if (card_animation_speed == 5) {
                    share_card_speed = 200;
                    Card_anim_speed_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });

        Card_share_lim_textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same cycle as the speed setting: 5 wraps to 1, and values below 1 step up one
                // per click without matching any branch.
                card_share_limit++;
                if (card_share_limit > 5) {
                    card_share_limit = 1;
                }
                if (card_share_limit == 1) {
                    Max_No_Card_toShare = 1;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.one_text));
                } else if (card_share_limit == 2) {
                    Max_No_Card_toShare = 2;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.two_text));
                } else if (card_share_limit == 3) {
                    Max_No_Card_toShare = 3;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.three_text));
                } else if (card_share_limit == 4) {
                    Max_No_Card_toShare = 4;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.four_text));
                } else if (card_share_limit == 5) {
                    Max_No_Card_toShare = 5;
                    Card_share_lim_textview.setText(getApplicationContext().getResources().getString(R.string.five_text));
                }
                Save_Advanced_Card_Configuration_Panel_Settings();
            }
        });
    }

    public void AfterPlayed_CardAction() {
        // Hides the one slot view named by the identifier. Prefixes map to view groups as follows:
        // USER to the user slots, BIA_t to the first opponent slots, BIA to the first opponent
        // main slots, ZO to the second opponent slots and WA to the third. Matching is
        // case-sensitive, and the prefix here is "BIA_t_" while the market draw uses "BIA_T". A
        // null identifier throws; anything unmatched hides nothing and becomes "NONE".
        switch (player_playedCard_identifier) {
            case "USER_SLOT1":
                Double_User_slot1.setVisibility(ImageView.GONE);
                break;
            case "USER_SLOT2":
                Double_User_slot2.setVisibility(ImageView.GONE);
                break;
            case "USER_SLOT3":
                Double_User_slot3.setVisibility(ImageView.GONE);
                break;
            case "USER_SLOT4":
                Double_User_slot4.setVisibility(ImageView.GONE);
                break;
            case "USER_SLOT5":
                Double_User_slot5.setVisibility(ImageView.GONE);
                break;
            case "BIA_t_SLOT1":
                Double_First_Opponent_slot1.setVisibility(ImageView.GONE);
                break;
            case "BIA_t_SLOT2":
                Double_First_Opponent_slot2.setVisibility(ImageView.GONE);
                break;
            case "BIA_t_SLOT3":
                Double_First_Opponent_slot3.setVisibility(ImageView.GONE);
                break;
            case "BIA_t_SLOT4":
                Double_First_Opponent_slot4.setVisibility(ImageView.GONE);
                break;
            case "BIA_t_SLOT5":
                Double_First_Opponent_slot5.setVisibility(ImageView.GONE);
                break;
            case "BIA_SLOT1":
                Double_First_Opponent_Main_slot1.setVisibility(ImageView.GONE);
                break;
            case "BIA_SLOT2":
                Double_First_Opponent_Main_slot2.setVisibility(ImageView.GONE);
                break;
            case "BIA_SLOT3":
                Double_First_Opponent_Main_slot3.setVisibility(ImageView.GONE);
                break;
            case "BIA_SLOT4":
                Double_First_Opponent_Main_slot4.setVisibility(ImageView.GONE);
                break;
            case "BIA_SLOT5":
                Double_First_Opponent_Main_slot5.setVisibility(ImageView.GONE);
                break;
            case "WA_SLOT1":
                Double_Third_Opponent_slot1.setVisibility(ImageView.GONE);
                break;
            case "WA_SLOT2":
                Double_Third_Opponent_slot2.setVisibility(ImageView.GONE);
                break;
            case "WA_SLOT3":
                Double_Third_Opponent_slot3.setVisibility(ImageView.GONE);
                break;
            case "WA_SLOT4":
                Double_Third_Opponent_slot4.setVisibility(ImageView.GONE);
                break;
            case "WA_SLOT5":
                Double_Third_Opponent_slot5.setVisibility(ImageView.GONE);
                break;
            case "ZO_SLOT1":
                Double_Second_Opponent_slot1.setVisibility(ImageView.GONE);
                break;
            case "ZO_SLOT2":
                Double_Second_Opponent_slot2.setVisibility(ImageView.GONE);
                break;
            case "ZO_SLOT3":
                Double_Second_Opponent_slot3.setVisibility(ImageView.GONE);
                break;
            case "ZO_SLOT4":
                Double_Second_Opponent_slot4.setVisibility(ImageView.GONE);
                break;
            case "ZO_SLOT5":
                Double_Second_Opponent_slot5.setVisibility(ImageView.GONE);
                break;
            default:
                player_playedCard_identifier = "NONE";
        }
    }

    public void After_MarketDraw_Action() {
        // A null identifier throws here, as a switch on a null String does. An unknown value is
        // reset to "NONE", but the pick count below is still used up.
        switch (Draw_Market_Identifier) {
            case "WA":
                Double_Market_Deck.setRotation(180);
                DISPLAY_WA_CARDS();
                Market_Deck.setEnabled(true);
                // Counts down the cards this player still has to draw. Above 0, the same player
                // draws again at once; at 0, the count is put back to 1 as the default for the
                // next draw. Starting from 3, this branch redraws twice and then resets to 1.
                Number_ofMarket_cards_toDraw--;
                if (Number_ofMarket_cards_toDraw >= 1) {
                    Wa_redraw_Market();
                } else {
                    Number_ofMarket_cards_toDraw = 1;
                }
                break;
            case "ZO":
                Double_Market_Deck.setRotation(180);
                DISPLAY_ZO_CARDS();
                Market_Deck.setEnabled(true);
                Number_ofMarket_cards_toDraw--;
                if (Number_ofMarket_cards_toDraw >= 1) {
                    Zo_redraw_Market();
                } else {
                    Number_ofMarket_cards_toDraw = 1;
                }
                break;
            // Unlike the WA, ZO and BIA_T branches, this branch and the USER branch leave
            // Double_Market_Deck's rotation as it is.
            case "BIA":
                DISPLAY_BIA_CARDS();
                Market_Deck.setEnabled(true);
                Number_ofMarket_cards_toDraw--;
                if (Number_ofMarket_cards_toDraw >= 1) {
                    Bia_redraw_Market();
                } else {
                    Number_ofMarket_cards_toDraw = 1;
                }
                break;
            case "USER":
                FlipCard_User();
                Update_User_CountView();
                Market_Deck.setEnabled(true);
                Number_ofMarket_cards_toDraw--;
                if (Number_ofMarket_cards_toDraw >= 1) {
                    User_redraw_Market();
                } else {
                    Number_ofMarket_cards_toDraw = 1;
                }
                break;
            case "BIA_T":
                Double_Market_Deck.setRotation(180);
                DISPLAY_BIA_t_CARDS();
                Market_Deck.setEnabled(true);
                Number_ofMarket_cards_toDraw--;
                if (Number_ofMarket_cards_toDraw >= 1) {
                    Bia_t_redraw_Market();
                } else {
                    Number_ofMarket_cards_toDraw = 1;
                }
                break;
            default:
                Draw_Market_Identifier = "NONE";
        }
        Enable_User_Slot_Cards();

        // Each call uses up one pending pick. While picks remain, the deck is switched off again
        // after the branch above enabled it. The turn passes only when the count lands exactly on
        // 0, so a count already below 0 never advances the turn.
        pick_monitor--;

        if (pick_monitor > 0) {
            Market_Deck.setEnabled(false);
        }

        if (pick_monitor == 0) {

            turn_to_play++;

            // Wraps the turn index to 0 past the last entry; with three players, index 2 becomes 3
            // and then 0. An empty Turn_To_Play also yields 0, since its size minus one is -1.
            if (turn_to_play > Turn_To_Play.size() - 1) {
                turn_to_play = 0;
            }

            // With Checked_Up set, the next player is started only when gen_market is also true;
            // otherwise the turn index moves but no one is called. Both are Boolean objects, so a
            // null here throws on unboxing.
            if (!Checked_Up) {
                SSB();
                // SUPER_STOP_BOT is read after SSB() returns, so keep this order.
                if(!SUPER_STOP_BOT) {
                    Who_To_PlayNext(); // Go and do the next PLAYER!
                }
            } else {
                if (gen_market) {
                    SSB();
                    if(!SUPER_STOP_BOT) {
                        Who_To_PlayNext(); // Go and do the next PLAYER!
                    }
                }
            }
        }
    }

    /**
     * Sets sof_index_No to the position of share_order in Share_order_finder.
     */
    public void Allow_Spcific_Player_toShare() {
        // Keeps the last index whose value equals share_order, since later matches overwrite
        // earlier ones; for [2, 0, 1] and share_order 1, the result is 2. The Integer is unboxed
        // for ==, so values, not references, are compared. With no match or an empty list,
        // sof_index_No keeps its previous value.
        for (int x = 0; x < Share_order_finder.size(); x++) {
            if (Share_order_finder.get(x) == share_order) {
                sof_index_No = x;
            }
        }
    }

    /**
     * Only the sound setting also changes Off_Text; the other three only swap their checkbox
     * image. All four flags are Boolean objects and throw on unboxing if null.
     */
    public void Apply_SavedSound_Panel_Settings() {
        // saved SOUND_STATUS!
        if (!(sound_on)) {
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_off);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status_off));
        } else {
            Image_Checkbox_Sound_Status.setImageResource(R.drawable.checkbox_on);
            Off_Text.setText(getApplicationContext().getResources().getString(R.string.checkbox_sound_status));
        }

        // saved CLAP_STATUS!
        if (!(clap_on)) {
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_off);
        } else {
            Image_Checkbox_Clap_Status.setImageResource(R.drawable.checkbox_on);
        }

        // saved MUSIC_STATUS!
        if (!(music_on)) {
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_off);
        } else {
            Image_Checkbox_Music_Status.setImageResource(R.drawable.checkbox_on);
        }

        // saved VOICE_STATUS!
        if (!(voice_on)) {
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_off);
        } else {
            Image_Checkbox_Voice_Status.setImageResource(R.drawable.checkbox_on);
        }
    }

    public void Avatars_Panel() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.avatars);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView Close_button = dialog.findViewById(R.id.avatar_dialog_exit);
        MaterialCardView user_avatar = dialog.findViewById(R.id.user_avatar_avatar);
        MaterialCardView Bia_female_avatar = dialog.findViewById(R.id.bia_female_avatar_avatar);
        MaterialCardView Bia_male_avatar = dialog.findViewById(R.id.bia_male_avatar_avatar);
        MaterialCardView Wa_female_avatar = dialog.findViewById(R.id.wa_female_avatar_avatar);
        MaterialCardView Zo_female_avatar = dialog.findViewById(R.id.zo_female_avatar_avatar);
        MaterialCardView Zo_male_avatar = dialog.findViewById(R.id.zo_male_avatar_avatar);

        Close_button.setOnClickListener(new DialogClickHandler(dialog, 2));

        user_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 2));

        Bia_female_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 3));

        Bia_male_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 4));

        Wa_female_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 5));

        Zo_female_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 6));

        Zo_male_avatar.setOnClickListener(new ChatDialogClickHandler(this, dialog, 7));

    }
}

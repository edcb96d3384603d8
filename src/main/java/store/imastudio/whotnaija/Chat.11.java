package store.imastudio.whotnaija;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.ump.ConsentInformation;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.List;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

        String SelectedBotName;

        TextView count_all_cards_countView;
        TextView opponent1_countView;
        TextView user_countView;
        TextView opponent2_countView;
        TextView opponent3_countView;
        private ArrayList<Integer> GamePlay_Songs;
        MediaPlayer mediaPlayer;
        ArrayList<Integer> Round_Losser_Tournament_Track;
        //declaration for Billing variables
        private BillingClient billingClient;
        private List skuList;
        private String sku;
        SharedPreferences.Editor editor_ads_purchase;
        //Remove Ads Variable Declares
        ImageView RemoveAds;
        Boolean Remove_Ads;
        boolean already_rated;
        ConstraintLayout GamePlay_View;
        ConstraintLayout MainMenu_View;
        ConstraintLayout Action_Type;
        ConstraintLayout PlayGame_Type;
        ConstraintLayout Settings_Type;
        ConstraintLayout Request_Panel;
        //MainMenu Variable Declares...
        Boolean play_game_marker;
        Boolean main_settings_marker;

        Boolean game_play_marker;

        //Game_Play variable declarations...
        ArrayList<Integer> Played_Cards_ArrayList;
        ArrayList<Integer> Cards_Images;
        int played_card_no_type;
        int played_card_shape_type;
        int played_card_need_type;
        int PLAYED_CHECK_CARD_TYPE;

        int player_card_no_type;
        int player_card_shape_type;
        int player_card_need_type;
        int PLAYER_CHECK_CARD_TYPE;
        ArrayList<Integer> User_Cards_ArrayList;
        ArrayList<Integer> Bia_Cards_ArrayList;
        ArrayList<Integer> Wa_Cards_ArrayList;
        ArrayList<Integer> Zo_Cards_ArrayList;
        Dialog card_configure;
        ImageView Double_Market_Deck;
        int avatar_selected;
        String user_player_name;
        Boolean male_voice;
        ArrayList<Integer> Market_Deck_ArrayList;
        int no_of_board_type;
        int board_type;
        Boolean pick_two_configuration_defend;
        int Current_Share;
        int CARD_SHARE_NO;
        double move_card_getX;
        double move_card_getY;
        String player_playedCard_identifier;
        // Game Logic Variable Declares...
        int Number_ofMarket_cards_toDraw;
        int pick_monitor;
        ArrayList<Integer> Turn_To_Play;
        int turn_to_play;

        Boolean StopBot;
        Boolean played_a_card;
        Boolean a_pick_exits;
        boolean a_card_requested;
        boolean allow_checkup;
        boolean count_card;
        int bia_count_cards_num;
        int zo_count_cards_num;
        int user_count_cards_num;
        int wa_count_cards_num;

        int bia_shared_cards_no;
        int zo_shared_cards_no;
        Boolean Counting_Cards;
        Boolean allow_ojoro;
        int refill_count;
        Boolean Checked_Up;
        int allow_last_draw_two;
        int allow_last_draw_three;
        int pick_exits_for_defending;
        Boolean Recently_Defendeded;
        int number_of_round_played;
        int number_of_round_won;
        Boolean SUPER_STOP_BOT;

        int user_shared_cards_no;
        int myLoss;
        int wa_shared_cards_no;

        Boolean playingwithBot;
        boolean playing_with_bot;

    // Static bridges to the listener bodies below.
        public static void e0(Dialog dialog, View v2) {
                Chat._lambda$Sound_Panel$39(dialog, v2);
        }

        public static void f0(Dialog dialog, View v2) {
                Chat._lambda$Profile_Panel$13(dialog, v2);
        }

        public static void g0(Chat activity, View v1) {
                activity._lambda$Main_Menu_Actions$46(v1);
        }

        public static void h0(Chat activity, View v) {
                activity._lambda$onCreate$0(v);
        }

        private void handlePurchase(Purchase purchase) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && purchase.getProducts().get(0).equals(sku)) {
                        setBoolInPref(Chat.this, "myprefs", sku, true);
                        Toast.makeText(Chat.this, "Purchase done, Ads is now Disabled", Toast.LENGTH_SHORT).show();

                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
                                @Override
                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                        Toast.makeText(Chat.this, "Purchase acknowledge", Toast.LENGTH_SHORT).show();
                                        editor_ads_purchase.putBoolean("removeads", true);
                                        editor_ads_purchase.commit();
                                        SharedPreferences prefs = getApplicationContext().getSharedPreferences("myprefs", MODE_PRIVATE);
                                        if (!prefs.getBoolean("removeads", false)) {
                                                Remove_Ads = false;
                                        } else {
                                                Remove_Ads = true;
                                        }
                                        if (Remove_Ads) {
                                                RemoveAds.setVisibility(View.GONE);
                                        }
                                }
                        };
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
                }
        }

        public static void i0(Chat activity, View v) {
                activity._lambda$Profile_Panel$18(v);
        }

        private boolean isDataAvailable() {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                return isConnected;
        }

        // Bot opponents are recognised by their user names.
        private void isPlayingWithBot() {

                switch (UserDetails.chatWith) {
                        case "Hiroshi123":
                        case "Ayodele543":
                        case "Ime098":
                        case "Gbenga345":
                        case "Gbenga541":
                        case "Ifeanyi464":
                        case "Ifeanyi567":
                        case "AmaNkosi454":
                        case "Esosa234":
                        case "Aghogho543":
                        case "Kazuhiro098":
                        case "Cebo123":
                        case "Olamide890":
                        case "Ayanda908":
                        case "Omolara051":
                        case "Hannah567":
                        case "Obi876":
                        case "Odo345":
                        case "Odo876":
                        case "Oku567":
                        case "Oku765":
                        case "Souleymane567":
                        case "Kayode453":
                        case "Yinka123":
                        case "Amaka088":
                        case "Ibrahima567":
                        case "Oluwaseun315":
                        case "Oluwaseyi621":
                        case "Ikponmwosa345":
                        case "Uju234":
                        case "Uju567":
                        case "Cheikh876":
                        case "Nnamdi123":
                        case "Nnamdi567":
                        case "Aboniati876":
                        case "Yaa123":
                        case "Yaw234":
                        case "Mamadou234":
                        case "Aminu876":
                        case "Wale323":
                        case "Charlotte876":
                        case "Onyinye098":
                        case "Onyinye876":
                        case "Chibueze856":
                        case "Chibueze908":
                        case "Ovbiagele876":
                        case "Buhle543":
                        case "Olushola744":
                        case "Gontse098":
                        case "Kwaku543":
                        case "Kwame908":
                        case "Kwasi454":
                        case "Uzoamaka765":
                        case "Ngozi098":
                        case "Ngozi876":
                        case "Zuwaira098":
                        case "Aguebor123":
                        case "Temitope567":
                        case "Adama543":
                        case "Ugonna345":
                        case "Kweku765":
                        case "Kwesi543":
                        case "Dare543":
                        case "Korede611":
                        case "Etomi543":
                        case "Busisiwe321":
                        case "Busisiwe345":
                        case "Busisiwe876":
                        case "Olayinka723":
                        case "Kabelo876":
                        case "Chizoba345":
                        case "Dele123":
                        case "Seydou345":
                        case "Samuel876":
                        case "Gbemisola567":
                        case "Efeze098":
                        case "Yemisi382":
                        case "Yemisi543":
                        case "Yemisi876":
                        case "Oyibo098":
                        case "Oyibo876":
                        case "Wumi876":
                        case "Chukwudi688":
                        case "Chukwudi876":
                        case "Nana098":
                        case "Akosua876":
                        case "Bontle234":
                        case "Igwe543":
                        case "Kwabena321":
                        case "Kwabena987":
                        case "Bolaade456":
                        case "Kolawole876":
                        case "Kagiso543":
                        case "Kosisochukwu765":
                        case "George345":
                        case "Damilare742":
                        case "Atsushi876":
                        case "Adeola567":
                        case "Bongani543":
                        case "Abiola778":
                        case "Bongeka876":
                        case "Tolulope876":
                        case "Nd\u00e8ye345":
                        case "Uzochukwu098":
                        case "Abisola553":
                        case "Udoka098":
                        case "Mustapha234":
                        case "Djibril765":
                        case "Olajide091":
                        case "Hafsat876":
                        case "Damilola143":
                        case "Damilola876":
                        case "Okoro098":
                        case "Okoro123":
                        case "Opeyemi232":
                        case "Zainab765":
                        case "Oyinlola567":
                        case "Oyinlola765":
                        case "Odinmwene876":
                        case "Jack876":
                        case "Ibukun521":
                        case "Bongumusa876":
                        case "Ugwumba876":
                        case "Fikile098":
                        case "Gcina345":
                        case "Aiyebele876":
                        case "Eghosa345":
                        case "Olusegun234":
                        case "Abiodun988":
                        case "Adaobi454":
                        case "Ugbodu098":
                        case "Bamidele876":
                        case "Esan876":
                        case "Gcobani234":
                        case "Gcobani876":
                        case "Chidinma234":
                        case "Chidinma837":
                        case "Adedamola345":
                        case "Okon567":
                        case "Okon765":
                        case "Yawo567":
                        case "Idris561":
                        case "Yusuf454":
                        case "Olivia234":
                        case "Kwamina234":
                        case "Babatunde421":
                        case "Babatunde876":
                        case "Halima543":
                        case "Nyankopon678":
                        case "Rokhaya543":
                        case "Adam876":
                        case "Tolu123":
                        case "Efemena765":
                        case "Afua543":
                        case "Gcinile567":
                        case "Oyin234":
                        case "Oyin345":
                        case "Femi098":
                        case "Emmanuel532":
                        case "Akua876":
                        case "Chinaza892":
                        case "Odunayo122":
                        case "Kadiri567":
                        case "Bidemi765":
                        case "Kemi321":
                        case "Kemi543":
                        case "Daniel765":
                        case "Papa876":
                        case "Akira543":
                        case "Ndubuisi345":
                        case "Ndubuisi543":
                        case "Bimpe876":
                        case "Mamour543":
                        case "Emily098":
                        case "Fatou345":
                        case "Uche765":
                        case "Ikechi876":
                        case "Kenechi123":
                        case "Kenechi345":
                        case "Kofi876":
                        case "Kojo876":
                        case "Boluwatife342":
                        case "Abanobong908":
                        case "Chukwuemeka567":
                        case "Mariama098":
                        case "Chinenye902":
                        case "Iyabo345":
                        case "Abasi454":
                        case "Osazee543":
                        case "Ifeoma764":
                        case "Ifeoma987":
                        case "Temidayo101":
                        case "Folorunsho822":
                        case "Umar909":
                        case "Abdou876":
                        case "Nyame345":
                        case "Ikenna123":
                        case "Ikenna765":
                        case "Elhadji098":
                        case "Oluwabunmi822":
                        case "Agbai876":
                        case "Osunde123":
                        case "Folakemi576":
                        case "Uzochi567":
                        case "Chinonye098":
                        case "Ighodaro098":
                        case "Dumisani876":
                        case "Somto543":
                        case "Khadim876":
                        case "Abimbola009":
                        case "Ayomide123":
                        case "Ayomide711":
                        case "Masaya345":
                        case "Boniswa543":
                        case "Chiedu342":
                        case "Gomolemo765":
                        case "Khanyisa876":
                        case "Aliou123":
                        case "Dumisile765":
                        case "Eleojo876":
                        case "Itumeleng345":
                        case "Itumeleng567":
                        case "Ibrahim543":
                        case "Kelechi876":
                        case "Odili543":
                        case "Odili765":
                        case "Ayoola743":
                        case "Onaji234":
                        case "Onaji345":
                        case "Ama345":
                        case "Amy543":
                        case "Ayo543":
                        case "Ben123":
                        case "Uzoma345":
                        case "Oluwatoyin322":
                        case "Saliou098":
                        case "Bonga567":
                        case "Bonke987":
                        case "Kgosi123":
                        case "Ese567":
                        case "Ese765":
                                playing_with_bot = true;
                                SelectedBotName = UserDetails.chatWith;
                                break;
                        default:
                                playingwithBot = false;
                                playing_with_bot = false;
                }
        }

        public static ArrayList j0(Chat activity) {
                return activity.GamePlay_Songs;
        }

        public static void k(Chat activity, View v) {
                activity._lambda$Profile_Panel$17(v);
        }

        public static BillingClient k0(Chat activity) {
                return activity.billingClient;
        }

        public static void l(
                Chat activity,
                ImageView star1,
                ImageView star2,
                ImageView star3,
                ImageView star4,
                ImageView star5,
                EditText commentEditText,
                Button skipButton,
                Dialog rateAppMenu,
                View v) {
                activity._lambda$RateView$33(star1, star2, star3, star4, star5,
                    commentEditText, skipButton, rateAppMenu, v);
        }

    private ConsentInformation consentInformation;

    public static ConsentInformation l0(Chat activity) {
        return activity.consentInformation;
    }

    private static void _lambda$Advance_Configuration_Panel$2(Dialog card_configure, View v) {
        card_configure.dismiss();
    }

    private void _lambda$Avatars_Panel$10(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_Zo_Female_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private void _lambda$Avatars_Panel$11(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_Zo_Male_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private static void _lambda$Avatars_Panel$5(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
    }

    private void _lambda$Avatars_Panel$6(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_User_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private void _lambda$Avatars_Panel$7(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_Bia_Female_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private void _lambda$Avatars_Panel$8(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_Bia_Male_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private void _lambda$Avatars_Panel$9(Dialog Avatars_Menu, View v) {
        Avatars_Menu.dismiss();
        Change_To_Wa_Female_Avatar();
        avatar_selected = 0;
        Save_Chosen_Avatar_Status();
    }

    private void _lambda$Card_Configuration_Panel$4(View v) {
        card_configure.dismiss();
    }

    private static void _lambda$Exit_Panel$36(Dialog exit_dialog, View v) {
        exit_dialog.dismiss();
    }

    private static void _lambda$Exit_Panel$37(Dialog confirm_exit_dialog, View v) {
        confirm_exit_dialog.dismiss();
    }

    // Leaves the game: counts a loss if not checked up, resets all game state and returns to the user list.
    private void _lambda$Exit_Panel$38(Dialog confirm_exit_dialog, View v) {

        if (Checked_Up == false) {
            myLoss++;
            Update_AcheivementData();

        }
        confirm_exit_dialog.dismiss();

        main_settings_marker = false;
        play_game_marker = false;
        game_play_marker = false;
        GamePlay_View.setVisibility(View.GONE);
        Action_Type.setVisibility(View.VISIBLE);
        PlayGame_Type.setVisibility(View.INVISIBLE);
        MainMenu_View.setVisibility(View.VISIBLE);

        // declare and reset all variables......

        Current_Share = 0;

        user_shared_cards_no = 0;
        bia_shared_cards_no = 0;
        wa_shared_cards_no = 0;
        zo_shared_cards_no = 0;

        End_Sharing_Animations();

        Market_Deck_ArrayList.clear();
        Bia_Cards_ArrayList.clear();
        Wa_Cards_ArrayList.clear();
        Zo_Cards_ArrayList.clear();
        User_Cards_ArrayList.clear();
        Played_Cards_ArrayList.clear();
        CARD_SHARE_NO = 1;
        Cards_Images.clear();
        GamePlay_Songs.clear();
        mediaPlayer.setOnCompletionListener(null);

        if (mediaPlayer.isPlaying() == true) {
            mediaPlayer.stop();
            mediaPlayer.release();
            LoadMediaPlayer();
        }

        move_card_getX = 0;
        move_card_getY = 0;
        player_playedCard_identifier = "NONE";
        Hide_All_Doubles();
        Request_Panel.setVisibility(View.GONE);
        Double_Market_Deck.setVisibility(View.GONE);
        pick_monitor = 0;
        Turn_To_Play.clear();
        turn_to_play = 0;
        Hide_Custom_Toast();
        StopBot = false;

        played_a_card = false;
        reset_PlayedCards();
        a_pick_exits = false;
        a_card_requested = false;
        allow_checkup = true;
        count_card = false;
        count_all_cards_countView.setVisibility(View.GONE);
        opponent1_countView.setVisibility(View.GONE);
        bia_count_cards_num = 0;
        opponent2_countView.setVisibility(View.GONE);
        zo_count_cards_num = 0;
        user_countView.setVisibility(View.GONE);
        user_count_cards_num = 0;
        opponent3_countView.setVisibility(View.GONE);
        wa_count_cards_num = 0;
        Round_Losser_Tournament_Track.clear();
        Hide_Bia_Out();
        Hide_Zo_Out();
        Hide_User_Out();
        Hide_Wa_Out();
        Counting_Cards = false;
        played_card_no_type = -1;
        played_card_shape_type = -1;
        played_card_need_type = -1;
        PLAYED_CHECK_CARD_TYPE = -1;
        player_card_no_type = 0;
        player_card_shape_type = 0;
        player_card_need_type = 0;
        PLAYER_CHECK_CARD_TYPE = 0;

        Number_ofMarket_cards_toDraw = 1;
        allow_ojoro = true;
        refill_count = 0;

        RateBar();

        if (already_rated) {
            if (!Remove_Ads) {
            }
        }

        Checked_Up = false;
        allow_last_draw_two = 2;
        allow_last_draw_three = 3;
        if (pick_two_configuration_defend) {
            pick_exits_for_defending = 0;
        }
        Recently_Defendeded = false;
        number_of_round_played = 0;
        number_of_round_won = 0;
        SUPER_STOP_BOT = false;
        ResetAllVar();
        finish();
        startActivity(new Intent(this, Users.class));
    }

    private static void _lambda$How_to_play_Panel$25(Dialog How_to_play_Menu, View v) {
        How_to_play_Menu.dismiss();
    }

    // THE LISTENERS FOR USER INITIAL ACTIONS---STARTS HERE!!---
    private void _lambda$Main_Menu_Actions$44(View v) {
        play_game_marker = true;
        main_settings_marker = false;
        Action_Type.setVisibility(View.GONE);
        PlayGame_Type.setVisibility(View.VISIBLE);
    }

        private void _lambda$Main_Menu_Actions$45(View v) {
                play_game_marker = false;
                main_settings_marker = true;
                Action_Type.setVisibility(View.GONE);
                Settings_Type.setVisibility(View.VISIBLE);
        }

        private void _lambda$Main_Menu_Actions$46(View v) {
                How_to_play_Panel();
        }

        private void _lambda$Main_Menu_Actions$47(View v) {
                startActivity(new Intent(this, Login.class));
        }

        private void _lambda$Main_Menu_Actions$48(View v) {
                Profile_Panel();
        }

        private void _lambda$Main_Menu_Actions$49(View v) {
                Card_Configuration_Panel();
        }

        private void _lambda$Main_Menu_Actions$50(View v) {
                Sound_Panel();
        }

        private static void _lambda$Number_in_Use_Panel$3(Dialog opponentInUse_dialog, View v) {
                opponentInUse_dialog.dismiss();
        }

        private void _lambda$Other_View_Click_controls$20(View v) {
                Settings_inGame_Panel();
        }

        private void _lambda$Other_View_Click_controls$21(View v) {
                Exit_Panel();
        }

        private void _lambda$Other_View_Click_controls$22(View v) {
                Sound_Panel();
        }

        private void _lambda$Other_View_Click_controls$23(View v) {
                // Set up the billing client
                skuList.add(sku);
                setupBillingClient();
        }

        // Cycles through the board types, wrapping back to the first.
        private void _lambda$Other_View_Click_controls$24(View v) {
                board_type++;
                if (board_type > no_of_board_type) {
                        board_type = 1;
                }
                Change_Board_Type();
                Save_BoardType();
        }

        private boolean _lambda$Profile_Panel$12(
                TextView tv, EditText playerNameET, TextView Profile_User_NameView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                        tv.setText(playerNameET.getText().toString());
                        playerNameET.setText(playerNameET.getText().toString());
                        user_player_name = playerNameET.getText().toString();
                        Save_User_Name();
                }
                return false;
        }

        private static void _lambda$Profile_Panel$13(Dialog Profile_Menu, View v) {
                Profile_Menu.dismiss();
        }

        private void _lambda$Profile_Panel$14(ImageView male_red_view, ImageView female_red_view, View v) {
                male_voice = true;
                male_red_view.setImageResource(R.drawable.checkbox_on);
                female_red_view.setImageResource(R.drawable.checkbox_off);
                Save_PlayerVoice_Status();
        }

        private void _lambda$Profile_Panel$15(ImageView male_red_view, ImageView female_red_view, View v) {
                male_voice = false;
                male_red_view.setImageResource(R.drawable.checkbox_off);
                female_red_view.setImageResource(R.drawable.checkbox_on);
                Save_PlayerVoice_Status();
        }

        private void _lambda$Profile_Panel$16(View v) {
                avatar_selected = 1;
                Avatars_Panel();
        }

        private void _lambda$Profile_Panel$17(View v) {
                avatar_selected = 2;
                Avatars_Panel();
        }

        private void _lambda$Profile_Panel$18(View v) {
                avatar_selected = 3;
                Avatars_Panel();
        }

        private void _lambda$Profile_Panel$19(View v) {
                avatar_selected = 4;
                Avatars_Panel();
        }
}

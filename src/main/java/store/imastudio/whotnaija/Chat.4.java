package store.imastudio.whotnaija;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Game screen for a card table with up to four seats: the user plus the opponents Bia, Zo and Wa.
 * It also receives billing purchase updates and Unity Ads initialization callbacks. Most state
 * lives in fields that BackExit_Refresh puts back to their start values.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    SoundPool soundPool;
    Boolean sound_on;
    private ArrayList<Integer> GamePlay_Songs;
    MediaPlayer mediaPlayer;
    int soundId_card_drop;
    Boolean main_settings_marker, play_game_marker, game_play_marker;

    int board_type, No_game, botNo_game;
    private void Card_Drop_Sound() {
        // Both Boolean fields are unboxed here, so sound_on must be set before the first card
        // drops. The sound plays only while the game board is on screen: equal left and right
        // volume, priority 0, no loop, normal rate.
        if (sound_on && GamePlay_View.getVisibility() == View.VISIBLE) {
            soundPool.play(soundId_card_drop, 1.f, 1.f, 0, 0, 1.f);
        }
    }

    ValueEventListener valueEventListener_ForReceiveChallenge;
    DatabaseReference reference3;

    String player_playedCard_identifier;
    ConstraintLayout PlayGame_Type, Request_Panel, Board_Background_Type, GamePlay_View, Action_Type, MainMenu_View;
    Button QuickPlay_Button;
    ArrayList<Integer> Turn_To_Play;
    ArrayList<Integer> Cards_Images, Played_Cards_ArrayList, Market_Deck_ArrayList, Bia_Cards_ArrayList, Wa_Cards_ArrayList, Zo_Cards_ArrayList, User_Cards_ArrayList;
    MaterialCardView User_Avatar_Container, First_Opponent_Avatar_Container, Second_Opponent_Avatar_Container, Third_Opponent_Avatar_Container;
    ImageView Double_Market_Deck;
    int turn_to_play, Current_Share, user_shared_cards_no, bia_shared_cards_no, wa_shared_cards_no, zo_shared_cards_no;
    CountDownTimer timer;
    int TOTAL_NO_OF_CARDS, CARD_SHARE_NO;
    double move_card_getX, move_card_getY;
    TextView market_countView, count_all_cards_countView, opponent1_countView, opponent2_countView, opponent3_countView, user_countView;
    int played_card_no_type, played_card_shape_type, played_card_need_type, PLAYED_CHECK_CARD_TYPE;
    int player_card_no_type, player_card_shape_type, player_card_need_type, PLAYER_CHECK_CARD_TYPE;
    Boolean pick_two_configuration_defend;
    int pick_monitor, refill_count;
    Boolean StopBot, played_a_card, gen_market, a_pick_exits, SUPER_STOP_BOT;
    boolean a_card_requested, allow_checkup, count_card;

    private void CheckForBotNames() {
        // Cleared first so that a name not in the list below always leaves the game in non-bot
        // mode.
        playingwithBot = false;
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
            case "Ndèye345":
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
                playingwithBot = true;
                break;
        }
        // The bot game setup below runs only when the chat partner matched one of the names above.
        if (playingwithBot) {
            //Reset & Re-Initialize The Market_Deck_ArrayList Variable
            Market_Deck_ArrayList.clear();
            // Called after the clear and before the loop, so the loop bounds are read once this
            // call has run.
            Need_Cards_Configuration_Option();
            // The range is inclusive at both ends: CARD_SHARE_NO 1 and TOTAL_NO_OF_CARDS 54 give
            // 54 entries. If CARD_SHARE_NO is above TOTAL_NO_OF_CARDS, the deck stays empty.
            for (int a = CARD_SHARE_NO; a <= TOTAL_NO_OF_CARDS; a++) {
                Market_Deck_ArrayList.add(a);
            }
            Collections.shuffle(Market_Deck_ArrayList);

            Connected_Gameplay_Started = true;
            Delete_Challenge_Request();
            // The listener may never have been attached, so it is removed only when it exists.
            if (valueEventListener_ForReceiveChallenge != null) {
                reference3.removeEventListener(valueEventListener_ForReceiveChallenge);
            }
            Save_Last_Played_Reference();
            Rotate_MarketDeckCards();
            // Runs the quick play button's click handler right away, so a bot game starts through
            // the same path as a user tap.
            QuickPlay_Button.performClick();
            // timer must already exist here, or this throws.
            timer.cancel();
            StopReceiveMessage = true;
            //For Counting How Many Time You Have Played With Bot
            retriveBotAchievement();
            No_game++;
            saveBotAchievement();
            //For Counting How Many Time You Have Played With Unique Bot
            retriveUniqueBotAchievement();
            botNo_game++;
            saveUniqueBotAchievement();
        }
    }

    private void BackExit_Refresh() {
        //Let's Reset The Game
        main_settings_marker = play_game_marker = game_play_marker = false;

        GamePlay_View.setVisibility(View.GONE);
        Action_Type.setVisibility(View.VISIBLE);
        PlayGame_Type.setVisibility(View.INVISIBLE);
        MainMenu_View.setVisibility(View.VISIBLE);

        Current_Share = user_shared_cards_no = bia_shared_cards_no = wa_shared_cards_no = zo_shared_cards_no = 0;
        End_Sharing_Animations();

        Market_Deck_ArrayList.clear();
        Bia_Cards_ArrayList.clear();
        Wa_Cards_ArrayList.clear();
        Zo_Cards_ArrayList.clear();
        User_Cards_ArrayList.clear();

        Played_Cards_ArrayList.clear();
        CARD_SHARE_NO = 1;
        Cards_Images.clear();

        // The song list is emptied, so the completion listener is cleared as well. That stops a
        // finishing track from starting the next song out of an empty list.
        GamePlay_Songs.clear();
        mediaPlayer.setOnCompletionListener(null);
        // Only a player that is still playing is stopped, released and replaced. An idle player is
        // kept as it is. After release the old instance cannot be used, which is why
        // LoadMediaPlayer follows.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            LoadMediaPlayer();
        }

        move_card_getX = 0;  move_card_getY = 0;
        player_playedCard_identifier = "NONE";

        Hide_All_Doubles();
        Request_Panel.setVisibility(View.GONE);

        Double_Market_Deck.setVisibility(View.GONE);
        pick_monitor = 0;

        Turn_To_Play.clear();
        turn_to_play = 0;

        Hide_Custom_Toast();
        StopBot = played_a_card = false;
        reset_PlayedCards();
        a_pick_exits = a_card_requested =  false;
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
        Counting_Cards = false;

        //Reset Cards Variable
        played_card_no_type = -1;
        played_card_shape_type = -1;
        played_card_need_type = -1;
        PLAYED_CHECK_CARD_TYPE = -1;
        player_card_no_type = 0;
        player_card_shape_type = 0;
        player_card_need_type = 0;
        PLAYER_CHECK_CARD_TYPE = 0;

        // Puts the market draw back to one card per draw.
        Number_ofMarket_cards_toDraw = 1;
        allow_ojoro = true;
        refill_count = 0;
        Checked_Up = false;
        allow_last_draw_two = 2;
        allow_last_draw_three = 3;

        // The defending pick counter is reset only when the pick-two defend option is on.
        // Otherwise it keeps its value across games.
        if (pick_two_configuration_defend) {
            pick_exits_for_defending = 0;
        }
        Recently_Defendeded = false;
        SUPER_STOP_BOT = false;
    }

    /**
     * Ranks the visible seats by cards left (fewest first), picks the round loser, then runs the
     * per-seat checks. At least one avatar must be visible, or list.get(list.size() - 1) throws on
     * an empty list.
     */
    private void Calculate_Winners() {
        ArrayList<Integer> list = new ArrayList<>();
        bia_winner_num = -1;
        zo_winner_num = -1;
        user_winner_num = -1;
        wa_winner_num = -1;
        if (First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            list.add(bia_count_cards_num);
        }
        if (Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            list.add(zo_count_cards_num);
        }
        if (User_Avatar_Container.getVisibility() == View.VISIBLE) {
            list.add(user_count_cards_num);
        }
        if (Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            list.add(wa_count_cards_num);
        }
        Collections.sort(list);
        //Rank the visible players by their card count, fewest first
        for (int i = 0; i < list.size(); i++) {
            if (bia_count_cards_num == list.get(i) && bia_winner_num == -1
                    && First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                bia_winner_num = i + 1;
            } else if (zo_count_cards_num == list.get(i) && zo_winner_num == -1
                    && Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                zo_winner_num = i + 1;
            } else if (user_count_cards_num == list.get(i) && user_winner_num == -1
                    && User_Avatar_Container.getVisibility() == View.VISIBLE) {
                user_winner_num = i + 1;
            } else if (wa_count_cards_num == list.get(i) && wa_winner_num == -1
                    && Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
                wa_winner_num = i + 1;
            }
        }
        //The player holding the highest count loses the round
        if (bia_count_cards_num == list.get(list.size() - 1)
                && First_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 1;
        } else if (zo_count_cards_num == list.get(list.size() - 1)
                && Second_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 2;
        } else if (user_count_cards_num == list.get(list.size() - 1)
                && User_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 3;
            Laugh_Sound();
        } else if (wa_count_cards_num == list.get(list.size() - 1)
                && Third_Opponent_Avatar_Container.getVisibility() == View.VISIBLE) {
            round_losser = 4;
        }
        Round_End_Panel();
        bia_winner_check();
        zo_winner_check();
        user_winner_check();
        wa_winner_check();
        players_check();
        // Incremented after the checks, so those checks still see the count from before this
        // round.
        number_of_round_played++;
    }

    private void Cant_Check_Wit_Card_Action() {
        // Draws only when the player has not checked up and no market draw is already under way.
        // isShown also requires every parent of the market count to be visible.
        if (!Checked_Up && !gen_market && market_countView.isShown()) {
            DrawCards_from_MarketDeck();
        }
    }

    private void Change_Board_Type() {
        // Values outside 1 to 5 leave the current background unchanged.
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

    int Number_ofMarket_cards_toDraw, myLoss, myWin, myLevel;
    boolean StopReceiveMessage;
    Boolean Counting_Cards, allow_ojoro, Checked_Up, Recently_Defendeded, Connected_Gameplay_Started;
    int allow_last_draw_two;
    int allow_last_draw_three;
    int pick_exits_for_defending;
    int bia_count_cards_num, zo_count_cards_num, user_count_cards_num, wa_count_cards_num;
    int bia_winner_num, zo_winner_num, user_winner_num, wa_winner_num;
    int round_losser, number_of_round_played;
        
    ///FOR LEVEL DETECTION
    private void CheckForLevel() {
        SharedPreferences preferences = getSharedPreferences("myPrefs_level",MODE_PRIVATE);
        // 0 is the default when no level has been stored. The panel opens only when the new level
        // differs from the stored one. Nothing is written back to lastlevel here.
        int lastLevel = preferences.getInt("lastlevel",0);
        if(myWin == 7 && myLoss < 7) {
            myLevel = 1;
            if(lastLevel!= 1){
                OpenLevelPanel();
            }
        } else if (myWin == 10 && myLoss < 15) {
            myLevel = 2;
            if(lastLevel!= 2){
                OpenLevelPanel();
            }
        } else if (myWin == 20 && myLoss < 30) {
            myLevel = 3;
            if(lastLevel!= 3){
                OpenLevelPanel();
            }
        } else if (myWin == 40 && myLoss < 40) {
            myLevel = 4;
            if(lastLevel!= 4){
                OpenLevelPanel();
            }
        } else if (myWin == 80 && myLoss < 60) {
            myLevel = 5;
            if(lastLevel!= 5){
                OpenLevelPanel();
            }
        } else if (myWin == 100 && myLoss < 100) {
            myLevel = 6;
            if(lastLevel!= 6){
                OpenLevelPanel();
            }
        } else if (myWin == 300 && myLoss < 250) {
            myLevel = 7;
            if(lastLevel!= 7){
                OpenLevelPanel();
            }
        } else if (myWin == 500 && myLoss < 700) {
            myLevel = 8;
            if(lastLevel!= 8){
                OpenLevelPanel();
            }
        } else if (myWin == 1000 && myLoss < 1000) {
            myLevel = 9;
            if(lastLevel!= 9){
                OpenLevelPanel();
            }
        } else if (myWin == 2000 && myLoss < 1500) {
            myLevel = 10;
            if(lastLevel!= 10){
                OpenLevelPanel();
            }
        } else if (myWin == 2500 && myLoss < 2000) {
            myLevel = 11;
            if(lastLevel!= 11){
                OpenLevelPanel();
            }
        } else if (myWin == 5000 && myLoss < 2500) {
            myLevel = 12;
            if(lastLevel!= 12){
                OpenLevelPanel();
            }
        }
    }

    Boolean allow_intenent_check;
    Boolean playingwithBot;
    private void CheckInternetConnectedStatus() {
        // A new dialog is built on every call. Setting it non-cancelable means back and outside
        // taps cannot close it, so only the exit button does.
        final Dialog Internet_Check = new Dialog(this);
        Internet_Check.setContentView(R.layout.internet_check);
        Window window = Internet_Check.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Internet_Check.setCancelable(false);
        Button Internet_ExitButton = (Button) Internet_Check.findViewById(R.id.Exit_button);
        if (!isDataAvailable()) {
            // Unboxed, so allow_intenent_check must be set before this runs. With no data
            // connection and the flag false, the dialog is built but never shown.
            if (allow_intenent_check) {
                Internet_Check.show();
            }
            Internet_ExitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Internet_ExitButton.getVisibility() == View.VISIBLE) {
                        Internet_Check.dismiss();
                    }
                }
            });
        } else {
            Internet_Check.dismiss();
        }
    }
}

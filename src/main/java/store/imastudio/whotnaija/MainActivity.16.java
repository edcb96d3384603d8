package store.imastudio.whotnaija;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
        implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    //SETTINGS
    SharedPreferences sound_panel_sharedPreferences;
    TextView user_countView,market_countView,turn_instruction,Rounds_Won,Rounds_Played;String SOUND_PANEL_PREFS,sound_nameKey;Boolean sound_on;Boolean Quick_play;
    SharedPreferences advance_card_configure_panel_sharedPreferences,advance_card_configure_panel_Int_sharedPreferences;String card_share_limit_advance_configuration_option_nameKey,card_animation_speed_advance_configuration_option_nameKey, ADVANCE_CARD_CONFIGURE_PANEL_PREFS,ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT,allow_auto_pick_cards_advance_configuration_option_nameKey,count_cards_market_end_advance_configuration_option_nameKey,double_star_cards_advance_configuration_option_nameKey;Boolean allow_auto_pick_cards_advance_configuration_option,count_cards_market_end_advance_configuration_option,double_star_cards_advance_configuration_option;int card_animation_speed,card_share_limit;
    Boolean checked_next_round_players=false; ArrayList<Integer> Cards_Images;

    ImageView Market_Deck,Played_Card_Deck,Share_Card_Deck,Share_Card_Deck_Duplicate;TranslateAnimation Share_DeckCards_Animation;
    int user_shared_cards_no,bia_shared_cards_no,share_to_pos,share_order,bia_share_order,wa_share_order,zo_share_order,user_share_order,no_of_players,share_card_speed,Max_No_Card_toShare;ArrayList<Integer> Share_order_finder;

    int sof_index_No;
    Boolean StopBot;

    ImageView Volume,Exit,User_slot1,User_slot2,User_slot3,User_slot4,User_slot5,First_Opponent_slot1,First_Opponent_slot2,First_Opponent_slot3,First_Opponent_slot4,First_Opponent_slot5,First_Opponent_Main_slot1,First_Opponent_Main_slot2,First_Opponent_Main_slot3,First_Opponent_Main_slot4,First_Opponent_Main_slot5;
    MaterialCardView User_Avatar_Container,First_Opponent_Avatar_Container,Second_Opponent_Avatar_Container,Third_Opponent_Avatar_Container;int round_winner,round_losser;
    ConstraintLayout Card_Instruction_Layout;
    ArrayList<Integer> Turn_To_Play;
    ImageView Settings,Shuffle;

    private class ShareDeckCardsListener_Anim implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation){
            // This marks a deal animation as running. It is cleared to 0 only after the last card
            // is dealt.
            share_card_anim_has_ended=1;
        }

        @Override
        public void onAnimationRepeat(Animation animation){}

        @Override
        public void onAnimationEnd(Animation animation){

            No_of_Players();Current_Share++;

            // Dealing stops once every counted player has Max_No_Card_toShare cards. For example,
            // 5 cards and 3 players end after the 15th animation. The player count is taken again
            // on every end.
            if(Current_Share!=Max_No_Card_toShare*no_of_players)
                Share_Dealer_Decision();
            else
            {
                // After the last card the deck turns back to the user's side and the deal controls
                // are restored.
                Share_Card_Deck.setRotation(180);Share_PlayCardDeck_Anim();
                share_card_anim_has_ended=0;End_Sharing_Animations();
            }
        }
    }


    private void Display_Bia_Shared_Cards()
    {
        bia_shared_cards_no++;

        // The counter is raised at once, but the slot appears after share_card_speed, the length
        // of one deck animation, so the card shows when the deck arrives. A count above 5 shows no
        // slot.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {

                if(bia_shared_cards_no==1){
                    // Quick play uses the main slot row for this opponent instead of the normal
                    // slots.
                    if(Quick_play)First_Opponent_Main_slot1.setVisibility(View.VISIBLE);else First_Opponent_slot1.setVisibility(View.VISIBLE);}
                else
                if(bia_shared_cards_no==2){
                    if(Quick_play)First_Opponent_Main_slot2.setVisibility(View.VISIBLE);else First_Opponent_slot2.setVisibility(View.VISIBLE);}
                else
                if(bia_shared_cards_no==3) {
                    if(Quick_play)First_Opponent_Main_slot3.setVisibility(View.VISIBLE); else First_Opponent_slot3.setVisibility(View.VISIBLE);}
                else
                if(bia_shared_cards_no==4) {
                    if(Quick_play)First_Opponent_Main_slot4.setVisibility(View.VISIBLE); else First_Opponent_slot4.setVisibility(View.VISIBLE);}
                else
                if(bia_shared_cards_no==5) {
                    if(Quick_play)First_Opponent_Main_slot5.setVisibility(View.VISIBLE);else First_Opponent_slot5.setVisibility(View.VISIBLE);}
            }
        }, share_card_speed);
    }
    private void Display_User_Shared_Cards()
    {
        user_shared_cards_no++;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                if(user_shared_cards_no==1) User_slot1.setVisibility(View.VISIBLE);
                else
                if(user_shared_cards_no==2) User_slot2.setVisibility(View.VISIBLE);
                else
                if(user_shared_cards_no==3) User_slot3.setVisibility(View.VISIBLE);
                else
                if(user_shared_cards_no==4) User_slot4.setVisibility(View.VISIBLE);
                else
                if(user_shared_cards_no==5) User_slot5.setVisibility(View.VISIBLE);
            }
        }, share_card_speed);
    }

    private void Share_cards()
    {
        // Player setup must come before No_of_Players and shareOrderFinder, because both read the
        // avatar containers' visibility.
        StopBot=false; Market_Deck.setEnabled(true); Hide_User_Slot_Cards(); Hide_First_Opponent_Main_Slot_Cards(); Hide_First_Opponent_Slot_Cards(); Hide_Second_Opponent_Slot_Cards(); Hide_Third_Opponent_Slot_Cards();
        user_countView.setVisibility(View.GONE); market_countView.setVisibility(View.GONE);Create_Market_Deck_Cards_No();Cards_Images();
        if(Quick_play)
        {
            zeros_all_players();zeros_all_players_avatar();Bia_isPlaying();
            User_isPlaying();No_of_Players();shareOrderFinder();
        }
        else
        {
            zeros_all_players();zeros_all_players_avatar();
            // The previous round's result is used only when both the winner and the loser are set.
            // The flag is then cleared so it applies once.
            if(checked_next_round_players && round_winner!=0 && round_losser!=0)
            {
                Bia_isPlaying();Zo_isPlaying();
                User_isPlaying();Wa_isPlaying();
                Remove_Prev_Lossers();LastLosser();LastWinner();No_of_Players();checked_next_round_players=false;
            }
            else
            {
                Bia_isPlaying();Zo_isPlaying();
                User_isPlaying();Wa_isPlaying();No_of_Players();
            }
            shareOrderFinder();Make_Sharer_Turn();
        }turn_instruction.setVisibility(View.GONE); Rounds_Played.setVisibility(View.GONE); Rounds_Won.setVisibility(View.GONE);Shuffle.setVisibility(View.GONE);Card_Instruction_Layout.setVisibility(View.GONE);
        // Settings, exit and volume stay disabled while dealing runs.
        Market_Deck.setVisibility(View.GONE); Played_Card_Deck.setVisibility(View.GONE); Settings.setEnabled(false); Exit.setEnabled(false); Volume.setEnabled(false); Share_Card_Deck.setVisibility(View.VISIBLE); Share_Card_Deck_Duplicate.setVisibility(View.VISIBLE);

        // The first deal starts 850 ms after the table is laid out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                Share_Dealer_Decision();
            }
        },850);
    }

    public void shareOrderFinder()
    {

        // Seat codes are 1 for the first opponent, 2 for the second, 3 for the user and 4 for the
        // third. The list order is the dealing order.
        if(First_Opponent_Avatar_Container.getVisibility()==View.VISIBLE)
            Share_order_finder.add(1);
        if(Second_Opponent_Avatar_Container.getVisibility()==View.VISIBLE)
            Share_order_finder.add(2);
        if(User_Avatar_Container.getVisibility()==View.VISIBLE)
            Share_order_finder.add(3);
        if(Third_Opponent_Avatar_Container.getVisibility()==View.VISIBLE)
            Share_order_finder.add(4);

        Allow_Spcific_Player_toShare();

        // The turn order is the same as the dealing order.
        for(int i=0;i<Share_order_finder.size();i++){
            Turn_To_Play.add(Share_order_finder.get(i));
        }
    }

    public void Allow_Spcific_Player_toShare()
    {

        // This looks for share_order in the list. If there are duplicates, the last match wins. If
        // there is no match, sof_index_No keeps its old value.
        for(int i=0; i < Share_order_finder.size(); ++i)
        {
            if(Share_order_finder.get(i)==share_order)
            {sof_index_No=i;}
        }
    }

    public void No_of_Players()
    {
        // The result is 0 to 4, one for each visible avatar container.
        no_of_players=0;
        if(First_Opponent_Avatar_Container.getVisibility()==View.VISIBLE) {no_of_players=no_of_players+1;}
        if(Second_Opponent_Avatar_Container.getVisibility()==View.VISIBLE) {no_of_players=no_of_players+1;}
        if(User_Avatar_Container.getVisibility()==View.VISIBLE) {no_of_players=no_of_players+1;}
        if(Third_Opponent_Avatar_Container.getVisibility()==View.VISIBLE){no_of_players=no_of_players+1;}
    }

    public void Share_Dealer_Decision()
    {
        // Rotation and move direction depend on the seat. Bia moves up, Zo left, the user down and
        // Wa right. share_to_pos sets the distance.
        share_order=Share_order_finder.get(sof_index_No);

        if(bia_share_order==share_order)
        {Share_Card_Deck.setRotation(0);
            Share_DeckCards_Animation= new TranslateAnimation(0,0,0,-share_to_pos);
            Display_Bia_Shared_Cards();Draw_Card_Sound();
            Share_Cards_To_Bia();}
        else
        if(zo_share_order==share_order)
        {Share_Card_Deck.setRotation(90);
            Share_DeckCards_Animation= new TranslateAnimation(0,-share_to_pos,0,0);
            Display_Zo_Shared_Cards(); Draw_Card_Sound();
            Share_Cards_To_Zo();}
        else
        if(user_share_order==share_order)
        {Share_Card_Deck.setRotation(180);
            Share_DeckCards_Animation= new TranslateAnimation(0,0,0,share_to_pos);

            Disable_User_Slot_Cards(); Display_User_Shared_Cards();Draw_Card_Sound();
            Share_Cards_To_User();Display_User_Cards();}
        else
        if(wa_share_order==share_order)
        {Share_Card_Deck.setRotation(-90);
            Share_DeckCards_Animation= new TranslateAnimation(0,share_to_pos,0,0);
            Display_Wa_Shared_Cards(); Draw_Card_Sound();
            Share_Cards_To_Wa();}
        //Moves to the next player in the share order
        sof_index_No=sof_index_No+1;

        // Wraps back to the first player
        if(sof_index_No==Share_order_finder.size())
        {
            // The index cycles round-robin. For example, with 3 players it goes 0,1,2,0.
            sof_index_No=0;
        }

        Setup_Share_Anim_Values();
    }

    public void Setup_Share_Anim_Values()
    {
        Share_DeckCards_Animation.setDuration(share_card_speed);
        // With fillAfter off, the deck snaps back to its start point after each deal, ready for
        // the next one.
        Share_DeckCards_Animation.setFillAfter(false);
        // Each animation gets a new listener whose end callback starts the next deal, so dealing
        // runs as a chain of one animation per card.
        Share_DeckCards_Animation.setAnimationListener(new ShareDeckCardsListener_Anim());
        Share_Card_Deck.startAnimation(Share_DeckCards_Animation);
    }

    public void set_Volume_resource_from_sound_settings()
    {
        sound_panel_sharedPreferences  = getSharedPreferences(SOUND_PANEL_PREFS, Context.MODE_PRIVATE);
        // Sound counts as on when nothing has been saved yet.
        sound_on = sound_panel_sharedPreferences.getBoolean(sound_nameKey,true);

        if(sound_on){Volume.setImageResource(R.drawable.volumeon);}
        else{Volume.setImageResource(R.drawable.volumeoff);}
    }
    public void Update_Animation_Speed_Share_Limit()
    {
        // Speed levels 1 to 5 map to 600 down to 200 ms in 100 ms steps. The default level 3 gives
        // 400 ms. A level outside 1 to 5 leaves share_card_speed unchanged.
        if(card_animation_speed==1){share_card_speed=600;}else
            if(card_animation_speed==2){share_card_speed=500;}else
                if(card_animation_speed==3){share_card_speed=400;}else
                    if(card_animation_speed==4){share_card_speed=300;}else
                        if(card_animation_speed==5){share_card_speed=200;}
        // Only limits 1 to 5 are copied. Any other value keeps the previous Max_No_Card_toShare.
        if(card_share_limit==1){Max_No_Card_toShare=1;}else
            if(card_share_limit==2){Max_No_Card_toShare=2;}else
                if(card_share_limit==3){Max_No_Card_toShare=3;}else
                    if(card_share_limit==4){Max_No_Card_toShare=4;}else
                        if(card_share_limit==5){Max_No_Card_toShare=5;}
    }

    public void Load_Saved_Advanced_Card_Configuration_Panel_Settings()
    {
        advance_card_configure_panel_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS, Context.MODE_PRIVATE);
        allow_auto_pick_cards_advance_configuration_option=advance_card_configure_panel_sharedPreferences.getBoolean(allow_auto_pick_cards_advance_configuration_option_nameKey,false);
        count_cards_market_end_advance_configuration_option=advance_card_configure_panel_sharedPreferences.getBoolean(count_cards_market_end_advance_configuration_option_nameKey,false);
        // The defaults are auto-pick off, market-end count off and double star on.
        double_star_cards_advance_configuration_option=advance_card_configure_panel_sharedPreferences.getBoolean(double_star_cards_advance_configuration_option_nameKey,true);
        advance_card_configure_panel_Int_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT, Context.MODE_PRIVATE);
        // The defaults are speed level 3 and a share limit of 5.
        card_animation_speed=advance_card_configure_panel_Int_sharedPreferences.getInt(card_animation_speed_advance_configuration_option_nameKey,3);
        card_share_limit=advance_card_configure_panel_Int_sharedPreferences.getInt(card_share_limit_advance_configuration_option_nameKey,5);
        // This must follow the reads so the derived speed and limit match the stored levels.
        Update_Animation_Speed_Share_Limit();
    }

    public void Save_Advanced_Card_Configuration_Panel_Settings()
    {
        advance_card_configure_panel_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS,Context.MODE_PRIVATE);
        SharedPreferences.Editor advanceConfigurePanelSharedPreferencesEditor =advance_card_configure_panel_sharedPreferences.edit();
        // The Boolean fields are unboxed here, so each one must be non-null before saving.
        advanceConfigurePanelSharedPreferencesEditor.putBoolean(allow_auto_pick_cards_advance_configuration_option_nameKey, allow_auto_pick_cards_advance_configuration_option);
        advanceConfigurePanelSharedPreferencesEditor.putBoolean(count_cards_market_end_advance_configuration_option_nameKey, count_cards_market_end_advance_configuration_option);
        advanceConfigurePanelSharedPreferencesEditor.putBoolean(double_star_cards_advance_configuration_option_nameKey, double_star_cards_advance_configuration_option);
        advanceConfigurePanelSharedPreferencesEditor.apply();
        // Integer settings go in a separate preference file from the booleans. Both are written
        // with apply, which does not wait for disk.
        advance_card_configure_panel_Int_sharedPreferences = getSharedPreferences(ADVANCE_CARD_CONFIGURE_PANEL_PREFS_INT,Context.MODE_PRIVATE);
        SharedPreferences.Editor advanceConfigurePanelSharedPreferencesEditorInt =advance_card_configure_panel_Int_sharedPreferences.edit();
        advanceConfigurePanelSharedPreferencesEditorInt.putInt(card_animation_speed_advance_configuration_option_nameKey, card_animation_speed);
        advanceConfigurePanelSharedPreferencesEditorInt.putInt(card_share_limit_advance_configuration_option_nameKey, card_share_limit);
        advanceConfigurePanelSharedPreferencesEditorInt.apply();
    }
}

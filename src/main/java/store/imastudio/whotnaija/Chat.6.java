package store.imastudio.whotnaija;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.Glide;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Game screen activity. It also receives billing purchase updates and Unity Ads initialization
 * callbacks.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {
    ImageView Bia_Profile_Avatar;
    String DBstorageRef_Format;
    ImageView Double_Market_Deck;
    TranslateAnimation Draw_Card_MarketDeck_Animation;
    ImageView First_Opponent_Avatar;
    private ArrayList<Integer> GamePlay_Songs;
    ConstraintLayout GamePlay_View;
    ImageView Second_Opponent_Avatar;
    ImageView Third_Opponent_Avatar;
    ArrayList<Integer> Turn_To_Play;
    ImageView User_Avatar;
    TextView User_Player_Name;
    ImageView User_Profile_Avatar;
    ImageView Wa_Profile_Avatar;
    ImageView Zo_Profile_Avatar;
    SharedPreferences change_board_sharedPreferences;
    SharedPreferences male_voice_profile_sharedPreferences;
    int market_draw_speed;
    MediaPlayer mediaPlayer;
    int soundId_draw_market_deck;
    int soundId_laugh;
    SoundPool soundPool;
    SharedPreferences user_name_profile_sharedPreferences;
    Dialog winner;
    Boolean male_voice;
    int user_avatar_choosen;
    int wa_avatar_choosen;
    int zo_avatar_choosen;
    int bia_avatar_choosen;
    String male_voiceKey;
    String user_player_nameKey;
    String MALEVOICE_PROFILE_PREFS;
    String USERNAME_PROFILE_PREFS;
    Boolean sound_on;
    Boolean clap_on;
    int board_type;
    String change_board_nameKey;
    String CHANGE_BOARD_PREFS;
    int share_order;
    int songPlaying;
    int turn_to_play;
    Boolean StopBot;
    String MEDIATOKEN;

    /**
     * Ends a market-deck draw: hides the animated card and carries on with the turn.
     */
    public class DrawCards_from_MarketDeck_Anim implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        /**
         * Order matters here: the moving card is hidden first, then the after-draw action runs,
         * and the deck count is refreshed last so it reflects the draw.
         */
        @Override
        public void onAnimationEnd(Animation animation) {
            Double_Market_Deck.setVisibility(View.GONE);
            After_MarketDraw_Action();

            Update_MarketDeck_CountView();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * The song list is built before create(), and songPlaying must be a valid index into it when
     * this runs.
     */
    private void LoadMediaPlayer(){
        GamePlay_SongList();
        mediaPlayer = MediaPlayer.create(this,GamePlay_Songs.get(songPlaying));
        MediaPlayer_Listener();

    }

    /**
     * Plays only when sound and clap are both on and the game board is showing. sound_on and
     * clap_on must be set first, because a null Boolean throws on unboxing.
     */
    private void Laugh_Sound(){
        if (sound_on && clap_on && GamePlay_View.getVisibility() == View.VISIBLE) {
            // Full left and right volume, priority 0, no loop, normal playback rate.
            soundPool.play(soundId_laugh, 1, 1, 0, 0, 1);
        }
    }

    private void MarketDraw_Sound() {
        if (sound_on && GamePlay_View.getVisibility() == View.VISIBLE) {
            soundPool.play(soundId_draw_market_deck, 1, 1, 0, 0, 1);
        }
    }

    private void MediaPlayer_Listener(){

        // Loops the playlist. With three songs, index 2 becomes 3 after a track ends, which is
        // past size - 1, so it wraps to 0.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                songPlaying++;
                if(songPlaying > GamePlay_Songs.size() -1)
                    songPlaying=0;

                Play_Next_Song();
            }
        });

    }

    private void Move_MarketCard_toArea(){
        Draw_Card_MarketDeck_Animation.setDuration(market_draw_speed);
        // With fill-after off, the view snaps back to its layout position at the end. It is also
        // hidden on end, so it is ready for the next draw.
        Draw_Card_MarketDeck_Animation.setFillAfter(false);
        // A new listener is attached on every call, replacing the previous one, so only one end
        // callback fires per draw.
        Draw_Card_MarketDeck_Animation.setAnimationListener(new DrawCards_from_MarketDeck_Anim());

        // Made visible before starting, because the end callback sets it back to GONE.
        Double_Market_Deck.setVisibility(View.VISIBLE);
        Double_Market_Deck.startAnimation(Draw_Card_MarketDeck_Animation);

    }

    private void Load_Saved_Profile_Avatars(){
       Load_User_Avatar_For_Profile();
       Load_Wa_Avatar_For_Profile();
       Load_Zo_Avatar_For_Profile();
       Load_Bia_Avatar_For_Profile();
    }

    private void Load_Saved_Gameplay_Username(){


        // Falls back to "Me" when no name has been saved.
        user_name_profile_sharedPreferences = getSharedPreferences(USERNAME_PROFILE_PREFS,MODE_PRIVATE);
        User_Player_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey,"Me"));

        User_Player_Name.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey,"Me"));
    }

    private void Load_Saved_Gameplay_Avatars(){
       Load_User_Avatar_For_GamePlay();
       Load_Wa_Avatar_For_Profile_GamePlay();
       Load_Zo_Avatar_For_GamePlay();
       Load_Bia_Avatar_For_GamePlay();
    }

    /**
     * Values 1–6 pick a drawable. Any other value leaves the current image unchanged. The same
     * mapping is used by every avatar loader below.
     */
    private void Load_Wa_Avatar_For_Profile(){

        if(wa_avatar_choosen == 1)
            Wa_Profile_Avatar.setImageResource(R.drawable.wa_male);
        else if(wa_avatar_choosen == 2)
            Wa_Profile_Avatar.setImageResource(R.drawable.wa_female);
        else if(wa_avatar_choosen == 3)
            Wa_Profile_Avatar.setImageResource(R.drawable.bia_female);
        else if(wa_avatar_choosen == 4)
            Wa_Profile_Avatar.setImageResource(R.drawable.bia_male);
        else if(wa_avatar_choosen == 5)
            Wa_Profile_Avatar.setImageResource(R.drawable.zo_female);
        else if(wa_avatar_choosen == 6)
            Wa_Profile_Avatar.setImageResource(R.drawable.zo_male);

    }

  private void Load_Wa_Avatar_For_Profile_GamePlay(){

        if(wa_avatar_choosen == 1)
            Third_Opponent_Avatar.setImageResource(R.drawable.wa_male);
        else if(wa_avatar_choosen == 2)
            Third_Opponent_Avatar.setImageResource(R.drawable.wa_female);
        else if(wa_avatar_choosen == 3)
            Third_Opponent_Avatar.setImageResource(R.drawable.bia_female);
        else if(wa_avatar_choosen == 4)
            Third_Opponent_Avatar.setImageResource(R.drawable.bia_male);
        else if(wa_avatar_choosen == 5)
            Third_Opponent_Avatar.setImageResource(R.drawable.zo_female);
        else if(wa_avatar_choosen == 6)
            Third_Opponent_Avatar.setImageResource(R.drawable.zo_male);

    }

    private void Load_Zo_Avatar_For_Profile(){
        if(zo_avatar_choosen == 1)
            Zo_Profile_Avatar.setImageResource(R.drawable.wa_male);
        else if(zo_avatar_choosen == 2)
            Zo_Profile_Avatar.setImageResource(R.drawable.wa_female);
        else if(zo_avatar_choosen == 3)
            Zo_Profile_Avatar.setImageResource(R.drawable.bia_female);
        else if(zo_avatar_choosen == 4)
            Zo_Profile_Avatar.setImageResource(R.drawable.bia_male);
        else if(zo_avatar_choosen == 5)
            Zo_Profile_Avatar.setImageResource(R.drawable.zo_female);
        else if(zo_avatar_choosen == 6)
            Zo_Profile_Avatar.setImageResource(R.drawable.zo_male);

    }

    private void Load_Zo_Avatar_For_GamePlay(){
        if(zo_avatar_choosen == 1)
            Second_Opponent_Avatar.setImageResource(R.drawable.wa_male);
        else if(zo_avatar_choosen == 2)
            Second_Opponent_Avatar.setImageResource(R.drawable.wa_female);
        else if(zo_avatar_choosen == 3)
            Second_Opponent_Avatar.setImageResource(R.drawable.bia_female);
        else if(zo_avatar_choosen == 4)
            Second_Opponent_Avatar.setImageResource(R.drawable.bia_male);
        else if(zo_avatar_choosen == 5)
            Second_Opponent_Avatar.setImageResource(R.drawable.zo_female);
        else if(zo_avatar_choosen == 6)
            Second_Opponent_Avatar.setImageResource(R.drawable.zo_male);

    }

    private void Load_Bia_Avatar_For_Profile(){
        if(bia_avatar_choosen == 1)
            Bia_Profile_Avatar.setImageResource(R.drawable.wa_male);
        else if(bia_avatar_choosen == 2)
            Bia_Profile_Avatar.setImageResource(R.drawable.wa_female);
        else if(bia_avatar_choosen == 3)
            Bia_Profile_Avatar.setImageResource(R.drawable.bia_female);
        else if(bia_avatar_choosen == 4)
            Bia_Profile_Avatar.setImageResource(R.drawable.bia_male);
        else if(bia_avatar_choosen == 5)
            Bia_Profile_Avatar.setImageResource(R.drawable.zo_female);
        else if(bia_avatar_choosen == 6)
            Bia_Profile_Avatar.setImageResource(R.drawable.zo_male);

    }

    private void Load_User_Avatar_For_Profile(){

        if(user_avatar_choosen == 1)
            User_Profile_Avatar.setImageResource(R.drawable.wa_male);
        else if(user_avatar_choosen == 2)
            User_Profile_Avatar.setImageResource(R.drawable.wa_female);
        else if(user_avatar_choosen == 3)
            User_Profile_Avatar.setImageResource(R.drawable.bia_female);
        else if(user_avatar_choosen == 4)
            User_Profile_Avatar.setImageResource(R.drawable.bia_male);
        else if(user_avatar_choosen == 5)
            User_Profile_Avatar.setImageResource(R.drawable.zo_female);
        else if(user_avatar_choosen == 6)
            User_Profile_Avatar.setImageResource(R.drawable.zo_male);
    }

    private void Load_User_Avatar_For_GamePlay(){

        if(user_avatar_choosen == 1)
            User_Avatar.setImageResource(R.drawable.wa_male);
        else if(user_avatar_choosen == 2)
            User_Avatar.setImageResource(R.drawable.wa_female);
        else if(user_avatar_choosen == 3)
            User_Avatar.setImageResource(R.drawable.bia_female);
        else if(user_avatar_choosen == 4)
            User_Avatar.setImageResource(R.drawable.bia_male);
        else if(user_avatar_choosen == 5)
            User_Avatar.setImageResource(R.drawable.zo_female);
        else if(user_avatar_choosen == 6)
            User_Avatar.setImageResource(R.drawable.zo_male);

        // The drawable chosen above is shown first. Glide then loads the player's picture from
        // Firebase Storage into the same view. The object name is the username plus ".jpg",
        // followed by MEDIATOKEN. The placeholder from default_imageLoader is shown while the load
        // runs.
        String uuname = UserDetails.username;

        Glide.with(getApplicationContext()).load("https://firebasestorage.googleapis.com/v0/b/"+DBstorageRef_Format+"/o/"+UserDetails.username+".jpg"+MEDIATOKEN)
                .placeholder(default_imageLoader(uuname)).into(User_Avatar);

    }

    private void Load_Bia_Avatar_For_GamePlay(){

        if(bia_avatar_choosen == 1)
            First_Opponent_Avatar.setImageResource(R.drawable.wa_male);
        else if(bia_avatar_choosen == 2)
            First_Opponent_Avatar.setImageResource(R.drawable.wa_female);
        else if(bia_avatar_choosen == 3)
            First_Opponent_Avatar.setImageResource(R.drawable.bia_female);
        else if(bia_avatar_choosen == 4)
            First_Opponent_Avatar.setImageResource(R.drawable.bia_male);
        else if(bia_avatar_choosen == 5)
            First_Opponent_Avatar.setImageResource(R.drawable.zo_female);
        else if(bia_avatar_choosen == 6)
            First_Opponent_Avatar.setImageResource(R.drawable.zo_male);

        checkForBiaPicture();
        String ccname = UserDetails.chatWith;

        // Same pattern as the user avatar, keyed on UserDetails.chatWith instead of the username.
        Glide.with(getApplicationContext()).load("https://firebasestorage.googleapis.com/v0/b/"+DBstorageRef_Format+"/o/"+UserDetails.chatWith+".jpg"+MEDIATOKEN)
                .placeholder(default_imageLoader(ccname)).into(First_Opponent_Avatar);

    }

    /**
     * Load_Saved_Gameplay_Avatars uses the current *_avatar_choosen values, so it runs after
     * Getting_Saved_Avatar_Choices.
     */
    private void Load_Profile_Settings(){
        Load_Saved_Gameplay_Username();

        Getting_Saved_Avatar_Choices();

        Load_Saved_Gameplay_Avatars();


        Load_Voice_Status_ForGameplay();



    }

    private void Load_Board_Type(){
        change_board_sharedPreferences = getSharedPreferences(CHANGE_BOARD_PREFS,MODE_PRIVATE);
        // Board type 1 is used when nothing has been saved.
        board_type = change_board_sharedPreferences.getInt(change_board_nameKey,1);

    }

    private void Load_Voice_Status_ForGameplay() {
        male_voice_profile_sharedPreferences = getSharedPreferences(MALEVOICE_PROFILE_PREFS,MODE_PRIVATE);
        // The male voice is on by default when no choice has been saved.
        male_voice = male_voice_profile_sharedPreferences.getBoolean(male_voiceKey,true);
    }


    /**
     * Finds the index in Turn_To_Play whose entry equals share_order. The Integer entry is
     * unboxed, so values are compared, not references. If several entries match, the last one
     * wins. If none match, or share_order is outside 1–4, turn_to_play keeps its previous value.
     */
    private void Make_Sharer_Turn(){

        if(share_order == 1) {
            for (int i = 0; i < Turn_To_Play.size(); i++) {
                if (Turn_To_Play.get(i) == share_order)
                    turn_to_play = i;
            }
        }
        else if(share_order == 2) {
            for (int i = 0; i < Turn_To_Play.size(); i++) {
                if (Turn_To_Play.get(i) == share_order)
                    turn_to_play = i;
            }
        }else if(share_order == 3) {
            for (int i = 0; i < Turn_To_Play.size(); i++) {
                if (Turn_To_Play.get(i) == share_order)
                    turn_to_play = i;
            }
        }
        else if(share_order == 4) {
            for (int i = 0; i < Turn_To_Play.size(); i++) {
                if (Turn_To_Play.get(i) == share_order)
                    turn_to_play = i;
            }
        }

    }

    /**
     * Only ever sets StopBot to true, and only while the winner dialog is showing. Nothing here
     * clears it again.
     */
    private void Make_Sure_StopBot_For_WinnerPanel(){
        if(winner.isShowing() && !StopBot){
            StopBot = true;
        }
    }
}

package store.imastudio.whotnaija;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

/**
 * Game screen activity that also receives billing purchase updates and Unity Ads initialization
 * callbacks. The Boolean fields below are boxed, so each must be set before any method that tests
 * it, or unboxing throws.
 */
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {

    DatabaseReference getcurrentTimeref;
    ArrayList<Integer> Turn_To_Play;
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> Zo_Cards_ArrayList;
    ArrayList<Integer> Wa_Cards_ArrayList;
    ArrayList<Integer> Played_Cards_ArrayList;
    Boolean pick_two_configuration_defend;
    Boolean pick_three_configuration_defend;
    int bia_share_order;
    int wa_share_order;
    int zo_share_order;
    int user_share_order;
    int Number_ofMarket_cards_toDraw;
    int turn_to_play;
    Boolean a_pick_exits;
    int played_card_shape_type;
    TextView custom_toast;
    String card_requested;
    int Request_no;
    /**
     * Holds the last "timestamp" read by getCurrentTime. A missing value or a cancelled listener
     * leaves the previous time in place.
     */
    long SERVERTIME;
    ValueEventListener valueEventListener_ForGetCurrentTime;
    Boolean StopAllFireebaseListeners;


    /**
     * AI chooses the card request otherwise
     */
    public void choose_CardRequest() {
        // Only the player whose share order matches the current turn picks a shape. If no order
        // matches, no request is made. The turn index must lie inside Turn_To_Play, or get throws.
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {
            //if Bia has no card, ask for circle
            if (Bia_Cards_ArrayList.size() != 0) {
                //the range of the first card in hand decides which shape is requested
                switch (Bia_Cards_ArrayList.get(0)) {
                    // Every range follows one rule. A card in this range makes its own shape the
                    // request. If that shape is already the played shape and more cards remain, a
                    // different shape is asked for instead. A single last card keeps its own shape
                    // even when it matches.
                    case 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 -> {
                        if (played_card_shape_type == 100 && Bia_Cards_ArrayList.size() == 1){
                            Request_Circle();
                        }else if (played_card_shape_type == 100){
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                    case 18, 19, 20, 21, 22, 23, 24, 25, 26 -> {
                        if (played_card_shape_type == 200 && Bia_Cards_ArrayList.size() == 1){
                            Request_Cross();
                        }else if (played_card_shape_type == 200){
                            Request_Circle();

                        } else {
                            Request_Cross();
                        }
                    }
                    case 27, 28, 29, 30, 31, 32, 33, 34, 35 -> {
                        if (played_card_shape_type == 300 && Bia_Cards_ArrayList.size() == 1){
                            Request_Square();
                        }else if (played_card_shape_type == 300){
                            Request_Cross();

                        } else {
                            Request_Square();
                        }
                    }
                    case 36, 37, 38, 39, 40, 41, 42 -> {
                        if (played_card_shape_type == 400 && Bia_Cards_ArrayList.size() == 1){
                            Request_Star();
                        }else if (played_card_shape_type == 400){
                            Request_Square();

                        } else {
                            Request_Star();
                        }
                    }
                    case 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54 -> {
                        if (played_card_shape_type == 500 && Bia_Cards_ArrayList.size() == 1){
                            Request_Triangle();
                        }else if (played_card_shape_type == 500){
                            Request_Circle();//choose circle

                        } else {
                            Request_Triangle();
                        }
                    }
                    // Catches first cards below 6 or above 54. Each player has its own fallback
                    // shape here: Bia circle, Zo cross, Wa star. It is the same shape that player
                    // asks for with an empty hand.
                    default -> {
                        if (played_card_shape_type == 100 && Bia_Cards_ArrayList.size() == 1){
                            Request_Circle();
                        }else if (played_card_shape_type == 100){
                            Request_Triangle();//choose triangle
                        } else {
                            Request_Circle();
                        }
                    }
                }
            } else {
                // An empty hand still produces a request, so the game never waits without one.
                Request_Circle();
            }

        } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
            //if Zo has no card, ask for cross
            if (Zo_Cards_ArrayList.size() != 0) {
                //the range of the first card in hand decides which shape is requested
                switch (Zo_Cards_ArrayList.get(0)) {
                    // Same range table as Bia's, read from Zo's first card.
                    case 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 -> {
                        if (played_card_shape_type == 100 && Zo_Cards_ArrayList.size() == 1){
                            Request_Circle();
                        }else if (played_card_shape_type == 100){
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                    case 18, 19, 20, 21, 22, 23, 24, 25, 26 -> {
                        if (played_card_shape_type == 200 && Zo_Cards_ArrayList.size() == 1){
                            Request_Cross();
                        }else if (played_card_shape_type == 200){
                            Request_Circle();

                        } else {
                            Request_Cross();
                        }
                    }
                    case 27, 28, 29, 30, 31, 32, 33, 34, 35 -> {
                        if (played_card_shape_type == 300 && Zo_Cards_ArrayList.size() == 1){
                            Request_Square();
                        }else if (played_card_shape_type == 300){
                            Request_Cross();

                        } else {
                            Request_Square();
                        }
                    }
                    case 36, 37, 38, 39, 40, 41, 42 -> {
                        if (played_card_shape_type == 400 && Zo_Cards_ArrayList.size() == 1){
                            Request_Star();
                        }else if (played_card_shape_type == 400){
                            Request_Square();

                        } else {
                            Request_Star();
                        }
                    }
                    case 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54 -> {
                        if (played_card_shape_type == 500 && Zo_Cards_ArrayList.size() == 1){
                            Request_Triangle();
                        }else if (played_card_shape_type == 500){
                            Request_Circle();//choose circle

                        } else {
                            Request_Triangle();
                        }
                    }
                    // Zo's fallback is cross, with triangle used when cross is already the played
                    // shape.
                    default -> {
                        if (played_card_shape_type == 200 && Zo_Cards_ArrayList.size() == 1){
                            Request_Cross();
                        }else if (played_card_shape_type == 200){
                            Request_Triangle();//choose triangle
                        } else {
                            Request_Cross();
                        }
                    }
                }
            } else {
                Request_Cross();
            }
        } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
            //if Wa has no card, ask for star
            if (Wa_Cards_ArrayList.size() != 0) {
                //the range of the first card in hand decides which shape is requested
                switch (Wa_Cards_ArrayList.get(0)) {
                    // Same range table as Bia's, read from Wa's first card.
                    case 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 -> {
                        if (played_card_shape_type == 100 && Wa_Cards_ArrayList.size() == 1){
                            Request_Circle();
                        }else if (played_card_shape_type == 100){
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                    case 18, 19, 20, 21, 22, 23, 24, 25, 26 -> {
                        if (played_card_shape_type == 200 && Wa_Cards_ArrayList.size() == 1){
                            Request_Cross();
                        }else if (played_card_shape_type == 200){
                            Request_Circle();

                        } else {
                            Request_Cross();
                        }
                    }
                    case 27, 28, 29, 30, 31, 32, 33, 34, 35 -> {
                        if (played_card_shape_type == 300 && Wa_Cards_ArrayList.size() == 1){
                            Request_Square();
                        }else if (played_card_shape_type == 300){
                            Request_Cross();

                        } else {
                            Request_Square();
                        }
                    }
                    case 36, 37, 38, 39, 40, 41, 42 -> {
                        if (played_card_shape_type == 400 && Wa_Cards_ArrayList.size() == 1){
                            Request_Star();
                        }else if (played_card_shape_type == 400){
                            Request_Square();

                        } else {
                            Request_Star();
                        }
                    }
                    case 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54 -> {
                        if (played_card_shape_type == 500 && Wa_Cards_ArrayList.size() == 1){
                            Request_Triangle();
                        }else if (played_card_shape_type == 500){
                            Request_Circle();//choose circle

                        } else {
                            Request_Triangle();
                        }
                    }
                    // Wa's fallback is star, with triangle used when star is already the played
                    // shape.
                    default -> {
                        if (played_card_shape_type == 400 && Wa_Cards_ArrayList.size() == 1){
                            Request_Star();
                        }else if (played_card_shape_type == 400){
                            Request_Triangle();//choose triangle
                        } else {
                            Request_Star();
                        }
                    }
                }
            } else {
                Request_Star();
            }
        }

    }


    /**
     * Repeats a stored request. Request_no uses the same codes as played_card_shape_type: 100
     * circle, 200 cross, 300 square, 400 star, 500 triangle. Any other value requests nothing.
     */
    public void choose_CardRequest2() {
        switch (Request_no) {
            case 100 -> Request_Circle();
            case 200 -> Request_Cross();
            case 300 -> Request_Square();
            case 400 -> Request_Star();
            case 500 -> Request_Triangle();
        }

    }


    /**
     * Picks one message for an illegal play. The order of the checks sets its priority: a pending
     * card request first, then a pick to answer, then cards to draw, and only then "not a match".
     * Played_Cards_ArrayList must not be empty, since its first card is read.
     */
    public void error_card_Messages() {
        // Top cards 1 to 4 always lead to the request message. Card 5 does so only on the user's
        // own turn.
        if (Played_Cards_ArrayList.get(0) == 1 || Played_Cards_ArrayList.get(0) == 2 || Played_Cards_ArrayList.get(0) == 3 || Played_Cards_ArrayList.get(0) == 4 || (Played_Cards_ArrayList.get(0) == 5 && Turn_To_Play.get(turn_to_play) == user_share_order)) {
            Get_requestCard();
            Show_Custom_Toast();
            // card_requested is read only after Get_requestCard has run.
            custom_toast.setText(getApplicationContext().getResources().getString(R.string.play_requested_card_text) + " " + card_requested);
        } else {
            // A pending pick only matters on the user's turn. Otherwise the code falls through to
            // the generic checks.
            if (a_pick_exits && Turn_To_Play.get(turn_to_play) == user_share_order) {
                Show_Custom_Toast();
                if (pick_two_configuration_defend || pick_three_configuration_defend) {
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_or_defend_text));
                } else {
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_text));
                }
            } else {
                // One card to draw is treated as an ordinary mismatch. Only a draw of two or more
                // gets the pick message.
                if (!a_pick_exits && Turn_To_Play.get(turn_to_play) == user_share_order && Number_ofMarket_cards_toDraw > 1) {
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.pick_card_text));

                } else {
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.card_not_a_match_text));
                }

            }
        }
    }


    public Boolean getBoolFromPref(Context c, String name, String title) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sb = c.getSharedPreferences(name, 0);
        return sb.getBoolean(title, false);//returns false if the title is not found
    }

    /*
     * ....................SERVERTIME....................
     * */
    public void getCurrentTime() {
        // The listener is kept in a field so it can be detached later. It stays attached and fires
        // on every change under pings/<username>.
        getcurrentTimeref = FirebaseDatabase.getInstance().getReference();
        getcurrentTimeref.child("pings").child(UserDetails.username).addValueEventListener(
                valueEventListener_ForGetCurrentTime = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Setting StopAllFireebaseListeners does not detach the listener right
                        // away. It is removed on the next change that arrives after the flag is
                        // set, and that change's timestamp is ignored.
                        if (StopAllFireebaseListeners){
                            getcurrentTimeref.child("pings").child(UserDetails.username).removeEventListener(this);
                        }else {
                            // The cast expects the database to hand back a whole number as Long.
                            // Any other stored type throws ClassCastException here.
                            Long newTime = (Long) snapshot.child("timestamp").getValue();
                            if (newTime != null) {
                                SERVERTIME = newTime;
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });

    }


    /**
     * Loads the consent form each time it is called. The form is shown only while consent is
     * REQUIRED. The dismiss handler calls loadForm again, so the user is shown the form again
     * until the status stops being REQUIRED, and then the cycle ends.
     */
    public void loadForm(){
        UserMessagingPlatform.loadConsentForm(this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        Chat.n0(Chat.this, consentForm);
                        if(Chat.l0(Chat.this).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED){
                            consentForm.show(Chat.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            // If consent was obtained, initialize the SDK
                                            // and load the ads.
                                            if (Chat.l0(Chat.this).getConsentStatus() ==
                                                    ConsentInformation.ConsentStatus.OBTAINED) {
                                                // The ads SDK is initialized and ads are loaded only
                                                // once consent is OBTAINED. Other statuses leave ads
                                                // untouched.
                                                InnitializeAdmobSdk();
                                                Load_Admob_ads();
                                            }
                                            // Load the form again.
                                           loadForm();


                                        }
                                    }
                            );
                        }


                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    // A load failure is only logged, with the current status. No retry is made.
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle the error.
                        Log.e("Obtain GDPR Consent", "Consent form failed to load " +
                                "" + Chat.l0(Chat.this).getConsentStatus());
                    }
                }
        );
    }

/**
 * Writes the two fields as two separate setValue calls, not one update. A reader can briefly see
 * the new activity with the old opponent.
 */
public void markActivity (){
    // record the current activity and opponent
    FirebaseDatabase f = FirebaseDatabase.getInstance();
    DatabaseReference userid = f.getReference();
    userid.child("activity").child(UserDetails.username).child("activity").setValue("Chat");
    userid.child("activity").child(UserDetails.username).child("opponent").setValue(UserDetails.chatWith);

}

    /**
     * The four match_*_Voice_toAvatar methods all do the same thing. The voice status is loaded
     * before it is saved, so the save writes the freshly loaded state.
     */
    public void match_Bia_Voice_toAvatar(){
        Load_Voice_Status_ForGameplay();
        Save_PlayerVoice_Status();

    }
    public void match_Zo_Voice_toAvatar(){
        Load_Voice_Status_ForGameplay();
        Save_PlayerVoice_Status();

    }
    public void match_Wa_Voice_toAvatar(){
        Load_Voice_Status_ForGameplay();
        Save_PlayerVoice_Status();

    }

    public void match_User_Voice_toAvatar(){
        Load_Voice_Status_ForGameplay();
        Save_PlayerVoice_Status();

    }


}

package store.imastudio.whotnaija;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Map;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener,IUnityAdsInitializationListener {
    ImageView Bia_Profile_Avatar;
    MaterialCardView Bia_Profile_Avatar_Container;
    ImageView Double_Played_Card_Deck;
    ImageView Double_Played_Card_Deck2;
    ImageView Double_Played_Card_Deck3;
    ArrayList<String> LaggingArrayList;
    ArrayList<String> Last_message_Arraylist;
    ImageView Market_Deck;
    ArrayList<Integer> Market_Deck_ArrayList;
    int PLAYED_CHECK_CARD_TYPE;
    int PLAYER_CHECK_CARD_TYPE;
    ImageView Played_Card_Deck;
    ArrayList<Integer> Played_Cards_ArrayList;
    ArrayList<String> Receive_Challenge_Arraylist;
    TranslateAnimation Refill_Market_Card_Deck_Animation;
    TranslateAnimation Refill_Market_Card_Deck_Animation2;
    TranslateAnimation Refill_Market_Card_Deck_Animation3;
    int Urpoint;
    ImageView User_Profile_Avatar;
    MaterialCardView User_Profile_Avatar_Container;
    ImageView Wa_Profile_Avatar;
    MaterialCardView Wa_Profile_Avatar_Container;
    ImageView Zo_Profile_Avatar;
    MaterialCardView Zo_Profile_Avatar_Container;
    Handler handler6;
    int israted;
    String last_message_sent;
    SharedPreferences male_voice_profile_sharedPreferences;
    int once_app_checker;
    int played_card_shape_type;
    int player_card_need_type;
    int player_card_no_type;
    int player_card_shape_type;
    DatabaseReference reference1;
    DatabaseReference reference2;
    DatabaseReference reference3;
    Runnable runnable6;
    SharedPreferences sharedPreferences;
    SharedPreferences user_name_profile_sharedPreferences;
    ValueEventListener valueEventListener_ForReceiveChallenge;
    ValueEventListener valueEventListener_ForReceiveMessage;
    String PREFS;
    String TEX;
    Boolean male_voice;
    String male_voiceKey;
    String user_player_nameKey;
    String MALEVOICE_PROFILE_PREFS;
    String USERNAME_PROFILE_PREFS;
    int share_card_speed;
    double move_card_getX;
    double move_card_getY;
    Boolean a_pick_exits;
    int refill_count;
    boolean already_rated;
    Boolean request_challenge;
    String Received_challengeText;
    Boolean matching_challenge_found;
    Boolean accepted_challenge;
    Boolean Connected_Gameplay_Started;
    /**
     * Unboxed inside both Firebase listeners, so it must be non-null before any data arrives.
     */
    Boolean StopAllFireebaseListeners;
    boolean StopReceiveMessage;
    /**
     * Gates decoding of received moves once connected gameplay has started.
     */
    boolean isBoardReady = false;
    boolean lockAllHandlers =false;

    /**
     * Maps the code of the card at index 0 of the played pile to a shape group: 6-17 is 100, 18-26
     * is 200, 27-35 is 300, 36-42 is 400 and 43-54 is 500.
     */
    public void PlayedDeck_CheckCard_Type_Shape() {
        // Only index 0 is read, so an empty played pile throws IndexOutOfBoundsException. Codes
        // outside 6 to 54, such as 1 to 5, leave played_card_shape_type at its previous value.
        PLAYED_CHECK_CARD_TYPE = Played_Cards_ArrayList.get(0).intValue();
        switch (PLAYED_CHECK_CARD_TYPE) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                played_card_shape_type = 100;
                break;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                played_card_shape_type = 200;
                break;
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                played_card_shape_type = 300;
                break;
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
                played_card_shape_type = 400;
                break;
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
                played_card_shape_type = 500;
                break;
            default:
                break;
        }
    }

    /**
     * Maps PLAYER_CHECK_CARD_TYPE, set by the caller, to a face number and clears
     * player_card_need_type. For example, 29 gives number 3 and then shape 300. Codes 1 to 5 have
     * no number and set the need type to 20 only when no pick is pending. Unlisted codes leave
     * every field unchanged.
     */
    public void Player_CheckCard_Type_Number() {
        switch (PLAYER_CHECK_CARD_TYPE) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // a_pick_exits is a Boolean that is unboxed here, so it must be non-null whenever
                // a code from 1 to 5 is checked.
                if (!a_pick_exits) {
                    player_card_need_type = 20;
                }
                break;
            case 6:
            case 18:
            case 27:
            case 36:
            case 43:
                player_card_no_type = 1;
                player_card_need_type = 0;
                break;
            case 7:
            case 19:
            case 28:
            case 37:
            case 44:
                player_card_no_type = 2;
                player_card_need_type = 0;
                break;
            case 8:
            case 20:
            case 29:
            case 38:
            case 45:
                player_card_no_type = 3;
                player_card_need_type = 0;
                break;
            case 9:
            case 39:
            case 46:
                player_card_no_type = 4;
                player_card_need_type = 0;
                break;
            case 10:
            case 21:
            case 30:
            case 40:
            case 47:
                player_card_no_type = 5;
                player_card_need_type = 0;
                break;
            case 11:
            case 22:
            case 31:
            case 41:
            case 48:
                player_card_no_type = 7;
                player_card_need_type = 0;
                break;
            case 12:
            case 42:
            case 49:
                player_card_no_type = 8;
                player_card_need_type = 0;
                break;
            case 13:
            case 23:
            case 32:
            case 50:
                player_card_no_type = 10;
                player_card_need_type = 0;
                break;
            case 14:
            case 24:
            case 33:
            case 51:
                player_card_no_type = 11;
                player_card_need_type = 0;
                break;
            case 15:
            case 52:
                player_card_no_type = 12;
                player_card_need_type = 0;
                break;
            case 16:
            case 25:
            case 34:
            case 53:
                player_card_no_type = 13;
                player_card_need_type = 0;
                break;
            case 17:
            case 26:
            case 35:
            case 54:
                player_card_no_type = 14;
                player_card_need_type = 0;
                break;
            default:
                break;
        }
        // The shape is always resolved after the number, so both fields describe the same code on
        // return.
        Player_CheckCard_Type_Shape();
    }

    /**
     * Uses the same groups as PlayedDeck_CheckCard_Type_Shape, so player and played shape values
     * can be compared directly.
     */
    public void Player_CheckCard_Type_Shape() {
        switch (PLAYER_CHECK_CARD_TYPE) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                if (!a_pick_exits) {
                    player_card_need_type = 20;
                }
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                player_card_shape_type = 100;
                player_card_need_type = 0;
                break;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                player_card_shape_type = 200;
                player_card_need_type = 0;
                break;
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                player_card_shape_type = 300;
                player_card_need_type = 0;
                break;
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
                player_card_shape_type = 400;
                player_card_need_type = 0;
                break;
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
                player_card_shape_type = 500;
                player_card_need_type = 0;
                break;
            default:
                break;
        }
    }

    /**
     * Builds the profile dialog and points the avatar fields at views inside this dialog each time
     * it opens. The name defaults to "Me" and the voice to male when nothing is saved.
     */
    public void Profile_Panel() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(store.imastudio.whotnaija.R.layout.profile);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ImageView exitButton = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.profile_dialog_exit);
        EditText userNameEdit = (EditText) dialog.findViewById(store.imastudio.whotnaija.R.id.editTextUserName);
        ImageView maleVoiceCheckbox = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.image_checkbox_male_voice);
        ImageView femaleVoiceCheckbox = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.image_checkbox_female_voice);
        TextView userNameText = (TextView) dialog.findViewById(store.imastudio.whotnaija.R.id.user_player_name_profile);
        User_Profile_Avatar_Container = (MaterialCardView) dialog.findViewById(store.imastudio.whotnaija.R.id.user_avatar_container_profile);
        User_Profile_Avatar = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.user_avatar_profile);
        Bia_Profile_Avatar_Container = (MaterialCardView) dialog.findViewById(store.imastudio.whotnaija.R.id.bia_avatar_container_profile);
        Bia_Profile_Avatar = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.bia_avatar_profile);
        Wa_Profile_Avatar_Container = (MaterialCardView) dialog.findViewById(store.imastudio.whotnaija.R.id.wa_avatar_container_profile);
        Wa_Profile_Avatar = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.wa_avatar_profile);
        Zo_Profile_Avatar_Container = (MaterialCardView) dialog.findViewById(store.imastudio.whotnaija.R.id.zo_avatar_container_profile);
        Zo_Profile_Avatar = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.zo_avatar_profile);
        user_name_profile_sharedPreferences = getSharedPreferences(USERNAME_PROFILE_PREFS, 0);
        userNameText.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));
        userNameEdit.setText(user_name_profile_sharedPreferences.getString(user_player_nameKey, "Me"));
        male_voice_profile_sharedPreferences = getSharedPreferences(MALEVOICE_PROFILE_PREFS, 0);
        boolean savedMaleVoice = male_voice_profile_sharedPreferences.getBoolean(male_voiceKey, true);
        male_voice = savedMaleVoice;
        if (savedMaleVoice) {
            maleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_on);
            femaleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_off);
        } else {
            maleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_off);
            femaleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_on);
        }
        Getting_Saved_Avatar_Choices();
        Load_Saved_Profile_Avatars();
        // Saves the typed player name and shows it on the panel
        userNameEdit.setOnEditorActionListener((v, actionId, event) -> {
            String name = userNameEdit.getText().toString();
            userNameText.setText(name);
            SharedPreferences.Editor editor = user_name_profile_sharedPreferences.edit();
            editor.putString(user_player_nameKey, name);
            editor.apply();
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after saving.
            return false;
        });
        exitButton.setOnClickListener(v -> dialog.dismiss());
        maleVoiceCheckbox.setOnClickListener(v -> {
            male_voice = true;
            maleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_on);
            femaleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_off);
            male_voice_profile_sharedPreferences.edit().putBoolean(male_voiceKey, true).apply();
        });
        femaleVoiceCheckbox.setOnClickListener(v -> {
            male_voice = false;
            maleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_off);
            femaleVoiceCheckbox.setImageResource(store.imastudio.whotnaija.R.drawable.checkbox_on);
            male_voice_profile_sharedPreferences.edit().putBoolean(male_voiceKey, false).apply();
        });
        // Each avatar container stores its avatar as the chosen one and reloads the avatars
        User_Profile_Avatar_Container.setOnClickListener(v -> {
            // avatar_choice 0 to 3 matches the User, Bia, Wa and Zo containers in that order.
            getSharedPreferences("AVATAR_PROFILE_PREFS", 0).edit().putInt("avatar_choice", 0).apply();
            Getting_Saved_Avatar_Choices();
            Load_Saved_Profile_Avatars();
        });
        Bia_Profile_Avatar_Container.setOnClickListener(v -> {
            getSharedPreferences("AVATAR_PROFILE_PREFS", 0).edit().putInt("avatar_choice", 1).apply();
            Getting_Saved_Avatar_Choices();
            Load_Saved_Profile_Avatars();
        });
        Wa_Profile_Avatar_Container.setOnClickListener(v -> {
            getSharedPreferences("AVATAR_PROFILE_PREFS", 0).edit().putInt("avatar_choice", 2).apply();
            Getting_Saved_Avatar_Choices();
            Load_Saved_Profile_Avatars();
        });
        Zo_Profile_Avatar_Container.setOnClickListener(v -> {
            getSharedPreferences("AVATAR_PROFILE_PREFS", 0).edit().putInt("avatar_choice", 3).apply();
            Getting_Saved_Avatar_Choices();
            Load_Saved_Profile_Avatars();
        });
    }

    /**
     * Counts calls in MORE_THAN_ONCE/oncecheck: a stored 3 becomes 4. From the second call on,
     * saved feedback sets already_rated; without feedback, the RATED flag is loaded into israted.
     */
    public void RateBar() {
        once_app_checker = getSharedPreferences("MORE_THAN_ONCE", 0).getInt("oncecheck", 0) + 1;
        if (once_app_checker > 1) {
            sharedPreferences = getSharedPreferences(PREFS, 0);
            if (sharedPreferences.getString(TEX, "").isEmpty()) {
                israted = getSharedPreferences("RATED", 0).getInt("rated", 0);
            } else {
                already_rated = true;
            }
        }
        SharedPreferences.Editor editor = getSharedPreferences("MORE_THAN_ONCE", 0).edit();
        editor.putInt("oncecheck", Integer.parseInt("" + once_app_checker));
        // commit() writes synchronously, so the new count is stored before this method returns.
        editor.commit();
    }

    /**
     * Shows the rating dialog with any earlier feedback text. Visibility 4 is INVISIBLE and 8 is
     * GONE, so the hint is removed from layout once feedback exists.
     */
    public void RateView() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(store.imastudio.whotnaija.R.layout.rateview);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        ImageView star1 = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.imageButton);
        ImageView star2 = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.imageButton2);
        ImageView star3 = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.imageButton3);
        ImageView star4 = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.imageButton4);
        ImageView star5 = (ImageView) dialog.findViewById(store.imastudio.whotnaija.R.id.imageButton5);
        TextView feedbackText = (TextView) dialog.findViewById(store.imastudio.whotnaija.R.id.textView6);
        EditText feedbackEdit = (EditText) dialog.findViewById(store.imastudio.whotnaija.R.id.editText);
        Button submitButton = (Button) dialog.findViewById(store.imastudio.whotnaija.R.id.button10);
        TextView feedbackHint = (TextView) dialog.findViewById(store.imastudio.whotnaija.R.id.textView7);
        dialog.show();
        feedbackEdit.setVisibility(4);
        submitButton.setVisibility(4);
        sharedPreferences = getSharedPreferences(PREFS, 0);
        String savedFeedback = sharedPreferences.getString(TEX, "");
        feedbackText.setText(savedFeedback);
        if (!savedFeedback.isEmpty()) {
            feedbackHint.setVisibility(8);
        }
        // Stars 1 to 3 open the feedback box, stars 4 and 5 record the rating and close the dialog
        ImageView[] stars = {star1, star2, star3, star4, star5};
        for (int i = 0; i < stars.length; i++) {
            // Each listener captures its own rating. Tapping star 3 selects stars 1 to 3 and shows
            // the feedback box.
            final int rating = i + 1;
            stars[i].setOnClickListener(v -> {
                for (int j = 0; j < stars.length; j++) {
                    stars[j].setSelected(j < rating);
                }
                if (rating <= 3) {
                    feedbackEdit.setVisibility(View.VISIBLE);
                    submitButton.setVisibility(View.VISIBLE);
                } else {
                    // Only a rating of 4 or 5 stores rated = 1, the value RateBar later loads into
                    // israted.
                    getSharedPreferences("RATED", 0).edit().putInt("rated", 1).apply();
                    dialog.dismiss();
                }
            });
        }
        submitButton.setOnClickListener(v -> {
            String feedback = feedbackEdit.getText().toString();
            // Submitting empty text stores "", which RateBar still treats as no feedback.
            getSharedPreferences(PREFS, 0).edit().putString(TEX, feedback).apply();
            feedbackText.setText(feedback);
            dialog.dismiss();
        });
        // These clicks run after the listeners are attached, so an Urpoint of 1 to 3 preselects
        // that star and opens the feedback box. Any other value leaves every star unselected.
        if (Urpoint == 1) {
            star1.performClick();
        }
        if (Urpoint == 2) {
            star2.performClick();
        }
        if (Urpoint == 3) {
            star3.performClick();
        }
    }

    /**
     * Listens on reference3 and keeps only non-empty messages whose user equals
     * UserDetails.username. Each match is appended to Receive_Challenge_Arraylist, which is never
     * cleared here, so it grows with every snapshot.
     */
    public void ReceiveChallenge() {
        valueEventListener_ForReceiveChallenge = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (Chat.this.StopAllFireebaseListeners) {
                    Chat.this.reference3.removeEventListener(this);
                } else {
                    Map<String, Object> messages = snapshot.getValue(new GenericTypeIndicator<Map<String, Object>>() {});
                    if (messages != null) {
                        System.out.println("ShowMap " + messages);
                        for (Map.Entry<String, Object> entry : messages.entrySet()) {
                            Map entryMap = (Map) entry.getValue();
                            String message = (String) entryMap.get("message");
                            String user = (String) entryMap.get("user");
                            if (message != null && user != null && user.equals(UserDetails.username) && !message.isEmpty()) {
                                Chat.this.Receive_Challenge_Arraylist.add(message);
                                // The list is rescanned from the start for each match. The scan
                                // stops at the first entry for which Shuffle_Decoder sets
                                // matching_challenge_found, and the flag is reset so the next scan
                                // starts false.
                                for (int i = 0; i < Chat.this.Receive_Challenge_Arraylist.size(); i++) {
                                    Chat.this.Received_challengeText = Chat.this.Receive_Challenge_Arraylist.get(i);
                                    Chat.this.Shuffle_Decoder();
                                    if (Chat.this.matching_challenge_found) {
                                        Chat.this.matching_challenge_found = Boolean.FALSE;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        };
        reference3.addValueEventListener(valueEventListener_ForReceiveChallenge);
        // accepted_challenge and request_challenge are unboxed here, so both must be non-null
        // before this call.
        if (!accepted_challenge && !request_challenge) {
            // A no-argument Handler posts to the calling thread's Looper, so this method must run
            // on a thread that has one.
            handler6 = new Handler();
            runnable6 = new Runnable() {
                @Override
                public void run() {
                    boolean lockAllHandlers = Chat.this.lockAllHandlers;
                }
            };
            // Posted only when no challenge was accepted or requested; the runnable fires after
            // 5000 ms.
            handler6.postDelayed(runnable6, 5000L);
        }
    }

    /**
     * Listens on reference1 and re-reads the whole message map on every change. Messages from this
     * user and from others are handled the same way.
     */
    public void ReceiveMessage() {
        valueEventListener_ForReceiveMessage = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // StopReceiveMessage only skips processing and keeps the listener attached.
                // StopAllFireebaseListeners detaches it, but only when the next change arrives.
                if (!Chat.this.StopReceiveMessage) {
                    if (Chat.this.StopAllFireebaseListeners) {
                        Chat.this.reference1.removeEventListener(this);
                    } else {
                        Map<String, Object> messages = snapshot.getValue(new GenericTypeIndicator<Map<String, Object>>() {});
                        if (messages != null) {
                            System.out.println("ShowMap " + messages);
                            for (Map.Entry<String, Object> entry : messages.entrySet()) {
                                // Each child value is cast to Map, so a child that is not an
                                // object throws ClassCastException.
                                Map entryMap = (Map) entry.getValue();
                                String message = (String) entryMap.get("message");
                                String user = (String) entryMap.get("user");
                                if (message != null && user != null) {
                                    if (user.equals(UserDetails.username)) {
                                        Chat.this.Last_message_Arraylist.add(message);
                                        Chat.this.last_message_sent = Chat.this.Last_message_Arraylist
                                                .get(Chat.this.Last_message_Arraylist.size() - 1);
                                        // Before connected gameplay every message goes to the
                                        // challenge check. Afterwards a message is decoded only
                                        // when isBoardReady is true; otherwise nothing is done
                                        // with it here.
                                        if (!Chat.this.Connected_Gameplay_Started) {
                                            Chat.this.Check_For_Pending_Challenges();
                                        } else {
                                            if (Chat.this.isBoardReady) {
                                                if (!Chat.this.LaggingArrayList.isEmpty()) {
                                                    Chat.this.last_message_sent = Chat.this.LaggingArrayList
                                                            .get(Chat.this.Last_message_Arraylist.size() - 1);
                                                    // One lagging entry is used up for each decoded
                                                    // message, so the lagging list shrinks by one per
                                                    // call.
                                                    Chat.this.LaggingArrayList.remove(0);
                                                }
                                                Chat.this.Get_and_DecodeCardPlayed();
                                            }
                                        }
                                    } else {
                                        Chat.this.Last_message_Arraylist.add(message);
                                        Chat.this.last_message_sent = Chat.this.Last_message_Arraylist
                                                .get(Chat.this.Last_message_Arraylist.size() - 1);
                                        if (!Chat.this.Connected_Gameplay_Started) {
                                            Chat.this.Check_For_Pending_Challenges();
                                        } else {
                                            if (Chat.this.isBoardReady) {
                                                if (!Chat.this.LaggingArrayList.isEmpty()) {
                                                    Chat.this.last_message_sent = Chat.this.LaggingArrayList
                                                            .get(Chat.this.Last_message_Arraylist.size() - 1);
                                                    Chat.this.LaggingArrayList.remove(0);
                                                }
                                                Chat.this.Get_and_DecodeCardPlayed();
                                            }
                                        }
                                    }
                                    if (!Chat.this.Last_message_Arraylist.isEmpty()) {
                                        Chat.this.Last_message_Arraylist.remove(0);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        };
        reference1.addValueEventListener(valueEventListener_ForReceiveMessage);
    }

    /**
     * Sends three overlay cards from the played pile to the market deck and moves the played cards
     * back into the market list. The offset is market position minus played position. For example,
     * market at (100, 800) and played at (400, 600) gives a move of (-300, 200).
     */
    public void Refill_MarketCard_Deck() {
        move_card_getX = 0.0;
        move_card_getY = 0.0;
        float marketX = Market_Deck.getX();
        float marketY = Market_Deck.getY();
        float playedX = Played_Card_Deck.getX();
        float playedY = Played_Card_Deck.getY();
        move_card_getX = marketX - playedX;
        move_card_getY = marketY - playedY;
        Refill_Market_Card_Deck_Animation3 = new TranslateAnimation(0.0F, (float) move_card_getX, 0.0F, (float) move_card_getY);
        // The durations are share_card_speed + 300, + 360 and + 440, so the three cards land one
        // after another.
        Refill_Market_Card_Deck_Animation3.setDuration(share_card_speed + 300);
        // With fill-after off, each overlay view goes back to its layout position when its
        // animation ends.
        Refill_Market_Card_Deck_Animation3.setFillAfter(false);
        Refill_Market_Card_Deck_Animation2 = new TranslateAnimation(0.0F, (float) move_card_getX, 0.0F, (float) move_card_getY);
        Refill_Market_Card_Deck_Animation2.setDuration(share_card_speed + 360);
        Refill_Market_Card_Deck_Animation2.setFillAfter(false);
        Refill_Market_Card_Deck_Animation = new TranslateAnimation(0.0F, (float) move_card_getX, 0.0F, (float) move_card_getY);
        Refill_Market_Card_Deck_Animation.setDuration(share_card_speed + 440);
        Refill_Market_Card_Deck_Animation.setFillAfter(false);
        // Only the slowest animation has a listener, so its end is the point where all three cards
        // have arrived.
        Refill_Market_Card_Deck_Animation.setAnimationListener(new Refill_Market_card_Deck_Anim(0));
        Double_Played_Card_Deck3.setVisibility(0);
        Double_Played_Card_Deck2.setVisibility(0);
        Double_Played_Card_Deck.setVisibility(0);
        Double_Played_Card_Deck3.startAnimation(Refill_Market_Card_Deck_Animation3);
        Double_Played_Card_Deck2.startAnimation(Refill_Market_Card_Deck_Animation2);
        Double_Played_Card_Deck.startAnimation(Refill_Market_Card_Deck_Animation);
        Refill_Sound();
        // Moves every played card except the bottom one back into the market deck
        for (int size = Played_Cards_ArrayList.size(); size > 0; size--) {
            if (Played_Cards_ArrayList.size() > 1) {
                int index = size - 1;
                Market_Deck_ArrayList.add(Played_Cards_ArrayList.get(index));
                Played_Cards_ArrayList.remove(index);
            }
        }
        refill_count++;
        // Clearing reference1 fires ReceiveMessage's listener with a null value, which it skips
        // because the map is null.
        reference1.removeValue();
        reference2.removeValue();
    }
}

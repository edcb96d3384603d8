package store.imastudio.whotnaija;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {
    ArrayList<Integer> Played_Cards_ArrayList, Market_Deck_ArrayList, Turn_To_Play, Round_Losser_Tournament_Track;
    ImageView User_slot1, User_slot2, User_slot3, User_slot4, User_slot5;
    ImageView First_Opponent_slot1, First_Opponent_slot2, First_Opponent_slot3, First_Opponent_slot4, First_Opponent_slot5;
    ImageView Second_Opponent_slot1, Second_Opponent_slot2, Second_Opponent_slot3, Second_Opponent_slot4, Second_Opponent_slot5;
    ImageView Third_Opponent_slot1, Third_Opponent_slot2, Third_Opponent_slot3, Third_Opponent_slot4, Third_Opponent_slot5;
    ImageView First_Opponent_Main_slot1, First_Opponent_Main_slot2, First_Opponent_Main_slot3, First_Opponent_Main_slot4, First_Opponent_Main_slot5;

    ImageView Double_First_Opponent_Avatar, Double_User_Avatar, Double_Second_Opponent_Avatar, Double_Third_Opponent_Avatar;
    MaterialCardView Double_First_Opponent_Avatar_Container, Double_User_Avatar_Container, Double_Second_Opponent_Avatar_Container, Double_Third_Opponent_Avatar_Container;

    ImageView Double_First_Opponent_slot1, Double_First_Opponent_slot2, Double_First_Opponent_slot3, Double_First_Opponent_slot4, Double_First_Opponent_slot5;
    ImageView Double_Second_Opponent_slot1, Double_Second_Opponent_slot2, Double_Second_Opponent_slot3, Double_Second_Opponent_slot4, Double_Second_Opponent_slot5;
    ImageView Double_Third_Opponent_slot1, Double_Third_Opponent_slot2, Double_Third_Opponent_slot3, Double_Third_Opponent_slot4, Double_Third_Opponent_slot5;
    ImageView Double_First_Opponent_Main_slot1, Double_First_Opponent_Main_slot2, Double_First_Opponent_Main_slot3, Double_First_Opponent_Main_slot4, Double_First_Opponent_Main_slot5;
    ImageView Double_User_slot1, Double_User_slot2, Double_User_slot3, Double_User_slot4, Double_User_slot5;

    ImageView Second_Opponent_Avatar, Third_Opponent_Avatar, First_Opponent_Avatar, User_Avatar;
    ImageView Played_Card_Deck;
    int bia_share_order, wa_share_order, zo_share_order, user_share_order;

    int share_card_speed;
    ObjectAnimator oa1, oa2;
    int played_card_shape_type, turn_to_play, CardPLAYED;
    String last_message_sent;
    String card_requested, reference_oldChallenge1, reference_oldChallenge2;
    Handler handler4;
    Runnable runnable4;
    TextView Double_Opponent1_Player_Name,Double_Opponent2_Player_Name,Double_Opponent3_Player_Name, Double_User_Player_Name;
    Button Play_Again;
    boolean lockAllHandlers;
    DatabaseReference DBLINK,reference1, reference2;

    Boolean a_pick_exits, pick_two_configuration_defend,count_cards_market_end_advance_configuration_option,  checked_next_round_players, Checked_Up, Recently_Defendeded, lockMarket, Quick_play;
    TextView custom_toast;

    int Request_no, pick_exits_for_defending;


    public void DrawCards_from_MarketDeck() {

        Pick_Monitor();
        if (Market_Deck_ArrayList.size() > 0) {

            if (Turn_To_Play.get(turn_to_play) == bia_share_order) {


                if (Quick_play) {
                    Bia_draw_Market();
                } else {
                    Bia_t_draw_Market();
                }



            } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {

                Zo_draw_Market();

            } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {

                User_draw_Market();
                Hide_Custom_Toast();


            } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
                Wa_draw_Market();
            }



            if (a_pick_exits) {
                a_pick_exits = false;
            }


        } else {
            if (Played_Cards_ArrayList.size() > 1) {

                if (count_cards_market_end_advance_configuration_option) {

                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.market_exusted_text));
                    Checked_Up = false;

                } else {
                    Refill_MarketCard_Deck();
                }


            } else {
                Show_Custom_Toast();
                custom_toast.setText(getApplicationContext().getResources().getString(R.string.refill_exusted_text));
                Checked_Up = false;
            }
        }

        if (pick_two_configuration_defend) {
            pick_exits_for_defending = 0;
        }
        Recently_Defendeded = false;
    }

    public void Elimination_Panel() {

        Dialog elimination = new Dialog(this);
        elimination.setContentView(R.layout.eliminated);
        elimination.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        elimination.setCanceledOnTouchOutside(false);
        elimination.setCancelable(false);


        TextView yesButton = (TextView) elimination.findViewById(R.id.elim_yes);
        TextView noButton = (TextView) elimination.findViewById(R.id.elim_no);

        elimination.show();


        yesButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                elimination.dismiss();
                Play_Again.performClick();


            }

        });

        noButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                elimination.dismiss();

                checked_next_round_players = false;
                Round_Losser_Tournament_Track.clear();

                Hide_Bia_Out();
                Hide_Zo_Out();
                Hide_User_Out();
                Hide_Wa_Out();
                Bia_is_NotPlaying();
                Zo_is_NotPlaying();
                User_is_NotPlaying();
                Wa_is_NotPlaying();
                No_of_Players();
                Play_Again.performClick();

            }

        });



    }

    public void Enable_User_Slot_Cards() {

        User_slot1.setEnabled(true);
        User_slot2.setEnabled(true);
        User_slot3.setEnabled(true);
        User_slot4.setEnabled(true);
        User_slot5.setEnabled(true);


    }

    public void Exit_Panel() {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        ImageView exitButton = (ImageView) dialog.findViewById(R.id.exit_dialog_exit);
        ImageView okButton = (ImageView) dialog.findViewById(R.id.exit_dialog_ok);
        ImageView noButton = (ImageView) dialog.findViewById(R.id.exit_dialog_no);
        dialog.show();

        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();


            }

        });

        noButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();

            }

        });

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();


                Reset_Challenge_VAR();
                GoBackToPlayerList();


            }

        });


    }

    public void FlipCard() {

        int speed = share_card_speed;

        Played_Card_Deck.setImageResource(R.drawable.whot);

        oa1 = ObjectAnimator.ofFloat(this.Played_Card_Deck, "scaleX", 1f, 0f);
        oa2 = ObjectAnimator.ofFloat(this.Played_Card_Deck, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.setDuration(speed - 100);
        oa2.setDuration(speed - 100);

        oa1.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {

                super.onAnimationEnd(animation);

                Display_Played_Cards();
                oa2.start();
            }
        });
        oa1.start();

    }

    public void FlipCard_User() {


        int speed = share_card_speed;

        User_slot1.setVisibility(View.VISIBLE);
        User_slot1.setImageResource(R.drawable.whot);

        oa1 = ObjectAnimator.ofFloat(this.User_slot1, "scaleX", 1f, 0f);
        oa2 = ObjectAnimator.ofFloat(this.User_slot1, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.setDuration(speed / 3);
        oa2.setDuration(speed / 3);

        oa1.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {

                super.onAnimationEnd(animation);

                DISPLAY_USER_CARDS();
                oa2.start();
            }
        });
        oa1.start();


    }

    public void GetUserDetails() {

        DatabaseReference usersRef = DBLINK.child("users/" + UserDetails.username);

        usersRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    HashMap<String, Object> userData = (HashMap<String, Object>) snapshot.getValue();

                    String achievement_data = (String) userData.get("achievement");
                    String coins_data = (String) userData.get("coins");
                    String email_data = (String) userData.get("email");
                    String password_data = (String) userData.get("password");
                    String status_data = (String) userData.get("status");


                    SendOnlineStatus(
                            password_data,
                            achievement_data,
                            status_data,
                            coins_data,
                            email_data);

                    usersRef.removeEventListener(this);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

    }

    public void Get_Last_Played_Reference() {

        SharedPreferences prefs = getSharedPreferences("refPrefs", 0);

        reference_oldChallenge1 = prefs.getString("reference_oldChallenge1", "");
        reference_oldChallenge2 = prefs.getString("reference_oldChallenge2", "");

        if (!reference_oldChallenge1.isEmpty() && !reference_oldChallenge2.isEmpty()) {
            DatabaseReference messagesRef = DBLINK.child("messages");
            DatabaseReference reference1 = messagesRef.child(reference_oldChallenge1 + "_" + reference_oldChallenge2);
            DatabaseReference reference2 = messagesRef.child(reference_oldChallenge2 + "_" + reference_oldChallenge1);

            reference1.removeValue();
            reference2.removeValue();
        }
    }

    public void Get_and_DecodeCardPlayed() {
        String desiredFormatoo = last_message_sent.substring(0, 5);
        if (desiredFormatoo.equals("@007#")) {
            String selecedCard = last_message_sent.substring(last_message_sent.indexOf(",") + 1);
            CardPLAYED = Integer.parseInt(selecedCard);
            Play_User_Choices();

        } else if (desiredFormatoo.equals("@008#")) {
            CardPLAYED = 1000;
            Play_User_Choices();

        } else if (Objects.equals(last_message_sent, "B205086")) {

            lockMarket = false;

        } else if (desiredFormatoo.equals("@009#")) {
            String[] parts = last_message_sent.split(",");
            CardPLAYED = Integer.parseInt(parts[1]);
            Request_no = Integer.parseInt(parts[2]);
            Play_User_Choices();

        }

    }

    public void Get_requestCard() {


        if (played_card_shape_type == 100) {
            card_requested = getString(R.string.circle_text);
        } else if (played_card_shape_type == 200) {
            card_requested = getString(R.string.cross_text);
        } else if (played_card_shape_type == 300) {
            card_requested = getString(R.string.square_text);
        } else if (played_card_shape_type == 400) {
            card_requested = getString(R.string.star_text);
        } else if (played_card_shape_type == 500) {
            card_requested = getString(R.string.triangle_text);
        }

    }


    public void GoBackToPlayerList() {
        handler4 = new Handler();
        runnable4 = new Runnable() {
            public void run() {
                if (!lockAllHandlers) {
                    Reset_Challenge_VAR();
                    finish();
                    startActivity(new Intent(Chat.this, Users.class));
                    finish();

                }
            }
        };
        handler4.postDelayed(runnable4, 5000);

    }

    public void Hide_All_Doubles() {


        Double_First_Opponent_slot1.setVisibility(View.GONE);
        Double_First_Opponent_slot2.setVisibility(View.GONE);
        Double_First_Opponent_slot3.setVisibility(View.GONE);
        Double_First_Opponent_slot4.setVisibility(View.GONE);
        Double_First_Opponent_slot5.setVisibility(View.GONE);

        Double_First_Opponent_Main_slot1.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot2.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot3.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot4.setVisibility(View.GONE);
        Double_First_Opponent_Main_slot5.setVisibility(View.GONE);


        Double_Second_Opponent_slot1.setVisibility(View.GONE);
        Double_Second_Opponent_slot2.setVisibility(View.GONE);
        Double_Second_Opponent_slot3.setVisibility(View.GONE);
        Double_Second_Opponent_slot4.setVisibility(View.GONE);
        Double_Second_Opponent_slot5.setVisibility(View.GONE);

        Double_Third_Opponent_slot1.setVisibility(View.GONE);
        Double_Third_Opponent_slot2.setVisibility(View.GONE);
        Double_Third_Opponent_slot3.setVisibility(View.GONE);
        Double_Third_Opponent_slot4.setVisibility(View.GONE);
        Double_Third_Opponent_slot5.setVisibility(View.GONE);

        Double_User_slot1.setVisibility(View.GONE);
        Double_User_slot2.setVisibility(View.GONE);
        Double_User_slot3.setVisibility(View.GONE);
        Double_User_slot4.setVisibility(View.GONE);
        Double_User_slot5.setVisibility(View.GONE);

    }

    public void Hide_Bia_Out() {

        if (Double_Opponent1_Player_Name.getVisibility() == View.VISIBLE) {
            Double_Opponent1_Player_Name.setVisibility(View.GONE);
            Double_First_Opponent_Avatar.setImageDrawable(First_Opponent_Avatar.getDrawable());
            Double_First_Opponent_Avatar_Container.setVisibility(View.GONE);
        }
    }

    public void Hide_Custom_Toast() {
        if (custom_toast.getVisibility() == View.VISIBLE) {
            custom_toast.setVisibility(View.INVISIBLE);
        }
    }


    public void Hide_First_Opponent_Main_Slot_Cards() {

        First_Opponent_Main_slot1.setVisibility(View.GONE);
        First_Opponent_Main_slot2.setVisibility(View.GONE);
        First_Opponent_Main_slot3.setVisibility(View.GONE);
        First_Opponent_Main_slot4.setVisibility(View.GONE);
        First_Opponent_Main_slot5.setVisibility(View.GONE);


    }

    public void Hide_First_Opponent_Slot_Cards() {

        First_Opponent_slot1.setVisibility(View.GONE);
        First_Opponent_slot2.setVisibility(View.GONE);
        First_Opponent_slot3.setVisibility(View.GONE);
        First_Opponent_slot4.setVisibility(View.GONE);
        First_Opponent_slot5.setVisibility(View.GONE);


    }

    public void Hide_Second_Opponent_Slot_Cards() {

        Second_Opponent_slot1.setVisibility(View.GONE);
        Second_Opponent_slot2.setVisibility(View.GONE);
        Second_Opponent_slot3.setVisibility(View.GONE);
        Second_Opponent_slot4.setVisibility(View.GONE);
        Second_Opponent_slot5.setVisibility(View.GONE);


    }


    public void Hide_Third_Opponent_Slot_Cards() {

        Third_Opponent_slot1.setVisibility(View.GONE);
        Third_Opponent_slot2.setVisibility(View.GONE);
        Third_Opponent_slot3.setVisibility(View.GONE);
        Third_Opponent_slot4.setVisibility(View.GONE);
        Third_Opponent_slot5.setVisibility(View.GONE);


    }

    public void Hide_User_Out() {
        if (Double_User_Player_Name.getVisibility() == View.VISIBLE) {
            Double_User_Player_Name.setVisibility(View.GONE);
            Double_User_Avatar.setImageDrawable(User_Avatar.getDrawable());
            Double_User_Avatar_Container.setVisibility(View.GONE);
        }
    }

    public void   Hide_User_Slot_Cards(){

        User_slot1.setVisibility(View.GONE);
        User_slot2.setVisibility(View.GONE);
        User_slot3.setVisibility(View.GONE);
        User_slot4.setVisibility(View.GONE);
        User_slot5.setVisibility(View.GONE);

    }

    public void Hide_Wa_Out() {

        if (Double_Opponent3_Player_Name.getVisibility() == View.VISIBLE) {
            Double_Opponent3_Player_Name.setVisibility(View.GONE);
            Double_Third_Opponent_Avatar.setImageDrawable(Third_Opponent_Avatar.getDrawable());
            Double_Third_Opponent_Avatar_Container.setVisibility(View.GONE);
        }

    }

    public void Hide_Zo_Out() {

        if (Double_Opponent2_Player_Name.getVisibility() == View.VISIBLE) {
            Double_Opponent2_Player_Name.setVisibility(View.GONE);
            Double_Second_Opponent_Avatar.setImageDrawable(Second_Opponent_Avatar.getDrawable());
            Double_Second_Opponent_Avatar_Container.setVisibility(View.GONE);
        }
    }

    public void How_to_play_Panel() {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.how_to_play);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        ImageView exitButton = (ImageView) dialog.findViewById(R.id.settings_dialog_exit);
        dialog.show();

        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();


            }

        });


    }



}

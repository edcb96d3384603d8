package store.imastudio.whotnaija;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements
        PurchasesUpdatedListener,   IUnityAdsInitializationListener {

    /* ** Gameplay Views, Animation, Drawables, Settings: **
     ** ==================================================
     */
    ConstraintLayout MainMenu_View, GamePlay_View;

    ImageView Double_Market_Deck,

            First_Opponent_Main_slot1, Second_Opponent_slot1, Market_Deck, User_slot1;

    ArrayList<Integer> User_Cards_ArrayList, Bia_Cards_ArrayList, Zo_Cards_ArrayList, Market_Deck_ArrayList,

    Played_Cards_ArrayList, Turn_To_Play;

    TextView Winner_Text, No1_Winner_Text, No2_Winner_Text, No3_Winner_Text, No4_Winner_Text,
      market_countView, user_countView, custom_toast;

    ConstraintLayout Request_Panel;

    Button Play_Again;

    Dialog round_end_panel;

    MaterialCardView First_Position, Second_Position,
            Third_Position, Fourth_Position;

    ImageView FirstPosition, SecondPosition, ThirdPosition, FourthPosition;

    TranslateAnimation Draw_Card_MarketDeck_Animation;

    ObjectAnimator oa1, oa2;

    Boolean play_game_marker, main_settings_marker, game_play_marker, pick_two_configuration_defend,

            count_cards_market_end_advance_configuration_option, Quick_play, checked_next_round_players,

            Remove_Ads, Checked_Up, a_pick_exits, gen_market, SUPER_STOP_BOT, StopBot, Recently_Defendeded;

    int share_card_speed, share_order, bia_share_order, zo_share_order,
      wa_share_order, user_share_order, no_of_players;

    double zeros, move_card_getX, move_card_getY;

    String Draw_Market_Identifier;

    int turn_to_play, pick_monitor, pick_exits_for_defending;

    boolean checkup, a_card_requested;

    int round_losser,
            round_winner, Number_ofMarket_cards_toDraw, market_draw_speed;

    ArrayList<Integer> Round_Losser_Tournament_Track;


    private class DrawCards_from_MarketDeck_Anim implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // fillAfter is false, so the moving copy would jump back onto the deck if it stayed
            // visible.
            Double_Market_Deck.setVisibility(View.GONE);

            // After_MarketDraw_Action may already schedule the next draw, so the count refresh
            // follows it and reflects the removed card.
            After_MarketDraw_Action();
            Update_MarketDeck_CountView();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public void Zo_draw_Market() {
        // Disabled so taps during the flight cannot start a second draw. After_MarketDraw_Action
        // enables it again.
        Market_Deck.setEnabled(false);
        Draw_Market_Identifier = "ZO";
        move_card_getX = 0;
        move_card_getY = 0;
        // The Zo draw flies at full share_card_speed, while the Bia and User draws use half of it.
        market_draw_speed = share_card_speed;
        Double_Market_Deck.setRotation(90);

        float current_item_getX = Market_Deck.getX(),
                current_item_getY = Market_Deck.getY(),
                selected_item_getX = Second_Opponent_slot1.getX(),
                selected_item_getY = Second_Opponent_slot1.getY(),
                card_getX = current_item_getX - selected_item_getX,
                card_getY = current_item_getY - selected_item_getY;

        // Both axes are negated, so the card travels from the deck to the slot. For example, with
        // the deck at x=500 and the slot at x=100, card_getX is 400 and the card moves by -400.
        move_card_getX = -card_getX;
        move_card_getY = -card_getY;

        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_MarketCard_toArea();

        // On an empty market no hand changes, but the animation, sound and slot hiding below still
        // run. The top card is index 0, and it goes to index 0 of the hand.
        if (Market_Deck_ArrayList.size() > 0) {

        Zo_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
        }

        DISPLAY_ZO_CARDS();
        Second_Opponent_slot1.setVisibility(View.INVISIBLE);
        MarketDraw_Sound();
        Disable_User_Slot_Cards();

    }

    public void Bia_draw_Market() {
        Market_Deck.setEnabled(false);
        Draw_Market_Identifier = "BIA";
        move_card_getX = 0;
        move_card_getY = 0;
        market_draw_speed = share_card_speed/2;

       float  current_item_getX = Market_Deck.getX();
       float  current_item_getY = Market_Deck.getY();
       float  selected_item_getX = First_Opponent_Main_slot1.getX();
       float  selected_item_getY = First_Opponent_Main_slot1.getY();
       float  card_getX = current_item_getX - selected_item_getX;
       float  card_getY = current_item_getY - selected_item_getY;

        // Only Y is negated here, unlike the Zo draw, which negates both axes.
        move_card_getX = card_getX;
        move_card_getY = -card_getY;

        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);

        Move_MarketCard_toArea();

        if (Market_Deck_ArrayList.size() > 0) {
        Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
        }

        DISPLAY_BIA_CARDS();
        First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
        Move_Bia_Main_Slots_AfterMarket();
        MarketDraw_Sound();
        Disable_User_Slot_Cards();

    }

    public void User_draw_Market() {

        Market_Deck.setEnabled(false);
        Draw_Market_Identifier = "USER";
        move_card_getX = 0;
        move_card_getY = 0;
        market_draw_speed = share_card_speed/2;

        float current_item_getX = Market_Deck.getX();
        float current_item_getY = Market_Deck.getY();
        float selected_item_getX = User_slot1.getX();
        float selected_item_getY = User_slot1.getY();

        float card_getX = current_item_getX - selected_item_getX;
        float card_getY = current_item_getY - selected_item_getY;

        move_card_getX = card_getX;
        move_card_getY = -card_getY;

        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);

        Move_MarketCard_toArea();

        if (Market_Deck_ArrayList.size() > 0) {

        User_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
        Market_Deck_ArrayList.remove(0);
       }

        DISPLAY_USER_CARDS();
        User_slot1.setVisibility(View.INVISIBLE);
        MarketDraw_Sound();
        Disable_User_Slot_Cards();

        }



    public void DrawCards_from_MarketDeck() {
        Pick_Monitor();

                if (Market_Deck_ArrayList.size() > 0) {

                // Turn_To_Play holds Integer objects, and comparing one with an int field unboxes
                // it. Equal values therefore match even outside the small Integer cache, but a
                // null entry would throw.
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


                } else if (Played_Cards_ArrayList.size() > 1) {

                    if (count_cards_market_end_advance_configuration_option) {
                        Show_Custom_Toast();
                        custom_toast.setText(getApplicationContext().getResources().getString(R.string.market_exusted_text));
                        Checked_Up = false;
                        if (Checked_Up){
                            Count_Cards();
                        }
                    } else {
                        Refill_MarketCard_Deck();
                    }
                } else {
                    Show_Custom_Toast();
                    custom_toast.setText(getApplicationContext().getResources().getString(R.string.refill_exusted_text));

                    Checked_Up = false;
                    if (Checked_Up) {
                        Count_Cards();
                    }
                }

                if (pick_two_configuration_defend) {
                    pick_exits_for_defending = 0;
                }
                 // Cleared after every draw attempt, including ones that found the market empty.
                 Recently_Defendeded = false;

    }

    public void Click_Action_For_MarketDeck() {
        Market_Deck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DrawCards_from_MarketDeck();
                Update_MarketDeck_CountView();
            }
        });
    }
    public void FlipCard_User() {
        int cardSpeed = share_card_speed;
        // On API 23 and below the flip runs with zero duration.
        if (Build.VERSION.SDK_INT <= 23) {
            cardSpeed = 0;
            }
        User_slot1.setVisibility(View.VISIBLE);
        User_slot1.setImageResource(R.drawable.whot);

        oa1 = ObjectAnimator.ofFloat(User_slot1, "scaleX", 1f, 0f);
        oa2 = ObjectAnimator.ofFloat(User_slot1, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each half takes a third of the speed, using integer division. For example, 900 gives 300
        // ms per half, 600 ms in all.
        long time = cardSpeed/3;
        oa1.setDuration(time);
        oa2.setDuration(time);
        // oa2 starts only when oa1 ends, so the hand is redrawn while the card is at zero width.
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

    public void Bia_t_redraw_Market() {
        // Delayed so the next draw starts after this one's listener has returned. Bia and User
        // redraws wait 350 ms, the others 100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        }, 100);

        }

    public void Wa_redraw_Market() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        }, 100);

        }

    public void Zo_redraw_Market() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        }, 100);

        }

    public void Bia_redraw_Market() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        }, 350);

       }

    public void User_redraw_Market() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        }, 350);

       }

    public void After_MarketDraw_Action() {
        // Java throws NullPointerException on a switch over a null String, so
        // Draw_Market_Identifier must be set before the draw animation ends. An unrecognised value
        // only falls to default and becomes "NONE".
        switch (Draw_Market_Identifier) {
            default:
                Draw_Market_Identifier = "NONE";
                break;

            case "BIA_T": {
                Double_Market_Deck.setRotation(180);
                DISPLAY_BIA_t_CARDS();
                Market_Deck.setEnabled(true);
                // The pre-decrement makes a count of N draw N cards in all. For example, 2 becomes
                // 1, so one more draw is scheduled, then 0, which resets the count to 1. A later
                // draw therefore takes a single card unless the count is raised again.
                if (--Number_ofMarket_cards_toDraw >= 1) {
                    Bia_t_redraw_Market();
                }else{Number_ofMarket_cards_toDraw = 1;}

            }
            break;

            case "USER":
                FlipCard_User();
                Update_User_CountView();
                Market_Deck.setEnabled(true);

                if (--Number_ofMarket_cards_toDraw >= 1) {
                    User_redraw_Market();
                }else{Number_ofMarket_cards_toDraw = 1;}

                break;

            case "BIA":
                DISPLAY_BIA_CARDS();
                Market_Deck.setEnabled(true);

                if (--Number_ofMarket_cards_toDraw >= 1) {
                    Bia_redraw_Market();
                }else{Number_ofMarket_cards_toDraw = 1;}

                break;

            case "ZO":
                Double_Market_Deck.setRotation(180);
                DISPLAY_ZO_CARDS();
                Market_Deck.setEnabled(true);

                if (--Number_ofMarket_cards_toDraw >= 1) {
                    Zo_redraw_Market();
                }else{Number_ofMarket_cards_toDraw = 1;}
                break;

            case "WA":
                Double_Market_Deck.setRotation(180);
                DISPLAY_WA_CARDS();
                Market_Deck.setEnabled(true);
                if (--Number_ofMarket_cards_toDraw >= 1) {
                    Wa_redraw_Market();
                }else{Number_ofMarket_cards_toDraw = 1;}
                break;

        }

           // Undoes the Disable_User_Slot_Cards call made when every draw starts.
           Enable_User_Slot_Cards();

            // pick_monitor drops by one on every finished draw, whatever the identifier. The deck
            // stays disabled while draws remain, and the turn moves on only when it reaches
            // exactly 0.
            if (--pick_monitor > 0) {
                Market_Deck.setEnabled(false);
            }


        if (pick_monitor == 0) {
            // Wraps the turn index back to 0 past the last entry of Turn_To_Play. With 4 entries,
            // index 3 goes to 0.
            ++turn_to_play;
            if (turn_to_play > (Turn_To_Play.size()-1)) {
                turn_to_play = 0;
            }

            // When Checked_Up is true, play passes on only if gen_market is also set. Otherwise
            // the turn index moves but no next player is triggered.
            if (!Checked_Up) {
                SSB();
                if (!SUPER_STOP_BOT) {
                    Who_To_PlayNext();
                }
            } else {
                if (gen_market) {
                    SSB();
                    if (!SUPER_STOP_BOT) {
                        Who_To_PlayNext();
                    }
                }
            }


        }

    }

    private void Move_MarketCard_toArea() {
        Draw_Card_MarketDeck_Animation.setDuration(market_draw_speed);
        // On API 23 and below the flight always takes 500 ms, whatever market_draw_speed is.
        if (Build.VERSION.SDK_INT <= 23) {
          Draw_Card_MarketDeck_Animation.setDuration(500);
            }
        Draw_Card_MarketDeck_Animation.setFillAfter(false);
        Draw_Card_MarketDeck_Animation.setAnimationListener(new DrawCards_from_MarketDeck_Anim());
        Double_Market_Deck.setVisibility(View.VISIBLE);
        Double_Market_Deck.startAnimation(Draw_Card_MarketDeck_Animation);
    }


    public void Round_End_Panel() {
        No_of_Players();
        round_end_panel = new Dialog(this);
        round_end_panel.setContentView(R.layout.round_end);
        round_end_panel.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Neither outside touches nor back close the panel, so Play_Again is the only way out.
        round_end_panel.setCanceledOnTouchOutside(false);
        round_end_panel.setCancelable(false);

        Winner_Text = round_end_panel.findViewById(R.id.winner_text);
        No1_Winner_Text = round_end_panel.findViewById(R.id.no1_textView);
        No2_Winner_Text = round_end_panel.findViewById(R.id.no2_textView);
        No3_Winner_Text = round_end_panel.findViewById(R.id.no3_textView);
        No4_Winner_Text = round_end_panel.findViewById(R.id.no4_textView);

        First_Position = round_end_panel.findViewById(R.id.round_end_avatar_container1);
        FirstPosition = round_end_panel.findViewById(R.id.round_end_avatar1);
        Second_Position = round_end_panel.findViewById(R.id.round_end_avatar_container2);
        SecondPosition = round_end_panel.findViewById(R.id.round_end_avatar2);
        Third_Position = round_end_panel.findViewById(R.id.round_end_avatar_container3);
        ThirdPosition = round_end_panel.findViewById(R.id.round_end_avatar3);
        Fourth_Position = round_end_panel.findViewById(R.id.round_end_avatar_container4);
        FourthPosition = round_end_panel.findViewById(R.id.round_end_avatar4);

        Play_Again = round_end_panel.findViewById(R.id.play_again);
        /**
         * Show panel
         */
        round_end_panel.show();
        // Loser 3 is the user in LastLosser's numbering. Elimination is offered only when more
        // than two players remain.
        if ((round_losser == 3) && (no_of_players > 2)){
            Elimination_Panel();
        }
        /**
         * CLICK ACTION FOR (Play_AGAIN) BUTTON
         */
        Play_Again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // With two or fewer players every seat is reset for a fresh game. Otherwise the
                // loser is recorded and the next round keeps the elimination.
                if (no_of_players <= 2) {
                    Round_Losser_Tournament_Track.clear();
                    Hide_Bia_Out();
                    Hide_Zo_Out();
                    Hide_User_Out();
                    Hide_Wa_Out();
                    Bia_isPlaying();
                    Zo_isPlaying();
                    User_isPlaying();
                    Wa_isPlaying();
                    No_of_Players();
                 } else {
                 checked_next_round_players = true;
                 Round_Losser_Tournament_Track.add(round_losser);
                }

                if (Quick_play) {
                    BackExit_Refresh();
                    round_end_panel.dismiss();
                    Quick_play = true;
                    Set_QuickGame_Board();

                }else {
                    BackExit_Refresh();
                    round_end_panel.dismiss();
                    Quick_play = false;
                    Set_TournamentGame_Board();
                }

                MainMenu_View.setVisibility(View.GONE);
                GamePlay_View.setVisibility(View.VISIBLE);
                play_game_marker = false;
                main_settings_marker = false;
                game_play_marker = true;

                checkup = false;

                StopBot = true;
                Share_cards();

                // Cleared only after Share_cards, which runs with the previous round's values
                // still set.
                round_winner = 0;
                round_losser = 0;

            }
        });

        /**
         * PLAY AGAIN CONTINUES...
         */
        Play_Again.setVisibility(View.INVISIBLE);
        // The button stays hidden for 8 s after the panel opens.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Play_Again.setVisibility(View.VISIBLE);

            }
        }, 8000);

        if(!Remove_Ads) {
            Show_Admob_Ads();
        }

    }

    private void LastLosser() {
        // Player numbers run 1 Bia, 2 Zo, 3 User, 4 Wa. Any other value changes nothing.
        if (round_losser == 1) {
            Bia_is_NotPlaying();
            Show_Bia_Out();
        } else if (round_losser == 2) {
            Zo_is_NotPlaying();
            Show_Zo_Out();
        } else if (round_losser == 3) {
            User_is_NotPlaying();
            Show_User_Out();
        } else if (round_losser == 4) {
            Wa_is_NotPlaying();
            Show_Wa_Out();
        } 
    }

    private void LastWinner() {
        // Any value outside 1–4 leaves share_order as it was.
        if (round_winner == 1) {
            share_order = 1;
        } else if (round_winner == 2) {
            share_order = 2;
        } else if (round_winner == 3) {

            share_order = 3;
        } else if (round_winner == 4) {
            share_order = 4;
        } 
    }


    public void Update_MarketDeck_CountView() {
        // Concatenation turns the size into text. Passing the int straight to setText would be
        // read as a string resource ID.
        market_countView.setText(""+Market_Deck_ArrayList.size());
    }
    public void Update_User_CountView() {
        user_countView.setText(""+User_Cards_ArrayList.size());
    }

    public void Hide_Custom_Toast(){
        // Only a visible toast is switched to INVISIBLE. A GONE toast keeps its state.
        if(custom_toast.getVisibility()==View.VISIBLE){
            custom_toast.setVisibility(View.INVISIBLE);
            }
        }

    public void Show_Custom_Toast(){
        custom_toast.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInLeft).duration(share_card_speed).repeat(0).playOn(custom_toast);
                        // Every show schedules its own 4 s hide, so a timer left from an earlier
                        // show can hide a newer message.
                        new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        custom_toast.setVisibility(View.GONE);
                        }
                    }, 4000);
        }

    public void Close_Request_Panel(){
        YoYo.with(Techniques.SlideOutLeft).duration(share_card_speed).repeat(0).playOn(Request_Panel);
        // Hidden once the slide-out, which has the same duration, has had time to finish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Request_Panel.setVisibility(View.GONE);
                    }
                }, share_card_speed);

             // Set at once, not when the panel finishes closing.
             a_card_requested = true;

            }

    public void Open_Request_Panel(){
        Request_Panel.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInLeft).duration(share_card_speed).repeat(0).playOn(Request_Panel);
        }


}

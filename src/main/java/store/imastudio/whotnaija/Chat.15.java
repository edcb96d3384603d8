package store.imastudio.whotnaija;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.card.MaterialCardView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Collections;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener,
        IUnityAdsInitializationListener {

    ArrayList<Integer> Wa_Cards_ArrayList;
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> Zo_Cards_ArrayList;
    ArrayList<Integer> Market_Deck_ArrayList;
    ArrayList<Integer> Turn_To_Play;
    ImageView First_Opponent_Main_slot1;
    ImageView Double_Market_Deck;
    ImageView Market_Deck;
    MaterialCardView First_Opponent_Avatar_Container;
    TextView Opponent1_Player_Name;
    ImageView First_Opponent_slot1;
    boolean checkup;
    Boolean StopBot;
    int user_share_order;
    int bia_share_order;
    int zo_share_order;
    int wa_share_order;
    int player_card_need_type;
    int played_card_shape_type;
    int played_card_no_type;
    int share_card_speed;
    int player_card_shape_type;
    int player_card_no_type;
    int turn_to_play;
    int market_draw_speed;


    int PLAYER_CHECK_CARD_TYPE;
    String Draw_Market_Identifier;
    double zeros;
    double move_card_getX;
    double move_card_getY;


    Runnable runnable18;
    Runnable runnable24;
    Runnable runnable21;
    Runnable runnable17;
    Runnable runnable15;
    Runnable runnable16;

    Handler handler18;
    Handler handler24;
    Handler handler21;
    Handler handler17;
    Handler handler15;
    Handler handler16;
    TranslateAnimation Draw_Card_MarketDeck_Animation;


    /**
     * Moves the top market card into Bia's hand and animates it from the deck toward
     * First_Opponent_Main_slot1.
     */
    public void Bia_draw_Market() {
        // The deck is disabled for the whole draw, so it cannot be tapped while the bot's card is
        // moving.
        Market_Deck.setEnabled(false);
        // Records that this draw used the main Bia layout. Bia_t_draw_Market records "BIA_T"
        // instead.
        Draw_Market_Identifier = "BIA";
        move_card_getX = 0.0;
        move_card_getY = 0.0;
        // Integer division, so this draw runs at half the deal speed. For example, a
        // share_card_speed of 301 gives 150.
        market_draw_speed = share_card_speed / 2;
        float deckX = Market_Deck.getX();
        float deckY = Market_Deck.getY();

        float slotX = First_Opponent_Main_slot1.getX();
        float slotY = First_Opponent_Main_slot1.getY();

        // The X offset here is deck minus slot, while Bia_t_draw_Market negates both axes. For
        // example, a deck at x=500 with the slot at x=100 gives 400.
        move_card_getX = deckX - slotX;
        move_card_getY = -(deckY - slotY);


        // Assigned before Move_MarketCard_toArea runs, so the field holds this draw's offsets and
        // not the previous draw's. The start point is (zeros, zeros).
        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_MarketCard_toArea();
        // An empty market leaves Bia's hand unchanged. The display, sound and disabling below
        // still run.
        if (Market_Deck_ArrayList.size() > 0) {
            // The drawn card goes to index 0, so it becomes slot 1 in the displayed hand.
            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
            Market_Deck_ArrayList.remove(0);
        }
        DISPLAY_BIA_CARDS();
        // Hidden after DISPLAY_BIA_CARDS, so slot 1 ends up invisible whatever that call set.
        First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
        Move_Bia_Main_Slots_AfterMarket();
        MarketDraw_Sound();
        Disable_User_Slot_Cards();
    }


    public void Bia_isPlaying() {
        // Any nonzero value takes part in the CardRequest turn matching. Bia uses 1.
        bia_share_order = 1;
        First_Opponent_Avatar_Container.setVisibility(View.VISIBLE);
        Opponent1_Player_Name.setVisibility(View.VISIBLE);
    }

    public void Bia_is_NotPlaying() {
        // Removes Bia's avatar and name from layout entirely (GONE, not INVISIBLE).
        bia_share_order = 0;
        First_Opponent_Avatar_Container.setVisibility(View.GONE);
        Opponent1_Player_Name.setVisibility(View.GONE);
    }

    public void Bia_redraw_Market() {
        // Draws again for Bia through DrawCards_from_MarketDeck after 350 ms. Each call replaces
        // handler24 and runnable24.
        handler24 = new Handler();

        runnable24 = new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }
        };
        handler24.postDelayed(runnable24, 350);
    }

    /**
     * Same draw as Bia_draw_Market, but toward First_Opponent_slot1 at full share_card_speed.
     */
    public void Bia_t_draw_Market() {
        Market_Deck.setEnabled(false);
        Draw_Market_Identifier = "BIA_T";
        move_card_getX = 0.0;
        move_card_getY = 0.0;
        market_draw_speed = share_card_speed;
        float deckX = Market_Deck.getX();
        float deckY = Market_Deck.getY();

        float slotX = First_Opponent_slot1.getX();
        float slotY = First_Opponent_slot1.getY();

        // Both axes are negated here. For example, a deck at (500, 300) with the slot at (100, 50)
        // gives (-400, -250).
        move_card_getX = -(deckX - slotX);
        move_card_getY = -(deckY - slotY);
        Double_Market_Deck.setRotation(20.0f);

        Draw_Card_MarketDeck_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_MarketCard_toArea();
        // As in Bia_draw_Market, an empty market adds no card, and the drawn card otherwise lands
        // at index 0.
        if (Market_Deck_ArrayList.size() > 0) {
            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(0));
            Market_Deck_ArrayList.remove(0);
        }
        DISPLAY_BIA_t_CARDS();
        // Set after DISPLAY_BIA_t_CARDS, so slot 1 stays invisible whatever the display set.
        First_Opponent_slot1.setVisibility(View.INVISIBLE);
        MarketDraw_Sound();
        Disable_User_Slot_Cards();
    }

    public void Bia_t_redraw_Market() {
        // Redraw for the Bia_t layout after only 100 ms, against 350 ms for Bia_redraw_Market.
        handler21 = new Handler();
        runnable21 = new Runnable() {
            @Override
            public void run() {
                DrawCards_from_MarketDeck();
            }

        };
        handler21.postDelayed(runnable21, 100);
    }

    /**
     * Bia's bot turn, run 610 ms after the call on the calling thread's looper, against the slots
     * used by Bia_draw_Market.
     */
    public void Bot_Bia() {
        // Each call replaces handler18 and runnable18. A turn posted earlier still runs, but only
        // the latest one stays reachable through these fields.
        handler18 = new Handler();

        // Define the new runnable
        runnable18 = new Runnable() {
            @Override
            public void run() {

                if (Bia_Cards_ArrayList.size() != 0) {
                    // Stays true unless a card is played, so no playable card means a market draw.
                    Boolean Draw_From_Market = true;


                    // When checkup is true, no card is tried. Draw_From_Market stays true and the
                    // bot always draws.
                    if (!checkup) {
                        // Plays only the first playable card in hand order, then breaks. Later
                        // cards are never weighed against it.
                        for (int i = 0; i <= Bia_Cards_ArrayList.size() - 1; i++) {
                            PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                            // The test below reads player_card_need_type, player_card_no_type and
                            // player_card_shape_type right after this call, so they must describe
                            // PLAYER_CHECK_CARD_TYPE by then.
                            Player_CheckCard_Type_Number();
                            // A card is playable when its need type is 20, or when its number or
                            // its shape equals that of the last played card. Need type 20 matches
                            // whatever is on the pile.
                            if ((player_card_need_type == 20) || (player_card_no_type == played_card_no_type) || (player_card_shape_type == played_card_shape_type)) {
                                if (i == 0) {
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_Slot1_Card();
                                    // A need-type-20 card is played first and the request is
                                    // raised after it.
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {


                                    // Only five slots have their own play method. A playable card
                                    // at index 5 or later is swapped to index 0 and played from
                                    // slot 1. The card that was first moves to index i. For
                                    // example, a hand of 7 with a match at index 6 swaps indexes 0
                                    // and 6.
                                    Collections.swap(Bia_Cards_ArrayList, 0, i);
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }
                        }
                    }

                    // Reached when nothing was played: no playable card, or checkup set.
                    if (Draw_From_Market) {
                        DrawCards_from_MarketDeck();
                    }
                } else {
                    // An empty hand never reaches the matching loop.
                    handleNoCards(Chat.this);
                }

            }
        };
        handler18.postDelayed(runnable18, 610);
    }

    /**
     * Same turn logic as Bot_Bia, but plays through the Bia_t slot methods, which match the
     * First_Opponent_slot1 layout used by Bia_t_draw_Market.
     */
    public void Bot_Bia_T() {
        handler17 = new Handler();
        runnable17 = new Runnable() {
            @Override
            public void run() {
                if (Bia_Cards_ArrayList.size() != 0) {
                    Boolean Draw_From_Market = true;

                    if (!checkup) {
                        for (int i = 0; i <= Bia_Cards_ArrayList.size() - 1; i++) {
                            PLAYER_CHECK_CARD_TYPE = Bia_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            if ((player_card_need_type == 20) || (player_card_no_type == played_card_no_type) || (player_card_shape_type == played_card_shape_type)) {
                                if (i == 0) {
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_t_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_t_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_t_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_t_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_t_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {
                                    Collections.swap(Bia_Cards_ArrayList, 0, i);
                                    prepareCardPlay(Chat.this);
                                    Play_Bia_t_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }
                        }
                    }
                    if (Draw_From_Market) {
                        DrawCards_from_MarketDeck();
                    }
                } else {
                    handleNoCards(Chat.this);
                }
            }
        };
        handler17.postDelayed(runnable17, 610);
    }

    /**
     * Wa's bot turn with the same rules as Bot_Bia, posted after 640 ms.
     */
    public void Bot_Wa() {
        handler15 = new Handler();

        // Define the new runnable
        runnable15 = new Runnable() {
            @Override
            public void run() {

                if (Wa_Cards_ArrayList.size() != 0) {
                    Boolean Draw_From_Market = true;

                    if (!checkup) {
                        for (int i = 0; i <= Wa_Cards_ArrayList.size() - 1; i++) {
                            PLAYER_CHECK_CARD_TYPE = Wa_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            if ((player_card_need_type == 20) || (player_card_no_type == played_card_no_type) || (player_card_shape_type == played_card_shape_type)) {
                                if (i == 0) {
                                    prepareCardPlay(Chat.this);
                                    Play_Wa_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    prepareCardPlay(Chat.this);
                                    Play_Wa_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    prepareCardPlay(Chat.this);
                                    Play_Wa_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    prepareCardPlay(Chat.this);
                                    Play_Wa_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    prepareCardPlay(Chat.this);
                                    Play_Wa_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {
                                    Collections.swap(Wa_Cards_ArrayList, 0, i);
                                    prepareCardPlay(Chat.this);
                                    Play_Wa_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }
                        }
                    }
                    if (Draw_From_Market) {
                        DrawCards_from_MarketDeck();
                    }
                } else {
                    handleNoCards(Chat.this);
                }
            }
        };
        handler15.postDelayed(runnable15, 640);
    }

    /**
     * Zo's bot turn with the same rules as Bot_Bia, posted after 630 ms.
     */
    public void Bot_Zo() {
        handler16 = new Handler();

        // Define the new runnable
        runnable16 = new Runnable() {
            @Override
            public void run() {
                if (Zo_Cards_ArrayList.size() != 0) {
                    Boolean Draw_From_Market = true;

                    if (!checkup) {
                        for (int i = 0; i <= Zo_Cards_ArrayList.size() - 1; i++) {
                            PLAYER_CHECK_CARD_TYPE = Zo_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            if ((player_card_need_type == 20) || (player_card_no_type == played_card_no_type) || (player_card_shape_type == played_card_shape_type)) {
                                if (i == 0) {
                                    prepareCardPlay(Chat.this);
                                    Play_Zo_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    prepareCardPlay(Chat.this);
                                    Play_Zo_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    prepareCardPlay(Chat.this);
                                    Play_Zo_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    prepareCardPlay(Chat.this);
                                    Play_Zo_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    prepareCardPlay(Chat.this);
                                    Play_Zo_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {
                                    Collections.swap(Zo_Cards_ArrayList, 0, i);
                                    prepareCardPlay(Chat.this);
                                    Play_Zo_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }

                                    Draw_From_Market = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }
                        }
                    }
                    if (Draw_From_Market) {
                        DrawCards_from_MarketDeck();
                    }
                } else {
                    handleNoCards(Chat.this);
                }
            }
        };
        handler16.postDelayed(runnable16, 630);
    }

    public void CardRequest() {
        // Finds whose turn it is by comparing the current Turn_To_Play entry with each share
        // order, in the order Bia, Zo, user, Wa, and the first equal one wins. Bia_is_NotPlaying
        // sets bia_share_order to 0, so while Bia is out an entry of 0 is taken as Bia's turn. If
        // no order matches, nothing happens and StopBot is left as it was.
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {
            // Every branch sets StopBot before asking for the request.
            StopBot = true;
            choose_CardRequest();

            SayVoiceforRequestedNeed();
        } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
            StopBot = true;
            choose_CardRequest();

            SayVoiceforRequestedNeed();
        } else if (Turn_To_Play.get(turn_to_play) == user_share_order) {
            // Only the user's turn opens the request panel. Bot turns pick the request through
            // choose_CardRequest.
            StopBot = true;

            SayVoiceforNeed();
            Open_Request_Panel();

        } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
            StopBot = true;
            choose_CardRequest();

            SayVoiceforRequestedNeed();
        }
    }
}

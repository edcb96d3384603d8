package store.imastudio.whotnaija;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Game screen that also takes billing purchase updates and Unity Ads initialization callbacks.
 * Bia, Zo and Wa are hands played by the code beside the user's. All turn and card state lives in
 * these fields and is shared by the methods below.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener,
        IUnityAdsInitializationListener {

    /**
     * When true, the bot turns skip matching and draw from the market even if a playable card is
     * held.
     */
    boolean checkup;
    /**
     * turn_to_play indexes Turn_To_Play. The value found there is compared with the four share
     * orders, so they must differ for exactly one branch to fire.
     */
    int turn_to_play, bia_share_order, zo_share_order, wa_share_order, user_share_order;
    Boolean StopBot;
    /**
     * Boxed, so it must hold a value before Check_For_Card_Configuration_Rule runs; unboxing a
     * null there throws NullPointerException.
     */
    Boolean played_a_card;
    ImageView Played_Card_Deck;
    ArrayList<Integer> Played_Cards_ArrayList;
    ArrayList<Integer> Wa_Cards_ArrayList;
    ArrayList<Integer> Zo_Cards_ArrayList;
    ArrayList<Integer> Bia_Cards_ArrayList;
    TextView card_instruction;
    ArrayList<Integer> Turn_To_Play;
    /**
     * played_card_* describe the card on the pile. player_card_* are read right after
     * Player_CheckCard_Type_Number for the card being tested.
     */
    int played_card_shape_type, played_card_no_type;
    int player_card_no_type, player_card_shape_type, player_card_need_type;
    int PLAYER_CHECK_CARD_TYPE;
    /**
     * Indexed from 0 while card ids start at 1, so card id n uses image n - 1.
     */
    ArrayList<Integer> Cards_Images;

    /**
     * Shows the card at index 0 of the played pile. An empty pile leaves the current image in
     * place.
     */
    private void Display_PlayedDeck_Cards() {
        if (Played_Cards_ArrayList.size() > 0) {
            // For example, id 1 takes image 0 and id 54 takes image 53. An id of 0, or one past
            // the image list, throws IndexOutOfBoundsException.
            Played_Card_Deck.setImageResource(Cards_Images.get(Played_Cards_ArrayList.get(0) - 1));
        }
    }

    /**
     * Plays Wa's turn after 640 ms: the first matching card in hand is played, otherwise one draw
     * from the market. At most one card is played per call, because every match ends the loop.
     */
    public void Bot_Wa() {
        // Handler() without a Looper binds to the calling thread's Looper. The caller must
        // therefore have one, normally the main thread, which is where the view updates inside run
        // are allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty hand goes to Cant_Check_Wit_Card_Action rather than drawing.
                if (Wa_Cards_ArrayList.size() != 0) {
                    // Stays true only when no card matched or checkup is true. Either way the turn
                    // ends with a draw.
                    Boolean drawCard = true;
                    if (checkup == false) {
                        for (int i = 0; i <= Wa_Cards_ArrayList.size() - 1; i++) {
                            // The card under test is passed through this field, so it is set
                            // before Player_CheckCard_Type_Number is called for it.
                            PLAYER_CHECK_CARD_TYPE = Wa_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            // A need type of 20 is playable on anything. Otherwise the card must
                            // share the number or the shape of the played card. Hand order decides
                            // which of several matches is played.
                            if (player_card_need_type == 20 ||
                                    player_card_no_type == played_card_no_type ||
                                    player_card_shape_type == played_card_shape_type) {
                                // Indices 0 to 4 map to the five slot methods, so slot n plays
                                // index n - 1.
                                if (i == 0) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        // Checked before reset_CheckCardType, while
                                        // player_card_need_type still holds the value read for the
                                        // card just tested.
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {
                                    // move the card beyond the visible slots to the first slot and play it
                                    Collections.swap(Wa_Cards_ArrayList, 0, i);
                                    // After the swap, the old index-0 card sits at index i. For
                                    // example, a match at i = 7 plays that card through slot 1 and
                                    // moves the former first card to index 7.
                                    CheckPlayers_CardStatus();
                                    Play_Wa_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }
                        }
                    }
                    if (drawCard) {
                        DrawCards_from_MarketDeck();
                    }

                } else {
                    Cant_Check_Wit_Card_Action();
                }
            }
        }, 640);
    }

    /**
     * Same steps as Bot_Wa on Zo's hand, with 630 ms in place of 640. If both are posted on the
     * same thread at the same moment, Zo's runs first.
     */
    public void Bot_Zo() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (Zo_Cards_ArrayList.size() != 0) {
                    Boolean drawCard = true;
                    if (checkup == false) {

                        for (int i = 0; i <= Zo_Cards_ArrayList.size() - 1; i++) {

                            PLAYER_CHECK_CARD_TYPE = Zo_Cards_ArrayList.get(i);
                            Player_CheckCard_Type_Number();
                            if (player_card_need_type == 20 ||
                                    player_card_no_type == played_card_no_type ||
                                    player_card_shape_type == played_card_shape_type) {
                                if (i == 0) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 1) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot2_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 2) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot3_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 3) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot4_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i == 4) {
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot5_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                } else if (i >= 5) {
                                    // move the card beyond the visible slots to the first slot and play it
                                    Collections.swap(Zo_Cards_ArrayList, 0, i);
                                    CheckPlayers_CardStatus();
                                    Play_Zo_Slot1_Card();
                                    if (player_card_need_type == 20) {
                                        CardRequest();
                                    }
                                    drawCard = false;
                                    reset_CheckCardType();
                                    break;
                                }
                            }

                        }
                    }
                    if (drawCard) {
                        DrawCards_from_MarketDeck();
                    }

                } else {
                    Cant_Check_Wit_Card_Action();
                }
            }
        }, 630);
    }

    /**
     * Picks the shape a computer hand asks for. Only the hand's first card decides: ids 6 to 17
     * circle, 18 to 26 cross, 27 to 35 square, 36 to 42 star, 43 to 54 triangle. Inside those
     * branches the played shape codes 100, 200, 300, 400 and 500 are paired with the same shapes
     * in that order.
     */
    public void choose_CardRequest() {
        // Hands are tested in the order Bia, Zo, Wa. A turn value matching none of them, the
        // user's included, requests nothing. The Integer from get is unboxed against the int
        // field, so values are compared.
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {
            if (Bia_Cards_ArrayList.size() != 0) {
                // If the played shape already equals the first card's shape and more cards remain,
                // a different fixed shape is asked for. The first card's own shape is asked only
                // when it differs from the played shape or is the last card. Example: Bia holds 3
                // cards, the first is id 20 (cross range), played shape 200, so circle is
                // requested; with only that one card, cross. Each comparison unboxes the Integer,
                // so values are compared, and a null element throws NullPointerException.
                if (Bia_Cards_ArrayList.get(0) == 6 || Bia_Cards_ArrayList.get(0) == 7 || Bia_Cards_ArrayList.get(0) == 8 || Bia_Cards_ArrayList.get(0) == 9
                        || Bia_Cards_ArrayList.get(0) == 10 || Bia_Cards_ArrayList.get(0) == 11 || Bia_Cards_ArrayList.get(0) == 12 || Bia_Cards_ArrayList.get(0) == 13
                        || Bia_Cards_ArrayList.get(0) == 14 || Bia_Cards_ArrayList.get(0) == 15 || Bia_Cards_ArrayList.get(0) == 16 || Bia_Cards_ArrayList.get(0) == 17) {

                    //MARK CIRCLE SHAPE
                    if (played_card_shape_type == 100 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Circle();
                    } else {
                        if (played_card_shape_type == 100) {
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                } else if (Bia_Cards_ArrayList.get(0) == 18 || Bia_Cards_ArrayList.get(0) == 19 || Bia_Cards_ArrayList.get(0) == 20 || Bia_Cards_ArrayList.get(0) == 21
                        || Bia_Cards_ArrayList.get(0) == 22 || Bia_Cards_ArrayList.get(0) == 23 || Bia_Cards_ArrayList.get(0) == 24 || Bia_Cards_ArrayList.get(0) == 25
                        || Bia_Cards_ArrayList.get(0) == 26) {

                    //MARK CROSS SHAPE
                    if (played_card_shape_type == 200 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Cross();
                    } else {
                        if (played_card_shape_type == 200) {
                            Request_Circle();
                        } else {
                            Request_Cross();
                        }
                    }
                } else if (Bia_Cards_ArrayList.get(0) == 27 || Bia_Cards_ArrayList.get(0) == 28 || Bia_Cards_ArrayList.get(0) == 29 || Bia_Cards_ArrayList.get(0) == 30
                        || Bia_Cards_ArrayList.get(0) == 31 || Bia_Cards_ArrayList.get(0) == 32 || Bia_Cards_ArrayList.get(0) == 33 || Bia_Cards_ArrayList.get(0) == 34
                        || Bia_Cards_ArrayList.get(0) == 35) {

                    //MARK SQUARE SHAPE
                    if (played_card_shape_type == 300 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Square();
                    } else {
                        if (played_card_shape_type == 300) {
                            Request_Cross();
                        } else {
                            Request_Square();
                        }
                    }
                } else if (Bia_Cards_ArrayList.get(0) == 36 || Bia_Cards_ArrayList.get(0) == 37 || Bia_Cards_ArrayList.get(0) == 38 || Bia_Cards_ArrayList.get(0) == 39
                        || Bia_Cards_ArrayList.get(0) == 40 || Bia_Cards_ArrayList.get(0) == 41 || Bia_Cards_ArrayList.get(0) == 42) {

                    //MARK STAR SHAPE
                    if (played_card_shape_type == 400 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Star();
                    } else {
                        if (played_card_shape_type == 400) {
                            Request_Square();
                        } else {
                            Request_Star();
                        }
                    }
                } else if (Bia_Cards_ArrayList.get(0) == 43 || Bia_Cards_ArrayList.get(0) == 44 || Bia_Cards_ArrayList.get(0) == 45 || Bia_Cards_ArrayList.get(0) == 46
                        || Bia_Cards_ArrayList.get(0) == 47 || Bia_Cards_ArrayList.get(0) == 48 || Bia_Cards_ArrayList.get(0) == 49 || Bia_Cards_ArrayList.get(0) == 50
                        || Bia_Cards_ArrayList.get(0) == 51 || Bia_Cards_ArrayList.get(0) == 52 || Bia_Cards_ArrayList.get(0) == 53 || Bia_Cards_ArrayList.get(0) == 54) {

                    //MARK TRIANGLE SHAPE
                    if (played_card_shape_type == 500 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Triangle();
                    } else {
                        if (played_card_shape_type == 500) {
                            Request_Circle();
                        } else {
                            Request_Triangle();
                        }
                    }
                } else {

                    //CARD OUTSIDE THE SHAPE RANGES
                    if (played_card_shape_type == 100 && Bia_Cards_ArrayList.size() == 1) {
                        Request_Circle();
                    } else {
                        if (played_card_shape_type == 100) {
                            Request_Triangle();
                        } else {
                            Request_Circle();
                        }
                    }
                }
            } else {
                // An empty hand asks for circle here, while Zo asks for cross and Wa for star. Ids
                // below 6 or above 54 fall to the same per-hand default, unless that shape was
                // just played and more cards remain.
                Request_Circle();
            }

        } else if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
            if (Zo_Cards_ArrayList.size() != 0) {
                if (Zo_Cards_ArrayList.get(0) == 6 || Zo_Cards_ArrayList.get(0) == 7 || Zo_Cards_ArrayList.get(0) == 8 || Zo_Cards_ArrayList.get(0) == 9
                        || Zo_Cards_ArrayList.get(0) == 10 || Zo_Cards_ArrayList.get(0) == 11 || Zo_Cards_ArrayList.get(0) == 12 || Zo_Cards_ArrayList.get(0) == 13
                        || Zo_Cards_ArrayList.get(0) == 14 || Zo_Cards_ArrayList.get(0) == 15 || Zo_Cards_ArrayList.get(0) == 16 || Zo_Cards_ArrayList.get(0) == 17) {
                    //MARK CIRCLE SHAPE
                    if (played_card_shape_type == 100 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Circle();
                    } else {
                        if (played_card_shape_type == 100) {
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                } else if (Zo_Cards_ArrayList.get(0) == 18 || Zo_Cards_ArrayList.get(0) == 19 || Zo_Cards_ArrayList.get(0) == 20 || Zo_Cards_ArrayList.get(0) == 21
                        || Zo_Cards_ArrayList.get(0) == 22 || Zo_Cards_ArrayList.get(0) == 23 || Zo_Cards_ArrayList.get(0) == 24 || Zo_Cards_ArrayList.get(0) == 25
                        || Zo_Cards_ArrayList.get(0) == 26) {

                    //MARK CROSS SHAPE
                    if (played_card_shape_type == 200 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Cross();
                    } else {
                        if (played_card_shape_type == 200) {
                            Request_Circle();
                        } else {
                            Request_Cross();
                        }
                    }
                } else if (Zo_Cards_ArrayList.get(0) == 27 || Zo_Cards_ArrayList.get(0) == 28 || Zo_Cards_ArrayList.get(0) == 29 || Zo_Cards_ArrayList.get(0) == 30
                        || Zo_Cards_ArrayList.get(0) == 31 || Zo_Cards_ArrayList.get(0) == 32 || Zo_Cards_ArrayList.get(0) == 33 || Zo_Cards_ArrayList.get(0) == 34
                        || Zo_Cards_ArrayList.get(0) == 35) {

                    //MARK SQUARE SHAPE
                    if (played_card_shape_type == 300 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Square();
                    } else {

                        if (played_card_shape_type == 300) {
                            Request_Cross();
                        } else {
                            Request_Square();
                        }
                    }
                } else if (Zo_Cards_ArrayList.get(0) == 36 || Zo_Cards_ArrayList.get(0) == 37 || Zo_Cards_ArrayList.get(0) == 38 || Zo_Cards_ArrayList.get(0) == 39
                        || Zo_Cards_ArrayList.get(0) == 40 || Zo_Cards_ArrayList.get(0) == 41 || Zo_Cards_ArrayList.get(0) == 42) {

                    //MARK STAR SHAPE

                    if (played_card_shape_type == 400 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Star();
                    } else {

                        if (played_card_shape_type == 400) {
                            Request_Square();
                        } else {
                            Request_Star();
                        }
                    }
                } else if (Zo_Cards_ArrayList.get(0) == 43 || Zo_Cards_ArrayList.get(0) == 44 || Zo_Cards_ArrayList.get(0) == 45 || Zo_Cards_ArrayList.get(0) == 46
                        || Zo_Cards_ArrayList.get(0) == 47 || Zo_Cards_ArrayList.get(0) == 48 || Zo_Cards_ArrayList.get(0) == 49 || Zo_Cards_ArrayList.get(0) == 50
                        || Zo_Cards_ArrayList.get(0) == 51 || Zo_Cards_ArrayList.get(0) == 52 || Zo_Cards_ArrayList.get(0) == 53 || Zo_Cards_ArrayList.get(0) == 54) {

                    //MARK TRIANGLE SHAPE

                    if (played_card_shape_type == 500 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Triangle();
                    } else {

                        if (played_card_shape_type == 500) {
                            Request_Circle();
                        } else {
                            Request_Triangle();
                        }
                    }
                } else {

                    //CARD OUTSIDE THE SHAPE RANGES
                    if (played_card_shape_type == 200 && Zo_Cards_ArrayList.size() == 1) {
                        Request_Cross();
                    } else {

                        if (played_card_shape_type == 200) {
                            Request_Triangle();
                        } else {
                            Request_Cross();
                        }
                    }
                }
            } else {
                Request_Cross();
            }
        } else if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
            if (Wa_Cards_ArrayList.size() != 0) {
                if (Wa_Cards_ArrayList.get(0) == 6 || Wa_Cards_ArrayList.get(0) == 7 || Wa_Cards_ArrayList.get(0) == 8 || Wa_Cards_ArrayList.get(0) == 9
                        || Wa_Cards_ArrayList.get(0) == 10 || Wa_Cards_ArrayList.get(0) == 11 || Wa_Cards_ArrayList.get(0) == 12 || Wa_Cards_ArrayList.get(0) == 13
                        || Wa_Cards_ArrayList.get(0) == 14 || Wa_Cards_ArrayList.get(0) == 15 || Wa_Cards_ArrayList.get(0) == 16 || Wa_Cards_ArrayList.get(0) == 17) {
                    //MARK CIRCLE SHAPE
                    if (played_card_shape_type == 100 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Circle();
                    } else {

                        if (played_card_shape_type == 100) {
                            Request_Star();
                        } else {
                            Request_Circle();
                        }
                    }
                } else if (Wa_Cards_ArrayList.get(0) == 18 || Wa_Cards_ArrayList.get(0) == 19 || Wa_Cards_ArrayList.get(0) == 20 || Wa_Cards_ArrayList.get(0) == 21
                        || Wa_Cards_ArrayList.get(0) == 22 || Wa_Cards_ArrayList.get(0) == 23 || Wa_Cards_ArrayList.get(0) == 24 || Wa_Cards_ArrayList.get(0) == 25
                        || Wa_Cards_ArrayList.get(0) == 26) {

                    //MARK CROSS SHAPE

                    if (played_card_shape_type == 200 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Cross();
                    } else {

                        if (played_card_shape_type == 200) {
                            Request_Circle();
                        } else {
                            Request_Cross();
                        }
                    }
                } else if (Wa_Cards_ArrayList.get(0) == 27 || Wa_Cards_ArrayList.get(0) == 28 || Wa_Cards_ArrayList.get(0) == 29 || Wa_Cards_ArrayList.get(0) == 30
                        || Wa_Cards_ArrayList.get(0) == 31 || Wa_Cards_ArrayList.get(0) == 32 || Wa_Cards_ArrayList.get(0) == 33 || Wa_Cards_ArrayList.get(0) == 34
                        || Wa_Cards_ArrayList.get(0) == 35) {

                    //MARK SQUARE SHAPE
                    if (played_card_shape_type == 300 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Square();
                    } else {

                        if (played_card_shape_type == 300) {
                            Request_Cross();
                        } else {
                            Request_Square();
                        }
                    }
                } else if (Wa_Cards_ArrayList.get(0) == 36 || Wa_Cards_ArrayList.get(0) == 37 || Wa_Cards_ArrayList.get(0) == 38 || Wa_Cards_ArrayList.get(0) == 39
                        || Wa_Cards_ArrayList.get(0) == 40 || Wa_Cards_ArrayList.get(0) == 41 || Wa_Cards_ArrayList.get(0) == 42) {

                    //MARK STAR SHAPE
                    if (played_card_shape_type == 400 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Star();
                    } else {

                        if (played_card_shape_type == 400) {
                            Request_Square();
                        } else {
                            Request_Star();
                        }
                    }
                } else if (Wa_Cards_ArrayList.get(0) == 43 || Wa_Cards_ArrayList.get(0) == 44 || Wa_Cards_ArrayList.get(0) == 45 || Wa_Cards_ArrayList.get(0) == 46
                        || Wa_Cards_ArrayList.get(0) == 47 || Wa_Cards_ArrayList.get(0) == 48 || Wa_Cards_ArrayList.get(0) == 49 || Wa_Cards_ArrayList.get(0) == 50
                        || Wa_Cards_ArrayList.get(0) == 51 || Wa_Cards_ArrayList.get(0) == 52 || Wa_Cards_ArrayList.get(0) == 53 || Wa_Cards_ArrayList.get(0) == 54) {

                    //MARK TRIANGLE SHAPE
                    if (played_card_shape_type == 500 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Triangle();
                    } else {

                        if (played_card_shape_type == 500) {
                            Request_Circle();
                        } else {
                            Request_Triangle();
                        }
                    }
                } else {

                    //CARD OUTSIDE THE SHAPE RANGES
                    if (played_card_shape_type == 400 && Wa_Cards_ArrayList.size() == 1) {
                        Request_Star();
                    } else {

                        if (played_card_shape_type == 400) {
                            Request_Triangle();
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
     * Computer hands choose a shape and then announce it. The user instead hears the need prompt
     * and gets the request panel. A turn value matching no share order leaves StopBot and
     * everything else unchanged.
     */
    public void CardRequest() {
        if (Turn_To_Play.get(turn_to_play) == bia_share_order) {
            StopBot = true;
            // The shape is chosen before SayVoiceforRequestedNeed runs, in the same order for all
            // three computer hands.
            choose_CardRequest();
            SayVoiceforRequestedNeed();
        } else {
            if (Turn_To_Play.get(turn_to_play) == zo_share_order) {
                StopBot = true;
                choose_CardRequest();
                SayVoiceforRequestedNeed();
            } else {
                if (Turn_To_Play.get(turn_to_play) == user_share_order) {
                    StopBot = true;
                    SayVoiceforNeed();
                    Open_Request_Panel();
                } else {
                    if (Turn_To_Play.get(turn_to_play) == wa_share_order) {
                        StopBot = true;
                        choose_CardRequest();
                        SayVoiceforRequestedNeed();
                    }
                }
            }
        }
    }

    /**
     * Sets the instruction text for the number of the card just played and runs
     * Check_Special_CardsAction. This happens once per played card, since played_a_card is cleared
     * on every exit and a repeat call does nothing until another card is played.
     */
    public void Check_For_Card_Configuration_Rule() {
        if (played_a_card) {
            // Numbers 2, 5, 8 and 14 show their own instruction, while 1, 3, 4, 7 and 10 to 13
            // blank it. A number with no case, such as 6 or 9, keeps the previous text and skips
            // Check_Special_CardsAction.
            switch (played_card_no_type) {
                case 1:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                    Check_Special_CardsAction();
                    break;
                case 2:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.pick_two_text));
                    Check_Special_CardsAction();
                    break;
                case 3:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                    Check_Special_CardsAction();
                    break;
                case 4:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                    Check_Special_CardsAction();
                    break;
                case 5:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.pick_three_text));
                    Check_Special_CardsAction();
                    break;
                case 7:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                    Check_Special_CardsAction();
                    break;
                case 8:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.suspension_text));
                    Check_Special_CardsAction();
                    break;
                case 10:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                    Check_Special_CardsAction();
                    break;
                case 11:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                    Check_Special_CardsAction();
                    break;
                case 12:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                    Check_Special_CardsAction();
                    break;
                case 13:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.empty_text));
                    Check_Special_CardsAction();
                    break;
                case 14:
                    card_instruction.setText(getApplicationContext().getResources().getString(R.string.gen_market_text));
                    Check_Special_CardsAction();
                    break;
            }
        }
        // Cleared even when no card was played. It is cleared after Check_Special_CardsAction, so
        // anything that call runs still sees played_a_card as true.
        played_a_card = false;
    }
}

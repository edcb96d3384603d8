package store.imastudio.whotnaija;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.database.DatabaseReference;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener
{

    ImageView Double_First_Opponent_slot1, Double_First_Opponent_slot2, Double_First_Opponent_slot3, Double_First_Opponent_slot4, Double_First_Opponent_slot5, Double_User_slot1;

    ImageView Double_First_Opponent_Main_slot1, Double_First_Opponent_Main_slot2, Double_First_Opponent_Main_slot3, Double_First_Opponent_Main_slot4, Double_First_Opponent_Main_slot5;

    Boolean allow_ojoro;

    ConstraintLayout GamePlay_View;
    int songPlaying;

    private ArrayList<Integer> GamePlay_Songs;

    ArrayList<Integer> Bia_Cards_ArrayList, Cards_Images, Played_Cards_ArrayList, User_Cards_ArrayList;
    ArrayList<String> Last_message_Arraylist;
    String last_message_sent, player_playedCard_identifier, messageText;
    DatabaseReference reference1, reference2;
    double move_card_getX, move_card_getY, zeros;

    int Number_ofMarket_cards_toDraw, pick_monitor;
    ImageView Played_Card_Deck, First_Opponent_slot1, First_Opponent_slot2, First_Opponent_slot3, First_Opponent_slot4, First_Opponent_slot5, User_slot1;

    int CardPLAYED;

    ImageView First_Opponent_Main_slot1, First_Opponent_Main_slot2, First_Opponent_Main_slot3, First_Opponent_Main_slot4, First_Opponent_Main_slot5;

    TextView user_countView;
    Boolean played_a_card, Connected_Gameplay_Started;
    TranslateAnimation Move_Card_Animation;
    MediaPlayer mediaPlayer;

    /**
     * Registers click handlers, including request and market deck clicks. setOnClickListener
     * replaces any earlier handler, so a second call rebinds rather than stacking. The views must
     * already be bound.
     */
    public void Other_View_Click_controls()
    {
        Settings.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

            }
        });


        Exit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

            }
        });


        Volume.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

            }
        });

        Shuffle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The guard skips the redraw when the hand is empty. Shuffling only reorders
                // cards; the hand's contents stay the same.
                if (User_Cards_ArrayList.size() > 0)
                {
                    Collections.shuffle(User_Cards_ArrayList);
                    DISPLAY_USER_CARDS();
                }
            }
        });

        RemoveAds.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

            }
        });

        Change_board.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

            }
        });

        user_countView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // allow_ojoro must be non-null before the first click, or unboxing throws. Each
                // click flips it.
                if (allow_ojoro)
                {
                    allow_ojoro = false;
                } else
                {
                    allow_ojoro = true;
                }
            }
        });

Click_Action_forRequest();
Click_Action_For_MarketDeck();


    }

    /**
     * Copies the current draw count; later changes to Number_ofMarket_cards_toDraw do not update
     * it.
     */
    public void Pick_Monitor()
    {
        pick_monitor = Number_ofMarket_cards_toDraw;

    }

    /**
     * Needs at least one card in Bia_Cards_ArrayList. Slot N methods read index N-1 and throw
     * IndexOutOfBoundsException on a shorter list.
     */
    public void Play_Bia_Slot1_Card()
    {
        // Quick_play is a Boolean, so it must be set before this runs, or unboxing throws. The
        // Slot methods act only when it is true, and the Bia_t methods only when it is false.
        // Calling the wrong family does nothing.
        if (Quick_play)
        {
            Double_First_Opponent_Main_slot1.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot1.setVisibility(View.INVISIBLE);
            // Image lookup is offset by one: card value 7 shows Cards_Images entry 8. The card
            // must be read before the remove below, or index 0 would already hold the next card.
            Double_First_Opponent_Main_slot1.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(0) + 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(0));
            // Removing shifts every later card one place left. Slot numbers always mean current
            // list positions, so the display is redrawn right after.
            Bia_Cards_ArrayList.remove(0);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT1";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_Main_slot1.getX();
            float ToY = First_Opponent_Main_slot1.getY();
            // TranslateAnimation deltas are relative to the animated view's own place. Deck minus
            // slot moves the overlay from the slot onto the deck. Example: deck x = 400, slot x =
            // 100 gives a delta of 300.
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            // Move_Card_Animation is one shared field, replaced on every play. It is built before
            // Move_Card_To_PlayArea and startAnimation run so both see this move's animation.
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot1.startAnimation(Move_Card_Animation);
            played_a_card();

        }

    }

    public void Play_Bia_Slot2_Card()
    {
        if (Quick_play)
        {
            Double_First_Opponent_Main_slot2.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot2.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot2.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(1) + 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(1));
            Bia_Cards_ArrayList.remove(1);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT2";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_Main_slot2.getX();
            float ToY = First_Opponent_Main_slot2.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot2.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_Slot3_Card()
    {
        if (Quick_play)
        {
            Double_First_Opponent_Main_slot3.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot3.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot3.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(2) + 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(2));
            Bia_Cards_ArrayList.remove(2);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT3";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_Main_slot3.getX();
            float ToY = First_Opponent_Main_slot3.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot3.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_Slot4_Card()
    {
        if (Quick_play)
        {
            Double_First_Opponent_Main_slot4.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot4.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot4.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(3) + 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(3));
            Bia_Cards_ArrayList.remove(3);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT4";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_Main_slot4.getX();
            float ToY = First_Opponent_Main_slot4.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot4.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_Slot5_Card()
    {
        if (Quick_play)
        {
            Double_First_Opponent_Main_slot5.setVisibility(View.VISIBLE);
            First_Opponent_Main_slot5.setVisibility(View.INVISIBLE);
            Double_First_Opponent_Main_slot5.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(4) + 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(4));
            Bia_Cards_ArrayList.remove(4);
            DISPLAY_BIA_CARDS();
            player_playedCard_identifier = "BIA_SLOT5";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_Main_slot5.getX();
            float ToY = First_Opponent_Main_slot5.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_Main_slot5.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    /**
     * Same steps as Play_Bia_Slot1_Card, but for the non-quick layout. It uses the
     * First_Opponent_slot views and DISPLAY_BIA_t_CARDS.
     */
    public void Play_Bia_t_Slot1_Card()
    {
        if (!Quick_play)
        {
            Double_First_Opponent_slot1.setVisibility(View.VISIBLE);
            First_Opponent_slot1.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot1.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(0) + 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(0));
            Bia_Cards_ArrayList.remove(0);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT1";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_slot1.getX();
            float ToY = First_Opponent_slot1.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot1.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_t_Slot2_Card()
    {
        if (!Quick_play)
        {
            Double_First_Opponent_slot2.setVisibility(View.VISIBLE);
            First_Opponent_slot2.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot2.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(1) + 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(1));
            Bia_Cards_ArrayList.remove(1);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT2";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_slot2.getX();
            float ToY = First_Opponent_slot2.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot2.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_t_Slot3_Card()
    {
        if (!Quick_play)
        {
            Double_First_Opponent_slot3.setVisibility(View.VISIBLE);
            First_Opponent_slot3.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot3.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(2) + 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(2));
            Bia_Cards_ArrayList.remove(2);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT3";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_slot3.getX();
            float ToY = First_Opponent_slot3.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot3.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    public void Play_Bia_t_Slot4_Card()
    {
        if (!Quick_play)
        {
            Double_First_Opponent_slot4.setVisibility(View.VISIBLE);
            First_Opponent_slot4.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot4.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(3) + 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(3));
            Bia_Cards_ArrayList.remove(3);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT4";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_slot4.getX();
            float ToY = First_Opponent_slot4.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
Move_Card_Animation=new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot4.startAnimation(Move_Card_Animation);
            played_a_card();




        }
    }

    public void Play_Bia_t_Slot5_Card()
    {
        if (!Quick_play)
        {
            Double_First_Opponent_slot5.setVisibility(View.VISIBLE);
            First_Opponent_slot5.setVisibility(View.INVISIBLE);
            Double_First_Opponent_slot5.setImageResource(Cards_Images.get(Bia_Cards_ArrayList.get(4) + 1));
            Played_Cards_ArrayList.add(0, Bia_Cards_ArrayList.get(4));
            Bia_Cards_ArrayList.remove(4);
            DISPLAY_BIA_t_CARDS();
            player_playedCard_identifier = "BIA_t_SLOT5";
            move_card_getX = 0;
            move_card_getY = 0;
            float FromX = Played_Card_Deck.getX();
            float FromY = Played_Card_Deck.getY();
            float ToX = First_Opponent_slot5.getX();
            float ToY = First_Opponent_slot5.getY();
            move_card_getX = FromX - ToX;
            move_card_getY = FromY - ToY;
            Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
            Move_Card_To_PlayArea();
            Double_First_Opponent_slot5.startAnimation(Move_Card_Animation);
            played_a_card();

        }
    }

    /**
     * Starts only with music on, the player idle, and the game view visible. A call while already
     * playing is ignored.
     */
    public void Play_MediaPlayer()
    {
        if (music_on)
        {
            if ((!mediaPlayer.isPlaying()) && (GamePlay_View.getVisibility() == View.VISIBLE))
            {
                mediaPlayer.start();
            }
        }
    }

    /**
     * Releases the old player before replacing it. The new instance has no listeners, so
     * MediaPlayer_Listener must run again. songPlaying must be a valid index into GamePlay_Songs.
     */
    public void Play_Next_Song()
    {
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, GamePlay_Songs.get(songPlaying));
        MediaPlayer_Listener();
        Play_MediaPlayer();

    }

    Boolean music_on;

    /**
     * Acts only if the list is non-empty. A CardPLAYED found in Bia_Cards_ArrayList is played.
     * Otherwise the value 1000 starts a market draw.
     */
    public void Play_User_Choices()
    {
        if (Bia_Cards_ArrayList.size() != 0)
        {

            // indexOf returns the first match, so with duplicate values the lowest slot is the one
            // played. A value not in the list gives -1.
            int bia_slot = Bia_Cards_ArrayList.indexOf(CardPLAYED);

            if (bia_slot != -1)
            {
                Control_Lagging();
                // takeAction is cleared before acting, so a single grant allows one play or draw.
                // Repeat calls do nothing until it is set again.
                if (takeAction)
                {
                    takeAction = false;
                    CheckPlayers_CardStatus();

                    if (bia_slot > 4)
                    {
                        // Uses the same value as CardPLAYED. Only values of 5 or below go through
                        // CheckForNeeD_MULTIPLAYER before the play.
                        if (Bia_Cards_ArrayList.get(bia_slot) <= 5)
                        {
                            CheckForNeeD_MULTIPLAYER();

                        }

                        // Only five slots are shown: swap the card into slot 1 before playing it
                        int copy_bia_slot = Bia_Cards_ArrayList.get(0);
                        Bia_Cards_ArrayList.set(0, Bia_Cards_ArrayList.get(bia_slot));
                        Bia_Cards_ArrayList.set(bia_slot, copy_bia_slot);

                        if (Quick_play)
                        {
                            Play_Bia_Slot1_Card();
                            Send_Acknowledgement_Message();
                        } else
                        {
                            Play_Bia_t_Slot1_Card();
                            Send_Acknowledgement_Message();
                        }


                    } else
                    {
                        if (Bia_Cards_ArrayList.get(bia_slot) <= 5)
                        {
                            CheckForNeeD_MULTIPLAYER();
                        }

                        if (bia_slot == 0)
                        {
                            if (Quick_play)
                            {
                                Play_Bia_Slot1_Card();
                                Send_Acknowledgement_Message();
                            } else
                            {
                                Play_Bia_t_Slot1_Card();
                                Send_Acknowledgement_Message();
                            }
                        } else if (bia_slot == 1)
                        {
                            if (Quick_play)
                            {
                                Play_Bia_Slot2_Card();
                                Send_Acknowledgement_Message();
                            } else
                            {
                                Play_Bia_t_Slot2_Card();
                                Send_Acknowledgement_Message();
                            }
                        } else if (bia_slot == 2)
                        {
                            if (Quick_play)
                            {
                                Play_Bia_Slot3_Card();
                                Send_Acknowledgement_Message();
                            } else
                            {
                                Play_Bia_t_Slot3_Card();
                                Send_Acknowledgement_Message();
                            }
                        } else if (bia_slot == 3)
                        {
                            if (Quick_play)
                            {
                                Play_Bia_Slot4_Card();
                                Send_Acknowledgement_Message();
                            } else
                            {
                                Play_Bia_t_Slot4_Card();
                                Send_Acknowledgement_Message();
                            }
                        } else if (bia_slot == 4)
                        {
                            if (Quick_play)
                            {
                                Play_Bia_Slot5_Card();
                                Send_Acknowledgement_Message();
                            } else
                            {
                                Play_Bia_t_Slot5_Card();
                                Send_Acknowledgement_Message();
                            }
                        }
                    }
                }
            } else
            {
                if (CardPLAYED == 1000)
                {
                    if (!lockMarket)
                    {
                        // substring(0, 5) throws on a message shorter than five characters. The
                        // draw goes ahead only when the message starts with "@008#" and its last
                        // comma field equals UserDetails.username.
                        if (last_message_sent.substring(0, 5).equals("@008#"))
                        {
                            String[] collectors = last_message_sent.split(",");

                            if (Objects.equals(collectors[collectors.length - 1], UserDetails.username))
                            {
                                Control_Lagging();
                                if (takeAction)
                                {
                                    takeAction = false;
                                    Send_Acknowledgement_Message();

                                    reference1.removeValue();
                                    reference2.removeValue();
                                    Last_message_Arraylist.clear();
                                    // Six characters, so the prefix check above still has room. It
                                    // does not start with "@008#", so a second draw is refused
                                    // until a new message arrives.
                                    last_message_sent = "hahaha";

                                    // Moves CardPLAYED off 1000 so a repeated call does not match
                                    // the draw branch again.
                                    CardPLAYED = 90000;
                                    messageText = "B205086";
                                    SendMessage();
                                    // Set before DrawCards_from_MarketDeck, so a call made while
                                    // the draw runs skips this branch.
                                    lockMarket = true;
                                    DrawCards_from_MarketDeck();
                                }

                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * Always plays the card at index 0 of User_Cards_ArrayList, which must be non-empty. The
     * message is built before that card is removed, because it reads get(0).
     */
    public void Play_User_Slot1_Card()
    {
        player_playedCard_identifier = "USER_SLOT1";
        move_card_getX = 0;
        move_card_getY = 0;
        float FromX = Played_Card_Deck.getX();
        float FromY = Played_Card_Deck.getY();
        float ToX = User_slot1.getX();
        float ToY = User_slot1.getY();
        move_card_getX = FromX - ToX;
        move_card_getY = FromY - ToY;
        Move_Card_Animation = new TranslateAnimation((float) zeros, (float) move_card_getX, (float) zeros, (float) move_card_getY);
        Move_Card_To_PlayArea();
        Double_User_slot1.startAnimation(Move_Card_Animation);

        if (Connected_Gameplay_Started)
        {

            // Cards above 5 send "@007#,<card>": card 12 gives "@007#,12". Cards of 5 or below are
            // sent as "@009#,<card>,100" only when they are the last card: card 3 gives
            // "@009#,3,100". Otherwise nothing is sent here, and messageText keeps the "@009#"
            // text.
            messageText = "@007#," + User_Cards_ArrayList.get(0);

            if (User_Cards_ArrayList.get(0) > 5)
            {
                SendMessage_Action();

            } else
            {
                messageText = "@009#," + User_Cards_ArrayList.get(0);

                if (User_Cards_ArrayList.size() <= 1)
                {
                    messageText = messageText + ",100";
                    SendMessage_Action();

                }

            }


        }


        // Newest played card goes to the head of Played_Cards_ArrayList.
        Played_Cards_ArrayList.add(0, User_Cards_ArrayList.get(0));
        User_Cards_ArrayList.remove(0);

        played_a_card();


    }


Boolean Quick_play,lockMarket,takeAction;

ImageView Exit,Settings,Volume,Shuffle,RemoveAds,Change_board;

}

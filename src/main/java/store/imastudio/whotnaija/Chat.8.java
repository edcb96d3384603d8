package store.imastudio.whotnaija;

import android.media.SoundPool;
import android.speech.tts.TextToSpeech;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.Random;

// Part of the Chat class: the Ojoro card swap for Bia and the voice playback for each player.
public class Chat extends AppCompatActivity implements PurchasesUpdatedListener, IUnityAdsInitializationListener {
    int gen_market_configuration_number, hold_on_configuration_number, suspension_configuration_number, pick_three_configuration_number, pick_two_configuration_number;
    int refill_count;
    ArrayList<Integer> Played_Cards_ArrayList;
    ArrayList<Integer> Bia_Cards_ArrayList;
    ArrayList<Integer> Market_Deck_ArrayList;
    int soundId_bia_male_gen_market;
    int soundId_bia_male_holdon;
    int soundId_bia_male_pickthree;
    int soundId_bia_male_picktwo;
    int soundId_bia_male_suspension;
    int soundId_user_male_gen_market;
    int soundId_user_male_holdon;
    int soundId_user_male_pickthree;
    int soundId_user_male_picktwo;
    int soundId_user_male_suspension;
    int soundId_wa_male_gen_market;
    int soundId_wa_male_holdon;
    int soundId_wa_male_pickthree;
    int soundId_wa_male_picktwo;
    int soundId_wa_male_suspension;
    int soundId_zo_male_gen_market;
    int soundId_zo_male_holdon;
    int soundId_zo_male_pickthree;
    int soundId_zo_male_picktwo;
    int soundId_zo_male_suspension;
    Boolean count_cards_market_end_advance_configuration_option;
    Boolean allow_ojoro;
    int played_card_no_type;
    SoundPool soundPool;
    Boolean male_voice;
    TextToSpeech SpeakAction_female;

    // Ojoro: when the top played card belongs to a group, the first market card of the same group
    // is swapped with Bia's first card.
    private void Ojoro_for_Bia(){
        // nextInt needs a bound above zero, so refill_count must be at least zero when this runs.
        // The draw falls in 0..refill_count inclusive. Both lines run before the allow_ojoro
        // check, so the rule holds even when Ojoro is off.
        Random rand_choose_card = new Random();
        // The value drawn here is not read again in this method.
        int random_number_choose_card = rand_choose_card.nextInt(refill_count + 1);//limit+1, count starting at zero

        // Index 0 holds the top played card, so the played pile must not be empty. This read also
        // happens before the allow_ojoro check.
        int top_played_card = Played_Cards_ArrayList.get(0);

        // allow_ojoro is a boxed Boolean, so a null value throws NullPointerException when it is
        // unboxed here. The same applies to count_cards_market_end_advance_configuration_option
        // below.
        if(allow_ojoro){
            // The swap happens only when refill_count is positive and the market-end counting
            // option is off. Otherwise the hands and the market are left exactly as they were.
            if( refill_count > 0 && !count_cards_market_end_advance_configuration_option){

                //cards 6,18,27,36,43
                if(top_played_card == 6 || top_played_card ==18 || top_played_card ==27 || top_played_card ==36 || top_played_card ==43){
                    // The market is scanned from index 0, so the first group member in market
                    // order is taken. If no market card is in the group, nothing changes and Bia's
                    // cards are not redisplayed.
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        // Each element is an Integer compared with an int literal, so it is
                        // unboxed and the values are compared. This is not a reference check.
                        // Example: with a top card of 27 and a market of [3, 36, 18], the 36 at
                        // index 1 is taken.
                        if(Market_Deck_ArrayList.get(i) == 6 || Market_Deck_ArrayList.get(i) ==18 || Market_Deck_ArrayList.get(i)==27 || Market_Deck_ArrayList.get(i)==36 || Market_Deck_ArrayList.get(i)==43){
                            // Despite its name, swap_card_index holds Bia's first card value, not
                            // a position. Bia must hold at least one card, or get(0) throws.
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            // Removing at 0 and then adding at 0 keeps Bia's hand the same size.
                            // Every other card in the hand stays in place.
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            // The market card is removed and Bia's old card is inserted at the
                            // same index i. This leaves the market's size and the order of its
                            // other cards unchanged. Example: market [3, 36, 18] and Bia's first
                            // card 40 become market [3, 40, 18], with 36 now first in Bia's hand.
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            // The display is refreshed only after a swap. The break then limits
                            // each call to at most one swap.
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }


                }else if( top_played_card == 7 || top_played_card ==19 || top_played_card ==28 || top_played_card ==37 || top_played_card ==44){ //cards 7,19,28,37,44
                    // This is the same single swap as the first branch, checked against this
                    // branch's group.
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 7 || Market_Deck_ArrayList.get(i) ==19 || Market_Deck_ArrayList.get(i)==28 || Market_Deck_ArrayList.get(i)==37 || Market_Deck_ArrayList.get(i)==44){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }


                }else if( top_played_card == 8 || top_played_card ==20 || top_played_card ==29 || top_played_card ==38 || top_played_card ==45){
                    //cards 8,20,29,38,45
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 8 || Market_Deck_ArrayList.get(i) ==20 || Market_Deck_ArrayList.get(i)==29 || Market_Deck_ArrayList.get(i)==38 || Market_Deck_ArrayList.get(i)==45){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 9 || top_played_card ==39 || top_played_card ==46){
                    //cards 9,39,46
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 9 || Market_Deck_ArrayList.get(i) ==39 || Market_Deck_ArrayList.get(i)==46){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 10 || top_played_card ==21 || top_played_card ==30 || top_played_card ==40 || top_played_card ==47){
                    //cards 10,21,30,40,47
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 10 || Market_Deck_ArrayList.get(i) ==21 || Market_Deck_ArrayList.get(i)==30 || Market_Deck_ArrayList.get(i)==40 || Market_Deck_ArrayList.get(i)==47){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 11 || top_played_card ==22 || top_played_card ==31 || top_played_card ==41 || top_played_card ==48){
                    //cards 11,22,31,41,48
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 11 || Market_Deck_ArrayList.get(i) ==22 || Market_Deck_ArrayList.get(i)==31 || Market_Deck_ArrayList.get(i)==41 || Market_Deck_ArrayList.get(i)==48){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 12 || top_played_card ==42 || top_played_card ==49){
                    //cards 12,42,49
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 12 || Market_Deck_ArrayList.get(i) ==42 || Market_Deck_ArrayList.get(i)==49){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 13 || top_played_card ==23 || top_played_card ==32 || top_played_card ==50){
                    //cards 13,23,32,50
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 13 || Market_Deck_ArrayList.get(i) ==23 || Market_Deck_ArrayList.get(i)==32 || Market_Deck_ArrayList.get(i)==50){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 14 || top_played_card ==24 || top_played_card ==33 || top_played_card ==51){
                    //cards 14,24,33,51
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 14 || Market_Deck_ArrayList.get(i) ==24 || Market_Deck_ArrayList.get(i)==33 || Market_Deck_ArrayList.get(i)==51){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 15 || top_played_card ==52){
                    //cards 15,52
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 15 || Market_Deck_ArrayList.get(i) ==52){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 16 || top_played_card ==25 || top_played_card ==34 || top_played_card ==53){
                    //cards 16,25,34,53
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 16 || Market_Deck_ArrayList.get(i) ==25 || Market_Deck_ArrayList.get(i)==34 || Market_Deck_ArrayList.get(i)==53){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }else if( top_played_card == 17 || top_played_card ==26 || top_played_card ==35 || top_played_card ==54){
                    //cards 17,26,35,54
                    for(int i=0 ; i<Market_Deck_ArrayList.size() ;i++){
                        if(Market_Deck_ArrayList.get(i) == 17 || Market_Deck_ArrayList.get(i) ==26 || Market_Deck_ArrayList.get(i)==35 || Market_Deck_ArrayList.get(i)==54){
                            int swap_card_index = Bia_Cards_ArrayList.get(0); // Bia's first card
                            Bia_Cards_ArrayList.remove(0);
                            Bia_Cards_ArrayList.add(0, Market_Deck_ArrayList.get(i));//put the matching market card first in Bia's cards
                            Market_Deck_ArrayList.remove(i);
                            Market_Deck_ArrayList.add(i,swap_card_index);//swap vice versa
                            DISPLAY_BIA_CARDS();
                            break;
                        }
                    }

                }
            }
        }
    }

    /**
     * Announces Bia's played action card. played_card_no_type is checked against the five
     * configuration numbers in this order: hold on, pick two, pick three, suspension, general
     * market. The first match wins, so if two configuration numbers are equal, the earlier branch
     * is always the one that plays. A type that matches none plays nothing.
     */
    private void PlayBiaVoice(){
        //announce the played action card for Bia
        match_Bia_Voice_toAvatar();
        // male_voice is a boxed Boolean, so null throws when it is unboxed. True plays Bia's
        // preloaded SoundPool clips. False speaks a shared string through one TextToSpeech voice.
        if(male_voice){
            if(played_card_no_type == hold_on_configuration_number){
                // Both channels are at full volume (1.0). Priority 0 is the lowest, loop 0 plays
                // the clip once, and rate 1 is normal speed.
                soundPool.play(soundId_bia_male_holdon, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_bia_male_picktwo, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_three_configuration_number){
                soundPool.play(soundId_bia_male_pickthree, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == suspension_configuration_number){
                soundPool.play(soundId_bia_male_suspension, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == gen_market_configuration_number){
                soundPool.play(soundId_bia_male_gen_market, (float) 1, (float) 1, 0, 0, 1);
            }

        }else{
            if(played_card_no_type == hold_on_configuration_number){
                // The female branch uses the same string resources for every player, so players
                // differ here only through the avatar matching call above.
                String text = getApplicationContext().getResources().getString(R.string.hold_on_text);
                // QUEUE_FLUSH drops any utterance still playing or queued. A new announcement
                // therefore cuts off the one before it instead of waiting.
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_two_configuration_number) {
                String text = getApplicationContext().getResources().getString(R.string.pick_two_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_three_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.pick_three_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == suspension_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.suspension_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == gen_market_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.general_market_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }

        }


    }

    /**
     * Announces the user's played action card. It follows the same branch order and first-match
     * rule as PlayBiaVoice, but plays the user's male clips.
     */
    private void PlayUserVoice(){
        //announce the played action card for the user
        match_User_Voice_toAvatar();
        // A null male_voice throws when unboxed, as in PlayBiaVoice.
        if(male_voice){
            if(played_card_no_type == hold_on_configuration_number){
                // The play arguments match PlayBiaVoice: full volume, lowest priority, no loop,
                // normal rate.
                soundPool.play(soundId_user_male_holdon, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_user_male_picktwo, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_three_configuration_number){
                soundPool.play(soundId_user_male_pickthree, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == suspension_configuration_number){
                soundPool.play(soundId_user_male_suspension, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == gen_market_configuration_number){
                soundPool.play(soundId_user_male_gen_market, (float) 1, (float) 1, 0, 0, 1);
            }

        }else{
            if(played_card_no_type == hold_on_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.hold_on_text);
                // QUEUE_FLUSH interrupts any earlier announcement still being spoken, including
                // one made for another player.
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_two_configuration_number) {
                String text = getApplicationContext().getResources().getString(R.string.pick_two_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_three_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.pick_three_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == suspension_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.suspension_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == gen_market_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.general_market_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }

    }


    /**
     * Announces Wa's played action card. It follows the same branch order and first-match rule as
     * PlayBiaVoice, using Wa's male clips.
     */
    private void PlayWaVoice(){
        //announce the played action card for Wa
        match_Wa_Voice_toAvatar();
        if(male_voice){
            if(played_card_no_type == hold_on_configuration_number){
                // The play arguments match PlayBiaVoice: full volume, lowest priority, no loop,
                // normal rate.
                soundPool.play(soundId_wa_male_holdon, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_wa_male_picktwo, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_three_configuration_number){
                soundPool.play(soundId_wa_male_pickthree, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == suspension_configuration_number){
                soundPool.play(soundId_wa_male_suspension, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == gen_market_configuration_number){
                soundPool.play(soundId_wa_male_gen_market, (float) 1, (float) 1, 0, 0, 1);
            }

        }else{
            if(played_card_no_type == hold_on_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.hold_on_text);
                // The text and flush behaviour are identical to the other players' female
                // branches.
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_two_configuration_number) {
                String text = getApplicationContext().getResources().getString(R.string.pick_two_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_three_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.pick_three_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == suspension_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.suspension_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == gen_market_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.general_market_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }

    }


    /**
     * Announces Zo's played action card. It follows the same branch order and first-match rule as
     * PlayBiaVoice, using Zo's male clips.
     */
    private void PlayZoVoice(){
        //announce the played action card for Zo
        match_Zo_Voice_toAvatar();
        if(male_voice){
            if(played_card_no_type == hold_on_configuration_number){
                // The play arguments match PlayBiaVoice: full volume, lowest priority, no loop,
                // normal rate.
                soundPool.play(soundId_zo_male_holdon, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_two_configuration_number) {
                soundPool.play(soundId_zo_male_picktwo, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == pick_three_configuration_number){
                soundPool.play(soundId_zo_male_pickthree, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == suspension_configuration_number){
                soundPool.play(soundId_zo_male_suspension, (float) 1, (float) 1, 0, 0, 1);
            }else if(played_card_no_type == gen_market_configuration_number){
                soundPool.play(soundId_zo_male_gen_market, (float) 1, (float) 1, 0, 0, 1);
            }

        }else{
            if(played_card_no_type == hold_on_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.hold_on_text);
                // The text and flush behaviour are identical to the other players' female
                // branches.
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_two_configuration_number) {
                String text = getApplicationContext().getResources().getString(R.string.pick_two_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == pick_three_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.pick_three_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == suspension_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.suspension_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }else if(played_card_no_type == gen_market_configuration_number){
                String text = getApplicationContext().getResources().getString(R.string.general_market_text);
                SpeakAction_female.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }

    }

}

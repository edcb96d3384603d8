/*
 * Runs the player lobby of a Whot card game. It lists players from the Firebase Realtime Database
 * "status" node with online, in-game or offline badges, opens Chat to challenge an online player
 * or to accept an incoming challenge, and offers a bot when nobody is online. A 5-second heartbeat
 * writes a server timestamp under "pings", copies the user's record into "status" and marks the
 * user online. The timestamp read back becomes SERVERTIME, which all freshness checks use. A
 * 12-second loop reloads the list and polls the update, notification and celebration nodes.
 * lock101 ends both loops when the screen is left, and onResume restarts them.
 */
package store.imastudio.whotnaija;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.content.CursorLoader;

import com.android.volley.Cache;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Also holds the profile, logout and account deletion dialogs. Most state lives in plain fields
 * shared by Firebase callbacks, Handler runnables and dialog listeners, which Android delivers on
 * the main thread.
 */
public class Users extends AppCompatActivity{

    ListView usersList;
    TextView noUsersText;
    /**
     * Usernames appended together with each new row of aList; deleteUserByForce removes the entry
     * at the same index it finds in aList.
     */
    ArrayList<String> al = new ArrayList<>();
    /**
     * Rows behind the list adapter. Each map holds listview_title (the username),
     * listview_discription, listview_image (the username again, used to build the picture URL),
     * listview_status_text and listview_status_image (a drawable id written as a decimal string).
     */
    List<HashMap<String, String>> aList = new ArrayList<>();
    /**
     * Incremented once per valid status record in doOnSuccess and never reset here, so it counts
     * records across all reloads.
     */
    int totalUsers = 0;
    int count = 0;
    /**
     * Cursor used by default_imageLoader; it wraps to 0 when it reaches aList.size() and has no
     * effect on which avatar is chosen.
     */
    int run = 0;
    Boolean makeBreak = false;
    /**
     * Latest server clock in milliseconds, read back from pings/<username>/timestamp. It is 0
     * until the first read, and Send_Status writes nothing while it is 0.
     */
    long SERVERTIME = 0;
    /**
     * Ensures the first timestamp read in onCreate starts doOnSuccess and CheckForUpdates only
     * once, even if that listener fires again.
     */
    boolean runonce = false;
    Boolean runonce_Updatelistview = false;
    ProgressDialog pd;

    Dialog myDialog;
    String playername;

    SimpleAdapter simpleAdapter;
    EditText Search_Player;
    SimpleAdapter duplicateAdapter;
    String[] search_from;
    int[] search_to;
    ImageView edit;
    Boolean open_edit = false;
    Dialog editDialog;
    ImageView ProfilePics,edit_pp;
    /**
     * Request code matched in onActivityResult to recognise the gallery pick started by
     * openGallery.
     */
    private static final int PICK_IMAGE = 100;
    Uri imageUri;
    TextView EditUserInfo;
    ProgressBar Imgupload_progressBar;
    ImageView notification;
    TextView xeleb;

    /**
     * Set to the username by checkForUserPicture and used as the Storage object name in
     * Upload_ProfilePicture, so the edit panel must have been opened before an upload.
     */
    String profile_image_link="";
    String editInfo = "";
    String NotifictionMessage = "";
    String mail = "player@mail.example";
    String subject = "It has been a while since you last Played Whot";
    String email_message = "yuppy tup";
    /**
     * Lets Check_For_LastLogInPlayers act on at most one inactive player per activity instance.
     */
    Boolean once_run_lastlogin = true;

    String AppUpdate_uri="";
    String AppUpdateButton="";
    /**
     * Version code read from the appversion node; a value above the installed versionCode forces
     * the update panel.
     */
    double AppUpdateVersionNo;

    String Celeb_title_get = "";
    String Celeb_info_get = "";
    String Celeb_shown_get = "";
    /**
     * Copy of SERVERTIME taken after each timestamp read; the inactivity check in
     * Check_For_LastLogInPlayers measures against it.
     */
    long cloneSERVERTIME = 0;

    String ActiveStatusText = "";

    /**
     * Challenge messages addressed to this user that the challenge listener has collected but not
     * yet accepted; cleared on a match and on every resume.
     */
    ArrayList<String> CheckFor_Challenge_Arraylist;
    String Received_challengeText = "";
    Boolean matching_challenge_found = false;

    String myUserName, opponentUserName, challengeTime, shuffledCardDetails;
    Date current_date = new Date();
    DatabaseReference reference3,DBLINK;
    DatabaseReference usersRef;
    FirebaseStorage DBstorage;
    StorageReference DBstorageRef;
    String DBstorageRef_Format;
    /**
     * Set once an incoming challenge is accepted, so Shuffle_Decoder does not open Chat a second
     * time; onResume clears it.
     */
    boolean lock_receive_chalanger = false;
    /**
     * Cleared in onPause so the heartbeat keeps pinging the server time but stops writing the
     * online status and the activity marker.
     */
    boolean send_status_runPermit = true;
    int myWin = 0, myLoss = 0, myLevel = 0;
    boolean updatelistview_runpermit = true;

    String versionName;
    int versionCode;

    String MEDIATOKEN = "";
    int updateLV_time = 5000;
    Boolean StopAllFireebaseListeners_Users = false;
    /**
     * True while the mandatory update panel is up. The challenge listener ignores its data, and
     * CheckForUpdates does not open a second panel.
     */
    boolean mandatoryPanel_isOpened = false;

    RequestQueue rQueue;
    StringRequest request;

    String SelectedBotName;
    int No_game;
    int No_win;
    int No_loss;
    int No_level;
    /**
     * Online players counted during one doOnSuccess pass. It is reset to 0 at the end of the pass
     * and decides whether the bot is shown or removed.
     */
    int Number_of_OnlinePlayers = 0;
    /**
     * True while the bot row is on the list; doOnSuccess clears it when it removes the bot because
     * real players are online.
     */
    boolean chosebotnameRunOnce = false;
    int hoursAgo;

    /**
     * Per-username Object[] of description, status text and status drawable id from earlier
     * passes, compared with new data to find rows that need rewriting.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * Players whose last heartbeat is this many hours old or more are hidden and pruned; 24 until
     * HoursAgo_DB replaces it.
     */
    int playerList_displayHours = 24;

    /**
     * Value of the cacheimages node; "yes" clears Glide's disk cache.
     */
    String CacheImagesData = "no";

    LinearLayout UsersLayout;
    /**
     * Drawable id chosen by default_imageLoader and possibly replaced by CheckForStatusImage. It
     * is a shared field, so the most recent call decides the value.
     */
    int imageResource;
    /**
     * Keeps the bot from appearing or challenging once the user has picked a player or received a
     * challenge; onResume clears it.
     */
    boolean disable_ShowBotOnline = false;
    boolean listRunOnce = false;
    /**
     * Last score saved locally by saveBackUpScore and read back by retriveBackUpScore.
     */
    int bkpNo_win;
    int bkpNo_loss;
    int bkpNo_level;
    /**
     * Set after each list pass and cleared 10 seconds later by handler4, so doOnSuccess skips
     * passes that arrive sooner; onPause and onStop also set it.
     */
    boolean lockLPlayerListListener = false;
    /**
     * Set when leaving for another screen, stopping or destroying. The 5- and 12-second loops stop
     * rescheduling, and the delayed internet dialog and the post-deletion redirect are skipped.
     */
    boolean lock101 = false;
    /**
     * Keeps CheckForCelebration from reloading the banner or reopening the panel while a
     * celebration is on screen.
     */
    boolean isCelebrationShowing = false;

    int codecoutf;
    int codecoutn;
    int size;


    //Valuevent listeners
    ValueEventListener valueEventListener_ForCheckForChallenge,valueEventListener_ForGetCurrentTimeMajor,valueEventListener_ForGetCelebration,valueEventListener_ForAppVersion,valueEventListener_ForNotificationBell,getValueEventListener_ForNotification,valueEventListener_ForGetCurrentTime,valueEventListener_ForUserList;

    //DatabaseReferences

    DatabaseReference ref_getlogindetails,ref_bkpScoreImplementation,ref_timemajor,ref_celebration,ref_appversion_update,ref_notification_bell,ref_notification,ref_current_time,ref_hoursAgo,ref_glideCacheImage,ref_pingTime,ref_sendStatus;


    /**
     * handler1 runs the 5-second heartbeat, handler2 the delayed account deletion, handler4 the
     * list unlock and handler101 the 12-second reload.
     */
    Handler handler1,handler2,handler3,handler4,handler101;
    Runnable runnable1,runnable2,runnable3,runnable4,runnable101;

    RequestQueue rQueue_main;
    StringRequest request_main;
    /**
     * Set by the first doOnSuccess callback. The 12-second loop only reloads once it is true, and
     * onDestroy clears it.
     */
    boolean isReloadingOfPlayerListReady = false;

    /**
     * Starts a game against the bot. Chat receives the bot flag and the user's wins, losses and
     * level, lock101 stops the lobby loops, and finish() closes the lobby.
     */
    private void BotToChallenge() {

        Toast.makeText(Users.this, "There is a Challenge", Toast.LENGTH_SHORT).show();
        lock101 = true;
        Intent intent = new Intent(Users.this, Chat.class);

        intent.putExtra("botreceivechallenge_keyName","bot_receive_challenge");

        //send achievement
        intent.putExtra("winachievement_keyName",myWin);
        intent.putExtra("lossachievement_keyName",myLoss);
        intent.putExtra("levelachievement_keyName",myLevel);



        startActivity(intent);
        finish();

    }

    /**
     * Applies the board background saved under voice_name_key. Values 1 (also the default when
     * nothing is saved) through 5 each pick a drawable; any other value keeps the layout's own
     * background.
     */
    private void Change_Board_Type() {

        SharedPreferences PickVoice_prefs = getSharedPreferences("Change_Board_PanelPrefs", MODE_PRIVATE);
        int dataname = PickVoice_prefs.getInt("voice_name_key", 1);

        //default
        if (dataname==1)
        {
            UsersLayout.setBackgroundResource(store.imastudio.whotnaija.R.drawable.smoothboard);

        }

        //dark theme
        if (dataname==2)
        {
            UsersLayout.setBackgroundResource(store.imastudio.whotnaija.R.drawable.smoothdarkboard);

        }

        if (dataname==3)
        {
            UsersLayout.setBackgroundResource(store.imastudio.whotnaija.R.drawable.brownboard);

        }

        if (dataname==4)
        {
            UsersLayout.setBackgroundResource(store.imastudio.whotnaija.R.drawable.darkbrown);

        }


        if (dataname==5)
        {
            UsersLayout.setBackgroundResource(store.imastudio.whotnaija.R.drawable.lightboard);

        }

    }
    /**
     * Rows bind listview_status_image, a drawable id written as a decimal string, to an image
     * view. default_imageLoader passes such values here because they start with a digit. If the
     * number is one of the three status drawables, that drawable becomes the placeholder;
     * otherwise imageResource keeps the fallback avatar.
     */
    private void CheckForStatusImage(String listview_image) {

        try {
            int number = Integer.parseInt(listview_image);

            if (number == store.imastudio.whotnaija.R.drawable.online_status) {
                imageResource = store.imastudio.whotnaija.R.drawable.online_status;

            } else if (number == store.imastudio.whotnaija.R.drawable.offline_status) {
                imageResource = store.imastudio.whotnaija.R.drawable.offline_status;

            } else if (number == store.imastudio.whotnaija.R.drawable.ingame_status) {
                imageResource = store.imastudio.whotnaija.R.drawable.ingame_status;

            }
        } catch (NumberFormatException e) {
            // The value is not a status image resource id
        }

    }

    /**
     * Shows a blocking dialog when no network is connected; its exit button only dismisses it.
     */
    private void CheckInternetConnectedStatus() {

        Dialog Internet_Check = new Dialog(Users.this);
        Internet_Check.setContentView(store.imastudio.whotnaija.R.layout.internet_check);
        Internet_Check.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Internet_Check.setCanceledOnTouchOutside(false);
        Button Internet_ExitButton = Internet_Check.findViewById(store.imastudio.whotnaija.R.id.Exit_button);


        if (!isDataAvailable()) {

            Handler TimeDelay = new Handler();
            Runnable opencongrats_panel = new Runnable() {
                @Override
                public void run() {

                    if (!lock101) {
                        Internet_Check.show();
                    }
                }
            };
            // If lock101 is set within these 300 ms, for example by a challenge opening Chat, the
            // dialog is never shown.
            TimeDelay.postDelayed(opencongrats_panel, 300);


            Internet_ExitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Internet_ExitButton.getVisibility() == View.VISIBLE) {
                        Internet_Check.dismiss();
                    }

                }
            });
        } else {

            Internet_Check.dismiss();
        }
    }

    /**
     * Called for every status record during a list pass. A player qualifies when both the
     * heartbeat time currentTime and the third status segment lastLogIn are more than 24 hours
     * from cloneSERVERTIME; for example, 30 hours since the heartbeat passes the first test. The
     * first qualifying player other than the current user gets a reminder subject and message
     * stored in mail, subject and email_message, and later records are ignored.
     */
    private void Check_For_LastLogInPlayers(String playername, long currentTime, String lastLogIn, String email) {


        if (once_run_lastlogin) {

            //Check if the user last played more than 24 hours ago

            if ((Math.abs(cloneSERVERTIME - currentTime) > TimeUnit.HOURS.toMillis(24))) {


                // lastLogIn must be a decimal millisecond value; Long.parseLong throws on anything
                // else, and the exception leaves the listener callback.
                long checktimeInt = Long.parseLong(lastLogIn);

                //Check if the usable date is appropriate
                if (Math.abs(cloneSERVERTIME - checktimeInt) > TimeUnit.HOURS.toMillis(24)) {

                    if (!Objects.equals(playername, UserDetails.username)) {
                        mail = email;
                        subject = playername + " it has been a while since you last Played Whot";

                        // emailMessageSelecetor may replace the subject set above. The status
                        // rewrite that follows keeps the old heartbeat time but sets the third
                        // segment to SERVERTIME, so later passes see a recent last-login value for
                        // this player.
                        emailMessageSelecetor(playername);

                        //Update time to make sure this username never show up again until twice
                        FirebaseDatabase.getInstance().getReference().child("users").child(playername).child("status").setValue(currentTime + ".online." + SERVERTIME);

                        //Turn of this function once has been called. All else wont have a chance to run.
                        once_run_lastlogin = false;
                    }

                }

            }

        }

    }

    /**
     * Keeps one bot name per install. The candidates are shuffled, but the first one is used only
     * when myPrefs_bot_name holds no saved name, and the result is saved again. Clearing
     * preferences on logout or deletion lets a new name be drawn.
     */
    private void ChooseBotUsername() {

        ArrayList<String> YorubaUsernames = new ArrayList<>();
        YorubaUsernames.add("Bolaade456");
        YorubaUsernames.add("Chidinma837");
        YorubaUsernames.add("Oluwatoyin322");
        YorubaUsernames.add("Mustapha234");
        YorubaUsernames.add("Umar909");
        YorubaUsernames.add("Abiola778");
        YorubaUsernames.add("Idris561");
        YorubaUsernames.add("Folakemi576");
        YorubaUsernames.add("Yusuf454");
        YorubaUsernames.add("Korede611");
        YorubaUsernames.add("Abisola553");
        YorubaUsernames.add("Oluwabunmi822");
        YorubaUsernames.add("Gbenga541");
        YorubaUsernames.add("Bimpe876");
        YorubaUsernames.add("Chinaza892");
        YorubaUsernames.add("Temidayo101");
        YorubaUsernames.add("Olusegun234");
        YorubaUsernames.add("Boluwatife342");
        YorubaUsernames.add("Ibukun521");
        YorubaUsernames.add("Olushola744");
        YorubaUsernames.add("Ayodele543");
        YorubaUsernames.add("Wale323");
        YorubaUsernames.add("Oluwaseun315");
        YorubaUsernames.add("Chibueze856");
        YorubaUsernames.add("Damilare742");
        YorubaUsernames.add("Folorunsho822");
        YorubaUsernames.add("Abiodun988");
        YorubaUsernames.add("Kayode453");
        YorubaUsernames.add("Ayomide711");
        YorubaUsernames.add("Olayinka723");
        YorubaUsernames.add("Oluwaseyi621");
        YorubaUsernames.add("Abimbola009");
        YorubaUsernames.add("Olajide091");
        YorubaUsernames.add("Odunayo122");
        YorubaUsernames.add("Opeyemi232");
        YorubaUsernames.add("Temitope567");
        YorubaUsernames.add("Emmanuel532");
        YorubaUsernames.add("Ayoola743");
        YorubaUsernames.add("Ifeanyi464");
        YorubaUsernames.add("Omolara051");
        YorubaUsernames.add("Damilola143");
        YorubaUsernames.add("Olamide890");
        YorubaUsernames.add("Ifeoma764");
        YorubaUsernames.add("Bamidele876");
        YorubaUsernames.add("Amaka088");
        YorubaUsernames.add("Babatunde421");
        YorubaUsernames.add("Yemisi382");
        YorubaUsernames.add("Chinenye902");
        YorubaUsernames.add("Chiedu342");
        YorubaUsernames.add("Chukwudi688");

        // Ghanaian
        YorubaUsernames.add("Kwasi454");
        YorubaUsernames.add("Kwame908");
        YorubaUsernames.add("Kofi876");
        YorubaUsernames.add("Yaw234");
        YorubaUsernames.add("Yawo567");
        YorubaUsernames.add("Kwesi543");
        YorubaUsernames.add("Kwabena987");
        YorubaUsernames.add("Kwaku543");
        YorubaUsernames.add("Kojo876");
        YorubaUsernames.add("Kwabena321");
        YorubaUsernames.add("Ama345");
        YorubaUsernames.add("Akosua876");
        YorubaUsernames.add("Yaa123");
        YorubaUsernames.add("Afua543");
        YorubaUsernames.add("Akua876");
        YorubaUsernames.add("Kwamina234");
        YorubaUsernames.add("Kweku765");
        YorubaUsernames.add("Nana098");
        YorubaUsernames.add("Nyame345");
        YorubaUsernames.add("Nyankopon678");

        // Senegalese
        YorubaUsernames.add("Abdou876");
        YorubaUsernames.add("Adama543");
        YorubaUsernames.add("Aliou123");
        YorubaUsernames.add("Cheikh876");
        YorubaUsernames.add("Djibril765");
        YorubaUsernames.add("Elhadji098");
        YorubaUsernames.add("Fatou345");
        YorubaUsernames.add("Ibrahima567");
        YorubaUsernames.add("Khadim876");
        YorubaUsernames.add("Mamadou234");
        YorubaUsernames.add("Mamour543");
        YorubaUsernames.add("Mariama098");
        YorubaUsernames.add("Ndèye345");
        YorubaUsernames.add("Papa876");
        YorubaUsernames.add("Rokhaya543");
        YorubaUsernames.add("Saliou098");
        YorubaUsernames.add("Seydou345");
        YorubaUsernames.add("Souleymane567");
        YorubaUsernames.add("Adam876");

        // British
        YorubaUsernames.add("Amy543");
        YorubaUsernames.add("Ben123");
        YorubaUsernames.add("Charlotte876");
        YorubaUsernames.add("Daniel765");
        YorubaUsernames.add("Emily098");
        YorubaUsernames.add("George345");
        YorubaUsernames.add("Hannah567");
        YorubaUsernames.add("Jack876");
        YorubaUsernames.add("Olivia234");

        // Japanese
        YorubaUsernames.add("Akira543");
        YorubaUsernames.add("Atsushi876");
        YorubaUsernames.add("Hiroshi123");
        YorubaUsernames.add("Kazuhiro098");
        YorubaUsernames.add("Masaya345");

        // Bini
        YorubaUsernames.add("Agbai876");
        YorubaUsernames.add("Aghogho543");
        YorubaUsernames.add("Aguebor123");
        YorubaUsernames.add("Aiyebele876");
        YorubaUsernames.add("Efemena765");
        YorubaUsernames.add("Efeze098");
        YorubaUsernames.add("Eghosa345");
        YorubaUsernames.add("Ese567");
        YorubaUsernames.add("Esan876");
        YorubaUsernames.add("Esosa234");
        YorubaUsernames.add("Etomi543");
        YorubaUsernames.add("Ighodaro098");
        YorubaUsernames.add("Ikponmwosa345");
        YorubaUsernames.add("Odinmwene876");
        YorubaUsernames.add("Osazee543");
        YorubaUsernames.add("Osunde123");
        YorubaUsernames.add("Ovbiagele876");
        YorubaUsernames.add("Ugbodu098");
        YorubaUsernames.add("Adaobi454");
        YorubaUsernames.add("Chibueze908");
        YorubaUsernames.add("Chukwudi876");
        YorubaUsernames.add("Chidinma234");
        YorubaUsernames.add("Ifeanyi567");
        YorubaUsernames.add("Igwe543");
        YorubaUsernames.add("Ifeoma987");
        YorubaUsernames.add("Ibrahim543");
        YorubaUsernames.add("Kelechi876");
        YorubaUsernames.add("Kemi321");
        YorubaUsernames.add("Kenechi345");
        YorubaUsernames.add("Ngozi876");
        YorubaUsernames.add("Ndubuisi543");
        YorubaUsernames.add("Nnamdi123");
        YorubaUsernames.add("Obi876");
        YorubaUsernames.add("Odili765");
        YorubaUsernames.add("Okoro098");
        YorubaUsernames.add("Odo345");
        YorubaUsernames.add("Okon567");
        YorubaUsernames.add("Onyinye876");
        YorubaUsernames.add("Oyin234");
        YorubaUsernames.add("Oku765");
        YorubaUsernames.add("Oyibo098");
        YorubaUsernames.add("Onaji345");
        YorubaUsernames.add("Oyinlola567");
        YorubaUsernames.add("Samuel876");
        YorubaUsernames.add("Somto543");
        YorubaUsernames.add("Tolu123");
        YorubaUsernames.add("Tolulope876");
        YorubaUsernames.add("Uche765");
        YorubaUsernames.add("Udoka098");
        YorubaUsernames.add("Ugonna345");
        YorubaUsernames.add("Uju567");
        YorubaUsernames.add("Ugwumba876");
        YorubaUsernames.add("Uju234");
        YorubaUsernames.add("Uzoamaka765");
        YorubaUsernames.add("Uzochukwu098");
        YorubaUsernames.add("Uzoma345");
        YorubaUsernames.add("Uzochi567");
        YorubaUsernames.add("Wumi876");
        YorubaUsernames.add("Yemisi543");
        YorubaUsernames.add("Yinka123");
        YorubaUsernames.add("Yemisi876");
        YorubaUsernames.add("Zainab765");
        YorubaUsernames.add("Zuwaira098");
        YorubaUsernames.add("Adedamola345");
        YorubaUsernames.add("Adeola567");
        YorubaUsernames.add("Aminu876");
        YorubaUsernames.add("Ayo543");
        YorubaUsernames.add("Ayomide123");
        YorubaUsernames.add("Babatunde876");
        YorubaUsernames.add("Bidemi765");
        YorubaUsernames.add("Chinonye098");
        YorubaUsernames.add("Chizoba345");
        YorubaUsernames.add("Chukwuemeka567");
        YorubaUsernames.add("Damilola876");
        YorubaUsernames.add("Dare543");
        YorubaUsernames.add("Dele123");
        YorubaUsernames.add("Eleojo876");
        YorubaUsernames.add("Ese765");
        YorubaUsernames.add("Femi098");
        YorubaUsernames.add("Gbenga345");
        YorubaUsernames.add("Gbemisola567");
        YorubaUsernames.add("Hafsat876");
        YorubaUsernames.add("Halima543");
        YorubaUsernames.add("Ikenna123");
        YorubaUsernames.add("Ikechi876");
        YorubaUsernames.add("Ikenna765");
        YorubaUsernames.add("Ime098");
        YorubaUsernames.add("Iyabo345");
        YorubaUsernames.add("Kadiri567");
        YorubaUsernames.add("Kemi543");
        YorubaUsernames.add("Kenechi123");
        YorubaUsernames.add("Kolawole876");
        YorubaUsernames.add("Kosisochukwu765");
        YorubaUsernames.add("Ngozi098");
        YorubaUsernames.add("Ndubuisi345");
        YorubaUsernames.add("Nnamdi567");
        YorubaUsernames.add("Odili543");
        YorubaUsernames.add("Okoro123");
        YorubaUsernames.add("Odo876");
        YorubaUsernames.add("Okon765");
        YorubaUsernames.add("Onyinye098");
        YorubaUsernames.add("Oyin345");
        YorubaUsernames.add("Oku567");
        YorubaUsernames.add("Oyibo876");
        YorubaUsernames.add("Onaji234");
        YorubaUsernames.add("Oyinlola765");
        YorubaUsernames.add("Abasi454");
        YorubaUsernames.add("Abanobong908");
        YorubaUsernames.add("Aboniati876");
        YorubaUsernames.add("AmaNkosi454");
        YorubaUsernames.add("Ayanda908");
        YorubaUsernames.add("Bongeka876");
        YorubaUsernames.add("Bontle234");
        YorubaUsernames.add("Bonga567");
        YorubaUsernames.add("Bongani543");
        YorubaUsernames.add("Bonke987");
        YorubaUsernames.add("Boniswa543");
        YorubaUsernames.add("Bongumusa876");
        YorubaUsernames.add("Busisiwe321");
        YorubaUsernames.add("Busisiwe345");
        YorubaUsernames.add("Busisiwe876");
        YorubaUsernames.add("Buhle543");
        YorubaUsernames.add("Cebo123");
        YorubaUsernames.add("Dumisani876");
        YorubaUsernames.add("Dumisile765");
        YorubaUsernames.add("Fikile098");
        YorubaUsernames.add("Gcina345");
        YorubaUsernames.add("Gcinile567");
        YorubaUsernames.add("Gcobani876");
        YorubaUsernames.add("Gcobani234");
        YorubaUsernames.add("Gomolemo765");
        YorubaUsernames.add("Gontse098");
        YorubaUsernames.add("Itumeleng345");
        YorubaUsernames.add("Itumeleng567");
        YorubaUsernames.add("Kabelo876");
        YorubaUsernames.add("Kagiso543");
        YorubaUsernames.add("Kgosi123");
        YorubaUsernames.add("Khanyisa876");

        //Schuffle
        Collections.shuffle(YorubaUsernames);

        //Retrive the saved name
        retriveBotName();

        //Choose a name if nothing was saved

        if (Objects.equals(SelectedBotName, "")) {
            // Because the list was shuffled just before, a fresh name is a random pick from the
            // whole list.
            SelectedBotName = YorubaUsernames.get(0);
        }

        //Save chosen name
        saveBotName();

    }

    /**
     * Clears the default preference file; the named files are cleared by clearSharedPrefs.
     */
    private void ClearAllSharedPreference() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Deletes the signed-in account from Firebase Auth. The result arrives asynchronously: success
     * opens Register and finishes, and failure shows the error text.
     */
    private void DeleteUserinFireBase() {

        FirebaseAuth.getInstance().getCurrentUser().delete().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Intent intent = new Intent(Users.this,Register.class);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(Users.this, "Failed to delete account: " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * One-shot read of users/<username>. When an auth user is signed in and the stored password
     * does not match UserDetails.password, UpdatePassword stores the hashed new value and logs the
     * old one. The auth display name, password and email are then cached in myPrefs, and
     * RetriveLoginDetails reloads them. After this, UserDetails.username follows the display name
     * whenever both saved values are non-empty.
     */
    private void GetLoginDetails_DB() {
        ref_getlogindetails = DBLINK;
        ref_getlogindetails.child("users").child(UserDetails.username).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                String email = (String) snapshot.child("email").getValue();
                String retrievedDatapwd = (String) snapshot.child("password").getValue();
                String username = UserDetails.username;
                String oldpass = (String) snapshot.child("password").getValue();

                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();


                if (user != null) {

                    if (!UserDetails.passwordMatches(UserDetails.password, retrievedDatapwd)) {
                        retrievedDatapwd = UserDetails.password;
                        UpdatePassword(username, email, retrievedDatapwd, oldpass);

                    }
                    String userDisplayName = user.getDisplayName();

                    // User is currently logged in
                    SharedPreferences sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    editor.putString("username", userDisplayName);
                    editor.putString("password", UserDetails.password);
                    editor.putString("email", email);
                    editor.apply();

                    RetriveLoginDetails();

                }

                ref_getlogindetails.removeEventListener(this);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Seeds a bot with no recorded games: a random count from 0 to 24 games, with a third of them,
     * rounded down, as wins. For example, 20 games gives 6 wins. A draw of 0 leaves the bot at
     * zero games, so it is seeded again next time.
     */
    private void GiveBotValue() {

        //Give some enhanced Value
        if (No_game == 0) {
            Random random = new Random();
            No_game = random.nextInt(25);
            No_win = No_game / 3;

        }
    }

    /**
     * One-shot read of cacheimages/cacheimages; the value "yes" wipes Glide's disk cache so stored
     * profile pictures are fetched again.
     */
    private void GlideCacheImage_DB() {
        ref_glideCacheImage = DBLINK;
        ref_glideCacheImage.child("cacheimages").addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                CacheImagesData = (String) snapshot.child("cacheimages").getValue();

                //Clear cached images
                if (Objects.equals(CacheImagesData, "yes")) {
                    RemoveAllGlideCacheImages();
                }
                ref_glideCacheImage.removeEventListener(this);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * One-shot read of hoursago/hoursago into playerList_displayHours. The value must be a decimal
     * string, since Integer.parseInt throws on anything else, including null.
     */
    private void HoursAgo_DB() {
        ref_hoursAgo = DBLINK;
        ref_hoursAgo.child("hoursago").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String hoursago = (String) snapshot.child("hoursago").getValue();
                playerList_displayHours = Integer.parseInt(hoursago);
                ref_hoursAgo.removeEventListener(this);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Called from onDestroy after lock101 is set and RemoveFireBaseListeners has run, so loops and
     * listeners are stopped before the fields they read become null. Several of these fields are
     * boxed Booleans, which throw if unboxed after this runs.
     */
    private void NullifyAllVariables() {
        usersList = null;
        noUsersText = null;
        al = null;
        aList = null;
        pd = null;
        myDialog = null;
        playername = null;
        makeBreak = null;
        simpleAdapter = null;
        runonce_Updatelistview = null;
        Search_Player = null;
        duplicateAdapter = null;
        search_from = null;
        search_to = null;
        edit = null;
        open_edit = null;
        editDialog = null;
        ProfilePics = null;
        edit_pp = null;
        imageUri = null;
        profile_image_link = null;
        editInfo = null;
        EditUserInfo = null;
        Imgupload_progressBar = null;
        notification = null;
        NotifictionMessage = null;
        mail = null;
        subject = null;
        email_message = null;
        once_run_lastlogin = null;
        AppUpdate_uri = null;
        AppUpdateButton = null;
        Celeb_title_get = null;
        Celeb_info_get = null;
        Celeb_shown_get = null;
        xeleb = null;
        ActiveStatusText = null;
        CheckFor_Challenge_Arraylist = null;
        Received_challengeText = null;
        matching_challenge_found = null;
        myUserName = null;
        opponentUserName = null;
        challengeTime = null;
        shuffledCardDetails = null;
        current_date = null;
        reference3 = null;
        DBLINK = null;
        DBstorage = null;
        DBstorageRef = null;
        DBstorageRef_Format = null;
        MEDIATOKEN = null;
        StopAllFireebaseListeners_Users = null;
        rQueue = null;
        request = null;
        UsersLayout = null;
        SelectedBotName = null;
        valueEventListener_ForCheckForChallenge = null;
        valueEventListener_ForGetCurrentTimeMajor = null;
        valueEventListener_ForGetCelebration = null;
        valueEventListener_ForAppVersion = null;
        valueEventListener_ForNotificationBell = null;
        getValueEventListener_ForNotification =  null;
        valueEventListener_ForGetCurrentTime =  null;
        valueEventListener_ForUserList = null ;
        ref_timemajor = null;
        ref_celebration =  null;
        ref_appversion_update = null;
        ref_notification_bell = null;
        ref_notification = null;
        ref_current_time =  null;
        handler1 =  null;
        runnable1 =  null;
        handler2 = null;
        runnable2 =  null;
        handler3 =  null;
        runnable3 =  null;
        handler4 =  null;
        runnable4 =  null;
        rQueue_main = null;
        request_main =  null;
        usersRef = null;
        map =  null;
        CacheImagesData = null;
        ref_pingTime =  null;
        ref_sendStatus = null;

    }

    /**
     * Glide's clearDiskCache does file work and must not run on the main thread, hence the
     * background executor.
     */
    private void RemoveAllGlideCacheImages() {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // This is a background thread
                Glide.get(Users.this).clearDiskCache();
            }
        });
    }

    /**
     * Loads the suffix appended to every Storage download URL built in this class; it is empty
     * when none is saved.
     */
    private void RetriveMediaToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("myPrefs_mediatoken", MODE_PRIVATE);
        MEDIATOKEN = sharedPreferences.getString("mediatoken", "");
    }

    /**
     * Adds the bot row when the current pass has counted nobody online. On the first call of a bot
     * cycle, it picks the name and, with a one-in-six chance from the shuffled numbers 1 to 6,
     * opens a bot game unless that is disabled. retriveUniqueBotAchievement runs after
     * retriveBotAchievement and replaces all four counters with the values stored under the bot's
     * name, which the row then shows.
     */
    private void ShowBotOnline() {
        //A Bot will be Online
        if (Number_of_OnlinePlayers == 0) {

            //Show Bot once
            if (!chosebotnameRunOnce) {

                ChooseBotUsername();
                ArrayList<Integer> intArrayList = new ArrayList<>();
                intArrayList.add(1);
                intArrayList.add(2);
                intArrayList.add(3);
                intArrayList.add(4);
                intArrayList.add(5);
                intArrayList.add(6);

                //Shuffle integer
                Collections.shuffle(intArrayList);

                //Send Bot to challenge
                if (intArrayList.get(0) == 1 && !disable_ShowBotOnline) {

                    //Send Bot to challenge
                    BotToChallenge();

                }

            }
            // Set even when the bot challenge fired, so later passes reuse the chosen name without
            // rolling again until doOnSuccess removes the bot.
            chosebotnameRunOnce = true;
            //Retrieve the bot achievement
            retriveBotAchievement();
            retriveUniqueBotAchievement();

            al.add(SelectedBotName); //Adds the bot username to the arraylist

            HashMap<String, String> hmap = new HashMap<String, String>();
            hmap.put("listview_title", SelectedBotName);
            hmap.put("listview_discription", No_win + " wins in " + No_game + " games" + "\n" + "Level:" + No_level);
            // The bot's name doubles as the picture key; with no matching stored image, the row
            // shows the letter avatar.
            hmap.put("listview_image", SelectedBotName);
            hmap.put("listview_status_text", "online");
            // Bot rows are always marked online, so moveActivePlayers_TopListview keeps them among
            // the active rows at the top.
            hmap.put("listview_status_image", Integer.toString(store.imastudio.whotnaija.R.drawable.online_status));
            aList.add(hmap); //Adds the hashmap to the arraylist

        }

    }


    /**
     * Protects the user's score against a lower server value. If the backup has more than 3 wins
     * above the current wins, for example backup 12 against 8, all three values are restored from
     * the backup, saved, and written to users/<username>/achievement as wins.losses.level. If the
     * backup is equal or lower, the current score becomes the backup. A lead of 1 to 3 changes
     * nothing.
     */
    private void backupScoreImplementation() {

        retriveBackUpScore();


        if (bkpNo_win > myWin) {
            if (bkpNo_win - myWin > 3) {
                myWin = bkpNo_win;
                myLoss = bkpNo_loss;
                myLevel = bkpNo_level;

                saveBackUpScore();

                ref_bkpScoreImplementation.child("users").child(UserDetails.username).child("achievement").setValue(myWin + "." + myLoss + "." + myLevel);

            }
        } else {

            saveBackUpScore();
        }

    }

    /**
     * Empties every named preference file this class writes except Change_Board_PanelPrefs, so the
     * chosen board background survives logout and deletion.
     */
    private void clearSharedPrefs() {

    SharedPreferences prefs_backup_score = getSharedPreferences("myPrefs_backup_score", MODE_PRIVATE);
    prefs_backup_score.edit().clear().apply();

    SharedPreferences myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
    myPrefs.edit().clear().apply();

    SharedPreferences prefs_bot_achievement = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE);
    prefs_bot_achievement.edit().clear().apply();

    SharedPreferences prefs_bot_name = getSharedPreferences("myPrefs_bot_name", MODE_PRIVATE);
    prefs_bot_name.edit().clear().apply();

    SharedPreferences prefs_mediatoken = getSharedPreferences("myPrefs_mediatoken", MODE_PRIVATE);
    prefs_mediatoken.edit().clear().apply();

    SharedPreferences refPrefs = getSharedPreferences("refPrefs", MODE_PRIVATE);
    refPrefs.edit().clear().apply();

    SharedPreferences prefs_celeb = getSharedPreferences("myPrefs_celeb", MODE_PRIVATE);
    prefs_celeb.edit().clear().apply();

    SharedPreferences prefs_notification = getSharedPreferences("myPrefs_notification", MODE_PRIVATE);
    prefs_notification.edit().clear().apply();

    SharedPreferences prefID = getSharedPreferences("prefID", MODE_PRIVATE);
    prefID.edit().clear().apply();

    SharedPreferences myPrefs_checkpoint = getSharedPreferences("myPrefs_checkpoint", MODE_PRIVATE);
    myPrefs_checkpoint.edit().clear().apply();

    SharedPreferences prefs_level = getSharedPreferences("myPrefs_level", MODE_PRIVATE);
    prefs_level.edit().clear().apply();

    }

    /**
     * Returns the letter avatar for a username: a to z by the lowercased first character, and
     * zx_default_pp for anything else, with numeric status ids handled by CheckForStatusImage. run
     * only decides when to wrap. When run has reached aList.size() on a non-empty list, it is
     * reset and the method recurses once; with size 3 and run 3, it ends with run at 2 after both
     * increments. An empty title throws from charAt.
     */
    private Drawable default_imageLoader(String listview_title) {
        if (aList.size() > run || aList.isEmpty()) {

            // Get the first character of the default username and convert to lowercase
            char firstChar = Character.toLowerCase(listview_title.charAt(0));

            switch (firstChar) {
                case 'a':
                    imageResource = store.imastudio.whotnaija.R.drawable.a_default_pp;
                    break;
                case 'b':
                    imageResource = store.imastudio.whotnaija.R.drawable.b_default_pp;
                    break;
                case 'c':
                    imageResource = store.imastudio.whotnaija.R.drawable.c_default_pp;
                    break;
                case 'd':
                    imageResource = store.imastudio.whotnaija.R.drawable.d_default_pp;
                    break;
                case 'e':
                    imageResource = store.imastudio.whotnaija.R.drawable.e_default_pp;
                    break;
                case 'f':
                    imageResource = store.imastudio.whotnaija.R.drawable.f_default_pp;
                    break;
                case 'g':
                    imageResource = store.imastudio.whotnaija.R.drawable.g_default_pp;
                    break;
                case 'h':
                    imageResource = store.imastudio.whotnaija.R.drawable.h_default_pp;
                    break;
                case 'i':
                    imageResource = store.imastudio.whotnaija.R.drawable.i_default_pp;
                    break;
                case 'j':
                    imageResource = store.imastudio.whotnaija.R.drawable.j_default_pp;
                    break;
                case 'k':
                    imageResource = store.imastudio.whotnaija.R.drawable.k_default_pp;
                    break;
                case 'l':
                    imageResource = store.imastudio.whotnaija.R.drawable.l_default_pp;
                    break;
                case 'm':
                    imageResource = store.imastudio.whotnaija.R.drawable.m_default_pp;
                    break;
                case 'n':
                    imageResource = store.imastudio.whotnaija.R.drawable.n_default_pp;
                    break;
                case 'o':
                    imageResource = store.imastudio.whotnaija.R.drawable.o_default_pp;
                    break;
                case 'p':
                    imageResource = store.imastudio.whotnaija.R.drawable.p_default_pp;
                    break;
                case 'q':
                    imageResource = store.imastudio.whotnaija.R.drawable.q_default_pp;
                    break;
                case 'r':
                    imageResource = store.imastudio.whotnaija.R.drawable.r_default_pp;
                    break;
                case 's':
                    imageResource = store.imastudio.whotnaija.R.drawable.s_default_pp;
                    break;
                case 't':
                    imageResource = store.imastudio.whotnaija.R.drawable.t_default_pp;
                    break;
                case 'u':
                    imageResource = store.imastudio.whotnaija.R.drawable.u_default_pp;
                    break;
                case 'v':
                    imageResource = store.imastudio.whotnaija.R.drawable.v_default_pp;
                    break;
                case 'w':
                    imageResource = store.imastudio.whotnaija.R.drawable.w_default_pp;
                    break;
                case 'x':
                    imageResource = store.imastudio.whotnaija.R.drawable.x_default_pp;
                    break;
                case 'y':
                    imageResource = store.imastudio.whotnaija.R.drawable.y_default_pp;
                    break;
                case 'z':
                    imageResource = store.imastudio.whotnaija.R.drawable.z_default_pp;
                    break;
                default:
                    imageResource = store.imastudio.whotnaija.R.drawable.zx_default_pp;
                    CheckForStatusImage(listview_title);
                    break;
            }
        } else {
            run = 0;
            default_imageLoader(listview_title);
        }

        //Increment run to walk through the aList
        run++;

        // Resolves the id left in imageResource by this call or by the recursive one.
        return getResources().getDrawable(imageResource);
    }

    /**
     * Removes the whole activity node for every user, not only this one. Only CountMessagesNode
     * calls these four root deletions.
     */
    private void deleteActivivytNode() {

        DatabaseReference DB = FirebaseDatabase.getInstance().getReference("activity");
        DB.removeValue();
    }

    /**
     * Removes the messages_acknowledgement root for all users.
     */
    private void deleteMessagesAknowledgementNode() {

        DatabaseReference DB = FirebaseDatabase.getInstance().getReference("messages_acknowledgement");
        DB.removeValue();
    }

    /**
     * Removes the messages root for all users, including any pending challenge nodes.
     */
    private void deleteMessagesNode() {

        DatabaseReference DB = FirebaseDatabase.getInstance().getReference("messages");
        DB.removeValue();
    }

    /**
     * Removes every user's ping timestamp; each client's heartbeat writes its own again within 5
     * seconds while running.
     */
    private void deletePing() {
        DatabaseReference DB = FirebaseDatabase.getInstance().getReference("pings");
        DB.removeValue();
    }

    /**
     * Picks a random number from 1 to 5. Numbers 1 to 4 select a subject and message pair from
     * string resources, while 5 keeps the subject built by the caller and whatever email_message
     * held before.
     */
    private void emailMessageSelecetor(String playername) {
        Random random = new Random();
        int randomNum = random.nextInt(5) + 1;
        if (randomNum == 1) {

            subject = playername + " " + getString(store.imastudio.whotnaija.R.string.emailtitle1_text);
            email_message = getString(store.imastudio.whotnaija.R.string.missu_text);

        } else if (randomNum == 2) {

            subject = playername + " " + getString(store.imastudio.whotnaija.R.string.emailtitle2_text);
            email_message = getString(store.imastudio.whotnaija.R.string.missu_double_text);
        } else if (randomNum == 3) {
            subject = playername + " " + getString(store.imastudio.whotnaija.R.string.emailtitle3_text);
            email_message = getString(store.imastudio.whotnaija.R.string.missu_tripple_text);
        } else if (randomNum == 4) {
            subject = playername + " " + getString(store.imastudio.whotnaija.R.string.emailtitle4_text);
            email_message = getString(store.imastudio.whotnaija.R.string.missu_doubleD_text);
        }

    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column. loadInBackground
     * runs the query synchronously on the calling thread, and the finally block closes the cursor
     * even when the column lookup throws.
     */
    private String getPath(Uri imageUri) {
        String[] SQLProjection = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this, imageUri, SQLProjection, null, null, null);
        Cursor cursor = loader.loadInBackground();
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }

    /**
     * True only when there is an active network that reports itself connected; null network info
     * counts as no connection.
     */
    private boolean isDataAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        // Check if data is available
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Judges by file extension alone. A path ending in .jpg maps to image/jpeg and passes, while a
     * path with no recognised extension yields null and fails.
     */
    private boolean isImage(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * Whole hours between SERVERTIME and the given heartbeat time, rounded toward zero; 9,000,000
     * ms gives 2. A heartbeat ahead of SERVERTIME gives zero or a negative count, which still
     * passes the display-window test in doOnSuccess.
     */
    private void logAgo(long lastLogInTme){

        long millisecondsAgo = SERVERTIME - lastLogInTme;
        int hours = (int) (millisecondsAgo / (60 * 60 * 1000));
        // Now you have the duration that the user has been logged in
        System.out.println("User was logged in " + hours + " hours ago.");

        hoursAgo = hours;

    }

    /**
     * Opens the picker over the internal image store; the choice returns to onActivityResult under
     * PICK_IMAGE.
     */
    private void openGallery() {
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        startActivityForResult(gallery, PICK_IMAGE);
    }

    /**
     * The defaults are the current values, so with no backup saved, backupScoreImplementation sees
     * equal wins and saves the current score.
     */
    private void retriveBackUpScore() {

        SharedPreferences prefs = getSharedPreferences("myPrefs_backup_score", MODE_PRIVATE);
        bkpNo_win = prefs.getInt("backup_scoreno_win", myWin);
        bkpNo_loss = prefs.getInt("backup_scoreno_loss", myLoss);
        bkpNo_level = prefs.getInt("backup_scoreno_level", myLevel);

    }

    /**
     * Reads the counters stored under the bot's name, derives losses as games minus wins, and lets
     * GiveBotValue seed an unplayed bot. It then sets a level from a ladder checked top to bottom,
     * where the first match wins. With 25 wins and 10 losses, the first rung fails on losses and
     * the second gives level 2; when no rung matches, the stored level stays. The result is saved
     * back under the same name.
     */
    private void retriveUniqueBotAchievement() {

        SharedPreferences prefs = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE);

        No_game = prefs.getInt(SelectedBotName + "no_game", 0);
        No_win = prefs.getInt(SelectedBotName + "no_win", 0);
        // Losses are derived here, before GiveBotValue may change games and wins.
        No_loss = No_game - No_win;
        No_level = prefs.getInt(SelectedBotName + "no_level", 0);

        //Assign a value for the Bot
        GiveBotValue();

        if (No_win >= 7 && No_loss < 7) {
            No_level = 1;

        } else if (No_win >= 10 && No_loss < 15) {
            No_level = 2;
        } else if (No_win >= 20 && No_loss < 30) {
            No_level = 3;
        } else if (No_win >= 40 && No_loss < 40) {
            No_level = 4;
        } else if (No_win >= 80 && No_loss < 60) {
            No_level = 5;
        } else if (No_win >= 100 && No_loss < 100) {
            No_level = 6;
        } else if (No_win >= 300 && No_loss < 250) {
            No_level = 7;
        } else if (No_win >= 700 && No_loss < 500) {
            No_level = 8;
        }

        saveUniqueBotAchievement();

    }

    /**
     * Writes the user's current score as the local backup read by retriveBackUpScore.
     */
    private void saveBackUpScore() {

        SharedPreferences.Editor prefs = getSharedPreferences("myPrefs_backup_score", MODE_PRIVATE).edit();
        prefs.putInt("backup_scoreno_win", myWin);
        prefs.putInt("backup_scoreno_loss", myLoss);
        prefs.putInt("backup_scoreno_level", myLevel);

        prefs.apply();
    }

    /**
     * Stores the bot counters under keys prefixed with the bot's name, so each bot name keeps its
     * own record.
     */
    private void saveUniqueBotAchievement() {

        SharedPreferences.Editor prefs = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE).edit();
        prefs.putInt(SelectedBotName + "no_game", No_game);
        prefs.putInt(SelectedBotName + "no_win", No_win);
        prefs.putInt(SelectedBotName + "no_loss", No_loss);
        prefs.putInt(SelectedBotName + "no_level", No_level);

        prefs.apply();
    }

    /**
     * One-shot read of celebration/celebration, a value of the form title@info@shown that must
     * contain at least two @ separators. When shown is "yes" and nothing is displayed yet, the
     * banner image loads without caching, and then the scrolling banner text is set. The full
     * panel opens only if info differs from the one last recorded in myPrefs_celeb. Any other
     * shown value hides the banner.
     */
    public void CheckForCelebration() {

        ref_celebration.child("celebration").addListenerForSingleValueEvent(valueEventListener_ForGetCelebration = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                String mediatoken = (String) snapshot.child("celebration").getValue();

                String[] selectedToken = mediatoken.split("@");

                Celeb_title_get = selectedToken[0];
                Celeb_info_get = selectedToken[1];
                Celeb_shown_get = selectedToken[2];


                if (Objects.equals(Celeb_shown_get, "yes")) {

                    if (!isCelebrationShowing) {

                        // The banner becomes visible with empty text first; the title and info
                        // appear once the image callback runs.
                        xeleb.setVisibility(View.VISIBLE);
                        xeleb.setText("");
                        isCelebrationShowing =  false;

                        // Load the image using Glide
                        Glide.with(getApplicationContext())
                                .load("https://firebasestorage.googleapis.com/v0/b/" + DBstorageRef_Format + "/o/celebrity_two.png" + MEDIATOKEN)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        xeleb.setBackground(resource);
                                        xeleb.setText(Celeb_title_get+" "+Celeb_info_get);
                                        isCelebrationShowing =  true;
                                        xeleb.setHorizontallyScrolling(true);
                                        // setSelected(true) together with horizontal scrolling is
                                        // what lets a marquee-ellipsized TextView scroll its text.
                                        xeleb.setSelected(true);
                                    }
                                });

                        //Get Celebration Name from Shared Preference
                        SharedPreferences prefs = getSharedPreferences("myPrefs_celeb", MODE_PRIVATE);
                        String storedText = prefs.getString("celebimg", "");

                        //Check if the stored Celebration name is same as the previous
                        if (Objects.equals(storedText, "") || !Objects.equals(storedText, Celeb_info_get)) {

                            // The seen value is recorded only after the panel's image loads, so a
                            // failed load lets the panel be tried again on the next 12-second
                            // poll.
                            OpenCelebrationPanel();

                        }


                    }

                } else {
                    xeleb.setVisibility(View.GONE);
                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Keeps a live listener on messages/<username>_ZeeChallenge, whose children each hold a
     * message and a target user. Once onStop has set StopAllFireebaseListeners_Users, the listener
     * detaches itself on its next event. Each non-empty message addressed to this user is appended
     * to CheckFor_Challenge_Arraylist, and the whole list is decoded in order until
     * Shuffle_Decoder accepts one.
     */
    public void CheckForChallenge() {

        //Check message node, where username_ZeeChallenge is
        reference3.addValueEventListener(valueEventListener_ForCheckForChallenge = new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Events arriving while the update panel is open are dropped; the next change to
                // the node delivers the whole node again.
                if ((!mandatoryPanel_isOpened)) {

                    if (StopAllFireebaseListeners_Users) {
                        reference3.removeEventListener(this);
                    } else {
                        GenericTypeIndicator<Map<String, Object>> genericTypeIndicator = new GenericTypeIndicator<Map<String, Object>>() {
                        };
                        Map<String, Object> map = snapshot.getValue(genericTypeIndicator);

                        if (map != null) {
                            System.out.println("ShowMap " + map);

                            for (Map.Entry<String, Object> entry : map.entrySet()) {
                                // Each child is cast to a map, so the node is expected to hold
                                // only such entries.
                                Map<String, Object> userData = (Map<String, Object>) entry.getValue();
                                String message_2 = (String) userData.get("message");
                                String user_2 = (String) userData.get("user");

                                //Ensure the message is to UserDetails.username

                                if (message_2 != null && user_2 != null) {
                                    if (user_2.equals(UserDetails.username) && !message_2.isEmpty()) {

                                        CheckFor_Challenge_Arraylist.add(message_2);

                                        // Every collected message is retried on each event and
                                        // checked against the current SERVERTIME.
                                        for (int i = 0; i < CheckFor_Challenge_Arraylist.size(); i++) {
                                            Received_challengeText = CheckFor_Challenge_Arraylist.get(i);

                                            Shuffle_Decoder();
                                            if (matching_challenge_found) {
                                                // Reset before breaking so the next event starts
                                                // unmatched. The accepted challenge has also set
                                                // lock_receive_chalanger, which blocks a second
                                                // acceptance.
                                                matching_challenge_found = false;
                                                CheckFor_Challenge_Arraylist.clear();
                                                break;
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * One-shot read of notification/notification, compared with the last message the user saw. A
     * non-empty message that differs shows the bell with the message badge, and a seen message
     * shows the plain bell. An empty message resets to the plain bell only when nothing has been
     * seen; otherwise the icon stays as it was.
     */
    public void CheckForNewNotification() {

        ref_notification_bell = DBLINK;
        ref_notification_bell.child("notification").addListenerForSingleValueEvent(valueEventListener_ForNotificationBell = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                String notification = (String) snapshot.child("notification").getValue();

                // Check if the stored text is the same as the cloud text
                SharedPreferences prefs = getSharedPreferences("myPrefs_notification", MODE_PRIVATE);
                String storedText = prefs.getString("notificationMessage", "");

                if (!Objects.equals(notification, "")) {
                    if (!Objects.equals(storedText, notification)) {
                        Users.this.notification.setImageResource(store.imastudio.whotnaija.R.drawable.bell_message);
                    } else {
                        Users.this.notification.setImageResource(store.imastudio.whotnaija.R.drawable.bell);
                    }
                } else {
                    if (Objects.equals(storedText, "")) {
                        Users.this.notification.setImageResource(store.imastudio.whotnaija.R.drawable.bell);
                    }
                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * One-shot read of appversion/appversion in the form code,uri,flag. A code above the installed
     * versionCode opens the mandatory update panel unless it is already open; for example, 42
     * against an installed 40 opens it.
     */
    public void CheckForUpdates() {
        ref_appversion_update.child("appversion").addListenerForSingleValueEvent(valueEventListener_ForAppVersion = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                String appversion = (String) snapshot.child("appversion").getValue();
                String[] selectedToken = appversion.split(",");

                // The code must be a decimal integer or parseInt throws; it is then held in the
                // double field for the comparison below.
                AppUpdateVersionNo = Integer.parseInt(selectedToken[0]);
                AppUpdate_uri = selectedToken[1];
                AppUpdateButton = selectedToken[2];


                if (AppUpdateVersionNo > versionCode) {
                    if (!mandatoryPanel_isOpened) {
                        Open_MandatoryUpdatePanel();
                    }
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Runs after each list pass except the first. online and ingame are counted before the
     * own-username check in doOnSuccess, so the user's own fresh record counts. Exactly one online
     * and none in game starts CountMessagesNode. The counters are reset every time, so each pass
     * counts from zero.
     */
    public void CheckNoOfUsersInStatus() {

        if (!firstRunCheckUStatus) {
            if (online == 1 && ingame == 0) {
                CountMessagesNode();
            }
        }

        online = 0;
        ingame = 0;
        firstRunCheckUStatus = false;
    }

    /**
     * One-shot count of the children of the messages root. More than 200 triggers removal of the
     * messages, messages_acknowledgement, activity and pings roots for everyone.
     */
    public void CountMessagesNode() {

        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference();

        myRef.child("messages").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Get the number of children in the "messages" node
                long numOfUsernamesInStatus = dataSnapshot.getChildrenCount();
                System.out.println("Number of usernames in status: " + numOfUsernamesInStatus);

                if(numOfUsernamesInStatus>200){

                    deleteMessagesNode();
                    deleteMessagesAknowledgementNode();
                    deleteActivivytNode();
                    deletePing();

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("Error: " + databaseError.getMessage());
            }
        });

    }

    /**
     * Reads users/<username> and copies its achievement, coins, email and status into
     * status/<username> through SendOnlineStatus, detaching on the first snapshot that exists.
     * Until the record exists, the listener stays attached. The local usersRef shadows the field
     * of the same name, which points at the status root.
     */
    public void GetUserDetails() {

        DatabaseReference usersRef =  DBLINK.child("users/" + UserDetails.username);

        // Listen for changes in the user's information
        usersRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    HashMap<String, String> users = (HashMap<String, String>) dataSnapshot.getValue();
                    String achieve = users.get("achievement");
                    String coins = users.get("coins");
                    String email = users.get("email");
                    String password = users.get("password");
                    String currentTimeNode = users.get("status");

                    SendOnlineStatus(password,achieve,currentTimeNode,coins,email);
                    usersRef.removeEventListener(this);

                }
            }


            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }

    /**
     * Deletes the chat threads for the last saved pair of players in both name orders; with saved
     * names ann and bob, it removes messages/ann_bob and messages/bob_ann. Nothing happens unless
     * both names are saved.
     */
    public void Get_Last_Played_Reference() {
        // Retrieve from sharedpreference
        SharedPreferences refPrefs = getSharedPreferences("refPrefs", MODE_PRIVATE);
        String ref_oldChallenge1 = refPrefs.getString("reference_oldChallenge1", "");
        String ref_oldChallenge2 = refPrefs.getString("reference_oldChallenge2", "");

        if (!ref_oldChallenge1.isEmpty() && !ref_oldChallenge2.isEmpty()) {

            DatabaseReference databaseReference = DBLINK.child("messages").child(ref_oldChallenge1 + "_" + ref_oldChallenge2);
            DatabaseReference databaseReference2 = DBLINK.child("messages").child(ref_oldChallenge2 + "_" + ref_oldChallenge1);

            databaseReference.removeValue();
            databaseReference2.removeValue();
        }
    }

    /**
     * Builds the celebration dialog but shows it only once its image has loaded. At that point it
     * records the shown info in myPrefs_celeb, so the same celebration does not open again.
     * Dismissing the dialog clears isCelebrationShowing.
     */
    public void OpenCelebrationPanel() {

        Dialog CelebartionPanel = new Dialog(Users.this);
        CelebartionPanel.setContentView(store.imastudio.whotnaija.R.layout.celebration);
        CelebartionPanel.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView celeb_title = CelebartionPanel.findViewById(store.imastudio.whotnaija.R.id.celebrate_title);
        TextView celeb_info = CelebartionPanel.findViewById(store.imastudio.whotnaija.R.id.celebrate_info);
        RelativeLayout celeb_Layout = CelebartionPanel.findViewById(store.imastudio.whotnaija.R.id.celeb_layout);

        celeb_title.setText(Celeb_title_get);
        celeb_info.setText(Celeb_info_get);

        // Load the image using Glide
        Glide.with(getApplicationContext())
                .load("https://firebasestorage.googleapis.com/v0/b/" + DBstorageRef_Format + "/o/celebrity_one.jpeg" + MEDIATOKEN)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        celeb_Layout.setBackground(resource);
                        // Remember the shown celebration in SharedPreferences
                        SharedPreferences.Editor prefs = getSharedPreferences("myPrefs_celeb", MODE_PRIVATE).edit();
                        prefs.putString("celebimg", Celeb_info_get);
                        prefs.apply();

                        // Show the panel
                        CelebartionPanel.show();
                        isCelebrationShowing =  true;
                    }
                });

        CelebartionPanel.setOnDismissListener(new Dialog.OnDismissListener(){
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                isCelebrationShowing =  false;

            }
        });

    }

    /**
     * Confirmation step before deletion; the OK button hands over to the password check in
     * OpenEnterPassword.
     */
    public void OpenDeleteAccount() {

        Dialog DeleteAccount = new Dialog(Users.this);
        DeleteAccount.setContentView(store.imastudio.whotnaija.R.layout.deleteaccount);
        DeleteAccount.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DeleteAccount.setCanceledOnTouchOutside(false);
        Button deletedialog__ok = DeleteAccount.findViewById(store.imastudio.whotnaija.R.id.delete_dialog_ok);
        ImageView delete_dialog_exit = DeleteAccount.findViewById(store.imastudio.whotnaija.R.id.delete_dialog_exit);
        DeleteAccount.show();

        deletedialog__ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                OpenEnterPassword();

            }
        });
        delete_dialog_exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                DeleteAccount.dismiss();
            }
        });
    }

    /**
     * Builds the profile panel and wires its buttons. checkForUserPicture must run before
     * Retrive_ProfilePicture, since it sets profile_image_link and the letter avatar that the
     * remote picture then replaces. The info text comes from editInfo, filled when doOnSuccess
     * reaches the user's own record.
     */
    public void OpenEditPanel() {

        editDialog = new Dialog(Users.this);
        editDialog.setContentView(store.imastudio.whotnaija.R.layout.edit_panel);
        editDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        editDialog.setCanceledOnTouchOutside(false);
        editDialog.show();

        ProfilePics = editDialog.findViewById(store.imastudio.whotnaija.R.id.user_profile);
        edit_pp = editDialog.findViewById(store.imastudio.whotnaija.R.id.edit_profile_pics);

        ImageView exit = editDialog.findViewById(store.imastudio.whotnaija.R.id.exit);
        EditUserInfo = editDialog.findViewById(store.imastudio.whotnaija.R.id.edit_text);
        Button problem_report = editDialog.findViewById(store.imastudio.whotnaija.R.id.problem_report);
        Button rate = editDialog.findViewById(store.imastudio.whotnaija.R.id.rate);
        Imgupload_progressBar = editDialog.findViewById(store.imastudio.whotnaija.R.id.imgupload_progressBar);
        Button logout = editDialog.findViewById(store.imastudio.whotnaija.R.id.logout);
        Button delete = editDialog.findViewById(store.imastudio.whotnaija.R.id.deleteaccount);

        ProfilePics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openGallery();

            }
        });

        edit_pp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openGallery();

            }
        });

        exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                editDialog.dismiss();
            }
        });
        problem_report.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // These locals shadow the fields filled by getPackageDetails; the version is read
                // again here for the report.
                int versionCode = 0;
                String versionName = "";
                try {
                    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    versionName = pInfo.versionName;
                    versionCode = pInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                String problem_report_entry_title = "Report about Whot " + versionName;
                // The report body starts with the profile summary from editInfo and adds the
                // installed version code.
                String problem_report_entry_edit_text = editInfo + "\n Version:" + versionCode + "\nLanguage: en_US\nPLEASE STATE THE OBSERVED PROBLEM HERE";


                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@gamedev.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, problem_report_entry_title);
                emailIntent.putExtra(Intent.EXTRA_TEXT, problem_report_entry_edit_text);
                // The message/rfc822 type narrows the chooser to email apps.
                emailIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(emailIntent,
                        "Choose an Email client to send us an email message :"));
            }
        });
        rate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the app's own store listing, built from the package name; if no app can
                // handle it, a toast is shown instead.
                Uri uri = Uri
                        .parse("https://play.google.com/store/apps/details?id="
                                + getPackageName());

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(
                            Users.this,
                            ""
                                    + getApplicationContext()
                                    .getResources()
                                    .getString(
                                            store.imastudio.whotnaija.R.string.app_not_found),
                            Toast.LENGTH_LONG).show();
                }

            }
        });
        logout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenLogout();
            }
        });
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDeleteAccount();
            }
        });

        checkForUserPicture();
        Retrive_ProfilePicture();
        EditUserInfo.setText(editInfo);
    }

    /**
     * Final deletion step. An empty entry, or one that differs from UserDetails.password, only
     * marks the field with an error. A match removes the user's users, pings, status, activity and
     * passwordlist records and the stored profile picture. One second later, it detaches
     * listeners, deletes the auth account and signs out.
     */
    public void OpenEnterPassword() {

        Dialog Passwordentery = new Dialog(Users.this);
        Passwordentery.setContentView(store.imastudio.whotnaija.R.layout.custompopup3);
        Passwordentery.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Passwordentery.setCanceledOnTouchOutside(false);
        EditText Enter_password = Passwordentery.findViewById(store.imastudio.whotnaija.R.id.enterpass);
        Button Password_go = Passwordentery.findViewById(store.imastudio.whotnaija.R.id.go);
        Passwordentery.show();


        Password_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String password_Entry = Enter_password.getText().toString().trim();

                if (password_Entry.equals("")) {

                    Enter_password.setError(getApplicationContext().getResources().getString(store.imastudio.whotnaija.R.string.cannot_be_blank));

                } else if (!password_Entry.equals(UserDetails.password)) {

                    Enter_password.setError("Incorrect Password");

                } else {

                    //Stop the heartbeat, whose next beat would write the records back
                    handler1.removeCallbacksAndMessages(null);
                    //Delete User First In the DB
                    DBLINK.child("users").child(UserDetails.username).removeValue();
                    //Delete User Ping
                    DBLINK.child("pings").child(UserDetails.username).removeValue();
                    //Delete User Status Node
                    DBLINK.child("status").child(UserDetails.username).removeValue();
                    //Delete User Activity
                    DBLINK.child("activity").child(UserDetails.username).removeValue();

                    // passwordlist is cleared as well, because UpdatePassword appends records
                    // there.
                    FirebaseDatabase.getInstance().getReference().child("passwordlist").child(UserDetails.username).removeValue();

                    //Delete User Profile image
                    FirebaseStorage storage = FirebaseStorage.getInstance();
                    // The Storage reference is built from the same download URL form used to load
                    // the picture.
                    StorageReference photoRef = storage.getReferenceFromUrl("https://firebasestorage.googleapis.com/v0/b/" + DBstorageRef_Format + "/o/" + UserDetails.username + ".jpg" + MEDIATOKEN);
                    photoRef.delete();

                    //Delete user from FireBase Auth after a short delay
                    Passwordentery.dismiss();
                    // Runs one second later on handler2. DeleteUserinFireBase only starts the auth
                    // deletion, and its own callback handles the outcome.
                    handler2 = new Handler();
                    runnable2 = new Runnable() {
                        public void run() {

                            //Remove all listeners
                            RemoveFireBaseListeners();

                            //Delete User in FireBase
                            DeleteUserinFireBase();

                            FirebaseAuth.getInstance().signOut();

                            // Skipped when lock101 has been set during the delay, for example
                            // because a challenge opened Chat.
                            if (!lock101) {

                                //Clear all shared preference
                                clearSharedPrefs();

                                //Clear Shared preference via pref manager
                                ClearAllSharedPreference();

                                //Clear all login details
                                SharedPreferences prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
                                prefs.edit().clear().apply();

                                //Redirect to MainActiviy
                                Intent intent = new Intent(Users.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    };
                    handler2.postDelayed(runnable2, 1000);

                }

            }
        });

    }

    /**
     * Confirmation dialog. OK signs out, clears the same preference files as account deletion and
     * opens Login.
     */
    public void OpenLogout() {

        Dialog LogOut = new Dialog(Users.this);
        LogOut.setContentView(store.imastudio.whotnaija.R.layout.logout_dialog);
        LogOut.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LogOut.setCanceledOnTouchOutside(false);
        ImageView exit_dialog__ok = LogOut.findViewById(store.imastudio.whotnaija.R.id.exit_dialog_ok);
        ImageView exit_dialog_no = LogOut.findViewById(store.imastudio.whotnaija.R.id.exit_dialog_no);
        LogOut.show();

        exit_dialog__ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FirebaseAuth.getInstance().signOut();
                LogOut.dismiss();
                //Remove A password Details
                SharedPreferences prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
                prefs.edit().clear().apply();

                //Clear all shared preference
                clearSharedPrefs();

                //Clear Shared preference via pref manager
                ClearAllSharedPreference();

                startActivity(new Intent(Users.this, Login.class));
                finish();

            }
        });
        exit_dialog_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                LogOut.dismiss();
            }
        });
    }

    /**
     * Shows the notification dialog and replaces any earlier notification listener with a live
     * one. storedText is captured when the dialog opens, so a message counts as new if it differs
     * from what was seen before opening. A non-empty new message is displayed and, only while the
     * dialog is showing, saved as seen, which turns the bell plain on the next
     * CheckForNewNotification. An empty or already seen message shows the no-notification text.
     */
    public void OpenNotificationPanel() {

        Dialog notificationDialog = new Dialog(Users.this);
        notificationDialog.setContentView(store.imastudio.whotnaija.R.layout.notification);
        notificationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        notificationDialog.setCanceledOnTouchOutside(false);
        notificationDialog.show();

        ImageView notification_dialog_exit = notificationDialog.findViewById(store.imastudio.whotnaija.R.id.notification_dialog_exit);
        TextView noti_title = notificationDialog.findViewById(store.imastudio.whotnaija.R.id.notification_title);
        TextView noti_msg = notificationDialog.findViewById(store.imastudio.whotnaija.R.id.notification_msg_text);
        ProgressBar loading_bar = notificationDialog.findViewById(store.imastudio.whotnaija.R.id.notification_progressBar);
        loading_bar.setVisibility(View.VISIBLE);

        notification_dialog_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                notificationDialog.dismiss();
            }
        });

        // Check if the stored text is the same as the cloud text
        SharedPreferences prefs = getSharedPreferences("myPrefs_notification", MODE_PRIVATE);
        String storedText = prefs.getString("notificationMessage", "");

        // Only the newest listener is kept in the field, so the old one must be removed before the
        // field is overwritten.
        if (getValueEventListener_ForNotification != null && ref_notification != null) {
            ref_notification.removeEventListener(getValueEventListener_ForNotification);
        }
        ref_notification = FirebaseDatabase.getInstance().getReference().child("notification");
        ref_notification.addValueEventListener(getValueEventListener_ForNotification = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                NotifictionMessage = (String) snapshot.child("notification").getValue();

                // Check if the stored text is the same as the cloud text
                if (Objects.equals(storedText, NotifictionMessage)) {

                    noti_title.setText("No New Notification");
                    noti_msg.setText("");
                    loading_bar.setVisibility(View.INVISIBLE);

                } else if (!Objects.equals(storedText, "")) {

                    if (NotifictionMessage.isEmpty()) {
                        noti_title.setText("No New Notification");
                        noti_msg.setText("");
                        loading_bar.setVisibility(View.INVISIBLE);
                    } else {
                        noti_title.setText("New Notification");
                        noti_msg.setText(NotifictionMessage);
                        loading_bar.setVisibility(View.INVISIBLE);

                        // Store the new notification message in SharedPreference if the notificationDialog is showing
                        if (notificationDialog.isShowing()) {
                            SharedPreferences.Editor prefs = getSharedPreferences("myPrefs_notification", MODE_PRIVATE).edit();
                            prefs.putString("notificationMessage", NotifictionMessage);
                            prefs.apply();
                        }
                    }

                } else {
                    if (NotifictionMessage.isEmpty()) {
                        noti_title.setText("No New Notification");
                        noti_msg.setText("");
                        loading_bar.setVisibility(View.INVISIBLE);
                    } else {
                        noti_title.setText("New Notification");
                        noti_msg.setText(NotifictionMessage);
                        loading_bar.setVisibility(View.INVISIBLE);

                        // Store the new notification message in SharedPreference if the notificationDialog is showing
                        if (notificationDialog.isShowing()) {
                            SharedPreferences.Editor prefs = getSharedPreferences("myPrefs_notification", MODE_PRIVATE).edit();
                            prefs.putString("notificationMessage", NotifictionMessage);
                            prefs.apply();
                        }
                    }

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Shows ActiveStatusText, which the list click handler sets for offline or in-game players.
     */
    public void OpenStatusCheckPanel() {

        Dialog Active_info = new Dialog(Users.this);
        Active_info.setContentView(store.imastudio.whotnaija.R.layout.active_status);
        Active_info.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView active_text = Active_info.findViewById(store.imastudio.whotnaija.R.id.active_title);
        active_text.setText(ActiveStatusText + "");
        Active_info.show();

    }

    /**
     * Opens the update dialog and sets mandatoryPanel_isOpened. The button is enabled only when
     * the flag segment is "yes", and it opens AppUpdate_uri. Dismissing the dialog, for example
     * with the back key, clears the flag and reopens it while the remote code is still above
     * versionCode, so the lobby stays covered until the app is updated.
     */
    public void Open_MandatoryUpdatePanel() {
        mandatoryPanel_isOpened = true;

        Dialog MandatoryPanel = new Dialog(Users.this);
        MandatoryPanel.setContentView(store.imastudio.whotnaija.R.layout.mandatory_update);
        MandatoryPanel.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MandatoryPanel.setCanceledOnTouchOutside(false);
        MandatoryPanel.show();

        Button ok_btn = MandatoryPanel.findViewById(store.imastudio.whotnaija.R.id.ok_action);


        if (Objects.equals(AppUpdateButton, "yes")) {
            ok_btn.setEnabled(true);
        } else {
            ok_btn.setEnabled(false);
        }
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri uri = Uri.parse(AppUpdate_uri);

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(
                            Users.this,
                            ""
                                    + getApplicationContext()
                                    .getResources()
                                    .getString(
                                            store.imastudio.whotnaija.R.string.app_not_found),
                            Toast.LENGTH_LONG).show();
                }

            }
        });
        MandatoryPanel.setOnDismissListener(new Dialog.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                mandatoryPanel_isOpened = false;

                // AppUpdateVersionNo holds the last value read; polls continue while the panel is
                // up and may replace it.
                if (AppUpdateVersionNo > versionCode) {
                    Open_MandatoryUpdatePanel();
                }
            }
        });

    }

    /**
     * Detaches every listener kept in a field, each from the same path it was added on. It then
     * clears the handler queues and stops any Volley queues. removeCallbacksAndMessages(null)
     * drops every pending post on a handler, so the 5- and 12-second loops end here.
     */
    public void RemoveFireBaseListeners() {

        System.out.println("Removing FireBase Listeners in UsersActivity");

        if (valueEventListener_ForCheckForChallenge != null) {
            reference3.removeEventListener(valueEventListener_ForCheckForChallenge);

        }

        if (valueEventListener_ForGetCurrentTimeMajor != null) {
            ref_timemajor.removeEventListener(valueEventListener_ForGetCurrentTimeMajor);
        }

        if (valueEventListener_ForGetCelebration != null) {

            ref_celebration.removeEventListener(valueEventListener_ForGetCelebration);
        }

        if (valueEventListener_ForAppVersion != null) {
            ref_appversion_update.removeEventListener(valueEventListener_ForAppVersion);

        }

        if(valueEventListener_ForNotificationBell != null){
            ref_notification_bell.removeEventListener(valueEventListener_ForNotificationBell);
        }

        if (getValueEventListener_ForNotification != null) {
            ref_notification.removeEventListener(getValueEventListener_ForNotification);
        }

        if (valueEventListener_ForGetCurrentTime != null) {
            // The removal must use the same pings/<username> path that getCurrentTime listened on;
            // the root reference alone would not match.
            ref_current_time.child("pings").child(UserDetails.username).removeEventListener(valueEventListener_ForGetCurrentTime);
        }

        if (valueEventListener_ForUserList != null) {
            // usersRef here is the field, the status root read by doOnSuccess.
            usersRef.removeEventListener(valueEventListener_ForUserList);
        }

        if (handler1 != null) {
            //Stop handler loop
            handler1.removeCallbacksAndMessages(null);
            handler1.removeCallbacksAndMessages(runnable1);
        }
        if (handler2 != null) {
            //Stop handler loop
            handler2.removeCallbacksAndMessages(null);
            handler2.removeCallbacksAndMessages(runnable2);
        }
        if (handler3 != null) {
            //Stop handler loop
            handler3.removeCallbacksAndMessages(null);
            handler3.removeCallbacksAndMessages(runnable3);
        }
        if (handler4 != null) {
            //Stop handler loop
            handler4.removeCallbacksAndMessages(null);
            handler4.removeCallbacksAndMessages(runnable3);
        }

        if (rQueue != null) {
            rQueue.cancelAll(request);
            Cache cache = rQueue.getCache();
            cache.clear();
            rQueue.stop();
            aList.clear();
        }
        if (rQueue_main != null) {
            rQueue_main.cancelAll(request_main);
            Cache cache_main = rQueue_main.getCache();
            cache_main.clear();
            rQueue_main.stop();
        }


        if (handler101 != null) {

            //Stop handler loop
            handler101.removeCallbacksAndMessages(null);
            handler101.removeCallbacksAndMessages(runnable101);

        }
    }

    /**
     * Copies the cached credentials into UserDetails only when both are non-empty, so a cleared or
     * partial cache leaves the current values untouched.
     */
    public void RetriveLoginDetails() {
        // Retrieve stored data
        SharedPreferences sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE);
        String username = sharedPreferences.getString("username", "");
        String password = sharedPreferences.getString("password", "");

        if (!username.isEmpty() && !password.isEmpty()) {

            UserDetails.username = username;
            UserDetails.password = password;
        }
    }

    /**
     * Loads <username>.jpg from the Storage bucket with both caches skipped, so a fresh upload
     * shows at once. The letter avatar from default_imageLoader is the placeholder, and building
     * it also advances run.
     */
    public void Retrive_ProfilePicture() {

        String defaultValue = UserDetails.username;

        Glide.with(getApplicationContext())
                .load("https://firebasestorage.googleapis.com/v0/b/" + DBstorageRef_Format + "/o/" + UserDetails.username + ".jpg" + MEDIATOKEN).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(default_imageLoader(defaultValue))
                .into(ProfilePics);

    }

    /**
     * Copies the user's record into status/<username>, the node doOnSuccess lists.
     */
    public void SendOnlineStatus(String password, String achieve, String currenttime,String coins,String email) {
        DatabaseReference onlineRef = FirebaseDatabase.getInstance().getReference("status");

        // Removes any password child from the status copy; the other four children are
        // overwritten.
        onlineRef.child(UserDetails.username).child("password").removeValue();
        onlineRef.child(UserDetails.username).child("achievement").setValue(achieve);
        onlineRef.child(UserDetails.username).child("status").setValue(currenttime);
        onlineRef.child(UserDetails.username).child("coins").setValue(coins);
        onlineRef.child(UserDetails.username).child("email").setValue(email);

    }

    /**
     * Marks the user online in users/<username>/status as servertime.online.0, for example
     * 123456.online.0; doOnSuccess reads the first part as the heartbeat time. Nothing is written
     * until SERVERTIME is known. The status node receives this value on the next heartbeat's
     * GetUserDetails copy.
     */
    public void Send_Status() {
        if (SERVERTIME != 0) {
            ref_sendStatus.child("users").child(UserDetails.username).child("status").setValue(SERVERTIME + "." + "online" + "." + "0");
        }

    }

    /**
     * Decodes one challenge message of the form first.second.time.cards, which must have at least
     * four dot-separated parts. The challenge is accepted only within one minute of the reference
     * clock. Sent at 100000 with SERVERTIME 130000, the gap is 30000 ms and it opens Chat; a gap
     * of 70000 ms is ignored.
     */
    public void Shuffle_Decoder() {

        String[] splitstringvalue = Received_challengeText.split("\\.");
        // If the first name is not this user, the second is taken to be; the myUserName test below
        // then rejects messages that name neither.
        if (Objects.equals(splitstringvalue[0], UserDetails.username)) {

            myUserName = splitstringvalue[0];
            opponentUserName = splitstringvalue[1];

        } else {
            myUserName = splitstringvalue[1];
            opponentUserName = splitstringvalue[0];
        }
        challengeTime = splitstringvalue[2];
        shuffledCardDetails = splitstringvalue[3];

        long timeToLong = Long.parseLong(challengeTime);

        // current_date is created with the activity, so without a server time the fallback is the
        // moment the activity was built, not the present.
        long myTime = current_date.getTime();
        //default time
        if (SERVERTIME != 0) {
            myTime = SERVERTIME;
        }

        if ((Math.abs(timeToLong - myTime) < TimeUnit.MINUTES.toMillis(1)) ) {

            // Only the intended receiver reacts, and only once per resume, because
            // lock_receive_chalanger is set below.
            if (Objects.equals(myUserName, UserDetails.username) && !lock_receive_chalanger)
            {
                lock101 = true;
                disable_ShowBotOnline = true;
                UserDetails.chatWith = opponentUserName;
                Toast.makeText(Users.this, "There is a Challenge", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Users.this, Chat.class);

                intent.putExtra("receivechallenge_keyName", "receive_challenge");

                //send achievement
                intent.putExtra("winachievement_keyName", myWin);
                intent.putExtra("lossachievement_keyName", myLoss);
                intent.putExtra("levelachievement_keyName", myLevel);

                startActivity(intent);
                matching_challenge_found = true;
                lock_receive_chalanger = true;//make sure proper shuffle can be carried out later on.
                // The listener is detached before finish() so no further challenge events reach
                // the closing screen.
                if (valueEventListener_ForCheckForChallenge != null) {
                    reference3.removeEventListener(valueEventListener_ForCheckForChallenge);
                }
                finish();
            }
        }
    }

    /**
     * Stores the hash of the new password in users/<username>/password. It also appends a pushed
     * record of email, user and the previous stored value under passwordlist/<username>; push()
     * gives each record its own key, so earlier records are kept.
     */
    public void UpdatePassword(String username, String email, String defaultValue, String pass) {
        FirebaseDatabase.getInstance().getReference().child("users").child(username).child("password").setValue(UserDetails.hashPassword(defaultValue));

        DatabaseReference passwordref = FirebaseDatabase.getInstance().getReference().child("passwordlist").child(username);

        Map<String, Object> hashmap = new HashMap<>();

        hashmap.put("email", email);
        hashmap.put("user", username);
        hashmap.put("oldpassword", pass);


        passwordref.push().setValue(hashmap);

    }

    /**
     * Reads the picked image through the content resolver, encodes it as JPEG and uploads it to
     * <profile_image_link>.jpg at the bucket root. A missing file or failed upload shows a toast
     * and hides the progress bar, and success reloads the displayed picture.
     */
    public void Upload_ProfilePicture() {
        Imgupload_progressBar.setVisibility(View.VISIBLE);
        InputStream imageStream = null;
        try {
            imageStream = getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(Users.this, "Failed to upload", Toast.LENGTH_SHORT).show();
            Imgupload_progressBar.setVisibility(View.INVISIBLE);
            return;
        }
        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
        try {
            imageStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] ImgData = byteArrayOutputStream.toByteArray();

        // Lower the JPEG quality until the image is at most 500000 bytes
        int quality = 50;
        // The first pass uses quality 100. If that exceeds 500000 bytes, quality restarts at 50
        // and falls by 5, so 5 is the lowest tried. For example, 1,200,000 bytes at 100, then
        // 600,000 at 50 and 480,000 at 45 stops at 45.
        while (ImgData.length > 500000 && quality > 0) {
            byteArrayOutputStream = new ByteArrayOutputStream();
            selectedImage.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            ImgData = byteArrayOutputStream.toByteArray();
            quality -= 5;
        }

        StorageReference storageReference = FirebaseStorage.getInstance().getReference();
        // The object name has no folder, matching the <username>.jpg URLs that the list and
        // profile loaders build.
        StorageReference ref = storageReference.child(profile_image_link + ".jpg");
        // putBytes uploads the in-memory bytes, so the file path found in onActivityResult is not
        // needed here.
        UploadTask uploadTask = ref.putBytes(ImgData);
        uploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(Users.this, "Failed to upload", Toast.LENGTH_SHORT).show();
                Imgupload_progressBar.setVisibility(View.INVISIBLE);
            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                Toast.makeText(Users.this, "Succeeded", Toast.LENGTH_SHORT).show();

                Imgupload_progressBar.setVisibility(View.INVISIBLE);
                Retrive_ProfilePicture();
            }
        });
    }

    /**
     * Sets profile_image_link to the username and shows the letter avatar for its first character,
     * with zx_default_pp for anything outside a to z. ProfilePics must already be bound by
     * OpenEditPanel, and an empty username throws from charAt.
     */
    public void checkForUserPicture() {

        profile_image_link = UserDetails.username;

        // Get the first character of the default username and convert to lowercase
        char firstChar = Character.toLowerCase(profile_image_link.charAt(0));

        // Set the default profile picture based on the first character of the username

        switch (firstChar) {
            case 'a':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.a_default_pp);
                break;
            case 'b':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.b_default_pp);
                break;
            case 'c':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.c_default_pp);
                break;
            case 'd':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.d_default_pp);
                break;
            case 'e':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.e_default_pp);
                break;
            case 'f':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.f_default_pp);
                break;
            case 'g':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.g_default_pp);
                break;
            case 'h':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.h_default_pp);
                break;
            case 'i':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.i_default_pp);
                break;
            case 'j':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.j_default_pp);
                break;
            case 'k':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.k_default_pp);
                break;
            case 'l':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.l_default_pp);
                break;
            case 'm':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.m_default_pp);
                break;
            case 'n':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.n_default_pp);
                break;
            case 'o':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.o_default_pp);
                break;
            case 'p':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.p_default_pp);
                break;
            case 'q':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.q_default_pp);
                break;
            case 'r':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.r_default_pp);
                break;
            case 's':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.s_default_pp);
                break;
            case 't':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.t_default_pp);
                break;
            case 'u':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.u_default_pp);
                break;
            case 'v':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.v_default_pp);
                break;
            case 'w':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.w_default_pp);
                break;
            case 'x':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.x_default_pp);
                break;
            case 'y':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.y_default_pp);
                break;
            case 'z':
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.z_default_pp);
                break;
            default:
                ProfilePics.setImageResource(store.imastudio.whotnaija.R.drawable.zx_default_pp);
                break;
        }

    }

    /**
     * Asks the server to write its own clock into pings/<username>/timestamp. The listeners in
     * getCurrentTime, getCurrentTime2 and onCreate read it back as SERVERTIME, so freshness checks
     * use server time rather than the device clock.
     */
    public void createIndependedUserTimePing() {

        DatabaseReference DB_Main = FirebaseDatabase.getInstance().getReference("pings").child(UserDetails.username).child("timestamp");
        DB_Main.setValue(ServerValue.TIMESTAMP);
    }

    /**
     * Finds the first row whose title equals user and removes that index from both aList and al;
     * with no match, nothing changes. The adapter is not notified here.
     */
    public void deleteUserByForce(String user) {

        int indexToRemove = -1;

        // Loop through the aList ArrayList
        for (int i = 0; i < aList.size(); i++) {

            // Get the hashmap at the current index
            HashMap<String, String> hmap = aList.get(i);

            // Check if the listview_title matches the user
            if (hmap.get("listview_title").equals(user)) {

                indexToRemove = i;

                break;
            }
        }

        // Check if an index was found for deletion
        if (indexToRemove != -1) {
            // Remove the element from the al ArrayList
            al.remove(indexToRemove);

            // Remove the hashmap from the aList ArrayList
            aList.remove(indexToRemove);

        }

    }

    /**
     * Reads the whole status root once and rebuilds the list. Each complete record holds
     * achievement as wins.losses.level and status as time.state.lastLogIn. Other players seen
     * within playerList_displayHours are added or updated, older ones have their pings and status
     * nodes deleted, and the user's own record fills editInfo, myWin, myLoss and myLevel.
     * Afterwards, the bot is shown if nobody is online, the score backup runs, and the listener is
     * locked for 10 seconds.
     */
    public void doOnSuccess() {
        usersRef.addListenerForSingleValueEvent(valueEventListener_ForUserList = new ValueEventListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Set before the lock check, so the 12-second loop can start even when this pass
                // is skipped.
                isReloadingOfPlayerListReady = true;

                //Check if listener can be run
                if(!lockLPlayerListListener){


                for (DataSnapshot ds : snapshot.getChildren()) {


                    // Records missing any of email, achievement or status are skipped entirely and
                    // never counted.
                    if (ds.getKey() != null && ds.child("email").getValue(String.class) != null && ds.child("achievement").getValue(String.class) != null && ds.child("status").getValue(String.class) != null) {

                        String  username_2 = ds.getKey();
                        String email_get = ds.child("email").getValue(String.class);
                        String achievement_get = ds.child("achievement").getValue(String.class);
                        String status_get = ds.child("status").getValue(String.class);

                        String statusText = "";

                        //Arrange achievemnt variables
                        // Split the string into an array of substrings
                        String[] achievement = achievement_get.split("\\.");
                        // The first substring is the number of wins
                        int NoWinFetched = Integer.parseInt(achievement[0]);
                        // The second substring is the number of losses
                        int number_of_loss = Integer.parseInt(achievement[1]);
                        // Total games is wins plus losses
                        int number_of_game = NoWinFetched + number_of_loss;
                        // The third substring is the level
                        int last_level = Integer.parseInt(achievement[2]);

                        // Each record starts as offline until its status shows otherwise. For
                        // example, achievement 5.3.1 gives 5 wins, 3 losses, 8 games and level 1.
                        int onlineStatus = store.imastudio.whotnaija.R.drawable.offline_status;

                        // Split the string into an array of substrings
                        String[] eachStatus = status_get.split("\\.");
                        // Get the database system time and assign it to Main_time
                        long Main_time = Long.parseLong(eachStatus[0]);
                        // Get Current or Previous Activities
                        String previousStatus = eachStatus[1];
                        // All three status parts must be present and the first must be numeric, or
                        // this pass throws.
                        String lastLogIn = eachStatus[2];

                        // A record counts as live when its heartbeat is within 30 seconds of
                        // SERVERTIME; 20000 ms apart is live, and 40000 ms apart is offline. Since
                        // the heartbeat runs every 5 seconds, a player stays live through a few
                        // missed beats.
                        if (Math.abs(Main_time - SERVERTIME) < TimeUnit.SECONDS.toMillis(30)) {
                            statusText = "ingame";

                            //Check if online
                            if (Objects.equals(previousStatus, "ingame")) {
                                // Code to display that the user is currently ingame
                                onlineStatus = store.imastudio.whotnaija.R.drawable.ingame_status;
                                ingame++;
                            } else if (Objects.equals(previousStatus, "online")) {
                                onlineStatus = store.imastudio.whotnaija.R.drawable.online_status;
                                statusText = "online";
                                online++;
                            } else {
                                // A live record with any state other than ingame or online shows
                                // offline and keeps the offline badge set above.
                                statusText = "offline";
                            }

                        } else {
                            statusText = "offline";
                            onlineStatus = store.imastudio.whotnaija.R.drawable.offline_status;

                        }

                        //Check for players who have not logged in for over 24 hours
                        Check_For_LastLogInPlayers(username_2, Main_time, lastLogIn, email_get);


                        // Other players go to the list; the user's own record only fills the
                        // profile summary and score fields.
                        if (!username_2.equals(UserDetails.username)) {

                            // Sets hoursAgo for this player, which the window test below reads.
                            logAgo(Main_time);


                            //Make users visible who logged in within the last playerList_displayHours hours

                            if (hoursAgo < playerList_displayHours) {

                                // map separates new players from known ones; a known player's rows
                                // are rewritten only when the description, status text or badge
                                // changed.
                                if (!map.containsKey(username_2)) {
                                    //Add a new entry
                                    map.put(username_2, new Object[]{"" + (NoWinFetched + " wins in " + number_of_game + " games " + "\n" + "Level:" + last_level), statusText, onlineStatus});
                                    al.add(username_2); //Adds all the users
                                    HashMap<String, String> hmap_1 = new HashMap<String, String>();
                                    hmap_1.put("listview_title", username_2);
                                    hmap_1.put("listview_discription", (NoWinFetched + " wins in " + number_of_game + " games " + "\n" + "Level:" + last_level));
                                    hmap_1.put("listview_image", username_2);
                                    hmap_1.put("listview_status_text", statusText);
                                    hmap_1.put("listview_status_image", Integer.toString(onlineStatus));

                                    aList.add(hmap_1);

                                } else {
                                    // data holds description, status text and badge id in that
                                    // order, matching what is stored above.
                                    Object[] data = (Object[]) map.get(username_2);

                                    // Check for changes in the Users
                                    if (!data[0].equals("" + (NoWinFetched + " wins in " + number_of_game + " games " + "\n" + "Level:" + last_level)) ||
                                            !data[1].equals(statusText) ||
                                            !data[2].equals(onlineStatus)) {

                                        // Update data in the ArrayList
                                        map.put(username_2, new Object[]{"" + (NoWinFetched + " wins in " + number_of_game + " games " + "\n" + "Level:" + last_level), statusText, onlineStatus});

                                        // Every row with this title is rewritten, not just the
                                        // first.
                                        for (HashMap<String, String> hmap_2 : aList) {
                                            if (hmap_2.get("listview_title").equals(username_2)) {
                                                hmap_2.put("listview_title", username_2);
                                                hmap_2.put("listview_discription", (NoWinFetched + " wins in " + number_of_game + " games " + "\n" + "Level:" + last_level));
                                                hmap_2.put("listview_image", username_2);
                                                hmap_2.put("listview_status_text", statusText);
                                                hmap_2.put("listview_status_image", Integer.toString(onlineStatus));
                                            }
                                        }

                                    }

                                }

                                // Only other players inside the display window count toward
                                // Number_of_OnlinePlayers.
                                if (statusText.equals("online")) {
                                    Number_of_OnlinePlayers++;
                                }

                            } else {

                                // Players outside the display window are pruned from the shared
                                // pings and status nodes by whichever client sees them.
                                FirebaseDatabase.getInstance().getReference("pings").child(username_2).removeValue();
                                //Delete User Status Node
                                FirebaseDatabase.getInstance().getReference("status").child(username_2).removeValue();


                            }
                        } else {
                            editInfo = "Username: " + UserDetails.username + "\n" + "Email: " + email_get + "\n" + "Level: " + last_level + "\n" + "Total games played: " + number_of_game + "\n" + "Wins: " + NoWinFetched + "\n" + "Loss: " + number_of_loss + "\n" + "AppVersion: " + versionName;

                            // These values feed backupScoreImplementation and the achievement
                            // extras sent to Chat.
                            myWin = NoWinFetched;
                            myLoss = number_of_loss;
                            myLevel = last_level;

                        }
                        totalUsers++; //Increase the count of total

                        if (totalUsers <= 0) {
                            noUsersText.setVisibility(View.VISIBLE);
                            noUsersText.setText(getText(store.imastudio.whotnaija.R.string.no_users_found));
                            usersList.setVisibility(View.GONE);
                        } else {
                            noUsersText.setVisibility(View.VISIBLE);
                            usersList.setVisibility(View.VISIBLE);

                            // Keys and view ids pair up by position: image, title, description,
                            // status text and status badge.
                            String[] from = {"listview_image", "listview_title", "listview_discription", "listview_status_text", "listview_status_image"};
                            int[] to = {store.imastudio.whotnaija.R.id.listview_image, store.imastudio.whotnaija.R.id.listview_item_title, store.imastudio.whotnaija.R.id.listview_item_short_description, store.imastudio.whotnaija.R.id.listview_item_status_text, store.imastudio.whotnaija.R.id.listview_status_image};
                            search_from = from;
                            search_to = to;

                            // The adapter is rebuilt for each processed record over the same
                            // aList, so after the loop the last one built stays attached.
                            simpleAdapter = new SimpleAdapter(getBaseContext(), aList, store.imastudio.whotnaija.R.layout.listview_activity, from, to) {

                                @Override
                                public void setViewImage(ImageView v, String value) {

                                    // value is either a username or a status drawable id. Both are
                                    // tried as <value>.jpg in Storage, with default_imageLoader
                                    // supplying the letter or status placeholder.
                                    Glide.with(getApplicationContext())
                                            .load("https://firebasestorage.googleapis.com/v0/b/" + DBstorageRef_Format + "/o/" + value + ".jpg" + MEDIATOKEN).placeholder(default_imageLoader(value))
                                            .into(v);

                                }
                            };
                            usersList.setAdapter(simpleAdapter);
                        }
                        // The loading dialog closes on the first processed record; later dismiss
                        // calls have no effect.
                        pd.dismiss();
                        //Sets the initial time
                        getCurrentTime2();

                        // Reordering needs at least one row on the list.
                        if (usersList.getCount() != 0) {
                            moveActivePlayers_TopListview(); //Move Active Players to the top
                        }

                        //Remove the bot once real players are online
                        if (Number_of_OnlinePlayers > 0 && chosebotnameRunOnce) {
                            // Once a real player is counted online, the saved bot name is reloaded
                            // and its row removed; the bot can return on a later pass with nobody
                            // online.
                            retriveBotName();
                            deleteUserByForce(SelectedBotName);
                            chosebotnameRunOnce = false;
                        }

                    }
                }

                // Runs even when no record was processed, which is how the first-run flag gets
                // cleared.
                CheckNoOfUsersInStatus();

                // Call ShowBotOnline. Displays the Bot online
                if ((!chosebotnameRunOnce) && Number_of_OnlinePlayers == 0 && !disable_ShowBotOnline) {
                    // The flag check keeps a single bot row: once ShowBotOnline sets
                    // chosebotnameRunOnce, later passes skip this until a real player removes the
                    // bot.
                    ShowBotOnline();
                    //Save the selected bot name
                    saveBotName();

                    if (usersList.getCount() != 0) {
                        moveActivePlayers_TopListview(); //Move Active Players to the top
                    }
                }

                //Back up score ImplementaTion
                backupScoreImplementation();

                // Cleared after the bot decision, so each pass counts online players from zero.
                Number_of_OnlinePlayers = 0; //No_game of online players

                // A new Handler is created on every pass; handler4 keeps only the newest, which
                // onPause and RemoveFireBaseListeners use.
                handler4 = new Handler();
                runnable4 = new Runnable() {
                    @Override
                    public void run() {

                        lockLPlayerListListener = false;

                    }
                };
                // 10 seconds is shorter than the 12-second reload interval, so scheduled reloads
                // normally find the lock cleared.
                handler4.postDelayed(runnable4, 1000*10);

                // Any doOnSuccess callback delivered before the unlock skips the list work
                // entirely, including the bot and backup steps.
                lockLPlayerListListener = true;



                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * True until the first CheckNoOfUsersInStatus call, which therefore never checks the message
     * count on the first pass.
     */
    boolean firstRunCheckUStatus = true;
    /**
     * Online and in-game records counted by doOnSuccess during one pass, reset by
     * CheckNoOfUsersInStatus.
     */
    int online = 0;
    int ingame = 0;

    // Check the available space on the device
    public int getAvailableSpace() {
        // Free space of the data partition in whole megabytes, truncated; 2,147,483,648 bytes
        // gives 2048.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        return (int) (bytesAvailable / (1024 * 1024)); // Convert bytes to megabytes
    }

    /**
     * Live listener on pings/<username>: every server timestamp written by the heartbeat updates
     * SERVERTIME and cloneSERVERTIME. onResume adds it, and RemoveFireBaseListeners removes the
     * one stored in the field.
     */
    public void getCurrentTime() {

        ref_current_time.child("pings").child(UserDetails.username).addValueEventListener(valueEventListener_ForGetCurrentTime = new ValueEventListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing timestamp keeps the previous SERVERTIME.
                Long timestamp = (Long) snapshot.child("timestamp").getValue();

                if (timestamp != null) {
                    SERVERTIME = timestamp;
                }

                cloneSERVERTIME = SERVERTIME;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * One-shot version of getCurrentTime, called in onCreate and after each processed record to
     * refresh SERVERTIME.
     */
    public void getCurrentTime2()
    {
        ref_current_time.child("pings").child(UserDetails.username).addListenerForSingleValueEvent(new ValueEventListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Long timestamp = (Long) snapshot.child("timestamp").getValue();

                if (timestamp != null) {
                    SERVERTIME = timestamp;
                }

                cloneSERVERTIME = SERVERTIME;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Reads the installed version name and code into the fields used by CheckForUpdates, the
     * update panel and the profile summary; on failure they keep null and 0.
     */
    public void getPackageDetails()
    {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the data partition has more than 700 MB free; exactly 700 fails.
     */
    public boolean isSpaceGreaterThan700MB() {
        int availableSpace = getAvailableSpace();
        return availableSpace > 700; // Check if available space is greater than 700MB
    }

    // Marks the user's current activity as "Users" with no opponent
    public void markActivity()
    {
        // Rewritten on every permitted heartbeat, so the activity node keeps showing this screen
        // with an empty opponent while the lobby runs.
        FirebaseDatabase.getInstance().getReference().child("activity").child(UserDetails.username).child("activity").setValue("Users");
        FirebaseDatabase.getInstance().getReference().child("activity").child(UserDetails.username).child("opponent").setValue("");

    }

    //Moves online and ingame players to the top of the list
    public void moveActivePlayers_TopListview()
    {


        //Temporary list of the online and ingame entries
        ArrayList<HashMap<String, String>> MainHashmap = new ArrayList<>();

        // Collects the active rows in list order. Then, for each slot y below their count, if the
        // row at y is not active, the y-th active row is moved into slot y. For example, A off, B
        // on, C off, D on becomes B, A, C, D and then B, D, A, C. With one active row, only slot 0
        // is checked.
        for (int index_of_aList = 0; index_of_aList < aList.size(); index_of_aList++) {

            String statusText = aList.get(index_of_aList).get("listview_status_text");

            if (Objects.equals(statusText, "online") || Objects.equals(statusText, "ingame")) {
                MainHashmap.add(aList.get(index_of_aList));

            }

        }

        if (MainHashmap.size() > 1) {

            //Push online and ingame users ahead of offline users
            for (int y = 0; y < MainHashmap.size(); y++) {

                if (y == 0) {

                    if (!Objects.equals(aList.get(0).get("listview_status_text"), "online") && !Objects.equals(aList.get(0).get("listview_status_text"), "ingame")) {
                        // Find the index of the active entry in aList
                        int firstIndex = aList.indexOf(MainHashmap.get(y));

                        // Take the hashmap at the found index
                        HashMap<String, String> hmap3 = aList.remove(firstIndex);
                        // Writes the same value back; Integer.parseInt requires the badge to be a
                        // numeric drawable id.
                        hmap3.put("listview_status_image", Integer.toString(Integer.parseInt(hmap3.get("listview_status_image"))));
                        // Place the hashmap at the start of the ArrayList
                        aList.add(0, hmap3);
                    }

                } else {

                    if (!Objects.equals(aList.get(y).get("listview_status_text"), "online") && !Objects.equals(aList.get(y).get("listview_status_text"), "ingame")) {
                        // Find the index of the active entry in aList
                        int firstIndex = aList.indexOf(MainHashmap.get(y));

                        // Take the hashmap at the found index
                        HashMap<String, String> hmap3 = aList.remove(firstIndex);
                        hmap3.put("listview_status_image", Integer.toString(Integer.parseInt(hmap3.get("listview_status_image"))));
                        // Place the hashmap at position y of the ArrayList
                        aList.add(y, hmap3);
                    }

                }

            }

        } else if(MainHashmap.size()==1){

            if (!Objects.equals(aList.get(0).get("listview_status_text"), "online") && !Objects.equals(aList.get(0).get("listview_status_text"), "ingame")) {
                // Find the index of the active entry in aList
                int firstIndex = aList.indexOf(MainHashmap.get(0));

                // Take the hashmap at the found index and remove
                HashMap<String, String> hmap3 = aList.remove(firstIndex);
                //Refresh
                hmap3.put("listview_status_image", Integer.toString(Integer.parseInt(hmap3.get("listview_status_image"))));
                // Place the hashmap at the start of the ArrayList
                aList.add(0, hmap3);
            }

        }

        try {
            // The refresh needs the adapter built by doOnSuccess; only IllegalStateException is
            // caught.
            simpleAdapter.notifyDataSetChanged(); //Refresh codes
            usersList.invalidateViews();
        } catch (IllegalStateException e) {
            System.out.println("Error modifying adapter: " + e.getMessage());
        }

    }

    /**
     * Handles only a successful gallery pick. The file path is resolved just to check its
     * extension, and the upload itself reads the original content URI.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == PICK_IMAGE) {

                // Picks with no URI or path are ignored without a message.
                if (data.getData() != null && data.getData().getPath() != null) {
                    String imagePath = getPath(data.getData());

                    if (imagePath != null && isImage(imagePath)) {
                        // Image selected, proceed with the image handling

                        imageUri = data.getData();
                        Upload_ProfilePicture();
                    } else {
                        Toast.makeText(this, "Please select only image files", Toast.LENGTH_LONG).show();
                    }

                }
            }
        }

    }

    /**
     * Sets up the shared database references, starts the server-time and status writes, binds
     * views, then waits for the first pings timestamp before building the list. It also starts the
     * 5-second heartbeat and the 12-second reload loop and subscribes to incoming challenges.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DBLINK = FirebaseDatabase.getInstance().getReference();
        DBstorage = FirebaseStorage.getInstance();
        DBstorageRef = DBstorage.getReference();
        DBstorageRef_Format = DBstorageRef.toString().replace("gs://", "").replace("/", "");
        // Incoming challenges for this user arrive under this child of messages.
        reference3 = DBLINK.child("messages").child(UserDetails.username + "_ZeeChallenge");
        // The list is read from status, the copy written by SendOnlineStatus, not from users.
        usersRef = DBLINK.child("status");
        // These ref_ fields all start as the database root, and each feature adds its own child
        // path.
        ref_pingTime = DBLINK;
        ref_current_time = DBLINK;
        ref_sendStatus = DBLINK;
        ref_appversion_update = DBLINK;
        ref_celebration = DBLINK;
        ref_bkpScoreImplementation = DBLINK;


        getPackageDetails();

        RetriveMediaToken();
        //### MANUAL LOGIN BEGINS
        RetriveLoginDetails();
        // Runs after the cache is loaded, so the database read uses the cached username; its
        // result may refresh the cache again.
        GetLoginDetails_DB();

        //Get Server time
        pingCurrentTime();
        // SERVERTIME is still 0 here because every timestamp read is delivered later on the main
        // thread, so this call writes nothing; the heartbeat repeats it.
        Send_Status();
        getCurrentTime2();
        HoursAgo_DB();
        GlideCacheImage_DB();

        //Hooks
        usersList = findViewById(store.imastudio.whotnaija.R.id.usersList);
        noUsersText = findViewById(store.imastudio.whotnaija.R.id.noUsersText);
        Search_Player = findViewById(store.imastudio.whotnaija.R.id.search_edit_text);
        edit = findViewById(store.imastudio.whotnaija.R.id.info);
        notification = findViewById(store.imastudio.whotnaija.R.id.notification);
        xeleb = findViewById(store.imastudio.whotnaija.R.id.xeleb);


        CheckFor_Challenge_Arraylist = new ArrayList<>();
        UsersLayout = findViewById(store.imastudio.whotnaija.R.id.userslayout);
        // The loading dialog stays until doOnSuccess processes a record or the first timestamp
        // read is cancelled.
        pd = new ProgressDialog(this);
        pd.setMessage("" + getApplicationContext().getResources().getString(store.imastudio.whotnaija.R.string.loading));
        pd.show();

        ref_timemajor = DBLINK;
        // The first list build waits for this read so freshness checks compare against a server
        // time. If no timestamp exists yet, SERVERTIME stays 0 and every record looks offline.
        ref_timemajor.child("pings").child(UserDetails.username).addListenerForSingleValueEvent(valueEventListener_ForGetCurrentTimeMajor = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                Long timestamp = (Long) snapshot.child("timestamp").getValue();
                if (timestamp != null) {
                    SERVERTIME = timestamp;
                }

                cloneSERVERTIME = SERVERTIME;

                if (!runonce) {

                    //Continiue codes
                    runonce = true;
                    doOnSuccess();

                    CheckForUpdates();

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                pd.dismiss();
            }
        });

        // Rows marked offline or ingame only explain their status. Any other row, including the
        // bot, starts a challenge in Chat with the user's score and closes the lobby.
        usersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Map<String, String> datum = (Map<String, String>) ((ListView) parent).getAdapter().getItem(position);

                // chatWith is set before the status check, so it changes even when no game starts.
                UserDetails.chatWith = datum.get("listview_title");
                String selectedFromList_statusCheck = (datum.get("listview_status_text"));

                if (Objects.equals(selectedFromList_statusCheck, "offline")) {

                    ActiveStatusText = getString(store.imastudio.whotnaija.R.string.offlineactive_text) + "";
                    OpenStatusCheckPanel();

                } else if (Objects.equals(selectedFromList_statusCheck, "ingame")) {
                    ActiveStatusText = getString(store.imastudio.whotnaija.R.string.ingameeactive_text) + "";
                    OpenStatusCheckPanel();
                } else {

                    lock101=true;
                    disable_ShowBotOnline = true;

                    Intent intent = new Intent(Users.this, Chat.class);

                    intent.putExtra("challenge_keyName", "perform_challenge");
                    //send achievement
                    intent.putExtra("winachievement_keyName", myWin);
                    intent.putExtra("lossachievement_keyName", myLoss);
                    intent.putExtra("levelachievement_keyName", myLevel);

                    startActivity(intent);
                    // finish() leads to onDestroy, which removes the listeners and loops started
                    // here.
                    finish();

                }

            }
        });

        //Initialize Duplicate ListView


        Search_Player.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each keystroke builds a filtered adapter over the same aList, using
                // SimpleAdapter's built-in filter; clearing the text puts the main adapter back.
                // search_from and search_to come from the first list pass in doOnSuccess.
                duplicateAdapter = new SimpleAdapter(getBaseContext(), aList, store.imastudio.whotnaija.R.layout.listview_activity, search_from, search_to) {

                    @Override
                    public void setViewImage(ImageView v, String value) {

                        Glide.with(getApplicationContext())
                                .load("https://firebasestorage.googleapis.com/v0/b/" + DBstorageRef_Format + "/o/" + value + ".jpg" + MEDIATOKEN).placeholder(default_imageLoader(value))
                                .into(v);


                    }
                };

                duplicateAdapter.getFilter().filter(s);
                usersList.setAdapter(duplicateAdapter);

                if (Search_Player.getText().toString().isEmpty()) {
                    usersList.setAdapter(simpleAdapter);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                open_edit = true;
                OpenEditPanel();
            }
        });

        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                open_edit = true;
                // The panel's live listener and the one-shot bell check both read the notification
                // node.
                OpenNotificationPanel();
                CheckForNewNotification(); //Checks for new notification
            }
        });

        handler1 = new Handler();
        // Heartbeat every 5 seconds. It writes a server timestamp and copies the user record to
        // status, then, unless paused, marks the user online and on this screen. It reschedules
        // itself only while lock101 is clear, so setting lock101 ends the chain at the next tick.
        runnable1 = new Runnable() {
            public void run() {
                if (!lock101) {

                    pingCurrentTime();

                    if (send_status_runPermit) {
                        Send_Status();
                        markActivity();
                    }

                    handler1.postDelayed(this, 5000);
                }


            }
        };
        handler1.postDelayed(runnable1, 5000);
        // onResume removes this listener and adds a new one, so only one stays active.
        if (!lock_receive_chalanger) {
            CheckFor_Challenge_Arraylist.clear();
            CheckForChallenge();
        }

        //Call Change Board Type Method
        Change_Board_Type();
        //Check for internet connection
        CheckInternetConnectedStatus();
        // Every 12 seconds after the first list pass, it reloads the list and polls updates,
        // notifications and celebrations. Like the heartbeat, it stops rescheduling once lock101
        // is set.
        handler101 = new Handler();
        runnable101 = new Runnable() {
            public void run() {
                if (!lock101) {

                    if(isReloadingOfPlayerListReady){
                    doOnSuccess();
                    CheckForUpdates();
                    CheckForNewNotification(); //Check for new messages
                        CheckForCelebration();
                    }
                    handler101.postDelayed(this, 1000*12);
                }
            }
        };
        //Sets the handler with initial delay
        handler101.postDelayed(runnable101, 1000*12);

    }

    /**
     * Sets lock101 and clears the reload flag before tearing down, so queued runnables do no work,
     * then detaches listeners and drops references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        lock101 = true;
        isReloadingOfPlayerListReady = false;
        RemoveFireBaseListeners();
        NullifyAllVariables();
        System.out.println("UsersDestroyed");
    }

    /**
     * Stops status writes and list rebuilding while the lobby is hidden; the heartbeat keeps
     * pinging the server time.
     */
    @Override
    public void onPause() {

        send_status_runPermit = false;
        updateLV_time = 1000 * 60 * 60;
        lockLPlayerListListener = true;

        if(handler4!=null){
        //Stop handler loop
        handler4.removeCallbacksAndMessages(runnable3);
        }

        super.onPause();
    }

    /**
     * Re-arms everything that onPause or onStop turned off. It clears the locks, subscribes to the
     * server time and to challenges with an empty list, and restarts both loops. removeCallbacks
     * before each postDelayed keeps a single chain per loop, which matters because this also runs
     * right after onCreate.
     */
    @Override
    public void onResume() {

        lock101 = false;
        lockLPlayerListListener = false;
        disable_ShowBotOnline = false;
        updateLV_time = 5000;
        StopAllFireebaseListeners_Users = false;
        send_status_runPermit = true;
        getCurrentTime();
        lock_receive_chalanger = false; //Challenge lock which prevent repeatation of it and disallows finish() from rerunning
        matching_challenge_found = false;
        // Rebuilt for the current username, so the removal below targets the path the old listener
        // was added on.
        reference3 = DBLINK.child("messages").child(UserDetails.username + "_ZeeChallenge");
        CheckFor_Challenge_Arraylist.clear();
        if (valueEventListener_ForCheckForChallenge != null) {
            reference3.removeEventListener(valueEventListener_ForCheckForChallenge);
        }
        CheckForChallenge();
        handler1.removeCallbacks(runnable1);
        handler1.postDelayed(runnable1, 5000);
        handler101.removeCallbacks(runnable101);
        handler101.postDelayed(runnable101, 1000*12);
        super.onResume();

    }

    /**
     * Detaches everything and stops the loops. When the activity is only hidden and not finishing,
     * it also flags the challenge listener to detach itself and locks the list until onResume.
     */
    @Override
    public void onStop() {
        lock101 = true;
        RemoveFireBaseListeners();
        super.onStop();
        if (!isFinishing()) {
            StopAllFireebaseListeners_Users = true;
            updateLV_time = 1000 * 60 * 60;
            lockLPlayerListListener = true;
        }
    }

    /**
     * One heartbeat step: queue the server timestamp, then copy the user record into status.
     */
    public void pingCurrentTime() {
        createIndependedUserTimePing();
        // Call the method to retrieve and display the database data
        GetUserDetails();
    }

    /**
     * Reads bot counters stored under fixed, name-independent keys and raises the level only at
     * exact win counts. 7 wins with fewer than 7 losses gives level 1, 10 wins with fewer than 15
     * losses gives 2, and 20 wins with fewer than 30 losses gives 3.
     */
    public void retriveBotAchievement() {

        SharedPreferences prefs = getSharedPreferences("myPrefs_bot_achievement", MODE_PRIVATE);

        No_game = prefs.getInt("bot_achievement_game", 0);
        No_win = prefs.getInt("bot_achievement_win", 0);
        No_loss = No_game - No_win;
        No_level = prefs.getInt("bot_achievement_level", 0);

        //Add level inprovement to bot
        if (No_win == 7 && No_loss < 7) {
            No_level = 1;

        } else if (No_win == 10 && No_loss < 15) {
            No_level = 2;
        } else if (No_win == 20 && No_loss < 30) {
            No_level = 3;
        }

    }

    /**
     * Yields an empty string when no name is saved, which ChooseBotUsername treats as no choice
     * yet.
     */
    public void retriveBotName() {

        SharedPreferences prefs = getSharedPreferences("myPrefs_bot_name", MODE_PRIVATE);

        SelectedBotName = prefs.getString("bot_name", "");
    }

    /**
     * Saves SelectedBotName for the next session and for the bot removal in doOnSuccess.
     */
    public void saveBotName() {

        SharedPreferences.Editor prefs = getSharedPreferences("myPrefs_bot_name", MODE_PRIVATE).edit();
        prefs.putString("bot_name", SelectedBotName);
        prefs.apply();
    }
}

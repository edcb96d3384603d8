/*
 * Signs a player in with Firebase email and password, then makes sure the account has a username
 * and a record under "users" before it opens the Users activity. The login button checks its
 * fields and calls LoginUserWithFirebase. A verified sign-in goes to GetFirebaseDisplayUserName:
 * if the auth profile already has a display name, checkIfUsernameExist confirms its record.
 * Otherwise the username is taken from "myPrefs" or asked for in a dialog,
 * checkIfUsernameAlreadyIsInUse tests it against every key under "users", and a free name goes to
 * CreateFirebaseDisplayUserName, which writes the record. The asynchronous callbacks share the
 * fields savedUsername, pass, user_email and MEDIATOKEN, and these are stored in the "myPrefs" and
 * "myPrefs_mediatoken" preferences. onResume runs the same path again for a user who is already
 * signed in and verified.
 */
package store.imastudio.whotnaija;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthEmailException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The fields carry state from the UI handlers to the later Firebase callbacks, so user_email and
 * pass must be set before LoginUserWithFirebase runs.
 */
public class Login extends AppCompatActivity {
    EditText useremail,password;
    /**
     * MEDIATOKEN starts as an empty string, so the isEmpty checks in onCreate and onResume read
     * "no token yet" until a cached or fetched value replaces it.
     */
    String user_email, pass, email_TextBox, MEDIATOKEN="";
    Button loginButton;
    TextView registerUser, VerifyEmailText, ForgotPassword;
    DatabaseReference DBLINK;
    SharedPreferences regPrefs;
    /**
     * These three strings are only sent as the subject, message and "to" query parameters of
     * SendEmail.
     */
    String subject = "Welcome to the Whot Game Community!", email_message = "yuppy tup", mail = "newplayer@players.example";
    boolean checkpoint = false;
    Dialog Internet_Check;
    Button Internet_ExitButton;
    ProgressDialog pdialog;
    LinearLayout LoginLayout;
    private FirebaseAuth mAuth;
    String versionName;
    /**
     * checkNetworkStrength sets downSpeed and upSpeed only when Wi-Fi is off. versionName and
     * versionCode come from getPackageDetails and stay null and 0 if that lookup fails.
     */
    int downSpeed, upSpeed, versionCode;
    /**
     * These mirror the "myPrefs" keys username, password and email, and RetriveLoginDetails
     * reloads them. savedUsername is also written directly from the auth display name or the
     * username dialogs before it is saved.
     */
    String savedUsername, savedPassword, savedEmail;

    /**
     * Maps the int stored under "voice_name_key" (default 1) onto one of five board backgrounds.
     * Any other value leaves the layout's own background in place. This must run after LoginLayout
     * has been found, which onCreate ensures.
     */
    private void Change_Board_Type() {
        SharedPreferences prefs_background;
        prefs_background = getSharedPreferences("Change_Board_PanelPrefs", Context.MODE_PRIVATE);
        final int boardType = prefs_background.getInt("voice_name_key", 1);
        if (boardType == 1) {
            LoginLayout.setBackgroundResource(R.drawable.smoothboard);
        }
        if (boardType == 2) {
            LoginLayout.setBackgroundResource(R.drawable.smoothdarkboard);
        }

        if (boardType == 3) {
            LoginLayout.setBackgroundResource(R.drawable.brownboard);
        }

        if (boardType == 4) {
            LoginLayout.setBackgroundResource(R.drawable.darkbrown);
        }

        if (boardType == 5) {
            LoginLayout.setBackgroundResource(R.drawable.lightboard);
        }
    }

    /**
     * Reads the "maintenance" node once and shows the panel only when its "maintenance" child
     * equals "yes". Objects.equals treats a missing value as no match without throwing. A
     * cancelled read is ignored, so login goes on as if there were no maintenance.
     */
    private void CheckFor_Maintenance() {
        DatabaseReference ref;
        ref = FirebaseDatabase.getInstance().getReference();
        ref.child("maintenance").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (Objects.equals((String) snapshot.child("maintenance").getValue(), "yes")) {
                    Login.this.OpenCloudMaintainacePanel();
                }
                ref.removeEventListener(this);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

    }

    /**
     * Requires a signed-in user and savedUsername, pass and user_email to be set. The display name
     * is set first, and the users/<name> record is written only after that update succeeds. If it
     * fails, nothing is written, no message is shown and the user stays on this screen.
     */
    private void CreateFirebaseDisplayUserName() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder().setDisplayName(savedUsername).build();
        user.updateProfile(profileUpdates).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    DatabaseReference reff = FirebaseDatabase.getInstance().getReference("users");
                    // The record stores whatever UserDetails.hashPassword returns for pass. The
                    // typed pass itself goes into UserDetails.password and into the preferences.
                    reff.child(savedUsername).child("password").setValue(UserDetails.hashPassword(pass));
                    // The new account starts with these fixed strings for achievement, status and
                    // coins, which are stored as text rather than numbers.
                    reff.child(savedUsername).child("achievement").setValue("0.0.0");
                    reff.child(savedUsername).child("status").setValue("0.online.0");
                    reff.child(savedUsername).child("coins").setValue("0");
                    reff.child(savedUsername).child("email").setValue(user_email);
                    // saveLoginDetails writes to "myPrefs" before RetriveLoginDetails reads it
                    // back, so the saved* fields match the values just stored.
                    saveLoginDetails();
                    saveMediaToken();
                    RetriveLoginDetails();
                    UserDetails.username = savedUsername;
                    UserDetails.password = pass;

                    //move to next activity
                    startActivity(new Intent(Login.this, Users.class));
                }
            }
        });
    }

    /**
     * Runs after a sign-in with a verified email. A non-null display name is taken as the finished
     * username. A null one means registration is incomplete. For example, with no display name and
     * "player1" stored under username, the stored name goes to checkIfUsernameAlreadyIsInUse. With
     * nothing stored, the user is asked to choose a name.
     */
    private void GetFirebaseDisplayUserName() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            String userId = user.getDisplayName();
            if (userId != null) {
                savedUsername = userId;
                // apply() updates the in-memory preferences at once, so the saveLoginDetails and
                // RetriveLoginDetails calls that follow already see this username.
                getSharedPreferences("myPrefs", MODE_PRIVATE).edit()
                        .putString("username", savedUsername).apply();
                saveLoginDetails();
                RetriveLoginDetails();
                // getMediaToken answers asynchronously and saves the token when it arrives, which
                // may be after checkIfUsernameExist has already moved on.
                getMediaToken();
                UserDetails.username = savedUsername;
                UserDetails.password = pass;
                //move to next activity
                checkIfUsernameExist();
            } else {
                savedUsername = getSharedPreferences("myPrefs", MODE_PRIVATE).getString("username", "");
                if (savedUsername.isEmpty()) {
                    RegIncomplete_UsernameNotChoosen();
                } else {
                    checkIfUsernameAlreadyIsInUse();
                }
            }
        }
    }

    /**
     * Requires user_email and pass to be set. This progress dialog is separate from pdialog and is
     * dismissed in both branches. A verified email moves on to the username stage. An unverified
     * email sends a verification mail and shows a notice while the user stays signed in. A failure
     * is turned into a toast chosen by the exception type.
     */
    private void LoginUserWithFirebase() {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Loading");
        pd.show();
        mAuth.signInWithEmailAndPassword(user_email, pass).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if(task.isSuccessful()){
                    pd.dismiss();
                    // The credentials are saved even when the email is still unverified, so the
                    // next onCreate fills the fields in again.
                    saveLoginDetails();
                    if(getAuth(Login.this).getCurrentUser().isEmailVerified()) {
                        getDisplayUserName(Login.this);
                        if (VerifyEmailText.isShown()) {
                            VerifyEmailText.setVisibility(View.GONE);
                        }
                    }else{
                        sendVerification(Login.this);
                        VerifyEmailText.setVisibility(View.VISIBLE);
                        VerifyEmailText.setText("We've sent a verification link to " + user_email + ", check your SPAM folder if it's not there, or log in again to resend it.");
                    }
                }else{
                    pd.dismiss();
                    try {
                        if (!task.isSuccessful()) {
                            // Rethrowing the task's exception lets the catch clauses below pick
                            // the message by its type. The specific types come before the general
                            // Exception, so that clause only catches anything else.
                            throw task.getException();
                        }
                    } catch (FirebaseAuthInvalidUserException below) {
                        Toast.makeText(Login.this, "User Not Found", Toast.LENGTH_SHORT).show();
                    } catch (FirebaseAuthInvalidCredentialsException above) {
                        Toast.makeText(Login.this, "Wrong Password", Toast.LENGTH_SHORT).show();
                    } catch (FirebaseNetworkException below) {
                        Toast.makeText(Login.this, "Network Error", Toast.LENGTH_SHORT).show();
                    }catch (FirebaseTooManyRequestsException above){
                        Toast.makeText(Login.this, "Too Many Requests", Toast.LENGTH_SHORT).show();
                    }catch (FirebaseAuthEmailException below){
                        Toast.makeText(Login.this, "Please enter a valid email", Toast.LENGTH_SHORT).show();
                    }catch (Exception e) {
                        Toast.makeText(Login.this, "Error" + task.getException(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Checks the address in order: blank, shorter than 5 characters, then the platform email
     * pattern. Only an address that passes all three gets a reset request. If the request fails,
     * the dialog stays open and no message appears.
     */
    private void OpenEnterEmail() {
        final EditText emailfield;
        Button ResetPassword;

        Dialog EmailEntry = new Dialog(this);
        EmailEntry.setContentView(R.layout.enteremail);
        EmailEntry.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        EmailEntry.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        emailfield = EmailEntry.findViewById(R.id.entermail);
        ResetPassword = EmailEntry.findViewById(R.id.go);
        EmailEntry.show();

        ResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailcode = emailfield.getText().toString().trim();
                if (emailcode.equals("")) {
                    emailfield.setError(getString(R.string.cannot_be_blank));
                } else if (emailcode.length() < 5) {
                    emailfield.setError(getString(R.string.atleast_five_char_long));
                } else if (Patterns.EMAIL_ADDRESS.matcher(emailcode).matches() == false) {
                    emailfield.setError(getString(R.string.invalid_email));
                } else {
                    FirebaseAuth.getInstance().sendPasswordResetEmail(emailcode).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                EmailEntry.dismiss();
                                VerifyEmailText.setVisibility(View.VISIBLE);
                                VerifyEmailText.setText("A password reset link has been sent to " + emailcode + ", check your SPAM folder if it's not there.");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the cached token, which is an empty string if none was ever saved.
     */
    private void RetriveMediaToken() {

        SharedPreferences prefs = getSharedPreferences("myPrefs_mediatoken", MODE_PRIVATE);
        MEDIATOKEN = (prefs.getString("mediatoken", ""));
    }

    /**
     * Assumes a signed-in user, since it is only reached after a successful sign-in. The log line
     * prints whether or not the send succeeded.
     */
    private void SendVerificationEmail() {
        mAuth.getCurrentUser().sendEmailVerification().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
               System.out.println("Verification Mail Sent");
            }
        });
    }

    /**
     * Downloads the whole "users" node once and compares each key exactly, with case, to
     * savedUsername. For example, with keys "ada12" and "bola9" and savedUsername "bola9", the
     * name is taken and the taken-name dialog opens again. A free name goes on to set the display
     * name. Every outcome, including a cancelled read, dismisses the pdialog that the username
     * dialogs showed.
     */
    private void checkIfUsernameAlreadyIsInUse() {
        DatabaseReference mRef = FirebaseDatabase.getInstance().getReference("users");
        mRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String MatchUsername = savedUsername;
                boolean taken = false;
                for (DataSnapshot child : snapshot.getChildren()) {
                    String username = child.getKey();
                    if (username == null) continue;
                    if (Objects.equals(child.getKey(), MatchUsername)) {
                        taken = true;
                        break;
                    }
                }
                if (taken) {
                    Login.this.OpenUsernameTaken();
                    if (pdialog.isShowing()) pdialog.dismiss();
                } else {
                    Login.this.createDisplayUserName(Login.this);
                    if (pdialog.isShowing()) pdialog.dismiss();
                }
                mRef.removeEventListener(this);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                if (pdialog.isShowing()) pdialog.dismiss();
            }
        });
    }

    /**
     * Stores the "mediatoken" child into MEDIATOKEN and also saves it through saveToken. The
     * listener is removed after the first delivery, so later changes are not picked up.
     */
    private void getMediaToken() {
        DatabaseReference ref;
        ref = FirebaseDatabase.getInstance().getReference();
        ref.child("mediatoken").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                MEDIATOKEN = (String) snapshot.child("mediatoken").getValue();
                saveToken(Login.this);
                ref.child("mediatoken").removeEventListener(this);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Returns true only when there is an active network and it reports itself connected.
     */
    private boolean isDataAvailable() {

        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    /**
     * These static helpers just forward to the instance methods, so callbacks inside anonymous
     * classes pass Login.this.
     */
    public static FirebaseAuth getAuth(Login login){
        return login.mAuth;
    }
    public static void checkMaintenance(Login login){
        login.CheckFor_Maintenance();
    }
    public static void createDisplayUserName(Login login){
        login.CreateFirebaseDisplayUserName();
    }
    public static void getDisplayUserName(Login login){
        login.GetFirebaseDisplayUserName();
    }
    public static void loginWithFirebase(Login login){
        login.LoginUserWithFirebase();
    }
    public static void openEmailEntry(Login login){
        login.OpenEnterEmail();
    }
    public static void sendVerification(Login login){
        login.SendVerificationEmail();
    }
    public static void checkUsernameInUse(Login login){
        login.checkIfUsernameAlreadyIsInUse();
    }
    public static void saveToken(Login login){
        login.saveMediaToken();
    }
    /**
     * Saves the current MEDIATOKEN. RetriveMediaToken reads it back in onCreate.
     */
    private void saveMediaToken(){
        getSharedPreferences("myPrefs_mediatoken", MODE_PRIVATE)
                .edit()
                .putString("mediatoken", MEDIATOKEN)
                .apply();
    }
    /**
     * Called from onCreate only when no token is cached. Unlike getMediaToken, it only sets the
     * field and does not save it. onResume reads the field, so what happens there depends on
     * whether this answer has arrived yet.
     */
    public void GetMediatoken() {
        DatabaseReference ref;
        ref = FirebaseDatabase.getInstance().getReference();
        ref.child("mediatoken").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                MEDIATOKEN = (String) snapshot.child("mediatoken").getValue();
                ref.child("mediatoken").removeEventListener(this);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Only shows the maintenance layout. The login started by the button keeps running underneath.
     */
    public void OpenCloudMaintainacePanel() {
        Dialog CloudMaintainanceIssue = new Dialog(this);
        CloudMaintainanceIssue.setContentView(R.layout.clound_maintainace);
        CloudMaintainanceIssue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CloudMaintainanceIssue.show();

    }

    /**
     * Opened when the chosen name already exists, and prefilled with the username saved in the
     * preferences. The input must not be blank, must match "[A-Za-z0-9]+" as a whole (so "ab_c1"
     * is rejected) and must be at least 5 characters. A valid name is saved and checked again, so
     * the user loops through this dialog until a free name is found.
     */
    public void OpenUsernameTaken() {
        Button Username_Go;
        final EditText usernamefield;
        Dialog Usernameentery = new Dialog(this);
        Usernameentery.setContentView(R.layout.takenusername);
        Usernameentery.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Usernameentery.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        usernamefield = Usernameentery.findViewById(R.id.usernametaken);
        Username_Go = Usernameentery.findViewById(R.id.go);
        Usernameentery.show();
        RetriveLoginDetails();
        usernamefield.setText(savedUsername);
        Username_Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (usernamefield.getText().toString().trim().equals("")) {
                    usernamefield.setError(getString(R.string.cannot_be_blank));
                } else if (usernamefield.getText().toString().trim().matches("[A-Za-z0-9]+") == false) {
                    usernamefield.setError(getString(R.string.only_alphabets_allowed));
                } else if (usernamefield.getText().toString().trim().length() < 5) {
                    usernamefield.setError(getString(R.string.atleast_fivee_char_long));
                } else {
                    pdialog.setMessage("Loading");
                    pdialog.show();
                    savedUsername = usernamefield.getText().toString().trim();
                    // Saving before the check means the next prefill and RetriveLoginDetails show
                    // the latest attempt.
                    saveLoginDetails();
                    checkUsernameInUse(Login.this);
                    Usernameentery.dismiss();
                }
            }
        });
    }

    /**
     * Asks for a first username with the same rules as OpenUsernameTaken, but does not save it
     * before the check. pdialog is shown right after the check starts, and the Firebase callback
     * comes later on the main thread, so the dismiss in checkIfUsernameAlreadyIsInUse finds it
     * showing.
     */
    public void RegIncomplete_UsernameNotChoosen() {
        Button Username_Go;
        final EditText usernamefield;
        Dialog Usernameentery = new Dialog(this);
        Usernameentery.setContentView(R.layout.registrationuncompleted);
        Usernameentery.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Usernameentery.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        usernamefield = Usernameentery.findViewById(R.id.usernametaken);
        Username_Go = Usernameentery.findViewById(R.id.go);
        Usernameentery.show();
        Username_Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (usernamefield.getText().toString().trim().equals("")) {
                    usernamefield.setError(getString(R.string.cannot_be_blank));
                } else if (usernamefield.getText().toString().trim().matches("[A-Za-z0-9]+") == false) {
                    usernamefield.setError(getString(R.string.only_alphabets_allowed));
                } else if (usernamefield.getText().toString().trim().length() < 5) {
                    usernamefield.setError(getString(R.string.atleast_fivee_char_long));
                } else {
                    savedUsername = usernamefield.getText().toString().trim();
                    checkUsernameInUse(Login.this);
                    pdialog.setMessage("Loading");
                    pdialog.show();
                    Usernameentery.dismiss();
                }
            }
        });
    }

    /**
     * Missing keys become empty strings, so callers can test with isEmpty instead of null.
     */
    public void RetriveLoginDetails() {
        SharedPreferences prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        savedUsername = (prefs.getString("username", ""));
        savedPassword = (prefs.getString("password", ""));
        savedEmail = (prefs.getString("email", ""));
    }

    /**
     * Builds a GET request whose query parameters, encoded by HttpUrl, carry the sender,
     * recipient, subject and message, and queues it on OkHttp's own thread. Both failure and
     * response are ignored. Errors while building the request are caught and printed.
     */
    public void SendEmail() {
        try {
            // Asks the server-side mail script to send the message
            OkHttpClient client = new OkHttpClient();
            HttpUrl.Builder httpBuilder = HttpUrl.parse("https://studio.example/email_sender/pms.php").newBuilder();
            httpBuilder.addQueryParameter("from", "developer@studio.example");
            httpBuilder.addQueryParameter("to", mail);
            httpBuilder.addQueryParameter("subject", subject);
            httpBuilder.addQueryParameter("message", email_message);

            String url = httpBuilder.build().toString();

            Request request = new Request.Builder()
                    .url(url)
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) {
                    Login.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shown when a signed-in user's display name has no record under "users". OK opens
     * reportProblem's email chooser, and Cancel only closes the dialog.
     */
    public void alertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("We couldn't locate your account details at this time. To assist you further," +
                " please contact our developer support team at support@studio.example.")
                .setTitle("Error");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                reportProblem();

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
            }
        });

        // Create the AlertDialog object and show it
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Looks up users/<savedUsername> once. If it exists, the Users activity opens. If not,
     * alertDialog explains the problem. pdialog is dismissed on every outcome, including a
     * cancelled read.
     */
    public void checkIfUsernameExist(){
        pdialog.setMessage("Checking User");
        pdialog.show();
        DatabaseReference database = FirebaseDatabase.getInstance().getReference("users");
        database.child(savedUsername).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    // The ID exists in the database, do something here
                    System.out.println("User exist.");
                    //move to next activity
                    startActivity(new Intent(Login.this, Users.class));
                } else {
                    // The ID does not exist in the database, do something else here
                     alertDialog();
                }
                pdialog.dismiss();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Handle the error
                System.err.println("Error: " + error.getMessage());
                pdialog.dismiss();
            }
        });
    }

    /**
     * On Wi-Fi, a signal below -100 dBm gives the poor-connection toast. Otherwise the active
     * network's downstream bandwidth is checked: for example, 300 kbps is at or below 500 and
     * gives the toast. Any exception, such as null capabilities when there is no active network,
     * is printed and no toast appears.
     */
    public void checkNetworkStrength(){
        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

            if (wifiManager.isWifiEnabled()) {
                int signalStrength = wifiManager.getConnectionInfo().getRssi();
                if (signalStrength < -100) {
                    Toast.makeText(getApplicationContext(), "Network Connection is Poor", Toast.LENGTH_SHORT).show();
                }
            }else{
                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                downSpeed = nc.getLinkDownstreamBandwidthKbps();
                upSpeed = nc.getLinkUpstreamBandwidthKbps();
                if(downSpeed <= 500){
                    Toast.makeText(getApplicationContext(), "Network Connection is Poor", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills versionName and versionCode. If the package lookup fails, both keep their defaults.
     */
    public void getPackageDetails(){
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // mAuth must be set before any sign-in, because LoginUserWithFirebase,
        // SendVerificationEmail and getAuth all use it.
        mAuth = FirebaseAuth.getInstance();
        DBLINK = FirebaseDatabase.getInstance().getReference();
        RetriveMediaToken();
        // The token is only fetched from the database when none is cached.
        if(MEDIATOKEN.isEmpty()){
            GetMediatoken();
        }
        pdialog = new ProgressDialog(this);
        registerUser = findViewById(R.id.register);
        useremail =  findViewById(R.id.username);
        password =  findViewById(R.id.password);
        loginButton =  findViewById(R.id.loginButton);
        VerifyEmailText = findViewById(R.id.verify_email_text);
        ForgotPassword = findViewById(R.id.resetpwd);
        Internet_Check = new Dialog(this);
        Internet_Check.setContentView(R.layout.internet_check);
        Internet_Check.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Internet_Check.setCanceledOnTouchOutside(false);
        Internet_ExitButton =  Internet_Check.findViewById(R.id.Exit_button);
        LoginLayout = findViewById(R.id.login_main_layout);
        getPackageDetails();

        // When offline, the dialog's Exit button only dismisses it. There is no retry, and the
        // login screen stays usable.
        if (!isDataAvailable()) {
            Internet_Check.show();
            Internet_ExitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Internet_Check.dismiss();
                }
            });
        } else {
            Internet_Check.dismiss();
        }
        regPrefs = getSharedPreferences("prefID", Context.MODE_PRIVATE);
        String registeredUser = regPrefs.getString("nameKey", "");
        String registeredPass = regPrefs.getString("nameKey2", "");
        String registeredEmail = regPrefs.getString("nameKey3", "");

        registerUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Login.this, Register.class));
            }
        });
        ForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEmailEntry(Login.this);
            }
        });

        // Only blank fields are rejected here. The maintenance check, the sign-in and the strength
        // check then start together, so a maintenance panel does not stop the sign-in.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_email = useremail.getText().toString().trim();
                pass = password.getText().toString().trim();
                if (user_email.equals("")) {
                    useremail.setError(getString(R.string.cannot_be_blank));
                } else if (pass.equals("")) {
                    password.setError(getString(R.string.cannot_be_blank));
                } else {
                    checkMaintenance(Login.this);
                    loginWithFirebase(Login.this);
                    checkNetworkStrength();
                }
            }
        });


        Change_Board_Type();
        RetriveLoginDetails();
        // The saved credentials are filled in only when both email and password are present.
        if (!savedEmail.isEmpty() && !savedPassword.isEmpty()) {
            useremail.setText(savedEmail);
            password.setText(savedPassword);
        }
    }

    /**
     * Picks up a user who is already signed in and verified and has a display name. With a token
     * cached, it saves the token and checks the user's record. Without one, it runs the full
     * sign-in again with the saved credentials, if both exist. Unverified users and users without
     * a display name only get the maintenance and network checks.
     */
    @Override
    public void onResume() {
        // Check if user is signed in (non-null) and update UI accordingly.
        CheckFor_Maintenance();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null && user.isEmailVerified()) {
            String userId = user.getDisplayName();
            if (userId != null) {
                savedUsername = userId;
                getSharedPreferences("myPrefs", MODE_PRIVATE).edit()
                        .putString("username", savedUsername).apply();
                RetriveLoginDetails();
                UserDetails.username = savedUsername;
                UserDetails.password = savedPassword;
                if(!MEDIATOKEN.isEmpty()){
                    saveMediaToken();
                    checkIfUsernameExist();
                }else {
                    if (!savedEmail.isEmpty() && !savedPassword.isEmpty()) {
                        user_email = savedEmail;
                        pass = savedPassword;
                        LoginUserWithFirebase();
                    }
                }
            }
        }
        checkNetworkStrength();
        super.onResume();
    }

    /**
     * Builds an email intent with the version code and the email field's current text. The subject
     * uses the versionName field filled by getPackageDetails in onCreate. The chooser lets the
     * user pick a mail client.
     */
    public void reportProblem() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int versionCode = pInfo.versionCode;
        String subject = "Report about Login " + versionName;
        String body = "Version:" + versionCode + "\n" +
                "Login email: " + useremail.getText().toString().trim() + "\n" +
                "Language: " + "en_US" + "\n" +
                "PLEASE STATE THE OBSERVED PROBLEM HERE";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@studio.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, "Choose an Email client to send us an email message :"));
    }

    /**
     * Saves savedUsername, pass and user_email under the keys that RetriveLoginDetails reads back
     * as savedUsername, savedPassword and savedEmail.
     */
    public void saveLoginDetails() {
        getSharedPreferences("myPrefs", MODE_PRIVATE).edit()
                .putString("username", savedUsername)
                .putString("password", pass)
                .putString("email", user_email).apply();
    }
}

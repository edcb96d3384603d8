/*
 * Collects a username, password and email on a full-screen sign-up screen, checks them locally,
 * then creates a Firebase Authentication account from the email and password. The register
 * button's listener copies the trimmed inputs into fields and runs the two check methods so their
 * flags are current. It then walks an ordered chain in which the first failing rule sets an error
 * on one field and stops. Only when every rule passes does RegisterUserWithFirebaseAuth run; on
 * success it saves the inputs to the "myPrefs" preferences and opens Login. The background comes
 * from a saved board choice at creation, and SendEmail sends mail fields as query parameters in an
 * asynchronous GET request.
 */
package store.imastudio.whotnaija;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Register extends AppCompatActivity {

    EditText username, password, email;
    Button registerButton;
    TextView login;
    SharedPreferences regPrefs;
    /**
     * Snapshots of the trimmed inputs, rewritten on each register click; the check methods and the
     * Firebase callback read these fields, not the views.
     */
    String user_name, pass, email_use;
    DatabaseReference DBLINK;
    /**
     * Set by CheckForBotNames and CheckPasswordWeakness on every click, before the validation
     * chain reads them, so they always reflect the current input.
     */
    boolean isreservedUsernames, isPasswordWeak;
    LinearLayout RegisterLayout;
    private FirebaseAuth mAuth;
    /**
     * Recipient, subject and body that SendEmail places in the request's query string.
     */
    String mail = "player@mail.example";
    String subject = "Welcome to the Whot Game Community!";
    String email_message = "yuppy tup";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Hides the status bar so the screen covers the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        email = findViewById(R.id.email);
        registerButton = findViewById(R.id.registerButton);

        login = findViewById(R.id.login);
        RegisterLayout = findViewById(R.id.registerlayout);


        // Must be assigned before any click reaches RegisterUserWithFirebaseAuth, which calls it
        // without a null check.
        mAuth = FirebaseAuth.getInstance();
        DBLINK = FirebaseDatabase.getInstance().getReference();
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Register.this, Login.class));
            }
        });
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes an input of only spaces count as blank, and leading or trailing
                // spaces are never sent or saved.
                user_name = username.getText().toString().trim();
                pass = password.getText().toString().trim();
                email_use = email.getText().toString().trim();
                // These calls must come after the fields are assigned, because
                // CheckPasswordWeakness reads pass and CheckForBotNames switches on user_name.
                CheckPasswordWeakness();
                CheckForBotNames();

                // Rules are tested in this fixed order and only the first failure is shown per
                // click; for example, username "ab" with an empty password reports the blank
                // password, not the short username.
                if (user_name.equals("")) {
                    username.setError(""+getApplicationContext().getResources().getString(R.string.cannot_be_blank));
                } else if (pass.equals("")) {
                    password.setError(""+getApplicationContext().getResources().getString(R.string.cannot_be_blank));

                } else if (!user_name.matches("[A-Za-z0-9]+")) {
                    username.setError(""+getApplicationContext().getResources().getString(R.string.only_alphabets_allowed));
                } else if (user_name.length() < 5) {
                    username.setError(""+getApplicationContext().getResources().getString(R.string.atleast_fivee_char_long));
                } else if (pass.length() < 6) {
                    password.setError(""+getApplicationContext().getResources().getString(R.string.atleast_five_char_long));
                } else if (email_use.equals("")) {
                    email.setError(""+getApplicationContext().getResources().getString(R.string.cannot_be_blank));
                } else if (email_use.length() < 5) {
                    email.setError(""+getApplicationContext().getResources().getString(R.string.atleast_five_char_long));
                } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email_use).matches()) {
                    email.setError(""+getApplicationContext().getResources().getString(R.string.invalid_email));
                } else if (isPasswordWeak) {
                    password.setError("Password is weak, password must contains at least one uppercase letter, one lowercase letter and one digit.");
                    Toast.makeText(Register.this, "Password must contains at least one uppercase letter, one lowercase letter and one digit.", Toast.LENGTH_LONG).show();
                } else if (isreservedUsernames) {
                    username.setError("Username unavailable");
                } else if (user_name.matches("[0-9]+")) {
                    username.setError("Username can't be all numbers");
                } else {
                    RegisterUserWithFirebaseAuth();
                }
            }
        });
        // The background is applied once at creation, so a board change saved while this screen is
        // open shows only after the activity is recreated.
        Change_Board_Type();
    }

    private void RegisterUserWithFirebaseAuth() {

        // Not cancelable-guarded; both branches of the callback dismiss it before doing anything
        // else.
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Loading");
        pd.show();
        // Passing the activity scopes the listener to it, so the Tasks API drops the callback when
        // the activity stops; the server does its own checks for email format, password strength
        // and existing accounts, reported in the else branch.
        mAuth.createUserWithEmailAndPassword(email_use, pass).addOnCompleteListener(Register.this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    mAuth.getCurrentUser();
                    pd.dismiss();
                    // Stores the username, password and email under fixed keys in "myPrefs",
                    // overwriting any values from an earlier registration.
                    SharedPreferences prefs = getSharedPreferences("myPrefs",
                            MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("username", user_name);
                    editor.putString("password", pass);
                    editor.putString("email", email_use);
                    editor.apply();
                    Intent intent = new Intent(Register.this, Login.class);
                    startActivity(intent);
                    Toast.makeText(Register.this, "Registration Success", Toast.LENGTH_SHORT).show();
                    // Finishing after starting Login removes this screen from the back stack, so
                    // Back does not return to the filled-in form.
                    finish();
                } else {
                    pd.dismiss();
                    // If registration fails, display a message to the user.
                    if (!task.isSuccessful()) {
                        try {
                            // Rethrowing the task's exception lets the catch clauses choose a
                            // message by type; the weak-password clause has to come first because
                            // that exception is a subclass of the invalid-credentials one.
                            throw task.getException();
                        } catch (FirebaseAuthWeakPasswordException e) {
                            Toast.makeText(Register.this, "Weak Password", Toast.LENGTH_SHORT).show();
                        } catch (FirebaseAuthInvalidCredentialsException e) {
                            Toast.makeText(Register.this, "Invalid Email", Toast.LENGTH_SHORT).show();
                        } catch (FirebaseAuthUserCollisionException e) {
                            Toast.makeText(Register.this, "User Already Exit", Toast.LENGTH_SHORT).show();

                        } catch (Exception e) {
                            // Any other failure, such as a network error, shows the exception's
                            // text after "Error".
                            Toast.makeText(Register.this, "Error" + task.getException(), Toast.LENGTH_SHORT).show();
                        }

                    }


                }

            }
        });
    }


    /**
     * Sets isPasswordWeak to false only when pass has at least six characters and contains an
     * uppercase letter, a lowercase letter and a digit; "Passw0rd" gives false, "password1" gives
     * true, "Ab1" gives true on length.
     */
    private void CheckPasswordWeakness() {
        String pass = this.pass;

        // Check if the password is at least 6 characters long
        if (pass.length() >= 6) {
            // Check if the password contains at least one uppercase letter, one lowercase letter and one digit
            boolean hasUpperCase = false;
            boolean hasLowerCase = false;
            boolean hasDigit = false;

            // One pass over the characters; each flag only ever turns on, so order within the
            // password does not matter, and Character's Unicode tests mean non-ASCII letters and
            // digits count too.
            for (int i = 0; i < pass.length(); i++) {
                char c = pass.charAt(i);
                if (Character.isUpperCase(c)) {
                    hasUpperCase = true;
                }
                if (Character.isLowerCase(c)) {
                    hasLowerCase = true;
                }
                if (Character.isDigit(c)) {
                    hasDigit = true;
                }
            }

            // All three classes are required; a password of six symbols and digits with no letters
            // is weak.
            if (hasUpperCase && hasLowerCase && hasDigit) {
                isPasswordWeak = false;
            } else {
                isPasswordWeak = true;
            }
        } else {
            isPasswordWeak = true;
        }
    }

    /**
     * Marks the username as reserved when it exactly equals one of a fixed list of names; the
     * comparison is case-sensitive and uses String.equals through the switch.
     */
    private void CheckForBotNames() {
        // Reset first so a previous click's match cannot leak into this one.
        isreservedUsernames = false;
        switch (user_name) {
            case "Hiroshi123":
            case "Ayodele543":
            case "Ime098":
            case "Gbenga345":
            case "Gbenga541":
            case "Ifeanyi464":
            case "Ifeanyi567":
            case "AmaNkosi454":
            case "Esosa234":
            case "Aghogho543":
            case "Kazuhiro098":
            case "Cebo123":
            case "Olamide890":
            case "Ayanda908":
            case "Omolara051":
            case "Hannah567":
            case "Obi876":
            case "Odo345":
            case "Odo876":
            case "Oku567":
            case "Oku765":
            case "Souleymane567":
            case "Kayode453":
            case "Yinka123":
            case "Amaka088":
            case "Ibrahima567":
            case "Oluwaseun315":
            case "Oluwaseyi621":
            case "Ikponmwosa345":
            case "Uju234":
            case "Uju567":
            case "Cheikh876":
            case "Nnamdi123":
            case "Nnamdi567":
            case "Aboniati876":
            case "Yaa123":
            case "Yaw234":
            case "Mamadou234":
            case "Aminu876":
            case "Wale323":
            case "Charlotte876":
            case "Onyinye098":
            case "Onyinye876":
            case "Chibueze856":
            case "Chibueze908":
            case "Ovbiagele876":
            case "Buhle543":
            case "Olushola744":
            case "Gontse098":
            case "Kwaku543":
            case "Kwame908":
            case "Kwasi454":
            case "Uzoamaka765":
            case "Ngozi098":
            case "Ngozi876":
            case "Zuwaira098":
            case "Aguebor123":
            case "Temitope567":
            case "Adama543":
            case "Ugonna345":
            case "Kweku765":
            case "Kwesi543":
            case "Dare543":
            case "Korede611":
            case "Etomi543":
            case "Busisiwe321":
            case "Busisiwe345":
            case "Busisiwe876":
            case "Olayinka723":
            case "Kabelo876":
            case "Chizoba345":
            case "Dele123":
            case "Seydou345":
            case "Samuel876":
            case "Gbemisola567":
            case "Efeze098":
            case "Yemisi382":
            case "Yemisi543":
            case "Yemisi876":
            case "Oyibo098":
            case "Oyibo876":
            case "Wumi876":
            case "Chukwudi688":
            case "Chukwudi876":
            case "Nana098":
            case "Akosua876":
            case "Bontle234":
            case "Igwe543":
            case "Kwabena321":
            case "Kwabena987":
            case "Bolaade456":
            case "Kolawole876":
            case "Kagiso543":
            case "Kosisochukwu765":
            case "George345":
            case "Damilare742":
            case "Atsushi876":
            case "Adeola567":
            case "Bongani543":
            case "Abiola778":
            case "Bongeka876":
            case "Tolulope876":
            case "Ndèye345":
            case "Uzochukwu098":
            case "Abisola553":
            case "Udoka098":
            case "Mustapha234":
            case "Djibril765":
            case "Olajide091":
            case "Hafsat876":
            case "Damilola143":
            case "Damilola876":
            case "Okoro098":
            case "Okoro123":
            case "Opeyemi232":
            case "Zainab765":
            case "Oyinlola567":
            case "Oyinlola765":
            case "Odinmwene876":
            case "Jack876":
            case "Ibukun521":
            case "Bongumusa876":
            case "Ugwumba876":
            case "Fikile098":
            case "Gcina345":
            case "Aiyebele876":
            case "Eghosa345":
            case "Olusegun234":
            case "Abiodun988":
            case "Adaobi454":
            case "Ugbodu098":
            case "Bamidele876":
            case "Esan876":
            case "Gcobani234":
            case "Gcobani876":
            case "Chidinma234":
            case "Chidinma837":
            case "Adedamola345":
            case "Okon567":
            case "Okon765":
            case "Yawo567":
            case "Idris561":
            case "Yusuf454":
            case "Olivia234":
            case "Kwamina234":
            case "Babatunde421":
            case "Babatunde876":
            case "Halima543":
            case "Nyankopon678":
            case "Rokhaya543":
            case "Adam876":
            case "Tolu123":
            case "Efemena765":
            case "Afua543":
            case "Gcinile567":
            case "Oyin234":
            case "Oyin345":
            case "Femi098":
            case "Emmanuel532":
            case "Akua876":
            case "Chinaza892":
            case "Odunayo122":
            case "Kadiri567":
            case "Bidemi765":
            case "Kemi321":
            case "Kemi543":
            case "Daniel765":
            case "Papa876":
            case "Akira543":
            case "Ndubuisi345":
            case "Ndubuisi543":
            case "Bimpe876":
            case "Mamour543":
            case "Emily098":
            case "Fatou345":
            case "Uche765":
            case "Ikechi876":
            case "Kenechi123":
            case "Kenechi345":
            case "Kofi876":
            case "Kojo876":
            case "Boluwatife342":
            case "Abanobong908":
            case "Chukwuemeka567":
            case "Mariama098":
            case "Chinenye902":
            case "Iyabo345":
            case "Abasi454":
            case "Osazee543":
            case "Ifeoma764":
            case "Ifeoma987":
            case "Temidayo101":
            case "Folorunsho822":
            case "Umar909":
            case "Abdou876":
            case "Nyame345":
            case "Ikenna123":
            case "Ikenna765":
            case "Elhadji098":
            case "Oluwabunmi822":
            case "Agbai876":
            case "Osunde123":
            case "Folakemi576":
            case "Uzochi567":
            case "Chinonye098":
            case "Ighodaro098":
            case "Dumisani876":
            case "Somto543":
            case "Khadim876":
            case "Abimbola009":
            case "Ayomide123":
            case "Ayomide711":
            case "Masaya345":
            case "Boniswa543":
            case "Chiedu342":
            case "Gomolemo765":
            case "Khanyisa876":
            case "Aliou123":
            case "Dumisile765":
            case "Eleojo876":
            case "Itumeleng345":
            case "Itumeleng567":
            case "Ibrahim543":
            case "Kelechi876":
            case "Odili543":
            case "Odili765":
            case "Ayoola743":
            case "Onaji234":
            case "Onaji345":
            case "Ama345":
            case "Amy543":
            case "Ayo543":
            case "Ben123":
            case "Uzoma345":
            case "Oluwatoyin322":
            case "Saliou098":
            case "Bonga567":
            case "Bonke987":
            case "Kgosi123":
            case "Ese567":
            case "Ese765":
                // names reserved for the AI bot players
                isreservedUsernames = true;
                break;

            default:
                isreservedUsernames = false;
        }
    }


    /**
     * Reads the saved board choice from "Change_Board_PanelPrefs" under "voice_name_key",
     * defaulting to 1, and maps the values 1 to 5 to one background drawable each. With nothing
     * saved the key is 1 and the smooth board is used; any value outside 1 to 5 leaves the
     * background defined in the layout file.
     */
    private void Change_Board_Type() {
        SharedPreferences panelPrefs = getSharedPreferences("Change_Board_PanelPrefs", MODE_PRIVATE);
        int NuShapeKey = panelPrefs.getInt("voice_name_key", 1);

        if (NuShapeKey == 1) {
            RegisterLayout.setBackgroundResource(R.drawable.smoothboard);
        }

        if (NuShapeKey == 2) {
            RegisterLayout.setBackgroundResource(R.drawable.smoothdarkboard);
        }

        if (NuShapeKey == 3) {
            RegisterLayout.setBackgroundResource(R.drawable.brownboard);
        }

        if (NuShapeKey == 4) {
            RegisterLayout.setBackgroundResource(R.drawable.darkbrown);
        }
        if (NuShapeKey == 5) {
            RegisterLayout.setBackgroundResource(R.drawable.lightboard);
        }
    }


    /**
     * Builds the request URL with four query parameters, which HttpUrl percent-encodes, so the
     * spaces and "!" in the subject are escaped. The call is queued on OkHttp's background
     * threads; onFailure has no body and onResponse posts an empty Runnable to the UI thread, so
     * the reply is not read.
     */
    public void SendEmail() {
        try {
            OkHttpClient client = new OkHttpClient();

            HttpUrl.Builder urlBuilder = HttpUrl.parse("https://studio.example/email_sender/pms.php").newBuilder();
            urlBuilder.addQueryParameter("from", "developer@studio.example");
            urlBuilder.addQueryParameter("to", mail);
            urlBuilder.addQueryParameter("subject", subject);
            urlBuilder.addQueryParameter("message", email_message);
            String url = urlBuilder.build().toString();

            Request request = new Request.Builder()
                    .url(url)
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    runOnUiThread(new Runnable() {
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
}

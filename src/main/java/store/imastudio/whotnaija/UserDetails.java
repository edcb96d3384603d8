/*
 * Keeps the signed-in user's name, password and chat partner in static fields shared across
 * screens, and hashes and verifies passwords. hashPassword draws a fresh 16-byte salt, and
 * passwordMatches rehashes a candidate with the stored salt and compares in constant time. Both go
 * through pbkdf2, which uses HMAC-SHA1 with 100000 iterations and a 256-bit output.
 */
package store.imastudio.whotnaija;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class UserDetails {
    static String username = "";
    static String password = "";
    static String chatWith = "";

    /** The password as the database keeps it: "salt:hash", a random salt and its PBKDF2 hash in Base64. */
    static String hashPassword(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(pbkdf2(password, salt), Base64.NO_WRAP);
    }

    /** True when stored is hashPassword's form of password. */
    static boolean passwordMatches(String password, String stored) {
        // A null value, or one without exactly one colon, yields false. Base64 never contains ":",
        // so a value made by hashPassword splits into exactly two parts.
        String[] parts = stored == null ? new String[0] : stored.split(":");
        try {
            return parts.length == 2 && MessageDigest.isEqual(pbkdf2(password, Base64.decode(parts[0], Base64.NO_WRAP)), Base64.decode(parts[1], Base64.NO_WRAP));
        } catch (IllegalArgumentException e) {
            return false; // not Base64: no hash
        }
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(password.toCharArray(), salt, 100000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

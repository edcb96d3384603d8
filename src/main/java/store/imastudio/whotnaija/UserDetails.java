package store.imastudio.whotnaija;

public class UserDetails {
    static String username = "";
    static String password = "";
    static String chatWith = "";
}

/*
 * Pairs an account name with its password. The values are set once, by the constructor or by Gson
 * through field names.
 */
package tw.com.obdanor.android.chaileasecore.login;

/**
 * An account and its password, for a log-in.
 */
public class LoginAccount {
    private String account;
    private String password;

    public LoginAccount(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}

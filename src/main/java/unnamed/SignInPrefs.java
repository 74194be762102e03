/*
 * Process-wide access to stored Google sign-in data in one named SharedPreferences file.
 * getInstance lazily creates a single shared object under a static lock, and reads go through
 * getStringValue under a per-instance lock. getDefaultAccount reads the default account id, then
 * getAccount loads the serialized account stored under "googleSignInAccount:<id>" and parses it,
 * giving null for a missing value or a JSON error.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class SignInPrefs {

    @GuardedBy("sLk")
    public static SignInPrefs instance;
    public static final Lock globalLock = new ReentrantLock();
    @GuardedBy("mLk")
    public final SharedPreferences preferences;
    public final Lock lock = new ReentrantLock();

    public static SignInPrefs getInstance(Context context) {
        java.util.Objects.requireNonNull(context);
        globalLock.lock();

        SignInPrefs prefs;
        try {
            if(instance == null) {
                // Using the application context keeps the singleton from holding an activity
                // alive.
                instance = new SignInPrefs(context.getApplicationContext());
            }

            prefs = instance;
        } finally {
            globalLock.unlock();
        }

        return prefs;
    }

    public SignInPrefs(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static String buildKey(String prefix, String suffix) {
        // String.valueOf sizes the builder exactly and turns null parts into "null"; e.g. ("a",
        // "b") gives "a:b".
        return (new StringBuilder(1 + String.valueOf(prefix).length() + String.valueOf(suffix).length())).append(prefix).append(":").append(suffix).toString();
    }

    @Nullable
    public GoogleSignInAccount getDefaultAccount() {return this.getAccount(this.getStringValue("defaultGoogleSignInAccount"));
    }

    @Nullable
    public final GoogleSignInAccount getAccount(String accountId) {
        // An empty or null id returns null without reading preferences.
        if(!TextUtils.isEmpty(accountId)) {
            String string = getStringValue(buildKey("googleSignInAccount", accountId));
            if(string != null) {
                try {
                    GoogleSignInAccount account = GoogleSignInAccount.zaa(string);
                    return account;
                } catch (JSONException jsonException) {}}
        }

        return null;
    }

    @Nullable
    public final String getStringValue(String key) {
        this.lock.lock();

        String string;
        try {string = this.preferences.getString(key, null);} finally {this.lock.unlock();}
        return string;
    }
}

// Stand-in for Google Sign-In's GoogleSignInAccount: an account read back from the JSON the
// Sign-In library stores (id, email, display name); nothing here signs anyone in.
package com.google.android.gms.auth.api.signin;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;

    private GoogleSignInAccount(String id, String email, String displayName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
    }

    /** Reads an account from its stored JSON form; null for an empty string. */
    public static GoogleSignInAccount zaa(String json) throws JSONException {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject object = new JSONObject(json);
        return new GoogleSignInAccount(object.optString("id", null), object.optString("email", null),
                object.optString("displayName", null));
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}

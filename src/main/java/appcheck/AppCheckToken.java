package appcheck;

import org.json.JSONException;
import org.json.JSONObject;

/** An App Check token: its text, when it was received and how long it lives (ms). */
public final class AppCheckToken {
    public final String token;
    public final long receivedAt;
    public final long expiresIn;

    public AppCheckToken(String token, long receivedAt, long expiresIn) {
        this.token = token;
        this.receivedAt = receivedAt;
        this.expiresIn = expiresIn;
    }

    /** The token stored as JSON {token, receivedAt, expiresIn}; null when it cannot be read. */
    public static AppCheckToken fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new AppCheckToken(object.getString("token"), object.getLong("receivedAt"), object.getLong("expiresIn"));
        } catch (JSONException e) {
            return null;
        }
    }

    /** A token kept as its raw text: received now, expiry unknown (0). */
    public static AppCheckToken fromRawToken(String token) {
        return new AppCheckToken(token, System.currentTimeMillis(), 0L);
    }
}

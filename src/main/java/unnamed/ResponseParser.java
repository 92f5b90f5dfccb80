/*
 * Parses a JSON response text into a ParseResult that holds a success flag and the "ret" code.
 * ParseResult then classifies that code as a session-invalid code or an account-locked code.
 */
package unnamed;

import android.text.TextUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {
    public static class ParseResult {
        public static ParseResult EMPTY = new ParseResult();
        public boolean success = false;
        public String message = null;

        public boolean isSessionInvalid() {
            // The match ignores case, so "e0102" also counts. A null message gives false.
            if ("E0102".equalsIgnoreCase(message)) {
                return true;
            }
            return false;
        }

        /**
         * Two codes count as a locked account, each matched without regard to case.
         */
        public boolean isAccountLocked() {
            return "E0111".equalsIgnoreCase(message)
                    || "E0112".equalsIgnoreCase(message);
        }
    }

    public static ParseResult parseResponse(String response) {

        ParseResult retCode = new ParseResult();
        try {

            // A JSONException while parsing is only printed, and the partly filled result is
            // still returned.
            JSONObject record = new JSONObject(response);
            if (record.has("success")) {
                // getString gives the value as text, so a boolean true arrives as "true".
                String success = record.getString("success");
                // success is true only for the exact text "success". Example: "true" or "SUCCESS"
                // leaves it false.
                if (!TextUtils.isEmpty(success) && success.equals("success")) {
                    retCode.success = true;
                }
            }

            if (record.has("ret")) {
                // With no "ret" key, message stays null, and both checks on the result return
                // false.
                retCode.message = record.getString("ret");
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return retCode;
    }

}

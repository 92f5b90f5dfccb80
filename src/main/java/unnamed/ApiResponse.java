/*
 * Holds a status number and the "code" string parsed from a JSON body; invalid JSON or a missing
 * "code" key makes the constructor throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {
    public String code;
    public int status;

    public ApiResponse(int status, String data) throws JSONException {
        this.status = status;
        this.code = new JSONObject(data).getString("code");
    }

    public String getCode() {
        return this.code;
    }

    public int getStatus() {
        return this.status;
    }
}

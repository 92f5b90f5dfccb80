/*
 * Runnable that calls DWHttpRequest.retrieve(url, 5000) on the running thread and parses the JSON
 * reply for the callback. A reply with success true and a data object containing isRepeat yields a
 * PunchCommitRespone marked successful, carrying that repeat flag. Any other success value sends
 * error.message, or an empty string, to onError. JSON parse errors and NullPointerExceptions are
 * reported to onError as well, and every callback use skips a null callback.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.PunchCommitRespone;
import org.json.JSONException;
import org.json.JSONObject;

public class PunchCommitTask implements Runnable {
    /**
     * The DWLive argument is not stored; only the url and callback are kept.
     */
    public PunchCommitTask(DWLive live, String url, BaseCallback callback) {
        this.url = url;
        this.callback = callback;
    }
    @Override
    public void run() {
        String result = DWHttpRequest.retrieve(this.url, 5000);

        try {
            JSONObject response = new JSONObject(result);
            // A missing success key counts as failure. For example, a reply of only a data object
            // goes to onError with an empty message.
            boolean hasSuccess = response.has("success");
            boolean success = true;
            if (!hasSuccess || !response.getBoolean("success")) {
                success = false;
            }

            JSONObject error;
            String message;
            if (!success) {
                if (response.has("error")) {
                    error = response.getJSONObject("error");
                    if (error.has("message")) {
                        message = error.getString("message");
                    } else {
                        message = "";
                    }
                } else {
                    message = "";
                }

                if (this.callback != null) {
                    this.callback.onError(message);
                }

            } else if (response.has("data")) {
                error = response.getJSONObject("data");
                if (error.has("isRepeat")) {
                    boolean repeat = error.getBoolean("isRepeat");
                    if (this.callback != null) {
                        PunchCommitRespone respone = new PunchCommitRespone();
                        respone.setSuccess(true);
                        respone.setRepeat(repeat);
                        this.callback.onSuccess(respone);
                    }
                }
            }
        } catch (JSONException e) {
            // Parse errors are printed and reported to the callback.
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onError(e.toString());
            }
        } catch (NullPointerException ex) {
            // Reports the error to the callback, then logs room id, user id and the raw response.
            if (this.callback != null) {
                this.callback.onError(ex.toString());
            }
            ELog.e(DWLive.a(), "房间号 = " + DWLive.getInstance().getRoomInfo().getId() + "用户id = " + DWLive.o(DWLive.getInstance()) + "服务器返回的数据 = " + result + "\n" + ex.toString());
        }

    }
    public final String url;
    public final BaseCallback callback;
}

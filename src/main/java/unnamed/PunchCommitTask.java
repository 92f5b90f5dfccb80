package unnamed;

import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.PunchCommitRespone;

public class PunchCommitTask implements Runnable {
    public PunchCommitTask(DWLive live, String url, BaseCallback callback) {
        this.url = url;
        this.callback = callback;
    }
    @Override
    public void run() {
        // The response is fetched synchronously before any parsing starts.
        String result = DWHttpRequest.retrieve(this.url, 5000);

        try {
            cxb response = new cxb(result);
            boolean hasSuccess = response.i("success");
            boolean success = true;
            // A missing "success" key counts as failure.
            if (!hasSuccess || !response.b("success")) {
                success = false;
            }

            cxb error;
            String message;
            if (!success) {
                // A missing error object or message reaches onError as an empty string.
                if (response.i("error")) {
                    error = response.f("error");
                    if (error.i("message")) {
                        message = error.h("message");
                    } else {
                        message = "";
                    }
                } else {
                    message = "";
                }

                if (this.callback != null) {
                    this.callback.onError(message);
                }

            } else if (response.i("data")) {
                error = response.f("data");
                if (error.i("isRepeat")) {
                    boolean repeat = error.b("isRepeat");
                    if (this.callback != null) {
                        PunchCommitRespone respone = new PunchCommitRespone();
                        respone.setSuccess(true);
                        respone.setRepeat(repeat);
                        this.callback.onSuccess(respone);
                    }
                }
            }
        } catch (_wb e) {
            // Parse errors are only printed; the callback never hears about them.
            e.printStackTrace();
        } catch (NullPointerException ex) {
            // Logs room id, user id and the raw response; the callback is not invoked here either.
            ELog.e(DWLive.a(), "房间号 = " + DWLive.getInstance().getRoomInfo().getId() + "用户id = " + DWLive.o(DWLive.getInstance()) + "服务器返回的数据 = " + result + "\n" + ex.toString());
        }

    }
    public final String url;
    public final BaseCallback callback;
}

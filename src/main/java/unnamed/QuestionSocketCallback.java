package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.socket.SocketQaHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionSocketCallback implements mt.a {
    public final DWLiveListener listener;
    public final TemplateInfo templateInfo;

    /**
     * The handler argument is not kept.
     */
    public QuestionSocketCallback(SocketQaHandler handler, TemplateInfo templateInfo, DWLiveListener dWLiveListener) {
        this.templateInfo = templateInfo;
        this.listener = dWLiveListener;
    }

    @Override
    public void call(Object... objArr) {
        // Questions are ignored when the template hides the Q&A view
        if (!"0".equals(this.templateInfo.getQaView())) {
            try {
                // The first argument must be a String. A JSONException while building the question is logged
                // and that question dropped, not rethrown.
                this.listener.onQuestion(new Question(new JSONObject((String) objArr[0])));
            } catch (JSONException e) {
                Log.e("SocketQaHandler", e.getMessage());
            }
        }
    }
}

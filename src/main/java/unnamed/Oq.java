/*
 * Listens for a questionnaire-publish socket event, reads the title and external link from the
 * first argument's JSON, and hands them to the live listener.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class Oq implements EventEmitter.EventListener3 {

	public final DWLiveListener listener;

	public Oq(final SocketQuestionnaireHandler handler, final DWLiveListener listener) {
		this.listener = listener;
	}

	@Override
	public void call(Object... args) {
		try {
			// Both keys must be present; a missing key or bad JSON is printed and the listener is
			// not called.
			JSONObject object = new JSONObject(args[0].toString());
			String title = object.getString("title");
			String externalUrl = object.getString("externalUrl");
			listener.onExeternalQuestionnairePublish(title, externalUrl);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
	}
}

package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;

public class Oq implements EventEmitter.EventListener3 {

	public final DWLiveListener listener;

	/**
	 * Only listener is kept. The handler argument is not stored.
	 */
	public Oq(final SocketQuestionnaireHandler handler, final DWLiveListener listener) {
		this.listener = listener;
	}

	@Override
	public void call(Object... args) {
		try {
			// args[0] is read as text and parsed into a record holding title and externalUrl.
			CsvRecord object = new CsvRecord(args[0].toString());
			String title = object.getString("title");
			String externalUrl = object.getString("externalUrl");
			listener.onExeternalQuestionnairePublish(title, externalUrl);
		} catch (WrappedException ex) {
			ex.printStackTrace();
		}
	}
}

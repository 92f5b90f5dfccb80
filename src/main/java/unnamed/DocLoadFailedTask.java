package unnamed;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

// Reports a failed document load (index 4) to the view's listener, if one is set
public class DocLoadFailedTask implements Runnable{

	public final DocWebView view;

	public DocLoadFailedTask(DocWebView view) {
		super();
		this.view = view;
	}

	@Override
	public void run() {
		// With no listener set, the failure is not reported anywhere.
		if(DocWebView.d(view) != null){
			DocWebView.d(view).docLoadCompleteFailedWithIndex(4);
		}
	}
	
}

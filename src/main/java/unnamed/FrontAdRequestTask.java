/*
 * Fetches the pre-roll advertisement for a media ad object on whatever thread runs this task. It
 * reports the outcome to that object's ad listener, through onFrontAD on success or onFrontADError
 * on failure.
 */
package unnamed;

import com.bokecc.sdk.mobile.ad.DWADRequest;
import com.bokecc.sdk.mobile.ad.DWMediaAD;
import com.bokecc.sdk.mobile.ad.FrontADInfo;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.exception.ErrorCode;
import com.bokecc.sdk.mobile.util.HttpUtil;
import org.json.JSONException;

public class FrontAdRequestTask
implements Runnable {
	public final DWMediaAD mediaAd;

	@Override
	public void run() {
		block10: {
			FrontADInfo info;
			// The request URL is the ad URL, then the query string built from the object's
			// parameters, then a fixed type=1 parameter.
			String str = DWMediaAD.getAdUrl(this.mediaAd) + HttpUtil.createQueryString(DWMediaAD.getQueryParams(this.mediaAd)) + "&type=1";
			// A fresh DWADRequest is stored on the ad object before use, so the retrieve call on
			// the next line goes through this new request object. The call passes a 5000 timeout
			// argument and uses GET.
			DWMediaAD.setAdRequest(this.mediaAd, new DWADRequest());
			str = DWMediaAD.getAdRequest(this.mediaAd).retrieve(str, 5000, null, HttpUtil.HttpMethod.GET);
			if (str == null) {
				// A null response is reported as a NETWORK_ERROR and ends the run before any
				// parsing.
				DWMediaAD.getAdListener(this.mediaAd).onFrontADError(new DreamwinException(ErrorCode.NETWORK_ERROR, "frontADRequest result is null", "\u7487\u950b\u7730\u93ba\u30e5\u5f5b\u6fb6\u8fab\u89e6"));
				return;
			}
			try {
				info = new FrontADInfo(str);
			}
			catch (JSONException jsonException) {
				// A JSON parse failure is wrapped as PROCESS_FAIL, carrying HttpUtil's detail
				// message and the exception's own message.
				DreamwinException error = new DreamwinException(ErrorCode.PROCESS_FAIL, HttpUtil.getDetailMessage(jsonException), jsonException.getMessage());
				DWMediaAD.getAdListener(this.mediaAd).onFrontADError(error);
				// Leaving the labelled block skips the success callback, so each handled failure
				// yields only one error callback.
				break block10;
			}
			catch (DreamwinException dreamwinException) {
				DWMediaAD.getAdListener(this.mediaAd).onFrontADError(dreamwinException);
				break block10;
			}
			DWMediaAD.getAdListener(this.mediaAd).onFrontAD(info);
		}
	}

	public FrontAdRequestTask(DWMediaAD mediaAd) {
		this.mediaAd = mediaAd;
	}
}

/*
 * Requests pause-ad data by building a GET URL from the ad object's base string, its query
 * parameters and type=2, then sending it with a 5000 ms timeout. It reports either a parsed
 * PauseADInfo or a DreamwinException to the ad's listener.
 */
package unnamed;

import com.bokecc.sdk.mobile.ad.DWADRequest;
import com.bokecc.sdk.mobile.ad.DWMediaAD;
import com.bokecc.sdk.mobile.ad.PauseADInfo;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.exception.ErrorCode;
import com.bokecc.sdk.mobile.util.HttpUtil;
import org.json.JSONException;

/**
 * 暂停广告线程
 */
public class PauseAdThread implements Runnable{
	public final DWMediaAD mediaAd;

	public PauseAdThread(DWMediaAD mediaAd) {
		super();
		this.mediaAd = mediaAd;
	}

	@Override
	public void run() {
		StringBuilder builder = new StringBuilder();
		builder.append(DWMediaAD.a(mediaAd))
		.append(HttpUtil.createQueryString(DWMediaAD.b(mediaAd)))
		.append("&type=")
		.append(2);
		DWMediaAD.b(mediaAd, new DWADRequest());
		String result = DWMediaAD.e(mediaAd).retrieve(builder.toString(), 5000,
				null, HttpUtil.HttpMethod.GET);
		// A null result is reported as NETWORK_ERROR. A JSON parse failure is wrapped as
		// PROCESS_FAIL, and the parser's own DreamwinException is passed through unchanged.
		if(result != null){
			// 返回结果
			PauseADInfo info = null;
			try{
				info = new PauseADInfo(result);
			}catch (JSONException e) {
				DWMediaAD.d(mediaAd).onPauseADError(new DreamwinException(ErrorCode.PROCESS_FAIL,
						HttpUtil.getDetailMessage(e), e.getMessage()));
				// Returning after the error report keeps onPauseAD from also being called with a
				// null info.
				return;
			}catch (DreamwinException e) {
				DWMediaAD.d(mediaAd).onPauseADError(e);
				return;
			}
			DWMediaAD.d(mediaAd).onPauseAD(info);
		}else{
			DWMediaAD.d(mediaAd).onPauseADError(new DreamwinException(ErrorCode.NETWORK_ERROR,
					"pauseAdThread result is null",
					"\u7487\u950b\u7730\u93ba\u30e5\u5f5b\u6fb6\u8fab\u89e6"));
		}
	}
	
}

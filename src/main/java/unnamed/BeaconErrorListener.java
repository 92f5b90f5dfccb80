/*
 * Error listener for beacon reporting that writes each reported error's code and message to the
 * Android error log under the HTTPDNS:BeaconManager tag.
 */
package unnamed;

import android.util.Log;

/**
 * Beacon error listener that logs reported errors.
 */
public class BeaconErrorListener implements BeaconReporter.ErrorListener {
    public final BeaconManager mHttpDns;

    public BeaconErrorListener(BeaconManager httpDns) {
        this.mHttpDns = httpDns;
    }

    @Override
    public void onError(BeaconReporter.ErrorInfo event) {
        Log.e("HTTPDNS:BeaconManager", "beacon error. errorCode:" + event.errorCode + ", errorMsg:"
                + event.errorMsg);
    }
}

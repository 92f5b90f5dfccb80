/*
 * Runs one step on a Downloader through its static accessors and reports failures back through
 * Downloader.a as an error code. If Downloader.j returns null, the step fails with PROCESS_FAIL.
 * Otherwise Downloader.a is called with the results of i, k and l, and then m's result goes to
 * onProcessDefinition.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.download.Downloader;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.exception.ErrorCode;

public class DownloadProcessTask implements Runnable {
    public final Downloader downloader;

    public DownloadProcessTask(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        try {
            if (Downloader.j(downloader) == null) {
                throw new DreamwinException(ErrorCode.PROCESS_FAIL, "OnProcessDefinitionListener is null", "OnProcessDefinitionListener is null");
            }
            Downloader.a(downloader, Downloader.i(downloader), Downloader.k(downloader), Downloader.l(downloader));
            Downloader.j(downloader).onProcessDefinition(Downloader.m(downloader));
        } catch (DreamwinException e) {
            // A failure while logging is caught so that the error code below is still reported.
            try {
                Log.e("Downloader", "" + e.getMessage());
            } catch (Exception logException) {
                Log.e("Downloader msg error", logException.getMessage() + "8");
            }
            Downloader.a(downloader, e.getErrorCode());
        } catch (WrappedException wrappedException) {
            // Any WrappedException is reported as NETWORK_ERROR.
            Log.e("Downloader", "" + wrappedException);
            Downloader.a(downloader, ErrorCode.NETWORK_ERROR);
        }
    }
}

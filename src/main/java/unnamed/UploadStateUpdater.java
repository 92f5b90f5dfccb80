/*
 * Runnable that moves an Uploader through a fixed sequence of static calls, chosen by the value
 * that Uploader.e returns.
 */
package unnamed;

import com.bokecc.sdk.mobile.upload.Uploader;

public class UploadStateUpdater implements Runnable{
    public final Uploader uploader;

    public UploadStateUpdater(Uploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        // When Uploader.e returns 100, the method returns at once and nothing else is called.
        if (Uploader.e(this.uploader) == 100) {
            return;
        }

        if (Uploader.e(this.uploader) == 200) {
            // For 200, Uploader.a is set to 100 and the request is disconnected before Uploader.f
            // runs.
            Uploader.a(this.uploader, 100);
            this.uploader.disconnectRequest();
            Uploader.f(this.uploader);
            // If Uploader.h returns null, the method returns here, which also skips the final
            // Uploader.a(null) call.
            if (Uploader.h(this.uploader) == null) {
                return;
            }
            Uploader.h(this.uploader).handleCancel(Uploader.i(this.uploader)
                    .getVideoId());
        }
        // After the 200 branch, Uploader.e is read again, so this check sees whatever value it
        // returns at that point.
        if ((Uploader.e(this.uploader) == 300)
                || (Uploader.e(this.uploader) == 400)) {
            Uploader.a(this.uploader, 100);
            Uploader.f(this.uploader);
            if (Uploader.h(this.uploader) == null) {
                return;
            }
            Uploader.h(this.uploader).handleCancel(Uploader.i(this.uploader)
                    .getVideoId());
        }

        // This line is reached only when every branch taken found a non-null handler.
        Uploader.a(this.uploader, null);
    }
}

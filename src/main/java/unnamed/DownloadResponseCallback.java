/*
 * Works as an OkHttp Callback. A network failure, an unsuccessful response or a missing body each
 * end in the DownloadCallback's onFailure. Otherwise the order is onStart, a streamed copy into
 * the file, then one final onProgress(100).
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to downPath/fileName, reporting progress in percent; 100 means the
 * file is complete. Runs on OkHttp's worker thread.
 */
public final class DownloadResponseCallback implements Callback {
    public final FileDownloader.DownloadCallback callback;
    public final String downPath;
    public final String fileName;

    public DownloadResponseCallback(FileDownloader.DownloadCallback callback, String downPath, String fileName) {
        this.callback = callback;
        this.downPath = downPath;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure();
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            // Closing an unread body releases its connection.
            if (body != null) {
                body.close();
            }
            callback.onFailure();
            return;
        }
        callback.onStart();
        File file = new File(downPath, fileName);
        long total = body.contentLength();
        long written = 0;
        byte[] buffer = new byte[4096];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                // Only partial progress is sent inside the loop, so 100 comes once, after the
                // streams close. For 10000 bytes read in 4096-byte chunks this reports 40 and 81,
                // then 100. An unknown length (-1) gives only the final 100.
                if (total > 0 && written < total) {
                    callback.onProgress((int) (written * 100 / total));
                }
            }
        } catch (IOException e) {
            // The partial file is removed so it is not later opened as if it were complete.
            file.delete();
            callback.onFailure();
            return;
        }
        callback.onProgress(100);
    }
}

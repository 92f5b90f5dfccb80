/*
 * An AsyncTask that runs a NetworkRequest in the background and delivers the outcome on the main
 * thread. doInBackground stores any exception in error instead of throwing it, and onPostExecute
 * checks that field to choose between the error path and the result path.
 */
package unnamed;

import android.os.AsyncTask;

/**
 * 后台执行请求并在主线程分发结果
 */

public class FileDownloadTask extends AsyncTask<String, Void, Object> {

    public final NetworkRequest host;

    public Exception error = null;

    public FileDownloadTask(final NetworkRequest host) {
        this.host = host;
    }

    @Override
    public Object doInBackground(String... params) {

        try {

            Object result = NetworkRequest.runRequest(host);
            // For ASYNCDOWNLOADFILE, null is returned and nothing is parsed. Every other method
            // has its String result parsed by host.parse.
            return NetworkRequest.getMethod(host) == HttpClient.HttpMethod.ASYNCDOWNLOADFILE
                    ? null
                    : host.parse((String) result);

        } catch (Exception e) {

            error = e;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onPostExecute(Object result) {

        // A cancelled request gets no callback at all, neither a result nor an error.
        if (!NetworkRequest.isCancelled(host)) {

            try {

                if (error != null) {

                    NetworkRequest.dispatchError(host, error);

                } else {

                    // Downloads go straight to the callback and are skipped if it is null.
                    // Exceptions thrown by handleResult or by the callback also go to
                    // dispatchError.
                    if (NetworkRequest.getMethod(host) == HttpClient.HttpMethod.ASYNCDOWNLOADFILE) {
                        if (host.callback != null) {
                            host.callback.onResult(result);
                        }
                    } else {
                        host.handleResult(result);
                    }
                }

            } catch (Exception e) {

                NetworkRequest.dispatchError(host, e);
            }
        }
    }
}

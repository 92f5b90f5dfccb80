/*
 * Starts an HTTP download with OkHttp and hands the response, target directory and file name to
 * DownloadResponseCallback, which reports through DownloadCallback.
 */
package unnamed

import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

object FileDownloader {
    var position: Int = 0

    fun download(url: String, downPath: String, fileName: String, callback: DownloadCallback) {
        val client = OkHttpClient()
        val build = Request.Builder().url(url).build()
        val file = File(downPath)
        // mkdirs also creates any missing parent directories before the request is enqueued.
        if (!file.exists()) {
            file.mkdirs()
        }
        val call = client.newCall(build)
        call.enqueue(DownloadResponseCallback(callback, downPath, fileName))
    }

    interface DownloadCallback {
        fun onStart()
        fun onProgress(progress :Int)
        fun onFailure()
    }
}

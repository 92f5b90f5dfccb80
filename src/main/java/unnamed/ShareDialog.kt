/*
 * Builds and shows a bottom-sheet share dialog. It inflates the share layout and binds four share
 * views to throttled click consumers, each carrying its own integer type and the same share data.
 * The cancel view is bound to a listener that holds the dialog.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.support.design.widget.BottomSheetDialog
import android.view.LayoutInflater
import android.view.View
import com.work.onlineschool.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import com.jakewharton.rxbinding2.view.RxView

object ShareDialog {

    @JvmOverloads
    fun show(context: Context, content: String?, url: String?, title: String?, thumb: String?, drawable: Bitmap?, callback: ShareCallback? = null) {
        val dialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_share_bottom, null, false)
        dialog.setContentView(view)
        // The type codes are 1, 2, 3 and 0 for these four views. Title, content, url, thumb,
        // bitmap and callback are identical for all of them.
        bindShareClick(view.findViewById(R.id.share_pyq), context, 1, title, content, url, thumb, drawable, callback)
        bindShareClick(view.findViewById(R.id.share_qq), context, 2, title, content, url, thumb, drawable, callback)
        bindShareClick(view.findViewById(R.id.share_qq_zone), context, 3, title, content, url, thumb, drawable, callback)
        bindShareClick(view.findViewById(R.id.share_wechat), context, 0, title, content, url, thumb, drawable, callback)
        // The listener receives this dialog instance.
        view.findViewById<View>(R.id.share_cancel).setOnClickListener(ShareCancelListener(dialog))
        dialog.show()
    }

    interface ShareCallback {
        fun onShare(type: Int)
    }

    @SuppressLint("CheckResult")
    private fun bindShareClick(view: View, context: Context, type: Int, title: String?, content: String?,
                               url: String?, thumb: String?, drawable: Bitmap?, callback: ShareCallback? = null) {
        // throttleFirst passes only the first click in each one-second window, so rapid taps
        // produce a single consumer call. The returned Disposable is not kept, which the
        // SuppressLint covers.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ShareClickConsumer(context, type, title, content, url, thumb, drawable, callback, view))
    }
}

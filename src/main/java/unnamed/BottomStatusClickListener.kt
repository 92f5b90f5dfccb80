package unnamed

import android.view.View

/**
 * The chat's bottom bar takes its taps itself, so they do not reach the views under it.
 */
object BottomStatusClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}

package unnamed

import io.reactivex.functions.Consumer

/**
 * A failed page-view report is only logged; the user is not told.
 */
object PageReportErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}

/*
 * Declares a view callback that reports only success or failure, with no data.
 */
package unnamed

class ViewCallbacks {

    interface Callback : BaseView {
        fun onSuccess()
        fun onFailure()
    }

}

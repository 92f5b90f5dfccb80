/*
 * Holds one item click's adapter, view, position and id, and on invoke passes them with the given
 * scope to host.callback.onItemClick.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import kotlinx.coroutines.CoroutineScope

class ItemClickSuspendLambda(
    private val host: DragEventHandler,
    val adapter: AdapterView<*>,
    val view: View,
    private val position: Int,
    private val id: Long
) {

    suspend operator fun invoke(scope: CoroutineScope) = host.callback.onItemClick(scope, adapter, view, position, id)

}

/*
 * Passes the raw continuation to owner.block, which either returns a result directly or suspends
 * and resumes it later.
 */
package unnamed

import android.view.MenuItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun menuItemClickBlock(owner: MenuItemClickListener2, scope: CoroutineScope, itemId: MenuItem): Unit =
    suspendCoroutineUninterceptedOrReturn { cont -> owner.block.invoke(scope, itemId, cont) }

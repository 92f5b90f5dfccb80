package unnamed

import android.view.MenuItem
import kotlinx.coroutines.CoroutineScope

/**
 * Passes scope and the MenuItem received as itemId to owner.block unchanged.
 */
suspend fun menuItemClickBlock(owner: MenuItemClickListener2, scope: CoroutineScope, itemId: MenuItem): Unit = owner.block(scope, itemId)

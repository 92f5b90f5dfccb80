package unnamed

import android.view.MenuItem

/**
 * Passes scope and the MenuItem received as itemId to owner.block unchanged.
 */
suspend fun menuItemClickBlock(owner: MenuItemClickListener2, scope: CoroutineScope2, itemId: MenuItem): Unit = owner.block(scope, itemId)

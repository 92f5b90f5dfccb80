package unnamed

import android.view.MenuItem
import kotlinx.coroutines.CoroutineScope

// Hands the clicked menu item to the holder's suspending click handler
suspend fun CoroutineScope.menuItemClick(owner: MenuItemHolder, menuItem: MenuItem) {
    // The handler runs in the caller's coroutine, with this scope passed in.
    owner.handler(this, menuItem)
}

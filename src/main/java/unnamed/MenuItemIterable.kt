/*
 * Lets a Menu be iterated item by item: each iterator records the menu's item count when created
 * and walks indices from zero up to that count.
 */
package unnamed

import android.view.Menu
import android.view.MenuItem
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class MenuItemIterable(private val menu: Menu) : ElementSequence<MenuItem> {
    override fun iterator(): Iterator<MenuItem> {
        return MenuItemIterator(menu)
    }

    private class MenuItemIterator(private val menu: Menu) : Iterator<MenuItem> {
        private val size = menu.size()
        /**
         * Index of the next menu item to be returned.
         */
        private var i = 0

        override fun hasNext(): Boolean {
            // An item count that no longer matches the recorded one, after an add or remove,
            // throws rather than skipping or repeating items.
            if (this.size != menu.size()) {
                throw ConcurrentModificationException()
            }
            return i < size
        }

        override fun next(): MenuItem {
            if (!hasNext()) throw NoSuchElementException()
            return menu.getItem(i++)
        }
    }
}

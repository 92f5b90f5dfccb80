/*
 * Pairs an item name with its code; both default to empty.
 */
package com.work.onlineschool.bean

class ItemBean {
    var itemName: String? = ""
    var itemCode: String? = ""
}

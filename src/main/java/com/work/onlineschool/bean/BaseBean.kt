/*
 * Generic response holding a flag, an optional message, and a typed payload.
 */
package com.work.onlineschool.bean

class BaseBean<T> {
    var flag: Int = 0
    var msg: String? = null
    var data: T? = null
}

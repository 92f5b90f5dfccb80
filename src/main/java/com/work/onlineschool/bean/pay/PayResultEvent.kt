/*
 * Wraps one payment result code, which the constructor sets when the event is created.
 */
package com.work.onlineschool.bean.pay

class PayResultEvent {
    var mCode: Int = -2

    constructor(code: Int) {
        mCode = code
    }
}

/*
 * Carries a flag and key, iv, config and viewer name, id and token strings.
 */
package com.work.onlineschool.bean

class JsParamsBean {
    var flag: Int? = 0
    var aeskey: String? = ""
    var iv: String? = ""
    var config: String? = ""
    var viewerName: String? = ""
    var viewerId: String? = ""
    var viewerToken: String? = ""
}

/*
 * Holds a search reply: a flag, a message that defaults to empty rather than null, and located
 * entries.
 */
package com.work.onlineschool.bean.map

import java.util.ArrayList

class MapVagueSearchBean {
    var flag: Int? = null
    var msg: String = ""
    var institutionClyList: ArrayList<InstitutionCly>? = null

    class InstitutionCly(){
        /**
         * Coordinates and distance arrive as strings, not numbers.
         */
        var latitude: String? = null
        var longitude: String? = null
        var dataTypeId: Int? = null
        var dataTypeName: String? = null
        var distance: String? = null
        var dataType: Int? = null
    }
}

/*
 * Binds one institution row of the map pull list with its name, rating, area, a tag string built
 * from institutionSign, and distance. Null data or data of any other type returns without touching
 * the views.
 */
package com.work.onlineschool.views.map.holder

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.InstitutionBean
import unnamed.RatingConverter

class PullListHolder(view: View):BaseHolder(view){
    var titleView: TextView = view.findViewById(R.id.pull_list_title)
    var ratingBar:RatingBar = view.findViewById(R.id.pull_list_start)
    var areaView: TextView = view.findViewById(R.id.pull_list_area)
    var typeView: TextView = view.findViewById(R.id.pull_list_type)
    var distanceView: TextView = view.findViewById(R.id.pull_list_distances)

    override fun bind(data: Any?, listener: BaseRecyclerAdapter.OnItemClickListener?, position: Int) {
        super.bind(data, listener, position)
        if(data==null){
            return
        }
        if (data is InstitutionBean) {
            titleView.text=data.institutionName
            // The score is passed through RatingConverter, and its result becomes the star value.
            ratingBar.rating = RatingConverter.toRating(data.institutionScore)
            areaView.text = data.institutionArea
            var bq=""
            val sign = data.institutionSign
            // A null or empty tag list blanks the text, so a recycled row does not keep the
            // previous row's tags.
            if(sign == null || sign.isEmpty()){
                typeView.text=""
            }else{
                // Each pass puts a space before the text so far and adds the tag plus two spaces,
                // so for tags A and B the text goes " A  " and then "  A  B  ".
                sign.forEach {
                    bq=" $bq$it  "
                }
                typeView.text =bq
            }
            distanceView.text=data.distance
        }
    }

}

/*
 * Shows one school's page inside MySchoolFragment's pager. onCreate reads the Parcelable stored
 * under "schoolInfo", and onCreateView fills the name, summary and head image from it.
 */
package com.work.onlineschool.views.myschool

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.bean.myschool.MySchoolBean

import unnamed.ImageLoader2

class SchoolFragment : Fragment() {

    private var schoolData: MySchoolBean.SchoolData? = null
    private var companyId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave schoolData null and companyId 0.
        schoolData = arguments?.getParcelable("schoolInfo")
        companyId = schoolData?.companyId ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_school_layout, container, false)

        // Null fields show as empty text; the summary is converted with toString().
        rootView.findViewById<TextView>(R.id.schoolNameTxt).text = schoolData?.schoolName ?: ""
        rootView.findViewById<TextView>(R.id.introduceTxt).text = schoolData?.schoolSummary?.toString() ?: ""
        // context!! throws if the fragment is not attached; the same drawable is passed for both
        // fallback image arguments.
        ImageLoader2.loadImage(context!!, schoolData?.schoolImgUrl, rootView.findViewById(R.id.schoolHeadIv), R.drawable.ic_teacher_head_bg, R.drawable.ic_teacher_head_bg)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

package com.work.onlineschool.views.myschool.viewmodel

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.myschool.MySchoolBean
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi

/**
 * @Desc：我的学校----ViewModel
 */
class SchoolViewModel : BaseViewModel() {

    var schoolInfo = ObservableLiveData<MySchoolBean.MySchoolInfoVo>()

    var messageData = ObservableLiveData<String>()


    /**
     * 加载数据
     */
    fun loadSchoolData(userId: String) {
        // Success fills schoolInfo with the response data and failure fills messageData with the
        // error message, so one call updates only one of them.
        val observable = OnlineSchoolApi.getInstance().getMySchool(userId)
        applySchedulers(observable)
                .subscribe({ schoolInfo.value = it.data },
                        { messageData.value = it.message })
    }
}

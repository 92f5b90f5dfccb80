package com.work.onlineschool.views.myschool.viewmodel

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.myschool.MySchoolBean
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import unnamed.SchoolDataConsumer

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
        // Success fills schoolInfo with the response data (or messageData with the server's message
        // when its flag is not 1) and failure fills messageData with the error message, so one call
        // updates only one of them.
        val observable = OnlineSchoolApi.getInstance().getMySchool(userId)
        applySchedulers(observable)
                .subscribe(SchoolDataConsumer(this),
                        { messageData.value = it.message })
    }
}

/*
 * Loads one page of a teacher's info through OnlineSchoolApi: the request runs on an IO thread and
 * its result goes, on the main thread, to TeacherInfoConsumer, which receives this view model.
 * teacherInfo is the LiveData the activity observes.
 */
package com.work.onlineschool.views.mycourse

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.TeacherInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.OnlineSchoolApi
import unnamed.TeacherInfoConsumer

class TeacherInfoViewMode : BaseViewModel() {

    val teacherInfo = MutableLiveData<TeacherInfo>()

    @SuppressLint("CheckResult")
    fun loadTeacherInfo(page: Int, teacherId: Int){
        OnlineSchoolApi.getInstance()
                .getTeacherInfo(page,teacherId)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TeacherInfoConsumer(this))
    }
}

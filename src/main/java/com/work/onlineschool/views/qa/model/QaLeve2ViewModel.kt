/*
 * Sends the network requests for a question's reply screen and holds the LiveData fields that the
 * screen observes. Each call does its work on an io thread and delivers on the main thread.
 * Results and errors go to consumer objects built with this view model, and the view model itself
 * receives each subscription's Disposable through doOnSubscribe.
 */
package com.work.onlineschool.views.qa.model

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.AnswerBean
import com.work.onlineschool.bean.qa.QaDetailBean

import unnamed.AnswerSubmitConsumer
import unnamed.OnlineSchoolApi
import unnamed.CommentErrorConsumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.NetworkErrorConsumer
import unnamed.ObservableLiveData
import unnamed.QaDetailConsumer

class QaLeve2ViewModel : BaseViewModel() {
    var detail = ObservableLiveData<QaDetailBean>()

    var message = ObservableLiveData<String>()

    var answer = ObservableLiveData<AnswerBean>()

    var toast = ObservableLiveData<String>()

    fun loadAnswers(pageNo: Int, parentId: Int) {
        OnlineSchoolApi.getInstance().getQaDetail(parentId, pageNo)
            .doOnSubscribe(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QaDetailConsumer(this), NetworkErrorConsumer(this))
    }

    fun submitAnswer(userId:String,content:String,questionId:Int,parentId:Int, replyUserId:Int) {
        // The API takes questionId before content, so the arguments are passed in a different
        // order from this method's parameters.
        OnlineSchoolApi.getInstance().submitAnswer(userId,questionId,content, parentId, replyUserId)
            .doOnSubscribe(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AnswerSubmitConsumer(this), CommentErrorConsumer(this))
    }
}

package com.work.onlineschool.views.mine.model

import com.work.onlineschool.base.BaseViewModel
import unnamed.FeedbackErrorHandler
import unnamed.FeedbackResultConsumer
import unnamed.H
import unnamed.HEa
import unnamed.OnlineSchoolApi
import unnamed.vRa

class FeedBackViewModel : BaseViewModel(){

    var submitResult: H<String> = H()
    var errorMessage: H<String> = H()

    /**
     * doOnSubscribe(this) passes the subscription's Disposable to this view model before the
     * request starts. The result and error consumers both get this view model.
     */
    fun submitFeedback(userId: String, content: String, connect: String) {
        OnlineSchoolApi.getInstance().submitFeedback(userId, content, connect)
                .doOnSubscribe(this)
                .subscribeOn(vRa.b())
                .observeOn(HEa.a())
                .subscribe(
                        FeedbackResultConsumer(
                                this
                        ),
                        FeedbackErrorHandler(
                                this
                        )
                )
    }


}

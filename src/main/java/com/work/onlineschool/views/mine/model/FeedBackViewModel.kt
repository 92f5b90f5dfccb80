/*
 * Sends the user's feedback text and contact details to the server. The two callback objects
 * receive the success and failure outcomes, and each is built with this view model. The request
 * runs on an IO thread, and its result is delivered on the Android main thread.
 */
package com.work.onlineschool.views.mine.model

import com.work.onlineschool.base.BaseViewModel
import unnamed.FeedbackErrorHandler
import unnamed.ObservableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.OnlineSchoolApi
import unnamed.FeedbackSubmitConsumer
import io.reactivex.schedulers.Schedulers

class FeedBackViewModel : BaseViewModel(){

    var submitResult: ObservableLiveData<String> = ObservableLiveData()
    var errorMessage3: ObservableLiveData<String> = ObservableLiveData()

    fun submitFeedback(userId: String, content: String, connect: String) {
        // doOnSubscribe receives the view model itself, so the view model gets the request's
        // Disposable as soon as the call starts.
        OnlineSchoolApi.getInstance().submitFeedback(userId, content, connect)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        FeedbackSubmitConsumer<Any>(
                                this
                        ),
                        FeedbackErrorHandler(
                                this
                        )
                )
    }


}

/*
 * Drives unbinding a phone number in two steps: sendCode asks the server for an SMS code, then
 * unbindPhone submits the entered code for verification. Both requests hand their subscription to
 * the view model through doOnSubscribe and run on an IO thread. Each request's success and failure
 * go to separate callback objects built with this view model, which sit alongside three observable
 * fields for results and errors.
 */
package com.work.onlineschool.views.mine.model

import com.work.onlineschool.base.BaseViewModel
import unnamed.ObservableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.OnlineSchoolApi
import unnamed.UnBindResultConsumer
import unnamed.NetworkErrorConsumer6
import unnamed.UnbindPhoneErrorConsumer
import unnamed.UnbindResultConsumer
import io.reactivex.schedulers.Schedulers

class UnBindViewModel : BaseViewModel(){

    var sendCodeResult: ObservableLiveData<String> = ObservableLiveData()
    var unbindResult: ObservableLiveData<String> = ObservableLiveData()
    var errorMessage4: ObservableLiveData<String> = ObservableLiveData()


    fun sendCode(userId: String, phone: String) {
        // observeOn appears before subscribeOn here. The callbacks still run on the main thread,
        // because observeOn governs everything downstream of it regardless of where subscribeOn
        // sits.
        OnlineSchoolApi.getInstance().getPhoneCode(userId, phone,3).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        UnBindResultConsumer<Any>(
                                this
                        ),
                        NetworkErrorConsumer6<Any>(
                                this
                        )
                )
    }

    /**
     * Sends the user id, phone and entered code to the server for checking. The result and any
     * error go to different callbacks.
     */
    fun unbindPhone(userId: String, phone: String, code: String) {
        OnlineSchoolApi.getInstance().verifySms(userId, phone, code)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        UnbindResultConsumer(
                                this
                        ),
                        UnbindPhoneErrorConsumer(
                                this
                        )

                )
    }

}

package com.work.onlineschool.views.mine.model

import com.work.onlineschool.base.BaseViewModel
import unnamed.H
import unnamed.HEa
import unnamed.OnlineSchoolApi
import unnamed.SendCodeResultConsumer
import unnamed.UnbindErrorHandler
import unnamed.UnbindPhoneErrorConsumer
import unnamed.UnbindResultConsumer
import unnamed.vRa

class UnBindViewModel : BaseViewModel(){

    var sendCodeResult: H<String> = H()
    var unbindResult: H<String> = H()
    var errorMessage: H<String> = H()


    fun sendCode(userId: String, phone: String) {
        // Here observeOn comes before subscribeOn. subscribeOn applies to the upstream request
        // wherever it sits in the chain, so only observeOn's position affects delivery.
        OnlineSchoolApi.getInstance().getPhoneCode(userId, phone,3).observeOn(HEa.a())
                .doOnSubscribe(this)
                .subscribeOn(vRa.b())
                .subscribe(
                        SendCodeResultConsumer(
                                this
                        ),
                        UnbindErrorHandler(
                                this
                        )
                )
    }

    /**
     * Checks the SMS code through verifySms. Success and failure go to UnbindResultConsumer and
     * UnbindPhoneErrorConsumer, and each is given this view model.
     */
    fun unbindPhone(userId: String, phone: String, code: String) {
        OnlineSchoolApi.getInstance().verifySms(userId, phone, code)
                .observeOn(HEa.a())
                .doOnSubscribe(this)
                .subscribeOn(vRa.b())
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

package com.work.onlineschool.base

import android.arch.lifecycle.ViewModel
import unnamed.Observable
import unnamed.AndroidSchedulers
import unnamed.Disposable
import io.reactivex.functions.Consumer
import unnamed.LEa
import unnamed.vRa

/**
 * Passed to doOnSubscribe as its consumer, so any subscription built through applySchedulers is
 * stored and released in onCleared.
 */
open class BaseViewModel : ViewModel(), Consumer<Disposable?> {
    private var disposables: LEa? = LEa()
    val errorMessage = "网络异常，请检查网络"

    /**
     * The store is recreated if it is null. A null disposable throws here.
     */
    private fun addDisposable(disposable: Disposable?) {
        if (disposables == null) {
            disposables = LEa()
        }
        disposables!!.b(disposable!!)
    }

    override fun onCleared() {
        super.onCleared()
        if (disposables != null) {
            disposables!!.a()
        }
    }

    // Receives every subscription made through applySchedulers so it can be released in onCleared
    override fun accept(disposable: Disposable?) {
        addDisposable(disposable)
    }

    /**
     * Subscribe work runs on vRa.b(), and results are delivered on the main thread.
     */
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> {
        return observable
                .doOnSubscribe(this)
                .subscribeOn(vRa.b())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

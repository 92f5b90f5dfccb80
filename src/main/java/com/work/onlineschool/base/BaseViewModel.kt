package com.work.onlineschool.base

import android.arch.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Passed to doOnSubscribe as its consumer, so any subscription built through applySchedulers is
 * stored and released in onCleared.
 */
open class BaseViewModel : ViewModel(), Consumer<Disposable?> {
    private var disposables: CompositeDisposable? = CompositeDisposable()
    val errorMessage = "网络异常，请检查网络"

    /**
     * The store is recreated if it is null. A null disposable throws here.
     */
    private fun addDisposable(disposable: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables!!.add(disposable!!)
    }

    override fun onCleared() {
        super.onCleared()
        if (disposables != null) {
            disposables!!.clear()
        }
    }

    // Receives every subscription made through applySchedulers so it can be released in onCleared
    override fun accept(disposable: Disposable?) {
        addDisposable(disposable)
    }

    /**
     * Subscribe work runs on Schedulers.io(), and results are delivered on the main thread.
     */
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> {
        return observable
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

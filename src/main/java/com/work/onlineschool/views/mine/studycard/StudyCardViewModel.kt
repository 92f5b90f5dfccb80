/*
 * Activates a study card, loads a user's study cards, and loads one page of cards for a source
 * bag, each by starting one request through OnlineSchoolApi. Each method hands this view model to
 * its success and error consumers, and only those consumers see the responses. The four
 * ObservableLiveData fields are the state this view model offers to observers. No call order is
 * required, and each call starts its own independent subscription.
 */
package com.work.onlineschool.views.mine.studycard

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.SuccessBean
import com.work.onlineschool.bean.studycard.StudyCardBean
import com.work.onlineschool.bean.studycard.StudyCardDetailBean
import unnamed.ActivateErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import unnamed.SourceBagCardConsumer
import unnamed.StudyCardConsumer
import unnamed.StudyCardErrorConsumer
import unnamed.StudyCardErrorConsumer2
import unnamed.StudyCardSuccessConsumer

class StudyCardViewModel : BaseViewModel() {
    /**
     * These are var, so assigning a new instance replaces the object; anything still observing the
     * old one sees no later values.
     */
    var cardData = ObservableLiveData<StudyCardBean>()
    var detailData = ObservableLiveData<StudyCardDetailBean>()
    var successData = ObservableLiveData<SuccessBean>()
    var errorMsg = ObservableLiveData<String>()

    /**
     * Requests are made on Schedulers and results arrive on AndroidSchedulers.mainThread(). doOnSubscribe
     * passes this view model each subscription before the request starts.
     */
    fun bindStudyCard(userId: String, cardNum: String, cardCode: String) {
        OnlineSchoolApi.getInstance().activateCard(userId, cardNum, cardCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this)
                .subscribe(StudyCardSuccessConsumer<Any>(this), ActivateErrorConsumer<Any>(this))
    }

    /**
     * Calls getStudyCards, not getStudyCardDetail; the detail endpoint is the one
     * fetchSourceBagCards calls.
     */
    fun loadCardDetail(userId: String) {
        OnlineSchoolApi.getInstance().getStudyCards(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this)
                .subscribe(StudyCardConsumer<Any>(this), StudyCardErrorConsumer<Any>(this))
    }

    /**
     * page goes to the request and also to SourceBagCardConsumer, so the handler gets the page
     * number separately from the response.
     */
    fun fetchSourceBagCards(userId: String, sourceBagId: String, page: Int, pageSize: Int) {
        OnlineSchoolApi.getInstance().getStudyCardDetail(userId, sourceBagId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this)
                .subscribe(SourceBagCardConsumer<Any>(this, page), StudyCardErrorConsumer2<Any>(this))
    }
}

/*
 * Sends live-class status and study records through OnlineSchoolApi. Each method builds one Rx
 * request on the io scheduler and passes its success and error results to fixed consumer objects.
 * Every method returns at once without sending when userId is empty. Each subscription goes
 * through doOnSubscribe(this), so the view model receives the request's Disposable.
 */
package com.work.onlineschool.views.living.cc

import com.work.onlineschool.base.BaseViewModel

import io.reactivex.schedulers.Schedulers
import unnamed.IgnoreErrorConsumer2
import unnamed.NoOpConsumer
import unnamed.EmptyErrorConsumer2
import unnamed.ObjectByTimeConsumer
import unnamed.ObjectByTimeErrorConsumer
import unnamed.OnlineSchoolApi
import unnamed.RecordStudyConsumer
import unnamed.TimeStatsConsumer
import unnamed.TimeStatsErrorConsumer

class LivingStatusViewModel : BaseViewModel() {
    fun checkLiveStatus(userId: String, status: Int) {
        if ("" == userId) return
        OnlineSchoolApi.getInstance()
            .getObjectByTime(status, userId)
            .doOnSubscribe(this)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(ObjectByTimeConsumer.INSTANCE, ObjectByTimeErrorConsumer.INSTANCE)
    }


    fun submitStartRecord(
        userId: String,
        classLessonId: String,
        classTypeId: String,
        start: String
    ) {
        if ("" == userId) return
        OnlineSchoolApi.getInstance()
            .recordLessonEntry(userId, classLessonId, classTypeId, 3, start)
            .doOnSubscribe(this)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(NoOpConsumer.instance, EmptyErrorConsumer2.INSTANCE)
    }


    fun reportPlayedDuration(playedTime: Long, userId: String) {
        if ("" == userId) return
        // playedTime is in milliseconds here, because the activity passes its counter times 1000.
        // A counter of 59 gives 59000 and nothing is sent; 60 gives 60000 and the stats request
        // goes out.
        if (playedTime >= 60 * 1000) {
            OnlineSchoolApi.getInstance()
                .getTimeStats(playedTime.toInt(), userId)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .subscribe(TimeStatsConsumer.INSTANCE, TimeStatsErrorConsumer.INSTANCE)
        }
    }

    fun submitPlayRecord(
        classLessonId: Int,
        classTypeId: Int,
        classPeriod: Long,
        allTime: Long,
        userId: String
    ) {
        // A classLessonId of 0 is treated like a missing user, and nothing is sent.
        if ("" == userId || 0 == classLessonId) return
        OnlineSchoolApi.getInstance()
            .recordStudy(classLessonId, classTypeId, classPeriod, allTime, userId)
            .doOnSubscribe(this)
            .subscribeOn(Schedulers.io())
            .subscribe(RecordStudyConsumer.INSTANCE, IgnoreErrorConsumer2.IGNORE_ERROR)
    }
}

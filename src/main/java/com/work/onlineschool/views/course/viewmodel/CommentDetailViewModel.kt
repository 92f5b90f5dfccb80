/*
 * Loads the replies under one comment and posts new comments. Both calls subscribe on
 * Schedulers.io(), observe on the main thread and pass this view model to doOnSubscribe. Each
 * gives this view model to its own success and error consumers.
 */
package com.work.onlineschool.views.course.viewmodel

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.SuccessBean
import com.work.onlineschool.bean.course.CommentDetailBean
import unnamed.CommentDetailConsumer
import unnamed.CommentDetailLoadConsumer
import unnamed.CommentErrorConsumer2
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.NetworkErrorConsumer7
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import io.reactivex.schedulers.Schedulers

class CommentDetailViewModel : BaseViewModel() {
    /**
     * None of these four fields is written in this class; they are vars, so replacing one drops
     * observers attached to the old instance.
     */
    var commentDetails = ObservableLiveData<CommentDetailBean>()
    var replyText = ObservableLiveData<String>()
    var submitResult = ObservableLiveData<SuccessBean>()
    var errorData = ObservableLiveData<String>()

    /**
     * getCommentDetail receives studentId first and then the parentId string.
     */
    fun loadComments(studentId: Int, parentId: String) {
        val apiService = OnlineSchoolApi.getInstance()
        apiService.getCommentDetail(studentId, parentId)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CommentDetailLoadConsumer(this), NetworkErrorConsumer7(this))
    }

    /**
     * The five strings go to postComment in the order received, and CommentDetailConsumer and
     * CommentErrorConsumer2 handle the outcome.
     */
    fun submitComment(userId: String, content: String, classTypeId: String, parentId: String, replyCommentId: String) {
        val apiService = OnlineSchoolApi.getInstance()
        apiService.postComment(userId, content, classTypeId, parentId, replyCommentId)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CommentDetailConsumer(this), CommentErrorConsumer2(this))
    }

}

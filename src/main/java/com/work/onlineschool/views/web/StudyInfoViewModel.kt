/*
 * Sends a record-file-view request for a resource and file id pair through the shared API client.
 * The request is wrapped by the base class's scheduler setup and subscribed with fixed success and
 * error consumers.
 */
package com.work.onlineschool.views.web

import com.work.onlineschool.base.BaseViewModel
import unnamed.NoOpErrorConsumer2
import unnamed.OnlineSchoolApi
import unnamed.StudyInfoSuccessConsumer

class StudyInfoViewModel : BaseViewModel(){

    fun requestStudyInfo(classTypeResourceId : String,
                         fileId : String){
        applySchedulers(OnlineSchoolApi.getInstance().recordFileView(
            classTypeResourceId,
            fileId
        )).subscribe(
            StudyInfoSuccessConsumer.INSTANCE,
            NoOpErrorConsumer2.INSTANCE
        )
    }
}

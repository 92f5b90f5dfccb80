/*
 * Declares a client for an online-school HTTP API as a Retrofit service interface. Each method
 * maps one server endpoint to an RxJava Observable of a response bean, and Retrofit builds the
 * implementation at runtime from the annotations. Most calls are form-encoded POSTs whose
 * parameters come from a map the caller builds, so the field names and value formats the server
 * expects live in the calling code. The interface keeps no state between calls. A request is sent
 * only when its Observable is subscribed, and each subscription issues its own request.
 */
package unnamed;

import com.work.onlineschool.bean.AnswerBean;
import com.work.onlineschool.bean.AreaBean;
import com.work.onlineschool.bean.AskQuestionBean;
import com.work.onlineschool.bean.BannerBean;
import com.work.onlineschool.bean.BaseBean;
import com.work.onlineschool.bean.ClassRecordBean;
import com.work.onlineschool.bean.ErrorNoteBean;
import com.work.onlineschool.bean.ForgetPasswordBean;
import com.work.onlineschool.bean.HomeCommendBean;
import com.work.onlineschool.bean.HomeListBean;
import com.work.onlineschool.bean.InproveInfoBean;
import com.work.onlineschool.bean.JsParamsBean;
import com.work.onlineschool.bean.LiveClassBean;
import com.work.onlineschool.bean.MediParamBean;
import com.work.onlineschool.bean.MessageAllBean;
import com.work.onlineschool.bean.MyHistoryBean;
import com.work.onlineschool.bean.MycollectBean;
import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.bean.QaAdoptResultBean;
import com.work.onlineschool.bean.QaSearchBean;
import com.work.onlineschool.bean.QuitWebBean;
import com.work.onlineschool.bean.RankBean;
import com.work.onlineschool.bean.SubcriptionMessageBean;
import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.bean.SystemLabelBean;
import com.work.onlineschool.bean.TeacherInfo;
import com.work.onlineschool.bean.UpdateBean;
import com.work.onlineschool.bean.UrlBean;
import com.work.onlineschool.bean.UserBean;
import com.work.onlineschool.bean.course.ChooseCourseBean;
import com.work.onlineschool.bean.course.ChooseSelectBean;
import com.work.onlineschool.bean.course.CommentDetailBean;
import com.work.onlineschool.bean.course.CourseDocBean;
import com.work.onlineschool.bean.course.MyClassListBean;
import com.work.onlineschool.bean.course.MyClassReportListBean;
import com.work.onlineschool.bean.course.MyCourseBean;
import com.work.onlineschool.bean.course.MyLessonDetailBean;
import com.work.onlineschool.bean.examination.ExaminationBean;
import com.work.onlineschool.bean.home.CollectResponseBean;
import com.work.onlineschool.bean.home.CourseComment;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.bean.home.CourseOrderInfoBean;
import com.work.onlineschool.bean.home.HomeModeBean;
import com.work.onlineschool.bean.homework.MyHomeWorkBean;
import com.work.onlineschool.bean.map.MapAllSearchResBean;
import com.work.onlineschool.bean.map.MapBottomTypeBean;
import com.work.onlineschool.bean.map.MapVagueSearchBean;
import com.work.onlineschool.bean.myschool.CourseListBean;
import com.work.onlineschool.bean.myschool.CourseQueryBean;
import com.work.onlineschool.bean.myschool.MySchoolBean;
import com.work.onlineschool.bean.myschool.SchoolListBean;
import com.work.onlineschool.bean.order.MyOrderBean;
import com.work.onlineschool.bean.organization.AllCommentBean;
import com.work.onlineschool.bean.organization.AllCourseBean;
import com.work.onlineschool.bean.organization.AllOnLineCouseBean;
import com.work.onlineschool.bean.organization.ClassDetailBean;
import com.work.onlineschool.bean.organization.CourseAndInstitutionBean;
import com.work.onlineschool.bean.organization.FooterBean;
import com.work.onlineschool.bean.organization.ModuleTypeBean;
import com.work.onlineschool.bean.organization.OrganizationCollectBean;
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;
import com.work.onlineschool.bean.organization.OrganizationGuessYouLikeBean;
import com.work.onlineschool.bean.organization.OrganzationAllSearchResBean;
import com.work.onlineschool.bean.organization.OrganzationSearchResBean;
import com.work.onlineschool.bean.organization.SearchResultBean;
import com.work.onlineschool.bean.organization.TopBean;
import com.work.onlineschool.bean.organization.VideoMsgBean;
import com.work.onlineschool.bean.pay.PayInfoDataBean;
import com.work.onlineschool.bean.qa.AnswerQuestionBean;
import com.work.onlineschool.bean.qa.QaDetailBean;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.bean.studycard.StudyCardBean;
import com.work.onlineschool.bean.studycard.StudyCardDetailBean;
import com.work.onlineschool.bean.track.LiveLesson;
import com.work.onlineschool.bean.track.TrackBean;
import com.work.onlineschool.bean.weichatreport.SendWeiChatBindBean;
import com.work.onlineschool.bean.weichatreport.WeiChatReportBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * All paths but one are relative, so Retrofit resolves them against the base URL set when the
 * service instance is created. The server matches path strings literally, and the Java method name
 * plays no part in the request, so a method can be renamed freely while its path text must stay
 * exactly as written. Each return type must be one the converter registered on that Retrofit
 * instance can produce.
 */
public interface OnlineSchoolApi2 {
    /**
     * This method has no parameters and is not form-encoded, so the POST goes out with no fields
     * at all. The response is bound to UrlBean, as it is for queryRankState just below.
     */
    @POST("appLogin/userProtocol")
    Observable<UrlBean> queryUserProtocol();

    @POST("appLogin/rankState")
    Observable<UrlBean> queryRankState();

    @FormUrlEncoded
    @POST("appLogin/sendAppSMS")
    Observable<PhoneCodeBean> sendSmsCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("appLogin/validateSMSCode")
    Observable<SuccessBean> validateSmsCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("appLogin/updatePhoneNum")
    Observable<SuccessBean> updatePhoneNumber(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("appLogin/updatePassword")
    Observable<ForgetPasswordBean> updatePassword(@FieldMap HashMap<String, String> params);

    /**
     * The parameter is typed Map rather than HashMap, so any Map implementation is accepted. That
     * difference only limits what compiles. Both kinds of map produce the same form body.
     */
    @FormUrlEncoded
    @POST("appLogin/userRegister")
    Observable<UserBean> registerUser(@FieldMap Map<String, String> params);

    /**
     * Values typed Object are turned into form text through the converter's string conversion,
     * which by default calls toString. For example, an Integer 2 is sent as the text 2, and a
     * collection value would be sent as its toString output.
     */
    @FormUrlEncoded
    @POST("personCenterInfo/historyInfo")
    Observable<MyHistoryBean> queryMyHistory(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("homePageNew/homePageRecommend")
    Observable<HomeCommendBean> queryHomeRecommendations(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("personCenterInfo/removeBinding")
    Observable<SuccessBean> removeBinding(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("studyCard/activate")
    Observable<SuccessBean> activateStudyCard(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("sourceBag/list")
    Observable<StudyCardBean> listStudyCards(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("sourceBag/detail")
    Observable<StudyCardDetailBean> queryStudyCardDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("newQuestion/addClassify4")
    Observable<AskQuestionBean> addQuestionClassify(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("newHomeworkAndExam/myHomework")
    Observable<MyHomeWorkBean> queryMyHomework(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("newHomeworkAndExam/myExam")
    Observable<ExaminationBean> queryMyExams(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("homePage/querySearchCourse")
    Observable<SearchResultBean> searchCourses(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("institutionHome/theTopHalf")
    Observable<TopBean> queryInstitutionTopSection(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionHome/theSecondHalf")
    Observable<FooterBean> queryInstitutionFooter(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("personCenterInfo/myPersonInfo")
    Observable<InproveInfoBean> queryMyPersonInfo(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("wx/myBinding")
    Observable<WeiChatReportBean> queryWeChatBinding(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("personCenterInfo/deleteCollect")
    Observable<SuccessBean> deleteCollect(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("classSchedule/queryLiveCourse")
    Observable<LiveClassBean> queryLiveCourses(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("notice/queryAllOrder")
    Observable<SubcriptionMessageBean> queryAllNoticeOrders(@FieldMap HashMap<String, String> params);

    /**
     * This is another POST with no parameters, so every call sends the same empty request and
     * HomeListBean holds the whole result.
     */
    @POST("homePage/queryCourse")
    Observable<HomeListBean> queryHomeCourses();

    @FormUrlEncoded
    @POST("studentRank/studyDemonRank")
    Observable<RankBean> queryStudyDemonRank(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("studentRank/studyLeaderRank")
    Observable<RankBean> queryStudyLeaderRank(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("studentRank/sugesstionLeaderRank")
    Observable<RankBean> queryLeaderRankSuggestion(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("questionAndAnswer/queryQuestionByType")
    Observable<AnswerQuestionBean> queryQuestionsByType(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("myCourse/myCourse")
    Observable<MyClassListBean> queryMyClassList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("wx/sendAuth")
    Observable<SendWeiChatBindBean> sendWeChatAuth(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("classSchedule/queryLiveCourseByMonth")
    Observable<LiveLesson> queryLiveCoursesByMonth(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("classSchedule/queryLiveCourseNew")
    Observable<LiveLesson> queryLiveCourseNew(@FieldMap HashMap<String, String> params);

    /**
     * The result is wrapped in the generic BaseBean. Retrofit passes the full parameterized type
     * from this signature to the converter, so the payload can be bound to MyLessonDetailBean
     * rather than to an untyped structure.
     */
    @FormUrlEncoded
    @POST("courseDetail/queryLiveSingleLesson")
    Observable<BaseBean<MyLessonDetailBean>> queryLiveSingleLesson(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("leaseholder/queryCourseItem")
    Observable<CourseQueryBean> queryLeaseholderCourseItem(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("leaseholder/queryClassData")
    Observable<CourseListBean> queryLeaseholderClasses(@FieldMap HashMap<String, String> params);

    /**
     * Integer values go through the same string conversion as other values, so a value of 15 is
     * written to the form body as the text 15. queryCourseDocList below uses the same
     * Integer-valued map.
     */
    @FormUrlEncoded
    @POST("myCourse/lessonListReport")
    Observable<MyClassReportListBean> queryLessonReportList(@FieldMap HashMap<String, Integer> params);

    @FormUrlEncoded
    @POST("personCenterInfo/getErrorBook")
    Observable<ErrorNoteBean> queryErrorBook(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("courseDetail/listData")
    Observable<CourseDocBean> queryCourseDocList(@FieldMap HashMap<String, Integer> params);

    @GET("homePage/queryBannerDetailType")
    Observable<BannerBean> queryBannerDetails(@QueryMap Map<String, String> params);

    /**
     * This path alone starts with a slash, so Retrofit resolves it from the host root. If the base
     * URL has a path prefix, that prefix is dropped for this call only, unlike every relative path
     * in this interface.
     */
    @FormUrlEncoded
    @POST("/questionAndAnswer/searchQuestion")
    Observable<QaSearchBean> searchQuestions(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("questionAndAnswer/getAnswerList")
    Observable<QaDetailBean> queryAnswerList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("questionAndAnswer/getAnswerListByParentId")
    Observable<QaDetailBean> queryAnswerListByParentId(@FieldMap HashMap<String, String> params);

    /**
     * addAnswer and submitAnswer post to the same path with the same parameter and return types,
     * so both produce the same request. Callers can use either one interchangeably.
     */
    @FormUrlEncoded
    @POST("questionAndAnswer/addAnswer")
    Observable<AnswerBean> addAnswer(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("questionAndAnswer/addAnswer")
    Observable<AnswerBean> submitAnswer(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("pageRecord/recordPageView")
    Observable<SuccessBean> recordPageView(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("homePageModule/queryModule")
    Observable<HomeModeBean> queryHomeModules(@FieldMap HashMap<String, String> params);

    /**
     * The body must convert into an array of HomeListBean.HomeList rather than a wrapper bean. If
     * the server sends a wrapper object instead, conversion fails and the Observable emits an
     * error in place of a value.
     */
    @FormUrlEncoded
    @POST("homePage/dimSearchCourse")
    Observable<HomeListBean.HomeList[]> searchCoursesByDimension(@FieldMap HashMap<String, String> params);

    /**
     * The result is typed Object, so no bean is bound. Callers get whatever generic form the
     * registered converter produces, and they must inspect or cast it to read anything.
     */
    @FormUrlEncoded
    @POST("notice/updateReadFlag")
    Observable<Object> markNoticeRead(@FieldMap HashMap<String, String> params);

    /**
     * The whole response body has to convert to a single Integer. A body holding anything else
     * makes the Observable fail instead of emitting a count.
     */
    @FormUrlEncoded
    @POST("notice/queryNoticeCount")
    Observable<Integer> queryNoticeCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("notice/queryAllNotice")
    Observable<MessageAllBean> queryAllNotices(@FieldMap HashMap<String, String> params);

    /**
     * This GET takes no parameters, and the body is bound directly to a list of SystemLabelBean
     * with no wrapper bean around it.
     */
    @GET("newQuestion/queryLableInfo")
    Observable<List<SystemLabelBean>> queryLabelInfo();

    @FormUrlEncoded
    @POST("likenew/likeanswer")
    Observable<SuccessBean> likeAnswer(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("likenew/collectQuestion")
    Observable<SuccessBean> collectQuestion(@FieldMap HashMap<String, String> params);

    /**
     * The accept result comes back as QaAdoptResultBean. refreshAnswer, which follows, returns
     * AnswerBean, the same type as addAnswer, so one answer handler can process both.
     */
    @FormUrlEncoded
    @POST("finalTest/accept")
    Observable<QaAdoptResultBean> acceptAnswer(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("finalTest/refreshanswer")
    Observable<AnswerBean> refreshAnswer(@FieldMap HashMap<String, String> params);

    /**
     * These two calls sit under their own path prefixes, searchTest and questiontest, separate
     * from questionAndAnswer. The first reuses QaSearchBean, so its result parses like
     * searchQuestions. The second is left untyped as Object.
     */
    @FormUrlEncoded
    @POST("searchTest/getQuestionListTest")
    Observable<QaSearchBean> queryTestQuestionList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("questiontest/getAnswerListTest")
    Observable<Object> queryTestAnswerList(@FieldMap HashMap<String, String> params);

    /**
     * This is a GET whose query parameters come from a HashMap. It returns MediParamBean and has
     * no form body.
     */
    @GET("zcLive/getParam")
    Observable<MediParamBean> getLiveMediaParams(@QueryMap HashMap<String, String> params);

    /**
     * makeOrder, queryPayInfo and queryPayResult are independent methods. Nothing in this
     * interface enforces the order in which they are called, so any sequence between creating an
     * order, fetching payment data and checking the result depends on callers and the server.
     */
    @FormUrlEncoded
    @POST("myOrder/queryPayResultInfo")
    Observable<SuccessBean> queryPayResult(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("myOrder/makeOrder")
    Observable<CourseOrderInfoBean> makeOrder(@FieldMap Map<String, String> params);

    /**
     * queryCourseDetail and queryMyLessonDetail both take Object-valued maps and both return
     * CourseDetailBean. A change to that bean affects how both endpoints are parsed.
     */
    @FormUrlEncoded
    @POST("courseDetail/newQueryCourseDetail")
    Observable<CourseDetailBean> queryCourseDetail(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("courseDetail/queryTeacherLinksData")
    Observable<TeacherInfo> queryTeacherLinks(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("courseDetail/getMyLessonDetail")
    Observable<CourseDetailBean> queryMyLessonDetail(@FieldMap Map<String, Object> params);

    /**
     * A single endpoint handles the collect action and returns CollectResponseBean rather than
     * SuccessBean. Callers read the outcome from that bean.
     */
    @FormUrlEncoded
    @POST("courseDetail/toCollect")
    Observable<CollectResponseBean> toggleCourseCollect(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("courseDetail/addCourseComment")
    Observable<SuccessBean> addCourseComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("courseDetail/addCourseCommentReply")
    Observable<SuccessBean> addCourseCommentReply(@FieldMap Map<String, String> params);

    /**
     * Top-level comments come from queryCommentByCourse as CourseComment. Replies come from
     * queryCommentByParentId as CommentDetailBean, so the two levels are parsed by different
     * beans.
     */
    @FormUrlEncoded
    @POST("courseDetail/queryCommentByCourse")
    Observable<CourseComment> queryCourseComments(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("courseDetail/queryCommentByParentId")
    Observable<CommentDetailBean> queryCommentReplies(@FieldMap HashMap<String, String> params);

    /**
     * logCourseShare takes Object values, which are converted with toString like the other
     * Object-valued maps.
     */
    @FormUrlEncoded
    @POST("courseDetail/shareLog")
    Observable<SuccessBean> logCourseShare(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("courseDetail/resourceRecord")
    Observable<SuccessBean> recordResourceAccess(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("courseDetail/selVideoFreeFlag")
    Observable<SuccessBean> selectVideoFreeFlag(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("courseDetail/getJsSDKParam")
    Observable<JsParamsBean> queryJsSdkParam(@FieldMap HashMap<String, String> params);

    /**
     * The deletion calls differ in result type. deleteCollect and deleteCollectBatch return
     * SuccessBean, while deleteQuestionHistory and deleteHistory return untyped Object.
     */
    @FormUrlEncoded
    @POST("personCenterInfo/deleteBatchCollect")
    Observable<SuccessBean> deleteCollectBatch(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("personCenterInfo/deleteHistoryQ")
    Observable<Object> deleteQuestionHistory(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("personCenterInfo/myCollectInfo")
    Observable<MycollectBean> queryMyCollects(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("personCenterInfo/deleteHistory")
    Observable<Object> deleteHistory(@FieldMap HashMap<String, String> params);

    /**
     * The collected questions are bound directly to a list of QuestionVo, with no wrapper bean, so
     * the body must convert to a list.
     */
    @FormUrlEncoded
    @POST("personCenterInfo/queryMyCollectQuestion")
    Observable<List<QuestionVo>> queryMyCollectedQuestions(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("personCenterInfo/querySysConfigData")
    Observable<AreaBean> querySysConfigAreas(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("personCenterInfo/updateUsersMessage")
    Observable<SuccessBean> updateUserMessage(@FieldMap HashMap<String, String> params);

    /**
     * BaseBean is used here without a type argument. The converter gets no payload type from this
     * signature, so the payload is not bound to a specific bean, unlike the parameterized BaseBean
     * results elsewhere.
     */
    @FormUrlEncoded
    @POST("personCenterInfo/feedback")
    Observable<BaseBean> submitFeedback(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("personCenterInfo/screenSubject")
    Observable<Object> screenSubjects(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("personCenterInfo/isFinishedEx")
    Observable<QuitWebBean> checkFinishedStatus(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("myCourse/getMyCourseList")
    Observable<BaseBean<MyCourseBean>> queryMyCourseList(@FieldMap HashMap<String, String> params);

    /**
     * shortcutLogin and queryLogin are separate login endpoints. Both return UserBean, as
     * registerUser and resetPersonInfo do, so the user data from each can be handled the same way.
     */
    @FormUrlEncoded
    @POST("appLogin/shortcutLogin")
    Observable<UserBean> shortcutLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("appLogin/queryLogin")
    Observable<UserBean> queryLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("appLogin/resetPersonIfo")
    Observable<UserBean> resetPersonInfo(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("myOrder/queryMyOrderInfo")
    Observable<MyOrderBean> queryMyOrderInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("myOrder/cancelOrder")
    Observable<SuccessBean> cancelOrder(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("myOrder/getPayInfo")
    Observable<PayInfoDataBean> queryPayInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("courseVideoApp/addHistory")
    Observable<SuccessBean> addCourseVideoHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("userAction/queryUserAction")
    Observable<SuccessBean> queryUserAction(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("track/queryTrackData")
    Observable<TrackBean> queryTrackData(@FieldMap HashMap<String, String> params);

    /**
     * Collecting and cancelling an institution collect go to two separate endpoints. Each returns
     * only a SuccessBean.
     */
    @FormUrlEncoded
    @POST("institutionSearch/insCollect")
    Observable<SuccessBean> collectInstitution(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/cancelCollect")
    Observable<SuccessBean> cancelInstitutionCollect(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/queryInsVideo")
    Observable<VideoMsgBean> queryInstitutionVideos(@FieldMap Map<String, String> params);

    /**
     * The institutionSearch endpoints from here onward take plain Map parameters, so callers may
     * pass any Map implementation.
     */
    @FormUrlEncoded
    @POST("institutionSearch/findAllIns")
    Observable<OrganzationAllSearchResBean> findAllInstitutions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/queryAllComment")
    Observable<AllCommentBean> queryAllInstitutionComments(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/dimSearch")
    Observable<OrganzationSearchResBean> searchInstitutionsByDimension(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/queryCollect")
    Observable<OrganizationCollectBean> queryInstitutionCollects(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/courseAndInstitution")
    Observable<CourseAndInstitutionBean> queryCourseAndInstitution(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/addComment")
    Observable<SuccessBean> addInstitutionComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/thump")
    Observable<SuccessBean> thumbUpInstitution(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/queryAllOnlineCourse")
    Observable<AllOnLineCouseBean> queryAllOnlineCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/guessLike")
    Observable<OrganizationGuessYouLikeBean> queryGuessYouLikeInstitutions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/queryCourseDetail")
    Observable<ClassDetailBean> queryInstitutionCourseDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/queryAllCourse")
    Observable<AllCourseBean> queryAllInstitutionCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/institutionDetail")
    Observable<OrganizationDetailInfoBean> queryInstitutionDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/querySysDictVo")
    Observable<ModuleTypeBean> querySysDictVo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/insReServAndCourseReServ")
    Observable<SuccessBean> reserveInstitutionAndCourse(@FieldMap Map<String, String> params);

    /**
     * checkAppVersion sends its parameters as a form body and returns UpdateBean.
     */
    @FormUrlEncoded
    @POST("versionUp/versionUpdate")
    Observable<UpdateBean> checkAppVersion(@FieldMap HashMap<String, String> params);

    /**
     * addLiveRecord returns untyped Object, so callers get no bean fields and only learn whether
     * the request succeeded or failed.
     */
    @FormUrlEncoded
    @POST("courseVideoApp/addLiveRecord")
    Observable<Object> addLiveRecord(@FieldMap HashMap<String, String> params);

    /**
     * These three integral endpoints are GETs with query maps, and each returns untyped Object.
     * Callers must interpret the converter's generic result themselves.
     */
    @GET("homePage/previewIntegral")
    Observable<Object> previewIntegral(@QueryMap Map<String, String> params);

    @GET("homePage/liveIntegral")
    Observable<Object> queryLiveIntegral(@QueryMap Map<String, String> params);

    @GET("homePage/microClassIntegral")
    Observable<Object> queryMicroClassIntegral(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("classSchedule/queryVideoCourse")
    Observable<ClassRecordBean> queryVideoCourses(@FieldMap HashMap<String, String> params);

    /**
     * Both results are BaseBean parameterized with a course-selection bean. The full generic type
     * reaches the converter, so each payload is typed.
     */
    @FormUrlEncoded
    @POST("appRecData/queryCourse")
    Observable<BaseBean<ChooseCourseBean>> queryChooseCourses(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("appRecData/queryCourseItem")
    Observable<BaseBean<ChooseSelectBean>> queryChooseCourseItems(@FieldMap HashMap<String, String> params);

    /**
     * Logging out is a form POST returning SuccessBean. The interface does not clear any
     * client-side session state, so callers have to do that themselves.
     */
    @FormUrlEncoded
    @POST("homePageNew/loginOut")
    Observable<SuccessBean> logout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("appRecData/myCompany")
    Observable<MySchoolBean> queryMyCompany(@FieldMap HashMap<String, String> params);

    /**
     * The map endpoints live under institutionSearch and return map-specific beans. The path text,
     * including its spelling, must match the server exactly.
     */
    @FormUrlEncoded
    @POST("institutionSearch/mapButtomCates")
    Observable<MapBottomTypeBean> queryMapBottomCategories(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/mapButtomInsData")
    Observable<MapAllSearchResBean> queryMapBottomInstitutions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("institutionSearch/mapDimSearch")
    Observable<MapVagueSearchBean> searchMapByDimension(@FieldMap Map<String, String> params);

    /**
     * The school list is a form POST under appRecData, like queryMyCompany, and its result is
     * bound to SchoolListBean.
     */
    @FormUrlEncoded
    @POST("appRecData/qureySchoolList")
    Observable<SchoolListBean> querySchoolList(@FieldMap HashMap<String, String> params);
}

/*
 * Builds the app's network layer. The constructor creates one shared OkHttp client and a Retrofit
 * proxy of OnlineSchoolApi2, and most public methods copy their arguments into a key/value map and
 * return the Observable from a single proxy method unchanged. Numbers become text through "" +
 * value or String.valueOf. Optional keys are left out when a sentinel is passed, such as 0, -1 or
 * empty text. A few methods read the signed-in user from DataCacheController instead of taking it
 * as an argument. File uploads bypass Retrofit: postMultipart posts a multipart form through a
 * derived OkHttp client, and uploadFile queues the file in 1 MB chunks on TaskQueue.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.work.onlineschool.bean.AnswerBean;
import com.work.onlineschool.bean.AreaBean;
import com.work.onlineschool.bean.AskQuestionBean;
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
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.bean.course.ChooseCourseBean;
import com.work.onlineschool.bean.course.ChooseSelectBean;
import com.work.onlineschool.bean.course.CommentDetailBean;
import com.work.onlineschool.bean.course.CourseDocBean;
import com.work.onlineschool.bean.course.MyClassListBean;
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

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the shared network objects and turns typed arguments into the flat parameter maps the
 * proxy expects. The proxy's Observables come from RxJava2CallAdapterFactory.create(), so no
 * request is sent until a subscriber attaches. The request then runs on the subscribing thread,
 * and subscribing twice sends it twice.
 */
public class OnlineSchoolApi {
    /**
     * Created eagerly when the class is initialised, so getInstance normally just returns this
     * object. The field is public and writable, so any code can replace it.
     */
    public static OnlineSchoolApi instance = new OnlineSchoolApi();
    /**
     * The same client serves the Retrofit proxy and acts as the template for postMultipart's
     * longer-timeout client. All of these calls therefore pass through the same three
     * interceptors.
     */
    public OkHttpClient client;
    /**
     * The Retrofit-generated implementation that every wrapper method below forwards to.
     */
    public OnlineSchoolApi2 api;
    /**
     * Kept after construction because postMultipart builds its upload URLs by appending a path to
     * this value.
     */
    public String baseUrl;

    public OnlineSchoolApi() {
        // The lambda sends each line the logging interceptor produces to JPushLogger.d, instead of
        // OkHttp's default logger.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> JPushLogger.d("retrofit", message));
        // At BASIC level, only the request line and the response status, size and timing are
        // logged through JPushLogger under tag "retrofit".
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back. The logger therefore sees the request after HeaderInterceptor has changed it, and
        // sees the response after ResponseInterceptor has handled it. Changing the order changes
        // what gets logged.
        client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).addInterceptor(interceptor).addInterceptor(new ResponseInterceptor()).build();
        // Retrofit rejects a base URL whose path does not end in "/", so keep the trailing slash
        // when changing the host (system property onlineschool.baseUrl).
        baseUrl = System.getProperty("onlineschool.baseUrl", "https://school.example/");
        // The RxJava2 call adapter lets the proxy's methods return Observable. The Gson converter
        // parses each JSON body into the declared bean type.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        // Everything needed for a request is fixed at this point. Changing baseUrl afterwards
        // affects only postMultipart, not the proxy.
        api = retrofit.create(OnlineSchoolApi2.class);
    }

    /**
     * Double-checked creation under the class lock. Because instance is built at class
     * initialisation, the locked branch runs only if something set the public field to null.
     */
    public static OnlineSchoolApi getInstance() {
        if (instance == null) {
            synchronized (OnlineSchoolApi.class) {
                if (instance == null) {
                    instance = new OnlineSchoolApi();
                }
            }
        }
        return instance;
    }

    /**
     * Sends all four values exactly as given. Unlike the methods that use "" +, a null argument
     * stays a null map value rather than becoming the text "null".
     */
    public Observable<OrganizationDetailInfoBean> getInstitutionDetail(String userId, String institutionId, String currentLocation, String cityCode) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("userId", userId);
        params.put("institutionId", institutionId);
        params.put("currentLocation", currentLocation);
        params.put("cityCode", cityCode);
        return api.queryInstitutionDetail(params);
    }

    /**
     * All five values go into the map as given, including inviteCode and code. The response is
     * parsed as UserBean, the same type the two login methods return.
     */
    public Observable<UserBean> register(String mobile, String password, String smsCode, String inviteCode, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("smsCode", smsCode);
        params.put("inviteCode", inviteCode);
        params.put("code", code);
        return api.registerUser(params);
    }

    /**
     * Logs in with a mobile number plus codes instead of a password. The shortcutLogin endpoint
     * returns the same UserBean as loginByPassword.
     */
    public Observable<UserBean> loginBySmsCode(String mobile, String code, String smsCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("smsCode", smsCode);
        return api.shortcutLogin(params);
    }

    /**
     * Question type and page are always sent. For example, type 2 on page 1 sends questionType "2"
     * and page "1".
     */
    public Observable<AnswerQuestionBean> getQuestionList(int questionType, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("questionType", "" + questionType);
        params.put("page", "" + page);
        // The user id is attached only when a user detail is cached, so an anonymous caller gets
        // the list without a userId key.
        if (DataCacheController.getInstance().getUserDetail() != null)
            params.put("userId", "" + DataCacheController.getInstance().getUserDetail().id);
        return api.queryQuestionsByType(params);
    }

    /**
     * An empty map is still passed, so the endpoint is called with no parameters at all.
     */
    public Observable<TopBean> getTopList() {
        HashMap<String, String> params = new HashMap<>();
        return api.queryInstitutionTopSection(params);
    }

    /**
     * Returns every notice for the given user. getCount sends the same single key to a separate
     * counting endpoint.
     */
    public Observable<MessageAllBean> getAllMessages(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        return api.queryAllNotices(params);
    }

    /**
     * Both values go through "" +, so commentId 42 becomes "42" and a null userId becomes the text
     * "null". The request is sent to thumbUpInstitution.
     */
    public Observable<SuccessBean> likeComment(int commentId, String userId) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("commentId", "" + commentId);
        params.put("userId", "" + userId);
        return api.thumbUpInstitution(params);
    }

    /**
     * Takes no input and sends an empty map to querySysDictVo.
     */
    public Observable<ModuleTypeBean> getModuleTypes() {
        HashMap<String, String> params = new HashMap<>();
        return api.querySysDictVo(params);
    }

    /**
     * Both strings are sent as given, with currentLocation in whatever text form the caller built.
     */
    public Observable<MapVagueSearchBean> searchMap(String currentLocation, String searchContent) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("currentLocation", currentLocation);
        params.put("searchContent", searchContent);
        return api.searchMapByDimension(params);
    }

    /**
     * "" + userId turns a null id into the text "null" instead of leaving the key out.
     */
    public Observable<TrackBean> getTrack(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        return api.queryTrackData(params);
    }

    /**
     * The Gson converter reads this body as a bare number, so the server must answer with a plain
     * integer.
     */
    public Observable<Integer> getCount(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        return api.queryNoticeCount(params);
    }

    /**
     * The password goes into the parameter map unchanged. Nothing here hashes or encodes it.
     */
    public Observable<UserBean> loginByPassword(String mobile, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        return api.queryLogin(params);
    }

    /**
     * Sends mobileSign and isLogin to the proxy's logout method, and isLogin is passed as text,
     * not as a boolean.
     */
    public Observable<SuccessBean> checkMobileSign(String mobileSign, String isLogin) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobileSign", mobileSign);
        params.put("isLogin", isLogin);
        return api.logout(params);
    }

    /**
     * Sends the user id and mobile to resetPersonInfo, and the reply is parsed as a full UserBean.
     */
    public Observable<UserBean> checkUserMobile(String userId, String mobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("userId", userId);
        return api.resetPersonInfo(params);
    }

    /**
     * Records that a file inside a class resource was opened. Both ids are sent as given.
     */
    public Observable<SuccessBean> recordFileView(String classTypeResourceId, String fileId) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("classTypeResourceId", classTypeResourceId);
        params.put("fileId", fileId);
        return api.recordResourceAccess(params);
    }

    /**
     * The page is sent under "page", even though the argument is named pageNo. mobileSign is read
     * from DeviceIdentity.getDeviceId() on every call rather than passed in.
     */
    public Observable<HomeCommendBean> getRecommendList(String userId, int recommendType, int pageNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("recommendType", String.valueOf(recommendType));
        params.put("page", String.valueOf(pageNo));
        params.put("mobileSign", DeviceIdentity.getDeviceId());
        return api.queryHomeRecommendations(params);
    }

    /**
     * Uses the same two keys as searchMap but calls the institution search endpoint.
     */
    public Observable<OrganzationSearchResBean> searchOrganization(String searchContent, String currentLocation) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("searchContent", searchContent);
        params.put("currentLocation", currentLocation);
        return api.searchInstitutionsByDimension(params);
    }

    /**
     * Calls a toggle endpoint, so repeating the call with the same commodityId flips the collected
     * state back. The userId + "" form turns null into "null".
     */
    public Observable<CollectResponseBean> collectCommodity(String userId, int commodityId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId + "");
        params.put("commodityId", commodityId + "");
        return api.toggleCourseCollect(params);
    }

    public Observable<HomeModeBean> getHomeMode(String userId, String versionName) {
        // The capacity of 1 is only an initial sizing hint. The map grows as needed, so both keys
        // below are stored.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("userId", userId);
        params.put("versionName", versionName);
        return api.queryHomeModules(params);
    }

    /**
     * Sends both ids unchanged. A null studentId stays a null value in the map.
     */
    public Observable<InproveInfoBean> getImproveInfo(String studentId, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("userId", userId);
        return api.queryMyPersonInfo(params);
    }

    /**
     * Both arguments are already strings, so + "" only changes a null into the text "null".
     */
    public Observable<ClassDetailBean> getClassDetail(String userId, String courseInfoId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId + "");
        params.put("courseInfoId", courseInfoId + "");
        return api.queryInstitutionCourseDetail(params);
    }

    /**
     * The map is typed Object here, but both values are still the caller's strings.
     */
    public Observable<MyHistoryBean> getHistory(String userId, String studentId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("studentId", studentId);
        return api.queryMyHistory(params);
    }

    /**
     * Needs a cached user detail. If getUserDetail() returns null, the .id access throws
     * NullPointerException before any request is built.
     */
    public Observable<SuccessBean> fetchUserStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + DataCacheController.getInstance().getUserDetail().id);
        return api.queryUserAction(params);
    }

    /**
     * keyIds is passed as a single string, so any list format, such as comma separation, is up to
     * the caller. The request goes to cancelInstitutionCollect.
     */
    public Observable<SuccessBean> deleteKeys(String keyIds, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyIds", "" + keyIds);
        params.put("userId", "" + userId);
        return api.cancelInstitutionCollect(params);
    }

    /**
     * Sends three values, with the two ints converted to decimal text, to collectInstitution.
     * collectType picks what relationId refers to on the server.
     */
    public Observable<SuccessBean> collectRelation(int collectType, int relationId, String userId) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("collectType", "" + collectType);
        params.put("relationId", "" + relationId);
        params.put("userId", "" + userId);
        return api.collectInstitution(params);
    }

    /**
     * pageNumber is already text and is sent under the key "page". A null value becomes "null".
     */
    public Observable<OrganizationCollectBean> getCollectOrganizations(String pageNumber, String collectType, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + pageNumber);
        params.put("collectType", "" + collectType);
        params.put("userId", userId);
        return api.queryInstitutionCollects(params);
    }

    /**
     * Sends an empty map and has no filters.
     */
    public Observable<MapBottomTypeBean> getBottomTypes() {
        HashMap<String, String> params = new HashMap<>(1);
        return api.queryMapBottomCategories(params);
    }

    /**
     * The question id is sent as parentId, because the answers are fetched as children of that
     * question.
     */
    public Observable<QaDetailBean> getQaDetail(int qid, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("parentId", "" + qid);
        params.put("page", "" + page);
        // This line assumes that whenever LoginUtils reports a login, a user detail is also
        // cached. Otherwise the .id access throws.
        if (LoginUtils.isLoggedIn())
            params.put("userId", "" + DataCacheController.getInstance().getUserDetail().id);
        return api.queryAnswerListByParentId(params);
    }

    /**
     * getRank, getUserRank and getRankByUser each send the same userId-only map to a different
     * ranking endpoint, and all three parse into RankBean.
     */
    public Observable<RankBean> getRank(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        return api.queryStudyDemonRank(params);
    }

    /**
     * The page number is converted to text and sent with the raw search text and location to
     * findAllInstitutions.
     */
    public Observable<OrganzationAllSearchResBean> searchOrganizationAll(int pageNumber, String searchContent, String currentLocation) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("page", "" + pageNumber);
        params.put("searchContent", searchContent);
        params.put("currentLocation", currentLocation);
        return api.findAllInstitutions(params);
    }

    /**
     * Sends only the style id, converted to decimal text.
     */
    public Observable<VideoMsgBean> getVideoMsg(int institutionStyleId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("institutionStyleId", "" + institutionStyleId);
        return api.queryInstitutionVideos(params);
    }

    public Observable<RankBean> getUserRank(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        return api.queryStudyLeaderRank(params);
    }

    /**
     * The search key is sent under "text", not "searchKey". searchQuestions below uses "searchKey"
     * for a different endpoint.
     */
    public Observable<QaSearchBean> searchQa(String searchKey, int page) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("text", searchKey);
        params.put("page", "" + page);
        return api.queryTestQuestionList(params);
    }

    /**
     * Sends only the order number to queryPayResult, so a caller can poll it repeatedly for the
     * same order.
     */
    public Observable<SuccessBean> getOrderResult(String orderNum) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("orderNum", orderNum);
        return api.queryPayResult(params);
    }

    /**
     * Returns a raw Observable, so subscribers get untyped items and must cast them themselves.
     */
    public Observable getTopListAll() {
        HashMap<String, String> params = new HashMap<>();
        return api.screenSubjects(params);
    }

    /**
     * getTimeStats, getTimeRecord and getObjectByTime all send the same userId plus time pair,
     * with time as decimal text, to three different integral endpoints.
     */
    public Observable<Object> getTimeStats(int time, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("time", "" + time);
        return api.queryMicroClassIntegral(params);
    }

    /**
     * Sends userId, mobile and smsCode to the proxy's removeBinding method.
     */
    public Observable<SuccessBean> verifySms(String userId, String mobile, String smsCode) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("userId", userId);
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        return api.removeBinding(params);
    }

    /**
     * The page and class type id are both ints converted to text.
     */
    public Observable<CourseComment> getCourseComments(int page, int classTypeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("classTypeId", "" + classTypeId);
        return api.queryCourseComments(params);
    }

    /**
     * Sends only the user id and returns the list of that user's study cards.
     */
    public Observable<StudyCardBean> getStudyCards(String userId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("userId", userId);
        return api.listStudyCards(params);
    }

    /**
     * The map holds Objects, so userId is stored as a String and disableNoticeFlag as an Integer.
     */
    public Observable<WeiChatReportBean> getWeiChatReport(String userId, int noticeFlag) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("userId", userId);
        // A value of -1 means "do not change". For example, -1 sends only userId, while 0 or 1
        // also sends the flag.
        if (noticeFlag != -1)
            params.put("disableNoticeFlag", noticeFlag);
        return api.queryWeChatBinding(params);
    }

    /**
     * The institution id is converted to text and is the only parameter.
     */
    public Observable<OrganizationGuessYouLikeBean> getGuessYouLike(int institutionId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("institutionId", "" + institutionId);
        return api.queryGuessYouLikeInstitutions(params);
    }

    public Observable<Object> getTimeRecord(int time, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("time", "" + time);
        return api.queryLiveIntegral(params);
    }

    /**
     * Sends userId and ucId, each through "" +, to the proxy's deleteCollect method.
     */
    public Observable<SuccessBean> bindUc(String userId, String ucId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        params.put("ucId", "" + ucId);
        return api.deleteCollect(params);
    }

    /**
     * reservFlag is the only value converted. The other four strings are sent as given, so a null
     * becomes a null map value.
     */
    public Observable<SuccessBean> reserveCourse(int reservFlag, String relationId, String insName, String mobile, String userId) {
        HashMap<String, String> params = new HashMap<>(5);
        params.put("reservFlag", "" + reservFlag);
        params.put("relationId", relationId);
        params.put("insName", insName);
        params.put("mobile", mobile);
        params.put("userId", userId);
        return api.reserveInstitutionAndCourse(params);
    }

    /**
     * Uses the same three keys as getLiveLessonByTime but a different endpoint,
     * queryLiveCoursesByMonth.
     */
    public Observable<LiveLesson> getLiveLesson(String userId, String studentId, String time) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("studentId", studentId);
        params.put("time", time);
        return api.queryLiveCoursesByMonth(params);
    }

    /**
     * Sends the same userId-only map as getRank, to the leader suggestion endpoint.
     */
    public Observable<RankBean> getRankByUser(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        return api.queryLeaderRankSuggestion(params);
    }

    public Observable<BaseBean<ChooseSelectBean>> getChooseSelect(String recCode,int companyId) {
        HashMap<String, String> params = new HashMap<>(10);
        params.put("recCode", recCode);
        // A companyId of 0 means none, and the key is then left out, so the server sees only
        // recCode.
        if (companyId != 0)
            params.put("companyId", "" + companyId);
        return api.queryChooseCourseItems(params);
    }

    /**
     * Both ints are sent as decimal text.
     */
    public Observable<AllOnLineCouseBean> getOnlineCourses(int page, int institutionId) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("page", "" + page);
        params.put("institutionId", "" + institutionId);
        return api.queryAllOnlineCourses(params);
    }

    /**
     * Sends commodityId as text inside an Object map, to queryMyLessonDetail.
     * getCourseDetailByArrive sends the same map to queryCourseDetail.
     */
    public Observable<CourseDetailBean> getCourseDetail(String userId, int commodityId, String arriveSite) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("commodityId", "" + commodityId);
        params.put("arriveSite", arriveSite);
        return api.queryMyLessonDetail(params);
    }

    /**
     * The page goes in as an Integer under "pageNo", not as text and not under "page".
     */
    public Observable<MyClassListBean> getMyClassList(String userId, int page) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("userId", userId);
        params.put("pageNo", page);
        return api.queryMyClassList(params);
    }

    /**
     * Takes the buyer from the cached user detail, so a logged-in user must be cached first or the
     * .id access throws. isItFree is sent as its decimal value.
     */
    public Observable<CourseOrderInfoBean> getCourseOrderInfo(int isItFree, int commodityId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + DataCacheController.getInstance().getUserDetail().id);
        params.put("isItFree", "" + isItFree);
        params.put("commodityId", "" + commodityId);
        return api.makeOrder(params);
    }

    /**
     * The message id is converted to text. The body is left as a plain Object because the caller
     * only needs completion.
     */
    public Observable<Object> markMessageRead(String userId, int messageId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("messageId", "" + messageId);
        return api.markNoticeRead(params);
    }

    /**
     * Sends searchKey, page and emojFlag as given, with page converted to text.
     */
    public Observable<QaSearchBean> searchQuestions(String searchKey, int page, String emojFlag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("searchKey", searchKey);
        params.put("page", "" + page);
        params.put("emojFlag", emojFlag);
        return api.searchQuestions(params);
    }

    /**
     * Sends companyId as decimal text, and classStyle as given.
     */
    public Observable<CourseQueryBean> getCourseQuery(int companyId, String classStyle) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("companyId", "" + companyId);
        params.put("classStyle", classStyle);
        return api.queryLeaseholderCourseItem(params);
    }

    /**
     * The phone number is sent under the key "connect", not "phone".
     */
    public Observable<BaseBean> submitFeedback(String userId, String content, String phone) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("userId", userId);
        params.put("content", content);
        params.put("connect", phone);
        return api.submitFeedback(params);
    }

    /**
     * All three ints are converted to text. typeFlag tells the server what kind of record
     * relationId names.
     */
    public Observable<AllCourseBean> getAllCourses(int pageNumber, int typeFlag, int relationId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + pageNumber);
        params.put("typeFlag", "" + typeFlag);
        params.put("relationId", "" + relationId);
        return api.queryAllInstitutionCourses(params);
    }

    /**
     * The score is sent as decimal text, for example 5 becomes "5". Only userId, typeFlag and
     * relationId are converted the same way.
     */
    public Observable<SuccessBean> submitComment(String userId, int relationId, int typeFlag, int score, String content) {
        HashMap<String, String> params = new HashMap<>(5);
        params.put("userId", "" + userId);
        params.put("relationId", "" + relationId);
        params.put("typeFlag", "" + typeFlag);
        params.put("score", "" + score);
        params.put("content", content);
        return api.addInstitutionComment(params);
    }

    /**
     * Same userId plus time pair as getTimeStats, sent to previewIntegral.
     */
    public Observable<Object> getObjectByTime(int time, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("time", "" + time);
        return api.previewIntegral(params);
    }

    /**
     * The comment id is sent as parentId, and the replies to that comment come back one page at a
     * time.
     */
    public Observable<CommentDetailBean> getCommentDetail(int page, String commentId) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("page", "" + page);
        params.put("parentId", commentId);
        return api.queryCommentReplies(params);
    }

    /**
     * collectionIds goes out as a single "ids" string, so how several ids are joined is up to the
     * caller.
     */
    public Observable<SuccessBean> removeCollections(String userId, String collectionIds) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        params.put("ids", "" + collectionIds);
        return api.deleteCollectBatch(params);
    }

    /**
     * Sends the search key under "text", with the page as decimal text, to searchCourses.
     */
    public Observable<SearchResultBean> searchByText(String searchKey, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("text", searchKey);
        params.put("page", "" + page);
        return api.searchCourses(params);
    }

    /**
     * parentItemId narrows the area list to the children of that item. Both values are sent as
     * given.
     */
    public Observable<AreaBean> getAreas(String dictCode, String parentItemId) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("dictCode", dictCode);
        params.put("parentItemId", parentItemId);
        return api.querySysConfigAreas(params);
    }

    /**
     * Four keys go into a map sized for three. This is harmless because the capacity is only a
     * hint. newVersionFlag is sent as decimal text.
     */
    public Observable<MyOrderBean> getMyOrders(int page, String payFlag, String userId,int newVersionFlag) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("page", "" + page);
        params.put("payFlag", payFlag);
        params.put("userId", "" + userId);
        params.put("newVersionFlag", "" + newVersionFlag);
        return api.queryMyOrderInfo(params);
    }

    /**
     * Reads the user from the cached detail, like getCourseOrderInfo. The score arrives as text
     * and is passed through unchanged.
     */
    public Observable<SuccessBean> submitCourseComment(String comment, String score, String classTypeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + DataCacheController.getInstance().getUserDetail().id);
        params.put("comment", comment);
        params.put("score", score);
        params.put("classTypeId", classTypeId);
        return api.addCourseComment(params);
    }

    /**
     * Sends the same three keys as getLiveLesson, to queryLiveCourseNew.
     */
    public Observable<LiveLesson> getLiveLessonByTime(String userId, String studentId, String time) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("userId", userId);
        params.put("studentId", studentId);
        params.put("time", time);
        return api.queryLiveCourseNew(params);
    }

    /**
     * type is sent under "pageFlag", and time is always sent.
     */
    public Observable<LiveClassBean> getLiveClasses(String time, int type) {
        HashMap<String, String> params = new HashMap<>();
        // Only a logged-in caller adds userId and stuId, both taken from the cached user detail.
        if (LoginUtils.isLoggedIn()) {
            UserDetailBean detailBean = DataCacheController.getInstance().getUserDetail();
            params.put("userId", "" + detailBean.id);
            params.put("stuId", "" + detailBean.stuId);
        }
        params.put("time", time);
        params.put("pageFlag", "" + type);
        return api.queryLiveCourses(params);
    }

    /**
     * Calls queryUserProtocol with no parameters.
     */
    public Observable<UrlBean> getUrl() {
        return api.queryUserProtocol();
    }

    /**
     * This is the public way into the private uploadChunks. It returns as soon as the chunked job
     * is queued, and the callback reports the result later.
     */
    public static void uploadFile(OnlineSchoolApi onlineSchoolApi, String uri, File file, ImageUploader.UploadCallback callback) {
        onlineSchoolApi.uploadChunks(uri, file, callback);
    }

    /**
     * Sends only the company type code.
     */
    public Observable<SchoolListBean> getSchoolList(String companyTypeCode) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("companyTypeCode", companyTypeCode);
        return api.querySchoolList(params);
    }

    /**
     * Sends the same relationId and typeFlag pair as getAllCourses, plus the user id, to the
     * comments endpoint.
     */
    public Observable<AllCommentBean> getAllComments(String userId, int pageNumber, int relationId, int typeFlag) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("userId", userId);
        params.put("page", "" + pageNumber);
        params.put("typeFlag", "" + typeFlag);
        params.put("relationId", "" + relationId);
        return api.queryAllInstitutionComments(params);
    }

    /**
     * The commodity id, converted to text, is the only parameter.
     */
    public Observable<JsParamsBean> getJsParams(int commodityId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("commodityId", "" + commodityId);
        return api.queryJsSdkParam(params);
    }

    /**
     * All six values go in, although the map was sized for five. realPrice and orderLongTime are
     * passed as text unchanged, so the caller decides their format.
     */
    public Observable<PayInfoDataBean> getPayInfo(String userId, String payType, String orderNum, String orderLongTime, String commodityId, String realPrice) {
        HashMap<String, String> params = new HashMap<>(5);
        params.put("userId", "" + userId);
        params.put("payType", payType);
        params.put("orderNum", orderNum);
        params.put("orderLongTime", orderLongTime);
        params.put("commodityId", commodityId);
        params.put("realPrice", realPrice);
        return api.queryPayInfo(params);
    }

    /**
     * Calls queryHomeCourses with no parameters.
     */
    public Observable<HomeListBean> getHomeList() {
        return api.queryHomeCourses();
    }

    /**
     * pointFlag is always "APP". The page is sent under "pageNo".
     */
    public Observable<TeacherInfo> getTeacherInfo(int pageNumber, int teacherId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageNumber);
        params.put("pointFlag", "APP");
        params.put("teacherId", "" + teacherId);
        return api.queryTeacherLinks(params);
    }

    /**
     * Gson parses the body straight into a List<QuestionVo>, so the endpoint must return a JSON
     * array, not an object.
     */
    public Observable<List<QuestionVo>> getQuestions(String userId, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        params.put("page", "" + page);
        return api.queryMyCollectedQuestions(params);
    }

    /**
     * The three ints are converted to decimal text. currentLocation is sent as given.
     */
    public Observable<FooterBean> getFooter(int recommendedInsClyId, int pageNumber, int codeLevel, String currentLocation) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + pageNumber);
        params.put("recommendedInsClyId", "" + recommendedInsClyId);
        params.put("codeLevel", "" + codeLevel);
        params.put("currentLocation", currentLocation);
        return api.queryInstitutionFooter(params);
    }

    /**
     * Sends only the user id and returns that user's school.
     */
    public Observable<MySchoolBean> getMySchool(String userId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("userId", userId);
        return api.queryMyCompany(params);
    }

    /**
     * Builds the same map as getCourseDetail but calls queryCourseDetail.
     */
    public Observable<CourseDetailBean> getCourseDetailByArrive(String userId, int commodityId, String arriveSite) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("commodityId", "" + commodityId);
        params.put("arriveSite", arriveSite);
        return api.queryCourseDetail(params);
    }

    /**
     * The commodity id, converted to text, is the only key. The reply is a SuccessBean rather than
     * a detail bean.
     */
    public Observable<SuccessBean> getCommodityStatus(int commodityId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("commodityId", "" + commodityId);
        return api.selectVideoFreeFlag(params);
    }

    /**
     * All seven arguments are strings. Six pass through "" +, so a null becomes "null", while
     * currentLocation is stored as given. institutionClyId is sent under the key
     * "InstitutionClyId".
     */
    public Observable<CourseAndInstitutionBean> getCourseAndInstitutions(String itemType, String itemCode, String institutionClyId, String hotFlag, String selectFlag, String page, String currentLocation) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("itemType", "" + itemType);
        params.put("itemCode", "" + itemCode);
        params.put("InstitutionClyId", "" + institutionClyId);
        params.put("hotFlag", "" + hotFlag);
        params.put("selectFlag", "" + selectFlag);
        params.put("currentLocation", currentLocation);
        return api.queryCourseAndInstitution(params);
    }

    /**
     * Sends the current version text and system type, and parses the reply into UpdateBean.
     */
    public Observable<UpdateBean> checkUpdate(String versionNum, String sysType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("versionNum", versionNum);
        params.put("sysType", sysType);
        return api.checkAppVersion(params);
    }

    /**
     * String.valueOf on a String argument returns the text "null" for null. openId is sent under
     * the lowercase key "openid".
     */
    public Observable<SendWeiChatBindBean> bindWeiChat(String userId, String openId, String templateId, String action, String scene, String reserved) {
        HashMap<String, String> params = new HashMap<>(6);
        params.put("userId", String.valueOf(userId));
        params.put("openid", openId);
        params.put("templateId", templateId);
        params.put("action", action);
        params.put("scene", scene);
        params.put("reserved", reserved);
        return api.sendWeChatAuth(params);
    }

    /**
     * Sends the reply text and its links to the parent comment and class type.
     */
    public Observable<SuccessBean> postComment(String userId, String comment, String classTypeId, String parentId, String replyCommentId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("comment", comment);
        params.put("classTypeId", classTypeId);
        params.put("parentId", parentId);
        // The reply target is sent only when it is non-empty. TextUtils.isEmpty treats null and ""
        // the same, so both leave the key out.
        if (!TextUtils.isEmpty(replyCommentId))
            params.put("replyCommentId", replyCommentId);
        return api.addCourseCommentReply(params);
    }

    /**
     * Each of the eight values passes through "" +, so missing values arrive as "null" text rather
     * than as absent keys.
     */
    public Observable<SuccessBean> updateUserInfo(String inPageNo, String outPageNo, String userFlag, String clientType, String recordType, String type, String reservationType, String pkId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("inPageNo", "" + inPageNo);
        params.put("outPageNo", "" + outPageNo);
        params.put("userFlag", "" + userFlag);
        params.put("clientType", "" + clientType);
        params.put("recordType", "" + recordType);
        params.put("type", "" + type);
        params.put("reservationType", "" + reservationType);
        params.put("pkId", "" + pkId);
        return api.recordPageView(params);
    }

    /**
     * Sends only orderNum to the proxy's cancelOrder method.
     */
    public Observable<SuccessBean> queryOrder(String orderNum) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("orderNum", orderNum);
        return api.cancelOrder(params);
    }

    /**
     * The date text is sent under the key "str_today", and the page as decimal text.
     */
    public Observable<MycollectBean> getMyCollect(String userId, String today, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        params.put("str_today", today);
        params.put("page", "" + page);
        return api.queryMyCollects(params);
    }

    /**
     * dataTypeId, dataType and cateId are optional filters, added only when non-empty.
     */
    public Observable<MapAllSearchResBean> searchMapAll(String dataTypeId, String dataType, String currentLocation, String page, String searchText, String cateId) {
        HashMap<String, String> params = new HashMap<>(6);
        if (!TextUtils.isEmpty(dataTypeId))
            params.put("dataTypeId", dataTypeId);
        if (!TextUtils.isEmpty(dataType))
            params.put("dataType", dataType);
        if (!TextUtils.isEmpty(cateId))
            params.put("cateId", cateId);
        // These three keys are always sent, even when null, unlike the filters above.
        params.put("currentLocation", currentLocation);
        params.put("page", page);
        params.put("searchText", searchText);
        return api.queryMapBottomInstitutions(params);
    }

    /**
     * Sends userId and paperId to checkFinishedStatus.
     */
    public Observable<QuitWebBean> quitPaper(String userId, String paperId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("paperId", paperId);
        return api.checkFinishedStatus(params);
    }

    /**
     * Both study lengths are longs converted to decimal text. For example, 90 becomes "90". Five
     * keys are stored in a map sized for four.
     */
    public Observable<SuccessBean> recordStudy(int lectureId, int classTypeId, long studyLength, long studyLengthReal, String userId) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("userId", userId);
        params.put("lectureId", "" + lectureId);
        params.put("classTypeId", "" + classTypeId);
        params.put("studyLength", "" + studyLength);
        params.put("studyLengthReal", "" + studyLengthReal);
        return api.addCourseVideoHistory(params);
    }

    /**
     * Calls queryRankState with no parameters and returns the same UrlBean type as getUrl.
     */
    public Observable<UrlBean> getAppUrl() {
        return api.queryRankState();
    }

    /**
     * The answer id is sent under the key "quertionAnswerId", spelled as written here.
     */
    public Observable<SuccessBean> likeAnswer(int questionAnswerId, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("quertionAnswerId", "" + questionAnswerId);
        params.put("userId", "" + userId);
        return api.likeAnswer(params);
    }

    /**
     * Sends userId and questionId to the proxy's collectQuestion method.
     */
    public Observable<SuccessBean> likeQuestion(String userId, int questionId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("questionId", "" + questionId);
        return api.collectQuestion(params);
    }

    /**
     * The card number and activation code are sent unchanged. Only userId passes through "" +.
     */
    public Observable<SuccessBean> activateCard(String userId, String cardNo, String activationCode) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("userId", "" + userId);
        params.put("cardNo", cardNo);
        params.put("activationCode", activationCode);
        return api.activateStudyCard(params);
    }

    public Observable<Object> getAnswers(int questionId, int page, String emojFlag, int curUserId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("questionId", "" + questionId);
        params.put("page", "" + page);
        params.put("emojFlag", "1");
        // A curUserId of 0 means no current user, and the key is then left out.
        if (curUserId != 0) {
            params.put("curUserId", "" + curUserId);
        }
        return api.queryTestAnswerList(params);
    }

    /**
     * The map holds Objects, so the ids go in as Integer values, and the page is sent under
     * "pageNo".
     */
    public Observable<MyHomeWorkBean> getHomework(String userId, int classTypeId, int pageNumber, int lessonId) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("userId", userId);
        params.put("classTypeId", classTypeId);
        params.put("pageNo", pageNumber);
        // lessonId is sent only when it is positive. Any value of 0 or below lists homework for
        // the whole class type.
        if (lessonId > 0)
            params.put("lessonId", lessonId); // 可选
        return api.queryMyHomework(params);
    }

    /**
     * Sends the question id and page as decimal text, and the user id as given.
     */
    public Observable<QaDetailBean> getQuestionDetail(int questionId, int page, String emojFlag, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("questionId", "" + questionId);
        params.put("page", "" + page);
        params.put("emojFlag", "1");
        params.put("userId", userId);
        return api.queryAnswerList(params);
    }

    /**
     * classTypeId and sharePlatform stay Integer values in this Object map.
     */
    public Observable<SuccessBean> shareCourse(String userId, int classTypeId, int sharePlatform) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("userId", userId);
        params.put("classTypeId", classTypeId);
        params.put("sharePlatform", sharePlatform);
        return api.logCourseShare(params);
    }

    /**
     * parentId is always sent as text, including 0.
     */
    public Observable<AnswerBean> submitAnswer(String userId, int questionId, String answerDesc, int parentId, int replyAnswerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        params.put("questionId", "" + questionId);
        params.put("answerDesc", answerDesc);
        params.put("parentId", "" + parentId);
        // A replyAnswerId of -1 means the answer replies to no earlier answer, and the key is then
        // left out.
        if (replyAnswerId != -1)
            params.put("replyAnswerId", "" + replyAnswerId);
        return api.submitAnswer(params);
    }

    /**
     * autoRec is always "true". Both this method and getChooseCourseList call queryChooseCourses.
     */
    public Observable<BaseBean<ChooseCourseBean>> getChooseCourses(int page, String gradeCode, String subjectCode) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("page", "" + page);
        params.put("autoRec", "true");
        params.put("gradeCode", gradeCode);
        // subjectCode is optional, and a null or empty value leaves the key out.
        if (!TextUtils.isEmpty(subjectCode))
            params.put("subjectCode", subjectCode);
        return api.queryChooseCourses(params);
    }

    /**
     * The score goes out under "questionscore" and the label under "labelContent". courseFlag is
     * converted to text.
     */
    public Observable<AskQuestionBean> askQuestion(String question, String title, String score, String userId, int courseFlag, String label) {
        HashMap<String, String> params = new HashMap<>();
        params.put("questionDesc", question);
        params.put("questionTitle", title);
        params.put("questionscore", score);
        params.put("userId", userId + "");
        params.put("courseFlag", "" + courseFlag);
        params.put("labelContent", label);
        return api.addQuestionClassify(params);
    }

    /**
     * Sends a form with each map entry as a text part and the file as the last part. The call is
     * asynchronous, so this method returns before the server answers.
     */
    public void postMultipart(String path, HashMap<String, String> obj, String type, File f,ImageUploader.UploadCallback callback) {
        try {
            String url = baseUrl + path;
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // Each entry becomes its own text part. A null value makes toString throw, and that
            // exception lands in the catch below.
            for (String key : obj.keySet()) {
                builder.addFormDataPart(key, obj.get(key).toString());
            }

            builder.addFormDataPart(type,f.getName(), RequestBody.create(MediaType.parse("file/*"), f));

            MultipartBody requestBody = builder.build();
            Request request = new Request.Builder().url(url).post(requestBody).build();
            // newBuilder keeps the shared interceptors and connection pool and changes only the
            // write timeout, to 60 seconds, for this upload.
            OkHttpClient httpClient = client.newBuilder().writeTimeout(60L, TimeUnit.SECONDS).build();
            // enqueue runs the call on OkHttp's dispatcher threads. UploadResponseCallback
            // receives this object, the URL, the file and the caller's callback to report the
            // outcome.
            httpClient.newCall(request).enqueue(new UploadResponseCallback(this,url,f,callback));
        } catch (Exception e) {
            Log.d("sam", e.toString());
        }
    }

    /**
     * Counts 1 MB chunks and hands the file to a ChunkedUpload job on TaskQueue, so the upload
     * runs outside the caller's thread.
     */
    private void uploadChunks(String url, File f,ImageUploader.UploadCallback callback) {
        // 按 1MB 分片，向上取整
        int chunkCount;
        // An exact multiple of 1,048,576 bytes needs no extra chunk. For example, 2,097,152 bytes
        // gives 2 chunks, while 2,500,000 bytes gives 2 plus 1 for the remainder, so 3.
        if (f.length() % (1024 * 1024) == 0) {
            chunkCount = (int) f.length() / (1024 * 1024);
        } else {
            chunkCount = (int) f.length() / (1024 * 1024) + 1;
        }
        ChunkedUpload.Builder builder = new ChunkedUpload.Builder();
        builder.setUrl(url);
        builder.setChunkCount(chunkCount);
        builder.setUploadType("1");
        builder.setFile(f);
        // The listener gets this instance and the caller's callback, so chunk results can be
        // reported back through the same callback.
        builder.setListener(new ChunkUploadListener(OnlineSchoolApi.this,callback));

        // The job is queued, not started here. The method returns straight away.
        TaskQueue.getInstance().enqueue(new ChunkedUpload(builder));
    }

    /**
     * Gson parses the body straight into an array of HomeList, so the endpoint must return a JSON
     * array.
     */
    public Observable<HomeListBean.HomeList[]> searchCoursesByText(String text) {
        HashMap<String, String> params = new HashMap<>();
        params.put("text", text);
        return api.searchCoursesByDimension(params);
    }

    /**
     * All three ids are ints here, including userId, and each is converted to decimal text.
     */
    public Observable<QaAdoptResultBean> adoptAnswer(int questionId, int userId, int questionAnswerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("questionId", "" + questionId);
        params.put("userId", "" + userId);
        params.put("questionAnswerId", "" + questionAnswerId);
        return api.acceptAnswer(params);
    }

    /**
     * The answer text passes through TextUtil.encode before it is sent. submitAnswer sends its
     * text unchanged.
     */
    public Observable<AnswerBean> submitQuestionAnswer(String answerDesc, int questionId, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("answerDesc", TextUtil.encode(answerDesc));
        params.put("questionId", "" + questionId);
        params.put("userId", "" + userId);
        return api.addAnswer(params);
    }

    // 修改回答
    public Observable<AnswerBean> updateAnswer(int answerId, String updatedAnswer) {
        // Sends the answer id as text and the new wording through TextUtil.encode, like
        // submitQuestionAnswer.
        HashMap<String, String> params = new HashMap<>();
        params.put("questionAnswerId", "" + answerId);
        params.put("newAnswer", TextUtil.encode(updatedAnswer));
        return api.refreshAnswer(params);
    }

    /**
     * Takes userId as an int, and sends it and the page as decimal text.
     */
    public Observable<ClassRecordBean> getClassRecords(int userId, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        params.put("page", "" + page);
        return api.queryVideoCourses(params);
    }

    /**
     * Fourteen fields are always sent, even when null or empty. Only eduArea, province and city
     * are optional. The eduArea argument is checked further down, not stored here.
     */
    public Observable<SuccessBean> updateUserDetail(String userId, String nickName, String sex, String birthday, String name, String eduArea, String eduSchool, String eduStep, String eduYear, String mobile,
            String emergencyContact, String emergencyContactPhone, String headUrl, String stuId, String eduClass, String province, String city) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("nickName", nickName);
        params.put("sex", sex);
        params.put("birthday", birthday);
        params.put("name", name);
        params.put("eduSchool", eduSchool);
        params.put("eduStep", eduStep);
        params.put("eduYear", eduYear);
        params.put("mobile", mobile);
        params.put("emergencyContact", emergencyContact);
        params.put("emergencyContactPhone", emergencyContactPhone);
        params.put("headUrl", headUrl);
        params.put("stuId", stuId);
        params.put("eduClass", eduClass);
        // Empty area, province or city values leave their keys out, so the server does not receive
        // blank text for them.
        if (!TextUtils.isEmpty(eduArea)) {
            params.put("eduArea", eduArea);
        }
        if (!TextUtils.isEmpty(province)) {
            params.put("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        return api.updateUserMessage(params);
    }

    /**
     * Sends historyId and flags as given, and userId through "" +.
     */
    public Observable<Object> updateHistoryFlags(String historyId, String flags, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("historyId", historyId);
        params.put("flags", flags);
        params.put("userId", "" + userId);
        return api.deleteQuestionHistory(params);
    }

    // 获取常用标签列表
    public Observable<List<SystemLabelBean>> getSystemLabels() {
        // Calls queryLabelInfo with no parameters and parses the reply straight into a List.
        return api.queryLabelInfo();
    }

    /**
     * Sends the same historyId and userId pair as updateHistoryFlags, without flags, to
     * deleteHistory.
     */
    public Observable<Object> deleteHistory(String historyId, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("historyId", historyId);
        params.put("userId", "" + userId);
        return api.deleteHistory(params);
    }

    // 获取我的错题本列表
    public Observable<ErrorNoteBean> getErrorNotes(int userId, String startTime, String endTime, int tagFlag) {
        // userId and tagFlag are ints converted to text. The time range strings are sent exactly
        // as given.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        params.put("tagFlag", "" + tagFlag);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        return api.queryErrorBook(params);
    }

    /**
     * The verification code is sent under "smsCode" and its flag under "mobileFlag".
     */
    public Observable<ForgetPasswordBean> resetPassword(String userId, String mobile, String password, String verifyCode, String verifyCodeFlag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("mobile", mobile);
        params.put("smsCode", verifyCode);
        params.put("password", password);
        params.put("mobileFlag", verifyCodeFlag);
        return api.updatePassword(params);
    }

    /**
     * Sends the user id and page as text to queryAllNoticeOrders.
     */
    public Observable<SubcriptionMessageBean> getSubscriptions(String userId, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        params.put("page", "" + page);
        return api.queryAllNoticeOrders(params);
    }

    /**
     * mobileFlag is an int converted to decimal text and is always sent.
     */
    public Observable<PhoneCodeBean> getPhoneCode(String userId, String mobile, int mobileFlag) {
        HashMap<String, String> params = new HashMap<>(3);
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId); // 可选
        }
        params.put("mobile", mobile);
        params.put("mobileFlag", "" + mobileFlag);
        return api.sendSmsCode(params);
    }

    /**
     * Sends both the old and new numbers, plus the SMS code sent for the change.
     */
    public Observable<SuccessBean> changeMobile(String userId, String newMobile, String oldMobile, String smsCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("newMobile", newMobile);
        params.put("oldMobile", oldMobile);
        params.put("smsCode", smsCode);
        return api.updatePhoneNumber(params);
    }

    /**
     * Sends the same mobileFlag as getPhoneCode, alongside the code the user entered, to
     * validateSmsCode.
     */
    public Observable<SuccessBean> checkSmsCode(String userId, String mobile, int mobileFlag, String smsCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("mobile", mobile);
        params.put("mobileFlag", "" + mobileFlag);
        params.put("smsCode", smsCode);
        return api.validateSmsCode(params);
    }

    /**
     * All three ids go through "" +, so companyId 0 is still sent as "0".
     */
    public Observable<MediParamBean> getMediaParam(int lessonId, String userId, int companyId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lessonId", "" + lessonId);
        params.put("userId", "" + userId);
        params.put("companyId", "" + companyId);
        return api.getLiveMediaParams(params);
    }

    /**
     * clientType is an int converted to text, and isInFlag is passed unchanged.
     */
    public Observable<Object> recordLessonEntry(String userId, String classLessonId, String classTypeId, int clientType, String isInFlag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("classLessonId", "" + classLessonId);
        params.put("classTypeId", "" + classTypeId);
        params.put("clientType", "" + clientType);
        params.put("isInFlag", isInFlag);
        return api.addLiveRecord(params);
    }

    /**
     * Writes into the caller's map and sends that same map. The caller's map ends up holding these
     * four keys, and they replace any earlier values under the same names.
     */
    public Observable<CourseListBean> getCourseList(int page, int companyId, String classStyle, String userId, HashMap<String, String> params) {
        params.put("userId", "" + userId);
        params.put("companyId", "" + companyId);
        params.put("page", "" + page);
        params.put("classStyle", classStyle);
        return api.queryLeaseholderClasses(params);
    }

    /**
     * page and pageSize are ints converted to decimal text.
     */
    public Observable<StudyCardDetailBean> getStudyCardDetail(String userId, String cardNo, int page, int pageSize) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("userId", "" + userId);
        params.put("cardNo", cardNo);
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        return api.queryStudyCardDetail(params);
    }

    /**
     * String.valueOf on the String userId gives "null" for null. The page is sent under "pageNo".
     */
    public Observable<ExaminationBean> getExaminations(String userId, int pageNumber, String schoolYear, int isFinishFlag) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("userId", String.valueOf(userId));
        params.put("pageNo", "" + pageNumber);
        params.put("schoolYear", schoolYear);
        params.put("isFinishFlag", "" + isFinishFlag);
        return api.queryMyExams(params);
    }

    /**
     * The only map here with Integer values, so commodityId is sent without conversion to text.
     */
    public Observable<CourseDocBean> getCourseDocs(int commodityId) {
        HashMap<String, Integer> params = new HashMap<>(1);
        params.put("commodityId", commodityId);
        return api.queryCourseDocList(params);
    }

    /**
     * page is always sent, and every other filter only when given. For example, page 1, gradeCode
     * "G3", companyId 0 and every other filter empty sends only page "1" and gradeCode "G3".
     */
    public Observable<BaseBean<ChooseCourseBean>> getChooseCourseList(int pageNumber, String typeCode, String termCode, String gradeCode, String subjectCode, String minPrice, String maxPrice, int companyId, String recId, String recCode) {
        HashMap<String, String> params = new HashMap<>(10);
        params.put("page", "" + pageNumber);
        if (!TextUtils.isEmpty(typeCode)) {
            params.put("typeCode", typeCode);
        }
        if (!TextUtils.isEmpty(termCode)) {
            params.put("termCode", termCode);
        }
        if (!TextUtils.isEmpty(gradeCode)) {
            params.put("gradeCode", gradeCode);
        }
        if (!TextUtils.isEmpty(subjectCode)) {
            params.put("subjectCode", subjectCode);
        }
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("minPrice", minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("maxPrice", maxPrice);
        }
        if (companyId != 0) {
            params.put("companyId", "" + companyId);
        }
        if (!TextUtils.isEmpty(recId)) {
            params.put("recId", recId);
        }
        if (!TextUtils.isEmpty(recCode)) {
            params.put("recCode", recCode);
        }
        return api.queryChooseCourses(params);
    }

    /**
     * All six values are sent. Five strings go in as given and only the page is converted, so
     * unset filters arrive as null values.
     */
    public Observable<BaseBean<MyCourseBean>> getMyCourses(int pageNumber, String userId, String subjectCode, String courseType, String courseStatusCode, String companyId) {
        HashMap<String, String> params = new HashMap<>(5);
        params.put("page", "" + pageNumber);
        params.put("subjectCode", subjectCode);
        params.put("courseType", courseType);
        params.put("courseStatusCode", courseStatusCode);
        params.put("companyId", companyId);
        params.put("userId", userId);
        return api.queryMyCourseList(params);
    }

    /**
     * Both ids are converted to text, and the user id is sent unchanged.
     */
    public Observable<BaseBean<MyLessonDetailBean>> getMyLessonDetail(int lessonId, int commodityId, String userId) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("lessonId", "" + lessonId);
        params.put("commodityId", "" + commodityId);
        params.put("userId", userId);
        return api.queryLiveSingleLesson(params);
    }
}

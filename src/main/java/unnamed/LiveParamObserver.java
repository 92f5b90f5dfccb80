/*
 * Handles a MediParamBean result for MyLessonDetailActivity and starts the matching live session.
 * For liveType cc, it first fills lessonName, classLessonId, classTypeId and userId from the
 * activity's lesson data, lesson id and user. It then passes the bean to a new CcLiveHelper,
 * unless liveMode is 22, in which case it only shows a tip. For js, it converts the start time,
 * installs a new PageLoader on the activity and passes the bean's fields to its load method.
 * Rejected results and the liveMode 22 case both finish by hiding the progress bar.
 */
package unnamed;

import android.view.View;
import android.app.Activity;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.MediParamBean;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.bean.home.CourseDetailLive;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LiveParamObserver implements Observer<MediParamBean> {
    public final MyLessonDetailActivity activity;

    @Override
    public final void onChanged(@Nullable MediParamBean it) {
        // A null result, an error flag or a live type other than cc and js is treated as a network
        // failure: toast the no-network tip and hide the progress bar.
        if (it == null || it.getIsError() != 0 || !("cc".equals(it.liveType) || "js".equals(it.liveType))) {
            Activity myLessonDetailActivity = this.activity;
            String string = myLessonDetailActivity.getString(R.string.error_no_net_tip);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.error_no_net_tip)");
            Toast makeText = Toast.makeText(myLessonDetailActivity, string, Toast.LENGTH_SHORT);
            makeText.show();
            Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText…         show()\n        }");
            ProgressBar progressBar = (ProgressBar) this.activity.getCachedView(R.id.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
            progressBar.setVisibility(View.GONE);
        } else if (it.getIsError() == 0) {
            // suffix is empty and is appended only to turn the values into strings.
            String suffix = "";
            // Stays 0 unless the js path finds a non-empty startTime.
            long startMillis = 0;
            if (Intrinsics.areEqual(it.liveType, "cc")) {
                CcLiveHelper liveHelper = new CcLiveHelper();
                CourseDetailLive lessonData = MyLessonDetailActivity.getLessonData(this.activity);
                // lessonName is copied from the lesson only on the cc path. The js path passes
                // it.lessonName as it arrived.
                it.lessonName = lessonData != null ? lessonData.getLessonName() : null;
                MediParamBean mediParamBean = it;
                // When the lesson or user is null, StringBuilder.append and String.valueOf write
                // the text "null". So classLessonId, classTypeId and userId become that
                // four-letter string rather than a null reference.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(lessonData != null ? lessonData.getClassLessonId() : null);
                stringBuilder.append(suffix);
                mediParamBean.classLessonId = stringBuilder.toString();
                MediParamBean mediParamBean2 = it;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(MyLessonDetailActivity.getLessonId(this.activity));
                stringBuilder2.append(suffix);
                mediParamBean2.classTypeId = stringBuilder2.toString();
                UserDetailBean user = MyLessonDetailActivity.getUser(this.activity);
                MediParamBean mediParamBean3 = it;
                mediParamBean3.userId = String.valueOf(user != null ? user.id : null);
                // This check runs after the bean has been filled, so for mode 22 the fields are
                // set but no session is opened. The toast and the hidden progress bar match the
                // failure branch.
                if (Intrinsics.areEqual(it.liveMode, "22")) {
                    Activity myLessonDetailActivity2 = this.activity;
                    String string2 = myLessonDetailActivity2.getString(R.string.show_toast_pc__tip);
                    Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.show_toast_pc__tip)");
                    Toast makeText2 = Toast.makeText(myLessonDetailActivity2, string2, Toast.LENGTH_SHORT);
                    makeText2.show();
                    Intrinsics.checkExpressionValueIsNotNull(makeText2, "Toast\n        .makeText…         show()\n        }");
                    ProgressBar progressBar2 = (ProgressBar) this.activity.getCachedView(R.id.progressBar);
                    Intrinsics.checkExpressionValueIsNotNull(progressBar2, "progressBar");
                    progressBar2.setVisibility(View.GONE);
                    return;
                }
                // A fresh CcLiveHelper is created for each result and not stored on the activity,
                // unlike the PageLoader on the js path.
                CcLiveHelper.open(liveHelper, this.activity, it, new CcLiveCallback(this), false, 8, null);
            } else if (Intrinsics.areEqual(it.liveType, "js")) {
                if (!TextUtils.isEmpty(it.startTime)) {
                    String startTime = it.startTime;
                    Intrinsics.checkExpressionValueIsNotNull(startTime, "it.startTime");
                    // startTime is scaled by 1000, so "90" becomes 90000. A non-numeric value
                    // throws NumberFormatException.
                    startMillis = Long.parseLong(startTime) * 1000;
                }
                long startAt = startMillis;
                MyLessonDetailActivity myLessonDetailActivity3 = this.activity;
                // Each js result replaces the activity's helper with a new PageLoader, which is
                // then read back through getHelper. If that read gives null, throwNpe raises
                // NullPointerException.
                MyLessonDetailActivity.setHelper(myLessonDetailActivity3, new PageLoader());
                PageLoader helper = MyLessonDetailActivity.getHelper(this.activity);
                if (helper != null) {
                    MyLessonDetailActivity myLessonDetailActivity4 = this.activity;
                    String userId = it.userId;
                    String appSecret = it.appSecret;
                    String channelId = it.channelId;
                    String appId = it.appId;
                    String viewerName = it.viewerName;
                    String viewerId = it.viewerId;
                    String allTime = it.allTime;
                    // allTime is passed as parsed, without the *1000 applied to startTime; null
                    // or empty gives 0.
                    helper.load(myLessonDetailActivity4, userId, appSecret, channelId, appId, viewerName, viewerId, startAt, !TextUtils.isEmpty(allTime) ? Long.parseLong(allTime) : 0, new JsLiveCallback(this), it.lessonName);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public LiveParamObserver(MyLessonDetailActivity myLessonDetailActivity) {
        this.activity = myLessonDetailActivity;
    }
}

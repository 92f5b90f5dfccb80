/*
 * Login listener for a replay session. On success it picks a replay activity from the template id,
 * launches that activity with the lesson details as extras and shows a follow-up alert. The shared
 * loginState flag keeps it from launching twice. On failure it prints the stack trace and shows an
 * alert whose action is built from this listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;
import com.work.onlineschool.views.living.cc.replay.CCVideoLivingReplayActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 录播登录监听
 */
public final class ReplayLoginListener extends DWLiveReplayLoginListener {
    public final Context $context;
    public final int $liveFlag;
    public final String $lessonName;
    public final String $templateId;
    public final int $playTime;
    public final boolean $isDocLiving;
    /**
     * Shared by reference with the caller, so every holder of the same BooleanRef sees the launch
     * guard.
     */
    public final Ref.BooleanRef $loginState;
    public final Integer $lectureId;
    public final Function0 $onRetry;
    public final Integer $classTypeId;
    public final String $userId;

    public ReplayLoginListener(Context context, Function0 $onRetry, Ref.BooleanRef $loginState, String $templateId, boolean $isDocLiving, String $lessonName, String $userId, Integer $lectureId, Integer $classTypeId, int $playTime, int $liveFlag) {
        this.$context = context;
        this.$onRetry = $onRetry;
        this.$loginState = $loginState;
        this.$templateId = $templateId;
        this.$isDocLiving = $isDocLiving;
        this.$lessonName = $lessonName;
        this.$userId = $userId;
        this.$lectureId = $lectureId;
        this.$classTypeId = $classTypeId;
        this.$playTime = $playTime;
        this.$liveFlag = $liveFlag;
    }

    @Override
    public void onException(@NotNull DWLiveException dWLiveException) {
        Intrinsics.checkParameterIsNotNull(dWLiveException, "p0");
        dWLiveException.printStackTrace();
        ContextExtensionsKt.showAlertInit(this.$context, new ReplayLoginExceptionAction(this));
    }

    @Override
    public void onLogin(@Nullable TemplateInfo templateInfo) {
        // Once a replay activity has been launched, later login callbacks do nothing.
        if (!this.$loginState.element) {
            Intent intent = new Intent();
            Class cls = null;
            // Template ids 11 and 13 open the document replay screen and 12 opens the video replay
            // screen. Id 22 opens the document screen only when isDocLiving is true; otherwise it
            // shows an unsupported-template alert. Any other id leaves cls null.
            if (Intrinsics.areEqual(this.$templateId, "11")
                    || Intrinsics.areEqual(this.$templateId, "13")) {
                cls = CCDocLivingReplayActivity.class;
            } else if (Intrinsics.areEqual(this.$templateId, "12")) {
                cls = CCVideoLivingReplayActivity.class;
            } else if (Intrinsics.areEqual(this.$templateId, "22")) {
                if (this.$isDocLiving) {
                    cls = CCDocLivingReplayActivity.class;
                } else {
                    ContextExtensionsKt.showAlertInit(this.$context, new ReplayUnsupportedTemplateAction(this));
                }
            }
            // When cls is null, no activity starts and loginState stays false, so a later callback
            // can try again.
            if (cls != null) {
                intent.setClass(this.$context, cls);
                intent.putExtra("lessonName", this.$lessonName);
                intent.putExtra("userId", this.$userId);
                intent.putExtra("lectureId", this.$lectureId);
                intent.putExtra("classTypeId", this.$classTypeId);
                intent.putExtra("playTime", this.$playTime);
                intent.putExtra("liveFlag", this.$liveFlag);
                this.$context.startActivity(intent);
                this.$loginState.element = true;
            }
            // Shown on every pass through the guarded block, launched or not, so template 22
            // without isDocLiving shows two alerts.
            ContextExtensionsKt.showAlertInit(this.$context, new ReplayLoginFinishedAction(this));
        }
    }
}

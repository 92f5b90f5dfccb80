/*
 * Click handler on the live fragment that opens the recommendation list with the fragment's second
 * and third codes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.views.course.LiveFragment;
import com.work.onlineschool.views.course.recommend.RecommendListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LiveRecommendClickListener implements View.OnClickListener {
    public final LiveFragment fragment;

    @Override
    public final void onClick(View view) {
        RecommendListActivity.Launcher companion = RecommendListActivity.Launcher;
        Context context = this.fragment.getContext();
        // getContext is null once the fragment is detached; in that case Intrinsics.throwNpe
        // throws a NullPointerException instead of starting the screen.
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            companion.start(context, this.fragment.getSecondCode(), this.fragment.getThirdCode());
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public LiveRecommendClickListener(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }
}

/*
 * Kotlin no-argument function for the held lesson-detail activity: it either shows a short toast
 * saying the report is not generated, or opens an HtmlActivity titled 课堂报告 (class report) at a
 * fixed base address joined with the lesson's report path.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.views.web.HtmlActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveReportAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        Integer liveReprotFlag = MyLessonDetailActivity.getLessonData(this.activity).getLiveReprotFlag();
        // Only a flag of exactly 0 shows the toast; null or any other value, e.g. 1, opens the
        // page.
        if (liveReprotFlag != null && liveReprotFlag.intValue() == 0) {
            Toast toast = Toast.makeText(this.activity, "未生成报告", Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText…         show()\n        }");
        } else {
            // The lesson data is fetched from the activity again for the path, and a null path
            // would be appended as the text "null".
            HtmlActivity.start(this.activity, "课堂报告", "https://www.onlineclass.example" + MyLessonDetailActivity.getLessonData(this.activity).getLiveReprotUrl());
        }

    }

    public LiveReportAction(MyLessonDetailActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }
    public final MyLessonDetailActivity activity;
}

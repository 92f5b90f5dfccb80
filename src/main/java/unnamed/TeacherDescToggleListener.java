/*
 * Click handler that toggles the teacher description using that TextView's own tag as the state
 * flag. The expand branch sets maxLines to TeacherInfoActivity.getDescLineCount, tags the view 2
 * and shows the up arrow. The other branch tags it 1 and shows the down arrow.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mycourse.TeacherInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TeacherDescToggleListener implements View.OnClickListener {
    public final TeacherInfoActivity activity;

    public TeacherDescToggleListener(TeacherInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TextView descView = (TextView) this.activity.findViewById(R.id.teacherDesc);
        // Throws IllegalStateException if the activity's layout has no teacherDesc view. The same
        // check repeats after each lookup below.
        Intrinsics.checkExpressionValueIsNotNull(descView, "teacherDesc");
        // Any tag other than Integer 1 takes the collapse branch. For example, an untagged view
        // has a null tag and a tag of 2 is not 1, so the first click on an untagged view collapses
        // it.
        Object tag = descView.getTag();
        // The value is boxed, so Intrinsics.areEqual compares with Integer.equals. A tag stored as
        // another type, such as Long 1, would not match.
        Integer collapsed = 1;
        // 标签为 1 表示收起状态，点击后展开；否则收起为两行
        if (Intrinsics.areEqual(tag, collapsed)) {
            TextView linesView = (TextView) this.activity.findViewById(R.id.teacherDesc);
            Intrinsics.checkExpressionValueIsNotNull(linesView, "teacherDesc");
            linesView.setMaxLines(TeacherInfoActivity.getDescLineCount(this.activity));
            TextView tagView = (TextView) this.activity.findViewById(R.id.teacherDesc);
            Intrinsics.checkExpressionValueIsNotNull(tagView, "teacherDesc");
            // Tag 2 marks the expanded state, so the next click falls into the else branch and
            // collapses the text.
            tagView.setTag(Integer.valueOf(2));
            ((ImageView) this.activity.findViewById(R.id.teacherDescDown)).setImageResource(R.drawable.ic_arrow_up);
        } else {
            TextView linesView = (TextView) this.activity.findViewById(R.id.teacherDesc);
            Intrinsics.checkExpressionValueIsNotNull(linesView, "teacherDesc");
            linesView.setMaxLines(2);
            TextView tagView = (TextView) this.activity.findViewById(R.id.teacherDesc);
            Intrinsics.checkExpressionValueIsNotNull(tagView, "teacherDesc");
            tagView.setTag(collapsed);
            TextView ellipsizeView = (TextView) this.activity.findViewById(R.id.teacherDesc);
            Intrinsics.checkExpressionValueIsNotNull(ellipsizeView, "teacherDesc");
            // Ellipsize is set only when collapsing and is never cleared on expand, so once set it
            // stays on.
            ellipsizeView.setEllipsize(TextUtils.TruncateAt.END);
            ((ImageView) this.activity.findViewById(R.id.teacherDescDown)).setImageResource(R.drawable.icon_arrow_down);
        }
    }
}

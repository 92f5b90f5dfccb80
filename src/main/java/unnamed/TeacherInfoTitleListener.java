/*
 * Title bar handler for TeacherInfoActivity: a left click finishes the activity, while back and
 * right clicks do nothing.
 */
package unnamed;

import com.work.onlineschool.views.mycourse.TeacherInfoActivity;
import com.work.onlineschool.widget.TitleBar;

public final class TeacherInfoTitleListener implements TitleBar.OnTitleBarClickListener {
    public final TeacherInfoActivity activity;

    @Override
    public void onLeftClick() {
        this.activity.finish();
    }

    /**
     * Empty, so the title bar's back click has no effect on this screen.
     */
    @Override
    public void onBackClick() {
    }

    @Override
    public void onRightClick() {
    }

    public TeacherInfoTitleListener(TeacherInfoActivity teacherInfoActivity) {
        this.activity = teacherInfoActivity;
    }
}

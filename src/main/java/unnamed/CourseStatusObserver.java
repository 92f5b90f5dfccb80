/*
 * Observer for a course status message that shows an alert with that message, or the default
 * off-shelf text when the message is null, and attaches a dismiss listener built from this
 * observer.
 */
package unnamed;

import android.app.AlertDialog;

import com.work.onlineschool.views.course.ClassDetailActivity2;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

/**
 * @Description: 课程状态监听
 */
public final class CourseStatusObserver implements Observer<String> {
    public final ClassDetailActivity2 activity;

    public CourseStatusObserver(ClassDetailActivity2 classDetailActivity) {
        activity = classDetailActivity;
    }

    @Override
    public final void onChanged(@Nullable String str) {
        new AlertDialog.Builder(this.activity).setMessage(str != null ? str : "课程已下架").setPositiveButton("确定", null).show().setOnDismissListener(new CourseOffShelfDismissListener(this));
    }
}

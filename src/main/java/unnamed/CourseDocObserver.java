package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.MediParamBean;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.bean.home.LiveViewModelBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import org.jetbrains.annotations.Nullable;

/**
 * The room parameters of the live lesson being entered: a CC room is entered with the lesson's
 * name and ids; live mode "22" is for the PC only. A failed request (null) shows the network tip.
 */
public final class CourseDocObserver implements Observer<MediParamBean> {
    public final ClassDetailActivity2 activity;

    public CourseDocObserver(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable MediParamBean bean) {
        // A failed request (null), an error flag or a non-CC room all show the network tip.
        if (bean == null || bean.getIsError() != 0 || !"cc".equals(bean.liveType)) {
            Toast.makeText(this.activity, this.activity.getString(R.string.error_no_net_tip), Toast.LENGTH_SHORT).show();
            this.activity.findViewCached(R.id.progress).setVisibility(View.GONE);
            return;
        }
        if (bean.getIsError() == 0 && "cc".equals(bean.liveType)) {
            LiveViewModelBean liveBean = ClassDetailActivity2.getLiveViewModelBean(this.activity);
            bean.lessonName = liveBean != null ? liveBean.getCourseDetailBean().getLessonName() : null;
            bean.classLessonId = String.valueOf(liveBean != null ? liveBean.getCourseDetailBean().getClassLessonId() : null);
            CourseDetailBean courseDetail = ClassDetailActivity2.getCourseDetail(this.activity);
            bean.classTypeId = String.valueOf(courseDetail != null ? Integer.valueOf(courseDetail.getClassTypeId()) : null);
            bean.userId = ClassDetailActivity2.getUserBean(this.activity).id;
            if ("22".equals(bean.liveMode)) {
                Toast.makeText(this.activity, this.activity.getString(R.string.show_toast_pc__tip), Toast.LENGTH_SHORT).show();
                this.activity.findViewCached(R.id.progress).setVisibility(View.GONE);
                return;
            }
            new LiveHelper().enterLive(this.activity, bean, new LiveLessonCallback(this.activity), false);
        }
    }
}

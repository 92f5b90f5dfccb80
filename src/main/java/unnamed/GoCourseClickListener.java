/*
 * Posts a MyCourseChangeEvent on the default EventBus with the company id of the school at the
 * fragment's selected index; subscribers to that event do the switching.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.myschool.MySchoolBean;
import com.work.onlineschool.views.myschool.MySchoolFragment;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

/**
 * Opens My Course filtered by the school on the current page.
 */
public final class GoCourseClickListener implements View.OnClickListener {
    public final MySchoolFragment fragment;

    public GoCourseClickListener(MySchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ArrayList<MySchoolBean.SchoolData> schools = MySchoolFragment.getSchoolList(fragment);
        // With no schools loaded there is nothing to index, so no event is posted.
        if (schools == null || schools.isEmpty()) {
            return;
        }
        MySchoolBean.SchoolData schoolData = schools.get(MySchoolFragment.getSelectedIndex(fragment));
        // A null school or company id falls back to 0, so the event is still posted with id 0.
        int companyId = schoolData != null && schoolData.getCompanyId() != null ? schoolData.getCompanyId() : 0;
        EventBus.getDefault().post(new MyCourseChangeEvent(companyId));
    }
}

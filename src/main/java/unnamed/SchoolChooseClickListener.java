/*
 * On click, opens the course chooser for the school selected in MySchoolFragment. It reads the
 * fragment's school list and selected index, takes the chosen school's name and company id, and
 * passes them with the fragment's context to ChooseCourseActivity.Companion.start. Nothing happens
 * while the list is null or empty.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.bean.myschool.MySchoolBean;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.work.onlineschool.views.myschool.MySchoolFragment;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolChooseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        Collection collection = MySchoolFragment.getSchoolList(fragment);
        if (collection == null || collection.isEmpty()) {
            return;
        }
        ChooseCourseActivity.Companion launcher = ChooseCourseActivity.Companion;
        Context context = fragment.getContext();
        // A fragment without a context makes this throw NullPointerException instead of starting
        // the activity.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        String companyName;
        ArrayList schools = MySchoolFragment.getSchoolList(fragment);
        if (schools == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The selected index must lie within the list, or ArrayList.get throws; the list is
        // fetched again for each read rather than reused.
        MySchoolBean.SchoolData schoolData = (MySchoolBean.SchoolData) schools.get(MySchoolFragment.getSelectedIndex(fragment));
        String str;
        if (schoolData != null && (companyName = schoolData.getSchoolName()) != null) {
            str = companyName;
        } else {
            // A null school or a null name becomes the empty string.
            str = "";
        }
        int companyId = 0;
        ArrayList schools2 = MySchoolFragment.getSchoolList(fragment);
        if (schools2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MySchoolBean.SchoolData schoolData2 = (MySchoolBean.SchoolData) schools2.get(MySchoolFragment.getSelectedIndex(fragment));
        if (schoolData2 != null) {
            Integer companyId2 = schoolData2.getCompanyId();
            if (companyId2 != null) {
                // A null school or a null company id leaves companyId at 0; e.g. a school named
                // "A" with no id starts the chooser with ("A", 0).
                companyId = companyId2.intValue();
            }
        }
        launcher.start(context, str, companyId);
    }

    public final MySchoolFragment fragment;

    public SchoolChooseClickListener(MySchoolFragment fragment) {
        this.fragment = fragment;
    }
}

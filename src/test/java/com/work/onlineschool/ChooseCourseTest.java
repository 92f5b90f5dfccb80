package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.work.onlineschool.bean.course.ChooseCourseBean;
import com.work.onlineschool.bean.course.ChooseSelectBean;
import com.work.onlineschool.views.home.choose.ChooseCourseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The course chooser's data as its view model loads it from the backend stand-in: the filter
 * options (appRecData/queryCourseItem) and a filtered page of courses (appRecData/queryCourse).
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseCourseTest extends BackendStandIn {
    /**
     * Returns as soon as any of the three LiveData values is set, or after ten seconds. It does
     * not assert, so a timeout shows up as a null value in the caller's first assertion.
     */
    private static void waitFor(ChooseCourseViewModel model) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (model.getSelectData().getValue() == null && model.getCourseData().getValue() == null
                && model.getMessageData().getValue() == null && System.currentTimeMillis() < deadline) {
            // The view model's values are posted to the main thread, so idling lets them land; the
            // sleep gives the network call time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theOptionsOfOneSchoolNameOnlyThatSchool() throws InterruptedException {
        ChooseCourseViewModel model = new ChooseCourseViewModel();
        model.loadCourseByRecord("", 2);
        waitFor(model);
        ChooseSelectBean options = model.getSelectData().getValue();

        // The seed defines three grades with default CZ, gives the second grade a first child
        // subject, and has a single school.
        assertEquals("CZ", options.getDefaultGrade().getItemCode());
        assertEquals(3, options.getGradeData().size());
        assertEquals("数学", options.getGradeData().get(1).getChildren().get(0).getItemName());
        assertEquals(1, options.getCompanyData().size());
        assertEquals("育才外国语学校", options.getCompanyData().get(0).getItemName());
    }

    @Test
    public void aSubjectAndASchoolNarrowThePage() throws InterruptedException {
        ChooseCourseViewModel model = new ChooseCourseViewModel();
        // Asks for page 1 with grade code CZ (the default grade above) and the code WL. Of the
        // seeded courses, only one matches both.
        model.requestCourses(1, "", "", "CZ", "WL", "", "", 0, "", "");
        waitFor(model);
        ChooseCourseBean page = model.getCourseData().getValue();

        assertEquals(1, page.getCourseList().size());
        assertEquals("物理实验专题", page.getCourseList().get(0).getCommodityName());
    }
}

/*
 * Loads recommended courses through RecommendViewModel and checks that the subject code "SX"
 * yields exactly one course, commodity 101. The test starts the load, then polls the main looper
 * until either the course-list or the message LiveData holds a value, and only then reads the
 * list.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.course.recommend.RecommendViewModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The course detail tabs' recommended lessons as RecommendViewModel loads them from the backend
 * stand-in (appRecData/queryCourse): a subject narrows the list to its course on the shelf.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendCoursesTest extends BackendStandIn {
    /**
     * Polls for up to 10 seconds and idles the Robolectric main looper each round so that posted
     * LiveData values get delivered. It stops early on either a course list or an error message,
     * and on timeout it returns silently, leaving the assertions to fail.
     */
    private static void waitFor(RecommendViewModel model) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (model.getCourseListData().getValue() == null && model.getMessageData().getValue() == null
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aSubjectGivesItsCourseOnTheShelf() throws InterruptedException {
        RecommendViewModel model = new RecommendViewModel();
        model.loadCourses(0, "", "SX");
        waitFor(model);
        ArrayList<CommonCourseBean> courses = model.getCourseListData().getValue();

        // Null here means the wait ended on an error message or on the 10-second deadline rather
        // than on a course list.
        assertNotNull(courses);
        assertEquals(1, courses.size());
        assertEquals("初二数学同步提升", courses.get(0).getCommodityName());
        assertEquals(Integer.valueOf(101), courses.get(0).getCommodityId());
    }
}

package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.work.onlineschool.bean.course.ChooseCourseBean;
import com.work.onlineschool.views.home.choose.ChooseCourseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The course list that Home's function buttons and specialties open, as its view model loads it
 * from the backend stand-in (appRecData/queryCourse): the recommendation's courses on the shelf,
 * page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest extends BackendStandIn {
    /** What the course list asks for: page courseType of the recommendation recId. */
    private static ChooseCourseBean load(int courseType, String recId) throws InterruptedException {
        ChooseCourseViewModel model = new ChooseCourseViewModel();
        model.loadCourses(courseType, recId, "");
        long deadline = System.currentTimeMillis() + 10000;
        while (model.getCourseData().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return model.getCourseData().getValue();
    }

    @Test
    public void aSpecialtyListsItsCourses() throws InterruptedException {
        ChooseCourseBean page = load(0, "12");

        assertEquals(1, page.getCourseList().size());
        assertEquals("初中英语听说训练", page.getCourseList().get(0).getCommodityName());
    }

    @Test
    public void theNextPageOfAShortListIsEmpty() throws InterruptedException {
        assertEquals(2, load(0, "11").getCourseList().size());
        assertEquals(0, load(1, "11").getCourseList().size());
    }
}

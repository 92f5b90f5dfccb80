package com.work.onlineschool;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/** C2: on a course page opened from Home, the star collects the course and a second tap uncollects it. */
@RunWith(RobolectricTestRunner.class)
public class CourseCollectTest extends BackendStandIn {

    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    /**
     * Depth-first search that returns the parent of the first TextView whose text matches exactly,
     * as the row a finger would tap. Unlike AppRunner.withText, it does not skip hidden views.
     */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A direct backend query for user 1001 and course 104 that blocks on the first emission. As
     * the assertions use it, 0 is uncollected and 1 is collected.
     */
    private static int collectFlag() {
        return OnlineSchoolApi.getInstance().getCourseDetailByArrive("1001", 104, "courseList").blockingFirst().getCollectFlag();
    }

    @Test
    public void theStarCollectsAndUncollectsTheCourse() throws Exception {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        // Set before launching, so the launcher screen reads it on its first start.
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        OrganizationDetailTest.await(() -> row(main.getWindow().getDecorView(), "小学语文阅读营") != null);
        // The tap lands at the row's centre after scrolling it into sight, and goes to whatever
        // view takes it there.
        AppRunner.tap(row(main.getWindow().getDecorView(), "小学语文阅读营"));
        Activity course = AppRunner.open(AppRunner.awaitStarted(5000));
        OrganizationDetailTest.await(() -> AppRunner.texts(course).contains("小学语文阅读营"));
        // The seeded course starts uncollected, so the first tap must collect it.
        assertEquals(0, collectFlag());

        course.findViewById(R.id.collect_img).performClick();
        OrganizationDetailTest.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, collectFlag());

        // 3100 ms clears the three-second window by 100 ms; a tap inside the window would be
        // ignored, and the second toast would never come.
        Thread.sleep(3100); // the star takes one tap in three seconds
        course.findViewById(R.id.collect_img).performClick();
        OrganizationDetailTest.await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, collectFlag());
    }
}

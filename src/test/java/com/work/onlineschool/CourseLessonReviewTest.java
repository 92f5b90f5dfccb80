/*
 * Each test logs in a seeded user with the real login call, marks firstIn, and goes from the
 * launcher through the main screen to a course page by tapping its row. Polling uses
 * LoginTest.await, and screens the course page starts are picked up with LoginTest.open. The
 * cached user is cleared after every test. The score test reads the course head's average before
 * and after posting a review. The enrol test checks that a user without the course gets a toast
 * and no new screen.
 */
package com.work.onlineschool;

import static com.work.onlineschool.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;
import com.work.onlineschool.views.course.CommentDetailActivity;
import com.work.onlineschool.views.course.CourseCommentActivity;
import com.work.onlineschool.widget.CCPlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/**
 * A course page opened from Home: a recorded lesson plays in the player; a review's replies open
 * and take a reply; a review with a score is written, by a user who has the course only.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseLessonReviewTest extends BackendStandIn {

    /**
     * DataCacheController is a shared singleton, so the logged-in user would otherwise carry into
     * the next test.
     */
    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    @Test
    public void aRecordedLessonPlaysInThePlayer() throws Exception {
        Activity course = courseFromHome("13800000001", "study123", "初中英语听说训练");
        // Waits until the lesson row is laid out with a height, which is also when the video view
        // has its size for the faked surface.
        await(() -> row(course.getWindow().getDecorView(), "自我介绍") != null);
        // Robolectric draws no frames: the video view's surface arrives as a device gives it once laid out
        TextureView video = course.findViewById(R.id.tvPlayVideo);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), video.getWidth(), video.getHeight());
        // performClick, unlike AppRunner.tap, does not need the row to be in sight.
        row(course.getWindow().getDecorView(), "自我介绍").performClick();
        CCPlayerView player = course.findViewById(R.id.mVideoPlayer);
        // A position above 0 shows that playback started. The seeded lesson lasts ten minutes, so
        // 10 × 60 × 1000 = 600000 ms.
        await(() -> player.getVideoPosition() > 0);
        assertEquals(10 * 60 * 1000, player.getVideoTotalTime());
    }

    @Test
    public void aReviewsRepliesOpenAndTakeAReply() throws Exception {
        Activity course = courseFromHome("13800000002", "hello456", "初二数学同步提升");
        // The link's text gives the reply count (one). Its commentReplyTxt child is clicked, not
        // the row itself.
        await(() -> row(course.getWindow().getDecorView(), "查看全部1条回复") != null);
        row(course.getWindow().getDecorView(), "查看全部1条回复").findViewById(R.id.commentReplyTxt).performClick();
        Activity thread = LoginTest.open(CommentDetailActivity.class);
        await(() -> AppRunner.texts(thread).contains("同感，轴对称那节特别好"));
        LoginTest.type(thread, R.id.comment_content_edit, "我也这么觉得");
        thread.findViewById(R.id.add_item_comment_txt).performClick();
        // The toast comes first; the reply only shows once the thread's list has reloaded.
        await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // the input is emptied and the reply is a row of the thread
        await(() -> AppRunner.texts(thread).contains("我也这么觉得"));
        assertEquals("", ((TextView) thread.findViewById(R.id.comment_content_edit)).getText().toString());
    }

    @Test
    public void aReviewWithAScoreIsWrittenAndListed() throws Exception {
        Activity course = courseFromHome("13800000001", "study123", "初二数学同步提升");
        // the head's stars and figure are the average of the course's reviews (5 and 4)
        await(() -> "4.5".equals(score(course)));
        // The bar holds the exact average, so the delta is 0, while the text beside it is
        // formatted to one decimal.
        assertEquals(4.5f, ((RatingBar) course.findViewById(R.id.class_detail_info_score_star)).getRating(), 0f);
        // The button is clicked only once layout has given it a height, as a user could only tap
        // it then.
        await(() -> course.findViewById(R.id.comment_btn).getHeight() > 0);
        course.findViewById(R.id.comment_btn).performClick();
        Activity write = LoginTest.open(CourseCommentActivity.class);
        ((RatingBar) write.findViewById(R.id.course_comment_bar)).setRating(4);
        LoginTest.type(write, R.id.edit_comment, "例题讲得透");
        write.findViewById(R.id.right_btn).performClick();
        // The writing page finishes itself after a successful post; the toast is checked only
        // after that.
        await(write::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The new review also appears on the course page, which stays open underneath.
        await(() -> AppRunner.texts(course).contains("例题讲得透"));
        // the course opened again counts the new 4: (5 + 4 + 4) / 3
        Activity again = AppRunner.open(course.getIntent());
        // (5 + 4 + 4) / 3 = 4.333…, shown to one decimal as 4.3.
        await(() -> "4.3".equals(score(again)));
    }

    private static String score(Activity course) {
        return ((TextView) course.findViewById(R.id.class_detail_start_size)).getText().toString();
    }

    @Test
    public void aUserWithoutTheCourseIsAskedToEnrolFirst() throws Exception {
        Activity course = courseFromHome("13800000003", "pass789", "初二数学同步提升");
        await(() -> course.findViewById(R.id.comment_btn).getHeight() > 0);
        course.findViewById(R.id.comment_btn).performClick();
        // The toast is recorded within the click. awaitStarted(500) then idles for half a second
        // and must find no started activity.
        assertEquals("请先报名或购买！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRunner.awaitStarted(500));
    }

    /**
     * Returns only once the course page shows the course's name, so callers act on a loaded page.
     */
    private static Activity courseFromHome(String mobile, String password, String name) throws Exception {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword(mobile, password).blockingFirst().result);
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        await(() -> row(main.getWindow().getDecorView(), name) != null);
        AppRunner.tap(row(main.getWindow().getDecorView(), name));
        Activity course = AppRunner.open(AppRunner.awaitStarted(5000));
        await(() -> AppRunner.texts(course).contains(name));
        return course;
    }

    /** The visible row holding the text, with a size a finger can tap. */
    private static View row(View view, String text) {
        // A hidden view is skipped with its whole subtree, so a matching text inside a hidden
        // branch is never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View parent = (View) view.getParent();
            // A zero-height parent yields null, and the search goes on to later siblings. Callers
            // polling with await therefore keep waiting until layout gives the row a height.
            return parent.getHeight() > 0 ? parent : null;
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
}

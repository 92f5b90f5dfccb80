package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.course.CommentDetailActivity;
import com.work.onlineschool.views.course.adapter.CommentDetailListAdapter;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCacheController;
import unnamed.UnicodeUtils;

/**
 * A course review's replies (C: comment detail) against the backend stand-in: the screen a
 * review's "see all replies" opens shows the review's replies, and a logged-in user's reply is
 * sent and shows first when the list reloads; an empty reply is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailTest extends BackendStandIn {

    /**
     * Logging in here only caches a user and makes no backend call. The reply hint and the new
     * reply's nickname come from this nickName.
     */
    @Before
    public void logIn() {
        UserDetailBean user = new UserDetailBean();
        user.id = "1001";
        user.nickName = "小明";
        DataCacheController.getInstance().setUserDetail(user);
    }

    /**
     * DataCacheController is a shared singleton: without this step, later tests would start with
     * this user logged in.
     */
    @After
    public void logOut() {
        DataCacheController.getInstance().clearUser();
    }

    /** The intent the course's comment list sends for review 7001 of course 201. */
    private static CommentDetailActivity openReview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class);
        intent.putExtra("title", "初二数学同步提升");
        intent.putExtra("parentId", "7001");
        intent.putExtra("classTypeId", 201);
        // setup() takes the activity through create, start and resume, which starts the load of
        // the review's replies.
        return Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
    }

    /**
     * Polls for up to ten seconds, then asserts the condition one last time, so a timeout fails
     * here and not in a later, less clear assertion.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theRepliesShowAndANewReplyComesFirst() throws InterruptedException {
        CommentDetailActivity activity = openReview();
        CommentDetailListAdapter adapter = CommentDetailActivity.getAdapter(activity);
        waitUntil(() -> !adapter.getMData().isEmpty());
        // The size is read before sending so the reload can be recognised by exactly one more
        // item. The seeded reply to review 7001 is the list's last item.
        int before = adapter.getMData().size();
        assertEquals("同感，轴对称那节特别好", adapter.getMData().get(before - 1).getComment());
        EditText input = activity.findViewById(R.id.comment_content_edit);
        // The hint is built from the cached user's nickname.
        assertEquals("回复 小明:", input.getHint().toString());

        input.setText("谢谢分享");
        activity.findViewById(R.id.add_item_comment_txt).performClick();
        waitUntil(() -> adapter.getMData().size() == before + 1);

        // The stored comment is passed through UnicodeUtils.unicodeToString before comparing,
        // because the list holds it in encoded form. The new reply sorts first.
        assertEquals("谢谢分享", UnicodeUtils.unicodeToString(adapter.getMData().get(0).getComment()));
        assertEquals("小明", adapter.getMData().get(0).getNickName());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void anEmptyReplyIsRefused() throws InterruptedException {
        CommentDetailActivity activity = openReview();
        CommentDetailListAdapter adapter = CommentDetailActivity.getAdapter(activity);
        waitUntil(() -> !adapter.getMData().isEmpty());

        // Nothing was typed, so the click sends an empty input. The refusal is recorded as a toast
        // within performClick, which is why no wait comes before the check.
        activity.findViewById(R.id.add_item_comment_txt).performClick();

        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric test that opens institution 301's comment list as a logged-in user and waits for two
 * comments to load and bind. It then likes the first row and checks the like count, the row's
 * click listener and the activity's result code. The cached user is cleared after the test.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.organization.AllCommentListActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DataCacheController;

/**
 * An institution's full comment list (O: all comments) against the backend stand-in: its
 * comments newest first, and a logged-in user's like that raises the count once and leaves the
 * row without a second like.
 */
@RunWith(RobolectricTestRunner.class)
public class AllCommentListTest extends BackendStandIn {

    @After
    public void logOut() {
        DataCacheController.getInstance().clearUser();
    }

    private static AllCommentListActivity openInstitution301() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCommentListActivity.class);
        // setup() runs the activity through create, start and resume before it is returned.
        intent.putExtra("institutionId", 301);
        intent.putExtra("type", 0);
        return Robolectric.buildActivity(AllCommentListActivity.class, intent).setup().get();
    }

    /**
     * Polls for up to 10 s, idling the main looper 20 ms at a time so that posted UI work runs,
     * and sleeping so background requests can finish. The final assert fails the test on a
     * timeout.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theCommentsShowAndALikeCountsOnce() throws InterruptedException {
        UserDetailBean user = new UserDetailBean();
        user.id = "1002";
        DataCacheController.getInstance().setUserDetail(user);
        AllCommentListActivity activity = openInstitution301();
        RecyclerView list = activity.findViewById(R.id.rv_list_data);
        // Waits both for two adapter items and for at least one laid-out row, because the rows are
        // read from the RecyclerView's children.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);

        View newest = list.getChildAt(0);
        assertEquals("小王", ((TextView) newest.findViewById(R.id.txt_name)).getText().toString());
        TextView likes = newest.findViewById(R.id.txt_like_count);
        assertEquals("0", likes.getText().toString());

        newest.findViewById(R.id.ll_like).performClick();
        // The count changes only after the like request answers, so the test waits for "1".
        waitUntil(() -> "1".equals(likes.getText().toString()));

        // the liked row takes no second like
        assertFalse(newest.findViewById(R.id.ll_like).hasOnClickListeners());
        assertEquals(100, shadowOf(activity).getResultCode());
    }
}

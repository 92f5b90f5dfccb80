package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.work.onlineschool.views.home.message.MessageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/** MG1: the message centre lists the user's notices from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends BackendStandIn {

    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    @Test
    public void messageCentreListsTheUsersNotices() throws Exception {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView list = messages.findViewById(R.id.class_listview);
        long deadline = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // user 1001 has three notices; 1002's is not among them
        assertEquals(3, list.getAdapter().getCount());
    }
}

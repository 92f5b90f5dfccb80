/*
 * Logs a user in through the API, opens the study-card list from the Mine tab, and works the
 * activation dialog. With the agreement unticked, 确定 does nothing; a wrong code brings an error
 * toast; the right code adds the card. Tapping the card then opens its detail, which lists two
 * courses. The cached user is cleared after the test so that later tests start logged out.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.work.onlineschool.views.mine.studycard.StudyCardActivity;
import com.work.onlineschool.views.mine.studycard.StudyCardDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/** SC1-SC3: activating a study card (not without the agreement; a wrong code is refused), then its courses. */
@RunWith(RobolectricTestRunner.class)
public class StudyCardTest extends BackendStandIn {

    /**
     * Clearing the cached user keeps this login from carrying into other tests run in the same
     * process.
     */
    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    @Test
    public void aCardActivatesWithItsRightCodeAndListsItsCourses() throws Exception {
        // Stores the login result directly in the user cache instead of going through the login
        // screen.
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        StudyCardActivity cards = (StudyCardActivity) AppRunner.open(MineListsTest.tapMineEntry(R.id.mTvStudyCard));
        RecyclerView list = cards.findViewById(R.id.rvContentView);
        // The visible empty layout shows that the first list load finished with no cards, so
        // activation starts from zero.
        MineListsTest.await(() -> cards.findViewById(R.id.llEmptyLayout).getVisibility() == View.VISIBLE);

        cards.findViewById(R.id.txtActivateCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the dialog's fragment transaction commit, so the fragment found by its
        // tag "studyCard" already has a view.
        View dialog = ((DialogFragment) cards.getSupportFragmentManager().findFragmentByTag("studyCard")).getView();
        View ok = dialog.findViewById(R.id.btnActivateOk);
        ((EditText) dialog.findViewById(R.id.edtCardNum)).setText("SC2026001");
        ((EditText) dialog.findViewById(R.id.edtCardCode)).setText("WRONG1");
        // the agreement starts ticked; untick it and 确定 does nothing until it is ticked again
        dialog.findViewById(R.id.ckAgreement).performClick();
        // With the agreement unticked, the button stays enabled, but the tap raises no toast.
        AppRunner.tap(ok);
        assertTrue(ok.isEnabled());
        assertNull(ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.ckAgreement).performClick();
        AppRunner.tap(ok);
        // With the agreement ticked again, the same wrong code is refused with this error toast.
        MineListsTest.await(() -> "学习卡编号或激活码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) dialog.findViewById(R.id.edtCardCode)).setText("A1B2C3");
        AppRunner.tap(ok);
        // The right code activates the card, and the list then holding one item shows the result.
        MineListsTest.await(() -> list.getAdapter().getItemCount() == 1);
        // Waiting for the view holder makes sure the row is laid out before its views are read.
        MineListsTest.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("初中理科学习卡", ((TextView) card.findViewById(R.id.txtCardName)).getText().toString());

        // Clearing the earlier started activities makes awaitStarted return the intent from the
        // card tap.
        shadowOf(AppRunner.app()).clearNextStartedActivities();
        card.findViewById(R.id.itemLayout).performClick();
        Intent started = AppRunner.awaitStarted(5000);
        assertEquals(StudyCardDetailActivity.class.getName(), started.getComponent().getClassName());
        RecyclerView courses = AppRunner.open(started).findViewById(R.id.rvContentView);
        MineListsTest.await(() -> courses.getAdapter().getItemCount() == 2);
    }
}

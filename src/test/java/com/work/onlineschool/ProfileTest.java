package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;
import com.work.onlineschool.bean.InproveInfoBean;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCacheController;
import unnamed.ImagePickerActivity;
import unnamed.OnlineSchoolApi;

/**
 * P2: the profile screen, opened from the Mine tab's header, shows the user's fields and saves a
 * change and a new avatar (X3), which Mine's header then shows; its stage picker lists the stages, and a form without the
 * required school is refused. P3: its required labels, and a student leaves the school from its unbind entry with a
 * texted code, and Mine shows no school.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends BackendStandIn {

    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    private static NewPersonalDetailActivity openFromMine(String mobile, String password) throws Exception {
        // The user is logged in through the API and stored in DataCacheController, which skips the
        // login screen.
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword(mobile, password).blockingFirst().result);
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        // The activity started by the launcher is the main screen.
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        main.findViewById(R.id.radio_mine).performClick();
        // Mine's header view exists only after the tab's content is created, so the test waits for
        // it before clicking.
        OrganizationDetailTest.await(() -> main.findViewById(R.id.mRlLoginAll) != null);
        main.findViewById(R.id.mRlLoginAll).performClick();
        return (NewPersonalDetailActivity) AppRunner.open(AppRunner.awaitStarted(5000));
    }

    /** The app started again from the launcher in the same process, on the Mine tab. */
    private static Activity mineAfterRestart() throws Exception {
        // No login is done here, so this relies on the user still being cached; it has to run
        // before the @After hook clears it.
        AppRunner.open(AppRunner.launcherIntent());
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        main.findViewById(R.id.radio_mine).performClick();
        return main;
    }

    @Test
    public void theFieldsShowAndANewNicknameAndSexAreSaved() throws Exception {
        NewPersonalDetailActivity profile = openFromMine("13800000001", "study123");
        // Profile fields are filled in asynchronously. The test waits on the nickname, and once it
        // shows, the other fields are read once.
        OrganizationDetailTest.await(() -> "小明".equals(profile.mNicknameEdit.getText().toString()));
        assertEquals("王小明", profile.mRealNameEdit.getText().toString());
        assertEquals("男", profile.mSexTxt.getText().toString());
        assertEquals("第一实验中学", profile.mSelectSchoolTxt.getText().toString());
        assertEquals("初中", profile.mSelectStepTxt.getText().toString());
        assertEquals("3班", profile.mSelectClass.getText().toString());

        profile.mNicknameEdit.setText("小明同学");
        profile.mSexTxt.performClick();
        // The sex picker is an AlertDialog list; item 1 is 女, as the next assertion confirms.
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sexes.performItemClick(sexes.getChildAt(1), 1, 1);
        assertEquals("女", profile.mSexTxt.getText().toString());
        // right_button saves the profile; 保存成功 confirms the server accepted it.
        profile.findViewById(R.id.right_button).performClick();
        OrganizationDetailTest.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        InproveInfoBean saved = OnlineSchoolApi.getInstance().getImproveInfo("5001", "1001").blockingFirst();
        assertEquals("小明同学", saved.nickName);
        Activity main = mineAfterRestart();
        // Mine's header loads after the restart, so the name view is polled until it shows the new
        // nickname.
        OrganizationDetailTest.await(() -> main.findViewById(R.id.mTvName) != null
                && "小明同学".contentEquals(((TextView) main.findViewById(R.id.mTvName)).getText()));
    }

    @Test
    public void theRequiredLabelsShowAndAStudentWhoLeavesTheSchoolSeesNoSchoolOnMine() throws Exception {
        // SmsLog captures the code texted to the number. It is stopped in the finally block even
        // when an assertion fails.
        SmsLog sms = new SmsLog();
        sms.start();
        try {
            NewPersonalDetailActivity profile = openFromMine("13800000001", "study123");
            // The unbind button becomes visible only after the profile of this in-school user has
            // loaded.
            OrganizationDetailTest.await(() -> profile.mBtnUnbind.getVisibility() == View.VISIBLE);
            assertEquals("* 真实姓名", profile.mRealName.getText().toString());
            assertEquals("* 学校", profile.mSchoolTip.getText().toString());
            AppRunner.tap(profile.mBtnUnbind);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The started intent is kept because receiveResult has to be given the same intent
            // that started the unbind screen.
            Intent started = AppRunner.awaitStarted(1000);
            Activity unbind = AppRunner.open(started);
            AppRunner.tap(unbind.findViewById(R.id.btnSendMsg));
            OrganizationDetailTest.await(() -> sms.sentTo("13800000001"));
            ((EditText) unbind.findViewById(R.id.edtMsgCode)).setText(sms.code("13800000001"));
            AppRunner.tap(unbind.findViewById(R.id.btnUnbindOk));
            OrganizationDetailTest.await(unbind::isFinishing);

            // Robolectric does not pass a finished activity's result back to its caller, so the
            // unbind screen's result code is handed to the profile by hand. The profile then hides
            // the unbind button.
            shadowOf(profile).receiveResult(started, shadowOf(unbind).getResultCode(), null);
            assertEquals(View.GONE, profile.mBtnUnbind.getVisibility());
            assertEquals(0, OnlineSchoolApi.getInstance().getImproveInfo("5001", "1001").blockingFirst().student.isInSchool);
        } finally {
            sms.stop();
        }
        // After the restart, Mine hides the school row for the cached user.
        Activity main = mineAfterRestart();
        OrganizationDetailTest.await(() -> main.findViewById(R.id.mTvName) != null
                && main.findViewById(R.id.rlSchoolLayout).getVisibility() == View.GONE);
    }

    @Test
    public void aNewAvatarPickedCroppedAndSavedBecomesTheProfilesPicture() throws Exception {
        System.setProperty("onlineschool.picBaseUrl", server.getBaseUrl());
        NewPersonalDetailActivity profile = openFromMine("13800000001", "study123");
        OrganizationDetailTest.await(() -> "王小明".equals(profile.mRealNameEdit.getText().toString()));
        // Storage permissions are granted before the avatar tap, so the tap goes on to start the
        // picker.
        shadowOf(AppRunner.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRunner.tap(profile.mHeadImg);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The picker is built from the same intent the profile started, and that intent is used
        // again to return the picker's result.
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png");
        photo.getParentFile().mkdirs();
        // A real 64×64 PNG is written to external storage, so the picked file and the crop output
        // are real images.
        Bitmap blue = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the gallery answers the picker, the picker the profile, then the crop app writes its square
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The crop request's EXTRA_OUTPUT Uri names the file the crop is expected to write. The
        // test writes a JPEG there itself, then reports success with no data, because the result
        // is the file.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        try (OutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            blue.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, null);
        profile.findViewById(R.id.right_button).performClick();
        OrganizationDetailTest.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String head = OnlineSchoolApi.getInstance().getImproveInfo("5001", "1001").blockingFirst().headPicMax;
        // The actual URL is passed as the failure message.
        assertTrue(head, head.startsWith(server.getBaseUrl() + "pics/"));
    }

    @Test
    public void aStagePickedWithoutASchoolIsNotSaved() throws Exception {
        // The second seeded user has no school. Their stage picker is still clickable, but their
        // form lacks the required school.
        NewPersonalDetailActivity profile = openFromMine("13800000002", "hello456");
        OrganizationDetailTest.await(() -> "小红".equals(profile.mNicknameEdit.getText().toString()));
        assertTrue(profile.mSelectStepTxt.isClickable());
        profile.mSelectStepTxt.performClick();
        RecyclerView steps = profile.pickerDialog.recyclerView;
        // The stage list holds three rows, and row 2 is 高中.
        OrganizationDetailTest.await(() -> steps.getChildCount() == 3);
        steps.getChildAt(2).findViewById(R.id.item_select_view).performClick();
        assertEquals("高中", profile.mSelectStepTxt.getText().toString());

        profile.findViewById(R.id.right_button).performClick();
        // The refusal toast is checked right after the click without waiting, so it appears
        // synchronously, before any request could return.
        assertEquals("请填写必填信息！", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Edits a student's profile: it loads the stored details through ProfileEditPresenter, fills the
 * form, lets the user change fields through pickers and dialogs, and sends the result back through
 * the presenter. Loading starts in initData with loadStudentInfo, and onInfoLoaded keeps the
 * years, steps and provinces lists that later pickers read; fillForm then copies values into both
 * the views and the string fields. The location, school, step, year and class values that get
 * saved come from the string fields, which picker listeners set through the static accessors, not
 * from the views. A chosen avatar goes from picker to crop to a local file, is uploaded in
 * onLoginRequired, and onHeadUploaded then starts the save in initEmptyViews. Results are also
 * posted on EventBus when the screen is skipped, saved or destroyed.
 */
package com.work.onlineschool.views.mine.module;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.InproveInfoBean;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.mine.adapter.ChooseAreaAdapter;
import com.work.onlineschool.views.mine.presenter.ChooseAreaViewModel;
import com.work.onlineschool.widget.PullBottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AdManager;
import unnamed.ActionType;
import unnamed.AppConstants;
import unnamed.AreaContract;
import unnamed.AreaSelectListener;
import unnamed.BirthdayDateListener;
import unnamed.CitySelectListener;
import unnamed.ClassSelectListener;
import unnamed.DataCacheController;
import unnamed.DialogDismissListener2;
import unnamed.DismissOnClickListener;
import unnamed.DistrictSelectListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileProviderUtils;
import unnamed.GenderPickerListener;
import unnamed.GlideImageLoader;
import unnamed.ImageLoader2;
import unnamed.ImagePicker;
import unnamed.ImagePickerConfig;
import unnamed.LoginUtils;
import unnamed.NicknameTextWatcher;
import unnamed.PersonalDetailToastObserver;
import unnamed.PhoneUtils;
import unnamed.ProfileEditPresenter;
import unnamed.PersonMsgUpdateEvent;
import unnamed.ProvinceObserver;
import unnamed.ProvinceSelectListener;
import unnamed.RealNameTextWatcher;
import unnamed.ReportParamsFactory;
import unnamed.ResultHolder;
import unnamed.SchoolSelectListener;
import unnamed.ScreenUtils;
import unnamed.StepSelectListener;
import unnamed.UnBindDialogListener;
import unnamed.UserSession;
import android.arch.lifecycle.ViewModelProviders;
import unnamed.YearPickerListener;
import unnamed.YearPickerListener2;

/**
 * The presenter answers through the overridden show and on callbacks; each picker callback builds
 * a new PullBottomSheetDialog and stores it in pickerDialog, so pickerDialog refers to the most
 * recently built picker.
 */
public class NewPersonalDetailActivity extends BaseViewActivity<ProfileEditPresenter> implements AreaContract.AreaView {

    /**
     * MODE_SELECT and MODE_OTHER share the value 1; launch passes its mode as the "from" extra,
     * and initData only tells 0 apart from every other value.
     */
    public static final int MODE_SELECT = 1;

    /**
     * Request code whose OK result in onActivityResult hides the unbind button and unlocks the
     * pickers.
     */
    public static final int REQUEST_UNBIND = 10;

    public static final String FILE_SCHEME = "file://";

    /**
     * Set in onInfoLoaded; studentInfo stays null until a load returns a student, and the three
     * lists keep their previous values when it does not.
     */
    public InproveInfoBean.StudentBean studentInfo;
    /**
     * years feeds both year pickers, steps feeds the step picker, and provinces fills the first
     * column of the area dialog.
     */
    public List<Integer> years;
    public List<InproveInfoBean.StepsBean> steps;
    public ArrayList<InproveInfoBean.Provinces> provinces;

    public static final String EXTERNAL_DIR = Environment.getExternalStorageDirectory().getPath();

    public static final String APP_DIR = EXTERNAL_DIR + "/AppData/";

    /**
     * Set in onActivityResult just before cropImage reads it; the same value is written to the
     * "path" preferences, and that stored copy is what the crop result handler reads back.
     */
    public static String cropImagePath;

    /**
     * Crop output directory, created on demand before each crop; every crop writes a new file
     * named by the current time in milliseconds.
     */
    public static final String CROP_DIR = Environment.getExternalStorageDirectory().getPath() + "/" + AppConstants.APP_FOLDER + "/crop1/";

    /**
     * MODE_VIEW is 0, the mode in which initData hides the back arrow, shows the skip button and
     * shows an ad.
     */
    public static final int MODE_EDIT = 3;
    public static final int MODE_VIEW = 0;
    public static final int MODE_OTHER = 1;

    /**
     * REQUEST_PICK_IMAGE is the request code of openGallery; REQUEST_PERMISSION is used by the
     * storage permission request in initTitleBar.
     */
    public static final int REQUEST_PICK_IMAGE = 161;
    public static final int REQUEST_PERMISSION = 162;
    @BindView(R.id.txt_unbind)
    public TextView mBtnUnbind;
    @BindView(R.id.personal_my_user_rl_school)
    public RelativeLayout mSchoolRl;
    @BindView(R.id.personal_my_user_rl_area)
    public RelativeLayout mAreaRl;
    @BindView(R.id.personal_my_user_rl_city)
    public RelativeLayout mCityRl;
    @BindView(R.id.personal_my_user_rl_real_province)
    public RelativeLayout mProvinceRl;
    @BindView(R.id.personal_my_user_rl_class)
    public RelativeLayout mClassRl;
    @BindView(R.id.personal_my_user_nickname_edit_content)
    public EditText mNicknameEdit;
    @BindView(R.id.information_skip)
    public TextView mSkipTxt;
    @BindView(R.id.personal_my_user_day_txt_content)
    public TextView mUseDayTxt;
    @BindView(R.id.personal_my_user_sex_txt_content)
    public TextView mSexTxt;
    @BindView(R.id.personal_my_user_class)
    public TextView mSelectStepContentTxt;
    @BindView(R.id.personal_my_user_select_school)
    public TextView mSchoolTip;
    @BindView(R.id.personal_class_lesson)
    public TextView mSchoolLessonTip;
    @BindView(R.id.personal_my_user_school_area)
    public TextView mSchoolAreaTip;
    @BindView(R.id.personal_my_user_real_name)
    public TextView mRealName;
    @BindView(R.id.personal_my_user_nickname_real_name)
    public EditText mRealNameEdit;
    @BindView(R.id.personal_my_user_rl_real_name)
    public RelativeLayout mRealNameRl;
    @BindView(R.id.personal_my_user_year)
    public TextView mSelectYearContentTxt;
    @BindView(R.id.personal_my_user_school_province)
    public TextView mSelectProvince;
    @BindView(R.id.personal_my_user_school_city)
    public TextView mSelectCity;
    @BindView(R.id.personal_my_user_class_select)
    public TextView mSelectClass;
    @BindView(R.id.personal_my_user_phone_edit_content)
    public TextView mUserPhoneEdit;
    @BindView(R.id.personal_my_user_step)
    public TextView mStep;

    @BindView(R.id.personal_my_user_school_area_select)
    public TextView mSelectAreTxt;

    @BindView(R.id.personal_my_user_school_select)
    public TextView mSelectSchoolTxt;

    @BindView(R.id.personal_my_user_year_select)
    public TextView mSelectYearTxt;

    @BindView(R.id.personal_my_user_step_select)
    public TextView mSelectStepTxt;
    /**
     * 头像视图
     */
    @BindView(R.id.personal_my_user_img_head)
    public CircleImageView mHeadImg;
    /**
     * Built once by showAreaPicker and reused, so its adapters and observers are set up only on
     * the first open.
     */
    public AlertDialog areaDialog;
    /**
     * 头像地址
     */
    public String headPicUrl = "";
    /**
     * Local path of a cropped avatar not yet uploaded; while it is non-empty, onLoginRequired
     * uploads before saving and fillForm leaves the server avatar alone.
     */
    public String headPicPath = "";
    /**
     * 来源
     */
    public int fromSource;

    /**
     * 昵称
     */
    public String nickName = "";

    public String eduAreaName = "";
    /**
     * 电话
     */
    public String mobile = "";
    /**
     * 年份
     */
    public String eduYear = "";
    /**
     * 学段
     */
    public String eduStep = "";
    /**
     * 学校代码
     */
    public String eduSchool = "";
    /**
     * 位置代码
     */
    public String eduArea = "";
    /**
     * 班级代码
     */
    public String eduClass = "";
    /**
     * 年级
     */
    public String eduGrade = "";

    /**
     * Set only through setEduClassName here and sent as the last argument of saveStudentInfo.
     */
    public String eduClassName = "";

    /**
     * 生日
     */
    public String birthday = "";

    /**
     * 真实姓名
     */
    public String realName = "";
    /**
     * 性别
     */
    public String sex = "";

    /**
     * Shared by every bottom-sheet picker; each picker method replaces it, so code reaching it
     * through getPickerDialog or getYearDialog acts on the latest one.
     */
    public PullBottomSheetDialog pickerDialog;

    /**
     * Created in initAreaPicker, so it stays null until the area dialog is first opened.
     */
    public ChooseAreaViewModel areaViewModel;

    /**
     * 所在地区省级列表
     */
    public ChooseAreaAdapter provinceAdapter;

    /**
     * 所在地区副市列表
     */
    public ChooseAreaAdapter cityAdapter;

    /**
     * 所在地区县级列表
     */
    public ChooseAreaAdapter areaAdapter;

    /**
     * District id; 0 means none, and the school picker refuses to load while it is 0. onInfoLoaded
     * sets it from the student's eduAreaId.
     */
    public int areaId = 0;

    public int stepId = 0;

    public String schoolName = "";

    /**
     * The fields as the pickers' listeners reach them; the year picker is the picker dialog.
     */
    public static ChooseAreaViewModel getAreaViewModel(NewPersonalDetailActivity a) { return a.areaViewModel; }
    public static ChooseAreaAdapter getProvinceAdapter(NewPersonalDetailActivity a) { return a.provinceAdapter; }
    public static ChooseAreaAdapter getCityAdapter(NewPersonalDetailActivity a) { return a.cityAdapter; }
    public static ChooseAreaAdapter getAreaAdapter(NewPersonalDetailActivity a) { return a.areaAdapter; }
    public static AlertDialog getAreaDialog(NewPersonalDetailActivity a) { return a.areaDialog; }
    public static PullBottomSheetDialog getPickerDialog(NewPersonalDetailActivity a) { return a.pickerDialog; }
    public static PullBottomSheetDialog getYearDialog(NewPersonalDetailActivity a) { return a.pickerDialog; }
    public static List<Integer> getYearList(NewPersonalDetailActivity a) { return a.years; }
    public static int getStepId(NewPersonalDetailActivity a) { return a.stepId; }
    /**
     * The setters write picker choices into the fields that initEmptyViews checks and saves;
     * eduYear and eduClass are among its required values.
     */
    public static void setStepId(NewPersonalDetailActivity a, int stepId) { a.stepId = stepId; }
    public static void setEduGrade(NewPersonalDetailActivity a, String eduGrade) { a.eduGrade = eduGrade; }
    public static void setSchoolName(NewPersonalDetailActivity a, String schoolName) { a.schoolName = schoolName; }
    public static void setEduClassName(NewPersonalDetailActivity a, String eduClassName) { a.eduClassName = eduClassName; }
    public static void setEduClass(NewPersonalDetailActivity a, String eduClass) { a.eduClass = eduClass; }
    public static void setSelectedYear(NewPersonalDetailActivity a, String eduYear) { a.eduYear = eduYear; }

    /**
     * Starts saving: a pending local avatar is uploaded first and the save continues in
     * onHeadUploaded once its URL comes back; without one, initEmptyViews saves at once with the
     * current headPicUrl.
     */
    @Override
    public void onLoginRequired() {
        super.onLoginRequired();
        if (!TextUtils.isEmpty(headPicPath)) {
            super.progressDialog.show();
            super.presenter.uploadHeadImage(headPicPath);
        } else {
            initEmptyViews();
        }
    }

    @Override
    public void onDataEmpty(Object data) {
    }

    @Override
    public void onPreCreate() {
        // Creates the presenter that every later super.presenter call in this activity uses.
        super.presenter = new ProfileEditPresenter();
    }

    @Override
    public void onEmptyData() {
    }

    @Override
    public void onRefresh() {
        // Reloads the profile with the same ids initData uses; onInfoLoaded or onLoadFailed
        // dismisses the progress dialog shown here.
        super.onRefresh();
        super.progressDialog.show();
        super.presenter.loadStudentInfo(super.userDetail.stuId, super.userDetail.id);
    }

    /**
     * Validates the form and sends it to saveStudentInfo; every failure goes through onSaveFailed,
     * which dismisses the progress dialog shown here.
     */
    public void initEmptyViews() {
        if (super.progressDialog == null) {
            super.progressDialog = new ProgressDialog(this);
            super.progressDialog.setMessage("网络请求中....");
        }
        super.progressDialog.show();
        // Nickname, sex, birthday, real name and phone are read from the views at save time. The
        // local sex hides the field of the same name, so the value sent is the displayed text (男
        // or 女), not the field's value.
        String nick_name = mNicknameEdit.getText().toString().trim();
        String sex = mSexTxt.getText().toString();
        String day = mUseDayTxt.getText().toString();
        String realName = mRealNameEdit.getText().toString().trim();
        String phone = mUserPhoneEdit.getText().toString();
        // Phone is optional: it is checked only when non-empty, so an empty phone passes and is
        // sent as an empty string.
        if (!TextUtils.isEmpty(phone)) {
            boolean isPhoneNum = PhoneUtils.isPhoneNumber(phone);
            if (!isPhoneNum) {
                onSaveFailed(getString(R.string.input_right_phone_num));
                return;
            }
        }

        // Required are the real name plus five picker values; nickname, sex and birthday may be
        // empty. Example: a form complete except for the class fails here with the required-fields
        // message, and nothing is sent.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(eduArea) || TextUtils.isEmpty(eduSchool) || TextUtils.isEmpty(eduStep) || TextUtils.isEmpty(eduYear) || TextUtils.isEmpty(eduClass)) {
            onSaveFailed("请填写必填信息！");
        } else {
            // The two empty strings are passed as they are on every save from this screen.
            super.presenter.saveStudentInfo(super.userDetail.id, nick_name, sex, day, realName, eduArea, eduSchool, eduStep, eduYear, phone, "", "", headPicUrl, super.userDetail.stuId, eduClass, eduGrade, eduClassName);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1002:
                if (data == null) {
                    break;
                }
                ArrayList<String> strings = data.getStringArrayListExtra("select_result");
                if (strings == null || strings.isEmpty()) {
                    Toast.makeText(this, "图片选取有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first entry is used; the picker config in initTitleBar asks for a
                // single selection.
                final String s = strings.get(0);
                File cdir = new File(CROP_DIR);
                if (!cdir.exists()) {
                    cdir.mkdirs();
                }
                // The crop path is stored before the crop starts because the 10003 case reads it
                // back from these preferences rather than from the static field.
                SharedPreferences.Editor editor = getSharedPreferences("path", Context.MODE_PRIVATE).edit();
                cropImagePath = CROP_DIR + System.currentTimeMillis() + ".jpg";
                editor.putString("path", cropImagePath);
                editor.apply();
                Log.e("TAGPath", "" + cropImagePath);
                cropImage(Uri.parse(s));
                break;
            case 10003:
                SharedPreferences pref = getSharedPreferences("path", Context
                        .MODE_PRIVATE);
                // headPicPath becomes the crop output; the image is only shown here, and the
                // upload waits for the next onLoginRequired.
                headPicPath = pref.getString("path", "");
                Log.e("TAGPath888888", "" + headPicPath);
                if (headPicPath != null && !headPicPath.equals("")) {
                    ImageLoader2.INSTANCE.loadImage(this, headPicPath, mHeadImg);
                }
                break;
            case REQUEST_UNBIND:
                mBtnUnbind.setVisibility(View.GONE);
                setPickersEnabled(true);
                break;
        }
    }

    @OnClick(
            {
                    R.id.txt_unbind,
                    R.id.personal_my_user_img_head, R.id.personal_my_user_sex_txt_content,
                    R.id.personal_my_user_day_txt_content, R.id.personal_my_user_school_province,
                    R.id.personal_my_user_school_city, R.id.personal_my_user_class_select, R.id.information_skip,
                    R.id.personal_my_user_school_area_select, R.id.personal_my_user_school_select, R.id.personal_my_user_year_select, R.id.personal_my_user_step_select,
                    2131297059
            }
    )
    public void onClicked(View v) {
        // Pickers that need data show the progress dialog first; each of those paths dismisses it
        // again, either when the picker is built or before its toast.
        switch (v.getId()) {
            case R.id.personal_my_user_year_select:
                super.progressDialog.show();
                // loadYears is called only when onInfoLoaded supplied years; the picker itself is
                // built from the years field, not from the presenter's answer.
                if (years != null && (years.size() != 0)) {
                    super.presenter.loadYears(0, 0);
                } else {
                    super.progressDialog.dismiss();
                    Toast.makeText(this, "请选择年份", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.personal_my_user_step_select:
                // No presenter call here: setTransparentStatusBar dismisses the progress dialog
                // and builds the step picker from steps.
                super.progressDialog.show();
                setTransparentStatusBar();
                break;
            case R.id.personal_my_user_school_select:
                super.progressDialog.show();
                // A district must be set first; areaId is 0 until it is, and onInfoLoaded sets it
                // from the student's record.
                if (areaId != 0) {
                    super.presenter.loadSchools(areaId);
                } else {
                    super.progressDialog.dismiss();
                    Toast.makeText(this, "请选择所在区域", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.personal_my_user_school_area_select:
                showAreaPicker();
                break;

            case R.id.personal_my_user_img_head:
                initTitleBar();
                break;
            case R.id.information_skip:
                // Skip posts a ResultHolder with code 0 before finishing; onDestroy then posts its
                // own code 3 as well.
                ResultHolder result = new ResultHolder();
                result.code = 0;
                EventBus.getDefault().post(result);
                finish();
                break;
            case R.id.personal_my_user_sex_txt_content:
                addShowActivityLayout();
                break;
            case R.id.personal_my_user_day_txt_content:
                initProgressDialog();
                break;
            case R.id.personal_my_user_class_select:
                super.progressDialog.show();
                // attachPresenter dismisses the progress dialog shown on the line above and builds
                // the class picker.
                attachPresenter();
                break;

            case R.id.personal_my_user_school_province:
                super.presenter.loadProvinces();
                break;
            case R.id.personal_my_user_school_city:
                super.presenter.loadCities(0);
                break;
            case R.id.txt_unbind:
                // Asks for confirmation first; both dialog listeners are given this activity.
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("解绑后，您将不再是该学校的学生")
                        .setNegativeButton("取消", new DialogDismissListener2(this))
                        .setPositiveButton("去解除", new UnBindDialogListener(this))
                        .show();

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        ResultHolder result = new ResultHolder();
        result.code = 3;
        result.message = headPicUrl;
        EventBus.getDefault().post(result);
        super.onDestroy();
    }

    @Override
    public void showProvinceList(Object data) {
        super.progressDialog.dismiss();
        List<String> provinces = new ArrayList<>();
        for (int i = 0; i < 34; i++) {
            provinces.add("四川");
        }

        pickerDialog = null;
        pickerDialog = new PullBottomSheetDialog(this);
        pickerDialog.setData(provinces);
        pickerDialog.setOnItemClickListener(new ProvinceSelectListener(this));
        pickerDialog.show();
    }

    @Override
    public void showSchoolList(Object data) {
        final ArrayList schools = (ArrayList) data;
        super.progressDialog.dismiss();
        List<String> realSchools = new ArrayList<>();
        // Null or empty data shows a toast and no picker; the progress dialog was already
        // dismissed above.
        if (schools == null || schools.isEmpty()) {
            Toast.makeText(this, "暂时没有学校数据哟", Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < schools.size(); i++) {
            realSchools.add(((InproveInfoBean.Provinces) schools.get(i)).itemValue);
        }
        pickerDialog = null;
        pickerDialog = new PullBottomSheetDialog(this);
        pickerDialog.setData(realSchools);
        pickerDialog.setOnItemClickListener(new SchoolSelectListener(this, schools));
        pickerDialog.show();
    }

    @Override
    public void showYearList(Object data) {
        super.progressDialog.dismiss();
        List<String> realYears = new ArrayList<>();
        if (years == null) {
            return;
        }
        for (int i = 0; i < years.size(); i++) {
            realYears.add(years.get(i) + "");
        }
        pickerDialog = null;
        pickerDialog = new PullBottomSheetDialog(this);
        pickerDialog.setData(realYears);
        pickerDialog.setOnItemClickListener(new YearPickerListener2(this));
        pickerDialog.show();
    }

    /**
     * mode becomes the "from" extra; 0 opens the layout with no back arrow, a skip button and an
     * ad, and any other value hides the skip button.
     */
    public static void launch(Context context, int mode) {
        Intent intent = new Intent(context, NewPersonalDetailActivity.class);
        intent.putExtra("from", mode);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        super.progressDialog.show();
        super.progressDialog.setCancelable(false);
        initTitleBar2();
        fromSource = getIntent().getIntExtra("from", 0);
        if (fromSource == 0) {
            super.titleBar.hideBackImg();
            mSkipTxt.setVisibility(View.VISIBLE);

            AdConfig event = ReportParamsFactory.INSTANCE.createEvent(this, super.userDetail.id + "", ActionType.LOGIN.getValue(), null, null);
            AdManager.getInstance().showAd(this, (ViewGroup) findViewById(R.id.adContainerLayout), event);


        } else {
            mSkipTxt.setVisibility(View.GONE);
        }
        // Stores the cached user's token whenever a cached user exists.
        if (DataCacheController.getInstance().getUserDetail() != null) {
            UserSession.INSTANCE.saveToken(this, DataCacheController.getInstance().getUserDetail().token);
        }

        bindTextWatchers();
        // The profile load runs only for a logged-in user.
        if (LoginUtils.isLoggedIn()) {
            super.presenter.loadStudentInfo(super.userDetail.stuId, super.userDetail.id);
        }


        //必填信息前面加红点
        markRequiredLabels();

    }

    private void bindTextWatchers() {
        mRealNameEdit.addTextChangedListener(new RealNameTextWatcher(this));
        mNicknameEdit.addTextChangedListener(new NicknameTextWatcher(this));


    }

    /**
     * Prefixes six labels with a red asterisk by wrapping their current text in HTML; running it
     * twice would add a second asterisk, and initData calls it once.
     */
    private void markRequiredLabels() {
        String redDot = "<font color=\"red\">* </font>";
        mRealName.setText(Html.fromHtml(redDot + mRealName.getText()));
        mSchoolAreaTip.setText(Html.fromHtml(redDot + mSchoolAreaTip.getText()));
        mSchoolTip.setText(Html.fromHtml(redDot + mSchoolTip.getText()));
        mSelectStepContentTxt.setText(Html.fromHtml(redDot + mSelectStepContentTxt.getText()));
        mSelectYearContentTxt.setText(Html.fromHtml(redDot + mSelectYearContentTxt.getText()));
        mSchoolLessonTip.setText(Html.fromHtml(redDot + mSchoolLessonTip.getText()));
    }


    /**
     * The save button's visibility changes later: onInfoLoaded and onSaveSuccess show it, while
     * onLoadFailed and flag "410" hide it.
     */
    private void initTitleBar2() {
        super.titleBar.setRightTextColor(R.color.title_right_text_color);
        super.titleBar.setRightTxt("保存");
    }

    @Override
    public void onHeadUploaded(String url) {
        super.progressDialog.dismiss();
        headPicUrl = url;
        initEmptyViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_personal_detail;
    }

    @Override
    public void onSaveSuccess(Object data) {
        if (isFinishing()) {
            return;
        }
        UserDetailBean userDetailBean = DataCacheController.getInstance().getUserDetail();
        userDetailBean.headPicMax = headPicUrl;
        DataCacheController.getInstance().setUserDetail(userDetailBean);

        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        showContent();
        super.titleBar.getmRightTxt().setVisibility(View.VISIBLE);
        super.progressDialog.dismiss();
        EventBus.getDefault().post(new PersonMsgUpdateEvent());
        finish();
    }

    @Override
    public void onSaveFailed(String message) {
        if (isFinishing()) {
            return;
        }
        super.progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        showContent();

    }

    @Override
    public void onLoadFailed(String message) {
        super.onLoadFailed(message);
        if (isFinishing()) {
            return;
        }
        super.titleBar.getmRightTxt().setVisibility(View.GONE);
        super.progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows or hides the five location rows together; pass a View visibility constant such as
     * View.GONE.
     */
    private void setAreaVisibility(int visibility) {
        mAreaRl.setVisibility(visibility);
        mCityRl.setVisibility(visibility);
        mClassRl.setVisibility(visibility);
        mProvinceRl.setVisibility(visibility);
        mSchoolRl.setVisibility(visibility);

    }

    @Override
    public void onInfoLoaded(InproveInfoBean beans) {
        super.titleBar.getmRightTxt().setVisibility(View.VISIBLE);
        showContent();
        super.progressDialog.dismiss();
        studentInfo = beans.student;
        // No student: the error view is shown, flag "410" also hides the save button, and years,
        // steps and provinces keep their earlier values.
        if (studentInfo == null) {
            showNetworkError();
            if (beans.flag.equals("410")) {
                super.titleBar.getmRightTxt().setVisibility(View.GONE);
            }

            return;
        }
        years = beans.years;
        steps = beans.steps;
        provinces = beans.provinces;
        // isInSchool == 1 locks the school-related pickers and offers unbinding; any other value
        // unlocks them.
        if (studentInfo.isInSchool == 1) {
            setPickersEnabled(false);
            mBtnUnbind.setVisibility(View.VISIBLE);
        } else {
            mBtnUnbind.setVisibility(View.GONE);
            setPickersEnabled(true);
        }

        if (studentInfo != null) {
            // eduSchool and eduStep come from the top-level bean first; fillForm replaces them
            // with the student's values when those are non-empty.
            eduSchool = beans.eduSchool;
            eduStep = beans.eduStep;
            eduYear = studentInfo.eduYear;
            areaId = beans.student.eduAreaId;
            eduClass = studentInfo.eduClass;
            eduArea = studentInfo.eduArea;
            fillForm(beans);
        }
    }

    /**
     * 填充数据，将返回的个人信息填入表格
     *
     * @param info
     */
    private void fillForm(InproveInfoBean info) {
        // The nickname comes from the bean's top level and everything else from studentInfo. Only
        // the nickname is cleared when missing; other empty values leave their view and field as
        // they were.
        if (!TextUtils.isEmpty(info.nickName)) {
            mNicknameEdit.setText(info.nickName);
            // Puts the cursor at the end of the filled nickname.
            mNicknameEdit.setSelection(mNicknameEdit.getText().length());
            nickName = info.nickName;
        } else {
            mNicknameEdit.setText("");
            nickName = "";
        }

        if (!TextUtils.isEmpty(studentInfo.name)) {
            mRealNameEdit.setText(studentInfo.name);
            realName = studentInfo.name;
        }
        if (!TextUtils.isEmpty(studentInfo.sex)) {
            // Any value other than "MALE" shows as 女; the field keeps the raw code.
            mSexTxt.setText(studentInfo.sex.equals("MALE") ? "男" : "女");
            sex = studentInfo.sex;
        }
        if (!TextUtils.isEmpty(studentInfo.birthday)) {
            mUseDayTxt.setText(studentInfo.birthday);
            birthday = studentInfo.birthday;
        }
        // Only the label is set here; eduArea itself was set in onInfoLoaded.
        if (!TextUtils.isEmpty(studentInfo.eduArea)) {
            mSelectAreTxt.setText(studentInfo.eduAreaName);
        }
        if (!TextUtils.isEmpty(studentInfo.eduSchool)) {
            mSelectSchoolTxt.setText(studentInfo.eduSchoolName);
            eduSchool = studentInfo.eduSchool;
        }
        if (!TextUtils.isEmpty(studentInfo.eduStep)) {
            // Maps the step code to its label; a code matching none of the three cases leaves the
            // label as the literal "STEP_01".
            String step = "STEP_01";
            eduStep = studentInfo.eduStep;
            switch (eduStep) {
                case "STEP_01":
                    step = "小学";
                    break;
                case "STEP_02":
                    step = "初中";
                    break;
                case "STEP_03":
                    step = "高中";
                    break;
            }
            mSelectStepTxt.setText(step);
            mSelectStepTxt.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(studentInfo.eduYear)) {
            mSelectYearTxt.setText(studentInfo.eduYear);
            eduYear = studentInfo.eduYear;
        }


        if (!TextUtils.isEmpty(studentInfo.mobile)) {
            mUserPhoneEdit.setText(studentInfo.mobile);
            mobile = studentInfo.mobile;
        }
        // While a local avatar is pending, the server avatar is neither shown nor stored.
        if (!TextUtils.isEmpty(info.headPicMax) && TextUtils.isEmpty(headPicPath)) {
            ImageLoader2.INSTANCE.loadImage(this, info.headPicMax, mHeadImg);
            headPicUrl = info.headPicMax;
        }

        // Adds the class suffix, so "3" shows as "3班"; eduClass itself was set in onInfoLoaded.
        if (!TextUtils.isEmpty(studentInfo.eduClass)) {
            mSelectClass.setText(studentInfo.eduClass + "班");
        }

    }


    /**
     * 设置为可否可编辑
     *
     * @param enable
     */
    private void setPickersEnabled(boolean enable) {
        // Locked fields lose clicks and their down arrow, and the real name edit is disabled
        // instead; nickname, sex, birthday and phone stay editable either way.
        mSelectAreTxt.setClickable(enable);
        mSelectSchoolTxt.setClickable(enable);
        mRealNameEdit.setEnabled(enable);
        mSelectStepTxt.setClickable(enable);
        mSelectYearTxt.setClickable(enable);
        mSelectClass.setClickable(enable);

        if (!enable) {
            mSelectAreTxt.setCompoundDrawables(null, null, null, null);
            mSelectSchoolTxt.setCompoundDrawables(null, null, null, null);
            mSelectStepTxt.setCompoundDrawables(null, null, null, null);
            mSelectYearTxt.setCompoundDrawables(null, null, null, null);
            mSelectClass.setCompoundDrawables(null, null, null, null);
        } else {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without setBounds the arrow would have empty bounds and not
            // show. All five views share one Drawable instance.
            Drawable drawableRight = ContextCompat.getDrawable(NewPersonalDetailActivity.this, R.drawable.icon_arrow_down);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            mSelectAreTxt.setCompoundDrawables(null, null, drawableRight, null);
            mSelectSchoolTxt.setCompoundDrawables(null, null, drawableRight, null);
            mSelectStepTxt.setCompoundDrawables(null, null, drawableRight, null);
            mSelectYearTxt.setCompoundDrawables(null, null, drawableRight, null);

            mSelectClass.setCompoundDrawables(null, null, drawableRight, null);
        }
    }

    @Override
    public void showYearListForStep(Object data) {
        super.progressDialog.dismiss();
        // The check reads the label text, not eduStep.
        if (TextUtils.isEmpty(mSelectStepTxt.getText())) {
            Toast.makeText(this, "请先选择学段", Toast.LENGTH_SHORT).show();
            return;
        }
        int yearCount = 0;
        switch (eduStep) {
            case "STEP_01":
                yearCount = 7;
                break;
            case "STEP_02":
                yearCount = 4;
                break;
            case "STEP_03":
                yearCount = 4;
                break;
        }
        List<String> realYears2 = new ArrayList<>();
        for (int i = 0; i < yearCount; i++) {
            realYears2.add(years.get(i) + "");
        }
        pickerDialog = null;
        pickerDialog = new PullBottomSheetDialog(this);
        pickerDialog.setData(realYears2);
        pickerDialog.setOnItemClickListener(new YearPickerListener(this));
        pickerDialog.show();
    }

    /**
     * 选择性别底对话框
     */
    private void addShowActivityLayout() {
        // GenderPickerListener receives the clicked index in the array's order: 0 for 男, 1 for 女.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] arry = new String[]{"男", "女"};

        builder.setItems(arry, new GenderPickerListener(this));
        builder.show();
    }

    /**
     * 跳转选择生日
     */
    private void initProgressDialog() {
        // Opens on today's date; Calendar.MONTH is zero-based, which is the form DatePickerDialog
        // takes, so it is passed unchanged, and BirthdayDateListener receives the month in the
        // same form.
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new BirthdayDateListener(this), mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * 跳转相册
     */
    private void initTitleBar() {
        // Without read permission this method only requests read and write storage access under
        // REQUEST_PERMISSION; the picker opens on a tap made once the permission is held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        } else {
            // Single selection, matching onActivityResult's use of only the first entry of
            // "select_result".
            ImagePickerConfig config = new ImagePickerConfig.Builder(new GlideImageLoader())
                    .titleBgColor(getResources().getColor(R.color.blue))
                    .statusBarColor(getResources().getColor(R.color.blue))
                    .titleColor(getResources().getColor(R.color.white))
                    .btnTextColor(getResources().getColor(R.color.white)).singleSelect()
                    .build();
            ImagePicker.open(this, config);
        }
    }

    /**
     * 打开系统相册选择图片
     */
    private void openGallery() {
        // Picks from the media store's external images, using REQUEST_PICK_IMAGE as the request
        // code.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    private void showAreaPicker() {
        // The first open inflates the layout, builds the dialog and styles its window; later opens
        // only show the same dialog, whose views keep their earlier state.
        if (areaDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.choose_area_layout, null, false);
            areaDialog = new AlertDialog
                    .Builder(this, R.style.style_dialog)
                    .setView(view)
                    .show();
            // The window is changed after show, once the dialog's window exists: docked at the
            // bottom, full screen width, 400 dp tall, with the decor padding removed.
            Window window = areaDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getScreenWidth(this);
            lp.height = ScreenUtils.dp2px(this, 400.0F);
            window.setAttributes(lp);
            initAreaPicker(view);
        } else {
            areaDialog.show();
        }

    }

    private void initAreaPicker(View view) {
        // The view model is scoped to this activity and its observers follow the activity's
        // lifecycle, so they are registered once here rather than on every open.
        areaViewModel = ViewModelProviders.of(this).get(ChooseAreaViewModel.class);
        //监听数据集
        areaViewModel.getProvinces().observe(this, new ProvinceObserver(this));
        areaViewModel.getMessage().observe(this, new PersonalDetailToastObserver(this));
        final TextView txtProvince = (TextView) view.findViewById(R.id.txtProvince);
        final TextView txtCity = (TextView) view.findViewById(R.id.txtCity);
        final TextView txtArea = (TextView) view.findViewById(R.id.txtArea);
        final RecyclerView provinceView = (RecyclerView) view.findViewById(R.id.rvProvince);
        final RecyclerView cityView = (RecyclerView) view.findViewById(R.id.rvCity);
        final RecyclerView areaView = (RecyclerView) view.findViewById(R.id.rvArea);
        ImageView imgClose = (ImageView) view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new DismissOnClickListener(this));

        // Three levels: the province listener gets all three labels, the city listener the city
        // and district labels, and the district listener only its own. The province list is filled
        // at once from provinces, while the city and district lists start empty and are reached
        // later through the static adapter getters.
        provinceAdapter = new ChooseAreaAdapter(new AreaSelectListener(this, txtProvince, txtCity, txtArea));
        provinceView.setLayoutManager(new LinearLayoutManager(this));
        provinceView.setAdapter(provinceAdapter);
        provinceAdapter.updateProvinces(provinces);

        cityAdapter = new ChooseAreaAdapter(new CitySelectListener(this, txtCity, txtArea));
        cityView.setLayoutManager(new LinearLayoutManager(this));
        cityView.setAdapter(cityAdapter);

        areaAdapter = new ChooseAreaAdapter(new DistrictSelectListener(this, txtArea));
        //区县
        areaView.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        areaView.setAdapter(areaAdapter);
    }

    public void setTransparentStatusBar() {
        // steps is null until a profile load succeeds, hence the network toast. Otherwise the
        // picker lists each step's itemValue in list order.
        super.progressDialog.dismiss();
        List<String> realSteps = new ArrayList<>();
        if (steps == null) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < steps.size(); i++) {
            realSteps.add(steps.get(i).itemValue);
        }
        pickerDialog = null;
        pickerDialog = new PullBottomSheetDialog(this);
        pickerDialog.setData(realSteps);
        pickerDialog.setOnItemClickListener(new StepSelectListener(this));
        pickerDialog.show();
    }

    /**
     * Offers classes 1班 to 50班 built locally; position i is class i + 1, so position 0 is 1班.
     */
    public void attachPresenter() {
        super.progressDialog.dismiss();
        List<String> classes = new ArrayList<>();
        for (int i = 1; i <= 50; i++) {
            classes.add(i + "班");
        }
        pickerDialog = null;
        pickerDialog = new PullBottomSheetDialog(this);
        pickerDialog.setData(classes);
        pickerDialog.setOnItemClickListener(new ClassSelectListener(this));
        pickerDialog.show();
    }

    public void cropImage(Uri uri) {
        // Asks the system crop activity for a square JPEG (aspectX and aspectY both 1) written to
        // cropImagePath; with return-data false the result is that file rather than a bitmap in
        // the intent, and it returns under 10003.
        File cropFile = new File(cropImagePath);
        Log.e("TAGPath", "" + cropImagePath);
        Intent intent2 = new Intent("com.android.camera.action.CROP");
        // When a FileProvider is needed, the picked path becomes a content URI with read and write
        // grants; otherwise a file URI is used. Both branches treat the string form of uri as a
        // file path.
        if (FileProviderUtils.needFileProvider()) {
            uri = FileProviderUtils.getUriForFile(this, new File(String.valueOf(uri)));
            intent2.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//添加flag
            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加flag
            intent2.setDataAndType(uri, "image/*");
        } else {
            intent2.setDataAndType(Uri.fromFile(new File(String.valueOf(uri))), "image/*");
        }
        intent2.putExtra("crop", "true");
        intent2.putExtra("aspectX", 1);
        intent2.putExtra("aspectY", 1);
        intent2.putExtra("scale", true);
        intent2.putExtra("return-data", false);
        intent2.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent2.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent2.putExtra("noFaceDetection", true);
        startActivityForResult(intent2, 10003);
    }


}

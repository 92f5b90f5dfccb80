/*
 * Looks up the profile editing screen's views by id in a root view, stores them in
 * NewPersonalDetailActivity fields and wires click listeners, each built with this binding and the
 * activity. Clickable views are also kept in this binding's own fields, because the shared local
 * view is reused for each lookup and unbind later needs them to clear the listeners. Lookups run
 * in a fixed order, and the first missing id or wrong view type throws. unbind nulls each activity
 * field it set, then removes each listener, and may run only once.
 */
package com.work.onlineschool.views.mine.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import unnamed.NewPersonalDetailClickListener;
import unnamed.PersonalDetailClickAction;
import unnamed.PersonalDetailClickListener;
import unnamed.PersonalDetailClickListener2;
import unnamed.PersonalDetailClickListener3;

public class NewPersonalDetailActivity_ViewBinding implements Unbinder {
  public NewPersonalDetailActivity target;

  /**
   * One field per clickable view. Each is set in the constructor and nulled in unbind after its
   * listener is removed, so any new clickable binding needs a matching field and unbind step.
   */
  public View headView;
  public View sexView;
  public View dayView;
  public View areaView;
  public View schoolView;
  public View yearView;
  public View stepView;
  public View skipView;
  public View classView;
  public View unbindView;
  public View provinceView;
  public View cityView;
  public View personalHeadView;

  /**
   * This single-argument form roots the lookups at the window's decor view, so the content layout
   * must be set before it runs.
   */
  @UiThread
  public NewPersonalDetailActivity_ViewBinding(NewPersonalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView and findRequiredViewAsType call throws IllegalStateException if the id
   * is absent under source. castView and the typed lookup also throw when the view is not the
   * requested class. The quoted strings only feed those messages.
   */
  @UiThread
  public NewPersonalDetailActivity_ViewBinding(NewPersonalDetailActivity target, View source) {
    this.target = target;

    View view;

    // The round head image both fills mHeadImg and handles clicks. castView requires
    // CircleImageView, so a plain ImageView under this id fails the cast.
    view = Utils.findRequiredView(source, R.id.personal_my_user_img_head, "field 'mHeadImg' and method 'onClicked'");
    target.mHeadImg = Utils.castView(view, R.id.personal_my_user_img_head, "field 'mHeadImg'", CircleImageView.class);
    headView = view;
    // Most clickable views get their own PersonalDetailClickListener instance. The year, class,
    // city and head-row views use different listener classes below.
    view.setOnClickListener(new PersonalDetailClickListener(this, target));
    // The nickname and real name inputs are bound as EditText but get no listener.
    target.mNicknameEdit = Utils.findRequiredViewAsType(source, R.id.personal_my_user_nickname_edit_content, "field 'mNicknameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.personal_my_user_sex_txt_content, "field 'mSexTxt' and method 'onClicked'");
    target.mSexTxt = Utils.castView(view, R.id.personal_my_user_sex_txt_content, "field 'mSexTxt'", TextView.class);
    sexView = view;
    view.setOnClickListener(new PersonalDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personal_my_user_day_txt_content, "field 'mUseDayTxt' and method 'onClicked'");
    target.mUseDayTxt = Utils.castView(view, R.id.personal_my_user_day_txt_content, "field 'mUseDayTxt'", TextView.class);
    dayView = view;
    view.setOnClickListener(new PersonalDetailClickListener(this, target));
    target.mRealNameEdit = Utils.findRequiredViewAsType(source, R.id.personal_my_user_nickname_real_name, "field 'mRealNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.personal_my_user_school_area_select, "field 'mSelectAreTxt' and method 'onClicked'");
    target.mSelectAreTxt = Utils.castView(view, R.id.personal_my_user_school_area_select, "field 'mSelectAreTxt'", TextView.class);
    areaView = view;
    view.setOnClickListener(new PersonalDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personal_my_user_school_select, "field 'mSelectSchoolTxt' and method 'onClicked'");
    target.mSelectSchoolTxt = Utils.castView(view, R.id.personal_my_user_school_select, "field 'mSelectSchoolTxt'", TextView.class);
    schoolView = view;
    view.setOnClickListener(new PersonalDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personal_my_user_year_select, "field 'mSelectYearTxt' and method 'onClicked'");
    target.mSelectYearTxt = Utils.castView(view, R.id.personal_my_user_year_select, "field 'mSelectYearTxt'", TextView.class);
    yearView = view;
    // Year selection uses NewPersonalDetailClickListener rather than the class shared by the
    // neighbouring rows.
    view.setOnClickListener(new NewPersonalDetailClickListener(this, target));
    target.mSelectYearContentTxt = Utils.findRequiredViewAsType(source, R.id.personal_my_user_year, "field 'mSelectYearContentTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_my_user_step_select, "field 'mSelectStepTxt' and method 'onClicked'");
    target.mSelectStepTxt = Utils.castView(view, R.id.personal_my_user_step_select, "field 'mSelectStepTxt'", TextView.class);
    stepView = view;
    view.setOnClickListener(new PersonalDetailClickListener(this, target));
    target.mSelectStepContentTxt = Utils.findRequiredViewAsType(source, R.id.personal_my_user_class, "field 'mSelectStepContentTxt'", TextView.class);
    // Bound as TextView, so any TextView subclass under this id, an EditText included, satisfies
    // the cast.
    target.mUserPhoneEdit = Utils.findRequiredViewAsType(source, R.id.personal_my_user_phone_edit_content, "field 'mUserPhoneEdit'", TextView.class);
    target.mStep = Utils.findRequiredViewAsType(source, R.id.personal_my_user_step, "field 'mStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.information_skip, "field 'mSkipTxt' and method 'onClicked'");
    target.mSkipTxt = Utils.castView(view, R.id.information_skip, "field 'mSkipTxt'", TextView.class);
    skipView = view;
    view.setOnClickListener(new PersonalDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personal_my_user_class_select, "field 'mSelectClass' and method 'onClicked'");
    target.mSelectClass = Utils.castView(view, R.id.personal_my_user_class_select, "field 'mSelectClass'", TextView.class);
    classView = view;
    // The class selector is the only view wired to PersonalDetailClickAction.
    view.setOnClickListener(new PersonalDetailClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.txt_unbind, "field 'mBtnUnbind' and method 'onClicked'");
    target.mBtnUnbind = Utils.castView(view, R.id.txt_unbind, "field 'mBtnUnbind'", TextView.class);
    unbindView = view;
    view.setOnClickListener(new PersonalDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personal_my_user_school_province, "field 'mSelectProvince' and method 'onClicked'");
    target.mSelectProvince = Utils.castView(view, R.id.personal_my_user_school_province, "field 'mSelectProvince'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new PersonalDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personal_my_user_school_city, "field 'mSelectCity' and method 'onClicked'");
    target.mSelectCity = Utils.castView(view, R.id.personal_my_user_school_city, "field 'mSelectCity'", TextView.class);
    cityView = view;
    // City uses PersonalDetailClickListener2, while the province row just above uses the shared
    // listener class.
    view.setOnClickListener(new PersonalDetailClickListener2(this, target));
    // The RelativeLayout rows and tip texts that follow are field-only bindings with no listener,
    // so unbind only nulls them.
    target.mAreaRl = Utils.findRequiredViewAsType(source, R.id.personal_my_user_rl_area, "field 'mAreaRl'", RelativeLayout.class);
    target.mCityRl = Utils.findRequiredViewAsType(source, R.id.personal_my_user_rl_city, "field 'mCityRl'", RelativeLayout.class);
    target.mClassRl = Utils.findRequiredViewAsType(source, R.id.personal_my_user_rl_class, "field 'mClassRl'", RelativeLayout.class);
    target.mRealNameRl = Utils.findRequiredViewAsType(source, R.id.personal_my_user_rl_real_name, "field 'mRealNameRl'", RelativeLayout.class);
    target.mProvinceRl = Utils.findRequiredViewAsType(source, R.id.personal_my_user_rl_real_province, "field 'mProvinceRl'", RelativeLayout.class);
    target.mSchoolRl = Utils.findRequiredViewAsType(source, R.id.personal_my_user_rl_school, "field 'mSchoolRl'", RelativeLayout.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.personal_my_user_real_name, "field 'mRealName'", TextView.class);
    target.mSchoolTip = Utils.findRequiredViewAsType(source, R.id.personal_my_user_select_school, "field 'mSchoolTip'", TextView.class);
    target.mSchoolLessonTip = Utils.findRequiredViewAsType(source, R.id.personal_class_lesson, "field 'mSchoolLessonTip'", TextView.class);
    target.mSchoolAreaTip = Utils.findRequiredViewAsType(source, R.id.personal_my_user_school_area, "field 'mSchoolAreaTip'", TextView.class);
    // This row has no activity field, only a click handler, so personalHeadView is its only
    // reference. It is a different view from personal_my_user_img_head, which is bound at the top.
    view = Utils.findRequiredView(source, R.id.personal_my_user_head, "method 'onClicked'");
    personalHeadView = view;
    view.setOnClickListener(new PersonalDetailClickListener3(this, target));
  }

  /**
   * Copies target to a local and clears the field before anything else, so a second call throws at
   * the null check instead of repeating the teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewPersonalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field this binding filled, so the activity holds no view references after
    // unbind. A new bound field needs a line here too.
    target.mHeadImg = null;
    target.mNicknameEdit = null;
    target.mSexTxt = null;
    target.mUseDayTxt = null;
    target.mRealNameEdit = null;
    target.mSelectAreTxt = null;
    target.mSelectSchoolTxt = null;
    target.mSelectYearTxt = null;
    target.mSelectYearContentTxt = null;
    target.mSelectStepTxt = null;
    target.mSelectStepContentTxt = null;
    target.mUserPhoneEdit = null;
    target.mStep = null;
    target.mSkipTxt = null;
    target.mSelectClass = null;
    target.mBtnUnbind = null;
    target.mSelectProvince = null;
    target.mSelectCity = null;
    target.mAreaRl = null;
    target.mCityRl = null;
    target.mClassRl = null;
    target.mRealNameRl = null;
    target.mProvinceRl = null;
    target.mSchoolRl = null;
    target.mRealName = null;
    target.mSchoolTip = null;
    target.mSchoolLessonTip = null;
    target.mSchoolAreaTip = null;

    // Removing the listeners needs every stored view to be non-null, which holds once the
    // two-argument constructor has finished. Each field is then dropped.
    headView.setOnClickListener(null);
    headView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    dayView.setOnClickListener(null);
    dayView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    stepView.setOnClickListener(null);
    stepView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    classView.setOnClickListener(null);
    classView = null;
    unbindView.setOnClickListener(null);
    unbindView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    personalHeadView.setOnClickListener(null);
    personalHeadView = null;
  }
}

/*
 * Connects an OrganizationDetailActivity to the widgets of its layout: the two-argument
 * constructor looks up each widget by resource id inside a source view, writes it into the
 * matching field of the activity, and attaches a click listener, built from this binding and the
 * activity, to fifteen of them. Those fifteen clickable views are also kept in fields here, so
 * that unbind can later detach their listeners. Between the two calls the activity's fields stay
 * filled. unbind may run only once per binding: it nulls each activity field the constructor set,
 * then clears the listeners and the stored views.
 */
package com.work.onlineschool.views.organization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.CollapsibleTextView;
import com.work.onlineschool.widget.TopScrollView;

import butterknife.internal.Utils;
import unnamed.OrganizationDetailClickListener;
import unnamed.OrganizationClickListener;
import unnamed.OrganizationDetailClickAction;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding through one unbind call.
 */
public class OrganizationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker, so a second unbind throws.
   */
  public OrganizationDetailActivity activity;

  /**
   * This and the following View fields each keep one clickable widget found in the constructor,
   * solely so unbind can remove its listener and drop the reference.
   */
  public View backView;

  public View contactActivityView;

  public View showAllLineView;

  public View showAllOnlineView;

  public View showAllCommentView;

  public View changeLikeView;

  public View phoneView;

  public View appointmentView;

  public View shareView;

  public View collectionView;

  public View admissionView;

  public View toTopView;

  public View toMapView;

  public View fengCaiVideoView;

  public View fengCaiPicView;

  /**
   * Binds against the activity's window decor view, which contains the whole content layout, so
   * every id looked up below is searched in the full window hierarchy.
   */
  @UiThread
  public OrganizationDetailActivity_ViewBinding(OrganizationDetailActivity activity) {
    // Must run after the activity's content view is set; otherwise the decor view holds none of
    // the required ids and the first lookup fails.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Requires a source view that contains every id listed below; the lookups run in order, and a
   * missing or wrongly typed view throws at that point, leaving the earlier activity fields and
   * listeners assigned and the later ones unset.
   */
  @UiThread
  public OrganizationDetailActivity_ViewBinding(final OrganizationDetailActivity activity,
      View source) {
    this.activity = activity;

    // Reused for each widget that needs both a typed activity field and a listener: the untyped
    // view is found first, then cast into the field, then remembered in a field here.
    View view;
    // findRequiredView throws IllegalStateException if backImg is absent; the description string
    // only goes into that error message.
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws if it is another class, so
    // the layout and the field type must agree.
    activity.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    // Kept as a plain View because unbind only needs it to call setOnClickListener(null).
    backView = view;
    // A new listener object is made for each clickable view; each one receives this binding and
    // the activity.
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    // Widgets that are only displayed get no listener, so one findRequiredViewAsType call does
    // both the lookup and the type check.
    activity.imgHeadView = Utils.findRequiredViewAsType(source, R.id.img_headView, "field 'imgHeadView'", ImageView.class);
    activity.txtOrganizationName = Utils.findRequiredViewAsType(source, R.id.txt_organization_name, "field 'txtOrganizationName'", TextView.class);
    activity.llOrganizationDes = Utils.findRequiredViewAsType(source, R.id.ll_organization_des, "field 'llOrganizationDes'", LinearLayout.class);
    activity.txtOrganizationDes = Utils.findRequiredViewAsType(source, R.id.txt_organization_des, "field 'txtOrganizationDes'", CollapsibleTextView.class);
    activity.rbScoreStar = Utils.findRequiredViewAsType(source, R.id.rb_score_star, "field 'rbScoreStar'", RatingBar.class);
    activity.flexBoxTag = Utils.findRequiredViewAsType(source, R.id.flexBoxTag, "field 'flexBoxTag'", FlexboxLayout.class);
    activity.rvOrganizationImg = Utils.findRequiredViewAsType(source, R.id.rv_organization_img, "field 'rvOrganizationImg'", RecyclerView.class);
    activity.llOrganizationPic = Utils.findRequiredViewAsType(source, R.id.ll_organization_pic, "field 'llOrganizationPic'", LinearLayout.class);
    activity.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    activity.txtActivityContent = Utils.findRequiredViewAsType(source, R.id.txt_activity_content, "field 'txtActivityContent'", TextView.class);
    // Same find, cast, remember and listen sequence as backImg; it repeats below for every other
    // clickable widget.
    view = Utils.findRequiredView(source, R.id.txt_contact_activity, "field 'txtContactActivity' and method 'onViewClicked'");
    activity.txtContactActivity = Utils.castView(view, R.id.txt_contact_activity, "field 'txtContactActivity'", TextView.class);
    contactActivityView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    activity.llGiftsparent = Utils.findRequiredViewAsType(source, R.id.ll_gift_parent, "field 'llGiftsparent'", LinearLayout.class);
    activity.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    activity.txtAllPhone = Utils.findRequiredViewAsType(source, R.id.txt_all_phone, "field 'txtAllPhone'", TextView.class);
    activity.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    activity.llHotLineCourseChild = Utils.findRequiredViewAsType(source, R.id.ll_hot_line_course_child, "field 'llHotLineCourseChild'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_show_all_line, "field 'txtShowAllLine' and method 'onViewClicked'");
    activity.txtShowAllLine = Utils.castView(view, R.id.txt_show_all_line, "field 'txtShowAllLine'", TextView.class);
    showAllLineView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    activity.llHotLineCourse = Utils.findRequiredViewAsType(source, R.id.ll_hot_line_course, "field 'llHotLineCourse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_show_all_online, "field 'txtShowAllOnline' and method 'onViewClicked'");
    activity.txtShowAllOnline = Utils.castView(view, R.id.txt_show_all_online, "field 'txtShowAllOnline'", TextView.class);
    showAllOnlineView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    activity.llHotOnlineCourse = Utils.findRequiredViewAsType(source, R.id.ll_hot_online_course, "field 'llHotOnlineCourse'", LinearLayout.class);
    activity.llTeacherParent = Utils.findRequiredViewAsType(source, R.id.ll_teacher_parent, "field 'llTeacherParent'", LinearLayout.class);
    activity.rvTeacherMsg = Utils.findRequiredViewAsType(source, R.id.rv_teacher_msg, "field 'rvTeacherMsg'", RecyclerView.class);
    activity.txtCommentTitle = Utils.findRequiredViewAsType(source, R.id.txt_comment_title, "field 'txtCommentTitle'", TextView.class);
    activity.llCommentParent = Utils.findRequiredViewAsType(source, R.id.ll_comment_parent, "field 'llCommentParent'", LinearLayout.class);
    activity.llCommentContent = Utils.findRequiredViewAsType(source, R.id.ll_comment_content, "field 'llCommentContent'", LinearLayout.class);
    activity.txtNoComment = Utils.findRequiredViewAsType(source, R.id.txt_no_comment, "field 'txtNoComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_show_all_comment, "field 'txtShowAllComment' and method 'onViewClicked'");
    activity.txtShowAllComment = Utils.castView(view, R.id.txt_show_all_comment, "field 'txtShowAllComment'", TextView.class);
    showAllCommentView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    activity.rvGuessLike = Utils.findRequiredViewAsType(source, R.id.rv_guess_like, "field 'rvGuessLike'", RecyclerView.class);
    activity.rvSpecialServer = Utils.findRequiredViewAsType(source, R.id.rv_special_server, "field 'rvSpecialServer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_change_like, "field 'txtChangeLike' and method 'onViewClicked'");
    activity.txtChangeLike = Utils.castView(view, R.id.txt_change_like, "field 'txtChangeLike'", TextView.class);
    changeLikeView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    activity.llSpecialServer = Utils.findRequiredViewAsType(source, R.id.ll_special_server, "field 'llSpecialServer'", LinearLayout.class);
    activity.llGuessLike = Utils.findRequiredViewAsType(source, R.id.ll_guess_like, "field 'llGuessLike'", LinearLayout.class);
    activity.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    // txtPhone follows the same pattern, except that its listener is an
    // OrganizationDetailClickAction instead of the OrganizationDetailClickListener used by most
    // other clickable views.
    view = Utils.findRequiredView(source, R.id.txt_phone, "field 'txtPhone' and method 'onViewClicked'");
    activity.txtPhone = Utils.castView(view, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new OrganizationDetailClickAction(this, activity));
    view = Utils.findRequiredView(source, R.id.txt_appointment, "field 'txtAppointment' and method 'onViewClicked'");
    activity.txtAppointment = Utils.castView(view, R.id.txt_appointment, "field 'txtAppointment'", TextView.class);
    appointmentView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    activity.llBottomCommit = Utils.findRequiredViewAsType(source, R.id.ll_bottom_commit, "field 'llBottomCommit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onViewClicked'");
    activity.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.txt_collection, "field 'txtCollection' and method 'onViewClicked'");
    activity.txtCollection = Utils.castView(view, R.id.txt_collection, "field 'txtCollection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.txt_admission, "field 'txtAdmission' and method 'onViewClicked'");
    activity.txtAdmission = Utils.castView(view, R.id.txt_admission, "field 'txtAdmission'", TextView.class);
    admissionView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    activity.llAdmission = Utils.findRequiredViewAsType(source, R.id.ll_admission, "field 'llAdmission'", LinearLayout.class);
    // The scroll container is bound as TopScrollView, so the layout must use that class for this
    // id or the type check throws.
    activity.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", TopScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_toTop, "field 'imgToTop' and method 'onViewClicked'");
    activity.imgToTop = Utils.castView(view, R.id.img_toTop, "field 'imgToTop'", ImageView.class);
    toTopView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    // ibtnToMap is bound for display only; the clickable map target is the separate view bound
    // into llToMap just below.
    activity.ibtnToMap = Utils.findRequiredViewAsType(source, R.id.ibtn_to_map, "field 'ibtnToMap'", ImageView.class);
    // The view stored as llToMap is found under the ibtn_navigation_detail_organization id and
    // must be a LinearLayout for the cast to pass, whatever its id suggests.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_detail_organization, "field 'llToMap' and method 'onViewClicked'");
    activity.llToMap = Utils.castView(view, R.id.ibtn_navigation_detail_organization, "field 'llToMap'", LinearLayout.class);
    toMapView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    activity.tvScore = Utils.findRequiredViewAsType(source, R.id.txt_score_ogz_detail, "field 'tvScore'", TextView.class);
    activity.layoutTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_ogz_detail, "field 'layoutTitle'", FrameLayout.class);
    activity.tvReCount = Utils.findRequiredViewAsType(source, R.id.tv_recount_ogz_detail, "field 'tvReCount'", TextView.class);
    // ivFengCai and tvFengCai below are both clickable; only tvFengCai gets an
    // OrganizationClickListener, while ivFengCai gets the same listener type as most others.
    view = Utils.findRequiredView(source, R.id.iv_fengcai_video_ogz_detail, "field 'ivFengCai' and method 'onViewClicked'");
    activity.ivFengCai = Utils.castView(view, R.id.iv_fengcai_video_ogz_detail, "field 'ivFengCai'", ImageView.class);
    fengCaiVideoView = view;
    view.setOnClickListener(new OrganizationDetailClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_fengcai_pic_ogz_detail, "field 'tvFengCai' and method 'onViewClicked'");
    activity.tvFengCai = Utils.castView(view, R.id.tv_fengcai_pic_ogz_detail, "field 'tvFengCai'", TextView.class);
    fengCaiPicView = view;
    // The only use of OrganizationClickListener here; it is built from the same binding and
    // activity arguments as the other listener types.
    view.setOnClickListener(new OrganizationClickListener(this, activity));
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_ogz_detail, "field 'tvTitle'", TextView.class);
    // Bound without a type check, so any View class passes; the activity field only needs a plain
    // View.
    activity.viewGrad = Utils.findRequiredView(source, R.id.view_title_grad_ogz_detail, "field 'viewGrad'");
    activity.tvYuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    activity.tvTitleDes = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tvTitleDes'", TextView.class);
    activity.tvTitleOnline = Utils.findRequiredViewAsType(source, R.id.tv_title_online, "field 'tvTitleOnline'", TextView.class);
    activity.tvTitleTeacher = Utils.findRequiredViewAsType(source, R.id.tv_title_teacher, "field 'tvTitleTeacher'", TextView.class);
    activity.tvTitleSpServer = Utils.findRequiredViewAsType(source, R.id.tv_title_special_server, "field 'tvTitleSpServer'", TextView.class);
    // Last lookup; only once it succeeds is every field of the activity that unbind later clears
    // assigned.
    activity.rcyHotLineCourse = Utils.findRequiredViewAsType(source, R.id.rcy_hot_line_course, "field 'rcyHotLineCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared next, yet the activity is still needed to
    // null its widget fields.
    OrganizationDetailActivity activity = this.activity;
    if (activity == null) {
      // Reached on a second unbind, because the first one set the activity field to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other work, so even if a later step throws, a repeated call still fails
    // at the check above rather than clearing twice.
    this.activity = null;

    // Drops each widget reference the constructor wrote into the activity, in the same order; a
    // field missing from this list would keep its view reachable from the activity after unbind.
    activity.backImg = null;
    activity.imgHeadView = null;
    activity.txtOrganizationName = null;
    activity.llOrganizationDes = null;
    activity.txtOrganizationDes = null;
    activity.rbScoreStar = null;
    activity.flexBoxTag = null;
    activity.rvOrganizationImg = null;
    activity.llOrganizationPic = null;
    activity.txtAddress = null;
    activity.txtActivityContent = null;
    activity.txtContactActivity = null;
    activity.llGiftsparent = null;
    activity.llPhone = null;
    activity.txtAllPhone = null;
    activity.txtTitle = null;
    activity.llHotLineCourseChild = null;
    activity.txtShowAllLine = null;
    activity.llHotLineCourse = null;
    activity.txtShowAllOnline = null;
    activity.llHotOnlineCourse = null;
    activity.llTeacherParent = null;
    activity.rvTeacherMsg = null;
    activity.txtCommentTitle = null;
    activity.llCommentParent = null;
    activity.llCommentContent = null;
    activity.txtNoComment = null;
    activity.txtShowAllComment = null;
    activity.rvGuessLike = null;
    activity.rvSpecialServer = null;
    activity.txtChangeLike = null;
    activity.llSpecialServer = null;
    activity.llGuessLike = null;
    activity.txtComment = null;
    activity.txtPhone = null;
    activity.txtAppointment = null;
    activity.llBottomCommit = null;
    activity.txtShare = null;
    activity.txtCollection = null;
    activity.txtAdmission = null;
    activity.llAdmission = null;
    activity.nestScrollView = null;
    activity.imgToTop = null;
    activity.ibtnToMap = null;
    activity.llToMap = null;
    activity.tvScore = null;
    activity.layoutTitle = null;
    activity.tvReCount = null;
    activity.ivFengCai = null;
    activity.tvFengCai = null;
    activity.tvTitle = null;
    activity.viewGrad = null;
    activity.tvYuyue = null;
    activity.tvTitleDes = null;
    activity.tvTitleOnline = null;
    activity.tvTitleTeacher = null;
    activity.tvTitleSpServer = null;
    activity.rcyHotLineCourse = null;

    // Each listener is removed before its view field is nulled, because afterwards the view could
    // not be reached; a view still attached to a window would otherwise keep its listener, and
    // with it this binding and the activity, alive.
    backView.setOnClickListener(null);
    backView = null;
    contactActivityView.setOnClickListener(null);
    contactActivityView = null;
    showAllLineView.setOnClickListener(null);
    showAllLineView = null;
    showAllOnlineView.setOnClickListener(null);
    showAllOnlineView = null;
    showAllCommentView.setOnClickListener(null);
    showAllCommentView = null;
    changeLikeView.setOnClickListener(null);
    changeLikeView = null;
    // phoneView carried the OrganizationDetailClickAction listener; it is removed the same way as
    // the others.
    phoneView.setOnClickListener(null);
    phoneView = null;
    appointmentView.setOnClickListener(null);
    appointmentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    admissionView.setOnClickListener(null);
    admissionView = null;
    toTopView.setOnClickListener(null);
    toTopView = null;
    toMapView.setOnClickListener(null);
    toMapView = null;
    fengCaiVideoView.setOnClickListener(null);
    fengCaiVideoView = null;
    // fengCaiPicView carried the only OrganizationClickListener; once it and the fourteen other
    // stored views are cleared, this binding holds no view and no activity reference.
    fengCaiPicView.setOnClickListener(null);
    fengCaiPicView = null;
  }
}

/*
 * Shows one institution's detail page. initData reads the id from the launching intent and wires
 * up scrolling. Each onResume, onRefresh and one activity result asks the presenter for the
 * detail, and its callback onDataLoaded hands the bean to the bind methods that fill or hide each
 * section. Because the load repeats on every resume, the binders clear their containers or reuse
 * cached adapters instead of appending. User actions (collect, like, appoint, apply, change
 * guess-like) go through the presenter behind the progress dialog, and the matching callbacks
 * cancel it and update views. Scroll position drives the header's fade and icon set, which shares
 * collectStatus and headerOpaque with the collect callback.
 */
package com.work.onlineschool.views.organization;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;
import com.work.onlineschool.views.organization.adapter.GuessYouLikeAdapter;
import com.work.onlineschool.views.organization.adapter.HotLineCourseAdapter;
import com.work.onlineschool.views.organization.adapter.OrganizationProfilesAdapter;
import com.work.onlineschool.views.organization.adapter.SpecialServerAdapter;
import com.work.onlineschool.views.organization.adapter.TeacherProfilesAdapter;
import com.work.onlineschool.widget.CollapsibleTextView;
import com.work.onlineschool.widget.TopScrollView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.OrganizationDetailContract;
import unnamed.Actions;
import org.greenrobot.eventbus.EventBus;
import unnamed.NetworkUtil;
import unnamed.OrganizationDetailPresenter;
import unnamed.RatingConverter;
import unnamed.Navigator;
import unnamed.PhoneUtils;
import unnamed.ShareDialog;
import unnamed.OrganizationCodes;
import unnamed.ScreenUtils;
import unnamed.ClassTypeClickListener;
import unnamed.MapNavigationListener;
import unnamed.InstitutionNameWatcher;
import unnamed.TimeFormatter;
import unnamed.EmojiTextUtil;
import unnamed.ViewClicks;
import unnamed.RefreshEvent;
import unnamed.ImageLoader2;
import unnamed.TextUtil;
import unnamed.LoginUtils;

public class OrganizationDetailActivity extends BaseViewActivity<OrganizationDetailPresenter> implements OrganizationDetailContract.View {

    @BindView(R.id.img_headView)
    public ImageView imgHeadView;
    @BindView(R.id.txt_organization_name)
    public TextView txtOrganizationName;
    @BindView(R.id.ll_phone)
    public LinearLayout llPhone;
    @BindView(R.id.ibtn_to_map)
    public ImageView ibtnToMap;
    @BindView(R.id.txt_collection)
    public TextView txtCollection;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.tv_fengcai_pic_ogz_detail)
    public TextView tvFengCai;
    @BindView(R.id.iv_fengcai_video_ogz_detail)
    public ImageView ivFengCai;
    @BindView(R.id.txt_admission)
    public TextView txtAdmission;
    @BindView(R.id.ll_admission)
    public LinearLayout llAdmission;
    @BindView(R.id.txt_all_phone)
    public TextView txtAllPhone;
    @BindView(R.id.txt_phone)
    public TextView txtPhone;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.rb_score_star)
    public RatingBar rbScoreStar;
    @BindView(R.id.rv_organization_img)
    public RecyclerView rvOrganizationImg;
    @BindView(R.id.ll_organization_pic)
    public LinearLayout llOrganizationPic;
    @BindView(R.id.ll_gift_parent)
    public LinearLayout llGiftsparent;
    @BindView(R.id.txt_activity_content)
    public TextView txtActivityContent;
    @BindView(R.id.txt_contact_activity)
    public TextView txtContactActivity;
    @BindView(R.id.txt_appointment)
    public TextView txtAppointment;
    @BindView(2131297721)
    public TextView txtComment;
    @BindView(R.id.tv_yuyue)
    public TextView tvYuyue;
    @BindView(R.id.ll_hot_line_course)
    public LinearLayout llHotLineCourse;
    @BindView(R.id.ll_hot_line_course_child)
    public LinearLayout llHotLineCourseChild;
    @BindView(R.id.ll_hot_online_course)
    public LinearLayout llHotOnlineCourse;
    @BindView(R.id.tv_title_des)
    public TextView tvTitleDes;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_organization_des)
    public CollapsibleTextView txtOrganizationDes;
    @BindView(R.id.ll_organization_des)
    public LinearLayout llOrganizationDes;
    @BindView(R.id.txt_show_all_line)
    public TextView txtShowAllLine;
    @BindView(R.id.rcy_hot_line_course)
    public RecyclerView rcyHotLineCourse;
    @BindView(R.id.tv_title_online)
    public TextView tvTitleOnline;
    @BindView(R.id.txt_show_all_online)
    public TextView txtShowAllOnline;
    @BindView(R.id.ibtn_navigation_detail_organization)
    public LinearLayout llToMap;
    @BindView(R.id.tv_title_special_server)
    public TextView tvTitleSpServer;
    @BindView(R.id.rv_special_server)
    public RecyclerView rvSpecialServer;
    @BindView(R.id.ll_special_server)
    public LinearLayout llSpecialServer;
    @BindView(R.id.backImg)
    public ImageView backImg;
    @BindView(R.id.tv_recount_ogz_detail)
    public TextView tvReCount;
    @BindView(R.id.txt_score_ogz_detail)
    public TextView tvScore;
    @BindView(R.id.tv_title_teacher)
    public TextView tvTitleTeacher;
    @BindView(R.id.rv_teacher_msg)
    public RecyclerView rvTeacherMsg;
    @BindView(R.id.ll_teacher_parent)
    public LinearLayout llTeacherParent;
    @BindView(R.id.txt_change_like)
    public TextView txtChangeLike;
    @BindView(R.id.rv_guess_like)
    public RecyclerView rvGuessLike;
    @BindView(R.id.ll_guess_like)
    public LinearLayout llGuessLike;
    @BindView(R.id.ll_bottom_commit)
    public LinearLayout llBottomCommit;
    @BindView(R.id.img_toTop)
    public ImageView imgToTop;
    @BindView(R.id.nestScrollView)
    public TopScrollView nestScrollView;
    @BindView(R.id.view_title_grad_ogz_detail)
    public View viewGrad;
    @BindView(R.id.tv_title_ogz_detail)
    public TextView tvTitle;
    @BindView(R.id.title_bar_ogz_detail)
    public FrameLayout layoutTitle;
    @BindView(R.id.txt_comment_title)
    public TextView txtCommentTitle;
    @BindView(R.id.ll_comment_parent)
    public LinearLayout llCommentParent;
    @BindView(R.id.ll_comment_content)
    public LinearLayout llCommentContent;
    @BindView(R.id.txt_no_comment)
    public TextView txtNoComment;
    @BindView(R.id.txt_show_all_comment)
    public TextView txtShowAllComment;
    @BindView(R.id.flexBoxTag)
    public FlexboxLayout flexBoxTag;

    /**
     * Read from the intent extra in initData, -1 when the extra is absent; sent with every
     * presenter request, event report and launched screen.
     */
    public int institutionId;
    public OrganizationProfilesAdapter profilesAdapter;
    /**
     * Backing list for profilesAdapter; bindProfiles clears and refills this one instance rather
     * than handing the adapter a new list.
     */
    public ArrayList<OrganizationDetailInfoBean.InstitutionStyleVo> styleList = new ArrayList<>();
    /**
     * Reset to true each time the admission dialog opens; other code reads and writes it through
     * the static accessors below.
     */
    public boolean admissionChecked = true;
    /**
     * Both are passed unchanged to every detail request by loadDetail; nothing here moves them off
     * the empty string.
     */
    public String searchKey = "";
    public String sortKey = "";
    /**
     * 1 means collected, any other value means not collected. It is set from the bean in
     * bindDetail and flipped in onCollectSuccess. updateHeaderAlpha reads it to pick the filled or
     * outline collect icon.
     */
    public int collectStatus;
    /**
     * First number of the loaded mobile list; passed to the profile adapter and the photo and
     * video screens.
     */
    public String firstPhone;
    public String introduce;
    public ArrayList<OrganizationDetailInfoBean.ClassTypeInfoVO> onlineCourseList = new ArrayList<>();
    /**
     * Adapter for the online-course grid; created on the first non-empty load, then only fed new
     * data through replaceData.
     */
    public HotLineCourseAdapter hotLineAdapter;
    /**
     * Copy of the loaded numbers used by the phone chooser; null until a load returns at least one
     * number.
     */
    public ArrayList<String> phoneList;
    /**
     * True while the header has its white, opaque look. updateHeaderAlpha sets it, so
     * onCollectSuccess can pick the icon variant that matches the current background.
     */
    public boolean headerOpaque;
    public GuessYouLikeAdapter guessYouLikeAdapter;
    /**
     * Cached phone chooser; bindDetail sets it to null on each load that has numbers, so the next
     * tap rebuilds it from the fresh list.
     */
    public AlertDialog phoneDialog;
    public String shareUrl;
    public String shareName;
    public String headImgUrl;
    public String institutionImgUrl;
    /**
     * Latest bean from onDataLoaded, null until the first successful load; the photo, video and
     * map click handlers read it.
     */
    public OrganizationDetailInfoBean.InstitutionDetailVo detailInfo;

    /**
     * Launches the page with "institutionId" and "name" extras; initData reads back the id as an
     * int.
     */
    public static void start(Context context,int id,String name)
    {
        Intent intent = new Intent(context,OrganizationDetailActivity.class);
        intent.putExtra("institutionId",id);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    /**
     * Static accessor pair for admissionChecked, taking the activity as an argument; the setter
     * returns the value it stored.
     */
    public static boolean isAdmissionChecked(OrganizationDetailActivity activity) {
        return activity.admissionChecked;
    }

    public static boolean setAdmissionChecked(OrganizationDetailActivity activity, boolean checked) {
        activity.admissionChecked = checked;
        return checked;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives -1, and that value still goes into the detail request.
        institutionId = getIntent().getIntExtra("institutionId",-1);
        // Stays up until onDataLoaded, onDetailFailed or another callback cancels it.
        progressDialog.show();
        nestScrollView.setOnScrollChangeListener((TopScrollView.OnScrollChangeListener) (v, scrollX, verticalScrollValue, oldScrollX, oldScrollY) ->
        {
            // The back-to-top button shows once the scroll passes two thirds of the screen height;
            // for example, a 1920 px screen gives a threshold of 1280.
            int showValue = (int) (ScreenUtils.getScreenHeight(this) / 1.5);
            if (verticalScrollValue > showValue) {
                imgToTop.setVisibility(View.VISIBLE);
            } else {
                imgToTop.setVisibility(View.GONE);
            }
            // The header fade is recomputed on every scroll event, separately from the button
            // check above.
            updateHeaderAlpha(verticalScrollValue);
        });

        // Passes the lifecycle, the detail event code, the institution type code, an empty string
        // and the id as text to observeOrganization. The click handlers use the same id-as-text
        // form with subscribeOrganization.
        OrganizationCodes.helper.observeOrganization(
                getLifecycle(),
                OrganizationCodes.helper.getDetailEventCode(),
                OrganizationCodes.helper.getInstitutionTypeCode(),
                "",
                institutionId + "");
        // The same emoji styling is applied to the name and to each section title.
        EmojiTextUtil.applyStyle(txtOrganizationName);
        EmojiTextUtil.applyStyle(tvTitleDes);
        EmojiTextUtil.applyStyle(txtTitle);
        EmojiTextUtil.applyStyle(tvTitleOnline);
        EmojiTextUtil.applyStyle(tvTitleSpServer);
        EmojiTextUtil.applyStyle(tvTitleTeacher);
        EmojiTextUtil.applyStyle(tvYuyue);
        EmojiTextUtil.applyStyle(txtCommentTitle);
        // Wired once here rather than in onDataLoaded, so repeated reloads never add another click
        // subscription.
        bindCommentClick();
    }

    /**
     * Fades the back, share and collect icons as the page scrolls and switches the header look.
     * With a 400 px header image: scrollY 100 gives t 100 and alpha 1-100/200 = 0.5. scrollY 300
     * gives -0.5, which clampAlpha turns into 0.5. scrollY 500 is past the header, so t is pinned
     * at 400 and alpha becomes |1-2| = 1. The icons therefore fade out until half the header, then
     * fade back in.
     */
    private void updateHeaderAlpha(int scrollY) {
        // 滚动超出头图时显示标题

        float yOver = scrollY - imgHeadView.getHeight();
        // Once past the header, t is fixed at the header height, so the alpha stays at 1 for any
        // further scroll.
        float t_value = 0;
        if (yOver > 0) {
            tvTitle.setVisibility(View.VISIBLE);
            viewGrad.setVisibility(View.VISIBLE);
            t_value = imgHeadView.getHeight();
        } else {
            // The title stays INVISIBLE and keeps its space, while the gradient view is removed
            // from layout with GONE.
            tvTitle.setVisibility(View.INVISIBLE);
            viewGrad.setVisibility(View.GONE);
            t_value = scrollY;

        }
        float allOver = 1 - (t_value / (imgHeadView.getHeight() / 2.0f));
        allOver = clampAlpha(allOver);
        backImg.setAlpha(allOver);
        txtShare.setAlpha(allOver);
        txtCollection.setAlpha(allOver);

        // The opaque look needs full alpha and a scroll past half the header. scrollY 0 also gives
        // alpha 1 but fails the second test, so the top of the page keeps the transparent bar and
        // the icons with backgrounds.
        if (allOver >= 1 && scrollY > (imgHeadView.getHeight() / 2.0f)) {
            headerOpaque = true;
            backImg.setImageResource(R.drawable.header_back_arrow);
            // The collect icon follows collectStatus in both branches, so the filled state
            // survives the switch between header looks.
            txtCollection.setBackgroundResource(collectStatus == 1 ? R.drawable.header_shouc_pre : R.drawable.header_shouc);
            txtShare.setBackgroundResource(R.drawable.header_share);
            layoutTitle.setBackgroundColor(Color.WHITE);
        } else {
            headerOpaque = false;
            backImg.setImageResource(R.drawable.header_back_arrow_bg);
            txtCollection.setBackgroundResource(collectStatus == 1 ? R.drawable.header_shouc_pre_bg : R.drawable.header_shouc_bg);
            txtShare.setBackgroundResource(R.drawable.header_share_bg);
            layoutTitle.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Returns the absolute value, so a ratio of -0.5 becomes 0.5 and the icons reappear instead of
     * staying hidden; values above 1 pass through unchanged.
     */
    private float clampAlpha(float alpha) {
        if (alpha < 0) {
            return -alpha;
        } else {
            return alpha;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_detail;
    }

    @Override
    public void onPreCreate() {
        // Creates the presenter with this activity as its view; the presenter field comes from
        // BaseViewActivity.
        presenter = new OrganizationDetailPresenter(this);
    }

    /**
     * Runs after every detail load and returns early while the activity is finishing, so a late
     * response never binds to a closing screen. Each "more" flag shows its link only when it
     * equals exactly 1.
     */
    @Override
    public void onDataLoaded(OrganizationDetailInfoBean.InstitutionDetailVo bean) {
        if (isFinishing()) return;
        showContent();
        detailInfo = bean;
        progressDialog.cancel();
        bindDetail(bean);
        // detailInfo was just set to the same bean, so bindMedia sees the same data as the other
        // binders.
        bindMedia(detailInfo);
        txtShowAllLine.setVisibility(bean.isHotCourseMore==1?View.VISIBLE:View.GONE);
        bindHotLineCourses(bean.hotCourseList);
        txtShowAllOnline.setVisibility(bean.isHotOnLineMore==1?View.VISIBLE:View.GONE);
        bindOnlineCourses(bean.hotOnLineCourseList);
        bindTeachers(bean);
        bindSpecialServices(bean.specialServiceVoList);
        txtShowAllComment.setVisibility(bean.isCommentMore == 1 ? View.VISIBLE : View.GONE);
        bindComments(bean.studentCommentList);
        txtChangeLike.setVisibility(bean.isGuessLikeMore==1?View.VISIBLE:View.GONE);
        bindGuessLike(bean.guessLikeList);
    }

    /**
     * Cancels the progress shown by the change-guess-like click and replaces the items in the
     * guess-like grid.
     */
    @Override
    public void onGuessLikeLoaded(ArrayList<OrganizationDetailInfoBean.InstitutionCly> list) {
        progressDialog.cancel();
        guessYouLikeAdapter.setItems(list);
    }

    /**
     * Called after a like succeeds. It shows the message, fills the icon, and adds one to the
     * number shown by parsing the current text, so "7" becomes "8". Clearing the listener stops a
     * second like on this row until the comment list is rebuilt.
     */
    @Override
    public void onCommentLiked(String msg, ImageView zanIcon, TextView likeCount, View likeLayout) {
        progressDialog.cancel();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        zanIcon.setBackgroundResource(R.drawable.jigou_zan_icon_pre);
        likeCount.setText((Integer.valueOf(likeCount.getText().toString()) + 1) + "");
        likeLayout.setOnClickListener(null);
    }

    /**
     * Marks the icon as liked and removes the row's listener without changing any count text.
     */
    @Override
    public void onThumbed(ImageView thumb, View layout) {
        thumb.setBackgroundResource(R.drawable.jigou_zan_icon_pre);
        layout.setOnClickListener(null);
    }

    /**
     * Messages containing either offline marker ("下线" or "下架") open a dialog that closes the page.
     * Other messages show the error page, with the title bar turned white so it stays readable
     * over it.
     */
    @Override
    public void onDetailFailed(String message) {
        if (isFinishing()) return;
        progressDialog.cancel();
        if (message.contains("下线") || message.contains("下架")) {
            showOfflineDialog();
        } else {
            layoutTitle.setBackgroundColor(Color.WHITE);
            showErrorPage(message);
        }
    }

    /**
     * The write-comment button passes only the first click in each 2-second window and drops the
     * rest. Each passed click goes to Actions.INSTANCE.runWithLogin with the launch block.
     */
    private void bindCommentClick() {
        //防频繁点击
        ViewClicks
                .clicks(txtComment)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(v -> Actions.INSTANCE.runWithLogin(this,
                        () -> {
                            // Extras carry the id, the name text currently on screen, the cover
                            // image URL and a flag marking this as an institution comment. The
                            // block returns null because the callback expects a return value.
                            Intent intent = new Intent();
                            intent.putExtra("id", institutionId);
                            intent.putExtra("name", txtOrganizationName.getText().toString());
                            intent.putExtra("url", institutionImgUrl);
                            intent.putExtra("isInstitution", true);
                            WriteCommentActivity.start(this, intent);
                            return null;
                        }));
    }

    /**
     * Shows the section only when the list has exactly 4 items, laid out 2 per row; any other
     * size, including null or empty, hides it. The adapter and grid manager are created once, and
     * later loads only swap the items.
     */
    private void bindGuessLike(ArrayList<OrganizationDetailInfoBean.InstitutionCly> list) {
        if (list != null && list.size() == 4) {
            llGuessLike.setVisibility(View.VISIBLE);
            if (guessYouLikeAdapter == null) {
                guessYouLikeAdapter = new GuessYouLikeAdapter(this);
                rvGuessLike.setLayoutManager(new GridLayoutManager(this, 2));
                rvGuessLike.setAdapter(guessYouLikeAdapter);
            }
            guessYouLikeAdapter.setItems(list);
        } else {
            llGuessLike.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new horizontal adapter on each load and gives it the whole bean, not just the
     * teacher list; a null bean exits without changing visibility.
     */
    private void bindTeachers(OrganizationDetailInfoBean.InstitutionDetailVo l) {
        if (l == null) {
            return;
        }
        if (l.teacherStyleList != null && l.teacherStyleList.size() > 0) {
            llTeacherParent.setVisibility(View.VISIBLE);
            final TeacherProfilesAdapter adapter = new TeacherProfilesAdapter(this);
            rvTeacherMsg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            adapter.setDetail(l);
            rvTeacherMsg.setAdapter(adapter);
        } else {
            llTeacherParent.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the comment rows from scratch on each load; a null or empty list clears old rows
     * and shows the no-comment text.
     */
    private void bindComments(ArrayList<OrganizationDetailInfoBean.StudentCommentVo> studentCommentList) {
        if (studentCommentList == null || studentCommentList.size() <= 0) {
            llCommentContent.removeAllViews();
            txtNoComment.setVisibility(View.VISIBLE);
            return;
        }
        llCommentContent.removeAllViews();
        for (int i = 0; i < studentCommentList.size(); i++) {
            View childView = LayoutInflater.from(this).inflate(R.layout.item_course_comment, llCommentContent, false);
            ImageView imgHeader = childView.findViewById(R.id.img_header);
            OrganizationDetailInfoBean.StudentCommentVo comment = studentCommentList.get(i);
            ImageLoader2.INSTANCE.load(this, comment.commentImgUrl, imgHeader);
            TextView txtName = childView.findViewById(R.id.txt_name);
            txtName.setText(comment.commentName);
            RatingBar ratingBar = childView.findViewById(R.id.rb_star);
            ratingBar.setRating(RatingConverter.INSTANCE.toRating(comment.commentScore));
            TextView txtContent = childView.findViewById(R.id.txt_content);
            // The decoded text is cut at its first line break, so "Great\nMore" shows only
            // "Great".
            String commentContent = TextUtil.decodeContent(comment.commentContent);
            if (commentContent.contains("\n")) {
                commentContent = commentContent.substring(0, commentContent.indexOf("\n"));
            }
            txtContent.setText(commentContent);
            TextView txtLikeCount = childView.findViewById(R.id.txt_like_count);
            txtLikeCount.setText(comment.commentThumpCount + "");
            TextView txtTime = childView.findViewById(R.id.txt_time);
            txtTime.setText(TimeFormatter.format((long) comment.commtentTime));
            LinearLayout llLike = childView.findViewById(R.id.ll_like);
            ImageView zanIcon = childView.findViewById(R.id.zanIcon);
            // A like is tried only for comments not yet liked (isThump 0) and only when
            // requireLogin returns true. The row's views go to the presenter so onCommentLiked can
            // update exactly this row.
            llLike.setOnClickListener(v -> {
                if (comment.isThump == 0 && LoginUtils.requireLogin(this)) {
                    progressDialog.show();
                    presenter.thumbComment(comment.commentId, userDetail.id, zanIcon, txtLikeCount, llLike);
                }
            });
            // Already-liked comments show the filled icon but keep the listener, which does
            // nothing for them because of the isThump check.
            if (comment.isThump == 1) {
                zanIcon.setBackgroundResource(R.drawable.jigou_zan_icon_pre);
            }
            llCommentContent.addView(childView);
        }
        txtNoComment.setVisibility(View.GONE);
    }

    /**
     * Shows online courses in a 2-column grid. The first non-empty load creates the adapter and a
     * ClassTypeClickListener built on that list; later loads only call replaceData. A null or
     * empty list hides the section.
     */
    private void bindOnlineCourses(ArrayList<OrganizationDetailInfoBean.ClassTypeInfoVO> l) {
        if (l != null && l.size() > 0) {
            llHotOnlineCourse.setVisibility(View.VISIBLE);
            if (hotLineAdapter == null) {
                hotLineAdapter = new HotLineCourseAdapter(l);
                rcyHotLineCourse.setLayoutManager(new GridLayoutManager(this, 2));
                rcyHotLineCourse.setAdapter(hotLineAdapter);
                hotLineAdapter.setOnItemClickListener(new ClassTypeClickListener(this, l));
            } else {
                hotLineAdapter.replaceData(l);
            }
        } else {
            llHotOnlineCourse.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the list into styleList and gives the adapter the id, plus the name text, firstPhone
     * and gift text as they stand when called, so these match whatever bindDetail last set. A null
     * or empty list hides the pictures row.
     */
    private void bindProfiles(ArrayList<OrganizationDetailInfoBean.InstitutionStyleVo> list) {
        if (list != null && list.size() > 0) {
            llOrganizationPic.setVisibility(View.VISIBLE);
            styleList.clear();
            styleList.addAll(list);
            if (profilesAdapter == null) {
                profilesAdapter = new OrganizationProfilesAdapter(this);
            }
            profilesAdapter.setItems(styleList);
            profilesAdapter.setInstitutionId(institutionId);
            profilesAdapter.setName(txtOrganizationName.getText().toString());
            profilesAdapter.setPhone(firstPhone);
            profilesAdapter.setGift(txtActivityContent.getText().toString());
            rvOrganizationImg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            rvOrganizationImg.setAdapter(profilesAdapter);
        } else {
            llOrganizationPic.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new 3-column grid and adapter on each load; a null or empty list hides the
     * section.
     */
    private void bindSpecialServices(ArrayList<OrganizationDetailInfoBean.SpecialServiceVo> list) {
        if (list != null && list.size() > 0) {
            llSpecialServer.setVisibility(View.VISIBLE);
            rvSpecialServer.setLayoutManager(new GridLayoutManager(this, 3));
            SpecialServerAdapter adapter = new SpecialServerAdapter(this, list);
            rvSpecialServer.setAdapter(adapter);
        } else {
            llSpecialServer.setVisibility(View.GONE);
        }
    }


    /**
     * Inflates one row per course into a container cleared first, so a reload replaces the rows;
     * each row opens the class detail for its courseInfoId.
     */
    private void bindHotLineCourses(ArrayList<OrganizationDetailInfoBean.CourseInfoVo> l) {
        if (l != null && l.size() > 0) {
            llHotLineCourse.setVisibility(View.VISIBLE);
            llHotLineCourseChild.removeAllViews();
            for (int i = 0; i < l.size(); i++) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_hot_line_course, llHotLineCourseChild, false);
                llHotLineCourseChild.addView(itemView);
                OrganizationDetailInfoBean.CourseInfoVo item = l.get(i);
                LinearLayout linearLayout = itemView.findViewById(R.id.rl_item_line);
                linearLayout.setOnClickListener(v -> OrganizationClassDetailActivity.Launcher.start(this, item.courseInfoId));
                ImageView imgHead = itemView.findViewById(R.id.img_course_head);
                ImageLoader2.INSTANCE.load(this, item.courseInfoImgUrl, imgHead);
                TextView txtName = itemView.findViewById(R.id.txt_course_name);
                txtName.setText(item.courseInfoName);
                View reservationLeft = itemView.findViewById(R.id.iv_course_appointment);
                reservationLeft.setVisibility(item.isSupportAppoint == 1 ? View.VISIBLE : View.GONE);
                TextView txtIntroduce = itemView.findViewById(R.id.txt_course_introduce);
                txtIntroduce.setText(item.courseInfoIntro);
                //价格相关
                TextView txtPrice = itemView.findViewById(R.id.txt_course_price);
                TextView tvRenminbi = itemView.findViewById(R.id.tv_renminbi);
                TextView tvFree = itemView.findViewById(R.id.content_freestyle);
                // A price string of exactly "免费" shows the free label and hides the price. The
                // price goes INVISIBLE rather than GONE, so it keeps its space in the row.
                if (item.stringPrice.equals("免费")) {
                    tvFree.setVisibility(View.VISIBLE);
                    tvRenminbi.setVisibility(View.GONE);
                    txtPrice.setVisibility(View.INVISIBLE);
                } else {
                    tvRenminbi.setVisibility(View.VISIBLE);
                    txtPrice.setVisibility(View.VISIBLE);
                    tvFree.setVisibility(View.INVISIBLE);
                    txtPrice.setText(item.stringPrice);
                }
                // This local variable hides the field of the same name, so tags go into the row's
                // own FlexboxLayout. Null or empty tag strings are skipped.
                FlexboxLayout flexBoxTag = itemView.findViewById(R.id.flexBoxTag);
                ArrayList<String> tags = item.courseInfoSign;
                if (tags != null && tags.size() > 0) {
                    flexBoxTag.setVisibility(View.VISIBLE);
                    for (int j = 0; j < tags.size(); j++) {
                        String tagContent = tags.get(j);
                        if (!TextUtils.isEmpty(tagContent)) {
                            // Inflated without a parent, so the view takes its layout parameters
                            // from the FlexboxLayout when added.
                            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_home_content_tag, null, false);
                            TextView txt = layout.findViewById(R.id.txt);
                            txt.setText(tagContent);
                            flexBoxTag.addView(layout);
                        }
                    }
                } else {
                    flexBoxTag.setVisibility(View.GONE);
                }
            }
        } else {
            llHotLineCourse.setVisibility(View.GONE);
        }
    }

    /**
     * The video icon shows when insVideo is non-null. The photo badge shows the size of
     * institutionList, so 5 photos display "5". A null detail leaves both views as they were.
     */
    private void bindMedia(OrganizationDetailInfoBean.InstitutionDetailVo detail)//绑定封面视频和照片
    {
        if (detail != null) {
            //视频
            if (detail.insVideo != null)
                ivFengCai.setVisibility(View.VISIBLE);
            else
                ivFengCai.setVisibility(View.GONE);
            //照片
            if (detail.institutionList != null && detail.institutionList.size() > 0) {
                tvFengCai.setVisibility(View.VISIBLE);
                tvFengCai.setText("" + detail.institutionList.size());
            } else {
                tvFengCai.setVisibility(View.GONE);
            }
        }
    }

    private void bindDetail(OrganizationDetailInfoBean.InstitutionDetailVo detail) {
        txtOrganizationName.setText(detail.institutionName);
        tvTitle.setText(detail.institutionName);
        // The stars and the score text both come from RatingConverter.toRating of the same score,
        // so they always agree.
        rbScoreStar.setRating(RatingConverter.INSTANCE.toRating(detail.institutionScore));
        tvScore.setText(RatingConverter.INSTANCE.toRating(detail.institutionScore) + "");
        tvReCount.setText(detail.reCount + "人已预约");
        txtAddress.setText(detail.institutionAddress);
        ArrayList<String> institutionMobileList = detail.institutionMobileList;
        // Only the first two numbers are shown, joined by "、": numbers a, b, c show "a、b", and a
        // single number shows just "a". The full list goes into phoneList for the chooser.
        if (institutionMobileList != null && institutionMobileList.size() > 0) {
            String phones = "";
            int phoneCount = institutionMobileList.size();
            firstPhone = institutionMobileList.get(0);
            phoneList = new ArrayList<>();
            phoneList.addAll(institutionMobileList);
            // Dropping the cached dialog makes the next showPhoneDialog call rebuild it with this
            // list.
            phoneDialog = null;
            if (phoneCount >= 2) {
                for (int i = 0; i < 2; i++) {
                    phones += institutionMobileList.get(i);
                    if (i == 0) {
                        phones += "、";
                    }
                }
            } else {
                phones += institutionMobileList.get(0);
            }
            txtAllPhone.setText(phones);
            llPhone.setVisibility(View.VISIBLE);
            txtPhone.setVisibility(View.VISIBLE);
            // Tapping the number text also opens the chooser, but unlike the txt_phone button it
            // reports no event itself.
            txtAllPhone.setOnClickListener(v -> {
                showPhoneDialog();
            });
        } else {
            llPhone.setVisibility(View.GONE);
            txtPhone.setVisibility(View.GONE);
        }
        // The gift text is also read back from txtActivityContent by the appointment dialog, the
        // video screen and bindProfiles.
        if (!TextUtils.isEmpty(detail.reServationPackage)) {
            txtActivityContent.setText(detail.reServationPackage);
            llGiftsparent.setVisibility(View.VISIBLE);
        } else {
            llGiftsparent.setVisibility(View.GONE);
        }
        // Tags are cleared before being added again, so each reload replaces them; a null list
        // leaves any earlier tags in place.
        if (detail.institutionSignList != null) {
            flexBoxTag.removeAllViews();
            for (int i = 0; i < detail.institutionSignList.size(); i++) {
                View tagView = getLayoutInflater().inflate(R.layout.item_home_content_tag, null, false);
                TextView txtContent = (TextView) tagView.findViewById(R.id.txt);
                String tagText = detail.institutionSignList.get(i);
                txtContent.setText(tagText);
                flexBoxTag.addView(tagView);
            }
        }
        institutionImgUrl = detail.institutionImgUrl;
        collectStatus = detail.isCollect;
        // Always sets the transparent-header variant here; the next scroll event replaces it with
        // the variant that matches headerOpaque.
        if (detail.isCollect == 1) {
            txtCollection.setBackground(getResources().getDrawable(R.drawable.header_shouc_pre_bg));
        } else {
            txtCollection.setBackground(getResources().getDrawable(R.drawable.header_shouc_bg));
        }
        // The admission entry shows only when isCertified is 0.
        llAdmission.setVisibility(detail.isCertified == 0 ? View.VISIBLE : View.GONE);
        // Badge order: certified and chain together get the combined mark, then certified alone,
        // then chain alone. setBounds is needed because setCompoundDrawables draws at the
        // drawable's own bounds. With neither flag set, no drawable is applied here.
        if (detail.isCertified == 1 && detail.isChain == 1) {
            Drawable drawable = getResources().getDrawable((R.drawable.jigou_biaoji_icon));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtOrganizationName.setCompoundDrawables(null, null, drawable, null);
        } else if (detail.isCertified == 1) {
            Drawable drawable = getResources().getDrawable((R.drawable.jigou_v_icon));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtOrganizationName.setCompoundDrawables(null, null, drawable, null);
        } else if (detail.isChain == 1) {
            Drawable drawable = getResources().getDrawable((R.drawable.jigou_liansuo_img));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtOrganizationName.setCompoundDrawables(null, null, drawable, null);
        }
        shareUrl = detail.shareUrl;
        shareName = detail.shareName;
        introduce = detail.introduce;
        headImgUrl = detail.institutionImgUrl;
        // shouye_list is used both while the image loads and if it fails.
        ImageLoader2.INSTANCE.load(this, headImgUrl, imgHeadView, R.drawable.shouye_list, R.drawable.shouye_list);
        if (!TextUtils.isEmpty(detail.introduce)) {
            llOrganizationDes.setVisibility(View.VISIBLE);
            // Two full-width spaces in front of the text act as a paragraph indent.
            txtOrganizationDes.setDesc("　　" + detail.introduce);
        } else {
            llOrganizationDes.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.backImg,
            R.id.txt_appointment,
            R.id.txt_contact_activity,
            R.id.txt_collection,
            R.id.txt_share,
            R.id.tv_fengcai_pic_ogz_detail,
            R.id.iv_fengcai_video_ogz_detail,
            R.id.txt_admission,
            R.id.txt_show_all_line,
            R.id.txt_show_all_online,
            R.id.txt_show_all_comment,
            R.id.txt_change_like,
            R.id.img_toTop,
            R.id.ibtn_navigation_detail_organization,
            R.id.txt_phone
    })
    public void onViewClicked(View view) {
        // Handles every ButterKnife-bound click. Phone, appointment and activity clicks report an
        // event with types "4", "1" and "2". Appointment and activity share one dialog and pass
        // "1" or "2" as reserveType.
        Intent intent;
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.txt_phone://打电话
                showPhoneDialog();
                // The event is reported even when showPhoneDialog returns early because there are
                // no numbers.
                OrganizationCodes.helper.subscribeOrganization(OrganizationCodes.helper.getPhoneEventCode(), OrganizationCodes.helper.getInstitutionTypeCode(), "4", institutionId + "");
                break;
            case R.id.txt_appointment://预约
                OrganizationCodes.helper.subscribeOrganization(OrganizationCodes.helper.getAppointmentEventCode(), OrganizationCodes.helper.getInstitutionTypeCode(), "1", institutionId + "");
                showAppointmentDialog("1");
                break;
            case R.id.txt_contact_activity:
                OrganizationCodes.helper.subscribeOrganization(OrganizationCodes.helper.getActivityEventCode(), OrganizationCodes.helper.getInstitutionTypeCode(), "2", institutionId + "");
                showAppointmentDialog("2");
                break;
            case R.id.txt_collection:
                toggleCollect();
                break;
            case R.id.txt_share:
                showShareDialog();
                break;
            case R.id.tv_fengcai_pic_ogz_detail:
                // The photo and video screens both get the id, firstPhone and name text; the video
                // screen also gets insVideo and the gift text.
                intent = new Intent();
                intent.putExtra("id", institutionId);
                intent.putExtra("phone", firstPhone);
                intent.putExtra("name", txtOrganizationName.getText().toString());
                intent.putExtra("watchCount", txtOrganizationName.getText().toString());
                intent.putParcelableArrayListExtra("dataList", detailInfo.institutionList);
                OrganizationProfilesInfoActivity.Launcher.start(this, intent);
                break;
            case R.id.iv_fengcai_video_ogz_detail:
                intent = new Intent();
                intent.putExtra("id", institutionId);
                intent.putExtra("phone", firstPhone);
                intent.putExtra("name", txtOrganizationName.getText().toString());
                intent.putExtra("watchCount", txtOrganizationName.getText().toString());
                intent.putExtra("data", detailInfo.insVideo);
                intent.putExtra("gift", txtActivityContent.getText().toString());
                OrganizationVideoInfoActivity.Companion.start(this, intent);
                break;
            case R.id.txt_show_all_line:
                AllCourseActivity.Companion.start(this, 0, institutionId);
                break;
            case R.id.txt_show_all_online:
                AllOnLineCourseListActivity.Launcher.start(this, institutionId);
                break;
            case R.id.txt_show_all_comment:
                AllCommentListActivity.Companion.start(this, institutionId, 0);
                break;
            case R.id.txt_admission:
                showAdmissionDialog();
                break;
            case R.id.txt_change_like:
                // onGuessLikeLoaded cancels this progress dialog when the new list arrives.
                progressDialog.show();
                presenter.changeGuessLike(institutionId);
                break;
            case R.id.img_toTop:
                nestScrollView.scrollTo(0, 0);
                break;
            case R.id.ibtn_navigation_detail_organization:
                // The map chooser needs loaded detail and a network connection; without detail it
                // exits silently, and without a network it shows a toast.
                if (detailInfo == null) return;
                if (NetworkUtil.INSTANCE.isNetworkAvailable(this)) {
                    Navigator.INSTANCE.showMapChooser(this, new MapNavigationListener(this));
                } else {
                    Toast.makeText(this, getString(R.string.net_error_tip), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Sends a collect toggle only when requireLogin passes. The success text is chosen now from
     * the current collectStatus: 0 gives "收藏成功", anything else "取消成功". The state itself flips only
     * in onCollectSuccess.
     */
    private void toggleCollect() {
        if (LoginUtils.requireLogin(this)) {
            progressDialog.show();
            String opStr = collectStatus == 0 ? "收藏成功" : "取消成功";
            presenter.collectInstitution(institutionId, userDetail.id, opStr);
        }
    }

    /**
     * Posts a RefreshEvent on the default EventBus for other subscribers. It then flips
     * collectStatus between 0 and 1 and picks the icon by headerOpaque, using the same four
     * drawables as updateHeaderAlpha.
     */
    @Override
    public void onCollectSuccess(String successMessage) {
        progressDialog.cancel();
        RefreshEvent o = new RefreshEvent();
        EventBus.getDefault().post(o);
        Drawable drawable = null;
        if (collectStatus == 0) {
            collectStatus = 1;
            drawable = headerOpaque ? getResources().getDrawable(R.drawable.header_shouc_pre) : getResources().getDrawable(R.drawable.header_shouc_pre_bg);
        } else {
            collectStatus = 0;
            drawable = headerOpaque ? getResources().getDrawable(R.drawable.header_shouc) : getResources().getDrawable(R.drawable.header_shouc_bg);
        }
        txtCollection.setBackground(drawable);
    }

    @Override
    public void onCollectFailed(String message) {
        progressDialog.cancel();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes introduce, shareUrl, shareName and the cover URL, all set by bindDetail, so before
     * the first load they are null.
     */
    private void showShareDialog() {
        ShareDialog.INSTANCE.show(this, introduce, shareUrl, shareName, institutionImgUrl, null);
    }

    /**
     * Bottom sheet for appointments, opened only after requireLogin passes. A non-empty gift text
     * shows the gift panel; otherwise a line "您正在预约" plus the institution name is shown. The phone
     * must be non-empty and pass PhoneUtils.isPhoneNumber, in that order.
     */
    public void showAppointmentDialog(String reserveType) {
        if (!LoginUtils.requireLogin(this)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.style_dialog);
        AlertDialog dialog;
        View layout_admission = LayoutInflater.from(this).inflate(R.layout.layout_appointment_bottom, null, false);
        dialog = builder.create();
        dialog.setView(layout_admission);
        LinearLayout llHaveGift = layout_admission.findViewById(R.id.ll_have_gift);
        TextView txtGiftContent = layout_admission.findViewById(R.id.txt_gift_content);
        TextView txtContent = layout_admission.findViewById(R.id.txt_name);
        EditText editText = layout_admission.findViewById(R.id.edt_phone_num);
        //活动内容
        String content = txtActivityContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            txtGiftContent.setText(content);
            llHaveGift.setVisibility(View.VISIBLE);
            txtContent.setVisibility(View.GONE);
        } else {
            llHaveGift.setVisibility(View.GONE);
            txtContent.setVisibility(View.VISIBLE);
            txtContent.setText("您正在预约" + txtOrganizationName.getText().toString());
        }
        Button btnConfirm = layout_admission.findViewById(R.id.btn_appointment);
        btnConfirm.requestFocus();
        btnConfirm.setOnClickListener(v -> {
            String phoneNum = editText.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                Toast.makeText(OrganizationDetailActivity.this, getString(R.string.input_phone_num_tip), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!PhoneUtils.isPhoneNumber(phoneNum)) {
                Toast.makeText(this, getString(R.string.input_right_phone_num), Toast.LENGTH_SHORT).show();
                return;
            }
            progressDialog.show();
            // userDetail.id is used directly because requireLogin already passed. The dialog
            // closes right after the request, and the outcome comes back through the presenter
            // callbacks.
            presenter.appoint(institutionId, 0, userDetail.id + "", phoneNum, "", "预约成功，商家会尽快与您联系", reserveType);
            dialog.cancel();
        });
        // Anchors the sheet at the bottom and, with the padding removed, sets it to the full
        // screen width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // 去掉默认内边距，使对话框宽度铺满屏幕
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        window.setAttributes(layoutParams);
        dialog.show();
    }


    /**
     * Bottom sheet for the admission application, with no login check. Checks run in order: an
     * empty name, a name of spaces only such as "   ", a name over 20 characters, an empty phone,
     * then an invalid phone. Each failure shows its own toast.
     */
    public void showAdmissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.style_dialog);
        AlertDialog dialog;
        View layout_admission = LayoutInflater.from(this).inflate(R.layout.layout_admission_bottom, null, false);
        dialog = builder.create();
        dialog.setView(layout_admission);
        EditText edtInstitutionName = layout_admission.findViewById(R.id.edt_instiution_name);
        EditText editText = layout_admission.findViewById(R.id.edt_phone_num);
        Button btnConfirm = layout_admission.findViewById(R.id.btn_appointment);
        btnConfirm.requestFocus();
        admissionChecked = true;
        // The watcher gets the activity and the name field, with admissionChecked reset to true
        // just before.
        edtInstitutionName.addTextChangedListener(new InstitutionNameWatcher(this, edtInstitutionName));
        btnConfirm.setOnClickListener(v -> {
            String phoneNum = editText.getText().toString();
            String instiutionName = edtInstitutionName.getText().toString();
            if (TextUtils.isEmpty(instiutionName)) {
                Toast.makeText(OrganizationDetailActivity.this, getString(R.string.tip_input_institution_name), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(instiutionName.trim())) {
                Toast.makeText(OrganizationDetailActivity.this, getString(R.string.tip_input_institution_name_right), Toast.LENGTH_SHORT).show();
                return;
            }

            if (instiutionName.length() > 20) {
                Toast.makeText(this, getString(R.string.tip_input_institution_name_length), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(phoneNum)) {
                Toast.makeText(this, getString(R.string.input_phone_num_tip), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!PhoneUtils.isPhoneNumber(phoneNum)) {
                Toast.makeText(this, getString(R.string.input_right_phone_num), Toast.LENGTH_SHORT).show();
                return;
            }
            progressDialog.show();
            // Passes 2 and "-1" where the appointment passes 0 and its reserve type. A missing
            // userDetail sends an empty user id.
            presenter.appoint(institutionId, 2, userDetail != null ? userDetail.id + "" : "", phoneNum, instiutionName, "申请成功，请保持手机畅通，我们会尽快与您联系", "-1");
            dialog.cancel();
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // 去掉默认内边距，使对话框宽度铺满屏幕
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Returns when no numbers are loaded. The adapter is built on every call but is used only when
     * the dialog is rebuilt. Picking a number dials it and reports the type "4" event.
     */
    private void showPhoneDialog() {
        if (phoneList == null || phoneList.size() <= 0) return;
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.item_organization_phone, phoneList);
        // The dialog is built once per loaded phone list and reused on later taps.
        if (phoneDialog == null) {
            phoneDialog = new AlertDialog.Builder(this).
                    setAdapter(arrayAdapter, (dialog, which) -> {
                        PhoneUtils.call(this, phoneList.get(which));
                        OrganizationCodes.helper.subscribeOrganization(OrganizationCodes.helper.getPhoneEventCode(), OrganizationCodes.helper.getInstitutionTypeCode(), "4", institutionId + "");
                    })
                    .setTitle("拨打电话").create();
        }
        phoneDialog.show();
    }


    /**
     * Both the button and any other dismissal call finish, so the user cannot stay on the page.
     */
    private void showOfflineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("对不起，该机构已下架！");
        builder.setPositiveButton("离开该页面", (dialog, which) -> finish());
        builder.setOnDismissListener(dialog -> finish());
        builder.show();
    }


    /**
     * Casts the error object to String for the toast and cancels any pending progress.
     */
    @Override
    public void showError(Object o) {
        progressDialog.cancel();
        Toast.makeText(this, (String) o, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        progressDialog.cancel();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Disables clicks on the navigation row and hides its icon.
     */
    @Override
    public void hideMapEntry() {
        llToMap.setClickable(false);
        ibtnToMap.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for this one request and result code pair; any other result is ignored.
        if (requestCode == 101 && resultCode == 100) {
            loadDetail();
        }
    }

    /**
     * Reloads on every resume, including the first start right after initData and each return from
     * a launched screen, so counts and collect state are refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadDetail();
    }

    /**
     * Sends an empty user id when no one is logged in, otherwise the id as text.
     */
    private void loadDetail() {
        String id = super.userDetail != null ? (super.userDetail.id + "") : "";
        presenter.getInstitutionDetail(id, institutionId, searchKey, sortKey);
    }

    /**
     * A refresh from the base screen runs the same detail reload.
     */
    @Override
    public void onRefresh() {
        loadDetail();
    }
}

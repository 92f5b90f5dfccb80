/*
 * Shows one student leaderboard: the first three entries fill fixed podium views, the rest go to a
 * recycler list, and a separate row shows the signed-in user's own rank and score. The int stored
 * under ARG_TYPE picks one of three rank requests (study time, opinion count, answered questions)
 * and the unit text used for every score. Loading starts once the views are bound and the fragment
 * is visible, in whichever of initData and setUserVisibleHint happens second. Each request runs on
 * an io thread and delivers to the main thread, where the response fills the podium, the list, the
 * own row and shareData.
 */
package com.work.onlineschool.views.mine.module;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewFragment;
import com.work.onlineschool.bean.RankBean;
import com.work.onlineschool.views.mine.adapter.StraightStudentAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DataCacheController;
import unnamed.ImageLoader2;
import io.reactivex.schedulers.Schedulers;
import unnamed.OnlineSchoolApi;
import unnamed.TextUtil;

public class StraightStudentFragment extends BaseViewFragment {

    //学习时长
    public static final int TYPE_TIME = 0;
    //意见条数
    public static final int TYPE_OPINION = 1;
    //答题数
    public static final int TYPE_QUESTION = 2;

    /**
     * Bundle key for the rank type; if the key is missing, getInt returns 0, which is TYPE_TIME.
     */
    public static final String ARG_TYPE = "type";

    @BindView(R.id.recycler_view)
    public XXXRecyclerView mRecyclerView;

    @BindView(R.id.two_avatar)
    public CircleImageView mTwoAvatar;
    @BindView(R.id.two_img)
    public ImageView mTwoImg;
    @BindView(R.id.two_name)
    public TextView mTwoName;
    @BindView(R.id.two_integral)
    public TextView mTwoIntegral;

    @BindView(R.id.one_avatar)
    public CircleImageView mOneAvatar;
    @BindView(R.id.one_img)
    public ImageView mOneImg;
    @BindView(R.id.one_name)
    public TextView mOneName;
    @BindView(R.id.one_integral)
    public TextView mOneIntegral;

    @BindView(R.id.three_avatar)
    public CircleImageView mThreeAvatar;
    @BindView(R.id.three_img)
    public ImageView mThreeImg;
    @BindView(R.id.three_name)
    public TextView mThreeName;
    @BindView(R.id.three_integral)
    public TextView mThreeIntegral;

    @BindView(R.id.ranking_txt)
    public TextView mRankingMeTxt;
    @BindView(R.id.item_head)
    public CircleImageView mHeadMeClImg;
    @BindView(R.id.item_name)
    public TextView mNameMeTxt;
    @BindView(R.id.item_integral)
    public TextView mIntegralMeTxt;

    /**
     * Hidden once any response or error arrives.
     */
    @BindView(R.id.white_page)
    public RelativeLayout mWitePage;

    public List<RankBean.StudentRankVOListBean> students;

    public StraightStudentAdapter adapter;

    public RankBean rankBean;

    /**
     * Set from each response with flag 1 and a non-null list, and read through getShareData.
     */
    public RankBean.ShareData shareData;

    /**
     * Reassigned from the arguments on every load, so this initial value only matters before the
     * first load.
     */
    public int rankType = TYPE_TIME;

    /**
     * Incremented once per batch appended while loadingMore is set.
     */
    public int pageIndex = 0;

    /**
     * When true, showRankList appends the whole response to the adapter instead of rebuilding the
     * podium; the load-more listener sets it and this class never clears it.
     */
    public boolean loadingMore = false;

    /**
     * Set when setUserVisibleHint, not initData, started the load.
     */
    public boolean visibleLoaded = false;

    /**
     * Guards setUserVisibleHint, which can run before the bound views and the adapter exist.
     */
    public boolean viewCreated = false;

    /**
     * Keeps the visibility callbacks from starting a second request; loadRankByType sets it and
     * the error callbacks clear it.
     */
    public boolean loading = false;

    @Override
    public void onRefresh() {
        // Reloads the same rank type; loadingMore keeps its current value, so it still decides
        // between appending and rebuilding.
        loadRankByType();
    }

    private void loadRankByType() {
        loading = true;
        // Each success and error callback dismisses the dialog, provided the fragment is still
        // attached.
        progressDialog.show();
        // Read on every call, so the adapter's stat type and the request always match the
        // argument; any value other than the three types starts no request.
        rankType = getArguments().getInt(ARG_TYPE);
        switch (rankType) {
            case TYPE_OPINION:
                adapter.setStatType(TYPE_OPINION);
                loadOpinionRank(TYPE_OPINION);
                break;
            case TYPE_QUESTION:
                adapter.setStatType(TYPE_QUESTION);
                loadQuestionRank(TYPE_QUESTION);
                break;
            case TYPE_TIME:
                adapter.setStatType(TYPE_TIME);
                loadTimeRank(TYPE_TIME);
                break;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both checks matter: the hint can change before initData has bound the views, and the
        // loading check stops repeated tab switches from firing extra requests.
        if (getUserVisibleHint() && viewCreated && !loading) {
            loadRankByType();
            visibleLoaded = true;
        }
    }

    @Override
    public void initData(View view, Bundle v) {
        // The adapter must exist before loadRankByType, which calls setStatType on it.
        initRecyclerView();
        viewCreated = true;
        // Covers a fragment that was already visible before its view existed. Example: the hint
        // turns true first, setUserVisibleHint skips because viewCreated is false, and the load
        // starts here.
        if (getUserVisibleHint() && !loading) {
            loadRankByType();
        }
    }

    private void initRecyclerView() {
        students = new ArrayList<>();
        mRecyclerView.setLoadable(false);
        adapter = new StraightStudentAdapter(students);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // 加载更多时追加到列表末尾
        mRecyclerView.setOnLoadMoreListener(() -> {
            // Must be set before the reload, because showRankList reads it when the response
            // arrives.
            loadingMore = true;
            loadRankByType();
        });
    }

    /**
     * The list counts as usable only when the response is non-null, flag is 1 and the list is
     * non-null.
     */
    private void loadTimeRank(int tabIndex) {
        OnlineSchoolApi.getInstance()
                .getRank(userDetail.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rankBean -> {
                    // Skips all UI work if the fragment was detached while the request ran.
                    if (getActivity() == null) {
                        return;
                    }
                    progressDialog.dismiss();

                    List<RankBean.StudentRankVOListBean> students;
                    // An empty list shows the empty text and leaves the podium and the own row as
                    // they were.
                    if (rankBean != null && rankBean.flag == 1 && (students = rankBean.studentRankVOList) != null) {//正常返回
                        shareData = rankBean.shareData;
                        if (students.size() != 0) {
                            showRankList(rankBean.studentRankVOList, tabIndex);
                            showContent();
                            // Here the own row is bound only when the list has entries.
                            bindMyRank(rankBean.thisUserVO, tabIndex);
                        } else {
                            setEmptyText("还未有人上榜哦~");
                        }
                        RankBean.StudentRankVOListBean thisUserVO = rankBean.thisUserVO;
                    } else if (rankBean.flag == 0) {
                        // A flag of 0 carries a server message shown as a toast; any other flag
                        // shows the network error state.
                        Toast.makeText(getContext(), rankBean.msg, Toast.LENGTH_SHORT).show();
                    } else {
                        showNetworkError();
                    }
                    mWitePage.setVisibility(View.GONE);
                }, throwable -> {
                    // Clearing loading lets a later visibility change start a new request.
                    loading = false;
                    if (getActivity() != null) {
                        progressDialog.dismiss();
                        showNetworkError();
                        Toast.makeText(getContext(), "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
                        mWitePage.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Same flow as loadTimeRank, using the opinion-count request.
     */
    private void loadOpinionRank(int tabIndex) {
        OnlineSchoolApi.getInstance()
                .getRankByUser(userDetail.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rankBean -> {
                    if (getActivity() == null) {
                        return;
                    }
                    progressDialog.dismiss();

                    List<RankBean.StudentRankVOListBean> students;
                    if (rankBean != null && rankBean.flag == 1 && (students = rankBean.studentRankVOList) != null) {
                        shareData = rankBean.shareData;
                        if (students.size() != 0) {
                            showRankList(rankBean.studentRankVOList, tabIndex);
                            showContent();
                            bindMyRank(rankBean.thisUserVO, tabIndex);
                        } else {
                            setEmptyText("还未有人上榜哦~");
                        }
                    } else if (rankBean.flag == 0) {
                        Toast.makeText(getContext(), rankBean.msg, Toast.LENGTH_SHORT).show();
                    } else {
                        showNetworkError();
                    }
                    mWitePage.setVisibility(View.GONE);
                }, throwable -> {
                    loading = false;
                    if (getActivity() == null) {
                        return;
                    }
                    progressDialog.dismiss();
                    showNetworkError();
                    mWitePage.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Same flow, using the answered-question request, except that the own row is bound even when
     * the list is empty.
     */
    private void loadQuestionRank(int tabIndex) {
        OnlineSchoolApi.getInstance()
                .getUserRank(userDetail.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rankBean -> {
                    if (getActivity() == null) {
                        return;
                    }
                    progressDialog.dismiss();
                    List<RankBean.StudentRankVOListBean> students;
                    if (rankBean != null && rankBean.flag == 1 && (students = rankBean.studentRankVOList) != null) {
                        shareData = rankBean.shareData;
                        if (students.size() != 0) {
                            showRankList(rankBean.studentRankVOList, tabIndex);
                            showContent();
                        } else {
                            setEmptyText("还未有人上榜哦~");
                        }
                        // Runs for empty lists too, so the user's own rank still shows when nobody
                        // is listed.
                        bindMyRank(rankBean.thisUserVO, tabIndex);
                    } else if (rankBean.flag == 0) {
                        Toast.makeText(getContext(), rankBean.msg, Toast.LENGTH_SHORT).show();
                    } else {
                        showNetworkError();
                    }
                    mWitePage.setVisibility(View.GONE);
                }, throwable -> {
                    loading = false;
                    if (getActivity() == null) {
                        return;
                    }
                    progressDialog.dismiss();
                    showNetworkError();
                    Toast.makeText(getContext(), "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
                    mWitePage.setVisibility(View.GONE);
                });
    }

    /**
     * tabIndex only selects the score unit text.
     */
    private void showRankList(List<RankBean.StudentRankVOListBean> students, int tabIndex) {
        if (loadingMore) {
            pageIndex += 1;//刷新了分页
            adapter.addData(students);
        } else {
            // Rebuild path: indexes 0, 1 and 2 go to the first, second and third podium slots, and
            // index 3 onward goes to the adapter. Example: 5 entries give 3 podium slots and 2
            // list rows; 2 entries leave the third slot showing its earlier content and empty the
            // list.
            List<RankBean.StudentRankVOListBean> list = new ArrayList<>();
            for (int i = 0; i < students.size(); i++) {
                if (i == 0) {
                    bindRankItem(students.get(i), mOneAvatar, mOneImg, mOneName, mOneIntegral, R.drawable.ryb_pic_1, R.drawable.ryb_pic_1_me, tabIndex);
                }
                if (i == 1) {
                    bindRankItem(students.get(i), mTwoAvatar, mTwoImg, mTwoName, mTwoIntegral, R.drawable.ryb_pic_2, R.drawable.ryb_pic_2_me, tabIndex);
                }
                if (i == 2) {
                    bindRankItem(students.get(i), mThreeAvatar, mThreeImg, mThreeName, mThreeIntegral, R.drawable.ryb_pic_3, R.drawable.ryb_pic_3_me, tabIndex);
                }
                if (i > 2) {
                    list.add(students.get(i));
                }
            }
            adapter.replaceData(list);
        }
    }

    /**
     * The avatar and name come from the signed-in userDetail, while the rank and score come from
     * thisUserVO.
     */
    private void bindMyRank(RankBean.StudentRankVOListBean thisUserVO, int tabIndex) {
        if (getActivity() == null) {
            return;
        }
        ImageLoader2.INSTANCE.loadUrl(getContext(), userDetail.headPicMax, mHeadMeClImg, R.drawable.default_avatar, R.drawable.default_avatar);
        mNameMeTxt.setText(TextUtil.format(userDetail.nickName));
        if (thisUserVO != null) {
            // A rankId of 0 shows the not-ranked text instead of a number.
            if (thisUserVO.rankId == 0) {
                mRankingMeTxt.setText("未上榜");
            } else {
                mRankingMeTxt.setText(thisUserVO.rankId + "");
            }
            switch (tabIndex) {
                case TYPE_TIME://学习时长
                    // An isView of 0 replaces the score with a counting-in-progress text.
                    if (thisUserVO.isView == 0) {
                        mIntegralMeTxt.setText("时长统计中");
                    } else {
                        mIntegralMeTxt.setText(thisUserVO.rankScore + "分钟");
                    }
                    break;
                case TYPE_OPINION:
                    if (thisUserVO.isView == 0) {
                        mIntegralMeTxt.setText("数据统计中");
                    } else {
                        mIntegralMeTxt.setText(thisUserVO.rankScore + "条意见");
                    }
                    break;
                case TYPE_QUESTION:
                    if (thisUserVO.isView == 0) {
                        mIntegralMeTxt.setText("数据统计中");
                    } else {
                        mIntegralMeTxt.setText(thisUserVO.rankScore + "道题");
                    }
                    break;
            }
            // Undoes the GONE set below when an earlier response had no own entry.
            mIntegralMeTxt.setVisibility(View.VISIBLE);
        } else {
            // Without an own entry, the not-ranked text shows and the score view is hidden.
            mRankingMeTxt.setText("未上榜");
            mIntegralMeTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one podium slot; topRes is the background for other users and myTopRes is the
     * background when the entry is the signed-in user.
     */
    public void bindRankItem(RankBean.StudentRankVOListBean listBean, CircleImageView avatar, ImageView bg, TextView name, TextView score, int topRes, int myTopRes, int tabIndex) {
        if (!TextUtils.isEmpty(listBean.headPicMax)) {
            ImageLoader2.INSTANCE.loadUrl(getContext(), listBean.headPicMax, avatar, R.drawable.default_avatar, R.drawable.default_avatar);
        } else {
            // Set explicitly so a reused slot does not keep an earlier avatar.
            avatar.setImageResource(R.drawable.default_avatar);
        }

        if (!TextUtils.isEmpty(listBean.nickName)) {
            name.setText(listBean.nickName);
        } else {
            // Falls back to the mobile field when the nickname is empty.
            name.setText(listBean.mobile);
        }

        // Both branches set the text and border colours, so a slot that highlighted the user
        // earlier is reset when someone else takes it.
        if (DataCacheController.getInstance().getUserDetail().id.equals(listBean.id)) {
            ImageLoader2.INSTANCE.loadResource(getContext(), myTopRes, bg, R.drawable.default_avatar, R.drawable.default_avatar);
            name.setTextColor(Color.parseColor("#ff871c"));
            avatar.setBorderColor(Color.parseColor("#ff871c"));
        } else {
            ImageLoader2.INSTANCE.loadResource(getContext(), topRes, bg, R.drawable.default_avatar, R.drawable.default_avatar);
            name.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color));
            avatar.setBorderColor(Color.parseColor("#f4ea29"));
        }
        // Same unit and isView rules as bindMyRank.
        switch (tabIndex) {
            case TYPE_TIME://学习时长
                if (listBean.isView == 0) {
                    score.setText("时长统计中");
                } else {
                    score.setText(listBean.rankScore + "分钟");
                }
                break;
            case TYPE_OPINION:
                if (listBean.isView == 0) {
                    score.setText("数据统计中");
                } else {
                    score.setText(listBean.rankScore + "条意见");
                }
                break;
            case TYPE_QUESTION:
                if (listBean.isView == 0) {
                    score.setText("数据统计中");
                } else {
                    score.setText(listBean.rankScore + "道题");
                }
                break;
        }
    }

    @Override
    public void onError(String errMsg) {
        // Once detached, even the base error handling is skipped.
        if (getActivity() == null) {
            return;
        }
        super.onError(errMsg);
        mWitePage.setVisibility(View.GONE);
        progressDialog.dismiss();
    }

    @Override
    public void onSuccess(Object object) {
        progressDialog.dismiss();
    }

    @Override
    public void onFailure(String errMsg) {
        progressDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_straight_student;
    }

    /**
     * Returns null until a successful response arrives; later responses overwrite the value and
     * failures keep the last one.
     */
    public RankBean.ShareData getShareData() {
        return shareData;
    }

}

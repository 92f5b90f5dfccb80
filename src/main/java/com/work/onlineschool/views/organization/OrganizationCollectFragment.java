/*
 * Shows a paged list of the user's collected items of one kind, chosen by the "type" argument. It
 * lets the user switch into an edit mode, tick items and delete the ticked ones in one batch.
 * Loads go to the presenter with the user id, type and page counter, and results come back through
 * onLoadSuccess, which adds them to the adapter and advances the page. selectedBeans holds the
 * ticked subset and must stay in step with each bean's isChecked flag, which refreshBottomBar
 * reads. initData must run before the other handlers, since it creates selectedBeans and the
 * adapter.
 */
package com.work.onlineschool.views.organization;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewFragment;
import com.work.onlineschool.bean.organization.OrganizationCollectBean;
import com.work.onlineschool.views.organization.adapter.CollectAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CollectListPresenter;
import unnamed.LoginUtils;
import unnamed.OrganizationCodes;
import unnamed.CollectItemClickListener;
import unnamed.CollectLoadMoreListener;
import unnamed.DataCacheController;
import unnamed.RefreshEvent;
import unnamed.CollectContract;

/**
 * 机构-统计-收藏
 */
public class OrganizationCollectFragment extends BaseViewFragment<CollectListPresenter> implements CollectContract.CollectView {


    @BindView(R.id.xxx_recyclerview)
    public XXXRecyclerView mRecyclerView;

    @BindView(R.id.bottom_ll)
    public RelativeLayout mBottomRl;

    @BindView(R.id.mine_my_history_cancel_collect)
    public TextView mCancelTxt;

    @BindView(R.id.bottom_check_box)
    public CheckBox mCheckBox;

    /**
     * True while rows show check boxes; flipped by initProgressDialog and read through isEditMode.
     */
    public boolean editMode = false;

    public CollectAdapter adapter;
    /**
     * Created empty in initRecyclerView and handed to the adapter; rows are added and removed
     * through the adapter.
     */
    public List<OrganizationCollectBean.CollectListBean> collectBeans;
    public OrganizationCollectBean.CollectListBean currentBean;

    /**
     * Number of non-empty pages received since the last reset, sent as the page argument of each
     * load; refreshes and failed cancels set it back to 0.
     */
    public int page = 0;
    public int pageCount = 0;

    public int type;
    public boolean allSelected = false;


    private void initRecyclerView() {
        collectBeans = new ArrayList<>();
        // Loading more starts enabled; onLoadSuccess and edit mode switch it later.
        mRecyclerView.setLoadable(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // The adapter receives collectBeans through a raw List cast.
        adapter = new CollectAdapter((List) collectBeans);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CollectItemClickListener(this));

        // Load-more handling is delegated to a listener that receives this fragment.
        mRecyclerView.setOnLoadMoreListener(new CollectLoadMoreListener(
                this
        ));
    }

    public static boolean isEditMode(OrganizationCollectFragment collectFragment) {
        return collectFragment.editMode;
    }

    // 编辑全部完成后
    @OnClick(R.id.mine_my_history_cancel_collect)
    public void onCancelClicked(TextView view) {
        // Removes each ticked bean from the adapter right away and joins their keyIds with commas,
        // with no comma before the first: ids 5 and 7 give "5,7".
        int i = 0;
        StringBuilder stringBuilder = new StringBuilder();
        OrganizationCollectBean.CollectListBean bean = null;
        // Beans are gathered here and removed from selectedBeans after the loop, because removing
        // from a list during a for-each over it throws ConcurrentModificationException.
        List<OrganizationCollectBean.CollectListBean> tempBeans = new ArrayList<>();
        for (OrganizationCollectBean.CollectListBean b :
                selectedBeans) {
            bean = b;
            adapter.removeItem(bean);
            if (i == 0) {
                stringBuilder.append(bean.keyId);
            } else {
                stringBuilder.append("," + bean.keyId);
            }
            i++;
            tempBeans.add(bean);
        }
        for (OrganizationCollectBean.CollectListBean b :
                tempBeans) {
            selectedBeans.remove(b);
        }

        // 可以批量删除
        presenter.delegateRegister(userDetail.id, stringBuilder.toString());
        // selectedBeans is now empty, so the box is unticked; if no rows remain, refreshBottomBar
        // ticks it again, because 0 selected equals 0 rows.
        mCheckBox.setChecked(false);
        refreshBottomBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume for a logged-in user, using the page counter as it stands,
        // without resetting it or clearing rows.
        if (LoginUtils.isLoggedIn()) {
            progressDialog.show();
            presenter.delegateLoginWithType(userDetail.id, "" + type, page);
        }
    }

    public List<OrganizationCollectBean.CollectListBean> selectedBeans;

    public static List getSelectedBeans(OrganizationCollectFragment collectFragment) {
        return collectFragment.selectedBeans;
    }

    @OnClick(R.id.bottom_check_box)
    public void onSelectAll(CheckBox checkBox) {
        // selectedBeans is cleared first so no bean is added twice, then every row is flagged and
        // added.
        if (checkBox.isChecked()) {
            selectedBeans.clear();
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((OrganizationCollectBean.CollectListBean) adapter.getItem(i)).isChecked = true;
                selectedBeans.add((OrganizationCollectBean.CollectListBean) adapter.getItem(i));
            }
            adapter.notifyDataSetChanged();
        } else {
            // Unticking clears both the selection list and every row's flag.
            allSelected = false;
            selectedBeans.clear();
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((OrganizationCollectBean.CollectListBean) adapter.getItem(i)).isChecked = false;
            }
            adapter.notifyDataSetChanged();
        }
        refreshBottomBar();
    }

    private void refreshBottomBar() {
        List<OrganizationCollectBean.CollectListBean> list = (List) adapter.getData();

        // Only sizes are compared: 3 rows with 3 selected ticks the box, and 0 rows with 0
        // selected ticks it too.
        if (selectedBeans.size() == adapter.getData().size()) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
        if (list != null && list.size() != 0) {
            // The cancel button is enabled once any row has isChecked set, and the early return
            // skips the disabled styling below.
            for (int i = 0; i < list.size(); i++) {
                OrganizationCollectBean.CollectListBean bean = list.get(i);
                if (bean.isChecked) {
                    mCancelTxt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bottom_txt));
                    mCancelTxt.setClickable(true);
                    return;
                }
            }

            mCancelTxt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bottom_txt_clicked_no));
            mCancelTxt.setClickable(false);
        } else {
            mCancelTxt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bottom_txt_clicked_no));
            mCancelTxt.setClickable(false);
        }

    }

    @Override
    public void onPreInit() {
        presenter = new CollectListPresenter();
    }

    @Override
    public void initData(View view, Bundle savedInstanceState) {
        // Handlers that use selectedBeans or the adapter work only after this has run.
        selectedBeans = new ArrayList<>();
        initRecyclerView();

        Bundle bundle = getArguments();
        // Type 1 picks one code and cache key "1"; any other value picks the other code and key
        // "2".
        type = bundle.getInt("type");
        String t;
        if (type == 1) {
            t = OrganizationCodes.helper.getCodeHundredThree();
        } else {
            t = OrganizationCodes.helper.getCodeTwoHundredOne();
        }
        // 机构收藏
        String cache = type == 1 ? "1" : "2";
        OrganizationCodes.helper.observeOrganization( getLifecycle(),t, cache, "",
                "");

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent event) {
        // On a refresh event, delivered on the main thread, loading restarts at page 0 and the
        // current rows are cleared.
        page = 0;
        presenter.delegateLoginWithType(DataCacheController.getInstance().getUserDetail().id, "" + type, page);
        adapter.clearData();
    }


    @Override
    public void onLoadSuccess(Object data) {
        progressDialog.dismiss();
        mRecyclerView.loadMoreComplete();
        // Stays true for a result that is not a bean or has an empty list, and either case stops
        // further loading.
        boolean emptyPage = true;
        if (data instanceof OrganizationCollectBean) {
            OrganizationCollectBean bean = (OrganizationCollectBean) data;
            if (bean.collectList != null && bean.collectList.size() > 0) {
                // Only a non-empty page advances the counter, so the next request asks for the
                // page after it.
                page++;
                emptyPage = false;
                adapter.addData(((OrganizationCollectBean) data).collectList);
            }

        }


        if (adapter.getData().size() == 0) {
            showEmptyView("还没有收藏哦,快去收藏吧");
        }else {
            showContentView();
        }

        // Loading more stays on only while at least 9 rows are shown and the last page had data: a
        // first page of 10 turns it on, and a first page of 5 turns it off.
        if (adapter.getData().size() < 9 || emptyPage) {
            mRecyclerView.setLoadable(false);
        } else {
            mRecyclerView.setLoadable(true);
        }

    }

    @Override
    public void onError(String message) {
        // Unlike onLoadFailure, this also runs the base class handler before showing the message.
        super.onError(message);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        mRecyclerView.loadMoreComplete();
        progressDialog.dismiss();
    }

    @Override
    public void onLoadFailure(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        mRecyclerView.loadMoreComplete();
        progressDialog.dismiss();
    }

    @Override
    public void onRefresh() {
        // Resets to page 0 but keeps the existing rows, unlike refreshData, which clears them.
        progressDialog.show();
        page = 0;
        presenter.delegateLoginWithType(userDetail.id, "" + type, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect;
    }

    public void initProgressDialog() {
        // Leaving edit mode hides the bottom bar and turns loading more back on; entering it shows
        // check boxes, turns loading more off and starts with nothing ticked.
        if (isEditMode(this)) {
            adapter.setCheckable(false);
            mBottomRl.setVisibility(View.GONE);

            editMode = false;
            mRecyclerView.setLoadable(true);
        } else {
            adapter.setCheckable(true);
            mRecyclerView.setLoadable(false);
            mBottomRl.setVisibility(View.VISIBLE);
            editMode = true;
            allSelected = false;
            selectedBeans.clear();
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((OrganizationCollectBean.CollectListBean) adapter.getItem(i)).isChecked = false;
            }
            adapter.notifyDataSetChanged();
            refreshBottomBar();
        }
    }

    public static CollectAdapter getAdapter(OrganizationCollectFragment collectFragment) {
        return collectFragment.adapter;
    }

    @Override
    public void onCancelSuccess() {
        Toast.makeText(getContext(), "取消收藏成功", Toast.LENGTH_SHORT).show();
        // Rows were removed before the request, so only an emptied list needs more changes here.
        if (adapter.getData().size() == 0) {
            mBottomRl.setVisibility(View.GONE);
            showEmptyView("还没有收藏哦,快去收藏吧");
        }
    }

    @Override
    public void onCancelFailure() {
        Toast.makeText(getContext(), "取消收藏失败", Toast.LENGTH_SHORT).show();
        // The deleted rows were already removed locally, so the list is cleared and reloaded from
        // page 0.
        page = 0;
        presenter.delegateLoginWithType(DataCacheController.getInstance().getUserDetail().id, "" + type, page);
        adapter.clearData();

    }

    public static int getType(OrganizationCollectFragment collectFragment) {
        return collectFragment.type;
    }

    public static int getPage(OrganizationCollectFragment collectFragment) {
        return collectFragment.page;
    }

    /**
     * Stores the count and returns the value just stored.
     */
    public static int setPageCount(OrganizationCollectFragment collectFragment, int cou) {
        collectFragment.pageCount = cou;
        return collectFragment.pageCount;
    }

    public static OrganizationCollectBean.CollectListBean setCurrentBean(OrganizationCollectFragment collectFragment, OrganizationCollectBean.CollectListBean bean) {
        collectFragment.currentBean = bean;
        return collectFragment.currentBean;
    }

    /**
     * Static entry point to the private refreshBottomBar for callers outside this class.
     */
    public static void refreshBottomBar(OrganizationCollectFragment fragment) {
        fragment.refreshBottomBar();
    }
}

/*
 * Shows the paged list of institutions for one recommendation category, identified by the id and
 * codeLevel arguments. initData loads page 0 unless the id is -1, which shows an empty state
 * instead. Load-more requests pageNumber and sets loading; onSuccess replaces the adapter data for
 * page 0 or appends otherwise, then advances pageNumber. The parent reads loading through
 * initProgressDialog and toggles load-more with setLoadable during its own refresh.
 */
package com.work.onlineschool.views.organization;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewFragment;
import com.work.onlineschool.bean.organization.FooterBean;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.views.organization.adapter.HomeContentAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.FooterView;
import unnamed.InstitutionClickListener;
import unnamed.OrganizationContracts;

public class OrganizationHomeContentFragment extends BaseViewFragment<FooterView> implements
        OrganizationContracts.OrganizationView {
    @BindView(R.id.recycler_view)
    XXXRecyclerView mRecyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView mScroll;
    public static final String ARG_ID = "id";
    private HomeContentAdapter homeContentAdapter;
    private int institutionId;
    /**
     * The next page to request; it advances by one after each successful result.
     */
    private int pageNumber = 0;
    private int codeLevel;
    /**
     * True from a load-more request until its success or failure callback.
     */
    private boolean loading = false;

    @Override
    public void onPreInit() {
        super.onPreInit();
        presenter = new FooterView();
    }

    public boolean initProgressDialog() {
        return loading;
    }

    /**
     * Inverts the flag, so a refreshing parent turns load-more off; returns quietly if the views
     * are not yet bound.
     */
    public void setLoadable(boolean refreshing) {
        // 加载中的时候禁止请求数据
        if (mRecyclerView == null)
            return;
        mRecyclerView.setLoadable(!refreshing);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads from page 0, so the first result replaces the adapter data.
        loadContent(institutionId, 0, codeLevel);
    }

    @Override
    public void initData(View root, Bundle bundle) {
        institutionId = getArguments().getInt(ARG_ID);
        codeLevel = getArguments().getInt("codeLevel");

        pageNumber = 0;
        initRecyclerView();
        if (institutionId == -1) {
            showEmpty("暂无数据");
        } else {
            showContent();
            loadContent(institutionId, pageNumber, codeLevel);
        }
    }

    private void initRecyclerView() {
        // Load-more stays off until the first successful result turns it on.
        mRecyclerView.setLoadable(false);
        homeContentAdapter = new HomeContentAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(homeContentAdapter);
        // 加载更多回调
        mRecyclerView.setOnLoadMoreListener(() -> {
            loading = true;
            loadContent(institutionId, pageNumber, codeLevel);
        });
        homeContentAdapter.setOnItemClickListener(new InstitutionClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_organization_home_content;
    }

    @Override
    public void showEmpty(String msg) {
        super.showEmpty(msg);
        // mScroll is visible for the empty and error states and hidden for content.
        mScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        mScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        super.showContent();
        mScroll.setVisibility(View.GONE);
    }

    /**
     * Stores the arguments before the presenter check, so later refreshes and load-more reuse them
     * even if this call sends nothing. Passing page 0 makes the next success replace the list
     * rather than append to it.
     */
    public void loadContent(int id, int pageNumber, int codeLevel) {
        this.pageNumber = pageNumber;
        this.institutionId = id;
        this.codeLevel = codeLevel;
        if (presenter == null) {
            return;
        }
        if (institutionId == -1) {
            showEmpty("暂无数据");
        } else {
            showContent();
            presenter.load(institutionId, pageNumber, codeLevel);
        }
    }

    @Override
    public void onFailure(String message) {
        mRecyclerView.f();
        loading = false;
    }

    @Override
    public void onSuccess(Object any) {
        mRecyclerView.f();
        loading = false;
        // Only success re-enables load-more; after a failure it stays as it was.
        mRecyclerView.setLoadable(true);
        // 网络数据
        if (any == null) {
            return;
        }
        // 判断反回结果
        if (any instanceof FooterBean) {
            // 正确返回数据
            List<InstitutionBean> recommendedInsClyResultList = ((FooterBean) any).recommendedInsClyResultList;
            if (recommendedInsClyResultList == null)
                return;
            // For example, page 0 with 10 items replaces the list and sets pageNumber to 1; the
            // next load-more asks for page 1 and appends.
            if (pageNumber == 0) {
                homeContentAdapter.replaceData(recommendedInsClyResultList);
            } else {
                homeContentAdapter.addData(recommendedInsClyResultList);
            }
            pageNumber += 1;
        }
        // The empty state is chosen from the adapter's total data, so an empty later page keeps
        // the earlier items shown.
        if (homeContentAdapter.getData().size() == 0)
            showEmpty("暂无数据");
        else
            showContent();
    }
}

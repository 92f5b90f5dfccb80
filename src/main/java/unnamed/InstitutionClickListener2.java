/*
 * Opens the organization detail screen for the institution bound to this listener, using the
 * adapter's context and that institution's id and name.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.adapter.GuessYouLikeAdapter;

public class InstitutionClickListener2 implements View.OnClickListener {
    public final OrganizationDetailInfoBean.InstitutionCly institution;
    public final GuessYouLikeAdapter adapter;

    public InstitutionClickListener2(GuessYouLikeAdapter adapter, OrganizationDetailInfoBean.InstitutionCly institution) {
        this.adapter = adapter;
        this.institution = institution;
    }

    @Override
    public void onClick(View v) {
        // 跳转到机构详情页
        OrganizationDetailActivity.start(
                GuessYouLikeAdapter.contextOf(adapter),
                institution.institutionId,
                institution.institutionName);
    }
}

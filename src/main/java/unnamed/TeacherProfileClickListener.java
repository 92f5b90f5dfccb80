/*
 * Click handler that opens OrganizationTeacherInfoActivity for one teacher, copying the adapter's
 * organization details into intent extras along with the teacher object.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;
import com.work.onlineschool.views.organization.OrganizationTeacherInfoActivity;
import com.work.onlineschool.views.organization.adapter.TeacherProfilesAdapter;

public class TeacherProfileClickListener implements View.OnClickListener {
    public final TeacherProfilesAdapter adapter;
    public final OrganizationDetailInfoBean.TeacherStyleVo teacher;

    @Override
    public void onClick(View v) {
        // The adapter's context both builds and starts the intent, so it must be a context that
        // can start activities.
        Intent intent = new Intent(TeacherProfilesAdapter.contextOf(this.adapter), OrganizationTeacherInfoActivity.class);
        // Each extra calls detailOf again; if it returns null, the first access throws
        // NullPointerException and no activity starts.
        intent.putExtra("institutionId", TeacherProfilesAdapter.detailOf(this.adapter).institutionId);
        intent.putExtra("institutionName", TeacherProfilesAdapter.detailOf(this.adapter).institutionName);
        intent.putExtra("institutionScore", TeacherProfilesAdapter.detailOf(this.adapter).institutionScore);
        intent.putExtra("institutionArea", TeacherProfilesAdapter.detailOf(this.adapter).institutionArea);
        intent.putExtra("institutionImgUrl", TeacherProfilesAdapter.detailOf(this.adapter).institutionImgUrl);
        // The system list is sent as a string ArrayList, so the receiver reads it with
        // getStringArrayListExtra.
        intent.putStringArrayListExtra("institutionSysList", TeacherProfilesAdapter.detailOf(this.adapter).institutionSysList);
        // isChain is sent as a boolean that is true only when the stored value is exactly 1; for
        // example, 2 gives false.
        intent.putExtra("isChain", TeacherProfilesAdapter.detailOf(this.adapter).isChain == 1);
        intent.putExtra("isCertified", TeacherProfilesAdapter.detailOf(this.adapter).isCertified);
        // putExtra takes an object only as Serializable or Parcelable, so TeacherStyleVo has to be
        // one of these.
        intent.putExtra("teacher", this.teacher);
        TeacherProfilesAdapter.contextOf(this.adapter).startActivity(intent);
    }

    public TeacherProfileClickListener(TeacherProfilesAdapter adapter, OrganizationDetailInfoBean.TeacherStyleVo teacher) {
        this.adapter = adapter;
        this.teacher = teacher;
    }
}

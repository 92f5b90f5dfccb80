package unnamed;

import android.content.Intent;
import android.view.View;

import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;
import com.work.onlineschool.views.organization.OrganizationTeacherInfoActivity;
import com.work.onlineschool.views.organization.adapter.TeacherProfilesAdapter;

/**
 * Opens the organization teacher screen with the adapter's institution details and the tapped
 * teacher.
 */
public class TeacherProfileClickListener implements View.OnClickListener {
    public final TeacherProfilesAdapter adapter;
    public final OrganizationDetailInfoBean.TeacherStyleVo teacher;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(TeacherProfilesAdapter.getContext(this.adapter), OrganizationTeacherInfoActivity.class);
        // Institution fields are read through getDetail when the click happens, not when the
        // listener is made.
        intent.putExtra("institutionId", TeacherProfilesAdapter.getDetail(this.adapter).institutionId);
        intent.putExtra("institutionName", TeacherProfilesAdapter.getDetail(this.adapter).institutionName);
        intent.putExtra("institutionScore", TeacherProfilesAdapter.getDetail(this.adapter).institutionScore);
        intent.putExtra("institutionArea", TeacherProfilesAdapter.getDetail(this.adapter).institutionArea);
        intent.putExtra("institutionImgUrl", TeacherProfilesAdapter.getDetail(this.adapter).institutionImgUrl);
        intent.putStringArrayListExtra("institutionSysList", TeacherProfilesAdapter.getDetail(this.adapter).institutionSysList);
        // isChain is sent as a boolean that is true only when the value equals 1; any other value
        // gives false.
        intent.putExtra("isChain", TeacherProfilesAdapter.getDetail(this.adapter).isChain == 1);
        intent.putExtra("isCertified", TeacherProfilesAdapter.getDetail(this.adapter).isCertified);
        // The teacher is put as an extra, so its type must match one of the putExtra overloads,
        // such as Serializable or Parcelable.
        intent.putExtra("teacher", this.teacher);
        TeacherProfilesAdapter.getContext(this.adapter).startActivity(intent);
    }

    public TeacherProfileClickListener(TeacherProfilesAdapter adapter, OrganizationDetailInfoBean.TeacherStyleVo teacher) {
        this.adapter = adapter;
        this.teacher = teacher;
    }
}

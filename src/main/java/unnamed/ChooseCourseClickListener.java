package unnamed;

import android.view.View;

import com.work.onlineschool.views.home.choose.ChooseCourseActivity;

public final class ChooseCourseClickListener implements View.OnClickListener {
   public final ChooseCourseActivity activity;

   @Override
   public final void onClick(View view) {
      ChooseCourseActivity.setLoadMore(this.activity, false);
      ChooseCourseActivity.resetFilters(this.activity);
      ChooseCourseActivity.setStage(this.activity, 0);
      ChooseCourseActivity.setDetailedAddress(this.activity, "");
      // The province code is cleared only when getTargetId returns true. Otherwise the current
      // province code is kept for the reload.
      if (ChooseCourseActivity.getTargetId(this.activity)) {
         ChooseCourseActivity.setProvinceCode(this.activity, 0);
      }

      ChooseCourseActivity.setProvinceStr(this.activity, "");
      ChooseCourseActivity.setCityStr(this.activity, "");
      ChooseCourseActivity.setAreaStr(this.activity, "");
      // Arguments are read after the resets, so area, province and city are sent as empty strings
      // and stage as 0.
      ChooseCourseActivity.getPresenter(this.activity).loadCourses(ChooseCourseActivity.getAreaStr(this.activity), ChooseCourseActivity.getStage(this.activity), ChooseCourseActivity.getGrade(this.activity), ChooseCourseActivity.getMajorId(this.activity), ChooseCourseActivity.getMajorIds(this.activity), ChooseCourseActivity.getProvinceStr(this.activity), ChooseCourseActivity.getCityStr(this.activity), ChooseCourseActivity.getProvinceCode(this.activity), ChooseCourseActivity.getCityCode(this.activity), ChooseCourseActivity.getAreaCode(this.activity));
   }

   public ChooseCourseClickListener(ChooseCourseActivity activity) {
      this.activity = activity;
   }
}

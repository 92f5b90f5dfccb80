/*
 * Success handler for the examination request. With flag 1 it sets the user code, the unfinished
 * exams on the exam list, the finished exams on the pending list, and the years; otherwise it sets
 * the response message on the year-data holder.
 */
package unnamed;

import com.work.onlineschool.bean.examination.ExaminationBean;
import com.work.onlineschool.views.track.examination.ExaminationViewModel;
import io.reactivex.functions.Consumer;

public final class ExaminationConsumer implements Consumer<ExaminationBean> {

  public final ExaminationViewModel model;

  public ExaminationConsumer(ExaminationViewModel model) {
    this.model = model;
  }

  @Override public final void accept(ExaminationBean response) {
    Integer flag = response.getFlag();
    // A null flag counts as failure, and checking null first keeps unboxing from throwing.
    if (flag != null && flag == 1) {
      this.model.getUserCodeData().setValue(response.getUserCode());
      this.model.getExamList().setValue(response.getNoFinishExamData());
      this.model.getPendingExamList().setValue(response.getFinishExamData());
      this.model.getYearList().setValue(response.getYearData());
    } else {
      this.model.getYearData().setValue(response.getMsg());
    }
  }
}

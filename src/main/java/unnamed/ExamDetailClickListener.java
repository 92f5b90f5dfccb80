/*
 * Holds the adapter, the item's exam holder and the row holder, and builds the exam web page's
 * parameters from them when clicked. The public constructor fixes isAnalysis to 0, while the
 * package-level one lets another listener pass a different value.
 */
package unnamed;

import android.view.View;
import com.work.onlineschool.bean.examination.ExaminationBean;
import com.work.onlineschool.views.track.examination.ExaminationAdapter;
import com.work.onlineschool.views.web.Show2bWebViewActivity;
import java.util.HashMap;

/**
 * Opens an exam that can be taken now (isAnalysis 0); ExamResultClickListener opens a finished one's analysis.
 */
public class ExamDetailClickListener implements View.OnClickListener {
    public final ExaminationAdapter adapter;
    /**
     * Read at click time, so the click uses whatever exam the holder contains at that moment.
     */
    public final Holders.ObjectHolder<ExaminationBean.ExamVo> exam;
    public final ExaminationAdapter.ExaminationHolder holder;
    private final String isAnalysis;

    public ExamDetailClickListener(ExaminationAdapter adapter, Holders.ObjectHolder<ExaminationBean.ExamVo> exam, ExaminationAdapter.ExaminationHolder holder) {
        this(adapter, exam, holder, "0");
    }

    ExamDetailClickListener(ExaminationAdapter adapter, Holders.ObjectHolder<ExaminationBean.ExamVo> exam, ExaminationAdapter.ExaminationHolder holder, String isAnalysis) {
        this.adapter = adapter;
        this.exam = exam;
        this.holder = holder;
        this.isAnalysis = isAnalysis;
    }

    @Override
    public final void onClick(View v) {
        ExaminationBean.ExamVo vo = this.exam.value;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userCode", this.adapter.getUserCode());
        // Missing paper and test codes are sent as empty strings instead of null.
        hashMap.put("paperCode", vo.getPaperCode() != null ? vo.getPaperCode() : "");
        hashMap.put("testCode", vo.getTestCode() != null ? vo.getTestCode() : "");
        // testName is filled with the exam's limit time, as text.
        hashMap.put("testName", String.valueOf(vo.getLimitTime()));
        hashMap.put("testType", "1");
        hashMap.put("companyId", String.valueOf(vo.getCompanyId()));
        hashMap.put("isAnalysis", this.isAnalysis);
        // Type 3 and the map go to the web screen with an empty URL, the same way
        // ErrorNoteClickListener uses type 1.
        Show2bWebViewActivity.Companion.start(this.holder.itemView.getContext(), "", 3, hashMap);
    }
}

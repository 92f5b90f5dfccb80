/*
 * Subclassing TypeToken keeps the generic type List<QaQuestionContentBean> available at runtime,
 * so Gson can deserialize a JSON array into that list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.work.onlineschool.bean.QaQuestionContentBean;
import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;

import java.util.List;

public class QaQuestionListCallback extends TypeToken<List<QaQuestionContentBean>> {
    public final QaQuestionDetailActivity activity;

    public QaQuestionListCallback(QaQuestionDetailActivity activity) {
        super();
        this.activity = activity;
    }
}

/*
 * Gson TypeToken subclass that captures the generic type List<QaQuestionContentBean>, so a JSON
 * array can be parsed into that list; it also keeps a QaQuestionHolder.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.work.onlineschool.bean.QaQuestionContentBean;
import com.work.onlineschool.views.qa.holder.QaQuestionHolder;

import java.util.List;

public class QaQuestionListSubscriber extends TypeToken<List<QaQuestionContentBean>> {
    public final QaQuestionHolder holder;

    public QaQuestionListSubscriber(QaQuestionHolder qaQuestionHolder) {
        this.holder = qaQuestionHolder;
    }
}

/*
 * A Gson TypeToken subclass that captures List<QaQuestionContentBean>, so a JSON array can be
 * parsed into that typed list. owner is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.work.onlineschool.bean.QaQuestionContentBean;
import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;

import java.util.List;

public class QaContentListType extends TypeToken<List<QaQuestionContentBean>> {
    public final QaQuestionDetailActivity owner;

    public QaContentListType(QaQuestionDetailActivity owner) {
        this.owner = owner;
    }
}

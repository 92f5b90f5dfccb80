/*
 * A Gson TypeToken subclass that captures List<QaQuestionContentBean> for parsing JSON into that
 * typed list. owner is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.work.onlineschool.bean.QaQuestionContentBean;
import com.work.onlineschool.views.qa.holder.QaListHotHolder;

import java.util.List;

public class QaHotListTypeToken extends TypeToken<List<QaQuestionContentBean>> {
    public final QaListHotHolder owner;

    public QaHotListTypeToken(QaListHotHolder owner) {
        this.owner = owner;
    }
}

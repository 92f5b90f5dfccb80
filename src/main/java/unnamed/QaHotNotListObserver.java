/*
 * A TypeToken subclass that captures the generic type List<QaQuestionContentBean> through its
 * superclass, so Gson can be given the full type. The holder field plays no part in that type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.work.onlineschool.bean.QaQuestionContentBean;
import com.work.onlineschool.views.qa.holder.QaListHotNotContentHolder;

import java.util.List;

public class QaHotNotListObserver extends TypeToken<List<QaQuestionContentBean>> {
    public final QaListHotNotContentHolder holder;

    public QaHotNotListObserver(QaListHotNotContentHolder qaListHotNotContentHolder) {
        this.holder = qaListHotNotContentHolder;
    }
}

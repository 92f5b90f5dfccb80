/*
 * Gson type token for a list of QaQuestionContentBean, subclassed so the list's element type
 * survives erasure; it stores the holder it was made for.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.work.onlineschool.bean.QaQuestionContentBean;
import com.work.onlineschool.views.qa.holder.QaListNotContentHolder;

import java.util.List;

public class QaListNotContentTypeToken extends TypeToken<List<QaQuestionContentBean>> {
    public final QaListNotContentHolder owner;

    public QaListNotContentTypeToken(QaListNotContentHolder owner) {
        this.owner = owner;
    }
}

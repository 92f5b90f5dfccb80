/*
 * A Gson type token for a question's content list; the subclass keeps List<QaQuestionContentBean>
 * readable at runtime despite erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.work.onlineschool.bean.QaQuestionContentBean;
import com.work.onlineschool.views.qa.holder.QaListHolder;

import java.util.List;

public class ContentTypeToken extends TypeToken<List<QaQuestionContentBean>> {
    public final QaListHolder owner;

    public ContentTypeToken(QaListHolder owner) {
        this.owner = owner;
    }
}

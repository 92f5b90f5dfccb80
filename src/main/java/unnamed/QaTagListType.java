/*
 * Gson type token describing List<String>, subclassed so the element type survives erasure; it
 * keeps the detail activity it was made for.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;

import java.util.List;

public class QaTagListType extends TypeToken<List<String>> {
    public final QaQuestionDetailActivity owner;

    public QaTagListType(QaQuestionDetailActivity owner) {
        this.owner = owner;
    }
}

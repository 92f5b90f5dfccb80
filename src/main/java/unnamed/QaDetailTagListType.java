/*
 * A Gson TypeToken subclass that captures List<String>, so JSON can be parsed into a typed list of
 * strings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;

import java.util.List;

public class QaDetailTagListType extends TypeToken<List<String>> {
    public final QaQuestionDetailActivity owner;

    public QaDetailTagListType(QaQuestionDetailActivity owner) {
        this.owner = owner;
    }
}

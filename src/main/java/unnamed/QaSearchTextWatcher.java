/*
 * Turns each edit of the Q&A search box into a search. Every change goes to a helper. After each
 * edit, the keyword is stored. If the keyword is empty, the result list is cleared and hidden.
 * Otherwise a search runs on an I/O thread and its results are applied on the main thread, but
 * only while the box still holds the keyword the search was made for.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.work.onlineschool.views.qa.module.QaSearchActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QaSearchTextWatcher implements TextWatcher {

    public final QaSearchActivity activity;

    public QaSearchTextWatcher(QaSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchTextHelper.handleTextChanged(charSequence, start, count, QaSearchActivity.getSearchInput(activity), activity);
    }

    @SuppressLint("CheckResult")
    @Override
    public void afterTextChanged(Editable editable) {
        QaSearchActivity.setKeyword(activity, editable.toString());

        if (TextUtils.isEmpty(QaSearchActivity.getKeyword(activity))) {
            activity.mSearchList.setVisibility(View.GONE);
            // The list is scrolled back to the top, so it starts at its first row when it is shown
            // again.
            activity.mSearchList.scrollTo(0, 0);
            QaSearchActivity.getResultList(activity).clear();
            QaSearchActivity.getSearchAdapter(activity).setItems(QaSearchActivity.getResultList(activity));
        } else {

            // The keyword is captured for each request, so the response can be compared with the
            // box text at the moment the response arrives.
            final String requestKeyword = QaSearchActivity.getKeyword(activity);
            OnlineSchoolApi.getInstance().searchQa(requestKeyword, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(qaSearchBean -> {
                // Stale responses are dropped. For example, if "ab" becomes "abc", the reply for
                // "ab" finds "abc" in the box and is ignored. A reply that arrives after the box
                // was cleared is ignored too.
                if (!TextUtils.isEmpty(QaSearchActivity.getSearchInput(activity).getText().toString())
                        && requestKeyword.equals(QaSearchActivity.getSearchInput(activity).getText().toString())) {
                    //先判断一下空
                    if (qaSearchBean != null) {
                        QaSearchActivity.getResultList(activity).clear();
                        QaSearchActivity.getResultList(activity).addAll(qaSearchBean.getData());
                        // An empty result hides the list instead of showing a blank one, but the
                        // adapter still receives the empty list.
                        if ( QaSearchActivity.getResultList(activity).size() == 0) {
                            activity.mSearchList.setVisibility(View.GONE);
                        } else {
                            activity.mSearchList.setVisibility(View.VISIBLE);
                        }
                        QaSearchActivity.getSearchAdapter(activity).setItems(QaSearchActivity.getResultList(activity));
                        // Each new result set is shown from its first item.
                        activity.mSearchList.setSelection(0);

                    }
                }
            }, throwable -> {
            });

        }

    }
}

/*
 * TextWatcher on the real name field: each change goes to SearchTextHelper.handleTextChange, and
 * the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

public class RealNameTextWatcher implements TextWatcher {

    public final NewPersonalDetailActivity activity;

    public RealNameTextWatcher(NewPersonalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // start and count mark the new text: count characters beginning at start in s.
        SearchTextHelper.handleTextChange(s, start, count, activity.mRealNameEdit, activity);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Dialog button handler that validates the text typed into a tag input and, if it passes, adds it
 * as a custom tag of the question-asking activity. The checks run in a fixed order, and each one
 * shows a toast and stops at its first failure. On success the text joins the custom tag list and
 * a new tag view is inserted into the custom tag row.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.views.qa.module.QaAskQuestionActivity;

public  class TagAddClickListener implements DialogInterface.OnClickListener {

    public final TagDialogLauncher owner;

    public final TextInputEditText tagInput;

    public TagAddClickListener(TagDialogLauncher owner, TextInputEditText tagInput) {
        this.owner = owner;
        this.tagInput = tagInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimming makes whitespace-only input count as empty.
        if (TextUtils.isEmpty(tagInput.getText().toString().trim())) {
            Toast.makeText(owner.activity, "标签内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tagInput.getText().toString())) {
            Toast.makeText(owner.activity, "请输入您想添加的标签", Toast.LENGTH_SHORT).show();
            return;
        }
        // Lengths of six or more are refused, so at most five characters pass. The untrimmed
        // length is used, so "abcde" passes but " abcde" fails.
        if (tagInput.getText().toString().length() >= 6) {
            Toast.makeText(owner.activity, "标签字数不能大于5", Toast.LENGTH_SHORT).show();
            return;
        }
        // A duplicate is matched against both the tag list and the tag map's values, using the
        // exact untrimmed text.
        if (QaAskQuestionActivity.getTags(owner.activity).contains(tagInput.getText().toString()) || QaAskQuestionActivity.getTagMap(owner.activity).containsValue(tagInput.getText().toString())) {
            Toast.makeText(owner.activity, "不能添加重复的标签", Toast.LENGTH_SHORT).show();
            return;
        }
        QaAskQuestionActivity.getCustomTags(owner.activity).add(tagInput.getText().toString());
        // After the add, tags plus custom tags minus one is the new tag's overall position; with 3
        // tags and this first custom tag, that gives 3.
        View view = QaAskQuestionActivity.createTagView(owner.activity, tagInput.getText().toString(), QaAskQuestionActivity.getTags(owner.activity).size() + QaAskQuestionActivity.getCustomTags(owner.activity).size() - 1, true, true);
        // The child index equals the new tag's position in the custom list, for example 0 for the
        // first custom tag.
        owner.activity.mCustomFlex.addView(view, QaAskQuestionActivity.getCustomTags(owner.activity).size() - 1);
    }
}

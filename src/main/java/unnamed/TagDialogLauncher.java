package unnamed;

import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.work.onlineschool.views.qa.module.QaAskQuestionActivity;

/**
 * The ask screen's "add a label" entry: a dialog with one field, whose confirm button
 * (TagAddClickListener) checks the text and adds it as a custom label.
 */
public class TagDialogLauncher implements View.OnClickListener {
    public final QaAskQuestionActivity activity;

    public TagDialogLauncher(QaAskQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TextInputEditText tagInput = new TextInputEditText(activity);
        tagInput.setHint("请输入您想添加的标签");
        new AlertDialog.Builder(activity)
                .setTitle("添加标签")
                .setView(tagInput)
                .setPositiveButton("确定", new TagAddClickListener(this, tagInput))
                .setNegativeButton("取消", null)
                .show();
    }
}

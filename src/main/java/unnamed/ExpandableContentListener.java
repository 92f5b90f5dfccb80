/*
 * Keeps a Q&A content item's expanded flag in step with a collapsible text view, setting it to
 * true on show and to false on hide.
 */
package unnamed;

import com.work.onlineschool.bean.qa.QaContentVo;
import com.work.onlineschool.widget.CollapsibleRightTextView;

public final class ExpandableContentListener implements CollapsibleRightTextView.ExpandListener {

    public final QaContentVo contentVo;

    public ExpandableContentListener(QaContentVo contentVo) {
        this.contentVo = contentVo;
    }

    @Override
    public void hide() {
        contentVo.setExpandle(false);
    }

    @Override
    public void show() {
        contentVo.setExpandle(true);
    }
}

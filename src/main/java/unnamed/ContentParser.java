package unnamed;

import com.work.onlineschool.bean.QaQuestionContentBean;

import java.util.List;

/**
 * Reads a question's rich content, a list of QaQuestionContentBean: type 0 is a piece of text,
 * any other type a picture's address.
 */
public final class ContentParser {
    private ContentParser() {
    }

    /** The first picture's address, or null when there is none. */
    public static String getImageUrl(List list) {
        for (Object o : list) {
            QaQuestionContentBean item = (QaQuestionContentBean) o;
            if (item.type != 0) {
                return item.content;
            }
        }
        return null;
    }

    /** The text pieces, one a line. */
    public static String getText(List list) {
        StringBuilder text = new StringBuilder();
        for (Object o : list) {
            QaQuestionContentBean item = (QaQuestionContentBean) o;
            if (item.type == 0 && item.content != null) {
                text.append(text.length() == 0 ? "" : "\n").append(item.content);
            }
        }
        return text.toString();
    }
}

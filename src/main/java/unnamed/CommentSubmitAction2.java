package unnamed;

import com.work.onlineschool.views.qa.model.QaLeve2ViewModel;
import com.work.onlineschool.views.qa.module.QaLeave2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that posts the reply text held in the holder: to the answer the screen
 * opened with, addressed to the chosen user when one was picked.
 */
public final class CommentSubmitAction2 extends Lambda implements Function0 {
    public final CommentSubmitter owner;
    public final Holders.ObjectHolder<String> content;

    public CommentSubmitAction2(CommentSubmitter owner, Holders.ObjectHolder<String> content) {
        super(0);
        this.owner = owner;
        this.content = content;
    }

    @Override
    public Object invoke() {
        QaLeave2Activity activity = owner.getActivity();
        QaLeve2ViewModel viewModel = QaLeave2Activity.getViewModel(activity);
        if (viewModel != null) {
            viewModel.submitAnswer(activity.userDetail.id, UnicodeUtils.stringToUnicode(content.value),
                    QaLeave2Activity.getQuestionId(activity), QaLeave2Activity.getRootParentId(activity), QaLeave2Activity.getReplyUserId(activity));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Switches a chat fragment between a list of all messages and a list of teacher messages on each
 * click. The click shows a toast naming the target view, points the adapter at the other list,
 * refreshes it and scrolls to its last item. It then sets the receive-all flag and the icon, and
 * flips showAll last. Every isShowAll read in onClick therefore sees the state from before the
 * click.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatGroupFragment;
import com.easefun.polyv.commonui.R;
import com.easefun.polyv.thirdpart.blankj.utilcode.util.ToastUtils;

/**
 * 切换显示同学或显示讲师可发言内容
 */
public class ChatGroupToggleListener implements View.OnClickListener {
    public final PolyvChatGroupFragment fragment;
    public final ImageView imageView;

    public ChatGroupToggleListener(PolyvChatGroupFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The toast names the mode being switched to, because the flag is still unflipped here.
        ToastUtils.showShort(PolyvChatGroupFragment.isShowAll(fragment) ? "只看讲师和我" : "查看所有人");
        // 切换数据源，刷新列表数据
        fragment.messageAdapter.setDataList(PolyvChatGroupFragment.isShowAll(fragment)
                ? fragment.teacherMessageList : fragment.allMessageList);
        fragment.messageAdapter.notifyDataSetChanged();
        fragment.chatListView.scrollToPosition(fragment.messageAdapter.getItemCount() - 1);
        // 切换显示状态
        if (PolyvChatGroupFragment.isShowAll(fragment)) {
            // The teacher list is synced only when it is not yet synced; receiving all messages is
            // turned off on every switch to the teacher view.
            if (!PolyvChatGroupFragment.isTeacherListSynced(fragment)) {
                fragment.syncTeacherList();
            }
            PolyvChatGroupFragment.setReceiveAllMessages(fragment,false);
            imageView.setImageResource(R.drawable.ic_cc_ren_pre);
        } else {
            PolyvChatGroupFragment.setReceiveAllMessages(fragment,true);
            imageView.setImageResource(R.drawable.ic_cc_ren);
        }
        // The flip comes last so that every branch above keys off the pre-click state.
        PolyvChatGroupFragment.setShowAll(fragment,!PolyvChatGroupFragment.isShowAll(fragment));
    }
}

/*
 * Sends a reward chosen in a RewardPanel through the chat group fragment's chat manager, using the
 * channel and viewer details captured at construction.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatGroupFragment;

public class PolyvChatRewardCallback implements RewardPanel.OnRewardListener {
    public final PolyvChatGroupFragment fragment;

    public final String channelId;

    public final String viewerId;

    public final String viewerName;

    public final String viewerAvatar;

    public PolyvChatRewardCallback(PolyvChatGroupFragment polyvChatGroupFragment, String str, String str2, String str3, String str4) {
        this.fragment = polyvChatGroupFragment;
        this.channelId = str;
        this.viewerId = str2;
        this.viewerName = str3;
        this.viewerAvatar = str4;
    }

    @Override // unnamed.RewardPanel.OnRewardListener
    public void sendReward(int i, int i2) {
        // Without a chat manager, the reward is dropped with no feedback.
        if (PolyvChatGroupFragment.getChatManager(this.fragment) == null) {
            return;
        }
        // makeReward takes the second argument before the first; its result goes to a
        // PointRewardListener holding this callback.
        PolyvChatGroupFragment.getChatManager(this.fragment).makeReward(this.channelId, i2, i, this.viewerId, this.viewerName, this.viewerAvatar, new PointRewardListener(this));
    }
}

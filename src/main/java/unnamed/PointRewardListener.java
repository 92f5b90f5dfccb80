/*
 * Listener for a point-reward query: on success the total points go to a() on the object
 * PolyvChatGroupFragment.j returns for the owner's fragment; on failure the throwable's message is
 * shown as a short toast.
 */
package unnamed;

import com.easefun.polyv.cloudclass.feature.point_reward.IPolyvPointRewardDataSource;
import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatGroupFragment;
import com.easefun.polyv.thirdpart.blankj.utilcode.util.ToastUtils;

public class PointRewardListener implements IPolyvPointRewardDataSource.IPointRewardListener<Integer> {
    public final PolyvChatRewardCallback owner;

    public PointRewardListener(PolyvChatRewardCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Integer totalPoint) {
        PolyvChatGroupFragment.j(owner.fragment).a(totalPoint);
    }

    @Override
    public void onFailed(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }
}

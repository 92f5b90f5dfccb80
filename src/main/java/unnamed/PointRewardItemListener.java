/*
 * When the reward fragment reports a selected item, this adds the item to the controller's check
 * items and attaches a RewardItemCheckedListener built around this listener.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.point_reward.dialog.PolyvPointRewardCheckItem;
import com.easefun.polyv.cloudclassdemo.watch.chat.point_reward.dialog.PolyvPointRewardFragment;

public class PointRewardItemListener implements PolyvPointRewardFragment.OnItemSelectedListener {
    public final PointRewardDialogController owner;

    @Override
    public void onItemSelected(PolyvPointRewardCheckItem checkItem) {
        PointRewardDialogController.getCheckItems(owner).add(checkItem);
        checkItem.addOnCheckedChangeListener(new RewardItemCheckedListener(this));
    }

    public PointRewardItemListener(PointRewardDialogController owner) {
        this.owner = owner;
    }
}

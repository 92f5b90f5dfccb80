/*
 * Runnable that reads the holder's effectWidget field when it runs and passes it to the static
 * PolyvPointRewardEffectWidget.b method.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.point_reward.effect.PolyvPointRewardEffectWidget;

public class PointRewardEffectTask implements Runnable {
    public final PointRewardWidgetHolder widget;

    public PointRewardEffectTask(PointRewardWidgetHolder widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        PolyvPointRewardEffectWidget.b(this.widget.effectWidget);
    }
}

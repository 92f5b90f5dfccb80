/*
 * When the effect player reports it is prepared, calls PolyvPointRewardEffectWidget's static a and
 * then b on the widget reached through the owning EffectPreparer.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.point_reward.effect.PolyvPointRewardEffectWidget;

public class PointRewardPreparedListener implements EffectPlayer.OnPreparedListener {
    public final EffectPreparer owner;

    public PointRewardPreparedListener(EffectPreparer owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared() {
        PolyvPointRewardEffectWidget.a(owner.outer.widget);
        PolyvPointRewardEffectWidget.b(owner.outer.widget);
    }
}

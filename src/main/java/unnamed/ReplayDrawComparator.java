/*
 * Orders replay draw items by ascending time.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawInterface;

import java.util.Comparator;

public class ReplayDrawComparator implements Comparator<ReplayDrawInterface> {
    public ReplayDrawComparator(DWLiveFlexibleReplay replay) {

    }

    @Override
    public int compare(ReplayDrawInterface o1, ReplayDrawInterface o2) {
        // 按照 time 的升序排列
        Integer value1 = o1.getTime();
        Integer value2 = o2.getTime();
        // Integer == compares references, so equals is needed for equal boxed values outside the
        // small-value cache. The == test also covers both being null.
        if (value1 == value2 || (value1 != null && value1.equals(value2))) {
            return 0;
        }
        return value1.compareTo(value2);
    }
}

/*
 * Monitor metric built from a module, a monitor point and a measure set, passing null and false
 * for the remaining two MonitorMetric constructor arguments.
 */
package unnamed;

import com.alibaba.mtl.appmonitor.model.MeasureSet;

public class MeasureEntry extends MonitorMetric {

    public MeasureEntry(String module, String monitorPoint, MeasureSet measureSet) {
        super(module, monitorPoint, measureSet, null, false);
    }
}

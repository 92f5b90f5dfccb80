/*
 * Captures a stat record's module, monitor point, dimensions and measures. commitStat on
 * MonitorBridge.monitor can then run later, on whichever thread runs this task.
 */
package unnamed;

import android.os.RemoteException;

import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

public final class StatUpdateTask implements Runnable {
    public final DimensionValueSet dimensions;
    public final String module;
    public final MeasureValueSet measures;
    public final String monitorPoint;

    @Override
    public void run() {
        try {
            MonitorBridge.monitor.commitStat(this.module, this.monitorPoint, this.dimensions, this.measures, null);
        } catch (RemoteException e) {
            MonitorBridge.handleRemoteException(e);
        }
    }

    public StatUpdateTask(String str, String str2, DimensionValueSet dimensionValueSet, MeasureValueSet measureValueSet) {
        this.module = str;
        this.monitorPoint = str2;
        this.dimensions = dimensionValueSet;
        this.measures = measureValueSet;
    }
}

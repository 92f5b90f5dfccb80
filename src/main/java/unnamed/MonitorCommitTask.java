/*
 * A Runnable that holds one monitoring record: module, monitor point, dimensions and measures.
 * When run, it commits the record through the static PushServiceProxy.monitor, together with
 * params taken from the owning MonitorEventRecorder.
 */
package unnamed;

import android.os.RemoteException;

import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

public class MonitorCommitTask implements Runnable {
    public final MonitorEventRecorder owner;
    public final String module;
    public final String monitorPoint;
    public final DimensionValueSet dimensions;
    public final MeasureValueSet measures;

    public MonitorCommitTask(MonitorEventRecorder monitorevent, String s, String s1, DimensionValueSet dimensionvalueset, MeasureValueSet measurevalueset)
    {
        owner = monitorevent;
        module = s;
        monitorPoint = s1;
        dimensions = dimensionvalueset;
        measures = measurevalueset;
    }

    @Override
    public void run()
    {
        // A RemoteException is caught and dropped, so a failed commit ends the task with no error
        // reaching whoever runs it.
        try {
            // The params are read from the owner when the task runs, not when it is built.
            PushServiceProxy.monitor.commit(module, monitorPoint, dimensions, measures, MonitorEventRecorder.getParams(owner));
        }
        catch (RemoteException localRemoteException) {
        }
    }
}

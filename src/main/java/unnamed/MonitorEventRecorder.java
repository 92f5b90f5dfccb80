package unnamed;

import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.HashMap;
import java.util.Map;

/**
 * 监控事件记录，负责创建上报任务并提交执行
 *
 * @see ReportTask 无维度上报任务
 * @see DimensionReportTask 单维度上报任务
 * @see TwoDimensionReportTask 双维度上报任务
 * @see ThreeDimensionReportTask 三维度上报任务
 * @see ValueReportTask 指标上报任务
 * @see DimensionValueReportTask 单维度+指标上报任务
 * @see DimensionSetValueReportTask 多维度+指标上报任务
 * @see MonitorCommitTask 多维度+多指标上报任务
 */
public class MonitorEventRecorder {

    /**
     * Parameters shared by every task. It starts with the app key stored under the APPKEY field
     * name.
     */
    public Map<String, String> params;

    public MonitorEventRecorder(String appKey) {
        this.params = new HashMap<>();
        this.params.put(EventLogField.APPKEY.toString(), appKey);
    }

    /**
     * Returns the live map, not a copy, so changes made through it are seen by tasks created
     * later.
     */
    public static Map getParams(MonitorEventRecorder recorder) {
        return recorder.params;
    }

    /**
     * 提交事件型监控数据
     *
     * @param module  监控事件模块
     * @param monitorPoint 监控事件监控点
     */
    public void commitEvent(final String module, final String monitorPoint) {
        // Every commit method drops its data while PushServiceProxy is not ready. Nothing is
        // queued for a later retry.
        if (!PushServiceProxy.isReady())
            return;
        ReportTask task = new ReportTask(this, module, monitorPoint);
        // Each task gets this recorder along with its own arguments and is handed to taskRunner.
        PushServiceProxy.taskRunner.execute(task);
    }

    /**
     * 提交带一个维度的事件型监控数据
     *
     * @param module    监控事件模块
     * @param monitorPoint   监控事件监控点
     * @param dimensionName 监控事件维度名称
     */
    public void commitEventWithOneDimension(final String module,
                                            final String monitorPoint, final String dimensionName) {
        // Same readiness rule as commitEvent. The single dimension name is passed through
        // unchanged.
        if (!PushServiceProxy.isReady())
            return;
        DimensionReportTask task = new DimensionReportTask(this, module,
                monitorPoint, dimensionName);
        PushServiceProxy.taskRunner.execute(task);
    }

    /**
     * 提交带两个维度的事件型监控数据
     *
     * @param module    监控事件模块
     * @param monitorPoint    监控事件监控点
     * @param dimensionName1 第一个维度的维度名称
     * @param dimensionName2 第二个维度的维度名称
     */
    public void commitEventWithTwoDimensions(final String module,
                                             final String monitorPoint, final String dimensionName1, final String dimensionName2) {
        // Same readiness rule. The two dimension names keep their argument order in the task.
        if (!PushServiceProxy.isReady())
            return;
        TwoDimensionReportTask task = new TwoDimensionReportTask(
                this, module, monitorPoint, dimensionName1, dimensionName2);
        PushServiceProxy.taskRunner.execute(task);
    }

    /**
     * 提交带三个维度的事件型监控数据
     *
     * @param module    监控事件模块
     * @param monitorPoint    监控事件监控点
     * @param dimensionName1 第一个维度的维度名称
     * @param dimensionName2 第二个维度的维度名称
     * @param dimensionName3 第三个维度的维度名称
     */
    public void commitEventWithThreeDimensions(final String module,
                                               final String monitorPoint, final String dimensionName1, final String dimensionName2,
                                               final String dimensionName3) {
        // Same readiness rule. The three dimension names keep their argument order in the task.
        if (!PushServiceProxy.isReady())
            return;
        ThreeDimensionReportTask task = new ThreeDimensionReportTask(this,
                module, monitorPoint, dimensionName1, dimensionName2,
                dimensionName3);
        PushServiceProxy.taskRunner.execute(task);
    }

    /**
     * 提交带一个指标值的计数型监控数据
     *
     * @param module  监控事件模块
     * @param monitorPoint 监控事件监控点
     * @param value 监控指标值
     */
    public void commitValue(final String module, final String monitorPoint,
                            final double value) {
        // Same readiness rule. The value is passed as a double, so both counts and fractions fit.
        if (!PushServiceProxy.isReady())
            return;
        ValueReportTask task = new ValueReportTask(this, module, monitorPoint,
                value);
        PushServiceProxy.taskRunner.execute(task);
    }

    /**
     * 提交一个维度和一个指标的计数型监控数据
     *
     * @param module    监控事件模块
     * @param monitorPoint   监控事件监控点
     * @param dimensionName 监控事件维度名称
     * @param value       监控指标值
     */
    public void commitValueWithDimension(final String module,
                                         final String monitorPoint, final String dimensionName, final double value) {
        // Same readiness rule. It combines one dimension name with one measured value.
        if (!PushServiceProxy.isReady())
            return;
        DimensionValueReportTask task = new DimensionValueReportTask(this,
                module, monitorPoint, dimensionName, value);
        PushServiceProxy.taskRunner.execute(task);
    }

    /**
     * 提交多维度和一个指标的计数型监控数据
     *
     * @param module    监控事件模块
     * @param monitorPoint   监控事件监控点
     * @param dimensionValues 多维度信息值
     * @param value       监控指标值
     */
    public void commitValueWithDimensionSet(final String module,
                                            final String monitorPoint, DimensionValueSet dimensionValues, final double value) {
        // Same readiness rule. The caller's DimensionValueSet object itself is handed to the task.
        if (!PushServiceProxy.isReady())
            return;
        DimensionSetValueReportTask task = new DimensionSetValueReportTask(
                this, module, monitorPoint, dimensionValues, value);
        PushServiceProxy.taskRunner.execute(task);
    }

    /**
     * 提交多维度的多个指标事件型监控数据
     *
     * @param module    监控事件模块
     * @param monitorPoint   监控事件监控点
     * @param dimensionSet  多个维度值集合
     * @param measureSet    多个指标值集合
     */
    public void commitEventWithMeasureSet(String module, String monitorPoint,
                                          DimensionValueSet dimensionSet, MeasureValueSet measureSet) {
        // Same readiness rule. Both value sets are handed to the task as given.
        if (!PushServiceProxy.isReady())
            return;
        MonitorCommitTask task = new MonitorCommitTask(this, module,
                monitorPoint, dimensionSet, measureSet);
        PushServiceProxy.taskRunner.execute(task);
    }
}

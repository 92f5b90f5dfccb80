/*
 * Base for collectors that produce report data, with a shared helper that turns Reportable items
 * into a JSON array for sending.
 */
package cn.jiguang.analytics.android.report;

import java.util.List;

import cn.jiguang.analytics.android.util.JsonUtils;
import cn.jiguang.analytics.android.report2.Reportable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 报文数据统一处理抽象类
 */
public abstract class ReportDataBuilder {
    public abstract Object collect();

    /**
     * Skips null items and items whose toReport is empty, and returns null instead of an empty
     * array; callers get null for a null list, an empty list, or a list with nothing to send.
     */
    public static JSONArray buildReport(List<? extends Reportable> reports) {
        if (reports == null){
            return null;
        }
        JSONArray data = new JSONArray();
        JSONObject item;
        for (Reportable report : reports) {
            if (report == null){
                continue;
            }
            item = report.toReport();
            if (JsonUtils.isEmptyValue(item)){
                continue;
            }
            data.put(item);
        }
        if (JsonUtils.isEmptyValue(data)){
            return null;
        }
        return data;
    }
}

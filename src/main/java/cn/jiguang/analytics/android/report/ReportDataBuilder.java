package cn.jiguang.analytics.android.report;

import java.util.List;

import cn.jiguang.analytics.android.util.JsonUtils;
import cn.jiguang.analytics.android.report2.Reportable;

import unnamed.CsvList;
import unnamed.CsvRecord;

/**
 * 报文数据统一处理抽象类
 */
public abstract class ReportDataBuilder {
    public abstract Object collect();

    public static CsvList buildReport(List<? extends Reportable> reports) {
        if (reports == null){
            return null;
        }
        CsvList data = new CsvList();
        CsvRecord item;
        for (Reportable report : reports) {
            if (report == null){
                continue;
            }
            item = report.toReport();
            if (JsonUtils.isEmptyValue(item)){
                continue;
            }
            data.add(item);
        }
        if (JsonUtils.isEmptyValue(data)){
            return null;
        }
        return data;
    }
}

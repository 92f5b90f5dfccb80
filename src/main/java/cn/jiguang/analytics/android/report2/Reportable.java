package cn.jiguang.analytics.android.report2;

import java.io.Serializable;

import unnamed.CsvRecord;

public interface Reportable extends Serializable {
    CsvRecord toReport();
}

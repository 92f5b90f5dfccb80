/*
 * Something that can render itself as a JSON report object and can be serialized.
 */
package cn.jiguang.analytics.android.report2;

import java.io.Serializable;

import org.json.JSONObject;

public interface Reportable extends Serializable {
    JSONObject toReport();
}

/*
 * Stand-in for JCore's SdkType: which of JPush's SDKs a report belongs to.
 */
package cn.jiguang.api;

public enum SdkType {
    JANALYTICS
}

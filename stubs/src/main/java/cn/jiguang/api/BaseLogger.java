/*
 * Stand-in for JCore's BaseLogger: a JPush SDK's logger names its common tag.
 */
package cn.jiguang.api;

public abstract class BaseLogger {
    public abstract String getCommonTag();
}

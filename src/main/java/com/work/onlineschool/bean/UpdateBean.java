/*
 * Serializable update check result: status, message, version and agreement numbers as strings, a
 * safeguard flag, a URL and content text.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    public int flag;
    public String msg;
    public String versionNum;
    public int safeguardFlag;
    public String url;
    public String content;
    public String agreementNum;
}

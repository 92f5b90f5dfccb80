/*
 * Holds one activity's title, detail, time, image and link plus sharing text; being Serializable,
 * it can be serialized inside TopBean.
 */
package com.work.onlineschool.bean.organization;

import java.io.Serializable;

public class ActivityBean implements Serializable {

    public int activityId;
    //活动标题
    public String activityTitle;
    //活动详情
    public String activityIntro;
    //活动时间
    public String activityTime;
    //活动图片
    public String activityImgUrl;
    //活动链接
    public String activityUrl;

    public int type;

    public int courseOrInsId;

    public String shareUrl;
    public String shareName;
}

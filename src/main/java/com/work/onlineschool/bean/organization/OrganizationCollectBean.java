/*
 * Holds a flag, msg and collectList; each CollectListBean starts with isChecked false, keeps
 * createTime and updateTime as long values and imgUrl as an untyped Object.
 */
package com.work.onlineschool.bean.organization;

import java.util.List;

public class OrganizationCollectBean {

    public int flag;
    public String msg;
    public List<CollectListBean> collectList;

    public static class CollectListBean {
        public boolean isChecked = false;
        public int collectId;
        public String collectName;
        public Object imgUrl;
        public int isCollect;
        public long createTime;
        public int keyId;
        public long updateTime;
    }
}

/*
 * Wraps a flag, msg and one inner InsVideoVo holding three string fields and a long watchCount.
 */
package com.work.onlineschool.bean.organization;

public class VideoMsgBean {

    public InsVideoVo insVideoVo;
    public int flag;
    public String msg;

    public class InsVideoVo {

        public String ccUserId;
        public String ccApiKey;
        public String ccId;
        public long watchCount;
    }
}

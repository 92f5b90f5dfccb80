/*
 * Serializable holder for two message lists, DINGYUE of OrderBean and OTHERS of OthersBean. The
 * two item classes declare the same 27 fields with the same types, in a different order, but share
 * no supertype. Code that handles both cannot treat one as the other.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;
import java.util.List;

public class MessageAllBean implements Serializable{
    public List<OrderBean> DINGYUE;
    public List<OthersBean> OTHERS;


    /**
     * Static nested, so serializing an item does not pull in a MessageAllBean; the same holds for
     * OthersBean.
     */
    public static class OrderBean implements Serializable {

        public String message;
        public String title;
        public int messageType;
        public String creatTime;
        public String createDate;
        public int classTypeId;
        public int readFlag;
        public String h5Url;
        public int commodityId;
        public int id;
        public String content;
        public String homeworkUuid;
        public String imgUrl;
        public String userId;
        public int messageId;
        public String contentText;
        public String msgType;

        /**
         * The paging values are stored on each message item, not on the list or the outer class.
         */
        public int nextPageNo;
        public int previousPageNo;
        public int firstIndex;
        public int pageSize;
        public int page;
        public int start;
        public int totalPages;
        public int totalRecords;
        public int limit;
        public int lastPageNo;


    }

    public static class OthersBean implements Serializable {

        public int id;
        public String userId;
        public String content;
        public String title;
        public int messageType;
        public String h5Url;
        public int commodityId;
        public String imgUrl;
        public String createDate;
        public String creatTime;
        public int classTypeId;
        public String homeworkUuid;
        public int readFlag;
        public int messageId;
        public String message;
        public String contentText;
        public String msgType;

        public int nextPageNo;
        public int previousPageNo;
        public int firstIndex;
        public int pageSize;
        public int page;
        public int start;
        public int totalPages;
        public int totalRecords;
        public int limit;
        public int lastPageNo;


    }
}

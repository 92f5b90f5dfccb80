/*
 * Serializable reply carrying a string flag, a message and start and end times, plus per-subject
 * entries; compare flag with equals, since it is a String.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;
import java.util.List;

public class ErrorNoteBean implements Serializable {

    /**
     * flag : 0
     * msg :
     * data : [{"subjectId":3,"subjectName":"语文","num":25},{"subjectId":4,"subjectName":"数学","num":10},{"subjectId":5,"subjectName":"英语","num":5}]
     */

    public String endTime;
    public String startTime;
    public String flag;
    public String msg;
    public List<DataBean> data;

    /**
     * Also implements Serializable, because serializing the outer object writes each list element
     * too.
     */
    public static class DataBean implements Serializable {
        /**
         * subjectId : 3
         * subjectName : 语文
         * num : 25
         */

        public int subjectId;
        public String subjectName;
        public int num;
    }
}

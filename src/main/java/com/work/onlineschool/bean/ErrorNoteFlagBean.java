/*
 * Holds a list of entries, each pairing an integer id with a subject name.
 */
package com.work.onlineschool.bean;

import java.util.List;

public class ErrorNoteFlagBean {

    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 1
         * subjectName : 作文
         */

        public int id;
        public String subjectName;
    }
}

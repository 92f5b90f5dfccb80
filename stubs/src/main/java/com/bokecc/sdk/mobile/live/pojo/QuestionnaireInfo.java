// Stand-in for the CC live SDK's QuestionnaireInfo (not served): a questionnaire the teacher publishes: its title and subjects, each with its options.
package com.bokecc.sdk.mobile.live.pojo;

public class QuestionnaireInfo {
    private String id;
    private String title;
    private java.util.ArrayList<Subject> subjects = new java.util.ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public java.util.ArrayList<Subject> getSubjects() {
        return subjects;
    }

    public void setSubjects(java.util.ArrayList<Subject> subjects) {
        this.subjects = subjects;
    }

    public static class Subject {
        private String id;
        private String content;
        /** 0 single choice, 1 multiple choice, 2 free text. */
        private int type;
        private java.util.ArrayList<Option> options = new java.util.ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public java.util.ArrayList<Option> getOptions() {
            return options;
        }
    }

    public static class Option {
        private String id;
        private String content;

        public Option(String id, String content) {
            this.id = id;
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}

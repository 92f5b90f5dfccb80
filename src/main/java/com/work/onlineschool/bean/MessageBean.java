/*
 * Models a list of study-reminder messages as three nested Parcelable levels: MessageBean holds a
 * status text and a list of MessageContent, each MessageContent wraps one Message plus a read flag
 * and an id, and each Message carries content, title and a creation time. Each level writes its
 * fields in writeToParcel and reads them back in its Parcel constructor, reached through its
 * static CREATOR, so the three levels unparcel recursively from the outside in. Within each class
 * the write and read order must match exactly, because a Parcel stores no field names and reads
 * values by position.
 */
package com.work.onlineschool.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习提醒的消息列表
 */

public class MessageBean implements Parcelable {

    public String msg;
    /**
     * List of reminder entries; after unparceling it is a fresh ArrayList created by the Parcel
     * constructor, not the instance that was written.
     */
    public List<MessageContent> message;


    /**
     * Leaves both fields null, so code reading message must handle a null list until setMessage
     * runs.
     */
    public MessageBean() {
    }

    public List<MessageContent> getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMessage(List<MessageContent> message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "MessageBean{" +
                "msg=" + message +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Zero tells the Parcel that no file descriptors are inside; none of the fields holds one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.message);
        dest.writeString(this.msg);
    }

    public MessageBean(Parcel in) {
        // readList appends into the list it is given instead of creating one, so an empty
        // ArrayList has to exist before the call.
        this.message = new ArrayList<>();
        // MessageContent's class loader lets the Parcel find that class, and its CREATOR, from the
        // name stored for each element.
        in.readList(this.message, MessageContent.class.getClassLoader());
        this.msg = in.readString();
    }

    /**
     * Android looks up this public static field by reflection when unparceling; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    /**
     * One reminder entry, parcelled as the nested Message object first and then two ints, read
     * state and message id.
     */
    public static class MessageContent implements Parcelable {

        public Message message;
        public int readFlag;
        public int messageId;

        public MessageContent() {
        }

        public Message getMessage() {
            return message;
        }

        public int getMessageId() {
            return messageId;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public void setMessage(Message message) {
            this.message = message;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }

        @Override
        public String toString() {
            return "MessageContent{" +
                    "msg=" + message +
                    ", readFlag=" + readFlag +
                    ", messageId=" + messageId +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the Message class name before its fields and also accepts
            // null, which reads back as null.
            dest.writeParcelable(this.message, flags);
            dest.writeInt(this.readFlag);
            dest.writeInt(this.messageId);
        }

        public MessageContent(Parcel in) {
            // Reading with Message's class loader resolves the stored class name to
            // Message.CREATOR.
            this.message = in.readParcelable(Message.class.getClassLoader());
            this.readFlag = in.readInt();
            this.messageId = in.readInt();
        }

        public static final Parcelable.Creator<MessageContent> CREATOR = new Parcelable.Creator<MessageContent>() {
            @Override
            public MessageContent createFromParcel(Parcel source) {
                return new MessageContent(source);
            }

            @Override
            public MessageContent[] newArray(int size) {
                return new MessageContent[size];
            }
        };

        /**
         * Innermost payload of body text, title and a long creation time, written and read in the
         * order content, createTime, title.
         */
        public static class Message implements Parcelable {

            public String content;
            public long createTime;
            public String title;

            public Message() {
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String toString() {
                return "Message{" +
                        "content='" + content + '\'' +
                        ", title='" + title + '\'' +
                        ", createTime='" + createTime + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.content);
                dest.writeLong(this.createTime);
                dest.writeString(this.title);
            }

            /**
             * Must mirror writeToParcel as string, long, string; swapping any two reads would
             * misread every value after them.
             */
            public Message(Parcel in) {
                this.content = in.readString();
                this.createTime = in.readLong();
                this.title = in.readString();
            }

            public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
                @Override
                public Message createFromParcel(Parcel source) {
                    return new Message(source);
                }

                @Override
                public Message[] newArray(int size) {
                    return new Message[size];
                }
            };
        }
    }
}

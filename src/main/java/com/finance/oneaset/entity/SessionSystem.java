package com.finance.oneaset.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The beans of the chat with the relationship manager (ContactRmActivity, SessionPresenter): the
 * session and its members, pages of history, sent messages, canned questions and answers, upload
 * targets, and the rows the chat list shows.
 */
public class SessionSystem {

    /** A session and the people in it (the user and the RM or an agent). */
    public static class SessionInfoBean {
        public String seq;
        public List<MemberListBean> memberList;

        public static class MemberListBean {
            public long imId;
            public String imUserName;
            public String imUserAvatar;
            /** 10: the RM, 60: an agent, 99: the robot. */
            public int imUserType;
            @SerializedName("isSelf")
            public boolean isIsSelf;
            @SerializedName("isOnline")
            public boolean isIsOnline;
        }
    }

    /** One page of a session's messages; nextPage is the page to ask next. */
    public static class SessionMsgBean {
        public int nextPage;
        public List<ContentBean> content;

        /** A message as the server and the Realtime Database hold it. type 0 text, 1 image. */
        public static class ContentBean {
            public String seq;
            public String sessionSeq;
            public int type;
            public String content;
            public long senderImId;
            public int senderType;
            public String senderName;
            public String senderAvatar;
            public long sendTime;
            public long receiverImId;
            public int receiverType;
            public String receiverName;
            public String receiverAvatar;
            public int isRead;
            public long readTime;
            public String status;
            /** 1: show the canned questions after this message. */
            public int extCmd;
        }
    }

    /** The server's acknowledgement of a sent message. */
    public static class SendMsgBean {
        public String seq;
        public String clientMsgId;
        public long sendTime;
    }

    /** The questions of a question type. */
    public static class IMQuestion {
        public List<ContentBean> content;

        public static class ContentBean {
            public long id;
            public String name;
        }
    }

    /** The common questions shown as cells. */
    public static class IMQuestionSimple {
        public List<ContentBean> content;

        public static class ContentBean {
            public long id;
            public String name;
            public String icon;
        }
    }

    /** The answer to a question. */
    public static class IMAnswer {
        public long id;
        public String answer;
    }

    /** A signed URL to put a picture to, and the key that names it in a message. */
    public static class UploadUrlBean {
        public String uploadUrl;
        public String key;
    }

    /** A row of the chat list. */
    public static class MsgBean {
        public enum MessageType {SEND_TEXT, RECEIVE_TEXT, SEND_IMAGE, RECEIVE_IMAGE, MSG_DIVIDE, MSG_EMPTY}

        public enum MessageStatus {SENDING, UNREAD, READ, FAILED}

        public MessageType type = MessageType.RECEIVE_TEXT;
        public MessageStatus messageStatus;
        public String seq;
        public String sessionSeq;
        public String clientMsgId;
        public long imId;
        public String name;
        public String avatar;
        public String content;
        public String photoPath;
        public String status;
        public int isRead;
        public long sendTime;
        /** The time shown above the row; 0 shows none. */
        public long msgTime;
        public List<IMQuestionSimple.ContentBean> imQuestionSimpleContents;
        public List<IMQuestion.ContentBean> imQuestionContents;
        public List<String> callRMContents;
    }
}

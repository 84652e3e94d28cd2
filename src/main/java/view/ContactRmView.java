package view;

import com.finance.oneaset.entity.SessionSystem.IMAnswer;
import com.finance.oneaset.entity.SessionSystem.IMQuestion;
import com.finance.oneaset.entity.SessionSystem.IMQuestionSimple;
import com.finance.oneaset.entity.SessionSystem.SendMsgBean;
import com.finance.oneaset.entity.SessionSystem.SessionInfoBean;
import com.finance.oneaset.entity.SessionSystem.SessionMsgBean;

/**
 * The chat with the relationship manager as SessionPresenter sees it (ContactRmActivity).
 */
public interface ContactRmView {
    /** The session is being opened. */
    void onConnecting();

    /** The session could not be opened. */
    void onConnectFailed();

    /** The session, first opened: its members, then its history is loaded. */
    void onSessionInfoLoaded(SessionInfoBean bean);

    /** The session's members again, after they changed. */
    void onMembersLoaded(SessionInfoBean bean);

    void onHistoryLoaded(SessionMsgBean bean);

    void onSendMsgAck(SendMsgBean bean);

    void onSendMsgFailed(String clientMsgId, String msg);

    /** The picture put to its upload URL under this key; it is sent as an image message. */
    void onImageUploaded(String filePath);

    void onQuestionReceived(IMQuestion question);

    void onQuestionSimpleReceived(IMQuestionSimple simple);

    void onAnswerReceived(IMAnswer answer);

    void onError(String msg);

    void onRetry();

    /** The messages read so far are marked read on the server. */
    default void onSessionClosed() {
    }
}

package app.net;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.MessageDetailBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.retrofit.RetrofitClient;

/**
 * The message list's requests (messagecenter.api.MessageApi), bound to the owner's lifecycle.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MessageApi {

    private static messagecenter.api.MessageApi service() {
        return RetrofitClient.create(messagecenter.api.MessageApi.class);
    }

    /** Reads one message: the server marks it read. */
    public static void fetchMessageById(LifecycleOwner owner, long id, ApiObserver observer) {
        ApiHelper.getInstance().subscribeData(owner, (io.reactivex.Observable) service().readMessage(id), observer);
    }

    /** Marks every message of the user read; the observer gets the whole reply. */
    public static void fetchFlag(LifecycleOwner owner, ApiObserver<BaseBean> observer) {
        ApiHelper.getInstance().subscribe(owner, service().readAll(), observer);
    }

    /** One page of the messages of a type (all types when null). */
    public static void fetchMessageDetailByType(LifecycleOwner owner, String messageType, String page, int size,
                                                ApiObserver<MessageDetailBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().getMessageDetails(messageType, page, size), observer);
    }
}

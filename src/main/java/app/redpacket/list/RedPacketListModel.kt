/*
 * Loads one page of the user's red packets for a simple recycler list. load sends the fetch for
 * the given cursor through ApiHelper, tied to the owner. A per-request callback turns the
 * observer's events into ListCallback calls. Every call passes whether this is the first page,
 * which is true when the cursor is null or empty.
 */
package app.redpacket.list

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.net.retrofit.RetrofitClient
import app.redpacket.api.RedPacketListRequest
import com.finance.oneaset.community.promotions.entity.RedPacketItemBean
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.template.widget.simplerecycler.SimpleRecyclerModel
import net.ListCallback

class RedPacketListModel : SimpleRecyclerModel.Repository<RedPacketItemBean>() {
    override fun load(
        cursor: String?,
        owner: LifecycleOwner?,
        onListDataResult: ListCallback<RedPacketItemBean>
    ) {
        ApiHelper.getInstance().subscribeData(
            owner,
            RetrofitClient.create(RedPacketListRequest::class.java).fetchUserRedPackets(cursor),
            RedPacketListCallback(onListDataResult, cursor)
        )
    }

    private class RedPacketListCallback(
        private val listCallback: ListCallback<RedPacketItemBean>,
        private val cursor: String?
    ) :
        ApiObserver<BaseListWrapBean<RedPacketItemBean>>() {
        override fun onStart() {
            super.onStart()
            // Completion is reported when the subscription starts, before any data or error
            // arrives; e.g. a null cursor reports onComplete(true).
            listCallback.onComplete(TextUtils.isEmpty(cursor))
        }

        /**
         * Does nothing; onComplete has already been sent from onStart.
         */
        override fun handleComplete() {
        }

        override fun onApiError(errorCode: String?, message: String?) {
            listCallback.onFailure(TextUtils.isEmpty(cursor), errorCode, message)
        }

        override fun onData(data: BaseListWrapBean<RedPacketItemBean>?) {
            // A null response passes null for both the next page and the content.
            listCallback.onDataLoaded(
                TextUtils.isEmpty(cursor),
                data?.nextPage, data?.content
            )
        }
    }

}

/*
 * Shows one topic's discussions in a recycler list and keeps each row's counters and flags in step
 * with user actions. The list is loaded through a list model set to the topic id and to the
 * hot-or-latest flag from the fragment arguments. Taps in the adapter come back through the
 * TopicDiscussCallback methods, which post analytics events, open screens or dialogs, or ask
 * TopicDetailsModel to act. The model's results return through its LiveData to
 * onDiscussActionResult, which edits the adapter's items in place, and change events from the
 * event bus patch or remove matching rows by discussion id. initView must run first, because it
 * sets the topic, the model and the adapter that the other methods read.
 */
package com.finance.oneaset.community.topic.fragment

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.common.moreaction.MoreActionDialog
import com.finance.oneaset.common.report.CmtReportActivity
import com.finance.oneaset.common.share.ShareDialog
import com.finance.oneaset.community.topic.R
import com.finance.oneaset.community.topic.adapter.TopicDetailDiscussionAdapter
import com.finance.oneaset.community.topic.databinding.TopicDiscussionListLayoutBinding
import com.finance.oneaset.community.topic.entity.TopicDetailBean
import com.finance.oneaset.community.topic.entity.TopicDiscussBean
import com.finance.oneaset.community.topic.model.TopicDetailsModel
import com.finance.oneaset.router.CommunityDynamicRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.SimpleRecyclerAdapter
import com.finance.template.widget.simplerecycler.SimpleRecyclerModel
import app.community.topic.TopicDiscussListModel
import app.common.DialogHelper
import app.common.ImageLoader
import app.config.AppConfig
import app.model.pair.TextPair
import dialog.NoticeHelper
import share.ShareHelper
import model.ChangedPropertyHolder
import topic.TopicDiscussCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own adapter's discussion callback; the adapter is given this instance in initView.
 */
class CmtTopicDiscussionListFragment : BaseFinanceFragment<TopicDiscussionListLayoutBinding>(),
    TopicDiscussCallback {

    /**
     * Created per fragment through ViewModelProvider in initView; it receives the vote, favorite,
     * delete and like requests, and its actionStateLiveData and errorLiveData are observed here.
     */
    private lateinit var mTopicDetailsModel: TopicDetailsModel
    /**
     * Read from the "topicDetail" argument; its topicId goes into the list request and every
     * analytics event. It stays uninitialized when the argument is missing, which is why
     * onDestroyView checks it.
     */
    private lateinit var topicDetail: TopicDetailBean
    /**
     * Passed to the list model's setSearchMode, and mapped to tab type "1" when true and "2" when
     * false in every analytics event.
     */
    private var hotOrLatest = false
    /**
     * Owns the visible items list; onMessageEvent, onDiscussActionResult and prependDiscuss edit
     * that list directly and then send the matching notify call so the recycler matches it.
     */
    private lateinit var topicDetailDiscussionAdapter: TopicDetailDiscussionAdapter

    /**
     * Starts true so the first onResume loads the list; it is cleared after that, so returning to
     * the screen keeps the current rows.
     */
    private var needsRefresh = true

    /**
     * Inflates the binding holding simpleRecyclerView, which refreshList, initView and
     * prependDiscuss use.
     */
    override fun createBinding(): TopicDiscussionListLayoutBinding {
        return TopicDiscussionListLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Asks the recycler view to reload from the list model bound in initView; the binding must
     * exist, so call this only while the view is alive.
     */
    fun refreshList() {
        binding!!.simpleRecyclerView.reload()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Posts the page-end event paired with the page-start in initView; it is skipped when initView
     * returned before topicDetail was set.
     */
    override fun onDestroyView() {
        if (::topicDetail.isInitialized) {
            SensorsDataPoster.newBuilderWithPageId(7010)
                .pageEnd()
                .topicId(topicDetail.topicId)
                .post()
        }
        super.onDestroyView()
    }

    /**
     * Receives discussion changes from the event bus on the main thread, so the adapter can be
     * touched directly. Returns early if initView never built the adapter or the list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dynamicChangeEvent: ChangedPropertyHolder) {
        if (!::topicDetailDiscussionAdapter.isInitialized) {
            return
        }
        val wrapper = dynamicChangeEvent.wrapper
        val dataList: MutableList<TopicDiscussBean> = topicDetailDiscussionAdapter.items
        val count = dataList.size
        if (count <= 0) {
            return
        }

        // Scans all rows for a matching discussId, compared case-sensitively. A delete removes the
        // first match and stops, so the shifted indexes are never read; an update keeps scanning
        // and refreshes every row with that id.
        for (i in 0 until count) {
            val o = dataList[i]
            val bean = o as TopicDiscussBean
            if (bean.discussId.equals(wrapper.id, false)) {
                // Bit 0 of changeFlag marks a deletion: for example, flag 3 deletes the row, while
                // flag 2 only updates its counters.
                val isDelete = (wrapper.changeFlag and 1) == 1
                if (isDelete) {
                    dataList.remove(bean)
                    topicDetailDiscussionAdapter.notifyItemRemoved(i)
                    break
                } else {
                    // Copies the counters from the event; a positive praise count also sets the
                    // liked status, while a count of zero leaves praiseStatus as it was.
                    bean.commentCount = wrapper.commentCount
                    bean.praiseCount = wrapper.praiseCount
                    if (bean.praiseCount > 0) bean.praiseStatus = 20//点赞了
                    bean.shareCount = wrapper.shareCount
                    topicDetailDiscussionAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            refreshList()
            needsRefresh = false
        }
    }

    /**
     * Order matters here: the model and topicDetail must exist before the page-start event, the
     * list model and the adapter, all of which read them.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mTopicDetailsModel = ViewModelProvider(this)[TopicDetailsModel::class.java]
        // With no topic in the arguments, the fragment shows a toast, finishes the host activity
        // and returns, leaving the adapter and the observers unset.
        arguments?.getParcelable<TopicDetailBean>("topicDetail")?.apply {
            topicDetail = this
        } ?: run {
            ToastUtil.showLongToast(" topicId is null!!")
            Logger.logDebug("topicId is null!!")
            activity?.finish()
            return
        }

        // Page-start event, paired with the page-end in onDestroyView.
        SensorsDataPoster.newBuilderWithPageId(7010)
            .pageStart()
            .topicId(topicDetail.topicId)
            .post()

        // arguments is non-null here because the topic was just read from it; a missing key gives
        // false and therefore tab type "2".
        hotOrLatest = arguments?.getBoolean("hotOrLatest", false)!!
        val listModel = TopicDiscussListModel().apply {
            setTopicId(topicDetail.topicId)
            setSearchMode(hotOrLatest)
        }

        // The adapter is created inside the model setup, so the same instance is bound to the
        // recycler and also kept in the field for later edits; listModel supplies the pages.
        val model = SimpleRecyclerModel<TopicDiscussBean>().apply {
            topicDetailDiscussionAdapter = TopicDetailDiscussionAdapter(requireContext(), topicDetail)
            topicDetailDiscussionAdapter.setDiscussCallback(this@CmtTopicDiscussionListFragment)
            adapter = topicDetailDiscussionAdapter
            setRepository(listModel)
        }
        binding!!.simpleRecyclerView.bind(this, model)
        binding!!.simpleRecyclerView.showBottomPadding = true


        // A row tap opens that discussion's detail screen and posts a click event with the row's
        // id and author.
        topicDetailDiscussionAdapter.setOnItemClickListener(object : SimpleRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, item: Any?, position: Int) {
                val bean = item as TopicDiscussBean
                CommunityDynamicRouterUtil.launchDiscussDetails(requireContext(), bean.discussId)
                SensorsDataPoster.newBuilderWithPageId(7010)
                    .clickEvent()
                    .elementId("0038")
                    .tabType(if (hotOrLatest) "1" else "2")
                    .contentId(bean.discussId)
                    .topicId(topicDetail.topicId)
                    .authorId(bean.uid)
                    .post()
            }
        })

        // The observers use viewLifecycleOwner, so they stop with the view; action results drive
        // onDiscussActionResult, and errors are only logged.
        mTopicDetailsModel.actionStateLiveData.observe(viewLifecycleOwner) { actionState -> onDiscussActionResult(actionState) }

        mTopicDetailsModel.errorLiveData.observe(viewLifecycleOwner) { errorBean ->
            logErrorMessage(
                errorBean
            )
        }
    }

    /**
     * Model errors go only to the verbose log; nothing is shown to the user.
     */
    private fun logErrorMessage(errorBean: TextPair) {
        Logger.logVerbose("errorMsg : " + errorBean.getValue())
    }

    /**
     * Applies one finished action to the row at actionState.position, which must still index into
     * the adapter's items.
     */
    private fun onDiscussActionResult(actionState: TopicDetailsModel.ItemActionState) {
        val dataList = topicDetailDiscussionAdapter.items
        val bean = dataList[actionState.position] as TopicDiscussBean
        // action types: 1 share, 2 comment, 4 praise, 5 favorite, 6 delete
        when (actionState.actionType) {
            // praiseStatus takes subPosition and praiseCount changes by count: a count of 1 on 3
            // praises gives 4, and a count of -1 gives 2.
            4 -> {
                bean.praiseStatus = actionState.subPosition
                val paiseCount = bean.praiseCount + actionState.count
                bean.praiseCount = paiseCount
            }
            1 -> bean.shareCount = bean.shareCount + 1
            2 -> bean.commentCount = bean.commentCount + 1
            // A subPosition of 1 means the row is now favorited, and anything else means the
            // favorite was removed; the message and isFavorite both follow that value.
            5 -> {
                val isFavorited = actionState.subPosition == 1
                NoticeHelper.showPlainMessage(
                    requireActivity(),
                    getString(if (isFavorited) R.string.community_base_favorited else R.string.community_base_cancel_favorite),
                    null
                )
                bean.isFavorite = isFavorited
            }
            // A deletion removes the row by object and notifies its removal at the same position.
            6 -> {
                NoticeHelper.showPlainMessage(
                    requireActivity(),
                    getString(R.string.community_dynamic_details_success_delete),
                    null
                )
                dataList.remove(bean)
                topicDetailDiscussionAdapter.notifyItemRemoved(actionState.position)
            }
            else -> {}
        }
        // Runs after every branch, including action types that made no edit, to redraw the row at
        // that position.
        topicDetailDiscussionAdapter.notifyItemChanged(actionState.position)
    }

    /**
     * Reloads the list first, then shows the loading state.
     */
    override fun onRefreshClick(view: View) {
        refreshList()
        showLoading()
    }

    override fun initData() {
    }

    /**
     * Posts the vote click event, then passes the position, id and currSelectDirect to the model.
     */
    override fun onDiscussLiked(position: Int, discussId: String, currSelectDirect: Int, uid: String?) {
        SensorsDataPoster.newBuilderWithPageId(7010)
            .clickEvent()
            .elementId("0019")
            .tabType(if (hotOrLatest) "1" else "2")
            .contentId(discussId)
            .topicId(topicDetail.topicId)
            .authorId(uid)
            .post()

        mTopicDetailsModel.handleTopicVote(this, position, discussId, currSelectDirect)
    }

    /**
     * Opens the more-actions sheet for the row; a null bean does nothing.
     */
    override fun onDiscussReplied(position: Int, discussBean: TopicDiscussBean?, uid: String?) {
        if (discussBean != null) {
            showMoreActions(position, discussBean)
        }
    }

    /**
     * Builds a sheet with a favorite entry plus either delete for one's own post or report for
     * someone else's, wires each title to its handler, posts an open event and shows the sheet.
     * The click handler matches on the titles set here, so renaming one breaks that match.
     */
    private fun showMoreActions(position: Int, topicDiscussBean: TopicDiscussBean) {
        val actions: ArrayList<MoreActionDialog.ActionItemBean> = ArrayList()
        val favorites = MoreActionDialog.ActionItemBean().apply {
            // actionId carries the current state, 1 when already favorited and 0 when not; the
            // click handler reads it back to choose the request.
            actionId = if (topicDiscussBean.isFavorite) 1 else 0
            if (topicDiscussBean.isFavorite) {
                subtitle = requireContext().getString(R.string.topic_cancel_favorite_tip)
            } else {
                subtitle = requireContext().getString(R.string.topic_favorites_tip)
            }
            title = "favorite"
        }

        actions.add(favorites)
        if (topicDiscussBean.isSelf) {
            val delete = MoreActionDialog.ActionItemBean().apply {
                title = "delete"
                subtitle = requireContext().getString(R.string.topic_delete_tip)
            }
            actions.add(delete)
        } else {
            val report =  MoreActionDialog.ActionItemBean().apply {
                title = "report"
                subtitle = requireContext().getString(R.string.topic_report_tip)
            }
            actions.add(report)
        }

        val moreActionDialog = MoreActionDialog.newInstance(actions)
        moreActionDialog.setOnActionClickListener(object : MoreActionDialog.OnActionClickListener {
            override fun onActionClick(actionTitle: String, subTitle: String, actionId: Int) {
                // Dispatch is by the title string; subTitle is not read.
                when (actionTitle) {
                    "delete" -> {
                        SensorsDataPoster.newBuilderWithPageId(7010)
                            .clickEvent()
                            .elementId("0026")
                            .tabType(if (hotOrLatest) "1" else "2")
                            .contentId(topicDiscussBean.discussId)
                            .topicId(topicDetail.topicId)
                            .authorId(topicDiscussBean.uid)
                            .post()

                        SensorsDataPoster.newBuilderWithPageId(7010)
                            .clickEvent()
                            .popupState(1)
                            .elementId("0027")
                            .tabType(if (hotOrLatest) "1" else "2")
                            .contentId(topicDiscussBean.discussId)
                            .topicId(topicDetail.topicId)
                            .authorId(topicDiscussBean.uid)
                            .post()

                        // Delete asks for confirmation first. The positive button posts its event
                        // and sends the delete request, the negative button only posts its event,
                        // and any dismissal posts the popup-close event.
                        val dialog = DialogHelper.createDialog(
                            requireContext(),
                            getString(R.string.community_dynamic_details_delete),
                            null,
                            getString(R.string.community_dynamic_details__delete_yes),
                            getString(R.string.community_dynamic_details__delete_no),
                            { v ->

                                SensorsDataPoster.newBuilderWithPageId(7010)
                                    .clickEvent()
                                    .elementId("0029")
                                    .tabType(if (hotOrLatest) "1" else "2")
                                    .contentId(topicDiscussBean.discussId)
                                    .topicId(topicDetail.topicId)
                                    .authorId(topicDiscussBean.uid)
                                    .post()
                                // discussId is asserted non-null here, as in the favorite and
                                // report branches.
                                deleteDiscuss(position, topicDiscussBean.discussId!!, topicDiscussBean.uid)
                            },
                            { v ->
                            SensorsDataPoster.newBuilderWithPageId(7010)
                                .clickEvent()
                                .elementId("0028")
                                .tabType(if (hotOrLatest) "1" else "2")
                                .contentId(topicDiscussBean.discussId)
                                .topicId(topicDetail.topicId)
                                .authorId(topicDiscussBean.uid)
                                .post()

                        })
                        dialog.setOnDismissListener { di ->
                            SensorsDataPoster.newBuilderWithPageId(7010)
                                .clickEvent()
                                .popupState(2)
                                .elementId("0027")
                                .tabType(if (hotOrLatest) "1" else "2")
                                .contentId(topicDiscussBean.discussId)
                                .topicId(topicDetail.topicId)
                                .authorId(topicDiscussBean.uid)
                                .post()
                        }
                    }
                    "favorite" -> {
                        // One's own posts and other posts use different element ids, and each pair
                        // is split by whether the post was already favorited.
                        if (topicDiscussBean.isSelf) {
                            SensorsDataPoster.newBuilderWithPageId(7010)
                                .clickEvent()
                                .elementId(if (actionId == 0) "0025" else "0024")
                                .tabType(if (hotOrLatest) "1" else "2")
                                .contentId(topicDiscussBean.discussId)
                                .topicId(topicDetail.topicId)
                                .authorId(topicDiscussBean.uid)
                                .post()
                        } else {
                            SensorsDataPoster.newBuilderWithPageId(7010)
                                .clickEvent()
                                .elementId(if (actionId == 0) "0032" else "0033")
                                .tabType(if (hotOrLatest) "1" else "2")
                                .contentId(topicDiscussBean.discussId)
                                .topicId(topicDetail.topicId)
                                .authorId(topicDiscussBean.uid)
                                .post()
                        }

                        // Requests the opposite of the current state: actionId 0 (not favorited)
                        // sends 1, and actionId 1 sends 0.
                        favoriteDiscuss(
                            position,
                            topicDiscussBean.discussId!!,
                            if (actionId == 0) 1 else 0,
                            topicDiscussBean.uid
                        )
                    }
                    "report" -> {
                        SensorsDataPoster.newBuilderWithPageId(7010)
                            .clickEvent()
                            .elementId("0034")
                            .tabType(if (hotOrLatest) "1" else "2")
                            .contentId(topicDiscussBean.discussId)
                            .topicId(topicDetail.topicId)
                            .authorId(topicDiscussBean.uid)
                            .post()

                        reportDiscuss(position, topicDiscussBean.discussId!!, topicDiscussBean.uid)
                    }
                }
            }
        })
        // Popup state 1 is posted when the sheet opens and popup state 2 from its dismiss
        // listener, with both element ids chosen by isSelf.
        SensorsDataPoster.newBuilderWithPageId(7010)
            .clickEvent()
            .elementId(if (topicDiscussBean.isSelf) "0023" else "0031")
            .tabType(if (hotOrLatest) "1" else "2")
            .contentId(topicDiscussBean.discussId)
            .topicId(topicDetail.topicId)
            .authorId(topicDiscussBean.uid)
            .popupState(1)
            .post()

        moreActionDialog.setOnDismissListener { di ->
            SensorsDataPoster.newBuilderWithPageId(7010)
                .clickEvent()
                .elementId(if (topicDiscussBean.isSelf) "0030" else "0035")
                .tabType(if (hotOrLatest) "1" else "2")
                .contentId(topicDiscussBean.discussId)
                .topicId(topicDetail.topicId)
                .authorId(topicDiscussBean.uid)
                .popupState(2)
                .post()
        }

        // The sheet is shown through the activity's fragment manager when the context is a
        // FragmentActivity, through childFragmentManager when it is a Fragment, and not at all
        // otherwise.
        val context: Any? = context
        if (context is FragmentActivity) {
            moreActionDialog.show(context.supportFragmentManager, "moreActionDialog")
        } else if (context is Fragment) {
            moreActionDialog.show(context.childFragmentManager, "moreActionDialog")
        }
    }

    /**
     * Opens the report screen for the discussion, passing the limit from AppConfig.
     */
    fun reportDiscuss(position: Int, discussId: String, uid: String?) {
        CmtReportActivity.launch(
            requireContext(),
            AppConfig.getLimit(),
            discussId
        )
    }

    /**
     * currSelectDirect is the requested favorite state worked out in showMoreActions; the model
     * call is the only work done here.
     */
    fun favoriteDiscuss(position: Int, discussId: String, currSelectDirect: Int, uid: String?) {
        mTopicDetailsModel.handleDiscussionAction(this, position, discussId, currSelectDirect)
    }

    /**
     * Called only from the confirm button; this method leaves the row in the list itself.
     */
    fun deleteDiscuss(position: Int, discussId: String, uid: String?) {
        mTopicDetailsModel.handleItemAction(this, position, discussId)
    }

    /**
     * Runs the share flow for a row: it posts share events, builds the shared text, link and
     * image, shows the share dialog, and registers listeners that post channel, dismiss and cancel
     * events.
     */
    override fun onDiscussReported(
        position: Int,
        discussId: String,
        discussType: String?,
        txt: String?,
        name: String?,
        uid: String?,
        coverUrl: String?,
        shareUrl: String?
    ) {
        SensorsDataPoster.newBuilderWithPageId(7010)
            .shareEvent()
            .elementId("0014")
            .tabType(if (hotOrLatest) "1" else "2")
            .contentId(discussId)
            .topicId(topicDetail.topicId)
            .authorId(uid)
            .post()

        val sharedBean = ShareDialog.SharedBean().apply {
            title = ""
            // The text joins the discussion text with the formatted post-by string that names the
            // author; the title stays empty.
            text = txt + " " + getString(R.string.topic_discussion_content_post_by, name)

            link = shareUrl
            // The image is made only when the dialog asks for it. It loads the cover with
            // placeholder and fallback drawables, blocks until the bitmap is ready, then wraps it
            // for ShareHelper.
            imageSource = ShareDialog.ImagePathProvider {
                val coverImage = ImageLoader.loadBitmapBlocking(
                    context,
                    coverUrl,
                    R.drawable.base_icon_placeholder_default,
                    R.drawable.banner_default,
                    null
                )
                val drawable: Drawable = BitmapDrawable(resources, coverImage)
                ShareHelper.create(requireContext(), txt, discussType, drawable, shareUrl)
            }
        }

        SensorsDataPoster.newBuilderWithPageId(7010)
            .shareEvent()
            .elementId("0015")
            .popupState(1)
            .tabType(if (hotOrLatest) "1" else "2")
            .contentId(discussId)
            .topicId(topicDetail.topicId)
            .authorId(uid)
            .post()
        val shareDialog = ShareDialog.newInstance(sharedBean)
        shareDialog.setOnShareTypeListener { shareType ->
            SensorsDataPoster.newBuilderWithPageId(7010)
                .clickEvent()
                .elementId("0016")
                .shareChannel(shareType)
                .tabType(if (hotOrLatest) "1" else "2")
                .contentId(discussId)
                .topicId(topicDetail.topicId)
                .authorId(uid)
                .post()

        }

        // The listeners are attached after show, and they only post analytics.
        shareDialog.show(childFragmentManager, "ShareDialog")

        shareDialog.setOnDismissListener { di ->
            SensorsDataPoster.newBuilderWithPageId(7010)
                .shareEvent()
                .elementId("0015")
                .popupState(2)
                .tabType(if (hotOrLatest) "1" else "2")
                .contentId(discussId)
                .topicId(topicDetail.topicId)
                .authorId(uid)
                .post()
        }

        shareDialog.setOnShareCancelListener {
            SensorsDataPoster.newBuilderWithPageId(7010)
                .shareEvent()
                .elementId("0017")
                .tabType(if (hotOrLatest) "1" else "2")
                .contentId(discussId)
                .topicId(topicDetail.topicId)
                .authorId(uid)
                .post()

        }

        // The model call is made as soon as the dialog is shown, before the user picks a channel
        // or cancels.
        mTopicDetailsModel.handleTopicLike(this, position, discussId)
    }


    /**
     * Posts a click event and opens the discussion's detail screen from this fragment.
     */
    override fun onDiscussDeleted(position: Int, discussId: String, uid: String?) {
        SensorsDataPoster.newBuilderWithPageId(7010)
            .clickEvent()
            .elementId("0018")
            .tabType(if (hotOrLatest) "1" else "2")
            .contentId(discussId)
            .topicId(topicDetail.topicId)
            .authorId(uid)
            .post()

        CommunityDynamicRouterUtil.launchDiscussDetails(this, discussId)
    }

    /**
     * Adds a new discussion at the top and scrolls to it; nothing happens before the adapter
     * exists. The row is inserted locally and is not reloaded from the list model.
     */
    fun prependDiscuss(bean: TopicDiscussBean) {
        if (::topicDetailDiscussionAdapter.isInitialized) {
            topicDetailDiscussionAdapter.items.add(0, bean)
            topicDetailDiscussionAdapter.notifyItemInserted(0)
            binding.simpleRecyclerView.recycler.scrollToPosition(0)
        }
    }

    companion object {
        /**
         * The keys written here must match the ones initView reads; a null topicDetail makes
         * initView finish the activity.
         */
        fun newInstance(
            topicDetail: TopicDetailBean?,
            hotOrLatest: Boolean,
        ): CmtTopicDiscussionListFragment {
            val fragment = CmtTopicDiscussionListFragment()
            val args = Bundle()
            args.putParcelable("topicDetail", topicDetail)
            args.putBoolean("hotOrLatest", hotOrLatest)
            fragment.arguments = args
            return fragment
        }
    }
}

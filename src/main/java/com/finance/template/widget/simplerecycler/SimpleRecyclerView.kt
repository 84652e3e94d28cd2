/*
 * Hosts a RecyclerView inside a pull-to-refresh layout and switches between the list, an empty
 * page and an error page by observing a SimpleRecyclerModel. The constructor inflates the binding
 * and registers a LoadSir service over its root view. bind then stores the model and owner,
 * observes the model's loading state and error message, and attaches the model's adapter to a
 * vertical LinearLayoutManager. Each loading state sets the refresh layout's refresh and load-more
 * flags, the LoadSir page and the list padding. Swipe gestures and the error page's retry button
 * call back into the model through the stored owner.
 */
package com.finance.template.widget.simplerecycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.Logger
import com.finance.template.widget.emptyview.EmptyCallback
import com.finance.template.widget.emptyview.ErrorCallback
import com.finance.widget.R
import com.finance.widget.databinding.BaseSimlepRecyclerViewLayoutBinding
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class SimpleRecyclerView: LinearLayout {
    private lateinit var rootBinding: BaseSimlepRecyclerViewLayoutBinding
    /**
     * The property initializer writes the backing field without running this setter, so
     * rootBinding need not exist yet; later writes apply to the refresh layout at once. The stored
     * value also restores load-more in the has-more-data state after the error or no-more-data
     * states turn it off.
     */
    var enableLoadMore = true
        set(enable) {
            field = enable
            rootBinding.refreshLayout.setEnableLoadMore(enable)
        }
    /**
     * Read only when the no-more-data state arrives, so it must be set before that state is
     * delivered.
     */
    var showBottomPadding = false
    var enableRefresh = false
        set(enable) {
            field = enable
            rootBinding.refreshLayout.setEnableRefresh(enable)
        }

    private var loadingStateListener: OnLoadingStateListener? = null
    private var loadService: LoadService<*>? = null
    /**
     * Both lateinit fields are set by bind, so calling reload, or triggering refresh or load-more,
     * before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var mSimpleRecyclerModel: SimpleRecyclerModel<*>
    private lateinit var lifecycleOwner: LifecycleOwner

    interface OnLoadingStateListener {
        fun onLoadingStarted()
        fun onLoadingFinished()
    }

    /**
     * Both constructors inflate the binding, so rootBinding and loadService exist before any
     * caller can reach the property setters.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    fun setOnLoadingStateListener(listener: OnLoadingStateListener?) {
        loadingStateListener = listener
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
    }

    /**
     * observeData must run first because it stores lifecycleOwner, which the swipe listeners and
     * reload read later.
     */
    fun bind(owner: LifecycleOwner, simpleRecyclerModel: SimpleRecyclerModel<*>) {
        this.mSimpleRecyclerModel = simpleRecyclerModel
        observeData(owner)
        initRecyclerView()
    }

    private fun observeData(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Observation is tied to the owner's lifecycle, so states are delivered only while the
        // owner is active.
        mSimpleRecyclerModel.loadingState.observe(lifecycleOwner) {
            Logger.logVerbose("loadingState $it")
            when (it) {
                // Only these two states report onLoadingStarted to the listener; every other
                // branch reports onLoadingFinished.
                RecyclerViewLoadingStates.LOADING_STATE_ON_REFRESHING,
                RecyclerViewLoadingStates.LOADING_STATE_ON_LOAD_MORE-> {
                    showLoading()
                    loadingStateListener?.onLoadingStarted()
                }
                RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA -> {
                    finishLoading()
                    loadingStateListener?.onLoadingFinished()
                    loadService?.showSuccess()
                    // Clears a no-more-data footer left by an earlier page and re-applies the
                    // caller's enableLoadMore, which the error or no-more-data states may have
                    // turned off.
                    rootBinding.refreshLayout.resetNoMoreData()
                    rootBinding.refreshLayout.setEnableLoadMore(enableLoadMore)
                    rootBinding.refreshLayout.finishRefresh()
                    rootBinding.refreshLayout.finishLoadMore()
                    // This sets all four paddings to zero, not just the bottom, which undoes the
                    // extra bottom space from the no-more-data branch.
                    rootBinding.recyclerView.setPadding(
                        0, 0, 0, 0
                    )
                    rootBinding.recyclerView.clipToPadding = true
                }
                RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA -> {
                    finishLoading()
                    loadingStateListener?.onLoadingFinished()
                    loadService?.showSuccess()
                    rootBinding.refreshLayout.finishRefresh()
                    rootBinding.refreshLayout.setEnableLoadMore(false)
                    rootBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    rootBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                    // With the flag on, the bottom padding is dp2px(100f), for example 300 px at
                    // density 3. Turning off clipToPadding lets rows draw into that space instead
                    // of being cut at the padding edge.
                    if(showBottomPadding) {
                        rootBinding.recyclerView.setPadding(
                            0, 0, 0, DensityUtil.dp2px(this.context, 100f)
                        )
                        rootBinding.recyclerView.clipToPadding = false
                    }
                }
                // Load-more is not re-enabled here, so if an earlier error turned it off, it stays
                // off.
                RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH -> {
                    finishLoading()
                    loadingStateListener?.onLoadingFinished()
                    loadService?.showSuccess()
                    rootBinding.refreshLayout.resetNoMoreData()
                    rootBinding.refreshLayout.finishRefresh()
                    rootBinding.refreshLayout.finishLoadMore()
                }
                // Load-more stays off until a has-more-data state arrives or enableLoadMore is set
                // again.
                RecyclerViewLoadingStates.LOADING_STATE_LOAD_ERROR -> {
                    finishLoading()
                    loadingStateListener?.onLoadingFinished()
                    rootBinding.refreshLayout.finishRefresh()
                    rootBinding.refreshLayout.finishLoadMore()
                    rootBinding.refreshLayout.setEnableLoadMore(false)
                    loadService?.showCallback(ErrorCallback::class.java)
                }
                // Unlike the error state, this leaves the load-more setting and the no-more-data
                // footer unchanged.
                RecyclerViewLoadingStates.LOADING_STATE_DATA_EMPTY -> {
                    finishLoading()
                    rootBinding.refreshLayout.finishRefresh()
                    rootBinding.refreshLayout.finishLoadMore()
                    loadingStateListener?.onLoadingFinished()
                    loadService?.showCallback(EmptyCallback::class.java)
                }
            }
        }

        mSimpleRecyclerModel.errorMessage.observe(lifecycleOwner) {
            Logger.logVerbose("errorMsg $it")
            // The model supplies only a message, so an empty string is passed as the error code.
            showError("", it)
        }

        // The flags are applied again here because the setters may have run before bind.
        rootBinding.refreshLayout.setEnableLoadMore(enableLoadMore)
        rootBinding.refreshLayout.setEnableRefresh(enableRefresh)
        rootBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        rootBinding.refreshLayout.setOnLoadMoreListener {
            loadMoreData()
        }
    }

    val recycler: RecyclerView
        get() = rootBinding.recyclerView

    private fun initRecyclerView() {
        rootBinding.emptyTipView.setTextNothing(context.getString(R.string.list_empty_data_tip))
        rootBinding.emptyTipView.setAccentColor(ContextCompat.getColor(context, R.color.widget_color_98a1b3))
        rootBinding.emptyTipView.setTextSizeTitle(12f)
        rootBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        rootBinding.recyclerView.adapter = mSimpleRecyclerModel.adapter
    }

    fun showError(errorCode: String?, errorMsg: String?) {

    }

    fun showLoading() {

    }

    fun finishLoading() {

    }

    private fun inflateBinding() {
        // With attachToParent set to true, the inflated layout becomes this view's child.
        rootBinding = BaseSimlepRecyclerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initLoadService()
    }

    private fun initLoadService() {
        val loadSir = LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .build()
        // Registering on the root view lets showCallback swap it for the empty or error page and
        // lets showSuccess bring the list back.
        loadService = loadSir.register(rootBinding.root)
        // LoadSir runs this block on the callback's view, so the ids looked up here must exist in
        // the EmptyCallback layout, and the non-null assertions throw if any is missing.
        loadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            val imageView = view.findViewById<ImageView>(R.id.image_view)!!
            imageView.setImageResource(R.drawable.widget_ic_no_data_ppd)
            val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
            tvEmpty.text = context.getString(R.string.list_empty_data_tip)
            val btnOk = view.findViewById<TextView>(R.id.btn_ok)!!
            btnOk.visibility = GONE
            btnOk.text = "see more"
            btnOk.setOnClickListener {

            }
        }
        loadService?.setCallBack(ErrorCallback::class.java) { _, view ->
            val imageView = view.findViewById<ImageView>(R.id.image_view)!!
            imageView.setImageResource(R.drawable.widget_ic_error_ppd)
            val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
            tvEmpty.text = context.getString(R.string.base_no_network)
            val btnOk = view.findViewById<TextView>(R.id.btn_ok)!!
            btnOk.text = context.getString(R.string.try_again)
            btnOk.visibility = VISIBLE

            // The retry button leads back into the model through refreshData, using the owner
            // stored by bind.
            btnOk.setOnClickListener {
                refreshData()
            }
        }
    }

    private fun loadMoreData() {
        mSimpleRecyclerModel.refresh(lifecycleOwner)
    }

    private fun refreshData() {
        mSimpleRecyclerModel.loadMore(lifecycleOwner)
    }

    /**
     * Public entry point for callers outside the swipe gestures; it calls the model's loadMore
     * with the stored owner.
     */
    fun reload() {
        mSimpleRecyclerModel.loadMore(lifecycleOwner)
    }
}

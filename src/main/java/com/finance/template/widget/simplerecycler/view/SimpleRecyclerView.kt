/*
 * Wraps a RecyclerView, a refresh layout and a LoadSir status layer in one LinearLayout that shows
 * a paged list driven by a SimpleRecyclerModel. Construction inflates the binding, attaches the
 * adapter and registers the empty and error pages. setup then gives the model its ListRepository
 * and starts observing the model's loading state and error text. Pull-to-refresh and load-more
 * gestures call the model's refresh and loadMore with the owner saved in setup. Each loading state
 * the model posts becomes adapter data, listener callbacks, refresh-layout finish calls and a
 * choice between the list, the empty page and the error page.
 */
package com.finance.template.widget.simplerecycler.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.finance.oneaset.Logger
import com.finance.template.widget.emptyview.EmptyCallback
import com.finance.template.widget.emptyview.EmptyViewConfig
import com.finance.template.widget.emptyview.ErrorCallback
import com.finance.template.widget.simplerecycler.model.SimpleRecyclerModel
import com.finance.widget.R
import com.finance.widget.databinding.BaseSimlepRecyclerViewLayoutBinding
import app.ui.adapter.AdapterDelegate
import app.repository.ListRepository
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class SimpleRecyclerView : LinearLayout {

    /**
     * Kotlin runs the property initializers, including adapter and the enableLoadMore default of
     * false, before this body. So initView already sees an adapter, and load more ends up on by
     * default while refresh stays off. No single-argument constructor is declared, so creating the
     * view from code needs an AttributeSet argument, which may be null.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
        enableLoadMore = true
    }

    /**
     * Same steps as the three-argument form; this is the constructor that XML layout inflation
     * calls.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        enableLoadMore = true
    }

    /**
     * Nullable because setAdapter accepts null; every use goes through a safe call, so with no
     * adapter, registerHolder and all data updates are skipped.
     */
    private var adapter: SimpleRecyclerAdapter? = SimpleRecyclerAdapter(context)
    private lateinit var rootBinding: BaseSimlepRecyclerViewLayoutBinding
    /**
     * Stays null until initEmptyAndErrorViews registers the root; setEmptyView and
     * setErrorEmptyView use safe calls, so running them any earlier would silently register
     * nothing.
     */
    private var loadService: LoadService<Any>? = null
    private val viewModel: SimpleRecyclerModel = SimpleRecyclerModel()
    private var emptyPageBean: EmptyViewConfig = EmptyViewConfig()
    private var errorPageBean: EmptyViewConfig = EmptyViewConfig()
    /**
     * Set only by observeViewModel; until setup runs, refresh, retry and load more all pass null
     * to the model.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    //是否启用下拉刷新功能
    private var enableRefresh = false

    //是否启用上拉加载功能
    private var enableLoadMore: Boolean = false

    private fun initView() {
        // The binding must be inflated first, because both init steps read the lateinit
        // rootBinding and would throw before it is set.
        rootBinding =
            BaseSimlepRecyclerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Attaches the adapter built by the field initializer; setAdapter can swap it later.
        initRecycler()
        initEmptyAndErrorViews()
    }

    /**
     * 初始化RecyclerView，并设置空数据视图。
     *
     * 该方法主要用于设置 RecyclerView 的基础配置，包括空数据提示文本、颜色、大小，
     * 同时设置布局管理器和适配器。
     */
    private fun initRecycler() {
        // 设置空数据时展示的提示文字
        rootBinding.emptyTipView.setTextNothing(getContext().getString(R.string.list_empty_data_tip))
        // 设置空数据提示文字的颜色
        rootBinding.emptyTipView.setAccentColor(
            ContextCompat.getColor(getContext(), R.color.widget_color_98a1b3)
        )
        // 设置空数据提示文字的大小为 12sp
        rootBinding.emptyTipView.setTextSizeTitle(12.0f)
        // 设置 RecyclerView 的布局管理器为线性布局管理器
        rootBinding.recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        // 设置 RecyclerView 的适配器
        rootBinding.recyclerView.setAdapter(this.adapter)
    }

    /**
     * 初始化空视图和错误视图的配置信息，并绑定相关加载页面管理器。
     *
     * 此方法主要用于为不同的页面状态（如空数据或加载失败）配置显示内容，
     * 包括标题、图标、按钮显示与否以及点击事件等。
     */
    private fun initEmptyAndErrorViews() {
        // 初始化空视图配置信息
        emptyPageBean.title = getContext().getString(R.string.list_empty_data_tip)
        emptyPageBean.imageRes = R.drawable.widget_ic_no_data_ppd
        emptyPageBean.isShowButton = false

        // 初始化错误视图配置信息
        errorPageBean.title = getContext().getString(R.string.base_no_network)
        errorPageBean.imageRes = R.drawable.widget_ic_error_ppd
        errorPageBean.isShowButton = true
        errorPageBean.subtitle = getContext().getString(R.string.try_again)
        // Retry goes through the same path as pull-to-refresh, so it reloads with whatever owner
        // setup stored, or null before setup.
        errorPageBean.buttonClickListener = View.OnClickListener { refreshData() }

        // 初始化加载页面管理器
        val loadSirBuilder = LoadSir.Builder().addCallback(EmptyCallback()).addCallback(ErrorCallback()).build();
        // 绑定加载页面管理器到根视图
        this.loadService = loadSirBuilder.register(rootBinding.root)

        // 设置空视图配置
        setEmptyView(emptyPageBean)
        // 设置错误空视图配置
        setErrorEmptyView(errorPageBean)
    }

    /**
     * 设置空视图的方法，用于配置和注册空状态的回调。
     *
     * @param emptyPageBean 包含空视图配置信息的EmptyViewConfig对象
     */
    private fun setEmptyView(emptyPageBean: EmptyViewConfig) {
        // LoadSir hands this block the callback's own context and view; because the block captures
        // the config passed in, a later setEmptyPageBean re-registers it with the new config.
        loadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            bindEmptyView(
                emptyPageBean,
                context,
                view
            )
        }
    }

    /**
     * 设置错误空视图
     *
     * 此方法用于注册一个错误空视图回调函数，以确保在发生错误时能够显示相应的视图。
     */
    private fun setErrorEmptyView(errorPageBean: EmptyViewConfig) {
        // Registered the same way as the empty page, so setErrorPageBean swaps the config by
        // registering a new block.
        loadService?.setCallBack(
            ErrorCallback::class.java
        ) { context, view -> bindErrorView(errorPageBean, context, view) }
    }
    /**
     * 加载更多数据
     * 调用ViewModel的loadMore方法，传入当前的LifecycleOwner以加载更多数据
     */
    private fun loadMoreData() {
        // Reached only from the refresh layout's load-more listener, which observeViewModel
        // installs.
        viewModel.loadMore(lifecycleOwner)
    }

    /**
     * 刷新数据
     * 调用ViewModel中的刷新方法，并传入生命周期所有者对象
     */
    private fun refreshData() {
        // Used by pull-to-refresh and by the default error page's retry button; it makes the same
        // call as the public refresh.
        viewModel.refresh(lifecycleOwner)
    }

    fun showLoading() {

    }

    fun hideStatusViews() {

    }

    fun showError(message: String?, buttonTitle: String?) {

    }
    /**
     * 绑定错误视图的方法
     *
     * @param errorPageBean 错误页面的配置对象
     * @param context 上下文对象，用于访问应用环境信息
     * @param view 包含错误信息显示的视图
     */
    private fun bindErrorView(errorPageBean: EmptyViewConfig, context: Context, view: View) {
        // The double-bang lookups require every layout used by the error callback to contain
        // tv_empty, image_view and btn_ok; a missing id throws a NullPointerException when the
        // page is bound.
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
        tvEmpty.text = errorPageBean.title
        view.findViewById<ImageView>(R.id.image_view)!!
            .setImageResource(errorPageBean.imageRes)

        val btnAction = view.findViewById<TextView>(R.id.btn_ok)!!
        // The button shows the subtitle, which for the default error page is the try-again string.
        btnAction.text = errorPageBean.subtitle
        btnAction.visibility =
            if (errorPageBean.isShowButton == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // A null listener clears any earlier click handler on the button.
        btnAction.setOnClickListener(errorPageBean.buttonClickListener)
    }

    /**
     * 为空视图绑定数据和事件监听器。
     *
     * @param emptyPageBean 空页面配置对象，包含页面的标题、图片资源、按钮显示状态等信息。
     * @param context 上下文对象，用于获取资源和上下文信息。
     * @param view 需要绑定的视图，包含页面上的各个子视图元素，如文本框、图片和按钮等。
     */
    private fun bindEmptyView(emptyPageBean: EmptyViewConfig, context: Context, view: View) {
        //空布局中提示文本
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
        // The empty layout has the same id requirement as bindErrorView: tv_empty, image_view and
        // btn_ok must all exist.
        tvEmpty.text = emptyPageBean.title
        // 设置空布局的imageView
        view.findViewById<ImageView>(R.id.image_view)!!
            .setImageResource(emptyPageBean.imageRes)
        val btnAction = view.findViewById<TextView>(R.id.btn_ok)!!
        // 设置空布局的按钮显示与文本内容
        btnAction.visibility =
            if (emptyPageBean.isShowButton == true) VISIBLE else GONE
        btnAction.text = (emptyPageBean.subtitle)
        // 给按钮设置点击事件回调
        btnAction.setOnClickListener(emptyPageBean.buttonClickListener)
    }

    /**
     * 获取根布局中的 RecyclerView
     *
     * @return 返回根布局中的 RecyclerView
     */
    val recycler: RecyclerView
        get() = rootBinding.recyclerView

    /**
     * 获取viewModel成员变量的方法
     *
     * @return viewModel 返回SimpleRecyclerModel类型的viewModel成员变量
     */
    fun getViewModel(): SimpleRecyclerModel = viewModel

    /**
     * 当视图被添加到父视图中时调用的方法
     *
     * @param child 被添加的子视图
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
    }

    /**
     * 刷新数据方法
     *
     * 该方法通过viewModel的refresh方法来刷新数据，它依赖于当前的lifecycleOwner来管理数据刷新的生命周期
     */
    fun refresh() {
        // Public entry for callers; before setup the model receives a null owner.
        viewModel.refresh(lifecycleOwner)
    }

    /**
     * 设置适配器
     * @param adapter 用于列表展示的适配器实例
     */
    fun setAdapter(adapter: SimpleRecyclerAdapter?) {
        // registerHolder and the observer's updateData calls reach whichever adapter is held at
        // that moment. Delegates registered before this call stay with the old adapter, unless the
        // same adapter is passed.
        this.adapter = adapter
        rootBinding.recyclerView.setAdapter(adapter)
    }

    /**
     * 设置空页面的bean对象
     *
     * 此方法用于初始化或更新空页面的显示内容它接受一个可为null的EmptyViewConfig对象作为参数，
     * 如果参数不为null，则会更新当前的空页面bean，并调用setEmptyView方法来应用这些更改
     *
     * @param emptyPageBean 可为null的EmptyViewConfig对象，包含空页面的配置信息
     */
    fun setEmptyPageBean(emptyPageBean: EmptyViewConfig?) {
        // A null config is ignored and the current empty page stays in place.
        if (emptyPageBean != null) {
            this.emptyPageBean = emptyPageBean
            setEmptyView(emptyPageBean)
        }
    }

    /**
     * 设置是否启用加载更多
     * @param enableLoadMore 是否启用加载更多，true表示启用，false表示禁用
     */
    fun setEnableLoadMore(enableLoadMore: Boolean) {
        // The stored flag is what the has-more-data states restore. A false set here keeps load
        // more off even after a successful page. With true, load more that a no-more-data or error
        // state turned off comes back on the next has-more-data state.
        this.enableLoadMore = enableLoadMore
        rootBinding.refreshLayout.setEnableLoadMore(enableLoadMore)
    }

    /**
     * 设置是否启用刷新
     * @param enableRefresh true表示启用刷新功能，false表示不启用
     */
    fun setEnableRefresh(enableRefresh: Boolean) {
        // No observer branch changes refresh, so this value holds until the next call, or until
        // setup applies the stored flag again.
        this.enableRefresh = enableRefresh
        rootBinding.refreshLayout.setEnableRefresh(enableRefresh)
    }

    /**
     * 设置错误页面的内容和样式配置
     *
     * 此方法用于动态设置错误页面的内容和样式，它接受一个 EmptyViewConfig 对象作为参数，根据传入的配置更新错误页面的显示
     *
     * @param errorPageBean 错误页面的配置对象，包含错误页面的各种配置信息如文本、图片等
     */
    fun setErrorPageBean(errorPageBean: EmptyViewConfig?) {
        // Same rule as setEmptyPageBean: null keeps the current error config.
        if (errorPageBean != null) {
            this.errorPageBean = errorPageBean
            setErrorEmptyView(errorPageBean)
        }
    }

    /**
     * 设置加载状态监听器
     * @param loadingStateListener 加载状态监听器，用于监听列表加载过程中的状态变化
     */
    fun setOnLoadingStateListener(loadingStateListener: OnLoadingStateListener?) {
        // The observer reads this field on every state change, so it can be set before or after
        // setup; null stops the callbacks.
        this.loadingStateListener = loadingStateListener
    }

    /**
     * 加载状态监听器
     */
    interface OnLoadingStateListener {
        // 刷新或加载更多结束时回调
        fun onLoadingEnd() {}

        // 开始刷新或加载更多时回调
        fun onLoadingStart() {}

        // A load that brought its page (refresh or load more)
        fun onLoadSuccess() {}

        // A load that failed
        fun onLoadFail() {}
    }

    private var loadingStateListener: OnLoadingStateListener? = null

    /**
     * 注册一个委托给适配器，用于处理特定类型的数据展示
     *
     * @param holderContract 适配器委托
     */
    fun registerHolder(holderContract: AdapterDelegate<*>) {
        // Targets the adapter held at call time; with a null adapter the delegate is dropped.
        adapter?.registerHolder(holderContract)
    }

    /**
     * 设置函数，用于初始化SimpleRecyclerView控件。
     *
     * @param owner LifecycleOwner类型的参数，表示生命周期的拥有者，
     *              用于观察数据变化和管理生命周期敏感的操作。
     * @param repository ListRepository类型的参数，用于获取数据源。
     *
     * 此函数主要用于设置和确认SimpleRecyclerView的基本配置，包括数据源的设置和生命周期的绑定。
     */
    fun setup(owner: LifecycleOwner, repository: ListRepository) {
        // 设置数据源，供SimpleRecyclerView使用
        viewModel.setRepository(repository)
        // 观察并响应数据变化，确保界面与数据同步
        observeViewModel(owner)
    }

    /**
     * 观察ViewModel中的数据和状态，以更新UI。
     *
     * 该方法实现了对加载状态、错误信息等数据的观察，并根据不同的状态更新UI。
     *
     * @param owner LifecycleOwner对象，用于观察生命周期并绑定LiveData。
     */
    private fun observeViewModel(owner: LifecycleOwner) {
        // 设置生命周期拥有者，用于LiveData的生命周期管理
        this.lifecycleOwner = owner

        // 观察加载状态变化，根据不同的状态更新UI
        viewModel.getLoadingState().observe(owner, object : Observer<RecyclerViewLoadingStates?> {
            // The list is read from the model on each state change rather than carried by the
            // state. The unchecked cast needs the data LiveData to hold an ArrayList or null, and
            // any other List type throws ClassCastException. Each setup call registers new
            // observer objects, so after two calls every state is handled twice.
            override fun onChanged(loadingState: RecyclerViewLoadingStates?) {
                // 获取当前数据列表
                val dataList: ArrayList<Any>? = viewModel.getData().getValue() as ArrayList<Any>?
                Logger.logVerbose("loadingState $loadingState")
                // 根据不同的加载状态进行相应的UI操作
                when (loadingState) {
                    // Both loading starts share one branch, so the listener cannot tell a refresh
                    // from a load more.
                    RecyclerViewLoadingStates.LOADING_STATE_ON_REFRESHING, RecyclerViewLoadingStates.LOADING_STATE_ON_LOAD_MORE -> {
                        // 显示加载中的视图
                        showLoading()
                        loadingStateListener?.onLoadingStart()
                    }

                    // Success branches call onLoadSuccess before onLoadingEnd, and then
                    // showSuccess swaps any empty or error page back to the list.
                    RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_HAS_MORE_DATA -> {
                        // 加载更多完成，仍有更多数据
                        hideStatusViews()
                        adapter?.updateData(dataList)
                        loadingStateListener?.onLoadSuccess()
                        // 移除视图
                        loadingStateListener?.onLoadingEnd()
                        loadService?.showSuccess()

                        // Clears the no-more-data mark left by an earlier
                        // finishLoadMoreWithNoMoreData before load more is re-enabled.
                        rootBinding.refreshLayout.resetNoMoreData()
                        // A finished state with more data restores the load-more setting chosen
                        // through setEnableLoadMore.
                        rootBinding.refreshLayout.setEnableLoadMore(enableLoadMore)
                        rootBinding.refreshLayout.finishRefresh()
                        rootBinding.refreshLayout.finishLoadMore()
                    }

                    RecyclerViewLoadingStates.LOADING_STATE_LOAD_MORE_FINISHED_WITH_NO_MORE_DATA -> {
                        // 加载更多完成，没有更多数据
                        hideStatusViews()
                        adapter?.updateData(dataList)
                        loadingStateListener?.onLoadSuccess()

                        loadingStateListener?.onLoadingEnd()
                        // 移除视图
                        loadService?.showSuccess()
                        rootBinding.refreshLayout.finishRefresh()
                        // Load more is turned off here, but enableLoadMore is left as it was. For
                        // example, with the flag true, a last page reporting no more data disables
                        // load more, and a later refresh reporting more data turns it back on.
                        rootBinding.refreshLayout.setEnableLoadMore(false)
                        rootBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        rootBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                    }

                    RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH_HAS_MORE_DATA -> {
                        // 刷新完成，仍有更多数据
                        hideStatusViews()
                        adapter?.updateData(dataList)
                        loadingStateListener?.onLoadSuccess()
                        loadingStateListener?.onLoadingEnd()
                        // 移除视图
                        loadService?.showSuccess()
                        rootBinding.refreshLayout.resetNoMoreData()
                        rootBinding.refreshLayout.finishRefresh()
                        rootBinding.refreshLayout.finishLoadMore()
                        rootBinding.refreshLayout.setEnableLoadMore(enableLoadMore)
                    }

                    RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH_WITH_NO_MORE_DATA -> {
                        // 刷新完成，没有更多数据
                        hideStatusViews()
                        adapter?.updateData(dataList)
                        loadingStateListener?.onLoadSuccess()
                        loadingStateListener?.onLoadingEnd()
                        // 移除视图
                        loadService?.showSuccess()
                        // Unlike the load-more case, this clears any no-more-data mark and only
                        // disables load more, so no end mark carries over from an earlier page.
                        rootBinding.refreshLayout.resetNoMoreData()
                        rootBinding.refreshLayout.finishRefresh()
                        rootBinding.refreshLayout.finishLoadMore()
                        rootBinding.refreshLayout.setEnableLoadMore(false)
                    }

                    // The adapter is not updated, so its previous rows stay under the error page.
                    // Load more stays off until a has-more-data state, and the listener gets
                    // onLoadFail instead of onLoadSuccess.
                    RecyclerViewLoadingStates.LOADING_STATE_LOAD_ERROR -> {
                        // 加载错误，显示错误视图
                        hideStatusViews()
                        loadingStateListener?.onLoadFail()
                        loadingStateListener?.onLoadingEnd()
                        rootBinding.refreshLayout.finishRefresh()
                        rootBinding.refreshLayout.finishLoadMore()
                        rootBinding.refreshLayout.setEnableLoadMore(false)
                        // 显示错误视图
                        loadService?.showCallback(
                            ErrorCallback::class.java
                        )
                    }

                    // An empty result counts as a success for the listener, and updateData still
                    // receives the list. Load-more enablement is left as the previous state set
                    // it.
                    RecyclerViewLoadingStates.LOADING_STATE_DATA_EMPTY -> {
                        // 数据为空，显示空视图
                        hideStatusViews()
                        adapter?.updateData(dataList)
                        loadingStateListener?.onLoadSuccess()
                        rootBinding.refreshLayout.finishRefresh()
                        rootBinding.refreshLayout.finishLoadMore()
                        loadingStateListener?.onLoadingEnd()
                        // 显示空视图
                        loadService?.showCallback(
                            EmptyCallback::class.java
                        )
                    }

                    // Only the adapter changes here: no listener calls, no finishRefresh and no
                    // page switch, so a running refresh indicator and any shown status page stay
                    // until a later state.
                    RecyclerViewLoadingStates.LOADING_STATE_REFRESH_FINISH_ONLY_DATA -> adapter?.updateData(
                        dataList
                    )

                    else -> {}
                }
            }
        })

        // 观察错误信息变化，根据错误信息更新UI
        viewModel.getErrorMessage().observe(owner, object : Observer<String?> {
            // Every posted error text, null included, is logged and passed to showError,
            // independently of the loading-state branches.
            override fun onChanged(errorMsg: String?) {
                Logger.logVerbose("errorMsg $errorMsg")
                // 显示错误信息和按钮
                showError("", errorMsg)
            }
        })

        // 设置是否启用上拉加载功能
        rootBinding.refreshLayout.setEnableLoadMore(enableLoadMore)
        // 设置是否启用下拉刷新功能
        rootBinding.refreshLayout.setEnableRefresh(enableRefresh)
        // 设置刷新监听器，当触发刷新时重新加载数据
        rootBinding.refreshLayout.setOnRefreshListener {
            // 重新加载数据
            refreshData()
        }
        // 设置加载更多监听器，当触发加载更多时加载更多数据
        rootBinding.refreshLayout.setOnLoadMoreListener {
            // 加载更多数据
            loadMoreData()
        }
    }
}

/*
 * Shows a paged topic list with a promotional banner carousel above it. initView connects a
 * SimpleRecyclerModel, backed by TopicListModel and TopicListAdapter, to the recycler view. It
 * also asks TopicDetailsModel for banners, and the LiveData result decides whether the banner view
 * is shown. The firstLoad flag is shared by several methods: while it is true, loading uses the
 * full-page loading and content states, and onResume reloads the list. After the first finished
 * load, loading only drives the swipe-refresh spinner. View start and view end events for page
 * 1171 bracket the fragment's view lifetime.
 */
package com.finance.oneaset.community.topic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.BannerRouter
import app.community.topic.TopicListModel
import com.finance.oneaset.ListUtil
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.community.topic.adapter.TopicListAdapter
import com.finance.oneaset.community.topic.databinding.TopicListFragmentLayoutBinding
import com.finance.oneaset.community.topic.entity.TopicDiscussBean
import com.finance.oneaset.community.topic.entity.TopicListItemBean
import com.finance.oneaset.community.topic.model.TopicDetailsModel
import com.finance.oneaset.entity.Banner
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.SimpleRecyclerModel
import com.finance.template.widget.simplerecycler.SimpleRecyclerView

class CmtTopicListFragment : BaseFinanceFragment<TopicListFragmentLayoutBinding>() {
    private var discussBean: TopicDiscussBean? = null
    private lateinit var mTopicDetailsModel: TopicDetailsModel
    /**
     * True until the first onLoadingFinished, and set back to true by onRefreshClick; it picks
     * between the full-page loading state and the swipe spinner.
     */
    private var firstLoad = true

    override fun createBinding(): TopicListFragmentLayoutBinding {
        return TopicListFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When discussBean is null, the safe call passes a null product id.
        SensorsDataPoster.newBuilderWithPageId(1171).asView().setProductId(discussBean?.discussId).build()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        SensorsDataPoster.newBuilderWithPageId(1171).asViewEnd().setProductId(discussBean?.discussId).build()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every resume before the first load finishes triggers a reload; once firstLoad is false,
        // resuming leaves the list as it is.
        if (firstLoad) {
            refreshRecycler()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Must be assigned before the bannerLiveData observer and the loadBanner call further
        // down.
        mTopicDetailsModel = ViewModelProvider(this)[TopicDetailsModel::class.java]
        val model = TopicListModel()
        val recyclerModel = SimpleRecyclerModel<TopicListItemBean>()
        recyclerModel.setRepository(model)
        recyclerModel.adapter = TopicListAdapter(requireContext())
        binding.simpleRecyclerView.bind(this, recyclerModel)
        // The recycler's own refresh is disabled, so pull-to-refresh reaches reload only through
        // swipeRefreshLayout.
        binding.simpleRecyclerView.enableRefresh = false
        binding.simpleRecyclerView.setOnLoadingStateListener(object : SimpleRecyclerView.OnLoadingStateListener {
            override fun onLoadingStarted() {
                if (firstLoad) {
                    showLoading()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = true
                }
            }

            override fun onLoadingFinished() {
                if (firstLoad) {
                    showContentView()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                // Cleared after either branch, so only loads that finish while firstLoad is true
                // use showLoading and showContentView.
                firstLoad = false
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshRecycler()
        }


        // A result with totalSize 0 hides the banner view and does not rebuild the carousel.
        mTopicDetailsModel.bannerLiveData.observe(this) { data ->
            if (data.totalSize > 0) {
                showBanners(data.content)
                binding.topHomeBannerView.visibility = View.VISIBLE
            } else {
                binding.topHomeBannerView.visibility = View.GONE
            }
        }
        mTopicDetailsModel.loadBanner(this, "promotion", "community_topic_list")
    }

    private fun refreshRecycler() {
        binding.simpleRecyclerView.reload()
    }

    override fun onRefreshClick(view: View) {
        // Resetting the flag makes the coming load end in showContentView rather than only
        // stopping the spinner.
        firstLoad = true
        refreshRecycler()
        showLoading()
    }

    override fun initData() {
    }

    private fun showBanners(contents: MutableList<out Banner>) {
        val urls = contents.map {
            it.bannerUrl
        }
        // The slide type is "1" when the carousel moves to a higher index and "2" otherwise, so a
        // wrap from index 3 back to 0 counts as "2".
        binding.topHomeBannerView.setOnBannerSelectedListener { from, to ->
            val isSlide: String = if (to > from) {
                "1"
            } else {
                "2"
            }
            SensorsDataPoster
                .newBuilderWithPageId(7008)
                .asClick()
                .setModelType(isSlide)
                .setBannerId(contents[to].id.toString())
                .setElementId("0002")
                .build()
        }
        binding.topHomeBannerView.setUrls(urls)
        binding.topHomeBannerView.setBannerClickListener {
            // The guard skips both the routing and the click event when the banner list is empty.
            if (!ListUtil.isNullOrEmpty(contents)) {
                val bannerBean = contents[it]
                BannerRouter.openBanner(this.context, bannerBean, "")

                //神策统计
                SensorsDataPoster
                    .newBuilderWithPageId(7008)
                    .asClick()
                    .setElementId("0003")
                    .setBannerId(bannerBean.id.toString())
                    .build()
            }
        }
        // Passes this fragment as the banner view's lifecycle owner.
        binding.topHomeBannerView.setLifecycleOwner(this)
    }

    override fun getSensorsPageId(): Int {
        // Uses the same page id, 7008, as the banner slide and click events.
        return 7008
    }
}

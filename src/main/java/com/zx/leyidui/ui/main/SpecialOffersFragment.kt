/*
 * Shows a category-tabbed, two-column grid of paged cloud products, with a picture banner, a
 * cloud-process banner, a location label and pull-to-refresh. onCreate injects the factory and
 * obtains the view model. onCreateView builds the list and calls initObservable, which subscribes
 * to the view model's category, location, banner and process results. onViewCreated then requests
 * categories, starts a refresh and installs the tab listener. Each selected tab starts one paging
 * collector for its category id, replacing the previous one, and category updates rebuild the tabs
 * only when ids, sort values or the tab count change.
 */
package com.zx.leyidui.ui.main

import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import com.zx.leyidui.MApplication
import com.zx.leyidui.R
import com.zx.leyidui.adapter.CloudRecyclerAdapter
import com.zx.leyidui.adapter.cloud.CloudProcessBannerAdapter
import com.zx.leyidui.bean.banner.MainBannerBean
import com.zx.leyidui.bean.cloud.CloudProcessListDto
import com.zx.leyidui.bean.cloud.CloudProductCategoryDto
import com.zx.leyidui.ui.setting.SettingWebViewActivity
import com.zx.leyidui.databinding.FragmentSpecialOffersBinding
import com.zx.leyidui.model.response.Result
import com.zx.leyidui.model.response.Success
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity
import com.zx.leyidui.ui.search.SearchProductActivity
import com.zx.leyidui.viewmodel.main.SpecialOffersViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.collectLatest
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Implements the process-banner callbacks, and each of them opens the product detail screen with
 * the item's spuId.
 */
class SpecialOffersFragment : Fragment(), CloudProcessBannerAdapter.OnClickListener {
    private var mParam1: String? = null
    private var mParam2: String? = null

    @Inject lateinit var factory: ViewModelProvider.Factory
    /**
     * Obtained from the activity's ViewModelStore, so it outlives this fragment's view and
     * survives view recreation within the same activity.
     */
    internal lateinit var viewModel: SpecialOffersViewModel
    internal lateinit var binding: FragmentSpecialOffersBinding
    internal lateinit var cloudRecyclerAdapter: CloudRecyclerAdapter
    /**
     * Null until the first successful category result. Afterwards it holds the previous list, used
     * both to decide whether tabs need rebuilding and to find the previously selected category id.
     */
    internal var lastCategoryList: List<CloudProductCategoryDto.ListDto>? = null // 用于比较数据是否变化
    private var lastSelectedTabIndex = 0
    /**
     * The collector for the selected tab's paging flow. It is cancelled before a new one starts,
     * so only one category feeds the adapter at a time.
     */
    private var pagingJob: Job? = null
    /**
     * Holds refresh subscriptions. It is cleared in onDestroyView so callbacks stop touching the
     * binding once the view is gone.
     */
    private val refreshDisposables = CompositeDisposable()
    private val processBannerAdapter = CloudProcessBannerAdapter(listOf())
    private val bannerImageAdapter = object : BannerImageAdapter<MainBannerBean>(listOf()) {
        override fun onBindView(holder: BannerImageHolder, data: MainBannerBean, position: Int, size: Int) {
            // The radius passed to RoundedCorners is in pixels.
            Glide.with(holder.imageView).load(data.picUrl).transform(RoundedCorners(8)).into(holder.imageView)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }
        (requireActivity().application as MApplication).appComponent.activityComponent().inject(this)
        viewModel = ViewModelProvider(requireActivity(), factory)[SpecialOffersViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSpecialOffersBinding.inflate(inflater, container, false)
        binding.content.isEnabled = false
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.isNestedScrollingEnabled = true
        cloudRecyclerAdapter = CloudRecyclerAdapter()
        binding.recycler.adapter = cloudRecyclerAdapter
        binding.recycler.animation = null

        processBannerAdapter.setClickListener(this)
        binding.refresh.setAppBarLayout(binding.appbar)
        // The callback returns true while the list is not at its top, since -1 checks upward
        // scrolling.
        binding.refresh.setCallback { binding.recycler.canScrollVertically(-1) }
        initObservable()
        return binding.root
    }

    private fun statusBarHeight(): Int {
        // getIdentifier returns 0 when the name is not found, which falls back to a height of 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarPlaceholder = view.findViewById<View>(R.id.status_bar_placeholder)
        val params = statusBarPlaceholder.layoutParams
        // Sizes the placeholder view so the content starts below the status bar.
        params.height = statusBarHeight()
        statusBarPlaceholder.layoutParams = params
        viewModel.fetchCloudProductCategory()
        refresh()
        binding.titleBar.qrcodeScan.setOnClickListener {
            startActivity(Intent(requireActivity(), ScanShareOrderQrCodeActivity::class.java))
        }
        binding.titleBar.etSearch.setOnClickListener {
            startActivity(Intent(requireActivity(), SearchProductActivity::class.java))
        }

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Stops the previous category's collector before starting the new one.
                pagingJob?.cancel()
                // Launched in the view lifecycle scope, so collection ends when the view is
                // destroyed.
                pagingJob = viewLifecycleOwner.lifecycleScope.launch {
                    tab?.tag?.let { tag ->
                        if (tag is Bundle) {
                            val categoryId: Int = tag.getInt("categoryId")
                            // collectLatest cancels the still-suspended submitData for an older
                            // PagingData when a newer one arrives.
                            viewModel.loadData(categoryId).collectLatest {
                                cloudRecyclerAdapter.submitData(it)
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initObservable() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops below it, so the
            // latest category result is re-applied on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.categoryDto.collect { categoryResult ->
                    if (categoryResult is Success) {
                        val dto = categoryResult.data
                        val list = dto.list
                        val currentTabIndex = binding.tab.selectedTabPosition

                        // 比较数据是否变化
                        val shouldSkip = lastCategoryList != null &&
                            lastCategoryList!!.size == list.size &&
                            list.size == binding.tab.tabCount &&
                            lastCategoryList!!.zip(list).all { (a, b) -> a.id == b.id && a.sort == b.sort }

                        // For example, with an old list of ids [3, 5], sorts [1, 2] and two tabs,
                        // an identical new list is skipped. After the view is recreated, the new
                        // TabLayout has 0 tabs, so 0 ≠ 2 and the tabs are rebuilt.
                        if (!shouldSkip) {
                            // 记住当前选中tab的id
                            val lastSelectedId = lastCategoryList?.getOrNull(currentTabIndex)?.id

                            // Adding the first tab to an empty TabLayout selects it, which fires
                            // onTabSelected and starts paging for that category.
                            initTabs(categoryResult)

                            // 查找之前选中tab的位置，重新选中它
                            val index = list.indexOfFirst { it.id == lastSelectedId }
                            // Index 0 is already selected by the rebuild, and -1 means the old
                            // category is gone. Only a later position needs selecting.
                            if (index > 0) binding.tab.selectTab(binding.tab.getTabAt(index))
                        }
                        // Updated even when skipped, so the next comparison uses the latest data.
                        lastCategoryList = list
                    } else {
                        // initTabs acts only on Success, so the existing tabs stay as they are
                        // here.
                        initTabs(categoryResult)
                    }
                }
            }
        }

        viewModel.location.observe(viewLifecycleOwner) { value ->
            if (value is Success) binding.titleBar.locationName.text = value.data.city
        }

        // Non-Success results leave the banner's visibility unchanged. A null or empty list hides
        // it.
        viewModel.cloudProcessList.observe(viewLifecycleOwner) { result ->
            if (result is Success) {
                val data = result.data
                if (!data.isNullOrEmpty()) {
                    binding.taskProductBanner.visibility = View.VISIBLE
                    processBannerAdapter.setDatas(data)
                } else {
                    binding.taskProductBanner.visibility = View.GONE
                }
            }
        }

        viewModel.bannerDataList.observe(viewLifecycleOwner) { result ->
            if (result is Success) bannerImageAdapter.setDatas(result.data)
        }

        binding.refresh.setOnRefreshListener { refresh() }
        binding.taskProductBanner.run {
            setAdapter(processBannerAdapter)
            // Ties the banner to the view's lifecycle rather than the fragment's.
            addBannerLifecycleObserver(viewLifecycleOwner)
        }
        binding.banner.run {
            setAdapter(bannerImageAdapter)
            addBannerLifecycleObserver(viewLifecycleOwner)
            setOnBannerListener(object : OnBannerListener<MainBannerBean> {
                override fun OnBannerClick(data: MainBannerBean?, position: Int) {
                    // A banner with a link opens it in the app's web page.
                    if (!data?.url.isNullOrEmpty()) startActivity(Intent(requireContext(), SettingWebViewActivity::class.java).putExtra("url", data?.url))
                }
            })
        }
    }

    /**
     * Clears all tabs and adds one per category in list order. Each tab's tag is a Bundle, whose
     * "categoryId" entry onTabSelected reads to choose the paging flow.
     */
    internal fun initTabs(categoryResult: Result<CloudProductCategoryDto>) {
        if (categoryResult is Success) {
            val data = categoryResult.data
            data.list
            binding.tab.removeAllTabs()
            data.list.forEach { item ->
                val bundle = Bundle().apply {
                    putInt("categoryId", item.id)
                    // The "parentSpuId" key stores item.supId.
                    putInt("parentSpuId", item.supId)
                    putInt("sort", item.sort)
                }
                val tab = binding.tab.newTab().also { newTab ->
                    newTab.tag = bundle
                    newTab.text = item.name
                }
                binding.tab.addTab(tab)
            }
        }
    }

    override fun onItemClick(listDto: CloudProcessListDto) {
        val intent = Intent(requireContext(), CloudProductDetailActivity::class.java).apply {
            putExtra("ITEM_ID", listDto.spuId)
        }
        startActivity(intent)
    }

    override fun onPay(listDto: CloudProcessListDto) {
        val intent = Intent(requireContext(), CloudProductDetailActivity::class.java).apply {
            putExtra("ITEM_ID", listDto.spuId)
            // Same as onItemClick but also passes ORIGIN_PAGE 2 to the detail screen.
            putExtra("ORIGIN_PAGE", 2)
        }
        startActivity(intent)
    }

    override fun onClickUnlock(listDto: CloudProcessListDto) {
        val intent = Intent(requireContext(), CloudProductDetailActivity::class.java).apply {
            putExtra("ITEM_ID", listDto.spuId)
        }
        startActivity(intent)
    }

    private fun refresh() {
        // Reloads the selected category's pages alongside the view model's own refresh.
        cloudRecyclerAdapter.refresh()
        // Results are handled on the main thread. The spinner stops on both success and error, so
        // a failed refresh never leaves it spinning.
        refreshDisposables.add(viewModel.refresh().observeOn(AndroidSchedulers.mainThread()).subscribe({
            binding.refresh.isRefreshing = false
        }, {
            binding.refresh.isRefreshing = false
        }))
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so a new view from the same
        // fragment instance can add refreshes again.
        refreshDisposables.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument keys read in onCreate.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}

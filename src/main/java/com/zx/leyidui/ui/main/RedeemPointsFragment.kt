/*
 * Shows a two-column grid of paged products filtered by category tabs, and routes taps on items to
 * a detail screen. Category lists arrive through the activity-scoped MainViewModel's
 * commonProductCategory LiveData. Each change rebuilds the TabLayout, restores the previously
 * selected category by id, and emits the chosen category into
 * HomeProductViewModel.selectedProductCategory. A collector started in onViewCreated turns each
 * emitted category into a paging load, which replaces the adapter's data. Injection in onCreate
 * must finish before either view model is fetched.
 */
package com.zx.leyidui.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zx.leyidui.MApplication
import com.zx.leyidui.adapter.HomeRecyclerAdapter
import com.zx.leyidui.bean.order.ProductCategoryBean
import com.zx.leyidui.bean.product.ProductList
import com.zx.leyidui.databinding.FragmentHomeTabBinding
import com.zx.leyidui.model.ProductDeliveryTypes
import com.zx.leyidui.model.response.Success
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity
import com.zx.leyidui.util.NoopListUpdateCallback
import com.zx.leyidui.viewmodel.main.HomeProductViewModel
import com.zx.leyidui.viewmodel.main.MainViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 积分兑换
 */
class RedeemPointsFragment : Fragment() {
    /**
     * Both values are read from the fragment arguments in onCreate, as written by newInstance.
     */
    private var mainTabTypeStr: String? = null
    private var mParam2: String? = null
    private lateinit var binding: FragmentHomeTabBinding
    private val homeRecyclerAdapter by lazy {
        HomeRecyclerAdapter()
    }
    /**
     * Category list from the previous LiveData emission; it decides whether the selection must be
     * recomputed, and it supplies the id of the selected tab.
     */
    private var lastCategoryList: List<ProductCategoryBean>? = null

    /**
     * Suspends while collecting the pager flow, so it only ends when the caller's collectLatest
     * cancels it for a newer category.
     */
    private suspend fun loadProductPages(
        id: Int,
        type: Int
    ) {
        homeProductViewModel.loadData(id, type)
            .collectLatest {
                homeRecyclerAdapter.submitData(it)
            }
    }

    private val compare = AsyncPagingDataDiffer(
        HomeRecyclerAdapter.ProductCompare(),
        NoopListUpdateCallback(),
        mainDispatcher = Dispatchers.Main,
        workerDispatcher = Dispatchers.Default
    )

    /**
     * Set by the inject call in onCreate, which must run before the ViewModelProvider calls that
     * use it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mainViewModel: MainViewModel

    /**
     * Scoped to this fragment, while mainViewModel uses the activity as owner and so is the same
     * instance the activity and its other fragments get.
     */
    lateinit var homeProductViewModel: HomeProductViewModel
    /**
     * One subscription per view: created in onViewCreated and disposed in onDestroyView.
     */
    private var refreshDispose: Disposable? = null


    /**
     * A direction of -1 asks about scrolling up. Before onCreateView has run, it reports true.
     */
    fun canChildScrollUp(): Boolean {
        return if (::binding.isInitialized)
            binding.recycler.canScrollVertically(-1)
        else true
    }

    /**
     *  判断 RecyclerView 的顶部是否高于 view 的顶部
     */
    fun isRecyclerViewTopOutOfScreen(recyclerView: RecyclerView, view: View): Boolean {
        // 获取 RecyclerView 的顶部位置
        val location = IntArray(2)
        val location1 = IntArray(2)
        // Index 1 holds the screen y; for example, a recycler top at 300 and a view top at 400
        // returns true.
        recyclerView.getLocationOnScreen(location)

        // 获取 view 的顶部位置
        view.getLocationOnScreen(location1)

        // 判断 RecyclerView 的顶部是否超出 view 的顶部
        return location[1] < location1[1]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mainTabTypeStr = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }
        (this.requireActivity().application as MApplication).appComponent.activityComponent()
            .inject(this)
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainViewModel::class.java)

        homeProductViewModel = ViewModelProvider(this, viewModelFactory)
            .get(HomeProductViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeTabBinding.inflate(inflater, container, false)
        binding.recycler.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.recycler.adapter = homeRecyclerAdapter
        binding.recycler.itemAnimator = null
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes only if the subscription is not already disposed.
        refreshDispose?.let { if (!it.isDisposed) it.dispose() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the value 2 triggers a category refetch; the empty error handler makes errors from
        // refreshPublisher be ignored.
        refreshDispose = mainViewModel.refreshPublisher
            .subscribe({
                if (it == 2) {
                    mainViewModel.fetchProductCategory().subscribe()
                }
            }) {


            }


        //分类列表
        mainViewModel.commonProductCategory.observe(viewLifecycleOwner) { dataVOS ->


            if (dataVOS == null) return@observe
            // True only when the old list exists, has the same size, and each pair in order
            // matches on id, name and type. For example, old [1,2] vs new [1,2] gives true, and
            // new [1,3] gives false.
            val isDataValid = lastCategoryList.let { lastCategoryList ->
                lastCategoryList != null && lastCategoryList.size == dataVOS.size && lastCategoryList.zip(
                    dataVOS
                ).all { (first, second) -> first.id == second.id && first.name == second.name && first.type == second.type }
            }
            // Tabs are still rebuilt, so the listener captures the new list, but no category is
            // emitted, so products are not reloaded.
            if (isDataValid) {
                //防止 不是改变数据的情况下同一分类重复刷新
                initTab(dataVOS)
                return@observe
            }

            // Holds the id of the selected tab's category, read from the old list before initTab
            // removes the tabs.
            var lastSelectedIndex: Int? = null
            lastCategoryList?.let {
                lastSelectedIndex =
                    it.getOrNull(binding.tab.selectedTabPosition)?.id

            }
            // Gives -1 when there was no previous list or that id is gone. For example, id 5
            // moving from position 2 to position 0 gives 0.
            val index = dataVOS.indexOfFirst { it.id == lastSelectedIndex }

            initTab(dataVOS)
            // Runs after the new tabs are laid out. The explicit emit makes a load happen even at
            // position 0, where select() on the already selected tab counts as a reselection,
            // which the listener ignores.
            binding.tab.post {
                binding.tab.getTabAt(if (index == -1) 0 else index)?.let {
                    it.select()
                    val productCategoryBean = dataVOS[it.position]
                    lifecycleScope.launch {
                        productCategoryBean.let {

                            homeProductViewModel.selectedProductCategory.emit(
                                Success(
                                    productCategoryBean
                                )
                            )
                        }

                    }
                }

            }
            // Stored so the next emission is compared against this list.
            lastCategoryList = dataVOS
        }


        homeRecyclerAdapter.onItemClick {


            // A product opens the order-progress screen only when an in-progress order loaded
            // successfully and its spuId equals the tapped product's id. Every other case opens
            // the product detail.
            mainViewModel.inProgressComposeLiveData.value?.let { composeVO ->
                //已有进行中的订单
                val orderDetailBeanResult = composeVO.orderDetailBeanResult
                if (orderDetailBeanResult is Success) {
                    val orderDetailBean = orderDetailBeanResult.data
                    if (orderDetailBean.spuId == it.id) {
                        //就是当前正在进行的订单
                        startCommProcessActivity(orderDetailBean.id)
                    } else {
                        //点击的是当前商品列表的其他条目
                        startCommProductDetailActivity(it)
                    }
                } else {
                    startCommProductDetailActivity(it)
                }
            } ?: run {
                startCommProductDetailActivity(it)
            }
        }


        // Tied to the view lifecycle. collectLatest cancels the running loadProductPages whenever
        // a new category arrives, and results that are not Success are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            homeProductViewModel.selectedProductCategory.collectLatest {

                when (it) {
                    is Success -> {
                        loadProductPages(it.data.id, it.data.type)

                    }
                }


            }

        }

    }

    private fun initTab(dataVOS: List<ProductCategoryBean>) {


        // 移除旧列表的监听, 避免用过期的 dataVOS 取分类
        binding.tab.clearOnTabSelectedListeners()
        // Tabs are added in list order, so tab.position equals the index into dataVOS that
        // onTabSelected relies on.
        binding.tab.removeAllTabs()
        dataVOS.forEach {
            val newTab = binding.tab.newTab()
            newTab.text = it.name
            newTab.tag = it.type
            binding.tab.addTab(newTab)
        }

        // Added after the tabs, so the automatic selection of the first tab during addTab is not
        // reported to it.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {


                lifecycleScope.launch {
                    // Indexes the list captured when this listener was created.
                    dataVOS[tab.position].let {

                        homeProductViewModel.selectedProductCategory.emit(Success(it))
                    }

                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Tapping the current tab again does not reload products.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    companion object {
        private const val ARG_PARAM1 = "mainTabTypeStr"
        private const val ARG_PARAM2 = "param2"

        /**
         * Passes both values through the argument bundle, so onCreate can read them back.
         */
        @JvmStatic
        fun newInstance(mainTabTypeStr: String?, param2: String?) =
            RedeemPointsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, mainTabTypeStr)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Opens the detail activity in ProgressOrder mode, passing the order id under the key
     * "ProgressOrder".
     */
    fun startCommProcessActivity(orderId: Int) {
        val intent = Intent(requireActivity(), CommProductDetailActivity::class.java)
        intent.putExtra(
            "IntentType",
            CommProductDetailActivity.IntentType.ProgressOrder.type
        )
        intent.putExtra("ProgressOrder", orderId)
        requireActivity().startActivity(intent)
    }

    /**
     * Opens the detail activity in ProductDetail mode with the product id and the Common delivery
     * type.
     */
    fun startCommProductDetailActivity(item: ProductList.ListVO) {
        val intent =
            Intent(requireActivity(), CommProductDetailActivity::class.java)
        intent.putExtra(
            "IntentType",
            CommProductDetailActivity.IntentType.ProductDetail.type
        )
        intent.putExtra("ProductId", item.id)
        intent.putExtra(
            "ProductDeliveryType",
            ProductDeliveryTypes.Common.type
        )
        requireContext().startActivity(intent)
    }
}

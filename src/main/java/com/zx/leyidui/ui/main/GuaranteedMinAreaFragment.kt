/*
 * Shows a paged list of guaranteed products, filtered by day-range tabs. onCreate injects the
 * factory and gets view models scoped to the activity. onCreateView then builds the tabs and the
 * list and starts the default load. onViewCreated subscribes to MainViewModel's refresh stream.
 * Every load runs as a coroutine held in loadJob, and starting one cancels the last, so only one
 * collector feeds the adapter at a time.
 */
package com.zx.leyidui.ui.main

import javax.inject.Inject
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zx.leyidui.MApplication
import com.zx.leyidui.adapter.GuaranteedProductListAdapter
import com.zx.leyidui.databinding.FragmentGuaranteedMinAreaBinding
import com.zx.leyidui.model.GuaranteedProductType
import com.zx.leyidui.ui.product.least.GuaranteedProductDetailActivity
import com.zx.leyidui.viewmodel.main.GuaranteedListViewModel
import com.zx.leyidui.viewmodel.main.MainViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GuaranteedMinAreaFragment : Fragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null
    private lateinit var binding: FragmentGuaranteedMinAreaBinding

    /**
     * Held so onDestroyView can dispose the refresh subscription made in onViewCreated.
     */
    private var refreshDispose: Disposable? = null
    /**
     * The current paging collector; replaced on each tab selection and on each view creation.
     */
    private var loadJob: Job? = null
    private lateinit var mainViewModel: MainViewModel
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: GuaranteedListViewModel

    /**
     * value is stored as each tab's tag and passed to loadData as the range filter; RECOMMENDED
     * (1) is the default load.
     */
    enum class GuaranteedTypes(val value: Int, val title: String) {
        RECOMMENDED(1, "全部"),
        ONE_TO_SEVEN_DAYS(2, "1-7天"),
        EIGHT_TO_FIFTEEN_DAYS(3, "8-15天"),
        SIXTEEN_TO_THIRTY_DAYS(4, "16-30天"),
        THIRTY_DAYS_PLUS(5, "30天+")
    }

    private fun initTab() {
        // Clears any tabs already in the layout before adding one per entry, in declaration order.
        binding.tab.removeAllTabs()
        for (types in GuaranteedTypes.entries) {
            val tab = binding.tab.newTab()
            tab.text = types.title
            tab.tag = types.value
            binding.tab.addTab(tab)
        }

        // The listener is attached after the tabs are added, so selecting the first tab on add
        // fires no callback here. That is why onCreateView starts the RECOMMENDED load itself.
        binding.tab.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Each selection replaces the previous collector in the view's lifecycleScope, and
                // the tab's tag (a GuaranteedTypes value) is the range filter.
                loadJob?.cancel()
                loadJob = viewLifecycleOwner.lifecycleScope.launch {
                    viewModel
                        .loadData(GuaranteedProductType.Common.deliveryType, null, tab.tag as Int?)
                        .collectLatest {
                            adapter.submitData(it)
                        }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }


    /**
     * Before the view exists this reports true, so callers treat the fragment as scrollable.
     * Afterwards it asks whether the list can still scroll toward its top (direction -1).
     */
    fun canChildScrollUp(): Boolean {
        if (this::binding.isInitialized) {
            return binding.recycler.canScrollVertically(-1)
        }
        return true
    }

    /**
     * Compares on-screen y positions. With the list at y=120 and the view at y=200, 120 < 200
     * gives true, meaning the list's top sits above the view's top.
     */
    fun isRecyclerViewTopOutOfScreen(recyclerView: RecyclerView, view: View): Boolean {
        val recyclerLocation = IntArray(2)
        val titleLocation = IntArray(2)
        recyclerView.getLocationOnScreen(recyclerLocation)
        view.getLocationOnScreen(titleLocation)
        return recyclerLocation[1] < titleLocation[1]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }

        (requireActivity().application as MApplication).appComponent.activityComponent()
            .inject(this)
        // Both are fetched from the activity's ViewModelProvider, so other fragments of the same
        // activity share these instances.
        viewModel = ViewModelProvider(requireActivity(), factory).get(GuaranteedListViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity(), factory).get(MainViewModel::class.java)
    }
    /**
     * Created with the fragment rather than the view, so it outlives view recreation and keeps its
     * paging state.
     */
    val adapter = GuaranteedProductListAdapter()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentGuaranteedMinAreaBinding.inflate(inflater, container, false)
        initTab()
        binding.recycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // These are raw pixels, not dp; 8 on top and 8 on bottom leave 16 px between
                // neighbouring items.
                outRect.top = 8
                outRect.bottom = 8
            }
        })
        binding.recycler.adapter = adapter
        // Opens the detail screen with the item's id and the same Common delivery type used to
        // load the list.
        adapter.setItemClickListener { position, m ->

            val intent = Intent(context, GuaranteedProductDetailActivity::class.java)
            intent.putExtra("id", m.id)
            intent.putExtra("type", GuaranteedProductType.Common.deliveryType)
            requireContext().startActivity(intent)
        }
        // Cancels a collector left from an earlier view before starting the default unfiltered
        // range.
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .loadData(GuaranteedProductType.Common.deliveryType, null, GuaranteedTypes.RECOMMENDED.value)
                .collectLatest {
                    adapter.submitData(it)
                }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes only a live subscription; loadJob needs no cancel here because the view
        // lifecycleScope ends with the view.
        if(refreshDispose != null && !refreshDispose!!.isDisposed){
            refreshDispose!!.dispose()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the value 1 triggers adapter.refresh(), which reloads with the filter already in
        // use; other values and errors are ignored.
        refreshDispose = mainViewModel.refreshPublisher.subscribe(
            {
                if(it != null && it == 1){
                    adapter.refresh()
                }
            },
            {

            }
        )
    }
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String?, param2: String?): GuaranteedMinAreaFragment {
            val fragment = GuaranteedMinAreaFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}

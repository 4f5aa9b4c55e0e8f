/*
 * Shows a two-column grid of paged cloud products for one category. The category and sort values
 * travel through the arguments bundle built by newInstance and are read back in onCreate, after
 * injection supplies the factory for an activity-scoped view model. loadData cancels any earlier
 * collection and streams each paging emission into the adapter. refreshList refreshes the view
 * model and reloads, and it also runs on each refresh event. The grid's scroll state passes
 * through the instance state bundle.
 */
package com.zx.leyidui.ui.main

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.leyidui.MApplication
import com.zx.leyidui.adapter.CloudRecyclerAdapter
import com.zx.leyidui.databinding.FragmentCloudProductBinding
import com.zx.leyidui.viewmodel.main.CloudProductViewModel
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Deprecated("简化页面层级")
class CloudProductListFragment : Fragment() {

    companion object {
        private const val ARG_PRODUCT_CAT_ID = "CategoryID"
        private const val ARG_PRODUCT_SORT = "CategorySort"

        @JvmStatic
        fun newInstance(categoryId: Int?, productSort: Int?) =
            CloudProductListFragment().apply {
                arguments = Bundle().apply {
                    // The non-null assertions mean a null category or sort throws here, when the
                    // fragment is created.
                    putInt(ARG_PRODUCT_CAT_ID, categoryId!!)
                    putInt(ARG_PRODUCT_SORT, productSort!!)
                }
            }
    }

    private var categoryId: Int? = null
    private var productSort: Int? = null
    private lateinit var binding: FragmentCloudProductBinding
    lateinit var cloudRecyclerAdapter: CloudRecyclerAdapter

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: CloudProductViewModel
    private var loadJob: Job? = null

    fun loadData() {
        // Cancelling first keeps a single collection feeding the adapter, so two streams never
        // submit data into it at once.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // With collectLatest, a new emission cancels a submitData call that is still suspended
            // for the previous one.
            viewModel.loadData(categoryId!!).collectLatest {
                cloudRecyclerAdapter.submitData(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 if a key is absent, so both fields end up non-null whenever
            // arguments exist.
            categoryId = it.getInt(ARG_PRODUCT_CAT_ID)
            productSort = it.getInt(ARG_PRODUCT_SORT)
        }
        (requireActivity().application as MApplication).appComponent.activityComponent()
            .inject(this)
        // Scoping to the activity gives every fragment of that activity the same view model
        // instance.
        viewModel = ViewModelProvider(requireActivity(), factory)[CloudProductViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCloudProductBinding.inflate(inflater, container, false)
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.isNestedScrollingEnabled = true
        cloudRecyclerAdapter =
            CloudRecyclerAdapter()
        binding.recycler.adapter = cloudRecyclerAdapter

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onViewStateRestored.
        outState.putParcelable(
            "recycler_state",
            (binding.recycler.layoutManager!!.onSaveInstanceState())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here because the adapter only exists once onCreateView has run.
        loadData()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshEvent.collectLatest {
                refreshList()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on a first creation, so there is nothing to restore.
        if (savedInstanceState != null) {
            val savedRecyclerLayoutState =
                savedInstanceState.getParcelable<Parcelable>("recycler_state")
            binding.recycler.layoutManager!!.onRestoreInstanceState(savedRecyclerLayoutState)
        }
    }

    fun refreshList() {
        // The view model is refreshed before a fresh collection replaces the old one.
        viewModel.refresh(categoryId!!)
        loadData()
    }
}

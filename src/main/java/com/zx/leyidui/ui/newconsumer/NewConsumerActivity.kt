/*
 * Shows a two-column staggered grid of products that the view model loads, plus a countdown to the
 * user's expiry time when it lies in the future. Dependencies are injected in onCreate before the
 * view model is built from the injected factory. EventBus registration runs from onCreate to
 * onDestroy, and an order-created event closes the screen. The font scale is pinned to 1 before
 * any resources load.
 */
package com.zx.leyidui.ui.newconsumer

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zx.leyidui.MApplication
import com.zx.leyidui.adapter.newconsumer.NewConsumerAdapter2
import com.zx.leyidui.bean.product.ProductList
import com.zx.leyidui.data.repository.LocationRepository
import com.zx.leyidui.data.repository.UserRepository
import com.zx.leyidui.databinding.ActivityNewConsumerBinding
import com.zx.leyidui.eventbus.EventContract
import com.zx.leyidui.model.response.Success
import com.zx.leyidui.viewmodel.newconsumer.NewConsumerViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewConsumerActivity : AppCompatActivity() {

    private lateinit var viewModel: NewConsumerViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var userRepository: UserRepository

    private lateinit var adapter: NewConsumerAdapter2

    /**
     * attachBaseContext runs before onCreate, so every later resource lookup, layout inflation
     * included, uses the pinned font scale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(adjustFontScale(newBase))
    }

    // Pins the font scale to 1 so system font size settings don't affect the layout
    private fun adjustFontScale(context: Context): Context {
        val configuration = context.resources.configuration
        // Returning early skips creating a new context when the scale is already 1.
        if (configuration.fontScale == 1f) return context

        // The configuration is copied so the context's own configuration object is not changed.
        val newConfig = Configuration(configuration)
        newConfig.fontScale = 1f
        return context.createConfigurationContext(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding = ActivityNewConsumerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the top and side insets are applied, so the toolbar does not grow by the navigation
        // bar height.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
            insets
        }
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        (application as MApplication).appComponent.activityComponent().inject(this)
        // Because the subscriber is sticky, a matching event posted earlier is delivered as soon
        // as the activity registers, which can close it right away.
        EventBus.getDefault().register(this)
        // The factory must already be injected, or reading the lateinit property throws.
        viewModel = ViewModelProvider(this, factory)[NewConsumerViewModel::class.java]
        val diffCallback = object : DiffUtil.ItemCallback<ProductList.ListVO>() {
            override fun areItemsTheSame(oldItem: ProductList.ListVO, newItem: ProductList.ListVO): Boolean {
                return oldItem.id == newItem.id
            }

            // Only these four fields decide whether an item is redrawn, so a change in any other
            // field is not shown.
            override fun areContentsTheSame(oldItem: ProductList.ListVO, newItem: ProductList.ListVO): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.price == newItem.price &&
                        oldItem.salesCount == newItem.salesCount
            }
        }

        adapter = NewConsumerAdapter2(diffCallback, 0)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) // 2列布局
        // With gap handling off, items are not moved between columns to fill gaps after changes.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter
        binding.recycler.animation = null
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The !! throws if the user value is still null at this point.
        val result = userRepository.userBean.value!!
        if (result is Success) {
            // For example, an expiry 10,000 ms from now gives to = 10000, which counts down in
            // 1000 ms steps. An expiry already passed gives to ≤ 0, and no countdown starts.
            val to = result.data.expiresAlreadyTime - System.currentTimeMillis()
            if (to > 0) {
                binding.countDownText.setPrefix("限时：")
                binding.countDownText.startCountdown(to, 1000) // 每秒更新
            }
        }
        //数据
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return,
            // calling loadData(0, 1) again each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of the previous emission when a newer one
                // arrives.
                viewModel.loadData(0, 1).collectLatest {
                    adapter.submitData(it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCreateOrder(event: EventContract.OnCreateMineOrder) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from keeping a reference to the destroyed activity and
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Hosts the order detail and after-sale screens in a navigation host whose start screen depends on
 * the launching intent. onCreate inflates the layout, injects its fields, creates two
 * activity-scoped view models, reads the order id and action type from the intent, and then calls
 * init(). init checks those values, hands the id to the matching view model, sets the navigation
 * graph and keeps the toolbar title in step with the current destination. Child fragments can also
 * change the title by sending an "updateTitle" fragment result that carries "newTitle".
 */
package com.zx.leyidui.ui.order;

import javax.inject.Inject;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.R;
import com.zx.leyidui.databinding.ActivityOrderDetailBinding;
import com.zx.leyidui.viewmodel.order.OrderDetailViewModel;
import com.zx.leyidui.viewmodel.order.RefundReviewViewModel;

import java.util.Optional;
import java.util.function.Consumer;

public class OrderDetailActivity extends AppCompatActivity {


    private ActivityOrderDetailBinding binding;


    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    Gson gson;
    private OrderDetailViewModel viewModel;
    private RefundReviewViewModel refundReviewViewModel;


    public static final String PARAMS_ORDER_ID = "ORDER_ID";

    public static final String PARAMS_ACTION_TYPE = "ACTION_TYPE";

    private int orderId;
    private int actionType;
    public static final int REQUEST_ADDRESS_CODE = 55;

    /**
     * Font scale is pinned for this activity by replacing the context before it attaches, so the
     * layout ignores the system font size setting.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        Context context = adjustFontScale(newBase);
        super.attachBaseContext(context);
    }

    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // A new context is made only when the scale differs; a system scale of 1.3 becomes 1.0,
        // while 1.0 returns the context unchanged.
        if (configuration.fontScale != 1.0f) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f;
            return context.createConfigurationContext(newConfig);
        }
        return context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Injection must come before the view model lookups below, since they need the factory.
        MApplication app = (MApplication) getApplication();
        app.getAppComponent().activityComponent().inject(this);

        // Both view models are scoped to the activity, so fragments that ask requireActivity() for
        // them get these same instances.
        viewModel = new ViewModelProvider(this, factory).get(OrderDetailViewModel.class);
        refundReviewViewModel = new ViewModelProvider(this, factory).get(RefundReviewViewModel.class);

        // With edge-to-edge enabled, the app bar takes the top and side system bar insets as
        // padding so its content clears the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });

        // Until init runs, the back arrow just closes the activity; init replaces this listener
        // only when the parameters pass its check.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        Optional.ofNullable(getIntent()).ifPresent(new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) {
                // Missing extras fall back to -1, which init rejects.
                orderId = intent.getIntExtra(PARAMS_ORDER_ID, -1);
                actionType = intent.getIntExtra(PARAMS_ACTION_TYPE, -1);
            }
        });


        init();

    }


    @NonNull
    private NavController getNavController(NavHostFragment navHostFragment) {
        final NavController navController = navHostFragment.getNavController();
        // Destinations other than the three listed keep whatever title was last shown.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController navController, @NonNull NavDestination navDestination, @Nullable Bundle bundle) {

                int id = navDestination.getId();
                if (navDestination.getId() == R.id.chooseRefundTypeFragment) {
                    binding.title.setText("选择售后类型");
                }
                if (navDestination.getId() == R.id.requestRefundFragment) {
                    binding.title.setText("申请退款");
                }
                if (navDestination.getId() == R.id.refundReviewDetailFragment) {
                    binding.title.setText("退款售后详情");
                }


            }
        });
        return navController;
    }

    private void init() {

        // An orderId of 0 passes, but actionType must be positive; for example, orderId 12 with
        // actionType 1 passes. On failure a toast is shown and no graph is set.
        if (orderId < 0 || actionType <= 0) {

            Toast.makeText(this, "参数有误", Toast.LENGTH_SHORT).show();

            return;

        }


        // The listener is added before setGraph, so the first destination already updates the
        // title.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navi_graph);
        final NavController navController = getNavController(navHostFragment);


        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // popBackStack returns false when there is nothing left to pop, such as on the
                // start screen, and then the activity closes.
                boolean b = navController.popBackStack();
                if (!b) finish();


            }
        });


        // The start destination depends on the action type, so the graph is set up in code
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.order_detail_navigraph);

        // Action type 1 gives the id to OrderDetailViewModel and starts at
        // waitingShipmentFragment; 2 gives it to RefundReviewViewModel as saleAfterOrderId and
        // starts at refundReviewDetailFragment. Any other positive value sets neither id and keeps
        // the graph's own start destination.
        switch (actionType) {
            case 1: {
                viewModel.orderId = orderId;
                navGraph.setStartDestination(R.id.waitingShipmentFragment);

                break;
            }
            case 2: {
                refundReviewViewModel.saleAfterOrderId = orderId;
                navGraph.setStartDestination(R.id.refundReviewDetailFragment);
                break;
            }
        }

        // Setting the graph opens the start destination, so the ids are assigned above first,
        // where the start fragment can read them.
        navController.setGraph(navGraph);


        // Registered with this activity as the lifecycle owner, so results are delivered only
        // while it is at least started.
        getSupportFragmentManager().setFragmentResultListener("updateTitle", this, (requestKey, result) -> {

            String newTitle = result.getString("newTitle");
            binding.title.setText(newTitle);
        });


    }


}

/*
 * Shows a vertical list of invite records fetched once from the @AuthClient ApiService.
 * attachBaseContext pins the font scale before onCreate runs. onCreate then lays out the
 * edge-to-edge screen, injects apiService, wires the list and back button, and subscribes to the
 * request. A response with code 0 fills the adapter, and any other code or an error shows a toast;
 * onDestroy disposes the stored subscription.
 */
package com.zx.leyidui.ui.mine.invite;

import javax.inject.Inject;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.invite.InviteRecordAdapter;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.ActivityInviteHistoryBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class InviteHistoryActivity extends AppCompatActivity {

    /**
     * Filled by the component's inject call in onCreate and null before it, so the request must
     * stay after that call.
     */
    @Inject
    @AuthClient
    ApiService apiService;

    /**
     * Kept only so onDestroy can dispose the request; it stays null if onCreate never reached
     * subscribe.
     */
    private Disposable inviteRecordDisposable;

    /**
     * Returns a context whose font scale is 1.0, so text sizes ignore the system font-size
     * setting; a context already at 1.0 comes back unchanged, otherwise a copied Configuration is
     * changed.
     */
    private Context adjustFontScale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        if (config.fontScale != (float) 1.0) {
            Configuration configNew = new Configuration(config);
            configNew.fontScale = (float) 1.0;
            return context.createConfigurationContext(configNew);
        }
        return context;
    }

    /**
     * Uses the system display metrics, not the activity's, and the int cast truncates: at density
     * 2.625, 8dp gives 21 px and 4dp gives 10.5, cut to 10.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().getDisplayMetrics()
        );
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping must happen before super, because the activity's resources come from the base
        // context attached here.
        newBase = adjustFontScale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        ActivityInviteHistoryBinding binding = ActivityInviteHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge on, the app bar pads its top and sides by the system bar insets to
        // keep its content clear of the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar, (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, 0);
            return insets;
        });

        ((MApplication) getApplication())
                .getAppComponent()
                .activityComponent()
                .inject(this);

        InviteRecordAdapter inviteRecordAdapter = new InviteRecordAdapter();
        binding.rv.setAdapter(inviteRecordAdapter);

        binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 8dp left and right and 4dp top and bottom, so neighbouring rows
                // sit 8dp apart; these values replace whatever super set.
                outRect.set(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4));
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inviteRecordDisposable = apiService
                .getPointOrderInviteRecord(null)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<BaseResp<OrderInviteRecord>>() {
                    @Override
                    public void accept(BaseResp<OrderInviteRecord> orderInviteRecord) throws Throwable {
                        // Code 0 is the only success case and hands the data's list to submitList;
                        // any other code shows the response's msg.
                        if (orderInviteRecord.getCode() == 0) {
                            inviteRecordAdapter.submitList(orderInviteRecord.getData().getList());
                        } else {
                            Toast.makeText(InviteHistoryActivity.this, orderInviteRecord.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Request errors only show their message, and the list keeps whatever it
                        // held.
                        Toast.makeText(InviteHistoryActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps the callbacks from toasting or touching the adapter after the activity
        // is gone.
        if (inviteRecordDisposable != null) {
            inviteRecordDisposable.dispose();
        }
        super.onDestroy();
    }
}

/*
 * Shows the user's delivery addresses and lets them add, edit, delete, set the default or choose
 * one. onCreate reads the mode extra, creates the adapter with that mode, binds AddressViewModel,
 * and observes addressLiveData to refill the list. Each change request shows a loading dialog when
 * subscribed and closes it when it completes or fails. The list itself changes only when
 * addressLiveData emits. The add and edit dialogs report back through the AddAddressListener
 * methods that this activity implements. Choosing an address returns it as JSON in MODEL_BACK mode
 * or posts it on EventBus in MODEL_EVENTBUS mode.
 */
package com.zx.leyidui.ui.mine.deliveryAddress;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.deliveryAddress.DeliveryAddressAdapter;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.databinding.ActivityDeliveryAddressBinding;
import com.zx.leyidui.dialog.AddAddressDialog;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.LogUtil;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.viewmodel.mine.AddressViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class DeliveryAddressActivity extends AppCompatActivity implements AddAddressDialog.AddAddressListener {

    /**
     * With this mode, tapping an item does nothing; only the add, edit, delete and default actions
     * apply.
     */
    public static final int MODEL_COMMON = 0;//常规模式，只用调取接口进行增删改查。
    public static final int MODEL_BACK = 1;//调取地址，返回上一个界面。
    public static final int MODEL_EVENTBUS = 2;//使用eventbus进行通讯


    /**
     * Intent extra key read in onCreate. A missing extra keeps MODEL_COMMON.
     */
    public static final String MODEL = "model";

    /**
     * Result extra holding the chosen AddressBean serialized as a Gson JSON string.
     */
    public static final String BACK_DATA_EXTRA = "back_extra";

    /**
     * Set once in onCreate, before the adapter is built, and read again on each item click.
     */
    private int model = MODEL_COMMON;

    /**
     * Used to build viewModel. It is null until the inject call in onCreate.
     */
    @Inject
    ViewModelProvider.Factory factory;
    private AddressViewModel viewModel;

    /**
     * Forces fontScale to 1 so the system font size does not change this layout; a scale that is
     * already 1 returns the context as is.
     */
    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1;
            return context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(adjustFontScale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityDeliveryAddressBinding binding = ActivityDeliveryAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // EdgeToEdge draws content under the system bars, so the app bar is padded by the bars'
        // left, top and right insets. The bottom is left at 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });

        ((MApplication) getApplication()).getAppComponent()
                .activityComponent()
                .inject(this);

        // Must come after injection; otherwise factory is still null here.
        viewModel = new ViewModelProvider(this, factory).get(AddressViewModel.class);

        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);

        // Must run before the adapter is constructed, because the adapter receives the mode value
        // at that point.
        Optional.ofNullable(getIntent()).ifPresent(new java.util.function.Consumer<Intent>() {
            @Override
            public void accept(Intent intent) {
                model = intent.getIntExtra(MODEL, MODEL_COMMON);
            }
        });

        // The mode is passed as an int copy, so changing model later does not reach the adapter.
        DeliveryAddressAdapter deliveryAddressAdapter = new DeliveryAddressAdapter(model, -1);
        binding.rv.setAdapter(deliveryAddressAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 8dp on the sides and 4dp above and below, so neighbours sit 8dp
                // apart. At density 2.0 that is 16px at the sides and 8px vertically.
                outRect.set(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4));
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs the refresh on the io scheduler and stops the spinner on the main thread,
                // whether it succeeds or fails.
                viewModel.refreshAddress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                    @Override
                    public void run() throws Throwable {
                        binding.refresh.setRefreshing(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        binding.refresh.setRefreshing(false);
                    }
                });
            }
        });
        // Closes any loading dialog on every emission, since the change requests open one. Success
        // replaces the list, Empty clears it, and Error shows a toast while leaving the old items
        // on screen.
        viewModel.addressLiveData.observe(this, new Observer<Result<List<AddressBean>>>() {
            @Override
            public void onChanged(Result<List<AddressBean>> listResult) {
                ProgressDialogUtils.closeDialog();
                if (listResult instanceof Success) {
                    deliveryAddressAdapter.setAddressBeans(((Success<List<AddressBean>>) listResult).getData());
                    deliveryAddressAdapter.notifyDataSetChanged();
                } else if (listResult instanceof Empty) {
                    deliveryAddressAdapter.setAddressBeans(Collections.emptyList());
                    deliveryAddressAdapter.notifyDataSetChanged();
                } else if (listResult instanceof com.zx.leyidui.model.response.Error) {
                    Toast.makeText(DeliveryAddressActivity.this, ((com.zx.leyidui.model.response.Error) listResult).getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        deliveryAddressAdapter.setOnItemClickListener(new DeliveryAddressAdapter.OnItemClickListener() {
            @Override
            public void onAddAddress() {
                // Opens the dialog with no existing address; the result comes back through
                // onAddAddress.
                AddAddressDialog addAddressDialog = new AddAddressDialog(DeliveryAddressActivity.this);
                addAddressDialog.setAddAddressListener(DeliveryAddressActivity.this);
                addAddressDialog.show(1, null);
            }

            @Override
            public void onItemClick(AddressBean dataVO) {
                // Sets RESULT_OK with the JSON extra and finishes, so the caller reads
                // BACK_DATA_EXTRA from its result.
                if (model == MODEL_BACK) {//点击返回上一个页面
                    Intent intent = new Intent();
                    intent.putExtra(BACK_DATA_EXTRA, new Gson().toJson(dataVO));
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (model == MODEL_EVENTBUS) {//点击跳转至上一个页面，并发布事件
                    // Posts the AddressBean itself on the default bus; subscribers receive the
                    // same object, not a copy.
                    EventBus.getDefault().post(dataVO);
                    finish();
                }
            }

            @Override
            public void onChangeDefaultAddress(AddressBean dataVO, int position) {
                // The loading dialog appears on subscribe and closes on either outcome. Errors are
                // only logged; the user sees no message.
                viewModel.changeAddress(dataVO).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        ProgressDialogUtils.showLoadingDialog(DeliveryAddressActivity.this);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                    @Override
                    public void run() throws Throwable {
                        ProgressDialogUtils.closeDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ProgressDialogUtils.closeDialog();
                        LogUtil.e(throwable.getMessage());
                    }
                });
            }

            @Override
            public void onDeleteAddress(AddressBean dataVO, int position) {
                // Same dialog handling as the default-address change. The deleted row disappears
                // only after addressLiveData emits a new list.
                viewModel.deleteAddress(dataVO).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        ProgressDialogUtils.showLoadingDialog(DeliveryAddressActivity.this);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                    @Override
                    public void run() throws Throwable {
                        ProgressDialogUtils.closeDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ProgressDialogUtils.closeDialog();
                        LogUtil.e(throwable.getMessage());
                    }
                });
            }

            @Override
            public void onChangeAddress(AddressBean dataVO, int position) {
                AddAddressDialog addAddressDialog = new AddAddressDialog(DeliveryAddressActivity.this);
                addAddressDialog.setAddAddressListener(DeliveryAddressActivity.this);
                // Opens the dialog prefilled with the tapped address; the result comes back
                // through onChangeAddress.
                addAddressDialog.show(2, dataVO);
            }
        });

        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressDialog addAddressDialog = new AddAddressDialog(DeliveryAddressActivity.this);
                addAddressDialog.setAddAddressListener(DeliveryAddressActivity.this);
                addAddressDialog.show(1, null);
            }
        });

    }

    /**
     * Converts using the system display metrics and truncates the result. For example, 4dp at
     * density 2.75 gives 11.0, which becomes 11px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().getDisplayMetrics()
        );
    }

    /**
     * Dismisses the dialog right after subscribing, without waiting for the result. Failures are
     * logged and shown in a toast; String.valueOf makes a null message appear as "null".
     */
    @Override
    public void onAddAddress(DialogInterface dialogInterface, AddressBean addAddressBean) {
        viewModel.addAddress(addAddressBean).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                ProgressDialogUtils.showLoadingDialog(DeliveryAddressActivity.this);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Throwable {
                ProgressDialogUtils.closeDialog();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                ProgressDialogUtils.closeDialog();
                LogUtil.e(throwable.getMessage());
                Toast.makeText(DeliveryAddressActivity.this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
            }
        });
        dialogInterface.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling only closes the dialog; no request is sent.
        dialogInterface.dismiss();
    }

    @Override
    public void onChangeAddress(DialogInterface dialogInterface, AddressBean changeAddressBean) {
        // Same flow as add, except that an error is only logged and not shown to the user.
        viewModel.changeAddress(changeAddressBean).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                ProgressDialogUtils.showLoadingDialog(DeliveryAddressActivity.this);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Throwable {
                ProgressDialogUtils.closeDialog();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                ProgressDialogUtils.closeDialog();
                LogUtil.e(throwable.getMessage());
            }
        });
        dialogInterface.dismiss();
    }
}

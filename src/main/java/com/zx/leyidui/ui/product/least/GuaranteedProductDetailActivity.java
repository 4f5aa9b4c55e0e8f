/*
 * Shows one guaranteed product's details and runs its daily check-in task, in which the user
 * watches groups of ads each day to earn the product. Product detail and task info arrive through
 * view-model LiveData. Their observers fill the screen and set three flags, and the sign button's
 * click handler reads those flags. Finishing an ad group reports progress, and the reply goes to
 * updateTaskInfoLiveData. When that reply's record has status 1, the activity moves on to choosing
 * a delivery address and confirming the order's address through dialogs and
 * DeliveryAddressActivity results.
 */
package com.zx.leyidui.ui.product.least;

import javax.inject.Inject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.util.BannerUtils;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.ad.SingleAdGroupManager;
import com.zx.leyidui.adapter.banner.ProductDetailBannerAdapter;
import com.zx.leyidui.bean.product.GuaranteedProductDetailBean;
import com.zx.leyidui.bean.product.GuaranteedTaskInfoBean;
import com.zx.leyidui.bean.product.Property;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.databinding.ActivityGuaranteedProductDetailBinding;
import com.zx.leyidui.dialog.guaranteed.GuaranteeAddressAddDialog;
import com.zx.leyidui.dialog.guaranteed.GuaranteeAddressDialog;
import com.zx.leyidui.dialog.guaranteed.GuaranteeOrderSuccessDialog;
import com.zx.leyidui.dialog.guaranteed.GuaranteeOtherTaskDialog;
import com.zx.leyidui.dialog.guaranteed.GuaranteeTaskTimeoutDialog;
import com.zx.leyidui.model.OrderStateVoEnum;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.ui.mine.order.OrderListActivity;
import com.zx.leyidui.util.ADCountDownTimerUtil;
import com.zx.leyidui.util.LogUtil;
import com.zx.leyidui.util.MWebViewClient;
import com.zx.leyidui.view.RoundCircleIndicator;
import com.zx.leyidui.viewmodel.product.GuaranteedProductDetailViewModel;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.stream.Collectors;

public class GuaranteedProductDetailActivity extends AppCompatActivity {

    /**
     * Intent extra keys read in onCreate; a missing extra falls back to -1 for both the product id
     * and the type.
     */
    public static final String INTENT_PRODUCT_ID = "id";
    public static final String INTENT_TYPE = "type";
    /**
     * Filled by the component injection in onCreate, which must run before ViewModelProvider is
     * built from it.
     */
    @Inject
    ViewModelProvider.Factory factory;

    private GuaranteedProductDetailViewModel viewModel;
    private int productId;
    private int type;
    /**
     * Updated only by the two task-info observers; until task info arrives, all three stay false,
     * so a click skips the other-task dialog and goes straight to showAd.
     */
    private boolean isJoinCurTask = false;
    private boolean isJoinOtherTask = false;
    private boolean isCompleteTaskToday = false;
    /**
     * Request code for an address edit started from inside an open address dialog (editAddr).
     */
    private final int AddAddressRequestCode1 = 562;
    /**
     * Request code for adding a first address when the address result is not a Success.
     */
    private final int AddAddressRequestCode2 = 563;
    /**
     * The latest address dialog, replaced by each showOrderAddressDialog call; onActivityResult
     * uses it to swap in a newly picked address.
     */
    private GuaranteeAddressDialog dialog;

    /**
     * While its countdown runs, the sign button only shows a toast; it is started after each
     * completed ad group.
     */
    private final ADCountDownTimerUtil adCountDownTimerUtil = new ADCountDownTimerUtil();
    private ActivityGuaranteedProductDetailBinding binding;
    private ProductDetailBannerAdapter bannerAdapter;
    private RoundCircleIndicator circleIndicator;

    @Override
    public void attachBaseContext(Context newBase) {
        Context context = adjustFontScale(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Pins the font scale to 1 so system text size doesn't change this layout; e.g. a fontScale of
     * 1.3 is copied into a new Configuration, set to 1.0, and a new context is built from it,
     * leaving the original configuration unchanged.
     */
    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1) {//非默认值
            configuration = new Configuration(configuration);
            configuration.fontScale = (float) 1.0;
            context = context.createConfigurationContext(configuration);
        }
        return context;
    }

    /**
     * Click checks run in a fixed order: a running countdown blocks first, then today's completed
     * task, and only then the joined-task flags choose between the other-task dialog and the ads.
     */
    private void initEvent() {
        binding.btSign.setOnClickListener(v -> {
            if (adCountDownTimerUtil.isCountDowning()) {
                Toast.makeText(this, "等倒计时结束再点击吧~", Toast.LENGTH_LONG).show();
            } else {
                if (isCompleteTaskToday) {
                    Toast.makeText(this, "今日已成功下单了，明天再来吧~", Toast.LENGTH_LONG).show();

                } else {
                    // When the user is in no task at all, or already in this one, ads are shown
                    // directly; only membership in another task asks first.
                    if (!isJoinCurTask) {
                        if (isJoinOtherTask) {
                            viewModel.taskInfoLiveData.getValue().getRecord();
                            GuaranteeOtherTaskDialog dialog = new GuaranteeOtherTaskDialog(GuaranteedProductDetailActivity.this, viewModel.taskInfoLiveData.getValue(), viewModel.adApiService);
                            dialog.setClickListener(new GuaranteeOtherTaskDialog.ClickListener() {
                                @Override
                                public void continueTaskClick(int guaranteeId) {
                                    Intent intent = new Intent(GuaranteedProductDetailActivity.this, GuaranteedProductDetailActivity.class);
                                    intent.putExtra(INTENT_PRODUCT_ID, guaranteeId);
                                    intent.putExtra(INTENT_TYPE, type);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void startNewTaskClick() {
                                    viewModel.updateGuaranteeTaskInfo(productId, 1);
                                    showAd(productId);
                                }
                            });
                            dialog.show();
                        } else {
                            showAd(productId);
                        }
                    } else {
                        showAd(productId);
                    }
                }
            }
        });
    }

    /**
     * Runs on every product-detail emission; a null value leaves the screen unchanged, and the
     * progress reset to 0 of adsNumDay is later replaced by updateUIWithTaskInfo once task info
     * with a record arrives.
     */
    @SuppressLint({"SetJavaScriptEnabled", "DefaultLocale"})
    private void initView(GuaranteedProductDetailBean dataVO) {
        if (dataVO == null) {
            return;
        }
        bannerAdapter = new ProductDetailBannerAdapter(dataVO.getSpu().getSliderPicUrls());
        binding.comm.banner.addBannerLifecycleObserver(this);
        binding.comm.productName.setText(dataVO.getSpuName());
        // Adds real and virtual sales; e.g. 10 sold plus 90 virtual shows "已兑100".
        binding.comm.exchangeCount.setText("已兑" + (dataVO.getSpu().getSalesCount() + dataVO.getSpu().getVirtualSalesCount()));
        binding.comm.banner.setAdapter(bannerAdapter);
        // The indicator is created once and reused when the detail is re-rendered.
        if (circleIndicator == null) {
            circleIndicator = new RoundCircleIndicator(this);
        }
        binding.comm.banner.setIndicator(circleIndicator)
                .setIndicatorWidth(BannerUtils.dp2px(8), BannerUtils.dp2px(8))
                .setIndicatorNormalColor(Color.parseColor("#FFFFFF"))
                .setIndicatorSelectedColor(Color.parseColor("#D3F529"));

        binding.comm.watchAdRules.setText(String.format("观看广告%d个\n连续观看%d天", dataVO.getAdsNumDay(), dataVO.getNumDay()));
        binding.tvSign.setText(String.format("看%d个视频完成今日签到", dataVO.getAdsNumDay()));
        binding.tvTaskRemainDays.setText(String.format("再打卡%d天即可领取宝贝！", dataVO.getNumDay()));
        binding.pb.setMax(dataVO.getAdsNumDay());
        binding.pb.setProgress(0);
        binding.taskProgress.setText(String.format("%d/%d", 0, dataVO.getAdsNumDay()));
        // properties is a JSON array string parsed into Property objects; their value names are
        // joined with a trailing space each, e.g. "已选：红色 XL ".
        Type listType = new TypeToken<List<Property>>() {
        }.getType();
        Gson gson = new Gson();
        List<Property> properties = gson.fromJson(dataVO.getProperties(), listType);
        List<String> items = properties.stream().map(Property::getValueName).collect(Collectors.toList());
        StringBuilder sb = new StringBuilder();
        sb.append("已选：");
        for (String item : items) {
            sb.append(item).append(" ");
        }

        binding.sku.setText(sb.toString());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new MWebViewClient());
        // Renders the description as an HTML string with no base URL, so it is not loaded from a
        // page address.
        binding.webview.loadDataWithBaseURL(null, dataVO.getSpu().getDescription(), "text/html", "utf-8", null);

        // The sign button gets its click listener only here, so it does nothing until product
        // detail has loaded; each new emission replaces the listener.
        initEvent();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing makes the content extend under the system bars, which is why the
        // toolbar inset listener below adds status-bar padding.
        EdgeToEdge.enable(this);
        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);
        binding = ActivityGuaranteedProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View decorView = getWindow().getDecorView();
        // Hides the navigation bar in sticky immersive mode, so a swipe shows it only briefly.
        int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(option);

        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, (v, insets) -> {
            Insets l = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            v.setPadding(l.left, l.top, l.right, l.bottom);
            return insets;
        });
        // Both values come from the launching intent; productId is also passed to every task
        // update and ad report made from this screen.
        productId = getIntent().getIntExtra(INTENT_PRODUCT_ID, -1);
        type = getIntent().getIntExtra(INTENT_TYPE, -1);
        // Only type 2 shows card3; every other type, including the -1 default, hides it.
        if (type == 2) {
            binding.card3.setVisibility(View.VISIBLE);
        } else {
            binding.card3.setVisibility(View.GONE);
        }
        // Consuming every touch keeps the progress bar display-only, so the user can't drag it.
        binding.pb.setOnTouchListener((v, event) -> true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewModel = new ViewModelProvider(this, factory).get(GuaranteedProductDetailViewModel.class);
        viewModel.productDetailBeanLiveData.observe(this, new Observer<GuaranteedProductDetailBean>() {
            @Override
            public void onChanged(GuaranteedProductDetailBean dataVO) {
                initView(dataVO);
            }
        });

        // Refreshes the three flags on each emission, but redraws task progress only when the user
        // is in this task and a record exists.
        viewModel.taskInfoLiveData.observe(this, new Observer<GuaranteedTaskInfoBean>() {

            @Override
            public void onChanged(GuaranteedTaskInfoBean dataVO) {
                isJoinCurTask = dataVO.getJoinType();
                isJoinOtherTask = dataVO.getGuaranteeType();
                isCompleteTaskToday = dataVO.getActivityType();
                if (isJoinCurTask && dataVO.getRecord() != null) {
                    updateUIWithTaskInfo(dataVO);
                }
            }
        });
        // Receives the result of updateGuaranteeTaskInfo; a non-null record means the user is now
        // in this task, so the joined flag is forced true.
        viewModel.updateTaskInfoLiveData.observe(this, new Observer<GuaranteedTaskInfoBean>() {
            @Override
            public void onChanged(GuaranteedTaskInfoBean dataVO) {
                if (dataVO.getRecord() != null) {
                    isJoinCurTask = true;
                    isCompleteTaskToday = dataVO.getActivityType();
                    updateUIWithTaskInfo(dataVO);

                    Result<AddressBean> addressBeanResult = viewModel.address.getValue();

                    // Status 1 switches the text to the claimed message and starts ordering: with
                    // a saved address, the confirm dialog opens; otherwise the add-address dialog
                    // sends the user to DeliveryAddressActivity under code 563.
                    if (dataVO.getRecord().getStatus() == 1) {
                        binding.tvTaskRemainDays.setText("已领取宝贝！");
                        if (addressBeanResult instanceof Success) {
                            AddressBean addressBean = ((Success<AddressBean>) addressBeanResult).getData();
                            showOrderAddressDialog(dataVO.getOrderId(), addressBean);
                        } else {
                            GuaranteeAddressAddDialog dialog = new GuaranteeAddressAddDialog(GuaranteedProductDetailActivity.this, viewModel.adApiService);
                            dialog.setClickListener(new GuaranteeAddressAddDialog.ClickListener() {
                                @Override
                                public void addAddress() {
                                    Intent intent = new Intent(GuaranteedProductDetailActivity.this, DeliveryAddressActivity.class);
                                    intent.putExtra("model", 1);
                                    startActivityForResult(intent, AddAddressRequestCode2);
                                }
                            });
                            dialog.show();
                        }


                    }
                }
            }
        });
        viewModel.fetchProductAndTaskInfo(productId);
    }

    //检查截止日期
    public int checkExceedDate(String compareDateString) {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
        try {
            LocalDate compareDate = LocalDate.parse(compareDateString, formatter);
            LocalDate today = LocalDate.now(); // 获取当前日期
            if (today.isAfter(compareDate)) {
                return 1;
            } else if (today.isBefore(compareDate)) {
                return -1;
            } else {
                return 0;
            }
        } catch (DateTimeParseException e) {
            return -2;
        }
    }

    /**
     * Draws task state from the record: numDay 7 with dayNumber 3 shows "再打卡4天" and 3/7; adsNumDay
     * 5 with a recordDay dayNumber of 2 leaves 3 videos. The remaining-video count below sets the
     * button's final enabled state.
     */
    private void updateUIWithTaskInfo(GuaranteedTaskInfoBean dataVO) {
        if (dataVO.getActivityType()) {
            binding.btSign.setEnabled(false);
            binding.tvSign.setText("今日打卡完成");
            Toast.makeText(this, "今日任务已完成", Toast.LENGTH_LONG).show();
        } else {
            binding.btSign.setEnabled(true);
        }
        int groupDay = dataVO.getRecord().getNumDay();
        int recordDay = dataVO.getRecord().getDayNumber();
        binding.comm.watchAdRules.setText(String.format("观看广告%d个\n连续观看%d天", dataVO.getRecord().getAdsNumDay(), dataVO.getRecord().getNumDay()));

        binding.tvTaskRemainDays.setText(String.format("再打卡%d天即可领取宝贝！", groupDay - recordDay));

        // A missing recordDay counts as no ads watched today, so the full daily ad count remains.
        int curDayRemainTime = dataVO.getRecord().getAdsNumDay() - (dataVO.getRecordDay() != null ? dataVO.getRecordDay().getDayNumber() : 0);

        if (curDayRemainTime > 0) {
            binding.tvSign.setText(String.format("看%d个视频完成今日打卡", curDayRemainTime));
            binding.btSign.setEnabled(true);
        } else {
            binding.tvSign.setText("今日打卡完成");
            binding.btSign.setEnabled(false);
        }

        binding.pb.setMax(groupDay);
        binding.pb.setProgress(recordDay);
        // The label is capped at groupDay, e.g. a dayNumber of 8 with groupDay 7 shows 7/7.
        binding.taskProgress.setText(String.format("%d/%d", Math.min(recordDay, groupDay), groupDay));
        int exceedDayState = checkExceedDate(dataVO.getRecord().getExceedDay()); //1已过期 0今日截止 -1未过期 -2日期未匹配
        // Only an expired deadline (1) opens the timeout dialog; today's deadline, a future one or
        // an unparsable one does nothing.
        if (exceedDayState > 0) {
            GuaranteeTaskTimeoutDialog dialog = new GuaranteeTaskTimeoutDialog(GuaranteedProductDetailActivity.this, viewModel.adApiService);
            dialog.setClickListener(new GuaranteeTaskTimeoutDialog.ClickListener() {
                @Override
                public void orderRestart() {
                    // Restarting sends the same task update with flag 1 used after ads and for a
                    // new task.
                    viewModel.updateGuaranteeTaskInfo(productId, 1);
                }
            });
            dialog.show();
        }
    }

    /**
     * Needs loaded product detail, else asks for a refresh. Each call builds a new ad manager
     * tagged with the detail id; only when all groups finish is the task updated and the wait
     * countdown started in tvTime, while an early exit or an error only shows a toast.
     */
    private void showAd(int productId) {
        GuaranteedProductDetailBean productDetailBean = viewModel.productDetailBeanLiveData.getValue();
        if (productDetailBean == null) {
            Toast.makeText(this, "请刷新页面数据", Toast.LENGTH_SHORT).show();
            return;
        }
        SingleAdGroupManager adGroupManager = viewModel.createNewAdManager();
        adGroupManager.setReportAdExtra(productDetailBean.getId());
        adGroupManager.setListener(new SingleAdGroupManager.OnAdGroupCompleteListener() {
            @Override
            public void onAdNotComplete() {
                LogUtil.e("SingleAdGroupManager onAdNotComplete...");
                Toast.makeText(GuaranteedProductDetailActivity.this, "中途退出广告无法获取奖励...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAllGroupsCompleted(List<String> transIds) {
                LogUtil.e("SingleAdGroupManager onAllGroupsCompleted...");
                viewModel.updateGuaranteeTaskInfo(productId, 1);
                adCountDownTimerUtil.startWaitingCountDown(binding.tvTime);
            }

            @Override
            public void onError(String message) {
                LogUtil.e("SingleAdGroupManager onError...");
                Toast.makeText(GuaranteedProductDetailActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        adGroupManager.showGroupAd(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying "back_extra" is used; that extra is JSON turned back into an
        // AddressBean.
        if (resultCode != DeliveryAddressActivity.RESULT_OK) return;
        if (data == null) return;
        String back = data.getStringExtra("back_extra");
        Gson gson = new Gson();
        AddressBean addressBean = gson.fromJson(back, AddressBean.class);
        if (addressBean == null) return;
        // Code 562 comes from editAddr inside an open address dialog, so that dialog, held in the
        // field, only has its address swapped. If the activity was recreated meanwhile, the field
        // is empty and the address dialog is opened again with the chosen address.
        if (requestCode == AddAddressRequestCode1) {
            if (dialog != null) {
                dialog.setAddressBean(addressBean);
            } else if (viewModel.updateTaskInfoLiveData.getValue() != null) {
                showOrderAddressDialog(viewModel.updateTaskInfoLiveData.getValue().getOrderId(), addressBean);
            }
        } else if (requestCode == AddAddressRequestCode2) {

            Integer orderId = viewModel.updateTaskInfoLiveData.getValue().getOrderId();
            showOrderAddressDialog(orderId, addressBean);
        }
    }

    /**
     * Stores the new dialog in the field before showing it, so an edit result under code 562
     * updates this instance.
     */
    private void showOrderAddressDialog(Integer orderId, AddressBean addressBean) {
        dialog = new GuaranteeAddressDialog(GuaranteedProductDetailActivity.this, addressBean, viewModel.adApiService);
        dialog.setClickListener(new GuaranteeAddressDialog.ClickListener() {
            @Override
            public void confirmAddr(AddressBean addressBean) {
                // The listener is set on the view model just before changeOrderAddress, so the
                // reply to this confirmation reaches this dialog.
                viewModel.setChangeAddressListener(new GuaranteedProductDetailViewModel.ChangeAddressListener() {
                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(GuaranteedProductDetailActivity.this, msg, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess() {
                        // Refers to the address dialog in the field; the success dialog declared
                        // below is a separate local.
                        dialog.dismiss();
                        // Clearing the listener after success keeps later address changes from
                        // reaching this finished dialog.
                        viewModel.setChangeAddressListener(null);
                        GuaranteeOrderSuccessDialog dialog = new GuaranteeOrderSuccessDialog(GuaranteedProductDetailActivity.this, viewModel.adApiService);
                        dialog.setClickListener(new GuaranteeOrderSuccessDialog.ClickListener() {
                            @Override
                            public void queryOrder() {
                                Intent intentOrder = new Intent(GuaranteedProductDetailActivity.this, OrderListActivity.class);
                                // Opens the order list filtered to the Packed state by passing its
                                // type under the enum's simple class name.
                                intentOrder.putExtra(OrderStateVoEnum.class.getSimpleName(), OrderStateVoEnum.Packed.type);
                                startActivity(intentOrder);
                            }
                        });
                        dialog.show();
                    }
                });
                // Sends the order id with the chosen address in its transfer form; the reply
                // arrives through the listener set above.
                viewModel.changeOrderAddress(orderId, addressBean.toDto());
            }

            @Override
            public void editAddr() {
                Intent intent = new Intent(GuaranteedProductDetailActivity.this, DeliveryAddressActivity.class);
                intent.putExtra("model", 1);
                startActivityForResult(intent, AddAddressRequestCode1);
            }
        });
        dialog.show();
    }
}

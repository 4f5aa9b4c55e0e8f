/*
 * Drives a bottom sheet where the user picks a product spec, a quantity, a delivery address and a
 * payment method, sharing state with the product page through an activity-scoped
 * ProductDetailViewModel. Quantity changes from the add and decrease buttons, and from typed text
 * when the field loses focus, run through a CountValidatorManager. Interceptors are added to that
 * manager in onCreate and again on each product-detail and selected-SKU emission. Every validation
 * result is written back to the text field and to viewModel.productCount by updateProductCount.
 * The selected-SKU observer picks the click listener for each exchange button from the stock and
 * the user's points. The intent's delivery type chooses whether the user's default address or the
 * store address is observed.
 */
package com.zx.leyidui.dialog;

import javax.inject.Inject;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.R;
import com.zx.leyidui.adapter.prop.PropAdapter;
import com.zx.leyidui.bean.address.AddressDto;
import com.zx.leyidui.bean.product.ProductDetailBean;
import com.zx.leyidui.bean.store.StoreInfo;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.databinding.FragmentProductBottomBinding;
import com.zx.leyidui.dialog.productdetail.OverLimitDialog;
import com.zx.leyidui.dialog.productdetail.SelloutDialog;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.model.product.productCountValidator.CountOperation;
import com.zx.leyidui.model.product.productCountValidator.CountValidatorManager;
import com.zx.leyidui.model.product.productCountValidator.LimitInterceptor;
import com.zx.leyidui.model.product.productCountValidator.MinInterceptor;
import com.zx.leyidui.model.product.productCountValidator.PointInterceptor;
import com.zx.leyidui.model.product.productCountValidator.StepIncrementInterceptor;
import com.zx.leyidui.model.product.productCountValidator.StockInterceptor;
import com.zx.leyidui.model.prop.ProprietiesGroup;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.view.FlowLayoutManager;
import com.zx.leyidui.viewmodel.product.ProductDetailViewModel;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ProductBottomDialog extends BottomSheetDialogFragment {


    /**
     * 综合依赖
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * 数据层依赖
     */
    @Inject
    UserRepository userRepository;

    @Inject
    DictRepository dictRepository;

    /**
     * 页面间依赖
     */
    private ProductDetailViewModel viewModel;

    /**
     * Assigned in onCreateView; every listener, observer and updateProductCount reads views
     * through it, so none of them may run before the view is inflated.
     */
    private FragmentProductBottomBinding binding;

    /**
     * Replaced with a new adapter on every product-detail emission, built from the controller's
     * current SKU groups.
     */
    private PropAdapter propAdapter;

    /**
     * Used when the user has at least the single-unit point price. A null count (empty or
     * non-numeric text) does nothing. A rejected count is corrected in the field and its reason
     * shown; an accepted count creates a points order for that quantity.
     */
    private final View.OnClickListener pointExchange = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Integer integer = getNowProductCounter();
            if (integer == null) {
                return;
            }
            CountValidatorManager.ValidatorResult r = countValidatorManager.baseProceed(integer);
            if (r instanceof CountValidatorManager.RejectResult) {
                updateProductCount(r);
            } else {
                viewModel.createPointOrder(integer);
            }
        }
    };

    /**
     * Used when the user's points are below the single-unit point price. After the count passes
     * baseProceed it asks the view model to check for an in-process order and create one, then
     * closes the sheet; the count itself is not passed along.
     */
    private final View.OnClickListener freeExchange = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Integer integer = getNowProductCounter();
            if (integer == null) {
                return;
            }
            CountValidatorManager.ValidatorResult r = countValidatorManager.baseProceed(integer);
            if (r instanceof CountValidatorManager.RejectResult) {
                updateProductCount(r);
            } else {
                viewModel.checkProcessOrderAndCreate();
                dismiss();
            }
        }
    };

    /**
     * Unlike the point buttons, this skips validation and hands the raw typed count straight to
     * the WeChat pay order.
     */
    private final View.OnClickListener wxExchange = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Integer orderCount = getNowProductCounter();
            if (orderCount == null) {
                return;
            }
            viewModel.createWxPayOrder(orderCount);
        }
    };

    /**
     * Installed on the exchange buttons when stock is zero or less. Both answers in the sold-out
     * dialog close this sheet (if shown), close the dialog and finish the host activity, taking
     * the user off the product page.
     */
    private final View.OnClickListener onStokeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SelloutDialog selloutDialog = new SelloutDialog(requireActivity());
            selloutDialog.setListener(new SelloutDialog.OnClickListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (isVisible()) {
                        dismiss();
                    }
                    dialog.dismiss();
                    requireActivity().finish();
                }

                @Override
                public void onConfirm(DialogInterface dialog) {
                    if (isVisible()) {
                        dismiss();
                    }
                    dialog.dismiss();
                    requireActivity().finish();
                }
            });
            selloutDialog.show();
        }
    };

    /**
     * Per-person purchase cap from the product detail; stays null when that count is zero or
     * negative.
     */
    private Integer limit = null;
    /**
     * Last stock value seen for the selected SKU; zero or less switches the buttons to the
     * sold-out listener.
     */
    private int stoke = 0;

    /**
     * Interceptors build up over the fragment's life: Min and StepIncrement in onCreate, Limit on
     * product detail, and Stock, Point and possibly Min(0) on each SKU selection.
     */
    private final CountValidatorManager countValidatorManager = new CountValidatorManager();

    /**
     * Built once, on the first LimitException, with that exception's limit, and reused for every
     * later one.
     */
    private OverLimitDialog overLimitDialog;


    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment is started.
     */
    private ActivityResultLauncher<Intent> addressActivityResultLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MApplication) (requireActivity().getApplication()))
                .getAppComponent()
                .activityComponent()
                .inject(this);
        // factory is only set after the inject call above, so the view model must be fetched after
        // it.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(ProductDetailViewModel.class);
        countValidatorManager
                .addInterceptor(new MinInterceptor())
                .addTarget(new StepIncrementInterceptor());

        // 注册地址选择回调
        addressActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Cancelled results, and results with no data intent, leave the current address
                // unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        // The picker returns the chosen address as JSON under "back_extra", which
                        // Gson turns into an AddressDto for the view model.
                        String back = intent.getStringExtra("back_extra");
                        AddressDto addressDto = new Gson().fromJson(back, AddressDto.class);
                        viewModel.changeAddress(addressDto);
                    }
                }
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProductBottomBinding.inflate(inflater, container, false);
        // Uses the view lifecycle so data-binding expressions that read viewModel LiveData stop
        // updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // Maps the checked radio button to payState: 0 for points, 1 for WeChat, 2 for combined;
        // any other id leaves payState unchanged. postValue applies the change later on the main
        // thread.
        binding.radioPayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_point_pay) {
                    viewModel.payState.postValue(0);
                } else if (checkedId == R.id.radio_wx_pay) {
                    viewModel.payState.postValue(1);
                } else if (checkedId == R.id.combine_pay) {
                    viewModel.payState.postValue(2);
                }
            }
        });
        viewModel.productDetailLiveData.observe(getViewLifecycleOwner(), new Observer<ProductDetailBean>() {
            @Override
            public void onChanged(ProductDetailBean productDetailBean) {
                List<ProprietiesGroup> skus = viewModel.productController.getSkus();
                // 设置标题
                binding.productName.setText(productDetailBean.getName().trim());
                // A positive count is a per-person cap. For example, a count of 3 adds
                // LimitInterceptor(3) and shows "每人限购3件"; zero or less hides the label and adds no
                // limit.
                if (productDetailBean.getCount() > 0) {
                    limit = productDetailBean.getCount();
                    LimitInterceptor limitInterceptor = new LimitInterceptor(limit);
                    countValidatorManager.addInterceptor(limitInterceptor);
                    binding.productLimit.setText("每人限购" + productDetailBean.getCount() + "件");
                } else {
                    binding.productLimit.setVisibility(View.GONE);
                }
                // 设置规格列表
                propAdapter = new PropAdapter(viewModel.productController, skus);
                binding.specification.setAdapter(propAdapter);
                binding.specification.setLayoutManager(new FlowLayoutManager());
                binding.specification.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                });
                // Only Common delivery observes the user's default address and only SameCity
                // observes the store. A missing wrapper, missing type or any other type attaches
                // no address observer.
                ProductDetailViewModel.ProductListItemIntentDataWrapper wrapper = viewModel.intentData.getValue();
                if (wrapper == null) return;
                Integer intentDeliveryType = wrapper.getDeliveryType();
                if (intentDeliveryType == null) return;
                if (intentDeliveryType == ProductDeliveryTypes.Common.type) {
                    initUserAddressObserve();
                } else if (intentDeliveryType == ProductDeliveryTypes.SameCity.type) {
                    initStoreAddress();
                }
            }
        });
        viewModel.selectedSkuVo.observe(getViewLifecycleOwner(), new Observer<ProductDetailViewModel.SelectedSkuVo>() {
            @Override
            public void onChanged(ProductDetailViewModel.SelectedSkuVo selectedSkuVo) {
                // Waits until both the SKU and the user results are Success with a SKU present;
                // any other emission leaves the sheet as it was.
                Result<ProductDetailBean.SkusVO> r = selectedSkuVo.getSkusVO();
                if (!(r instanceof Success)) {
                    return;
                }
                ProductDetailBean.SkusVO skuVO = ((Success<ProductDetailBean.SkusVO>) r).getData();
                if (skuVO == null) return;
                if (selectedSkuVo.getUserBean() == null) return;
                Result<UserBean> u = selectedSkuVo.getUserBean();
                if (!(u instanceof Success)) return;
                UserBean userBean = ((Success<UserBean>) u).getData();

                // 异步装载图片
                Glide.with(requireContext()).load(skuVO.getPicUrl()).transform(new RoundedCorners(16)).into(binding.productIm);

                // 更新商品计数拦截器
                StockInterceptor stockInterceptor = new StockInterceptor(skuVO.getStock());
                // Stock and point checks are built from this SKU's values, so switching SKU adds
                // interceptors with the new stock and point price.
                countValidatorManager.addInterceptor(stockInterceptor)
                        .addInterceptor(new PointInterceptor(userBean.getPoint(), skuVO.getPoint()));
                if (skuVO.getStock() == 0) {
                    // 库存为0,禁用加减,以防万一
                    countValidatorManager.addInterceptor(new MinInterceptor(0));
                }
                // 获取商品类型
                ProductDetailViewModel.ProductListItemIntentDataWrapper wrapper = viewModel.intentData.getValue();
                if (wrapper == null) return;
                Integer intentProductType = wrapper.getActivityType();
                if (intentProductType == null) return;

                // Activity types 0 and 1 both show the point total as unit points times count. For
                // example, 50 points × 3 shows "150". Other types leave the previous text.
                if (intentProductType == 0) {
                    binding.pointPay.points.setText(String.valueOf(skuVO.getPoint() * selectedSkuVo.getCount()));
                } else if (intentProductType == 1) {
                    int points = skuVO.getPoint() * selectedSkuVo.getCount();
                    binding.pointPay.points.setText(String.valueOf(points));
                }

                binding.stock.setText("库存剩余" + skuVO.getStock());
                binding.pointPay.userPoints.setText("您有" + userBean.getPoint() + "积分");
                stoke = skuVO.getStock();
                // The sold-out branch sets both listeners and returns early, so the WeChat price
                // below is not updated for it.
                if (stoke <= 0) {
                    binding.pointPay.exchange.setOnClickListener(onStokeListener);
                    binding.wxPay.exchange.setOnClickListener(onStokeListener);
                    return;
                } else {
                    // Compares the user's points with one unit's price, not the total. For
                    // example, 100 owned against a price of 120 gives "我要免费拿"; larger quantities
                    // are checked later by PointInterceptor through baseProceed.
                    if (userBean.getPoint() >= skuVO.getPoint()) {
                        binding.pointPay.exchange.setOnClickListener(pointExchange);
                        binding.pointPay.exchange.setText("立即兑换");
                    } else {
                        binding.pointPay.exchange.setOnClickListener(freeExchange);
                        binding.pointPay.exchange.setText("我要免费拿");
                    }
                }

                // 更新人民币支付的数据
                ProductDetailBean productDetailBean = viewModel.productDetailLiveData.getValue();
                if (productDetailBean == null) return;
                // The WeChat price is the product-level price, not the SKU's, and it is not
                // multiplied by the count.
                int wxPayPrice = productDetailBean.getPrice();
                binding.wxPay.points.setText(String.valueOf(wxPayPrice));
                binding.stock.setText("库存剩余" + skuVO.getStock());
                stoke = skuVO.getStock();
                // Reached only when stock is positive, because the earlier branch returned for
                // zero or less.
                if (stoke <= 0) {
                    binding.wxPay.exchange.setOnClickListener(onStokeListener);
                } else {
                    binding.wxPay.exchange.setOnClickListener(wxExchange);
                }



            }
        });
        // Each of the three address views opens the same picker with "model" set to 1, and the
        // result comes back through addressActivityResultLauncher.
        binding.addressMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), DeliveryAddressActivity.class);
                intent.putExtra("model", 1);
                addressActivityResultLauncher.launch(intent);
            }
        });
        binding.addressNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), DeliveryAddressActivity.class);
                intent.putExtra("model", 1);
                addressActivityResultLauncher.launch(intent);
            }
        });
        binding.addressNoneAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), DeliveryAddressActivity.class);
                intent.putExtra("model", 1);
                addressActivityResultLauncher.launch(intent);
            }
        });
        // Whether the result is accepted or rejected, updateProductCount writes its value, so the
        // field always shows what the validator settled on.
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer count = getNowProductCounter();
                if (count == null) return;
                CountValidatorManager.ValidatorResult r = countValidatorManager.proceed(count, CountOperation.INCREMENT);
                updateProductCount(r);
            }
        });
        binding.decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer count = getNowProductCounter();
                if (count == null) return;
                CountValidatorManager.ValidatorResult r = countValidatorManager.proceed(count, CountOperation.DECREMENT);
                updateProductCount(r);
            }
        });
        // Typed quantities are only validated when the field loses focus; the keyboard listener
        // below clears focus when the keyboard hides, so closing the keyboard also triggers this
        // check.
        binding.etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Integer count = getNowProductCounter();
                    if (count == null) return;
                    CountValidatorManager.ValidatorResult r = countValidatorManager.proceed(count, CountOperation.DIRECT_SET);
                    updateProductCount(r);
                }
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Held in a one-element array so the lambda can update it between layout passes.
        final int[] currentBottom = {0}; // 当前底部的值
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            binding.getRoot().getWindowVisibleDisplayFrame(rect);//获取当前窗口可视区域大小
            int rootHeight = binding.getRoot().getRootView().getHeight();//获取根布局的高度
            int bottom = rootHeight - rect.bottom;//两部分相减得到差值**键盘高度**
            // Only changes larger than 15% of the root height count as the keyboard opening or
            // closing. With a 2000px root and an 800px keyboard, the 800px change passes the 300px
            // threshold and is recorded. When the keyboard hides, the gap falls back below 300px,
            // so focus is cleared. Smaller shifts are ignored.
            if (Math.abs(bottom - currentBottom[0]) > rootHeight * 0.15) {//如果差值和当前bottom值相差大于根布局高度的15%
                if (bottom < rootHeight * 0.15 && binding.etNum.hasFocus()) {
                    //当键盘隐藏的时候如果有焦点取消焦点
                    binding.etNum.clearFocus();
                }
                currentBottom[0] = bottom;//给当前位置重新赋值
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart; forcing the expanded state shows the whole sheet without
        // the user dragging it up.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }


    /**
     * 更新视图的数量
     */
    public void updateProductCount(CountValidatorManager.ValidatorResult r) {
        Editable editableText = binding.etNum.getText();
        editableText.clear();
        editableText.append(String.valueOf(r.result));
        viewModel.productCount.postValue(r.result);
        if (r instanceof CountValidatorManager.RejectResult) {
            Throwable e = ((CountValidatorManager.RejectResult) r).exception;
            if (e instanceof CountValidatorManager.MinException) {
                Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (e instanceof CountValidatorManager.LimitException) {
                Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                if (overLimitDialog == null) {
                    overLimitDialog = new OverLimitDialog(requireContext(), ((CountValidatorManager.LimitException) e).limit);
                }
                overLimitDialog.show();
            }
            if (e instanceof CountValidatorManager.StockException) {
                Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (e instanceof CountValidatorManager.PointNotEnough) {
                Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 读取当前数量
     */
    @Nullable
    private Integer getNowProductCounter() {
        String s = binding.etNum.getText().toString();
        Integer i = null;
        try {
            i = Integer.parseInt(s);
        } catch (NumberFormatException ignored) {
        }

        return i;
    }

    /**
     * Sets addressState to 2 so the layout shows the store block, then fills it with the store's
     * name, address and logo on each emission.
     */
    private void initStoreAddress() {
        // 监听门店信息变化
        viewModel.storeLiveData.observe(getViewLifecycleOwner(), new Observer<StoreInfo>() {
            @Override
            public void onChanged(StoreInfo storeInfo) {
                viewModel.addressState.postValue(2);
                String address = storeInfo.getDetailAddress();
                String storeName = storeInfo.getName();
                binding.cityAddress.setText(address);
                binding.cityName.setText(storeName);
                Glide.with(requireActivity())
                        .load(storeInfo.getLogo())
                        .transform(new CenterCrop())
                        .into(binding.cityIm);
            }
        });
    }

    /**
     * A Success result sets addressState to 1 and fills in name, phone and detail; any other
     * result sets 0, the state with no address.
     */
    private void initUserAddressObserve() {
        viewModel.defaultAddress.observe(getViewLifecycleOwner(), new Observer<Result<AddressBean>>() {
            @Override
            public void onChanged(Result<AddressBean> r) {
                if (r instanceof Success) {
                    viewModel.addressState.postValue(1);
                    AddressBean addressBean = ((Success<AddressBean>) r).getData();
                    binding.addressName.setText(addressBean.getName());
                    binding.addressPhone.setText(addressBean.getMobile());
                    binding.addressDetail.setText(addressBean.getDetailAddress());
                } else {
                    viewModel.addressState.postValue(0);
                }
            }
        });
    }

}

/*
 * Bottom-sheet purchase panel for a cloud product, driven by the activity-scoped
 * CloudProductDetailViewModel: it observes the product detail, the selected SKU, the address, the
 * user and the combined price data, and redraws its views from them. Every count change, whether
 * from the add or decrease buttons, the number field losing focus, a new SKU or the pay button,
 * goes through one CountValidatorManager and then updateProductCount. The fragment rebuilds that
 * validator's rules whenever the product or SKU changes. updateProductCount pushes the accepted
 * count into the view model, and the purchaseQuantity observer writes it back into the number
 * field, so the field and the view model stay in step.
 */
package com.zx.leyidui.dialog;

import javax.inject.Inject;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.specs.SpecGroupAdapter;
import com.zx.leyidui.bean.cloud.CloudProductDetailDto;
import com.zx.leyidui.bean.cloud.CloudProductReductionDto;
import com.zx.leyidui.bean.cloud.SkuListDto;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.FragmentCloudProductBottomBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.cloud.CloudOverLimitDialog;
import com.zx.leyidui.dialog.productdetail.SelloutDialog;
import com.zx.leyidui.model.Percent2Yuan;
import com.zx.leyidui.model.product.productCountValidator.AlreadyInterceptor;
import com.zx.leyidui.model.product.productCountValidator.CountOperation;
import com.zx.leyidui.model.product.productCountValidator.CountValidatorManager;
import com.zx.leyidui.model.product.productCountValidator.LimitInterceptor;
import com.zx.leyidui.model.product.productCountValidator.MinInterceptor;
import com.zx.leyidui.model.product.productCountValidator.StepIncrementInterceptor;
import com.zx.leyidui.model.product.productCountValidator.StockInterceptor;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.viewmodel.product.CloudProductDetailViewModel;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CloudProductBottomDialog extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView; the view methods and observers below use it and assume the view exists.
     */
    private FragmentCloudProductBottomBinding binding;
    private CloudProductDetailViewModel viewModel;
    /**
     * Injected in onAttach and passed to CloudOverLimitDialog when a purchase limit is exceeded.
     */
    @Inject
    @AuthClient
    ADApiService adApiService;
    private SpecGroupAdapter groupAdapter;
    /**
     * Injected before use; onAttach needs it to build the shared view model.
     */
    @Inject
    ViewModelProvider.Factory factory;
    private void setGroupAdapter(SpecGroupAdapter groupAdapter) {
        this.groupAdapter = groupAdapter;
    }

    /**
     * Reads the number field as an int: "12" gives 12, while empty text, non-digits or a value
     * beyond int range such as "99999999999" give null, and every caller skips validation on null.
     */
    @Nullable
    private Integer getNowProductCounter() {
        String s = binding.etNum.getText().toString();
        Integer value = null;
        try {
            value = Integer.parseInt(s);
        } catch (NumberFormatException ignore) {
        }
        return value;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((MApplication) requireActivity().getApplication()).getAppComponent().activityComponent().inject(this);
        // Scoped to the activity, so this sheet and its host share one view model and its
        // LiveData.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(CloudProductDetailViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countValidatorManager is a field initializer, so it already exists here; a
        // MinInterceptor is in place before any product data arrives.
        countValidatorManager.addInterceptor(new MinInterceptor());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCloudProductBottomBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The only place that writes a count into etNum; isManualChange keeps this write from
        // re-entering itself while the text is replaced.
        viewModel.purchaseQuantity.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer!=null && !isManualChange) {
                    isManualChange = true;
                    binding.etNum.setText(String.valueOf(integer));
                    // Moves the cursor to the end of the new text.
                    binding.etNum.setSelection(binding.etNum.getText().length());
                    isManualChange = false;
                }
            }
        });
        viewModel.productDetail.observe(getViewLifecycleOwner(), new Observer<Result<CloudProductDetailDto>>() {
            @Override
            public void onChanged(Result<CloudProductDetailDto> cloudProductDetailDtoResult) {
                // Loading and error results leave the panel as it is.
                if (!(cloudProductDetailDtoResult instanceof Success)) {
                    return;
                }
                CloudProductDetailDto data = ((Success<CloudProductDetailDto>) cloudProductDetailDtoResult).getData();
                // A positive count adds a per-person limit rule and shows the limit label; zero or
                // less removes the rule and clears the label.
                if (data.getCount()>0) {
                    countValidatorManager.addInterceptor(new LimitInterceptor(data.getCount()));
                    binding.productLimit.setText("每人限购" + data.getCount() + "件");
                } else {
                    countValidatorManager.removeInterceptor(LimitInterceptor.class);
                    binding.productLimit.setText("");
                }
                // A positive orderCount adds a rule for the quantity already ordered; otherwise
                // that rule is removed.
                if (data.getOrderCount() >0) {
                    countValidatorManager.addInterceptor(new AlreadyInterceptor(data.getOrderCount()));
                } else {
                    countValidatorManager.removeInterceptor(AlreadyInterceptor.class);
                }
                // A fresh adapter is built on each successful detail, bound to the view model's
                // productController.
                setGroupAdapter(new SpecGroupAdapter(viewModel.productController));
                binding.specification.setAdapter(groupAdapter);
            }
        });
        viewModel.selectedCloudSku.observe(getViewLifecycleOwner(), new Observer<SkuListDto>() {
            @Override
            public void onChanged(SkuListDto skuListDto) {
                // A null SKU leaves the panel unchanged.
                if (skuListDto == null) {
                    return;
                }
                Glide.with(requireActivity()).load(skuListDto.getItemMainImg()).transform(new RoundedCorners(8)).into(binding.productIm);
                binding.productName.setText(skuListDto.getName());
                binding.marketPrice.setText("市场价￥" + new Percent2Yuan(skuListDto.getBoxPrice()));
                binding.vipPrice.setText("会员价￥" + new Percent2Yuan(skuListDto.getBoxCouponPrice()) + "起");
                binding.stock.setText("库存剩余" + skuListDto.getStockNum() + "件");
                // The balance and points are shown only if the user has already loaded
                // successfully; otherwise they keep their earlier text.
                Result<UserBean> value = viewModel.userBean.getValue();
                if (value instanceof Success) {
                    UserBean userBean = ((Success<UserBean>) value).getData();
                    binding.pay.balance.setText(new Percent2Yuan(userBean.getPoint()).withChinaYuanPrefix());
                    binding.pay.userPoints.setText("你有" + userBean.getPoint() + "积分");
                }
                // Rebuilds the stock and step rules from this SKU, then a minimum rule of
                // minBuyNum, or 1 when minBuyNum is zero or less.
                countValidatorManager.addInterceptor(new StockInterceptor(skuListDto.getStockNum()))
                        .addTarget(new StepIncrementInterceptor(skuListDto.getStepNum()));
                if (skuListDto.getMinBuyNum() > 0) {
                    countValidatorManager.addInterceptor(new MinInterceptor(skuListDto.getMinBuyNum()));
                } else {
                    countValidatorManager.addInterceptor(new MinInterceptor(1));
                }
                // Re-checks the count already typed against the new SKU's rules, so switching to a
                // SKU with less stock corrects the field.
                Integer nowProductCounter = getNowProductCounter();
                if (nowProductCounter != null) {
                    CountValidatorManager.ValidatorResult proceed = countValidatorManager.baseProceed(nowProductCounter);
                    updateProductCount(proceed);
                }
            }

        });
        viewModel.addressLiveData.observe(getViewLifecycleOwner(), new Observer<Result<AddressBean>>() {
            @Override
            public void onChanged(Result<AddressBean> addressBeanResult) {
                // Success shows the address group filled from the bean; any other result shows the
                // "no address" group instead.
                if (addressBeanResult instanceof Success) {
                    binding.addressGroup.setVisibility(View.VISIBLE);
                    binding.addressNoneGroup.setVisibility(View.GONE);
                    AddressBean addressBean = ((Success<AddressBean>) addressBeanResult).getData();
                    binding.addressName.setText(addressBean.getName());
                    binding.addressPhone.setText(String.valueOf(addressBean.getMobile()));
                    binding.addressDetail.setText(addressBean.getDetailAddress());
                } else {
                    binding.addressGroup.setVisibility(View.GONE);
                    binding.addressNoneGroup.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.combineSkuReductionDataLiveData.observe(getViewLifecycleOwner(), new Observer<CloudProductDetailViewModel.CombineSkuReductionData>() {
            @Override
            public void onChanged(CloudProductDetailViewModel.CombineSkuReductionData combineSkuReductionData) {
                // A null value leaves the shown price as it is.
                if (combineSkuReductionData==null) {
                    return;
                }
                Integer purchaseQuantity;
                // A missing or zero quantity is priced as 1.
                if (combineSkuReductionData.getPurchaseQuantity() == null || combineSkuReductionData.getPurchaseQuantity() == 0) {
                     purchaseQuantity = 1;
                } else {
                    purchaseQuantity = combineSkuReductionData.getPurchaseQuantity();
                }
                Percent2Yuan allPrice;
                // UNLOCK uses the coupon price, any other state the box price; for example coupon
                // price 1990 with quantity 3 gives Percent2Yuan(5970).
                if (combineSkuReductionData.getReductionDto().isTaskOpen() == CloudProductReductionDto.ReductionState.UNLOCK) {
                    allPrice = new Percent2Yuan(combineSkuReductionData.getSelectedSku().getBoxCouponPrice() * purchaseQuantity);
                } else {
                    allPrice = new Percent2Yuan(combineSkuReductionData.getSelectedSku().getBoxPrice() * purchaseQuantity);
                }
                binding.pay.payPrice.setText(allPrice.withChinaYuanPrefix());
            }
        });
        binding.specification.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.specification.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        // All three address views send the same ChangeAddress action.
        binding.addressMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.action.onNext(new CloudProductDetailViewModel.Action.ChangeAddress());
            }
        });
        binding.addressNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.action.onNext(new CloudProductDetailViewModel.Action.ChangeAddress());
            }
        });
        binding.addressNoneAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.action.onNext(new CloudProductDetailViewModel.Action.ChangeAddress());
            }
        });
        // Add and decrease validate the current count with their operation and apply the result;
        // unreadable text does nothing.
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer nowProductCounter = getNowProductCounter();
                if (nowProductCounter == null) return;
                CountValidatorManager.ValidatorResult proceed = countValidatorManager.proceed(nowProductCounter, CountOperation.INCREMENT);
                updateProductCount(proceed);
            }
        });
        binding.decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer nowProductCounter = getNowProductCounter();
                if (nowProductCounter == null) return;
                CountValidatorManager.ValidatorResult proceed = countValidatorManager.proceed(nowProductCounter, CountOperation.DECREMENT);
                updateProductCount(proceed);
            }
        });
        binding.etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validates only when focus is lost, so a half-typed number is not corrected while
                // the user is still typing.
                if (!hasFocus) {
                    Integer nowProductCounter = getNowProductCounter();
                    if (nowProductCounter == null) return;
                    CountValidatorManager.ValidatorResult proceed = countValidatorManager.proceed(nowProductCounter, CountOperation.DIRECT_SET);
                    updateProductCount(proceed);
                }
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.pay.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-validates the typed count as a direct set; a rejected count is corrected and
                // shown instead of navigating, and an accepted one opens the order detail. The
                // sheet is dismissed in every case, even when the field is unreadable.
                Integer nowProductCounter = getNowProductCounter();
                if (nowProductCounter != null) {
                    CountValidatorManager.ValidatorResult proceed = countValidatorManager.proceed(nowProductCounter, CountOperation.DIRECT_SET);
                    if (proceed instanceof CountValidatorManager.RejectResult) {
                        updateProductCount(proceed);
                    } else {
                        viewModel.navigatePayOrderDetail();
                    }
                }
                dismiss();
            }
        });
        // Clear the count field's focus once the soft keyboard has been hidden
        final int[] varifyHeight = {0};
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            binding.getRoot().getWindowVisibleDisplayFrame(rect);
            int windowHeight = binding.getRoot().getRootView().getHeight();
            int keyboardHeight = windowHeight - rect.bottom;
            // Reacts only to jumps larger than 15% of the window. With a 2000 px window the
            // threshold is 300: a keyboard opening to 800 is stored without clearing focus, and a
            // later drop to 0 is below 300, so focus is cleared, which fires the focus listener's
            // DIRECT_SET validation.
            if (Math.abs(keyboardHeight - varifyHeight[0]) > (windowHeight * 0.15)) {
                if (keyboardHeight < (windowHeight * 0.15) && binding.etNum.hasFocus()) {
                    binding.etNum.clearFocus();
                }
                varifyHeight[0] = keyboardHeight;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Assumes the dialog is a BottomSheetDialog, which BottomSheetDialogFragment creates by
        // default.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        // Opens the sheet fully expanded instead of peeking.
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
     * Writes the address straight into the views without touching the address groups' visibility
     * or the view model; it needs the view to exist.
     */
    public void setAddress(AddressBean addressBean) {
        binding.addressName.setText(addressBean.getName());
        binding.addressPhone.setText(addressBean.getMobile());
        binding.addressDetail.setText(addressBean.getDetailAddress());
    }

    /**
     * Sold-out handler: either button of SelloutDialog closes this sheet if it is showing, closes
     * the sold-out dialog and finishes the host activity.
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
     * Holds the count rules; they are rebuilt as product and SKU data arrive.
     */
    private final CountValidatorManager countValidatorManager = new CountValidatorManager();
    /**
     * Only the purchaseQuantity observer reads or sets this flag.
     */
    private boolean isManualChange = false;

    /**
     * The validator's result, even a corrected one from a rejection, always goes to the view model
     * first. The rejection's exception type then picks the message: a toast for minimum, stock,
     * minimum-over-stock and step errors, or CloudOverLimitDialog for the purchase limit.
     */
    public void updateProductCount(CountValidatorManager.ValidatorResult proceed) {
        viewModel.changePurchaseQuantity(proceed.result);
        if (proceed instanceof CountValidatorManager.RejectResult) {
             Throwable exception = ((CountValidatorManager.RejectResult) proceed).exception;
            if (exception instanceof CountValidatorManager.MinException) {
                // proceed.result here is the corrected count, which the toast shows as the minimum
                // allowed.
                Toast.makeText(requireActivity(), "不能购买低于" + proceed.result + "件", Toast.LENGTH_SHORT).show();
            }
            if (exception instanceof CountValidatorManager.LimitException) {
                new CloudOverLimitDialog(requireActivity(), adApiService).show(exception.getMessage());
            }
            if (exception instanceof CountValidatorManager.StockException) {
                Toast.makeText(requireActivity(), "库存不足", Toast.LENGTH_SHORT).show();
            }
            if (exception instanceof CountValidatorManager.MinOverStockException) {
                Toast.makeText(requireActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (exception instanceof CountValidatorManager.StepOverLimitException) {
                Toast.makeText(requireActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}

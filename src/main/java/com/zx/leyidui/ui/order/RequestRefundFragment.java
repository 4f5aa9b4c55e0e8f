/*
 * Runs the refund request screen for an order. It reads the order detail from an activity-scoped
 * OrderDetailViewModel to cap the refund count and amount, and takes the product state and refund
 * reason from two bottom dialogs. Picked images are copied to the cache, shown at once and
 * uploaded one by one, and the collected server URLs go out with the refund request. onCreate
 * injects the factory, then builds the view model, dialogs, count validators and photo picker.
 * onCreateView then inflates the binding and wires views, listeners and observers in that order.
 * The binding, validatorManager, commodityValue and adapter are the state those steps share.
 */
package com.zx.leyidui.ui.order;

import javax.inject.Inject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.R;
import com.zx.leyidui.adapter.order.RefundRequestImageAdapter;
import com.zx.leyidui.adapter.order.UploadImageWrapper;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.databinding.FragmentRequestRefundBinding;
import com.zx.leyidui.dialog.order.RefundBottomDialog;
import com.zx.leyidui.model.Percent2Yuan;
import com.zx.leyidui.model.order.RefundProductState;
import com.zx.leyidui.model.order.RefundReasonEnum;
import com.zx.leyidui.model.product.productCountValidator.CountOperation;
import com.zx.leyidui.model.product.productCountValidator.CountValidatorManager;
import com.zx.leyidui.model.product.productCountValidator.LimitInterceptor;
import com.zx.leyidui.model.product.productCountValidator.MinInterceptor;
import com.zx.leyidui.model.product.productCountValidator.StepIncrementInterceptor;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.util.RxUtil;
import com.zx.leyidui.viewmodel.order.OrderDetailViewModel;
import com.zx.leyidui.viewmodel.order.RefundReviewViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class RequestRefundFragment extends Fragment implements RefundRequestImageAdapter.PhotoAdapterListener {


    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    /**
     * Set by RequestRefundFragment_MembersInjector during the inject call in onCreate, which must
     * run before the ViewModelProvider lookups read it.
     */
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Scoped to the activity, so the order detail, product state and refund reason live in one
     * instance for the activity, not per fragment view.
     */
    private OrderDetailViewModel viewModel;
    private RefundBottomDialog<RefundProductState> productStateBottomDialog;
    private RefundBottomDialog<RefundReasonEnum> refundReasonBottomDialog;


    /**
     * Clamps the refund count. onCreate adds a MinInterceptor and a StepIncrementInterceptor, each
     * built with 1. initObserve adds a LimitInterceptor each time a successful order detail with
     * items arrives.
     */
    private final CountValidatorManager validatorManager = new CountValidatorManager();

    /**
     * Closes the soft keyboard by passing the window token of the given view to the input method
     * service.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initEvent() {
        binding.productState.setOnClickListener(v -> {
            productStateBottomDialog.show(getChildFragmentManager(), "productState");

        });
        binding.refundReason.setOnClickListener(v -> {
            refundReasonBottomDialog.show(getChildFragmentManager(), "refundReason");
        });
        binding.add.setOnClickListener(v -> {
            // The current count, or 1 if the field isn't a number, runs through the interceptors
            // for this operation, and the validated result replaces the text.
            CountValidatorManager.ValidatorResult proceed = validatorManager.proceed(getRefundCount(), CountOperation.INCREMENT);
            binding.etNum.setText(String.valueOf(proceed.result));
        });
        binding.decrease.setOnClickListener(v -> {
            CountValidatorManager.ValidatorResult proceed = validatorManager.proceed(getRefundCount(), CountOperation.DECREMENT);
            binding.etNum.setText(String.valueOf(proceed.result));
        });

        // Typed counts are validated only when the field loses focus. The keyboard listener in
        // initView clears focus when the keyboard closes, so closing the keyboard also triggers
        // this.
        binding.etNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                CountValidatorManager.ValidatorResult proceed = validatorManager.proceed(getRefundCount(), CountOperation.DIRECT_SET);
                binding.etNum.setText(String.valueOf(proceed.result));
            }
        });

        // Clamps the typed amount, in hundredths, to between 0 and the order's pay price. For
        // example, with a pay price of 1500 and a typed 20, getRefundMoney gives 2000, which is
        // cut to 1500 and written back through Percent2Yuan. Until the order detail arrives,
        // commodityValue is null and only the lower bound applies.
        binding.refundMoneyEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                int refundMoney = getRefundMoney();
                if (refundMoney < 0) {
                    refundMoney = 0;
                }
                if (commodityValue != null && refundMoney > commodityValue.getPercent()) {
                    refundMoney = commodityValue.getPercent();
                }
                binding.refundMoneyEt.setText(new Percent2Yuan(refundMoney).toString());
            }
        });

        // Submits the amount in hundredths, the reason text (null if the layout has no EditText)
        // and the uploaded image URLs. Both the success and the error callbacks close the loading
        // dialog opened on subscribe.
        binding.submitRefund.setOnClickListener(v -> {
            int refundMoney = getRefundMoney();
            EditText iet = binding.reasonLayout.getEditText();
            String reason = null;
            if (iet != null) {
                reason = iet.getText().toString();
            }

            // Kept in a field so onDestroyView can dispose of a request that is still running.
            refundDisposable = viewModel.requestRefund(refundMoney, reason, adapter.mapServerUrl())
                    .compose(RxUtil.applySchedulersSingle())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Throwable {
                            ProgressDialogUtils.showLoadingDialog(requireContext());
                        }
                    })
                    .subscribe(new Consumer<BaseResp<Integer>>() {
                        @Override
                        public void accept(BaseResp<Integer> integerBaseResp) throws Throwable {
                            if (integerBaseResp.isSuccess() && integerBaseResp.getData() != null) {
                                // Hands the new after-sale id to the activity-scoped
                                // RefundReviewViewModel before navigating.
                                new ViewModelProvider(requireActivity(), factory).get(RefundReviewViewModel.class).saleAfterOrderId = integerBaseResp.getData();
                                // Pops the back stack up to and including waitingShipmentFragment,
                                // so this form is not on the stack below the review detail screen.
                                NavOptions navOptions = new NavOptions.Builder()
                                        .setPopUpTo(R.id.waitingShipmentFragment, true).build();
                                NavController controller = Navigation.findNavController(v);
                                controller.navigate(R.id.refundReviewDetailFragment, null, navOptions);
                                Toast.makeText(requireContext(), integerBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(requireContext(), integerBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            ProgressDialogUtils.closeDialog();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            ProgressDialogUtils.closeDialog();
                        }
                    });


        });


    }

    /**
     * Pay price of the order. It is null until the first successful order detail and sets the
     * upper bound for the refund amount.
     */
    private Percent2Yuan commodityValue;

    private Disposable refundDisposable;

    /**
     * Observers are tied to the view lifecycle owner, so they stop when the view is destroyed and
     * are registered again with each new view.
     */
    private void initObserve() {
        viewModel.orderDetailLiveData.observe(getViewLifecycleOwner(), new Observer<Result<OrderDetailBean>>() {
            @Override
            public void onChanged(Result<OrderDetailBean> orderDetailBeanResult) {
                if (orderDetailBeanResult instanceof Success) {
                    OrderDetailBean data = ((Success<OrderDetailBean>) orderDetailBeanResult).getData();
                    List<OrderDetailBean.ItemsVO> items = data.getItems();
                    if (items != null && !items.isEmpty()) {
                        // The limit is the total count over all items. For example, items with
                        // counts 2 and 3 give a LimitInterceptor of 5.
                        int sum = items.stream().mapToInt(OrderDetailBean.ItemsVO::getCount).sum();
                        validatorManager.addInterceptor(new LimitInterceptor(sum));
                    }
                    commodityValue = new Percent2Yuan(data.getPayPrice());
                    // Prefills the amount field with the full pay price and shows that same price
                    // as the maximum.
                    binding.refundMoneyMax.setText("最多可输入商品金额￥" + commodityValue.getYuan());
                    binding.refundMoneyEt.setText(commodityValue.toString());
                    binding.refundPoint.setText(String.valueOf(data.getUsePoint()));
                }
            }
        });

        viewModel.productState.observe(getViewLifecycleOwner(), new Observer<RefundProductState>() {
            @Override
            public void onChanged(RefundProductState refundProductState) {
                // The dialog click handlers in onCreate post selections to the view model, and
                // they come back here to update the row text.
                binding.productState.setSelectedText(refundProductState.tag);
            }
        });

        viewModel.refundReason.observe(getViewLifecycleOwner(), new Observer<RefundReasonEnum>() {
            @Override
            public void onChanged(RefundReasonEnum reason) {
                binding.refundReason.setSelectedText(reason.tag);
            }
        });
    }


    private FragmentRequestRefundBinding binding;

    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // A one-element array, so the lambda can change the stored height while the captured
        // variable stays effectively final.
        final int[] lastKeyboardHeight={0};
        keyboardLayoutListener = ()->{
            Rect rect =new Rect();
            binding.getRoot().getWindowVisibleDisplayFrame(rect);
            int screenHeight = binding.getRoot().getRootView().getHeight();
            // Estimates the keyboard height as root view height minus the bottom of the visible
            // frame. For example, with a 2000 px root and a visible bottom of 1200, the keyboard
            // is 800 and the threshold is 300. A jump from 0 to 800 exceeds the threshold and is
            // recorded as open. Going back to a bottom of 2000 gives 0, a change of 800, and since
            // 0 is below 300 the keyboard counts as closed.
            int keyboardHeight = screenHeight - rect.bottom;
            double v = Math.abs(keyboardHeight - lastKeyboardHeight[0]);
            double threshold=screenHeight*0.15;
            if(v>threshold){
                //键盘从打开->关闭
                if(keyboardHeight<threshold){
                    // Clearing focus fires the focus listeners from initEvent that validate the
                    // count and clamp the amount.
                    if (binding.etNum.hasFocus()) {
                        binding.etNum.clearFocus();
                    }
                    if (binding.refundMoneyEt.hasFocus()) {
                        binding.refundMoneyEt.clearFocus();
                    }
                    View editText = binding.reasonLayout.getEditText();
                    if (editText != null&&editText.hasFocus()) {
                        editText.clearFocus();
                    }
                }
                // Updated only on jumps above the threshold, so small layout shifts never count as
                // a keyboard change.
                lastKeyboardHeight[0]=keyboardHeight;
            }

        };
        // Added to the root's tree observer, and onDestroyView removes keyboardLayoutListener
        // again.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        View editText = binding.reasonLayout.getEditText();
        // The reason layout must contain an EditText, or view creation fails here with a
        // NullPointerException.
        Objects.requireNonNull(editText);
        editText.setOnFocusChangeListener((v,hasFocus)->{
            if (hasFocus) {
                // Posted so the scroll runs after the pending layout pass, when the position of
                // reasonLayout reflects the resized window.
                binding.nestedScrollView.post(()->{
                    binding.nestedScrollView.smoothScrollTo(0, binding.reasonLayout.getBottom());
                });
            }
        });
        // Lays out the image thumbnails vertically in four columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);


    }

    /**
     * A field built with the fragment as its listener, so picked images stay in it when the view
     * is recreated, and initView attaches it to each new RecyclerView.
     */
    private final RefundRequestImageAdapter adapter = new RefundRequestImageAdapter(this);

    public RequestRefundFragment() {
        // Required empty public constructor
    }

    // TODO: Rename and change types and number of parameters
    public static RequestRefundFragment newInstance(String param1, String param2) {
        // Arguments are kept in a Bundle so they survive fragment recreation, and onCreate reads
        // them back.
        RequestRefundFragment fragment = new RequestRefundFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registered in onCreate, because activity result launchers must be registered while the
     * fragment is initialising, before it is started.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia;

    /**
     * Copies the content behind the URI into a new cache file named with the current time in
     * milliseconds and a .jpg suffix, whatever the picked format. The try-with-resources closes
     * both streams even when reading or writing throws.
     */
    public File copyUriToCacheFile(Context context, Uri uri) throws IOException {

        // 1. 创建可写的临时文件
        File tempFile = new File(context.getCacheDir(),
                "picked_" + System.currentTimeMillis() + ".jpg");

        // 2. 使用try-with-resources确保流关闭
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(tempFile)) {

            byte[] buf = new byte[4096];
            int len;
            // read returns -1 at end of stream. Only len bytes are written because the last chunk
            // can be shorter than 4096.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
        return tempFile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        ((MApplication) requireActivity().getApplication()).getAppComponent().activityComponent().inject(this);
        viewModel = new ViewModelProvider(requireActivity(), factory).get(OrderDetailViewModel.class);

        productStateBottomDialog = new RefundBottomDialog<>();
        // Lists every RefundProductState value under the dialog title and labels each one with its
        // tag.
        productStateBottomDialog.setDataListWrapper(new RefundBottomDialog.DataListWrapper<>(new ArrayList<>(Arrays.asList(RefundProductState.values())), "货物状态", RefundProductState::getTag));

        productStateBottomDialog.setOnClickListener(new RefundBottomDialog.OnClickListener<RefundProductState>() {
            @Override
            public void onItemClick(RefundProductState data, int position) {
                viewModel.productState.postValue(data);
            }
        });

        refundReasonBottomDialog = new RefundBottomDialog<>();
        refundReasonBottomDialog.setDataListWrapper(new RefundBottomDialog.DataListWrapper<>(
                new ArrayList<>(Arrays.asList(RefundReasonEnum.values())),
                "选择退款原因", "请选择真实原因，帮助商家处理申请", RefundReasonEnum::getTag));

        refundReasonBottomDialog.setOnClickListener(new RefundBottomDialog.OnClickListener<RefundReasonEnum>() {
            @Override
            public void onItemClick(RefundReasonEnum data, int position) {
                viewModel.refundReason.postValue(data);
            }
        });


        // The LimitInterceptor based on order item counts is added later, in initObserve.
        validatorManager.addInterceptor(new MinInterceptor(1)).addTarget(new StepIncrementInterceptor(1));


        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                // Copy the picked image to the cache, show it and upload it
                try {
                    // The image is copied first so the adapter can show the local file at once
                    // while the upload runs.
                    File imageFile = copyUriToCacheFile(requireContext(), uri);
                    UploadImageWrapper item = new UploadImageWrapper();
                    item.setNativeImageUrl(imageFile.getAbsolutePath());
                    adapter.addImageItem(item);
                    viewModel.uploadRefundImage(imageFile).compose(RxUtil.applySchedulersSingle())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Throwable {
                                    ProgressDialogUtils.showLoadingDialog(requireContext());
                                }
                            })
                            .subscribe(new Consumer<BaseResp<String>>() {
                                @Override
                                public void accept(BaseResp<String> stringBaseResp) throws Throwable {
                                    // Each item keeps its result, either Success with the server
                                    // URL or Error with the code and message. onPhotoUploadError
                                    // reads that Error, and the submit step collects URLs through
                                    // mapServerUrl.
                                    if (stringBaseResp.isSuccess()) {
                                        item.setServerImageUrl(new Success<>(stringBaseResp.getData()));
                                    } else {
                                        item.setServerImageUrl(new com.zx.leyidui.model.response.Error<>(stringBaseResp.getCode(), stringBaseResp.getMsg()));
                                    }
                                    adapter.itemUpdate(item);
                                    ProgressDialogUtils.closeDialog();

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    // Network and other failures are wrapped in an Error, so the
                                    // item shows a failed upload instead of staying pending.
                                    item.setServerImageUrl(new com.zx.leyidui.model.response.Error<>(throwable));
                                    adapter.itemUpdate(item);
                                    ProgressDialogUtils.closeDialog();
                                }
                            });
                } catch (IOException e) {
                    // A failed copy is reported with a toast.
                    Toast.makeText(requireContext(), "图片上传失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.d("PhotoPicker", "No media selected");
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentRequestRefundBinding.inflate(inflater, container, false);
        // The binding must exist before these run. initView attaches the adapter and listeners
        // that initEvent and initObserve then use through the same binding.
        initView();
        initEvent();
        initObserve();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resize mode makes the window shrink when the keyboard opens, and the global layout
        // listener depends on that to measure the keyboard height.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the callbacks that would close the loading dialog, so it is closed here
        // instead.
        if (refundDisposable != null && !refundDisposable.isDisposed()) {
            refundDisposable.dispose();
            ProgressDialogUtils.closeDialog();
        }
        if (keyboardLayoutListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onChoosePhoto() {
        // At most four images can be attached. When the adapter already holds four, the picker
        // does not open.
        if (adapter.getActItemCount() >= 4) {
            Toast.makeText(requireContext(), "已到达最大上传数量", Toast.LENGTH_SHORT).show();
            return;
        }

        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());

    }

    @Override
    public void onCancelPhoto(UploadImageWrapper item) {
        adapter.removeItem(item);
    }

    @Override
    public void onPreviewPhoto(UploadImageWrapper item) {
        // The preview uses the local cache path, so it works even if the upload failed.
        PhotoPreviewDialogFragment.newInstance(item.nativeImageUrl).show(getChildFragmentManager(), "PhotoPreview");
    }

    @Override
    public void onPhotoUploadError(UploadImageWrapper item) {
        // Shows the stored upload error message when there is one. Otherwise it falls back to a
        // generic failure text.
        if (item.serverImageUrl instanceof com.zx.leyidui.model.response.Error) {
            Toast.makeText(requireContext(), "图片上传失败:" + ((com.zx.leyidui.model.response.Error<?>) item.serverImageUrl).getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireContext(), "图片上传失败，未知原因", Toast.LENGTH_SHORT).show();
        }
    }

    public int getRefundCount() {
        try {
            // Non-numeric text, such as an empty field, counts as 1, which matches the minimum set
            // in onCreate.
            return Integer.parseInt(binding.etNum.getText().toString());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Returns the amount in hundredths of a yuan after removing any ￥ sign, so "￥5" gives 500.
     * Unparseable text gives 0, and the amount is rounded to the nearest hundredth.
     */
    public int getRefundMoney() {
        try {
            Editable text = binding.refundMoneyEt.getText();
            Objects.requireNonNull(text);
            float v = Float.parseFloat(text.toString().replace("￥", ""));
            return Math.round(100 * v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


}

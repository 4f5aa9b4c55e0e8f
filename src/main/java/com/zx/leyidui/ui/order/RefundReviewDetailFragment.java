/*
 * Shows the detail page of one after-sale request and lets the buyer act on it. The page fills its
 * product, price, reason, image and status panels from the saleAfterDetail result of an
 * activity-scoped RefundReviewViewModel. From it the buyer can pick a return courier, submit a
 * tracking number, cancel the request, copy shipping text or contact service. onCreate injects the
 * factory, gets the view model and builds the courier dialog before onCreateView wires the
 * observers and listeners. Results arrive as Result values, and only Success results change the
 * panels. The first display and pull-to-refresh both go through refresh.
 */
package com.zx.leyidui.ui.order;

import javax.inject.Inject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.order.RefundImageAdapter;
import com.zx.leyidui.bean.order.DeliveryExpressDto;
import com.zx.leyidui.bean.order.SaleAfterDto;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.databinding.FragmentRefundReviewDetailBinding;
import com.zx.leyidui.dialog.order.RefundBottomDialog;
import com.zx.leyidui.model.Percent2Yuan;
import com.zx.leyidui.model.order.RefundOrderState;
import com.zx.leyidui.model.order.RefundOrderStateVo;
import com.zx.leyidui.model.order.RefundOrderType;
import com.zx.leyidui.model.order.RefundProductState;
import com.zx.leyidui.model.product.RefundWay;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.ClipboardUtils;
import com.zx.leyidui.util.ContractServiceUtil;
import com.zx.leyidui.util.RxUtil;
import com.zx.leyidui.viewmodel.order.RefundReviewViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.StringJoiner;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RefundReviewDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RefundReviewDetailFragment extends Fragment implements RefundImageAdapter.OnClickListener, RefundBottomDialog.OnClickListener<DeliveryExpressDto> {

  /**
   * Bundle keys written by newInstance and read back in onCreate into mParam1 and mParam2.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  /**
   * The adapter gets this fragment as its click listener, so tapping an applied image ends up in
   * onClick. It lives as long as the fragment, and its data is replaced each time the detail
   * arrives.
   */
  private final RefundImageAdapter imageAdapter = new RefundImageAdapter(this);
  /**
   * Formats the create, update, refund and deadline times. It is only used inside LiveData
   * observers, which run on the main thread, so the non-thread-safe SimpleDateFormat is not shared
   * across threads.
   */
  private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
  private String mParam1;
  private String mParam2;
  /**
   * Courier picker: built in onCreate, filled by the deliveryExpressList observer, opened from the
   * express row, and its choice comes back through onItemClick.
   */
  private RefundBottomDialog<DeliveryExpressDto> refundBottomDialog;
  private RefundReviewViewModel viewModel;
  /**
   * Set by the inject call in onCreate and read right after it when the view model is created, so
   * injection must come first.
   */
  @Inject
  ViewModelProvider.Factory factory;
  /**
   * Assigned in onCreateView; every observer and click listener reads views through it.
   */
  private FragmentRefundReviewDetailBinding binding;
  /**
   * The save and cancel requests, released with the view.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  public RefundReviewDetailFragment() {
    // Required empty public constructor
  }

  /**
   * Storing the strings as arguments lets them survive when the system recreates the fragment with
   * the empty constructor.
   */
  public static RefundReviewDetailFragment newInstance(String param1, String param2) {
    RefundReviewDetailFragment fragment = new RefundReviewDetailFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments, as after plain construction, both fields stay null.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
    MApplication application = (MApplication) requireActivity().getApplication();

    application
            .getAppComponent()
            .activityComponent()
            .inject(this);

    // Scoped to the activity, so this instance, its LiveData and selectedExpress are shared with
    // other fragments of the same activity and outlive this view.
    viewModel = new ViewModelProvider(requireActivity(), factory).get(RefundReviewViewModel.class);

    // Created once per fragment; with this as listener, a picked courier calls onItemClick.
    refundBottomDialog = new RefundBottomDialog<>();
    refundBottomDialog.setOnClickListener(this);
  }

  /**
   * Reloads the remote data. Both the completion and the error callbacks stop the spinner, so a
   * failed load does not leave it spinning.
   */
  private void refresh() {
    viewModel.initRemoteData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> binding.refresh.setRefreshing(false), throwable -> binding.refresh.setRefreshing(false));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Disposes pending save and cancel requests so their callbacks do not reach a destroyed view.
    // clear, unlike dispose, keeps the container usable if the view is created again.
    disposables.clear();
  }

  @Override
  public void onClick(String item, int position) {
    // item is the string the adapter passes for the tapped image. It is handed to the preview
    // dialog, which is shown in the child fragment manager.
    PhotoPreviewDialogFragment.newInstance(item).show(getChildFragmentManager(), "PreviewPhoto");
  }

  @Override
  public void onItemClick(DeliveryExpressDto item, int position) {
    // Shows the chosen name and stores the courier, which the save button requires to be non-null.
    binding.express.setText(item.getName());
    viewModel.selectedExpress = item;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    binding = FragmentRefundReviewDetailBinding.inflate(inflater, container, false);
    // Binding the view model with a lifecycle owner lets layout expressions follow its LiveData.
    binding.setViewmodel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());


    viewModel.saleAfterDetail.observe(getViewLifecycleOwner(), saleAfterDtoResult -> {
      // Loading and error results leave every view as it was.
      if (!(saleAfterDtoResult instanceof Success)) {
        return;
      }
      SaleAfterDto data = ((Success<SaleAfterDto>) saleAfterDtoResult).getData();

      Glide.with(requireActivity())
              .load(data.getPicUrl())
              .transform(new RoundedCorners(8))
              .into(binding.im);

      binding.productName.setText(data.getSpuName());

      // Properties win over specs, and if both are null the old text stays. Example: values Red
      // and XL reduce from "规格：" to "规格： Red" and then to "规格： Red XL". An empty list gives just
      // "规格：".
      if (data.getProperties() != null) {
        String s = data.getProperties()
                .stream()
                .map(SaleAfterDto.PropertiesDto::getValueName)
                .reduce("规格：", (x, y) -> x + " " + y);

        binding.properties.setText(s);
      } else if (data.getSpecs() != null) {
        String s = data.getSpecs()
                .stream()
                .map(SaleAfterDto.Specs::getValueName)
                .reduce("规格：", (x, y) -> x + " " + y);


        binding.properties.setText(s);
      }

      // Joins the non-zero parts with "+". A price and 20 points give the yuan text, then "+",
      // then "20积分". Zero price shows only the points, and both zero give an empty line.
      StringJoiner stringJoiner = new StringJoiner("+");
      if (data.getPrice() > 0) {
        stringJoiner.add(new Percent2Yuan(data.getPrice()).withChinaYuanPrefix());
      }

      if (data.getUsePoint() > 0) {
        stringJoiner.add(data.getUsePoint() + "积分");
      }

      binding.pricePoint.setText(stringJoiner.toString());

      binding.applyReson.setValue(data.getApplyReason());

      binding.refundCount.setValue(String.valueOf(data.getCount()));

      binding.refundPrice.setValue(new Percent2Yuan(data.getFiledRefundPrice()).withChinaYuanPrefix());

      binding.applyDescription.setValue(data.getApplyDescription());

      binding.refundPoint.setValue(String.valueOf(data.getUsePoint()));

      binding.count.setText("x" + data.getCount());

      imageAdapter.replaceData(data.getApplyPicUrls());

      binding.refundNo.setValue(data.getNo());

      binding.requestRefundTime.setValue(sdf.format(data.getCreateTime()));

      // A receive status with no matching RefundProductState leaves the row unchanged.
      RefundProductState.valueOfState(data.getReceiveStatus()).ifPresent(refundProductState -> binding.receiverState.setValue(refundProductState.tag));


      RefundOrderType.valueOfType(data.getType());


      // An unknown status matches no state, so no panel text is set and nothing is posted.
      Optional<RefundOrderState> refundOrderState = RefundOrderState.valueOfState(data.getStatus());

      RefundWay.valueOfWay(data.getWay());

      refundOrderState.ifPresent(state -> {
        // Posts the state, then each branch fills one panel and posts the RefundOrderStateVo that
        // picks it. WaitingRefund, Process and MerchantWaitingGoods share the Refunding panel with
        // different texts. RefundSuccess and BuyerCancels share the RefundSuccess panel.
        viewModel.refundOrderState.postValue(state);
        switch (state) {
          case WaitingBuyerReturn:
            binding.waitingBuyReturnWrapperTag1.setText("等待买家退货");
            binding.waitingBuyReturnWrapperTag2.setPrefix("还剩");
            // The deadline is an epoch time: count down what is left of it.
            binding.waitingBuyReturnWrapperTag2.startCountdown(data.getDeliveryExpireTime() - System.currentTimeMillis(), 1000);
            // tag1 holds the return address that the tag2 click copies.
            binding.tag1.setText(data.getRefundAddress());
            viewModel.refundOrderStateVo.postValue(RefundOrderStateVo.WaitingPackageReturn);
            break;
          case MerchantRefuses:
            // The cancel button is hidden here and in RefundSuccess, Closed, MerchantWaitingGoods
            // and BuyerCancels. It stays as it was for the other states.
            binding.cancelRefund.setVisibility(View.GONE);
            binding.rejectRefundWrapperTag1.setText("退款失败");
            binding.rejectRefundWrapperTag2.setText(sdf.format(data.getUpdateTime()));
            binding.rejectRefundWrapperTag3.setText(data.getReason());
            viewModel.refundOrderStateVo.postValue(RefundOrderStateVo.RefundReject);

            break;
          case WaitingRefund:
            binding.refundingWrapperTag1.setText("退款中");
            binding.refundingWrapperTag2.setText("您的退款将于7个工作日内到账");
            viewModel.refundOrderStateVo.postValue(RefundOrderStateVo.Refunding);
            break;
          case Process:
            binding.refundingWrapperTag1.setText("待审核");
            binding.refundingWrapperTag2.setText("您的售后申请已提交，平台将尽快审核");
            viewModel.refundOrderStateVo.postValue(RefundOrderStateVo.Refunding);
            break;
          case RefundSuccess:
            binding.cancelRefund.setVisibility(View.GONE);
            binding.refundSuccessWrapperTag1.setText("退款成功");
            binding.refundSuccessWrapperTag2.setText(sdf.format(data.getRefundTime()));
            binding.refundSuccessWrapperYuan.setText("+" + new Percent2Yuan(data.getRefundPrice()).withChinaYuanPrefix());
            binding.refundSuccessWrapperPoint.setText("+" + data.getRefundPoint() + "积分");
            viewModel.refundOrderStateVo.postValue(RefundOrderStateVo.RefundSuccess);
            break;
          case Closed:
            binding.cancelRefund.setVisibility(View.GONE);
            binding.overBuyReturnWrapperTag1.setText("退款失败");
            binding.overBuyReturnWrapperTag2.setText("未在规定时间内寄出货物，售后订单已取消");

            // The deadline can be null in this state, so the line is only filled when it is
            // present.
            Optional.ofNullable(data.getDeliveryExpireTime())
                    .ifPresent(deliveryExpireTime -> binding.overBuyReturnWrapperTag3.setText(sdf.format(deliveryExpireTime)));
            viewModel.refundOrderStateVo.postValue(RefundOrderStateVo.PackageReturnOverTime);
            break;
          case MerchantWaitingGoods:
            binding.cancelRefund.setVisibility(View.GONE);
            // tag8 holds the tracking number that the tag9 click copies.
            binding.tag8.setText(data.getLogisticsNo());
            binding.refundingWrapperTag1.setText("待平台收货");
            binding.refundingWrapperTag2.setText("平台确认收货后，将尽快为您审核退款");
            viewModel.refundOrderStateVo.postValue(RefundOrderStateVo.Refunding);
            break;
          case MerchantRefusesGoods:
            binding.rejectRefundWrapperTag1.setText("退款失败");
            binding.rejectRefundWrapperTag2.setText(sdf.format(data.getUpdateTime()));
            binding.rejectRefundWrapperTag3.setText("您的货物异常，售后订单已关闭");
            viewModel.refundOrderStateVo.postValue(RefundOrderStateVo.RefundReject);
            break;
          case BuyerCancels:
            binding.cancelRefund.setVisibility(View.GONE);
            binding.refundSuccessWrapperTag1.setText("已取消");
            binding.refundSuccessWrapperTag2.setText("您取消了售后订单");
            viewModel.refundOrderStateVo.postValue(RefundOrderStateVo.RefundSuccess);
            break;
        }
      });

    });


    // Each successful list replaces the dialog data, labelled by getName. A failed load keeps the
    // old list, and the express row then shows a toast instead of opening the dialog.
    viewModel.deliveryExpressList.observe(getViewLifecycleOwner(), listResult -> {
      if (listResult instanceof Success) {
        List<DeliveryExpressDto> data = ((Success<List<DeliveryExpressDto>>) listResult).getData();
        refundBottomDialog.setDataListWrapper(new RefundBottomDialog.DataListWrapper<>(data, "选择退货快递公司", DeliveryExpressDto::getName));
      }
    });

    // Names the courier of an already submitted return in tag7. This happens only in
    // MerchantWaitingGoods, when both results succeeded and the list is non-empty. Otherwise tag7
    // keeps its text.
    viewModel.refundExpressWrapperLiveData.observe(getViewLifecycleOwner(), refundExpressWrapper -> {
      if (refundExpressWrapper == null) {
        return;
      }
      if (refundExpressWrapper.getExpressList() instanceof Success
              && refundExpressWrapper.getSaleAfterDtoResult() instanceof Success) {
        List<DeliveryExpressDto> expressDtoList = ((Success<List<DeliveryExpressDto>>) refundExpressWrapper.getExpressList()).getData();
        SaleAfterDto saleAfterDto = ((Success<SaleAfterDto>) refundExpressWrapper.getSaleAfterDtoResult()).getData();

        if (expressDtoList == null || expressDtoList.isEmpty()) {
          return;
        }
        Optional<RefundOrderState> orderState = RefundOrderState.valueOfState(saleAfterDto.getStatus());
        orderState.ifPresent(refundOrderState -> {
          if (refundOrderState == RefundOrderState.MerchantWaitingGoods) {
            Optional<DeliveryExpressDto> first = expressDtoList
                    .stream()
                    .filter(deliveryExpressDto -> saleAfterDto.getLogisticsId().intValue() == deliveryExpressDto.getId())
                    .findFirst();
            first.ifPresent(deliveryExpressDto -> binding.tag7.setText(deliveryExpressDto.getName()));
          }
        });


      }
    });

    binding.recycler.setAdapter(imageAdapter);

    // Three vertical columns. The RTL direction mirrors their order, so the first image lands in
    // the rightmost column.
    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
    binding.recycler.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    binding.recycler.setLayoutManager(staggeredGridLayoutManager);
    binding.express.setOnClickListener(v -> {
      // The picker only opens once the courier list has loaded successfully; otherwise a toast
      // asks the user to refresh the page.
      if (!(viewModel.deliveryExpressList.getValue() instanceof Success)) {
        Toast.makeText(requireContext(), "快递公司列表加载失败，请刷新页面", Toast.LENGTH_SHORT).show();
        return;
      }
      refundBottomDialog.show(getChildFragmentManager(), "RefundBottomDialog");
    });

    binding.packageSave.setOnClickListener(v -> {
      // A courier must be picked first. The tracking number text is sent as typed, even when
      // empty.
      if (viewModel.selectedExpress == null) {
        Toast.makeText(requireContext(), "未选择退货的物流公司", Toast.LENGTH_SHORT).show();
        return;
      }
      // The result is handled on the main thread. A Success or Error result shows a toast, a
      // thrown error toasts its message, and the request is tracked in disposables.
      disposables.add(viewModel.pushReturnPackageInfo(binding.logisticsNoEt.getText().toString())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(result -> {
                if (result instanceof Success) {
                  Toast.makeText(requireContext(), "填写成功", Toast.LENGTH_SHORT).show();
                }
                if (result instanceof com.zx.leyidui.model.response.Error) {
                  Toast.makeText(requireContext(), ((com.zx.leyidui.model.response.Error) result).getMsg(), Toast.LENGTH_SHORT).show();
                }
              }, throwable -> Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show()));
    });

    // Threading comes from RxUtil.applySchedulersSingle. The toasts work the same way as for the
    // save request.
    binding.cancelRefund.setOnClickListener(v -> disposables.add(viewModel.cancelRefund()
            .compose(RxUtil.applySchedulersSingle())
            .subscribe(result -> {
              if (result instanceof Success) {
                Toast.makeText(requireContext(), "取消售后成功", Toast.LENGTH_SHORT).show();
              }
              if (result instanceof com.zx.leyidui.model.response.Error) {
                Toast.makeText(requireContext(), ((com.zx.leyidui.model.response.Error) result).getMsg(), Toast.LENGTH_SHORT).show();
              }
            }, throwable -> Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show())));

    binding.tag9.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Copies the tracking number shown in tag8.
        ClipboardUtils.setClipboardText(requireContext(), binding.tag8.getText());
        Toast.makeText(requireContext(), "已将物流信息复制到剪切板", Toast.LENGTH_SHORT).show();
      }
    });

    binding.tag2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Copies the return address shown in tag1.
        ClipboardUtils.setClipboardText(requireContext(), binding.tag1.getText());
        Toast.makeText(requireContext(), "已将寄回信息复制到剪切板", Toast.LENGTH_SHORT).show();
      }
    });

    binding.contractService.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Nothing happens until the user result is a Success; only then is the user data passed
        // on.
        Result<UserBean> value = viewModel.userBeanResult.getValue();
        if (value instanceof Success) {
          ContractServiceUtil.contractService(requireContext(), ((Success<UserBean>) value).getData(), 1);
        }
      }
    });


    binding.refresh.setOnRefreshListener(() -> {
      refresh();
    });

    // Turns the spinner on before the first load; refresh turns it off when the load ends either
    // way.
    binding.refresh.setRefreshing(true);
    refresh();

    return binding.getRoot();
  }

}

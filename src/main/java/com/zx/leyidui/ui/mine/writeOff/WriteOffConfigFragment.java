/*
 * Shows one order's write-off details and lets the user confirm how many units to write off, or
 * cancel. The view model comes from the host activity's store, so this fragment and
 * WriteOffResultActivity share one instance. The activity sets the code, and this view requests
 * the order detail, draws each successful result, shows error events as toasts and sends confirm
 * or cancel requests. A loading dialog opened on confirm is closed here on an error event or when
 * the number is invalid, and the typed quantity is capped at the first item's count as the user
 * types.
 */
package com.zx.leyidui.ui.mine.writeOff;

import javax.inject.Inject;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.databinding.FragmentWriteOffConfigBinding;
import com.zx.leyidui.model.OrderStateDtoEnum;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.viewmodel.writeoff.WriteOffConfigViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * A simple {@link Fragment} subclass. Use the {@link WriteOffConfigFragment#newInstance} factory
 * method to create an instance of this fragment.
 */
public class WriteOffConfigFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The pattern gives year-month-day hours:minutes:seconds text. It is used only by the
     * main-thread observer below.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private String mParam1;
    private String mParam2;
    private WriteOffConfigViewModel viewModel;
    /**
     * Subscribed in onCreateView and disposed in onDestroyView, so each created view holds one
     * subscription.
     */
    private Disposable eventDisposable;

    /**
     * Set by the inject call at the end of onCreate, which runs before onCreateView reads it.
     */
    @Inject
    ViewModelProvider.Factory factory;

    public WriteOffConfigFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WriteOffConfigFragment.
     */
    public static WriteOffConfigFragment newInstance(String param1, String param2) {
        WriteOffConfigFragment fragment = new WriteOffConfigFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment is built through newInstance.
        // WriteOffResultActivity's adapter uses the empty constructor, so in that case both fields
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        ((MApplication) (requireActivity().getApplication()))
            .getAppComponent()
            .activityComponent()
            .inject(this);
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentWriteOffConfigBinding binding =
            FragmentWriteOffConfigBinding.inflate(inflater, container, false);
        // Scoped to the activity, not the fragment, so this returns the same instance that
        // WriteOffResultActivity gets from its own provider for the same class; pickUpVerifyCode
        // and state are shared through it.
        viewModel =
            new ViewModelProvider(requireActivity(), factory).get(WriteOffConfigViewModel.class);
        // Bound to the view's lifecycle, so the observer is dropped along with the view and a new
        // one is added when the view is recreated.
        viewModel.orderDetail.observe(
            getViewLifecycleOwner(),
            new Observer<Result<OrderDetailBean>>() {
                @Override
                public void onChanged(Result<OrderDetailBean> orderDetailBeanResult) {
                    // Only Success results are drawn. Any other Result leaves the views as they
                    // were, and a Success with null data is skipped.
                    if (orderDetailBeanResult instanceof Success) {
                        OrderDetailBean data = ((Success<OrderDetailBean>) orderDetailBeanResult).getData();
                        if (data == null) {
                            return;
                        }
                        // The status maps to an enum constant. Its desc becomes the label, and its
                        // color string is parsed for the text colour.
                        OrderStateDtoEnum osde = OrderStateDtoEnum.valueOf(data.getStatus());
                        binding.state.setText(osde.desc);
                        binding.state.setTextColor(Color.parseColor(osde.color));
                        binding.id.setText("ID:" + data.getUserId());
                        binding.points.setText("实际消耗积分：" + data.getTotalPoint());
                        binding.orderId.setText(data.getNo());
                        binding.orderTime.setText(sdf.format(data.getCreateTime()));
                        Glide
                            .with(requireActivity())
                            .load(data.getAvatar())
                            .transform(new CircleCrop())
                            .into(binding.avatar);
                        binding.name.setText(String.valueOf(data.getNickname()));
                        List<OrderDetailBean.ItemsVO> items = data.getItems();
                        // Only the first item is shown. With no items, the product image, name and
                        // remaining count are left as they were.
                        if (items.isEmpty()) {
                            return;
                        }
                        OrderDetailBean.ItemsVO itemsVO = items.get(0);
                        Glide
                            .with(requireActivity())
                            .load(itemsVO.getPicUrl())
                            .transform(new RoundedCorners(48))
                            .into(binding.shopIm);
                        // For a productCount of 5 and a checkCount of 2, the count field shows 3;
                        // adding "" turns the int into text.
                        binding.product.setText(itemsVO.getSpuName());
                        // 剩余可核销数量
                        binding.num.setText((data.getProductCount() - data.getCheckCount()) + "");
                    }
                }
            });
        // Only Error events are handled: the loading dialog is closed and the message is shown in
        // a toast. Other event types are ignored here, and because the error handler is empty, a
        // failed stream just ends the subscription.
        eventDisposable =
            viewModel.event.subscribe(
                new Consumer<WriteOffConfigViewModel.Event>() {
                    @Override
                    public void accept(WriteOffConfigViewModel.Event event) throws Throwable {
                        if (event instanceof WriteOffConfigViewModel.Event.Error) {
                            ProgressDialogUtils.closeDialog();
                            Toast.makeText(
                                requireContext(),
                                ((WriteOffConfigViewModel.Event.Error) event).msg,
                                Toast.LENGTH_SHORT)
                                .show();
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
        binding.confirm.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loading dialog opens before parsing, so a bad number has to close it
                    // again. "3" calls confirmWriteOff(3), while "" or "abc" throws
                    // NumberFormatException, which closes the dialog and shows a toast. After a
                    // valid call the dialog stays open until an Error event here, or a SUCCESS or
                    // FAILURE state in WriteOffResultActivity, closes it.
                    String trim = binding.writeOffEt.getText().toString();
                    try {
                        ProgressDialogUtils.showLoadingDialog(requireContext());
                        viewModel.confirmWriteOff(Integer.parseInt(trim));
                    } catch (NumberFormatException e) {
                        ProgressDialogUtils.closeDialog();
                        Toast.makeText(requireContext(), "数量错误", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        binding.cancel.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.cancelWriteOff();
                }
            });
        binding.writeOffEt.addTextChangedListener(
            new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Nothing is checked until a Success detail with at least one item exists;
                    // then the text is parsed and capped at the first item's count. With a count
                    // of 4, typing 7 replaces the text with 4 and shows a toast, and the replace
                    // fires this method again with 4, which passes. Clearing the field makes
                    // parsing fail and shows the input-error toast.
                    String trim = s.toString();
                    try {
                        Result<OrderDetailBean> value = viewModel.orderDetail.getValue();
                        if (!(value instanceof Success)) {
                            return;
                        }
                        List<OrderDetailBean.ItemsVO> items =
                            ((Success<OrderDetailBean>) value).getData().getItems();
                        if (items == null || items.isEmpty()) {
                            return;
                        }
                        int i = Integer.parseInt(trim);
                        OrderDetailBean.ItemsVO itemsVO = items.get(0);
                        // 输入数量不能超过商品数量
                        if (i > itemsVO.getCount()) {
                            s.replace(0, s.length(), String.valueOf(itemsVO.getCount()));
                            Toast.makeText(requireContext(), "核销数量超过商品数量", Toast.LENGTH_SHORT).show();
                        }
                    } catch (NumberFormatException e) {
                        Toast.makeText(requireContext(), "输入有误", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        // Requested only after the observer and listeners are attached, so the result reaches
        // them.
        viewModel.fetchOrderDetail();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the consumer, which refers to this fragment, from getting events once its view is
        // destroyed.
        eventDisposable.dispose();
    }
}

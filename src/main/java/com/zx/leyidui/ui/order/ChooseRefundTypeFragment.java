/*
 * Shows the first item of the order held in the activity-scoped OrderDetailViewModel and lets the
 * user pick one of two refund ways before moving on to the refund request screen. onCreate injects
 * the factory and fetches the view model from the activity, so this screen shares the order data
 * and the chosen refund way with the other screens of the same activity. onCreateView observes the
 * order detail to fill in the status, picture, name and properties. Each of the two buttons posts
 * its RefundWay to the shared view model and then navigates to requestRefundFragment.
 */
package com.zx.leyidui.ui.order;

import javax.inject.Inject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.R;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.databinding.FragmentChooseRefundTypeBinding;
import com.zx.leyidui.model.OrderStateDtoEnum;
import com.zx.leyidui.model.product.RefundWay;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.viewmodel.order.OrderDetailViewModel;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ChooseRefundTypeFragment extends Fragment {


    @Inject
    ViewModelProvider.Factory factory;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentChooseRefundTypeBinding binding;
    private String mParam1;
    private String mParam2;

    private OrderDetailViewModel viewModel;

    public ChooseRefundTypeFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument Bundle so they survive recreation of the fragment;
     * onCreate reads them back under the same keys.
     */
    public static ChooseRefundTypeFragment newInstance(String param1, String param2) {
        ChooseRefundTypeFragment fragment = new ChooseRefundTypeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Injection has to come before the view model lookup below, because the factory field
        // stays null until inject(this) fills it.
        MApplication application = (MApplication) requireActivity().getApplication();

        application.getAppComponent().activityComponent().inject(this);


        // Scoping to requireActivity() rather than to this fragment gives every fragment in the
        // activity the same OrderDetailViewModel, which is how the order data and the refund way
        // posted here reach the other screens.
        viewModel = new ViewModelProvider(requireActivity(),factory).get(OrderDetailViewModel.class);






    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentChooseRefundTypeBinding.inflate(inflater, container, false);

        // Binding the observer to the view lifecycle removes it when the view is destroyed, so
        // updates stop reaching a dropped binding.
        viewModel.orderDetailLiveData.observe(getViewLifecycleOwner(), new Observer<Result<OrderDetailBean>>() {
            @Override
            public void onChanged(Result<OrderDetailBean> orderDetailBeanResult) {

                // Any result that is not a Success is ignored, and the views keep whatever they
                // last showed.
                if (orderDetailBeanResult instanceof Success) {

                    OrderDetailBean data = ((Success<OrderDetailBean>) orderDetailBeanResult).getData();
                    // valueOf throws if the status string names no constant of OrderStateDtoEnum.
                    OrderStateDtoEnum osde = OrderStateDtoEnum.valueOf(data.getStatus());
                    binding.state.setText(osde.desc);

                    List<OrderDetailBean.ItemsVO> items = data.getItems();

                    // Only the first item is shown; with no items, the status text is set but the
                    // picture, name and properties are left untouched.
                    if (items == null || items.size() == 0) return;

                    OrderDetailBean.ItemsVO itemsDTO = items.get(0);

                    Glide.with(requireActivity()).load(itemsDTO.getPicUrl()).transform(new RoundedCorners(8)).into(binding.im);
                    binding.productName.setText(itemsDTO.getSpuName());
                    if (itemsDTO.getProperties() == null) return;
                    // Joins the value names with single spaces, so "Red" and "XL" give "Red XL";
                    // an empty list gives "".
                    String properties = itemsDTO.getProperties().stream().map(it -> ((OrderDetailBean.ItemsVO.PropertiesVO) it).getValueName()).reduce((a, b) -> a + " " + b).orElse("");
                    binding.properties.setText(properties);


                }
            }
        });



        binding.refundsOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // postValue hands the value to the main thread asynchronously, so it is applied
                // shortly after the navigation call rather than before it.
                viewModel.refundWay.postValue(RefundWay.refundsOnly);
                Navigation.findNavController(v).navigate(R.id.requestRefundFragment);


            }
        });

        binding.returnsAndRefunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.refundWay.postValue(RefundWay.returnsAndRefunds);
                Navigation.findNavController(v).navigate(R.id.requestRefundFragment);

            }
        });


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the radio group's listener together with the view.
        binding.refundGroup.setOnCheckedChangeListener(null);
    }
}

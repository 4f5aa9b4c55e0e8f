/*
 * Displays an order's product, invitation progress and helpers, and runs the ad flow that earns
 * help rewards. It shares HelpWatchViewModel with its activity, which has already set orderId.
 * onCreateView registers the LiveData observers and the event stream, then starts loading with
 * fetchOrderDetail. The help button and both dialogs call showAd. The ad group manager reports
 * back through this fragment's listener methods; on full completion, the successful transaction
 * ids are sent to getHelpReward and the group is reset. eventDisposable lives as long as the view,
 * and compositeDisposable as long as the fragment.
 */
package com.zx.leyidui.ui.product.help;

import javax.inject.Inject;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.util.BannerUtils;
import com.zx.ad.feed.SingleFeedAdManamger;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.MultiAdGroupManager;
import com.zx.leyidui.ad.SingleAdGroupManager;
import com.zx.leyidui.ad.adaction.FeedAdStateDelegate;
import com.zx.leyidui.adapter.banner.ProductDetailBannerAdapter;
import com.zx.leyidui.adapter.helpwatch.InviteRecordAdapter;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.databinding.FragmentHelpWatchBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.productdetail.HelpWatchSuccessDialog;
import com.zx.leyidui.dialog.productdetail.HelpWatchTipsDialog;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.RxUtil;
import com.zx.leyidui.view.OrderProgressHelper;
import com.zx.leyidui.view.RoundCircleIndicator;
import com.zx.leyidui.viewmodel.product.HelpWatchViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class HelpWatchFragment extends Fragment  implements SingleAdGroupManager.OnAdGroupCompleteListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @Inject
    DictRepository dictRepository;
    @Inject
    @AuthClient
    ADApiService adApiService;
    @Inject
    UserRepository userRepository;
    @Inject
    ViewModelProvider.Factory factory;
    private HelpWatchViewModel viewModel;
    private Disposable eventDisposable;
    private FragmentHelpWatchBinding binding;
    private ProductDetailBannerAdapter bannerAdapter;
    private HelpWatchTipsDialog helpWatchTipsDialog;

    /**
     * Created once per fragment instance, so it survives view recreation and keeps its list.
     */
    private final InviteRecordAdapter recordAdapter = new InviteRecordAdapter(0);
    private MultiAdGroupManager multiAdGroupManager;

    /**
     * Count of invite records whose userId equals the logged-in user's id; it is 0 when the user
     * result is not a Success.
     */
    private long historyCount;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private RoundCircleIndicator circleIndicator;

    public HelpWatchFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HelpWatchFragment.
     */
    public static HelpWatchFragment newInstance(String param1, String param2) {
        // Both strings go into the arguments bundle, which onCreate reads back.
        HelpWatchFragment fragment = new HelpWatchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the no-arg constructor is used directly, as the activity does.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        ((MApplication) requireActivity().getApplication()).getAppComponent().activityComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHelpWatchBinding.inflate(inflater, container, false);
        // The activity is the owner, so orderId and loaded data are shared with HelpWatchActivity.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(HelpWatchViewModel.class);

        // The tips dialog is built once and reused when the view is recreated.
        if (helpWatchTipsDialog == null) {
            helpWatchTipsDialog = new HelpWatchTipsDialog(requireActivity());
        }

        binding.recycler2.setLayoutManager(new LinearLayoutManager(requireActivity(),RecyclerView.VERTICAL,false));
        binding.recycler2.setAdapter(recordAdapter);
        dictRepository.assistCount.observe(getViewLifecycleOwner(), result -> {
            // Only Success results update the adapter; other results leave the assist count
            // unchanged.
            if (result instanceof Success) {
                Integer value = ((Success<Integer>) result).getData();
                recordAdapter.setAssistCount(value);
            }
        });

        viewModel.orderDetailBean.observe(getViewLifecycleOwner(), dataVO -> {
            // Only the first item is shown. Its property value names are joined with spaces, so
            // "Red" and "XL" become "Red XL". With no properties, reduce is empty and the text is
            // left as is.
            Optional.ofNullable(dataVO.getItems()).map(list->list.get(0)).ifPresent(itemsVO -> {
                binding.productName.setText(itemsVO.getSpuName());

                itemsVO.getProperties().stream().map(OrderDetailBean.ItemsVO.PropertiesVO::getValueName).reduce((s1,s2)->s1+" "+s2).ifPresent(s -> {
                    binding.productProperties.setText(s);
                });
            });

        });
        viewModel.productDetail.observe(getViewLifecycleOwner(), dataVO -> {
            binding.exchangeCount.setText("已兑：" + dataVO.getSalesCount());
            // A new banner adapter is built on each emission from the latest slider URLs, while
            // the indicator is created only once.
            bannerAdapter = new ProductDetailBannerAdapter(dataVO.getSliderPicUrls());
            binding.banner.setAdapter(bannerAdapter);
            if (circleIndicator == null) {
                circleIndicator = new RoundCircleIndicator(getContext());
            }

            binding.banner.setIndicator(circleIndicator)
                    .setIndicatorWidth(
                            BannerUtils.dp2px(8),
                            BannerUtils.dp2px(8)
                    )
                    .setIndicatorNormalColor(Color.parseColor("#FFFFFF"))
                    .setIndicatorSelectedColor(Color.parseColor("#D3F529"));

        });
        viewModel.inviteDetailLiveData.observe(getViewLifecycleOwner(), dataVO -> {
            // Reads the order detail's current value, so it expects the order detail to have
            // arrived before any invite detail.
            int totalPoint = viewModel.orderDetailBean.getValue().getTotalPoint();
            // The sum of points over all invite records, computed as int and widened to long.
            long alreadyHelpPoint = dataVO.getList().stream().mapToInt(OrderInviteRecord.ListVO::getPoint).sum();
            historyCount = dataVO.getList().stream().filter(new Predicate<OrderInviteRecord.ListVO>() {
                @Override
                public boolean test(OrderInviteRecord.ListVO listVO) {
                    int userId = listVO.getUserId();
                    Result<UserBean> beanResult = userRepository.userBean.getValue();
                    if(beanResult instanceof Success){
                        UserBean userBean = ((Success<UserBean>) beanResult).getData();
                        return userBean.getId() == userId;
                    }
                    return false;
                }
            }).count();

            //更新进度图片
            OrderProgressHelper.getOrderProgressImage(totalPoint, (int) alreadyHelpPoint).ifPresent(progress -> {
                // The progress image changes only when the helper returns a value for this total
                // and helped amount.
                binding.inviteProgressIm.setImageResource(progress.progressBitmapId);
            });

            // The helped amount is capped at the total. With a total of 100 and 120 helped, the
            // tags read 100 and 0; with 30 helped, they read 30 and 70.
            if(alreadyHelpPoint > totalPoint){
                binding.pointTag1.setText(totalPoint + "积分");
                binding.pointTag2.setText("0积分");
            }else {
                binding.pointTag1.setText(alreadyHelpPoint + "积分");
                binding.pointTag2.setText((totalPoint - alreadyHelpPoint) + "积分");
            }

            recordAdapter.submitList(dataVO.getList());
        });

        viewModel.rewardLiveData.observe(getViewLifecycleOwner(), dataVO -> {
           // A positive reward order number shows the tips dialog, whose confirm starts another
           // ad. Otherwise, the success dialog shows the order, the invite detail and the points
           // earned.
           if(dataVO.getRewardOrderNumber() > 0){
               helpWatchTipsDialog.setTimes(dataVO);
               helpWatchTipsDialog.show();
           }else {
               // The success dialog needs order data, so it is skipped with a toast when none is
               // loaded.
               if(viewModel.orderDetailBean.getValue() == null){
                   Toast.makeText(requireContext(),"订单数据为空",Toast.LENGTH_SHORT).show();
                   return;
               }

               HelpWatchSuccessDialog dialog = new HelpWatchSuccessDialog(requireContext());
               dialog.initView(viewModel.orderDetailBean.getValue(),viewModel.inviteDetailLiveData.getValue(),dataVO.getRewardPoint());
               dialog.setOnClickListener(new HelpWatchSuccessDialog.OnClickListener() {
                   @Override
                   public void onClose(DialogInterface dialog) {
                       dialog.dismiss();
                   }

                   @Override
                   public void onContinue(DialogInterface dialog) {
                       dialog.dismiss();
                       showAd();
                   }
               });
               dialog.show();
           }
        });

        // A failure event shows its message, and a success event stops the refresh spinner. Errors
        // from the stream are ignored.
        eventDisposable=viewModel.events.compose(RxUtil.applySchedulers()).subscribe(event->{
            if(event instanceof HelpWatchViewModel.Event.FetchInviteDataFailure){
                Toast.makeText(requireContext(),((HelpWatchViewModel.Event.FetchInviteDataFailure) event).msg,Toast.LENGTH_SHORT).show();
            }else if(event instanceof HelpWatchViewModel.Event.FetchInviteDataSuccess){
                binding.refresh.setRefreshing(false);
            }
        },throwable -> {

        });
        binding.help.setOnClickListener(v -> {
            showAd();
        });
        // Pull-to-refresh reloads only the invite detail, not the order or the product.
        binding.refresh.setOnRefreshListener(() -> {
            viewModel.fetchOrderInviteDetail();
        });
        helpWatchTipsDialog.setOnClickListener(new HelpWatchTipsDialog.OnClickListener() {
            @Override
            public void onClose(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(DialogInterface dialog) {
                dialog.dismiss();
                showAd();
            }
        });
        // Loading starts after every observer is registered, so the first results reach them.
        viewModel.fetchOrderDetail();
        // The manager lives in the ViewModel, so this fragment instance is re-registered as its
        // listener on each onCreateView.
        viewModel.singleAdGroupManager.setListener(this);

        // Loads a single feed ad into adContainer, reporting through the delegate under the
        // POINT_FEED trigger.
        SingleFeedAdManamger.getInstance().showSingleAd(requireActivity(),binding.adContainer,new FeedAdStateDelegate(adApiService, ADTrigger.POINT_FEED,null));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The event subscription captures this view's binding, so it is disposed with the view;
        // the next onCreateView subscribes again.
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes any pending reward requests but leaves the container usable.
        compositeDisposable.clear();
    }

    private void showAd() {
        // Shows the group ads; the results come back through onAllGroupsCompleted, onError or
        // onAdNotComplete.
        viewModel.singleAdGroupManager.showGroupAd(requireActivity());
    }

    @Override
    public void onAllGroupsCompleted(List<String> successTransIds) {
        // The reward request runs on the io scheduler and delivers on the main thread. The group
        // is reset on both completion and error, so the next showAd starts from scratch. On error,
        // the throwable's message is shown as a toast.
        Disposable disposable = viewModel.getHelpReward(successTransIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Throwable {
                        viewModel.singleAdGroupManager.resetGroup();
                    }
                })
                .subscribe(new Action() {
            @Override
            public void run() throws Throwable {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                viewModel.singleAdGroupManager.resetGroup();
                Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onError(String msg) {
        // Shows the ad manager's error message as a toast.
        Toast.makeText(requireContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdNotComplete() {
        // Reached when the user leaves an ad early; a toast says no reward is given.
        Toast.makeText(requireContext(),"中途退出广告无法获取奖励...",Toast.LENGTH_SHORT).show();
    }
}

/*
 * Shows the signed-in user's profile on a main-screen tab and links to the order, points, address,
 * write-off, balance, sharing and settings screens. Dependencies are injected in onCreate, before
 * onCreateView uses viewModelFactory and adApiService. User data comes from a MainViewModel scoped
 * to the host activity. Its LiveData of Result<UserBean> fills the header through initUserInfo,
 * and the contact-company and user-group taps read its current value at click time.
 * refreshUserAndOrder runs on every onResume and on pull-to-refresh, and only the pull-to-refresh
 * path stops the spinner and reports errors.
 */
package com.zx.leyidui.ui.main;

import javax.inject.Inject;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.zx.ad.feed.SingleFeedAdManamger;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.adaction.FeedAdStateDelegate;
import com.zx.leyidui.R;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.FragmentMainMineBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.PlayerGroupDialog;
import com.zx.leyidui.eventbus.EventContract;
import com.zx.leyidui.model.OrderStateVoEnum;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.ui.mine.order.OrderListActivity;
import com.zx.leyidui.ui.mine.points.PointsRecordActivity;
import com.zx.leyidui.ui.mine.writeOff.WriteOffActivity;
import com.zx.leyidui.ui.mine.writeoffrecord.WriteOffRecordActivity;
import com.zx.leyidui.ui.setting.SettingActivity;
import com.zx.leyidui.ui.withdrawal.MyBalanceActivity;
import com.zx.leyidui.util.ContractServiceUtil;
import com.zx.leyidui.viewmodel.main.MainViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class MainMineFragment extends Fragment {
    @Inject
    @AuthClient
    ADApiService adApiService;
    /**
     * Used only in onCreateView to obtain the activity-scoped MainViewModel, so it must be
     * injected before the view is created.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;


    /**
     * Replaced on every onCreateView, so click listeners and the refresh callback act on the
     * current view's binding.
     */
    private FragmentMainMineBinding binding;
    private MainViewModel mainViewModel;

    /**
     * Only called with the data of a Success result. A null user returns early and leaves whatever
     * the header already shows.
     */
    @SuppressLint("SetTextI18n")
    private void initUserInfo(UserBean userData) {
        if (userData == null) {
            return;
        }
        // An empty avatar URL skips loading, so the previous image stays in place rather than
        // being cleared.
        if (!TextUtils.isEmpty(userData.getAvatar())) {
            // Glide ties the request to the activity's lifecycle. RoundedCorners takes a corner
            // radius in pixels, here 100.
            Glide.with(requireActivity()).load(userData.getAvatar()).transform(new RoundedCorners(100)).into(binding.avatar);
        }
        binding.nickName.setText(userData.getNickname());
        // For example, an id of 42 is shown as "ID:42".
        binding.userId.setText("ID:" + userData.getId());
        // Concatenating with an empty string passes a String. A bare numeric value would otherwise
        // select a different setText overload.
        binding.credits.setText("" + userData.getPoint());
    }

    /**
     * Injection has to run here, before onCreateView reads viewModelFactory and before the feed ad
     * uses adApiService.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MApplication) requireActivity().getApplication()).getAppComponent().activityComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainMineBinding.inflate(inflater, container, false);
        // Scoped to requireActivity(), so this fragment shares one MainViewModel instance with the
        // host activity and any other fragment that uses the same scope.
        mainViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel.class);
        binding.setData(mainViewModel);
        // Lets data-binding expressions that read LiveData from MainViewModel update
        // automatically, and stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Observing with the view lifecycle owner removes this observer with the view, so a
        // re-created view does not add a second one.
        mainViewModel.getLiveDataUserBean().observe(getViewLifecycleOwner(), new Observer<>() {
            @Override
            public void onChanged(Result<UserBean> dataVO) {
                // Other Result types, such as loading or error states, leave the header unchanged.
                if (dataVO instanceof Success) {
                    initUserInfo(((Success<UserBean>) dataVO).getData());
                }
            }
        });

        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Processing is the default, so the ordering button and any id not matched below
                // both open the in-progress list. For example, a tap on the packed view selects
                // Packed.
                OrderStateVoEnum osve = OrderStateVoEnum.Processing;
                if (view.getId() != R.id.ordering) {
                    if (view.getId() == R.id.packed) {
                        osve = OrderStateVoEnum.Packed;
                    } else if (view.getId() == R.id.waiting) {
                        osve = OrderStateVoEnum.Waiting;
                    } else if (view.getId() == R.id.after_sales) {
                        osve = OrderStateVoEnum.Refunding;
                    }
                }
                //跳转到订单列表界面
                Intent intent = new Intent(getContext(), OrderListActivity.class);
                // The extra key is the enum class's simple name, "OrderStateVoEnum", and the value
                // is the chosen state's type field.
                intent.putExtra(OrderStateVoEnum.class.getSimpleName(), osve.type);
                startActivity(intent);
            }
        };
        // One listener serves all four order buttons and picks the state from the clicked view's
        // id.
        binding.ordering.setOnClickListener(o);
        binding.packed.setOnClickListener(o);
        binding.waiting.setOnClickListener(o);
        binding.afterSales.setOnClickListener(o);

        //积分
        binding.points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), PointsRecordActivity.class));
            }
        });
        //收货地址
        binding.deliveryAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), DeliveryAddressActivity.class));
            }
        });

        //我的分享
        binding.invitationHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), UserShareWebActivity.class));
            }
        });

        //自提核销
        binding.writeOffOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), WriteOffActivity.class));
            }
        });

        //自提核销记录
        binding.writeOffRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), WriteOffRecordActivity.class));
            }
        });


        //联系客服
        binding.contactKF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContractServiceUtil.contractService(requireContext(), "https://work.weixin.qq.com/kfid/YOUR_KF_ID");
            }
        });

        // Does nothing unless the LiveData currently holds a Success. The user bean and the
        // constant 2 are passed through to ContractServiceUtil unchanged.
        binding.contactCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Result<UserBean> liveUserBean = mainViewModel.getLiveDataUserBean().getValue();
                if (liveUserBean instanceof Success) {
                    UserBean userBean = ((Success<UserBean>) liveUserBean).getData();
                    ContractServiceUtil.contractService(requireContext(), userBean, 2);
                }
            }
        });

        //设置
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(requireActivity(), SettingActivity.class));
            }
        });

        //用户群
        binding.playerGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the value cached in the LiveData at click time instead of fetching again.
                Result<UserBean> liveUserBean = mainViewModel.getLiveDataUserBean().getValue();
                if (liveUserBean instanceof Success) {
                    String url = ((Success<UserBean>) liveUserBean).getData().getStoreCustomService().getCustomerPic();
                    // An empty QR image URL shows a toast instead of opening the dialog.
                    if (!TextUtils.isEmpty(url)) {
                        PlayerGroupDialog dialog = new PlayerGroupDialog(requireContext(), url);
                        dialog.show();
                    } else {
                        Toast.makeText(requireContext(), "请先配置二维码...", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        binding.inviteReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), UserShareWebActivity.class);
                // The two share entries open the same activity and differ only in the sub_target
                // extra: 2 here, 1 for the team entry.
                intent.putExtra("sub_target", 2);
                startActivity(intent);
            }
        });

        binding.myTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), UserShareWebActivity.class);
                intent.putExtra("sub_target", 1);
                startActivity(intent);
            }
        });


        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // observeOn brings both callbacks to the main thread, where the spinner and the
                // Toast must be touched. Both success and error stop the spinner, so it never
                // stays spinning after the request ends.
                mainViewModel.refreshUserAndOrder().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                    @Override
                    public void run() throws Throwable {
                        binding.refresh.setRefreshing(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        binding.refresh.setRefreshing(false);
                        Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        binding.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), MyBalanceActivity.class));
            }
        });

        binding.earnCredits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens nothing itself. The event goes to whichever EventBus subscriber handles
                // NavigationIntegralPage.
                EventBus.getDefault().post(new EventContract.NavigationIntegralPage());
            }
        });

        // Loads one feed ad into feedContainer each time the view is created, reporting through a
        // delegate bound to adApiService with the MINE_FEED trigger.
        SingleFeedAdManamger.getInstance().showSingleAd(requireActivity(), binding.feedContainer, new FeedAdStateDelegate(adApiService, ADTrigger.MINE_FEED, null));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refreshed data reaches the screen through the LiveData observer. This subscription
        // only starts the work and discards its outcome.
        mainViewModel.refreshUserAndOrder().subscribe(() -> { }, throwable -> { });
    }
}

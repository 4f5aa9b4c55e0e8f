/*
 * Shows the points screen: a RecyclerView whose IntegralAdapter is fed from an activity-scoped
 * MainViewModel, and whose clicks start ad groups or open the sign-in sheet. onCreate injects the
 * factory and the ad service. onCreateView then builds the view model, the adapter and most
 * observers and starts the first refresh, and onViewCreated adds the count, sign and game-list
 * observers. Finished ad groups lead to a reward request, and each reward posted to rewardLiveData
 * opens a points dialog whose confirm button may start the next ad group. Subscriptions kept in
 * disposables are cleared when the view is destroyed.
 */
package com.zx.leyidui.ui.main;

import javax.inject.Inject;

import adapter.integral.IntegralAdapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.ad.ADRewardType;
import com.zx.leyidui.ad.MultiAdGroupManager;
import com.zx.leyidui.ad.SingleAdGroupManager;
import com.zx.leyidui.bean.ad.ADRewardBean;
import com.zx.leyidui.bean.ad.ADRewardRes;
import com.zx.leyidui.bean.game.GameListItem;
import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.bean.sign.SignBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.FragmentMainIntegralBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.SignInBottomDialog;
import com.zx.leyidui.dialog.productdetail.PointObtainDialog;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.viewmodel.main.MainViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * The fragment also listens to the sign-in ad group manager, which is attached in onCreateView.
 * The interface callbacks below report that group's progress, early exits, errors and completion.
 */
public class MainIntegralFragment extends Fragment
  implements MultiAdGroupManager.OnAdGroupCompleteListener {

  // TODO: Rename parameter arguments, choose names that match
  // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  /**
   * Set by inject(this) in onCreate. It must be present before onCreateView builds the view model.
   */
  @Inject
  ViewModelProvider.Factory viewModelFactory;

  /**
   * AuthClient-qualified ad service, injected in onCreate. It is passed to the adapter and to
   * every points dialog.
   */
  @Inject
  @AuthClient
  ADApiService adApiService;

  private String mParam1;
  private String mParam2;

  private MainViewModel mainViewModel;

  private FragmentMainIntegralBinding binding;

  /**
   * Kept across view recreation: the fragment instance outlives onDestroyView, so the adapter is
   * built once and reattached to each new RecyclerView.
   */
  private IntegralAdapter integralAdapter;

  /**
   * One sheet for the fragment's life. It is shown on a sign-in click and dismissed when a reward
   * whose code is 0 is confirmed.
   */
  private final SignInBottomDialog signInBottomDialog = new SignInBottomDialog();

  /**
   * Holds the refresh and game-list subscriptions so onDestroyView can cancel them before the
   * binding they touch is replaced.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment MainIntegralFragment.
   */
  // TODO: Rename and change types and number of parameters
  public static MainIntegralFragment newInstance(String param1, String param2) {
    MainIntegralFragment fragment = new MainIntegralFragment();
    // The values go into a Bundle so they survive the system recreating the fragment; onCreate
    // reads them back.
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Runs the view model's integral refresh as a completion-only stream and switches to the main
   * thread, because both outcomes touch the swipe spinner. Success and failure both stop the
   * spinner, and failure also toasts the error message. Called once from onCreateView and again on
   * each pull-to-refresh.
   */
  private void refresh() {
    disposables.add(mainViewModel.refreshIntegral()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Action() {
        @Override
        public void run() throws Throwable {
          // onRefreshComplete
          binding.refresh.setRefreshing(false);
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Throwable {
          // onFail
          Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
          binding.refresh.setRefreshing(false);
        }
      }));
  }

  /**
   * Sign-in group callback for an ad left before it finishes. The index is not read; a toast only
   * tells the user that no reward is given.
   */
  @Override
  public void onAdNotComplete(int AdIndex) {
    Toast.makeText(requireActivity(), "中途退出广告无法获取奖励...", Toast.LENGTH_SHORT).show();
  }

  /**
   * Sign-in group finished: the patch flag and the transaction ids collected from its ads go to
   * the view model to claim the sign reward.
   */
  @Override
  public void onAllGroupsCompleted(boolean isPatch, List<String> transIds) {
    mainViewModel.getSignAdReward(isPatch, transIds);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs at the end of this method, before onCreateView reads viewModelFactory and
    // adApiService.
    super.onCreate(savedInstanceState);
    // Arguments are absent when the fragment is built without newInstance; both params then stay
    // null.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }

    ((MApplication) requireActivity().getApplication()).getAppComponent().activityComponent().inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentMainIntegralBinding.inflate(inflater, container, false);

    // Scoped to the activity, so the same MainViewModel and its LiveData values outlive this view.
    // Other fragments of the activity that use the same factory share it.
    mainViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel.class);
    // Replaces any earlier listener on the sign group manager, so each new view rebinds it to this
    // fragment.
    mainViewModel.signAdGroupManager.setListener(this);

    if (integralAdapter == null) {
      integralAdapter = new IntegralAdapter(adApiService);
      integralAdapter.setListener(new IntegralAdapter.ClickListener() {
        @Override
        public void onClickWatchAd() {
          mainViewModel.watchAdGroupManager.showGroupAd(requireActivity());
        }

        @Override
        public void onFlipCard() {
          mainViewModel.flipCardAdGroupManager.showGroupAd(requireActivity());
        }

        @Override
        public void onClickSignIn() {
          signInBottomDialog.show(getChildFragmentManager(), "Sign In");
        }

        @Override
        public void gameRefresh() {
          disposables.add(mainViewModel.fetchGameList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action() {
              @Override
              public void run() throws Throwable {

              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {
                Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
              }
            }));
        }
      });
    }
    binding.recycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
    binding.recycler.setAdapter(integralAdapter);

    // Success updates the adapter's user data and Error toasts its message; any other Result is
    // ignored. Error is written fully qualified so it does not resolve to java.lang.Error.
    mainViewModel.getLiveDataUserBean().observe(getViewLifecycleOwner(), new Observer<Result<UserBean>>() {
      @Override
      public void onChanged(Result<UserBean> dataVO) {
        if (dataVO instanceof Success) {
          integralAdapter.setUserBean2(((Success<UserBean>) dataVO).getData());
        }
        else if (dataVO instanceof com.zx.leyidui.model.response.Error) {
          Toast.makeText(requireContext(), ((com.zx.leyidui.model.response.Error) dataVO).getMsg(), Toast.LENGTH_SHORT).show();
        }
      }
    });

    mainViewModel.rewardLiveData.observe(getViewLifecycleOwner(), new Observer<Pair<ADRewardRes, Integer>>() {
      @Override
      public void onChanged(Pair<ADRewardRes, Integer> adRewardResIntegerPair) {
        // A null pair shows nothing. Otherwise any loading dialog left open by a reward request is
        // closed, and a points dialog shows the reward's points.
        if (adRewardResIntegerPair == null) {
          return;
        }
        ProgressDialogUtils.closeDialog();
        PointObtainDialog dialog = new PointObtainDialog(requireContext(), adApiService);
        dialog.setPoint(adRewardResIntegerPair.first.getRewardPoint());
        dialog.setClickListener(new PointObtainDialog.ClickListener() {
          @Override
          public void onConfirm(DialogInterface dialogInterface) {
            dialogInterface.dismiss();
            // The pair's second value picks the follow-up: 0 closes the sign-in sheet if it is
            // still showing, 1 starts the watch-ad group and 2 the flip-card group. Any other
            // value only dismisses the dialog.
            if (adRewardResIntegerPair.second == 0) {
              if (signInBottomDialog.isVisible()) {
                signInBottomDialog.dismiss();
              }
            }
            else if (adRewardResIntegerPair.second == 1) {
              mainViewModel.watchAdGroupManager.showGroupAd(requireActivity());
            }
            else if (adRewardResIntegerPair.second == 2) {
              mainViewModel.flipCardAdGroupManager.showGroupAd(requireActivity());
            }
          }

          @Override
          public void onNavigate(DialogInterface dialogInterface) {
            dialogInterface.dismiss();
          }
        });
        dialog.show();
      }
    });

    // Each list replaces the adapter's records for its own section.
    mainViewModel.watchAdData.observe(getViewLifecycleOwner(), new Observer<List<PointRecordWithBizType.ListVO>>() {
      @Override
      public void onChanged(List<PointRecordWithBizType.ListVO> listVOS) {
        integralAdapter.setWatchRecords(listVOS);
      }
    });

    mainViewModel.flipCardData.observe(getViewLifecycleOwner(), new Observer<List<PointRecordWithBizType.ListVO>>() {
      @Override
      public void onChanged(List<PointRecordWithBizType.ListVO> listVOS) {
        integralAdapter.setFlipRecords(listVOS);
      }
    });

    // The watch-ad and flip-card groups each get their own listener. The two differ only in the
    // place type sent with the reward request: 1 here, 2 for flip cards.
    mainViewModel.watchAdGroupManager.setListener(new SingleAdGroupManager.OnAdGroupCompleteListener() {
      @Override
      public void onAdNotComplete() {
        Toast.makeText(requireContext(), "中途退出广告无法获取奖励...", Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onAllGroupsCompleted(List<String> transIds) {
        // The reward request for the finished group carries type ZJF, the collected transaction
        // ids and place type 1. The loading dialog opened before it is closed on both success and
        // error.
        ADRewardBean adRewardBean = new ADRewardBean();
        adRewardBean.setRewardType(ADRewardType.ZJF.type);
        adRewardBean.setRequestIds(transIds);
        adRewardBean.setPlaceType(1);

        ProgressDialogUtils.showLoadingDialog(requireContext());
        mainViewModel.getReward(adRewardBean)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action() {
            @Override
            public void run() throws Throwable {
              ProgressDialogUtils.closeDialog();
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
              ProgressDialogUtils.closeDialog();
              Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
          });
      }

      @Override
      public void onError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
      }
    });

    mainViewModel.flipCardAdGroupManager.setListener(new SingleAdGroupManager.OnAdGroupCompleteListener() {
      @Override
      public void onAdNotComplete() {
        Toast.makeText(requireContext(), "中途退出广告无法获取奖励...", Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onAllGroupsCompleted(List<String> transIds) {
        ADRewardBean adRewardBean = new ADRewardBean();
        adRewardBean.setRewardType(ADRewardType.ZJF.type);
        adRewardBean.setRequestIds(transIds);
        // Place type 2 marks the flip-card group; the rest matches the watch-ad listener.
        adRewardBean.setPlaceType(2);

        ProgressDialogUtils.showLoadingDialog(requireContext());
        mainViewModel.getReward(adRewardBean)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action() {
            @Override
            public void run() throws Throwable {
              ProgressDialogUtils.closeDialog();
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
              ProgressDialogUtils.closeDialog();
              Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
          });
      }

      @Override
      public void onError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
      }
    });

    binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        refresh();
      }
    });
    // Refresh runs on every view creation. Today's records are fetched only while the shared view
    // model holds none, so a recreated view reuses lists that are already loaded.
    refresh();
    if (mainViewModel.watchAdData.getValue() == null) {
      mainViewModel.fetchTodayWatchAdDataList();
    }
    if (mainViewModel.flipCardData.getValue() == null) {
      mainViewModel.fetchTodayFlipCardDataList();
    }

    return binding.getRoot();
  }

  /**
   * Error from the sign-in group manager, shown as a toast.
   */
  @Override
  public void onError(String message) {
    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Called after each sign-in ad closes. The toast gives the number of ads still needed,
   * targetSize minus rewardSize: a target of 3 with 1 rewarded gives 2. The patch flag only picks
   * the wording for a make-up sign-in versus a normal one.
   */
  @Override
  public void onOnceAdClosed(boolean isPatch, int rewardSize, int insertSize, int targetSize) {
    if (isPatch) {
      Toast.makeText(requireActivity(), "还需要看" + (targetSize - rewardSize) + "次广告完成补签", Toast.LENGTH_SHORT).show();
    }
    else {
      Toast.makeText(requireActivity(), "还需要看" + (targetSize - rewardSize) + "次广告完成签到", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onDestroyView() {
    // Unlike dispose, clear leaves the container usable, so the next view's subscriptions can
    // still be added.
    disposables.clear();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onViewCreated runs after onCreateView, so mainViewModel and integralAdapter are set by now. These
    // observers are tied to the view's lifecycle and are removed when the view is destroyed.
    mainViewModel.watchAdCountLiveData().observe(getViewLifecycleOwner(), new Observer<Result<Integer>>() {
      @Override
      public void onChanged(Result<Integer> integerResult) {
        // Only Success updates the watch count; other results leave the adapter unchanged. The
        // flip-card observer below works the same way.
        if (integerResult instanceof Success) {
          integralAdapter.setWatchCount(((Success<Integer>) integerResult).getData());
        }
      }
    });
    mainViewModel.flipCardCountLiveData().observe(getViewLifecycleOwner(), new Observer<Result<Integer>>() {
      @Override
      public void onChanged(Result<Integer> integerResult) {
        if (integerResult instanceof Success) {
          integralAdapter.setFlipCount(((Success<Integer>) integerResult).getData());
        }
      }
    });
    mainViewModel.signBeanLiveData.observe(getViewLifecycleOwner(), new Observer<SignBean>() {
      @Override
      public void onChanged(SignBean signBean) {
        integralAdapter.setSignBean2(signBean);
      }
    });
    mainViewModel.gameListBeanLiveData.observe(getViewLifecycleOwner(), new Observer<List<GameListItem>>() {
      @Override
      public void onChanged(List<GameListItem> gameListDtos) {
        // A non-empty list goes to the adapter, and the task points of all its items are summed.
        // Items worth 10, 0 and 5 give a toast for 15; a sum of zero or less shows no toast.
        if (gameListDtos != null && !gameListDtos.isEmpty()) {
          integralAdapter.setGameList2(gameListDtos);
          int points = 0;
          for (GameListItem gameListItem : gameListDtos) {
            points += gameListItem.getTaskPoint();
          }
          if (points > 0) {
            Toast.makeText(binding.getRoot().getContext(), "游戏闯关领取了" + points + "积分！", Toast.LENGTH_LONG).show();
          }
        }
      }
    });
  }
}

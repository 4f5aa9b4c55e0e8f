/*
 * Shows the user's wallet balance and total withdrawn, the promotion figures with their withdrawal
 * rules, and takes withdrawal requests. onCreate injects dependencies and fills the two wallet
 * figures from the cached user. It then observes two LiveData sources: the repository's user
 * result, which refreshes those figures, and the view model's promote-home data, which rebuilds
 * the rule lines and decides whether the withdrawal form is shown. fetchPromoteHome runs only
 * after both observers are registered, and pull-to-refresh repeats it together with refreshUser; a
 * successful withdrawal also calls refreshUser so the balance observer redraws.
 */
package com.zx.leyidui.ui.withdrawal;

import javax.inject.Inject;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.bean.promote.PromoteHomeBean;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.databinding.ActivityMyBalanceBinding;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.MoneyUtil;
import com.zx.leyidui.viewmodel.promote.MyBalanceViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 我的余额/收益页面
 */
public class MyBalanceActivity extends AppCompatActivity {
    /**
     * Set by the injector during onCreate; supplies the cached user for the first wallet figures,
     * the userBean LiveData, and the balance re-read at click time.
     */
    @Inject
    UserRepository userRepository;
    /**
     * Used only to build MyBalanceViewModel, so it must be injected before the ViewModelProvider
     * call.
     */
    @Inject
    ViewModelProvider.Factory factory;

    private ActivityMyBalanceBinding binding;
    MyBalanceViewModel viewModel;

    @Override
    public void attachBaseContext(Context newBase) {
        // Every resource and layout this activity inflates uses the adjusted context, so the
        // screen's text ignores the system font-size setting.
        super.attachBaseContext(adjustFontScale(newBase));
    }

    /**
     * Returns a context with fontScale forced to 1.0; when the scale already is 1.0 the incoming
     * context is returned as is, without creating a new one.
     */
    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            // Works on a copy so the configuration held by the base context is left untouched.
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f;
            return context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);
        binding = ActivityMyBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must follow the inject call above, since factory stays null until injection runs.
        viewModel = new ViewModelProvider(this, factory).get(MyBalanceViewModel.class);

        //提现记录
        binding.llTxjl.setOnClickListener(v -> {
            startActivity(new Intent(this, WithDrawalHistoryActivity.class));
        });

        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // Initial snapshot from the cached user; the wallet and both amounts must be non-null or
        // intValue throws here. The userBean observer below overwrites these texts whenever the
        // repository publishes a new Success.
        UserBean.WalletVO walletVO = userRepository.getUser().getWallet();
        binding.tvBalance.setText(MoneyUtil.formart2Y(walletVO.getBalance().intValue()));
        binding.tvYtx.setText(MoneyUtil.formart2Y(walletVO.getTotalWithdraw().intValue()));

        userRepository.userBean.observe(this, new Observer<Result<UserBean>>() {
            @Override
            public void onChanged(Result<UserBean> userBeanResult) {
                // Only Success results change the text; any other Result leaves the figures
                // already shown.
                if (userBeanResult instanceof Success) {
                    Success<UserBean> success = (Success<UserBean>) userBeanResult;
                    binding.tvBalance.setText(MoneyUtil.formart2Y(success.getData().getWallet().getBalance().intValue()));
                    binding.tvYtx.setText(MoneyUtil.formart2Y(success.getData().getWallet().getTotalWithdraw().intValue()));
                }
            }
        });

        viewModel.promoteHomeBeanLiveData.observe(this, new Observer<PromoteHomeBean>() {
            @Override
            public void onChanged(PromoteHomeBean promoteHomeBean) {
                // The unsettled amount is shown on every emission, whatever the rule outcome
                // below.
                binding.tvDjs.setText(MoneyUtil.formart2Y(promoteHomeBean.getUnsettledPrice().intValue()));

                // Defaults apply when the server omits a key: "0" disables the people and order
                // requirements and the minimum amount, and the fourth rule stays empty. If a key
                // appears more than once, the last one in the list wins. Each numeric value must
                // parse as an integer, or parseInt throws inside this observer.
                String peopleConfig = "0";
                String orderConfig = "0";
                String moneyConfig = "0";
                String rule4Config = "";
                for (PromoteHomeBean.PromotedConfigVO promotedConfigVO : promoteHomeBean.getPromotedConfig()) {
                    if ("people_num".equals(promotedConfigVO.getConfigKey())) {
                        peopleConfig = promotedConfigVO.getValue();
                    }
                    if ("order_num".equals(promotedConfigVO.getConfigKey())) {
                        orderConfig = promotedConfigVO.getValue();
                    }
                    if ("withdrawal_num".equals(promotedConfigVO.getConfigKey())) {
                        moneyConfig = promotedConfigVO.getValue();
                    }
                    if ("withdrawal_rules".equals(promotedConfigVO.getConfigKey())) {
                        rule4Config = promotedConfigVO.getValue();
                    }
                }

                // A gap is how many more are still needed and is never negative: with a
                // requirement of 5 and 3 users it is 2, with 7 users it is 0.
                int peopleGap = 0;
                if (promoteHomeBean.getUserCount().intValue() < Integer.parseInt(peopleConfig)) {
                    peopleGap = Integer.parseInt(peopleConfig) - promoteHomeBean.getUserCount().intValue();
                }
                int orderGap = 0;
                if (promoteHomeBean.getTotalCount().intValue() < Integer.parseInt(orderConfig)) {
                    orderGap = Integer.parseInt(orderConfig) - promoteHomeBean.getTotalCount().intValue();
                }

                // Both optional lines are hidden first so that a refresh which drops a requirement
                // also removes its line; count numbers only the lines actually shown.
                int count = 0;
                binding.rule1.setVisibility(View.GONE);
                binding.rule2.setVisibility(View.GONE);
                if (Integer.parseInt(peopleConfig) > 0) {
                    binding.rule1.setVisibility(View.VISIBLE);
                    count += 1;
                    binding.rule1.setText(String.format("%d、累计要求%s人（还差%d人）", count, peopleConfig, peopleGap));
                }
                if (Integer.parseInt(orderConfig) > 0) {
                    count += 1;
                    binding.rule2.setVisibility(View.VISIBLE);
                    binding.rule2.setText(String.format("%d、累计有效订单达%s单（还差%d单）", count, orderConfig, orderGap));
                }

                count += 1;
                binding.rule3.setText(String.format("%d、最小提现金额%s元", count, MoneyUtil.formart2Y(Integer.parseInt(moneyConfig))));
                binding.rule4.setText(rule4Config);

                // The current balance (not the onCreate snapshot). formart2Y output is parsed as a double.
                double endBalance = Double.parseDouble(MoneyUtil.formart2Y(userRepository.getUser().getWallet().getBalance()));
                // The minimum amount goes through the same formatter as the balance, so both are
                // compared with the typed amount on the same scale; formart2Y must therefore
                // return a plain number string.
                double endMoney = Double.parseDouble(MoneyUtil.formart2Y(Integer.parseInt(moneyConfig)));

                // An effectively final copy, so the click lambda below can capture it.
                double finalEndMoney = endMoney;
                // The form appears only when both gaps are zero and the balance is above zero; the
                // minimum amount is not checked here but at click time.
                if (peopleGap == 0 && orderGap == 0 && endBalance > 0) {
                    binding.withDrawalBody.setVisibility(View.VISIBLE);
                    // Each emission replaces the listener, so a click always checks against the
                    // latest minimum amount.
                    binding.btWithDrawal.setOnClickListener(v -> {
                        double out = 0.0d;
                        try {
                            // Empty or non-numeric input ends up in the catch and stops with a
                            // toast before any request is sent.
                            out = Double.parseDouble(binding.etWithDrawal.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(MyBalanceActivity.this, "请输入正确的提现金额", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (out <= 0) {
                            Toast.makeText(MyBalanceActivity.this, "请输入要提现的金额...", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Reads the balance again at click time instead of using endBalance, so a
                        // user refresh since this data arrived is taken into account.
                        if (out > Double.parseDouble(MoneyUtil.formart2Y(userRepository.getUser().getWallet().getBalance()))) {
                            Toast.makeText(MyBalanceActivity.this, "提现金额超过了可提现额度...", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // An amount equal to the minimum passes; only smaller amounts are
                        // rejected.
                        if (out < finalEndMoney) {
                            Toast.makeText(MyBalanceActivity.this, String.format("最小提现金额不能少于%.2f...", finalEndMoney), Toast.LENGTH_LONG).show();
                            return;
                        }

                        // Amount in cents, rounded to avoid floating point truncation
                        viewModel.withdraw((int) Math.round(out * 100)).subscribe(new Consumer<Result<Void>>() {
                            @Override
                            public void accept(Result<Void> it) throws Throwable {
                                // On Success the input is cleared and refreshUser triggers the
                                // userBean observer, which shows the new balance. An Error result
                                // shows the server's message, and any other Result type is
                                // ignored.
                                if (it instanceof Success) {
                                    Toast.makeText(MyBalanceActivity.this, "提现申请成功...", Toast.LENGTH_LONG).show();
                                    binding.etWithDrawal.setText("");
                                    userRepository.refreshUser();
                                } else if (it instanceof com.zx.leyidui.model.response.Error) {
                                    com.zx.leyidui.model.response.Error error = (com.zx.leyidui.model.response.Error) it;
                                    Toast.makeText(MyBalanceActivity.this, error.getMsg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // Reached when the stream itself fails rather than returning an
                                // Error result; the user sees only a generic retry message.
                                Toast.makeText(MyBalanceActivity.this, "提现失败，请稍后重试...", Toast.LENGTH_LONG).show();
                            }
                        });
                    });
                } else {
                    binding.withDrawalBody.setVisibility(View.GONE);
                }
            }
        });
        // Placed after both observers are registered, so the first promote-home emission is
        // handled.
        viewModel.fetchPromoteHome();

        //下拉刷新
        binding.main.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchPromoteHome();
                userRepository.refreshUser();
                // The spinner stops after a fixed one second, whether or not either request has
                // finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.main.setRefreshing(false);
                    }
                }, 1000);
            }
        });

    }
}

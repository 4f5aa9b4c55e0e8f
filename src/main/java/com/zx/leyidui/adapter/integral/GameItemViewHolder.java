/*
 * Binds one game entry: name, rounded logo, account id, current level, summed top reward, subtitle
 * or default text, a play or install button, and a horizontal strip of its plans. setData must
 * come before onBind; when no game is set, onBind changes nothing and the row keeps what it showed
 * before. The refresh button calls the listener's gameRefresh.
 */
package com.zx.leyidui.adapter.integral;

import adapter.integral.IntegralAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.game.GameListItem;
import com.zx.leyidui.databinding.GamelistItemBinding;
import com.zx.leyidui.util.AppInstallUtil;

import java.util.function.Consumer;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GameItemViewHolder extends IntegralBaseViewHolder {
    private final IntegralAdapter.ClickListener listener;
    private final GamelistItemBinding binding;
    /**
     * Read both at bind time and when a button is clicked, so a click uses whichever game was set
     * last.
     */
    private GameListItem gameData;
    private final GameProgressAdapter adapter = new GameProgressAdapter();

    public GameItemViewHolder(@NonNull GamelistItemBinding binding, IntegralAdapter.ClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // A horizontal list, so the plan levels run in one row.
        binding.recycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onBind(Context context, int position) {
        if (gameData != null) {
            binding.tvName.setText(gameData.getName());
            // The corner radius is given in pixels.
            Glide.with(binding.icGame.getContext()).load(gameData.getLogo()).transform(new RoundedCorners(8)).into(binding.icGame);
            binding.tvId.setText("账号信息：" + gameData.getOtherUserId());
            binding.curLevel.setText("当前进度：" + gameData.getTaskLevel());
            // The maximum reward is the sum of all plans' reward points; for example, 10, 20 and
            // 30 give 60. With no plans the reduce is empty and the text shows a total of 0. The
            // plan list must not be null.
            binding.maxInt.setText("最高可赚0积分");
            gameData.getPlans().stream().map(GameListItem.PlansVO::getRewardPoint).reduce(Integer::sum).ifPresent(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) {
                    binding.maxInt.setText("最高可赚" + integer + "积分");
                }
            });

            // An empty or null subtitle falls back to the default prompt.
            if (!TextUtils.isEmpty(gameData.getSubtitle())) {
                binding.tv.setText(gameData.getSubtitle());
            } else {
                binding.tv.setText("闯关领奖励");
            }
            // The button's label and action depend on whether the game's package is installed at
            // bind time; each bind sets a new listener, replacing the one from a previous game.
            if (AppInstallUtil.isAppInstalled(binding.getRoot().getContext(), gameData.getPackageName())) {
                binding.btnPlay.setText("继续玩");
                binding.btnPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // An installed package may still have no launch activity; then the
                            // user gets a toast and the download page opens instead. Any exception
                            // while launching is only printed.
                            final Intent openIntent = context.getPackageManager().getLaunchIntentForPackage(gameData.getPackageName());
                            if (openIntent != null) {
                                context.startActivity(openIntent);
                            } else {
                                Toast.makeText(binding.getRoot().getContext(), "未安装，去下载水果派app", Toast.LENGTH_LONG).show();
                                AppInstallUtil.openBrowserDownload(binding.getRoot().getContext(), gameData.getUrl());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                binding.btnPlay.setText("去安装");
                binding.btnPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the game's download address in a browser.
                        AppInstallUtil.openBrowserDownload(binding.getRoot().getContext(), gameData.getUrl());
                    }
                });
            }
            // setItems does not notify, so it must come before setCurrentLevel, whose
            // notifyDataSetChanged redraws the strip with both the new plans and the new level.
            adapter.setItems(gameData.getPlans());
            adapter.setCurrentLevel(gameData.getTaskLevel());
            binding.refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.gameRefresh();
                    }
                }
            });
        }
    }

    public void setData(GameListItem gameListDto) {
        this.gameData = gameListDto;
    }
}

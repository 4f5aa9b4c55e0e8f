/*
 * Renders a row of daily sign-in rewards, where each reward item gets a points label, a day label,
 * a status icon with colours and a connector line piece. Every row reads the same SignBean
 * summary, which is stored by setData and holds the streak length, the missed-day count and
 * whether today is already signed. onBindViewHolder passes that summary with the row's reward to
 * ViewHolder.bind, which derives the day text, status look and line shape from those three values
 * and the reward's day.
 */
package com.zx.leyidui.adapter.sign;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.bean.sign.SignBean;
import com.zx.leyidui.databinding.SignInPointItemBinding;

public class SignAdapter extends ListAdapter<SignBean.AttendanceRewardsDOVO, SignAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SignBean.AttendanceRewardsDOVO rewardsDO = getCurrentList().get(position);
        holder.bind(data, rewardsDO, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SignInPointItemBinding inflate = SignInPointItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(inflate);
    }

    public SignAdapter(@NonNull DiffUtil.ItemCallback<SignBean.AttendanceRewardsDOVO> diffCallback) {
        super(diffCallback);
    }

    /**
     * Summary shared by every row. setData only stores it, so rows already on screen keep their
     * content until they are bound again. While it is null, bind leaves rows untouched.
     */
    private SignBean data;

    public void setData(SignBean data) {
        this.data = data;
    }

    /**
     * Non-static so that handleLineDisplay can ask the adapter for its item count.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * signColor marks done days and today's slot; noSignColor marks days further ahead.
         */
        private final int signColor = Color.parseColor("#FFFFDF88");
        private final int noSignColor = Color.parseColor("#FFBABFC9");
        private final SignInPointItemBinding binding;

        public ViewHolder(@NonNull SignInPointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only the slot right after the streak, and only when more than one day was missed, shows
         * the missed-days label instead of its day number. Example: streak 3, missed 2 and reward
         * day 4 give "已断签2天"; with 1 missed day it gives "4天".
         */
        private void handleDayTextDisplay(int continuousDays, int breakDays, int rewardDay) {
            if (breakDays > 1 && rewardDay == continuousDays + 1) {
                binding.daily.setText("已断签" + breakDays + "天");
            } else {
                binding.daily.setText(rewardDay + "天");
            }
        }

        /**
         * The first row gets shape 1 and the last row gets shape 2. A lone row counts as first,
         * because position 0 is tested before the last-row check.
         */
        private void handleLineDisplay(int position) {
            if (position == 0) {
                binding.line.setShl(1);
            } else if (position == getItemCount() - 1) {
                binding.line.setShl(2);
            } else {
                binding.line.setShl(0);
            }
        }

        /**
         * Splits reward days around the streak. If today is signed, days before the streak's end
         * are done, the streak's last day is done and marked as today, and later days are grey
         * with line type 4. If today is not signed, days up to the streak are done, day streak + 1
         * is today's open slot with line type 2 in the highlight colour, and later days are grey.
         * Example: with streak 3 and today unsigned, day 4 is today's slot and day 5 is grey.
         */
        private void handleSignStatusDisplay(int continuousDays, int breakDays, int rewardDay, boolean isTodaySigned) {
            if (isTodaySigned) {
                if (rewardDay < continuousDays) {
                    binding.pointIm.setImageResource(AppResources.mipmap.sign_in_over);
                    binding.line.setType(1);
                    binding.todayIm.setVisibility(View.GONE);
                    binding.daily.setTextColor(signColor);
                } else if (rewardDay == continuousDays) {
                    binding.pointIm.setImageResource(AppResources.mipmap.sign_in_over);
                    binding.line.setType(1);
                    binding.todayIm.setVisibility(View.VISIBLE);
                    binding.daily.setTextColor(signColor);
                } else {
                    binding.pointIm.setImageResource(AppResources.mipmap.sign_in_none);
                    binding.line.setType(4);
                    binding.todayIm.setVisibility(View.GONE);
                    binding.daily.setTextColor(noSignColor);
                }
            } else {
                if (rewardDay <= continuousDays) {
                    binding.pointIm.setImageResource(AppResources.mipmap.sign_in_over);
                    binding.line.setType(1);
                    binding.todayIm.setVisibility(View.GONE);
                    binding.daily.setTextColor(signColor);
                } else if (rewardDay == continuousDays + 1) {
                    binding.pointIm.setImageResource(AppResources.mipmap.sign_in_none);
                    binding.line.setType(2);
                    binding.todayIm.setVisibility(View.VISIBLE);
                    binding.daily.setTextColor(signColor);
                } else {
                    binding.pointIm.setImageResource(AppResources.mipmap.sign_in_none);
                    binding.line.setType(4);
                    binding.todayIm.setVisibility(View.GONE);
                    binding.daily.setTextColor(noSignColor);
                }
            }
        }

        @SuppressLint("SetTextI18n")
        public void bind(SignBean signData, SignBean.AttendanceRewardsDOVO rewardItem, int position) {
            if (signData == null || rewardItem == null) {
                return;
            }

            // These three summary values and the reward's own day drive every visual choice made
            // below.
            int dayNumber = signData.getDayNumber();
            int patchAttendanceDay = signData.getPatchAttendanceDay();
            boolean toDayAttendance = signData.isToDayAttendance();

            int attendanceDay = rewardItem.getAttendanceDay();

            binding.point.setText(rewardItem.getAttendancePoints() + "积分");

            handleDayTextDisplay(dayNumber, patchAttendanceDay, attendanceDay);
            handleSignStatusDisplay(dayNumber, patchAttendanceDay, attendanceDay, toDayAttendance);
            handleLineDisplay(position);
        }
    }
}

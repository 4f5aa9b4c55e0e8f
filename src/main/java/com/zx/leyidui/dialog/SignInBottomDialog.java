/*
 * Bottom sheet for daily sign-in: it shows reward tiers in a horizontal list, scrolls to the next
 * tier for the user's streak, and starts a rewarded ad group when the sign button is tapped. It
 * gets its factory from the app's Dagger activity component and shares the activity-scoped
 * MainViewModel, reading signBeanLiveData both for display and for the click checks and using the
 * view model's signAdGroupManager. onCreate must inject before it builds the view model, and
 * onCreateView observes with the view lifecycle owner, so updates stop once the view is destroyed.
 */
package com.zx.leyidui.dialog;

import javax.inject.Inject;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.R;
import com.zx.leyidui.ad.MultiAdGroupManager;
import com.zx.leyidui.adapter.sign.SignAdapter;
import com.zx.leyidui.bean.sign.SignBean;
import com.zx.leyidui.databinding.DialogSignInBinding;
import com.zx.leyidui.util.LinearLayoutManagerAlignHelper;
import com.zx.leyidui.viewmodel.main.MainViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class SignInBottomDialog extends BottomSheetDialogFragment {

    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Both callbacks return false, so DiffUtil treats every item of each submitted list as new and
     * rebinds all rows.
     */
    private final SignAdapter adapter = new SignAdapter(new DiffUtil.ItemCallback<SignBean.AttendanceRewardsDOVO>() {
        @Override
        public boolean areItemsTheSame(@NonNull SignBean.AttendanceRewardsDOVO oldItem, @NonNull SignBean.AttendanceRewardsDOVO newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull SignBean.AttendanceRewardsDOVO oldItem, @NonNull SignBean.AttendanceRewardsDOVO newItem) {
            return false;
        }
    });

    private MainViewModel mainViewModel;

    private MultiAdGroupManager signAdGroupManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        MApplication application = (MApplication) requireActivity().getApplication();
        // The factory field is null until this call, so injection has to come before the
        // ViewModelProvider below.
        application.getAppComponent().activityComponent().inject(SignInBottomDialog.this);
        // Scoped to the activity, so this sheet sees the same MainViewModel and ad manager as the
        // activity and any other fragment that uses it.
        mainViewModel = new ViewModelProvider(requireActivity(), factory).get(MainViewModel.class);
        signAdGroupManager = mainViewModel.signAdGroupManager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DialogSignInBinding binding = DialogSignInBinding.inflate(inflater, container, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.setAdapter(adapter);
        mainViewModel.signBeanLiveData.observe(getViewLifecycleOwner(), new Observer<SignBean>() {
            @Override
            public void onChanged(SignBean dataVO) {
                List<SignBean.AttendanceRewardsDOVO> attendanceRewardsDO = dataVO.getAttendanceRewardsDO();
                adapter.setData(dataVO);
                adapter.submitList(attendanceRewardsDO);
                binding.tag1.setText(String.format(Locale.CHINA, "已连续签到%d天", dataVO.getDayNumber()));
                // Collections.binarySearch needs these attendance days in ascending order; they
                // are taken in the order the bean lists them.
                final List<Integer> toDayList = attendanceRewardsDO.stream().map(SignBean.AttendanceRewardsDOVO::getAttendanceDay).collect(Collectors.toList());
                int index = Collections.binarySearch(toDayList, dataVO.getDayNumber());
                // Aim at the first tier past the streak. With days [1,3,7] and a streak of 4, the
                // search returns -3 and the insertion point 2 is used; a streak of 3 is found at
                // index 1 and moves to 2; a streak of 8 gives 3, which the min below caps at the
                // last index, 2.
                if (index < 0) {
                    index = -(index + 1);
                } else {
                    index += 1;
                }
                int position = Math.min(index, toDayList.size() - 1);
                LinearLayoutManagerAlignHelper.smoothScrollToCenter(binding.recycler, position);
                // The patch image is shown only when make-up sign-in is allowed for more than one
                // day; the click handler uses the same test to choose patch mode.
                if (dataVO.isPatchAttendance() && dataVO.getPatchAttendanceDay() > 1) {
                    binding.sign.setImageResource(R.mipmap.sign_in_im5);
                } else {
                    binding.sign.setImageResource(R.mipmap.sign_in_im4);
                }
            }
        });
        binding.sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignBean value = mainViewModel.signBeanLiveData.getValue();
                // No bean has reached the live data yet, so there is nothing to check against.
                if (value == null) {
                    Toast.makeText(requireActivity(), "数据正在加载，请稍后", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (value.isToDayAttendance()) {
                    Toast.makeText(requireActivity(), "今天已签到！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Patch mode sizes the ad group by getPatchNumber and normal sign-in by
                // getAttendanceNumber; the manager is shared, so both setters run on every tap
                // before the ads are shown.
                if (value.isPatchAttendance() && value.getPatchAttendanceDay() > 1) {
                    int patchNumber = value.getPatchNumber();
                    signAdGroupManager.setTotalGroups(patchNumber);
                    signAdGroupManager.setPatch(true);
                } else {
                    int attendanceNumber = value.getAttendanceNumber();
                    signAdGroupManager.setTotalGroups(attendanceNumber);
                    signAdGroupManager.setPatch(false);
                }

                signAdGroupManager.showGroupAd(requireActivity());
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        }
    }
}

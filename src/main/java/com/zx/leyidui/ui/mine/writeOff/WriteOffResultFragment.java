/*
 * Shows the outcome of a write-off and offers buttons to continue or exit. It shares a
 * `WriteOffConfigViewModel` with its host activity. After `onCreate` injects the factory,
 * `onCreateView` gets the activity-scoped view model and watches its `state` to set the result
 * text and colour. The two buttons only pass the user's choice back to the view model, so the
 * activity or view model decides what happens next.
 */
package com.zx.leyidui.ui.mine.writeOff;

import javax.inject.Inject;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.databinding.FragmentWriteOffResultBinding;
import com.zx.leyidui.viewmodel.writeoff.WriteOffConfigViewModel;
import com.zx.leyidui.viewmodel.writeoff.WriteOffStatusWrapper;

public class WriteOffResultFragment extends Fragment {
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * This is fetched from the activity's `ViewModelStore`, so it is the same instance the host
     * activity and any sibling fragments see.
     */
    private WriteOffConfigViewModel viewModel;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private FragmentWriteOffResultBinding binding;

    public WriteOffResultFragment() {
    }

    /**
     * The two strings go into the arguments `Bundle` rather than fields, so they are still there
     * after the system recreates the fragment.
     */
    public static WriteOffResultFragment newInstance(String param1, String param2) {
        WriteOffResultFragment fragment = new WriteOffResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the no-arg constructor has no arguments, and then both params stay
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
        // Inflate the layout for this fragment
        binding = FragmentWriteOffResultBinding.inflate(inflater, container, false);
        // Scoping to `requireActivity()` rather than `this` is what lets the fragment read results
        // that other screens of the same activity post. `factory` must already have been injected
        // in `onCreate` by this point.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(WriteOffConfigViewModel.class);
        // The view lifecycle owner removes the observer when the view is destroyed, so `binding`
        // is never touched after the view is gone.
        viewModel.state.observe(getViewLifecycleOwner(), new Observer<WriteOffStatusWrapper>() {
            @Override
            public void onChanged(WriteOffStatusWrapper writeOffStatusWrapper) {
                // Only `SUCCESS` and `FAILURE` are handled. Any other status leaves the text and
                // colour as they were.
                switch (writeOffStatusWrapper.status) {
                    case SUCCESS:
                        binding.result.setText("核销成功");
                        binding.result.setTextColor(Color.parseColor("#B0D300"));
                        break;
                    case FAILURE:
                        // On failure the view model's message is shown as-is.
                        binding.result.setText(writeOffStatusWrapper.msg);
                        binding.result.setTextColor(Color.parseColor("#BABFC9"));
                        break;
                }
            }
        });
        binding.continueWriteOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.continueWriteOff();
            }
        });
        binding.exitWriteOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.exitWriteOff();
            }
        });
        return binding.getRoot();
    }
}

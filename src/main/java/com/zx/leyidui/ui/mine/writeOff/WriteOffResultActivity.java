/*
 * Hosts the write-off flow after a code is scanned or typed. A two-page pager with swiping turned
 * off holds the detail fragment and the result fragment. The code from the intent is put on a view
 * model scoped to this activity, and the detail fragment fetches that same view model from the
 * same store. The activity watches the view model's state: success or failure closes the loading
 * dialog and moves to the result page, while continue, exit or cancel closes the screen.
 */
package com.zx.leyidui.ui.mine.writeOff;

import javax.inject.Inject;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.king.camera.scan.CameraScan;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.databinding.ActivityWriteOffResultBinding;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.viewmodel.writeoff.WriteOffConfigViewModel;
import com.zx.leyidui.viewmodel.writeoff.WriteOffStatusWrapper;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public class WriteOffResultActivity extends AppCompatActivity {
    private ActivityWriteOffResultBinding binding;
    private WriteOffConfigViewModel viewModel;
    @Inject
    ViewModelProvider.Factory factory;

    @Override
    public void attachBaseContext(Context newBase) {
        // Pins the font scale to 1.0 through adjustFontScale before the base context is attached.
        super.attachBaseContext(adjustFontScale(newBase));
    }

    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f; // 设置字体缩放为正常大小
            return context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityWriteOffResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The app bar pads itself with the top and side system bar insets and sets its bottom
        // padding to 0. The insets are returned so that other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.appbar,
            (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
                return insets;
            });

        ((MApplication) getApplication())
            .getAppComponent()
            .activityComponent()
            .inject(this);

        // Activity-scoped: the fragment's own ViewModelProvider on requireActivity(), asking for
        // the same class, returns this instance.
        viewModel = new ViewModelProvider(this, factory).get(WriteOffConfigViewModel.class);
        viewModel.state.observe(
            this,
            new Observer<WriteOffStatusWrapper>() {
                @Override
                public void onChanged(WriteOffStatusWrapper writeOffStatusWrapper) {
                    // SUCCESS and FAILURE both close the dialog opened by the detail fragment's
                    // confirm and then show page 1 without animation. CONTINUE, EXIT and CANCEL
                    // each close the activity, and any other status is ignored.
                    switch (writeOffStatusWrapper.status) {
                        case SUCCESS:
                        case FAILURE: {
                            ProgressDialogUtils.closeDialog();
                            binding.vp.setCurrentItem(1, false);
                            break;
                        }
                        case CONTINUE: {
                            finish();
                            break;
                        }
                        case EXIT: {
                            finish();
                            break;
                        }
                        case CANCEL: {
                            finish();
                            break;
                        }
                    }
                }
            });
        // Uses the activity's fragment manager and lifecycle, so this activity's FragmentManager
        // manages the pages.
        binding.vp.setAdapter(new WriteOffResultAdapter(getSupportFragmentManager(), getLifecycle()));
        // With swiping off, only a SUCCESS or FAILURE state changes the page.
        binding.vp.setUserInputEnabled(false);
        // The code arrives under CameraScan.SCAN_RESULT; when it is absent, pickUpVerifyCode is left as it
        // was. This runs in onCreate, before the pager's fragments create their views and call
        // fetchOrderDetail.
        Optional.ofNullable(getIntent())
            .map(
                new Function<Intent, String>() {
                    @Override
                    public String apply(Intent intent) {
                        return intent.getStringExtra(CameraScan.SCAN_RESULT);
                    }
                })
            .ifPresent(
                new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        viewModel.pickUpVerifyCode = s;
                    }
                });
        binding.toolbar.setNavigationOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
    }

    /**
     * Holds one instance of each page, created along with the adapter, and createFragment hands
     * back those same instances rather than new ones.
     */
    public static class WriteOffResultAdapter extends FragmentStateAdapter {
        private final WriteOffConfigFragment writeOffConfigFragment = new WriteOffConfigFragment();
        private final WriteOffResultFragment writeOffResultFragment = new WriteOffResultFragment();

        public WriteOffResultAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public WriteOffResultAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public WriteOffResultAdapter(
            @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Any position other than 1 reaches the default label, which shares case 0's body;
            // position 5, for example, returns the config fragment.
            switch (position) {
                default:
                case 0: {
                    return writeOffConfigFragment;
                }
                case 1: {
                    return writeOffResultFragment;
                }
            }
        }

        @Override
        public int getItemCount() {
            // Two pages: 0 is the config fragment and 1 is the result fragment.
            return 2;
        }
    }
}

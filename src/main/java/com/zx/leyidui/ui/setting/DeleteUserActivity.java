/*
 * Shows a screen built from its view binding, pins the font scale to 1.0 before the activity
 * attaches, pads the root view for the system bars and closes when the toolbar's back arrow is
 * tapped.
 */
package com.zx.leyidui.ui.setting;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.databinding.ActivityDeleteUserBinding;

public class DeleteUserActivity extends AppCompatActivity {

    /**
     * Returns a context whose configuration has fontScale 1.0, so the system font-size setting
     * does not enlarge text; e.g. a scale of 1.3 yields a copied configuration set to 1.0, while a
     * scale already at 1.0 returns the same context.
     */
    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // A new configuration context is built only when the scale differs, so the common case
        // adds no extra context.
        if (configuration.fontScale != 1.0f) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f;
            return context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Must happen in attachBaseContext, before resources are first read, so every view
        // inflated later uses the pinned scale.
        super.attachBaseContext(adjustFontScale(newBase));
    }

    ActivityDeleteUserBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityDeleteUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge lets content draw under the bars, so the listener pads left, top and right
        // by the bar sizes but keeps bottom padding at 0; returning the insets unchanged lets
        // child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(AppResources.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}

/*
 * Presents a feedback form with a content field and a phone field, with the font scale pinned to
 * 1.0 as on the other setting screens. Submitting non-empty content clears both fields and shows a
 * thank-you toast.
 */
package com.zx.leyidui.ui.setting;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zx.leyidui.databinding.ActivitySuggestionBinding;

public class SuggestionActivity extends AppCompatActivity {

    ActivitySuggestionBinding binding;

    /**
     * Returns a context with fontScale forced to 1.0, or the given one when it is already 1.0.
     */
    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f;
            return context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(adjustFontScale(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        binding = ActivitySuggestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.submit.setOnClickListener(v -> {
            // Only the content field is checked: empty content makes the tap do nothing, the phone
            // field may stay empty, and text made only of spaces counts as content because it is
            // not trimmed.
            if (!binding.etContent.getText().toString().isEmpty()) {
                // Clearing the content first means a second tap right after does nothing until new
                // text is entered.
                binding.etContent.setText("");
                binding.etPhone.setText("");
                Toast.makeText(this, "提交成功，感谢您的反馈！", Toast.LENGTH_LONG).show();
            }
        });
    }
}

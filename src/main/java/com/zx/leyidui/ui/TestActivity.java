/*
 * Shows the test layout edge to edge and pads only its app bar for the system bars.
 */
package com.zx.leyidui.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.databinding.FragmentTestBinding;

public class TestActivity extends AppCompatActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // The binding inflates the test layout; its appbar view is the only one given inset
        // handling.
        final FragmentTestBinding binding = FragmentTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only the app bar is padded, on the top and sides; like LoginActivity, it leaves the
        // bottom at 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar, (v, insets) -> {
            final Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
    }

    /**
     * Bare holder that stores the item view through its superclass and looks up no child views, so
     * binding is left to whatever code uses it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

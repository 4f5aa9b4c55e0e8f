/*
 * Shows the help-watch screen for one order, whose id comes from either a VIEW deep-link URI or an
 * int extra. In the URI case, an "h5" query parameter selects an encrypted path (decrypt, then
 * ClipboardUrlMatcher) over a plain integer parse. A valid id is written to the activity-scoped
 * HelpWatchViewModel, and a HelpWatchFragment is placed in the container. The fragment reads that
 * same ViewModel instance through the activity, so the id is set before the fragment starts
 * loading. Font scaling is pinned to 1.0 for the whole activity.
 */
package com.zx.leyidui.ui.product.help;

import javax.inject.Inject;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.R;
import com.zx.leyidui.ui.main.MainActivity;
import com.zx.leyidui.util.ClipboardUrlMatcher;
import com.zx.leyidui.util.EncryptUtils;
import com.zx.leyidui.viewmodel.product.HelpWatchViewModel;

public class HelpWatchActivity extends AppCompatActivity {

    @Inject
    ViewModelProvider.Factory factory;
    private HelpWatchViewModel viewModel;

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is replaced before super attaches it, so every resource lookup in this
        // activity ignores the system font-size setting.
        newBase = adjustFontScale(newBase);
        super.attachBaseContext(newBase);
    }

    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // A new context is built only when the scale differs, and the configuration is copied so
        // the original one is not modified.
        if (configuration.fontScale != 1.0f) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f;
            context = context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            // 当前 Activity 是栈底 Activity
            // 就不 finish，而是跳转到 MainActivity
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TASK removes this activity along with the rest of its task, so MainActivity
            // becomes the new root instead of the app closing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_help_invite);
        // EdgeToEdge draws content behind the system bars, so the toolbar is padded by the bar
        // insets on the left, top and right only; the bottom stays 0.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.toolbar), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
        ((MApplication) getApplication()).getAppComponent().activityComponent().inject(this);

        // The toolbar's navigation button always finishes, unlike back press, which redirects to
        // MainActivity when this is the task root.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called after injection in onCreate, because handleDeepLink needs the injected factory.
        handlerIntent(getIntent());
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // A reused instance processes the new intent, which sets a new orderId on the same
        // ViewModel and replaces the fragment.
        handlerIntent(intent);
    }

    private void handlerIntent(Intent intent) {
        if (intent == null) {
            Toast.makeText(this,"参数有误，请稍后再试",Toast.LENGTH_SHORT).show();
            return;
        }
        String action = intent.getAction();
        Uri uri = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && uri != null) {
            // The raw query is split by hand so a literal '+' in the value is not turned into a
            // space; only %2B and %3D are decoded. For example, "orderId=ab%2Bc%3D" becomes
            // "ab+c=".
            String rawQuery = uri.getEncodedQuery();
            // Stays empty when the key is absent; in the numeric path, parseInt("") then throws
            // and the id becomes -1.
            String f = "";
            if (rawQuery != null) {
                String [] rawQueryArr = rawQuery.split("&");
                for (String s : rawQueryArr) {
                    // The prefix check matches the exact key, and the first matching pair wins.
                    if (s.startsWith("orderId=")) {
                        f = s.substring("orderId=".length()).replace("%2B", "+").replace("%3D", "=");
                        break;
                    }
                }
            }

            String h5 = uri.getQueryParameter("h5");
            int orderId;
            if(!TextUtils.isEmpty(h5)){
                // An empty decryption result stops here with a toast, but the activity stays open
                // with no fragment.
                String shareCode = EncryptUtils.decrypt(f);
                if(TextUtils.isEmpty(shareCode)){
                    Toast.makeText(this,"h5参数有误，请稍后再试",Toast.LENGTH_SHORT).show();
                    return;
                }
                orderId = ClipboardUrlMatcher.matchStr(shareCode);
            }else {
                String path = uri.getPath();
                try {
                    // The plain path reads the value directly, so "orderId=42" gives 42.
                    orderId = Integer.parseInt(f);
                } catch (NumberFormatException e) {
                    // missing or non-numeric orderId is reported by handleDeepLink
                    orderId = -1;
                }
            }
            handleDeepLink(orderId);
        } else {
            // Non-VIEW launches pass the id as an int extra; a missing extra yields -1.
            handleDeepLink(intent.getIntExtra("orderId", -1));
        }

    }

    private void handleDeepLink(int orderId) {
        // -1 is the shared "no valid id" value from both the URI and extra paths; the activity
        // closes.
        if(orderId == -1){
            Toast.makeText(this,"参数有误，请稍后再试",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The activity is the owner, so the fragment's ViewModelProvider(requireActivity())
        // returns this same instance. orderId is set here before the commit runs, and the commit
        // runs before the fragment's onCreateView.
        viewModel = new ViewModelProvider(this, factory).get(HelpWatchViewModel.class);
        viewModel.orderId = orderId;

        FragmentManager fragmentManager = getSupportFragmentManager();
        HelpWatchFragment fragment = new HelpWatchFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace keeps at most one HelpWatchFragment in the container when onNewIntent arrives
        // again.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

}

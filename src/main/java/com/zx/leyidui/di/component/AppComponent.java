/*
 * Root graph that owns the @Singleton bindings of the four listed modules and hands out
 * ActivityComponent for screen injection. The Builder must receive application() before build(),
 * because the Application it binds feeds the Room builder in DatabaseModule.
 */
package com.zx.leyidui.di.component;

import javax.inject.Singleton;

import android.app.Application;

import com.zx.leyidui.MApplication;
import com.zx.leyidui.di.module.DatabaseModule;
import com.zx.leyidui.di.module.NetworkModule;
import com.zx.leyidui.di.module.PreferencesModule;
import com.zx.leyidui.di.module.ViewModelModule;
import com.zx.leyidui.wxapi.WXEntryActivity;
import com.zx.leyidui.wxapi.WXPayEntryActivity;

import dagger.BindsInstance;
import dagger.Component;

@Singleton
@Component(
        modules = {NetworkModule.class,
                ViewModelModule.class,
                DatabaseModule.class,
                PreferencesModule.class
        }
)
public interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application app);

        AppComponent build();
    }

    // Each call returns a new subcomponent, but the singletons it reaches stay those of this
    // component.
    ActivityComponent activityComponent();

    void inject(MApplication mApplication);

    void inject(WXEntryActivity wxEntryActivity);

    void inject(WXPayEntryActivity wxPayEntryActivity);
}

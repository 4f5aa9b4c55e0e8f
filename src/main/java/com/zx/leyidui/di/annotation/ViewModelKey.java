package com.zx.leyidui.di.annotation;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/**
 * Map key of the ViewModel multibinding: each @IntoMap provider in ViewModelModule is filed under
 * the ViewModel class it builds.
 */
@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ViewModelKey {
    Class<? extends ViewModel> value();
}

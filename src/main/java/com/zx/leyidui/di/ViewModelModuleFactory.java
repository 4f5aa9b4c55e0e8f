/*
 * Builds ViewModels for ViewModelProvider from an injected map of ViewModel classes to providers.
 * create tries an exact key first, then any key whose class is a subtype of the requested one, and
 * calls the chosen provider on every request; when nothing matches it throws
 * IllegalArgumentException.
 */
package com.zx.leyidui.di;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

@Singleton
public class ViewModelModuleFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelModuleFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // fall back to the first registered subclass of the requested type
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // When several keys are subtypes of the requested class, the map's iteration order
                // decides which one wins.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // Any exception the provider throws, checked or unchecked, is rethrown inside a
            // RuntimeException that keeps it as the cause.
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

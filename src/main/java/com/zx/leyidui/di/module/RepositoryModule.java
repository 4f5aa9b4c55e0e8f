/*
 * Declares a Dagger module that contributes no bindings to the graph.
 */
package com.zx.leyidui.di.module;

@dagger.Module
public class RepositoryModule {
}

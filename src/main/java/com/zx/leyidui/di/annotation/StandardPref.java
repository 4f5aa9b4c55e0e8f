/*
 * Runtime-retained qualifier that separates its bindings from unqualified or differently qualified
 * ones of the same type.
 */
package com.zx.leyidui.di.annotation;

import javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface StandardPref {
}

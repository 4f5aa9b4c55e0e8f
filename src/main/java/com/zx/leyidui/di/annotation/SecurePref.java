/*
 * Runtime-retained qualifier that keeps bindings of one type with and without it distinct.
 */
package com.zx.leyidui.di.annotation;

import javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SecurePref {
}

/*
 * Runtime-retained qualifier for the OkHttp client without AuthInterceptor, and for services using
 * it.
 */
package com.zx.leyidui.di.annotation;

import javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CommClient {
}

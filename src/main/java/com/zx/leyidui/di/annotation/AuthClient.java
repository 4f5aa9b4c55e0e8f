/*
 * Runtime-retained qualifier for the OkHttp client that carries AuthInterceptor, and for services
 * built on it.
 */
package com.zx.leyidui.di.annotation;

import javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthClient {
}

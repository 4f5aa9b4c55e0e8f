/*
 * Holds compile-time constants: a disabled feature flag, a package name and a build type.
 */
package app.config;

public final class LiveMetricsConfig {

  public static final boolean ENABLED = false;
  public static final String PACKAGE_NAME = "com.bytedance.android.livemetrics";

  public static final String BUILD_TYPE = "release";
}

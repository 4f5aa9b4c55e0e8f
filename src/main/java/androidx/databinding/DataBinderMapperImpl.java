package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it merges the app's own mapper
 * (com.zx.leyidui.DataBinderMapperImpl, which brings in the base adapters' mapper as its
 * dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zx.leyidui.DataBinderMapperImpl());
  }
}

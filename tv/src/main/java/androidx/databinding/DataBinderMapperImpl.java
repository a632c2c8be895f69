package androidx.databinding;

/**
 * The tv app's merged binding mapper that DataBindingUtil loads, in the form the data binding
 * compiler generates (the build compiles without annotation processing).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new axis.androidtv.sdk.app.DataBinderMapperImpl());
  }
}

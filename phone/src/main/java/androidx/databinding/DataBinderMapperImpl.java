package androidx.databinding;

/**
 * The phone app's merged binding mapper that DataBindingUtil loads, in the form the data binding
 * compiler generates (the build compiles without annotation processing): the app's own mapper,
 * which brings in the libraries' (jasper's) as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new awl.application.DataBinderMapperImpl());
  }
}

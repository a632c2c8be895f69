package androidx.databinding;

/**
 * The phone app's merged binding mapper that DataBindingUtil loads, in the form the data binding
 * compiler generates (the build compiles without annotation processing).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ca.zenvazo.jasper.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * What Android's data-binding compiler generates in the app: the mapper that DataBindingUtil loads
 * by this name. It merges the app's mapper and, through its collectDependencies(), the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evbeno.app.DataBinderMapperImpl());
  }
}

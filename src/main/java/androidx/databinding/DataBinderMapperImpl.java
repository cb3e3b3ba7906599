package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name (the data-binding compiler writes it for each
 * app): it hands on to the app's own mapper, which brings in its libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quaralio.DataBinderMapperImpl());
    }
}

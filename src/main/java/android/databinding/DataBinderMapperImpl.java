package android.databinding;

/**
 * The mapper that DataBindingUtil loads by this name (normally written by the data-binding
 * compiler): it hands the app's layouts to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // The app's own mapper answers for every layout.
        addMapper(new ru.sytetix.dialog.DataBinderMapperImpl());
    }
}

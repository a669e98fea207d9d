package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it merges the app module's mapper,
 * sands.mapCoordinates.lib.DataBinderMapperImpl, by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new sands.mapCoordinates.lib.DataBinderMapperImpl());
    }
}

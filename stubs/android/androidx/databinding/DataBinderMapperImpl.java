// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data binding build generates into
// the app: the merged mapper DataBindingUtil looks up, holding the app module's mapper (and, through its
// dependencies, the base adapters mapper).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galvovex.xuanwudoctorapp.DataBinderMapperImpl());
    }
}

/*
 * Builds the merged data binding lookup from two app mappers, which are registered in the
 * constructor.
 */
package androidx.databinding;

/**
 * Loaded by name by DataBindingUtil. Adds the app's mappers; the mappers they depend on (the other
 * binding module and the library's base adapters) come in through their collectDependencies. The
 * list_item_empty_view* layouts are listed by two mappers: the first one added answers, so the
 * module whose binding classes match those layouts goes first.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // This line must stay first: if the two addMapper calls are swapped, databinding2 answers
        // for the shared layouts.
        addMapper(new app.databinding3.DataBinderMapperImpl());
        addMapper(new app.databinding2.LayoutBindingMapper());
    }
}

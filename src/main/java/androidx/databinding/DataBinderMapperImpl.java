package androidx.databinding;

// The data-binding compiler would write this class: DataBindingUtil creates it by name and asks it
// for the binding of each layout, which it hands to the app's own mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.game.rummy7777.DataBinderMapperImpl());
  }
}

/*
 * Holds observable state for a choice screen: a title, a subtitle, a bindable hint and checked
 * flag, an icon listener, a list of clicked items and LiveData for the current item list. Both
 * listener methods default to doing nothing, so an implementer overrides only the icon it handles.
 */
package app.lunar.model;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class ChoiceViewModel {

    public interface ItemListener {

        default void onLeftIconClick() {
        }

        default void onRightIconClick(String title, String subtitle) {
        }
    }

    public String subtitle;
    public ObservableField<String> hint = new ObservableField<>("");
    public String title;
    public ItemListener selectedItem;
    public ObservableBoolean checkedBar = new ObservableBoolean(false);
    public final ObservableList<LunarItem> clickEvents = new ObservableArrayList<>();
    public final MutableLiveData<List<LunarItem>> items = new MutableLiveData<>();
}

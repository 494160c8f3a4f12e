/*
 * Resolves data-binding classes for four layouts of this module and lists the library's
 * base-adapter mapper as its only dependency. getDataBinder first turns a layout resource id into
 * a local index from 1 to 4 through layoutIds; the root view's tag, which must match the name
 * expected for that layout, then selects the binding class. getLayoutId goes the other way, from a
 * tag to a layout id, and convertBrIdToString names the two binding variable ids.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding4.EmptyViewBindingBaseImpl;
import app.databinding4.ItemStringBindingImpl;
import app.databinding4.ListItemEmptyViewBindingImpl;
import app.databinding4.ListItemEmptyViewWithoutReloadBindingImpl;

import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{

    /**
     * Maps layout resource ids to local indexes 1 to 4; SparseIntArray.get returns 0 for a missing
     * key, which is why callers treat any value above 0 as a known layout.
     */
    public static final SparseIntArray layoutIds;

    static
    {

        // Capacity 4 matches the four entries below, so the array does not grow while it is
        // filled.
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        sparseIntArray.put(R.layout.item_string, 1);
        sparseIntArray.put(R.layout.list_item_empty_view, 2);
        sparseIntArray.put(R.layout.list_item_empty_view_small, 3);
        sparseIntArray.put(R.layout.list_item_empty_view_without_reload, 4);
        // Assigned once in the static initializer, which finishes before any method of the class
        // can run, so every lookup sees the filled array.
        layoutIds = sparseIntArray;
    }

    @Override
    public List<DataBinderMapper> collectDependencies()
    {

        // Size 1 for the single dependency; the base-adapter mapper is the only one returned.
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<>(1);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinderMappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent databindingComponent, View tarView, int layoutId)
    {

        // Example: R.layout.list_item_empty_view maps to 2, so a root tagged
        // layout/list_item_empty_view_0 yields ListItemEmptyViewBindingImpl and any other tag
        // throws IllegalArgumentException. A layout missing from layoutIds gives 0, and the method
        // returns null without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0)
        {

            Object tag = tarView.getTag();
            // A known layout whose root has no tag cannot be matched, so the method throws
            // RuntimeException here instead of returning null.
            if (tag == null)
            {
                throw new RuntimeException("view must have a tag");
            }
            else
            {
                if (localizedLayoutId == 1)
                {

                    if ("layout/item_string_0".equals(tag))
                    {

                        return new ItemStringBindingImpl(databindingComponent, tarView);
                    }

                    throw new IllegalArgumentException("The tag for item_string is invalid. Received: " + tag);
                }
                else
                {
                    if (localizedLayoutId == 2)
                    {

                        if ("layout/list_item_empty_view_0".equals(tag))
                        {

                            return new ListItemEmptyViewBindingImpl(databindingComponent, tarView);
                        }

                        throw new IllegalArgumentException("The tag for list_item_empty_view is invalid. Received: " + tag);
                    }
                    else
                    {
                        if (localizedLayoutId == 3)
                        {

                            if ("layout/list_item_empty_view_small_0".equals(tag))
                            {

                                // Index 3, the small empty view, is bound with
                                // EmptyViewBindingBaseImpl rather than with a class named after
                                // its layout.
                                return new EmptyViewBindingBaseImpl(databindingComponent, tarView);
                            }

                            throw new IllegalArgumentException("The tag for list_item_empty_view_small is invalid. Received: " + tag);
                        }
                        else
                        {
                            if (localizedLayoutId == 4)
                            {

                                if ("layout/list_item_empty_view_without_reload_0".equals(tag))
                                {

                                    return new ListItemEmptyViewWithoutReloadBindingImpl(databindingComponent, tarView);
                                }

                                throw new IllegalArgumentException("The tag for list_item_empty_view_without_reload is invalid. Received: " + tag);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when layoutIds has no entry for the layout id, because indexes 1 to 4 each
        // return a binding or throw above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId)
    {

        // Array overload: it returns null for a null or empty array, for an unknown layout and for
        // a tagged first view. It throws RuntimeException only when the layout is known and the
        // first view has no tag.
        if (views != null && views.length != 0)
        {

            if (layoutIds.get(layoutId) > 0)
            {
                if (views[0].getTag() == null)
                {

                    throw new RuntimeException("view must have a tag");
                }
                else
                {
                    return null;
                }
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag)
    {

        // Same tags as getDataBinder checks; null and unknown tags give 0.
        if (tag != null)
        {
            // The null check above is required because a switch on a null String throws
            // NullPointerException.
            switch (tag)
            {
                case "layout/item_string_0":
                    return R.layout.item_string;
                case "layout/list_item_empty_view_0":
                    return R.layout.list_item_empty_view;
                case "layout/list_item_empty_view_small_0":
                    return R.layout.list_item_empty_view_small;
                case "layout/list_item_empty_view_without_reload_0":
                    return R.layout.list_item_empty_view_without_reload;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId)
    {

        // Id 1 is the item variable every binding of this module takes.
        switch (localId)
        {
            // Any id other than 0 or 1 falls through to null.
            case 0:
                return "_all";
            case 1:
                return "item";
        }
        return null;
    }

}

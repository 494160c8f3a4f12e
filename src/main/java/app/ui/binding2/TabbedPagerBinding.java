/*
 * Binds a tab strip and a view pager inside a root RelativeLayout. The layout has no binding
 * expressions, so there are no observed fields and executeBindings only clears the dirty flag. The
 * tabs and the pager are found by id through viewIds and handed to the superclass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.southafricacalendar.R;

import app.solbetro.GalleryPresenter;

public class TabbedPagerBinding extends TabPagerBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds bindings[0]. In the constructor the parameter named root shadows this field, so
     * root.setTag tags the inflated root view while this.root refers to the field.
     */
    public final RelativeLayout root;
    static {
        viewIds.put(R.id.tabs, 1 );
        viewIds.put(R.id.view_pager, 2 );
    }
    public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is registered, which is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (TabLayout) bindings[1]
        , (ViewPager) bindings[2]
        );
        this.dirtyFlags = -1;
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll ();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the layout reads nothing from the view model; only its type is checked
            GalleryPresenter viewModel = (GalleryPresenter) variable;
        } else { variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting any bit is enough to make hasPendingBindings true until the next
            // executeBindings clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

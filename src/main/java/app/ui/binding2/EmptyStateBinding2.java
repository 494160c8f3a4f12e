/*
 * Binds an empty-state layout whose button forwards clicks to a DetailAction's callback. Nothing
 * is observed, and the only bit executeBindings acts on is 0x2, which invalidateAll sets. The
 * button's click listener is therefore attached on the setup pass, and a new view model only
 * changes what onItemClick reads at click time.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import app.ui.listeners.PositionClickListener;
import app.ui.listeners.PositionClickListener.ItemClickCallback;
import app.ui.list.detail.DetailAction;

public class EmptyStateBinding2 extends RegionBindingBase implements ItemClickCallback {

    /**
     * Maps the empty image and message views to indexes 2 and 3 so mapBindings stores them for the
     * super call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewEmpty, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }

    public long mDirtyFlags = -1;
    public final View.OnClickListener clickListener;


    public EmptyStateBinding2(DataBindingComponent bindable, View root) {
        // Four slots: container layout at 0, button at 1, and the id-mapped image and text at 2
        // and 3.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, null, sViewsWithIds));
    }

    private EmptyStateBinding2(DataBindingComponent bindable, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no cases.
        super(bindable, root, 0, (Button) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0],
                (TextView) bindings[3]);
        this.actionButton.setTag(null);
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Id 1 is the only listener id; onItemClick ignores the id and calls the callback whenever
        // a view model is set.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Bit 0x1 marks the view model as changed, but executeBindings() only tests 0x2, so a new view model
            // triggers no view update.
            this.viewModel = (DetailAction) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reads the view model at click time, so a DetailAction set after the listener was attached
     * still receives the click; with none set, the click is dropped.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // viewModel
        DetailAction viewModel1 = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel1.callback.onButtonClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the setup bit 0x2 attaches the listener, so it is set once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits, including the starting -1, with the setup bit alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): null
    flag mapping end*/
}

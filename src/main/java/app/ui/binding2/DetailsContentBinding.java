/*
 * Abstract binding for the details screen that holds the nested MainScreenBinding of its included
 * layout and the AlmanacDetailsPresenter that a subclass forwards into it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.almanac.details.AlmanacDetailsPresenter;
import app.ui.binding.MainScreenBinding;

public abstract class DetailsContentBinding extends ViewDataBinding {

    public final MainScreenBinding includedLayout;

    public AlmanacDetailsPresenter mViewModel;

    public DetailsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MainScreenBinding includedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        // Links the included binding to this one, so its rebinds run through this outer binding.
        setContainedBinding(this.includedLayout);
    }

}

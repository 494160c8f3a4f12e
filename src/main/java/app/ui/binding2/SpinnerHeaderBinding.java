/*
 * Declares the views of a header layout built around a MaterialSpinner: two icon views, a
 * thumbnail, a content area with left and right panels, and two text views, plus an
 * AzanDialogPresenter field. It holds no binding logic of its own; a concrete subclass maps the
 * views and passes them to this constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import fr.ganfra.materialspinner.MaterialSpinner;

import azan.dialog.AzanDialogPresenter;

public abstract class SpinnerHeaderBinding extends ViewDataBinding {
    /**
     * Passed in separately from root, so it need not be the layout's root view.
     */
    public final View headerView;
    public final IconTextView titleIcon;
    public final IconTextView subtitleIcon;
    public final ImageView thumbnail;
    public final LinearLayout contentLayout;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final MaterialSpinner spinner;

    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Starts null; nothing in this class assigns or reads it.
     */
    public AzanDialogPresenter viewModel;

    public SpinnerHeaderBinding(Object component, View root, int fieldCount, View headerView, IconTextView titleIcon, IconTextView subtitleIcon, ImageView thumbnail,
                                LinearLayout contentLayout, RelativeLayout leftPanel, RelativeLayout rightPanel, MaterialSpinner spinner, TextView primaryText, TextView secondaryText) {

        // fieldCount is the number of observable local fields the subclass tracks through onFieldChange().
        super(component, root, fieldCount);

        this.headerView = headerView;
        this.titleIcon = titleIcon;
        this.subtitleIcon = subtitleIcon;
        this.thumbnail = thumbnail;
        this.contentLayout = contentLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.spinner = spinner;

        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}

/*
 * Declares the views of a list screen: an empty-state icon, a progress bar and a recycler, plus a
 * YearGalleryViewModel field. It only stores what a concrete binding passes in and leaves the
 * binding logic to subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;

import app.calendar.gallery.year.YearGalleryViewModel;

public abstract class RecyclerLoadingBinding extends ViewDataBinding {
    public final IconTextView emptyIcon;
    public final ProgressBar progress;
    public final RecyclerView recycler;
    public YearGalleryViewModel viewModel;

    public RecyclerLoadingBinding(Object component, View root, int fieldCount, IconTextView emptyIcon, ProgressBar progress, RecyclerView recycler) {
        super(component, root, fieldCount);
        this.emptyIcon = emptyIcon;
        this.progress = progress;
        this.recycler = recycler;
    }
}

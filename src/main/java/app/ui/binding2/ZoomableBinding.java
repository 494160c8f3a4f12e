/*
 * Declares the views of a zoomable layout (a content layout, a scroll view and a ZoomLayout) along
 * with a presenter slot named viewModel; a concrete binding passes the views to the constructor,
 * which assigns each one once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.zoom.ZoomLayout;

public abstract class ZoomableBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ZoomLayout zoomLayout;

    public app.almanac.display.LunarDetailPresenter viewModel;

    public ZoomableBinding(Object _bindingComponent, View _root, int _localFieldCount,RelativeLayout contentLayout,ScrollView scrollView,ZoomLayout zoomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.zoomLayout = zoomLayout;
    }
}

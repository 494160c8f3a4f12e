/*
 * Binds a zoomable lunar detail screen to a LunarDetailPresenter. The presenter's loading flag
 * switches between a progress bar and the zoom layout, its empty flag shows the included layout's
 * empty view, and a button shows only when neither flag is set. A tap on the button reloads the
 * presenter's date. The included layout has its own binding, lunarDisplay, which gets the
 * presenter's detail model, the lifecycle owner and invalidation from this binding, and is
 * executed at the end of every pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.southafricacalendar.R;

import almanac.fortune.DailyFortuneViewModel;
import app.almanac.display.LunarDetailPresenter;
import app.ui.binding.DetailBinding;
import app.ui.listeners.PositionClickListener;

public class ZoomLunarDisplayBinding extends ZoomableBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Six slots; the view in slot 2 (the scroll view) includes layout_yuno_lunar_display, whose
     * binding goes in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final Button button;
    public final DetailBinding lunarDisplay;
    public final ProgressBar progressBar;
    public final View.OnClickListener clickCallback;
    /**
     * Bits: 1 empty (local id 0), 2 loading (local id 1), 4 new presenter, 8 full invalidation.
     * Higher bits are set from values read in executeBindings, and 128 (not loading) gates the
     * second read of empty.
     */
    public long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        sViewsWithIds = null;
        String[] layouts = new String[]{"layout_yuno_lunar_display"};
        int[] indexes = new int[]{5};
        int[] layoutIds = new int[]{R.layout.layout_yuno_lunar_display};
        includes.layouts[2] = layouts;
        includes.indexes[2] = indexes;
        includes.layoutIds[2] = layoutIds;
    }

    public ZoomLunarDisplayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private ZoomLunarDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the content layout, 1 the zoom layout, 2 the scroll view, 3 the progress bar
        // and 4 the button; the 2 is the number of observable fields watched.
        super(bindingComponent, root, 2,
                (RelativeLayout) bindings[0],
                (ScrollView) bindings[2],
                (ZoomLayout) bindings[1]);
        lunarDisplay = (DetailBinding) bindings[5];
        // Makes rebind requests from lunarDisplay go through this binding.
        setContainedBinding(lunarDisplay);
        progressBar = (ProgressBar) bindings[3];
        progressBar.setTag(null);
        button = (Button) bindings[4];
        button.setTag(null);
        contentLayout.setTag(null);
        scrollView.setTag(null);
        zoomLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Passes the owner to the included binding as well, so it follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lunarDisplay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 1 is the presenter. Bit 4 is in masks 12, 13, 14 and 15, so a new presenter
     * re-reads the detail model and both flags.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            viewModel = (LunarDetailPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * The source id is ignored because only the button has a handler. Setting loading to true and
     * empty to false before loadDate fires onFieldChange for both fields. The next pass then shows
     * the progress bar and hides the zoom layout, empty view and button until the flags change
     * again.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        LunarDetailPresenter presenter = this.viewModel;
        boolean hasPresenter = presenter != null;
        if (hasPresenter) {
            presenter.loading.set(true);
            presenter.empty.set(false);
            presenter.loadDate(presenter.date);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LunarDetailPresenter presenter = this.viewModel;
        ObservableBoolean emptyField = null;
        DailyFortuneViewModel detail = null;
        boolean empty = false;
        int emptyViewVisibility = 0;
        int progressVisibility = 0;
        int zoomVisibility = 0;
        boolean notLoading = false;
        if ((dirtyFlags & 15L) != 0L) {
            // The detail model is a plain field, not an observable, so it is read only for a new
            // presenter (4) or a full invalidation (8).
            if ((dirtyFlags & 12L) != 0L && presenter != null) {
                detail = presenter.viewModel;
            }
            if ((dirtyFlags & 13L) != 0L) {
                if (presenter != null) {
                    emptyField = presenter.empty;
                }

                this.updateRegistration(0, emptyField);

                if (emptyField != null) {
                    empty = emptyField.get();
                }
                if ((dirtyFlags & 13L) != 0L) {
                    if (empty) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                emptyViewVisibility = empty ? View.VISIBLE : View.GONE;
            }

            // Loading is read on every pass with any low bit set, not only under mask 14, because
            // the button depends on it even when only empty changed.
            ObservableBoolean loadingField = null;
            if (presenter != null) {
                loadingField = presenter.loading;
            }

            this.updateRegistration(1, loadingField);

            boolean loading = false;
            if (loadingField != null) {
                loading = loadingField.get();
            }

            if ((dirtyFlags & 14L) != 0L) {
                long flags;
                if (loading) {
                    flags = dirtyFlags | 512L;
                    dirtyFlags = flags | 8192L;
                } else {
                    flags = dirtyFlags | 256L;
                    dirtyFlags = flags | 4096L;
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                progressVisibility = loading ? View.VISIBLE : View.GONE;
                zoomVisibility = loading ? View.GONE : View.VISIBLE;
            }

            notLoading = !loading;
            if ((dirtyFlags & 15L) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }

        // The empty state is only needed for the button once loading has finished.
        boolean notEmpty = false;
        // This read covers passes where empty was not read above. With only bit 2 set and loading
        // now false, mask 13 misses, so empty is read here before the button is decided.
        if ((dirtyFlags & 128L) != 0L) {
            if (presenter != null) {
                emptyField = presenter.empty;
            }

            this.updateRegistration(0, emptyField);
            if (emptyField != null) {
                empty = emptyField.get();
            }

            if ((dirtyFlags & 13L) != 0L) {
                if (empty) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            notEmpty = !empty;
        }

        int buttonVisibility = 0;
        if ((dirtyFlags & 15L) != 0L) {
            // For example, loading false and empty false gives VISIBLE; loading true gives GONE
            // whatever empty is, because notEmpty then stays false.
            boolean showButton = notLoading && notEmpty;
            if ((dirtyFlags & 15L) != 0L) {
                if (showButton) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            buttonVisibility = showButton ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.lunarDisplay.emptyView.setVisibility(emptyViewVisibility);
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.lunarDisplay.setDetail(detail);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.zoomLayout.setVisibility(zoomVisibility);
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.button.setOnClickListener(this.clickCallback);
        }

        if ((dirtyFlags & 15L) != 0L) {
            this.button.setVisibility(buttonVisibility);
        }

        // Runs the included binding's pending work after this pass has given it the new detail
        // model.
        executeBindingsOn(lunarDisplay);
    }

    /**
     * Also reports pending work in the included binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.lunarDisplay.hasPendingBindings();
    }

    /**
     * Bit 8 is in every mask here, and the included binding is invalidated too, so both are fully
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }

        lunarDisplay.invalidateAll();
        requestRebind();
    }
}

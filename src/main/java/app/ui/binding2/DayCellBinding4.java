/*
 * Keeps a zodiac card in step with a ZodiacItemViewModel: its name, six age texts, six year texts,
 * an image driven by a color value, and a background. Each observable field of the model is
 * registered under its own local id. A change reaches onFieldChange, which sets that field's bit
 * in dirtyFlags, and the framework later runs executeBindings. That method takes and clears the
 * bits and updates only the views whose masks match. setViewModel and invalidateAll set the shared
 * bits 0x8000 and 0x10000, which every field mask includes, and the bit updates and the snapshot
 * are done under the object's lock.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import app.billing.CalendarHelper;
import app.ui.listeners.PositionClickListener;
import calendar.zodiac.adapter.ZodiacItemViewModel;

/**
 * Fills the card from the view model and also acts as the callback for the card's click listener,
 * so a tap comes back into onItemClick on this same object.
 */
public class DayCellBinding4 extends ZodiacItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps the two age label view ids to binding slots 16 and 17, so mapBindings finds these views
     * by id; both slots must stay inside the 18-slot array built by the public constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.text_view_age_label1, 16);
        viewIds.put(R.id.text_view_age_label2, 17);
    }
    /**
     * One shared listener, attached to cardView during a full rebind, that forwards taps to
     * onItemClick.
     */
    public final View.OnClickListener clickListener;
    /**
     * The outermost layout from slot 0; the superclass does not receive it, so this class keeps
     * its own reference.
     */
    public final FrameLayout rootLayout;
    /**
     * Pending-change bits. Bits 0 to 14 mark single observable fields (bit n for local id n), bit
     * 15 (0x8000) marks a new view model and bit 16 (0x10000) marks a full rebind. The field
     * starts as -1, with every bit set, until the constructor's invalidateAll narrows it to
     * 0x10000.
     */
    public long dirtyFlags = -1;

    public DayCellBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 18-entry view array: slot 0 is the root, slots 16 and 17 come from viewIds,
        // and mapBindings locates the rest from the layout before the private constructor casts
        // each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    /**
     * The 15 passed to super is the count of observable fields tracked by onFieldChange; it must match the
     * highest localFieldId plus one.
     */
    private DayCellBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must follow the superclass constructor's parameter order; a mismatch
        // binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 15
                , (ImageView) bindings[2], (LinearLayout) bindings[1],
                (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[11],
                (TextView) bindings[13], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[10],
                (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[3]);
        // Clears the tags that mapBindings used to find each bound view, which frees the plain
        // view tag.
        this.zodiacImage.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.age1Text.setTag(null);
        this.age2Text.setTag(null);
        this.age3Text.setTag(null);
        this.age4Text.setTag(null);
        this.age5Text.setTag(null);
        this.age6Text.setTag(null);
        this.year1Text.setTag(null);
        this.year2Text.setTag(null);
        this.year3Text.setTag(null);
        this.year4Text.setTag(null);
        this.year5Text.setTag(null);
        this.year6Text.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root under the dataBinding key, so
        // DataBindingUtil.getBinding(root) can find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener is only created here; executeBindings attaches it to cardView.
        this.clickListener = new PositionClickListener(this, 1);
        // Runs last so that every field the first rebind reads is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits instead of OR-ing into them; 0x10000 is in every mask that
            // executeBindings tests, so every view is refreshed and every field is re-registered.
            this.dirtyFlags = 0x10000;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the -1 start value.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id that was passed to updateRegistration, for example 3 for
        // zodiacColor and 14 for background. A true result makes the framework schedule a rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelYear1((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelYear5((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelYear3((androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelZodiacColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelAge4((androidx.databinding.ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelAge2((androidx.databinding.ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelAge6((androidx.databinding.ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelYear4((androidx.databinding.ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelYear2((androidx.databinding.ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelYear6((androidx.databinding.ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelAge5((androidx.databinding.ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelAge3((androidx.databinding.ObservableField) object, fieldId);
            case 12:
                return onChangeViewModelAge1((androidx.databinding.ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelName((androidx.databinding.ObservableField) object, fieldId);
            case 14:
                return onChangeViewModelBackground((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change that an ObservableField reports when set. It sets bit
     * 0x1, which only the year1 mask 0x18001 contains, so the next pass refreshes year1Text alone;
     * any other fieldId returns false.
     */
    private boolean onChangeViewModelYear1(androidx.databinding.ObservableField ViewModelYear1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is found only in mask 0x18002, so only year5Text is refreshed.
     */
    private boolean onChangeViewModelYear5(androidx.databinding.ObservableField ViewModelYear5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is found only in mask 0x18004, so only year3Text is refreshed.
     */
    private boolean onChangeViewModelYear3(androidx.databinding.ObservableField ViewModelYear3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 is found only in mask 0x18008, so only the zodiac image is reloaded with the new
     * color value.
     */
    private boolean onChangeViewModelZodiacColor(ObservableInt ViewModelZodiacColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 is found only in mask 0x18010, which refreshes age4Text.
     */
    private boolean onChangeViewModelAge4(androidx.databinding.ObservableField ViewModelAge4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 is found only in mask 0x18020, which refreshes age2Text.
     */
    private boolean onChangeViewModelAge2(androidx.databinding.ObservableField ViewModelAge2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is found only in mask 0x18040, which refreshes age6Text.
     */
    private boolean onChangeViewModelAge6(androidx.databinding.ObservableField ViewModelAge6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 is found only in mask 0x18080, which refreshes year4Text.
     */
    private boolean onChangeViewModelYear4(androidx.databinding.ObservableField ViewModelYear4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 is found only in mask 0x18100, which refreshes year2Text.
     */
    private boolean onChangeViewModelYear2(androidx.databinding.ObservableField ViewModelYear2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 is found only in mask 0x18200, which refreshes year6Text.
     */
    private boolean onChangeViewModelYear6(androidx.databinding.ObservableField ViewModelYear6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 is found only in mask 0x18400, which refreshes age5Text.
     */
    private boolean onChangeViewModelAge5(androidx.databinding.ObservableField ViewModelAge5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 is found only in mask 0x18800, which refreshes age3Text.
     */
    private boolean onChangeViewModelAge3(androidx.databinding.ObservableField ViewModelAge3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 is found only in mask 0x19000, which refreshes age1Text.
     */
    private boolean onChangeViewModelAge1(androidx.databinding.ObservableField ViewModelAge1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 is in the name mask 0x1a000 but not in the background mask 0x1c000, so only
     * nameText changes.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 is in mask 0x1c000, so only the card background is updated; the name mask 0x1a000
     * leaves it out.
     */
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField ViewModelBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted, and its value must be a ZodiacItemViewModel or the cast
        // throws. Any other id returns false, so the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ZodiacItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ZodiacItemViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind that the bit triggers reads
        // the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8000 is in every per-field mask, so a new model re-reads every field and
            // re-registers on the new model's observables. The click listener is not reattached,
            // because that needs 0x10000.
            this.dirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position and view arguments are ignored. A tap with no model bound does nothing;
        // otherwise the model's listener receives the model's zodiac.
        if ((viewModel != null)) {
            viewModel.listener.onZodiacClick(viewModel.zodiac);
        }
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value starts as null or 0, so with no model the matching views are cleared: texts
        // become null, the background becomes null and the image helper receives color 0.
        String viewModelYear1Get = null;
        String viewModelYear5Get = null;
        Drawable viewModelBackgroundGet = null;
        int viewModelZodiacColorGet = 0;
        String viewModelAge2Get = null;
        String viewModelAge4Get = null;
        String viewModelYear3Get = null;
        ZodiacItemViewModel viewModel = this.viewModel;
        String viewModelAge1Get = null;
        String viewModelYear2Get = null;
        String viewModelYear4Get = null;
        String viewModelAge5Get = null;
        String viewModelAge3Get = null;
        String viewModelYear6Get = null;
        String viewModelAge6Get = null;
        String viewModelNameGet = null;

        // 0x1ffff covers all 17 bits, so this outer test passes whenever any bit is set.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // For example, if only year3 changed, dirtyFlags is 0x4. Then 0x4 & 0x18001 is 0 and
            // this block is skipped, while 0x4 & 0x18004 is nonzero, so only year3 is re-read.
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.databinding.ObservableField viewModelYear1 = null;
                if (viewModel != null) {
                    // read viewModel.year1
                    viewModelYear1 = viewModel.year1;
                }
                // Registers this binding on the current year1 field under local id 0 and replaces
                // any earlier registration; a null field, as when no model is set, unregisters
                // that id.
                updateRegistration(0, viewModelYear1);
                if (viewModelYear1 != null) {
                    viewModelYear1Get = (String) viewModelYear1.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                androidx.databinding.ObservableField viewModelYear5 = null;
                if (viewModel != null) {
                    // read viewModel.year5
                    viewModelYear5 = viewModel.year5;
                }
                updateRegistration(1, viewModelYear5);
                if (viewModelYear5 != null) {
                    viewModelYear5Get = (String) viewModelYear5.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableInt viewModelZodiacColor = null;
                if (viewModel != null) {
                    // read viewModel.zodiacColor
                    viewModelZodiacColor = viewModel.zodiacColor;
                }
                // This local id must equal the zodiacColor case in onFieldChange; with other ids,
                // a change would reach a handler that casts to the wrong type.
                updateRegistration(3, viewModelZodiacColor);
                if (viewModelZodiacColor != null) {
                    viewModelZodiacColorGet = viewModelZodiacColor.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.databinding.ObservableField viewModelAge2 = null;
                if (viewModel != null) {
                    // read viewModel.age2
                    viewModelAge2 = viewModel.age2;
                }
                updateRegistration(5, viewModelAge2);
                if (viewModelAge2 != null) {
                    viewModelAge2Get = (String) viewModelAge2.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.databinding.ObservableField viewModelAge4 = null;
                if (viewModel != null) {
                    // read viewModel.age4
                    viewModelAge4 = viewModel.age4;
                }
                updateRegistration(4, viewModelAge4);
                if (viewModelAge4 != null) {
                    viewModelAge4Get = (String) viewModelAge4.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                androidx.databinding.ObservableField viewModelYear3 = null;
                if (viewModel != null) {
                    // read viewModel.year3
                    viewModelYear3 = viewModel.year3;
                }
                updateRegistration(2, viewModelYear3);
                if (viewModelYear3 != null) {
                    viewModelYear3Get = (String) viewModelYear3.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.databinding.ObservableField viewModelYear4 = null;
                if (viewModel != null) {
                    // read viewModel.year4
                    viewModelYear4 = viewModel.year4;
                }
                updateRegistration(7, viewModelYear4);
                if (viewModelYear4 != null) {
                    viewModelYear4Get = (String) viewModelYear4.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.databinding.ObservableField viewModelYear2 = null;
                if (viewModel != null) {
                    // read viewModel.year2
                    viewModelYear2 = viewModel.year2;
                }
                updateRegistration(8, viewModelYear2);
                if (viewModelYear2 != null) {
                    viewModelYear2Get = (String) viewModelYear2.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.databinding.ObservableField viewModelYear6 = null;
                if (viewModel != null) {
                    // read viewModel.year6
                    viewModelYear6 = viewModel.year6;
                }
                updateRegistration(9, viewModelYear6);
                if (viewModelYear6 != null) {
                    viewModelYear6Get = (String) viewModelYear6.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.databinding.ObservableField viewModelAge5 = null;
                if (viewModel != null) {
                    // read viewModel.age5
                    viewModelAge5 = viewModel.age5;
                }
                updateRegistration(10, viewModelAge5);
                if (viewModelAge5 != null) {
                    viewModelAge5Get = (String) viewModelAge5.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.databinding.ObservableField viewModelAge6 = null;
                if (viewModel != null) {
                    // read viewModel.age6
                    viewModelAge6 = viewModel.age6;
                }
                updateRegistration(6, viewModelAge6);
                if (viewModelAge6 != null) {
                    viewModelAge6Get = (String) viewModelAge6.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.databinding.ObservableField viewModelAge3 = null;
                if (viewModel != null) {
                    // read viewModel.age3
                    viewModelAge3 = viewModel.age3;
                }
                updateRegistration(11, viewModelAge3);
                if (viewModelAge3 != null) {
                    viewModelAge3Get = (String) viewModelAge3.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.databinding.ObservableField viewModelAge1 = null;
                if (viewModel != null) {
                    // read viewModel.age1
                    viewModelAge1 = viewModel.age1;
                }
                updateRegistration(12, viewModelAge1);
                if (viewModelAge1 != null) {
                    viewModelAge1Get = (String) viewModelAge1.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.databinding.ObservableField viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(13, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = (String) viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.databinding.ObservableField viewModelBackground = null;
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                }
                updateRegistration(14, viewModelBackground);
                if (viewModelBackground != null) {
                    // The background field must hold a Drawable, or this cast throws.
                    viewModelBackgroundGet = (Drawable) viewModelBackground.get();
                }
            }
        }
        // View updates come after all reads and use the same masks, so a view is only set when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0x18008L) != 0) {
            // Passes the zodiac color value, which is 0 when unset, to the helper that loads the
            // image.
            CalendarHelper.loadImageResource(this.zodiacImage, viewModelZodiacColorGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // A null value removes the card background.
            this.cardView.setBackground(viewModelBackgroundGet);
        }
        // Only a full rebind attaches the click listener; a new view model alone does not, because
        // 0x8000 is not in this mask.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // TextViewBindingAdapter.setText returns without changing the view when the text is
            // unchanged, so repeated rebinds do not rewrite identical text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age1Text, viewModelAge1Get);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age2Text, viewModelAge2Get);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age3Text, viewModelAge3Get);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age4Text, viewModelAge4Get);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age5Text, viewModelAge5Get);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age6Text, viewModelAge6Get);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year1Text, viewModelYear1Get);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year2Text, viewModelYear2Get);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year3Text, viewModelYear3Get);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year4Text, viewModelYear4Get);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year5Text, viewModelYear5Get);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year6Text, viewModelYear6Get);
        }
        // nameText shares bits 0x8000 and 0x10000 with every field view, but its own bit 0x2000
        // refreshes it alone.
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
    }
}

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
 * Binds one zodiac cell: fifteen observable fields each own one dirty bit (0x1 to 0x4000), 0x8000
 * marks a new view model and 0x10000 marks a full rebind, so 0x18000 is OR-ed into every per-field
 * mask.
 */
public class DayCellBinding4 extends DayCellBinding4Base implements PositionClickListener.ItemClickCallback {

    /**
     * Maps the two label view ids to their slots in the bindings array; the other views are found
     * by their binding tag instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.text_view_age_label1, 16);
        viewIds.put(R.id.text_view_age_label2, 17);
    }
    public final View.OnClickListener clickListener;
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;

    /**
     * Collects 18 views into the bindings array, which the private constructor then unpacks by
     * fixed index.
     */
    public DayCellBinding4(f.k.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 18, null, viewIds));
    }

    /**
     * The 15 passed to super is the count of observable fields tracked by B; it must match the
     * highest localFieldId plus one.
     */
    private DayCellBinding4(f.k.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
                , (ImageView) bindings[2], (LinearLayout) bindings[1],
                (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[11],
                (TextView) bindings[13], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[10],
                (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[3]);
        // Clearing the tags keeps binding-tag strings out of the views once they have been
        // collected.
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
        // Storing the binding on the root lets a later lookup of that view return this instance
        // instead of binding it again.
        root.setTag(f.k.q.a.dataBinding, this);
        // The id 1 is handed back as the position in onItemClick, so it must stay distinct from
        // other listener ids on this binding.
        this.clickListener = new PositionClickListener(this, 1);
        // Requests a full rebind so the first pass sets every view and attaches the click
        // listener.
        x();
    }

    @Override
    public void x() {
        synchronized (this) {
            this.dirtyFlags = 0x10000;
        }
        G();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean B(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelYear1((f.k.l_2) object, fieldId);
            case 1:
                return onChangeViewModelYear5((f.k.l_2) object, fieldId);
            case 2:
                return onChangeViewModelYear3((f.k.l_2) object, fieldId);
            case 3:
                return onChangeViewModelZodiacColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelAge4((f.k.l_2) object, fieldId);
            case 5:
                return onChangeViewModelAge2((f.k.l_2) object, fieldId);
            case 6:
                return onChangeViewModelAge6((f.k.l_2) object, fieldId);
            case 7:
                return onChangeViewModelYear4((f.k.l_2) object, fieldId);
            case 8:
                return onChangeViewModelYear2((f.k.l_2) object, fieldId);
            case 9:
                return onChangeViewModelYear6((f.k.l_2) object, fieldId);
            case 10:
                return onChangeViewModelAge5((f.k.l_2) object, fieldId);
            case 11:
                return onChangeViewModelAge3((f.k.l_2) object, fieldId);
            case 12:
                return onChangeViewModelAge1((f.k.l_2) object, fieldId);
            case 13:
                return onChangeViewModelName((f.k.l_2) object, fieldId);
            case 14:
                return onChangeViewModelBackground((f.k.l_2) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change, marks the field dirty; other property ids are
     * ignored and return false so no rebind is scheduled.
     */
    private boolean onChangeViewModelYear1(f.k.l_2 ViewModelYear1, int fieldId) {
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

    private boolean onChangeViewModelYear5(f.k.l_2 ViewModelYear5, int fieldId) {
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

    private boolean onChangeViewModelYear3(f.k.l_2 ViewModelYear3, int fieldId) {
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

    private boolean onChangeViewModelAge4(f.k.l_2 ViewModelAge4, int fieldId) {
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

    private boolean onChangeViewModelAge2(f.k.l_2 ViewModelAge2, int fieldId) {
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

    private boolean onChangeViewModelAge6(f.k.l_2 ViewModelAge6, int fieldId) {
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

    private boolean onChangeViewModelYear4(f.k.l_2 ViewModelYear4, int fieldId) {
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

    private boolean onChangeViewModelYear2(f.k.l_2 ViewModelYear2, int fieldId) {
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

    private boolean onChangeViewModelYear6(f.k.l_2 ViewModelYear6, int fieldId) {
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

    private boolean onChangeViewModelAge5(f.k.l_2 ViewModelAge5, int fieldId) {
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

    private boolean onChangeViewModelAge3(f.k.l_2 ViewModelAge3, int fieldId) {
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

    private boolean onChangeViewModelAge1(f.k.l_2 ViewModelAge1, int fieldId) {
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

    private boolean onChangeViewModelName(f.k.l_2 ViewModelName, int fieldId) {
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

    private boolean onChangeViewModelBackground(f.k.l_2 ViewModelBackground, int fieldId) {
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
    public boolean I(int variableId, Object variable) {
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
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        n(1);
        super.G();
    }

    @Override
    public final void onItemClick(int position, View view) {
        if ((viewModel != null)) {
            viewModel.listener.onClick(viewModel.zodiac);
        }
    }

    @Override
    public void q() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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

        // 0x1ffff covers all 17 bits; when nothing is dirty no observable is read or
        // re-registered.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                f.k.l_2 viewModelYear1 = null;
                if (viewModel != null) {
                    // read viewModel.year1
                    viewModelYear1 = viewModel.year1;
                }
                // Re-registers the observable in slot 0 on every read, so replacing
                // viewModel.year1 moves the listener to the new instance; passing null unregisters
                // it.
                J(0, viewModelYear1);
                if (viewModelYear1 != null) {
                    viewModelYear1Get = (String) viewModelYear1.b;
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                f.k.l_2 viewModelYear5 = null;
                if (viewModel != null) {
                    // read viewModel.year5
                    viewModelYear5 = viewModel.year5;
                }
                J(1, viewModelYear5);
                if (viewModelYear5 != null) {
                    viewModelYear5Get = (String) viewModelYear5.b;
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableInt viewModelZodiacColor = null;
                if (viewModel != null) {
                    // read viewModel.zodiacColor
                    viewModelZodiacColor = viewModel.zodiacColor;
                }
                // A null model or colour leaves the value at 0, which still goes to
                // loadImageResource.
                J(3, viewModelZodiacColor);
                if (viewModelZodiacColor != null) {
                    viewModelZodiacColorGet = viewModelZodiacColor.b;
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                f.k.l_2 viewModelAge2 = null;
                if (viewModel != null) {
                    // read viewModel.age2
                    viewModelAge2 = viewModel.age2;
                }
                J(5, viewModelAge2);
                if (viewModelAge2 != null) {
                    viewModelAge2Get = (String) viewModelAge2.b;
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                f.k.l_2 viewModelAge4 = null;
                if (viewModel != null) {
                    // read viewModel.age4
                    viewModelAge4 = viewModel.age4;
                }
                J(4, viewModelAge4);
                if (viewModelAge4 != null) {
                    viewModelAge4Get = (String) viewModelAge4.b;
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                f.k.l_2 viewModelYear3 = null;
                if (viewModel != null) {
                    // read viewModel.year3
                    viewModelYear3 = viewModel.year3;
                }
                J(2, viewModelYear3);
                if (viewModelYear3 != null) {
                    viewModelYear3Get = (String) viewModelYear3.b;
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                f.k.l_2 viewModelYear4 = null;
                if (viewModel != null) {
                    // read viewModel.year4
                    viewModelYear4 = viewModel.year4;
                }
                J(7, viewModelYear4);
                if (viewModelYear4 != null) {
                    viewModelYear4Get = (String) viewModelYear4.b;
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                f.k.l_2 viewModelYear2 = null;
                if (viewModel != null) {
                    // read viewModel.year2
                    viewModelYear2 = viewModel.year2;
                }
                J(8, viewModelYear2);
                if (viewModelYear2 != null) {
                    viewModelYear2Get = (String) viewModelYear2.b;
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                f.k.l_2 viewModelYear6 = null;
                if (viewModel != null) {
                    // read viewModel.year6
                    viewModelYear6 = viewModel.year6;
                }
                J(9, viewModelYear6);
                if (viewModelYear6 != null) {
                    viewModelYear6Get = (String) viewModelYear6.b;
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                f.k.l_2 viewModelAge5 = null;
                if (viewModel != null) {
                    // read viewModel.age5
                    viewModelAge5 = viewModel.age5;
                }
                J(10, viewModelAge5);
                if (viewModelAge5 != null) {
                    viewModelAge5Get = (String) viewModelAge5.b;
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                f.k.l_2 viewModelAge6 = null;
                if (viewModel != null) {
                    // read viewModel.age6
                    viewModelAge6 = viewModel.age6;
                }
                J(6, viewModelAge6);
                if (viewModelAge6 != null) {
                    viewModelAge6Get = (String) viewModelAge6.b;
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                f.k.l_2 viewModelAge3 = null;
                if (viewModel != null) {
                    // read viewModel.age3
                    viewModelAge3 = viewModel.age3;
                }
                J(11, viewModelAge3);
                if (viewModelAge3 != null) {
                    viewModelAge3Get = (String) viewModelAge3.b;
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                f.k.l_2 viewModelAge1 = null;
                if (viewModel != null) {
                    // read viewModel.age1
                    viewModelAge1 = viewModel.age1;
                }
                J(12, viewModelAge1);
                if (viewModelAge1 != null) {
                    viewModelAge1Get = (String) viewModelAge1.b;
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                f.k.l_2 viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                J(13, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = (String) viewModelName.b;
                }
            }
            // 0x1c000 is the background bit 0x4000 plus the model and rebind bits.
            if ((dirtyFlags & 0x1c000L) != 0) {
                f.k.l_2 viewModelBackground = null;
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                }
                J(14, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = (Drawable) viewModelBackground.b;
                }
            }
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            CalendarHelper.loadImageResource(this.zodiacImage, viewModelZodiacColorGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.cardView.setBackground(viewModelBackgroundGet);
        }
        // Only a full rebind attaches the click listener, because the listener field never changes
        // after construction.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // A null model or observable passes null text, so a cell whose model is cleared shows
            // blank instead of stale values.
            e.a.a.a.a.E0(this.age1Text, viewModelAge1Get);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            e.a.a.a.a.E0(this.age2Text, viewModelAge2Get);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            e.a.a.a.a.E0(this.age3Text, viewModelAge3Get);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            e.a.a.a.a.E0(this.age4Text, viewModelAge4Get);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            e.a.a.a.a.E0(this.age5Text, viewModelAge5Get);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            e.a.a.a.a.E0(this.age6Text, viewModelAge6Get);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            e.a.a.a.a.E0(this.year1Text, viewModelYear1Get);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            e.a.a.a.a.E0(this.year2Text, viewModelYear2Get);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            e.a.a.a.a.E0(this.year3Text, viewModelYear3Get);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            e.a.a.a.a.E0(this.year4Text, viewModelYear4Get);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            e.a.a.a.a.E0(this.year5Text, viewModelYear5Get);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            e.a.a.a.a.E0(this.year6Text, viewModelYear6Get);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            e.a.a.a.a.E0(this.nameText, viewModelNameGet);
        }
    }
}

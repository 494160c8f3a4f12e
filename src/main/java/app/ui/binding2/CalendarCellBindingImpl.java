/*
 * Binds one calendar cell layout to a FestivalCellViewModel. It copies text, colours, drawables,
 * image URLs, visibility flags and alignment values from 27 observable fields onto 13 views. A
 * fourteenth view, found by id, is handed to the base class but never set here. Changes travel
 * through one long bitmask: onFieldChange and setViewModel set bits, requestRebind schedules
 * executeBindings, and executeBindings snapshots and clears the mask, re-reads only the flagged
 * fields and updates only the views those bits cover. The mask is shared state, guarded by
 * synchronizing on the binding itself, and clicks on the cell container come back through the item
 * callbacks to the view model's cell listener.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.almanac.ui.custom.SquareTextView;

import app.ui.listeners.PositionClickListener;
import app.ui.listeners.PositionLongClickListener;
import app.calendar.cell.festival.FestivalCellViewModel;
import app.billing.CalendarHelper;

/**
 * Acts as its own click and long-click callback, so the listener wrappers built in the constructor
 * route every tap on the cell back into this instance.
 */
public class CalendarCellBindingImpl extends FestiveDayCellBinding
        implements PositionLongClickListener.ItemLongClickCallback,
        PositionClickListener.ItemClickCallback {
    /**
     * Maps layout view ids to slots in the bindings array for views that mapBindings locates by id
     * rather than by binding tag; the translucent layer is placed in slot 13, the last of the 14
     * slots.
     */
    public static final SparseIntArray
            VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.view_translucent_layer, 13);
    }

    /**
     * Both listeners are created once in the constructor and attached to the cell container only
     * during a full rebind, so replacing the view model never re-attaches them.
     */
    public final View.OnLongClickListener longClickListener;
    public final View.OnClickListener clickListener;
    // One bit per observable field id, 0x8000000 for the view model, 0x10000000 for a full rebind
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 14-slot array, slots 0 to 12 from binding
     * tags and slot 13 from VIEWS_WITH_IDS; null means this layout declares no included layouts.
     */
    public CalendarCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEWS_WITH_IDS));
    }

    /**
     * The array slot order does not match the base class parameter order (9, 11, 10, 1, 2, 8, 0,
     * ...), so each cast pairs a tag index with one base field, and swapping two arguments would
     * bind values to the wrong view.
     */
    private CalendarCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observable fields this binding can track, matching local field ids 0
        // to 26 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 27,
                (SquareIconTextView) bindings[9],
                (SquareIconTextView) bindings[11],
                (SquareIconTextView) bindings[10],
                (RoundedImageView) bindings[1],
                (RoundedImageView) bindings[2],
                (LinearLayout) bindings[8],
                (CalendarCellSquareRelativeLayout) bindings[0],
                (TextView) bindings[4],
                (SquareTextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (View) bindings[12],
                (View) bindings[13]
        );
        // The 13 views located by binding tag get their tags cleared once mapBindings has used
        // them; the slot-13 view was found by id and keeps its tag.
        this.holidayIcon.setTag(null);
        this.festivalIcon.setTag(null);
        this.eventIcon.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.contentLayout.setTag(null);
        this.cellContainer.setTag(null);
        this.dayLabel.setTag(null);
        this.dateText.setTag(null);
        this.lunarLabel.setTag(null);
        this.holidayLabel.setTag(null);
        this.eventLabel.setTag(null);
        this.topDivider.setTag(null);
        // Storing this binding under the library's dataBinding key on the root is what lets the
        // library's lookup methods return this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The wrappers receive this instance as their callback and the numbers 2 and 1;
        // onItemClick and onItemLongClick below never read the id they are given back.
        this.longClickListener = new PositionLongClickListener(this, 2);
        this.clickListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass fills every view and attaches
        // both listeners.
        invalidateAll();
    }

    /**
     * Turns a change in a registered observable into a dirty bit: the local field id n sets bit 1
     * << n. For example, leftOfId is registered as field 19, so a change sets 524288, which the
     * 0x18080000 mask in executeBindings picks up.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Stays true only when the id is known and the change is a whole-value change; false tells
        // the base class not to schedule a rebind.
        boolean handled = true;
        switch (localFieldId) {
            // Ids outside 0 to 26 were never registered by executeBindings, so they are reported
            // as not handled.
            default:
                handled = false;
                break;
            case 0:
                ObservableBoolean horizontalLayout = (ObservableBoolean) object;
                // Only property id 0 is accepted for each observable; any other property id leaves
                // the mask alone and returns false.
                if (fieldId == 0)
                    synchronized (this) {
                        // OR-ing under the lock keeps bits set by other threads, and
                        // executeBindings clears the whole mask under the same lock.
                        dirtyFlags |= 1L;
                    }
                else
                    handled = false;
                break;
            case 1:
                ObservableField lunarText = (ObservableField) object;
                if (fieldId == 0)
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                else
                    handled = false;
                break;
            case 2:
                ObservableBoolean alignParentLeft = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else
                    handled = false;
                break;
            case 3:
                ObservableField eventBackground = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else
                    handled = false;
                break;
            case 4:
                ObservableInt rightImageSize = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                } else
                    handled = false;
                break;
            case 5:
                ObservableBoolean eventVisible = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                } else
                    handled = false;
                break;
            case 6:
                ObservableField dateText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else
                    handled = false;
                break;
            case 7:
                ObservableBoolean holidayIconVisible = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                } else
                    handled = false;
                break;
            case 8:
                ObservableInt dayLabelTextColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                } else
                    handled = false;
                break;
            case 9:
                ObservableBoolean eventIconVisible = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                    }
                } else
                    handled = false;
                break;
            case 10:
                ObservableBoolean alignParentRight = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                    }
                } else
                    handled = false;
                break;
            case 11:
                ObservableField leftImageUrl = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                    }
                } else
                    handled = false;
                break;
            case 12:
                ObservableBoolean dayLabelVisible = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096L;
                    }
                } else
                    handled = false;
                break;
            case 13:
                ObservableField holidayText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192L;
                    }
                } else
                    handled = false;
                break;
            case 14:
                ObservableField festivalIconText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384L;
                    }
                } else
                    handled = false;
                break;
            case 15:
                ObservableInt eventTextColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768L;
                    }
                } else
                    handled = false;
                break;
            case 16:
                ObservableField cellBackground = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 65536L;
                    }
                } else
                    handled = false;
                break;
            case 17:
                ObservableField dayLabelText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 131072L;
                    }
                } else
                    handled = false;
                break;
            case 18:
                ObservableField eventText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 262144L;
                    }
                } else
                    handled = false;
                break;
            case 19:
                ObservableInt leftOfId = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 524288L;
                    }
                } else
                    handled = false;
                break;
            case 20:
                ObservableInt leftImageSize = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1048576L;
                    }
                } else
                    handled = false;
                break;
            case 21:
                ObservableBoolean alignParentTop = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2097152L;
                    }
                } else
                    handled = false;
                break;
            case 22:
                ObservableBoolean topDividerVisible = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4194304L;
                    }
                } else
                    handled = false;
                break;
            case 23:
                ObservableField dayLabelBackground = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8388608L;
                    }
                } else
                    handled = false;
                break;
            case 24:
                ObservableBoolean festivalIconVisible = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16777216L;
                    }
                } else
                    handled = false;
                break;
            case 25:
                ObservableInt dateTextColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 33554432L;
                    }
                } else
                    handled = false;
                break;
            case 26:
                ObservableField rightImageUrl = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 67108864L;
                    }
                } else
                    handled = false;
                break;
        }

        // A true result makes the base class request a rebind, which eventually runs
        // executeBindings with the bits set above.
        return handled;
    }

    /**
     * Only variable id 1 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId)
            setViewModel((FestivalCellViewModel) variable);
        else
            handled = false;
        return handled;
    }

    /**
     * Sets the view-model bit 0x8000000, which is part of every field mask in executeBindings, so
     * the next pass re-reads all 27 fields from the new model and moves every registration to its
     * observables.
     */
    @Override
    public void setViewModel(FestivalCellViewModel viewModel) {
        this.viewModel = viewModel;
        // The full-rebind bit is not set here, so the click listeners already attached to the cell
        // container stay as they are.
        synchronized (this) {
            this.dirtyFlags |= 134217728L;
        }
        // Notifies observers of this binding that variable id 1 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it, so several calls in a row are applied
        // in one pass.
        super.requestRebind();
    }

    /**
     * Reads the view model once into a local so a concurrent setViewModel cannot swap it between
     * the null check and the call; with no view model the click is dropped.
     */
    @Override
    public final void onItemClick(int id, View view) {
        FestivalCellViewModel viewModel1 = this.viewModel;
        if ((viewModel1 != null ? true : false))
            viewModel1.cellListener.onCellClick(viewModel1.cellItem);
    }

    /**
     * Mirrors onItemClick but also reports whether the long click was delivered: true when a view
     * model forwarded it to its cell listener, false when there is none.
     */
    @Override
    public final boolean onItemLongClick(int id, View view) {
        boolean hasViewModel;
        boolean handled;
        FestivalCellViewModel viewModel1 = this.viewModel;
        hasViewModel = (viewModel1 != null ? true : false);
        handled = false;
        if (hasViewModel) {
            viewModel1.cellListener.onCellLongClick(viewModel1.cellItem);
            handled = true;
        }

        return handled;
    }

    /**
     * Runs in two phases: first it reads every flagged observable from the view model into locals
     * and re-registers it, then it pushes those locals to views whose masks match. Each mask ORs
     * the field's own bit with the view-model bit 0x8000000 and the full-rebind bit 0x10000000, so
     * a field is refreshed when it changed, when the model was replaced, or on a full rebind.
     */
    @Override
    public void executeBindings() {

        long l;
        // These defaults are what the views receive when the view model or one of its observables
        // is null: no text, no drawable, size 0, colour 0, and false flags, which become vertical
        // orientation and GONE views below.
        int orientation = 0;
        String lunarText = null;
        boolean alignLeft = false;
        Drawable eventBackground = null;
        int imageSize = 0;
        int eventVisibility = 0;
        String dateText = null;
        int holidayIconVisibility = 0;
        int textColor = 0;
        int eventIconVisibility = 0;
        boolean alignRight = false;
        String leftImageUrl = null;
        int leftImageSize = 0;
        int dayLabelVisibility = 0;
        String holidayText = null;
        String festivalText = null;
        int eventTextColor = 0;
        Drawable cellBackground = null;
        String dayLabelText = null;
        String eventText = null;
        int leftOfId = 0;
        boolean alignTop = false;
        int topDividerVisibility = 0;
        Drawable dayBackground = null;
        int festivalIconVisibility = 0;
        String imageUrl = null;
        int dayTextColor = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives while views
        // are being set marks a new bit and triggers another pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every field in this pass comes from the same view model, even if
        // setViewModel runs concurrently.
        FestivalCellViewModel passedViewModel = this.viewModel;

        // 0x1fffffff covers bits 0 through 28, every field bit plus the model and full-rebind
        // bits, so the read phase is skipped only when nothing is pending.
        if ((l & 0x1fffffffL) != 0L) {
            // 0x18000001 is bit 0 (horizontalLayout) plus the model and full-rebind bits.
            if ((l & 0x18000001L) != 0L) {
                ObservableBoolean observableBoolean;
                if (passedViewModel != null)
                    observableBoolean = passedViewModel.horizontalLayout;
                else
                    observableBoolean = null;
                // Registering under local id 0 routes later changes of this observable to case 0
                // of onFieldChange; with no view model, null is registered, so nothing is observed
                // under that id.
                updateRegistration(0, observableBoolean);

                boolean horizontal = false;
                if (observableBoolean != null)
                    horizontal = observableBoolean.get();
                if ((l & 0x18000001L) != 0L) {
                    if (horizontal)
                        l |= 0x100000000L;
                    else
                        l |= 0x80000000L;
                }
                // LinearLayout.HORIZONTAL is 0, LinearLayout.VERTICAL is 1
                orientation = horizontal ? 0 : 1;
            }
            if ((l & 0x18000002L) != 0L) {
                ObservableField string = null;
                if (passedViewModel != null)
                    string = passedViewModel.lunarText;
                updateRegistration(1, string);

                if (string != null)
                    lunarText = (String) string.get();
            }
            if ((l & 0x18000004L) != 0L) {
                ObservableBoolean bAlignLeft = null;
                if (passedViewModel != null)
                    bAlignLeft = passedViewModel.alignParentLeft;
                updateRegistration(2, bAlignLeft);

                if (bAlignLeft != null)
                    alignLeft = bAlignLeft.get();
            }
            if ((l & 0x18000008L) != 0L) {
                ObservableField string2 = null;
                if (passedViewModel != null)
                    string2 = passedViewModel.eventBackground;
                updateRegistration(3, string2);

                if (string2 != null)
                    eventBackground = (Drawable) string2.get();
            }
            // rightImageSize (bit 4) and rightImageUrl (bit 26, 0x4000000) share one block and one
            // mask, so a change to either reloads the right image with both current values.
            if ((l & 0x1c000010L) != 0L) {
                ObservableInt anInt = null;
                ObservableField string3 = null;
                if (passedViewModel != null) {
                    anInt = passedViewModel.rightImageSize;
                    string3 = passedViewModel.rightImageUrl;
                }
                // Two registrations in one block: size under id 4 and URL under id 26, matching
                // cases 4 and 26 in onFieldChange.
                updateRegistration(4, anInt);
                updateRegistration(26, string3);

                if (anInt != null)
                    imageSize = anInt.get();
                if (string3 != null)
                    imageUrl = (String) string3.get();
            }
            if ((l & 0x18000020L) != 0L) {
                ObservableBoolean bEventVisible = null;
                if (passedViewModel != null)
                    bEventVisible = passedViewModel.eventVisible;
                updateRegistration(5, bEventVisible);

                boolean eventVisible = false;
                if (bEventVisible != null)
                    eventVisible = bEventVisible.get();
                if ((l & 0x18000020L) != 0L) {
                    if (eventVisible)
                        l |= 68719476736L;
                    else
                        l |= 34359738368L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden event label takes no layout
                // space rather than leaving a blank gap.
                eventVisibility = eventVisible ? 0 : 8;
            }
            if ((l & 0x18000040L) != 0L) {
                ObservableField string4 = null;
                if (passedViewModel != null)
                    string4 = passedViewModel.dateText;
                updateRegistration(6, string4);

                if (string4 != null)
                    dateText = (String) string4.get();
            }
            if ((l & 0x18000080L) != 0L) {
                ObservableBoolean bIsHoliday = null;
                if (passedViewModel != null)
                    bIsHoliday = passedViewModel.holidayIconVisible;
                updateRegistration(7, bIsHoliday);

                boolean isHoliday = false;
                if (bIsHoliday != null)
                    isHoliday = bIsHoliday.get();
                if ((l & 0x18000080L) != 0L) {
                    if (isHoliday)
                        l |= 4398046511104L;
                    else
                        l |= 2199023255552L;
                }
                holidayIconVisibility = isHoliday ? 0 : 8;
            }
            if ((l & 0x18000100L) != 0L) {
                ObservableInt anInt4 = null;
                if (passedViewModel != null)
                    anInt4 = passedViewModel.dayLabelTextColor;
                updateRegistration(8, anInt4);

                if (anInt4 != null)
                    dayTextColor = anInt4.get();
            }
            if ((l & 0x18000200L) != 0L) {
                ObservableBoolean observableBoolean;
                if (passedViewModel != null)
                    observableBoolean = passedViewModel.eventIconVisible;
                else
                    observableBoolean = null;
                updateRegistration(9, observableBoolean);

                boolean eventIconVisible = false;
                if (observableBoolean != null)
                    eventIconVisible = observableBoolean.get();
                if ((l & 0x18000200L) != 0L) {
                    if (eventIconVisible)
                        l |= 17179869184L;
                    else
                        l |= 8589934592L;
                }
                eventIconVisibility = eventIconVisible ? 0 : 8;
            }
            if ((l & 0x18000400L) != 0L) {
                ObservableBoolean observableBoolean;
                if (passedViewModel != null)
                    observableBoolean = passedViewModel.alignParentRight;
                else
                    observableBoolean = null;
                updateRegistration(10, observableBoolean);

                if (observableBoolean != null)
                    alignRight = observableBoolean.get();
            }
            // Bit 11 (leftImageUrl, 0x800) and bit 20 (leftImageSize, 0x100000) share this block,
            // so either change reloads the left image with both URL and size.
            if ((l & 0x18100800L) != 0L) {
                ObservableInt anInt3 = null;
                ObservableField string5 = null;
                if (passedViewModel != null) {
                    string5 = passedViewModel.leftImageUrl;
                    anInt3 = passedViewModel.leftImageSize;
                }
                updateRegistration(11, string5);
                updateRegistration(20, anInt3);

                if (string5 != null)
                    leftImageUrl = (String) string5.get();
                if (anInt3 != null)
                    leftImageSize = anInt3.get();
            }
            if ((l & 0x18001000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (passedViewModel != null)
                    observableBoolean = passedViewModel.dayLabelVisible;
                else
                    observableBoolean = null;
                updateRegistration(12, observableBoolean);

                boolean dayLabelVisible = false;
                if (observableBoolean != null)
                    dayLabelVisible = observableBoolean.get();
                if ((l & 0x18001000L) != 0L) {
                    if (dayLabelVisible)
                        l |= 1099511627776L;
                    else
                        l |= 549755813888L;
                }
                dayLabelVisibility = dayLabelVisible ? 0 : 8;
            }
            if ((l & 0x18002000L) != 0L) {
                ObservableField bHolidayText = null;
                if (passedViewModel != null)
                    bHolidayText = passedViewModel.holidayText;
                updateRegistration(13, bHolidayText);

                if (bHolidayText != null)
                    holidayText = (String) bHolidayText.get();
            }
            if ((l & 0x18004000L) != 0L) {
                ObservableField string7 = null;
                if (passedViewModel != null)
                    string7 = passedViewModel.festivalIconText;
                updateRegistration(14, string7);

                if (string7 != null)
                    festivalText = (String) string7.get();
            }
            if ((l & 0x18008000L) != 0L) {
                ObservableInt anInt2 = null;
                if (passedViewModel != null)
                    anInt2 = passedViewModel.eventTextColor;
                updateRegistration(15, anInt2);

                if (anInt2 != null)
                    eventTextColor = anInt2.get();
            }
            if ((l & 0x18010000L) != 0L) {
                ObservableField string8 = null;
                if (passedViewModel != null)
                    string8 = passedViewModel.cellBackground;
                updateRegistration(16, string8);

                if (string8 != null)
                    cellBackground = (Drawable) string8.get();
            }
            if ((l & 0x18020000L) != 0L) {
                ObservableField string9 = null;
                if (passedViewModel != null)
                    string9 = passedViewModel.dayLabelText;
                updateRegistration(17, string9);

                if (string9 != null)
                    dayLabelText = (String) string9.get();
            }
            if ((l & 0x18040000L) != 0L) {
                ObservableField string10 = null;
                if (passedViewModel != null)
                    string10 = passedViewModel.eventText;
                updateRegistration(18, string10);

                if (string10 != null)
                    eventText = (String) string10.get();
            }
            // leftOfId holds a view id for the alignToLeftOf rule applied below; with no view
            // model it stays 0.
            if ((l & 0x18080000L) != 0L) {
                ObservableInt viewId = null;
                if (passedViewModel != null)
                    viewId = passedViewModel.leftOfId;
                updateRegistration(19, viewId);

                if (viewId != null)
                    leftOfId = viewId.get();
            }
            if ((l & 0x18200000L) != 0L) {
                ObservableBoolean bAlignTop = null;
                if (passedViewModel != null)
                    bAlignTop = passedViewModel.alignParentTop;
                updateRegistration(21, bAlignTop);

                if (bAlignTop != null)
                    alignTop = bAlignTop.get();
            }
            if ((l & 0x18400000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (passedViewModel != null)
                    observableBoolean = passedViewModel.topDividerVisible;
                else
                    observableBoolean = null;
                updateRegistration(22, observableBoolean);

                boolean topDividerVisible = false;
                if (observableBoolean != null)
                    topDividerVisible = observableBoolean.get();
                if ((l & 0x18400000L) != 0L) {
                    if (topDividerVisible)
                        l |= 1073741824L;
                    else
                        l |= 536870912L;
                }
                topDividerVisibility = topDividerVisible ? 0 : 8;
            }
            if ((l & 0x18800000L) != 0L) {
                ObservableField string12 = null;
                if (passedViewModel != null)
                    string12 = passedViewModel.dayLabelBackground;
                updateRegistration(23, string12);

                if (string12 != null)
                    dayBackground = (Drawable) string12.get();
            }
            // 0x19000000 is bit 24 (0x1000000) plus the model and full-rebind bits.
            if ((l & 0x19000000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (passedViewModel != null)
                    observableBoolean = passedViewModel.festivalIconVisible;
                else
                    observableBoolean = null;
                updateRegistration(24, observableBoolean);

                boolean festivalIconVisible = false;
                if (observableBoolean != null)
                    festivalIconVisible = observableBoolean.get();
                if ((l & 0x19000000L) != 0L) {
                    if (festivalIconVisible)
                        l |= 274877906944L;
                    else
                        l |= 137438953472L;
                }
                festivalIconVisibility = festivalIconVisible ? 0 : 8;
            }
            // 0x1a000000 is bit 25 (0x2000000) plus the model and full-rebind bits.
            if ((l & 0x1a000000L) != 0L) {
                ObservableInt anInt6 = null;
                if (passedViewModel != null)
                    anInt6 = passedViewModel.dateTextColor;
                updateRegistration(25, anInt6);

                if (anInt6 != null)
                    textColor = anInt6.get();
            }
        }
        // The apply phase reuses each field's mask from the read phase, so a view is touched only
        // when its value was just re-read; other views keep their current state.
        if ((l & 0x18000080L) != 0L)
            this.holidayIcon.setVisibility(holidayIconVisibility);

        // festivalIcon receives both its text here and its visibility from a separate bit (24)
        // below, so each can change without the other.
        if ((l & 0x18004000L) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.festivalIcon, festivalText);

        if ((l & 0x19000000L) != 0L)
            this.festivalIcon.setVisibility(festivalIconVisibility);

        if ((l & 0x18000200L) != 0L)
            this.eventIcon.setVisibility(eventIconVisibility);

        // The helper receives the URL and size together; either may be the null or 0 default when
        // the view model is missing.
        if ((l & 0x18100800L) != 0L)
            CalendarHelper.loadRoundedImage(this.leftImage, leftImageUrl, leftImageSize);

        if ((l & 0x1c000010L) != 0L)
            CalendarHelper.loadRoundedImage(this.rightImage, imageUrl, imageSize);

        // Orientation is applied before the alignment rules, but each of the following setters
        // runs under its own bit, so any subset may run in one pass.
        if ((l & 0x18000001L) != 0L)
            this.contentLayout.setOrientation(orientation);

        // Left, right and top alignment and left-of each have their own observable and bit, and
        // each helper is called only when its own value was refreshed.
        if ((l & 0x18000004L) != 0L) {
            CalendarHelper.alignToParentLeft(this.contentLayout, alignLeft);
        }
        if ((l & 0x18000400L) != 0L)
            CalendarHelper.alignToParentRight(this.contentLayout, alignRight);

        if ((l & 0x18200000L) != 0L)
            CalendarHelper.alignToParentTop(this.contentLayout, alignTop);

        if ((l & 0x18080000L) != 0L) {
            CalendarHelper.alignToLeftOf(this.contentLayout, leftOfId);
        }
        if ((l & 0x18010000L) != 0L) {
            this.cellContainer.setBackground(cellBackground);
        }
        // Only the full-rebind bit gates this, so the listeners are attached on the first pass and
        // after each invalidateAll, not when a field or the view model changes.
        if ((l & 0x10000000L) != 0L) {
            this.cellContainer.setOnClickListener(this.clickListener);
            this.cellContainer.setOnLongClickListener(this.longClickListener);
        }
        // dayLabel gets background, text, text colour and visibility from four separate bits (23,
        // 17, 8 and 12), so each property updates on its own.
        if ((l & 0x18800000L) != 0L) {
            this.dayLabel.setBackground(dayBackground);
        }
        if ((l & 0x18020000L) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabel, dayLabelText);

        if ((l & 0x18000100L) != 0L) {
            this.dayLabel.setTextColor(dayTextColor);
        }
        if ((l & 0x18001000L) != 0L)
            this.dayLabel.setVisibility(dayLabelVisibility);

        if ((l & 0x18000040L) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateText);

        // dateText colour comes from bit 25 and its text from bit 6, in separate blocks.
        if ((l & 0x1a000000L) != 0L)
            this.dateText.setTextColor(textColor);

        if ((l & 0x18000002L) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lunarLabel, lunarText);

        if ((l & 0x18002000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holidayLabel, holidayText);
        }
        // eventLabel is driven by four fields: background (bit 3), text (bit 18), text colour (bit
        // 15) and visibility (bit 5).
        if ((l & 0x18000008L) != 0L) {
            this.eventLabel.setBackground(eventBackground);
        }
        if ((l & 0x18040000L) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventLabel, eventText);

        if ((l & 0x18008000L) != 0L)
            this.eventLabel.setTextColor(eventTextColor);

        if ((l & 0x18000020L) != 0L)
            this.eventLabel.setVisibility(eventVisibility);

        if ((l & 0x18400000L) != 0L)
            this.topDivider.setVisibility(topDividerVisibility);

    }

    /**
     * Any set bit counts as pending, including the -1 the mask starts with and the full-rebind bit
     * left by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }


        }
        return false;
    }

    /**
     * Assigns rather than ORs because the full-rebind bit 0x10000000 is part of every mask in
     * executeBindings, so it alone refreshes all views and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 268435456L;
        }
        // Requests a rebind so the full pass runs on the next frame instead of inside this call.
        requestRebind();
    }
}

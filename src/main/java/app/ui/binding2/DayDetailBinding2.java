/*
 * Abstract base binding for a day-detail layout. It holds final references to two cards, two
 * chips, header, body and footer layouts, several icon and text views and the event and note
 * lists, plus a mutable HomeViewModel. A subclass supplies the views to the constructor, which
 * stores each one under the field of the same name. It contains no binding logic of its own;
 * setting and reading viewModel is left to callers and subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.joanzapata.iconify.widget.IconTextView;

import app.home.fragment.HomeViewModel;

public abstract class DayDetailBinding2 extends ViewDataBinding {
    public final MaterialCardView cardNotes;

    public final MaterialCardView cardEvents;

    public final Chip chipFirst;

    public final Chip chipSecond;

    public final View divider;

    public final FrameLayout frameTop;

    public final FrameLayout frameBottom;

    public final IconTextView iconEdit;

    public final IconTextView iconShare;

    public final IconTextView iconDelete;

    public final ImageView imageEmpty;

    public final LinearLayout layoutHeader;

    public final LinearLayout layoutBody;

    public final LinearLayout layoutFooter;

    public final TextView textTitle;

    public final TextView textSubtitle;

    public final TextView textDate;

    public final TextView textCount;

    public final TextView textNote;

    public final RecyclerView listEvents;

    public final RecyclerView listNotes;

    /**
     * Public and not final, so it can be replaced after construction; this class itself never
     * reads it.
     */
    public  HomeViewModel viewModel;

    /**
     * Argument order must match the parameter list exactly, since many parameters share a type;
     * swapping two TextViews, such as textTitle and textSubtitle, would still compile and wire the
     * wrong views.
     */
    public DayDetailBinding2(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView cardNotes
        , MaterialCardView cardEvents
        , Chip chipFirst
        , Chip chipSecond
        , View divider
        , FrameLayout frameTop
        , FrameLayout frameBottom
        , IconTextView iconEdit
        , IconTextView iconShare
        , IconTextView iconDelete
        , ImageView imageEmpty
        , LinearLayout layoutHeader
        , LinearLayout layoutBody
        , LinearLayout layoutFooter
        , TextView textTitle
        , TextView textSubtitle
        , TextView textDate
        , TextView textCount
        , TextView textNote
        , RecyclerView listEvents
        , RecyclerView listNotes
    ) {
        // localFieldCount is passed through to ViewDataBinding as the number of observed-field
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.cardNotes = cardNotes;
        this.cardEvents = cardEvents;
        this.chipFirst = chipFirst;
        this.chipSecond = chipSecond;
        this.divider = divider;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.iconEdit = iconEdit;
        this.iconShare = iconShare;
        this.iconDelete = iconDelete;
        this.imageEmpty = imageEmpty;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutFooter = layoutFooter;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textDate = textDate;
        this.textCount = textCount;
        this.textNote = textNote;
        this.listEvents = listEvents;
        this.listNotes = listNotes;
    }
}

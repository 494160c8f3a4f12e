/*
 * Declares the views of a layout for a CalendarCellDetailsViewModel so that a concrete binding can
 * fill them in: two buttons, two icon text views, three containers, five lists, three panels, four
 * labels and three texts. It also holds the view model slot. A subclass passes each view to the
 * constructor in the order of its parameters. Every field is assigned once there and is final
 * after that.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;

/**
 * Abstract, so only the concrete binding built for the layout creates it; this class holds view
 * references and no binding logic.
 */
public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final IconTextView iconLabel;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final RecyclerView fourthList;
    @NonNull
    public final RecyclerView fifthList;
    @NonNull
    public final RelativeLayout firstPanel;
    @NonNull
    public final RelativeLayout secondPanel;
    @NonNull
    public final RelativeLayout thirdPanel;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final IconTextView iconHint;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Public and not final, with no setter here, so it is null until a subclass or caller assigns
     * it.
     */
    public app.calendar.celldetails.CalendarCellDetailsViewModel viewModel;

    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,Button leftButton,Button rightButton,IconTextView iconLabel,LinearLayout firstContainer,LinearLayout secondContainer,LinearLayout thirdContainer,RecyclerView firstList,RecyclerView secondList,RecyclerView thirdList,RecyclerView fourthList,RecyclerView fifthList,RelativeLayout firstPanel,RelativeLayout secondPanel,RelativeLayout thirdPanel,TextView firstLabel,TextView secondLabel,TextView thirdLabel,TextView fourthLabel,IconTextView iconHint,TextView firstText,TextView secondText,TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconLabel = iconLabel;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.iconHint = iconHint;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}

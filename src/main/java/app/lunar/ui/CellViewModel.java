/*
 * Wraps one LunarItem for data binding in a list row. The constructor fixes the row's title, its
 * subtitle flag and a red or green colour set. The click methods report the item and its position
 * to a CellListener, and every click path returns quietly when no listener was given.
 */
package app.lunar.ui;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.databinding.ColorRes;
import com.velrobex.southafricacalendar.R;

import app.lunar.model.LunarItem;

public class CellViewModel {
    public final ObservableInt borderColor;
    public final ObservableInt backgroundColor;
    public final LunarItem item;
    public final CellListener listener;
    public final int position;
    public final ObservableInt textColor;
    public final ObservableBoolean hasSubtitle = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>("");

    /**
     * Receives the item and the position that were stored when this model was built.
     */
    public interface CellListener {

        void onItemClick(LunarItem lunarItem, int i);

        void onItemLongClick(LunarItem lunarItem, int i);
    }

    /**
     * Colours start as black with a default border, but both branches below always overwrite them.
     * A null item or a lucky item gets the green set; only a non-null unlucky item gets red. The
     * title stays "" when the item or its title is null or empty.
     */
    public CellViewModel(LunarItem item, int position, CellListener listener) {
        this.borderColor = new ObservableInt(R.drawable.border);
        this.backgroundColor = new ObservableInt(android.R.color.black);
        this.textColor = new ObservableInt(android.R.color.black);

        this.item = item;
        this.position = position;
        this.listener = listener;

        if (item != null && !TextUtils.isEmpty(this.item.title)) {
            this.title.set(this.item.title);
        }

        this.hasSubtitle.set(item != null && !TextUtils.isEmpty(this.item.subtitle));

        if (item != null && !item.lucky) {
            this.backgroundColor.set(ColorRes.yuno_lunar_red);
            this.textColor.set(ColorRes.yuno_lunar_text_red);
            this.borderColor.set(R.drawable.border_yuno_lunar_red);
        } else {
            this.backgroundColor.set(ColorRes.yuno_lunar_green);
            this.textColor.set(ColorRes.yuno_lunar_text_green);
            this.borderColor.set(R.drawable.border_yuno_lunar_green);
        }
    }

    /**
     * onItemClick and onIconClick both end here, so all three report through onItemClick with the
     * stored position.
     */
    public void onClick() {
        if (listener != null) {
            listener.onItemClick(this.item, position);
        }
    }

    // Items with a subtitle treat a long click like a normal click.
    public void onLongClick() {
        if (listener == null) {
            return;
        }

        if (hasSubtitle.get()) {
            listener.onItemClick(this.item, position);
        } else {
            listener.onItemLongClick(this.item, position);
        }
    }

    // The row layouts show their info icon from this flag.
    public final ObservableBoolean subTitleVisibility = hasSubtitle;

    public void onItemClick() {
        onClick();
    }

    /**
     * The info icon shows only for items with a subtitle; a tap on it opens the item like a row tap.
     */
    public void onIconClick() {
        onClick();
    }
}

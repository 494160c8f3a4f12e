/*
 * Base for entries shown in the calendar list: each subclass builds its own view, reports an
 * ItemType and defines its ordering. Equality and hashing come from here and depend only on the
 * concrete class and the label.
 */
package app.calendar.item;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ListItem implements Comparable {

    public String label;
    public enum ItemType {EVENT, SEPARATOR};

    public abstract ViewGroup createView(Context context, ViewGroup parent);

    public String getLabel(){
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison rather than instanceof, so an item never equals an item of
        // another subclass with the same label; two null labels count as equal.
        if (getClass() != o.getClass()) return false;
        ListItem that = (ListItem) o;
        if (this.label == null) {
            if (that.label != null) return false;
        } else if (!this.label.equals(that.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the label, as equals does, so equal items get the same hash; a null label
        // gives 31 * 1 + 0 = 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        return result;
    }

    public abstract ItemType getType();
}

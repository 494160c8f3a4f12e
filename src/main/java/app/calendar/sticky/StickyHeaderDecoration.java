/*
 * Pins a copy of the header for the first visible row over the top of a RecyclerView on every draw
 * pass. onDrawOver asks the listener which header position owns the top child, then inflates and
 * binds a new header view and measures it to the list width. It then finds the child crossing the
 * header's bottom edge. If that child is itself a header, the pinned header is drawn shifted up so
 * its bottom meets that child's top; otherwise it is drawn at the top edge.
 */
package app.calendar.sticky;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the top visible item pinned over the list; the next header pushes it up as
 * it scrolls in.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public final StickyHeaderInterface listener;

    public StickyHeaderDecoration(StickyHeaderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Child 0 is the topmost attached view; an empty list has none and nothing is drawn.
        View topChild = parent.getChildAt(0);
        if (topChild == null)
            return;
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION)
            return;
        int headerPosition = listener.getHeaderPositionForItem(topChildPosition);
        // A new header is inflated and bound on every frame; nothing is cached between draws.
        View header = getHeaderView(headerPosition, parent);
        fixLayoutSize(parent, header);
        // The header is laid out at the origin, so its bottom equals its measured height.
        View childInContact = getChildInContact(parent, header.getBottom());
        if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, header, childInContact);
            return;
        }
        drawHeader(c, header);
    }

    public View getHeaderView(int headerPosition, RecyclerView parent) {
        View header = LayoutInflater.from(parent.getContext()).inflate(listener.getHeaderLayout(headerPosition), parent, false);
        listener.bindHeaderData(header, headerPosition);
        return header;
    }

    public void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    public void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // Example: header height 60 and next header top 40 give a shift of -20, so 20 px of the
        // pinned header slide off above the list.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    public View getChildInContact(RecyclerView parent, int contactPoint) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The test is half-open, top <= point < bottom, so a child whose bottom equals the
            // point does not count.
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint)
                return child;
        }
        return null;
    }

    public void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        // The width follows the header's own layout params; MATCH_PARENT, for example, gives the
        // parent width minus its horizontal padding.
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidth, childHeight);
        // Laying out at 0,0 is what lets drawHeader and moveHeader position it with a plain
        // translate.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public interface StickyHeaderInterface {

        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }
}

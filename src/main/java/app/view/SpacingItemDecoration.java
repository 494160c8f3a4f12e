/*
 * Gives every RecyclerView item the same inset on all four sides, which opens a gap between items
 * and also along the list's outer edges.
 */
package app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts half the spacing on every side of each item, so neighbouring items are one spacing apart
 * (in pixels).
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division: spacing 16 gives 8 per side, so neighbours end up 16 apart and the
        // outer edges get 8.
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}

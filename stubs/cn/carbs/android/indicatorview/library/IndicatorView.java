package cn.carbs.android.indicatorview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for IndicatorView (cn.carbs.android:IndicatorView, jcenter only). Its only caller
 * (LunarCalendarDialog) registers itself as listener but handles no change, so this is a plain
 * empty view that keeps the listener, and the listener type has no method.
 */
public class IndicatorView extends View {

    public interface OnIndicatorChangedListener {
    }

    private OnIndicatorChangedListener listener;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnIndicatorChangedListener(OnIndicatorChangedListener listener) {
        this.listener = listener;
    }
}

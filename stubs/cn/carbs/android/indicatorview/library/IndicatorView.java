package cn.carbs.android.indicatorview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for IndicatorView (cn.carbs.android:IndicatorView, jcenter only): a row of labels
 * (android:entries) with the selected one underlined; a tap on a label selects it and tells the
 * listener.
 */
public class IndicatorView extends View {

    public interface OnIndicatorChangedListener {
        void onIndicatorChanged(int oldSelectedIndex, int newSelectedIndex);
    }

    private OnIndicatorChangedListener listener;
    private CharSequence[] texts = new CharSequence[0];
    private int selectedIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only android:entries is read, and colours and the 16sp text size are fixed below. The
        // library's view reads these from its own layout attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        if (a.getTextArray(0) != null) {
            texts = a.getTextArray(0);
        }
        a.recycle();
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / (float) Math.max(texts.length, 1);
        for (int i = 0; i < texts.length; i++) {
            paint.setColor(i == selectedIndex ? 0xffee5544 : 0xff555555);
            canvas.drawText(texts[i].toString(), width * i + width / 2, getHeight() * 0.6f, paint);
            if (i == selectedIndex) {
                canvas.drawRect(width * i, getHeight() - 6, width * (i + 1), getHeight(), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && texts.length > 0) {
            int index = Math.min((int) (event.getX() * texts.length / Math.max(getWidth(), 1)), texts.length - 1);
            if (index != selectedIndex) {
                int old = selectedIndex;
                selectedIndex = index;
                invalidate();
                if (listener != null) {
                    listener.onIndicatorChanged(old, index);
                }
            }
            performClick();
        }
        return true;
    }

    public void setOnIndicatorChangedListener(OnIndicatorChangedListener listener) {
        this.listener = listener;
    }
}

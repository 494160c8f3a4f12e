/*
 * Holds an IndicatorView together with three final Point references (an anchor, a left and a right
 * point); it only stores them and computes nothing.
 */
package calendar.indicator;

import android.graphics.Point;

import cn.carbs.android.indicatorview.library.IndicatorView;

public class IndicatorPoints {

    public final IndicatorView view;
    public final Point anchorPoint;
    public final Point leftPoint;
    public final Point rightPoint;

    public IndicatorPoints(IndicatorView view, Point anchorPoint, Point leftPoint, Point rightPoint) {
        this.view = view;
        this.anchorPoint = anchorPoint;
        this.leftPoint = leftPoint;
        this.rightPoint = rightPoint;
    }
}

/*
 * The private constructor prevents instances. The seven values 0 to 6 must stay distinct, or two
 * case labels would collide and the switch would not compile.
 */
package com.velrobex.yunocalendar.model;

/**
 * View types of the month grid cells, as compile-time constants for switch labels. The values are
 * those CalCell sets as its type.
 */
public final class CalendarCell {
    public static final int VIEW_TYPE_WEEKDAY_LABEL = 0;
    public static final int VIEW_TYPE_NORMAL_DAY = 1;
    public static final int VIEW_TYPE_SATURDAY = 2;
    public static final int VIEW_TYPE_SUNDAY = 3;
    public static final int VIEW_TYPE_SINGLE_FESTIVE_DAY = 4;
    public static final int VIEW_TYPE_DOUBLE_FESTIVE_DAY = 5;
    public static final int VIEW_TYPE_EMPTY = 6;

    private CalendarCell() {
    }
}

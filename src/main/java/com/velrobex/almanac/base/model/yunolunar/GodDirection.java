/*
 * Pairs a god index with the compass index it points to; YunoLunar makes one for each god for the
 * day and for each hour.
 */
package com.velrobex.almanac.base.model.yunolunar;

/**
 * One god of the almanac and the compass direction it stands in. god indexes the god table
 * (0 wealth, 1 happiness, 2 prosperity); compassDirection indexes the compass table (0 north,
 * then clockwise in steps of 45 degrees).
 */
public class GodDirection {

    /**
     * These are the values YunoLunar puts into god; compassDirection comes from its tables indexed
     * by stem.
     */
    public static final int GOD_WEALTH = 0;
    public static final int GOD_HAPPINESS = 1;
    public static final int GOD_PROSPERITY = 2;

    public final int god;
    public final int compassDirection;

    public GodDirection(int god, int compassDirection) {
        this.god = god;
        this.compassDirection = compassDirection;
    }

    public int getGod() {
        return god;
    }

    public int getCompassDirection() {
        return compassDirection;
    }
}

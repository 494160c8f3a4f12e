/*
 * Holds one stem-branch index and the elements of its stem and branch, set once in the constructor
 * and never changed.
 */
package com.velrobex.almanac.base.model.yunolunar;

/**
 * Elements of one stem-branch pair: the pair's index in the sixty cycle (which also picks its
 * nayin phrase) and the element of the stem and of the branch (0 metal, 1 wood, 2 water, 3 fire,
 * 4 earth).
 */
public class FiveElements {

    public final int ganZhiIndex;
    /**
     * YunoLunar fills these from the index modulo 10 and modulo 12: index 14 gives stem element 4
     * and branch element 1.
     */
    public final int ganElement;
    public final int zhiElement;

    public FiveElements(int ganZhiIndex, int ganElement, int zhiElement) {
        this.ganZhiIndex = ganZhiIndex;
        this.ganElement = ganElement;
        this.zhiElement = zhiElement;
    }

    public int getGanZhiIndex() {
        return ganZhiIndex;
    }

    public int getGanElement() {
        return ganElement;
    }

    public int getZhiElement() {
        return zhiElement;
    }
}

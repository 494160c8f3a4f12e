/*
 * An immutable record of one branch's clash data: the constructor fills every field once, and the
 * public final fields and the matching getters return the same values.
 */
package com.velrobex.almanac.base.model.yunolunar;

/**
 * Clash of one earthly branch (a day's or an hour's): the zodiac it clashes with, the direction of
 * the sha, the age of those born in the clashing year, and the two zodiacs that go well with it.
 * Zodiac values are branch indexes (0 rat to 11 pig); shaDirection indexes the compass table.
 */
public class ZodiacChongSha {

    /**
     * The branch whose clash this record describes.
     */
    public final int zhiIndex;
    public final int chongZodiac;
    public final int shaDirection;
    public final int chongShaAge;
    public final int luckyZodiac1;
    public final int luckyZodiac2;

    /**
     * Stores every argument as given; no index is checked against the 0 to 11 range or the compass
     * table, so callers must pass valid values.
     */
    public ZodiacChongSha(int zhiIndex, int chongZodiac, int shaDirection, int chongShaAge, int luckyZodiac1, int luckyZodiac2) {
        this.zhiIndex = zhiIndex;
        this.chongZodiac = chongZodiac;
        this.shaDirection = shaDirection;
        this.chongShaAge = chongShaAge;
        this.luckyZodiac1 = luckyZodiac1;
        this.luckyZodiac2 = luckyZodiac2;
    }

    public int getZhiIndex() {
        return zhiIndex;
    }

    public int getChongZodiac() {
        return chongZodiac;
    }

    public int getShaDirection() {
        return shaDirection;
    }

    public int getChongShaAge() {
        return chongShaAge;
    }

    public int getLuckyZodiac1() {
        return luckyZodiac1;
    }

    public int getLuckyZodiac2() {
        return luckyZodiac2;
    }
}

/*
 * Pairs a list of MoreInfo entries with an isNew flag so one value carries both. Both fields are
 * public and mutable, and the list is stored as passed, not copied.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import java.util.ArrayList;

public class MoreInfoResult {

    public ArrayList<MoreInfo> moreInfoArrayList;

    public boolean isNew;

    public MoreInfoResult(ArrayList<MoreInfo> moreInfoArrayList, boolean isNew) {
        this.moreInfoArrayList = moreInfoArrayList;
        this.isNew = isNew;
    }

    public ArrayList<MoreInfo> getMoreInfoArrayList() {
        return moreInfoArrayList;
    }

    public void setMoreInfoArrayList(ArrayList<MoreInfo> moreInfoArrayList) {
        this.moreInfoArrayList = moreInfoArrayList;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}

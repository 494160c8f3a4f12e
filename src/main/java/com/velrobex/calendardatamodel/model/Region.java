package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 사용자가 선택할 수 있는 캘린더의 지역에 대한 데이터 객체입니다.
 */
public class Region {
    /**
     * region 의 아이디를 등록합니다.
     */
    @Expose
    public String id;

    /**
     * 다양한 언어로 된 Region 의 이름을 등록합니다.
     */
    @Expose
    public ArrayList<Label> regionNames;

    /**
     * The list is kept by reference, not copied, so later edits to the caller's list show up in
     * this Region.
     */
    public Region(String id, ArrayList<Label> regionNames) {
        this.id = id;
        this.regionNames = regionNames;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the live list; adding or removing labels through it changes this Region.
     */
    public ArrayList<Label> getRegionNames() {
        return regionNames;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegionNames(ArrayList<Label> regionNames) {
        this.regionNames = regionNames;
    }
}

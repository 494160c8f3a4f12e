/*
 * Holds one day's almanac record as flat strings, many of them JSON arrays, and turns those
 * strings into lists and labels for display. A record is filled field by field from an AlmanacData
 * object plus an id, or through the long constructor or the setters. Each list getter parses its
 * own JSON field again on every call and reads one key, named like the field, from each array
 * element. The title getters instead pick fixed positions out of one title list, which
 * getTimingDataTitle parses on first use and keeps in timingDataTitleArrayList. Parse errors are
 * printed and never thrown, so callers get a possibly short or empty list rather than an
 * exception.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.calendar.almanac2.AlmanacData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Room model holding the almanac data; list values are stored as JSON strings.
 */
public class TongShengRoom {

    /**
     * Key of the record; only the id-taking constructor and setId assign it, so a record built by
     * the long constructor has a null id until setId is called.
     */
    @Expose
    public String id;
    @Expose
    @SerializedName("ba_zi")
    public String baZi;
    /**
     * Like every field here whose name ends in Json, this holds a JSON array of objects, each
     * keyed by the same name as the field's serialized name; the matching list getter reads that
     * key back out of each element.
     */
    @Expose
    @SerializedName("cai_xi")
    public String caiXiJson;
    @Expose
    @SerializedName("day_practice_details")
    public String dayPracticeDetailsJson;
    @Expose
    @SerializedName("gan_zhi")
    public String ganZhiJson;
    @Expose
    @SerializedName("ji1")
    public String ji1;
    @Expose
    @SerializedName("ji_shen")
    public String jiShenJson;
    @Expose
    @SerializedName("ji_shen_fang_wei")
    public String jiShenFangWei;
    @Expose
    @SerializedName("ji_xing")
    public String jiXing;
    @Expose
    @SerializedName("ji_xiong")
    public String jiXiongJson;
    @Expose
    @SerializedName("jie_qi-src")
    public String jieQiSrc;
    @Expose
    @SerializedName("jin_ri_pin_fen")
    public String jinRiPinFen;
    @Expose
    @SerializedName("jin_ri_tai_shen")
    public String jinRiTaiShen;
    @Expose
    @SerializedName("liu_yao")
    public String liuYao;
    @Expose
    @SerializedName("peng_zu_bai_ji")
    public String pengZuBaiJi;
    @Expose
    @SerializedName("peng_zu_bai_ji_long")
    public String pengZuBaiJiLong;
    @Expose
    @SerializedName("ri_lu")
    public String riLu;
    @Expose
    @SerializedName("sha_fang")
    public String shaFangJson;
    @Expose
    @SerializedName("sheng_xiao")
    public String shengXiaoJson;
    @Expose
    @SerializedName("shi_chen")
    public String shiChenJson;
    @Expose
    @SerializedName("shi_ji")
    public String shiJiJson;
    @Expose
    @SerializedName("shi_ke")
    public String shiKeJson;
    @Expose
    @SerializedName("shi_ri_chong_sha")
    public String shiRiChongSha;
    @Expose
    @SerializedName("shi_yi")
    public String shiYiJson;
    /**
     * Array of objects keyed "timing_data_title"; the position of each entry decides which title
     * getter returns it, using indices 0 to 14, so the array needs at least fifteen entries for
     * every title getter to succeed.
     */
    @Expose
    @SerializedName("timing_data_title")
    public String timingDataTitleJson;
    @Expose
    @SerializedName("wu_xing")
    public String wuXingJson;
    @Expose
    @SerializedName("xing_shen")
    public String xingShenJson;
    @Expose
    @SerializedName("xing_yun_sheng_xiao")
    public String xingYunShengXiao;
    @Expose
    @SerializedName("xiong_sha")
    public String xiongShaJson;
    @Expose
    @SerializedName("yi1")
    public String yi1;
    @Expose
    @SerializedName("ze_ri_ji_xing")
    public String zeRiJiXing;
    @Expose
    @SerializedName("zheng_chong")
    public String zhengChongJson;
    @Expose
    @SerializedName("zi_bai_jiu_xing")
    public String ziBaiJiuXing;

    public ArrayList<String> timingDataTitleArrayList;

    /**
     * Assigns each AlmanacData value to its counterpart without parsing or checking it, so the
     * JSON-carrying fields hold exactly what AlmanacData held; any malformed JSON surfaces later,
     * when a getter parses it.
     */
    public TongShengRoom(String id, AlmanacData almanacData) {
        this.id = id;
        this.baZi = almanacData.baZi;
        this.caiXiJson = almanacData.caiXi;
        this.dayPracticeDetailsJson = almanacData.dayPracticeDetails;
        this.ganZhiJson = almanacData.ganZhi;
        this.ji1 = almanacData.ji1;
        this.jiShenJson = almanacData.jiShen;
        this.jiShenFangWei = almanacData.jiShenFangWei;
        this.jiXing = almanacData.jiXing;
        this.jiXiongJson = almanacData.jiXiong;
        this.jieQiSrc = almanacData.jieQiSrc;
        this.jinRiPinFen = almanacData.jinRiPinFen;
        this.jinRiTaiShen = almanacData.jinRiTaiShen;
        this.liuYao = almanacData.liuYao;
        this.pengZuBaiJi = almanacData.pengZuBaiJi;
        this.pengZuBaiJiLong = almanacData.pengZuBaiJiLong;
        this.riLu = almanacData.riLu;
        this.shaFangJson = almanacData.shaFang;
        this.shengXiaoJson = almanacData.shengXiao;
        this.shiChenJson = almanacData.shiChen;
        this.shiJiJson = almanacData.shiJi;
        this.shiKeJson = almanacData.shiKe;
        this.shiRiChongSha = almanacData.shiRiChongSha;
        this.shiYiJson = almanacData.shiYi;
        this.timingDataTitleJson = almanacData.timingDataTitle;
        this.wuXingJson = almanacData.wuXing;
        this.xingShenJson = almanacData.xingShen;
        this.xingYunShengXiao = almanacData.xingYunShengXiao;
        this.xiongShaJson = almanacData.xiongSha;
        this.yi1 = almanacData.yi1;
        this.zeRiJiXing = almanacData.zeRiJiXing;
        this.zhengChongJson = almanacData.zhengChong;
        this.ziBaiJiuXing = almanacData.ziBaiJiuXing;
    }

    /**
     * Leaves every field null, including id and the title cache; the fields must be set before the
     * list getters have anything to parse.
     */
    public TongShengRoom() {
    }

    /**
     * Takes the values in alphabetical order of the field names and has no id parameter, so id
     * stays null; because every parameter is a String, swapping two arguments still compiles, and
     * callers must match this exact order.
     */
    public TongShengRoom(String baZi, String caiXiJson, String dayPracticeDetailsJson, String ganZhiJson, String ji1, String jiShenJson, String jiShenFangWei, String jiXing, String jiXiongJson, String jieQiSrc, String jinRiPinFen, String jinRiTaiShen, String liuYao, String pengZuBaiJi, String pengZuBaiJiLong, String riLu, String shaFangJson, String shengXiaoJson, String shiChenJson, String shiJiJson, String shiKeJson, String shiRiChongSha, String shiYiJson, String timingDataTitleJson, String wuXingJson, String xingShenJson, String xingYunShengXiao, String xiongShaJson, String yi1, String zeRiJiXing, String zhengChongJson, String ziBaiJiuXing) {
        this.baZi = baZi;
        this.caiXiJson = caiXiJson;
        this.dayPracticeDetailsJson = dayPracticeDetailsJson;
        this.ganZhiJson = ganZhiJson;
        this.ji1 = ji1;
        this.jiShenJson = jiShenJson;
        this.jiShenFangWei = jiShenFangWei;
        this.jiXing = jiXing;
        this.jiXiongJson = jiXiongJson;
        this.jieQiSrc = jieQiSrc;
        this.jinRiPinFen = jinRiPinFen;
        this.jinRiTaiShen = jinRiTaiShen;
        this.liuYao = liuYao;
        this.pengZuBaiJi = pengZuBaiJi;
        this.pengZuBaiJiLong = pengZuBaiJiLong;
        this.riLu = riLu;
        this.shaFangJson = shaFangJson;
        this.shengXiaoJson = shengXiaoJson;
        this.shiChenJson = shiChenJson;
        this.shiJiJson = shiJiJson;
        this.shiKeJson = shiKeJson;
        this.shiRiChongSha = shiRiChongSha;
        this.shiYiJson = shiYiJson;
        this.timingDataTitleJson = timingDataTitleJson;
        this.wuXingJson = wuXingJson;
        this.xingShenJson = xingShenJson;
        this.xingYunShengXiao = xingYunShengXiao;
        this.xiongShaJson = xiongShaJson;
        this.yi1 = yi1;
        this.zeRiJiXing = zeRiJiXing;
        this.zhengChongJson = zhengChongJson;
        this.ziBaiJiuXing = ziBaiJiuXing;
    }

    // Getters and setters
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBaZi() {
        return baZi;
    }

    public void setBaZi(String baZi) {
        this.baZi = baZi;
    }

    public String getCaiXiJson() {
        return caiXiJson;
    }

    public void setCaiXiJson(String caiXiJson) {
        this.caiXiJson = caiXiJson;
    }

    public String getDayPracticeDetailsJson() {
        return dayPracticeDetailsJson;
    }

    public void setDayPracticeDetailsJson(String dayPracticeDetailsJson) {
        this.dayPracticeDetailsJson = dayPracticeDetailsJson;
    }

    public String getGanZhiJson() {
        return ganZhiJson;
    }

    public void setGanZhiJson(String ganZhiJson) {
        this.ganZhiJson = ganZhiJson;
    }

    public String getJi1() {
        return ji1;
    }

    public void setJi1(String ji1) {
        this.ji1 = ji1;
    }

    public String getJiShenJson() {
        return jiShenJson;
    }

    public void setJiShenJson(String jiShenJson) {
        this.jiShenJson = jiShenJson;
    }

    public String getJiShenFangWei() {
        return jiShenFangWei;
    }

    public void setJiShenFangWei(String jiShenFangWei) {
        this.jiShenFangWei = jiShenFangWei;
    }

    public String getJiXing() {
        return jiXing;
    }

    public void setJiXing(String jiXing) {
        this.jiXing = jiXing;
    }

    public String getJiXiongJson() {
        return jiXiongJson;
    }

    public void setJiXiongJson(String jiXiongJson) {
        this.jiXiongJson = jiXiongJson;
    }

    public String getJieQiSrc() {
        return jieQiSrc;
    }

    public void setJieQiSrc(String jieQiSrc) {
        this.jieQiSrc = jieQiSrc;
    }

    public String getJinRiPinFen() {
        return jinRiPinFen;
    }

    public void setJinRiPinFen(String jinRiPinFen) {
        this.jinRiPinFen = jinRiPinFen;
    }

    public String getJinRiTaiShen() {
        return jinRiTaiShen;
    }

    public void setJinRiTaiShen(String jinRiTaiShen) {
        this.jinRiTaiShen = jinRiTaiShen;
    }

    public String getLiuYao() {
        return liuYao;
    }

    public void setLiuYao(String liuYao) {
        this.liuYao = liuYao;
    }

    public String getPengZuBaiJi() {
        return pengZuBaiJi;
    }

    public void setPengZuBaiJi(String pengZuBaiJi) {
        this.pengZuBaiJi = pengZuBaiJi;
    }

    public String getPengZuBaiJiLong() {
        return pengZuBaiJiLong;
    }

    public void setPengZuBaiJiLong(String pengZuBaiJiLong) {
        this.pengZuBaiJiLong = pengZuBaiJiLong;
    }

    public String getRiLu() {
        return riLu;
    }

    public void setRiLu(String riLu) {
        this.riLu = riLu;
    }

    public String getShaFangJson() {
        return shaFangJson;
    }

    public void setShaFangJson(String shaFangJson) {
        this.shaFangJson = shaFangJson;
    }

    public String getShengXiaoJson() {
        return shengXiaoJson;
    }

    public void setShengXiaoJson(String shengXiaoJson) {
        this.shengXiaoJson = shengXiaoJson;
    }

    public String getShiChenJson() {
        return shiChenJson;
    }

    public void setShiChenJson(String shiChenJson) {
        this.shiChenJson = shiChenJson;
    }

    public String getShiJiJson() {
        return shiJiJson;
    }

    public void setShiJiJson(String shiJiJson) {
        this.shiJiJson = shiJiJson;
    }

    public String getShiKeJson() {
        return shiKeJson;
    }

    public void setShiKeJson(String shiKeJson) {
        this.shiKeJson = shiKeJson;
    }

    public String getShiRiChongSha() {
        return shiRiChongSha;
    }

    public void setShiRiChongSha(String shiRiChongSha) {
        this.shiRiChongSha = shiRiChongSha;
    }

    public String getShiYiJson() {
        return shiYiJson;
    }

    public void setShiYiJson(String shiYiJson) {
        this.shiYiJson = shiYiJson;
    }

    public String getTimingDataTitleJson() {
        return timingDataTitleJson;
    }

    /**
     * Replaces only the raw string; if getTimingDataTitle has already run,
     * timingDataTitleArrayList is not cleared, so every title getter keeps returning the old
     * cached titles.
     */
    public void setTimingDataTitleJson(String timingDataTitleJson) {
        this.timingDataTitleJson = timingDataTitleJson;
    }

    public String getWuXingJson() {
        return wuXingJson;
    }

    public void setWuXingJson(String wuXingJson) {
        this.wuXingJson = wuXingJson;
    }

    public String getXingShenJson() {
        return xingShenJson;
    }

    public void setXingShenJson(String xingShenJson) {
        this.xingShenJson = xingShenJson;
    }

    public String getXingYunShengXiao() {
        return xingYunShengXiao;
    }

    public void setXingYunShengXiao(String xingYunShengXiao) {
        this.xingYunShengXiao = xingYunShengXiao;
    }

    public String getXiongShaJson() {
        return xiongShaJson;
    }

    public void setXiongShaJson(String xiongShaJson) {
        this.xiongShaJson = xiongShaJson;
    }

    public String getYi1() {
        return yi1;
    }

    public void setYi1(String yi1) {
        this.yi1 = yi1;
    }

    public String getZeRiJiXing() {
        return zeRiJiXing;
    }

    public void setZeRiJiXing(String zeRiJiXing) {
        this.zeRiJiXing = zeRiJiXing;
    }

    public String getZhengChongJson() {
        return zhengChongJson;
    }

    public void setZhengChongJson(String zhengChongJson) {
        this.zhengChongJson = zhengChongJson;
    }

    public String getZiBaiJiuXing() {
        return ziBaiJiuXing;
    }

    public void setZiBaiJiuXing(String ziBaiJiuXing) {
        this.ziBaiJiuXing = ziBaiJiuXing;
    }

    // Getters that turn the stored JSON into lists of text, and the titles
    public ArrayList<String> getCaiXi() {
        // Builds a new list on each call, so callers may change the result without affecting the
        // record or later calls.
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            // Parses the stored string again on every call; none of the list getters cache their
            // result, unlike the titles.
            JSONArray jsonArray = new JSONArray(getCaiXiJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject and getString throw JSONException when an element is not an object
                // or lacks the "cai_xi" key; that ends the loop and keeps only the entries added
                // before it.
                String stringToAdd = jsonArray.getJSONObject(i).getString("cai_xi");
                // Only values of 8 or 12 chars are kept, split into space-separated groups of
                // four: "ABCDEFGH" becomes "ABCD EFGH", a 12-char value becomes three groups, and
                // a value of any other length, such as 10 chars, is skipped without any message.
                if (stringToAdd.length() == 8) {
                    returnArrayList.add(stringToAdd.substring(0, 4) + " " + stringToAdd.substring(4, 8));
                } else if (stringToAdd.length() == 12) {
                    returnArrayList.add(stringToAdd.substring(0, 4) + " " + stringToAdd.substring(4, 8) + " " + stringToAdd.substring(8, 12));
                }
            }
        } catch (JSONException e) {
            // The error goes to standard error only; the method still returns the list built so
            // far, which is empty if the array itself failed to parse.
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getCaiXiTitle() {
        // Index 13 of the title list; ArrayList.get throws IndexOutOfBoundsException when the list
        // holds 13 or fewer entries, which includes the empty list left by a failed title parse.
        return getTimingDataTitle().get(13);
    }

    public ArrayList<String> getDayPracticeDetails() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getDayPracticeDetailsJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                // Keeps each "day_practice_details" value exactly as stored, with no regrouping,
                // and fails the same way getCaiXi does on a bad element.
                returnArrayList.add(jsonArray.getJSONObject(i).getString("day_practice_details"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return returnArrayList;
    }

    public String getExplanationText() {
        // Index 14 is the highest position any title getter reads, which is why the title list
        // needs at least fifteen entries.
        return getTimingDataTitle().get(14);
    }

    public ArrayList<String> getGanZhi() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getGanZhiJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element must be an object with a "gan_zhi" key; an element without it stops
                // the loop and leaves earlier values in the list.
                returnArrayList.add(jsonArray.getJSONObject(i).getString("gan_zhi"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getGanZhiTitle() {
        return getTimingDataTitle().get(2);
    }

    public ArrayList<String> getJiShen() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getJiShenJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                returnArrayList.add(jsonArray.getJSONObject(i).getString("ji_shen"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getJiShenTitle() {
        // Index 7 of the title list goes with getJiShen; the two are linked only through this
        // fixed position.
        return getTimingDataTitle().get(7);
    }

    public String getJiTitle() {
        // Returns a fixed literal instead of reading the title list, so it works even when the
        // title JSON is missing or malformed.
        return "忌";
    }

    public ArrayList<String> getJiXiong() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getJiXiongJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                returnArrayList.add(jsonArray.getJSONObject(i).getString("ji_xiong"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getJiXiongTitle() {
        // Index 5 of the title list goes with getJiXiong; it throws rather than returning null
        // when the list is too short.
        return getTimingDataTitle().get(5);
    }

    public ArrayList<String> getShaFang() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getShaFangJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                returnArrayList.add(jsonArray.getJSONObject(i).getString("sha_fang"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getShaFangTitle() {
        // Index 12 of the title list goes with getShaFang.
        return getTimingDataTitle().get(12);
    }

    public ArrayList<String> getShengXiao() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getShengXiaoJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                returnArrayList.add(jsonArray.getJSONObject(i).getString("sheng_xiao"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getShengXiaoTitle() {
        // Index 6 of the title list goes with getShengXiao.
        return getTimingDataTitle().get(6);
    }

    public ArrayList<String> getShiChen() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getShiChenJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                returnArrayList.add(jsonArray.getJSONObject(i).getString("shi_chen"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getShiChenTitle() {
        // Titles follow one fixed index map: 0 ShiChen, 1 ShiKe, 2 GanZhi, 3 XingShen, 4
        // ZhengChong, 5 JiXiong, 6 ShengXiao, 7 JiShen, 8 XiongSha, 9 ShiYi, 10 ShiJi, 11 WuXing,
        // 12 ShaFang, 13 CaiXi, 14 explanation text; reordering the title JSON changes every
        // label.
        return getTimingDataTitle().get(0);
    }

    public ArrayList<String> getShiJi() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getShiJiJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                returnArrayList.add(jsonArray.getJSONObject(i).getString("shi_ji"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getShiJiTitle() {
        // Index 10 of the title list goes with getShiJi.
        return getTimingDataTitle().get(10);
    }

    public ArrayList<String> getShiKe() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getShiKeJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                returnArrayList.add(jsonArray.getJSONObject(i).getString("shi_ke"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getShiKeTitle() {
        // Index 1 of the title list goes with getShiKe.
        return getTimingDataTitle().get(1);
    }

    public ArrayList<String> getShiYi() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getShiYiJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                returnArrayList.add(jsonArray.getJSONObject(i).getString("shi_yi"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getShiYiTitle() {
        // Index 9 of the title list goes with getShiYi.
        return getTimingDataTitle().get(9);
    }

    public String getYiTitle() {
        // A fixed literal, like getJiTitle; neither of these two titles depends on
        // timingDataTitleJson.
        return "宜";
    }

    /**
     * Returns the labels/titles for the timing data, parsed once and then cached.
     *
     * @return an ArrayList of strings which include all the titles of the data to be shown in the timings data.
     */
    public ArrayList<String> getTimingDataTitle() {
        // A non-null cache is returned as it is, even when it is empty because of a failed parse,
        // so the title JSON is parsed at most once per instance unless something outside sets the
        // public field back to null.
        if (null != timingDataTitleArrayList) {
            return timingDataTitleArrayList;
        }

        // The list is stored before parsing starts, so a failure still leaves a list in place;
        // later calls return that partial or empty list instead of trying again.
        timingDataTitleArrayList = new ArrayList<>();

        try {
            // The string is read through the getter, so it uses whatever value the constructor or
            // setTimingDataTitleJson last stored.
            JSONArray jsonArray = new JSONArray(getTimingDataTitleJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject childJSONObject = jsonArray.getJSONObject(i);
                // Entries are added in array order, and that order is the index map every title
                // getter relies on; a missing key or a non-object element stops the loop at that
                // point.
                timingDataTitleArrayList.add(childJSONObject.getString("timing_data_title"));

            }
        } catch (JSONException e) {
            // The titles read before the failure stay cached, so title getters with low indices
            // may still work while getters with higher indices throw.
            e.printStackTrace();
        }

        return timingDataTitleArrayList;
    }

    public ArrayList<String> getWuXing() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getWuXingJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element must be an object with a "wu_xing" key; values are kept verbatim in
                // array order.
                returnArrayList.add(jsonArray.getJSONObject(i).getString("wu_xing"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getWuXingTitle() {
        // Index 11 of the title list goes with getWuXing.
        return getTimingDataTitle().get(11);
    }

    public ArrayList<String> getXingShen() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getXingShenJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                returnArrayList.add(jsonArray.getJSONObject(i).getString("xing_shen"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getXingShenTitle() {
        // Index 3 of the title list goes with getXingShen.
        return getTimingDataTitle().get(3);
    }

    public ArrayList<String> getXiongSha() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getXiongShaJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                returnArrayList.add(jsonArray.getJSONObject(i).getString("xiong_sha"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getXiongShaTitle() {
        // Index 8 of the title list goes with getXiongSha.
        return getTimingDataTitle().get(8);
    }

    public ArrayList<String> getZhengChong() {
        ArrayList<String> returnArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getZhengChongJson());
            for (int i = 0; i < jsonArray.length(); i++) {
                // The last list getter; like the others, it returns an empty list rather than null
                // when the stored array cannot be parsed.
                returnArrayList.add(jsonArray.getJSONObject(i).getString("zheng_chong"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnArrayList;
    }

    public String getZhengChongTitle() {
        // Index 4 of the title list goes with getZhengChong; like every title getter, it throws
        // IndexOutOfBoundsException instead of returning null when the cached list is too short.
        return getTimingDataTitle().get(4);
    }
}

/*
 * Holds one entry of a JSON-described list of extra information: a type string, an icon code, an
 * id, titles in several languages, and either a link or a nested list of child entries. Gson maps
 * the snake_case JSON keys onto the fields. deserialiseList and serialiseList convert a whole JSON
 * array to and from ArrayList<MoreInfo>, including nested lists. getTitleText picks the title for
 * a language key, falling back to English and then to an empty string.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import timber.log.Timber;

public class MoreInfo {

    /**
     * Values for the type field; nothing in this class reads them.
     */
    public static final String TYPE_WEB = "web";

    public static final String TYPE_WEB_EXTERNAL = "webExternal";

    public static final String TYPE_EXPANDABLE_LIST = "expandableList";

    public static final String TYPE_PDF = "pdf";

    public static final String TYPE_IMAGE_URL = "imageUrl";

    public static final String TYPE_RESOURCE_ID= "resourceId";

    @Expose
    @SerializedName("iconify_code")
    public String iconifyCode;

    @Expose
    @SerializedName("identifier")
    public int identifier;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("title_en")
    public String titleEn;

    @Expose
    @SerializedName("title_fr")
    public String titleFr;

    @Expose
    @SerializedName("title_ms")
    public String titleMs;

    @Expose
    @SerializedName("title_zh")
    public String titleZh;

    @Expose
    @SerializedName("title_zh_tw")
    public String titleZhTw;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Child entries with the same JSON shape, nested recursively.
     */
    @Expose
    @SerializedName("list")
    public ArrayList<MoreInfo> list;

    public MoreInfo() {
    }

    /**
     * Link-based constructor; list, titleFr and titleZhTw stay null.
     */
    public MoreInfo(String iconifyCode, int identifier, String link, String titleEn, String titleMs, String titleZh, String type) {
        this.iconifyCode = iconifyCode;
        this.identifier = identifier;
        this.link = link;
        this.titleEn = titleEn;
        this.titleMs = titleMs;
        this.titleZh = titleZh;
        this.type = type;
    }

    /**
     * List-based constructor; link, titleFr and titleZhTw stay null.
     */
    public MoreInfo(String iconifyCode, int identifier, ArrayList<MoreInfo> list, String titleEn, String titleMs, String titleZh, String type) {
        this.iconifyCode = iconifyCode;
        this.identifier = identifier;
        this.list = list;
        this.titleEn = titleEn;
        this.titleMs = titleMs;
        this.titleZh = titleZh;
        this.type = type;
    }

    public String getIconifyCode() {
        return iconifyCode;
    }

    public void setIconifyCode(String iconifyCode) {
        this.iconifyCode = iconifyCode;
    }

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ArrayList<MoreInfo> getList() {
        return list;
    }

    public void setList(ArrayList<MoreInfo> list) {
        this.list = list;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleMs() {
        return titleMs;
    }

    public void setTitleMs(String titleMs) {
        this.titleMs = titleMs;
    }

    public String getTitleZh() {
        return titleZh;
    }

    public void setTitleZh(String titleZh) {
        this.titleZh = titleZh;
    }

    public String getTitleFr() {
        return titleFr;
    }

    public void setTitleFr(String titleFr) {
        this.titleFr = titleFr;
    }

    public String getTitleZhTw() {
        return titleZhTw;
    }

    public void setTitleZhTw(String titleZhTw) {
        this.titleZhTw = titleZhTw;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Picks the title by substring checks on the key in the order ms, zh with tw, zh, fr, and the
     * first match wins. Checks are case-sensitive, so "zh-tw" reaches titleZhTw but "zh-TW" only
     * reaches titleZh. A null key throws NullPointerException.
     */
    public String getTitleText(String languagePreferenceKey){
        String titleText = "";

        if(languagePreferenceKey.contains("ms")) {
            titleText = getTitleMs();
        }
        else if (languagePreferenceKey.contains("zh") && languagePreferenceKey.contains("tw")) {
            titleText = getTitleZhTw();
            // A missing traditional Chinese title falls back to simplified Chinese before English.
            if(titleText == null || TextUtils.isEmpty(titleText))
                titleText = getTitleZh();
        }
        else if (languagePreferenceKey.contains("zh")) {
            titleText = getTitleZh();
        }
        else if (languagePreferenceKey.contains("fr")) {
            titleText = getTitleFr();
        }

        // An empty pick, or a key matching none of the checks, falls back to the English title.
        if(titleText == null || TextUtils.isEmpty(titleText)) {
            titleText = getTitleEn();
        }

        // Guarantees a non-null result even when the English title is also missing.
        if(titleText == null || TextUtils.isEmpty(titleText)) {
            titleText = "";
        }

        return titleText;
    }

    /**
     * Logs the raw JSON at debug level, then parses it. The TypeToken keeps the element type,
     * which would be lost to erasure with ArrayList.class. Malformed JSON makes Gson throw
     * JsonSyntaxException.
     */
    public static ArrayList<MoreInfo> deserialiseList(String json) {
        Timber.d("MoreInfo json: " + json);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<MoreInfo>>() {}.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Uses the same TypeToken, so the list serialises as a JSON array of MoreInfo objects,
     * including nested lists.
     */
    public static String serialiseList(ArrayList<MoreInfo> moreInfoArrayList) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<MoreInfo>>() {}.getType();
        String jsonText = gson.toJson(moreInfoArrayList, type);
        return jsonText;
    }
}

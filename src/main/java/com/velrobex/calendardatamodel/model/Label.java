package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

/**
 * 각 국가마다 지원되는 언어가 다르기 때문에 지원되는 언어의 이름을 한 번에 등록하기 위해서 사용되는 라벨입니다.<br>
 * Locale 이름과 그 언어로 된 제목을 가집니다.
 */
public class Label {
    /**
     * Locale name
     */
    @Expose
    public String localeName;

    /**
     * Title in that locale
     */
    @Expose
    public String title;

    /**
     * There is no no-argument constructor, so each Label is built with both its locale name and
     * its title.
     */
    public Label(String localeName, String title) {
        this.localeName = localeName;
        this.title = title;
    }

    public String getLocaleName() {
        return localeName;
    }

    public String getTitle() {
        return title;
    }

    public void setLocaleName(String localeName) {
        this.localeName = localeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

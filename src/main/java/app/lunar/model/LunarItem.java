/*
 * Mutable almanac row: a title, an optional subtitle, a kind that chooses the row layout in
 * ItemAdapter, and a lucky flag that chooses the row colours.
 */
package app.lunar.model;

public class LunarItem {

    public String title;
    public String subtitle;
    public int kind;
    public boolean lucky;

    /**
     * Sets subtitle to an empty string rather than null, which marks the row as having no
     * subtitle.
     */
    public LunarItem(String title, int kind, boolean lucky) {
        this.title = title;
        this.kind = kind;
        this.subtitle = "";
        this.lucky = lucky;
    }

    public LunarItem(String title, String subtitle, int kind, boolean lucky) {
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
        this.lucky = lucky;
    }

}

/*
 * Supplies only an asset path and property key, leaving LocalisationBase's 1-based lookups and
 * joinNames indexing unchanged.
 */
package app.calendar.feature.lunar.localisation;

public class YiJiDataLocalisation extends LocalisationBase {

    @Override
    public String getAssetPath() {
        return "localisations/yiji/yjdata_localisation.txt";
    }

    @Override
    public String getPropertyKey() {
        return "yjdata_localisation";
    }
}

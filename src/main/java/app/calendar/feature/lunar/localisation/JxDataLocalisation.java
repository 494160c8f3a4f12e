/*
 * Names the asset and property key of a table read through LocalisationBase, whose lookups stay
 * 1-based here.
 */
package app.calendar.feature.lunar.localisation;

public class JxDataLocalisation extends LocalisationBase {
    @Override
    public String getAssetPath() {
        return "localisations/jx/jxdata_localisation.txt";
    }

    @Override
    public String getPropertyKey() {
        return "jxdata_localisation";
    }
}

/*
 * Supplies only an asset path and property key, so getName, getDescription and joinNames keep
 * LocalisationBase's 1-based indexes unchanged.
 */
package app.calendar.feature.lunar.localisation;

public class FetusGodLocalisation extends LocalisationBase {
    @Override
    public String getAssetPath() {
        return "localisations/fetusgod/fetusgod_localisation.txt";
    }

    @Override
    public String getPropertyKey() {
        return "fetusgod_localisation";
    }
}

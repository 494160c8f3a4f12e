/*
 * Reads the horoscope asset's table through LocalisationBase and exposes name and description
 * lookups with 0-based indexes.
 */
package app.calendar.feature.lunar.localisation;

import android.content.Context;

public class HoroscopeLocalisation  extends LocalisationBase{
    @Override
    public String getAssetPath() {
        return "localisations/horoscope/horoscope_localisation.txt";
    }

    @Override
    public String getPropertyKey() {
        return "horoscope_localisation";
    }


    /**
     * Without the +1, index 0 would ask the base for row -1 and throw, and other indexes would
     * read the following row.
     */
    @Override
    public String getDescription(Context context, int index, String language) {
        return super.getDescription(context, index +1, language);
    }

    @Override
    public String getName(Context context, int index, String language) {
        return super.getName(context, index +1, language);
    }
}

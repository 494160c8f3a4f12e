/*
 * Names a second table in the same asset folder as FiveElementsLocalisation and shifts its lookups
 * to 0-based indexes.
 */
package app.calendar.feature.lunar.localisation;

import android.content.Context;

public class FiveElementsPhraseLocalisation extends LocalisationBase {
    /**
     * The +1 cancels the base's index - 1, so index 0 maps to the first entry of the parsed array.
     */
    @Override
    public String getDescription(Context context, int index, String language) {
        return super.getDescription(context, index + 1, language);
    }

    @Override
    public String getName(Context context, int index, String language) {
        return super.getName(context, index + 1, language);
    }

    @Override
    public String getAssetPath() {
        return "localisations/fiveelements/fiveelements_phrase_localisation.txt";
    }

    @Override
    public String getPropertyKey() {
        return "fiveelements_phrase_localisation";
    }
}

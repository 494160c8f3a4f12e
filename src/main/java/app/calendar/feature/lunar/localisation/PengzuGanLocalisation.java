/*
 * Supplies the pengzu_gan asset and key and adapts lookups to 0-based indexes;
 * PengzuZhiLocalisation reads from the same folder.
 */
package app.calendar.feature.lunar.localisation;

import android.content.Context;

public class PengzuGanLocalisation extends LocalisationBase {

    /**
     * Index 4 is passed on as 5 and reads row 4, the fifth entry.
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
        return "localisations/pengzu/pengzu_gan_localisation.txt";
    }

    @Override
    public String getPropertyKey() {
        return "pengzu_gan_localisation";
    }
}

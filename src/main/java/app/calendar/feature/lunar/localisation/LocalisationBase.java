/*
 * Loads one localisation table per subclass from a properties asset whose named entry holds a JSON
 * array, caches the parsed array on the instance, and looks up rows by 1-based index, reading the
 * name_ or description_ field for a language. Subclasses supply the asset and key, and many
 * override the lookups to accept 0-based indexes.
 */
package app.calendar.feature.lunar.localisation;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Properties;

public abstract class LocalisationBase {

    /**
     * Null until the first loadTable call; nothing in this class resets it once set.
     */
    public com.alibaba.fastjson.JSONArray cachedTable;

    // index is 1-based here
    public String getDescription(Context context, int index, String language) {
        // Reads row index - 1, e.g. index 3 with language en reads row 2's description_en; an
        // index outside 1..size throws from the list lookup.
        com.alibaba.fastjson.JSONArray table = loadTable(context);
        String description = table.getJSONObject(index - 1).getString("description_" + language);
        if (TextUtils.isEmpty(description)) {
            description = "-";
        }
        return description;
    }

    public com.alibaba.fastjson.JSONArray loadTable(Context context) {
        // Only the first call reads the asset; later calls return the cached array.
        if (cachedTable == null) {
            String fileName = getAssetPath();
            String assetHackPropertyName = getPropertyKey();

            String localisationJson = "";
            try {
                AssetManager assetManager = context.getAssets();
                Properties localisationProp = new Properties();
                InputStream inputStream = assetManager.open(fileName);
                // Decoded explicitly as UTF-8, since Properties.load given a raw InputStream reads
                // ISO-8859-1 and would garble non-Latin text.
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                localisationProp.load(inputStreamReader);

                inputStream.close();
                inputStreamReader.close();

                // If the key is absent or reading fails, the JSON text keeps its initial value;
                // read errors are printed, not rethrown.
                if (localisationProp.containsKey(assetHackPropertyName)) {
                    String localisation = localisationProp.getProperty(assetHackPropertyName);
                    localisationJson = localisation;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Parsed outside the try, so malformed JSON in the value is not caught here.
            cachedTable = com.alibaba.fastjson.JSON.parseArray(localisationJson);
        }
        return cachedTable;
    }

    /**
     * The property inside the asset whose value is the JSON array.
     */
    public abstract String getPropertyKey();

    /**
     * Path of the properties file relative to the app's assets.
     */
    public abstract String getAssetPath();

    // index is 1-based here
    public String getName(Context context, int index, String language) {
        // Same row arithmetic as getDescription; the key is name_ followed by the language.
        com.alibaba.fastjson.JSONArray table = loadTable(context);
        // Unlike getDescription, there is no "-" fallback here, so whatever getString returns is passed
        // through.
        return table.getJSONObject(index - 1).getString("name_" + language);
    }

    /**
     * Calls getName virtually, so indexes are 0-based for subclasses that shift and 1-based for
     * those that don't; names are joined with spaces and trimmed, e.g. A and B give "A B", a null
     * name adds the text null, and a null or empty list gives "-".
     */
    public String joinNames(Context context, List<Integer> indexes, String language) {
        if (indexes == null || indexes.isEmpty()) {
            return "-";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < indexes.size(); i++) {
            builder.append(getName(context, indexes.get(i), language) + " ");
        }
        return builder.toString().trim();
    }
}

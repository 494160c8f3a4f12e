/*
 * Turns almanac index values and ZodiacChongSha or GodDirection records into display text by
 * looking up localised names through IapManager. The language code picks the wording: "zh" gives
 * Simplified Chinese, "en" gives English, and any other code gives Traditional Chinese characters.
 * Several lookups create a localisation object on a static IapManager field the first time they
 * run, and later calls from any method reuse that object; the other lookups go through IapManager
 * getters. The format methods pair a caller-supplied label array with a data list by index and
 * join one line per entry.
 */
package app.lunar.text;

import android.content.Context;

import app.calendar.feature.lunar.localisation.FiveElementsLocalisation;
import app.calendar.feature.lunar.localisation.FiveElementsPhraseLocalisation;
import app.calendar.feature.lunar.localisation.GanLocalisation;
import app.calendar.feature.lunar.localisation.LocalisationPlaceholder;
import app.calendar.feature.lunar.localisation.IapManager;
import app.calendar.feature.lunar.localisation.Stars28Localisation;
import app.calendar.feature.lunar.localisation.ZhiShenLocalisation;

import com.velrobex.almanac.base.model.yunolunar.GodDirection;
import com.velrobex.almanac.base.model.yunolunar.ZodiacChongSha;

import java.util.ArrayList;
import java.util.List;

public class LunarText {

    /**
     * Twelve two-hour spans in order, starting with the span that crosses midnight at 11:00PM.
     */
    public static final String[] hourLabels = {
            "11:00PM - 12:59AM",
            "1:00AM - 2:59AM",
            "3:00AM - 4:59AM",
            "5:00AM - 6:59AM",
            "7:00AM - 8:59AM",
            "9:00AM - 10:59AM",
            "11:00AM - 12:59PM",
            "1:00PM - 2:59PM",
            "3:00PM - 4:59PM",
            "5:00PM - 6:59PM",
            "7:00PM - 8:59PM",
            "9:00PM - 10:59PM"
    };

    /**
     * Builds the day's clash text from one record: zodiac names come from the zhi index and the
     * clash zodiac, the branch pair joins the two getZhi names, and every "正" is removed from the
     * sha direction. English returns only the day zodiac and the clash zodiac; the age and the
     * direction appear only in the Chinese forms. Language matching ignores case, so "ZH" behaves
     * like "zh".
     */
    public static String getChongShaText(Context context, ZodiacChongSha zodiacChongSha, String language) {
        String zodiac = IapManager.getZodiac().getName(context, zodiacChongSha.getZhiIndex(), language);
        String chongZodiac = IapManager.getZodiac().getName(context, zodiacChongSha.getChongZodiac(), language);
        String chongBranch = IapManager.getZhi().getName(context, zodiacChongSha.getZhiIndex(), language) + IapManager.getZhi().getName(context, zodiacChongSha.getChongZodiac(), language);
        String direction = IapManager.getCompassDirection().getName(context, zodiacChongSha.getShaDirection(), language);

        if (language.equalsIgnoreCase("zh")) {
            return zodiac + "日冲" + chongZodiac + "(" + chongBranch + ")" + zodiacChongSha.getChongShaAge() + "岁煞" + direction.replace("正", "");
        } else if (language.equalsIgnoreCase("en")) {
            return "Day of " + zodiac + "; Clashing with " + chongZodiac;
        } else {
            return zodiac + "日沖" + chongZodiac + "(" + chongBranch + ")" + zodiacChongSha.getChongShaAge() + "歲煞" + direction.replace("正", "");
        }
    }

    /**
     * Returns the description from the shared phrase localisation, whereas getBranchText reads the
     * name from the same object.
     */
    public static String getStemBranchText(Context context, int index, String languageCode) {
        if (IapManager.fiveElementsPhrase == null) {
            IapManager.fiveElementsPhrase = new FiveElementsPhraseLocalisation();
        }
        return IapManager.fiveElementsPhrase.getDescription(context, index, languageCode);
    }

    /**
     * Builds the drawable name as "ic_zodiac_" plus the lowercased English zodiac name and
     * resolves it in the app package; Resources.getIdentifier returns 0 when no such drawable
     * exists.
     */
    public static int getZodiacIcon(Context context, int index) {
        String name = "ic_zodiac_" + getZodiacName(context, index, "en").toLowerCase();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Builds one clash phrase per record, then prefixes each phrase with the label at the same
     * index in list and a space. list needs at least data.size() entries, or the second loop
     * throws ArrayIndexOutOfBoundsException. An empty data list gives an empty string, and the
     * final trim drops the last newline.
     */
    public static String formatHourlyChong(Context context, String[] list, List<ZodiacChongSha> data, String language) {
        List<String> messages = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            ZodiacChongSha zodiacChongSha = data.get(i);
            String chongZodiac = IapManager.getZodiac().getName(context, zodiacChongSha.getChongZodiac(), language);
            String chongBranch = IapManager.getZhi().getName(context, zodiacChongSha.getZhiIndex(), language) + IapManager.getZhi().getName(context, zodiacChongSha.getChongZodiac(), language);
            String direction = IapManager.getCompassDirection().getName(context, zodiacChongSha.getShaDirection(), language);

            if (language.equalsIgnoreCase("zh")) {
                messages.add("冲" + chongZodiac + "(" + chongBranch + ")煞" + direction.replace("正", ""));
            } else if (language.equalsIgnoreCase("en")) {
                messages.add("Clashing with " + chongZodiac);
            } else {
                messages.add("沖" + chongZodiac + "(" + chongBranch + ")煞" + direction.replace("正", ""));
            }
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < messages.size(); i++) {
            result.append(list[i] + " " + messages.get(i) + "\n");
        }

        return result.toString().trim();
    }

    /**
     * Writes one "label direction" line per entry from each record's compass direction only;
     * unlike getGodDirectionText, it does not name the god.
     */
    public static String formatDirections(Context context, String[] list, List<GodDirection> data, String language) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            String subject = list[i];
            GodDirection godDirection = data.get(i);
            String compassDir = IapManager.getCompassDirection().getName(context, godDirection.getCompassDirection(), language);
            result.append((subject + " " + compassDir) + "\n");
        }

        return result.toString().trim();
    }

    public static String formatLuckyZodiacs(Context context, String[] list, List<ZodiacChongSha> data, String language) {
        List<String> messages = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            ZodiacChongSha zodiacChongSha = data.get(i);
            // Builds "(zodiac) lucky1 lucky2" from the zhi index and the record's two lucky zodiac
            // indices.
            messages.add("(" + IapManager.getZodiac().getName(context, zodiacChongSha.getZhiIndex(), language) + ") " + IapManager.getZodiac().getName(context, zodiacChongSha.getLuckyZodiac1(), language) + " " + IapManager.getZodiac().getName(context, zodiacChongSha.getLuckyZodiac2(), language));
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < messages.size(); i++) {
            // Label and message are joined with no space, unlike the other format methods; list
            // needs at least data.size() entries.
            result.append((list[i] + messages.get(i)) + "\n");
        }

        return result.toString().trim();
    }

    public static String getElementName(Context context, int index, String language) {
        // Lazily creates the shared FiveElementsLocalisation held in IapManager.fiveElements.
        if (IapManager.fiveElements == null) {
            IapManager.fiveElements = new FiveElementsLocalisation();
        }
        return IapManager.fiveElements.getName(context, index, language);
    }

    /**
     * Shares the lazily created phrase localisation with getStemBranchText but returns its name
     * rather than its description; getFiveElementsName delegates here.
     */
    public static String getBranchText(Context context, int index, String language) {
        if (IapManager.fiveElementsPhrase == null) {
            IapManager.fiveElementsPhrase = new FiveElementsPhraseLocalisation();
        }
        return IapManager.fiveElementsPhrase.getName(context, index, language);
    }

    /**
     * Creates the Stars28Localisation on first use; getTwentyEightStarName delegates here.
     */
    public static String getXingText(Context context, int index, String language) {
        if (IapManager.stars28 == null) {
            IapManager.stars28 = new Stars28Localisation();
        }
        return IapManager.stars28.getName(context, index, language);
    }

    /**
     * Same lookup as getGanZhiName.
     */
    public static String getAlmanacText(Context context, int index, String language) {
        return IapManager.getGanZhi().getName(context, index, language);
    }

    /**
     * Joins the god name and the compass direction with no separator.
     */
    public static String getGodDirectionText(Context context, GodDirection godDirection, String language) {
        String god = IapManager.getGod().getName(context, godDirection.getGod(), language);
        String compassDir = IapManager.getCompassDirection().getName(context, godDirection.getCompassDirection(), language);
        return god + compassDir;
    }

    /**
     * Returns the first fixed character for true and the second for false, whatever the language;
     * on the way it only initialises the placeholder field.
     */
    public static String getJiXiongText(Context context, boolean isAuspicious) {
        if (IapManager.placeholder == null) {
            IapManager.placeholder = new LocalisationPlaceholder();
        }
        if (isAuspicious) {
            return "吉";
        } else {
            return "凶";
        }
    }

    /**
     * Joins the record's two lucky zodiac names with a single space.
     */
    public static String getLuckyZodiacPair(Context context, ZodiacChongSha zodiacChongSha, String language) {
        return IapManager.getZodiac().getName(context, zodiacChongSha.getLuckyZodiac1(), language) + " " + IapManager.getZodiac().getName(context, zodiacChongSha.getLuckyZodiac2(), language);
    }

    /**
     * Gives the same result as getElementName, because both use the one FiveElementsLocalisation.
     */
    public static String getFiveElementText(Context context, int index, String language) {
        // Lazily creates the shared FiveElementsLocalisation held in IapManager.fiveElements.
        if (IapManager.fiveElements == null) {
            IapManager.fiveElements = new FiveElementsLocalisation();
        }
        return IapManager.fiveElements.getName(context, index, language);
    }

    /**
     * Reads the description from IapManager.getYiJiData(), while getDayStarText reads the name for
     * the same index.
     */
    public static String getSolarTermText(Context context, int index, String language) {
        return IapManager.getYiJiData().getDescription(context, index, language);
    }

    public static String getDayStarText(Context context, int index, String language) {
        return IapManager.getYiJiData().getName(context, index, language);
    }

    /**
     * Creates the ZhiShenLocalisation on first use; getZhiShenName delegates here.
     */
    public static String getAuspiciousText(Context context, int index, String language) {
        if(IapManager.zhiShen == null){
            IapManager.zhiShen = new ZhiShenLocalisation();
        }
        return IapManager.zhiShen.getName(context, index, language);
    }

    /**
     * Returns the getZhi name, not the getZodiac name that getZodiacName returns.
     */
    public static String getShortZodiacText(Context context, int index, String language) {
        return IapManager.getZhi().getName(context, index, language);
    }

    public static String getZodiacName(Context context, int index, String language) {
        return IapManager.getZodiac().getName(context, index, language);
    }

    /**
     * Forwards to getZodiacName, which getZodiacIcon also calls with language "en".
     */
    public static String formatZodiac(Context context, int index, String language) {
        return getZodiacName(context, index, language);
    }

    public static String getGanZhiName(Context context, int index, String language) {
        return IapManager.getGanZhi().getName(context, index, language);
    }

    public static String getGanText(Context context, int index, String language) {
        if (IapManager.gan == null) {
            IapManager.gan = new GanLocalisation();
        }
        return IapManager.gan.getName(context, index, language);
    }

    public static String getTwentyEightStarName(Context context, int index, String language) {
        return getXingText(context, index, language);
    }

    /**
     * The nayin element phrase of a stem-branch pair, e.g. "Gold in the Sea" for jia-zi.
     */
    public static String getFiveElementsName(Context context, int ganZhiIndex, String language) {
        return getBranchText(context, ganZhiIndex, language);
    }

    public static String getZhiShenName(Context context, int index, String language) {
        return getAuspiciousText(context, index, language);
    }

    public static String getDirectionName(Context context, GodDirection godDirection, String language) {
        return getGodDirectionText(context, godDirection, language);
    }

    /**
     * Gives the same output as formatDirections.
     */
    public static String formatHourlyDirections(Context context, String[] list, List<GodDirection> data, String language) {
        return formatDirections(context, list, data, language);
    }

    /**
     * One line per hour with the direction of its sha, labelled by list at the same index.
     */
    public static String formatHourlySha(Context context, String[] list, List<ZodiacChongSha> data, String language) {
        // Each line is the label, a space and the sha text: English prefixes "Sha", every other
        // language prefixes "煞" and drops "正". An empty data list gives an empty string.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            String direction = IapManager.getCompassDirection().getName(context, data.get(i).getShaDirection(), language);
            String sha = language.equalsIgnoreCase("en") ? "Sha " + direction : "煞" + direction.replace("正", "");
            result.append(list[i] + " " + sha + "\n");
        }
        return result.toString().trim();
    }
}

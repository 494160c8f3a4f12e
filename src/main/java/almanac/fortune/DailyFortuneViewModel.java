/*
 * Holds the state behind an almanac day screen and, on request, turns one day's lunar data into a
 * titled list of LunarItem rows. A caller first assigns the public inputs: lunar, language, the
 * bilingual flag with secondaryLanguage, hourNames and listener. Each load method reads those
 * inputs and looks up localised names and descriptions through IapManager and LunarText. It then
 * hands the finished title and list to the listener through onDetails or onDetailsList. Several
 * localisation helpers live in static IapManager fields that the load methods create on first use
 * and then share, and the methods shown here do not write any of the observable fields.
 */
package almanac.fortune;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.lunar.text.LunarText;
import app.calendar.feature.lunar.localisation.FetusGodLocalisation;
import app.calendar.feature.lunar.localisation.FiveElementsLocalisation;
import app.calendar.feature.lunar.localisation.GongFangShouLocalisation;
import app.calendar.feature.lunar.localisation.IapManager;
import app.calendar.feature.lunar.localisation.Stars28Localisation;
import app.calendar.feature.lunar.localisation.TwelveGodsLocalisation;
import app.calendar.feature.lunar.localisation.ZhiShenLocalisation;
import app.lunar.model.LunarItem;
import com.velrobex.southafricacalendar.R;
import app.almanac.display.AlmanacFragmentView;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * A mutable holder with public fields and no validation, so a load method called before lunar is
 * assigned fails on its first call through the null lunar.
 */
public class DailyFortuneViewModel {
    /**
     * Used for every string and resource lookup, and assigned only by the constructor.
     */
    public Context context;
    /**
     * The day that every load method reads; it must be assigned before any load method runs.
     */
    public YunoLunar lunar;
    public Calendar calendar;
    /**
     * When true, most titles append the secondaryLanguage name after a space, and loadDetails
     * shows the star name in both languages.
     */
    public boolean isBilingual;
    /**
     * These language values are passed as they stand to every getName, getDescription and
     * LunarText call.
     */
    public String language, secondaryLanguage;
    public Locale primaryLocale, secondaryLocale;
    /**
     * Optional; every load method and openWebsite check it for null and skip delivery when it is
     * absent, so the list just built is then discarded.
     */
    public Listener listener;
    
    public String title, subtitle;
    /**
     * Hour display names, indexed in step with the lunar hourly lists; loadDirections, loadDetails
     * and loadDutyGod read it, and loadDetails also reads the first two characters of each name.
     */
    public String[] hourNames;

    /**
     * Bindable text slots start as empty strings, so a bound view shows blank text rather than
     * null before a value is set.
     */
    public final ObservableField<String> wealthLabel = new ObservableField<>("");
    public final ObservableField<String> happinessLabel = new ObservableField<>("");
    public final ObservableField<String> prosperityLabel = new ObservableField<>("");
    public final ObservableField<String> wealthText = new ObservableField<>("");
    public final ObservableField<String> happinessText = new ObservableField<>("");
    public final ObservableField<String> prosperityText = new ObservableField<>("");
    public final ObservableField<String> fetusText = new ObservableField<>("");
    public final ObservableField<String> gongFangShouText = new ObservableField<>("");
    public final ObservableField<String> dayGanText = new ObservableField<>("");
    public final ObservableField<String> dayZhiText = new ObservableField<>("");
    public final ObservableField<String> hourlyText = new ObservableField<>("");
    public final ObservableField<String> zhiShenText = new ObservableField<>("");
    public final ObservableField<String> twelveGodsText = new ObservableField<>("");
    public final ObservableField<String> twentyEightStarText = new ObservableField<>("");
    public final ObservableField<String> yearText = new ObservableField<>("");
    /**
     * Icon slots hold drawable resource ids and start at the placeholder image.
     */
    public final ObservableInt wealthIcon = new ObservableInt(R.drawable.image_placeholder);
    public final ObservableInt happinessIcon = new ObservableInt(R.drawable.image_placeholder);
    public final ObservableInt prosperityIcon = new ObservableInt(R.drawable.image_placeholder);
    public final ObservableInt fetusIcon = new ObservableInt(R.drawable.image_placeholder);
    public final ObservableField<String> monthText = new ObservableField<>("");
    public final ObservableField<String> monthDetailText = new ObservableField<>("");
    public final ObservableField<String> dayDetailText = new ObservableField<>("");
    public final ObservableField<String> hourDetailText = new ObservableField<>("");
    public final ObservableField<String> yearDetailText = new ObservableField<>("");
    public final ObservableField<String> starDetailText = new ObservableField<>("");
    public final ObservableField<String> godDetailText = new ObservableField<>("");
    public final ObservableInt zhiShenIcon = new ObservableInt(R.drawable.image_placeholder);
    public final ObservableField<String> noteOne = new ObservableField<>("");
    public final ObservableField<String> noteTwo = new ObservableField<>("");
    public final ObservableField<String> noteThree = new ObservableField<>("");
    public final ObservableField<String> noteFour = new ObservableField<>("");
    /**
     * Starts true, so anything bound to it is shown until a caller sets it otherwise.
     */
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableField<String> labelS = new ObservableField<>("");
    public final ObservableField<String> labelT = new ObservableField<>("");
    public final ObservableField<String> labelU = new ObservableField<>("");
    public final ObservableField<String> labelV = new ObservableField<>("");
    public final ObservableField<String> labelW = new ObservableField<>("");
    public final ObservableField<String> labelX = new ObservableField<>("");
    public final ObservableField<String> labelY = new ObservableField<>("");
    public final ObservableField<String> labelZ = new ObservableField<>("");
    public final ObservableField<String> labelA0 = new ObservableField<>("");
    public final ObservableField<String> labelB0 = new ObservableField<>("");
    public final ObservableField<String> labelC0 = new ObservableField<>("");
    public final ObservableField<String> labelD0 = new ObservableField<>("");
    public final ObservableField<String> labelE0 = new ObservableField<>("");
    public final ObservableField<String> labelF0 = new ObservableField<>("");
    public final ObservableField<String> labelG0 = new ObservableField<>("");
    public final ObservableField<String> labelH0 = new ObservableField<>("");
    public final ObservableField<String> labelI0 = new ObservableField<>("");
    /**
     * The border slot starts at the border drawable, and the colour slots below hold color
     * resource ids that start at the platform black.
     */
    public final ObservableInt borderIcon = new ObservableInt(R.drawable.border);
    public final ObservableInt colorOne = new ObservableInt(android.R.color.black);
    public final ObservableInt colorTwo = new ObservableInt(android.R.color.black);
    public final ObservableInt colorThree = new ObservableInt(android.R.color.black);

    // Day page values, filled by LunarDetailPresenter.showLunarData
    public String yearGanZhi, monthGanZhi, dayGanZhi;
    /**
     * These day page text slots also start empty, like the fortune slots above.
     */
    public final ObservableField<String> summary = new ObservableField<>("");
    public final ObservableField<String> summaryTitles = new ObservableField<>("");
    public final ObservableField<String> dateText = new ObservableField<>("");
    public final ObservableField<String> solarYear = new ObservableField<>("");
    public final ObservableField<String> solarDay = new ObservableField<>("");
    public final ObservableField<String> monthName = new ObservableField<>("");
    public final ObservableField<String> chineseMonthName = new ObservableField<>("");
    public final ObservableField<String> weekday = new ObservableField<>("");
    public final ObservableField<String> chineseWeekday = new ObservableField<>("");
    public final ObservableField<String> lunarYearMonth = new ObservableField<>("");
    public final ObservableField<String> lunarMonthDay = new ObservableField<>("");
    public final ObservableField<String> lunarMonth = new ObservableField<>("");
    public final ObservableField<String> lunarDay = new ObservableField<>("");
    public final ObservableField<String> zodiacYear = new ObservableField<>("");
    /**
     * These zodiac and horoscope icon slots start at 0 rather than a drawable id, unlike the
     * placeholder used by the fortune icons above.
     */
    public final ObservableInt dayZodiacIcon = new ObservableInt(0);
    public final ObservableInt clashZodiacIcon = new ObservableInt(0);
    public final ObservableInt luckyZodiacIcon1 = new ObservableInt(0);
    public final ObservableInt luckyZodiacIcon2 = new ObservableInt(0);
    public final ObservableField<String> horoscope = new ObservableField<>("");
    public final ObservableInt horoscopeIcon = new ObservableInt(0);
    public final ObservableField<String> solarTerm = new ObservableField<>("");
    /**
     * Starts false until the day page sets it.
     */
    public final ObservableBoolean solarTermSingleLine = new ObservableBoolean(false);
    public final ObservableField<String> luckyGodsTitle = new ObservableField<>("");
    public final ObservableField<String> luckyGods = new ObservableField<>("");
    public final ObservableField<String> unluckyGodsTitle = new ObservableField<>("");
    public final ObservableField<String> unluckyGods = new ObservableField<>("");
    public final ObservableField<String> suitableTitle = new ObservableField<>("");
    public final ObservableField<String> suitable = new ObservableField<>("");
    public final ObservableField<String> avoidTitle = new ObservableField<>("");
    public final ObservableField<String> avoid = new ObservableField<>("");
    public final ObservableField<String> clashTitle = new ObservableField<>("");
    public final ObservableField<String> clash = new ObservableField<>("");
    public final ObservableField<String> chongShaTitle = new ObservableField<>("");
    public final ObservableField<String> chongSha = new ObservableField<>("");
    public final ObservableField<String> ganZhiTitle = new ObservableField<>("");
    public final ObservableField<String> ganZhi = new ObservableField<>("");
    public final ObservableField<String> hourlyLuck = new ObservableField<>("");
    public final ObservableField<String> zhiShenTitle = new ObservableField<>("");
    public final ObservableField<String> zhiShen = new ObservableField<>("");
    public final ObservableField<String> gongFangShouTitle = new ObservableField<>("");
    public final ObservableField<String> gongFangShou = new ObservableField<>("");
    public final ObservableField<String> fetusGodTitle = new ObservableField<>("");
    public final ObservableField<String> fetusGod = new ObservableField<>("");
    public final ObservableField<String> directionsTitle = new ObservableField<>("");
    public final ObservableField<String> directions = new ObservableField<>("");
    public final ObservableField<String> pengZuTitle = new ObservableField<>("");
    public final ObservableField<String> pengZu = new ObservableField<>("");

    /**
     * Stores only the context; every other input is assigned through the public fields afterwards.
     */
    public DailyFortuneViewModel(Context appContext) {
        context = appContext;
    }

    /**
     * Compares the day of week against the Calendar constants, so only Saturday and Sunday give
     * false; for example, a day reporting Calendar.MONDAY gives true. Every load method passes
     * this flag for the field lunar into each row it builds.
     */
    public final boolean isWeekday(final YunoLunar lunar) {
        return lunar.getDayOfWeek() != Calendar.SUNDAY && lunar.getDayOfWeek() != Calendar.SATURDAY;
    }

    /**
     * Builds a title from title entry 34, a highlight from that entry's description, and a single
     * row naming the day's fetus god, then delivers all three through onDetails.
     */
    public void loadDayOverview() {
        String primaryTitle = IapManager.getTitleAndDescription().getName(context, 34, language);
        // In bilingual mode the secondary name follows the primary one after a space; primary "X"
        // and secondary "Y" give "X Y".
        String intentTitle = isBilingual ? primaryTitle + " " + IapManager.getTitleAndDescription().getName(context, 34, secondaryLanguage) : primaryTitle;
        String highlightTitle = IapManager.getTitleAndDescription().getDescription(context, 34, language);
        ArrayList<LunarItem> lunarItems = new ArrayList<>();

        // Created on first use and kept in a static field, so later calls from any instance reuse
        // the same localisation object.
        if (IapManager.fetusGod == null) {
            IapManager.fetusGod = new FetusGodLocalisation();
        }
        lunarItems.add(new LunarItem(IapManager.fetusGod.getName(context, lunar.getFetusGod(), language), 2, isWeekday(lunar)));
        if (listener != null) {
            listener.onDetails(intentTitle, highlightTitle, lunarItems);
        }
    }

    /**
     * Builds three groups of three rows, one group each for wealth, happiness and prosperity. Each
     * group holds the direction text with its god's description, a heading row, and the formatted
     * hourly directions. The list goes to onDetailsList with no separate description.
     */
    public void loadDirections() {
        //region Godly Direction Texts
        String wealthGodText = IapManager.getGod().getName(context, lunar.getWealthDirection().getGod(), language);
        String happinessGodText = IapManager.getGod().getName(context, lunar.getHappinessDirection().getGod(), language);
        String prosperityGodText = IapManager.getGod().getName(context, lunar.getProsperityDirection().getGod(), language);
        String wealthGodDesc = IapManager.getGod().getDescription(context, lunar.getWealthDirection().getGod(), language);
        String happinessGodDesc = IapManager.getGod().getDescription(context, lunar.getHappinessDirection().getGod(), language);
        String prosperityGodDesc = IapManager.getGod().getDescription(context, lunar.getProsperityDirection().getGod(), language);
        String wealthText = LunarText.getGodDirectionText(context, lunar.getWealthDirection(), language);
        String happinessText = LunarText.getGodDirectionText(context, lunar.getHappinessDirection(), language);
        String prosperityText = LunarText.getGodDirectionText(context, lunar.getProsperityDirection(), language);
        // formatDirections receives hourNames together with each hourly direction list, so
        // hourNames must be assigned before this method runs.
        String hourWealthText = LunarText.formatDirections(context, hourNames, lunar.getHourlyWealthDirection(), language);
        String hourHappinessText = LunarText.formatDirections(context, hourNames, lunar.getHourlyHappinessDirection(), language);
        String hourProsperityText = LunarText.formatDirections(context, hourNames, lunar.getHourlyProsperityDirection(), language);
        String hourTitle = IapManager.getTitleAndDescription().getName(context, 46, language);
        // Title entries 47 and 30 are joined with no separator. Bilingual mode adds only entry 30
        // in the secondary language, so "A" and "B" with secondary "C" give "AB C".
        String intentTitle = IapManager.getTitleAndDescription().getName(context, 47, language) + IapManager.getTitleAndDescription().getName(context, 30, language);
        intentTitle = isBilingual ? intentTitle + " " + IapManager.getTitleAndDescription().getName(context, 30, secondaryLanguage) : intentTitle;
        //endregion

        //region Lunar Item Collection
        ArrayList<LunarItem> lunarItems = new ArrayList<>();
        // The order of rows fixes the on-screen order; each group runs direction row, heading row,
        // then hourly row.
        lunarItems.add(new LunarItem(wealthText, wealthGodDesc, 1, isWeekday(lunar)));
        // Each heading joins title entry 46, that group's god name and title entry 29 with no
        // spaces between them.
        lunarItems.add(new LunarItem(hourTitle + wealthGodText + IapManager.getTitleAndDescription().getName(context, 29, language), 2, isWeekday(lunar)));
        lunarItems.add(new LunarItem(hourWealthText, 3, isWeekday(lunar)));
        lunarItems.add(new LunarItem(happinessText, happinessGodDesc, 1, isWeekday(lunar)));
        lunarItems.add(new LunarItem(hourTitle + happinessGodText + IapManager.getTitleAndDescription().getName(context, 29, language), 2, isWeekday(lunar)));
        lunarItems.add(new LunarItem(hourHappinessText, 3, isWeekday(lunar)));
        lunarItems.add(new LunarItem(prosperityText, prosperityGodDesc, 1, isWeekday(lunar)));
        lunarItems.add(new LunarItem(hourTitle + prosperityGodText + IapManager.getTitleAndDescription().getName(context, 29, language), 2, isWeekday(lunar)));
        lunarItems.add(new LunarItem(hourProsperityText, 3, isWeekday(lunar)));
        //endregion

        //region Listener Callback
        if (listener != null) {
            listener.onDetailsList(intentTitle, lunarItems);
        }
        //endregion
    }

    /**
     * Builds two rows, the day's GongFangShou name and then its description, under title entry 31,
     * and delivers them through onDetails with that entry's description as the highlight.
     */
    public void loadPlacement() {
        String primaryTitle = IapManager.getTitleAndDescription().getName(context, 31, language);
        String intentTitle = isBilingual ? primaryTitle + " " + IapManager.getTitleAndDescription().getName(context, 31, secondaryLanguage) : primaryTitle;
        String highlightTitle = IapManager.getTitleAndDescription().getDescription(context, 31, language);
        ArrayList<LunarItem> lunarItems = new ArrayList<>();
        // Created lazily in the same shared static way as the fetus god helper.
        if (IapManager.gongFangShou == null) {
            IapManager.gongFangShou = new GongFangShouLocalisation();
        }
        lunarItems.add(new LunarItem(IapManager.gongFangShou.getName(context, lunar.getGongFangShou(), language), 2, isWeekday(lunar)));
        lunarItems.add(new LunarItem(IapManager.gongFangShou.getDescription(context, lunar.getGongFangShou(), language), 3, isWeekday(lunar)));
        if (listener != null) {
            listener.onDetails(intentTitle, highlightTitle, lunarItems);
        }
    }
    
    /**
     * Builds one multi-line row that lists each hour's stem-branch name, hour label and auspicious
     * or inauspicious text, and delivers it through onDetailsList.
     */
    public void loadHourlyLuck() {
        String intentTitle = IapManager.getTitleAndDescription().getName(context, 46, language) +
                                IapManager.getTitleAndDescription().getName(context, 5, language);
        // The bilingual form adds both secondary names, each after a space; primary "A" and "B"
        // with secondary "C" and "D" give "AB C D".
        intentTitle = isBilingual ? intentTitle + " " + IapManager.getTitleAndDescription().getName(context, 46, secondaryLanguage) + " " +
                IapManager.getTitleAndDescription().getName(context, 5, secondaryLanguage) : intentTitle;
        ArrayList<LunarItem> lunarItems = new ArrayList<>();
        StringBuilder hourTextBuilder = new StringBuilder();
        // The loop runs over getHourlyJiXiong's size, and uses the same index for
        // getHourlyGanZhiIndex and LunarText.hourLabels. Those two must therefore hold at least as
        // many entries.
        for (int h = 0; h < lunar.getHourlyJiXiong().size(); h++) {
            String hourText = IapManager.getGanZhi().getName(context, lunar.getHourlyGanZhiIndex().get(h), language) + " " + LunarText.hourLabels[h];
            // Each line has the shape "name label: text" and ends with a newline.
            String itemFormat = hourText + ": " + LunarText.getJiXiongText(context, lunar.getHourlyJiXiong().get(h)) + "\n";
            hourTextBuilder.append(itemFormat);
        }

        // trim removes the newline after the last hour, so "p\nq\n" becomes "p\nq" as one row's
        // text.
        lunarItems.add(new LunarItem(hourTextBuilder.toString().trim(), 3, isWeekday(lunar)));
        if (listener != null) {
            listener.onDetailsList(intentTitle, lunarItems);
        }
    }
    
    /**
     * Builds four rows: the PengZu stem name and description for the day stem index, then the
     * PengZu branch name and description for the day branch index. It delivers them under title
     * entry 36 through onDetails.
     */
    public void loadDayGanZhi() {
        String primaryTitle = IapManager.getTitleAndDescription().getName(context, 36, language);
        String intentTitle = isBilingual ? primaryTitle + " " + IapManager.getTitleAndDescription().getName(context, 36, secondaryLanguage) : primaryTitle;
        String highlightTitle = IapManager.getTitleAndDescription().getDescription(context, 36, language);
        ArrayList<LunarItem> lunarItems = new ArrayList<>();
        lunarItems.add(new LunarItem(IapManager.getPengzuGan().getName(context, lunar.getDayGanIndex(), language), 2, isWeekday(lunar)));
        lunarItems.add(new LunarItem(IapManager.getPengzuGan().getDescription(context, lunar.getDayGanIndex(), language), 3, isWeekday(lunar)));
        lunarItems.add(new LunarItem(IapManager.getPengzuZhi().getName(context, lunar.getDayZhiIndex(), language), 2, isWeekday(lunar)));
        lunarItems.add(new LunarItem(IapManager.getPengzuZhi().getDescription(context, lunar.getDayZhiIndex(), language), 3, isWeekday(lunar)));
        if (listener != null) {
            listener.onDetails(intentTitle, highlightTitle, lunarItems);
        }
    }
    
    /**
     * Builds one long list in fixed sections. The first section covers the five elements, with an
     * introduction, rows for year, month and day, and the hourly lines. Then come a stem-branch
     * section, a star section and a twelve gods section, each opened by a row that pairs a title
     * entry with its description. The whole list goes to onDetailsList.
     */
    public void loadDetails() {
        String yearString = IapManager.getTitleAndDescription().getName(context, 23, language);
        String monthString = IapManager.getTitleAndDescription().getName(context, 43, language);
        String dayString = IapManager.getTitleAndDescription().getName(context, 44, language);
        String hourString = IapManager.getTitleAndDescription().getName(context, 45, language);
        String fiveElementsString = IapManager.getTitleAndDescription().getName(context, 46, language);
        StringBuilder hourlyBuilder = new StringBuilder();
        // The loop runs over hourNames.length and indexes getHourlyFiveElements with the same h,
        // so that list must be at least as long as hourNames.
        for (int h = 0; h < hourNames.length; h++) {
            // Each line is built as the hour name, a colon, then the name's first character with
            // yearString and the stem element, a space, then its second character with yearString
            // and the branch element. Every hour name needs at least two characters, or charAt(1)
            // throws.
            String hourlyItem = hourNames[h] + ": " + hourNames[h].charAt(0) + yearString + LunarText.getFiveElementText(context, lunar.getHourlyFiveElements().get(h).getGanElement(), language) + " " +
                                        hourNames[h].charAt(1) + yearString + LunarText.getFiveElementText(context, lunar.getHourlyFiveElements().get(h).getZhiElement(), language) + "\n";
            hourlyBuilder.append(hourlyItem);
        }
        
        // trim drops the newline after the last hour line.
        String hourlyString = hourlyBuilder.toString().trim();
        // The heading joins title entries 22, 24, 25 and 26 with single spaces, in the primary
        // language only, even when isBilingual is true.
        String primaryTitle = IapManager.getTitleAndDescription().getName(context, 22, language) + " " +
                                IapManager.getTitleAndDescription().getName(context, 24, language) + " " +
                                IapManager.getTitleAndDescription().getName(context, 25, language) + " " +
                                IapManager.getTitleAndDescription().getName(context, 26, language);
        
        ArrayList<LunarItem> lunarItems = new ArrayList<>();
        StringBuilder fiveElementBuilder = new StringBuilder();
        // Starts with the description of entry 22 and a blank line, then adds five element
        // descriptions, each followed by a blank line.
        fiveElementBuilder.append(IapManager.getTitleAndDescription().getDescription(context, 22, language) + "\n\n");
        if (IapManager.fiveElements == null) {
            IapManager.fiveElements = new FiveElementsLocalisation();
        }
        // Asks for element descriptions at indices 0 through 4.
        for (int f = 0; f < 5; f++) {
            fiveElementBuilder.append(IapManager.fiveElements.getDescription(context, f, language) + "\n\n");
        }

        // trim removes the blank line left after the fifth description.
        String fiveElementString = fiveElementBuilder.toString().trim();
        lunarItems.add(new LunarItem(IapManager.getTitleAndDescription().getName(context, 22, language), fiveElementString, 1, isWeekday(lunar)));
        // The year, month and day rows share one pattern. Each has an almanac text for the pillar,
        // a title word and a colon, the stem text with its element, a space, and the short zodiac
        // text with its element.
        lunarItems.add(new LunarItem(LunarText.getAlmanacText(context, lunar.getYearGanZhiIndex(), language) + monthString + ": " + LunarText.getGanText(context, lunar.getYearGanIndex(), language) + yearString +
                                                LunarText.getFiveElementText(context, lunar.getYearFiveElements().getGanElement(), language) + " " + LunarText.getShortZodiacText(context, lunar.getYearZhiIndex(), language) +
                                                yearString + LunarText.getFiveElementText(context, lunar.getYearFiveElements().getZhiElement(), language), 3, isWeekday(lunar)));
        lunarItems.add(new LunarItem(LunarText.getAlmanacText(context, lunar.getMonthGanZhiIndex(), language) + dayString + ": " + LunarText.getGanText(context, lunar.getMonthGanIndex(), language) + yearString +
                                                LunarText.getFiveElementText(context, lunar.getMonthFiveElements().getGanElement(), language) + " " + LunarText.getShortZodiacText(context, lunar.getMonthZhiIndex(), language) +
                                                yearString + LunarText.getFiveElementText(context, lunar.getMonthFiveElements().getZhiElement(), language), 3, isWeekday(lunar)));
        lunarItems.add(new LunarItem(LunarText.getAlmanacText(context, lunar.getDayGanZhiIndex(), language) + hourString + ": " + LunarText.getGanText(context, lunar.getDayGanIndex(), language) + yearString +
                                                LunarText.getFiveElementText(context, lunar.getDayFiveElements().getGanElement(), language) + " " + LunarText.getShortZodiacText(context, lunar.getDayZhiIndex(), language) +
                                                yearString + LunarText.getFiveElementText(context, lunar.getDayFiveElements().getZhiElement(), language), 3, isWeekday(lunar)));
        // Heading row for the hourly lines, using the string read from title entry 46.
        lunarItems.add(new LunarItem(fiveElementsString, 2, isWeekday(lunar)));
        lunarItems.add(new LunarItem(hourlyString, 3, isWeekday(lunar)));
        // Opens the stem-branch section; the three rows after it pair each pillar's branch text
        // with its stem-branch text as the description.
        lunarItems.add(new LunarItem(IapManager.getTitleAndDescription().getName(context, 24, language), IapManager.getTitleAndDescription().getDescription(context, 24, language), 1, isWeekday(lunar)));
        lunarItems.add(new LunarItem(LunarText.getAlmanacText(context, lunar.getYearGanZhiIndex(), language) + monthString + ": " + LunarText.getBranchText(context, lunar.getYearGanZhiIndex(), language), LunarText.getStemBranchText(context, lunar.getYearGanZhiIndex(), language), 3, isWeekday(lunar)));
        lunarItems.add(new LunarItem(LunarText.getAlmanacText(context, lunar.getMonthGanZhiIndex(), language) + dayString + ": " + LunarText.getBranchText(context, lunar.getMonthGanZhiIndex(), language), LunarText.getStemBranchText(context, lunar.getMonthGanZhiIndex(), language), 3, isWeekday(lunar)));
        lunarItems.add(new LunarItem(LunarText.getAlmanacText(context, lunar.getDayGanZhiIndex(), language) + hourString + ": " + LunarText.getBranchText(context, lunar.getDayGanZhiIndex(), language), LunarText.getStemBranchText(context, lunar.getDayGanZhiIndex(), language), 3, isWeekday(lunar)));
        // Opens the star section; the next row depends on the bilingual flag.
        lunarItems.add(new LunarItem(IapManager.getTitleAndDescription().getName(context, 25, language), IapManager.getTitleAndDescription().getDescription(context, 25, language), 1, isWeekday(lunar)));
        // In bilingual mode the star name reads "primary - secondary", and its description comes
        // in the secondary language. Otherwise both use the primary language.
        if (isBilingual) {
            // Both branches create the shared Stars28Localisation lazily before use.
            if (IapManager.stars28 == null) {
                IapManager.stars28 = new Stars28Localisation();
            }
            lunarItems.add(new LunarItem(LunarText.getXingText(context, lunar.getTwentyEightStar(),language) + " - " + LunarText.getXingText(context, lunar.getTwentyEightStar(), secondaryLanguage), IapManager.stars28.getDescription(context, lunar.getTwentyEightStar(), secondaryLanguage), 3, isWeekday(lunar)));
        } else {
            if (IapManager.stars28 == null) {
                IapManager.stars28 = new Stars28Localisation();
            }
            lunarItems.add(new LunarItem(LunarText.getXingText(context, lunar.getTwentyEightStar(),language), IapManager.stars28.getDescription(context, lunar.getTwentyEightStar(), language), 3, isWeekday(lunar)));
        }
        
        // Opens the twelve gods section, then one row gives the day's god name and description
        // from the lazily created TwelveGodsLocalisation.
        lunarItems.add(new LunarItem(IapManager.getTitleAndDescription().getName(context, 27, language), IapManager.getTitleAndDescription().getDescription(context, 27, language), 1, isWeekday(lunar)));
        if (IapManager.twelveGods == null) {
            IapManager.twelveGods = new TwelveGodsLocalisation();
        }
        lunarItems.add(new LunarItem(IapManager.twelveGods.getName(context, lunar.getTwelveGods(), language), IapManager.twelveGods.getDescription(context, lunar.getTwelveGods(), language), 3, isWeekday(lunar)));
        if (listener != null) {
            // Delivered under the joined four-entry heading built above.
            listener.onDetailsList(primaryTitle, lunarItems);
        }
    }
    
    public void openWebsite() {
        if (listener != null) {
            // Does nothing when no listener is attached; otherwise the listener has the
            // fragment view open the configured site link.
            String string = context.getString(R.string.website_link);
            listener.openUrl(string);
        }
    }

    /**
     * Builds the duty god view. It starts with the day's auspicious text and description, then a
     * heading row, then one row per hour with the hour name, its auspicious text and its
     * description. Title entry 21's description is passed as the highlight through onDetails.
     */
    public void loadDutyGod() {
        String dutyGodName = IapManager.getTitleAndDescription().getName(context, 21, language);
        // Title entry 47 and the duty god name are joined with no space, and bilingual mode
        // appends entry 21 in the secondary language after a space.
        String intentTitle = IapManager.getTitleAndDescription().getName(context, 47, language) + dutyGodName;
        intentTitle = isBilingual ? intentTitle + " " + IapManager.getTitleAndDescription().getName(context, 21, secondaryLanguage) : intentTitle;
        String dutyGodDescription = IapManager.getTitleAndDescription().getDescription(context, 21, language);

        ArrayList<LunarItem> lunarItems = new ArrayList<>();
        lunarItems.add(new LunarItem(LunarText.getAuspiciousText(context, lunar.getZhiShen(), language), 2, isWeekday(lunar)));
        // ZhiShenLocalisation is created here, before the day row and the hourly loop use it to
        // look up descriptions.
        if (IapManager.zhiShen == null) {
            IapManager.zhiShen = new ZhiShenLocalisation();
        }
        lunarItems.add(new LunarItem(IapManager.zhiShen.getDescription(context, lunar.getZhiShen(), language), 3, isWeekday(lunar)));
        // This heading row joins title entry 46 and the duty god name with no space between them.
        lunarItems.add(new LunarItem(new StringBuilder().append(IapManager.getTitleAndDescription().getName(context, 46, language)).append(dutyGodName).toString(), 2, isWeekday(lunar)));
        // The loop runs over getHourlyZhiShen's size and indexes hourNames with the same h, so
        // hourNames must have at least that many entries.
        for (int h = 0; h < lunar.getHourlyZhiShen().size(); h++) {
            lunarItems.add(new LunarItem(hourNames[h] + ": " + LunarText.getAuspiciousText(context, lunar.getHourlyZhiShen().get(h), language), IapManager.zhiShen.getDescription(context, lunar.getHourlyZhiShen().get(h), language), 3, isWeekday(lunar)));
        }

        if (listener != null) {
            listener.onDetails(intentTitle, dutyGodDescription, lunarItems);
        }
    }
    
    /**
     * Receives the item lists the load methods build; the presenter passes them on to its view.
     */
    public interface Listener {

        void onDateSelected(Calendar calendar);

        /**
         * Receives a title, a separate description and the rows; loadDayOverview, loadPlacement,
         * loadDayGanZhi and loadDutyGod call it.
         */
        void onDetails(String title, String description, ArrayList<LunarItem> items);

        /**
         * Receives a title and rows with no separate description; loadDirections, loadHourlyLuck
         * and loadDetails call it.
         */
        void onDetailsList(String title, ArrayList<LunarItem> items);

        /**
         * openWebsite calls it with the website_link string resource.
         */
        void openUrl(String url);
        
    }
    
}

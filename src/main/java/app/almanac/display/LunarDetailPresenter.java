/*
 * Fetches the lunar almanac record for a chosen date and turns it into localized strings, icon ids
 * and colours on a DailyFortuneViewModel. loadDate remembers the date, raises the loading flag and
 * asks the repository for the record on the io scheduler. The result comes back on the ui
 * scheduler to showLunarData, and a failure goes to onError. showLunarData reads every almanac
 * field through the LunarText, LunarFormatter and IapManager lookups, writes the results into the
 * view model's observable fields, and 200 ms later calls onFinished so the view in payload can end
 * its loading state. The listener passes the view model's callbacks straight on to that same view.
 */
package app.almanac.display;

import android.content.Context;
import android.text.TextUtils;

import app.lunar.almanac.core.LunarFormatter;
import app.lunar.text.LunarText;
import almanac.fortune.DailyFortuneViewModel;
import app.lunar.model.LunarItem;
import app.calendar.feature.lunar.localisation.FetusGodLocalisation;
import app.calendar.feature.lunar.localisation.GongFangShouLocalisation;
import app.calendar.feature.lunar.localisation.HoroscopeLocalisation;
import app.calendar.feature.lunar.localisation.IapManager;
import app.calendar.feature.lunar.localisation.SolarTermLocalisation;
import app.calendar.feature.lunar.localisation.TwelveGodsLocalisation;
import app.calendar.feature.lunar.localisation.XiuLocalisation;
import app.calendar.repository.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;
import app.rx.schedulers.SchedulerProvider;
import com.velrobex.southafricacalendar.R;
import app.util.AdHelper;

import com.velrobex.almanac.base.model.yunolunar.FiveElements;
import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.almanac.base.model.yunolunar.ZodiacChongSha;
import com.velrobex.yunocalendar.revamp.data.model.Optional;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import timber.log.Timber;

/**
 * Presenter for the almanac detail screen; the loading and empty flags, payload, repository,
 * schedulerProvider and disposables used below all come from LocalizedBaseViewModel.
 */
public class LunarDetailPresenter extends LocalizedBaseViewModel<AlmanacFragmentView> {
    /**
     * Built once in the constructor from the repository's context; showLunarData overwrites its
     * calendar, lunar and display fields on every successful load.
     */
    public DailyFortuneViewModel viewModel;
    /**
     * The last date passed to loadDate, stored before the fetch starts.
     */
    public Calendar date;
    /**
     * Each callback hands its arguments unchanged to the matching method on payload, so anything
     * the view model reports reaches the fragment view. onDateSelected also passes true as the
     * second argument.
     */
    public DailyFortuneViewModel.Listener listener = new DailyFortuneViewModel.Listener() {

        @Override
        public void onDateSelected(Calendar calendar) {
            payload.showDate(calendar, true);
        }

        @Override
        public void onDetails(String title, String description, ArrayList<LunarItem> items) {
            payload.showDetails(title, description, items);
        }

        @Override
        public void onDetailsList(String title, ArrayList<LunarItem> items) {
            payload.showDetailsList(title, items);
        }

        @Override
        public void openUrl(String url) {
            payload.openUrl(url);
        }
    };

    /**
     * The screen starts in the loading state with empty cleared, so the view shows progress until
     * the first loadDate result arrives.
     */
    public LunarDetailPresenter(CalendarRepository calendarRepository, SchedulerProvider schedulerProvider) {
        super(calendarRepository, schedulerProvider);
        viewModel = new DailyFortuneViewModel(calendarRepository.getContext());
        loading.set(true);
        empty.set(false);
    }

    /**
     * Called on the ui scheduler with the repository result. An empty Optional shows a "No data
     * available." error; otherwise the value must be a YunoLunar, or the cast below throws. Both
     * paths finish with loading false and empty true.
     */
    public void showLunarData(Calendar calendar, Optional object) throws Exception {
        if (object.isEmpty()) {
            Timber.d("No data");
            payload.showError(new Throwable("No data available."));
        } else {
            YunoLunar lunar = (YunoLunar) object.get();
            // The view model keeps the date and record itself, next to the text fields filled in
            // below.
            viewModel.calendar = calendar;
            viewModel.lunar = lunar;
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy年MM月dd日");
            simpleDate.format(calendar.getTime());
            // Full month name in the view model's secondary locale, upper-cased; an English locale
            // in March gives "MARCH".
            String monthEnglish = new SimpleDateFormat("MMMM", viewModel.secondaryLocale)
                    .format(calendar.getTime()).toUpperCase();
            // The same month named in Chinese, for example "三月".
            String monthChinese = new SimpleDateFormat("MMMM", Locale.CHINESE).format(calendar.getTime());
            String zodiac = LunarText.formatZodiac(viewModel.context, lunar.getZodiac(), viewModel.language);
            String zodiacName = IapManager.getZodiac().getName(viewModel.context, lunar.getZodiac(), viewModel.language);
            // English builds "Year of " plus the zodiac name, so "Rat" gives "Year of Rat". Every
            // other language appends 年 to the localized name.
            String zodiacYear = viewModel.language.equalsIgnoreCase("en") ? "Year of " + zodiacName : zodiacName + "年";
            // The four icons come from the clash record: the day's own branch, the branch it
            // clashes with, and two lucky branches.
            int dayZodiacIcon = LunarText.getZodiacIcon(viewModel.context, lunar.getChongSha().getZhiIndex());
            int clashZodiacIcon = LunarText.getZodiacIcon(viewModel.context, lunar.getChongSha().getChongZodiac());
            int luckyZodiacIcon1 = LunarText.getZodiacIcon(viewModel.context, lunar.getChongSha().getLuckyZodiac1());
            int luckyZodiacIcon2 = LunarText.getZodiacIcon(viewModel.context, lunar.getChongSha().getLuckyZodiac2());
            String day = LunarFormatter.formatLunarDay(lunar.getLunarDayOfMonth(), viewModel.language);
            // The month is formatted twice with different flags. Only monthLeap, the version that
            // also receives the number of days in the lunar month, is shown below in
            // lunarYearMonth, lunarMonthDay and lunarMonth.
            String month = LunarFormatter.formatLunarMonth(lunar.getLunarMonth(), false, 0, false, viewModel.language);
            String monthLeap = LunarFormatter.formatLunarMonth(lunar.getLunarMonth(), true, lunar.getDaysInLunarMonth(), true, viewModel.language);
            lunar.getDayOfWeek();
            DateFormat weekdayFormat = new SimpleDateFormat("EEEE", viewModel.secondaryLocale);
            DateFormat chineseWeekdayFormat = new SimpleDateFormat("EEEE", Locale.CHINESE);
            String weekday = weekdayFormat.format(calendar.getTime());
            String chineseWeekday = chineseWeekdayFormat.format(calendar.getTime());
            // Days for which isWeekday is false get the red colours and border; all other days get
            // the green set. All four fields change together, so the screen never mixes the two
            // schemes.
            if (!viewModel.isWeekday(lunar)) {
                viewModel.colorOne.set(R.color.yuno_lunar_red);
                viewModel.colorTwo.set(R.color.yuno_lunar_red);
                viewModel.colorThree.set(R.color.yuno_lunar_text_red);
                viewModel.borderIcon.set(R.drawable.border_yuno_lunar_red);
            } else {
                viewModel.colorOne.set(R.color.yuno_lunar_green);
                viewModel.colorTwo.set(R.color.yuno_lunar_green);
                viewModel.colorThree.set(R.color.yuno_lunar_text_green);
                viewModel.borderIcon.set(R.drawable.border_yuno_lunar_green);
            }

            viewModel.yearGanZhi = LunarText.getGanZhiName(viewModel.context, lunar.getYearGanZhiIndex(), viewModel.language);
            viewModel.monthGanZhi = LunarText.getGanZhiName(viewModel.context, lunar.getMonthGanZhiIndex(), viewModel.language);
            viewModel.dayGanZhi = LunarText.getGanZhiName(viewModel.context, lunar.getDayGanZhiIndex(), viewModel.language);
            // The localized hour names are joined with spaces and then split on spaces. hourNames
            // therefore holds one entry per name only while no name contains a space, and the
            // hourly loops below pair hourNames[index] with entry index of each hourly list.
            String hourString = IapManager.getGanZhi().joinNames(viewModel.context, lunar.getHourlyGanZhiIndex(), viewModel.language);
            viewModel.hourNames = hourString.split(" ");
            String yearElementText = LunarText.getElementName(viewModel.context, lunar.getYearFiveElements().getGanElement(), viewModel.language);
            String yearText = LunarFormatter.formatYearText(viewModel.yearGanZhi, yearElementText, zodiac, viewModel.language);
            String yearDetailsText = LunarFormatter.formatDateText(viewModel.yearGanZhi, yearElementText, zodiac, month, day, chineseWeekday, viewModel.language);
            // The localisation helpers are static fields on IapManager that are created on first
            // use and then shared by later calls.
            if (IapManager.horoscopeLocalisation == null) {
                IapManager.horoscopeLocalisation = new HoroscopeLocalisation();
            }
            String horoscopeText = IapManager.horoscopeLocalisation.getName(viewModel.context, lunar.getHoroscope(), viewModel.language);
            if (IapManager.horoscopeLocalisation == null) {
                IapManager.horoscopeLocalisation = new HoroscopeLocalisation();
            }
            // The drawable name comes from the horoscope's English name, lower-cased, so "Aries"
            // looks up ic_horoscope_aries. getIdentifier returns 0 when no drawable has that name.
            int horoscopeIcon = viewModel.context.getResources().getIdentifier("ic_horoscope_" + IapManager.horoscopeLocalisation.getName(viewModel.context, lunar.getHoroscope(), "en").toLowerCase(), "drawable", viewModel.context.getPackageName());
            // An empty god list is shown as "-" rather than being passed to joinNames.
            String lucky = lunar.getJiShenYiQu().isEmpty() ? "-" : IapManager.getJxData().joinNames(viewModel.context, lunar.getJiShenYiQu(), viewModel.language);
            String unlucky = lunar.getXiongShenYiJi().isEmpty() ? "-" : IapManager.getJxData().joinNames(viewModel.context, lunar.getXiongShenYiJi(), viewModel.language);
            String yiList = IapManager.getYiJiData().joinNames(viewModel.context, lunar.getYi(), viewModel.language);
            String jiList = IapManager.getYiJiData().joinNames(viewModel.context, lunar.getJi(), viewModel.language);
            if (IapManager.fetusGodLocalisation == null) {
                IapManager.fetusGodLocalisation = new FetusGodLocalisation();
            }
            String fetusGodText = IapManager.fetusGodLocalisation.getName(viewModel.context, lunar.getFetusGod(), viewModel.language);
            String twentyEightStarText = LunarText.getTwentyEightStarName(viewModel.context, lunar.getTwentyEightStar(), viewModel.language);
            if (IapManager.xiuLocalisation == null) {
                IapManager.xiuLocalisation = new XiuLocalisation();
            }
            IapManager.xiuLocalisation.getName(viewModel.context, lunar.getTwentyEightStar(), viewModel.language);
            if (IapManager.gongFangShouLocalisation == null) {
                IapManager.gongFangShouLocalisation = new GongFangShouLocalisation();
            }
            String gongFangShouText = IapManager.gongFangShouLocalisation.getName(viewModel.context, lunar.getGongFangShou(), viewModel.language);
            if (IapManager.twelveGodsLocalisation == null) {
                IapManager.twelveGodsLocalisation = new TwelveGodsLocalisation();
            }
            String twelveGodsText = IapManager.twelveGodsLocalisation.getName(viewModel.context, lunar.getTwelveGods(), viewModel.language);
            // Peng Zu text is the day-stem entry and the day-branch entry joined by a single
            // space.
            String pengzuText = IapManager.getPengzuGan().getName(viewModel.context, lunar.getDayGanIndex(), viewModel.language) + " " + IapManager.getPengzuZhi().getName(viewModel.context, lunar.getDayZhiIndex(), viewModel.language);
            ZodiacChongSha chongSha = lunar.getChongSha();
            String zhiString = IapManager.getZodiac().getName(viewModel.context, chongSha.getZhiIndex(), viewModel.language);
            String chongString = IapManager.getZodiac().getName(viewModel.context, chongSha.getChongZodiac(), viewModel.language);
            // "zh" gives "<day>日冲<clash>", "en" gives "Day of <day>; Clashing with <clash>", and
            // every other language uses the 沖 form of the character.
            String clashText = viewModel.language.equalsIgnoreCase("zh") ? zhiString + "日冲" + chongString
                    : viewModel.language.equalsIgnoreCase("en") ? "Day of " + zhiString + "; Clashing with " + chongString
                    : zhiString + "日沖" + chongString;
            String chongShaText = LunarText.getChongShaText(viewModel.context, lunar.getChongSha(), viewModel.language);
            String dayGanZhiText = LunarText.getFiveElementsName(viewModel.context, lunar.getDayFiveElements().getGanZhiIndex(), viewModel.language);
            String dayGanElementText = LunarText.getElementName(viewModel.context, lunar.getDayFiveElements().getGanElement(), viewModel.language);
            String dayZhiElementText = LunarText.getElementName(viewModel.context, lunar.getDayFiveElements().getZhiElement(), viewModel.language);
            LunarText.getFiveElementsName(viewModel.context, lunar.getMonthFiveElements().getGanZhiIndex(), viewModel.language);
            LunarText.getFiveElementsName(viewModel.context, lunar.getYearFiveElements().getGanZhiIndex(), viewModel.language);
            LunarText.formatHourlyChong(viewModel.context, viewModel.hourNames, lunar.getHourlyChongSha(), viewModel.language);
            LunarText.formatHourlySha(viewModel.context, viewModel.hourNames, lunar.getHourlyChongSha(), viewModel.language);
            List<FiveElements> hourlyFiveElements = lunar.getHourlyFiveElements();
            ArrayList<String> hourlyFiveElementNames = new ArrayList<>();
            // Builds one "hourName elementName" line per hourly entry. hourNames must have at
            // least as many entries as the list, or the index lookup throws.
            for (int index = 0; index < hourlyFiveElements.size(); index++) {
                hourlyFiveElementNames.add(LunarText.getFiveElementsName(viewModel.context, hourlyFiveElements.get(index).getGanZhiIndex(), viewModel.language));
            }
            StringBuilder hourlyFiveElementsBuilder = new StringBuilder();
            for (int index = 0; index < hourlyFiveElementNames.size(); index++) {
                hourlyFiveElementsBuilder.append(viewModel.hourNames[index] + " " + hourlyFiveElementNames.get(index) + "\n");
            }
            hourlyFiveElementsBuilder.toString().trim();
            String zhiShenText = LunarText.getZhiShenName(viewModel.context, lunar.getZhiShen(), viewModel.language);
            List<Integer> hourlyZhiShen = lunar.getHourlyZhiShen();
            StringBuilder hourlyZhiShenBuilder = new StringBuilder();
            for (int index = 0; index < hourlyZhiShen.size(); index++) {
                hourlyZhiShenBuilder.append(viewModel.hourNames[index] + " " + LunarText.getZhiShenName(viewModel.context, hourlyZhiShen.get(index), viewModel.language) + "\n");
            }
            hourlyZhiShenBuilder.toString().trim();
            // Each line of hourlyJiXiongText is "<hour name> <luck text>", and the column layout
            // further down takes its characters from these lines.
            List<Boolean> hourlyJiXiong = lunar.getHourlyJiXiong();
            StringBuilder hourlyJiXiongBuilder = new StringBuilder();
            for (int index = 0; index < hourlyJiXiong.size(); index++) {
                hourlyJiXiongBuilder.append(viewModel.hourNames[index] + " " + LunarText.getJiXiongText(viewModel.context, hourlyJiXiong.get(index)) + "\n");
            }
            String hourlyJiXiongText = hourlyJiXiongBuilder.toString().trim();
            String wealthText = LunarText.getDirectionName(viewModel.context, lunar.getWealthDirection(),
                    viewModel.language);
            // Lucky Direction
            String happinessText = LunarText.getDirectionName(viewModel.context, lunar.getHappinessDirection(),
                    viewModel.language);
            String prosperityText = LunarText.getDirectionName(viewModel.context, lunar.getProsperityDirection(),
                    viewModel.language);
            LunarText.formatHourlyDirections(viewModel.context, viewModel.hourNames,
                    lunar.getHourlyWealthDirection(), viewModel.language);
            LunarText.formatHourlyDirections(viewModel.context, viewModel.hourNames,
                    lunar.getHourlyHappinessDirection(), viewModel.language);
            LunarText.formatHourlyDirections(viewModel.context, viewModel.hourNames,
                    lunar.getHourlyProsperityDirection(), viewModel.language);

            viewModel.solarYear.set(String.valueOf(lunar.getYear()));
            viewModel.monthName.set(monthEnglish);
            viewModel.chineseMonthName.set(monthChinese);
            viewModel.lunarYearMonth.set(zodiacYear + " " + monthLeap);
            viewModel.yearText.set(yearText);
            viewModel.lunarMonthDay.set(monthLeap + " " + day);
            viewModel.lunarMonth.set(monthLeap);
            viewModel.lunarDay.set(day);
            viewModel.solarDay.set(String.valueOf(lunar.getDay()));
            viewModel.zodiacYear.set(zodiacYear);
            viewModel.dayZodiacIcon.set(dayZodiacIcon);
            viewModel.clashZodiacIcon.set(clashZodiacIcon);
            viewModel.luckyZodiacIcon1.set(luckyZodiacIcon1);
            viewModel.luckyZodiacIcon2.set(luckyZodiacIcon2);
            viewModel.horoscope.set(horoscopeText);
            viewModel.horoscopeIcon.set(horoscopeIcon);
            viewModel.weekday.set(weekday);
            viewModel.chineseWeekday.set(chineseWeekday);
            viewModel.dateText.set(yearDetailsText);
            Context context = viewModel.context;
            String language = viewModel.language;
            StringBuilder stringBuilder = new StringBuilder();
            // Only one branch applies, checked in this order: today, tomorrow, same lunar month,
            // other month.
            boolean isToday = lunar.isTodaySolarTerm();
            boolean isTomorrow = lunar.isTomorrowSolarTerm();
            int[] solarTermLunarDate = lunar.getSolarTermLunarDate();
            int month2 = lunar.getLunarMonth();
            // The prefix is "Today "/"今天 " or "Tomorrow "/"明天 ". If the term falls in the current
            // lunar month (solarTermLunarDate[1] equals the lunar month), the prefix is just the
            // lunar day and a space. Otherwise it is month plus day followed by a newline, so only
            // that last case puts the term name on a second line.
            stringBuilder.append(isToday ?
                    language.equalsIgnoreCase("en") ? "Today " : "今天 "
                    : isTomorrow ? language.equalsIgnoreCase("en") ? "Tomorrow " : "明天 "
                    : solarTermLunarDate[1] == month2 ? LunarFormatter.formatLunarDay(solarTermLunarDate[2], language) + " "
                    : LunarFormatter.formatLunarMonth(solarTermLunarDate[1], true, 0, false, language) + LunarFormatter.formatLunarDay(solarTermLunarDate[2], language) + "\n");
            if (IapManager.solarTermLocalisation == null) {
                IapManager.solarTermLocalisation = new SolarTermLocalisation();
            }
            stringBuilder.append(IapManager.solarTermLocalisation.getName(context, lunar.getSolarTermId(), language));
            String solarTermText = stringBuilder.toString();
            viewModel.solarTerm.set(solarTermText);
            viewModel.solarTermSingleLine.set(!solarTermText.contains("\n"));
            viewModel.solarTermSingleLine.set(false);
            viewModel.luckyGodsTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 38, viewModel.language));
            // Both god lists go through the same AdHelper.wrapWords call with 3 as its second argument.
            viewModel.luckyGods.set(AdHelper.wrapWords(lucky, 3));
            viewModel.unluckyGodsTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 39, viewModel.language));
            viewModel.unluckyGods.set(AdHelper.wrapWords(unlucky, 3));
            viewModel.suitableTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 40, viewModel.language));
            viewModel.avoidTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 41, viewModel.language));
            // An empty suitable or avoid list shows "-" instead of the joined text built earlier.
            if (lunar.getYi().isEmpty())
                viewModel.suitable.set("-");
            else
                viewModel.suitable.set(yiList);
            if (lunar.getJi().isEmpty())
                viewModel.avoid.set("-");
            else
                viewModel.avoid.set(jiList);
            // Five titles, one per line, that sit beside the five lines of summary below.
            viewModel.summaryTitles.set(
                    new StringBuilder().append(IapManager.getTitleAndDescription().getName(viewModel.context, 0, viewModel.language))
                            .append("\n")
                            .append(IapManager.getTitleAndDescription().getName(viewModel.context, 1, viewModel.language))
                            .append("\n")
                            .append(IapManager.getTitleAndDescription().getName(viewModel.context, 22, viewModel.language))
                            .append("\n")
                            .append(IapManager.getTitleAndDescription().getName(viewModel.context, 25, viewModel.language))
                            .append("\n")
                            .append(IapManager.getTitleAndDescription().getName(viewModel.context, 26, viewModel.language))
                            .toString());
            // Summary lines, in order: the day stem's first character with its element, the second
            // character with its element, the day's five-element name, the star name with "宿星"
            // replaced by two spaces, and the twelve-gods name. dayGanZhi must have at least two
            // characters for charAt(1).
            viewModel.summary.set(
                    viewModel.dayGanZhi.charAt(0) + IapManager.getTitleAndDescription().getName(viewModel.context, 23, viewModel.language) + dayGanElementText +
                            "\n" +
                            viewModel.dayGanZhi.charAt(1) + IapManager.getTitleAndDescription().getName(viewModel.context, 23, viewModel.language) + dayZhiElementText +
                            "\n" + dayGanZhiText + "\n" + twentyEightStarText.replace("宿星", "  ") + "\n" + twelveGodsText);
            viewModel.clashTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 16, viewModel.language));
            viewModel.clash.set(clashText);
            viewModel.chongShaTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 12, viewModel.language));
            viewModel.chongSha.set(chongShaText);
            viewModel.ganZhiTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 19, viewModel.language));
            // Year, month and day stem-branch names, then only the first hour name.
            viewModel.ganZhi.set(viewModel.yearGanZhi + "\n" + viewModel.monthGanZhi + "\n" + viewModel.dayGanZhi + "\n" + viewModel.hourNames[0]);
            String hourlyLuckColumns;
            // Turn each "hour luck" line into three vertical columns: the hour's two characters and its luck mark
            if (hourlyJiXiongText != null && !TextUtils.isEmpty(hourlyJiXiongText)) {
                StringBuilder firstColumn = new StringBuilder();
                StringBuilder secondColumn = new StringBuilder();
                StringBuilder luckColumn = new StringBuilder();
                String[] lines = hourlyJiXiongText.split("\n");
                for (int index = 0; index < lines.length; index++) {
                    firstColumn.append(lines[index].charAt(0) + " ");
                    secondColumn.append(lines[index].charAt(1) + " ");
                    luckColumn.append(lines[index].charAt(3) + " ");
                }
                hourlyLuckColumns = firstColumn.toString().trim() + "\n" + secondColumn.toString().trim() + "\n" + luckColumn.toString().trim();
            } else {
                hourlyLuckColumns = "";
            }
            viewModel.hourlyLuck.set(hourlyLuckColumns);
            viewModel.zhiShenTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 20, viewModel.language));
            viewModel.zhiShen.set(zhiShenText);
            viewModel.gongFangShouTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 31, viewModel.language));
            viewModel.gongFangShou.set(gongFangShouText);
            viewModel.fetusGodTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 34, viewModel.language));
            viewModel.fetusGod.set(fetusGodText);
            viewModel.directionsTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 30, viewModel.language));

            // The three directions are laid out as columns in this order: happiness, prosperity,
            // wealth.
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(happinessText);
            arrayList.add(prosperityText);
            arrayList.add(wealthText);
            String directionColumns = "";
            // Write the direction texts vertically, side by side, padding shorter ones with spaces
            if (!arrayList.isEmpty()) {
                // The longest text sets the number of rows, and row r takes character r of each
                // text.
                int longest = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    if (arrayList.get(index).length() > longest) {
                        longest = arrayList.get(index).length();
                    }
                }
                ArrayList<StringBuilder> rows = new ArrayList<>();
                for (int row = 0; row < longest; row++) {
                    rows.add(new StringBuilder());
                }
                // Shorter texts are padded with a space. For "AB", "CDE" and "F" the rows are
                // "ACF", "BD " and " E ".
                for (int row = 0; row < longest; row++) {
                    for (int column = 0; column < arrayList.size(); column++) {
                        if (arrayList.get(column).length() >= row + 1) {
                            rows.get(row).append(arrayList.get(column).charAt(row));
                        } else {
                            rows.get(row).append(" ");
                        }
                    }
                }
                StringBuilder columns = new StringBuilder();
                for (int row = 0; row < longest; row++) {
                    columns.append(rows.get(row).toString());
                    if (row <= longest - 1) {
                        columns.append("\n");
                    }
                }
                // trim acts only on the ends of the whole string. The example gives "ACF\nBD \n
                // E": the trailing space and newline go, but spaces inside the block stay.
                directionColumns = columns.toString().trim();
            }
            viewModel.directions.set(directionColumns);
            viewModel.pengZuTitle.set(IapManager.getTitleAndDescription().getName(viewModel.context, 37, viewModel.language));
            viewModel.pengZu.set(pengzuText);
            // The timer delays onFinished by 200 ms after the fields are set and delivers it on
            // the ui scheduler.
            empty.set(true);
            Completable.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.ui())
                    .subscribe(this::onFinished);
        }
        // Runs after either branch, so the loading flag is cleared even when no data came back.
        loading.set(false);
        empty.set(true);
    }

    /**
     * Used when the repository stream fails; it clears loading but leaves the empty flag as it
     * was.
     */
    public void onError(Throwable error) throws Exception {
        payload.showError(error);
        loading.set(false);
    }

    /**
     * Called by the delayed timer in showLunarData, after every field has been written.
     */
    public void onFinished() throws Exception {
        payload.finishLoading();
    }

    /**
     * Resets the flags before fetching, so an earlier result stays hidden while the new one loads.
     * The fetch runs on io and is observed on ui, and the subscription is kept in disposables. The
     * same date is passed on to showLunarData with the result.
     */
    public void loadDate(Calendar date) {
        this.date = date;
        loading.set(true);
        empty.set(false);
        CalendarRepository calendarRepository = (CalendarRepository) repository;
        disposables.add(calendarRepository.getYunoLunar(date).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(object -> this.showLunarData(date, object), this::onError));
    }
}

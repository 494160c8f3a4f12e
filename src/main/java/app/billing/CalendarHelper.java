/*
 * Gathers static helpers shared by screens and the data layer: lazy RxJava Singles that read a
 * file, gunzip its bytes to text and parse holidays, festivals, long weekends and regions from
 * JSON; preference-backed storage of birthday, installation record, language and region;
 * binding-style setters that replace RecyclerView adapter contents, load images through Glide and
 * set month-cell view state; and note export and import as two-column CSV. The read, decompress
 * and parse methods return Singles whose work runs only on subscription, while note export and
 * import do their file work at call time. Static fields hold state shared by all callers, notably
 * the billing manager that showPicker builds once and then reuses. Many UI methods cast layout
 * params or adapters to fixed types and throw ClassCastException when the view does not match.
 */
package app.billing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AdHelper;
import app.calendar.Placeholder;
import app.calendar.data.CountryListType;
import app.calendar.data.FestYearParseTask;
import app.calendar.data.FileReadTask;
import app.calendar.data.GzipDecompressTask;
import app.calendar.data.LongWeekendParseTask;
import app.calendar.data.RegionParseTask;
import app.calendar.almanac.AlmanacJiAdapter;
import app.calendar.almanac.AlmanacYiAdapter;
import app.calendar.daydetails.DayDetailsAdapter;
import app.calendar.event.EventItem;
import app.calendar.events.EventListAdapter;
import app.calendar.festdays.FestDayAdapter;
import app.calendar.holidaylist.HolidayAdapter;
import app.calendar.month.CalendarPlaceholder;
import app.calendar.month.adapter.MonthAdapter;
import calendar.weeknumber.adapter.WeekNumberAdapter;
import app.calendar.repository.CalendarRepository;
import app.databinding2.ImageRequestBuilder;
import app.databinding2.ImageRequestManager;
import app.di.AppModule;
import app.festive.ui.adapter.FestiveDayAdapter;
import app.rx.schedulers.SchedulerProvider;
import app.rx.schedulers.SchedulerProviderImpl;
import app.ui.animation.FadeInListener;
import app.ui.list.StringListAdapter;
import app.calendar.util.BirthdaySaver;
import calendar.zodiac.adapter.ZodiacAdapter;
import util.date.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.thefinestartist.finestwebview.FinestWebView;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.CalendarNotes;
import com.velrobex.yunocalendar.model.InstallationRecord;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.supercsv.cellprocessor.Optional;
import org.supercsv.cellprocessor.constraint.NotNull;
import org.supercsv.cellprocessor.ift.CellProcessor;
import org.supercsv.io.CsvBeanReader;
import org.supercsv.io.CsvListWriter;
import org.supercsv.prefs.CsvPreference;

import dagger.internal.Preconditions;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import timber.log.Timber;

public class CalendarHelper {

    /**
     * Read only when showPicker first builds the billing manager, so they must be set before that
     * first call; values assigned later are not passed to the existing manager.
     */
    public static List<String> itemTitles;
    public static List<String> itemIds;
    /**
     * Created lazily by showPicker and kept for the life of the process; later calls only swap its
     * listener.
     */
    public static BillingManager billingManager;
    public static ArrayList<EventItem> cellList;
    /**
     * Created by the first prepareFestDays call that finds it null.
     */
    public static Placeholder placeholder;
    public static ArrayList<Region> regions;

    /**
     * Delegates to toStringSingle; nothing is decompressed until the returned source is subscribed
     * to, and a failure reaches the subscriber as an error rather than being thrown from this
     * call.
     */
    public static SingleSource readHolidaysFromBytes(byte[] file) throws Exception {
        return toStringSingle(file);
    }

    /**
     * Gson parses the JSON into a raw ArrayList using the type token from CountryListType; the
     * parse runs on subscription, and malformed JSON surfaces as an error of the Single.
     */
    public static SingleSource parseFestListJson(Gson parser, String countriesJson) throws Exception {
        return Single.fromCallable(() -> (ArrayList) parser.fromJson(countriesJson, new CountryListType().getType()));
    }

    /**
     * Same gunzip step as readHolidaysFromBytes; its text output is the input
     * loadFestivalsFromJson expects.
     */
    public static SingleSource readFestivalsFromBytes(byte[] file) throws Exception {
        return toStringSingle(file);
    }

    /**
     * FestYearParseTask is the callable, so parsing waits for subscription.
     */
    public static SingleSource loadFestivalsFromJson(String festivalsJson) throws Exception {
        return Single.fromCallable(new FestYearParseTask(festivalsJson));
    }

    /**
     * Same gunzip step; the resulting text feeds loadLongWeekendsFromJson.
     */
    public static SingleSource readLongWeekendsFromBytes(byte[] file) throws Exception {
        return toStringSingle(file);
    }

    /**
     * Parsing is deferred to subscription through LongWeekendParseTask.
     */
    public static SingleSource loadLongWeekendsFromJson(String longWeekendsJson) throws Exception {
        return Single.fromCallable(new LongWeekendParseTask(longWeekendsJson));
    }

    /**
     * Same gunzip step; the resulting text feeds loadRegionsFromJson.
     */
    public static SingleSource readRegionsFromBytes(byte[] file) throws Exception {
        return toStringSingle(file);
    }

    /**
     * Parsing is deferred to subscription through RegionParseTask.
     */
    public static SingleSource loadRegionsFromJson(String regionsJson) throws Exception {
        return Single.fromCallable(new RegionParseTask(regionsJson));
    }

    public static void openAppStoreListing(Context context) {
        // The market scheme is tried first so the store app opens directly; the https page below
        // is the fallback when no app handles that scheme.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once left, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as its own task rather than on top of this app.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // This second start sits outside the try, so if nothing handles the https link either,
            // ActivityNotFoundException reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + context.getPackageName())));
        }
    }

    public static void shareAppListing(Context context, String packageName) {
        // The referrer is already percent-encoded (%3D for '=', %26 for '&') so it travels as one
        // query value; for package a.b it reads
        // utm_source%3Da.b%26utm_medium%3Dshare%26utm_campaign%3Dnull.
        String referrerString = "utm_source%3D" + context.getPackageName() + "%26utm_medium%3Dshare%26utm_campaign%3Dnull";
        // packageName picks the listing that opens, while the referrer above always names this
        // app's own package.
        Uri uri = Uri.parse("market://details?id=" + packageName + "&referrer=" + referrerString);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName +
                            "&referrer=" + referrerString)));
        }
    }

    public static MonthAdapter provideCalendarAdapter(CalendarPlaceholder calendarPlaceholder,
                                                      CalendarRepository calendarRepository) {
        // Starts with an empty cell list; addCalCellItems later replaces adapter.cells in place.
        MonthAdapter adapter = new MonthAdapter(new ArrayList<CalCell>(), calendarRepository);
        // checkNotNull throws NullPointerException with this message on null; the argument is a
        // freshly constructed object, so the check passes.
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    public static WeekNumberAdapter provideSummaryAdapter(CalendarPlaceholder calendarPlaceholder) {
        // Starts empty; addStringItems fills weekNumbers through its WeekNumberAdapter branch.
        WeekNumberAdapter adapter = new WeekNumberAdapter(new ArrayList<>());
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    public static SchedulerProvider provideSettingsStore(AppModule appModule) {
        // A new provider is built on every call.
        SchedulerProviderImpl schedulerProvider = new SchedulerProviderImpl();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
        return schedulerProvider;
    }

    public static StringListAdapter provideStringListAdapter(CalendarPlaceholder calendarPlaceholder) {
        // Starts empty; addStringItems fills it through its StringListAdapter branch.
        StringListAdapter adapter = new StringListAdapter(new ArrayList<>());
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    public static void saveBirthday(Context context, Date date) {
        long millis = date.getTime();
        // The millis are stored even when zero, and getBirthday reads zero as no birthday, so a
        // Date at the epoch reads back as null.
        AdHelper.putLongPref(context, "birthdayDataKey", millis);
        // The remote copy is written only for a non-zero date and a signed-in user; otherwise only
        // the local preference changes.
        if (millis != 0) {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user != null) {
                // The pattern uses the default locale and time zone and yields eight digits, year
                // then month then day, the same key shape getNotesForDate uses.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                String formatted = format.format(date);
                // Listens once at the users node, then the last-login node, then the user's uid;
                // BirthdaySaver receives the context, user and formatted date and does the write.
                FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node)).child(context.getString(R.string
                        .users_last_login_node_main)).child(user.getUid())
                        .addListenerForSingleValueEvent(new BirthdaySaver(context, user, formatted));
            }
        }
    }

    public static void saveInstallationRecord(Context context, String appVersion, boolean
            isNewAppVersion) {
        long timestamp = System.currentTimeMillis();
        // Stays -1 when the package lookup fails, and that value is what gets stored.
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                    .versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        InstallationRecord record = new InstallationRecord(
                appVersion,
                timestamp,
                versionCode,
                isNewAppVersion
        );
        // Saved as JSON under the key that getInstallationRecord reads back.
        AdHelper.putStringPref(context, "InstallationRecordData", record.toJson());
    }

    public static void alignToParentLeft(View view, boolean isAlignParentLeft) {
        // The view must sit in a RelativeLayout, otherwise this cast throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Passing false adds nothing and removes no rule added earlier.
        if (isAlignParentLeft) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        // Reassigning the params requests a new layout pass so the added rule takes effect.
        view.setLayoutParams(params);
    }

    public static void alignToParentRight(View view, boolean isAlignParentRight) {
        // Same pattern as alignToParentLeft, for the right edge.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (isAlignParentRight) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        view.setLayoutParams(params);
    }

    public static void alignToParentTop(View view, boolean isAlignParentTop) {
        // Same pattern as alignToParentLeft, for the top edge.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (isAlignParentTop) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        view.setLayoutParams(params);
    }

    public static void loadRoundedImage(RoundedImageView view, String regionImageUrl, int regionImageResourceId) {
        Context context = view.getContext();
        // Glide refuses to start a load for a destroyed activity, so a gone or finishing screen
        // skips the load entirely.
        if (isContextUnavailable(context)) {
            return;
        }
        // Source priority: a non-empty URL first, then a non-zero resource id, then the plain
        // white drawable.
        if (!TextUtils.isEmpty(regionImageUrl)) {
            RequestBuilder imageRequestBuilder = getGlideForContext(context).asDrawable();
            // The builder is cast to ImageRequestBuilder on the next statement to reach
            // placeholder and error; white shows while loading and no_image on failure.
            imageRequestBuilder.load(regionImageUrl);
            ((ImageRequestBuilder) imageRequestBuilder).placeholder(R.drawable.white).error(R.drawable.no_image).into(view);
        } else {
            // Zero means no resource was given.
            if (regionImageResourceId != 0) {
                getGlideForContext(context).load(regionImageResourceId)
                        .placeholder(R.drawable.white).error(R.drawable.no_image).into(view);
            } else {
                getGlideForContext(context).load(R.drawable.white)
                        .placeholder(R.drawable.white).error(R.drawable.no_image).into(view);
            }
        }
    }

    public static void loadImageResource(ImageView view, int imageResourceId) {
        Context context = view.getContext();
        // Same guard as loadRoundedImage.
        if (isContextUnavailable(context)) {
            return;
        }
        // Zero falls back to the plain white drawable instead of loading nothing.
        if (imageResourceId == 0) {
            getGlideForContext(context).load(R.drawable.white)
                    .placeholder(R.drawable.white).error(R.drawable.no_image).into(view);
        } else {
            getGlideForContext(context).load(imageResourceId)
                    .placeholder(R.drawable.white).error(R.drawable.no_image).into(view);
        }
    }

    public static void alignToLeftOf(View view, int anchorId) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // anchorId must be a sibling in the same RelativeLayout; LEFT_OF lines this view's right
        // edge up with the anchor's left edge.
        params.addRule(RelativeLayout.LEFT_OF, anchorId);
        view.setLayoutParams(params);
    }

    public static void setTextStyle(TextView view, String textStyle) {
        // A null textStyle throws NullPointerException, since a switch on a String dereferences
        // it. Both orders of bold and italic map to the same style, and any other value, such as
        // "normal" or "", gets the plain small style.
        switch (textStyle) {
            case "bold":
                setTextAppearance(view.getContext(), view, R.style.TextAppearance_FontPath_Bold_Small);
                break;
            case "italic":
                setTextAppearance(view.getContext(), view, R.style.TextAppearance_FontPath_Italic_Small);
                break;
            case "bold|italic":
            case "italic|bold":
                setTextAppearance(view.getContext(), view, R.style.TextAppearance_FontPath_Bold_Italic_Small);
                break;
            default:
                setTextAppearance(view.getContext(), view, R.style.TextAppearance_FontPath_Small);
                break;
        }
    }

    public static void setTextAppearance(Context context, TextView view, int styleResId) {
        // Below API 23 only the deprecated overload that takes a Context exists; from 23 on the
        // one-argument form is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            view.setTextAppearance(context, styleResId);
        } else {
            view.setTextAppearance(styleResId);
        }
        // Set after the style, so black always overrides whatever color the style declares.
        view.setTextColor(ContextCompat.getColor(view.getContext(), android.R.color.black));
    }

    public static boolean shouldShowReminder(Context context) {
        // Nothing in this method writes CheckReminderLastRunTime; the caller has to store the time
        // of each run.
        long lastRunTimeStamp = AdHelper.getLongPref(context, "CheckReminderLastRunTime");
        Calendar today = Calendar.getInstance();
        int todayDate = today.get(Calendar.DAY_OF_MONTH);
        Calendar lastRunDate = Calendar.getInstance();
        lastRunDate.setTimeInMillis(lastRunTimeStamp);
        int lastRunDateDate = lastRunDate.get(Calendar.DAY_OF_MONTH);
        // Compares the day-of-month fields of now and of the stored time. Example: last run on the
        // 11th, now the 12th at 10:00; the days differ and hour 10 lies in the window, so the
        // result is true.
        if (todayDate == lastRunDateDate) {
            // Already ran today
            return false;
        } else {
            int hour = today.get(Calendar.HOUR_OF_DAY);
            // The window is local time from 7:00 inclusive to 16:00 exclusive, so at 16:00 the
            // result is false.
            if (hour >= 7 && hour < 16) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static boolean isContextUnavailable(Context context) {
        // Null counts as unavailable; a non-activity context, such as the application context,
        // counts as available.
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Finishing is checked as well as destroyed so that loads are not started on a screen
            // already closing.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return true;
            }
        } else if (context instanceof AppCompatActivity) {
            Activity activity = (AppCompatActivity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static void fadeIn(ImageView view) {
        // Alpha is set first so the view does not flash at full opacity when it becomes visible.
        view.setAlpha(0.0F);
        view.setVisibility(View.VISIBLE);
        // Waits 300 ms, then eases in and out to full opacity over 500 ms; FadeInListener receives
        // the view for the animation callbacks.
        view.animate().alpha(1.0F).setInterpolator(new AccelerateDecelerateInterpolator()).setStartDelay(300L)
                .setDuration(500L).setListener(new FadeInListener(view)).start();
    }

    public static void addCalCellItems(RecyclerView view, List<CalCell> calCells) {
        // The adapter must be a MonthAdapter, otherwise the cast throws; with no adapter set, the
        // call does nothing.
        MonthAdapter adapter = (MonthAdapter) view.getAdapter();
        if (adapter != null) {
            // Clearing then adding keeps the same list instance the adapter reads, and
            // notifyDataSetChanged rebinds every row.
            adapter.cells.clear();
            adapter.cells.addAll(calCells);
            adapter.notifyDataSetChanged();
        }
    }

    public static void openPrivacyPolicy(Context context) {
        FinestWebView.Builder config = new FinestWebView.Builder(context);
        // JavaScript is enabled for the loaded page.
        config.webViewJavaScriptEnabled(true);
        config.toolbarColorRes(R.color.colorPrimary);
        config.statusBarColorRes(R.color.colorPrimaryDark);
        config.titleColorRes(android.R.color.white);
        config.iconDefaultColor(Color.WHITE);
        config.showIconMenu(false);
        config.showSwipeRefreshLayout(false);
        // The title stays the privacy policy string resource rather than the page's HTML title.
        config.updateTitleFromHtml(false);
        // 16 is handed to AdHelper.dpToPx together with the context, and the result is passed on as a float.
        config.titleSize((float) AdHelper.dpToPx(context, 16.0F));
        config.showUrl(false);
        config.titleDefaultRes(R.string.privacy_policy);
        // The URL is the prefix string followed directly by the app name string, with no separator
        // added.
        String privacyPolicyUrl = context.getString(R.string.privacy_policy_url_prefix) + context.getString(R.string
                .toolbar_app_name);
        // show opens the viewer on that URL.
        config.show(privacyPolicyUrl);
    }

    public static void addFestDayItems(RecyclerView view, List<FestDay> festDays) {
        // Checked in order: FestiveDayAdapter, then HolidayAdapter, with FestDayAdapter as the
        // fallback; each keeps its rows in a list named items.
        if (view.getAdapter() instanceof FestiveDayAdapter) {
            FestiveDayAdapter adapter = (FestiveDayAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(festDays);
                adapter.notifyDataSetChanged();
            }
        } else if (view.getAdapter() instanceof HolidayAdapter) {
            HolidayAdapter adapter = (HolidayAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(festDays);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null adapter fails both instanceof tests and lands here; casting null succeeds and
            // the null check turns the call into a no-op. Any other adapter type throws
            // ClassCastException.
            FestDayAdapter adapter = (FestDayAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(festDays);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public static void openTermsOfUse(Context context) {
        // Same viewer setup as openPrivacyPolicy; only the title resource and URL prefix differ.
        FinestWebView.Builder config = new FinestWebView.Builder(context);
        config.webViewJavaScriptEnabled(true);
        config.toolbarColorRes(R.color.colorPrimary);
        config.statusBarColorRes(R.color.colorPrimaryDark);
        config.titleColorRes(android.R.color.white);
        config.iconDefaultColor(Color.WHITE);
        config.showIconMenu(false);
        config.showSwipeRefreshLayout(false);
        config.updateTitleFromHtml(false);
        config.titleSize((float) AdHelper.dpToPx(context, 16.0F));
        config.showUrl(false);
        config.titleDefaultRes(R.string.terms_of_use);
        String termsOfUseUrl = context.getString(R.string.terms_of_use_url_prefix) + context.getString(R.string
                .toolbar_app_name);
        config.show(termsOfUseUrl);
    }

    public static void addEventItems(RecyclerView view, List<EventItem> eventItems) {
        // DayDetailsAdapter keeps its rows in dayCells rather than items.
        if (view.getAdapter() instanceof DayDetailsAdapter) {
            DayDetailsAdapter adapter = (DayDetailsAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.dayCells.clear();
                adapter.dayCells.addAll(eventItems);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null adapter reaches here and does nothing; any adapter other than the two handled
            // types throws ClassCastException.
            EventListAdapter adapter = (EventListAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(eventItems);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public static ImageRequestManager getGlideForContext(Context context) {
        // The cast requires Glide.with to hand back an ImageRequestManager; any other
        // RequestManager throws ClassCastException.
        return (ImageRequestManager) Glide.with(context);
    }

    public static void addStringItems(RecyclerView view, List<String> strings) {
        // Four adapter types are checked in order; WeekNumberAdapter keeps its rows in
        // weekNumbers, the others in items.
        if (view.getAdapter() instanceof AlmanacYiAdapter) {
            AlmanacYiAdapter adapter = (AlmanacYiAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(strings);
                adapter.notifyDataSetChanged();
            }
        } else if (view.getAdapter() instanceof AlmanacJiAdapter) {
            AlmanacJiAdapter adapter = (AlmanacJiAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(strings);
                adapter.notifyDataSetChanged();
            }
        } else if (view.getAdapter() instanceof StringListAdapter) {
            StringListAdapter adapter = (StringListAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(strings);
                adapter.notifyDataSetChanged();
            }
        } else if (view.getAdapter() instanceof WeekNumberAdapter) {
            WeekNumberAdapter adapter = (WeekNumberAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.weekNumbers.clear();
                adapter.weekNumbers.addAll(strings);
                adapter.notifyDataSetChanged();
            }
        } else {
            // No supported adapter: the list is not applied anywhere, and an error is logged along
            // with the adapter's toString when one is set.
            Timber.e("BindingAdapter error in addStringItems - missing Adapter!", new Object[0]);
            if (view.getAdapter() != null) {
                Timber.e("Adapter: " + view.getAdapter().toString(), new Object[0]);
            }
        }
    }

    public static ImageRequestManager getGlideForActivity(FragmentActivity activity) {
        // Same cast requirement as getGlideForContext, scoped to an activity.
        return (ImageRequestManager) Glide.with(activity);
    }

    public static Single<String> toStringSingle(final byte[] file) {
        // Decompression runs only when the Single is subscribed to, and a failure inside the task
        // arrives as an error.
        return Single.fromCallable(new GzipDecompressTask(file));
    }

    public static ArrayList<FestDay> prepareFestDays(ArrayList<FestDay> festDays, Context context) {
        if (placeholder == null) {
            // The shared placeholder is created once and then kept.
            placeholder = new Placeholder();
        }
        // The same list instance comes back unchanged.
        return festDays;
    }

    public static ArrayList<CalendarNotes> getAllCalendarNotes() {
        return new CalendarNotes().getAll();
    }

    public static ArrayList<com.velrobex.yunocalendar.model.Region> getAllRegions() {
        ArrayList<com.velrobex.yunocalendar.model.Region> regions = new ArrayList<>();
        // A single entry with id 0 and code "ALL".
        regions.add(new com.velrobex.yunocalendar.model.Region(0, R.string.region_all, "ALL"));
        return regions;
    }

    public static Date getBirthday(Context context) {
        long millis = AdHelper.getLongPref(context, "birthdayDataKey");
        // Zero is the stored value for no birthday, so the method returns null instead of a Date.
        if (millis == 0) {
            return null;
        } else {
            return new Date(millis);
        }
    }

    public static Single<byte[]> readFileBytes(Context context, String filename) {
        // The file is read only on subscription, and the bytes are what the read*FromBytes methods
        // take.
        return Single.fromCallable(new FileReadTask(context, filename));
    }

    public static CalendarNotes getNotesForDate(Calendar calendar) {
        Date messageDate = calendar.getTime();
        // The note key is the calendar's time formatted as eight digits, year, month, day, so
        // notes are looked up per day.
        String idString = DateUtils.formatDate(messageDate, "yyyyMMdd");
        return new CalendarNotes().get(idString);
    }

    public static String formatDayMonthYear(Context context, DateTime dateTime) {
        String prefLang = getPreferredLanguage(context);
        String format;
        // contains matches "zh" and also values such as "zh_tw" or "zh_hk", so all Chinese
        // variants share this pattern.
        if (prefLang.contains("zh")) {
            format = "d日M月yyyy年";
        } else {
            format = "d MMM yyyy";
        }
        // Upper-casing turns month abbreviations into capitals; the non-Chinese pattern gives the
        // day without a leading zero, the short month name and a four-digit year.
        return DateUtils.formatDateForLocale(context, dateTime.toDate(), format).toUpperCase();
    }

    public static String formatYearMonthDay(Context context, DateTime dateTime) {
        String prefLang = getPreferredLanguage(context);
        String format;
        if (prefLang.contains("zh")) {
            // Unlike formatDayMonthYear, the Chinese pattern here puts the year first and
            // separates parts with spaces; non-Chinese output is identical.
            format = "yyyy年 M月 d日";
        } else {
            format = "d MMM yyyy";
        }
        return DateUtils.formatDateForLocale(context, dateTime.toDate(), format).toUpperCase();
    }

    public static String getPreferredLanguage(Context context) {
        String lang = AdHelper.getStringPref(context, "preferredLanguageKey");
        // A non-empty stored language always wins over the device locale.
        if (!TextUtils.isEmpty(lang)) {
            return lang;
        } else {
            Locale defaultLocale = Locale.getDefault();
            String language = defaultLocale.getLanguage();
            // Only HK and TW device regions get a country suffix. Example: language "zh" with
            // country "HK" gains no underscore from the replace calls and becomes "zh_hk"; country
            // "TW" gives "zh_tw"; an English locale returns just "en".
            if (defaultLocale.getCountry().toLowerCase().contains("hk") || defaultLocale.getCountry()
                    .toLowerCase().contains("tw")) {
                language = language.replace("-", "_").replace("hk", "tw");
                if (!language.contains("_")) {
                    language = language + "_" + defaultLocale.getCountry().toLowerCase();
                }
            }
            return language;
        }
    }

    public static Locale getPreferredLocale(Context context) {
        String prefLang = getPreferredLanguage(context);
        Locale locale;
        if (prefLang.contains("zh")) {
            // Example: "zh_tw" becomes language zh with country TW, and "zh-hk" becomes zh with
            // HK; a bare "zh" becomes zh_CN.
            if (prefLang.contains("_")) {
                String language = prefLang.split("_")[0];
                String country = prefLang.split("_")[1];
                locale = new Locale(language, country.toUpperCase());
            } else if (prefLang.contains("-")) {
                String language = prefLang.split("-")[0];
                String country = prefLang.split("-")[1];
                locale = new Locale(language, country.toUpperCase());
            } else {
                locale = new Locale("zh", "CN");
            }
        } else {
            // Any non-Chinese value is used whole as the language code, with no country.
            locale = new Locale(prefLang);
        }
        return locale;
    }

    public static ArrayList<MainScreenActionItem> buildMainScreenActions(Context context, int
            year) {
        ArrayList<MainScreenActionItem> actions = new ArrayList<>();
        // Only years 2017 to 2020 get these two leading items, so the list holds 14 items for
        // those years and 12 for any other.
        if (year == 2017 || year == 2018 || year == 2019 || year == 2020) {
            actions.add(new MainScreenActionItem(2,
                    context.getString(R.string.long_weekend), year));
            actions.add(new MainScreenActionItem(4,
                    context.getString(R.string.school_terms_title), year));
        }
        // Twelve items follow, for indexes 0 to 11 in order, each built from the context.
        actions.add(new MainScreenActionItem(context, 0, year));
        actions.add(new MainScreenActionItem(context, 1, year));
        actions.add(new MainScreenActionItem(context, 2, year));
        actions.add(new MainScreenActionItem(context, 3, year));
        actions.add(new MainScreenActionItem(context, 4, year));
        actions.add(new MainScreenActionItem(context, 5, year));
        actions.add(new MainScreenActionItem(context, 6, year));
        actions.add(new MainScreenActionItem(context, 7, year));
        actions.add(new MainScreenActionItem(context, 8, year));
        actions.add(new MainScreenActionItem(context, 9, year));
        actions.add(new MainScreenActionItem(context, 10, year));
        actions.add(new MainScreenActionItem(context, 11, year));
        return actions;
    }

    public static String getLanguageName(Context context, String languageCode) {

        // A null or empty code, and any code matching none of the checks, maps to English.
        if (!TextUtils.isEmpty(languageCode)) {
            // Matching is exact string equality, so a code with a country part such as pt_BR
            // matches nothing and falls back to English.
            if (languageCode.equals(new Locale("en").getLanguage())) {
                return context.getString(R.string.english);
            } else if (languageCode.equals(new Locale("da").getLanguage())) {
                return context.getString(R.string.danish);
            } else if (languageCode.equals(new Locale("de").getLanguage())) {
                return context.getString(R.string.german);
            } else if (languageCode.equals(new Locale("es").getLanguage())) {
                return context.getString(R.string.spanish);
            } else if (languageCode.equals(new Locale("fr").getLanguage())) {
                return context.getString(R.string.french);
            } else if (languageCode.equals(new Locale("in").getLanguage())) {
                return context.getString(R.string.indonesian);
            } else if (languageCode.equals(new Locale("it").getLanguage())) {
                return context.getString(R.string.italian);
            } else if (languageCode.equals(new Locale("ja").getLanguage())) {
                return context.getString(R.string.japanese);
            } else if (languageCode.equals(new Locale("ko").getLanguage())) {
                return context.getString(R.string.korean);
            } else if (languageCode.equals(new Locale("ms").getLanguage())) {
                return context.getString(R.string.malay);
            } else if (languageCode.equals(new Locale("nl").getLanguage())) {
                return context.getString(R.string.dutch);
            } else if (languageCode.equals(new Locale("pt").getLanguage())) {
                return context.getString(R.string.portuguese);
            } else if (languageCode.equals(new Locale("ro").getLanguage())) {
                return context.getString(R.string.romanian);
            } else if (languageCode.equals(new Locale("ru").getLanguage())) {
                return context.getString(R.string.russian);
            } else if (languageCode.equals(new Locale("th").getLanguage())) {
                return context.getString(R.string.thai);
            } else if (languageCode.equals(new Locale("zh_cn").getLanguage())) {
                return context.getString(R.string.chinese_simplified);
            } else if (languageCode.equals(new Locale("zh_tw").getLanguage())) {
                return context.getString(R.string.chinese_traditional);
            } else {
                return context.getString(R.string.english);
            }
        } else {
            return context.getString(R.string.english);
        }
    }

    public static com.velrobex.yunocalendar.model.Region getSavedRegion(Context context) {
        String savedRegionJson = AdHelper.getStringPref(context, "regionToShowDataKey");
        // Only the id is taken from the stored JSON; the returned region is rebuilt through
        // regionIdToRegion, so its other fields come from that lookup. No stored value gives null.
        if (!TextUtils.isEmpty(savedRegionJson)) {
            return com.velrobex.yunocalendar.model.Region.regionIdToRegion(
                    com.velrobex.yunocalendar.model.Region.fromJson(savedRegionJson).getId());
        } else {
            return null;
        }
    }

    public static String formatTime(Context context, DateTime dateTime, boolean is24HourFormat) {
        // Example for 21:05: the 24-hour pattern gives "21:05", the 12-hour one "9:05 PM",
        // upper-cased so a lowercase marker becomes capitals.
        if (is24HourFormat) {
            return DateUtils.formatDateForLocale(context, dateTime.toDate(), "H:mm").toUpperCase();
        } else {
            return DateUtils.formatDateForLocale(context, dateTime.toDate(), "h:mm a").toUpperCase();
        }
    }

    public static InstallationRecord getInstallationRecord(Context context) {
        String json = AdHelper.getStringPref(context, "InstallationRecordData");
        // Empty or missing JSON means no record has been saved, and null is returned.
        if (!TextUtils.isEmpty(json)) {
            return InstallationRecord.fromJson(json);
        } else {
            return null;
        }
    }

    public static boolean hasMigratedToRoom(Context context) {
        // Defaults to false when the flag was never written.
        return AdHelper.getBooleanPref(context, "HasMigratedToCalendarNotesRoomData", false);
    }

    public static void showPicker(Activity activity, Registry listener) {
        // The first call builds the manager from the current titles and ids; every later call only
        // replaces its listener.
        if (billingManager == null) {
            billingManager = new BillingManager(activity, itemTitles, itemIds, listener);
        } else {
            billingManager.listener = listener;
        }
    }

    public static SingleSource exportNotesToRtf(String path, ArrayList calendarNotesList) throws Exception {
        // One timestamp is taken so the file name has a single time to the second.
        Date currentDate = new Date();
        File file = new File(path);

        // Only the last folder of the path is created when missing.
        if (!file.exists())
            file.mkdir();

        // Example shape: calendar_notes_backup_ followed by year_month_day_hour_minute_second and
        // .rtf; the content written below is CSV in the standard preference.
        String rtfPath = file.getAbsolutePath() + "/calendar_notes_backup_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(currentDate)
                + ".rtf";
        // Kept null until the writer opens, so finally only closes a writer that exists.
        CsvListWriter csvWriter = null;

        try {
            csvWriter = new CsvListWriter(new FileWriter(rtfPath), CsvPreference.STANDARD_PREFERENCE);
            ArrayList headerList = new ArrayList<>();
            headerList.add("id");
            headerList.add("notes");
            // The header matches the one importNotesFromCsv maps columns with, so an exported file
            // can be read back.
            String[] headers = (String[]) headerList.toArray(new String[0]);

            // write the header
            csvWriter.writeHeader(headers);

            // Null entries are skipped; every other entry must be a CalendarNotesRoom, or the cast
            // throws and the catch below rethrows.
            for (int i = 0; i < calendarNotesList.size(); i++) {
                if (calendarNotesList.get(i) != null) {
                    String notes = ((CalendarNotesRoom) calendarNotesList.get(i)).notes;
                    // Save CalendarNotes only if there is a valid note
                    if (notes != null && !TextUtils.isEmpty(notes)) {
                        ArrayList row = new ArrayList<>();
                        // Each row holds the id first and the notes second, in header order.
                        row.add(((CalendarNotesRoom) calendarNotesList.get(i)).id);
                        row.add(notes.replace(",", ","));
                        csvWriter.write(row);
                    }
                }
            }

        } catch (Exception e) {
            // Failures while opening or writing are printed and rethrown to the caller; the
            // finally block still runs and closes the writer.
            e.printStackTrace();
            throw e;
        } finally {
            try {
                if (null != csvWriter)
                    csvWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed close does not throw: the path is blanked, so the returned Single emits
                // an empty string instead of failing, and callers must check for that.
                rtfPath = "";
            }
        }

        // The file is already written when the method returns; the Single only carries the path.
        return Single.just(rtfPath);
    }

    public static SingleSource importNotesFromCsv(String backupPath) throws Exception {
        ArrayList calendarNotesList = new ArrayList<>();
        // The reader opens at call time, so a missing file throws FileNotFoundException from this
        // method rather than through the returned Single.
        FileReader reader = new FileReader(backupPath);
        CsvPreference preferences = CsvPreference.STANDARD_PREFERENCE;
        CsvBeanReader beanReader = new CsvBeanReader(reader, preferences);

        // the header elements are used to map the values to the bean (names must match)
        String[] header = new String[2];
        header[0] = "id";
        header[1] = "notes";
        // NotNull makes a row with an empty id throw and stop the import; Optional lets an empty
        // notes column through as null.
        CellProcessor[] processors = {new NotNull(), new Optional()};
        while (true) {
            // A new bean is made for every row and filled through its setters; null columns are
            // skipped, so the bean keeps its default for that field. Every row must have exactly
            // two columns, id and notes; a row with a third column, such as an unquoted comma in
            // the notes, stops the whole import. At end of file the bean is null.
            CalendarNotesRoom notes = beanReader.read(CalendarNotesRoom.class, header, processors);
            if (notes == null) {
                beanReader.close();
                // The bean reader is closed only on this path; if an exception is thrown, the reader
                // stays open.
                return Single.just(calendarNotesList);
            }
            String notesString = notes.notes;
            // Save CalendarNotes only if there is a valid note, skipping the header row
            if (!"id".equals(notes.id) && notesString != null && !TextUtils.isEmpty(notesString)) {
                notes.notes = notesString.replace(",", ",");
                // Kept rows are collected in file order.
                calendarNotesList.add(notes);
            }
        }
    }

    public static int getDrawableForIndex(int index) {
        // Indexes 1 to 11 each return their own fixed value; every other index, including 0 and
        // negatives, returns the default.
        switch (index) {
            case 1:
                return 2131231219;
            case 2:
                return 2131231225;
            case 3:
                return 2131231221;
            case 4:
                return 2131231215;
            case 5:
                return 2131231224;
            case 6:
                return 2131231217;
            case 7:
                return 2131231216;
            case 8:
                return 2131231218;
            case 9:
                return 2131231223;
            case 10:
                return 2131231214;
            case 11:
                return 2131231220;
            default:
                return 2131231222;
        }
    }

    // Cell state setters of the month cell bindings.
    public static void bindSelected(View view, boolean selected) {
        // Same effect as applySelected.
        view.setSelected(selected);
    }

    public static void bindFocusable(View view, boolean focusable) {
        view.setFocusable(focusable);
    }

    public static void bindClickable(View view, boolean clickable) {
        view.setClickable(clickable);
    }

    /**
     * A cell with events is drawn in the activated state of its selector.
     */
    public static void bindEventCount(View view, int eventCount) {
        // Zero and negative counts both leave the cell non-activated.
        view.setActivated(eventCount > 0);
    }

    public static void applySelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void applyHighlighted(View view, boolean highlighted) {
        // Shares the activated state with bindEventCount, so if both are bound on one view,
        // whichever runs last decides it.
        view.setActivated(highlighted);
    }

    public static void applyFaded(View view, boolean faded) {
        // Faded cells draw at half opacity; unfaded ones are restored to full.
        view.setAlpha(faded ? 0.5F : 1.0F);
    }

    /**
     * A color of 0 leaves the background as the layout has it.
     */
    public static void applyCellColor(View view, int color) {
        if (color != 0) {
            // setBackgroundColor replaces the view's background drawable, so any states drawn by a
            // background selector no longer show on that view.
            view.setBackgroundColor(color);
        }
    }

    /**
     * Hidden days keep their place in the grid.
     */
    public static void setDayVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A missing list (no view model bound yet) leaves the adapter as it is.
     */
    public static void setFestDays(RecyclerView view, List<FestDay> festDays) {
        // An empty list still clears the adapter through addFestDayItems.
        if (festDays != null) {
            addFestDayItems(view, festDays);
        }
    }
}

/*
 * Lists one year's notes through a NotesPresenter that holds this activity as its payload and
 * calls back showYear, setTitle2 and showDate. onCreate reads the year from the intent and wires a
 * NotesAdapter whose taps go to NotesItemActions. It points the presenter at that year before the
 * first refresh. Searches run from the keyboard's editor action. A chosen note closes the screen
 * with RESULT_OK and its date, while back closes with RESULT_CANCELED and the current year.
 * SearchSource turns a SearchView's query text into an RxJava stream.
 */
package com.velrobex.yunocalendar.revamp.ui.notes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;
import app.notes.ui.NotesItemActions;
import app.notes.ui.NotesPresenter;
import app.notes.ui.NotesView;
import app.notes.ui.SearchListener;
import app.notes.ui.item.NotesAdapter;
import app.ui.binding2.CalendarNotesBinding;

import calendar.ui.base.ViewPumpBaseActivity;

import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The day notes of one year, grouped under month headers, with keyword search and delete. Tapping
 * a note hands its date back to the caller (request code 5550) as "calCell", yyyyMMdd.
 */
public class NotesActivity extends ViewPumpBaseActivity<CalendarNotesBinding, NotesPresenter>
        implements NotesView {

    /**
     * Extra keys; YEAR also carries the year back to the caller on back.
     */
    public static final String YEAR = "year";
    public static final String IS_FROM_INTERACTIVE_SCREENS = "isFromInteractiveScreens";

    /**
     * Feeds the query text of a search view into a stream.
     */
    public static class SearchSource implements ObservableOnSubscribe<String> {
        public final SearchView searchView;

        public SearchSource(SearchView searchView) {
            this.searchView = searchView;
        }

        @Override
        public void subscribe(ObservableEmitter<String> emitter) {
            // The listener is set only on subscribe, so nothing is emitted before a subscriber
            // arrives, and a second subscription replaces the first listener on the same view.
            searchView.setOnQueryTextListener(new SearchListener(this, emitter));
        }
    }

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public NotesPresenter presenter;

    public NotesAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Year on screen: from the extra, else the current year, and updated by showYear.
     */
    public int year;
    public boolean isFromInteractiveScreens;

    /**
     * Opens the notes of year for a result. isFromInteractiveScreens is true when the month pager
     * opens it.
     */
    public static void start(Activity activity, int year, boolean isFromInteractiveScreens) {
        Intent intent = new Intent(activity, NotesActivity.class);
        intent.putExtra(YEAR, year);
        intent.putExtra(IS_FROM_INTERACTIVE_SCREENS, isFromInteractiveScreens);
        activity.startActivityForResult(intent, 5550);
    }

    /**
     * Gives code outside the activity the base class's context field.
     */
    public static Context getContext(NotesActivity activity) {
        return activity.context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notes;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public NotesPresenter createViewModel() {
        if (presenter == null) {
            presenter = new ViewModelProvider(this, viewModelFactory).get(NotesPresenter.class);
        }
        return presenter;
    }

    @Override
    public void onUserChanged(YunoUser user) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.payload = this;

        // The current year is the default when there are no extras or YEAR is absent.
        year = Calendar.getInstance().get(Calendar.YEAR);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            year = extras.getInt(YEAR, year);
            isFromInteractiveScreens = extras.getBoolean(IS_FROM_INTERACTIVE_SCREENS, false);
        }

        setSupportActionBar(binding.searchToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AdsManager.notifyAdClosed(context, "Notes Screen");
        showBanner((RelativeLayout) findViewById(R.id.relative_layout_adview), AdsManager.adUnitIds.getBannerAdUnitId(this));

        adapter = new NotesAdapter(new ArrayList<CalendarNotes2>());
        // Adapter text follows the preferred language from CalendarHelper.
        adapter.language = CalendarHelper.getPreferredLanguage(context);
        adapter.itemListener = new NotesItemActions(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.resultsRecycler.setLayoutManager(layoutManager);
        binding.resultsRecycler.setAdapter(adapter);

        // Puts a search key on the keyboard; the listener below runs search for any editor action,
        // not only that key.
        binding.searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                search(textView.getText().toString());
                // Returning true consumes the action, so the editor does not also run its default
                // handling.
                return true;
            }
        });

        // For the current year the presenter starts at today; for any other year it starts at the
        // first day of January of that year.
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.YEAR) != year) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, year);
        }
        presenter.updateCalendar(calendar);
        try {
            presenter.refresh();
        } catch (Exception e) {
            showError(e);
        }
    }

    /**
     * An empty query lists the whole year again.
     */
    public void search(String query) {
        // The keyboard is hidden first so it does not cover the results.
        hideKeyboard();
        if (TextUtils.isEmpty(query)) {
            presenter.loadNotesForYear(year);
        } else {
            presenter.searchNotes(query, year);
        }
    }

    @Override
    public void showDate(Calendar calendar) {
        Intent result = new Intent();
        // Month and day are zero-padded, so the value is always eight digits; Locale.US keeps them
        // ASCII whatever the device language.
        result.putExtra("calCell", new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime()));
        setResult(RESULT_OK, result);
        finish();
    }

    public void openCalendar(Calendar calendar) {
        // Same as showDate.
        showDate(calendar);
    }

    @Override
    public void setTitle2(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void showYear(int year) {
        // Only stores the year; later searches and the back result use it.
        this.year = year;
    }

    /**
     * Keeps the year shown, so the caller can reopen the list on the same year.
     */
    @Override
    public void onBackPressed() {
        // The canceled result still carries data, so the caller has to read YEAR even when the
        // result is not OK.
        Intent result = new Intent();
        result.putExtra(YEAR, year);
        setResult(RESULT_CANCELED, result);
        super.onBackPressed();
    }
}

/*
 * Turns one Exhibition into the texts a row binds. The title, location and image link are used as
 * they are, and the date line is built from the start and end strings through formatDate. The
 * listener is kept for the layout's click bindings, and nothing changes after construction.
 */
package app.exhibition.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.ui.list.detail.DetailAction;

import com.velrobex.yunocalendar.revamp.data.model.Exhibition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Row state of one exhibition: title, dates (yyyy-MM-dd shown in the app language), place and
 * image, fixed when the model is built.
 */
public class ExhibitionItemViewModel {

    public final Exhibition exhibition;
    public final int index;
    public final ExhibitionItemListener listener;

    public final ObservableField<String> title;
    public final ObservableField<String> date;
    public final ObservableField<String> location;
    public final ObservableField<String> imageUrl;

    public ExhibitionItemViewModel(Exhibition exhibition, int index, String language, ExhibitionItemListener listener) {
        this.exhibition = exhibition;
        this.index = index;
        this.listener = listener;
        this.title = new ObservableField<>(exhibition.getTitle());
        String dates = formatDate(exhibition.getStartDate(), language);
        // A one-day exhibition shows its start date only.
        if (!TextUtils.isEmpty(exhibition.getEndDate()) && !TextUtils.equals(exhibition.getEndDate(), exhibition.getStartDate())) {
            dates = dates + " - " + formatDate(exhibition.getEndDate(), language);
        }
        this.date = new ObservableField<>(dates);
        this.location = new ObservableField<>(exhibition.getEventLocation());
        this.imageUrl = new ObservableField<>(exhibition.getImageUrl());
    }

    /**
     * Text that is not a yyyy-MM-dd date is shown as it is.
     */
    public static String formatDate(String text, String language) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            // An empty language falls back to the device locale; otherwise the month name follows
            // the given language.
            Locale locale = TextUtils.isEmpty(language) ? Locale.getDefault() : new Locale(language);
            // Parsing uses Locale.US so the digits are read the same under every locale.
            // DateFormat.parse ignores text after a valid date and is lenient, so a time suffix
            // still parses and a month 13 rolls into the next year.
            return new SimpleDateFormat("d MMM yyyy", locale)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text));
        } catch (ParseException e) {
            // Any text that does not start with a yyyy-MM-dd date comes back unchanged, so bad
            // input never turns into an empty date.
            return text;
        }
    }

    public interface ExhibitionItemListener extends DetailAction.Callback {
        void onExhibitionClick(Exhibition exhibition, int index, View sharedView);
    }
}

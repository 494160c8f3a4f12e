/*
 * Plain holder of the loading dialog's observable state, written by the dialog: it sets
 * description once and then calls setProgress for each event. The bar defaults to 0 of 100.
 */
package app.calendar.loading;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * State of the loading dialog: the month being loaded and how far its data has come. The bar and
 * the description show only while both flags are set.
 */
public class LoadingViewModel {

    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableInt progressMax = new ObservableInt(100);
    public final ObservableInt progressValue = new ObservableInt(0);
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableBoolean visibleProgress = new ObservableBoolean(false);

    public void setProgress(int value, int max) {
        progressMax.set(max);
        progressValue.set(value);
        // Once set to true, visibleProgress stays true; nothing here ever turns visible off.
        visibleProgress.set(true);
    }
}

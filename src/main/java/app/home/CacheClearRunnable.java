/*
 * An Rx Action that clears the cache of the view model's repository when it runs.
 */
package app.home;

import io.reactivex.functions.Action;

/**
 * Run off the main thread when the main screen is created: drops the calendar data cached before,
 * so a changed region, language or calendar setting is read afresh.
 */
public class CacheClearRunnable implements Action {
    public final HomeViewModel viewModel;

    public CacheClearRunnable(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() throws Exception {
        // dataManager is read at run time, so the view model must be fully constructed before the
        // action runs.
        viewModel.dataManager.clearCache();
    }
}

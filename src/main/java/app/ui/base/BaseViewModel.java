/*
 * Base view model that holds a repository, a scheduler provider and the observable loading and
 * empty flags that a bound layout can read. Subscriptions added to disposables are all disposed
 * together when the view model is cleared.
 */
package app.ui.base;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import app.context.ContextProvider;
import app.rx.schedulers.SchedulerProvider;

public abstract class BaseViewModel<M extends ContextProvider, N> extends ViewModel {

  public final ObservableBoolean loading = new ObservableBoolean(false);
  public final ObservableBoolean empty = new ObservableBoolean(false);
  public final M repository;
  public final SchedulerProvider navigator;
  public final Context context;
  public CompositeDisposable disposables;
  public N payload;

  public BaseViewModel(M repository, SchedulerProvider navigator) {
    this.repository = repository;
    this.navigator = navigator;
    this.disposables = new CompositeDisposable();
    // The context is read once from the repository, so a null repository fails here.
    this.context = repository.getContext();
  }

  @Override public void onCleared() {
    // After dispose, the CompositeDisposable disposes anything added later right away, so
    // subscriptions started after onCleared do not run.
    disposables.dispose();
  }

  /**
   * The TimeMarker handlers of BindingActivity, BindingFragment and BindingDialogFragment call
   * this.
   */
  public void refresh() {
    // No-op by default; subclasses may override.
  }

  public String getString2(int stringId) {
    return repository.getContext().getString(stringId);
  }

  public void setEmpty(boolean isEmpty) {
    empty.set(isEmpty);
  }

  public void setLoading(boolean isLoading) {
    loading.set(isLoading);
  }
}

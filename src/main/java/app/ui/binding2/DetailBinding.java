/*
 * Mirrors the observable fields of an AzanDialogPresenter onto text views, visibility states and a
 * map thumbnail, and sends four view clicks back to the presenter. A change reaches the screen in
 * three steps: an observable fires, onFieldChange sets that field's bit in dirtyFlags, and
 * requestRebind leads to executeBindings, which rereads and pushes only the values whose bits are
 * set. setVariable installs a new presenter and invalidateAll requests a full rebind; each sets a
 * bit that is part of every field's mask, so all nineteen fields are reread. dirtyFlags is shared
 * between these paths and is only read or written inside synchronized(this).
 */
package app.ui.binding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

import fr.ganfra.materialspinner.MaterialSpinner;

import app.billing.CalendarHelper;
import app.databinding2.ImageRequestBuilder;
import app.ui.base.BaseViewModel;
import app.ui.listeners.PositionClickListener;
import azan.dialog.AzanDialogPresenter;
import azan.dialog.AzanDialogView;
import com.bumptech.glide.RequestBuilder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Takes the header views and the viewModel field from SpinnerHeaderBinding; implementing
 * ItemClickCallback lets each PositionClickListener built in the constructor pass its numeric id
 * into onItemClick.
 */
public class DetailBinding extends SpinnerHeaderBinding implements PositionClickListener.ItemClickCallback {

  //Static Stuff
  public static final SparseIntArray viewIndices = new SparseIntArray();

  //Binding Item Stuff
  public final TextView textAuthor;
  /**
   * Each of these text views shows one presenter field, and the field often differs from the
   * view's name; for example textTitle shows dhuhrTime and textAuthor shows sunriseTime, as set in
   * executeBindings.
   */
  public final TextView textCategory;
  public final TextView textDate;
  public final TextView textDescription;
  public final TextView textFajr;
  public final TextView textHeader;
  public final TextView textLocation;
  public final TextView textNote;
  public final TextView textRating;
  public final TextView textStatus;
  public final TextView textSubtitle;
  public final TextView textTime;
  public final TextView textTitle;

  //Click Listener stuff
  public final android.view.View.OnClickListener clickListener1;
  /**
   * The numeric suffix is the source id handed to onItemClick; 1, 2 and 4 lead to onDateClick and
   * 3 dismisses the dialog.
   */
  public final android.view.View.OnClickListener clickListener2;
  public final android.view.View.OnClickListener clickListener3;
  public final android.view.View.OnClickListener clickListener4;

  //Misc Stuff
  public final android.widget.LinearLayout bottomPortion;
  /**
   * Becomes visible while viewModel.loading is true, opposite to bottomPortion, which is visible
   * only while loading is false.
   */
  public final android.widget.ProgressBar progressBar;
  public final RelativeLayout root;
  /**
   * Bits 0 to 18 stand for the nineteen observables (see the flag mapping below), bit 19 (0x80000)
   * for a new viewModel and bit 20 (0x100000) for a full rebind. The initial -1 is replaced with
   * 0x100000 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  static {
    // Gives the views that have ids but no bound expressions fixed slots 21 to 25 in the array
    // that mapBindings fills, so the constructor can cast them by index.
    viewIndices.put(R.id.relative_layout_top, 21);
    viewIndices.put(R.id.linear_layout_bottom_portion, 22);
    viewIndices.put(R.id.relative_layout_adview, 23);
    viewIndices.put(R.id.spinner_method, 24);
    viewIndices.put(R.id.divider, 25);
  }

  public DetailBinding(DataBindingComponent bindingComponent, View view) {
    // 26 is the array length, covering slots 0 through 25 that the private constructor reads.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, viewIndices));
  }

  private DetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
    // 19 is the number of observables this binding can register, matching local field ids 0 to 18
    // in onFieldChange and updateRegistration; the remaining arguments are the array slots the
    // parent class keeps.
    super(bindingComponent, view, 19, (View) objects[25], (IconTextView) objects[3], (IconTextView) objects[4], (ImageView) objects[19], (LinearLayout) objects[22], (RelativeLayout) objects[23], (RelativeLayout) objects[21], (MaterialSpinner) objects[24], (TextView) objects[2], (TextView) objects[1]);
    // Clearing each bound view's tag drops the layout tag that mapBindings used to locate it, so
    // the tag is free for other uses.
    this.titleIcon.setTag(null);
    this.subtitleIcon.setTag(null);
    this.thumbnail.setTag(null);
    this.root = (RelativeLayout) objects[0];
    this.root.setTag(null);
    this.textTitle = (TextView) objects[10];
    this.textTitle.setTag(null);
    this.textSubtitle = (TextView) objects[11];
    this.textSubtitle.setTag(null);
    this.textTime = (TextView) objects[12];
    this.textTime.setTag(null);
    this.textLocation = (TextView) objects[13];
    this.textLocation.setTag(null);
    this.textDate = (TextView) objects[14];
    this.textDate.setTag(null);
    this.textCategory = (TextView) objects[15];
    this.textCategory.setTag(null);
    this.textDescription = (TextView) objects[16];
    this.textDescription.setTag(null);
    this.textStatus = (TextView) objects[17];
    this.textStatus.setTag(null);
    this.textHeader = (TextView) objects[18];
    this.textHeader.setTag(null);
    this.progressBar = (ProgressBar) objects[20];
    this.progressBar.setTag(null);
    this.bottomPortion = (LinearLayout) objects[5];
    this.bottomPortion.setTag(null);
    this.textNote = (TextView) objects[6];
    this.textNote.setTag(null);
    this.textFajr = (TextView) objects[7];
    this.textFajr.setTag(null);
    this.textRating = (TextView) objects[8];
    this.textRating.setTag(null);
    this.textAuthor = (TextView) objects[9];
    this.textAuthor.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    // Stores this binding on the root view under the data binding id, which is where the library
    // looks to find the binding for a view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Listeners are built once and reused; they hold only this callback and an id, so replacing
    // viewModel later does not require new listeners.
    this.clickListener3 = new PositionClickListener(this, 3);
    this.clickListener4 = new PositionClickListener(this, 4);
    this.clickListener1 = new PositionClickListener(this, 1);
    this.clickListener2 = new PositionClickListener(this, 2);
    // Must come last, after every view field is assigned, because it schedules an executeBindings
    // that touches all of them.
    invalidateAll();
  }

  /**
   * Any set bit, including the initial -1 or bits left from an earlier change, counts as pending
   * work.
   */
  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // Plain assignment rather than OR is enough, since bit 20 is in every mask that
      // executeBindings tests and so implies every narrower bit.
      dirtyFlags = 1048576;
    }
    requestRebind();
  }

  // fieldId 0 means the whole observable has changed
  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id is the first argument passed to updateRegistration in executeBindings. For
    // example, when viewModel.asrTime fires, id 6 sets bit 0x40 and the next pass rewrites
    // textSubtitle.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelCoordinatesText((ObservableField) object, fieldId);
      }
      case 1: {
        return onChangeViewModelSunriseTime((ObservableField) object, fieldId);
      }
      case 2: {
        return onChangeViewModelLocationTitle((ObservableField) object, fieldId);
      }
      case 3: {
        return onChangeViewModelAsrTime((ObservableField) object, fieldId);
      }
      case 4: {
        return onChangeViewModelMethodDescription((ObservableField) object, fieldId);
      }
      case 5: {
        return onChangeViewModelHijriReady((ObservableBoolean) object, fieldId);
      }
      case 6: {
        return onChangeViewModelMaghribTime((ObservableField) object, fieldId);
      }
      case 7: {
        return onChangeViewModelFajrTime((ObservableField) object, fieldId);
      }
      case 8: {
        return onChangeViewModelDateText((ObservableField) object, fieldId);
      }
      case 9: {
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      }
      case 10: {
        return onChangeViewModelHijriDate((ObservableField) object, fieldId);
      }
      case 11: {
        return onChangeViewModelMidnightTime((ObservableField) object, fieldId);
      }
      case 12: {
        return onChangeViewModelMethodName((ObservableField) object, fieldId);
      }
      case 13: {
        return onChangeViewModelMapUrl((ObservableField) object, fieldId);
      }
      case 14: {
        return onChangeViewModelLoading2((ObservableBoolean) object, fieldId);
      }
      case 15: {
        return onChangeViewModelIshaTime((ObservableField) object, fieldId);
      }
      case 16: {
        return onChangeViewModelIshaAngle((ObservableField) object, fieldId);
      }
      case 17: {
        return onChangeViewModelFajrAngle((ObservableField) object, fieldId);
      }
      case 18: {
        return onChangeViewModelDhuhrTime((ObservableField) object, fieldId);
      }
    }
    // Ids above 18 were never registered, so returning false requests no rebind.
    return false;
  }

  /**
   * Id 0 is viewModel.coordinatesText, shown in textHeader. A whole-object change (fieldId 0) is
   * the only kind these handlers accept; returning true tells the binding to schedule a rebind.
   */
  private boolean onChangeViewModelCoordinatesText(ObservableField viewModelCoordinatesText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 1 is registered to viewModel.fajrTime, and bit 0x2 drives textRating.
   */
  private boolean onChangeViewModelSunriseTime(ObservableField viewModelSunriseTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 2 is viewModel.locationTitle; bit 0x4 drives textNote.
   */
  private boolean onChangeViewModelLocationTitle(ObservableField viewModelLocationTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 3 is registered to viewModel.dhuhrTime, and bit 0x8 drives textTitle.
   */
  private boolean onChangeViewModelAsrTime(ObservableField viewModelAsrTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 4 is viewModel.methodDescription; bit 0x10 drives textCategory.
   */
  private boolean onChangeViewModelMethodDescription(ObservableField viewModelMethodDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 5 is viewModel.hijriReady; bit 0x20 changes only the visibility of primaryText, not its
   * text.
   */
  private boolean onChangeViewModelHijriReady(ObservableBoolean viewModelHijriReady, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 6 is registered to viewModel.asrTime; bit 0x40 drives textSubtitle.
   */
  private boolean onChangeViewModelMaghribTime(ObservableField viewModelMaghribTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 7 is registered to viewModel.imsakTime; bit 0x80 drives textFajr.
   */
  private boolean onChangeViewModelFajrTime(ObservableField viewModelFajrTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 8 is viewModel.dateText; bit 0x100 drives the text of secondaryText.
   */
  private boolean onChangeViewModelDateText(ObservableField viewModelDateText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 9 is viewModel.loading; bit 0x200 toggles progressBar and bottomPortion in opposite
   * directions.
   */
  private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 10 is viewModel.hijriDate; bit 0x400 sets the text of primaryText.
   */
  private boolean onChangeViewModelHijriDate(ObservableField viewModelHijriDate, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 11 is registered to viewModel.ishaTime; bit 0x800 drives textLocation.
   */
  private boolean onChangeViewModelMidnightTime(ObservableField viewModelMidnightTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 12 is viewModel.methodName; bit 0x1000 drives textDate.
   */
  private boolean onChangeViewModelMethodName(ObservableField viewModelMethodName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 13 is viewModel.mapUrl; bit 0x2000 reloads the thumbnail image.
   */
  private boolean onChangeViewModelMapUrl(ObservableField viewModelMapUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 14 is viewModel.loading2; bit 0x4000 shows or hides both header icons.
   */
  private boolean onChangeViewModelLoading2(ObservableBoolean viewModelLoading2, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 15 is registered to viewModel.maghribTime; bit 0x8000 drives textTime.
   */
  private boolean onChangeViewModelIshaTime(ObservableField viewModelIshaTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 16 is viewModel.ishaAngle; bit 0x10000 drives textStatus.
   */
  private boolean onChangeViewModelIshaAngle(ObservableField viewModelIshaAngle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 17 is viewModel.fajrAngle; bit 0x20000 drives textDescription.
   */
  private boolean onChangeViewModelFajrAngle(ObservableField viewModelFajrAngle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 18 is registered to viewModel.sunriseTime; bit 0x40000 drives textAuthor.
   */
  private boolean onChangeViewModelDhuhrTime(ObservableField viewModelDhuhrTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }

  @Override public void executeBindings() {
    // Taking a copy of the flags and clearing them under the lock means a change that arrives
    // during this pass sets fresh bits and is handled by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults are what the views receive when viewModel or one of its fields is null. Texts
    // become null, and a false boolean hides progressBar, the icons and primaryText while showing
    // bottomPortion.
    int viewModelLoading2MethodBase1 = 0;
    String viewModelDhuhrTimeGet = null;
    String viewModelIshaAngleGet = null;
    // Read once into a local so every block in this pass sees the same presenter even if
    // setVariable runs on another thread.
    AzanDialogPresenter viewModel = this.viewModel;
    java.lang.String viewModelCoordinatesTextGet = null;
    java.lang.String viewModelSunriseTimeGet = null;
    ObservableField viewModelHijriDate = null;
    java.lang.String viewModelLocationTitleGet = null;
    ObservableBoolean viewModelHijriReady = null;
    boolean viewModelHijriReadyGet = false;
    java.lang.String viewModelMidnightTimeGet = null;
    java.lang.String viewModelHijriDate1 = null;
    String viewModelMapUrlGet = null;
    int viewModelLoadingBase1 = 0;
    java.lang.String viewModelIshaTimeGet = null;
    int viewModelLoadingBase2 = 0;
    java.lang.String viewModelMaghribTimeGet = null;
    java.lang.String viewModelFajrTimeGet = null;
    java.lang.String viewModelDateTextGet = null;
    ObservableBoolean viewModelLoading = null;
    boolean viewModelLoadingGet = false;
    ObservableBoolean viewModelLoading2 = null;
    boolean viewModelLoading2Get = false;
    java.lang.String viewModelAsrTimeGet = null;
    java.lang.String viewModelFajrAngleGet = null;
    int viewModelHijriReadyIsVisibleViewGone = 0;
    java.lang.String viewModelMethodNameGet = null;
    java.lang.String viewModelMethodDescriptionGet = null;
    ObservableField viewModelMethodName = null;
    ObservableField viewModelMethodDescription = null;
    ObservableField viewModelCoordinatesText = null;
    ObservableField viewModelSunriseTime = null;
    ObservableField viewModelLocationTitle = null;
    ObservableField viewModelAsrTime = null;
    ObservableField viewModelMaghribTime = null;
    ObservableField viewModelFajrTime = null;
    ObservableField viewModelDateText = null;
    ObservableField viewModelMidnightTime = null;
    ObservableField viewModelMapUrl = null;
    ObservableField viewModelIshaTime = null;
    ObservableField viewModelIshaAngle = null;
    ObservableField viewModelFajrAngle = null;
    ObservableField viewModelDhuhrTime = null;

    // 0x1fffff covers bits 0 to 20, so any pending field, viewModel or full-rebind bit leads into
    // the reading phase.
    if ((dirtyFlags & 0x1fffffL) != 0) {


      // 0x180001 is bit 0 plus bits 19 and 20. A changed coordinatesText, a new viewModel or a
      // full rebind therefore all lead here; after setVariable (0x80000), every block below runs.
      if ((dirtyFlags & 0x180001L) != 0) {

          if (viewModel != null) {
            // read viewModel.coordinatesText
            viewModelCoordinatesText = viewModel.coordinatesText;
          }
        // Called even when the observable is null, so a replaced or missing presenter moves or
        // removes the listener on id 0 and changes from the old object are no longer reported.
        updateRegistration(0, viewModelCoordinatesText);


        if (viewModelCoordinatesText != null) {
          // read viewModel.coordinatesText.get()
          viewModelCoordinatesTextGet = (String) viewModelCoordinatesText.get();
        }
      }
      // The local names here do not match what is read; this block takes viewModel.fajrTime and
      // the result ends up in textRating.
      if ((dirtyFlags & 0x180002L) != 0) {

          if (viewModel != null) {
            // read viewModel.fajrTime
            viewModelSunriseTime = viewModel.fajrTime;
          }
        updateRegistration(1, viewModelSunriseTime);


        if (viewModelSunriseTime != null) {
          // read viewModel.fajrTime.get()
          viewModelSunriseTimeGet = (String) viewModelSunriseTime.get();
        }
      }
      if ((dirtyFlags & 0x180004L) != 0) {

          if (viewModel != null) {
            // read viewModel.locationTitle
            viewModelLocationTitle = viewModel.locationTitle;
          }
        updateRegistration(2, viewModelLocationTitle);


        if (viewModelLocationTitle != null) {
          // read viewModel.locationTitle.get()
          viewModelLocationTitleGet = (String) viewModelLocationTitle.get();
        }
      }
      // Reads viewModel.dhuhrTime; the value goes to textTitle.
      if ((dirtyFlags & 0x180008L) != 0) {

          if (viewModel != null) {
            // read viewModel.dhuhrTime
            viewModelAsrTime = viewModel.dhuhrTime;
          }
        updateRegistration(3, viewModelAsrTime);


        if (viewModelAsrTime != null) {
          // read viewModel.dhuhrTime.get()
          viewModelAsrTimeGet = (String) viewModelAsrTime.get();
        }
      }
      if ((dirtyFlags & 0x180010L) != 0) {

          if (viewModel != null) {
            // read viewModel.methodDescription
            viewModelMethodDescription = viewModel.methodDescription;
          }
        updateRegistration(4, viewModelMethodDescription);


        if (viewModelMethodDescription != null) {
          // read viewModel.methodDescription.get()
          viewModelMethodDescriptionGet = (String) viewModelMethodDescription.get();
        }
      }
      if ((dirtyFlags & 0x180020L) != 0) {

          if (viewModel != null) {
            // read viewModel.hijriReady
            viewModelHijriReady = viewModel.hijriReady;
          }
        updateRegistration(5, viewModelHijriReady);


        if (viewModelHijriReady != null) {
          // read viewModel.hijriReady.get()
          viewModelHijriReadyGet = viewModelHijriReady.get();
        }
        // The outcome is noted only in the local copy of the flags (bit 28 if true, bit 27 if
        // false); the view update below is keyed on 0x180020 instead.
        if((dirtyFlags & 0x180020L) != 0) {
          if(viewModelHijriReadyGet) {
              dirtyFlags |= 0x10000000L;
          }
          else {
              dirtyFlags |= 0x8000000L;
          }
        }


        // read viewModel.hijriReady.get() ? View.VISIBLE : View.GONE
        viewModelHijriReadyIsVisibleViewGone = viewModelHijriReadyGet ? View.VISIBLE : View.GONE;
      }
      // Reads viewModel.asrTime; the value goes to textSubtitle.
      if ((dirtyFlags & 0x180040L) != 0) {

          if (viewModel != null) {
            // read viewModel.asrTime
            viewModelMaghribTime = viewModel.asrTime;
          }
        updateRegistration(6, viewModelMaghribTime);


        if (viewModelMaghribTime != null) {
          // read viewModel.asrTime.get()
          viewModelMaghribTimeGet = (String) viewModelMaghribTime.get();
        }
      }
      // Reads viewModel.imsakTime; the value goes to textFajr.
      if ((dirtyFlags & 0x180080L) != 0) {

          if (viewModel != null) {
            // read viewModel.imsakTime
            viewModelFajrTime = viewModel.imsakTime;
          }
        updateRegistration(7, viewModelFajrTime);


        if (viewModelFajrTime != null) {
          // read viewModel.imsakTime.get()
          viewModelFajrTimeGet = (String) viewModelFajrTime.get();
        }
      }
      if ((dirtyFlags & 0x180100L) != 0) {

          if (viewModel != null) {
            // read viewModel.dateText
            viewModelDateText = viewModel.dateText;
          }
        updateRegistration(8, viewModelDateText);


        if (viewModelDateText != null) {
          // read viewModel.dateText.get()
          viewModelDateTextGet = (String) viewModelDateText.get();
        }
      }
      if ((dirtyFlags & 0x180200L) != 0) {

          if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.loading;
          }
        updateRegistration(9, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.get()
          viewModelLoadingGet = viewModelLoading.get();
        }
        // One boolean produces two opposite visibilities. With loading true, progressBar is
        // VISIBLE and bottomPortion GONE; with false, the reverse. The bits set here stay on the
        // local copy.
        if((dirtyFlags & 0x180200L) != 0) {
          if(viewModelLoadingGet) {
              dirtyFlags |= 0x400000L;
          }
          else {
              dirtyFlags |= 0x200000L;
          }
        }


        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
        viewModelLoadingBase1 = viewModelLoadingGet ? View.VISIBLE : View.GONE;
        if((dirtyFlags & 0x180200L) != 0) {
          if(!viewModelLoadingGet) {
              dirtyFlags |= 0x1000000L;
          }
          else {
              dirtyFlags |= 0x800000L;
          }
        }


        // read !viewModel.loading.get() ? View.VISIBLE : View.GONE
        viewModelLoadingBase2 = !viewModelLoadingGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x180400L) != 0) {

          if (viewModel != null) {
            // read viewModel.hijriDate
            viewModelHijriDate = viewModel.hijriDate;
          }
        updateRegistration(10, viewModelHijriDate);


        if (viewModelHijriDate != null) {
          // read viewModel.hijriDate.get()
          viewModelHijriDate1 = (String) viewModelHijriDate.get();
        }
      }
      // Reads viewModel.ishaTime; the value goes to textLocation.
      if ((dirtyFlags & 0x180800L) != 0) {

          if (viewModel != null) {
            // read viewModel.ishaTime
            viewModelMidnightTime = viewModel.ishaTime;
          }
        updateRegistration(11, viewModelMidnightTime);


        if (viewModelMidnightTime != null) {
          // read viewModel.ishaTime.get()
          viewModelMidnightTimeGet = (String) viewModelMidnightTime.get();
        }
      }
      if ((dirtyFlags & 0x181000L) != 0) {

          if (viewModel != null) {
            // read viewModel.methodName
            viewModelMethodName = viewModel.methodName;
          }
        updateRegistration(12, viewModelMethodName);


        if (viewModelMethodName != null) {
          // read viewModel.methodName.get()
          viewModelMethodNameGet = (String) viewModelMethodName.get();
        }
      }
      if ((dirtyFlags & 0x182000L) != 0) {

          if (viewModel != null) {
            // read viewModel.mapUrl
            viewModelMapUrl = viewModel.mapUrl;
          }
        updateRegistration(13, viewModelMapUrl);


        if (viewModelMapUrl != null) {
          // read viewModel.mapUrl.get()
          viewModelMapUrlGet = (String) viewModelMapUrl.get();
        }
      }
      if ((dirtyFlags & 0x184000L) != 0) {

          if (viewModel != null) {
            // read viewModel.loading2
            viewModelLoading2 = viewModel.loading2;
          }
        updateRegistration(14, viewModelLoading2);


        if (viewModelLoading2 != null) {
          // read viewModel.loading2.get()
          viewModelLoading2Get = viewModelLoading2.get();
        }
        if((dirtyFlags & 0x184000L) != 0) {
          if(viewModelLoading2Get) {
              dirtyFlags |= 0x4000000L;
          }
          else {
              dirtyFlags |= 0x2000000L;
          }
        }


        // read viewModel.loading2.get() ? View.VISIBLE : View.GONE
        viewModelLoading2MethodBase1 = viewModelLoading2Get ? View.VISIBLE : View.GONE;
      }
      // Reads viewModel.maghribTime; the value goes to textTime.
      if ((dirtyFlags & 0x188000L) != 0) {

          if (viewModel != null) {
            // read viewModel.maghribTime
            viewModelIshaTime = viewModel.maghribTime;
          }
        updateRegistration(15, viewModelIshaTime);


        if (viewModelIshaTime != null) {
          // read viewModel.maghribTime.get()
          viewModelIshaTimeGet = (String) viewModelIshaTime.get();
        }
      }
      if ((dirtyFlags & 0x190000L) != 0) {

          if (viewModel != null) {
            // read viewModel.ishaAngle
            viewModelIshaAngle = viewModel.ishaAngle;
          }
        updateRegistration(16, viewModelIshaAngle);


        if (viewModelIshaAngle != null) {
          // read viewModel.ishaAngle.get()
          viewModelIshaAngleGet = (String) viewModelIshaAngle.get();
        }
      }
      if ((dirtyFlags & 0x1a0000L) != 0) {

          if (viewModel != null) {
            // read viewModel.fajrAngle
            viewModelFajrAngle = viewModel.fajrAngle;
          }
        updateRegistration(17, viewModelFajrAngle);


        if (viewModelFajrAngle != null) {
          // read viewModel.fajrAngle.get()
          viewModelFajrAngleGet = (String) viewModelFajrAngle.get();
        }
      }
      // Reads viewModel.sunriseTime; the value goes to textAuthor.
      if ((dirtyFlags & 0x1c0000L) != 0) {

          if (viewModel != null) {
            // read viewModel.sunriseTime
            viewModelDhuhrTime = viewModel.sunriseTime;
          }
        updateRegistration(18, viewModelDhuhrTime);


        if (viewModelDhuhrTime != null) {
          // read viewModel.sunriseTime.get()
          viewModelDhuhrTimeGet = (String) viewModelDhuhrTime.get();
        }
      }
    }
    // Only bit 20 attaches the listeners, so they are set on the first pass after invalidateAll; a
    // later setVariable does not need them again, because each click reads viewModel when it
    // happens.
    if ((dirtyFlags & 0x100000L) != 0) {

      this.titleIcon.setOnClickListener(clickListener3);
      this.subtitleIcon.setOnClickListener(clickListener4);
      this.primaryText.setOnClickListener(clickListener2);
      this.secondaryText.setOnClickListener(clickListener1);
    }
    // Both header icons share one visibility taken from loading2: VISIBLE when true, GONE when
    // false or when there is no presenter.
    if ((dirtyFlags & 0x184000L) != 0) {

      this.titleIcon.setVisibility(viewModelLoading2MethodBase1);
      this.subtitleIcon.setVisibility(viewModelLoading2MethodBase1);
    }
    // The image request runs only when mapUrl or the presenter changed, or on a full rebind, so
    // unrelated field changes do not reload the map.
    if ((dirtyFlags & 0x182000L) != 0) {

      ImageView thumbnail = this.thumbnail;
      Context context = thumbnail.getContext();
      // load the map image only while the context is usable
      if (!CalendarHelper.isContextUnavailable(context)) {
        // A Glide request for mapUrl, with a placeholder shown while loading and the no_image
        // drawable used on error, is sent straight into thumbnail.
        RequestBuilder requestBuilder = CalendarHelper.getGlideForContext(context).asDrawable();
        requestBuilder.load(viewModelMapUrlGet);
        ((ImageRequestBuilder) requestBuilder).placeholder(R.drawable.ic_map_placeholder).error(R.drawable.no_image).into(thumbnail);
      }
    }
    // textTitle receives dhuhrTime (read into viewModelAsrTimeGet above).
    if ((dirtyFlags & 0x180008L) != 0) {

      TextViewBindingAdapter.setText(this.textTitle, viewModelAsrTimeGet);
    }
    if ((dirtyFlags & 0x180040L) != 0) {

      TextViewBindingAdapter.setText(this.textSubtitle, viewModelMaghribTimeGet);
    }
    if ((dirtyFlags & 0x188000L) != 0) {

      TextViewBindingAdapter.setText(this.textTime, viewModelIshaTimeGet);
    }
    if ((dirtyFlags & 0x180800L) != 0) {

      TextViewBindingAdapter.setText(this.textLocation, viewModelMidnightTimeGet);
    }
    if ((dirtyFlags & 0x181000L) != 0) {

      TextViewBindingAdapter.setText(this.textDate, viewModelMethodNameGet);
    }
    if ((dirtyFlags & 0x180010L) != 0) {

      TextViewBindingAdapter.setText(this.textCategory, viewModelMethodDescriptionGet);
    }
    if ((dirtyFlags & 0x1a0000L) != 0) {

      TextViewBindingAdapter.setText(this.textDescription, viewModelFajrAngleGet);
    }
    if ((dirtyFlags & 0x190000L) != 0) {

      TextViewBindingAdapter.setText(this.textStatus, viewModelIshaAngleGet);
    }
    if ((dirtyFlags & 0x180001L) != 0) {

      TextViewBindingAdapter.setText(this.textHeader, viewModelCoordinatesTextGet);
    }
    // progressBar and bottomPortion are updated together so that exactly one of them is visible
    // for any value of loading.
    if ((dirtyFlags & 0x180200L) != 0) {

      this.progressBar.setVisibility(viewModelLoadingBase1);
      this.bottomPortion.setVisibility(viewModelLoadingBase2);
    }
    if ((dirtyFlags & 0x180004L) != 0) {

      TextViewBindingAdapter.setText(this.textNote, viewModelLocationTitleGet);
    }
    if ((dirtyFlags & 0x180080L) != 0) {

      TextViewBindingAdapter.setText(this.textFajr, viewModelFajrTimeGet);
    }
    if ((dirtyFlags & 0x180002L) != 0) {

      TextViewBindingAdapter.setText(this.textRating, viewModelSunriseTimeGet);
    }
    if ((dirtyFlags & 0x1c0000L) != 0) {

      TextViewBindingAdapter.setText(this.textAuthor, viewModelDhuhrTimeGet);
    }
    // The text and the visibility of primaryText have separate bits, so hijriDate can change while
    // the view stays hidden until hijriReady becomes true.
    if ((dirtyFlags & 0x180400L) != 0) {

      TextViewBindingAdapter.setText(this.primaryText, viewModelHijriDate1);
    }
    if ((dirtyFlags & 0x180020L) != 0) {

      this.primaryText.setVisibility(viewModelHijriReadyIsVisibleViewGone);
    }
    if ((dirtyFlags & 0x180100L) != 0) {

      TextViewBindingAdapter.setText(this.secondaryText, viewModelDateTextGet);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View view) {
    // The ids match the listeners attached in executeBindings: 1 is secondaryText, 2 is
    // primaryText, 3 is titleIcon and 4 is subtitleIcon.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        AzanDialogPresenter viewModel1 = viewModel;
        // If a click arrives before any presenter is set, or after it is cleared, nothing happens.
        if (viewModel1 != null) {
          viewModel1.onDateClick();
        }
        break;
      }
      case 2: {
        AzanDialogPresenter viewModel1 = viewModel;
        if (viewModel1 != null) {
          viewModel1.onDateClick();
        }
        break;
      }
      case 3: {
        // The payload is cast to AzanDialogView, so this case throws if the payload is null or
        // some other type.
        BaseViewModel viewModel1 = viewModel;
        if (viewModel1 != null) {
          ((AzanDialogView) viewModel1.payload).dismissDialog();
        }
        break;
      }
      case 4: {
        AzanDialogPresenter viewModel2 = viewModel;
        if (viewModel2 != null) {
          viewModel2.onDateClick();
        }
        break;
      }
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 1, the presenter, is accepted; any other id returns false and leaves the
    // binding unchanged.
    boolean variableSet = true;
    if (1 == variableId) {
      this.viewModel = (AzanDialogPresenter) variable;
      synchronized(this) {
        // Bit 19 is part of every field's mask, so the next pass rereads all nineteen observables
        // from the new presenter and moves their registrations to it.
        dirtyFlags |= 0x80000L;
      }
      // Tells observers of this binding that variable 1 changed before scheduling the rebind that
      // applies the new values.
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.coordinatesText
      flag 1 (0x2L): viewModel.fajrTime
      flag 2 (0x4L): viewModel.locationTitle
      flag 3 (0x8L): viewModel.dhuhrTime
      flag 4 (0x10L): viewModel.methodDescription
      flag 5 (0x20L): viewModel.hijriReady
      flag 6 (0x40L): viewModel.asrTime
      flag 7 (0x80L): viewModel.imsakTime
      flag 8 (0x100L): viewModel.dateText
      flag 9 (0x200L): viewModel.loading
      flag 10 (0x400L): viewModel.hijriDate
      flag 11 (0x800L): viewModel.ishaTime
      flag 12 (0x1000L): viewModel.methodName
      flag 13 (0x2000L): viewModel.mapUrl
      flag 14 (0x4000L): viewModel.loading2
      flag 15 (0x8000L): viewModel.maghribTime
      flag 16 (0x10000L): viewModel.ishaAngle
      flag 17 (0x20000L): viewModel.fajrAngle
      flag 18 (0x40000L): viewModel.sunriseTime
      flag 19 (0x80000L): viewModel
      flag 20 (0x100000L): full rebind
      flag 21 (0x200000L): viewModel.loading.get() ? View.VISIBLE : View.GONE
      flag 22 (0x400000L): viewModel.loading.get() ? View.VISIBLE : View.GONE
      flag 23 (0x800000L): !viewModel.loading.get() ? View.VISIBLE : View.GONE
      flag 24 (0x1000000L): !viewModel.loading.get() ? View.VISIBLE : View.GONE
      flag 25 (0x2000000L): viewModel.loading2.get() ? View.VISIBLE : View.GONE
      flag 26 (0x4000000L): viewModel.loading2.get() ? View.VISIBLE : View.GONE
      flag 27 (0x8000000L): viewModel.hijriReady.get() ? View.VISIBLE : View.GONE
      flag 28 (0x10000000L): viewModel.hijriReady.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

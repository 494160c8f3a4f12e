/*
 * Binds the home screen's layout to a HomeViewModel. The constructors take views out of the array
 * that mapBindings fills, and ten observables of the view model drive the text and visibility of
 * toolbar texts, buttons, bottom texts and an ad container. Change tracking runs through the
 * mDirtyFlags bit mask: setVariable, onFieldChange and invalidateAll set bits under this object's
 * lock, and executeBindings takes and clears them, then touches only the views whose bits were
 * set. updateRegistration ties each observable to a local field id from 0 to 9, which is how a
 * later set() on it reaches onFieldChange. Twelve PositionClickListeners route taps to onItemClick
 * by id, which calls the view model's payload or navigator or starts a short Rx timer.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.southafricacalendar.R;

import app.home.HomeViewModel;
import app.home.MainView;
import app.ui.base.BaseViewModel;
import app.ui.listeners.PositionClickListener;

import java.util.concurrent.TimeUnit;

/**
 * Implements ItemClickCallback so that every PositionClickListener built in the constructor
 * reports back to onItemClick on this same object. firstButton, secondButton, thirdButton, toolbar
 * and viewModel are inherited from MainNavigationBinding.
 */
public class MainScreenBinding2 extends MainNavigationBinding implements PositionClickListener.ItemClickCallback {
  /**
   * Looks up views by resource id into fixed slots 16 to 20 of the 21-slot array built by
   * mapBindings. The private constructor reads these slots back by the same numbers, so a change
   * on one side needs the matching change on the other.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.linear_layout_bottom_portion, 16);
    VIEW_IDS.put(R.id.bottom_navigation_view, 17);
    VIEW_IDS.put(R.id.relative_layout_adview, 18);
    VIEW_IDS.put(R.id.viewPager, 19);
    VIEW_IDS.put(R.id.text_view_bottom_text, 20);
  }
  // views
  public final FrameLayout frameRoot;
  /**
   * Slots in the bindings array: the ad container is 10, the bottom texts are 11 and 12,
   * buttonFirst to buttonThird are 13 to 15, and the toolbar's icons and texts are 2 to 6.
   */
  public final RelativeLayout relativeAdContainer;
  public final TextView textBottomTitle;
  public final TextView textBottomSubtitle;
  /**
   * buttonFirst, buttonSecond and buttonThird are separate views from the inherited firstButton,
   * secondButton and thirdButton (slots 7 to 9), and each has its own listener and click id.
   */
  public final Button buttonFirst;
  public final Button buttonSecond;
  public final Button buttonThird;
  public final IconTextView iconLeft;
  public final TextView textLeft;
  public final TextView textMiddle;
  public final TextView textRight;
  public final IconTextView iconRight;
  // OnClickListeners
  public final View.OnClickListener firstButtonClickListener;
  /**
   * Each listener is created once in the constructor and attached only in a pass where bit 0x800
   * is set, so the objects never change for the life of the binding.
   */
  public final View.OnClickListener iconLeftClickListener;
  public final View.OnClickListener toolbarClickListener;
  public final View.OnClickListener textBottomSubtitleClickListener;
  public final View.OnClickListener thirdButtonClickListener;
  public final View.OnClickListener textMiddleClickListener;
  public final View.OnClickListener buttonFirstClickListener;
  public final View.OnClickListener secondButtonClickListener;
  public final View.OnClickListener textRightClickListener;
  public final View.OnClickListener buttonSecondClickListener;
  public final View.OnClickListener iconRightClickListener;
  public final View.OnClickListener buttonThirdClickListener;

  public MainScreenBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view and returns 21 view slots, which the private constructor
    // then unpacks; the null argument passes no included-layout information.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
  }

  private MainScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 10 is the local field count, and it must match the ten observable registrations
    // (ids 0 to 9) made in executeBindings and dispatched by onFieldChange. The remaining
    // arguments hand slots 17, 7, 9, 8, 16, 18, 20, 1 and 19 to the superclass in its parameter
    // order.
    super(bindingComponent, root, 10
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[17], (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[9], (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[16], (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[20], (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.velrobex.yunocalendar.widget.NonSwipeableViewPager) bindings[19]
    );
    // Clears the tags that mapBindings used to locate the bound views. Slots are read by fixed
    // index, so a view missing from the layout would leave its slot null, and the setTag call on
    // it would throw NullPointerException.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.frameRoot = (android.widget.FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.relativeAdContainer = (android.widget.RelativeLayout) bindings[10];
    this.relativeAdContainer.setTag(null);
    this.textBottomTitle = (android.widget.TextView) bindings[11];
    this.textBottomTitle.setTag(null);
    this.textBottomSubtitle = (android.widget.TextView) bindings[12];
    this.textBottomSubtitle.setTag(null);
    this.buttonFirst = (android.widget.Button) bindings[13];
    this.buttonFirst.setTag(null);
    this.buttonSecond = (android.widget.Button) bindings[14];
    this.buttonSecond.setTag(null);
    this.buttonThird = (android.widget.Button) bindings[15];
    this.buttonThird.setTag(null);
    this.iconLeft = (com.joanzapata.iconify.widget.IconTextView) bindings[2];
    this.iconLeft.setTag(null);
    this.textLeft = (android.widget.TextView) bindings[3];
    this.textLeft.setTag(null);
    this.textMiddle = (android.widget.TextView) bindings[4];
    this.textMiddle.setTag(null);
    this.textRight = (android.widget.TextView) bindings[5];
    this.textRight.setTag(null);
    this.iconRight = (com.joanzapata.iconify.widget.IconTextView) bindings[6];
    this.iconRight.setTag(null);
    // toolbar was assigned by the superclass from slot 1; its tag is cleared in the same way as
    // the others.
    this.toolbar.setTag(null);
    // Marks the root view as belonging to this binding, so the binding can later be found from the
    // view.
    setRootTag(root);
    // listeners
    firstButtonClickListener = new PositionClickListener(this, 6);
    // The second argument is the id that onItemClick switches on: 6 first button, 2 left icon, 1
    // toolbar, 9 bottom subtitle, 7 third button, 3 middle text, 10 buttonFirst, 8 second button,
    // 4 right text, 11 buttonSecond, 5 right icon, 12 buttonThird. Two listeners given the same id
    // would run the same case.
    iconLeftClickListener = new PositionClickListener(this, 2);
    toolbarClickListener = new PositionClickListener(this, 1);
    textBottomSubtitleClickListener = new PositionClickListener(this, 9);
    thirdButtonClickListener = new PositionClickListener(this, 7);
    textMiddleClickListener = new PositionClickListener(this, 3);
    buttonFirstClickListener = new PositionClickListener(this, 10);
    secondButtonClickListener = new PositionClickListener(this, 8);
    textRightClickListener = new PositionClickListener(this, 4);
    buttonSecondClickListener = new PositionClickListener(this, 11);
    iconRightClickListener = new PositionClickListener(this, 5);
    buttonThirdClickListener = new PositionClickListener(this, 12);
    // Starts the first full binding now that every field and listener exists; that pass attaches
    // the listeners and reads all ten observables.
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x800 alone. Every value mask in executeBindings (0xc01, 0xc02 through
   * 0xe00) contains 0x800, so this single bit both rereads every observable and reattaches the
   * click listeners, which no other bit does.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2048L;
    }
    // requestRebind schedules executeBindings instead of running it here, so several invalidations
    // in a row can lead to one pass.
    requestRebind();
  }

  /**
   * Reports pending work whenever any bit is set, including the constructor's 0x800 before the
   * first pass; it uses the same lock as the code that writes mDirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies the flags and zeroes them in one locked step. A change that arrives while the views
    // are being updated then sets a fresh bit and causes another pass, instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the inherited viewModel once. When it is null, every observable below reads as null,
    // so all texts become null and all four visibility values become GONE.
    HomeViewModel viewModel = this.viewModel;
    // These locals start at 0 and null, but each one is written to a view only when its own mask
    // matched, so the defaults never overwrite a view that was not dirty.
    int toolbarVisibleValue = 0;
    java.lang.String messageTextGet = null;
    java.lang.String versionTextGet = null;
    int subtitleVisibleValue = 0;
    int loading3Value = 0;
    java.lang.String subtitleGet = null;
    int progressVisibleValue = 0;
    java.lang.String toolbarTitleGet = null;
    java.lang.String progressTextGet = null;
    java.lang.String updateTextGet = null;

    // 0xfff covers bits 0 to 11, which are every observable, the view model itself and
    // invalidateAll; the flag mapping at the end of the class lists each bit.
    if ((dirtyFlags & 0xfffL) != 0) {
        // Each mask is one observable's own bit plus 0x400 (view model replaced) and 0x800
        // (invalidateAll), for example 0xc01 = 0x800 | 0x400 | 0x1. A new view model therefore
        // refreshes everything, while a toolbarVisible change alone runs only this block and the
        // textLeft visibility update below.
        if ((dirtyFlags & 0xc01L) != 0) {
            // read viewModel.toolbarVisible
            ObservableBoolean viewModelToolbarVisible = viewModel != null ? viewModel.toolbarVisible : null;
            // Registers the observable under local field id 0 and replaces whatever was registered
            // under that id before, so a later set() on it reaches case 0 of onFieldChange.
            // Passing null when there is no view model drops the registration.
            updateRegistration(0, viewModelToolbarVisible);
            // read viewModel.toolbarVisible.get()
            boolean viewModelToolbarVisibleBoolean = viewModelToolbarVisible != null ? viewModelToolbarVisible.get() : false;
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModelToolbarVisibleBoolean) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // True maps to VISIBLE, and false or a missing observable maps to GONE; the result is
            // applied to textLeft.
            toolbarVisibleValue = viewModelToolbarVisibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // read viewModel.messageText
            ObservableField viewModelMessageText = viewModel != null ? viewModel.messageText : null;
            // Local field id 1 pairs with case 1 of onFieldChange, which sets bit 0x2 so that this
            // block runs again.
            updateRegistration(1, viewModelMessageText);
            // read viewModel.messageText.get()
            messageTextGet = viewModelMessageText != null ? (java.lang.String) viewModelMessageText.get() : null;
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // read viewModel.versionText
            ObservableField viewModelVersionText = viewModel != null ? viewModel.versionText : null;
            // Id 2 pairs with bit 0x4; the text goes to textBottomSubtitle, the same view whose
            // click (id 9) may send settings.
            updateRegistration(2, viewModelVersionText);
            // read viewModel.versionText.get()
            versionTextGet = viewModelVersionText != null ? (java.lang.String) viewModelVersionText.get() : null;
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // read viewModel.subtitleVisible
            ObservableBoolean viewModelSubtitleVisible = viewModel != null ? viewModel.subtitleVisible : null;
            // Id 3 pairs with bit 0x8 and sets textMiddle's visibility, while textMiddle's text
            // comes from subtitle (id 5), so the two update independently.
            updateRegistration(3, viewModelSubtitleVisible);
            // read viewModel.subtitleVisible.get()
            boolean viewModelSubtitleVisibleBool = viewModelSubtitleVisible != null ? viewModelSubtitleVisible.get() : false;
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModelSubtitleVisibleBool) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            subtitleVisibleValue = viewModelSubtitleVisibleBool ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // read viewModel.loading3
            ObservableBoolean viewModelLoading3 = viewModel != null ? viewModel.loading3 : null;
            // Id 4 pairs with bit 0x10, and the visibility is applied to textRight, whose text
            // comes from messageText.
            updateRegistration(4, viewModelLoading3);
            // read viewModel.loading3.get()
            boolean viewModelLoading3Boolean = viewModelLoading3 != null ? viewModelLoading3.get() : false;
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModelLoading3Boolean) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            loading3Value = viewModelLoading3Boolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // read viewModel.subtitle
            ObservableField viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
            // Id 5 pairs with bit 0x20 and feeds textMiddle's text.
            updateRegistration(5, viewModelSubtitle);
            // read viewModel.subtitle.get()
            subtitleGet = viewModelSubtitle != null ? (java.lang.String) viewModelSubtitle.get() : null;
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // read viewModel.progressVisible
            ObservableBoolean viewModelProgressVisible = viewModel != null ? viewModel.progressVisible : null;
            // Id 6 pairs with bit 0x40, and the resulting visibility is applied to
            // relativeAdContainer.
            updateRegistration(6, viewModelProgressVisible);
            // read viewModel.progressVisible.get()
            boolean viewModelProgressVisibleBool = viewModelProgressVisible != null ? viewModelProgressVisible.get() : false;
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModelProgressVisibleBool) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            progressVisibleValue = viewModelProgressVisibleBool ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // read viewModel.toolbarTitle
            ObservableField viewModelToolbarTitle = viewModel != null ? viewModel.toolbarTitle : null;
            // Id 7 pairs with bit 0x80 and feeds textLeft's text.
            updateRegistration(7, viewModelToolbarTitle);
            // read viewModel.toolbarTitle.get()
            toolbarTitleGet = viewModelToolbarTitle != null ? (java.lang.String) viewModelToolbarTitle.get() : null;
        }
        // 0xd00 = 0x800 | 0x400 | 0x100. Bit 8 falls outside the low byte, so the hex form changes
        // from 0xc.. while the rule of own bit plus 0x400 plus 0x800 stays the same.
        if ((dirtyFlags & 0xd00L) != 0) {
            // read viewModel.progressText
            ObservableField viewModelProgressText = viewModel != null ? viewModel.progressText : null;
            // Id 8 pairs with bit 0x100, and its text is set on the inherited secondButton.
            updateRegistration(8, viewModelProgressText);
            // read viewModel.progressText.get()
            progressTextGet = viewModelProgressText != null ? (java.lang.String) viewModelProgressText.get() : null;
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // read viewModel.updateText
            ObservableField viewModelUpdateText = viewModel != null ? viewModel.updateText : null;
            // Id 9, the last of the ten local fields declared to the superclass, pairs with bit
            // 0x200 (mask 0xe00) and feeds textBottomTitle.
            updateRegistration(9, viewModelUpdateText);
            // read viewModel.updateText.get()
            updateTextGet = viewModelUpdateText != null ? (java.lang.String) viewModelUpdateText.get() : null;
        }
    }
    // Listeners are attached only on invalidateAll's bit and not on 0x400, because they do not
    // depend on which view model is set.
    if ((dirtyFlags & 0x800L) != 0) {
        this.firstButton.setOnClickListener(firstButtonClickListener);
        this.buttonFirst.setOnClickListener(buttonFirstClickListener);
        this.iconLeft.setOnClickListener(iconLeftClickListener);
        this.secondButton.setOnClickListener(secondButtonClickListener);
        this.textRight.setOnClickListener(textRightClickListener);
        this.buttonSecond.setOnClickListener(buttonSecondClickListener);
        this.iconRight.setOnClickListener(iconRightClickListener);
        this.thirdButton.setOnClickListener(thirdButtonClickListener);
        this.buttonThird.setOnClickListener(buttonThirdClickListener);
        this.textMiddle.setOnClickListener(textMiddleClickListener);
        this.textBottomSubtitle.setOnClickListener(textBottomSubtitleClickListener);
        this.toolbar.setOnClickListener(toolbarClickListener);
    }
    // Each view update below repeats the mask of its read block, so a view is written only in a
    // pass where its value was actually computed.
    if ((dirtyFlags & 0xd00L) != 0) {
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, progressTextGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        // GONE takes the ad container out of the layout when progressVisible is false or the view
        // model is missing.
        this.relativeAdContainer.setVisibility(progressVisibleValue);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBottomTitle, updateTextGet);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBottomSubtitle, versionTextGet);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLeft, toolbarTitleGet);
    }
    // textLeft, textMiddle and textRight each take their text from one observable and their
    // visibility from another. Each update checks its own mask, so either one can change without
    // the other.
    if ((dirtyFlags & 0xc01L) != 0) {
        this.textLeft.setVisibility(toolbarVisibleValue);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMiddle, subtitleGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        this.textMiddle.setVisibility(subtitleVisibleValue);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRight, messageTextGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        this.textRight.setVisibility(loading3Value);
    }
}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized (this) {
                // Bit 0x400 is in every value mask, so the next pass rereads all ten observables
                // of the new view model and moves each registration onto the new objects; the
                // listeners (bit 0x800) are left as they are.
                this.mDirtyFlags |= 1024L;
            }
            // notifyPropertyChanged(1) tells observers of this binding that variable 1 changed,
            // and requestRebind then schedules executeBindings.
            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMessageText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelVersionText((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoading3((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelProgressVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelToolbarTitle((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelProgressText((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelUpdateText((ObservableField) object, fieldId);
        }
        // Unknown ids change no flags and lead to no rebind.
        return false;
    }
    /**
     * fieldId 0 is the whole-object id that ObservableBoolean and ObservableField report when
     * set() changes the value; any other id leaves the flags untouched. For example,
     * toolbarVisible.set(false) arrives as (0, obs, 0), sets 0x1, and the next pass updates only
     * textLeft's visibility.
     */
    private boolean onChangeViewModelToolbarVisible(ObservableBoolean ViewModelToolbarVisible, int fieldId) {
        if (fieldId == 0) {
            // Taken under the lock because executeBindings reads and clears the same field under
            // this lock.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(ObservableField ViewModelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionText(ObservableField ViewModelVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisible(ObservableBoolean ViewModelSubtitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading3(ObservableBoolean ViewModelLoading3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(ObservableBoolean ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(ObservableField ViewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matches mask 0xd00 in executeBindings, which rewrites secondButton's text.
     */
    private boolean onChangeViewModelProgressText(ObservableField ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches mask 0xe00, which rewrites textBottomTitle.
     */
    private boolean onChangeViewModelUpdateText(ObservableField ViewModelUpdateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, android.view.View clickedView) {
        switch(viewId) {
            // Id 7, the inherited thirdButton, calls restoreState on the payload. The payload must
            // be a MainView or the cast throws ClassCastException, and a null payload throws
            // NullPointerException; the same holds for every payload case below.
            case 7: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ((MainView) viewModel.payload).restoreState();
                }
                break;
            }
            // Id 3, textMiddle, asks the payload to show a message.
            case 3: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ((MainView) viewModel.payload).showMessage();
                }
                break;
            }
            // Id 5, iconRight, calls payload.showDialog; case 11 calls navigator.showDialog
            // instead.
            case 5: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ((MainView) viewModel.payload).showDialog();
                }
                break;
            }
            // Id 10, buttonFirst, starts a 250 ms Single.timer that is subscribed on the io
            // scheduler and observed on ui, so updateVersion1 runs on the ui scheduler with the
            // timer's only value, 0L. The Disposable goes into viewModel.disposables, and errors
            // take RxJava's missing-handler path to RxJavaPlugins.onError.
            case 10: {
                // localize variables for thread safety
                app.home.HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.disposables.add(io.reactivex.Single.timer(250L, TimeUnit.MILLISECONDS)
                            .subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui())
                            .subscribe(timerValue -> viewModel.updateVersion1(timerValue), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING));
                }
                break;
            }
            // Id 6, firstButton, calls payload.finishView.
            case 6: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ((MainView) viewModel.payload).finishView();
                }
                break;
            }
            // Id 8, secondButton, calls payload.refreshAds.
            case 8: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ((MainView) viewModel.payload).refreshAds();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                app.home.HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull && viewModel == null) {
                    throw null;
                }
                break;
            }
            // Id 2, iconLeft, calls payload.openDatePicker.
            case 2: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ((MainView) viewModel.payload).openDatePicker();
                }
                break;
            }
            // Id 12, buttonThird, calls navigator.onButtonThirdClicked at once, then calls
            // onIabPurchasedClicked with 0L on the ui scheduler after a 500 ms timer, so the
            // navigator call always comes first.
            case 12: {
                // localize variables for thread safety
                app.home.HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.navigator.onButtonThirdClicked();
                    viewModel.disposables.add(io.reactivex.Single.timer(500L, TimeUnit.MILLISECONDS)
                            .subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui())
                            .subscribe(timerValue -> viewModel.onIabPurchasedClicked(timerValue), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING));
                }
                break;
            }
            // Id 11, buttonSecond, follows the same pattern as id 12: navigator.showDialog runs at
            // once, and restoreIAB runs 500 ms later with 0L.
            case 11: {
                // localize variables for thread safety
                app.home.HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.navigator.showDialog();
                    viewModel.disposables.add(io.reactivex.Single.timer(500L, TimeUnit.MILLISECONDS)
                            .subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui())
                            .subscribe(timerValue -> viewModel.restoreIAB(timerValue), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING));
                }
                break;
            }
            // Id 9, textBottomSubtitle, sends settings only when sendSettingsEnabled is true at
            // the moment of the click; otherwise the click does nothing.
            case 9: {
                // localize variables for thread safety
                app.home.HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull && viewModel.sendSettingsEnabled) {
                    viewModel.navigator.sendSettings();
                }
                break;
            }
            // Id 4, textRight, calls payload.updateTitle.
            case 4: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ((MainView) viewModel.payload).updateTitle();
                }
                break;
            }
            // Any id without a case, such as 0 or 13, is ignored.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarVisible
        flag 1 (0x2L): viewModel.messageText
        flag 2 (0x4L): viewModel.versionText
        flag 3 (0x8L): viewModel.subtitleVisible
        flag 4 (0x10L): viewModel.loading3
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel.progressVisible
        flag 7 (0x80L): viewModel.toolbarTitle
        flag 8 (0x100L): viewModel.progressText
        flag 9 (0x200L): viewModel.updateText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): set by invalidateAll
        flag 12 (0x1000L): viewModel.subtitleVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.subtitleVisible.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.progressVisible.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.progressVisible.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.toolbarVisible.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.toolbarVisible.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.loading3.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.loading3.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

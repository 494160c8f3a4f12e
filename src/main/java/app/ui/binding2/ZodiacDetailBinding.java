/*
 * Binds a MonthViewModel to a screen with a zoomable photo, calendar, zodiac and text lists,
 * header and message texts, navigation chips and two progress bars. Each observable of the view
 * model has one bit in mDirtyFlags_0, which its change handler sets; bit 27 marks a new view model
 * and bit 28 a full invalidation. executeBindings takes and clears these bits, re-reads only the
 * observables whose masks match, and writes each result to its view under the same mask. Several
 * views combine fields: the zodiac list needs zodiacVisible and not isLoading, the second progress
 * bar needs progressBarVisible and isLoading, and the chip row shows when any chip does. Clicks on
 * the chips and the action layout reach onClick, which calls the view model's payload.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.southafricacalendar.R;

import app.billing.CalendarHelper;
import app.calendar.month.MonthViewModel;
import app.calendar.month.OptionModelSource;
import calendar.zodiac.adapter.ZodiacAdapter;
import app.ui.generated.callback.OnItemClickListener;

/**
 * Also acts as the click target of the four OnItemClickListener fields: each listener carries an
 * id, and onClick switches on that id to pick the action, so the ids passed in the constructor
 * must match the cases in onClick.
 */
public class ZodiacDetailBinding extends PhotoPagerBinding implements OnItemClickListener.OnItemClickCallback {
  /**
   * Maps the two layout views that have no binding expressions to their slots in the bindings
   * array (19 and 20), so mapBindings can place them by view id rather than by tag; the array has
   * 21 slots, 0 to 20.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nested_scroll_view, 19);
    sViewsWithIds.put(R.id.linear_layout_content, 20);
  }

  /**
   * Spacer view at slot 14; executeBindings sets its height from spacerHeight and its visibility
   * from spacerVisible.
   */
  public final View mboundView14;

  /**
   * Progress bar at slot 18, separate from the inherited progressBar: it takes max and progress
   * from loadingProgressMax and loadingProgress, and shows only when progressBarVisible and
   * isLoading are both true.
   */
  public final ProgressBar mboundView18;

  /**
   * Container at slot 2 for the navigation chips; it is hidden only when the previous, next and
   * extra chips are all hidden.
   */
  public final RelativeLayout mboundView2;

  /**
   * Click callback for chipNext, handled as id 2 in onClick.
   */
  public final View.OnClickListener mCallback239;

  /**
   * Click callback for relativeLayoutAction, handled as id 3 in onClick.
   */
  public final View.OnClickListener mCallback240;

  /**
   * Click callback for chipPrevious, handled as id 1 in onClick.
   */
  public final View.OnClickListener mCallback237;

  /**
   * Click callback for chipExtra, handled as id 4 in onClick.
   */
  public final View.OnClickListener mCallback238;

  /**
   * Collects the 21 views of the root (slots 0 to 20) and hands them to the private constructor,
   * which casts each slot to its view type.
   */
  public ZodiacDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  /**
   * The 27 passed to the superclass is the number of observable slots, ids 0 to 26, that
   * executeBindings registers and onFieldChange dispatches on. Slot order matters: bindings[0] is
   * the root layout and bindings[1] the zoom layout, as the casts show.
   */
  private ZodiacDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 27
        , (com.google.android.material.chip.Chip) bindings[4]
        , (com.google.android.material.chip.Chip) bindings[3]
        , (com.google.android.material.chip.Chip) bindings[15]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.core.widget.NestedScrollView) bindings[19]
        , (com.github.chrisbanes.photoview.PhotoView) bindings[16]
        , (android.widget.ProgressBar) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (com.otaliastudios.zoom.ZoomLayout) bindings[1]
        );
    // Clearing the tags that mapBindings used to locate views leaves them free for other use;
    // setRootTag then ties the root view to this binding.
    this.chipNext.setTag(null);
    this.chipPrevious.setTag(null);
    this.chipExtra.setTag(null);
    this.mboundView14 = (android.view.View) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView18 = (android.widget.ProgressBar) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.photoView.setTag(null);
    this.progressBar.setTag(null);
    this.recyclerViewCalendar.setTag(null);
    this.recyclerViewZodiac.setTag(null);
    this.recyclerViewTexts.setTag(null);
    this.relativeLayoutRoot.setTag(null);
    this.relativeLayoutAction.setTag(null);
    this.textViewMessage.setTag(null);
    this.textViewFooter.setTag(null);
    this.textViewHeader.setTag(null);
    this.textViewSubheader.setTag(null);
    this.textViewTitle.setTag(null);
    this.zoomLayout.setTag(null);
    setRootTag(root);
    // Each listener forwards its clicks to onClick with its id: 1 previous chip, 2 next chip, 3
    // action layout, 4 extra chip; they are attached to views during the invalidate-all step of
    // executeBindings.
    mCallback239 = new OnItemClickListener(this, 2);
    mCallback240 = new OnItemClickListener(this, 3);
    mCallback237 = new OnItemClickListener(this, 1);
    mCallback238 = new OnItemClickListener(this, 4);
    // Sets only the invalidate-all bit, which every mask in executeBindings includes, so the first
    // pass refreshes every view and attaches the click listeners.
    invalidateAll();
  }

  /**
   * Values are recomputed only where a mask matches and are written to views under that same mask,
   * so a value set in an else branch (0, null or false) never reaches a view. Each field mask is
   * the field's own bit plus 0x8000000 (view model replaced) and 0x10000000 (invalidateAll). Bits
   * above 28 record which way a condition went, in the local copies only; a few are read later to
   * decide whether a second observable must be fetched.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags_0;
    long dirtyFlags_1;
    // Copying and zeroing both words under the lock means a change reported while this pass runs
    // sets fresh bits for the next pass and is not wiped out at the end.
    synchronized(this) {
      dirtyFlags_0 = mDirtyFlags_0;
      mDirtyFlags_0 = 0L;
      dirtyFlags_1 = mDirtyFlags_1;
      mDirtyFlags_1 = 0L;
    }
    // Local copy, so a setVariable call during the pass cannot mix two view models in one update.
    MonthViewModel viewModel = mViewModel;
    if ((dirtyFlags_0 & 0x10000000L) != 0L) {
      dirtyFlags_0 |= 0x1000000000L;
    }
    ObservableList<CalCell> viewModelCalCells = null;
    // Branch markers ORed into the local word later: previousVisibleFlag stands for
    // previousVisible true, and loadingFlag for isLoading true, switched to its not-loading
    // counterpart when isLoading is false.
    long previousVisibleFlag = 1125899906842624L;
    long loadingFlag = 1152921504606846976L;
    float spacerHeight = 0.0F;
    String nextText;
    String previousText;
    ObservableList<ChineseZodiac> viewModelZodiacs;
    ObservableList<String> viewModelTexts;
    String messageText;
    String messageTextStyle;
    String footerText;
    String headerText;
    String subheaderText;
    String titleText;
    int spacerVisibility;
    int previousVisibility;
    int nextVisibility;
    int extraChipVisibility;
    int loadingProgress;
    int loadingProgressMax;
    boolean isLoading;
    int subheaderVisibility;
    boolean progressBarVisible;
    int headerVisibility;
    int messageVisibility;
    int actionVisibility;
    boolean extraChipVisible;
    int textsVisibility;
    boolean zodiacVisible;
    int zoomVisibility;
    int loadingVisibility;
    boolean previousVisible;
    boolean nextVisible;
    ObservableBoolean viewModelIsLoading;
    int photoVisibility;
    ObservableBoolean viewModelNextVisible;
    ObservableBoolean viewModelPreviousVisible;
    // 0x1fffffff covers bits 0 to 28, every observable plus the view-model and invalidate-all
    // bits; if none is set, only the defaults in the final else apply.
    if ((dirtyFlags_0 & 0x1fffffffL) != 0L) {
      // Example mask: 0x18000001 is bit 0 (subheaderText) plus bits 27 and 28, so the subheader
      // text is re-read when it changes, when the view model is replaced, or after invalidateAll.
      if ((dirtyFlags_0 & 0x18000001L) != 0L) {
        ObservableField<String> viewModelSubheaderText = viewModel != null ? viewModel.subheaderText : null;
        // Ties slot 0 to this observable so its later changes come back through onFieldChange with
        // id 0; after the view model is replaced, the slot follows the new observable.
        updateRegistration(0, viewModelSubheaderText);
        subheaderText = viewModelSubheaderText != null ? viewModelSubheaderText.get() : null;
      } else {
        subheaderText = null;
      }
      if ((dirtyFlags_0 & 0x18000002L) != 0L) {
        ObservableField<String> viewModelMessageText = viewModel != null ? viewModel.messageText : null;
        updateRegistration(1, viewModelMessageText);
        messageText = viewModelMessageText != null ? viewModelMessageText.get() : null;
      } else {
        messageText = null;
      }
      if ((dirtyFlags_0 & 0x18000004L) != 0L) {
        ObservableInt viewModelLoadingProgress = viewModel != null ? viewModel.loadingProgress : null;
        updateRegistration(2, viewModelLoadingProgress);
        // A null view model or observable gives a progress of 0.
        loadingProgress = viewModelLoadingProgress != null ? viewModelLoadingProgress.get() : 0;
      } else {
        loadingProgress = 0;
      }
      if ((dirtyFlags_0 & 0x18000008L) != 0L) {
        ObservableBoolean viewModelSubheaderVisible = viewModel != null ? viewModel.subheaderVisible : null;
        updateRegistration(3, viewModelSubheaderVisible);
        boolean subheaderVisible = viewModelSubheaderVisible != null ? viewModelSubheaderVisible.get() : false;
        // The marker bits only record the branch in the local word; true maps to VISIBLE and false
        // to GONE.
        dirtyFlags_0 |= subheaderVisible ? 17179869184L : 8589934592L;
        subheaderVisibility = subheaderVisible ? View.VISIBLE : View.GONE;
      } else {
        // 0 equals View.VISIBLE, but it is never applied, because the subheader visibility setter
        // tests the same mask.
        subheaderVisibility = 0;
      }
      if ((dirtyFlags_0 & 0x18000010L) != 0L) {
        ObservableInt viewModelLoadingProgressMax = viewModel != null ? viewModel.loadingProgressMax : null;
        updateRegistration(4, viewModelLoadingProgressMax);
        loadingProgressMax = viewModelLoadingProgressMax != null ? viewModelLoadingProgressMax.get() : 0;
      } else {
        loadingProgressMax = 0;
      }
      if ((dirtyFlags_0 & 0x18000020L) != 0L) {
        ObservableField<String> viewModelHeaderText = viewModel != null ? viewModel.headerText : null;
        updateRegistration(5, viewModelHeaderText);
        headerText = viewModelHeaderText != null ? viewModelHeaderText.get() : null;
      } else {
        headerText = null;
      }
      if ((dirtyFlags_0 & 0x18000040L) != 0L) {
        ObservableBoolean viewModelPhotoVisible = viewModel != null ? viewModel.photoVisible : null;
        updateRegistration(6, viewModelPhotoVisible);
        boolean photoVisible = viewModelPhotoVisible != null ? viewModelPhotoVisible.get() : false;
        dirtyFlags_1 |= photoVisible ? 16L : 8L;
        photoVisibility = photoVisible ? View.VISIBLE : View.GONE;
      } else {
        photoVisibility = 0;
      }
      // The mask adds isLoading (bit 21) to progressBarVisible's own bit, since the second
      // progress bar depends on both.
      if ((dirtyFlags_0 & 0x18200080L) != 0L) {
        ObservableBoolean viewModelProgressBarVisible = viewModel != null ? viewModel.progressBarVisible : null;
        updateRegistration(7, viewModelProgressBarVisible);
        progressBarVisible = viewModelProgressBarVisible != null ? viewModelProgressBarVisible.get() : false;
        // True sets bit 0 of the second local word, which later triggers a fresh read of isLoading
        // when that observable was not otherwise dirty.
        if (progressBarVisible) {
          dirtyFlags_1 |= 1L;
        } else {
          dirtyFlags_0 |= 0x8000000000000000L;
        }
      } else {
        progressBarVisible = false;
      }
      if ((dirtyFlags_0 & 0x18000100L) != 0L) {
        ObservableFloat viewModelSpacerHeight = viewModel != null ? viewModel.spacerHeight : null;
        updateRegistration(8, viewModelSpacerHeight);
        // A missing observable leaves spacerHeight at its starting 0.0F.
        if (viewModelSpacerHeight != null) {
          spacerHeight = viewModelSpacerHeight.get();
        }
      }
      if ((dirtyFlags_0 & 0x18000200L) != 0L) {
        ObservableField<String> viewModelNextText = viewModel != null ? viewModel.nextText : null;
        updateRegistration(9, viewModelNextText);
        nextText = viewModelNextText != null ? viewModelNextText.get() : null;
      } else {
        nextText = null;
      }
      if ((dirtyFlags_0 & 0x18000400L) != 0L) {
        viewModelTexts = viewModel != null ? viewModel.texts : null;
        updateRegistration(10, viewModelTexts);
      } else {
        viewModelTexts = null;
      }
      // The mask joins extraChipVisible, previousVisible (bit 22) and nextVisible (bit 24),
      // because the chip row visibility depends on all three; extraChipVisible is read whenever
      // any of them changes.
      if ((dirtyFlags_0 & 0x19400800L) != 0L) {
        ObservableBoolean viewModelExtraChipVisible = viewModel != null ? viewModel.extraChipVisible : null;
        updateRegistration(11, viewModelExtraChipVisible);
        extraChipVisible = viewModelExtraChipVisible != null ? viewModelExtraChipVisible.get() : false;
        // Bit 53, set when the extra chip is hidden, is what later makes previousVisible be
        // fetched again, since a visible extra chip already makes the row visible.
        if (extraChipVisible) {
          dirtyFlags_0 |= 0x40000000000000L;
        } else {
          dirtyFlags_0 |= 0x20000000000000L;
        }
        if ((dirtyFlags_0 & 0x18000800L) != 0L) {
          dirtyFlags_0 |= extraChipVisible ? 4611686018427387904L : 2305843009213693952L;
        }
        // Worked case: extraChipVisible false with its own mask set gives GONE. When the block
        // runs only because previousVisible or nextVisible changed, the VISIBLE result here is not
        // applied, because the chipExtra setter needs 0x18000800.
        if ((dirtyFlags_0 & 0x18000800L) != 0L && !extraChipVisible) {
          extraChipVisibility = View.GONE;
        } else {
          extraChipVisibility = View.VISIBLE;
        }
      } else {
        extraChipVisible = false;
        extraChipVisibility = 0;
      }
      if ((dirtyFlags_0 & 0x18001000L) != 0L) {
        ObservableBoolean viewModelMessageBold = viewModel != null ? viewModel.messageBold : null;
        updateRegistration(12, viewModelMessageBold);
        boolean messageBold = viewModelMessageBold != null ? viewModelMessageBold.get() : false;
        // Only the style name is chosen here; the header's bold style is set separately in the
        // invalidate-all step.
        dirtyFlags_0 |= messageBold ? 72057594037927936L : 36028797018963968L;
        // These strings are the style names passed to setTextStyle below.
        messageTextStyle = messageBold ? "bold" : "normal";
      } else {
        messageTextStyle = null;
      }
      if ((dirtyFlags_0 & 0x18002000L) != 0L) {
        ObservableBoolean viewModelMessageVisible = viewModel != null ? viewModel.messageVisible : null;
        updateRegistration(13, viewModelMessageVisible);
        boolean messageVisible = viewModelMessageVisible != null ? viewModelMessageVisible.get() : false;
        dirtyFlags_0 |= messageVisible ? 1073741824L : 536870912L;
        messageVisibility = messageVisible ? View.VISIBLE : View.GONE;
      } else {
        messageVisibility = 0;
      }
      if ((dirtyFlags_0 & 0x18004000L) != 0L) {
        ObservableField<String> viewModelFooterText = viewModel != null ? viewModel.footerText : null;
        updateRegistration(14, viewModelFooterText);
        footerText = viewModelFooterText != null ? viewModelFooterText.get() : null;
      } else {
        footerText = null;
      }
      if ((dirtyFlags_0 & 0x18008000L) != 0L) {
        ObservableField<String> viewModelPreviousText = viewModel != null ? viewModel.previousText : null;
        updateRegistration(15, viewModelPreviousText);
        previousText = viewModelPreviousText != null ? viewModelPreviousText.get() : null;
      } else {
        previousText = null;
      }
      if ((dirtyFlags_0 & 0x18010000L) != 0L) {
        ObservableBoolean viewModelTextsVisible = viewModel != null ? viewModel.textsVisible : null;
        updateRegistration(16, viewModelTextsVisible);
        boolean textsVisible = viewModelTextsVisible != null ? viewModelTextsVisible.get() : false;
        dirtyFlags_1 |= textsVisible ? 4L : 2L;
        textsVisibility = textsVisible ? View.VISIBLE : View.GONE;
      } else {
        textsVisibility = 0;
      }
      // The mask joins zodiacVisible (bit 17) and isLoading (bit 21), the two inputs of the zodiac
      // list visibility.
      if ((dirtyFlags_0 & 0x18220000L) != 0L) {
        ObservableBoolean viewModelZodiacVisible = viewModel != null ? viewModel.zodiacVisible : null;
        updateRegistration(17, viewModelZodiacVisible);
        zodiacVisible = viewModelZodiacVisible != null ? viewModelZodiacVisible.get() : false;
        // Bit 32 marks zodiacVisible true; it later triggers reading isLoading for the combined
        // check.
        if (zodiacVisible) {
          dirtyFlags_0 |= 0x100000000L;
        } else {
          dirtyFlags_0 |= 0x80000000L;
        }
      } else {
        zodiacVisible = false;
      }
      // Only the list reference is taken; its contents are copied into the zodiac adapter further
      // down.
      if ((dirtyFlags_0 & 0x18040000L) != 0L) {
        viewModelZodiacs = viewModel != null ? viewModel.zodiacs : null;
        updateRegistration(18, viewModelZodiacs);
      } else {
        viewModelZodiacs = null;
      }
      if ((dirtyFlags_0 & 0x18080000L) != 0L) {
        ObservableBoolean viewModelHeaderVisible = viewModel != null ? viewModel.headerVisible : null;
        updateRegistration(19, viewModelHeaderVisible);
        boolean headerVisible = viewModelHeaderVisible != null ? viewModelHeaderVisible.get() : false;
        dirtyFlags_0 |= headerVisible ? 281474976710656L : 140737488355328L;
        headerVisibility = headerVisible ? View.VISIBLE : View.GONE;
      } else {
        headerVisibility = 0;
      }
      if ((dirtyFlags_0 & 0x18100000L) != 0L) {
        ObservableBoolean viewModelSpacerVisible = viewModel != null ? viewModel.spacerVisible : null;
        updateRegistration(20, viewModelSpacerVisible);
        boolean spacerVisible = viewModelSpacerVisible != null ? viewModelSpacerVisible.get() : false;
        dirtyFlags_1 |= spacerVisible ? 64L : 32L;
        spacerVisibility = spacerVisible ? View.VISIBLE : View.GONE;
      } else {
        spacerVisibility = 0;
      }
      // isLoading drives two views in opposite ways: while loading, the inherited progressBar
      // shows and zoomLayout is GONE, otherwise the reverse.
      if ((dirtyFlags_0 & 0x18200000L) != 0L) {
        viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
        updateRegistration(21, viewModelIsLoading);
        isLoading = viewModelIsLoading != null ? viewModelIsLoading.get() : false;
        // These markers are set again below when the combined checks re-read isLoading.
        if (isLoading) {
          dirtyFlags_0 = dirtyFlags_0 | 0x4000000000L | 1152921504606846976L;
        } else {
          dirtyFlags_0 = dirtyFlags_0 | 0x2000000000L | 576460752303423488L;
        }
        zoomVisibility = isLoading ? View.GONE : View.VISIBLE;
        loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
      } else {
        viewModelIsLoading = null;
        isLoading = false;
        zoomVisibility = 0;
        loadingVisibility = 0;
      }
      if ((dirtyFlags_0 & 0x18400000L) != 0L) {
        viewModelPreviousVisible = viewModel != null ? viewModel.previousVisible : null;
        updateRegistration(22, viewModelPreviousVisible);
        previousVisible = viewModelPreviousVisible != null ? viewModelPreviousVisible.get() : false;
        dirtyFlags_0 |= previousVisible ? 1125899906842624L : 562949953421312L;
        previousVisibility = previousVisible ? View.VISIBLE : View.GONE;
      } else {
        viewModelPreviousVisible = null;
        previousVisible = false;
        previousVisibility = 0;
      }
      if ((dirtyFlags_0 & 0x18800000L) != 0L) {
        ObservableField<String> viewModelTitleText = viewModel != null ? viewModel.titleText : null;
        updateRegistration(23, viewModelTitleText);
        titleText = viewModelTitleText != null ? viewModelTitleText.get() : null;
      } else {
        titleText = null;
      }
      if ((dirtyFlags_0 & 0x19000000L) != 0L) {
        viewModelNextVisible = viewModel != null ? viewModel.nextVisible : null;
        updateRegistration(24, viewModelNextVisible);
        nextVisible = viewModelNextVisible != null ? viewModelNextVisible.get() : false;
        dirtyFlags_0 |= nextVisible ? 288230376151711744L : 144115188075855872L;
        nextVisibility = nextVisible ? View.VISIBLE : View.GONE;
      } else {
        viewModelNextVisible = null;
        nextVisible = false;
        nextVisibility = 0;
      }
      if ((dirtyFlags_0 & 0x1a000000L) != 0L) {
        ObservableBoolean viewModelActionVisible = viewModel != null ? viewModel.actionVisible : null;
        updateRegistration(25, viewModelActionVisible);
        boolean actionVisible = viewModelActionVisible != null ? viewModelActionVisible.get() : false;
        dirtyFlags_0 |= actionVisible ? 1099511627776L : 549755813888L;
        actionVisibility = actionVisible ? View.VISIBLE : View.GONE;
      } else {
        actionVisibility = 0;
      }
      // No else: viewModelCalCells keeps its null start value when the calendar cells are not
      // dirty, and then the calendar setter does not run either.
      if ((dirtyFlags_0 & 0x1c000000L) != 0L) {
        viewModelCalCells = viewModel != null ? viewModel.calCells : null;
        updateRegistration(26, viewModelCalCells);
      }
    } else {
      // Nothing in bits 0 to 28 is dirty; each value gets a neutral default, none of which is
      // written, since every setter mask lies inside those bits.
      nextText = null;
      previousText = null;
      viewModelZodiacs = null;
      viewModelCalCells = null;
      viewModelPreviousVisible = null;
      viewModelIsLoading = null;
      viewModelNextVisible = null;
      viewModelTexts = null;
      messageText = null;
      messageTextStyle = null;
      footerText = null;
      headerText = null;
      subheaderText = null;
      titleText = null;
      spacerVisibility = 0;
      spacerHeight = 0.0F;
      previousVisibility = 0;
      nextVisibility = 0;
      extraChipVisibility = 0;
      photoVisibility = 0;
      loadingProgress = 0;
      loadingProgressMax = 0;
      isLoading = false;
      subheaderVisibility = 0;
      progressBarVisible = false;
      headerVisibility = 0;
      messageVisibility = 0;
      actionVisibility = 0;
      extraChipVisible = false;
      textsVisibility = 0;
      zodiacVisible = false;
      zoomVisibility = 0;
      loadingVisibility = 0;
      previousVisible = false;
      nextVisible = false;
    }
    boolean showZodiac;
    // The zodiac list and the second progress bar both need isLoading, but the isLoading block
    // above runs only for bits 21, 27 or 28. If only zodiacVisible (marker bit 32) or
    // progressBarVisible (second-word bit 0) changed, isLoading still holds its default false
    // here, so it is fetched again.
    if ((dirtyFlags_0 & 0x100000000L) == 0L && (dirtyFlags_1 & 1L) == 0L) {
      showZodiac = false;
    } else {
      if (viewModel != null) {
        viewModelIsLoading = viewModel.isLoading;
      }
      // Registering again keeps slot 21 tied to the current observable even when the main
      // isLoading block was skipped.
      updateRegistration(21, viewModelIsLoading);
      if (viewModelIsLoading != null) {
        isLoading = viewModelIsLoading.get();
      }
      if ((dirtyFlags_0 & 0x18200000L) != 0L) {
        long flags;
        if (isLoading) {
          flags = dirtyFlags_0 | 0x4000000000L;
        } else {
          flags = dirtyFlags_0 | 0x2000000000L;
          loadingFlag = 576460752303423488L;
        }
        dirtyFlags_0 = flags | loadingFlag;
      }
      // Worked case: zodiacVisible true and isLoading true give showZodiac false, so the zodiac
      // list is GONE while loading.
      if ((dirtyFlags_0 & 0x100000000L) != 0L) {
        showZodiac = !isLoading;
      } else {
        showZodiac = false;
      }
    }
    // Bit 53 means the extra chip is hidden, so the row now depends on previousVisible; if only
    // the extra or next chip changed, previousVisible has not been read yet and is fetched here.
    if ((dirtyFlags_0 & 0x20000000000000L) != 0L) {
      if (viewModel != null) {
        viewModelPreviousVisible = viewModel.previousVisible;
      }
      updateRegistration(22, viewModelPreviousVisible);
      if (viewModelPreviousVisible != null) {
        previousVisible = viewModelPreviousVisible.get();
      }
      if ((dirtyFlags_0 & 0x18400000L) != 0L) {
        dirtyFlags_0 |= !previousVisible ? 562949953421312L : previousVisibleFlag;
      }
    }
    int zodiacVisibility;
    if ((dirtyFlags_0 & 0x18220000L) != 0L) {
      // the zodiac list shows only when enabled and not loading
      if (!zodiacVisible) {
        showZodiac = false;
      }
      dirtyFlags_0 |= showZodiac ? 4398046511104L : 2199023255552L;
      zodiacVisibility = showZodiac ? View.VISIBLE : View.GONE;
    } else {
      zodiacVisibility = 0;
    }
    // From here previousVisible holds extraChipVisible OR previousVisible: extra true and previous
    // false give true. The merged value feeds only the chip row; chipPrevious uses
    // previousVisibility, computed earlier from the chip's own flag.
    if ((dirtyFlags_0 & 0x19400800L) != 0L) {
      if (extraChipVisible) {
        previousVisible = true;
      }
      dirtyFlags_0 |= previousVisible ? 4503599627370496L : 2251799813685248L;
    } else {
      previousVisible = false;
    }
    int progressVisibility;
    if ((dirtyFlags_0 & 0x18200080L) != 0L) {
      // the second progress bar shows only when enabled and loading
      if (!progressBarVisible) {
        // Overwriting isLoading here works only because zoomVisibility, loadingVisibility and
        // showZodiac were all computed from it above; moving those steps below this point would
        // make them see the merged value.
        isLoading = false;
      }
      dirtyFlags_0 |= isLoading ? 17592186044416L : 8796093022208L;
      progressVisibility = isLoading ? View.VISIBLE : View.GONE;
    } else {
      progressVisibility = 0;
    }
    // Bit 51 is set above when neither the extra nor the previous chip is visible; only then does
    // nextVisible decide the row, so only then is it fetched if its own block was skipped.
    if ((dirtyFlags_0 & 0x8000000000000L) != 0L) {
      if (viewModel != null) {
        viewModelNextVisible = viewModel.nextVisible;
      }
      updateRegistration(24, viewModelNextVisible);
      if (viewModelNextVisible != null) {
        nextVisible = viewModelNextVisible.get();
      }
      if ((dirtyFlags_0 & 0x19000000L) != 0L) {
        dirtyFlags_0 |= nextVisible ? 288230376151711744L : 144115188075855872L;
      }
    }
    int buttonsVisibility;
    if ((dirtyFlags_0 & 0x19400800L) != 0L) {
      // the button row shows when any of its chips is visible
      if (previousVisible) {
        // nextVisible becomes the OR of all three chip flags: extra false, previous false and next
        // true give VISIBLE, and all three false give GONE.
        nextVisible = true;
      }
      dirtyFlags_0 |= nextVisible ? 70368744177664L : 35184372088832L;
      buttonsVisibility = nextVisible ? View.VISIBLE : View.GONE;
    } else {
      buttonsVisibility = 0;
    }
    // Runs only after invalidateAll, since only bit 28 is tested. Replacing the view model does
    // not redo this step; the listeners read mViewModel at click time, and the header and title
    // styles do not depend on it.
    if ((dirtyFlags_0 & 0x10000000L) != 0L) {
      this.chipNext.setOnClickListener(mCallback239);
      this.chipPrevious.setOnClickListener(mCallback237);
      this.chipExtra.setOnClickListener(mCallback238);
      this.relativeLayoutAction.setOnClickListener(mCallback240);
      // The header is always bold; messageBold affects only the message view.
      CalendarHelper.setTextStyle(this.textViewHeader, "bold");
      TextView titleView = this.textViewTitle;
      CalendarHelper.setTextAppearance(titleView.getContext(), titleView, R.style.TextAppearance_FontPath_Bold_Large);
    }
    if ((dirtyFlags_0 & 0x18000200L) != 0L) {
      TextViewBindingAdapter.setText(this.chipNext, nextText);
    }
    // The chip itself follows nextVisible alone; only the surrounding row uses the merged flags.
    if ((dirtyFlags_0 & 0x19000000L) != 0L) {
      this.chipNext.setVisibility(nextVisibility);
    }
    if ((dirtyFlags_0 & 0x18008000L) != 0L) {
      TextViewBindingAdapter.setText(this.chipPrevious, previousText);
    }
    if ((dirtyFlags_0 & 0x18400000L) != 0L) {
      this.chipPrevious.setVisibility(previousVisibility);
    }
    if ((dirtyFlags_0 & 0x18000800L) != 0L) {
      this.chipExtra.setVisibility(extraChipVisibility);
    }
    // The float height is cast to int, which drops the fraction: 24.9 becomes 24 pixels. Setting
    // the params back makes the view apply the new height.
    if ((dirtyFlags_0 & 0x18000100L) != 0L) {
      View spacer = this.mboundView14;
      ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
      layoutParams.height = (int) spacerHeight;
      spacer.setLayoutParams(layoutParams);
    }
    if ((dirtyFlags_0 & 0x18100000L) != 0L) {
      this.mboundView14.setVisibility(spacerVisibility);
    }
    // Max is set before progress because ProgressBar clamps progress to the current max: with an
    // old max of 100, a new max of 200 and progress 150, the reverse order would leave 100.
    if ((dirtyFlags_0 & 0x18000010L) != 0L) {
      this.mboundView18.setMax(loadingProgressMax);
    }
    if ((dirtyFlags_0 & 0x18000004L) != 0L) {
      this.mboundView18.setProgress(loadingProgress);
    }
    if ((dirtyFlags_0 & 0x18200080L) != 0L) {
      this.mboundView18.setVisibility(progressVisibility);
    }
    if ((dirtyFlags_0 & 0x19400800L) != 0L) {
      this.mboundView2.setVisibility(buttonsVisibility);
    }
    if ((dirtyFlags_0 & 0x18000040L) != 0L) {
      this.photoView.setVisibility(photoVisibility);
    }
    if ((dirtyFlags_0 & 0x18200000L) != 0L) {
      this.progressBar.setVisibility(loadingVisibility);
      this.zoomLayout.setVisibility(zoomVisibility);
    }
    // The helper receives the observable list itself whenever the calendar cells or the view model
    // change.
    if ((dirtyFlags_0 & 0x1c000000L) != 0L) {
      CalendarHelper.addCalCellItems(this.recyclerViewCalendar, viewModelCalCells);
    }
    if ((dirtyFlags_0 & 0x18220000L) != 0L) {
      this.recyclerViewZodiac.setVisibility(zodiacVisibility);
    }
    // Copies the zodiac list into the attached adapter, replacing its old entries and clearing
    // hasFooter, then redraws the whole list; with no adapter attached the update is skipped and
    // not retried until the list is dirty again.
    if ((dirtyFlags_0 & 0x18040000L) != 0L) {
      ZodiacAdapter zodiacAdapter = (ZodiacAdapter) this.recyclerViewZodiac.getAdapter();
      if (zodiacAdapter != null) {
        zodiacAdapter.hasFooter = false;
        zodiacAdapter.zodiacs.clear();
        zodiacAdapter.zodiacs.addAll(viewModelZodiacs);
        zodiacAdapter.notifyDataSetChanged();
      }
    }
    if ((dirtyFlags_0 & 0x18010000L) != 0L) {
      this.recyclerViewTexts.setVisibility(textsVisibility);
    }
    // The text list goes to its RecyclerView through the helper, like the calendar cells.
    if ((dirtyFlags_0 & 0x18000400L) != 0L) {
      CalendarHelper.addStringItems(this.recyclerViewTexts, viewModelTexts);
    }
    if ((dirtyFlags_0 & 0x1a000000L) != 0L) {
      this.relativeLayoutAction.setVisibility(actionVisibility);
    }
    if ((dirtyFlags_0 & 0x18000002L) != 0L) {
      TextViewBindingAdapter.setText(this.textViewMessage, messageText);
    }
    if ((dirtyFlags_0 & 0x18002000L) != 0L) {
      this.textViewMessage.setVisibility(messageVisibility);
    }
    // The style name chosen from messageBold is applied here, after the message text has been set.
    if ((dirtyFlags_0 & 0x18001000L) != 0L) {
      CalendarHelper.setTextStyle(this.textViewMessage, messageTextStyle);
    }
    if ((dirtyFlags_0 & 0x18004000L) != 0L) {
      TextViewBindingAdapter.setText(this.textViewFooter, footerText);
    }
    if ((dirtyFlags_0 & 0x18000020L) != 0L) {
      TextViewBindingAdapter.setText(this.textViewHeader, headerText);
    }
    if ((dirtyFlags_0 & 0x18080000L) != 0L) {
      this.textViewHeader.setVisibility(headerVisibility);
    }
    if ((dirtyFlags_0 & 0x18000001L) != 0L) {
      TextViewBindingAdapter.setText(this.textViewSubheader, subheaderText);
    }
    if ((dirtyFlags_0 & 0x18000008L) != 0L) {
      this.textViewSubheader.setVisibility(subheaderVisibility);
    }
    if ((dirtyFlags_0 & 0x18800000L) != 0L) {
      TextViewBindingAdapter.setText(this.textViewTitle, titleText);
    }
  }

  /**
   * True while either stored word has any bit set, that is, while a change has been reported since
   * the last executeBindings took the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags_0 != 0) {
        return true;
      }
      if (mDirtyFlags_1 != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 28 alone is enough, because every mask in executeBindings includes it; the second word is
   * cleared since its bits are only derived during a pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags_0 = 0x10000000L;
        mDirtyFlags_1 = 0x0L;
    }
    requestRebind();
  }

  /**
   * localFieldId is the slot passed to updateRegistration in executeBindings, and each handler
   * sets bit 1 << slot: slot 21 (isLoading) sets 0x200000. Unknown slots return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSubheaderText((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelMessageText((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelLoadingProgress((ObservableInt) object, fieldId);
        case 3 :
            return onChangeViewModelSubheaderVisible((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeViewModelLoadingProgressMax((ObservableInt) object, fieldId);
        case 5 :
            return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeViewModelPhotoVisible((ObservableBoolean) object, fieldId);
        case 7 :
            return onChangeViewModelProgressBarVisible((ObservableBoolean) object, fieldId);
        case 8 :
            return onChangeViewModelSpacerHeight((ObservableFloat) object, fieldId);
        case 9 :
            return onChangeViewModelNextText((ObservableField<String>) object, fieldId);
        case 10 :
            return onChangeViewModelTexts((ObservableList<String>) object, fieldId);
        case 11 :
            return onChangeViewModelExtraChipVisible((ObservableBoolean) object, fieldId);
        case 12 :
            return onChangeViewModelMessageBold((ObservableBoolean) object, fieldId);
        case 13 :
            return onChangeViewModelMessageVisible((ObservableBoolean) object, fieldId);
        case 14 :
            return onChangeViewModelFooterText((ObservableField<String>) object, fieldId);
        case 15 :
            return onChangeViewModelPreviousText((ObservableField<String>) object, fieldId);
        case 16 :
            return onChangeViewModelTextsVisible((ObservableBoolean) object, fieldId);
        case 17 :
            return onChangeViewModelZodiacVisible((ObservableBoolean) object, fieldId);
        case 18 :
            return onChangeViewModelZodiacs((ObservableList<ChineseZodiac>) object, fieldId);
        case 19 :
            return onChangeViewModelHeaderVisible((ObservableBoolean) object, fieldId);
        case 20 :
            return onChangeViewModelSpacerVisible((ObservableBoolean) object, fieldId);
        case 21 :
            return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        case 22 :
            return onChangeViewModelPreviousVisible((ObservableBoolean) object, fieldId);
        case 23 :
            return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
        case 24 :
            return onChangeViewModelNextVisible((ObservableBoolean) object, fieldId);
        case 25 :
            return onChangeViewModelActionVisible((ObservableBoolean) object, fieldId);
        case 26 :
            return onChangeViewModelCalCells((ObservableList<CalCell>) object, fieldId);
    }
    return false;
  }

  /**
   * Only variable id 1 is accepted, as the MonthViewModel; bit 27 then makes every
   * view-model-dependent block rerun on the next pass. Other ids change nothing and return false.
   * The field is written outside the lock, while a running pass keeps using its own local copy.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
        case 1 :
            mViewModel = (MonthViewModel) variable;
            synchronized(this) {
                mDirtyFlags_0 |= 0x8000000L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            break;
        default :
            variableSet = false;
            break;
    }
    return variableSet;
  }

  /**
   * Dispatches on the listener id; each case reads mViewModel once and does nothing when it is
   * null, so a click before setVariable has no effect.
   */
  @Override
  public final void onClick(int id, android.view.View view) {
    switch(id) {
        // Next chip: in month 12 it asks the payload for the next year, otherwise for the next
        // month.
        case 2: {
            // localize variables for thread safety
            // viewModel
            MonthViewModel ViewModel = mViewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                // viewModel.month == 12
                boolean ViewModelMonthInt12 = false;
                ViewModelMonthInt12 = (ViewModel.month) == (12);
                if (ViewModelMonthInt12) {

                    // viewModel.payload
                    OptionModelSource ViewModelEventListener = null;
                    ViewModelEventListener = ViewModel.payload;
                    // viewModel.payload.openNextYearEvent()
                    ViewModelEventListener.openNextYearEvent();
                }
                else {

                    // viewModel.payload
                    OptionModelSource ViewModelEventListener0 = null;
                    ViewModelEventListener0 = ViewModel.payload;
                    // viewModel.payload.openNextMonthEvent()
                    ViewModelEventListener0.openNextMonthEvent();
                }
            }
            break;
        }
        // Action layout: asks the payload to update titles.
        case 3: {
            // localize variables for thread safety
            // viewModel
            MonthViewModel ViewModel = mViewModel;
            // viewModel != null
            boolean ViewModel10 = false;
            ViewModel10 = (ViewModel) != (null);
            if (ViewModel10) {


                // viewModel.payload
                OptionModelSource ViewModelEventListener4 = null;
                ViewModelEventListener4 = ViewModel.payload;
                // viewModel.payload.updateTitles()
                ViewModelEventListener4.updateTitles();
            }
            break;
        }
        // Previous chip: in month 1 it calls openPreviousYearEvent, otherwise
        // openPreviousYearFirstEvent.
        case 1: {
            // localize variables for thread safety
            // viewModel
            MonthViewModel ViewModel = mViewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull0 = false;
            ViewModelJavaLangObjectNull0 = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull0) {


                // viewModel.month == 1
                boolean ViewModelMonthInt1 = false;
                ViewModelMonthInt1 = (ViewModel.month) == (1);
                if (ViewModelMonthInt1) {

                    // viewModel.payload
                    OptionModelSource ViewModelEventListener2 = null;
                    ViewModelEventListener2 = ViewModel.payload;
                    // viewModel.payload.openPreviousYearEvent()
                    ViewModelEventListener2.openPreviousYearEvent();
                }
                else {

                    // viewModel.payload
                    OptionModelSource ViewModelEventListener3 = null;
                    ViewModelEventListener3 = ViewModel.payload;
                    // viewModel.payload.openPreviousYearFirstEvent()
                    ViewModelEventListener3.openPreviousYearFirstEvent();
                }
            }
            break;
        }
        // Extra chip: asks the payload to refresh titles.
        case 4: {
            // localize variables for thread safety
            // viewModel
            MonthViewModel ViewModel = mViewModel;
            // viewModel != null
            boolean ViewModel8 = false;
            ViewModel8 = (ViewModel) != (null);
            if (ViewModel8) {


                // viewModel.payload
                OptionModelSource ViewModelEventListener5 = null;
                ViewModelEventListener5 = ViewModel.payload;
                // viewModel.payload.refreshTitles()
                ViewModelEventListener5.refreshTitles();
            }
            break;
        }
    }
  }
  /**
   * Only a BR._all notification counts: it sets 0x1 for the subheader text; any other field id
   * returns false and leaves the flags alone.
   */
  private boolean onChangeViewModelSubheaderText(ObservableField<String> ViewModelSubheaderText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x2 makes the next pass re-read the message text.
   */
  private boolean onChangeViewModelMessageText(ObservableField<String> ViewModelMessageText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x4 reruns setProgress on the second progress bar.
   */
  private boolean onChangeViewModelLoadingProgress(ObservableInt ViewModelLoadingProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x8 reruns the subheader visibility.
   */
  private boolean onChangeViewModelSubheaderVisible(ObservableBoolean ViewModelSubheaderVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x10 reruns setMax on the second progress bar; setProgress does not rerun unless 0x4 is also
   * set.
   */
  private boolean onChangeViewModelLoadingProgressMax(ObservableInt ViewModelLoadingProgressMax, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x20 re-reads the header text.
   */
  private boolean onChangeViewModelHeaderText(ObservableField<String> ViewModelHeaderText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x40 reruns the photo visibility.
   */
  private boolean onChangeViewModelPhotoVisible(ObservableBoolean ViewModelPhotoVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x80 reruns the second progress bar visibility, together with a fresh read of isLoading.
   */
  private boolean onChangeViewModelProgressBarVisible(ObservableBoolean ViewModelProgressBarVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x100 reapplies the spacer height.
   */
  private boolean onChangeViewModelSpacerHeight(ObservableFloat ViewModelSpacerHeight, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x200 resets the next chip text.
   */
  private boolean onChangeViewModelNextText(ObservableField<String> ViewModelNextText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x400 sends the text list to its RecyclerView helper again.
   */
  private boolean onChangeViewModelTexts(ObservableList<String> ViewModelTexts, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x800 reruns the extra chip visibility and, through the shared mask, the chip row.
   */
  private boolean onChangeViewModelExtraChipVisible(ObservableBoolean ViewModelExtraChipVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x1000 switches the message between bold and normal.
   */
  private boolean onChangeViewModelMessageBold(ObservableBoolean ViewModelMessageBold, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x2000 reruns the message visibility.
   */
  private boolean onChangeViewModelMessageVisible(ObservableBoolean ViewModelMessageVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x4000 re-reads the footer text.
   */
  private boolean onChangeViewModelFooterText(ObservableField<String> ViewModelFooterText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x8000 resets the previous chip text.
   */
  private boolean onChangeViewModelPreviousText(ObservableField<String> ViewModelPreviousText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x10000 reruns the text list visibility.
   */
  private boolean onChangeViewModelTextsVisible(ObservableBoolean ViewModelTextsVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x20000 recomputes the zodiac list visibility together with isLoading.
   */
  private boolean onChangeViewModelZodiacVisible(ObservableBoolean ViewModelZodiacVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x40000 refills the zodiac adapter.
   */
  private boolean onChangeViewModelZodiacs(ObservableList<ChineseZodiac> ViewModelZodiacs, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x80000 reruns the header visibility.
   */
  private boolean onChangeViewModelHeaderVisible(ObservableBoolean ViewModelHeaderVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x100000 reruns the spacer visibility.
   */
  private boolean onChangeViewModelSpacerVisible(ObservableBoolean ViewModelSpacerVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x200000 touches four views: progressBar, zoomLayout, the zodiac list and the second progress
   * bar.
   */
  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x400000 reruns the previous chip visibility and the chip row.
   */
  private boolean onChangeViewModelPreviousVisible(ObservableBoolean ViewModelPreviousVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x400000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x800000 re-reads the title text.
   */
  private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x800000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x1000000 reruns the next chip visibility and the chip row.
   */
  private boolean onChangeViewModelNextVisible(ObservableBoolean ViewModelNextVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x1000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x2000000 reruns the action layout visibility.
   */
  private boolean onChangeViewModelActionVisible(ObservableBoolean ViewModelActionVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x2000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x4000000 sends the calendar cells to their RecyclerView helper again.
   */
  private boolean onChangeViewModelCalCells(ObservableList<CalCell> ViewModelCalCells, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags_0 |= 0x4000000L;
      }
      return true;
    }
    return false;
  }
  // dirty flag
  public long mDirtyFlags_0 = 0xffffffffffffffffL;
  /**
   * In this class the stored second word is written only by invalidateAll and executeBindings,
   * both of which set it to zero; its bits are filled only in the local copy during a pass.
   */
  public long mDirtyFlags_1 = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.subheaderText
      flag 1 (0x2L): viewModel.messageText
      flag 2 (0x4L): viewModel.loadingProgress
      flag 3 (0x8L): viewModel.subheaderVisible
      flag 4 (0x10L): viewModel.loadingProgressMax
      flag 5 (0x20L): viewModel.headerText
      flag 6 (0x40L): viewModel.photoVisible
      flag 7 (0x80L): viewModel.progressBarVisible
      flag 8 (0x100L): viewModel.spacerHeight
      flag 9 (0x200L): viewModel.nextText
      flag 10 (0x400L): viewModel.texts
      flag 11 (0x800L): viewModel.extraChipVisible
      flag 12 (0x1000L): viewModel.messageBold
      flag 13 (0x2000L): viewModel.messageVisible
      flag 14 (0x4000L): viewModel.footerText
      flag 15 (0x8000L): viewModel.previousText
      flag 16 (0x10000L): viewModel.textsVisible
      flag 17 (0x20000L): viewModel.zodiacVisible
      flag 18 (0x40000L): viewModel.zodiacs
      flag 19 (0x80000L): viewModel.headerVisible
      flag 20 (0x100000L): viewModel.spacerVisible
      flag 21 (0x200000L): viewModel.isLoading
      flag 22 (0x400000L): viewModel.previousVisible
      flag 23 (0x800000L): viewModel.titleText
      flag 24 (0x1000000L): viewModel.nextVisible
      flag 25 (0x2000000L): viewModel.actionVisible
      flag 26 (0x4000000L): viewModel.calCells
      flag 27 (0x8000000L): viewModel
      flag 28 (0x10000000L): null
    flag mapping end*/
}

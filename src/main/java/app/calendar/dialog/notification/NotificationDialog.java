/*
 * Shows a notification as a dialog fragment with a title, a message, an optional image and an
 * optional website link. newInstance stores the four strings in the arguments bundle, and show4
 * shows the dialog under one tag unless a fragment with that tag already exists. onCreate reads
 * the strings back into fields and links the view model to this dialog. onCreateView then copies
 * them into the view model's observable fields. Clicks arrive through the NotificationView
 * callbacks, and each dismissal is reported to the optional DismissListener.
 */
package app.calendar.dialog.notification;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseViewModel;
import app.ui.binding2.AgendaItemBinding;

import calendar.ui.base.LocaleAwareBaseFragment;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;

public class NotificationDialog extends LocaleAwareBaseFragment
        implements NotificationView {

    /**
     * Must be assigned before onCreate, which sets its payload to this dialog; createViewModel
     * hands this same instance to the base class.
     */
    public NotificationViewModel viewModel;
    public String title, message, imageUrl, websiteUrl;

    /**
     * Kept only in this field and not in the arguments, so a fragment rebuilt from its arguments
     * alone has no listener.
     */
    public DismissListener dismissListener;

    public static NotificationDialog newInstance(String title, String message, String imageUrl, String websiteUrl,
                                                 DismissListener listener) {
        // The strings travel in the arguments so onCreate can read them back; a null or empty
        // image or website value later turns off the matching has-flag.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("imageUrl", imageUrl);
        args.putString("websiteUrl", websiteUrl);

        NotificationDialog fr = new NotificationDialog();
        fr.setArguments(args);
        fr.setStyle(DialogFragment.STYLE_NORMAL, R.style.CalendarCellDetailsDialog);
        if(listener != null) {
            fr.dismissListener = listener;
        }
        return fr;
    }


    /**
     * show commits the transaction, which throws IllegalStateException once the host has saved its
     * state; that case is only logged and no dialog appears.
     */
    public static void show4(int entryRef, FragmentManager fm, String title, String message, String imageUrl, String websiteUrl,
                             DismissListener listener)  {
        try {
            // do nothing if the dialog is already showing
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev = fm.findFragmentByTag("NotificationDFrgmt");
            boolean alreadyShown = prev != null;
            if (alreadyShown) {
                return;
            }
            ft.addToBackStack(null);
            newInstance(title, message, imageUrl, websiteUrl, listener).show(ft,
                    "NotificationDFrgmt");

        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_notification;
    }

    @Override
    public int getVariableId() {
        // binding variable id of the model
        return 1;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        AgendaItemBinding binding = (AgendaItemBinding) this.binding;
        // The dialog exists before the view is inflated, so its window can be configured here.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Keeps the window from resizing or panning when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Before the view becomes the dialog's content, which the dialog fragment sets as soon as
        // onCreateView returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Values come from the fields onCreate filled from the arguments.
        viewModel.titleField.set(title);
        viewModel.messageField.set(message);
        // TextUtils.isEmpty treats null and "" alike, so both set hasImage to false and leave
        // imageUrlField at its previous value.
        if(!TextUtils.isEmpty(imageUrl)) {
            viewModel.imageUrlField.set(imageUrl);
            viewModel.hasImage.set(true);
        } else {
            viewModel.hasImage.set(false);
        }
        // Same rule for the website: a value such as "example.com" sets both websiteUrlField and
        // hasWebsite.
        if(!TextUtils.isEmpty(websiteUrl)) {
            viewModel.websiteUrlField.set(websiteUrl);
            viewModel.hasWebsite.set(true);
        } else {
            viewModel.hasWebsite.set(false);
        }

        return rootView;
    }

    @Override
    public BaseViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void onWebsiteClick(String url) {
        if(!TextUtils.isEmpty(url)) {
            if(!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } else {
            showToast(R.string.error_occurred);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onImageClick(String url) {
        // Empty or null URLs are ignored silently, unlike website clicks, which show a toast.
        if(!TextUtils.isEmpty(url)) {
            FullScreenImageActivity.startWithUrl(getActivity(), url);
        }
    }

    @Override
    public void onCloseClicked() {
        dismiss();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is told before the base class handles the dismissal; the close button
        // reaches here through dismiss.
        if(dismissListener != null) {
            dismissListener.notifyDismissed();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.payload = this;
        // getArguments is null unless arguments were set, as newInstance does, and the reads below
        // would then throw.
        Bundle args = getArguments();
        title = args.getString("title");
        message = args.getString("message");
        imageUrl = args.getString("imageUrl");
        websiteUrl = args.getString("websiteUrl");
    }

    /**
     * Notified from onDismiss; supplied through newInstance or show4.
     */
    public interface DismissListener {
        void notifyDismissed();
    }
}

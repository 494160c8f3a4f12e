/*
 * Passes a cancelled region dialog on to the picker's dismissal callback, so callers learn that no
 * region was chosen.
 */
package app.calendar.util;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final RegionPickerCallback callback;

    public DialogCancelListener(RegionPickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.onDismissed();
    }
}

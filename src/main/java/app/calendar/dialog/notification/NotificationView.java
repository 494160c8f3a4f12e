/*
 * Callbacks the notification dialog implements for website, image and close actions.
 */
package app.calendar.dialog.notification;

import app.ui.base.MessageView;

public interface NotificationView extends MessageView {

    void onWebsiteClick(String url);

    void onImageClick(String imageUrl);

    public void onCloseClicked();
}

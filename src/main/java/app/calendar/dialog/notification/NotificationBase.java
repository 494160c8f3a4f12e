/*
 * Abstract Dagger injector builder for the notification dialog, adding no members.
 */
package app.calendar.dialog.notification;

import dagger.android.AndroidInjector;

public abstract class NotificationBase extends AndroidInjector.Builder<NotificationDialog> {
}

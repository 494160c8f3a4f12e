package app.calendar.dialog.notification;

/**
 * Typed on NotificationDialog; adds no members.
 */
public abstract class NotificationBase extends h.a.a.a_2<NotificationDialog> {
}

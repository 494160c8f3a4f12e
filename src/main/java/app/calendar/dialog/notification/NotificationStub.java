/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.calendar.dialog.notification;

public class NotificationStub {
}

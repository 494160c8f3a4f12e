package app.reminder;

import c.h.a.a.b;

public class ReminderJobCreator implements c.h.a.a.e_2 {

    @Override
    public b a(String tag) {
        // Only "CheckReminderJobTag" builds a job; any other tag returns null.
        switch (tag) {
            case "CheckReminderJobTag":
                return new ReminderJob();
            default:
                return null;
        }
    }
}

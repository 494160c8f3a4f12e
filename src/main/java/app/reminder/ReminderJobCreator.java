/*
 * Returns a new ReminderJob for the reminder job tag on each request; any other tag returns null,
 * so this creator does not handle it.
 */
package app.reminder;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class ReminderJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        switch (tag) {
            case "CheckReminderJobTag":
                return new ReminderJob();
            default:
                return null;
        }
    }
}

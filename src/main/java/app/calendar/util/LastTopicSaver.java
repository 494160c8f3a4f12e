package app.calendar.util;

import android.content.Context;

import app.util.AdHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LastTopicSaver implements OnCompleteListener<Void> {
    public final Context context;
    public final String topicName;

    public LastTopicSaver(Context context, String topicName) {
        this.context = context;
        this.topicName = topicName;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // The name is saved only when task.isSuccessful() is true. Otherwise the previously stored name
        // stays.
        if(task.isSuccessful()) {
            AdHelper.putStringPref(context, "LastSubscribedReminderFcmTopicNameData", topicName);
        }
    }
}

package app.calendar.util;

import android.content.Context;

import app.util.u0;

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
            u0.B0(context, "LastSubscribedReminderFcmTopicNameData", topicName);
        }
    }
}

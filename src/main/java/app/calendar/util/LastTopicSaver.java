package app.calendar.util;

import android.content.Context;

import app.util.u0;

public final class LastTopicSaver implements c.l.b.b.p.c_2<Void> {
    public final Context context;
    public final String topicName;

    public LastTopicSaver(Context context, String topicName) {
        this.context = context;
        this.topicName = topicName;
    }

    @Override
    public void a(c.l.b.b.p.g_2<Void> task) {
        // The name is saved only when task.l() is true. Otherwise the previously stored name
        // stays.
        if(task.l()) {
            u0.B0(context, "LastSubscribedReminderFcmTopicNameData", topicName);
        }
    }
}

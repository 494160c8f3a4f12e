/*
 * On any broadcast it is registered for, it ignores the intent and asks CheckReminderWorker to
 * enqueue its alarm work.
 */
package com.velrobex.yunocalendar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velrobex.yunocalendar.job.CheckReminderWorker;

public class CheckReminderAlarmReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        CheckReminderWorker.enqueueAlarmWork();
    }
}

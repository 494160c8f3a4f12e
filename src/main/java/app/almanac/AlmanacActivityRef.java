package app.almanac;

import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;

import calendar.dialog.LunarCalendarDialog;

/**
 * Holds an AlmanacActivity for code that needs the activity as the date dialog's listener.
 */
public class AlmanacActivityRef implements LunarCalendarDialog.OnCalendarSelectedListener {

    public final AlmanacActivity activity;

    public AlmanacActivityRef(AlmanacActivity activity){
        this.activity = activity;
    }
}

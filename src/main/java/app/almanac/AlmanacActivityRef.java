package app.almanac;

import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;

import g.a.a.a.a;

/**
 * Holds an AlmanacActivity for code that needs the activity as an a.d.
 */
public class AlmanacActivityRef implements a.d {

    public final AlmanacActivity activity;

    public AlmanacActivityRef(AlmanacActivity activity){
        this.activity = activity;
    }
}

/*
 * Adds nothing to FestDayAdapter: the list of festive days is handed to it unchanged, and it does
 * all the binding.
 */
package app.festive.ui.adapter;

import app.calendar.festdays.FestDayAdapter;

import com.velrobex.calendardatamodel.model.FestDay;

import java.util.ArrayList;

/**
 * Festive days of a list screen, one card each, drawn like the day-details festival cards.
 */
public class FestiveDayAdapter extends FestDayAdapter {

    public FestiveDayAdapter(ArrayList<FestDay> items) {
        super(items);
    }
}

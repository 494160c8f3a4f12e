/*
 * Chip list for the day's yi words, drawn in the yuno_lunar_text_green colour resource.
 */
package app.calendar.almanac;

import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;

/**
 * The almanac's auspicious (yi) activities of a day, one word chip each.
 */
public class AlmanacYiAdapter extends AlmanacChipAdapter {

    public AlmanacYiAdapter(ArrayList<String> items) {
        super(items, R.color.yuno_lunar_text_green);
    }
}

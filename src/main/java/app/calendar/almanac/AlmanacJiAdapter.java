/*
 * Chip list for the day's ji words, drawn in the yuno_lunar_text_red colour resource.
 */
package app.calendar.almanac;

import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;

/**
 * The almanac's inauspicious (ji) activities of a day, one word chip each.
 */
public class AlmanacJiAdapter extends AlmanacChipAdapter {

    public AlmanacJiAdapter(ArrayList<String> items) {
        super(items, R.color.yuno_lunar_text_red);
    }
}

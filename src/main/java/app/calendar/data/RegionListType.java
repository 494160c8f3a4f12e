package app.calendar.data;

import c.l.f.a0.a;

import com.velrobex.calendardatamodel.model.Region;

import java.util.ArrayList;

/**
 * Captures the generic type ArrayList<Region>; the task argument is not used.
 */
public class RegionListType extends a<ArrayList<Region>> {
    public RegionListType(RegionParseTask regionParseTask) {

    }
}

package app.calendar.data.repository;

import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.calendardatamodel.model.solnolix.SolnoLixLocalisedData;
import com.velrobex.yunocalendar.revamp.data.local.gzjson.model.Country;

import java.util.ArrayList;

import m.d.p_2;

/**
 * Supplies calendar, festival, country, long weekend and region data as deferred streams; nothing
 * is read until a result is subscribed.
 */
public interface CalendarRepository {

    p_2<FestYear> getFestYear(int year);

    p_2<ArrayList<Country>> getCountries(String query);

    p_2<CalYear> getCalYear(int year);

    p_2<SolnoLixLocalisedData> getSolnoLixData(int year, String regionCode);

    p_2<ArrayList<Region>> getRegions();
}

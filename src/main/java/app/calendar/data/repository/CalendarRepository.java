/*
 * Contract for calendar data, each item delivered as a Single: festivals and calendar data per
 * year, countries matched by name, long weekend data per year with an optional region code, and
 * the list of regions.
 */
package app.calendar.data.repository;

import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendLocalisedData;
import com.velrobex.yunocalendar.revamp.data.local.gzjson.model.Country;

import java.util.ArrayList;

import io.reactivex.Single;

public interface CalendarRepository {

    Single<FestYear> getFestYear(int year);

    Single<ArrayList<Country>> getCountries(String query);

    Single<CalYear> getCalYear(int year);

    Single<LongWeekendLocalisedData> getSolnoLixData(int year, String regionCode);

    Single<ArrayList<Region>> getRegions();
}

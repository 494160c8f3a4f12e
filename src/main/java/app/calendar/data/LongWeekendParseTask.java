/*
 * Parses a long-weekend JSON text with Gson when called. It then walks every data entry, month and
 * long weekend and lowers each day's month by one. A new object is parsed on every call, so
 * calling twice does not shift the months twice.
 */
package app.calendar.data;

import com.velrobex.calendardatamodel.model.solnolix.LongWeekendLocalisedData;

import java.util.concurrent.Callable;
import com.google.gson.Gson;

public final class LongWeekendParseTask implements Callable {

    public final String json;


    public LongWeekendParseTask(String json) {
        this.json = json;
    }

    /**
     * Parses long-weekend data, then shifts every day's month down by one.
     */
    @Override
    public Object call() throws Exception {

        LongWeekendLocalisedData longWeekendLocalisedData = new Gson().fromJson(json, LongWeekendLocalisedData.class);

        //Correct month
        for (int i = 0; i < longWeekendLocalisedData.getSolnoLixData().size(); i++) {
            for (int j = 0; j < longWeekendLocalisedData.getSolnoLixData().get(i).getData().getSolnoLixMonths().size(); j++) {
                for (int k = 0; k < longWeekendLocalisedData.getSolnoLixData().get(i).getData().getSolnoLixMonths().get(j).getLongWeekends().size(); k++) {
                    for (int l = 0; l < longWeekendLocalisedData.getSolnoLixData().get(i).getData().getSolnoLixMonths().get(j).getLongWeekends().get(k).getSolnoLixDayArrayList().size(); l++) {
                        // Example: a day with month 12 in the JSON has month 11 in the returned
                        // object.
                        longWeekendLocalisedData.getSolnoLixData().get(i).getData().getSolnoLixMonths().get(j).getLongWeekends()
                                .get(k).getSolnoLixDayArrayList().get(l).setMonth(
                                longWeekendLocalisedData.getSolnoLixData().get(i).getData().getSolnoLixMonths().get(j).getLongWeekends()
                                        .get(k).getSolnoLixDayArrayList().get(l).getMonth() - 1
                        );
                    }
                }
            }
        }
        // The parsed object is returned after being changed in place.
        return longWeekendLocalisedData;
    }
}

package app.calendar.data;

import com.velrobex.calendardatamodel.model.solnolix.SolnoLixLocalisedData;

import java.util.concurrent.Callable;
import com.google.gson.Gson;

public final class SolnoLixParseTask implements Callable {

    public final String json;


    public SolnoLixParseTask(String json) {
        this.json = json;
    }

    /**
     * Parses long-weekend data, then shifts every day's month down by one.
     */
    @Override
    public Object call() throws Exception {

        SolnoLixLocalisedData solnoLixLocalisedData = new Gson().fromJson(json, SolnoLixLocalisedData.class);

        //Correct month
        for (int i = 0; i < solnoLixLocalisedData.getSolnoLixData().size(); i++) {
            for (int j = 0; j < solnoLixLocalisedData.getSolnoLixData().get(i).getData().getSolnoLixMonths().size(); j++) {
                for (int k = 0; k < solnoLixLocalisedData.getSolnoLixData().get(i).getData().getSolnoLixMonths().get(j).getLongWeekends().size(); k++) {
                    for (int l = 0; l < solnoLixLocalisedData.getSolnoLixData().get(i).getData().getSolnoLixMonths().get(j).getLongWeekends().get(k).getSolnoLixDayArrayList().size(); l++) {
                        solnoLixLocalisedData.getSolnoLixData().get(i).getData().getSolnoLixMonths().get(j).getLongWeekends()
                                .get(k).getSolnoLixDayArrayList().get(l).setMonth(
                                solnoLixLocalisedData.getSolnoLixData().get(i).getData().getSolnoLixMonths().get(j).getLongWeekends()
                                        .get(k).getSolnoLixDayArrayList().get(l).getMonth() - 1
                        );
                    }
                }
            }
        }
        return solnoLixLocalisedData;
    }
}

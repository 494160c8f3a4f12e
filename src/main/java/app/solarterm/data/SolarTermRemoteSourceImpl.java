/*
 * Loads a year's solar terms lazily: fetchSolarTerms only wraps a SolarTermFetchTask, so no
 * request runs until the returned Single is subscribed, and each subscription repeats it.
 */
package app.solarterm.data;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;

import io.reactivex.Single;

public class SolarTermRemoteSourceImpl implements SolarTermRemoteSource {

  /**
   * Read by SolarTermFetchTask to resolve the URL string resources.
   */
  public final Context context;

  public SolarTermRemoteSourceImpl(Context context) {
    this.context = context;
  }

  @Override public Single<ArrayList<SolarTerm>> fetchSolarTerms(int year, String idToken) {
    return Single.fromCallable(new SolarTermFetchTask(this, year, idToken));
  }
}

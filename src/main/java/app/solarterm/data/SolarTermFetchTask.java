package app.solarterm.data;

import android.text.TextUtils;

import c.l.f.j_2;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import r.w;
import r.y;
import r.z;

/**
 * Runs one blocking fetch of a year's solar terms when called, so it belongs off the main thread.
 */
public class SolarTermFetchTask implements Callable {

  public final SolarTermRemoteSourceImpl source;
  public final int year;
  public final String accessToken;

  public SolarTermFetchTask(SolarTermRemoteSourceImpl source, int year, String accessToken) {
    this.source = source;
    this.year = year;
    this.accessToken = accessToken;
  }

  @Override public Object call() throws Exception {
    // Path segments bucket the year by century and decade: 2023 gives "20xx", then "202x", then
    // "2023".
    String yearCentury = String.valueOf(year / 100) + "xx";
    String yearDecade = String.valueOf(year / 10) + "x";
    String yearString = String.valueOf(year);

    String solarTermsPath =
        new StringBuilder()
            .append(source.context.getString(R.string.firebase_db_url))
            .append("/")
            .append(source.context.getString(R.string.solarterms_node))
            .append("/")
            .append(yearCentury)
            .append("/")
            .append(yearDecade)
            .append("/")
            .append(yearString)
            .append("/")
            .append(source.context.getString(R.string.solarterms_value_node))
            .toString();
    // The token travels as a query parameter, so the full URL must not be logged.
    String solarTermsUrl = solarTermsPath + ".json?access_token=" + accessToken;

    // The access token is kept out of the log
    u.a.a.d.a("SolarTerms URL: " + solarTermsPath + ".json", new Object[0]);

    w client = new w();
    z.a requestBuilder = new z.a();
    requestBuilder.f(solarTermsUrl);

    // Executes the request synchronously on the calling thread; network or read failures propagate
    // out of call().
    String solarTermsJson = ((y) client.a(requestBuilder.b())).b().g.i();

    ArrayList<SolarTerm> solarTermsList;
    // A missing node comes back as the literal text "null", which is treated like an empty body
    // and yields an empty list.
    if (solarTermsJson.equalsIgnoreCase("null") || TextUtils.isEmpty(solarTermsJson)) {
      solarTermsList = new ArrayList<>();
    } else {
      j_2 gson = new j_2();
      solarTermsList = (ArrayList<SolarTerm>) gson.c(solarTermsJson, new SolarTermListType(source).getType());
      // Callers always get a non-null list, even when parsing yields null.
      if (solarTermsList==null) {
        solarTermsList = new ArrayList<>();
      }
    }
    return solarTermsList;
  }
}

/*
 * Fetches one year's solar terms over HTTP and parses them into a list. call() joins three string
 * resources read through the owning SolarTermRemoteSourceImpl's Context with century, decade and
 * year segments, adds a .json suffix and the access token, then runs the request on the calling
 * thread and parses the body with Gson. A literal null body, an empty body or a null parse result
 * each give an empty list, so callers never receive null.
 */
package app.solarterm.data;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import timber.log.Timber;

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
    // For year 2024 these are 20xx, 202x and 2024, so the path nests as .../20xx/202x/2024/....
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
    String solarTermsUrl = solarTermsPath + ".json?access_token=" + accessToken;

    // The access token is kept out of the log
    Timber.d("SolarTerms URL: " + solarTermsPath + ".json", new Object[0]);

    OkHttpClient client = new OkHttpClient();
    Request.Builder requestBuilder = new Request.Builder();
    requestBuilder.url(solarTermsUrl);

    // execute() blocks until the whole body is read, so the thread that subscribes to the wrapping
    // Single does the network work.
    String solarTermsJson = client.newCall(requestBuilder.build()).execute().body().string();

    ArrayList<SolarTerm> solarTermsList;
    // The null check comes first; a JSON null reply becomes an empty list rather than a parse.
    if (solarTermsJson.equalsIgnoreCase("null") || TextUtils.isEmpty(solarTermsJson)) {
      solarTermsList = new ArrayList<>();
    } else {
      Gson gson = new Gson();
      solarTermsList = (ArrayList<SolarTerm>) gson.fromJson(solarTermsJson, new SolarTermListType(source).getType());
      if (solarTermsList==null) {
        solarTermsList = new ArrayList<>();
      }
    }
    return solarTermsList;
  }
}

/*
 * Contract for loading the solar terms of one year, delivered as one RxJava Single.
 */
package app.solarterm.data;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;

import io.reactivex.Single;

public interface SolarTermRemoteSource {
  Single<ArrayList<SolarTerm>> fetchSolarTerms(int year, String idToken);
}

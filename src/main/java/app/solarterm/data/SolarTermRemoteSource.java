package app.solarterm.data;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;

import m.d.p_2;

/**
 * Returns a deferred result holding the solar terms of one year; the token is sent with the
 * request.
 */
public interface SolarTermRemoteSource {
  p_2<ArrayList<SolarTerm>> fetchSolarTerms(int year, String idToken);
}

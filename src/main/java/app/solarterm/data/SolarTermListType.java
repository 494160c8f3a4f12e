package app.solarterm.data;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

// Type token for reading the solar term list from JSON
public class SolarTermListType extends TypeToken<ArrayList<SolarTerm>> {
  /**
   * The source argument is ignored.
   */
  public SolarTermListType(SolarTermRemoteSourceImpl source) {}
}

package app.solarterm.data;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;

import c.l.f.a0.a;

// Type token for reading the solar term list from JSON
public class SolarTermListType extends a<ArrayList<SolarTerm>> {
  /**
   * The source argument is ignored.
   */
  public SolarTermListType(SolarTermRemoteSourceImpl source) {}
}

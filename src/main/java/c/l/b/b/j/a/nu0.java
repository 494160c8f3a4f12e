package c.l.b.b.j.a;

import android.view.View;

/**
 * @param <AdT> type of the ad returned by {@link #a}.
 */
public interface nu0<AdT> {
  /**
   * The only method. Implementations return an AdT built from these four inputs.
   */
  AdT a(k81 adRequestParcel, y71 context,
      View view, uu0 adContent);
}

package app.almanac.details;

import h.a.a;

/**
 * Empty base class that ties a.a_2 to AlmanacDetailsFragment.
 */
public abstract class AlmanacDetailsPresenterBase extends a.a_2<AlmanacDetailsFragment> {
}

package app.almanac.display;

import h.a.a;

/**
 * Empty base class that ties a.a_2 to AlmanacFragment.
 */
public abstract class AlmanacPresenterBase extends a.a_2<AlmanacFragment> {
}

package app.calendar.moreinfo;

import h.a.a;

/**
 * Typed to MoreInfoFragment; declares nothing of its own.
 */
public abstract class MoreInfoComponent extends a.a_2<MoreInfoFragment> {
}

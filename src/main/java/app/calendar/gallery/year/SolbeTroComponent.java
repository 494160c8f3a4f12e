package app.calendar.gallery.year;

import h.a.a;

/**
 * Typed to SolbeTroFragment; declares nothing of its own.
 */
public abstract class SolbeTroComponent extends a.a_2<SolbeTroFragment> {
}

package app.exhibition.ui;

import h.a.a;

/**
 * Abstract class typed on ExhibitionListFragment; it adds no members of its own.
 */
public abstract class ExhibitionListBase extends a.a_2<ExhibitionListFragment> {


}

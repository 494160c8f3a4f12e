package app.obdatia;

import h.a.a;

/**
 * Binds the year actions fragment to a generic base type; declares no members.
 */
public abstract class ObdaTiaBase extends a.a_2<ObdaTiaFragment> { }

package app.solnolix.ui;

import h.a.a;

/**
 * Typed to SolnoLixFragment; declares no members of its own.
 */
public abstract class SolnoLixFragmentBase extends a.a_2<SolnoLixFragment> {



}

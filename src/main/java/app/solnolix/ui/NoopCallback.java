package app.solnolix.ui;

import c.s.d.k.c_2;

/**
 * Ignores the completion callback of the photo view setup.
 */
public class NoopCallback implements c_2 {

    public NoopCallback(SolnoLixFragment fragment) {
    }

    @Override
    public void a() {

    }
}

/*
 * Runnable that initializes the owner's host session while holding the session's lock, then sets
 * its initialized flag.
 */
package ads.utf8;

public final  class WebViewInitTask implements Runnable{

    public final SessionInitializer owner;

    public WebViewInitTask(SessionInitializer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdSession session = this.owner.host.session;
        synchronized (session) {
            session.initialize();
            // The flag is set only after initialize() returns, so if it throws the flag keeps its
            // previous value.
            session.initialized = true;
        }
    }

}

// Stand-in for NanoHTTPD's client handler under its obfuscated name (NanoHTTPD is not served here):
// the work for one connection, run on its own thread; a() closes it.
package u4;

/**
 * One client connection's work. run() serves it; a() closes it, also from another thread.
 */
public abstract class a_2 implements Runnable {

    /** Closes the connection this handler serves. */
    public abstract void a();
}

/*
 * Node subtype with no state of its own whose text form is <Head>.
 */
package unnamed;

public final class HeadMarker extends Node {
    @Override public final String toString() { return "<Head>"; }
}

/*
 * A LiveState that also hands out its current session as an OutputType.
 */
package unnamed;

public interface SessionHolder extends LiveState {

    OutputType getSession();
}

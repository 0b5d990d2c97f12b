// Stand-in for R8-outlined hashCode steps of compose-ui classes, as the callers name them.
package unnamed;

public abstract class HashMixer extends Hashing {
}

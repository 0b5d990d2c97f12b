// Stand-in for a listener an owner (ks0) keeps while a job runs.
package unnamed;

public interface js0 {
}

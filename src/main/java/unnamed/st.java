package unnamed;

/** A role of the R8-merged singleton SignInHelper; no members are called through it. */
public interface st {
}

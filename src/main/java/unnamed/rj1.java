package unnamed;

/** One of the roles of the merged singleton SignInHelper: a source of an int (c()). */
public interface rj1 {
    int c();
}

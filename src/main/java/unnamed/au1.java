package unnamed;

/** One of the roles of the merged singleton SignInHelper: something that can be cancelled. */
public interface au1 {
    void cancel();
}

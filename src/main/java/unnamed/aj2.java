package unnamed;

/** One of the roles of the merged singleton SignInHelper: a handle that can be disposed (a()). */
public interface aj2 {
    void a();
}

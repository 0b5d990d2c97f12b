package unnamed;

/** A screen command; ScrollAction (scroll forward or back) is one. */
public interface ScrollCommand {
}

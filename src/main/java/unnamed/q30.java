package unnamed;

/** What RequestFactory creates; also a role of the merged singleton SignInHelper. No members are called through it. */
public interface q30 {
}

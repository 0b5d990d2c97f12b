package unnamed;

/** Marker interface of FlagHolder (an atomic flag word); no members are called through it. */
public interface sw2 {
}

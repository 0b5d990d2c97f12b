package unnamed;

/** The model installer's keep-running flag: get() returns Boolean.TRUE while the work may go on. */
public interface CancellationSignal {
    Object get();
}

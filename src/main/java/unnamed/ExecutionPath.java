package unnamed;

/** Where the assistant runs, as the execution-capabilities endpoint decides. */
public enum ExecutionPath {
    UNKNOWN,
    LOCAL,
    CLOUD
}

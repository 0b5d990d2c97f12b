/*
 * Enum of three creation stages: pending, in progress and done.
 */
package unnamed;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED
}

package unnamed;

/** What resolving a voice request gives: one action (ReadyState), a choice, a confirmation, missing permissions or an error. */
public interface ResolveResult {
}

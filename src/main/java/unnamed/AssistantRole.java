package unnamed;

/** Who the assistant screen speaks for: a named session (NamedRole) or a labelled role (LabeledRole). */
public interface AssistantRole extends AssistantScreenOrigin {
}

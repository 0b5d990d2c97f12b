package unnamed;

/** A role shown by its name. */
public final class NamedRole implements AssistantRole {
    public final String name;

    public NamedRole(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedRole && ((NamedRole) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}

package unnamed;

/** A role shown by a label (the secondary text of the header). */
public final class LabeledRole implements AssistantRole {
    public final String label;

    public LabeledRole(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LabeledRole && ((LabeledRole) other).label.equals(label);
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }
}

package unnamed;

/** Another name of Preconditions (the throw helpers; kind 0 is a spacedBy arrangement's alignment). */
public class rg extends Preconditions {
    public rg(byte kind) {
        super(kind);
    }
}

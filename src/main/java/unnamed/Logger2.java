package unnamed;

/** Another name of Preconditions (the throw helpers; kind 0 is a spacedBy arrangement's alignment). */
public class Logger2 extends Preconditions {
    public Logger2(byte kind) {
        super(kind);
    }
}

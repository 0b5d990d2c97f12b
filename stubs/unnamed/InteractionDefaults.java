// Stand-in for the default Indication (LocalIndication's ripple).
package unnamed;

public abstract class InteractionDefaults {
    public static final InteractionConfig DEFAULT = new InteractionConfig() {
    };
}

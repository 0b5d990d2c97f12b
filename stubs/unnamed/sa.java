// Stand-in for the compose-ui text-input node an input-method request reports back to (the target
// of the TaggedCallback an xc1 carries).
package unnamed;

public class sa {
}

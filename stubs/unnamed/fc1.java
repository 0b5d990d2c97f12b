// Stand-in for an entry a Compose owner (hc1) keeps while its DisposableEffect is active.
package unnamed;

public class fc1 {
}

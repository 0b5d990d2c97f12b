// Stand-in for the value a Compose node's finishing callback receives (not read by it).
package unnamed;

public class vg2 {
}

// Stand-in for the library settings object ServiceHolder builds its service from (no members called).
package unnamed;

public class ServiceSettings {
}

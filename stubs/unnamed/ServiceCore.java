// Stand-in for the library service object ServiceHolder keeps, built from its settings.
package unnamed;

public class ServiceCore {
    public final ServiceSettings settings;

    public ServiceCore(ServiceSettings settings) {
        this.settings = settings;
    }
}

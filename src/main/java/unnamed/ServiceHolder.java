/*
 * Process-wide holder of one ServiceCore built with default ServiceSettings.
 */
package unnamed;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();

    public final ServiceCore service = new ServiceCore(new ServiceSettings());
}

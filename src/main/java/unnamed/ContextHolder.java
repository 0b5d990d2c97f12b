/*
 * Holds one mutable value; requireContext creates u93.A when it is null, enters and leaves the
 * u93.z lock, then always throws IllegalStateException.
 */
package unnamed;

public final class ContextHolder {
    public Object value;

    public ContextHolder(Object obj) {
        this.value = obj;
    }

    public Object requireContext() {
        if (u93.A == null) {
            u93.A = new xx();
        }
        synchronized (u93.z) {
        }
        throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
    }
}

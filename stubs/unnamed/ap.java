// Stand-in for a Compose modifier node that runs a job (i0) while attached.
package unnamed;

public class ap {
    public l73 i0;
}

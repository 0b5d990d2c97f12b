/*
 * Holds one shared ResultFactory built around a DefaultFactory.
 */
package unnamed;

public abstract class Constants {

    public static final ResultFactory RESULT_FACTORY = new ResultFactory(new DefaultFactory((byte) 12), (byte) 0);

}

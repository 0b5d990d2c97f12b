/*
 * Platform random whose backing Random is the calling thread's ThreadLocalRandom, which getImpl
 * looks up afresh on each call.
 */
package unnamed;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadRandomBase extends AbstractPlatformRandom {
   public Random getImpl() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      random.getClass();
      return random;
   }

   public ThreadRandomBase() {
      super();
   }
}

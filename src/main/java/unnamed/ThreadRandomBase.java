package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadRandomBase extends te2 {
   /**
    * Returns the calling thread's ThreadLocalRandom, so the instance should stay on that thread.
    */
   public Random a() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      random.getClass();
      return random;
   }

   public ThreadRandomBase() {
      super(0);
   }
}

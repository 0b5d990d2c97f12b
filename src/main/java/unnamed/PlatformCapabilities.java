/*
 * Picks the SDK flag object by API level at construction: ModernSdkFlags.INSTANCE on 34 and above,
 * SignInHelper.STATE_16 below.
 */
package unnamed;

import android.os.Build;

public final class PlatformCapabilities implements CapabilityProvider {
   public final rj0 sdkFlags;

   public PlatformCapabilities() {
      rj0 flags;
      if (Build.VERSION.SDK_INT >= 34) {
         flags = ModernSdkFlags.INSTANCE;
      } else {
         flags = SignInHelper.STATE_16;
      }

      this.sdkFlags = flags;
      Integer[] values = new Integer[]{1, 2, 4, 8, 16, 32, 64, 128};
      ListUtils.toImmutableList(values);
   }
}

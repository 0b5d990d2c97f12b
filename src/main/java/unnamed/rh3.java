/*
 * Listens for window inserts applied to a view and keeps the last seen insets in b. When a
 * laid-out view gets new insets, it checks each inset type to see which ones are showing or
 * hiding. If any changed, it builds an xh3 animation driven by a 0→1 ValueAnimator, with an
 * interpolator and duration chosen from those types. In the other cases it only records the
 * insets. The view's own handler is then called unless the view carries a tag under that id.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class rh3 implements View.OnApplyWindowInsetsListener {

   public final oh3 a;
   /**
    * Holds the last insets seen, or null if none are known. The insets are compared against it,
    * and it is replaced by the new insets on most paths.
    */
   public ri3 b;


   public rh3(View view, oh3 callback) {
      this.a = callback;
      int ignored = xe3.a;
      ri3 rootInsets = se3.a(view);
      ri3 copy;
      if(rootInsets != null) {
         int sdk = Build.VERSION.SDK_INT;
         // The snapshot builder is chosen by SDK level, with thresholds at 36, 35, 34, 31, 30 and
         // 29 and yh3 below that. Its b() result is stored.
         copy = (sdk >= 36 ? new ei3(rootInsets)
               : sdk >= 35 ? new di3(rootInsets)
               : sdk >= 34 ? new ci3(rootInsets)
               : sdk >= 31 ? new bi3(rootInsets)
               : sdk >= 30 ? new ErrorEventHandler(rootInsets)
               : sdk >= 29 ? new zh3(rootInsets) : new yh3(rootInsets)).b();
      } else {
         copy = null;
      }

      this.b = copy;
   }


   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      // Before layout, the insets are only recorded and nothing is animated.
      if(!view.isLaidOut()) {
         this.b = ri3.c(insets, view);
         // When the view has a tag under this id, the insets are returned without calling the
         // view's own handler.
         if(view.getTag(2131361986) != null) {
            return insets;
         }

         return view.onApplyWindowInsets(insets);
      }

      ri3 target = ri3.c(insets, view);
      oi3 targetImpl = target.a;
      ri3 previous = this.b;
      if(previous == null) {
         int ignored = xe3.a;
         previous = se3.a(view);
         this.b = previous;
      }

      // With no earlier insets available, the new ones are adopted directly without animating.
      if(previous == null) {
         this.b = target;
         if(view.getTag(2131361986) == null) {
            return view.onApplyWindowInsets(insets);
         }
      } else {
         oh3 callback = sh3.j(view);
         // If the callback's U already equals the target insets, nothing is animated and b is left
         // unchanged.
         if(callback != null && Objects.equals(callback.U, target)) {
            if(view.getTag(2131361986) == null) {
               return view.onApplyWindowInsets(insets);
            }
         } else {
            int[] showing = new int[1];
            int[] hiding = new int[1];
            ri3 last = this.b;

            // compare each inset type; a type that only grew is showing, one that only shrank is hiding
            for(int type = 1; type <= 512; type <<= 1) {
               dd1 now = targetImpl.i(type);
               dd1 before = last.a.i(type);
               boolean grew = !(now.a <= before.a && now.b <= before.b && now.c <= before.c && now.d <= before.d);
               boolean shrank = !(now.a >= before.a && now.b >= before.b && now.c >= before.c && now.d >= before.d);
               if(grew != shrank) {
                  if(grew) {
                     showing[0] |= type;
                  } else {
                     hiding[0] |= type;
                  }
               }
            }

            int showMask = showing[0];
            int hideMask = hiding[0];
            int changed = showMask | hideMask;
            if(changed == 0) {
               this.b = target;
               if(view.getTag(2131361986) == null) {
                  return view.onApplyWindowInsets(insets);
               }
            } else {
               ri3 from = this.b;
               // Type 8 showing takes precedence, then type 8 hiding, then showing of any type in
               // mask 0x207 (1, 2, 4, 512), then hiding. Otherwise there is no interpolator.
               Interpolator interpolator = (showMask & 8) != 0 ? sh3.e
                     : (hideMask & 8) != 0 ? sh3.f
                     : (showMask & 0x207) != 0 ? sh3.g
                     : (hideMask & 0x207) != 0 ? sh3.h : null;
               // Any change that includes type 8 runs for 160 ms, and all other changes run for
               // 250 ms.
               xh3 animation = new xh3(changed, interpolator, (changed & 8) != 0 ? 160L : 250L);
               animation.a.e(0.0F);
               ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.a.b());
               dd1 targetInsets = targetImpl.i(changed);
               dd1 startInsets = from.a.i(changed);
               // The bounds take the per-side minimum and maximum of the start and target insets.
               // For example, a bottom inset going 0→300 gives lower 0 and upper 300.
               dd1 lower = dd1.b(Math.min(targetInsets.a, startInsets.a), Math.min(targetInsets.b, startInsets.b),
                     Math.min(targetInsets.c, startInsets.c), Math.min(targetInsets.d, startInsets.d));
               dd1 upper = dd1.b(Math.max(targetInsets.a, startInsets.a), Math.max(targetInsets.b, startInsets.b),
                     Math.max(targetInsets.c, startInsets.c), Math.max(targetInsets.d, startInsets.d));
               wo1 bounds = new wo1(lower, upper, (byte)24);
               sh3.g(view, animation, target, false);
               animator.addUpdateListener(new ph3(animation, target, from, changed, view));
               animator.addListener(new qh3(animation, view));
               // The start action goes to g22, which is registered on the view both as a pre-draw
               // listener and as an attach-state listener.
               o50 startAction = new o50(view, animation, bounds, animator, (byte)1);
               if(view != null) {
                  g22 listener = new g22(view, startAction);
                  view.getViewTreeObserver().addOnPreDrawListener(listener);
                  view.addOnAttachStateChangeListener(listener);
               } else {
                  Preconditions.throwNullPointer("view == null");
               }

               // Storing the target here makes the next comparison measure changes from these
               // insets.
               this.b = target;
               if(view.getTag(2131361986) == null) {
                  return view.onApplyWindowInsets(insets);
               }
            }
         }
      }

      return insets;
   }
}

/*
 * Adapts lifecycle events to four kinds of targets, chosen by the kind byte. Kind 0 maps each
 * event to a full observer's callback and then forwards it to an optional delegate. Kind 1
 * restores saved state on the first start and unregisters itself. Kind 2 toggles a target on start
 * and stop and disposes it on destroy, while kind 3 runs handlers looked up per observer class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
   public final byte kind;
   public final Object source;
   public final Object next;

   /**
    * Kind 3 constructor: the observer class's ClassInfo comes from the registry cache, is built
    * with createInfo on a miss, and is kept in next.
    */
   public LifecycleEventAdapter(ObserverTarget source) {
      this.kind = 3;
      this.source = source;
      ClassInfoRegistry registry = ClassInfoRegistry.INSTANCE;
      Class observerClass = source.getClass();
      ClassInfo info = (ClassInfo) registry.classes.get(observerClass);
      Object resolved = info;
      if (info == null) {
         resolved = registry.createInfo(observerClass, null);
      }

      this.next = resolved;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
      byte mode = this.kind;
      Object target = this.source;
      Object other = this.next;
      switch (mode) {
         case 0:
            FullLifecycleObserver observer = (FullLifecycleObserver) target;
            switch (event) {
               case ON_CREATE:
                  observer.onCreate(owner);
                  break;
               case ON_DESTROY:
                  observer.onDestroy(owner);
                  break;
               case ON_PAUSE:
                  observer.onPause(owner);
                  break;
               case ON_START:
                  observer.onStart(owner);
                  break;
               case ON_RESUME:
                  observer.onResume(owner);
                  break;
               case ON_STOP:
                  observer.onStop(owner);
                  break;
               // ON_ANY is not dispatched as a real event here: it is logged, and the method
               // returns without calling the delegate.
               case ON_ANY:
                  Preconditions.log("ON_ANY must not been send by anybody");
                  return;
               default:
                  Assertions.unreachable();
                  return;
            }

            // The delegate is optional; when next is null, dispatch ends after the observer
            // callback.
            LifecycleEventObserver delegate = (LifecycleEventObserver) other;
            if (delegate != null) {
               delegate.onStateChanged(owner, event);
               return;
            }
            break;
         case 1:
            // One-shot: the adapter removes itself on the first ON_START before restoring, so no
            // later event reaches this branch.
            if (event == LifecycleEvent.ON_START) {
               ((LifecycleRegistry) target).removeObserver(this);
               ((SavedStateRegistryController) other).performRestore();
               return;
            }
            break;
         case 2:
            ToggleTarget toggle = (ToggleTarget) target;
            switch (event) {
               case ON_START:
                  toggle.setActive(true);
                  break;
               case ON_STOP:
                  toggle.setActive(false);
                  break;
               // Destroy disposes the target and unregisters the adapter; events other than start,
               // stop and destroy return without action.
               case ON_DESTROY:
                  toggle.dispose();
                  ((LifecycleRegistry) other).removeObserver(this);
               default:
                  return;
            }
            break;
         default:
            ClassInfo info = (ClassInfo) other;
            ObserverTarget observerTarget = (ObserverTarget) target;
            HashMap handlers = info.handlerMap;
            // Handlers registered for the specific event run first, then those registered for
            // ON_ANY, and both receive the actual event.
            ClassInfo.invokeCallbacks((List) handlers.get(event), owner, event, observerTarget);
            ClassInfo.invokeCallbacks((List) handlers.get(LifecycleEvent.ON_ANY), owner, event, observerTarget);
      }

   }

   /**
    * Kind 2 constructor; the registry is kept in next so the adapter can remove itself on destroy.
    */
   public LifecycleEventAdapter(ToggleTarget toggle, ViewModelStore store, LifecycleRegistry registry) {
      this.kind = 2;
      this.source = toggle;
      this.next = registry;
   }

   /**
    * General constructor used for kinds 0 and 1; source and next must have the types that branch
    * casts them to.
    */
   public LifecycleEventAdapter(Object source, Object next, byte kind) {
      this.kind = kind;
      this.source = source;
      this.next = next;
   }
}

// Stand-in for androidx.lifecycle.ClassesInfoCache: the ClassInfo of each observer class, made once.
package unnamed;

import androidx.lifecycle.OnLifecycleEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClassInfoRegistry {
    public static final ClassInfoRegistry INSTANCE = new ClassInfoRegistry();
    /** Class -> ClassInfo. */
    public final Map classes = new ConcurrentHashMap();

    /**
     * Unlike androidx.lifecycle, this skips superclass and interface handlers and never checks a
     * handler's parameters.
     */
    public ClassInfo createInfo(Class type, Method[] declaredMethods) {
        ClassInfo info = new ClassInfo();
        Method[] methods = declaredMethods != null ? declaredMethods : type.getDeclaredMethods();
        for (Method method : methods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            method.setAccessible(true);
            LifecycleEvent event = LifecycleEvent.valueOf(annotation.value().name());
            List handlers = (List) info.handlerMap.get(event);
            if (handlers == null) {
                handlers = new ArrayList();
                info.handlerMap.put(event, handlers);
            }
            handlers.add(method);
        }
        classes.put(type, info);
        return info;
    }
}

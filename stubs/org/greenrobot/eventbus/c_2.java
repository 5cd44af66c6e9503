// Stub: EventBus under the shortened name the app uses. Hands on to the real
// org.greenrobot.eventbus.EventBus, through a subscriber index built from the @m methods.
package org.greenrobot.eventbus;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class c_2 {

    private static volatile c_2 defaultInstance;

    private final EventBus bus = EventBus.builder()
            .addIndex(subscriberClass -> {
                List<SubscriberMethodInfo> methods = new ArrayList<>();
                for (Method method : subscriberClass.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(m.class) && Modifier.isPublic(method.getModifiers())
                            && method.getParameterTypes().length == 1) {
                        methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0]));
                    }
                }
                return new SimpleSubscriberInfo(subscriberClass, true, methods.toArray(new SubscriberMethodInfo[0]));
            })
            .build();

    /** The process-wide bus. */
    public static c_2 a() {
        if (defaultInstance == null) {
            synchronized (c_2.class) {
                if (defaultInstance == null) {
                    defaultInstance = new c_2();
                }
            }
        }
        return defaultInstance;
    }

    /** Registers the @m methods of subscriber. */
    public void a(Object subscriber) {
        bus.register(subscriber);
    }

    public void b(Object subscriber) {
        bus.unregister(subscriber);
    }

    /** Posts event to every registered subscriber of its type, on the calling thread. */
    public void c(Object event) {
        bus.post(event);
    }
}

/*
 * A single invocation handler backs every proxy it creates: the map delegate behind map, the
 * camera-update factory installed by the constructor, and each UI-settings delegate the map hands
 * out. Every call that has arguments stores its first argument in calls under the method name,
 * replacing any earlier value. A test can therefore read what the app passed most recently, and
 * gets null if the method was never called.
 */
package com.quavinor.callhi.story.anynum.ber;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * A GoogleMap over a test double of the Maps SDK's map delegate (Google Maps can't draw here). It
 * records the last argument of each call the app makes; camera updates carry their arguments.
 */
final class MapDouble implements InvocationHandler {
    final Map<String, Object> calls = new HashMap<>();
    final GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class));

    MapDouble() {
        // This must run before app code builds any camera update; otherwise the factory has no
        // delegate to forward to.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class)); // the SDK does this on a device
    }

    @Override
    public Object invoke(Object self, Method method, Object[] args) {
        if (method.getReturnType() == IUiSettingsDelegate.class) return proxy(IUiSettingsDelegate.class);
        // A camera update comes back as a wrapper around the full argument array of the factory
        // call. When the app later passes that update to the map, the check below unwraps it. For
        // example, an update built from (position, 15) is recorded for the map call as the array
        // {position, 15}.
        if (method.getReturnType() == IObjectWrapper.class) return ObjectWrapper.wrap(args);
        if (args != null && args.length > 0) {
            calls.put(method.getName(), args[0] instanceof IObjectWrapper ? ObjectWrapper.unwrap((IObjectWrapper) args[0]) : args[0]);
        }
        // Boolean calls answer false, int calls answer 0, and every other call answers null.
        return method.getReturnType() == boolean.class ? Boolean.FALSE : method.getReturnType() == int.class ? 0 : null;
    }

    private <T> T proxy(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }
}

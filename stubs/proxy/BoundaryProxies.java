// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil: wraps an InvocationHandler as a boundary interface.
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxies {
    interface MessagePayload {
        InvocationHandler getMessagePayload();
    }

    // The message's payload, asked of the WebView's message object by method name.
    public static InvocationHandler payloadOf(InvocationHandler message) {
        return ((MessagePayload) create(MessagePayload.class, message)).getMessagePayload();
    }

    public static Object create(Class<?> type, InvocationHandler handler) {
        return handler == null ? null : Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}

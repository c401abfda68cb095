// Stand-in for the crypto library's primitive registry: Tink's global one makes the primitive, which
// then answers under the interface the keyset code names.
package registry;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.util.Map;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry GLOBAL = new PrimitiveRegistry();

    // Methods named otherwise here than in Tink (CipherOperation is Tink's Mac)
    private static final Map<String, String> RENAMED = Map.of("transform", "computeMac", "verify", "verifyMac");

    public Object getPrimitive(Key key, Class<?> cls) throws GeneralSecurityException {
        Class<?> tinkClass = (Class<?>) KeyManagers.row(cls, 1)[0];
        Object primitive = MutablePrimitiveRegistry.globalInstance().getPrimitive(key, tinkClass);
        if (tinkClass == cls) {
            return primitive;
        }
        return Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[] {cls}, (proxy, method, args) -> {
            Method target = method.getDeclaringClass() == Object.class ? method
                    : tinkClass.getMethod(RENAMED.getOrDefault(method.getName(), method.getName()), method.getParameterTypes());
            try {
                return target.invoke(primitive, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}

/*
 * Copies non-null property values from one object into another through matching getter and setter
 * pairs found by reflection.
 */
package vn.tordarix.core.util;

import java.lang.reflect.Method;

public class ReflectUtil {
    public static void merge(Object dst, Object src) {
        // src must be dst's class or a subclass of it; otherwise nothing is copied.
        if (!dst.getClass().isAssignableFrom(src.getClass())) {
            return;
        }
        for (Method fromMethod : dst.getClass().getMethods()) {
            // Only public getters declared by dst's own class are used, so inherited ones such as
            // getClass are skipped.
            if (fromMethod.getDeclaringClass().equals(dst.getClass()) && fromMethod.getName().startsWith("get")) {
                String fromName = fromMethod.getName();
                String toName = "set" + fromName.substring(3);
                try {
                    // The setter must take exactly the getter's return type, e.g. getName
                    // returning String needs setName(String). Any failure is printed and that
                    // property is skipped.
                    Method toMetod = dst.getClass().getMethod(toName, fromMethod.getReturnType());
                    Object value = fromMethod.invoke(src, (Object[]) null);
                    if (value != null) {
                        toMetod.invoke(dst, value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

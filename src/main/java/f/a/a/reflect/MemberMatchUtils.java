package f.a.a.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.apache.commons.lang3.ClassUtils;

/**
 * A number of functions used to select matching Java Constructors and Methods
 * for a given set of parameter types.
 */
public abstract class MemberMatchUtils {

    /**
     * Order of the widening chain in getPrimitivePromotionCost; each step to the next entry costs
     * 0.1. Example: byte to int passes short and char, 0.3.
     */
    private static final Class<?>[] PRIMITIVE_WIDENING_ORDER = {
            Byte.TYPE,
            Short.TYPE,
            Character.TYPE,
            Integer.TYPE,
            Long.TYPE,
            Float.TYPE,
            Double.TYPE
    };

    /**
     * Compares two constructors, assuming that the constructors provided are both eligible for use in
     * the set of provided parameters. Determines which of the two is most suitable for use with
     * the given parameters. Returns zero if the two are equally appropriate for use.
     *
     * @param constructor1  The first constructor to be examined
     * @param constructor2  The second constructor to be examined
     * @param parameters  The parameters that may be used in the constructor
     * @return  If both constructors are equally appropriate to use, zero.
     *          If constructor1 is more a more appropriate match for the set of parameters,
     *              a negative value.
     *          If constructor2 is a more appropriate match for the set of parameters,
     *              a positive value.
     */
    public static int compareConstructors(Constructor<?> constructor1, Constructor<?> constructor2,
                                      Class<?>[] parameters) {
        ExecutableSignature sig1 = ExecutableSignature.of(constructor1);
        ExecutableSignature sig2 = ExecutableSignature.of(constructor2);
        return compareSignatures(sig1, sig2, parameters);
    }

    /**
     * Compares two methods, assuming that the methods provided are both eligible for use in
     * the set of provided parameters. Determines which of the two is most suitable for use with
     * the given parameters. Returns zero if the two are equally appropriate for use.
     *
     * @param method1  The first method to be examined
     * @param method2  The second method to be examined
     * @param parameters  The parameters that may be used in the method
     * @return  If both methods are equally appropriate to use, zero.
     *          If method1 is more a more appropriate match for the set of parameters,
     *              a negative value.
     *          If method2 is a more appropriate match for the set of parameters,
     *              a positive value.
     */
    public static int compareMethods(Method method1, Method method2, Class<?>[] parameters) {
        ExecutableSignature sig1 = ExecutableSignature.of(method1);
        ExecutableSignature sig2 = ExecutableSignature.of(method2);
        return compareSignatures(sig1, sig2, parameters);
    }

    /**
     * Lower cost is the better match; equal costs give 0.
     */
    private static int compareSignatures(ExecutableSignature sig1, ExecutableSignature sig2, Class<?>[] parameters) {
        float cost1 = getTransformationCost(parameters, sig1);
        float cost2 = getTransformationCost(parameters, sig2);
        return cost1 < cost2 ? -1 : cost2 < cost1 ? 1 : 0;
    }

    /**
     * Each superclass step adds 1, an interface match adds 0.25 and stops, and running off the
     * chain adds 1.5. Examples: Integer to Number 1.0, ArrayList to List 0.25, a List interface to
     * Object 2.5.
     */
    private static float getObjectTransformationCost(Class<?> srcClass, final Class<?> destClass) {
        if (destClass.isPrimitive()) {
            return getPrimitivePromotionCost(srcClass, destClass);
        }
        float cost = 0.0f;
        while (srcClass != null && !destClass.equals(srcClass)) {
        	if (destClass.isInterface() && ClassUtils.isAssignable(srcClass, destClass)) {
                // slight penalty for interface match.
                // we still want an exact match to override an interface match, but
                // an interface match should override anything where we have to get superclasses.
                cost += 0.25f;
                break;
            }
            cost++;
            srcClass = srcClass.getSuperclass();
        }

        /*
         * If the source class is null, we've travelled all the way up to
         * an Object match.  We'll penalize this by adding 1.5 to the cost.
         */
        if (srcClass == null) {
            cost += 1.5f;
        }
        return cost;
    }

    /**
     * Assumes the conversion is legal. Example: Integer to long is 0.1 for unboxing plus 0.1 for
     * int to long, 0.2.
     */
    private static float getPrimitivePromotionCost(final Class<?> srcClass, final Class<?> destClass) {
        float cost = 0.0f;
        Class<?> cls = srcClass;
        if (!cls.isPrimitive()) {
            // unwrapping a wrapper type costs a little
            cost += 0.1f;
            cls = ClassUtils.wrapperToPrimitive(cls);
        }
        // After a match cls moves to the next entry, so the following index matches again and the
        // chain is walked one step at a time.
        for (int i = 0; cls != destClass && i < PRIMITIVE_WIDENING_ORDER.length; i++) {
            if (cls == PRIMITIVE_WIDENING_ORDER[i]) {
                cost += 0.1f;
                if (i < PRIMITIVE_WIDENING_ORDER.length - 1) {
                    cls = PRIMITIVE_WIDENING_ORDER[i+1];
                }
            }
        }
        return cost;
    }

    /**
     * Example: m(String, Object...) called with (String, Integer, Integer) costs 0 for the String,
     * then 2.001 for each Integer (Number, then Object): 4.002.
     */
    private static float getTransformationCost(Class<?>[] parameters, ExecutableSignature sig) {
        final Class<?>[] destArgs = sig.getParameterTypes();
        final boolean isVarArgs = sig.isVarArgs();
        final long fixedArgLen = isVarArgs ? destArgs.length-1 : destArgs.length;

        if (parameters.length < fixedArgLen) {
            // Too few arguments for the fixed parameters, so this signature loses to any other.
            return Float.MAX_VALUE;
        }

        float cost = 0.0f;

        // First the fixed arguments.
        for (int i = 0; i < fixedArgLen; i++) {
            cost += getObjectTransformationCost(parameters[i], destArgs[i]);
        }
        // Special processing of any varargs
        if (isVarArgs) {
            // Only true when exactly the vararg slot is left empty, since fewer arguments already
            // returned above.
            final boolean isEmpty = (parameters.length < destArgs.length);
            final boolean isAssignableArray = (parameters.length == destArgs.length) &&
                    parameters[parameters.length-1] != null &&
                    (parameters[parameters.length-1].isArray());
            final Class<?> destClass = destArgs[destArgs.length-1].getComponentType();

            // every varargs match adds a small extra penalty
            if (isEmpty) {
                // No vararg given: priced as the component type widened to Object, e.g. String...
                // costs 1.001.
                cost += getObjectTransformationCost(destClass, Object.class)+0.001f;
            } else if (isAssignableArray) {
                final Class<?> srcClass = parameters[parameters.length-1].getComponentType();
                cost += getObjectTransformationCost(srcClass, destClass)+0.001f;
            } else {
                for (int i = destArgs.length-1; i < parameters.length; i++) {
                    final Class<?> srcClass = parameters[i];
                    cost += getObjectTransformationCost(srcClass, destClass)+0.001f;
                }
            }
        }

        return cost;
    }

    /**
     * Matches a member to check existence and accessibility.
     *
     * @param member a member object to be matched.
     * @return true if the member is not null, is public and not synthetic.
     */
    public static boolean isPublicMember(Member member) {
        return member != null && Modifier.isPublic(member.getModifiers()) && !member.isSynthetic();
    }

    /**
     * Tests whether a Constructor can be applied to a given set of parameters.
     *
     * @param ctor The constructor to be tested
     * @param parameters The parameters
     * @return true if the given constructor can build an object from the given parameters.
     */
    public static boolean isConstructorApplicable(final Constructor<?> ctor, final Class<?>[] parameters) {
        return isApplicable(ExecutableSignature.of(ctor), parameters);
    }

    /**
     * Boxing and unboxing count as assignable. Without varargs, a differing argument count gives
     * false.
     */
    private static boolean isApplicable(final ExecutableSignature sig, final Class<?>[] parameters) {
        final Class<?>[] destArgs = sig.getParameterTypes();

        if (sig.isVarArgs()) {
            int i;
           // Match the fixed arguments
            for (i = 0; i < destArgs.length - 1 && i < parameters.length; i++) {
                if (!ClassUtils.isAssignable(parameters[i], destArgs[i], true)) {
                    return false;
                }
            }
            if (i < destArgs.length - 1) {
                return false;
            }
            //match the var arg arguments to the component type.
            final Class<?> destClass = destArgs[destArgs.length-1].getComponentType();
            for ( ;i < parameters.length; i++) {
                if (!ClassUtils.isAssignable(parameters[i], destClass, true)) {
                    return false;
                }
            }
            return true;
        } else {
            return ClassUtils.isAssignable(parameters, destArgs, true);
        }
    }

    /**
     * Tests whether a Method can be applied to a given set of parameters.
     *
     * @param method The method to be tested
     * @param parameters The parameters
     * @return true iff the given method can be called with the given parameters.
     */
    public static boolean isMethodApplicable(Method method, Class<?>[] parameters) {
        return isApplicable(ExecutableSignature.of(method), parameters);
    }

    /**
     * If a member is a public member of a package-private class, try to make it
     * accessible.
     * @param object Typically a Method or Constructor to be made accessible and usable.
     * @return true if the member is now accessible; false otherwise.
     */
    public static boolean makeAccessible(AccessibleObject object) {
        // Only public members of package-private classes are opened. Returns false if access is
        // refused with a SecurityException, and also when the member was already accessible.
        if (object != null && !object.isAccessible()) {
            Member member = (Member) object;
            if (!object.isAccessible()
                    && Modifier.isPublic(member.getModifiers())
                    && isPackageAccess(member.getDeclaringClass().getModifiers())) {
                try {
                    object.setAccessible(true);
                    return true;
                } catch (final SecurityException e) {
                    // ignore, leave member inaccessible
                }
            }
        }
        return false;
    }

    private static final int ACCESS_MODIFIER_MASK = Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE;

    /**
     * Tests whether the given modifiers carry none of public, protected or private.
     *
     * @param modifiers The target modifiers
     * @return true if no access modifier are provided.
     */
    public static boolean isPackageAccess(final int modifiers) {
        // Example: PUBLIC | STATIC masked is PUBLIC, not 0, so false; a class with only STATIC
        // gives true.
        return (modifiers & ACCESS_MODIFIER_MASK) == 0;
    }

    /**
     * Unifies the parameter types and varargs flag of constructors and methods.
     */
    public static final class ExecutableSignature {

        @SuppressWarnings("rawtypes")
        public static ExecutableSignature of(Constructor constructor) {
            return fromConstructor(constructor);
        }

        public static ExecutableSignature of(Method method) {
            return fromMethod(method);
        }

        private static ExecutableSignature fromConstructor(final Constructor<?> constructor) {
            return new ExecutableSignature(constructor);
        }

        private static ExecutableSignature fromMethod(final Method method) {
            return new ExecutableSignature(method);
        }

        /**
         * Stored once so constructors and methods share the cost and applicability code above.
         */
        private final Class<?>[] parameterTypes;
        private final boolean varArgs;

        private ExecutableSignature(Method method) {
            parameterTypes = method.getParameterTypes();
            varArgs = method.isVarArgs();
        }

        public Class<?>[] getParameterTypes() {
            return parameterTypes;
        }
        public boolean isVarArgs() {
            return varArgs;
        }

        private ExecutableSignature(Constructor<?> constructor) {
            parameterTypes = constructor.getParameterTypes();
            varArgs = constructor.isVarArgs();
        }
    }
}

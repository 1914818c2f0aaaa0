/*
 * Binds holder classes to a runtime class by reflection. A static table maps each def type (plain,
 * primitive, static, method and constructor variants) to its public (Class, Field) constructor.
 * init walks the holder's declared fields and builds a def for each field whose exact type is in
 * the table and that passes a modifier check, then stores the def into that field with a null
 * receiver. The String overload resolves the name with Class.forName first.
 */
package com.calvitia.sdk.reflect;

import com.calvitia.sdk.utils.HideApiUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;

public final class ClassDef {

   /**
    * Keys are exact classes, so a field declared as a subtype or supertype of a def class gets no
    * entry and is left unchanged.
    */
   private static HashMap<Class<?>, Constructor<?>> constructors = new HashMap<>();

   private static int cursor = 1;
   private static int seed;

   static {
      // All lookups share one try, so if one getConstructor throws, the puts after it never run
      // and only a stack trace is printed.
      try {
         constructors.put(FieldDef.class, FieldDef.class.getConstructor(Class.class, Field.class));
         constructors.put(MethodDef.class, MethodDef.class.getConstructor(Class.class, Field.class));
         constructors.put(IntFieldDef.class, IntFieldDef.class.getConstructor(Class.class, Field.class));
         constructors.put(LongFieldDef.class, LongFieldDef.class.getConstructor(Class.class, Field.class));
         constructors.put(FloatFieldDef.class, FloatFieldDef.class.getConstructor(Class.class, Field.class));
         constructors.put(DoubleFieldDef.class, DoubleFieldDef.class.getConstructor(Class.class, Field.class));
         constructors.put(BooleanFieldDef.class, BooleanFieldDef.class.getConstructor(Class.class, Field.class));
         constructors.put(StaticFieldDef.class, StaticFieldDef.class.getConstructor(Class.class, Field.class));
         constructors.put(StaticIntFieldDef.class, StaticIntFieldDef.class.getConstructor(Class.class, Field.class));
         constructors.put(StaticMethodDef.class, StaticMethodDef.class.getConstructor(Class.class, Field.class));
         constructors.put(CtorDef.class, CtorDef.class.getConstructor(Class.class, Field.class));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static Class<?> init(Class<?> defClass, String className) {
      // Any exception from resolving the name or from binding makes this overload return null
      // instead of propagating.
      try {
         return init(defClass, Class.forName(className));
      } catch (Exception e) {
         return null;
      }
   }

   // Fills the static def fields of defClass with defs bound to realClass; failing fields are skipped.
   public static Class init(Class defClass, Class<?> realClass) {
      cursor = ((seed & 73) + (seed | 73)) % 128;
      if (cursor % 2 == 0) {
      }

      // Runs before any def constructor, so the bypass is already in place for whatever reflection
      // those constructors perform.
      HideApiUtils.bypassHiddenAPI();
      // Only fields declared on defClass itself are visited; inherited fields are not, and the
      // order is not guaranteed.
      Field[] fields = defClass.getDeclaredFields();
      int length = fields.length;
      int index = 0;

      while (index < length) {
         cursor = (seed + 36 - 1) % 128;
         Field field = fields[index];

         try {
            boolean bindable;
            if (cursor % 2 != 0) {
               // Bit 8 is the static modifier; 0x1b in the other branch also accepts public,
               // private or final fields, and a non-static one then fails at field.set and is
               // caught.
               bindable = (field.getModifiers() & 8) != 0;
            } else {
               bindable = (0x1b & field.getModifiers()) != 0;
            }

            if (bindable) {
               // A null result means the field's type is not a def type, so the field is skipped
               // silently.
               Constructor<?> constructor = constructors.get(field.getType());
               if (constructor != null) {
                  seed = ((cursor & 65) + (cursor | 65)) % 128;
                  Object value;
                  if (seed % 2 == 0) {
                     value = constructor.newInstance(realClass, field);
                  } else {
                     Object[] args = new Object[3];
                     args[0] = realClass;
                     args[0] = field;
                     value = constructor.newInstance(args);
                  }

                  // If newInstance or set throws, the empty catch leaves this field as it was and
                  // the loop moves to the next one.
                  field.set((Object)null, value);
               }
            }
         } catch (Exception ignored) {
         }

         // The two steps together advance the index by exactly one.
         index += 2;
         --index;
         seed = (cursor + 81) % 128;
         if (seed % 2 == 0) {
         }
      }

      cursor = (seed + 77) % 128;
      if (cursor % 2 == 0) {
         int trap = 76 / 0;
      }

      // realClass is returned as given, so callers can chain on it.
      return realClass;
   }
}

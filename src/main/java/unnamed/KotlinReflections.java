/*
 * Static entry points for Kotlin reflection that all forward to one shared ReflectionFactory,
 * chosen once when the class loads. The full implementation is loaded by name when it is present;
 * otherwise the plain ReflectionFactory is used. The typeOf family builds a type from the class
 * returned by getKotlinClass, a list of type arguments and a nullability flag, while the other
 * methods pass their arguments straight through to the factory.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.jvm.internal.ReflectionFactory;

public class KotlinReflections {
   public static final String KOTLIN_REFLECTION_NOT_AVAILABLE = " (Kotlin reflection is not available)";
   public static final ReflectionFactory factory;
   public static final KClass[] EMPTY_KCLASSES;

   static {
      ReflectionFactory impl = null;
      try {
         // Loading by name keeps the full reflection library optional; any of the four caught
         // exception types leaves impl null and selects the default factory below.
         impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         // full reflection is optional; fall back to the default factory
      }

      factory = impl != null ? impl : new ReflectionFactory();
      // Shared zero-length result for getKotlinClasses; being empty, it holds nothing a caller
      // could alter.
      EMPTY_KCLASSES = new KClass[0];
   }

   public static KClass getOrCreateKotlinClass(Class cls) {
      return factory.a(cls);
   }

   public static KClass getKotlinClass(Class cls) {
      return factory.b(cls);
   }

   public static KDeclarationContainer getOrCreateKotlinPackage(Class cls, String moduleName) {
      return factory.c(cls, moduleName);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static KType typeOf(Class cls) {
      // Builds a non-nullable type with no type arguments; nullableTypeOf differs only by passing
      // true.
      return factory.a(getKotlinClass(cls), Collections.emptyList(), false);
   }

   public static KClass getOrCreateKotlinClassByName(Class cls, String name) {
      return factory.a(cls, name);
   }

   public static KClass getKotlinClassByName(Class cls, String name) {
      return factory.b(cls, name);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static KType nullableTypeOf(Class cls) {
      return factory.a(getKotlinClass(cls), Collections.emptyList(), true);
   }

   public static KClass[] getKotlinClasses(Class[] classes) {
      int length = classes.length;
      if (length == 0) {
         // An empty input returns the same shared array each time instead of allocating a new one.
         return EMPTY_KCLASSES;
      }
      KClass[] result = new KClass[length];
      // Order is kept: for {String.class, Integer.class}, element 0 is the Kotlin class of String
      // and element 1 that of Integer.
      for (int i = 0; i < length; i++) {
         result[i] = getKotlinClass(classes[i]);
      }
      return result;
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static KType typeOfWithArgument(Class cls, KTypeProjection argument) {
      return factory.a(getKotlinClass(cls), Collections.singletonList(argument), false);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static KType typeOfWithTwoArguments(Class cls, KTypeProjection first, KTypeProjection second) {
      // The two projections reach the factory in the order given, first then second.
      return factory.a(getKotlinClass(cls), Arrays.asList(new KTypeProjection[]{first, second}), false);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static KType typeOfWithArguments(Class cls, KTypeProjection... arguments) {
      // The varargs array is handed to hXa.P before reaching the factory.
      return factory.a(getKotlinClass(cls), hXa.P(arguments), false);
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static String renderLambdaToString(Lambda lambda) {
      return factory.a(lambda);
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static String renderFunctionToString(FunctionBase function) {
      return factory.a(function);
   }

   /**
    * Each reference method hands its argument to the factory overload for that argument's type and
    * returns the factory's result unchanged.
    */
   public static xdb functionReference(zbb reference) {
      return factory.a(reference);
   }

   public static Edb mutablePropertyReference0(Vbb reference) {
      return factory.a(reference);
   }

   public static zdb propertyReference0(Mbb reference) {
      return factory.a(reference);
   }

   public static Fdb propertyReference1(Xbb reference) {
      return factory.a(reference);
   }

   public static Adb mutablePropertyReference1(Obb reference) {
      return factory.a(reference);
   }

   public static Gdb mutablePropertyReference2(Zbb reference) {
      return factory.a(reference);
   }

   public static Bdb propertyReference2(Qbb reference) {
      return factory.a(reference);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static KType nullableTypeOfWithArgument(Class cls, KTypeProjection argument) {
      // Same as typeOfWithArgument except that the resulting type is marked nullable.
      return factory.a(getKotlinClass(cls), Collections.singletonList(argument), true);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static KType nullableTypeOfWithTwoArguments(Class cls, KTypeProjection first, KTypeProjection second) {
      return factory.a(getKotlinClass(cls), Arrays.asList(new KTypeProjection[]{first, second}), true);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static KType nullableTypeOfWithArguments(Class cls, KTypeProjection... arguments) {
      return factory.a(getKotlinClass(cls), hXa.P(arguments), true);
   }
}

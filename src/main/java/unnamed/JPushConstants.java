/*
 * Holds the name of the app permission used for JPush messages.
 */
package unnamed;

public final class JPushConstants {
   public static final class Permission {
      public static final String messagePermission = "com.work.onlineschool.permission.JPUSH_MESSAGE";
   }
}

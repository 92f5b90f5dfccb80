/*
 * Foreign key actions. toString asks StringUtils.replace to put a space for each underscore, so
 * SET_NULL reads "SET NULL".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum ForeignKeyAction {
    SET_NULL,
    SET_DEFAULT,
    SET_RESTRICT,
    CASCADE,
    NO_ACTION;

    @Override
    @NotNull
    public String toString() {
        String enumValue = super.toString();
        return StringUtils.replace(enumValue, "_", " ", false, 4, null);
    }
}

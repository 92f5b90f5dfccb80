/*
 * Declares a marker interface that extends BaseMarker and adds no members.
 */
package unnamed;

public interface ClassLiveCallback extends BaseMarker {
}

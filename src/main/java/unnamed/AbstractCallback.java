/*
 * Abstract DanmakuController base that adds no members, so subclasses implement the whole
 * interface.
 */
package unnamed;

public abstract class AbstractCallback implements DanmakuController {
}

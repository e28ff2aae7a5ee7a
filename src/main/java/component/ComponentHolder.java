package component;

/**
 * The object TrStatic.createComponentHolder hands out. Nothing in this program reads or stores
 * anything through it, so it holds no state.
 */
public class ComponentHolder {
}

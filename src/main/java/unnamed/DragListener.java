package unnamed;

/**
 * Listener of a draggable list's items.
 */
public interface DragListener {
}

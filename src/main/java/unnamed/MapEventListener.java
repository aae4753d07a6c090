package unnamed;

/**
 * The map's life: its 2D and 3D views created and destroyed, or a mode switch.
 */
public interface MapEventListener {
    boolean onMapModeSwitch();

    void onMap2dCreated();

    void onMap2dDestroyed();

    void onMap3dCreated();

    void onMap3dDestroyed();

    void onMapCreateFailed();
}

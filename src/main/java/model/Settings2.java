package model;

/**
 * Holds no state; both constructors build identical, fieldless instances.
 */
public final class Settings2 {

    public Settings2(int i) {
    }

    public Settings2() {
    }
}

/*
 * Exposes an attached WorldForm and a flag marking it active.
 */
package nordelia.client;

public interface WorldFormHolder {
    WorldForm nordelia$worldForm();

    void nordelia$setWorldFormActive(boolean active);

    boolean nordelia$worldFormActive();
}

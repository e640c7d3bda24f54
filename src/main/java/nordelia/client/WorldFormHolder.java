package nordelia.client;

public interface WorldFormHolder {
    WorldForm nordelia$worldForm();

    void nordelia$setWorldForm(boolean active);

    boolean nordelia$worldFormActive();
}

package nordelia.client;

/**
 * Flag on a display render state marking it as a proxy to hide; DisplayRendererMixin sets it.
 */
public interface HiddenProxyDisplay {
    boolean nordelia$hidden();

    void nordelia$setHidden(boolean hidden);
}

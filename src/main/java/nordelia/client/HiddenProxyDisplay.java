package nordelia.client;

/** A display render state that can be flagged hidden: a proxy whose item the frame itself draws. */
public interface HiddenProxyDisplay {
    boolean nordelia$hidden();

    void nordelia$setHidden(boolean hidden);
}

package nordelia;

/**
 * Access to a frame's {@link FramePose} and its editor mode.
 */
public interface FramePoseHolder {

    /** The item's pose. */
    FramePose nordelia$pose();

    /** Set the item's pose. */
    void nordelia$setPose(FramePose pose);

    /**
     * Per-anchor mode. {@code true} = model-pivot: the offset is relative to the mounted
     * model's bounding box, so rotation and scale pivot about the model. {@code false} =
     * global: render-space translation.
     */
    boolean nordelia$modelMode();

    /** Set the model/global mode. */
    void nordelia$setModelMode(boolean modelMode);
}

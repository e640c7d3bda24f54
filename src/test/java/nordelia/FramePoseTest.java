package nordelia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

class FramePoseTest {
    @Test
    void sanitizedWrapsAnglesAndResetsWhatCannotRender() {
        FramePose pose = new FramePose(-45, 720, Float.NaN, Float.POSITIVE_INFINITY, 0.5F, 0, -2, true, false, true)
                .sanitized();
        assertEquals(new FramePose(315, 0, 0, 0, 0.5F, 0, 1, true, false, true), pose);
    }

    @Test
    void onlyATransformAVanillaFrameCannotShowNeedsAProxy() {
        assertFalse(new FramePose(360, 0, -360, 0, 0, 0, 1, true, true, true).needsProxy());
        assertFalse(new FramePose(0, 0, 0, 0, 0, 0, 0, false, false, false).needsProxy());
        assertTrue(new FramePose(0, 0, 0, 0.1F, 0, 0, 1, false, false, false).needsProxy());
        assertTrue(new FramePose(0, 0, 0, 0, 0, 0, 2, false, false, false).needsProxy());
    }
}

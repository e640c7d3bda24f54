package nordelia.client;

public interface LookThrough {
    /** Whether look-through input is in effect. */
    boolean nordelia$lookActive();
}

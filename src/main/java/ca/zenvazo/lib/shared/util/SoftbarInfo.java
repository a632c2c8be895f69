package ca.zenvazo.lib.shared.util;

/**
 * <p>Where the device's soft (navigation) bar sits and how many pixels of the screen it takes.</p>
 */
public class SoftbarInfo
{
    public enum Position
    {
        UNDEFINED,
        BOTTOM,
        LEFT,
        RIGHT
    }

    public final Position position;
    public final int offset;

    public SoftbarInfo(final Position position, final int offset)
    {
        this.position = position;
        this.offset = offset;
    }
}

/*
 * Fixed integer ids for binding variable names, zero to four, with _all at zero.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
    public static final int callback = 1;
    public static final int contentItem = 2;
    public static final int data = 3;
    public static final int presenter = 4;
}

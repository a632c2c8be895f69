package evdanix.awl.player;

/**
 * A convenient class to expose generated Binding classes' fields.
 */
public class BR {
  /**
   * Id 0 stands for every bindable property. Notifying it refreshes all bindings at once.
   */
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int contentItem = 2;

  public static final int data = 3;

  public static final int item = 4;

  public static final int lifecycleOwnerWrapper = 5;

  public static final int presenter = 6;

  public static final int viewModel = 7;
}

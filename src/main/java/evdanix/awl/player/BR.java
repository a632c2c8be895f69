/*
 * Integer ids that generated data binding code uses to name bindable variables and properties.
 */
package evdanix.awl.player;

/**
 * A data binding holder class.
 * @see androidx.databinding.DataBindingUtil
 */
public class BR {
  /**
   * Zero is reserved to mean every property at once.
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

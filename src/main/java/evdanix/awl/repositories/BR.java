/*
 * Maps each bindable name to a fixed int id from 0 to 7, with _all at 0.
 */
package evdanix.awl.repositories;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int contentItem = 2;

  public static final int data = 3;

  public static final int item = 4;

  public static final int lifecycleOwnerWrapper = 5;

  public static final int presenter = 6;

  public static final int viewModel = 7;
}

// Generated glue: the data binding compiler's BR class of the tv app (the ids its DataBinderMapperImpl lists).
package axis.androidtv.sdk.app;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}

package evdanix.awl.player;

/**
 * A collection of constants describing resources.
 */
public final class R {
  private R() {
  }
  
  public static final class id {
    public static int jasperPlayerView = 2131362955;
    
    private id() {
    }
  }
  
  public static final class layout {
    public static int jasper_player_activity = 2131558614;
    
    private layout() {
    }
  }
}

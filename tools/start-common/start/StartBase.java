// The start of an app under Robolectric (README "Start"), shared by phone/ and tv/ (each module's start.Start gives
// its settings): stand-in server, the manifest's Application and launcher, steps, screens.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowViewRootImpl;
import stubs.server.StandinServer;

/**
 * {@code ./start phone|tv [step ...]} runs {@link #start()}; a test of the app starts it through {@link #launch()}.
 * A module's {@code start.Start} starts the stand-in and writes the settings that point the app at it ({@link #serve()}).
 */
public abstract class StartBase {
  private final int width, height;

  public StandinServer server;
  public ActivityController<? extends Activity> controller;
  /** The activities under the shown one, the last started first (the task's back stack). */
  private final Deque<ActivityController<? extends Activity>> back = new ArrayDeque<>();
  protected final File out = System.getProperty("start.out") != null ? new File(System.getProperty("start.out"))
      : new File(new File(testConfig().getProperty("android_resource_apk")).getParentFile(), "start");
  private int shots;

  protected StartBase(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** Starts {@link #server} and writes the app's settings; gives a line that tells them. */
  protected abstract String serve() throws Exception;

  /** Takes back what {@link #serve()} set beside the server. */
  protected void restore() throws Exception {}

  /** The start command: launch, then each step of -Dstart.steps (separated by a unit separator or newline). */
  @Test
  public void start() throws Exception {
    String[] steps = System.getProperty("start.steps", "").split("[\\x1f\\n]");
    System.out.println("steps " + String.join(" | ", steps));
    launch();
    show("start");
    steps(steps);
  }

  /** Each step, the activity it starts followed, and its screen shown (the screen before a failed step's assertion). */
  public void steps(String... steps) throws Exception {
    for (String step : steps) {
      if (step.isBlank()) continue;
      try {
        step(step.trim());
        follow();
      } catch (AssertionError e) {
        show("failed " + step.trim());
        throw e;
      }
      show(step.trim());
    }
  }

  /** Stand-in server, settings, the manifest's Application, then its launcher Activity (TV's first), and a wait. */
  public Activity launch() throws Exception {
    out.mkdirs();
    String settings = serve();
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("stand-in server " + server.baseUrl() + "; " + settings + "; application " + app.getClass().getName());
    app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() { // getCurrentFocus as a device answers it: its window's focused view
      @Override public void onActivityPostCreated(Activity a, android.os.Bundle saved) {
        a.getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener((was, now) -> shadowOf(a).setCurrentFocus(now));
      }
      @Override public void onActivityPostResumed(Activity a) {
        shadowOf(a).setCurrentFocus(a.getWindow().getDecorView().findFocus());
      }
      @Override public void onActivityCreated(Activity a, android.os.Bundle saved) {}
      @Override public void onActivityStarted(Activity a) {}
      @Override public void onActivityResumed(Activity a) {}
      @Override public void onActivityPaused(Activity a) {}
      @Override public void onActivityStopped(Activity a) {}
      @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle state) {}
      @Override public void onActivityDestroyed(Activity a) {}
    });
    PackageManager pm = app.getPackageManager();
    Intent launcher = pm.getLeanbackLaunchIntentForPackage(app.getPackageName());
    if (launcher == null) launcher = pm.getLaunchIntentForPackage(app.getPackageName());
    if (launcher == null) throw new AssertionError("the manifest names no launcher activity");
    String name = launcher.getComponent().getClassName();
    Class<? extends Activity> type;
    try {
      type = Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new AssertionError("launcher activity " + name + " is not in the build (yet)");
    }
    controller = Robolectric.buildActivity(type, launcher).setup().windowFocusChanged(true);
    step("wait");
    return controller.get();
  }

  /**
   * An activity that the step started becomes the shown one; the one before it stops, as under a real launcher: an
   * implicit intent goes to the app's activity that the manifest resolves it to (another app's, the device's to open, is printed); a shown singleTask/singleTop activity
   * gets it as a new intent (unless the app killed its process to restart), and so does a singleTask one under it, the ones
   * above it destroyed (the manifest's launch mode of the started activity); one that finished, or whose task the intent clears, is destroyed. When the shown one
   * finished and started nothing, the one under it comes back and gets the result it asked for.
   */
  public void follow() throws Exception {
    Activity shown = activity();
    Intent next = shadowOf(shown).getNextStartedActivity();
    if (next == null && shown.isFinishing() && !back.isEmpty()) {
      controller.pause().stop().destroy();
      controller = back.pop();
      Activity under = controller.get();
      under.getWindow().getDecorView().setVisibility(View.VISIBLE);
      controller.restart();
      org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(under).getNextStartedActivityForResult();
      if (asked != null && asked.requestCode >= 0) shadowOf(under).receiveResult(asked.intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
      controller.resume().windowFocusChanged(true);
      idle(1000);
      follow();
      return;
    }
    if (next == null) return;
    String name;
    if (next.getComponent() != null) {
      name = next.getComponent().getClassName();
    } else {
      ResolveInfo to = shown.getPackageManager().resolveActivity(next, 0);
      if (to == null || !to.activityInfo.packageName.equals(shown.getPackageName())) { // another app's (a chooser, a browser): the device's
        Intent sent = next.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class); // what a chooser offers the apps
        if (sent == null) sent = next;
        System.out.println("device: opens " + (sent != next ? next.getAction() + " " : "") + sent.getAction() + (sent.getData() != null ? " " + sent.getData() : "")
            + (sent.hasExtra(Intent.EXTRA_TEXT) ? " \"" + sent.getStringExtra(Intent.EXTRA_TEXT) + "\"" : "") + (next.getPackage() != null ? " in " + next.getPackage() : "") + " (another app)");
        follow(); // and what else the app started
        return;
      }
      name = to.activityInfo.name;
    }
    int mode = shown.getPackageManager().getActivityInfo(new android.content.ComponentName(shown, name), 0).launchMode;
    boolean killed = org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid());
    if (name.equals(shown.getClass().getName()) && !shown.isFinishing() && !killed
        && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_TOP)) {
      controller.pause().newIntent(next).resume(); // Android pauses an activity around onNewIntent
      idle(1000);
      if (shown.isFinishing()) follow(); // it finished on the new intent (sign-out restarts MainActivity): what it started
      return;
    }
    // as on a device, FLAG_ACTIVITY_CLEAR_TASK clears the task only with FLAG_ACTIVITY_NEW_TASK
    int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    boolean clears = (next.getFlags() & clearTask) == clearTask;
    ActivityController<? extends Activity> task = null; // a singleTask activity under the shown one takes the intent
    for (ActivityController<? extends Activity> c : back) if (task == null && mode == ActivityInfo.LAUNCH_SINGLE_TASK && !clears && !killed && c.get().getClass().getName().equals(name)) task = c;
    if (task != null) { // the ones above it finish; it gets onNewIntent and comes back
      controller.pause().stop().destroy();
      while (back.peek() != task) back.pop().destroy();
      controller = back.pop();
      controller.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
      controller.newIntent(next).restart().resume().windowFocusChanged(true);
      idle(1000);
      follow();
      return;
    }
    controller.pause().stop();
    shown.getWindow().getDecorView().setVisibility(View.INVISIBLE); // as a device hides a stopped activity: its window keeps its focus
    if (clears) back.clear();
    if (shown.isFinishing() || clears) controller.destroy();
    else back.push(controller);
    if (killed) {
      org.robolectric.shadows.ShadowProcess.clearKilledProcesses();
      restartProcess();
    }
    controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)); // a frame that a wait left due: the window attaches
    controller.windowFocusChanged(true);
    idle(1000);
    follow(); // what it started, or the one before it started too (sign-out after a language change restarts MainActivity twice)
  }

  /**
   * The host's part when the app killed its own process after starting an activity (a restart): a device starts that
   * activity in a new process. Here: nothing beyond building it anew.
   */
  protected void restartProcess() throws Exception {
  }

  /** Ends the activity and the stand-in, and takes back the settings. */
  @After
  public void close() throws Exception {
    try {
      if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
    } finally {
      if (server != null) server.stop();
      restore();
    }
  }

  /** Writes a preference before the lazily created Application reads it (Robolectric's data dir for the package). */
  protected static void preferences(String file, String key, String value) throws Exception {
    Path dir = RuntimeEnvironment.getTempDirectory().createIfNotExists(packageName() + "-dataDir").resolve("shared_prefs");
    Files.createDirectories(dir);
    Files.writeString(dir.resolve(file + ".xml"), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
        + "    <string name=\"" + key + "\">" + value + "</string>\n</map>\n");
  }

  /** Robolectric's test_config.properties from the build (resource APK in the target dir, manifest, package). */
  static Properties testConfig() {
    Properties p = new Properties();
    try (InputStream in = StartBase.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
      p.load(in);
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
    return p;
  }

  static String packageName() {
    return testConfig().getProperty("android_custom_package");
  }

  // ---- steps and screens ----

  public Activity activity() {
    return controller.get();
  }

  /** The shown windows, bottom first: the activity's, then dialogs and popups over it. */
  public List<View> windows() {
    List<View> roots = new ArrayList<>();
    for (View v : WindowManagerGlobal.getInstance().getWindowViews()) if (v.isShown()) roots.add(v);
    if (roots.isEmpty()) roots.add(activity().getWindow().getDecorView());
    return roots;
  }

  View top() {
    List<View> roots = windows();
    return roots.get(roots.size() - 1);
  }

  /** How far the device's clock is ahead of the host's: the time that later: steps let pass ({@link #now()}). */
  private long later;

  /** The device's wall clock: the host's, moved on by each later: step. */
  public long now() {
    return System.currentTimeMillis() + later;
  }

  /** wait[:ms] | later:duration (30d, 12h, 90m, 45s) | KEY (DPAD_DOWN, DPAD_CENTER, BACK, ...) | type:@id=text (or a compose field's label; type:=text the focused field) | tap:text | tap:@id | text | @id | deeplink:uri | touch:@id[=fraction] | swipe:up|down */
  public void step(String step) {
    if (step.equals("wait") || step.startsWith("wait:")) {
      idle(step.equals("wait") ? 3000 : Long.parseLong(step.substring(5)));
      return;
    }
    if (step.startsWith("later:")) {
      // the host's part: time passes on the device (its wall clock, now(), and Robolectric's SystemClock, whose
      // delayed messages come due at once), then a wait; prints the notifications posted by then
      Duration d = Duration.parse((step.endsWith("d") ? "P" : "PT") + step.substring(6).toUpperCase());
      later += d.toMillis();
      org.robolectric.shadows.ShadowSystemClock.advanceBy(d);
      idle(3000);
      for (android.app.Notification n : shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
        System.out.println("notification \"" + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + "\" \"" + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + "\"");
      }
      return;
    }
    if (step.startsWith("deeplink:")) {
      activity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(9))));
    } else if (step.startsWith("touch:")) {
      touch(step.substring(6));
    } else if (step.equals("swipe:up") || step.equals("swipe:down")) {
      swipe(step.equals("swipe:up"));
    } else if (step.startsWith("type:")) {
      int eq = step.indexOf('=');
      // type:=text types into the focused field, as a user types (a view's, else a compose field's)
      View v = eq == 5 ? (top().findFocus() instanceof EditText e ? e : null) : find(step.substring(5, eq));
      if (v == null && typeCompose(step.substring(5, eq), step.substring(eq + 1))) {
        idle(500);
        return;
      }
      if (!(v instanceof EditText)) throw new AssertionError("no text field " + step.substring(5, eq));
      v.requestFocus();
      ((EditText) v).setText(step.substring(eq + 1));
      ((EditText) v).setSelection(((EditText) v).length()); // the cursor after the text, as typing leaves it
    } else if (step.matches("[A-Z][A-Z0-9_]*") && KeyEvent.keyCodeFromString("KEYCODE_" + step) != KeyEvent.KEYCODE_UNKNOWN) {
      key(KeyEvent.keyCodeFromString("KEYCODE_" + step));
    } else {
      tap(step.startsWith("tap:") ? step.substring(4) : step);
    }
    try {
      if (activity().isFinishing()) follow(); // a device brings back the one under a finished activity at once, before the app's delayed posts
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    idle(500);
  }

  /**
   * Runs the main looper while real time passes, so network answers and delayed posts arrive; frames come as that time
   * passes (unpaused, Robolectric draws the next frame at once, and an endless animation would never let it idle).
   */
  public void idle(long ms) {
    ShadowChoreographer.setPaused(true);
    try {
      for (long t = 0; t < ms; t += 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
      }
      shadowOf(Looper.getMainLooper()).idle();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    } finally {
      ShadowChoreographer.setPaused(false);
    }
  }

  /** A key press through the top window's ViewRootImpl, which also moves the focus on DPAD keys. */
  void key(int code) {
    View root = top();
    for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
      key(root, new KeyEvent(action, code));
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** One key event through the window's ViewRootImpl (the window given focus first, as a key gives it). */
  void key(View root, KeyEvent e) {
    if (root.getViewRootImpl() != null && !root.hasWindowFocus()) {
      ((ShadowViewRootImpl) Shadow.extract(root.getViewRootImpl())).callWindowFocusChanged(true);
    }
    if (root.getViewRootImpl() != null) root.getViewRootImpl().dispatchInputEvent(e);
    else activity().dispatchKeyEvent(e);
  }

  /**
   * A finger down and up at the centre of the view, through its window (whatever view there takes touches); with
   * "=fraction" a drag from there to that fraction of its width (as a finger moves a seek bar's thumb).
   */
  void touch(String target) {
    int eq = target.indexOf('=');
    View v = find(eq < 0 ? target : target.substring(0, eq));
    if (v == null) throw new AssertionError("no shown view " + target);
    int[] at = new int[2];
    v.getLocationInWindow(at);
    float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
    float start = at[0] + v.getPaddingLeft(), width = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
    long now = android.os.SystemClock.uptimeMillis();
    int[] actions = eq < 0 ? new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}
        : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
    for (int action : actions) {
      if (eq >= 0 && action != android.view.MotionEvent.ACTION_DOWN) x = start + Float.parseFloat(target.substring(eq + 1)) * width;
      motion(v.getRootView(), now, now, action, x, y);
    }
  }

  /**
   * A finger drawn up (or down) half the top window's height and held still before it lifts (no fling), as a user
   * scrolls a page to what lies below (or above) it: a first short move starts the drag (a list that takes the gesture
   * from the view under the finger scrolls from the next move on), and a move where it rests 300 ms later tells the
   * velocity tracker it stopped (the lift alone doesn't: the list was flung on to its end).
   */
  void swipe(boolean up) {
    View root = top();
    float x = root.getWidth() / 2f, from = root.getHeight() * (up ? 0.75f : 0.25f), to = root.getHeight() * (up ? 0.25f : 0.75f);
    long now = android.os.SystemClock.uptimeMillis();
    int move = android.view.MotionEvent.ACTION_MOVE;
    int[] actions = {android.view.MotionEvent.ACTION_DOWN, move, move, move, android.view.MotionEvent.ACTION_UP};
    float[] ys = {from, from + (to - from) / 10, to, to, to};
    long[] at = {0, 50, 100, 400, 400};
    for (int i = 0; i < actions.length; i++) motion(root, now, now + at[i], actions[i], x, ys[i]);
  }

  /** One finger event at (x, y) of the window whose root is given (a gesture begun at down), then what it posted runs. */
  void motion(View root, long down, long at, int action, float x, float y) {
    android.view.MotionEvent e = android.view.MotionEvent.obtain(down, at, action, x, y, 0);
    root.dispatchTouchEvent(e);
    e.recycle();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Clicks a view on screen (a shown view scrolled or paged away can't be reached), or a compose node. */
  void tap(String target) {
    View v = find(target, true);
    if (v != null) {
      while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
      if (v == null) throw new AssertionError("nothing clickable at " + target);
      v.performClick();
      return;
    }
    SemanticsNode n = null;
    for (View root : windows()) n = n != null ? n : composeNode(root, target);
    while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
    if (n == null) throw new AssertionError("no shown view or compose node " + target);
    n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
  }

  /** Types into a compose text field found by its text or content description, or the focused one for "" (its SetText action). */
  boolean typeCompose(String target, String text) {
    SemanticsNode n = null;
    for (View root : windows()) n = n != null ? n : composeNode(root, target);
    while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) n = n.getParent();
    if (n == null) return false;
    n.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
        .invoke(new androidx.compose.ui.text.AnnotatedString(text, List.of(), List.of()));
    return true;
  }

  /** A shown view by "@idName" or by its text / content description, top window first. */
  public View find(String target) {
    return find(target, false);
  }

  /** onScreen: only a view with a part within its window's visible area. */
  View find(String target, boolean onScreen) {
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View found = find(roots.get(i), target, onScreen);
      if (found != null) return found;
    }
    return null;
  }

  View find(View v, String target, boolean onScreen) {
    if (!v.isShown() || onScreen && !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
    if (target.startsWith("@") ? target.substring(1).equals(idName(v)) : target.equals(text(v))) return v;
    if (v instanceof ViewGroup g) {
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = find(g.getChildAt(i), target, onScreen);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The screen as a text tree a window: view class, @id, "text", shown or not (gone views without children). */
  public String tree() {
    StringBuilder sb = new StringBuilder();
    for (View root : windows()) {
      sb.append("window ").append(root.getLayoutParams() instanceof WindowManager.LayoutParams p ? p.getTitle() : "").append('\n');
      tree(root, "  ", sb);
    }
    return sb.toString();
  }

  void tree(View v, String indent, StringBuilder sb) {
    sb.append(indent).append(v.getClass().getSimpleName());
    String id = idName(v), text = text(v);
    if (id != null) sb.append(" @").append(id);
    if (text != null) sb.append(" \"").append(text.replace("\n", "\\n")).append('"');
    sb.append(v.getVisibility() == View.GONE ? " gone" : v.isShown() ? " shown" : " hidden");
    if (v.isFocused()) sb.append(" focused");
    sb.append('\n');
    if (v.getVisibility() == View.GONE) return;
    if (v instanceof ViewRootForTest r) compose(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ", sb);
    if (v instanceof ViewGroup g) {
      for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), indent + "  ", sb);
    }
  }

  static void compose(SemanticsNode n, String indent, StringBuilder sb) {
    String text = composeText(n.getConfig());
    if (text != null) sb.append(indent).append("compose \"").append(text.replace("\n", "\\n")).append("\"\n");
    for (SemanticsNode c : n.getChildren()) compose(c, text != null ? indent + "  " : indent, sb);
  }

  static SemanticsNode composeNode(View v, String text) {
    if (v instanceof ViewRootForTest r && v.isShown()) {
      SemanticsNode n = composeNode(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
      if (n != null) return n;
    }
    if (v instanceof ViewGroup g) {
      for (int i = 0; i < g.getChildCount(); i++) {
        SemanticsNode n = composeNode(g.getChildAt(i), text);
        if (n != null) return n;
      }
    }
    return null;
  }

  static SemanticsNode composeNode(SemanticsNode n, String text) {
    SemanticsConfiguration cfg = n.getConfig();
    if (text.isEmpty() ? cfg.contains(SemanticsProperties.INSTANCE.getFocused()) && cfg.get(SemanticsProperties.INSTANCE.getFocused())
        : text.equals(composeText(cfg))) return n;
    for (SemanticsNode c : n.getChildren()) {
      SemanticsNode found = composeNode(c, text);
      if (found != null) return found;
    }
    return null;
  }

  static String composeText(SemanticsConfiguration c) {
    StringBuilder sb = new StringBuilder();
    if (c.contains(SemanticsProperties.INSTANCE.getText())) {
      for (Object s : c.get(SemanticsProperties.INSTANCE.getText())) sb.append(sb.length() > 0 ? " " : "").append(s);
    }
    if (sb.length() == 0 && c.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
      sb.append(String.join(" ", c.get(SemanticsProperties.INSTANCE.getContentDescription())));
    }
    return sb.length() > 0 ? sb.toString() : null;
  }

  static String idName(View v) {
    if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
    try {
      return v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException e) {
      return null;
    }
  }

  static String text(View v) {
    CharSequence t = v instanceof TextView tv ? tv.getText() : null;
    if (t == null || t.length() == 0) t = v.getContentDescription();
    return t == null || t.length() == 0 ? null : t.toString();
  }

  /** Prints the tree and saves a PNG of the windows (View.draw into a Bitmap; dialogs centred over the activity). */
  public File show(String label) throws Exception {
    View base = activity().getWindow().getDecorView();
    int w = base.getWidth() > 0 ? base.getWidth() : width, h = base.getHeight() > 0 ? base.getHeight() : height;
    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    for (View root : windows()) {
      canvas.save();
      if (root != base) canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
      root.draw(canvas);
      canvas.restore();
    }
    out.mkdirs();
    File png = new File(out, String.format("%02d-%s.png", shots++, label.replaceAll("[^A-Za-z0-9_-]+", "_")));
    try (FileOutputStream o = new FileOutputStream(png)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
    }
    System.out.println("== " + label + " (" + activity().getClass().getName() + ", " + png.getAbsolutePath() + ")\n" + tree());
    return png;
  }

  // ---- settings that hand the hosts fixed in an app's code to the stand-in (JVM settings, no code changed)

  /** The certificate of the first start in this JVM and its hosts; see {@link #tls}. */
  private static SSLContext tls;
  private static String tlsFor;

  /**
   * A self-signed certificate for the hosts (keytool), trusted through javax.net.ssl.trustStore (JVM settings). It is
   * made once a JVM: the JDK's default SSLContext (HttpsURLConnection's) reads the trust store once, so each later start
   * keeps the first one's certificate.
   */
  protected static SSLContext tls(Path dir, String hosts) throws Exception {
    Path keys = dir.resolve("standin.p12"), cert = dir.resolve("standin.cer"), trust = dir.resolve("trust.p12");
    if (tls == null || !(dir + " " + hosts).equals(tlsFor) || !Files.exists(trust)) {
      tls = newTls(keys, cert, trust, hosts);
      tlsFor = dir + " " + hosts;
    }
    System.setProperty("javax.net.ssl.trustStore", trust.toString());
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    return tls;
  }

  private static SSLContext newTls(Path keys, Path cert, Path trust, String hosts) throws Exception {
    for (Path p : List.of(keys, cert, trust)) Files.deleteIfExists(p);
    StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
    for (String h : hosts.split(",")) san.append(",dns:").append(h);
    keytool("-genkeypair", "-keystore", keys, "-storetype", "PKCS12", "-storepass", "changeit", "-alias", "standin",
        "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=stand-in", "-ext", san);
    keytool("-exportcert", "-keystore", keys, "-storepass", "changeit", "-alias", "standin", "-file", cert);
    keytool("-importcert", "-noprompt", "-keystore", trust, "-storetype", "PKCS12", "-storepass", "changeit",
        "-alias", "standin", "-file", cert);
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(keys)) {
      ks.load(in, "changeit".toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
    kmf.init(ks, "changeit".toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
    ssl.init(kmf.getKeyManagers(), null, null);
    return ssl;
  }

  static void keytool(Object... args) throws Exception {
    List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/keytool"));
    for (Object a : args) cmd.add(a.toString());
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + text);
  }

  /** A SOCKS5 relay (the JVM's socksProxyHost/Port) that hands every connection to the stand-in's port. */
  protected static ServerSocket relay(int target) throws Exception {
    ServerSocket ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    daemon(() -> {
      while (true) {
        Socket c = ss.accept();
        daemon(() -> {
          try (c; Socket s = new Socket(Proxy.NO_PROXY)) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream o = c.getOutputStream();
            in.readUnsignedByte();
            in.skipNBytes(in.readUnsignedByte());
            o.write(new byte[] {5, 0});
            byte[] head = new byte[4];
            in.readFully(head);
            in.skipNBytes(head[3] == 1 ? 4 : head[3] == 4 ? 16 : in.readUnsignedByte());
            in.readUnsignedShort();
            s.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), target));
            o.write(new byte[] {5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            daemon(() -> {
              in.transferTo(s.getOutputStream());
              s.shutdownOutput();
            });
            s.getInputStream().transferTo(o);
          }
        });
      }
    });
    System.setProperty("socksProxyHost", "127.0.0.1");
    System.setProperty("socksProxyPort", String.valueOf(ss.getLocalPort()));
    return ss;
  }

  interface Job {
    void run() throws Exception;
  }

  static void daemon(Job job) {
    Thread t = new Thread(() -> {
      try {
        job.run();
      } catch (Exception ignored) {
        // a closed connection ends its relay
      }
    });
    t.setDaemon(true);
    t.start();
  }

  /** Takes back the JVM settings of {@link #tls} and {@link #relay}. */
  protected static void clearRelayAndTrust() {
    for (String p : List.of("socksProxyHost", "socksProxyPort", "javax.net.ssl.trustStore",
        "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")) {
      System.clearProperty(p);
    }
  }
}

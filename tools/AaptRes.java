/*
 * Builds Android resources for a Maven-style build and a Robolectric test setup. `main` reads
 * `key=value` arguments into the shared map `a` and unpacks each AAR into a work folder. It
 * rewrites each library's `res` tree into a form that aapt v1 accepts, and can pin resource ids
 * read from existing R.java files. It then runs either one aapt `package` call or aapt2 `compile`
 * plus `link`, and checks the ids in the produced R.txt against the pinned ones. Last, it writes a
 * properties file that points Robolectric at the built resource APK, manifest and assets.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Compiles app res + AAR res with aapt v1 (Debian), pins resource ids from given R.java files,
 * and writes com/android/tools/test_config.properties for Robolectric binary resources.
 *
 * Usage: java build/AaptRes.java key=value ...
 *   aars=<file with ':'-separated aar paths (dependency:build-classpath -DincludeTypes=aar)>
 *   order=<comma separated artifactId prefixes giving -S precedence (first wins)>
 *   manifest=src/main/AndroidManifest.xml  appRes=src/main/res  rJava=<dir to scan for given R.java (optional)>
 *   framework=/usr/share/android-framework-res/framework-res.apk  out=target  aapt=aapt
 */
public class AaptRes {
  /**
   * Parsed command-line options; a repeated key keeps its last value, and every later step reads
   * its settings from here.
   */
  static Map<String, String> a = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so `out=a=b` gives key `out` and value `a=b`.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path out = Paths.get(a.getOrDefault("out", "target"));
    Path work = out.resolve("aar");
    Path gen = out.resolve("generated-sources/r");
    Path testRes = out.resolve("generated-test-resources/robolectric");
    Files.createDirectories(work);
    long t0 = System.nanoTime();

    // 1. unpack AARs
    List<Path> aars = new ArrayList<>();
    // The file holds AAR paths joined by the platform path separator; an empty file leaves the
    // list empty and skips the unpack loop.
    String list = Files.readString(Paths.get(a.get("aars"))).trim();
    if (!list.isEmpty()) for (String p : list.split(File.pathSeparator)) aars.add(Paths.get(p));
    List<String> order = Arrays.asList(a.getOrDefault("order", "").split(","));
    record Lib(String name, Path dir, String pkg, int rank) {}
    List<Lib> libs = new ArrayList<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve(name);
      // A folder that already has `AndroidManifest.xml` is reused, so repeated runs skip
      // unzipping.
      if (!Files.exists(dir.resolve("AndroidManifest.xml"))) unzip(aar, dir);
      String m = Files.readString(dir.resolve("AndroidManifest.xml"));
      Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
      String pkg = pm.find() ? pm.group(1) : null;
      int rank = order.size();
      // Rank is the index of the first `order` prefix that the name starts with, followed by '-'.
      // With `order=appcompat,material`, `appcompat-1.6.1` gets 0 and an unmatched AAR gets
      // `order.size()`, which is 2.
      for (int i = 0; i < order.size(); i++) if (!order.get(i).isEmpty() && name.startsWith(order.get(i) + "-")) { rank = i; break; }
      libs.add(new Lib(name, dir, pkg, rank));
    }
    // Sorting by rank, then by name, gives a stable precedence that decides the later `-S` and
    // `-R` order.
    libs.sort(Comparator.comparingInt(Lib::rank).thenComparing(Lib::name));
    // AAR classes: classes.jar + libs/*.jar exploded into target/classes (main) / target/test-classes (test-only AARs)
    if (a.containsKey("classesOut")) for (Path aar : aars) explodeJars(aar, Paths.get(a.get("classesOut")));
    // Test-only AARs go through the same jar extraction into their own output folder; this needs
    // both keys.
    if (a.containsKey("testAars") && a.containsKey("testClassesOut")) {
      String tl = Files.readString(Paths.get(a.get("testAars"))).trim();
      if (!tl.isEmpty()) for (String tp : tl.split(File.pathSeparator)) explodeJars(Paths.get(tp), Paths.get(a.get("testClassesOut")));
    }

    // 2. copy library res, rewriting aapt2-only syntax for aapt v1
    Process dump = new ProcessBuilder(a.getOrDefault("aapt", "aapt"), "dump", "resources", a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk")).redirectErrorStream(true).start();
    // The output is read fully before `waitFor`, so a full pipe cannot block the child process.
    Matcher fa = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(new String(dump.getInputStream().readAllBytes()));
    while (fa.find()) FRAMEWORK_ATTRS.add(fa.group(1));
    dump.waitFor();
    // Macros from all libraries are collected before any rewrite, so one library can use a macro
    // that another defines; a name defined twice keeps the value seen last in sort order.
    Map<String, String> macros = new HashMap<>();
    Pattern macroP = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    for (Lib l : libs) {
      Path res = l.dir.resolve("res");
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> st = Files.walk(res)) {
        for (Path f : st.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).toList()) {
          Matcher mm = macroP.matcher(Files.readString(f));
          while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
        }
      }
    }
    List<Path> resDirs = new ArrayList<>();
    Set<String> extraPkgs = new LinkedHashSet<>();
    String appPkg = pkgOf(Files.readString(Paths.get(a.get("manifest"))));
    for (Lib l : libs) {
      Path res = l.dir.resolve("res");
      Path v1 = l.dir.resolve("res-aapt1");
      // A library becomes an extra R package only if it has a package, a non-empty R.txt and a
      // package other than the app's.
      if (l.pkg != null && Files.exists(l.dir.resolve("R.txt")) && Files.size(l.dir.resolve("R.txt")) > 0 && !l.pkg.equals(appPkg)) extraPkgs.add(l.pkg);
      if (!Files.isDirectory(res)) continue;
      // `res-aapt1` is the rewritten copy; once it exists it is reused as is.
      if (!Files.exists(v1)) rewriteRes(res, v1, macros);
      resDirs.add(v1);
    }

    // 3. pinned ids from given R.java files
    List<Path> allRes = new ArrayList<>();
    Path appRes = Paths.get(a.get("appRes"));
    if (Files.isDirectory(appRes)) allRes.add(appRes);
    boolean aapt2 = a.getOrDefault("tool", "aapt").equals("aapt2");
    // Keys are `type/name`, as in `string/app_name`, and values are the full 0x7f ids.
    Map<String, Integer> given = a.containsKey("rJava") ? readGivenIds(Paths.get(a.get("rJava")), a.get("rJavaIncludes")) : Map.of();
    if (a.containsKey("rPackages") && Files.exists(Paths.get(a.get("rPackages"))))
      for (String l : Files.readAllLines(Paths.get(a.get("rPackages")))) if (!l.isBlank() && !l.startsWith("#") && !l.trim().equals(appPkg)) extraPkgs.add(l.trim());
    // aapt v1 pins ids through a generated `public.xml` overlay; the aapt2 branch uses a
    // stable-ids file instead.
    if (!given.isEmpty() && !aapt2) {
      Path pub = out.resolve("public-res");
      writePublicXml(given, pub.resolve("values/public.xml"), appRes, resDirs);
      allRes.add(pub);
    }
    // The final order is app res, then the `public-res` overlay if any, then library dirs by rank.
    allRes.addAll(resDirs);

    // 4. aapt (v1: one "package" call) or aapt2 (compile each res dir, then link)
    Files.createDirectories(gen);
    Path apk = out.resolve("resources.ap_");
    String fw = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    List<String> cmd;
    boolean hasAssets = a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets")));
    // `t0` to `t1` covers unpacking, the framework dump and the rewriting; `t1` to `t2` covers the
    // aapt run alone.
    long t1 = System.nanoTime();
    if (!aapt2) {
      cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
          "-M", a.get("manifest"), "-I", fw, "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", out.toString()));
      // One `-S` per folder in `allRes` order, which the class comment says gives precedence to
      // the first.
      for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
      if (!extraPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPkgs)); }
      if (hasAssets) { cmd.add("-A"); cmd.add(a.get("assets")); }
    } else {
      Path flat = out.resolve("aapt2-flat");
      Files.createDirectories(flat);
      cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt2"), "link", "-o", apk.toString(), "-I", fw, "--manifest", a.get("manifest"),
          "--java", gen.toString(), "--auto-add-overlay", "--output-text-symbols", out.resolve("R.txt").toString()));
      if (!given.isEmpty()) {
        Path stable = out.resolve("stable-ids.txt");
        StringBuilder sb = new StringBuilder();
        // R names a style "A.B" as A_B: give aapt2 the real name of the resource that stands in res
        Map<String, String> real = new HashMap<>();
        // Turns `style/Theme.App` into the key `style/Theme_App`, so a given R field maps back to
        // the dotted resource name; the first definition found wins.
        for (String d : definedResources(appRes, resDirs)) real.putIfAbsent(d.replace('.', '_'), d);
        // Writes lines of the form `pkg:type/name = 0x7f0e0001`.
        for (var e : given.entrySet()) sb.append(String.format("%s:%s = 0x%08x%n", appPkg, real.getOrDefault(e.getKey(), e.getKey()), e.getValue()));
        Files.writeString(stable, sb);
        cmd.add("--stable-ids"); cmd.add(stable.toString());
      }
      // overlays: later -R wins, so lowest-precedence library first, app res last
      List<Path> rev = new ArrayList<>(allRes); Collections.reverse(rev);
      int i = 0;
      for (Path r : rev) {
        // Each folder compiles to its own numbered archive (`000.zip`, `001.zip`, …) in link
        // order.
        Path z = flat.resolve(String.format("%03d.zip", i++));
        int crc = new ProcessBuilder(a.getOrDefault("aapt", "aapt2"), "compile", "--dir", r.toString(), "-o", z.toString()).inheritIO().start().waitFor();
        // A failed compile stops the whole run with the same exit code.
        if (crc != 0) { System.err.println("aapt2 compile failed: " + r); System.exit(crc); }
        cmd.add("-R"); cmd.add(z.toString());
      }
      if (!extraPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPkgs)); }
      if (hasAssets) { cmd.add("-A"); cmd.add(a.get("assets")); }
    }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    long t2 = System.nanoTime();
    System.out.printf("[AaptRes] %s: unpack+rewrite %d ms, aapt %d ms, %d res dirs, %d extra packages, %d given ids, rc=%d%n",
        aapt2 ? "aapt2" : "aapt", (t1 - t0) / 1000000, (t2 - t1) / 1000000, allRes.size(), extraPkgs.size(), given.size(), rc);
    // On failure the full command is printed so it can be rerun by hand.
    if (rc != 0) { System.err.println(String.join(" ", cmd)); System.exit(rc); }
    // verify pinned ids
    if (!given.isEmpty()) {
      Map<String, Integer> got = new HashMap<>();
      // Both tools write R.txt under `out` here: v1 through `--output-text-symbols <out>`, aapt2
      // through the explicit file path.
      for (String line : Files.readAllLines(out.resolve("R.txt"))) {
        String[] f = line.split(" ");
        // A line like `int string app_name 0x7f0e0001` gives key `string/app_name`; `int[]` lines
        // and `int styleable` index lines are left out.
        if (f.length == 4 && f[0].equals("int") && !f[1].equals("styleable")) got.put(f[1] + "/" + f[2], (int) Long.parseLong(f[3].substring(2), 16));
      }
      int ok = 0, bad = 0, missing = 0;
      for (var e : given.entrySet()) {
        Integer g = got.get(e.getKey());
        // Only the first ten mismatches are printed; the totals still count all of them.
        if (g == null) missing++; else if (g.equals(e.getValue())) ok++; else { bad++; if (bad <= 10) System.err.printf("[AaptRes] id mismatch %s given 0x%08x got 0x%08x%n", e.getKey(), e.getValue(), g); }
      }
      System.out.printf("[AaptRes] given ids: %d kept, %d differ, %d not in res%n", ok, bad, missing);
    }

    // 5. Robolectric binary-resources config
    Files.createDirectories(testRes.resolve("com/android/tools"));
    Properties tc = new Properties();
    // Absolute paths let tests find these files whatever their working directory is.
    tc.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    tc.setProperty("android_merged_manifest", Paths.get(a.get("manifest")).toAbsolutePath().toString());
    tc.setProperty("android_custom_package", appPkg);
    if (hasAssets) tc.setProperty("android_merged_assets", Paths.get(a.get("assets")).toAbsolutePath().toString());
    try (Writer w = Files.newBufferedWriter(testRes.resolve("com/android/tools/test_config.properties"))) { tc.store(w, null); }
  }

  static String pkgOf(String manifest) {
    // Takes the first `package="…"` attribute in the text; with none it returns null.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
    return m.find() ? m.group(1) : null;
  }

  static void explodeJars(Path aar, Path dir) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
        // This reads the bytes of the current outer entry as a jar of its own.
        ZipInputStream jin = new ZipInputStream(zin); // nested stream; not closed (would close outer)
        for (ZipEntry je; (je = jin.getNextEntry()) != null; ) {
          // Directory entries and each jar's manifest are not copied.
          if (je.isDirectory() || je.getName().equals("META-INF/MANIFEST.MF")) continue;
          Path t = dir.resolve(je.getName()).normalize();
          // An entry whose normalized path leaves `dir`, for example through `../`, is skipped.
          if (!t.startsWith(dir)) continue;
          Files.createDirectories(t.getParent());
          // Files from later jars overwrite those with the same path from earlier ones.
          Files.copy(jin, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void unzip(Path zip, Path dir) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        Path t = dir.resolve(e.getName()).normalize();
        // Skips entries whose path resolves outside `dir`, as in `explodeJars`.
        if (!t.startsWith(dir)) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static final int MAX_API = 29; // Debian framework-res.apk is API 29
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern ANDROID_ATTR_REF = Pattern.compile("(<attr\\b[^>]*?name=\")android:([A-Za-z0-9_]+)\"([^>]*>)");
  /**
   * Filled in `main` from the aapt dump of framework-res before `rewriteRes` runs.
   */
  static Set<String> FRAMEWORK_ATTRS = new HashSet<>();
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * Removes whole macro definitions, including the whitespace before them.
   */
  static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ANDROID_ATTR_FMT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\"[^>]*>)|(<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");

  static void rewriteRes(Path src, Path dst, Map<String, String> macros) throws IOException {
    Files.createDirectories(dst);
    try (Stream<Path> st = Files.walk(src)) {
      for (Path f : st.filter(Files::isRegularFile).toList()) {
        String dirName = f.getParent().getFileName().toString();
        Matcher vq = Pattern.compile("-v(\\d+)(-|$)").matcher(dirName);
        // A folder such as `values-v31` is dropped because 31 is above `MAX_API`; `values-v29` and
        // unversioned folders stay.
        if (vq.find() && Integer.parseInt(vq.group(1)) > MAX_API) continue; // needs newer framework-res than aapt's
        Path t = dst.resolve(src.relativize(f).toString());
        Files.createDirectories(t.getParent());
        // Non-XML files such as PNGs are copied unchanged.
        if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
        String s = Files.readString(f, StandardCharsets.UTF_8);
        // Turns `<id name="x"/>` or `<id name="x"></id>` into `<item type="id" name="x"/>`.
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = MACRO_DEF.matcher(s).replaceAll("");
        // Up to five passes resolve macros whose values name other macros; an unknown macro is
        // left as written, so the loop ends when the pass limit is reached.
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
          s = MACRO_REF.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
        }
        // `<dimen name="w">50%p</dimen>` becomes a fraction item; a bare number such as `0.5` also
        // matches.
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // In layout and other non-values files, each `@id/x` reference becomes `@+id/x`, so the id
        // is created where it is first used.
        if (!dirName.startsWith("values")) s = s.replace("=\"@id/", "=\"@+id/"); // aapt2 allows forward @id refs
        // Attrs that the framework dump listed keep their `android:` name unchanged.
        if (dirName.startsWith("values")) s = ANDROID_ATTR_REF.matcher(s).replaceAll(r -> FRAMEWORK_ATTRS.contains(r.group(2)) ? Matcher.quoteReplacement(r.group())
            // attr unknown to API-29 framework-res (e.g. android:lStar): keep the R.styleable field name (X_android_lStar) via an app attr
            : Matcher.quoteReplacement(r.group(1) + "android_" + r.group(2) + "\"" + (r.group(3).contains("format=") ? "" : " format=\"float|integer|string|boolean|color|dimension|fraction|reference|enum|flags\"") + r.group(3)));
        // Removes `format` from attrs still named `android:`, whether it comes before or after the
        // name. Renamed `android_` attrs no longer match, so they keep their format.
        s = ANDROID_ATTR_FMT.matcher(s).replaceAll(r -> Matcher.quoteReplacement(r.group(1) != null ? r.group(1) + r.group(2) : r.group(3)));
        Files.writeString(t, s, StandardCharsets.UTF_8);
      }
    }
  }

  /** Reads "public static int name=0x7f......;" from the given R.java files (and their R.N.java pieces) below rJavaRoot,
   *  in the folders that the module's source patterns (one Ant pattern a line, "dir/**") include. */
  static Map<String, Integer> readGivenIds(Path rJavaRoot, String includesFile) throws IOException {
    List<String> dirs = new ArrayList<>();
    if (includesFile != null) for (String l : Files.readAllLines(Paths.get(includesFile))) if (!l.isBlank() && !l.startsWith("#")) dirs.add(l.trim().replaceAll("/?\\*\\*$", ""));
    Map<String, Integer> ids = new TreeMap<>();
    Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    Pattern fld = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    List<Path> files;
    try (Stream<Path> st = Files.walk(rJavaRoot)) {
      // Matches `R.java` and split pieces such as `R.1.java`.
      files = st.filter(p -> p.getFileName().toString().matches("R(\\.\\d+)?\\.java"))
          .filter(p -> dirs.isEmpty() || dirs.stream().anyMatch(d -> rJavaRoot.relativize(p).toString().startsWith(d + "/"))).toList();
    }
    int conflicts = 0;
    for (Path f : files) {
      String type = null;
      for (String line : Files.readAllLines(f)) {
        Matcher c = cls.matcher(line);
        // An inner class such as `public static final class string {` sets the current type; the
        // outer `R` class does not.
        if (c.find() && !c.group(1).equals("R")) type = c.group(1);
        Matcher m = fld.matcher(line);
        // Fields before any inner class and all styleable fields are ignored.
        if (m.find() && type != null && !type.equals("styleable")) {
          // Parsing as long and then casting keeps ids with the top bit set from overflowing
          // `parseInt`.
          int v = m.group(2).startsWith("0x") ? (int) Long.parseLong(m.group(2).substring(2), 16) : (int) Long.parseLong(m.group(2));
          // Only app-package ids count: `0x7f0e0001 >>> 24` is `0x7f`.
          if ((v >>> 24) != 0x7f) continue;
          // The TreeMap sorts keys; a repeated key keeps the later value and counts a conflict
          // only when the value differs.
          Integer old = ids.put(type + "/" + m.group(1), v);
          if (old != null && old != v) { conflicts++; System.err.println("[AaptRes] conflicting id for " + type + "/" + m.group(1)); }
        }
      }
    }
    System.out.printf("[AaptRes] read %d ids from %d R.java files, %d conflicts%n", ids.size(), files.size(), conflicts);
    return ids;
  }

  static void writePublicXml(Map<String, Integer> ids, Path publicXml, Path appRes, List<Path> libRes) throws IOException {
    Set<String> defined = definedResources(appRes, libRes);
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int n = 0, skipped = 0;
    for (var e : ids.entrySet()) {
      // Only ids whose `type/name` is found in a res folder get a `<public>` entry.
      if (!defined.contains(e.getKey())) { skipped++; continue; }
      String[] tn = e.getKey().split("/");
      // Key `string/app_name` with value `0x7f0e0001` gives `<public type="string" name="app_name"
      // id="0x7f0e0001"/>`.
      sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], tn[1], e.getValue()));
      n++;
    }
    sb.append("</resources>\n");
    Files.createDirectories(publicXml.getParent());
    Files.writeString(publicXml, sb.toString());
    System.out.printf("[AaptRes] public.xml: %d ids pinned, %d not defined in res (skipped)%n", n, skipped);
  }

  static final Pattern VALUE_ITEM = Pattern.compile("<(string|color|dimen|bool|integer|string-array|integer-array|array|plurals|style|attr|item|fraction|drawable|declare-styleable)\\b([^>]*)>");
  static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
  static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");
  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  static Set<String> definedResources(Path appRes, List<Path> libRes) throws IOException {
    Set<String> d = new HashSet<>();
    List<Path> all = new ArrayList<>(); all.add(appRes); all.addAll(libRes);
    for (Path res : all) {
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> st = Files.walk(res)) {
        for (Path f : st.filter(Files::isRegularFile).toList()) {
          String dir = f.getParent().getFileName().toString();
          // The resource type is the folder name before its first '-': `drawable-hdpi` gives
          // `drawable`.
          String type = dir.split("-")[0];
          String fn = f.getFileName().toString();
          // Non-XML files give empty text, so they add no values and no `+id` names.
          String s = fn.endsWith(".xml") ? Files.readString(f) : "";
          if (type.equals("values")) {
            Matcher m = VALUE_ITEM.matcher(s);
            while (m.find()) {
              Matcher nm = NAME.matcher(m.group(2));
              if (!nm.find()) continue;
              String t = m.group(1);
              // An `<item>` counts only with a `type` attribute, which then replaces `item` as the
              // type.
              if (t.equals("item")) { Matcher tm = TYPE.matcher(m.group(2)); if (!tm.find()) continue; t = tm.group(1); }
              if (t.equals("string-array") || t.equals("integer-array")) t = "array";
              if (t.equals("declare-styleable")) continue;
              // Framework attrs declared under `android:` are not app resources, so they are not
              // added.
              if (t.equals("attr") && nm.group(1).startsWith("android:")) continue;
              d.add(t + "/" + nm.group(1));
            }
          } else {
            // The file name minus its extension and any `.9` suffix names the resource:
            // `btn.9.png` gives `drawable/btn`.
            d.add(type + "/" + fn.replaceAll("(\\.9)?\\.[^.]+$", ""));
          }
          // Every `@+id/` in any XML file, values files included, also defines an id.
          Matcher pm = PLUS_ID.matcher(s);
          while (pm.find()) d.add("id/" + pm.group(1));
        }
      }
    }
    return d;
  }
}

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Called by the build (exec-maven-plugin, Java single-file launch, no compile step):
 *   java tools/ExplodeAars.java <dir with .aar files, or a file listing them> <classes dir>
 * Copies the classes of every AAR's classes.jar and libs/*.jar into <classes dir>
 * (target/classes), which javac, kotlinc and surefire all have on their class path.
 * A file already there and newer than the AAR (e.g. our own compiled class) is kept.
 */
public class ExplodeAars {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), dest = Paths.get(args[1]);
        Path stamp = dest.resolve("META-INF/.aar-exploded");
        List<Path> aars;
        if (Files.isRegularFile(src)) { // a class path list (dependency:build-classpath) of the AARs
            String list = Files.readString(src).trim();
            aars = list.isEmpty() ? new ArrayList<>() : Arrays.stream(list.split(File.pathSeparator)).map(Paths::get).sorted().collect(Collectors.toList());
        } else try (Stream<Path> s = Files.walk(src)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        long newest = 0;
        for (Path p : aars) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest
                && Files.readString(stamp).equals(aars.toString())) {
            System.out.println("[aar] up to date: " + aars.size() + " AARs");
            return;
        }
        Map<String, String> kotlinModules = new HashMap<>();
        int files = 0;
        for (Path aar : aars) {
            long aarTime = Files.getLastModifiedTime(aar).toMillis();
            try (ZipFile zf = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zf.entries())) {
                    String n = e.getName();
                    if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
                    try (ZipInputStream in = new ZipInputStream(zf.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")
                                    || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                            if (cn.endsWith(".kotlin_module")) {
                                String prev = kotlinModules.put(cn, aar.getFileName().toString());
                                if (prev != null) System.out.println("[aar] WARNING " + cn + " in " + prev + " and " + aar.getFileName());
                            }
                            Path out = dest.resolve(cn).normalize();
                            if (!out.startsWith(dest)) continue;
                            if (Files.exists(out) && Files.getLastModifiedTime(out).toMillis() > aarTime) continue;
                            Files.createDirectories(out.getParent());
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                            files++;
                        }
                    }
                }
            }
        }
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, aars.toString());
        System.out.println("[aar] " + aars.size() + " AARs -> " + files + " files in " + dest);
    }
}

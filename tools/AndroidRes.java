/*
 * Prepares Android resources and jars for the build and runs aapt over them. main unpacks every
 * AAR under target/aars/main and target/aars/test with unpackAar, which copies jar contents into
 * the class output and writes res/ files, passed through skipDir, fix and removeMacros, into one
 * folder per library under android/res. main then builds one aapt command: the app's res comes
 * first, then the FIRST libraries, then the rest in name order. It copies the app's assets and
 * runs aapt, and only on success does addLStar patch the generated R.java files. Output folders
 * are deleted and recreated on each run, so nothing from an earlier run remains.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources:
 * takes each AAR apart (classes.jar and libs/*.jar into the class output, res/ into one folder),
 * makes the AARs' res readable for Debian's aapt 1, and runs aapt over the app's res and theirs
 * into the R classes (generated-sources/aapt) and the resource apk that Robolectric loads.
 *
 * Usage: java tools/AndroidRes.java BASEDIR TARGETDIR
 */
public class AndroidRes {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Seeds the --extra-packages list. Packages of main-scope AARs with resources are appended
     * after these, and the LinkedHashSet drops duplicates while keeping insertion order.
     */
    static final String[] OWN_EXTRA = {"com.talrera.voicebroadcast", "com.lihang", "com.taobao.weex", "io.dcloud.base"};
    /**
     * Library folder names, with the version already stripped, that go in the -S list right after
     * the app's res and ahead of the other libraries.
     */
    static final String[] FIRST = {"material", "appcompat", "appcompat-resources"};
    /**
     * Matches a trailing API qualifier: "values-v31" gives 31 and "drawable-night-v23" gives 23.
     */
    static final Pattern VERSION_DIR = Pattern.compile("-v(\\d+)$");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        Path resRoot = target.resolve("android/res");
        // Emptying res first keeps folders from AARs removed since the last run away from aapt.
        deleteTree(resRoot);
        Files.createDirectories(resRoot);

        Set<String> packages = new LinkedHashSet<>(List.of(OWN_EXTRA));
        Map<String, Path> libRes = new TreeMap<>();
        for (String scope : new String[]{"main", "test"}) {
            Path dir = target.resolve("aars").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            Files.createDirectories(classes);
            try (Stream<Path> s = Files.list(dir)) {
                for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().toList()) {
                    // Strips a final version segment: "appcompat-1.6.1.aar" becomes "appcompat".
                    // The segment must start with "-" and a digit and contain no further hyphen,
                    // so "x-1.0-alpha01.aar" only loses ".aar" through the second replace.
                    String name = aar.getFileName().toString().replaceAll("-[0-9][^-]*\\.aar$", "").replaceAll("\\.aar$", "");
                    // Test-scope AARs are unpacked too, so their classes reach test-classes, but
                    // only main-scope ones add packages or -S folders.
                    String pkg = unpackAar(aar, classes, resRoot.resolve(name));
                    if (scope.equals("main") && pkg != null) packages.add(pkg);
                    // The TreeMap keeps the remaining libraries in name order for the -S list.
                    if (scope.equals("main") && Files.isDirectory(resRoot.resolve(name))) libRes.put(name, resRoot.resolve(name));
                }
            }
        }

        Path appRes = base.resolve("src/main/res");
        // -m with -J makes aapt write R.java sources, and --auto-add-overlay lets resources found
        // only in later -S folders be added.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (String first : FIRST) {
            // remove takes the library out of libRes so the loop below does not add it a second
            // time.
            Path p = libRes.remove(first);
            if (p != null) cmd.addAll(List.of("-S", p.toString()));
        }
        for (Path p : libRes.values()) cmd.addAll(List.of("-S", p.toString()));

        Path assets = target.resolve("android/assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        Path appAssets = base.resolve("src/main/assets");
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        // --extra-packages, joined with ':', makes aapt write an R class for each listed package;
        // --output-text-symbols writes R.txt into target/android.
        cmd.addAll(List.of("-A", assets.toString(), "-J", gen.toString(),
                "-F", target.resolve("android/resources.ap_").toString(),
                "--output-text-symbols", target.resolve("android").toString(),
                "--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's output to the build console; a nonzero exit ends the run with the
        // same code before addLStar runs.
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        int rc = proc.waitFor();
        if (rc != 0) {
            System.err.println("aapt failed: " + String.join(" ", cmd));
            System.exit(rc);
        }
        addLStar(gen);
    }

    /**
     * android:lStar is dropped (API 31), but androidx.core reads R.styleable.ColorStateListItem_android_lStar
     * whenever it inflates a colour state list: point that field at the app's own lStar slot.
     */
    static void addLStar(Path gen) throws IOException {
        // Captures the indentation and value of the app's lStar index so the added field sits
        // beside it with the same number.
        Pattern own = Pattern.compile("(\\s*)public static final int ColorStateListItem_lStar = (\\d+);");
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).toList()) {
                String text = Files.readString(r);
                Matcher m = own.matcher(text);
                // Skips files without the app's field and files already patched, so a rerun adds
                // no duplicate declaration.
                if (!m.find() || text.contains("ColorStateListItem_android_lStar")) continue;
                Files.writeString(r, text.substring(0, m.end()) + m.group(1)
                        + "public static final int ColorStateListItem_android_lStar = " + m.group(2) + ";" + text.substring(m.end()));
            }
        }
    }

    /** Unpacks one AAR; returns its manifest package when it has resources of its own (a non-empty R.txt). */
    static String unpackAar(Path aar, Path classes, Path resOut) throws IOException {
        String pkg = null;
        boolean hasR = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Nested jars are unpacked straight into the class output, so all AARs share one
                // tree and later files replace earlier ones of the same path.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzip(in, classes); }
                } else if (n.equals("AndroidManifest.xml")) {
                    Matcher m = PACKAGE.matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (n.equals("R.txt")) {
                    // An R.txt that is present but empty counts as no resources, so the package is
                    // left out.
                    hasR = zip.getInputStream(e).readAllBytes().length > 0;
                } else if (n.startsWith("res/")) {
                    String rel = n.substring(4);
                    int slash = rel.indexOf('/');
                    // Files directly under res/ have no type folder and are skipped, as are
                    // folders for API levels above 29.
                    if (slash < 0 || skipDir(rel.substring(0, slash))) continue;
                    Path out = resOut.resolve(rel);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only .xml files are rewritten, and the folder name tells fix which rules
                    // apply.
                    if (n.endsWith(".xml")) data = fix(rel.substring(0, slash), new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, data);
                }
            }
        }
        // Macros are resolved only after every file is written, since a macro may be defined in
        // one file and used in another.
        if (Files.isDirectory(resOut)) removeMacros(resOut);
        // A package is returned only when R.txt is non-empty; a manifest package without R.txt
        // also yields null.
        return hasR ? pkg : null;
    }

    static void unzip(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // META-INF entries are dropped, except .kotlin_module files.
            if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** framework-res.apk is API 29: resources for later versions cannot link against it. */
    static boolean skipDir(String dir) {
        Matcher m = VERSION_DIR.matcher(dir);
        // For example, "values-v31" is skipped while "values-v21" and "values" are kept.
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    /** The rewrites that aapt 1 needs on resources written for aapt 2. */
    static String fix(String dir, String xml) {
        // For example, <id name="x"/> becomes <item type="id" name="x"/>. Format is stripped from
        // redeclared android: attrs, percentage dimens become typed items, and every lStar
        // attribute, declaration and style item is removed.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>")
                .replaceAll("\\s+android:lStar=\"[^\"]*\"", "")
                .replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                .replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
        // Turns id references into declarations, so an id used in a layout or xml file gets
        // created even if it is declared nowhere else.
        if (dir.startsWith("layout") || dir.startsWith("xml")) xml = xml.replaceAll("\"@id/", "\"@+id/");
        if (dir.startsWith("values")) xml = dedupStyleableAttrs(xml);
        return xml;
    }

    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>");
    static final Pattern ATTR = Pattern.compile("(?s)<attr name=\"([^\"]+)\"(?:[^>]*/>|[^>]*>.*?</attr>)");

    /**
     * Within each declare-styleable block, keeps the first attr of each name and drops later ones;
     * text outside the blocks is copied unchanged. ATTR matches both self-closing attrs and attrs
     * with enum or flag children, so a duplicate is removed whole.
     */
    static String dedupStyleableAttrs(String xml) {
        Matcher m = STYLEABLE.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new LinkedHashSet<>();
            Matcher a = ATTR.matcher(m.group());
            StringBuilder block = new StringBuilder();
            while (a.find()) a.appendReplacement(block, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(block);
            m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static final Pattern MACRO = Pattern.compile("(?s)<macro name=\"([^\"]+)\">(.*?)</macro>");

    /** aapt 1 knows no macros: drop their definitions and put each value where it is named. */
    static void removeMacros(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        Map<String, String> macros = new TreeMap<>();
        for (Path f : files) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return;
        // Resolves chains: if a is @macro/b and b is "16dp", a becomes "16dp". Undefined names
        // stay as written, and the depth limit stops a cycle after a bounded number of steps.
        for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(expand(e.getValue(), macros, 0));
        for (Path f : files) {
            String xml = Files.readString(f);
            // Definitions are stripped from every file. A use is replaced only when followed by a
            // quote or '<', that is, in attribute values and element text.
            String out = MACRO.matcher(xml).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet())
                out = out.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            if (!out.equals(xml)) Files.writeString(f, out);
        }
    }

    static String expand(String value, Map<String, String> macros, int depth) {
        // substring(7) drops the "@macro/" prefix.
        if (!value.startsWith("@macro/") || depth > 10) return value;
        return expand(macros.getOrDefault(value.substring(7), value), macros, depth + 1);
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.toList()) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parent, so each directory is empty by the
            // time it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}

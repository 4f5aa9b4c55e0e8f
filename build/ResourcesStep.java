/*
 * Prepares Android resources and library classes for a JVM build in a fixed order driven by main.
 * First the AAR lists are read and each AAR is unpacked, its res/ rewritten and its classes copied
 * into the class folders. Then a small addendum framework package is built, and finally everything
 * is linked with aapt into a resource table plus R sources. Unpacking, class copying and the
 * addendum are skipped when their marker or output file already exists under target, so deleting
 * those files forces the work again. The static fields base and target are set first in main and
 * read by nearly every other method.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the build, run by Maven (antrun) with the JDK's single-file launcher:
 * 1. puts each AAR's classes on the class path (target/classes, test AARs into target/test-classes), less the
 *    library classes that stubs/ replaces;
 * 2. links src/main/res and src/main/assets with every AAR's res/ through Debian's aapt v1 into target/resources.ap_;
 * 3. writes com.zx.leyidui.R and one R per library package (library code reads its own R).
 * Usage: java build/ResourcesStep.java BASEDIR ANDROID_ALL_JAR
 */
public class ResourcesStep {
    /**
     * Set once by main: base is the absolute project folder and target its target subfolder, and
     * other paths are resolved against them.
     */
    static Path base, target;
    /**
     * Base table given to aapt with -I, and dumped by addendum to learn which android resources it
     * already defines.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * args[0] is the project folder and args[1] the android-all jar; the addendum is built before
     * link because link passes it to aapt as an include.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path androidAll = Paths.get(args[1]);
        List<Path> aars = paths(target.resolve("aars.txt"));
        List<Path> testAars = paths(target.resolve("test-aars.txt"));
        // Test AARs only give classes to test-classes; their resources are never linked.
        for (Path p : testAars) extractClasses(p, target.resolve("test-classes"));
        List<Aar> libs = new ArrayList<>();
        for (Path p : aars) libs.add(prepareAar(p));
        Path addendum = addendum(androidAll);
        link(libs, addendum);
    }

    // ---------------------------------------------------------------- AAR lists
    static List<Path> paths(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        // A missing list file means no AARs of that kind rather than an error.
        if (!Files.exists(file)) return out;
        // Paths are joined with File.pathSeparator; trimming first keeps a trailing newline out of
        // the last path, and blank pieces such as one after a trailing separator are dropped.
        for (String p : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) out.add(Paths.get(p.trim()));
        }
        return out;
    }

    // ---------------------------------------------------------------- AARs
    static class Aar {
        /**
         * name is the AAR file name less .aar and names its unpack folder; pkg comes from the
         * manifest's package attribute and stays null without one.
         */
        String name, pkg;
        Path res;      // rewritten res/ folder, or null
        Path rTxt;     // the AAR's own R.txt, or null
    }

    static Aar prepareAar(Path aar) throws IOException {
        Aar a = new Aar();
        // For example lib-1.0.aar gives lib-1.0; only a trailing .aar is removed.
        a.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar/" + a.name);
        Path done = dir.resolve(".done");
        // Without the marker an earlier run may have stopped midway, so the folder is wiped and
        // rebuilt from scratch.
        if (!Files.exists(done)) {
            deleteTree(dir);
            Files.createDirectories(dir);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    if (e.isDirectory()) continue;
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("res/")) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = z.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            // Rewriting happens only at unpack time, so later runs see the already rewritten
            // files.
            if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
            // The marker is written last, so a failure while copying or rewriting leaves none and
            // the next run starts over.
            Files.writeString(done, "");
        }
        // Runs on every call; extractClasses keeps its own marker.
        extractClasses(aar, target.resolve("classes"));
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            // A plain regex over the manifest text; the first package="..." found wins.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) a.pkg = m.group(1);
        }
        if (Files.isDirectory(dir.resolve("res"))) a.res = dir.resolve("res");
        // An empty R.txt counts as none, so that library gets no R class of its own.
        if (Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) a.rTxt = dir.resolve("R.txt");
        return a;
    }

    /** A library class that stubs/ replaces (its own class and nested classes). */
    static boolean stubbed(String entry) {
        if (!entry.endsWith(".class")) return false;
        // Strips any nested-class suffix and the extension: a/b/C$D$1.class and a/b/C.class both
        // become a/b/C, so one stub a/b/C.java hides the class with all its nested classes.
        String outer = entry.replaceAll("(\\$.*)?\\.class$", "");
        return Files.exists(base.resolve("stubs/" + outer + ".java"));
    }

    /** classes.jar and libs/*.jar of an AAR, unpacked into a class folder once per AAR. */
    static void extractClasses(Path aar, Path classes) throws IOException {
        // The marker is kept per class folder and AAR file name, e.g.
        // aar-stamps/test-classes/x.aar.done, so one AAR copied into both folders is tracked
        // twice.
        Path stamp = target.resolve("aar-stamps/" + classes.getFileName() + "/" + aar.getFileName() + ".done");
        // Both the marker and the folder must exist, so a cleaned class folder is filled again
        // despite an old marker.
        if (Files.exists(stamp) && Files.isDirectory(classes)) return;
        Files.createDirectories(classes);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // A nested jar is read as a stream straight from the AAR entry, without being
                    // written to disk.
                    try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                        ZipEntry je;
                        while ((je = jar.getNextEntry()) != null) {
                            String jn = je.getName();
                            // Jar manifests, module descriptors, signature files and stubbed
                            // classes never reach the class folder.
                            if (je.isDirectory() || jn.startsWith("META-INF/MANIFEST.MF") || jn.endsWith("module-info.class")
                                    || jn.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)") || stubbed(jn)) continue;
                            Path out = classes.resolve(jn);
                            Files.createDirectories(out.getParent());
                            // Files.copy reads the ZipInputStream only to the end of the current
                            // entry; REPLACE_EXISTING lets a later jar overwrite an equally named
                            // class of an earlier one.
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
        Files.createDirectories(stamp.getParent());
        // Written only after every entry is copied, so an interrupted copy is redone on the next
        // run.
        Files.writeString(stamp, "");
    }

    /** Rewrites the aapt2-only syntax of a library's res/ that Debian's aapt v1 rejects. */
    static void rewriteRes(Path res) throws IOException {
        // Two passes over every .xml under res: the first gathers macro definitions, the second
        // rewrites each file and writes it back only when its text changed.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        List<Path> xmls = new ArrayList<>();
        try (Stream<Path> s = Files.walk(res)) {
            s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
        }
        for (Path f : xmls) {
            // Macros are gathered only from values* folders, though they are expanded in every XML
            // file.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // Each pass resolves at least one more level of nesting; a circular chain never resolves
        // and keeps an @macro/ reference.
        for (int i = 0; i < 5; i++) { // macros naming macros
            for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(expandMacros(e.getValue(), macros));
        }
        for (Path f : xmls) {
            String s = Files.readString(f), o = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Definitions are removed once their values were gathered in the first pass.
                s = macro.matcher(s).replaceAll("");
                // <id name=...> becomes <item type="id" name=...>, the rest of the tag kept as is.
                s = s.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                // Example: <dimen name="w">50%</dimen> becomes <item type="dimen"
                // name="w">50%</item>; only values ending in % change, other dimens stay.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                s = fixStyleables(s);
            } else {
                // Outside values folders a reference "@id/x" becomes "@+id/x", which declares the
                // id where it is used.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Once any macro exists, expansion runs on every file, so layouts and drawables get
            // macro values inlined too.
            if (!macros.isEmpty()) s = expandMacros(s, macros);
            // Unchanged files are left untouched, keeping their timestamps.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static String expandMacros(String s, Map<String, String> macros) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // An unknown name keeps the whole match as written; quoteReplacement keeps any $ or \
            // in a value literal.
            String v = macros.getOrDefault(m.group(1), m.group(0));
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Inside declare-styleable: no format= on android: attrs, and each attr once. */
    static String fixStyleables(String s) {
        // Only declare-styleable bodies are rebuilt; all text outside them is copied through by
        // appendReplacement and appendTail.
        Matcher block = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(s);
        StringBuilder sb = new StringBuilder();
        // Matches either a self-closing <attr .../> or <attr ...>...</attr> lazily, so an attr
        // with enum or flag children is handled as one unit.
        Pattern attr = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>(.*?)</attr>)", Pattern.DOTALL);
        while (block.find()) {
            Matcher a = attr.matcher(block.group(2));
            Set<String> seen = new HashSet<>();
            StringBuilder in = new StringBuilder();
            while (a.find()) {
                String name = a.group(1), whole = a.group(0);
                // A repeated name is removed with its whole tag and body; the first occurrence
                // stays.
                if (!seen.add(name)) {
                    a.appendReplacement(in, "");
                    continue;
                }
                // Example: <attr name="android:text" format="string"/> becomes <attr
                // name="android:text"/>; only the first format= is removed.
                if (name.startsWith("android:")) whole = whole.replaceFirst("\\s+format=\"[^\"]*\"", "");
                a.appendReplacement(in, Matcher.quoteReplacement(whole));
            }
            a.appendTail(in);
            // Groups 1 and 3 keep the opening and closing tags exactly as found.
            block.appendReplacement(sb, Matcher.quoteReplacement(block.group(1) + in + block.group(3)));
        }
        block.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- framework addendum
    /**
     * framework-res.apk is API 29: a tiny package "android" holds, at their real ids, the public
     * android.R constants of the android-all jar that it lacks (android:lStar and the like).
     */
    static Path addendum(Path androidAll) throws Exception {
        // Built once and cached: the framework dump gives the known names, then nine android.R
        // classes are read by reflection and each missing field is declared and pinned at its id.
        Path dir = target.resolve("addendum");
        Path apk = dir.resolve("addendum.apk");
        // An existing apk is reused as is; deleting target/addendum rebuilds it, for example after
        // the android-all jar changes.
        if (Files.exists(apk)) return apk;
        deleteTree(dir);
        Set<String> known = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // Captures type/name, e.g. attr/foo, from dump lines of the form "spec resource 0x...
        // android:attr/foo: ...".
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[^:]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String l;
            while ((l = r.readLine()) != null) {
                Matcher m = spec.matcher(l);
                if (m.find()) known.add(m.group(1));
            }
        }
        p.waitFor();
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // With a null parent, android.R classes come only from the given jar, not from the
        // launcher's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : new String[]{"attr", "id", "string", "dimen", "color", "array", "drawable", "bool", "integer"}) {
                Class<?> c = Class.forName("android.R$" + type, false, cl);
                Map<Integer, Integer> bytes = new HashMap<>();
                List<Field> fields = new ArrayList<>();
                for (Field f : c.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    fields.add(f);
                    // Counts fields per type byte, bits 16 to 23 of the id.
                    bytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                }
                // The most common byte is taken as the class's own type byte; with 300 fields at
                // 0x05 and 2 at 0x0c, those 2 are skipped. An empty class gives 0.
                int normal = bytes.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
                for (Field f : fields) {
                    int id = f.getInt(null);
                    String name = f.getName();
                    // Only names that framework-res lacks are added.
                    if (((id >> 16) & 0xff) != normal || known.contains(type + "/" + name)) continue;
                    // Each type gets a minimal placeholder value; the name and the pinned id are
                    // what the entry carries.
                    values.append(switch (type) {
                        case "attr" -> "<attr name=\"" + name + "\"/>";
                        case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
                        case "string" -> "<string name=\"" + name + "\">" + name + "</string>";
                        case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                        case "color" -> "<color name=\"" + name + "\">#00000000</color>";
                        case "array" -> "<array name=\"" + name + "\"/>";
                        case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
                        case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                        default -> "<integer name=\"" + name + "\">0</integer>";
                    }).append('\n');
                    // %08x writes the full id, e.g. 16842752 becomes 0x01010000.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                }
            }
        }
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x asks aapt for extending, non-application ids, matching the ids written to public.xml.
        run(dir, "aapt", "package", "-f", "-x", "-M", "AndroidManifest.xml", "-S", "res", "-F", apk.toString());
        return apk;
    }

    // ---------------------------------------------------------------- link and R classes
    /**
     * Two links: the first names every resource of the merged table; the second pins each one that
     * com.zx.leyidui.AppResources or com.zx.ad.R_2 gives a number to (values/public.xml in a copy of
     * the app's res/), so the numbers in the code reach the right entries.
     */
    static void link(List<Aar> libs, Path addendum) throws Exception {
        // The app's res/ is copied fresh on each run so that pin can add values/public.xml without
        // touching src/main/res.
        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        Files.createDirectories(appRes);
        Path src = base.resolve("src/main/res");
        if (Files.isDirectory(src)) copyTree(src, appRes);
        Path rOut = target.resolve("generated-sources/r");
        Path rTxtDir = target.resolve("r-txt");
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Files.createDirectories(rTxtDir);
        // --auto-add-overlay lets library folders add new resources rather than only override
        // existing ones; --non-constant-id writes R fields that are not final.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
                "--non-constant-id", "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", appRes.toString()));
        // Library folders come after the app's -S, and aapt gives the leftmost folder precedence,
        // so the app wins on a shared name.
        for (Aar a : libs) if (a.res != null) cmd.addAll(List.of("-S", a.res.toString()));
        // Both the framework table and the addendum are includes, so android: references resolve
        // against either.
        cmd.addAll(List.of("-I", FRAMEWORK, "-I", addendum.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The first link only writes unpinned.ap_ for pin to dump; it generates no R sources or
        // symbols.
        List<String> first = new ArrayList<>(cmd);
        Path unpinned = target.resolve("unpinned.ap_");
        first.addAll(List.of("-F", unpinned.toString()));
        run(base, first.toArray(new String[0]));
        // Must run before the second link, which reads appRes with the new public.xml.
        pin(unpinned, appRes.resolve("values/public.xml"));
        cmd.addAll(List.of("-J", rOut.toString(), "--output-text-symbols", rTxtDir.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        run(base, cmd.toArray(new String[0]));
        Path appR = rOut.resolve("com/zx/leyidui/R.java");
        Files.createDirectories(appR.getParent());
        // If aapt wrote R.java directly into rOut, it is moved into the app package's folder.
        if (Files.exists(rOut.resolve("R.java"))) Files.move(rOut.resolve("R.java"), appR, StandardCopyOption.REPLACE_EXISTING);

        // final values by "type name"
        Map<String, String> finals = new LinkedHashMap<>();
        // R.txt lines read like "int attr foo 0x7f010000"; the key "attr foo" maps to the whole
        // line.
        for (String l : Files.readAllLines(rTxtDir.resolve("R.txt"))) {
            // At most four parts, so an int[] value with its spaces and commas stays one piece.
            String[] t = l.split(" ", 4);
            if (t.length == 4) finals.put(t[1] + " " + t[2], l);
        }
        // Tree maps and sets order packages, types and lines, so the generated sources are the
        // same between runs.
        Map<String, TreeMap<String, TreeSet<String>>> byPkg = new TreeMap<>();
        for (Aar a : libs) {
            // A library without R.txt or package, or with the app's own package, gets no separate
            // R.
            if (a.rTxt == null || a.pkg == null || a.pkg.equals("com.zx.leyidui")) continue;
            TreeMap<String, TreeSet<String>> types = byPkg.computeIfAbsent(a.pkg, k -> new TreeMap<>());
            for (String l : Files.readAllLines(a.rTxt)) {
                String[] t = l.split(" ", 4);
                if (t.length < 3) continue;
                String line = finals.get(t[1] + " " + t[2]);
                // Only names found in the final table are kept, with its values, so a library R
                // holds the same ids as the app R.
                if (line != null) types.computeIfAbsent(t[1], k -> new TreeSet<>()).add(line);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String l : t.getValue()) {
                    String[] f = l.split(" ", 4);
                    String v = f[3];
                    // Example: "{ 0x7f010000, 0x7f010001 }" becomes "new int[]{ 0x7f010000,
                    // 0x7f010001 }".
                    if (f[0].equals("int[]")) v = "new int[]" + v;
                    sb.append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(v).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = rOut.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb);
        }
    }

    // ---------------------------------------------------------------- helpers
    /**
     * Writes values/public.xml: every resource that AppResources or R_2 numbers gets that number.
     * aapt v1 wants attr as the first type of the table, so a type the code numbers below attr
     * (anim, read by the code only through the generated R) and every type the code does not number
     * get one pinned entry in a free type byte above attr; bytes below attr stay empty.
     */
    static void pin(Path table, Path publicXml) throws Exception {
        Map<String, String> names = new HashMap<>(); // "type/Field_name" -> "type/real.name"
        Map<String, String> firstOfType = new TreeMap<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", table.toString()).redirectErrorStream(true).start();
        // Only package 0x7f entries are read; "spec resource 0x7f0b0001 pkg:id/some.name: ..."
        // yields type id and name some.name.
        Pattern spec = Pattern.compile("spec resource 0x7f[0-9a-f]+ [^:]+:([a-z-]+)/([^:]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String l;
            while ((l = r.readLine()) != null) {
                Matcher m = spec.matcher(l);
                if (!m.find()) continue;
                // The field form replaces '.', ':' and '-' with '_', e.g. id/some.name is keyed as
                // id/some_name; if two names share a field form, the later one wins.
                names.put(m.group(1) + "/" + m.group(2).replaceAll("[.:-]", "_"), m.group(1) + "/" + m.group(2));
                // Keeps the first name the dump lists for each type; the TreeMap later yields
                // types in alphabetical order.
                firstOfType.putIfAbsent(m.group(1), m.group(2));
            }
        }
        p.waitFor();
        Map<String, Long> code = new LinkedHashMap<>(); // "type/Field_name" -> number, AppResources first
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        // Only decimal lines like "public static int x = 2131230720;" count; hex or final fields
        // are not read.
        Pattern field = Pattern.compile("public static int (\\w+) = (\\d+);");
        for (String file : new String[]{"src/main/java/com/zx/leyidui/AppResources.java", "src/main/java/com/zx/ad/R_2.java"}) {
            String type = null;
            // A field belongs to the last class line seen before it; fields before any class line
            // are ignored.
            for (String l : Files.readAllLines(base.resolve(file))) {
                Matcher c = cls.matcher(l), f = field.matcher(l);
                if (c.find()) type = c.group(1);
                else if (f.find() && type != null) code.putIfAbsent(type + "/" + f.group(1), Long.parseLong(f.group(2)));
            }
        }
        Map<String, Integer> typeByte = new HashMap<>();
        for (Map.Entry<String, Long> e : code.entrySet()) {
            // Each type's byte comes from its first numbered field; 2131230720 is 0x7f080000,
            // giving byte 0x08.
            typeByte.putIfAbsent(e.getKey().split("/")[0], (int) ((e.getValue() >> 16) & 0xff));
        }
        // Without any numbered attr field, byte 1 is assumed.
        int attrByte = typeByte.getOrDefault("attr", 1);
        Set<Integer> used = new HashSet<>();
        // Bytes above attr that numbered types already take are reserved, so free bytes skip them.
        typeByte.forEach((t, b) -> { if (b > attrByte) used.add(b); });
        Map<String, String> pins = new TreeMap<>();  // "type/name" -> id
        Map<String, String> owner = new HashMap<>(); // id -> "type/name"
        Set<String> pinnedTypes = new HashSet<>();
        for (Map.Entry<String, Long> e : code.entrySet()) {
            String type = e.getKey().split("/")[0], name = names.get(e.getKey());
            // Names absent from the table and types whose byte lies below attr's are not pinned.
            if (name == null || typeByte.get(type) < attrByte) continue;
            String id = String.format("0x%08x", e.getValue());
            // The first claim on an id or on a name wins, so no two entries share an id and no
            // entry gets two.
            if (owner.containsKey(id) || pins.containsKey(name)) continue;
            pins.put(name, id);
            owner.put(id, name);
            pinnedTypes.add(type);
        }
        // Example: with attr at 1 and byte 2 used, the first unpinned type gets 0x7f030000 and the
        // next 0x7f040000, unless that byte is used too.
        int free = attrByte + 1;
        for (Map.Entry<String, String> e : firstOfType.entrySet()) {
            if (pinnedTypes.contains(e.getKey())) continue;
            while (used.contains(free)) free++;
            pins.put(e.getKey() + "/" + e.getValue(), String.format("0x7f%02x0000", free++));
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, String> e : pins.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            // An id also gets an item declaration, so it exists even if no other file defines it.
            if (tn[0].equals("id")) sb.append(String.format("    <item type=\"id\" name=\"%s\"/>%n", tn[1]));
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"%s\"/>%n", tn[0], tn[1], e.getValue()));
        }
        Files.createDirectories(publicXml.getParent());
        Files.writeString(publicXml, sb + "</resources>\n");
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                // Walk order lists each folder before its contents, so a folder exists before
                // files are copied into it.
                Path d = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(d);
                else Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(Path dir, String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        // All output is read before waitFor, so the process cannot stall on a full pipe; lines
        // about entry index beyond type entryCount are dropped.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String l;
            while ((l = r.readLine()) != null) {
                if (!l.contains("entry index beyond type entryCount")) out.append(l).append('\n');
            }
        }
        int rc = p.waitFor();
        // Output is always echoed to stdout, and again to stderr on failure.
        System.out.print(out);
        if (rc != 0) {
            System.err.print(out);
            // The message names only the first two words of the command, e.g. "aapt package failed
            // with 1".
            throw new IllegalStateException(cmd[0] + " " + cmd[1] + " failed with " + rc);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each folder is empty when its
            // turn to be deleted comes.
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}

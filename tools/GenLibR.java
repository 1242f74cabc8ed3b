/*
 * Indexes the app's R.txt by type and name, then walks each pkg=path library R.txt, keeping only
 * the symbols the app also defines and emitting them with the app's declared type and value, one
 * nested class per resource type.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

/** java GenLibR.java APP_R.txt OUT_DIR pkg=lib/R.txt ... : writes OUT_DIR/<pkg>/R.java holding the
 *  symbols of the library's own R.txt with the ids the app's aapt run assigned (app R.txt). */
public class GenLibR {
    public static void main(String[] args) throws Exception {
        Map<String, String[]> app = new HashMap<>(); // "type name" -> {int|int[], value}
        for (String l : Files.readAllLines(Path.of(args[0]), StandardCharsets.UTF_8)) {
            // Splitting into at most four fields keeps a styleable array such as { 0x7f010001,
            // 0x7f010002 } whole in the last field; lines with fewer fields are skipped.
            String[] p = l.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], new String[] {p[0], p[3]});
        }
        for (int i = 2; i < args.length; i++) {
            String pkg = args[i].substring(0, args[i].indexOf('='));
            Map<String, StringBuilder> types = new LinkedHashMap<>();
            for (String l : Files.readAllLines(Path.of(args[i].substring(pkg.length() + 1)), StandardCharsets.UTF_8)) {
                String[] p = l.split(" ", 4);
                String[] v = p.length == 4 ? app.get(p[1] + " " + p[2]) : null;
                if (v == null) continue;
                // The app's type is used, not the library's; for int[] the braces get a new int[]
                // prefix, so the value becomes a valid array initializer.
                types.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static final ").append(v[0])
                     .append(' ').append(p[2]).append(" = ").append(v[0].equals("int[]") ? "new int[] " : "")
                     .append(v[1]).append(";\n");
            }
            if (types.isEmpty()) continue;
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            types.forEach((t, b) -> src.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
            // Dots in the package become folders, so a.b is written to OUT_DIR/a/b/R.java.
            Path dir = Path.of(args[1], pkg.split("\\."));
            Files.createDirectories(dir);
            Files.writeString(dir.resolve("R.java"), src.append("}\n"), StandardCharsets.UTF_8);
        }
    }
}

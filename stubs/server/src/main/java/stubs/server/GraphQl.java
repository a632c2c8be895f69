// Stand-in for the phone app's GraphQL CMS: parses each operation's text and variables and resolves its selection set against data.json.
package stubs.server;

import static stubs.server.StandinServer.map;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Supports what the app's operations use: operations with variables and defaults, fields with
 * arguments, aliases, named fragments, inline fragments (applied by __typename and the
 * "implements" table of data.json), directives (ignored) and automatic persisted queries.
 */
final class GraphQl {
    /** A field whose value depends on its arguments (or is computed lazily). */
    interface Fn {
        Object get(Map<String, Object> args);
    }

    private interface Sel {
    }

    private record Field(String key, String name, Map<String, Object> args, List<Sel> sel) implements Sel {
    }

    private record Spread(String name) implements Sel {
    }

    private record Inline(String type, List<Sel> sel) implements Sel {
    }

    private record Var(String name) {
    }

    private record Fragment(String type, List<Sel> sel) {
    }

    private final Store store;
    private final Cms cms;
    private final Map<String, String> persisted = new ConcurrentHashMap<>();

    GraphQl(Store store) {
        this.store = store;
        this.cms = new Cms(store);
    }

    void register(StandinServer s) {
        s.on("POST", "graphql", this::post);
        s.on("GET", "graphql", this::get);
        s.on("POST", "graphql/apq", this::post);
        s.on("GET", "graphql/apq", this::get);
    }

    private Object post(StandinServer.Req r) {
        Map<String, Object> body = r.json();
        return execute(StandinServer.base(), (String) body.get("query"), obj(body.get("variables")), obj(body.get("extensions")), (String) body.get("operationName"));
    }

    private Object get(StandinServer.Req r) {
        return execute(StandinServer.base(), r.q("query"), parse(r.q("variables")), parse(r.q("extensions")), r.q("operationName"));
    }

    private static Map<String, Object> parse(String json) {
        if (json == null) return new LinkedHashMap<>();
        return StandinServer.GSON.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(Object o) {
        if (o instanceof String s) return parse(s);
        return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o;
    }

    Object execute(String base, String query, Map<String, Object> variables, Map<String, Object> extensions, String operationName) {
        Map<String, Object> pq = obj(extensions.get("persistedQuery"));
        String hash = (String) pq.get("sha256Hash");
        if (query == null && hash != null) query = persisted.get(hash);
        if (query == null) {
            return map("errors", List.of(map("message", hash != null ? "PersistedQueryNotFound" : "Must provide query string.",
                    "extensions", map("code", hash != null ? "PERSISTED_QUERY_NOT_FOUND" : "BAD_REQUEST"))));
        }
        if (hash != null && !hash.equalsIgnoreCase(sha256(query))) {
            return map("errors", List.of(map("message", "provided sha does not match query", "extensions", map("code", "BAD_REQUEST"))));
        }
        if (hash != null) persisted.put(hash, query);
        Parser p = new Parser(query);
        p.document();
        // A spec-compliant GraphQL server rejects a request whose operationName matches no
        // operation, or that names none while the document holds several. This stub runs the first
        // parsed operation in both cases: for a document "query A {...} query B {...}" with
        // operationName "C", A runs.
        List<Sel> op = p.operations.get(operationName != null && p.operations.containsKey(operationName) ? operationName : p.operations.keySet().iterator().next());
        // Variables are neither checked nor coerced against their declared types. A non-null
        // variable the request leaves out reads as null here, where the GraphQL spec makes that a
        // request error.
        Map<String, Object> vars = new LinkedHashMap<>(p.defaults);
        vars.putAll(variables);
        Ctx ctx = new Ctx(p.fragments, vars);
        Map<String, Object> data = select(cms.root(ctx.errors, vars), op, ctx, new ArrayList<>());
        Map<String, Object> out = map("data", data);
        if (!ctx.errors.isEmpty()) out.put("errors", ctx.errors);
        return out;
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- execution

    private final class Ctx {
        final Map<String, Fragment> fragments;
        final Map<String, Object> vars;
        final List<Object> errors = new ArrayList<>();

        Ctx(Map<String, Fragment> fragments, Map<String, Object> vars) {
            this.fragments = fragments;
            this.vars = vars;
        }
    }

    private boolean applies(Map<String, Object> node, String type) {
        Object typename = node.get("__typename");
        if (type == null || typename == null || type.equals(typename)) return true;
        Object impl = Store.obj(Store.obj(store.data, "graphql"), "implements").get(typename);
        return impl instanceof List<?> l && l.contains(type);
    }

    private void collect(Map<String, Object> node, List<Sel> sel, Ctx ctx, List<Field> out) {
        for (Sel s : sel) {
            if (s instanceof Field f) out.add(f);
            else if (s instanceof Inline in && applies(node, in.type)) collect(node, in.sel, ctx, out);
            else if (s instanceof Spread sp) {
                Fragment fr = ctx.fragments.get(sp.name);
                // An undefined fragment spread adds no fields here. The GraphQL spec rejects a
                // document that spreads an undefined fragment, or that defines one it never uses.
                if (fr != null && applies(node, fr.type)) collect(node, fr.sel, ctx, out);
            }
        }
    }

    private Map<String, Object> select(Map<String, Object> node, List<Sel> sel, Ctx ctx, List<Object> path) {
        List<Field> fields = new ArrayList<>();
        collect(node, sel, ctx, fields);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : fields) {
            List<Object> at = new ArrayList<>(path);
            at.add(f.key);
            Object value;
            if (f.name.equals("__typename")) {
                value = node.get("__typename") != null ? node.get("__typename") : fallbackType(path);
            } else {
                // No schema validation takes place. A field the node lacks resolves to null, where
                // a GraphQL server rejects an unknown field before it executes anything.
                value = node.get(f.name);
                if (value instanceof Fn fn) value = fn.get(args(f.args, ctx.vars));
                value = complete(value, f.sel, ctx, at);
            }
            out.put(f.key, out.containsKey(f.key) ? merge(out.get(f.key), value) : value);
        }
        return out;
    }

    private Object complete(Object value, List<Sel> sel, Ctx ctx, List<Object> path) {
        if (value instanceof Fn fn) value = fn.get(Map.of());
        if (value == null || sel == null) return value;
        if (value instanceof List<?> list) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                List<Object> at = new ArrayList<>(path);
                at.add(i);
                out.add(complete(list.get(i), sel, ctx, at));
            }
            return out;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> node = (Map<String, Object>) value;
        return select(cms.withDefaults(node), sel, ctx, path);
    }

    /** A plain value object of the data has no __typename: name it after its field ("cast" -> "Cast"). */
    private static String fallbackType(List<Object> path) {
        for (int i = path.size() - 1; i >= 0; i--) {
            // The path holds response keys, so an aliased field names the type after its alias.
            // For example, "star: cast" gives "Star", while a GraphQL server takes __typename from
            // the schema. List indices are skipped until a key is found, and the root gives
            // "Query".
            if (path.get(i) instanceof String name) return Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }
        return "Query";
    }

    /** The same field selected twice (in two fragments) gets the union of both sub-selections. */
    @SuppressWarnings("unchecked")
    private static Object merge(Object a, Object b) {
        if (a instanceof Map<?, ?> ma && b instanceof Map<?, ?> mb) {
            Map<String, Object> out = new LinkedHashMap<>((Map<String, Object>) ma);
            ((Map<String, Object>) mb).forEach((k, v) -> out.put(k, out.containsKey(k) ? merge(out.get(k), v) : v));
            return out;
        }
        if (a instanceof List<?> la && b instanceof List<?> lb && la.size() == lb.size()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < la.size(); i++) out.add(merge(la.get(i), lb.get(i)));
            return out;
        }
        return b == null ? a : b;
    }

    private static Map<String, Object> args(Map<String, Object> raw, Map<String, Object> vars) {
        Map<String, Object> out = new LinkedHashMap<>();
        raw.forEach((k, v) -> out.put(k, value(v, vars)));
        return out;
    }

    private static Object value(Object v, Map<String, Object> vars) {
        if (v instanceof Var var) return vars.get(var.name);
        if (v instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object o : l) out.add(value(o, vars));
            return out;
        }
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> out.put((String) k, value(x, vars)));
            return out;
        }
        return v;
    }

    // ---- parsing

    private static final Pattern TOKEN = Pattern.compile(
            "[\\s,]*(?:(#[^\\n]*)|(\\.\\.\\.)|([{}():\\[\\]!=@$|&])|(\"\"\"[\\s\\S]*?\"\"\"|\"(?:[^\"\\\\]|\\\\.)*\")|(-?\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?)|([_A-Za-z][_0-9A-Za-z]*))");

    private static final class Parser {
        final List<String> tokens = new ArrayList<>();
        final Map<String, List<Sel>> operations = new LinkedHashMap<>();
        final Map<String, Fragment> fragments = new LinkedHashMap<>();
        final Map<String, Object> defaults = new LinkedHashMap<>();
        int i;

        Parser(String text) {
            Matcher m = TOKEN.matcher(text);
            int at = 0;
            while (at < text.length() && m.find(at) && m.start() == at) {
                at = m.end();
                for (int g = 2; g <= 6; g++) if (m.group(g) != null) tokens.add(m.group(g));
            }
            if (!text.substring(at).replace(",", "").isBlank()) throw syntax("unexpected text at " + at);
        }

        static StandinServer.HttpError syntax(String message) {
            return new StandinServer.HttpError(400, map("errors", List.of(map("message", "Syntax error: " + message,
                    "extensions", map("code", "GRAPHQL_PARSE_FAILED")))));
        }

        String peek() {
            return i < tokens.size() ? tokens.get(i) : null;
        }

        String next() {
            if (i >= tokens.size()) throw syntax("unexpected end of document");
            return tokens.get(i++);
        }

        void expect(String t) {
            String got = next();
            if (!got.equals(t)) throw syntax("expected " + t + " but found " + got);
        }

        void document() {
            while (peek() != null) {
                String t = next();
                if (t.equals("fragment")) {
                    String name = next();
                    expect("on");
                    String type = next();
                    directives();
                    fragments.put(name, new Fragment(type, selectionSet()));
                } else if (t.equals("{")) {
                    i--;
                    operations.put("", selectionSet());
                } else if (t.equals("query") || t.equals("mutation")) {
                    String name = peek().equals("(") || peek().equals("{") || peek().equals("@") ? "" : next();
                    if ("(".equals(peek())) variableDefinitions();
                    directives();
                    operations.put(name, selectionSet());
                } else {
                    throw syntax("unexpected " + t);
                }
            }
            if (operations.isEmpty()) throw syntax("no operation");
        }

        void variableDefinitions() {
            expect("(");
            while (!")".equals(peek())) {
                expect("$");
                String name = next();
                expect(":");
                type();
                if ("=".equals(peek())) {
                    next();
                    defaults.put(name, value());
                }
                directives();
            }
            next();
        }

        void type() {
            if ("[".equals(peek())) {
                next();
                type();
                expect("]");
            } else {
                next();
            }
            if ("!".equals(peek())) next();
        }

        void directives() {
            // Unlike a GraphQL server, the stub drops @skip and @include along with their
            // arguments. The spec requires a server to honour both, yet here a field marked
            // @skip(if: true) or @include(if: false) is still returned.
            while ("@".equals(peek())) {
                next();
                next();
                arguments();
            }
        }

        Map<String, Object> arguments() {
            Map<String, Object> args = new LinkedHashMap<>();
            if (!"(".equals(peek())) return args;
            next();
            while (!")".equals(peek())) {
                String name = next();
                expect(":");
                args.put(name, value());
            }
            next();
            return args;
        }

        Object value() {
            String t = next();
            switch (t) {
                case "$":
                    return new Var(next());
                case "[": {
                    List<Object> list = new ArrayList<>();
                    while (!"]".equals(peek())) list.add(value());
                    next();
                    return list;
                }
                case "{": {
                    Map<String, Object> m = new LinkedHashMap<>();
                    while (!"}".equals(peek())) {
                        String k = next();
                        expect(":");
                        m.put(k, value());
                    }
                    next();
                    return m;
                }
                case "true":
                    return true;
                case "false":
                    return false;
                case "null":
                    return null;
                default:
                    // The GraphQL spec strips a block string's common indentation and its leading
                    // and trailing blank lines, and it unescapes \""". This stub returns the text
                    // between the triple quotes exactly as written.
                    if (t.startsWith("\"\"\"")) return t.substring(3, t.length() - 3);
                    if (t.startsWith("\"")) return StandinServer.GSON.fromJson(t, String.class);
                    if (t.matches("-?\\d+")) return Long.parseLong(t);
                    if (Character.isDigit(t.charAt(0)) || t.startsWith("-")) return Double.parseDouble(t);
                    return t;
            }
        }

        List<Sel> selectionSet() {
            expect("{");
            List<Sel> sel = new ArrayList<>();
            while (!"}".equals(peek())) {
                if ("...".equals(peek())) {
                    next();
                    if ("on".equals(peek())) {
                        next();
                        String type = next();
                        directives();
                        sel.add(new Inline(type, selectionSet()));
                    } else if ("{".equals(peek()) || "@".equals(peek())) {
                        directives();
                        sel.add(new Inline(null, selectionSet()));
                    } else {
                        sel.add(new Spread(next()));
                        directives();
                    }
                } else {
                    String key = next();
                    String name = key;
                    if (":".equals(peek())) {
                        next();
                        name = next();
                    }
                    Map<String, Object> args = arguments();
                    directives();
                    sel.add(new Field(key, name, args, "{".equals(peek()) ? selectionSet() : null));
                }
            }
            next();
            return sel;
        }
    }
}

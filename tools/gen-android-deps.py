#!/usr/bin/env python3
"""Flatten the AAR/JAR dependency closure of android-deps.txt into pom.xml.

Why: Maven cannot consume androidx POMs as published:
  * KMP '-android' variants name each other WITHOUT <type>aar</type>, so Maven asks
    for a .jar that does not exist;
  * androidx pins same-group siblings with hard ranges like [1.7.8], and a BOM
    cannot manage them because dependencyManagement keys include the type;
  * Maven picks the nearest version, Gradle the highest.
So this script walks the POM graph itself (POMs fetched by Maven into ~/.m2),
chooses the highest version of every group:artifact (Gradle semantics), takes the
type from each POM's <packaging>, and writes one flat, explicit <dependency> per
artifact (with a *:* exclusion) between the GENERATED markers in pom.xml.
The build itself never runs this script; re-run it only after editing
android-deps.txt.  Usage: python3 tools/gen-android-deps.py <module dir, e.g. phone>
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.dirname(HERE)  # the module folder
REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
# never follow these: pinned in the hand-written part of the pom, or compile-time junk
SKIP = re.compile(r"^(org\.jetbrains\.kotlin:kotlin-stdlib.*|org\.jetbrains\.kotlin:kotlin-test.*|"
                  r"com\.android\.support:.*|org\.jetbrains\.kotlin:kotlin-parcelize-runtime|org\.jetbrains\.kotlin:kotlin-android-extensions-runtime)$")


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": 0, "beta": 0, "rc": 0}.get(re.sub(r"\d+", "", q), 1)
            out.append((rank - 1, 0, q))  # qualifiers sort below numbers
    return out


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch_poms(gavs):
    """Let Maven download POMs (ordinary client, one batch per BFS level)."""
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not missing:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in missing)
    pom = ("<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
           "<groupId>tmp</groupId><artifactId>pomfetch</artifactId><version>1</version>"
           "<packaging>pom</packaging>"
           f"<dependencies>{deps}</dependencies></project>")
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(pom)
        r = subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"),
                            "-Dmaven.artifact.threads=8", "dependency:resolve", "-DexcludeTransitive=true"],
                           capture_output=True, text=True)
        if r.returncode != 0:
            print(r.stdout[-3000:], r.stderr[-2000:], file=sys.stderr)
            # fall back one by one so a single bad coordinate does not stop the walk
            for g, a, v in missing:
                subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                                "-Dtransitive=false"], capture_output=True, text=True)


def t(el, name):
    x = el.find(NS + name)
    return x.text.strip() if x is not None and x.text else None


_pom_cache = {}


def read_pom(g, a, v):
    k = (g, a, v)
    if k in _pom_cache:
        return _pom_cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _pom_cache[k] = None
        return None
    root = ET.parse(p).getroot()
    packaging = t(root, "packaging") or "jar"
    props = {"project.version": v, "pom.version": v, "project.groupId": g, "version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    managed = {}
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            mv = t(d, "version")
            if mv and "${" in mv:
                mv = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), mv)
            managed[(t(d, "groupId"), t(d, "artifactId"))] = mv
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            scope = t(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or (t(d, "optional") == "true"):
                continue
            dg, da = t(d, "groupId"), t(d, "artifactId")
            dv = t(d, "version") or managed.get((dg, da))
            if dv and "${" in dv:
                dv = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), dv)
            if dv:
                m = re.match(r"^[\[(]([^,\])]*)", dv)
                if m:
                    dv = m.group(1)
            deps.append((dg, da, dv, t(d, "type"), t(d, "classifier")))
    _pom_cache[k] = (packaging, deps, managed)
    return _pom_cache[k]


def main():
    roots, forced = [], {}
    with open(os.path.join(ROOT, "android-deps.txt")) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                g, a, v = line.split(":")[:3]
                if v.endswith("!"):  # "g:a:v!" pins v whatever the closure asks for
                    v = forced[(g, a)] = v[:-1]
                roots.append((g, a, v))
    chosen = {}          # (g,a) -> version
    cons = {}            # (g,a) -> highest version named in some <dependencyManagement>
    for g, a, v in roots:
        chosen[(g, a)] = v
    for _round in range(10):
        seen, frontier, changed = set(), [(g, a) for g, a, _ in roots], False
        while frontier:
            fetch_poms([(g, a, chosen[(g, a)]) for g, a in frontier])
            nxt = []
            for g, a in frontier:
                if (g, a) in seen:
                    continue
                seen.add((g, a))
                info = read_pom(g, a, chosen[(g, a)])
                if info is None:
                    print(f"WARN no pom for {g}:{a}:{chosen[(g, a)]}", file=sys.stderr)
                    continue
                # Gradle-style alignment: androidx POMs list their same-group siblings in
                # <dependencyManagement>; treat those as constraints on artifacts in the graph
                for (mg, ma), mv in info[2].items():
                    if mv and "${" not in mv and (vkey(mv) > vkey(cons.get((mg, ma), "0"))):
                        cons[(mg, ma)] = mv
                for dg, da, dv, _dt, dc in info[1]:
                    if SKIP.match(f"{dg}:{da}") or dc or "${" in (dg or ""):
                        continue
                    if dv is None:
                        if (dg, da) not in chosen:
                            print(f"WARN no version for {dg}:{da} (from {g}:{a})", file=sys.stderr)
                            continue
                        dv = chosen[(dg, da)]
                    cur = chosen.get((dg, da))
                    if cur is None or vkey(dv) > vkey(cur):
                        if cur is not None:
                            changed = True
                        chosen[(dg, da)] = dv
                    if (dg, da) not in seen:
                        nxt.append((dg, da))
            frontier = nxt
        # apply the constraints whose POM the repository really has (mirrors may be partial)
        cand = [(g, a, v) for (g, a), v in cons.items()
                if (g, a) in chosen and vkey(v) > vkey(chosen[(g, a)])]
        fetch_poms(cand)
        for g, a, v in cand:
            if os.path.exists(pom_path(g, a, v)):
                chosen[(g, a)] = v
                changed = True
        if not changed:
            break
    chosen.update(forced)
    fetch_poms([(g, a, v) for (g, a), v in chosen.items()])
    lines = []
    n_aar = 0
    for (g, a), v in sorted(chosen.items()):
        info = read_pom(g, a, v)
        packaging = info[0] if info else "jar"
        typ = "aar" if packaging == "aar" else "jar"
        n_aar += typ == "aar"
        lines.append(
            f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            + (f"<type>aar</type>" if typ == "aar" else "")
            + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    block = "\n".join(lines)
    pom_file = os.path.join(ROOT, "pom.xml")
    text = open(pom_file).read()
    new = re.sub(r"(<!-- BEGIN GENERATED android deps[^\n]*\n).*?(\s*<!-- END GENERATED android deps -->)",
                 lambda m: m.group(1) + block + "\n    <!-- END GENERATED android deps -->", text, flags=re.S)
    if new == text and block not in text:
        sys.exit("markers not found in pom.xml")
    open(pom_file, "w").write(new)
    print(f"{len(lines)} artifacts ({n_aar} aar) written to pom.xml", file=sys.stderr)


if __name__ == "__main__":
    main()

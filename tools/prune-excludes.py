#!/usr/bin/env python3
"""Finds the largest set of a module's files that compiles as it stands: compiles the module, adds every file that the
Kotlin or Java compiler reports an error in to the module's build-excludes.txt (section AUTO), and repeats until the
module compiles. Usage: python3 tools/prune-excludes.py <module> [extra mvn args]
With -Dexcludes.file=F among the mvn args it prunes F instead (a copy of one's own, for a build beside others').
Run it again after a part comes in with AUTO emptied, to see what still fails."""
import re, subprocess, sys, os

mod = sys.argv[1]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ex = os.path.join(root, mod, 'build-excludes.txt')
for a in sys.argv[2:]:
    if a.startswith('-Dexcludes.file='): ex = os.path.abspath(a.split('=', 1)[1])
MARK = '# AUTO: files that do not compile yet (tools/prune-excludes.py); a line goes once its file compiles'
KT = re.compile(r'^\[ERROR\] file://.*?/selected-src/(\S+?\.(?:kt|java)):\d+:\d+ ')
JV = re.compile(r'^\[ERROR\] /.*?/selected-src/(\S+?\.java):\[\d+,\d+\] ')
target = os.path.join(root, mod, next((a.split('=', 1)[1] for a in sys.argv[2:] if a.startswith('-Dtarget.name=')), 'target'))

def drop_own_classes():
    """Classes compiled in an earlier round would let a file compile against a class whose source is now left out:
    delete every class newer than the AARs' exploded classes (tools/ExplodeAars.java's stamp)."""
    classes = os.path.join(target, 'classes')
    stamp = os.path.join(classes, 'META-INF', '.aar-exploded')
    if not os.path.exists(stamp): return
    t = os.path.getmtime(stamp)
    for d, _, fs in os.walk(classes):
        for f in fs:
            p = os.path.join(d, f)
            if f.endswith('.class') and os.path.getmtime(p) > t: os.remove(p)

for it in range(60):
    drop_own_classes()
    r = subprocess.run(['mvn', '-B', '-ntp', '-pl', mod, 'compile'] + sys.argv[2:], cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print(f'[prune] {mod} compiles after {it} rounds'); break
    bad = set()
    for line in out.splitlines():
        m = KT.match(line) or JV.match(line)
        if m: bad.add(m.group(1))
    if not bad:  # e.g. the Kotlin daemon went away under load: try again twice
        fails = locals().get('fails', 0) + 1
        if fails <= 2: continue
        print(out[-5000:]); sys.exit('[prune] build fails with no file to blame')
    fails = 0
    text = open(ex).read()
    if MARK not in text: text = text.rstrip('\n') + '\n' + MARK + '\n'
    text += ''.join(sorted(f + '\n' for f in bad))
    open(ex, 'w').write(text)
    print(f'[prune] round {it}: {len(bad)} files left out', flush=True)

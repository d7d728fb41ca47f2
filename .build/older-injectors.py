#!/usr/bin/env python3
"""Mends the first commit's X_MembersInjector files of an older Dagger generation (a constructor that
takes the supertype's injector, asserts, no static injectY methods) into the processor's form for the
class as it stands now (the graph calls the static injectY(instance, value) methods). The model of each
file is the processor's own output for its class, as `.build/dagger.py --older-injectors` makes it:

    python3 /work/helpers/knot.py WT
    python3 .build/dagger.py --wt WT --files FILES --out DIR --older-injectors LIST
    python3 .build/older-injectors.py --made DIR --list LIST [--skip FILE]

Each file keeps its place and package; its comments that still tell of the class (the class's,
create's and injectMembers' javadoc, a field's javadoc where the field stays, a constructor's javadoc
unless it tells of the asserts) stand at the same member of the new form; comments inside the bodies
(the asserts, the null check, the supertype injector's call) go with the code they told of.
--skip names files to leave as they are (one path a line, relative to src/main/java).
"""
import argparse, os, re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
JAVADOC = re.compile(r"(?P<doc>[ \t]*/\*\*.*?\*/[ \t]*\n)(?P<next>(?:[ \t]*@\w+(?:\([^)]*\))?[ \t]*\n)*[ \t]*[^\n]*)", re.S)


def member(line):
    """What a javadoc stands before: class, ctor, injectMembers, create, field NAME."""
    if re.search(r"\bclass\s+\w+_MembersInjector\b", line):
        return "class"
    if re.search(r"\bpublic\s+\w+_MembersInjector\s*\(", line):
        return "ctor"
    if re.search(r"\binjectMembers\s*\(", line):
        return "injectMembers"
    if re.search(r"\bstatic\b.*\bcreate\s*\(", line):
        return "create"
    m = re.search(r"\bprivate\s+final\s+[\w<>.,\s?]+?\s(\w+)\s*;", line)
    return "field " + m.group(1) if m else None


def docs(old):
    out = {}
    for m in JAVADOC.finditer(old):
        key = member(m.group("next").split("\n")[-1])
        if not key or (key == "ctor" and re.search(r"assert|null check", m.group("doc"), re.I)):
            continue
        out.setdefault(key, m.group("doc").strip("\n"))
    return out


def place(new, key, doc):
    """Put doc before the member of the new text (before its annotations)."""
    pats = {"class": r"public final class \w+_MembersInjector\b",
            "ctor": r"public \w+_MembersInjector\(",
            "injectMembers": r"public void injectMembers\(",
            "create": r"public static MembersInjector<[\w.<>]+> create\("}
    pat = pats.get(key) or (r"private final [\w<>.,\s?]+? " + re.escape(key.split()[1]) + r";")
    m = re.search(r"((?:^[ \t]*@[^\n]*\n)*)^([ \t]*)" + pat, new, re.M)
    if not m:
        return new
    if key == "class":  # the processor's class annotations run over several lines: go before the first
        first = re.search(r"^@", new, re.M)
        start, indent = (first.start() if first and first.start() < m.end() else m.start(2)), ""
    else:
        start, indent = m.start(), m.group(2)
    lines = doc.split("\n")
    base = min(len(l) - len(l.lstrip()) for l in lines if l.strip())
    text = "\n".join(indent + l[base:] if l.strip() else l for l in lines) + "\n"
    return new[:start] + text + new[start:]


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--made", required=True, help="dagger.py --out DIR of a run with --older-injectors")
    ap.add_argument("--list", required=True, help="dagger.py's --older-injectors FILE")
    ap.add_argument("--skip", help="files to leave as they are")
    a = ap.parse_args()
    skip = set(open(a.skip).read().split()) if a.skip else set()
    n = 0
    for rel in open(a.list).read().split():
        if rel in skip:
            continue
        path, made = os.path.join(SRC, rel), os.path.join(a.made, rel)
        if not (os.path.exists(path) and os.path.exists(made)):
            continue
        old, new = open(path, encoding="utf-8").read(), open(made, encoding="utf-8").read()
        if "public static void inject" in old:
            continue
        for key, doc in docs(old).items():
            new = place(new, key, doc)
        with open(path, "w", encoding="utf-8") as fh:
            fh.write(new)
        n += 1
    print(f"older-injectors.py: {n} members injectors in the processor's form")


if __name__ == "__main__":
    main()

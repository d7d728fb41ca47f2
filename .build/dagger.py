#!/usr/bin/env python3
"""Build step run by Maven in the compile phase, after the Kotlin compile and before javac: makes the
Dagger classes that the sources need and the first commit lacks (`X_Factory`, `X_MembersInjector`,
`Module_ProvidesYFactory`, dagger-android's `...BindingModule_X` subcomponents) with the real
processors (dagger-compiler and dagger-android-processor 2.57.2, class path from
.build/dagger-processor.xml).

    python3 .build/dagger.py [--cp CLASSPATH]             # the build step (pom.xml runs it)

The processors run with -proc:only over the Java files that carry @Inject, @Module,
@ContributesAndroidInjector or @Subcomponent, but not over @Component interfaces (the first commit's
Dagger...Component classes are its own) nor over the first commit's generated classes. javac runs no
processor while a file has an error that no generated class could mend (a syntax slip, a wrong
annotation value): such files are taken out of the run, one pass at a time, and named on stderr.
Classes whose @Inject signature names an unknown type are passed over by Dagger (it says which).
The built Kotlin classes that carry @Inject/@Module are processed as class names.
Dagger 2.57.2 reads Kotlin metadata with kotlin-metadata-jvm 2.1.21 (up to metadata 2.2, the pom's
Kotlin 2.2); a newer Kotlin needs a newer kotlin-metadata-jvm in .build/dagger-processor.xml, else a class whose
metadata it can't read stops the whole run and the Kotlin classes are left out. The made `create(...)` methods
take `dagger.internal.Provider` (a `javax.inject.Provider`): a hand-kept component passes providers of that type.
The build step skips the processor run when
every generated-form class (X_Factory, X_MembersInjector, ...Module_X) the built files name stands.
Each generated file whose class already stands in the sources (src/main/java, stubs,
target/build-src) or in target/classes is dropped: the first commit's own generated classes win.
Only the classes that the built files name are kept; they are copied into
target/build-src (listed in target/dagger/added.txt) and join the javac run.
"""
import argparse, glob, os, re, shutil, subprocess, sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
T = os.path.join(ROOT, "target")
M2 = os.path.expanduser("~/.m2/repository")
PROCESSORS = "dagger.internal.codegen.ComponentProcessor,dagger.android.processor.AndroidProcessor"
ANNOTATED = re.compile(r"@(?:javax\.inject\.|dagger\.(?:android\.)?)?(?:Inject|Module|ContributesAndroidInjector|Subcomponent)\b")
COMPONENT = re.compile(r"^\s*@(?:dagger\.)?Component\b", re.M)
GENERATED = re.compile(r"implements\s+(?:dagger\.internal\.)?(?:Factory|MembersInjector)<|@DaggerGenerated|"
                       r"@Generated\(\s*(?:value\s*=\s*)?\"dagger")
# javac errors that a generated class may mend; any other error stops all annotation processing
RECOVERABLE = re.compile(r"error: (?:cannot find symbol|package \S+ does not exist|cannot access )")


def processor_path():
    cache = os.path.join(T, "dagger", "processor-cp.txt")
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime(os.path.join(HERE, "dagger-processor.xml")):
        os.makedirs(os.path.dirname(cache), exist_ok=True)
        cmd = ["mvn", "-B", "-q", "-ntp", "-f", os.path.join(HERE, "dagger-processor.xml"),
               "dependency:build-classpath", f"-Dmdep.outputFile={cache}"]
        if subprocess.run(cmd + ["-o"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL).returncode:
            subprocess.run(cmd, check=True, stdout=subprocess.DEVNULL)
    return open(cache).read().strip()


def project_path():
    cache = os.path.join(T, "dagger", "cp.txt")
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime(os.path.join(ROOT, "pom.xml")):
        os.makedirs(os.path.dirname(cache), exist_ok=True)
        subprocess.run(["mvn", "-B", "-q", "-ntp", "-o", "dependency:build-classpath", f"-Dmdep.outputFile={cache}"],
                       cwd=ROOT, check=True, stdout=subprocess.DEVNULL)
    return open(cache).read().strip()


def class_of(path, base):
    return os.path.relpath(path, base)[:-len(".java")].replace(os.sep, ".")


def stands(cls):
    rel = cls.replace(".", "/")
    return (any(os.path.exists(os.path.join(ROOT, d, rel + ext)) for d in ("src/main/java", "stubs", "target/build-src")
                for ext in (".java", ".kt"))
            or os.path.exists(os.path.join(T, "classes", rel + ".class")))


def kotlin_classes(classes_dir, sources):
    """Binary names of compiled Kotlin classes that carry @Inject or @Module, of those only the ones
    compiled from one of the .kt files in sources (by the class's source file name)."""
    names = []
    for d, _, fs in os.walk(classes_dir):
        rel = os.path.relpath(d, classes_dir)
        src = os.path.join(sources, rel)
        kts = [k.encode() for k in os.listdir(src) if k.endswith(".kt")] if os.path.isdir(src) else []
        if not kts:
            continue
        for f in fs:
            if f.endswith(".class") and "$" not in f:
                data = open(os.path.join(d, f), "rb").read()
                if b"Lkotlin/Metadata;" in data and (b"Ljavax/inject/Inject;" in data or b"Ldagger/Module;" in data) \
                        and any(k in data for k in kts):
                    names.append(class_of(os.path.join(d, f[:-6] + ".java"), classes_dir))
    return names


def run(files, classes, out, cp, sourcepath):
    """javac -proc:only; files with unrecoverable errors are taken out until the processors run."""
    files = list(files)
    while True:
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        argfile = out + ".args"
        with open(argfile, "w") as fh:
            fh.write("\n".join(files + classes))
        r = subprocess.run(["javac", "-J-Xmx2g", "-proc:only", "-implicit:none", "-nowarn", "-Xmaxerrs", "100000",
                            "-encoding", "UTF-8", "-processorpath", processor_path(), "-processor", PROCESSORS,
                            "-s", out, "-cp", cp, "-sourcepath", sourcepath,
                            f"@{argfile}"], capture_output=True, text=True)
        os.remove(argfile)
        log = r.stdout + r.stderr
        bad = {m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: (error: .*)$", log, re.M)
               if not RECOVERABLE.match(m.group(2)) and m.group(1) in files}
        if not bad:
            return log
        for f in sorted(bad):
            print(f"dagger.py: {os.path.relpath(f, ROOT)} has an error javac can't pass over: left out of the processor run",
                  file=sys.stderr)
        files = [f for f in files if f not in bad]


def missing(texts, files, build):
    """Names of generated-form classes (X_Factory, X_MembersInjector, ...Module_X) that the files use
    and nothing declares (a same-package name, an import, or a qualified name)."""
    out = set()
    for f in files:
        pkg = os.path.dirname(os.path.relpath(f, build)).replace(os.sep, ".")
        imports = dict((m.group(2), m.group(1)) for m in re.finditer(r"^import\s+([\w.]+\.(\w+));", texts[f], re.M))
        for n in set(re.findall(r"\b[A-Z]\w*?_\w+\b", texts[f])):
            if not re.search(r"_(?:Factory|MembersInjector)$|Module_", n) or n.isupper():
                continue
            cls = imports.get(n, f"{pkg}.{n}" if pkg else n)
            if not stands(cls):
                out.add(cls)
        for m in re.finditer(r"\b((?:[a-z]\w*\.)+[A-Z]\w*?_(?:Factory|MembersInjector))\b", texts[f]):
            if not stands(m.group(1)):
                out.add(m.group(1))
    return out


def main():
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument("--cp", help="the project's compile class path (default: asked of Maven)")
    ap.add_argument("--log", help="write javac's output here")
    a = ap.parse_args()
    build = os.path.join(T, "build-src")
    work = os.path.join(T, "dagger")
    os.makedirs(work, exist_ok=True)
    cp = a.cp or project_path()
    android = [j for j in glob.glob(f"{M2}/org/robolectric/android-all/*/android-all-*.jar") if j not in cp]
    lombok = glob.glob(f"{M2}/org/projectlombok/lombok/1.18.36/lombok-1.18.36.jar")  # its annotations (javac's own processor)
    cp = os.path.join(T, "classes") + ":" + cp + "".join(":" + j for j in android[:1] + lombok)
    files = sorted(os.path.join(d, f) for d, _, fs in os.walk(build) for f in fs if f.endswith(".java"))
    sourcepath = ":".join([build, os.path.join(ROOT, "stubs"), os.path.join(T, "generated-sources/r")])
    texts = {f: open(f, encoding="utf-8", errors="replace").read() for f in files}
    inputs = [f for f in files if ANNOTATED.search(texts[f]) and not COMPONENT.search(texts[f]) and not GENERATED.search(texts[f])]
    gen = os.path.join(work, "gen")
    added = os.path.join(work, "added.txt")
    for f in (open(added).read().split() if os.path.exists(added) else []):
        if os.path.exists(os.path.join(build, f)):
            os.remove(os.path.join(build, f))
    open(added, "w").close()
    if not inputs:
        return
    need = missing(texts, files, build)
    if not need:
        return  # every Dagger class the built files name stands already: nothing to make
    # Kotlin classes only where a missing class is theirs
    bases = {re.sub(r"_(?:Factory|MembersInjector)$|_\w+$", "", c) for c in need}
    classes = [c for c in kotlin_classes(os.path.join(T, "classes"), build) if c in bases]
    log = run(inputs, classes, gen, cp, sourcepath)
    if classes and "maximum supported version is" in log:
        print("dagger.py: Dagger can't read the Kotlin classes' metadata (newer than its kotlin-metadata-jvm reads):"
              " Kotlin classes left out", file=sys.stderr)
        log = run(inputs, [], gen, cp, sourcepath)
    open(a.log or os.path.join(work, "javac.log"), "w").write(log)
    made = {class_of(p, gen): p for p in glob.glob(f"{gen}/**/*.java", recursive=True)}
    new = {c: p for c, p in made.items() if not stands(c)}
    # keep what the built files (or the kept generated ones) name
    names = set(re.findall(r"\b[A-Z]\w*_\w+\b", "\n".join(texts.values())))
    keep, todo = set(), [c for c in new if c.rsplit(".", 1)[-1] in names]
    while todo:
        c = todo.pop()
        if c in keep:
            continue
        keep.add(c)
        more = set(re.findall(r"\b[A-Z]\w*_\w+\b", open(new[c]).read()))
        todo += [d for d in new if d not in keep and d.rsplit(".", 1)[-1] in more]
    with open(added, "w") as fh:
        for c in sorted(keep):
            rel = os.path.relpath(new[c], gen)
            os.makedirs(os.path.dirname(os.path.join(build, rel)), exist_ok=True)
            shutil.copyfile(new[c], os.path.join(build, rel))
            fh.write(rel + "\n")
    if keep:
        print(f"dagger.py: {len(keep)} generated classes join the build (target/dagger/added.txt)")


if __name__ == "__main__":
    main()
